/*
 * Shows the detail page of one limited-time-purchase order, identified by the "orderInfoId" intent
 * extra. Each onResume of a logged-in user runs initData, which hides the status-dependent rows
 * and requests the order. The response is parsed on the UI thread by dealData, which shows rows
 * according to orderStatus 1–5. Paying is a chain: the pay button calls bindAddress, then
 * dealBindData, then toPayOrder, then payOrderResult, which either reloads the page or opens the
 * payment screen. limitOrderDetailBean, addressId, resultFlag and selectedFlag are shared across
 * these steps. The address picker's result suppresses the next reload so the chosen address stays
 * on screen.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.LimitOrderDetailBean;
import com.velvotia.epai_android.bean.TrustPayBean;
import com.velvotia.epai_android.dialog.CustomDialog;
import com.velvotia.epai_android.dialog.DialogConfirmRecipt;
import com.velvotia.epai_android.fragment.adapter.LimitOrderProductAdapter;
import com.velvotia.epai_android.utils.LogUtil;
import com.example.base.Url;
import com.example.base.dialog.BaseDialog;
import com.example.base.dialog.Loading;
import com.example.base.utils.DoubleUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.StatusBarUtil;
import com.example.base.utils.ToastUtils;
import com.example.base.view.CountDownTextView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * desc : 限时购 订单详情
 */
