package com.velvotia.epai_android.adapter;

// Written for this build from its callers: the member's bids on a lot in the order detail's bid dialog.

import android.content.Context;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.OrderDetailBean;

import java.util.List;

/**
 * One row per bid: the currency and price, and the time (its "T" shown as a space), like the bid
 * dialog of MyPriceDetailActivity.
 */
public class BidAdapter extends CommonAdapter<OrderDetailBean.BidFlowVOList> {
    private String curCode;

    public BidAdapter(Context context, List<OrderDetailBean.BidFlowVOList> datas, String curCode) {
        super(context, R.layout.item_bid, datas);
        this.curCode = curCode;
    }

    @Override
    public void convert(ViewHolder holder, OrderDetailBean.BidFlowVOList item, int position) {
        ((TextView) holder.getView(R.id.tv_price)).setText(curCode + " " + item.getBidPrice());
        if (item.getBidTime() != null) {
            ((TextView) holder.getView(R.id.tv_data)).setText(item.getBidTime().replace("T", " "));
        }
    }
}
