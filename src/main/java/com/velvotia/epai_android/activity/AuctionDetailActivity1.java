/*
 * Shows one auction's details and its list of sessions, which can switch between current and ended
 * sessions. Startup reads the login UUID and intent extras, binds the views, then fetches the
 * auction detail. dealDetailData either closes the screen or starts one of two session-list
 * requests by type. dealListData flattens the day-grouped result into allList. That list is shared
 * with AuctionHeaderAdapter and refilled in place on each reload. The adapter's tab callbacks
 * trigger reloads, and a scroll listener keeps a sticky day label in tv_time.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.AuctionHeaderAdapter;
import com.velvotia.epai_android.bean.AuctionDetailAcutionListBean;
import com.velvotia.epai_android.bean.AuctionDetailBean;
import com.velvotia.epai_android.dialog.CustomDialog;
import com.velvotia.epai_android.dialog.DialogShare;
import com.velvotia.epai_android.utils.AnimaitorUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.velvotia.epai_android.utils.ShareInterface;
import com.velvotia.epai_android.utils.ShareUtils;
import com.velvotia.epai_android.utils.TrustNumberUtils;
import com.example.base.BaseApplication;
import com.example.base.Url;
import com.example.base.bean.TrustNumberUpdataBean;
import com.example.base.utils.SCEventRouteUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.example.base.view.floatlayout.FloatingView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered as the adapter's listener for both the current and ended tab clicks, so the adapter
 * drives reloads of this activity's list.
 */
