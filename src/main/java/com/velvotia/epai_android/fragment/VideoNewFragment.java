/*
 * Shows a paged list of video live-auction sessions, grouped under sticky day headers, with a
 * right-side filter panel for continent, city and session type. A request to the home live-session
 * endpoint is parsed on the UI thread by dealMainData. That method flattens each day's sessions
 * into saleInfos and rebuilds the sticky decoration. The pull-to-refresh and load-more listeners
 * drive currentPageCount, guarded by isLoading and isLastPage. Two startup requests fill the
 * filter dialog's tag layouts, so the dialog must exist before their callbacks run. Confirming the
 * filter turns the selections into countryOrCityIds, auctionIds and itemCate1Id, then reloads from
 * page 1.
 */
package com.velvotia.epai_android.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.SessionDetailActivity;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.RefreshAdapter;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.AllCompanyBean;
import com.velvotia.epai_android.bean.HomeVideoLiveBean;
import com.velvotia.epai_android.bean.LiveScreenBean;
import com.velvotia.epai_android.bean.loadSessionTypeBean;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.LogUtil;
import com.velvotia.epai_android.utils.NetUtils;
import com.velvotia.epai_android.view.FastScrollManger;
import com.example.base.Url;
import com.example.base.base.BaseFragment;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ShapeUtils;
import com.example.base.utils.ToastUtils;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.PowerGroupListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 直播专场内页
 */
public class VideoNewFragment extends BaseFragment {
    private String mPageName = "VideoFragment";
    private static String TAG = "VideoNewFragment";
    /**
     * Rows shown by the RecyclerView, in display order; the sticky header listener indexes into
     * this same list by adapter position.
     */
    private List<HomeVideoLiveBean.CalendarSessionListBean.SearchSessionListBean> saleInfos = new ArrayList<>();
    private List<AllCompanyBean.List> chooseData = new ArrayList<>();
    /**
     * Page size sent with each request, and also the threshold for the last page: a page that
     * flattens to fewer than 10 sessions marks the end.
     */
    private int pageSize = 10;
    /**
     * 1-based page number; a refresh resets it to 1, load-more increments it before requesting,
     * and a failed load-more decrements it back.
     */
    private int currentPageCount = 1;

    private RefreshAdapter adapter;
    private int focusId = 0;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Time in milliseconds when a session detail was opened; 0 means no detail screen has been
     * opened since the last check in onResume.
     */
    private long time = 0;
    private PowerfulStickyDecoration decoration;
    private PowerGroupListener listener;
    /**
     * Set by dealMainData and read by the handler to choose between the no-more footer and the
     * loading footer.
     */
    private boolean isNoMore = false;//是否为最后1页
    /**
     * While true, the load-more listener ignores further requests.
     */
    private boolean isLastPage = false;//是否加载到最后
    /**
     * Set when a list request starts and cleared on its error or response, so load-more cannot
     * start a second request in parallel.
     */
    private boolean isLoading;//是否正在加载
    @BindView(R.id.back_top)
    ImageView backTop;
    @BindView(R.id.videoChange)
    LinearLayout videoChange;
    @BindView(R.id.swip)
    SmartRefreshLayout swip;
    @BindView(R.id.selectTv)
    TextView selectTv;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    /**
     * Footer switcher: message 1 is sent at the end of dealMainData after the list data has been
     * updated.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Chooses the footer from isNoMore, then notifies the adapter so the footer view
                // is redrawn.
                case 1:
                    Logger.e(TAG, "" + isNoMore);
                    if (isNoMore) {
                        adapter.setLoadEndView(R.layout.item_no_more);
                    } else {
                        adapter.setLoadingView(R.layout.item_loading);
                    }
                    adapter.notifyDataSetChanged();
                    break;
                // Forces the no-more footer without notifying the adapter.
                case 4:
                    adapter.setLoadEndView(R.layout.item_no_more);//加载到最后
                    break;
            }
        }
    };
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    Unbinder unbinder;
    private LayoutInflater inflater;
    private TagFlowLayout typeTayout;
    private TagFlowLayout tagCountTayout;
    private TagFlowLayout tagCityTayout;
    /**
     * Most recent city selection reported by the city tag layout; it is also stored on the
     * continent at countLast.
     */
    private Set<Integer> citySelectSet;
    /**
     * Position of the continent that receives city selections: the last position yielded by the
     * most recent continent selection set.
     */
    private int countLast;
    /**
     * Cities of every selected continent concatenated in selection order; city tag positions and
     * the confirm handler both index into this list.
     */
    private List<LiveScreenBean.CityAucrListBean.DicCityCmdAuctionListBean> dicCityCmdAuctionList;
    private LiveScreenBean allCompanyBean;
    private loadSessionTypeBean loadSessionTypeBean;
    private List<loadSessionTypeBean.SessionTypeListBean> sessionTypeList;
    private Dialog filterDialog;
    private TextView cityTagTv;
    /**
     * Comma-terminated list of country ids built on confirm, for example "3,7," for two cities;
     * empty means no area filter.
     */
    private String countryOrCityIds = "";
    /**
     * Dash-terminated auction ids built on confirm, for example "12-15-".
     */
    private String auctionIds = "";

