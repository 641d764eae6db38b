/*
 * Shows the deposit confirmation screen for one commission, whose id comes from the launching
 * intent, and lets the user either pay it from the account balance or go recharge first. Each
 * resume calls initData, which fetches the confirmation record; dealData parses it into
 * payEnsureBean and picks one of three layouts from the deposit type and ratio. bottomShow then
 * compares balance with the RMB amount, and that decides the label and action of the pay button.
 * Paying calls pay(), and a 200 reply refreshes the to-be-paid count and opens a success dialog
 * chosen by showFlag. A recharge event starts a countdown dialog whose ticks refetch the record
 * until a response differs from the first one stored in info.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.EventLoginBean;
import com.velvotia.epai_android.bean.EvnentOrderBean;
import com.velvotia.epai_android.bean.PayEnsureBean;
import com.velvotia.epai_android.bean.PayEnsureMoneyBean;
import com.velvotia.epai_android.bean.RechargeSucessBean;
import com.velvotia.epai_android.bean.TrustListBean1;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.TrustNumberUtils;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayEnsureMoneyActivity extends BaseActivity {
    private ImageView iv_catalogue;
    private LinearLayout ll_detail;
    private TextView tv_info;
    private TextView tv_lotname;
    private TextView tv_price;
    private TextView memtrustprice;//委托价格
    private TextView tv_ratio;
    private TextView tv_rmb;
    private TextView tv_case1;
    private TextView tv_case2;
    private TextView tv_desc;//还需支付（余额支付：）
    private TextView tv_money;
    private TextView tv_pay;//确认支付
    /**
     * Raw balance string copied from the current record whenever the balance is below the RMB
     * amount; it is passed unformatted to the recharge page as "money".
     */
    private String balanceAccount;
    private TextView tv_memtrustdetail;//委托价格
    private TextView tv_commisdetail;//佣金(法币)
    private TextView tv_overseaservice;//境外服务费
    private TextView tv_adviceservice;//垫付服务费(法币)
    private CheckBox cb_down;
    private FrameLayout fl_bottom;
    private LinearLayout ll_detailinfo;
    private RelativeLayout rl_balanceaccount;
    private RelativeLayout rl_ratio;
    /**
     * The three ids below default to 0 when the intent lacks the extra; only memtrustId is sent to
     * the server in this class.
     */
    private int memtrustId;
    private int sessionId;
    private int catId;
    /**
     * Login token read from preferences, defaulting to ""; it is sent as loginUUID on every
     * request here.
     */
    private String uuId;
    private TextView balancepay;//余额xxx
    /**
     * Latest parsed confirmation record; it stays null until the first response, and click
     * handlers check it before use.
     */
    private PayEnsureBean payEnsureBean;
    private TextView tv_advanceamountfc_a1, tv_advanceamountfc_c1, tv_advanceamountfc_b1;
    private RelativeLayout rl_needpay_a1, rl_needpay_c1, rl_needpay_b1;
    private RelativeLayout rl_rmb;
    private Loading loading;
    /**
     * Set to 1 by the full-payment branch and to 2 by the 1:1 branch; the ratio above 1 branch
     * does not assign it, so it keeps whatever an earlier response left (0 at first).
     */
    private int showFlag = 0;  //1：全款  2：比例为1
    /**
     * Holds the first non-empty confirmation response; later responses are compared against it,
     * not against the previous one.
     */
    private String info = "";
    /**
     * Shortfall string (RMB amount minus balance), written by bottomShow and again by the pay
     * click.
     */
    private String needpay;
    private boolean isFirst = true;

    /**
     * Reads the intent extras and the token, creates the loading view, registers for EventBus and
     * binds views; data is not fetched here because onResume always follows and calls initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payensure);
        memtrustId = getIntent().getIntExtra("memTrustId", 0);
        sessionId = getIntent().getIntExtra("sessionId", 0);
        catId = getIntent().getIntExtra("catId", 0);
        uuId = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        loading = new Loading(this);
        // Registering before any data loads lets fromRecharge receive recharge results; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Binds every view and attaches the click listeners; listeners that need data read
     * payEnsureBean when clicked, so they work only once a response has been parsed.
     */
    private void initView() {
        iv_catalogue = findViewById(R.id.iv_catalogue);
        ll_detail = findViewById(R.id.ll_detail);
        tv_info = findViewById(R.id.tv_info);
        tv_lotname = findViewById(R.id.tv_lotname);
        tv_price = findViewById(R.id.tv_price);
        memtrustprice = findViewById(R.id.memtrustprice);
        tv_ratio = findViewById(R.id.tv_ratio);
        tv_rmb = findViewById(R.id.tv_rmb);
        tv_case1 = findViewById(R.id.tv_case1);
        tv_case2 = findViewById(R.id.tv_case2);
        tv_desc = findViewById(R.id.tv_desc);
        tv_money = findViewById(R.id.tv_money);
        tv_pay = findViewById(R.id.tv_pay);
        tv_memtrustdetail = findViewById(R.id.tv_memtrustdetail);
        tv_commisdetail = findViewById(R.id.tv_commisdetail);
        tv_overseaservice = findViewById(R.id.tv_overseaservice);
        tv_adviceservice = findViewById(R.id.tv_adviceservice);

        cb_down = findViewById(R.id.cb_down);
        fl_bottom = findViewById(R.id.fl_bottom);


        rl_balanceaccount = findViewById(R.id.rl_balanceaccount);
        balancepay = findViewById(R.id.balancepay);
        tv_advanceamountfc_a1 = findViewById(R.id.tv_advanceamountfc_a1);
        tv_advanceamountfc_c1 = findViewById(R.id.tv_advanceamountfc_c1);
        tv_advanceamountfc_b1 = findViewById(R.id.tv_advanceamountfc_b1);

        rl_needpay_b1 = findViewById(R.id.rl_needpay_b1);
        rl_needpay_c1 = findViewById(R.id.rl_needpay_c1);
        rl_needpay_a1 = findViewById(R.id.rl_needpay_a1);

        rl_rmb = findViewById(R.id.rl_rmb);
        rl_ratio = findViewById(R.id.rl_ratio);
        ll_detailinfo = findViewById(R.id.ll_detailinfo);
        // Tapping the bottom area opens the agreement page in a web activity.
        fl_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PayEnsureMoneyActivity.this, AgreementWebActivity.class);
                intent.putExtra("toUrl", Url.AGREEMENT);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Expands or collapses the fee breakdown. Each dealData call sets ll_detailinfo back to
        // GONE, so a refresh collapses it even while the box stays checked.
        cb_down.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cb_down.isChecked()) {
                    ll_detailinfo.setVisibility(View.VISIBLE);
                } else {
                    ll_detailinfo.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });
        // Opens the item page using the item id from the loaded record; before the first response
        // a tap only logs the click.
        ll_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payEnsureBean != null) {
                    Intent intent = new Intent(PayEnsureMoneyActivity.this, ProductDetailNewActivity.class);
                    intent.putExtra("itemId", payEnsureBean.getData().getItemId());
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The pay button has two modes that mirror bottomShow: recharge when the balance is short,
        // direct payment otherwise. The two formatted strings are fields of the listener, so they
        // keep their value from one click to the next.
        tv_pay.setOnClickListener(new View.OnClickListener() {
            private String formatNeedpay;
            private String formatTotal;

            @Override
            public void onClick(View v) {
                // Nothing to pay before a record exists, but the click is still tracked.
                if (payEnsureBean == null || payEnsureBean.getData() == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Same balance test as bottomShow, so the action matches the label shown. Example:
                // balance "50.00", amount "120.456" gives needpay "70.456" through BigDecimal
                // subtraction.
                if (Double.parseDouble(payEnsureBean.getData().getBalanceAccount()) < Double.parseDouble(payEnsureBean.getData().getAdvanceAmountRmb())) {
                    needpay = "" + new BigDecimal(payEnsureBean.getData().getAdvanceAmountRmb()).subtract(new BigDecimal(payEnsureBean.getData().getBalanceAccount()));
                    balanceAccount = payEnsureBean.getData().getBalanceAccount();
                    try {
                        // needpay is computed just above from the current record, the same way
                        // bottomShow does it.
                        if (needpay.contains(".")) {
                            // Longer than two decimals is cut down, not rounded. "70.456" has 3
                            // digits after the point at index 2 of length 6, so it becomes
                            // "70.45"; "70.4" is passed through unchanged.
                            int length = needpay.length();
                            int index = needpay.indexOf(".");
                            if (length - index - 1 > 2) {
                                double value = Double.parseDouble(needpay);
                                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                                decimalFormat.setRoundingMode(RoundingMode.DOWN);
                                formatNeedpay = decimalFormat.format(value);
                            } else {
                                formatNeedpay = needpay;
                            }
                        } else {
                            formatNeedpay = needpay;
                        }
                        // The total is cut the same way, so "120.456" is sent as "120.45".
                        if (payEnsureBean.getData().getAdvanceAmountRmb().contains(".")) {
                            int length = payEnsureBean.getData().getAdvanceAmountRmb().length();
                            int index = payEnsureBean.getData().getAdvanceAmountRmb().indexOf(".");
                            if (length - index - 1 > 2) {
                                double value = Double.parseDouble(payEnsureBean.getData().getAdvanceAmountRmb());
                                DecimalFormat decimalFormat = new DecimalFormat("0.00");
                                decimalFormat.setRoundingMode(RoundingMode.DOWN);
                                formatTotal = decimalFormat.format(value);
                            } else {
                                formatTotal = payEnsureBean.getData().getAdvanceAmountRmb();
                            }
                        } else {
                            formatTotal = payEnsureBean.getData().getAdvanceAmountRmb();
                        }
                    } catch (Exception e) {

                    }
                    Log.e("yrl", "formatNeedpay--" + formatNeedpay + "formatTotal-" + formatTotal);
                    // The recharge page gets the shortfall, the raw balance, the full amount and
                    // the flag "1"; it is started for a result with request code 100.
                    Intent intent = new Intent(PayEnsureMoneyActivity.this, RechargePayActivity.class);
                    intent.putExtra("toMoney", formatNeedpay);
                    intent.putExtra("money", balanceAccount);
                    intent.putExtra("rechargeAndPay", "1");
                    intent.putExtra("total", formatTotal);
                    startActivityForResult(intent, 100);
                } else {
                    // The balance covers the amount, so the deposit is charged at once.
                    pay();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Runs for 4 seconds with a tick each second. Every tick writes the remaining whole seconds
     * into tv and refetches the record. tv and dialog are assigned in fromRecharge just before
     * start(), and onFinish closes the dialog if it is still up.
     */
    private CountDownTimer timer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tv.setText("充值金额到帐中.." + millisUntilFinished / 1000);
            initData();
        }

        @Override
        public void onFinish() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    };
    /**
     * Created while the activity is built on the main thread, so runnables posted to it run on
     * that thread; here it only carries the delayed refetch from fromRecharge.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * GETs the confirmation record for memtrustId. The body is read on the network thread in
     * parseNetworkResponse and passed to the UI thread through runOnUiThread, which is why
     * onResponse, receiving the returned null, is empty. It is called from onResume, from each
     * timer tick and 2 seconds after a status-1 recharge event.
     */
    private void initData() {
        Log.e("yrl", "memTrustId--" + memtrustId);
        isFirst = false;
        OkHttpUtils.get()
                .url(Url.CONFIRMPAYMENT)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("memTrustId", memtrustId + "")
                .addParams("loginUUID", uuId)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        Log.e("yrl", "33333333333333333333--" + data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealData(data);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {

                        // Network failures only toast; the previous record and layout stay on
                        // screen.
                        ToastUtils.showLongToast(PayEnsureMoneyActivity.this, getString(R.string.errorNet));
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * Starts true and turns false only once a response differs from the first one stored in info.
     */
    private boolean isSameData = true;

    /**
     * Compares the response with the stored first one, then parses it and redraws the whole
     * screen.
     */
    private void dealData(String data) {
        // The first response becomes the baseline and is never replaced afterwards.
        if (TextUtils.isEmpty(info)) {
            info = data;
        } else if (info.equals(data)) {
            isSameData = true;
        } else {
            // A response that differs from the baseline closes the countdown dialog at once,
            // without waiting for the 4 seconds.
            timer.onFinish();
            isSameData = false;
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        payEnsureBean = MGson.newGson().fromJson(data, PayEnsureBean.class);
        // With no parsed record the screen keeps its previous contents; the baseline comparison
        // above has already run.
        if (payEnsureBean == null) {
            return;
        }
        String startingPrice = payEnsureBean.getData().getStartingPrice();
        tv_price.setText(startingPrice);
        GlideUtils.loadImage(PayEnsureMoneyActivity.this, payEnsureBean.getData().getItemPic(), iv_catalogue);
        tv_lotname.setText("Lot " + payEnsureBean.getData().getLotName());
        tv_price.setText(payEnsureBean.getData().getStartingPrice());
        tv_info.setText(payEnsureBean.getData().getItemName());
        memtrustprice.setText(payEnsureBean.getData().getCurCode() + " " + payEnsureBean.getData().getMemTrustPrice());
        // The RMB conversion row appears only for other currencies; nothing in this class hides it
        // again.
        if (!"RMB".equals(payEnsureBean.getData().getCurCode())) {
            rl_rmb.setVisibility(View.VISIBLE);
        }
        // Deposit type 2 (full payment) shows the b1 row and fills the fee breakdown labels, each
        // prefixed with the currency code, e.g. "USD 100".
        if (payEnsureBean.getData().getDepositType() == 2) {//全款
            Log.e("yrl", "全款");
            rl_needpay_a1.setVisibility(View.GONE);
            rl_needpay_c1.setVisibility(View.GONE);
            rl_needpay_b1.setVisibility(View.VISIBLE);
            ll_detailinfo.setVisibility(View.GONE);
            rl_ratio.setVisibility(View.GONE);
            tv_memtrustdetail.setText(payEnsureBean.getData().getCurCode() + " " + payEnsureBean.getData().getMemTrustPrice());
            tv_commisdetail.setText(payEnsureBean.getData().getCurCode() + " " + payEnsureBean.getData().getAdvanceCommisFc());
            tv_overseaservice.setText(payEnsureBean.getData().getCurCode() + " " + payEnsureBean.getData().getOverseasServiceMoney());
            tv_adviceservice.setText(payEnsureBean.getData().getCurCode() + " " + payEnsureBean.getData().getAdvanceServiceFc());
            tv_advanceamountfc_b1.setText(payEnsureBean.getData().getCurCode() + " " + payEnsureBean.getData().getAdvanceAmountFC());
            try {

                // Same two-decimal cut-down as the pay click: "1234.5678" shows as "RMB 1234.56".
                if (payEnsureBean.getData().getAdvanceAmountRmb().contains(".")) {
                    int length = payEnsureBean.getData().getAdvanceAmountRmb().length();
                    int index = payEnsureBean.getData().getAdvanceAmountRmb().indexOf(".");
                    if (length - index - 1 > 2) {
                        double v = Double.parseDouble(payEnsureBean.getData().getAdvanceAmountRmb());
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        decimalFormat.setRoundingMode(RoundingMode.DOWN);
                        tv_rmb.setText("RMB " + decimalFormat.format(v));
                    } else {
                        tv_rmb.setText("RMB " + payEnsureBean.getData().getAdvanceAmountRmb());
                    }
                } else {
                    tv_rmb.setText("RMB " + payEnsureBean.getData().getAdvanceAmountRmb());
                }
            } catch (Exception e) {

            }
            // The bottom bar must be updated after the amounts, since it reads the same record to
            // choose between pay and recharge.
            bottomShow(payEnsureBean);
            showFlag = 1;
        } else if (payEnsureBean.getData().getRatioNum() > 1) {
            rl_needpay_a1.setVisibility(View.VISIBLE);
            rl_needpay_c1.setVisibility(View.GONE);
            rl_needpay_b1.setVisibility(View.GONE);
            ll_detailinfo.setVisibility(View.GONE);
            rl_ratio.setVisibility(View.VISIBLE);
            tv_ratio.setText("1:" + payEnsureBean.getData().getRatioNum());
            tv_advanceamountfc_a1.setText(payEnsureBean.getData().getCurCode() + " " + payEnsureBean.getData().getAdvanceAmountFC());
            try {
                if (payEnsureBean.getData().getAdvanceAmountRmb().contains(".")) {
                    int length = payEnsureBean.getData().getAdvanceAmountRmb().length();
                    int index = payEnsureBean.getData().getAdvanceAmountRmb().indexOf(".");
                    if (length - index - 1 > 2) {
                        double v = Double.parseDouble(payEnsureBean.getData().getAdvanceAmountRmb());
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        decimalFormat.setRoundingMode(RoundingMode.DOWN);
                        tv_rmb.setText("RMB " + decimalFormat.format(v));
                    } else {
                        tv_rmb.setText("RMB " + payEnsureBean.getData().getAdvanceAmountRmb());
                    }
                } else {
                    tv_rmb.setText("RMB " + payEnsureBean.getData().getAdvanceAmountRmb());
                }
            } catch (Exception e) {

            }
            bottomShow(payEnsureBean);
        } else if (payEnsureBean.getData().getRatioNum() == 1) {//1:1的时候
            Log.e("yrl", "getRatioNum()==1");
            rl_needpay_c1.setVisibility(View.VISIBLE);
            rl_needpay_a1.setVisibility(View.GONE);
            rl_needpay_b1.setVisibility(View.GONE);
            ll_detailinfo.setVisibility(View.GONE);
            rl_ratio.setVisibility(View.GONE);
            try {
                if (payEnsureBean.getData().getAdvanceAmountRmb().contains(".")) {
                    int length = payEnsureBean.getData().getAdvanceAmountRmb().length();
                    int index = payEnsureBean.getData().getAdvanceAmountRmb().indexOf(".");
                    if (length - index - 1 > 2) {
                        double v = Double.parseDouble(payEnsureBean.getData().getAdvanceAmountRmb());
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        decimalFormat.setRoundingMode(RoundingMode.DOWN);
                        tv_rmb.setText("RMB " + decimalFormat.format(v));
                    } else {
                        tv_rmb.setText("RMB " + payEnsureBean.getData().getAdvanceAmountRmb());
                    }
                } else {
                    tv_rmb.setText("RMB " + payEnsureBean.getData().getAdvanceAmountRmb());
                }
            } catch (Exception e) {

            }
            tv_advanceamountfc_c1.setText(payEnsureBean.getData().getCurCode() + " " + payEnsureBean.getData().getAdvanceAmountFC());
            bottomShow(payEnsureBean);
            showFlag = 2;
        }
    }

    /**
     * Chooses between two bottom-bar states by comparing balance and RMB amount as doubles. When
     * the balance is short it shows the balance row, the two-line notice, the recharge label and
     * the shortfall. Otherwise it shows the single notice, the balance-payment label and the full
     * amount.
     */
    private void bottomShow(PayEnsureBean payEnsureBean) {
        if (Double.parseDouble(payEnsureBean.getData().getBalanceAccount()) < Double.parseDouble(payEnsureBean.getData().getAdvanceAmountRmb())) {
            // BigDecimal keeps the difference exact: "100.5" minus "30.25" gives "70.25", with no
            // binary rounding noise.
            needpay = "" + new BigDecimal(payEnsureBean.getData().getAdvanceAmountRmb()).subtract(new BigDecimal(payEnsureBean.getData().getBalanceAccount()));
            balanceAccount = payEnsureBean.getData().getBalanceAccount();
            try {
                // The balance is shown cut to two decimals, e.g. "88.999" shows as "RMB 88.99".
                if (balanceAccount.contains(".")) {
                    int length = balanceAccount.length();
                    int index = balanceAccount.indexOf(".");
                    if (length - index - 1 > 2) {
                        double v = Double.parseDouble(balanceAccount);
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        decimalFormat.setRoundingMode(RoundingMode.DOWN);
                        balancepay.setText("RMB " + decimalFormat.format(v));
                    } else {
                        balancepay.setText("RMB " + balanceAccount);
                    }
                } else {
                    balancepay.setText("RMB " + balanceAccount);
                }
            } catch (Exception e) {

            }
            rl_balanceaccount.setVisibility(View.VISIBLE);
            tv_case1.setVisibility(View.GONE);
            // Html.fromHtml colours the terms title; the embedded newline has no line-break effect
            // in HTML, so both points render on one line.
            tv_case2.setText(Html.fromHtml("1、您本次支付的仅为保证金，并非拍品款，参见<font color='#007AFF'>《竞买人条款》</font>\n" + "2、充值成功后请再次进行支付"));
            tv_pay.setText("充值");
            tv_desc.setText("还需支付：");
            try {
                if (needpay.contains(".")) {
                    int length = needpay.length();
                    int index = needpay.indexOf(".");
                    if (length - index - 1 > 2) {
                        double v = Double.parseDouble(needpay);
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        decimalFormat.setRoundingMode(RoundingMode.DOWN);
                        tv_money.setText("RMB " + decimalFormat.format(v));
                    } else {
                        tv_money.setText("RMB " + needpay);
                    }
                } else {
                    tv_money.setText("RMB " + needpay);
                }
            } catch (Exception e) {

            }
        } else {
            // The balance covers the amount, so the balance row and second notice are hidden and
            // the full RMB amount is shown as the charge.
            rl_balanceaccount.setVisibility(View.GONE);
            tv_case1.setText(Html.fromHtml("您本次支付的仅为保证金，并非拍品款，参见<font color='#007AFF'>《竞买人条款》</font>"));
            tv_case2.setVisibility(View.GONE);
            tv_desc.setText("账户余额支付：");
            tv_pay.setText("确认支付");
            try {
                if (payEnsureBean.getData().getAdvanceAmountRmb().contains(".")) {
                    int length = payEnsureBean.getData().getAdvanceAmountRmb().length();
                    int index = payEnsureBean.getData().getAdvanceAmountRmb().indexOf(".");
                    if (length - index - 1 > 2) {
                        double v = Double.parseDouble(payEnsureBean.getData().getAdvanceAmountRmb());
                        DecimalFormat decimalFormat = new DecimalFormat("0.00");
                        decimalFormat.setRoundingMode(RoundingMode.DOWN);
                        tv_money.setText("RMB " + decimalFormat.format(v));
                    } else {
                        tv_money.setText("RMB " + payEnsureBean.getData().getAdvanceAmountRmb());
                    }
                } else {
                    tv_money.setText("RMB " + payEnsureBean.getData().getAdvanceAmountRmb());
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Charges the deposit through PROXYPAY using the record's own memTrustId and the fixed
     * parameter can=1; payEnsureBean must be non-null, which the click guard checks.
     */
    private void pay() {
        OkHttpUtils.get()
                .url(Url.PROXYPAY)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("memtrustId", payEnsureBean.getData().getMemTrustId() + "")
                .addParams("can", "1")
                .addParams("loginUUID", uuId)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        // The loading view shows before the request and onAfter hides it again,
                        // whether the request succeeded or failed.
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
                        Logger.e("yrl", "批量付款--" + data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealpayData(data);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showLongToast(PayEnsureMoneyActivity.this, getString(R.string.errorNet));
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * On status 200 it refreshes the to-be-paid count, marks the result OK for the caller and
     * opens the success dialog that matches showFlag. For status 201 the message is shown only
     * when the error code is not "0005"; any other status is dropped without feedback.
     */
    private void dealpayData(String data) {
        PayEnsureMoneyBean payEnsureMoneyBean = MGson.newGson().fromJson(data, PayEnsureMoneyBean.class);
        if (payEnsureMoneyBean.getStatus() == 200) {
            getTrustNumber();
            setResult(RESULT_OK);
            if (showFlag == 1) {
                showSuccessDialogNoratio();
            } else {
                showSuccessDialog(payEnsureMoneyBean);
            }
        } else if (payEnsureMoneyBean.getStatus() == 201 && !"0005".equals(payEnsureMoneyBean.getData().getCode())) {//操作失败，余额不足时不提示
            ToastUtils.showShortToast(this, payEnsureMoneyBean.getData().getMsg());
        }
    }

    /**
     * Fills the success dialog with the remaining amounts returned by the payment reply; ll_down
     * and ll_up switch between the collapsed state and the expanded breakdown.
     */
    private void showSuccessDialog(PayEnsureMoneyBean payEnsureMoneyBean) {
        MyDialog myDialog = new MyDialog(this, R.layout.dialog_payensure, new int[]{R.id.ok, R.id.cancle});
        TextView tv_info_top = myDialog.findViewById(R.id.tv_info_top);
        TextView dialog_memtrustprice = myDialog.findViewById(R.id.dialog_memtrustprice);
        TextView dialog_advancecommis = myDialog.findViewById(R.id.dialog_advancecommis);
        RelativeLayout rl_advancecommis = myDialog.findViewById(R.id.rl_advancecommis);
        TextView dialog_overseasservice = myDialog.findViewById(R.id.dialog_overseasservice);
        TextView dialog_advanceservice = myDialog.findViewById(R.id.dialog_advanceservice);
        TextView dialog_advanceamountfC = myDialog.findViewById(R.id.dialog_advanceamountfC);
        LinearLayout ll_down = myDialog.findViewById(R.id.ll_down);
        LinearLayout ll_up = myDialog.findViewById(R.id.ll_up);
        LinearLayout ll_paydetail = myDialog.findViewById(R.id.ll_paydetail);
        RelativeLayout rl_memtrustprice = myDialog.findViewById(R.id.rl_memtrustprice);
        RelativeLayout rl_advanceservice = myDialog.findViewById(R.id.rl_advanceservice);
        // In the 1:1 case the trust price row is hidden.
        if (showFlag == 2) {
            rl_memtrustprice.setVisibility(View.GONE);
        }
        tv_info_top.setText(Html.fromHtml("温馨提示：竞得后，预计还需补款<font color='#000A00'size='28px'>RMB " + payEnsureMoneyBean.getData().getBalance() + "</font>，具体以实际结算为准。"));
        dialog_memtrustprice.setText("RMB " + payEnsureMoneyBean.getData().getMemTrustPriceBalance());
        // Only the exact strings "0" and "0.0" hide the commission row; any other spelling of
        // zero, such as "0.00", is still shown.
        if ("0".equals(payEnsureMoneyBean.getData().getCommisBalance()) || ("0.0".equals(payEnsureMoneyBean.getData().getCommisBalance()))) {
            rl_advancecommis.setVisibility(View.GONE);
        } else {
            dialog_advancecommis.setText("RMB " + payEnsureMoneyBean.getData().getCommisBalance());
        }
        dialog_overseasservice.setText("RMB " + payEnsureMoneyBean.getData().getOverseasChargeBalance());
        if ("0".equals(payEnsureMoneyBean.getData().getServiceBalance()) || ("0.0".equals(payEnsureMoneyBean.getData().getServiceBalance()))) {
            rl_advanceservice.setVisibility(View.GONE);
        } else {
            dialog_advanceservice.setText("RMB " + payEnsureMoneyBean.getData().getServiceBalance());
        }
        dialog_advanceamountfC.setText("RMB " + payEnsureMoneyBean.getData().getBalance());
        ll_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_down.setVisibility(View.GONE);
                ll_paydetail.setVisibility(View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ll_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_down.setVisibility(View.VISIBLE);
                ll_paydetail.setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Confirming posts an order event for other screens and closes this page; cancelling
        // leaves the dialog's handling to MyDialog.
        myDialog.setOnDialogListener(new MyDialog.OnDialogListener() {
            @Override
            public void OnOk() {
                EventBus.getDefault().post(new EvnentOrderBean());
                finish();
            }

            @Override
            public void onCancle() {
            }
        });
        myDialog.setBottomLayout();
    }

    /**
     * Success dialog for the full-payment case: the expand row is hidden and none of the amount
     * fields are filled.
     */
    private void showSuccessDialogNoratio() {
        MyDialog myDialog = new MyDialog(this, R.layout.dialog_payensure, new int[]{R.id.ok, R.id.cancle});
        LinearLayout ll_down = myDialog.findViewById(R.id.ll_down);
        ll_down.setVisibility(View.GONE);
        myDialog.setOnDialogListener(new MyDialog.OnDialogListener() {
            @Override
            public void OnOk() {
                EventBus.getDefault().post(new EvnentOrderBean());
                finish();
                finish();
            }

            @Override
            public void onCancle() {
            }
        });
        myDialog.setBottomLayout();
    }

    //刷新待付款数量
    private void getTrustNumber() {
        // Fetches the commission list to refresh the stored to-be-paid count; failures are
        // ignored, so a failed call leaves the old count.
        OkHttpUtils.get()
                .url(Url.TRUST_LIST1)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", uuId)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String string = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealTrustNumberData(string);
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
     * Refetching on each resume makes the screen reflect any change in the balance after returning
     * from the recharge or item pages.
     */
    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    /**
     * Paired with the registration in onCreate so a destroyed activity no longer receives recharge
     * events.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Parses with fastjson rather than MGson, stores toBePaidNum through TrustNumberUtils, then
     * posts EventLoginBean so its subscribers can refresh.
     */
    private void dealTrustNumberData(String string) {
        TrustListBean1 trustListBean = JSON.parseObject(string, TrustListBean1.class);
        int toBePaidNum = trustListBean.getData().getToBePaidNum();
        TrustNumberUtils.setTrustNumber(PayEnsureMoneyActivity.this, toBePaidNum);
        EventBus.getDefault().post(new EventLoginBean());
    }

    /**
     * isNewCard, tv and dialog are written by fromRecharge; the timer writes to tv and dismisses
     * dialog.
     */
    private boolean isNewCard = false;
    private TextView tv;
    private MyDialog dialog;

    /**
     * Handles recharge results on the main thread. Status 1 schedules a refetch after 2 seconds,
     * and status 0 clears isNewCard; any other status keeps the earlier flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fromRecharge(RechargeSucessBean bean) {
        switch (bean.status) {
            case 1:
                isNewCard = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 2000);
                break;
            case 0:
                isNewCard = false;
                break;
        }
        // The countdown is skipped only when the status is 1 and an earlier response already
        // differed from the baseline. For example, status 0 always shows it, and status 1 with
        // isSameData still true also shows it.
        if (isNewCard && !isSameData) {
        } else {
            // tv is taken from the new dialog before timer.start(), so every tick writes into the
            // dialog currently on screen; starting again restarts the 4-second count.
            dialog = new MyDialog(this, R.layout.coun_down);
            tv = (TextView) dialog.getView(R.id.tv);
            dialog.setBottomLayout();
            timer.start();
        }
    }
}
