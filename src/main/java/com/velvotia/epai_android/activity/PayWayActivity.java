/*
 * Lets the user pick how to pay: account balance, the fixed wechat or alipay channel, or a bound
 * bank card. The chosen method goes back to the caller through setResult(1, intent) with
 * channelId, bankCardId and cardChName extras, and the screen then finishes. onCreate reads the
 * caller's extras into fields and binds the views. Each onResume asks YEEPayModel for the card
 * list, and the observer set up in initDataObserve passes the JSON to dealData. dealData splits
 * the cards by bankSum into usable and unusable lists and rebuilds both RecyclerViews. Card
 * selection lives on the beans in canUseBankCardList and is cleared by setItemCheckFalse before
 * any new choice.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.BankCardBean;
import com.velvotia.epai_android.utils.IdUtils;
import com.velvotia.epai_android.vm.YEEPayModel;
import com.example.base.utils.SPUtils;
import com.example.base.utils.StatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PayWayActivity extends BaseActivity implements View.OnClickListener {
    List<BankCardBean.DataBean> bankCardList;
    List<BankCardBean.DataBean> noUseBankCardList = new ArrayList<>();
    List<BankCardBean.DataBean> canUseBankCardList = new ArrayList<>();
    private YEEPayModel yeePayModel;
    private RecyclerView rc_bankcard;
    private RecyclerView rc_nouse_bankcard;
    private TextView tv_no_use_balance;
    private RelativeLayout rl_addcard;
    private RelativeLayout rl_wechat;
    private RelativeLayout rl_alipay;
    private RelativeLayout rl_balance;
    private CheckBox cb_wechat;
    private CheckBox cb_alipay;
    private CheckBox cb_balance;
    private CheckBox cb_bank;
    private CommonBaseAdapter myAdapter, myNoUseAdapter;
    private int paymentMethod;
    private int checkedFlag;
    private double bankSum, accountbalance;
    private int bankCardIdselected;
    private RelativeLayout rl_no_use_balance;
    private int eventFlag;
    private double amountBalance;
    private double amountPayment;
    private String auctionTrustIds;

    public static PayWayActivity payWayActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payway);
        StatusBarUtil.setStatusBarMode(this, true,R.color.white);
        // Stores the newest instance in the static payWayActivity field, replacing any earlier
        // one.
        payWayActivity=this;
        // Missing extras default to 0, or to null for auctionTrustIds; with any paymentMethod
        // other than 1, initView hides the balance row.
        paymentMethod = getIntent().getIntExtra("paymentMethod", 0);//1可以使用余额 其他就不可以
        checkedFlag = getIntent().getIntExtra("checkedFlag", 0);
        bankCardIdselected = getIntent().getIntExtra("bankCardIdselected", 0);
        eventFlag = getIntent().getIntExtra("eventFlag", 0);
        bankSum = getIntent().getDoubleExtra("bankSum", 0);
        accountbalance = getIntent().getDoubleExtra("accountbalance", 0);
        auctionTrustIds = getIntent().getStringExtra("auctionTrustIds");
        amountBalance = getIntent().getDoubleExtra("amountBalance", 0);
        amountPayment = getIntent().getDoubleExtra("amountPayment", 0);
        // The ViewModel is scoped to this activity, so the request in initData and the observer in
        // initDataObserve share one instance and one LiveData.
        yeePayModel = ViewModelProviders.of(this).get(YEEPayModel.class);

        // Views must be bound before any LiveData delivery, because dealData touches rl_balance
        // and both RecyclerViews.
        initView();
        initDataObserve();

    }

    private void initView() {
        tv_no_use_balance = findViewById(R.id.tv_no_use_balance);
        rc_bankcard = findViewById(R.id.rc_bankcard);
        rc_nouse_bankcard = findViewById(R.id.rc_nouse_bankcard);
        rl_balance = findViewById(R.id.rl_balance);
        rl_wechat = findViewById(R.id.rl_wechat);
        rl_no_use_balance = findViewById(R.id.rl_no_use_balance);
        rl_addcard = findViewById(R.id.rl_addcard);
        cb_balance = findViewById(R.id.cb_balance);
        cb_wechat = findViewById(R.id.cb_wechat);
        rl_alipay = findViewById(R.id.rl_alipay);
        cb_alipay = findViewById(R.id.cb_alipay);
        rl_alipay.setOnClickListener(this);
        rl_balance.setOnClickListener(this);
        cb_balance.setOnClickListener(this);
        rl_wechat.setOnClickListener(this);
        cb_wechat.setOnClickListener(this);
        cb_alipay.setOnClickListener(this);
        rl_addcard.setOnClickListener(this);

        // Example: paymentMethod 1, accountbalance 50.0 and amountBalance 80.0 hide the balance
        // row and show the grey row with "RMB50.0". When accountbalance is at least amountBalance,
        // both rows stay as the layout sets them.
        if (paymentMethod == 1) {//可以使用余额
            if (accountbalance<amountBalance){
                rl_balance.setVisibility(View.GONE);
                rl_no_use_balance.setVisibility(View.VISIBLE);
                tv_no_use_balance.setText("账户余额(剩余:RMB" + accountbalance + ")");
            }
        } else {
            rl_balance.setVisibility(View.GONE);
        }
        // checkedFlag 1 checks cb_wechat, 2 checks cb_balance and 3 checks cb_alipay; any other
        // value leaves all three unchecked.
        if (checkedFlag == 1) {
            cb_wechat.setChecked(true);
        } else if (checkedFlag == 2) {
            cb_balance.setChecked(true);
        } else if (checkedFlag == 3) {
            cb_alipay.setChecked(true);
        }
    }

    private void initData() {
        // Reads the login UUID from shared preferences, defaulting to an empty string, and sends
        // it as the bank-list request parameter.
        String param = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        yeePayModel.getBankList(param, this);
    }

    //数据观察者
    private void initDataObserve() {
        yeePayModel.getBankListBean().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String returnBean) {
                dealData(returnBean);
            }
        });

    }

    private void dealData(String returnBean) {
        // Runs on every LiveData update; both lists are cleared first so that repeated onResume
        // loads do not duplicate rows.
        BankCardBean bankCardBean = MGson.newGson().fromJson(returnBean, BankCardBean.class);
        bankCardList = bankCardBean.getData();
        noUseBankCardList.clear();
        canUseBankCardList.clear();
        for (int i = 0; i < bankCardList.size(); i++) {
            // Only a strictly lower single limit makes a card unusable. With bankSum 5000, a card
            // limited to 2000 goes to noUseBankCardList, while one limited to exactly 5000 stays
            // usable.
            if (bankCardList.get(i).getSingleAmont() < bankSum) {
                noUseBankCardList.add(bankCardList.get(i));
            } else {
                canUseBankCardList.add(bankCardList.get(i));
            }
        }
        if (paymentMethod == 1) {//可以使用余额
            // The same balance test as in initView, against amountBalance.
            if (accountbalance < amountBalance) {
                rl_balance.setVisibility(View.GONE);
                rl_no_use_balance.setVisibility(View.VISIBLE);
                tv_no_use_balance.setText("账户余额(剩余:RMB" + accountbalance + ")");
            }
        }
        // Both adapters are built anew on each load rather than notified of changes.
        initRecycler();
        initNoUseCardRecycler();

    }

    private void initRecycler() {
        rc_bankcard.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new CommonBaseAdapter<BankCardBean.DataBean>(this, canUseBankCardList, false) {
            @Override
            protected void convert(ViewHolder holder, BankCardBean.DataBean item, int i) {
                ImageView iv_card = (ImageView) holder.getView(R.id.iv_card);
                TextView tv_bankname = (TextView) holder.getView(R.id.tv_bankname);
                cb_bank = (CheckBox) holder.getView(R.id.cb_bank);
                tv_bankname.setText(canUseBankCardList.get(i).getCardChName());
                tv_bankname.setText(Html.fromHtml("" + canUseBankCardList.get(i).getCardChName() + "<font color='#999999'>(尾号" + canUseBankCardList.get(i).getCardLastNum() + ")</font>"));
                // Example: bankId 102 gives the name "a102", which IdUtils.getDrawResourceID
                // resolves to a drawable id.
                String bandID = "a" + canUseBankCardList.get(i).getBankId();//a如果以数字为开头找不到对应的图片
                // With checkedFlag 3, the card whose card id equals bankCardIdselected is marked
                // checked, and that flag stays set on the bean.
                if (checkedFlag == 3) {
                    for (int j = 0; j < canUseBankCardList.size(); j++) {
                        if (canUseBankCardList.get(j).getMemBankCardId() == bankCardIdselected) {
                            canUseBankCardList.get(j).setCheck(true);
                        }
                    }
                }
                iv_card.setImageResource(IdUtils.getDrawResourceID(PayWayActivity.this, bandID));
                // The checkbox mirrors the bean's isCheck, so after notifyDataSetChanged the
                // rebind shows the card chosen in checkBankCard.
                cb_bank.setChecked(canUseBankCardList.get(i).isCheck);
                cb_bank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row position is captured here, so a tap on the checkbox and a tap on
                        // the row both go through checkBankCard.
                        checkBankCard(i);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_bankcard;
            }
        };
        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object o, int position) {
                checkBankCard(position);
            }
        });
        rc_bankcard.setAdapter(myAdapter);
    }

    //绑卡之后没完善信息 这一步直接准备跳转到完善信息界面 点击和下面点击都走这一步
    private void checkBankCard(int position) {
        // Clearing every card first, then the three method checkboxes, keeps at most one choice
        // marked across the whole screen.
        setItemCheckFalse();
        canUseBankCardList.get(position).setCheck(true);
        cb_balance.setChecked(false);
        cb_wechat.setChecked(false);
        cb_alipay.setChecked(false);
        if (myAdapter != null) {
            myAdapter.notifyDataSetChanged();
        }
        // perfectFlag 1 returns this card to the caller with channelId "123" and its details. Any
        // other value opens BindCardActivity with the card id as a string and leaves this screen
        // open, and onResume reloads the list on return.
        int perfectFlag = canUseBankCardList.get(position).getPerfectFlag();
        int memBankCardId = canUseBankCardList.get(position).getMemBankCardId();
        if (perfectFlag == 1) {//已经完善信息
            Intent intent = new Intent();
            intent.putExtra("channelId", "123");
            intent.putExtra("bankCardId", canUseBankCardList.get(position).getMemBankCardId());
            intent.putExtra("cardChName", canUseBankCardList.get(position).getCardChName());
            intent.putExtra("logoId", canUseBankCardList.get(position).getBankId());
            intent.putExtra("cardMobile", canUseBankCardList.get(position).getCardMobile());
            intent.putExtra("memBankCardNum", canUseBankCardList.get(position).getBankCardNum());
            setResult(1, intent);
            finish();
        } else {//新增的未完善信息的
            BindCardActivity.Companion.start(this, "" + memBankCardId);
        }
    }


    private void initNoUseCardRecycler() {
        rc_nouse_bankcard.setLayoutManager(new LinearLayoutManager(this));
        myNoUseAdapter = new CommonBaseAdapter<BankCardBean.DataBean>(this, noUseBankCardList, false) {
            @Override
            protected void convert(ViewHolder holder, BankCardBean.DataBean item, int i) {
                ImageView iv_card = (ImageView) holder.getView(R.id.iv_card);
                TextView tv_bankname = (TextView) holder.getView(R.id.tv_bankname);
                TextView tv_singleamont = (TextView) holder.getView(R.id.tv_singleamont);
                // Rows in this list show the card's name, tail number and single limit; no click
                // handler is attached, so they cannot be chosen.
                tv_bankname.setText(noUseBankCardList.get(i).getCardChName() + "(尾号" + noUseBankCardList.get(i).getCardLastNum() + ")");
                tv_singleamont.setText("本次可用额度" + noUseBankCardList.get(i).getSingleAmont() + "元");
                String bandID = "a" + noUseBankCardList.get(i).getBankId();
                iv_card.setImageResource(IdUtils.getDrawResourceID(PayWayActivity.this, bandID));
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_nousebankcard;
            }
        };

        rc_nouse_bankcard.setAdapter(myNoUseAdapter);
    }

    @Override
    public void onClick(View v) {
        // Each of the three methods has a row and a checkbox that lead to the same handler.
        switch (v.getId()) {
            case R.id.rl_addcard://点击添加银行卡
                // An empty id string asks BindCardActivity to bind a new card rather than complete
                // an existing one.
                BindCardActivity.Companion.start(this, "");
                break;
            case R.id.rl_balance://点击使用余额支付
                checkBalance();
                break;
            case R.id.cb_balance://点击使用余额支付
                checkBalance();
                break;
            case R.id.rl_wechat:
                checkWechat();
                break;
            case R.id.cb_wechat:
                checkWechat();
                break;
            case R.id.cb_alipay:
                checkAlipay();
                break;
            case R.id.rl_alipay:
                checkAlipay();
                break;

        }
        // Every click reaches the analytics helper, including ids that no case handles.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void checkWechat() {//点击微信支付
        cb_balance.setChecked(false);
        cb_alipay.setChecked(false);
        cb_wechat.setChecked(true);
        setItemCheckFalse();
        if (myAdapter != null) {
            myAdapter.notifyDataSetChanged();
        }
        // Returns fixed extras (channelId "122", bankCardId 0) with no card details, unlike
        // checkBankCard.
        Intent intent = new Intent();
        intent.putExtra("channelId", "122");
        intent.putExtra("bankCardId", 0);
        intent.putExtra("cardChName", "微信");
        setResult(1, intent);
        finish();
    }

    private void checkAlipay() {//点击支付宝支付
        cb_balance.setChecked(false);
        cb_wechat.setChecked(false);
        cb_alipay.setChecked(true);
        setItemCheckFalse();
        if (myAdapter != null) {
            myAdapter.notifyDataSetChanged();
        }
        // Like checkWechat, but returns bankCardId 1 and its own channel id.
        Intent intent = new Intent();
        intent.putExtra("channelId", "126");//支付宝的渠道Id
        intent.putExtra("bankCardId", 1);
        intent.putExtra("cardChName", "支付宝");
        setResult(1, intent);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cards each time the screen returns to the foreground, for example after
        // BindCardActivity, so new or completed cards appear.
        initData();
    }

    private void checkBalance() {//使用余额支付
        cb_balance.setChecked(true);
        cb_wechat.setChecked(false);
        cb_alipay.setChecked(false);
        setItemCheckFalse();
        if (myAdapter != null) {
            myAdapter.notifyDataSetChanged();
        }
        // Returns channelId "8888" and bankCardId 111 for balance payment.
        Intent intent = new Intent();
        intent.putExtra("channelId", "8888");
        intent.putExtra("bankCardId", 111);
        intent.putExtra("cardChName", "账户余额");
        setResult(1, intent);
        finish();
    }

    private void setItemCheckFalse() {//将所有的都改为false
        // Only the usable list holds a check flag; beans in noUseBankCardList are never marked.
        for (int i = 0; i < canUseBankCardList.size(); i++) {
            canUseBankCardList.get(i).setCheck(false);
        }
    }

}
