package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.example.base.utils.ToastUtils;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.utils.RegexUtils;

/**
 * Forgot password, first step (from the log-in screen): the account's phone, handed to
 * ModifyActivity (under PHONE_NUMEBER), which sends the code and sets the new password.
 */
public class SearchPassWordActivity extends BaseActivity {
    public static final String PHONE_NUMEBER = "phone_number";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_pass_word);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        EditText etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.next).setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            if (!RegexUtils.regexPhone(phone)) {
                ToastUtils.showShortToast(this, getString(R.string.login_phone_wrong));
                return;
            }
            Intent intent = new Intent(this, ModifyActivity.class);
            intent.putExtra(PHONE_NUMEBER, phone);
            startActivity(intent);
            finish();
        });
    }
}
