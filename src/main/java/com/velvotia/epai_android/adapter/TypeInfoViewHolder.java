/*
 * Caches the tv_info text, the rl_info container and the iv_checked image of an info row, found
 * once in the constructor so a RecyclerView adapter can update them on each bind without repeated
 * findViewById lookups.
 */
package com.velvotia.epai_android.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.R;

public class TypeInfoViewHolder extends RecyclerView.ViewHolder {
    public final TextView tv_info;
    public final RelativeLayout rl_info;
    public final ImageView iv_checked;

    public TypeInfoViewHolder(View itemView) {
        super(itemView);
        tv_info = (TextView) itemView.findViewById(R.id.tv_info);
        rl_info = (RelativeLayout) itemView.findViewById(R.id.rl_info);
        iv_checked = (ImageView) itemView.findViewById(R.id.iv_checked);
    }
}
