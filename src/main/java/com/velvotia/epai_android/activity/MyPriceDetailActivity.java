/*
 * Shows the detail of one of the user's bids or entrusted bids. onCreate binds the views, and
 * initData reads the login id from preferences and four ints from the launching intent; getData
 * then posts them to the detail endpoint. The response body is read on the network thread and
 * handed to dealData on the UI thread. dealData parses it into info and fills the header, lot,
 * price, deposit and transaction-flow sections. info is reused later by showBidDialog to list bid
 * records, and cancleTrust posts a cancellation, broadcasts a CancleTrustBean on EventBus and
 * closes the screen on success.
 */
package com.velvotia.epai_android.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonAdapter;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.BiddingPriceBean;
import com.velvotia.epai_android.bean.CancleTrustBean;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.view.RunningWaterLayout;
import com.example.base.Url;
import com.example.base.utils.DateUtils;
import com.example.base.utils.DoubleUtils;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bound view fields are filled by ButterKnife.bind in onCreate, so none of them may be touched
 * before setContentView and bind have run.
 */
public class MyPriceDetailActivity extends BaseActivity {

    @BindView(R.id.head_order_state)
    TextView headOrderState;
    @BindView(R.id.head_order_type)
    TextView headOrderType;
    @BindView(R.id.head_order_number)
    TextView headOrderNumber;
    @BindView(R.id.head_order_time)
    TextView headOrderTime;
    @BindView(R.id.center_cancle_trust)
    TextView centerCancleTrust;
    @BindView(R.id.center_img)
    ImageView centerImg;
    @BindView(R.id.center_lot)
    TextView centerLot;
    @BindView(R.id.center_name)
    TextView centerName;
    @BindView(R.id.center_price_desc)
    TextView centerPriceDesc;
    @BindView(R.id.center_price)
    TextView centerPrice;
    @BindView(R.id.center_all_click)
    LinearLayout centerAllClick;
    @BindView(R.id.center_weiTuo)
    TextView centerWeiTuo;
    @BindView(R.id.center_pay_after)
    TextView centerPayAfter;
    @BindView(R.id.ll_weituo)
    LinearLayout llWeituo;
    @BindView(R.id.center_high_price)
    TextView centerHighPrice;
    @BindView(R.id.tv_check)
    TextView check;
    @BindView(R.id.cnter_high_number)
    TextView cnterHighNumber;
    @BindView(R.id.center_high_click)
    LinearLayout centerHighClick;
    @BindView(R.id.tt3)
    TextView tt3;
    @BindView(R.id.center_red_packet)
    TextView centerRedPacket;
    @BindView(R.id.center_high_pay_after)
    TextView centerHighPayAfter;
    @BindView(R.id.ll_high_price)
    LinearLayout llHighPrice;
    @BindView(R.id.water_number)
    TextView waterNumber;
    @BindView(R.id.water_click_img)
    ImageView waterClickImg;
    @BindView(R.id.water_list_click)
    RelativeLayout waterListClick;
    @BindView(R.id.water_detail)
    LinearLayout waterDetail;
    @BindView(R.id.re_pay_2)
    RelativeLayout rePay2;
    @BindView(R.id.re_pay_1)
    RelativeLayout rePay1;

