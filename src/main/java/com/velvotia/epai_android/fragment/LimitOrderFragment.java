/*
 * Shows the user's limit orders for one query channel as a paged list, loaded 40 rows at a time
 * from the order-list endpoint. getListData requests the current pageNumber, and dealDetail merges
 * the parsed rows into allList. The CommonBaseAdapter built in initRecyclerView draws each row
 * according to its orderStatus, with status text, action buttons and countdowns. pageNumber,
 * hasNoMore and isLoading are shared by swipe refresh, the scroll listener and the network
 * callbacks, so that only the latest page counts. EventBus bid and recharge events reload from
 * page one, and deletion goes through a confirm dialog and a delete request that removes the row.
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
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LimitOrderFragment extends BaseFragment {
    private RecyclerView rc_order;
    /**
     * One-based page counter. Refresh and the EventBus handlers reset it to 1, the scroll listener
     * increments it, and onError rolls a failed later page back.
     */
    private int pageNumber = 1;
    /**
     * Page size, matching the "40" sent as pageSize. A reply with fewer rows than this marks the
     * last page.
     */
    private final int page = 40;
    /**
     * Read from the arguments that newInstance sets and sent with every list request. Channel "3"
     * skips the load on first visibility.
     */
    private String queryChannel;
    private SwipeRefreshLayout swip;
    /**
     * Set by dealDetail after each page. It blocks further page requests and selects the "no more"
     * footer.
     */
    private boolean hasNoMore = false;
    /**
     * True from onBefore until onAfter, so the scroll listener does not start a second request
     * while one is running.
     */
    private boolean isLoading = false;
    private CommonBaseAdapter catalogueAdapter;
    /**
     * Backing list handed directly to the adapter. It is cleared on page 1, appended page by page
     * and shrunk by deletions, and each change is followed by notifyDataSetChanged.
     */
    private List<LimitOrderBean.DataEntity.OrderListEntity> allList = new ArrayList<>();
    private RelativeLayout rl_noinfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_limitorder;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout returned by getLayoutId.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rc_order = view.findViewById(R.id.rc_order);
        swip = view.findViewById(R.id.swip);
        rl_noinfo = view.findViewById(R.id.rl_noinfo);
        // Holds a value only when the fragment was built through newInstance, which stores this
        // key.
        queryChannel = getArguments().getString("queryChannel");
        // EventBus rejects a second registration of the same subscriber, so the check guards
        // against onCreateView running again for this instance. onDestroy does the matching
        // unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Override
    protected void onFirstUserVisible() {
        // For channel "3" no adapter, listeners or first request are set up here. An EventBus
        // refresh can still reach getListData, and dealDetail then builds the adapter.
        if (!"3".equals(queryChannel)) {
            initData();
        }
    }

    private void initData() {
        // The adapter is created before the first request, so dealDetail takes its notify branch
        // instead of building a new adapter.
        initRecyclerView();
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes dealDetail clear allList. It also makes the
                // requestPage check discard replies to later pages that are still in flight.
                pageNumber = 1;
                getListData();
            }
        });
        rc_order.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager layoutManager = (LinearLayoutManager) rc_order.getLayoutManager();
                int itemCount = recyclerView.getAdapter().getItemCount();
                int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Loads more once scrolling stops near the end. For example, with 40 items and the
                // last visible position at 20, 20 >= 40 - 20 triggers the next page; at position
                // 19 it does not.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition >= itemCount - 20 && childCount > 0) {
                    if (!hasNoMore && !isLoading) {
                        // The counter is incremented before the request so the request carries the
                        // new page. onError undoes this if the page fails.
                        pageNumber++;
                        getListData();
                        // Shows the loading footer while the next page is fetched.
                        catalogueAdapter.setLoadEndView(R.layout.item_loading_common);
                    }
                } else if (hasNoMore) {
                    // Any other scroll state, or stopping short of the threshold, switches the
                    // footer to the "no more" layout once the last page is in.
                    catalogueAdapter.setLoadEndView(R.layout.item_no_more_common);
                }
            }
        });
        getListData();
    }


    private void getListData() {
        // SPUtils returns the "" default when no login has been stored.
        String loginUUID = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
        // Without a login the login screen opens and no request is made, so isLoading and the
        // spinner are left untouched.
        if (loginUUID.isEmpty()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        // Snapshot of the page this request asked for. The callbacks compare it with pageNumber to
        // detect that a newer load has taken over.
        final int requestPage = pageNumber;
        OkHttpUtils.get().url(Url.FLASHORDERLIST)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUID)
                .addParams("queryChannel", queryChannel)
                .addParams("pageNumber", pageNumber + "")
                .addParams("pageSize", "40")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        isLoading = true;
                        // The refresh spinner is shown only for the first page; later pages rely
                        // on the loading footer.
                        if (pageNumber == 1) {
                            swip.setRefreshing(true);
                        }
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        // Clears the spinner and the loading flag once the request finishes, so
                        // both refresh and scroll loading can run again.
                        if (swip.isRefreshing()) {
                            swip.setRefreshing(false);
                        }
                        isLoading = false;
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // This runs off the main thread. The body is read here, and all list and
                        // view work is posted to the UI thread. Returning null leaves onResponse
                        // with nothing to handle.
                        final String data = response.body().string();
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Drops stale replies. For example, page 3 is loading when the
                                // user refreshes to page 1; the page 3 reply arrives with
                                // requestPage 3 != pageNumber 1 and is discarded.
                                if (requestPage != pageNumber) {
                                    return;
                                }
                                dealDetail(data);
                                LogUtil.e("yrl", "datadata--" + data);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // Rolls back only a later page that is still current, so the next scroll
                        // retries the same page. A failed page 1 leaves allList unchanged and
                        // shows no toast.
                        if (requestPage > 1 && requestPage == pageNumber) {
                            pageNumber--;
                            ToastUtils.showShortToast(getActivity(), "加载失败");
                        }
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    private void dealDetail(String data) {
        // Parses the whole reply into the list bean before the checks below.
        LimitOrderBean bean = MGson.newGson().fromJson(data, LimitOrderBean.class);
        if (data == null || data.equals("") || bean == null || bean.getData() == null) {
            return;
        }
        List<LimitOrderBean.DataEntity.OrderListEntity> orderList = bean.getData().getOrderList();
        // Page 1 replaces the list contents; later pages append to it.
        if (pageNumber == 1) {
            allList.clear();
        }
        // For example, 40 rows gives hasNoMore false, 17 rows gives true, and a missing orderList
        // gives false.
        if (orderList != null && orderList.size() < page) {
            hasNoMore = true;
        } else {
            hasNoMore = false;
        }
        if (orderList != null) {
            allList.addAll(orderList);
        }
        //是否有数据
        if (allList.size() == 0) {
            // The empty view is shown, and the adapter is notified so rows cleared from allList
            // disappear from the list.
            rl_noinfo.setVisibility(View.VISIBLE);
            if (catalogueAdapter != null) {
                catalogueAdapter.notifyDataSetChanged();
            }
            return;
        }
        rl_noinfo.setVisibility(View.GONE);
        // The adapter is null only when initData has not run, as on channel "3" when an event
        // triggers a reload.
        if (catalogueAdapter == null) {
            initRecyclerView();
        } else {
            // The "no more" footer is set only after the last page, when more than two rows are
            // present.
            if (hasNoMore && allList.size() > 2) {
                catalogueAdapter.setLoadEndView(R.layout.item_no_more_common);
            }
            catalogueAdapter.notifyDataSetChanged();
        }
    }

    private void initRecyclerView() {
        // Builds a fresh adapter over allList. dealDetail calls this only when no adapter exists
        // yet.
        rc_order.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter shares allList itself rather than a copy, so later changes to the list show
        // up after notifyDataSetChanged.
        catalogueAdapter = new CommonBaseAdapter(mContext, allList, true) {
            @Override
            protected void convert(ViewHolder holder, final Object item, final int position) {
                // Row data is read from allList by position, not from item.
                final int orderStatus = allList.get(position).getOrderStatus();
                int bidStatus = allList.get(position).getBidStatus();
                final LimitOrderBean.DataEntity.OrderListEntity dataObject = allList.get(position);
                String balanceDue = allList.get(position).balanceDueStr;

                final RelativeLayout rl_pay = holder.getView(R.id.rl_pay);
                final RelativeLayout ll_button = holder.getView(R.id.rl_button);
                final TextView mStatus = holder.getView(R.id.tv_status);
                final TextView mRight = holder.getView(R.id.tv_right);
                final TextView mLeft = holder.getView(R.id.tv_left);
                final CountDownTextView mTime = holder.getView(R.id.tv_time);
                final TextView tv_time_top = holder.getView(R.id.tv_time_top);
                final TextView tv_title_top = holder.getView(R.id.tv_title_top);
                final TextView tv_amountplus = holder.getView(R.id.tv_amountplus);
                RecyclerView productRecycle = holder.getView(R.id.productRecycle);
                TextView my_bind_price = holder.getView(R.id.my_bind_price);
                TextView tv_deductionAmount = holder.getView(R.id.tv_deductionAmount);
                TextView tvPay = holder.getView(R.id.tvPay);
                RelativeLayout ll_member = holder.getView(R.id.ll_member);
                // Views are recycled, so a timer started for the row this holder showed earlier is
                // cancelled first. Otherwise it would keep writing that row's countdown into this
                // one.
                CountDownTimeUtils countDownTimeUtils = holder.getCountDownTimeUtils();
                if (countDownTimeUtils != null) {
                    countDownTimeUtils.cancelTimer();
                }

                // A new nested product adapter is built on each bind, taking the row's status,
                // company abbreviation and item list.
                LimitOrderProductAdapter mAdapter = new LimitOrderProductAdapter(mContext, orderStatus, dataObject.getComAbbre(),dataObject.getItemList(), false);
                productRecycle.setLayoutManager(new LinearLayoutManager(mContext));
                productRecycle.setNestedScrollingEnabled(false);
                productRecycle.setAdapter(mAdapter);
                mAdapter.setOnItemClickListener(new OnItemClickListener<LimitProductItemBean>() {
                    @Override
                    public void onItemClick(ViewHolder holder, LimitProductItemBean productItemBean, int position) {
                        // Uses the same rule as the outer row click. Statuses -1 and -2 open the
                        // product detail by itemId, and all other statuses open the order detail
                        // by session order id.
                        if (orderStatus == -1 || orderStatus == -2) {
                            Intent intent = new Intent(getActivity(), LimitProductDetailActivity.class);
                            intent.putExtra("itemId", dataObject.getItemId());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), LimitOrderDetailActivity.class);
                            intent.putExtra("orderInfoId", dataObject.getSessionOrderId());
                            startActivity(intent);
                        }
                    }
                });
                //判断几件状态
                if (orderStatus >= 1) {
                    tv_title_top.setVisibility(View.VISIBLE);
                    tv_title_top.setText(Html.fromHtml("<strong>" + dataObject.getComAbbre() + "</strong>" + " | " + "<font color='#333333'>" + dataObject.getSessionName() + "</font>"));
                } else {
                    tv_title_top.setVisibility(View.GONE);
                }
                //商品栏
                if (orderStatus != -1 && orderStatus != -2) {
                    ll_member.setVisibility(View.VISIBLE);
                    TextView mMore = holder.getView(R.id.tvMore);
                    TextView mTotalPrice = holder.getView(R.id.tvAmount);
                    if (dataObject.getItemQty() > 5) {
                        mMore.setText(Html.fromHtml("<font color='#666666'" + "size='24px'>" + "共" + dataObject.getItemQty() + "件</font>" + " " + "<font color='#0088CC'" + "size='26px'>" + "   查看更多 " + "</font>"));
                        mMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LimitOrderProductListActivity.Companion.start(mContext, dataObject.getSessionOrderId(), orderStatus);

                            }
                        });
                    } else {
                        mMore.setText("共" + dataObject.getItemQty() + "件");
                    }
                    mTotalPrice.setText(Html.fromHtml("<font color='#666666'" + "size='24px'>" + " 订单合计 " + "</font>" + " " + "<font color='#C8161E'" + "size='28px'>" + dataObject.getCurCode() + " " + dataObject.getItemSoldPrice() + " </font>"));

                } else {
                    ll_member.setVisibility(View.GONE);
                }

                // Cleared on every bind because the holder may still show a previous row's proxy
                // bid.
                my_bind_price.setText("");
                // Status -1 is an ongoing bid. bidType 2 shows the member's proxy bid price,
                // bidStatus 1 marks the bid as leading, and bidStatus 2 marks it outbid with a
                // raise button. The top line counts down to actEndTime.
                if (orderStatus == -1) {
                    rl_pay.setVisibility(View.GONE);
                    if (dataObject.bidType == 2) {
                        String total = dataObject.getCurCode() + " " + dataObject.getMemBidPrice();
                        my_bind_price.setText(Html.fromHtml("<font color='#666666'" + "size='24px'>" + "我的代理出价：" + "</font>"
                                + " " + "<font color='#C8161E'" + "size='26px'>" + total + "</font>"));
                    } else {
                        my_bind_price.setText("");
                    }
                    if (bidStatus == 1) {
                        mStatus.setText("已领先");
                        mStatus.setTextColor(getResources().getColor(R.color.red_title));
                        if (dataObject.bidType == 2) {
                            ll_button.setVisibility(View.VISIBLE);
                            mLeft.setVisibility(View.GONE);
                            mRight.setVisibility(View.GONE);
                        } else {
                            ll_button.setVisibility(View.GONE);
                        }
                    } else if (bidStatus == 2) {
                        mStatus.setText("出局");
                        mStatus.setTextColor(getResources().getColor(R.color.red_title));
                        ll_button.setVisibility(View.VISIBLE);
                        mLeft.setVisibility(View.GONE);
                        mRight.setVisibility(View.VISIBLE);
                        mRight.setText("加个价");
                        mRight.setTextColor(getResources().getColor(R.color.white));
                        mRight.setBackground(getResources().getDrawable(R.drawable.login_solid_red25));
                        mRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(), LimitProductDetailActivity.class);
                                intent.putExtra("itemId", allList.get(position).getItemId());
                                startActivity(intent);
                            }
                        });
                    }
                    topCountDown(holder, position, tv_time_top);
                } else if (orderStatus == -2) {
                    mStatus.setText("未竞得");
                    mStatus.setTextColor(getResources().getColor(R.color.black_33));
                    tv_time_top.setText(allList.get(position).getBidTime());
                    rl_pay.setVisibility(View.GONE);
                    ll_button.setVisibility(View.VISIBLE);
                    mLeft.setVisibility(View.GONE);
                    mRight.setVisibility(View.VISIBLE);
                    mRight.setText("删除订单");
                    mRight.setTextColor(getResources().getColor(R.color.black_33));
                    mRight.setBackground(getResources().getDrawable(R.drawable.grey_stork_25));
                    mRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            deleteOrder(position);
                        }
                    });
                } else if (orderStatus == 1) {
                    mStatus.setText("待补款");
                    mStatus.setTextColor(getResources().getColor(R.color.red_title));
                    tv_time_top.setText(allList.get(position).getBidTime());
                    rl_pay.setVisibility(View.VISIBLE);
                    ll_button.setVisibility(View.GONE);
                    tv_amountplus.setText(Html.fromHtml("<font color='#666666'" + "size='12px'>" + "需补款: " + "</font>" + "<font color='#c8161e'" + "size='22px'>" + dataObject.getCurCode() + " " + balanceDue + "</font>"));
                    tv_deductionAmount.setText(Html.fromHtml("<font color='#666666'" + "size='12px'>" + "保证金抵扣: " + "</font>" + "<font color='#c8161e'" + "size='22px'>" + dataObject.getCurCode() + " " + dataObject.deductionAmount + "</font>"));
                    long millisInFuture;
                    String normalStr;
                    // Chooses the deadline. nextComputingTime wins, with the commission-discount
                    // label, when it is set and differs from latestRepaymentDate. Otherwise
                    // latestRepaymentDate is used, and if neither is set the remaining time is 0.
                    if (!TextUtils.isEmpty(dataObject.getNextComputingTime()) && !dataObject.getNextComputingTime().equals(dataObject.getLatestRepaymentDate())) {
                        // Both times are epoch-millisecond strings. Dividing by 1000 turns the
                        // remainder into seconds, so 90,000 ms ahead gives 90.
                        millisInFuture = (Long.parseLong(dataObject.getNextComputingTime()) - System.currentTimeMillis()) / 1000;
                        String epaiCommisRate = dataObject.epaiCommisRate;
                        // Formats the rate to two decimals, for example "3" becomes "3.00"; an
                        // empty rate is left as is.
                        epaiCommisRate = TextUtils.isEmpty(epaiCommisRate) ? epaiCommisRate : String.format("%.2f", Double.parseDouble(epaiCommisRate));
                        normalStr = "佣金优惠(" + epaiCommisRate + "%) 剩余时间：";
                    } else if (!TextUtils.isEmpty(dataObject.getLatestRepaymentDate())) {
                        millisInFuture = (Long.parseLong(dataObject.getLatestRepaymentDate()) - System.currentTimeMillis()) / 1000;
                        normalStr = "付款剩余时间： ";
                    } else {
                        millisInFuture = 0;
                        normalStr = "付款剩余时间： ";
                    }

                    // When no time remains, a timer left running in this reused view by an earlier
                    // row is stopped and a fixed all-zero text is shown.
                    if (millisInFuture > 0) {
                        // Copied into a final local so the tick listener can prefix every tick
                        // with the label.
                        final String finalNormalStr = normalStr;
                        mTime.setNormalText(finalNormalStr)
                                .setCountDownClickable(false)
                                .setIsShowComplete(true)
                                .setShowFormatTime(true)
                                .setOnCountDownTickListener(new CountDownTextView.OnCountDownTickListener() {
                                    @Override
                                    public void onTick(long until, String text, CountDownTextView countDownTextView) {
                                        countDownTextView.setText(finalNormalStr + text);
                                    }
                                });
                        mTime.startCountDown(millisInFuture);
                    } else {
                        mTime.cancel();
                        mTime.setText(Html.fromHtml(String.format("付款剩余时间: <font color=#000>%02d</font> 时 " +
                                "<font color=#000>%02d</font> 分 <font color=#000>%02d</font> 秒", 0, 0, 0)));

                    }
                    // The pay button opens the order detail, where the payment continues.
                    tvPay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getActivity(), LimitOrderDetailActivity.class);
                            intent.putExtra("orderInfoId", allList.get(position).getSessionOrderId());
                            startActivity(intent);
                        }
                    });
                } else if (orderStatus == 2 || orderStatus == 3) {
                    if (orderStatus == 2) {
                        mStatus.setText("待发货");
                        ll_button.setVisibility(View.GONE);
                    } else if (orderStatus == 3) {
                        mStatus.setText("待收货");
                        ll_button.setVisibility(View.VISIBLE);
                        mLeft.setVisibility(View.VISIBLE);
                        mRight.setVisibility(View.VISIBLE);
                        mLeft.setText("查看物流");
                        mLeft.setTextColor(getResources().getColor(R.color.black_33));
                        mLeft.setBackground(getResources().getDrawable(R.drawable.grey_stork_25));
                        mRight.setText("确认收货");
                        mRight.setTextColor(getResources().getColor(R.color.black_33));
                        mRight.setBackground(getResources().getDrawable(R.drawable.grey_stork_25));
                        mLeft.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LimitLogisticDetailActiviy.start(mContext, "", "", dataObject.getSessionOrderId());
                            }
                        });
                        mRight.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                new DialogConfirmRecipt(getActivity(), allList.get(position).getSessionOrderId(), 2).showDialog();
                            }
                        });
                    }
                    mStatus.setTextColor(getResources().getColor(R.color.red_title));
                    tv_time_top.setText(allList.get(position).getBidTime());
                    rl_pay.setVisibility(View.GONE);
                } else if (orderStatus == 4 || orderStatus == 5) {
                    if (orderStatus == 4) {
                        mStatus.setText("已完成");
                    } else if (orderStatus == 5) {
                        mStatus.setText("已关闭");
                    }
                    mLeft.setVisibility(View.GONE);
                    tv_time_top.setText(allList.get(position).getBidTime());
                    rl_pay.setVisibility(View.GONE);
                    ll_button.setVisibility(View.VISIBLE);
                    mRight.setVisibility(View.VISIBLE);
                    mStatus.setTextColor(getResources().getColor(R.color.black_33));
                    mRight.setText("删除订单");
                    mRight.setTextColor(getResources().getColor(R.color.black_33));
                    mRight.setBackground(getResources().getDrawable(R.drawable.grey_stork_25));
                    mRight.setOnClickListener(new View.OnClickListener() {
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
        // A tap on the row opens the product detail for statuses -1 and -2, and the order detail
        // for all other statuses.
        catalogueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object item, int position) {
                int orderStatus = allList.get(position).getOrderStatus();
                if (orderStatus == -1 || orderStatus == -2) {
                    Intent intent = new Intent(getActivity(), LimitProductDetailActivity.class);
                    intent.putExtra("itemId", allList.get(position).getItemId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LimitOrderDetailActivity.class);
                    intent.putExtra("orderInfoId", allList.get(position).getSessionOrderId());
                    startActivity(intent);
                }

            }
        });

    }

    /**
     * Asks for confirmation first. On OK it sends the delete for the row's session order id,
     * passing the position so the same row can be removed afterwards.
     */
    private void deleteOrder(final int position) {
        final DialogNotitleYesNo dialogNotitleYesNo = new DialogNotitleYesNo(getActivity(), "是否确认删除订单？", "确认", "取消");
        dialogNotitleYesNo.showDialog(new OnOkListener() {
            @Override
            public void onOk() {
                deleteOrder(allList.get(position).getSessionOrderId(), position);
                dialogNotitleYesNo.dismiss();
            }
        });
    }


    /**
     * Starts a one-second timer toward latestRepaymentDate and stores it on the holder, so the
     * next bind of that holder cancels it. A missing or past date clears the holder's timer
     * instead.
     */
    private void payCountDown(final ViewHolder holder, int position, final TextView textView) {
        String latestRepaymentDate = allList.get(position).getLatestRepaymentDate();
        if (!TextUtils.isEmpty(latestRepaymentDate) && (Long.parseLong(latestRepaymentDate) - System.currentTimeMillis()) > 0) {
            final CountDownTimeUtils countDownTimer = new CountDownTimeUtils(textView, (Long.parseLong(latestRepaymentDate) - System.currentTimeMillis()), 1000,
                    "limitorder");
            countDownTimer.setOnFinishListener(new CountDownTimeUtils.OnFinishListener() {
                @Override
                public void finish() {
                    countDownTimer.cancelTimer();
                }
            });
            countDownTimer.start();
            holder.setCountDownTimeUtils(countDownTimer);
        } else {
            holder.setCountDownTimeUtils(null);
        }
    }

    /**
     * Counts down to the activity end time in the row's top line and stores the timer on the
     * holder, so the next bind cancels it.
     */
    private void topCountDown(final ViewHolder holder, int position, final TextView textView) {
        String actEndTime = allList.get(position).getActEndTime();
        // For example, an actEndTime 60,000 ms ahead starts a 60,000 ms timer that ticks every
        // 1000 ms.
        if (!TextUtils.isEmpty(actEndTime) && (Long.parseLong(actEndTime) - System.currentTimeMillis()) > 0) {
            final CountDownTimeUtils countDownTimer = new CountDownTimeUtils(textView, (Long.parseLong(actEndTime) - System.currentTimeMillis()), 1000,
                    "limitordertop");
            countDownTimer.setOnFinishListener(new CountDownTimeUtils.OnFinishListener() {
                @Override
                public void finish() {
                    countDownTimer.cancelTimer();
                }
            });
            countDownTimer.start();
            holder.setCountDownTimeUtils(countDownTimer);
        } else {
            // When the end time is missing or past, no timer is kept and a fixed all-zero
            // remaining time is shown.
            holder.setCountDownTimeUtils(null);
            textView.setText(Html.fromHtml(String.format("距结束: " + " <font color=#333333>%02d</font>时 " +
                    "<font color=#333333>%02d</font>分 <font color=#333333>%02d</font> 秒", 0, 0, 0)));
        }
    }

    /**
     * Sends the delete request with the stored login id. The row is removed only after the reply
     * is checked in dealDeleteOrder.
     */
    private void deleteOrder(int orderId, final int position) {
        String LoginUUID = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
        OkHttpUtils.get()
                .url(Url.ORDERDEL)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", LoginUUID)
                .addParams("orderId", orderId + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        // The body is read on the network thread, and the list change is posted to
                        // the UI thread.
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealDeleteOrder(data, position);
                                LogUtil.e("yrl", "ORDERDELORDERDEL--" + data);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // A network failure only shows a toast; the row stays in the list.
                        ToastUtils.showShortToast(getActivity(), "删除失败");
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * The row is removed only when status is "200" and retCode is "0000". Any other status shows
     * the server message, while status "200" with a different retCode changes nothing.
     */
    private void dealDeleteOrder(String data, int position) {
        TrustPayBean bean = MGson.newGson().fromJson(data, TrustPayBean.class);
        if ("200".equals(bean.getStatus())) {
            if ("0000".equals(bean.getData().getRetCode())) {
                // Removes by the position captured when the delete button was bound, then redraws
                // the whole list.
                allList.remove(position);
                catalogueAdapter.notifyDataSetChanged();
            }
        } else {
            ToastUtils.showShortToast(getActivity(), bean.getMessage());
        }
    }

    /**
     * Puts queryChannel into the arguments that onCreateView reads.
     */
    public static LimitOrderFragment newInstance(String queryChannel) {
        LimitOrderFragment fragment = new LimitOrderFragment();
        Bundle args = new Bundle();
        args.putString("queryChannel", queryChannel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 出价成功-刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(PaySucessBidBean paySucessBidBean) {
        // Resets to page 1 so the reply replaces the list rather than appending to it.
        pageNumber = 1;
        getListData();
    }

    /**
     * 充值成功-刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess1(RechargeSucessBean paySucessBidBean) {
        // Same reload as for a successful bid: page 1 is fetched again and replaces allList.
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
