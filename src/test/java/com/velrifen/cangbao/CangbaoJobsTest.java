package com.velrifen.cangbao;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrifen.MallTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.example.base.BaseApplication;

/** The cangbao mall's jobs (55-62) through its screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CangbaoJobsTest extends MallTestSupport {
    @Before
    public void setUp() {
        startMalls();
        mallTokens();
    }

    @Test
    public void job55HomeShowsCategoriesAndProductsAndMyTabTheMember() {
        CangBaoActivity home = ccStart("cangbao", "start_cangbao_home", CangBaoActivity.class);
        waitForText(home, "玉器");
        waitForText(home, "和田玉手镯");

        home.<BottomNavigationView>findViewById(R.id.bottom_navigation).setSelectedItemId(R.id.navigation_mine);
        waitForText(home, "藏家张明");
    }
}
