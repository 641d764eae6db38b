/*
 * Binds a mobile number to an account in one of two flows, chosen by the loginTag extra. The
 * WeChat flow checks the number, binds it with the WeChat union and open ids, then stores the
 * returned session. The plain flow binds the number to the member already saved in preferences.
 * Both need an SMS code, which is requested only after the user enters an image code whose picture
 * and id are fetched ahead of time. Replies are read off the main thread and brought back through
 * the shared handler or runOnUiThread; results go to SPUtils preferences.
 */
package com.velvotia.epai_android.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.BindPhoneBean;
import com.velvotia.epai_android.bean.CheckPhoneBean;
import com.velvotia.epai_android.bean.CommonBean;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.bean.PersonCenterBean;
import com.velvotia.epai_android.bean.WechatBindPhoneBean;
import com.velvotia.epai_android.dialog.ImageCodeDialog;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.dialog.NotVerfication;
import com.velvotia.epai_android.dialog.OnOkListener;
import com.velvotia.epai_android.utils.EventUtils;
import com.velvotia.epai_android.utils.GsonUtils;
import com.velvotia.epai_android.utils.RegexUtils;
import com.velvotia.epai_android.utils.UserUtils;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in fields. Some are set by one request and read by a later one: the
 * image-code id and picture from get_img_code, the typed image code, the phone saved on a tap, the
 * WeChat ids from the launching intent, and the flags clickFlag and isNewMember.
 */