    /**
     * Session type id sent with each list request; "0" is the value used when no type is chosen,
     * both initially and after reset.
     */
    private String itemCate1Id = "0";

    private Context context;

    @Override
    public void onAttach(Context context) {
        // Kept for the network check and toasts that run from request callbacks.
        this.context = context;
        super.onAttach(context);
    }

    Unbinder viewUnbinder;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binder kept here is the one that onDestroyView releases.
        unbinder = ButterKnife.bind(this, view);
        initView();
        initListener();
    }

    /**
     * Order matters: the filter dialog must exist before the two filter requests start, because
     * their callbacks post work that fills the dialog's tag layouts.
     */
    private void initView() {
        initFilterDialog();
        getChooseData();
        loadSessionTypeDate();
        videoChange.setBackground(ShapeUtils.getDrable4float(getActivity(), R.color.first_page_bac, R.color.black_00, 40f, 40f, 40f, 40f));
        videoChange.setOnClickListener(this::onViewClicked);

        // Vertical, non-reversed layout manager; the same instance is kept in linearLayoutManager.
        linearLayoutManager = new FastScrollManger(getActivity(), RecyclerView.VERTICAL, false);

        // Supplies the sticky headers. Consecutive rows that return the same group name share one
        // header, so the day text copied onto each session decides the grouping.
        listener = new PowerGroupListener() {
            @Override
            public String getGroupName(int pos) {
                String time = "";
                // An out-of-range position throws inside get and is caught, leaving an empty group
                // name instead of a crash.
                try {
                    time = saleInfos.get(pos).getDayTime();
                } catch (Exception e) {
                }
                return time;
            }

            @Override
            public View getGroupView(int pos) {
                // Builds the header view from the session at pos, showing its day, weekday and
                // that day's session count, e.g. "Monday(共3场)".
                if (pos >= 0 && pos < saleInfos.size()) {
                    View view = getActivity().getLayoutInflater().inflate(R.layout.item_float, null, false);
                    TextView data = (TextView) view.findViewById(R.id.data);
                    TextView count = (TextView) view.findViewById(R.id.count);
                    if (saleInfos.size() != 0) {
                        data.setText(saleInfos.get(pos).getDayTime());
                        count.setText(saleInfos.get(pos).getDateOfWeek() + "(共" + saleInfos.get(pos).getCount() + "场)");
                    }
                    return view;
                }
                // Out-of-range positions still get an inflated header view, but with no text set.
                return getActivity().getLayoutInflater().inflate(R.layout.item_float, null, false);
            }
        };

        // Adds the sticky decoration before the adapter is attached; dealMainData later replaces
        // it through the same method.
        setListTileInfo();

        recycleView.setLayoutManager(linearLayoutManager);
        // The adapter is built over saleInfos; later code changes that list and then calls
        // notifyDataSetChanged.
        adapter = new RefreshAdapter(getActivity(), saleInfos, false);
        adapter.setOnItemClickListener(new OnItemClickListener<HomeVideoLiveBean.CalendarSessionListBean.SearchSessionListBean>() {
            @Override
            public void onItemClick(ViewHolder viewHolder, HomeVideoLiveBean.CalendarSessionListBean.SearchSessionListBean saleInfo, int position) {

                // Records when the detail screen opened so that onResume can measure how long the
                // user was away.
                time = System.currentTimeMillis();
                Intent intent = new Intent(getActivity(), SessionDetailActivity.class);
                intent.putExtra("sessionId", saleInfo.getSessionId());
                intent.putExtra("commodityDetailSouce", "直播专场");
                // Started through the host activity with request code 11, so any result is
                // delivered to the activity.
                getActivity().startActivityForResult(intent, 11);
            }
        });
        recycleView.setAdapter(adapter);

    }

    /**
     * Builds a 50dp header decoration around the current listener and adds it to the list; calling
     * it again without removing the old one would stack a second decoration.
     */
    private void setListTileInfo() {
        decoration = PowerfulStickyDecoration.Builder
                .init(listener)
                .setGroupHeight(DensityUtil.dip2px(getActivity(), 50))
                .setGroupBackground(Color.parseColor("#F9F9F9"))
                .setDivideColor(Color.parseColor("#CCCCCC"))
                .build();


        recycleView.addItemDecoration(decoration);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (time == 0) {
            return;
        }
        // Integer division on the elapsed milliseconds yields whole minutes before the value is
        // widened to double: 299999 ms gives 4 and keeps the list, while 300000 ms gives 5 and
        // reloads page 1.
        double rate = (System.currentTimeMillis() - time) / 1000 / 60;
        Logger.e(TAG, "rate = " + rate);
        if (rate >= 5.0) {
            currentPageCount = 1;
            initData(true);
            recycleView.smoothScrollToPosition(0);
            // Both branches clear the timestamp, so a later resume that did not come from a detail
            // screen returns early.
            time = 0;
        } else {
            time = 0;
        }
    }

    @Override
    protected void onFirstUserVisible() {
        swip.autoRefresh();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Handles the filter button, which opens the right-side panel, and the back-to-top button.
     */
    @OnClick({R.id.videoChange, R.id.back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.videoChange:
                rightDialogShow();
                break;
            case R.id.back_top:
                recycleView.smoothScrollToPosition(0);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Scratch list holding one response's flattened sessions; it is cleared at the start of each
     * successful parse.
     */
    List<HomeVideoLiveBean.CalendarSessionListBean.SearchSessionListBean> allSearchSessionListBeanList = new ArrayList<>();

    /**
     * Requests one page using the current filters. flag is true for a refresh that replaces the
     * list and false for a load-more that appends; the page number must already be set by the
     * caller.
     */
    private void initData(final boolean flag) {
        // When offline it shows a toast and stops any running refresh; it does not touch isLoading
        // or the page number.
        if (!NetUtils.isConnected(context)) {
            ToastUtils.showLongToast(context, "网络出错，请检查您的网络");
            if (swip.isRefreshing()) {
                swip.finishRefresh(true);
            }
            return;
        }

        // Login id read from shared preferences, with an empty-string default when it is absent.
        final String uuid = SPUtils.getParam(getActivity(), "login_uuid", "").toString();
        isLoading = true;

        GetBuilder getBuilder = OkHttpUtils.get();
        // Every filter field is sent even when empty; video=1 limits results to video sessions.
        getBuilder.url(Url.GET_HOME_LIVE_SESSION).addParams("loginUUID", uuid)
                .addParams("auctionIds", auctionIds).addParams("countryOrCityIds", countryOrCityIds)
                .addParams("currentPage", currentPageCount + "").addParams("itemCate1Id", itemCate1Id)
                .addParams("video", "1")
                .addParams("pageSize", pageSize + "");
        getBuilder.build().execute(new com.zhy.http.okhttp.callback.Callback() {

            @Override
            public void onError(Request request, Exception e) {
                isLoading = false;
                if (!flag) {
                    currentPageCount--;
                }
                swip.finishLoadMore(false);
                ToastUtils.showLongToast(context, "请求数据失败，请稍后再试");
            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                isLoading = false;
                //http返回的数据
                final String info = response.body().string();
                // The response is dropped when the host activity is finishing or destroyed, so
                // dealMainData never runs against a dead UI.
                if (mContext.isFinishing() || mContext.isDestroyed()) {

                } else {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //处理主界面数据
                            dealMainData(info, flag);
                        }
                    });
                }
                return null;
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    /**
     * 处理主界面
     */
    private void dealMainData(String info, boolean flag) {
        // Parses one page and merges it into saleInfos. An empty body returns at once, leaving the
        // refresh and load-more indicators as they are.
        if (TextUtils.isEmpty(info)) {
            return;
        }
        new GsonBuilder();
        // Gson is set up with an ISO-like date pattern without a zone, for any Date fields in the
        // response.
        HomeVideoLiveBean homeVideoLiveBean = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create().fromJson(info, HomeVideoLiveBean.class);
        LogUtil.e("main", info);
        int pageAllNum = homeVideoLiveBean.getPageAllNum();
        // pageAllNum of 0 or less takes the else branch: the list is marked as ended and, for a
        // refresh, cleared.
        if (pageAllNum > 0) {
            // A refresh clears the old rows only once a non-empty result has arrived, so the list
            // stays filled until new data is ready.
            if (flag) {
                saleInfos.clear();
                adapter.notifyDataSetChanged();
            }
            allSearchSessionListBeanList.clear();
            List<HomeVideoLiveBean.CalendarSessionListBean> calendarSessionList = homeVideoLiveBean.getCalendarSessionList();
            // Each day's block is also appended to allCalendarSessionList, which is never cleared
            // here.
            allCalendarSessionList.addAll(calendarSessionList);
            for (int i = 0; i < calendarSessionList.size(); i++) {
                List<HomeVideoLiveBean.CalendarSessionListBean.SearchSessionListBean> searchSessionListBeanList = calendarSessionList.get(i).getSearchSessionList();
                for (int j = 0; j < searchSessionListBeanList.size(); j++) {
                    // Copies the day's count, date and weekday onto each session, because the
                    // sticky header reads them per row from saleInfos.
                    searchSessionListBeanList.get(j).setCount(calendarSessionList.get(i).getSessionCount());
                    searchSessionListBeanList.get(j).setDayTime(calendarSessionList.get(i).getDayTime());
                    searchSessionListBeanList.get(j).setDateOfWeek(calendarSessionList.get(i).getDateOfWeek());
                }
                allSearchSessionListBeanList.addAll(calendarSessionList.get(i).getSearchSessionList());
            }
            // The end check counts sessions, not days: with pageSize 10, a page of 7 sessions
            // spread over 3 days sets the no-more state, while 10 or more keeps load-more active.
            if (allSearchSessionListBeanList.size() == 0 || allSearchSessionListBeanList.size() < pageSize) {
                isNoMore = true;
                isLastPage = true;
                swip.setNoMoreData(true);
            } else {
                isLastPage = false;
                isNoMore = false;
                swip.setNoMoreData(false);
            }
            saleInfos.addAll(allSearchSessionListBeanList);
            adapter.notifyDataSetChanged();
            // Replaces the sticky decoration after new rows arrive; the check on the count only
            // skips the rebuild when no decoration is attached.
            if (recycleView.getItemDecorationCount() != 0) {
                recycleView.removeItemDecorationAt(0);
                setListTileInfo();
            }

            // Sent in both branches so the footer matches the isNoMore value that was just set.
            handler.sendEmptyMessage(1);
        } else {
            isNoMore = true;
            isLastPage = true;
            swip.setNoMoreData(true);
            if (flag) {
                saleInfos.clear();
                adapter.notifyDataSetChanged();
            }
            handler.sendEmptyMessage(1);
        }
        // Both indicators are finished no matter which kind of request this was.
        swip.finishRefresh(true);
        swip.finishLoadMore(true);
    }

    /**
     * 请求筛选条件
     */
    public void getChooseData() {
        // Loads the continent and city filter data for video sessions, always with type id 0. The
        // parsed bean is kept in allCompanyBean, which the confirm, reset and selection handlers
        // read.
        OkHttpUtils.get().url(Url.BASE_URL3 + "epai_frontend/loadCityAucrVOsIOS.do?itemCate1Id=" + 0 + "&video=1").build().execute(new com.zhy.http.okhttp.callback.Callback() {
            @Override
            public Object parseNetworkResponse(final Response response) throws IOException {
                String body = response.body().string();
                Gson gson = new Gson();
                allCompanyBean = gson.fromJson(body, LiveScreenBean.class);
                if (allCompanyBean.getCityAucrList().size() > 0) {
                    // Continent tags are set up only when at least one continent came back; the
                    // work is posted through handler instead of running in the network callback.
                    handler.post(() -> initFlowLayout());
                }

                return response;
            }

            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showLongToast(context, "请求数据失败，请稍后再试");
            }

            @Override
            public void onResponse(Object response) {
            }
        });
    }


    /**
     * Loads the session-type filter options for video sessions into loadSessionTypeBean, then
     * fills the type tag layout when the list is not empty.
     */
    public void loadSessionTypeDate() {
        OkHttpUtils.get().url(Url.BASE_URL3 + "epai_frontend/loadSessionTypeIOS.do?video=1").build().execute(new com.zhy.http.okhttp.callback.Callback() {
            @Override
            public Object parseNetworkResponse(final Response response) throws IOException {
                String body = response.body().string();
                Gson gson = new Gson();
                loadSessionTypeBean = gson.fromJson(body, loadSessionTypeBean.class);
                if (loadSessionTypeBean.getSessionTypeList().size() > 0) {
                    handler.post(() -> initTypeFlowLayout());
                }

                return response;
            }

            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showLongToast(context, "请求数据失败，请稍后再试");
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    /**
     * Single-select type tags built from sessionTypeList. Setting a new adapter is also how reset
     * clears the previous type choice.
     */
    private void initTypeFlowLayout() {
        //类型的
        //设置单选
        typeTayout.setMaxSelectCount(1);

        sessionTypeList = loadSessionTypeBean.getSessionTypeList();
        typeTayout.setAdapter(new TagAdapter<loadSessionTypeBean.SessionTypeListBean>(sessionTypeList) {
            @Override
            public View getView(FlowLayout parent, int position, loadSessionTypeBean.SessionTypeListBean sessionTypeListBean) {
                TextView tv = (TextView) inflater.inflate(R.layout.live_screen_tag_item, parent, false);
                tv.setText(sessionTypeListBean.getValue());

                return tv;
            }
        });

    }

    /**
     * Inflates the filter panel once and keeps references to its tag layouts and city label; the
     * request callbacks and rightDialogShow rely on these references.
     */
    private void initFilterDialog() {
        inflater = LayoutInflater.from(getActivity());
        final View blurDialogView = inflater.inflate(R.layout.dialog_live_screen, null);
        filterDialog = new Dialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog);
        filterDialog.setContentView(blurDialogView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView tv_confirm = (TextView) blurDialogView.findViewById(com.velrifen.cangbao.R.id.tv_confirm);
        TextView tv_reset = (TextView) blurDialogView.findViewById(com.velrifen.cangbao.R.id.tv_reset);
        filterDialog.setCanceledOnTouchOutside(true);

        // Continent, city and type tag layouts; they stay empty until their requests return.
        tagCountTayout = blurDialogView.findViewById(R.id.tagCountTayout);
        tagCityTayout = blurDialogView.findViewById(R.id.tagCityTayout);
        typeTayout = blurDialogView.findViewById(R.id.typeTayout);
        cityTagTv = blurDialogView.findViewById(R.id.cityTagTv);

        //确认
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds both id strings from scratch, so earlier confirms do not add up.
                countryOrCityIds = "";
                auctionIds = "";
                Set<Integer> countrySet = tagCountTayout.getSelectedList();
                if (countrySet.size() > 0) {
                    for (int countryPos : countrySet) {
                        // A continent's city selection is whatever was last stored on it;
                        // continents cleared by reset have null and add nothing.
                        Set<Integer> citySet = allCompanyBean.getCityAucrList().get(countryPos).getSelectSelectSet();
                        if (citySet != null) {
                            if (citySet.size() > 0) {
                                for (int cityPos : citySet) {
                                    // City positions index the combined city list of the selected
                                    // continents, so each chosen city adds its country id and all
                                    // of its auction ids.
                                    String countryId = dicCityCmdAuctionList.get(cityPos).getCountryId();
                                    countryOrCityIds = countryOrCityIds + countryId + ",";
                                    List<LiveScreenBean.CityAucrListBean.DicCityCmdAuctionListBean.DicCommonVoListBean> dicCommonVoList = dicCityCmdAuctionList.get(cityPos).getDicCommonVoList();
                                    if (dicCommonVoList.size() > 0) {
                                        for (int k = 0; k < dicCommonVoList.size(); k++) {
                                            String auctionId = dicCommonVoList.get(k).getId() + "";
                                            auctionIds = auctionIds + auctionId + "-";
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                Set<Integer> typeSet = typeTayout.getSelectedList();
                if (typeSet.size() > 0) {
                    // With single select, the set holds at most one position, and that position
                    // indexes sessionTypeList.
                    int typePos = (int) typeSet.toArray()[0];
                    itemCate1Id = sessionTypeList.get(typePos).getId() + "";
                } else {
                    itemCate1Id = 0 + "";
                }
                filterDialog.dismiss();

                // The button turns red and reads "已筛选" when any continent or type is chosen; city
                // choices alone do not count.
                if (countrySet.size() == 0 && typeSet.size() == 0) {
                    videoChange.setBackground(ShapeUtils.getDrable4float(getActivity(), R.color.first_page_bac, R.color.black_00, 40f, 40f, 40f, 40f));
                    selectTv.setText("筛选");
                } else {
                    videoChange.setBackground(ShapeUtils.getDrable4float(getActivity(), R.color.first_page_bac, R.color.red_title, 40f, 40f, 40f, 40f));
                    selectTv.setText("已筛选");
                }
                // Applying filters always reloads the list as a refresh, starting from page 1.
                currentPageCount = 1;
                // Reloads page 1 with the new ids and type id.
                initData(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        //重置
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears each continent's stored city selection and rebuilds the continent and
                // type tags with no selection. The list is not reloaded, and the id strings stay
                // as they were until the next confirm.
                if (allCompanyBean != null) {
                    for (int i = 0; i < allCompanyBean.getCityAucrList().size(); i++) {
                        allCompanyBean.getCityAucrList().get(i).setSelectSelectSet(null);
                    }
                }
                // The city section stays hidden until a continent is chosen again.
                tagCityTayout.setVisibility(View.GONE);
                cityTagTv.setVisibility(View.GONE);
                if (allCompanyBean != null) {
                    initFlowLayout();
                }
                itemCate1Id = 0 + "";
                if (loadSessionTypeBean != null) {
                    initTypeFlowLayout();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Attaches the continent tags; choosing continents rebuilds the city tags from them. Every
     * city starts selected, and that selection is stored on the continent at countLast.
     */
    private void initFlowLayout() {
        tagCountTayout.setAdapter(new TagAdapter<LiveScreenBean.CityAucrListBean>(allCompanyBean.getCityAucrList()) {
            @Override
            public View getView(FlowLayout parent, int position, LiveScreenBean.CityAucrListBean companyGroup) {
                TextView tv = (TextView) inflater.inflate(R.layout.live_screen_tag_item, parent, false);
                tv.setText(companyGroup.getContinentName());

                return tv;
            }
        });
        // A new empty list replaces the previous city list, and the continent selection handler
        // refills it.
        dicCityCmdAuctionList = new ArrayList<>();

        tagCountTayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // An empty continent selection hides the city tags but keeps the selections
                // already stored on the continents.
                if (selectPosSet == null || selectPosSet.size() == 0) {
                    tagCityTayout.setVisibility(View.GONE);
                    cityTagTv.setVisibility(View.GONE);
                } else {
                    tagCityTayout.setVisibility(View.VISIBLE);
                    cityTagTv.setVisibility(View.VISIBLE);

                    List<Integer> selectPosList = new ArrayList<>();
                    for (int pos : selectPosSet) {
                        selectPosList.add(pos);
                    }

                    // Example: selecting continents 0 and 2 sets countLast to 2 when the set
                    // yields them in that order.
                    countLast = selectPosList.get(selectPosList.size() - 1);
                    dicCityCmdAuctionList.clear();

                    // Continent 0 with 2 cities and continent 2 with 3 cities give a combined list
                    // of 5, at positions 0 to 4.
                    for (int i = 0; i < selectPosList.size(); i++) {
                        List<LiveScreenBean.CityAucrListBean.DicCityCmdAuctionListBean> dicCityCmdList = allCompanyBean.getCityAucrList().get(selectPosList.get(i)).getDicCityCmdAuctionList();
                        dicCityCmdAuctionList.addAll(dicCityCmdList);
                    }

                    TagAdapter<LiveScreenBean.CityAucrListBean.DicCityCmdAuctionListBean> adapter = new TagAdapter<LiveScreenBean.CityAucrListBean.DicCityCmdAuctionListBean>(dicCityCmdAuctionList) {
                        @Override
                        public View getView(FlowLayout parent, int position, LiveScreenBean.CityAucrListBean.DicCityCmdAuctionListBean dicCommonVoListBean) {
                            TextView tv = (TextView) inflater.inflate(R.layout.live_screen_tag_item, parent, false);
                            tv.setText(dicCommonVoListBean.getCityName());

                            return tv;
                        }
                    };

                    // Every city position is preselected, so choosing a continent selects all of
                    // its cities by default.
                    Set<Integer> selectSet = new HashSet<>();
                    for (int i = 0; i < dicCityCmdAuctionList.size(); i++) {
                        selectSet.add(i);
                    }
                    // The whole selection is stored on one continent only, at countLast, which the
                    // confirm handler later reads back.
                    allCompanyBean.getCityAucrList().get(countLast).setSelectSelectSet(selectSet);
                    adapter.setSelectedList(selectSet);
                    tagCityTayout.setAdapter(adapter);
                }
            }
        });

        tagCityTayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Each city toggle replaces the stored set on the continent at countLast.
                citySelectSet = selectPosSet;
                allCompanyBean.getCityAucrList().get(countLast).setSelectSelectSet(citySelectSet);
            }
        });
    }

    /**
     * Shows the filter panel from the right edge, 4/5 of the screen wide and full height; it does
     * nothing when the dialog has no window.
     */
    public void rightDialogShow() {
        Window dialogWindow = filterDialog.getWindow();
        if (dialogWindow != null) {
            //去除dialog白边
            View dialogContentView = dialogWindow.getDecorView();
            dialogContentView.setPadding(DensityUtil.dip2px(getActivity(), 0), DensityUtil.dip2px(getActivity(), 0), DensityUtil.dip2px(getActivity(), 0), DensityUtil.dip2px(getActivity(), 0));

            WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            int displayWidth = windowManager.getDefaultDisplay().getWidth();
            // The width is rounded down in two steps: 1080 px gives 216 × 4 = 864 px, and 1084 px
            // gives the same 864.
            int tenDp = displayWidth / 5; //取十分之八的屏幕宽度
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = tenDp * 4;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            // The later setGravity call replaces the BOTTOM gravity set here, so the panel is
            // placed at the right.
            dialogWindow.setAttributes(lp);

            //修改弹出位置
            dialogWindow.setGravity(Gravity.RIGHT);
            //修改动画
            dialogWindow.setWindowAnimations(R.style.Animation_Right);
            // Showing a dialog on a finishing activity would fail, so that case is skipped.
            if (!getActivity().isFinishing()) {
                filterDialog.show();
            }
        }
    }

    /**
     * Refresh loads page 1 again with the current filters. Load-more advances one page only when
     * the list has not ended and no request is running.
     */
    private void initListener() {
        swip.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator is finished right after the request starts, and dealMainData
            // finishes it again once data arrives.
            currentPageCount = 1;
            initData(true);
            swip.finishRefresh(true);
        });
        swip.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Ignored while a request is in progress or the last page has been reached.
                if (isLastPage || isLoading) {

                } else {
                    // The page is advanced before the request; onError steps it back on failure.
                    currentPageCount++;
                    initData(false);
                }
            }
        });
    }

    /**
     * Accumulates every day block received across pages and refreshes.
     */
    private List<HomeVideoLiveBean.CalendarSessionListBean> allCalendarSessionList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates the view from getLayoutId, and this binding's binder is kept
        // separately from the one released in onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Layout that the base class inflates in onCreateView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

}
