/*
 * Runs a recharge screen where the user types an amount and pays it through WeChat, Alipay or a
 * bound bank card, using YEEPayModel for every server step. Each edit of the amount field sets
 * whether the confirm button is enabled, updates the magnitude label, and re-sorts the bank cards
 * so cards whose single-payment limit covers the amount come first. A confirm click branches on
 * payWayFlag and builds a request map; the model answers through the LiveData observers set up in
 * initDataListener, which start the wallet payment or open the card code-entry screen. After a
 * wallet payment the isToPay flag makes onResume ask whether payment finished, and the order-check
 * observer either closes the screen with the credited balance or reloads the data. EventBus is
 * registered in onCreate and unregistered in onDestroy, around the PayResultBean subscription.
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
import android.text.InputFilter;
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

import com.velvotia.epai_android.CashierInputFilter;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.BankCardBean;
import com.velvotia.epai_android.bean.CheckOrderBean;
import com.velvotia.epai_android.bean.PayResultBean;
import com.velvotia.epai_android.bean.RechargeSucessBean;
import com.velvotia.epai_android.dialog.DialogUtils;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.AppInfoUtils;
import com.velvotia.epai_android.utils.IdUtils;
import com.velvotia.epai_android.viewA.view.OffLineChooseActivity;
import com.velvotia.epai_android.vm.YEEPayModel;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.DoubleUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ShapeUtils;
import com.example.base.utils.StatusBarUtil;
import com.example.base.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值页面
 */
public class RechargePayActivity extends BaseActivity implements View.OnClickListener {

    public static final int RQF_PAY = 1;

    private TextView tv_amountPayment, tv_confirm_pay, tv_bottom, offline;
    private EditText getCrash;
    private TextView tv_balance;
    private CommonBaseAdapter myAdapter;
    private RecyclerView rc_bankcard;

    private CheckBox cb_wechat, cb_alpay;
    private RelativeLayout rl_wechat, rl_alipay, rl_addcard;
    private String rechargeMoney;
    private TextView wxQuota, zfbQuota, bankQuota;
    private int bankCardIdselected;
    private String money;
    private YEEPayModel yeePayModel;

    /**
     * Selected payment route: 2 is WeChat, the default, matching cb_wechat being checked in
     * initView; 3 is Alipay; 1 is set by checkBankCard. In onClick any value other than 2 or 3
     * takes the bank card branch.
     */
    private int payWayFlag = 2;
    //用户余额
    private double balance = 0;
    /**
     * checkOrderNo is written by each token observer and then used by every order check; it stays
     * null until the first token arrives. uuid is the stored login id used to fetch the bank list.
     */
    private String checkOrderNo,uuid;
    private Loading loading;
    private MyDialog myConfirmDialog;

    /**
     * The three lists are filled by dealData and reflashBankList: usable cards go in
     * canUseBankCardList, cards over their limit go in noUseBankCardList, and allBankCardList
     * holds both in that order. allBankCardList is the instance the adapter displays and is
     * refilled in place.
     */
    List<BankCardBean.DataBean> noUseBankCardList = new ArrayList<>();
    List<BankCardBean.DataBean> canUseBankCardList = new ArrayList<>();
    List<BankCardBean.DataBean> allBankCardList = new ArrayList<>();