    private final String TAG = MyPriceDetailActivity.class.getSimpleName();
    private final Activity activity = MyPriceDetailActivity.this;
    /**
     * Login UUID read from shared preferences with an empty default, sent as loginUUID by both
     * requests.
     */
    private String uuId;
    /**
     * memTrustId, channel and tradeType hold -1 when the intent extra is missing, and initData
     * then stops before any request is made.
     */
    private int memTrustId;
    private int channel;
    private int tradeType;
    /**
     * Last parsed detail response. It is null until dealData succeeds and again after a parse
     * failure, and showBidDialog returns early while it is null.
     */
    private BiddingPriceBean info; // 用来显示dialog
    /**
     * Mirrors whether waterDetail is expanded: dealData sets it from the flow count, and each tap
     * on water_list_click flips it.
     */
    private boolean isListShow = false; // 流水list是否显示
    /**
     * Set only for live-bid records, from the same list that the bid dialog shows.
     */
    private List<BiddingPriceBean.BidFlowVOListBeanX> bidFlowVOList;
    /**
     * The values 2 and 3 replace the reference price with fixed labels in dealData; it holds -1
     * when the extra is absent.
     */
    private int auctionBidResult;
    @BindView(R.id.rl_redpakage)
    RelativeLayout rl_redpakage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_price_detail);
        // Binding looks the ids up in the content view, so it must follow setContentView, and
        // initData relies on check already being bound.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        uuId = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        memTrustId = getIntent().getIntExtra("memTrustId", -1);
        channel = getIntent().getIntExtra("channel", -1);
        tradeType = getIntent().getIntExtra("tradeType", -1);
        // auctionBidResult is not part of the check below; a missing value of -1 falls through to
        // showing the reference price.
        auctionBidResult = getIntent().getIntExtra("auctionBidResult", -1);
        // If any of the three request ints is missing, a toast is shown but the activity stays
        // open with its bare layout, no listener on check and no request sent.
        if (memTrustId == -1 || channel == -1 || tradeType == -1) {
            // 意味着传过来的参数有错
            ToastUtils.showLongToast(activity, "参数不正确");
            return;
        }
        // The record dialog is wired here, not through @OnClick, so check responds only once the
        // parameters have passed the check above.
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBidDialog();
            }
        });

        getData();
    }


    /**
     * 显示竞拍记录dialog
     */
    private void showBidDialog() {
        // OK and cancel ids are handed to MyDialog, and both listener callbacks set further down
        // are empty.
        MyDialog dialog = new MyDialog(this, R.layout.dialog_bid, new int[]{R.id.ok, R.id.cancle});
        RecyclerView recycleBid = (RecyclerView) dialog.findViewById(R.id.recycle_bid);
        recycleBid.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleBid.setItemAnimator(new DefaultItemAnimator());
        // Without parsed data the dialog is built, but setBottomLayout is never reached.
        if (null == info) {
            return;
        }
        // A null or empty flow list leaves the RecyclerView with no adapter.
        if (info.getBidFlowVOList() != null && info.getBidFlowVOList().size() > 0) {
            recycleBid.setAdapter(new CommonAdapter(this, R.layout.item_bid, info.getBidFlowVOList()) {
                @Override
                public void convert(ViewHolder holder, Object o, int position) {
                    info.getBidFlowVOList().get(position).getBidPrice();
                    ((TextView) holder.getView(R.id.tv_price)).setText(info.getAppMemTrustVO().getCurCode() + " " + info.getBidFlowVOList().get(position).getBidPrice());
                    // Bid times that contain a T separator are shown with a space in its place;
                    // times without T are not written to tv_data here.
                    if (info.getBidFlowVOList().get(position).getBidTime().contains("T")) {
                        String end = (info.getBidFlowVOList().get(position).getBidTime()).replace("T", " ");
                        ((TextView) holder.getView(R.id.tv_data)).setText(end);
                    }

                }
            });
        }
        dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
            @Override
            public void OnOk() {
            }

            @Override
            public void onCancle() {

            }
        });
        dialog.setBottomLayout();
    }

    @OnClick({R.id.center_cancle_trust, R.id.water_list_click, R.id.center_high_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.center_cancle_trust:
                // 显示取消弹框
                MyDialog dialog = new MyDialog(this, R.layout.dialog_entrust, new int[]{R.id.ok, R.id.cancle});
                dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        cancleTrust();
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                dialog.setBottomLayout();
                break;
            case R.id.water_list_click:
                // Example: after dealData found exactly one flow, isListShow is true, so the first
                // tap collapses the list and shows the down arrow.
                if (isListShow) {
                    waterDetail.setVisibility(View.GONE);
                    waterClickImg.setImageResource(R.mipmap.arrow_down);
                } else {
                    waterDetail.setVisibility(View.VISIBLE);
                    waterClickImg.setImageResource(R.mipmap.arrow_up);
                }
                isListShow = !isListShow;
                break;
        }
    }

    private void cancleTrust() {
        // Posts the login UUID and trust id. The reply is parsed by hand on the UI thread, so
        // onResponse receives null and is left empty.
        OkHttpUtils.post().url(Url.MODTRUST)
                .addParams("loginUUID", uuId)
                .addParams("memtrustId", memTrustId + "")
                .build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                // parseNetworkResponse runs on the network thread, so only the body string crosses
                // to the UI thread through runOnUiThread.
                final String data = response.body().string();
                Logger.e(TAG, data);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // "0000" is the only success code. A body that is not JSON, or has no
                            // "code" key, throws JSONException, which is shown as a failure toast,
                            // and the screen stays open.
                            if (("0000").equals(new JSONObject(data).getString("code"))) {
                                // Subscribers elsewhere receive CancleTrustBean(1) before this
                                // screen finishes.
                                EventBus.getDefault().post(new CancleTrustBean(1));
                                ToastUtils.showShortToast(getApplicationContext(), "取消委托成功");
                                finish();
                            } else {
                                ToastUtils.showShortToast(getApplicationContext(), "取消委托失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showShortToast(getApplicationContext(), "取消委托失败");
                        }
                    }
                });

                // Returning null hands nothing to onResponse; all the handling is in the Runnable
                // above.
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                // Network failures end here with the same failure toast, and the screen stays
                // open.
                ToastUtils.showShortToast(getApplicationContext(), "取消委托失败");
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }


    /**
     * 请求数据
     */
    public void getData() {
        // Sends the four values read in initData. The channel and tradeType sent here come from
        // the intent, while dealData lays out the screen from the channel in the response.
        OkHttpUtils.post().url(Url.MY_BIDDING_DETAIL)
                .addParams("loginUUID", uuId)
                .addParams("memTrustId", memTrustId + "")
                .addParams("channel", channel + "")
                .addParams("tradeType", tradeType + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        Logger.e(TAG, data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // dealData touches views, so it must run on the UI thread.
                                dealData(data);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // A failure leaves every view at its layout defaults and info null.
                        ToastUtils.showShortToast(getApplicationContext(), "加载失败");
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });

    }

    /**
     * Parses the JSON into info and fills every section. Malformed JSON or a missing appMemTrustVO
     * returns early and leaves the screen as laid out.
     */
    private void dealData(String data) {
        Gson gson = new Gson();
        try {
            info = gson.fromJson(data, BiddingPriceBean.class);
        } catch (JsonSyntaxException e) {
            // Reset so that showBidDialog sees no data after a bad response.
            info = null;
        }
        if (info == null || info.getAppMemTrustVO() == null) {
            return;
        }

        int sessionStatus = info.getAppMemTrustVO().getSessionStatus(); // 场次状态
        int memTrustStatus = info.getAppMemTrustVO().getMemTrustStatus(); // 委托状态
        String itemEstPrice = info.getAppMemTrustVO().getItemEstPrice(); // 拍品参考价格
        // isEdit values other than 0 and 1 leave the cancel button at its layout visibility.
        int isEdit = info.getIsEdit(); // 0:可修改,1:不可修改
        int tradeStatus = info.getAppMemTrustVO().getTradeStatus(); // 交易状态
        // 判断头部订单状态
        boolean hidePay = false; // 是否隐藏支付
        boolean showLiveBid = false; // 是否显示直播竞拍
        if (isEdit == 0) { //0:可修改
            centerCancleTrust.setVisibility(View.VISIBLE);
        } else if (isEdit == 1) { //1:不可修改
            centerCancleTrust.setVisibility(View.GONE);
        }
        // The session checks come first. For example, sessionStatus 0 with memTrustStatus 1 shows
        // the entrusted label even if tradeStatus is 6, and hidePay stays false. Only when neither
        // session case matches do tradeStatus 5 and 6 count, and any other combination keeps the
        // layout text.
        if (sessionStatus == 0 && memTrustStatus < 2) {
            headOrderState.setText("已委托");
        } else if (sessionStatus == 1 && memTrustStatus < 2) {
            headOrderState.setText("等待结果中");
        } else if (tradeStatus == 5) {
            headOrderState.setText("保证金退还中");
        } else if (tradeStatus == 6) {//6：保证金已退还
            headOrderState.setText("保证金已退还");
            hidePay = true;
        }

        // 判断流拍和撤拍情况
        if (auctionBidResult == 2) {
            centerPriceDesc.setText("流拍");
        } else if (auctionBidResult == 3) {
            centerPriceDesc.setText("撤拍");
        } else {
            centerPriceDesc.setText(itemEstPrice); // 参考价格
        }

        // 判断出价类型
        info.getAppMemTrustVO().getTradeType();
        // This local channel shadows the field, and it drives the header and layout choices from
        // the response.
        int channel = info.getAppMemTrustVO().getChannel(); // 渠道:0:委托出价,1:直播竞拍

        if (channel == 0) {
            // 委托出价
            headOrderType.setText("委托出价");
        } else if (channel == 1) {
            // 直播竞拍
            headOrderType.setText("直播竞拍");
            showLiveBid = true;
        }

        // 退还保证金
        if (tradeStatus != 6) {
            String advanceAmountRmb = DoubleUtils.getMoneyFormatWithPoint(info.getAppMemTrustVO().getAdvanceAmountRmb());
            centerPayAfter.setText("RMB " + advanceAmountRmb);
        }

        //头部订单信息显示
        headOrderNumber.setText(info.getAppMemTrustVO().getOrderNo());
        headOrderTime.setText(DateUtils.geTimeWithT(info.getAppMemTrustVO().getRecordCreateTime()));

        // 拍品信息
        if (!isFinishing())
            GlideUtils.loadImage(this, Url.IMG_URL + info.getAppMemTrustVO().getItemPic() + ".jpg-m", centerImg);
        centerLot.setText("Lot " + info.getAppMemTrustVO().getLotName());
        centerName.setText(info.getAppMemTrustVO().getItemName());

        // This split is repeated by the showLiveBid block below, which has the last word.
        if (channel == 0) {
            llWeituo.setVisibility(View.VISIBLE);
            llHighPrice.setVisibility(View.GONE);
        } else if (channel == 1) {
            llWeituo.setVisibility(View.GONE);
            llHighPrice.setVisibility(View.VISIBLE);
        }
        //隐藏支付金额
        if (hidePay) {
            rePay1.setVisibility(View.GONE);
            rePay2.setVisibility(View.GONE);
        } else {
            rePay1.setVisibility(View.VISIBLE);
            rePay2.setVisibility(View.VISIBLE);
        }

        // This overrides the channel split above. Since showLiveBid is set only for channel 1, any other
        // channel value, not just 0, gets the entrusted-bid layout.
        if (showLiveBid) {
            llHighPrice.setVisibility(View.VISIBLE);
            llWeituo.setVisibility(View.GONE);
        } else {
            llWeituo.setVisibility(View.VISIBLE);
            llHighPrice.setVisibility(View.GONE);
        }

        //直播竞拍才有
        if (showLiveBid) {
            bidFlowVOList = info.getBidFlowVOList();
            // A null list counts as 0 bids; for example, three entries show the text for three
            // bids.
            cnterHighNumber.setText("出价" + (bidFlowVOList == null ? 0 : bidFlowVOList.size()) + "次");
            centerHighPrice.setText(info.getAppMemTrustVO().getCurCode() + " " + DoubleUtils.getMoneyFormatWithPoint(info.getAppMemTrustVO().getHighestBidPrice()));
            // Compares the formatted string rather than the number, so only an exact "0" hides the
            // red-packet row; nothing here makes the row visible again.
            if ("0".equals(DoubleUtils.getMoneyFormatWithPoint(info.getAppMemTrustVO().getRedEnvelopeAmount()))) {
                rl_redpakage.setVisibility(View.GONE);
            } else {
                centerRedPacket.setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(info.getAppMemTrustVO().getRedEnvelopeAmount()));
            }
            centerHighPayAfter.setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(info.getAppMemTrustVO().getAdvanceAmountRmb()));
        } else {
            // Entrusted bids show the user's own bid price in the listing currency.
            centerWeiTuo.setText(info.getAppMemTrustVO().getCurCode() + " " + DoubleUtils.getMoneyFormatWithPoint(info.getAppMemTrustVO().getMemTrustBidprice()));
        }


        //***********************  流水信息显示 **********************************

        List<BiddingPriceBean.AppMemTrustVOBean.TransactionFlowVOListBean> transactionFlowList = info.getAppMemTrustVO().getTransactionFlowVOList();
        // 显示流水笔数和详情
        int flowCount = transactionFlowList == null ? 0 : transactionFlowList.size();
        // Example: two flows show a count of 2 and start collapsed, exactly one starts expanded,
        // and zero shows a count of 0, starts collapsed and adds no rows.
        waterNumber.setText("(" + flowCount + "笔)");
        if (flowCount == 1) {
            waterDetail.setVisibility(View.VISIBLE);
            isListShow = true;
        } else {
            waterDetail.setVisibility(View.GONE);
            isListShow = false;
        }

        if (transactionFlowList == null || transactionFlowList.size() == 0) return;
        for (int i = 0; i < transactionFlowList.size(); i++) {
            BiddingPriceBean.AppMemTrustVOBean.TransactionFlowVOListBean bean = transactionFlowList.get(i);
            RunningWaterLayout layout = new RunningWaterLayout(this);
            // The first row hides its top connector and only the last row shows its bottom one, so
            // a single row has neither a top connector nor a hidden bottom.
            if (i == 0) layout.viewTop.setVisibility(View.GONE);
            if (i == transactionFlowList.size() - 1)
                layout.viewBottom.setVisibility(View.VISIBLE);
            else
                layout.viewBottom.setVisibility(View.GONE);
            layout.waterNumber.setText(bean.getTransactionFlowNo()); // 流水号
            layout.waterTime.setText(DateUtils.geTimeWithT(bean.getPaymentTime())); // 时间
            layout.waterMoneyNumber.setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(bean.getAmountRmb())); // 金额
            //冻结
            if (bean.getAccountStatus() == 1 || bean.getAccountStatus() == 4 || bean.getAccountStatus() == 7 || bean.getAccountStatus() == 13) {
                layout.waterMoneyState.setText("冻结");
            } else if (bean.getAccountStatus() == 5) { //扣除
                layout.waterMoneyState.setText("扣除");
            } else if (bean.getAccountStatus() == 6) { // 退回
                layout.waterMoneyState.setText("退回");
            }
            // Rows are appended to waterDetail, whose visibility the header toggle controls.
            waterDetail.addView(layout);
        }
    }


}
