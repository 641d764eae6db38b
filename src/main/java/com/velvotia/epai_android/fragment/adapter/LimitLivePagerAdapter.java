/*
 * Pages through a fixed list of pre-built views. instantiateItem adds the view at the given
 * position to the container and returns that same view as the page key, which isViewFromObject
 * then matches by identity.
 */
package com.velvotia.epai_android.fragment.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class LimitLivePagerAdapter extends PagerAdapter {
    private List<View> views;

    public LimitLivePagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View mView = views.get(position);
        container.addView(mView);
        return mView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
