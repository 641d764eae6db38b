package com.example.mycomponent;

import android.content.Intent;

import com.example.mycomponent.view.activity.MoneyListActivity;
import com.example.mycomponent.view.activity.MyWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Job 50: wallet and bills, opened as the hub opens them (the Intents MyFragment1 makes); the wallet reads the balance anew. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest extends MyAreaTest {
    @Test
    public void showsTheBalance() throws Exception {
        Intent intent = new Intent(app, MyWalletActivity.class);
        intent.putExtra("canuse_money", 0.0);
        intent.putExtra("totalFrozenMargin", 0.0);
        intent.putExtra("memberMobile", "13800000001");
        intent.putExtra("memberName", "张明");
        MyWalletActivity activity = Robolectric.buildActivity(MyWalletActivity.class, intent).setup().get();

        waitFor("the balance", () -> texts(activity).contains("12,000"));
    }

    @Test
    public void listsTheBills() throws Exception {
        MoneyListActivity activity = Robolectric.buildActivity(MoneyListActivity.class, new Intent(app, MoneyListActivity.class)).setup().get();

        waitFor("the bills", () -> texts(activity).contains("+ 20,000"));
        assertTrue(texts(activity).contains("- 8,000"));
        assertTrue(texts(activity).contains("2026-05-10 11:00:00"));
    }
}
