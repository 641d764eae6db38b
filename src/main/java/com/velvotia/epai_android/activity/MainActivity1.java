package com.velvotia.epai_android.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.fly.FlySDK;
import cn.fly.verify.FlyVerify;
import cn.fly.verify.PreVerifyCallback;
import cn.fly.verify.common.exception.VerifyException;
import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.headline_news.NewsDetailActivity;
import com.velvotia.epai_android.activity.lecturelive.LectureLiveDetailActivity;
import com.velvotia.epai_android.activity.lecturelive.VideoDetailActivity;
import com.velvotia.epai_android.bean.AdGuideBean;
import com.velvotia.epai_android.bean.CheckMainOrderBean;
import com.velvotia.epai_android.bean.JPushExtraBean;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.bean.PushAliasBean;
import com.velvotia.epai_android.bean.RecentMessageEvent;
import com.velvotia.epai_android.bean.SaveSecurityBean;
import com.velvotia.epai_android.bean.SecurityBean;
import com.velvotia.epai_android.bean.UpDataBean;
import com.velvotia.epai_android.dialog.DialogGuideAd;
import com.velvotia.epai_android.dialog.DialogUpdataing;
import com.velvotia.epai_android.dialog.DialogUpdate;
import com.velvotia.epai_android.dialog.OnOkListener;
import com.velvotia.epai_android.fragment.MainAuctionDataFragment;
import com.velvotia.epai_android.fragment.MainCommunityFragment;
import com.velvotia.epai_android.fragment.MainLiveVideoFragment;
import com.velvotia.epai_android.fragment.home.HomeFragmentNew;
import com.velvotia.epai_android.utils.AppInfoUtils;
import com.velvotia.epai_android.utils.DeviceIdUpUtils;
import com.velvotia.epai_android.utils.DownLoadUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.velvotia.epai_android.utils.NetUtils;
import com.velvotia.epai_android.utils.PermissionUtils;
import com.velvotia.epai_android.utils.StirngsUtils;
import com.velvotia.epai_android.utils.TongJiUtils;
import com.velvotia.epai_android.utils.UserUtils;
import com.velvotia.epai_android.view.NoScrollViewPager;
import com.velvotia.epai_android.vm.Main1ViewModel;
import com.example.base.Url;
import com.example.base.base.BaseFragment;
import com.example.base.bean.BindCardBean;
import com.example.base.bean.ToLoginBean;
import com.example.base.dialog.BaseDialog;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.DateUtils;
import com.example.base.utils.Logger;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.SCEventRouteUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.example.base.utils.UtilUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.AnalyticsConfig;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MainActivity1 extends AppCompatActivity {

    /**
     * Intent extra keys read in onNewIntent. CURRENT picks the pager page and is also read in
     * onCreate; PAT_TYPE and CONTINENT decide which RecentMessageEvent gets posted.
     */
    public static final String CONTINENT = "CONTINENT";
    public static final String CURRENT = "current";
    public static final String PAT_TYPE = "pat_type";
    private static String TAG = "MainActivity1";

    /**
     * WeChat API handle created in regToWx; the refresh broadcast receiver registers the app on it
     * again each time it fires.
     */
    private IWXAPI api;

    /**
     * Time in ms of the last back press that showed the exit toast; onBackPressed measures the
     * next press against it.
     */
    private long firstTime = 0;

    /**
     * Bound by ButterKnife.bind in onCreate, so it is null until that call.
     */
    @BindView(R.id.navigation)
    BottomNavigationView navigation;
    /**
     * Swiping is turned off in initViewPager, so pages change only through code.
     */
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;

    /**
     * Pages in bottom-bar order; indexes 0 to 3 are always filled, and index 4 exists only when
     * the component call returns a result.
     */
    private List<Fragment> fragmentList;

    /**
     * Bottom-bar item currently checked by the page listener; it stays null until the first page
     * change, and until then item 0 is treated as the checked one.
     */
    private MenuItem menuItem;

    Main1ViewModel viewModel;
    /**
     * Holds the push payload from an intent only while it is dispatched, then is cleared.
     */
    JPushExtraBean jPushExtraBean;

    /**
     * Created on the first showSecDialog call and reused on later calls.
     */
    com.velvotia.epai_android.utils.SecurityManager securityManager;

    RxPermissions rxPermissions;

    /**
     * SharedPreferences key under which initUpDate stores the time of the last update check, in
     * ms.
     */
    private static final String SHARE_DADE = "share_date";
    /**
     * Order number from the latest "dd" deep link; the check-order observer falls back to it when
     * the server replies with orderId 0.
     */
    private String orderNumber;

    /**
     * 权限回调函数
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {
        // Only writes a log line; request codes 0 to 8 each get their own label and any other code
        // is ignored.
        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 0:
                    Logger.e(TAG, "Result Permission Grant CODE_RECORD_AUDIO");
                    break;
                case 1:
                    Logger.e(TAG, "Result Permission Grant CODE_GET_ACCOUNTS");
                    break;
                case 2:
                    Logger.e(TAG, "Result Permission Grant CODE_READ_PHONE_STATE");
                    break;
                case 3:
                    Logger.e(TAG, "Result Permission Grant CODE_CALL_PHONE");
                    break;
                case 4:
                    Logger.e(TAG, "Result Permission Grant CODE_CAMERA");
                    break;
                case 5:
                    Logger.e(TAG, "Result Permission Grant CODE_ACCESS_FINE_LOCATION");
                    break;
                case 6:
                    Logger.e(TAG, "Result Permission Grant CODE_ACCESS_COARSE_LOCATION");
                    break;
                case 7:
                    Logger.e(TAG, "Result Permission Grant CODE_READ_EXTERNAL_STORAGE");
                    break;
                case 8:
                    Logger.e(TAG, "Result Permission Grant CODE_WRITE_EXTERNAL_STORAGE");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Login token cached from SharedPreferences; an empty string means no user is logged in.
     * getCangBao reads it again on each call.
     */
    String loginUUid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main1);
        // Registered before dealMessage or the other subscribers can be posted to; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        regToWx();
        // Must be set before initViewPager, which opens the pager on this index; it is 0 when the
        // extra is absent.
        intExtra = getIntent().getIntExtra(CURRENT, 0);
        loginUUid = (String) SPUtils.getParam(MainActivity1.this, LoginActivity.LOGIN_UUID, "");
        // The view model has to exist before initLis attaches observers and before the bottom bar
        // is set up.
        viewModel = ViewModelProviders.of(this).get(Main1ViewModel.class);
        rxPermissions = new RxPermissions(this);
        // Binding has to come before initBottomNavigationView and initViewPager, which both use
        // the bound views.
        ButterKnife.bind(this);
        // Observers go in before initSec and initGuide send requests, so their replies already
        // have handlers.
        initLis();
        initState();
        viewModel.initBottomNavigationView(navigation);
        initViewPager();
        initSec();
        initGuide();
        initTongji();
        initUpId();
        getAlias();
        // Handles a deep link carried by the launching intent.
        getCangBao(getIntent());

        // A push payload in the launching intent goes through the same dispatcher that EventBus
        // uses, and is then cleared.
        jPushExtraBean = (JPushExtraBean) getIntent().getSerializableExtra("push_info");
        if (jPushExtraBean != null) {
            dealMessage(jPushExtraBean);
            jPushExtraBean = null;
        }
        trackAppInstall();

        preVerify();
    }

    /**
     * Registers the app with the WeChat API, and registers it again whenever the refresh broadcast
     * arrives, so the handle stays usable after that broadcast.
     */
    private void regToWx() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Lets Sensors Data auto-track record the broadcast before it is handled.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    /**
     * Requests microphone, camera and storage permissions in one call; the callback does nothing
     * with the combined granted flag.
     */
    private void inintPermission1() {
        rxPermissions.request(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {

            }
        });
    }

    /**
     * Decides between the guide ad and the update check. A logged-out user who has no user_guid
     * flag gets the ad request, and the update check then runs from the ad observer. Any other
     * user goes straight to initUpDate, so each path reaches the update check.
     */
    private void initGuide() {
        if (TextUtils.isEmpty(loginUUid)) {
            boolean userGuid = (boolean) SPUtils.getParam(this, "user_guid", false);
            if (!userGuid) {
                viewModel.gAdGuide(this);
                // The flag is set right after the request, so even a failed request keeps the
                // guide from being requested on later launches.
                SPUtils.setParam(this, "user_guid", true);
            } else {
                initUpDate();
            }
        } else {
            initUpDate();
        }

    }

    /**
     * 一键登录预取号
     */
    private void preVerify() {
        // Sets the verification timeout to 5000 and turns off the SDK's debug mode before
        // prefetching.
        FlyVerify.setTimeOut(5000);
        FlyVerify.setDebugMode(false);
        //悦数 SDK 内部方法, 用于判断隐私策略是否同意
        FlySDK.submitPolicyGrantResult(true);
        // 悦数 SDK 预取号接口
        FlyVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
            }

            @Override
            public void onFailure(VerifyException e) {
            }
        });
    }

    /**
     * Builds the security manager once and wires its button to send the user's agreement through
     * shangSecurity; the reply reaches the save-security observer, which only reacts to a null
     * result. Each call shows the dialog again.
     */
    private void showSecDialog() {

        if (securityManager == null) {
            securityManager = new com.velvotia.epai_android.utils.SecurityManager(MainActivity1.this);
            // loginUUid is read when the button is clicked, not when the listener is created.
            securityManager.setListener(view -> {
                HashMap<String, String> map = new HashMap<>();
                map.put("loginUUID", loginUUid);
                viewModel.shangSecurity(map, this);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        String isFirst = (String) SPUtils.getParam(MainActivity1.this, "isFirst", "");

        securityManager.showSecDialog();
    }

    /**
     * Attaches the four view-model observers with this activity as lifecycle owner, so each stops
     * delivering once the activity is destroyed.
     */
    private void initLis() {
        viewModel.getSecurityData().observe(this, new Observer<SecurityBean>() {
            @Override
            public void onChanged(SecurityBean securityBean) {
                // A null bean is taken as a network failure and only shows a toast.
                if (securityBean == null) {
                    ToastUtils.showLongToast(MainActivity1.this, R.string.errorNet);
                } else {
                    String status = securityBean.getStatus();
                    if ("200".equals(status)) {
                        int isAgree = securityBean.getData().getIsAgree();
                        // Only isAgree 2 opens the agreement dialog; any other value, or a status
                        // other than 200, leaves the screen as it is.
                        if (isAgree == 2) {
                            showSecDialog();
                        }
                    }
                }
            }
        });
        viewModel.getAdGuideData().observe(this, new Observer<AdGuideBean>() {
            @Override
            public void onChanged(AdGuideBean adGuideBean) {
                // The update check runs first, whatever the ad reply holds, because initGuide
                // handed it off to this observer.
                initUpDate();
                if (adGuideBean == null) {
                    ToastUtils.showLongToast(MainActivity1.this, R.string.errorNet);
                } else {
                    String status = adGuideBean.getStatus();
                    if ("200".equals(status)) {
                        List<AdGuideBean.DataBean> data = adGuideBean.getData();
                        // Only the first entry is shown, and a null openPic becomes an empty URL.
                        if (data.size() > 0) {
                            AdGuideBean.DataBean dataBean = data.get(0);
                            showGuidAdDialog(dataBean.getOpenPic() == null ? "" : dataBean.getOpenPic());
                        }
                    }
                }
            }
        });
        viewModel.getSaveSecurityData().observe(this, new Observer<SaveSecurityBean>() {
            @Override
            public void onChanged(SaveSecurityBean saveSecurityBean) {
                if (saveSecurityBean == null) {
                    ToastUtils.showLongToast(MainActivity1.this, R.string.errorNet);
                }
            }
        });
        // Routes the result of a "dd" deep link. orderId 0 opens the order detail with the order
        // number from the link; otherwise the server's id is sent with from 7. For example, a link
        // with orderNumber A1 and a reply with orderId 0 opens orderNumber A1, while a reply with
        // orderId 55 opens orderNumber 55. Any status other than 200 shows the not-found toast.
        viewModel.getCheckOrderData().observe(this, (CheckMainOrderBean checkMainOrderBean) -> {
            String statusX = checkMainOrderBean.getStatus();
            if ("200".equals(statusX)) {
                if (checkMainOrderBean.getData().getOrderId() == 0) {
                    CC.obtainBuilder("mycomponent")
                            .setActionName("start_order_detail_my")
                            .addParam("orderNumber", orderNumber == null ? "" : orderNumber)
                            .addParam("orderType", checkMainOrderBean.getData().getOrderType())
                            .setContext(MainActivity1.this)
                            .build()
                            .call();
                } else {
                    CC.obtainBuilder("mycomponent")
                            .setActionName("start_order_detail_my")
                            .addParam("orderNumber", checkMainOrderBean.getData().getOrderId())
                            .addParam("orderType", checkMainOrderBean.getData().getOrderType())
                            .addParam("from", 7)
                            .setContext(MainActivity1.this)
                            .build()
                            .call();
                }

            } else {
                ToastUtils.showLongToast(MainActivity1.this, "订单不存在!");
            }

        });
    }

    /**
     * Handles every plain String posted on EventBus, but only the two tab titles 首页 and 回顶部 go to
     * the view model; other strings, such as the JumpOne that onNewIntent posts, are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMenuTitle(String msg) {
        if (!TextUtils.isEmpty(msg)){
            if ("首页".equals(msg)||"回顶部".equals(msg)){
                viewModel.updateMenuTitle(navigation,msg);
            }
        }
    }

    /**
     * Shows the guide ad image at the given URL in a dialog.
     */
    private void showGuidAdDialog(String url) {
        DialogGuideAd guideAd = new DialogGuideAd(this, url);
        guideAd.show();
    }

    /**
     * Asks for the agreement state only when logged in; the reply reaches the security observer in
     * initLis.
     */
    private void initSec() {
        String loginUUID = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        if (!TextUtils.isEmpty(loginUUID)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("loginUUID", loginUUID);
            viewModel.upSecurityData(map, this);
        }
    }

    private void getCangBao(Intent intent) {
        // Read again here because onNewIntent also calls this method, and the stored token may
        // have changed since onCreate.
        loginUUid = (String) SPUtils.getParam(MainActivity1.this, LoginActivity.LOGIN_UUID, "");
        Uri uri = intent.getData();
        // Sends the click record to the server, then opens a WeChat mini program with type 0.
        if (uri != null && "zsyp".equals(uri.getScheme()) && "cangbao".equals(uri.getHost())) {
            buriedPoint();
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(MainActivity1.this, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            req.miniprogramType = 0;
            iwxapi.sendReq(req);
        }
        // A missing or non-numeric sessionID is caught inside toLive, so nothing opens.
        if (uri != null && "zsyp".equals(uri.getScheme()) && "zb".equals(uri.getHost())) {
            String sessionId = uri.getQueryParameter("sessionID");
            toLive(sessionId, "");
        }
        // parseInt throws on a missing or non-numeric sessionID; the catch makes such a link do
        // nothing.
        if (uri != null && "zsyp".equals(uri.getScheme()) && "zc".equals(uri.getHost())) {
            try {
                String sessionId = uri.getQueryParameter("sessionID");
                Intent intent1 = new Intent(MainActivity1.this, SessionDetailActivity.class);
                intent1.putExtra("sessionId", Integer.parseInt(sessionId));
                startActivity(intent1);
            } catch (Exception e) {
            }
        }
        // A liveId that is not a number, or is missing, opens nothing.
        if (uri != null && "zsyp".equals(uri.getScheme()) && "xzb".equals(uri.getHost())) {
            try {
                String liveId = uri.getQueryParameter("liveId");
                LectureLiveDetailActivity.Companion.start(this, Integer.parseInt(liveId), "");
            } catch (NumberFormatException e) {
            }
        }
        // sessionId is passed as a string without parsing; a missing parameter becomes the text
        // "null" through the concatenation.
        if (uri != null && "zsyp".equals(uri.getScheme()) && "kw".equals(uri.getHost())) {
            String sessionId = uri.getQueryParameter("sessionID");
            Intent intent1 = new Intent(MainActivity1.this, MistakeNoticeDetailActivity.class);
            intent1.putExtra("sessionId", "" + sessionId);
            startActivity(intent1);
        }
        // Only a non-empty, numeric itemID opens the product page.
        if (uri != null && "zsyp".equals(uri.getScheme()) && "pp".equals(uri.getHost())) {
            String itemID = uri.getQueryParameter("itemID");
            Intent intent1 = new Intent(MainActivity1.this, ProductDetailNewActivity.class);
            if (!TextUtils.isEmpty(itemID)){
                try {
                    intent1.putExtra("itemId", Integer.parseInt(itemID));
                    startActivity(intent1);
                } catch (NumberFormatException e) {
                }
            }

        }
        // Integer.valueOf throws NumberFormatException on a missing or non-numeric newsId, and the
        // catch drops the link.
        if (uri != null && "zsyp".equals(uri.getScheme()) && "zixun".equals(uri.getHost())) {
            try {
                String newsId = uri.getQueryParameter("newsId");
                NewsDetailActivity.Companion.start(MainActivity1.this, Integer.valueOf(newsId));
            } catch (NumberFormatException e) {
            }
        }
        // The hosts below need a logged-in user, so they are silently skipped without a token.
        if (TextUtils.isEmpty(loginUUid)) {
            return;
        }
        // The order number is kept in a field because the check-order observer may need it after
        // the reply arrives.
        if (uri != null && "zsyp".equals(uri.getScheme()) && "dd".equals(uri.getHost())) {
            orderNumber = uri.getQueryParameter("orderNumber");
            String orderType = uri.getQueryParameter("orderType");
            //获取我的下单记录
            HashMap<String, String> map = new HashMap<>();
            map.put("loginUUID", loginUUid);
            map.put("orderNumber", orderNumber);
            // The activity is passed weakly, so this request alone does not keep it alive.
            viewModel.getCheckOrder(new WeakReference<>(this), map);
        }
        // Both hosts open the same order screen through the component, with current 5 for wl and 2
        // for jk.
        if (uri != null && "zsyp".equals(uri.getScheme()) && "wl".equals(uri.getHost())) {

            CC.obtainBuilder("mycomponent")
                    .setActionName("start_order_detail")
                    .setContext(MainActivity1.this)
                    .addParam("current", 5)
                    .build()
                    .call();

        }
        if (uri != null && "zsyp".equals(uri.getScheme()) && "jk".equals(uri.getHost())) {

            CC.obtainBuilder("mycomponent")
                    .setActionName("start_order_detail")
                    .setContext(MainActivity1.this)
                    .addParam("current", 2)
                    .build()
                    .call();

        }

    }

    /**
     * Opens the session detail page. A null or non-numeric id throws NumberFormatException, which
     * is caught, and nothing opens. commodityDetailSouce records the entry point, such as 推送 for
     * pushes or empty for links.
     */
    private void toLive(String sessionId, String commodityDetailSouce) {
        try {
            int i = Integer.parseInt(sessionId);
            HashMap<String, String> map = new HashMap<>();
            map.put("sessionId", "" + i);
            Intent intent = new Intent(MainActivity1.this, SessionDetailActivity.class);
            intent.putExtra("commodityDetailSouce", commodityDetailSouce);
            intent.putExtra("sessionId", i);
            startActivity(intent);
        } catch (NumberFormatException e) {
        }
    }

    /**
     * 仓宝埋点
     */
    private void buriedPoint() {
        // member_id stays 0 when no user is stored.
        LoginBean.MemberInfo user = UserUtils.getUser(this);
        int member_id = 0;
        if (user != null) {
            member_id = user.getMemberId();
        }
        // Sends a GET whose parameters begin with &, so TREASUREPOINT must already carry a query
        // string. The click time is in ms. parseNetworkResponse returns null and both callbacks
        // are empty, so the reply is thrown away.
        OkHttpUtils.get().url(Url.TREASUREPOINT + "&device_id=" + AppInfoUtils.getImeiId(this) + "&member_id=" + member_id + "&clickTime=" + System.currentTimeMillis())
                .build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    /**
     * 获取并设置推送别名
     */
    private void getAlias() {
        // Logged-out users get no alias request.
        String loginUUID = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        if (TextUtils.isEmpty(loginUUID)) {
            return;
        }
        HashMap<String,String> map = new HashMap<>();
        map.put("loginUUID",loginUUID);
        map.put("deviceType","2");

        // The alias comes from the server for this token and device type, not from local data.
        OkHttpUtilsLocal.data(Url.PUSH_GET_ALIAS, map, OkHttpUtilsLocal.GET, new CallBackLocal() {
            @Override
            public void onSuccess(String response) {
                try {
                    PushAliasBean pushAliasBean = JSON.parseObject(response, PushAliasBean.class);
                    if (!TextUtils.isEmpty(pushAliasBean.getData().getDeviceAlias())) {
                        // Sets the server-issued alias on JPush with sequence number 1111; an
                        // empty alias leaves the current one unchanged.
                        JPushInterface.setAlias(MainActivity1.this, 1111, pushAliasBean.getData().getDeviceAlias());
                        Logger.e("Alias -- RegistrationID", JPushInterface.getRegistrationID(MainActivity1.this));
                        Logger.e("Alias", pushAliasBean.getData().getDeviceAlias());
                        Logger.e("yrl", "Alias--" + pushAliasBean.getData().getDeviceAlias());
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onSuccess: " + e.getMessage());
                }

            }

            @Override
            public void onError(Request request, Exception e) {

            }
        });
    }

    /**
     * 上送设备id
     */
    private void initUpId() {
        // Sends the device id with the login token, which is an empty string when logged out.
        HashMap<String, String> map = new HashMap<>();
        map.put("deviceNo", AppInfoUtils.getImeiId(this));
        map.put("loginUUID", (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, ""));
        DeviceIdUpUtils.up(map);
    }

    /**
     * Records a push-click analytics event; content is added only when it is non-empty, and
     * pushChannel is always added.
     */
    private void setSCEventDataPush(String content) {
        Map<String, Object> map = new HashMap<String, Object>();
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        map.put("pushChannel", "app消息");
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.clickPush, map, false);
    }

    /**
     * Routes a push payload to its screen. onCreate and onNewIntent call it with the push_info
     * extra, and EventBus calls it on the main thread. Without a typeId the target URL opens in
     * the web view with type 2. Otherwise ids are parsed from strings and any exception is caught,
     * so a bad payload opens nothing. typeIds outside 1 to 14 match no case and do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dealMessage(JPushExtraBean bean) {
        if (bean == null) {
            return;
        }
        // The click is tracked before routing, even for payloads that then open nothing.
        setSCEventDataPush(bean.getContent());
        String typeId = bean.getTypeId();
        if (typeId == null) {
            String targetUrl = bean.getTargetUrl();
            Intent intent = new Intent(MainActivity1.this, WebViewActivity.class);
            intent.putExtra("toUrl", targetUrl);
            intent.putExtra("type", 2);
            startActivity(intent);
            return;
        }
        switch (typeId) {
            case "1":
                try {
                    int aucrId = Integer.parseInt(bean.getAucrId());
                    Intent intent = new Intent(MainActivity1.this, PatDetailActivity.class);
                    intent.putExtra("aucrid", aucrId);
                    intent.putExtra("commodityDetailSouce", "推送");
                    startActivity(intent);
                } catch (Exception e) {
                }
                break;
            case "2":
                try {
                    int itemCate1Id = Integer.parseInt(bean.getItemCate1Id());
                    int itemShow2Id = Integer.parseInt(bean.getItemShow2Id());
                    Intent intent = new Intent(MainActivity1.this, CatalogueDetailActivity.class);
                    intent.putExtra("itemCate1Id", itemCate1Id);
                    intent.putExtra("itemShow2Id", itemShow2Id);
                    startActivity(intent);
                } catch (Exception e) {

                }
                break;
            case "3":
                try {
                    int itemId = Integer.parseInt(bean.getItemId());
                    Intent intent = new Intent(MainActivity1.this, ProductDetailNewActivity.class);
                    intent.putExtra("itemId", itemId);
                    intent.putExtra("commodityDetailSouce", "推送");
                    startActivity(intent);
                } catch (Exception e) {

                }

                break;
            case "4":
                // Report details open only when the login_uuid key holds a non-empty value;
                // otherwise this case does nothing.
                String login_uuid = (String) SPUtils.getParam(MainActivity1.this, "login_uuid", "");
                if (!TextUtils.isEmpty(login_uuid)) {
                    try {

                        int sessionId = Integer.parseInt(bean.getSessionId());
                        int itemId = Integer.parseInt(bean.getItemId());
                        Intent intent = new Intent(MainActivity1.this, ReportDeatailNewActiviy.class);
                        intent.putExtra("sessionId", sessionId);
                        intent.putExtra("itemId", itemId);
                        startActivity(intent);

                    } catch (Exception e) {
                    }
                }
                break;
            case "5":
                // toLive catches a bad id itself, so no try block is needed here.
                toLive(bean.getSessionId(), "推送");
                break;
            case "6":

                // The logistics order id is passed to the component as the bean returns it,
                // without parsing.
                CC.obtainBuilder("mycomponent")
                        .setActionName("start_logistic_detail_my")
                        .addParam("logisticsOrderId", bean.getLogisticsOrderId())
                        .setContext(MainActivity1.this)
                        .build()
                        .call();

                break;
            case "7":
                // auctionId is passed as a string without parsing, so this case has no format
                // failure to catch.
                String auctionId = bean.getAuctionId();
                Intent intent = new Intent(MainActivity1.this, AuctionDetailActivity1.class);
                intent.putExtra("auctionId", auctionId);
                intent.putExtra("commodityDetailSouce", "推送");
                startActivity(intent);
                break;
            case "8":
                try {
                    int sessionId = Integer.parseInt(bean.getSessionId());
                    Intent intent1 = new Intent(MainActivity1.this, SessionDetailActivity.class);
                    intent1.putExtra("sessionId", sessionId);
                    intent1.putExtra("commodityDetailSouce", "推送");
                    startActivity(intent1);
                } catch (Exception e) {
                }
                break;
            case "9":
                try {
                    int itemId = Integer.parseInt(bean.getItemId());
                    int session = Integer.parseInt(bean.getSessionId());
                    Intent intent1 = new Intent(MainActivity1.this, LimitProductDetailActivity.class);
                    intent1.putExtra("sessionId", session);
                    intent1.putExtra("commodityDetailSouce", "推送");
                    intent1.putExtra("itemId", itemId);
                    startActivity(intent1);
                } catch (Exception e) {
                }
                break;
            case "10":
                try {
                    int liveId = Integer.parseInt(bean.getLiveId());
                    LectureLiveDetailActivity.Companion.start(MainActivity1.this, liveId, "推送");
                } catch (Exception e) {
                }
                break;
            case "11":
                try {
                    // Only a non-empty sessionId opens the notice page, and it stays a string.
                    if (!TextUtils.isEmpty(bean.getSessionId())) {
                        Intent intent1 = new Intent(MainActivity1.this, MistakeNoticeDetailActivity.class);
                        intent1.putExtra("sessionId", bean.getSessionId());
                        startActivity(intent1);
                    }
                } catch (Exception e) {
                }
                break;
            case "12":
                try {
                    // newsId is assigned straight to an int, so there is no string parsing here.
                    int newsId = bean.getNewsId();
                    NewsDetailActivity.Companion.start(MainActivity1.this, newsId);
                } catch (Exception e) {
                }
                break;
            case "13":
                try {
                    int liveId = Integer.parseInt(bean.getLiveId());
                    VideoDetailActivity.Companion.start(MainActivity1.this, liveId, "推送");
                } catch (Exception e) {
                }
                break;
            case "14":
                try {
                    CC.obtainBuilder("mycomponent")
                            .setActionName("subscribe_key")
                            .setContext(MainActivity1.this)
                            .build()
                            .call();
                } catch (Exception e) {
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toLogin(ToLoginBean toLoginBean) {
        Intent intent = new Intent(this, LoginActivity.class);
        if (toLoginBean.getType() != 0) {
            SPUtils.setParam(MainActivity1.this, "cangbaologin", true);
        }
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toLogin(BindCardBean toLoginBean) {
        Intent intent = new Intent(this, AuthenActivity.class);
        startActivity(intent);
    }


    /**
     * Uploads device id, app version, brand plus model, OS version and network type as one
     * statistics record.
     */
    private void initTongji() {
        HashMap map = new HashMap();
        map.put("device_id", AppInfoUtils.getImeiId(this));
        map.put("app_version", AppInfoUtils.getAppVersionName(this));
        map.put("phone_model", AppInfoUtils.getDeviceBrand() + " " + AppInfoUtils.getSystemModel());
        map.put("sdk_version", AppInfoUtils.getSystemVersion());
        map.put("net_type", NetUtils.getNetType(this));
        TongJiUtils.up(map);
    }

    private void initViewPager() {

        Log.d(TAG, "wpp___initViewPager: ");
        fragmentList = new ArrayList<>();
        HomeFragmentNew homeFragment = new HomeFragmentNew();
        fragmentList.add(homeFragment);
        MainAuctionDataFragment mainAuctionDataFragment = new MainAuctionDataFragment();
        fragmentList.add(mainAuctionDataFragment);
        MainLiveVideoFragment liveVideoFragment = new MainLiveVideoFragment();
        fragmentList.add(liveVideoFragment);
        MainCommunityFragment mainCommunityFragment = new MainCommunityFragment();
        fragmentList.add(mainCommunityFragment);
        // The fifth page is requested from the component; when the call returns null, only four
        // pages exist.
        CCResult result = CC.obtainBuilder("mycomponent")
                .setActionName("get_my_fragment")
                .build()
                .call();
        if (result != null) {
            BaseFragment my = (BaseFragment) result.getDataItem("fragment");
            fragmentList.add(my);
        }
        // With swiping off, pages change only through the bottom bar and the view model's position
        // data.
        viewPager.setNoScroll(true);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // 不销毁页面，保留已创建的 Fragment
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });

        // Opens on the page from the CURRENT extra, read in onCreate before this method runs.
        viewPager.setCurrentItem(intExtra);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            // Moves the check mark to the bottom-bar item at the same index as the page. This only
            // stays in step if the menu order matches fragmentList order.
            @Override
            public void onPageSelected(int position) {
                if (menuItem != null) {
                    menuItem.setChecked(false);
                } else {
                    navigation.getMenu().getItem(0).setChecked(false);
                }
                menuItem = navigation.getMenu().getItem(position);
                menuItem.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Page 4 is the only position with a login check. Logged out, the login screen opens with
        // type 1 and the pager still moves to page 4 underneath it; every other position switches
        // directly.
        viewModel.getMCurrentPosData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                int i = integer.intValue();
                if (i != 4) {
                    viewPager.setCurrentItem(i);
                } else {
                    String loginUUID = (String) SPUtils.getParam(MainActivity1.this, LoginActivity.LOGIN_UUID, "");
                    if (TextUtils.isEmpty(loginUUID)) {
                        Intent intent = new Intent(MainActivity1.this, LoginActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        viewPager.setCurrentItem(4);
                    } else {
                        viewPager.setCurrentItem(4);
                    }
                }

            }
        });

    }

    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms send the task to the background instead of finishing. For
        // example, a press at 10000 shows the toast and stores 10000, and a press at 11500 (1500
        // later) moves the task back. A press at 12500 instead (2500 later) shows the toast again
        // and stores 12500. Because firstTime starts at 0, the first press always shows the toast.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {
            Toast.makeText(MainActivity1.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
            firstTime = secondTime;
        } else {
            moveTaskToBack(true);
        }

    }

    /**
     * Requested page index from the CURRENT extra; written in onCreate before the pager is built
     * and again in each onNewIntent.
     */
    private int intExtra;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent without the extra selects page 0.
        intExtra = intent.getIntExtra(CURRENT, 0);
        int pat_type = intent.getIntExtra(PAT_TYPE, 0);
        String continent = intent.getStringExtra(CONTINENT);
        // Page 2 also posts JumpOne; this activity's own String subscriber ignores it.
        if (intExtra == 2) {
            EventBus.getDefault().post("JumpOne");
        }
        // A non-empty CONTINENT wins and posts event code 101 with the region ids. Otherwise an
        // event is posted only on page 1 with pat_type 1 or 2, using that code. For example,
        // current 1 with pat_type 2 posts code 2, while current 0 with pat_type 2 posts nothing.
        if (!TextUtils.isEmpty(continent)) {
            RecentMessageEvent event = new RecentMessageEvent(101);
            event.setRegionIds(continent);
            EventBus.getDefault().post(event);
        } else {
            if (pat_type != 0) {
                if (intExtra == 1) {
                    if (pat_type == 1)
                        EventBus.getDefault().post(new RecentMessageEvent(1));
                    else if (pat_type == 2)
                        EventBus.getDefault().post(new RecentMessageEvent(2));
                }
            }
        }
        // Passes the page index as the bottom-bar item id.
        navigation.setSelectedItemId(intExtra);
        // Deep links and push payloads are handled after the page switch, so a screen they open
        // sits on top of the chosen page.
        getCangBao(intent);
        jPushExtraBean = (JPushExtraBean) intent.getSerializableExtra("push_info");
        if (jPushExtraBean != null) {
            dealMessage(jPushExtraBean);
            jPushExtraBean = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus stops delivering to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    private void initState() {

    }

    /**
     * Computes moreDay only for the log, stores the current time under SHARE_DADE, then asks
     * SOFT_UPDATE for version info. The reply is parsed on the HTTP thread inside
     * parseNetworkResponse and handed to dealUpdata on the UI thread; parse failures are only
     * logged.
     */
    private void initUpDate() {
        long currentTimeMillis = System.currentTimeMillis();
        long share_data_time = (long) SPUtils.getParam(this, SHARE_DADE, 0L);
        boolean moreDay = DateUtils.isMoreDay(share_data_time, currentTimeMillis);
        Logger.e(TAG, moreDay + "");
        SPUtils.setParam(this, SHARE_DADE, System.currentTimeMillis());
        OkHttpUtils.get().url(Url.SOFT_UPDATE)
                .addParams("type", "1")
                .addParams("version_type", "2")
                .build().execute(new com.zhy.http.okhttp.callback.Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String data = response.body().string();
                try {
                    LogUtil.e("data", data);
                    final UpDataBean appInfo = new Gson().fromJson(data, UpDataBean.class);
                    // Reading the address makes a missing nested data object throw into the catch,
                    // so dealUpdata only gets replies where that object exists.
                    String address = appInfo.getData().getData().getAddress();
                    Logger.e(TAG, "address = " + address);
                    // The update dialogs must be built on the UI thread, so the parsed bean is
                    // posted there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dealUpdata(appInfo);
                        }
                    });

                } catch (Exception e) {
                    LogUtil.e("data", data + e.getMessage());
                }
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                Logger.e("Exception", e.getMessage() + "");
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    /**
     * A status other than 200 does nothing. getUpDataLevel compares the installed version name
     * with version_name and old_version_name from the reply. Level 2 shows a dismissible prompt
     * that downloads in the background. Level 3 shows a non-cancelable prompt whose download shows
     * progress, and declining its permission closes this activity. Any other level shows nothing.
     */
    private void dealUpdata(final UpDataBean bean) {
        if ("200".equals(bean.getStatus())) {
            String versionName = AppInfoUtils.getAppVersionName(this);
            String version_name = bean.getData().getData().getVersion_name();
            String old_version_name = bean.getData().getData().getOld_version_name();
            int upDataLevel = StirngsUtils.getUpDataLevel(versionName, version_name, old_version_name);
            Logger.e(TAG, "upDataLevel = " + upDataLevel);
            if (upDataLevel == 2) {
                final DialogUpdate update = new DialogUpdate(this);
                update.setParam("V" + bean.getData().getData().getVersion_name(), bean.getData().getData().getSize(), bean.getData().getData().getUpdate_info(), true);
                update.showDialog(new OnOkListener() {
                    @Override
                    public void onOk() {
                        int currentVersion = Build.VERSION.SDK_INT;// 系统版本号
                        // From API 23 on, storage write permission must be granted at runtime
                        // before the download can be saved; older versions grant it at install.
                        if (currentVersion >= 23) {
                            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Permission>() {
                                        @Override
                                        public void accept(Permission permission) throws Exception {
                                            if (permission.granted) {
                                                //授权成功
                                                update.dismiss();
                                                startle2Dow(bean);
                                            } else {
                                                //授权失败
                                                final BaseDialog dialog = new BaseDialog(MainActivity1.this, R.layout.dialog_up_permissonnotice);
                                                View layoutInstance = dialog.getLayoutInstance();
                                                layoutInstance.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        UtilUtils.Companion.getAppDetailSettingIntent(MainActivity1.this);
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                    }
                                                });
                                                layoutInstance.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        update.dismiss();
                                                        dialog.dismiss();
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                    }
                                                });
                                                dialog.show();
                                            }
                                        }
                                    });
                        } else {
                            update.dismiss();
                            startle2Dow(bean);
                        }
                    }
                });
            } else if (upDataLevel == 3) {

                final DialogUpdate update = new DialogUpdate(this);
                update.setCancelable(false);
                // The dialog itself is also made non-cancelable, so the user cannot back out of
                // the required update.
                update.setParam("V" + bean.getData().getData().getVersion_name(), bean.getData().getData().getSize(), bean.getData().getData().getUpdate_info(), false);
                update.showDialog(new OnOkListener() {
                    @Override
                    public void onOk() {
                        int currentVersion = Build.VERSION.SDK_INT;// 系统版本号
                        if (currentVersion >= 23) {
                            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Permission>() {
                                        @Override
                                        public void accept(Permission permission) throws Exception {
                                            if (permission.granted) {
                                                //授权成功
                                                update.dismiss();
                                                startLe3Down(bean);
                                            } else {
                                                //授权失败
                                                final BaseDialog dialog = new BaseDialog(MainActivity1.this, R.layout.dialog_up_permissonnotice);
                                                View layoutInstance = dialog.getLayoutInstance();
                                                layoutInstance.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialog.dismiss();
                                                        UtilUtils.Companion.getAppDetailSettingIntent(MainActivity1.this);
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                    }
                                                });
                                                layoutInstance.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // Finishing here is the only way out of a required
                                                        // update whose permission was refused.
                                                        finish();
                                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                    }
                                                });
                                                dialog.show();
                                            }
                                        }
                                    });
                        } else {
                            update.dismiss();
                            startLe3Down(bean);
                        }
                    }
                });

            }

        }

    }

    /**
     * Starts the download and polls its percent once a second; at 100 the timer is cancelled and
     * the install starts. The timer span of 100000000 ms is about 27.8 hours.
     */
    private void startle2Dow(UpDataBean bean) {
        final DownLoadUtils downLoadUtils = new DownLoadUtils(MainActivity1.this);
        final long id = downLoadUtils.startDownLoad(bean.getData().getData().getAddress());
        // A one-element array lets the anonymous timer write to a captured local.
        final int[] percent = {0};

        CountDownTimer count = new CountDownTimer(100000000, 1000) {
            @Override
            public void onTick(long l) {
                percent[0] = downLoadUtils.getDownloadPercent(id);
                if (percent[0] == 100) {
                    this.cancel();
                    downLoadUtils.installAPK(id);
                }
            }

            @Override
            public void onFinish() {

            }
        };

        count.start();
    }

    /**
     * Polls the download the same way as startle2Dow, but in a non-cancelable progress dialog.
     * Each percent goes to its bar, and at 100 the text changes and the install starts.
     */
    private void startLe3Down(UpDataBean bean) {
        final DialogUpdataing updataing = new DialogUpdataing(this);
        updataing.setCancelable(false);
        updataing.setBottomLayout();
        final int[] percent = {0};

        final DownLoadUtils downLoadUtils = new DownLoadUtils(this);
        final long id = downLoadUtils.startDownLoad(bean.getData().getData().getAddress());

        CountDownTimer count = new CountDownTimer(100000000, 1000) {
            @Override
            public void onTick(long l) {
                percent[0] = downLoadUtils.getDownloadPercent(id);
                updataing.setProgressBar(percent[0]);
                if (percent[0] == 100) {
                    this.cancel();
                    updataing.setDesc("下载完毕");
                    downLoadUtils.installAPK(id);
                    updataing.installBut(0);
                }
            }

            @Override
            public void onFinish() {

            }
        };

        count.start();

        // Lets the user start the install again for the same download id from the dialog's button.
        updataing.installButClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downLoadUtils.installAPK(id);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Hands the permission request to PermissionUtils with mPermissionGrant as the callback, which
     * only logs grants.
     */
    private void inintPermission() {
        PermissionUtils.requestMultiPermissions(this, mPermissionGrant);
    }

    /**
     * 将渠道上报服务器
     */
    private void trackAppInstall() {
        // Sends the Umeng channel name as DownloadChannel with the Sensors Data install event; a
        // JSON or SDK exception is only printed.
        try {
            JSONObject properties = new JSONObject();
            String channel = AnalyticsConfig.getChannel(this);
            properties.put("DownloadChannel", channel);
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
