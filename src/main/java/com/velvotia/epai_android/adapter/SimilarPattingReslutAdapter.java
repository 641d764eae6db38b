/*
 * Binds similar-lot entries into the same item_similar_patting row as SimilarPattingAdapter,
 * filling the image, lot, title, estimate label, currency and price, and opening
 * ProductDetailNewActivity with the entry's itemId on tap. Unlike that adapter, it keeps the count
 * banner and the status badge hidden on every row, and it has no result button, login check or
 * network request. setNumber and setLoginStatus only change the values read on the next bind.
 */
package com.velvotia.epai_android.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.ProductDetailNewActivity;
import com.velvotia.epai_android.bean.SimilarPattingBean;
import com.velvotia.epai_android.utils.GlideUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SimilarPattingReslutAdapter extends CommonBaseAdapter<SimilarPattingBean.DataBean.CatalogueVOListBean> {
    private Activity activity;
    private boolean isLogin = false;
    private int number;
    private List<SimilarPattingBean.DataBean.CatalogueVOListBean> data;

    public SimilarPattingReslutAdapter(Activity activity, List<SimilarPattingBean.DataBean.CatalogueVOListBean> datas) {
        super(activity, datas, true);
        this.data = datas;
        this.activity = activity;
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_similar_patting;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setLoginStatus(boolean isLogin) {
        this.isLogin = isLogin;
    }

    @Override
    protected void convert(ViewHolder holder, SimilarPattingBean.DataBean.CatalogueVOListBean data, int position) {
        LinearLayout llPattingNumber = (LinearLayout) holder.getView(R.id.ll_patting_number);
        TextView tvPattingNumber = (TextView) holder.getView(R.id.tv_patting_number);
        ImageView iv = (ImageView) holder.getView(R.id.iv);
        ImageView ivGao = (ImageView) holder.getView(R.id.iv_gao);
        TextView likeLot = (TextView) holder.getView(R.id.like_lot);
        TextView likeName = (TextView) holder.getView(R.id.like_name);
        TextView likePrice = (TextView) holder.getView(R.id.like_price);
        TextView likePriceFlag = (TextView) holder.getView(R.id.like_price_flag);
        TextView likePriceNumber = (TextView) holder.getView(R.id.like_price_number);

        TextView tvStatus = (TextView) holder.getView(R.id.tv_status);
        LinearLayout item = (LinearLayout) holder.getView(R.id.item);
        // Every branch leaves tvStatus GONE; with isLogin true, row 0 still writes the status text
        // for memTrustStatus 1 to 3, and other values leave the text unchanged.
        if (position == 0) {
            if (isLogin) {
                switch (data.getMemTrustStatus()) {
                    default:
                        tvStatus.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvStatus.setVisibility(View.GONE);
                        tvStatus.setText("已委托");
                        break;
                    case 2:
                        tvStatus.setVisibility(View.GONE);
                        tvStatus.setText("已竞得");
                        break;
                    case 3:
                        tvStatus.setVisibility(View.GONE);
                        tvStatus.setText("未竞得");
                        break;
                }
            }
        } else {
            tvStatus.setVisibility(View.GONE);
        }
        // The banner is hidden for all rows here, including row 1, which the other adapter shows.
        llPattingNumber.setVisibility(View.GONE);
        tvPattingNumber.setText(Html.fromHtml("为您找到<font color='#c8161e'>" + number + "</font>件相似拍品"));
        GlideUtils.loadImage(activity, data.getItemPic(), iv);
        GlideUtils.loadImageGao(activity, data.getItemPic(), ivGao);
        // A null lot name appears as "Lot null" through string concatenation.
        likeLot.setText("Lot " + data.getLotName());
        likeName.setText(data.getItemName());
        likePrice.setText(data.getEstimateDesc());
        likePriceFlag.setText(data.getCurrency());
        likePriceNumber.setText(data.getPriceEsc());

        // A new listener replaces the old one on each bind, so a recycled view opens the entry it
        // currently shows.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, ProductDetailNewActivity.class);
                intent.putExtra("itemId", data.getItemId());
                activity.startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
