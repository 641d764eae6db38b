/*
 * Drives the app's live rooms, chat rooms, lecture and video pages and timed-auction screens under
 * Robolectric against the in-process Backend. Each test seeds or edits rows in Backend.store()
 * before opening a screen, because the screens ask for their data as they open, then checks what
 * is shown and which requests Backend recorded. The helpers chain: timedLot goes through
 * timedSession, which goes through timedHome, each tapping a row and building the started screen
 * with next. watch and post drive a chat room, lives and wonTimedLot add rows to the store, and
 * pullUp makes a drag gesture from raw touch events.
 */
package com.velvotia.epai_android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.base.Shown;
import com.example.base.Url;
import com.example.mycomponent.view.activity.LimitDepositActivity;
import com.velrifen.cangbao.mall.CbProductDetailActivity;
import com.squareup.okhttp.Interceptor;
import com.zhy.http.okhttp.OkHttpUtils;

import com.velrifen.MallTestSupport;
import com.velvotia.epai_android.activity.KolHomeActivity;
import com.velvotia.epai_android.activity.LimitAllCatalogueActivity;
import com.velvotia.epai_android.activity.LimitGetActivity;
import com.velvotia.epai_android.activity.LimitLogisticDetailActiviy;
import com.velvotia.epai_android.activity.LimitOrderActivity;
import com.velvotia.epai_android.activity.LimitOrderDetailActivity;
import com.velvotia.epai_android.activity.LimitPageInfoListActivity;
import com.velvotia.epai_android.activity.LimitPayActivity;
import com.velvotia.epai_android.activity.LimitPayResultActivity;
import com.velvotia.epai_android.activity.LimitProductDetailActivity;
import com.velvotia.epai_android.activity.LimitSearchActivity;
import com.velvotia.epai_android.activity.LimitSearchResultActivity;
import com.velvotia.epai_android.activity.LimitSessionDetailActivity;
import com.velvotia.epai_android.activity.LimitedTimeSale;
import com.velvotia.epai_android.activity.LiveListActivity;
import com.velvotia.epai_android.activity.MainActivity1;
import com.velvotia.epai_android.activity.SessionDetailActivity;
import com.velvotia.epai_android.activity.lecturelive.InputDialog;
import com.velvotia.epai_android.activity.lecturelive.LectureLiveDetailActivity;
import com.velvotia.epai_android.activity.lecturelive.MallMoreShopActivity;
import com.velvotia.epai_android.activity.lecturelive.VideoDetailActivity;
import com.velvotia.epai_android.activity.live_video.LiveChatRoomActivity;
import com.velvotia.epai_android.activity.live_video.LivePicRoomActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import stub.server.Backend;
import stub.server.Call;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's live and timed-auction jobs through its screens as the program reaches them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowTrtcCloudJni.class, ShadowLiteavLog.class}, qualifiers = "w400dp-h800dp")
public class LiveJobsTest extends MallTestSupport {
    // Runs before each test, so every test begins with startMalls done and the default data in the
    // store.
    @Before
    public void setUp() {
        startMalls();
    }

    // Shows that a member opens the picture room from the session page, bids, and sees both his
    // bid and a rival's bid arrive over the room's feed.
    @Test
    public void liveRoomFromTheSessionTakesABidAndShowsTheFeedsAnswer() throws Exception {
        // The found row is edited in place and is not inserted again, so the session page sees the
        // new fields only because it is built after these puts.
        JSONObject onAir = Backend.store().find("sessions", "sessionId", 4001);
        onAir.put("sessionlabel", 1); // a video live session
        onAir.put("sessionDesStatus", 1); // that is on air
        SessionDetailActivity session = Robolectric.buildActivity(SessionDetailActivity.class,
                new Intent(app, SessionDetailActivity.class).putExtra("sessionId", 4001)).setup().get();
        waitShown(session, "观看直播");
        // tv_action is the 观看直播 button. The room only shows up as a started Intent, so the test
        // waits for that Intent and then lets next build the room.
        Shown.tap(session.findViewById(R.id.tv_action));
        waitFor("the room state", () -> !Backend.requests("live/auction/client/get/videostate").isEmpty());
        waitFor("the room", () -> shadowOf(app).peekNextStartedActivity() != null);
        LivePicRoomActivity room = next(LivePicRoomActivity.class);
        waitShown(room, "Lot 101 宋 龙泉窑青釉碗"); // the lot the feed names
        waitShown(room, "第1件 / 共3件");
        // Waits until the room has asked for the bid limit, so the bid below comes after that
        // request rather than racing it.
        waitFor("the bid limit", () -> !Backend.requests("live/auction/client/userCatBal").isEmpty());

        // btn_add is checked only after this tap, so the assertion shows the tap on pai_state is
        // what allows the add button to be used.
        Shown.tap(room.findViewById(R.id.pai_state)); // unlock bidding
        assertTrue(room.findViewById(R.id.btn_add).isEnabled());
        Shown.tap(room.findViewById(R.id.btn_add));
        waitFor("the bid", () -> !Backend.requests("live/auction/client/bid").isEmpty());
        // Params are compared as text, so the app sending the price as a double shows up here as
        // the ".0" suffix.
        assertEquals("50000.0", Backend.requests("live/auction/client/bid").get(0).param("bidPrice"));
        assertEquals("5001", Backend.requests("live/auction/client/bid").get(0).param("itemId"));
        waitShown(room, "已领先"); // the BID the feed pushed back names the member as leader
        // The bid row in the store carries the logged-in member's id, which shows the bid reached
        // Backend under his session and not only in the room's own view.
        assertEquals(member.get("memberId"), Backend.store().find("bids", "itemId", 5001).get("memberId"));

        // a rival outbids him from a client of his own; the room hears it over the feed and lists both bids
        JSONObject rival = Backend.store().find("members", "memberId", 1002);
        rival.put("realName", true);
        // The rival bids by calling Url.CLIENT_BID directly over HttpURLConnection, not through
        // the app, so the room can learn of this bid only from its feed. setDoOutput makes the
        // request a POST with a form body.
        HttpURLConnection bid = (HttpURLConnection) new URL(Url.CLIENT_BID).openConnection();
        bid.setDoOutput(true);
        // Backend.store().login(rival) gives the uuid the rival is known by, so the bid is taken
        // as his.
        bid.getOutputStream().write(("uuid=" + Backend.store().login(rival) + "&sessionId=4001&itemId=5001&bidPrice=55000").getBytes(StandardCharsets.UTF_8));
        assertEquals(200, bid.getResponseCode());
        // row climbs from the matched text view to its list row, so the state read next belongs to
        // the same bid.
        View rivals = row(waitShown(room, "网络竞价：RMB 55,000"));
        assertEquals("已领先", ((TextView) rivals.findViewById(R.id.tvState)).getText().toString());
        RecyclerView record = room.findViewById(R.id.recycleBidLog);
        // The scroll offset is taken before the older bid's row is awaited; the equality check
        // after it shows that the outbid row came into view without the record scrolling.
        int scrolled = record.computeVerticalScrollOffset();
        View mine = row(waitShown(room, "我的出价：RMB 50,000"));
        assertEquals("出局", Shown.<TextView>assertShown(mine.findViewById(R.id.tvState)).getText().toString());
        assertEquals(scrolled, record.computeVerticalScrollOffset()); // the older bid is in view without scrolling the record
        // Pauses the room through its controller at the end of the test.
        controller(room).pause();
    }

