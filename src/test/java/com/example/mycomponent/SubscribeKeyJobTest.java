/*
 * Walks the keyword subscription job as a person would. It taps 我的订阅 on the hub, waits for the
 * stored keyword 青花, opens the add dialog, types 龙泉 and confirms. It passes only when the new
 * keyword is both on screen and stored as a subscriptions record.
 */
package com.example.mycomponent;

import android.app.Dialog;
import android.widget.EditText;

import com.example.base.Shown;
import com.example.mycomponent.view.activity.SubscribeKeyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Backend;

import static org.junit.Assert.assertNotNull;

/** Keyword subscriptions, from the my page's 我的订阅 entry; a new keyword is added. */
@RunWith(RobolectricTestRunner.class)
public class SubscribeKeyJobTest extends MyAreaTest {
    @Test
    public void showsTheMembersKeywordsAndAddsOne() throws Exception {
        Shown.tapText(openHub(), "我的订阅");
        SubscribeKeyActivity screen = startedActivity(SubscribeKeyActivity.class);
        waitFor("the keyword", () -> Shown.shownText(screen, "青花") != null);

        Shown.tap(screen.findViewById(R.id.addSubscribeTv));
        // The dialog is taken as Robolectric's latest one, so it must be the one the add tap just
        // opened.
        Dialog add = ShadowDialog.getLatestDialog();
        add.<EditText>findViewById(R.id.et_keyword).setText("龙泉");
        Shown.tap(add.findViewById(R.id.tv_sure));

        waitFor("the new keyword", () -> Shown.shownText(screen, "龙泉") != null);
        assertNotNull(Backend.store().find("subscriptions", "keyword", "龙泉"));
    }
}
