/*
 * Shows five tabs of orders, one per order state, each a LimitGetFragment created with its own
 * status string. onCreate fills the titles and the fragments in matching order, and initView binds
 * them through GoodsDetailFragmentAdapter to a NoScrollViewPager and a TabLayout. Leaving by the
 * back view or the back key sets result code 1 with a "result" extra of 111 for the calling
 * screen.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.GoodsDetailFragmentAdapter;
import com.velvotia.epai_android.fragment.LimitGetFragment;
import com.velvotia.epai_android.view.NoScrollViewPager;
import com.example.base.utils.StatusBarUtil;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class LimitGetActivity extends BaseActivity {

    /**
     * tab导航
     */
    private TabLayout mTabs;
    /**
     * 导航tab标题
     */
    private ArrayList<String> nameList = new ArrayList<>();
    /**
     * fragment集合
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();

    /**
     * 滑动区域
     */
    private NoScrollViewPager vpDetail;
    private LinearLayout ll_back;
    private String name;
    private int transposition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limitget);
        StatusBarUtil.setStatusBarMode(this,true,R.color.white);
        transposition = getIntent().getIntExtra("transposition",0);
        // Titles and fragments are added in the same order, so position i of nameList labels
        // fragment i in the pager.
        nameList.add("全部");
        nameList.add("待补款");
        nameList.add("待发货");
        nameList.add("待收货");
        nameList.add("已完成");

        // Each tab's fragment receives a different status string through newInstance.
        LimitGetFragment allFragment = LimitGetFragment.newInstance("3");
        LimitGetFragment waitPaymentFragment = LimitGetFragment.newInstance("5");
        LimitGetFragment waitSendtFragment = LimitGetFragment.newInstance("6");
        LimitGetFragment waitReceipt = LimitGetFragment.newInstance("7");
        LimitGetFragment compate = LimitGetFragment.newInstance("8");

        mFragmentList.add(allFragment);
        mFragmentList.add(waitPaymentFragment);
        mFragmentList.add(waitSendtFragment);
        mFragmentList.add(waitReceipt);
        mFragmentList.add(compate);
        initView();

    }

    private void initView() {

        mTabs = findViewById(R.id.tabs);
        vpDetail = findViewById(R.id.vp_detail);
        ll_back = findViewById(R.id.ll_back);
        GoodsDetailFragmentAdapter vpDetailAdapter = new GoodsDetailFragmentAdapter(getSupportFragmentManager(), mFragmentList, nameList);
        vpDetail.setOffscreenPageLimit(0);
        vpDetail.setAdapter(vpDetailAdapter);
        mTabs.setupWithViewPager(vpDetail);
        mTabs.setTabsFromPagerAdapter(vpDetailAdapter);
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("result", 111);
                // This matches the back-key path, so the caller sees result code 1 and "result"
                // 111 either way.
                setResult(1, intent);
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is set before super handles the key, so it is already in place when the
        // default back handling finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            intent.putExtra("result", 111);
            setResult(1, intent);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The check keeps unregister from being called for an object the default EventBus does not
        // hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
