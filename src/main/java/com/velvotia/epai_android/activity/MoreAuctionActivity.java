/*
 * Shows a paged list of auction search results for a query passed in by the launching Intent. It
 * supports pull-to-refresh, loading more near the bottom and a position counter. onCreate reads
 * the extras, initView binds views and listeners, and getData requests one page whose body is
 * handed to dealData on the UI thread. dealData parses the page, appends it to allList and then
 * either notifies the existing adapter or builds it through initRecycleView. pageNumber, hasNoMore
 * and isLoading are shared by the scroll listener, the network callback and dealData to decide
 * which page to request next and which footer to show.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.OnLoadMoreListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.IndexSearchBean;
import com.velvotia.epai_android.view.BottomCircleView;
import com.example.base.Url;
import com.example.base.utils.Logger;
import com.example.base.utils.SCEventRouteUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.StatusBarUtil;
import com.google.gson.JsonParseException;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 更多拍卖
 */

public class MoreAuctionActivity extends BaseActivity {

    /**
     * One-based page index sent with each request. It is raised before a load-more request and
     * lowered again by onError, so a failed page is asked for again next time.
     */
    private int pageNumber=1;
    /**
     * Page size of 40. A response with fewer rows than this marks the last page.
     */
    private final int page=40;
    private TextView tv_catalogue;
    private TextView tv_total;
    private RecyclerView rc_recyclerView;
    private String inputText;
    /**
     * Rows of the most recent response only. The accumulated rows live in allList.
     */
    private List<IndexSearchBean.CatalogueBOList> auctionBOList;
    private CommonBaseAdapter commonBaseAdapter;
    /**
     * Set by dealData once a short or empty page arrives. The scroll listener then shows the end
     * footer instead of requesting another page.
     */
    private boolean hasNoMore=false;
    /**
     * True between onBefore and onAfter of a request, so idle scroll events near the bottom do not
     * start a second request for the next page.
     */
    private boolean isLoading=false;
    private String title;
    /**
     * Total count passed in as text. It is shown with the unit suffix and as the second value of
     * the position counter; it is never parsed as a number.
     */
    private String totalCountAuction;
    private TextView tv_title;
    private SwipeRefreshLayout swip;
    private ImageView back_top;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        setContentView(R.layout.activity_more);
// All three extras are read before initView, because initView writes title, inputText and the
// total into their views.
Intent intent=getIntent();
        inputText = intent.getStringExtra("inputText");
title=intent.getStringExtra("title");
totalCountAuction=intent.getStringExtra("totalCountAuction");
        initView();
        initData();
    }

    /**
     * The first load passes false, so dealData builds the adapter through initRecycleView instead
     * of notifying one.
     */
    private void initData() {
        getData(false);
    }

    private void initView() {

        tv_catalogue = (TextView)findViewById(R.id.tv_catalogue);
        tv_total=(TextView)findViewById(R.id.tv_total);
        tv_title=(TextView)findViewById(com.example.base.R.id.tv_title);
        rc_recyclerView = (RecyclerView) findViewById(R.id.rc_recyclerView);
        swip=(SwipeRefreshLayout) findViewById(R.id.swip);
        back_top=(ImageView)findViewById(R.id.back_top);
        bottomcicle = (BottomCircleView)findViewById(R.id.bottomcicle);
        tv_title.setText(title);
        // Wraps the query in literal quote marks and colours the query text itself red.
        tv_catalogue.setText(Html.fromHtml("\"<font color='#c8161e'>"+ inputText+"</font>\""));//红色
        tv_total.setText(totalCountAuction+"场");
        //下拉刷新
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes dealData clear allList when the response arrives and
                // makes onBefore show the refresh spinner.
                pageNumber=1;
                getData(true);
            }
        });
