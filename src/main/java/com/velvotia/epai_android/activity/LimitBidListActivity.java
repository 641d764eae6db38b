/*
 * Shows the bid history for one item in a pull-to-refresh list. onCreate reads the item id from
 * the intent, builds the RecyclerView with an adapter over the shared list field, and then posts
 * the member-bid request. Pulling to refresh and scrolling near the end both fire that same
 * request again. The callback parses the JSON on the UI thread, replaces the rows in list, sets
 * hasNoMore when fewer rows than page arrive, and tells the adapter to redraw. isLoading and the
 * refresh spinner stop a scroll from starting a second request while one is running.
 */
package com.velvotia.epai_android.activity;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.LimitBidListBean;
import com.velvotia.epai_android.utils.GlideUtils;
import com.example.base.Url;
import com.example.base.utils.Logger;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LimitBidListActivity extends BaseActivity {


    private SwipeRefreshLayout swip;
    private RecyclerView rc_bidlist;
    /**
     * Used as the expected page size. A response with fewer than 20 rows sets hasNoMore, and the
     * scroll check starts loading once the last visible row is within 10 of the end.
     */
    private int page = 20;
    /**
     * The adapter reads rows by position from this same list, so it must be changed only on the UI
     * thread and followed by notifyDataSetChanged.
     */
    private List<LimitBidListBean.DataBean.ListBean> list = new ArrayList<>();

    private CommonBaseAdapter bidListAdapter;
    /**
     * Set from the size of the latest response. The scroll listener and convert both read it to
     * show the no-more footer instead of loading again.
     */
    private boolean hasNoMore = false;
    /**
     * True from onBefore to onAfter of a request, so a scroll that ends while a request runs does
     * not start another.
     */
    private boolean isLoading = false;
    /**
     * The item whose bids are listed; it is 0 when the intent carries no "itemId" extra.
     */
    private int itemId;

    /**
     * 0 means first load or refresh, so the request shows the spinner. Otherwise it holds the
     * bidId of the last loaded row.
     */
    private int bidId=0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limitbidlist);
        itemId =getIntent().getIntExtra("itemId",0);
        initView();
        initData();
    }

    private void initView() {
        rc_bidlist =  findViewById(R.id.rc_bidlist);
        swip =  findViewById(R.id.swip);
        RelativeLayout rl_back = findViewById(R.id.rl_back);
        // The adapter is attached before initData runs, so the first response has an adapter to
        // notify.
        initBidListRecycle();
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting bidId makes onBefore show the spinner. The spinner also blocks scroll
                // loads until onAfter clears it.
                bidId=0;
                initData();
            }
        });
        rc_bidlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because initBidListRecycle installs a LinearLayoutManager.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rc_bidlist.getLayoutManager();
                int allItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动到底部
                    if (lastVisibleItemPosition >= allItemCount - page / 2 && visibleItemCount > 0) {
                        if (!hasNoMore) {
                            if (!isLoading && !swip.isRefreshing()) {

                                // A nonzero bidId skips the spinner, and the footer shows the
                                // loading view meanwhile.
                                bidId =list.get(list.size()-1).getBidId();
                                initData();
                                bidListAdapter.setLoadEndView(R.layout.item_loading_common);
                            }
                        } else {
                            // The end was reached with hasNoMore set, so only the footer changes
                            // and no request is sent.
                            bidListAdapter.setLoadEndView(R.layout.item_no_more_common);
                        }
                    }
                }
            }
        });
    }

    private void initData() {
        initMemberBidList();

    }

    private void initMemberBidList() {
        // Only the two headers and itemId are sent, and the rows come back under data.list.
        OkHttpUtils.post().url(Url.MEMBERBIDLIST).addHeader("source", "android").addHeader("version", Url.VERSION)
                .addParams("itemId", itemId+"")
                .build().execute(new Callback() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                // This flag is checked with the spinner in the scroll listener, and together they
                // keep requests from overlapping.
                isLoading = true;
                if (bidId == 0) {
                    swip.setRefreshing(true);
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                if (swip == null) return;
                // Clears the spinner, whether onBefore or a pull gesture started it, and then
                // frees isLoading for the next scroll load.
                if (swip.isRefreshing()) {
                    swip.setRefreshing(false);
                }
                isLoading = false;
            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {

                // The body is read here on the callback's worker thread. The list and the adapter
                // are touched only inside runOnUiThread.
                final String data = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.e("yrl","MEMBERBIDLIST--"+data);
                        List<LimitBidListBean.DataBean.ListBean> pageList;
                        try {
                            // Any parse failure, including a missing data object, returns early
                            // and leaves the current rows as they are.
                            pageList = MGson.newGson().fromJson(data, LimitBidListBean.class).getData().getList();
                        } catch (Exception e) {
                            return;
                        }
                        if (pageList == null) return;
                        // The request names no page, so every answer is the list from the top
                        // and replaces the rows rather than being appended again.
                        list.clear();
                        // Example: 20 rows keep hasNoMore false. 7 rows set it true, so the next
                        // scroll to the bottom shows the no-more footer instead of loading.
                        if (pageList.size() < page) {
                            hasNoMore = true;
                        } else {
                            hasNoMore = false;
                        }

                        if (bidListAdapter != null) {
                            // An empty page switches the footer to the no-more view and returns
                            // before any rows are added.
                            if (pageList.size() == 0) {
                                bidListAdapter.setLoadEndView(R.layout.item_no_more_common);
                                return;
                            }
                        }

                        list.addAll(pageList);
                        bidListAdapter.notifyDataSetChanged();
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

    private void initBidListRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rc_bidlist.setLayoutManager(linearLayoutManager);
        // The adapter is built over list itself, so adding to list and calling
        // notifyDataSetChanged is enough to show new rows.
        bidListAdapter = new CommonBaseAdapter(this, list, true) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                CircleImageView iv_head = (CircleImageView) holder.getView(R.id.iv_head);
                TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
                TextView tv_rmb = (TextView) holder.getView(R.id.tv_rmb);
                TextView tv_price = (TextView) holder.getView(R.id.tv_price);
                TextView tv_status = (TextView) holder.getView(R.id.tv_status);
                TextView tv_time = (TextView) holder.getView(R.id.tv_time);
                LinearLayout ll_more = (LinearLayout) holder.getView(R.id.ll_more);
                RelativeLayout rl_info = (RelativeLayout) holder.getView(R.id.rl_info);
                // Rows are recycled, so visibility and the avatar filter are set on every bind
                // rather than left from an earlier row.
                rl_info.setVisibility(View.VISIBLE);
                ll_more.setVisibility(View.GONE);
                // Only the first row keeps a colored avatar, and every other avatar is drawn in
                // grayscale by a zero-saturation matrix. Row 0 clears the filter because a
                // recycled view may still carry the gray one.
                if(position!=0){
                    ColorMatrix matrix = new ColorMatrix();
                    matrix.setSaturation(0);
                    iv_head.setColorFilter(new ColorMatrixColorFilter(matrix));
                }else {
                    iv_head.setColorFilter(null);
                }
                GlideUtils.loadHeadImage(LimitBidListActivity.this,list.get(position).getMemberAvatar(),iv_head);
                tv_phone.setText(list.get(position).getMemberMobile());
                tv_rmb.setText(list.get(position).getCurCode());
                tv_price.setText(list.get(position).getBidPriceStr());
                tv_status.setText(list.get(position).getBidStatusStr());
                // The status text is compared with a fixed literal. A match is drawn in the red
                // color, and any other text in the gray one.
                if("领先".equals(list.get(position).getBidStatusStr())){
                    tv_status.setTextColor(getResources().getColor(R.color.red_title));
                }else {
                    tv_status.setTextColor(getResources().getColor(R.color.black_b3));
                }
                tv_time.setText(list.get(position).getBidCreateTime());
                // Binding any row while hasNoMore is set also keeps the footer on the no-more
                // view.
                if (hasNoMore) {
                    bidListAdapter.setLoadEndView(R.layout.item_no_more_common);
                }
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_limit_bidlist;
            }
        };
        rc_bidlist.setAdapter(bidListAdapter);
    }
}
