/*
 * Shows paged search results for catalogue items that match a query passed in the launching
 * Intent, loading them from the home search endpoint in pages of 40. onCreate reads the extras,
 * initView wires the header, pull-to-refresh and a scroll listener, and initData starts the first
 * load. getData sends the request, and its callback posts the body to the UI thread. There
 * dealData parses it, appends it to allList, and either builds the adapter through initRecycleView
 * or notifies the existing one. pageNumber, hasNoMore and isLoading are shared between the scroll
 * listener and the network callbacks, so scroll-triggered loads stop at the last page and don't
 * overlap.
 */
package com.velvotia.epai_android.activity;

import android.app.Activity;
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
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.view.BottomCircleView;
import com.example.base.Url;
import com.example.base.utils.Logger;
import com.example.base.utils.SCEventRouteUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.StatusBarUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The adapter built in initRecycleView reads allList directly, so allList is only cleared and
 * appended in place and never replaced.
 */
public class MoreCatalogueActivity extends Activity {
    private CommonBaseAdapter commonBaseAdapter;
    private int pageNumber = 1;//页数
    private List<IndexSearchBean.CatalogueBOList> allList = new ArrayList<>();
    /**
     * Holds only the page from the most recent response, reset on every dealData call.
     */
    private List<IndexSearchBean.CatalogueBOList> catalogueBOList;
    private String inputText;
    private String title;
    private String totalCatalogue;
    private TextView tv_catalogue;
    private TextView tv_title;
    private TextView tv_total;
    private RecyclerView rc_recyclerView;
    private SwipeRefreshLayout swip;
    /**
     * Sent as pageSize; a response with fewer items than this is treated as the last page.
     */
    private final int page = 40;
    /**
     * hasNoMore is set by dealData from the page size, and isLoading spans each request from
     * onBefore to onAfter; the scroll listener checks both before paging.
     */
    private boolean hasNoMore = false;
    private boolean isLoading = false;

