/*
 * Holds the tv_title TextView of a title row, resolved through the base module's R rather than the
 * app's, so an adapter can set its text on each bind.
 */
package com.velvotia.epai_android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.base.R;

public class TypeTitleViewHolder extends RecyclerView.ViewHolder {
    public final TextView tv_title;

    public TypeTitleViewHolder(View itemView) {
        super(itemView);
        tv_title = (TextView) itemView.findViewById(R.id.tv_title);
    }
}
