/*
 * Recharge screen: the user types an amount, picks quick bank-card pay or WeChat Pay, and the
 * activity asks the server for a signed order, then hands it to the matching payment SDK. onCreate
 * loads the user's bank cards, whose first entry becomes the default card, and installs a text
 * watcher that keeps the typed amount (chongMoney) and the projected balance in step. Pressing
 * next reads wechatFlag to choose the card-order request or the WeChat-order request. Every
 * network callback parses off the UI thread and forwards the body with runOnUiThread, and all
 * three requests share one Loading dialog. The card path reports its result through a Handler
 * message.
 */
package com.velvotia.epai_android.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.velvotia.epai_android.CashierInputFilter;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.BankPayBean;
import com.velvotia.epai_android.bean.RechargePay;
import com.velvotia.epai_android.bean.RechargeSucessBean;
import com.velvotia.epai_android.bean.WxOderBean;
import com.velvotia.epai_android.dialog.DialogErrorCode;
import com.velvotia.epai_android.dialog.DialogRechargePay;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.dialog.OnRechargeClickListener;
import com.velvotia.epai_android.pay.BaseHelper;
import com.velvotia.epai_android.pay.MobileSecurePayer;
import com.velvotia.epai_android.pay.PayOrder;
import com.velvotia.epai_android.viewA.view.OffLineChooseActivity;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.DoubleUtils;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Expects intent extras "money" (current balance), and optionally "rechargeAndPay", "toMoney" and
 * "total"; the activity finishes itself after a successful card payment or after handing an order
 * to WeChat.
 */
