/*
 * Fills one page of a paged grid of recommended auction lots. Several pages can share one data
 * list, and each adapter shows only the slice that starts at curIndex * pageSize, up to pageSize
 * items. getView reuses views through a tagged holder. It shows a bold company abbreviation with
 * the item name, two images loaded through GlideUtils, a price label picked from session status
 * and auction result, and a badge for lots whose deposit is "0".
 */
package com.velvotia.epai_android.adapter;

import android.content.Context;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.LimitBean;
import com.velvotia.epai_android.utils.GlideUtils;

import java.util.List;

public class GridViewAdapter extends BaseAdapter {
    /**
     * Full list shared across pages; this adapter reads only its own slice.
     */
    private List<LimitBean.DataBean.RecommendGoodsBean> mData;
    private int pageSize;
    private int curIndex;
    private LayoutInflater inflater;
    private Context context;


    public GridViewAdapter(Context context, List<LimitBean.DataBean.RecommendGoodsBean> data, int curIndex, int pageSize) {
        inflater = LayoutInflater.from(context);
        this.mData = data;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
        this.context = context;
    }

    //在这里重新定义一下item的数量，其实就是把一页里的item个数设置成GridView的item个数
    @Override
    public int getCount() {
        // With 23 items and pageSize 8, pages 0 and 1 return 8, and page 2 returns 23 - 16 = 7
        // because 23 <= 24.
        return (mData.size() <= (curIndex + 1) * pageSize) ? (mData.size() - curIndex * pageSize) : pageSize;
    }

    @Override
    public LimitBean.DataBean.RecommendGoodsBean getItem(int position) {
        // Turns a page-local position into an index in the full list.
        return mData.get(position + curIndex * pageSize);
    }

    @Override
    public long getItemId(int position) {
        // Uses the global index so ids stay unique across pages.
        return position + curIndex * pageSize;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_gridview, parent, false);
            holder = new ViewHolder();
            holder.iv_itempic = view.findViewById(R.id.iv_itempic);
            holder.iv_noposit = view.findViewById(R.id.iv_noposit);
            holder.imGao = view.findViewById(R.id.imGao);
            holder.tv_price = view.findViewById(R.id.tv_price);
            holder.tv_comabbre = view.findViewById(R.id.tv_comabbre);
            // Saves the layout's original price size in pixels so later binds can restore it.
            holder.priceTextSize = holder.tv_price.getTextSize();
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Same global index as getItem.
        int index = curIndex * pageSize + position;
        if (mData.size() != 0 && mData.size() >= index) {
            String curCode = mData.get(index).getCurCode();
            // The price is turned into text so the "-1" value can be matched as a string and shown
            // as "no reserve".
            String nowAppraise = mData.get(index).getCurrPrice() + "";
            String outPrice = mData.get(index).getItemBidPrice() + "";

            // Bold abbreviation, grey separator, dark item name, rendered from HTML.
            holder.tv_comabbre.setText(Html.fromHtml("<strong>" + mData.get(index).getComAbbre() + "</strong>" +
                    "<font color='#999999'>" + " | " + "</font>" + "<font color='#333333'>" + mData.get(index).getItemName() + "</font>"));
            GlideUtils.loadImage(context, mData.get(index).getItemPicPri(), holder.iv_itempic);
            GlideUtils.loadImageGao(context, mData.get(index).getItemPicPri(), holder.imGao);

            // Restores the saved size on every bind, because a recycled view may have been shrunk
            // to 12sp by the unsold branch.
            holder.tv_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.priceTextSize);
            // Session status -3 is the preview stage, so the starting price is shown.
            if (mData.get(index).getSessionStatus() == -3) {//预展
                holder.tv_price.setText(Html.fromHtml("起拍价 "
                        + "<font color='#C8161E'>" + curCode + " " + "</font>" + "<strong><font color='#C8161E'><big><big>"
                        + mData.get(index).getItemInitialPrice() + "</big><big>" + "</font></strong>"));
            } else {//开拍
                // Auction result 0 means bidding is still open.
                if (mData.get(index).getAuctionResult() == 0) {//还在进行中
                    if ("-1".equals(nowAppraise)) {
                        holder.tv_price.setText(Html.fromHtml("当前价 "
                                + "<font color='#C8161E'>" + curCode + " " + "</font>" + "<strong><font color='#C8161E'><big><big>"
                                + "无底价" + "</big><big>" + "</font></strong>"));
                    } else {
                        String price;
                        // For example, current price "1000" equal to the initial price with zero
                        // bids is labelled starting price; any bid makes it current price.
                        if (nowAppraise != null && nowAppraise.equals(mData.get(index).getItemInitialPrice()) && mData.get(index).bidCnt == 0) {
                            price = "起拍价 ";
                        } else {
                            price = "当前价 ";
                        }
                        holder.tv_price.setText(Html.fromHtml(price
                                + "<font color='#C8161E'>" + curCode + " " + "</font>" + "<strong><font color='#C8161E'><big><big>"
                                + nowAppraise + "</big><big>" + "</font></strong>"));
                    }
                } else if (mData.get(index).getAuctionResult() == 1) {//成交
                    //成交了一定是落槌人
                    holder.tv_price.setText(Html.fromHtml("落槌价 "
                            + "<font color='#C8161E'>" + curCode + " " + "</font>" + "<strong><font color='#C8161E'><big><big>"
                            + outPrice + "</big><big>" + "</font></strong>"));
                } else if (mData.get(index).getAuctionResult() == 2) {//流拍 现价显示“流拍”
                    // Result 2 means unsold; the single-argument setTextSize uses sp units.
                    holder.tv_price.setText("流拍");
                    holder.tv_price.setTextSize(12);
                }
            }


            // The no-deposit badge appears only when the deposit text is exactly "0".
            if ("0".equals(mData.get(index).getItemDeposit())) {
                holder.iv_noposit.setVisibility(View.VISIBLE);
            } else {
                holder.iv_noposit.setVisibility(View.GONE);
            }

        }

        return view;
    }

    private class ViewHolder {
        ImageView iv_itempic, iv_noposit, imGao;
        TextView tv_price, tv_comabbre;
        /**
         * Original price text size in pixels, captured when the view is first inflated.
         */
        float priceTextSize;
    }
}
