package com.example.mycomponent;

import com.billy.cc.core.component.CC;
import com.example.mycomponent.view.activity.BrowseTrackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Job 45: browsing history, opened as the home, session and lot pages open it (CC mycomponent/browse_track). */
@RunWith(RobolectricTestRunner.class)
public class BrowseTrackJobTest extends MyAreaTest {
    @Test
    public void showsTheLotsSeenByDay() throws Exception {
        CC.obtainBuilder("mycomponent").setContext(app).setActionName("browse_track").build().call();
        BrowseTrackActivity activity = startedActivity(BrowseTrackActivity.class);

        waitFor("the lots seen", () -> texts(activity).contains("元 佚名 山水图轴"));
        assertTrue(texts(activity).contains("宋 龙泉窑青釉碗"));
        assertTrue(texts(activity).contains("（3）"));
    }
}
