package com.example.mycomponent;

import android.content.Intent;

import com.example.mycomponent.view.activity.FavorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

/** Job 44: favourites and follows, opened from the hub (MyFragment1 starts FavorActivity). */
@RunWith(RobolectricTestRunner.class)
public class FavouritesJobTest extends MyAreaTest {
    @Test
    public void showsTheFollowedLotsByTheirSession() throws Exception {
        FavorActivity activity = Robolectric.buildActivity(FavorActivity.class, new Intent(app, FavorActivity.class)).setup().get();

        waitFor("the followed lot", () -> texts(activity).contains("Lot 103 清 白玉雕山子"));
        assertTrue(texts(activity).contains("中国 嘉德拍卖 | 瓷器杂项专场"));
    }
}
