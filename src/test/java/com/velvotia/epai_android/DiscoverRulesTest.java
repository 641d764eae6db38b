/*
 * Robolectric tests that drive the app's screens against the stub Backend and check what the
 * screens send, store and open. Each test opens an activity in one of three ways: with ccStart,
 * with build, or with Robolectric.buildActivity. When a screen's request matters, the test waits
 * with waitFor until that request is in the Backend log and then calls answered() before its next
 * tap. The tests then assert on the next started activity, the latest toast or dialog, the Backend
 * request log and the stored member and order records.
 */
package com.velvotia.epai_android;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.base.Shown;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrifen.MallTestSupport;
import com.velvotia.epai_android.activity.AuthenActivity;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.activity.MainActivity1;
import com.velvotia.epai_android.activity.PatDetailActivity;
import com.velvotia.epai_android.activity.PayEnsureMoneyActivity;
import com.velvotia.epai_android.activity.RechargePayActivity;
import com.velvotia.epai_android.activity.SessionDetailActivity;
import com.velvotia.epai_android.activity.search.NSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.Backend;

import static com.velvotia.epai_android.DiscoverJobsTest.clickText;
import static com.velvotia.epai_android.DiscoverJobsTest.answered;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the discover and auction jobs rest on: what needs a login, a balance short of the deposit, an empty search, clearing the filters. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class DiscoverRulesTest extends MallTestSupport {
    @Before
    public void setUp() {
        // Runs before every test, so later edits such as member.put or Backend.store() changes act
        // on the state this call sets up.
        startMalls();
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void followingAHouseLoggedOutOpensLoginAndSendsNothing() {
        // With the login cleared, the follow tap has to route to the login screen.
        com.velvotia.epai_android.utils.LoginInfoUtils.Companion.clearLoginInfo(app); // the member logs out
        PatDetailActivity house = ccStart("app", "action_company_url", PatDetailActivity.class, "aucrid", 2001);
        // The house detail request has to be seen and answered before the tap, so the follow
        // button acts on a loaded page.
        waitFor("the house", () -> !Backend.requests("epai_api/AuctionhouseDetail/auctionHouse").isEmpty());
        answered();
        Shown.tap(house.findViewById(R.id.tv_follow));
        answered();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The login redirect replaces the follow call, so the log holds no follow request.
        assertTrue(Backend.requests("epai_api/MyFollow/follow").isEmpty());
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void depositAboveTheBalanceGoesToRechargeForTheShortfall() {
        // commission 12002: 10% of 160000 is 16000, the member holds 12000
        PayEnsureMoneyActivity pay = depositPage();
        // The deposit is 16000 and the balance is 12000, so the tap cannot pay and goes to
        // recharge instead.
        Shown.tap(pay.findViewById(R.id.tv_pay));
        Intent recharge = shadowOf(app).getNextStartedActivity();
        assertEquals(RechargePayActivity.class.getName(), recharge.getComponent().getClassName());
        // The shortfall arrives as a string extra: 16000 - 12000 = 4000.
        assertEquals(4000, Double.parseDouble(recharge.getStringExtra("toMoney")), 0.001);
        assertTrue(Backend.requests("epai_api/Pay/proxyPay").isEmpty());
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void aDepositTheBalanceCoversIsPaidFromItAtOnce() {
        // A balance of 20000 covers the 16000 deposit, so the same tap pays directly through
        // proxyPay.
        member.put("userBalance", "20000.00");
        PayEnsureMoneyActivity pay = depositPage();
        Shown.tap(pay.findViewById(R.id.tv_pay)); // 确认支付
        waitFor("the pay", () -> !Backend.requests("epai_api/Pay/proxyPay").isEmpty());
        answered();
        assertEquals("12002", Backend.requests("epai_api/Pay/proxyPay").get(0).param("memtrustId"));
        // The balance drops by the deposit: 20000 - 16000 = 4000.00.
        assertEquals("4000.00", member.getString("userBalance"));
        // The order records the 16000 as paid bail, and the dialog's figure below follows from it:
        // 160000 + 15% of 160000 (24000) = 184000, and 184000 - 16000 = 168000.
        assertEquals(16000, Backend.store().find("myOrders", "orderId", 12002).getDoubleValue("paidBail"), 0.001);
        // once won, the price and the 15% commission less the deposit are still to pay
        assertNotNull(Shown.shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "RMB 168000.00"));
    }

    /** The deposit page as the lot page's "支付金额" button opens it for the member's commission 12002 on lot 5004. */
    private PayEnsureMoneyActivity depositPage() {
        // The activity is built directly with the extras the lot page would pass, rather than
        // reached by navigation.
        PayEnsureMoneyActivity pay = Robolectric.buildActivity(PayEnsureMoneyActivity.class, new Intent(app, PayEnsureMoneyActivity.class)
                .putExtra("memTrustId", 12002).putExtra("sessionId", 4002).putExtra("catId", 5004).putExtra("itemName", "元 佚名 山水图轴")).setup().get();
        // The method returns only once confirmPayment has been sent and answered, so callers tap
        // on a page that holds the deposit figures.
        waitFor("the deposit", () -> !Backend.requests("epai_api/Pay/confirmPayment").isEmpty());
        answered();
        return pay;
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void aReminderWithoutRealNameOffersTheVerification() {
        // The session start is set ahead and member 1001 loses real-name status, so the action
        // button reads 提醒我 and tapping it should offer verification.
        Backend.store().find("sessions", "sessionId", 4001).put("sessionStartTime", "2027-01-18 10:00:00");
        Backend.store().find("members", "memberId", 1001).put("realName", false);
        SessionDetailActivity session = ccStart("app", "start_session_detail", SessionDetailActivity.class, "sessionId", 4001);
        waitShown(session, "提醒我");
        answered();
        Shown.tap(session.findViewById(R.id.tv_action));
        // The dialog may not exist right after the tap, so the test polls until the latest dialog
        // shows the 去实名认证 text.
        waitFor("the verification offered", () -> ShadowDialog.getLatestDialog() != null && Shown.shownText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去实名认证") != null);
        Shown.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去实名认证");
        next(AuthenActivity.class);
        // Going to verification sends no reminder request.
        assertTrue(Backend.requests("epai_api/SpecialplaceDetail/remind").isEmpty());
    }

    @Test
    public void anEmptySearchIsNotSent() {
        NSearchActivity search = build(NSearchActivity.class);
        answered();
        // The click comes with the search field still empty.
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        // Besides the toast, no results screen is started.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A history longer than two rows opens with its toggle and closes with it again, and each move comes to its end. */
    @Test
    public void aLongSearchHistoryOpensAndClosesWithItsToggle() {
        StringBuilder words = new StringBuilder();
        // Thirty comma-separated entries are written before the activity is built, which is enough
        // to overflow two rows.
        for (int i = 1; i <= 30; i++) {
            words.append("青花缠枝莲纹罐").append(i).append(',');
        }
        com.example.base.utils.SPUtils.setParam(app, "search_history", words.toString());
        NSearchActivity search = build(NSearchActivity.class);
        answered();
        Shown.tap(search.findViewById(R.id.guideCancel));
        ViewGroup history = search.findViewById(R.id.searchTFL);
        // The collapsed height is the baseline that both later checks compare against.
        int twoRows = history.getHeight();
        Shown.tap(history.getChildAt(history.getChildCount() - 1)); // the toggle comes last: open
        // 1000 ms of frames let the open animation run to its end; the animation count of zero
        // then confirms nothing is still running.
        frames(search, 1000);
        assertTrue(twoRows + "px, then " + history.getHeight() + "px, " + history.getChildCount() + " tags", history.getHeight() > twoRows);
        assertEquals(0, android.animation.AnimationHandler.getAnimationCount());
        Shown.tap(history.getChildAt(history.getChildCount() - 1)); // close
        frames(search, 1000);
        // Closing has to return to the exact collapsed height, not just a smaller one.
        assertEquals(twoRows, history.getHeight());
        assertEquals(0, android.animation.AnimationHandler.getAnimationCount());
    }

    @Test
    public void resettingTheFiltersReloadsTheWholeList() {
        MainActivity1 main = build(MainActivity1.class);
        answered();
        // Item 1 of the bottom navigation shows the list that loads dynamicAuctionData.
        main.<BottomNavigationView>findViewById(R.id.navigation).setSelectedItemId(1);
        waitFor("the list", () -> !Backend.requests("epai_api/homeRecommend/dynamicAuctionData").isEmpty());
        answered();
        main.findViewById(R.id.tv_filter).performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Opening the region row is what fetches the filter options.
        dialog.findViewById(R.id.rl_recentlimit).performClick();
        waitFor("the filter options", () -> !Backend.requests("epai_api/Goods/jqpmFilter").isEmpty());
        answered();
        // The region 北京 is chosen and then confirmed, so a filter is in force before the reset.
        clickText(dialog, "北京");
        answered();
        dialog.findViewById(com.velrifen.cangbao.R.id.tv_confirm).performClick();
        answered();
        // The log is cleared so that get(0) below reads the request the reset causes.
        Backend.clearRequests();
        dialog.findViewById(com.velrifen.cangbao.R.id.tv_reset).performClick();
        waitFor("the whole list", () -> !Backend.requests("epai_api/homeRecommend/dynamicAuctionData").isEmpty());
        answered();
        // After the reset, the request carries an empty regionIds and the button label goes back
        // to 筛选.
        assertEquals("", Backend.requests("epai_api/homeRecommend/dynamicAuctionData").get(0).param("regionIds"));
        assertEquals("筛选", main.<TextView>findViewById(R.id.tv_filter).getText().toString());
    }
}