//回到顶部
        back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                rc_recyclerView.smoothScrollToPosition(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //滑到底部进行加载
        rc_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Positions are read on every state change so the counter below stays current even
                // while scrolling.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rc_recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
             int visiblecount=recyclerView.getChildCount();
                int firstposition=linearLayoutManager.findFirstVisibleItemPosition();
                // Both branches hide the back-to-top button, so only the position counter's
                // visibility depends on the scroll position, and only when scrolling stops.
                if(newState==RecyclerView.SCROLL_STATE_IDLE){

if(firstposition==0){
 back_top.setVisibility(View.INVISIBLE);
    bottomcicle.setVisibility(View.INVISIBLE);

}else{
    back_top.setVisibility(View.INVISIBLE);
    bottomcicle.setVisibility(View.VISIBLE);
}
                }else{
                    back_top.setVisibility(View.INVISIBLE);

                }
                // The counter is one-based: with the first visible row at position 9 and a total
                // of "120" it shows 10 of 120.
                bottomcicle.setNumber("" + (firstposition + 1), totalCountAuction);
                // Loading starts early, once the last visible position is within 20 of the item
                // count. For example, with 40 items, stopping with position 20 or later visible
                // requests the next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= totalItemCount - 20&&visiblecount>0) {
                    if (hasNoMore) {
                        commonBaseAdapter.setLoadEndView(R.layout.item_no_more_common);
                    }  else {
                        Log.e("yrl", "加载更多");
                        if (!isLoading) {
                            // The page is advanced before the request, because getData sends
                            // whatever pageNumber holds at call time.
                            pageNumber = pageNumber + 1;
                            getData(true);
                            commonBaseAdapter.setLoadingView(R.layout.item_loading_common);
                        }
                    }
                }

            }
        });

    }

    /**
     * Sends page as pageSize; dealData treats a shorter result as the last page.
     */
    private void getData(final boolean isRefresh) {
        // An empty string is stored when no login id is saved, and that empty value is sent as is.
        String loginUUID=(String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils.get()
                .url(Url.GET_HOME_SEARCH_LIST)
                .addHeader("version", Url.VERSION)
                .addHeader("source", "android")
                .addParams("pageNumber", pageNumber + "")
                .addParams("pageSize", page + "")
                .addParams("q", inputText)
                .addParams("channel", "16")
                .addParams("searchType", 4 + "")
                .addParams("loginUUID",loginUUID+"")
                .build()
                .execute(new Callback() {
                    // Marks the request as in flight. The spinner is shown only for page 1, so
                    // load-more requests rely on the footer instead.
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        isLoading = true;
                        if (pageNumber == 1) {
                            swip.setRefreshing(true);
                        }
                    }

                    // Runs after success or failure and clears both the spinner and the loading
                    // flag.
                    @Override
                    public void onAfter() {
                        super.onAfter();
                        if (swip.isRefreshing()) {
                            swip.setRefreshing(false);
                        }
                        isLoading = false;
                    }


                    // Page 1 is never lowered below 1. A failed refresh keeps pageNumber at 1 and
                    // shows only the toast.
                    @Override
                    public void onError(Request request, Exception e) {
                        if (pageNumber > 1) {
                            pageNumber = pageNumber - 1;
                        }
                        Toast.makeText(MoreAuctionActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Object response) {

                    }

                    // The body is read here, so onResponse receives null and does nothing.
                    // Handling happens in dealData instead.
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String string = response.body().string();
                        Logger.e("yrl", string);
                        // dealData touches views and the adapter, so it is posted to the main
                        // thread. isRefresh is final so this runnable can capture it.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
dealData(string,isRefresh);
                            }
                        });
                        return null;
                    }
                });

    }

    /**
     * A response that fails to parse, is null or has a non-"200" status changes nothing: no rows,
     * footer or toast, and pageNumber keeps its value.
     */
    private void dealData(String string,boolean isRefresh) {
        //解析数据

        IndexSearchBean indexSearchBean;
        try {
            indexSearchBean = MGson.newGson().fromJson(string, IndexSearchBean.class);
        } catch (JsonParseException e) {
            return;
        }
        if (indexSearchBean == null) {
            return;
        }
        String status = indexSearchBean.getStatus();
        // The list is assigned only when the status is "200". Otherwise it is null, and the
        // block below is skipped.
        auctionBOList = null;
        if ("200".equals(status)) {
            auctionBOList = indexSearchBean.getData().getResult();

        }  if (string != null && !"".equals(string) && auctionBOList != null) {
            // Clearing happens only after a usable list has arrived, so a failed refresh keeps the
            // old rows on screen.
            if (pageNumber == 1) {
                //之前的数据清除掉
                allList.clear();
            }
            // An empty page marks the end and shows the end footer, building the adapter first if
            // it does not exist yet, then returns.
            if (auctionBOList.size() == 0) {
                hasNoMore = true;
                if (commonBaseAdapter == null) {
                    initRecycleView();
                } else {
                    commonBaseAdapter.notifyDataSetChanged();
                    commonBaseAdapter.setLoadEndView(R.layout.item_no_more_common);
                }
                return;
            }
            // For example, 25 rows ends paging, while exactly 40 rows allows another request even
            // if the server has no more.
            if (auctionBOList.size() < page) {
                hasNoMore = true;
            } else {
                hasNoMore = false;
            }
            // Rows are appended in server order after earlier pages.
            allList.addAll(auctionBOList);
           // Refreshes and page loads only notify once the adapter exists. The adapter holds
           // allList itself, so the rows just added appear.
           if(isRefresh && commonBaseAdapter != null){
               commonBaseAdapter.notifyDataSetChanged();
           }else{
                // Reached on the first load, or on a refresh or page load that arrives before any
                // adapter exists. Each call builds a new adapter over allList.
                initRecycleView();
           }
        }
    }

    /**
     * Single list holding every loaded page. Clearing and appending it changes what the adapter
     * displays.
     */
    private List<IndexSearchBean.CatalogueBOList> allList = new ArrayList<>();
