/*
 * Shows four order tabs, each a LimitOrderFragment created with "1" to "4", in a pager whose
 * swiping is turned off, so pages change only through the tab bar or code. The "check" extra picks
 * the starting tab. Selecting the third tab (index 2) also starts LimitGetActivity for a result,
 * and a returned "result" of 111 moves the pager back to the first tab.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.GoodsDetailFragmentAdapter;
import com.velvotia.epai_android.fragment.LimitOrderFragment;
import com.velvotia.epai_android.view.NoScrollViewPager;
import com.example.base.utils.StatusBarUtil;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class LimitOrderActivity extends BaseActivity {
    private LinearLayout ll_back;
    private TabLayout mTabs;
    /**
     * Parallel to mFragmentList: index i holds the tab title of fragment i, and the adapter pairs
     * them by index.
     */
    private ArrayList<String> nameList = new ArrayList<>();
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private String name;
    private NoScrollViewPager vpDetail;
    private int check;
    private int transposition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limitorder);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // Index of the tab to open on; the default 0 leaves the first tab selected.
        check = getIntent().getIntExtra("check", 0);
        transposition = getIntent().getIntExtra("transposition", 0);
        nameList.add("全部");
        nameList.add("参拍中");
        nameList.add("已竞得");
        nameList.add("未竞得");

        // One fragment per tab, created in the same order as the titles in nameList.
        LimitOrderFragment limitOrderFragment_all = LimitOrderFragment.newInstance("1");
        LimitOrderFragment limitOrderFragment_shenhezhong = LimitOrderFragment.newInstance("2");
        LimitOrderFragment limitOrderFragment_yishangjia = LimitOrderFragment.newInstance("3");
        LimitOrderFragment limitOrderFragment_zoushi = LimitOrderFragment.newInstance("4");

        //传入fragment
        mFragmentList.add(limitOrderFragment_all);
        mFragmentList.add(limitOrderFragment_shenhezhong);
        mFragmentList.add(limitOrderFragment_yishangjia);
        mFragmentList.add(limitOrderFragment_zoushi);
        initView();
    }

    private void initView() {
        mTabs = findViewById(R.id.tablayout_limitforsale);
        vpDetail = findViewById(R.id.vp_detail);
        ll_back = findViewById(R.id.ll_back);

        GoodsDetailFragmentAdapter adapter = new GoodsDetailFragmentAdapter(getSupportFragmentManager(), mFragmentList, nameList);
        vpDetail.setOffscreenPageLimit(0);
        vpDetail.setAdapter(adapter);
        vpDetail.setNoScroll(true);//禁止tab滑动切换功能
        // Tabs are built from the adapter, so their order and titles follow the two lists.
        mTabs.setupWithViewPager(vpDetail);//为TabLayout设置ViewPager
        mTabs.setTabsFromPagerAdapter(adapter);//设置 Tabs
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LimitOrderActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab still switches to index 2 while LimitGetActivity is launched on top with
                // request code 1.
                if(tab.getPosition()==2){
                    Intent intent = new Intent(LimitOrderActivity.this, LimitGetActivity.class);
                    startActivityForResult(intent, 1);
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
        // Runs after the tab listener is attached, so a check of 2 also launches LimitGetActivity
        // on opening.
        if (check != 0) {
            vpDetail.setCurrentItem(check);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning without result data, such as by pressing back, leaves the current tab
        // unchanged.
        if (data == null) {
            return;
        }
        // requestCode is not checked, so any returned result of 111 selects the first tab.
        int result = data.getIntExtra("result", 0);
        if (result == 111) {
            vpDetail.setCurrentItem(0);
        }
    }
}