    // Shows that the lot list of a room whose current lot is on page two asks again for page one
    // after that page's first request fails.
    @Test
    public void liveRoomsLotListAsksAgainForTheEarlierLotsThatFailedToCome() {
        JSONObject onAir = Backend.store().find("sessions", "sessionId", 4001);
        onAir.put("sessionlabel", 1);
        onAir.put("sessionDesStatus", 1);
        // With the 3 seeded lots and 100 copies numbered 5101 to 5200, lot 5172 is the 72nd copy,
        // so it is the 3 + 72 = 75th lot. With pages of 50, the 75th lot falls on page two (lots
        // 51 to 100).
        onAir.put("currentItemId", 5172); // the 75th of 103 lots, on the second page of 50
        for (int i = 101; i <= 200; i++) {
            // Each copy is cloned from lot 5003, so it keeps that lot's session and other fields.
            // lotNo is 100 + i, which gives lot 5172 the number 272 that the list shows as "Lot
            // 272 青瓷盏172".
            JSONObject lot = Backend.store().find("items", "itemId", 5003).clone();
            lot.put("itemId", 5000 + i);
            lot.put("lotNo", String.valueOf(100 + i));
            lot.put("itemName", "青瓷盏" + i);
            Backend.store().insert("items", null, lot);
        }
        SessionDetailActivity session = Robolectric.buildActivity(SessionDetailActivity.class,
                new Intent(app, SessionDetailActivity.class).putExtra("sessionId", 4001)).setup().get();
        waitShown(session, "观看直播");
        Shown.tap(session.findViewById(R.id.tv_action));
        waitFor("the room", () -> shadowOf(app).peekNextStartedActivity() != null);
        LivePicRoomActivity room = next(LivePicRoomActivity.class);
        waitShown(room, "第75件 / 共103件");
        // allProductRl opens the lot list as a dialog; that dialog is the latest one, and the list
        // opens on the page holding the current lot.
        Shown.tap(room.findViewById(R.id.allProductRl));
        Dialog lots = ShadowDialog.getLatestDialog();
        waitShown(lots.getWindow().getDecorView(), "Lot 272 青瓷盏172");
        // Lets the answers already asked for be handled before the interceptor goes in, so only a
        // later request for page one is failed.
        answered();
        RecyclerView rows = lots.findViewById(R.id.product_rv);
        // A one-element array is used because the lambda can only capture effectively final
        // locals, and the test needs to count the failed calls.
        int[] failed = {0};
        // Throwing IOException inside the interceptor makes OkHttp report a failure to the app's
        // callback for every catalogue request. All other paths go on unchanged through
        // chain.proceed.
        Interceptor down = chain -> { // the first page, asked for at the top of the list, fails to come
            if (chain.request().httpUrl().encodedPath().endsWith("getCatelogueList.do")) {
                failed[0]++;
                throw new IOException("no connection");
            }
            return chain.proceed(chain.request());
        };
        // The interceptor is added to the shared OkHttpUtils client. It is removed in finally so a
        // timed-out wait cannot leave requests failing for the rest of this test or for later
        // tests.
        OkHttpUtils.getOkHttpClient().interceptors().add(down);
        try {
            rows.smoothScrollToPosition(0);
            waitFor("the failed page", () -> failed[0] > 0);
            answered();
        } finally {
            OkHttpUtils.getOkHttpClient().interceptors().remove(down);
        }
        // Scrolling away and back to the top asks the list to load its top page again. Without the
        // retry, page one would stay missing after the failure.
        rows.smoothScrollToPosition(30); // he scrolls down a little and up to the top again
        answered();
        rows.smoothScrollToPosition(0);
        // The failed request never reached Backend, so any recorded call with pageNumber 1 must be
        // the retry.
        waitFor("the first page", () -> Backend.requests("epai_frontend/getCatelogueList.do").stream().anyMatch(c -> "1".equals(c.param("pageNumber"))));
        answered();
        // Scrolls to the top once more, since the rows that were just loaded above the view move
        // the first lot's position.
        rows.smoothScrollToPosition(0);
        // "Lot 101" is the first seeded lot, so seeing it shows that page one's rows are now in
        // the list.
        waitShown(lots.getWindow().getDecorView(), "Lot 101 宋 龙泉窑青釉碗");
        controller(room).pause();
    }

    // Shows that the chat room shows the chat already stored for the session and sends a member's
    // post through saveChat.
    @Test
    public void chatRoomShowsTheRoomsChatAndTakesAPost() {
        chatRoomOnAir();
        JSONObject said = new JSONObject(true);
        said.put("sessionId", "4001");
        // content is itself a JSON string nested inside the row. The room reads msgType 4 from it
        // and shows the user's epaiBidNo and the text as "No.1002: 釉色很正".
        said.put("content", "{\"msgType\":4,\"content\":\"釉色很正\",\"user\":{\"level\":\"1\",\"epaiBidNo\":\"1002\",\"name\":\"138****0002\"}}");
        Backend.store().insert("liveChats", "chatId", said);
        SessionDetailActivity session = Robolectric.buildActivity(SessionDetailActivity.class,
                new Intent(app, SessionDetailActivity.class).putExtra("sessionId", 4001)).setup().get();
        waitShown(session, "观看直播");
        LiveChatRoomActivity room = watch(session);
        waitShown(room, "No.1002: 釉色很正"); // the room's chat so far
        post(room, "请问尺寸多少");
        // Three rows: the seeded post, the room's own 进入直播间 entry message, and this post.
        waitFor("the post", () -> Backend.store().table("liveChats").size() == 3); // with the room's 进入直播间
        // Index 1 is used because the first saveChat request is the room's entry message.
        assertTrue(Backend.requests("epai_api/Live/saveChat").get(1).param("content").contains("请问尺寸多少"));
        waitShown(room, "请问尺寸多少");
        controller(room).pause();
    }

    // Shows that a post holding double quotes survives being nested in the chat's JSON content,
    // and is shown again when the room is opened afresh.
    @Test
    public void chatRoomShowsAPostWithQuotesAgainWhenLookedInAgain() {
        chatRoomOnAir();
        SessionDetailActivity session = Robolectric.buildActivity(SessionDetailActivity.class,
                new Intent(app, SessionDetailActivity.class).putExtra("sessionId", 4001)).setup().get();
        waitShown(session, "观看直播");
        LiveChatRoomActivity room = watch(session);
        waitShown(room, "进入直播间"); // he is in the room's chat
        post(room, "是\"官窑\"的吗");
        // Two rows: the entry message and the post.
        waitFor("the post", () -> Backend.store().table("liveChats").size() == 2); // with the room's 进入直播间
        // Full teardown, so the next watch builds a new room that has to load the chat history
        // from Backend rather than keep its own list.
        controller(room).pause().stop().destroy();

        LiveChatRoomActivity again = watch(session); // back on the session, he looks in again
        waitShown(again, "是\"官窑\"的吗"); // his post, from the room's chat so far
        controller(again).pause();
    }

