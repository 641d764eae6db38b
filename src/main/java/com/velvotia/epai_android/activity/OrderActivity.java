/*
 * Shows a member's auction orders in two paged, pull-to-refresh tabs: every order, and the lots
 * still awaiting a top-up payment. Network callbacks only read the body and post it to the handler
 * under a what code, so parsing and view updates run in handleMessage and the dealXData methods,
 * which flatten session groups into per-lot rows. In the to-pay list, checkbox taps update each
 * lot's flags, and setCrash recomputes the total and counts. A payment runs getBanlance, then a
 * confirmation dialog from dealBanlanceData, then pay, then dealPayData; pay sends the memTrustIds
 * and mRechargeAmount stored earlier in that chain.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnLoadMoreListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.BanlanceBean;
import com.velvotia.epai_android.bean.OrderAllBean;
import com.velvotia.epai_android.bean.PayBean;
import com.velvotia.epai_android.bean.ToPayBean;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.GsonUtils;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.DateUtils;
import com.example.base.utils.DoubleUtils;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity {

    /**
     * Position 0 is the all tab and position 1 the to-pay tab. initData adds them in that order,
     * and the listener in initListener treats position 0 as all and any other position as to-pay.
     */
    @BindView(R.id.tab)
    TabLayout tab;

    @BindView(R.id.now_to_pay)
    Button nowToPay;
    @BindView(R.id.recycle_to_pay)
    RecyclerView recycleToPay;
    @BindView(R.id.swip_to_pay)
    SwipeRefreshLayout swipToPay;
    @BindView(R.id.recycle_all)
    RecyclerView recycleAll;
    @BindView(R.id.swip_all)
    SwipeRefreshLayout swipAll;
    @BindView(R.id.all_to_choose)
    LinearLayout allToChoose;
    @BindView(R.id.all_choose)
    ImageView allChoose;
    /**
     * The pay bar, shown only while the to-pay tab is visible. It holds the select-all toggle and
     * the pay button, whose clicks reach onViewClicked, plus the total and count text that
     * setCrash writes.
     */
    @BindView(R.id.ll_to_pay)
    RelativeLayout llToPay;
    @BindView(R.id.now_crash)
    TextView nowCrash;
    @BindView(R.id.now_number)
    TextView nowNumber;

    private CommonBaseAdapter adapter; // 待补款适配器
    private CommonBaseAdapter adapterAll; // 全部适配器

    /**
     * Holds one entry per lot, not per session. headerChecktoPay and centerCheckToPay use the
     * position that convertToPay received as an index into this list.
     */
    private ArrayList<ToPayBean.ListBean.MyEpaiItemVOListBean> toPayList = new ArrayList<>(); // 待补款列表
    private ArrayList<OrderAllBean.ListBean.MyEpaiItemVOListBean> allList = new ArrayList<>();//全部列表
    /**
     * Mirrors the select-all icon. changeAll flips it, and setCrash sets it to true only when no
     * lot in toPayList is unselected, which is also the case for an empty list.
     */
    private boolean isAllClick = true; //是否全部选中标志
    private boolean isAll = true; //点击选的是不是全部

    private double totalCrash;//待补款总额
    private int productCount;//待补款总数

    /**
     * Sent as pageSize by both list requests, and the size at which a page counts as full.
     */
    private final int page = 10; //每页条数

    /**
     * Both start at 1. When a response arrives while the value is 1, the matching dealXData method
     * clears its list before appending. Scrolling increments the value, refresh, payment and a
     * returned result reset it to 1, and a failed request steps it back by one.
     */
    private int pageNumberToPay = 1;  //待补款页号
    private int pageNumberAll = 1;  //全部页号

    /**
     * Set in onBefore and cleared in onAfter of each list request. The scroll listeners skip
     * loading the next page while the flag is true, so repeated idle scrolls do not start
     * overlapping requests for the same list.
     */
    private boolean isToPayLoading = false; //是否在待补款加载数据中
    private boolean isAllLoading = false;// 是否在所有订单加载数据中
    private String loginUUId;
    private Loading loading;
    private String type; // 标志是从哪进来的 0全部 其他待补款

    /**
     * Filled by dealBanlanceData from the balance response with thousands separators removed, so
     * "1,250.00" is stored as "1250.00". mBalance1 is the parsed balance and falls back to 0.0 if
     * parsing fails. mToPayNumber is the stripped amount due, which checkInutMoney compares
     * against.
     */
    private String mBalance = "0.0";
    private double mBalance1 = 0.0;
    private String mToPayNumber = "0.0";
    /**
     * Extra keys under which dealPayData hands the recharge amount and the order number to
     * RechargePayActivity.
     */
    public static final String RECHARE_AMOUNT = "rechare_amount";
    public static final String RECHARE_NO = "rechare_no";

    /**
     * Created with the no-argument constructor while the activity is being built, so it is bound
     * to that thread's looper and handleMessage runs there. Request callbacks pass response bodies
     * through it as msg.obj. For GET_CRASH and PAY, arg1 carries the type the request was started
     * with.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case NET_TO_PAY:
                    Log.e("yrl", "NET_TO_PAY");
                    String data = (String) msg.obj;
                    dealToPayData(data);
                    break;
                case NET_ALL:
                    Log.e("yrl", "NET_ALL");
                    data = (String) msg.obj;
                    dealAllData(data);
                    break;
                case GET_CRASH:
                    Log.e("yrl", "GET_CRASH");
                    data = (String) msg.obj;
                    // arg1 is the type given to getBanlance. It selects the dialog, and through
                    // the dialog the type later passed to pay.
                    int type = msg.arg1;
                    dealBanlanceData(type, data);
                    break;
                case PAY:
                    Log.e("yrl", "PAY");
                    data = (String) msg.obj;
                    type = msg.arg1;
                    dealPayData(type, data);
                    break;
            }
        }
    };

    // 处理补款
    private void dealPayData(int type, String data) {
        // Handles the pay response. A result of 2 shows the server message. Any other result opens
        // RechargePayActivity with the amount still to recharge, the order number and the balance.
        // Both paths then reload the affected lists and set RESULT_OK, so the caller learns that
        // orders may have changed.
        PayBean payBean = new Gson().fromJson(data, PayBean.class);
        if (payBean.getResult() == 2) {
            ToastUtils.showLongToast(OrderActivity.this,
                    payBean.getMsg() + "");
        } else {
            double rechareAmount = payBean.getRechargeAmount();
            String rechareNo = payBean.getOrderNo();
            Intent intent = new Intent(OrderActivity.this, RechargePayActivity.class);
            intent.putExtra(RECHARE_AMOUNT, rechareAmount);
            intent.putExtra(RECHARE_NO, rechareNo);
            // money carries mBalance1 as plain text, such as "1250.0", not the comma-formatted
            // string from the response.
            intent.putExtra("money", mBalance1 + "");
            startActivity(intent);
        }
        // Reloads the lists the payment may affect, from page 1, so the dealXData methods clear
        // before appending. The dialogs in this class call pay with 1 and 2 for single lots (from
        // either tab, so both lists) and with 5 and 6 for the multi-select bar (to-pay list). 3
        // and 4 reload both lists.
        switch (type) {
            case 1:
            case 2:
                pageNumberAll = 1;
                getdataAll(0);
                pageNumberToPay = 1;
                getdataToPay(0);
                break;
            case 3:
            case 4:
                pageNumberAll = 1;
                pageNumberToPay = 1;
                getdataAll(0);
                getdataToPay(0);
                break;
            case 5:
            case 6:
                pageNumberToPay = 1;
                getdataToPay(0);
                break;
            default:
                break;
        }
        setResult(RESULT_OK);
    }

    // 处理余额数据
    private void dealBanlanceData(int type, String data) {
        // Parses the balance check that getBanlance started. Any result other than 0 shows the
        // message and opens no dialog, so pay is never reached. needRecharge is true unless
        // recharge is exactly "0". It chooses between the layout that also shows a recharge amount
        // (pay 1 or 5) and the sufficient-balance layout (pay 2 or 6).
        BanlanceBean banlanceBean = new Gson().fromJson(data, BanlanceBean.class);
        if (banlanceBean.getResult() != 0) {
            ToastUtils.showLongToast(OrderActivity.this, banlanceBean.getMsg() + "");
            return;
        }
        String recharge = banlanceBean.getRecharge();
        boolean needRecharge = true;
        if ("0".equals(recharge)) {
            needRecharge = false;
        }
        String mBalanceStr = banlanceBean.getBalanceStr();
        // Kept in the field because pay sends it as nowPay for types 2, 3, 4 and 6.
        mRechargeAmount = banlanceBean.getRechargeAmount();
        String mRechargeAmountStr = banlanceBean.getRechargeAmountStr();
        String mToPayNumberStr = banlanceBean.getBujiaoStr();
        // Commas are removed so that Double.parseDouble can read formatted amounts: "12,500.00"
        // becomes "12500.00".
        mBalance = mBalanceStr.replaceAll(",", "");
        mToPayNumber = mToPayNumberStr.replaceAll(",", "");

        // A balance that cannot be parsed leaves mBalance1 at 0.0 instead of failing, and that 0.0
        // is what RechargePayActivity then receives as money.
        try {
            mBalance1 = Double.parseDouble(banlanceBean.getBalanceStr().replaceAll(",", ""));
        } catch (Exception e) {
            mBalance1 = 0.0;
        }

        // Types 1, 2 and 3 come from the single-lot pay buttons and use the plain title. Type 4
        // comes from the pay bar and also states how many orders are being paid. Any other type
        // opens no dialog.
        switch (type) {
            case 1:
            case 2:
            case 3:
                //余额不足 布局一
                if (needRecharge) {
                    MyDialog dialog = new MyDialog(OrderActivity.this, R.layout.order_all_before,
                            new int[]{R.id.ok, R.id.cancle});
                    TextView number = dialog.findViewById(R.id.to_pay_number);
                    TextView banlance = dialog.findViewById(R.id.banlance);
                    TextView recharge1 = dialog.findViewById(R.id.recharge);
                    number.setText("RMB " + mToPayNumberStr);
                    if (mBalanceStr != null && mToPayNumberStr != null) {
                        //余额小于补款金额  显示总余额
                        if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                            banlance.setText("RMB " + mBalanceStr);
                        } else {
                            banlance.setText("RMB " + mToPayNumberStr);
                        }
                    } else {
                        banlance.setText("RMB " + mBalanceStr);
                    }
                    recharge1.setText("RMB " + mRechargeAmountStr);
                    dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                        @Override
                        public void OnOk() { //点击按钮支付
                            // Type 1 sends the lot ids without nowPay. Afterwards dealPayData
                            // reloads both lists.
                            pay(1);
                        }

                        @Override
                        public void onCancle() {

                        }
                    });
                    dialog.setBottomLayout();
                } else {//  布局二  余额充足不用充值直接支付
                    MyDialog dialog = new MyDialog(OrderActivity.this, R.layout.order_all_before_full,
                            new int[]{R.id.ok, R.id.cancle});
                    TextView number = dialog.findViewById(R.id.to_pay_number);
                    TextView banlance = dialog.findViewById(R.id.banlance);
                    number.setText("RMB " + mToPayNumberStr);
                    if (mBalanceStr != null && mToPayNumberStr != null) {
                        //余额小于补款金额  显示总余额
                        if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                            banlance.setText("RMB " + mBalanceStr);
                        } else {
                            banlance.setText("RMB " + mToPayNumberStr);
                        }
                    }
                    dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                        @Override
                        public void OnOk() {
                            // Type 2 also sends nowPay, taken from the mRechargeAmount stored
                            // above.
                            pay(2);
                        }

                        @Override
                        public void onCancle() {

                        }
                    });
                    dialog.setBottomLayout();
                }
                break;
            case 4: //全选补款
                // Number of orders in the joined id string: "12_1,15_3,20_2" gives 3, and a single
                // id without a comma stays at 1.
                int count = 1;
                if (memTrustIds.contains(",")) {
                    String[] split = memTrustIds.split(",");
                    count = split.length;
                }
                //余额不足 布局一
                if (needRecharge) {
                    MyDialog dialog = new MyDialog(OrderActivity.this, R.layout.order_all_before,
                            new int[]{R.id.ok, R.id.cancle});
                    TextView number = dialog.findViewById(R.id.to_pay_number);
                    TextView payDesc = dialog.findViewById(R.id.to_pay_desc);
                    TextView banlance = dialog.findViewById(R.id.banlance);
                    TextView recharge1 = dialog.findViewById(R.id.recharge);
                    // The count is wrapped in a red font tag and rendered through Html.fromHtml,
                    // so only the number is coloured.
                    payDesc.setText(Html.fromHtml("<font color='#C8161E'>" + count + "</font>笔订单需支付"));
                    number.setText("RMB " + mToPayNumberStr);

                    if (mBalanceStr != null && mToPayNumberStr != null) {
                        //余额小于补款金额  显示总余额
                        if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                            banlance.setText("RMB " + mBalanceStr);
                        } else {
                            banlance.setText("RMB " + mToPayNumberStr);
                        }
                    }
                    recharge1.setText("RMB " + mRechargeAmountStr);
                    dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                        @Override
                        public void OnOk() { //点击按钮支付
                            // Type 5 pays the multi-selected ids without nowPay, and afterwards
                            // only the to-pay list is reloaded.
                            pay(5);
                        }

                        @Override
                        public void onCancle() {

                        }
                    });
                    dialog.setBottomLayout();
                } else {//  布局二  余额充足不用充值直接支付
                    MyDialog dialog = new MyDialog(OrderActivity.this, R.layout.order_all_before_full,
                            new int[]{R.id.ok, R.id.cancle});
                    TextView number = dialog.findViewById(R.id.to_pay_number);
                    TextView payDesc = dialog.findViewById(R.id.to_pay_desc);
                    TextView banlance = dialog.findViewById(R.id.banlance);
                    payDesc.setText(Html.fromHtml("<font color='#C8161E'>" + count + "</font>笔订单需支付"));
                    number.setText("RMB " + mToPayNumberStr);
                    if (mBalanceStr != null && mToPayNumberStr != null) {
                        //余额小于补款金额  显示总余额
                        if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                            banlance.setText("RMB " + mBalanceStr);
                        } else {
                            banlance.setText("RMB " + mToPayNumberStr);
                        }
                    }
                    dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                        @Override
                        public void OnOk() {
                            // Type 6 pays the same ids as type 5 and also sends nowPay.
                            pay(6);
                        }

                        @Override
                        public void onCancle() {

                        }
                    });
                    dialog.setBottomLayout();
                }
                break;
        }
    }

    /**
     * Validates an amount typed into an EditText. It returns true, after a toast, when the amount
     * is rejected: empty, below 0.01, or above mToPayNumber. Only an accepted value is stored in
     * mRechargeAmount. For example, "250.5" against 800.00 due is stored as "250.5", while "900"
     * is refused.
     */
    private boolean checkInutMoney(EditText recharge1) {
        String trim = recharge1.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.showLongToast(OrderActivity.this, "本次支付的金额不能为空");
            return true;
        }

        double info = Double.parseDouble(trim);
        double toPayNumber = Double.parseDouble(mToPayNumber);

        if (info < 0.01) {
            ToastUtils.showLongToast(OrderActivity.this, "本次支付的金额不能低于0.01元");
            return true;
        }

        if (toPayNumber < info) {
            ToastUtils.showLongToast(OrderActivity.this, "本次支付的金额不能大于还需支付金额");
            return true;
        }
        mRechargeAmount = info + "";
        return false;
    }

    private void pay(int type) {
        // Posts to the pay endpoint with the memTrustIds left by the most recent getBanlance call,
        // so a payment has to follow one. channelSource is always "1".
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.addParams("loginUUID", loginUUId)
                .addParams("memTrustIds", memTrustIds)
                .addParams("channelSource", "1")
                .url(Url.PAY);
        // Only these types add the nowPay amount; types 1 and 5 send none.
        if (type == 2 || type == 3
                || type == 4 || type == 6) {
            postFormBuilder.addParams("nowPay", mRechargeAmount);
        }
        postFormBuilder.build()
                .execute(new com.zhy.http.okhttp.callback.Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read here and handed to the handler with the type in arg1,
                        // which routes it to dealPayData. Returning null leaves onResponse with
                        // nothing to do.
                        String data = response.body().string();
                        Logger.e(TAG, "data = " + data);

                        Message message = Message.obtain();
                        message.what = PAY;
                        message.obj = data;
                        message.arg1 = type;
                        handler.sendMessage(message);
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // A failed request only shows a toast: no list is reloaded and RESULT_OK
                        // is not set.
                        ToastUtils.showLongToast(OrderActivity.this, "支付失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(Object o) {

                    }
                });

    }

    /**
     * Comma-joined ids of the form memTrustId_tradeType. Each getBanlance call rebuilds it,
     * dealBanlanceData counts its entries, and pay sends it unchanged.
     */
    String memTrustIds = "";
    private final static int NET_TO_PAY = 100; // 待补款网络请求
    private final static int NET_ALL = 101; // 全部网络请求
    private final static int GET_CRASH = 110;// 获取金额
    private final static int PAY = 111;// 支付
    private static final String TAG = "OrderActivity";
    /**
     * Set by the dealXData methods when a page returns fewer than page session groups. Once it is
     * true, the scroll listener stops requesting more until a later page-1 response with a full
     * page sets it back to false.
     */
    private boolean hasNoMore = false;
    private boolean allHasNoMore = false;
    /**
     * Written by dealBanlanceData or checkInutMoney, and sent by pay as nowPay.
     */
    private String mRechargeAmount = "0.0"; //充值金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind has to run before initData, which reads the bound tab and layouts.
        // initListener runs last, so the tab selection made during initData does not reach the tab
        // listener; that is why initData sets the visibilities itself.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        initData();
        initListener();
    }

    private void initData() {
        loading = new Loading(this);
        // Read once from SPUtils. An absent value gives an empty string, which every request then
        // sends as loginUUID.
        loginUUId = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        type = getIntent().getStringExtra("type");

        // Only the extra "0" opens on the all tab; null or any other value opens the to-pay tab.
        // Both lists are requested either way with the spinner flag 1, and the visible tab's list
        // is requested first.
        if ("0".equals(type)) {
            isAll = true;
            //显示全部
            llToPay.setVisibility(View.GONE);
            swipToPay.setVisibility(View.GONE);
            tab.addTab(tab.newTab().setText("全部"), true);
            tab.addTab(tab.newTab().setText("待补款"));
            getdataAll(1);
            getdataToPay(1);
        } else {
            isAll = false;
            //显示待补款
            llToPay.setVisibility(View.VISIBLE);
            swipAll.setVisibility(View.GONE);
            swipToPay.setVisibility(View.VISIBLE);
            tab.addTab(tab.newTab().setText("全部"));
            tab.addTab(tab.newTab().setText("待补款"), true);
            getdataToPay(1);
            getdataAll(1);
        }

        // The adapters are created after the requests start. Responses are handled by
        // handleMessage only after onCreate returns on the same thread, and by then both adapters
        // exist.
        initRecycleView();
    }

    private void initRecycleView() {
        // Both lists get the same setup: a vertical LinearLayoutManager and a CommonBaseAdapter
        // over toPayList or allList, whose convert delegates to convertToPay or convertAll. The
        // load-more listeners are empty; paging is driven by the scroll listeners in initListener.
        swipToPay.setColorSchemeResources(R.color.red_primary, R.color.blue_notice,
                R.color.black_66);
        recycleToPay.setLayoutManager(new LinearLayoutManager(OrderActivity.this));
        (adapter = new CommonBaseAdapter(OrderActivity
                .this, toPayList, true) {

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_to_pay;
            }

            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                convertToPay(holder, item, position);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean hasMore) {
            }
        });
        // dealToPayData later replaces this footer through setLoadEndView, once it knows whether
        // more pages exist.
        adapter.setLoadingView(R.layout.item_loading_common);
        recycleToPay.setAdapter(adapter);

        swipAll.setColorSchemeResources(R.color.red_primary, R.color.blue_notice,
                R.color.black_66);
        recycleAll.setLayoutManager(new LinearLayoutManager(OrderActivity.this));
        (adapterAll = new CommonBaseAdapter(OrderActivity
                .this, allList, true) {

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_order_all;
            }

            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                convertAll(holder, item, position);
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean hasMore) {
            }
        });
        adapterAll.setLoadingView(R.layout.item_loading_common);
        recycleAll.setAdapter(adapterAll);

    }

    // 待补款网络请求
    private void getdataToPay(int isSwipe) {
        // Requests page pageNumberToPay of the to-pay list, so callers set the page number first.
        // isSwipe 1 turns the refresh spinner on in onBefore. 0 is used for scroll paging and
        // reloads, which show no spinner.
        OkHttpUtils.post().url(Url.TO_PAY)
                .addParams("loginUUID", loginUUId)
                .addParams("pageSize", page + "")
                .addParams("pageIndex", pageNumberToPay + "")
                .build()
                .execute(new com.zhy.http.okhttp.callback.Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        isToPayLoading = true;
                        if (isSwipe == 1) {
                            swipToPay.setRefreshing(true);
                        }
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        // Stops the spinner whatever started it, including a pull gesture, and
                        // then clears the loading flag so the scroll listener may request again.
                        if (swipToPay.isRefreshing()) {
                            swipToPay.setRefreshing(false);
                        }
                        isToPayLoading = false;
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        String data = response.body().string();
                        Log.e("yrl", "datavdata--" + data);
                        Message message = Message.obtain();
                        Logger.e(TAG, "data = " + data);
                        message.what = NET_TO_PAY;
                        message.obj = data;
                        handler.sendMessage(message);
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // Steps the page back so the next scroll asks for the same page: a failed
                        // page 3 leaves pageNumberToPay at 2, and the next scroll requests page 3
                        // again. Page 1 is never decremented.
                        if (pageNumberToPay > 1) {
                            pageNumberToPay--;
                        }
                        ToastUtils.showShortToast(OrderActivity.this, "获取数据失败");
                    }

                    @Override
                    public void onResponse(Object o) {

                    }
                });
    }

    //全部网络请求
    private void getdataAll(int isSwipe) {
        // Same flow as getdataToPay, but sent as GET to the all endpoint and reported to the
        // handler under NET_ALL.
        OkHttpUtils.get().url(Url.ALL)
                .addParams("loginUUID", loginUUId)
                .addParams("pageSize", page + "")
                .addParams("pageIndex", pageNumberAll + "")
                .build()
                .execute(new com.zhy.http.okhttp.callback.Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        isAllLoading = true;
                        if (isSwipe == 1) {
                            swipAll.setRefreshing(true);
                        }
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        if (swipAll.isRefreshing()) {
                            swipAll.setRefreshing(false);
                        }
                        isAllLoading = false;
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        String data = response.body().string();
                        Logger.e(TAG, "dataAll = " + data);
                        Message message = Message.obtain();
                        message.what = NET_ALL;
                        message.obj = data;
                        handler.sendMessage(message);
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e(TAG, "onErroronError = " + e);
                        // As in getdataToPay, the failed page number is given back so that the
                        // next scroll retries it.
                        if (pageNumberAll > 1) {
                            pageNumberAll--;
                        }
                        ToastUtils.showShortToast(OrderActivity.this, "获取数据失败");
                    }

                    @Override
                    public void onResponse(Object o) {

                    }
                });
    }

    private void initListener() {
        // Only switches which list and whether the pay bar are visible. Both lists keep their
        // data, so changing tabs sends no request.
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    isAll = true;
                    llToPay.setVisibility(View.GONE);
                    swipToPay.setVisibility(View.GONE);
                    swipAll.setVisibility(View.VISIBLE);
                } else {
                    isAll = false;
                    llToPay.setVisibility(View.VISIBLE);
                    swipAll.setVisibility(View.GONE);
                    swipToPay.setVisibility(View.VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        swipToPay.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 before requesting makes dealToPayData clear the list rather
                // than append to it.
                pageNumberToPay = 1;
                getdataToPay(1);
            }
        });

        recycleToPay.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recycleToPay.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Loads the next page only once scrolling has stopped with the adapter's last
                // position visible. For example, with 23 adapter items the request fires when
                // position 22 is on screen. childCount > 0 keeps an empty list from paging.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItemPosition == (totalItemCount - 1)) && childCount > 0) {
                    // No request is made when the last response was short or one is still in
                    // flight. The page number is incremented only after both checks pass.
                    if (hasNoMore) {
                        return;
                    }
                    if (isToPayLoading) {
                        return;
                    }
                    pageNumberToPay++;
                    getdataToPay(0);
                }
            }

        });

        swipAll.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumberAll = 1;
                getdataAll(1);
            }
        });


        recycleAll.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recycleAll.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                // Same rule as the to-pay list, using allHasNoMore and isAllLoading.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItemPosition == (totalItemCount - 1)) && childCount > 0) {
                    Logger.e(TAG, "allHasNoMore = " + allHasNoMore);
                    if (allHasNoMore) {
                        return;
                    }
                    Logger.e(TAG, "isAllLoading = " + isAllLoading);
                    if (isAllLoading) {
                        return;
                    }
                    pageNumberAll++;
                    getdataAll(0);
                }
            }

        });
    }

    // 处理待补款数据
    private void dealToPayData(String data) {
        // Parses with GsonUtils.getGsonTime. The list is cleared on page 1 before the null check,
        // so a refresh whose body parses to null leaves the list empty.
        ToPayBean toPayBean = GsonUtils.getGsonTime().fromJson(data, ToPayBean.class);
        if (pageNumberToPay == 1) {
            toPayList.clear();
        }
        if (toPayBean == null) {
            ToastUtils.showShortToast(OrderActivity.this, "获取数据失败");
            adapter.notifyDataSetChanged();
            // Even on this path the totals are recomputed, so the pay bar matches the list as it
            // now stands.
            setCrash();
            return;
        }

        if (toPayBean == null) {
            return;
        }

        List<ToPayBean.ListBean> list = toPayBean.getList();
        // The server pages by session group, so the full-page test counts groups, not lots. Ten
        // groups holding three lots each add 30 rows and still count as a full page; nine groups
        // mark the end.
        if (list != null && list.size() >= page) {
            hasNoMore = false;
        } else {
            hasNoMore = true;
        }

        if (hasNoMore) {
            adapter.setLoadEndView(R.layout.item_no_more_common);
        } else {
            adapter.setLoadEndView(R.layout.item_loading_common);
        }

        if (list == null || list.size() == 0) {
            adapter.notifyDataSetChanged();
            setCrash();
            return;
        }

        // Each group becomes one row per lot. The first lot of a group gets isFirst, so
        // convertToPay shows the session header above it. Every lot carries the group's aucrName,
        // session name, dates, currency and lot count, so each row can be drawn without its group.
        for (int i = 0; i < list.size(); i++) {
            ToPayBean.ListBean listBean = list.get(i);
            List<ToPayBean.ListBean.MyEpaiItemVOListBean> myEpaiItemVOList =
                    listBean.getMyEpaiItemVOList();
            for (int j = 0; j < myEpaiItemVOList.size(); j++) {
                ToPayBean.ListBean.MyEpaiItemVOListBean myEpaiItemVOListBean = myEpaiItemVOList.get(j);
                if (j == 0) {
                    myEpaiItemVOListBean.setFirst(true);
                } else {
                    myEpaiItemVOListBean.setFirst(false);
                }

                myEpaiItemVOListBean.setAucrName(listBean.getAucrName());
                myEpaiItemVOListBean.setSessionName(listBean.getSessionName());
                myEpaiItemVOListBean.setAuctionDateDesc(listBean.getAuctionDateDesc());
                myEpaiItemVOListBean.setCount(myEpaiItemVOList.size());
                myEpaiItemVOListBean.setCurCode(listBean.getCurCode());
                myEpaiItemVOListBean.setSessionStartTime(listBean.getSessionStartTime());
                toPayList.add(myEpaiItemVOListBean);
            }
        }
        adapter.notifyDataSetChanged();
        setCrash();
    }

    // 处理全部数据
    private void dealAllData(String data) {
        // Unlike dealToPayData, a null body or a code of "-1" returns before the page-1 clear, so
        // the rows already on screen stay as they were.
        Gson gson = new Gson();
        if (data == null) {
            return;
        }
        OrderAllBean orderAllBean = gson.fromJson(data, OrderAllBean.class);
        final String code = orderAllBean.getCode();
        if ("-1".equals(code)) {
            return;
        }
        if (pageNumberAll == 1) {
            allList.clear();
        }

        List<OrderAllBean.ListBean> list = orderAllBean.getList();
        // Same group-based full-page test as for the to-pay list.
        if (list != null && list.size() >= page) {
            allHasNoMore = false;
        } else {
            allHasNoMore = true;
        }

        if (allHasNoMore) {
            adapterAll.setLoadEndView(R.layout.item_no_more_common);
        } else {
            adapterAll.setLoadingView(R.layout.item_loading_common);
        }

        if (list == null) {
            adapterAll.notifyDataSetChanged();
            return;
        }
        if (list.size() == 0) {
            adapterAll.notifyDataSetChanged();
            return;
        }
        // Flattened the same way as the to-pay list. There is no selection state here, so no
        // totals are computed.
        for (int i = 0; i < list.size(); i++) {
            OrderAllBean.ListBean listBean = list.get(i);
            List<OrderAllBean.ListBean.MyEpaiItemVOListBean> myEpaiItemVOList =
                    listBean.getMyEpaiItemVOList();
            for (int j = 0; j < myEpaiItemVOList.size(); j++) {
                OrderAllBean.ListBean.MyEpaiItemVOListBean bean = myEpaiItemVOList.get(j);
                if (j == 0) {
                    bean.setFirst(true);
                } else {
                    bean.setFirst(false);
                }

                bean.setAucrName(listBean.getAucrName());
                bean.setSessionName(listBean.getSessionName());
                bean.setAuctionDateDesc(listBean.getAuctionDateDesc());
                bean.setCount(myEpaiItemVOList.size());
                bean.setCurCode(listBean.getCurCode());
                bean.setSessionStartTime(listBean.getSessionStartTime());
                allList.add(bean);
            }
        }
        adapterAll.notifyDataSetChanged();
    }

    // 设置结算和件数
    private void setCrash() {
        // Walks toPayList in order. Each selected lot adds its balance to the total and one to
        // productCount, and the session count rises whenever a selected lot's sessionId differs
        // from the previous selected one. Selected lots in sessions 7, 7 and 9 with balances 100,
        // 50 and 25 give a total of 175, shown as 2 sessions and 3 lots.
        totalCrash = 0.0;
        productCount = 0;
        int count = 0; //选中项所属的场数
        int last = 0; //每场进行标识
        boolean isSelect = false; //是否有未选中项
        for (int i = 0; i < toPayList.size(); i++) {
            ToPayBean.ListBean.MyEpaiItemVOListBean bean = toPayList.get(i);
            if (bean.isSelect()) {
                if (bean.getSessionId() != last) {
                    count++;
                    last = bean.getSessionId();
                }
                totalCrash = totalCrash + bean.getBalance();
                productCount++;
            } else {
                isSelect = true;
            }
        }
        // The select-all icon is checked only when no lot is unselected; an empty list therefore
        // also ends up checked, with isAllClick set to true.
        if (isSelect) {
            isAllClick = false;
            allChoose.setImageResource(R.mipmap.check_false_gou);
        } else {
            isAllClick = true;
            allChoose.setImageResource(R.mipmap.check_true_gou);
        }

        nowCrash.setText(DoubleUtils.getMoneyFormatWithPoint(totalCrash));
        nowNumber.setText("共" + count + "场" + productCount + "件拍品");
    }

    // 待补款数据适配器处理
    private void convertToPay(ViewHolder holder, Object item, int position) {
        // Binds one lot row of the to-pay list. Listeners are set again on every bind and capture
        // this bind's position and info, so each click acts on the item the row currently shows.
        LinearLayout headerlayout = holder.getView(R.id.header);
        ImageView headerImg = holder.getView(R.id.header_check);
        TextView headerName = holder.getView(R.id.header_name);
        TextView headerCount = holder.getView(R.id.header_count);
        TextView headerDate = holder.getView(R.id.header_date);

        ImageView centerGou = holder.getView(R.id.center_check);
        ImageView centerImg = holder.getView(R.id.center_img);
        ImageView centerFrom = holder.getView(R.id.center_from);
        TextView centerState = holder.getView(R.id.center_liu_state);
        TextView centerLot = holder.getView(R.id.center_lot);
        TextView centerName = holder.getView(R.id.center_name);
        TextView centerLuotui = holder.getView(R.id.center_luotui);
        LinearLayout centerAll = holder.getView(R.id.center_all_click);

        TextView bottomDate = holder.getView(R.id.bottom_date);
        TextView bottomNumber = holder.getView(R.id.bottom_pay_number);
        TextView bottomToPay = holder.getView(R.id.bottom_to_pay);
        //总的Header点击
        View headerCheckClick = holder.getView(R.id.header_check_click);
        headerCheckClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles every lot in this row's session. The icons are redrawn by the adapter
                // refresh inside headerChecktoPay.
                headerChecktoPay(position, holder.getView(R.id.header_check));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //子item 的选中点击
        View centerCheck = holder.getView(R.id.center_check_click);
        centerCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                centerCheckToPay(position, holder.getView(R.id.center_check));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ToPayBean.ListBean.MyEpaiItemVOListBean info = (ToPayBean.ListBean.MyEpaiItemVOListBean) item;
        // Only the first lot of each session shows the header, so a session reads as one block.
        if (info.isFirst()) {
            holder.getView(R.id.header).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.header).setVisibility(View.GONE);
        }

        //设置每场是否全选
        if (info.isSessionSelect()) {
            headerImg.setImageResource(R.mipmap.check_true_gou);
        } else {
            headerImg.setImageResource(R.mipmap.check_false_gou);
        }
        headerName.setText(info.getSessionName() + " | " + info.getAucrName());
        headerCount.setText(info.getCount() + "件");
        headerDate.setText("开拍时间 " + DateUtils.geDayWithT(info.getSessionStartTime()));

        // tradeType 1 maps to the bid icon and 3 to the trust icon. For 2, the channel decides (1
        // bid, 0 trust). Other values set no icon.
        if (info.getTradeType() == 1) { //实时竞价
            centerFrom.setImageResource(R.mipmap.person_price_bid);
        } else if (info.getTradeType() == 2) { //两种都可
            if (info.getChannel() == 1) {
                centerFrom.setImageResource(R.mipmap.person_price_bid);
            } else if (info.getChannel() == 0) {
                centerFrom.setImageResource(R.mipmap.person_price_trust);
            }
        } else if (info.getTradeType() == 3) { //委托
            centerFrom.setImageResource(R.mipmap.person_price_trust);
        }

        // 设置每个item 是否选中
        if (info.isSelect()) {
            centerGou.setImageResource(R.mipmap.check_true_gou);
        } else {
            centerGou.setImageResource(R.mipmap.check_false_gou);
        }

        centerLot.setText("Lot " + info.getLotName());
        centerName.setText(info.getItemName());
        // Logistics states 0 to 3 are handled. State 0 hides the label, and any other value leaves
        // it as it was.
        switch (info.getLogisticsState()) {
            case 0: //未提货的不用显示
                centerState.setVisibility(View.GONE);
                break;
            case 1:
                centerState.setVisibility(View.VISIBLE);
                centerState.setText("待收货");
                break;
            case 2:
                centerState.setVisibility(View.VISIBLE);
                centerState.setText("自提中");
                break;
            case 3:
                centerState.setVisibility(View.VISIBLE);
                centerState.setText("已签收");
                break;
        }

        // Image loading is skipped once the activity is finishing.
        if (!isFinishing()) {
            GlideUtils.loadImage(OrderActivity.this, Url.IMG_URL + info.getItemPic() + ".jpg-m", centerImg);
        }

        // CNY is shown as RMB; other currency codes are shown as given.
        String money = info.getCurCode();
        if ("CNY".equals(money)) {
            money = "RMB";
        }
        centerLuotui.setText(money + " " + DoubleUtils.getMoneyFormat(info.getAuctionBidPriceFc()));
        bottomDate.setText("最迟付款日：" + DateUtils.geDayCompareToday(info.getLatestRepaymentDate()));
        bottomNumber.setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(info.getBalance()));

        bottomToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 3 asks for the balance of this single lot. Its id is memTrustId and
                // tradeType joined by an underscore, for example 812_3.
                getBanlance(3, new String[]{info.getMemTrustId() + "_" + info.getTradeType()});
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //跳转详情
        centerAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened for a result with request code 102. onActivityResult reloads both lists
                // on RESULT_OK whatever the code.
                Intent intent = new Intent(OrderActivity.this, OrderDetailActivity.class);
                intent.putExtra("channel", info.getChannel());
                intent.putExtra("memTrustId", info.getMemTrustId());
                intent.putExtra("tradeType", info.getTradeType());
                startActivityForResult(intent, 102);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Binds one lot row of the all list: header, trade icon, logistics label and price as in
     * convertToPay, then a bottom panel chosen from tradeStatus and paymentControl. It has no
     * checkboxes, and its pay buttons go through getBanlance with types 1 and 2.
     */
    private void convertAll(ViewHolder holder, Object item, int position) {
        LinearLayout headerlayout = holder.getView(R.id.header);
        TextView headerName = holder.getView(R.id.header_name);
        TextView headerCount = holder.getView(R.id.header_count);
        TextView headerDate = holder.getView(R.id.header_date);

        ImageView centerImg = holder.getView(R.id.center_img);
        ImageView centerFrom = holder.getView(R.id.center_from);
        TextView centerState = holder.getView(R.id.center_liu_state);
        TextView centerLot = holder.getView(R.id.center_lot);
        TextView centerName = holder.getView(R.id.center_name);
        TextView centerLuotui = holder.getView(R.id.center_luotui);

        LinearLayout centerAll = holder.getView(R.id.center_all_click);
        RelativeLayout bottom = holder.getView(R.id.bottom_need_pay);

        TextView bottomDate = holder.getView(R.id.bottom_date);
        TextView bottomNumber = holder.getView(R.id.bottom_pay_number);
        TextView bottomToPay = holder.getView(R.id.bottom_to_pay);

        RelativeLayout bottomAfter = holder.getView(R.id.bottom_jiesuan_after);
        RelativeLayout bottomDetail = holder.getView(R.id.bottom_jiesuan_detail);
        RelativeLayout jiesuan_detail = holder.getView(R.id.bottom_weiyue);
        TextView bottomAfterDate = holder.getView(R.id.bottom_jiesuan_after_desc);
        TextView bottomAfterDetail = holder.getView(R.id.bottom_jiesuan_after_detail);
        TextView tvJiesuanDetail = holder.getView(R.id.tv_jiesuan_detail);
        TextView tv_weiyue_detail = holder.getView(R.id.tv_weiyue_detail);

        RelativeLayout jiesuanBefore = holder.getView(R.id.bottom_jiesuan_before);
        TextView banlanceBefore = holder.getView(R.id.bottom_jiesuan_before_desc);
        TextView bottomJiesuanBefore = holder.getView(R.id.bottom_jiesuan_before_before);
        TextView jiesuanBeforeWhat = holder.getView(R.id.bottom_jiesuan_before_what);

        OrderAllBean.ListBean.MyEpaiItemVOListBean info = (OrderAllBean.ListBean.MyEpaiItemVOListBean) item;
        if (info.isFirst()) {
            headerlayout.setVisibility(View.VISIBLE);
        } else {
            headerlayout.setVisibility(View.GONE);
        }
        if (info.getTradeType() == 1) { //实时竞价
            centerFrom.setImageResource(R.mipmap.person_price_bid);
        } else if (info.getTradeType() == 2) { //两种都可
            if (info.getChannel() == 1) {
                centerFrom.setImageResource(R.mipmap.person_price_bid);
            } else if (info.getChannel() == 0) {
                centerFrom.setImageResource(R.mipmap.person_price_trust);
            }
        } else if (info.getTradeType() == 3) { //委托
            centerFrom.setImageResource(R.mipmap.person_price_trust);
        }
        headerName.setText(info.getSessionName() + " | " + info.getAucrName());
        headerCount.setText(info.getCount() + "件");
        headerDate.setText("开拍时间 " + DateUtils.geDayWithT(info.getSessionStartTime()));

        centerLot.setText("Lot " + info.getLotName());
        centerName.setText(info.getItemName());

        String money = info.getCurCode();
        if ("CNY".equals(money)) {
            money = "RMB";
        }
        if (!isFinishing()) {
            GlideUtils.loadImage(OrderActivity.this, Url.IMG_URL + info.getItemPic() + ".jpg-m", centerImg);
        }
        centerLuotui.setText(money + " " + DoubleUtils.getMoneyFormat(info.getAuctionBidPriceFc()));

        switch (info.getLogisticsState()) {
            case 0: //未提货的不用显示
                centerState.setVisibility(View.GONE);
                break;
            case 1:
                centerState.setVisibility(View.VISIBLE);
                centerState.setText("待收货");
                break;
            case 2:
                centerState.setVisibility(View.VISIBLE);
                centerState.setText("自提中");
                break;
            case 3:
                centerState.setVisibility(View.VISIBLE);
                centerState.setText("已签收");
                break;
        }

        centerAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderActivity.this, OrderDetailActivity.class);
                intent.putExtra("channel", info.getChannel());
                intent.putExtra("memTrustId", info.getMemTrustId());
                intent.putExtra("tradeType", info.getTradeType());
                startActivityForResult(intent, 101);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 设置底部样式
        int tradeStatus = info.getTradeStatus();
        int paymentControl = info.getPaymentControl();
        double balance = info.getBalance();
        Log.e("yrl", "tradeStatus--" + tradeStatus + "paymentControl--" + paymentControl + "balance--" + balance);
        // Status 1 shows the pre-settlement pay panel when paymentControl is 1 and the balance is
        // positive, otherwise the settlement detail link. Status 2 always shows the to-pay bar
        // with its deadline and amount. Status 3 shows that bar under the same paymentControl
        // test, otherwise the panel holding tv_weiyue_detail. Status 4 shows bottom_jiesuan_after,
        // and 5 and 6 show the pre-settlement panel. Other statuses leave every panel as it was.
        switch (tradeStatus) {
            case 1:
                if (paymentControl == 1 && balance > 0) {
                    jiesuanBefore.setVisibility(View.VISIBLE);
                    bottomAfter.setVisibility(View.GONE);
                    bottom.setVisibility(View.GONE);
                    bottomDate.setVisibility(View.GONE);
                    bottomDetail.setVisibility(View.GONE);
                    jiesuan_detail.setVisibility(View.GONE);
                } else { //显示详情结算收据
                    jiesuanBefore.setVisibility(View.GONE);
                    bottomAfter.setVisibility(View.GONE);
                    bottom.setVisibility(View.GONE);
                    bottomDate.setVisibility(View.GONE);
                    jiesuan_detail.setVisibility(View.GONE);

                    bottomDetail.setVisibility(View.VISIBLE);

                }
                break;
            case 2:
                jiesuanBefore.setVisibility(View.GONE);
                bottomAfter.setVisibility(View.GONE);
                jiesuan_detail.setVisibility(View.GONE);

                bottom.setVisibility(View.VISIBLE);
                bottomDate.setVisibility(View.VISIBLE);
                bottomDetail.setVisibility(View.GONE);

                bottomDate.setText("最迟付款日：" + DateUtils.geDayCompareToday(info.getLatestRepaymentDate()));
                bottomNumber.setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(info.getBalance()));
                break;
            case 3:
                // With paymentControl 1 and a balance of 0, this test fails and the row shows the
                // tv_weiyue_detail panel instead of the pay bar.
                if (paymentControl == 1 && balance > 0) {
                    jiesuanBefore.setVisibility(View.GONE);
                    bottomAfter.setVisibility(View.GONE);
                    jiesuan_detail.setVisibility(View.GONE);

                    bottom.setVisibility(View.VISIBLE);
                    bottomDate.setVisibility(View.VISIBLE);
                    bottomDetail.setVisibility(View.GONE);

                    bottomDate.setText("最迟付款日：" + DateUtils.geDayCompareToday(info.getLatestRepaymentDate()));
                    bottomNumber.setText("RMB " + DoubleUtils.getMoneyFormatWithPoint(info.getBalance()));
                } else { // 委托不成功
                    jiesuanBefore.setVisibility(View.GONE);
                    bottomAfter.setVisibility(View.GONE);
                    jiesuan_detail.setVisibility(View.VISIBLE);

                    bottom.setVisibility(View.GONE);
                    bottomDate.setVisibility(View.GONE);
                    bottomDetail.setVisibility(View.GONE);

                }
                break;
            case 4:
                jiesuanBefore.setVisibility(View.GONE);
                bottomAfter.setVisibility(View.VISIBLE);
                bottom.setVisibility(View.GONE);
                bottomDate.setVisibility(View.GONE);
                jiesuan_detail.setVisibility(View.GONE);
                bottomDetail.setVisibility(View.GONE);
                break;
            case 5:
            case 6:
                jiesuanBefore.setVisibility(View.VISIBLE);
                bottomAfter.setVisibility(View.GONE);
                bottom.setVisibility(View.GONE);
                bottomDate.setVisibility(View.GONE);
                jiesuan_detail.setVisibility(View.GONE);
                bottomDetail.setVisibility(View.GONE);
                break;
        }

        //结算详情跳转
        bottomAfterDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderActivity.this, OrderDetailActivity.class);
                intent.putExtra("channel", info.getChannel());
                intent.putExtra("memTrustId", info.getMemTrustId());
                intent.putExtra("tradeType", info.getTradeType());
                // Started without a request code, so returning from here does not trigger the
                // reload in onActivityResult, unlike the row click.
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //结算详情跳转
        tvJiesuanDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderActivity.this, OrderDetailActivity.class);
                intent.putExtra("channel", info.getChannel());
                intent.putExtra("memTrustId", info.getMemTrustId());
                intent.putExtra("tradeType", info.getTradeType());
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //委托不成功 结算详情
        tv_weiyue_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderActivity.this, OrderDetailActivity.class);
                intent.putExtra("channel", info.getChannel());
                intent.putExtra("memTrustId", info.getMemTrustId());
                intent.putExtra("tradeType", info.getTradeType());
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        //补款弹起
        bottomToPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 comes from the to-pay bar of an all-list row. After paying, dealPayData
                // reloads both lists.
                getBanlance(2, new String[]{info.getMemTrustId() + "_" + info.getTradeType()});
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //待结算说明
        jiesuanBeforeWhat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog's listener has empty callbacks. It only shows the provisional amount
                // from getBalanceStr in red.
                MyDialog dialog = new MyDialog(OrderActivity.this, R.layout.dialog_replenishment,
                        new int[]{R.id.ok, R.id.cancle});
                TextView desc = dialog.findViewById(R.id.desc);
                desc.setText(Html.fromHtml("拍品还未完成结算，如您需提前补齐余款，可暂时按照<font color='#C8161E'>RMB " + info.getBalanceStr() +
                        "</font>支付，待结算完成后多退少补。"));
                dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {

                    }

                    @Override
                    public void onCancle() {

                    }
                });
                dialog.setBottomLayout();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        //待结算补款
        bottomJiesuanBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 comes from the pre-settlement pay button.
                getBanlance(1, new String[]{info.getMemTrustId() + "_" + info.getTradeType()});
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    // 弹出框 去支付
    private void getBanlance(int type, String[] strings) {
        // Joins the ids with commas into memTrustIds: {"12_1", "15_3"} gives "12_1,15_3", and a
        // single id has no comma. pay later sends this same string, so every payment has to start
        // here. An empty array leaves memTrustIds empty.
        memTrustIds = "";
        for (int i = 0; i < strings.length; i++) {
            if (i == strings.length - 1) {
                memTrustIds = memTrustIds + strings[i];
            } else {
                memTrustIds = memTrustIds + strings[i] + ",";
            }
        }

        Logger.e(TAG, "memTrustIds = " + memTrustIds);
        OkHttpUtils.get().url(Url.GET_BANLANCE)
                .addParams("loginUUID", loginUUId)
                .addParams("memTrustIds", memTrustIds)
                .build()
                .execute(new com.zhy.http.okhttp.callback.Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        // The Loading dialog stays up for the whole request, and onAfter dismisses
                        // it.
                        loading.setBottomLayout();
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        loading.dismiss();
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        String data = response.body().string();
                        Logger.e(TAG, "data = " + data);
                        Message message = Message.obtain();
                        message.what = GET_CRASH;
                        message.obj = data;
                        message.arg1 = type;
                        handler.sendMessage(message);
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // Errors are only logged: no dialog opens and the user sees no toast.
                        Logger.e(TAG, e.getMessage());
                    }

                    @Override
                    public void onResponse(Object o) {

                    }

                });
    }

    // 每场全选点击处理
    private void headerChecktoPay(int position, ImageView img) {
        // The session is found by sessionId, not by position. Each lot in it flips its own
        // sessionSelect flag and sets select to match, so while the flags are consistent a tap
        // selects or clears the whole session.
        ToPayBean.ListBean.MyEpaiItemVOListBean info = toPayList.get(position);
        for (int i = 0; i < toPayList.size(); i++) {
            ToPayBean.ListBean.MyEpaiItemVOListBean myEpaiItemVOListBean = toPayList.get(i);
            if (myEpaiItemVOListBean.getSessionId() == info.getSessionId()) {
                if (myEpaiItemVOListBean.isSessionSelect()) {
                    myEpaiItemVOListBean.setSessionSelect(false);
                    myEpaiItemVOListBean.setSelect(false);
                } else {
                    myEpaiItemVOListBean.setSessionSelect(true);
                    myEpaiItemVOListBean.setSelect(true);
                }
            }
        }
        adapter.notifyDataSetChanged();
        setCrash();
    }

    // 单件选中点击处理
    private void centerCheckToPay(int position, ImageView img) {
        // Toggles one lot and decides whether the session's header flag changes too. isLast ends
        // up true when the flag must stay as it is: when selecting, if any other lot of the
        // session is still unselected; when deselecting, if the session flag is already off.
        // Otherwise every lot of the session, this one included, has its sessionSelect flipped.
        ToPayBean.ListBean.MyEpaiItemVOListBean info = toPayList.get(position);
        //判断是否只切换当前一件，不改变同场的全选标志

        boolean isLast = false;
        // Example: lots A and B share a session, A is selected, B is not, and the flag is off.
        // Tapping B finds A selected, so isLast stays false, B is selected and the flag turns on
        // for both. Tapping A then clears A and turns the flag off. A lot alone in its session
        // always flips the flag.
        for (int i = 0; i < toPayList.size(); i++) {
            if (i == position) {
                continue;
            }
            ToPayBean.ListBean.MyEpaiItemVOListBean myEpaiItemVOListBean = toPayList.get(i);
            if (myEpaiItemVOListBean.getSessionId() == info.getSessionId()) {
                if (!info.isSelect()) {
                    if (!(info.isSelect() ^ myEpaiItemVOListBean.isSelect())) {
                        isLast = true;
                        break;
                    }
                } else if (!info.isSessionSelect()) {
                    isLast = true;
                    continue;
                }
                isLast = false;
            }
        }

        info.setSelect(!info.isSelect());
        for (int i = 0; i < toPayList.size(); i++) {
            ToPayBean.ListBean.MyEpaiItemVOListBean myEpaiItemVOListBean = toPayList.get(i);
            if (!isLast && info.getSessionId() == myEpaiItemVOListBean.getSessionId()) {
                myEpaiItemVOListBean.setSessionSelect(!myEpaiItemVOListBean.isSessionSelect());
            }
        }
        adapter.notifyDataSetChanged();
        setCrash();
    }

    // 全选标志
    private void changeAll() {
        // Flips isAllClick and applies it to every lot's select and sessionSelect. setCrash then
        // recomputes the totals and can reset the icon; with an empty list it sets isAllClick back
        // to true.
        isAllClick = !isAllClick;
        if (isAllClick) {
            allChoose.setImageResource(R.mipmap.check_true_gou);
        } else {
            allChoose.setImageResource(R.mipmap.check_false_gou);
        }

        for (int i = 0; i < toPayList.size(); i++) {
            ToPayBean.ListBean.MyEpaiItemVOListBean myEpaiItemVOListBean = toPayList.get(i);
            myEpaiItemVOListBean.setSessionSelect(isAllClick);
            myEpaiItemVOListBean.setSelect(isAllClick);
        }
        adapter.notifyDataSetChanged();
        setCrash();
    }

    @OnClick({R.id.all_to_choose, R.id.now_to_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_to_choose:
                changeAll();
                break;
            case R.id.now_to_pay:
                // Collects the selected ids in list order. productCount from the last setCrash
                // decides whether anything is selected, and type 4 opens the multi-order dialog.
                ArrayList<String> id = new ArrayList<>();
                for (int i = 0; i < toPayList.size(); i++) {
                    if (toPayList.get(i).isSelect()) {
                        id.add(toPayList.get(i).getMemTrustId() + "_" + toPayList.get(i).getTradeType());
                    }
                }
                if (productCount == 0) {
                    ToastUtils.showLongToast(OrderActivity.this, "没有需要可支付的");
                    return;
                }
                getBanlance(4, id.toArray(new String[id.size()]));
                break;
        }
    }

    //页面刷新
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with RESULT_OK passes RESULT_OK on to this activity's own caller and
        // reloads both lists from page 1 without the spinner.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            pageNumberAll = 1;
            pageNumberToPay = 1;
            getdataAll(0);
            getdataToPay(0);
        }
    }

    private void toPayAll(OrderAllBean.ListBean.MyEpaiItemVOListBean info) {

    }

}
