package com.velvotia.epai_android.adapter;

// Written for this build from its callers: the pages of the address region picker.

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over the region fragments (country, province, city, area); the picker's tabs carry the titles.
 */
public class AreaViewPageAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public AreaViewPageAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
