/*
 * Base fragment that holds back data loading until its view is built and the fragment is visible,
 * and reports lifecycle events to the analytics tracker. onCreateView inflates the subclass
 * layout, calls initView, marks the view ready and then tries to load. setUserVisibleHint records
 * visibility and tries again. lazyLoadData calls initData once, from whichever of those calls
 * first finds both flags set. findView caches view lookups by resource id.
 */
package com.velvotia.epai_android.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

/**
 * Fragment懒加载基类
 */
public abstract class LazyFragment extends Fragment {
    /**
     * Only setUserVisibleHint sets this, so loading waits for a visibility hint of true.
     */
    private boolean isVisible = false;
    /**
     * 视图是否加载完毕
     */
    private boolean isPrepare = false;
    /**
     * 是否第一次加载
     */
    private boolean isFirstLoad = true;
    private View convertView;
    private SparseArray<View> mViews;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        convertView = inflater.inflate(getLayoutId(), container, false);
        // A fresh cache is made for each inflated view, so lookups never return views from an
        // earlier layout.
        mViews = new SparseArray<>();
        initView();
        // This is set after initView, so initData can rely on the views it prepared.
        isPrepare = true;
        lazyLoadData();
        return convertView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            isVisible = true;
            lazyLoadData();
        } else {
            isVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    private void lazyLoadData() {
        // Example: the hint arrives first, while isPrepare is false, so nothing happens;
        // onCreateView then finds all three flags true and loads. isFirstLoad is never reset, so a
        // recreated view does not load again.
        if (isFirstLoad && isVisible && isPrepare) {
            initData();
            isFirstLoad = false;
        }
    }

    protected abstract int getLayoutId();


    protected abstract void initView();

    protected <E extends View> E findView(int resId) {
        // Before onCreateView this returns null. A null lookup is stored but reads back as
        // missing, so the next call searches again. The cast is unchecked, so a wrong type fails
        // at the caller.
        if (convertView != null) {
            View view = mViews.get(resId);
            if (view == null) {
                view = convertView.findViewById(resId);
                mViews.put(resId, view);
            }
            return (E) view;
        }
        return null;
    }

    protected abstract void initData();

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
