/*
 * Shows a paged list of sale sessions from Url.GET_FIRST_SALE, 40 per request, under sticky date
 * headers. initData sends each request, dealMainData parses the reply on the UI thread into
 * saleInfos, and the handler then sets the list footer to loading or no-more. Pull-to-refresh, a
 * pick in the company filter and a return after five or more minutes all restart at page 1, while
 * scrolling near the end asks for the next page. getChooseData fills the filter list, which
 * replaces the content of the loading dialog, and a pick stores focusId, which later requests send
 * as aucrId when it is not 0.
 */
package com.velvotia.epai_android.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.velvotia.epai_android.bean.SaleInfo;
import com.velvotia.epai_android.dialog.DialogLoading;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.LogUtil;
import com.velvotia.epai_android.utils.NetUtils;
import com.velvotia.epai_android.view.FastScrollManger;
import com.example.base.Url;
import com.example.base.base.BaseFragment;
import com.example.base.utils.DateUtils;
import com.example.base.utils.Logger;
import com.example.base.utils.ToastUtils;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.PowerGroupListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment {

    @BindView(R.id.title_zhang)
    TextView titleZhang;
    @BindView(R.id.title_change)
    RelativeLayout titleChange;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    @BindView(R.id.back_top)
    ImageView backTop;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    private static String TAG = "VideoFragment";
    private Context context;
    Unbinder unbinder;
    private LinearLayoutManager linearLayoutManager;
    private RefreshAdapter adapter;
    /**
     * Rows of the list, shared with RefreshAdapter and the sticky header callbacks, which read it
     * by adapter position. A refresh empties it and each successful page is appended.
     */
    private List<SaleInfo.Page> saleInfos = new ArrayList<>();
    /**
     * Rows of the filter dialog: a 全部 entry with aucrId 0 comes first, then the server's
     * companies. It is rebuilt on each successful getChooseData.
     */
    private List<AllCompanyBean.List> chooseData = new ArrayList<>();
    /**
     * True from the start of a page request until its response or error arrives. The scroll
     * listener asks for no new page while it is set.
     */
    private boolean isLoading;

    private DialogLoading loading;
    //每一页展示多少条数据
    private int pageSize = 40;
    //当前是第几页
    private int currentPageCount = 1;
    //聚焦的公司aucrId(筛选时候用)
    private int focusId = 0;

    /**
     * When a session row was opened, or 0 when there is nothing to check. onResume compares
     * against it to decide whether the list is stale.
     */
    private long time = 0;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        // Kept for NetUtils and toasts, which run before or outside view binding.
        this.context = context;
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        initView();

        initListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Integer division makes rate whole minutes, so 299 seconds gives 4 and only 300 or more
        // reaches 5. That reloads page 1 with the current filter and scrolls to the top. Both
        // branches reset time, so the check runs once per return.
        if (time != 0) {
            long curTime = System.currentTimeMillis();
            double rate = (curTime - time) / 1000 / 60;
            Logger.e(TAG, "rate = " + rate);
            if (rate >= 5) {
                time = 0;
                currentPageCount = 1;
                initData(1, pageSize, true, focusId);
                recycleView.smoothScrollToPosition(0);
            } else {
                time = 0;
            }
        }
    }

    @Override
    protected void onFirstUserVisible() {
        // The first load waits until the fragment is first shown to the user.
        initData(1, pageSize, true, focusId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases both binding objects: this one from onViewCreated and unbinder1 from
        // onCreateView.
        unbinder.unbind();
        if (unbinder1 != null) {
            unbinder1.unbind();
        }
    }

    @OnClick({R.id.title_change, R.id.back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_change:
                // A new loading dialog opens for each tap. When the company list arrives, handler
                // case 2 replaces its content with the chooser, and a pick dismisses it.
                loading = new DialogLoading(getActivity());
                loading.showDialog();
                getChooseData();
                break;
            case R.id.back_top:
                recycleView.smoothScrollToPosition(0);
                break;
            default:
                break;
        }
    }

    /**
     * Requests page pageNumber, with the filter when aucrId is non-zero. With isRefresh true the
     * reply replaces the list, and with false it is appended. When there is no network, or the
     * request fails, a load-more whose page is still current moves currentPageCount back. Example:
     * scrolling raises it to 3, the request fails, it returns to 2, and the next trigger asks for
     * 3 again.
     */
    private void initData(final int pageNumber, final int pageSize, final boolean isRefresh, int aucrId) {
        if (!NetUtils.isConnected(context)) {
            ToastUtils.showLongToast(context, "网络出错，请检查您的网络");
            if (!isRefresh && currentPageCount == pageNumber) {
                currentPageCount--;
            }
            // Without this, an offline pull-to-refresh would leave the spinner running.
            if (swip.isRefreshing()) {
                swip.setRefreshing(false);
            }
            return;
        }
        isLoading = true;
        GetBuilder getBuilder = OkHttpUtils.get()
                .url(Url.GET_FIRST_SALE)
                .addParams("pageNumber", pageNumber + "")
                .addParams("pageSize", pageSize + "");
        Logger.e(TAG, "pageNumber = " + pageNumber);
        if (aucrId != 0) {
            getBuilder.addParams("aucrId", aucrId + "");
        }
        getBuilder.build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // Reads the body here but posts dealMainData to the UI thread, because it
                        // changes the adapter. Returning null leaves onResponse nothing to do.
                        isLoading = false;
                        final String info = response.body().string();
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealMainData(info, isRefresh);
                            }
                        });

                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        isLoading = false;
                        // Same page rollback as the offline path. A failed refresh leaves the
                        // current list in place.
                        if (!isRefresh && currentPageCount == pageNumber) {
                            currentPageCount--;
                        }
                        ToastUtils.showLongToast(context, "请求数据失败，请稍后再试");
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * isNoMore chooses the footer view, and isLastPage stops load-more requests. dealMainData sets
     * both, and a filter pick resets only isLastPage.
     */
    private boolean isNoMore = false;
    private boolean isLastPage = false;

    /**
     * 处理接口中的数据
     *
     * @param info
     */
    private void dealMainData(String info, boolean isRefresh) {
        GsonBuilder builder = new GsonBuilder();

        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create();
        SaleInfo saleInfo = gson.fromJson(info, SaleInfo.class);

        LogUtil.e("main", info);
        if (saleInfo.getErrorCode() == 0) {
            //success
            if (isRefresh) {
                saleInfos.clear();
                adapter.notifyDataSetChanged();
            }
            List<SaleInfo.Page> page = saleInfo.getPage();
            // A short page ends the list. For example, 25 rows against pageSize 40, or none at
            // all, sets both flags. Exactly 40 rows allows another request.
            if (page.size() == 0 || page.size() < pageSize) {
                isNoMore = true;
                isLastPage = true;
            } else {
                isLastPage = false;
                isNoMore = false;
            }

            saleInfos.addAll(page);
            adapter.notifyDataSetChanged();
            handler.sendEmptyMessage(1);
        } else {
            if (isRefresh) {
                saleInfos.clear();
                adapter.notifyDataSetChanged();
            }
            handler.sendEmptyMessage(1);
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    Logger.e(TAG, "" + isNoMore);
                    if (isNoMore) {
                        adapter.setLoadEndView(R.layout.item_no_more);
                    } else {
                        adapter.setLoadingView(R.layout.item_loading);
                    }

                    adapter.notifyDataSetChanged();
                    break;
                case 2:
                    // Only set after a tap on title_change. Without it there is no dialog to hold
                    // the chooser.
                    if (loading != null) {
                        //筛选按钮
                        View chooseDialog = View.inflate(getActivity(), R.layout.dialog_choose, null);
                        RecyclerView dialogChoose = chooseDialog.findViewById(R.id.dialog_choose);
                        ViewGroup.LayoutParams layoutParams = dialogChoose.getLayoutParams();
                        dialogChoose.setAdapter(new MyDialogAdapter());
                        dialogChoose.setLayoutManager(new LinearLayoutManager(getActivity()));
                        //设置高度
                        int height = 200;
                        // Height in dp. Fewer than 3 rows gives 200. Otherwise it is 80 plus 50
                        // per row: 5 rows give 330, and 7 rows give 430, which is capped to 400.
                        if (chooseData.size() < 3) {
                            height = 80 + 60 + 60;
                        } else {
                            height = 80 + chooseData.size() * 50;
                            if (height > 400) {
                                height = 400;
                            }
                        }

                        // Converts the dp height to pixels for this screen.
                        layoutParams.height = DensityUtil.dip2px(getActivity(), height);
                        dialogChoose.setLayoutParams(layoutParams);

                        loading.setParam(0, 0);
                        // Swaps the spinner shown on tap for the chooser list, so the same dialog
                        // holds it.
                        loading.setContentView(chooseDialog);

                    }
                    break;
                case 3:
                    break;
                case 4:
                    adapter.setLoadEndView(R.layout.item_no_more);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Fetches the filter companies with channel 2. On errorCode 0 it puts 全部 (aucrId 0) first and
     * marks the entry whose aucrId equals focusId as focused, then sends message 2. A null or
     * empty list still yields the single 全部 row. Any other errorCode only closes the loading
     * dialog on the UI thread.
     */
    public void getChooseData() {


        OkHttpUtils.get().url(Url.GET_FIRST_CHOOSE).addParams("channel", "2").build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                String json = response.body().string();
                Logger.e(TAG, json);
                AllCompanyBean bean = new Gson().fromJson(json, AllCompanyBean.class);
                if (bean.getErrorCode() == 0) {
                    List<AllCompanyBean.List> lists = bean.getList();
                    //添加全部按钮
                    if (lists != null && lists.size() > 0) {
                        AllCompanyBean.List allCompanyBean = new AllCompanyBean.List();
                        allCompanyBean.setAucrId(0);
                        allCompanyBean.setAucrAbbre("全部");
                        lists.add(0, allCompanyBean);
                        // Exactly the entries matching focusId are marked. With no filter, that is
                        // the 全部 row, since it carries 0.
                        for (int i = 0; i < lists.size(); i++) {
                            if (focusId == lists.get(i).getAucrId()) {
                                lists.get(i).setFouse(true);
                            } else {
                                lists.get(i).setFouse(false);
                            }
                        }
                        chooseData.clear();
                        chooseData.addAll(lists);
                    } else {
                        AllCompanyBean.List allCompanyBean = new AllCompanyBean.List();
                        allCompanyBean.setAucrId(0);
                        allCompanyBean.setAucrAbbre("全部");
                        chooseData.clear();
                        chooseData.add(0, allCompanyBean);
                    }
                    handler.sendEmptyMessage(2);
                } else {
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }
                        }
                    });
                }
                return response;
            }

            @Override
            public void onError(Request request, Exception e) {
                // Closes the spinner opened by the tap so it does not stay on screen after a
                // failed request.
                if (loading.isShowing()) {
                    loading.dismiss();
                }
                ToastUtils.showLongToast(context, "请求数据失败，请稍后再试");
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    /**
     * Binds chooseData into the filter dialog. A tap on a row applies that company as the filter.
     */
    class MyDialogAdapter extends RecyclerView.Adapter<MyDialogHolder> {
        @NonNull
        @Override
        public MyDialogHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
            android.view.View itemView = android.view.View.inflate(getActivity(), R.layout.item_dialog_info, null);
            return new MyDialogHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyDialogHolder holder, final int position) {
            final AllCompanyBean.List list = chooseData.get(position);
            if (list.isFouse()) {
                holder.ivFocus.setImageResource(R.mipmap.choose_focus);
            } else {
                holder.ivFocus.setImageResource(R.mipmap.choose_normal);
            }
            holder.tvCompany.setText(list.getAucrAbbre());
            // The 全部 row hides its session count. INVISIBLE keeps its space so the rows stay
            // aligned.
            if (Integer.valueOf(list.getAucrId()) == 0) {
                holder.tvCount.setVisibility(android.view.View.INVISIBLE);
            } else {
                holder.tvCount.setVisibility(android.view.View.VISIBLE);
                holder.tvCount.setText("(" + list.getSessionCount() + "场)");
            }

            holder.llClick.setOnClickListener(new android.view.View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    // Stores the choice and closes the dialog. It resets the page to 1 and clears
                    // isLastPage so load-more works again, then reloads the list as a refresh.
                    focusId = list.getAucrId();
                    loading.dismiss();
                    currentPageCount = 1;
                    isLastPage = false;
                    recycleView.scrollTo(0, 0);
                    if (focusId == 0) {
                        initData(currentPageCount, pageSize, true, 0);
                    } else {
                        initData(currentPageCount, pageSize, true, focusId);
                    }
                    // Reports the click to the Sensors Data auto-tracking helper.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }

        @Override
        public int getItemCount() {
            return chooseData.size();
        }
    }

    /**
     * Caches the four views of a filter row, found once per holder.
     */
    static class MyDialogHolder extends RecyclerView.ViewHolder {

        private final TextView tvCompany;
        private final TextView tvCount;
        private final ImageView ivFocus;
        private final LinearLayout llClick;

        public MyDialogHolder(android.view.View itemView) {
            super(itemView);

            this.tvCompany = itemView.findViewById(R.id.choose_company);
            this.tvCount = itemView.findViewById(R.id.choose_count);
            this.ivFocus = itemView.findViewById(R.id.choose_foucus);
            this.llClick = itemView.findViewById(R.id.choose_click);
        }
    }

    /**
     * Sets up the list: the sticky date headers, the layout manager, and RefreshAdapter over
     * saleInfos with a loading footer.
     */
    private void initView() {

        linearLayoutManager = new FastScrollManger(getActivity(), LinearLayoutManager.VERTICAL, false);

        PowerfulStickyDecoration decoration = PowerfulStickyDecoration.Builder.init(new PowerGroupListener() {
            @Override
            public String getGroupName(int position) {
                // Positions past the end map to the last row. On an empty list this gives -1, get
                // throws, and the catch returns an empty group name.
                if (position >= saleInfos.size()) {
                    position = saleInfos.size() - 1;
                }

                String groupName = "";
                try {
                    groupName = DateUtils.getTime(saleInfos.get(position).getStartTimeString());
                } catch (Exception e) {
                    // no group name when the list is empty or the date can't be read
                }
                return groupName;
            }

            @Override
            public View getGroupView(int position) {


                // Out-of-range positions get a blank header view.
                if (position < 0 || position >= saleInfos.size())
                    return getActivity().getLayoutInflater().inflate(R.layout.item_float, null,
                            false);


                View view = getActivity().getLayoutInflater().inflate(R.layout.item_float, null,
                        false);
                TextView data = view.findViewById(R.id.data);
                TextView count = view.findViewById(R.id.count);
                View bottomLine = view.findViewById(R.id.line_bottom);
                if (saleInfos.size() != 0) {
                    String time = "今天";
                    try {
                        time = DateUtils.getTime(saleInfos.get(position).getStartTimeString());
                    } catch (Exception e) {
                        // keep the default label
                    }
                    // If the date label is 今天, the weekday comes from getWeek() with no argument.
                    // Otherwise it is derived from the row's own start time.
                    String week = "今天".equals(time) ? DateUtils.getWeek() : DateUtils.getWeek(saleInfos.get(position).getStartTimeString());
                    data.setText(time + "  " + week);
                    // The header shows the count of the first row in the group as "共N场".
                    count.setText("共" + saleInfos.get(position).getCount() + "场");
                }

                return view;
            }
        })
                .setGroupHeight(DensityUtil.dip2px(getActivity(), 50))
                .setGroupBackground(Color.parseColor("#48BDFF"))
                .setDivideColor(Color.parseColor("#CCCCCC"))
                .build();
        recycleView.addItemDecoration(decoration);
        recycleView.setLayoutManager(linearLayoutManager);
        // saleInfos is passed through a raw List cast, so the adapter and the header callbacks
        // share the same list.
        adapter = new RefreshAdapter(getActivity(), (List) saleInfos, true);
        adapter.setLoadingView(R.layout.item_loading);

        adapter.setOnItemClickListener(new OnItemClickListener<HomeVideoLiveBean.CalendarSessionListBean.SearchSessionListBean>() {
            @Override
            public void onItemClick(ViewHolder viewHolder, HomeVideoLiveBean.CalendarSessionListBean.SearchSessionListBean bean, int postion) {
                // Recording the time lets onResume decide whether to reload after the session
                // screen closes.
                time = System.currentTimeMillis();
                Intent intent = new Intent(getActivity(), SessionDetailActivity.class);
                intent.putExtra("sessionId", bean.getSessionId());
                intent.putExtra("commodityDetailSouce", "直播专场");
                getActivity().startActivityForResult(intent, 0x0b);
            }
        });

        recycleView.setAdapter(adapter);
    }


    /**
     * Wires pull-to-refresh and the scroll listener that drives load-more and the back-to-top
     * button.
     */
    private void initListener() {
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageCount = 1;
                initData(currentPageCount, pageSize, true, focusId);
                // The spinner stops at once instead of waiting for the response.
                swip.setRefreshing(false);
            }
        });

        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                int firstPosition = layoutManager.findFirstVisibleItemPosition();


                // The back-to-top button shows only once scrolling stops away from the first row.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (firstPosition == 0) {
                        backTop.setVisibility(View.INVISIBLE);
                    } else {
                        backTop.setVisibility(View.VISIBLE);
                    }
                }
                // Load-more starts when scrolling stops within 20 positions of the end. With
                // totalItemCount 41, position 21 or later qualifies. Nothing is sent after the
                // last page or while a request is running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemPosition >= totalItemCount - 20 && visibleItemCount > 0) {
                    Logger.e("VideoFragment", "111111");
                    if (!isLastPage && !isLoading) {
                        currentPageCount++;
                        initData(currentPageCount, pageSize, false, focusId);
                    }

                }
            }
        });
    }


    private String mPageName = "VideoFragment";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    Unbinder unbinder1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder1 = ButterKnife.bind(this, v);
        return v;

    }
}
