/*
 * A pager adapter whose pages are the supplied views themselves. instantiateItem adds the view at
 * a position to the container and returns that view as the page key, and destroyItem removes the
 * same view again. isViewFromObject therefore matches pages by identity. A null list gives zero
 * pages.
 */
package com.velvotia.epai_android.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class ViewPagerAdapter<T extends View> extends PagerAdapter{

    private List<T> mViewList;

    public ViewPagerAdapter(List<T> viewList) {
        mViewList = viewList;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public int getCount() {
        return mViewList==null? 0:mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
