/*
 * Supplies a ViewPager with a fixed list of fragments, one page per entry, and optional tab
 * titles. The list passed to either constructor replaces the empty default, so the page count and
 * page content follow that list.
 */
package com.velvotia.epai_android.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GoodsDetailFragmentAdapter extends FragmentPagerAdapter {

    /**
     * Starts empty but is replaced by the constructor argument in both constructors.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Stays null with the two-argument constructor, which makes every page title blank.
     */
    private List<String> mTitles = null;

    public GoodsDetailFragmentAdapter(FragmentManager fm, List<Fragment> fragmentlist) {
        super(fm);
        fragmentList = fragmentlist;
    }

    public GoodsDetailFragmentAdapter(FragmentManager fm, List<Fragment> fragmentlist, List<String> mTitles) {
        super(fm);
        fragmentList = fragmentlist;
        this.mTitles = mTitles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence stringPosition = "";
        // Gives a blank title when the titles list is null or empty. Otherwise that list needs an
        // entry for every page index, or get will throw.
        if (!isNullOrEmpty(mTitles)) stringPosition = mTitles.get(position);
        return stringPosition;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }


    private boolean isNullOrEmpty(Collection collection) {
        // Checks for null before isEmpty, so a null collection counts as empty instead of
        // throwing.
        return collection == null || collection.isEmpty();
    }
}