/**
 * Position counter shown only when scrolling stops away from the top.
 */
private BottomCircleView bottomcicle;


    /**
     * Builds the adapter over allList, picks the footer from hasNoMore, attaches the adapter, and
     * wires row taps.
     */
    private void initRecycleView() {
        //刷新颜色的设置
        swip.setColorSchemeResources(R.color.red_primary, R.color.blue_notice, R.color.black_66);
        //设置布局管理器
        rc_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        (commonBaseAdapter = new CommonBaseAdapter<IndexSearchBean.CatalogueBOList>(this, allList, true) {

            // Binds from allList by position rather than from item, so both must refer to the same
            // row.
            @Override
            protected void convert(ViewHolder holder, IndexSearchBean.CatalogueBOList item, int position) {
                TextView tv_auctionname = (TextView) holder.getView(R.id.tv_auctionname);
                TextView tv_timedisplay = (TextView) holder.getView(R.id.tv_timedisplay);
                TextView aucrname = (TextView) holder.getView(R.id.aucrname);
                //设置内容

                tv_auctionname.setText(allList.get(position).getAucrAbbre()+"|"+allList.get(position).getAuctionName());

                // A flag of "1" selects the date description; any other value, including null,
                // shows the time display text.
                if("1".equals(allList.get(position).getShowDateDesc())){

                    tv_timedisplay.setText(allList.get(position).getAuctionDateDesc());

                }else {
                    tv_timedisplay.setText(allList.get(position).getAuctionTimeDispaly());
                }
                aucrname.setText(allList.get(position).getAuctionLocation());



            }

            // Every row uses the same layout, so there is a single view type apart from the
            // footer.
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_auction;
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean hasNoMore) {


            }
        });

        // The footer reflects the page that triggered this build: the end view after a short page,
        // or the loading view otherwise.
        if (hasNoMore) {

            commonBaseAdapter.setLoadEndView(R.layout.item_no_more_common);

        } else {

            commonBaseAdapter.setLoadingView(R.layout.item_loading_normal);

        }
        rc_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rc_recyclerView.setAdapter(commonBaseAdapter);


        // Taps route by the row's session count: exactly one session opens that session directly,
        // and any other count opens the auction.
        commonBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object data, int position) {

                int sessionBOCountByChannel = allList.get(position).getSessionBOCountByChannel();

                Log.e("yrl", "sessionBOCountByChannel--" + sessionBOCountByChannel);
                if (sessionBOCountByChannel == 1) {//1场
                    List<IndexSearchBean.SessionBOList> sessionBOLists = allList.get(position).getSessionBOList();
                    // A row that claims one session but carries none is ignored: nothing opens and
                    // no event is recorded.
                    if (sessionBOLists.size() == 0) {
                        return;
                    }
                    // The "single" extra of 1 accompanies the id of the first and only session.
                    Intent intent = new Intent(MoreAuctionActivity.this, SessionDetailActivity.class);
                    intent.putExtra("single",1);

                    intent.putExtra("sessionId",allList.get(position).getSessionBOList().get(0).getSessionId());
                    startActivity(intent);
                    // The click event is recorded after navigation starts, with the query, the
                    // session result type and the session name.
                    SCEventRouteUtils.setSCEventClickSearchElemet(inputText, getString(R.string.resultClickTypeSession),
                            allList.get(position).getSessionBOList().get(0).getSessionName(),
                            SCEventRouteUtils.searchTypeTong);

                } else {
                    // The auction id is passed as a string, converted from whatever type the bean
                    // returns.
                    Intent intent = new Intent(MoreAuctionActivity.this, AuctionDetailActivity1.class);
                    intent.putExtra("auctionId", allList.get(position).getAuctionId() + "");
                    startActivity(intent);
                    SCEventRouteUtils.setSCEventClickSearchElemet(inputText, getString(R.string.resultClickTypeAuction),
                            allList.get(position).getAuctionName(),
                            SCEventRouteUtils.searchTypeTong);
                }

            }
        });

    }


}
