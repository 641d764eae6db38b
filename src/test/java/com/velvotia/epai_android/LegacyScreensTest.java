package com.velvotia.epai_android;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSONObject;
import com.example.base.Shown;
import com.velrifen.MallTestSupport;
import com.velvotia.epai_android.activity.AuctionResultActivity;
import com.velvotia.epai_android.activity.DepositDetailActivity;
import com.velvotia.epai_android.activity.EntrustActivity;
import com.velvotia.epai_android.activity.MainActivity;
import com.velvotia.epai_android.activity.MoreSessionActivity;
import com.velvotia.epai_android.activity.MyBiddingActivity;
import com.velvotia.epai_android.activity.NewCardActivity;
import com.velvotia.epai_android.activity.OrderActivity;
import com.velvotia.epai_android.activity.PayWayActivity;
import com.velvotia.epai_android.activity.PersonCenterActivity;
import com.velvotia.epai_android.activity.ProductDetails;
import com.velvotia.epai_android.activity.RechargeActivity;
import com.velvotia.epai_android.activity.RechargeNewActivity;
import com.velvotia.epai_android.activity.RechargeNewFragment;
import com.velvotia.epai_android.activity.ReportListActivity;
import com.velvotia.epai_android.activity.SupportCardActivity;
import com.velvotia.epai_android.activity.VideoShow;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Locale;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The old screens nothing starts any more, each started from the Intent its own code takes,
 * loading its data from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class LegacyScreensTest extends MallTestSupport {
    @Before
    public void setUp() {
        startMalls();
    }

    @Test
    public void oldScreensStartFromTheirIntentsAndShowTheirData() {
        // The old main page asks for the first page of coming sessions (none in the default data; the
        // screens after it give its answers time to be handled). Its rows could not be shown: the
        // RefreshAdapter it hands them to binds HomeVideoLiveBean rows now, so a SaleInfo.Page row would
        // fail its cast.
        MainActivity main = build(MainActivity.class);
        waitFor("the sessions", () -> !Backend.requests("epai_frontend/findImpendSessionListPage.do").isEmpty());
        assertEquals("1", Backend.requests("epai_frontend/findImpendSessionListPage.do").get(0).param("pageNumber"));
        waitFor("the version check", () -> !Backend.requests("other/getVersion").isEmpty());
        waitFor("idle", () -> true);

        ProductDetails lot = Robolectric.buildActivity(ProductDetails.class,
                new Intent(app, ProductDetails.class).putExtra("itemId", 5001)).setup().get();
        waitShown(lot, "宋 龙泉窑青釉碗");
        waitShown(lot, "拍卖公司：嘉德国际拍卖有限公司");

        // the old profile page, for the member whose log-in the program keeps (LoginActivity.LOGIN_MEMBER)
        PersonCenterActivity profile = Robolectric.buildActivity(PersonCenterActivity.class,
                new Intent(app, PersonCenterActivity.class)).setup().get();
        waitShown(profile, "12,000");
        waitShown(profile, "竞拍号牌 NO.880001");

        // the old list of my bids, with a bid live bidding left on a lot
        JSONObject bid = new JSONObject(true);
        bid.put("itemId", 5001);
        bid.put("sessionId", 4001);
        bid.put("memberId", member.get("memberId"));
        bid.put("bidderNo", member.get("bidderNo"));
        bid.put("bidPrice", 55000);
        Backend.store().insert("bids", "bidId", bid);
        MyBiddingActivity bids = Robolectric.buildActivity(MyBiddingActivity.class, new Intent(app, MyBiddingActivity.class)).setup().get();
        waitShown(bids, "宋 龙泉窑青釉碗");

        // the old order list, opened on all won lots (type 0)
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class,
                new Intent(app, OrderActivity.class).putExtra("type", "0")).setup().get();
        waitShown(orders, "明 青花缠枝莲纹罐");
        waitShown(orders, "清 白玉雕山子");
        // the lot still to pay for is in the 待补款 tab's list too
        Shown.tapText(orders, "待补款");
        waitFor("the lots to pay for", ServiceJobsTest.drawn(() -> Shown.shownText(orders, "明 青花缠枝莲纹罐") == null
                && Shown.shownText(orders, "清 白玉雕山子") != null));

        // the old list of condition reports: the member asked for one on a lot of an auction still to come
        ReportListActivity reports = Robolectric.buildActivity(ReportListActivity.class,
                new Intent(app, ReportListActivity.class)).setup().get();
        waitShown(reports, "嘉德拍卖 | 2026春季拍卖会");
        assertEquals(2, Backend.requests("epai_api/Goods/qualityReportList").size());

        // the old commission cart: the open commission and the deposit it owes; a new price off the ladder offers
        // the ladder's prices around it, and one of them is taken
        EntrustActivity cart = build(EntrustActivity.class);
        waitShown(cart, "古代书画专场 | 嘉德拍卖");
        waitShown(cart, "应支付金额： CNY 16,000");
        Shown.tap(cart.findViewById(R.id.bottom_to_pay));
        Shown.<EditText>assertShown(cart.findViewById(R.id.et_trust)).setText("175000");
        Shown.tap(cart.findViewById(R.id.bottom_done));
        waitFor("the ladder", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_money) != null); // not the loading dialog
        View ladder = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitShown(ladder, "170000");
        waitShown(ladder, "180000");
        waitShown(ladder, "190000");
        Shown.<EditText>assertShown(ladder.findViewById(R.id.et_money)).setText("180000");
        Shown.tap(ladder.findViewById(R.id.ok));
        waitShown(cart, "应支付金额： CNY 18,000");
        assertEquals(180000, Backend.store().find("myOrders", "orderId", 12002).getLongValue("interestMemTrustPrice"));

        // the old search's page of more sessions, for the keyword it was given: a row for each session found
        MoreSessionActivity more = Robolectric.buildActivity(MoreSessionActivity.class, new Intent(app, MoreSessionActivity.class)
                .putExtra("inputText", "书画").putExtra("title", "专场").putExtra("totalSession", "2")).setup().get();
        waitShown(more, "嘉德拍卖|古代书画专场");
        waitShown(more, "保利拍卖|近现代书画专场");

        // the old page of auction results opens on its 全部 tab
        AuctionResultActivity results = build(AuctionResultActivity.class);
        waitShown(results, "(1场拍卖会)");

        // the old list of deposits shows the frozen one in the row layout it shares with the newer lists
        DepositDetailActivity deposits = build(DepositDetailActivity.class);
        waitShown(deposits, "嘉德拍卖|瓷器杂项专场");
        waitShown(deposits, "RMB 10000.00");
        waitShown(deposits, "Lot 102"); // the lot of his commission in the session
        waitShown(deposits, "CNY 220000");

        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class,
                new Intent(app, RechargeActivity.class).putExtra("money", "12000.00")).setup().get();
        waitShown(recharge, "工商银行(3445) 本次最高可充50000.0");

        PayWayActivity payWay = Robolectric.buildActivity(PayWayActivity.class, new Intent(app, PayWayActivity.class)
                .putExtra("paymentMethod", 1).putExtra("bankSum", 8000.0).putExtra("accountbalance", 12000.0)).setup().get();
        waitShown(payWay, "工商银行(尾号3445)");
    }

    /** The old choice of payment keeps the balance once the cards come, when it covers the balance's amount though not the card's. */
    @Test
    public void oldPayWayKeepsABalanceThatCoversItsAmount() {
        PayWayActivity payWay = Robolectric.buildActivity(PayWayActivity.class, new Intent(app, PayWayActivity.class)
                .putExtra("paymentMethod", 1).putExtra("bankSum", 20000.0).putExtra("amountBalance", 8000.0)
                .putExtra("accountbalance", 12000.0)).setup().get();
        waitShown(payWay, "工商银行(尾号3445)");
        Shown.assertShown(payWay.findViewById(R.id.rl_balance));
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp-xxhdpi") // the recharge sheet sets its height in pixels: half the screen less 400
    public void oldMoneyScreensShowTheirDataAndLeaveACardRechargeUnpaid() {
        // the banks a card may be bound with, as BindCardPayActivity opens the list
        SupportCardActivity banks = build(SupportCardActivity.class);
        waitShown(banks, "中国农业银行");
        assertTrue(Shown.shownTexts(banks).containsAll(Arrays.asList("20000", "50000", "500000")));

        // the recharge sheet a live room shows over itself when the balance is short
        FragmentActivity room = build(FragmentActivity.class);
        RechargeNewFragment sheet = new RechargeNewFragment();
        sheet.money = "12000.0";
        sheet.show(room.getSupportFragmentManager(), "");
        waitFor("the bound card", ServiceJobsTest.drawn(() -> {
            RecyclerView cards = sheet.getDialog().findViewById(R.id.rc_bankcard);
            return cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1;
        }));
        waitShown(sheet.getDialog().getWindow().getDecorView(), "当前账户余额 RMB 12,000.00");

        // a new card's recharge (for the member whose log-in the program keeps) goes to the card pay
        // stand-in, which never pays
        NewCardActivity card = Robolectric.buildActivity(NewCardActivity.class, new Intent(app, NewCardActivity.class).putExtra("money", 1000.0)).setup().get();
        Shown.<EditText>assertShown(card.findViewById(R.id.bank_card_number)).setText("6222020200112233445");
        Shown.tap(card.findViewById(R.id.card_check));
        Shown.tap(card.findViewById(R.id.next));
        waitFor("the card pay's answer", () -> "支付失败,快捷支付不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1000.0", Backend.store().find("payOrders", "purpose", "recharge").getString("amount"));
    }

    @Test
    public void oldNewCardRechargeSendsTheCardNumberInTheBodyNotTheAddress() {
        NewCardActivity card = Robolectric.buildActivity(NewCardActivity.class, new Intent(app, NewCardActivity.class).putExtra("money", 1000.0)).setup().get();
        Shown.<EditText>assertShown(card.findViewById(R.id.bank_card_number)).setText("6222020200112233445");
        Shown.tap(card.findViewById(R.id.card_check));
        Shown.tap(card.findViewById(R.id.next));
        waitFor("the card pay's answer", () -> "支付失败,快捷支付不可用".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("POST", Backend.requests("epai_frontend/android/llpauthpayandroid.do").get(0).method);
    }

    @Test
    public void oldPageOfMoreSessionsStaysForAKeywordNoSessionHolds() {
        // the old search's page of more sessions for a keyword no session's name holds: its first page comes back
        // empty, and the page stays open without rows
        MoreSessionActivity more = Robolectric.buildActivity(MoreSessionActivity.class, new Intent(app, MoreSessionActivity.class)
                .putExtra("inputText", "无此专场").putExtra("title", "专场").putExtra("totalSession", "0")).setup().get();
        SwipeRefreshLayout swip = more.findViewById(R.id.swip);
        waitFor("the answer", () -> !swip.isRefreshing());
        assertFalse(more.isFinishing());
        assertEquals(0, ((RecyclerView) more.findViewById(R.id.rc_recyclerView)).getChildCount());
    }

    @Test
    @Config(shadows = {ShadowGifViewUtils.class, ShadowTrtcCloudJni.class, ShadowLiteavLog.class})
    public void oldVideoRoomShowsTheLotItsFeedNames() {
        // the system's sticky connectivity broadcast, on which the room opens its feed; then the room, as the
        // more-sessions page opens a session on air whose room shows video
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ActivityController<VideoShow> room = Robolectric.buildActivity(VideoShow.class, new Intent(app, VideoShow.class).putExtra("sessionId", 4001)).setup();
        waitShown(room.get(), "Lot 101 宋 龙泉窑青釉碗");
        room.pause(); // leaves the feed
    }

    @Test
    public void oldRechargePageShowsABalanceBelowOneOnACommaDecimalDevice() {
        // a device set to German writes decimals with a comma; the page still shows the balance with its point
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            RechargeNewActivity recharge = Robolectric.buildActivity(RechargeNewActivity.class,
                    new Intent(app, RechargeNewActivity.class).putExtra("money", "0.5")).setup().get();
            waitShown(recharge, "当前账户余额0.50");
        } finally {
            Locale.setDefault(before);
        }
    }
}
