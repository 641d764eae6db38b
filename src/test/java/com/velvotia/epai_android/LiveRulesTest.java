/*
 * Robolectric tests for the timed-auction lot, session and bid-list screens and for the live
 * picture-auction room. They run against the Backend test store and check what each screen shows
 * and what the store and its request log hold afterwards. Each test first edits rows in
 * Backend.store(), such as bids, session deposits, members, orders or errata notices. It then
 * opens a screen, waits for its requests and views, and acts by tapping. The helpers otherBid,
 * timedLot and bidDialog prepare lot 7001 and its bid dialog, and the live-room tests pause their
 * controller when they finish.
 */
package com.velvotia.epai_android;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.base.Url;
import com.example.base.Shown;

import com.velrifen.MallTestSupport;
import com.velvotia.epai_android.activity.BindPhoneActivity;
import com.velvotia.epai_android.activity.LimitBidListActivity;
import com.velvotia.epai_android.activity.LimitProductDetailActivity;
import com.velvotia.epai_android.activity.LimitSessionDetailActivity;
import com.velvotia.epai_android.activity.MistakeNoticeDetailFragment;
import com.velvotia.epai_android.activity.live_video.LivePicRoomActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the live and timed-auction jobs rest on: the price ladder, refused bids, commissions, the session deposit, the end. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowTrtcCloudJni.class, ShadowLiteavLog.class}, qualifiers = "w400dp-h800dp")
public class LiveRulesTest extends MallTestSupport {
    // Runs before each test, so every store edit a test makes is applied on top of what startMalls
    // sets up.
    @Before
    public void setUp() {
        startMalls();
    }

    /** A bid of another bidder on the timed lot, as the stand-in keeps it. */
    private static void otherBid(int itemId, double price) {
        // The true flag makes fastjson keep the keys in insertion order.
        JSONObject bid = new JSONObject(true);
        bid.put("itemId", itemId);
        bid.put("memberId", 1002);
        bid.put("memberMobile", "13800000002");
        bid.put("price", price);
        bid.put("time", System.currentTimeMillis());
        Backend.store().insert("limitBids", "bidId", bid);
    }

    // Opens lot 7001 through ccStart and returns only once its title text is shown, so callers can
    // tap views that depend on the loaded lot.
    private LimitProductDetailActivity timedLot() {
        LimitProductDetailActivity lot = ccStart("app", "action_start_limit_productDetail", LimitProductDetailActivity.class, "itemId", 7001);
        waitShown(lot, "寿山石印章");
        return lot;
    }

