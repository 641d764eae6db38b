/*
 * Splash advertisement screen: it reads ad data from the launching intent, shows the ad image,
 * reports an exposure event, and counts down on the skip label before opening MainActivity1. The
 * handler's COUNT_DOWN message drives the countdown by rescheduling itself each second. onClick
 * and onDestroy clear pending messages so the countdown cannot open the main screen again. Tapping
 * the image reports a click and opens a screen chosen by the ad's type, stacked above
 * MainActivity1, while tapping the label opens only MainActivity1.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.AdBean;
import com.velvotia.epai_android.utils.AdRouteUtils;
import com.velvotia.epai_android.utils.GlideUtils;
import com.example.base.utils.Logger;
import com.example.base.utils.SCEventRouteUtils;
import com.example.base.utils.SPUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * 广告界面
 */
public class AdActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "AdActivity";
    private String type; // 广告类型
    private String toUrl;
    private String itemId;
    private Long startTime = 0L;
    private String imgUrl = "";
    /**
     * Default of five seconds, replaced by the ad's waiting length when ad data is present.
     */
    private int countDownNumber = 5; //倒计时秒数

    private int adId = 0;
    private int adOwenerId = 0;
    private String adOwener = "";

    private final int COUNT_DOWN = 11; // 倒计时
    private final int COUNT_NUMBER = 12;

    private ImageView iv;
    private TextView tv;

    private AdBean.Data oldData;
    private String newData;

    private String closedAfter;//是否只显示一次 1：只显示一次

    /**
     * Each COUNT_DOWN message shows the remaining seconds, decrements them and reposts itself
     * after 1000 ms; at zero it opens MainActivity1 and finishes. Starting from 3, the label reads
     * 3s, 2s, 1s, and the fourth message, about three seconds after the first, leaves the screen.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case COUNT_DOWN:
                    if (countDownNumber != 0) {
                        tv.setText("跳过" + countDownNumber + "s");
                        countDownNumber -= 1;
                        sendEmptyMessageDelayed(COUNT_DOWN, 1000);
                    } else {
                        Intent intent = new Intent(AdActivity.this, MainActivity1.class);
                        startActivity(intent);
                        finish();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad);

        ImmersionBar.with(this).statusBarColor(R.color.trans).fitsSystemWindows(false).navigationBarEnable(false).init();

        // Views must be found before dealData, since it loads the image into iv and starts the
        // countdown that writes to tv.
        initView();
        initListener();

        dealData();

        testRxJava();
    }

    @Override
    protected void onDestroy() {
        // Dropping pending messages keeps a delayed COUNT_DOWN from launching MainActivity1 after
        // this screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void initView() {
        iv = findViewById(R.id.iv);
        tv = findViewById(R.id.tv);
    }

    private void initListener() {
        iv.setOnClickListener(this);
        tv.setOnClickListener(this);
    }

    private void dealData() {
        oldData = (AdBean.Data) getIntent().getSerializableExtra("ad_data");
        Logger.e(TAG, "oldData = " + (oldData == null ? null : oldData.getPicSrcurl()));
        // A missing extra or a start time of 0 counts as no ad: the image stays empty and the
        // default five seconds apply, yet the countdown still runs.
        if (oldData != null && oldData.getStartTime() != 0) {
            // parseInt throws on a non-numeric or null waiting length, and nothing here catches
            // it.
            countDownNumber = Integer.parseInt(oldData.getWaitingLength());
            type = oldData.getTargetType();
            toUrl = oldData.getPageHref();
            itemId = oldData.getTargetId();
            startTime = oldData.getStartTime();
            imgUrl = oldData.getPicSrcurl();

            adId = oldData.getAdId();
            adOwener = oldData.getAdOwner();
            adOwenerId = oldData.getAdOwnerId();

            GlideUtils.loadImage(this, imgUrl, iv);
            setSCAdExposureAd("开屏页", "开屏", adId + "", adOwener, adOwenerId + "");

            closedAfter = oldData.getClosedAfter();
            // Saves true under the image URL as key; "1".equals also copes with a null
            // closedAfter.
            if ("1".equals(closedAfter)) {
                //只显示一次
                SPUtils.setParam(this, imgUrl, true);
            }

            handler.sendEmptyMessage(COUNT_DOWN);
        } else {
            handler.sendEmptyMessage(COUNT_DOWN);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        if (v.getId() == R.id.iv) {
            setSCEventDataAd("开屏页", "开屏", adId + "", adOwener, adOwenerId + "");
            // Without a type, the ad is routed by its link and the method returns without
            // finishing, so the countdown keeps running.
            if (TextUtils.isEmpty(type)) {
                AdRouteUtils.route(this, toUrl, "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            int typeNumber;
            try {
                // With a non-numeric type, the tap does nothing beyond tracking, and the countdown
                // continues.
                typeNumber = Integer.parseInt(type);
            } catch (Exception e) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Types 1, 2 and 4 pass the target id as an int and type 3 as a string; a non-numeric
            // id makes parseInt throw. For type 2 with id "17", SessionDetailActivity opens with
            // sessionId 17 above MainActivity1. Any other number leaves intent null, so only the
            // main screen opens.
            if (typeNumber == 1) {
                // 商品详情
                intent = new Intent(this, ProductDetailNewActivity.class);
                if (!TextUtils.isEmpty(itemId)) {
                    intent.putExtra("itemId", Integer.parseInt(itemId));
                }
            } else if (typeNumber == 2) {
                // 专场详情
                intent = new Intent(this, SessionDetailActivity.class);
                if (!TextUtils.isEmpty(itemId)) {
                    intent.putExtra("sessionId", Integer.parseInt(itemId));
                }
            } else if (typeNumber == 3) {
                // 拍品竞拍详情
                intent = new Intent(this, AuctionDetailActivity1.class);
                if (!TextUtils.isEmpty(itemId)) {
                    intent.putExtra("auctionId", itemId);
                }

            } else if (typeNumber == 4) {
                // 一拍竞拍详情
                intent = new Intent(this, PatDetailActivity.class);
                if (!TextUtils.isEmpty(itemId)) {
                    intent.putExtra("aucrid", Integer.parseInt(itemId));
                }
            } else if (typeNumber == 5) {
                //原生链接跳转
                startActivities(new Intent[]{new Intent(this, MainActivity1.class)});
                // Type 5 starts MainActivity1 and routes the link itself, so isReturn makes
                // onClick stop before the shared launch below, and this screen is not finished
                // here.
                AdRouteUtils.route(this, toUrl, "");
                isReturn = true;
                handler.removeCallbacksAndMessages(null);
            }
        }
        if (isReturn) {
            isReturn = false;
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        Intent mainIntent = new Intent(AdActivity.this, MainActivity1.class);
        if (intent == null) {
            startActivities(new Intent[]{mainIntent});
        } else {
            // startActivities stacks the array in order, so the target screen is shown and back
            // leads to MainActivity1.
            startActivities(new Intent[]{mainIntent, intent});
        }
        // The countdown is cancelled first so it cannot start MainActivity1 a second time.
        handler.removeCallbacksAndMessages(null);
        finish();
        // Each normal return from onClick reports the view to the Sensors analytics auto-tracking
        // helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Sends a clickAd analytics event; the ids arrive as strings, so callers convert numeric ids
     * with + "".
     */
    public static void setSCEventDataAd(String pageTitle, String adPlace, String adId, String adOwner, String adOwnerId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("pageTitle", pageTitle);
        properties.put("adPlace", adPlace);
        properties.put("adId", adId);
        properties.put("adowner", adOwner);
        properties.put("adownerId", adOwnerId);
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.clickAd, properties, false);
    }

    /**
     * Uses the same property keys as setSCEventDataAd but reports an adExposure event, sent from
     * dealData when the ad image is loaded.
     */
    public static void setSCAdExposureAd(String pageTitle, String adPlace, String adId, String adOwner, String adOwnerId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("pageTitle", pageTitle);
        properties.put("adPlace", adPlace);
        properties.put("adId", adId);
        properties.put("adowner", adOwner);
        properties.put("adownerId", adOwnerId);
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.adExposure, properties, false);
    }

    /**
     * Set only by the type 5 branch of onClick and cleared on that same call.
     */
    private boolean isReturn = false;

    /**
     * Builds a Callable that returns null and calls it synchronously on the main thread,
     * discarding the result.
     */
    private void testRxJava() {
        Callable callable = new Callable() {
            @Override
            public Object call() throws Exception {
                return null;
            }
        };
        try {
            callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
