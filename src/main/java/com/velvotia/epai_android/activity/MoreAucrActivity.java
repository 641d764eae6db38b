/*
 * Lists the items returned by a search for the text passed in the intent, ten per page, with
 * pull-to-refresh and more loading when the user scrolls to the end. getData sends the request,
 * keeps isLoading set while it is in flight and hands the body to dealData on the UI thread.
 * dealData merges each page into allList, sets hasNoMore, and either refreshes the adapter or
 * builds it the first time. allList is the one backing list shared by the adapter, the row binder
 * and the click handler, and pageNumber is the page the next response belongs to.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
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
import com.velvotia.epai_android.bean.AucrBean;
import com.velvotia.epai_android.utils.GlideUtils;
import com.example.base.Url;
import com.example.base.utils.Logger;
import com.example.base.utils.SCEventRouteUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.StatusBarUtil;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MoreAucrActivity extends BaseActivity{
    private String inputText;
    private RecyclerView rc_recyclerView;
    private CommonBaseAdapter commonBaseAdapter;
    /**
     * 1-based page to request: a refresh resets it to 1, a load-more increments it before the
     * request, and a failed load-more takes it back.
     */
    private int pageNumber=1;
    /**
     * Sent as pageSize; a page shorter than this marks the end of the results.
     */
    private final int page=10;
    private List<AucrBean.DataBean.AucrBOListBean> aucrBOList;
    /**
     * Set by dealData once a page comes back with fewer than page items; the scroll listener then
     * shows the end footer instead of requesting more.
     */
    private boolean hasNoMore=false;
    private SwipeRefreshLayout swip;
    /**
     * True from onBefore to onAfter of a request, so reaching the end of the list during a fetch
     * does not start a second one.
     */
    private boolean isLoading=false;
    private String title;
    /**
     * Every item loaded so far. The adapter is built over this same list, so adding to it and
     * calling notifyDataSetChanged is enough to show new pages.
     */
    private List<AucrBean.DataBean.AucrBOListBean> allList=new ArrayList<>();
    private TextView tv_catalogue;
    private TextView tv_total;
    private String totalCountAucr;
    private TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this,true, R.color.white);
        setContentView(R.layout.activity_more);
        Intent intent = getIntent();
        // inputText is both shown and used as the query; title and totalCountAucr are only
        // displayed.
        inputText = intent.getStringExtra("inputText");
        title = intent.getStringExtra("title");
        totalCountAucr = intent.getStringExtra("totalCountAucr");
        initView();
        initData();
    }

    private void initData() {
        // Passing flag false marks the first load, so dealData builds the adapter instead of
        // notifying one that does not exist yet.
        getData(false);
    }

    private void initView() {
        tv_catalogue = (TextView) findViewById(R.id.tv_catalogue);
        tv_total = (TextView) findViewById(R.id.tv_total);
        tv_title = (TextView) findViewById(com.example.base.R.id.tv_title);
        rc_recyclerView = (RecyclerView) findViewById(R.id.rc_recyclerView);
        swip = (SwipeRefreshLayout) findViewById(R.id.swip);

        tv_title.setText(title);
        // Shows the search text in quotes, coloured through an HTML font tag.
        tv_catalogue.setText(Html.fromHtml("\""+"<font color='#c8161e'>" + inputText + "</font>" + "\""));
        // Shows the total passed in by the caller, not the number of items loaded so far.
        tv_total.setText(totalCountAucr+"个");
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes dealData clear allList before adding the fresh page.
                pageNumber=1;
                getData(true);
            }
        });
        rc_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) rc_recyclerView.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                layoutManager.findFirstVisibleItemPosition();
                // Loads more only when scrolling has stopped with the adapter's last position
                // visible. childCount > 0 rules out the empty case: with zero items, itemCount - 1
                // is -1, which also equals the no-position result of findLastVisibleItemPosition.
                if(newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition == itemCount - 1 && childCount > 0){
                    if(!hasNoMore){
                        Log.e("yrl","加载更多");
                        if(!isLoading){
                            // The page is advanced before the request, because dealData and
                            // onError both read the new value.
                            pageNumber++;
                            getData(true);
                            commonBaseAdapter.setLoadingView(R.layout.item_loading_common);
                        }
                    }else{
                        commonBaseAdapter.setLoadEndView(R.layout.item_no_more_common);
                    }
                }
            }
        });
    }

    private void getData(final boolean flag) {
        // Sends the stored login UUID, or an empty string when none has been saved.
        String loginUUID = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils.get()
                .url(Url.GET_HOME_SEARCH_LIST)
                .addHeader("version",Url.VERSION)
                .addHeader("source","android")
                .addParams("pageNumber", pageNumber + "")
                .addParams("pageSize", page + "")
                .addParams("q", inputText)
                .addParams("channel", "16")
                .addParams("searchType", "5")
                .addParams("loginUUID", loginUUID + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        isLoading=true;
                        // Only page-1 requests show the swipe spinner; load-more relies on the
                        // footer view instead.
                        if(pageNumber==1) {
                            swip.setRefreshing(true);
                        }
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        // Stops the spinner whether the request succeeded or failed, and clears
                        // isLoading so the next scroll to the end can fetch.
                        if(swip.isRefreshing()) {
                            swip.setRefreshing(false);
                        }
                        isLoading=false;
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        Logger.e("yrl",data);
                        // dealData changes allList and the adapter, so it is posted to the UI
                        // thread instead of running in this callback.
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
                        // Only a failed load-more is rolled back. Example: a request for page 3
                        // fails, pageNumber returns to 2, and the next scroll to the end asks for
                        // page 3 again. A failed refresh stays on page 1.
                        if(flag&&pageNumber>1){
                            pageNumber--;
                        }
                        Toast.makeText(MoreAucrActivity.this,"加载失败",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * b is the flag given to getData: true for refresh and load-more, false for the first load.
     */
    private void dealData(String data, boolean b) {
        AucrBean aucrBean = MGson.newGson().fromJson(data, AucrBean.class);
        // Status is compared as the string "200"; any other value clears aucrBOList.
        if(aucrBean!=null&&"200".equals(aucrBean.getStatus())){
            aucrBOList = aucrBean.getData().getAucrBOList();
        }else{
            aucrBOList = null;
        }
        // A failed parse or a non-200 status leaves aucrBOList null, so nothing below runs and
        // allList, hasNoMore and the adapter keep their previous state.
        if(data!=null&&!"".equals(data)&&aucrBOList!=null) {
            // Page 1 replaces the list, which is how a refresh drops the old rows.
            if(pageNumber==1){
                allList.clear();
            }
            //小于10个停止加载了
            if(aucrBOList.size()==0){
                // An empty page ends paging without adding rows; on the first load it still builds
                // the adapter so the list and its footer appear.
                hasNoMore=true;
                if(commonBaseAdapter==null){
                    initRecycleView();
                }else{
                    commonBaseAdapter.notifyDataSetChanged();
                    commonBaseAdapter.setLoadEndView(R.layout.item_no_more_common);
                }
                return;
            }
            // Example with page size 10: 7 items set hasNoMore, while 10 items keep paging. A
            // total that is an exact multiple of 10 therefore needs one more, empty page to reach
            // the end.
            if(aucrBOList.size()<page){
                hasNoMore=true;
            }else{
                hasNoMore=false;
            }
            allList.addAll(aucrBOList);
            // Refresh and load-more update the existing adapter; the first load, or any call made
            // before an adapter exists, builds it.
            if(b&&commonBaseAdapter!=null){
                commonBaseAdapter.notifyDataSetChanged();
            }else {
                initRecycleView();
            }
        }
    }
    /**
     * Builds the adapter over allList and picks its footer from hasNoMore; dealData calls it again
     * on any first-load response or whenever no adapter exists.
     */
    private void initRecycleView() {
        swip.setColorSchemeResources(R.color.red_primary, R.color.blue_notice, R.color.black_66);
        rc_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        (commonBaseAdapter = new CommonBaseAdapter(this, allList,true) {
            @Override
            protected void convert(ViewHolder holder, final Object item, final int position) {
                final ImageView iv_aucrlogo = (ImageView) holder.getView(R.id.iv_aucrlogo);
                final TextView tv_name = (TextView) holder.getView(R.id.tv_aucrname);
                final TextView tv_countryname = (TextView) holder.getView(R.id.tv_city);
                // Rows are filled from allList by position, the same list the adapter was built
                // with.
                tv_countryname.setText("地区： "+ allList.get(position).getCountryName()+" | "+ allList.get(position).getCityName());
                tv_name.setText(allList.get(position).getAucrAbbre());
                GlideUtils.loadImage(MoreAucrActivity.this, allList.get(position).getAucrLogo(), iv_aucrlogo);
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_aucr;
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            // Paging is driven by the scroll listener in initView, so this listener does nothing.
            @Override
            public void onLoadMore(boolean isReload) {
            }
        });
        // The footer matches the paging state at build time: the end view once hasNoMore is set,
        // the loading view otherwise.
        if(hasNoMore){
            commonBaseAdapter.setLoadEndView(R.layout.item_no_more_common);
        }else {
            commonBaseAdapter.setLoadingView(R.layout.item_loading_common);
        }
        rc_recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rc_recyclerView.setAdapter(commonBaseAdapter);
        commonBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object item, final int position) {
                // Opens the detail screen with the item's id as an int extra named aucrid, then
                // reports the click, with the search text and the item name, to the analytics
                // route helper.
                int aucrid = allList.get(position).getAucrId();
                Intent intent = new Intent(MoreAucrActivity.this, PatDetailActivity.class);
                intent.putExtra("aucrid", aucrid);
                startActivity(intent);
                SCEventRouteUtils.setSCEventClickSearchElemet(inputText,getString(R.string.resultClickTypePat),allList.get(position).getAucrName(), SCEventRouteUtils.searchTypeTong);
            }
        });
    }


}
