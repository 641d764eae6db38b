package com.example.mycomponent;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.example.base.Shown;
import com.example.mycomponent.view.activity.FavorActivity;
import com.velrifen.MallTestSupport;
import com.velvotia.epai_android.PayJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.server.Backend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Favourites and follows, opened from the hub's entry; a followed house is unfollowed by its heart. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesJobTest extends MyAreaTest {
    @Test
    public void showsTheFollowedLotsByTheirSession() throws Exception {
        FragmentActivity hub = openHub();
        Shown.tap(hub.findViewById(R.id.favor_product_ll));
        FavorActivity activity = startedActivity(FavorActivity.class);

        waitFor("the followed lot", () -> Shown.shownText(activity, "Lot 103 清 白玉雕山子") != null);
        assertNotNull(Shown.shownText(activity, "中国 嘉德拍卖 | 瓷器杂项专场"));

        // the 拍行 tab: the followed house leaves the list by its heart
        String house = Backend.store().find("aucrs", "aucrId", Backend.store().find("follows", "favoType", "4").get("favoObjId")).getString("aucrName");
        Shown.tapText(activity, "拍行");
        waitOnPage(activity.findViewById(R.id.vp), activity, house);
        Shown.tap(((View) Shown.shownText(activity, house).getParent()).findViewById(R.id.favor_redheart_img));
        waitFor("the house gone", () -> Shown.shownText(activity, house) == null);
        assertNull(Backend.store().find("follows", "favoType", "4"));
    }

    /** Left by back while its 分类 page still waits for the followed categories (none): their answer lands on no page, quietly. */
    @Test
    public void leavingWhileTheCategoriesLoadIsQuiet() throws Exception {
        Backend.store().remove("follows", Backend.store().find("follows", "favoType", "5"));
        FragmentActivity hub = openHub();
        Shown.tap(hub.findViewById(R.id.favor_product_ll));
        ActivityController<FavorActivity> favourites = PayJobsTest.screen(FavorActivity.class);
        waitFor("the followed lot", () -> Shown.shownText(favourites.get(), "Lot 103 清 白玉雕山子") != null);

        synchronized (Backend.store()) { // the stand-in answers only after this, as a slow network does
            Shown.tapText(favourites.get(), "分类");
            favourites.get().onBackPressed();
            favourites.pause().stop().destroy();
        }
        waitFor("the categories asked for", () -> !Backend.requests("MyFollow/myFollowCateList").isEmpty());
        MallTestSupport.untilQuiet();
    }

    /** Two lots of one session's row unfollowed by quick taps on their hearts, before the first answer: both leave the row. */
    @Test
    public void twoQuickUnfollowsInOneRowRemoveBoth() throws Exception {
        for (String lot : new String[]{"5001", "5002"}) { // the row then holds lots 103, 101 and 102
            JSONObject follow = new JSONObject(true);
            follow.put("memberId", 1001);
            follow.put("favoType", "3");
            follow.put("favoObjId", lot);
            Backend.store().insert("follows", null, follow);
        }
        Shown.tap(openHub().findViewById(R.id.favor_product_ll));
        FavorActivity activity = startedActivity(FavorActivity.class);
        waitFor("the followed lots", () -> Shown.shownText(activity, "Lot 102 明 青花缠枝莲纹罐") != null);

        synchronized (Backend.store()) { // the stand-in answers only after both taps, as a slow network does
            Shown.tap(heart(activity, "Lot 101 宋 龙泉窑青釉碗"));
            Shown.tap(heart(activity, "Lot 102 明 青花缠枝莲纹罐"));
        }
        waitFor("both unfollowed", () -> Backend.store().find("follows", "favoObjId", "5001") == null
                && Backend.store().find("follows", "favoObjId", "5002") == null);
        waitFor("both gone from the row", () -> Shown.shownText(activity, "Lot 101 ") == null && Shown.shownText(activity, "Lot 102 ") == null);
        assertNotNull(Shown.shownText(activity, "Lot 103 清 白玉雕山子"));
    }

    private static View heart(FavorActivity activity, String lot) {
        View cell = (View) Shown.shownText(activity, lot).getParent().getParent();
        return cell.findViewById(R.id.fp_session_status_iv);
    }
}
