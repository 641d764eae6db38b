package com.example.mycomponent;

import android.content.Intent;
import android.view.View;

import com.example.base.Shown;
import com.example.mycomponent.view.activity.MoneyListActivity;
import com.example.mycomponent.view.activity.MyWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** Job 50: wallet and bills, opened as the my page's entries open them (the Intents MyFragment1 makes); a bill opens its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class WalletJobTest extends MyAreaTest {
    @Test
    public void showsTheBalanceReadAnew() throws Exception {
        Intent intent = new Intent(app, MyWalletActivity.class);
        intent.putExtra("canuse_money", 0.0);
        intent.putExtra("totalFrozenMargin", 10000.0);
        intent.putExtra("memberMobile", "13800000001");
        intent.putExtra("memberName", "张明");
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class, intent).setup().get();

        waitFor("the balance", () -> Shown.shownText(wallet, "12,000") != null);
        Shown.assertShown(Shown.shownText(wallet, "10,000"));
    }

    @Test
    public void aBillOpensItsDetail() throws Exception {
        MoneyListActivity bills = Robolectric.buildActivity(MoneyListActivity.class, new Intent(app, MoneyListActivity.class)).setup().get();
        waitFor("the bills", () -> Shown.shownText(bills, "+ 20,000") != null);
        Shown.assertShown(Shown.shownText(bills, "- 8,000"));

        View row = Shown.shownText(bills, "+ 20,000");
        while (row.getId() != R.id.rl_holder) {
            row = (View) row.getParent();
        }
        Shown.tap(row);
        BillActivity detail = startedActivity(BillActivity.class);

        waitFor("the bill", () -> Shown.shownText(detail, "CZ202605100001") != null);
        Shown.assertShown(Shown.shownText(detail, "+ 20,000"));
        assertEquals("21001", stub.server.Backend.requests("Trade/billDetail").get(0).param("billListViewId"));
    }
}
