/*
 * Shows a paged list of recent auction sessions with pull-to-refresh, load-more, a right-side
 * filter dialog, an optional banner ad and a debug-only entry on the title. Each list request
 * builds its query from pageNumber, chinaPai and three comma-joined id strings.
 * dealAuctionListData appends each page to allList, which the list adapter reads directly. Filter
 * options come from a separate request; dealFilterData flattens them into filterList for a
 * three-column grid, and getSelectedIds turns the user's picks back into id strings before the
 * list is requested again. EventBus events can switch the mode and region from outside, and every
 * later refresh reuses the fields they set.
 */
package com.velvotia.epai_android.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.billy.cc.core.component.CC;
import com.velvotia.epai_android.App;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.ChooseDoMainActivity;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.FilterAdapter;
import com.velvotia.epai_android.bean.FilterBean;
import com.velvotia.epai_android.bean.FilterBeanNew;
import com.velvotia.epai_android.bean.FilterListBean;
import com.velvotia.epai_android.bean.HomeAdvertBean;
import com.velvotia.epai_android.bean.HomeBannerBean;
import com.velvotia.epai_android.bean.HomeHotAuctionListBean;
import com.velvotia.epai_android.bean.RecentMessageEvent;
import com.velvotia.epai_android.fragment.home.HAuctionSessionLimitAdapter;
import com.velvotia.epai_android.utils.AdRouteUtils;
import com.velvotia.epai_android.utils.CountDownTimeUtils;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.example.base.Url;
import com.example.base.base.BaseFragment;
import com.example.base.bean.NewBaseBean;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.Logger;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.ShapeUtils;
import com.example.base.utils.ToastUtils;
import com.example.base.view.CustomOutRecycleView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.umeng.analytics.MobclickAgent;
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

