/*
 * Shows the bidding guide screen with a back button, a login prompt and a share button. onResume
 * shows the login prompt only while no login uuid is stored in shared preferences, so the prompt
 * hides once a uuid has been stored, for example after returning from LoginActivity. Sharing opens
 * DialogShare. The chosen platform goes to a lazily created ShareUtils together with the guide
 * title, description, Url.SHARE_GUIDE and the app logo as the image, and the dialog is then
 * dismissed.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.dialog.DialogShare;
import com.velvotia.epai_android.utils.ShareInterface;
import com.velvotia.epai_android.utils.ShareUtils;
import com.example.base.Url;
import com.example.base.utils.SPUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 参拍指南
 */
public class ReferenceGuideActivity extends BaseActivity {
    private LinearLayout ll_login, ll_back, ll_share;
    private int sessionCount;
    private String startDateString, auctionId;
    private ImageView iv_back;
    private ShareUtils shareUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.referenceguide_activity);
        Intent intent = getIntent();
        startDateString = intent.getStringExtra("startDateString");
        sessionCount = intent.getIntExtra("sessionCount", 0);
        auctionId = intent.getStringExtra("auctionId");
        initView();
    }

    @Override
    public void onResume() {
        // Checked on every resume rather than once in onCreate, so the prompt reflects a login
        // made on another screen.
        String uuid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        if (TextUtils.isEmpty(uuid)) {
            ll_login.setVisibility(View.VISIBLE);
        } else {
            ll_login.setVisibility(View.GONE);
        }
        super.onResume();
    }

    private void initView() {
        ll_login = (LinearLayout) findViewById(R.id.ll_login);
        ll_back = (LinearLayout) findViewById(R.id.ll_back);
        ll_share = (LinearLayout) findViewById(R.id.ll_share);
        ll_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ReferenceGuideActivity.this, LoginActivity.class));
              SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ll_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
              SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //分享图片处理
                Bitmap bitmap = BitmapFactory.decodeResource(getApplication().getResources(), R.mipmap.ic_logo);
                // The logo bitmap above is decoded again on every tap of the share button.
                DialogShare shareDialog = new DialogShare(ReferenceGuideActivity.this);
                shareDialog.showDialog(new DialogShare.OnShareClickListener() {
                    @Override
                    public void onShareClick(int shareMedia) {
                        // ShareUtils is created on the first share and reused for later shares
                        // within this activity.
                        if (shareUtils == null) {
                            shareUtils = new ShareUtils(ReferenceGuideActivity.this, new ShareInterface() {
                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    super.onResult(share_media);
                                }
                            });
                        }
                        shareUtils.setBitmapParam("参拍指南-示例商城"
                                , "一本让你下手又快又准的拍卖秘籍。", Url.SHARE_GUIDE, bitmap, shareMedia);
                        // The dialog is closed only after the share parameters have been handed to
                        // ShareUtils.
                        shareDialog.dismiss();
                    }
                });
              SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }
}
