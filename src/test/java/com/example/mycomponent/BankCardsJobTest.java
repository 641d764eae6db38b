package com.example.mycomponent;

import android.content.Intent;

import com.example.mycomponent.view.activity.BankListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 53: bank cards, opened from the wallet (MyWalletActivity starts BankListActivity). */
@RunWith(RobolectricTestRunner.class)
public class BankCardsJobTest extends MyAreaTest {
    @Test
    public void listsTheBoundCards() throws Exception {
        BankListActivity activity = Robolectric.buildActivity(BankListActivity.class, new Intent(app, BankListActivity.class)).setup().get();

        waitFor("the card", () -> texts(activity).toString().contains("工商银行"));
    }
}
