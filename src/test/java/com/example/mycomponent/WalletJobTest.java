package com.example.mycomponent;

import android.content.Intent;

import com.example.mycomponent.view.activity.MoneyListActivity;
import com.example.mycomponent.view.activity.MyWalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Job 50: wallet and bills, opened from the hub (MyFragment1 starts MyWalletActivity and MoneyListActivity). */
@RunWith(RobolectricTestRunner.class)
public class WalletJobTest extends MyAreaTest {
    @Test
    public void showsTheBalance() throws Exception {
        openHub().findViewById(R.id.myWalletKsl).performClick();
        MyWalletActivity activity = startedActivity(MyWalletActivity.class);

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
