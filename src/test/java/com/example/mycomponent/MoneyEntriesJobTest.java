/*
 * Drives the my page's money entries end to end. Each test starts from the hub opened before it,
 * taps an entry and picks up the activity that entry started. It then fills that screen's fields
 * and checks both the requests the backend recorded and the rows it stored. The tests cover the
 * card recharge, the reported remittance, the withdrawal with its picture code and texted code,
 * and the two deposit record tabs. Two helpers find the showing dialog that holds given words or a
 * given view.
 */
package com.example.mycomponent;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.example.base.Shown;
import com.google.android.material.tabs.TabLayout;
import com.velvotia.epai_android.activity.CashActivity;
import com.velvotia.epai_android.activity.CashSuccessActivity;
import com.velvotia.epai_android.activity.DepositDetailActivity2;
import com.velvotia.epai_android.activity.RechargeCodeActivity;
import com.velvotia.epai_android.activity.RechargePayActivity;
import com.velvotia.epai_android.viewA.view.OffLineChooseActivity;
import com.velvotia.epai_android.viewA.view.OffLineDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Backend;
import stub.server.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The money jobs from the my page's 充值, 提现 and 保证金 entries, as a person taps them: recharge by card and by
 * a remittance reported for checking, withdraw to the bound card, deposit records. The app's screens are R of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyEntriesJobTest extends MyAreaTest {
    private FragmentActivity hub;

    /** The member, verified with a bound phone, on his page. */
    @Before
    public void verifiedHub() throws Exception {
        hub = openHub();
    }

    @Test
    public void rechargeByCardAsksForTheTextedCode() throws Exception {
        Shown.tap(hub.findViewById(R.id.fragment_my_btv_recharge));
        // startedActivity discards queued starts until it finds one for this class, then builds
        // and resumes that activity.
        RechargePayActivity recharge = startedActivity(RechargePayActivity.class);
        waitFor("the card", () -> Shown.shownText(recharge, "工商银行") != null);
        // The amount is typed before the card is tapped and confirmed, so the bind-card request
        // carries payAmount 1000.
        recharge.<EditText>findViewById(com.velvotia.epai_android.R.id.get_crash).setText("1000");
        Shown.tapText(recharge, "工商银行");
        Shown.tap(recharge.findViewById(com.velvotia.epai_android.R.id.tv_confirm_pay));
        // The page starts the code screen only after the bind-card call answers, and that answer
        // arrives on another thread, so the test waits until a start is queued.
        waitFor("the code screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        RechargeCodeActivity code = startedActivity(RechargeCodeActivity.class);

        // The first recorded bind-card call must carry the typed amount and the bound card's id
        // 31001. The stored recharge order stays unpaid, because this test never enters the texted
        // code.
        Call request = Backend.requests("YeePay/existingBindBankCard").get(0);
        assertEquals("1000", request.param("payAmount"));
        assertEquals("31001", request.param("memBankCardId"));
        waitFor("the phone", () -> Shown.shownText(code, "138****0001") != null);
        JSONObject payment = Backend.store().find("payOrders", "purpose", "recharge");
        assertEquals("1000", payment.getString("amount"));
        assertFalse(payment.getBooleanValue("paid"));
        // A texted code must have been stored for the member's phone 13800000001, which the code
        // screen shows masked as 138****0001.
        assertNotNull(Backend.store().code("13800000001"));
    }

    @Test
    public void offlineRemittanceIsReportedForChecking() throws Exception {
        // This is the platform account the choose screen lists. new JSONObject(true) keeps the
        // keys in insertion order.
        JSONObject account = new JSONObject(true);
        account.put("bankName", "中国工商银行");
        account.put("payee", "易拍示范平台有限公司");
        account.put("depositBank", "中国工商银行北京王府井支行");
        account.put("account", "0200000000000000001");
        Backend.store().insert("remitAccounts", null, account);
        Shown.tap(hub.findViewById(R.id.fragment_my_btv_recharge));
        RechargePayActivity recharge = startedActivity(RechargePayActivity.class);
        Shown.tapText(recharge, "线下汇款");
        OffLineChooseActivity choose = startedActivity(OffLineChooseActivity.class);
        waitFor("the platform's accounts", () -> !Backend.requests("YeePay/offBankList").isEmpty());
        Shown.tap(choose.findViewById(com.velvotia.epai_android.R.id.btn_report));
        OffLineDetailActivity report = startedActivity(OffLineDetailActivity.class);
        // The report screen asks for earlier reports when it opens, and the test waits for that
        // request before filling the fields.
        waitFor("the earlier reports", () -> !Backend.requests("recharge/history").isEmpty());

        report.<EditText>findViewById(com.velvotia.epai_android.R.id.et_money).setText("5000");
        Shown.tapText(report, "--请选择银行--");
        waitFor("the bank search", () -> shadowOf(app).peekNextStartedActivity() != null);
        // The bank search screen itself is not run. Its queued Intent is taken off the queue and
        // answered as that screen would answer it, with request code 1 and bankName set to 中国工商银行.
        shadowOf(report).receiveResult(shadowOf(app).getNextStartedActivity(), 1, new Intent().putExtra("bankName", "中国工商银行"));
        report.<EditText>findViewById(com.velvotia.epai_android.R.id.et_bank_number).setText("6222020200112233445");
        report.<EditText>findViewById(com.velvotia.epai_android.R.id.et_pay_name).setText("张明");
        Shown.tapText(report, "提交");
        waitFor("the report", () -> !Backend.requests("recharge/apply").isEmpty());
        // The success notice is a dialog, found through notice() by its words. Tapping its 确定 must
        // finish the report screen.
        waitFor("the success notice", () -> notice("汇款告知单已提交") != null);
        Shown.tapText(notice("汇款告知单已提交"), "确定");
        assertTrue(report.isFinishing());

        JSONObject remittance = Backend.store().find("remittances", "memberId", 1001);
        // The amount is stored as the decimal 5000.0 that the screen sent, with rechargeChannel 3
        // and the chosen bank in linkStr. The balance stays at the starting 12000.00, so the
        // report alone credits nothing.
        assertEquals("5000.0", remittance.getString("amount"));
        assertEquals("3", remittance.getString("rechargeChannel"));
        assertEquals("中国工商银行", remittance.getString("linkStr"));
        assertEquals("6222020200112233445", remittance.getString("rechargeAccount"));
        assertEquals("12000.00", Backend.store().find("members", "memberId", 1001).getString("userBalance"));
    }

    @Test
    public void withdrawToTheBoundCard() throws Exception {
        Shown.tap(hub.findViewById(R.id.fragment_my_btv_tixian));
        CashActivity cash = startedActivity(CashActivity.class);
        // Before the amount is typed, the page must show the bound card ending 3445 and must have
        // asked for both the picture code and the region list.
        waitFor("the bound card and the picture code", () -> Shown.shownText(cash, "工商银行(3445)") != null
                && !Backend.requests("memberios/initValidationImgcodeIOS.do").isEmpty() && !Backend.requests("memberios/getRegionInfoListIOS.do").isEmpty());
        cash.<EditText>findViewById(com.velvotia.epai_android.R.id.et_cash).setText("1000");
        Shown.tapText(cash, "确认提现");

        // Confirming opens a dialog that holds the picture code field; shown() returns the showing
        // dialog that holds that view.
        Dialog picture = shown(com.velvotia.epai_android.R.id.et_img_yan_number);
        waitFor("the picture", () -> picture.<ImageView>findViewById(com.velvotia.epai_android.R.id.img_yan_numeber).getDrawable() != null);
        // The expected picture code is read back from the backend store rather than from the
        // picture itself.
        picture.<EditText>findViewById(com.velvotia.epai_android.R.id.et_img_yan_number).setText(Backend.store().pictureCode());
        Shown.tap(picture.findViewById(com.velvotia.epai_android.R.id.tv_confirm));
        // The code dialog is looked up only after the texted code has been sent and the
        // picture-code path has been asked exactly twice.
        waitFor("the texted code", () -> !Backend.requests("memberios/sendMobileVerifyCodeIOS.do").isEmpty()
                && Backend.requests("memberios/initValidationImgcodeIOS.do").size() == 2);
        Dialog verify = shown(com.velvotia.epai_android.R.id.et_getcode);
        verify.<EditText>findViewById(com.velvotia.epai_android.R.id.et_getcode).setText(Backend.store().code("13800000001"));
        Shown.tap(verify.findViewById(com.velvotia.epai_android.R.id.ok));
        // A correct texted code makes the page start CashSuccessActivity; startedActivity fails
        // the test if no such start is queued.
        waitFor("the withdrawal", () -> shadowOf(app).peekNextStartedActivity() != null);
        startedActivity(CashSuccessActivity.class);

        // 11000.00 is the starting 12000.00 less the 1000 withdrawn, and the stored withdrawal
        // names the bound card 31001.
        assertEquals("1000", Backend.requests("memberios/rapidAuthRefundIOS.do").get(0).param("refundAmount"));
        assertEquals("11000.00", Backend.store().find("members", "memberId", 1001).getString("userBalance"));
        assertEquals("31001", Backend.store().find("withdrawals", "memberId", 1001).getString("memBankCardId"));
    }

    @Test
    public void depositRecordsListTheFrozenAndTheEndedDeposits() throws Exception {
        // Adds a 5000.0 deposit on session 4001 marked as ended, next to the default frozen
        // deposit, so the second tab has a row to show.
        storeEndedDeposit();
        Shown.tap(hub.findViewById(R.id.fragment_my_btv_promise_detail));
        DepositDetailActivity2 deposits = startedActivity(DepositDetailActivity2.class);
        waitFor("the deposit", () -> Shown.shownText(deposits, "嘉德拍卖|瓷器杂项专场") != null);
        Shown.assertShown(Shown.shownText(deposits, "10000.00"));
        // The first tab asks only for frozen deposits, with frozenFlag 1.
        assertEquals("1", Backend.requests("Logistical/memberFrozenMarginEntry").get(0).param("frozenFlag"));

        // The test taps tab 1's view rather than setting the pager directly, so the tab's own
        // listener moves the ViewPager. waitOnPage then advances the pager's scroll until 5000.00
        // shows.
        Shown.tap(((TabLayout) deposits.findViewById(com.velvotia.epai_android.R.id.tabLayout)).getTabAt(1).view);
        waitOnPage(deposits.findViewById(com.velvotia.epai_android.R.id.viewPager), deposits, "5000.00");
        // A field printed as the word null on any shown text fails the test, and the failure
        // message lists every shown text.
        assertTrue(Shown.shownTexts(deposits).toString(), Shown.shownTexts(deposits).stream().noneMatch(t -> t.contains("null")));
    }

    /** The window of the shown dialog that shows the words, or null. */
    private static View notice(String words) {
        // Each dialog is searched through its window's decor view, and dismissed dialogs are
        // skipped through isShowing.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && Shown.shownText(d.getWindow().getDecorView(), words) != null) {
                return d.getWindow().getDecorView();
            }
        }
        // Returning null lets waitFor keep polling until the notice appears.
        return null;
    }

    /** The shown dialog holding the view. */
    private static Dialog shown(int viewId) {
        // Keeps the last match in ShadowDialog's shown order, so when two showing dialogs hold the
        // view, the later one is returned.
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            found = d.isShowing() && d.findViewById(viewId) != null ? d : found;
        }
        // Fails at once, naming the view id, instead of handing null to the caller.
        assertNotNull("no dialog shows view " + viewId, found);
        return found;
    }
}
