/*
 * Keeps a static application context, tracks the current activity and works out which page the
 * user came from. The lifecycle callbacks set the current activity in MyActivityManager on create
 * and resume, and record the class name of each paused activity. On each activity creation,
 * saveSouce maps the last recorded name to a display label held in a static field. This relies on
 * Android pausing the leaving activity before the next one is created, so the label names the
 * previous page.
 */
package com.example.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.example.base.view.MyActivityManager;

public class BaseApplication extends Application {
    /**
     * Assigned once in onCreate and null before that.
     */
    private static Context mAppContext;
    public static boolean isDebug = false;

    /**
     * Overwritten every time any activity is created, so it holds the source label for the most
     * recently created activity.
     */
    public static String newCommodityDetailSouce;
    private String activityName;
    /**
     * Starts empty, so the first activity created after launch gets the fallback label, because
     * nothing has been paused yet.
     */
    private String pausedEvent = "";


    @Override
    public void onCreate() {
        super.onCreate();
        mAppContext = getApplicationContext();

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Runs before the new activity becomes current and reads pausedEvent, which still
                // holds the previous activity's name.
                saveSouce();
                MyActivityManager.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (isDebug) {
                    Log.e("app msg: ", "打开 "+activity.getLocalClassName());
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                MyActivityManager.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
                // The local class name is relative to the app package and may include subpackage
                // segments, which saveSouce strips off.
                pausedEvent = activity.getLocalClassName();
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    // Derives the source page label from the last paused activity's simple class name.
    private void saveSouce() {
        // The empty case gives the same fallback label as the switch default.
        if (TextUtils.isEmpty(pausedEvent)) {
            newCommodityDetailSouce = "其它";
            return;
        }
        // For example, "detail.ShopDetailActivity" splits into ["detail", "ShopDetailActivity"],
        // and the last element is kept. A name with no dots yields one element, itself.
        String[] split = pausedEvent.split("\\.");
        // When the split is empty, activityName keeps its value from an earlier call.
        if (split.length > 0) activityName = split[split.length - 1];

        // Matching is on the exact simple class name and is case-sensitive, so a renamed activity
        // falls through to the default label.
        switch (activityName) {
            case "ProductDetailNewActivity":
                newCommodityDetailSouce = "拍品详情";
                break;
            case "ShopDetailActivity":
                newCommodityDetailSouce = "藏宝商户详情";
                break;
            case "AuctionDetailActivity1":
                newCommodityDetailSouce = "拍卖会详情";
                break;
            case "FavorActivity":
                newCommodityDetailSouce = "关注";
                break;
            case "SearchDetailActivity":
                newCommodityDetailSouce = "搜索结果页";
                break;
            case "SpecTopicActivity":
                newCommodityDetailSouce = "活动专题页";
                break;
            case "SessionDetailActivity":
                newCommodityDetailSouce = "专场详情";
                break;
            case "ExhibitionActivity":
                newCommodityDetailSouce = "展销会列表";
                break;
            case "VideoDetailActivity":
                newCommodityDetailSouce = "预展视频详情页";
                break;
            case "LiveListActivity":
                newCommodityDetailSouce = "预展导览";
                break;
            case "LectureLiveDetailActivity":
                newCommodityDetailSouce = "预展直播详情页";
                break;
            case "PatDetailActivity":
                newCommodityDetailSouce = "拍行详情";
                break;
            case "LiveChatRoomActivity":
                newCommodityDetailSouce = "互动拍直播间";
                break;
            case "MainActivity1":
                newCommodityDetailSouce = "首页";
                break;
            case "CangBaoActivity":
                newCommodityDetailSouce = "藏宝首页";
                break;
            case "LimitedTimeSale":
                newCommodityDetailSouce = "轻易拍首页";
                break;
            case "LimitSessionDetailActivity":
                newCommodityDetailSouce = "轻易拍专场详情页";
                break;
            case "LimitSearchResultActivity":
                newCommodityDetailSouce = "轻易拍搜索";
                break;
            case "LimitAllCatalogueActivity":
                newCommodityDetailSouce = "轻易拍全部拍品";
                break;
            case "CbSearchActivity":
                newCommodityDetailSouce = "藏宝搜索结果";
                break;
            case "LivePicAndChar":
                newCommodityDetailSouce = "直播间";
                break;
            case "CatalogueDetailActivity":
                newCommodityDetailSouce = "拍品分类";
                break;
            default:
                newCommodityDetailSouce = "其它";
                break;
        }
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public static Context getAppContext() {
        return mAppContext;
    }
}
