/*
 * Checks the wallet and bill screens reached from the hub's 我的钱包 and 资金明细 entries. Each test opens
 * the hub, taps an entry, takes the screen that entry started and waits for Backend data before
 * asserting. The waits are needed because answers arrive off the main thread. The detail tests
 * count Trade/billDetail requests to show how often a bill's detail is fetched.
 */
package com.example.mycomponent;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.base.Shown;
import com.example.mycomponent.view.activity.MoneyListActivity;
import com.example.mycomponent.view.activity.MyWalletActivity;
import com.velvotia.epai_android.PayJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The wallet (its deposit without the ended ones) and the bills, from the my page's entries; a bill opens its detail, a lot payment's with its money flow. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest extends MyAreaTest {
    @Test
    public void showsTheBalanceReadAnew() throws Exception {
        // An ended deposit is stored first, so the 10,000 shown on both screens proves the ended
        // one is left out of the deposit.
        storeEndedDeposit();
        FragmentActivity hub = openHub();
        // The hub's deposit must show before the wallet entry is tapped, so the hub's own answer
        // is in before the wallet asks anew.
        waitFor("the deposit on the page", () -> Shown.shownText(hub, "10,000") != null);
        Shown.tapText(hub, "我的钱包");
        MyWalletActivity wallet = startedActivity(MyWalletActivity.class);

        waitFor("the balance", () -> Shown.shownText(wallet, "12,000") != null);
        Shown.assertShown(Shown.shownText(wallet, "10,000"));
    }

    @Test
    public void aBillOpensItsDetail() throws Exception {
        Shown.tapText(openHub(), "资金明细");
        MoneyListActivity bills = startedActivity(MoneyListActivity.class);
        waitFor("the bills", () -> Shown.shownText(bills, "+ 20,000") != null);
        Shown.assertShown(Shown.shownText(bills, "- 8,000"));
        Shown.assertShown(Shown.shownText(bills, "支付拍品款"));

        View row = Shown.shownText(bills, "+ 20,000");
        // The amount text sits deep in the row; the loop climbs getParent until it reaches the
        // rl_holder view, which is what gets tapped to open the detail.
        while (row.getId() != R.id.rl_holder) {
            row = (View) row.getParent();
        }
        Shown.tap(row);
        BillActivity detail = startedActivity(BillActivity.class);

        waitFor("the bill", () -> Shown.shownText(detail, "CZ202605100001") != null);
        Shown.assertShown(Shown.shownText(detail, "+ 20,000"));
        // The first billDetail request must name bill 21001, the id the tapped +20,000 bill has in
        // the store.
        assertEquals("21001", stub.server.Backend.requests("Trade/billDetail").get(0).param("billListViewId"));

        detail.finish(); // back to the bills: the lot payment's detail lists its money flow
        // This time the amount text itself is tapped, and Shown.tapText carries the tap to the
        // view that opens the detail.
        Shown.tapText(bills, "- 8,000");
        BillActivity payment = startedActivity(BillActivity.class);
        waitFor("the money flow", () -> Shown.shownText(payment, "共1笔 资金流水") != null);
        Shown.assertShown(Shown.shownText(payment, "2026-05-21 16:30:00"));
        Shown.assertShown(Shown.shownText(payment, "-8,000"));
    }

    /** A plain bill with a second title shows it after the first. */
    @Test
    public void aPlainBillShowsItsSecondTitle() throws Exception {
        // The store's bill is changed before the list opens, so the list's first request already
        // carries billTitle2. The row then joins it to the first title with a bar.
        Backend.store().find("bills", "billListViewId", 21001).put("billTitle2", "招商银行");
        Shown.tapText(openHub(), "资金明细");
        MoneyListActivity bills = startedActivity(MoneyListActivity.class);
        waitFor("the bills", () -> Shown.shownText(bills, "+ 20,000") != null);
        assertNotNull(Shown.shownText(bills, "快捷支付 | 招商银行"));
    }

    /** Turned while it shows, a bill's detail shows its rows once and is not asked for again. */
    @Test
    public void aTurnedBillDetailShowsItOnce() throws Exception {
        Shown.tapText(openHub(), "资金明细");
        MoneyListActivity bills = startedActivity(MoneyListActivity.class);
        waitFor("the bills", () -> Shown.shownText(bills, "+ 20,000") != null);
        View row = Shown.shownText(bills, "+ 20,000");
        while (row.getId() != R.id.rl_holder) {
            row = (View) row.getParent();
        }
        Shown.tap(row);
        // The controller is kept, not only the activity, because recreate is called on it below.
        ActivityController<BillActivity> detail = PayJobsTest.screen(BillActivity.class);
        waitFor("the bill", () -> Shown.shownText(detail.get(), "CZ202605100001") != null);

        // recreate rebuilds the activity as a turn of the device would, and detail.get() then
        // returns the new instance.
        detail.recreate();
        waitFor("the bill turned", () -> Shown.shownText(detail.get(), "CZ202605100001") != null);
        // Counting the bill number among all shown texts catches rows added twice after the
        // rebuild. The single billDetail request shows the rebuilt screen did not fetch the detail
        // again.
        assertEquals(1, Shown.shownTexts(detail.get()).stream().filter(t -> t.contains("CZ202605100001")).count());
        assertEquals(1, Backend.requests("Trade/billDetail").size());
    }
}
