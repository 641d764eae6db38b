/*
 * Covers three my area screens against the backend data. The first is a foreign-currency
 * settlement, opened from the hub's 结余款 entry, that leads on to the pay screen. The others are a
 * parcel's tracking steps and the list of pickup persons. Each test first writes the rows it needs
 * into the backend store. It then opens the screen either by tapping the hub or by building the
 * activity from a plain Intent, and waits for the fetched text to show.
 */
package com.example.mycomponent;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.example.base.Shown;
import com.example.mycomponent.view.activity.DeliverDetailActivity;
import com.example.mycomponent.view.activity.ExchangeAuctionDetailActivity;
import com.example.mycomponent.view.activity.LogisticsPickUpManagerActivity;
import com.example.mycomponent.view.activity.OrderManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The pay, delivery and pickup screens of the my area, from the my page's entries (sending for paid lots is
 * in PayJobsTest); the ones that nothing starts are opened by the Intent their code takes.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest extends MyAreaTest {
    @Test
    public void foreignSettlementLeadsToPayment() throws Exception {
        // One lot of the settlement, with amounts that add up: the 95000 bid plus 19000 commission
        // plus zero VAT and zero service fee gives the 114000 in amountFc.
        JSONObject lot = new JSONObject(true);
        lot.put("orderId", 12001);
        lot.put("orderNumber", "EP202605180101");
        lot.put("orderType", 1);
        lot.put("lotName", "101");
        lot.put("itemId", 5001);
        lot.put("itemName", "宋 龙泉窑青釉碗");
        lot.put("itemPic", "https://imgqn.auction.example/item/5001.png");
        lot.put("auctionBidPrice", 95000.0);
        lot.put("commis", 19000.0);
        lot.put("vat", 0.0);
        lot.put("serviceAmount", 0.0);
        lot.put("amountFc", 114000.0);
        JSONArray lots = new JSONArray();
        lots.add(lot);
        // The settlement 61001 of member 1001, in HKD. The total of 114000 less the actual 109000
        // leaves the 5000 platform amount. At rate 0.92 that is 4600 in RMB (5000 × 0.92), which
        // is also the balance due.
        JSONObject acc = new JSONObject(true);
        acc.put("accInfoId", 61001);
        acc.put("memberId", 1001);
        acc.put("accInfoStatus", 3);
        acc.put("orderType", 1);
        acc.put("auctionId", 3001);
        acc.put("auctionName", "2026春季拍卖会");
        acc.put("aucrName", "嘉德拍卖");
        acc.put("curCode", "HKD");
        acc.put("itemNum", 1);
        acc.put("itemList", lots);
        acc.put("accInfoTotalAmount", 114000.0);
        acc.put("accActualAmount", 109000.0);
        acc.put("accInfoPlatformAmount", 5000.0);
        acc.put("accInfoPlatformAmountRmb", 4600.0);
        acc.put("settleRate", "0.92");
        acc.put("releasedDepositAmount", 0.0);
        acc.put("actualPaidAmount", 0.0);
        acc.put("balance", 4600.0);
        // The repayment date is set one day (86400000 ms) after the current time, so it lies in
        // the future whenever the test runs.
        acc.put("latestRepaymentDate", System.currentTimeMillis() + 86400000L);
        Backend.store().insert("accountings", null, acc);
        Shown.tap(openHub().findViewById(R.id.fragment_sl_jieyukuan));
        OrderManagerActivity orders = startedActivity(OrderManagerActivity.class);
        // The row title joins the house name and the auction name with " | ".
        waitFor("the settlement row", () -> Shown.shownText(orders, "嘉德拍卖 | 2026春季拍卖会") != null);
        Shown.tapText(orders, "嘉德拍卖 | 2026春季拍卖会");
        ExchangeAuctionDetailActivity settlement = startedActivity(ExchangeAuctionDetailActivity.class);

        // 待补款 shows once the settlement detail has loaded, and the lot row under it uses the "Lot
        // <lotName> <itemName>" form.
        waitFor("the settlement", () -> Shown.shownText(settlement, "待补款") != null);
        assertNotNull(Shown.shownText(settlement, "Lot 101 宋 龙泉窑青釉碗"));
        Shown.tap(settlement.findViewById(R.id.tv_to_pay_upload));
        // The queued Intent is read directly instead of through startedActivity, because only its
        // target class and its extra are checked. The orderId extra joins accInfoId 61001 and
        // orderType 1 with an underscore, giving 61001_1.
        Intent pay = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals("com.velvotia.epai_android.activity.ConfirmPaymentActivity", pay.getComponent().getClassName());
        assertEquals("61001_1", pay.getStringExtra("orderId"));
    }

    @Test
    public void parcelTrackingShowsEachStep() throws Exception {
        // shipped() puts order 12001 into the logistics state and stores parcel SF1001 with one
        // tracking step; its return value is not needed here.
        shipped();
        // nothing outside the tracking screen opens it (only its own rows, for a second parcel): the Intent its code takes
        Intent intent = new Intent(app, DeliverDetailActivity.class).putExtra("logCompName", "SF").putExtra("trackingNumber", "SF1001");
        DeliverDetailActivity tracking = Robolectric.buildActivity(DeliverDetailActivity.class, intent).setup().get();

        // The header joins the company's Chinese name from logCompNameCN with the tracking number
        // taken from the Intent.
        waitFor("the tracking", () -> Shown.shownText(tracking, "顺丰速运: SF1001") != null);
        // The tracking request carries the tracking number that came in as the Intent extra.
        assertEquals("SF1001", Backend.requests("Logistical/orderJson").get(0).param("trackingNumber"));
        waitFor("the steps", () -> Shown.shownText(tracking, "已从北京发出") != null);
    }

    @Test
    public void pickupPersonsAreListed() throws Exception {
        JSONObject person = new JSONObject(true);
        person.put("memberId", 1001);
        person.put("personName", "李华");
        person.put("personMobile", "13800000002");
        person.put("memberMobilePrefix", "86");
        person.put("personIdCard", "110101199001011234");
        person.put("cardType", 1);
        person.put("personType", 2);
        // Stored for member 1001 with mobile 13800000002, under the key field logisticsPersonId.
        Backend.store().insert("logisticsPersons", "logisticsPersonId", person);
        // nothing opens this screen: the Intent its code takes
        LogisticsPickUpManagerActivity persons = Robolectric.buildActivity(LogisticsPickUpManagerActivity.class,
                new Intent(app, LogisticsPickUpManagerActivity.class)).setup().get();

        // Besides the stored person, the screen must show 13800000001, the logged-in member's own
        // phone.
        waitFor("the persons", () -> Shown.shownText(persons, "李华") != null);
        assertNotNull(Shown.shownText(persons, "13800000001"));
    }

    /** Order 12001 paid and sent by courier, parcel SF1001 on its way. */
    private JSONObject shipped() {
        Backend.store().find("myOrders", "orderId", 12001).put("state", "logistics");
        JSONObject step = new JSONObject(true);
        step.put("state", 1);
        step.put("logDesc", "已从北京发出");
        step.put("trackingNumber", "SF1001");
        step.put("time", "2026-06-02 09:00:00");
        JSONArray steps = new JSONArray();
        steps.add(step);
        // The logistics order points at order 12001 through orderIdStr 12001_1 and carries the
        // steps list in trackings.
        JSONObject l = new JSONObject(true);
        l.put("memberId", 1001);
        l.put("orderIdStr", "12001_1");
        l.put("receivingMod", 1);
        l.put("logisticsStatus", 26);
        l.put("confirmStatus", 2);
        l.put("logCompName", "SF");
        l.put("logCompNameCN", "顺丰速运");
        l.put("trackingNumber", "SF1001");
        l.put("trackings", steps);
        // Hands back the row exactly as insert returns it.
        return Backend.store().insert("logisticsOrders", "logisticsOrderId", l);
    }
}
