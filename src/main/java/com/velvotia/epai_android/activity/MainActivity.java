/*
 * Shows a paged list of sale sessions from a server, grouped under sticky date headers, with
 * pull-to-refresh, load-more on scroll, a company filter dialog and an app update check. initData
 * sends a GET for one page and, on the main thread, replaces or extends saleInfos, sets the paging
 * flags and posts message 1 so the handler picks the list footer. The scroll listener, the refresh
 * listener, the filter dialog and onActivityResult all reload through initData, sharing
 * currentPageCount, focusId and isLastPage. The filter and update replies reach the UI as handler
 * messages 2 and 3.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.RefreshAdapter;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.AllCompanyBean;
import com.velvotia.epai_android.bean.SaleInfo;
import com.velvotia.epai_android.bean.UpDataBean;
import com.velvotia.epai_android.dialog.DialogLoading;
import com.velvotia.epai_android.dialog.DialogUpdate;
import com.velvotia.epai_android.dialog.OnOkListener;
import com.velvotia.epai_android.utils.AppInfoUtils;
import com.example.base.utils.DateUtils;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.DownLoadUtils;
import com.example.base.utils.Logger;
import com.velvotia.epai_android.utils.PermissionUtils;
import com.example.base.utils.SPUtils;
import com.velvotia.epai_android.utils.StirngsUtils;
import com.example.base.Url;
import com.velvotia.epai_android.view.FastScrollManger;
import com.velvotia.epai_android.view.Info;
import com.gavin.com.library.PowerfulStickyDecoration;
import com.gavin.com.library.listener.PowerGroupListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    private final String TAG = getClass().getSimpleName();
    private RefreshAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private List<Info> data;
    private List<Info> infos;
    private SwipeRefreshLayout swip;
    /**
     * Rows asked per request; a reply with fewer rows than this is taken as the last page.
     */
    private int pageSize = 10;
    /**
     * One-based page number of the last page requested; it is set back to 1 on every full reload.
     */
    private int currentPageCount = 1;
    /**
     * Backing rows for the main list, handed to the adapter in initView and changed in place, each
     * change followed by notifyDataSetChanged.
     */
    private List<SaleInfo.Page> saleInfos = new ArrayList<>();
    /**
     * Rows of the filter dialog: a leading entry with id 0 followed by the server's companies,
     * rebuilt on each dialog opening.
     */
    private List<AllCompanyBean.List> chooseData = new ArrayList<>();
    /**
     * Created with no Looper argument, so it runs on the thread that builds the activity, and
     * every UI change sent through it runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Picks the list footer: the no-more view once isNoMore is set, otherwise the
                // loading view.
                case 1:
                    Logger.e(TAG, "" + isNoMore);
                    if (isNoMore) {
                        adapter.setLoadEndView(R.layout.item_no_more);
                    } else {
                        adapter.setLoadingView(R.layout.item_loading);
                    }
                    adapter.notifyDataSetChanged();
                    break;
                // Swaps the loading dialog's content for the company list; this needs loading,
                // which onClick creates before it calls getChooseData.
                case 2:
                    if (loading != null) {
                        View view = View.inflate(MainActivity.this, R.layout.dialog_choose, null);
                        RecyclerView recycleDialog = (RecyclerView) view.findViewById(R.id.dialog_choose);
                        ViewGroup.LayoutParams layoutParams = recycleDialog.getLayoutParams();
                        recycleDialog.setAdapter(new MyDialogAdapter());
                        recycleDialog.setLayoutManager(new LinearLayoutManager(MainActivity.this));
                        // Dialog height in dp: 200 for fewer than three rows, else 50 per row plus
                        // 80, capped at 400. Three rows give 230; seven rows give 430, which is
                        // cut to 400.
                        int parm;
                        if (chooseData.size() < 3) {
                            parm = 200;
                        } else {
                            parm = chooseData.size() * 50 + 80;
                            if (parm > 400) {
                                parm = 400;
                            }
                        }

                        layoutParams.height = DensityUtil.dip2px(MainActivity.this, parm);
                        recycleDialog.setLayoutParams(layoutParams);
                        loading.setParam(0, 0);
                        loading.setContentView(view);
                    }
                    break;
                // Carries the UpDataBean that initUpDate parsed off the main thread.
                case 3:
                    UpDataBean bean = (UpDataBean) msg.obj;
                    dealUpdata(bean);
                    break;
                case 4:
                    adapter.setLoadEndView(R.layout.item_no_more);
                    break;
            }
        }
    };

    /**
     * Acts only on a status of "200". The level comes from comparing the running version name with
     * the server's current and old version names. Levels 0 and 1 show nothing. Level 2 shows a
     * cancelable dialog, and level 3 shows one that can't be cancelled and passes false as the
     * last setParam argument. In both dialogs, OK starts downloading the address from the reply.
     */
    private void dealUpdata(UpDataBean bean) {
        if ("200".equals(bean.getStatus())) {
            String currentV = AppInfoUtils.getAppVersionName(this);
            int upDataLevel = StirngsUtils.getUpDataLevel(currentV, bean.getData().getData().getVersion_name(),
                    bean.getData().getData().getOld_version_name());
            Logger.e(TAG, "upDataLevel = " + upDataLevel);
            switch (upDataLevel) {
                case 0:
                    break;
                case 1:
                    break;
                case 2:
                    DialogUpdate update = new DialogUpdate(MainActivity.this);
                    update.setParam("V" + bean.getData().getData().getVersion_name(),
                            bean.getData().getData().getSize(),
                            bean.getData().getData().getUpdate_info(), true);
                    update.showDialog(new OnOkListener() {
                        @Override
                        public void onOk() {
                            DownLoadUtils downLoadUtils = new DownLoadUtils(MainActivity.this);
                            downLoadUtils.startDownLoad(bean.getData().getData().getAddress());
                        }
                    });
                    break;
                case 3:
                    DialogUpdate update1 = new DialogUpdate(MainActivity.this);
                    update1.setCancelable(false);
                    update1.setParam("V" + bean.getData().getData().getVersion_name(),
                            bean.getData().getData().getSize(),
                            bean.getData().getData().getUpdate_info(), false);
                    update1.showDialog(new OnOkListener() {
                        @Override
                        public void onOk() {
                            DownLoadUtils downLoadUtils = new DownLoadUtils(MainActivity.this);
                            downLoadUtils.startDownLoad(bean.getData().getData().getAddress());
                        }
                    });
                    break;
            }
        }
    }

    private RelativeLayout titleChange;
    private TextView tv;
    private DialogLoading loading;
    private ImageView ivBackTop;
    /**
     * Drives the footer view in message 1; it is set together with isLastPage from each page
     * reply.
     */
    private boolean isNoMore = false;
    private RecyclerView recyclerView;
    /**
     * Company id of the active filter; 0 means no filter, and initData then leaves the aucrId
     * parameter out.
     */
    private int focusId = 0;
    /**
     * Stops the scroll listener from asking for more pages; it is set when a reply holds fewer
     * than pageSize rows and cleared on a new filter or a full page.
     */
    private boolean isLastPage = false;
    /**
     * Preference key holding the time of the last update check, in epoch milliseconds.
     */
    private static final String SHARE_DADE = "share_date";

    /**
     * initView must run before initListener and initData, because they use the views and adapter
     * it creates. The first page is loaded with the current filter, and then the update check
     * starts.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        inintPermission();
        initView();
        initListener();
        initData(1, pageSize, true, focusId);
        initUpDate();
    }

    private void inintPermission() {
        PermissionUtils.requestMultiPermissions(MainActivity.this, mPermissionGrant);
    }

    /**
     * Only logs each granted request code from 0 to 8; no other behaviour hangs on a grant.
     */
    private PermissionUtils.PermissionGrant mPermissionGrant = new PermissionUtils.PermissionGrant() {

        @Override
        public void onPermissionGranted(int requestCode) {
            switch (requestCode) {
                case 0:
                    Logger.e(TAG, "Result Permission Grant CODE_RECORD_AUDIO");
                    break;
                case 1:
                    Logger.e(TAG, "Result Permission Grant CODE_GET_ACCOUNTS");
                    break;
                case 2:
                    Logger.e(TAG, "Result Permission Grant CODE_READ_PHONE_STATE");
                    break;
                case 3:
                    Logger.e(TAG, "Result Permission Grant CODE_CALL_PHONE");
                    break;
                case 4:
                    Logger.e(TAG, "Result Permission Grant CODE_CAMERA");
                    break;
                case 5:
                    Logger.e(TAG, "Result Permission Grant CODE_ACCESS_FINE_LOCATION");
                    break;
                case 6:
                    Logger.e(TAG, "Result Permission Grant CODE_ACCESS_COARSE_LOCATION");
                    break;
                case 7:
                    Logger.e(TAG, "Result Permission Grant CODE_READ_EXTERNAL_STORAGE");
                    break;
                case 8:
                    Logger.e(TAG, "Result Permission Grant CODE_WRITE_EXTERNAL_STORAGE");
                    break;
            }
        }
    };

    /**
     * Reads the last check time (0 when none is stored) and stores the current time. The day
     * comparison is only logged, and the update request below is sent on each call. The reply is
     * parsed in parseNetworkResponse and handed to the handler as message 3, so dealUpdata runs on
     * the main thread.
     */
    private void initUpDate() {
        long currentTime = System.currentTimeMillis();
        Long beforTime = (Long) SPUtils.getParam(this, SHARE_DADE, 0L);
        boolean isMoreDay = DateUtils.isMoreDay(beforTime.longValue(), currentTime);
        Logger.e(TAG, "" + isMoreDay);

        SPUtils.setParam(this, SHARE_DADE, System.currentTimeMillis());
        OkHttpUtils.get().url(Url.SOFT_UPDATE).addParams("type", "1").addParams("version_type", "2").build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                String data = response.body().string();
                Logger.e("data",data);
                Gson gson = new Gson();
                UpDataBean appInfo = gson.fromJson(data, UpDataBean.class);
                String address = appInfo.getData().getData().getAddress();
                Logger.e(TAG,"address = "+address);
                Message message = Message.obtain();
                message.obj = appInfo;
                message.what = 3;
                handler.sendMessage(message);
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                Logger.e("Exception",e.getMessage());
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    /**
     * Wires pull-to-refresh, the click targets and the load-more and back-to-top scroll behaviour.
     */
    private void initListener() {
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1 with the replace flag, so the list is
                // cleared when the reply arrives.
                currentPageCount = 1;
                initData(currentPageCount, pageSize, true, focusId);
                // The spinner is hidden at once; the reload keeps running on its own and updates
                // the list when its reply comes.
                swip.setRefreshing(false);
            }
        });
        ivBackTop.setOnClickListener(this);
        titleChange.setOnClickListener(this);
        tv.setOnClickListener(this);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItemCount = manager.findLastVisibleItemPosition();
                int visibleItemCount = recyclerView.getChildCount();
                int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {// 是否回到顶部
                    if (firstVisibleItemPosition == 0) {
                        ivBackTop.setVisibility(View.INVISIBLE);
                    } else {
                        ivBackTop.setVisibility(View.VISIBLE);
                    }
                }

                // load the next page once the last item is reached
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItemCount == totalItemCount - 1 && visibleItemCount > 0
                        && !isLastPage) {
                    // The page number goes up before the request; onError lowers it again if this
                    // same page fails, so the next scroll to the end asks for it once more.
                    currentPageCount++;
                    initData(currentPageCount, pageSize, false, focusId);
                }
            }
        });
    }

    /**
     * Finds the views, sets up the sticky date headers and builds the adapter over saleInfos. The
     * item click opens the session screen with request code 11.
     */
    private void initView() {
        ivBackTop = findViewById(R.id.back_top);
        tv = findViewById(R.id.title_zhang);
        recyclerView = findViewById(R.id.recycleView);
        swip = findViewById(R.id.swip);
        titleChange = findViewById(R.id.title_change);
        linearLayoutManager = new FastScrollManger(MainActivity.this, LinearLayoutManager.VERTICAL, false);
        PowerGroupListener listener = new PowerGroupListener() {
            @Override
            public String getGroupName(int position) {
                int index = position;
                if (position >= saleInfos.size()) {
                    index = saleInfos.size() - 1;
                }
                return DateUtils.getTime(saleInfos.get(index).getStartTimeString());
            }

            @Override
            public View getGroupView(int position) {
                View view = getLayoutInflater().inflate(R.layout.item_float, null, false);
                TextView data = view.findViewById(R.id.data);
                TextView count1 = view.findViewById(R.id.count);
                ImageView ivPoint = view.findViewById(R.id.point);
                View lineTop = view.findViewById(R.id.line_top);
                View lineBottom = view.findViewById(R.id.line_bottom);

                if (saleInfos.size() != 0) {
                    String date = DateUtils.getTime(saleInfos.get(position).getStartTimeString());
                    String week;
                    if ("今天".equals(date)) {
                        ivPoint.setBackgroundResource(R.mipmap.point_red);
                        lineTop.setBackgroundColor(getResources().getColor(R.color.red_title));
                        week = DateUtils.getWeek();
                    } else {
                        ivPoint.setBackgroundResource(R.mipmap.point_gray);
                        lineTop.setBackgroundColor(getResources().getColor(R.color.first_page_line_gray));
                        week = DateUtils.getWeek(saleInfos.get(position).getStartTimeString());
                    }

                    data.setText(date + "  " + week);

                    count1.setText("共" + saleInfos.get(position).getCount() + "场");
                }
                return view;
            }
        };
        PowerfulStickyDecoration decoration = PowerfulStickyDecoration.Builder
                .init(listener)
                .setGroupHeight(DensityUtil.dip2px(this, 50))
                .isAlignLeft(true)
                .setGroupBackground(Color.parseColor("#48BDFF"))
                .setDivideColor(Color.parseColor("#CCCCCC"))
                .build();
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given saleInfos through a raw List cast, since its type parameter differs
        // from SaleInfo.Page.
        adapter = new RefreshAdapter(MainActivity.this, (List) saleInfos, true);
        adapter.setLoadingView(R.layout.item_loading);
        // The click time is kept in time so that onActivityResult can tell how long the session
        // screen was open.
        adapter.setOnItemClickListener((OnItemClickListener) new OnItemClickListener<SaleInfo.Page>() {
            @Override
            public void onItemClick(ViewHolder viewHolder, SaleInfo.Page data, int position) {
                time = System.currentTimeMillis();
                Intent intent = new Intent(MainActivity.this, LivePicAndChar.class);
                int sessionId = data.getSessionId();
                intent.putExtra("sessionId", sessionId);
                startActivityForResult(intent, 11);
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends one page request; flag true replaces the list, false appends to it, and companyId 0
     * means no filter. The page count is read in parseNetworkResponse, but the list and flags
     * change only inside runOnUiThread. For example, with pageSize 10, a reply of 7 rows marks the
     * last page and shows the no-more footer. A reply of 10 leaves paging open, and a later reply
     * of 0 closes it.
     */
    private void initData(final int pageNumber, final int pageSize, final boolean flag, final int companyId) {
        GetBuilder getBuilder = OkHttpUtils.get();
        getBuilder.url(Url.GET_FIRST_SALE)
                .addParams("pageNumber", pageNumber + "")
                .addParams("pageSize", pageSize + "");
        Logger.e(TAG, "pageNumber = " + pageNumber);
        // Adds aucrId only for a real company, so the server returns all companies when focusId is
        // 0.
        if (companyId != 0) {
            getBuilder.addParams("aucrId", companyId + "");
        }
        getBuilder.build().execute(new Callback() {

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                String info = response.body().string();
                GsonBuilder gsonb = new GsonBuilder();
                Gson mGson = gsonb.setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                final SaleInfo saleInfo = mGson.fromJson(info, SaleInfo.class);
                Log.e("Main", info);
                // A reply without an error code or page throws here and goes to onError.
                final int pageCount = saleInfo.getErrorCode() == 0 ? saleInfo.getPage().size() : 0;
                // The list and the paging flags are the adapter's and the scroll listener's, so they
                // change on the main thread, and the adapter is told in the same step.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (saleInfo.getErrorCode() == 0) {
                            // The list is cleared only now, once a reply has arrived, so the old
                            // rows stay visible while a reload is in flight.
                            if (flag) {
                                saleInfos.clear();
                            }
                            List<SaleInfo.Page> pageInfos = saleInfo.getPage();
                            if (pageCount == 0) {
                                isNoMore = true;
                                isLastPage = true;
                            } else if (pageCount < pageSize) {
                                isNoMore = true;
                                isLastPage = true;
                            } else {
                                isNoMore = false;
                                isLastPage = false;
                            }
                            // New rows are appended even when the list was just cleared, so a
                            // reload ends with page 1 only.
                            saleInfos.addAll(pageInfos);
                            handler.sendEmptyMessage(1);
                        } else {
                            // On a non-zero error code, a reload still empties the list, while a
                            // load-more keeps its rows and its paging flags.
                            if (flag) {
                                saleInfos.clear();
                            }
                            handler.sendEmptyMessage(1);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                return saleInfo;
            }

            @Override
            public void onError(Request request, Exception e) {
                if (!flag && currentPageCount == pageNumber) {
                    currentPageCount--;
                }
                Logger.e(TAG, e.getMessage());
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    /**
     * Epoch milliseconds of the last list item click, read when the session screen returns.
     */
    private long time;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11) {
            if (resultCode == 88) {
                recyclerView.scrollTo(0, 0);
                currentPageCount = 1;
                initData(currentPageCount, pageSize, true, focusId);
            } else {
                long currentTime = System.currentTimeMillis();
                // Long division gives whole minutes before the conversion to double: 299999 ms
                // gives 4 with no reload, and 300000 ms gives 5 and reloads.
                double rate = (currentTime - time) / (1000 * 60);
                Logger.e(TAG, "rate = " + rate);
                // reload when at least five minutes have passed
                if (rate >= 5) {
                    currentPageCount = 1;
                    initData(currentPageCount, pageSize, true, focusId);
                    recyclerView.smoothScrollToPosition(0);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued handler messages so that no footer, dialog or update work runs after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {
        // The filter dialog first shows its loading state, and handler message 2 later fills it
        // with the company list.
        switch (v.getId()) {
            case R.id.title_change:
                loading = new DialogLoading(this);
                loading.showDialog();
                getChooseData();
                break;
            case R.id.back_top:
                recyclerView.smoothScrollToPosition(0);
                break;
        }
    }

    /**
     * Fetches the company list and adds a leading entry with id 0 for the no-filter choice. Each
     * entry is marked focused when its id equals focusId, and chooseData is then replaced. Message
     * 2 is posted only when the error code is 0, so otherwise the dialog keeps its loading
     * content.
     */
    public void getChooseData() {
        OkHttpUtils.get().url(Url.GET_FIRST_CHOOSE).addParams("channel", "2").build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                String string = response.body().string();
                Logger.e(TAG, string);
                Gson gson = new Gson();
                AllCompanyBean allCompanyBean = gson.fromJson(string, AllCompanyBean.class);
                if (allCompanyBean.getErrorCode() == 0) {
                    List<AllCompanyBean.List> data = allCompanyBean.getList();
                    // This added entry carries id 0, which initData reads as no filter; its row
                    // hides the count in MyDialogAdapter.
                    AllCompanyBean.List all = new AllCompanyBean.List();
                    all.setAucrId(0);
                    all.setAucrAbbre("全部");
                    data.add(0, all);
                    for (int i = 0; i < data.size(); i++) {
                        if (focusId == data.get(i).getAucrId()) {
                            data.get(i).setFouse(true);
                        } else {
                            data.get(i).setFouse(false);
                        }
                    }
                    chooseData.clear();
                    chooseData.addAll(data);
                    handler.sendEmptyMessage(2);
                }
                return response;
            }

            @Override
            public void onError(Request request, Exception e) {
                Logger.e(TAG, "获取筛选数据失败" + e.getMessage());
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    /**
     * Lists chooseData in the filter dialog. A tap makes that entry's company the filter and
     * reloads the first page.
     */
    class MyDialogAdapter extends RecyclerView.Adapter<MyDialogHolder> {

        @Override
        public MyDialogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(MainActivity.this, R.layout.item_dialog_info, null);
            return new MyDialogHolder(view);
        }

        @Override
        public void onBindViewHolder(MyDialogHolder holder, int position) {
            final AllCompanyBean.List info = chooseData.get(position);
            if (info.isFouse()) {
                holder.ivFocus.setImageResource(R.mipmap.choose_focus);
            } else {
                holder.ivFocus.setImageResource(R.mipmap.choose_normal);
            }
            holder.tvCompany.setText(info.getAucrAbbre());

            // The no-filter entry has no session count, so its count view is hidden but keeps its
            // space.
            if (info.getAucrId() == 0) {
                holder.tvCount.setVisibility(View.INVISIBLE);
            } else {
                holder.tvCount.setVisibility(View.VISIBLE);
                holder.tvCount.setText("(" + info.getSessionCount() + "场)");
            }
            holder.llClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new filter resets paging to page 1 and clears isLastPage, so load-more
                    // works again for the new result set. The reload replaces the list and keeps
                    // the current rows until its reply arrives.
                    focusId = info.getAucrId();
                    loading.dismiss();
                    currentPageCount = 1;
                    isLastPage = false;
                    recyclerView.scrollTo(0, 0);
                    if (focusId == 0) {
                        initData(currentPageCount, pageSize, true, 0);
                    } else {
                        initData(currentPageCount, pageSize, true, focusId);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return chooseData.size();
        }
    }

    /**
     * Holds the four views of one dialog row, looked up once when the holder is created.
     */
    class MyDialogHolder extends RecyclerView.ViewHolder {
        private final TextView tvCompany;
        private final TextView tvCount;
        private final ImageView ivFocus;
        private final LinearLayout llClick;

        public MyDialogHolder(View itemView) {
            super(itemView);
            tvCompany = itemView.findViewById(R.id.choose_company);
            tvCount = itemView.findViewById(R.id.choose_count);
            ivFocus = itemView.findViewById(R.id.choose_foucus);
            llClick = itemView.findViewById(R.id.choose_click);
        }
    }
}
