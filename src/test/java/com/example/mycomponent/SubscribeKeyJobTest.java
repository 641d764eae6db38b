package com.example.mycomponent;

import com.billy.cc.core.component.CC;
import com.example.mycomponent.view.activity.SubscribeKeyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Job 46: keyword subscriptions, opened as a subscription push opens them (CC mycomponent/subscribe_key). */
@RunWith(RobolectricTestRunner.class)
public class SubscribeKeyJobTest extends MyAreaTest {
    @Test
    public void showsTheMembersKeywords() throws Exception {
        CC.obtainBuilder("mycomponent").setContext(app).setActionName("subscribe_key").build().call();
        SubscribeKeyActivity activity = startedActivity(SubscribeKeyActivity.class);

        waitFor("the keyword", () -> texts(activity).toString().contains("青花"));
    }
}
