/*
 * Shows the auction houses from a search result as RecyclerView rows, each row filled from one
 * IndexSearchBean.AucrBOList entry. A tapped row's position goes to the listener set through
 * setItemClickListener, and the caller looks up the entry itself.
 */
package com.velvotia.epai_android.adapter;

// Written for this build from its callers: the auction houses found by a search.

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.IndexSearchBean;
import com.velvotia.epai_android.utils.GlideUtils;

import java.util.List;

/**
 * One row per auction house: logo, short name and where it is (the row of MoreAucrActivity).
 */
public class AucrAdapter extends RecyclerView.Adapter<ViewHolder> {
    private Context context;
    private List<IndexSearchBean.AucrBOList> list;
    private MyItemClickListener itemClickListener;

    public AucrAdapter(Context context, List<IndexSearchBean.AucrBOList> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemClickListener(MyItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates item_aucr, so the adapter has a single view type.
        return ViewHolder.create(context, R.layout.item_aucr, parent);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The list is non-null whenever a row is bound here, because getItemCount reports zero
        // rows for a null list.
        IndexSearchBean.AucrBOList aucr = list.get(position);
        ((TextView) holder.getView(R.id.tv_aucrname)).setText(aucr.getAucrAbbre());
        ((TextView) holder.getView(R.id.tv_city)).setText("地区： " + aucr.getCountryName() + " | " + aucr.getCityName());
        GlideUtils.loadImage(context, aucr.getAucrLogo(), holder.getView(R.id.iv_aucrlogo));
        // The listener and the position are both read when the tap happens, not when the row is
        // bound. A listener set after binding still gets the tap, and the position follows any
        // move since then; RecyclerView gives -1 if the row is gone.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }
}
