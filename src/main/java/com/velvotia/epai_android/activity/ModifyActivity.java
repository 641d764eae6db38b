/*
 * Runs the second step of a password reset for a phone number handed in through an intent extra.
 * It requests an SMS verification code as soon as the screen opens, then lets the user enter that
 * code and a new password and submits both. The network success callbacks do no parsing
 * themselves: they wrap the raw response body in a Message for handler. The handler parses the
 * body, dismisses the loading dialog and drives a 60-second resend countdown on btnGetYan. When
 * the reset call returns status 1, the phone and new password go to ModifyShowActivity and this
 * screen finishes.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.SendSMS;
import com.velvotia.epai_android.dialog.NotVerfication;
import com.velvotia.epai_android.dialog.OnOkListener;
import com.velvotia.epai_android.utils.RegexUtils;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.Logger;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

public class ModifyActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Message codes for handler: Get_YAN carries the code-request body, MODIFY_PASS carries the
     * reset body, COUNT_DOWN starts the timer, COUNT_DOWN_1 is one one-second tick, and FAIL only
     * dismisses the loading dialog.
     */
    private final int Get_YAN=100;
    private final int MODIFY_PASS=110;
    private final int COUNT_DOWN=111;
    private final int COUNT_DOWN_1=10000;
    private final int FAIL=10001;
    private String phone;
    /**
     * Starts true; each tap on ivChoose flips it and then sets the password field's input type and
     * icon from the new value.
     */
    private boolean isshow=true;
    /**
     * Intent extra keys shared with ModifyShowActivity, which reads them back and passes them on
     * to LoginActivity under the same names.
     */
    public static String MODIFY_PASSWORD="modify_password";
    public static String MODIFY_PHONE="modify_phone";
    private Loading loading;
    private Button btnNext;
    private EditText etYan;
    private EditText etPassword;
    private TextView btnNotReceiver;
    private TextView btnGetYan;
    private ImageView ivChoose;
    /**
     * Seconds the resend button stays disabled after a code is sent; countNumber holds the seconds
     * still left.
     */
    private final int countDownNumber=60;
    private int countNumber=0;
    private String password;
    private String yan;

    /**
     * Created in a field initializer, so it is bound to the looper of the thread that constructs
     * the activity, which is the main thread; posting here is how results from the OkHttp
     * callbacks reach the views.
     */
    private Handler handler=new android.os.Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case Get_YAN:
                    loading.dismiss();
                    String s= (String) msg.obj;
                    dealYanData(s);
                    break;
                case MODIFY_PASS:
                    loading.dismiss();
                    String find= (String) msg.obj;
                    dealFindData(find);
                    break;
                case COUNT_DOWN:
                    //启动倒计时
                    countNumber=countDownNumber;
                    btnGetYan.setEnabled(false);
                    btnGetYan.setBackgroundResource(R.drawable.login_stork_gray);
                    btnGetYan.setTextColor(getResources().getColor(R.color.black_99));
                    // The first tick is queued before the label is set, so the label shows 60 at
                    // once and the tick one second later shows 59.
                    sendEmptyMessageDelayed(COUNT_DOWN_1,1000);
                    btnGetYan.setText("已发送("+countNumber+"s)");
                    break;
                case COUNT_DOWN_1:
                    // Example: COUNT_DOWN sets 60 and each tick lowers it by one, so the 60th
                    // tick, about 60 s after the send, reaches 0; it restores the red resend
                    // button and queues no further tick.
                    countNumber--;
                    if(countNumber==0){
                        btnGetYan.setEnabled(true);
                        btnGetYan.setBackgroundResource(R.drawable.login_stork_red);
                        btnGetYan.setTextColor(getResources().getColor(R.color.red_title));
                        btnGetYan.setText("重发验证码");
                    }else {
                        btnGetYan.setText("已发送("+countNumber+"s)");
                        // Clears every pending message on this handler, not only ticks, before
                        // queuing the next tick, so at most one tick chain runs at a time.
                        removeCallbacksAndMessages(null);
                        sendEmptyMessageDelayed(COUNT_DOWN_1,1000);
                    }
                    break;
                case FAIL:
                    loading.dismiss();
                    break;
            }
        }
    };

    /**
     * Parses the reset response. Any status other than 1 shows the server's msg as a toast and
     * leaves the user on the form with the fields intact. Status 1 forwards the phone and the
     * password captured in modifyPassWord, and finish() keeps back navigation from returning to
     * this form.
     */
    private void dealFindData(String find) {
        SendSMS sendSMS=new Gson().fromJson(find,SendSMS.class);
        if(sendSMS.getStatus()!=1){
            ToastUtils.showLongToast(ModifyActivity.this,""+sendSMS.getMsg());
        }else {
            Intent intent=new Intent(this,ModifyShowActivity.class);
            intent.putExtra(MODIFY_PHONE,phone);
            intent.putExtra(MODIFY_PASSWORD,password);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Parses the code-request response. A non-1 status shows msg and turns the red button back on
     * so the user can retry. Status 1 starts the countdown, which keeps disabled the button that
     * getYan already greyed out.
     */
    private void dealYanData(String s) {
        SendSMS sendSMS=new Gson().fromJson(s,SendSMS.class);
        if(sendSMS.getStatus()!=1){
            ToastUtils.showLongToast(ModifyActivity.this,""+sendSMS.getMsg());
            btnGetYan.setEnabled(true);
            btnGetYan.setTextColor(getResources().getColor(R.color.red_title));
            btnGetYan.setBackgroundResource(R.drawable.login_stork_red);
        }else {
            handler.sendEmptyMessage(COUNT_DOWN);
        }
    }


    /**
     * initViews must run first because initListener and initData use the view fields; initData
     * then disables btnNext, creates the loading dialog and calls getYan, which needs both loading
     * and btnGetYan.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify);
        initViews();
        initListener();
        initData();
    }

    private void initViews() {
        etPassword= (EditText) findViewById(R.id.et_password);
        btnGetYan= (TextView) findViewById(R.id.tv_yan_numeber);
        etYan= (EditText) findViewById(R.id.et_yan_number);
        btnNotReceiver= (TextView) findViewById(R.id.not_receive_yan);
        btnNext= (Button) findViewById(R.id.next);
        ivChoose= (ImageView) findViewById(R.id.iv_password);
    }

    private void initData() {
        // The phone comes from SearchPassWordActivity; it is sent as loginName when requesting the
        // code and as mobile when resetting.
        phone=getIntent().getStringExtra(SearchPassWordActivity.PHONE_NUMEBER);
        // Stays disabled until setLoginState sees that both the password field and the code field
        // are non-empty.
        btnNext.setEnabled(false);
        // Must exist before getYan runs, because getYan calls loading.setBottomLayout().
        loading=new Loading(this);
        getYan(phone);

    }

    private void initListener() {
        btnGetYan.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnNotReceiver.setOnClickListener(this);
        ivChoose.setOnClickListener(this);
        // Both watchers re-check the Next button on every edit, so clearing either field disables
        // it again.
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setLoginState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etYan.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setLoginState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Requests an SMS code for mobile. The response body goes to the handler as Get_YAN for
     * parsing; a failed request instead posts FAIL to dismiss the loading dialog and restores the
     * button directly.
     */
    public  void getYan(String mobile){
        loading.setBottomLayout();
        // The button is greyed out while the request is in flight to block repeat sends. Only a
        // non-1 status, a failed request or the end of the countdown turns it back on.
        btnGetYan.setEnabled(false);
        btnGetYan.setTextColor(getResources().getColor(R.color.black_99));
        btnGetYan.setBackgroundResource(R.drawable.login_stork_gray);
        OkHttpUtils.post()
                .url(Url.MODIFY_YAN)
                .addParams("loginName", mobile)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // Returns null after handing the body to the handler, so onResponse
                        // receives nothing and is left empty.
                        String string = response.body().string();
                        Message message=Message.obtain();
                        message.what=Get_YAN;
                        message.obj=string;
                        handler.sendMessage(message);
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        handler.sendEmptyMessage(FAIL);
                        ToastUtils.showLongToast(ModifyActivity.this,"获取验证码失败");
                        btnGetYan.setEnabled(true);
                        btnGetYan.setTextColor(getResources().getColor(R.color.red_title));
                        btnGetYan.setBackgroundResource(R.drawable.login_stork_red);
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }
    /**
     * Reads and trims both fields into the password and yan members, so dealFindData later
     * forwards exactly the trimmed password. A password rejected by RegexUtils.checkPassword stops
     * here with a toast and sends no request; the code is not checked locally and is left to the
     * server.
     */
    public void  modifyPassWord(){
        loading.setBottomLayout();
        password = etPassword.getText().toString().trim();
        yan = etYan.getText().toString().trim();
        if(!RegexUtils.checkPassword(password)){
            ToastUtils.showLongToast(this,"密码不符合格式");
            loading.dismiss();
            return;
        }
        OkHttpUtils.post()
                .url(Url.MODIFY_FIND)
                .addParams("mobile", phone)
                .addParams("password", password)
                .addParams("verifyCode", yan)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        String string = response.body().string();
                        Logger.e("ModifyActivity",string);
                        Message message=Message.obtain();
                        message.what=MODIFY_PASS;
                        message.obj=string;
                        handler.sendMessage(message);
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showLongToast(ModifyActivity.this,"获取验证码失败");
                        handler.sendEmptyMessage(FAIL);
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }
    /**
     * Example: password "abc" with an empty code gives the gray background and a disabled button;
     * input made only of spaces also counts as empty because of trim().
     */
    public void setLoginState(){
        String password = etPassword.getText().toString().trim();
        String yan = etYan.getText().toString().trim();
        if(TextUtils.isEmpty(password)||TextUtils.isEmpty(yan)){
            btnNext.setBackgroundResource(R.drawable.login_solid_gray_cc);
            btnNext.setEnabled(false);
        }else{
            btnNext.setBackgroundResource(R.drawable.login_solid_red);
            btnNext.setEnabled(true);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.next:
                modifyPassWord();
                break;
            case R.id.tv_yan_numeber:
                // A disabled view gets no clicks, so a resend is only possible after a failure or
                // once the countdown has reached 0.
                getYan(phone);
                break;
            case R.id.not_receive_yan:
                // Confirming the dialog opens the dialer with the number filled in, without
                // placing the call, and then closes the dialog.
                NotVerfication notVerfication=new NotVerfication(this);
                notVerfication.showDialog(new OnOkListener() {
                    @Override
                    public void onOk() {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        notVerfication.dismiss();
                    }
                });
                break;
            case R.id.iv_password:
                isshow= !isshow;
                if(isshow){
                    etPassword.setInputType(0x90);
                    ivChoose.setImageResource(R.mipmap.password_yes);
                }else {
                    etPassword.setInputType(0x81);
                    ivChoose.setImageResource(R.mipmap.password_no);
                }
                // Changing the input type can move the cursor, so it is put back after the last
                // character.
                etPassword.setSelection(etPassword.getText().toString().length());
                break;
        }
        // Runs after whichever branch handled the tap, so every click on these views is reported
        // to the analytics helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
