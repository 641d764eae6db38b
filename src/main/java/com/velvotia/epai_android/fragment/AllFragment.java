/*
 * Shows a paged list of auction results fetched over HTTP, where each auction row also holds a
 * horizontal list of its sessions. Pull-to-refresh asks for page one and load-more asks for the
 * next page. Each response body is read on the network thread and then posted to the UI thread,
 * where dealAuctionListData merges it into allList. The row adapter reads allList directly by
 * position. The request callbacks and the list handling share the pageNumber, isLoading and
 * hasNoMore fields, which decide whether another page may be requested.
 */
package com.velvotia.epai_android.fragment;

import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.AuctionDetailActivity1;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.activity.PatDetailActivity;
import com.velvotia.epai_android.activity.SessionDetailActivity;
import com.velvotia.epai_android.activity.SessionResultListActivity;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.AuctionResultListNewBean;
import com.velvotia.epai_android.utils.CountDownTimeUtils;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.TextImgUtils;
import com.example.base.utils.ViewUtils;
import com.example.base.Url;
import com.example.base.utils.DateUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description:全部
 */
public class AllFragment extends LazyFragment {
    private String mPageName="AllFragment";
    private SmartRefreshLayout swip;
    private RecyclerView rc_recyclerView;
    private TextView tv_total,tv_title;
    private RelativeLayout rl_noinfo;
    private CommonBaseAdapter myAdapter;
    /**
     * Page size sent as pageSize. It is also compared with each batch's size to decide whether
     * more pages remain.
     */
    private int page = 40;
    /**
     * One-based page index. Load-more raises it before the request is sent, so the callbacks see
     * the page being fetched; failures lower it again.
     */
    private int pageNumber = 1;
    /**
     * Set once a batch comes back shorter than page. While true, load-more requests are not
     * issued.
     */
    private boolean hasNoMore = false;
    /**
     * Backing list shared by reference with the row adapter. Items are cleared and added in place
     * so the adapter sees every change, and rows index into it by adapter position.
     */
    private List<AuctionResultListNewBean.DataBean.AuctionBOListBean> allList = new ArrayList<>();
    /**
     * Set in onBefore and cleared in onAfter, so a second load-more cannot start while a request
     * is in flight.
     */
    private boolean isLoading = false;
    /**
     * Holds only the most recent batch; the accumulated rows live in allList.
     */
    private List<AuctionResultListNewBean.DataBean.AuctionBOListBean> auctionBOList;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_asia;
    }

    @Override
    protected void initView() {
        rc_recyclerView = findView(R.id.rc_recyclerView);
        tv_total = findView(R.id.tv_total);
        tv_title = findView(com.example.base.R.id.tv_title);
        rl_noinfo = findView(R.id.rl_noinfo);
        tv_title.setText("全部拍卖结果");
        swip = findView(R.id.swip);
        // Refresh restarts at page one; dealAuctionListData then clears allList before adding that
        // batch.
        swip.setOnRefreshListener(refreshLayout -> {
            pageNumber = 1;
            getData();
        });
        swip.setOnLoadMoreListener(refreshLayout -> {
            // Load-more is ignored after the last page, while a request is running, or during a
            // refresh, so pageNumber moves only when a request really follows.
            if (!hasNoMore && !isLoading && !swip.isRefreshing()) {
                pageNumber++;
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        // The adapter must exist before the first request, because dealAuctionListData calls
        // notifyDataSetChanged on it.
        initRecycleView();
        getData();
    }

    private void getData(){
        // Login id from shared preferences, defaulting to an empty string when none is stored; it
        // is sent as the loginUUID parameter.
        String uid = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
        // GET request carrying the current page and page size plus fixed tagType and channel
        // values; the response is handled in the callback below.
        OkHttpUtils.get()
                .url(Url.AUCTIONRESULLT)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", uid)
                .addParams("pageNumber", "" + pageNumber)
                .addParams("pageSize", "" + page)
                .addParams("tagType","4")
                .addParams("channel","16")
                .build()
                .execute(new Callback() {


                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        // Marks the request as running; for a page-one request it also closes the
                        // refresh indicator straight away.
                        isLoading = true;
                        if (pageNumber == 1) {
                            swip.finishRefresh();
                        }

                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        // The callback may run after the view fields are gone, so it stops here
                        // when swip is null.
                        if (swip == null) return;
                        if (swip.isRefreshing()) {
                            swip.finishRefresh(true);
                        }
                        // The load-more footer is closed after every request, whether or not it
                        // was a load-more, and loading is cleared last.
                        swip.finishLoadMore(true);
                        isLoading = false;
                    }

                    @Override
                    public Object parseNetworkResponse(final Response response) throws IOException {
                        // The body can only be read once, here on the network thread. Parsing and
                        // view updates are posted to the UI thread, and the data is dropped if the
                        // fragment is no longer attached. Returning null means onResponse receives
                        // null.
                        final String data = response.body().string();
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dealAuctionListData(data);
                                }
                            });
                        }
                        return null;
                    }

                    @Override
                    public void onError(Request request, final Exception e) {
                        // A failed load-more gives its page number back so the next attempt asks
                        // for the same page again.
                        if (pageNumber > 1) pageNumber--;
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The exception is matched by its text: only unknown-host and
                                    // timeout errors show a toast, and any other failure shows
                                    // nothing.
                                    if (e.toString().contains("UnknownHostException")) {
                                        ToastUtils.showShortToast(getActivity(), "网络出错，请检查您的网络");
                                    } else if (e.toString().contains("SocketTimeoutException")) {
                                        ToastUtils.showShortToast(getActivity(), "网络连接超时，请稍后再试");
                                    }
                                }
                            });
                        }
                    }

                    // Left empty because results are already handled in parseNetworkResponse.
                    @Override
                    public void onResponse(Object o) {
                    }
                });
    }

    private void dealAuctionListData(String data) {
        Gson gson = new Gson();
        // The JSON is parsed with the project's MGson instance.
        final AuctionResultListNewBean auctionResultListNewBean = MGson.newGson()
                .fromJson(data, AuctionResultListNewBean.class);
        // Unparseable or data-less responses leave the current list untouched and give the page
        // number back.
        if(auctionResultListNewBean == null || auctionResultListNewBean.getData() == null) {
            if (pageNumber > 1) pageNumber--;
            return;
        }
        auctionBOList = auctionResultListNewBean.getData().getAuctionBOList();

        // A response with no auction list returns before the total label, the list or the footer
        // are touched.
        if (data == null || "".equals(data) || auctionBOList == null) return;
        // The total shown is the server's count of auctions, not the number of rows loaded so far.
        tv_total.setText("("+auctionResultListNewBean.getData().getTotalCount()+"场拍卖会)");
        // Page one replaces the list; later pages append to it.
        if (pageNumber == 1) {
            allList.clear();
        }
        if (auctionBOList != null) {
            // Last-page test with page = 40: a batch of 40 keeps hasNoMore false, while a batch of
            // 25 or 0 sets it. A final page of exactly 40 items is only detected when the
            // following request returns 0.
            if (null != auctionBOList && (auctionBOList.size() == 0 || auctionBOList.size() < page)) {
                hasNoMore = true;
            } else {
                hasNoMore = false;
            }
            allList.addAll(auctionBOList);
        }
        // The footer's no-more state follows hasNoMore, so a refresh that returns a full page
        // re-enables load-more.
        if (hasNoMore) {
            swip.setNoMoreData(true);
        } else {
            swip.setNoMoreData(false);
        }
        // The whole list is redrawn, because both replacement and appending happen in the same
        // list.
        myAdapter.notifyDataSetChanged();
        // The empty view is shown when the list is empty and hidden again when items arrive.
        if (allList.size()==0){
            rl_noinfo.setVisibility(View.VISIBLE);
        } else {
            rl_noinfo.setVisibility(View.GONE);
        }

    }

    /**
     * Vertical list whose adapter is bound to the allList instance itself, so allList must never
     * be reassigned.
     */
    private void initRecycleView() {
        rc_recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        myAdapter = new CommonBaseAdapter(getActivity(),allList,true) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_recentauction;
            }

            @Override
            protected void convert(ViewHolder holder, Object bean, int position) {
                convertToPay(holder, bean, position);
            }

        };
        rc_recyclerView.setAdapter(myAdapter);
    }

    /**
     * Binds one auction row. Values are read from allList at position rather than from bean, and a
     * new session adapter is built on every bind.
     */
    private void convertToPay(ViewHolder holder, Object bean, int position) {
        TextView tvTitleTop = holder.getView(R.id.tv_title_top);
        ImageView tvNew = holder.getView(R.id.tv_new);
        LinearLayout llItem = holder.getView(R.id.ll_item);
        TextView tvAuctionTime = holder.getView(R.id.tv_auctiontimedisplay);
        TextView tvTotal = holder.getView(R.id.tv_total);
        ImageView ivAucrlogo = holder.getView(R.id.iv_aucrlogo);
        RecyclerView rcTransverse = holder.getView(R.id.rc_transverse);
        TextView tvDetail = holder.getView(R.id.tv_detail);
        // The new badge shows only when androidNewIcon is 1.
        if (allList.get(position).getAndroidNewIcon()==1){
            tvNew.setVisibility(View.VISIBLE);
        }else {
            tvNew.setVisibility(View.GONE);
        }
        // Title is "abbreviation | auction name", passed to TextImgUtils together with the country
        // name.
        tvTitleTop.setText(TextImgUtils.setCountryText(getContext(), allList.get(position).getAucrAbbre()
                + " | " + allList.get(position).getAuctionName(), allList.get(position).getCountryName()));
        tvAuctionTime.setText("拍卖时间:"+allList.get(position).getAuctionDateDesc());
        GlideUtils.loadImage(getActivity(), allList.get(position).getAucrLogo(), ivAucrlogo);

        // Session count rendered as HTML so the number appears in red.
        tvTotal.setText(Html.fromHtml("共 <font color='#c8161e'>"+allList.get(position).getSessionBOCountByChannel()+"</font> 场"));

        // An auction with a count of exactly one opens that session's result list straight away,
        // using the first entry of getSessionBOList with single set to 1. Any other count opens
        // the auction detail, with the id sent as a string and type "2".
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int sessionCount = allList.get(position).getSessionBOCountByChannel();
                if (sessionCount == 1){
                    int sessionid =allList.get(position).getSessionBOList().get(0).getSessionId();
                    Intent mIntent = new Intent(getActivity(), SessionResultListActivity.class);
                    mIntent.putExtra("sessionId",sessionid);
                    mIntent.putExtra("single",1);
                    getActivity().startActivity(mIntent);
                }else {
                    int auctionid = allList.get(position).getAuctionId();
                    Log.e("yrl","auctionId--"+auctionid);
                    Intent i = new Intent(getActivity(), AuctionDetailActivity1.class);
                    i.putExtra("auctionId", auctionid+"");
                    i.putExtra("type", "2");
                    getActivity().startActivity(i);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Tapping the logo opens the detail screen for that auction's aucrid.
        ivAucrlogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int aucrid = allList.get(position).getAucrId();
                Intent intent = new Intent(getActivity(), PatDetailActivity.class);
                intent.putExtra("aucrid",aucrid);
                getActivity().startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // Nested adapter over this auction's sessions. Inside it, position is the session index
        // and shadows the outer row position.
        List<AuctionResultListNewBean.DataBean.AuctionBOListBean.SessionBOListBean> sessionBOList = allList.get(position).getSessionBOList();
        final CommonBaseAdapter commonBaseAdapter = new CommonBaseAdapter(getActivity(),sessionBOList,true){

            @Override
            protected void convert(ViewHolder holder, Object bean, int position) {
                ImageView imBroadcastIng = holder.getView(R.id.im_broadcast_ing);
                LinearLayout llRemind = holder.getView(R.id.ll_remind);
                TextView tvSessionname = holder.getView(R.id.tv_sessionname);
                TextView tvMinmaxlot = holder.getView(R.id.tv_minmaxlot);
                ImageView im = holder.getView(R.id.im);
                ImageView img = holder.getView(R.id.imGao);
                TagFlowLayout tagLayout = holder.getView(R.id.tag_layout);
                TextView tvState = holder.getView(R.id.tv_state);
                TextView tvSessionstarttime = holder.getView(R.id.tv_sessionstarttime);

                GlideUtils.loadImage(getActivity(),sessionBOList.get(position).getSessionPic(),im);
                GlideUtils.loadImageGao(getActivity(),sessionBOList.get(position).getSessionPic(),img);

                tvSessionname.setText(sessionBOList.get(position).getSessionName());
                tvMinmaxlot.setText("Lot " + sessionBOList.get(position).getMinLotNo()+"-"+sessionBOList.get(position).getMaxLotNo());
                int sessionDesStatus = sessionBOList.get(position).getSessionDesStatus();
                int liveStatus = sessionBOList.get(position).getLiveStatus();
                // endSessionTag values 1, 2 and 3 each pick a status label; any other value hides
                // the label.
                if (sessionBOList.get(position).getEndSessionTag() == 1) {
                    tvState.setVisibility(View.VISIBLE);
                    tvState.setText("刚刚结束");
                }else if (sessionBOList.get(position).getEndSessionTag() == 2) {
                    tvState.setVisibility(View.VISIBLE);
                    tvState.setText("今天结束");
                }else if (sessionBOList.get(position).getEndSessionTag() == 3) {
                    tvState.setVisibility(View.VISIBLE);
                    tvState.setText("已结拍");
                } else {
                    tvState.setVisibility(View.GONE);

                }

                // The live badge needs both sessionDesStatus and liveStatus to be 1. An
                // interactionState of 1 then picks the interactive icon and text.
                if (sessionDesStatus == 1 && liveStatus == 1) {
                    llRemind.setVisibility(View.VISIBLE);
                    if (sessionBOList.get(position).getInteractionState() == 1) {
                        Glide.with((Context) mContext).load(R.mipmap.home_live_chat).into(imBroadcastIng);
                        holder.setText(R.id.tv_remind, "互动直播中…");
                    } else {
                        Glide.with((Context) mContext).load(R.mipmap.home_liveing).into(imBroadcastIng);
                        holder.setText(R.id.tv_remind, "正在直播中…");
                    }

                } else {
                    llRemind.setVisibility(View.GONE);
                }

                // At most five tags are shown: indexes 0 through 4 pass the i <= 4 test, and any
                // further labels are skipped.
                if (sessionBOList.get(position).getDicLabelInfoList() != null && sessionBOList.get(position).getDicLabelInfoList().size() > 0) {
                    List<String> tagList=new ArrayList<>();
                    tagList.clear();
                    List<AuctionResultListNewBean.DataBean.AuctionBOListBean.SessionBOListBean.DicLabelInfoListBean> dicLabelInfoList = sessionBOList.get(position).getDicLabelInfoList();
                    for (int i=0;i<dicLabelInfoList.size();i++){
                        if (i<=4 ){
                            tagList.add(dicLabelInfoList.get(i).getLabelTitle());
                        }
                    }
                    ViewUtils.Companion.setFlowLayoutTopAdapter(mContext,tagLayout,tagList);
                    tagLayout.setVisibility(View.VISIBLE);
                } else {
                    tagLayout.setVisibility(View.GONE);
                }
                // DateUtils builds the time text from the session's statuses, its video start,
                // session start and resume times, and the current clock.
                String timeWorld = DateUtils.getTimeWorld(sessionBOList.get(position).getSessionDesStatus(),
                        sessionBOList.get(position).getLiveStatus(), sessionBOList.get(position).getVedioStartTime(), sessionBOList.get(position).getSessionStartTime(), sessionBOList.get(position).getAppSessionStatResumeAt(), System.currentTimeMillis());
                // Recycled holders keep their timer, so it is cancelled before rebinding;
                // otherwise the previous session's countdown would keep writing into this view.
                CountDownTimeUtils countDownTimeUtils = holder.getCountDownTimeUtils();
                if (countDownTimeUtils != null) {
                    countDownTimeUtils.cancelTimer();
                }
                // When the text is a countdown, a timer ticks every 1000 ms from sessionStartTime
                // minus now. For example, a start 90 s away gives 90000 ms. Otherwise the holder's
                // timer is cleared and the static HTML text is shown.
                if (timeWorld.contains("距离开拍还剩")){
                    CountDownTimeUtils countDownTimeUtils1= new CountDownTimeUtils(tvSessionstarttime, sessionBOList.get(position).getSessionStartTime() - System.currentTimeMillis(), 1000);
                    countDownTimeUtils1.setOnFinishListener(new CountDownTimeUtils.OnFinishListener() {
                        @Override
                        public void finish() {
                            // Cancels itself when it finishes, so a completed countdown stops
                            // ticking.
                            countDownTimeUtils1.cancelTimer();
                        }
                    });
                    countDownTimeUtils1.start();
                    holder.setCountDownTimeUtils(countDownTimeUtils1);
                }else {
                    holder.setCountDownTimeUtils(null);
                    tvSessionstarttime.setText(Html.fromHtml(timeWorld));
                }
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_transverse;
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        // Sessions scroll horizontally inside the vertical auction list.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rcTransverse.setLayoutManager(linearLayoutManager);
        rcTransverse.setAdapter(commonBaseAdapter);

        commonBaseAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(ViewHolder holder, Object bean, int position) {
                // DateUtils decides the route from the session's statuses and start time. Route 1
                // opens the result list, route 0 opens the session detail, and any other value
                // does nothing.
                int route = DateUtils.getRoute(sessionBOList.get(position).getSessionDesStatus(), sessionBOList.get(position).getLiveStatus(), sessionBOList.get(position).getSessionStartTime(), System.currentTimeMillis());
                int sessionid = sessionBOList.get(position).getSessionId();
                if (route == 1){
                    Intent mIntent = new Intent(getActivity(), SessionResultListActivity.class);
                    mIntent.putExtra("sessionId",sessionid);
                    getActivity().startActivity(mIntent);
                }else if (route == 0) {
                    Intent mIntent = new Intent(getActivity(), SessionDetailActivity.class);
                    mIntent.putExtra("sessionId",sessionid);
                    startActivity(mIntent);
                }
            }
        });
    }
}