public class LimitOrderDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_addaddress)
    ImageView iv_addaddress;
    @BindView(R.id.iv_address_right)
    ImageView iv_address_right;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.rl_custom)
    RelativeLayout rl_custom;
    @BindView(com.velrifen.cangbao.R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.rl_needpay)
    RelativeLayout rl_needpay;
    @BindView(R.id.rl_pay)
    RelativeLayout rl_pay;
    @BindView(R.id.rl_logistic)
    RelativeLayout rl_logistic;
    @BindView(R.id.rl_amountBalance)
    RelativeLayout rl_amountBalance;
    @BindView(R.id.tv_amountBalance)
    TextView tv_amountBalance;
    @BindView(R.id.rl_bidprice)
    RelativeLayout rl_bidprice;
    @BindView(R.id.tv_bidprice)
    TextView tv_bidprice;
    @BindView(R.id.rl_commisPrice)
    RelativeLayout rl_commisPrice;
    @BindView(R.id.tv_commission)
    TextView tv_commission;
    @BindView(R.id.tv_commisPrice)
    TextView tv_commisPrice;
    @BindView(R.id.rl_itemPostage)
    RelativeLayout rl_itemPostage;
    @BindView(R.id.tv_itemPostage)
    TextView tv_itemPostage;
    @BindView(R.id.rl_depositamount)
    RelativeLayout rl_depositamount;
    @BindView(R.id.tv_depositamount)
    TextView tv_depositamount;
    @BindView(R.id.rl_orderCode)
    RelativeLayout rl_orderCode;
    @BindView(R.id.tv_orderCode)
    TextView tv_orderCode;
    @BindView(R.id.rl_bidTime)
    RelativeLayout rl_bidTime;
    @BindView(R.id.tv_bidTime)
    TextView tv_bidTime;
    @BindView(R.id.rl_payAfterTime)
    RelativeLayout rl_payAfterTime;
    @BindView(R.id.tv_payAfterTime)
    TextView tv_payAfterTime;
    @BindView(R.id.rl_deliveryTime)
    RelativeLayout rl_deliveryTime;
    @BindView(R.id.tv_deliveryTime)
    TextView tv_deliveryTime;
    @BindView(R.id.rl_receiveTime)
    RelativeLayout rl_receiveTime;
    @BindView(R.id.tv_receiveTime)
    TextView tv_receiveTime;
    @BindView(R.id.tv_msg)
    TextView tv_msg;
    @BindView(R.id.tv_latertime)
    TextView tv_latertime;
    /**
     * Its text is sent as logisticsRemark when the address is bound, and the watcher in initView
     * mirrors its length in tv_total.
     */
    @BindView(R.id.et_remark)
    TextView et_remark;
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    @BindView(R.id.rl_addaddress)
    RelativeLayout rl_addaddress;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.ll_remark_show)
    LinearLayout ll_remark_show;
    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.rl_remark_input)
    RelativeLayout rl_remark_input;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.tv_namephone)
    TextView tv_namephone;
    @BindView(R.id.tv_receiveradderss)
    TextView tv_receiveradderss;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_province)
    TextView tv_province;
    @BindView(R.id.tv_needpay)
    TextView tv_needpay;
    @BindView(R.id.tv_remark_show)
    TextView tv_remark_show;
    /**
     * Used as a countdown only for status 1 (pending balance) and as plain text for status 5 when
     * the payment deadline has passed.
     */
    @BindView(R.id.tv_info)
    CountDownTextView tv_info;
    @BindView(R.id.rl_closetime)
    RelativeLayout rl_closetime;
    @BindView(R.id.tv_closetime)
    TextView tv_closetime;
    @BindView(R.id.rl_deposittime)
    RelativeLayout rl_deposittime;
    @BindView(R.id.tv_deposittime)
    TextView tv_deposittime;
    @BindView(R.id.tv_time_top)
    TextView tv_time_top;
    /**
     * The page title, set per status in dealData; the local variable of the same name near the end
     * of dealData does not touch this field.
     */
    @BindView(com.example.base.R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_item)
    LinearLayout ll_item;
    @BindView(R.id.tv_pay)
    TextView tv_pay;
    @BindView(R.id.productRecycle)
    RecyclerView productRecycle;
    @BindView(R.id.tvAllNumber)
    TextView tvAllNumber;
    /**
     * Shown instead of tvAllNumber only for closed orders (status 5); both get the same text and
     * click target when there are more than five items.
     */
    @BindView(R.id.tvAllNumber1)
    TextView tvAllNumber1;

    /**
     * Read once from the intent, defaulting to 0, and sent with the detail, bind and pay requests
     * and to the logistics and product-list screens.
     */
    private int orderInfoId;

    /**
     * Set from the loaded order and overwritten by the picker's "receiverId"; bindAddress sends
     * whatever value it holds when the pay button is pressed.
     */
    private int addressId;


    /**
     * Created lazily by setCommissionDialog and reused on later opens.
     */
    BaseDialog commissionDialog;
    // 限时购订单详情bean
    private LimitOrderDetailBean limitOrderDetailBean;

    /**
     * Replaced by a new adapter on every successful load, so it always reflects the latest
     * orderStatus and item list.
     */
    private LimitOrderProductAdapter mAdapter;

    /**
     * Shown in onBefore of the bind and pay requests and dismissed in their onAfter; the detail
     * request does not use it.
     */
    private Loading loading;

    /**
     * Reset to false by the pay button and by getOrderData; onResume does not reset it.
     */
    private boolean resultFlag = false; //从地址选择返回时为 true，跳过刷新

    /**
     * Comes from the picker's "selectedFlag" extra; when it equals 1, onResume skips the reload.
     * getOrderData and the pay button reset it to 0.
     */
    private int selectedFlag;//是否选择地址

    /**
     * No data is requested here; the first load happens in onResume, because resultFlag starts
     * false and selectedFlag starts at 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limitorderdetail);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // Must run after setContentView so the bound views exist, and before initView, which
        // attaches listeners to them.
        ButterKnife.bind(this);
        orderInfoId = getIntent().getIntExtra("orderInfoId", 0);
        loading = new Loading(this);
        initView();
    }

    /**
     * Attaches click handlers and the remark counter; it loads no data, so it is safe to call
     * before the order is known.
     */
    private void initView() {
        rl_back.setOnClickListener(this);
        rl_custom.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);

        // Both address rows open the same picker with request code 1; the choice comes back
        // through onActivityResult, which checks only the result code.
        rl_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LimitOrderDetailActivity.this, DeliveryAddressAcitivity.class);
                intent.putExtra("isLimitOrderDetail", 1);
                startActivityForResult(intent, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        rl_addaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LimitOrderDetailActivity.this, DeliveryAddressAcitivity.class);
                intent.putExtra("isLimitOrderDetail", 1);
                startActivityForResult(intent, 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // Payment starts with binding the address and remark; the pay request itself is sent only
        // after the bind reports success in dealBindData.
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                resultFlag = false; //支付订单 返回 走刷新接口
                selectedFlag = 0;
                bindAddress(); //绑定地址 走 绑定地址
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        rl_logistic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The logistics screen gets two empty strings and this order's id.
                LimitLogisticDetailActiviy.start(LimitOrderDetailActivity.this, "", "", orderInfoId);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        et_remark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // count is the number of characters inserted by this one change, not the total
                // length. Pasting 250 characters at once leaves the counter untouched, while
                // typing one character at a time updates it, e.g. to "37/200".
                if (count > 200) {
                    return;
                }
                tv_total.setText(charSequence.length() + "/200");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Hides first so that rows shown for an earlier status do not stay visible when the reload
     * returns a different one.
     */
    private void initData() {
        setGone();
        getOrderData();
    }

    /**
     * Hides only the rows listed here; rl_pay, tv_confirm, iv_addaddress and the item-count labels
     * keep whatever visibility they had before.
     */
    private void setGone() {
        tv_info.setVisibility(View.GONE);
        rl_logistic.setVisibility(View.GONE);
        rl_addaddress.setVisibility(View.GONE);
        rl_address.setVisibility(View.GONE);
        rl_remark_input.setVisibility(View.GONE);
        ll_remark_show.setVisibility(View.GONE);
        ll_money.setVisibility(View.GONE);
        ll_time.setVisibility(View.GONE);
        rl_bottom.setVisibility(View.GONE);
        rl_bidprice.setVisibility(View.GONE);
        rl_commisPrice.setVisibility(View.GONE);
        rl_depositamount.setVisibility(View.GONE);
        rl_itemPostage.setVisibility(View.GONE);
        rl_amountBalance.setVisibility(View.GONE);
        rl_needpay.setVisibility(View.GONE);
        rl_orderCode.setVisibility(View.GONE);
        rl_deposittime.setVisibility(View.GONE);
        rl_bidTime.setVisibility(View.GONE);
        rl_closetime.setVisibility(View.GONE);
        rl_payAfterTime.setVisibility(View.GONE);
        rl_deliveryTime.setVisibility(View.GONE);
        rl_receiveTime.setVisibility(View.GONE);
        iv_address_right.setVisibility(View.GONE);
    }

    /**
     * @Description 获取限时购 订单详情
     */
    private void getOrderData() {
        // Clearing both flags here means that once the page reloads, the next onResume will reload
        // again unless the picker sets them.
        resultFlag = false; //刷新页面 走刷新接口
        selectedFlag = 0;
        // An empty string is the default when no login id is stored; the server then answers with
        // a login status that dealData handles.
        String uuid = (String) SPUtils.getParam(LimitOrderDetailActivity.this, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils.get().url(Url.FLASHORDERINFO)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", uuid)
                .addParams("orderInfoId", orderInfoId + "")
                .build().execute(new Callback() {
            // Errors show a short message. The empty onResponse leaves the page as it was. All
            // other handling happens in parseNetworkResponse.
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortToast(LimitOrderDetailActivity.this, "网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Object response) {

            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                // The body is read on the callback's thread, then dealData is posted to the UI
                // thread because it updates views.
                final String json = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealData(json);
                        LogUtil.e("LimitOrderDetail", "getOrderData--" + json);
                    }
                });
                return null;
            }
        });
    }

    /**
     * Parses the response with Gson. Status "202" clears the stored login id and opens the login
     * screen. Status "201" with the exact parameter-error message opens login without clearing the
     * id. Any other status fills the page only when data is present.
     */
    private void dealData(String json) {
        limitOrderDetailBean = MGson.newGson().fromJson(json, LimitOrderDetailBean.class);
        if ("202".equals(limitOrderDetailBean.getStatus())) {
            SPUtils.setParam(LimitOrderDetailActivity.this, LoginActivity.LOGIN_UUID, "");
            startActivity(new Intent(LimitOrderDetailActivity.this, LoginActivity.class));
        } else if ("201".equals(limitOrderDetailBean.getStatus()) && "loginUUID：参数错误".equals(limitOrderDetailBean.getMessage())) {//{"status":"201","message":"loginUUID：参数错误"}
            startActivity(new Intent(LimitOrderDetailActivity.this, LoginActivity.class));
        } else {

            if (limitOrderDetailBean != null && limitOrderDetailBean.getData() != null) {
                // These locals are taken once and read again by the status switch below; addressId
                // is stored so a later bind without the picker still sends the server's address.
                int orderStatus = limitOrderDetailBean.getData().getOrderStatus();
                String receiverAdderss = limitOrderDetailBean.getData().getReceiverAdderss();
                String logisticsRemark = limitOrderDetailBean.getData().getLogisticsRemark();
                addressId = limitOrderDetailBean.getData().getAddressId();
                long latestRepaymentDate = limitOrderDetailBean.getData().getLatestRepaymentDate();
                String lastModifyTime = limitOrderDetailBean.getData().getLastModifyTime();
                // The header shows the abbreviation, a bar, and the session name in dark grey.
                tv_time_top.setText(Html.fromHtml(
                        limitOrderDetailBean.getData().getComAbbre() + " | " +
                                "<font color='#333333'>" + limitOrderDetailBean.getData().getSessionName() + "</font>"));

                // The adapter is rebuilt on every successful load with the current orderStatus and
                // item list.
                mAdapter = new LimitOrderProductAdapter(this, orderStatus, limitOrderDetailBean.getData().getComAbbre(), limitOrderDetailBean.getData().getItemList(),false);
                // The layout manager is created only on the first load; later loads just swap in
                // the new adapter. Nested scrolling is off so the list moves with the enclosing
                // page.
                if (productRecycle.getLayoutManager() == null) {

                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    productRecycle.setNestedScrollingEnabled(false);
                    productRecycle.setLayoutManager(linearLayoutManager);
                }
                productRecycle.setAdapter(mAdapter);

                // With more than five items both labels get an arrow and open the full list, e.g.
                // 8 items gives "共8件 查看更多 ". With 3 items they read "共3件", and no listener is set
                // in this branch.
                int itemQty = limitOrderDetailBean.getData().getItemQty();
                if(itemQty > 5){
                    tvAllNumber.setText("共"+itemQty+"件 查看更多 ");
                    tvAllNumber.setCompoundDrawablesWithIntrinsicBounds(0,0, R.mipmap.icon_home_right_tag,0);
                    tvAllNumber.setOnClickListener(v -> {
                            LimitOrderProductListActivity.Companion.start(this,orderInfoId,orderStatus);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                    tvAllNumber1.setText("共"+itemQty+"件 查看更多 ");
                    tvAllNumber1.setCompoundDrawablesWithIntrinsicBounds(0,0, R.mipmap.icon_home_right_tag,0);
                    tvAllNumber1.setOnClickListener(v -> {
                        LimitOrderProductListActivity.Companion.start(this,orderInfoId,orderStatus);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }else {
                    tvAllNumber.setText("共"+itemQty+"件");
                    tvAllNumber1.setText("共"+itemQty+"件");
                }

                // Tapping a product opens its detail page by itemId.
                mAdapter.setOnItemClickListener((holder, bean, position) -> {

                    Intent intent = new Intent(this, LimitProductDetailActivity.class);
                    intent.putExtra("itemId", bean.getItemId());
                    startActivity(intent);
                });
                // For a closed order the lower count label is used, and the order total is the
                // currency code immediately followed by the sold price, with no space.
                if (orderStatus == 5){
                    //已关闭
                    tvAllNumber1.setVisibility(View.VISIBLE);
                    tvAllNumber.setVisibility(View.GONE);
                    TextView tvOrderAmount = findViewById(R.id.tvOrderAmount);
                    TextView tvSessionMargin = findViewById(R.id.tvSessionMargin);
                    tvOrderAmount.setVisibility(View.VISIBLE);
                    String curCode = limitOrderDetailBean.getData().getCurCode();
                    tvOrderAmount.setText(Html.fromHtml(
                            "<font color='#666666'>订单合计</font>" + " " +
                            "<font color='#333333'>" + curCode+limitOrderDetailBean.getData().getItemSoldPrice() + "</font>" ));

                    // The session deposit line appears only when a deduction amount exists and is
                    // marked as already deducted.
                    if (!TextUtils.isEmpty(limitOrderDetailBean.getData().getDeductionAmount())){
                        tvSessionMargin.setVisibility(View.VISIBLE);
                        tvSessionMargin.setText(Html.fromHtml(
                                "<font color='#666666'>专场保证金 </font>" + " " +
                                        "<font color='#C8161E'>" +
                                        curCode +
                                        " " + limitOrderDetailBean.getData().getDeductionAmount() + "</font>" +
                                        "<font color='#666666'>(已抵扣) </font>"));
                    }

                }

                // Country and city are joined with no separator. When the country is empty the
                // line is left unchanged, so it keeps its layout or earlier text.
                if (!TextUtils.isEmpty(limitOrderDetailBean.getData().getCountryName())) {
                    if (!TextUtils.isEmpty(limitOrderDetailBean.getData().getReceiverCity())){
                        tv_province.setText(limitOrderDetailBean.getData().getCountryName() + limitOrderDetailBean.getData().getReceiverCity());
                    }else {
                        tv_province.setText(limitOrderDetailBean.getData().getCountryName());
                    }
                }
                if (!TextUtils.isEmpty(limitOrderDetailBean.getData().getReceiverAdderss())) {
                    tv_receiveradderss.setText(limitOrderDetailBean.getData().getReceiverAdderss());
                }
                // Name and mobile are separated by two spaces; without a mobile only the name is
                // shown.
                if (!TextUtils.isEmpty(limitOrderDetailBean.getData().getConsignee())) {
                    if (!TextUtils.isEmpty(limitOrderDetailBean.getData().getMemberMobile())){
                        tv_namephone.setText(limitOrderDetailBean.getData().getConsignee() + "  " + limitOrderDetailBean.getData().getMemberMobile());
                    }else {
                        tv_namephone.setText(limitOrderDetailBean.getData().getConsignee());
                    }
                }

                // An empty remark displays as "无".
                if (TextUtils.isEmpty(limitOrderDetailBean.getData().getLogisticsRemark())){
                    tv_remark_show.setText("备注：" + " 无");
                }else {
                    tv_remark_show.setText("备注：" + " " + limitOrderDetailBean.getData().getLogisticsRemark());
                }

                // Thousands separators are stripped only for the comparison. For example,
                // "1,250.00" becomes 1250.0, which is greater than 0, so the commission row
                // appears. The displayed amount keeps its commas.
                String commisPrice = limitOrderDetailBean.getData().getEpaiCommisPrice().replaceAll(",","");
                if (!("".equals(limitOrderDetailBean.getData().getEpaiCommisPrice())) && Double.parseDouble(commisPrice) > 0) {
                    rl_commisPrice.setVisibility(View.VISIBLE);
                    String epaiCommisRate = limitOrderDetailBean.getData().getEpaiCommisRate();
                    tv_commission.setText(Html.fromHtml(
                            "<font color='#666666'>拍卖佣金 (" + epaiCommisRate + "%) </font>" +
                                    " " +
                                    "<font color='#0088CC'> 查看详情</font>"));
                    // Shown with a plus sign because it is added to the amount due; the label's
                    // blue "查看详情" opens the commission ladder.
                    setPriceText(tv_commisPrice, "+", limitOrderDetailBean.getData().getCurCode(), limitOrderDetailBean.getData().getEpaiCommisPrice());

                    tv_commission.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            setCommissionDialog();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }

                // Postage type 1 shows "到付", 2 shows "包邮", and 3 shows the postage amount with a
                // plus sign; any other value leaves the row hidden.
                if (limitOrderDetailBean.getData().getItemPostageType() == 1) {
                    rl_itemPostage.setVisibility(View.VISIBLE);
                    tv_itemPostage.setText("到付");
                } else if (limitOrderDetailBean.getData().getItemPostageType() == 2) {
                    rl_itemPostage.setVisibility(View.VISIBLE);
                    tv_itemPostage.setText("包邮");
                } else if (limitOrderDetailBean.getData().getItemPostageType() == 3) {
                    rl_itemPostage.setVisibility(View.VISIBLE);
                    setPriceText(tv_itemPostage, "+", limitOrderDetailBean.getData().getCurCode(), limitOrderDetailBean.getData().getItemPostage());
                }
                if (!("".equals(limitOrderDetailBean.getData().getOrderCode())) && !("".equals(limitOrderDetailBean.getData().getOrderCode()))) {
                    rl_orderCode.setVisibility(View.VISIBLE);
                    tv_orderCode.setText(limitOrderDetailBean.getData().getOrderCode());
                }
                // Each timestamp row is made visible only when its value is not the empty string,
                // and then shows the text as received.
                if (!("".equals(limitOrderDetailBean.getData().getBidTime()))) {
                    rl_bidTime.setVisibility(View.VISIBLE);
                    tv_bidTime.setText(limitOrderDetailBean.getData().getBidTime());
                }
                if (!("".equals(limitOrderDetailBean.getData().getPayAfterTime()))) {
                    rl_payAfterTime.setVisibility(View.VISIBLE);
                    tv_payAfterTime.setText(limitOrderDetailBean.getData().getPayAfterTime());
                }
                if (!("".equals(limitOrderDetailBean.getData().getDeliveryTime()))) {
                    rl_deliveryTime.setVisibility(View.VISIBLE);
                    tv_deliveryTime.setText(limitOrderDetailBean.getData().getDeliveryTime());
                }
                if (!("".equals(limitOrderDetailBean.getData().getReceiveTime()))) {
                    rl_receiveTime.setVisibility(View.VISIBLE);
                    tv_receiveTime.setText(limitOrderDetailBean.getData().getReceiveTime());
                }
                // These two labels get new text but no visibility change; their container's
                // visibility is decided elsewhere in the layout.
                if (!("".equals(limitOrderDetailBean.getData().getLogisticsLaterMessage()))) {
                    tv_msg.setText(limitOrderDetailBean.getData().getLogisticsLaterMessage());
                }
                if (!("".equals(limitOrderDetailBean.getData().getLogisticsLaterTime()))) {
                    tv_latertime.setText(limitOrderDetailBean.getData().getLogisticsLaterTime());
                }
                // The bid price goes through DoubleUtils.getMoneyFormatWithPoint, while the sold
                // price below is shown exactly as received.
                if (!("".equals(limitOrderDetailBean.getData().getAuctionBidPrice()))) {
                    rl_bidprice.setVisibility(View.VISIBLE);
                    tv_bidprice.setText(limitOrderDetailBean.getData().getCurCode() + " " + DoubleUtils.getMoneyFormatWithPoint(limitOrderDetailBean.getData().getAuctionBidPrice()));
                }
                if (!("".equals(limitOrderDetailBean.getData().getItemSoldPrice()))) {
                    rl_amountBalance.setVisibility(View.VISIBLE);
                    tv_amountBalance.setText(limitOrderDetailBean.getData().getCurCode() + " " + limitOrderDetailBean.getData().getItemSoldPrice());

                }
                // orderStatus picks which sections appear. Only codes 1–5 are handled, and any
                // other value leaves just the rows turned on above.
                switch (orderStatus) {
                    case 1: //待补款
                        tv_title.setText("待补款");
                        tv_info.setVisibility(View.VISIBLE);
                        ll_money.setVisibility(View.VISIBLE);
                        ll_time.setVisibility(View.VISIBLE);
                        rl_bottom.setVisibility(View.VISIBLE);
                        rl_pay.setVisibility(View.VISIBLE);
                        iv_addaddress.setVisibility(View.VISIBLE);
                        // For status 1 the paid-amount row stays hidden because the bottom bar and
                        // the amount line already show what is due.
                        rl_needpay.setVisibility(View.GONE);
                        iv_address_right.setVisibility(View.VISIBLE);
                        tv_needpay.setText(Html.fromHtml("<font color='#c8161e'>" + limitOrderDetailBean.getData().getCurCode()
                                + "</font><font color='#c8161e'><big>"
                                + limitOrderDetailBean.getData().balanceDueStr
                                + "<big></font>"));
                        tv_amount.setText(Html.fromHtml("需付款：" + "<font color='#c8161e'>" + limitOrderDetailBean.getData().getCurCode()
                                + "</font><font color='#c8161e'><big>"
                                + limitOrderDetailBean.getData().balanceDueStr
                                + "<big></font>"));

                        // 剩余秒数：默认按付款截止时间计算，有佣金优惠阶段时按下一阶段时间计算
                        Long time = (limitOrderDetailBean.getData().getLatestRepaymentDate() - System.currentTimeMillis()) / 1000;
                        // Example: a deadline 90,000 ms from now gives 90 seconds. If
                        // nextComputingTime is positive and differs from the deadline, the label
                        // names the discounted commission rate and counts to that time instead.
                        // Integer division turns 999 ms into 0, which falls to the zero display.
                        String normalStr = "付款剩余时间： ";
                        if ((limitOrderDetailBean.getData().getNextComputingTime() > 0) && (limitOrderDetailBean.getData().getLatestRepaymentDate() != (limitOrderDetailBean.getData().getNextComputingTime()))) {
                            normalStr = "佣金优惠(" + limitOrderDetailBean.getData().getEpaiCommisRate() + "%)\n" + " 剩余时间：";
                            time = (limitOrderDetailBean.getData().getNextComputingTime() - System.currentTimeMillis()) / 1000;
                        }

                        if (time > 0) {
                            // A final copy is needed because the anonymous tick listener cannot
                            // capture normalStr, which may be reassigned above.
                            final String finalNormalStr = normalStr;
                            tv_info.setNormalText(normalStr)
                                    .setCountDownClickable(false)
                                    .setIsShowComplete(true)
                                    .setShowFormatTime(true)
                                    .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                                        @Override
                                        public void onTick(long totalSeconds, String formatTime, CountDownTextView countDownTextView) {
                                            countDownTextView.setText(finalNormalStr + formatTime);
                                        }
                                    });
                            tv_info.startCountDown(time);
                        } else {
                            // With no time left, a fixed "00分00秒" text is shown and no countdown
                            // is started.
                            tv_info.setText(Html.fromHtml(String.format("付款剩余时间:  <font color=#ffffff>%02d</font>分<font color=#ffffff>%02d</font>秒", 0, 0)));
                        }
                        // Without a stored address, the "add address" row is offered; otherwise
                        // the address row is shown. The remark follows the same rule, giving an
                        // input when none is saved and a display when one is.
                        if (TextUtils.isEmpty(receiverAdderss)) {
                            rl_addaddress.setVisibility(View.VISIBLE);
                        } else {
                            rl_address.setVisibility(View.VISIBLE);
                        }
                        if (TextUtils.isEmpty(logisticsRemark)) {
                            rl_remark_input.setVisibility(View.VISIBLE);
                        } else {
                            ll_remark_show.setVisibility(View.VISIBLE);
                        }
                        // A deposit deduction is shown with a minus sign, and the deposit-time row
                        // stays hidden. The same block repeats for statuses 2, 3 and 4.
                        if (!("".equals(limitOrderDetailBean.getData().getDeductionAmount()))) {
                            rl_depositamount.setVisibility(View.VISIBLE);
                            rl_deposittime.setVisibility(View.GONE);
                            setPriceText(tv_depositamount, "-", limitOrderDetailBean.getData().getCurCode(), limitOrderDetailBean.getData().getDeductionAmount());
                        }
                        // The address row stays tappable only for statuses 1 and 2; statuses 3, 4
                        // and 5 disable it so the picker cannot be reopened.
                        rl_address.setEnabled(true);
                        break;
                    case 2://待发货
                        tv_title.setText("待发货");
                        rl_address.setVisibility(View.VISIBLE);
                        ll_remark_show.setVisibility(View.VISIBLE);
                        ll_money.setVisibility(View.VISIBLE);
                        ll_time.setVisibility(View.VISIBLE);
                        rl_address.setEnabled(true);

                        if (!("".equals(limitOrderDetailBean.getData().getDeductionAmount()))) {
                            rl_depositamount.setVisibility(View.VISIBLE);
                            rl_deposittime.setVisibility(View.GONE);
                            setPriceText(tv_depositamount, "-", limitOrderDetailBean.getData().getCurCode(), limitOrderDetailBean.getData().getDeductionAmount());
                        }

                        break;
                    case 3://待收货
                        tv_title.setText("待收货");
                        rl_address.setVisibility(View.VISIBLE);
                        ll_remark_show.setVisibility(View.VISIBLE);
                        ll_money.setVisibility(View.VISIBLE);
                        ll_time.setVisibility(View.VISIBLE);
                        rl_bottom.setVisibility(View.VISIBLE);
                        // Only pending-receipt orders show the confirm-receipt button; rl_pay is
                        // hidden so the bottom bar holds just that button.
                        tv_confirm.setVisibility(View.VISIBLE);
                        rl_pay.setVisibility(View.GONE);
                        rl_address.setEnabled(false);
                        // The logistics row appears for receive type 1 and is hidden for type 2;
                        // other types keep the hidden state set by setGone.
                        if (limitOrderDetailBean.getData().getReceiveType() == 1) {
                            rl_logistic.setVisibility(View.VISIBLE);
                        } else if (limitOrderDetailBean.getData().getReceiveType() == 2) {
                            rl_logistic.setVisibility(View.GONE);
                        }
                        if (!("".equals(limitOrderDetailBean.getData().getDeductionAmount()))) {
                            rl_depositamount.setVisibility(View.VISIBLE);
                            rl_deposittime.setVisibility(View.GONE);
                            setPriceText(tv_depositamount, "-", limitOrderDetailBean.getData().getCurCode(), limitOrderDetailBean.getData().getDeductionAmount());
                        }
                        break;
                    case 4://已完成
                        tv_title.setText("已完成");
                        rl_address.setVisibility(View.VISIBLE);
                        ll_remark_show.setVisibility(View.VISIBLE);
                        ll_money.setVisibility(View.VISIBLE);
                        ll_time.setVisibility(View.VISIBLE);
                        if (limitOrderDetailBean.getData().getReceiveType() == 1) {
                            rl_logistic.setVisibility(View.VISIBLE);
                        } else if (limitOrderDetailBean.getData().getReceiveType() == 2) {
                            rl_logistic.setVisibility(View.GONE);
                        }

                        if (!("".equals(limitOrderDetailBean.getData().getDeductionAmount()))) {
                            rl_depositamount.setVisibility(View.VISIBLE);
                            rl_deposittime.setVisibility(View.GONE);
                            setPriceText(tv_depositamount, "-", limitOrderDetailBean.getData().getCurCode(), limitOrderDetailBean.getData().getDeductionAmount());
                        }
                        rl_address.setEnabled(false);
                        break;
                    case 5://已关闭
                        tv_title.setText("已关闭");
                        // The timeout message appears only when the payment deadline is already
                        // past. It mentions the deducted deposit when a deduction amount exists.
                        // The close time is lastModifyTime.
                        if (latestRepaymentDate - System.currentTimeMillis() < 0) {

                            tv_info.setVisibility(View.VISIBLE);
                            if (!TextUtils.isEmpty(limitOrderDetailBean.getData().getDeductionAmount())){
                                tv_info.setText("超时未付款,专场保证金已扣除");
                            }else {
                                tv_info.setText("超时未付款");
                            }

                        }
                        ll_time.setVisibility(View.VISIBLE);
                        rl_closetime.setVisibility(View.VISIBLE);
                        tv_closetime.setText(lastModifyTime);

                        rl_address.setEnabled(false);
                        break;
                }
                // Every status above 1 shows the paid row. The local tv_title here is that row's
                // own label, so the page title set in the switch is not changed.
                if (orderStatus > 1) {
                    rl_needpay.setVisibility(View.VISIBLE);
                    TextView tv_title = findViewById(R.id.tv_pay_title);
                    tv_title.setText("已付款");
                    tv_needpay.setText(Html.fromHtml("<font color='#c8161e'>" + limitOrderDetailBean.getData().getCurCode()
                            + " </font><font color='#c8161e'><big>"
                            + limitOrderDetailBean.getData().balanceDueStr
                            + "<big></font>"));

                }
            }
        }
    }

    /**
     * @Description 绑定地址
     */
    private void bindAddress() {
        String uuid = (String) SPUtils.getParam(LimitOrderDetailActivity.this, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils.get().url(Url.BINDADDRESS)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", uuid)
                .addParams("orderId", orderInfoId + "")//订单ID
                .addParams("addressId", addressId + "")//配送地址ID
                .addParams("logisticsRemark", et_remark.getText().toString() + "")
                .build().execute(new Callback() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortToast(LimitOrderDetailActivity.this, "网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Object response) {

            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                if (!isFinishing()) {
                    loading.setBottomLayout();
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                loading.dismiss();
            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String json = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealBindData(json);
                        LogUtil.e("LimitOrderDetail", "getOrderData--" + json);
                    }
                });
                return null;
            }
        });
    }

    /**
     * @Description 处理绑定数据
     */
    private void dealBindData(String json) {
        TrustPayBean trustPayBean = MGson.newGson().fromJson(json, TrustPayBean.class);
        String balanceDue = limitOrderDetailBean.getData().getBalanceDue(); // 余额支付需要 使用  getBalanceDue
        if (balanceDue.contains(",")) {
            balanceDue.replace(",","");
        }
        Log.e("LimitOrderDetail","limitOrderDetailBean.getData().getAmountBalance()-" + limitOrderDetailBean.getData().getBalanceDue());
        Log.e("LimitOrderDetail", "limitOrderDetailBean.getData().getSessionId()-" + limitOrderDetailBean.getData().getSessionId());
        if ("200".equals(trustPayBean.getStatus())) {
            if ("0000".equals(trustPayBean.getData().getRetCode())) {
                toPayOrder();
            }
        } else if ("202".equals(trustPayBean.getStatus())) {
            startActivity(new Intent(LimitOrderDetailActivity.this, LoginActivity.class));
        } else {
            ToastUtils.showShortToast(LimitOrderDetailActivity.this, trustPayBean.getMessage());
        }
    }

    /**
     * @Description 去支付某一场的订单
     */
    private void toPayOrder() {
        String uuid = (String) SPUtils.getParam(LimitOrderDetailActivity.this, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils.get().url(Url.TO_PAY_ORDER)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", uuid)
                .addParams("orderInfoId", orderInfoId + "")//订单ID
                .build().execute(new Callback() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(Object response) {

            }

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                if (!isFinishing()) {
                    loading.setBottomLayout();
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                loading.dismiss();
            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String json = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        payOrderResult(json);
                        LogUtil.e("LimitOrderDetail", "toPayOrder--" + json);
                    }
                });
                return null;
            }
        });
    }

    /**
     * Missing "status", "message", "data", "retCode" or "amount" keys throw JSONException, which
     * is printed and shows nothing. retCode "0000" means settled and reloads the page. "1001"
     * shows a toast. Any other retCode opens LimitPayActivity with the amount, sessionId and
     * payType 2.
     */
    private void payOrderResult(String json){
        try {
            JSONObject jsonObject = new JSONObject(json);
            String status = jsonObject.getString("status");
            String message = jsonObject.getString("message");
            if ("200".equals(status)){
                JSONObject data = jsonObject.getJSONObject("data");
                String retCode = data.getString("retCode");
                if ("0000".equals(retCode)){
                    initData();
                }else if ("1001".equals(retCode)){
                    ToastUtils.showShortToast(LimitOrderDetailActivity.this,"还有正在参拍中的订单");
                }else {
                    String amount = data.getString("amount");
                    Intent intent = new Intent(LimitOrderDetailActivity.this, LimitPayActivity.class);
                    intent.putExtra("payAmount",amount);
                    intent.putExtra("sessionId",limitOrderDetailBean.getData().getSessionId());
                    intent.putExtra("payType",2);
                    startActivity(intent);
                }

            }else {
                ToastUtils.showShortToast(LimitOrderDetailActivity.this,message);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds "sign code amount" with the amount enlarged. For example, ("-", "CNY", "500") reads
     * "- CNY 500".
     */
    private void setPriceText(TextView tv_money, String s, String curCode, String epaiCommisPrice) {
        tv_money.setText(Html.fromHtml(s + " " + "<font color='#333333'>"
                + curCode + " "
                + "</font><font color='#333333'><big>"
                + epaiCommisPrice
                + "<big></font>"));
    }

    /**
     * Reuses one dialog and dismisses it before refilling, so only one copy shows. Each ladder
     * entry adds a line with the rate and its payment deadline. For example, "1.5" becomes the
     * formatted rate plus "%", and any rate of 0 or less reads "无佣金". Without ladder entries the
     * text is empty.
     */
    private void setCommissionDialog() {
        if (commissionDialog == null) {
            commissionDialog = new BaseDialog(LimitOrderDetailActivity.this, R.layout.dialog_up_permissonnotice);
        } else {
            commissionDialog.dismiss();
        }
        StringBuffer stringBuffer = new StringBuffer();
        View view = commissionDialog.getLayoutInstance();
        if (limitOrderDetailBean.getData().getEpaiCommisLadder() != null && limitOrderDetailBean.getData().getEpaiCommisLadder().size() > 0) {
            for (LimitOrderDetailBean.DataEntity.EpaiCommisLadderEntity commisLadderEntity : limitOrderDetailBean.getData().getEpaiCommisLadder()) {
                Double rate = Double.parseDouble(commisLadderEntity.getCommisRate());
                String rateStr = DoubleUtils.getMoneyFormatWithPoint(rate) + "%";
                if (rate <= 0) {
                    rateStr = "无佣金";
                }
                stringBuffer.append(rateStr).append("  " + "付款截止日期:  ").append(commisLadderEntity.getLadderDate()).append("\n");
            }
        }
        ((TextView) view.findViewById(R.id.tv_desc)).setText(stringBuffer.toString());
        ((TextView) view.findViewById(com.example.base.R.id.tv_title)).setText("拍卖佣金");
        TextView ok = view.findViewById(R.id.ok);
        ok.setText("关闭");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                commissionDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // The dialog layout is shared, so the cancel button is hidden and the OK button is
        // relabeled "关闭" to leave a single close action.
        view.findViewById(R.id.cancle).setVisibility(View.GONE);
        commissionDialog.show();
    }

    /**
     * Shared handler for back, customer service and confirm receipt; the click is reported to
     * analytics after the switch for every view routed here.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_custom:
                getCustom();
                break;
            // This id comes from com.velrifen.cangbao.R, matching the binding of tv_confirm above,
            // so the case fires for that view.
            case com.velrifen.cangbao.R.id.tv_confirm://确认收货
                // Opens the confirm-receipt dialog for this order with type 1.
                new DialogConfirmRecipt(LimitOrderDetailActivity.this,orderInfoId,1).showDialog();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * @Description 联系客服
     */
    private void getCustom() {
        String uuid = (String) SPUtils.getParam(LimitOrderDetailActivity.this, LoginActivity.LOGIN_UUID, "");
        int orderInfoId = limitOrderDetailBean.getData().getSessionOrderId();
        // scheduleId 与 channelId(2) 为定值
        new CustomDialog(LimitOrderDetailActivity.this, "YOUR_SCHEDULE_ID","2", "orderInfoId",orderInfoId+"","","").setBottomLayout();
    }

    /**
     * Any result with resultCode 1 is handled, whatever the request code. Setting resultFlag makes
     * the following onResume skip the reload, so the picked address is not replaced by server
     * data. When refreshFlag is 1, no view or addressId is changed, but the flag is still set.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            Log.e("LimitOrderDetail", "extras--"+data.getExtras());
            if(data.getExtras() != null){
                resultFlag = true; //地址绑定成功 返回 无需走 刷新接口
                String personName = data.getExtras().getString("personName");
                String personMobile = data.getExtras().getString("personMobile");
                String receiverAdderss = data.getExtras().getString("receiverAdderss");
                String countryName = data.getExtras().getString("countryName");
                String provinceName = data.getExtras().getString("provinceName");
                String cityName = data.getExtras().getString("cityName");
                String countyName = data.getExtras().getString("countyName");
                int refreshFlag = data.getExtras().getInt("refreshFlag");
                selectedFlag = data.getExtras().getInt("selectedFlag");
                if (refreshFlag != 1){
                    // The full address line joins country, province, city and county with no
                    // separators.
                    tv_province.setText(countryName + provinceName + cityName + countyName);
                    tv_receiveradderss.setText(receiverAdderss);
                    tv_receiveradderss.setText(receiverAdderss);

                    tv_namephone.setText(personName + "  " + personMobile);
                    addressId = data.getExtras().getInt("receiverId");
                    // An empty picked address shows the "add address" row. Any other address shows
                    // the address row and hides the add row.
                    if ("".equals(receiverAdderss)) {
                        rl_addaddress.setVisibility(View.VISIBLE);
                    } else {
                        rl_address.setVisibility(View.VISIBLE);
                        rl_addaddress.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    /**
     * Reloads only for a logged-in user, when not returning from the picker and when selectedFlag
     * is not 1. resultFlag stays true after a picker return until the pay button clears it, so
     * later resumes also skip the reload until then.
     */
    @Override
    public void onResume() {
        super.onResume();
        String uuid = (String) SPUtils.getParam(LimitOrderDetailActivity.this, LoginActivity.LOGIN_UUID, "");
        if (!uuid.isEmpty()) {
            if (!resultFlag){ //未从地址选择返回时 刷新订单详情
                if (selectedFlag != 1){
                    initData();
                }
            }
        }
    }
}
