/*
 * Shows the auctions from a search result as RecyclerView rows in the auction-house row layout.
 * The title line joins the house abbreviation and the auction name with " | ", and the city line
 * holds the auction's date description. A tap passes the row's position to the listener set
 * through setItemClickListener.
 */
package com.velvotia.epai_android.adapter;

// Written for this build from its callers: the auctions found by a search.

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
 * One row per auction: its house's logo, house and auction name, and when it is (in the auction-house row layout).
 */
public class AuctionAdapter extends RecyclerView.Adapter<ViewHolder> {
    private Context context;
    private List<IndexSearchBean.AuctionBOList> list;
    private MyItemClickListener itemClickListener;

    public AuctionAdapter(Context context, List<IndexSearchBean.AuctionBOList> list) {
        this.context = context;
        this.list = list;
    }

    public void setItemClickListener(MyItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same item_aucr layout AucrAdapter uses, with a single view type.
        return ViewHolder.create(context, R.layout.item_aucr, parent);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        IndexSearchBean.AuctionBOList auction = list.get(position);
        ((TextView) holder.getView(R.id.tv_aucrname)).setText(auction.getAucrAbbre() + " | " + auction.getAuctionName());
        ((TextView) holder.getView(R.id.tv_city)).setText(auction.getAuctionDateDesc());
        // The logo is loaded from the auction's own aucrLogo field.
        GlideUtils.loadImage(context, auction.getAucrLogo(), holder.getView(R.id.iv_aucrlogo));
        // The listener and the adapter position are read at tap time rather than bind time. With
        // no listener set, taps do nothing.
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
        // A null list shows no rows, so onBindViewHolder is never called to read it.
        return list == null ? 0 : list.size();
    }

    public interface MyItemClickListener {
        void onItemClick(View view, int position);
    }
}