    @Test
    public void chatRoomsBidHistoryShowsTheNewestBidLeadingEachTimeItOpens() {
        chatRoomOnAir();
        // Two rival bids on lot 5001, where the later one is higher, so the newest bid is also the
        // leading one.
        for (int price : new int[]{50000, 55000}) { // two bids of a rival in the hall, the later one higher
            JSONObject bid = new JSONObject(true);
            bid.put("itemId", 5001);
            bid.put("sessionId", 4001);
            bid.put("memberId", 1002);
            bid.put("epaiBidNo", "1002");
            bid.put("bidPrice", price);
            bid.put("time", System.currentTimeMillis());
            Backend.store().insert("bids", "bidId", bid);
        }
        SessionDetailActivity session = Robolectric.buildActivity(SessionDetailActivity.class,
                new Intent(app, SessionDetailActivity.class).putExtra("sessionId", 4001)).setup().get();
        waitShown(session, "观看直播");
        LiveChatRoomActivity room = watch(session);
        // Waits for the room's errata check and lets the pending answers settle, so the room's
        // opening requests are done before its menu is used.
        waitFor("the errata check", () -> !Backend.requests("epai_api/Mistake/noticeCheckStatus").isEmpty());
        answered();
        // Opens the history twice, because the newest bid has to lead on reopening too and not
        // only the first time.
        for (int opened = 0; opened < 2; opened++) { // he looks at the bids, closes them and looks again
            Shown.tap(room.findViewById(R.id.moreTv));
            // moreTv opens a menu dialog. Tapping priceListLl in it opens the history, which
            // becomes the latest dialog.
            Shown.tap(ShadowDialog.getLatestDialog().findViewById(R.id.priceListLl));
            Dialog history = ShadowDialog.getLatestDialog();
            // The price is shown as a double, which is why the text ends in ".0".
            View newest = row(waitShown(history.getWindow().getDecorView(), "NO.1002  RMB 55000.0"));
            assertEquals("领先", Shown.<TextView>assertShown(newest.findViewById(R.id.biddingstatus_tv)).getText().toString()); // at the top
            // Closes the history, so that on the next pass getLatestDialog gives the newly opened
            // one.
            history.onBackPressed();
        }
        controller(room).pause();
    }

    /** Session 4001 on the air, in a room with chat. */
    private static void chatRoomOnAir() {
        // The first test, without interactionState, opened LivePicRoomActivity; with
        // interactionState set to 1 the session page opens LiveChatRoomActivity, which watch
        // expects.
        JSONObject onAir = Backend.store().find("sessions", "sessionId", 4001);
        onAir.put("sessionlabel", 1);
        onAir.put("sessionDesStatus", 1);
        onAir.put("interactionState", 1);
    }

    /** The live room that the session page's 观看直播 opens. */
    private LiveChatRoomActivity watch(SessionDetailActivity session) {
        // The session page has to be shown before this tap, since tv_action is the 观看直播 button it
        // lays out.
        Shown.tap(session.findViewById(R.id.tv_action));
        waitFor("the room", () -> shadowOf(app).peekNextStartedActivity() != null);
        return next(LiveChatRoomActivity.class);
    }

    /** The member types the text in the room's input and sends it. */
    private void post(LiveChatRoomActivity room, String text) {
        Shown.tap(room.findViewById(R.id.tvInputDialog));
        // The input is added under the empty tag "", so it is looked up by that tag. The wait
        // covers the fragment being committed after the tap.
        waitFor("the input", () -> room.getSupportFragmentManager().findFragmentByTag("") instanceof InputDialog);
        // The EditText and the send button live in the dialog's window, not in the room's views,
        // so they are found from its decor view.
        View input = ((InputDialog) room.getSupportFragmentManager().findFragmentByTag("")).getDialog().getWindow().getDecorView();
        Shown.<EditText>assertShown(input.findViewById(R.id.portInput)).setText(text);
        Shown.tap(input.findViewById(R.id.tvSend));
    }

    /** MainActivity1 on its 直播 tab, tapped once the home's answers are in (its config gives the tab a 商城 page). */
    private MainActivity1 liveTab() {
        MainActivity1 main = build(MainActivity1.class);
        // Uses the static answered of DiscoverJobsTest so the home's pending answers are handled
        // before the tab is tapped.
        DiscoverJobsTest.answered();
        // Taps the bottom navigation's item view whose id is 2.
        Shown.tap(main.findViewById(R.id.navigation).findViewById(2));
        // Advances 2000 ms of frames so the page change and the refresh animation finish before
        // callers read the page.
        frames(main, 2000); // the page change and the 拍卖 page's pull-to-refresh play
        return main;
    }

