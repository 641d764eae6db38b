/*
 * Drives the recharge and payment screens through Robolectric against Backend and checks the rules
 * money handling depends on: the limits of the amount field, a balance smaller than the amount
 * due, unpaid Alipay and card recharges, money formatting and an ended session. Each test starts
 * its screen with ccStart or a CC call. It waits for the requests Backend has recorded, then
 * asserts on views, toasts, dialogs and the rows Backend stores. For each test the class registers
 * on the default EventBus, so onToLogin can collect the ToLoginBean events that the ended-session
 * test waits for.
 */
package com.velvotia.epai_android;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.example.base.bean.ToLoginBean;
import com.velrifen.MallTestSupport;
import com.velvotia.epai_android.activity.ConfirmPaymentActivity;
import com.velvotia.epai_android.activity.RechargeCodeActivity;
import com.velvotia.epai_android.activity.RechargePayActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the money jobs rest on: the amount field, a balance short of the amount due, wallet and card payments stay unpaid, an ended session. */
@RunWith(RobolectricTestRunner.class)
public class MoneyRulesTest extends MallTestSupport {
    /**
     * Collects every ToLoginBean posted while a test runs; JUnit builds a new test object for each
     * method, so each test starts with an empty list.
     */
    private final List<ToLoginBean> toLogin = new ArrayList<>();

    @Before
    public void setUp() {
        startMalls();
        // Without this registration onToLogin is never called and toLogin stays empty, so the
        // ended-session test could never see the way to log in.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus outlives this test object, so unregistering keeps a finished test from
        // receiving the events of the next one.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onToLogin(ToLoginBean bean) {
        toLogin.add(bean);
    }