    /** Opens the bid dialog of the lot and waits for it. */
    private static Dialog bidDialog(LimitProductDetailActivity lot) {
        Shown.tap(lot.findViewById(R.id.tv_trust_bid));
        // The null check comes first because no dialog may have been shown yet when polling
        // starts.
        waitFor("the bid dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void timedBidDialogOffersTheNextRungOfTheLadder() {
        // Worked case: with the top bid at 950, the next rung is 950 + 50 = 1,000, and the rung
        // after that is 1,000 + 100 = 1,100.
        otherBid(7001, 950); // below 1,000 the ladder climbs by 50, from 1,000 by 100
        Dialog dialog = bidDialog(timedLot());
        // The price field is prefilled with the next rung, and the raise-range field shows the
        // rung after it.
        assertEquals("1,000", Shown.<TextView>assertShown(dialog.findViewById(R.id.et_price)).getText().toString());
        assertEquals("1,100", Shown.<TextView>assertShown(dialog.findViewById(R.id.tv_itemRaiseRange)).getText().toString());
    }

    @Test
    public void timedBidWithoutTheSessionDepositIsRefusedAndOffersTheTopUp() {
        // A per-lot deposit of 500 with a ratio of 5 is required, and the member has paid none.
        Backend.store().find("limitSessions", "sessionId", 6001).put("actItemDeposit", 500);
        Backend.store().find("limitSessions", "sessionId", 6001).put("actRatioNum", 5); // bids up to 5 times the deposit
        Dialog dialog = bidDialog(timedLot());
        Shown.tap(dialog.findViewById(R.id.tv_bid));
        // The bid must actually reach the server before the refusal is checked, so the top-up
        // dialog cannot come from a purely local check.
        waitFor("the bid", () -> !Backend.requests("epai_api/FlashAuction/orderItemBid").isEmpty());
        // The bid dialog is excluded so that the wait ends only when a different, newer dialog is
        // showing.
        waitFor("the top-up dialog", () -> ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
        waitShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保证金比例为 1:5");
        // The refused bid must leave no row in limitBids.
        assertTrue(Backend.store().table("limitBids").isEmpty());
    }

    /** A member who signed up by name and bound no phone logs in with his name. */
    private static void logInWithoutABoundPhone() {
        JSONObject unbound = Backend.store().find("members", "memberId", 1002);
        // The copy is taken before the row is edited, so the login is typed with the member's
        // fields as they were, while the stored row loses its phone and is marked as not bound.
        JSONObject typed = unbound.clone();
        unbound.remove("memberMobile");
        unbound.put("mobileBindingStatus", 0);
        logInOnScreen(typed);
    }

    @Test
    public void timedDepositWithoutABoundPhoneAsksToBindOne() {
        logInWithoutABoundPhone();
        Backend.store().find("limitSessions", "sessionId", 6001).put("actItemDeposit", 500);
        LimitSessionDetailActivity session = ccStart("app", "action_start_limit_sessiondetail", LimitSessionDetailActivity.class, "sessionId", 6001);
        waitShown(session, "寿山石印章");
        // Tapping the deposit payment area must show the bind-phone toast and then open
        // BindPhoneActivity instead of paying.
        Shown.tap(session.findViewById(R.id.ll_pay));
        assertEquals("请先绑定手机号", ShadowToast.getTextOfLatestToast());
        next(BindPhoneActivity.class);
    }

    @Test
    public void timedBidWithoutABoundPhoneAsksToBindOne() {
        logInWithoutABoundPhone();
        // The toast is read right after the tap with no wait, so the phone check is expected to
        // happen at once, before any request.
        Shown.tap(timedLot().findViewById(R.id.tv_trust_bid));
        assertEquals("请先绑定手机号", ShadowToast.getTextOfLatestToast());
        next(BindPhoneActivity.class);
    }

    @Test
    public void timedBidListScrolledToItsEndShowsEachBidOnce() {
        for (int i = 1; i <= 25; i++) {
            // The 25 bids are priced 1,100 to 3,500, so a page of 20 leaves 5 for a second load.
            otherBid(7001, 1000 + 100 * i); // more bids than the list's page of 20
        }
        // as the lot page's 查看全部出价 opens it
        LimitBidListActivity bids = Robolectric.buildActivity(LimitBidListActivity.class,
                new Intent(app, LimitBidListActivity.class).putExtra("itemId", 7001)).setup().get();
        RecyclerView rows = bids.findViewById(R.id.rc_bidlist);
        waitFor("the bids", () -> rows.getAdapter().getItemCount() >= 25);
        // Scrolling to the last row triggers the list's load of the next page, and frames then
        // runs 1,000 ms of frames so the scroll can finish.
        rows.smoothScrollToPosition(24);
        frames(bids, 1000);
        // A second memberBidList request shows that the next load was sent.
        waitFor("the next load", () -> Backend.requests("epai_api/FlashAuction/memberBidList").size() >= 2);
        answered();
        int bidRows = 0;
        // Only rows with the same view type as row 0 are counted, so footer or loading rows of any
        // other type are left out; a count of 25 means no bid was added twice.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            bidRows += rows.getAdapter().getItemViewType(i) == rows.getAdapter().getItemViewType(0) ? 1 : 0;
        }
        assertEquals(25, bidRows);
    }

    @Test
    public void timedSessionNoLongerThereSaysSoAndItsShareOpensNothing() {
        // Session 6999 has no row in the store, so the screen shows the not-found toast.
        LimitSessionDetailActivity session = ccStart("app", "action_start_limit_sessiondetail", LimitSessionDetailActivity.class, "sessionId", 6999);
        waitFor("the answer", () -> "专场不存在".equals(ShadowToast.getTextOfLatestToast()));
        Shown.tap(session.findViewById(R.id.rl_share));
        // With no session loaded, tapping share must start no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void timedLotOfAnEndedSessionTakesNoBids() {
        Backend.store().find("limitSessions", "sessionId", 6001).put("sessionEndTime", "2026-01-10 20:00:00");
        LimitProductDetailActivity lot = timedLot();
        TextView bid = lot.findViewById(R.id.tv_trust_bid);
        // The button's text and visibility change only after the lot loads, so the wait checks
        // both before the asserts run.
        waitFor("the ended lot", () -> "已结束".equals(bid.getText().toString()) && Shown.shown(bid));
        assertFalse(bid.isEnabled());
        // An ended lot also hides the proxy-bid button.
        assertEquals(View.GONE, lot.findViewById(R.id.tv_proxy_bid).getVisibility());
    }

    @Test
    public void liveBidUnderTheAskIsRefused() {
        ActivityController<LivePicRoomActivity> opened = Robolectric.buildActivity(LivePicRoomActivity.class,
                new Intent(app, LivePicRoomActivity.class).putExtra("sessionId", 4001)).setup();
        LivePicRoomActivity room = opened.get();
        waitShown(room, "Lot 101 宋 龙泉窑青釉碗");
        // The bid is placed only after the room has asked for the member's bid limit.
        waitFor("the bid limit", () -> !Backend.requests("live/auction/client/userCatBal").isEmpty());
        // another bidder takes the start price in the hall; the room has not heard of it yet
        JSONObject hall = new JSONObject(true);
        // This bid of 50,000 is written straight into the store, so the ask the room shows is out
        // of date when the member bids.
        hall.put("itemId", 5001);
        hall.put("sessionId", 4001);
        hall.put("memberId", 1002);
        hall.put("bidPrice", 50000);
        Backend.store().insert("bids", "bidId", hall);
        Shown.tap(room.findViewById(R.id.pai_state));
        // Tapping the state area and then the add button sends the member's bid.
        Shown.tap(room.findViewById(R.id.btn_add));
        waitFor("the bid", () -> !Backend.requests("live/auction/client/bid").isEmpty());
        waitFor("the refusal", () -> "出价失败".equals(ShadowToast.getTextOfLatestToast()));
        // The only row for lot 5001 is the hall bid, so the refused bid was not stored.
        assertEquals(1, Backend.store().where("bids", "itemId", 5001).size());
        opened.pause();
    }

    @Test
    public void liveRoomShowsTheMembersCommissionOnTheLotInPlaceOfTheBid() {
        // The commission is stored on the member's order row for lot 5001.
        Backend.store().find("myOrders", "itemId", 5001).put("interestMemTrustPrice", 60000L); // the member's commission
        ActivityController<LivePicRoomActivity> opened = Robolectric.buildActivity(LivePicRoomActivity.class,
                new Intent(app, LivePicRoomActivity.class).putExtra("sessionId", 4001)).setup();
        LivePicRoomActivity room = opened.get();
        waitShown(room, "Lot 101 宋 龙泉窑青釉碗");
        DiscoverJobsTest.answered(); // the first ask, for no lot yet, is answered before the member leaves
        // Resuming makes the room ask again, this time for the lot it now shows.
        opened.pause().resume(); // the member comes back to the room: it asks for his commission on the lot it shows
        // Only a trust request carrying catAucId 5001 counts, since the first request named no
        // lot.
        waitFor("the commission on the lot", () -> Backend.requests("live/auction/client/trust").stream().anyMatch(c -> "5001".equals(c.param("catAucId"))));
        DiscoverJobsTest.answered();
        Shown.tap(room.findViewById(R.id.pai_state));
        // Tapping the state area must show the stored commission in place of a bid button.
        waitShown(room, "已委托 RMB 60000");
        opened.pause();
    }

    @Test
    public void liveRoomsErrataNoticeOfAPdfOpensThePdfPage() {
        // The notice's only picture is a PDF.
        Backend.store().find("mistakes", "misid", 1).put("misPicArr", JSONArray.parseArray("[\"https://imgqn.auction.example/mistake/1.pdf\"]"));
        ActivityController<LivePicRoomActivity> opened = Robolectric.buildActivity(LivePicRoomActivity.class,
                new Intent(app, LivePicRoomActivity.class).putExtra("sessionId", 4001)).setup();
        LivePicRoomActivity room = opened.get();
        waitShown(room, "Lot 101 宋 龙泉窑青釉碗");
        Shown.tap(room.findViewById(R.id.popKwLl));
        waitFor("the notice", () -> !Backend.requests("epai_api/Mistake/noticeDetail").isEmpty());
        DiscoverJobsTest.answered();
        // get() fails the test if no errata fragment was added.
        View notice = room.getSupportFragmentManager().getFragments().stream().filter(MistakeNoticeDetailFragment.class::isInstance).findFirst().get().getView();
        // Earlier starts are cleared, so the assert below sees only the activity opened by the
        // confirmation.
        shadowOf(app).clearNextStartedActivities();
        Shown.tap(notice.findViewById(R.id.moreIv));
        Shown.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The PDF is opened through the pdfh5 viewer page under Url.BASE_URL3, with the file
        // passed as its parameter.
        assertEquals(Url.BASE_URL3 + "pdfh5/pdf.html?file=https://imgqn.auction.example/mistake/1.pdf", shadowOf(app).getNextStartedActivity().getDataString());
        opened.pause();
    }
}
