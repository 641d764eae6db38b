/*
 * Lists the logged-in user's bid items, loaded by POST from the bidding endpoint in pages of 10
 * sessions, with pull-to-refresh, adapter-driven load-more and a reload when a cancel-trust event
 * arrives over EventBus. onCreate binds the views, then initData reads the login UUID, registers
 * with EventBus, sets up the swipe layout and the adapter, and fetches page 1. dealBidData
 * flattens each response, copying every session's items into list with that session's fields and a
 * first-in-session flag, then hands them to the adapter. loadGeneration is incremented whenever
 * paging restarts at page 1, and callbacks from an earlier generation are ignored.
 */
package com.velvotia.epai_android.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.MyBiddingAdapter;
import com.velvotia.epai_android.bean.CancleTrustBean;
import com.velvotia.epai_android.bean.MyBiddingBean;
import com.velvotia.epai_android.utils.GsonUtils;
import com.example.base.Url;
import com.example.base.utils.Logger;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBiddingActivity extends BaseActivity {

    private final String TAG = "MyBiddingActivity";  // log tag
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    @BindView(R.id.swip)
    SwipeRefreshLayout swip;
    private MyBiddingAdapter adapter;
    /**
     * Set to this in the constructor and used as the Context for preferences and toasts.
     */
    private final Activity activity;
    private String loginUUId;  //用户登录UUID
    /**
     * Holds only the flattened items of the latest successful response. It is cleared before each
     * response is processed and then appended to the adapter.
     */
    private ArrayList<MyBiddingBean.MyEpaiSessionVOListBean.MyEpaiItemVOListBean> list = new ArrayList<>();  //保存当前需要显示在recycleview 的
    /**
     * Counts sessions, not items, in the latest response, and is compared with pageSize to detect
     * the last page.
     */
    private int countInPage;
    /**
     * The page size counts sessions, so a page can hold more or fewer than 10 item rows.
     */
    private final int pageSize = 10;  //每加载一页的条数
    private int pageNumber = 1;  //当前是第几页
    private int loadGeneration;  //每次回到第一页时递增, 旧请求的结果将被忽略


    public MyBiddingActivity() {
        activity = this; //Activity 指向当前
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bidding);
        ButterKnife.bind(this);
        initData();

    }

    /**
     * 初始化数据
     */
    private void initData() {

        // An empty string is used when no login UUID is stored.
        loginUUId = (String) SPUtils.getParam(activity, LoginActivity.LOGIN_UUID, "");

        //注册EventBus
        EventBus.getDefault().register(this);
        initSwip();
        //加载数据
        initRecycleView();
        getData();

    }

    private void initSwip() {
        // The spinner is shown before the first load, and onAfter clears it because that request
        // is for page 1.
        swip.setRefreshing(true);
        //设置颜色
        swip.setColorSchemeResources(R.color.red_title, R.color.blue_notice, R.color.first_page_line_gray);
        //下拉刷新
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //回到第一页
                pageNumber = 1;
                // Incrementing the generation drops any load still running for the old paging run.
                loadGeneration++;
                getData();
            }
        });
    }

    /**
     * 加载items数据
     */
    private void initRecycleView() {
        recycleView.setLayoutManager(new LinearLayoutManager(this));  //设置为垂直布局
        adapter = new MyBiddingAdapter(R.layout.item_my_bid);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // pageNumber advances before the request, and onError or a non-"0000" code rolls
                // it back.
                pageNumber++;
                getData();
            }
        });
        recycleView.setAdapter(adapter);
    }


    public void getData() {
        // Snapshot compared in every callback so that results from before a restart are discarded.
        final int requestGeneration = loadGeneration;
        OkHttpUtils

                .post()
                .url(Url.MY_BIDDING)
                .addParams("loginUUID", loginUUId)
                .addParams("pageSize", pageSize + "")
                .addParams("pageNumber", pageNumber + "")
                .build()
                .execute(
                        new Callback() {

                            @Override
                            public void onAfter() {
                                super.onAfter();
                                // Only page-1 loads touch the refresh spinner.
                                if (pageNumber == 1) {
                                    swip.setRefreshing(false);
                                }
                            }

                            @Override
                            public void onError(Request request, Exception e) {
                                // Rolls back the page and marks load-more failed, but only for a
                                // current-generation load past page 1, so a failed first load
                                // leaves paging as it was.
                                if (requestGeneration == loadGeneration && pageNumber > 1) {
                                    pageNumber--;
                                    adapter.loadMoreFail();
                                }
                            }

                            @Override
                            public void onResponse(Object response) {

                            }

                            @Override
                            public Object parseNetworkResponse(Response response) throws IOException {
                                final String data = response.body().string();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Parsing and adapter updates happen on the UI thread, and
                                        // only for the current generation.
                                        if (requestGeneration == loadGeneration) {
                                            dealBidData(data);
                                        }
                                    }
                                });
                                return null;
                            }
                        }


                );

    }

    /**
     * 处理数据
     *
     * @param data
     */
    private void dealBidData(String data) {
        // A code of "0000" means success; any other code shows a toast and undoes the page
        // advance.
        MyBiddingBean myBiddingBean = GsonUtils.getGsonTime().fromJson(data, MyBiddingBean.class);
        String code = myBiddingBean.getCode();
        if ("0000".equals(code)) {
            list.clear();
            // Load-more is switched back on for each successful response, including a refresh
            // after the end was reached.
            adapter.setEnableLoadMore(true);
            List<MyBiddingBean.MyEpaiSessionVOListBean> myEpaiSessionVOList = myBiddingBean.getMyEpaiSessionVOList();
            // With no session list, the response is handled as an empty page.
            if(myEpaiSessionVOList==null)myEpaiSessionVOList = new ArrayList<>();
            countInPage = myEpaiSessionVOList.size();
            Logger.e("size", "sessionSize = " + myEpaiSessionVOList.size());
            for (int i = 0; i < myEpaiSessionVOList.size(); i++) {
                countInPage = myEpaiSessionVOList.size();
                MyBiddingBean.MyEpaiSessionVOListBean myEpaiSessionVOListBean = myEpaiSessionVOList.get(i);
                String aucrName = myEpaiSessionVOListBean.getAucrName();
                String curCode = myEpaiSessionVOListBean.getCurCode();
                String sessionName = myEpaiSessionVOListBean.getSessionName();
                int sessionStatus = myEpaiSessionVOListBean.getSessionStatus();
                List<MyBiddingBean.MyEpaiSessionVOListBean.MyEpaiItemVOListBean> myEpaiItemVOList = myEpaiSessionVOListBean.getMyEpaiItemVOList();
                // Each session's first item is flagged, and every item receives the session's
                // auctioneer, currency, name and status.
                for (int j = 0; j < myEpaiItemVOList.size(); j++) {
                    MyBiddingBean.MyEpaiSessionVOListBean.MyEpaiItemVOListBean myEpaiItemVOListBean = myEpaiItemVOList.get(j);
                    if (j == 0) {
                        myEpaiItemVOListBean.setFirst(true);
                    } else {
                        myEpaiItemVOListBean.setFirst(false);
                    }
                    myEpaiItemVOListBean.setAucrName(aucrName);
                    myEpaiItemVOListBean.setCurCode(curCode);
                    myEpaiItemVOListBean.setSessionName(sessionName);
                    myEpaiItemVOListBean.setSessionStatus(sessionStatus);
                    list.add(myEpaiItemVOListBean);
                }
            }
            Logger.e("size", "productSize = " + list.size());
            // Page 1 replaces the adapter's data, later pages append, and an empty later page adds
            // nothing.
            if (pageNumber == 1) {
                adapter.setNewData(null);
                adapter.addData(list);
            } else {
                if (list.size() > 0) {
                    adapter.addData(list);
                }
            }

            // For example, 7 sessions against a page size of 10 ends paging, and loadMoreEnd gets
            // true only on page 1. A full 10 completes the load and allows another.
            if (countInPage < pageSize) {
                //已经全部加载
                adapter.loadMoreEnd(pageNumber == 1);
            } else {
                adapter.loadMoreComplete();
            }
        } else {
            ToastUtils.showLongToast(activity, "获取数据失败");
            // On page 1 nothing is rolled back, and only the toast reports the failure.
            if (pageNumber > 1) {
                pageNumber--;
                adapter.loadMoreFail();
            }
        }
    }

    /**
     * Delivered on the main thread. Status 1 reloads from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CancleTrustBean message) {
        // Status 1 restarts from page 1 under a new generation so that older in-flight results are
        // dropped.
        if (message.getStatus() == 1) {
            pageNumber = 1;
            loadGeneration++;
            getData();
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onDestroy() {
        // Unregistering here matches the register call in initData, so EventBus stops delivering
        // events to a destroyed activity.
        super.onDestroy();
        //取消注册EventBus
        EventBus.getDefault().unregister(this);
    }

}
