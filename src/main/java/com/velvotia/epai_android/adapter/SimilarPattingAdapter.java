/*
 * Binds each similar-lot entry into an item_similar_patting row showing the image, lot name,
 * title, estimate label, currency and price text, and a tap on the row opens
 * ProductDetailNewActivity with the entry's itemId. Only row 0 can show the result button and the
 * trust-status badge. Only row 1 shows the count banner, built from the value given to setNumber.
 * Tapping the result button first checks the saved login UUID: with none it shows a login prompt,
 * otherwise getCanLook asks the server and passes the reply to dealViewPage on the UI thread,
 * which opens ResultActivity or shows the limit dialog. convert reads number and isLogin on every
 * bind, so changes to them show only after rows are bound again.
 */
package com.velvotia.epai_android.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.activity.ProductDetailNewActivity;
import com.velvotia.epai_android.activity.ResultActivity;
import com.velvotia.epai_android.bean.PageViewBean;
import com.velvotia.epai_android.bean.SimilarPattingBean;
import com.velvotia.epai_android.dialog.CustomDialog;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.example.base.Url;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.List;

public class SimilarPattingAdapter extends CommonBaseAdapter<SimilarPattingBean.DataBean.CatalogueVOListBean> {
    private Activity activity;
    /**
     * When false, convert skips the status switch for row 0 and leaves tvStatus visibility as it
     * was.
     */
    private boolean isLogin = false;
    /**
     * Count shown in the row-1 banner; for example setNumber(12) renders "为您找到12件相似拍品" with 12 in
     * red.
     */
    private int number;
    /**
     * The list given to the constructor; getCanLook and dealViewPage index it by adapter position
     * to find the itemId of the tapped row.
     */
    private List<SimilarPattingBean.DataBean.CatalogueVOListBean> data;

    public SimilarPattingAdapter(Activity activity, List<SimilarPattingBean.DataBean.CatalogueVOListBean> datas) {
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
        TextView tv_result = (TextView) holder.getView(R.id.tv_result);
        RelativeLayout rl_result = (RelativeLayout) holder.getView(R.id.rl_result);
        LinearLayout item = (LinearLayout) holder.getView(R.id.item);
        // A new listener is set on every bind and replaces the one from any earlier binding of
        // this recycled view, so position always matches the current row.
        rl_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is judged here only by a non-empty saved LOGIN_UUID, not by isLogin; the
                // "" default means a missing value counts as logged out.
                if (TextUtils.isEmpty((String) SPUtils.getParam(activity, LoginActivity.LOGIN_UUID, ""))) {
                    showLoginDialog("如需查看拍卖结果请先登录");
                } else {
                    getCanLook(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (position == 0) {
            // rl_result is only shown when the estimate label is the hammer-price text. It is
            // hidden while the price text still says the result is pending.
            if ("落槌价".equals(data.getEstimateDesc())) {
                if ("等待拍卖结果".equals(data.getPriceEsc())) {
                    rl_result.setVisibility(View.GONE);
                } else {
                    rl_result.setVisibility(View.VISIBLE);
                }
            } else {
                rl_result.setVisibility(View.GONE);
            }
            if (isLogin) {
                // Only memTrustStatus 2 and 3 make the badge visible, each with its own text and
                // background; 1 sets text but stays hidden, and any other value hides it.
                switch (data.getMemTrustStatus()) {
                    default:
                        tvStatus.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvStatus.setVisibility(View.GONE);
                        tvStatus.setText("已委托");
                        break;
                    case 2:
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("已竞得");
                        tvStatus.setBackgroundColor(Color.parseColor("#B3c8161e"));
                        break;
                    case 3:
                        tvStatus.setVisibility(View.VISIBLE);
                        tvStatus.setText("未竞得");
                        tvStatus.setBackgroundColor(Color.parseColor("#35000000"));
                        break;
                }
            }
        } else {
            // Rows after the first never show the result button or badge; hiding them here also
            // clears state left on a recycled view that last showed row 0.
            rl_result.setVisibility(View.GONE);
            tvStatus.setVisibility(View.GONE);
        }

        // The banner is visible on row 1 alone, but its text is still set on every row below.
        if (position == 1) {
            llPattingNumber.setVisibility(View.VISIBLE);
        } else {
            llPattingNumber.setVisibility(View.GONE);
        }
        tvPattingNumber.setText(Html.fromHtml("为您找到<font color='#c8161e'>" + number + "</font>件相似拍品"));
        GlideUtils.loadImage(activity, data.getItemPic(), iv);
        GlideUtils.loadImageGao(activity, data.getItemPic(), ivGao);
        // String concatenation means a null lot name would appear as "Lot null".
        likeLot.setText("Lot " + data.getLotName());
        likeName.setText(data.getItemName());
        likePrice.setText(data.getEstimateDesc());
        likePriceFlag.setText(data.getCurrency());
        likePriceNumber.setText(data.getPriceEsc());

        // Replaced on each bind like the result listener, so the itemId sent always belongs to the
        // entry bound last.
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

    /**
     * Sends the saved login UUID with displayChannel "16" and the source and version headers to
     * Url.GETUSERPAGEVIEW. The body is handled inside parseNetworkResponse, which returns null, so
     * onResponse has nothing to do; dialogs and startActivity are posted with runOnUiThread
     * instead of being run in the callback directly.
     */
    private void getCanLook(int position) {
        String loginUUID = (String) SPUtils.getParam(activity, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils
                .get()
                .url(Url.GETUSERPAGEVIEW)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUID)
                .addParams("displayChannel", "16")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read once into a final local so the Runnable below can
                        // capture it.
                        final String data = response.body().string();
                        LogUtil.e("yrl", "dealSessionData---" + String.valueOf(SimilarPattingAdapter.this.data));
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealViewPage(data, position);
                            }
                        });

                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // Failures are only logged, so a failed request gives the user no dialog
                        // and no new screen.
                        Logger.e("yrl", e.toString());
                    }

