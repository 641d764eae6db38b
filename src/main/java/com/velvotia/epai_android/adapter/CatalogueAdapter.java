/*
 * Shows up to two catalogue entries in a RecyclerView. Each row has an image, a "Lot" title, the
 * item name and an HTML-styled estimate and price line. The host passes the data list to the
 * constructor and a MyItemClickListener to setItemClickListener. Each holder keeps the listener
 * that was current when it was created, but the tap handler attached at bind time reads the field
 * again on every tap. That bind-time handler replaces the holder's own handler, so it is the one
 * that runs: it reports the bound position, redraws every row and records the click for analytics.
 */
package com.velvotia.epai_android.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.IndexSearchBean;
import com.velvotia.epai_android.utils.GlideUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CatalogueAdapter extends RecyclerView.Adapter<CatalogueAdapter.TestViewHodler> {

    private String loginUUId;
    /**
     * Holds the caller's list, not a copy, so changes the caller makes appear after the next
     * notify call.
     */
    private List<IndexSearchBean.CatalogueBOList> list;

    private Context context;

    /**
     * Read when each tap happens by the bind-time handler, so a listener set after the holders
     * exist still receives those taps.
     */
    private MyItemClickListener mItemClickListener;

    public interface MyItemClickListener {
        public void onItemClick(View view, int postion);
    }

    public void setItemClickListener(MyItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    public CatalogueAdapter(Context context, List<IndexSearchBean.CatalogueBOList> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public TestViewHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catalogue, parent, false);
        // Passes in the listener set at this moment; a later setItemClickListener call does not
        // change this holder's mListener.
        return new TestViewHodler(view, mItemClickListener);
    }

    @Override
    public void onBindViewHolder(TestViewHodler hodler, int position) {

        Log.e("yrl", "list.get(position).getPriceEsc()--" + list.get(position).getPriceEsc());


        // Loads getItemPic exactly as returned, with no URL prefix or suffix added here.
        GlideUtils.loadImage(context, list.get(position).getItemPic(), hodler.iv_catalogue);

        hodler.tv_catalogue.setText("Lot " + list.get(position).getLotName());

        hodler.tv_desc.setText(list.get(position).getItemName());

        // A price of exactly "-" leaves out the currency span, so the row shows the estimate and
        // then "-". Any other price puts the currency in a 26px span between the estimate and the
        // price.
        if ("-".equals(list.get(position).getPriceEsc())) {
            hodler.tv_price_desc.setText(Html.fromHtml("<font color='#998C8A'" + "size='32px'>" + list.get(position).getEstimateDesc()
                    + "</font>" + " " + "<font color='#CC2929'" + "size='32px'>"+list.get(position).getPriceEsc() + "</font>"));

        } else {
            hodler.tv_price_desc.setText(Html.fromHtml("<font color='#998C8A'" + "size='32px'>" + list.get(position).getEstimateDesc()
                    + "</font>" + " " + "<font color='#CC2929'" + "size='26px'>" + list.get(position).getCurrency() + "</font>" + " " + "<font color='#CC2929'" + "size='32px'>"
                    + list.get(position).getPriceEsc() + "</font>"));

        }

        // Replaces the listener the holder set in its constructor. The anonymous class captures
        // this bind's position, so the reported index is the one from bind time.
        // notifyDataSetChanged then rebinds every visible row.
        hodler.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mItemClickListener.onItemClick(view, position);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    @Override
    public int getItemCount() {

        // Caps the row count at two: a list of 5 shows 2 rows, a list of 1 shows 1 row, and an
        // empty list shows none.
        return list.size() > 2 ? 2 : list.size();
    }

    /**
     * Looks up the row's views once at creation, so later binds reuse the same references instead
     * of searching the layout again.
     */
    class TestViewHodler extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tv_catalogue, tv_desc, tv_price_desc, tv_concern;

        private ImageView iv_catalogue;
        private MyItemClickListener mListener;

        public TestViewHodler(View itemView, MyItemClickListener listener) {
            super(itemView);

            tv_catalogue = (TextView) itemView.findViewById(R.id.tv_catalogue);

            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);

            tv_price_desc = (TextView) itemView.findViewById(R.id.tv_price_desc);

            tv_concern = (TextView) itemView.findViewById(R.id.tv_concern);
            iv_catalogue = (ImageView) itemView.findViewById(R.id.iv_catalogue);

            mListener = listener;
            //为ItemView添加点击事件
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // getAdapterPosition is read when the tap happens, not when the row was bound.
                mListener.onItemClick(v, getAdapterPosition());
            }
            // Records the click with the SensorsData auto-track helper, after the listener (if
            // any) has run.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }


    }

}
