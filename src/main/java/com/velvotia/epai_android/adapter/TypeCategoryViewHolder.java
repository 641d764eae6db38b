/*
 * Holds the tv_catagory TextView of a category row, looked up once when the holder is built so an
 * adapter can set its text on each bind without searching again.
 */
package com.velvotia.epai_android.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.R;

public class TypeCategoryViewHolder extends RecyclerView.ViewHolder {
    public final TextView tv_catagory;

    public TypeCategoryViewHolder(View itemView) {
        super(itemView);
        tv_catagory = (TextView) itemView.findViewById(R.id.tv_catagory);
    }
}
