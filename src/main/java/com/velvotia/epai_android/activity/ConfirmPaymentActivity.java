/*
 * Shows an order's amount due next to the user's account balance, lets the user choose account
 * balance, WeChat, Alipay or a saved bank card, and starts the payment through YEEPayModel.
 * onCreate reads the order id and login uuid. initData then fetches the payment verification, and
 * dealData fills the amounts, sets the default channel and updates the bank card list that the
 * LiveData observer in initObserve delivers. The confirm button works out channelId, bankSum and
 * amountBalance. pay or logisticsPay then requests an app order number, and the observers chain
 * from that number to a channel token and then to the WeChat, Alipay or bank-code screen. The
 * token observers set isWxPay, so onResume asks whether payment finished and triggers checkOrder,
 * whose observer either opens the result screen or reruns initData.
 */
package com.velvotia.epai_android.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.velvotia.epai_android.App;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.BankCardBean;
import com.velvotia.epai_android.bean.CheckOrderBean;
import com.velvotia.epai_android.bean.ConfirmPayBean;
import com.velvotia.epai_android.bean.PayResultBean;
import com.velvotia.epai_android.bean.RechargeSucessBean;
import com.velvotia.epai_android.bean.TrustListBean1;
import com.velvotia.epai_android.bean.VerificationBean;
import com.velvotia.epai_android.dialog.DialogUtils;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.AppInfoUtils;
import com.velvotia.epai_android.utils.IdUtils;
import com.velvotia.epai_android.utils.MoneyformatUtils;
import com.velvotia.epai_android.utils.TrustNumberUtils;
import com.velvotia.epai_android.viewA.view.OffLineChooseActivity;
import com.velvotia.epai_android.vm.YEEPayModel;
import com.example.base.Url;
import com.example.base.bean.RechargeAllBean;
import com.example.base.bean.TrustNumberUpdataBean;
import com.example.base.dialog.Loading;
import com.example.base.utils.DoubleUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ShapeUtils;
import com.example.base.utils.StatusBarUtil;
import com.example.base.utils.ToastUtils;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.suke.widget.SwitchButton;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds all payment state in fields shared by the click handlers, the network callbacks and the
 * LiveData observers, so the order in which those run decides which amounts are sent.
 */
public class ConfirmPaymentActivity extends BaseActivity implements View.OnClickListener {
    private TextView tv_revise, tv_confirm_pay, offline, tv_accountbalance, tv_needpay, tv_bottom, tv_paymoney, tv_paymoney_unit, tv_accountbalance_unit, tv_amountPayment, tv_amountPayment_unit;
    private String uuid;
    private VerificationBean verificationBean;
    private SwitchButton switch_button;
    /**
     * accountbalance and amountPayment come only from the verification response. paymoney is their
     * difference and is negative when the balance covers the order, for example 300 - 1000 = -700
     * becomes 700 only when reversed.
     */
    private double accountbalance, amountPayment, paymoney;
    private LinearLayout ll_pay, ll_pay_after, ll_accountbalance, rl_payway;
    /**
     * Amount charged to the non-balance channel. The switch listener, dealData, the revise dialog
     * and the confirm button each reassign it, and pay() sends whatever value was set last.
     */
    private double bankSum;
    private ConfirmPayBean payBean;
    /**
     * paymentMethod 1 makes the balance one exclusive checkbox choice; 2 lets the balance be
     * combined with another channel through switch_button. splitPayment 2 hides the amount-revise
     * button.
     */
    private int paymentMethod, splitPayment;
    private MyDialog myConfirmDialog;
    private String orderId, checkOrderNo;
    /**
     * 1 when the balance is positive but below the amount due, 2 when it covers the amount; it
     * stays 0 when the balance is zero, and then the switch listener changes nothing.
     */
    private int payState;
    private CheckBox cb_balance, cb_wechat, cb_alpay;
    private Loading loading;
    /**
     * Set true when a WeChat or Alipay token arrives so that returning to this screen shows the
     * completion dialog; cleared when a card is tapped, a card is added or a channel comes back
     * through onActivityResult.
     */
    private boolean isWxPay;

    private RecyclerView rc_bankcard;
    private CommonBaseAdapter myAdapter;
    private RelativeLayout rl_addcard;
    private TextView wxQuota, zfbQuota, bankQuota;

    /**
     * Values used across this class: 122 WeChat, 123 bank card, 126 Alipay, 8888 account balance,
     * matching the branch comments in initObserve.
     */
    private String channelId; // 渠道类型
    /**
     * Sent as memBankCardId to the bank pay request. In onActivityResult the values 0, 1 and 111
     * instead mark WeChat, Alipay and balance.
     */
    private int bankCardId; //用户保存的银行卡id
    private int memBankCardId;
    private String memBankCardNum;
    private int logoId; //logo图片id （用于显示银行卡界面logo image）
    private String cardChName; //中文银行卡名称
    private String cardMobile;

    private IWXAPI wxapi;
    private TextView balanceTv, balanceNumTv, balanceNumTv_nofull;
    private double amountBalance;
    private YEEPayModel yeePayModel;
    private RelativeLayout rl_balance, rl_balance_nofull;
    /**
     * 1 when the screen was opened for a recharge; in that case RechargeAllBean is never posted
     * after a successful payment.
     */
    private int eventFlag;
    /**
     * Compared against the resultCode, not the requestCode, in onActivityResult.
     */
    public final static int RQF_PAY = 1;

