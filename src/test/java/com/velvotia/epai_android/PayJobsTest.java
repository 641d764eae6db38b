/*
 * Walks through delivering and picking up a won lot, and adding an address, by tapping the screens
 * with Robolectric against Backend. The choose helper goes from the my page through the order list
 * to the lot confirmation and taps the chosen way of sending. The tests then follow each started
 * screen with startedActivity or screen, waiting with waitFor for text or requests. Robolectric
 * does not route an activity's result back to its caller, so the tests forward results with
 * receiveResult. Before each test, order 12001 is put into the logistics state, and most
 * assertions end on the rows Backend stores.
 */
package com.velvotia.epai_android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.example.base.Shown;
import com.example.mycomponent.MyAreaTest;
import com.example.mycomponent.view.activity.OrderManagerActivity;
import com.example.mycomponent.view.activity.order.OrderConfirmInfoActivity;
import com.example.mycomponent.view.activity.order.OrderLogisticsConfirmActivity;
import com.example.mycomponent.view.activity.order.OrderNewLogisticalDetailActivity;
import com.velvotia.epai_android.activity.AddDeliveryAddress;
import com.velvotia.epai_android.activity.DeliveryAddressAcitivity;
import com.velvotia.epai_android.activity.LogisticalManageActivity;
import com.velvotia.epai_android.activity.SelfLogisticalActivity;
import com.velvotia.epai_android.activity.SettingActivity;
import com.velvotia.epai_android.dialog.AreaDialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The delivery jobs from the my page, as a person taps them: the 待提货 entry's lots sent to the default address
 * or picked up by a chosen person, a new address from the settings (paying for a won lot is in MyOrdersJobTest).
 */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest extends MyAreaTest {
    @Before
    public void paidLot() {
        // Puts order 12001 in Backend into the logistics state, so that its lot is listed behind
        // the my page entry that choose taps.
        Backend.store().find("myOrders", "orderId", 12001).put("state", "logistics");
    }

    @Test
    public void deliverAWonLotToTheDefaultAddress() throws Exception {
        // A default address with mobile prefix 86 is stored first, so the detail screen can show
        // it without the member choosing one.
        JSONObject address = receiverAddress("王府井大街1号", "86");
        choose("物流配送");
        OrderNewLogisticalDetailActivity detail = startedActivity(OrderNewLogisticalDetailActivity.class);
        waitFor("the default address", () -> Shown.shownText(detail, "王府井大街1号") != null);
        // Before anything is submitted, the detail screen still shows its notice that logistics
        // details are missing.
        Shown.assertShown(Shown.shownText(detail, "待完善物流信息"));
        Shown.tapText(detail, "提交");
        OrderConfirmInfoActivity confirm = startedActivity(OrderConfirmInfoActivity.class);
        // The confirmation line joins province, city, county and street from the stored address,
        // separated by spaces.
        Shown.assertShown(Shown.shownText(confirm, "北京市 北京市 东城区 王府井大街1号"));
        Shown.tapText(confirm, "提交");
        waitFor("the delivery saved", confirm::isFinishing);
        // The confirm screen's result code is forwarded to the detail screen by hand, with no data
        // intent, because Robolectric does not deliver it on its own.
        shadowOf(detail).receiveResult(confirm.getIntent(), shadowOf(confirm).getResultCode(), null);

        // Only after that result does the detail screen switch to the fee-reckoning state and show
        // the carrier.
        waitFor("the fee reckoned", () -> Shown.shownText(detail, "物流费用核算中") != null);
        Shown.assertShown(Shown.shownText(detail, "顺丰快递"));
        // The saved logistics order for 12001_1 points at the receiverId of the address stored at
        // the start.
        assertEquals(address.get("receiverId"), Backend.store().find("logisticsOrders", "orderIdStr", "12001_1").get("receiverId"));
    }

    @Test
    public void selfPickupWithAChosenPerson() throws Exception {
        // JSONObject(true) keeps the keys in insertion order.
        JSONObject person = new JSONObject(true);
        person.put("memberId", 1001);
        person.put("personName", "李华");
        person.put("personIdCard", "110101199001011234");
        person.put("cardType", 1);
        person.put("personType", 2);
        // The last assertion reads logisticsPersonId back from this same object, so it relies on
        // insert filling the key in.
        Backend.store().insert("logisticsPersons", "logisticsPersonId", person);
        choose("自提");
        SelfLogisticalActivity pickup = startedActivity(SelfLogisticalActivity.class);
        waitFor("the lot", () -> Shown.shownText(pickup, "宋 龙泉窑青釉碗") != null);

        // The person row opens the persons list; tapping a name there finishes that screen with a
        // result intent, which is then forwarded to the pickup screen.
        Shown.tap(pickup.findViewById(R.id.rl_person));
        LogisticalManageActivity persons = startedActivity(LogisticalManageActivity.class);
        waitFor("the persons", () -> Shown.shownText(persons, "李华") != null);
        Shown.tapText(persons, "李华");
        shadowOf(pickup).receiveResult(persons.getIntent(), shadowOf(persons).getResultCode(), shadowOf(persons).getResultIntent());
        Shown.assertShown(Shown.shownText(pickup, "李华"));
        // The start and end fields each open a date picker dialog, and tapping its confirm button
        // keeps the date it preselects.
        for (int day : new int[]{R.id.tv_starttime, R.id.tv_endtime}) {
            Shown.tap(pickup.findViewById(day));
            Shown.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成");
        }
        Shown.assertShown(Shown.shownText(pickup, "2026-05-21"));
        Shown.tap(pickup.findViewById(R.id.tv_submit));
        // Submitting shows a notice dialog, and the pickup screen finishes only after the notice
        // is acknowledged.
        waitFor("the notice", () -> ShadowDialog.getLatestDialog().isShowing() && Shown.shownText(notice(), "重要提示") != null);
        Shown.tapText(notice(), "我已知悉");

        assertEquals(true, pickup.isFinishing());
        JSONObject saved = Backend.store().find("logisticsOrders", "orderIdStr", "12001_1");
        // The pickup path saves receivingMod 2 and the chosen person's id on the logistics order
        // of 12001_1.
        assertEquals(2, saved.getIntValue("receivingMod"));
        assertEquals(person.get("logisticsPersonId"), saved.get("personId"));
    }

    @Test
    public void addADeliveryAddress() throws Exception {
        // The route goes my page, then settings, then the address row; screen is used so the test
        // holds the list's controller.
        Shown.tap(openHub().findViewById(com.example.mycomponent.R.id.fragment_my_setting));
        Shown.tap(startedActivity(SettingActivity.class).findViewById(R.id.rlAddress));
        ActivityController<DeliveryAddressAcitivity> list = screen(DeliveryAddressAcitivity.class);
        waitFor("the addresses", () -> !Backend.requests("Logistical/findAppReceiverInfoList").isEmpty());
        Shown.tap(list.get().findViewById(R.id.ll_add));
        // Pausing the list reproduces the form covering it; the wait after list.resume() expects
        // the new address to appear only once the list is back.
        list.pause();
        AddDeliveryAddress add = startedActivity(AddDeliveryAddress.class);
        Shown.assertShown(add.<EditText>findViewById(R.id.et_name)).setText("张明");
        Shown.assertShown(add.<EditText>findViewById(R.id.et_phone)).setText("13800000001");
        Shown.assertShown(add.<EditText>findViewById(R.id.et_receiveradderss)).setText("王府井大街1号");

        // the region picker: country, province, city and district as the stand-in lists them
        Shown.tap(add.findViewById(R.id.rl_area));
        // The picker's pages are static fields of AreaDialogFragment, so the wait is for the
        // country page and its view to exist before any tap.
        waitFor("the picker", () -> AreaDialogFragment.coutryFragment != null && AreaDialogFragment.coutryFragment.getView() != null);
        pick(AreaDialogFragment.coutryFragment, "中国");
        pick(AreaDialogFragment.provinceFragment, "北京市");
        pick(AreaDialogFragment.cityFragment, "北京市");
        pick(AreaDialogFragment.area1Fragment, "东城区");
        Shown.tap(add.findViewById(R.id.tv_save));
        // The form closes itself after saving, and only then is the list resumed.
        waitFor("the form closed", add::isFinishing);
        list.resume();

        waitFor("the new address", () -> Shown.shownText(list.get(), "王府井大街1号") != null);
        Shown.assertShown(Shown.shownText(list.get(), "东城区"));
        // No prefix was typed into the form, yet the stored address carries 86.
        assertEquals("86", Backend.store().find("receiverAddresses", "memberId", 1001).getString("memberMobilePrefix"));
    }

    /** From the my page's 待提货 entry: the auction's paid lots, all chosen, sent for by delivery or pickup. */
    private void choose(String how) throws Exception {
        // Each call starts again from the my page, so a test needs no screen open beforehand.
        Shown.tap(openHub().findViewById(com.example.mycomponent.R.id.fragment_sl_wuliu));
        OrderManagerActivity orders = startedActivity(OrderManagerActivity.class);
        waitFor("the lots to send for", () -> Shown.shownText(orders, "去确认") != null);
        Shown.tapText(orders, "去确认");
        OrderLogisticsConfirmActivity lots = startedActivity(OrderLogisticsConfirmActivity.class);
        waitFor("the lots", () -> Shown.shownText(lots, "宋 龙泉窑青釉碗") != null);
        Shown.tapText(lots, "全选");
        Shown.tapText(lots, how);
        // peekNextStartedActivity leaves the intent queued, so the caller's startedActivity can
        // still take it.
        waitFor("the next screen", () -> shadowOf(app).peekNextStartedActivity() != null);
    }

    /** The screen the program started, built as Android builds it; its controller pauses it under the next one and resumes it. */
    public static <T extends Activity> ActivityController<T> screen(Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so each started screen is
        // taken once, and the class check fails if another screen came first.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), sent.getComponent().getClassName());
        // Building with the program's own intent keeps its extras; setup runs the activity through
        // create, start and resume.
        return Robolectric.buildActivity(type, sent).setup();
    }

    private static View notice() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The decor view covers the whole dialog window, so text searches reach the title and the
        // buttons alike.
        return d.getWindow().getDecorView();
    }

    /** Taps the region once the picker has slid to its page and the stand-in's regions are listed there. */
    private static void pick(Fragment page, String region) throws Exception {
        // Each check first calls computeScroll on the page's parent so that a running slide moves
        // on, then looks for the region's text; the tap follows only once it is shown.
        waitFor(region, () -> {
            ((View) page.getView().getParent()).computeScroll();
            return Shown.shownText(page.getView(), region) != null;
        });
        Shown.tapText(page.getView(), region);
    }

    /** A delivery address of member 1001, his default, as an earlier visit to the address form would have left it. */
    public static JSONObject receiverAddress(String street, String mobilePrefix) {
        // Ordered keys; defAdderss 1 is what makes the delivery test's detail screen show this
        // address without a choice.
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
        // Returns what insert returns, which is where the delivery test reads receiverId from.
        return Backend.store().insert("receiverAddresses", "receiverId", a);
    }
}
