/*
 * Sends an invite code that the user types, together with this device's id, to DEVICEADDCODE. The
 * confirm button is enabled only while the field holds exactly four characters. Tapping it calls
 * addCode, which posts the code, login UUID and device number. dealCodeData parses the reply on
 * the UI thread. Status "0000" returns the entered code to the caller with result code 2 and
 * closes the screen; any other status shows the server's message and keeps the screen open.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.InviteCodeBean;
import com.velvotia.epai_android.utils.AppInfoUtils;
import com.example.base.Url;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

/**
 * 邀请码
 */

public class InviteCodeActivity extends BaseActivity {
    private EditText et_code;
    private TextView tv_confirm;
    /**
     * Trimmed code from the last addCode call; dealCodeData returns it to the caller.
     */
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitecode);
        initView();
        initData();
    }

    private void initView() {
        et_code = findViewById(R.id.et_code);
        // The confirm button id is taken from com.velrifen.cangbao.R, not this package's R.
        tv_confirm = findViewById(com.velrifen.cangbao.R.id.tv_confirm);
        // Focuses the field and keeps the soft keyboard shown so typing can start at once.
        et_code.setFocusable(true);
        et_code.setFocusableInTouchMode(true);
        et_code.requestFocus();
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addCode();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the raw text: 3 or 5 characters grey out and disable the button, and
                // exactly 4 turns it red and enables it.
                if (s.length() == 4) {
                    tv_confirm.setBackground(getResources().getDrawable(R.drawable.login_solid_red25));
                    tv_confirm.setEnabled(true);
                } else {
                    tv_confirm.setBackground(getResources().getDrawable(R.drawable.login_solid_grey25));
                    tv_confirm.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void addCode() {
        // Stored in the field rather than a local, so dealCodeData can later put it in the result
        // intent.
        code = et_code.getText().toString().trim();//邀请码
        String loginUUIDName = (String) SPUtils.getParam(InviteCodeActivity.this, LoginActivity.LOGIN_UUID, "");
        Log.e("yrl", "code--" + code + "getImeiId" + AppInfoUtils.getImeiId(InviteCodeActivity.this));

        OkHttpUtils
                .post()
                .url(Url.DEVICEADDCODE)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUIDName)
                .addParams("deviceNo", AppInfoUtils.getImeiId(InviteCodeActivity.this))
                .addParams("deviceType", "2")
                .addParams("salesmenCode", code)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        Logger.e("yrl", data);
                        // dealCodeData shows toasts and may finish the activity, so it is posted
                        // to the UI thread once the body has been read here.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealCodeData(data);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // Every failure shows the same timeout toast on the UI thread. The typed
                        // code stays in the field, so confirm can be tapped again.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(InviteCodeActivity.this, "网络请求超时", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Object response) {
                    }
                });
    }

    private void dealCodeData(String data) {
        InviteCodeBean inviteCodeBean = MGson.newGson().fromJson(data, InviteCodeBean.class);
        // This local holds the server's status code and shadows the field of the same name, so
        // this.code below refers to the user's code.
        String code = inviteCodeBean.getData().getCode();
        // Calling equals on the literal sends a null status to the else branch, which shows the
        // server message.
        if ("0000".equals(code)) {
            ToastUtils.showShortToast(InviteCodeActivity.this,"设置成功");
            Intent intent = new Intent();
            intent.putExtra("code", this.code);
            // The caller receives result code 2 and the entered code under the extra key "code".
            setResult(2, intent);
            finish();
        } else {
            ToastUtils.showShortToast(InviteCodeActivity.this,inviteCodeBean.getData().getMsg());
        }
    }

    private void initData() {
    }
}
