/*
 * Fetches one query channel's orders from the order-list endpoint page by page, keeps them in
 * allList and shows each as a status card in a RecyclerView with swipe-to-refresh and
 * scroll-driven paging. Loading starts only when the fragment first becomes visible, and a
 * pull-to-refresh or either of two EventBus events reloads from page 1. Network replies are read
 * on the callback thread and handed to the UI thread, where a reply for a page that is no longer
 * current is dropped. Each card can show a countdown to the bidding end or the payment deadline,
 * plus buttons to bid again, view logistics, confirm receipt or delete. Deleting goes through a
 * confirm dialog and a server call, and only then removes the row from allList.
 */
package com.velvotia.epai_android.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.LimitLogisticDetailActiviy;
import com.velvotia.epai_android.activity.LimitOrderDetailActivity;
import com.velvotia.epai_android.activity.LimitOrderProductListActivity;
import com.velvotia.epai_android.activity.LimitProductDetailActivity;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.LimitOrderBean;
import com.velvotia.epai_android.bean.LimitProductItemBean;
import com.velvotia.epai_android.bean.PaySucessBidBean;
import com.velvotia.epai_android.bean.RechargeSucessBean;
import com.velvotia.epai_android.bean.TrustPayBean;
import com.velvotia.epai_android.dialog.DialogConfirmRecipt;
import com.velvotia.epai_android.dialog.DialogNotitleYesNo;
import com.velvotia.epai_android.dialog.OnOkListener;
import com.velvotia.epai_android.fragment.adapter.LimitOrderProductAdapter;
import com.velvotia.epai_android.utils.CountDownTimeUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.example.base.Url;
import com.example.base.base.BaseFragment;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.example.base.view.CountDownTextView;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LimitGetFragment extends BaseFragment {


    private RecyclerView        rc_order;
    /**
     * The 1-based page to request next. Refresh and the events reset it to 1, scroll paging
     * increments it, and a failed later page decrements it again.
     */
    private int                   pageNumber          = 1;
    /**
     * Sent as pageSize. A reply with fewer than this many orders is treated as the last page.
     */
    private final int             page               = 40;
    /**
     * Set by dealDetail from the size of the latest page. While true, scroll paging stops and the
     * footer shows the no-more layout.
     */
    private boolean               hasNoMore          = false;
    /**
     * True from onBefore until onAfter, so the scroll listener cannot start a second page request
     * while one is running.
     */
    private boolean               isLoading;
    private SwipeRefreshLayout    swip;
    private CommonBaseAdapter     catalogueAdapter;
    /**
     * The rows handed to the adapter. convert, the click handlers and the delete path all index it
     * by adapter position. Page 1 replaces its contents and later pages append to it.
     */
    private List<LimitOrderBean.DataEntity.OrderListEntity> allList = new ArrayList<>();
    private RelativeLayout        rl_noinfo;
    /**
     * Read from the arguments written by newInstance and sent with every list request.
     */
    private String queryChannel;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_limitorder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View              view           =super.onCreateView(inflater,container,savedInstanceState);
        rc_order   = view.findViewById(R.id.rc_order);
        swip       = view.findViewById(R.id.swip);
        rl_noinfo  = view.findViewById(R.id.rl_noinfo);
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance or carry the same argument key.
        queryChannel=getArguments().getString("queryChannel");
        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard keeps a recreated view from registering twice, because
            // unregistering happens only in onDestroy.
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    protected void onFirstUserVisible() {
        // Deferring the first request to first visibility means a tab the user never opens makes
        // no network call.
        initData();
    }

    private void initData() {
        // Builds the adapter before the listeners are attached, so the scroll callback can use
        // catalogueAdapter even before the first reply arrives.
        initRecyclerView();
        //刷新
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes dealDetail clear allList before adding the fresh
                // reply.
                pageNumber = 1;
                getListData();
            }
        });
        //加载更多
        rc_order.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) rc_order.getLayoutManager();
                int adapterItemCount = recyclerView.getAdapter().getItemCount();
                int lastVisiblePosition = manager.findLastVisibleItemPosition();
                int lastChildPosition = recyclerView.getChildCount();
                // Prefetches before the true bottom. With 40 rows loaded, any last visible
                // position of 20 or more counts as arrived.
                boolean isRealArrived = lastVisiblePosition >= adapterItemCount - 20;
                // Paging fires only when scrolling settles. A child count above zero means at
                // least one row is laid out.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isRealArrived && lastChildPosition > 0) {
                    if (!hasNoMore && !isLoading) {
                        pageNumber++;
                        getListData();
                        // Shows a loading footer while the next page is fetched.
                        catalogueAdapter.setLoadEndView(R.layout.item_loading_common);
                    }
                } else if (hasNoMore) {
                    // Any other scroll state after the last page keeps the no-more footer in
                    // place.
                    catalogueAdapter.setLoadEndView(R.layout.item_no_more_common);
                }
            }
        });
        //首次加载列表数据
        getListData();
    }

    private void getListData() {
        // Captures the page this request is for, so the reply can be compared against pageNumber
        // once it arrives.
        final int requestPage = pageNumber;
        // The stored login value, defaulting to an empty string when nothing is saved, goes with
        // every request as loginUUID.
        String loginUUID = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
        OkHttpUtils.get()
                .url(Url.FLASHORDERLIST)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUID)
                .addParams("queryChannel",queryChannel)
                .addParams("pageNumber", pageNumber + "").addParams("pageSize", page + "")
                .build().execute(new com.zhy.http.okhttp.callback.Callback() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                isLoading = true;
                //显示刷新按钮。
                if (pageNumber == 1) {
                    swip.setRefreshing(true);
                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                //取消刷新图标。
                if (swip.isRefreshing()) {
                    swip.setRefreshing(false);
                }
                // Clearing the flag here, after the request has finished, lets the next scroll
                // start a new page.
                isLoading = false;
            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                // The body is read on the callback thread, and everything that touches views or
                // allList is posted to the UI thread.
                String data = response.body().string();
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // For example, page 2 is in flight when the user refreshes and pageNumber
                        // becomes 1. The page 2 reply then has requestPage 2, which is not 1, so
                        // it is ignored.
                        if (requestPage != pageNumber) {
                            return;
                        }
                        dealDetail(data);
                        LogUtil.e("yrl","datadata--"+data);


                    }
                });
                // Returns null because all handling already happened in the posted runnable, and
                // onResponse does nothing.
                return null;

            }

            @Override
            public void onError(Request request, Exception e) {
                // Rolls the page back so the next scroll retries it. A failed page 3 sets
                // pageNumber to 2, and the next scroll asks for 3 again. Page 1 and stale requests
                // are left alone.
                if (requestPage == pageNumber && pageNumber > 1) pageNumber--;
                ToastUtils.showShortToast(getActivity(), "网络异常，请稍后重试");
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }


    private void dealDetail(String data) {

        // The reply is parsed into LimitOrderBean first. A missing bean, data object or order list
        // then ends processing with allList and hasNoMore unchanged.
        LimitOrderBean               listBean = MGson.newGson().fromJson(data, LimitOrderBean.class);
        if (data != null && !"".equals(data)) {
            if (listBean == null) {
                return;
            }

            if (listBean.getData() == null) {
                return;
            }
            List<LimitOrderBean.DataEntity.OrderListEntity> list     = listBean.getData().getOrderList();

            if (list == null) {
                return;
            }
            // A first-page reply replaces the rows instead of appending to them.
            if (pageNumber == 1) {
                allList.clear();
            }
            // A page of 40 orders leaves paging on, and a page of 17 ends it. A final page of
            // exactly 40 therefore needs one more request that returns fewer to stop.
            if (list.size() < page) {
                hasNoMore = true;
            } else {
                hasNoMore = false;
            }

            allList.addAll(list);

            // An empty result shows the no-data placeholder and refreshes the adapter if it exists.
            if (allList.size() == 0) {
                //没有数据
                if (catalogueAdapter != null) {
                    catalogueAdapter.notifyDataSetChanged();
                }
                rl_noinfo.setVisibility(View.VISIBLE);
                return;
            }
            rl_noinfo.setVisibility(View.GONE);
            // The adapter normally already exists from initData. This branch builds it if it does
            // not.
            if (catalogueAdapter == null) {
                //首次初始化reyclerview。
                initRecyclerView();
            } else {
                catalogueAdapter.notifyDataSetChanged();
            }
            // The end-of-list footer is set only after the last page, when more than two orders are
            // shown.
            if (hasNoMore && allList.size() > 2) {
                catalogueAdapter.setLoadEndView(R.layout.item_no_more_common);
            }
        }
    }

    private void initRecyclerView() {
        // Creates the vertical layout manager and the row adapter over allList, then wires the row
        // tap to the order detail page.
        rc_order.setLayoutManager(new LinearLayoutManager(getActivity()));
        catalogueAdapter = new CommonBaseAdapter(mContext, allList, true) {
            @Override
            protected void convert(ViewHolder holder, Object itembodys, int position) {
                //订单状态
                int orderStatus=allList.get(position).getOrderStatus();
                //竞价状态
                int bidStatus = allList.get(position).getBidStatus();
                LimitOrderBean.DataEntity.OrderListEntity dataObject = allList.get(position);
                String                       balanceDueStr  =  allList.get(position).balanceDueStr;
                RelativeLayout                rl_pay     =holder.getView(R.id.rl_pay);
                RelativeLayout                rl_button  =holder.getView(R.id.rl_button);
                TextView tv_status    =holder.getView(R.id.tv_status);
                TextView                      tv_right   = holder.getView(R.id.tv_right);
                TextView                      tv_left    = holder.getView(R.id.tv_left);
                CountDownTextView             tv_time    = holder.getView(R.id.tv_time);
                TextView                      tv_time_top= holder.getView(R.id.tv_time_top);
                TextView                      tv_title_top= holder.getView(R.id.tv_title_top);
                TextView                      tvPay= holder.getView(R.id.tvPay);
                TextView                      tv_amountplus= holder.getView(R.id.tv_amountplus);
                RecyclerView                  productRecycle=holder.getView(R.id.productRecycle);
                TextView                      tv_deductionAmount=holder.getView(R.id.tv_deductionAmount);
                RelativeLayout ll_member=holder.getView(R.id.ll_member);
                // A recycled holder may still carry the timer of the order it showed before.
                // Cancelling it first keeps that old countdown from writing into this row.
                CountDownTimeUtils timer = holder.getCountDownTimeUtils();
                if (timer != null) {
                    timer.cancelTimer();
                }
                // Each bind creates a nested product list for this order's items. Nested scrolling
                // is disabled so the outer list handles the scrolling.
                LimitOrderProductAdapter adapter = new LimitOrderProductAdapter(mContext, orderStatus, dataObject.getComAbbre(), dataObject.getItemList(), false);
                productRecycle.setLayoutManager(new LinearLayoutManager(mContext));
                productRecycle.setNestedScrollingEnabled(false);
                productRecycle.setAdapter(adapter);
                adapter.setOnItemClickListener(new OnItemClickListener<LimitProductItemBean>() {
                    @Override
                    public void onItemClick(ViewHolder holder, LimitProductItemBean itemBean, int position) {
                        // Orders in status -1 or -2 open the product detail by item id. Every
                        // other status opens the order detail by session order id.
                        if(orderStatus==-1||orderStatus==-2){
                            Intent intent = new Intent(getActivity(), LimitProductDetailActivity.class);
                            intent.putExtra("itemId", dataObject.getItemId());
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(getActivity(), LimitOrderDetailActivity.class);
                            intent.putExtra("orderInfoId", dataObject.getSessionOrderId());
                            startActivity(intent);
                        }

                    }
                });
                // Statuses of 1 and above show a header with the bold abbreviation and the gray
                // session name.
                if (orderStatus>=1){
                    tv_title_top.setVisibility(View.VISIBLE);
                    tv_title_top.setText(Html.fromHtml("<strong>"+dataObject.getComAbbre()+"</strong> | <font color='#333333'>"+dataObject.getSessionName()+"</font>"));
                }else {
                    tv_title_top.setVisibility(View.GONE);
                }
                // Statuses -1 and -2 hide the item count and total block. Other statuses show it.
                if (orderStatus==-1||orderStatus==-2){
                    ll_member.setVisibility(View.GONE);
                }else {
                    ll_member.setVisibility(View.VISIBLE);
                    TextView tvMore=holder.getView(R.id.tv_more);
                    TextView tvAmount=holder.getView(R.id.tvAmount);
                    // More than five items adds a clickable link to the full product list. For
                    // example, 7 items shows the count and the link, while 5 items shows only the
                    // count.
                    if (dataObject.getItemQty()>5){
                        tvMore.setText(Html.fromHtml("<font color='#666666'size='24px'>共"+
                                dataObject.getItemQty()+"件</font> <font color='#0088CC'size='26px'>   查看更多 </font>"));
                        tvMore.setOnClickListener(v -> {
                            LimitOrderProductListActivity.Companion.start(mContext,dataObject.getSessionOrderId(),orderStatus);
                        });
                    }else {
                        tvMore.setText("共"+dataObject.getItemQty()+"件");
                    }
                    // The total is the currency code followed by the sold price.
                    tvAmount.setText(Html.fromHtml("<font color='#666666'size='24px'> 订单合计 </font> <font color='#C8161E'size='28px'>"+dataObject.getCurCode()+dataObject.getItemSoldPrice()+" </font>"));

                }

                // Chooses the card layout by order status: -1 is bidding, -2 is not won, 1 is
                // balance due, 2 and 3 are shipping stages, and 4 and 5 are finished or closed.
                if(orderStatus==-1){
                    //竞价中
                    rl_pay.setVisibility(View.GONE);
                    // During bidding, bidStatus 1 shows a leading label with no button. bidStatus
                    // 2 shows an outbid label and a button back to the product page to bid again.
                    if (bidStatus==1){
                        tv_status.setText("已领先");
                        tv_status.setTextColor(getResources().getColor(R.color.red_title));
                        rl_button.setVisibility(View.GONE);
                    }else if(bidStatus==2){
                        tv_status.setText("出局");
                        tv_status.setTextColor(getResources().getColor(R.color.red_title));
                        rl_button.setVisibility(View.VISIBLE);
                        tv_left.setVisibility(View.GONE);
                        tv_right.setText("加个价");
                        tv_right.setTextColor(getResources().getColor(R.color.white));
                        tv_right.setBackground(getResources().getDrawable(R.drawable.login_solid_red25));
                        tv_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), LimitProductDetailActivity.class);
                                intent.putExtra("itemId", allList.get(position).getItemId());
                                startActivity(intent);
                            }
                        });
                       }
                    // Counts down to the bidding end time in the top time view.
                    topCountDown(holder,position,tv_time_top);
                }else if(orderStatus==-2){
                    // A lost bid still shows the end-time countdown and offers only deletion.
                    tv_status.setText("未竞得");
                    tv_status.setTextColor(getResources().getColor(R.color.black_33));
                    topCountDown(holder,position,tv_time_top);
                    rl_pay.setVisibility(View.GONE);
                    rl_button.setVisibility(View.VISIBLE);
                    tv_left.setVisibility(View.GONE);
                    tv_right.setText("删除订单");
                    tv_right.setTextColor(getResources().getColor(R.color.black_33));
                    tv_right.setBackground(getResources().getDrawable(R.drawable.grey_stork_25));
                    tv_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteOrder(position);
                        }
                    });
                }else  if(orderStatus==1){//待补款
                    // A balance-due order shows the pay block with the amount owed and the deposit
                    // deduction, and its top line shows the bid time.
                    tv_status.setText("待补款");
                    tv_status.setTextColor(getResources().getColor(R.color.red_title));
                    tv_time_top.setText(allList.get(position).getBidTime());
                    rl_pay.setVisibility(View.VISIBLE);
                    rl_button.setVisibility(View.GONE);
                    //补款金额
                    tv_amountplus.setText(Html.fromHtml("<font color='#666666'size='12px'>需补款: </font>"+
                            "<font color='#c8161e'size='22px'>"+dataObject.getCurCode()+" "+balanceDueStr+"</font>"));
                    //保证金抵扣
                    tv_deductionAmount.setText(Html.fromHtml("<font color='#666666'size='12px'>保证金抵扣: </font>"+
                            "<font color='#c8161e'size='22px'>"+dataObject.getCurCode()+" "+dataObject.deductionAmount+"</font>"));
                    // The default label, used when the countdown targets the repayment deadline.
                    String normalStr = "付款剩余时间： ";
                    long                 countDownTime = 0;
                    //倒计时.
                    if (!TextUtils.isEmpty(dataObject.getNextComputingTime()) && !dataObject.getNextComputingTime().equals(dataObject.getLatestRepaymentDate())) {
                        countDownTime = (Long.parseLong(dataObject.getNextComputingTime()) - System.currentTimeMillis()) / 1000;
                        String epaiCommisRate=dataObject.epaiCommisRate;
                        if (!TextUtils.isEmpty(epaiCommisRate)){
                            // Shows the rate with two decimals, so "1.5" becomes "1.50".
                            epaiCommisRate=  String.format("%.2f", Double.parseDouble(epaiCommisRate));
                        }
                        normalStr = "佣金优惠"+"("+epaiCommisRate +"%)"+" 剩余时间：";
                    } else if (!TextUtils.isEmpty(dataObject.getLatestRepaymentDate())) {
                        countDownTime = (Long.parseLong(dataObject.getLatestRepaymentDate()) - System.currentTimeMillis()) / 1000;
                    }
                    // A deadline that has passed, or no deadline at all, shows a fixed zero time
                    // instead of starting the countdown.
                    if (countDownTime > 0) {
                        final String finalNormalStr = normalStr;
                        // The normal text is cleared, and each tick rewrites the view as the
                        // chosen label followed by the formatted remaining time.
                        tv_time.setNormalText("").setCountDownClickable(false).setIsShowComplete(true).setShowFormatTime(true).setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                            @Override
                            public void onTick(long time, String formatTime, CountDownTextView
                                    cdtv) {
                                cdtv.setText(finalNormalStr + formatTime);

                            }
                        });
                        tv_time.startCountDown(countDownTime);
                    } else {
                        tv_time.setText(Html.fromHtml(String.format("付款剩余时间: <font color=#000>%02d</font> 时 <font color=#000>%02d</font> 分 <font color=#000>%02d</font> 秒", 0, 0, 0)));
                    }
                    // The pay button opens the order detail for this row.
                    tvPay.setOnClickListener(v -> {
                        Intent intent=new Intent(getActivity(), LimitOrderDetailActivity.class);
                        intent.putExtra("orderInfoId", allList.get(position).getSessionOrderId());
                        startActivity(intent);
                    });

                }else if(orderStatus==2||orderStatus==3){
                    // Status 2 shows no buttons. Status 3 shows a logistics button and a
                    // confirm-receipt button.
                    if(orderStatus==2){
                        tv_status.setText("待发货");
                        rl_button.setVisibility(View.GONE);
                    }else if(orderStatus==3){
                        tv_status.setText("待收货");
                        rl_button.setVisibility(View.VISIBLE);
                        tv_left.setVisibility(View.VISIBLE);
                        tv_left.setText("查看物流");
                        tv_left.setTextColor(getResources().getColor(R.color.black_33));
                        tv_left.setBackground(getResources().getDrawable(R.drawable.grey_stork_25));
                        tv_right.setText("确认收货");
                        tv_right.setTextColor(getResources().getColor(R.color.black_33));
                        tv_right.setBackground(getResources().getDrawable(R.drawable.grey_stork_25));
                        //查看物流
                        tv_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LimitLogisticDetailActiviy.start(mContext,"","",dataObject.getSessionOrderId());
                            }
                        });
                        //确认收货
                        tv_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the confirm-receipt dialog for this order's session id.
                                DialogConfirmRecipt dialogConfirmRecipt = new DialogConfirmRecipt(getActivity(), allList.get(position).getSessionOrderId(), 2);
                                dialogConfirmRecipt.showDialog();
                            }
                        });
                    }
                    tv_status.setTextColor(getResources().getColor(R.color.red_title));

                    tv_time_top.setText(allList.get(position).getBidTime());
                    rl_pay.setVisibility(View.GONE);
                }else if(orderStatus==4||orderStatus==5){
                    // Finished and closed orders share one layout that offers only deletion.
                    if (orderStatus==4){
                        tv_status.setText("已完成");
                    }else if(orderStatus==5){
                        tv_status.setText("已关闭");
                    }
                    rl_pay.setVisibility(View.GONE);
                    rl_button.setVisibility(View.VISIBLE);
                    tv_status.setTextColor(getResources().getColor(R.color.black_33));
                    tv_left.setVisibility(View.GONE);
                    tv_right.setText("删除订单");
                    tv_time_top.setText(allList.get(position).getBidTime());
                    tv_right.setTextColor(getResources().getColor(R.color.black_33));
                    tv_right.setBackground(getResources().getDrawable(R.drawable.grey_stork_25));
                    tv_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteOrder(position);
                        }
                    });
                }
            }
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_limitorder;
            }
        };
        rc_order.setAdapter(catalogueAdapter);
        // Tapping a whole row opens the order detail whatever the status.
        catalogueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object itemBean, int position) {
                Intent intent = new Intent(getActivity(), LimitOrderDetailActivity.class);
                intent.putExtra("orderInfoId", allList.get(position).getSessionOrderId());
                    startActivity(intent);
            }
        });
    }
    /**
     * Asks for confirmation before deleting. position is the adapter position captured when the
     * row was bound.
     */
    private void deleteOrder(int position) {
            DialogNotitleYesNo dialogNotitleYesNo=new DialogNotitleYesNo(getActivity(),"是否确认删除订单？","确认","取消");
        dialogNotitleYesNo.showDialog(new OnOkListener() {
            @Override
            public void onOk() {
                // Passes the row's session order id to the network overload, along with the
                // position that will be removed on success.
                deleteOrder(allList.get(position).getSessionOrderId(),position);
                dialogNotitleYesNo.dismiss();
            }
        });

    }


    /**
     * 付款倒计时
     *
     */
    private void payCountDown(ViewHolder holder, int position, final TextView tvtimedown) {
        // Starts a one-second countdown from now to latestRepaymentDate and stores it on the
        // holder. An empty or past deadline only clears the holder's timer.
        String latestRepaymentDate = allList.get(position).getLatestRepaymentDate();
        if (TextUtils.isEmpty(latestRepaymentDate) || Long.parseLong(latestRepaymentDate) - System.currentTimeMillis() <= 0) {
            holder.setCountDownTimeUtils(null);
        } else {
            final CountDownTimeUtils timer = new CountDownTimeUtils(tvtimedown, Long.parseLong(latestRepaymentDate) - System.currentTimeMillis(), 1000, "limitorder");
            timer.setOnFinishListener(new CountDownTimeUtils.OnFinishListener() {
                @Override
                public void finish() {
                    timer.cancelTimer();
                }
            });
            timer.start();
            // Storing the timer on the holder lets convert cancel it the next time this holder is
            // rebound.
            holder.setCountDownTimeUtils(timer);
        }
    }

    /**
     * 竞价结束倒计时
     *
     */
    private void topCountDown(ViewHolder holder, int position, final TextView tvtimedown) {
        // Counts down to actEndTime in one-second ticks. An empty or past end time clears the
        // holder's timer and shows zero minutes and zero seconds.
        String actEndTime = allList.get(position).getActEndTime();
        if (TextUtils.isEmpty(actEndTime) || Long.parseLong(actEndTime) - System.currentTimeMillis() <= 0) {
            holder.setCountDownTimeUtils(null);
            tvtimedown.setText(Html.fromHtml(String.format("距结束:  <font color=#333333>%02d</font>分<font color=#333333>%02d</font>秒", 0, 0)));
        } else {

            // The remaining time is actEndTime minus the current time in milliseconds, ticking
            // every 1000 ms.
            final CountDownTimeUtils timer = new CountDownTimeUtils(tvtimedown, Long.parseLong(actEndTime) - System.currentTimeMillis(), 1000, "limitordertop");
            timer.setOnFinishListener(new CountDownTimeUtils.OnFinishListener() {
                @Override
                public void finish() {
                    // Stops the timer once it reaches the end.
                    timer.cancelTimer();
                }
            });
            timer.start();
            holder.setCountDownTimeUtils(timer);
        }
    }


    /**
     *删除订单
     * @param orderId
     * @param position
     */
    private void  deleteOrder(int orderId,int position){
        // Sends a GET request to the delete endpoint with the same source, version and login
        // fields as the list request, plus the order id.
        String loginUUID = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
        OkHttpUtils.get()
                .url(Url.ORDERDEL)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUID)
                .addParams("orderId",orderId+"")
                .build().execute(new com.zhy.http.okhttp.callback.Callback() {


            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                String data = response.body().string();
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The position from the time of binding is carried through, because the
                        // row is removed by index once the server confirms.
                        dealDeleteOrder(data,position);
                        LogUtil.e("yrl","ORDERDELORDERDEL--"+data);

                    }
                });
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

    private void dealDeleteOrder(String data, int position) {
        // Success needs status "200" and retCode "0000". Status "200" with any other retCode
        // changes nothing, and any other status shows the server message as a toast.
        TrustPayBean deleteBean = MGson.newGson().fromJson(data, TrustPayBean.class);
        if ("200".equals(deleteBean.getStatus())) {
            if ("0000".equals(deleteBean.getData().getRetCode())) {
                // Removes the row by its index, then redraws the whole list.
                allList.remove(position);
                catalogueAdapter.notifyDataSetChanged();
            }
        }else {
            ToastUtils.showShortToast(getActivity(),deleteBean.getMessage());
        }
    }


    /**
     * The only shown way to supply the queryChannel argument that onCreateView reads.
     */
    public static LimitGetFragment newInstance(String queryChannel) {
        LimitGetFragment pager = new LimitGetFragment();
        Bundle           b = new Bundle();
        b.putString("queryChannel", queryChannel);
        pager.setArguments(b);
        return pager;
    }

    /**
     * A payment success event reloads the list from page 1 on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(PaySucessBidBean msg) {
        pageNumber = 1;
        getListData();
    }

    /**
     * A recharge success event reloads the list from page 1 in the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess1(RechargeSucessBean msg) {
        pageNumber = 1;
        getListData();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateView, so events stop reaching the fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
