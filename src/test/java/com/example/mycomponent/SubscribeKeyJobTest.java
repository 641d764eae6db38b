package com.example.mycomponent;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.example.base.Shown;
import com.example.mycomponent.view.activity.SubscribeKeyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Backend;

import static org.junit.Assert.assertNotNull;

/** Job 46: keyword subscriptions, opened as the my page's 订阅 entry opens them; a new keyword is added. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class SubscribeKeyJobTest extends MyAreaTest {
    @Test
    public void showsTheMembersKeywordsAndAddsOne() throws Exception {
        SubscribeKeyActivity screen = Robolectric.buildActivity(SubscribeKeyActivity.class, new Intent(app, SubscribeKeyActivity.class)).setup().get();
        waitFor("the keyword", () -> Shown.shownText(screen, "青花") != null);

        Shown.tap(screen.findViewById(R.id.addSubscribeTv));
        Dialog add = ShadowDialog.getLatestDialog();
        add.<EditText>findViewById(R.id.et_keyword).setText("龙泉");
        Shown.tap(add.findViewById(R.id.tv_sure));

        waitFor("the new keyword", () -> Shown.shownText(screen, "龙泉") != null);
        assertNotNull(Backend.store().find("subscriptions", "keyword", "龙泉"));
    }
}
