/*
 * Settings screen that shows the stored phone number, the notification and ad-recommendation
 * switches, the invite code and a logout action. onCreate binds the views, hides the invite-code
 * arrow and fills the phone number from the cached login member. Each onResume fetches fresh user
 * info from the server and refreshes the notification state. The network callback reads the body
 * off the UI thread and then posts dealUserInfo to the UI thread, which decides whether the
 * invite-code row can be tapped. All row clicks go through onViewClicked, wired by
 * SettingActivity_ViewBinding.
 */
package com.velvotia.epai_android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.bean.PersonCenterBean;
import com.velvotia.epai_android.utils.AppInfoUtils;
import com.velvotia.epai_android.utils.LoginInfoUtils;
import com.velvotia.epai_android.utils.NetUtils;
import com.velvotia.epai_android.utils.RegexUtils;
import com.example.base.Url;
import com.example.base.bean.QuitBean;
import com.example.base.utils.BangsUtil;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.example.base.utils.UtilUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.suke.widget.SwitchButton;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置界面
 */
public class SettingActivity extends AppCompatActivity {
    /**
     * Request code used when opening the change-phone screen for a result.
     */
    private static final int REQUEST_CODE = 100;
    /**
     * Request code used when opening the invite-code screen for a result.
     */
    private static final int REQUEST_INVITECODE = 200;

    @BindView(R.id.phone_number)
    TextView phoneNumber;
    @BindView(R.id.arrow)
    ImageView arrow;
    /**
     * Parsed from the cached login JSON in initData; stays null when no member is stored, and the
     * phone row checks for that before it navigates.
     */
    private LoginBean.MemberInfo user;
    @BindView(R.id.switch_button)
    SwitchButton switch_button;
    @BindView(R.id.ad_button)
    SwitchButton ad_button;
    @BindView(R.id.tvInternalTest)
    RelativeLayout tvInternalTest;

    //userInfo
    private PersonCenterBean userInfo;

