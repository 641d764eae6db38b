package com.example.mycomponent;

import androidx.fragment.app.FragmentActivity;

import com.example.base.Shown;
import com.example.mycomponent.view.activity.BrowseTrackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

/** Job 45: browsing history, opened from the hub's entry. */
@RunWith(RobolectricTestRunner.class)
public class BrowseTrackJobTest extends MyAreaTest {
    @Test
    public void showsTheLotsSeenByDayWithTheirEstimates() throws Exception {
        FragmentActivity hub = openHub();
        Shown.tap(hub.findViewById(R.id.my_browse_ll));
        BrowseTrackActivity activity = startedActivity(BrowseTrackActivity.class);

        waitFor("the lots seen", () -> Shown.shownText(activity, "元 佚名 山水图轴") != null);
        assertNotNull(Shown.shownText(activity, "宋 龙泉窑青釉碗"));
        assertNotNull(Shown.shownText(activity, "（3）"));
        assertNotNull(Shown.shownText(activity, "80000-120000"));
    }
}
