package com.velvotia.epai_android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.base.utils.SPUtils;
import com.example.mycomponent.view.activity.LimitDepositActivity;

import com.velrifen.MallTestSupport;
import com.velvotia.epai_android.activity.KolHomeActivity;
import com.velvotia.epai_android.activity.LimitGetActivity;
import com.velvotia.epai_android.activity.LimitLogisticDetailActiviy;
import com.velvotia.epai_android.activity.LimitPageInfoListActivity;
import com.velvotia.epai_android.activity.LimitPayActivity;
import com.velvotia.epai_android.activity.LimitProductDetailActivity;
import com.velvotia.epai_android.activity.LimitSearchActivity;
import com.velvotia.epai_android.activity.LimitSearchResultActivity;
import com.velvotia.epai_android.activity.LimitSessionDetailActivity;
import com.velvotia.epai_android.activity.LimitedTimeSale;
import com.velvotia.epai_android.activity.LiveListActivity;
import com.velvotia.epai_android.activity.SessionDetailActivity;
import com.velvotia.epai_android.activity.lecturelive.ChatManager;
import com.velvotia.epai_android.activity.lecturelive.InputDialog;
import com.velvotia.epai_android.activity.lecturelive.LectureLiveDetailActivity;
import com.velvotia.epai_android.activity.lecturelive.MallMoreShopActivity;
import com.velvotia.epai_android.activity.lecturelive.VideoDetailActivity;
import com.velvotia.epai_android.activity.lecturelive.VideoDetailTalkFragment;
import com.velvotia.epai_android.activity.live_video.LiveChatRoomActivity;
import com.velvotia.epai_android.activity.live_video.LivePicRoomActivity;
import com.velvotia.epai_android.fragment.MainLiveVideoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stub.server.Backend;
import stub.server.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's live and timed-auction jobs (28-37) through its screens as the program reaches them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowTrtcCloudJni.class, ShadowLiteavLog.class}, qualifiers = "h2000dp") // tall enough for the screens' lists to lay out
public class LiveJobsTest extends MallTestSupport {
    @Before
    public void setUp() {
        startMalls();
    }

    /** The member as LoginActivity keeps it after logging in, with a bound phone and real name. */
    private void verifiedMember() {
        SPUtils.setParam(app, "login_member", member.toJSONString());
        SPUtils.setParam(app, "real_name", true);
        SPUtils.setParam(app, "login_has_phone", true);
    }

    @Test
    public void job28LiveRoomFromTheSessionTakesABidAndShowsTheFeedsAnswer() {
        verifiedMember();
        JSONObject onAir = Backend.store().find("sessions", "sessionId", 4001);
        onAir.put("sessionlabel", 1); // a video live session
        onAir.put("sessionDesStatus", 1); // that is on air
        SessionDetailActivity session = Robolectric.buildActivity(SessionDetailActivity.class,
                new Intent(app, SessionDetailActivity.class).putExtra("sessionId", 4001)).setup().get();
        waitForText(session, "观看直播");
        session.findViewById(R.id.tv_action).performClick();
        waitFor("the room state", () -> !Backend.requests("live/auction/client/get/videostate").isEmpty());
        waitFor("the room", () -> shadowOf(app).peekNextStartedActivity() != null);
        LivePicRoomActivity room = next(LivePicRoomActivity.class);
        waitForText(room, "Lot 101 宋 龙泉窑青釉碗"); // the lot the feed names
        waitFor("the bid limit", () -> !Backend.requests("live/auction/client/userCatBal").isEmpty());

        room.findViewById(R.id.pai_state).performClick(); // unlock bidding
        assertTrue(room.findViewById(R.id.btn_add).isEnabled());
        room.findViewById(R.id.btn_add).performClick();
        waitFor("the bid", () -> !Backend.requests("live/auction/client/bid").isEmpty());
        assertEquals("50000.0", Backend.requests("live/auction/client/bid").get(0).param("bidPrice"));
        assertEquals("5001", Backend.requests("live/auction/client/bid").get(0).param("itemId"));
        waitForText(room, "已领先"); // the BID the feed pushed back names the member as leader
        assertEquals(member.get("memberId"), Backend.store().find("bids", "itemId", 5001).get("memberId"));
        controller(room).pause();
    }

