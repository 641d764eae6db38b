/*
 * Shows a payment screen for an amount passed in the intent and lets the user pay it from account
 * balance, WeChat, Alipay or a saved bank card. initData posts the amount to the limit-pay list
 * endpoint, and dealData uses the reply to enable rows and preselect a channel, recording
 * channelId and how the amount splits between channelPayAmount and balancePayAmount. Tapping
 * confirm calls pay(). The order number that YEEPayModel returns is routed by channelId to a token
 * request, and further LiveData observers launch the external app or the card-code screen. When
 * the user comes back, onResume, the confirm dialog and EventBus events trigger order checks.
 * Their result opens LimitPayResultActivity, and all these steps share the channel, amount, card
 * and checkOrderNo fields.
 */
package com.velvotia.epai_android.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.LimitPayBean;
import com.velvotia.epai_android.bean.PayResultBean;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.AppInfoUtils;
import com.velvotia.epai_android.utils.IdUtils;
import com.velvotia.epai_android.utils.IsLoginUtil;
import com.velvotia.epai_android.utils.MoneyformatUtils;
import com.velvotia.epai_android.vm.YEEPayModel;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.SPUtils;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One onClick switch handles the rows and buttons that initView registers. Bank-card rows get
 * their own listeners inside the adapter, so they never reach that switch.
 */