public class BindPhoneActivity extends AppCompatActivity {
    private final String TAG = BindPhoneActivity.class.getSimpleName();
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_yan_numeber)
    TextView tvYanNumeber;
    @BindView(R.id.et_yan_number)
    EditText etYanNumber;
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.not_receive_yan)
    TextView notReceiveYan;
    /**
     * Set from the phone field on a tap of either the SMS button or next.
     */
    private String mobile;
    private final Activity activity = this;
    /**
     * A value of "weChat" selects the WeChat flow in onViewClicked and the notice text in
     * initData. Any other value, null included, gives the plain bindPhone flow.
     */
    private String loginTag;
    /**
     * unionid and openid come from the launching intent and are sent unchanged by wechatBindPhone.
     */
    private String unionid;
    private String openid ;
    /**
     * Saved under weChatName once a WeChat bind succeeds.
     */
    private String name;
    /**
     * Set from the number check in dealCheckMember and read only by checkAndShowDialog. It stays
     * unchanged when the check returns a result other than "0000" or "0001".
     */
    private boolean isNewMember = false;
    /**
     * Shown in onBefore and dismissed in onAfter around most requests. It is created in initData,
     * so initData must run before the first get_img_code.
     */
    private Loading loading;
    /**
     * Handler message codes: Get_YAN carries the SMS-code reply, CHANGE_PHONE carries the plain
     * bind reply, and COUNT_DOWN starts the resend timer.
     */
    private final int Get_YAN = 100;
    private final int CHANGE_PHONE = 110;
    private final int COUNT_DOWN = 111;
    @BindView(R.id.notice)
    TextView notice;
    /**
     * Code for the once-a-second countdown tick; it only has to differ from the other message
     * codes.
     */
    private final int COUNT_DOWN_1 = 10000;
    /**
     * Length of the SMS resend wait in seconds; each tick uses up one.
     */
    private final int countDownNumber = 60;
    private int countNumber = 0;
    /**
     * Read from the "isAdver" extra. After a WeChat bind it makes the member dialog appear instead
     * of going straight to MainActivity1's tab 4.
     */
    private boolean isGuide;
    private ImageCodeDialog imgCodeDialog;
    /**
     * imgCodeId and base64Stream are replaced by every successful get_img_code reply. imgCode is
     * the text typed in the dialog and is sent together with imgCodeId in getYan.
     */
    private String imgCodeId;
    private String base64Stream;
    private String imgCode;
    /**
     * Blocks a second WeChat bind while one is running. It is cleared before checkMember and set
     * back when the code is empty, when the check or bind request fails, or when the bind reply
     * arrives.
     */
    private boolean clickFlag = true;
    /**
     * Built without a looper argument, so it uses the looper of the thread creating the activity,
     * which is the main thread. Network callbacks post here so the views are touched only on that
     * thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case Get_YAN:
                    String yanJson = (String) msg.obj;
                    dealYanData(yanJson);
                    break;
                // Each tick lowers countNumber by one. Example: COUNT_DOWN sets 60 and shows 60s,
                // the first tick a second later shows 59s, and the sixtieth tick reaches 0, turns
                // the button red again and stops scheduling.
                case COUNT_DOWN_1:
                    countNumber--;
                    if (countNumber == 0) {
                        tvYanNumeber.setEnabled(true);
                        tvYanNumeber.setBackgroundResource(R.drawable.login_stork_red);
                        tvYanNumeber.setTextColor(getResources().getColor(R.color.red_title));
                        tvYanNumeber.setText("获取验证码");
                    } else {
                        tvYanNumeber.setText("已发送(" + countNumber + "s)");
                        // Clearing pending messages before posting again leaves a single tick
                        // queued, so two queued ticks collapse into one and the timer keeps a
                        // one-second pace.
                        removeCallbacksAndMessages(null);
                        sendEmptyMessageDelayed(COUNT_DOWN_1, 1000);
                    }
                    break;
                case CHANGE_PHONE:
                    String data = (String) msg.obj;
                    dealBindData(data);
                    break;
                case COUNT_DOWN:
                    // Starts the wait: the counter goes back to countDownNumber, the button is
                    // disabled and greyed, and the first tick is posted one second later.
                    countNumber = countDownNumber;
                    tvYanNumeber.setEnabled(false);
                    tvYanNumeber.setBackgroundResource(R.drawable.login_stork_gray);
                    tvYanNumeber.setTextColor(getResources().getColor(R.color.black_99));
                    sendEmptyMessageDelayed(COUNT_DOWN_1, 1000);
                    tvYanNumeber.setText("已发送(" + countNumber + "s)");
                    break;
            }
        }
    };

    /**
     * Handles the plain bind reply. On result "0000" it saves the bound mobile and the server's
     * member id into the stored user, marks LOGIN_HAS_PHONE and returns RESULT_OK. Any other
     * result shows the server message and keeps the screen open for another try.
     */
    private void dealBindData(String data) {
        BindPhoneBean bindPhoneBean = GsonUtils.getGsonTime().fromJson(data, BindPhoneBean.class);
        if ("0000".equals(bindPhoneBean.getResult())) {
            LoginBean.MemberInfo memberInfo = UserUtils.getUser(this);
            // mobile holds the number from the last next tap, the same value the bind request
            // sent.
            memberInfo.setMemberMobile(mobile);
            memberInfo.setMemberId(bindPhoneBean.getBaseMemberInfo().getMemberId());
            UserUtils.setUser(this, memberInfo);
            SPUtils.setParam(activity, LoginActivity.LOGIN_HAS_PHONE, true);
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            ToastUtils.showLongToast(getApplicationContext(), "" + bindPhoneBean.getMsg());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters. The dialog must exist before initData sets its callback, and initData
        // creates loading, which get_img_code uses in onBefore. Fetching the image now lets the
        // dialog show it as soon as it opens.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        ButterKnife.bind(this);
        imgCodeDialog = new ImageCodeDialog(this);
        initData();
        get_img_code();
    }

    /**
     * Wires the image-code dialog and the code field, reads the launch extras and creates the
     * loading view.
     */
    private void initData() {
        //监听弹框的点击事件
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
            public void confirm(String code) {
                String phone = etPhone.getText().toString().trim();
                imgCode = code;
                getYan(phone);
                get_img_code();
            }
        });
        etYanNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(etPhone.getText().toString()) || TextUtils.isEmpty(etYanNumber.getText().toString())) {
                    next.setEnabled(false);
                    next.setBackgroundResource(R.drawable.login_solid_gray);
                } else {
                    next.setEnabled(true);
                    next.setBackgroundResource(R.drawable.login_solid_red);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        Intent intent = getIntent();
        // A missing extra gives null, and isAdver defaults to false.
        loginTag = intent.getStringExtra("loginTag");
        unionid = intent.getStringExtra("unionid");
        openid = intent.getStringExtra("openid");
        name = intent.getStringExtra("name");
        isGuide = intent.getBooleanExtra("isAdver", false);
        loading = new Loading(this);
        if ("weChat".equals(loginTag)) {
            // Html.fromHtml turns the <br> into a line break in the notice.
            notice.setText(Html.fromHtml("感谢您使用第三方账号登录示例拍卖，<br>为保护您的账号安全，请立即绑定手机！"));
        }
    }

    /**
     * Requests a new image code. On result "0000" it stores the reply's base64Stream and
     * imgCodeId, and replaces the picture if the dialog is already open; otherwise the dialog gets
     * the stored picture when it is opened. A reply without those keys throws JSONException inside
     * the runnable, which is printed, and the old values stay.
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
            public void onError(Request request, Exception e) {
                ToastUtils.showShortToast(BindPhoneActivity.this, "获取验证码失败");
            }


            @Override
            public void onResponse(Object response) {

            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {

                // The body is read here, off the main thread. The parsing is posted with
                // runOnUiThread because it touches the dialog, and returning null leaves
                // onResponse with nothing to handle.
                String data = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(data);
                            String result = object.getString("result");
                            if ("0000".equals(result)) {
                                base64Stream = object.getString("base64Stream");
                                imgCodeId = object.getString("imgCodeId");
                                if (imgCodeDialog!=null &&imgCodeDialog.isShowing()){
                                    imgCodeDialog.setData(base64Stream);
                                }
                            } else {
                                ToastUtils.showShortToast(BindPhoneActivity.this, "获取失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                return null;
            }
        });
    }

    @OnClick({R.id.tv_yan_numeber, R.id.next, R.id.not_receive_yan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yan_numeber:
                // The image-code dialog opens only for a non-empty number that passes
                // RegexUtils.regexPhone. The SMS request itself is sent from the dialog's confirm
                // callback.
                mobile = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showLongToast(getApplicationContext(), "手机号不能为空");
                    return;
                }else if (!RegexUtils.regexPhone(mobile)) {
                    ToastUtils.showLongToast(getApplicationContext(), "请输入正确的手机号");
                    return;
                } else {
                    imgCodeDialog.show();
                    // Until the first get_img_code reply arrives, base64Stream is still null and
                    // the dialog opens without a picture; the reply fills it in if the dialog is
                    // still showing.
                    if (!TextUtils.isEmpty(base64Stream)){
                        imgCodeDialog.setData(base64Stream);
                    }
                }
                break;
            case R.id.next:
                // mobile keeps the last phone entered here, and the bind requests send this value
                // instead of reading the field again.
                mobile = etPhone.getText().toString().trim();
                // Only the phone is checked here; the verification code is checked inside
                // bindPhone and wechatBindPhone.
                if (!RegexUtils.regexPhone(mobile)) {
                    ToastUtils.showLongToast(getApplicationContext(), "请输入正确的手机号");
                    return;
                }
                if ("weChat".equals(loginTag)) {
                    // Further taps are ignored until the WeChat check-and-bind chain finishes or
                    // fails; the plain flow has no such gate.
                    if(clickFlag){
                        clickFlag = false;
                        checkMember();
                    }
                } else {
                    bindPhone();
                }
                break;
            case R.id.not_receive_yan:
                // Offers to call a number when the SMS code does not arrive. ACTION_DIAL opens the
                // dialer with the number filled in and places no call by itself.
                NotVerfication notVerfication = new NotVerfication(this);
                notVerfication.showDialog(new OnOkListener() {
                    @Override
                    public void onOk() {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        notVerfication.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Second step of the WeChat flow, reached from dealCheckMember. It sends the WeChat union and
     * open ids, the saved mobile and the typed code, and passes the reply to loginCangbao on the
     * main thread. Each of its exits sets clickFlag back.
     */
    private void wechatBindPhone() {
        String yan = etYanNumber.getText().toString().trim();
        if (TextUtils.isEmpty(yan)) {
            ToastUtils.showLongToast(getApplicationContext(), "验证码不能为空");
            clickFlag = true;
            return;
        }

//接口的地址 各项参数配置
        OkHttpUtils.get().url(Url.WECHATBINDMOBILE)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("wechatUnionId", unionid)
                .addParams("wechatOpenId",openid)
                .addParams("mobile",mobile)
                .addParams("verifyCode",yan)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        clickFlag = true;
                        Log.d("yrl", "请求错误..");
                    }

                    @Override
                    public void onResponse(Object response) {


                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {

                        final String data = response.body().string();
                        Log.e("yrl","data--"+data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                clickFlag = true;
                                // clickFlag is reset before the reply is handled, so a failed bind
                                // can be retried.
                                loginCangbao(data);
                            }
                        });
                        return null;}
                });
    }

    /**
     * Parses the WeChat bind reply and, when it carries a loginUUID, starts two token logins.
     * loginBjCangbao is not waited for. After the CB_LOGIN request, dealBindPhone runs with the
     * original bind reply whether that login succeeded, failed or returned unreadable JSON.
     * Without a loginUUID, only the server message is shown and the bind is not completed.
     */
    private void loginCangbao(final String data) {
        final WechatBindPhoneBean wechatBindPhoneBean = MGson.newGson().fromJson(data, WechatBindPhoneBean.class);
        final String loginUUID =  wechatBindPhoneBean.getData().getLoginUUID();
        if (!TextUtils.isEmpty(loginUUID)) {
            // 登录成功处理
            //获取token
            loginBjCangbao(loginUUID);
            final Map<String,String> params = new HashMap<>();
            params.put("loginUUID",loginUUID);
            OkHttpUtils
                    .post()
                    .url(Url.CB_LOGIN)
                    .addParams("loginUUID", loginUUID)
                    .addHeader("loginUUID",loginUUID)
                    .addHeader("version", Url.VERSION_CB)
                    .build()
                    .execute(new Callback() {
                        @Override
                        public void onError(Request request, Exception e) {
                            dealBindPhone(data);
                        }

                        @Override
                        public void onResponse(Object response) {

                        }

                        @Override
                        public Object parseNetworkResponse(Response response) throws IOException {
                            try {
                                JSONObject jsonObject = new JSONObject(response.body().string());

                                // The token is stored only for code "200"; any other code still
                                // goes on to dealBindPhone, just without a token.
                                if ("200".equals(jsonObject.getString("code"))) {
                                    String token = jsonObject.getJSONObject("result").getString("token");
                                    SPUtils.setParam(BindPhoneActivity.this, LoginActivity.LOGIN_CANGBAO, token);

                                }
                                dealBindPhone(data);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                dealBindPhone(data);
                            }
                            return null;
                        }
                    });
        } else {
            ToastUtils.showLongToast(this, wechatBindPhoneBean.getMessage());
        }
    }

    /**
     * Posts the loginUUID to BJCB_LOGIN and, on code "200", stores the returned token under
     * LOGIN_BJCANGBAO. Failures of any kind are dropped, and no later step waits for this request.
     */
    private void loginBjCangbao(String loginUUID) {
        final Map<String,String> params = new HashMap<>();
        params.put("loginUUID",loginUUID);
        OkHttpUtils
                .post()
                .url(Url.BJCB_LOGIN)
                .addParams("loginUUID", loginUUID)
                .addHeader("loginUUID",loginUUID)
                .addHeader("version", Url.VERSION_CB)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body().string());

                            if ("200".equals(jsonObject.getString("code"))) {
                                String token = jsonObject.getJSONObject("result").getString("token");
                                SPUtils.setParam(BindPhoneActivity.this, LoginActivity.LOGIN_BJCANGBAO, token);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                });

    }

    /**
     * Completes the WeChat bind from the reply loginCangbao received. Status "200" stores the
     * member JSON, the loginUUID, the WeChat name and the phone flags, logs into SensorsDataAPI
     * under the bidder number, sends the user event and returns RESULT_OK. Statuses "201", "202"
     * and "203" show a failure, an already-registered number or the server message; any other
     * status shows nothing.
     */
    private void dealBindPhone(String data) {
        final WechatBindPhoneBean wechatBindPhoneBean = MGson.newGson().fromJson(data, WechatBindPhoneBean.class);
        LoginBean.MemberInfo memberInfo = wechatBindPhoneBean.getData().getMemberInfo();
        String  loginUUID =  wechatBindPhoneBean.getData().getLoginUUID();
        // The bidder number becomes the Sensors login id as decimal text, for example 123 becomes
        // "123".
        long  Phonendnumber= memberInfo.getBidderNo();

        Gson gson = new Gson();
        Log.e("yrl","loginUUID--"+loginUUID);

        if ("200".equals(wechatBindPhoneBean.getStatus())) {
            SPUtils.setParam(activity, LoginActivity.LOGIN_HAS_PHONE, true);
            SPUtils.setParam(BindPhoneActivity.this, "login_member", gson.toJson(memberInfo));
            SPUtils.setParam(BindPhoneActivity.this, "login_uuid", loginUUID);
            SPUtils.setParam(BindPhoneActivity.this, "weChatName", name);
            SPUtils.setParam(BindPhoneActivity.this, "login_has_phone", true);
            SensorsDataAPI.sharedInstance().login("" + Phonendnumber);
            EventUtils.SCUserEvent(BindPhoneActivity.this);
            setResult(Activity.RESULT_OK);
            // getDataUser and saveSecurity read the uuid back from preferences under
            // LoginActivity.LOGIN_UUID instead of taking it as an argument, so they are called
            // after the writes above.
            getDataUser();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    saveSecurity();
                    // With isGuide, the member dialog decides where to go next. Otherwise a
                    // success toast is shown, MainActivity1 opens with current set to 4, and this
                    // screen closes.
                    if (isGuide){
                        checkAndShowDialog();
                    }else{
                        ToastUtils.showLongToast(getApplicationContext(), "绑定手机号成功");
                        Intent intent = new Intent(BindPhoneActivity.this, MainActivity1.class);
                        intent.putExtra("current",4);
                        startActivity(intent);
                        finish();
                    }
                }
            });

        } else if ("201".equals(wechatBindPhoneBean.getStatus())) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showLongToast(getApplicationContext(), "绑定失败");
                }
            });
        } else if ("202".equals(wechatBindPhoneBean.getStatus())) {
            ToastUtils.showLongToast(getApplicationContext(), "手机号已被注册");
        } else if ("203".equals(wechatBindPhoneBean.getStatus())) {
            ToastUtils.showLongToast(getApplicationContext(), wechatBindPhoneBean.getMessage());
        }
    }


    /**
     * Plain flow: binds mobile to the member whose JSON is saved under LOGIN_MEMBER. The reply
     * reaches dealBindData on the main thread as a CHANGE_PHONE message. Request errors are only
     * logged, so the screen stays as it was.
     */
    private void bindPhone() {
        String yan = etYanNumber.getText().toString().trim();
        if (TextUtils.isEmpty(yan)) {
            ToastUtils.showLongToast(activity, "验证码不能为空");
            return;
        }
        String login_member = (String) SPUtils.getParam(this, LoginActivity.LOGIN_MEMBER, "");
        GsonBuilder gsonBuilder = new GsonBuilder();
        // This date pattern parses the date fields of the saved member JSON; a date in another
        // format makes fromJson throw.
        gsonBuilder.setDateFormat("MMM d, yyyy h:mm:ss");//指定日期格式
        Gson gson = gsonBuilder.create();
        LoginBean.MemberInfo memberInfo = gson.fromJson(login_member, LoginBean.MemberInfo.class);
        int memberId = memberInfo.getMemberId();
        OkHttpUtils.post().url(Url.BING_PHONE).addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("memberId", memberId + "")
                .addParams("mobile", mobile)
                .addParams("verifiCode", yan)
                .build().execute(new Callback() {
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
                Logger.e("yrl", "ChangPhoneActivity = " + data);
                Message message = Message.obtain();
                message.what = CHANGE_PHONE;
                message.obj = data;
                handler.sendMessage(message);
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                Logger.e("ChangPhoneActivity", "e = " + e.getMessage());
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    /**
     * Handles the SMS request reply. Status 1 starts the 60-second countdown through COUNT_DOWN.
     * Any other status shows the server message and turns the button that getYan greyed back to
     * red and enabled.
     */
    private void dealYanData(String yanJson) {
        Gson gson = new Gson();
        CommonBean commonBean = gson.fromJson(yanJson, CommonBean.class);
        if (commonBean.getStatus() != 1) {
            ToastUtils.showLongToast(this, "" + commonBean.getMsg());
            tvYanNumeber.setEnabled(true);
            tvYanNumeber.setTextColor(getResources().getColor(R.color.red_title));
            tvYanNumeber.setBackgroundResource(R.drawable.login_stork_red);
        } else {
            handler.sendEmptyMessage(COUNT_DOWN);
        }
    }

    /**
     * Sends the phone, the typed image code and the image id to CHANG_YAN. The reply reaches
     * dealYanData through a Get_YAN message.
     */
    public void getYan(String phonenumber) {
        // The button is disabled before the request so a second tap cannot send another SMS
        // request. It is enabled again by the countdown, by a failed status or by a failed request.
        tvYanNumeber.setEnabled(false);
        tvYanNumeber.setTextColor(getResources().getColor(R.color.black_99));
        tvYanNumeber.setBackgroundResource(R.drawable.login_stork_gray);
        OkHttpUtils.post().url(Url.CHANG_YAN).addParams("mobile", phonenumber)
                .addParams("randomString",imgCode)
                .addParams("imgCodeId",imgCodeId)
                .build().execute(new Callback() {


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
                Message message = Message.obtain();
                message.what = Get_YAN;
                message.obj = data;
                handler.sendMessage(message);
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                // Restores the button so the user can ask for a code again after a failed request.
                ToastUtils.showLongToast(activity, "获取验证码失败");
                tvYanNumeber.setEnabled(true);
                tvYanNumeber.setTextColor(getResources().getColor(R.color.red_title));
                tvYanNumeber.setBackgroundResource(R.drawable.login_stork_red);
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    /**
     * Reads the stored loginUUID and, if it is non-empty, asks GET_INFO for the person-centre
     * data. Status 1 stores real_name true and any other status stores false. A failed request
     * leaves real_name unchanged, and an empty uuid sends nothing.
     */
    private void getDataUser() {
        final String login_uuid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        Logger.e("login", "1获取信息之前");
        if (!TextUtils.isEmpty(login_uuid)) {
            OkHttpUtils.post().url(Url.GET_INFO).addParams("loginUUID", login_uuid).build().execute(new Callback() {
                @Override
                public void onError(Request request, Exception e) {
                }

                @Override
                public void onResponse(Object response) {
                }

                @Override
                public Object parseNetworkResponse(Response response) throws IOException {
                    Logger.e("login", "2获取到数据");
                    String data = response.body().string();
                    Logger.e(TAG, "data = " + data);
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    // This reply uses an ISO-style date pattern, unlike the member JSON parsed in
                    // bindPhone.
                    gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss");//指定日期格式
                    Gson gson = gsonBuilder.create();
                    PersonCenterBean centerBean = gson.fromJson(data, PersonCenterBean.class);
                    if (centerBean.getStatus() == 1) {
                        Logger.e("login", "3认证true");
                        SPUtils.setParam(BindPhoneActivity.this, "real_name", true);
                    } else {
                        Logger.e("login", "3认证false");
                        SPUtils.setParam(BindPhoneActivity.this, "real_name", false);
                    }
                    return null;
                }
            });
        }
    }

    /**
     * First step of the WeChat flow: asks CHECKMEMBERMOBILE whether the typed number already has
     * an account. The reply goes to dealCheckMember on the main thread, and a failure resets
     * clickFlag so next can be tapped again.
     */
    private void checkMember() {
        final String phone = etPhone.getText().toString().trim();
        OkHttpUtils.get().url(Url.CHECKMEMBERMOBILE)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("memberMobile", phone)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        clickFlag = true;
                        loading.dismiss();
                    }

                    @Override
                    public void onResponse(Object response) {


                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("yrl", "data--" + data);
                                dealCheckMember(data);
                            }
                        });
                        return null;
                    }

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
                });
    }

    /**
     * Records whether the number is new ("0001") or existing ("0000") for the member dialog, then
     * continues with wechatBindPhone in every case. An unexpected result only shows its message
     * and leaves isNewMember unchanged.
     */
    private void dealCheckMember(String data) {
        CheckPhoneBean checkPhoneBean = JSON.parseObject(data, CheckPhoneBean.class);
        if ("0000".equals(checkPhoneBean.getData().getResult())) {
            //该号码已存在
            isNewMember = false;
        } else if ("0001".equals(checkPhoneBean.getData().getResult())) {
            //该号码不存在
            isNewMember = true;
        } else {
            ToastUtils.showShortToast(this, checkPhoneBean.getMessage());
        }
        wechatBindPhone();
    }

    /**
     * Shows a notice with a single confirm button; back presses and outside taps do not close it.
     * Confirming opens MainActivity1 with current set to 0 and closes this screen.
     */
    private void showCheckPhoneDialog(String title, String content) {
        final MyDialog myDialog = new MyDialog(this, R.layout.dialog_normal);
        View rootView = myDialog.getRootView();
        TextView tv_info = rootView.findViewById(R.id.tv_info);
        TextView cancle = rootView.findViewById(R.id.cancle);
        TextView ok = rootView.findViewById(R.id.ok);
        TextView tv_title = rootView.findViewById(com.example.base.R.id.tv_title);
        cancle.setVisibility(View.GONE);
        ok.setText("我知道了");
        tv_title.setText(title);
        tv_info.setText(content);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Gravity value 1 is Gravity.CENTER_HORIZONTAL, which centres the title in its
        // LinearLayout parent.
        layoutParams.gravity = 1;
        tv_title.setLayoutParams(layoutParams);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
                Intent intent = new Intent(BindPhoneActivity.this, MainActivity1.class);
                intent.putExtra("current", 0);
                startActivity(intent);
                finish();
            }
        });

        myDialog.setCancelable(false);
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.setBottomLayout();
    }

    /**
     * isNewMember picks the text: new numbers get the joined-activity message, and existing ones
     * get the new-users-only notice.
     */
    private void checkAndShowDialog() {
        if (isNewMember) {
            showCheckPhoneDialog("您已成功参与活动", "有关活动后续事宜，请您保持手机通畅，以便我们及时联系您。");
        } else {
            showCheckPhoneDialog("提示", "本活动仅限新用户参与。更多关于老用户的精彩活动，请关注示例拍卖！");
        }
    }

    /**
     * Sends the stored loginUUID with channel "16" to SAVE_SECURITY. The reply is checked in
     * dealSaveSecurity on the main thread, and a request error shows a login-failed toast.
     */
    private void saveSecurity() {
        final String loginUUID = (String) SPUtils.getParam(BindPhoneActivity.this, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils.get().url(Url.SAVE_SECURITY)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUID)
                .addParams("channel", "16")
                .build().execute(new Callback() {
            @Override
            public void onResponse(Object response) {

            }

            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showLongToast(BindPhoneActivity.this, "登录失败");
            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String info = response.body().string();
                BindPhoneActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("yrl", "saveSecurity--" + info);
                        dealSaveSecurity(info);
                    }
                });
                return null;
            }
        });
    }

    /**
     * Success here is status 200, unlike the SMS reply, where dealYanData expects 1. Any other
     * status shows the server message, and success shows nothing.
     */
    private void dealSaveSecurity(String info) {
        CommonBean commonBean = JSON.parseObject(info, CommonBean.class);
        if (commonBean.getStatus() != 200) {
            ToastUtils.showShortToast(this, commonBean.getMsg());
        }
    }
}
