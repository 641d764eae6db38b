/*
 * Shows the member's current mobile, read from the stored user and passed through
 * RegexUtils.settingphone. On tapping next, it validates the typed number and posts it together
 * with the login UUID and the lot id from the intent. A "200" status toasts success, sets
 * RESULT_OK and finishes. Any other status toasts the server's message. A parse or network failure
 * toasts a fixed failure text and leaves the screen open.
 */
package com.velvotia.epai_android.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.example.base.Url;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.squareup.okhttp.Request;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.utils.RegexUtils;
import com.velvotia.epai_android.utils.UserUtils;

import org.json.JSONObject;

import java.util.HashMap;

/**
 * Changes the number the auction house calls for a phone bid (电话委托) on a lot ("catAucId"
 * extra), through Url.UPDATEMOBILE; closes with RESULT_OK once the server took it.
 */
public class ChangePhoneNewActivity extends BaseActivity {
    private EditText etPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone_new);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        etPhone = findViewById(R.id.et_phone);
        LoginBean.MemberInfo member = UserUtils.getUser(this);
        TextView tvCurrent = findViewById(R.id.tv_current_phone);
        // With no stored user, the current number is shown as empty rather than failing.
        tvCurrent.setText(getString(R.string.change_phone_current,
                member == null ? "" : RegexUtils.settingphone(member.getMemberMobile())));
        findViewById(R.id.next).setOnClickListener(v -> submit());
    }

    private void submit() {
        String phone = etPhone.getText().toString().trim();
        // A number that fails RegexUtils.regexPhone stops here, before any request is sent.
        if (!RegexUtils.regexPhone(phone)) {
            ToastUtils.showShortToast(this, getString(R.string.login_phone_wrong));
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // Falls back to an empty string when no login UUID is stored, so the request still goes
        // out with an empty value.
        params.put("loginUUID", (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, ""));
        // The string concatenation makes the map value a non-null String even when the extra is
        // absent.
        params.put("catAucId", "" + getIntent().getStringExtra("catAucId"));
        params.put("mobile", phone);
        OkHttpUtilsLocal.Companion.data(this, Url.UPDATEMOBILE, params, OkHttpUtilsLocal.POST, true, new CallBackLocal() {
            @Override
            public void onSuccess(String info) {
                try {
                    JSONObject object = new JSONObject(info);
                    if ("200".equals(object.optString("status"))) {
                        ToastUtils.showShortToast(ChangePhoneNewActivity.this, getString(R.string.change_phone_done));
                        // RESULT_OK is set only on this path, so the caller can tell an accepted
                        // change from a back press, which leaves the default canceled result.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtils.showShortToast(ChangePhoneNewActivity.this, object.optString("message"));
                    }
                } catch (Exception e) {
                    // A reply that is not JSON lands here and shows the same text as a network
                    // error.
                    ToastUtils.showShortToast(ChangePhoneNewActivity.this, getString(R.string.change_phone_failed));
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showShortToast(ChangePhoneNewActivity.this, getString(R.string.change_phone_failed));
            }
        });
    }
}
