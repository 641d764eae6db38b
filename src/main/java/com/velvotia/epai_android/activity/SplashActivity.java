/*
 * Runs the launch screen: it sets up the display-cutout layout, then starts the SDKs, checks the
 * app version and fetches ad data. The fetch, the version check and the SDK setup wait for the
 * security dialog's click on the first run, and start at once otherwise. The fetched ad JSON
 * reaches the shared handler as GET_AD_NET and is cached in SP under AD_DATA. A delayed message 1
 * then reads that cache, uses chooseAdData to pick either AdActivity with one ad entry or
 * MainActivity1, and finishes the splash.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.awen.photo.Awen;
import com.awen.photo.FrescoImageLoader;
import com.velvotia.epai_android.App;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.lecturelive.ChatManager;
import com.velvotia.epai_android.bean.AdBean;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.utils.AppInfoUtils;
import com.velvotia.epai_android.utils.EventUtils;
import com.velvotia.epai_android.utils.SecurityManager;
import com.example.base.Url;
import com.example.base.utils.BangsUtil;
import com.example.base.utils.LS;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.qiniu.droid.rtc.QNRTCEnv;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SplashActivity 启动页
 */
public class SplashActivity extends BaseActivity {
    private final String TAG = "SplashActivity";
    /**
     * Message code for a network ad result, kept apart from the routing message, whose what is 1.
     */
    private final int GET_AD_NET = 0x0a;
    private ImageView ivSplash;
    /**
     * Delay in milliseconds between the end of init and the routing message.
     */
    private int continueTime = 3000;
    private String VERSION_NAME = "version_name";

