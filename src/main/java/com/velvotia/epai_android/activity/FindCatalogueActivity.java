/*
 * Searches the lots of one auction or one session by keyword and shows the results in a paged list
 * with pull-to-refresh and load-more on scroll. The search button, the swipe refresh and reaching
 * the list end all set pageNumber and call getData, which picks the endpoint from searchFlag. Each
 * response goes to dealData on the main thread, which fills allList and then either notifies the
 * existing adapter or builds a new one through initRecycleView. pageNumber, hasNoMore, isLoading
 * and allList are shared by these paths, so their order of updates matters. Tapping a row's result
 * area runs a login check, then getCanLook and dealViewPage, which either open the result screen
 * or show a limit dialog.
 */
package com.velvotia.epai_android.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.velvotia.epai_android.adapter.OnLoadMoreListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.PageViewBean;
import com.velvotia.epai_android.bean.SearchActionListBean;
import com.velvotia.epai_android.dialog.CustomDialog;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.example.base.Url;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Parsed responses are always handed to the main thread through runOnUiThread before allList or
 * the adapter is touched.
 */
public class FindCatalogueActivity extends BaseActivity {

    /**
     * Holds only the most recent page from the server; dealData sets it to null when the status is
     * not "200".
     */
    private List<SearchActionListBean.DataBean.ItemListVosBean> itemListVos;
    private EditText et_search;
    private CommonBaseAdapter commonBaseAdapter;
    private RecyclerView rc_catalogue;
    /**
     * Sent only when searchFlag is "auction"; sessionId is sent only for "session".
     */
    private int auctionId;
    /**
     * getData handles just "auction" and "session"; with any other value no request is sent and
     * the list stays empty.
     */
    private String searchFlag;
    private ImageView iv_close, back_top;
    private int sessionId;
    private String loginUUId;
    private SwipeRefreshLayout swip;
    /**
     * A page shorter than this marks the end of data: 7 items gives hasNoMore true, while exactly
     * 10 gives false and allows one more request, which may come back empty.
     */
    private final int page = 10;//每页数据量
    /**
     * Read by the scroll listener to decide between requesting the next page and showing the
     * no-more footer, and by initRecycleView to pick the initial footer.
     */
    private boolean hasNoMore = false;
    /**
     * Set in onBefore and cleared in onAfter of each search request, so a scroll to the end while
     * a page is loading does not start a second request.
     */
    private boolean isLoading = false;
    /**
     * Passed through to the server with every search; the value "2" also switches the row price
     * line to the itemBidPriceArr fields.
     */
    private String pageSource;
    /**
     * Starts at 1; the search button and the refresh reset it to 1, and each load-more adds 1
     * before the request is built.
     */
    private int pageNumber = 1;
    private TextView tv_search;
    /**
     * The adapter is constructed with this list and convert reads rows from it by position, so
     * dealData changes it in place with clear and addAll.
     */
    private List<SearchActionListBean.DataBean.ItemListVosBean> allList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findcatalogue);
        // getIntExtra yields 0 when an id extra is absent, and the string extras are null when
        // absent.
        Intent intent = getIntent();
        auctionId = intent.getIntExtra("auctionId", 0);
        sessionId = intent.getIntExtra("sessionId", 0);
        searchFlag = intent.getStringExtra("searchFlag");
        pageSource = intent.getStringExtra("pageSource");
        // No request is made here; the list stays empty until the user searches or pulls to
        // refresh.
        initView();
    }

    private void initView() {
        et_search = findViewById(R.id.et_search);
        tv_search = findViewById(R.id.tv_search);
        rc_catalogue = findViewById(R.id.rc_catalogue);
        back_top = findViewById(R.id.back_top);
        iv_close = findViewById(R.id.iv_close);
        swip = findViewById(R.id.swip);
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty field is rejected; text made of spaces passes here and
                // becomes an empty searchKey after trim in getData.
                if ("".equals(et_search.getText().toString())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Passing false makes dealData build a fresh adapter through initRecycleView
                // instead of notifying the old one, so each search starts a new list from page 1.
                pageNumber = 1;
                getData(false);
                // The keyboard is dismissed after the request starts, using the clicked view's
                // window token.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(v, 2);
                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Refresh passes true, so an existing adapter is only notified; if no search has been made
        // yet, dealData finds no adapter and falls through to initRecycleView.
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                getData(true);

            }
        });
        back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rc_catalogue.smoothScrollToPosition(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon follows the field: clearing through iv_close fires this watcher
                // again with length 0 and hides the icon.
                if (s.length() > 0) {
                    iv_close.setVisibility(View.VISIBLE);
                } else {
                    iv_close.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rc_catalogue.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Assumes the list uses a LinearLayoutManager, which initRecycleView installs.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rc_catalogue.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                //当前RecyclerView显示出来的最后一个的item的position
                int position = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                // 停止滑
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstPosition == 0){
                        back_top.setVisibility(View.INVISIBLE);
                    }else {
                        back_top.setVisibility(View.INVISIBLE);
                    }
                }else {
                    back_top.setVisibility(View.INVISIBLE);
                }

                // 判断是否滑到了最后一个数据
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (position == itemCount - 1) && childCount > 0) {
                    if (!hasNoMore) {
                        // Returning here leaves pageNumber unchanged, so the same page is asked
                        // for on the next scroll to the end.
                        if (isLoading) {
                            //正在加载
                            return;
                        } else {
                            //加载刷新的方法。
                            pageNumber++;
                            getData(true);
                            // The loading footer is set right after the request is started, so it
                            // shows while the page is in flight.
                            commonBaseAdapter.setLoadEndView(R.layout.item_loading_common);
                        }
                    } else {
                        //没有更多数据
                        commonBaseAdapter.setLoadEndView(R.layout.item_no_more_common);
                    }
                }
            }
        });
    }


    /**
     * Reads the login UUID again on every call, so a login made in between requests is picked up.
     * isRefresh is only carried through to dealData.
     */
    private void getData(final boolean isRefresh) {
        loginUUId = (String) SPUtils.getParam(FindCatalogueActivity.this, LoginActivity.LOGIN_UUID, "");
        String keyword = et_search.getText().toString().trim();
        // The two branches differ only in the URL and in sending auctionId or sessionId; their
        // callbacks behave the same.
        if ("auction".equals(searchFlag)) {
            OkHttpUtils.get()
                    .url(Url.SEARCHAUCTIONLIST)
                    .addHeader("source", "android")
                    .addHeader("version", Url.VERSION)
                    .addParams("searchKey", keyword)
                    .addParams("auctionId", auctionId+"")
                    .addParams("loginUUID", loginUUId)
                    .addParams("pageSource", pageSource)
                    .addParams("pageNumber", pageNumber + "")
                    .build()
                    .execute(new Callback() {


                        @Override
                        public void onBefore(Request request) {
                            super.onBefore(request);
                            isLoading = true;
                            // The swipe spinner is shown only for the first page; later pages rely
                            // on the list footer instead.
                            if (pageNumber == 1) {
                                swip.setRefreshing(true);
                            }
                        }

                        @Override
                        public void onAfter() {
                            super.onAfter();
                            // Both the spinner and isLoading are cleared here, which reopens
                            // load-more in the scroll listener.
                            if (swip.isRefreshing()) {
                                swip.setRefreshing(false);
                            }
                            isLoading = false;
                        }

                        @Override
                        public Object parseNetworkResponse(Response response) throws IOException {
                            // The body is read on the callback's thread and only the parsing and
                            // list update run on the main thread. Returning null means onResponse
                            // receives null, and it does nothing.
                            final String data = response.body().string();
                            Logger.e("epai", data);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dealData(data, isRefresh);
                                }
                            });

                            return null;
                        }

                        @Override
                        public void onError(Request request, Exception e) {
                            // A failed request only shows a toast; allList and the adapter are
                            // left as they were.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(FindCatalogueActivity.this, "网络请求超时", Toast.LENGTH_SHORT).show();
                                }
                            });

                        }

                        @Override
                        public void onResponse(Object response) {

                        }
                    });
        } else if ("session".equals(searchFlag)) {
            // Same flow as the auction branch, with the session id and the goods list URL.
            OkHttpUtils.get()
                    .url(Url.GOODSLIST)
                    .addHeader("source", "android")
                    .addHeader("version", Url.VERSION)
                    .addParams("searchKey", keyword)
                    .addParams("sessionId", sessionId + "")
                    .addParams("loginUUID", loginUUId)
                    .addParams("pageNumber", pageNumber + "")
                    .addParams("pageSource", pageSource)
                    .build()
                    .execute(new Callback() {


                        @Override
                        public void onBefore(Request request) {
                            super.onBefore(request);
                            isLoading = true;
                            // As in the auction branch, only the first page shows the swipe
                            // spinner.
                            if (pageNumber == 1) {
                                swip.setRefreshing(true);
                            }
                        }

                        @Override
                        public void onAfter() {
                            super.onAfter();
                            if (swip.isRefreshing()) {
                                swip.setRefreshing(false);
                            }
                            isLoading = false;
                        }

                        @Override
                        public Object parseNetworkResponse(Response response) throws IOException {
                            // The body is passed to dealData on the main thread, as in the auction
                            // branch.
                            final String data = response.body().string();
                            Logger.e("epai", data);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dealData(data, isRefresh);
                                }
                            });

                            return null;
                        }

                        @Override
                        public void onError(Request request, Exception e) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(FindCatalogueActivity.this, "网络请求超时", Toast.LENGTH_SHORT).show();
                                }
                            });

                        }

                        @Override
                        public void onResponse(Object response) {

                        }
                    });
        }

    }

    private void dealData(String data, boolean isRefresh) {
        // Both search endpoints are parsed into the same bean type, so they share one response
        // shape.
        SearchActionListBean searchActionListBean = MGson.newGson().fromJson(data, SearchActionListBean.class);
        if ("200".equals(searchActionListBean.getStatus())) {
            itemListVos = searchActionListBean.getData().getItemListVos();
        } else {
            itemListVos = null;
        }
        // A page is handled only when itemListVos is non-null. Any status other than "200"
        // clears the field, so such a response is not handled.
        if (data != null && !"".equals(data) && itemListVos != null) {
            // Page 1 replaces the results, so a new search or a refresh drops old rows; later
            // pages append.
            if (pageNumber == 1) {
                allList.clear();
            }
            // An empty page on a refresh with an existing adapter shows the end footer and returns
            // early. hasNoMore is skipped on this path.
            if (itemListVos.size() == 0 && isRefresh) {
                if (commonBaseAdapter != null) {
                    commonBaseAdapter.notifyDataSetChanged();
                    commonBaseAdapter.setLoadEndView(R.layout.item_no_more_common);
                    return;
                }
            }
            // Example: a page of 10 leaves hasNoMore false, a page of 4 sets it true and the next
            // scroll to the end shows the no-more footer.
            if (itemListVos.size() < page) {
                hasNoMore = true;
            } else {
                hasNoMore = false;
            }
            allList.addAll(itemListVos);
            // Reached with an empty list after a non-refresh search, or after a refresh that had
            // no adapter yet, since a refresh with an adapter returned earlier on an empty page.
            if(allList.size()==0){
                ToastUtils.showLongToast(FindCatalogueActivity.this, "抱歉，暂无搜索结果");
            }
            // Search button presses pass false and so always rebuild the adapter; refresh and
            // load-more pass true and only notify once an adapter exists.
            if (isRefresh && commonBaseAdapter != null) {
                commonBaseAdapter.notifyDataSetChanged();
            } else {
                initRecycleView();
            }
        }
    }

    private void initRecycleView() {
        // Runs on every rebuild of the adapter, not only the first time.
        swip.setColorSchemeResources(R.color.red_primary, R.color.blue_notice, R.color.black_66);
        rc_catalogue.setLayoutManager(new LinearLayoutManager(FindCatalogueActivity.this));
        (commonBaseAdapter = new CommonBaseAdapter(FindCatalogueActivity.this, allList, true) {
            @Override
            protected void convert(ViewHolder holder, Object o, int position) {
                TextView tv_catalogue = (TextView) holder.getView(R.id.tv_catalogue);
                TextView tv_desc = (TextView) holder.getView(R.id.tv_desc);
                TextView tv_concern = (TextView) holder.getView(R.id.tv_concern);
                TextView tv_price_desc = (TextView) holder.getView(R.id.tv_price_desc);
                ImageView iv_cataloue = (ImageView) holder.getView(R.id.iv_catalogue);
                TextView iv_NoExit = (TextView) holder.getView(com.example.mycomponent.R.id.iv_NoExit);
                TextView tv_truststatus = (TextView) holder.getView(R.id.tv_truststatus);
                TextView tv_result = (TextView) holder.getView(R.id.tv_result);
                RelativeLayout rl_result = (RelativeLayout) holder.getView(R.id.rl_result);
                // Each row is bound from allList.get(position), not from the object argument.
                GlideUtils.loadImage(FindCatalogueActivity.this, allList.get(position).getItemPic(), iv_cataloue);
                tv_catalogue.setText("Lot " + allList.get(position).getLotName());
                tv_desc.setText(allList.get(position).getItemName());

                // 1禁限运  0默认
                if (allList.get(position).getItemNoExit() == 1) {
                    iv_NoExit.setText("禁限运");
                    iv_NoExit.setVisibility(View.VISIBLE);
                } else {
                    iv_NoExit.setVisibility(View.GONE);
                }

                // 0:默认 1.委托 2.已中标 3.流标
                if (allList.get(position).getMemTrustStatus() == 1) {
                    tv_truststatus.setText("已委托");
                    tv_truststatus.setVisibility(View.VISIBLE);
                    tv_truststatus.setBackgroundColor(getResources().getColor(R.color.trans1));
                } else if (allList.get(position).getMemTrustStatus() == 2) {
                    tv_truststatus.setText("已竞得");
                    tv_truststatus.setVisibility(View.VISIBLE);
                    tv_truststatus.setBackgroundColor(getResources().getColor(R.color.transred));
                } else if (allList.get(position).getMemTrustStatus() == 3) {
                    tv_truststatus.setText("未竞得");
                    tv_truststatus.setVisibility(View.VISIBLE);
                    tv_truststatus.setBackgroundColor(getResources().getColor(R.color.trans1));
                } else {
                    tv_truststatus.setVisibility(View.GONE);
                }
                // The follow button only shows a toast here; no request is made.
                tv_concern.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Toast.makeText(FindCatalogueActivity.this, "关注", Toast.LENGTH_SHORT).show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Login is checked on every tap. Without a stored UUID a login prompt is shown;
                // otherwise getCanLook asks whether the result may be viewed for this row's
                // itemId.
                rl_result.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty((String) SPUtils.getParam(FindCatalogueActivity.this, LoginActivity.LOGIN_UUID, ""))) {
                            showLoginDialog("如需查看拍卖结果请先登录");
                        } else {
                            getCanLook(allList.get(position).getItemId());
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // For pageSource "2" the price line is built from itemBidPriceArr as title,
                // currency and price. The result area is hidden while the price holds the
                // waiting-for-result text.
                if ("2".equals(pageSource)) {
                    tv_price_desc.setText(
                            Html.fromHtml(
                                    "<font color='#666666'size='32px'>" +
                                            allList.get(position).getItemBidPriceArr().getTitle() +
                                            "</font>" + " <font color='#c8161e'size='26px'>" +
                                            allList.get(position).getItemBidPriceArr().getCurrency() +
                                            "</font>" + " <font color='#c8161e'size='32px'>" +
                                            allList.get(position).getItemBidPriceArr().getPrice() +
                                            "</font>"));
                    if ("等待拍卖结果".equals(allList.get(position).getItemBidPriceArr().getPrice())) {
                        rl_result.setVisibility(View.GONE);
                    } else {
                        rl_result.setVisibility(View.VISIBLE);
                    }
                } else {
                    // For other sources, a hammer-price label in estimateDesc gives the same
                    // three-part line from estimateDesc, curCode and priceEsc, and the result area
                    // again follows priceEsc.
                    if ("落槌价".equals(allList.get(position).getEstimateDesc())) {
                        tv_price_desc.setText(Html.fromHtml("<font color='#666666'size='32px'>" + allList.get(position).getEstimateDesc() + "</font>" + " <font color='#c8161e'size='26px'>" + allList.get(position).getCurCode() + "</font>" + " <font color='#c8161e'size='32px'>" + allList.get(position).getPriceEsc() + "</font>"));
                        if ("等待拍卖结果".equals(allList.get(position).getPriceEsc())) {
                            rl_result.setVisibility(View.GONE);
                        } else {
                            rl_result.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // For every other estimate the result area stays hidden. A "-" price drops
                        // the currency, an empty estimateDesc leaves only the price, and all other
                        // cases show estimate, currency and price.
                        rl_result.setVisibility(View.GONE);
                        if ("-".equals(allList.get(position).getPriceEsc())) {
                            tv_price_desc.setText(Html.fromHtml("<font color='#666666'size='32px'>" + allList.get(position).getEstimateDesc() + "</font>" + " <font color='#c8161e'size='32px'>" + allList.get(position).getPriceEsc() + "</font>"));
                        } else if ("".equals(allList.get(position).getEstimateDesc())) {
                            tv_price_desc.setText(Html.fromHtml("<font color='#c8161e'size='32px'>" + allList.get(position).getPriceEsc() + "</font>"));
                        } else {
                            tv_price_desc.setText(Html.fromHtml("<font color='#666666'size='32px'>" + allList.get(position).getEstimateDesc() + "</font>" + " <font color='#c8161e'size='26px'>" + allList.get(position).getCurCode() + "</font>" + " <font color='#c8161e'size='32px'>" + allList.get(position).getPriceEsc() + "</font>"));
                        }
                    }
                }
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_catalogue;
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean keyDown) {
            }
        });
        // The footer is picked from hasNoMore as dealData left it for this page, so a short first
        // page shows the no-more footer at once.
        if (hasNoMore) {
            commonBaseAdapter.setLoadEndView(R.layout.item_no_more_common);
        } else {
            commonBaseAdapter.setLoadEndView(R.layout.item_loading_common);
        }
        rc_catalogue.setLayoutManager(new LinearLayoutManager(FindCatalogueActivity.this));
        rc_catalogue.setAdapter(commonBaseAdapter);
        // Row taps open the product detail screen for the item at that position in allList.
        commonBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object o, int position) {
                Intent intent = new Intent(FindCatalogueActivity.this, ProductDetailNewActivity.class);
                intent.putExtra("itemId", allList.get(position).getItemId());
                startActivity(intent);
            }
        });
    }

    private void showLoginDialog(String msg) {
        // The info text, buttons and their colors are set up on the dialog's root view before the
        // click handlers are added.
        final MyDialog dialog = new MyDialog(FindCatalogueActivity.this, R.layout.dialog_normal);
        View view = dialog.getRootView();
        TextView title = (TextView) view.findViewById(com.example.base.R.id.tv_title);
        TextView info = (TextView) view.findViewById(R.id.tv_info);
        info.setTextSize(18);
        info.setTextColor(getResources().getColor(R.color.black_11));
        TextView sure = (TextView) view.findViewById(R.id.ok);
        TextView cancel = (TextView) view.findViewById(R.id.cancle);
        cancel.setTextSize(18);
        cancel.setTextColor(getResources().getColor(R.color.black_11));
        sure.setTextSize(18);
        sure.setTextColor(getResources().getColor(R.color.red_title));
        sure.setText("去登录");

        info.setText(msg);

        dialog.setBottomLayout();
        // Cancel only dismisses; confirm opens the login screen and then dismisses, so after
        // logging in the user has to tap the result area again.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(FindCatalogueActivity.this, LoginActivity.class));
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Asks the server whether this user may still view auction results, with a fixed display
     * channel. The item id is kept in the closure and passed on with the response to dealViewPage.
     */
    private void getCanLook(final int id) {
        String loginuuid = (String) SPUtils.getParam(FindCatalogueActivity.this, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils.get()
                .url(Url.GETUSERPAGEVIEW)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginuuid)
                .addParams("displayChannel", "16")
                .build()
                .execute(new Callback() {

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is logged and then handled on the main thread, because
                        // dealViewPage may start an activity or show a dialog.
                        final String res = response.body().string();
                        LogUtil.e("epai", "dealSessionData---" + res);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealViewPage(res, id);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("epai", e.toString());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(FindCatalogueActivity.this, "网络请求超时", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void onResponse(Object response) {


                    }
                });

    }

    // 1:可点击 2:次数达到上限
    private void dealViewPage(String data, int id) {
        // Opens the result screen for the item when viewing is allowed, or shows the limit dialog;
        // any other isLook value does nothing.
        PageViewBean mPlaceBean = MGson.newGson().fromJson(data, PageViewBean.class);
        int isLook = mPlaceBean.getData().getIsLook();
        if (isLook == 1) {
            Intent intent = new Intent(FindCatalogueActivity.this, ResultActivity.class);
            intent.putExtra("itemId", id);
            startActivity(intent);
        } else if (isLook == 2) {
            showNoLookDialog(id);
        }
    }

    private void showNoLookDialog(final int id) {
        // Built like the login prompt but with its own layout. The title, the fixed limit message
        // and the close and contact buttons are set here.
        final MyDialog dialog = new MyDialog(FindCatalogueActivity.this, R.layout.dialog_nolook);
        View view = dialog.getRootView();
        TextView title = (TextView) view.findViewById(com.example.base.R.id.tv_title);
        TextView info = (TextView) view.findViewById(R.id.tv_info);
        info.setTextSize(18);
        info.setTextColor(getResources().getColor(R.color.black_11));
        TextView sure = (TextView) view.findViewById(R.id.ok);
        TextView cancel = (TextView) view.findViewById(R.id.cancle);

        title.setText("提示");
        title.setTextSize(18);
        title.setTextColor(getResources().getColor(R.color.black_11));
        cancel.setText("关闭");
        cancel.setTextSize(18);
        cancel.setTextColor(getResources().getColor(R.color.black_11));
        sure.setTextSize(18);
        sure.setTextColor(getResources().getColor(R.color.red_title));
        sure.setText("联系客服");

        info.setText("今日查看拍卖结果次数已达上限，如有疑问请联系客服。");
        dialog.setBottomLayout();
        // Close only dismisses. Contact opens a CustomDialog that gets the item id as a string,
        // and this dialog stays open behind it.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomDialog(FindCatalogueActivity.this, "YOUR_CUSTOMER_SERVICE_ID", "3", "itemId", "" + id, "", "").setBottomLayout();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }
}