                    @Override
                    public void onResponse(Object response) {
                    }
                });
    }

    /**
     * isLook 1 opens ResultActivity for the item at position, 2 shows the daily-limit dialog, and
     * any other value does nothing. The String parameter shadows the list field, which is why the
     * list is reached as SimilarPattingAdapter.this.data. position is read from that list when the
     * reply arrives, so the list must still hold that row then.
     */
    private void dealViewPage(String data, int position) {
        PageViewBean pageViewBean = MGson.newGson().fromJson(data, PageViewBean.class);
        int isLook = pageViewBean.getData().getIsLook();
        if (isLook == 1) {
            if (SimilarPattingAdapter.this.data != null) {
                Intent intent = new Intent(activity, ResultActivity.class);
                intent.putExtra("itemId", SimilarPattingAdapter.this.data.get(position).getItemId());
                activity.startActivity(intent);
            }
        } else if (isLook == 2) {
            showNoLookDialog(SimilarPattingAdapter.this.data.get(position).getItemId());
        }
    }

    /**
     * Builds the limit dialog from dialog_nolook with a title, a message and two buttons, all set
     * to 18sp. 关闭 dismisses it, and 联系客服 opens a CustomDialog that carries the item id.
     */
    private void showNoLookDialog(int itemId) {
        MyDialog myDialog = new MyDialog(activity, R.layout.dialog_nolook);
        View view = myDialog.getRootView();
        // The title view is looked up with the base module's R id, while the other views use the
        // app's R.
        TextView tv_title = (TextView) view.findViewById(com.example.base.R.id.tv_title);
        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);

        tv_info.setTextSize(18f);
        tv_info.setTextColor(activity.getResources().getColor(R.color.black_11));

        TextView okBtn = (TextView) view.findViewById(R.id.ok);
        TextView cancleBtn = (TextView) view.findViewById(R.id.cancle);

        tv_title.setText("提示");
        tv_title.setTextSize(18f);
        tv_title.setTextColor(activity.getResources().getColor(R.color.black_11));

        cancleBtn.setText("关闭");
        cancleBtn.setTextSize(18f);
        cancleBtn.setTextColor(activity.getResources().getColor(R.color.black_11));

        okBtn.setTextSize(18f);
        okBtn.setTextColor(activity.getResources().getColor(R.color.red_title));
        okBtn.setText("联系客服");

        tv_info.setText("今日查看拍卖结果次数已达上限，如有疑问请联系客服。");
        myDialog.setBottomLayout();

        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // itemId + "" turns the int into the String form that CustomDialog takes here.
                new CustomDialog(activity, "00000000-0000-0000-0000-000000000000", "3", "itemId", itemId + "", "", "")
                        .setBottomLayout();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Uses the same styling as showNoLookDialog but on dialog_normal, with the message passed in
     * and no title text set. 去登录 starts LoginActivity and then dismisses the dialog; the other
     * button only dismisses it.
     */
    private void showLoginDialog(String string) {
        MyDialog myDialog = new MyDialog(activity, R.layout.dialog_normal);
        View view = myDialog.getRootView();
        TextView tv_title = (TextView) view.findViewById(com.example.base.R.id.tv_title);
        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
        tv_info.setTextSize(18f);
        tv_info.setTextColor(activity.getResources().getColor(R.color.black_11));

        TextView okBtn = (TextView) view.findViewById(R.id.ok);
        TextView cancleBtn = (TextView) view.findViewById(R.id.cancle);

        cancleBtn.setTextSize(18f);
        cancleBtn.setTextColor(activity.getResources().getColor(R.color.black_11));

        okBtn.setTextSize(18f);
        okBtn.setTextColor(activity.getResources().getColor(R.color.red_title));
        okBtn.setText("去登录");
        tv_info.setText(string);
        myDialog.setBottomLayout();
        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, LoginActivity.class));
                myDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