    // Shows that the 直播 tab's auction page lists the sessions that have a live, with the request
    // params it sends, then its filter sheet, and then the 商城 page's lecture.
    @Test
    public void liveTabListsTheSessionsOnAirAndComing() {
        lives();
        // liveType 3 puts the lecture on the 商城 page, and sessionlabel 1 makes session 4001 a
        // video live.
        Backend.store().find("lives", "liveId", 8001).put("liveType", 3); // a lecture of mall one's shops
        Backend.store().find("sessions", "sessionId", 4001).put("sessionlabel", 1); // a video live, on air
        MainActivity1 main = liveTab();
        // the 拍卖 page loads its sessions as it opens
        waitFor("the sessions", () -> !Backend.requests("epai_frontend/findSessions206IOS.do").isEmpty());
        Call sessions = Backend.requests("epai_frontend/findSessions206IOS.do").get(0);
        assertEquals("1", sessions.param("video"));
        assertEquals("1", sessions.param("currentPage"));
        assertEquals("0", sessions.param("itemCate1Id"));
        // The loginUUID is issued at log-in, so it is checked by mapping it back to a member
        // through the store instead of comparing it with a fixed string.
        assertEquals(member.getString("memberId"), Backend.store().member(sessions.param("loginUUID")).getString("memberId"));
        waitShown(main, "瓷器杂项专场|嘉德拍卖");
        waitShown(main, "近现代书画专场|");
        assertNull(Shown.shownText(main, "古代书画专场|")); // no live
        // its filter offers the houses' continents and the session types
        tapRow(main, "筛选");
        // The wait ends once the type row holds its two chips. By then the continent row is filled
        // too, and it holds one chip because the seeded houses share one continent.
        waitFor("the filters", () -> ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.typeTayout)).getChildCount() == 2);
        assertEquals(1, ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.tagCountTayout)).getChildCount());
        // Dismissed so the next tapRow reaches the main screen rather than the sheet.
        ShadowDialog.getLatestDialog().dismiss();

        tapRow(main, "商城");
        frames(main, 1000); // the pager slides to the page
        waitShown(main, "宋瓷鉴赏讲座"); // the 商城 page's lives
    }

    /** A host with a lecture not yet started and a video of hers, as the live lists hold them. */
    private static void lives() {
        // Host 9001, whom both lives below name through anchorId, so her row and her page can be
        // reached from either live.
        JSONObject kol = new JSONObject(true);
        kol.put("anchorId", 9001);
        kol.put("realName", "王鉴");
        kol.put("headPhoto", "https://imgqn.auction.example/kol/9001.png");
        kol.put("personDesc", "瓷器鉴定专家");
        Backend.store().insert("kols", null, kol);
        JSONObject lecture = new JSONObject(true);
        lecture.put("liveId", 8001);
        lecture.put("type", 1);
        lecture.put("liveType", 2);
        lecture.put("anchorId", 9001);
        lecture.put("liveName", "宋瓷鉴赏讲座");
        lecture.put("liveDescrition", "从龙泉窑到汝窑");
        lecture.put("liveTitlePic", "https://imgqn.auction.example/live/8001.png");
        lecture.put("liveStartTime", "2027-01-10 19:00:00");
        // liveStatus 0 and a start time still to come make this the lecture that has not started,
        // which the subscribe button needs.
        lecture.put("liveStatus", 0);
        lecture.put("subjectType", 1);
        Backend.store().insert("lives", null, lecture);
        // Cloned from the lecture so the video shares its host and subject. It differs in id, type
        // 2, status 2 and its video and cover fields.
        JSONObject video = lecture.clone();
        video.put("liveId", 8002);
        video.put("type", 2);
        video.put("liveName", "龙泉窑青瓷的辨识");
        video.put("liveStartTime", "2026-11-01 19:00:00");
        video.put("liveStatus", 2);
        video.put("videoUrl", "https://imgqn.auction.example/video/8002.mp4");
        video.put("videoPic", "https://imgqn.auction.example/video/8002.png");
        Backend.store().insert("lives", null, video);
    }

    // Shows that a 商城 lecture's page lists its goods, takes a subscription, and lists the shops
    // those goods belong to.
    @Test
    public void lecturePreviewIsSubscribedFromItsPage() {
        lives();
        JSONObject mallLive = Backend.store().find("lives", "liveId", 8001);
        // Together with subjectType 2, this makes the lecture a mall live. The two goods rows
        // pointed at liveId 8001 below become its products.
        mallLive.put("liveType", 3); // a lecture of mall one's shops
        mallLive.put("subjectType", 2);
        Backend.store().find("mallGoods", "mall_id", "9101").put("liveId", "8001"); // goods of two shops
        Backend.store().find("mallGoods", "mall_id", "9103").put("liveId", "8001");
        // its row on the live tab's 商城 page
        MainActivity1 main = liveTab();
        tapRow(main, "商城");
        frames(main, 1000); // the pager slides to the page
        tapRow(main, "宋瓷鉴赏讲座");
        LectureLiveDetailActivity lecture = next(LectureLiveDetailActivity.class);
        waitShown(lecture, "宋瓷鉴赏讲座");
        waitShown(lecture, "和田玉手镯"); // the live's products
        TextView notice = lecture.findViewById(R.id.tvNotice);
        assertEquals("订阅", notice.getText().toString());
        Shown.tap(notice);
        // The button's text turns to 已订阅 only once the subscription answer comes back, so the wait
        // also covers that request.
        waitFor("the subscription", () -> "已订阅".equals(notice.getText().toString()));
        assertEquals("1", Backend.requests("epai_api/Live/subscription").get(0).param("type"));
        assertNotNull(Backend.store().find("liveSubscriptions", "liveId", 8001));

        Shown.tapText(lecture, "进入店铺"); // its shops, with the goods each has on sale
        MallMoreShopActivity shops = next(MallMoreShopActivity.class);
        waitShown(shops, "在售商品1件"); // 墨香阁: its 端砚 is off sale
        // 古韵斋 has two goods on sale, counted in its row's tvSoldCount.
        assertEquals("在售商品2件", ((TextView) row(waitShown(shops, "古韵斋")).findViewById(R.id.tvSoldCount)).getText().toString());
        tapRow(shops, "古韵斋");
        // getNextStartedActivity takes the shop page's Intent off the queue; 8101 is the
        // merchantId the 古韵斋 row carries.
        assertEquals("8101", shadowOf(app).getNextStartedActivity().getStringExtra("merchantId"));
    }

    // Shows that a discounted product on a lecture's page shows both prices and opens the mall's
    // product page.
    @Test
    public void aLecturesDiscountedProductOpensFromItsPage() {
        lives();
        JSONObject mallLive = Backend.store().find("lives", "liveId", 8001);
        mallLive.put("liveType", 3); // a lecture of mall one's shops
        mallLive.put("subjectType", 2);
        Backend.store().find("mallGoods", "mall_id", "9102").put("liveId", "8001"); // 黄花梨笔筒, 5,800.00 for 6,800.00
        MainActivity1 main = liveTab();
        tapRow(main, "商城");
        frames(main, 1000); // the pager slides to the page
        tapRow(main, "宋瓷鉴赏讲座");
        LectureLiveDetailActivity lecture = next(LectureLiveDetailActivity.class);
        // The row is found by its discount price. Its tvTagPrice then has to hold the sell price.
        View product = row(waitShown(lecture, "￥5,800.00")); // the discount price, the sell price struck through beside it
        assertEquals("￥6,800.00", ((TextView) product.findViewById(R.id.tvTagPrice)).getText().toString());
        Shown.tap(product);
        CbProductDetailActivity detail = next(CbProductDetailActivity.class);
        waitShown(detail, "黄花梨笔筒");
    }

    @Test
    public void videoDetailShowsTheVideoAndTakesAPostInItsDiscussion() {
        // Every VideoDetailActivity in this test is built with no chat manager.
        App.mChatManager = null; // the app is not running: SplashActivity.initSDK has made no chat manager
        lives();
        Backend.store().find("lives", "liveId", 8002).put("liveType", 3); // a video of mall one's shops
        JSONObject said = new JSONObject(true);
        said.put("liveId", "8002");
        said.put("chatUser", "138****0002");
        said.put("chatContent", "釉色很正");
        said.put("chatAvatar", "");
        said.put("isAdmin", 0);
        // A stored discussion post for video 8002. It makes the tab read 讨论(1) and is the first of
        // the two videoChats rows counted later.
        Backend.store().insert("videoChats", "liveChatId", said);
        // the member opens the video's notification: JPush calls the app's receiver, which starts MainActivity1
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"typeId\":\"13\",\"liveId\":\"8002\"}"));
        // Idling the main looper runs the receiver, which starts MainActivity1, and that start
        // leads on to the video page. next takes the started screens in that order.
        shadowOf(Looper.getMainLooper()).idle();
        next(MainActivity1.class);
        VideoDetailActivity pushed = next(VideoDetailActivity.class);
        waitShown(pushed, "龙泉窑青瓷的辨识");
        tapRow(pushed, "讨论(1)");
        frames(pushed, 1000); // the pager slides to the discussion
        waitShown(pushed, "釉色很正");
        // The pushed page is destroyed before the same video is opened from the list, so the
        // second page loads the discussion on its own.
        controller(pushed).pause().stop().destroy();
        // its row on the 视频 page of the live tab's 商城 page
        MainActivity1 main = liveTab();
        tapRow(main, "商城");
        frames(main, 1000); // the pager slides to the page
        tapRow(main, "视频");
        frames(main, 1000);
        tapRow(main, "龙泉窑青瓷的辨识");
        VideoDetailActivity video = next(VideoDetailActivity.class);
        waitShown(video, "龙泉窑青瓷的辨识");
        tapRow(video, "讨论(1)");
        frames(video, 1000);
        waitFor("the discussion", () -> !Backend.requests("epai_api/Video/getVideoChatLogs").isEmpty());
        assertEquals("8002", Backend.requests("epai_api/Video/getVideoChatLogs").get(0).param("liveId"));
        waitShown(video, "釉色很正");
        EditText input = Shown.assertShown(video.findViewById(R.id.portInput));
        input.setText("请问尺寸多少");
        Shown.tap(video.findViewById(R.id.tvSend));
        // Two rows: the seeded post and this one.
        waitFor("the post", () -> Backend.store().table("videoChats").size() == 2);
        assertEquals("请问尺寸多少", Backend.requests("epai_api/Video/saveChatLog").get(0).param("chatContent"));
        // The input is emptied once the post has been sent, so an empty input marks the send as
        // done.
        waitFor("the post sent to the room", () -> input.getText().length() == 0);
        waitShown(video, "请问尺寸多少"); // the post in the discussion
    }

    /** The video's discussion also fills the chat the player lays over the video in full screen. */
    @Test
    public void videoDetailsDiscussionFillsThePlayersChat() {
        App.mChatManager = null; // as above
        lives();
        Backend.store().find("lives", "liveId", 8002).put("liveType", 3);
        MainActivity1 main = liveTab();
        tapRow(main, "商城");
        frames(main, 1000);
        tapRow(main, "视频");
        frames(main, 1000);
        tapRow(main, "龙泉窑青瓷的辨识");
        VideoDetailActivity video = next(VideoDetailActivity.class);
        tapRow(video, "讨论");
        frames(video, 1000);
        waitShown(video, "欢迎来到直播间");
        RecyclerView discussion = video.findViewById(R.id.portRecycle);
        // The same adapter instance backs both lists, so a post added to the portrait discussion
        // also shows in the player's full-screen chat.
        assertSame(discussion.getAdapter(), video.getVodControlView().chat_room.getAdapter());
    }

    // Shows that the live guide lists the lives, that tapping the host opens her page, and that
    // her page loads her info and her lives by anchorId.
    @Test
    public void liveGuideListsTheLivesAndOpensTheHostsPage() {
        lives();
        // as AdRouteUtils 'liveList' opens it
        LiveListActivity guide = Robolectric.buildActivity(LiveListActivity.class, new Intent(app, LiveListActivity.class)).setup().get();
        waitFor("the 直播 page", () -> !Backend.requests("epai_api/Live/livePreview").isEmpty());
        // queryType 2 is the value the guide sends when it asks for its 直播 page.
        assertEquals("2", Backend.requests("epai_api/Live/livePreview").get(0).param("queryType"));
        waitShown(guide, "宋瓷鉴赏讲座");
        tapRow(guide, "王鉴"); // the hosts' row
        KolHomeActivity kol = next(KolHomeActivity.class);
        waitShown(kol, "瓷器鉴定专家");
        assertEquals("9001", Backend.requests("epai_api/Kol/info").get(0).param("anchorId"));
        waitFor("her lives", () -> !Backend.requests("epai_api/Kol/hisList").isEmpty());
        assertEquals("9001", Backend.requests("epai_api/Kol/hisList").get(0).param("anchorId"));
        waitShown(kol, "王鉴 | 宋瓷鉴赏讲座");
    }

    // Shows that loading more on the host's page adds only the lives not yet shown, so each of her
    // ten lives appears exactly once.
    @Test
    public void hostsPageScrolledToItsEndShowsEachOfHerLivesOnce() {
        lives();
        JSONObject lecture = Backend.store().find("lives", "liveId", 8001);
        // Adds lives 8003 to 8010, eight copies of the lecture. With 8001 and 8002 that makes ten,
        // more than the first load shows, so the page has to load more.
        for (int i = 3; i <= 10; i++) { // ten lives of hers in all: the page keeps loading more
            JSONObject more = lecture.clone();
            more.put("liveId", 8000 + i);
            more.put("liveName", "瓷器讲座第" + i + "讲");
            Backend.store().insert("lives", null, more);
        }
        LiveListActivity guide = Robolectric.buildActivity(LiveListActivity.class, new Intent(app, LiveListActivity.class)).setup().get();
        tapRow(guide, "王鉴"); // the hosts' row
        KolHomeActivity kol = next(KolHomeActivity.class);
        waitShown(kol, "王鉴 | 宋瓷鉴赏讲座");
        answered();
        // The request count is taken after the first load settles, so the wait below sees only the
        // load-more request.
        int asked = Backend.requests("epai_api/Kol/hisList").size();
        // The matched row's parent is the RecyclerView. Its parent in turn is the container the
        // drag is sent to.
        RecyclerView rows = (RecyclerView) row(waitShown(kol, "王鉴 | 宋瓷鉴赏讲座")).getParent();
        // Scrolls to the last row so the list is at its end, where a pull asks for more.
        rows.smoothScrollToPosition(rows.getAdapter().getItemCount() - 1);
        frames(kol, 1000);
        pullUp(kol, (View) rows.getParent()); // at the end of the list a person pulls for more
        waitFor("the next load", () -> Backend.requests("epai_api/Kol/hisList").size() > asked);
        answered();
        frames(kol, 500);
        int liveRows = 0;
        // Counts the rows whose view type matches row 0, a live row, which leaves out any footer
        // or loading rows of other types. Ten means no live was added twice.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            liveRows += rows.getAdapter().getItemViewType(i) == rows.getAdapter().getItemViewType(0) ? 1 : 0;
        }
        assertEquals(10, liveRows);
    }

    /** A finger's drag upward over the view, from low in it to high, and then let go. */
    static void pullUp(Activity screen, View v) {
        // Every event shares the down time t, and the event times step 16 ms apart, in line with
        // the frames advanced between the moves.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        // Starts at 80% of the view's height, with x at the middle.
        float y = v.getHeight() * 0.8f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            // Each move lifts the finger by 3% of the height, so after 20 moves y is 0.8h − 0.6h =
            // 0.2h.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, y - v.getHeight() * 0.03f * i, 0));
            frames(screen, 16);
        }
        // Lets go at t + 340, just after the last move at t + 320, at the same y of 0.2h, so there
        // is no jump at release.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 340, MotionEvent.ACTION_UP, x, y - v.getHeight() * 0.6f, 0));
        // Advances a second of frames so the release's animation and any load it asks for get
        // under way.
        frames(screen, 1000);
    }

    /** The timed home as HOtherLiveAdapter opens it, once it shows its sessions. */
    private LimitedTimeSale timedHome() {
        // Opened with an empty commodityDetailSouce extra; the caller waits for the session's row
        // before tapping it.
        LimitedTimeSale home = Robolectric.buildActivity(LimitedTimeSale.class,
                new Intent(app, LimitedTimeSale.class).putExtra("commodityDetailSouce", "")).setup().get();
        waitShown(home, "文房雅玩限时拍");
        return home;
    }

    /** The timed session page, from its row on the timed home. */
    private LimitSessionDetailActivity timedSession() {
        // Each call builds a new timed home first, so every session page comes from a fresh tap.
        tapRow(timedHome(), "文房雅玩限时拍");
        LimitSessionDetailActivity session = next(LimitSessionDetailActivity.class);
        waitShown(session, "寿山石印章");
        return session;
    }

    /** The timed lot's page, from its row on the session page. */
    private LimitProductDetailActivity timedLot() {
        // Goes through timedSession and timedHome, so the lot page's Intent comes from a real row
        // tap.
        tapRow(timedSession(), "寿山石印章");
        LimitProductDetailActivity lot = next(LimitProductDetailActivity.class);
        waitShown(lot, "寿山石印章");
        return lot;
    }

    // Shows that the timed home lists its sessions, that the catalogue sorts and filters its lots,
    // and that the session page lists its lots.
    @Test
    public void timedHomeListsSessionsAndSessionDetailItsLots() {
        Backend.store().find("limitItems", "itemId", 7001).put("itemInitalPrice", "2000"); // 寿山石印章 above 紫砂壶's 1,500
        LimitedTimeSale home = timedHome();
        // The home's first request asks for page 1.
        assertEquals("1", Backend.requests("epai_api/FlashAuction/index").get(0).param("pageNumber"));
        tapRow(home, "查看全部拍品");
        LimitAllCatalogueActivity all = next(LimitAllCatalogueActivity.class);
        waitShown(all, "嘉德拍卖 | 紫砂壶");
        waitShown(all, "1,500");
        // 价格 orders the lots by price, up on the first tap and down on the second
        List<String> up = Backend.store().where("limitItems", "sessionId", "6001").stream()
                .sorted(Comparator.comparingDouble(i -> i.getDoubleValue("itemInitalPrice"))).map(i -> "嘉德拍卖 | " + i.getString("itemName")).collect(Collectors.toList());
        // Only lot rows have the "house | name" form, so filtering on " | " leaves out the headers
        // and prices.
        Supplier<List<String>> lots = () -> Shown.shownTexts(all.findViewById(R.id.rc_catalist)).stream().filter(t -> t.contains(" | ")).collect(Collectors.toList());
        Shown.tap(all.findViewById(R.id.tv_price_sort));
        // The first tap sorts by price going up; reversing up in place gives the order expected
        // after the second tap, going down.
        waitFor("the lots by price up", () -> lots.get().equals(up));
        Collections.reverse(up);
        Shown.tap(all.findViewById(R.id.tv_price_sort));
        waitFor("the lots by price down", () -> lots.get().equals(up));
        // the sheet's 拍卖中 keeps the lots of the sessions selling now, not an ended session's
        wonTimedLot(member, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3600000)), System.currentTimeMillis());
        // The fixed-width yyyy-MM-dd HH:mm:ss form sorts as text in time order, so the string
        // comparisons below work as time comparisons.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Keeps the sessions that have started and not yet ended. The 6002 session, which ended an
        // hour ago, drops out, so its lot must not show under 拍卖中.
        List<String> selling = Backend.store().table("limitSessions").stream().map(o -> (JSONObject) o)
                .filter(s -> s.getString("sessionStartTime").compareTo(now) <= 0 && s.getString("sessionEndTime").compareTo(now) > 0)
                .flatMap(s -> Backend.store().where("limitItems", "sessionId", s.get("sessionId")).stream().map(i -> s.getString("comAbbre") + " | " + i.getString("itemName")))
                .sorted().collect(Collectors.toList());
        // tv_screen opens the filter sheet as the latest dialog.
        Shown.tap(all.findViewById(R.id.tv_screen));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // the filter sheet says what clears and what applies the picked choices
        assertEquals("重置", Shown.<TextView>assertShown(sheet.findViewById(R.id.tv_reset)).getText().toString());
        assertEquals("确定", Shown.<TextView>assertShown(sheet.findViewById(R.id.tv_sure)).getText().toString());
        Shown.tapText(sheet, "拍卖中");
        Shown.tap(sheet.findViewById(R.id.tv_sure));
        answered();
        // Both sides are sorted, since the screen's order of lots is not what is being checked.
        assertEquals(selling, lots.get().stream().sorted().collect(Collectors.toList()));
        // a category with no timed lot (中国书画; its id also unpicks 拍卖中, so that goes first) leaves no row
        Shown.tap(all.findViewById(R.id.tv_screen));
        sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Shown.tapText(sheet, "拍卖中");
        Shown.tapText(sheet, "中国书画");
        Shown.tap(sheet.findViewById(R.id.tv_sure));
        answered();
        assertEquals(Collections.emptyList(), lots.get());

        // timedSession builds its own timed home, so the session page is reached afresh after the
        // catalogue checks.
        LimitSessionDetailActivity session = timedSession();
        waitShown(session, "紫砂壶");
        waitShown(session, "出价：");
        // The session page asks for its details by the session's id.
        assertEquals("6001", Backend.requests("epai_api/FlashAuction/sessionDetail").get(0).param("sessionId"));
    }

    @Test
    public void timedLotDetailShowsTheLot() {
        LimitProductDetailActivity lot = timedLot();
        assertEquals("7001", Backend.requests("epai_api/FlashAuction/goodsDetail").get(0).param("itemId"));
        // waitShown returns the matched TextView, so its background and text color can be read
        // directly.
        TextView prompt = waitShown(lot, "距结束");
        int strip = ((ColorDrawable) prompt.getBackground()).getColor(); // its white digits and words read on it
        // The strip has to be fully opaque and dark, luminance under 0.5, while the text is light,
        // luminance over 0.5.
        assertTrue(Color.alpha(strip) == 255 && Color.luminance(strip) < 0.5f);
        assertTrue(Color.luminance(prompt.getCurrentTextColor()) > 0.5f); // 距结束, 天, 时, 分
        // a reminder before the end, then cancelled
        Shown.tap(lot.findViewById(R.id.iv_remind));
        // Confirms the reminder dialog. The store then holds a reminder for lot 7001 set 5 minutes
        // before the end.
        Shown.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor("the reminder", () -> Shown.shown(lot.findViewById(R.id.iv_cancel_remind)));
        assertEquals("5", Backend.store().find("limitReminds", "itemId", "7001").getString("minutes"));
        Shown.tap(lot.findViewById(R.id.iv_cancel_remind));
        waitFor("the reminder cancelled", () -> Shown.shown(lot.findViewById(R.id.iv_remind)));
        // Cancelling removes the reminder row rather than marking it, so the table is empty.
        assertTrue(Backend.store().table("limitReminds").isEmpty());
    }

    @Test
    public void bidOnATimedLotIsKeptByTheStandIn() {
        LimitProductDetailActivity lot = timedLot();
        Shown.tap(lot.findViewById(R.id.tv_trust_bid));
        waitFor("the bid dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Shown.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_bid));
        waitFor("the bid", () -> !Backend.requests("epai_api/FlashAuction/orderItemBid").isEmpty());
        // The price is read from the request's curPrice param and compared as a double with 0.001
        // tolerance, so "1500" and "1500.0" both match the stored value.
        String price = Backend.requests("epai_api/FlashAuction/orderItemBid").get(0).param("curPrice");
        JSONObject bid = Backend.store().find("limitBids", "itemId", 7001);
        assertEquals(member.getString("memberId"), bid.getString("memberId"));
        assertEquals(Double.parseDouble(price), bid.getDoubleValue("price"), 0.001);
        // the bid comes back over the timed-auction bus the screen listens on
        assertEquals("7001", Backend.requests("epai_limit_msgbus/websocket").get(0).param("object_id"));
        waitShown(lot, "我已领先");
    }

    @Test
    public void proxyBidWithoutAFigureAsksForTheAmount() {
        LimitProductDetailActivity lot = timedLot();
        Shown.tap(lot.findViewById(R.id.tv_proxy_bid));
        waitFor("the proxy bid dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog proxy = ShadowDialog.getLatestDialog();
        // "." holds no digit, so the amount cannot be read as a number.
        Shown.<EditText>assertShown(proxy.findViewById(R.id.et_proxy_price)).setText(".");
        Shown.tap(proxy.findViewById(R.id.confirm_pay));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // The dialog stays open after the toast, and once pending answers are handled no
        // agentBidding request went out.
        assertTrue(proxy.isShowing());
        answered();
        assertTrue(Backend.requests("epai_api/FlashAuction/agentBidding").isEmpty());
    }

    @Test
    public void sessionDepositAndAWonLotArePaidFromTheBalance() {
        // a timed session that ended an hour ago, whose lot the member won at 1,500
        wonTimedLot(member, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 3600000)),
                System.currentTimeMillis() - 7200000);
        // The session now asks a deposit of 500, which leads the deposit and pay pages to use that
        // amount.
        Backend.store().find("limitSessions", "sessionId", 6001).put("actItemDeposit", 500); // the session asks a deposit
        LimitSessionDetailActivity session = timedSession();
        Shown.tap(session.findViewById(R.id.ll_pay));
        LimitDepositActivity deposit = next(LimitDepositActivity.class);
        waitShown(deposit, "嘉德拍卖 | 文房雅玩限时拍");
        assertEquals("500", Shown.<TextView>assertShown(deposit.findViewById(R.id.et_actItemdeposit)).getText().toString());
        Shown.tap(deposit.findViewById(R.id.tv_pay));
        LimitPayActivity pay = next(LimitPayActivity.class);
        waitShown(pay, "账户余额(余额：RMB 12000)");
        assertEquals("500", Backend.requests("epai_api/FlashAuction/limitPayChannelList").get(0).param("payAmount"));

        // The balance is preselected, and 12000 covers the 500 deposit.
        Shown.tap(pay.findViewById(R.id.tv_confirm_pay)); // the balance is chosen: it covers the deposit
        waitFor("the result", () -> shadowOf(app).peekNextStartedActivity() != null);
        Call statement = Backend.requests("epai_api/YeePay/limitPayStatement").get(0);
        assertEquals("6001", statement.param("sessionId"));
        // The balance payment is sent with channelId 8888, and balancePayAmount carries the full
        // 500.
        assertEquals("8888", statement.param("channelId"));
        assertEquals("500", statement.param("balancePayAmount"));
        waitShown(next(LimitPayResultActivity.class), "保证金缴纳成功");
        // Deposits are keyed by "sessionId/memberId", here "6001/" followed by the member's id.
        assertEquals("500", Backend.store().find("limitDeposits", "key", "6001/" + member.get("memberId")).getString("amount"));
        // 12000 − 500 = 11500 left in the balance.
        assertEquals(11500, Backend.store().find("members", "memberId", member.get("memberId")).getDoubleValue("userBalance"), 0.001);

        // the won lot's price, from the won list of the my page
        LimitGetActivity won = ccStart("app", "action_limitorder_yijingde", LimitGetActivity.class);
        waitShown(won, "需补款: RMB 1,500");
        // Idles one second so the countdown has ticked and written its text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the countdown ticks
        // The session ended an hour ago and there is a week to pay, so the countdown must not read
        // all zeros.
        assertFalse(waitShown(won, "付款剩余时间").getText().toString().contains("00 时 00 分 00 秒")); // a week to pay
        Shown.tap(waitShown(won, "去补款"));
        LimitOrderDetailActivity order = next(LimitOrderDetailActivity.class);
        waitShown(order, "青花笔筒");
        Shown.tap(order.findViewById(R.id.tv_pay));
        waitFor("the pay page", () -> shadowOf(app).peekNextStartedActivity() != null);
        LimitPayActivity payOrder = next(LimitPayActivity.class);
        waitShown(payOrder, "账户余额(余额：RMB 11500)");
        Shown.tap(payOrder.findViewById(R.id.tv_confirm_pay));
        waitFor("the result", () -> shadowOf(app).peekNextStartedActivity() != null);
        // The second statement is the final payment, which is sent with payType 2.
        assertEquals("2", Backend.requests("epai_api/YeePay/limitPayStatement").get(1).param("payType"));
        waitShown(next(LimitPayResultActivity.class), "尾款金缴纳成功");
        assertEquals(2, Backend.store().find("limitOrders", "orderId", 7101).getIntValue("orderStatus"));
        // 11500 − 1500 = 10000 after paying the won lot.
        assertEquals(10000, Backend.store().find("members", "memberId", member.get("memberId")).getDoubleValue("userBalance"), 0.001);
    }

    @Test
    public void aSessionDepositWithCentsGoesOnToPayment() {
        // The session asks a deposit of 500 and, with actRatioNum 10, lets the member pay more.
        JSONObject asks = Backend.store().find("limitSessions", "sessionId", 6001);
        asks.put("actItemDeposit", 500); // the session asks a deposit
        asks.put("actRatioNum", 10); // and lets the member pay more
        LimitSessionDetailActivity session = timedSession();
        Shown.tap(session.findViewById(R.id.ll_pay));
        LimitDepositActivity deposit = next(LimitDepositActivity.class);
        waitShown(deposit, "嘉德拍卖 | 文房雅玩限时拍");
        // Reaching the pay page below shows that an amount with cents was accepted.
        Shown.<EditText>assertShown(deposit.findViewById(R.id.et_actItemdeposit)).setText("600.50");
        Shown.tap(deposit.findViewById(R.id.tv_pay));
        waitShown(next(LimitPayActivity.class), "账户余额(余额：RMB 12000)");
    }

    @Test
    public void shippedTimedLotIsReceivedFromTheWonList() {
        // a timed session that has ended, whose lot the member won and the house has shipped
        wonTimedLot(member, "2026-01-10 20:00:00", System.currentTimeMillis());
        // orderStatus 3 marks the order as shipped, with a courier and a tracking number for the
        // parcel page.
        JSONObject order = new JSONObject(true);
        order.put("orderId", 7101);
        order.put("orderStatus", 3);
        order.put("logCompName", "顺丰速运");
        order.put("trackingNumber", "SF1234567890");
        Backend.store().insert("limitOrders", null, order);

        LimitGetActivity won = ccStart("app", "action_limitorder_yijingde", LimitGetActivity.class);
        waitShown(won, "青花笔筒");
        // The won list sends queryChannel 3 with its request.
        assertEquals("3", Backend.requests("epai_api/FlashAuction/orderList").get(0).param("queryChannel"));
        Shown.tap(waitShown(won, "查看物流"));
        LimitLogisticDetailActiviy parcels = next(LimitLogisticDetailActiviy.class);
        waitShown(parcels, "顺丰速运: SF1234567890");
        Shown.tap(parcels.findViewById(R.id.llMoreImage));
        waitShown(next(LimitPageInfoListActivity.class), "青花笔筒"); // what the parcel holds
        // Counts the LimitGetFragment lists, since each of them reloads after the receipt. The
        // wait below expects at least that many new orderList requests.
        long lists = won.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.velvotia.epai_android.fragment.LimitGetFragment).count();
        int before = Backend.requests("epai_api/FlashAuction/orderList").size();
        Shown.tap(waitShown(won, "确认收货"));
        Shown.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        waitFor("the receipt", () -> !Backend.requests("epai_api/FlashAuction/confirmReceipt").isEmpty());
        assertEquals("7101", Backend.requests("epai_api/FlashAuction/confirmReceipt").get(0).param("orderId"));
        waitFor("the lists reloaded", () -> Backend.requests("epai_api/FlashAuction/orderList").size() >= before + lists);
        waitShown(won, "删除订单"); // a received order can be deleted
        // Status goes from 3 to 4 once receipt is confirmed.
        assertEquals(4, Backend.store().find("limitOrders", "orderId", 7101).getIntValue("orderStatus"));
    }

    // Shows that an order whose pay time has passed shows a countdown of all zeros, even when it
    // sits at the end of a long list.
    @Test
    public void aWonLotPastItsPayTimeShowsNoTimeLeftInTheOrderList() {
        // lots won in a session that ended an hour ago, each with a week to pay, and last one whose week ran out
        SimpleDateFormat at = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        wonTimedLot(member, at.format(new Date(now - 3600000)), now - 7200000);
        // Session 6003 is a copy of 6002 that ended 8 × 24 × 3600000 = 691,200,000 ms, or eight
        // days, ago, so its week to pay is over.
        JSONObject overdue = Backend.store().find("limitSessions", "sessionId", 6002).clone();
        overdue.put("sessionId", "6003");
        overdue.put("sessionEndTime", at.format(new Date(now - 8L * 24 * 3600000)));
        Backend.store().insert("limitSessions", null, overdue);
        // Lots 7102 to 7106 go to session 6002 and lot 7107, 粉彩花瓶, to 6003. Each gets a single
        // 1,500 bid by the member.
        for (int i = 1; i <= 6; i++) {
            JSONObject lot = Backend.store().find("limitItems", "itemId", 7101).clone();
            lot.put("itemId", 7101 + i);
            lot.put("catId", 7101 + i);
            lot.put("sessionId", i < 6 ? "6002" : "6003");
            lot.put("itemName", i < 6 ? "青花笔筒" + i : "粉彩花瓶");
            Backend.store().insert("limitItems", null, lot);
            JSONObject bid = new JSONObject(true);
            bid.put("itemId", 7101 + i);
            bid.put("memberId", member.get("memberId"));
            bid.put("memberMobile", member.get("memberMobile"));
            bid.put("price", 1500);
            bid.put("time", now - 7200000);
            Backend.store().insert("limitBids", "bidId", bid);
        }
        LimitOrderActivity orders = ccStart("app", "action_start_limitorder", LimitOrderActivity.class); // as the my page opens it
        // row is applied twice because the texts sit in a row nested inside an order row; the
        // outer row's parent is the order list.
        RecyclerView list = (RecyclerView) row((View) row(waitShown(orders, "青花笔筒")).getParent()).getParent();
        // Scrolls to the last order so the overdue row is bound and its countdown runs.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1); // he scrolls down to the last
        frames(orders, 2000);
        View late = row((View) row(waitShown(orders, "粉彩花瓶")).getParent());
        // Idles two seconds so every countdown has ticked at least once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the countdowns tick
        assertEquals("付款剩余时间: 00 时 00 分 00 秒", ((TextView) late.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void timedSearchFindsLotsAndSessionsByName() {
        // nothing in the program starts the search: opened by the Intent its code takes
        LimitSearchActivity search = build(LimitSearchActivity.class);
        Shown.<EditText>assertShown(search.findViewById(R.id.et_search)).setText("紫砂");
        Shown.tap(search.findViewById(R.id.iv_search));
        LimitSearchResultActivity result = next(LimitSearchResultActivity.class);
        // The counts show one lot and one session found for 紫砂.
        waitShown(result, "(1件)");
        waitShown(result, "(1场)");
        waitShown(result, "紫砂壶");
        waitShown(result, "1,500");
        // The search sends the typed text unchanged as keyword.
        assertEquals("紫砂", Backend.requests("epai_api/FlashAuction/searchIndex").get(0).param("keyword"));
    }

    /** Timed session 6002 (书画限时拍) ended at endTime; its lot 7101 (青花笔筒) the member won at 1,500, bid at bidTime. */
    static void wonTimedLot(JSONObject member, String endTime, long bidTime) {
        // Cloned from 6001, so the ended session keeps that session's house and other fields and
        // only differs in id, name and end time.
        JSONObject ended = Backend.store().find("limitSessions", "sessionId", 6001).clone();
        ended.put("sessionId", "6002");
        ended.put("sessionName", "书画限时拍");
        ended.put("sessionEndTime", endTime);
        Backend.store().insert("limitSessions", null, ended);
        // Cloned from lot 7002. itemId and catId are both set to 7101, which the order pages use.
        JSONObject lot = Backend.store().find("limitItems", "itemId", 7002).clone();
        lot.put("itemId", 7101);
        lot.put("catId", 7101);
        lot.put("sessionId", "6002");
        lot.put("itemName", "青花笔筒");
        Backend.store().insert("limitItems", null, lot);
        JSONObject bid = new JSONObject(true);
        bid.put("itemId", 7101);
        bid.put("memberId", member.get("memberId"));
        bid.put("memberMobile", member.get("memberMobile"));
        bid.put("price", 1500);
        bid.put("time", bidTime);
        // The member's bid is the only bid on lot 7101, at 1,500, which is the price the pay pages
        // ask.
        Backend.store().insert("limitBids", "bidId", bid);
    }

    // Shows that a notice for a live that Backend no longer has still opens the lecture page and
    // asks for that live, and that the member can leave the page.
    @Test
    public void theNoticeOfALiveNoLongerThereOpensItsPageAndIsLeft() {
        // the member opens the notice of a live the stand-in no longer has (直播不存在)
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"typeId\":\"10\",\"liveId\":\"8009\"}"));
        // Idling runs the receiver. With typeId 10 it leads on to LectureLiveDetailActivity, where
        // the earlier test's typeId 13 led to the video page.
        shadowOf(Looper.getMainLooper()).idle();
        next(MainActivity1.class);
        LectureLiveDetailActivity lecture = next(LectureLiveDetailActivity.class);
        waitFor("the live's details", () -> !Backend.requests("epai_api/Live/liveDetail").isEmpty());
        // Live 8009 is not in the store, so the details request gets the answer for a live that
        // does not exist.
        assertEquals("8009", Backend.requests("epai_api/Live/liveDetail").get(0).param("liveId"));
        DiscoverJobsTest.answered();
        controller(lecture).pause().stop().destroy(); // the member leaves the page
        // The page is destroyed after that answer, so handling it does not keep the page from
        // closing.
        assertTrue(lecture.isDestroyed());
    }
}
