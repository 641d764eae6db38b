/*
 * Shows a paged two-column grid of search results for the keyword passed in the Intent. initData
 * requests one page; the body is posted to the UI thread, where dealMoreData fills allList, the
 * list the adapter renders. Pull-to-refresh resets pageNumber to 1, and scrolling near the end
 * bumps it and loads the next page, guarded by isLoading, the refresh spinner and hasNoMore.
 * pageNumber is shared by all callbacks: a response for any page other than the current one is
 * dropped, and a failed later page moves the counter back.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.OnLoadMoreListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.LimitCatalogueBean;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.example.base.Url;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LimitMoreCatalogueActivity extends BaseActivity {
    private RelativeLayout rl_back;
    private RecyclerView rc_catalist;
    private CommonBaseAdapter adapter;
    /**
     * One-based number of the page last requested; initData reads it when building the request.
     */
    private int pageNumber = 1;
    private final int page = 12;
    private SwipeRefreshLayout swip;
    /**
     * Set when a page returns fewer than 12 items; afterwards scrolling only shows the end footer.
     */
    private boolean hasNoMore = false;
    /**
     * True from onBefore to onAfter, so a scroll cannot start a second request while one is in
     * flight.
     */
    private boolean isLoading = false;
    private String keyword;
    /**
     * The adapter receives this exact list and reads it by position, so it is changed in place and
     * each change is followed by notifyDataSetChanged.
     */
    private List<LimitCatalogueBean.DataBean.ItemListBean> allList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limitcataloguelist);
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Lays content under a transparent status bar; this second call adds the light-status-bar
        // flag for dark icons, replacing the flags set just above.
        getWindow().getDecorView().setSystemUiVisibility(option | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        keyword = getIntent().getStringExtra("keyword");

        initView();
        initData();
    }

    private void initView() {
        rl_back = findViewById(R.id.rl_back);
        rc_catalist = findViewById(R.id.rc_catalist);
        swip = findViewById(R.id.swipe);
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
                // Page 1 makes dealMoreData clear allList, so a refresh replaces the grid instead
                // of appending to it.
                pageNumber = 1;
                initData();
            }
        });

        rc_catalist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager ll = (LinearLayoutManager) rc_catalist.getLayoutManager();
                // Loads when the last visible row is within 6 of the end: for example, with 24
                // items index is 18, and stopping with position 18 or later visible triggers the
                // next page.
                int index = recyclerView.getAdapter().getItemCount() - 6;
                int lastVisibleItem = ll.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                if ((newState == RecyclerView.SCROLL_STATE_IDLE)) {
                    //状态为滑动停止状态
                    if (lastVisibleItem >= index && visibleItemCount > 0) {
                        if (!hasNoMore) {
                            Log.e("yrl", "加载更多");
                            // pageNumber is bumped before initData because initData reads it;
                            // skipping while loading or refreshing stops the same page from being
                            // requested twice.
                            if (!isLoading && !swip.isRefreshing()) {
                                pageNumber++;
                                initData();
                                adapter.setLoadEndView(R.layout.item_loading_common);
                            }
                        } else {
                            adapter.setLoadEndView(R.layout.item_no_more_common);
                        }
                    }
                }
            }
        });
        initList();
    }

    private void initList() {
        // Two columns; each cell's width is set in convert.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rc_catalist.setLayoutManager(manager);
        (adapter = new CommonBaseAdapter<LimitCatalogueBean.DataBean.ItemListBean>(this, allList, true) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_limitcatalogue_grid;
            }

            @Override
            protected void convert(ViewHolder holder, LimitCatalogueBean.DataBean.ItemListBean item, int position) {
                RelativeLayout rl_item = holder.getView(R.id.rl_item);
                CardView cd_cardview = holder.getView(R.id.cd_cardview);
                ImageView imGao = holder.getView(R.id.imGao);
                TextView tv_comabbre = holder.getView(R.id.tv_comabbre);
                TextView tv_price = holder.getView(R.id.tv_price);
                ImageView iv_itempic = holder.getView(R.id.iv_itempic);
                ImageView iv_deposit = holder.getView(R.id.iv_deposit);
                ViewGroup.LayoutParams layoutParams = rl_item.getLayoutParams();
                ViewGroup.LayoutParams layoutParams1 = cd_cardview.getLayoutParams();
                int screenWidth = DensityUtil.getScreenWidth(LimitMoreCatalogueActivity.this);
                int px = DensityUtil.dip2px(LimitMoreCatalogueActivity.this, 45);
                // For example, on a 1080 px screen at 3x density, 45dp is 135 px, so the width is
                // (1080 - 135) / 2 = 472 px with integer division. The card height copies the
                // width, which keeps the image square.
                layoutParams.width = (screenWidth - px) / 2;
                layoutParams1.height = layoutParams.width;
                rl_item.setLayoutParams(layoutParams);
                rl_item.setBackgroundColor(getResources().getColor(R.color.white));
                cd_cardview.setLayoutParams(layoutParams1);
                GlideUtils.loadImage(LimitMoreCatalogueActivity.this, allList.get(position).getItemPicPri(), iv_itempic);
                //动态显示该图片是长图还是平均图
                GlideUtils.loadImageGao(LimitMoreCatalogueActivity.this, allList.get(position).getItemPicPri(), imGao);

                tv_comabbre.setText(Html.fromHtml("<strong>" + allList.get(position).getComAbbre() + "</strong>"
                        + "<font color='#999999'> | </font>"
                        + "<font color='#333333'>" + allList.get(position).getItemName() + "</font>"));
                String curCode = allList.get(position).getCurCode();
                String currPrice = allList.get(position).getCurrPrice();
                // Session status -3 always shows the starting price. A current price of "-1" shows
                // 无底价 instead of a number. Any other price is labelled 起拍价 only when it equals the
                // starting price with zero bids, and 当前价 otherwise.
                if (allList.get(position).getSessionStatus() == -3) {
                    tv_price.setText(Html.fromHtml("起拍价"
                            + " <font color='#C8161E'>" + curCode + " </font>"
                            + "<strong><font color='#C8161E'><big><big>"
                            + allList.get(position).getItemInitialPrice()
                            + "</big><big></font></strong>"));
                } else if ("-1".equals(currPrice)) {
                    tv_price.setText(Html.fromHtml("当前价"
                            + " <font color='#C8161E'>" + curCode + " </font><strong><font color='#C8161E'><big><big>无底价</big><big></font></strong>"));
                } else {
                    tv_price.setText(Html.fromHtml(((currPrice != null && currPrice.equals(allList.get(position).getItemInitialPrice()) && allList.get(position).bidCnt == 0) ? "起拍价 " : "当前价 ")
                            + "<font color='#C8161E'>" + curCode + " </font><strong><font color='#C8161E'><big><big>"
                            + currPrice
                            + "</big><big></font></strong>"));
                }
                // The deposit badge appears only when the deposit string is exactly "0".
                if ("0".equals(allList.get(position).getItemDeposit())) {
                    iv_deposit.setVisibility(View.VISIBLE);
                } else {
                    iv_deposit.setVisibility(View.GONE);
                }
                // After the last page, fewer than 6 items in total get an empty footer instead of
                // the no-more footer.
                if (hasNoMore) {
                    if (allList.size() < 6) {
                        adapter.setLoadEndView(R.layout.item_null);
                    } else {
                        adapter.setLoadEndView(R.layout.item_no_more_common);
                    }
                }
            }

        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReload) {

            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object item, int position) {
                Intent intent = new Intent(LimitMoreCatalogueActivity.this, LimitProductDetailActivity.class);
                // The item id comes from allList at the clicked position, which matches the grid
                // because the adapter shows that same list.
                intent.putExtra("itemId", allList.get(position).getItemId());
                startActivity(intent);
            }
        });
        rc_catalist.setAdapter(adapter);
    }

    private void initData() {
        // Captures the page this request is for, so the callbacks can tell whether pageNumber has
        // moved on since.
        final int requestPage = pageNumber;
        OkHttpUtils.get().url(Url.SEARCHMOREGOODS).addHeader("source", "android")
                .addHeader("version", Url.VERSION).addParams("keyword", keyword)
                .addParams("pageNumber", pageNumber + "").build().execute(new Callback() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                isLoading = true;
                // The spinner appears only for the first page; later pages use the footer shown by
                // the scroll listener.
                if (pageNumber == 1) {
                    swip.setRefreshing(true);
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Clears the spinner and isLoading whether the request succeeded or failed.
                if (swip == null) return;
                if (swip.isRefreshing()) {
                    swip.setRefreshing(false);
                }
                isLoading = false;
            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                String data = response.body().string();
                LogUtil.e("yrl", "dataddddd--" + data);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Drops stale pages: if a refresh resets pageNumber to 1 while page 3 is
                        // in flight, page 3's body is ignored.
                        if (requestPage == pageNumber) {
                            dealMoreData(data);
                        }

                    }
                });
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                // A failed page 3 with pageNumber still at 3 moves it back to 2, so the next
                // scroll asks for page 3 again; page 1 is never decremented.
                if (requestPage > 1 && requestPage == pageNumber) {
                    pageNumber--;
                }
                Toast.makeText(LimitMoreCatalogueActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    private void dealMoreData(String data) {
        // Expects the body to parse into a bean whose data and item list are non-null.
        LimitCatalogueBean bean = MGson.newGson().fromJson(data, LimitCatalogueBean.class);
        List<LimitCatalogueBean.DataBean.ItemListBean> itemListBean = bean.getData().getItemList();
        // Page 1 empties the list before new items are added.
        if (pageNumber == 1) {
            allList.clear();
        }
        // A short page marks the end: for example, 7 items set hasNoMore, and exactly 12 leave it
        // false.
        if (itemListBean.size() < 12) {
            hasNoMore = true;
        } else {
            hasNoMore = false;
        }
        // An empty page shows the no-more footer and adds nothing, so allList keeps its earlier
        // items.
        if (adapter != null && itemListBean.size() == 0) {
            adapter.setLoadEndView(R.layout.item_no_more_common);
            adapter.notifyDataSetChanged();
            return;
        }
        // Appends in server order, so grid positions stay in step with allList for the click
        // handler.
        allList.addAll(itemListBean);
        adapter.notifyDataSetChanged();

    }

}
