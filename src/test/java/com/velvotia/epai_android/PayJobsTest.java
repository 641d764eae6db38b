package com.velvotia.epai_android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.example.base.Shown;
import com.example.base.utils.SPUtils;
import com.example.mycomponent.view.activity.MyWalletActivity;
import com.velrifen.MallTestSupport;
import com.velvotia.epai_android.activity.AddDeliveryAddress;
import com.velvotia.epai_android.activity.CashActivity;
import com.velvotia.epai_android.activity.CashSuccessActivity;
import com.velvotia.epai_android.activity.ConfirmationLogisticsActivity;
import com.velvotia.epai_android.activity.DeliveryAddressAcitivity;
import com.velvotia.epai_android.activity.DepositDetailActivity2;
import com.velvotia.epai_android.activity.LogisticalManageActivity;
import com.velvotia.epai_android.activity.RechargeCodeActivity;
import com.velvotia.epai_android.activity.RechargePayActivity;
import com.velvotia.epai_android.activity.SelfLogisticalActivity;
import com.velvotia.epai_android.dialog.AreaDialogFragment;
import com.velvotia.epai_android.viewA.view.OffLineChooseActivity;
import com.velvotia.epai_android.viewA.view.OffLineDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import stub.server.Backend;
import stub.server.Call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The money and delivery jobs of the app (41-43, 51, 52, 54; paying for a won lot starts from the order list, in MyOrdersJobTest) through the screens as the program reaches them, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest extends MallTestSupport {
    @Before
    public void setUp() {
        startMalls();
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void job51RechargeByCardAsksForTheTextedCode() {
        RechargePayActivity recharge = fromWallet(com.example.mycomponent.R.id.chongzhiTv, RechargePayActivity.class);
        waitFor("the bank cards", () -> cardRows(recharge) > 0);
        recharge.<EditText>findViewById(R.id.get_crash).setText("1000");
        waitFor("the card", () -> Shown.shownText(recharge, "工商银行") != null);
        Shown.tap(((RecyclerView) recharge.findViewById(R.id.rc_bankcard)).getChildAt(0));
        Shown.tap(recharge.findViewById(R.id.tv_confirm_pay));
        waitFor("the code screen", () -> shadowOf(app).peekNextStartedActivity() != null);
        RechargeCodeActivity code = next(RechargeCodeActivity.class);

        Call request = Backend.requests("YeePay/existingBindBankCard").get(0);
        assertEquals("1000", request.param("payAmount"));
        assertEquals("31001", request.param("memBankCardId"));
        waitFor("the phone", () -> Shown.shownText(code, "138****0001") != null);
        JSONObject payment = Backend.store().find("payOrders", "purpose", "recharge");
        assertEquals("1000", payment.getString("amount"));
        assertFalse(payment.getBooleanValue("paid"));
        assertNotNull(Backend.store().code("13800000001"));
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void job51OfflineRemittanceIsReportedForChecking() {
        JSONObject account = new JSONObject(true);
        account.put("bankName", "中国工商银行");
        account.put("payee", "易拍示范平台有限公司");
        account.put("depositBank", "中国工商银行北京王府井支行");
        account.put("account", "0200000000000000001");
        account.put("subbranch", "王府井支行");
        account.put("accountPlace", "北京");
        account.put("accountOutlets", "王府井");
        Backend.store().insert("remitAccounts", null, account);
        RechargePayActivity recharge = fromWallet(com.example.mycomponent.R.id.chongzhiTv, RechargePayActivity.class);
        waitFor("the bank cards", () -> !Backend.requests("YeePay/payCardList").isEmpty());
        Shown.tap(recharge.findViewById(R.id.offline));
        OffLineChooseActivity choose = next(OffLineChooseActivity.class);
        waitFor("the platform's accounts", () -> !Backend.requests("YeePay/offBankList").isEmpty());
        Shown.tap(choose.findViewById(R.id.btn_report));
        OffLineDetailActivity report = next(OffLineDetailActivity.class);
        waitFor("the earlier reports", () -> !Backend.requests("recharge/history").isEmpty());

        report.<EditText>findViewById(R.id.et_money).setText("5000");
        report.findViewById(R.id.tv_bank).performClick();
        waitFor("the bank search", () -> shadowOf(app).peekNextStartedActivity() != null);
        shadowOf(report).receiveResult(shadowOf(app).getNextStartedActivity(), 1, new Intent().putExtra("bankName", "中国工商银行"));
        report.<EditText>findViewById(R.id.et_bank_number).setText("6222020200112233445");
        report.<EditText>findViewById(R.id.et_pay_name).setText("张明");
        report.findViewById(R.id.commit).performClick();
        waitFor("the report", () -> !Backend.requests("recharge/apply").isEmpty());
        waitFor("the success notice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        JSONObject remittance = Backend.store().find("remittances", "memberId", 1001);
        assertEquals("5000.0", remittance.getString("amount"));
        assertEquals("3", remittance.getString("rechargeChannel"));
        assertEquals("中国工商银行", remittance.getString("linkStr"));
        assertEquals("6222020200112233445", remittance.getString("rechargeAccount"));
        assertEquals("12000.00", member.getString("userBalance"));
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void job52WithdrawToTheBoundCard() throws Exception {
        CashActivity cash = fromWallet(com.example.mycomponent.R.id.tixianTv, CashActivity.class);
        waitFor("the withdraw channels", () -> !Backend.requests("memberios/getRefundChannelIOS.do").isEmpty()
                && field(cash, "imgCodeId") != null && !Backend.requests("memberios/getRegionInfoListIOS.do").isEmpty());
        waitFor("the bound card", () -> Shown.shownText(cash, "工商银行(3445)") != null);
        cash.<EditText>findViewById(R.id.et_cash).setText("1000");
        Shown.tap(cash.findViewById(R.id.btn_ensure));

        Dialog picture = shown(R.id.et_img_yan_number);
        picture.<EditText>findViewById(R.id.et_img_yan_number).setText(Backend.store().code("img:" + field(cash, "imgCodeId")));
        Shown.tap(picture.findViewById(R.id.tv_confirm));
        waitFor("the texted code", () -> !Backend.requests("memberios/sendMobileVerifyCodeIOS.do").isEmpty()
                && Backend.requests("memberios/initValidationImgcodeIOS.do").size() == 2);
        Dialog verify = shown(R.id.et_getcode);
        verify.<EditText>findViewById(R.id.et_getcode).setText(Backend.store().code("13800000001"));
        Shown.tap(verify.findViewById(R.id.ok));
        waitFor("the withdrawal", () -> shadowOf(app).peekNextStartedActivity() != null);
        next(CashSuccessActivity.class);

        assertEquals("1000", Backend.requests("memberios/rapidAuthRefundIOS.do").get(0).param("refundAmount"));
        assertEquals("11000.00", member.getString("userBalance"));
        assertEquals("31001", Backend.store().find("withdrawals", "memberId", 1001).getString("memBankCardId"));
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp")
    public void job54DepositRecordsListTheFrozenAndTheEndedDeposits() {
        JSONObject ended = new JSONObject(true);
        ended.put("memberId", 1001);
        ended.put("sessionId", 4001);
        ended.put("amount", 5000.0);
        ended.put("ended", true);
        Backend.store().insert("frozenMargins", null, ended);
        DepositDetailActivity2 deposits = fromWallet(com.example.mycomponent.R.id.earnestMoneyLl, DepositDetailActivity2.class);
        waitFor("the deposit", () -> Shown.shownText(deposits, "嘉德拍卖|瓷器杂项专场") != null);
        Shown.assertShown(Shown.shownText(deposits, "10000.00"));
        assertEquals("1", Backend.requests("Logistical/memberFrozenMarginEntry").get(0).param("frozenFlag"));

        Shown.tap(((TabLayout) deposits.findViewById(R.id.tabLayout)).getTabAt(1).view);
        // frames scroll the pager to the tab's page (Robolectric draws none, so its scroll is moved on here)
        androidx.viewpager.widget.ViewPager pages = deposits.findViewById(R.id.viewPager);
        waitFor("the ended deposit", ServiceJobsTest.drawn(() -> {
            pages.computeScroll();
            return Shown.shownText(deposits, "5000.00") != null;
        }));
        assertTrue(Shown.shownTexts(deposits).toString(), Shown.shownTexts(deposits).stream().noneMatch(t -> t.contains("null")));
    }

    @Test
    public void job43AddADeliveryAddress() {
        // as SettingActivity opens it
        DeliveryAddressAcitivity list = build(DeliveryAddressAcitivity.class);
        waitFor("the addresses", () -> !Backend.requests("Logistical/findAppReceiverInfoList").isEmpty());
        list.findViewById(R.id.ll_add).performClick();
        AddDeliveryAddress add = next(AddDeliveryAddress.class);
        add.<EditText>findViewById(R.id.et_name).setText("张明");
        add.<EditText>findViewById(R.id.et_phone).setText("13800000001");
        add.<EditText>findViewById(R.id.et_receiveradderss).setText("王府井大街1号");

        // the region picker: China, then province, city and district as the stand-in lists them
        add.findViewById(R.id.rl_area).performClick();
        waitFor("the picker", () -> AreaDialogFragment.coutryFragment != null && AreaDialogFragment.coutryFragment.getView() != null);
        pick(AreaDialogFragment.coutryFragment, 0);
        pick(AreaDialogFragment.provinceFragment, 0);
        pick(AreaDialogFragment.cityFragment, 0);
        pick(AreaDialogFragment.area1Fragment, 0);
        add.findViewById(R.id.tv_save).performClick();
        waitFor("the new address", () -> !Backend.requests("Logistical/addReceiverAddress").isEmpty());
        waitFor("the form closed", add::isFinishing);

        JSONObject saved = Backend.store().find("receiverAddresses", "memberId", 1001);
        assertEquals("北京市", saved.getString("provinceName"));
        assertEquals("东城区", saved.getString("countyName"));
        assertEquals("王府井大街1号", saved.getString("receiverAdderss"));
        assertEquals("86", saved.getString("memberMobilePrefix"));
    }

    @Test
    public void job41DeliverAWonLotToTheDefaultAddress() {
        Backend.store().find("myOrders", "orderId", 12001).put("state", "logistics");
        JSONObject address = address("王府井大街1号");
        // as the order list's "arrange delivery" dialog asks for it
        ConfirmationLogisticsActivity confirm = ccStart("app", "start_confirmation_logistics", ConfirmationLogisticsActivity.class,
                "auctionId", "3001", "orderIdStr", "12001_1");
        waitForText(confirm, "王府井大街1号");
        waitForText(confirm, "宋 龙泉窑青釉碗");
        confirm.findViewById(R.id.tv_confirm).performClick();
        waitFor("the delivery saved", () -> !Backend.requests("Logistical/saveInfo").isEmpty());
        waitFor("the screen closed", confirm::isFinishing);

        JSONObject delivery = Backend.store().find("logisticsOrders", "orderIdStr", "12001_1");
        assertEquals(1, delivery.getIntValue("receivingMod"));
        assertEquals(address.getString("receiverId"), delivery.getString("receiverId"));
    }

    @Test
    public void job42SelfPickupWithAChosenPerson() {
        Backend.store().find("myOrders", "orderId", 12001).put("state", "logistics");
        JSONObject person = new JSONObject(true);
        person.put("memberId", 1001);
        person.put("personName", "李华");
        person.put("personMobile", "13800000002");
        person.put("memberMobilePrefix", "86");
        person.put("personIdCard", "110101199001011234");
        person.put("cardType", 1);
        person.put("personType", 2);
        Backend.store().insert("logisticsPersons", "logisticsPersonId", person);
        SelfLogisticalActivity pickup = ccStart("app", "start_self_logistical", SelfLogisticalActivity.class, "auctionId", "3001", "orderIdStr", "12001_1");
        waitForText(pickup, "宋 龙泉窑青釉碗");

        pickup.findViewById(R.id.rl_person).performClick();
        LogisticalManageActivity persons = next(LogisticalManageActivity.class);
        waitForText(persons, "李华");
        clickRow(persons.findViewById(R.id.rc_logisticperson), 0);
        shadowOf(pickup).receiveResult(persons.getIntent(), shadowOf(persons).getResultCode(), shadowOf(persons).getResultIntent());
        // what the date pickers write
        pickup.<TextView>findViewById(R.id.tv_starttime).setText("2026-06-10");
        pickup.<TextView>findViewById(R.id.tv_endtime).setText("2026-06-12");
        pickup.findViewById(R.id.tv_submit).performClick();
        waitFor("the pickup saved", () -> !Backend.requests("OrderLogistical/saveLogisticsInfoSelf").isEmpty());
        waitFor("the notice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        JSONObject saved = Backend.store().find("logisticsOrders", "orderIdStr", "12001_1");
        assertEquals(2, saved.getIntValue("receivingMod"));
        assertEquals(person.getString("logisticsPersonId"), saved.getString("personId"));
    }

    private JSONObject address(String street) {
        JSONObject a = new JSONObject(true);
        a.put("memberId", 1001);
        a.put("consignee", "张明");
        a.put("memberMobile", "13800000001");
        a.put("memberMobilePrefix", "86");
        a.put("countryName", "中国");
        a.put("provinceName", "北京市");
        a.put("cityName", "北京市");
        a.put("countyName", "东城区");
        a.put("receiverAdderss", street);
        a.put("memberZipcode", "");
        a.put("defAdderss", 1);
        return Backend.store().insert("receiverAddresses", "receiverId", a);
    }

    /**
     * The wallet as the my page's 我的钱包 entry opens it (with the extras MyFragment1 puts; the member verified with a
     * bound phone, as LoginActivity leaves them), its balance read anew, then the tap on one of its entries and the
     * screen that opens.
     */
    private <T extends Activity> T fromWallet(int entry, Class<T> screen) {
        SPUtils.setParam(app, "real_name", true);
        SPUtils.setParam(app, "login_has_phone", true);
        Intent intent = new Intent(app, MyWalletActivity.class).putExtra("canuse_money", 0.0).putExtra("totalFrozenMargin", 10000.0)
                .putExtra("memberMobile", "13800000001").putExtra("memberName", "张明");
        MyWalletActivity wallet = org.robolectric.Robolectric.buildActivity(MyWalletActivity.class, intent).setup().get();
        waitFor("the balance", () -> Shown.shownText(wallet, "12,000") != null);
        Shown.tap(wallet.findViewById(entry));
        return next(screen);
    }

    /** Taps the row of the region picker's page once the stand-in's regions are listed there. */
    private static void pick(androidx.fragment.app.Fragment page, int position) {
        waitFor("the regions of " + page.getClass().getSimpleName(), () -> {
            RecyclerView rows = page.getView().findViewById(R.id.rv_area);
            return rows.getAdapter() != null && rows.getAdapter().getItemCount() > position;
        });
        clickRow(page.getView().findViewById(R.id.rv_area), position);
    }

    /** The shown dialog holding the view. */
    private static Dialog shown(int viewId) {
        Dialog found = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            found = d.isShowing() && d.findViewById(viewId) != null ? d : found;
        }
        assertNotNull("no dialog shows view " + viewId, found);
        return found;
    }

    static int cardRows(Activity screen) {
        RecyclerView list = screen.findViewById(R.id.rc_bankcard);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
        waitFor("idle", () -> true);
    }

    private static android.view.View row(RecyclerView list, int position) {
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** What the screen keeps under that name (the picture code's id, which a person reads off the picture). */
    private static String field(Object screen, String name) {
        try {
            Field f = screen.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (String) f.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