    //邀请码
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.code_arrow)
    ImageView code_arrow;
    @BindView(R.id.rl_code)
    RelativeLayout rl_code;

    /**
     * Invite code from the latest server response; an empty string, null or the literal text
     * "null" all count as no code.
     */
    private String salesmenCode;



    @BindView(R.id.rlAddress)
    RelativeLayout rlAddress;

    @BindView(R.id.rl_security)
    RelativeLayout rlSecurity;

    @BindView(R.id.about_us)
    RelativeLayout aboutUs;

    @BindView(R.id.phone)
    RelativeLayout phone;

    @BindView(R.id.exit)
    Button exit;

    @BindView(R.id.rl_notice)
    RelativeLayout rlNotice;



    /**
     * Activity reference used as the Intent context in the click handler.
     */
    private Activity activity = SettingActivity.this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must run after setContentView and before any bound field is touched, or code_arrow and
        // the other fields are still null.
        ButterKnife.bind(this);

        //邀请码入口默认隐藏箭头，不可点击
        code_arrow.setVisibility(View.INVISIBLE);
        // The row stays disabled until dealUserInfo confirms the user has no invite code.
        rl_code.setEnabled(false);
        // Runs once per creation; server data is refreshed separately in onResume.
        initData();
    }

    /**
     * Called from every onResume, so the switch picks up notification permission changes made in
     * system settings while this screen was hidden.
     */
    private void initNotice() {
        // The switch is enabled only long enough to set its checked state, then made unclickable
        // and disabled, so it only displays the state; changes go through the row click.
        switch_button.setEnabled(true);
        boolean notificationEnables = NotificationManagerCompat.from(this).areNotificationsEnabled();
        switch_button.setChecked(notificationEnables);
        switch_button.setClickable(false);
        switch_button.setEnabled(false);

        // Tapping the row hands off to BangsUtil.requestNotify; the new state shows up on the next
        // onResume.
        rlNotice.setOnClickListener(view -> {
            BangsUtil.requestNotify(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        //控制项目推荐广告显示/关闭，初始状态为true，即为显示
        boolean adRecommend = (boolean) SPUtils.getParam(this, "ad_recommend", true);
        ad_button.setChecked(adRecommend);
        // Each toggle writes the new value to "ad_recommend" straight away and confirms with a
        // toast.
        ad_button.setOnCheckedChangeListener((view, isChecked) -> {
            SPUtils.setParam(SettingActivity.this, "ad_recommend", isChecked);
            ToastUtils.showShortToast(SettingActivity.this, "设置成功");
        });

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // An empty stored member means no login; the method returns early, leaving user null and
        // the phone text unchanged.
        String member = (String) SPUtils.getParam(this, LoginActivity.LOGIN_MEMBER, "");
        if ("".equals(member)) {
            return;
        }
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Date fields in the cached member JSON use this pattern, which differs from the one
        // dealUserInfo uses for the server response.
        Gson gson = gsonBuilder.setDateFormat("MMM d, yyyy h:mm:ss").create();

        user = gson.fromJson(member, LoginBean.MemberInfo.class);
        final String telephone = user.getMemberMobile();
        // 设置电话
        if (!TextUtils.isEmpty(telephone)) {
            // The raw number is passed through RegexUtils.settingphone before display, and only
            // when it is non-empty.
            phoneNumber.setText(RegexUtils.settingphone(telephone));
        }
    }

    /**
     * Single handler for every clickable row; SettingActivity_ViewBinding forwards the clicked
     * view, and the switch picks the action by its id.
     */
    @OnClick({R.id.rl_security, R.id.rlAddress, R.id.about_us, R.id.exit, R.id.phone, R.id.rl_code, R.id.tvInternalTest,R.id.privateRl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_security:
                startActivity(new Intent(this, UserInfoSafeActivity.class));
                break;
            case R.id.rlAddress:
                //收件地址
                startActivity(new Intent(this, DeliveryAddressAcitivity.class));
                break;
            case R.id.about_us:
                //关于我们
                Intent about = new Intent(activity, AboutActivity.class);
                startActivity(about);
                break;
            case R.id.exit:
                //取消授权
                UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Log.e("yrl","onStart");
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                        Log.e("yrl","onComplete");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                        Log.e("yrl","onError");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media, int i) {
                        Log.e("yrl","onCancel");
                    }
                });
                //退出
                EventBus.getDefault().post(new QuitBean());
                LoginInfoUtils.Companion.clearLoginInfo(this);
                Intent main = new Intent(activity, MainActivity1.class);
                startActivity(main);
                UtilUtils.Companion.getAcceptMap().clear();
                break;
            case R.id.phone:
                //修改手机号码
                if (user == null) {
                    return;
                }
                startActivityForResult(new Intent(activity, ChangPhoneActivity.class), REQUEST_CODE);
                break;
            case R.id.rl_code:
                //邀请码
                startActivityForResult(new Intent(activity, InviteCodeActivity.class), REQUEST_INVITECODE);
                break;
            case R.id.tvInternalTest:
                startActivity(new Intent(this, InternalTestActivity.class));
                break;
            case R.id.privateRl:
                startActivity(new Intent(this, SecurityListActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // getDataUser starts an asynchronous request and returns right away, so initNotice runs
        // before the server data arrives.
        getDataUser();
        initNotice();
    }

    /**
     * 获取个人信息
     */
    private void getDataUser() {

        // When offline, the user gets a toast and no request is sent; the invite-code row keeps
        // its previous state.
        if (!NetUtils.isConnected(this)) {
            ToastUtils.showLongToast(this,  "网络出错，请检查您的网络");
            return;
        }

        String uuid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");

        // An empty login UUID means no session, so no request is made and nothing is shown.
        if (!TextUtils.isEmpty(uuid)) {
            OkHttpUtils
                    .post()
                    .url(Url.GET_INFO)
                    .addParams("loginUUID", uuid)
                    .addParams("deviceNo", AppInfoUtils.getImeiId(this))
                    .build()
                    .execute(new Callback() {
                                 @Override
                                 public Object parseNetworkResponse(Response response) throws IOException {
                                     final String data = response.body().string();
                                     Logger.e("yrl", "data = " + data);
                                     // dealUserInfo changes views, so it is posted to the UI
                                     // thread rather than run in this parse callback.
                                     runOnUiThread(new Runnable() {
                                         @Override
                                         public void run() {
                                             dealUserInfo(data);
                                         }
                                     });
                                     // Returning null leaves onResponse with nothing to handle;
                                     // all the work happens in the posted runnable.
                                     return null;
                                 }

                                 @Override
                                 public void onError(Request request, Exception e) {
                                     ToastUtils.showLongToast(SettingActivity.this,  "请求数据失败，请稍后再试");
                                 }

                                 @Override
                                 public void onResponse(Object response) {

                                 }

                             }
                    );
        }

    }

    /**
     * Parses the server JSON with an ISO-style date pattern and switches the invite-code row
     * between showing an existing code and letting the user enter one.
     */
    private void dealUserInfo(String gsonString) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
        userInfo = gson.fromJson(gsonString, PersonCenterBean.class);

        //判断是否有邀请码
        salesmenCode = userInfo.getSalesmenCode();
        // "".equals and "null".equals are safe on null, so a null code simply falls through to the
        // null check; for example "null" from the server enables the row.
        if ("".equals(salesmenCode) || salesmenCode == null || "null".equals(salesmenCode)) {
            //没有邀请码，显示箭头，可点击
            code_arrow.setVisibility(View.VISIBLE);
            rl_code.setEnabled(true);
        } else {
            // With a code present, the code is shown and the row is locked so it cannot be entered
            // again.
            tv_code.setText(salesmenCode);
            code_arrow.setVisibility(View.INVISIBLE);
            rl_code.setEnabled(false);
        }

    }

}
