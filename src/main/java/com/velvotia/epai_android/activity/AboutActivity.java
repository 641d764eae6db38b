/*
 * Shows the installed app version on an about screen and offers two actions: one row opens the
 * phone dialer with a fixed number, and the other opens BusinessCardActivity with a card link.
 * onCreate sets the layout and lets ButterKnife fill the annotated fields and wire both click
 * handlers. It then reads the version name from the package manager.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.awen.photo.R;
import com.example.base.Url;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.custom)
    RelativeLayout custom;
    @BindView(com.velvotia.epai_android.R.id.tv_version)
    TextView tv_version;
    @BindView(com.velvotia.epai_android.R.id.tv_card)
    TextView tv_card;

    private String versionName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.velvotia.epai_android.R.layout.activity_about);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        try {
            versionName = getVersionName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // When the lookup above fails, versionName stays null and string concatenation renders the
        // label as "vnull".
        tv_version.setText(("v") + versionName);
    }

    private String getVersionName() throws Exception {
        // 获取packagemanager的实例
        PackageManager packageManager = getPackageManager();
        // 获取当前应用的包信息
        PackageInfo packInfo = packageManager.getPackageInfo(getPackageName(), 0);
        String version = packInfo.versionName;
        return version;
    }

    @OnClick(R.id.custom)
    public void onViewClicked() {
        //下面是直接调用系统电话功能
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:" + "4000000000"));
        // ACTION_DIAL only fills the number into the dialer, so the user still has to place the
        // call; the flag starts the dialer in a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);

    }

    @OnClick(com.velvotia.epai_android.R.id.tv_card)
    public void onCardClicked() {
        Intent intent = new Intent(this, BusinessCardActivity.class);

        //存入名片链接
        intent.putExtra("license_url", Url.ABOUT_US_CARD);
        startActivity(intent);
    }
}