public class RecentFragment extends BaseFragment {
    @BindView(R.id.back_top)
    ImageView back_top;
    @BindView(R.id.rc_auctionlist)
    CustomOutRecycleView rc_auctionlist;
    @BindView(R.id.swip_recent)
    SmartRefreshLayout swip;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.ll_noinfo)
    LinearLayout ll_noinfo;
    @BindView(R.id.ll_time)
    LinearLayout ll_time;
    @BindView(R.id.ll_down)
    LinearLayout ll_down;
    Unbinder unbinder1;
    @BindView(R.id.tv_total_auction)
    TextView tv_total_auction;
    @BindView(R.id.tv_filter)
    TextView tv_filter;
    @BindView(R.id.rc_date_query)
    RecyclerView rc_date_query;
    @BindView(com.velrifen.cangbao.R.id.tv_confirm)
    TextView tv_confirm;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.rc_areas_left)
    RecyclerView rc_areas_left;
    @BindView(R.id.rc_areas_right)
    RecyclerView rc_areas_right;
    @BindView(R.id.cb_alllist)
    CheckBox cb_alllist;
    @BindView(R.id.iv_ad)
    ImageView iv_ad;
    @BindView(R.id.rl_custom)
    RelativeLayout rl_custom;

    private List<HomeHotAuctionListBean.AucrBOListDTO> auctionBOList ;

    /**
     * One-based page that initIndextData requests next. Refresh, filter confirm, filter reset and
     * events set it back to 1, which also makes dealAuctionListData clear allList before
     * appending.
     */
    private int pageNumber = 1;
    private final int page = 10;
    /**
     * Set when the last page came back with fewer than 10 items. Load-more then marks the footer
     * as finished instead of requesting another page.
     */
    private boolean hasNoMore = false;
    private boolean isLoading = false;
    private HAuctionSessionLimitAdapter adapter;
    /**
     * The same list instance is handed to the adapter in initRecycleView, so it is only cleared
     * and appended to, never replaced, and each change is followed by a notify call.
     */
    private List<HomeHotAuctionListBean.AucrBOListDTO> allList = new ArrayList<>();
    private ArrayList<List> allrightAreas;
    private int type;
    /**
     * Mode value sent with every list request: "2" on the default, confirm and reset paths and for
     * event type 101, "4" for event type 1, and "3" for event type 2 and any other event type.
     */
    private String chinaPai;
    private CommonBaseAdapter<FilterBean.DataBean.CityAucrListBean> allAreasAdapterLeft;
    private CommonBaseAdapter<FilterBean.DataBean.CityAucrListBean.PivotBeanX> allAreasAdapterRight;
    @BindView(R.id.ll_allareas)
    RelativeLayout ll_allareas;
    @BindView(R.id.rl_allareas)
    RelativeLayout rl_allareas;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    private boolean noAllSelect = false;
    private CommonBaseAdapter<FilterBean.DataBean.DateQueryBean> timeFilterAdapter;
    private int timeSelected = -1;
    private List<FilterBean.DataBean.DateQueryBean> date_queryList;
    private List<FilterBean.DataBean.CityAucrListBean> cityAucrList;
    private List<FilterBean.DataBean.CityAucrListBean.PivotBeanX> currentRightData;

    /**
     * allareasClick flips this pair together, so once it has run exactly one of them is true; both
     * start false.
     */
    private boolean isCheckedAll = false;
    private boolean notCheckedAll = false;
    private FilterBean filterBean;
    private FilterBeanNew filterBeanNew;
    private HomeBannerBean homeBannerBean;
    @BindView(R.id.topview)
    View topview;
    /**
     * Set once an ad image has been loaded, so later refreshes stop requesting the ad again.
     */
    private boolean hasAd = false;
    private Dialog filterDialog;
    private String mPageName = "RecentFragment";
    /**
     * Flattened rows of the filter grid, shared with filterAdapter. dealFilterData clears and
     * refills this same instance so the adapter keeps seeing it.
     */
    private List<FilterListBean> filterList = new ArrayList<>();
    private FilterAdapter filterAdapter;
    private List<FilterListBean> resetList = new ArrayList<>();

    /**
     * Comma-joined ids sent with list requests, as in "5,9". An empty string sends the parameter
     * with no value.
     */
    private String regionIds = "";
    private String itemCate1Ids = "";
    private String labelIds = "";
    private boolean recentLiveCheck;
    @BindView(R.id.limitSessionCountTv)
    TextView limitSessionCountTv;
    /**
     * When true, dealFilterData leaves out the label and category sections, so only region options
     * are offered.
     */
    private boolean recentLimitCheck;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding views and registering for events here are undone in onDestroyView. Keep the two
        // places in step so events never reach a fragment whose views are unbound.
        unbinder1 = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        return view;
    }

    /**
     * Views, the list and the dialog are set up before any request, so callbacks find their
     * adapters in place. type is only assigned in onEvent, so a value of 101, 1 or 2 means an
     * event has already sent the list and filter requests. Only otherwise does the default load
     * with chinaPai "2" start here. The ad is requested either way.
     */
    @Override
    protected void onFirstUserVisible() {
        initView();
        initRecycleView();
        initFilterDialog();
        switch (type) {
            case 101:
            case 1:
            case 2:
                break;
            default:
                chinaPai = "2";
                initIndextData();
                swip.autoRefresh();
                break;
        }
        initAd();
    }

    @Override
    protected void onUserVisible() {
        Log.e("yrl", "可见可见");

    }

    private void initView() {

        // Refresh always goes back to page 1 and keeps the current mode and filter ids. Filter
        // options are fetched only while none have loaded yet, and the ad only while none is
        // shown.
        swip.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;

            initIndextData();

            if (filterList == null || filterList.size() == 0) {
                initFilterData("", "", "", "", "");
            }

            if (!hasAd) {
                initAd();
            }

        });
        tv_filter.setBackground(ShapeUtils.getDrable4(mContext, R.color.white, R.color.black, 20, 20, 20, 20));
        tv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                map.put("type", "click");
                MobclickAgent.onEventObject(getActivity(), "event_filter", map);

                rightDialogShow();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rc_auctionlist.smoothScrollToPosition(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        rl_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri
                        .parse("tel:4000000000"));
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        iv_ad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the first ad entry, which is the entry whose image dealAdData loaded.
                AdRouteUtils.route(RecentFragment.this.getActivity(), homeBannerBean.getData().get(0).getPageHref(), "");
                HomeFragment.setSCEventDataAd("近期拍卖列表", "通栏", "", homeBannerBean.getData().get(0).getPageHref(),
                        homeBannerBean.getData().get(0).getPosition(), homeBannerBean.getData().get(0).getAdId(),
                        homeBannerBean.getData().get(0).getAdownerName(), homeBannerBean.getData().get(0).getAdownerId());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        swip.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Only moves to the next page while more may exist. Otherwise it tells the layout
                // there is no more data, which also ends the load-more indicator.
                if (!hasNoMore) {
                    pageNumber = pageNumber + 1;
                    initIndextData();
                } else {
                    swip.setNoMoreData(true);
                }


            }
        });
        rl_allareas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allareasClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cb_alllist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allareasClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works in debug builds only. For example, taps at 0, 200, 400, 600 and 800 ms
                // leave mHits[0] at 0 on the fifth tap, and 0 >= 800 - 1000 holds, so the domain
                // chooser opens and this activity finishes.
                if (App.isDebug) {
                    System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                    //实现左移，然后最后一个位置更新距离开机的时间，如果最后一个时间和最开始时间小于DURATION，即连续5次点击
                    mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                    if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
                        startActivity(new Intent(getActivity(), ChooseDoMainActivity.class));
                        ToastUtils.showShortToast(getActivity(), "连续点击");
                        getActivity().finish();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Toggles the select-all pair and redraws the right-hand area list so its rows can reflect the
     * new state. It does nothing until that adapter exists.
     */
    private void allareasClick() {

        if (allAreasAdapterRight == null) {
            return;
        }
        if (isCheckedAll) {
            isCheckedAll = false;
            notCheckedAll = true;
            allAreasAdapterRight.notifyDataSetChanged();
        } else {
            isCheckedAll = true;
            notCheckedAll = false;
            allAreasAdapterRight.notifyDataSetChanged();
        }
    }

    private String global;

    /**
     * Sends one page request with the current mode and filter ids. Null id strings become empty
     * parameters. The refresh and load-more indicators are ended on every outcome, and a toast
     * shows the server message when the status is not 200.
     */
    private void initIndextData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("channel", "16");//筛选的回显分类 近期拍品的值为16
        map.put("pageNumber", "" + pageNumber);
        // Keep this equal to the 10 that dealAuctionListData uses to detect the last page;
        // otherwise load-more stops too early or never stops.
        map.put("pageSize", "10");
        map.put("chinaPai", chinaPai);
        map.put("regionIds", regionIds == null ? "" : regionIds);
        map.put("labelIds", labelIds == null ? "" : labelIds);
        map.put("itemCate1Id", itemCate1Ids == null ? "" : itemCate1Ids);
        OkHttpUtilsLocal.data(mContext, Url.GET_HOME_DYNAMIC_AUCTION_LIST, map, OkHttpUtilsLocal.GET, false, new CallBackLocal() {
            @Override
            public void onSuccess(String data) {
                NewBaseBean<HomeHotAuctionListBean> baseBean = JSON.parseObject(data, new TypeToken<NewBaseBean<HomeHotAuctionListBean>>() {
                }.getType());
                // Only status 200 goes on to update the list; the indicators are ended in both
                // branches.
                if (baseBean.status == 200) {
                    swip.finishRefresh();
                    swip.finishLoadMore();
                    // Parsing happens in the callback, and the view and adapter updates are posted
                    // to the activity's UI thread.
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dealAuctionListData(baseBean);
                        }
                    });
                } else {
                    swip.finishRefresh();
                    swip.finishLoadMore();
                    ToastUtils.showShortToast(mContext, baseBean.message);
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                swip.finishRefresh();
                swip.finishLoadMore();
            }
        });
    }

    /**
     * Updates the counters, then merges one page into allList. Example: page 3 returns 7 items, so
     * hasNoMore becomes true, the items are appended after the first 20, and the next load-more
     * only marks the footer finished. Any exception is caught and logged, so a bad page leaves the
     * list as it was.
     */
    private void dealAuctionListData(NewBaseBean<HomeHotAuctionListBean> homeBannerBean) {
        try {
            if (homeBannerBean.getData() == null) {
                return;
            }
            // Both counters come from the same response, so they refresh on every page, not only
            // on the first.
            tv_total_auction.setText("" + homeBannerBean.getData().getTotalCount());
            limitSessionCountTv.setText(homeBannerBean.getData().getTotalLimitSessionCount() + "场限时拍");
            auctionBOList = homeBannerBean.getData().getAucrBOList();
            if (homeBannerBean != null && !"".equals(homeBannerBean) && auctionBOList != null) {
                // Page 1 replaces the list, and later pages append to it.
                if (pageNumber == 1) {
                    allList.clear();
                }
                if (auctionBOList.size() < 10) {
                    hasNoMore = true;
                } else {
                    hasNoMore = false;
                }
                allList.addAll(auctionBOList);
                // The empty view and the back-to-top button depend on the whole list, not on this
                // page alone.
                if (allList.size() == 0) {
                    ll_noinfo.setVisibility(View.VISIBLE);
                    back_top.setVisibility(View.GONE);
                } else {
                    ll_noinfo.setVisibility(View.GONE);
                }
                if (adapter != null && auctionBOList.size() == 0) {
                    swip.setNoMoreData(true);
                    adapter.notifyDataSetChanged();
                } else {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            LogUtil.e("epai_live", "dealAuctionListData---catch exception " + e);
        }
    }

    /**
     * The adapter holds allList, so later appends appear after notifyDataSetChanged. The large
     * item cache of 300 views and the prefetch of 30 trade memory for smoother scrolling.
     */
    private void initRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rc_auctionlist.setLayoutManager(linearLayoutManager);
        adapter = new HAuctionSessionLimitAdapter(mContext);
        adapter.setDataList(allList);
        rc_auctionlist.setAdapter(adapter);
        rc_auctionlist.setItemViewCacheSize(300);
        rc_auctionlist.setHasFixedSize(true);
        linearLayoutManager.setInitialPrefetchItemCount(30);
    }

    /**
     * Builds the filter dialog once. Its buttons share the fragment's fields: confirm and reset
     * reload the list, while item taps and the time-limited toggle only reload the filter options.
     */
    private void initFilterDialog() {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_filter, null);
        filterDialog = new Dialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog);
        filterDialog.setContentView(dialogView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tv_confirm = dialogView.findViewById(com.velrifen.cangbao.R.id.tv_confirm);
        TextView tv_reset = dialogView.findViewById(com.velrifen.cangbao.R.id.tv_reset);
        RecyclerView rc_filter = dialogView.findViewById(R.id.rc_filter);
        RelativeLayout rl_recentlive = dialogView.findViewById(R.id.rl_recentlive);
        RelativeLayout rl_recentlimit = dialogView.findViewById(R.id.rl_recentlimit);
        ImageView recentLiveIv = dialogView.findViewById(R.id.recentLiveIv);
        ImageView recentLimitIv = dialogView.findViewById(R.id.recentLimitIv);

        // Three columns. The span lookup below decides which rows fill the full width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        tv_reset.setBackground(ShapeUtils.getDrable4(mContext, R.color.black_ee, R.color.black_ee, 8, 8, 8, 8));
        tv_confirm.setBackground(ShapeUtils.getDrable4(mContext, R.color.red_primary, R.color.red_primary, 8, 8, 8, 8));


        // Toggles recentLiveCheck and its highlight. Unlike the time-limited toggle below, it
        // sends no request.
        rl_recentlive.setOnClickListener(view -> {
            if (recentLiveCheck) {
                recentLiveCheck = false;
                rl_recentlive.setBackground(ShapeUtils.getDrable4(mContext, R.color.screen_bgColor, R.color.screen_bgColor, 5, 5, 5, 5));
                recentLiveIv.setVisibility(View.GONE);
            } else {
                recentLiveCheck = true;
                rl_recentlive.setBackground(ShapeUtils.getDrable4(mContext, R.color.screen_bgColor, R.color.red_primary, 5, 5, 5, 5));
                recentLiveIv.setVisibility(View.VISIBLE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Toggles recentLimitCheck, then fetches fresh filter options with empty parameters.
        // dealFilterData reads the flag when it rebuilds the grid.
        rl_recentlimit.setOnClickListener(view -> {
            if(recentLimitCheck) {
                recentLimitCheck = false;
                rl_recentlimit.setBackground(ShapeUtils.getDrable4(mContext, R.color.screen_bgColor, R.color.screen_bgColor, 5, 5, 5, 5));
                recentLimitIv.setVisibility(View.GONE);
            } else {
                recentLimitCheck = true;
                rl_recentlimit.setBackground(ShapeUtils.getDrable4(mContext, R.color.screen_bgColor, R.color.red_primary, 5, 5, 5, 5));
                recentLimitIv.setVisibility(View.VISIBLE);
            }
            initFilterData("", "", "", "", "");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Rows whose view type is 3 take one of the three columns. Every other row fills the full
        // width.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (rc_filter.getAdapter().getItemViewType(position) == 3) {
                    return 1;
                } else {
                    return gridLayoutManager.getSpanCount();
                }
            }
        });
        rc_filter.setLayoutManager(gridLayoutManager);
        filterAdapter = new FilterAdapter(getActivity(), filterList);
        rc_filter.setAdapter(filterAdapter);
        // Adds 8 px on the left, right and bottom of every item. Only the item at position 0 also
        // gets 8 px on top.
        rc_filter.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = 8;
                outRect.right = 8;
                outRect.bottom = 8;
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.top = 8;
                } else {
                    outRect.top = 0;
                }
            }
        });
        // Reads the tapped row's searchType, rebuilds the id strings from the current selection,
        // and asks the server for filter options matching them. The list itself is not reloaded
        // until confirm.
        filterAdapter.setOnItemClickListener(new FilterAdapter.ItemClickListener() {
            @Override
            public void onItemCllick(int pos) {

                int searchType = filterList.get(pos).getSearchType();
                getSelectedIds();
                initFilterData(regionIds, itemCate1Ids, labelIds, searchType + "", "");
            }
        });
        // Clears the list and redraws it before the request, so old results do not show while page
        // 1 loads. The filter button only switches to the filtered style here. Going back to the
        // plain style happens in reset.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumber = 1;
                getSelectedIds();
                allList.clear();
                adapter.notifyDataSetChanged();
                chinaPai = "2";
                initIndextData();
                filterDialog.dismiss();
                if (!TextUtils.isEmpty(regionIds) || !TextUtils.isEmpty(labelIds) || !TextUtils.isEmpty(itemCate1Ids)) {
                    tv_filter.setText("已筛选");
                    tv_filter.setBackground(ShapeUtils.getDrable4(mContext, R.color.white, R.color.red_primary, 20, 20, 20, 20));

                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Clears all three id strings, reloads the filter options and the list with chinaPai "2",
        // and restores the plain filter button. allList is replaced when page 1 arrives, because
        // pageNumber is 1.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNumber = 1;
                regionIds = "";
                itemCate1Ids = "";
                labelIds = "";
                initFilterData("", "", "", "", "");
                chinaPai = "2";
                initIndextData();
                tv_filter.setText("筛选");
                tv_filter.setBackground(ShapeUtils.getDrable4(mContext, R.color.white, R.color.black, 20, 20, 20, 20));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Walks filterList and collects the ids of selected rows (select == 1) by searchType: type 1
     * adds regionId, type 2 adds a label id, type 3 adds a category id. Rows with any other
     * searchType are ignored. Example: selected regions 5 and 9 give "5,9" once the trailing comma
     * is stripped. With nothing selected, all three strings end up empty.
     */
    private void getSelectedIds() {
        StringBuffer regionBuffer = new StringBuffer();
        StringBuffer cate1Buffer = new StringBuffer();
        StringBuffer labelBuffer = new StringBuffer();
        for (int i = 0; i < filterList.size(); i++) {
            if (filterList.get(i).getSelect() == 1) {
                if (filterList.get(i).getSearchType() == 1) {
                    regionBuffer.append(filterList.get(i).getRegionId() + ",");
                } else if (filterList.get(i).getSearchType() == 2) {
                    labelBuffer.append(filterList.get(i).getId() + ",");
                } else if (filterList.get(i).getSearchType() == 3) {
                    cate1Buffer.append(filterList.get(i).getId() + ",");
                }
            }
        }
        regionIds = regionBuffer.toString();
        itemCate1Ids = cate1Buffer.toString();
        labelIds = labelBuffer.toString();
        // Each buffer ends with a comma after its last id, so one trailing comma is removed from
        // each non-empty string.
        if (regionIds.endsWith(",")) {
            regionIds = regionIds.substring(0, regionIds.length() - 1);
        }
        if (itemCate1Ids.endsWith(",")) {
            itemCate1Ids = itemCate1Ids.substring(0, itemCate1Ids.length() - 1);
        }
        if (labelIds.endsWith(",")) {
            labelIds = labelIds.substring(0, labelIds.length() - 1);
        }

    }


    private SparseArray<CountDownTimeUtils> countDownMap; //存放倒计时
    /**
     * 取消倒计时
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        Log.e("TAG", "size :  " + countDownMap.size());
        // The size is read once. Each key is looked up in turn, and only non-null timers are
        // cancelled.
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            int key = countDownMap.keyAt(i);
            CountDownTimeUtils timer = countDownMap.get(key);
            if (timer != null) {
                timer.cancelTimer();
            }
        }

    }

    /**
     * The parameters are positional: regionIds, itemCate1Ids, labelIds, searchType, chinaPai. The
     * last one shadows the field of the same name and is sent as given.
     */
    private void initFilterData(String regionIds, String itemCate1Ids, String labelIds, String searchType, String chinaPai) {
        OkHttpUtils.get().url(Url.FILTER).addHeader("source", "android").addHeader("version", Url.VERSION).addParams("regionIds", regionIds)
                .addParams("itemCate1Id", itemCate1Ids).addParams("labelIds", labelIds).addParams("channel", "16").addParams("chinaPai", chinaPai).addParams("searchType", searchType).build().execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                    }

                    // The body is read on the callback's thread and the rebuild is posted to the
                    // UI thread. If the fragment is detached, getActivity() returns null and the
                    // resulting exception is caught and logged. Returning null leaves onResponse
                    // with nothing to handle.
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        try {
                            String data = response.body().string();
                            LogUtil.e("yrl", "xinshaixuan---" + data);
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dealFilterData(data);
                                }
                            });

                        } catch (Exception e) {
                            LogUtil.e("epai_live", Url.FILTER + "---catch exception");
                        }
                        return null;
                    }

                    // Returns when the fragment is detached. Only unknown-host and timeout errors
                    // produce a toast; other errors pass silently.
                    @Override
                    public void onError(Request request, Exception e) {
                        if (getActivity() == null) {
                            return;
                        }
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (e.toString().contains("UnknownHostException")) {
                                    ToastUtils.showShortToast(mContext, "网络出错，请检查您的网路");
                                } else if (e.toString().contains("SocketTimeoutException")) {
                                    ToastUtils.showShortToast(mContext, "网络连接超时，请稍后再试");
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
     * Rebuilds the grid rows in order: a section header (itemType 1), then for each non-empty
     * group a subheader (itemType 2) followed by its options (itemType 3). Each option carries the
     * searchType that getSelectedIds later uses to choose its id list, and the select flag the
     * server sent back.
     */
    private void dealFilterData(String data) {
        filterList.clear();
        try {
            filterBeanNew = MGson.newGson().fromJson(data, FilterBeanNew.class);
            final FilterBeanNew.DataBean.RegionBean region = filterBeanNew.getData().getRegion();
            final FilterBeanNew.DataBean.LabelCategoryBean label_category = filterBeanNew.getData().getLabel_category();

            // The region header is added only if at least one of the two region groups has
            // entries.
            if ((region.getAsia() != null && region.getAsia().size() != 0) || (region.getAbroad() != null && region.getAbroad().size() != 0)) {
                FilterListBean all = new FilterListBean();
                all.setValue("所在地区");
                all.setItemType(1);
                filterList.add(all);
            }
            // Region options keep regionId as well as id, because getSelectedIds sends regionId
            // for searchType 1.
            if (region.getAsia() != null && region.getAsia().size() != 0) {
                FilterListBean japan = new FilterListBean();
                japan.setValue("国内/亚太");
                japan.setItemType(2);
                filterList.add(japan);
                for (int i = 0; i < region.getAsia().size(); i++) {
                    FilterListBean a = new FilterListBean();
                    a.setValue(region.getAsia().get(i).getValue());
                    a.setId(region.getAsia().get(i).getId());
                    a.setField(region.getAsia().get(i).getField());
                    a.setType(region.getAsia().get(i).getType());
                    a.setCount(region.getAsia().get(i).getCount());
                    a.setRegionId(region.getAsia().get(i).getRegionId());
                    a.setSelect(region.getAsia().get(i).getSelect());
                    a.setSearchType(1);
                    a.setItemType(3);
                    filterList.add(a);
                }

            }
            if (region.getAbroad() != null && region.getAbroad().size() != 0) {
                FilterListBean europ = new FilterListBean();
                europ.setValue("欧美/其他");
                europ.setItemType(2);
                filterList.add(europ);
                for (int i = 0; i < region.getAbroad().size(); i++) {
                    FilterListBean a = new FilterListBean();
                    a.setValue(region.getAbroad().get(i).getValue());
                    a.setId(region.getAbroad().get(i).getId());
                    a.setField(region.getAbroad().get(i).getField());
                    a.setType(region.getAbroad().get(i).getType());
                    a.setCount(region.getAbroad().get(i).getCount());
                    a.setRegionId(region.getAbroad().get(i).getRegionId());
                    a.setSelect(region.getAbroad().get(i).getSelect());
                    a.setSearchType(1);
                    a.setItemType(3);
                    filterList.add(a);
                }
            }

            /**
             * 限时拍卖无特色-类别筛选栏目
             * */
            if (!recentLimitCheck) {
                // Same pattern as the regions: the header appears when either the label group or
                // the category group is non-empty.
                if ((label_category.getFacetLabel() != null && label_category.getFacetLabel().size() != 0) || (label_category.getFacetCate1() != null && label_category.getFacetCate1().size() != 0)) {
                    FilterListBean all = new FilterListBean();
                    all.setValue("特色/类别");
                    all.setItemType(1);
                    filterList.add(all);
                }
                if (label_category.getFacetLabel() != null && label_category.getFacetLabel().size() != 0) {
                    FilterListBean specialColor = new FilterListBean();
                    specialColor.setValue("专场特色");
                    specialColor.setItemType(2);
                    filterList.add(specialColor);
                    for (int i = 0; i < label_category.getFacetLabel().size(); i++) {
                        FilterListBean a = new FilterListBean();
                        a.setValue(label_category.getFacetLabel().get(i).getValue());
                        a.setId(label_category.getFacetLabel().get(i).getId());
                        a.setType(label_category.getFacetLabel().get(i).getType());
                        a.setCount(label_category.getFacetLabel().get(i).getCount());
                        a.setSelect(label_category.getFacetLabel().get(i).getSelect());
                        a.setSearchType(2);
                        a.setItemType(3);
                        filterList.add(a);
                    }

                }
                if (label_category.getFacetCate1() != null && label_category.getFacetCate1().size() != 0) {
                    FilterListBean types = new FilterListBean();
                    types.setValue("专场类别");
                    types.setItemType(2);
                    filterList.add(types);
                    for (int i = 0; i < label_category.getFacetCate1().size(); i++) {
                        FilterListBean a = new FilterListBean();
                        a.setValue(label_category.getFacetCate1().get(i).getValue());
                        a.setId(label_category.getFacetCate1().get(i).getId());
                        a.setType(label_category.getFacetCate1().get(i).getType());
                        a.setCount(label_category.getFacetCate1().get(i).getCount());
                        a.setSelect(label_category.getFacetCate1().get(i).getSelect());
                        a.setSearchType(3);
                        a.setItemType(3);
                        filterList.add(a);
                    }
                }
            }
            // A single notify after the whole rebuild. If parsing throws, the catch skips it.
            filterAdapter.notifyDataSetChanged();
        } catch (Exception e) {

        }
    }


    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    private int selectPos = 0;


    /**
     * Runs on the main thread. The event sets the mode and region, drops the category and label
     * filters, clears the shown list and marks the filter button as filtered. It then requests the
     * list and the filter options for the event's type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RecentMessageEvent event) {
        type = event.getType();
        regionIds = event.getRegionIds();
        pageNumber = 1;
        itemCate1Ids = "";
        labelIds = "";
        // Cleared at once, so the previous mode's results do not stay visible while the new page 1
        // loads.
        if (allList.size() > 0) {
            allList.clear();
            adapter.notifyDataSetChanged();
        }
        tv_filter.setText("已筛选");
        tv_filter.setBackground(ShapeUtils.getDrable4(mContext, R.color.white, R.color.red_primary, 20, 20, 20, 20));

        switch (type) {

            case 101:
                //传chinaPai=2，并带上事件中的地区筛选
                chinaPai = "2";
                initIndextData();
                initFilterData(regionIds, "", "", "1", "");
                break;
            case 1:
                //传chinaPai=4
                chinaPai = "4";
                initIndextData();
                initFilterData("", "", "", "", "2");
                // regionIds is cleared only after initIndextData has built its query. This first
                // list request therefore still carries the event's region ids, while later
                // refreshes and pages do not.
                regionIds = "";
                break;
            case 2:
            default:
                //传chinaPai=3
                regionIds = "";
                chinaPai = "3";
                initIndextData();
                initFilterData("", "", "", "", "1");
                break;
        }

    }

    /**
     * Uptime stamps of the last five title taps, oldest first, used by the title's click handler.
     */
    long[] mHits = new long[5];
    static final long DURATION = 1000;// 1秒
    static final int COUNTS = 5;

    /**
     * The response is parsed and shown on the UI thread through dealAdData. Errors are ignored, so
     * hasAd stays false and the next refresh tries again.
     */
    private void initAd() {
        OkHttpUtils.get().url(Url.AD + "ADVERT_ANDROID_PICLIST1000-1").addHeader("source", "android").addHeader("version", Url.VERSION).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                try {
                    String data = response.body().string();
                    Log.e("yrl", "广告---" + data);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dealAdData(data);
                        }
                    });
                } catch (Exception e) {
                    LogUtil.e("epai_live", Url.AD + "ADVERT_ANDROID_PICLIST1000-1" + "---catch exception");
                }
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
     * Only the first entry is used. A response with no entries, or an empty image address, leaves
     * the ad hidden and hasAd false.
     */
    private void dealAdData(String data) {
        Logger.e("homeFragment", data);
        homeBannerBean = new Gson().fromJson(data, HomeBannerBean.class);
        if (homeBannerBean == null) {
            return;
        }
        if(homeBannerBean.getData().size() == 0){
            return;
        }
        String picSrcurl = homeBannerBean.getData().get(0).getPicSrcurl();
        if (!"".equals(picSrcurl)) {
            hasAd = true;
            iv_ad.setVisibility(View.VISIBLE);
            //按750:110的比例计算高度
            iv_ad.getLayoutParams().height = mContext.getResources().getDisplayMetrics().widthPixels * 110 / 750;
            topview.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mContext, picSrcurl, iv_ad);

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recent;
    }

    /*---------------------------------filter right dialog-----------------------------------*/

    public void rightDialogShow() {
        // Styles the dialog window as a right-side panel: no decor padding, three quarters of the
        // screen width, full height, and a slide animation. It is shown only when the window
        // exists and the activity is not finishing.
        Window window = filterDialog.getWindow();
        if (window != null) {
            View v = window.getDecorView();
            v.setPadding(DensityUtil.dip2px(getActivity(), 0), DensityUtil.dip2px(getActivity(), 0), DensityUtil.dip2px(getActivity(), 0), DensityUtil.dip2px(getActivity(), 0));
            int widthPixels = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
            // 获得窗口属性
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.gravity = Gravity.BOTTOM;
            // Integer division comes first. For 1080 px: 1080 / 4 = 270, and 270 * 3 = 810 px.
            wl.width = widthPixels / 4 * 3;
            wl.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wl);
            // setGravity replaces the BOTTOM gravity set above, so the panel sits against the
            // right edge.
            window.setGravity(Gravity.RIGHT); //此处可以设置dialog显示的位置
            window.setWindowAnimations(R.style.Animation_Right); //添加动画
            // Showing a dialog for a finishing activity can throw a window-token exception, so
            // that case is skipped.
            if (!getActivity().isFinishing()) {
                filterDialog.show(); //显示对话框
            }
        }
    }

    /**
     * Undoes the registration and binding done in onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder1.unbind();
    }


    /**
     * Records a click analytics event, then builds and calls the component action named below.
     */
    @OnClick({2131296581})
    public void onViewClicked(View view) {
        if (view.getId() == 2131296581) {
            Map<String, Object> map = new HashMap<>();
            map.put("type", "click");
            MobclickAgent.onEventObject(getActivity(), "event_calendar", map);

            CC.obtainBuilder("calendarc")
                    .setActionName("action_start_calendar")
                    .build()
                    .call();
        }
    }
}
