/*
 * Routes an advertisement or web link to the right screen or action. A URL with no host is treated
 * as a WeChat mini program path. A URL whose host is inside Url.BASE_URL1 is matched by path
 * keywords to native screens. Other hosts are matched by keywords and query parameters to native
 * screens, to CC component actions, or to WebViewActivity. route builds an Intent in its branches
 * and adds shared extras at the end before starting it. routeUrl is the WebView variant: links it
 * cannot map are loaded into the WebView itself, and a mapped jump also sends a statistics request
 * and then finishes the activity. jumpWxOrRoute chooses between the mini program launch and route.
 */
package com.velvotia.epai_android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.billy.cc.core.component.CC;
import com.velvotia.epai_android.activity.AuctionDetailActivity1;
import com.velvotia.epai_android.activity.ClassifyActivity;
import com.velvotia.epai_android.activity.KolHomeActivity;
import com.velvotia.epai_android.activity.LimitProductDetailActivity;
import com.velvotia.epai_android.activity.LimitSessionDetailActivity;
import com.velvotia.epai_android.activity.LimitedTimeSale;
import com.velvotia.epai_android.activity.LiveListActivity;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.activity.MainActivity1;
import com.velvotia.epai_android.activity.PatDetailActivity;
import com.velvotia.epai_android.activity.ProductDetailNewActivity;
import com.velvotia.epai_android.activity.RecentActivity;
import com.velvotia.epai_android.activity.SessionDetailActivity;
import com.velvotia.epai_android.activity.WebViewActivity;
import com.velvotia.epai_android.activity.headline_news.NewsDetailActivity;
import com.velvotia.epai_android.activity.lecturelive.LectureLiveDetailActivity;
import com.velvotia.epai_android.activity.lecturelive.VideoDetailActivity;
import com.velvotia.epai_android.activity.live_video.LivePicRoomActivity;
import com.velvotia.epai_android.activity.spec_topic.SpecTopicActivity;
import com.velvotia.epai_android.bean.HomeAdvertBean;
import com.example.base.Url;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.SCEventRouteUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.squareup.okhttp.Request;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class AdRouteUtils {

    /**
     * Uses an empty paimaiLiveUrl, portrait mode and no advert bean, then delegates to the full
     * route.
     */
    public static void route(Activity activity, String url, String activityName) {
        route(activity, url, "", true, activityName, null);
    }

    /**
     * Same as the full route but without an advert bean, so only the WebViewActivity fallback
     * differs: its "advertBean" extra is null.
     */
    public static void route(Activity activity, String url, String paimaiLiveUrl, boolean isPortraitScreen, String activityName) {
        route(activity, url, paimaiLiveUrl, isPortraitScreen, activityName, null);
    }

    /**
     * Defaults to an empty live URL and portrait mode while keeping the advert bean for the
     * WebViewActivity fallback.
     */
    public static void route(Activity activity, String url, String activityName, HomeAdvertBean.AdvertBean advertBean) {
        route(activity, url, "", true, activityName, advertBean);
    }

    public static void route(Activity activity, String url, String paimaiLiveUrl, boolean isPortraitScreen, String activityName, HomeAdvertBean.AdvertBean advertBean) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            // Uri.getHost returns null for a scheme-less string such as "pages/home/home", which
            // is what sends such strings to the mini program launch.
            String host = uri.getHost();
            // No host: the url is a WeChat mini program path, optionally followed by "#userName"
            if (host == null) {
                IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                // String.split drops trailing empty strings. "pages/home#" therefore yields one
                // element and is sent whole as the path with the default userName. "a#b#c" yields
                // three elements and takes the same default route.
                String[] split = url.split("#");
                if (split.length == 2) {
                    req.userName = split[1];
                    req.path = split[0];
                } else {
                    req.userName = "YOUR_MINI_PROGRAM_ID";
                    req.path = url;
                }
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
                return;
            }
            // Stays null when a branch's id parse fails before it creates the Intent (the liveroom
            // and broadcast branches), and in that case nothing is started.
            Intent intent = null;
            // This is a substring test of the host against the BASE_URL1 string, not an equality
            // test, so any host that appears inside that string takes this branch.
            if (Url.BASE_URL1.contains(host)) {
                // The branches are tested in order and each uses a plain substring test. A URL
                // containing both "company" and "goods" goes to PatDetailActivity, and one
                // containing "part" before any "goods" check goes to SessionDetailActivity.
                if (url.contains("company")) {
                    intent = new Intent(activity, PatDetailActivity.class);
                    // The id is whatever follows the last "/": ".../company/123" gives 123.
                    // ".../company/123?x=1" gives "123?x=1", which fails to parse, so the screen
                    // opens without "aucrid".
                    String substring = url.substring(url.lastIndexOf("/") + 1);
                    try {
                        intent.putExtra("aucrid", Integer.parseInt(substring));
                    } catch (Exception e) {
                    }
                } else if (url.contains("auctionDetail")) {
                    intent = new Intent(activity, AuctionDetailActivity1.class);
                    String substring = url.substring(url.lastIndexOf("/") + 1);
                    // The auction id is passed as a String, unparsed, so trailing query text after
                    // the last "/" is kept in it.
                    intent.putExtra("auctionId", substring);
                    intent.putExtra("commodityDetailSouce", activityName);
                } else if (url.contains("part")) {
                    intent = new Intent(activity, SessionDetailActivity.class);
                    intent.putExtra("commodityDetailSouce", activityName);
                    String substring = url.substring(url.lastIndexOf("/") + 1);
                    try {
                        intent.putExtra("sessionId", Integer.parseInt(substring));
                    } catch (Exception e) {
                    }
                } else if (url.contains("goods")) {
                    intent = new Intent(activity, ProductDetailNewActivity.class);
                    intent.putExtra("commodityDetailSouce", activityName);
                    // The id is the last path segment, so ".../goods/456?a=1" and ".../goods/456"
                    // give "456". If parsing fails the screen still opens, just without "itemId".
                    try {
                        String substring = uri.getLastPathSegment();
                        intent.putExtra("itemId", Integer.parseInt(substring));
                    } catch (Exception e) {
                    }
                } else if (url.contains("jinqipaimai/list")) {
                    // Wrapping the Intent in new Intent copies it, so the result is equivalent to
                    // a plain Intent for MainActivity1 with "current" set to 1.
                    intent = new Intent(new Intent(activity, MainActivity1.class));
                    intent.putExtra("current", 1);
                } else if (url.contains("liveroom")) {
                    // The intent is created only after the id parses. For ".../liveroom/abc"
                    // nothing is started, unlike the company or part branches, which still open
                    // their screen without an id.
                    String substring = url.substring(url.lastIndexOf("/") + 1);
                    try {
                        int sessionId = Integer.parseInt(substring);
                        intent = new Intent(activity, LivePicRoomActivity.class);
                        intent.putExtra("commodityDetailSouce", activityName);
                        intent.putExtra("sessionId", sessionId);
                    } catch (Exception e) {
                    }
                } else {
                    intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("toUrl", url);
                    intent.putExtra("type", 2);
                    intent.putExtra("advertBean", advertBean);
                }
            } else {
                // Checked first for non-BASE_URL1 hosts. It starts LimitedTimeSale at once with
                // the source "广告位" and returns, so the shared extras are never added.
                if (url.contains("timeShoot")) {
                    Intent newIntent = new Intent(activity, LimitedTimeSale.class);
                    newIntent.putExtra("commodityDetailSouce", "广告位");
                    activity.startActivity(newIntent);
                    return;
                } else if (url.contains("timeGoodsDetails") && url.contains("itemId=")) {
                    intent = new Intent(activity, LimitProductDetailActivity.class);
                    String itemId = uri.getQueryParameter("itemId");
                    intent.putExtra("commodityDetailSouce", "广告位");
                    try {
                        intent.putExtra("itemId", Integer.parseInt(itemId));
                    } catch (Exception e) {
                    }
                } else if (url.contains("timeSpecialDetail") && url.contains("sessionId=")) {
                    intent = new Intent(activity, LimitSessionDetailActivity.class);
                    intent.putExtra("commodityDetailSouce", activityName);
                    String sessionId = uri.getQueryParameter("sessionId");
                    try {
                        intent.putExtra("sessionId", Integer.parseInt(sessionId));
                    } catch (Exception e) {
                    }
                } else if (url.contains("companydetil") && url.contains("aucrId=")) {
                    intent = new Intent(activity, PatDetailActivity.class);
                    String sessionId = uri.getQueryParameter("aucrId");
                    try {
                        intent.putExtra("aucrid", Integer.parseInt(sessionId));
                    } catch (Exception e) {
                    }
                } else if (url.contains("auctionDetail") && url.contains("auctionId=")) {
                    intent = new Intent(activity, AuctionDetailActivity1.class);
                    String sessionId = uri.getQueryParameter("auctionId");
                    intent.putExtra("auctionId", sessionId);
                } else if (url.contains("detailsAndList") && url.contains("sessionId=")) {
                    intent = new Intent(activity, SessionDetailActivity.class);
                    String sessionId = uri.getQueryParameter("sessionId");
                    try {
                        intent.putExtra("sessionId", Integer.parseInt(sessionId));
                    } catch (Exception e) {
                    }
                } else if (url.contains("goodsDetails") && url.contains("itemId")) {
                    intent = new Intent(activity, ProductDetailNewActivity.class);
                    String sessionId = uri.getQueryParameter("itemId");
                    intent.putExtra("commodityDetailSouce", activityName);
                    try {
                        intent.putExtra("itemId", Integer.parseInt(sessionId));
                    } catch (Exception e) {
                    }
                } else if (url.contains("specialtyliveBroadcast")) {
                    String substring = url.substring(url.lastIndexOf("/") + 1);
                    try {
                        int sessionId = Integer.parseInt(substring);
                        intent = new Intent(activity, LivePicRoomActivity.class);
                        intent.putExtra("sessionId", sessionId);
                    } catch (Exception e) {
                    }
                } else if (url.contains("liveBroadcast")) {
                    String substring = url.substring(url.lastIndexOf("/") + 1);
                    try {
                        int sessionId = Integer.parseInt(substring);
                        intent = new Intent(activity, LivePicRoomActivity.class);
                        intent.putExtra("sessionId", sessionId);
                    } catch (Exception e) {
                    }
                } else if (url.contains("liveList")) {
                    intent = new Intent(activity, LiveListActivity.class);
                } else if (url.contains("liveStudioNew") && url.contains("liveId")) {
                    String liveId = uri.getQueryParameter("liveId");
                    intent = new Intent(activity, VideoDetailActivity.class);
                    try {
                        intent.putExtra("liveId", Integer.parseInt(liveId));
                    } catch (Exception e) {
                    }
                } else if ((url.contains("liveStudio") || url.contains("attentionDetail")) && url.contains("liveId")) {
                    String liveId = uri.getQueryParameter("liveId");
                    intent = new Intent(activity, LectureLiveDetailActivity.class);
                    try {
                        intent.putExtra("liveId", Integer.parseInt(liveId));
                    } catch (Exception e) {
                    }
                } else if (url.contains("infoDetail")) {
                    try {
                        String newsId = uri.getQueryParameter("newsId");
                        intent = new Intent(activity, NewsDetailActivity.class);
                        intent.putExtra("newsId", Integer.valueOf(newsId));
                    } catch (Exception e) {
                    }
                } else if (url.contains("vDetail") && url.contains("anchorId")) {
                    intent = new Intent(activity, KolHomeActivity.class);
                    String anchorId = uri.getQueryParameter("anchorId");
                    try {
                        intent.putExtra("anchorId", Integer.parseInt(anchorId));
                    } catch (Exception e) {
                    }
                } else if (url.contains("promote") && url.contains("subjectId")) {
                    String subjectId = uri.getQueryParameter("subjectId");
                    intent = new Intent(activity, SpecTopicActivity.class);
                    try {
                        intent.putExtra("subjectId", Integer.parseInt(subjectId));
                    } catch (Exception e) {
                    }
                } else if (url.contains("recentAuction?chinaPai=2")) {
                    intent = new Intent(activity, MainActivity1.class);
                    intent.putExtra("current", 1);
                    intent.putExtra("pat_type", 1);
                } else if (url.contains("recentAuction?chinaPai=1")) {
                    intent = new Intent(activity, MainActivity1.class);
                    intent.putExtra("current", 1);
                    intent.putExtra("pat_type", 2);
                    // Only the chinaPai=1 path records this analytics element before the screen is
                    // opened.
                    SCEventRouteUtils.setSCEventDataElement(SCEventRouteUtils.homeChina, SCEventRouteUtils.honePositionJin);
                } else if(url.contains("systemDate")) {
                    CC.obtainBuilder("calendarc")
                            .setActionName("action_start_calendar")
                            .build()
                            .call();
                    return;
                } else if (url.contains("goodsType")) {
                    intent = new Intent(activity, ClassifyActivity.class);
                } else if (url.contains("recentAuction")) {
                    intent = new Intent(activity, RecentActivity.class);
                    intent.putExtra("patType", url.substring(url.lastIndexOf("=") + 1));
                } else if (url.contains("epai_shop_client/pages/detail/detail") && url.contains("mall_id")) {
                    String value = uri.getQueryParameter("mall_id");
                    CC.obtainBuilder("cangbao")
                            .setContext(activity)
                            .setActionName("start_cangbao_item")
                            .addParam("mallId", value)
                            .addParam("commodityDetailSouce", activityName)
                            .addParam("liveUrl", paimaiLiveUrl)
                            .addParam("isPortrait", isPortraitScreen)
                            .build()
                            .call();
                    return;
                } else if (url.contains("epai_shop_client/pages/company/company") && url.contains("merchantId")) {
                    String value = uri.getQueryParameter("merchantId");
                    CC.obtainBuilder("cangbao")
                            .setContext(activity)
                            .setActionName("start_cangbao_company_list")
                            .addParam("merchantId", value)
                            .addParam("commodityDetailSouce", activityName)
                            .addParam("liveUrl", paimaiLiveUrl)
                            .addParam("isPortrait", isPortraitScreen)
                            .build()
                            .call();
                    return;
                } else if (url.contains("epai_shop_client/pages/tradeFair/tradeFairDetail")) {
                    String status = uri.getQueryParameter("status");
                    String value = uri.getQueryParameter("id");
                    CC.obtainBuilder("cangbao")
                            .setContext(activity)
                            .setActionName("start_cangbao_zxh_detail")
                            .addParam("status", status)
                            .addParam("id", value)
                            .addParam("commodityDetailSouce", activityName)
                            .addParam("liveUrl", paimaiLiveUrl)
                            .addParam("isPortrait", isPortraitScreen)
                            .build()
                            .call();
                    return;
                } else if (url.contains("epai_shop_client/pages/tradeFair/tradeFair")) {
                    CC.obtainBuilder("cangbao")
                            .setContext(activity)
                            .setActionName("start_cangbao_zanxiaohui")
                            .addParam("commodityDetailSouce", activityName)
                            .addParam("liveUrl", paimaiLiveUrl)
                            .addParam("isPortrait", isPortraitScreen)
                            .build()
                            .call();
                    return;
                } else if (url.contains("epai_shop_client")) {
                    CC.obtainBuilder("cangbao")
                            .setContext(activity)
                            .setActionName("start_cangbao_home")
                            .addParam("commodityDetailSouce", activityName)
                            .addParam("liveUrl", paimaiLiveUrl)
                            .addParam("isPortrait", isPortraitScreen)
                            .build()
                            .call();
                    return;
                } else if (url.contains("epai_gwc_client/pages/detail/detail") && url.contains("mall_id")) {
                    String value = uri.getQueryParameter("mall_id");
                    CC.obtainBuilder("bjcangbao")
                            .setContext(activity)
                            .setActionName("start_cangbao_item")
                            .addParam("mallId", value)
                            .addParam("commodityDetailSouce", activityName)
                            .addParam("liveUrl", paimaiLiveUrl)
                            .addParam("isPortrait", isPortraitScreen)
                            .build()
                            .call();
                    return;
                } else if (url.contains("epai_gwc_client/pages/company/company") && url.contains("merchantId")) {
                    String value = uri.getQueryParameter("merchantId");
                    CC.obtainBuilder("bjcangbao")
                            .setContext(activity)
                            .setActionName("start_cangbao_company_list")
                            .addParam("merchantId", value)
                            .addParam("commodityDetailSouce", activityName)
                            .addParam("liveUrl", paimaiLiveUrl)
                            .addParam("isPortrait", isPortraitScreen)
                            .build()
                            .call();
                    return;
                } else if (url.contains("epai_gwc_client/pages/tradeFair/tradeFairDetail")) {
                    String status = uri.getQueryParameter("status");
                    String value = uri.getQueryParameter("id");
                    CC.obtainBuilder("bjcangbao")
                            .setContext(activity)
                            .setActionName("start_cangbao_zxh_detail")
                            .addParam("status", status)
                            .addParam("id", value)
                            .addParam("commodityDetailSouce", activityName)
                            .addParam("liveUrl", paimaiLiveUrl)
                            .addParam("isPortrait", isPortraitScreen)
                            .build()
                            .call();
                    return;
                } else if (url.contains("epai_gwc_client/pages/tradeFair/tradeFair")) {
                    CC.obtainBuilder("bjcangbao")
                            .setContext(activity)
                            .setActionName("start_cangbao_zanxiaohui")
                            .addParam("commodityDetailSouce", activityName)
                            .addParam("liveUrl", paimaiLiveUrl)
                            .addParam("isPortrait", isPortraitScreen)
                            .build()
                            .call();
                    return;
                } else if (url.contains("epai_gwc_client")) {
                    CC.obtainBuilder("bjcangbao")
                            .setActionName("start_cangbao_home")
                            .setContext(activity)
                            .build()
                            .call();
                    return;
                } else {
                    intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("toUrl", url);
                    intent.putExtra("type", 2);
                    intent.putExtra("advertBean", advertBean);
                }
            }
            // This runs after every branch that built an intent. Its "commodityDetailSouce" value
            // replaces any value a branch already set, for example the "广告位" in the
            // timeGoodsDetails branch.
            if (intent != null) {
                intent.putExtra("commodityDetailSouce", activityName);
                intent.putExtra("liveUrl", paimaiLiveUrl);
                intent.putExtra("isPortrait", isPortraitScreen);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Called for links clicked inside a WebView. Links with no host, links on hosts outside
     * BASE_URL1 and BASE_URL3, and unmatched paths are loaded back into the same WebView. Mapped
     * links start a native screen, log a statistics request and finish the activity. Unlike route,
     * it shows a toast when an id fails to parse and adds no shared source or live-URL extras.
     */
    public static void routeUrl(WebView webView, Activity activity, String url) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            // A scheme-less link is loaded into the current page rather than treated as a mini
            // program path as in route.
            if (host == null) {
                // JSHookAop.loadUrl gets the same WebView and url before every webView.loadUrl
                // call in this method.
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
                return;
            }
            Intent intent = null;
            // BASE_URL1 is checked before BASE_URL3, so a host contained in both strings uses
            // these keyword rules.
            if (Url.BASE_URL1.contains(host)) {
                if (url.contains("company")) {
                    intent = new Intent(activity, PatDetailActivity.class);
                    String substring = url.substring(url.lastIndexOf("/") + 1);
                    try {
                        intent.putExtra("aucrid", Integer.parseInt(substring));
                    } catch (Exception e) {
                        // After the toast the intent is still non-null, so the detail screen opens
                        // without an "aucrid" extra and the activity still finishes.
                        ToastUtils.showLongToast(activity, "广告跳转失败");
                    }
                } else if (url.contains("auctionDetail")) {
                    intent = new Intent(activity, AuctionDetailActivity1.class);
                    String substring = url.substring(url.lastIndexOf("/") + 1);
                    intent.putExtra("auctionId", substring);
                } else if (url.contains("part")) {
                    intent = new Intent(activity, SessionDetailActivity.class);
                    String substring = url.substring(url.lastIndexOf("/") + 1);
                    try {
                        intent.putExtra("sessionId", Integer.parseInt(substring));
                    } catch (Exception e) {
                        ToastUtils.showLongToast(activity, "广告跳转失败");
                    }
                } else if (url.contains("goods")) {
                    intent = new Intent(activity, ProductDetailNewActivity.class);
                    try {
                        String substring = uri.getLastPathSegment();
                        intent.putExtra("itemId", Integer.parseInt(substring));
                    } catch (Exception e) {
                        ToastUtils.showLongToast(activity, "广告跳转失败");
                    }
                } else if (url.contains("jinqipaimai/list")) {
                    intent = new Intent(new Intent(activity, MainActivity1.class));
                    intent.putExtra("current", 1);
                } else if (url.contains("liveroom")) {
                    String substring = url.substring(url.lastIndexOf("/") + 1);
                    try {
                        int sessionId = Integer.parseInt(substring);
                        intent = new Intent(activity, LivePicRoomActivity.class);
                        intent.putExtra("sessionId", sessionId);
                    } catch (Exception e) {
                        ToastUtils.showLongToast(activity, "跳转失败");
                    }
                } else {
                    JSHookAop.loadUrl(webView, url);
                    webView.loadUrl(url);
                    return;
                }
            } else if (Url.BASE_URL3.contains(host)) {
                if (url.contains("timeShoot")) {
                    Intent newIntent = new Intent(activity, LimitedTimeSale.class);
                    newIntent.putExtra("commodityDetailSouce", "广告位");
                    activity.startActivity(newIntent);
                    return;
                } else if (url.contains("companydetil") && url.contains("aucrId=")) {
                    intent = new Intent(activity, PatDetailActivity.class);
                    String sessionId = uri.getQueryParameter("aucrId");
                    try {
                        intent.putExtra("aucrid", Integer.parseInt(sessionId));
                    } catch (Exception e) {
                        ToastUtils.showLongToast(activity, "广告跳转失败");
                    }
                } else if (url.contains("auctionDetail") && url.contains("auctionId=")) {
                    intent = new Intent(activity, AuctionDetailActivity1.class);
                    String sessionId = uri.getQueryParameter("auctionId");
                    intent.putExtra("auctionId", sessionId);
                } else if (url.contains("detailsAndList") && url.contains("sessionId=")) {
                    intent = new Intent(activity, SessionDetailActivity.class);
                    String sessionId = uri.getQueryParameter("sessionId");
                    try {
                        intent.putExtra("sessionId", Integer.parseInt(sessionId));
                    } catch (Exception e) {
                        ToastUtils.showLongToast(activity, "广告跳转失败");
                    }
                } else if (url.contains("goodsDetails") && url.contains("itemId")) {
                    intent = new Intent(activity, ProductDetailNewActivity.class);
                    String sessionId = uri.getQueryParameter("itemId");
                    try {
                        intent.putExtra("itemId", Integer.parseInt(sessionId));
                    } catch (Exception e) {
                        ToastUtils.showLongToast(activity, "广告跳转失败");
                    }
                } else if (url.contains("recentAuction")) {
                    // This starts RecentActivity and returns directly, so this jump sends no
                    // statistics request and does not finish the WebView activity.
                    intent = new Intent(activity, RecentActivity.class);
                    intent.putExtra("patType", url.substring(url.lastIndexOf("=") + 1));
                    activity.startActivity(intent);
                    return;
                } else if (url.contains("specialtyliveBroadcast")) {
                    String substring = url.substring(url.lastIndexOf("/") + 1);
                    try {
                        int sessionId = Integer.parseInt(substring);
                        intent = new Intent(activity, LivePicRoomActivity.class);
                        intent.putExtra("sessionId", sessionId);
                    } catch (Exception e) {
                        ToastUtils.showLongToast(activity, "跳转失败");
                    }
                } else if (url.contains("liveBroadcast")) {
                    String substring = url.substring(url.lastIndexOf("/") + 1);
                    try {
                        int sessionId = Integer.parseInt(substring);
                        intent = new Intent(activity, LivePicRoomActivity.class);
                        intent.putExtra("sessionId", sessionId);
                    } catch (Exception e) {
                        ToastUtils.showLongToast(activity, "跳转失败");
                    }
                } else if (url.contains("needLogin=1")) {
                    Intent loginIntent = new Intent(activity, LoginActivity.class);
                    activity.startActivityForResult(loginIntent, 1000);
                    return;
                } else {
                    JSHookAop.loadUrl(webView, url);
                    webView.loadUrl(url);
                    return;
                }
            } else {
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
                return;
            }
            // The intent is null only when a live-room id failed to parse.
            if (intent == null) {
                return;
            }
            activity.startActivity(intent);
            // The statistics request carries the clicked url, the stored login UUID (an empty
            // string when none is saved) and the device id from AppInfoUtils.
            HashMap<String, String> params = new HashMap<>();
            params.put("url",url);
            params.put("loginUUid",(String)SPUtils.getParam(activity,LoginActivity.LOGIN_UUID,""));
            params.put("keyId",AppInfoUtils.getImeiId(activity));
            // This is a GET to Url.TONGJI with empty callbacks, so its result or failure does not
            // affect navigation.
            OkHttpUtilsLocal.data(Url.TONGJI, params, OkHttpUtilsLocal.GET, new CallBackLocal() {
                @Override
                public void onSuccess(String json) {

                }

                @Override
                public void onError(Request request, Exception e) {

                }
            });
            // Finishing after the native screen starts removes the WebView page from the back
            // stack, so Back returns to the screen before it.
            activity.finish();
        } else {
            // A null or empty url only shows the "链接地址为空" toast.
            ToastUtils.showLongToast(activity, "链接地址为空");
        }
    }

    /**
     * Used by ad slots. A hostless url launches the mini program directly, and anything with a
     * host goes to route with the source "广告位". An empty string opens the default mini program
     * with an empty path, and a null url does nothing.
     */
    public static void jumpWxOrRoute(Context context, String url, HomeAdvertBean.AdvertBean advertBean) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            if (host == null) {
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                String[] split = url.split("#");
                if (split.length == 2) {
                    req.userName = split[1];
                    req.path = split[0];
                } else {
                    req.userName = "YOUR_MINI_PROGRAM_ID";
                    req.path = url;
                }
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            } else {
                route((Activity) context, url, "广告位", advertBean);
            }
        } else if ("".equals(url)) {
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID";
            req.path = url;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        }
    }
}