    private ImageView back_top;  //回顶部按钮
    private BottomCircleView bottomcicle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        setContentView(R.layout.activity_more);
        Intent intent = getIntent();
        inputText = intent.getStringExtra("inputText");
        title = intent.getStringExtra("title");
        totalCatalogue = intent.getStringExtra("totalCatalogue");
        initView();
        initData();
    }

    private void initData() {
        getData(false);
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
        // The query is shown inside quotes and coloured red by an HTML font tag.
        tv_catalogue.setText(Html.fromHtml("\"" + "<font color='#c8161e'>" + inputText + "</font>\""));
        tv_total.setText(totalCatalogue + "件");

        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes dealData clear allList before adding the fresh
                // results.
                pageNumber = 1;
                getData(true);
            }
        });
        // 滚动置顶
        back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // back_top is kept invisible in every scroll state below, so this click listener
                // takes effect only if something else shows the button.
                rc_recyclerView.smoothScrollToPosition(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rc_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast relies on the LinearLayoutManager set in initRecycleView.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rc_recyclerView.getLayoutManager();
                int count = recyclerView.getAdapter().getItemCount();
                int currentLastItem = layoutManager.findLastVisibleItemPosition();
                int countInPage = recyclerView.getChildCount();
                //判断当前第一个位置的值
                int currentFirstItem = layoutManager.findFirstVisibleItemPosition();

                //处理回顶部按钮逻辑
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When the scroll settles, the position indicator is hidden at the top of the
                    // list and shown anywhere else; while scrolling it keeps its last visibility.
                    if (currentFirstItem == 0) {
                        back_top.setVisibility(View.INVISIBLE);
                        bottomcicle.setVisibility(View.INVISIBLE);
                    } else {
                        back_top.setVisibility(View.INVISIBLE);
                        bottomcicle.setVisibility(View.VISIBLE);
                    }
                } else {
                    back_top.setVisibility(View.INVISIBLE);
                }
                //处理跟新数据
                bottomcicle.setNumber((currentFirstItem + 1) + "", totalCatalogue);

                //判断当前的索引
                if (newState == RecyclerView.SCROLL_STATE_IDLE && currentLastItem >= count - 20 && countInPage > 0) {
                    // This is reached once scrolling stops with the last visible item within 20 of
                    // the adapter's item count. For example, with 41 items, stopping at position
                    // 21 or later requests the next page unless the last page is already in or a
                    // load is running.
                    if (!hasNoMore) {
                        Log.e("yrl", "加载更多");
                        if (!isLoading)
                        {
                            // pageNumber is advanced before getData so the request and its
                            // requestPage snapshot carry the new page; onError rolls it back if
                            // the load fails.
                            pageNumber++;
                            getData(true);
                            commonBaseAdapter.setLoadEndView(R.layout.item_loading_normal);

                        }

                    } else {
                        // Once the last page is loaded, further scrolling only shows the no-more
                        // footer.
                        commonBaseAdapter.setLoadEndView(R.layout.item_no_more_common);
                    }
                }


            }

        });
    }

    /**
     * Sends a GET for the current pageNumber with the fixed page size, the query and the stored
     * login UUID. requestPage captures the page at send time, so a response is dropped if
     * pageNumber has moved on since, for example after a pull-to-refresh resets it to 1.
     */
    private void getData(boolean isRefresh) {
        // An empty string is sent when no login UUID is stored.
        String loginUUID = (String) SPUtils.getParam(MoreCatalogueActivity.this, LoginActivity.LOGIN_UUID, "");
        final int requestPage = pageNumber;
        OkHttpUtils
                .get()
                .url(Url.GET_HOME_SEARCH_LIST)
                .addHeader("version", Url.VERSION)
                .addHeader("source", "android")
                .addParams("pageNumber", pageNumber + "")
                .addParams("pageSize", page + "")
                .addParams("q", inputText)
                .addParams("channel", "16")
                .addParams("searchType", "3")
                .addParams("loginUUID",loginUUID+"")
                .build()
                .execute(
                        new Callback() {
                            @Override
                            public void onBefore(Request request) {
                                super.onBefore(request);
                                // isLoading stays true from here until onAfter, which blocks
                                // further scroll-triggered page loads.
                                isLoading=true;
                                // The refresh spinner is shown only for loads of the first page.
                                if (pageNumber == 1) {
                                    swip.setRefreshing(true);
                                }
                            }

                            @Override
                            public void onAfter() {
                                super.onAfter();
                                if(swip.isRefreshing()) swip.setRefreshing(false);
                                   isLoading=false;
                            }

                            @Override
                            public Object parseNetworkResponse(Response response) throws IOException {
                                // The body is read here and passed to the UI thread with
                                // runOnUiThread, because dealData changes views and the list the
                                // adapter reads. Returning null leaves onResponse with nothing to
                                // handle.
                                final String data = response.body().string();
                                Logger.e("yrl", data);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A response for a page other than the current one is
                                        // ignored.
                                        if (requestPage == pageNumber) dealData(data, isRefresh);
                                    }
                                });

                                return null;
                            }

                            @Override
                            public void onError(Request request, Exception e) {
                                // Undoes the increment only if this failed request is still for
                                // the current page. For example, if page 3 fails it goes back to
                                // 2, so the next scroll retries page 3.
                                if (requestPage == pageNumber && pageNumber > 1) pageNumber--;
                                Toast.makeText(MoreCatalogueActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onResponse(Object response) {

                            }
                        }
                );
    }

    private void dealData(String data, boolean isRefresh) {
        // Gson returns null for an empty body, which the null check below covers.
        IndexSearchBean indexSearchBean = MGson.newGson().fromJson(data, IndexSearchBean.class);
        // Only a "200" status fills catalogueBOList. Any other status leaves it null.
        catalogueBOList = null;
        if (indexSearchBean != null && "200".equals(indexSearchBean.getStatus())) {
            catalogueBOList = indexSearchBean.getData().getResult();
        }
        // Nothing changes when the body is empty or the status is not "200", so earlier results
        // stay on screen.
        if (data != null && (!"".equals(data)) && catalogueBOList != null) {
            // A first-page response replaces the list, whether it came from the initial load or a
            // refresh.
            if (pageNumber == 1) {
                allList.clear();
            }
            // An empty page marks the end, shows the no-more footer and returns.
            if (catalogueBOList.size() == 0) {
                hasNoMore = true;
                if (commonBaseAdapter == null) {
                    initRecycleView();
                } else {
                    commonBaseAdapter.notifyDataSetChanged();
                }
                commonBaseAdapter.setLoadEndView(R.layout.item_no_more_common);
                return;
            }
            // For example, 25 items against a page size of 40 marks the end, and a full page of 40
            // keeps paging open.
            if (catalogueBOList.size() < page) {
                hasNoMore = true;
            } else {
                hasNoMore = false;
            }
            allList.addAll(catalogueBOList);
            // isRefresh is false only for the load started from initData. The first successful
            // load builds the adapter, and later loads just notify it.
            if (isRefresh && commonBaseAdapter != null) {
                commonBaseAdapter.notifyDataSetChanged();
            } else {
                //第一次进来
                initRecycleView();
            }

        }
    }

    /**
     * Creates a new adapter over allList each time it is called, with its item binding, footer
     * state, layout manager and click handling.
     */
    private void initRecycleView() {
        swip.setColorSchemeResources(R.color.red_primary, R.color.blue_notice, R.color.black_66);
        rc_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        commonBaseAdapter = new CommonBaseAdapter<IndexSearchBean.CatalogueBOList>(this, allList, true) {

            @Override
            protected void convert(ViewHolder holder, IndexSearchBean.CatalogueBOList catalogueBOList, int position) {
                TextView tv_catalogue = holder.getView(R.id.tv_catalogue);
                TextView tv_desc = holder.getView(R.id.tv_desc);
                TextView tv_concern = holder.getView(R.id.tv_concern);
                TextView tv_price_desc = holder.getView(R.id.tv_price_desc);
                ImageView iv_catalogue = holder.getView(R.id.iv_catalogue);
                // Each row is bound from allList by position rather than from the item passed in.
                GlideUtils.loadImage(MoreCatalogueActivity.this, allList.get(position).getItemPic(), iv_catalogue);
                tv_catalogue.setText("Lot " + allList.get(position).getLotName());
                tv_desc.setText(allList.get(position).getItemName());
                // When the price is "-", the currency is left out and only the estimate label and
                // the dash are shown.
                if ("-".equals(allList.get(position).getPriceEsc())) {
                    tv_price_desc.setText(Html.fromHtml("<font color='#666666'size='32px'>" + allList.get(position).getEstimateDesc() + "</font>" + " <font color='#c8161e'size='32px'>" + allList.get(position).getPriceEsc() + "</font>"));
                } else {
                    tv_price_desc.setText(Html.fromHtml("<font color='#666666'size='32px'>" + allList.get(position).getEstimateDesc() + "</font>" + " <font color='#c8161e'size='26px'>" + allList.get(position).getCurrency() + "</font>" + " <font color='#c8161e'size='32px'>" + allList.get(position).getPriceEsc() + "</font>"));
                }
                // The concern button only shows a toast and records the click.
                tv_concern.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(MoreCatalogueActivity.this, "关注", Toast.LENGTH_SHORT).show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_catalogue;
            }
        };
        // The adapter's load-more callback does nothing, because paging is driven by the scroll
        // listener in initView.
        commonBaseAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isRefresh) {
            }
        });
        // The footer matches hasNoMore at the moment the adapter is built.
        if (hasNoMore) {
            commonBaseAdapter.setLoadEndView(R.layout.item_no_more_common);
        } else {
            commonBaseAdapter.setLoadEndView(R.layout.item_loading_normal);
        }
        rc_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rc_recyclerView.setAdapter(commonBaseAdapter);
        // A row tap opens the product detail for that item's itemId. It then records a
        // search-result click event with the query and the lot and item name.
        commonBaseAdapter.setOnItemClickListener(new OnItemClickListener<IndexSearchBean.CatalogueBOList>() {
            @Override
            public void onItemClick(ViewHolder viewHolder, IndexSearchBean.CatalogueBOList catalogueBOList, int position) {
                Intent intent = new Intent(MoreCatalogueActivity.this, ProductDetailNewActivity.class);
                intent.putExtra("itemId", allList.get(position).getItemId());
                startActivity(intent);
                //神策埋点
                SCEventRouteUtils.setSCEventClickSearchElemet(inputText, getString(R.string.resultClickTypeProduct), "Lot " + allList.get(position).getLotName()+allList.get(position).getItemName(), SCEventRouteUtils.searchTypeTong);

            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New intents are forwarded to the push analytics tracker.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
