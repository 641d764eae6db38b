/*
 * Each setter goes through getView, which searches the row once per id and keeps the result, so
 * later calls on the same holder skip findViewById. RecyclerView reuses a holder for many items,
 * and the cache stays valid because it only holds views of this holder's own itemView. Every
 * setter returns the holder, so calls can be chained.
 */
package com.example.base.base.adapter;

import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * ViewHolder of BaseRecycleAdapter: caches the views it looks up and offers the setters the rows
 * use. Every setter takes the id of a view inside the row.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id. It holds only views found inside this holder's itemView.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // SparseArray.get gives null both for an id never looked up and for one stored as null. So
        // an id the row lacks is searched again on every call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so T must match the real view. For example, setText given the id
        // of an ImageView throws ClassCastException, and an id missing from the row gives null, so
        // the setter throws NullPointerException.
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView view = getView(viewId);
        view.setTextColor(color);
        return this;
    }

    public BaseViewHolder setTextColorRes(int viewId, int colorRes) {
        TextView view = getView(viewId);
        // colorRes is a resource id, resolved with the row's context. setTextColor above takes a
        // ready colour value instead.
        view.setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        return this;
    }

    /**
     * The size is in sp.
     */
    public BaseViewHolder setTextSize(int viewId, float size) {
        TextView view = getView(viewId);
        view.setTextSize(size);
        return this;
    }

    public BaseViewHolder setBackgroundResource(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /**
     * This overload takes a Drawable rather than a resource id, and only forwards to
     * setBackgroundDrawable.
     */
    public BaseViewHolder setBackgroundResource(int viewId, Drawable drawable) {
        return setBackgroundDrawable(viewId, drawable);
    }

    public BaseViewHolder setBackgroundDrawable(int viewId, Drawable drawable) {
        getView(viewId).setBackground(drawable);
        return this;
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }

    /**
     * true hides the view (GONE), false shows it.
     */
    public BaseViewHolder setGone(int viewId, boolean isGone) {
        getView(viewId).setVisibility(isGone ? View.GONE : View.VISIBLE);
        return this;
    }

    public BaseViewHolder setGoneList(List<Integer> viewIds, boolean isGone) {
        // Each Integer is unboxed, so a null element in viewIds throws NullPointerException.
        for (int viewId : viewIds) {
            setGone(viewId, isGone);
        }
        return this;
    }

    /**
     * false keeps the view's space (INVISIBLE), true shows it.
     */
    public BaseViewHolder setVisible(int viewId, boolean isVisible) {
        getView(viewId).setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }
}