    /**
     * Only set from the bind-card result in onActivityResult; it is forwarded to
     * RechargeCodeActivity.
     */
    private int bankCardId;
    private String cardChName;
    private String cardMobile;
    private String memBankCardNum;
    private TextView tv_unit;
    private LinearLayout ll_unit;
    /**
     * Integer digits of the typed amount with commas and any decimal part removed, written by
     * addDouhao.
     */
    private String trim;
    /**
     * Card id sent with bankPay; set by checkBankCard or by a bind-card result, and 0 until then.
     */
    private int memBankCardId;
    /**
     * Parsed server card list; initData only requests the list while this is null or empty.
     */
    private List<BankCardBean.DataBean> bankCardList;
    /**
     * A single watcher instance, so addDouhao can detach it and attach it again.
     */
    private MyTextWa textWa = new MyTextWa();
    private IWXAPI wxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rechargepay);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // The WeChat API object is created and registered with an app id before any payment can be
        // started.
        wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp("WECHAT_APP_ID");
        money = getIntent().getStringExtra("money");
        // Reset so that the first onResume after creation does not show the payment-confirmation
        // dialog.
        isToPay = false;
        yeePayModel = ViewModelProviders.of(this).get(YEEPayModel.class);

        // Registers paySuccess for PayResultBean events; onDestroy undoes this.
        EventBus.getDefault().register(this);

        // initView must run first, because initData reads getCrash and tv_confirm_pay and the
        // offline listener needs the offline view.
        initView();
        initData();
        offline.setOnClickListener(v -> {
            Intent intent = new Intent(this, OffLineChooseActivity.class);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        initDataListener();
    }

    /**
     * Runs at creation and again after a failed order check. It greys out confirm for an empty
     * field, applies CashierInputFilter, attaches the watcher, reparses the balance and requests
     * the bank list only if none is loaded.
     */
    private void initData() {
        if (TextUtils.isEmpty(getCrash.getText().toString().trim())) {
            tv_confirm_pay.setEnabled(false);
            tv_confirm_pay.setBackground(ShapeUtils.getDrable4(this, R.color.black_cc, R.color.black_cc, 4, 4, 4, 4));

        }
        InputFilter[] filters = {new CashierInputFilter()};
        getCrash.setFilters(filters);


        initListener();
        if (money != null) {
            // A null extra leaves balance at 0; a non-numeric extra makes parseDouble throw
            // NumberFormatException.
            balance = Double.parseDouble(money);
        }
        uuid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");

        // When initData runs again after a failed check, a list that is already loaded is not
        // requested a second time.
        if (bankCardList == null || bankCardList.size() == 0) {
            yeePayModel.getBankList(uuid, this);
        }

        // Html.fromHtml renders the font tag, so the formatted balance appears in red after the
        // plain label.
        tv_balance.setText(Html.fromHtml("当前账户余额<font color='#c8161e'> RMB " + DoubleUtils.getMoneyFormatWithPoint(balance) + "</font>"));
    }

    private void initListener() {
        getCrash.addTextChangedListener(textWa);
    }

    //根据整数部分的位数显示金额单位
    private void addDouhao(MyTextWa watcher) {
        // Counts only the integer digits. For example "12345.67" becomes "12345", length 5, which
        // shows 万. Lengths 0 to 3 hide the unit row. Lengths above 12 keep the row visible with
        // whatever label it last had.
        trim = getCrash.getText().toString().trim();
        //替换掉逗号
        trim = trim.replaceAll(",", "");
        if (trim.contains(".")) {
            String[] split = trim.split("\\.");
            trim = split[0];
        }
        //显示金额单位
        if (trim.length() > 3) {
            ll_unit.setVisibility(View.VISIBLE);
        } else {
            ll_unit.setVisibility(View.GONE);
        }
        if (trim.length() == 4) {
            tv_unit.setText("千");
        } else if (trim.length() == 5) {
            tv_unit.setText("万");
        } else if (trim.length() == 6) {
            tv_unit.setText("十万");
        } else if (trim.length() == 7) {
            tv_unit.setText("百万");
        } else if (trim.length() == 8) {
            tv_unit.setText("千万");
        } else if (trim.length() == 9) {
            tv_unit.setText("亿");
        } else if (trim.length() == 10) {
            tv_unit.setText("十亿");
        } else if (trim.length() == 11) {
            tv_unit.setText("百亿");
        } else if (trim.length() == 12) {
            tv_unit.setText("千亿");
        }
        //先停止监听，防止调用死循环
        getCrash.removeTextChangedListener(watcher);
        // Moves the cursor to the end of the text while the watcher is detached. The watcher
        // removed is the one passed in, which onTextChanged supplies as textWa itself.
        getCrash.setSelection(getCrash.getText().length());
        //开启监听
        getCrash.addTextChangedListener(textWa);

    }

    /**
     * Validates the amount on every edit and drives the confirm button, the card sorting and the
     * unit label.
     */
    class MyTextWa implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(s)) {
                tv_confirm_pay.setEnabled(false);
                tv_confirm_pay.setBackground(ShapeUtils.getDrable4(RechargePayActivity.this, R.color.black_cc, R.color.black_cc, 4, 4, 4, 4));
                return;
            }
            double v = Double.parseDouble(s.toString().trim());
            if (v == 0) {
                tv_confirm_pay.setEnabled(false);
                tv_confirm_pay.setBackground(ShapeUtils.getDrable4(RechargePayActivity.this, R.color.black_cc, R.color.black_cc, 4, 4, 4, 4));
                return;
            }
            if (v > 500000) {//如果大于单笔充值的限定值
                tv_confirm_pay.setEnabled(false);
                tv_confirm_pay.setBackground(ShapeUtils.getDrable4(RechargePayActivity.this, R.color.black_cc, R.color.black_cc, 4, 4, 4, 4));

                getCrash.setText("500000");
                getCrash.setSelection(getCrash.getText().toString().trim().length());
                ToastUtils.showLongToast(RechargePayActivity.this, "单笔充值金额不超过50万");
                v = 500000;
            }
            //大于0 可以支付
            tv_confirm_pay.setEnabled(true);
            tv_confirm_pay.setBackgroundResource(R.drawable.login_solid_red);
            tv_confirm_pay.setBackground(ShapeUtils.getDrable4(RechargePayActivity.this, R.color.red_primary, R.color.red_primary, 4, 4, 4, 4));
            reflashBankList(v);
            addDouhao(this);

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    //用户输入金额改变，这个时候关于哪个银行卡能用的 状态也要跟着刷新
    private void reflashBankList(double v) {
        canUseBankCardList.clear();
        noUseBankCardList.clear();
        for (int i = 0; i < allBankCardList.size(); i++) {
            allBankCardList.get(i).setCanUsed(true);
            //每个银行卡都有单次限定额，不能超过这个限额
            if (allBankCardList.get(i).getSingleAmont() < v) {
                allBankCardList.get(i).setCanUsed(false);
                allBankCardList.get(i).setCheck(false);

                noUseBankCardList.add(allBankCardList.get(i));

            } else {
                allBankCardList.get(i).setCanUsed(true);
                canUseBankCardList.add(allBankCardList.get(i));

            }
        }

        // The list is emptied and refilled in the same instance that the adapter holds, so
        // setmDatas receives the very list it already shows.
        allBankCardList.clear();
        if (myAdapter != null) {
            myAdapter.notifyDataSetChanged();
        }
        allBankCardList.addAll(canUseBankCardList);
        allBankCardList.addAll(noUseBankCardList);

        if (myAdapter != null) {
            myAdapter.setmDatas(allBankCardList);
            myAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Binds every view and sends every click to onClick. WeChat starts checked to match the
     * default payWayFlag of 2.
     */
    private void initView() {
        loading = new Loading(this);
        tv_amountPayment = findViewById(R.id.tv_amountPayment);
        tv_confirm_pay = findViewById(R.id.tv_confirm_pay);
        tv_bottom = findViewById(R.id.tv_bottom);
        offline = findViewById(R.id.offline);
        getCrash = findViewById(R.id.get_crash);
        tv_balance = findViewById(R.id.tv_balance);
        rc_bankcard = findViewById(R.id.rc_bankcard);
        cb_wechat = findViewById(R.id.cb_wechat);
        cb_alpay = findViewById(R.id.cb_alpay);
        rl_wechat = findViewById(R.id.rl_wechat);
        rl_alipay = findViewById(R.id.rl_alipay);
        rl_addcard = findViewById(R.id.rl_addcard);
        wxQuota = findViewById(R.id.wxQuota);
        zfbQuota = findViewById(R.id.zfbQuota);
        bankQuota = findViewById(R.id.bankQuota);
        ll_unit = findViewById(R.id.ll_unit);
        tv_unit = findViewById(R.id.tv_unit);
        cb_wechat.setChecked(true);

        cb_wechat.setOnClickListener(this);
        rl_wechat.setOnClickListener(this);
        cb_alpay.setOnClickListener(this);
        rl_alipay.setOnClickListener(this);
        rl_addcard.setOnClickListener(this);
        tv_bottom.setOnClickListener(this);
        tv_confirm_pay.setOnClickListener(this);
        wxQuota.setOnClickListener(this);
        zfbQuota.setOnClickListener(this);
        bankQuota.setOnClickListener(this);

    }

    /**
     * Handles the bank list response. It parses the JSON into bankCardList, partitions the cards
     * against the current amount and builds a new adapter. Cards over the limit are not marked
     * here, so they keep the canUsed value that the parsed bean carries.
     */
    private void dealData(String bankList) {
        rechargeMoney = getCrash.getText().toString().trim();
        if (TextUtils.isEmpty(rechargeMoney)) {
            // An empty field counts as "0", so on first load every card with a non-negative limit
            // lands in the usable group.
            rechargeMoney = "0";
        }
        bankCardList = MGson.newGson().fromJson(bankList, BankCardBean.class).getData();
        noUseBankCardList.clear();
        canUseBankCardList.clear();
        allBankCardList.clear();
        //每个银行卡都有单次限定额，不能超过这个限额
        for (int i = 0; i < bankCardList.size(); i++) {
            if (bankCardList.get(i).getSingleAmont() < Double.parseDouble(rechargeMoney)) {
                noUseBankCardList.add(bankCardList.get(i));
            } else {
                bankCardList.get(i).setCanUsed(true);
                canUseBankCardList.add(bankCardList.get(i));
            }
        }

        allBankCardList.addAll(canUseBankCardList);
        allBankCardList.addAll(noUseBankCardList);

        // Each bank list response replaces the adapter with a new one.
        initRecycler();
    }

    /**
     * Builds a horizontal card strip. convert reads the card at pos from allBankCardList rather
     * than from its data argument, so the adapter's rows follow that list's order.
     */
    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_bankcard.setLayoutManager(layoutManager);
        myAdapter = new CommonBaseAdapter(this, allBankCardList, false) {
            @Override
            protected void convert(ViewHolder holder, Object data, int pos) {
                ImageView iv_card = (ImageView) holder.getView(R.id.iv_card);
                TextView tv_bankname = (TextView) holder.getView(R.id.tv_bankname);
                ImageView checkedIv = (ImageView) holder.getView(R.id.checkedIv);
                RelativeLayout ll_item = (RelativeLayout) holder.getView(R.id.ll_item);
                TextView tvBankNum = (TextView) holder.getView(R.id.tvBankNum);
                String bankCardNum = allBankCardList.get(pos).getBankCardNum();
                // Numbers longer than 10 characters show the first 3, then eight asterisks, then
                // the last 4, so "6222021234567890" shows as "622********7890". Shorter numbers
                // show nothing.
                tvBankNum.setText(bankCardNum.length() > 10 ? bankCardNum.substring(0, 3) + "********" + bankCardNum.substring(bankCardNum.length() - 4) : "");
                tv_bankname.setText(Html.fromHtml(allBankCardList.get(pos).getCardChName()));
                // The icon is a drawable looked up by the name "a" followed by the bank id.
                String bankname = "a" + allBankCardList.get(pos).getBankId();
                iv_card.setImageResource(IdUtils.getDrawResourceID(RechargePayActivity.this, bankname));
                ll_item.setBackground(ShapeUtils.getDrable4(RechargePayActivity.this, R.color.white, R.color.black_cd, 5, 5, 5, 5));

                // A checked card gets a red border and the check icon; otherwise it gets the grey
                // border and the icon is hidden. Unusable cards below are drawn with grey text.
                if (allBankCardList.get(pos).isCheck) {
                    checkedIv.setVisibility(View.VISIBLE);
                    checkedIv.setImageDrawable(getResources().getDrawable(R.mipmap.bankcard_choose));
                    ll_item.setBackground(ShapeUtils.getDrable4(RechargePayActivity.this, R.color.white, R.color.red_primary, 5, 5, 5, 5));
                } else {
                    checkedIv.setVisibility(View.GONE);
                    ll_item.setBackground(ShapeUtils.getDrable4(RechargePayActivity.this, R.color.white, R.color.black_cd, 5, 5, 5, 5));
                }
                if (allBankCardList.get(pos).isCanUsed()) {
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
            public void onItemClick(ViewHolder holder, Object o, final int position) {
                // Taps on greyed cards do nothing. isToPay is cleared so that returning from a
                // bind page does not trigger the confirmation dialog.
                if (!allBankCardList.get(position).isCanUsed()) {
                    return;
                }
                isToPay = false;
                checkBankCard(position);
            }
        });
        rc_bankcard.setAdapter(myAdapter);
    }

    /**
     * All checks are cleared first, so the test at the toggle always sees false and the tapped
     * card ends up checked. A card whose perfectFlag is not 1 opens BindCardActivity with its id,
     * leaving nothing checked and payWayFlag unchanged. A card with complete details unchecks both
     * wallets, sets payWayFlag to 1 and caches the fields that RechargeCodeActivity needs.
     */
    private void checkBankCard(int position) {
        setItemCheckFalse();
        int perfectFlag = allBankCardList.get(position).getPerfectFlag();
        memBankCardId = allBankCardList.get(position).getMemBankCardId();
        //如果没有完善信息，跳转到绑卡页面
        if (perfectFlag != 1) {
            BindCardActivity.Companion.start(this, "" + memBankCardId);
        } else {
            if (allBankCardList.get(position).isCheck) {
                allBankCardList.get(position).setCheck(false);
            } else {
                allBankCardList.get(position).setCheck(true);
            }

            cb_wechat.setChecked(false);
            cb_alpay.setChecked(false);

            myAdapter.notifyDataSetChanged();
            payWayFlag = 1;
            memBankCardId = allBankCardList.get(position).getMemBankCardId();
            memBankCardNum = allBankCardList.get(position).getBankCardNum();
            cardChName = allBankCardList.get(position).getCardChName();
            cardMobile = allBankCardList.get(position).getCardMobile();
        }

    }

    private void setItemCheckFalse() {
        for (int i = 0; i < allBankCardList.size(); i++) {
            allBankCardList.get(i).setCheck(false);
        }
    }

    /**
     * Wires the model's results to the next step of each payment flow. These observers are bound
     * to this activity's lifecycle.
     */
    public void initDataListener() {
        // The order number and isToPay are set before the token goes to toAlipay, so that
        // returning from Alipay triggers the confirmation dialog in onResume.
        yeePayModel.getAliPayToken().observe(this, map -> {

            String token = map.get("token");
            checkOrderNo = map.get("checkOrderNo");
            isToPay = true;
            yeePayModel.toAlipay(RechargePayActivity.this, token);

        });

        // WeChat takes two steps: this token is exchanged through getWxYeePaySin, and the reply
        // arrives at the next observer.
        yeePayModel.getWxPayToken().observe(this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> map) {
                String token = map.get("token");
                checkOrderNo = map.get("checkOrderNo");
                String payWay = map.get("payWay");
                isToPay = true;

                yeePayModel.getWxYeePaySin(RechargePayActivity.this, token);
            }
        });

        yeePayModel.getWxYeePayToken().observe(this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> map) {
                // Uses prePayTn and miniProgramOrgId from the second WeChat step to start the
                // payment.
                String prePayTn = map.get("prePayTn");
                String miniProgramOrgId = map.get("miniProgramOrgId");

                yeePayModel.toYeePayWxPay(RechargePayActivity.this, miniProgramOrgId, prePayTn);


            }
        });


        // Card payments do not set isToPay. The code-entry screen receives the token, the order
        // number and the card details cached by checkBankCard or onActivityResult.
        yeePayModel.getBankPayBean().observe(this, new Observer<HashMap<String, String>>() {


            @Override
            public void onChanged(HashMap<String, String> map) {
                String token = map.get("token");
                checkOrderNo = map.get("checkOrderNo");

                RechargeCodeActivity.Companion.start(RechargePayActivity.this,token,checkOrderNo,memBankCardNum,bankCardId,cardChName,cardMobile,""+memBankCardId);
            }


        });
        // The map must contain "result", because equals is called on it directly. On success,
        // PayResultBean(0) is posted, which also reaches this activity's paySuccess; the result
        // page opens, the credited money is added to balance, and the screen finishes. On failure,
        // the dialog is closed and initData runs again.
        yeePayModel.getCheckOrderResult().observe(this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> map) {
                if (loading != null) {
                    loading.dismiss();
                }
                String result = map.get("result");
                boolean isSuccess = result.equals("true");
                String money = map.get("money");
                if (isSuccess) {
                    EventBus.getDefault().post(new PayResultBean(0));
                    PayResultActivity.Companion.start(RechargePayActivity.this, money);


                    balance += Double.parseDouble(money);
                    tv_balance.setText(Html.fromHtml("当前账户余额<font color='#c8161e'> RMB " + DoubleUtils.getMoneyFormatWithPoint(balance) + "</font>"));
                    finish();
                } else {
                    if (myConfirmDialog != null) myConfirmDialog.dismiss();
                    initData();


                }
            }
        });

        yeePayModel.getBankListBean().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String bankList) {
                dealData(bankList);
            }
        });
    }

    /**
     * The amount is sent as the text typed in the field, which the watcher keeps at or below
     * 500000. "appId" is the fixed "39" that all three payment requests use.
     */
    private void getWeChatPayOrder() {
        rechargeMoney = getCrash.getText().toString().trim();
        String loginUUID1 = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        Log.e("yrl", "orderAmount-" + rechargeMoney);
        HashMap<String, String> map = new HashMap<>();
        map.put("loginUUID", loginUUID1);
        map.put("payAmount", "" + rechargeMoney);
        map.put("appId", "39");

        yeePayModel.getWxPayToken(map, this);
    }

    private void getALipayPayOrder() {
        rechargeMoney = getCrash.getText().toString().trim();

        String loginUUID1 = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        Log.e("yrl", "orderAmount-" + rechargeMoney);
        HashMap<String, String> map = new HashMap<>();
        map.put("loginUUID", loginUUID1);
        map.put("payAmount", rechargeMoney);
        map.put("appId", "39");
        yeePayModel.getAliPayUrl(map, this);
    }

    /**
     * Card request: same fields as the wallet requests plus memBankCardId. The onClick branch runs
     * this only when some card is checked.
     */
    private void getPayInfo() {
        rechargeMoney = getCrash.getText().toString().trim();

        String loginUUID1 = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        HashMap<String, String> map = new HashMap<>();
        map.put("loginUUID", loginUUID1);
        map.put("memBankCardId", "" + memBankCardId);
        map.put("payAmount", "" + rechargeMoney);
        map.put("appId", "39");
        yeePayModel.bankPay(map, this);
    }


    /**
     * Shown when Alipay is missing. "去下载" opens the Alipay site and finishes the activity in the
     * finally block whether or not the launch succeeded; cancel only dismisses the dialog.
     */
    private void showLowAilayDialog() {
        final MyDialog myDialog = new MyDialog(this, R.layout.dialog_normal);

        View rootView = myDialog.getRootView();

        TextView tv_title = rootView.findViewById(com.example.base.R.id.tv_title);
        TextView tv_info = rootView.findViewById(R.id.tv_info);
        TextView tv_ok = rootView.findViewById(R.id.ok);
        TextView tv_cancel = rootView.findViewById(R.id.cancle);
        tv_cancel.setVisibility(View.VISIBLE);
        tv_title.setText("温馨提示");
        tv_ok.setText("去下载");
        tv_cancel.setText("取消");
        tv_info.setText("您尚未安装支付宝或者支付宝版本过低，建议升级至最新版后重试");
        myDialog.setBottomLayout();
        tv_ok.setOnClickListener(v -> {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://www.alipay.com/");
                intent.setData(content_url);
                // If the default handler for the link is the system chooser, the stock browser
                // component is tried instead; if that component does not resolve, it is cleared so
                // the system chooses again.
                if (!(hasPreferredApplication(RechargePayActivity.this, intent))) {
                    intent.setClassName("com.android.browser",
                            "com.android.browser.BrowserActivity");
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        intent.setComponent(null);
                    }
                }
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tv_cancel.setOnClickListener(v -> {
            myDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Same dialog and browser fallback as the Alipay version, but for a missing WeChat, and it
     * points at the WeChat site.
     */
    private void showLowDialog() {
        final MyDialog myDialog = new MyDialog(this, R.layout.dialog_normal);

        View rootView = myDialog.getRootView();

        TextView tv_title = rootView.findViewById(com.example.base.R.id.tv_title);
        TextView tv_info = rootView.findViewById(R.id.tv_info);
        TextView tv_ok = rootView.findViewById(R.id.ok);
        TextView tv_cancel = rootView.findViewById(R.id.cancle);
        tv_cancel.setVisibility(View.VISIBLE);
        tv_title.setText("温馨提示");
        tv_ok.setText("去下载");
        tv_cancel.setText("取消");
        tv_info.setText("您尚未安装微信或者微信版本过低，建议升级至最新版后重试");
        myDialog.setBottomLayout();
        tv_ok.setOnClickListener(v -> {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://weixin.qq.com");
                intent.setData(content_url);
                if (!(hasPreferredApplication(RechargePayActivity.this, intent))) {
                    intent.setClassName("com.android.browser",
                            "com.android.browser.BrowserActivity");
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        intent.setComponent(null);
                    }
                }
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tv_cancel.setOnClickListener(v -> {
            myDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * With MATCH_DEFAULT_ONLY, an intent that has several handlers and no default resolves to the
     * system chooser in package "android", so false means the user would be asked to choose. If no
     * handler exists, resolveActivity returns null and the dereference throws, which the dialog
     * callers catch before finishing.
     */
    public boolean hasPreferredApplication(Context mContext, Intent intent) {
        final ResolveInfo resolveInfo = mContext.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return !"android".equals(resolveInfo.activityInfo.packageName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 1 carries a newly bound card, and data must then be present. The card fields
        // are stored for the code-entry screen, but the card list and payWayFlag are left
        // unchanged here.
        if (resultCode == 1) {//新的绑定卡
            isToPay = false;
            memBankCardId = data.getExtras().getInt("memBankCardId");
            bankCardId = data.getExtras().getInt("bankCardId");
            cardChName = data.getExtras().getString("cardChName");
            cardMobile = data.getExtras().getString("cardMobile");
            memBankCardNum = data.getExtras().getString("memBankCardNum");
        }
    }

    /**
     * Set to true when a wallet token arrives and checked in onResume. It stays true after the
     * prompt, so later resumes prompt again until a card tap, the add-card button or a bind result
     * clears it.
     */
    private boolean isToPay = false;

    @Override
    public void onResume() {
        super.onResume();
        if (isToPay) {
            isPayDiglog();
        }
    }

    /**
     * Posts the order number to CHECKORDER. parseNetworkResponse runs off the main thread, so
     * dealCheck is posted to the UI thread. It returns null, so onResponse has nothing to handle.
     */
    private void isPay() {
        OkHttpUtils.post().url(Url.CHECKORDER)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("prjoOrderNum", checkOrderNo)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        String data = response.body().string();
                        Log.e("yrl", "CHECKORDER--" + data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealCheck(data);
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


    /**
     * payStatus "1" shows the success toast, posts RechargeSucessBean and finishes. Any other
     * status only warns against paying twice. The response must contain data and orderMap.
     */
    private void dealCheck(String data) {
        CheckOrderBean checkOrderBean = MGson.newGson().fromJson(data, CheckOrderBean.class);
        if (("1").equals(checkOrderBean.getData().getOrderMap().getPayStatus())) {
            ToastUtils.showShortToast(this,"支付成功");
            EventBus.getDefault().post(new RechargeSucessBean(0));

            finish();
        }else {
            ToastUtils.showShortToast(this,"支付处理中，请勿重复支付");
        }
    }


    /**
     * Replaces any dialog that is showing with a non-cancelable yes/no prompt, so the user must
     * answer. Both answers ask the model to check the order; "未完成" passes 6 and "已完成" passes 1 as
     * the second argument. The loading view is dismissed again by the check-result observer.
     */
    private void isPayDiglog() {
        if (null != myConfirmDialog && myConfirmDialog.isShowing()) {
            myConfirmDialog.dismiss();
        }

        myConfirmDialog = new MyDialog(this, R.layout.dialog_notitle_yes_no);
        View rootView1 = myConfirmDialog.getRootView();
        TextView tv_info = rootView1.findViewById(R.id.tv_info);
        TextView tv_no = rootView1.findViewById(R.id.tv_no);
        TextView tv_yes = rootView1.findViewById(R.id.tv_yes);
        tv_info.setText("是否已完成支付？");
        tv_no.setText("未完成");
        tv_yes.setText("已完成");
        tv_no.setOnClickListener(v -> {
            myConfirmDialog.dismiss();
            yeePayModel.checkOrder(checkOrderNo, 6, RechargePayActivity.this, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tv_yes.setOnClickListener(v -> {
            if (null != loading && loading.isShowing()) {
                loading.dismiss();
            }
            loading.setBottomLayout();
            myConfirmDialog.dismiss();
            yeePayModel.checkOrder(checkOrderNo, 1, RechargePayActivity.this, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        myConfirmDialog.setBottomLayout();
        myConfirmDialog.setCancelable(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded, so destroying the screen never tries to unregister a subscriber that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public boolean isHideKeyBoard() {
        return true;
    }

    /**
     * ThreadMode.MAIN delivers on the main thread. Status 0, including the event this activity
     * posts after a successful check, closes the screen. Any other status asks the model to check
     * the current order, passing 5.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(PayResultBean event) {
        if (event.getStatus() == 0) {//充值成功
            finish();
        } else {//充值失败
            yeePayModel.checkOrder(checkOrderNo, 5, this, 0);

        }
    }

    @Override
    public void onClick(View v) {
        // Confirm dispatches on payWayFlag. Every branch that returns early records the click
        // itself, and every other path reaches the tracking call at the end, so each click is
        // recorded once.
        switch (v.getId()) {
            case R.id.cb_wechat:
            case R.id.rl_wechat:
                checkWechat();
                break;
            case R.id.cb_alpay:

            case R.id.rl_alipay:
                checkAlipay();
                break;
            case R.id.rl_addcard:
                //新增银行卡的点击
                isToPay = false;
                BindCardActivity.Companion.start(this, "");
                break;
            case R.id.tv_bottom:
                DialogUtils.webviewDialog(this, "易拍全球快捷支付服务协议", Url.KUAIJIE);
                break;

            case R.id.tv_confirm_pay:

                if (payWayFlag == 2) {
                    // A missing WeChat shows the download dialog and skips the order request.
                    boolean hasWechat = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN);
                    if (!hasWechat) {
                        showLowDialog();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    getWeChatPayOrder();
                } else if (payWayFlag == 3) {


                    boolean hasAlipay = AppInfoUtils.isAliPayInstalled(this);
                    if (!hasAlipay) {
                        showLowAilayDialog();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    payWayFlag = 3;
                    getALipayPayOrder();

                } else {
                    // Bank route: at least one card must be checked. reflashBankList and the
                    // wallet checks can clear every check while payWayFlag is still 1.
                    boolean hasSelect = false;
                    for (int i = 0; i < allBankCardList.size(); i++) {
                        if (allBankCardList.get(i).isCheck()) {
                            hasSelect = true;
                        }
                    }
                    if (!hasSelect) {
                        ToastUtils.showShortToast(this, "请选择支付方式");
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    //绑定卡的支付
                    getPayInfo();
                }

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
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Makes Alipay the only selection by unchecking WeChat and every card, and redraws the strip
     * if it exists.
     */
    private void checkAlipay() {
        cb_alpay.setChecked(true);
        cb_wechat.setChecked(false);
        setItemCheckFalse();
        if (null != myAdapter) {
            myAdapter.notifyDataSetChanged();
        }
        payWayFlag = 3;
    }

    /**
     * Mirror of checkAlipay for WeChat; it sets payWayFlag back to the default value of 2.
     */
    private void checkWechat() {
        cb_alpay.setChecked(false);
        cb_wechat.setChecked(true);
        setItemCheckFalse();
        if (null != myAdapter) {
            myAdapter.notifyDataSetChanged();
        }
        payWayFlag = 2;
    }


}
