/*
 * Runs the my orders screens from the hub's entries against the backend data. It covers the
 * all-orders list and an order's detail, the lot pictures, and paying either from the balance or
 * by a bound card. It also covers the finished, balance-due and commissioned tabs, a detail that
 * fails, and changing a commission's price. The payment tests keep the order list's
 * ActivityController so they can pause the list while the pay screen runs and resume it
 * afterwards, which reloads the list into its paid state. Several tests first change order 12001
 * or 12002 in the store to put it into the state they need.
 */
package com.example.mycomponent;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.billy.cc.core.component.CC;
import com.example.base.Shown;
import com.example.mycomponent.view.activity.OrderDetailMyActivity;
import com.example.mycomponent.view.activity.OrderManagerActivity;
import com.example.mycomponent.view.view.OrderIngCommonView;
import com.velvotia.epai_android.PayJobsTest;
import com.velvotia.epai_android.activity.ConfirmPaymentActivity;
import com.velvotia.epai_android.activity.TrustPriceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.LocalDate;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** My auction orders and their tabs, opened from the hub's entries; an order is paid from the list. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersJobTest extends MyAreaTest {
    @Test
    public void listsAllTheMembersOrdersAndOpensOne() throws Exception {
        FragmentActivity hub = openHub();
        Shown.tap(hub.findViewById(R.id.st_order_all));
        OrderManagerActivity orders = startedActivity(OrderManagerActivity.class);

        waitFor("the orders", () -> Shown.shownText(orders, "Lot 101 宋 龙泉窑青釉碗") != null);
        assertNotNull(Shown.shownText(orders, "Lot 201 元 佚名 山水图轴"));
        assertNotNull(Shown.shownText(orders, "RMB 10万"));
        // The list's first request asks for page 1.
        assertEquals("1", Backend.requests("Order/orderAllList").get(0).param("pageNumber"));
        Shown.tapText(orders, "Lot 101 宋 龙泉窑青釉碗");
        OrderDetailMyActivity detail = startedActivity(OrderDetailMyActivity.class);
        waitFor("the order", () -> !Backend.requests("Order/orderInfo").isEmpty());
        // 110,200 is the settlement figure with grouping commas, shown only after the orderInfo
        // answer has landed.
        waitFor("the settlement", () -> Shown.shownText(detail, "110,200") != null);
    }

    /** A lot's row shows its picture, loaded from the image host (com.example.base.utils.GlideUtils). */
    @Test
    public void theOrdersShowTheirLotsPictures() throws Exception {
        Shown.tap(openHub().findViewById(R.id.st_order_all));
        OrderManagerActivity orders = startedActivity(OrderManagerActivity.class);
        waitFor("the orders", () -> Shown.shownText(orders, "Lot 101 宋 龙泉窑青釉碗") != null);

        View row = Shown.shownText(orders, "Lot 101 宋 龙泉窑青釉碗");
        // Walks up from the lot's title until an ancestor holds iv_center, the row's picture view.
        while (row.findViewById(R.id.iv_center) == null) {
            row = (View) row.getParent();
        }
        ImageView picture = Shown.assertShown(row.findViewById(R.id.iv_center));
        // A drawable alone is not enough, because the placeholder resource base_normal_pic_char
        // can fill the view first; the drawable must come from something else.
        waitFor("the lot's picture, not the placeholder", () -> picture.getDrawable() != null
                && shadowOf(picture.getDrawable()).getCreatedFromResId() != com.example.base.R.mipmap.base_normal_pic_char);
    }

    /** The order's pay button opens the pay screen (CC app/action_start_confirm_pay), which pays from the balance; the paid lot's detail tells its auction's dates, what was paid and when. */
    @Test
    public void paysForAWonLotFromTheBalance() throws Exception {
        // needMoney 8000 is below the member's 12000.00 balance, so the balance covers the order.
        Backend.store().find("myOrders", "orderId", 12001).put("needMoney", 8000);
        FragmentActivity hub = openHub();
        Shown.tap(hub.findViewById(R.id.st_order_all));
        // PayJobsTest.screen hands back a controller for the started list screen, which this test
        // keeps so it can pause and resume that screen around the pay screen.
        ActivityController<OrderManagerActivity> orders = PayJobsTest.screen(OrderManagerActivity.class);
        waitFor("the orders", () -> Shown.shownText(orders.get(), "立即补款") != null);

        Shown.tapText(orders.get(), "立即补款");
        // The list is paused as Android would pause it when the pay screen comes on top; resuming
        // it afterwards makes it load again.
        orders.pause();
        ConfirmPaymentActivity pay = startedActivity(ConfirmPaymentActivity.class);
        waitFor("the amount due", () -> Shown.shownText(pay, "8,000") != null);
        Shown.tap(pay.findViewById(com.velvotia.epai_android.R.id.tv_confirm_pay));
        // Paying from the balance finishes the pay screen, and waitFor polls isFinishing for that.
        waitFor("the pay screen closed", pay::isFinishing);
        orders.resume();

        waitFor("the lot paid", () -> Shown.shownText(orders.get(), "待确认收货方式") != null);
        assertNull(Shown.shownText(orders.get(), "立即补款"));
        Shown.tapText(orders.get(), "Lot 101 宋 龙泉窑青釉碗");
        OrderDetailMyActivity detail = startedActivity(OrderDetailMyActivity.class);
        waitFor("the paid lot", () -> Shown.shownText(detail, "待确认收货方式") != null);
        // The detail also shows the auction's dates, joined with a dash and written as
        // year.month.day.
        Shown.assertShown(Shown.shownText(detail, "拍卖时间：2026.05.18-05.21"));
        View paid = Shown.shownText(detail, "实付人民币");
        while (!(paid instanceof OrderIngCommonView)) {
            paid = (View) paid.getParent();
        }
        // The paid amount is looked up inside the OrderIngCommonView that holds 实付人民币, so the
        // check cannot match 8,000 somewhere else on the page.
        Shown.assertShown(Shown.shownText(paid, "8,000"));
        // The pay time must show today's date in ISO form, yyyy-MM-dd.
        Shown.assertShown(Shown.shownText(detail, LocalDate.now().toString()));
        // 12000.00 less the 8000 paid leaves 4000.00. The pay statement here carries channelId
        // 8888, while the card test below expects 123.
        assertEquals("4000.00", Backend.store().find("members", "memberId", 1001).getString("userBalance"));
        assertEquals("8888", Backend.requests("YeePay/orderPayStatement").get(0).param("channelId"));
    }

    /** With a balance that covers the order (its box ticked), a bound card tapped pays by card and leaves the balance alone. */
    @Test
    public void aBoundCardTappedOverACoveringBalancePaysByCard() throws Exception {
        Backend.store().find("myOrders", "orderId", 12001).put("needMoney", 8000);
        FragmentActivity hub = openHub();
        Shown.tap(hub.findViewById(R.id.st_order_all));
        ActivityController<OrderManagerActivity> orders = PayJobsTest.screen(OrderManagerActivity.class);
        waitFor("the orders", () -> Shown.shownText(orders.get(), "立即补款") != null);

        Shown.tapText(orders.get(), "立即补款");
        orders.pause();
        ConfirmPaymentActivity pay = startedActivity(ConfirmPaymentActivity.class);
        waitFor("the amount due and the card", () -> Shown.shownText(pay, "8,000") != null && Shown.shownText(pay, "工商银行") != null);
        // With the balance box ticked because the balance covers the order, tapping the card must
        // switch the payment to that card.
        Shown.tapText(pay, "工商银行");
        Shown.tap(pay.findViewById(com.velvotia.epai_android.R.id.tv_confirm_pay));
        // The pay statement goes out first with channelId 123, then the bind-card call for card
        // 31001, and the balance stays at 12000.00.
        waitFor("the payment", () -> !Backend.requests("YeePay/orderPayStatement").isEmpty());
        assertEquals("123", Backend.requests("YeePay/orderPayStatement").get(0).param("channelId"));
        waitFor("the card pay", () -> !Backend.requests("YeePay/existingBindBankCard").isEmpty());
        assertEquals("31001", Backend.requests("YeePay/existingBindBankCard").get(0).param("memBankCardId"));
        assertEquals("12000.00", Backend.store().find("members", "memberId", 1001).getString("userBalance"));
    }

    @Test
    public void theFinishedTabListsTheReceivedLotsUnderReadableTabs() throws Exception {
        // Order 12001 is set to done so that it belongs on the 已完成 tab.
        Backend.store().find("myOrders", "orderId", 12001).put("state", "done");
        Shown.tap(openHub().findViewById(R.id.st_order_all));
        OrderManagerActivity orders = startedActivity(OrderManagerActivity.class);
        Shown.tapText(orders, "已完成");

        ViewPager pages = orders.findViewById(R.id.vp);
        // waitOnPage advances the pager's scroll until the session's start date shows; the 已完成
        // page is pager index 6.
        waitOnPage(pages, orders, "开拍时间 2026-05-18");
        assertEquals(6, pages.getCurrentItem());
        assertNotNull(Shown.shownText(orders, "Lot 101 宋 龙泉窑青釉碗"));
        int selected = Shown.shownText(orders, "已完成").getCurrentTextColor();
        int other = Shown.shownText(orders, "全部").getCurrentTextColor();
        // Masking with 0xFFFFFF drops the alpha, so a title whose colour is white at any opacity
        // fails; the two titles must also differ.
        assertNotEquals("a title white on the white strip", 0xFFFFFF, selected & 0xFFFFFF);
        assertNotEquals("a title white on the white strip", 0xFFFFFF, other & 0xFFFFFF);
        assertNotEquals("the selected tab told apart", selected, other);
    }

    /** A received lot's detail, opened by its order id, that the server fails on tells the error and shows no made-up order. */
    @Test
    public void aReceivedLotsDetailThatFailsShowsNoMadeUpOrder() throws Exception {
        // The row is kept in a variable so that it can be changed after the list has loaded.
        JSONObject lot = Backend.store().find("myOrders", "orderId", 12001);
        lot.put("state", "done");
        Shown.tap(openHub().findViewById(R.id.st_order_all));
        OrderManagerActivity orders = startedActivity(OrderManagerActivity.class);
        waitFor("the orders", () -> Shown.shownText(orders, "Lot 101 宋 龙泉窑青釉碗") != null);

        lot.remove("orderNumber"); // from here the stand-in fails on the member's orders (HTTP 500)
        Shown.tapText(orders, "Lot 101 宋 龙泉窑青釉碗");
        OrderDetailMyActivity detail = startedActivity(OrderDetailMyActivity.class);
        waitFor("the detail asked", () -> !Backend.requests("epai_api/Logistical/orderDetail").isEmpty());
        // The detail's failure must appear as this text in the latest toast.
        waitFor("the error told", () -> "请求错误，请稍候再试".equals(ShadowToast.getTextOfLatestToast()));
        // This lot name must be absent from the failed detail.
        assertNull(Shown.shownText(detail, "Lot 1612 拍品的名字"));
    }

    /** The 结余款 tab lists the lot whose balance is due; ticked, it is paid from the balance and leaves the tab. */
    @Test
    public void theBalanceTabListsTheLotsWhoseBalanceIsDue() throws Exception {
        JSONObject lot = Backend.store().find("myOrders", "orderId", 12001);
        lot.put("state", "balance");
        lot.put("needMoney", 8000);
        // payAmountReimbursement is set to the RMB total in ntmumRmb less the 8000 still due.
        lot.put("payAmountReimbursement", lot.getDoubleValue("ntmumRmb") - 8000); // the rest was paid in advance
        // left is the member's balance after paying, 12000.00 − 8000 = 4000, later compared with
        // the hub's figure formatted as 4,000.
        BigDecimal left = Backend.store().find("members", "memberId", 1001).getBigDecimal("userBalance").subtract(lot.getBigDecimal("needMoney"));
        FragmentActivity hub = openHub();
        Shown.tap(hub.findViewById(R.id.fragment_sl_jieyukuan));
        ActivityController<OrderManagerActivity> orders = PayJobsTest.screen(OrderManagerActivity.class);

        // The list first asks for the per-tab counts, and the count line must read 平台代付 1 before
        // the lot row is checked.
        waitFor("the settlements", () -> !Backend.requests("accounting/list/num").isEmpty());
        waitFor("the counts", () -> Shown.shownText(orders.get(), "平台代付 1") != null);
        waitFor("the lot", () -> Shown.shownText(orders.get(), "Lot 101 宋 龙泉窑青釉碗") != null);
        assertNotNull(Shown.shownText(orders.get(), "共1件")); // its session's line
        // Ticking the row's check box makes the pay button read 去支付(1).
        Shown.tap(orders.get().findViewById(R.id.rl_center_check));
        Shown.tapText(orders.get(), "去支付(1)");
        orders.pause();
        ConfirmPaymentActivity pay = startedActivity(ConfirmPaymentActivity.class);
        // The amount is formatted as the screen formats it: %,d of 8000 gives 8,000.
        waitFor("the amount due", () -> Shown.shownText(pay, String.format("%,d", lot.getLongValue("needMoney"))) != null);
        Shown.tap(pay.findViewById(com.velvotia.epai_android.R.id.tv_confirm_pay));
        waitFor("the pay screen closed", pay::isFinishing);
        orders.resume();

        waitFor("the lot gone", () -> Shown.shownText(orders.get(), "Lot 101 宋 龙泉窑青釉碗") == null);
        // A freshly opened hub must show the reduced balance inside ps_center.
        Shown.assertShown(Shown.shownText(openHub().findViewById(R.id.ps_center), String.format("%,d", left.longValue())));
    }

    /** Back from the pay screen unpaid, 全选 ticks the lot again. */
    @Test
    public void selectAllTicksTheLotsAgainAfterTheirReload() throws Exception {
        JSONObject lot = Backend.store().find("myOrders", "orderId", 12001);
        lot.put("state", "balance");
        lot.put("needMoney", 8000);
        Shown.tap(openHub().findViewById(R.id.fragment_sl_jieyukuan));
        ActivityController<OrderManagerActivity> orders = PayJobsTest.screen(OrderManagerActivity.class);
        waitFor("the lot", () -> Shown.shownText(orders.get(), "Lot 101 宋 龙泉窑青釉碗") != null);
        // Tapping ll_left ticks every lot, here the single one, so the button reads 去支付(1).
        Shown.tap(orders.get().findViewById(R.id.ll_left));
        Shown.tapText(orders.get(), "去支付(1)");
        orders.pause();
        // The pay screen is closed unpaid. Resuming the list reloads it with nothing ticked, and
        // the button reads 去支付(0).
        startedActivity(ConfirmPaymentActivity.class).finish();
        orders.resume();
        waitFor("the lots reloaded, none ticked", () -> Shown.shownText(orders.get(), "去支付(0)") != null);

        // Select-all after the reload must tick the reloaded lot again.
        Shown.tap(orders.get().findViewById(R.id.ll_left));
        assertNotNull(Shown.shownText(orders.get(), "去支付(1)"));
    }

    /** An online commission's 修改 opens the commission page of its lot. */
    @Test
    public void aCommissionsPriceIsChangedFromItsDetail() throws Exception {
        // Order 12002 gets entrustType 2, so that its detail offers 修改.
        Backend.store().find("myOrders", "orderId", 12002).put("entrustType", 2);
        Shown.tap(openHub().findViewById(R.id.fragment_sl_yiweituo));
        OrderManagerActivity orders = startedActivity(OrderManagerActivity.class);
        waitFor("the commission", () -> Shown.shownText(orders, "Lot 201 元 佚名 山水图轴") != null);
        Shown.tapText(orders, "Lot 201 元 佚名 山水图轴");
        OrderDetailMyActivity detail = startedActivity(OrderDetailMyActivity.class);
        waitFor("the commission's price", () -> Shown.shownText(detail, "修改") != null);

        Shown.tapText(detail, "修改");
        startedActivity(TrustPriceActivity.class);
        waitFor("the lot's offer", () -> !Backend.requests("epai_api/PayRouting/goodsInfo").isEmpty());
        // The commission page asks goodsInfo for the commissioned lot, item 5004.
        assertEquals("5004", Backend.requests("epai_api/PayRouting/goodsInfo").get(0).param("itemId"));
    }

    @Test
    public void theCommissionedTabListsTheCommissions() throws Exception {
        FragmentActivity hub = openHub();
        Shown.tap(hub.findViewById(R.id.fragment_sl_yiweituo));
        OrderManagerActivity orders = startedActivity(OrderManagerActivity.class);

        waitFor("the commission", () -> Shown.shownText(orders, "Lot 201 元 佚名 山水图轴") != null);
        // The commission row must also show the number 010-65000001 from the stored order.
        assertNotNull(Shown.shownText(orders, "010-65000001"));
    }
}