    @Test
    public void job28ChatRoomShowsTheRoomsChatAndTakesAPost() {
        verifiedMember();
        App.mChatManager = new ChatManager(app); // as SplashActivity.initSDK makes it
        App.mChatManager.init();
        JSONObject onAir = Backend.store().find("sessions", "sessionId", 4001);
        onAir.put("sessionlabel", 1);
        onAir.put("sessionDesStatus", 1);
        onAir.put("interactionState", 1); // a room with chat
        JSONObject said = new JSONObject(true);
        said.put("sessionId", "4001");
        said.put("content", "{\"msgType\":4,\"content\":\"釉色很正\",\"user\":{\"level\":\"1\",\"epaiBidNo\":\"1002\",\"name\":\"138****0002\"}}");
        Backend.store().insert("liveChats", "chatId", said);
        SessionDetailActivity session = Robolectric.buildActivity(SessionDetailActivity.class,
                new Intent(app, SessionDetailActivity.class).putExtra("sessionId", 4001)).setup().get();
        waitForText(session, "观看直播");
        session.findViewById(R.id.tv_action).performClick();
        waitFor("the room", () -> shadowOf(app).peekNextStartedActivity() != null);
        LiveChatRoomActivity room = next(LiveChatRoomActivity.class);
        waitForText(room, "No.1002: 釉色很正"); // the room's chat so far
        room.findViewById(R.id.tvInputDialog).performClick();
        waitFor("the input", () -> room.getSupportFragmentManager().findFragmentByTag("") instanceof InputDialog);
        View input = room.getSupportFragmentManager().findFragmentByTag("").getView();
        ((EditText) input.findViewById(R.id.portInput)).setText("请问尺寸多少");
        input.findViewById(R.id.tvSend).performClick();
        waitFor("the post", () -> Backend.store().table("liveChats").size() == 3); // with the room's 进入直播间
        assertTrue(Backend.requests("epai_api/Live/saveChat").get(1).param("content").contains("请问尺寸多少"));
        waitForText(room, "请问尺寸多少");
        controller(room).pause();
    }

