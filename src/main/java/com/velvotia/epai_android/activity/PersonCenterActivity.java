/*
 * Shows the signed-in user's profile screen. On every resume it first fills the name and bidder
 * number from the cached user, then posts the stored login UUID to Url.GET_INFO. The response body
 * goes from the network callback through handler into dealUserInfo. That method parses it with
 * Gson and acts on the status code: it may call ExitUtils.exit and close the screen, refresh the
 * cached real name, set the REAL_NAME preference, and update the balance, rating and verification
 * badge. Click handling opens the related screens, and recharge is allowed only after login, phone
 * binding and the REAL_NAME flag that dealUserInfo stored.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.bean.PersonCenterBean;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.dialog.OnOkListener;
import com.velvotia.epai_android.utils.ExitUtils;
import com.velvotia.epai_android.utils.RegexUtils;
import com.velvotia.epai_android.utils.UserUtils;
import com.velvotia.epai_android.view.Center;
import com.velvotia.epai_android.view.CustomHeader;
import com.example.base.Url;
import com.example.base.utils.DoubleUtils;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

public class PersonCenterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Preference key, stored through SPUtils, for whether the last profile response had status 1.
     * dealUserInfo writes it, and the recharge click reads it with false as the default when it
     * was never written.
     */
    public static final String REAL_NAME = "real_name";

    private Center cToPay, cYiJingDe, cMyPrice;
    private CustomHeader title;
    private CircleImageView head;
    private TextView tvName, tvUserNumber, tvBalance, tvCash, tvRecharge;
    private LinearLayout ll_head;
    private String memberMobile;
    private ImageView ivRenstate;
    private XLHRatingBar rating;

    private static String TAG = "PersonCenterActivity";

    /**
     * Message code used to hand the raw profile response from the network callback to handler.
     */
    private static final int GET_USER_INFO = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_center);
        initViews();
        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Because initData runs here rather than in onCreate, the cached name, bidder number and
        // server profile are reloaded every time the screen comes back, for example after
        // returning from authentication, recharge or order screens.
        initData();
    }

    private void initViews() {
        title = (CustomHeader) findViewById(R.id.title);
        head = (CircleImageView) findViewById(R.id.head_img);
        tvName = (TextView) findViewById(R.id.center_user_name);
        ivRenstate = (ImageView) findViewById(R.id.center_renzheng_state);
        rating = (XLHRatingBar) findViewById(R.id.center_rating);
        tvUserNumber = (TextView) findViewById(R.id.center_user_number);
        tvBalance = (TextView) findViewById(R.id.center_balance);
        ll_head = (LinearLayout) findViewById(R.id.ll_head);

        tvCash = (TextView) findViewById(R.id.withdraw_cash);
        tvRecharge = (TextView) findViewById(R.id.recharge);

        cToPay = (Center) findViewById(R.id.center_to_pay);
        cYiJingDe = (Center) findViewById(R.id.center_yijingde);
        cMyPrice = (Center) findViewById(R.id.center_my_price);
    }

    private void initListener() {
        ll_head.setOnClickListener(this);
        tvCash.setOnClickListener(this);
        tvRecharge.setOnClickListener(this);
        cToPay.setOnClickListener(this);
        cYiJingDe.setOnClickListener(this);
        cMyPrice.setOnClickListener(this);
        title.setRightClick(new OnOkListener() {
            @Override
            public void onOk() {
                Intent intent = new Intent(PersonCenterActivity.this, SettingActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        // The header row starts disabled on each load and is re-enabled only when dealUserInfo
        // sees status 2, so until a response arrives tapping it does nothing.
        ll_head.setEnabled(false);

        // Fills the name from the locally cached user first, so the screen shows something before
        // the network reply. A blank nickname falls back to the mobile number passed through
        // RegexUtils.settingphone, and if both are blank the name text is left as it was.
        LoginBean.MemberInfo user = UserUtils.getUser(this);
        user.getMemberBankcardStatus();
        String memberNickname = user.getMemberNickname();
        memberMobile = user.getMemberMobile();
        if (TextUtils.isEmpty(memberNickname)) {
            if (!TextUtils.isEmpty(memberMobile)) {
                tvName.setText(RegexUtils.settingphone(memberMobile));
            }
        } else {
            tvName.setText(memberNickname);
        }

        tvUserNumber.setText("竞拍号牌 NO." + user.getBidderNo());
        getDataUser();
    }

    private void getDataUser() {
        // Without a stored login UUID no request is sent, so balance, rating and status badge keep
        // their previous values.
        String  loginuuid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        if (!TextUtils.isEmpty(loginuuid)) {
            OkHttpUtils
                    .post()
                    .url(Url.GET_INFO)
                    .addParams("loginUUID", loginuuid)
                    .build()
                    .execute(new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response) throws IOException {
                            // The body is read here and posted to handler instead of being handled
                            // in onResponse. This method returns null, so onResponse receives
                            // null, and the UI work happens in handleMessage.
                            String data = response.body().string();
                            Logger.e(TAG, "data = " + data);
                            Message msg = Message.obtain();
                            msg.what = GET_USER_INFO;
                            msg.obj = data;
                            handler.sendMessage(msg);
                            return null;
                        }

                        @Override
                        public void onError(Request request, Exception e) {
                            ToastUtils.showLongToast(PersonCenterActivity.this, "网络请求失败，请稍后重试");
                        }

                        @Override
                        public void onResponse(Object response) {
                        }
                    });
        }
    }

    /**
     * Created with the no-argument constructor while the activity is being constructed, so it is
     * bound to that thread's Looper and handleMessage runs there. Any message other than
     * GET_USER_INFO is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_USER_INFO:
                    String data = (String) msg.obj;
                    dealUserInfo(data);
                    break;
            }
        }
    };

    /**
     * Balance string forwarded to RechargePayActivity. It starts as "0" and is replaced only by a
     * non-empty balance from the server, so an empty balance shows 0 on screen but leaves this at
     * its last value.
     */
    private String money = "0";

    /**
     * Status drives the flow. -1 shows the server message, calls ExitUtils.exit and closes the
     * screen. 1 copies name and ID number into the cached user and stores REAL_NAME true, and any
     * other value stores it false. Only 1 and 2 go on to update balance, pending count, stars and
     * badge; any other code just shows the server message.
     */
    private void dealUserInfo(String data) {
        // The date pattern tells Gson how to read date fields written with a literal T between
        // date and time and no zone.
        Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        PersonCenterBean bean = gson.fromJson(data, PersonCenterBean.class);
        int status = bean.getStatus();
        if (status == -1) {
            ToastUtils.showLongToast(PersonCenterActivity.this,""+bean.getMsg());
            // Returns before any view is touched, since the activity is finishing.
            ExitUtils.exit(this);
            finish();
            return;
        }
        if (status == 1) {
            // Writes the refreshed name and ID number back through UserUtils.setUser, so later
            // reads of the cached user see them.
            PersonCenterBean.MemberInfoBean memberInfo = bean.getMemberInfo();
            LoginBean.MemberInfo user = UserUtils.getUser(this);
            user.setMemberName(memberInfo.getMemberName());
            user.setMemberIdcard(memberInfo.getMemberIdcard());
            UserUtils.setUser(this, user);
            SPUtils.setParam(this, REAL_NAME, true);
        } else {
            SPUtils.setParam(this, REAL_NAME, false);
        }

        if (status == 1 || status == 2) {
            bean.getHeadImg();
            String userBalance = bean.getUserBalance();
            int trustCount = bean.getTrustCount();
            int starLeve = bean.getStarLeve();

            if (TextUtils.isEmpty(userBalance)) {
                tvBalance.setText("0");
            } else {
                money = userBalance;
                // Double.parseDouble throws NumberFormatException for a non-numeric balance. A
                // value such as "1234.5" is kept raw in money and shown after formatting by
                // DoubleUtils.getMoneyFormatWithPoint.
                tvBalance.setText(DoubleUtils.getMoneyFormatWithPoint(Double.parseDouble(userBalance)));
            }
            cToPay.setNumber(trustCount + "");

            // Worked case for status 2: REAL_NAME is stored false, balance, count and stars are
            // shown, the badge uses renzheng_no, and the header becomes tappable to open
            // AuthenActivity.
            rating.setCountSelected(starLeve);
            ivRenstate.setVisibility(View.VISIBLE);
            if (status == 1) {
                ll_head.setEnabled(false);
                ivRenstate.setImageResource(R.mipmap.renzheng_yes);
            } else if (status == 2) {
                ll_head.setEnabled(true);
                ivRenstate.setImageResource(R.mipmap.renzheng_no);
            }
        } else {
            ToastUtils.showLongToast(PersonCenterActivity.this,""+bean.getMsg());
        }
    }

    @Override
    public void onClick(View view) {
        // Each branch opens another screen. The trackViewOnClick call after the switch records the
        // click for Sensors analytics.
        switch (view.getId()) {
            case R.id.ll_head:
                Intent intent1 = new Intent(this, AuthenActivity.class);
                startActivityForResult(intent1, 100);
                break;
            case R.id.withdraw_cash:
                //提现
                MyDialog dialog = new MyDialog(this, R.layout.with_drawn_crash, new int[]{R.id.call, R.id.cancle});
                // OK in this dialog opens the phone dialer with a fixed tel: number, and cancel
                // does nothing.
                dialog.setBottomLayout();
                dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4001234567"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                break;
            case R.id.recharge:
                //充值
                String loginuuid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
                Boolean real_name = (Boolean) SPUtils.getParam(this, REAL_NAME, false);
                Boolean hasPhone = (Boolean) SPUtils.getParam(this, LoginActivity.LOGIN_HAS_PHONE, false);
                if (TextUtils.isEmpty(loginuuid)){
                    ToastUtils.showLongToast(getApplicationContext(),"请重新登录");
                    startActivity(new Intent(this,LoginActivity.class));
                    // These early returns skip the trackViewOnClick at the end of onClick, so each
                    // one records the click itself.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }else if (!hasPhone) {
                    ToastUtils.showLongToast(getApplicationContext(),"请先绑定手机号");
                    startActivity(new Intent(this,BindPhoneActivity.class));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }else if (!real_name) {
                    ToastUtils.showLongToast(getApplicationContext(),"请先进行实名认证");
                    startActivity(new Intent(this,AuthenActivity.class));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                Intent intent = new Intent(this, RechargePayActivity.class);
                // Passes the last non-empty balance string held in money, or "0" if none has
                // arrived yet.
                intent.putExtra("money", money);
                startActivityForResult(intent, 1);
                break;
            case R.id.center_to_pay:
                Intent intent2 = new Intent(this, OrderActivity.class);
                // OrderActivity gets type "1" from the center_to_pay entry and "0" from the
                // center_yijingde entry below, each with its own request code.
                intent2.putExtra("type", "1");
                startActivityForResult(intent2, 101);
                break;
            case R.id.center_yijingde:
                Intent intent3 = new Intent(this, OrderActivity.class);
                intent3.putExtra("type", "0");
                startActivityForResult(intent3, 110);

                break;
            case R.id.center_my_price:
                Intent intent4 = new Intent(this, MyBiddingActivity.class);
                startActivity(intent4);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the screens started for a result are not inspected here; the reload in
        // onResume is what refreshes the screen afterwards.
        super.onActivityResult(requestCode, resultCode, data);

    }
}
