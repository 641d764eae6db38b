/*
 * Shows a paged list of auction sessions that match a search text passed in the launching Intent,
 * with pull-to-refresh, loading of further pages as the user scrolls, a back-to-top button and a
 * countdown timer on each row. getData requests one page of 40 rows from the session search
 * endpoint and reads the body on the network callback's thread. dealData then runs on the UI
 * thread: it clears allList on page 1, appends the new rows and sets hasNoMore when a page comes
 * back short. A load with flag false, or any load made before an adapter exists, builds the
 * adapter in initRecycleView; other loads only notify it. isLoading is set between onBefore and
 * onAfter so the scroll listener cannot start a second request, and countDownTimers holds the
 * running row timers so onDestroy can cancel them.
 */
package com.velvotia.epai_android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.live_video.LiveChatRoomActivity;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.OnLoadMoreListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.IndexSearchBean;
import com.velvotia.epai_android.bean.VideoIfHaveBean;
import com.velvotia.epai_android.utils.CountDownTimeUtils;
import com.velvotia.epai_android.utils.GlideUtils;
import com.example.base.utils.ViewUtils;
import com.velvotia.epai_android.view.BottomCircleView;
import com.example.base.Url;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.DateUtils;
import com.example.base.utils.Logger;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.SCEventRouteUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MoreSessionActivity extends Activity {

    private TextView tv_catalogue;
    private TextView tv_total;
    private TextView tv_title;
    private RecyclerView rc_recyclerView;
    private SwipeRefreshLayout swip;

    /**
     * Search text from the Intent; it is sent as the "q" parameter, shown highlighted in the
     * header and reported with row clicks.
     */
    private String inputText;
    /**
     * Total count as a string from the Intent; it is shown in the header and used as the
     * denominator of the position indicator.
     */
    private String totalSession;
    private String title;
    /**
     * Holds only the most recently parsed page, and is null when that reply was not accepted.
     */
    private List<IndexSearchBean.SessionBOList> sessionBOList;
    private CommonBaseAdapter commonBaseAdapter;
    private ImageView back_top;
    private BottomCircleView bottomcicle;
    /**
     * 1-based page to request; a load-more raises it before the request, a failure lowers it
     * again, and a refresh resets it to 1.
     */
    private int pageNumber =1;
    /**
     * Page size sent as pageSize; a reply with fewer rows than this marks the last page.
     */
    private final int page = 40;
    /**
     * Session id of the last tapped row.
     */
    private int sessionId;
    /**
     * True once a page came back short or empty; the scroll listener then shows the no-more footer
     * instead of loading.
     */
    private boolean hasNoMore = false;
    /**
     * True from onBefore to onAfter of a request, so a scroll cannot fire an overlapping
     * load-more.
     */
    private boolean isLoading = false;
    /**
     * Every row loaded so far, in page order; the adapter is built over this same list object, so
     * clearing or adding to it and then notifying updates the display.
     */
    private List<IndexSearchBean.SessionBOList> allList =  new ArrayList<>();
    /**
     * Timers started while binding rows, kept so they can all be stopped when the activity is
     * destroyed.
     */
    private final List<CountDownTimeUtils> countDownTimers = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        final Intent intent = getIntent();
        inputText = intent.getStringExtra("inputText");
        title = intent.getStringExtra("title");
        totalSession = intent.getStringExtra("totalSession");
        // initView must run before initData, because the request's onBefore uses swip, which is
        // only assigned in initView.
        initView();
        initData();

    }

    private void initData() {
        // flag false makes the first successful reply build the adapter through initRecycleView.
        getData(false);

    }

    @Override
    protected void onDestroy() {
        // Stops every row countdown still registered, so no timer keeps updating row TextViews
        // after the activity is torn down.
        for (CountDownTimeUtils timer : countDownTimers) {
            timer.cancelTimer();
        }
        countDownTimers.clear();
        super.onDestroy();
    }

    private void initView() {
        tv_catalogue = findViewById(R.id.tv_catalogue);
        tv_total = findViewById(R.id.tv_total);
        tv_title = findViewById(R.id.tv_title);
        rc_recyclerView = findViewById(R.id.rc_recyclerView);
        swip = findViewById(R.id.swip);
        back_top = findViewById(R.id.back_top);
        bottomcicle = findViewById(R.id.bottomcicle);
        tv_title.setText(title);
        // Wraps the search text in quotation marks and colours it with a font tag that
        // Html.fromHtml renders.
        tv_catalogue.setText(Html.fromHtml("\"" + "<font color='#c8161e'>" + inputText + "</font>" + "\""));

        tv_total.setText(totalSession + "个");

        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, so dealData clears allList before adding; flag
                // true only notifies the adapter that already exists.
                pageNumber =1;
                getData(true);
            }
        });
        back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rc_recyclerView.smoothScrollToPosition(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rc_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Positions are read on every scroll state change, both for the back-to-top
                // controls and for the prefetch check below.
                LinearLayoutManager manager = (LinearLayoutManager) rc_recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = manager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                int firstVisibleItem = manager.findFirstVisibleItemPosition();
                // When scrolling stops, the button and indicator show only if the first row is off
                // screen; while scrolling, only the button is hidden.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //当前滑动停止
                    if(firstVisibleItem==0){
                        back_top.setVisibility(View.INVISIBLE);
                        bottomcicle.setVisibility(View.INVISIBLE);
                    }else{
                        back_top.setVisibility(View.VISIBLE);
                        bottomcicle.setVisibility(View.VISIBLE);
                    }

                }else{
                    back_top.setVisibility(View.INVISIBLE);
                }
                // The indicator shows the 1-based index of the first visible row over the total,
                // so firstVisibleItem 9 displays "10".
                bottomcicle.setNumber(""+(firstVisibleItem+1),totalSession);
                // Prefetch starts once the last visible position is within 20 of the end: with an
                // item count of 60, stopping at position 40 or later (60 - 1 - 19 = 40) loads the
                // next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= (totalItemCount - 1 - 19) && visibleItemCount > 0) {
                    //当前滑动停止

                    if (!hasNoMore) {
                        //加载更多
                        Log.e("yrl","加载更多");
                        // Without this guard a second stop during a pending load would advance
                        // pageNumber again and skip a page.
                        if(!isLoading){
                            pageNumber++;
                            getData(true);
                            commonBaseAdapter.setLoadEndView(R.layout.item_loading_normal);
                        }

                    } else {
                        commonBaseAdapter.setLoadEndView(R.layout.item_no_more_common);
                    }
                }

            }
        });

    }

    /**
     * Requests page pageNumber of the search; flag is passed through to dealData to choose between
     * notifying the existing adapter and rebuilding it.
     */
    private void getData(final boolean flag) {
        OkHttpUtils
                .get()
                .url(Url.SESSIONSEARCH)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("q", inputText)
                .addParams("pageNumber", pageNumber + "")
                .addParams("pageSize", page + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        isLoading = true;
                        // Only a first-page load shows the pull-to-refresh spinner; later pages
                        // show the adapter's loading footer instead.
                        if(pageNumber==1){
                            swip.setRefreshing(true);
                        }

                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        // onAfter clears the spinner and isLoading for both success and error, so
                        // the next load-more can start.
                        if (swip.isRefreshing()) {
                            swip.setRefreshing(false);
                        }
                        isLoading = false;
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data ;
                        // The body is read on the callback's background thread; only the string is
                        // handed to the UI thread.
                        data= response.body().string();
                        Logger.e("yrl",data);
                        // dealData changes allList and views, so it is posted to the UI thread;
                        // null is returned because onResponse has nothing to do.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealData(data,flag);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // Rolls the page number back so the next scroll asks for the same page
                        // again; page 1 stays at 1.
                        if(pageNumber>1){
                            pageNumber--;
                        }
                        Toast.makeText(MoreSessionActivity.this,"加载失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * Parses one page and merges it into allList; a reply that fails to parse, lacks status "200"
     * or has no list leaves allList, hasNoMore and the adapter unchanged.
     */
    private void dealData(String data , boolean flag) {
        IndexSearchBean indexSearchBean = MGson.newGson().fromJson(data, IndexSearchBean.class);
        // sessionBOList is set only when the status is "200", and cleared otherwise.
        sessionBOList = null;
        if(indexSearchBean != null && "200".equals(indexSearchBean.getStatus())){
            sessionBOList = indexSearchBean.getData().getSessionBOList();
        }
        if (data == null || "".equals(data) || sessionBOList == null )
            return;
        // Page 1 replaces the contents, both on first load and on refresh.
        if(pageNumber == 1){
            allList.clear();
        }
        // An empty page marks the end and shows the no-more footer.
        if(sessionBOList.size()==0){
            hasNoMore = true;
            if(commonBaseAdapter != null){
                commonBaseAdapter.notifyDataSetChanged();
                commonBaseAdapter.setLoadEndView(R.layout.item_no_more_common);
            }
            return;
        }
        // With pageSize 40, a page of 40 rows keeps paging on, while a page of 12 rows sets
        // hasNoMore so no further request is made.
        if(sessionBOList.size()<page){
            hasNoMore = true;
        }else{
            hasNoMore = false;
        }
        allList.addAll(sessionBOList);
        // A refresh or load-more with an adapter only notifies it; the first load, or any load
        // before an adapter exists, builds a new one.
        if(flag && commonBaseAdapter != null){
            commonBaseAdapter.notifyDataSetChanged();
        }else {
            initRecycleView();
        }
    }
    /**
     * Builds a new adapter over allList and attaches it; the end footer shows either the loading
     * or the no-more layout depending on hasNoMore at that moment.
     */
    private void initRecycleView() {
        swip.setColorSchemeResources(R.color.red_primary, R.color.blue_notice, R.color.black_66);
        rc_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commonBaseAdapter = new CommonBaseAdapter<IndexSearchBean.SessionBOList>(MoreSessionActivity.this, allList, true) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_session;
            }

            @Override
            protected void convert(ViewHolder holder, IndexSearchBean.SessionBOList o, final int position) {
                TextView tvSessionName = (TextView) holder.getView(R.id.tv_sessionname);
                TagFlowLayout tagLayout = (TagFlowLayout) holder.getView(R.id.tag_layout);
                final LinearLayout llRemind = holder.getView(R.id.ll_remind);
                final ImageView imBroadcastIng = holder.getView(R.id.im_broadcast_ing);
                final TextView tvSessionStartTime = (TextView) holder.getView(R.id.tv_sessionstarttime);
                TextView tvConcern = (TextView) holder.getView(R.id.tv_concern);
                ImageView imGao = holder.getView(R.id.imGao);
                final ImageView imMain = holder.getView(R.id.im);
                // The row title joins the abbreviation and the session name with "|".
                tvSessionName.setText(allList.get(position).getAucrAbbre() + "|" + allList.get(position).getSessionName());
                int sessionDesStatus = allList.get(position).getSessionDesStatus();
                int liveStatus = allList.get(position).getLiveStatus();
                // The live badge appears only when both status values equal 1; interaction state 1
                // then picks the chat icon and label, otherwise the plain live ones.
                if (sessionDesStatus == 1 && liveStatus ==1) {
                    llRemind.setVisibility(View.VISIBLE);
                    if(allList.get(position).getInteractionState()==1){
                        Glide.with(mContext).load(R.mipmap.home_live_chat).into(imBroadcastIng);
                        holder.setText(R.id.tv_live_broadcast,"互动直播中…");
                    }else{
                        Glide.with(mContext).load(R.mipmap.home_liveing).into(imBroadcastIng);
                        holder.setText(R.id.tv_live_broadcast,"正在直播中…");
                    }
                } else {
                    llRemind.setVisibility(View.GONE);
                }
                GlideUtils.loadImage(MoreSessionActivity.this, allList.get(position).getSessionPic(), imMain);
                GlideUtils.loadImageGao(MoreSessionActivity.this, allList.get(position).getSessionPic(), imGao);
                // At most five labels are shown, since the loop stops when i reaches 5; with no
                // labels the tag layout is hidden.
                if(allList.get(position).getDicLabelInfoList()!=null&&allList.get(position).getDicLabelInfoList().size()>0){
                    List<String> strings = new ArrayList<>();
                    strings.clear();
                    List<IndexSearchBean.DicLabelInfoList> dicLabelInfoList = allList.get(position).getDicLabelInfoList();
                    for (int i = 0; i < dicLabelInfoList.size(); i++) {
                        if(i>4){
                            break;
                        }
                        IndexSearchBean.DicLabelInfoList dicLabelInfoList1 = dicLabelInfoList.get(i);
                        strings.add(dicLabelInfoList1.getLabelTitle());
                    }
                    ViewUtils.Companion.setFlowLayoutTopAdapter(mContext,tagLayout,strings);
                    tagLayout.setVisibility(View.VISIBLE);
                }else{
                    tagLayout.setVisibility(View.GONE);
                }
                // Status text derived from both status values, the video and session start times,
                // the resume time and the current clock.
                String timeWorld = DateUtils.getTimeWorld(allList.get(position).getSessionDesStatus(), allList.get(position).getLiveStatus(), allList.get(position).getVedioStartTime(),
                        allList.get(position).getSessionStartTime(), allList.get(position).getAppSessionStatResumeAt(), System.currentTimeMillis());
                // A recycled holder may still carry the timer of the row it showed before; it is
                // cancelled and unregistered so only one countdown drives this TextView.
                CountDownTimeUtils countDownTimeUtils = holder.getCountDownTimeUtils();
                if(countDownTimeUtils!=null){
                    //取消掉上次的倒计时
                    countDownTimeUtils.cancelTimer();
                    countDownTimers.remove(countDownTimeUtils);
                }
                // A showDateDesc of "1" shows the server's date description and starts no
                // countdown.
                if("1".equals(allList.get(position).getShowDateDesc())){
                    //拍卖日期String描述
                    tvSessionStartTime.setText(allList.get(position).getAuctionDateDesc());
                }else{
                    if(timeWorld.contains("距离开拍还剩")){
                        // A countdown is used only when the status text contains the pre-start
                        // phrase; its duration is the start time minus now in milliseconds, with
                        // an interval of 1000 ms.
                        CountDownTimeUtils countDownTimeUtils1 = new CountDownTimeUtils(tvSessionStartTime, allList.get(position).getSessionStartTime() - System.currentTimeMillis(), 1000L);
                        countDownTimeUtils1.setOnFinishListener(new CountDownTimeUtils.OnFinishListener() {
                            @Override
                            public void finish() {
                                countDownTimeUtils1.cancelTimer();
                            }
                        });
                        countDownTimeUtils1.start();
                        // Registered in both places: the list for onDestroy, and the holder for
                        // the next bind of this view.
                        countDownTimers.add(countDownTimeUtils1);
                        holder.setCountDownTimeUtils(countDownTimeUtils1);
                    }else{
                        holder.setCountDownTimeUtils(null);
                        // Other status texts are static and may contain markup, so they are
                        // rendered through Html.fromHtml.
                        tvSessionStartTime.setText(Html.fromHtml(timeWorld));
                    }
                }
                // The follow button only shows a toast.
                tvConcern.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(MoreSessionActivity.this,"关注",Toast.LENGTH_SHORT).show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        };
        commonBaseAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean fromPreLoadMore) {

            }
        });

        // Sets the footer at build time so a single short first page already shows the no-more
        // footer.
        if(hasNoMore){
            commonBaseAdapter.setLoadEndView(R.layout.item_no_more_common);
        }else {
            commonBaseAdapter.setLoadEndView(R.layout.item_loading_normal);
        }
        rc_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rc_recyclerView.setAdapter(commonBaseAdapter);
        commonBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object data, int position) {
                SCEventRouteUtils.setSCEventClickSearchElemet(inputText, getString(R.string.resultClickTypeSession), allList.get(position).getSessionName(), SCEventRouteUtils.searchTypeTong);
                Log.e("yrl","sessionstarttime--"+allList.get(position).getSessionStartTime());
                // getRoute picks the destination from the statuses, start time and current clock:
                // 1 opens session details, 0 checks the live room, and any other value does
                // nothing.
                int route = DateUtils.getRoute(allList.get(position).getSessionDesStatus(), allList.get(position).getLiveStatus(), allList.get(position).getSessionStartTime(), System.currentTimeMillis());
                // Also kept in a local so the room-state callback uses the id of this tap.
                sessionId = allList.get(position).getSessionId();
                final int clickedSessionId = sessionId;
                if (route == 1) {//去场次详情

                    Intent intent = new Intent(MoreSessionActivity.this, SessionDetailActivity.class);
                    intent.putExtra("sessionId", sessionId);
                    startActivity(intent);
                } else if (route == 0) {//去看视频
                    HashMap<String, String> params = new HashMap<>();
                    params.put("sessionId", sessionId + "");
                    // The room-state reply picks the screen: interaction state 1 opens the live
                    // chat room, otherwise showVideo 0 opens the picture-and-chat view, and
                    // anything else opens the video view.
                    OkHttpUtilsLocal.data(MoreSessionActivity.this, Url.GET_ROOM_STATE, params, OkHttpUtilsLocal.GET, true, new CallBackLocal() {
                        @Override
                        public void onSuccess(String result) {
                            Intent intent ;
                            VideoIfHaveBean videoIfHaveBean = JSON.parseObject(result, VideoIfHaveBean.class);
                            if(videoIfHaveBean.getInteractionState()==1){
                                intent = new Intent(MoreSessionActivity.this, LiveChatRoomActivity.class);
                            }else if(videoIfHaveBean.getShowVideo()==0){
                                intent = new Intent(MoreSessionActivity.this, LivePicAndChar.class);
                            }else{
                                intent = new Intent(MoreSessionActivity.this, VideoShow.class);
                            }
                            intent.putExtra("sessionId", clickedSessionId);
                            startActivity(intent);
                        }

                        @Override
                        public void onError(Request request, Exception e) {

                        }
                    });
                }
            }
        });
    }


}