    @Test
    public void job29LiveTabListsTheSessionsOnAirAndComing() {
        lives();
        Backend.store().find("lives", "liveId", 8001).put("liveType", 3); // a lecture of mall one's shops
        com.velvotia.epai_android.utils.Config.modelConfigSwitch = "1"; // as the home's model switch leaves it: a 商城 page
        // tab 2 of MainActivity1, in a screen of its own
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        main.setTheme(R.style.AppTheme);
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MainLiveVideoFragment()).commitNow();
        waitFor("the auction page's filters", () -> Backend.requests("epai_frontend/loadSessionTypeIOS.do").size() == 1);
        // the page's first load rides its pull-to-refresh animation, which does not run here: a person's
        // 筛选 -> 确定 (nothing chosen) loads the list the same way
        View filter = null;
        for (Fragment page : main.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (page.getView() != null && page.getView().findViewById(R.id.videoChange) != null) {
                filter = page.getView().findViewById(R.id.videoChange);
            }
        }
        assertNotNull("the auction page", filter);
        filter.performClick();
        // the filter offers the houses' continents and the session types
        waitFor("the filters", () -> ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.typeTayout)).getChildCount() == 2);
        assertEquals(1, ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.tagCountTayout)).getChildCount());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor("the sessions", () -> !Backend.requests("epai_frontend/findSessions206IOS.do").isEmpty());
        Call sessions = Backend.requests("epai_frontend/findSessions206IOS.do").get(0);
        assertEquals("1", sessions.param("video"));
        assertEquals("1", sessions.param("currentPage"));
        assertEquals("0", sessions.param("itemCate1Id"));
        assertEquals(member.getString("memberId"), Backend.store().member(sessions.param("loginUUID")).getString("memberId"));
        waitForText(main, "瓷器杂项专场|嘉德拍卖");
        waitForText(main, "宋瓷鉴赏讲座"); // the 商城 page's lives
    }

    /** A host with a lecture not yet started and a video of hers, as the live lists hold them. */
    private static void lives() {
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
        lecture.put("liveStatus", 0);
        lecture.put("subjectType", 1);
        Backend.store().insert("lives", null, lecture);
        JSONObject video = (JSONObject) lecture.clone();
        video.put("liveId", 8002);
        video.put("type", 2);
        video.put("liveName", "龙泉窑青瓷的辨识");
        video.put("liveStartTime", "2026-11-01 19:00:00");
        video.put("liveStatus", 2);
        video.put("videoUrl", "https://imgqn.auction.example/video/8002.mp4");
        video.put("videoPic", "https://imgqn.auction.example/video/8002.png");
        Backend.store().insert("lives", null, video);
    }

    @Test
    public void job30LecturePreviewIsSubscribedFromItsPage() {
        lives();
        JSONObject mallLive = Backend.store().find("lives", "liveId", 8001);
        mallLive.put("liveType", 3); // a lecture of mall one's shops
        mallLive.put("subjectType", 2);
        Backend.store().find("mallGoods", "mall_id", "9101").put("liveId", "8001");
        // as the live lists open it (LectureLiveDetailActivity.start)
        LectureLiveDetailActivity lecture = Robolectric.buildActivity(LectureLiveDetailActivity.class,
                new Intent(app, LectureLiveDetailActivity.class).putExtra("liveId", 8001)).setup().get();
        waitForText(lecture, "宋瓷鉴赏讲座");
        waitForText(lecture, "和田玉手镯"); // the live's products
        TextView notice = lecture.findViewById(R.id.tvNotice);
        assertEquals("订阅", notice.getText().toString());
        notice.performClick();
        waitFor("the subscription", () -> "已订阅".equals(notice.getText().toString()));
        assertEquals("1", Backend.requests("epai_api/Live/subscription").get(0).param("type"));
        assertNotNull(Backend.store().find("liveSubscriptions", "liveId", 8001));

        lecture.findViewById(R.id.tvSubTitle).performClick(); // its shops: the one there is opens at once
        next(MallMoreShopActivity.class);
        waitFor("the shop", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("8101", shadowOf(app).getNextStartedActivity().getStringExtra("merchantId"));
    }

    @Test
    public void job31VideoDetailShowsTheVideoAndTakesAPostInItsDiscussion() {
        verifiedMember();
        App.mChatManager = new ChatManager(app); // as SplashActivity.initSDK makes it
        App.mChatManager.init();
        lives();
        JSONObject said = new JSONObject(true);
        said.put("liveId", "8002");
        said.put("chatUser", "138****0002");
        said.put("chatContent", "釉色很正");
        said.put("chatAvatar", "");
        said.put("isAdmin", 0);
        Backend.store().insert("videoChats", "liveChatId", said);
        // as the live lists and AdRouteUtils 'liveStudioNew' open it
        VideoDetailActivity video = Robolectric.buildActivity(VideoDetailActivity.class,
                new Intent(app, VideoDetailActivity.class).putExtra("liveId", 8002)).setup().get();
        waitForText(video, "讨论(1)");
        VideoDetailTalkFragment talk = null;
        for (Fragment f : video.getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoDetailTalkFragment) {
                talk = (VideoDetailTalkFragment) f;
            }
        }
        assertNotNull("the discussion page", talk);
        View page = talk.getView();
        waitForText(video, "龙泉窑青瓷的辨识");
        waitFor("the discussion", () -> !Backend.requests("epai_api/Video/getVideoChatLogs").isEmpty());
        assertEquals("8002", Backend.requests("epai_api/Video/getVideoChatLogs").get(0).param("liveId"));
        waitForText(video, "釉色很正");
        ((EditText) page.findViewById(R.id.portInput)).setText("请问尺寸多少");
        page.findViewById(R.id.tvSend).performClick();
        waitFor("the post", () -> Backend.store().table("videoChats").size() == 2);
        assertEquals("请问尺寸多少", Backend.requests("epai_api/Video/saveChatLog").get(0).param("chatContent"));
        waitFor("the post sent to the room", () -> ((EditText) page.findViewById(R.id.portInput)).getText().length() == 0);
    }

    @Test
    public void job32LiveGuideListsTheLivesAndOpensTheHostsPage() {
        lives();
        // as AdRouteUtils 'liveList' opens it
        LiveListActivity guide = Robolectric.buildActivity(LiveListActivity.class, new Intent(app, LiveListActivity.class)).setup().get();
        waitFor("the 直播 page", () -> !Backend.requests("epai_api/Live/livePreview").isEmpty());
        assertEquals("2", Backend.requests("epai_api/Live/livePreview").get(0).param("queryType"));
        waitForText(guide, "王鉴"); // the hosts' row
        waitForText(guide, "宋瓷鉴赏讲座");
        ((RecyclerView) guide.findViewById(R.id.kol_head_rv)).getChildAt(0).performClick();
        KolHomeActivity kol = next(KolHomeActivity.class);
        waitForText(kol, "瓷器鉴定专家");
        assertEquals("9001", Backend.requests("epai_api/Kol/info").get(0).param("anchorId"));
        waitFor("her lives", () -> !Backend.requests("epai_api/Kol/hisList").isEmpty());
        assertEquals("9001", Backend.requests("epai_api/Kol/hisList").get(0).param("anchorId"));
        waitForText(kol, "王鉴 | 宋瓷鉴赏讲座");
    }

    @Test
    public void job33TimedHomeListsSessionsAndSessionDetailItsLots() {
        // as HOtherLiveAdapter opens it
        LimitedTimeSale home = Robolectric.buildActivity(LimitedTimeSale.class,
                new Intent(app, LimitedTimeSale.class).putExtra("commodityDetailSouce", "")).setup().get();
        waitFor("the timed sessions", () -> !Backend.requests("epai_api/FlashAuction/index").isEmpty());
        assertEquals("1", Backend.requests("epai_api/FlashAuction/index").get(0).param("pageNumber"));
        waitForText(home, "查看全部拍品");
        waitForText(home, "文房雅玩限时拍");

        LimitSessionDetailActivity session = ccStart("app", "action_start_limit_sessiondetail", LimitSessionDetailActivity.class, "sessionId", 6001);
        waitForText(session, "寿山石印章");
        waitForText(session, "紫砂壶");
        assertEquals("6001", Backend.requests("epai_api/FlashAuction/sessionDetail").get(0).param("sessionId"));
    }

    @Test
    public void job34TimedLotDetailShowsTheLot() {
        LimitProductDetailActivity lot = ccStart("app", "action_start_limit_productDetail", LimitProductDetailActivity.class, "itemId", 7001);
        waitForText(lot, "寿山石印章");
        assertEquals("7001", Backend.requests("epai_api/FlashAuction/goodsDetail").get(0).param("itemId"));
        // a reminder before the end, then cancelled
        lot.findViewById(R.id.iv_remind).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitFor("the reminder", () -> lot.findViewById(R.id.iv_cancel_remind).getVisibility() == View.VISIBLE);
        assertEquals("5", Backend.store().find("limitReminds", "itemId", "7001").getString("minutes"));
        lot.findViewById(R.id.iv_cancel_remind).performClick();
        waitFor("the reminder cancelled", () -> lot.findViewById(R.id.iv_remind).getVisibility() == View.VISIBLE);
        assertTrue(Backend.store().table("limitReminds").isEmpty());
    }

    @Test
    public void job34BidOnATimedLotIsKeptByTheStandIn() {
        SPUtils.setParam(app, "real_name", true);
        SPUtils.setParam(app, "login_has_phone", true);
        LimitProductDetailActivity lot = ccStart("app", "action_start_limit_productDetail", LimitProductDetailActivity.class, "itemId", 7001);
        waitForText(lot, "寿山石印章");
        lot.findViewById(R.id.tv_trust_bid).performClick();
        waitFor("the bid dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bid).performClick();
        waitFor("the bid", () -> !Backend.requests("epai_api/FlashAuction/orderItemBid").isEmpty());
        String price = Backend.requests("epai_api/FlashAuction/orderItemBid").get(0).param("curPrice");
        JSONObject bid = Backend.store().find("limitBids", "itemId", 7001);
        assertEquals(member.getString("memberId"), bid.getString("memberId"));
        assertEquals(Double.parseDouble(price), bid.getDoubleValue("price"), 0.001);
        // the bid comes back over the timed-auction bus the screen listens on
        assertEquals("7001", Backend.requests("epai_limit_msgbus/websocket").get(0).param("object_id"));
        waitFor("the pushed lead", () -> "我已领先".equals(((TextView) lot.findViewById(R.id.tv_trust_bid)).getText().toString()));
    }

    @Test
    public void job35SessionDepositGoesToPayAndStaysUnpaid() {
        verifiedMember();
        Backend.store().find("limitSessions", "sessionId", 6001).put("actItemDeposit", 500); // the session asks a deposit
        LimitSessionDetailActivity session = ccStart("app", "action_start_limit_sessiondetail", LimitSessionDetailActivity.class, "sessionId", 6001);
        waitForText(session, "寿山石印章");
        session.findViewById(R.id.ll_pay).performClick();
        LimitDepositActivity deposit = next(LimitDepositActivity.class);
        waitForText(deposit, "嘉德拍卖 | 文房雅玩限时拍");
        assertEquals("500", ((TextView) deposit.findViewById(R.id.et_actItemdeposit)).getText().toString());
        deposit.findViewById(R.id.tv_pay).performClick();
        LimitPayActivity pay = next(LimitPayActivity.class);
        waitForText(pay, "账户余额(余额：RMB 12000)");
        assertEquals("500", Backend.requests("epai_api/FlashAuction/limitPayChannelList").get(0).param("payAmount"));

        pay.findViewById(R.id.tv_confirm_pay).performClick(); // the balance is chosen: it covers the deposit
        waitFor("the pay answer", () -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        Call statement = Backend.requests("epai_api/YeePay/limitPayStatement").get(0);
        assertEquals("6001", statement.param("sessionId"));
        assertEquals("8888", statement.param("channelId"));
        assertEquals("500", statement.param("balancePayAmount"));
        assertNull("an unpaid deposit shows no result", shadowOf(app).getNextStartedActivity());
        assertTrue(Backend.store().table("limitDeposits").isEmpty());
    }

    @Test
    public void job36ShippedTimedLotIsReceivedFromTheWonList() {
        // a timed session that has ended, whose lot the member won and the house has shipped
        JSONObject ended = (JSONObject) Backend.store().find("limitSessions", "sessionId", 6001).clone();
        ended.put("sessionId", "6002");
        ended.put("sessionName", "书画限时拍");
        ended.put("sessionEndTime", "2026-01-10 20:00:00");
        Backend.store().insert("limitSessions", null, ended);
        JSONObject lot = (JSONObject) Backend.store().find("limitItems", "itemId", 7002).clone();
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
        bid.put("time", System.currentTimeMillis());
        Backend.store().insert("limitBids", "bidId", bid);
        JSONObject order = new JSONObject(true);
        order.put("orderId", 7101);
        order.put("orderStatus", 3);
        order.put("logCompName", "顺丰速运");
        order.put("trackingNumber", "SF1234567890");
        Backend.store().insert("limitOrders", null, order);

        LimitGetActivity won = ccStart("app", "action_limitorder_yijingde", LimitGetActivity.class);
        waitForText(won, "青花笔筒");
        assertEquals("3", Backend.requests("epai_api/FlashAuction/orderList").get(0).param("queryChannel"));
        withText(won, "查看物流").performClick();
        LimitLogisticDetailActiviy parcels = next(LimitLogisticDetailActiviy.class);
        waitForText(parcels, "顺丰速运: SF1234567890");
        parcels.findViewById(R.id.llMoreImage).performClick();
        waitForText(next(LimitPageInfoListActivity.class), "青花笔筒"); // what the parcel holds
        long lists = won.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.velvotia.epai_android.fragment.LimitGetFragment).count();
        int before = Backend.requests("epai_api/FlashAuction/orderList").size();
        withText(won, "确认收货").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        waitFor("the receipt", () -> !Backend.requests("epai_api/FlashAuction/confirmReceipt").isEmpty());
        assertEquals("7101", Backend.requests("epai_api/FlashAuction/confirmReceipt").get(0).param("orderId"));
        waitFor("the lists reloaded", () -> Backend.requests("epai_api/FlashAuction/orderList").size() >= before + lists);
        waitForText(won, "删除订单"); // a received order can be deleted
        assertEquals(4, Backend.store().find("limitOrders", "orderId", 7101).getIntValue("orderStatus"));
    }

    @Test
    public void job37TimedSearchFindsLotsAndSessionsByName() {
        // nothing in the program starts the search: opened by the Intent its code takes
        LimitSearchActivity search = build(LimitSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_search)).setText("印章");
        search.findViewById(R.id.iv_search).performClick();
        LimitSearchResultActivity result = next(LimitSearchResultActivity.class);
        waitForText(result, "(1件)");
        waitForText(result, "(1场)");
        assertEquals("印章", Backend.requests("epai_api/FlashAuction/searchIndex").get(0).param("keyword"));
    }

    /** The first shown view whose text is text. */
    private static View withText(Activity screen, String text) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) {
                return v;
            }
        }
        throw new AssertionError("no \"" + text + "\" shown on " + screen.getClass().getSimpleName() + ": " + texts(screen));
    }
}
