/*
 * Renders one "my bids" row per lot with BaseQuickAdapter, and shows a session header only on
 * items flagged as first. convert reads the session status, bid channel, trust id and trade type,
 * then wires two click areas. The centre area opens the lot page while the session has not started
 * or is bidding, and the bid detail page afterwards; the bottom area always opens the bid detail
 * page. It then sets the status icon, the won or lost label, the bid price and a result line that
 * depends on the auction outcome.
 */
package com.velvotia.epai_android.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.MyPriceDetailActivity;
import com.velvotia.epai_android.activity.ProductDetailNewActivity;
import com.velvotia.epai_android.bean.MyBiddingBean;
import com.velvotia.epai_android.utils.GlideUtils;
import com.example.base.Url;
import com.example.base.utils.DoubleUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 我的出价adapter
 */
public class MyBiddingAdapter extends BaseQuickAdapter<MyBiddingBean.MyEpaiSessionVOListBean.MyEpaiItemVOListBean, BaseViewHolder> {
    public MyBiddingAdapter(int layoutResId) {
        // Only the row layout is set here; no initial list is given.
        super(layoutResId, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyBiddingBean.MyEpaiSessionVOListBean.MyEpaiItemVOListBean item) {

        LinearLayout header = helper.getView(R.id.header);
        TextView headerName = helper.getView(R.id.header_name);
        ImageView headerState = helper.getView(R.id.header_state);

        ImageView centerImg = helper.getView(R.id.center_img);
        TextView centerState = helper.getView(R.id.center_state);
        TextView centerLot = helper.getView(R.id.center_lot);
        TextView centerName = helper.getView(R.id.center_name);
        TextView centerPriceDesc = helper.getView(R.id.center_price_desc);
        TextView centerPrice = helper.getView(R.id.center_price);

        LinearLayout centerAllClick = helper.getView(R.id.center_all_click);
        helper.addOnClickListener(R.id.center_all_click);

        RelativeLayout bottomClick = helper.getView(R.id.bottom_click);
        TextView bottomPriceDesc = helper.getView(R.id.bottom_price_desc);
        TextView bottomPrice = helper.getView(R.id.bottom_price);
        LinearLayout bottomBottom = helper.getView(R.id.bottom_bottom);
        TextView bottomBottomDesc = helper.getView(R.id.bottom_bottom_desc);
        TextView bottomBottomPrice = helper.getView(R.id.bottom_bottom_price);
        helper.addOnClickListener(R.id.bottom_click);

        // Values follow the switch below: 0 not started, 1 bidding, 2 ended.
        int sessionStatus = item.getSessionStatus();//专场状态

        // These three values are captured by both click listeners and passed to
        // MyPriceDetailActivity along with the result.
        int memTrustId = item.getMemTrustId();
        int channel = item.getChannel();
        int tradeType = item.getTradeType();

        //点击去拍卖状态商品
        centerAllClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Statuses 0 and 1 open the lot page by itemId; 2 and any other value open the bid
                // detail page.
                if (sessionStatus == 0 || sessionStatus == 1) {
                    Intent intent = new Intent(mContext, ProductDetailNewActivity.class);
                    intent.putExtra("itemId", item.getItemId());
                    mContext.startActivity(intent);
                } else {
                    // Read when clicked, so the page gets the item's result at that moment.
                    int auctionBidResult = item.getAuctionBidResult();
                    Intent mypirce = new Intent(mContext, MyPriceDetailActivity.class);
                    mypirce.putExtra("memTrustId", memTrustId);
                    mypirce.putExtra("channel", channel);
                    mypirce.putExtra("tradeType", tradeType);
                    mypirce.putExtra("auctionBidResult", auctionBidResult);
                    mContext.startActivity(mypirce);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        bottomClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int auctionBidResult = item.getAuctionBidResult();

                Intent mypirce = new Intent(mContext, MyPriceDetailActivity.class);
                mypirce.putExtra("memTrustId", memTrustId);
                mypirce.putExtra("channel", channel);
                mypirce.putExtra("tradeType", tradeType);
                mypirce.putExtra("auctionBidResult", auctionBidResult);
                mContext.startActivity(mypirce);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //头部专场属性
        if (item.isFirst()) {
            header.setVisibility(View.VISIBLE);
        } else {
            header.setVisibility(View.GONE);
        }

        // The header text reads "<session name> | <aucr name>".
        headerName.setText(item.getSessionName() + " | " + item.getAucrName());

        //商品预估价
        centerPriceDesc.setText("" + item.getItemEstPrice());

        // Statuses outside 0 to 2 set no icon, leaving the image view as it was.
        switch (sessionStatus) {
            case 0://未开拍
                headerState.setImageResource(R.mipmap.person_bid_not_started);
                break;
            case 1://竞拍中
                headerState.setImageResource(R.mipmap.person_bid_bidding);
                break;
            case 2://已结束
                headerState.setImageResource(R.mipmap.person_bid_over);
                break;
        }

        //专场属性
        if (sessionStatus == 1 || sessionStatus == 2) {
            centerState.setVisibility(View.VISIBLE);
            int memTrustStatus = item.getMemTrustStatus();//拍令状态 0 未设置,1: 已提交，2已竞得，3未竞得
            switch (memTrustStatus) {
                default:
                    centerState.setText("等待结果中");
                    break;
                case 2:
                    centerState.setText("已竞得");
                    break;
                case 3:
                    centerState.setText("未竞得");
                    break;
            }
        } else {
            centerState.setVisibility(View.GONE);
        }
        centerLot.setText("Lot " + item.getLotName());

        centerName.setText(item.getItemName());

        //详细内容
        if (channel == 0) {
            bottomPriceDesc.setText("我的委托出价: ");
        } else {
            bottomPriceDesc.setText("我的最高出价: ");
        }
        // The picture URL joins IMG_URL, the item picture key and the ".jpg-m" suffix.
        GlideUtils.loadImage(mContext, Url.IMG_URL + item.getItemPic() + ".jpg-m", centerImg);
        // The bid price string must parse as a double: empty or non-numeric text throws
        // NumberFormatException, and null throws NullPointerException. The output is the currency
        // code, a space, then the formatted amount.
        bottomPrice.setText(item.getCurCode() + " " + DoubleUtils.getMoneyFormatWithPoint(Double.parseDouble(item.getMemTrustBidpriceStr())));

        String itemBidPrice = item.getItemBidPrice();
        //拍卖结果 0无结果(0:未拍 1已拍 2流拍 3撤拍)
        int auctionBidResult = item.getAuctionBidResult();

        // Result 0 hides the result line; 1 shows the hammer price only when one is present; 2 and
        // 3 show unsold or withdrawn with a blank price; other values leave the line as it was.
        if (auctionBidResult == 0) {
            bottomBottom.setVisibility(View.GONE);
        } else if (auctionBidResult == 1) {
            if (TextUtils.isEmpty(itemBidPrice)) {
                bottomBottom.setVisibility(View.GONE);
            } else {
                bottomBottom.setVisibility(View.VISIBLE);
                bottomBottomDesc.setText("落槌价: ");
                bottomBottomPrice.setText(item.getCurCode() + " " + DoubleUtils.getMoneyFormatWithPoint(Double.parseDouble(itemBidPrice)));
            }
        } else if (auctionBidResult == 2) {
            bottomBottom.setVisibility(View.VISIBLE);
            bottomBottomDesc.setText("流拍");
            bottomBottomPrice.setText(" ");
        } else if (auctionBidResult == 3) {
            bottomBottom.setVisibility(View.VISIBLE);
            bottomBottomDesc.setText("撤拍");
            bottomBottomPrice.setText(" ");
        }

    }
}