public class RechargeActivity extends BaseActivity {


    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.get_crash)
    EditText getCrash;
    @BindView(R.id.rechare_after)
    TextView rechareAfter;
    @BindView(R.id.tv_max)
    TextView tv_max;
    private final String TAG = RechargeActivity.class.getSimpleName();

    /**
     * Current balance parsed from the "money" extra; stays 0.0 when the extra is absent, so the
     * projected balance then equals the typed amount.
     */
    private double balance = 0.0;
    /**
     * Raw balance text, shown unformatted in the after-recharge field whenever the input is empty
     * or zero.
     */
    private String money;
    /**
     * One Loading dialog reused by all three requests; it is created lazily in whichever onBefore
     * runs first and dismissed in onAfter.
     */
    private Loading loading;
    /**
     * The what code MobileSecurePayer uses for its result message, and the only case the handler
     * reacts to.
     */
    public static final int RQF_PAY = 1;
    @BindView(R.id.changeCard)
    TextView changeCard;
    @BindView(R.id.offline)
    TextView offline;
    /**
     * Card list handed to the card-picker dialog; dealCard refills it in place and always appends
     * one blank entry at the end.
     */
    private List<RechargePay.BankCardListBean> bankCardList = new ArrayList<>();

    /**
     * The list exactly as the server returned it, before the blank entry is appended.
     */
    private List<RechargePay.BankCardListBean> bankCardList1;
    /**
     * Card id sent with the quick-pay order; 0 until dealCard preselects the first card or the
     * user picks one in the dialog.
     */
    private int bankCardId = 0;
    @BindView(R.id.bankinfo)
    TextView bankinfo;
    private String toMsoney;

    private String rechargeAndPay;
    private String total;
    /**
     * Amount actually sent to the server; only the text watcher writes it, capped at 500000.
     */
    private double chongMoney;
    private double rechargeMoney;
    private String rechargeNo;
    private boolean isRecharge = false;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.cb_wechatpay)
    CheckBox cb_wechatpay;
    @BindView(R.id.cb_fastpay)
    CheckBox cb_fastpay;
    @BindView(R.id.rl_fastpay)
    RelativeLayout rl_fastpay;
    @BindView(R.id.rl_wechatpay)
    RelativeLayout rl_wechatpay;
    /**
     * 0 selects quick bank-card pay, 1 selects WeChat Pay; set by the checkboxes and their rows,
     * and read when next is pressed.
     */
    private int wechatFlag = 0;
    /**
     * WeChat SDK handle; it must be registered before dealWxOrder calls sendReq on it.
     */
    private IWXAPI wxapi;

    /**
     * ButterKnife must bind the views before initData touches them, and the card request starts
     * here so the default card is usually shown before the user presses next.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        initData();
        getCardInfo();//先获取银行卡列表
        initListener();
    }

    /**
     * Reads the intent extras, parses the balance and either prefills the amount
     * (recharge-and-pay) or shows the current balance.
     */
    private void initData() {
        cb_fastpay.setChecked(true);
        InputFilter[] filter = {new CashierInputFilter()};
        // CashierInputFilter restricts what can be typed, so the watcher can parse the text with
        // Double.parseDouble.
        getCrash.setFilters(filter);
        money = getIntent().getStringExtra("money");
        toMsoney = getIntent().getStringExtra("toMoney");
        rechargeAndPay = getIntent().getStringExtra("rechargeAndPay");
        total = getIntent().getStringExtra("total");
        // The watcher has to be in place before the prefill below, so that setText fires it and
        // sets chongMoney and the projected balance.
        initListener();
        if (money != null) {
            balance = Double.parseDouble(money);
        }
        // In recharge-and-pay mode the amount to pay comes in from the caller and is written into
        // the field.
        if ("1".equals(rechargeAndPay)) {//充值并支付，预填充值金额
            getCrash.setText(toMsoney);//设置充值的金额
            getCrash.setSelection(getCrash.getText().toString().trim().length());
            // Enabling next here still happens if the prefilled text was empty and the watcher had
            // disabled it.
            next.setEnabled(true);
            next.setBackgroundResource(R.drawable.login_solid_red);

        } else {//普通充值
            rechareAfter.setText(DoubleUtils.getMoneyFormatWithPoint(balance));
        }
    }

    private void initListener() {
        getCrash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            // Recomputes chongMoney and the projected balance on every edit; empty or zero input
            // disables next.
            @Override
            public void onTextChanged(CharSequence chars, int start, int before, int count) {
                //输入框为空时禁用下一步，充值后金额显示当前余额
                if (TextUtils.isEmpty(chars)) {
                    next.setEnabled(false);
                    next.setBackgroundResource(R.drawable.login_solid_gray_ee);
                    rechareAfter.setText(money);
                    return;
                }
                //取出输入的充值金额
                double num = Double.parseDouble(chars.toString().trim());
                // Input such as "0" or "0.00" parses to 0 and is treated like empty input.
                if (num == 0) {
                    next.setEnabled(false);
                    next.setBackgroundResource(R.drawable.login_solid_gray_ee);
                    rechareAfter.setText(money);
                    return;
                }

                // Example: typing 600000 makes setText("500000") fire this watcher again; the
                // nested pass enables next and shows 500000 plus balance, then the outer pass goes
                // on with num = 500000 and ends in the same state.
                if (num > 500000) {//单笔充值金额不超过50万
                    next.setEnabled(false);
                    next.setBackgroundResource(R.drawable.login_solid_gray_ee);
                    getCrash.setText("500000");
                    getCrash.setSelection(getCrash.getText().toString().trim().length());
                    ToastUtils.showLongToast(RechargeActivity.this, "单笔充值金额不超过50万");
                    num = 500000;
                }
                // With balance 120.5 and input 100, chongMoney is 100.0 and the after-recharge
                // field shows the formatted 220.5.
                chongMoney = num;
                rechareAfter.setText(DoubleUtils.getMoneyFormatWithPoint(num +balance));
                next.setEnabled(true);
                next.setBackgroundResource(R.drawable.login_solid_red);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Each checkbox and its surrounding row run the same branch, so exactly one of the two pay
     * methods stays checked and wechatFlag matches it.
     */
    @OnClick({R.id.offline, R.id.changeCard, R.id.next, R.id.tv_max, R.id.rl_fastpay, R.id.rl_wechatpay, R.id.cb_fastpay, R.id.cb_wechatpay})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {

            case R.id.next:
                // Quick pay goes straight to the server order; WeChat first checks that the app is
                // installed, otherwise it shows the download dialog and sends no request.
                if (wechatFlag == 0) {
                    getPayInfo();
                } else if (wechatFlag == 1) {
                    boolean installAPP = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);
                    if (!installAPP) {//如果未安装
                        showLowDialog();
                        return;
                    }
                    getWechatPayOrder();
                }
                break;

            case R.id.tv_max://充值额度说明
                intent = new Intent(RechargeActivity.this, WebViewActivity.class);
                intent.putExtra("toUrl", Url.WECHATMAX);
                startActivity(intent);
                break;
            case R.id.changeCard:
                //更换银行卡
                String money2 = getCrash.getText().toString().trim();
                // The picker needs an amount, so an empty field only shows a toast.
                if (getCrash.getText().toString().trim().length() == 0) {
                    ToastUtils.showLongToast(getApplicationContext(), "请输入充值金额");
                } else {
                    double chargMoney = Double.parseDouble(money2);
                    // The dialog gets the list including its trailing blank entry; picking a card
                    // updates the label and bankCardId, and getPayInfo sends that id.
                    DialogRechargePay dialogCard = new DialogRechargePay(this, bankCardList, chargMoney);
                    dialogCard.showDialog(new OnRechargeClickListener() {
                        @Override
                        public void onClick(RechargePay.BankCardListBean bankCard) {
                            bankinfo.setVisibility(View.VISIBLE);
                            bankinfo.setText(bankCard.getCardChName() + "(" + bankCard.getCardLastNum() + ")" + "本次最高可充" + bankCard.getSingleAmont());
                            //银行卡id
                            bankCardId = bankCard.getMemBankCardId();

                        }
                    });
                }
                break;

            case R.id.offline:
                intent = new Intent(RechargeActivity.this, OffLineChooseActivity.class);
                startActivity(intent);
                break;
            //微信支付
            case R.id.cb_wechatpay:
                cb_wechatpay.setChecked(true);
                cb_fastpay.setChecked(false);
                wechatFlag = 1;
                break;
            case R.id.rl_wechatpay:
                cb_wechatpay.setChecked(true);
                cb_fastpay.setChecked(false);
                wechatFlag = 1;
                break;
            //快捷支付
            case R.id.cb_fastpay:
                cb_fastpay.setChecked(true);
                cb_wechatpay.setChecked(false);
                wechatFlag = 0;
                break;
            case R.id.rl_fastpay:
                cb_fastpay.setChecked(true);
                cb_wechatpay.setChecked(false);
                wechatFlag = 0;
                break;
        }
    }

    /**
     * 请求微信预付订单
     */

    private void getWechatPayOrder() {

        String loginUUID = (String) SPUtils.getParam(RechargeActivity.this, LoginActivity.LOGIN_UUID, "");
        Log.e("yrl", "orderAmount-" + chongMoney);
        // chongMoney + "" gives the double's string form, so 100 is sent as "100.0".
        OkHttpUtils.post().url(Url.WXPAY)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("appId", "20")
                .addParams("loginUUID", loginUUID)
                .addParams("orderAmount", chongMoney + "")
                .build()
                .execute(new Callback() {
            // The same Loading instance serves every request, which is why it is created only when
            // still null.
            @Override
            public void onBefore(Request request) {
                if (loading == null) {
                    loading = new Loading(RechargeActivity.this);
                }
                loading.setBottomLayout();
            }

            @Override
            public void onAfter() {
                loading.dismiss();
            }

            // The body is read here and handed to the UI thread because dealWxOrder touches views
            // and the WeChat API; returning null leaves onResponse with nothing to do.
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                String info = response.body().string();
                Log.e("yrl", "Url.WXPAY--" + Url.WXPAY);
                Log.e("yrl", "getWechatPayOrder--" + info);
                final String finalPayinfo = info;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealWxOrder(finalPayinfo);
                    }
                });
                return null;
            }

            @Override
            public void onError(Request request, final Exception e) {
                showNetError(e);
            }

            @Override
            public void onResponse(Object o) {

            }
        });
    }

    /**
     * Turns the server's WeChat prepay response into a PayReq and sends it to the WeChat app.
     */
    private void dealWxOrder(String s) {

        Gson gson = new Gson();
        WxOderBean wxOderBean;
        try {
            // Malformed JSON yields a null bean, and the method then does nothing at all.
            wxOderBean = JSON.parseObject(s, WxOderBean.class);
        } catch (RuntimeException e) {
            wxOderBean = null;
        }
        // Any status other than "200" shows the server message when a bean exists.
        if (wxOderBean == null || !"200".equals(wxOderBean.getStatus())) {
            if (wxOderBean != null) {
                Toast.makeText(RechargeActivity.this, wxOderBean.getMessage(), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Every PayReq field is copied from data.submitMap, including the server-made sign, so
            // the request is sent exactly as the server signed it.
            PayReq req = new PayReq();
            req.appId = wxOderBean.getData().getSubmitMap().getAppid();
            req.partnerId = wxOderBean.getData().getSubmitMap().getPartnerid();
            req.prepayId = wxOderBean.getData().getSubmitMap().getPrepayid();
            req.packageValue = wxOderBean.getData().getSubmitMap().getPackageX();
            req.nonceStr = wxOderBean.getData().getSubmitMap().getNoncestr();
            req.timeStamp = wxOderBean.getData().getSubmitMap().getTimestamp();
            req.sign = wxOderBean.getData().getSubmitMap().getSign();
            wxapi.sendReq(req);
            // The screen closes as soon as the request is handed to WeChat; it does not wait here
            // for the payment result.
            finish();

        }
    }

    /**
     * Receives the quick-pay result from MobileSecurePayer, which gets this handler and RQF_PAY in
     * dealPayData.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                case RQF_PAY: {
                    // msg.obj is the SDK's result string; ret_code and ret_msg are read with
                    // optString, so missing keys come back as empty strings.
                    String strRet = (String) msg.obj;
                    JSONObject objContent = BaseHelper.string2JSON(strRet);

                    String retCode = objContent.optString("ret_code");
                    String retMsg = objContent.optString("ret_msg");

                    // "0000" is success: the result is set to RESULT_OK, a RechargeSucessBean(0)
                    // is posted for subscribers and the screen closes. Any other code only shows a
                    // toast with ret_msg and leaves the screen open for a retry.
                    if ("0000".equals(retCode)) {
                        ToastUtils.showShortToast(RechargeActivity.this, "支付成功");
                        setResult(Activity.RESULT_OK);
                        //支付成功之后通知并直接关闭充值页面
                        EventBus.getDefault().post(new RechargeSucessBean(0));
                        finish();

                    } else {
                        ToastUtils.showShortToast(RechargeActivity.this, "支付失败," + retMsg);

                    }
                }
                break;
            }
        }
    };

    /**
     * 处理快捷支付下单结果
     */
    private void dealPayData(String info) {
        // Parses the quick-pay order response; on status "0000" its submitMap becomes a PayOrder
        // that is serialized to JSON and passed to MobileSecurePayer.payNewAuth along with the
        // handler and RQF_PAY.
        Gson gson = new Gson();
        BankPayBean bankPayBean = gson.fromJson(info, BankPayBean.class);

        if ("0000".equals(bankPayBean.getStatus())) {
            String orderInfo = BaseHelper.toJSONString(constructPreCardPayOrder(bankPayBean));
            MobileSecurePayer msp = new MobileSecurePayer();
            msp.payNewAuth(orderInfo, handler, RQF_PAY, RechargeActivity.this, false);
        } else {
            //其他错误
            if (bankPayBean.getMsg().contains("系统错误")) {
                new DialogErrorCode(RechargeActivity.this, bankPayBean.getMsg()).showDialog();
            } else {
                ToastUtils.showShortToast(RechargeActivity.this, bankPayBean.getMsg());
            }
        }

    }

    /**
     * 构造首次快捷支付订单
     */
    private PayOrder constructPreCardPayOrder(BankPayBean bean) {
        // Copies every order field from the server's submitMap, including card number, info_order
        // and sign; nothing is signed on the device.
        PayOrder order = new PayOrder();
        BankPayBean.SubmitMapBean submitMap = bean.getSubmitMap();
        order.setBusi_partner(submitMap.getBusi_partner());
        order.setNo_order(submitMap.getNo_order());
        order.setDt_order(submitMap.getDt_order());
        order.setName_goods(submitMap.getName_goods());
        order.setNotify_url(submitMap.getNotify_url());
        order.setSign_type(submitMap.getSign_type());
        order.setValid_order(submitMap.getValid_order());
        order.setUser_id(submitMap.getUser_id());
        order.setId_no(submitMap.getId_no());
        order.setAcct_name(submitMap.getAcct_name());
        order.setMoney_order(submitMap.getMoney_order());
        order.setInfo_order(submitMap.getInfo_order());
        order.setCard_no(submitMap.getCard_no());
        order.setRisk_item(submitMap.getRisk_item());
        order.setOid_partner(submitMap.getOid_partner());
        order.setSign(submitMap.getSign());
        return order;
    }

    /**
     * 构造快捷支付订单
     */
    private PayOrder constructGesturePayOrder(BankPayBean bean) {
        // Builds the same order as constructPreCardPayOrder, but without info_order and card_no,
        // and with flag_modify set to "1".
        PayOrder order = new PayOrder();
        BankPayBean.SubmitMapBean submitMap = bean.getSubmitMap();
        order.setBusi_partner(submitMap.getBusi_partner());
        order.setNo_order(submitMap.getNo_order());
        order.setDt_order(submitMap.getDt_order());
        order.setName_goods(submitMap.getName_goods());
        order.setNotify_url(submitMap.getNotify_url());
        order.setSign_type(submitMap.getSign_type());
        order.setValid_order(submitMap.getValid_order());
        order.setUser_id(submitMap.getUser_id());
        order.setId_no(submitMap.getId_no());
        order.setAcct_name(submitMap.getAcct_name());
        order.setMoney_order(submitMap.getMoney_order());
        order.setRisk_item(submitMap.getRisk_item());
        order.setFlag_modify("1");//修改标识
        order.setOid_partner(submitMap.getOid_partner());
        // The parameters are sorted before the server-provided sign is set, so the sign is not
        // part of the sorted fields.
        BaseHelper.sortParam(order);
        order.setSign(submitMap.getSign());//设置签名
        return order;
    }


    /**
     * Requests a signed quick-pay order for chongMoney on bankCardId; the result goes to
     * dealPayData on the UI thread.
     */
    private void getPayInfo() {
        String loginUUID = (String) SPUtils.getParam(RechargeActivity.this, LoginActivity.LOGIN_UUID, "");
        // bankCardId is sent as-is, so it is "0" when the user has no bound card and none was
        // picked.
        OkHttpUtils.post().url(Url.BANK_PAY)
                .addParams("appId", "20")
                .addParams("loginUUID", loginUUID)
                .addParams("orderAmount", chongMoney + "")
                .addParams("payChannel", "116")
                .addParams("bankCardId", bankCardId + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        if (loading == null) {
                            loading = new Loading(RechargeActivity.this);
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
                        String info = response.body().string();
                        final String finalPayinfo = info;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealPayData(finalPayinfo);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, final Exception e) {
                        showNetError(e);
                    }

                    @Override
                    public void onResponse(Object o) {

                    }
                });

    }


    /**
     * 获取银行卡
     */
    public void getCardInfo() {
        // Without a stored login UUID no request is made, and the card list stays empty.
        String loginUUID = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        if (TextUtils.isEmpty(loginUUID)) {
            ToastUtils.showLongToast(RechargeActivity.this, "没有登录");
            return;
        }
        OkHttpUtils.post().url(Url.RECHARGE_CARD)
                .addParams("loginUUID", loginUUID)
                .addParams("channelInfoType", "7")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        if (loading == null) {
                            loading = new Loading(RechargeActivity.this);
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
                        String info = response.body().string();
                        Log.e("yrl", "info--");
                        final String finalPayinfo = info;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealCard(finalPayinfo);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // Errors here are only logged, with no toast and no retry, so the card
                        // label simply stays hidden.
                        Logger.e(TAG, e.getMessage());
                    }

                    @Override
                    public void onResponse(Object o) {

                    }
                });

    }

    /**
     * Refills bankCardList from the server response and shows the first card as the default.
     */
    private void dealCard(String payinfo) {
        Gson gson = new Gson();
        RechargePay rechargePay = gson.fromJson(payinfo, RechargePay.class);
        bankCardList1 = rechargePay.getBankCardList();
        bankCardList.clear();
        bankCardList.addAll(bankCardList1);
        // The first card returned becomes the default: its name, last digits and single-payment
        // limit go into the label, and its id into bankCardId.
        if (bankCardList.size() > 0) {
            RechargePay.BankCardListBean cardListBean = bankCardList.get(0);
            bankinfo.setVisibility(View.VISIBLE);
            bankinfo.setText(cardListBean.getCardChName() + "(" + cardListBean.getCardLastNum() + ") " + "本次最高可充" + cardListBean.getSingleAmont());
            bankCardId = cardListBean.getMemBankCardId();

        } else {
            // With no cards, the change-card link is relabelled to prompt binding a card.
            changeCard.setText("去绑卡");
        }

        // A blank entry is always appended after the real cards, so the list handed to the picker
        // dialog is never empty.
        bankCardList.add(new RechargePay.BankCardListBean());
        // After the append, a size above 1 means at least one real card: 2 cards give a list of 3
        // with index 0 marked chosen, while 0 cards give a single blank entry with nothing marked.
        if (bankCardList.size() > 1) {
            bankCardList.get(0).setChoose(true);
        }
    }

    /**
     * 显示未安装微信或版本过低弹窗
     */
    private void showLowDialog() {
        // Dialog for when WeChat is missing: confirm opens the WeChat web page in a browser,
        // cancel just closes the dialog.
        final MyDialog dialog = new MyDialog(this, R.layout.dialog_normal);
        View view = dialog.getRootView();
        TextView tv_title = view.findViewById(com.example.base.R.id.tv_title);
        TextView tv_info = view.findViewById(R.id.tv_info);
        TextView ok = view.findViewById(R.id.ok);
        TextView cancle = view.findViewById(R.id.cancle);
        cancle.setVisibility(View.VISIBLE);
        tv_title.setText("温馨提示");
        ok.setText("去下载");
        cancle.setText("取消");

        tv_info.setText("您尚未安装微信或者微信版本过低，建议升级至最新版后重试");
        dialog.setBottomLayout();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri uri = Uri.parse("https://weixin.qq.com");
                    intent.setData(uri);
                    // If only the system chooser would handle the link, the intent is pinned to
                    // the stock browser instead.
                    if (!hasPreferredApplication(RechargeActivity.this, intent)) {
                        // No default handler exists, so the intent is pinned to the stock browser
                        // when it is present instead of showing a chooser.
                        intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                        // When that browser component cannot be resolved, clearing the component
                        // lets the system pick a handler normally.
                        if (intent.resolveActivity(getPackageManager()) == null) {
                            intent.setComponent(null);
                        }
                    }
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The activity finishes whether or not startActivity succeeded.
                    RechargeActivity.this.finish();
                }
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Returns true when the activity that resolves the intent belongs to a package other than
     * "android", which is the package of the system chooser shown when there is no default.
     */
    public boolean hasPreferredApplication(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        ResolveInfo info = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return !info.activityInfo.packageName.equals("android");
    }

    /**
     * Picks a toast by matching the exception's text: unknown host means no network, socket
     * timeout means timed out; any other error shows nothing. The toasts run on the UI thread.
     */
    private void showNetError(final Exception e) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (e.toString().contains("UnknownHostException")) {
                    ToastUtils.showShortToast(RechargeActivity.this, "网络出错，请检查您的网路");
                } else if (e.toString().contains("SocketTimeoutException")) {
                    ToastUtils.showShortToast(RechargeActivity.this, "网络连接超时，请稍后再试");
                }
            }
        });
    }
}
