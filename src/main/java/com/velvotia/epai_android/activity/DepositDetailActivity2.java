/*
 * Hosts DepositIngFragment and DepositEndFragment as tabs titled 进行中 and 已完成, in a
 * NoScrollViewPager linked to a TabLayout. The public setters update a shared header (total text,
 * count label and background) and need initView to have run. On each resume, every fragment whose
 * dataFlag is 1 is reloaded from its first page and scrolled to the top.
 */
package com.velvotia.epai_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.DepositeDetailViewPagerAdapter;
import com.velvotia.epai_android.fragment.DepositEndFragment;
import com.velvotia.epai_android.fragment.DepositIngFragment;
import com.velvotia.epai_android.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * 保证金明细
 */
public class DepositDetailActivity2 extends AppCompatActivity {
    private TabLayout mTabLayout;
    private NoScrollViewPager mViewPager;
    private TextView tv_total,tv_totalcount;
    private RelativeLayout rl_total;
    private DepositIngFragment depositIngFragment;
    private DepositEndFragment depositEndFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_depositdetail2);
        initView();
    }

    private void initView() {
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewPager);
        tv_total = findViewById(R.id.tv_total);
        rl_total = findViewById(R.id.rl_total);
        tv_totalcount = findViewById(R.id.tv_totalcount);
        // Kept in fields so onResume can reach each fragment's pageNumber, getData and
        // rc_orderlist directly.
        depositIngFragment = new DepositIngFragment();
        depositEndFragment = new DepositEndFragment();
        DepositeDetailViewPagerAdapter adapter = new DepositeDetailViewPagerAdapter(getSupportFragmentManager());
        adapter.addItem(depositIngFragment, "进行中");
        adapter.addItem(depositEndFragment, "已完成");
        mViewPager.setAdapter(adapter);
        mTabLayout.setupWithViewPager(mViewPager);
    }
    public void setTotal(String txt){
        tv_total.setText(txt);
    }
    public void setTotalCount(String num){
        // For example, num "5" shows 共5笔. The label is made visible on each call, and setNoCount
        // hides it again.
        tv_totalcount.setText("共"+num+"笔");
        tv_totalcount.setVisibility(View.VISIBLE);
    }
    public void setNoCount(){
        tv_totalcount.setVisibility(View.GONE);
    }
    public void setWhite(){
        rl_total.setBackgroundResource(R.color.white);
    }
    public void setEE(){
        rl_total.setBackgroundResource(R.color.black_ee);
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (depositIngFragment.dataFlag==1){
            // pageNumber is reset before getData so the request asks for the first page.
            depositIngFragment.pageNumber=1;
            depositIngFragment.getData();
            depositIngFragment.rc_orderlist.scrollToPosition(0);
        }
        if (depositEndFragment.dataFlag==1){
            depositEndFragment.pageNumber=1;
            depositEndFragment.getData();
            depositEndFragment.rc_orderlist.scrollToPosition(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
