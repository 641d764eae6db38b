/*
 * Runs a withdrawal screen: it loads how much can be withdrawn through each payout channel, lets
 * the user pick one of five channels and an amount, and then requires an image code and an SMS
 * code before submitting. Startup sends three requests (channel limits, the province list and a
 * first image code). Their responses are parsed on the UI thread into shared fields such as the
 * limit strings, refundCards, provinceList and base64Stream. The radio group turns the chosen
 * channel into payWay (1 to 5), and the ensure button, the "all" shortcut and the SMS dialog's
 * confirm button all branch on that value. Submission runs in a fixed order: the amount is checked
 * against the channel limit, the code dialog opens, the image code is answered so getCode sends
 * the SMS, and the typed SMS code goes to one of two refund endpoints.
 */
package com.velvotia.epai_android.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velvotia.epai_android.CashierInputFilter;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.AreaBean;
import com.velvotia.epai_android.bean.CashBankListBean;
import com.velvotia.epai_android.bean.CommonBean;
import com.velvotia.epai_android.bean.RefundAmountBean;
import com.velvotia.epai_android.bean.RefundResultBean;
import com.velvotia.epai_android.dialog.DialogChangeCard;
import com.velvotia.epai_android.dialog.ImageCodeDialog;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.dialog.OnChangeCardClickListener;
import com.velvotia.epai_android.utils.IdUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.velvotia.epai_android.utils.RegexUtils;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every click registered in initView is routed by view id through the single onClick below. The
 * wheel pickers and the code dialogs use their own anonymous listeners instead.
 */
public class CashActivity extends BaseActivity implements View.OnClickListener {

