/*
 * Serves a fixed list of fragments to a ViewPager by position, taking the page count from that
 * list. Titles are optional: with no title list, or an empty one, each page title is an empty
 * string; otherwise titles are read by the same index as the fragments.
 */
package com.velvotia.epai_android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 直播ViewPager适配器
 */
public class LiveListFragmentAdapter extends FragmentPagerAdapter {

    List<Fragment> fragmentList = new ArrayList<>();
    private List<String> mTitles;

    public LiveListFragmentAdapter(FragmentManager fm, List<Fragment> data) {
        super(fm);
        // Holds the caller's list itself, replacing the empty initializer.
        fragmentList = data;
    }


    public LiveListFragmentAdapter(FragmentManager fm, List<Fragment> data, List<String> mTitles) {
        super(fm);
        fragmentList = data;
        this.mTitles = mTitles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return isNullOrEmpty(mTitles) ? "" : this.mTitles.get(position);
    }


    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    private boolean isNullOrEmpty(Collection list) {
        return list == null || list.isEmpty();
    }
}