public class AuctionDetailActivity1 extends BaseActivity implements AuctionHeaderAdapter.AuctionIngClickListener, AuctionHeaderAdapter.AuctionEndClickListener {
    private LinearLayout ll_guide;
    private RecyclerView rc_auction;
    private ImageView iv_aucrlogo, iv_back_top;
    private TextView tv_title, tv_time, tv_auctionLocation, tv_auctionDateDesc, tv_lotnum, tv_trust_muber;
    private TextView tv_commisDisplay, tv_onlookersNum, tv_sessionCount, tv_connect;
    private View view_ing, view_end;
    private TabHost tabHost;
    /**
     * Read from the intent in onCreate and sent with the detail, list and share requests; it is
     * also appended to the share link.
     */
    private String auctionId;
    /**
     * Intent extra: "2" selects the ended-session list; any other value, including null, selects
     * the current one. It is also passed to the adapter.
     */
    private String type;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Height of tv_time, used as the sticky-label offset. If the read in initView gives zero, the
     * scroll listener reads it again.
     */
    private int tv_timemeasuredHeight;
    private AuctionDetailBean auctionDetailBean;
    private AuctionDetailAcutionListBean auctionDetailAcutionListBean;
    private AuctionHeaderAdapter auctionHeaderAdapter;
    /**
     * The list the adapter renders. It is only cleared and refilled, never reassigned, so
     * notifyDataSetChanged on the existing adapter shows new data.
     */
    private List<AuctionDetailAcutionListBean.DataBean.CalendarSessionBOListBean.SessionBOListBean> allList=new ArrayList<>();
    private LinearLayout ll_nodata;
    /**
     * Saved login UUID as of onCreate, or "" when none is stored; it is sent with every request.
     */
    private String uuId;
    private List<AuctionDetailAcutionListBean.DataBean.CalendarSessionBOListBean> calendarSessionBOList;
    private RelativeLayout rl_trust_number;
    private LinearLayout ll_share, myFootLl;
    private ShareUtils shareUtils;
    /**
     * Used as the pageSize parameter; both list requests ask for page 1 only.
     */
    private int page=40;
    private String commodityDetailSouce;
    /**
     * Set true only by the adapter's tab callbacks. The adapter must exist before those clicks can
     * happen, so dealListData then refreshes it instead of rebuilding the RecyclerView.
     */
    private boolean flag=false;
    private String loginUUID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auctiondetail1);
        // Paired with unregister in onDestroy so updataNumber gets TrustNumberUpdataBean events
        // only while the activity exists.
        EventBus.getDefault().register(this);
        uuId = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        // The extras are read before initView and initData because the request in initData uses
        // auctionId and uuId.
        auctionId = getIntent().getStringExtra("auctionId");
        type = getIntent().getStringExtra("type");
        commodityDetailSouce=getIntent().getStringExtra("commodityDetailSouce");
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Event handler run on the main thread. It applies the same badge rule as onResume, so the
     * badge updates without waiting for the screen to resume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataNumber(TrustNumberUpdataBean trustNumberUpdataBean) {
        if (TrustNumberUtils.trustShow(this)) {
            rl_trust_number.setVisibility(View.VISIBLE);
            tv_trust_muber.setText(TrustNumberUtils.getTrustNumgber(this));
        } else {
            rl_trust_number.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showFloatVideoView();
        // Refreshed on every resume, because the badge count may have changed while another screen
        // was open.
        if (TrustNumberUtils.trustShow(this)) {
            rl_trust_number.setVisibility(View.VISIBLE);
            tv_trust_muber.setText(TrustNumberUtils.getTrustNumgber(this));
        } else {
            rl_trust_number.setVisibility(View.INVISIBLE);
        }
        // Re-reads the stored UUID rather than the uuId field, so logging in on another screen
        // shows the footer on return.
        if (TextUtils.isEmpty(SPUtils.getParam(AuctionDetailActivity1.this, LoginActivity.LOGIN_UUID,"").toString())){
            myFootLl.setVisibility(View.GONE);
        }else {
            myFootLl.setVisibility(View.VISIBLE);
        }

    }

    private void initView() {
        rc_auction = (RecyclerView) findViewById(R.id.rc_auction);
        iv_aucrlogo = (ImageView) findViewById(R.id.iv_aucrlogo);
        tv_title = (TextView) findViewById(com.example.base.R.id.tv_title);
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_auctionLocation = (TextView) findViewById(R.id.tv_auctionLocation);
        tv_auctionDateDesc = (TextView) findViewById(R.id.tv_auctionDateDesc);
        tv_commisDisplay = (TextView) findViewById(R.id.tv_commisDisplay);
        tv_onlookersNum = (TextView) findViewById(R.id.tv_onlookersNum);
        tv_sessionCount = (TextView) findViewById(R.id.tv_sessionCount);
        tv_connect = (TextView) findViewById(R.id.tv_connect);
        tv_lotnum = (TextView) findViewById(R.id.tv_lotnum);
        tv_trust_muber = (TextView) findViewById(R.id.tv_trust_muber);
        iv_back_top = (ImageView) findViewById(R.id.iv_back_top);
        tv_lotnum = (TextView) findViewById(R.id.tv_lotnum);
        // Read before layout runs, so the value may be zero; the scroll listener covers that case.
        tv_timemeasuredHeight = tv_time.getMeasuredHeight();
        ll_nodata = (LinearLayout) findViewById(R.id.ll_nodata);
        rl_trust_number = (RelativeLayout) findViewById(R.id.rl_trust_number);
        ll_share = (LinearLayout) findViewById(R.id.ll_share);
        myFootLl = (LinearLayout) findViewById(R.id.myFootLl);
        ll_guide = (LinearLayout) findViewById(R.id.ll_guide);
        ll_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AuctionDetailActivity1.this, ReferenceGuideActivity.class);
                // Extras are added only once the detail has loaded; before that, the guide screen
                // starts with none.
                if (auctionDetailBean != null) {
                    intent.putExtra("startDateString", auctionDetailBean.getData().getAuctionStartDateString());
                    intent.putExtra("sessionCount", auctionDetailBean.getData().getSessionCount());
                    intent.putExtra("auctionId", auctionId);
                }
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rl_trust_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens another component's "start_order_detail" action with current=1 through the
                // CC router.
                CC.obtainBuilder("mycomponent")
                        .setContext(AuctionDetailActivity1.this)
                        .setActionName("start_order_detail")
                        .addParam("current", 1)
                        .build().call();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the bottom contact dialog for this auction with a fixed id string and the
                // auction id.
                new CustomDialog(AuctionDetailActivity1.this, "905078b2-3d33-49bb-b422-a71ffe70fc3e", "1", "auctionId", auctionId + "", "", "").setBottomLayout();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        iv_back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rc_auction.smoothScrollToPosition(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs the loaded detail for its title, text and image, so a toast is
                // shown while the detail is absent.
                if (auctionDetailBean == null) {
                    Toast.makeText(AuctionDetailActivity1.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                } else {
                    final DialogShare share = new DialogShare(AuctionDetailActivity1.this);
                    // Built once per click from the loaded detail. For example, auction name "A"
                    // and abbreviation "B" give the title "A-B".
                    final String title = auctionDetailBean.getData().getAuctionName() + "-" + auctionDetailBean.getData().getAucrAbbre();
                    final String shareDesc = auctionDetailBean.getData().getAucrAbbre() + " " + auctionDetailBean.getData().getAuctionName() + "于" + auctionDetailBean.getData().getAuctionStartDateString() + "开拍，共" + auctionDetailBean.getData().getSessionCount() + "个专场，敬请关注。";
                    share.showDialog(new DialogShare.OnShareClickListener() {
                        @Override
                        public void onShareClick(int whichItem) {
                            // Created lazily on the first share choice and reused for later shares
                            // on this screen.
                            if (shareUtils == null) {
                                shareUtils = new ShareUtils(AuctionDetailActivity1.this, new ShareInterface() {
                                    @Override
                                    public void onResult(SHARE_MEDIA media) {
                                        super.onResult(media);
                                    }
                                });
                            }
                            if (auctionDetailBean != null) {
                                // The share target is Url.SHARE_AUCTION plus auctionId, the image
                                // is the auctioneer logo, and whichItem is the chosen channel from
                                // the dialog.
                                shareUtils.setParam(title, shareDesc, Url.SHARE_AUCTION + auctionId, auctionDetailBean.getData().getAucrLog(), whichItem);
                            }
                            share.dismiss();
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Opens the "browse_track" action of the same component.
        myFootLl.setOnClickListener(v -> {
            CC.obtainBuilder("mycomponent").setContext(this)
                    .setActionName("browse_track")
                    .build().call();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Fetches the auction detail. The result is only handled through dealDetailData on the UI
     * thread, so onResponse gets null and does nothing.
     */
    private void initData() {
        OkHttpUtils.get()
                .url(Url.AUCTIONDETAILLIST)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("auctionId", auctionId)
                .addParams("loginUUID", uuId)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read here, off the UI thread, and only the resulting string
                        // is handed to runOnUiThread for parsing and view updates.
                        final String data = response.body().string();
                        LogUtil.e("yrl", "获取拍卖会详情-"+data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealDetailData(data);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, final Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Errors are told apart by the exception's string: only
                                // unknown-host and timeout failures show a toast, and other
                                // failures are silent.
                                if (e.toString().contains("UnknownHostException")) {
                                    ToastUtils.showShortToast(AuctionDetailActivity1.this, "网络出错，请检查您的网路");
                                } else if (e.toString().contains("SocketTimeoutException")) {
                                    ToastUtils.showShortToast(AuctionDetailActivity1.this, "网络连接超时，请稍后再试");
                                }
                            }
                        });

                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });

    }


    /**
     * Parses the detail and quietly does nothing on a null bean or null data. Otherwise it reports
     * the view event, then either loads sessions or closes the screen.
     */
    private void dealDetailData(String data) {
        auctionDetailBean = MGson.newGson().fromJson(data, AuctionDetailBean.class);
        if (auctionDetailBean != null) {
            if (auctionDetailBean.getData() != null) {
                Map<String, Object> paramsMap = new HashMap<String, Object>();
                paramsMap.put("auctionId", auctionId);
                paramsMap.put("auctionName", auctionDetailBean.getData().getAuctionName());
                paramsMap.put("aucrId", auctionDetailBean.getData().getAucrId()+"");
                paramsMap.put("aucrAbbre", auctionDetailBean.getData().getAucrAbbre());
                // The source is overwritten only when the intent supplied one, so an earlier value
                // stays when this screen got none.
                if (!TextUtils.isEmpty(commodityDetailSouce)){
                    BaseApplication.newCommodityDetailSouce=commodityDetailSouce;
                }
                SCEventRouteUtils.SCEvent(SCEventRouteUtils.AuctionDetail, paramsMap, false);
                // Only status 1 continues to the session list; any other status closes the screen
                // with the AnimaitorUtils transition.
                if (auctionDetailBean.getData().getLowerShelfStatus() == 1) {
                    // type "2" loads ended sessions; any other type loads the current list, which
                    // dealListData treats as status "0,1".
                    if ("2".equals(type)){
                        Log.e("yrl","已结拍已结拍"+type);
                        getListData("2");
                    }else {
                        Log.e("yrl","未结拍未结拍"+type);
                        getListDataNew();
                    }
                } else {
                    AnimaitorUtils.open(AuctionDetailActivity1.this);
                    AuctionDetailActivity1.this.finish();
                }
            }
        }
    }

    /**
     * Loads the current-sessions list from the newer endpoint. Unlike getListData, it sends
     * loginUUID and a timestamp in Unix seconds as headers. Results are tagged "0,1" for
     * dealListData.
     */
    private void getListDataNew() {
        OkHttpUtils.get()
                .url(Url.AUCTIONDETAIL_AUCTIONLIST_NEW)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION_NEW)
                .addHeader("loginUUID", uuId)
                .addHeader("timestamp", ""+System.currentTimeMillis()/1000)
                .addParams("auctionId", auctionId)
                .addParams("pageNumber", "1")
                .addParams("pageSize", ""+page)
                .build()
                .execute(new Callback() {

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        LogUtil.e("yrl", "获取专场列表--" + data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealListData(data,"0,1");
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, final Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (e.toString().contains("UnknownHostException")) {
                                    ToastUtils.showShortToast(AuctionDetailActivity1.this, "网络出错，请检查您的网路");
                                } else if (e.toString().contains("SocketTimeoutException")) {
                                    ToastUtils.showShortToast(AuctionDetailActivity1.this, "网络连接超时，请稍后再试");
                                }
                            }
                        });
                    }

                    @Override
                    public void onResponse(Object response) {
                    }
                });
    }

    /**
     * Loads sessions filtered by sessionStatus from the older endpoint, with fixed
     * sessionListOrder and channel values. The same status is passed on to dealListData to choose
     * the empty-list message.
     */
    private void getListData(String sessionStatus) {
        Log.e("yrl", "Url--"+Url.AUCTIONDETAIL_AUCTIONLIST);
        Log.e("yrl", "auctionId---"+auctionId+"sessionListOrder--"+"2"+"sessionStatus--"+sessionStatus);
        OkHttpUtils.get()
                .url(Url.AUCTIONDETAIL_AUCTIONLIST)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("auctionId", auctionId)
                .addParams("pageNumber", "1")
                .addParams("pageSize", ""+page)
                .addParams("loginUUID", uuId)
                .addParams("sessionListOrder", "2")
                .addParams("channel", "16")
                .addParams("sessionStatus", sessionStatus)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        LogUtil.e("yrl", "获取专场列表--" + data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealListData(data,sessionStatus);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, final Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (e.toString().contains("UnknownHostException")) {
                                    ToastUtils.showShortToast(AuctionDetailActivity1.this, "网络出错，请检查您的网路");
                                } else if (e.toString().contains("SocketTimeoutException")) {
                                    ToastUtils.showShortToast(AuctionDetailActivity1.this, "网络连接超时，请稍后再试");
                                }
                            }
                        });
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * A null bean or null data is ignored, and the current list stays. When the total is zero for
     * "0,1" or "2", a toast is shown and the list is emptied. Any other str with a zero total
     * falls through to the copy loop.
     */
    private void dealListData(String data, String str) {
        auctionDetailAcutionListBean = MGson.newGson().fromJson(data, AuctionDetailAcutionListBean.class);
        if (auctionDetailAcutionListBean == null || auctionDetailAcutionListBean.getData() == null) {
            return;
        }
        calendarSessionBOList = auctionDetailAcutionListBean.getData().getCalendarSessionBOList();
        if (auctionDetailAcutionListBean.getData().getTotalCount() == 0) {
            if ("0,1".equals(str)){//拍品预展，拍品正在拍卖
                Toast.makeText(this, "暂无正在拍卖的专场", Toast.LENGTH_SHORT).show();
                allList.clear();
                // The adapter may not exist yet on the first empty load, so it is created here;
                // later empty loads only refresh it.
                if (auctionHeaderAdapter!=null){
                    auctionHeaderAdapter.notifyDataSetChanged();
                }else {
                    initRecyclerView();
                }
                return;
            }else if ("2".equals(str)){//拍卖结束
                Toast.makeText(this, "暂无结束的拍卖专场", Toast.LENGTH_SHORT).show();
                allList.clear();
                if (auctionHeaderAdapter!=null){
                   auctionHeaderAdapter.notifyDataSetChanged();
                }else {
                    initRecyclerView();
                }
                return;
            }
        }
        // Flattens the day groups into allList and copies each day's dayTime, dateOfWeek and
        // session count (as text) onto its sessions. For example, days with 3 and 2 sessions give
        // 5 rows, each carrying its own day's count for the sticky label.
        allList.clear();
        for (int i = 0; i < calendarSessionBOList.size(); i++) {
            for (int j = 0; j < calendarSessionBOList.get(i).getSessionBOList().size(); j++) {
                calendarSessionBOList.get(i).getSessionBOList().get(j).setDayTime(calendarSessionBOList.get(i).getDayTime());
                calendarSessionBOList.get(i).getSessionBOList().get(j).setDateOfWeek(calendarSessionBOList.get(i).getDateOfWeek());
                calendarSessionBOList.get(i).getSessionBOList().get(j).setSessionBOCount(calendarSessionBOList.get(i).getSessionBOCount() + "");
            }
            allList.addAll(calendarSessionBOList.get(i).getSessionBOList());
        }
        // A reload from a tab click refreshes the existing adapter. The first load builds the
        // RecyclerView, so calling initRecyclerView again would add its scroll listeners a second
        // time.
        if (flag){
            auctionHeaderAdapter.notifyDataSetChanged();
        }else {
            initRecyclerView();
        }

    }

    private void initRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(this);
        rc_auction.setLayoutManager(linearLayoutManager);
        // The adapter gets allList by reference, along with the detail bean, this activity as both
        // tab listeners, and type.
        auctionHeaderAdapter = new AuctionHeaderAdapter(AuctionDetailActivity1.this, allList, auctionDetailBean, AuctionDetailActivity1.this, AuctionDetailActivity1.this, type, SCEventRouteUtils.auctionElement);
        rc_auction.setAdapter(auctionHeaderAdapter);
        rc_auction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Position 0 is read as a header row, so a list row at position p is allList.get(p
                // - 1). At the top the day label is hidden.
                int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition == 0) {
                    tv_time.setVisibility(View.INVISIBLE);
                } else {
                    tv_time.setVisibility(View.VISIBLE);
                    tv_time.setText(Html.fromHtml(allList.get(firstVisibleItemPosition - 1).getDayTime() + " " + allList.get(firstVisibleItemPosition - 1).getDateOfWeek() + "<font color='#c8161e'>" + " (共" + allList.get(firstVisibleItemPosition - 1).getSessionBOCount() + "场)" + "</font>"));
                }
                if (tv_timemeasuredHeight == 0) {
                    tv_timemeasuredHeight = tv_time.getMeasuredHeight();
                }
                // Looks at the child just below the label's bottom edge; a tag of 1 on that child
                // marks the row that pushes the label.
                View stickyInfoView = recyclerView.findChildViewUnder(0.0f, tv_timemeasuredHeight + 1);
                if (stickyInfoView != null && stickyInfoView.getTag() != null && (Integer) stickyInfoView.getTag() == 1) {
                    // The label moves by the gap between that row's top and the label height. For
                    // example, with height 40 and top 10, dealtY is -30 and the label shifts up
                    // 30. With top 100, the gap of 60 is at least 40, so the label resets to 0.
                    int dealtY = stickyInfoView.getTop() - tv_timemeasuredHeight;
                    if (Math.abs(dealtY) >= tv_timemeasuredHeight) {
                        tv_time.setTranslationY(0);
                    } else {
                        tv_time.setTranslationY(dealtY);
                    }
                } else {
                    tv_time.setTranslationY(0);
                }
            }
        });
        rc_auction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reads the first visible position when the scroll state changes; the back-to-top
                // button's visibility is set from the state and that position.
                int lastitem = linearLayoutManager.findFirstVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastitem == 0) {
                        iv_back_top.setVisibility(View.INVISIBLE);
                    } else {
                        iv_back_top.setVisibility(View.INVISIBLE);
                    }
                } else {
                    iv_back_top.setVisibility(View.INVISIBLE);
                }

            }
        });

    }

    @Override
    public void clickListener(View view) {
        //正在拍卖
        flag=true;
        getListDataNew();
    }

    @Override
    public void anctionEndclickListener(View view) {
        //结束拍卖
        flag=true;
        getListData("2");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes the floating view when the screen leaves the foreground; onResume shows it
        // again.
        FloatingView.INSTANCE.remove();
    }
}