    private RadioButton rb_wechat,rb_fastpay,rb_othercard,rb_alipay,rb_yealipay;
    private Button btn_ensure;
    private LinearLayout ll_cardinfo,ll_province,ll_banklist,ll_area;
    private RadioGroup rg_payway;
    /**
     * Selected channel, set only by the radio group listener: 0 none, 1 wechat, 2 fastpay, 3 other
     * card, 4 alipay, 5 yealipay. While it is 0, the ensure button only shows a toast and the
     * "all" shortcut does nothing.
     */
    private int payWay =0;
    /**
     * tv_getcode is not bound by initView; it is null until showCodeDialog assigns it, and each
     * new code dialog rebinds it. The countdown handler and the image-code confirm callback both
     * write to whichever view it last pointed at.
     */
    private TextView tv_province,tv_city,tv_bank,tv_max,changeCard,tv_bankname,tv_all,tv_getcode,tv_name,tv_balance;
    /**
     * Region id used to request the province list. getAreas treats a request for this exact id as
     * a province request and any other id as a city request.
     */
    private String parentId = "1";
    /**
     * Filled by dealAreaData in server order. Indexes match provinceNameList and the province
     * wheel, so a selected wheel index can be used directly on this list.
     */
    private List<AreaBean> provinceList;
    /**
     * Cleared and refilled on every accepted city response; indexes match the city wheel items.
     */
    private List<AreaBean> cityList;
    private View view1,view2,view3,bgUntying;
    private LoopView city_wheelview;
    private LoopView province_wheelview;
    private LoopView banklist_wheelview;
    private List<String> provinceNameList;
    private List<String> cityNameList;
    private RelativeLayout rl_bankinfo;
    /**
     * False until the area picker is first opened.
     */
    private boolean wheelFlag = false;
    /**
     * Parent id of the latest city request; only its response fills the city wheel.
     */
    private String cityParentId;
    /**
     * Seconds left before the SMS code can be re-sent. dealCode sets it to countDownNumber and
     * each handler tick decrements it until it reaches 0.
     */
    private int countNumber = 0;
    /**
     * Per-channel withdrawable amounts kept as the server's strings. They are parsed with
     * Double.parseDouble only when compared or capped, so they stay null until dealRefund runs.
     */
    private String wechatRefundAmount,authrefundAmount,otherBankrefundAmount,aliRefundAmount,yeeAliRefundAmount;
    /**
     * Cards of the fastpay channel. They are passed to DialogChangeCard, and index 0 is the card
     * preselected by dealRefund.
     */
    private List<RefundAmountBean.AuthPayChannelBean.RefundCardsBean> refundCards;
    /**
     * Id of the selected fastpay card; it is sent as bankCardId by rapidAuthRefund.
     */
    private int memBankCardId = 0;
    /**
     * authMax is the limit of the currently selected fastpay card, not the channel total, so
     * switching cards changes the limit that payWay 2 is checked against.
     */
    private String authMax,balance,memberMobile,memberName;
    private ImageCodeDialog imgCodeDialog;
    private Loading loading;
    /**
     * Text typed into the image code dialog; getCode sends it as randomString.
     */
    private String imgCode;
    /**
     * base64Stream and imgCodeId come from the latest image code response and are replaced on
     * every refresh. cashMoney is captured when ensure is tapped and later used by the SMS
     * dialog's confirm button.
     */
    private String imgCodeId,base64Stream,cashMoney,ids;
    /**
     * Stays null until the first bank list response arrives; after that, each response replaces
     * it.
     */
    private List<String> bankList ;
    private EditText et_bankaddress,et_cardnum,et_cash;
    private MyDialog myDialog;
    private ImageView bankLogo;
    /**
     * Message code for a countdown tick; the handler ignores any other code.
     */
    private final int COUNT_DOWN = 111;
    /**
     * Length of the SMS resend countdown in seconds, with one tick per second.
     */
    private final int countDownNumber = 60;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash);
        // Balance, mobile and name are passed in by the caller through intent extras. A missing
        // extra gives null, which shows as "RMB null" in the balance label.
        balance = getIntent().getStringExtra("balance");
        memberMobile = getIntent().getStringExtra("memberMobile");
        memberMobile = getIntent().getStringExtra("memberMobile");
        memberName = getIntent().getStringExtra("memberName");

        // Must exist before initData runs, because getRefundchannel's onBefore shows this Loading
        // straight away.
        loading = new Loading(this);
        imgCodeDialog = new ImageCodeDialog(this);
        initView();
        initData();
        // Every way of leaving the image code dialog fetches a fresh image. On confirm, the typed
        // text is stored and the SMS request is sent first, and only then is the image replaced,
        // so the next attempt gets a new image and imgCodeId.
        imgCodeDialog.setCallBack(new ImageCodeDialog.CallBackListener() {
            @Override
            public void cancel() {
                get_img_code();
            }

            @Override
            public void reSendCode() {
                get_img_code();
            }

            @Override
            public void confirm(String text) {
                imgCode = text;
                // Uses the tv_getcode field; by the time the image code dialog can be confirmed,
                // showCodeDialog has already bound it.
                getCode(tv_getcode);
                get_img_code();
            }
        });
        // Loaded early so base64Stream is usually ready when showCodeDialog opens the image code
        // dialog.
        get_img_code();
    }

    private void initData() {
        provinceList = new ArrayList<>();
        provinceNameList = new ArrayList<>();
        cityList = new ArrayList<>();
        InputFilter[] filters ={new CashierInputFilter()};
        // The only input filter on the amount field; the text watcher below still adds the 500000
        // cap.
        et_cash.setFilters(filters);
        // Both requests start together and may finish in either order. The province wheel only
        // shows names that have arrived by the time the picker opens.
        getRefundchannel();
        getAreas(parentId);
        tv_name.setText(memberName);
    }

    private void initView() {
        rg_payway = (RadioGroup)findViewById(R.id.rg_payway);
        tv_balance = (TextView)findViewById(R.id.tv_balance);
        rb_wechat = (RadioButton)findViewById(R.id.rb_wechat);
        rb_fastpay = (RadioButton)findViewById(R.id.rb_fastpay);
        rb_yealipay = (RadioButton)findViewById(R.id.rb_yealipay);
        rb_othercard = (RadioButton)findViewById(R.id.rb_othercard);
        rb_alipay = (RadioButton)findViewById(R.id.rb_alipay);
        btn_ensure = (Button)findViewById(R.id.btn_ensure);
        ll_cardinfo = (LinearLayout)findViewById(R.id.ll_cardinfo);
        ll_province = (LinearLayout)findViewById(R.id.ll_province);
        ll_banklist = (LinearLayout)findViewById(R.id.ll_banklist);
        ll_area = (LinearLayout)findViewById(R.id.ll_area);
        tv_province = (TextView)findViewById(R.id.tv_province);
        view1 = findViewById(R.id.view1);
        view2 = findViewById(R.id.view2);
        view3 = findViewById(R.id.view3);
        tv_city = (TextView)findViewById(R.id.tv_city);
        tv_bank = (TextView)findViewById(R.id.tv_bank);
        tv_max =(TextView)findViewById(R.id.tv_max);
        rl_bankinfo = (RelativeLayout)findViewById(R.id.rl_bankinfo);
        changeCard = (TextView)findViewById(R.id.changeCard);
        tv_bankname = (TextView)findViewById(R.id.tv_bankname);
        bgUntying = findViewById(R.id.bgUntying);
        tvUntying = (TextView)findViewById(R.id.tvUntying);
        bankLogo = (ImageView)findViewById(R.id.bankLogo);
        tv_all = (TextView)findViewById(R.id.tv_all);
        et_cash = (EditText)findViewById(R.id.et_cash);
        tv_name = (TextView)findViewById(R.id.tv_name);
        et_cardnum  = (EditText)findViewById(R.id.et_cardnum);
        et_bankaddress = (EditText)findViewById(R.id.et_bankaddress);
        // The balance extra is shown as given, with no formatting.
        tv_balance.setText("RMB "+balance);
        btn_ensure.setOnClickListener(this);
        ll_area.setOnClickListener(this);
        ll_province.setOnClickListener(this);
        ll_banklist.setOnClickListener(this);
        tv_all.setOnClickListener(this);
        changeCard.setOnClickListener(this);
        // Starts disabled; only the amount text watcher enables it again.
        btn_ensure.setEnabled(false);
        btn_ensure.setBackgroundResource(R.drawable.login_solid_gray);
        // Bank detail inputs appear only while "other card" is selected. They are read by the
        // ensure check and by the SMS dialog's confirm button.
        rb_othercard.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    ll_cardinfo.setVisibility(View.VISIBLE);
                }else{
                    ll_cardinfo.setVisibility(View.GONE);
                }
            }
        });

        // The selected fastpay card panel appears only while fastpay is checked.
        rb_fastpay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    rl_bankinfo.setVisibility(View.VISIBLE);
                }else{
                    rl_bankinfo.setVisibility(View.GONE);
                }
            }
        });

        // Also fires when dealRefund checks a button in code, so payWay already matches the
        // default selection before the user touches the group.
        rg_payway.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int id) {
                if(rb_wechat.getId() == id)
                    payWay = 1;
                if(rb_fastpay.getId() == id)
                    payWay = 2;
                if(rb_othercard.getId() == id)
                    payWay = 3;

                if(rb_alipay.getId() == id)
                    payWay = 4;
                if(rb_yealipay.getId() == id)
                    payWay = 5;


            }
        });

        et_cash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field disables ensure; any text enables it. The 0 checks and limit
                // checks happen later, on the ensure tap.
                if(TextUtils.isEmpty(s)){
                    btn_ensure.setEnabled(false);
                    btn_ensure.setBackgroundResource(R.drawable.login_solid_gray_ee);
                }else{
                    btn_ensure.setEnabled(true);
                    btn_ensure.setBackgroundResource(R.drawable.login_solid_red);
                    // Caps a single withdrawal. For example, typing "600000" shows the toast and
                    // replaces the text with "500000", with the cursor at the end (index 6).
                    if(Double.parseDouble(s.toString())>500000.00){
                        ToastUtils.showShortToast(CashActivity.this,"单笔提现金额不能超过 500,000元。");
                        // setText runs this watcher again with "500000". That value is not above
                        // the cap, so it is not reset a second time.
                        et_cash.setText("500000");
                        et_cash.setSelection(6);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == COUNT_DOWN) {
                // For example, countNumber 60 becomes 59 and the label shows "已发送(59s)". After the
                // tick that reaches 0, the button is enabled again and no further message is
                // queued.
                countNumber--;
                if (countNumber == 0) {
                    tv_getcode.setEnabled(true);
                    tv_getcode.setTextColor(getResources().getColor(R.color.blue_bac));
                    tv_getcode.setText("重发验证码");
                } else {
                    tv_getcode.setText("已发送(" + countNumber + "s)");
                    // Clears any other pending ticks before queuing the next one, so only one tick
                    // is ever waiting and the countdown cannot run faster than one second per
                    // step.
                    removeCallbacksAndMessages(null);
                    sendEmptyMessageDelayed(COUNT_DOWN, 1000);
                }
            }
        };
    };
    /**
     * Fetches a new image code. It stores the image and its id, and pushes the image into the
     * dialog only if the dialog is currently visible.
     */
    public void get_img_code() {
        OkHttpUtils.post().url(Url.INIT_VALIDATION_CODE).build().execute(new Callback() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                loading.setBottomLayout();

            }

            @Override
            public void onAfter() {
                super.onAfter();
                loading.dismiss();
            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                // The body is read on the callback thread. Parsing and field updates are posted to
                // the UI thread, so base64Stream and imgCodeId are written on the main thread
                // only.
                final String data = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject=new JSONObject(data);
                            String result=jsonObject.getString("result");
                            // "0000" is the success result; any other value keeps the previous
                            // image and id and shows a toast.
                            if("0000".equals(result)) {
                                base64Stream = jsonObject.getString("base64Stream");
                                imgCodeId=jsonObject.getString("imgCodeId");
                                // If the dialog is hidden, the image is only cached;
                                // showCodeDialog and the resend link read base64Stream when they
                                // show the dialog.
                                if(imgCodeDialog!=null&&imgCodeDialog.isShowing()){
                                    imgCodeDialog.setData(base64Stream);
                                }
                            }else{
                                ToastUtils.showShortToast(CashActivity.this, "获取失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                // The response is handled entirely above, so onResponse receives null and does
                // nothing.
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortToast(CashActivity.this, "获取验证码失败");
            }

            @Override
            public void onResponse(Object response) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.changeCard:
                // Picks another fastpay card from refundCards and copies its logo, name, limit, id
                // and unbinding state into the panel and fields.
                new DialogChangeCard(this,refundCards).showDialog(new OnChangeCardClickListener() {
                    @Override
                    public void onClick(RefundAmountBean.AuthPayChannelBean.RefundCardsBean bean) {
                        // The drawable name is "a" followed by the bank id; IdUtils resolves that
                        // name to a drawable resource id.
                        ids = "a"+bean.getBankId();
                        int drawResourceID = IdUtils.getDrawResourceID(CashActivity.this,ids);
                        bankLogo.setImageResource(drawResourceID);
                        tv_bankname.setText(bean.getCardChName()+"("+bean.getCardLastNum()+")");
                        tv_max.setText("储蓄卡(可提现"+bean.getCardAmount()+"元)");
                        // The card id must be an integer string, or parseInt throws
                        // NumberFormatException on the UI thread.
                        memBankCardId=Integer.parseInt(bean.getMemBankCardId());
                        authMax = bean.getCardAmount();
                        // An unbinding state of "1" shows the untying label and its background
                        // overlay; any other value hides both.
                        if ("1".equals(bean.getUntyingState())) {
                            tvUntying.setVisibility(View.VISIBLE);
                            bgUntying.setVisibility(View.VISIBLE);
                        } else {
                            tvUntying.setVisibility(View.GONE);
                            bgUntying.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            case R.id.ll_area:
                // Both the area row and the province row open the same province-and-city picker.
                showDialog();
                // The flag is set after showDialog has issued its async city request.
                wheelFlag = true;
                break;
            case R.id.ll_banklist:
                // Opens the bank picker, which requests the bank list each time it is shown.
                showBankDialog();
                break;
            case R.id.ll_province:
                showDialog();
                wheelFlag = true;
                break;
            case  R.id.tv_all:
                // Fills the amount with the whole limit of the selected channel, capped by
                // changeMoney. For payWay 2 the limit is the selected card's authMax rather than
                // the channel total.
                if(payWay==1){
                    String money = changeMoney(wechatRefundAmount);
                    et_cash.setText(money);
                    et_cash.setSelection(money.length());
                }else if(payWay==2){
                    String money = changeMoney(authMax);
                    et_cash.setText(money);
                    et_cash.setSelection(money.length());
                }else if(payWay==3){
                    String money = changeMoney(otherBankrefundAmount);
                    et_cash.setText(money);
                    et_cash.setSelection(money.length());
                }else if(payWay==4){
                    String money = changeMoney(aliRefundAmount);
                    et_cash.setText(money);
                    et_cash.setSelection(money.length());
                }else if(payWay==5){
                    String money = changeMoney(yeeAliRefundAmount);
                    et_cash.setText(money);
                    et_cash.setSelection(money.length());
                }
                break;
            case R.id.btn_ensure:
                cashMoney = et_cash.getText().toString();
                // Only these exact strings are rejected as zero, before any parsing; other text
                // continues to the channel checks.
                if("0".equals(cashMoney) || "0.0".equals(cashMoney) || "0.00".equals(cashMoney)){
                    ToastUtils.showShortToast(this,"提现金额不可为0");
                    return;
                }
                if(payWay==0){
                    Toast.makeText(CashActivity.this, "请选择支付方式", Toast.LENGTH_LONG).show();
                }else if(payWay==1){
                    // For example, an amount of "150.50" against a limit of "100.00" shows the
                    // over-limit dialog and stops. An amount of "80" against "100.00" opens the
                    // code dialog.
                    if(Double.parseDouble(cashMoney)>Double.parseDouble(wechatRefundAmount)){
                        showAlertDialog();
                        return;
                    }else{
                        showCodeDialog();
                    }

                }else if(payWay==2){
                    if(Double.parseDouble(cashMoney)>Double.parseDouble(authMax)){
                        showAlertDialog();
                        return;
                    }else{
                        showCodeDialog();
                    }
                }else if(payWay==3){
                    // The other card channel needs a branch address and a card number before the
                    // limit check. The bank name and region from the pickers are not checked here.
                    if("".equals(et_bankaddress.getText().toString())){
                        ToastUtils.showShortToast(getApplicationContext(), "请输入开户行地址");
                        return;
                    }
                    if ("".equals(et_cardnum.getText().toString())) {
                        ToastUtils.showShortToast(getApplicationContext(), "请输入银行卡号");
                        return;
                    }
                    if(Double.parseDouble(cashMoney)>Double.parseDouble(otherBankrefundAmount)){
                        showAlertDialog();
                        return;
                    }else{
                        showCodeDialog();
                    }
                }else if(payWay==4){
                    if(Double.parseDouble(cashMoney)>Double.parseDouble(aliRefundAmount)){
                        showAlertDialog();
                        return;
                    }else{
                        showCodeDialog();
                    }

                }else if(payWay==5){
                    if(Double.parseDouble(cashMoney)>Double.parseDouble(yeeAliRefundAmount)){
                        showAlertDialog();
                        return;
                    }else{
                        showCodeDialog();
                    }

                }
                break;
        }
    }

    /**
     * Returns the amount unchanged unless it is above 500000. For example, "1234.50" comes back as
     * is, while "600000.00" becomes "500000" and shows a toast. A null or non-numeric limit makes
     * parseDouble throw.
     */
    private String changeMoney(String money){
        if(Double.parseDouble(money)>500000.00){
            ToastUtils.showShortToast(CashActivity.this,"单笔提现金额不能超过 500,000元。");
            money = "500000";
        }
        return money;
    }

    /**
     * Opens the SMS code dialog and shows the image code dialog on top of it, so sending an SMS
     * first needs the image code answered. The dialog is kept in myDialog so dealResult can
     * dismiss it.
     */
    private void showCodeDialog() {
        myDialog = new MyDialog(this, R.layout.dialog_verifycode);
        View rootView = myDialog.getRootView();
        // Rebinds the shared field to this dialog's resend link; the countdown handler and getCode
        // update this view.
        tv_getcode = (TextView) rootView.findViewById(R.id.tv_getcode);
        final EditText et_getcode = (EditText) rootView.findViewById(R.id.et_getcode);
        TextView tv_info = (TextView) rootView.findViewById(R.id.tv_info);
        TextView ok = (TextView) rootView
                .findViewById(R.id.ok);
        // The member mobile is shown through RegexUtils.settingphone, embedded in HTML with a
        // darker font.
        tv_info.setText(Html.fromHtml("提现需验证绑定手机号,验证码已发送到你的手机:" +
                "<font color='#151515'" + "size='32px'>" + RegexUtils.settingphone(memberMobile) + "</font>" + "请注意查收。"));

        tv_info.setGravity(Gravity.LEFT);
        myDialog.setBottomLayout();
        imgCodeDialog.show();
        if(!TextUtils.isEmpty(base64Stream))
            imgCodeDialog.setData(base64Stream);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All form values are read when OK is tapped, not when the dialog opened, so
                // picker or input changes made in between are sent.
                String code = et_getcode.getText().toString();
                String bankName = tv_bank.getText().toString();
                String branchBankName = et_bankaddress.getText().toString();
                String province = tv_province.getText().toString();
                String tv_city1 = tv_city.getText().toString();
                String bankCardNo = et_cardnum.getText().toString();
                Log.e("yrl","bankName--"+bankName+"branchBankName--"+branchBankName+"province=-"+province+"tv_city--"+tv_city1+"bankCardNo--"+bankCardNo);
                // An empty SMS code does nothing, with no message, and leaves the dialog open.
                if(code.isEmpty()){
                    return;
                }
                // The final argument is the payChannel value sent for each channel ("104", "5" or
                // "126"). Other card also sends bankCardType "0", payChannel "0" and the bank
                // fields; the rest send them empty. refundFreeAmount is always "0".
                if (payWay==1) {
                    rapidWechatRefund(code,"","","","","","",cashMoney,"0","104");
                }else if (payWay==3) {
                    rapidWechatRefund(code, "0", bankName, branchBankName, province, tv_city1, bankCardNo,cashMoney,"0","0");
                } else if (payWay==2) {
                    // Fastpay goes to a separate endpoint with the selected card id and appId
                    // "16".
                    rapidAuthRefund(code, memBankCardId+"","16",cashMoney,"0");
                } else if(payWay==4){
                    rapidWechatRefund(code,"","","","","","",cashMoney,"0","5");
                }else if(payWay==5){
                    rapidWechatRefund(code,"","","","","","",cashMoney,"0","126");
                }
            }
        });

        // The resend link reopens the image code dialog with the cached image; the SMS is only
        // requested after that dialog is confirmed.
        tv_getcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgCodeDialog.show();
                if(!TextUtils.isEmpty(base64Stream))
                    imgCodeDialog.setData(base64Stream);

            }
        });
    }

    /**
     * Requests an SMS code for memberMobile, gated by the image code answer and its id. The link
     * is disabled while the request runs, and dealCode decides whether it stays disabled for the
     * countdown.
     */
    private void getCode(final TextView tv_getcode) {
        tv_getcode.setEnabled(false);
        tv_getcode.setTextColor(getResources().getColor(R.color.black_99));
        OkHttpUtils.post().url(Url.CHANG_YAN)
                .addParams("mobile", memberMobile)
                .addParams("randomString", imgCode)
                .addParams("imgCodeId", imgCodeId)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String info = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("yrl", "getCode--" + info);
                                dealCode(info, tv_getcode);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtils.showLongToast(CashActivity.this, "获取验证码失败");
                            }
                        });
                        // On a network error the link is enabled again right away, so the user can
                        // retry without waiting for a countdown.
                        tv_getcode.setEnabled(true);
                        tv_getcode.setTextColor(getResources().getColor(R.color.blue_bac));

                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });

    }

    /**
     * Status 1 means the SMS was sent and starts the 60 second countdown. Any other status shows
     * the server message and enables the link again.
     */
    private void dealCode(String info, TextView tv_getcode) {
        CommonBean comonBean = new Gson().fromJson(info, CommonBean.class);
        if (comonBean.getStatus() == 1) {
            countNumber = countDownNumber;
            tv_getcode.setEnabled(false);
            tv_getcode.setTextColor(getResources().getColor(R.color.black_99));
            // Queues the first tick; from then on handleMessage queues each next tick until
            // countNumber reaches 0.
            handler.sendEmptyMessageDelayed(COUNT_DOWN, 1000);
            tv_getcode.setText("已发送("+countNumber+"s)");
        } else {
            ToastUtils.showShortToast(CashActivity.this, comonBean.getMsg());
            tv_getcode.setEnabled(true);
            tv_getcode.setTextColor(getResources().getColor(R.color.blue_bac));
        }
    }



    /**
     * Submits withdrawals for every channel except fastpay. Bank fields are empty strings unless
     * payWay is 3. The login UUID comes from SPUtils and defaults to an empty string.
     */
    private void rapidWechatRefund(String verifiCode, String bankCardType, String bankName, String branchBankName, String province,
                                   String city, String bankCardNo, String refundAmount, String refundFreeAmount,String payChannel) {
        String uuid = (String) SPUtils.getParam(this,LoginActivity.LOGIN_UUID,"");
        OkHttpUtils.get().url(Url.RAPIDREFUND)
                .addParams("loginUUID", uuid)
                .addParams("verifiCode", verifiCode)
                .addParams("bankCardType", bankCardType)
                .addParams("bankName", bankName)
                .addParams("branchBankName", branchBankName)
                .addParams("province", province)
                .addParams("city", city)
                .addParams("bankCardNo", bankCardNo)
                .addParams("refundAmount", refundAmount)
                .addParams("refundFreeAmount", refundFreeAmount)
                .addParams("payChannel", payChannel)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        // Shows the shared Loading only if it is not already showing, and the
                        // callbacks below dismiss it only if it is showing.
                        if (loading != null && !loading.isShowing())
                            loading.setBottomLayout();
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        if (loading != null && loading.isShowing())
                            loading.dismiss();
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String s = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("yrl", "RAPIDREFUND--" + s);
                                dealResult(s);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        if (loading != null && loading.isShowing())
                            loading.dismiss();
                    }

                    @Override
                    public void onResponse(Object response) {
                    }
                });
    }

    /**
     * Shared result handler for both refund endpoints. On "0000" it dismisses the SMS dialog,
     * stops the countdown, opens CashSuccessActivity and finishes this screen. Otherwise it shows
     * the server message and leaves the dialog open for another try.
     */
    private void dealResult(String s) {
        RefundResultBean refundResultBean = MGson.newGson().fromJson(s, RefundResultBean.class);
        if ("0000".equals(refundResultBean.getResult())) {
            myDialog.dismiss();
            // Removes pending countdown ticks so the handler does not touch tv_getcode after the
            // activity has finished.
            handler.removeCallbacksAndMessages(null);
            startActivity(new Intent(CashActivity.this,CashSuccessActivity.class));
            finish();
        }else{
            ToastUtils.showShortToast(CashActivity.this,refundResultBean.getMsg());
        }
    }

    /**
     * Submits a fastpay withdrawal to a selected card, using the same loading handling and
     * dealResult as rapidWechatRefund.
     */
    private void rapidAuthRefund(String verifiCode, String bankCardId, String appId, String refundAmount, String refundFreeAmount) {
        String uuid = (String) SPUtils.getParam(this,LoginActivity.LOGIN_UUID,"");
        OkHttpUtils.get().url(Url.RAPIDAUTH)
                .addParams("loginUUID", uuid)
                .addParams("verifiCode",verifiCode)
                .addParams("bankCardId", bankCardId)
                .addParams("appId", appId)
                .addParams("refundAmount", refundAmount)
                .addParams("refundFreeAmount", refundFreeAmount)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        if(loading!=null&&!loading.isShowing()){
                            loading.setBottomLayout();
                        }
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        if(loading!=null&&loading.isShowing()){
                            loading.dismiss();
                        }
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final  String s = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("yrl","rapidAuthRefund--"+s);
                                dealResult(s);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        if(loading!=null&&loading.isShowing()){
                            loading.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(Object response) {
                    }
                });
    }
    /**
     * Bound in initView. It is shown or hidden together with bgUntying according to the selected
     * card's unbinding state.
     */
    private TextView tvUntying;
    /**
     * Loads the per-channel limits for the logged-in user; dealRefund applies them to the radio
     * buttons and fields.
     */
    private void getRefundchannel() {
        String uuid = (String) SPUtils.getParam(this,LoginActivity.LOGIN_UUID,"");
        OkHttpUtils.get().url(Url.GETREFUNDCHANNEL).addParams("loginUUID",uuid).build().execute(new Callback() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                loading.setBottomLayout();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                loading.dismiss();
            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String s = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("yrl","getRefundchannel--"+s);
                        dealRefund(s);
                    }
                });

                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                loading.dismiss();

            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void dealRefund(String s) {
        RefundAmountBean refundAmountBean = MGson.newGson().fromJson(s, RefundAmountBean.class);
        String result = refundAmountBean.getResult();

        // "9998" (not logged in) and "9996" (not verified) return after a toast, so all limit
        // fields stay null and the radio labels are not updated.
        if("9998".equals(result)){
            ToastUtils.showShortToast(CashActivity.this,"请登录后提现");
            return;
        }else if("9996".equals(result)){
            ToastUtils.showShortToast(CashActivity.this,"请实名认证后提现");
            return;
        }
        // Reads all five channel objects without null checks, so each one must be present in any
        // other response.
        refundCards = refundAmountBean.getAuthPayChannel().getRefundCards();
        wechatRefundAmount = refundAmountBean.getWechatChannel().getRefundAmount();
        authrefundAmount = refundAmountBean.getAuthPayChannel().getRefundAmount();
        otherBankrefundAmount = refundAmountBean.getOtherBankChannel().getRefundAmount();
        aliRefundAmount = refundAmountBean.getAlipayChannel().getRefundAmount();
        yeeAliRefundAmount = refundAmountBean.getYeePayAliPayChannel().getRefundAmount();

        // Each label shows the channel's limit string as returned, in a smaller gray HTML font.
        rb_wechat.setText(Html.fromHtml("微信支付"+"<font color='#666666'" + "size='30px'>"+"(可提现额度" + wechatRefundAmount + "元)"+"</font>"));
        rb_fastpay.setText(Html.fromHtml("快捷支付银行卡"+"<font color='#666666'" + "size='30px'>"+"(可提现额度" + authrefundAmount + "元)" + "</font>"));
        rb_othercard.setText(Html.fromHtml("其他银行卡"+"<font color='#666666'" + "size='30px'>"+"(可提现额度" + otherBankrefundAmount + "元)" + "</font>"));
        rb_alipay.setText(Html.fromHtml("支付宝-线下汇款"+"<font color='#666666'" + "size='30px'>"+"(可提现额度" + aliRefundAmount + "元)" + "</font>"));
        rb_yealipay.setText(Html.fromHtml("支付宝"+"<font color='#666666'" + "size='30px'>"+"(可提现额度" + yeeAliRefundAmount + "元)" + "</font>"));

        // Every channel whose amount is not exactly "0.00" is checked and made visible. Since the
        // group keeps only the last checked button, the final selection follows this order:
        // alipay, other card, fastpay, yealipay, wechat. For example, if wechat is "0.00" and
        // yealipay is "20.00", yealipay ends up selected and payWay is 5.
        if(!"0.00".equals(aliRefundAmount)){
            rb_alipay.setChecked(true);
            rb_alipay.setVisibility(View.VISIBLE);
        }
        if(!"0.00".equals(otherBankrefundAmount)){
            rb_othercard.setChecked(true);
            rb_othercard.setVisibility(View.VISIBLE);
        }
        if(!"0.00".equals(authrefundAmount)){
            rb_fastpay.setChecked(true);
            rb_fastpay.setVisibility(View.VISIBLE);
            // The first fastpay card is preselected, so a non-zero fastpay amount needs at least
            // one entry in refundCards. Its limit becomes authMax.
            int drawResourceID = IdUtils.getDrawResourceID(this, "a" + refundAmountBean.getAuthPayChannel().getRefundCards().get(0).getBankId());
            bankLogo.setImageResource(drawResourceID);
            tv_bankname.setText(refundAmountBean.getAuthPayChannel().getRefundCards().get(0).getCardChName()+"("
                    +refundAmountBean.getAuthPayChannel().getRefundCards().get(0).getCardLastNum()+")");
            tv_max.setText("储蓄卡(可提现"+refundAmountBean.getAuthPayChannel().getRefundCards().get(0).getCardAmount()+"元)");
            memBankCardId = Integer.parseInt(refundAmountBean.getAuthPayChannel().getRefundCards().get(0).getMemBankCardId());
            authMax = refundAmountBean.getAuthPayChannel().getRefundCards().get(0).getCardAmount();
            if ("1".equals(refundAmountBean.getAuthPayChannel().getRefundCards().get(0).getUntyingState())) {
                tvUntying.setVisibility(View.VISIBLE);
                bgUntying.setVisibility(View.VISIBLE);
            } else {
                tvUntying.setVisibility(View.GONE);
                bgUntying.setVisibility(View.GONE);
            }
        }

        if(!"0.00".equals(yeeAliRefundAmount)){
            rb_yealipay.setChecked(true);
            rb_yealipay.setVisibility(View.VISIBLE);
        }

        // Checked last, so a non-zero wechat amount always wins the default selection.
        if(!"0.00".equals(wechatRefundAmount)){
            rb_wechat.setChecked(true);
            rb_wechat.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests child regions of parentId and parses them on the UI thread. The province list fills
     * provinceList; a city list replaces cityList and the city wheel.
     */
    private void getAreas(final String parentId) {
        // Compares with the field, not the parameter: a request for "1" is for provinces, and any
        // other id is for cities.
        final boolean isCity = !CashActivity.this.parentId.equals(parentId);
        // Set before sending, so it always holds the id of the newest city request.
        if (isCity) cityParentId = parentId;
        OkHttpUtils.get().url(Url.GETAREAS).addParams("parentId", parentId).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String data = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Drops a city response that is not for the newest request. For example,
                        // if province A then B is selected and A's cities arrive after B was
                        // requested, A's data is ignored and cannot overwrite B's.
                        if (isCity && !parentId.equals(cityParentId)) return;
                        dealAreaData(data, isCity);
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
     * flag true parses cities into cityList and the city wheel; false parses provinces into
     * provinceList and provinceNameList. A JSONException stops parsing early, and the name list is
     * built from whatever was added before the error.
     */
    private void dealAreaData(String data, boolean flag) {
        LogUtil.e("yrl", "datadata--" + data);
        if (flag) {
            try {
                JSONArray jsonArray = new JSONArray(data);
                // Cleared before parsing so the list only holds the newest accepted response;
                // indexes then match the wheel items set below.
                cityList.clear();
                for(int i=0;i<jsonArray.length();i++){
                    JSONObject jo = (JSONObject)jsonArray.get(i);
                    AreaBean bean = MGson.newGson().fromJson(jo.toString(), AreaBean.class);
                    cityList.add(bean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            cityNameList = new ArrayList<>();
            for (int i = 0; i < cityList.size(); i++) {
                cityNameList.add(cityList.get(i).getRegionName());
            }
            // The wheels are made visible only when there is at least one city. The city wheel's
            // items are replaced even when the list is empty.
            if(cityNameList.size() > 0){
                province_wheelview.setVisibility(View.VISIBLE);
                city_wheelview.setVisibility(View.VISIBLE);
            }
            // Uses the city wheel from the most recently opened picker, which is where city
            // requests are sent from.
            city_wheelview.setItems(cityNameList);
        } else {
            try {
                JSONArray jsonArray = new JSONArray(data);
                // Province results do not update any wheel here; showDialog reads provinceNameList
                // when it opens.
                provinceList.clear();
                for(int i=0;i<jsonArray.length();i++){
                    JSONObject jo = (JSONObject)jsonArray.get(i);
                    AreaBean bean = MGson.newGson().fromJson(jo.toString(), AreaBean.class);
                    provinceList.add(bean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            provinceNameList = new ArrayList<>();
            for (int i = 0; i < provinceList.size(); i++) {
                provinceNameList.add(provinceList.get(i).getRegionName());
            }
        }
    }

    /**
     * Builds a bottom sheet with two wheels. Selecting a province requests its cities, and
     * confirming copies both names to tv_province and tv_city.
     */
    private void showDialog() {
        final View layout = LayoutInflater.from(this).inflate(
                R.layout.dialog_selecte_area, null);
        final Dialog dialog = new Dialog(this, R.style.Theme_Light_NoTitle_Dialog);
        dialog.setContentView(layout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager windowManager =(WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getWidth();
        // The sheet is one third of the display height, full width, pinned to the bottom with no
        // decor padding.
        int height = display.getHeight()/3;
        // 设置显示动画
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Animation_Bottom);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = height;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(wl);
        dialog.show();

        // Stored in fields because city responses update city_wheelview from outside this method.
        province_wheelview = (LoopView)layout.findViewById(R.id.province_wheelview);
        city_wheelview = (LoopView)layout.findViewById(R.id.city_wheelview);
        TextView tv_confirm = (TextView)layout.findViewById(com.velrifen.cangbao.R.id.tv_confirm);
        TextView tv_cancle = (TextView)layout.findViewById(R.id.tv_cancle);

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens until both lists are loaded; otherwise the get calls below would
                // go out of range.
                if(provinceList.size() <=0 || cityList.size() <= 0) return;
                int provinceSelecteIndex = province_wheelview.getSelectedItem();
                int citySelecteIndex = city_wheelview.getSelectedItem();
                dialog.dismiss();
                // The wheel indexes are used directly on the lists, which relies on the wheels
                // showing the same lists in the same order.
                tv_city.setText(cityList.get(citySelecteIndex).getRegionName());
                tv_province.setText(provinceList.get(provinceSelecteIndex).getRegionName());
            }
        });

        if(provinceList.size() > 0){
            // Starts the city list for the first province, matching the wheel's initial position
            // before the user scrolls.
            getAreas(provinceList.get(0).getRegionCode());
        }

        // Each province change requests its cities. The response for the latest selection
        // replaces cityList and the city wheel contents.
        province_wheelview.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                String parentId=provinceList.get(index).getRegionCode();
                getAreas(parentId);

            }
        });
        // Shows whatever provinces have arrived so far; if the province response has not come back
        // yet, the wheel stays empty for this dialog.
        province_wheelview.setItems(provinceNameList);
    }

    /**
     * Bottom sheet for choosing the bank name sent with other-card withdrawals. Confirming writes
     * the chosen name to tv_bank.
     */
    private void showBankDialog() {
        final View layout = LayoutInflater.from(this).inflate(
                R.layout.dialog_banklist, null);
        final Dialog dialog = new Dialog(this, R.style.Theme_Light_NoTitle_Dialog);
        dialog.setContentView(layout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        WindowManager windowManager =(WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        display.getWidth();
        int height = display.getHeight()/3;
        // 设置显示动画
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Animation_Bottom);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = height;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(wl);
        dialog.show();

        banklist_wheelview = (LoopView)layout.findViewById(R.id.banklist_wheelview);
        TextView tv_confirm = (TextView)layout.findViewById(com.velrifen.cangbao.R.id.tv_confirm);
        TextView tv_cancle = (TextView)layout.findViewById(R.id.tv_cancle);

        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming before the first bank list arrives, or with an empty list, does
                // nothing and leaves the sheet open.
                if(bankList == null) return;
                if(bankList.size() == 0) return;
                String bankName = bankList.get(banklist_wheelview.getSelectedItem());
                tv_bank.setText(bankName);
                dialog.dismiss();
            }
        });

        // The list is requested every time the sheet opens, and each response replaces bankList.
        getBankList();
    }

    /**
     * Loads the bank names for the logged-in user; a network error is ignored and leaves the wheel
     * unchanged.
     */
    private void getBankList() {
            String uuid = (String) SPUtils.getParam(this,LoginActivity.LOGIN_UUID,"");
        OkHttpUtils.get().url(Url.GETBANKLIST).addParams("loginUUID",uuid).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String s = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("yrl","getBankList--"+s);
                        dealBankList(s);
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
     * Builds bankList from each entry's name, in server order, so wheel indexes map directly to
     * bankList entries.
     */
    private void dealBankList(String s) {
        CashBankListBean cashBankListBean = MGson.newGson().fromJson(s, CashBankListBean.class);
        List<CashBankListBean.PayBanksListjsonBean> payBanksListjson = cashBankListBean.getPayBanksListjson();
        bankList = new ArrayList<>();
        for(int i=0;i<payBanksListjson.size();i++){
            bankList.add(payBanksListjson.get(i).getName());
        }
        // The wheel is shown and filled only when at least one bank came back.
        if(bankList.size()>0){
            banklist_wheelview.setVisibility(View.VISIBLE);
            banklist_wheelview.setItems(bankList);
        }

    }

    /**
     * Tells the user the amount is above the channel limit. It uses its own local MyDialog, so the
     * myDialog field holding the SMS dialog is not replaced; both buttons just dismiss it.
     */
    private void showAlertDialog() {
        final  MyDialog myDialog = new MyDialog(this, R.layout.dialog_normal);
        View rootView = myDialog.getRootView();
        TextView tv_title = (TextView) rootView.findViewById(com.example.base.R.id.tv_title);
        TextView tv_info = (TextView) rootView.findViewById(R.id.tv_info);
        TextView ok = (TextView) rootView.findViewById(R.id.ok);
        TextView cancle = (TextView) rootView.findViewById(R.id.cancle);

        tv_title.setText("提示");
        tv_info.setText("输入有误!\n您输入的金额超过可提现额度。");
        tv_info.setGravity(Gravity.LEFT);
        myDialog.setBottomLayout();
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
    }
}
