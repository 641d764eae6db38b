/*
 * Shows one order of the logged-in user and lets them pay what is still due on it. initData reads
 * three intent extras and calls getData. getData sends a GET whose JSON reaches dealData on the UI
 * thread. dealData stores the order in atv, sets the header and the transaction flow list, and
 * calls setShowItem, which in turn calls setMoneyDetail and setClick. The pay button and the paid
 * row call getBanlance, which stores memTrustIds and leads to a payment dialog in dealBalanceData.
 * pay then reuses memTrustIds and mRechargeAmount, and a successful payment or a returning
 * recharge screen reloads the order through getData.
 */
package com.velvotia.epai_android.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.BidAdapter;
import com.velvotia.epai_android.bean.BanlanceBean;
import com.velvotia.epai_android.bean.OrderDetailBean;
import com.velvotia.epai_android.bean.PayBean;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.view.BidProductItem;
import com.velvotia.epai_android.view.RunningWaterLayout;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.DateUtils;
import com.example.base.utils.DoubleUtils;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.List;

//我的订单详情
public class OrderDetailActivity extends BaseActivity {

    /**
     * Tag passed to every Logger call in this activity.
     */
    private final String TAG = "OrderDetailActivity";
    /**
     * Used as the toast context when the intent extras are rejected in initData.
     */
    private final Activity activity = this;
    /**
     * Views bound by ButterKnife.bind in onCreate; every one of them is null before that call.
     */
    @BindView(R.id.head_order_state)
    TextView headOrderState;
    @BindView(R.id.head_order_type)
    TextView headOrderType;
    @BindView(R.id.wuliu_desc)
    TextView wuliuDesc;
    @BindView(R.id.wuliu_time)
    TextView wuliuTime;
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
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.center_all_click)
    LinearLayout centerAllClick;
    /**
     * BidProductItem rows; setShowItem decides which are visible and fills their tvTitle,
     * tvNumber, tvDesc, llShow and llArrow parts.
     */
    @BindView(R.id.my_high_price)
    BidProductItem bidMyHighPrice;
    @BindView(R.id.trust)
    BidProductItem bidTrust;
    @BindView(R.id.red_pac)
    BidProductItem bidRedPac;
    @BindView(R.id.payed)
    BidProductItem bidPayed;
    @BindView(R.id.coupon)
    BidProductItem bidCoupon;
    @BindView(R.id.to_pay)
    BidProductItem bidToPay;
    @BindView(R.id.break_contract)
    BidProductItem bidBreakContract;
    @BindView(R.id.shi_pay)
    BidProductItem bidShiPay;
    @BindView(R.id.tt)
    TextView tt;
    @BindView(R.id.last_date)
    TextView lastDate;
    @BindView(R.id.commison_company)
    TextView commisonCompany;
    @BindView(R.id.commison_service_wai)
    TextView commisonServiceWai;
    @BindView(R.id.commison_daipai)
    TextView commisonDaipai;
    @BindView(R.id.shuifei)
    TextView shuifei;
    @BindView(R.id.yunshufei)
    TextView yunshufei;
    @BindView(R.id.baozhuangfei)
    TextView baozhuangfei;
    @BindView(R.id.total)
    TextView total;
    @BindView(R.id.huilv)
    TextView huilv;
    /**
     * Fee rows of the expandable money detail panel; setMoneyDetail hides each one whose amount
     * formats to "0".
     */
    @BindView(R.id.rl_outside)
    RelativeLayout rl_outside;
    @BindView(R.id.rl_rate)
    RelativeLayout rl_rate;
    @BindView(R.id.rl_tax)
    RelativeLayout rl_tax;
    @BindView(R.id.rl_package)
    RelativeLayout rl_package;
    @BindView(R.id.rl_transport)
    RelativeLayout rl_transport;
    @BindView(R.id.rl_deposit)
    RelativeLayout rl_deposit;
    @BindView(R.id.rl_proxy)
    RelativeLayout rl_proxy;
    /**
     * Panel expanded and collapsed by the arrow on either the to-pay row or the actually-paid row.
     */
    @BindView(R.id.money_detail)
    LinearLayout moneyDetail;
    @BindView(R.id.water_number)
    TextView waterNumber;
    @BindView(R.id.water_list_click)
    RelativeLayout waterListClick;
    /**
     * Holds one RunningWaterLayout per transaction flow; dealData empties it and builds it again
     * on every load.
     */
    @BindView(R.id.water_detail)
    LinearLayout waterDetail;
    @BindView(R.id.water_click_img)
    ImageView waterClickImg;
    /**
     * Pay button; dealData hides it first and shows it again only for some order states.
     */
    @BindView(R.id.tv_pay_click)
    TextView tvPayClick;
    @BindView(R.id.head_order_number)
    TextView headOrderNumber;
    @BindView(R.id.head_order_time)
    TextView headOrderTime;
    @BindView(R.id.wu_liu)
    LinearLayout wuLiu;
    @BindView(R.id.wuliu_click)
    RelativeLayout wuliuClick;
    /**
     * Last parsed order, null until a response with a non-null atv arrives; the click handlers and
     * dialogs read it directly.
     */
    private OrderDetailBean.AtvBean atv;
    private Loading loading;
    /**
     * Reads the same preference key as loginUUid; this copy is sent with the detail request, and
     * loginUUid with the balance and pay requests.
     */
    private String uuId;
    /**
     * Identifies the order; -1 means the extra was missing, which initData rejects.
     */
    private int memTrustId;
    private int channel;
    /**
     * Field from the intent, sent as a request parameter; dealData uses its own local tradeType
     * for the display mode.
     */
    private int tradeType;
    private boolean isPay = true;
    /**
     * Sent as nowPay by pay() for flags 2, 3 and 4; set from the balance response, then replaced
     * by the validated user input in checkInutMoney.
     */
    private String mRechargeAmount = "0.0";
    /**
     * Balance and amount due kept as comma-free numeric strings so that Double.parseDouble can
     * read them, e.g. "1,200.00" is stored as "1200.00".
     */
    private String mBalance = "0.0";
    private String mToPayNumber = "0.0";
    /**
     * Balance as a double, passed to the recharge screen as the "money" extra; it is 0 when the
     * balance string cannot be parsed.
     */
    private double yuE;
    private String loginUUid;
    /**
     * Comma-joined id list built by getBanlance and sent again unchanged by pay, so a balance
     * lookup must come before any payment.
     */
    private String memTrustIds;

    /**
     * Binding must come before initData because the network callbacks write into the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * If any extra is missing it shows a toast and stops, so no request is made and the screen
     * keeps its layout defaults.
     */
    private void initData() {
        loading = new Loading(this);
        loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        uuId = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        memTrustId = getIntent().getIntExtra("memTrustId", -1);
        channel = getIntent().getIntExtra("channel", -1);
        tradeType = getIntent().getIntExtra("tradeType", -1);
        // The check uses the -1 defaults passed to getIntExtra, so a real value of -1 is also
        // rejected.
        if (memTrustId == -1 || channel == -1 || tradeType == -1) {
            Log.e("yrl", "memTrustId--" + memTrustId + "channel--" + channel + "tradeType--" + tradeType);
            ToastUtils.showLongToast(activity, "参数不正确");
            return;
        }
        getData();
    }

    /**
     * Loads the order; also called again after a successful payment and after the recharge screen
     * returns, so dealData must be safe to run more than once.
     */
    private void getData() {
        OkHttpUtils.get()
                .url(Url.MY_PRODUCT_DETAIL)
                .addParams("loginUUID", uuId)
                .addParams("memTrustId", memTrustId + "")
                .addParams("channel", channel + "")
                .addParams("tradeType", tradeType + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        // Shows the loading dialog for the length of the request; onAfter closes
                        // it.
                        loading.setBottomLayout();
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        // Dismisses only a showing dialog, so the call does nothing if the dialog
                        // was already closed.
                        if (loading.isShowing()) {
                            loading.dismiss();
                        }
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read here and handed to the UI thread with runOnUiThread,
                        // because dealData changes views; returning null leaves onResponse with
                        // nothing to handle.
                        final String json = response.body().string();
                        Logger.e(TAG, json);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealData(json);

                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // Failures are only logged; the user sees no message and nothing retries.
                        Logger.e(TAG, e.getMessage());
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * Builds the whole screen from one response; a null atv returns early and leaves whatever the
     * previous load showed.
     */
    private void dealData(String json) {
        OrderDetailBean bean = new Gson().fromJson(json, OrderDetailBean.class);
        atv = bean.getAtv();
        if (atv == null) {
            return;
        }
        // Maps the server status to a display state for setShowItem: 1 settling, 2 awaiting extra
        // payment, 3 to 6 for a default, and 4 settled. It stays -1 for any other combination,
        // e.g. status 3 with paymentControl 2 and breakStatus 1, and then no status rows are
        // shown.
        int tradeStatusShow = -1;
        switch (atv.getTradeStatus()) {
            case 1:
                headOrderState.setText("结算中");
                tradeStatusShow = 1;

                break;
            case 2:
                headOrderState.setText("待补款");
                tradeStatusShow = 2;
                break;
            case 3:
                if (atv.getPaymentControl() == 1 && atv.getBalance() > 0) {
                    headOrderState.setText("已违约");
                } else {
                    headOrderState.setText("已违约");
                }
                // paymentControl is checked before breakStatus, so status 3 with paymentControl 1
                // and breakStatus 2 gives state 3, not 6.
                if (1 == atv.getPaymentControl()) {
                    tradeStatusShow = 3;
                } else if (2 == atv.getBreakStatus()) {
                    tradeStatusShow = 6;
                } else if (3 == atv.getBreakStatus()) {
                    tradeStatusShow = 5;
                }
                break;
            case 4:
                tradeStatusShow = 4;
                headOrderState.setText("已结清");
                break;
        }
        // This local display mode hides the field of the same name. 1 uses the live-bid rows and 2
        // the trust-price rows; e.g. server tradeType 2 with channel 0 gives 2, and tradeType 3
        // also gives 2. Any value left at -1 falls into setShowItem's else branch, the same as 2.
        int tradeType = -1;
        if (atv.getTradeType() == 1) {
            headOrderType.setText("直播竞价");
            tradeType = 1;
        } else if (atv.getTradeType() == 2) {
            if (atv.getChannel() == 1) {
                headOrderType.setText("直播竞价");
                tradeType = 1;
            } else if (atv.getChannel() == 0) {
                headOrderType.setText("委托出价");
                tradeType = 2;
            }
        } else if (atv.getTradeType() == 3) {
            headOrderType.setText("线下消费");
            tradeType = 2;
        }
        // The logistics row is made visible only when both the time and the text are present.
        if (bean.getLogisticsTime() != null && bean.getLogisticsContext() != null) {
            wuLiu.setVisibility(View.VISIBLE);
            wuliuDesc.setText(bean.getLogisticsContext());
            wuliuTime.setText(bean.getLogisticsTime());
        }
        // The CNY to RMB relabel applies only to the header price; the other rows print
        // getCurCode() as received.
        String cur = atv.getCurCode();
        if ("CNY".equals(cur)) {
            cur = "RMB";
        }
        centerPrice.setText(cur + " " + DoubleUtils.getMoneyFormat(atv.getAuctionBidPriceFC()));
        headOrderNumber.setText(atv.getOrderNo());
        headOrderTime.setText(DateUtils.geTimeWithT(atv.getRecordCreateTime()));
        // The response can arrive after the activity starts finishing, so the image load is
        // skipped in that case.
        if (!isFinishing()) {
            GlideUtils.loadImage(this, Url.IMG_URL + atv.getItemPic() + ".jpg", centerImg);
        }
        centerLot.setText("Lot " + atv.getLotName());
        centerName.setText(atv.getItemName());
        setShowItem(atv, tradeStatusShow, tradeType);
        //流水
        List<OrderDetailBean.AtvBean.TransactionFlowVOListBean> transactionFlowVOList = atv.getTransactionFlowVOList();
        // A null list counts as 0, so the label reads "(0笔)" and no flow rows are built.
        int flowCount = transactionFlowVOList == null ? 0 : transactionFlowVOList.size();
        waterNumber.setText("(" + flowCount + "笔)");
        // The list opens on its own only when there is exactly one flow; with more it stays
        // collapsed until water_list_click is tapped.
        if (flowCount == 1) {
            waterDetail.setVisibility(View.VISIBLE);
        } else {
            waterDetail.setVisibility(View.GONE);
        }
        // Clearing the container first keeps a reload from adding the flows a second time.
        waterDetail.removeAllViews();
        tvPayClick.setVisibility(View.GONE);
        if (transactionFlowVOList != null && transactionFlowVOList.size() != 0) {
            for (int i = 0; i < transactionFlowVOList.size(); i++) {
                OrderDetailBean.AtvBean.TransactionFlowVOListBean flowBean = transactionFlowVOList.get(i);
                RunningWaterLayout waterView = new RunningWaterLayout(this);
                // The top connector is hidden on the first entry and the bottom one is shown only
                // on the last, so a single entry has only its bottom connector.
                if (i == 0) {
                    waterView.viewTop.setVisibility(View.GONE);
                }
                if (i == transactionFlowVOList.size() - 1) {
                    waterView.viewBottom.setVisibility(View.VISIBLE);
                } else {
                    waterView.viewBottom.setVisibility(View.GONE);
                }
                waterView.waterNumber.setText(flowBean.getTransactionFlowNo());
                waterView.waterTime.setText(DateUtils.geTimeWithT(flowBean.getPaymentTime()));
                waterView.waterMoneyNumber.setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(flowBean.getAmountRmb()));
                int accountStatus = flowBean.getAccountStatus();
                // Account statuses 1, 4, 7 and 13 show as frozen, 5 as deducted and 6 as returned;
                // any other value keeps the label's layout text.
                switch (accountStatus) {
                    case 1:
                    case 4:
                    case 7:
                    case 13:
                        waterView.waterMoneyState.setText("冻结");
                        break;
                    case 5:
                        waterView.waterMoneyState.setText("扣除");
                        break;
                    case 6:
                        waterView.waterMoneyState.setText("退回");
                        break;
                }

                waterDetail.addView(waterView);
            }

            // The pay button can only appear when there is at least one flow. States 2 and 3 get
            // "立即支付", and state 1 gets "提前补款" only when paymentControl is 1 and the balance is
            // above 0; every other case leaves it hidden.
            if (tradeStatusShow == 2 || tradeStatusShow == 3) {
                tvPayClick.setVisibility(View.VISIBLE);
                tvPayClick.setText("立即支付");
            } else if (tradeStatusShow == 1) {
                if (atv.getPaymentControl() == 1 && atv.getBalance() > 0) {
                    tvPayClick.setVisibility(View.VISIBLE);
                    tvPayClick.setText("提前补款");
                }
            }
        }
    }

    /**
     * Hides every row first so a reload does not keep rows from the previous state, then fills the
     * price row for the display mode, then the rows for the status, and finally attaches the click
     * handlers.
     */
    private void setShowItem(OrderDetailBean.AtvBean atv, int tradeStatusShow, int tradeType) {
        setViewGone();
        if (tradeType == 1) {
            bidMyHighPrice.setVisibility(View.VISIBLE);
            bidRedPac.setVisibility(View.VISIBLE);
            bidMyHighPrice.tvTitle.setText("我的最高出价：");
            // The bid count shown is getBidFlowVOListSize(), which may differ from the size of the
            // list that showBidDialog displays.
            bidMyHighPrice.tvNumber.setText(atv.getCurCode() + " " + DoubleUtils.getMoneyFormatWithPoint(atv.getHighestBidPrice()));
            bidMyHighPrice.tvShowDesc.setText("出价 " + atv.getBidFlowVOListSize() + "次");
            // The red envelope row stays only when its amount is above 0; otherwise it is hidden
            // again.
            if (atv.getRedEnvelopeAmount() > 0) {
                bidRedPac.tvTitle.setText("红包抵扣：");
                bidRedPac.tvNumber.setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(atv.getRedEnvelopeAmount()));
            } else {
                bidRedPac.setVisibility(View.GONE);
            }
        } else {
            bidTrust.setVisibility(View.VISIBLE);
            bidTrust.tvTitle.setText("委托价：");
            bidTrust.tvNumber.setText(atv.getCurCode() + " " + DoubleUtils.getMoneyFormatWithPoint(atv.getMemTrustBidprice()));
        }
        // Each state shows its own set of rows; state -1 matches no case and adds nothing.
        switch (tradeStatusShow) {
            case 1:
                bidPayed.setVisibility(View.VISIBLE);
                bidPayed.tvTitle.setText("已支付：");
                bidPayed.tvNumber.setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(atv.getAdvanceAmountRmb()));
                // The action text on the paid row is cleared unless paymentControl is 1 and the
                // balance is positive.
                if (atv.getPaymentControl() == 1 && atv.getBalance() > 0) {

                } else {
                    bidPayed.tvShowAction.setText("");
                }
                break;
            case 2:
                bidPayed.setVisibility(View.VISIBLE);
                bidCoupon.setVisibility(View.VISIBLE);
                bidToPay.setVisibility(View.VISIBLE);
                bidPayed.tvTitle.setText("已支付：");
                bidPayed.tvNumber.setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(atv.getAdvanceAmountRmb()));
                // Hiding llShow takes away this row's tap target, which would otherwise start the
                // balance lookup from showitemDialog.
                bidPayed.llShow.setVisibility(View.GONE);
                // The discount row is shown only for a discount above 0; the date its dialog shows
                // comes from getCommisFavourableDate().
                if (atv.getCommisFavourableAmout() > 0) {
                    bidCoupon.tvTitle.setText("优惠：");
                    bidCoupon.tvNumber.setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(atv.getCommisFavourableAmout()));
                } else {
                    bidCoupon.setVisibility(View.GONE);
                }

                bidToPay.tvTitle.setText("还需支付：");
                bidToPay.tvNumber.setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(atv.getBalance()));
                // Bold dark title and a red amount make the amount still due stand out.
                bidToPay.tvTitle.setTextColor(getResources().getColor(R.color.black_33));
                bidToPay.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                bidToPay.tvNumber.setTextColor(getResources().getColor(R.color.red_title));
                lastDate.setText("最迟还款日：" + DateUtils.geDayWithT(atv.getLatestRepaymentDate()));
                setMoneyDetail(atv);
                break;
            // The defaulted state adds the penalty row and makes the latest repayment date
            // visible, unlike state 2.
            case 3:
                bidBreakContract.setVisibility(View.VISIBLE);
                bidPayed.setVisibility(View.VISIBLE);
                bidToPay.setVisibility(View.VISIBLE);
                lastDate.setVisibility(View.VISIBLE);
                // The penalty row, with its "已优惠" discount note, appears only when the penalty is
                // above 0.
                if (atv.getAppointAmount() > 0) {
                    bidBreakContract.tvTitle.setText("违约金：");
                    bidBreakContract.tvNumber.setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(atv.getAppointAmount()));
                    bidBreakContract.tvDesc.setVisibility(View.VISIBLE);
                    bidBreakContract.tvDesc.setText("已优惠" + DoubleUtils.getMoneyFormatWithPoint(atv.getDerateAppointAmount()));
                } else {
                    bidBreakContract.setVisibility(View.GONE);
                }
                bidPayed.tvTitle.setText("已支付：");
                bidPayed.tvNumber.setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(atv.getAdvanceAmountRmb()));
                bidPayed.llShow.setVisibility(View.GONE);
                bidToPay.tvTitle.setText("还需支付：");
                bidToPay.tvNumber.setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(atv.getBalance()));
                bidToPay.tvTitle.setTextColor(getResources().getColor(R.color.black_33));
                bidToPay.tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                bidToPay.tvNumber.setTextColor(getResources().getColor(R.color.red_title));
                lastDate.setText("最迟还款日：" + DateUtils.geDayWithT(atv.getLatestRepaymentDate()));
                setMoneyDetail(atv);
                break;
            case 4:
                bidBreakContract.setVisibility(View.VISIBLE);
                bidShiPay.setVisibility(View.VISIBLE);
                lastDate.setVisibility(View.GONE);
                if (atv.getAppointAmount() > 0) {
                    bidBreakContract.tvTitle.setText("违约金：");
                    bidBreakContract.tvNumber.setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(atv.getAppointAmount()));
                    // The zero test compares the formatted string, so it depends on
                    // getMoneyFormatWithPoint printing zero as exactly "0"; any other rendering
                    // keeps the discount note visible.
                    if ("0".equals(DoubleUtils.getMoneyFormatWithPoint(atv.getDerateAppointAmount()))) {
                        bidBreakContract.tvDesc.setVisibility(View.GONE);
                    } else {
                        bidBreakContract.tvDesc.setVisibility(View.VISIBLE);
                        bidBreakContract.tvDesc.setText("已优惠" + DoubleUtils.getMoneyFormatWithPoint(atv.getDerateAppointAmount()));
                    }

                } else {
                    bidBreakContract.setVisibility(View.GONE);
                }
                bidShiPay.tvTitle.setText("实付款：");
                // The settled state shows the RMB total as the amount actually paid, in red, and
                // also fills the money detail panel.
                bidShiPay.tvNumber.setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(atv.getAmountRmb()));
                bidShiPay.tvNumber.setTextColor(getResources().getColor(R.color.red_title));
                lastDate.setText("最迟还款日：" + DateUtils.geDayWithT(atv.getLatestRepaymentDate()));
                setMoneyDetail(atv);
                break;
            // States 5 and 6 show only the paid amount (and, for 5, the penalty) and do not fill
            // the money detail panel.
            case 5:
                bidBreakContract.setVisibility(View.VISIBLE);
                bidPayed.setVisibility(View.VISIBLE);
                if (atv.getAppointAmount() > 0) {
                    bidBreakContract.tvTitle.setText("违约金：");
                    bidBreakContract.tvNumber.setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(atv.getAppointAmount()));
                    bidBreakContract.tvDesc.setVisibility(View.VISIBLE);
                    bidBreakContract.tvDesc.setText("已优惠" + DoubleUtils.getMoneyFormatWithPoint(atv.getDerateAppointAmount()));
                } else {
                    bidBreakContract.setVisibility(View.GONE);
                }
                bidPayed.tvTitle.setText("已支付：");
                bidPayed.tvNumber.setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(atv.getAdvanceAmountRmb()));
                bidPayed.llShow.setVisibility(View.GONE);

                break;
            case 6:
                bidPayed.setVisibility(View.VISIBLE);
                bidPayed.tvTitle.setText("已支付：");
                bidPayed.tvNumber.setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(atv.getAdvanceAmountRmb()));
                bidPayed.llShow.setVisibility(View.GONE);


                break;

        }
        // setOnClickListener replaces any earlier listener, so calling this again on a reload does
        // not stack handlers.
        setClick(atv, tradeStatusShow, tradeType);
    }

    /**
     * Each fee row is hidden when its formatted amount equals "0"; otherwise it shows the order
     * currency code and the amount. The commission amount goes into the row held in rl_deposit.
     */
    private void setMoneyDetail(OrderDetailBean.AtvBean atv) {
        if ("0".equals(DoubleUtils.getMoneyFormatWithPoint(atv.getCommisFc()))) {
            rl_deposit.setVisibility(View.GONE);
        } else {
            commisonCompany.setText(atv.getCurCode() + " " + DoubleUtils.getMoneyFormatWithPoint(atv.getCommisFc()));
        }
        if ("0".equals(DoubleUtils.getMoneyFormatWithPoint(atv.getOverseaChargeFc()))) {
            rl_outside.setVisibility(View.GONE);
        } else {
            commisonServiceWai.setText(atv.getCurCode() + " " + DoubleUtils.getMoneyFormatWithPoint(atv.getOverseaChargeFc()));
        }
        if ("0".equals(DoubleUtils.getMoneyFormatWithPoint(atv.getServiceFc()))) {
            rl_proxy.setVisibility(View.GONE);
        } else {
            commisonDaipai.setText(atv.getCurCode() + " " + DoubleUtils.getMoneyFormatWithPoint(atv.getServiceFc()));
        }
        if ("0".equals(DoubleUtils.getMoneyFormatWithPoint(atv.getCommisTaxFc()))) {
            rl_tax.setVisibility(View.GONE);
        } else {
            shuifei.setText(atv.getCurCode() + " " + DoubleUtils.getMoneyFormatWithPoint(atv.getCommisTaxFc()));
        }
        if ("0".equals(DoubleUtils.getMoneyFormatWithPoint(atv.getTransCharge()))) {
            rl_transport.setVisibility(View.GONE);
        } else {
            yunshufei.setText(atv.getCurCode() + " " + DoubleUtils.getMoneyFormatWithPoint(atv.getTransCharge()));
        }
        if ("0".equals(DoubleUtils.getMoneyFormatWithPoint(atv.getWarpCharge()))) {
            rl_package.setVisibility(View.GONE);
        } else {
            baozhuangfei.setText(atv.getCurCode() + " " + DoubleUtils.getMoneyFormatWithPoint(atv.getWarpCharge()));
        }
        // For RMB the total is the amount alone. For any other code the RMB equivalent follows in
        // brackets, e.g. currency code HKD gives "HKD <amountFC>(折合人民币：RMB<amountRmb>)".
        if ("RMB".equals(atv.getCurCode())) {
            total.setText(atv.getCurCode() + " " + DoubleUtils.getMoneyFormatWithPoint(atv.getAmountFC()));
        } else {
            total.setText(atv.getCurCode() + " " + DoubleUtils.getMoneyFormatWithPoint(atv.getAmountFC()) + "(折合人民币：RMB" + DoubleUtils.getMoneyFormatWithPoint(atv.getAmountRmb()) + ")");
        }
        if ("RMB".equals(atv.getCurCode())) {
            rl_rate.setVisibility(View.GONE);
        } else {
            // Rate line in the form "1 " + currency description + currency code + " = " + rate + "
            // 人民币RMB".
            huilv.setText("1 " + atv.getCurDes() + atv.getCurCode() + " = " + atv.getCurRate() + " 人民币RMB");
        }
    }

    /**
     * The two arrows toggle the same moneyDetail panel, but each handler changes only its own
     * arrow icon.
     */
    private void setClick(final OrderDetailBean.AtvBean atv, int tradeStatusShow, int tradeType) {
        bidMyHighPrice.llShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showitemDialog("bidMyHighPrice");
            }
        });
        wuLiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logistics screen receives only the order number and is expected to load the
                // tracking data itself.
                String orderNo = atv.getOrderNo();
                Intent intentToLogistics = new Intent(OrderDetailActivity.this, LogisticsActivity.class);
                intentToLogistics.putExtra("orderNo", orderNo);
                startActivity(intentToLogistics);
            }
        });
        bidBreakContract.llShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showitemDialog("bidBreakContract");
            }
        });
        bidPayed.llShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showitemDialog("bidPayed");
            }
        });
        bidCoupon.llShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showitemDialog("bidCoupon");
            }
        });
        bidToPay.llArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moneyDetail.getVisibility() == View.VISIBLE) {
                    moneyDetail.setVisibility(View.GONE);
                    bidToPay.ivArrow.setImageResource(R.mipmap.arrow_down);
                } else {
                    moneyDetail.setVisibility(View.VISIBLE);
                    bidToPay.ivArrow.setImageResource(R.mipmap.arrow_up);
                }
            }
        });
        bidShiPay.llArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (moneyDetail.getVisibility() == View.VISIBLE) {
                    moneyDetail.setVisibility(View.GONE);
                    bidShiPay.ivArrow.setImageResource(R.mipmap.arrow_down);
                } else {
                    moneyDetail.setVisibility(View.VISIBLE);
                    bidShiPay.ivArrow.setImageResource(R.mipmap.arrow_up);
                }
            }
        });

    }

    /**
     * Dispatches on the string tag; a tag not listed does nothing.
     */
    private void showitemDialog(String tag) {
        switch (tag) {
            case "bidMyHighPrice"://我的最高出价
                showBidDialog();
                break;
            case "bidPayed"://已支付
                // Starts the balance lookup with "memTrustId_memTrustStatus", e.g. 57 and 2 give
                // "57_2", while the pay button sends memTrustId with tradeType instead.
                getBanlance(new String[]{atv.getMemTrustId() + "_" + atv.getMemTrustStatus()});
                break;
            case "bidCoupon"://优惠
                showCoupon();
                break;
            case "bidBreakContract"://违约金
                showPenaltyDialog();
                break;

        }

    }

    /**
     * The dialog text is run through Html.fromHtml, so the date string from the server is read as
     * HTML; both dialog callbacks are empty.
     */
    private void showCoupon() {
        MyDialog myDialog = new MyDialog(this, R.layout.dialog_coupon, new int[]{R.id.ok, R.id.cancle});
        TextView tvCoupon = (TextView) myDialog.findViewById(R.id.tv_coupon);
        tvCoupon.setText(Html.fromHtml(atv.getCommisFavourableDate() + " 前支付享受此优惠"));
        myDialog.setOnDialogListener(new MyDialog.OnDialogListener() {
            @Override
            public void OnOk() {
            }

            @Override
            public void onCancle() {

            }
        });
        myDialog.setBottomLayout();
    }

    private void showBidDialog() {
        MyDialog myDialog = new MyDialog(this, R.layout.dialog_bid, new int[]{R.id.ok, R.id.cancle});
        RecyclerView recycle = (RecyclerView) myDialog.findViewById(R.id.recycle_bid);
        recycle.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The list shows every entry of getBidFlowVOList(), with amounts labelled in the order
        // currency code.
        recycle.setAdapter(new BidAdapter(this, atv.getBidFlowVOList(), atv.getCurCode()));
        myDialog.setOnDialogListener(new MyDialog.OnDialogListener() {
            @Override
            public void OnOk() {
            }

            @Override
            public void onCancle() {

            }
        });
        myDialog.setBottomLayout();
    }

    private void showPenaltyDialog() {
        MyDialog myDialog = new MyDialog(this, R.layout.dialog_penalty, new int[]{R.id.ok, R.id.cancle});
        TextView desc = (TextView) myDialog.findViewById(R.id.desc);
        // The number of default days is drawn in red, and the text states the fee rule of 0.5% of
        // the overdue amount per day.
        desc.setText(Html.fromHtml("已违约<font color='#C8161E'>" + atv.getAppointDateNum() + "</font>天,违约金计费标准:延迟款项*0.5%/天"));
        myDialog.setOnDialogListener(new MyDialog.OnDialogListener() {
            @Override
            public void OnOk() {
            }

            @Override
            public void onCancle() {

            }
        });
        myDialog.setBottomLayout();
    }

    /**
     * Resets only the summary rows and the date; moneyDetail and the fee rows hidden by
     * setMoneyDetail are not touched here.
     */
    private void setViewGone() {
        bidTrust.setVisibility(View.GONE);
        bidPayed.setVisibility(View.GONE);
        bidMyHighPrice.setVisibility(View.GONE);
        bidRedPac.setVisibility(View.GONE);
        bidCoupon.setVisibility(View.GONE);
        bidToPay.setVisibility(View.GONE);
        bidBreakContract.setVisibility(View.GONE);
        bidShiPay.setVisibility(View.GONE);
        lastDate.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_pay_click, R.id.water_list_click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.water_list_click:
                // Collapses or expands the flow list and flips the arrow icon to match.
                if (waterDetail.getVisibility() != View.VISIBLE) {
                    waterDetail.setVisibility(View.VISIBLE);
                    waterClickImg.setImageResource(R.mipmap.arrow_up);
                } else {
                    waterDetail.setVisibility(View.GONE);
                    waterClickImg.setImageResource(R.mipmap.arrow_down);
                }
                break;
            case R.id.tv_pay_click:
                // Pay button path: the id pair is memTrustId with tradeType, e.g. 57 and 1 give
                // "57_1".
                getBanlance(new String[]{atv.getMemTrustId() + "_" + atv.getTradeType()});

                break;
        }
    }

    /**
     * Joins the ids with commas and no trailing separator, e.g. {"57_2","60_1"} becomes
     * "57_2,60_1", and one id stays as it is. The result is kept in memTrustIds because pay()
     * sends it again.
     */
    private void getBanlance(String[] palmIds) {
        memTrustIds="";
        for (int i = 0; i < palmIds.length; i++) {
            if (i ==palmIds.length-1) {
                memTrustIds += palmIds[i];
            } else {
                memTrustIds += palmIds[i] + ",";
            }
        }

        Logger.e(TAG, "memTrustIds = " + memTrustIds);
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
                        // Unlike getData, this dismisses without first checking isShowing().
                        loading.dismiss();
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String json = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                dealBalanceData(json);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e(TAG, e.getMessage());
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * A result other than 0 shows the server message and stops, so no payment dialog opens.
     */
    private void dealBalanceData(String json) {
        BanlanceBean bean = new Gson().fromJson(json, BanlanceBean.class);
        if (bean.getResult() != 0) {
            ToastUtils.showLongToast(OrderDetailActivity.this, bean.getMsg() + "");
            return;
        }
        if ("立即支付".equals((String) tvPayClick.getText())) {
            isPay = true;
        } else {
            isPay = false;
        }
        isPay = false;
        // The recharge layouts are used unless recharge is exactly "0"; a null value also selects
        // them.
        boolean isToShowEditMoney = "0".equals(bean.getRecharge()) ? false : true;
        String balanceStr = bean.getBalanceStr();
        mRechargeAmount = bean.getRechargeAmount();
        String rechargeAmountStr = bean.getRechargeAmountStr();
        String bujiaoStr = bean.getBujiaoStr();
        // Null strings become "0.0", and commas are removed so that the later Double.parseDouble
        // calls can read them.
        mBalance = balanceStr == null ? "0.0" : balanceStr.replaceAll(",", "");
        mToPayNumber = bujiaoStr == null ? "0.0" : bujiaoStr.replaceAll(",", "");
        try {
            // The catch also covers a null balance string, which would throw at replaceAll, and
            // leaves yuE at 0.
            yuE = Double.parseDouble(bean.getBalanceStr().replaceAll(",", ""));
        } catch (Exception e) {
            yuE = 0;
        }
        // Picks one of four dialogs: with isPay, the editable layouts lead to pay(3) or pay(4);
        // without it, the fixed layouts lead to pay(1) or pay(2). isToShowEditMoney decides
        // between each pair.
        if (isPay) {
            if (isToShowEditMoney) {
                final MyDialog dialogToPay = new MyDialog(this, R.layout.order_to_pay, new int[]{R.id.ok, R.id.cancle});
                TextView tvPayNumber = (TextView) dialogToPay.findViewById(R.id.to_pay_number);
                final TextView tvBanlance = (TextView) dialogToPay.findViewById(R.id.banlance);
                TextView tvRecharge = (TextView) dialogToPay.findViewById(R.id.recharge);
                final EditText etInputMoney = (EditText) dialogToPay.findViewById(R.id.input_money);
                tvPayNumber.setText("RMB " + bujiaoStr);
                if (balanceStr != null && bujiaoStr != null) {

                    // Shows the smaller of balance and amount due: balance 500.00 with 1,200.00
                    // due shows the balance, and balance 2,000.00 shows the amount due. Only null
                    // is guarded, so a non-numeric string makes parseDouble throw
                    // NumberFormatException.
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        tvBanlance.setText("RMB " + balanceStr);
                    } else {
                        tvBanlance.setText("RMB " + bujiaoStr);
                    }
                }
                tvRecharge.setText("RMB " + rechargeAmountStr);
                dialogToPay.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        final EditText etInputMoney = (EditText) dialogToPay.findViewById(R.id.input_money);
                        // checkInutMoney returns true on error, and then pay is not called.
                        boolean isErro = checkInutMoney(etInputMoney);
                        if (isErro) {
                            return;
                        }
                        pay(3);
                    }

                    @Override
                    public void onCancle() {

                    }

                });
                dialogToPay.setBottomLayout();
            } else {
                final MyDialog dialogToPay = new MyDialog(this, R.layout.order_to_pay_full, new int[]{R.id.ok, R.id.cancle});
                final TextView tvPayNumber = (TextView) dialogToPay.findViewById(R.id.to_pay_number);
                final TextView tvBanlance = (TextView) dialogToPay.findViewById(R.id.banlance);
                final EditText etInputMoney = (EditText) dialogToPay.findViewById(R.id.input_money);
                tvPayNumber.setText("RMB " + bujiaoStr);
                if (balanceStr != null && bujiaoStr != null) {

                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        tvBanlance.setText("RMB " + balanceStr);
                    } else {
                        tvBanlance.setText("RMB " + bujiaoStr);
                    }
                }
                dialogToPay.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        final EditText etInputMoney = (EditText) dialogToPay.findViewById(R.id.input_money);
                        boolean isErro = checkInutMoney(etInputMoney);
                        if (isErro) {
                            return;
                        }
                        pay(4);
                    }

                    @Override
                    public void onCancle() {

                    }
                });

                dialogToPay.setBottomLayout();
            }
        } else {
            if (isToShowEditMoney) {
                final MyDialog myDialog = new MyDialog(this, R.layout.order_all_before, new int[]{R.id.ok, R.id.cancle});
                TextView tvPayNumber = (TextView) myDialog.findViewById(R.id.to_pay_number);
                final TextView tvBanlance = (TextView) myDialog.findViewById(R.id.banlance);
                TextView tvRecharge = (TextView) myDialog.findViewById(R.id.recharge);
                tvPayNumber.setText("RMB " + bujiaoStr);
                if (balanceStr != null && bujiaoStr != null) {

                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        tvBanlance.setText("RMB " + balanceStr);
                    } else {
                        tvBanlance.setText("RMB " + bujiaoStr);
                    }
                }
                tvRecharge.setText("RMB " + rechargeAmountStr);
                myDialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        // Flag 1 sends no nowPay, so the server gets only the id list.
                        pay(1);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                myDialog.setBottomLayout();

            } else {
                final MyDialog myDialog = new MyDialog(this, R.layout.order_all_before_full, new int[]{R.id.ok, R.id.cancle});
                TextView tvPayNumber = (TextView) myDialog.findViewById(R.id.to_pay_number);
                final TextView tvBanlance = (TextView) myDialog.findViewById(R.id.banlance);
                tvPayNumber.setText("RMB " + bujiaoStr);
                if (balanceStr != null && bujiaoStr != null) {
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        tvBanlance.setText("RMB " + balanceStr);
                    } else {
                        tvBanlance.setText("RMB " + bujiaoStr);
                    }
                }
                myDialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        // Flag 2 sends nowPay, which here still holds the rechargeAmount from the
                        // balance response because no input was checked.
                        pay(2);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                myDialog.setBottomLayout();
            }
        }
    }

    /**
     * 检查输入的充值金额
     */
    private boolean checkInutMoney(EditText etInputMoney) {
        // Returns true when the input is rejected. Empty input, input below 0.01, and input above
        // the amount due are refused with a toast. Otherwise the value becomes the next nowPay,
        // e.g. "300" with 1200.00 due stores "300.0". Text that is not a number makes parseDouble
        // throw.
        String moneyNow = etInputMoney.getText().toString().trim();
        boolean isError = false;
        if (TextUtils.isEmpty(moneyNow)) {
            ToastUtils.showLongToast(this, "本次支付的金额不能为空");
            isError = true;
        } else {
            double money_text = Double.parseDouble(moneyNow);
            double money = Double.parseDouble(mToPayNumber);
            if (money_text < 0.01) {
                ToastUtils.showLongToast(this, "本次支付的金额不能低于0.01元");
                isError = true;
            } else if (money < money_text) {
                ToastUtils.showLongToast(this, "本次支付的金额不能大于还需支付金额");
                isError = true;
            } else {
                mRechargeAmount = money_text + "";
                isError = false;
            }

        }
        return isError;
    }

    /**
     * Posts a payment for the ids from the last balance lookup; flags 2, 3 and 4 also send nowPay,
     * and flag 1 does not. No loading dialog is shown for this request.
     */
    private void pay(int flag) {
        PostFormBuilder builder = OkHttpUtils.post();
        builder.addParams("loginUUID", loginUUid)
                .addParams("memTrustIds", memTrustIds)
                .addParams("channelSource", "1")
                .url(Url.PAY);
        if (flag == 2||flag==3||flag==4) {
            builder.addParams("nowPay", mRechargeAmount);
        }
        builder.build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                // As in getData, the body is read on the callback thread and the result is handled
                // on the UI thread.
                final String json = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        dealPayData(json);
                    }
                });
                return null;

            }

            @Override
            public void onError(Request request, Exception e) {
                Logger.e(TAG, e.getMessage());
                // Network failures show a generic "payment failed" toast; server-side rejections
                // are handled in dealPayData instead.
                ToastUtils.showLongToast(OrderDetailActivity.this, "支付失败，请稍后重试");
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    /**
     * Result 2 means the payment went through: the message is shown, RESULT_OK is set for the
     * caller, and the order is reloaded. Any other result opens the recharge screen with the
     * amount, order number and balance, under request code 100.
     */
    private void dealPayData(String json) {
        PayBean bean = new Gson().fromJson(json, PayBean.class);
        if (bean.getResult() == 2) {
            ToastUtils.showLongToast(OrderDetailActivity.this, bean.getMsg() + "");
            setResult(RESULT_OK);
            getData();
        } else {
            double rechargeAmount = bean.getRechargeAmount();
            String orderNo = bean.getOrderNo();
            Intent intentToRecharge = new Intent(this, RechargePayActivity.class);
            intentToRecharge.putExtra("rechare_amount", rechargeAmount);
            intentToRecharge.putExtra("rechare_no", orderNo);
            intentToRecharge.putExtra("money", yuE + "");
            startActivityForResult(intentToRecharge, 100);
        }
    }

    /**
     * Only request code 100 with RESULT_OK reloads the order and passes RESULT_OK on to this
     * screen's caller; any other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            getData();
            setResult(RESULT_OK);

        }
    }
}
