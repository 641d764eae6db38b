/*
 * Holds one list row's view and lets adapters fill it by view id through chainable setters. Each
 * setter goes through getView, which finds a view once with findViewById and then serves it from a
 * per-holder cache, so binding the same holder again skips the tree search. The holder can also
 * keep a reference to one count-down timer for the row.
 */
package com.velvotia.epai_android.adapter;

// Written for this build from its callers: the row holder of CommonAdapter/CommonBaseAdapter.

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.utils.CountDownTimeUtils;

/**
 * Row holder that caches the views it looks up by id. A row may carry one count-down timer so the
 * list can cancel it when the row is bound again.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    /**
     * Maps view id to the found view and lives as long as the holder, so entries stay valid while
     * the row's layout is not replaced.
     */
    private SparseArray<View> mViews = new SparseArray<>();
    private View mConvertView;
    private CountDownTimeUtils countDownTimeUtils;

    public ViewHolder(View itemView) {
        super(itemView);
        mConvertView = itemView;
    }

    /**
     * Inflates with attachToRoot false, so the parent's layout params apply but RecyclerView
     * attaches the view itself.
     */
    public static ViewHolder create(Context context, int layoutId, ViewGroup parent) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }

    public ViewHolder setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public ViewHolder setBgRes(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }

    public ViewHolder setImgSrc(int viewId, Drawable drawable) {
        ImageView iv = getView(viewId);
        iv.setImageDrawable(drawable);
        return this;
    }

    public CountDownTimeUtils getCountDownTimeUtils() {
        return countDownTimeUtils;
    }

    /**
     * Only replaces the stored reference; a timer held before is not stopped here.
     */
    public void setCountDownTimeUtils(CountDownTimeUtils countDownTimeUtils) {
        this.countDownTimeUtils = countDownTimeUtils;
    }
}