public class LimitPayActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rc_bankcard)
    RecyclerView rc_bankcard;
    @BindView(R.id.rl_balanceenable)
    RelativeLayout rl_balanceenable;
    @BindView(R.id.rl_wechatenable)
    RelativeLayout rl_wechatenable;
    @BindView(R.id.rl_balance)
    RelativeLayout rl_balance;
    @BindView(R.id.rl_wechat)
    RelativeLayout rl_wechat;
    @BindView(R.id.rl_alipay)
    RelativeLayout rl_alipay;
    @BindView(R.id.rl_addcard)
    RelativeLayout rl_addcard;
    @BindView(R.id.cb_balance)
    CheckBox cb_balance;
    @BindView(R.id.cb_wechat)
    CheckBox cb_wechat;
    @BindView(R.id.cb_alipay)
    CheckBox cb_alipay;
    @BindView(R.id.tv_bottom)
    TextView tv_bottom;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_recharge)
    TextView tv_recharge;
    @BindView(R.id.tv_confirm_pay)
    TextView tv_confirm_pay;
    private String loginUUid;
    private CommonBaseAdapter cardAdapter;
    /**
     * Card rows from the latest dealData call, null until a load succeeds. Each item's check flag
     * is what the adapter draws, so a selection is changed by editing the flags and refreshing the
     * adapter.
     */
    private List<LimitPayBean.DataBean.BankCardChannelBean> bankCardChannel;
    /**
     * Selected route: 0 means none, and confirm then refuses to pay. 8888 is balance, 122 WeChat,
     * 126 Alipay and 123 bank card, and initObserve dispatches the returned order number on this
     * value.
     */
    private int channelId = 0;
    /**
     * memBankCardId of the chosen card, sent by getBankPayInfo. Every non-card selection resets it
     * to 0.
     */
    private int bankCardId = 0;
    private int bankId;
    /**
     * Card number kept with bankId, bankName and memberMobile so the bank-card observer can hand
     * all of them to RechargeCodeActivity.
     */
    private String bankCardNum = "";
    public static final int RQF_PAY = 1;
    /**
     * Balance string from the server. dealData formats it for display, and the recharge button
     * passes it as "money". It is null until a list response has been parsed.
     */
    String balanceAmount;
    /**
     * Kept as the string from the intent and reused unchanged as the amount in every request.
     * initView parses it with Double.parseDouble, so a missing or non-numeric extra throws there.
     */
    private String payAmount;
    /**
     * Both come from intent extras that default to 0. pay() sends both, and payType is also
     * forwarded to the result screen.
     */
    private int sessionId, payType;
    private String memberMobile;
    private String bankName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limitpay);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(getResources().getColor(R.color.red_title));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Read once for pay(). The token and list requests read LOGIN_UUID from SPUtils again each
        // time they run.
        loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        payAmount = this.getIntent().getStringExtra("payAmount");
        itemId = this.getIntent().getIntExtra("itemId", 0);
        sessionId = this.getIntent().getIntExtra("sessionId", 0);
        payType = this.getIntent().getIntExtra("payType", 0);
        wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        // Scoping the model to this activity ties every LiveData observed in initObserve to the
        // activity's lifecycle.
        yeePayModel = ViewModelProviders.of(this).get(YEEPayModel.class);
        // Registered before any payment starts so paySuccess can receive PayResultBean events
        // posted while another screen or app is in front. It is unregistered in onDestroy, or
        // earlier when an order check succeeds.
        EventBus.getDefault().register(this);
        // initView runs first because it creates loading and parses payAmount. The list reply from
        // initData arrives later through runOnUiThread, after the observers from initObserve are
        // attached.
        initView();
        initData();
        initObserve();
    }

    private Loading loading;

    private void initView() {
        loading = new Loading(this);
        double payNum = Double.parseDouble(payAmount);
        // Worked example: 0.5 shows as "0.50" through String.format with two decimals. Values of 1
        // or more, such as 1234.5, go through MoneyformatUtils.formatTosepara instead.
        if (payNum < 1) {
            tv_amount.setText(String.format("%.2f", payNum));
        } else {
            tv_amount.setText(MoneyformatUtils.formatTosepara(payNum));
        }
        rl_balance.setOnClickListener(this);
        rl_alipay.setOnClickListener(this);
        rl_wechat.setOnClickListener(this);
        tv_confirm_pay.setOnClickListener(this);
        rl_addcard.setOnClickListener(this);
        tv_bottom.setOnClickListener(this);
        tv_recharge.setOnClickListener(this);

    }

    /***
     * 获取限额支付列表数据
     */
    private void initData() {
        String loginuuid = (String) SPUtils.getParam(LimitPayActivity.this, LoginActivity.LOGIN_UUID, "");
        // Sends loginUUID and the raw payAmount string. paySuccess calls this again after a
        // recharge so the balance and channel availability are reloaded.
        OkHttpUtils.post()
                .url(Url.LIMITPAYLIST)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginuuid)
                .addParams("payAmount", payAmount + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read here off the main thread. dealData is posted to the UI
                        // thread because it changes views, and returning null leaves onResponse
                        // with nothing to handle.
                        final String data = response.body().string();
                        Log.e("LimitPayActivity", "LIMITPAYLIST-- length " + data.length());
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
                        // A network failure only logs and shows a toast. No channel is
                        // preselected, so channelId stays 0 on a first load and confirm asks the
                        // user to choose a method.
                        Log.e("LimitPayActivity", "LIMITPAYLIST error", e);
                        Toast.makeText(LimitPayActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /***
     * 解析获取到的数据
     *
     * @param data
     */
    private void dealData(String data) {
        // A status of "202" opens LoginActivity and finishes this screen.
        LimitPayBean listDateBean = MGson.newGson()
                .fromJson(data, LimitPayBean.class);
        if (listDateBean != null && "202".equals(listDateBean.getStatus())) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
        // Without data or a balance channel, every payment row and the confirm button are disabled
        // and no channel is preselected.
        if (listDateBean == null || listDateBean.getData() == null || listDateBean.getData().getBalanceChannel() == null) {
            rl_wechat.setEnabled(false);
            rl_balance.setEnabled(false);
            rl_addcard.setEnabled(false);
            tv_confirm_pay.setEnabled(false);
            rl_alipay.setEnabled(false);
            return;
        } else {
            // The insufficient-balance banner starts hidden, and only balanceEnable 2 shows it
            // again.
            rl_balanceenable.setVisibility(View.GONE);
            bankCardChannel = listDateBean.getData().getBankCardChannel();
            balanceAmount = listDateBean.getData().getBalanceChannel().getBalanceAmount();
            int balanceEnable = listDateBean.getData().getBalanceChannel().getEnable();
            int wechatEnable = listDateBean.getData().getWechatChannel().getEnable();
            int alipayEnable = listDateBean.getData().getAlipayChannelBean().getEnable();
            // NumberFormat with grouping off prints the balance without separators and with at
            // most three fraction digits in the default locale, so "1234.5678" shows as
            // "1234.568".
            Double d = new Double(balanceAmount);
            NumberFormat nf = NumberFormat.getInstance();
            nf.setGroupingUsed(false);
            String balanceText = nf.format(d);
            // Clears the three boxes and, because bankCardChannel was just assigned, every card
            // flag as well, before one channel is preselected below.
            setItemCheckFalse();
            // Only code 1 keeps the balance row usable. Codes 0 and 2 disable both the row and its
            // checkbox, and code 2 also shows the banner and the balance.
            if (balanceEnable == 0) {            //不可用的余额支付
                tv_balance.setText("账户余额");
                rl_balance.setEnabled(false);
                cb_balance.setEnabled(false);
            } else if (balanceEnable == 1) {    //可用的余额支付
                tv_balance.setText("账户余额(余额：RMB " + balanceText + ")");
            } else if (balanceEnable == 2) {    //不足的余额支付
                rl_balanceenable.setVisibility(View.VISIBLE);
                tv_balance.setText("账户余额(余额：RMB " + balanceText + ")");
                rl_balance.setEnabled(false);
                cb_balance.setEnabled(false);
            }

            // Only WeChat code 2 disables its row. Codes 0 and 1 leave it clickable, and the
            // app-installed check below decides whether it can be preselected.
            if (wechatEnable == 2) {  //不足的微信支付
                rl_wechatenable.setVisibility(View.VISIBLE);
                cb_wechat.setEnabled(false);
                rl_wechat.setEnabled(false);
            }

            //默认选中一种支付方式
            if (balanceEnable == 1) {
                // Preselection order is balance, then WeChat if installed, then Alipay if
                // installed. For example, with balanceEnable 2, wechatEnable 2 and alipayEnable 1
                // and Alipay installed, channelId becomes 126, channelPayAmount becomes payAmount
                // and balancePayAmount becomes "0". If no branch matches, channelId keeps whatever
                // value it held before.
                cb_balance.setChecked(true);
                channelId = 8888;
                balancePayAmount = payAmount;
                channelPayAmount = "0";
                bankCardId = 0;
            } else {
                if ((wechatEnable == 1 || wechatEnable == 0)
                        && UMShareAPI.get(LimitPayActivity.this).isInstall(LimitPayActivity.this, SHARE_MEDIA.WEIXIN)) {
                    cb_wechat.setChecked(true);
                    channelId = 122;
                    channelPayAmount = payAmount;
                    balancePayAmount = "0";
                    bankCardId = 0;
                } else {
                    if (alipayEnable == 1 || alipayEnable == 0) {
                        if (AppInfoUtils.isAliPayInstalled(this)){
                            cb_alipay.setChecked(true);
                            channelId = 126;
                            channelPayAmount = payAmount;
                            balancePayAmount = "0";
                            bankCardId = 0;
                        }
                    }
                }
            }

            // The adapter is rebuilt on every successful load, so it always wraps the latest
            // bankCardChannel list.
            initBankListRecycle();
        }

    }

    private void initBankListRecycle() {
        rc_bankcard.setLayoutManager(new LinearLayoutManager(this));
        cardAdapter = new CommonBaseAdapter<LimitPayBean.DataBean.BankCardChannelBean>(LimitPayActivity.this,
                bankCardChannel, false) {
            @Override
            protected void convert(ViewHolder holder, final LimitPayBean.DataBean.BankCardChannelBean item, final int position) {
                ImageView iv_card = (ImageView) holder.getView(R.id.iv_card);
                TextView tv_bankname = (TextView) holder.getView(R.id.tv_bankname);
                TextView tv_singleamont = (TextView) holder.getView(R.id.tv_singleamont);
                CheckBox cb_bankcard = (CheckBox) holder.getView(R.id.cb_bankcard);
                RelativeLayout rl_card = (RelativeLayout) holder.getView(R.id.rl_card);
                View view_trans = holder.getView(R.id.view_trans);
                // A card without a Chinese name is labelled only with its last digits in
                // parentheses.
                if (bankCardChannel.get(position).getCardChName() == null) {
                    tv_bankname.setText("(尾号" + bankCardChannel.get(position).getCardLastNum() + ")");
                } else {
                    tv_bankname.setText(bankCardChannel.get(position).getCardChName() + "(尾号" + bankCardChannel.get(position).getCardLastNum() + ")");
                }

                //（不可用的0、可用的1、不足的2）
                if (bankCardChannel.get(position).getEnable() == 0 || bankCardChannel.get(position).getEnable() == 1) {
                    // Codes 0 and 1 both leave the row clickable. Code 2 overlays view_trans,
                    // shows the single-payment limit from getSingleAmont and disables rl_card.
                    view_trans.setVisibility(View.GONE);
                    tv_singleamont.setVisibility(View.GONE);
                    rl_card.setEnabled(true);
                } else if (bankCardChannel.get(position).getEnable() == 2) {
                    view_trans.setVisibility(View.VISIBLE);
                    tv_singleamont.setVisibility(View.VISIBLE);
                    tv_singleamont.setText("本次可用额度" + bankCardChannel.get(position).getSingleAmont() + "元");
                    rl_card.setEnabled(false);
                }
                // The bank icon is a drawable named "a" plus bankId; for example, bankId 3 looks
                // up "a3" through IdUtils.getDrawResourceID.
                String str = "a" + bankCardChannel.get(position).getBankId();
                int id = IdUtils.getDrawResourceID(LimitPayActivity.this,str);
                // Set in both branches because recycled holders would otherwise keep the previous
                // row's checked state.
                if (bankCardChannel.get(position).isCheck()) {
                    cb_bankcard.setChecked(true);
                } else {
                    cb_bankcard.setChecked(false);
                }
                iv_card.setImageResource(id);
                rl_card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing isWxPay here stops onResume from showing the "paid?" dialog
                        // left over from an earlier WeChat or Alipay attempt.
                        setItemCheckFalse();//设置list都是false
                        isWxPay = false;
                        isRecharge = false;
                        // Only a card with perfectFlag 1 can be selected, and it takes the whole
                        // amount through channel 123. Any other card opens BindCardActivity with
                        // its memBankCardId as a string, and no row is marked selected.
                        if (bankCardChannel.get(position).perfectFlag == 1) {
                            bankCardId = bankCardChannel.get(position).getMemBankCardId();
                            bankCardChannel.get(position).setCheck(true);
                            bankId = bankCardChannel.get(position).getBankId();
                            cb_bankcard.setChecked(true);
                            channelId = 123;
                            bankCardNum = bankCardChannel.get(position).getBankCardNum();
                            memberMobile = bankCardChannel.get(position).getMemberMobile();
                            bankName = bankCardChannel.get(position).getCardChName();
                            channelPayAmount = payAmount;
                            balancePayAmount = "0";
                        } else {
                            //跳转到绑卡界面
                            String id = bankCardChannel.get(position).getMemBankCardId() + "";
                            BindCardActivity.Companion.start(LimitPayActivity.this, id);
                        }
                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_limitpaybankcard;
            }
        };
        rc_bankcard.setAdapter(cardAdapter);
    }

    /***
     * 充值或直接支付
     */
    private void pay() {
        // The amounts come from the current selection. For example, balance with payAmount "100"
        // sends balancePayAmount "100", channelPayAmount "0" and channelId "8888". depositType "2"
        // and channelSource "3" are fixed, and the reply arrives through getAppOrderNo.
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUUID", loginUUid);
        params.put("depositType", "2");
        params.put("sessionId", sessionId + "");
        params.put("payType", payType + "");
        params.put("channelPayAmount", channelPayAmount);
        params.put("balancePayAmount", balancePayAmount);
        params.put("channelSource", "3");
        params.put("channelId", channelId + "");
        yeePayModel.limitStatement(params, this);
    }


    private YEEPayModel yeePayModel;
    /**
     * checkOrderNo is set by the WeChat and Alipay token observers and is read by the confirm
     * dialog and paySuccess for order checks. It is null before either token arrives.
     */
    private String channelPayAmount = "0", balancePayAmount = "0", checkOrderNo;

    /***
     * 监听网络请求返回的数据
     */
    private void initObserve() {
        yeePayModel.getAppOrderNo().observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String string) {
                // The balance route needs no external step and goes straight to the success
                // screen. The other routes pass the returned order number on as appOrderNo.
                if (channelId == 8888) {//余额支付
                    toResultActivity(payType, 1, "");
                } else if (channelId == 122) {//微信支付
                    getWeChatPayToken(payAmount, string);
                } else if (channelId == 126) {//支付宝支付
                    getAliPayToken(payAmount, string);
                }else if (channelId==123){//快捷银行卡支付
                    getBankPayInfo(payAmount,string);
                }
            }
        });
        //微信支付
        yeePayModel.getWxPayToken().observe(this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(@Nullable HashMap<String, String> map) {
                // Setting isWxPay makes onResume show the "paid?" dialog when the user returns
                // from WeChat. getWxYeePaySin then asks for the values that the next observer
                // uses.
                String token = map.get("token");
                checkOrderNo = map.get("checkOrderNo");
                //是否支付
                isWxPay = true;
                    yeePayModel.getWxYeePaySin(LimitPayActivity.this, token);
            }

        });
        //易宝微信回调的参数
        yeePayModel.getWxYeePayToken().observe(this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(@Nullable HashMap<String, String> map) {
                // The second WeChat stage opens the payment through toYeePayWxPay, using the
                // returned miniProgramOrgId and prePayTn.
                String prePayTn = map.get("prePayTn");
                String miniProgramOrgId = map.get("miniProgramOrgId");
                yeePayModel.toYeePayWxPay(LimitPayActivity.this, miniProgramOrgId, prePayTn);
            }
        });
        //支付宝支付
        yeePayModel.getAliPayToken().observe(this, map -> {
            // Alipay also sets isWxPay, so the same onResume prompt covers a return from Alipay.
            String token = map.get("token");
            checkOrderNo = map.get("checkOrderNo");
            //是否支付
            isWxPay = true;
            yeePayModel.toAlipay(LimitPayActivity.this, token);
        });
        //银行卡支付
        yeePayModel.getBankPayBean().observe(LimitPayActivity.this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(@Nullable HashMap<String, String> map) {
                // This local checkOrderNo goes only to RechargeCodeActivity; the field used by
                // later checks is not changed on the bank-card route.
                String token = map.get("token");
                String checkOrderNo = map.get("checkOrderNo");
                RechargeCodeActivity.Companion.start(LimitPayActivity.this, token, checkOrderNo, bankCardNum, bankId, bankName, memberMobile,bankCardId+"",1);
            }
        });

        //查询订单结果
        yeePayModel.getCheckOrderResult().observe(LimitPayActivity.this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(@Nullable HashMap<String, String> map) {
                // The loading indicator is dismissed before branching, so every outcome clears it.
                if (loading != null) {
                    loading.dismiss();
                }
                if (map.get("result").equals("true")) {//支付成功
                    // Tells EventBus subscribers the payment succeeded. This activity unregisters
                    // first, so paySuccess does not open the result screen a second time.
                    EventBus.getDefault().unregister(LimitPayActivity.this);
                    EventBus.getDefault().post(new PayResultBean(0));
                    toResultActivity(payType, 1, "");
                    finish();
                } else if (map.get("result").equals("error")) {//支付失败
                    // A failure opens the result screen with payFlag 2 and a message. Any other
                    // result shows the confirmation dialog again so the user can retry the check.
                    toResultActivity(payType, 2, "支付失败");
                    finish();
                } else {//未支付，再次弹出提示框
                    isPayDiglog();
                }
            }
        });
    }


    //获取微信token
    private void getWeChatPayToken(String payAmount, String string) {
        // The WeChat, Alipay and bank-card token requests all send appId "47" and the full
        // payAmount, whatever the balance split was.
        String loginuuid = (String) SPUtils.getParam(LimitPayActivity.this, LoginActivity.LOGIN_UUID, "");
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUUID", loginuuid);
        params.put("payAmount", payAmount + "");
        params.put("appId", "47");
        params.put("appOrderNo", string);
        yeePayModel.getWxPayToken(params, LimitPayActivity.this);
    }

    //获取支付宝token
    private void getAliPayToken(String payAmount, String string) {
        String loginuuid = (String) SPUtils.getParam(LimitPayActivity.this, LoginActivity.LOGIN_UUID, "");
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUUID", loginuuid);
        params.put("payAmount", payAmount + "");
        params.put("appId", "47");
        params.put("appOrderNo", string);
        yeePayModel.getAliPayUrl(params, LimitPayActivity.this);
    }
    
    //快捷银行卡支付
    private void getBankPayInfo(String payAmount, String string) {
        String loginuuid = (String) SPUtils.getParam(LimitPayActivity.this, LoginActivity.LOGIN_UUID, "");
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUUID", loginuuid);
        params.put("memBankCardId", bankCardId+"");
        params.put("payAmount", payAmount + "");
        params.put("appOrderNo", string);
        params.put("appId", "47");
        yeePayModel.bankPay(params, LimitPayActivity.this);
    }



    /***
     * 微信或支付宝：是否支付弹出框
     */
    private void isPayDiglog() {
        // An older dialog is dismissed first so repeated onResume calls do not stack copies. The
        // new one is not cancelable, so the user must pick one of its two buttons.
        if (myConfirmDialog != null && myConfirmDialog.isShowing()) {
            myConfirmDialog.dismiss();
        }
        myConfirmDialog = new MyDialog(LimitPayActivity.this, R.layout.dialog_notitle_yes_no);
        View views = myConfirmDialog.getRootView();
        TextView tv_info = (TextView) views.findViewById(R.id.tv_info);
        TextView tv_no = (TextView) views.findViewById(R.id.tv_no);
        TextView tv_yes = (TextView) views.findViewById(R.id.tv_yes);
        tv_info.setText("是否已完成支付？");
        tv_no.setText("未完成");
        tv_yes.setText("已完成");
        //未支付
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two buttons differ only in the second argument to checkOrder, 6 here and 1
                // for "done", and in the loading handling. Both outcomes return through
                // getCheckOrderResult.
                myConfirmDialog.dismiss();
                yeePayModel.checkOrder(checkOrderNo, 6, LimitPayActivity.this, 1);
            }
        });
        //已经支付
        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loading != null && loading.isShowing()) {
                    loading.dismiss();
                }
                loading.setBottomLayout();
                myConfirmDialog.dismiss();
                yeePayModel.checkOrder(checkOrderNo, 1, LimitPayActivity.this, 1);
            }
        });
        myConfirmDialog.setBottomLayout();
        myConfirmDialog.setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        // Each payment-row case resets isRecharge so that a later PayResultBean is treated as a
        // payment result, not a recharge.
        switch (v.getId()) {
            case R.id.rl_balance:
                isRecharge = false;
                setItemCheckFalse();
                cb_balance.setChecked(true);
                channelId = 8888;
                balancePayAmount = payAmount;
                channelPayAmount = "0";
                bankCardId = 0;
                break;
            case R.id.rl_wechat:
                isRecharge = false;
                // With WeChat missing, a download prompt appears and the current selection is left
                // unchanged.
                if (!UMShareAPI.get(LimitPayActivity.this).isInstall(LimitPayActivity.this, SHARE_MEDIA.WEIXIN)) {
                    showLowDialog();
                } else {
                    setItemCheckFalse();
                    cb_wechat.setChecked(true);
                    channelId = 122;
                    channelPayAmount = payAmount;
                    balancePayAmount = "0";
                    bankCardId = 0;
                }
                break;
            case R.id.rl_alipay:
                isRecharge = false;
                // Alipay follows the same pattern: if it is not installed, a download prompt
                // appears and the selection stays as it was.
                if (!AppInfoUtils.isAliPayInstalled(LimitPayActivity.this)){
                    showLowAilayDialog();
                }else {
                    setItemCheckFalse();
                    cb_alipay.setChecked(true);
                    channelId = 126;
                    channelPayAmount = payAmount;
                    balancePayAmount = "0";
                    bankCardId = 0;
                    break;
                }
                break;
            case R.id.rl_addcard:
                // An empty id opens BindCardActivity to add a new card rather than complete an
                // existing one.
                BindCardActivity.Companion.start(LimitPayActivity.this, "");
                break;
            case R.id.tv_confirm_pay:
                isRecharge = false;
                IsLoginUtil.isLogin(this);
                // channelId 0 means neither dealData nor the user picked a channel, so no order is
                // created.
                if (channelId == 0) {
                    Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
                    break;
                }
                pay();
                break;
            case R.id.tv_bottom:
                //快捷支付协议-android
                Intent intent = new Intent(this, AgreementWebActivity.class);
                intent.putExtra("toUrl", Url.BIDRULE);
                intent.putExtra("title", "易拍全球快捷支付服务协议");
                startActivity(intent);
                break;
            case R.id.tv_recharge:
                //充值
                isRecharge = true;
                Intent rechargeIntent = new Intent(LimitPayActivity.this, RechargePayActivity.class);
                rechargeIntent.putExtra("money",balanceAmount);
                startActivity(rechargeIntent);
                break;
        }
    }

    /***
     * 设置所有的checkbox都是false
     */
    private void setItemCheckFalse() {
        // Until the card list has loaded, only the balance, WeChat and Alipay boxes are cleared.
        cb_balance.setChecked(false);
        cb_wechat.setChecked(false);
        cb_alipay.setChecked(false);
        if (bankCardChannel == null) {
            return;
        }
        // Only the model flags are cleared; the adapter refresh redraws every card checkbox from
        // them.
        for (int i = 0; i < bankCardChannel.size(); i++) {
            bankCardChannel.get(i).setCheck(false);
            if (cardAdapter != null) {
                cardAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * @param payType 支付类型
     * @param payFlag 1支付成功 2支付失败
     * @param string  提示信息
     */
    private void toResultActivity(int payType, int payFlag, String string) {
        // The result screen gets payFlag, payType and msg. This activity finishes itself, so the
        // payment screen does not stay in the back stack.
        Intent intent = new Intent(this, LimitPayResultActivity.class);
        intent.putExtra("payFlag", payFlag);
        intent.putExtra("payType", payType);
        intent.putExtra("msg", string);
        startActivity(intent);
        finish();
    }

    private void showLowDialog() {
        // Download prompt for a missing WeChat. "OK" opens the download page, and finally always
        // finishes this screen, even if starting the intent throws. "Cancel" only dismisses the
        // dialog.
        final MyDialog myDialog = new MyDialog(this, R.layout.dialog_normal);
        View view = myDialog.getRootView();
        TextView title = (TextView) view.findViewById(com.example.base.R.id.tv_title);
        TextView info = (TextView) view.findViewById(R.id.tv_info);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        cancle.setVisibility(View.VISIBLE);
        title.setText("温馨提示");
        ok.setText("去下载");
        cancle.setText("取消");
        info.setText("您尚未安装微信或者微信版本过低，建议升级至最新版后重试");
        myDialog.setBottomLayout();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri uri = Uri.parse("https://weixin.qq.com");
                    intent.setData(uri);

                    // When no default handler is set, the intent is pinned to the stock browser
                    // component, and a failed start is caught by the catch block.
                    if (!hasPreferredApplication(LimitPayActivity.this, intent)) {//没有默认应用时使用系统浏览器打开
                        intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");

                    }
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    finish();
                }
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
    }
    private void showLowAilayDialog() {
        // Same prompt for Alipay, differing only in its text and the page it opens.
        final MyDialog myDialog = new MyDialog(this, R.layout.dialog_normal);
        View view = myDialog.getRootView();
        TextView title = (TextView) view.findViewById(com.example.base.R.id.tv_title);
        TextView info = (TextView) view.findViewById(R.id.tv_info);
        TextView ok = (TextView) view.findViewById(R.id.ok);
        TextView cancle = (TextView) view.findViewById(R.id.cancle);
        cancle.setVisibility(View.VISIBLE);
        title.setText("温馨提示");
        ok.setText("去下载");
        cancle.setText("取消");
        info.setText("您尚未安装支付宝或者支付宝版本过低，建议升级至最新版后重试");
        myDialog.setBottomLayout();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri uri = Uri.parse("https://www.alipay.com/");
                    intent.setData(uri);

                    if (!hasPreferredApplication(LimitPayActivity.this, intent)) {//没有默认应用时使用系统浏览器打开
                        intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");

                    }
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    finish();
                }
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
    }

    public boolean hasPreferredApplication(Context context, Intent intent) {
        // With MATCH_DEFAULT_ONLY and no default app chosen, resolveActivity returns the system
        // chooser, whose package is "android". A result from any other package counts as a
        // preferred application.
        ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return !"android".equals(resolveInfo.activityInfo.packageName);
    }


    private IWXAPI wxapi;
    /**
     * isWxPay is set by the WeChat and Alipay token observers and cleared by a bank-card row
     * click. isRecharge is true only after the recharge button.
     */
    private boolean isWxPay, isRecharge = false;
    private MyDialog myConfirmDialog;
    private int itemId;

    @Override
    public void onResume() {
        super.onResume();
        // After an external payment has started, every return to this screen asks whether payment
        // finished.
        if (isWxPay) {
            isPayDiglog();
        }
    }

    //得到订阅者，实现pay事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(PayResultBean payResultBean) {
        // A status of 0 outside a recharge is treated as success. Any other status triggers
        // checkOrder with 5 on checkOrderNo, and after a recharge the list is reloaded instead.
        if (payResultBean.getStatus() == 0 && !isRecharge) {
            toResultActivity(payType, 1, "");
            finish();
        } else if(!isRecharge) {
            yeePayModel.checkOrder(checkOrderNo, 5, this, 1);
        }else {
            //充值后重新加载列表
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        // The isRegistered check is needed because a successful order check already unregisters
        // this activity before the result screen opens.
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
