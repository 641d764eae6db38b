/*
 * Shows the phone number and new password that ModifyActivity passes after a successful reset, and
 * lets the user go on to log in. The login button forwards both values to LoginActivity under the
 * same extra keys and finishes this screen. The eye icon toggles how the password text view
 * displays its text.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ModifyShowActivity extends BaseActivity implements View.OnClickListener{

    private TextView tvPhone;
    private TextView tvPassword;
    private ImageView iv;
    private Button btnLogin;
    /**
     * Starts true; each tap flips it and then sets the password view's input type and icon from
     * the new value.
     */
    private boolean isShow=true;
    private String phone;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_show);
        initViews();
        initListener();
        initData();
    }

    private void initViews() {
        tvPhone= (TextView) findViewById(R.id.phone_number);
        tvPassword= (TextView) findViewById(R.id.et_password);
        iv= (ImageView) findViewById(R.id.iv_password);
        btnLogin= (Button) findViewById(R.id.next);
    }

    private void initListener() {
        iv.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
    }

    /**
     * If an extra is absent, getStringExtra returns null and the view shows empty text.
     */
    private void initData() {
        phone=getIntent().getStringExtra(ModifyActivity.MODIFY_PHONE);
        password=getIntent().getStringExtra(ModifyActivity.MODIFY_PASSWORD);
        tvPhone.setText(phone);
        tvPassword.setText(password);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.next:
                Intent intent=new Intent(this,LoginActivity.class);
                intent.putExtra(ModifyActivity.MODIFY_PHONE,phone);
                intent.putExtra(ModifyActivity.MODIFY_PASSWORD,password);
                startActivity(intent);
                // Finishing removes this screen, so pressing back on the login page does not
                // return here.
                finish();
                break;
            case R.id.iv_password:
                isShow=!isShow;
                if(isShow){
                    tvPassword.setInputType(0x81);
                    iv.setImageResource(R.mipmap.password_yes);
                }else{
                    tvPassword.setInputType(0x90);
                    iv.setImageResource(R.mipmap.password_no);
                }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
