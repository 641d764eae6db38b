/*
 * Screen where the user enters a recharge amount. On creation it binds views, reads an optional
 * "money" extra as the account balance, shows that balance as a red two-decimal figure, and
 * registers with EventBus. A text watcher on the amount field enables the next button only for a
 * nonzero amount and caps the amount at 500000. Tapping next opens RechargePayActivity with the
 * entered text, while offline opens OffLineChooseActivity. A PayResultBean event closes this
 * screen, and onDestroy unregisters it from EventBus.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvotia.epai_android.CashierInputFilter;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.PayResultBean;
import com.velvotia.epai_android.bean.RechargePay;
import com.velvotia.epai_android.viewA.view.OffLineChooseActivity;
import com.example.base.dialog.Loading;
import com.example.base.utils.StatusBarUtil;
import com.example.base.utils.ToastUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeNewActivity extends BaseActivity {
    private final String TAG = RechargeNewActivity.class.getSimpleName();
    private Loading loading;
    /**
     * Balance shown on screen. It stays 0.0 when no "money" extra is passed, and the formatting
     * below then displays it as 0.00.
     */
    private double balance = 0.0;

    @BindView(R.id.next)
    Button next;
    @BindView(R.id.offline)
    TextView offline;
    /**
     * Latest nonzero amount parsed by the text watcher, at most 500000.
     */
    private double chongMoney;
    private List<RechargePay.BankCardListBean> bankCardList1;
    private IWXAPI wxapi;
    public static final int RQF_PAY = 1;
    @BindView(R.id.get_crash)
    EditText getCrash;
    private String money;
    private List<RechargePay.BankCardListBean> bankCardList = new ArrayList<RechargePay.BankCardListBean>();
    private int bankCardId = 0;// 账号ID
    private int wechatFlag;
    private TextView tv_balance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_new);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // Binding must come before initData, which uses getCrash and, through the watcher, next.
        ButterKnife.bind(this);
        // May be null, in which case initData leaves balance at 0.0. A value that is not a number
        // makes Double.parseDouble throw there.
        money = getIntent().getStringExtra("money");
        wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        // Pairs with the unregister in onDestroy. paySuccess is delivered only while this activity
        // is registered.
        EventBus.getDefault().register(this);
        initData();
    }

    private void initData() {


        // tv_balance is not a bound field, so it is looked up directly. setBalance needs it
        // assigned first.
        tv_balance = (TextView) findViewById(R.id.tv_balance);

        InputFilter[] filters = {new CashierInputFilter()};

        getCrash.setFilters(filters);
        initListener();
        if (money != null) {
            balance = Double.parseDouble(money);
        }
        setBalance();
    }

    private void setBalance() {
        // US symbols force ',' for grouping and '.' for decimals whatever the device locale, and
        // the split on '.' below relies on that. For example, 1234.5 formats to "1,234.50" and
        // splits into "1,234" and "50".
        DecimalFormat decimalFormat = new DecimalFormat("#,###.00", DecimalFormatSymbols.getInstance(Locale.US));
        String format = decimalFormat.format(balance);
        Log.e("yrl", "format--" + format);

        String[] s = format.split("\\.");
        String integer = "";
        String decimal = "";
        // amounts below 1 format without an integer part, e.g. ".50"
        if ("".equals(s[0])) {
            integer = "0";
            decimal = s[1];
        } else {
            integer = s[0];
            decimal = s[1];
        }
        // Html.fromHtml turns the font tag into a colored span that covers only the amount.
        String tipHtml = "当前账户余额<font color=\'#c8161e\'>" + integer + "." + decimal + "</font>";
        tv_balance.setText(Html.fromHtml(tipHtml));
    }

    private void initListener() {
        getCrash.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text, such as after deleting everything, disables next and turns it grey.
                if (TextUtils.isEmpty(s)) {
                    next.setEnabled(false);
                    next.setBackgroundResource(R.drawable.login_solid_gray_ee);
                } else {
                    // Parses the trimmed text; for example "0.00" gives 0 and takes the disabled
                    // branch.
                    double aDouble = Double. parseDouble(s.toString().trim());
                    if (aDouble == 0) {
                        next.setEnabled(false);
                        next.setBackgroundResource(R.drawable.login_solid_gray_ee);

                    } else {
                        if (aDouble > 500000) {
                            next.setEnabled(false);
                            next.setBackgroundResource(R.drawable.login_solid_gray_ee);
                            // setText re-enters this listener with "500000", which is not above
                            // the cap, so that nested call enables next. The outer call then
                            // continues with aDouble set to 500000. For example, typing 600000
                            // shows the toast once and leaves 500000 in the field with the cursor
                            // at its end.
                            getCrash.setText("500000");
                            getCrash.setSelection(getCrash.getText().toString().trim().length());
                            ToastUtils.showLongToast(RechargeNewActivity.this, "单笔充值金额不超过50万");
                            aDouble = 500000;

                        }
                        chongMoney = aDouble;
                        next.setEnabled(true);
                        next.setBackgroundResource(R.drawable.login_solid_red);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }




    /**
     * Runs on the main thread for any posted PayResultBean, whatever its content, and simply
     * closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(PayResultBean streamBean) {
        finish();
    }

    @OnClick({R.id.next, R.id.offline})
    public void onViewClicked(View view) {
        // Both views share this handler through the generated binding, so the view id selects the
        // action.
        switch (view.getId()) {
            case R.id.next:
                Intent intent=new Intent(this, RechargePayActivity.class);
                // Passes the trimmed field text as a string. The watcher disables next when that
                // text is empty or parses to zero.
                intent.putExtra("rechargeMoney",getCrash.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.offline:
                startActivity(new Intent(this, OffLineChooseActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check avoids asking EventBus to unregister an object it does not hold.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


}
