/*
 * Takes a bank card number and either pays for auction trusts or recharges the balance, depending
 * on the "money" extra. Both paths post the card to the server, copy the returned submit map into
 * a PayOrder, and hand its JSON to MobileSecurePayer, whose result comes back to the handler as an
 * RQF_PAY message. A recharge finishes as soon as the payer reports success. A payment instead
 * asks the user whether it is done and then checks the order with the server. A confirmed payment
 * refreshes the to-be-paid count, posts EventBus events and closes the payment screens. payBean
 * links the steps: dealData stores it and isPay later reads its cash-flow order number from it.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.BankPayBean;
import com.velvotia.epai_android.bean.CheckOrderBean;
import com.velvotia.epai_android.bean.ConfirmPayBean;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.bean.RechargeSucessBean;
import com.velvotia.epai_android.bean.TrustListBean1;
import com.velvotia.epai_android.dialog.DialogErrorCode;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.pay.BaseHelper;
import com.velvotia.epai_android.pay.MobileSecurePayer;
import com.velvotia.epai_android.pay.PayOrder;
import com.velvotia.epai_android.utils.TrustNumberUtils;
import com.velvotia.epai_android.utils.UserUtils;
import com.example.base.Url;
import com.example.base.bean.RechargeAllBean;
import com.example.base.bean.TrustNumberUpdataBean;
import com.example.base.dialog.Loading;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BindCardPayActivity extends BaseActivity {
    private TextView tv_name,next,tv_bankamount;
    private EditText bankCardNumber;
    private String stringName;
    /**
     * This what-code is passed to payNewAuth and is the only case the handler matches, so the two
     * must stay equal.
     */
    public static final int RQF_PAY = 1;
    /**
     * This value has two roles: the literal "pay" selects the payment flow, and any other value is
     * sent unchanged as the recharge orderAmount.
     */
    private String money;
    private String auctionTrustIds,memberMobile;
    /**
     * Set only by dealData on the payment path; isPay reads it, so the order check works only
     * after a payment response has been parsed.
     */
    private ConfirmPayBean payBean;
    /**
     * All three come from intent extras with a default of 0.00 and are used only in dealCheck to
     * decide whether to post RechargeAllBean.
     */
    private double bankSum,amountBalance,amountPayment;
    /**
     * Defaults to 0; a value of 1 suppresses the RechargeAllBean event even when the sums cover
     * the payment.
     */
    private int eventFlag;

    /**
     * The no-argument Handler binds to the thread that creates this activity, so payer results are
     * handled there; msg.obj carries the payer's result string, which is parsed as JSON.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String strRet = (String) msg.obj;

            switch (msg.what) {
                case RQF_PAY: {
                    JSONObject objContent = BaseHelper.string2JSON((String) msg.obj);
                    String result = objContent.optString("ret_code");
                    String ret_msg = objContent.optString("ret_msg");
                    // On ret_code "0000", the payment path only opens the confirmation dialog,
                    // while a recharge posts RechargeSucessBean(1), returns RESULT_OK and
                    // finishes. Any other code shows ret_msg in a toast and keeps the screen open.
                    if ("0000".equals(result)) {
                        if ("pay".equals(money)){
                            isPayDiglog();
                            return;
                        }
                        EventBus.getDefault().post(new RechargeSucessBean(1));
                        ToastUtils.showShortToast(BindCardPayActivity.this,"支付成功");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.showShortToast(BindCardPayActivity.this,"支付失败,"+ret_msg);
                    }


                }
                break;
            }
        }
    };
    /**
     * Both request flows share this dialog: it is created on the first request and reused, then
     * shown in onBefore and dismissed in onAfter.
     */
    private Loading loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindcardpay);
        auctionTrustIds = getIntent().getStringExtra("auctionTrustIds");
        money = getIntent().getStringExtra("money");
        bankSum = getIntent().getDoubleExtra("bankSum", 0.00);
        amountPayment = getIntent().getDoubleExtra("amountPayment", 0.00);
        amountBalance = getIntent().getDoubleExtra("amountBalance", 0.00);
        eventFlag = getIntent().getIntExtra("eventFlag", 0);
        // The logged-in member supplies the name shown on screen and the mobile number sent with a
        // payment request.
        LoginBean.MemberInfo user = UserUtils.getUser(this);
        stringName = user.getMemberName();
        memberMobile = user.getMemberMobile();
        initView();
    }

    private void initView() {
        tv_name = findViewById(R.id.tv_name);
        next = findViewById(R.id.next);
        tv_bankamount = findViewById(R.id.tv_bankamount);
        bankCardNumber = findViewById(R.id.et_bankCardNO);
        tv_name.setText(stringName);
        // The same button starts either flow, depending on whether money is the literal "pay".
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("pay".equals(money)) {
                    Log.e("yrl","支付支付");
                    pay();
                }else {
                    Log.e("yrl","充值充值--" +money);
                    Recharge();
                }
            }
        });

        tv_bankamount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(BindCardPayActivity.this,SupportCardActivity.class));
            }
        });

        // Every edit re-runs checkButton, so the next button is enabled only while the trimmed
        // card text is non-empty.
        bankCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                checkButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 充值
     */
    private void Recharge() {
        // Only trimmed card numbers of 13 to 30 characters go on, both ends included: 12 digits
        // are rejected with a toast, and 16 digits pass.
        if (12 < bankCardNumber.getText().toString().trim().length() && 30 >= bankCardNumber.getText().toString().trim().length()) {
        }else {
            ToastUtils.showShortToast(BindCardPayActivity.this," 请输入正确的银行卡号");
            return;
        }
        // The login UUID is read from saved preferences, with an empty string when none is stored.
        String loginUUID = ((String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, ""));
        // money is sent as the order amount exactly as it came in the intent, together with fixed
        // appId and payChannel values.
        OkHttpUtils.post().url(Url.BANK_PAY)
                .addParams("appId", "20")
                .addParams("loginUUID", loginUUID)
                .addParams("orderAmount", money)
                .addParams("payChannel", "116")
                .addParams("bankCardNum", bankCardNumber.getText().toString().trim())
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        if (loading == null){
                            loading = new Loading(BindCardPayActivity.this);
                        }
                        loading.setBottomLayout();
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        loading.dismiss();
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read on the request's background thread, and dealPayData is
                        // posted to the UI thread because it shows toasts and dialogs and starts
                        // the payer. Returning null leaves onResponse with nothing to do.
                        final String info = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealPayData(info);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // Network failures are logged and told; onAfter still dismisses the loading
                        // dialog.
                        Logger.e("tag",e.getMessage());
                        ToastUtils.showShortToast(BindCardPayActivity.this,"网络异常，请重试");
                    }

                    @Override
                    public void onResponse(Object response) {
                    }
                });
    }

    /**
     * Success here is a status of "0000". Otherwise, a message containing "系统错误" opens an
     * error-code dialog and any other message shows as a toast.
     */
    private void dealPayData(String data) {
        BankPayBean bankPayBean = new Gson().fromJson(data, BankPayBean.class);
        if ("0000".equals(bankPayBean.getStatus())){
            PayOrder payOrder = constructPreCardPayOrder(bankPayBean);
            String strOrder = BaseHelper.toJSONString(payOrder);
            MobileSecurePayer msp = new MobileSecurePayer();
            msp.payNewAuth(strOrder,handler,RQF_PAY,this,false);
        }else {
            if (bankPayBean.getMsg().contains("系统错误")){
                new DialogErrorCode(this,bankPayBean.getMsg()).showDialog();
            }else {
                ToastUtils.showShortToast(BindCardPayActivity.this,bankPayBean.getMsg());
            }
        }
    }
    /**
     * Copies all sixteen submit-map fields, sign included, into the PayOrder unchanged; nothing is
     * computed on the client.
     */
    private PayOrder constructPreCardPayOrder(BankPayBean bankPayBean) {
        // 构建订单信息
        PayOrder order = new PayOrder();
        BankPayBean.SubmitMapBean submitMap = bankPayBean.getSubmitMap();
        order.setBusi_partner(submitMap.getBusi_partner());
        order.setNo_order(submitMap.getNo_order());
        order.setDt_order(submitMap.getDt_order());
        order.setName_goods(submitMap.getName_goods());
        order.setNotify_url(submitMap.getNotify_url());
        order.setSign_type(submitMap.getSign_type());
        order.setValid_order(submitMap.getValid_order());
        order.setUser_id(submitMap.getUser_id());
        order.setId_no(submitMap.getId_no());
        order.setInfo_order(submitMap.getInfo_order());
        order.setAcct_name(submitMap.getAcct_name());
        order.setMoney_order(submitMap.getMoney_order());
        order.setCard_no(submitMap.getCard_no());
        order.setRisk_item(submitMap.getRisk_item());
        order.setOid_partner(submitMap.getOid_partner());
        order.setSign(submitMap.getSign());
        return order;
    }

    private void pay() {
        // Same 13-to-30-character check as in Recharge.
        if (12 < bankCardNumber.getText().toString().trim().length() && 30 >= bankCardNumber.getText().toString().trim().length()) {
        }else {
            ToastUtils.showShortToast(BindCardPayActivity.this," 请输入正确的银行卡号");
            return;
        }
        Log.e("yrl","bankSumbankSum--" + bankSum);
        String loginUUID = ((String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, ""));
        // bankSum is sent through string concatenation, so a bankSum of 100.0 goes out as "100.0";
        // amountBalance and bankCardId are sent empty.
        OkHttpUtils.post().url(Url.ORDERPAYCHANNELPARAM)
                .addHeader("source","android")
                .addHeader("version",Url.VERSION)
                .addParams("auctionTrustIds", auctionTrustIds)
                .addParams("loginUUID", loginUUID)
                .addParams("bankSum", bankSum + "")
                .addParams("amountBalance", "")
                .addParams("channelId", "116")
                .addParams("channelSource", "3")
                .addParams("bankCardId", "")
                .addParams("bankCardNum", bankCardNumber.getText().toString().trim())
                .addParams("memberMobile", memberMobile)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        Log.e("yrl","PAYMENT_VERIFICATION--" + data.length());
                        BindCardPayActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealData(data);
                            }
                        });
                        return null;
                    }
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        if (loading == null){
                            loading = new Loading(BindCardPayActivity.this);
                        }
                        loading.setBottomLayout();
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        loading.dismiss();
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("yrl","toStringtoStringtoString--" + e.toString());
                        ToastUtils.showShortToast(BindCardPayActivity.this,"网络异常，请重试");
                    }

                    @Override
                    public void onResponse(Object response) {
                    }
                });
    }

    /**
     * This endpoint signals success with "200", not the "0000" used by the recharge endpoint. The
     * parsed bean is kept in payBean for the later order check in isPay.
     */
    private void dealData(String data) {
        payBean = MGson.newGson().fromJson(data, ConfirmPayBean.class);
        if ("200".equals(payBean.getStatus())){
            PayOrder payOrder = constructPayOrder(payBean);
            String strOrder = BaseHelper.toJSONString(payOrder);
            MobileSecurePayer msp = new MobileSecurePayer();
            msp.payNewAuth(strOrder,handler,RQF_PAY,this,false);
        }else {
            if (payBean.getMessage().contains("系统错误")){
                new DialogErrorCode(this,payBean.getMessage()).showDialog();
            }else {
                ToastUtils.showShortToast(BindCardPayActivity.this,payBean.getMessage());
            }
        }
    }

    private PayOrder constructPayOrder(ConfirmPayBean payBean) {
        PayOrder order = new PayOrder();

        // For this endpoint the submit map sits under data, and its fields are copied to the
        // PayOrder just as in constructPreCardPayOrder.
        ConfirmPayBean.DataBean.SubmitMapBean submitMap = payBean.getData().getSubmitMap();
        // 构建订单信息
        order.setBusi_partner(submitMap.getBusi_partner());
        order.setNo_order(submitMap.getNo_order());
        order.setDt_order(submitMap.getDt_order());
        order.setName_goods(submitMap.getName_goods());
        order.setNotify_url(submitMap.getNotify_url());
        order.setSign_type(submitMap.getSign_type());
        order.setValid_order(submitMap.getValid_order());
        order.setUser_id(submitMap.getUser_id());
        order.setId_no(submitMap.getId_no());
        order.setInfo_order(submitMap.getInfo_order());
        order.setAcct_name(submitMap.getAcct_name());
        order.setMoney_order(submitMap.getMoney_order());
        order.setCard_no(submitMap.getCard_no());
        order.setRisk_item(submitMap.getRisk_item());
        order.setOid_partner(submitMap.getOid_partner());
        order.setSign(submitMap.getSign());
        return order;
    }

    private void checkButton() {
        // Only emptiness is checked here; the length rule is applied when the button is pressed.
        if (TextUtils.isEmpty(bankCardNumber.getText().toString().trim())) {
            next.setBackgroundResource(R.drawable.login_solid_gray_cc);
            next.setEnabled(false);
        } else {
            next.setBackgroundResource(R.drawable.login_solid_red);
            next.setEnabled(true);
        }
    }

    /**
     * Both answers dismiss the dialog and call isPay, so the server check decides the outcome
     * whatever the user picks. Because the dialog cannot be cancelled, one of the two buttons must
     * be pressed.
     */
    private void isPayDiglog() {
        final MyDialog myDialog = new MyDialog(this, R.layout.dialog_notitle_yes_no);
        View inflate = myDialog.getRootView();
        TextView tv_info = (TextView) inflate.findViewById(R.id.tv_info);
        TextView tv_no = (TextView) inflate.findViewById(R.id.tv_no);
        TextView tv_yes = (TextView) inflate.findViewById(R.id.tv_yes);
        tv_info.setText("是否已完成支付？");
        tv_no.setText("未完成");
        tv_yes.setText("已完成");
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                isPay();
            }
        });
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                isPay();
            }
        });
        myDialog.setBottomLayout();
        myDialog.setCancelable(false);
    }

    private void isPay(){
        // No loading dialog is shown here; on a network failure the user is told.
        OkHttpUtils.post().url(Url.CHECKORDER)
                .addHeader("source","android")
                .addHeader("version",Url.VERSION)
                .addParams("prjoOrderNum", payBean.getData().getCashFlowOrderNo())
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        Log.e("yrl","CHECKORDER--" + data);
                        BindCardPayActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealCheck(data);
                            }
                        });
                        return null;
                    }
                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("yrl","toStringtoStringtoString--" + e.toString());
                        ToastUtils.showShortToast(BindCardPayActivity.this,"网络异常，请重试");
                    }
                    @Override
                    public void onResponse(Object response) {

                    }
                });

    }

    /**
     * A result of "0000" confirms the payment. For example, with bankSum 50, amountBalance 30 and
     * amountPayment 80, the sum 80 is not less than 80, so RechargeAllBean is posted unless
     * eventFlag is 1; with amountPayment 100 it is not. The static ConfirmPaymentActivity and
     * PayWayActivity instances are then finished if they are set, and so is this activity. Any
     * other result shows a toast and keeps the screen open.
     */
    private void dealCheck(String data) {
        CheckOrderBean checkOrderBean = MGson.newGson().fromJson(data, CheckOrderBean.class);
        if ("0000".equals(checkOrderBean.getData().getResult())) {
            ToastUtils.showShortToast(this,"支付成功");
            getTrustNumber();
            EventBus.getDefault().post(new RechargeSucessBean(0));
            if (bankSum + amountBalance >= amountPayment && eventFlag != 1) {
                EventBus.getDefault().post(new RechargeAllBean());
            }
            if (ConfirmPaymentActivity.confirmPaymentActivity != null) {
                ConfirmPaymentActivity.confirmPaymentActivity.finish();
            }
            if (PayWayActivity.payWayActivity != null) {
                PayWayActivity.payWayActivity.finish();
            }
            finish();
        }else {
            ToastUtils.showShortToast(this,"支付处理中，请勿重复支付");
        }
    }

    //获取待支付数量接口
    private void getTrustNumber(){
        // Runs as a GET request, and its failures are ignored, so a missed refresh leaves the
        // stored count unchanged.
        String loginUUID = ((String)SPUtils.getParam(this,LoginActivity.LOGIN_UUID,""));
        OkHttpUtils.get().url(Url.TRUST_LIST1)
                .addHeader("source","android")
                .addHeader("version",Url.VERSION)
                .addParams("loginUUID",loginUUID)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String string = response.body().string();
                        BindCardPayActivity.this.runOnUiThread(new Runnable() {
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
     * The response is parsed with fastjson, the to-be-paid count is stored through
     * TrustNumberUtils, and then TrustNumberUpdataBean is posted so that subscribers re-read the
     * new count.
     */
    private void dealTrustNumberData(String string){
        TrustListBean1 trustListBean = JSON.parseObject(string,TrustListBean1.class);
        TrustNumberUtils.setTrustNumber(this,trustListBean.getData().getToBePaidNum());
        EventBus.getDefault().post(new TrustNumberUpdataBean());
    }
}
