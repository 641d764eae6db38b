/*
 * Fills one auction-item row, choosing which price to show and which status markers to reveal from
 * the orderStatus fixed at construction and from each item's auctionResult. Status -1 shows the
 * current price with the comAbbre name prefix, -2 shows the member's own bid plus a result marker,
 * and any other status shows the hammer price. Both item images load from the same picture through
 * GlideUtils.
 */
package com.velvotia.epai_android.fragment.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.LimitProductItemBean;
import com.velvotia.epai_android.utils.GlideUtils;

import java.util.List;

public class LimitOrderProductAdapter extends CommonBaseAdapter<LimitProductItemBean> {

    private String TAG = "RefreshAdapter";
    private boolean isDelay = false;
    private String comAbbre;
    private int orderStatus;
    private Context mContext;
    private String[] split;
    private List<LimitProductItemBean> saleInfos;

    /**
     * orderStatus and comAbbre are kept for the whole adapter, so every row in one adapter uses
     * the same display mode.
     */
    public LimitOrderProductAdapter(Context context, int orderStatus, String comAbbre,List<LimitProductItemBean> data, boolean isDelay) {
        super(context, data, isDelay);
        this.mContext = context;
        this.orderStatus = orderStatus;
        this.comAbbre = comAbbre;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.limit_order_image_item;
    }

    @Override
    protected void convert(ViewHolder holder, LimitProductItemBean item, int position) {
        TextView tvOrderName = holder.getView(R.id.tvPrice);//当前价
        ImageView imType = holder.getView(R.id.tvType);//类型
        ImageView imGao = holder.getView(R.id.imGao);
        ImageView imStatus = holder.getView(R.id.imgStatus);//拍卖状态
        TextView tvorderStatus = holder.getView(R.id.tvorderStatus);//拍卖状态

        holder.setText(R.id.tvName, item.getItemName());
        int auctionResult = item.getAuctionResult();
        String prefix = "";
        TextView tvName = holder.getView(R.id.tvName);

        holder.setText(R.id.tvName, item.getItemName());
        // Both status markers start hidden on every bind, so only the -2 branch below can show
        // one, and a marker from an earlier item bound to the same views is not left showing.
        imStatus.setVisibility(View.GONE);
        tvorderStatus.setVisibility(View.GONE);


        if (orderStatus == -1) {
            // Replaces the plain name set above with the bold comAbbre, a bar, and the item name
            // in dark grey.
            tvName.setText(Html.fromHtml("<strong>" + comAbbre + "</strong>"
                    + " | " +
                    "<font color='#333333'>" + item.getItemName() + "</font>"));
            prefix = "当前价";
        } else if (orderStatus == -2) {
            // auctionResult 2 and 3 each show an image marker, 1 shows the hammer-price text
            // instead, and any other value leaves both markers hidden.
            if (auctionResult == 2) {
                imStatus.setVisibility(View.VISIBLE);
                imStatus.setBackgroundResource(R.mipmap.liupai);
            } else if (auctionResult == 3) {
                imStatus.setVisibility(View.VISIBLE);
                imStatus.setBackgroundResource(R.mipmap.chepai);
            } else if (auctionResult == 1) {
                tvorderStatus.setVisibility(View.VISIBLE);
                tvorderStatus.setText(Html.fromHtml("<font color='#666666'" +
                        "size='24px'>" + " " + "落槌价：" + "</font>" +
                        " " +
                        "<font color='#C8161E'" +
                        "size='26px'>" + item.getCurCode() + " " + item.getAuctionBidPrice() + "</font>"));

            }
            prefix = "我的出价";
        } else {
            prefix = "落槌价";
        }

        GlideUtils.loadImage(mContext, item.getItemPicPri(), imType);
        GlideUtils.loadImageGao(mContext, item.getItemPicPri(), imGao);

        //落槌价
        String aCurrPrice = item.getCurCode() + " " + item.getAuctionBidPrice();

        //当前价
        if (orderStatus == -1) {
            // The price starts as curCode plus the hammer price; status -1 swaps in the current
            // price and -2 the member's bid, so every other status keeps the hammer price.
            aCurrPrice = item.getCurCode() + " " + item.getCurrPrice();
        } else if (orderStatus == -2) {//我的出价
            aCurrPrice = item.getCurCode() + " " + item.getMemBidPrice();
        }
        // Example: status -2 with curCode CNY and memBidPrice 500 renders the grey label 我的出价：
        // followed by red CNY 500.
        tvOrderName.setText(Html.fromHtml(
                "<font color='#666666'" +
                        "size='24px'>"
                        + prefix + "：</font>"
                        + " " +
                        "<font color='#C8161E'" +
                        "size='26px'>" + aCurrPrice + "</font>"));
    }

}
