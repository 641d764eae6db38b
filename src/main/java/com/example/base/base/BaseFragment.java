/*
 * Inflates the layout once and reuses that root, and defers subclass setup until both
 * onActivityCreated and the first visible hint have called initPrepare, in either order.
 * setUserVisibleHint sends later hints to visible and invisible hooks through one-shot flags.
 * Lifecycle callbacks also report to an analytics helper, and addStatusBar can put a spacer as
 * tall as the system status bar at the top of the cached root.
 */
package com.example.base.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

/**
 * <pre>
 *     desc   : 包含懒加载机制的Base类
 * </pre>
 */
public abstract class BaseFragment extends Fragment{
    //用于存储Fragment顶部添加的假状态栏
    protected View mStatusBarView;
    /**
     * Root view cached across view recreation so the layout is inflated only once; the cast means
     * a layout whose root is not a ViewGroup throws ClassCastException.
     */
    private ViewGroup mView;
    /**
     * This flag and the next are cleared by the first visible or invisible hint, after which hints
     * go to onUserVisible or onUserInvisible.
     */
    private boolean isFirstVisible = true;
    private boolean isFirstInvisible = true;
    /**
     * Set by the first initPrepare call; isFirstUserVisibleCalled then keeps onFirstUserVisible to
     * a single run.
     */
    private boolean isPrepared;
    private boolean isFirstUserVisibleCalled;
    protected Activity mContext = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an Activity.
        mContext = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (mView == null) {
            mView = (ViewGroup) inflater.inflate(getLayoutId(), container, false);
        }
        // A reused root can still sit in its previous container; it is detached first because
        // adding a view that already has a parent throws IllegalStateException.
        ViewGroup parent = (ViewGroup) mView.getParent();
        if (parent != null) {
            parent.removeView(mView);
        }
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    /**
     * 数据懒加载
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Counts as one of the two initPrepare calls needed before onFirstUserVisible; the other
        // comes from the first visible hint.
        initPrepare();
    }

    /*设置懒加载*/
    private synchronized void initPrepare() {
        // The first call only sets the flag, and the second runs onFirstUserVisible, in either
        // order. Every later call does nothing.
        if (isPrepared) {
            if (!isFirstUserVisibleCalled) {
                isFirstUserVisibleCalled = true;
                onFirstUserVisible();
            }
        } else {
            isPrepared = true;
        }
    }

    /**
     * 第一次fragment可见（进行初始化工作）
     */
    protected abstract void onFirstUserVisible();

    /**
     * 用于添加一行假的状态栏，占据状态栏高度
     */
    protected void addStatusBar() {
        // The spacer is built only once; if mView is still null here it is never attached, and
        // later calls skip it because this field is then set.
        if (mStatusBarView == null){
            mStatusBarView = new View(getContext());
            //获取屏幕的宽度
            int mScreenWidth = getResources().getDisplayMetrics().widthPixels;
            int mStatusHeight = getStatusBarHeight(getActivity());
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(mScreenWidth,
                    mStatusHeight);
            mStatusBarView.setLayoutParams(layoutParams);
            mStatusBarView.requestLayout();
            if (mView != null){
                // Index 0 places the spacer before every existing child of the root.
                mView.addView(mStatusBarView,0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // mView is kept, so the next onCreateView returns the same root.
        super.onDestroyView();
    }

    public static int getStatusBarHeight(Activity context) {
        int result = 0;
        if (context != null) {
            // getIdentifier returns 0 if the dimen is absent, and getDimensionPixelSize(0) then
            // throws Resources.NotFoundException; a null activity returns 0 instead.
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    protected abstract int getLayoutId();/*子类实现 返回布局文件*/

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: hints false, true, false, true call onFirstUserInvisible, initPrepare,
        // onUserInvisible, onUserVisible in that order.
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    /*Fragment 可见时调用*/
    protected void onUserVisible() {
    }

    /*(不建议重写) Fragment 不可见时调用*/
    protected void onUserInvisible() {

    }

    /*第一次 Fragment 不可见时调用*/
    private void onFirstUserInvisible() {/*基类里面实现为空*/

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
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
}
