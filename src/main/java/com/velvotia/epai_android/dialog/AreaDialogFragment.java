/*
 * Shows a four-step area picker (country, province, city, area) as a dialog pinned to the bottom
 * two thirds of the screen. onCreate reads the required isLimitOrderDetail argument. onCreateView
 * then builds four tabs and a ViewPager holding four new page fragments, passing that value on to
 * the country page, and onStart sizes the window. Tab selection and page changes drive each other.
 * The swipe direction allowed on a page depends on whether its tab still shows the "请选择" label.
 */
package com.velvotia.epai_android.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.AreaViewPageAdapter;
import com.velvotia.epai_android.fragment.AreaFragment;
import com.velvotia.epai_android.fragment.CityFragment;
import com.velvotia.epai_android.fragment.CoutryFragment;
import com.velvotia.epai_android.fragment.ProvinceFragment;
import com.velvotia.epai_android.view.LimitSlideDirectionViewPager;
import com.velvotia.epai_android.view.SwipeDirection;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class AreaDialogFragment extends DialogFragment {
    /**
     * These four fields are replaced with new instances each time onCreateView runs, and they
     * belong to the class rather than to any one dialog.
     */
    public static CoutryFragment coutryFragment;
    public static ProvinceFragment provinceFragment;
    public static CityFragment cityFragment;
    public static AreaFragment area1Fragment;

    public LimitSlideDirectionViewPager vp_area;
    public ImageView iv_close;
    public TabLayout tabLayout;
    public LinearLayout tabStrip;

    private View mRootView;
    /**
     * Copied from the arguments in onCreate and forwarded to the country page; it is 0 if the key
     * is absent.
     */
    private int isLimitOrderDetail;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept until onDestroyView clears it, so each new view is inflated
        // fresh.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.dialog_jd_area, container, false);
        }

        tabLayout = mRootView.findViewById(R.id.tab_title);
        vp_area = mRootView.findViewById(R.id.vp_area);
        iv_close = mRootView.findViewById(R.id.iv_close);


        // Only the first tab starts with the placeholder label; the other three stay blank until
        // their text changes.
        this.tabLayout.addTab(tabLayout.newTab().setText("请选择"));
        this.tabLayout.addTab(tabLayout.newTab().setText(""));
        this.tabLayout.addTab(tabLayout.newTab().setText(""));
        this.tabLayout.addTab(tabLayout.newTab().setText(""));

        // TabLayout's first child is the strip that holds one view per tab, in tab order.
        tabStrip = (LinearLayout) this.tabLayout.getChildAt(0);
        // Disabling clicks on tabs 1 to 3 leaves tab 0 as the only tab reachable by touch.
        tabStrip.getChildAt(1).setClickable(false);
        tabStrip.getChildAt(2).setClickable(false);
        tabStrip.getChildAt(3).setClickable(false);

        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        coutryFragment = new CoutryFragment();
        provinceFragment = new ProvinceFragment();
        cityFragment = new CityFragment();
        area1Fragment = new AreaFragment();
        mFragmentList.add(coutryFragment);
        mFragmentList.add(provinceFragment);
        mFragmentList.add(cityFragment);
        mFragmentList.add(area1Fragment);

        Bundle bundle = new Bundle();
        // The value reaches only the country page; the other three pages get no arguments.
        bundle.putInt("isLimitOrderDetail", isLimitOrderDetail);
        coutryFragment.setArguments(bundle);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        AreaViewPageAdapter myFragmentPageAdapter = new AreaViewPageAdapter(getChildFragmentManager(), mFragmentList);
        vp_area.setAdapter(myFragmentPageAdapter);
        // A limit of 3 keeps all four pages alive at once, so moving between levels does not
        // recreate them.
        vp_area.setOffscreenPageLimit(3);
        // No swiping is allowed until onPageSelected sets a direction, so page changes come only
        // from code or tab taps.
        vp_area.setAllowedSwipeDirection(SwipeDirection.NONE);

        //加载ViewPager
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions map one to one onto pages. Setting the page that is already
                // current does not fire onPageSelected, which keeps this listener and the page
                // listener from looping.
                switch (tab.getPosition()) {
                    case 0:
                        vp_area.setCurrentItem(0);
                        break;
                    case 1:
                        vp_area.setCurrentItem(1);
                        break;
                    case 2:
                        vp_area.setCurrentItem(2);
                        break;
                    case 3:
                        vp_area.setCurrentItem(3);
                        break;
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        //加载TabLayout
        vp_area.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the selected tab in step with the page. The tab listener then sets the
                // same page, which is already current, so nothing further happens.
                switch (position) {
                    case 0:
                        tabLayout.getTabAt(0).select();
                        // While this tab still reads "请选择", only LEFT is allowed; once its text
                        // has changed, ALL is allowed. For example, page 1 whose tab shows a
                        // chosen name permits both directions.
                        if (tabLayout.getTabAt(0).getText().equals("请选择"))
                            vp_area.setAllowedSwipeDirection(SwipeDirection.LEFT);
                        else
                            vp_area.setAllowedSwipeDirection(SwipeDirection.ALL);
                        break;
                    case 1:
                        tabLayout.getTabAt(1).select();
                        if (tabLayout.getTabAt(1).getText().equals("请选择"))
                            vp_area.setAllowedSwipeDirection(SwipeDirection.LEFT);
                        else
                            vp_area.setAllowedSwipeDirection(SwipeDirection.ALL);
                        break;
                    case 2:
                        tabLayout.getTabAt(2).select();
                        if (tabLayout.getTabAt(2).getText().equals("请选择"))
                            vp_area.setAllowedSwipeDirection(SwipeDirection.LEFT);
                        else
                            vp_area.setAllowedSwipeDirection(SwipeDirection.ALL);
                        break;
                    case 3:
                        // The last page keeps whatever swipe direction the previous page set.
                        tabLayout.getTabAt(3).select();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        return mRootView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Only delegates; the style chosen in onCreate applies.
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 定义Dialog的样式
        setStyle(R.style.dialog, R.style.Theme_Light_NoTitle_Dialog);
        // getArguments() must be non-null here, so the dialog has to be created with an arguments
        // Bundle.
        isLimitOrderDetail = getArguments().getInt("isLimitOrderDetail");
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setWindowAnimations(R.style.Animation_Bottom);
        FragmentActivity activity = getActivity();
        WindowManager m = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高
        // Integer division runs first. A 1920-pixel display gives 1920/3 = 640, times 2 = 1280. A
        // 1000-pixel display gives 333 × 2 = 666, slightly under two thirds.
        int height = d.getHeight()/3*2;// 高度设置为屏幕的2/3
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = height;
        // Zero decor padding lets the MATCH_PARENT width reach the screen edges.
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(p); // 设置生效
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This override and the other lifecycle overrides below only forward the event to the
        // Sensors Data tracker after the normal handling.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view lets the next onCreateView inflate a new one instead of reusing a view
        // already detached from its old container.
        mRootView = null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
