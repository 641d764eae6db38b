package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.BanlanceBean;
import com.velvotia.epai_android.bean.ForbidAucrListBean;
import com.velvotia.epai_android.bean.GetBalanceBean;
import com.velvotia.epai_android.bean.GoodsDetailBean;
import com.velvotia.epai_android.dialog.DialogPhoneNotice;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.dialog.OnOkListener;
import com.velvotia.epai_android.view.MyCustomScrollView;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

/**
 * Product detail screen. The bottom button and notice line follow the catalogue state, and a
 * balance check runs before any payment dialog.
 */
public class ProductDetailNewActivity extends BaseActivity implements MyCustomScrollView.ScrollViewListener, View.OnClickListener {

    @BindView(R.id.title_label)
    RelativeLayout layout;
    @BindView(R.id.tv_trust_bid)
    TextView tvTrustBid; // 按钮
    @BindView(R.id.tv_notice)
    TextView tvNotice; // 文字提示
    private Loading loading;
    private GoodsDetailBean goodsDetailBean;
    private GoodsDetailBean.DataBean.CatalogueBean catalogueBean;
    private int itemId;
    private String loginUUid; // 用户的uuid
    private String mBalance; // 用户余额
    /**
     * Numeric form of the balance string; it is 0.0 when that string does not parse.
     */
    private double mBalance1; // 用户余额
    private String mToPayNumber; // 待补缴
    private String mRechargeAmount; // 充值多少
    /**
     * Comma-joined ids from the last balance query, read by the type 4 dialog to count orders.
     */
    private String memTrustIds;


