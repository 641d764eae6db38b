package com.example.mycomponent;

import androidx.fragment.app.FragmentActivity;

import com.example.base.Shown;
import com.example.mycomponent.view.activity.FavorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;

/** Job 44: favourites and follows, opened from the hub's entry. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesJobTest extends MyAreaTest {
    @Test
    public void showsTheFollowedLotsByTheirSession() throws Exception {
        FragmentActivity hub = openHub();
        Shown.tap(hub.findViewById(R.id.favor_product_ll));
        FavorActivity activity = startedActivity(FavorActivity.class);

        waitFor("the followed lot", () -> Shown.shownText(activity, "Lot 103 清 白玉雕山子") != null);
        assertNotNull(Shown.shownText(activity, "中国 嘉德拍卖 | 瓷器杂项专场"));
    }
}
