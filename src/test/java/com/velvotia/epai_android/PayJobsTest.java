package com.velvotia.epai_android;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.velrifen.MallTestSupport;
import com.velvotia.epai_android.activity.AddDeliveryAddress;
import com.velvotia.epai_android.activity.ConfirmationLogisticsActivity;
import com.velvotia.epai_android.activity.DeliveryAddressAcitivity;
import com.velvotia.epai_android.activity.LogisticalManageActivity;
import com.velvotia.epai_android.activity.SelfLogisticalActivity;
import com.velvotia.epai_android.dialog.AreaDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The delivery jobs of the app (41-43; paying for a won lot starts from the order list, in MyOrdersJobTest; recharge, withdraw and deposit records from the my page, in MoneyEntriesJobTest) through the screens as the program reaches them, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest extends MallTestSupport {
    @Before
    public void setUp() {
        startMalls();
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
        JSONObject address = receiverAddress("王府井大街1号", "86");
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

    /** A delivery address of member 1001, his default, as an earlier visit to the address form would have left it. */
    public static JSONObject receiverAddress(String street, String mobilePrefix) {
        JSONObject a = new JSONObject(true);
        a.put("memberId", 1001);
        a.put("consignee", "张明");
        a.put("memberMobile", "13800000001");
        a.put("memberMobilePrefix", mobilePrefix);
        a.put("countryName", "中国");
        a.put("provinceName", "北京市");
        a.put("cityName", "北京市");
        a.put("countyName", "东城区");
        a.put("receiverAdderss", street);
        a.put("memberZipcode", "");
        a.put("defAdderss", 1);
        return Backend.store().insert("receiverAddresses", "receiverId", a);
    }

    /** Taps the row of the region picker's page once the stand-in's regions are listed there. */
    private static void pick(androidx.fragment.app.Fragment page, int position) {
        waitFor("the regions of " + page.getClass().getSimpleName(), () -> {
            RecyclerView rows = page.getView().findViewById(R.id.rv_area);
            return rows.getAdapter() != null && rows.getAdapter().getItemCount() > position;
        });
        clickRow(page.getView().findViewById(R.id.rv_area), position);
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

}
