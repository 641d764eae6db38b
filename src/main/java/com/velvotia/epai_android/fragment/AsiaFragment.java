/*
 * Shows a paged, pull-to-refresh list of recent auctions, each row holding a horizontal strip of
 * its sessions. initView wires two triggers: swipe refresh (back to page 1) and an idle-scroll
 * check that requests the next page. initData builds the adapter over allList and then fetches
 * page 1. getData sends a GET for the current pageNumber, and isLoading plus the swipe spinner
 * keep a second load from starting while one is running. The reply body is handed on the UI thread
 * to dealAuctionListData, which resets or extends allList and sets hasNoMore; convertToPay then
 * binds each row by position and opens other activities on taps.
 */
package com.velvotia.epai_android.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.AuctionDetailActivity1;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.activity.PatDetailActivity;
import com.velvotia.epai_android.activity.SessionDetailActivity;
import com.velvotia.epai_android.activity.SessionResultListActivity;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.OnLoadMoreListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.AuctionResultListNewBean;
import com.velvotia.epai_android.utils.CountDownTimeUtils;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.example.base.utils.ViewUtils;
import com.example.base.Url;
import com.example.base.utils.DateUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AsiaFragment extends LazyFragment {
    private String mPageName = "AsiaFragment";

    @Override
    protected int getLayoutId() {
        Log.e("yrl", "AsiaFragmentgetLayoutId");
        return R.layout.activity_asia;
    }

    private RecyclerView rc_recyclerView;
    private TextView tv_total;
    private TextView tv_title;
    private RelativeLayout rl_noinfo;
    private CommonBaseAdapter adapter;
    /**
     * Rows per page, sent as pageSize and also used to detect the last page: a reply shorter than
     * this sets hasNoMore.
     */
    private final int page = 40;
    /**
     * One-based page the next or current request asks for; refresh resets it to 1, scrolling
     * raises it, and a failed request may lower it again.
     */
    private int pageNumber = 1;
    private boolean hasNoMore = false;
    /**
     * Cleared and appended in place, never reassigned; it is the list given to the outer adapter
     * and the one convertToPay indexes by position.
     */
    private List<AuctionResultListNewBean.DataBean.AuctionBOListBean> allList = new ArrayList<>();
    private SwipeRefreshLayout swip;
    /**
     * True from onBefore to onAfter of a request; the scroll listener checks it so a second page
     * load is not started while one is in flight.
     */
    private boolean isLoading = false;

    @Override
    protected void initView() {
        rc_recyclerView = (RecyclerView) findView(R.id.rc_recyclerView);
        tv_total = (TextView) findView(R.id.tv_total);
        tv_title = (TextView) findView(com.example.base.R.id.tv_title);
        rl_noinfo = (RelativeLayout) findView(R.id.rl_noinfo);
        tv_title.setText("近期国内/亚太拍卖结果");
        swip = (SwipeRefreshLayout) findView(R.id.swip);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Page 1 makes dealAuctionListData clear allList before adding, so the refreshed
                // reply replaces the list instead of extending it.
                pageNumber = 1;
                getData();
            }
        });

        rc_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Despite their names, visibleItemCount holds the adapter's item count and
                // totalItemCount the number of attached child views; the checks below use them
                // that way.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rc_recyclerView.getLayoutManager();
                int visibleItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = recyclerView.getChildCount();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // load the next page when scrolling stops within 20 items of the end
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: with 80 adapter items, a last visible position of 61 passes (61 >=
                    // 60), while 55 does not.
                    if (lastVisibleItem >= (visibleItemCount - 20)) {
                        // A zero child count means nothing is laid out yet, so no page is
                        // requested.
                        if (totalItemCount > 0) {
                            if (!hasNoMore) {
                                Log.e("yrl", "加载更多");
                                // Skipped while a request is running or a refresh spinner is
                                // showing, so the page number is raised only once per load.
                                if (!isLoading && !swip.isRefreshing()) {
                                    pageNumber = pageNumber + 1;
                                    getData();
                                    adapter.setLoadEndView(R.layout.item_loading_common);
                                }
                            } else {
                                // Once the last page has arrived, the footer switches to the
                                // end-of-list view instead of requesting more.
                                adapter.setLoadEndView(R.layout.item_no_more_common);
                            }
                        }
                    }
                }

            }
        });
    }

    @Override
    protected void initData() {
        initRecycleView();
        getData();
    }

    private void getData() {
        // Captures the page this request is for, so the callbacks can tell whether a refresh or
        // another scroll has changed pageNumber in the meantime.
        final int requestPage = pageNumber;
        // The stored login UUID (empty string by default) is sent as the loginUUID parameter.
        String loginUUID = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
        Callback netReturn = new Callback() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                isLoading = true;
                // Only a page-1 load shows the swipe spinner; later pages rely on the loading
                // footer set by the scroll listener.
                if (pageNumber == 1) {
                    LogUtil.e("yrl", "swip.setRefreshing(true)-_");
                    swip.setRefreshing(true);
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                // Clears the spinner and the loading flag once the request finishes, so the next
                // scroll or refresh can start a new one.
                if (swip == null) {
                    return;
                } else {
                    if (swip.isRefreshing()) swip.setRefreshing(false);
                }
                isLoading = false;
            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                // The body is read here and the UI work is posted with runOnUiThread; returning
                // null leaves onResponse with nothing to handle.
                String data = response.body().string();
                final Activity activity = getActivity();
                // With the fragment detached there is no activity to post to, so the reply is
                // dropped.
                if (activity == null) return null;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A reply for a page that is no longer current is discarded, e.g. a page-3
                        // reply that arrives after a refresh has reset pageNumber to 1.
                        if (requestPage != pageNumber) return;
                        dealAuctionListData(data);
                    }
                });
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                // Undoes the increment made by the scroll listener so the same page is asked for
                // again. Example: page 3 fails and pageNumber goes back to 2, so the next scroll
                // requests 3 again. After a refresh, requestPage differs and nothing is undone.
                if (requestPage == pageNumber && pageNumber > 1) pageNumber = pageNumber - 1;
                final Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only host-lookup and timeout failures produce a toast; any other error
                        // is silent.
                        if (e.toString().contains("UnknownHostException"))
                            ToastUtils.showShortToast(activity, "网络出错，请检查您的网络");
                        else if (e.toString().contains("SocketTimeoutException")) {
                            ToastUtils.showShortToast(activity, "网络连接超时，请稍后再试");
                        }

                    }
                });
            }

            @Override
            public void onResponse(Object response) {

            }
        };
        // pageNumber here equals requestPage, since both are read in the same synchronous call;
        // tagType and channel are fixed for this list.
        OkHttpUtils.get().url(Url.AUCTIONRESULLT).addHeader("source", "android")
                .addHeader("version", Url.VERSION).addParams("loginUUID", loginUUID).addParams("pageNumber", pageNumber + "")
                .addParams("pageSize", page + "").addParams("tagType", "2").addParams("channel", "16").build().execute(netReturn);
    }

    private void dealAuctionListData(String output) {
        Gson gson = new Gson();
        // Parsing uses MGson.newGson(); a null result or missing data ends the method with the
        // list and views unchanged.
        AuctionResultListNewBean information = MGson.newGson().fromJson(output, AuctionResultListNewBean.class);
        if (information == null || information.getData() == null) return;

        auctionBOList = information.getData().getAuctionBOList();
        // A missing auction list also leaves everything as it was, including hasNoMore and the
        // footer.
        if (output == null || "".equals(output) || auctionBOList == null) return;


        // The header shows the server's total count, not the number of rows loaded so far.
        tv_total.setText("(" + information.getData().getTotalCount() + "场拍卖会)");
        if (pageNumber == 1) allList.clear();
        // Example with page = 40: a reply of 40 rows keeps hasNoMore false, so the next idle
        // scroll near the end asks for another page; a reply of 25 sets it true.
        if (auctionBOList.size() < page) {
            hasNoMore = true;
        } else {
            hasNoMore = false;
        }

        allList.addAll(auctionBOList);

        // The empty-state view is driven by the accumulated list, so an empty later page does not
        // show it while earlier rows remain.
        if (allList.size() == 0) {
            rl_noinfo.setVisibility(View.VISIBLE);
        } else {
            rl_noinfo.setVisibility(View.GONE);
        }

        // An empty page also switches the footer to "no more". Every page redraws the whole list,
        // as a page-1 reply may have cleared it.
        if (adapter != null && auctionBOList.size() == 0) {
            adapter.setLoadEndView(R.layout.item_no_more_common);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rows from the most recent reply only; allList holds everything shown.
     */
    private List<AuctionResultListNewBean.DataBean.AuctionBOListBean> auctionBOList;//拍卖会列表

    private void initRecycleView() {
        rc_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // convert ignores the item argument and delegates to convertToPay, which reads allList by
        // position.
        adapter = new CommonBaseAdapter(getActivity(), allList, false) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_recentauction;
            }

            @Override
            protected void convert(ViewHolder holder, Object item, final int position) {
                convertToPay(holder, item, position);
            }
        };
        // Left empty; paging is driven by the scroll listener in initView.
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean b) {
            }
        });
        rc_recyclerView.setAdapter(adapter);
    }

    /**
     * Binds one auction row from allList at position: header texts, logo, session count, two click
     * targets and a horizontal session list with its own adapter. That adapter is built anew on
     * every bind.
     */
    private void convertToPay(ViewHolder holder, Object item, final int position) {
        Log.e("yrl", "allList--" + allList.size());
        TextView tv_title_top = (TextView) holder.getView(R.id.tv_title_top);
        ImageView tv_new = (ImageView) holder.getView(R.id.tv_new);
        LinearLayout ll_gotoauc = (LinearLayout) holder.getView(R.id.ll_gotoauc);
        TextView ll_auctionTime = (TextView) holder.getView(R.id.tv_auctiontimedisplay);
        TextView tv_total = (TextView) holder.getView(R.id.tv_total);
        ImageView iv_aucrlogo = (ImageView) holder.getView(R.id.iv_aucrlogo);
        TextView tv_detail = (TextView) holder.getView(R.id.tv_detail);
        RecyclerView rc_transverse = (RecyclerView) holder.getView(R.id.rc_transverse);

        // The badge shows only when the androidNewIcon field equals 1.
        if (allList.get(position).getAndroidNewIcon() == 1) {
            tv_new.setVisibility(View.VISIBLE);
        } else {
            tv_new.setVisibility(View.GONE);
        }
        tv_title_top.setText(allList.get(position).getAucrAbbre() + "|" + allList.get(position).getAuctionName());
        ll_auctionTime.setText("拍卖时间:" + allList.get(position).getAuctionDateDesc());
        GlideUtils.loadImage(getActivity(), allList.get(position).getAucrLogo(), iv_aucrlogo);

        // Html.fromHtml renders the session count in a colored font tag between the surrounding
        // words.
        String totalString = "共 " + "<font color='#c8161e'>" + allList.get(position).getSessionBOCountByChannel() + "</font>" + " 场";
        tv_total.setText(Html.fromHtml(totalString));

        ll_gotoauc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int sessonCount = allList.get(position).getSessionBOCountByChannel();
                // When the count is 1, the first entry of the session list supplies the id, and
                // single = 1 goes to SessionResultListActivity; any other count opens
                // AuctionDetailActivity1 with the auction id as a string and type "2".
                if (sessonCount == 1) {//如果只有一专场，跳转到专场界面
                    int sessionId = allList.get(position).getSessionBOList().get(0).getSessionId();
                    Intent intent = new Intent(getActivity(), SessionResultListActivity.class);
                    intent.putExtra("sessionId", sessionId);
                    intent.putExtra("single", 1);
                    getActivity().startActivity(intent);
                } else {
                    int auctionId = allList.get(position).getAuctionId();
                    Log.e("yrl", "auctionId--" + auctionId);

                    Intent intent = new Intent(getActivity(), AuctionDetailActivity1.class);
                    intent.putExtra("auctionId", auctionId + "");
                    intent.putExtra("type", "2");
                    getActivity().startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Tapping the logo opens PatDetailActivity with this row's aucrid as an int extra.
        iv_aucrlogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int aucrid = allList.get(position).getAucrId();
                Intent intent = new Intent(getActivity(), PatDetailActivity.class);
                intent.putExtra("aucrid", aucrid);
                getActivity().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        final List<AuctionResultListNewBean.DataBean.AuctionBOListBean.SessionBOListBean> sessionBOList = allList.get(position).getSessionBOList();//专场列表
        // The inner convert and click handler read sessionBOList by their own position, so indexes
        // refer to sessions, not auctions.
        CommonBaseAdapter adapter = new CommonBaseAdapter(getActivity(), sessionBOList, true) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_transverse;
            }

            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                ImageView iv_sessionpic = (ImageView) holder.getView(R.id.iv_sessionpic);
                TextView tv_sessionname = (TextView) holder.getView(R.id.tv_sessionname);
                TextView tv_minmaxlot = (TextView) holder.getView(R.id.tv_minmaxlot);
                ImageView im = (ImageView) holder.getView(R.id.im);
                ImageView imGao = (ImageView) holder.getView(R.id.imGao);
                TagFlowLayout tag_layout = (TagFlowLayout) holder.getView(R.id.tag_layout);
                TextView tv_state = (TextView) holder.getView(R.id.tv_state);
                TextView tv_sessionstarttime = (TextView) holder.getView(R.id.tv_sessionstarttime);

                GlideUtils.loadImage(getActivity(),
                        sessionBOList.get(position).
                                getSessionPic(), im);

                GlideUtils.loadImageGao(getActivity(),
                        sessionBOList.get(position).
                                getSessionPic(), imGao);
                tv_sessionname.setText(sessionBOList.get(position).getSessionName());
                tv_minmaxlot.setText("Lot " + sessionBOList.get(position).getMinLotNo() + "-" + sessionBOList.get(position).getMaxLotNo());

                int sessionDesStatus = sessionBOList.get(position).getSessionDesStatus();
                int liveStatus = sessionBOList.get(position).getLiveStatus();

                // endSessionTag 1, 2 and 3 each show a fixed label; any other value hides
                // tv_state.
                if (sessionBOList.get(position).getEndSessionTag() == 1) {
                    tv_state.setVisibility(View.VISIBLE);
                    tv_state.setText("刚刚结束");
                } else if (sessionBOList.get(position).getEndSessionTag() == 2) {
                    tv_state.setVisibility(View.VISIBLE);
                    tv_state.setText("今天结束");
                } else if (sessionBOList.get(position).getEndSessionTag() == 3) {
                    tv_state.setVisibility(View.VISIBLE);
                    tv_state.setText("已结拍");
                } else {
                    tv_state.setVisibility(View.GONE);
                }


                // The session image view shows only when sessionDesStatus and liveStatus are both
                // 1.
                if (sessionDesStatus == 1 && liveStatus == 1) {
                    iv_sessionpic.setVisibility(View.VISIBLE);
                } else {
                    iv_sessionpic.setVisibility(View.GONE);
                }

                List<AuctionResultListNewBean.DataBean.AuctionBOListBean.SessionBOListBean.DicLabelInfoListBean>
                        dicLabelInfoList = sessionBOList.get(position).getDicLabelInfoList();

                // A null or empty label list hides the tag row; otherwise it is filled and shown.
                if (sessionBOList.get(position).getDicLabelInfoList() == null || sessionBOList.get(position).getDicLabelInfoList().size() <= 0) {
                    tag_layout.setVisibility(View.GONE);
                } else {

                    List<String> labels = new ArrayList<>();
                    labels.clear();

                    // show at most five labels
                    for (int i = 0; i < dicLabelInfoList.size(); i++) {
                        if (i > 4) break;
                        labels.add(dicLabelInfoList.
                                get(i).getLabelTitle());
                    }

                    ViewUtils.Companion.setFlowLayoutTopAdapter(mContext, tag_layout, labels);
                    tag_layout.setVisibility(View.VISIBLE);
                }

                // The displayed time text comes from DateUtils.getTimeWorld, given both statuses,
                // the video start, session start, resume time and the current time in
                // milliseconds.
                String sessionShowTime = DateUtils.getTimeWorld(sessionBOList.get(position).getSessionDesStatus(), sessionBOList.get(position).getLiveStatus(),
                        sessionBOList.get(position).getVedioStartTime(), sessionBOList.get(position).getSessionStartTime(), sessionBOList.get(position).getAppSessionStatResumeAt(),
                        System.currentTimeMillis());

                // Holders are reused, so any timer left on this holder from an earlier bind is
                // cancelled first; otherwise it would keep writing into tv_sessionstarttime for
                // another session.
                CountDownTimeUtils countDownTimeUtils = holder.getCountDownTimeUtils();

                if (countDownTimeUtils != null) {
                    countDownTimeUtils.cancelTimer();
                }
                // A countdown is started only when the computed text contains the before-start
                // phrase; otherwise the text is rendered as HTML once.
                if (sessionShowTime.contains("距离开拍还剩")) {

                    // Duration is start time minus now, ticking every 1000 ms. Example: start
                    // 30,000 ms after now gives a 30-second countdown with 30 ticks.
                    final CountDownTimeUtils countDownTimeUtils1 = new CountDownTimeUtils(tv_sessionstarttime,
                            sessionBOList.get(position).getSessionStartTime() - System.currentTimeMillis(), 1000);

                    countDownTimeUtils1.setOnFinishListener(new CountDownTimeUtils.OnFinishListener() {
                        @Override
                        public void finish() {
                            countDownTimeUtils1.cancelTimer();
                        }
                    });

                    countDownTimeUtils1.start();

                    // Storing the timer on the holder is what lets the next bind of this holder
                    // cancel it.
                    holder.setCountDownTimeUtils(countDownTimeUtils1);
                } else {
                    // Clearing the reference stops a later bind from cancelling a timer that no
                    // longer belongs to this view.
                    holder.setCountDownTimeUtils(null);
                    tv_sessionstarttime.setText(Html.fromHtml(sessionShowTime));
                }

                // Each session bind also sets the outer list's footer: fewer than 6 auctions on
                // the last page get an empty footer, more get the end-of-list view, and while
                // pages remain it shows the loading view.
                if (hasNoMore) {
                    if (allList.size() < 6) {
                        AsiaFragment.this.adapter.setLoadEndView(R.layout.item_null);
                    } else {
                        Log.e("yrl", "item_no_more_commonitem_no_more_common");
                        AsiaFragment.this.adapter.setLoadEndView(R.layout.item_no_more_common);
                    }
                } else {
                    Log.e("yrl", "item_loading_commonitem_loading_common");
                    AsiaFragment.this.adapter.setLoadEndView(R.layout.item_loading_common);
                }

            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL); //设置横向滑动,默认是纵向
        rc_transverse.setLayoutManager(linearLayoutManager);
        rc_transverse.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder viewHolder, Object item, int position) {
                // DateUtils.getRoute picks the screen from both statuses, the start time and now:
                // 1 opens the session result list, 0 the session detail, and any other value does
                // nothing.
                int route = DateUtils.getRoute(sessionBOList.get(position).getSessionDesStatus(), sessionBOList.get(position).getLiveStatus(), sessionBOList.get(position).getSessionStartTime(), System.currentTimeMillis());
                int sessionId = sessionBOList.get(position).getSessionId();

                if (route == 1) {
                    Intent intent = new Intent(getActivity(), SessionResultListActivity.class);
                    intent.putExtra("sessionId", sessionId);
                    getActivity().startActivity(intent);
                } else if (route == 0) {
                    Intent intent = new Intent(getActivity(), SessionDetailActivity.class);
                    intent.putExtra("sessionId", sessionId);
                    startActivity(intent);
                }
            }
        });
    }
}
