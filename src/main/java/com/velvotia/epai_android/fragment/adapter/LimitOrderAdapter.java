/*
 * Supplies CommonBaseAdapter with a list of strings, passing the context, data and delay flag
 * straight to the superclass constructor. getItemLayoutId returns 0, and convert writes nothing to
 * the holder.
 */
package com.velvotia.epai_android.fragment.adapter;

import android.app.Activity;
import android.content.Context;

import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.ViewHolder;

import java.util.List;

public class LimitOrderAdapter extends CommonBaseAdapter<String> {

    private String TAG = "RefreshAdapter";
    private boolean isDelay = false;
    private String[] split;
    private List<String> saleInfos;
    private Activity mContext;

    public LimitOrderAdapter(Context context, List<String> data, boolean isDelay) {
        super(context, data, isDelay);

    }

    @Override
    protected int getItemLayoutId() {
        return 0;
    }

    @Override
    protected void convert(ViewHolder holder, String length, int position) {


    }
}