    /**
     * True only when the stored version name equals the current one. Only then is the cached ad
     * considered; otherwise routing goes straight to MainActivity1.
     */
    private boolean isToMain = true;
    /**
     * Parsed from the cached JSON in the handler before chooseAdData runs, which reads its
     * extend-data list without a null check.
     */
    AdBean adInfo;
    public static final String AD_DATA = "ad_data";
    public static final String AD_FLAG = "ad_flag";
    private SAConfigOptions saConfigOptions;
    /**
     * Stays 0 unless the stored member JSON parses to a non-null object.
     */
    private long bidderNo;
    private String old = "";
    SecurityManager securityManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On cutout screens the layout extends into the short edges and hides the status and
        // navigation bars.
        if (BangsUtil.hasBangs(this)) { // 刘海全面屏的处理
            Window window = this.getWindow();
            WindowManager.LayoutParams attrs = window.getAttributes();
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attrs);
            int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
            int flags = systemUiVisibility | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            window.getDecorView().setSystemUiVisibility(flags);
        }
        setContentView(R.layout.activity_splash);
        ivSplash = findViewById(R.id.splash);
        old = (String) SPUtils.getParam(this, AD_DATA, "");
        showSecDialog();
    }

    private void init() {
        String versionName = (String) SPUtils.getParam(this, VERSION_NAME, "");
        Logger.e(TAG, "versionName =" + versionName);
        String currentVersion = AppInfoUtils.getAppVersionName(this.getApplication());
        Logger.e(TAG, "currentVersion =" + currentVersion);

        // An empty stored version (first launch or cleared data) and a changed version both skip
        // the ad. For example, a stored "1.2.0" against a current "1.3.0" gives isToMain false.
        if (TextUtils.isEmpty(versionName)) {
            isToMain = false;
        } else {
            if (versionName.equals(currentVersion)) {
                isToMain = true;
            } else {
                isToMain = false;
            }
        }

        // Stores the current version only when it differs, so the next launch of the same version
        // takes the ad path before the message is scheduled.
        if (!isToMain) {
            SPUtils.setParam(this, VERSION_NAME, currentVersion);
        }
        //发送给handler消息
        handler.sendEmptyMessageDelayed(1, continueTime);// 发送消息
    }

    private void initSDK() {
        //判断是否登录过
        String uuid = (String) SPUtils.getParam(this, "login_uuid", "");
        // Restores the LS login, real-name and phone flags from SP before any SDK reads them.
        if (TextUtils.isEmpty(uuid)) {
            LS.isLogin = false;
        } else {
            LS.isLogin = true;
            LS.loginUUID = uuid;
        }
        //判断是否实名认证过
        LS.isRealName = (Boolean) SPUtils.getParam(this, "real_name", false);
        //是否已绑定手机
        LS.ishasPhone = (Boolean) SPUtils.getParam(this, "login_has_phone", false);
        //初始化聊天管理
        App.mChatManager = new ChatManager(getApplication());
        App.mChatManager.init();

        // 初始化fresco框架
        FrescoImageLoader.init(this.getApplication(), R.color.redbg);
        // 初始化神策服务
        saConfigOptions = new SAConfigOptions(Url.SC_URL);
        // Auto-tracks clicks, app start, app end and screen views. The options are only applied
        // when startWithConfigOptions runs below.
        saConfigOptions.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_CLICK | SensorsAnalyticsAutoTrackEventType.APP_START |
                SensorsAnalyticsAutoTrackEventType.APP_END | SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN);
        saConfigOptions.enableLog(false); // 其中 false 为关闭日志显示
        saConfigOptions.enableHeatMap(true);
        saConfigOptions.enableSession(true);

        // 图片选择器
        Awen.init(this.getApplication());
        //友盟统计初始化
        UMConfigure.preInit(getApplication(), "YOUR_UMENG_APP_KEY", AnalyticsConfig.getChannel(getApplication()));
        UMConfigure.init(getApplicationContext(), UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
        UMConfigure.setLogEnabled(false);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);
        UMConfigure.setEncryptEnabled(true);
        MobclickAgent.setSessionContinueMillis(1000);


        //唤醒
        JCollectionAuth.enableAutoWakeup(getApplicationContext(), false);
        //极光推送
        JPushInterface.setDebugMode(false);    // 关闭调试日志
        JPushInterface.init(getApplicationContext());     // 初始化 JPush
        JCollectionAuth.setAuth(getApplicationContext(), true);//authEnable true
        JPushInterface.setGeofenceEnable(getApplicationContext(), false);
        //七牛初始化
        QNRTCEnv.init(getApplicationContext());
        QNRTCEnv.setLogFileEnabled(false);

        saConfigOptions.enableVisualizedAutoTrack(true);
        // Runs after every option, including visualized auto-track, is set. The sharedInstance
        // calls below rely on the SDK having started here.
        SensorsDataAPI.startWithConfigOptions(this.getApplication(), saConfigOptions);
        String loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        try {
            JSONObject properties = new JSONObject();
            properties.put("platform_type", "安卓");//安卓
            // is_login is true exactly when the stored login UUID is non-empty.
            properties.put("is_login", TextUtils.isEmpty(loginUUid) ? false : true);

            if (!TextUtils.isEmpty(loginUUid)) {
                // The stored value must be an Integer for this cast. A level of 3 is sent as "3星".
                int starlevel = (int) SPUtils.getParam(this, "starLeve", 0);
                boolean isRealName = (Boolean) SPUtils.getParam(this, "real_name", false);
                properties.put("star_level", starlevel + "星");
                properties.put("is_certification", isRealName);
            }
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(loginUUid)) {
            String userInfo = (String) SPUtils.getParam(this, LoginActivity.LOGIN_MEMBER, "");
            // Gson returns null for an empty stored string, so the null check leaves bidderNo at
            // its previous value.
            LoginBean.MemberInfo autoEntityBean = new GsonBuilder()
                    .setDateFormat("MMM d, yyyy h:mm:ss")
                    .create().fromJson(userInfo, LoginBean.MemberInfo.class);

            if (autoEntityBean != null) {
                bidderNo = autoEntityBean.getBidderNo();
            }

            // Logs in with the bidder number as text, which is "0" when the member info did not
            // parse.
            SensorsDataAPI.sharedInstance().login("" + bidderNo);
            EventUtils.SCUserEvent(this);
        }
        CrashReport.initCrashReport(getApplication(), "YOUR_BUGLY_APP_ID", false);
    }

    /**
     * Built with the no-argument constructor on the activity's thread, so routing and ad caching
     * both run there. Because they share one queue, a GET_AD_NET that arrives before message 1
     * updates the cache that the routing reads.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Intent intent;
                    if (isToMain) {
                        intent = new Intent(SplashActivity.this, MainActivity1.class);
                        // Reads SP again rather than the value loaded in onCreate, so an ad
                        // response that was cached within the delay is used.
                        String adData = (String) SPUtils.getParam(SplashActivity.this, AD_DATA, "");
                        Gson gson = new Gson();
                        adInfo = gson.fromJson(adData, AdBean.class);
                        // Skips the ad path when the list is null or empty, or when it holds a
                        // single entry with startTime 0 and an empty targetType.
                        if (adInfo != null && adInfo.getExtendData() != null && adInfo.getExtendData().size() != 0
                                && !(adInfo.getExtendData().size() == 1 && adInfo.getExtendData().get(0).getStartTime() == 0 && TextUtils.isEmpty(adInfo.getExtendData().get(0).getTargetType()))
                                ) {
                            // Rotation index saved by the previous chooseAdData, 0 if it has never
                            // been saved.
                            int AD_Index = (int) SPUtils.getParam(SplashActivity.this, "ad_Index", 0);
                            AdBean.Data data = chooseAdData(AD_Index);
                            // No eligible ad after the search means the app goes to the main
                            // screen.
                            if (data == null) {
                                intent = new Intent(SplashActivity.this, MainActivity1.class);
                            } else {
                                intent = new Intent(SplashActivity.this, AdActivity.class);
                                intent.putExtra(AD_DATA, data);
                            }
                        }
                    } else {
                        intent = new Intent(SplashActivity.this, MainActivity1.class);
                    }
                    startActivity(intent);
                    // Finishing removes the splash from the back stack.
                    finish();
                    break;
                case GET_AD_NET:
                    String obj = (String) msg.obj;
                    handleData(obj);
                    break;

            }
        }
    };


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending delayed routing message and any queued ad result, so nothing starts an
        // activity after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Sends an asynchronous GET for one ad slot. The body is read in parseNetworkResponse and
     * posted to the handler, so onResponse receives null and does nothing. On error the call only
     * logs, and the cached AD_DATA stays as it was.
     */
    public void getData() {
        OkHttpUtils.get().url(Url.GET_AD_INFO).addParams("htmlId", "ADVERT_A_INDEX1000-1").build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // Reads the response body as one string, then hands it to the handler as
                        // the message object.
                        String json = response.body().string();
                        Logger.e(TAG, json);
                        // 交给主线程处理广告数据
                        Message msg = Message.obtain();
                        msg.what = GET_AD_NET;
                        msg.obj = json;
                        handler.sendMessage(msg);
                        Logger.e(TAG, "getdata = " + json);
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e(TAG, "Exception = " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Object response) {


                    }
                });
    }

    private void handleData(String obj) {
        // An empty body leaves the cache untouched.
        if (!obj.equals("")) {
            try {
                //解析数据写入sp
                Gson gson = new Gson();
                AdBean adInfo = gson.fromJson(obj, AdBean.class);
                if (adInfo.getData() != null) {
                    // Caches the raw response string, not a re-serialized bean. Malformed JSON or
                    // a missing data field keeps the previous cache.
                    SPUtils.setParam(this, AD_DATA, obj);// 更新最新的数据
                }
            } catch (Exception e) {
                Log.d(TAG, "handleData: 解析失败——---");
            }
        }
    }

    private void showSecDialog() {
        String isFirst = (String) SPUtils.getParam(this, "isFirst", "");
        // With no "isFirst" value stored, all SDK setup, the version check and the ad fetch wait
        // until the security dialog's listener fires.
        if (TextUtils.isEmpty(isFirst)) {
            securityManager = new SecurityManager(this);
            securityManager.setListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same order as the branch that skips the dialog: SDK setup first, then
                    // scheduling the routing, then the fetch.
                    initSDK();
                    init();
                    getData();
                }
            });
            securityManager.showSecDialog();
        } else {
            initSDK();
            init();
            getData();
        }
    }

    /**
     * Number of chooseAdData calls, used to tell the first call apart and to apply the 20-call
     * cap.
     */
    private int count = 0;

    /**
     * Walks the ad list from the stored rotation index, recursing to the next entry until one is
     * eligible. It stops when an ad is picked, when the stored "ad_Index" equals the index just
     * tried on any call after the first, or on the 20th call. The call count is a field and is
     * never reset, so the 20-call cap covers the whole activity.
     */
    private AdBean.Data chooseAdData(int index) {
        count++;
        // Past the end, stores the last position and wraps to 0. With 3 ads and index 3, ad_Index
        // becomes 2 and index 0 is tried.
        if (index >= adInfo.getExtendData().size()) {
            SPUtils.setParam(this, "ad_Index", adInfo.getExtendData().size() - 1);
            index = 0;
        }
        //增加逻辑 判断列表不为空时候 再获取数据
        AdBean.Data data = null;
        // Only fails for an empty list, where the wrap above stores -1 and index stays 0.
        if (adInfo.getExtendData().size() > index) {
            Long adPlaySize = adInfo.getExtendData().get(index).getPlaySize();
            Long playSize = 0L;
            // A play size of 0 falls back to 86400 × 100 × 1000 = 8,640,000,000 ms. The long
            // literal keeps the product from overflowing an int.
            if (adPlaySize.longValue() != 0L) {
                playSize = adPlaySize;
            } else {
                // 未设置时默认 100 天（毫秒）
                playSize = 86400 * 100 * 1000L;
            }
            String temp = adInfo.getExtendData().get(index).getPicSrcurl();
            String target = "imgqn-test.velrifen";
            String replace = "test10img.velrifen";
            // The rewritten URL is both logged and used as the SP key for this ad's closed flag.
            String url = temp.replace(target, replace);
            Log.d(TAG, "chooseAdData: " + url);
            String closeAfter = adInfo.getExtendData().get(index).getClosedAfter();
            boolean isClose = (Boolean) SPUtils.getParam(this, url, false);

            // An ad qualifies if it is not marked closed or its closedAfter is "2", and if the
            // current time is no later than startTime plus the play size.
            if ((!isClose || "2".equals(closeAfter)) && System.currentTimeMillis() <= (adInfo.getExtendData().get(index).getStartTime() + playSize)) {
                data = adInfo.getExtendData().get(index);
                // Stores the next position so the following launch starts after this ad.
                SPUtils.setParam(this, "ad_Index", index + 1);
            }
        }

        // Example with 3 ads, a stored index of 1 and none eligible: the calls try 1, then 2, then
        // 3. Index 3 wraps to 0 and stores 2, then 1 is tried, then 2. At 2 the stored 2 matches,
        // so null is returned on the fifth call.
        if (data == null && (count == 1 || (int) SPUtils.getParam(this, "ad_Index", 0) != index) && count != 20) {
            return chooseAdData(index + 1);
        } else {
            return data;
        }
    }
}