    @Test
    public void anAmountHasAtMostTwoDecimalsAndOneRechargeAtMost500000() {
        // The recharge screen is started with 12000.00 passed under the key money, the same
        // balance the card test checks is unchanged at the end.
        RechargePayActivity recharge = ccStart("app", "action_start_recharge", RechargePayActivity.class, "money", "12000.00");
        // Typing only starts once the screen's bank-card request has reached Backend.
        waitFor("the bank cards", () -> !Backend.requests("YeePay/payCardList").isEmpty());
        EditText amount = recharge.findViewById(R.id.get_crash);
        amount.setText("12.34");
        // Appending a third decimal digit is rejected, so 12.34 followed by 5 still reads 12.34.
        amount.getText().append("5");
        assertEquals("12.34", amount.getText().toString());

        // 600000 is over the single-recharge limit, so the field rewrites itself to 500000 and
        // raises a toast.
        amount.setText("600000");
        assertEquals("500000", amount.getText().toString());
        assertEquals("单笔充值金额不超过50万", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aBalanceShortOfTheAmountDueCannotPayIt() {
        // order 12001: RMB 110,200 due, the member has RMB 12,000
        ConfirmPaymentActivity pay = ccStart("app", "action_start_confirm_pay", ConfirmPaymentActivity.class, "orderId", "12001_1");
        waitFor("the amount due", () -> !Backend.requests("PayRouting/paymentVerification").isEmpty() && !Backend.requests("YeePay/payCardList").isEmpty());
        waitForText(pay, "110,200");
        // With 110,200 due and 12,000 held, the balance box cannot be tapped, and the WeChat box
        // is checked in its place.
        assertFalse(pay.findViewById(R.id.cb_balance).isClickable());
        assertTrue(pay.<android.widget.CheckBox>findViewById(R.id.cb_wechat).isChecked());

        // WeChat, chosen in its place, is not installed here
        pay.findViewById(R.id.tv_confirm_pay).performClick();
        // Robolectric's package manager lists no WeChat package, so confirming shows a notice
        // dialog rather than starting a payment.
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("您尚未安装微信或者微信版本过低，建议升级至最新版后重试",
                notice.<android.widget.TextView>findViewById(R.id.tv_info).getText().toString());
        // No statement request reaches Backend, so the flow stops before any payment is recorded.
        assertTrue(Backend.requests("YeePay/orderPayStatement").isEmpty());
    }

    @Test
    public void anAlipayRechargeLeftUnpaidIsCheckedFiveTimesThenReported() {
        // Registering an Alipay package with the shadow package manager makes Alipay look
        // installed, unlike WeChat in the previous test.
        android.content.pm.PackageInfo alipay = new android.content.pm.PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(app.getPackageManager()).installPackage(alipay);
        RechargePayActivity recharge = ccStart("app", "action_start_recharge", RechargePayActivity.class, "money", "12000.00");
        waitFor("the bank cards", () -> !Backend.requests("YeePay/payCardList").isEmpty());
        recharge.findViewById(R.id.rl_alipay).performClick();
        recharge.<EditText>findViewById(R.id.get_crash).setText("1000");
        recharge.findViewById(R.id.tv_confirm_pay).performClick();
        waitFor("Alipay opened", () -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("alipays://"));

        // back from Alipay without paying: the screen asks, the member says it is done
        controller(recharge).pause().resume();
        // Pausing and resuming the screen plays the return from Alipay; on resume the screen asks
        // whether the payment is done.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否已完成支付？", ask.<android.widget.TextView>findViewById(R.id.tv_info).getText().toString());
        ask.findViewById(R.id.tv_yes).performClick();
        // Each check moves the main looper on by 500 ms so the screen's timed order checks run;
        // the wait ends when the still-processing toast appears.
        waitFor("five checks", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return "支付处理中，请勿重复支付".equals(ShadowToast.getTextOfLatestToast());
        });
        // Five checkOrder requests come before that toast, and no sixth has been sent by the time
        // of this assertion.
        assertEquals(5, Backend.requests("PayRouting/checkOrder").size());
        // The 1000 typed into the field is what the Alipay request sends as payAmount.
        assertEquals("1000", Backend.requests("YeePay/alipayInfo").get(0).param("payAmount"));
        assertFalse(Backend.store().find("payOrders", "purpose", "recharge").getBooleanValue("paid"));
    }

    @Test
    public void aCardRechargeLeftUnpaidLeavesTheRechargeScreenOpen() {
        RechargePayActivity recharge = ccStart("app", "action_start_recharge", RechargePayActivity.class, "money", "12000.00");
        RecyclerView cards = recharge.findViewById(R.id.rc_bankcard);
        // The wait is on the adapter's item count and not only on the request, because a card row
        // must exist before it can be tapped.
        waitFor("the bank cards", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() > 0);
        recharge.<EditText>findViewById(R.id.get_crash).setText("1000");
        // Measuring and laying out the list at 1080 by 2000 pixels makes it bind rows; without a
        // layout, findViewHolderForAdapterPosition(0) returns null and the tap fails.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 2000);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        recharge.findViewById(R.id.tv_confirm_pay).performClick();
        waitFor("the code screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        RechargeCodeActivity code = next(RechargeCodeActivity.class);
        // The code typed is the one Backend holds for the member's phone number, so the code
        // screen accepts it.
        code.<EditText>findViewById(R.id.code_edit).setText(Backend.store().code("13800000001"));

        // the code screen checks five times, gives up, and the recharge screen checks once more
        waitFor("six checks", () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
            return Backend.requests("PayRouting/checkOrder").size() == 6 && "支付处理中，请勿重复支付".equals(ShadowToast.getTextOfLatestToast());
        });
        waitFor("idle", () -> true);
        // After giving up, the code screen closes itself while the recharge screen underneath
        // stays open.
        assertTrue(code.isFinishing());
        assertFalse(recharge.isFinishing());
        assertFalse(Backend.store().find("payOrders", "purpose", "recharge").getBooleanValue("paid"));
        // Since nothing was paid, the member's balance is still the 12000.00 the screen was
        // started with.
        assertEquals("12000.00", member.getString("userBalance"));
    }

    /** A whole amount is shown as it is, odd or even (the price of a won lot, a bill's flow). */
    @Test
    public void aWholeAmountShowsAsItIs() {
        assertEquals("3", com.example.base.utils.DoubleUtils.getMoneyFormat(3));
        assertEquals("95,001", com.example.base.utils.DoubleUtils.getMoneyFormat(95001));
        // getMoneyFormat groups thousands with commas and drops the fraction without rounding, so
        // 1234.7 gives 1,234 and not 1,235.
        assertEquals("1,234", com.example.base.utils.DoubleUtils.getMoneyFormat(1234.7));
    }

    @Test
    public void anEndedSessionSendsTheMemberToLogIn() {
        // Logging out the login_uuid the app has saved ends the session in Backend while the app
        // still holds it, so its next request is answered as logged out.
        Backend.store().logout((String) com.example.base.utils.SPUtils.getParam(app, "login_uuid", ""));
        // Opens the logistics detail screen through the mycomponent component's action, the same
        // route another component would take.
        CC.obtainBuilder("mycomponent").setActionName("start_logistic_detail_my").setContext(host)
                .addParam("logisticsOrderId", "1").build().call();
        next(com.example.mycomponent.view.activity.order.OrderNewLogisticalDetailActivity.class);
        // The detail request is the one that meets the ended session; the ToLoginBean and the
        // toast follow from its answer.
        waitFor("the logistics order", () -> !Backend.requests("OrderLogistical/logisticsDetail").isEmpty());
        waitFor("the way to log in", () -> !toLogin.isEmpty());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
