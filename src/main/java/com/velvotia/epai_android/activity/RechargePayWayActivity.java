/*
 * Lets the user pick how to pay for a recharge (WeChat, Alipay or one of their bank cards) and
 * hands the choice back to the caller as result code 1 with card extras before finishing. The
 * recharge amount, the previously chosen method and the selected card id arrive as intent extras.
 * onCreate attaches an observer to the view model's bank-list data, and onResume requests the
 * list, so the list is fetched again on every resume, including after returning from
 * BindCardActivity. dealData parses each response and splits the cards by single-transaction limit
 * into usable and unusable lists, and both RecyclerViews then get fresh adapters.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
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

/**
 * 充值支付方式
 */
public class RechargePayWayActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView rc_bankcard,rc_nouse_bankcard;
    private RelativeLayout rl_alipay,rl_wechat,rl_no_use_balance,rl_addcard;
    private CheckBox cb_alpay,cb_wechat,cb_bank;
    /**
     * Both adapters are rebuilt on every bank-list response; myAdapter stays null until the first
     * response arrives, which is why the wallet handlers check it before notifying.
     */
    private CommonBaseAdapter myAdapter,myNoUseAdapter;
    /**
     * Refilled by dealData from the latest response; the adapters read these lists directly by
     * position, so they must not change between a clear and the adapter rebuild.
     */
    List<BankCardBean.DataBean> noUseBankCardList=new ArrayList();
    List<BankCardBean.DataBean> canUseBankCardList=new ArrayList();
    private List<BankCardBean.DataBean> bankCardList;
    private double amountBalance;
    private YEEPayModel yeePayModel;
    private String uuid;
    private double accountbalance;
    private int paymentMethod;
    private String auctionTrustIds;
    /**
     * Holds the recharge amount parsed from the rechargeMoney extra and is the threshold that card
     * limits are compared against; it stays 0 when the extra is absent or not a number, so every
     * card whose limit is not negative counts as usable.
     */
    private double bankSum;//银行卡额度
    private String rechargeMoney;//充值金额
    /**
     * Member card id to preselect when checkedFlag is 3; it is 0 when the caller passed no such
     * extra.
     */
    private int bankCardIdselected;//银行卡id
    // 1：微信 2：支付宝 3：银行卡
    private int checkedFlag;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rechargepayway);
        StatusBarUtil.setStatusBarMode(this,true,R.color.white);
        rechargeMoney=getIntent().getStringExtra("rechargeMoney");
        // A parse failure falls back to 0 instead of throwing; for example, an extra of "abc"
        // yields a bankSum of 0.
        if (rechargeMoney != null) {
            try {
                bankSum = Double.parseDouble(rechargeMoney);
            } catch (NumberFormatException e) {
                bankSum = 0;
            }
        }
        checkedFlag = getIntent().getIntExtra("checkedFlag",0);
         bankCardIdselected = getIntent().getIntExtra("bankCardIdselected",0);

        // The view model must exist before initDataObserve runs and before onResume calls
        // initData, because both use it.
        yeePayModel= ViewModelProviders.of(this).get(YEEPayModel.class);
         // Login uuid read from shared preferences, an empty string when none is stored; it is
         // sent with every bank-list request.
         uuid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        initView();
        // Registered once, here, so that the request fired from onResume already finds an observer
        // attached.
        initDataObserve();
    }

    private void initView() {
        rc_bankcard = findViewById(R.id.rc_bankcard);
        rc_nouse_bankcard = findViewById(R.id.rc_nouse_bankcard);
        rl_wechat = findViewById(R.id.rl_wechat);
        rl_alipay = findViewById(R.id.rl_alipay);
        cb_alpay = findViewById(R.id.cb_alpay);
        rl_no_use_balance = findViewById(R.id.rl_no_use_balance);
        rl_addcard = findViewById(R.id.rl_addcard);
        cb_wechat = findViewById(R.id.cb_wechat);
        rl_alipay.setOnClickListener(this);
        rl_wechat.setOnClickListener(this);
        cb_wechat.setOnClickListener(this);
        cb_alpay.setOnClickListener(this);
        rl_addcard.setOnClickListener(this);
        // Only the wallet choices are restored here; a previously chosen bank card (flag 3) is
        // restored while its row is bound.
        switch (checkedFlag){
            case 1:
                cb_wechat.setChecked(true);
                break;
            case 2:
                cb_alpay.setChecked(true);
                break;
        }


    }
    private void initData(){
        Log.e("yrl","uuid---"+uuid);
        yeePayModel.getBankList(uuid,this);
    }

    /**
     * 数据监听
     */
    private void initDataObserve() {
        yeePayModel.getBankListBean().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                dealData(s);
            }
        });



    }
    private void dealData(String s) {
        BankCardBean bankCardBean = MGson.newGson().fromJson(s, BankCardBean.class);
        bankCardList = bankCardBean.getData();
        noUseBankCardList.clear();
        canUseBankCardList.clear();
        for (int i = 0; i < bankCardList.size(); i++) {
            // A card whose limit is below the recharge amount goes to the unusable list, and an
            // equal limit counts as usable: with a recharge of 500, a card limited to 300 is
            // unusable and one limited to 500 is usable.
            if (bankCardList.get(i).getSingleAmont() < bankSum) {
                noUseBankCardList.add(bankCardList.get(i));
            } else {
                canUseBankCardList.add(bankCardList.get(i));
            }
        }

        // Both RecyclerViews get new adapters on every response, replacing any adapters from an
        // earlier fetch.
        initRecycler();
        initNoUseCardRecycler();
    }

    private void initRecycler() {
        rc_bankcard.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new CommonBaseAdapter(this,canUseBankCardList,false) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_bankcard;
            }

            @Override
            protected void convert(final ViewHolder holder, Object data, final int position) {
                ImageView iv_card= holder.getView(R.id.iv_card);
                TextView tv_bankname= holder.getView(R.id.tv_bankname);
                // cb_bank is reassigned on each bind, so the field refers to the checkbox of
                // whichever row was bound most recently.
                cb_bank = holder.getView(R.id.cb_bank);
                tv_bankname.setText(canUseBankCardList.get(position).getCardChName());
                // Overwrites the plain text set just above with HTML that shows the bank name
                // followed by the card's last digits in grey.
                tv_bankname.setText(Html.fromHtml(canUseBankCardList.get(position).getCardChName()+"<font color='#999999'>(尾号"+canUseBankCardList.get(position).getCardLastNum()+")</font>"));
                // When the caller's previous choice was a bank card, the row whose member card id
                // equals bankCardIdselected is marked checked as it is bound.
                if (checkedFlag==3){
                    for (int i = 0; i < canUseBankCardList.size(); i++) {
                        if (canUseBankCardList.get(position).getMemBankCardId()==bankCardIdselected){
                            canUseBankCardList.get(position).setCheck(true);
                        }
                    }

                }
                // The icon is looked up by a resource name built from "a" and the bank id; for
                // example, bank id 3 gives "a3".
                String res_id="a"+canUseBankCardList.get(position).getBankId();
                iv_card.setImageResource(IdUtils.getDrawResourceID(RechargePayWayActivity.this,res_id));
                // The checkbox mirrors the item's check flag, so the flag, not the widget, carries
                // the selection across rebinds.
                cb_bank.setChecked(canUseBankCardList.get(position).isCheck);
                cb_bank.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the checkbox and tapping the row both go through checkBankCard.
                        checkBankCard(position);
                      SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        };
        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object data, int position) {
                checkBankCard(position);
            }
        });
        rc_bankcard.setAdapter(myAdapter);

    }

    /**
     * Clears every usable card's flag first, so at most one card is checked. A completed card
     * (perfectFlag 1) is returned to the caller with its ids, name, mobile and number, and the
     * screen closes. An incomplete card instead opens BindCardActivity with its member card id so
     * its details can be filled in; this screen stays open and refetches the list on resume.
     */
    private void checkBankCard(int position) {
        setItemCheckFalse();
        int perfectFlag = canUseBankCardList.get(position).getPerfectFlag();//1已完善0 未完善
        int memBankCardId = canUseBankCardList.get(position).getMemBankCardId();
        if(perfectFlag==1){
            canUseBankCardList.get(position).setCheck(true);
            cb_wechat.setChecked(false);
            cb_alpay.setChecked(false);
            myAdapter.notifyDataSetChanged();
            Intent intent=new Intent();
            intent.putExtra("bankCardId",canUseBankCardList.get(position).getBankId());
            intent.putExtra("memBankCardId",canUseBankCardList.get(position).getMemBankCardId());
            intent.putExtra("cardChName",canUseBankCardList.get(position).getCardChName());
            intent.putExtra("cardMobile",canUseBankCardList.get(position).getCardMobile());
            intent.putExtra("memBankCardNum",canUseBankCardList.get(position).getBankCardNum());
            // Result code 1 is also what the WeChat and Alipay paths use; only the extras tell the
            // choices apart.
            setResult(1,intent);
            finish();
            return;
        }
        BindCardActivity.Companion.start(RechargePayWayActivity.this,memBankCardId+"");
    }

    /**
     * Unusable cards are display-only: their rows get no click listener, and each shows the card's
     * limit so the user sees why it cannot cover the amount.
     */
    private void initNoUseCardRecycler() {
        rc_nouse_bankcard.setLayoutManager(new LinearLayoutManager(this));
        myNoUseAdapter = new CommonBaseAdapter(this,noUseBankCardList,false) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_nousebankcard;
            }

            @Override
            protected void convert(ViewHolder holder, Object data, int position) {
                ImageView iv_card= holder.getView(R.id.iv_card);
                TextView tv_bankname= holder.getView(R.id.tv_bankname);
                TextView tv_singleamont= holder.getView(R.id.tv_singleamont);
                tv_bankname.setText(noUseBankCardList.get(position).getCardChName()+"(尾号"+noUseBankCardList.get(position).getCardLastNum()+")");
                tv_singleamont.setText("本次可用额度"+noUseBankCardList.get(position).getSingleAmont()+"元");
                String res_id="a"+noUseBankCardList.get(position).getBankId();
                iv_card.setImageResource(IdUtils.getDrawResourceID(RechargePayWayActivity.this,res_id));
            }
        };
        rc_nouse_bankcard.setAdapter(myNoUseAdapter);

    }

    /**
     * The row and the checkbox of each wallet route to the same handler. rl_addcard opens
     * BindCardActivity with an empty id, whereas checkBankCard passes the id of an existing card.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_wechat://微信
                checkWechat();
            break;
            case R.id.cb_wechat://微信
                checkWechat();
                break;
            case R.id.rl_alipay://支付宝
                checkAlipay();
                break;
            case R.id.cb_alpay://支付宝
                checkAlipay();
                break;
            case R.id.rl_addcard://增加银行卡
                BindCardActivity.Companion.start(RechargePayWayActivity.this,"");
                break;
        }
      SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the card list after returning from BindCardActivity.
        initData();
    }

    /**
     * Checks WeChat, unchecks Alipay and all cards, then returns bank ids of 0 with the wallet
     * name as cardChName; the zero ids are how a wallet result differs from a card result.
     */
    private void checkWechat() {
        cb_alpay.setChecked(false);
        cb_wechat.setChecked(true);
        setItemCheckFalse();
        // The adapter is null if the bank list has not arrived yet.
        if (myAdapter!=null){
            myAdapter.notifyDataSetChanged();
        }
        Intent intent=new Intent();
        //银行卡id
        intent.putExtra("bankCardId",0);
        //银行卡membeid
        intent.putExtra("memBankCardId",0);
        intent.putExtra("cardChName","微信");
        setResult(1,intent);
        finish();
    }
    /**
     * Same steps as checkWechat, but checks Alipay and returns the same zero ids with the Alipay
     * name.
     */
    private void checkAlipay() {
        cb_alpay.setChecked(true);
        cb_wechat.setChecked(false);
        setItemCheckFalse();
        if (myAdapter!=null){
            myAdapter.notifyDataSetChanged();
        }
        Intent intent=new Intent();
        //银行卡id
        intent.putExtra("bankCardId",0);
        //银行卡membeid
        intent.putExtra("memBankCardId",0);
        intent.putExtra("cardChName","支付宝");
        setResult(1,intent);
        finish();
    }

    /**
     * Only touches the usable list; callers must notify myAdapter afterwards for the rows to
     * redraw.
     */
    private void setItemCheckFalse() {
        for (int i = 0; i < canUseBankCardList.size(); i++) {
            canUseBankCardList.get(i).setCheck(false);
        }

    }

}
