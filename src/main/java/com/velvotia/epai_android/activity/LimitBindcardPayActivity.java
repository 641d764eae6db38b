/*
 * Takes a bank card number and starts a card payment for an item's session. onCreate reads the
 * logged-in user, plus the session, pay type and amount from the intent. Typing a number enables
 * the next button, and pressing it posts the payment request with fixed channel parameters. A
 * reply with status "200" is copied into a PayOrder, serialised to JSON and handed to
 * MobileSecurePayer, which reports back through handler with RQF_PAY. On the success code the
 * handler posts a RechargeSucessBean; otherwise it opens LimitPayResultActivity with the returned
 * message. Both paths close this screen.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.LimitPayParamBean;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.bean.RechargeSucessBean;
import com.velvotia.epai_android.dialog.DialogErrorCode;
import com.velvotia.epai_android.pay.BaseHelper;
import com.velvotia.epai_android.pay.MobileSecurePayer;
import com.velvotia.epai_android.pay.PayOrder;
import com.velvotia.epai_android.utils.UserUtils;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LimitBindcardPayActivity extends BaseActivity {

    private TextView tv_name;
    private Button next;
    private TextView tv_bankamount;
    private EditText bankCardNumber;
    /**
     * Read from shared preferences at startup, with an empty string as the default when nothing is
     * stored.
     */
    private String loginUUid;
    private String stringName;
    private String memberMobile;
    private int itemId;
    private int sessionId;
    private int payType;
    /**
     * Taken as a string extra and sent as is. If the extra is missing, the +"" in pay() turns it
     * into the text "null".
     */
    private String channelPayAmount;
    /**
     * The what code passed to payNewAuth, so that handleMessage can pick out the payment result.
     */
    public static final int RQF_PAY = 1;
    /**
     * Created on the first request and then reused for later taps.
     */
    private Loading loading;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates the activity, the
     * main thread. So handleMessage, which calls finish and startActivity, runs on the UI thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String strRet = (String) msg.obj;
            switch (msg.what) {
                case RQF_PAY:
                    JSONObject objContent = BaseHelper.string2JSON((String) msg.obj);
                    // optString returns an empty string when a key is absent, so a reply without
                    // ret_code falls into the else branch.
                    String retCode = objContent.optString("ret_code");
                    String retMsg = objContent.optString("ret_msg");

                    // 成功
                    if ("0000".equals(retCode)) {
                        // Listeners registered on the default EventBus receive this event before
                        // the screen closes.
                        EventBus.getDefault().post(new RechargeSucessBean(0));
                        finish();
                    }
                    // 支付中/已受理/失败：
                    else {
                        Intent intent = new Intent(LimitBindcardPayActivity.this,LimitPayResultActivity.class);
                        // The result screen receives payFlag 2 together with the gateway's ret_msg
                        // text.
                        intent.putExtra("payFlag",2);
                        intent.putExtra("msg",retMsg);
                        startActivity(intent);
                        finish();
                    }
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindcardpay);
        // The user's name fills the card-holder field, and the mobile number is later sent with
        // the payment.
        LoginBean.MemberInfo user = UserUtils.getUser(this);
        loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        stringName = user.getMemberName();
        memberMobile = user.getMemberMobile();
        // Each missing int extra defaults to 0, and that 0 is sent as is in the request.
        itemId =getIntent().getIntExtra("itemId",0);
        sessionId = getIntent().getIntExtra("sessionId",0);
        payType = getIntent().getIntExtra("payType",0);
        channelPayAmount = getIntent().getStringExtra("channelPayAmount");
        initView();

    }

    private void initView() {
        tv_name = findViewById(R.id.tv_name);
        next = findViewById(R.id.next);
        tv_bankamount = findViewById(R.id.tv_bankamount);
        bankCardNumber = findViewById(R.id.bankCardNumber);
        tv_name.setText(stringName);
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_bankamount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the list of supported cards; no result is read back from it.
                startActivity(new Intent(LimitBindcardPayActivity.this, SupportCardActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bankCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so the button's state and color follow the trimmed input as
                // it changes.
                checkButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void pay() {
        // Accepts trimmed lengths from 13 to 30 inclusive: 12 characters is rejected, 13 passes
        // and 31 is rejected. Anything else gets a toast and sends no request.
        if (12 < bankCardNumber.getText().toString().trim().length() && 30 >= bankCardNumber.getText().toString().trim().length()) {
            // A card payment sends balancePayAmount 0 and bankCardId 0 along with the typed
            // number. channelId and channelSource are fixed literals.
            OkHttpUtils.post().url(Url.GOODSPAY).addHeader("source", "android").addHeader("version", Url.VERSION)
                    .addParams("depositType", "1")
                    .addParams("sessionId",sessionId + "")
                    .addParams("payType", payType+"")
                    .addParams("channelPayAmount", channelPayAmount+"")
                    .addParams("balancePayAmount","0")
                    .addParams("loginUUID", loginUUid)
                    .addParams("channelId", "116")
                    .addParams("channelSource", "3")
                    .addParams("bankCardId", "0")
                    .addParams("bankCardNum", bankCardNumber.getText().toString().trim())
                    .addParams("memberMobile", memberMobile + "")
                    .build().execute(new Callback() {
                @Override
                public Object parseNetworkResponse(Response response) throws IOException {
                    // The body is read on the worker thread and handed to dealPayData on the UI
                    // thread, because dealPayData shows dialogs and toasts.
                    final String data = response.body().string();
                    // Only the length of the reply is logged, not its content.
                    Log.e("yrl", "PAYMENT_VERIFICATION--" + data.length());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dealPayData(data);
                        }
                    });
                    return null;
                }

                @Override
                public void onBefore(Request request) {
                    super.onBefore(request);
                    if (loading == null) {
                        loading = new Loading(LimitBindcardPayActivity.this);
                    }
                    loading.setBottomLayout();
                }

                @Override
                public void onAfter() {
                    super.onAfter();
                    // loading was created or reused in onBefore, so it is set by the time this
                    // runs.
                    loading.dismiss();
                }

                @Override
                public void onError(Request request, Exception e) {
                    Log.e("yrl", "toStringtoStringtoString--" + e.toString());
                    ToastUtils.showShortToast(LimitBindcardPayActivity.this, "网络异常，请稍后重试");
                }

                @Override
                public void onResponse(Object response) {

                }
            });
        } else {
            ToastUtils.showShortToast(this, " 请输入正确的银行卡号");
        }
    }

    private void dealPayData(String data) {
        // The status field decides the path: "200" builds and submits the order, and any other
        // value shows an error.
        LimitPayParamBean limitPayParamBean = MGson.newGson().fromJson(data, LimitPayParamBean.class);
        if ("200".equals(limitPayParamBean.getStatus())) {
            PayOrder payOrder = constructPayOrder(limitPayParamBean);
            String strOrder = BaseHelper.toJSONString(payOrder);
            MobileSecurePayer msp = new MobileSecurePayer();
            // Passing handler and RQF_PAY routes the payer's outcome back to handleMessage as a
            // message.
            msp.payNewAuth(strOrder, handler, RQF_PAY, LimitBindcardPayActivity.this, false);
        } else {
            // A message that contains the system-error text opens an error dialog showing the full
            // message. Any other failure shows a generic toast asking the user to check the card
            // number.
            if (limitPayParamBean.getMessage().contains("系统错误")) {
                DialogErrorCode dialog = new DialogErrorCode(LimitBindcardPayActivity.this, limitPayParamBean.getMessage());
                dialog.showDialog();
            }else {
                ToastUtils.showShortToast(LimitBindcardPayActivity.this,"绑卡支付失败，请校验卡号");
            }

        }

    }
    private void checkButton() {
        // Only emptiness is checked here. The length rule is applied when the button is pressed,
        // in pay().
        if (TextUtils.isEmpty(bankCardNumber.getText().toString().trim())) {
            next.setBackgroundResource(R.drawable.login_solid_gray_cc);
            next.setEnabled(false);
        } else {
            next.setBackgroundResource(R.drawable.login_solid_red);
            next.setEnabled(true);
        }
    }


    /**
     * Copies every field of the server's submitMap into a PayOrder one to one, including the sign
     * the server produced, so the order reaches the payer with that signature unchanged.
     */
    private PayOrder constructPayOrder(LimitPayParamBean limitPayParamBean) {
        PayOrder order = new PayOrder();
        LimitPayParamBean.DataBean.SubmitMapBean submitMap = limitPayParamBean.getData().getSubmitMap();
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
}
