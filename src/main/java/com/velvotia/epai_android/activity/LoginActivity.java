/*
 * Drives the log-in screen. onCreate wires the views and fetches a picture code, setMode switches
 * which rows show, and onClick routes each tap. submit checks the fields for the current mode and
 * posts to one of three log-in endpoints; the one-click path posts operator tokens to a fourth;
 * all four answer through LoginCallback. A good answer goes to loginSuccess, which stores the
 * session, starts a member-page request and two mall-token requests, and closes the screen. Asking
 * for an SMS code runs picture code, then dialog, then sendCode, then the handler countdown,
 * sharing imgCodeId, base64Stream and countNumber along the way.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.PreVerifyCallback;
import cn.fly.verify.VerifyCallback;
import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.VerifyResult;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.EventLoginFinishBean;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.dialog.ImageCodeDialog;
import com.velvotia.epai_android.utils.EventUtils;
import com.velvotia.epai_android.utils.RegexUtils;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.LS;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/**
 * Log-in screen: phone + SMS code (LOGIN_PHONE), phone + password (LOGIN_USER), registering a
 * phone with code and password (LOGIN_REGISTER), or one-click with the phone's own number
 * (OPERATOR_PHONE_LOGIN). On success the login state is stored under the keys below (read all over the app through SPUtils) and mirrored in LS, the mall tokens are
 * fetched, and the screen closes with RESULT_OK. The "type" extra (1 = opened from the "my" tab)
 * needs nothing further here: MainActivity1 already selected the tab.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Keys written by loginSuccess (uuid, member JSON, has-phone flag) and by getMallToken (the
     * two mall tokens); public so other screens read the same names.
     */
    public static final String LOGIN_UUID = "login_uuid";
    public static final String LOGIN_HAS_PHONE = "login_has_phone";
    public static final String LOGIN_MEMBER = "login_member";
    public static final String LOGIN_CANGBAO = "login_canbao";
    public static final String LOGIN_BJCANGBAO = "login_BJcanbao";

    /**
     * The three layouts setMode can show; MODE_REGISTER shows both the code row and the password
     * row.
     */
    private static final int MODE_CODE = 0;
    private static final int MODE_PASSWORD = 1;
    private static final int MODE_REGISTER = 2;
    /**
     * The "what" of countdown messages; handleMessage ignores any other, and onDestroy removes
     * them all.
     */
    private static final int COUNT_DOWN_1 = 10000;
    private int mode = MODE_CODE;
    /**
     * Seconds left before another SMS code may be asked for; sendCode sets it to 60 and each tick
     * lowers it by one.
     */
    private int countNumber = 0;
    private TextView tvTitle;
    private TextView tvTabCode;
    private TextView tvTabPassword;
    private EditText etPhone;
    private View llCode;
    private EditText etCode;
    private TextView tvGetCode;
    private View llPassword;
    private EditText etPassword;
    private Button btnLogin;
    private TextView tvRegister;
    private Loading loading;
    private ImageCodeDialog imgCodeDialog;
    /**
     * Id and picture of the last picture code from getImgCode; sendCode sends imgCodeId with the
     * typed text, so both always come from the same response.
     */
    private String imgCodeId;
    private String base64Stream;

    // One tick a second of the 60 s wait before another SMS code may be asked for.
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != COUNT_DOWN_1) {
                return;
            }
            // Lowered before it is shown: the first tick, one second after sending, shows 59, and
            // the 60th tick reaches 0 and re-enables the button instead of posting again.
            countNumber--;
            if (countNumber <= 0) {
                tvGetCode.setEnabled(true);
                tvGetCode.setText(R.string.login_get_code);
            } else {
                tvGetCode.setText(getString(R.string.login_code_sent, countNumber));
                // Chains the next tick one second on; the chain ends by itself once countNumber
                // reaches 0.
                sendEmptyMessageDelayed(COUNT_DOWN_1, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        tvTitle = findViewById(R.id.tv_login_title);
        tvTabCode = findViewById(R.id.tv_tab_code);
        tvTabPassword = findViewById(R.id.tv_tab_password);
        etPhone = findViewById(R.id.et_phone);
        llCode = findViewById(R.id.ll_code);
        etCode = findViewById(R.id.et_yan_number);
        tvGetCode = findViewById(R.id.tv_yan_numeber);
        llPassword = findViewById(R.id.ll_password);
        etPassword = findViewById(R.id.et_password);
        btnLogin = findViewById(R.id.next);
        tvRegister = findViewById(R.id.tv_register);
        ImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        tvTabCode.setOnClickListener(this);
        tvTabPassword.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        findViewById(R.id.tv_forget_password).setOnClickListener(this);
        findViewById(R.id.tv_wechat_login).setOnClickListener(this);
        findViewById(R.id.tv_one_click_login).setOnClickListener(this);
        // Loading is shown while a log-in request runs, through LoginCallback's onBefore and
        // onAfter.
        loading = new Loading(this);
        imgCodeDialog = new ImageCodeDialog(this);
        // Every way out of the dialog fetches a fresh picture code, so a code that has been shown
        // or tried is not offered again.
        imgCodeDialog.setCallBack(new ImageCodeDialog.CallBackListener() {
            @Override
            public void cancel() {
                getImgCode();
            }

            @Override
            public void reSendCode() {
                getImgCode();
            }

            @Override
            public void confirm(String code) {
                // The phone is read again at confirm time, so an edit made after the dialog opened
                // is the number sent.
                sendCode(etPhone.getText().toString().trim(), code);
                getImgCode();
            }
        });
        // Coming back from a password reset (ModifyShowActivity) fills in the new credentials.
        String phone = getIntent().getStringExtra(ModifyActivity.MODIFY_PHONE);
        String password = getIntent().getStringExtra(ModifyActivity.MODIFY_PASSWORD);
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
            etPassword.setText(password);
            setMode(MODE_PASSWORD);
        } else {
            setMode(MODE_CODE);
        }
        // The first picture code is fetched up front so the dialog can show it as soon as the code
        // button is tapped.
        getImgCode();
    }

    /**
     * Each row follows one rule: the code row hides only in MODE_PASSWORD and the password row
     * only in MODE_CODE, so register shows both, and neither tab is selected in register.
     */
    private void setMode(int newMode) {
        mode = newMode;
        llCode.setVisibility(mode == MODE_PASSWORD ? View.GONE : View.VISIBLE);
        llPassword.setVisibility(mode == MODE_CODE ? View.GONE : View.VISIBLE);
        tvTabCode.setSelected(mode == MODE_CODE);
        tvTabPassword.setSelected(mode == MODE_PASSWORD);
        tvTitle.setText(mode == MODE_REGISTER ? R.string.login_register_title : R.string.login_title);
        btnLogin.setText(mode == MODE_REGISTER ? R.string.login_register : R.string.login_login);
        tvRegister.setText(mode == MODE_REGISTER ? R.string.login_to_login : R.string.login_to_register);
    }

    @Override
    public void onClick(View v) {
        // Read once per tap; only the code button and submit use it.
        String phone = etPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tab_code:
                setMode(MODE_CODE);
                break;
            case R.id.tv_tab_password:
                setMode(MODE_PASSWORD);
                break;
            case R.id.tv_register:
                // The register link toggles: from register it goes back to code log-in, from
                // either log-in mode it goes to register.
                setMode(mode == MODE_REGISTER ? MODE_CODE : MODE_REGISTER);
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(this, SearchPassWordActivity.class));
                break;
            case R.id.tv_yan_numeber:
                // The phone is checked before the dialog opens, so no picture code is spent on a
                // bad number.
                if (!RegexUtils.regexPhone(phone)) {
                    ToastUtils.showLongToast(this, getString(R.string.login_phone_wrong));
                    return;
                }
                imgCodeDialog.show();
                // If getImgCode has not answered yet the dialog opens empty; getImgCode fills it
                // when the answer arrives while it is showing.
                if (!TextUtils.isEmpty(base64Stream)) {
                    imgCodeDialog.setData(base64Stream);
                }
                break;
            case R.id.next:
                submit(phone);
                break;
            case R.id.tv_wechat_login:
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                api.registerApp("YOUR_WECHAT_APP_ID");
                // Checked before building the request, so a device without the app gets a toast
                // and no request is sent.
                if (!api.isWXAppInstalled()) {
                    ToastUtils.showLongToast(this, getString(R.string.login_wechat_missing));
                    return;
                }
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "login";
                api.sendReq(req);
                break;
            case R.id.tv_one_click_login:
                // verify is only reached after preVerify succeeds; a failure at either step gives
                // the same toast, posted through runOnUiThread whatever thread the callback
                // arrives on.
                FlyVerify.preVerify(new PreVerifyCallback() {
                    @Override
                    public void onComplete(Void data) {
                        // The number is known: the operator's page logs it in, its token to the server as the other log-ins.
                        FlyVerify.verify(new VerifyCallback() {
                            @Override
                            public void onComplete(VerifyResult result) {
                                OkHttpUtils.post().url(Url.OPERATOR_PHONE_LOGIN).addHeader("source", "android").addHeader("version", Url.VERSION)
                                        .addParams("token", result.getToken()).addParams("opToken", result.getOpToken())
                                        .addParams("operator", result.getOperator()).build().execute(new LoginCallback());
                            }

                            @Override
                            public void onFailure(VerifyException e) {
                                runOnUiThread(() -> ToastUtils.showLongToast(LoginActivity.this, getString(R.string.login_one_click_unavailable)));
                            }

                            // Choosing another way or cancelling leaves the screen as it is, with
                            // no message.
                            @Override
                            public void onOtherLogin() {
                            }

                            @Override
                            public void onUserCanceled() {
                            }
                        });
                    }

                    @Override
                    public void onFailure(VerifyException e) {
                        runOnUiThread(() -> ToastUtils.showLongToast(LoginActivity.this, getString(R.string.login_one_click_unavailable)));
                    }
                });
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure: phone format, code unless in password
     * mode, password unless in code mode, then the password rule only when registering. E.g.
     * register with a valid phone, code "1234" and an empty password stops at the password-empty
     * toast.
     */
    private void submit(String phone) {
        String code = etCode.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        if (!RegexUtils.regexPhone(phone)) {
            ToastUtils.showLongToast(this, getString(R.string.login_phone_wrong));
            return;
        }
        if (mode != MODE_PASSWORD && TextUtils.isEmpty(code)) {
            ToastUtils.showLongToast(this, getString(R.string.login_code_empty));
            return;
        }
        if (mode != MODE_CODE && TextUtils.isEmpty(password)) {
            ToastUtils.showLongToast(this, getString(R.string.login_password_empty));
            return;
        }
        if (mode == MODE_REGISTER && !RegexUtils.checkPassword(password)) {
            ToastUtils.showLongToast(this, getString(R.string.login_password_rule));
            return;
        }
        // Code log-in and register send the phone as mobile; password log-in sends it as
        // loginName.
        if (mode == MODE_CODE) {
            OkHttpUtils.post().url(Url.LOGIN_PHONE).addHeader("source", "android").addHeader("version", Url.VERSION)
                    .addParams("mobile", phone).addParams("verifyCode", code).build().execute(new LoginCallback());
        } else if (mode == MODE_PASSWORD) {
            OkHttpUtils.post().url(Url.LOGIN_USER).addHeader("source", "android").addHeader("version", Url.VERSION)
                    .addParams("loginName", phone).addParams("password", password).build().execute(new LoginCallback());
        } else {
            OkHttpUtils.post().url(Url.LOGIN_REGISTER).addHeader("source", "android").addHeader("version", Url.VERSION)
                    .addParams("mobile", phone).addParams("verifyCode", code).addParams("password", password)
                    .build().execute(new LoginCallback());
        }
    }

    /**
     * The log-in calls answer with a LoginBean: status 1 carries loginUUID and memberInfo,
     * any other status a msg to show.
     */
    private class LoginCallback extends Callback {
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
            String data = response.body().string();
            runOnUiThread(() -> {
                LoginBean loginBean = null;
                try {
                    // A body that is not JSON of this shape leaves loginBean null, which shows the
                    // generic failure toast.
                    loginBean = new Gson().fromJson(data, LoginBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Success needs status 1 and a non-empty loginUUID; status 1 without a uuid falls
                // to the toast with the server's msg, where the "" + turns a null msg into the
                // text "null".
                if (loginBean != null && loginBean.getStatus() == 1 && !TextUtils.isEmpty(loginBean.getLoginUUID())) {
                    loginSuccess(loginBean);
                } else {
                    ToastUtils.showLongToast(LoginActivity.this, loginBean == null ? getString(R.string.login_failed) : "" + loginBean.getMsg());
                }
            });
            return null;
        }

        @Override
        public void onError(Request request, Exception e) {
            runOnUiThread(() -> ToastUtils.showLongToast(LoginActivity.this, getString(R.string.login_failed)));
        }

        @Override
        public void onResponse(Object response) {
        }
    }

    private void loginSuccess(LoginBean loginBean) {
        String loginUUID = loginBean.getLoginUUID();
        LoginBean.MemberInfo memberInfo = loginBean.getMemberInfo();
        // hasPhone is true only when memberInfo exists and has a mobile; with no memberInfo the
        // stored member JSON is an empty string and the analytics id below is "0".
        boolean hasPhone = memberInfo != null && !TextUtils.isEmpty(memberInfo.getMemberMobile());
        SPUtils.setParam(this, LOGIN_UUID, loginUUID);
        SPUtils.setParam(this, LOGIN_MEMBER, memberInfo == null ? "" : new Gson().toJson(memberInfo));
        SPUtils.setParam(this, LOGIN_HAS_PHONE, hasPhone);
        // LS holds the same values in memory so the running app sees the login without reading
        // preferences.
        LS.isLogin = true;
        LS.loginUUID = loginUUID;
        LS.ishasPhone = hasPhone;
        // The three follow-up requests are fired and not awaited: the screen finishes at once and
        // their results reach preferences later, so a screen opened next may not yet see the mall
        // tokens or the real-name flag.
        getMemberPage(loginUUID);
        getMallToken(Url.CB_LOGIN, LOGIN_CANGBAO, loginUUID);
        getMallToken(Url.BJCB_LOGIN, LOGIN_BJCANGBAO, loginUUID);
        SensorsDataAPI.sharedInstance().login("" + (memberInfo == null ? 0 : memberInfo.getBidderNo()));
        EventUtils.SCUserEvent(this);
        // Listening screens learn of the login through EventBus, while RESULT_OK serves a caller
        // that started this screen for a result.
        EventBus.getDefault().post(new EventLoginFinishBean());
        ToastUtils.showShortToast(this, getString(R.string.login_success));
        setResult(RESULT_OK);
        finish();
    }

    // The member's page data, as BindPhoneActivity reads it: GET_INFO status 1 = real-name
    // verified; with it the head picture and star level the other screens show.
    private void getMemberPage(String loginUUID) {
        // Runs wholly on the callback's thread and writes through the application context, not the
        // finishing activity. Missing fields take the opt defaults: status 0 gives not real-name,
        // starLeve 0, headImg an empty string.
        OkHttpUtils.post().url(Url.GET_INFO).addParams("loginUUID", loginUUID).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                try {
                    JSONObject page = new JSONObject(response.body().string());
                    boolean realName = page.optInt("status") == 1;
                    SPUtils.setParam(getApplicationContext(), "real_name", realName);
                    SPUtils.setParam(getApplicationContext(), "login_head_img", page.optString("headImg"));
                    SPUtils.setParam(getApplicationContext(), "starLeve", page.optInt("starLeve"));
                    LS.isRealName = realName;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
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

    // The malls (cangbao, bjcangbao) give their own token for the session: {"code":200,"result":{"token":..}}.
    private void getMallToken(String url, final String key, String loginUUID) {
        // The uuid goes both as a form field and as a header, with the mall's own version header.
        // Only code "200" stores a token (getString also turns a numeric 200 into "200"); any
        // other code keeps the key's old value, and a body of another shape is logged and skipped.
        OkHttpUtils.post().url(url).addParams("loginUUID", loginUUID).addHeader("loginUUID", loginUUID)
                .addHeader("version", Url.VERSION_CB).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                try {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    if ("200".equals(jsonObject.getString("code"))) {
                        SPUtils.setParam(getApplicationContext(), key, jsonObject.getJSONObject("result").getString("token"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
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

    private void getImgCode() {
        // Result "0000" replaces base64Stream and imgCodeId together; any other result keeps the
        // previous pair. The dialog is refreshed only while showing, otherwise it takes the
        // picture on its next open.
        OkHttpUtils.post().url(Url.INIT_VALIDATION_CODE).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                String data = response.body().string();
                runOnUiThread(() -> {
                    try {
                        JSONObject object = new JSONObject(data);
                        if ("0000".equals(object.getString("result"))) {
                            base64Stream = object.getString("base64Stream");
                            imgCodeId = object.getString("imgCodeId");
                            if (imgCodeDialog.isShowing()) {
                                imgCodeDialog.setData(base64Stream);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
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

    // Asks for the SMS code with the picture code typed in the dialog; status 1 = sent.
    private void sendCode(String phone, String imgCode) {
        // Disabled before the request so a second tap cannot send again; every failure path
        // (status not 1, unreadable body, network error) turns it back on, while success hands it
        // to the countdown, which re-enables it at 0.
        tvGetCode.setEnabled(false);
        OkHttpUtils.post().url(Url.SENDCODE).addParams("mobile", phone).addParams("randomString", imgCode)
                .addParams("imgCodeId", imgCodeId).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                String data = response.body().string();
                runOnUiThread(() -> {
                    try {
                        JSONObject object = new JSONObject(data);
                        if (object.optInt("status") == 1) {
                            // The text shows 60 at once; the first tick follows one second later.
                            countNumber = 60;
                            tvGetCode.setText(getString(R.string.login_code_sent, countNumber));
                            handler.sendEmptyMessageDelayed(COUNT_DOWN_1, 1000);
                        } else {
                            tvGetCode.setEnabled(true);
                            ToastUtils.showLongToast(LoginActivity.this, object.optString("msg"));
                        }
                    } catch (JSONException e) {
                        tvGetCode.setEnabled(true);
                    }
                });
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                runOnUiThread(() -> {
                    tvGetCode.setEnabled(true);
                    ToastUtils.showLongToast(LoginActivity.this, getString(R.string.login_code_failed));
                });
            }

            @Override
            public void onResponse(Object response) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending ticks so the countdown no longer touches views once the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
