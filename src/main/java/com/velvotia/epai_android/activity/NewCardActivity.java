/*
 * Lets the logged-in member pay an amount with a newly entered bank card. The amount comes from
 * the launching intent, and the member's name and ID number are shown masked. The Next button
 * stays disabled until a card number is typed and the agreement box is ticked. Next posts the card
 * number and amount to the server; an accepted reply becomes a PayOrder handed to
 * MobileSecurePayer, and its result returns through the handler, which on success posts a
 * RechargeSucessBean event, sets RESULT_OK and finishes. Tapping the bank label fetches the bank
 * list and shows it in a dialog.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.BankLimitBean;
import com.velvotia.epai_android.bean.BankPayBean;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.bean.RechargeSucessBean;
import com.velvotia.epai_android.dialog.BankShowDialog;
import com.velvotia.epai_android.dialog.DialogErrorCode;
import com.velvotia.epai_android.pay.BaseHelper;
import com.velvotia.epai_android.pay.MobileSecurePayer;
import com.velvotia.epai_android.pay.PayOrder;
import com.velvotia.epai_android.utils.RegexUtils;
import com.velvotia.epai_android.utils.UserUtils;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.DoubleUtils;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class NewCardActivity extends BaseActivity {


    @BindView(R.id.money)
    TextView money;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.id_card)
    TextView idCard;
    @BindView(R.id.bank_card_number)
    EditText bankCardNumber;
    @BindView(R.id.bank)
    TextView bank;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.card_check)
    CheckBox cardCheck;
    @BindView(R.id.card_xieyi)
    TextView cardXieyi;


    /**
     * Amount to pay, read once from the intent extra "money" (0 when the extra is absent) and sent
     * unchanged as orderAmount.
     */
    private double dMoney;
    /**
     * Progress dialog shared by both requests; created on the first request's onBefore and reused
     * after that.
     */
    private Loading loading;
    /**
     * Unmasked ID number and name of the logged-in member; only the starred forms are displayed.
     */
    private String stringId;
    private String stringName;
    /**
     * Message code passed to payNewAuth and matched in the handler to recognise the payment
     * result.
     */
    public static final int RQF_PAY = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_card);
        ButterKnife.bind(this);
        // initData must run after ButterKnife.bind because it writes to the bound views.
        initData();
    }

    private void initData() {
        // 先取出银行卡支付金额，在付款时添加支付金额
        Intent intent = getIntent();
        dMoney = intent.getDoubleExtra("money", 0);


        // Name and ID come from the locally stored member record, not from the intent.
        LoginBean.MemberInfo memberInfo = UserUtils.getUser(this);
        stringName = memberInfo.getMemberName();
        stringId = memberInfo.getMemberIdcard();

        // 给充值界面的姓名和身份证用*号代替
        name.setText(RegexUtils.nameReplaceWithStar(stringName));
        idCard.setText(RegexUtils.idCardReplaceWithStar(stringId));

        // 显示充值额度
        money.setText(DoubleUtils.getMoneyFormatWithPoint(dMoney));

        // 输入框中有内容才让下一步按钮可以点击
        bankCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-evaluates the button on every edit, so clearing the field disables Next
                // again.
                checkButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }

    /**
     * Enables Next with the red background only when the trimmed card number is non-empty and the
     * agreement box is checked; every other combination gets the gray background and is disabled.
     * It runs after each text change and each checkbox click, so the button always reflects both
     * inputs.
     */
    private void checkButton() {
        if (TextUtils.isEmpty(bankCardNumber.getText().toString().trim()))
            {
            next.setBackgroundResource(R.drawable.login_solid_gray_cc);
            next.setEnabled(false);
        }
        else {
            if (cardCheck.isChecked()) {
                next.setBackgroundResource(R.drawable.login_solid_red);
                next.setEnabled(true);
            }
            else {
                next.setBackgroundResource(R.drawable.login_solid_gray_cc);
                next.setEnabled(false);
            }
        }
    }

    @OnClick({
            R.id.bank,
            R.id.next,
            R.id.card_check,
            R.id.card_xieyi
    })
    public void onViewClicked(View view) {
        // One handler for the four bound click targets. The checkbox case re-runs checkButton
        // because ticking it does not change the text and so fires no TextWatcher.
        switch (view.getId()) {
            case R.id.bank:
                getBankInfo();
                break;
            case R.id.next:
                getPayInfo();
                break;
            case R.id.card_check:
                checkButton();
                break;
            case R.id.card_xieyi:
                startActivity(new Intent(NewCardActivity.this,ProtocolActivity.class));
                break;
        }
    }

    /**
     * The trimmed card number must be 13 to 30 characters long. A 16-digit number passes, while 12
     * characters fail 12 < length and only show a toast, with no request sent.
     */
    private void getPayInfo(){
        if (!(12 < bankCardNumber.getText().toString().trim().length() &&
                30 >= bankCardNumber.getText().toString().trim().length())){
            ToastUtils.showShortToast(NewCardActivity.this," 请输入正确的银行卡号");
            return;
        }
        // The UUID saved at login under LoginActivity.LOGIN_UUID identifies the session; an empty
        // string is the default passed for a missing value.
        String uuid = (String) SPUtils.getParam(NewCardActivity.this,LoginActivity.LOGIN_UUID,"");
        OkHttpUtils.post().url(Url.BANK_PAY)
                .addParams("appId","20")//App唯一标识
                .addParams("loginUUID",uuid)
                .addParams("orderAmount",""+dMoney)//充值金额
                .addParams("payChannel","116")
                .addParams("bankCardNum",bankCardNumber.getText().toString().trim())//银行卡号
                .build().execute(new Callback() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                // Creates the dialog lazily so both requests share one instance.
                if(loading==null){
                    loading = new Loading(NewCardActivity.this);
                }
                loading.setBottomLayout();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Dismisses the dialog shown in onBefore once the request ends.
                loading.dismiss();
            }

            @Override
            public void onError(Request request, Exception e) {
                // Network errors are only logged; no message is shown to the user.
                Logger.e("tag",e.getMessage());
            }


            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                // The body is read in this callback and the string is posted to the UI thread, so
                // dealPayData can touch views safely from the main thread.
                final String info = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealPayData(info);
                    }
                });
                // Returning null means onResponse receives null and does nothing; all handling
                // happens in dealPayData.
                return null;
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    /**
     * Parses the reply into a BankPayBean. Status "0000" means the order was accepted: its
     * submitMap is copied into a PayOrder, serialized to JSON and passed to MobileSecurePayer
     * together with this activity's handler. Any other status shows the server message, in a
     * DialogErrorCode when it contains the system-error text and as a toast otherwise.
     */
    private void dealPayData(String info) {
        Gson gson = new Gson();
        BankPayBean bankPayBean = gson.fromJson(info, BankPayBean.class);
        if ("0000".equals(bankPayBean.getStatus())) {
            //银行卡支付
            String orderString = BaseHelper.toJSONString(constructPreCardPayOrder(bankPayBean));
            MobileSecurePayer msp = new MobileSecurePayer();
            msp.payNewAuth(orderString, handler, RQF_PAY, NewCardActivity.this, false);
        } else {
            if (bankPayBean.getMsg().contains("系统错误")){
                new DialogErrorCode(this,bankPayBean.getMsg()).showDialog();
                return;
            }
            ToastUtils.showShortToast(this, bankPayBean.getMsg());
        }
    }

    /**
     * Receives the payer's result as a JSON string in msg.obj. A ret_code of "0000" posts
     * RechargeSucessBean(1) to subscribers, returns RESULT_OK to the caller and closes the screen.
     * Any other code keeps the screen open and shows ret_msg.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String response = (String) msg.obj;
            switch (msg.what) {
                case RQF_PAY: {
                    JSONObject obj = BaseHelper.string2JSON((String) msg.obj);
                    // optString yields "" for a missing key, so a reply without ret_code takes the
                    // failure branch.
                    String ret_code = obj.optString("ret_code");
                    String ret_msg = obj.optString("ret_msg");

                    if ("0000".equals(ret_code)) {
                        EventBus.getDefault().post(new RechargeSucessBean(1));
                        ToastUtils.showShortToast(NewCardActivity.this,"支付成功");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.showShortToast(NewCardActivity.this,"支付失败,"+ret_msg);
                    }
                }
                break;
            }
        }
    };

    private PayOrder constructGesturePayOrder(BankPayBean bankPayBean) {

        PayOrder order = new PayOrder();
        BankPayBean.SubmitMapBean submitMapBean =
                bankPayBean.getSubmitMap();
        order.setBusi_partner(submitMapBean.getBusi_partner());
        // 商家订单号
        order.setNo_order(submitMapBean.getNo_order());
        order.setDt_order(submitMapBean.getDt_order());
        order.setName_goods(submitMapBean.getName_goods());
        order.setNotify_url(submitMapBean.getNotify_url());
        order.setSign_type(submitMapBean.getSign_type());
        order.setValid_order(submitMapBean.getValid_order());
        order.setUser_id(submitMapBean.getUser_id());
        order.setId_no(submitMapBean.getId_no());
        // 下单用户姓名
        order.setAcct_name(submitMapBean.getAcct_name());
        order.setMoney_order(submitMapBean.getMoney_order());
        order.setRisk_item(submitMapBean.getRisk_item());
        order.setOid_partner(submitMapBean.getOid_partner());
        BaseHelper.sortParam(order);

        order.setSign(submitMapBean.getSign());

        return order;

    }

    /**
     * Copies every submitMap field, including info_order and card_no, into a PayOrder. The sign
     * value is taken from the server reply rather than computed on the device.
     */
    private PayOrder constructPreCardPayOrder(BankPayBean bankPayBean) {
        PayOrder order = new PayOrder();
        BankPayBean.SubmitMapBean submitMapBean =
                bankPayBean.getSubmitMap();
        order.setBusi_partner(submitMapBean.getBusi_partner());
        // 商家订单号
        order.setNo_order(submitMapBean.getNo_order());
        order.setDt_order(submitMapBean.getDt_order());
        order.setName_goods(submitMapBean.getName_goods());
        order.setNotify_url(submitMapBean.getNotify_url());
        order.setSign_type(submitMapBean.getSign_type());
        order.setValid_order(submitMapBean.getValid_order());
        order.setUser_id(submitMapBean.getUser_id());
        order.setId_no(submitMapBean.getId_no());
        order.setInfo_order(submitMapBean.getInfo_order());
        // 下单用户姓名
        order.setAcct_name(submitMapBean.getAcct_name());
        order.setMoney_order(submitMapBean.getMoney_order());
        // 银行卡号
        order.setCard_no(submitMapBean.getCard_no());
        order.setRisk_item(submitMapBean.getRisk_item());
        order.setOid_partner(submitMapBean.getOid_partner());
        order.setSign(submitMapBean.getSign());


        return order;

    }


    /**
     * 获取银行列表并弹窗展示
     */
    public void getBankInfo() {
        // Follows the same pattern as getPayInfo: it sends a fixed channelInfoType, shows the
        // shared loading dialog, and posts the body to the UI thread for dealBankCardData.
        OkHttpUtils.post().url(Url.BANK_LIMIT)
                .addParams("channelInfoType","7")
                .build().execute(new Callback() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                if (loading == null) {
                    loading = new Loading(NewCardActivity.this);
                }
                loading.setBottomLayout();
            }

            @Override
            public void onError(Request request, Exception e) {

            }


            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String info = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealBankCardData(info);
                    }
                });
                return null;
            }

            @Override
            public void onResponse(Object response) {

            }

            @Override
            public void onAfter() {
                super.onAfter();
                loading.dismiss();
            }
        });
    }

    /**
     * On status "0000", passes the bank list to a new BankShowDialog. Otherwise it toasts the
     * message; the "" + makes a null message show as "null" instead of passing null.
     */
    private void dealBankCardData(String info) {
        Gson gson = new Gson();
        BankLimitBean bankCardBean = gson.fromJson(info, BankLimitBean.class);
        if ("0000".equals(bankCardBean.getStatus())) {
            // 获取银行卡列表
            List<BankLimitBean.BankListBean> bankListBean = bankCardBean.getBankList();
            BankShowDialog dialog = new BankShowDialog(NewCardActivity.this);
            dialog.setData(bankListBean);
            dialog.show();
        } else {
            ToastUtils.showShortToast(NewCardActivity.this, "" + bankCardBean.getMsg());
        }
    }
}