    /**
     * 根据值,设置按钮状态
     *
     * @param s1 按钮文字
     * @param s2 提示文字的样式
     * @param s3 未使用
     * @param s4 为"1"时按钮可点击
     * @param s5 提示文字
     */
    private void setButtonStatus(String s1, String s2, int s3, String s4, String s5) {
        // Only "1" enables the button; any other value, including null, disables it and greys it
        // out.
        if ("1".equals(s4)) {
            tvTrustBid.setEnabled(true);
            tvTrustBid.setBackgroundColor(getResources().getColor(R.color.red_title));
        } else {
            tvTrustBid.setEnabled(false);
            tvTrustBid.setBackgroundColor(getResources().getColor(R.color.black_cc));
        }
        tvTrustBid.setText(s1);

        // Values 0 to 3 select the notice style; any other value leaves the notice text unchanged.
        if ("0".equals(s2)) {
            tvNotice.setText(s5);
        } else if ("1".equals(s2)) {
            String s = s5 + " 修改";
            SpannableString ss = new SpannableString(s);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(ProductDetailNewActivity.this, ChangePhoneNewActivity.class);
                    // The id is passed as a String extra, not a number.
                    intent.putExtra("catAucId", goodsDetailBean.getData().getCatalogue().getCatAucId() + "");
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.blue_notice));
                    ds.setUnderlineText(false);
                }
            }, (s5 + " 修改").indexOf("修改"), (s5 + " 修改").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNotice.setText(ss);
            tvNotice.setMovementMethod(LinkMovementMethod.getInstance());
        } else if ("2".equals(s2)) {
            String s = s5 + " 充值";
            SpannableString ss = new SpannableString(s);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(ProductDetailNewActivity.this, RechargePayActivity.class);
                    intent.putExtra("money", goodsDetailBean.getData().getCatalogue().getAccountBalance());
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.blue_notice));
                    ds.setUnderlineText(false);
                }
            }, (s5 + " 充值").indexOf("充值"), (s5 + " 充值").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNotice.setText(ss);
            tvNotice.setMovementMethod(LinkMovementMethod.getInstance());
        } else if ("3".equals(s2)) {
            String s = s5 + " 修改";
            SpannableString ss = new SpannableString(s);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Status 0 means no bid yet, so the interest price pre-fills the bid.
                    // Otherwise the member's own trust price is used. parseDouble throws on a null
                    // or non-numeric price.
                    if (catalogueBean.getMemTrustStatus() == 0) {  //未出价
                        setTrust(Double.parseDouble(catalogueBean.getInterestMemTrustPrice()), 2);
                    } else {
                        setTrust(Double.parseDouble(catalogueBean.getMemTrustPrice()), 2);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.blue_notice));
                    ds.setUnderlineText(false);
                }
            }, (s5 + " 修改").indexOf("修改"), (s5 + " 修改").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNotice.setText(ss);
            tvNotice.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // When showDateDesc is "1", the auction date text replaces any notice set above, including
        // the clickable link text.
        if ("1".equals(catalogueBean.getShowDateDesc())) {
            tvNotice.setText(catalogueBean.getAuctionDateDesc());
        }
    }

    /**
     * 根据值
     * 设置按钮的文字
     * 以及按钮的点击事件
     *
     * @param string 按钮文字
     * @param truth  按钮是否可点击
     * @param type   状态
     */
    private void setButtonTextAndClick(String string, boolean truth, int type) {
        // A disabled button never reaches its listener. Types not listed below keep whatever
        // listener was set before.
        tvTrustBid.setEnabled(truth);
        tvTrustBid.setText(string);
        if (truth) {
            tvTrustBid.setBackgroundColor(getResources().getColor(R.color.red_title));
        } else {
            tvTrustBid.setBackgroundColor(getResources().getColor(R.color.black_cc));
        }
        switch (type) {
            case 11:
            // 11 and 99 share the same action.
            case 99:
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTrustActivity();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 12:
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the trust screen pre-filled with the member's current trust price.
                        setTrust(Double.parseDouble(catalogueBean.getMemTrustPrice()), 2);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 31:    //相似拍品
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ProductDetailNewActivity.this, SimilarPattingActivity.class);
                        intent.putExtra("itemId", itemId);
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 32:
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setToPay(1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 33:    //查看订单
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toOrderDetail();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            //支付金额
            case 13:
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ProductDetailNewActivity.this, PayEnsureMoneyActivity.class);
                        intent.putExtra("memTrustId", catalogueBean.getMemTrustId());
                        intent.putExtra("sessionId", catalogueBean.getSessionId());
                        intent.putExtra("catId", catalogueBean.getCatAucId());
                        intent.putExtra("itemName", catalogueBean.getItemName());
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 22:    //打电话
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final DialogPhoneNotice dialogPhoneNotice = new DialogPhoneNotice(ProductDetailNewActivity.this);
                        dialogPhoneNotice.showDialog(new OnOkListener() {
                            @Override
                            public void onOk() {
                                // ACTION_DIAL only fills in the dialer, so no call permission is
                                // needed.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                dialogPhoneNotice.dismiss();
                            }
                        }, true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;

            case 41:
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setToPay(2);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 42:
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toOrderDetail();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 21:    //打电话
            case 23:    //打电话
                // 21 and 23 open the same dial prompt as 22.
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final DialogPhoneNotice dialogPhoneNotice = new DialogPhoneNotice(ProductDetailNewActivity.this);
                        dialogPhoneNotice.showDialog(new OnOkListener() {
                            @Override
                            public void onOk() {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                dialogPhoneNotice.dismiss();
                            }
                        }, true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
        }
    }


    /**
     * 查询余额后弹出支付框
     */
    private void setToPay(int type) {
        // Sends one id in the form memTrustId_tradeType, so memTrustIds has no comma and the order
        // count is 1.
        getBanlance(type, new String[]{catalogueBean.getMemTrustId() + "_" + catalogueBean.getTradeType()});
    }


    /**
     * Fetches the balance and opens the recharge screen with it.
     */
    private void getBalance() {
        OkHttpUtils.get()
                .url(Url.GETBALANCE)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", (String) SPUtils.getParam(ProductDetailNewActivity.this, LoginActivity.LOGIN_UUID, ""))
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        // Loading is shown before the request and dismissed in onAfter, which runs
                        // on both success and error.
                        loading.setBottomLayout();
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        loading.dismiss();
                    }

                    @Override

                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read on the network callback thread. The UI work is posted
                        // to the main thread, and null is returned, so onResponse receives nothing
                        // useful.
                        final String data = response.body().string();
                        Log.e("yrl", "getbalance--" + data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealBanlanceData(data);
                            }
                        });
                        return null;
                    }

                    // Failures show nothing to the user; only onAfter dismisses the loading view.
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    private void dealBanlanceData(String json) {

        GetBalanceBean balanceBean = MGson.newGson().fromJson(json, GetBalanceBean.class);
        // "0000" means success and opens recharge with the current balance; any other result shows
        // the server message.
        if ("0000".equals(balanceBean.getData().getResult())) {
            Intent intent = new Intent(ProductDetailNewActivity.this, RechargePayActivity.class);
            intent.putExtra("money", "" + balanceBean.getData().getUserBalance());
            startActivity(intent);
        } else {
            ToastUtils.showShortToast(ProductDetailNewActivity.this, balanceBean.getData().getMsg());

        }
    }

    /**
     * Stays false until the forbidden list is loaded and does not contain this auctioneer's id.
     */
    private boolean canSaveImg;

    /**
     * Loads the forbidden auctioneer list to decide whether images may be saved. No loading view
     * is shown for this request.
     */
    private void getForbidAucrList() {
        OkHttpUtils.get()
                .url(Url.GETFORBID_AUCR_LIST)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .build()
                .execute(new Callback() {
                    @Override

                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealForbidAucrListData(data);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    private void dealForbidAucrListData(String json) {
        // An empty response leaves canSaveImg unchanged.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        ForbidAucrListBean forbidAucrListBean = JSONObject.parseObject(json, ForbidAucrListBean.class);

        String forbidAucr = forbidAucrListBean.getData().getForbidAucr();
        String aucrId = "" + catalogueBean.getAucrId();

        // When the list or the id is empty, canSaveImg keeps its previous value.
        if (!TextUtils.isEmpty(forbidAucr) && !TextUtils.isEmpty(aucrId)) {
            // Membership is a plain substring test on the list string, not a split by separator.
            if (forbidAucr.indexOf(aucrId) == -1) {
                canSaveImg = true;
            } else {
                canSaveImg = false;
            }
        }
    }


    /**
     * 查询余额
     *
     * @param type 决定查询后弹出哪种支付框
     * @param s    拼接成逗号分隔的memTrustIds
     */
    private void getBanlance(final int type, String[] s) {
        // Reset first because the field keeps the previous call's ids. For example, {"7_1","8_2"}
        // joins to "7_1,8_2", and an empty array leaves "".
        memTrustIds = "";
        for (int i = 0; i < s.length; i++) {
            if (i == s.length - 1) {
                memTrustIds += s[i];
            } else {
                memTrustIds += s[i] + ",";
            }
        }
        OkHttpUtils.get()
                .url(Url.GET_BANLANCE)
                .addParams("loginUUID", loginUUid)
                .addParams("memTrustIds", memTrustIds)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        loading.setBottomLayout();
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        loading.dismiss();
                    }

                    @Override

                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealBanlanceData(type, data);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }


    /**
     * The order screen needs the channel, memTrustId and tradeType together.
     */
    private void toOrderDetail() {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("channel", catalogueBean.getChannel());
        intent.putExtra("memTrustId", catalogueBean.getMemTrustId());
        intent.putExtra("tradeType", catalogueBean.getTradeType());
        startActivity(intent);
    }


    /**
     * Fills the payment dialog from the balance response. The type chooses the layout, and the
     * recharge flag chooses between the recharge and full-balance variants.
     */
    private void dealBanlanceData(int type, String json) {

        BanlanceBean banlanceBean = JSON.parseObject(json, BanlanceBean.class);

        // A non-zero result shows the server message and stops, so no dialog opens and the balance
        // fields stay as they were.
        if (banlanceBean.getResult() != 0) {
            ToastUtils.showLongToast(this, "" + banlanceBean.getMsg());
            return;
        }


        // Recharge is needed whenever the server flag is anything other than "0", including null.
        boolean recharge = "0".equals(banlanceBean.getRecharge());
        recharge = !recharge;//用户是否需要充值
        String mBalance2 = banlanceBean.getBalanceStr();

        mRechargeAmount = banlanceBean.getRechargeAmount();

        String mRechargeAmountStr = banlanceBean.getRechargeAmountStr();//用户充值多少钱

        String mToPayNumberStr = banlanceBean.getBujiaoStr();//待补缴

        // Commas are stripped so the values parse as numbers later, e.g. "1,234.50" becomes
        // "1234.50".
        mBalance = (mBalance2.replaceAll(",", ""));

        mToPayNumber = (mToPayNumberStr.replaceAll(",", ""));

        // If the balance will not parse, the numeric balance falls back to 0.0 instead of aborting
        // the dialog.
        try {
            mBalance1 = Double.parseDouble(banlanceBean.getBalanceStr().replaceAll(",", ""));
        } catch (Exception e) {
            mBalance1 = 0.0;
        }

        // Types 1 to 3 show the single-order dialog and type 4 shows the multi-order dialog with a
        // count. Any other type only updates the balance fields and shows nothing.
        if (type == 1 || type == 2 || type == 3) {
            if (recharge) {
                final MyDialog dialog = new MyDialog(this, R.layout.order_all_before, new int[]{R.id.ok, R.id.cancle});

                TextView toPayNumber = (TextView) dialog.findViewById(R.id.to_pay_number);

                TextView banlance = (TextView) dialog.findViewById(R.id.banlance);

                TextView recharge_text = (TextView) dialog.findViewById(R.id.recharge);
                toPayNumber.setText("RMB " + mToPayNumberStr);

                if (mBalance2 != null && mToPayNumberStr != null) {
                    // Shows the smaller of balance and amount due. For example, a balance of 500
                    // against 800 due shows the balance, and a balance of 1,000 against 800 due
                    // shows 800. Both strings were stripped of thousands separators first so that
                    // parseDouble accepts them.
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        banlance.setText("RMB " + mBalance2);
                    } else {
                        banlance.setText("RMB " + mToPayNumberStr);
                    }
                }
                banlance.setText("RMB " + mBalance2);
                recharge_text.setText("RMB " + mRechargeAmountStr);

                dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        // 1 and 5 are passed when a recharge is needed, 2 and 6 when the balance
                        // covers the amount; 5 and 6 are the multi-order variants.
                        pay(1);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                dialog.setBottomLayout();
            } else {
                MyDialog dialog = new MyDialog(this, R.layout.order_all_before_full, new int[]{R.id.ok, R.id.cancle});
                TextView toPayNumber = (TextView) dialog.findViewById(R.id.to_pay_number);

                TextView banlance = (TextView) dialog.findViewById(R.id.banlance);

                toPayNumber.setText("RMB " + mToPayNumberStr);

                if (mBalance2 != null && mToPayNumberStr != null) {
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        banlance.setText("RMB " + mBalance2);
                    } else {
                        banlance.setText("RMB " + mToPayNumberStr);
                    }
                }

                dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        pay(2);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                dialog.setBottomLayout();
            }
        } else if (type == 4) {
            // Counts the orders for the multi-order text. A single id without a comma stays 1, and
            // "7_1,8_2" gives 2.
            int size = 1;
            if (memTrustIds.contains(",")) {
                String[] split = memTrustIds.split(",");
                size = split.length;
            }
            if (recharge) {//需要充值
                final MyDialog dialog = new MyDialog(this, R.layout.order_all_before, new int[]{R.id.ok, R.id.cancle});

                TextView toPayNumber = (TextView) dialog.findViewById(R.id.to_pay_number);
                TextView toPayDesc = (TextView) dialog.findViewById(R.id.to_pay_desc);

                TextView banlance = (TextView) dialog.findViewById(R.id.banlance);

                TextView recharge_text = (TextView) dialog.findViewById(R.id.recharge);

                // The count is coloured red through HTML.
                toPayDesc.setText(Html.fromHtml("<font color='#C8161E'>" + size + "</font>笔订单需支付"));
                toPayNumber.setText("RMB " + mToPayNumberStr);

                if (mBalance2 != null && mToPayNumberStr != null) {
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        banlance.setText("RMB " + mBalance2);
                    } else {
                        banlance.setText("RMB " + mToPayNumberStr);
                    }
                }
                recharge_text.setText("RMB " + mRechargeAmountStr);

                dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        pay(5);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                dialog.setBottomLayout();
            } else {//无需充值
                final MyDialog dialog = new MyDialog(this, R.layout.order_all_before_full, new int[]{R.id.ok, R.id.cancle});

                TextView toPayNumber = (TextView) dialog.findViewById(R.id.to_pay_number);

                TextView toPayDesc = (TextView) dialog.findViewById(R.id.to_pay_desc);

                TextView banlance = (TextView) dialog.findViewById(R.id.banlance);

                toPayDesc.setText(Html.fromHtml("<font color='#C8161E'>" + size + "</font>笔订单需支付"));
                toPayNumber.setText("RMB " + mToPayNumberStr);


                if (mBalance2 != null && mToPayNumberStr != null) {
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        banlance.setText("RMB " + mBalance2);
                    } else {
                        banlance.setText("RMB " + mToPayNumberStr);
                    }
                }
                dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        pay(6);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                dialog.setBottomLayout();
            }
        }
    }
}
