/*
 * Searches sessions by the keyword passed in the intent and shows them in a paged, pull-to-refresh
 * list whose rows carry live countdowns. onCreate reads the keyword, initView wires the back
 * button and the refresh and scroll listeners and builds the adapter through initList, and
 * initData then requests the page held in pageNumber. The response body is read in
 * parseNetworkResponse and handed to dealMoreData on the UI thread, which resets or extends
 * allList, the list the adapter also reads, and updates hasNoMore. isLoading, hasNoMore and the
 * refresh state decide whether scrolling near the end starts another page. Row timers are tracked
 * in countDownTimers so rebinding and onDestroy can cancel them.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.LimitSessionBean;
import com.velvotia.epai_android.utils.CountDownTimeUtils;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.view.CustomLinearLayoutManager;
import com.example.base.Url;
import com.example.base.utils.DateUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

//专场搜索结果
public class LimitMoreSessionActivity extends BaseActivity {
    private RecyclerView rc_catalist;
    private SwipeRefreshLayout swip;
    /**
     * Current 1-based page; reset to 1 on refresh, incremented by the scroll listener before a
     * request, and decremented again if that request fails.
     */
    private int pageNumber = 1;
    private final int page = 12;
    /**
     * Set by dealMoreData when a page returned fewer than 12 items; blocks scroll-triggered
     * loading and switches the footer to the no-more view.
     */
    private boolean hasNoMore = false;
    /**
     * True from onBefore until onAfter of any request, so a scroll during a request starts
     * nothing.
     */
    private boolean isLoading = false;
    private CommonBaseAdapter sessionAdapter;
    /**
     * Shared with the adapter; convert and the click handler read rows from it by position.
     */
    private List<LimitSessionBean.DataBean.SessionListBean> allList = new ArrayList<>();
    /**
     * Every timer started by convert, kept so onDestroy can cancel them all.
     */
    private List<CountDownTimeUtils> countDownTimers = new ArrayList<>();
    private TextView tv_title;
    private RelativeLayout rl_back;
    private String keyword;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limitcataloguelist);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // This call replaces the flags set two lines above, keeping the full-screen layout and
        // adding dark status bar icons over the transparent bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Sent unchanged as the keyword parameter of every page request.
        keyword=getIntent().getStringExtra("keyword");
        initView();
        initData();
    }

    private void initView() {
        rl_back = findViewById(R.id.rl_back);
        tv_title = findViewById(com.example.base.R.id.tv_title);
        rc_catalist = findViewById(R.id.rc_catalist);
        swip = findViewById(R.id.swiplayout_limitcatalist);

        tv_title.setText("专场列表");
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LimitMoreSessionActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes dealMoreData clear allList before adding the fresh
                // results.
                pageNumber = 1;
                initData();
            }
        });
        rc_catalist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) rc_catalist.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                //最后一个可见的position
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loads when scrolling stops within 6 items of the end; e.g. with 24 items, a
                    // last visible position of 18 or more triggers. childCount > 0 skips an empty
                    // list.
                    if (lastVisibleItem >= totalItemCount - 6 && childCount > 0) {
                        if (!hasNoMore) {
                            Log.e("yrl", "加载更多");
                            if (!isLoading) {
                                if (!swip.isRefreshing()) {
                                    // Incremented before initData so the request and its
                                    // requestPage carry the new page.
                                    pageNumber++;
                                    initData();
                                    sessionAdapter.setLoadEndView(R.layout.item_loading_common);
                                }
                            }
                        } else {
                            // Reaching the end after the last page only shows the no-more footer.
                            sessionAdapter.setLoadEndView(R.layout.item_no_more_common);
                        }
                    }
                }
            }

        });
        // Called last, so sessionAdapter exists before the scroll listener can use it.
        initList();
    }

    private void initList() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        rc_catalist.setLayoutManager(linearLayoutManager);
        sessionAdapter = new CommonBaseAdapter(LimitMoreSessionActivity.this, allList, false) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                TextView tv_comabbre = holder.getView(R.id.tv_comabbre);
                TextView tv_fen = holder.getView(R.id.tv_fen);
                TextView tv_timecountdown = holder.getView(R.id.tv_timecountdown);
                ImageView iv_compic = holder.getView(R.id.iv_compic);
                ImageView iv_itemDeposit = holder.getView(R.id.iv_itemDeposit);
                GlideUtils.loadImage(LimitMoreSessionActivity.this,allList.get(position).getComPicLink(),iv_compic);
                tv_comabbre.setText(Html.fromHtml("<strong>" + allList.get(position).getComAbbre() + "</strong>" + "<font color='#999999'>" + " | " + "</font>" + "<font color='#333333'>" + allList.get(position).getSessionName() + "</font>"));

                // The deposit icon shows only when itemDeposit is 0.
                if (allList.get(position).getItemDeposit()==0){
                    iv_itemDeposit.setVisibility(View.VISIBLE);
                }else{
                    iv_itemDeposit.setVisibility(View.GONE);
                }
                // Holders are recycled, so the timer of the previous binding is cancelled and
                // dropped first; otherwise two timers could write into the same row views.
                CountDownTimeUtils countDownTimeUtils = holder.getCountDownTimeUtils();
                if (countDownTimeUtils != null) {
                    countDownTimeUtils.cancelTimer();
                    countDownTimers.remove(countDownTimeUtils);
                }
                // Sessions with status -3 show a formatted start time instead of a countdown, with
                // tv_fen hidden.
                if(allList.get(position).getSessionStatus()==-3) {
                    tv_timecountdown.setText("开始时间：" + DateUtils.getFormatDateAll(allList.get(position).getSessionStartTime()));
                    tv_fen.setVisibility(View.GONE);
                } else{
                    // A timer is created only while the end time is still in the future; otherwise
                    // a fixed zero countdown is shown.
                    if(allList.get(position).getSessionEndTime()-System.currentTimeMillis()>0){
                        CountDownTimeUtils countDownTimeUtils1 = new CountDownTimeUtils(tv_timecountdown, tv_fen, allList.get(position).getSessionEndTime(), 1000,"FlashAuction");
                        countDownTimeUtils1.setOnFinishListener(new CountDownTimeUtils.OnFinishListener() {
                            @Override
                            public void finish() {
                                // The finished timer stays in countDownTimers until its row is
                                // rebound or the activity is destroyed.
                                countDownTimeUtils1.cancelTimer();
                            }
                        });
                        countDownTimeUtils1.start();
                        countDownTimers.add(countDownTimeUtils1);
                        holder.setCountDownTimeUtils(countDownTimeUtils1);
                    }else{
                        // Cleared so the next binding of this holder has no timer to cancel.
                        holder.setCountDownTimeUtils(null);
                        // String.format("%02d", 0) gives "00", so all three fields read 00.
                        String source = "距结束:  <font color=#333333>" + String.format("%02d", 0) + "</font>时<font color=#333333>" + String.format("%02d", 0) + "</font>分<font color=#333333>" + String.format("%02d", 0) + "</font>秒";
                        tv_timecountdown.setText(Html.fromHtml(source));
                    }
                }
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_limitsession;
            }
        };
        rc_catalist.setAdapter(sessionAdapter);
        sessionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object o, int position) {
                Intent intent = new Intent(LimitMoreSessionActivity.this, LimitSessionDetailActivity.class);
                // Opens the detail screen for the tapped row's sessionId.
                intent.putExtra("sessionId", allList.get(position).getSessionId());
                intent.putExtra("commodityDetailSouce", "轻易拍搜索");
                startActivity(intent);
            }
        });
    }

    private void initData() {
        // Captures the page this request is for; responses and errors compare it with pageNumber
        // to ignore requests overtaken by a refresh or a later page, e.g. page 3 in flight when a
        // refresh resets pageNumber to 1.
        final int requestPage = pageNumber;
        OkHttpUtils
                .get()
                .url(Url.SEARCHMORESESSION)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("keyword",keyword)
                .addParams("pageNumber", pageNumber + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        isLoading = true;
                        // Only the first page shows the refresh spinner; later pages use the
                        // footer view.
                        if (pageNumber == 1) {
                            swip.setRefreshing(true);
                        }
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        if (swip == null) {
                            return;
                        }
                        // Any finished request, success or failure, stops the spinner and clears
                        // isLoading.
                        if (swip.isRefreshing()) {
                            swip.setRefreshing(false);
                        }
                        isLoading = false;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // Steps back only if the failed page is still current and not the first,
                        // e.g. page 3 fails with pageNumber 3, it returns to 2 and the next scroll
                        // asks for 3 again.
                        if (requestPage > 1 && requestPage == pageNumber) {
                            pageNumber--;
                        }
                        Toast.makeText(LimitMoreSessionActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();

                    }

                    // Nothing arrives here, since parseNetworkResponse handles the data itself and
                    // returns null.
                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read here, off the main thread, and the list update is
                        // posted to the UI thread.
                        String data = response.body().string();
                        Log.e("yrl", "SEARCHMORESESSION--" + data);
                        LimitMoreSessionActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Checked on the UI thread so a response for a page that is no
                                // longer current never touches allList.
                                if (requestPage == pageNumber) {
                                    dealMoreData(data);
                                }
                            }
                        });
                        return null;
                    }
                });
    }

    private void dealMoreData(String data) {
        LimitSessionBean sessionBean = MGson.newGson().fromJson(data, LimitSessionBean.class);
        List<LimitSessionBean.DataBean.SessionListBean> sessionList = sessionBean.getData().getSessionList();
        // Page 1 replaces the whole list; later pages append.
        if (pageNumber == 1) {
            allList.clear();
        }

        // Fewer than 12 rows marks the last page; a final page of exactly 12 keeps hasNoMore
        // false, so one more request returning 0 rows is needed before the no-more footer appears.
        if (sessionList.size() < 12) {
            hasNoMore = true;
        } else {
            hasNoMore = false;
        }
        if (sessionAdapter != null) {
            // An empty page adds nothing and shows the no-more footer.
            if (sessionList.size() == 0) {
                sessionAdapter.setLoadEndView(R.layout.item_no_more_common);
                sessionAdapter.notifyDataSetChanged();
                return;
            }
        }
        allList.addAll(sessionList);
        sessionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        // Cancels every tracked timer so none keeps updating views after the activity is gone.
        for (CountDownTimeUtils timer : countDownTimers) {
            timer.cancelTimer();
        }
        countDownTimers.clear();
        super.onDestroy();
    }
}
