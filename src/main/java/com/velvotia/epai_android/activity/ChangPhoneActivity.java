/*
 * Runs the change-phone-number screen. On open it fetches an image captcha, and when the user asks
 * for an SMS code it shows that captcha in a dialog, then sends the typed number with the captcha
 * answer. Network callbacks pass raw response bodies to a main-thread Handler keyed by message
 * code. The Handler either starts a 60-second resend countdown or, after the final submit, writes
 * the new number into the saved user and finishes with RESULT_OK. The field mobile is shared: it
 * is filled when a code is requested and is the number sent later, so the SMS request comes before
 * the change request.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.ChangePhoneBean;
import com.velvotia.epai_android.bean.CommonBean;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.dialog.ImageCodeDialog;
import com.velvotia.epai_android.dialog.NotVerfication;
import com.velvotia.epai_android.dialog.OnOkListener;
import com.velvotia.epai_android.utils.RegexUtils;
import com.velvotia.epai_android.utils.UserUtils;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangPhoneActivity extends BaseActivity {

    @BindView(R.id.notice)
    TextView notice;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_yan_numeber)
    TextView tvYanNumeber;
    @BindView(R.id.et_yan_number)
    EditText etYanNumber;
    @BindView(R.id.not_receive_yan)
    TextView notReceiveYan;
    @BindView(R.id.next)
    Button next;
    /**
     * Phone number read from the field on the last SMS-code tap or captcha confirm; changePhone
     * sends this value, not whatever the field holds when next is pressed.
     */
    private String mobile;
    /**
     * Message codes for the handler: Get_YAN carries the SMS-request response, CHANGE_PHONE the
     * change-number response.
     */
    private final int Get_YAN = 100;
    private Loading loading;
    private final int CHANGE_PHONE = 110;
    private ImageCodeDialog imgCodeDialog;//图片验证码dialg
    private String base64Stream;//验证码图片
    /**
     * COUNT_DOWN starts the resend countdown and COUNT_DOWN_1 is each one-second tick; both are
     * used only as msg.what values, never as delays.
     */
    private final int COUNT_DOWN = 111;
    private final int COUNT_DOWN_1 = 10000;
    /**
     * Countdown length in seconds; countNumber holds the seconds still left while a countdown
     * runs.
     */
    private final int countDownNumber = 60;
    private int countNumber = 0;
    /**
     * imgCodeId comes from the captcha response and imgCode is the user's answer; getYan sends
     * both with the SMS request.
     */
    private String imgCodeId;
    private String imgCode;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so UI
     * changes made here run on the main thread even though the network parsing that posts these
     * messages does not.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CHANGE_PHONE:
                    String data = (String) msg.obj;
                    dealChangeData(data);
                    break;
                case Get_YAN:
                    String yan_data = (String) msg.obj;
                    dealYanData(yan_data);

                    break;
                case COUNT_DOWN:
                    // Resets the counter to 60 and greys out the resend button, then schedules the
                    // first tick one second later.
                    countNumber = countDownNumber;
                    tvYanNumeber.setEnabled(false);
                    tvYanNumeber.setBackgroundResource(R.drawable.login_stork_gray);
                    tvYanNumeber.setTextColor(getResources().getColor(R.color.black_99));
                    sendEmptyMessageDelayed(COUNT_DOWN_1, 1000);
                    tvYanNumeber.setText("已发送(" + countNumber + "s)");
                    break;
                case COUNT_DOWN_1:
                    // Example: 60 becomes 59 and shows "已发送(59s)", and so on. When the count
                    // reaches 0 no further tick is scheduled and the button becomes a red, enabled
                    // resend button.
                    countNumber--;
                    if (countNumber == 0) {
                        tvYanNumeber.setEnabled(true);
                        tvYanNumeber.setBackgroundResource(R.drawable.login_stork_red);
                        tvYanNumeber.setTextColor(getResources().getColor(R.color.red_title));
                        tvYanNumeber.setText("重发验证码");
                    } else {
                        tvYanNumeber.setText("已发送(" + countNumber + "s)");
                        // Clears every pending message and callback on this handler before
                        // queueing the next tick, so only one tick chain runs even if COUNT_DOWN
                        // arrived twice.
                        removeCallbacksAndMessages(null);
                        sendEmptyMessageDelayed(COUNT_DOWN_1, 1000);
                    }

                    break;
            }
        }
    };

    /**
     * Expects the response to be a JSON array and reads only its first element, where a result of
     * "1" means success. With an empty array, get(0) throws.
     */
    private void dealChangeData(String data) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        ArrayList<ChangePhoneBean> list = new ArrayList<>();
        list = gson.fromJson(data, new TypeToken<ArrayList<ChangePhoneBean>>() {
        }.getType());
        ChangePhoneBean changePhoneBean = list.get(0);
        if ("1".equals(changePhoneBean.getResult())) {
            // The number saved is mobile, the phone field as read when the SMS code was requested,
            // not the field's current text.
            LoginBean.MemberInfo member = UserUtils.getUser(this);
            member.setMemberMobile(mobile);
            UserUtils.setUser(ChangPhoneActivity.this, member);

            // RESULT_OK tells the calling screen that the number was changed.
            setResult(RESULT_OK);
            ToastUtils.showLongToast(ChangPhoneActivity.this, "手机号修改成功");
            finish();

        } else {
            // Appending "" turns a null msg into the text "null" for the toast.
            ToastUtils.showLongToast(ChangPhoneActivity.this, changePhoneBean.getMsg() + "");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chang_phone);
        // Views must be bound before initData, which enables, disables and reads them.
        ButterKnife.bind(this);
        imgCodeDialog = new ImageCodeDialog(this);
        initData();
        // Each dialog action ends with a fresh captcha request, so the next dialog shows a new
        // image and imgCodeId.
        imgCodeDialog.setCallBack(new ImageCodeDialog.CallBackListener() {
            @Override
            public void cancel() {
                get_img_code();//取消时叶刷新验证码
            }

            @Override
            public void reSendCode() {
                get_img_code();
            }

            @Override
            public void confirm(String randomStr) {
                // Captures the number at confirm time and stores the typed captcha answer before
                // getYan sends both.
                mobile = etPhone.getText().toString().trim();
                imgCode = randomStr;
                getYan(mobile);//请求验证码
                get_img_code();
            }
        });


    }

    /**
     * 手机号和验证码都有的情况下，next才可以用
     */

    private void initData() {
        // next stays disabled until both text watchers see a complete number and code.
        next.setEnabled(false);
        loading = new Loading(this);
        get_img_code();

        // Reads the stored member JSON. An empty entry makes Gson return null, and the early
        // return then skips attaching the text watchers, so next stays disabled.
        String member = (String) SPUtils.getParam(this, LoginActivity.LOGIN_MEMBER, "");
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.setDateFormat("MMM d, yyyy h:mm:ss").create();
        LoginBean.MemberInfo memberInfo = gson.fromJson(member, LoginBean.MemberInfo.class);
        if (memberInfo == null) {
            return;
        }
        String memberMobile = memberInfo.getMemberMobile();
        if (!TextUtils.isEmpty(memberMobile)) {
            // Shows the current number as formatted by RegexUtils.settingphone.
            notice.setText(Html.fromHtml("更换后，下次登录可以使用新手机号登录<br>当前手机号码：" + RegexUtils.settingphone(memberMobile)));
        }
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = etYanNumber.getText().toString().trim();
                if (s.length() == 11) {
                    if (code.length() > 5) {
                        next.setEnabled(true);
                        next.setBackgroundResource(R.drawable.login_solid_red);
                    }
                } else {
                    next.setEnabled(false);
                    next.setBackgroundResource(R.drawable.login_solid_gray);
                }
            }
        });
        etYanNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = etPhone.getText().toString().trim();
                if (s.length() > 5) {
                    if (phone.length() == 11) {
                        next.setEnabled(true);
                        next.setBackgroundResource(R.drawable.login_solid_red);
                    }
                } else {
                    next.setEnabled(false);
                    next.setBackgroundResource(R.drawable.login_solid_gray);
                }
            }
        });

    }

    /**
     * 请求图片验证码
     */
    public void get_img_code() {
        // Posts with no parameters. The loading view shows in onBefore and is dismissed in onAfter
        // whether the request succeeds or fails.
        OkHttpUtils
                .post()
                .url(Url.INIT_VALIDATION_CODE)
                .build()
                .execute(new com.zhy.http.okhttp.callback.Callback() {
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
                        ToastUtils.showShortToast(ChangPhoneActivity.this, "获取验证码失败");
                    }

                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        {
                            // The body is read here, off the main thread, and then parsed inside
                            // runOnUiThread because the result updates the dialog and shows
                            // toasts.
                            final String data = response.body().string();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        JSONObject jsonObject = new JSONObject(data);
                                        String result = jsonObject.getString("result");
                                        // Result "0000" means success: the image and its id are
                                        // stored, and the dialog is refreshed only if it is
                                        // already open. Otherwise the stored image is applied when
                                        // onViewClicked opens the dialog.
                                        if ("0000".equals(result)) {
                                            base64Stream = jsonObject.getString("base64Stream");
                                            imgCodeId = jsonObject.getString("imgCodeId");
                                            if (imgCodeDialog != null && imgCodeDialog.isShowing()) {
                                                imgCodeDialog.setData(base64Stream);
                                            }
                                        } else {
                                            ToastUtils.showShortToast(ChangPhoneActivity.this, "获取失败");
                                        }

                                    } catch (JSONException e) {
                                        // Malformed JSON is only printed, so the previous image
                                        // and id stay in use.
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                        // Returning null means onResponse receives null, and it does nothing.
                        return null;
                    }
                });
    }

    @OnClick({R.id.tv_yan_numeber, R.id.not_receive_yan, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yan_numeber:
                //获取验证码
                mobile = etPhone.getText().toString().trim();
                // Checks for an empty number first, then the format via RegexUtils.regexPhone, and
                // only then opens the captcha dialog.
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils.showLongToast(this, "手机号不能为空");
                } else if (!RegexUtils.regexPhone(mobile)) {
                    ToastUtils.showLongToast(this, "请输入正确的手机号");
                } else {
                    imgCodeDialog.show();
                    //显示出图片验证码
                    if (!TextUtils.isEmpty(base64Stream)) {
                        imgCodeDialog.setData(base64Stream);
                    }

                }

                break;
            case R.id.not_receive_yan:
                NotVerfication notVerfication = new NotVerfication(this);
                notVerfication.showDialog(new OnOkListener() {
                    @Override
                    public void onOk() {
                        // ACTION_DIAL only opens the dialer with the number filled in, and the
                        // user places the call.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "4000000000"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        notVerfication.dismiss();
                    }
                });
                break;
            case R.id.next:
                //验证验证码发送，更改手机号
                changePhone();
                break;
        }
    }


    /*  App端更换手机号接口

        参数
        loginUUID: 登陆id
        mobile : 更换的手机号
        verifiCode: 验证码*/
    private void changePhone() {
        // Only the code field is checked here; the number comes from the mobile field and the
        // session id from preferences, defaulting to "".
        String verfication = etYanNumber.getText().toString().trim();
        if (TextUtils.isEmpty(verfication)) {
            ToastUtils.showLongToast(this, "验证码不能为空");
            return;
        }
        String loginUUID = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");

        OkHttpUtils
                .post()
                .url(Url.CHANG_CHANG)
                .addParams("loginUUID", loginUUID)
                .addParams("mobile", mobile)
                .addParams("verifiCode", verfication)
                .build()
                .execute(new com.zhy.http.okhttp.callback.Callback() {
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

                    // Failures are only logged, so the user sees just the loading view closing.
                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("ChangPhoneActivity", "e = " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // Runs off the main thread, so the body is passed to the handler, which
                        // calls dealChangeData on the main thread.
                        String data = response.body().string();
                        Logger.e("ChangPhoneActivity", "data = " + data);
                        Message obtain = Message.obtain();
                        obtain.what = CHANGE_PHONE;
                        obtain.obj = data;
                        handler.sendMessage(obtain);
                        return null;
                    }
                });
    }


    private void dealYanData(String data) {
        // A status of 1 starts the countdown. Any other status shows the server message and
        // restores the red, enabled button that getYan greyed out.
        Gson gson = new Gson();
        CommonBean bean = gson.fromJson(data, CommonBean.class);
        if (bean.getStatus() != 1) {
            ToastUtils.showLongToast(this, bean.getMsg() + "");
            tvYanNumeber.setEnabled(true);
            tvYanNumeber.setTextColor(getResources().getColor(R.color.red_title));
            tvYanNumeber.setBackgroundResource(R.drawable.login_stork_red);
        } else {
            handler.sendEmptyMessage(COUNT_DOWN);
        }
    }

    /**
     * 用图片验证码请求短信验证码
     */
    public void getYan(String mobile) {


        // Greys out the resend button before sending so repeated taps can't fire while the request
        // is pending; onError or a failed status re-enables it. The parameter shadows the mobile
        // field.
        tvYanNumeber.setEnabled(false);
        tvYanNumeber.setTextColor(getResources().getColor(R.color.black_99));
        tvYanNumeber.setBackgroundResource(R.drawable.login_stork_gray);

        OkHttpUtils
                .post()
                .addParams("mobile", mobile)
                .addParams("randomString", imgCode)
                .addParams("imgCodeId", imgCodeId)
                .url(Url.CHANG_YAN)
                .build()
                .execute(new com.zhy.http.okhttp.callback.Callback() {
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
                        ToastUtils.showLongToast(ChangPhoneActivity.this, "获取验证码失败");
                        tvYanNumeber.setEnabled(true);
                        tvYanNumeber.setTextColor(getResources().getColor(R.color.red_title));
                        tvYanNumeber.setBackgroundResource(R.drawable.login_stork_red);
                    }

                    @Override
                    public void onResponse(Object response) {

                    }

                    // Hands the raw body to the handler as a Get_YAN message so dealYanData parses
                    // it on the main thread.
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        String data = response.body().string();
                        Message obtain = Message.obtain();
                        obtain.what = Get_YAN;
                        obtain.obj = data;
                        handler.sendMessage(obtain);
                        return null;
                    }
                });
    }
}
