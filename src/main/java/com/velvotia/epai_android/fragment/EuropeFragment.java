/*
 * Shows a paged, pull-to-refresh list of recent auction results from the server, where each row is
 * an auction with a horizontal strip of its sessions. initView sets up pull-to-refresh, which
 * resets to page 1, and a scroll listener that raises pageNumber and calls getData near the end of
 * the list. initData builds the adapter over allList and loads the first page. getData sends a GET
 * for the current page and passes the body to dealAuctionListData on the UI thread, which fills
 * allList, sets hasNoMore and redraws. The listeners and the network callbacks share pageNumber,
 * isLoading and hasNoMore, and allList is the single list the outer adapter reads, so it is
 * changed in place rather than replaced.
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

public class EuropeFragment extends LazyFragment {
    private TextView tv_title;
    private String mPageName ="EuropeFragment";
    private RecyclerView rc_recyclerView;
    private CommonBaseAdapter adapter;
    private TextView tv_total;
    private RelativeLayout rl_noinfo;
    private List<AuctionResultListNewBean.DataBean.AuctionBOListBean> auctionBOList;
    private SwipeRefreshLayout swip;
    /**
     * Page size. It must match the pageSize parameter sent in getData, because a batch shorter
     * than this is taken as the last one. Half of it is also how close to the end the scroll
     * listener starts loading.
     */
    private final int page = 40;
    @Override
    protected void initView() {
        rc_recyclerView =  (RecyclerView) findView(R.id.rc_recyclerView);
        tv_total =  (TextView) findView(R.id.tv_total);
        tv_title = (TextView) findView(com.example.base.R.id.tv_title);
        rl_noinfo =  (RelativeLayout) findView(R.id.rl_noinfo);
        tv_title.setText("近期欧美拍卖结果");
        swip = (SwipeRefreshLayout) findView(R.id.swip);
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
               // Restarts from the first page. dealAuctionListData clears allList when pageNumber
               // is 1, so the refreshed reply replaces the list instead of being appended to it.
               pageNumber = 1;
                getData();
            }
        });
        rc_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This cast relies on the LinearLayoutManager set in initRecycleView.
                LinearLayoutManager layoutManager = (LinearLayoutManager) rc_recyclerView.getLayoutManager();
                //通过LayoutManager找到当前显示的最后的item的position
                int count = recyclerView.getAdapter().getItemCount();
                // Example: if getItemCount returns 80, the check below fires once lastPosition is
                // 60 or more, which is count minus page/2.
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                // load the next page once scrolling stops within half a page of the end
                if(newState==RecyclerView.SCROLL_STATE_IDLE && lastPosition>=count-page/2 && childCount>0) {
                    if (!hasNoMore) {
                        Log.e("yrl", "加载更多");
                        // Skips while a request is in flight or the pull-to-refresh is running, so
                        // pageNumber is not raised twice for one page.
                        if (isLoading || swip.isRefreshing()) {
                            return;
                        }
                        // The increment comes before the request so that getData sends the new
                        // page. onError undoes it if the request fails.
                        pageNumber++;
                        getData();
                        adapter.setLoadEndView(R.layout.item_loading_common);
                    } else {
                        adapter.setLoadEndView(R.layout.item_no_more_common);
                    }
                }
            }
        });
    }
    @Override
    protected void initData() {
        // The adapter must exist before the first reply, because dealAuctionListData only redraws
        // when adapter is non-null.
        initRecycleView();
        getData();
    }
    /**
     * This 1-based page number is sent to the server. It also decides whether dealAuctionListData
     * clears allList.
     */
    private int pageNumber = 1;//页数
    /**
     * Set when the last batch held fewer than page items. It stops the scroll listener from asking
     * for more and chooses the footer layout.
     */
    private boolean hasNoMore = false;//判断是否还有新的数据
    /**
     * Backing list of the outer adapter. It is cleared and appended in place, so the adapter keeps
     * seeing the same object.
     */
    private List<AuctionResultListNewBean.DataBean.AuctionBOListBean> allList = new ArrayList<>();
    /**
     * True from onBefore until onAfter of a request. The scroll listener checks it so page loads
     * do not overlap.
     */
    private boolean isLoading = false;

    private void getData() {
        // Snapshot of the page this request asks for. The callbacks compare it with pageNumber and
        // drop a reply or error for a page that is no longer current. For example, a page-3
        // request may still be in flight when a pull-to-refresh resets pageNumber to 1.
        final int requestPage = pageNumber;
        // The stored login id, or an empty string when none is saved, is sent as a query
        // parameter.
        String loginUUID = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
        OkHttpUtils.get().url(Url.AUCTIONRESULLT)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUID)
                .addParams("pageNumber", pageNumber+"")
                .addParams("pageSize", "40")
                .addParams("tagType", "3")
                .addParams("channel", "16")
                .build().execute(new Callback() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                isLoading = true;
                // Only the first page shows the pull-to-refresh spinner. Later pages use the
                // loading footer set by the scroll listener.
                if (pageNumber == 1) {
                    LogUtil.e("yrl","swip.setRefreshing(true)-_");
                    swip.setRefreshing(true);
                }
        }  @Override
            public void onAfter() {
                super.onAfter();
                if(swip==null){return;}
                if (swip.isRefreshing()) {
                    swip.setRefreshing(false);
                }
                isLoading = false;
            }
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                // The body is read here, and the handling is posted to the UI thread because
                // dealAuctionListData updates views. Returning null leaves nothing for onResponse,
                // which does no work.
                final String data = response.body().string();
                final Activity activity = getActivity();
                // With no activity the fragment is detached, so the reply is dropped without
                // touching any view.
                if (activity == null) {
                    return null;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Stale-reply check. If pageNumber has changed since the request, this
                        // data belongs to another page and would be cleared or appended in the
                        // wrong place in allList.
                        if (requestPage != pageNumber) {
                            return;
                        }
                        dealAuctionListData(data);
                    }
                });
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                // Rolls back the increment made by the scroll listener, so the next scroll to the
                // end retries the same page. Example: page 3 fails, pageNumber returns to 2, and
                // the next trigger asks for 3 again. Page 1 is never decremented, and a failure
                // for a page that is no longer current leaves pageNumber as it is.
                if (requestPage == pageNumber && pageNumber > 1) {
                    pageNumber--;
                }
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only unknown-host and socket-timeout errors show a toast, matched
                        // against the exception's string form. Other errors show nothing.
                        if (e.toString().contains("UnknownHostException")) {
                            ToastUtils.showShortToast(getActivity(), "网络出错，请检查您的网络");
                        } else if (e.toString().contains("SocketTimeoutException")) {
                            ToastUtils.showShortToast(getActivity(), "网络连接超时，请稍后再试");
                        }
                    }
                });
            }

            @Override
            public void onResponse(Object response) {
            }
        });
    }
    private void dealAuctionListData(String data) {
        Gson gson = new Gson();
        // A null parse result or a missing data section ends the method and leaves the list and
        // the views unchanged.
        AuctionResultListNewBean auctionResult = MGson.newGson().fromJson(data, AuctionResultListNewBean.class);
        if(auctionResult==null||auctionResult.getData()==null) return;
        // auctionBOList holds only this batch, while allList builds up every batch shown.
        auctionBOList = auctionResult.getData().getAuctionBOList();
        if (data!=null&& !"".equals(data) && auctionBOList!= null){
            // The header shows the server's total count of auctions, not the number loaded so far.
            tv_total.setText("(" + auctionResult.getData().getTotalCount() + "场拍卖会)");
            if(pageNumber==1){
                allList.clear();
            }
            // Example: with page at 40, a batch of 40 keeps hasNoMore false, and a batch of 25
            // sets it true, which ends paging.
            if(auctionBOList.size() < page){
                hasNoMore = true;
            }else{
                hasNoMore = false;
            }
            allList.addAll(auctionBOList);
            // The empty-state view is chosen from the whole list, so it appears only when nothing
            // at all is loaded.
            if (allList.size()==0){
                rl_noinfo.setVisibility(View.VISIBLE);
            } else {
                rl_noinfo.setVisibility(View.GONE);
            }
            if (adapter!=null){
                // An empty batch also switches the footer to the no-more layout. The list is redrawn
                // either way, as a page-1 reply may have cleared it.
                if (auctionBOList.size()==0){
                    adapter.setLoadEndView(R.layout.item_no_more_common);
                    adapter.notifyDataSetChanged();
                }else{
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
    private void initRecycleView() {
        rc_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        (adapter = new CommonBaseAdapter(getActivity(), allList, false) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                convertToPay(holder, item, position);
            }
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_recentauction;
            }
        }).setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReLoad) {
            }
        });
        rc_recyclerView.setAdapter(adapter);
    }
    /**
     * Binds one auction row. Data is read from allList by position rather than from item, so
     * allList and the adapter's data must stay the same list in the same order.
     */
    private void convertToPay(ViewHolder holder, Object item, final int position) {
        Log.e("yrl","allList--"+allList.size());
        TextView tv_title_top = ((TextView) holder.getView(R.id.tv_title_top));
        final ImageView tv_new = (ImageView) holder.getView(R.id.tv_new);
        LinearLayout layoutId = (LinearLayout) holder.getView(R.id.layoutid);
        TextView tv_auctiontimedisplay = ((TextView) holder.getView(R.id.tv_auctiontimedisplay));
        TextView tv_total = ((TextView) holder.getView(R.id.tv_total));
        ImageView iv_aucrlogo = ((ImageView) holder.getView(R.id.iv_aucrlogo));
        RecyclerView rc_transverse = ((RecyclerView) holder.getView(R.id.rc_transverse));
        TextView tv_detail = (TextView) holder.getView(R.id.tv_detail);
        // The new badge shows only when the android new-icon flag equals 1.
        if(allList.get(position).getAndroidNewIcon()==1){
            tv_new.setVisibility(View.VISIBLE);
        }else{
            tv_new.setVisibility(View.GONE);
        }
        tv_title_top.setText(allList.get(position).getAucrAbbre()+"|"+allList.get(position).getAuctionName());
        tv_auctiontimedisplay.setText("拍卖时间:"+allList.get(position).getAuctionDateDesc());
        GlideUtils.loadImage(getActivity(), allList.get(position).getAucrLogo(), iv_aucrlogo);
        tv_total.setText(Html.fromHtml("共 <font color='#c8161e'>" + allList.get(position).getSessionBOCountByChannel() + "</font> 场"));
        layoutId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An auction with exactly one session in this channel skips the auction page and
                // opens that session's results directly, with single set to 1. Any other count
                // opens the auction detail, with auctionId passed as a String. The single-session
                // path reads index 0 of the session list, so that list must not be empty when the
                // count is 1.
                if(allList.get(position).getSessionBOCountByChannel()==1){
                    AuctionResultListNewBean.DataBean.AuctionBOListBean.SessionBOListBean sessionBOListBean = allList.get(position).getSessionBOList().get(0);
                    int sessionId = sessionBOListBean.getSessionId();
                    Intent intent = new Intent(getActivity(), SessionResultListActivity.class);
                    intent.putExtra("sessionId",sessionId);
                    intent.putExtra("single",1);
                    getActivity().startActivity(intent);
                }else{
                    int auctionId = allList.get(position).getAuctionId();
                    Log.e("yrl","auctionId--"+auctionId);
                    Intent intent = new Intent(getActivity(), AuctionDetailActivity1.class);
                    intent.putExtra("auctionId",auctionId+"");
                    getActivity().startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tapping the auctioneer logo opens its detail page, separate from the tap on the row
        // itself.
        iv_aucrlogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int aucrId = allList.get(position).getAucrId();
                Intent intent = new Intent(getActivity(), PatDetailActivity.class);
                intent.putExtra("aucrid", aucrId);
                getActivity().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A new horizontal adapter over this auction's sessions is created on every bind of the
        // row.
        final List<AuctionResultListNewBean.DataBean.AuctionBOListBean.SessionBOListBean> sessionBOList = allList.get(position).getSessionBOList();
        CommonBaseAdapter adapter = new CommonBaseAdapter(getActivity(), sessionBOList, true) {
            @Override
            protected void convert(ViewHolder holder, Object item, final int position1) {
                ImageView iv_sessionpic = ((ImageView) holder.getView(R.id.iv_sessionpic));
                TextView tv_sessionname = ((TextView) holder.getView(R.id.tv_sessionname));
                TextView tv_minmaxlot = ((TextView) holder.getView(R.id.tv_minmaxlot));
                final ImageView im = ((ImageView) holder.getView(R.id.im));
                final ImageView imGao = ((ImageView) holder.getView(R.id.imGao));
                TagFlowLayout tp_layout = (TagFlowLayout) holder.getView(R.id.tag_layout);
                TextView tv_state =  (TextView) holder.getView(R.id.tv_state);
                TextView tv_sessionstarttime = ((TextView) holder.getView(R.id.tv_sessionstarttime));
                GlideUtils.loadImage(getActivity(), sessionBOList.get(position1).getSessionPic(), im);
                GlideUtils.loadImageGao(getActivity(), sessionBOList.get(position1).getSessionPic(), imGao);
                tv_sessionname.setText(sessionBOList.get(position1).getSessionName());
                tv_minmaxlot.setText("Lot " + sessionBOList.get(position1).getMinLotNo() + "-" +
                        sessionBOList.get(position1).getMaxLotNo());
                int sessionDesStatus = sessionBOList.get(position1).getSessionDesStatus();
                int liveStatus = sessionBOList.get(position1).getLiveStatus();
                // endSessionTag values 1, 2 and 3 each map to their own status label. Any other
                // value hides the label.
                if(sessionBOList.get(position1).getEndSessionTag()==1){
                    tv_state.setVisibility(View.VISIBLE);
                    tv_state.setText("刚刚结束");
                }else if(sessionBOList.get(position1).getEndSessionTag()==2){
                    tv_state.setVisibility(View.VISIBLE);
                    tv_state.setText("今天结束");
                }else if(sessionBOList.get(position1).getEndSessionTag()==3){
                    tv_state.setVisibility(View.VISIBLE);
                    tv_state.setText("已结拍");
                }else{
                    tv_state.setVisibility(View.GONE);
                }
                // The live icon shows only when both sessionDesStatus and liveStatus are 1.
                if (sessionDesStatus == 1) {
                    if (liveStatus == 1) {
                        iv_sessionpic.setVisibility(View.VISIBLE);
                    }else {
                        iv_sessionpic.setVisibility(View.GONE);
                    }
                }else {
                    iv_sessionpic.setVisibility(View.GONE);
                }
                if((sessionBOList.get(position1).getDicLabelInfoList()!=null&&sessionBOList.get(position1).getDicLabelInfoList().size()>0)){
                    List<String> strings = new ArrayList<>();
                    strings.clear();
                    List<AuctionResultListNewBean.DataBean.AuctionBOListBean.SessionBOListBean.DicLabelInfoListBean> dicLabelInfoList = sessionBOList.get(position1).getDicLabelInfoList();
                    for (int i = 0; i <dicLabelInfoList.size() ; i++) {
                       // The i<=4 test keeps at most five label titles. For example, seven labels
                       // give indexes 0 to 4.
                       if(i<=4){
                            strings.add(dicLabelInfoList.get(i).getLabelTitle());
                        }
                    }
                    ViewUtils.Companion.setFlowLayoutTopAdapter(mContext,tp_layout,strings);
                    tp_layout.setVisibility(View.VISIBLE);
                }else {
                    tp_layout.setVisibility(View.GONE);
                }
                String timeWorld = DateUtils.getTimeWorld(sessionBOList.get(position1).getSessionDesStatus(), sessionBOList.get(position1).getLiveStatus(),
                        sessionBOList.get(position1).getVedioStartTime(),sessionBOList.get(position1).getSessionStartTime(),
                        sessionBOList.get(position1).getAppSessionStatResumeAt(),System.currentTimeMillis());
                // A recycled holder may still own a countdown from an earlier session. It is
                // cancelled first, or the old timer would keep writing into this row's start-time
                // view.
                CountDownTimeUtils countDownTimeUtils = holder.getCountDownTimeUtils();
                if(countDownTimeUtils!=null){
                    countDownTimeUtils.cancelTimer();
                }
                // When the computed text contains the countdown phrase, a live timer replaces it.
                // It runs for sessionStartTime minus the current time in milliseconds and ticks
                // every 1000 ms. The timer is stored on the holder so the next bind can cancel it.
                if(timeWorld.contains("距离开拍还剩")){
                    final CountDownTimeUtils countDownTimeUtils1 = new CountDownTimeUtils(tv_sessionstarttime,sessionBOList.get(position1).getSessionStartTime() - System.currentTimeMillis(), 1000);
                    countDownTimeUtils1.setOnFinishListener(new CountDownTimeUtils.OnFinishListener() {
                        @Override
                        public void finish() {
                            countDownTimeUtils1.cancelTimer();
                        }
                    });
                    countDownTimeUtils1.start();
                    holder.setCountDownTimeUtils(countDownTimeUtils1);
                }else {
                    // No timer is needed here, so the holder's slot is cleared. The old timer was
                    // already cancelled above.
                    holder.setCountDownTimeUtils(null);
                    tv_sessionstarttime.setText(Html.fromHtml(timeWorld));
                }
                // The outer adapter's footer is reset on every session bind. It uses item_null
                // when paging has ended with fewer than 6 auctions, the no-more footer at 6 or
                // more, and the loading footer while more pages remain.
                if (hasNoMore) {
                    if(allList.size()<6){
                        EuropeFragment.this.adapter.setLoadEndView(R.layout.item_null);
                    }else{
                        EuropeFragment.this.adapter.setLoadEndView(R.layout.item_no_more_common);
                    }
                    Log.e("yrl", "item_no_more_commonitem_no_more_common");
                } else {
                    Log.e("yrl", "item_loading_commonitem_loading_common");
                    EuropeFragment.this.adapter.setLoadEndView(R.layout.item_loading_common);
                }

            }
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_transverse;
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_transverse.setLayoutManager(layoutManager);
        rc_transverse.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object item1, final int position1) {
                // getRoute picks where to go from the status, the live state and the start time
                // compared with now. Route 1 opens the session results, route 0 the session
                // detail, and any other value does nothing.
                int route = DateUtils.getRoute(sessionBOList.get(position1).getSessionDesStatus(), sessionBOList.get(position1).getLiveStatus(),
                        sessionBOList.get(position1).getSessionStartTime(), System.currentTimeMillis());
                int sessionId = sessionBOList.get(position1).getSessionId();
                if (route == 1) {
                    Intent intent = new Intent(getActivity(), SessionResultListActivity.class);
                    intent.putExtra("sessionId",sessionId);
                    getActivity().startActivity(intent);
                } else if (route == 0) {
                    Intent intent = new Intent(getActivity(), SessionDetailActivity.class);
                    intent.putExtra("sessionId",sessionId);
                    startActivity(intent);
                }
            }
        });
    }
    @Override
    protected int getLayoutId() {
        // The layout resource for this fragment must contain the ids looked up in initView.
        return R.layout.activity_asia;
    }
 }
