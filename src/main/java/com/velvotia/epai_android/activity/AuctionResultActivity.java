/*
 * Shows two pages, the "与我相关" and "全部" fragments, in a ViewPager tied to a TabLayout, and opens on
 * the second. onCreate inflates the layout and then initView builds the adapter once, so the tabs,
 * pages and pager adapter are all set up before the activity is first drawn.
 */
package com.velvotia.epai_android.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.MyViewPageAdapter;
import com.velvotia.epai_android.fragment.AboutMeFragment;
import com.velvotia.epai_android.fragment.AllFragment;
import com.velvotia.epai_android.fragment.AsiaFragment;
import com.velvotia.epai_android.fragment.EuropeFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class AuctionResultActivity extends BaseActivity{
    private TabLayout tl_tabLayout;
    private ViewPager vp_viewpager;
    private TabLayout.Tab europeTab; //欧洲
    private TabLayout.Tab asiaTab; //亚洲
    private TabLayout.Tab aboutMeTab; //与我相关
    private MyViewPageAdapter myViewPageAdapter;
    private EuropeFragment europeFragment;
    private AsiaFragment asiaFragment;
    private AboutMeFragment aboutMeFragment;
    private AllFragment allFragment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auctionresult);
        initView();
    }

    /**
     * The tab titles and fragments are added to two lists in the same order, so position 0 pairs
     * "与我相关" with AboutMeFragment and position 1 pairs "全部" with AllFragment; adding a page means
     * adding to both lists at the same index.
     */
    private void initView() {
        tl_tabLayout = (TabLayout) findViewById(R.id.tablayout);
        vp_viewpager = findViewById(R.id.viewpage);

        // Because of this null check, the pages and adapter are built only once per activity
        // instance.
        if (myViewPageAdapter == null) {
            ArrayList<String> tabNames = new ArrayList<>();
            tabNames.add("与我相关");
            tabNames.add("全部");


            ArrayList<Fragment> fragmentList = new ArrayList<>();
            aboutMeFragment = new AboutMeFragment();
            allFragment = new AllFragment();

            fragmentList.add(aboutMeFragment);
            fragmentList.add(allFragment);

            myViewPageAdapter = new MyViewPageAdapter(getSupportFragmentManager(),tabNames,fragmentList);
            vp_viewpager.setAdapter(myViewPageAdapter);
            tl_tabLayout.setupWithViewPager(vp_viewpager);
            tl_tabLayout.setTabsFromPagerAdapter(myViewPageAdapter);

            // A limit of 2 pages on each side is more than this two-page pager needs, so both
            // fragments stay alive and switching tabs does not recreate either one.
            vp_viewpager.setOffscreenPageLimit(2);
            // Opens on position 1, the "全部" page, rather than the first tab.
            vp_viewpager.setCurrentItem(1);
        }
    }
}
