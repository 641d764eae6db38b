/*
 * Job tests for the browsing history opened from the hub. One checks the titles, the count text
 * and the estimate range shown. The other adds browse records, scrolls until the list says it has
 * no more, then counts the page requests.
 */
package com.example.mycomponent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.base.Shown;
import com.example.mycomponent.view.activity.BrowseTrackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Browsing history, opened from the hub's entry. */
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

    @Test
    public void theListEndsOnceEveryLotSeenIsLoaded() throws Exception {
        // 25 lots seen, one a day: three pages of 10
        for (int day = 1; day <= 22; day++) {
            // An ordered fastjson object keeps its keys in insertion order; itemId cycles through
            // 5001 to 5004, so day 1 gives 5002 and day 4 gives 5001.
            JSONObject seen = new JSONObject(true);
            seen.put("memberId", 1001);
            seen.put("itemId", 5001 + day % 4);
            seen.put("browseTime", String.format("2026-04-%02d 10:00:00", day));
            Backend.store().insert("browseRecords", null, seen);
        }
        FragmentActivity hub = openHub();
        Shown.tap(hub.findViewById(R.id.my_browse_ll));
        BrowseTrackActivity activity = startedActivity(BrowseTrackActivity.class);

        waitFor("the lots seen", () -> Shown.shownText(activity, "元 佚名 山水图轴") != null);
        RecyclerView list = activity.findViewById(R.id.browse_rv);
        waitFor("the end of the list", () -> {
            // Scrolls one list height on each poll, so each next page load is triggered until the
            // end text shows.
            list.scrollBy(0, list.getHeight());
            return Shown.shownText(activity, "没有更多了") != null;
        });
        // One request per page loaded, so three for the whole history.
        assertEquals(3, Backend.requests("epai_api/Track/getBrowseTrack").size());
    }
}
