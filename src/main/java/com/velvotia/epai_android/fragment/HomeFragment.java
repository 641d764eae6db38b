/*
 * Builds the home screen as one RecyclerView whose sections are separate BaseDelegateAdapter
 * instances stacked by a vlayout DelegateAdapter. The first time the fragment becomes visible,
 * initVlayout creates the section adapters in display order and then initData starts the network
 * loads. Each load runs on a plain thread through HttpManagerHelper.getRequestByCache, or through
 * an OkHttpUtils callback, and hands the body to the UI thread. There a deal* method fills a
 * shared list or bean and sets the section's item count, which shows or hides it. Pull-to-refresh
 * reruns most loaders, and broadcasting data re-polls every 60 seconds through a Handler that
 * onDestroyView clears. EventBus events and onResume keep the pending-order badge and the
 * footprint entry in step with the stored login state.
 */
package com.velvotia.epai_android.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.billy.cc.core.component.CC;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.AuctionDetailActivity1;
import com.velvotia.epai_android.activity.AuctionResultActivity;
import com.velvotia.epai_android.activity.CatalogueDetailActivity;
import com.velvotia.epai_android.activity.LimitSessionDetailActivity;
import com.velvotia.epai_android.activity.LimitedTimeSale;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.activity.MainActivity1;
import com.velvotia.epai_android.activity.NoticeActivity;
import com.velvotia.epai_android.activity.PatDetailActivity;
import com.velvotia.epai_android.activity.ProductDetailNewActivity;
import com.velvotia.epai_android.activity.SearchActivity;
import com.velvotia.epai_android.activity.SessionDetailActivity;
import com.velvotia.epai_android.activity.SimilarPattingActivity;
import com.velvotia.epai_android.activity.WebViewActivity;
import com.velvotia.epai_android.activity.headline_news.HeadLineNewsActivity;
import com.velvotia.epai_android.activity.headline_news.NewsDetailActivity;
import com.velvotia.epai_android.adapter.BaseDelegateAdapter;
import com.velvotia.epai_android.adapter.BroadCastingAdapter;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.HeaderAndFooterAdapter;
import com.velvotia.epai_android.adapter.HotPaiAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.EasilyAuctionBean;
import com.velvotia.epai_android.bean.EventLoginBean;
import com.velvotia.epai_android.bean.FocusBean;
import com.velvotia.epai_android.bean.GoodsTypeBean;
import com.velvotia.epai_android.bean.HeadLineNewsBean;
import com.velvotia.epai_android.bean.HomeAdvertBean;
import com.velvotia.epai_android.bean.HomeBannerBean;
import com.velvotia.epai_android.bean.HomeBroadcastingBean;
import com.velvotia.epai_android.bean.HomeHotPaiBean;
import com.velvotia.epai_android.bean.HomeLikeBean;
import com.velvotia.epai_android.bean.HomeLiveBeen;
import com.velvotia.epai_android.bean.HomeNavigationBean;
import com.velvotia.epai_android.bean.HomeNoticeBean;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.bean.NewsDisplayBean;
import com.velvotia.epai_android.bean.TrustListBean1;
import com.velvotia.epai_android.dialog.DialogPhone;
import com.velvotia.epai_android.dialog.DialogUtils;
import com.velvotia.epai_android.dialog.OnOkListener;
import com.velvotia.epai_android.net.HttpManagerHelper;
import com.velvotia.epai_android.net.NameValuePair;
import com.velvotia.epai_android.net.NetworkException;
import com.velvotia.epai_android.utils.AdRouteUtils;
import com.velvotia.epai_android.utils.AppInfoUtils;
import com.velvotia.epai_android.utils.CheckContinentsUtils;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.velvotia.epai_android.utils.NetUtils;
import com.velvotia.epai_android.utils.ScreenUtils;
import com.velvotia.epai_android.utils.StirngsUtils;
import com.velvotia.epai_android.utils.TextImgUtils;
import com.velvotia.epai_android.utils.TongJiUtils;
import com.velvotia.epai_android.utils.TrustNumberUtils;
import com.velvotia.epai_android.utils.UserUtils;
import com.velvotia.epai_android.view.MarqueeView;
import com.velvotia.epai_android.view.VLiveLayout;
import com.example.base.Url;
import com.example.base.base.BaseFragment;
import com.example.base.bean.NewBaseBean;
import com.example.base.bean.TrustNumberGetBean;
import com.example.base.bean.TrustNumberUpdataBean;
import com.example.base.dialog.BaseDialog;
import com.example.base.utils.BangsUtil;
import com.example.base.utils.DateUtils;
import com.example.base.utils.GlideImageLoader;
import com.example.base.utils.Logger;
import com.example.base.utils.SCEventRouteUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.example.base.view.CountDownTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements LifecycleObserver {
    /**
     * Hosts every home section through the VirtualLayoutManager and DelegateAdapter installed in
     * initVlayout; nothing is shown in it until onFirstUserVisible runs.
     */
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Every loader's UI-thread callback stops this spinner when it is refreshing, so the first
     * response to arrive after a pull ends the animation, not the last.
     */
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    /**
     * unbinder holds the binding made in onViewCreated and is the one released in onDestroyView;
     * unbinder1 holds the earlier binding made in onCreateView.
     */
    Unbinder unbinder;
    Unbinder unbinder1;

    /**
     * Floating search entry; a tap is routed through onViewClicked to SearchActivity.
     */
    @BindView(R.id.float_home_sousuo)
    LinearLayout floatHomeSousuo;
    /**
     * Back-to-top button; onViewClicked smooth-scrolls the list to adapter position 0 when it is
     * tapped.
     */
    @BindView(R.id.iv_back_top)
    ImageView ivBackTop;
    /**
     * Receives the status-bar-height spacer view that onViewCreated creates and appends.
     */
    @BindView(R.id.container)
    LinearLayout container;


    /**
     * Floating search bar that the scroll listener in initListener shows once the first visible
     * adapter position reaches itemPosition.
     */
    @BindView(R.id.flot_sousuo)
    LinearLayout flotSousuo;
    /**
     * Created in initVlayout; the scroll listener asks it for the first visible position, so it
     * must exist before any scrolling happens.
     */
    private VirtualLayoutManager layoutManager;
    private String mPageName = "HomeFragment";

    /**
     * Set in onAttach and used as the Context for adapters and requests, and for runOnUiThread
     * calls made from background threads.
     */
    private Activity activity;
    private View mStatusBarView1;
    /**
     * Computed in onViewCreated and reused by the notice row, which sizes its container1 to the
     * same height.
     */
    private int statusBarHeight;

    /**
     * Builds one map of ad-click properties and sends it as a clickAd event. Every argument is
     * stored as given, including null, except bannerRank. Callers that have no rank, such as the
     * popup ad, pass "" so that key is left out.
     */
    public static void setSCEventDataAd(String pageTitle, String adPlace, String advertId, String url,
                                        String bannerRank, String adId, String adowner, String adownerId) {
        Map<String, Object> sc = new HashMap<>();

        sc.put("pageTitle", pageTitle);
        sc.put("adPlace", adPlace);
        sc.put("advertId", advertId);
        sc.put("url", url);
        sc.put("adId", adId);
        sc.put("adowner", adowner);
        sc.put("adownerId", adownerId);
        // An empty or null bannerRank is skipped, so the event carries either a real rank or no
        // bannerRank key at all.
        if (!TextUtils.isEmpty(bannerRank)) {
            sc.put("bannerRank", bannerRank);
        }
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.clickAd, sc, false);
    }

    /**
     * Sends a clickHomeElement event whose two properties come from the caller, usually
     * SCEventRouteUtils constants naming the tapped element and the section it sits in.
     */
    public static void setSCEventDataElement(String elementName, String elementPosition) {
        Map<String, Object> sc = new HashMap<>();

        sc.put("elementName", elementName);
        sc.put("elementPosition", elementPosition);
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.clickHomeElement, sc, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spacer spans the screen width and is as tall as the status bar. container was
        // already bound in onCreateView, so it can be added before the bind below.
        mStatusBarView1 = new View(getContext());
        int screenWidth = getResources().getDisplayMetrics().widthPixels; //获取屏幕宽度
         statusBarHeight = getStatusBarHeight(getActivity()); //获取状态栏高度
        // 获取屏幕的分辨率，初始化布局容器的LayoutParams
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(screenWidth, statusBarHeight);
        mStatusBarView1.setLayoutParams(params);
        mStatusBarView1.requestLayout();
        container.addView(mStatusBarView1);
        // This second binding is the one onDestroyView releases; its result replaces nothing else,
        // since unbinder1 keeps the first.
        unbinder = ButterKnife.bind(this, view);
        // Runs every time the view is created, but the dialog only appears while the saved
        // "notice" flag is not "true" and system notifications are off.
        showNoticeDialog();

    }

    @Override
    public void onResume() {

        super.onResume();
        // The empty-string default means logged out; every later check uses TextUtils.isEmpty on
        // this field.
        loginUUID = (String) SPUtils.getParam(activity, LoginActivity.LOGIN_UUID, "");
        // trustShow decides whether the badge appears at all; the number shown is whatever
        // TrustNumberUtils last stored, which dealTrustNumberData updates.
        if (TrustNumberUtils.trustShow(activity)) {
            rlTrustNumber.setVisibility(View.VISIBLE);
            tvTrustMuber.setText(TrustNumberUtils.getTrustNumgber(activity));

        } else {
            // INVISIBLE rather than GONE keeps the badge's space in the layout, so the surrounding
            // views do not shift when it toggles.
            rlTrustNumber.setVisibility(View.INVISIBLE);
        }
        // Each resume reissues the live request with refreshType 1; the response only calls
        // notifyDataSetChanged when liveAdapter already exists, so a resume before
        // onFirstUserVisible just stores the data.
        getLiveData(1);
        if (TextUtils.isEmpty(loginUUID)) {
            myFootLl.setVisibility(View.GONE);
        } else {
            myFootLl.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(EventLoginBean bean) {


        if (TrustNumberUtils.trustShow(activity)) {
            rlTrustNumber.setVisibility(View.VISIBLE);
            tvTrustMuber.setText(TrustNumberUtils.getTrustNumgber(activity));


        } else {
            rlTrustNumber.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataNumber(TrustNumberUpdataBean bean) {

        if (TrustNumberUtils.trustShow(activity)) {
            rlTrustNumber.setVisibility(View.VISIBLE);
            tvTrustMuber.setText(TrustNumberUtils.getTrustNumgber(activity));


        } else {
            rlTrustNumber.setVisibility(View.INVISIBLE);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void pause() {
        Log.d("wppp", "pause-----");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void onFirstUserVisible() {
        // initVlayout ends with initData, which re-reads loginUUID, so the emptiness check below
        // sees the stored value and not a stale field.
        initVlayout();
        if (TextUtils.isEmpty(loginUUID)) {
            return;
        }
        getTrustNumber();
    }

    /**
     * Sets up the vlayout stack: the layout manager, a shared view pool, and a DelegateAdapter. It
     * then attaches listeners, builds the section adapters and starts loading. The order matters
     * because the deal* methods call setCount on adapter fields that initZhanData creates.
     */
    private void initVlayout() {
        layoutManager = new VirtualLayoutManager(getContext());
        recycleView.setLayoutManager(layoutManager);
        // Both callbacks of this listener are empty; the behaviour on scroll comes from the second
        // listener that initListener adds.
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });

        // Fresh list per call; initZhanData appends one adapter per section to it, and the append
        // order becomes the on-screen order.
        mAdapters = new LinkedList<>();
        // Sets vlayout's recycle offset to 300, which changes how far past the visible area views
        // are kept before being recycled.
        layoutManager.setRecycleOffset(300);
        recycleView.setLayoutManager(layoutManager);
        // A dedicated pool is attached so the limit below applies to this list only.
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recycleView.setRecycledViewPool(viewPool);
        // Raises the pooled limit for view type 0, which is BANNER_TongZhi_TYPE in this class, to
        // 20 views.
        viewPool.setMaxRecycledViews(0, 20);
        // With the second argument true, DelegateAdapter uses the sub-adapters' own view types.
        // Sections that share a BANNER_*_TYPE value therefore share recycled views and must use
        // the same layout.
        delegateAdapter = new DelegateAdapter(layoutManager, true);
        recycleView.setAdapter(delegateAdapter);


        // Listeners go first, then the adapters, then the data loads. A response that arrived
        // before initZhanData would call setCount on a null adapter field.
        initListener();
        initZhanData();
        initData();


    }

    /**
     * Each init* call appends exactly one adapter to mAdapters, so reordering these calls reorders
     * the sections on screen. An adapter that is created but never appended never shows.
     * setAdapters at the end publishes the whole list at once.
     */
    private void initZhanData() {
        initTongzhi();
        initZhanBanner();
        initAd3();
        initAd11();
        initSouSuo();
        // The navigation row's construction also calls getNewsDisplay, so its headline entries can
        // be toggled once that row is bound.
        initAuction();
        initToutiao();
        initBroadcasting();
        initLive();
        initAd();
        initAd4();
        initAd5_6();
        initAd_7_10();
        // The argument is passed to the hot-auction adapter's constructor in the same slot where
        // other sections pass 0 or 1.
        initHotPai(1);
        initEasilyAuction();
        initAd2();

        initBottom();

        // Hands the finished list to the DelegateAdapter; adapters appended after this call would
        // not be registered.
        delegateAdapter.setAdapters(mAdapters);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataTrustNumber(TrustNumberGetBean bean) {
        getTrustNumber();
    }

    /**
     * Fetches the pending-order count for the current loginUUID. The body is read inside
     * parseNetworkResponse on the OkHttpUtils worker thread, then handed to the UI thread.
     * Returning null leaves onResponse with nothing to do, and network errors are ignored.
     */
    private void getTrustNumber() {
        OkHttpUtils
                .get()
                .url(Url.TRUST_LIST1)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUID)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is consumed here, so the later onResponse callback never sees
                        // it; all work happens through the posted Runnable.
                        final String data = response.body().string();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealTrustNumberData(data);
                            }
                        });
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
     * Parses the response with fastjson, stores toBePaidNum through TrustNumberUtils, and repaints
     * the badge. The view null checks matter because the response can arrive after onDestroyView
     * has unbound the views.
     */
    private void dealTrustNumberData(String data) {
        TrustListBean1 dataBean = JSON.parseObject(data, TrustListBean1.class);
        TrustNumberUtils.setTrustNumber(activity, dataBean.getData().getToBePaidNum());
        if (TrustNumberUtils.trustShow(activity)) {
            if (tvTrustMuber != null) {
                tvTrustMuber.setText("" + TrustNumberUtils.getTrustNumgber(activity));
            }
            // Posting this event makes every subscriber refresh, including this fragment's own
            // updataNumber, which then sets the badge VISIBLE.
            EventBus.getDefault().post(new TrustNumberUpdataBean());
        } else if (rlTrustNumber != null) {
            rlTrustNumber.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Uses the "notice" preference as a one-time flag. Either button writes "true", so once the
     * user answers, the dialog never returns. It also never appears while notifications are
     * already enabled.
     */
    private void showNoticeDialog() {
        //判断消息状态 true为开启消息，false为关闭消息
        String noticeDate = (String) SPUtils.getParam(activity, "notice", "");
        // areNotificationsEnabled returns false when the user has turned off notifications for
        // this app in system settings.
        boolean flag = NotificationManagerCompat.from(mContext).areNotificationsEnabled();

        if (!"true".equals(noticeDate)) {
            if (flag == false) {
                final BaseDialog dialog = new BaseDialog(mContext, R.layout.dialog_notice);
                View view = dialog.getLayoutInstance();
                view.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag is written after the request call, so the dialog is dismissed
                        // only once both steps have run.
                        BangsUtil.requestNotify(mContext);
                        SPUtils.setParam(mContext, "notice", "true");
                        dialog.dismiss();
                    }
                });
                view.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SPUtils.setParam(mContext, "notice", "true");
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    protected void onUserVisible() {
        super.onUserVisible();
    }

    private void initListener() {
        // Controls the floating search bar from the first visible adapter position on every scroll
        // step.
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = layoutManager.findFirstVisibleItemPosition();
                // itemPosition is the adapter position just after the top banner: 1 when the
                // notice row is hidden, 2 when it is shown. For example, with the notice shown,
                // the bar appears once position 2 is the first visible row, which is when the
                // banner has left the top.
                if (position >= itemPosition) {
                    flotSousuo.setVisibility(View.VISIBLE);
                } else {
                    flotSousuo.setVisibility(View.GONE);
                }

                if (position >= 3) {
                    ivBackTop.setVisibility(View.INVISIBLE);
                } else {
                    ivBackTop.setVisibility(View.INVISIBLE);
                }
            }
        });
        //给下拉刷新添加监听事件
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the saved horizontal scroll states makes the broadcasting and live rows
                // start from their first item after the refresh.
                mapHotPaiPar.clear();

                mapGoodsType.clear();
                // Resetting isCountRefresh makes the next broadcasting response render even if its
                // refreshTime equals the stored one.
                isCountRefresh = false;
                getBroadCastingData(1);
                getHotPaiData(1);

                getEasilyAuctionData(1);
                getNewsData(1);
                getAdData(1);
                getAdDataT(1);
                getNoticeData();
                // currnetpage is set back to 1 before any response is handled. The responses
                // arrive later through runOnUiThread on the same thread, so the like and
                // timed-auction handlers see page 1 and clear their lists.
                currnetpage = 1;
                // Re-checks whether the two headline entries of the navigation row should be
                // shown.
                getNewsDisplay();
            }
        });
    }


    /**
     * Starts every section's load. Each cached loader runs twice, with refreshType 0 and then 1,
     * and both results go through the same deal* method, so the later response overwrites the
     * earlier one. Live data is loaded here with 0 only, and onResume adds the refreshType 1 call.
     */
    private void initData() {
        // Read before the requests because the broadcasting and live loaders put loginUUID into
        // their parameters.
        loginUUID = (String) SPUtils.getParam(activity, LoginActivity.LOGIN_UUID, "");
        getAdData(0);
        getAdData(1);
        getAdDataT(0);
        getAdDataT(1);
        getNewsData(0);
        getNewsData(1);
        getBroadCastingData(0);
        getBroadCastingData(1);
        getHotPaiData(0);
        getHotPaiData(1);
        getEasilyAuctionData(0);
        getEasilyAuctionData(1);
        getLiveData(0);
        getNoticeData();
    }

    /**
     * Loads all banner-style ad slots in one batch request on a background thread, because
     * getRequestByCache returns the body synchronously or throws NetworkException. A
     * NetworkException is only logged, and the refresh spinner is left to the other loaders.
     */
    private void getAdDataT(int refreshType) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<NameValuePair> headParams = new ArrayList<>();
                headParams.add(new NameValuePair("source", "android"));
                headParams.add(new NameValuePair("version", Url.VERSION));
                List<NameValuePair> params = new ArrayList<>();
                // Thirteen slot ids, each matching a field of HomeAdvertBean.AdvertDataBean that
                // dealAdDataT reads. A new slot needs an id here, a field in the bean and a line
                // in dealAdDataT.
                String htmlIds = "ADVERT_ANDROID_TL3,ADVERT_ANDROID_TL1,ADVERT_ANDROID_TL4,ADVERT_ANDROID_TL5,ADVERT_ANDROID_TL6,ADVERT_ANDROID_TL7,ADVERT_ANDROID_TL8,ADVERT_ANDROID_TL9,ADVERT_ANDROID_TL10,ADVERT_ANDROID_TL2,ADVERT_ANDROID_TL11,ADVERT_ANDROID_TL12,ADVERT_ANDROID_INDEX2000_1";
                params.add(new NameValuePair("htmlIds", htmlIds));
                try {
                    // Arguments are the URL, the query parameters, a flag passed as false, the
                    // header list and the caller's refreshType.
                    final String data = HttpManagerHelper.getInstance().getRequestByCache(Url.HOME_BATCH_ADVERT, params, false, headParams, refreshType);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (swip != null && swip.isRefreshing()) {
                                swip.setRefreshing(false);
                            }
                            dealAdDataT(data);
                        }
                    });
                } catch (NetworkException e) {
                    Logger.e("homeFragment", e.getMessage());
                }
            }
        }).start();
    }

    /**
     * Stores the parsed slots in advertDataBean, which every ad adapter reads in onBindViewHolder,
     * and then sets each slot's adapter to one row or none. The whole body is inside try/catch, so
     * malformed JSON or a missing field is only logged and the previous ads stay on screen.
     */
    private void dealAdDataT(String data) {
        try {
            Logger.d("homeFragment", "T == " + data);
            HomeAdvertBean homeAdvertBean = new Gson().fromJson(data, HomeAdvertBean.class);
            // This replaces the shared bean before any count changes, so rows bound by the
            // notifications below already see the new lists.
            advertDataBean = homeAdvertBean.data;
            if (advertDataBean != null) {
                setADAdapterCount(adAdapter3, advertDataBean.ADVERT_ANDROID_TL3);
                // The paired TL11/TL12 row is shown if either list has an item. Its bind, however,
                // fills the images only when both lists are non-empty.
                setADAdapterCount(adAdapter7, advertDataBean.ADVERT_ANDROID_TL11, advertDataBean.ADVERT_ANDROID_TL12);
                setADAdapterCount(adAdapter1, advertDataBean.ADVERT_ANDROID_TL1);
                setADAdapterCount(adAdapter4, advertDataBean.ADVERT_ANDROID_TL4);
                setADAdapterCount(adAdapter5, advertDataBean.ADVERT_ANDROID_TL5, advertDataBean.ADVERT_ANDROID_TL6);
                // One row holding four quarter images; it is shown if any of TL7 to TL10 has data,
                // and its bind supplies fallback icons for the empty ones.
                setADAdapterCount(adAdapter6, advertDataBean.ADVERT_ANDROID_TL7, advertDataBean.ADVERT_ANDROID_TL8,
                        advertDataBean.ADVERT_ANDROID_TL9, advertDataBean.ADVERT_ANDROID_TL10);
                setADAdapterCount(adAdapter2, advertDataBean.ADVERT_ANDROID_TL2);
                // ADVERT_ANDROID_INDEX2000_1 feeds the popup ad dialog; only its first element is
                // ever used.
                if (advertDataBean.ADVERT_ANDROID_INDEX2000_1 != null && advertDataBean.ADVERT_ANDROID_INDEX2000_1.size() > 0) {
                    // initFirst lets only the first response that carries a popup show it in this
                    // fragment instance. initData and pull-to-refresh each call getAdDataT more
                    // than once, and without this flag the dialog would repeat.
                    if (initFirst) {
                        initFirst = false;
                        String closedAfter = advertDataBean.ADVERT_ANDROID_INDEX2000_1.get(0).getClosedAfter();
                        String key = "advert_" + advertDataBean.ADVERT_ANDROID_INDEX2000_1.get(0).getAdId();
                        boolean isExit = (boolean) SPUtils.getParam(mContext, key, false);
                        // The key is "advert_" plus the ad id. With closedAfter "1", the ad is
                        // shown once and then never again for that id: the first run reads false,
                        // shows the dialog and stores true. With any other closedAfter, the dialog
                        // appears once per fragment instance.
                        if (isExit && "1".equals(closedAfter)) {

                        } else {
                            DialogUtils.showAdvertDialog(mContext, advertDataBean.ADVERT_ANDROID_INDEX2000_1.get(0), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    jumpWxOrRoute(advertDataBean.ADVERT_ANDROID_INDEX2000_1.get(0).getPageHref(), advertDataBean.ADVERT_ANDROID_INDEX2000_1.get(0));
                                    setSCEventDataAd("首页", "弹窗", "", advertDataBean.ADVERT_ANDROID_INDEX2000_1.get(0).getPageHref(), ""
                                            , advertDataBean.ADVERT_ANDROID_INDEX2000_1.get(0).getAdId(), advertDataBean.ADVERT_ANDROID_INDEX2000_1.get(0).getAdownerName(),
                                            advertDataBean.ADVERT_ANDROID_INDEX2000_1.get(0).getAdownerId());
                                }
                            });
                            // Records the popup as shown only for ads marked closedAfter "1";
                            // others are never recorded, so the check above keeps letting them
                            // through.
                            if ("1".equals(closedAfter)) {
                                SPUtils.setParam(mContext, "advert_" + advertDataBean.ADVERT_ANDROID_INDEX2000_1.get(0).getAdId(), true);
                            }
                        }

                    }
                }

            } else {
                // A response without data hides all seven ad slots, and the notifications below
                // remove their rows.
                adAdapter2.setCount(0);
                adAdapter3.setCount(0);
                adAdapter1.setCount(0);
                adAdapter4.setCount(0);
                adAdapter5.setCount(0);
                adAdapter6.setCount(0);
                adAdapter7.setCount(0);

                adAdapter2.notifyDataSetChanged();
                adAdapter3.notifyDataSetChanged();
                adAdapter1.notifyDataSetChanged();
                adAdapter4.notifyDataSetChanged();
                adAdapter5.notifyDataSetChanged();
                adAdapter6.notifyDataSetChanged();
                adAdapter7.notifyDataSetChanged();


            }
        } catch (Exception e) {
            LogUtil.e("velrifen", e.toString());
        }
    }

    /**
     * Shows the adapter as one row as soon as any of the given lists is non-empty, and hides it
     * otherwise. The loop stops at the first non-empty list. For example, with TL11 empty and TL12
     * holding one ad, the first pass sets 0, the second sets 1 and breaks.
     */
    private void setADAdapterCount(BaseDelegateAdapter adAdapter, List<HomeAdvertBean.AdvertBean>... list) {
        for (List<HomeAdvertBean.AdvertBean> advertBeen : list) {
            if (advertBeen != null && advertBeen.size() > 0) {
                adAdapter.setCount(1);
                break;
            } else {
                adAdapter.setCount(0);
            }
        }
        // Always notifies, so a slot that went from one row to none is removed right away.
        adAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the live preview data on a background thread. loginUUID is added only for a logged-in
     * user. On status "200" the data is stored in homeLiveBenn, which liveAdapter reads when it
     * binds. The row count is never changed here, so the row stays present while the data is
     * absent.
     */
    private void getLiveData(int refreshType) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<NameValuePair> headParams = new ArrayList<>();
                headParams.add(new NameValuePair("source", "android"));
                headParams.add(new NameValuePair("version", Url.VERSION));
                LoginBean.MemberInfo user = UserUtils.getUser(activity);
                List<NameValuePair> params = new ArrayList<>();
                if (!TextUtils.isEmpty(loginUUID)) {
                    params.add(new NameValuePair("loginUUID", loginUUID));
                }

                try {
                    final String data = HttpManagerHelper.getInstance().getRequestByCache(Url.HOME_LIVE, params, false, headParams, refreshType);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (swip != null && swip.isRefreshing()) {
                                swip.setRefreshing(false);
                            }
                            // Parsing happens on the UI thread with fastjson, and getStatus is
                            // compared as a string, so a non-"200" status only logs the message.
                            HomeLiveBeen bannerBean = JSONObject.parseObject(data, HomeLiveBeen.class);
                            if ("200".equals(bannerBean.getStatus())) {

                                homeLiveBenn = bannerBean.getData();
                                if (liveAdapter != null) {
                                    liveAdapter.notifyDataSetChanged();
                                }

                            } else {
                                Logger.e("homeFragment", bannerBean.getMessage());
                            }
                        }
                    });
                } catch (NetworkException e) {
                    Logger.e("homeFragment", e.getMessage());
                }
            }
        }).start();
    }

    /**
     * Loads the top carousel from Url.AD with "ADVERT_ANDROID" appended, without query parameters,
     * and hands the body to dealAdData on the UI thread.
     */
    private void getAdData(int refreshType) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<NameValuePair> headParams = new ArrayList<>();
                headParams.add(new NameValuePair("source", "android"));
                headParams.add(new NameValuePair("version", Url.VERSION));
                try {
                    final String data = HttpManagerHelper.getInstance().getRequestByCache(Url.AD + "ADVERT_ANDROID", null, false, headParams, refreshType);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (swip != null && swip.isRefreshing()) {
                                swip.setRefreshing(false);
                            }
                            dealAdData(data);
                        }
                    });
                } catch (NetworkException e) {
                    Logger.e("homeFragment", e.getMessage());
                }
            }
        }).start();
    }

    /**
     * Replaces listBanner only when the response has items and then shows the carousel row. An
     * empty list hides the row but leaves the old items in listBanner, and a non-"200" status only
     * logs and changes nothing.
     */
    private void dealAdData(String data) {
        Logger.d("homeFragment", data);
        HomeBannerBean bannerBean = new Gson().fromJson(data, HomeBannerBean.class);
        if ("200".equals(bannerBean.getStatus())) {
            List<HomeAdvertBean.AdvertBean> info = bannerBean.getData();
            if (info == null || info.size() == 0) {
                bannerAdapter.setCount(0);
            } else {
                listBanner.clear();
                listBanner.addAll(info);
                bannerAdapter.setCount(1);
            }
            bannerAdapter.notifyDataSetChanged();
        } else {
            Logger.e("homeFragment", bannerBean.getMessage());
        }

    }


    /**
     * Fetches the announcement for display channel "16" only when NetUtils reports a connection.
     * Offline, it shows a toast and stops the refresh spinner without sending anything.
     */
    private void getNoticeData() {
        if (NetUtils.isConnected(activity)) {
            OkHttpUtils
                    .get()
                    .url(Url.GET_NOTICE)
                    .addHeader("source", "android")
                    .addHeader("version", Url.VERSION)
                    .addParams("displayChannel", "16")
                    .build()
                    .execute(new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response) throws IOException {
                            final String data = response.body().string();
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (swip != null && swip.isRefreshing()) {
                                        swip.setRefreshing(false);
                                    }
                                    dealNoticeData(data);
                                }
                            });
                            return null;
                        }

                        // A failed request shows a toast and ends the pull-to-refresh animation,
                        // so the spinner never hangs on this call.
                        @Override
                        public void onError(Request request, Exception e) {
                            ToastUtils.showLongToast(activity, "请求数据失败，请稍后再试");
                            if (swip != null && swip.isRefreshing()) {
                                swip.setRefreshing(false);

                            }
                        }

                        @Override
                        public void onResponse(Object response) {
                        }
                    });
        } else {
            ToastUtils.showLongToast(activity, "网络出错，请检查您的网络");
            if (swip != null && swip.isRefreshing()) {
                swip.setRefreshing(false);
            }
        }


    }

    /**
     * Shows the notice row only when the announcement has a non-empty brief, and keeps
     * itemPosition in step with the row. 1 means no notice row, 2 means the notice row sits above
     * the banner. Either way, the saved horizontal scroll states of the broadcasting and live rows
     * are dropped.
     */
    private void dealNoticeData(String data) {
        HomeNoticeBean dataBean = new Gson().fromJson(data, HomeNoticeBean.class);
        if ("200".equals(dataBean.getStatus())) {
            infoNotice = dataBean.getData();
            // A notice with a title but an empty brief is still hidden, because only getNewsBrief
            // is checked.
            if (infoNotice == null || TextUtils.isEmpty(infoNotice.getNewsBrief())) {
                tongzhiAdapter.setCount(0);
                itemPosition = 1;

            } else {
                itemPosition = 2;
                tongzhiAdapter.setCount(1);
            }
            tongzhiAdapter.notifyDataSetChanged();
            mapHotPaiPar.clear();
        } else {
            // A non-"200" status leaves the row count as it was but still resets itemPosition to
            // 1.
            itemPosition = 1;
            mapHotPaiPar.clear();
        }
    }

    /**
     * Fetches one page of four recommended items through OkHttpUtils, using currnetpage as the
     * page number. The "more" button and dealUnLikeData use this version; failures are ignored.
     */
    private void getLikeData() {
        OkHttpUtils
                .get()
                .url(Url.HOME_LIKE)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUID)
                .addParams("pageSize", "4")
                .addParams("pageNumber", "" + currnetpage)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealLike(data);
                            }
                        });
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
     * The same request as above, but through getRequestByCache on a background thread with the
     * caller's refreshType; the response also stops the refresh spinner.
     */
    private void getLikeData(int refreshType) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<NameValuePair> headParams = new ArrayList<>();
                List<NameValuePair> params = new ArrayList<>();

                headParams.add(new NameValuePair("source", "android"));
                headParams.add(new NameValuePair("version", Url.VERSION));

                params.add(new NameValuePair("loginUUID", loginUUID));
                params.add(new NameValuePair("pageSize", "4"));
                params.add(new NameValuePair("pageNumber", "" + currnetpage));
                try {
                    final String data = HttpManagerHelper.getInstance().getRequestByCache(Url.HOME_LIKE, params, false, headParams, refreshType);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (swip != null && swip.isRefreshing()) {
                                swip.setRefreshing(false);
                            }
                            dealLike(data);
                        }
                    });
                } catch (NetworkException e) {
                    Logger.e("homeFragment", e.getMessage());
                }
            }
        }).start();
    }

    /**
     * Page 1 replaces the list and later pages append, and the row count always equals the list
     * size. currnetpage advances only after the first response, because isCache starts true.
     * Trace: the first page-1 response leaves the page at 1; a second page-1 response replaces the
     * list and moves it to 2; the next load appends page 2 and moves it to 3.
     */
    private void dealLike(String data) {
        Logger.d("home", "repai == " + data);
        HomeLikeBean homeLikeBean = new Gson().fromJson(data, HomeLikeBean.class);
        if ("200".equals(homeLikeBean.getStatus())) {
            List<HomeLikeBean.DataBean> info = homeLikeBean.getData();
            if (currnetpage == 1) {
                listLike.clear();
            }
            // getData is not null-checked; a "200" response without data would throw here.
            listLike.addAll(info);
            likeAdapter.setCount(listLike.size());
            likeAdapter.notifyDataSetChanged();
            if (!isCache) {
                currnetpage++;

            }
            isCache = false;
        } else {
            Logger.e("home", homeLikeBean.getMessage());
        }
    }

    /**
     * Requests the hot-auction list with order "1", channel "16" and five items per page, and
     * hands the result to dealHotPai on the UI thread.
     */
    private void getHotPaiData(int refreshType) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<NameValuePair> paramsCache = new ArrayList<>();
                List<NameValuePair> paramsHead = new ArrayList<>();
                paramsCache.add(new NameValuePair("auctionListOrder", "1"));
                paramsCache.add(new NameValuePair("channel", "16"));
                paramsCache.add(new NameValuePair("pageSize", "5"));

                paramsHead.add(new NameValuePair("source", "android"));
                paramsHead.add(new NameValuePair("version", Url.VERSION));
                try {
                    final String data = HttpManagerHelper.getInstance().getRequestByCache(Url.HOME_HOTPAI, paramsCache, false, paramsHead, refreshType);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (swip != null && swip.isRefreshing()) {
                                swip.setRefreshing(false);
                            }
                            dealHotPai(data);
                        }
                    });
                } catch (NetworkException e) {
                    Logger.e("homeFragment", e.getMessage());
                }
            }
        }).start();
    }

    /**
     * Replaces the hot-auction list with the response and sets one row per auction. serverTime is
     * kept for the HotPaiAdapter of each row. A non-"200" status shows the server message as a
     * toast and leaves the list unchanged.
     */
    private void dealHotPai(String data) {
        Gson gson = new Gson();
        Logger.d("home", "repai == " + data);
        HomeHotPaiBean homeRePaiBean = gson.fromJson(data, HomeHotPaiBean.class);
        if ("200".equals(homeRePaiBean.getStatus())) {
            HomeHotPaiBean.DataBean homeRePaiBeanData = homeRePaiBean.getData();
            serverTime = homeRePaiBeanData.getServerTime();
            int totalCount = homeRePaiBeanData.getTotalCount();
            List<HomeHotPaiBean.DataBean.AuctionBOListBean> auctionBOList = homeRePaiBeanData.getAuctionBOList();

            if (auctionBOList != null && auctionBOList.size() != 0) {
                for (int i = 0; i < auctionBOList.size(); i++) {
                    // Every item receives the response's totalCount so that the last row, which
                    // binds only its own item, can print the overall number of auctions.
                    auctionBOList.get(i).setTotalCount(totalCount);
                }
                listHotPai.clear();
                listHotPai.addAll(auctionBOList);
                hotPaiAdapter.setCount(listHotPai.size());
            } else {
                listHotPai.clear();
                hotPaiAdapter.setCount(0);
            }
            hotPaiAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showLongToast(activity, homeRePaiBean.getMessage());
        }
    }


    /**
     * Always asks for page 1 of the timed-auction list; there is no paging in the shown calls.
     */
    private void getEasilyAuctionData(int refreshType) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<NameValuePair> paramsCache = new ArrayList<>();
                List<NameValuePair> paramsHead = new ArrayList<>();
                paramsCache.add(new NameValuePair("pageNumber", "1"));
                paramsHead.add(new NameValuePair("source", "android"));
                paramsHead.add(new NameValuePair("version", Url.VERSION));
                try {
                    final String data = HttpManagerHelper.getInstance().getRequestByCache(Url.EASILYAUCTIONLIST, paramsCache, false, paramsHead, refreshType);
                    Log.e("yrl", "轻易拍--" + data);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (swip != null && swip.isRefreshing()) {
                                swip.setRefreshing(false);
                            }
                            dealEasilyAuction(data);
                        }
                    });
                } catch (NetworkException e) {
                    Logger.e("homeFragment", e.getMessage());
                }
            }
        }).start();
    }

    /**
     * Keeps the whole parsed response in easilyInfo, because the last row's "all sessions" label
     * reads totalCount from it. The list is cleared only when currnetpage is 1, a counter this
     * section shares with the like section. The row count is taken from this response's size.
     */
    private void dealEasilyAuction(String data) {
        Gson gson = new Gson();
        easilyInfo = gson.fromJson(data, EasilyAuctionBean.class);
        if ("200".equals(easilyInfo.getStatus())) {
            List<EasilyAuctionBean.Data.Result> auctionBOList = easilyInfo.getData().getResult();


            if (currnetpage == 1) {
                listEasily.clear();
            }
            listEasily.addAll(auctionBOList);
            easilyAuctionAdapter.setCount(auctionBOList.size());
            easilyAuctionAdapter.notifyDataSetChanged();

        }

    }

    /**
     * Reused buffers for the category screen: both are cleared and refilled on every category tap
     * and then sent as Intent extras.
     */
    ArrayList<String> goodsNameList = new ArrayList<>();
    ArrayList<String> itemShow2IdList = new ArrayList<>();

    /**
     * Loads category groups with no query parameters and hands them to dealGoodsType on the UI
     * thread.
     */
    private void getGoodsTypeData(int refreshType) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<NameValuePair> paramsCache = new ArrayList<>();
                List<NameValuePair> paramsHead = new ArrayList<>();
                paramsHead.add(new NameValuePair("source", "android"));
                paramsHead.add(new NameValuePair("version", Url.VERSION));
                try {
                    final String data = HttpManagerHelper.getInstance().getRequestByCache(Url.HOME_GOODSTYPE, paramsCache, false, paramsHead, refreshType);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (swip != null && swip.isRefreshing()) {
                                swip.setRefreshing(false);
                            }
                            LogUtil.e("yrl", "data------" + data);
                            dealGoodsType(data);
                        }
                    });
                } catch (NetworkException e) {
                    Logger.e("homeFragment???", e.getMessage());
                }
            }
        }).start();
    }

    /**
     * Uses MGson's configured Gson to parse the category list. An empty list hides the section;
     * otherwise the list is replaced and one row is shown per category.
     */
    private void dealGoodsType(String data) {
        Gson gson = new Gson();
        GoodsTypeBean goodsTypeBean = MGson.newGson().fromJson(data, GoodsTypeBean.class);
        if ("200".equals(goodsTypeBean.getStatus())) {
            List<GoodsTypeBean.DataBean> list = goodsTypeBean.getData();
            if (list == null || list.size() == 0) {
                goodstypeAdapter.setCount(0);
            } else {
                listGoodsType.clear();
                listGoodsType.addAll(list);
                goodstypeAdapter.setCount(list.size());
            }
            goodstypeAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShortToast(activity.getApplicationContext(), goodsTypeBean.getMessage());
        }
    }

    /**
     * refreshTime of the last broadcasting payload that was rendered; dealBroadCasting compares it
     * during timed polls.
     */
    long time = 0;

    /**
     * Loads live broadcasting sessions on a background thread. With refreshType 1, success and
     * NetworkException both schedule another call 60000 ms later with isCountRefresh set, so
     * polling keeps going through failures. With 0, nothing is scheduled. onDestroyView removes
     * all pending callbacks, which ends the chain.
     */
    private void getBroadCastingData(int refreshType) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<NameValuePair> params = new ArrayList<>();
                List<NameValuePair> headParams = new ArrayList<>();
                headParams.add(new NameValuePair("source", "android"));
                headParams.add(new NameValuePair("version", Url.VERSION));
                params.add(new NameValuePair("loginUUID", loginUUID));
                params.add(new NameValuePair("displayChannel", "16"));
                try {
                    final String data = HttpManagerHelper.getInstance().getRequestByCache(Url.HOME_BROADCASTING, params, false, headParams, refreshType);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // refreshType is an effectively final parameter, so the inner
                            // Runnables can read it.
                            if (refreshType == 1) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        isCountRefresh = true;
                                        getBroadCastingData(1);
                                    }
                                }, 60000);
                            }
                            dealBroadCasting(data);
                            if (swip != null && swip.isRefreshing()) {
                                swip.setRefreshing(false);
                            }
                        }
                    });
                } catch (NetworkException e) {
                    if (refreshType == 1) {
                        // Handler.postDelayed may be called from this worker thread; the retry
                        // then runs on the looper of the thread that created handler.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                isCountRefresh = true;
                                getBroadCastingData(1);
                            }
                        }, 60000);
                    }

                    Logger.e("homeFragment", e.getMessage());
                }
            }
        }).start();
    }

    /**
     * During timed polls, skips the rebuild when refreshTime has not changed. With time 1000, a
     * poll returning 1000 returns early, while 1060 re-renders and stores 1060. Outside polling
     * every response is applied. A non-"200" status shows the server message as a toast.
     */
    private void dealBroadCasting(String data) {
        HomeBroadcastingBean homeBroadcastingBean = new Gson().fromJson(data, HomeBroadcastingBean.class);
        Logger.d("home", data);
        if ("200".equals(homeBroadcastingBean.getStatus())) {
            if (isCountRefresh) {
                if (time == homeBroadcastingBean.getData().getRefreshTime()) {
                    return;
                }
            }
            HomeBroadcastingBean.DataBean info = homeBroadcastingBean.getData();
            time = info.getRefreshTime();


            // Cleared before the size check, so an empty response also empties the list that the
            // bound row reads.
            listBroadCasting.clear();
            if (info.getList() == null || info.getList().size() == 0) {
                broadcastingAdapter.setCount(0);
            } else {
                listBroadCasting.addAll(info.getList());
                // The first entry is appended a second time. For entries A, B and C the list
                // becomes A, B, C, A with size 4.
                listBroadCasting.add(listBroadCasting.get(0));

                broadcastingAdapter.setCount(1);
            }
            broadcastingAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showLongToast(activity, homeBroadcastingBean.getMessage());
        }
    }

    /**
     * Loads the three newest headlines, the first page of newsType "37". The list named headParams
     * carries these query values and goes in the params slot. The list named params carries the
     * source and version headers and goes in the header slot.
     */
    private void getNewsData(int refreshType) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<NameValuePair> params = new ArrayList<>();
                params.add(new NameValuePair("source", "android"));
                params.add(new NameValuePair("version", Url.VERSION));
                List<NameValuePair> headParams = new ArrayList<>();
                headParams.add(new NameValuePair("newsType", "37"));
                headParams.add(new NameValuePair("pageNum", "1"));
                headParams.add(new NameValuePair("pageSize", "3"));
                try {
                    final String data = HttpManagerHelper.getInstance().getRequestByCache(Url.NEWS_LIST, headParams, false, params, refreshType);
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            if (swip != null && swip.isRefreshing()) {
                                swip.setRefreshing(false);
                            }
                            dealNewsData(data);
                        }
                    });
                } catch (NetworkException e) {
                    Logger.e("homeFragment", e.getMessage());
                }
            }
        }).start();

    }

    /**
     * Unlike the other handlers, the status is compared as an int. The headline list is replaced
     * only when the response has items; otherwise the marquee row is hidden and the old titles
     * remain.
     */
    private void dealNewsData(String data) {
        Logger.d("home", data);
        Gson gson = new Gson();
        NewBaseBean<HeadLineNewsBean> baseBean = gson.fromJson(data, new TypeToken<NewBaseBean<HeadLineNewsBean>>() {
        }.getType());
        if (baseBean.getStatus() == 200) {
            List<HeadLineNewsBean.NewsBean> info = baseBean.getData().getNews();
            if (info == null || info.size() == 0) {
                touTiaoAdapter.setCount(0);
            } else {
                touTiaoAdapter.setCount(1);
                listNews.clear();
                listNews.addAll(info);
            }
            touTiaoAdapter.notifyDataSetChanged();

        } else {
            ToastUtils.showShortToast(activity.getApplicationContext(), baseBean.getMessage());
        }
    }


    /**
     * The notice row uses view type 0 and starts with no rows until dealNoticeData shows it.
     * Tapping the title opens NoticeActivity with the announcement. Closing hides the row for this
     * fragment instance only, because nothing is saved.
     */
    private void initTongzhi() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        tongzhiAdapter = new BaseDelegateAdapter(activity, linearLayoutHelper, R.layout.vlayout_tongzhi, 0, BANNER_TongZhi_TYPE) {


            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);
                final LinearLayout ll_close = (LinearLayout) holder.getView(R.id.ll_close);
                final TextView tv_title = (TextView) holder.getView(R.id.tv_title);
                LinearLayout  mStatusBarView1 = (LinearLayout) holder.getView(R.id.container1);

                // The row's top container is given the status bar height computed in
                // onViewCreated, reusing the same layout params object.
                ViewGroup.LayoutParams layoutParams = mStatusBarView1.getLayoutParams();
                layoutParams.height=statusBarHeight;
                // infoNotice is non-null whenever this row exists, because dealNoticeData sets the
                // count to 1 only in that case.
                tv_title.setText(infoNotice.getNewsTitle());
                tv_title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, NoticeActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("notice", infoNotice);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);

                    }
                });
                ll_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hiding the row moves the banner up by one position, so itemPosition goes
                        // back to 1 for the floating search check.
                        tongzhiAdapter.setCount(0);
                        tongzhiAdapter.notifyDataSetChanged();
                        itemPosition = 1;
                        mapHotPaiPar.clear();
                    }
                });
            }
        };
        mAdapters.add(tongzhiAdapter);
    }

    /**
     * One row per category, each with a horizontal sub-item list that has a header and a footer.
     * The horizontal scroll state is saved into mapGoodsType by adapter position when a row is
     * recycled and restored on bind. Header, footer, left arrow and sub-item taps all open
     * CatalogueDetailActivity.
     */
    private void initGoodsType() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        goodstypeAdapter = new BaseDelegateAdapter(activity, helper, R.layout.vlayout_goodstype, 1, BANNER_Goods_TYPE) {
            private LinearLayoutManager llm;


            @Override
            public void onViewRecycled(@NonNull BaseViewHolder holder) {
                super.onViewRecycled(holder);
                // The adapter position is read before saving because it is the key that
                // onBindViewHolder uses to restore the state.
                int position = holder.getAdapterPosition();
                if (holder.getItemViewType() == BANNER_Goods_TYPE) {
                    RecyclerView recyclerView = ((RecyclerView) holder.getView(R.id.rc_transverse));
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager != null) {
                        Parcelable recyclerViewState = layoutManager.onSaveInstanceState();
                        mapGoodsType.put(position, recyclerViewState);
                    } else {
                        mapGoodsType.put(position, null);
                    }
                } else {
                    mapGoodsType.put(position, null);
                }
                super.onViewRecycled(holder);
            }
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                final TextView tv_goodstitle = (TextView) holder.getView(R.id.tv_goodstitle);
                RecyclerView rc_transverse = (RecyclerView) holder.getView(R.id.rc_transverse);
                LinearLayout ll_left = (LinearLayout) holder.getView(R.id.ll_left);
                TextView tv_left = (TextView) holder.getView(R.id.tv_left);
                // The early return comes before any indexing, so binding while the list is still
                // empty leaves the row blank instead of throwing.
                if (listGoodsType.size() == 0) {
                    return;
                }
                tv_left.setText(listGoodsType.get(position).getName());
                // Only the first category row shows the section title.
                if (position == 0) {
                    tv_goodstitle.setVisibility(View.VISIBLE);
                } else {
                    tv_goodstitle.setVisibility(View.GONE);
                }
                CommonBaseAdapter commonBaseAdapter = new CommonBaseAdapter<GoodsTypeBean.DataBean.ListsBean>(activity, listGoodsType.get(position).getLists(), false) {
                    @Override
                    protected void convert(ViewHolder holder, GoodsTypeBean.DataBean.ListsBean o, int itemPosition) {
                        ImageView iv_pic = (ImageView) holder.getView(R.id.iv_pic);
                        TextView tv_name = (TextView) holder.getView(R.id.tv_name);
                        TextView tv_num = (TextView) holder.getView(R.id.tv_num);
                        GlideUtils.loadImage(activity, listGoodsType.get(position).getLists().get(itemPosition).getImgSrc(), iv_pic);
                        tv_name.setText(listGoodsType.get(position).getLists().get(itemPosition).getDetail());
                        tv_num.setText(listGoodsType.get(position).getLists().get(itemPosition).getNum() + "件");
                        rc_transverse.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                super.onScrollStateChanged(recyclerView, newState);
                            }

                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                LinearLayoutManager layoutManager = (LinearLayoutManager) rc_transverse.getLayoutManager();
                                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                                // The left arrow appears once the first completely visible
                                // sub-item is past index 0, which means the header has scrolled
                                // out of view.
                                if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                                    ll_left.setVisibility(View.VISIBLE);
                                } else {
                                    ll_left.setVisibility(View.GONE);
                                }
                            }
                        });
                    }

                    @Override
                    protected int getItemLayoutId() {
                        return R.layout.item_goodstype_trans;
                    }
                };

                // A new horizontal layout manager is created on every bind, so any saved scroll
                // state has to be restored onto it below.
                llm = new LinearLayoutManager(activity);
                llm.setOrientation(LinearLayoutManager.HORIZONTAL);
                rc_transverse.setLayoutManager(llm);
                View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_goodstype_header, rc_transverse, false);
                View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_goodstype_footer, rc_transverse, false);
                TextView tv_header = headerView.findViewById(R.id.tv_header);
                LinearLayout ll_more = footerView.findViewById(R.id.ll_more);
                tv_header.setText(listGoodsType.get(position).getName());
                HeaderAndFooterAdapter headerAndFooterAdapter = new HeaderAndFooterAdapter(commonBaseAdapter);
                headerAndFooterAdapter.addHeaderView(headerView);
                headerAndFooterAdapter.addFooterView(footerView);
                rc_transverse.setAdapter(headerAndFooterAdapter);
                // Restores the state saved under this holder's adapter position, if there is one.
                if (mapGoodsType.get(holder.getAdapterPosition()) != null) {
                    llm.onRestoreInstanceState(mapGoodsType.get(holder.getAdapterPosition()));
                }
                ll_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goodsTypeMoreClick(position);

                    }
                });
                commonBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewHolder holder, Object o, int pos) {

                        // pos comes from the inner adapter's callback and is passed on as the
                        // sub-item index.
                        goodsTypeItemClick(pos, position);

                    }
                });

                ll_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goodsTypeMoreClick(position);
                    }
                });
                headerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        goodsTypeMoreClick(position);
                    }
                });

            }
        };
        mAdapters.add(goodstypeAdapter);


    }

    /**
     * Opens the category screen with a leading 全部 entry whose id is "0", followed by every
     * sub-item's name and id, and transposition -1. For sub-items (11, "A") and (12, "B"),
     * nameList is [全部, A, B] and itemShow2IdList is ["0", "11", "12"].
     */
    private void goodsTypeMoreClick(int position) {
        goodsNameList.clear();
        itemShow2IdList.clear();
        goodsNameList.add("全部");
        itemShow2IdList.add("0");
        for (int i = 0; i < listGoodsType.get(position).getLists().size(); i++) {
            goodsNameList.add(listGoodsType.get(position).getLists().get(i).getDetail());
            itemShow2IdList.add(listGoodsType.get(position).getLists().get(i).getId() + "");
            Log.e("yrl", "itemShow2IdList--" + listGoodsType.get(position).getLists().get(i).getId());
            Log.e("yrl", "goodsNameList--" + listGoodsType.get(position).getLists().get(i).getDetail());
        }
        int itemCate1Id = listGoodsType.get(position).getCate1();
        String title = listGoodsType.get(position).getName();
        Intent intent = new Intent(getActivity(), CatalogueDetailActivity.class);
        intent.putStringArrayListExtra("nameList", goodsNameList);
        intent.putStringArrayListExtra("itemShow2IdList", itemShow2IdList);
        intent.putExtra("itemCate1Id", itemCate1Id);
        intent.putExtra("transposition", -1);
        intent.putExtra("name", title);
        startActivity(intent);

    }

    /**
     * Sends the same lists as goodsTypeMoreClick but puts the tapped index i in transposition.
     * Because of the leading entry, the tapped item sits at i + 1 in nameList and itemShow2IdList.
     */
    private void goodsTypeItemClick(int i, int position) {
        goodsNameList.clear();
        itemShow2IdList.clear();
        goodsNameList.add("全部");
        itemShow2IdList.add("0");
        int itemShow2Id = listGoodsType.get(position).getLists().get(i).getId();
        int itemCate1Id = listGoodsType.get(position).getCate1();
        String title = listGoodsType.get(position).getName();
        for (int j = 0; j < listGoodsType.get(position).getLists().size(); j++) {
            goodsNameList.add(listGoodsType.get(position).getLists().get(j).getDetail());
            itemShow2IdList.add(listGoodsType.get(position).getLists().get(j).getId() + "");

        }
        Intent intent = new Intent(getActivity(), CatalogueDetailActivity.class);
        intent.putExtra("itemCate1Id", itemCate1Id);
        intent.putExtra("transposition", i);
        intent.putExtra("name", title);
        intent.putStringArrayListExtra("nameList", goodsNameList);
        intent.putStringArrayListExtra("itemShow2IdList", itemShow2IdList);
        startActivity(intent);

    }

    /**
     * Recommended-items section. Row 0 shows the header and the last row shows the load-more link.
     * A float menu per row offers "not interested" and "similar items", and the float flags live
     * on the list items, so a full notify repaints every row from them.
     */
    private void initLike() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        likeAdapter = new BaseDelegateAdapter(activity, helper, R.layout.vlayout_like, 4, BANNER_Like_TYPE) {

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);
                final TextView like_head = (TextView) holder.getView(R.id.like_head);
                final ImageView iv_gao = (ImageView) holder.getView(R.id.iv_gao);
                final ImageView iv = (ImageView) holder.getView(R.id.iv);
                final TextView like_lot = (TextView) holder.getView(R.id.like_lot);
                final TextView like_name = (TextView) holder.getView(R.id.like_name);
                final TextView like_price = (TextView) holder.getView(R.id.like_price);
                final TextView like_price_flag = (TextView) holder.getView(R.id.like_price_flag);
                final TextView like_price_number = (TextView) holder.getView(R.id.like_price_number);
                final View line_up = holder.getView(R.id.line_up);
                final View line_bottom = holder.getView(R.id.line_bottom);
                final RelativeLayout like_float = (RelativeLayout) holder.getView(R.id.like_float);
                final TextView like_un_like = (TextView) holder.getView(R.id.like_un_like);
                final TextView like_like = (TextView) holder.getView(R.id.like_like);
                final LinearLayout ll_like_to_more = (LinearLayout) holder.getView(R.id.ll_like_to_more);
                final LinearLayout tv_like_to_more = (LinearLayout) holder.getView(R.id.tv_like_to_more);
                final TextView like_more = (TextView) holder.getView(R.id.like_more);
                final LinearLayout item = (LinearLayout) holder.getView(R.id.item);
                if (position == 0) {
                    like_head.setVisibility(View.VISIBLE);
                    line_up.setVisibility(View.VISIBLE);
                } else {
                    like_head.setVisibility(View.GONE);
                    line_up.setVisibility(View.GONE);
                }

                // Visibility is set before the size guard, so a row beyond the loaded data still
                // gets its header and more-link state.
                if (position == listLike.size() - 1) {
                    ll_like_to_more.setVisibility(View.VISIBLE);
                } else {
                    ll_like_to_more.setVisibility(View.GONE);

                }
                // Rows can outnumber listLike while data loads, and this return leaves those rows
                // blank instead of throwing.
                if (listLike.size() <= position) {
                    return;
                }
                HomeLikeBean.DataBean info = listLike.get(position);
                GlideUtils.loadImage(activity, info.getItemPic(), iv);
                GlideUtils.loadImageGao(activity, info.getItemPic(), iv_gao);
                like_lot.setText("Lot " + info.getLotName());
                like_name.setText(info.getItemName());
                like_price.setText(info.getEstimateDesc());
                like_price_flag.setText(info.getCurrency());

                like_price_number.setText(info.getPriceEsc());

                like_float.setVisibility(info.isFloat() ? View.VISIBLE : View.GONE);
                like_un_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dealUnLike(info.getItemId());
                    }
                });
                like_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opening the similar-items screen first clears every float flag, so the
                        // menu is closed when the user comes back.
                        for (int i = 0; i < listLike.size(); i++) {
                            listLike.get(i).setFloat(false);
                        }
                        likeAdapter.notifyDataSetChanged();
                        Intent intent = new Intent(activity, SimilarPattingActivity.class);
                        intent.putExtra("itemId", info.getItemId());
                        activity.startActivity(intent);
                    }
                });
                like_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only this row's float flag is set, so at most one row shows its menu at
                        // a time.
                        for (int i = 0; i < listLike.size(); i++) {
                            if (i == position) {
                                listLike.get(i).setFloat(true);
                            } else {
                                listLike.get(i).setFloat(false);
                            }
                        }
                        likeAdapter.notifyDataSetChanged();

                    }
                });
                tv_like_to_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Loads the page currnetpage points to, which dealLike has already
                        // advanced past the pages shown.
                        getLikeData();
                    }
                });
                like_float.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < listLike.size(); i++) {
                            listLike.get(i).setFloat(false);
                        }
                        likeAdapter.notifyDataSetChanged();
                    }
                });
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ProductDetailNewActivity.class);
                        intent.putExtra("itemId", info.getItemId());
                        activity.startActivity(intent);
                    }
                });

            }
        };
        mAdapters.add(likeAdapter);
    }

    /**
     * Marks an item as not liked. A user without loginUUID is sent to LoginActivity. Otherwise a
     * FOCUS request is sent with favoType "5" and memFavoState "0", and dealUnLikeData handles the
     * result with the item id captured here.
     */
    private void dealUnLike(int id) {
        if (TextUtils.isEmpty(loginUUID)) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
        } else {
            OkHttpUtils
                    .get()
                    .url(Url.FOCUS)
                    .addHeader("source", "android")
                    .addHeader("version", Url.VERSION)
                    .addParams("favoObjId", "" + id)
                    .addParams("favoType", "5")
                    .addParams("loginUUID", loginUUID)
                    .addParams("channelSource", "1")
                    .addParams("memFavoState", "0")
                    .build()
                    .execute(new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response) throws IOException {
                            final String data = response.body().string();
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dealUnLikeData(data, id);

                                }
                            });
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

    }

    /**
     * On status "200", removes the first item whose id matches and resizes the section. When the
     * list becomes empty, the next page is fetched so the section refills.
     */
    private void dealUnLikeData(String data, int id) {
        FocusBean focusBean = new Gson().fromJson(data, FocusBean.class);
        if ("200".equals(focusBean.getStatus())) {
            for (int i = 0; i < listLike.size(); i++) {
                if (id == listLike.get(i).getItemId()) {
                    listLike.remove(i);
                    break;
                }
            }
            likeAdapter.setCount(listLike.size());
            likeAdapter.notifyDataSetChanged();
            if (listLike.size() == 0) {
                getLikeData();
            }

        } else {
            Logger.d("home", focusBean.getMessage());
        }
    }

    /**
     * Bottom customer-service row: a tap opens DialogPhone and, on confirm, starts the dialer and
     * reports the element click.
     */
    private void initBottom() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        BaseDelegateAdapter adapter = new BaseDelegateAdapter(activity, linearLayoutHelper, R.layout.vlayout_bottom, 1, BANNER_BOTTOM_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                RelativeLayout custom = (RelativeLayout) holder.getView(R.id.custom);
                custom.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final DialogPhone dialog = new DialogPhone(activity);
                        dialog.showDialog(new OnOkListener() {
                            @Override
                            public void onOk() {
                                // ACTION_DIAL only pre-fills the dialer and lets the user place
                                // the call, so no call permission is needed.
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                dialog.dismiss();
                                setSCEventDataElement(SCEventRouteUtils.homeServer, SCEventRouteUtils.honePositionXian);
                            }
                        }, true);
                    }
                });
            }
        };
        mAdapters.add(adapter);
    }


    /**
     * Full-width TL1 ad row; the image height follows the screen width at 210/710. With a 1080 px
     * wide screen, 1080 × 210 = 226800, and 226800 / 710 = 319 after integer division. The count
     * is at most 1, so position is always 0 and get(position) reads the first ad.
     */
    private void initAd() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        adAdapter1 = new BaseDelegateAdapter(activity, linearLayoutHelper, R.layout.vlayout_ad, 0, BANNER_AD_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                final ImageView imageView = (ImageView) holder.getView(R.id.iv);
                imageView.getLayoutParams().height = activity.getResources().getDisplayMetrics().widthPixels * 210 / 710;
                // The height is set before this check, so the row keeps its size while the ad data
                // is missing.
                if (advertDataBean == null || advertDataBean.ADVERT_ANDROID_TL1 == null || advertDataBean.ADVERT_ANDROID_TL1.size() <= 0) {
                    return;
                }
                final HomeAdvertBean.AdvertBean dataBean = advertDataBean.ADVERT_ANDROID_TL1.get(position);
                if (!TextUtils.isEmpty(dataBean.getPicSrcurl())) {
                    GlideUtils.loadImage(activity, dataBean.getPicSrcurl(), imageView, R.mipmap.icon_ad_default);
                } else {
                    imageView.setImageResource(R.mipmap.icon_ad_default);
                }

                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpWxOrRoute(dataBean.getPageHref(), dataBean);
                        setSCEventDataAd("首页", "首页通栏2", "ANDROID_TL1", dataBean.getPageHref(), dataBean.getPosition()
                                , dataBean.getAdId(), dataBean.getAdownerName(), dataBean.getAdownerId());
                    }
                });
            }
        };

        mAdapters.add(adAdapter1);
    }

    /**
     * Row of four ad images for TL7 to TL10. A slot with no data gets a fallback icon from
     * setImgResource, and tapping it leads through setContinent to the auction list for that
     * icon's continent. A slot with data loads its image and routes like the other ads.
     */
    private void initAd_7_10() {
        // iconPosition is reset here and at the start of every bind. In a single bind, fallback
        // slots therefore take icons 0, 1 and 2 in the order iv to iv4 meet them. If TL7 and TL9
        // are empty, iv gets icon 0 and iv3 gets icon 1.
        iconPosition = 0;
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        adAdapter6 = new BaseDelegateAdapter(activity, linearLayoutHelper, R.layout.vlayout_ad4, 0, BANNER_AD4_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                iconPosition = 0;
                final ImageView iv = (ImageView) holder.getView(R.id.iv);
                final ImageView iv2 = (ImageView) holder.getView(R.id.iv2);
                final ImageView iv3 = (ImageView) holder.getView(R.id.iv3);
                final ImageView iv4 = (ImageView) holder.getView(R.id.iv4);
                if (advertDataBean == null || advertDataBean.ADVERT_ANDROID_TL7 == null || advertDataBean.ADVERT_ANDROID_TL7.size() <= 0) {
                    setImgResource(iv);
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setContinent(iv, "ANDROID_TL7");
                        }
                    });
                } else {
                    final HomeAdvertBean.AdvertBean dataBean7 = advertDataBean.ADVERT_ANDROID_TL7.get(position);
                    if (!TextUtils.isEmpty(dataBean7.getPicSrcurl())) {
                        GlideUtils.loadImage(activity, dataBean7.getPicSrcurl(), iv, R.mipmap.icon_ad4_default);
                    } else {
                        // A TL7 ad with an empty picture URL also takes a fallback icon, but its
                        // click still routes to the ad's page, not to setContinent.
                        setImgResource(iv);
                    }
                    iv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpWxOrRoute(dataBean7.getPageHref(), dataBean7);
                            setSCEventDataAd("首页", "首页通栏4_1", "ANDROID_TL7", dataBean7.getPageHref(), dataBean7.getPosition()
                                    , dataBean7.getAdId(), dataBean7.getAdownerName(), dataBean7.getAdownerId());
                        }
                    });
                }
                if (advertDataBean == null || advertDataBean.ADVERT_ANDROID_TL8 == null || advertDataBean.ADVERT_ANDROID_TL8.size() <= 0) {
                    setImgResource(iv2);
                    iv2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setContinent(iv2, "ANDROID_TL8");
                        }
                    });
                } else {
                    final HomeAdvertBean.AdvertBean dataBean8 = advertDataBean.ADVERT_ANDROID_TL8.get(position);
                    if (!TextUtils.isEmpty(dataBean8.getPicSrcurl())) {
                        // TL8 to TL10 load without a placeholder, unlike TL7, which passes
                        // icon_ad4_default.
                        GlideUtils.loadImage(activity, dataBean8.getPicSrcurl(), iv2);
                    } else {
                        setImgResource(iv2);
                    }
                    iv2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpWxOrRoute(dataBean8.getPageHref(), dataBean8);
                            setSCEventDataAd("首页", "首页通栏4_2", "ANDROID_TL8", dataBean8.getPageHref(), dataBean8.getPosition()
                                    , dataBean8.getAdId(), dataBean8.getAdownerName(), dataBean8.getAdownerId());
                        }
                    });
                }
                if (advertDataBean == null || advertDataBean.ADVERT_ANDROID_TL9 == null || advertDataBean.ADVERT_ANDROID_TL9.size() <= 0) {
                    setImgResource(iv3);
                    iv3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setContinent(iv3, "ANDROID_TL9");
                        }
                    });

                } else {
                    final HomeAdvertBean.AdvertBean dataBean9 = advertDataBean.ADVERT_ANDROID_TL9.get(position);
                    if (!TextUtils.isEmpty(dataBean9.getPicSrcurl())) {
                        GlideUtils.loadImage(activity, dataBean9.getPicSrcurl(), iv3);
                    } else {
                        setImgResource(iv3);
                    }
                    iv3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpWxOrRoute(dataBean9.getPageHref(), dataBean9);
                            setSCEventDataAd("首页", "首页通栏4_3", "ANDROID_TL9", dataBean9.getPageHref(), dataBean9.getPosition()
                                    , dataBean9.getAdId(), dataBean9.getAdownerName(), dataBean9.getAdownerId());
                        }
                    });
                }
                if (advertDataBean == null || advertDataBean.ADVERT_ANDROID_TL10 == null || advertDataBean.ADVERT_ANDROID_TL10.size() <= 0) {
                    setImgResource(iv4);
                    iv4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setContinent(iv4, "ANDROID_TL10");
                        }
                    });
                } else {
                    final HomeAdvertBean.AdvertBean dataBean10 = advertDataBean.ADVERT_ANDROID_TL10.get(position);
                    if (!TextUtils.isEmpty(dataBean10.getPicSrcurl())) {
                        GlideUtils.loadImage(activity, dataBean10.getPicSrcurl(), iv4);
                    } else {
                        setImgResource(iv4);
                    }
                    iv4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpWxOrRoute(dataBean10.getPageHref(), dataBean10);
                            setSCEventDataAd("首页", "首页通栏4_4", "ANDROID_TL10", dataBean10.getPageHref(), dataBean10.getPosition()
                                    , dataBean10.getAdId(), dataBean10.getAdownerName(), dataBean10.getAdownerId());
                        }
                    });
                }
            }
        };

        mAdapters.add(adAdapter6);
    }

    /**
     * Index of the next fallback icon that setImgResource hands out; reset per bind of the
     * four-image row.
     */
    int iconPosition = 0;

    /**
     * Sets a fallback icon and stores its resource id as the view tag, which setContinent later
     * matches. Any index at or past the end falls back to icon 0, so there is no wrap-around:
     * index 3 gives iconAd[0], and index 4 gives iconAd[0] again.
     */
    private void setImgResource(ImageView iv) {
        if (iconPosition < iconAd.length) {
            iv.setImageResource(iconAd[iconPosition]);
            iv.setTag(iconAd[iconPosition]);

        } else {
            iv.setImageResource(iconAd[0]);
            iv.setTag(iconAd[0]);
        }
        iconPosition++;
    }

    /**
     * iconAd, ContinentType and AdType are parallel arrays, and setContinent uses one index for
     * all three. They must keep the same length and order.
     */
    int[] iconAd = {R.mipmap.oz_ad_icon, R.mipmap.yz_ad_icon, R.mipmap.mz_ad_icon};
    int[] ContinentType = {3, 2, 4};
    String[] AdType = {"欧洲拍卖", "亚洲拍卖", "美洲拍卖"};

    /**
     * Finds which fallback icon the view shows by its tag, reports the click with that index in
     * the placement name, and asks CheckContinentsUtils for an id for ContinentType[i]. Its
     * callback opens MainActivity1 on tab 1 with that id. The tag is always set, because each
     * fallback branch calls setImgResource before attaching this listener.
     */
    private void setContinent(ImageView iv, String elementName) {
        for (int i = 0; i < iconAd.length; i++) {
            if ((int) iv.getTag() == iconAd[i]) {
                // The placement name uses the 0-based index, and the AdType label is sent in the
                // url property.
                setSCEventDataAd("首页", "首页通栏4_" + i, elementName, AdType[i] + "", "1", "-1", "易拍全球", "-1");

                CheckContinentsUtils.jqpmFilterNet(ContinentType[i] + "", new CheckContinentsUtils.OnCallBackListener() {
                    @Override
                    public void onCallBack(String jqpmId) {
                        Intent intent = new Intent(activity, MainActivity1.class);
                        intent.putExtra("current", 1);
                        intent.putExtra("CONTINENT", jqpmId);
                        startActivity(intent);
                    }
                });
                break;
            }
        }
    }

    /**
     * Full-width TL3 ad row, with the same 210/710 height rule as TL1 but its own view type
     * BANNER_AD_TYPE1.
     */
    private void initAd3() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        adAdapter3 = new BaseDelegateAdapter(activity, linearLayoutHelper, R.layout.vlayout_ad, 0, BANNER_AD_TYPE1) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                final ImageView imageView = (ImageView) holder.getView(R.id.iv);
                imageView.getLayoutParams().height = activity.getResources().getDisplayMetrics().widthPixels * 210 / 710;
                if (advertDataBean == null || advertDataBean.ADVERT_ANDROID_TL3 == null || advertDataBean.ADVERT_ANDROID_TL3.size() <= 0) {
                    return;
                }
                final HomeAdvertBean.AdvertBean dataBean3 = advertDataBean.ADVERT_ANDROID_TL3.get(position);
                if (!TextUtils.isEmpty(dataBean3.getPicSrcurl())) {
                    GlideUtils.loadImage(activity, dataBean3.getPicSrcurl(), imageView, R.mipmap.icon_ad_default);
                } else {
                    imageView.setImageResource(R.mipmap.icon_ad_default);
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpWxOrRoute(dataBean3.getPageHref(), dataBean3);
                        setSCEventDataAd("首页", "首页通栏1", dataBean3.getTargetId(), dataBean3.getPageHref(), dataBean3.getPosition()
                                , dataBean3.getAdId(), dataBean3.getAdownerName(), dataBean3.getAdownerId());
                    }
                });
            }
        };
        mAdapters.add(adAdapter3);
    }

    /**
     * Two side-by-side ads from TL11 and TL12. Each image is (screen width − 40dp) / 2 wide; on a
     * 1080 px screen where 40dp is 120 px, that gives 960 / 2 = 480 px. The height is that width
     * divided by the double StirngsUtils.getTwoPoint returns for 345 and 210, then truncated to an
     * int.
     */
    private void initAd11() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        adAdapter7 = new BaseDelegateAdapter(activity, linearLayoutHelper, R.layout.vlayout_ad11, 0, BANNER_AD_TYPE2) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                final ImageView ad11 = (ImageView) holder.getView(R.id.ad_11);
                final ImageView ad12 = (ImageView) holder.getView(R.id.ad_12);
                if (ad11 == null || ad12 == null) {
                    return;
                }

                int width = (activity.getResources().getDisplayMetrics().widthPixels - ScreenUtils.dip2px(mContext, 40)) / 2;
                ViewGroup.LayoutParams layoutParams = ad11.getLayoutParams();
                ViewGroup.LayoutParams layoutParams2 = ad12.getLayoutParams();
                int height = (int) ((double) width / StirngsUtils.getTwoPoint(345, 210));
                layoutParams.width = width;
                layoutParams.height = height;
                layoutParams2.width = width;
                layoutParams2.height = height;
                ad11.setLayoutParams(layoutParams);
                ad12.setLayoutParams(layoutParams2);
                // The images are sized before this check, but loaded only when both TL11 and TL12
                // have at least one ad.
                if (advertDataBean == null || advertDataBean.ADVERT_ANDROID_TL11 == null || advertDataBean.ADVERT_ANDROID_TL11.size() <= 0
                        || advertDataBean.ADVERT_ANDROID_TL12 == null || advertDataBean.ADVERT_ANDROID_TL12.size() <= 0) {
                    return;
                }

                final HomeAdvertBean.AdvertBean dataBean11 = advertDataBean.ADVERT_ANDROID_TL11.get(position);
                final HomeAdvertBean.AdvertBean dataBean12 = advertDataBean.ADVERT_ANDROID_TL12.get(position);
                if (!TextUtils.isEmpty(dataBean11.getPicSrcurl())) {
                    GlideUtils.loadImage(activity, dataBean11.getPicSrcurl(), ad11, R.mipmap.icon_ad_default);
                } else {
                    ad11.setImageResource(R.mipmap.icon_ad_default);
                }
                ad11.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpWxOrRoute(dataBean11.getPageHref(), dataBean11);
                        setSCEventDataAd("首页", "首页并列2-1（2）", dataBean11.getTargetId(), dataBean11.getPageHref(), dataBean11.getPosition()
                                , dataBean11.getAdId(), dataBean11.getAdownerName(), dataBean11.getAdownerId());
                    }
                });
                if (!TextUtils.isEmpty(dataBean12.getPicSrcurl())) {
                    GlideUtils.loadImage(activity, dataBean12.getPicSrcurl(), ad12, R.mipmap.icon_ad_default);
                } else {
                    ad12.setImageResource(R.mipmap.icon_ad_default);
                }
                ad12.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpWxOrRoute(dataBean12.getPageHref(), dataBean12);
                        setSCEventDataAd("首页", "首页并列2-2（2）", dataBean12.getTargetId(), dataBean12.getPageHref(), dataBean12.getPosition()
                                , dataBean12.getAdId(), dataBean12.getAdownerName(), dataBean12.getAdownerId());
                    }
                });
            }
        };
        mAdapters.add(adAdapter7);
    }

    /**
     * Full-width TL4 ad row. It shares BANNER_AD_TYPE and vlayout_ad with TL1 and TL2 but does not
     * set the image height itself.
     */
    private void initAd4() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        adAdapter4 = new BaseDelegateAdapter(activity, linearLayoutHelper, R.layout.vlayout_ad, 0, BANNER_AD_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                final ImageView imageView = (ImageView) holder.getView(R.id.iv);
                if (advertDataBean == null || advertDataBean.ADVERT_ANDROID_TL4 == null || advertDataBean.ADVERT_ANDROID_TL4.size() <= 0) {
                    return;
                }
                final HomeAdvertBean.AdvertBean dataBean = advertDataBean.ADVERT_ANDROID_TL4.get(position);
                if (!TextUtils.isEmpty(dataBean.getPicSrcurl())) {
                    GlideUtils.loadImage(activity, dataBean.getPicSrcurl(), imageView, R.mipmap.icon_ad_default);
                } else {
                    imageView.setImageResource(R.mipmap.icon_ad_default);
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpWxOrRoute(dataBean.getPageHref(), dataBean);
                        setSCEventDataAd("首页", "首页通栏3", dataBean.getTargetId(), dataBean.getPageHref(), dataBean.getPosition()
                                , dataBean.getAdId(), dataBean.getAdownerName(), dataBean.getAdownerId());
                    }
                });

            }
        };
        mAdapters.add(adAdapter4);
    }

    /**
     * Two-image row for TL5 and TL6. An empty slot only gets the default image, and no click
     * listener is attached to it in that case.
     */
    private void initAd5_6() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        adAdapter5 = new BaseDelegateAdapter(activity, linearLayoutHelper, R.layout.vlayout_ad2, 0, BANNER_AD2_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                final ImageView ad5 = (ImageView) holder.getView(R.id.iv);
                final ImageView ad6 = (ImageView) holder.getView(R.id.iv2);
                if (advertDataBean == null || advertDataBean.ADVERT_ANDROID_TL5 == null || advertDataBean.ADVERT_ANDROID_TL5.size() <= 0) {
                    ad5.setImageResource(R.mipmap.icon_ad_default);
                } else {
                    final HomeAdvertBean.AdvertBean dataBean5 = advertDataBean.ADVERT_ANDROID_TL5.get(position);
                    if (!TextUtils.isEmpty(dataBean5.getPicSrcurl())) {
                        GlideUtils.loadImage(activity, dataBean5.getPicSrcurl(), ad5, R.mipmap.icon_ad_default);
                    } else {
                        ad5.setImageResource(R.mipmap.icon_ad_default);
                    }
                    ad5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpWxOrRoute(dataBean5.getPageHref(), dataBean5);
                            setSCEventDataAd("首页", "首页并列2-1", dataBean5.getTargetId(), dataBean5.getPageHref(), dataBean5.getPosition()
                                    , dataBean5.getAdId(), dataBean5.getAdownerName(), dataBean5.getAdownerId());
                        }
                    });
                }


                if (advertDataBean == null || advertDataBean.ADVERT_ANDROID_TL6 == null || advertDataBean.ADVERT_ANDROID_TL6.size() <= 0) {
                    ad6.setImageResource(R.mipmap.icon_ad_default);
                } else {
                    final HomeAdvertBean.AdvertBean dataBean6 = advertDataBean.ADVERT_ANDROID_TL6.get(position);
                    if (!TextUtils.isEmpty(dataBean6.getPicSrcurl())) {
                        GlideUtils.loadImage(activity, dataBean6.getPicSrcurl(), ad6, R.mipmap.icon_ad_default);
                    } else {
                        ad6.setImageResource(R.mipmap.icon_ad_default);
                    }
                    ad6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            jumpWxOrRoute(dataBean6.getPageHref(), dataBean6);
                            setSCEventDataAd("首页", "首页并列2-2", dataBean6.getTargetId(), dataBean6.getPageHref(), dataBean6.getPosition()
                                    , dataBean6.getAdId(), dataBean6.getAdownerName(), dataBean6.getAdownerId());
                        }
                    });
                }
            }
        };
        mAdapters.add(adAdapter5);
    }

    /**
     * Full-width TL2 ad row; like TL4, it shares BANNER_AD_TYPE and does not set a height.
     */
    private void initAd2() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        adAdapter2 = new BaseDelegateAdapter(activity, linearLayoutHelper, R.layout.vlayout_ad, 0, BANNER_AD_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                final ImageView imageView = (ImageView) holder.getView(R.id.iv);
                if (advertDataBean == null || advertDataBean.ADVERT_ANDROID_TL2 == null || advertDataBean.ADVERT_ANDROID_TL2.size() <= 0) {
                    return;
                }
                final HomeAdvertBean.AdvertBean dataBean2 = advertDataBean.ADVERT_ANDROID_TL2.get(position);
                if (!TextUtils.isEmpty(dataBean2.getPicSrcurl())) {
                    GlideUtils.loadImage(activity, dataBean2.getPicSrcurl(), imageView, R.mipmap.icon_ad_default);
                } else {
                    imageView.setImageResource(R.mipmap.icon_ad_default);
                }
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jumpWxOrRoute(dataBean2.getPageHref(), dataBean2);
                        setSCEventDataAd("首页", "首页通栏4", dataBean2.getTargetId(), dataBean2.getPageHref(), dataBean2.getPosition()
                                , dataBean2.getAdId(), dataBean2.getAdownerName(), dataBean2.getAdownerId());
                    }
                });

            }
        };
        mAdapters.add(adAdapter2);
    }

    /**
     * One row per auction, each with a horizontal list of sessions in HotPaiAdapter. The scroll
     * state is saved into mapGoodsType by holder position, so these rows share a key space with
     * the category rows. Row 0 shows the section header, and the last row shows the total count
     * and a button to all auctions.
     */
    private void initHotPai(int spanCount) {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        hotPaiAdapter = new BaseDelegateAdapter(activity, linearLayoutHelper, R.layout.vlayout_hotpai, spanCount, BANNER_HOTPAI_TYPE) {


            @Override
            public void onViewRecycled(@NonNull BaseViewHolder holder) {
                super.onViewRecycled(holder);
                // holder.getPosition() is both the key saved here and the key read back in
                // onBindViewHolder.
                int position = holder.getPosition();
                if (holder.getItemViewType() == BANNER_HOTPAI_TYPE) {
                    RecyclerView recyclerView = ((RecyclerView) holder.getView(R.id.hot_recycle));
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    OverScrollDecoratorHelper.setUpOverScroll(recyclerView, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
                    if (layoutManager != null) {
                        Parcelable recyclerViewState = layoutManager.onSaveInstanceState();
                        mapGoodsType.put(position, recyclerViewState);
                    } else {
                        mapGoodsType.put(position, null);
                    }
                } else {
                    mapGoodsType.put(position, null);
                }
                super.onViewRecycled(holder);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);
                final LinearLayout ll_hot_desc = (LinearLayout) holder.getView(R.id.ll_hot_desc);
                final View line_up = holder.getView(R.id.hot_line_up);
                final ImageView hot_company_logo = (ImageView) holder.getView(R.id.hot_company_logo);
                final ImageView hot_company_logo_gao = (ImageView) holder.getView(R.id.hot_company_logo_gao);
                final TextView hot_company_name = (TextView) holder.getView(R.id.hot_company_name);
                final TextView hot_company_times = (TextView) holder.getView(R.id.hot_company_times);
                final TextView hot_zhuanchang_count = (TextView) holder.getView(R.id.hot_zhuanchang_count);
                final TextView hot_recent = (TextView) holder.getView(R.id.hot_recent);
                final RecyclerView hot_recycle = (RecyclerView) holder.getView(R.id.hot_recycle);
                final FrameLayout hot_click = (FrameLayout) holder.getView(R.id.hot_click);
                final LinearLayout hot_to_session = (LinearLayout) holder.getView(R.id.hot_to_session);
                RelativeLayout but_rl = holder.getView(R.id.hot_but_rl);
                ImageView iv_but = holder.getView(R.id.home_world_button_iv);


                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                hot_recycle.setLayoutManager(linearLayoutManager);
                if (position == 0) {
                    ll_hot_desc.setVisibility(View.VISIBLE);
                    line_up.setVisibility(View.VISIBLE);
                } else {
                    ll_hot_desc.setVisibility(View.GONE);
                    line_up.setVisibility(View.GONE);
                }
                // Rows beyond the loaded list return early after setting header visibility, so
                // they appear blank.
                if (listHotPai.size() <= position) {
                    return;
                }

                final HomeHotPaiBean.DataBean.AuctionBOListBean info = listHotPai.get(position);
                // A new HotPaiAdapter is built on each bind from this auction's sessions and the
                // serverTime stored by dealHotPai.
                hot_recycle.setAdapter(new HotPaiAdapter(activity, info.getSessionBOList(), serverTime, SCEventRouteUtils.honePositionWorld));
                if (mapGoodsType.get(holder.getPosition()) != null) {
                    linearLayoutManager.onRestoreInstanceState(mapGoodsType.get(holder.getPosition()));
                }


                // Only the last row shows the count that dealHotPai copied onto every item.
                if (position == listHotPai.size() - 1) {
                    but_rl.setVisibility(View.VISIBLE);
                    hot_recent.setVisibility(View.VISIBLE);
                    hot_recent.setText("查看近期全部拍卖会 (" + info.getTotalCount() + "场)");
                    Glide.with(getActivity()).load(R.mipmap.home_world_hot).into(iv_but);

                } else {
                    hot_recent.setVisibility(View.GONE);
                    but_rl.setVisibility(View.GONE);
                }
                GlideUtils.loadImage(activity, info.getAucrLogo(), hot_company_logo);
                GlideUtils.loadImageGao(activity, info.getAucrLogo(), hot_company_logo_gao);

                hot_company_name.setText(TextImgUtils.setCountryText(activity, info.getAucrAbbre() + " | " + info.getAuctionName(), info.getCountryName()));
                hot_company_times.setText("拍卖时间：" + info.getAuctionDateDesc());

                // totalCount is this auction's session count for the channel, and it decides where
                // a tap on the title leads.
                int totalCount = info.getSessionBOCountByChannel();
                hot_zhuanchang_count.setText(Html.fromHtml("共<font color='#c8161e'><b>" + totalCount + "</font></b>场"));
                but_rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, MainActivity1.class);
                        intent.putExtra("current", 1);

                        startActivity(intent);
                        setSCEventDataElement(SCEventRouteUtils.homeAuctionAll, SCEventRouteUtils.honePositionWorld);


                    }
                });
                hot_click.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, PatDetailActivity.class);
                        intent.putExtra("aucrid", info.getAucrId());
                        startActivity(intent);
                        setSCEventDataElement(SCEventRouteUtils.homePatLogo, SCEventRouteUtils.honePositionWorld);


                    }
                });
                hot_to_session.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With exactly one session, the title opens that session directly.
                        // sessionId falls back to 0 when the session list does not hold exactly
                        // one entry, for example a count of 1 with an empty list. Any other count
                        // opens the auction detail.
                        if (totalCount == 1) {
                            Intent intent = new Intent(activity, SessionDetailActivity.class);
                            List<HomeHotPaiBean.DataBean.AuctionBOListBean.SessionBOListBean> sessionBOList = info.getSessionBOList();
                            int sessionId = sessionBOList.size() == 1 ? sessionBOList.get(0).getSessionId() : 0;
                            intent.putExtra("sessionId", sessionId);
                            intent.putExtra("single", 1);
                            activity.startActivity(intent);
                        } else {
                            Intent intent = new Intent(activity, AuctionDetailActivity1.class);
                            intent.putExtra("auctionId", info.getAuctionId() + "");
                            activity.startActivity(intent);
                        }
                        setSCEventDataElement(SCEventRouteUtils.homeAuctionTitle, SCEventRouteUtils.honePositionWorld);


                    }
                });
            }
        };
        mAdapters.add(hotPaiAdapter);
    }


    /**
     * Timed-auction rows. Each shows the bid count when it is above zero, a name, a picture and a
     * time that is the start time, a live countdown or a finished 00:00:00. Row 0 shows the
     * section title, and the last row shows the total session count read from easilyInfo.
     */
    private void initEasilyAuction() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        easilyAuctionAdapter = new BaseDelegateAdapter(activity, linearLayoutHelper, R.layout.vlayout_easilyauction, 1, BANNER_EASILYAUCTION_TYPE) {


            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);
                final RelativeLayout rl_easilytitle = (RelativeLayout) holder.getView(R.id.rl_easilytitle);
                final RelativeLayout rl_item = (RelativeLayout) holder.getView(R.id.rl_item);
                final TextView tv_allsession = (TextView) holder.getView(R.id.tv_allsession);
                final TextView tv_name = (TextView) holder.getView(R.id.tv_name);
                final CountDownTextView tv_time = (CountDownTextView) holder.getView(R.id.tv_time);
                final ImageView iv_pic = (ImageView) holder.getView(R.id.iv_pic);
                ImageView iv_but = holder.getView(R.id.home_easy_button_iv);
                final TextView tv_bid_cnt = (TextView) holder.getView(R.id.tv_bid_cnt);
                RelativeLayout easy_but_rl = holder.getView(R.id.easy_but_rl);
                // Returns before any indexing when rows outnumber the loaded sessions.
                if (listEasily.size() <= position) {
                    return;
                }
                if (listEasily.get(position).bidCnt > 0) {

                    tv_bid_cnt.setText("出价" + listEasily.get(position).bidCnt + "次");
                } else {
                    tv_bid_cnt.setText("");
                }
                long endTime = listEasily.get(position).getSessionEndTime();
                tv_name.setText(listEasily.get(position).getAucrName() + " | " + listEasily.get(position).getSessionName());
                GlideUtils.loadImage(activity, listEasily.get(position).getSessionPicPri(), iv_pic);
                if (position == 0) {
                    rl_easilytitle.setVisibility(View.VISIBLE);
                } else {
                    rl_easilytitle.setVisibility(View.GONE);
                }
                if (position == listEasily.size() - 1) {
                    easy_but_rl.setVisibility(View.VISIBLE);
                    tv_allsession.setVisibility(View.VISIBLE);
                    tv_allsession.setText("查看限时拍全部专场 (" + easilyInfo.getData().getTotalCount() + "场)");
                    Glide.with(getActivity()).load(R.mipmap.home_world_hot).into(iv_but);

                } else {
                    tv_allsession.setVisibility(View.GONE);
                    easy_but_rl.setVisibility(View.GONE);
                }

                // Remaining seconds are truncated by integer division; an end 90500 ms away gives
                // 90.
                final Long sessionEnd = (endTime - System.currentTimeMillis()) / 1000;
                // The start time is checked first, so a session that has not begun shows its start
                // time even though its end is also in the future.
                if (listEasily.get(position).getSessionStartTime() - System.currentTimeMillis() > 0) {
                    tv_time.setNormalText("开始时间：" + DateUtils.getFormatDateAll(listEasily.get(position).getSessionStartTime()));
                    tv_time.recycler();
                } else if (sessionEnd > 0) {
                    tv_time.setCountDownClickable(false).setDownStyle(CountDownTextView.DownStyle.symbol).setIsShowComplete(true).setShowFormatTime(true).setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                        @Override
                        public void onTick(long millisUntilFinished, String showTime, CountDownTextView view) {

                            view.setText("距结束： " + showTime);
                        }
                    });
                    tv_time.startCountDown(sessionEnd);
                } else {
                    tv_time.recycler();
                    tv_time.setText(Html.fromHtml(String.format("距结束:  <font color=#333333>%02d</font> ：<font color=#333333>%02d</font> ：<font color=#333333>%02d</font>", 0, 0, 0)));
                }
                rl_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), LimitSessionDetailActivity.class);
                        intent.putExtra("sessionId", listEasily.get(position).getSessionId());
                        intent.putExtra("commodityDetailSouce", "轻易拍优选");
                        startActivity(intent);
                        setSCEventDataElement(SCEventRouteUtils.homeXian, SCEventRouteUtils.honePositionXian);
                    }
                });

                tv_allsession.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), LimitedTimeSale.class);
                        intent.putExtra("commodityDetailSouce", "首页");
                        startActivity(intent);
                        setSCEventDataElement(SCEventRouteUtils.homeXianAll, SCEventRouteUtils.honePositionXian);
                    }
                });


            }
        };
        mAdapters.add(easilyAuctionAdapter);
    }

    /**
     * Single live-broadcast row with a horizontal session list. Its scroll state is saved into
     * mapHotPaiPar by view type, not by position. The header shows how many sessions have status 1
     * and hides the count when none do.
     */
    private void initBroadcasting() {
        LinearLayoutHelper llh = new LinearLayoutHelper();
        broadcastingAdapter = new BaseDelegateAdapter(activity, llh, R.layout.vlayout_broadcasting, 1, BANNER_BROADCASTING_TYPE) {

            @Override
            public void onViewRecycled(@NonNull BaseViewHolder holder) {
                super.onViewRecycled(holder);
                // The view type serves as the map key, so this row and the live row each keep
                // exactly one saved state.
                int position = holder.getItemViewType();
                if (holder.getItemViewType() == BANNER_BROADCASTING_TYPE) {
                    RecyclerView recyclerView = ((RecyclerView) holder.getView(R.id.broadcasting_recycle));
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    OverScrollDecoratorHelper.setUpOverScroll(recyclerView, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
                    if (layoutManager != null) {
                        Parcelable recyclerViewState = layoutManager.onSaveInstanceState();
                        mapHotPaiPar.put(position, recyclerViewState);
                    } else {
                        mapHotPaiPar.put(position, null);
                    }
                } else {
                    mapHotPaiPar.put(position, null);
                }

                super.onViewRecycled(holder);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, @SuppressLint("RecyclerView") int position) {
                super.onBindViewHolder(holder, position);
                final RecyclerView broadcasting_recycle = (RecyclerView) holder.getView(R.id.broadcasting_recycle);
                final TextView tv_bro_number = (TextView) holder.getView(R.id.tv_bro_number);
                final TextView tvJump = holder.getView(R.id.tvJump);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                broadcasting_recycle.setLayoutManager(linearLayoutManager);
                int count = 0;
                // the last entry repeats the first one, so it is not counted
                for (int i = 0; i < listBroadCasting.size() - 1; i++) {
                    if (listBroadCasting.get(i).getSessionStatus() == 1) {
                        count++;
                    }
                }
                tv_bro_number.setText(Html.fromHtml("(正在拍<font color='#C8161E'>" + count + "</font>场)"));


                if (count == 0) {
                    tv_bro_number.setVisibility(View.GONE);
                } else {
                    tv_bro_number.setVisibility(View.VISIBLE);
                }
                // A new adapter is built on each bind over the shared listBroadCasting, so changes
                // reach the row only through a notify and rebind.
                broadcasting_recycle.setAdapter(new BroadCastingAdapter(listBroadCasting, activity));
                // The state is restored onto the layout manager created in this bind, after the
                // adapter has been set.
                if (mapHotPaiPar.get(holder.getItemViewType()) != null) {
                    linearLayoutManager.onRestoreInstanceState(mapHotPaiPar.get(holder.getItemViewType()));
                }
                tvJump.setOnClickListener(v -> {
                    Intent intent = new Intent(activity, MainActivity1.class);
                    intent.putExtra("current", 2);
                    intent.putExtra("pat_type", 2);
                    activity.startActivity(intent);
                    setSCEventDataElement(SCEventRouteUtils.homeLiveMore, SCEventRouteUtils.honePositionLive);

                });
            }
        };
        mAdapters.add(broadcastingAdapter);
    }

    /**
     * Headline marquee built from listNews titles. A tap opens NewsDetailActivity for headlines
     * without a URL and WebViewActivity with share extras for those with one.
     */
    private void initToutiao() {


        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        touTiaoAdapter = new BaseDelegateAdapter(activity, linearLayoutHelper, R.layout.vlayout_toutiao, 1, BANNER_TOUTIAO_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                LinearLayout ll_home_news = (LinearLayout) holder.getView(R.id.ll_home_news);
                MarqueeView mv_news = (MarqueeView) holder.getView(R.id.mv_news);
                List<String> info = new ArrayList<>();
                for (int i = 0; i < listNews.size(); i++) {
                    info.add(listNews.get(i).getNewsTitle());
                }
                // startWithList runs again on every bind, so each refresh of the row restarts the
                // scrolling titles.
                mv_news.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out);
                mv_news.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, TextView textView) {
                        if (listNews.size() == 0) {
                            ToastUtils.showLongToast(activity, "没有拍卖头条数据");
                            return;
                        }
                        // The headline is picked by the marquee's own getPosition(), not by the
                        // callback's position argument.
                        String newsUrl = listNews.get(mv_news.getPosition()).getNewsUrl();
                        if (TextUtils.isEmpty(newsUrl)) {
                            int informationId = listNews.get(mv_news.getPosition()).getNewsId();
                            String informationTitle = listNews.get(mv_news.getPosition()).getNewsTitle();
                            // The statistics upload happens only for headlines opened natively;
                            // URL headlines are not reported through tongji.
                            tongji("" + informationId, informationTitle);
                            NewsDetailActivity.Companion.start(getContext(), informationId);
                        } else {
                            Intent intent = new Intent(activity, WebViewActivity.class);
                            if (listNews.size() == 0) {
                                return;
                            }
                            String newsTitle = listNews.get(mv_news.getPosition()).getNewsTitle();
                            String newsPic = listNews.get(mv_news.getPosition()).getNewsPic();
                            String shareDesc = listNews.get(mv_news.getPosition()).getShareDesc();
                            intent.putExtra("toUrl", newsUrl);
                            intent.putExtra("type", 1);
                            intent.putExtra("share", newsTitle);
                            intent.putExtra("sharePic", newsPic);
                            intent.putExtra("shareDesc", shareDesc);
                            startActivity(intent);
                        }
                        setSCEventDataElement(SCEventRouteUtils.homeTou, SCEventRouteUtils.honePositionZiXun);

                    }
                });
            }
        };
        mAdapters.add(touTiaoAdapter);
    }

    /**
     * Fire-and-forget GET that reports one view of a headline; the response body is never read and
     * errors are ignored.
     */
    private void setShowCount(int newsId) {
        OkHttpUtils
                .get()
                .url(Url.NEWS_INCR)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("newsId", "" + newsId)
                .build()
                .execute(new Callback() {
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
     * Uploads a headline view through TongJiUtils. The device id is always included, the member id
     * only when a user is stored, and the headline id and title are passed as given.
     */
    private void tongji(String informationId, String informationTitle) {
        Map map = new HashMap<>();
        map.put("device_id", AppInfoUtils.getImeiId(activity));
        LoginBean.MemberInfo user = UserUtils.getUser(activity);
        if (user != null) {
            int memberId = user.getMemberId();
            map.put("member_id", "" + memberId);
        }
        map.put("information_id", informationId);
        map.put("information_title", informationTitle);
        TongJiUtils.up(map);
    }

    /**
     * Inline search row: a tap opens SearchActivity and sends both a home-element event and a
     * search-entry event.
     */
    private void initSouSuo() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        BaseDelegateAdapter sousuoAdapter = new BaseDelegateAdapter(activity, linearLayoutHelper, R.layout.vlayout_sousuo, 1, BANNER_SOUSUO_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                LinearLayout ll_home_sousuo = holder.getView(R.id.ll_home_sousuo);
                ll_home_sousuo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, SearchActivity.class);
                        activity.startActivity(intent);
                        setSCEventDataElement(SCEventRouteUtils.homeSearch, SCEventRouteUtils.honePositionSearch);
                        SCEventRouteUtils.setSCEventSearchElemet(SCEventRouteUtils.searchHome, SCEventRouteUtils.searchTypeTong);

                    }
                });
            }
        };
        mAdapters.add(sousuoAdapter);
    }

    /**
     * Navigation row with two headline entries and a grid of shortcut icons. The two entry views
     * are kept in fields so getNewsDisplay can toggle them. getNewsDisplay runs here before they
     * are bound, so its own null checks keep an early response from touching missing views.
     */
    private void initAuction() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        BaseDelegateAdapter auctionAdapter = new BaseDelegateAdapter(activity, linearLayoutHelper, R.layout.vlayout_auction, 1, BANNER_AUCTION_TYPE) {
            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                RecyclerView homeIconRv = (RecyclerView) holder.getView(R.id.homeIconRv);
                // The fields are reassigned on every bind, so they always point at the row
                // currently on screen.
                ll_top_list = holder.getView(R.id.lin_menu_left);
                ll_top_news = holder.getView(R.id.lin_menu_right);
                ll_top_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The two entries open HeadLineNewsActivity on tab 0 and tab 1
                        // respectively.
                        HeadLineNewsActivity.Companion.start(getContext(), 0);
                        setSCEventDataElement(SCEventRouteUtils.homeTou, SCEventRouteUtils.honePositionZiXun);

                    }
                });
                ll_top_news.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HeadLineNewsActivity.Companion.start(getContext(), 1);
                        setSCEventDataElement(SCEventRouteUtils.homeHang, SCEventRouteUtils.honePositionZiXun);

                    }
                });
                // homeIcon is set to 1 as the fetch starts, so at most one icon request is made
                // per fragment, however often this row rebinds.
                if (homeIcon == 0) {
                    getHomeIcon(homeIconRv);
                }
            }
        };
        mAdapters.add(auctionAdapter);
        getNewsDisplay();

    }

    /**
     * Loads the shortcut icons and fills a 5-column grid. The first five positions fall back to
     * bundled images when the server sends no picture. Taps are dispatched by grid index, not by
     * any id in the data, so reordering the server list changes where each icon leads.
     */
    private void getHomeIcon(RecyclerView homeIconRv) {
        homeIcon = 1;
        OkHttpUtils.get()
                .url(Url.HOME_NAVIGATION_WEB)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The response is parsed on the UI thread; a missing data list is
                                // passed straight into the adapter.
                                HomeNavigationBean navigationBean = JSON.parseObject(data, HomeNavigationBean.class);

                                List<HomeNavigationBean.DataBean> dataBeanList = navigationBean.getData();
                                CommonBaseAdapter navigationAdapter = new CommonBaseAdapter<HomeNavigationBean.DataBean>(activity, dataBeanList, false) {
                                    @Override
                                    protected void convert(ViewHolder holder, HomeNavigationBean.DataBean dataBean, int i) {
                                        ImageView iv = holder.getView(R.id.homeIconIv);
                                        if (i == 0 && TextUtils.isEmpty(dataBeanList.get(i).getNavPic())) {
                                            Glide.with(mContext).load(R.mipmap.china).into(iv);
                                        } else if (i == 1 && TextUtils.isEmpty(dataBeanList.get(i).getNavPic())) {
                                            Glide.with(mContext).load(R.mipmap.group).into(iv);
                                        } else if (i == 2 && TextUtils.isEmpty(dataBeanList.get(i).getNavPic())) {
                                            Glide.with(mContext).load(R.mipmap.limit).into(iv);
                                        } else if (i == 3 && TextUtils.isEmpty(dataBeanList.get(i).getNavPic())) {
                                            Glide.with(mContext).load(R.mipmap.cb).into(iv);
                                        } else if (i == 4 && TextUtils.isEmpty(dataBeanList.get(i).getNavPic())) {
                                            Glide.with(mContext).load(R.mipmap.deal).into(iv);
                                        } else {
                                            GlideUtils.loadImage(activity, dataBeanList.get(i).getNavPic(), iv);
                                        }
                                    }

                                    @Override
                                    protected int getItemLayoutId() {
                                        return R.layout.home_icon_item;
                                    }
                                };
                                GridLayoutManager layoutManager = new GridLayoutManager(activity, 5, RecyclerView.VERTICAL, false);
                                homeIconRv.setLayoutManager(layoutManager);

                                homeIconRv.setAdapter(navigationAdapter);
                                navigationAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(ViewHolder holder, Object o, int position) {

                                        // Index 0 opens MainActivity1 tab 1 with pat_type 2 and
                                        // index 1 with pat_type 1. Index 2 opens LimitedTimeSale,
                                        // 3 records a click and calls the cangbao component, and 4
                                        // opens AuctionResultActivity. Any other index does
                                        // nothing.
                                        switch (position) {
                                            case 0:
                                                Intent intent = new Intent(activity, MainActivity1.class);
                                                intent.putExtra("current", 1);
                                                intent.putExtra("pat_type", 2);
                                                startActivity(intent);

                                                setSCEventDataElement(SCEventRouteUtils.homeChina, SCEventRouteUtils.honePositionJin);
                                                break;
                                            case 1:
                                                Intent intent1 = new Intent(activity, MainActivity1.class);
                                                intent1.putExtra("current", 1);
                                                intent1.putExtra("pat_type", 1);
                                                startActivity(intent1);
                                                break;
                                            case 2:
                                                Intent intent2 = new Intent(activity, LimitedTimeSale.class);
                                                intent2.putExtra("commodityDetailSouce", "首页");
                                                startActivity(intent2);
                                                break;
                                            case 4:
                                                Intent intent4 = new Intent(activity, AuctionResultActivity.class);
                                                activity.startActivity(intent4);
                                                break;
                                            case 3:
                                                buriedPoint();
                                                CC.obtainBuilder("cangbao").setActionName("start_cangbao_home").setContext(getContext()).build().call();
                                                break;
                                        }
                                    }
                                });
                            }
                        });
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
     * Shows both headline entries when display is 1 and hides them otherwise. Nothing changes when
     * the response lacks data or the entries have not been bound yet, and a failed request shows a
     * toast.
     */
    private void getNewsDisplay() {
        OkHttpUtils.get()
                .url(Url.NEWS_DISPLAY)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                NewsDisplayBean displayBean = JSON.parseObject(data, NewsDisplayBean.class);
                                if (displayBean != null && displayBean.getData() != null && ll_top_list != null && ll_top_news != null) {
                                    if (displayBean.getData().getDisplay() == 1) {
                                        ll_top_list.setVisibility(View.VISIBLE);
                                        ll_top_news.setVisibility(View.VISIBLE);
                                    } else {
                                        ll_top_list.setVisibility(View.GONE);
                                        ll_top_news.setVisibility(View.GONE);
                                    }
                                }
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        ToastUtils.showLongToast(activity, "请求数据失败，请稍后再试");

                    }

                    @Override
                    public void onResponse(Object response) {
                    }
                });

    }


    /**
     * Live preview row. It also registers this fragment with the host activity's lifecycle, so the
     * host context must implement LifecycleOwner or the cast throws. Each bind re-initialises the
     * VLiveLayout, restores its scroll state by view type and passes in homeLiveBenn once loaded.
     */
    private void initLive() {
        ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        liveAdapter = new BaseDelegateAdapter(activity, linearLayoutHelper, R.layout.vlayout_live, 1, BANNER_LIVE_TYPE) {
            @Override
            public void onViewRecycled(@NonNull BaseViewHolder holder) {
                super.onViewRecycled(holder);
                int position = holder.getItemViewType();
                if (holder.getItemViewType() == BANNER_LIVE_TYPE) {
                    // The inner list is found by id inside VLiveLayout, so its state can be saved
                    // like the other horizontal rows.
                    RecyclerView recyclerView = ((VLiveLayout) holder.getView(R.id.v_live_layout)).findViewById(R.id.recycleView);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    OverScrollDecoratorHelper.setUpOverScroll(recyclerView, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
                    if (layoutManager != null) {
                        Parcelable recyclerViewState = layoutManager.onSaveInstanceState();
                        mapHotPaiPar.put(position, recyclerViewState);
                    } else {
                        mapHotPaiPar.put(position, null);
                    }
                } else {
                    mapHotPaiPar.put(position, null);
                }
                super.onViewRecycled(holder);
            }

            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                List<HomeAdvertBean.AdvertBean> advertS = new ArrayList<>();

                // vLiveLayout always holds the most recently bound live layout.
                vLiveLayout = (VLiveLayout) holder.getView(R.id.v_live_layout);
                vLiveLayout.init(getContext(), false, "首页预展导览列表");
                if (mapHotPaiPar.get(holder.getItemViewType()) != null) {
                    Parcelable recyclerViewState = mapHotPaiPar.get(holder.getItemViewType());
                    vLiveLayout.onRestoreInstance(recyclerViewState);
                }
                // Before the first live response, the layout is initialised but gets no data;
                // getLiveData notifies this adapter when the data arrives.
                if (homeLiveBenn != null) {
                    vLiveLayout.setData(homeLiveBenn);
                }

            }
        };
        mAdapters.add(liveAdapter);
    }

    /**
     * Top carousel built from the picture URLs in listBanner. Its height is widthPixels × 450 /
     * 750, so a 1080 px screen gives 648. It auto-plays every 4000 ms with a circle indicator on
     * the right, and a tap routes the ad at the tapped index.
     */
    private void initZhanBanner() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        bannerAdapter = new BaseDelegateAdapter(activity, linearLayoutHelper, R.layout.vlayout_banner, 1, BANNER_VIEW_TYPE) {


            @Override
            public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // URLs are rebuilt from listBanner on every bind, so the carousel reflects the
                // latest dealAdData result.
                List<String> url = new ArrayList<>();
                for (int i = 0; i < listBanner.size(); i++) {
                    url.add(listBanner.get(i).getPicSrcurl());
                }
                Banner banner = holder.getView(R.id.banner);
                banner.getLayoutParams().height = activity.getResources().getDisplayMetrics().widthPixels * 450 / 750;
                banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
                banner.setImageLoader(new GlideImageLoader());
                banner.setImages(url);
                banner.setBannerAnimation(Transformer.DepthPage);
                banner.isAutoPlay(true);
                banner.setDelayTime(4000);
                banner.setIndicatorGravity(BannerConfig.RIGHT);
                banner.start();
                banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        String composite = listBanner.get(position).getPageHref();
                        Log.e("yrl", "pageHref--" + composite);
                        jumpWxOrRoute(composite, listBanner.get(position));
                        setSCEventDataAd("首页", "顶部轮播", "", composite, listBanner.get(position).getPosition()
                                , listBanner.get(position).getAdId(), listBanner.get(position).getAdownerName(), listBanner.get(position).getAdownerId());

                    }

                });
            }

        };
        mAdapters.add(bannerAdapter);

    }


    /**
     * Routes an ad link. A non-empty link without a host opens a WeChat mini program. It is split
     * on '#': exactly two parts give a path and a program name, for example
     * "pages/item?id=5#someName", and any other split uses a fixed name with the whole text as
     * path. A link with a host goes to AdRouteUtils.route, and a null link does nothing.
     */
    private void jumpWxOrRoute(String composite, HomeAdvertBean.AdvertBean banner) {
        if (!TextUtils.isEmpty(composite)) {
            Uri mUri = Uri.parse(composite);
            String oid = mUri.getHost();
            // Uri.getHost returns null for text without a scheme and authority, which is what
            // separates mini-program paths from web or app links.
            if (oid == null) {
                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                String[] keys = composite.split("#");
                if (keys.length == 2) {
                    req.userName = keys[1];
                    req.path = keys[0];
                } else {
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
                    req.path = composite;
                }
                req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            } else {
                AdRouteUtils.route(activity, composite, "广告位", banner);
            }
        } else if ("".equals(composite)) {
            IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
            req.path = composite;
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        }
    }

    /**
     * Member id sent by the last buriedPoint call, or 0 when no user is stored.
     */
    private int memberId;

    /**
     * Reports a tap on the cangbao shortcut with device id, member id and click time.
     * Url.TREASUREPOINT must already contain a query, because the values are appended with '&'.
     * The response and any error are ignored.
     */
    private void buriedPoint() {
        LoginBean.MemberInfo user = UserUtils.getUser(getActivity());
        if (user != null) {
            memberId = user.getMemberId();
        } else {
            memberId = 0;
        }
        OkHttpUtils
                .get()
                .url(Url.TREASUREPOINT + "&device_id=" + AppInfoUtils.getImeiId(getActivity()) + "&member_id=" + memberId + "&clickTime=" + System.currentTimeMillis())
                .build()
                .execute(new Callback() {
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
     * Badge text for the pending-order count; onResume, the EventBus handlers and
     * dealTrustNumberData update it.
     */
    @BindView(R.id.tv_trust_muber)
    TextView tvTrustMuber;
    /**
     * Badge container that toggles between VISIBLE and INVISIBLE; a tap opens the order detail
     * through onViewClicked.
     */
    @BindView(R.id.rl_trust_number)
    RelativeLayout rlTrustNumber;
    /**
     * Footprint entry that onResume shows only for a logged-in user.
     */
    @BindView(R.id.my_foot_Ll)
    LinearLayout myFootLl;
    @BindView(R.id.my_foot_tv)
    TextView myFootTv;
    /**
     * "" until read from preferences; an empty value means logged out throughout this class.
     */
    private String loginUUID = "";
    /**
     * Server time from the latest hot-auction response, given to each row's HotPaiAdapter.
     */
    private long serverTime;
    VLiveLayout vLiveLayout;

    /**
     * Releases the binding, unregisters from EventBus and removes every pending Handler callback,
     * which ends the 60-second broadcasting polls. Threads already running can still post results
     * through activity.runOnUiThread afterwards.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Pairs with the register in onCreateView, so each new view registers again without
        // EventBus rejecting a duplicate registration.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);

    }


    /**
     * Handles no messages; it is used only for postDelayed and is tied to the looper of the thread
     * that created the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * One adapter per section; the deal* methods change their counts, and each adapter's
     * onBindViewHolder reads the shared lists below.
     */
    private BaseDelegateAdapter bannerAdapter, tongzhiAdapter, touTiaoAdapter, broadcastingAdapter, hotPaiAdapter, likeAdapter, goodstypeAdapter,easilyAuctionAdapter,
            adAdapter1, adAdapter2, adAdapter3, adAdapter4, adAdapter5, adAdapter6, adAdapter7,liveAdapter;
    private DelegateAdapter delegateAdapter;
    /**
     * Section adapters in display order, built by initZhanData and handed to delegateAdapter.
     */
    private List<DelegateAdapter.Adapter> mAdapters;
    /**
     * View type per section. Because the DelegateAdapter keeps sub-adapter types, equal values
     * share recycled views. TL1, TL2 and TL4 share BANNER_AD_TYPE with the same layout, and the
     * notice row uses 0.
     */
    int BANNER_VIEW_TYPE = 1;
    int BANNER_SOUSUO_TYPE = 2;
    int BANNER_TOUTIAO_TYPE = 3;
    int BANNER_BROADCASTING_TYPE = 4;
    int BANNER_HOTPAI_TYPE = 5;
    int BANNER_AD_TYPE = 6;
    int BANNER_BOTTOM_TYPE = 7;
    int BANNER_Like_TYPE = 8;
    int BANNER_Goods_TYPE = 9;
    int BANNER_TongZhi_TYPE = 0;
    int BANNER_AUCTION_TYPE = 10;
    int BANNER_EASILYAUCTION_TYPE = 11;/*(轻易拍)*/
    int BANNER_LIVE_TYPE = 12;
    int BANNER_AD2_TYPE = 13;
    int BANNER_AD4_TYPE = 14;
    int BANNER_AD_TYPE1 = 15;
    int BANNER_AD_TYPE2 = 16;
    int BANNER_AD_TYPE3 = 17;
    int BANNER_AD_TYPE4 = 18;
    /**
     * Starts as an empty bean, not null, so ad rows bound before the first response find null
     * lists and return early. Each ad response replaces it, or sets it to null when the data is
     * missing.
     */
    private HomeAdvertBean.AdvertDataBean advertDataBean = new HomeAdvertBean.AdvertDataBean();
    /**
     * Top carousel items; replaced only by a non-empty dealAdData result.
     */
    private List<HomeAdvertBean.AdvertBean> listBanner = new ArrayList<>();
    /**
     * Headline items for the marquee; replaced only when a response has headlines.
     */
    private List<HeadLineNewsBean.NewsBean> listNews = new ArrayList<>();
    /**
     * Live broadcast sessions with the first entry repeated at the end.
     */
    private List<HomeBroadcastingBean.DataBean.ListBean> listBroadCasting = new ArrayList<>();
    /**
     * Hot auctions from the latest response, each carrying the overall totalCount.
     */
    private List<HomeHotPaiBean.DataBean.AuctionBOListBean> listHotPai = new ArrayList<>();
    /**
     * Recommended items across loaded pages; dealUnLikeData removes entries from it.
     */
    private List<HomeLikeBean.DataBean> listLike = new ArrayList<>();
    private List<GoodsTypeBean.DataBean> listGoodsType = new ArrayList<>();
    /**
     * Timed-auction sessions; cleared only when currnetpage is 1.
     */
    private List<EasilyAuctionBean.Data.Result> listEasily=new ArrayList<>();
    /**
     * Last parsed timed-auction response; its data must be present whenever the last timed-auction
     * row binds.
     */
    private EasilyAuctionBean easilyInfo;
    private List<HomeLiveBeen.DataEntity.LiveListEntity> listLive=new ArrayList<>();
    /**
     * Headline entry views of the navigation row; null until that row binds.
     */
    private LinearLayout ll_top_list, ll_top_news;


    /**
     * 0 until the icon request starts, then 1 for the fragment's lifetime.
     */
    private int homeIcon;
    /**
     * Latest live data; null until getLiveData sees status "200".
     */
    private HomeLiveBeen.DataEntity homeLiveBenn;
    /**
     * Announcement shown by the notice row; the title tap passes it to NoticeActivity.
     */
    private HomeNoticeBean.DataBean infoNotice;
    /**
     * Adapter position just after the banner, 1 or 2; the floating search bar appears once it is
     * the first visible row.
     */
    private int itemPosition = 1;
    /**
     * Stays true until a response carrying the popup ad has been handled once.
     */
    private boolean initFirst = true;
    /**
     * Page counter shared by the like loader and the timed-auction handler; pull-to-refresh resets
     * it to 1.
     */
    private int currnetpage = 1;
    /**
     * True until dealLike has handled its first response, which suppresses the first page
     * increment.
     */
    private boolean isCache = true;
    /**
     * True while broadcasting polls run; dealBroadCasting then skips responses with an unchanged
     * refreshTime.
     */
    private boolean isCountRefresh = false;
    /**
     * Saved horizontal scroll states for the broadcasting and live rows, keyed by view type;
     * pull-to-refresh and dealNoticeData clear it.
     */
    private Map<Integer, Parcelable> mapHotPaiPar = new HashMap<>();
    /**
     * Saved horizontal scroll states keyed by holder position, written by both the category rows
     * and the hot-auction rows; pull-to-refresh clears it.
     */
    private Map<Integer, Parcelable> mapGoodsType = new HashMap<>();
    private Map<Integer, Parcelable> mapEasilyAuctionType = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);



        return view;

    }


    @OnClick({R.id.float_home_sousuo, R.id.iv_back_top, R.id.rl_trust_number, R.id.my_foot_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.float_home_sousuo:
                Intent intent = new Intent(activity, SearchActivity.class);
                activity.startActivity(intent);
                setSCEventDataElement(SCEventRouteUtils.homeSearch, SCEventRouteUtils.honePositionSearch);
                break;
            case R.id.iv_back_top:
                recycleView.smoothScrollToPosition(0);
                break;
            case R.id.rl_trust_number:
                CC.obtainBuilder("mycomponent")
                        .setContext(mContext)
                        .setActionName("start_order_detail")
                        .addParam("current", 1)
                        .build()
                        .call();
                break;
            case R.id.my_foot_tv:
                CC.obtainBuilder("mycomponent")
                        .setContext(mContext)
                        .setActionName("browse_track")
                        .build()
                        .call();
                break;
        }
    }

}