    /**
     * These three lists are rebuilt together by bankListData and refreshBankCardUsable.
     * allBankCardList is the adapter's backing list and holds the same card objects, usable ones
     * first.
     */
    List<BankCardBean.DataBean> noUseBankCardList = new ArrayList<>();
    List<BankCardBean.DataBean> canUseBankCardList = new ArrayList<>();
    List<BankCardBean.DataBean> allBankCardList = new ArrayList<>();
    private List<BankCardBean.DataBean> bankCardList;
    /**
     * Static handle to the live instance, set in onCreate and cleared in onDestroy only while it
     * still points at this instance, so an older screen being destroyed does not clear a newer
     * one's handle.
     */
    public static ConfirmPaymentActivity confirmPaymentActivity;
    private int checkedFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmpayment);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // Published before any view setup, so the static handle is available as soon as onCreate
        // runs.
        confirmPaymentActivity = this;
        orderId = getIntent().getStringExtra("orderId");
        uuid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        String rechargeMoney = getIntent().getStringExtra("rechargeMoney");
        // 充值时传过来1
        eventFlag = getIntent().getIntExtra("eventFlag", 0);
        Log.e("yrl", "rechargeMoney--" + rechargeMoney);

        // The ViewModel is scoped to this activity, so all the observers registered in initObserve
        // read the same LiveData instances that the request methods fill.
        yeePayModel = ViewModelProviders.of(this).get(YEEPayModel.class);

        wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        loading = new Loading(ConfirmPaymentActivity.this);
        // Needed so that paySuccess receives PayResultBean events; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);

        // initView must run first, because dealData and the listeners write to the views it looks
        // up.
        initView();
        initData();
        initObserve();
    }

    //解析银行卡列表
    private void bankListData(String bankJson) {
        // Parses the card list and splits it by single-transaction limit. Example: a limit of 5000
        // against an amount of 8000 makes the card unusable, while 5000 against 5000 keeps it
        // usable. If this runs before the verification arrives, amountPayment is still 0 and every
        // card counts as usable until dealData corrects it.
        bankCardList = MGson.newGson().fromJson(bankJson, BankCardBean.class).getData();
        noUseBankCardList.clear();
        canUseBankCardList.clear();
        allBankCardList.clear();
        //获取银行卡是否可用（限额），及渲染实现
        for (int i = 0; i < bankCardList.size(); i++) {
            // This loop only ever sets canUsed to true and never resets it to false;
            // refreshBankCardUsable assigns it in both directions.
            if (bankCardList.get(i).getSingleAmont() < amountPayment) {
                //剔除限额小的银行卡
                noUseBankCardList.add(bankCardList.get(i));
            } else {
                //限额大于付款金额
                bankCardList.get(i).setCanUsed(true);
                //将可用的银行卡返回list.
                canUseBankCardList.add(bankCardList.get(i));
            }
        }
        // Usable cards are placed first so that they lead the horizontal list.
        allBankCardList.addAll(canUseBankCardList);
        allBankCardList.addAll(noUseBankCardList);
        // A new adapter is built on every list delivery, replacing any earlier one.
        initRecycler();
    }

    /**
     * Reclassifies the already loaded cards against the current amountPayment. It rewrites canUsed
     * for every card in both directions, so a card counted as usable while the amount was still 0
     * can become unusable. dealData calls it after each verification.
     */
    private void refreshBankCardUsable() {
        noUseBankCardList.clear();
        canUseBankCardList.clear();
        allBankCardList.clear();
        for (BankCardBean.DataBean card : bankCardList) {
            card.setCanUsed(!(card.getSingleAmont() < amountPayment));
            if (card.isCanUsed()) {
                canUseBankCardList.add(card);
            } else {
                noUseBankCardList.add(card);
            }
        }
        allBankCardList.addAll(canUseBankCardList);
        allBankCardList.addAll(noUseBankCardList);
        if (myAdapter != null) {
            myAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a horizontal card strip over allBankCardList. Item taps go to checkBankCard only for
     * cards flagged canUsed.
     */
    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_bankcard.setLayoutManager(manager);
        myAdapter = new CommonBaseAdapter(this, allBankCardList, false) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                ImageView iv_card = holder.getView(R.id.iv_card);
                TextView tv_bankname = holder.getView(R.id.tv_bankname);
                ImageView checkedIv = holder.getView(R.id.checkedIv);
                RelativeLayout llItem = holder.getView(R.id.ll_item);
                TextView tvBankNum = holder.getView(R.id.tvBankNum);
                String bankCardNum = allBankCardList.get(position).getBankCardNum();
                String bankNum = "";
                // Masks the number as the first three digits, eight asterisks and the last four,
                // so "6222021234567890" shows as "622********7890". Numbers of 10 characters or
                // fewer show as empty text.
                if (bankCardNum.length() > 10) {
                    bankNum = bankCardNum.substring(0, 3) + "********" + bankCardNum.substring(bankCardNum.length() - 4);
                }
                tvBankNum.setText(bankNum);
                tv_bankname.setText(Html.fromHtml(allBankCardList.get(position).getCardChName()));
                // The logo drawable is looked up by name, built from the prefix "a" and the card's
                // bank id, through IdUtils.
                String bankLogo = "a" + allBankCardList.get(position).getBankId();
                iv_card.setImageResource(IdUtils.getDrawResourceID(ConfirmPaymentActivity.this, bankLogo));

                llItem.setBackground(ShapeUtils.getDrable4(ConfirmPaymentActivity.this,
                        R.color.white, R.color.black_D8, 5, 5, 5, 5));
                // The selected card gets the check icon and a red border; every other card gets a
                // grey border and no icon.
                if (allBankCardList.get(position).isCheck) {
                    checkedIv.setVisibility(View.VISIBLE);
                    checkedIv.setImageDrawable(getResources().getDrawable(R.mipmap.bankcard_choose));
                    llItem.setBackground(ShapeUtils.getDrable4(ConfirmPaymentActivity.this,
                            R.color.white, R.color.red_primary, 5, 5, 5, 5));
                } else {
                    checkedIv.setVisibility(View.GONE);
                    llItem.setBackground(ShapeUtils.getDrable4(ConfirmPaymentActivity.this,
                            R.color.white, R.color.black_cd, 5, 5, 5, 5));
                }
                // Cards over their limit keep their place in the list but are drawn with grey
                // text.
                if (allBankCardList.get(position).isCanUsed()) {
                    tvBankNum.setTextColor(getResources().getColor(R.color.black_00));
                    tv_bankname.setTextColor(getResources().getColor(R.color.black_00));
                } else {
                    tvBankNum.setTextColor(getResources().getColor(R.color.black_99));
                    tv_bankname.setTextColor(getResources().getColor(R.color.black_99));
                }
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_bankcard_card;
            }
        };
        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object o, int position) {
                if (allBankCardList.get(position).isCanUsed()) {
                    // Clearing isWxPay here means that coming back from the card flow does not
                    // raise the completion dialog.
                    isWxPay = false;
                    checkBankCard(position);
                }
            }
        });

        rc_bankcard.setAdapter(myAdapter);
    }


    private void initView() {
        tv_revise = findViewById(R.id.tv_revise);
        tv_accountbalance = findViewById(R.id.tv_accountbalance);
        tv_needpay = findViewById(R.id.tv_needpay);
        tv_bottom = findViewById(R.id.tv_bottom);
        tv_amountPayment = findViewById(R.id.tv_amountPayment);
        tv_paymoney = findViewById(R.id.tv_paymoney);
        tv_confirm_pay = findViewById(R.id.tv_confirm_pay);
        offline = findViewById(R.id.offline);
        switch_button = findViewById(R.id.switch_button);
        rl_payway = findViewById(R.id.rl_payway);
        ll_accountbalance = (LinearLayout) findViewById(R.id.ll_accountbalance);
        ll_pay = (LinearLayout) findViewById(R.id.ll_pay);
        ll_pay_after = (LinearLayout) findViewById(R.id.ll_pay_after);
        cb_balance = (CheckBox) findViewById(R.id.cb_balance);
        cb_wechat = (CheckBox) findViewById(R.id.cb_wechat);
        cb_alpay = findViewById(R.id.cb_alpay);
        rc_bankcard = findViewById(R.id.rc_bankcard);
        rl_addcard = findViewById(R.id.rl_addcard);
        wxQuota = findViewById(R.id.wxQuota);
        zfbQuota = findViewById(R.id.zfbQuota);

        bankQuota = findViewById(R.id.bankQuota);
        balanceTv = findViewById(R.id.balanceTv);
        rl_balance = findViewById(R.id.rl_balance);

        tv_accountbalance_unit = findViewById(R.id.tv_accountbalance_unit);
        tv_amountPayment_unit = findViewById(R.id.tv_amountPayment_unit);
        tv_paymoney_unit = findViewById(R.id.tv_paymoney_unit);

        balanceNumTv = findViewById(R.id.balanceNumTv);
        rl_balance_nofull = findViewById(R.id.rl_balance_nofull);
        balanceNumTv_nofull = findViewById(R.id.balanceNumTv_nofull);


        rl_addcard.setOnClickListener(this);
        cb_wechat.setOnClickListener(this);
        cb_alpay.setOnClickListener(this);
        cb_balance.setOnClickListener(this);
        wxQuota.setOnClickListener(this);
        zfbQuota.setOnClickListener(this);
        bankQuota.setOnClickListener(this);
        tv_paymoney_unit.setText("RMB");

        //剩余应付款开关监听
        switch_button.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    if (payState == 1) {
                        //余额不足，需银行卡支付
                        bankSum = amountPayment - accountbalance;
                        tv_paymoney.setText(DoubleUtils.getMoneyFormatWithPoint(bankSum));
                    } else if (payState == 2) {
                        //余额足够，不需银行卡支付
                        bankSum = 0;
                        ll_pay.setVisibility(View.GONE);
                        rl_payway.setVisibility(View.GONE);
                    }
                } else {
                    if (payState == 1) {
                        //余额不足，需银行卡支付
                        bankSum = amountPayment;
                        tv_paymoney.setText(DoubleUtils.getMoneyFormatWithPoint(amountPayment));
                    } else if (payState == 2) {
                        //余额足够，不需银行卡支付
                        bankSum = amountPayment;
                        ll_pay.setVisibility(View.VISIBLE);
                        rl_payway.setVisibility(View.VISIBLE);
                        tv_paymoney.setText(DoubleUtils.getMoneyFormatWithPoint(amountPayment));
                    }
                }
            }
        });

        tv_revise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReviseDialog();
            }
        });

        tv_confirm_pay.setBackground(ShapeUtils.getDrable4(this, R.color.red_primary, R.color.red_primary, 4, 4, 4, 4));
        // Maps the checkbox state and the switch to channelId, bankSum and amountBalance before
        // the order request is sent. Nothing happens until the verification response has been
        // parsed.
        tv_confirm_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (verificationBean == null) {
                    return;
                }
                // In mode 1 one channel pays everything: the checkboxes are tried in the order
                // WeChat, Alipay, balance, and bank card (123) is the fallback when none is
                // checked. The balance therefore pays either the full amount or nothing.
                if (paymentMethod == 1) {
                    if (cb_wechat.isChecked()) {
                        channelId = "122";
                        amountBalance = 0;
                        bankSum = amountPayment;
                    } else if (cb_alpay.isChecked()) {
                        channelId = "126";
                        amountBalance = 0;
                        bankSum = amountPayment;
                    } else if (cb_balance.isChecked()) {
                        channelId = "8888";
                        bankSum = 0;
                        amountBalance = amountPayment;
                    } else {
                        bankSum = amountPayment;
                        amountBalance = 0;
                        channelId = "123";
                    }
                } else {
                    // In mode 2 with the switch on and the balance short, the whole balance is
                    // sent as amountBalance and bankSum keeps the value set earlier by the switch,
                    // dealData or the revise dialog, for example 700 when 300 of 1000 comes from
                    // the balance.
                    if (switch_button.isChecked()) {
                        //勾选剩余应付款
                        if (accountbalance < amountPayment) {
                            //余额不足，需另外支付
                            // channelId ==123 银行卡
                            if (cb_wechat.isChecked()) {
                                channelId = "122";
                            } else if (cb_alpay.isChecked()) {
                                channelId = "126";
                            } else if (cb_balance.isChecked()) {
                                channelId = "8888";
                            } else {
                                channelId = "123";
                            }
                            amountBalance = accountbalance;
                        } else {
                            //余额足够，不需银行卡支付
                            channelId = "8888";
                            amountBalance = amountPayment;
                        }
                    } else {
                        //不勾选剩余应付款
                        if (cb_wechat.isChecked()) {
                            channelId = "122";
                        } else if (cb_balance.isChecked()) {
                            channelId = "8888";
                        } else if (cb_alpay.isChecked()) {
                            channelId = "126";
                        } else {
                            channelId = "123";
                        }
                        // With the switch off the balance contributes nothing, and the bankSum set
                        // earlier pays the whole order.
                        amountBalance = 0;
                    }
                }

                // The app check runs before any order request, so a missing WeChat or Alipay app
                // never creates an order.
                if (channelId.equals("122") && !UMShareAPI.get(ConfirmPaymentActivity.this).isInstall(ConfirmPaymentActivity.this, SHARE_MEDIA.WEIXIN)) {
                    //未安装微信或微信版本过低
                    showLowDialog();
                } else if (channelId.equals("126") && !AppInfoUtils.isAliPayInstalled(ConfirmPaymentActivity.this)) {
                    //未安装支付宝或支付宝版本过低
                    showLowAilayDialog();
                } else {
                    //订单号含"_4"时走物流支付
                    if (orderId.contains("_4")) {
                        // This branch sends the full amountPayment instead of the bankSum and
                        // amountBalance split; the token observers mirror this by using
                        // amountPayment for "_4" orders.
                        logisticsPay();
                    } else {
                        pay();
                    }
                }
            }
        });

        offline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the offline payment choice screen; nothing on this screen changes.
                Intent intent = new Intent(ConfirmPaymentActivity.this, OffLineChooseActivity.class);
                startActivity(intent);
            }
        });

        //支付服务协议
        tv_bottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ConfirmPaymentActivity.this, AgreementWebActivity.class);
                intent.putExtra("toUrl", Url.KUAIJIE);
                intent.putExtra("title", "易拍全球快捷支付服务协议");
                startActivity(intent);
            }
        });
    }

    //支付宝版本低
    private void showLowAilayDialog() {
        MyDialog certificationDialog = new MyDialog(this, R.layout.dialog_normal);
        View rootView = certificationDialog.getRootView();
        TextView tv_title = rootView.findViewById(com.example.base.R.id.tv_title);
        TextView tv_info = rootView.findViewById(R.id.tv_info);
        TextView ok = rootView.findViewById(R.id.ok);
        TextView cancle = rootView.findViewById(R.id.cancle);

        cancle.setVisibility(View.VISIBLE);
        tv_title.setText("温馨提示");
        ok.setText("去下载");
        cancle.setText("取消");
        tv_info.setText("您尚未安装支付宝或者支付宝版本过低，建议升级至最新版后重试");
        certificationDialog.setBottomLayout();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://www.alipay.com/");
                    intent.setData(content_url);
                    // When only the system chooser resolves the link, it is pinned to the stock
                    // browser component when that is present. If the start throws, it is caught,
                    // and the finally block closes this screen either way.
                    if (!hasPreferredApplication(ConfirmPaymentActivity.this, intent)) {
                        intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                        // If the stock browser component cannot be resolved on this device, the
                        // explicit component is cleared so that the system picks a handler for the
                        // VIEW intent.
                        if (intent.resolveActivity(getPackageManager()) == null) {
                            intent.setComponent(null);
                        }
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
                certificationDialog.dismiss();
            }
        });

    }

    //微信版本低
    private void showLowDialog() {
        // Same flow as the Alipay dialog, pointing at the WeChat site; the screen finishes in the
        // finally block whether or not the start succeeds.
        MyDialog certificationDialog = new MyDialog(this, R.layout.dialog_normal);
        View rootView = certificationDialog.getRootView();
        TextView tv_title = rootView.findViewById(com.example.base.R.id.tv_title);
        TextView tv_info = rootView.findViewById(R.id.tv_info);
        TextView ok = rootView.findViewById(R.id.ok);
        TextView cancle = rootView.findViewById(R.id.cancle);

        cancle.setVisibility(View.VISIBLE);
        tv_title.setText("温馨提示");
        ok.setText("去下载");
        cancle.setText("取消");
        tv_info.setText("您尚未安装微信或者微信版本过低，建议升级至最新版后重试");
        certificationDialog.setBottomLayout();

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("https://weixin.qq.com");
                    intent.setData(content_url);
                    // The same browser-pinning rule as in the Alipay dialog applies: the stock
                    // browser is pinned only when no specific app would take the link.
                    if (!hasPreferredApplication(ConfirmPaymentActivity.this, intent)) {
                        intent.setClassName("com.android.browser", "com.android.browser.BrowserActivity");
                        if (intent.resolveActivity(getPackageManager()) == null) {
                            intent.setComponent(null);
                        }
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
                certificationDialog.dismiss();
            }
        });
    }

    /**
     * resolveActivity with MATCH_DEFAULT_ONLY returns the system resolver, whose package is
     * "android", when no single default handler exists. The method therefore returns true only
     * when a specific app would open the intent directly.
     */
    public boolean hasPreferredApplication(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();
        ResolveInfo resolveInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return !"android".equals(resolveInfo.activityInfo.packageName);
    }

    /**
     * Lets the user pay less than the full amount now and shows what would remain. The dialog's
     * text watcher caps input at amountPayment, and the ok handler writes the new bankSum.
     */
    private void showReviseDialog() {
        MyDialog successDialog = new MyDialog(ConfirmPaymentActivity.this, R.layout.dialog_revisemoney);
        TextView ok = successDialog.findViewById(R.id.ok);
        TextView cancel = successDialog.findViewById(R.id.tv_cancel);

        EditText et_money = successDialog.findViewById(R.id.et_money);
        et_money.setFocusable(true);
        et_money.setFocusableInTouchMode(true);
        et_money.requestFocus();
        et_money.findFocus();

        et_money.addTextChangedListener(new TextWatcher() {
            private String inputNum;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Commas are stripped before parsing so that grouped input such as "1,200" parses.
                // Text that cannot be parsed, such as a lone ".", is ignored.
                if (!TextUtils.isEmpty(s)) {
                    if (s.toString().contains(",")) {
                        inputNum = s.toString().replace(",", "");
                    } else {
                        inputNum = s.toString();
                    }
                    //修改的应付款不能大于应付款
                    double inputValue;
                    try {
                        inputValue = Double.parseDouble(inputNum);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Example: with an amount of 1000, typing 1200 rewrites the field to 1000 and
                    // hides the remaining-amount row.
                    if (inputValue > amountPayment) {
                        MoneyformatUtils.setEditText(et_money, amountPayment);
                        ll_pay_after.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            private String inputMoney;

            @Override
            public void onClick(View v) {
                String money = et_money.getText().toString();
                // Only these three exact zero spellings close the dialog without changing
                // anything; any other text continues to the parse.
                if ("0".equals(money) || "0.0".equals(money) || ("0.00".equals(money))) {
                    successDialog.dismiss();
                    return;
                }

                if (money.contains(",")) {
                    inputMoney = money.replace(",", "");
                } else {
                    inputMoney = money;
                }

                if (TextUtils.isEmpty(inputMoney)) {
                    return;
                }

                // The entered amount becomes bankSum and the displayed pay amount, whatever the
                // switch state.
                double inputAmount = Double.parseDouble(inputMoney);
                bankSum = inputAmount;
                tv_paymoney.setText(DoubleUtils.getMoneyFormatWithPoint(inputAmount));

                if (switch_button.isChecked()) {
                    // This local paymoney shadows the field, so the field keeps the value computed
                    // in dealData.
                    double paymoney = accountbalance + inputAmount;
                    // Example: an amount of 1000, a balance of 300 and an input of 500 leave 200,
                    // which is shown greyed in tv_needpay. If the sum reaches the amount, the
                    // row's visibility is left as it was.
                    if (amountPayment > (accountbalance + inputAmount)) {
                        ll_pay_after.setVisibility(View.VISIBLE);
                        double resetPaymoney = amountPayment - paymoney;
                        MoneyformatUtils.setGreyText(tv_needpay, "RMB", resetPaymoney);
                    }
                } else {
                    // Example with the switch off: an amount of 1000 and an input of 400 leave 600
                    // outstanding.
                    if (amountPayment > inputAmount) {
                        ll_pay_after.setVisibility(View.VISIBLE);
                        double resetPaymoney = amountPayment - inputAmount;
                        MoneyformatUtils.setGreyText(tv_needpay, "RMB", resetPaymoney);
                    }
                }
                successDialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                successDialog.dismiss();
            }
        });

        successDialog.setBottomLayout();
    }

    /**
     * Requests the payment verification for this order. The body is read on OkHttp's worker thread
     * and handed to dealData on the UI thread. The callback returns null, so onResponse receives
     * nothing, and a failure only shows a toast.
     */
    private void initData() {
        Log.e("yrl", "orderIdorderId--" + orderId);
        //支付校验接口
        OkHttpUtils.get().url(Url.PAYMENT_VERIFICATION)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("orderId", orderId)
                .addParams("loginUUID", uuid)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read here because parseNetworkResponse runs off the main
                        // thread, while dealData touches views and must run on the UI thread.
                        String json = response.body().string();
                        Log.e("yrl", "PAYMENT_VERIFICATION--" + json.length());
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
                        ToastUtils.showLongToast(ConfirmPaymentActivity.this, getString(R.string.errorNet));
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });

        // The card list is fetched only once; reruns of initData after a failed order check reuse
        // the list already loaded and only reclassify it in dealData.
        if (bankCardList == null || bankCardList.size() == 0) {
            //渠道列表
            yeePayModel.getBankList(uuid, this);
        }

    }

    //修改金额格式
    private Spanned setBalance(double balance) {
        String accBox;
        String acc;
        String a = "";
        // The US symbols force "," grouping and "." decimals whatever the device locale. Example:
        // 12345.6 formats as "12,345.60".
        DecimalFormat df = new DecimalFormat("#,###.00", DecimalFormatSymbols.getInstance(Locale.US));
        acc = df.format(balance);
        Log.e("yrl", "format--" + acc);
        String[] accbox = acc.split("\\.");
        // "#,###.00" renders 0.5 as ".50", leaving an empty integer part that is replaced by "0"
        // to give "0.50". The split always yields two parts because the pattern always writes the
        // decimal point.
        if ("".equals(accbox[0])) accBox = "0";
        else accBox = accbox[0];
        a = "账户余额RMB:<font color='#c8161e'>" + accBox + "." + accbox[1] + "</font>";
        return Html.fromHtml(a);
    }

    private void dealData(String json) {
        // Parses the verification and sets up the whole amount and channel state from it.
        verificationBean = MGson.newGson().fromJson(json, VerificationBean.class);
        accountbalance = verificationBean.getData().getAccountbalance();
        amountPayment = verificationBean.getData().getAmountPayment();
        // Handles the case where the bank list arrived first and was classified against an amount
        // of 0.
        if (bankCardList != null) {
            refreshBankCardUsable();
        }
        // Example: an amount of 1000 and a balance of 300 give paymoney 700; mode 2 with payState
        // 1 displays this value.
        paymoney = amountPayment - accountbalance;
        paymentMethod = verificationBean.getData().getPaymentMethod();
        splitPayment = verificationBean.getData().getSplitPayment();
        tv_accountbalance.setText(DoubleUtils.getMoneyFormatWithPoint(accountbalance));
        tv_accountbalance_unit.setText("RMB");
        tv_amountPayment.setText(DoubleUtils.getMoneyFormatWithPoint(amountPayment));
        tv_amountPayment_unit.setText("RMB");

        if (splitPayment == 2) {
            //隐藏修改金额按钮
            tv_revise.setVisibility(View.GONE);
        }

        // In mode 1, a balance at least equal to the amount preselects the balance checkbox.
        // Otherwise WeChat is preselected, the balance box is made unclickable and the "not
        // enough" row shows the remaining balance.
        if (paymentMethod == 1) {
            rl_payway.setVisibility(View.VISIBLE);
            if (accountbalance > amountPayment || (accountbalance == amountPayment)) {
                //余额足够支付
                cb_balance.setClickable(true);
                cb_balance.setChecked(true);
                rl_balance_nofull.setVisibility(View.GONE);
                rl_balance.setVisibility(View.VISIBLE);
                balanceNumTv.setText("(剩余：RMB" + DoubleUtils.getMoneyFormatWithPoint(accountbalance) + "）");
            } else {
                //余额不足，需要支付
                cb_wechat.setChecked(true);
                // setClickable(false) only blocks taps; code paths such as onActivityResult can
                // still check the box.
                cb_balance.setClickable(false);
                balanceNumTv_nofull.setText("(剩余：RMB" + DoubleUtils.getMoneyFormatWithPoint(accountbalance) + "）");
                rl_balance_nofull.setVisibility(View.VISIBLE);
                rl_balance.setVisibility(View.GONE);
            }
        } else if (paymentMethod == 2) {
            rl_balance.setVisibility(View.GONE);
            //剩余应付款显示 账户余额大于0
            if (accountbalance > 0) {
                switch_button.setChecked(true);
                ll_accountbalance.setVisibility(View.VISIBLE);
                //账户余额小于支付金额 需要第三方支付
                if (accountbalance < amountPayment) {
                    payState = 1;
                    bankSum = amountPayment - accountbalance;
                    //显示支付方式 需支付
                    ll_pay.setVisibility(View.VISIBLE);
                    rl_payway.setVisibility(View.VISIBLE);
                    tv_paymoney.setText(DoubleUtils.getMoneyFormatWithPoint(paymoney));
                    //默认选择微信
                    cb_wechat.setChecked(true);
                } else {
                    payState = 2;
                    bankSum = 0;
                }
            } else {
                // With no balance, the balance section is hidden and WeChat is preselected for the
                // full amount. payState stays 0 here.
                ll_accountbalance.setVisibility(View.GONE);
                //默认选择微信全款支付
                cb_wechat.setChecked(true);
                bankSum = amountPayment;
                //显示支付方式 需支付
                ll_pay.setVisibility(View.VISIBLE);
                rl_payway.setVisibility(View.VISIBLE);
                tv_paymoney.setText(DoubleUtils.getMoneyFormatWithPoint(amountPayment));
            }
        }
    }

    /**
     * 物流支付参数
     */
    private void logisticsPay() {
        // Only the logistics order id, the full amountPayment and channelId are sent;
        // amountBalance and bankSum appear only in the log.
        Log.e("yrl", "logisticsPayorderId--" + orderId +
                "logisticsPayloginUUID--" + uuid +
                "amountBalance--" + amountBalance +
                "bankCardId--" + bankCardId +
                "channelId--" + channelId +
                "bankSum--" + bankSum);

        HashMap<String, String> map = new HashMap<>();
        map.put("loginUUID", uuid);
        map.put("channelSource", "3");
        map.put("logisticsOrderId", orderId);
        map.put("amountRmb", amountPayment + "");
        map.put("channelId", channelId);
        yeePayModel.logisticsStatement(map, this);
    }

    /**
     * 获取订单接口
     */
    private void pay() {
        Log.e("yrl", "orderId--" + orderId +
                "loginUUID--" + uuid +
                "amountBalance--" + amountBalance +
                "bankCardId--" + bankCardId +
                "channelId--" + channelId +
                "bankSum--" + bankSum);

        // Sends the order id as auctionTrustIds together with the bankSum and balance split. The
        // doubles are sent in Java's default text form, so 700 becomes "700.0". The resulting app
        // order number arrives through the getAppOrderNo observer.
        HashMap<String, String> map = new HashMap<>();
        map.put("loginUUID", uuid);
        map.put("channelSource", "3");
        map.put("auctionTrustIds", orderId);
        map.put("bankSum", "" + bankSum);
        map.put("amountBalance", amountBalance + "");
        map.put("channelId", channelId);
        yeePayModel.orderStatement(map, this);
    }

    private void initObserve() {
        //获取订单
        yeePayModel.getAppOrderNo().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String appOrderNo) {
                // For 8888 the order request itself settles the payment from the balance, so
                // success is reported at once, the pending count is refreshed and the screen
                // closes.
                if (channelId.equals("8888")) {
                    //使用账户余额
                    ToastUtils.showLongToast(ConfirmPaymentActivity.this, "支付成功");
                    getTrustNumber();
                    EventBus.getDefault().post(new RechargeSucessBean(0));
                    // Example: bankSum 0 plus amountBalance 1000 against an amount of 1000 posts
                    // RechargeAllBean, unless the screen was opened for a recharge.
                    if ((bankSum + amountBalance) >= amountPayment) {
                        if (eventFlag != 1) {
                            EventBus.getDefault().post(new RechargeAllBean());
                        }
                    }
                    finish();
                } else if ("122".equals(channelId)) {
                    //微信
                    String b = bankSum + "";
                    // Logistics orders were created with the full amount, so the full amount is
                    // charged here rather than bankSum.
                    if (orderId.contains("_4")) {
                        b = amountPayment + "";
                    }
                    getWeChatPayToken(b, appOrderNo);
                } else if ("123".equals(channelId)) {
                    //银行卡
                    String b = bankSum + "";
                    if (orderId.contains("_4")) b = amountPayment + "";
                    getBankPayInfo(b, appOrderNo);
                } else if ("126".equals(channelId)) {
                    //支付宝
                    String b = bankSum + "";
                    if (orderId.contains("_4")) b = amountPayment + "";
                    getAliPayToken(b, appOrderNo);
                }
            }
        });

        //获取微信token
        yeePayModel.getWxPayToken().observe(this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> map) {
                // Marks that the user is about to leave for WeChat, so onResume shows the
                // completion dialog. checkOrderNo is kept for the later checkOrder calls.
                isWxPay = true;
                String token = map.get("token");
                checkOrderNo = map.get("checkOrderNo");
                yeePayModel.getWxYeePaySin(ConfirmPaymentActivity.this, token);
            }
        });

        //获取易宝微信支付参数
        yeePayModel.getWxYeePayToken().observe(this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> map) {
                // Second step of the WeChat flow: the prepay values returned for the token are
                // handed to toYeePayWxPay, which launches the payment.
                String prePayTn = map.get("prePayTn");
                String miniProgramOrgId = map.get("miniProgramOrgId");
                yeePayModel.toYeePayWxPay(ConfirmPaymentActivity.this, miniProgramOrgId, prePayTn);
            }
        });

        //获取支付宝token
        yeePayModel.getAliPayToken().observe(this, map -> {
            // Alipay reuses the isWxPay flag, so returning from Alipay also shows the completion
            // dialog.
            String token = map.get("token");
            checkOrderNo = map.get("checkOrderNo");
            isWxPay = true;
            yeePayModel.toAlipay(ConfirmPaymentActivity.this, token);
        });

        //获取Bank token
        yeePayModel.getBankPayBean().observe(this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> map) {
                // The bank flow continues in RechargeCodeActivity using the card fields set by
                // checkBankCard or onActivityResult. isWxPay is not set, so no dialog appears on
                // return.
                String bankToken = map.get("token");
                checkOrderNo = map.get("checkOrderNo");
                RechargeCodeActivity.Companion.start(ConfirmPaymentActivity.this, bankToken, checkOrderNo, memBankCardNum, logoId,
                        cardChName, cardMobile, bankCardId + "");
            }
        });

        //获取检查订单状态
        yeePayModel.getCheckOrderResult().observe(this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> map) {
                // The loading view shown by the "已完成" button is closed whatever the result.
                String result = map.get("result");
                String money = map.get("money");
                if (loading != null) {
                    loading.dismiss();
                }
                // On success the result screen opens and this one finishes. Any other result
                // reruns initData, which refetches the verification and redraws the amounts
                // through dealData. The PayResultBean posted here also reaches this activity's own
                // paySuccess subscriber.
                if (result.equals("true")) {
                    getTrustNumber();
                    EventBus.getDefault().post(new PayResultBean(0));
                    PayResultActivity.Companion.start(ConfirmPaymentActivity.this, money);
                    finish();
                } else {
                    //重新请求支付校验接口
                    initData();
                }
            }
        });

        //渠道列表
        yeePayModel.getBankListBean().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bankJson) {
                bankListData(bankJson);
            }
        });
    }

    /**
     * Builds the WeChat token request from the stored login uuid, the amount in yuan, a fixed
     * appId and the app order number. The token is delivered to the getWxPayToken observer.
     */
    private void getWeChatPayToken(String rechargeMoney, String appOrderNo) {
        String loginUUID = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        HashMap<String, String> map = new HashMap<>();
        map.put("loginUUID", loginUUID);
        map.put("payAmount", rechargeMoney + "");// 元
        map.put("appId", "43");
        map.put("appOrderNo", appOrderNo);
        //获取易宝微信token
        yeePayModel.getWxPayToken(map, this);
    }

    /**
     * Same request shape as the WeChat token; the reply goes to the getAliPayToken observer.
     */
    private void getAliPayToken(String rechargeMoney, String appOrderNo) {
        String loginUUID = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        HashMap<String, String> map = new HashMap<>();
        map.put("loginUUID", loginUUID);
        map.put("payAmount", rechargeMoney + "");// 元
        map.put("appId", "43");
        map.put("appOrderNo", appOrderNo);
        //获取易宝支付宝url
        yeePayModel.getAliPayUrl(map, this);
    }

    /**
     * memBankCardId carries the bankCardId field, which checkBankCard fills from the tapped card's
     * getMemBankCardId.
     */
    private void getBankPayInfo(String money, String appOrderNo) {
        String uuid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        HashMap<String, String> map = new HashMap<>();
        map.put("loginUUID", uuid); //用户登录
        map.put("memBankCardId", bankCardId + "");//银行卡id
        map.put("payAmount", money); //充值金额
        map.put("appOrderNo", appOrderNo);
        map.put("appId", "43");
        //获取快捷支付banktoken
        yeePayModel.bankPay(map, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RQF_PAY) {
            isWxPay = false;
            channelId = data.getExtras().getString("channelId");
            bankCardId = data.getExtras().getInt("bankCardId");
            logoId = data.getExtras().getInt("logoId");
            cardChName = data.getExtras().getString("cardChName");
            cardMobile = data.getExtras().getString("cardMobile");
            memBankCardNum = data.getExtras().getString("memBankCardNum");
            Log.e("yrl", "channelIdchannelId--" + channelId);
            Log.e("yrl", "bankCardIdbankCardId--" + bankCardId);
            Log.e("yrl", "cardChNamecardChName--" + cardChName);
            // These bankCardId markers check the matching box without unchecking the others.
            if (bankCardId == 0) {
                //微信
                cb_wechat.setChecked(true);
            } else if (bankCardId == 1) {
                //支付宝
                cb_alpay.setChecked(true);
            } else if (bankCardId == 111) {
                //余额
                cb_balance.setChecked(true);
            } else {
                IdUtils.getDrawResourceID(this, "a" + logoId);
            }
        }
    }

    //支付结果确认弹窗
    private void isPayDiglog() {
        // Dismisses any earlier copy first, because onResume can call this repeatedly while
        // isWxPay stays true.
        if (myConfirmDialog != null && myConfirmDialog.isShowing()) {
            myConfirmDialog.dismiss();
        }
        myConfirmDialog = new MyDialog(this, R.layout.dialog_notitle_yes_no);
        View rootView = myConfirmDialog.getRootView();
        TextView tv_info = rootView.findViewById(R.id.tv_info);
        TextView tv_no = rootView.findViewById(R.id.tv_no);
        TextView tv_yes = rootView.findViewById(R.id.tv_yes);

        tv_info.setText("是否已完成支付？");
        tv_no.setText("未完成");
        tv_yes.setText("已完成");

        // "未完成" passes status 6 and "已完成" passes status 1 to checkOrder with the stored
        // checkOrderNo. The answer comes back through the getCheckOrderResult observer.
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myConfirmDialog.dismiss();
                yeePayModel.checkOrder(checkOrderNo, 6, ConfirmPaymentActivity.this, 0);
            }
        });

        tv_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any showing loading view is closed before it is brought up again, so only one
                // copy is on screen while checkOrder runs. The check-result observer dismisses it.
                if (loading != null && loading.isShowing()) {
                    loading.dismiss();
                }

                loading.setBottomLayout();
                myConfirmDialog.dismiss();
                yeePayModel.checkOrder(checkOrderNo, 1, ConfirmPaymentActivity.this, 0);
            }
        });

        myConfirmDialog.setBottomLayout();
        //禁止按返回键取消
        myConfirmDialog.setCancelable(false);
    }

    /**
     * Posts the cash-flow order number taken from payBean to CHECKORDER and passes the reply to
     * dealCheck on the UI thread. Failures are only logged.
     */
    private void isPay() {
        Log.e("yrl", "prjoOrderNum--" + payBean.getData().getCashFlowOrderNo());
        //检查接口
        OkHttpUtils.post().url(Url.CHECKORDER)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("prjoOrderNum", payBean.getData().getCashFlowOrderNo())
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        String json = response.body().string();
                        Log.e("yrl", "CHECKORDER--" + json);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealCheck(json);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("yrl", "toStringtoStringtoString--" + e.toString());
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    private void dealCheck(String json) {
        CheckOrderBean checkOrderBean = MGson.newGson().fromJson(json, CheckOrderBean.class);
        // A "201" status ends handling here, before the pending count is refreshed.
        if ("201".equals(checkOrderBean.getStatus())) return;
        getTrustNumber();
        String payStatus = checkOrderBean.getData().getOrderMap().getPayStatus();
        // payStatus "1" is treated as paid and closes the screen. Anything else keeps the screen
        // open with a do-not-pay-twice toast.
        if ("1".equals(payStatus)) {
            ToastUtils.showShortToast(ConfirmPaymentActivity.this, "支付成功");
            EventBus.getDefault().post(new RechargeSucessBean(0));
            if ((bankSum + amountBalance) >= amountPayment) {
                if (eventFlag != 1)
                    EventBus.getDefault().post(new RechargeAllBean());
            }
            finish();
        } else {
            ToastUtils.showShortToast(ConfirmPaymentActivity.this, "支付处理中，请勿重复支付");
        }
    }

    /**
     * 获取待支付数量
     */
    private void getTrustNumber() {
        String uuid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");

        //待支付数量
        OkHttpUtils.get().url(Url.TRUST_LIST1)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", uuid)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String json = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealTrustNumberData(json);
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

    private void dealTrustNumberData(String json) {
        TrustListBean1 trustListBean1 = JSON.parseObject(json, TrustListBean1.class);
        // The count is stored through TrustNumberUtils with the application context, and
        // TrustNumberUpdataBean tells subscribers to reread it.
        TrustNumberUtils.setTrustNumber(App.getContext(), trustListBean1.getData().getToBePaidNum());
        EventBus.getDefault().post(new TrustNumberUpdataBean());
    }

    @Override
    public void onResume() {
        super.onResume();
        // isWxPay is not reset when the dialog is shown, so each resume shows the dialog again
        // until the screen finishes or a card action clears the flag.
        if (isWxPay) {
            isPayDiglog();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters before the activity goes away so that EventBus keeps no reference to it.
        EventBus.getDefault().unregister(this);
        if (confirmPaymentActivity == this) {
            confirmPaymentActivity = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(PayResultBean bean) {
        if (bean.getStatus() == 0) {
            if ((bankSum + amountBalance) >= amountPayment) {
                if (eventFlag != 1)
                    EventBus.getDefault().post(new RechargeAllBean());
            }
            finish();
        } else {
            //支付失败 调用失败接口
            yeePayModel.checkOrder(checkOrderNo, 5, this, 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_addcard:
                // Adding a card leaves this screen, so isWxPay is cleared to avoid the completion
                // dialog on return.
                isWxPay = false;
                BindCardActivity.Companion.start(ConfirmPaymentActivity.this, "");
                break;
            case R.id.cb_wechat:
                checkWechat();
                break;
            case R.id.cb_alpay:
                checkAlipay();
                break;
            case R.id.cb_balance:
                checkBalance();
                break;
            case R.id.wxQuota:
                DialogUtils.webviewDialog(this, "微信支付限额说明", Url.WECHATMAX);
                break;
            case R.id.zfbQuota:
                DialogUtils.webviewDialog(this, "支付宝支付限额说明", Url.ALIPAYMAX);
                break;
            case R.id.bankQuota:
                DialogUtils.webviewDialog(this, "支持银行及限额说明", Url.BANK_MAX);
                break;
        }
    }

    /**
     * Each of the three check methods acts like a radio choice: it leaves only its own box
     * checked, clears every card selection, redraws the strip and sets the matching channelId.
     */
    private void checkBalance() {
        cb_alpay.setChecked(false);
        cb_balance.setChecked(true);
        cb_wechat.setChecked(false);
        setItemCheckFalse();
        if (myAdapter != null) {
            myAdapter.notifyDataSetChanged();
        }
        channelId = "8888";
    }

    private void checkWechat() {
        cb_alpay.setChecked(false);
        cb_balance.setChecked(false);
        cb_wechat.setChecked(true);
        setItemCheckFalse();
        if (myAdapter != null) {
            myAdapter.notifyDataSetChanged();
        }
        channelId = "122";
    }

    private void checkAlipay() {
        cb_alpay.setChecked(true);
        cb_balance.setChecked(false);
        cb_wechat.setChecked(false);
        setItemCheckFalse();
        if (myAdapter != null) {
            myAdapter.notifyDataSetChanged();
        }
        channelId = "126";
    }

    private void checkBankCard(int position) {
        // The previous selection is read before setItemCheckFalse clears it; without this, a
        // second tap could not tell that the card was already selected.
        boolean wasChecked = allBankCardList.get(position).isCheck;
        setItemCheckFalse();
        int perfectFlag = allBankCardList.get(position).getPerfectFlag();
        memBankCardId = allBankCardList.get(position).getMemBankCardId();
        // For a bound card (perfectFlag 1), a second tap deselects it and a first tap selects it
        // and stores its id in bankCardId. In both cases channelId becomes 123, all three boxes
        // are unchecked and the card's number, name, mobile and bank id are stored.
        if (perfectFlag == 1) {
            //已经绑定
            if (wasChecked) {
                //再次点击，取消
                allBankCardList.get(position).setCheck(false);
            } else {
                bankCardId = allBankCardList.get(position).getMemBankCardId();
                allBankCardList.get(position).setCheck(true);
            }
            cb_wechat.setChecked(false);
            cb_alpay.setChecked(false);
            cb_balance.setChecked(false);
            myAdapter.notifyDataSetChanged();


            channelId = "123";
            memBankCardId = allBankCardList.get(position).getMemBankCardId();
            memBankCardNum = allBankCardList.get(position).getBankCardNum();
            cardChName = allBankCardList.get(position).getCardChName();
            cardMobile = allBankCardList.get(position).getCardMobile();
            logoId = allBankCardList.get(position).getBankId();
        } else {
            //未绑定
            BindCardActivity.Companion.start(ConfirmPaymentActivity.this, memBankCardId + "");
        }
    }

    /**
     * Clears the selection flag on every card; callers redraw the adapter themselves afterwards.
     */
    private void setItemCheckFalse() {
        for (int i = 0; i < allBankCardList.size(); i++) {
            allBankCardList.get(i).setCheck(false);
        }
    }
}
