/*
 * Shows a paged list of margin (保证金) orders fetched from the FROZENMARGINENTRY endpoint, and loads
 * further pages as the user scrolls to the end. onResume resets pageNumber to 1 and calls
 * initData. The initData callback hands the JSON to dealData on the UI thread, and dealData
 * replaces or appends to list. The adapter renders list through convertToPay. The scroll listener,
 * dealData and convertToPay share the pageNumber, hasNoMore and isLoading flags to decide when to
 * request another page and whether the footer shows the loading or no-more layout.
 */
package com.velvotia.epai_android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.billy.cc.core.component.CC;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnLoadMoreListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.FrozenBean;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.example.base.Url;
import com.example.base.utils.SPUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 保证金明细
 */
public class DepositDetailActivity extends BaseActivity {

    /**
     * List view whose layout manager and adapter are set in initRecycleView; the scroll listener
     * casts that layout manager to LinearLayoutManager.
     */
    private RecyclerView rc_orderlist;
    private CommonBaseAdapter adapter;
    /**
     * Must equal the pageSize value "20" sent in initData, because dealData treats any page
     * shorter than this as the last one.
     */
    private final int page = 20;// 每页加载20条数据
    private int pageNumber = 1;//页码
    private boolean hasNoMore = false;//没有更多数据
    private boolean isLoading = false;//是否加载中
    /**
     * Holds the last parsed response; only dealData writes it.
     */
    private FrozenBean frozenBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_depositdetail);
        initView();
    }

    private void initView() {
        rc_orderlist = findViewById(R.id.rc_orderlist);
        //滑动监听
        rc_orderlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = ((LinearLayoutManager) rc_orderlist.getLayoutManager());
                // Index of the adapter's last item: with 21 items totalCount is 20, so the check
                // below passes once position 20 is visible.
                int totalCount = recyclerView.getAdapter().getItemCount() - 1;
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // Acts only when scrolling has stopped at the end of a list that has children, so
                // an empty list never triggers paging.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastPosition >= totalCount && childCount > 0) {
                    if (!hasNoMore) {
                        if (!isLoading) { //如果不是加载中状态，则继续请求下一页
                            // pageNumber is advanced before initData reads it; onError steps it
                            // back if the request fails.
                            pageNumber++;
                            initData();
                            adapter.setLoadEndView(R.layout.item_loading_common);

                        }
                    } else {
                        // Once the last page has arrived, reaching the end only swaps the footer
                        // to the no-more layout and sends no request.
                        adapter.setLoadEndView(R.layout.item_no_more_common);
                    }
                }
            }
        });
        initRecycleView();
    }

    /**
     * isLoading stays true until the response is parsed or an error arrives, so the scroll
     * listener does not start a second request meanwhile. The saved login UUID defaults to an
     * empty string when none is stored.
     */
    private void initData() {
        isLoading = true;
        String loginUUIDName = (String) SPUtils.getParam(DepositDetailActivity.this, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils
                .get()
                .url(Url.FROZENMARGINENTRY)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUIDName)
                .addParams("pageNumber", pageNumber + "")
                .addParams("pageSize", "20")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read on the callback's thread. dealData is then posted to
                        // the UI thread because it changes list and notifies the adapter.
                        final String data = response.body().string();
                        LogUtil.e("yrl", "dealGoodsListData---" + data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isLoading = false;
                                dealData(data);
                            }
                        });
                        // Returning null leaves onResume nothing to handle in onResponse; all the
                        // work is done above.
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        LogUtil.e("yrl", "dealGoodsListData error---" + e);
                        // Stepping back lets the next scroll to the end request the same page
                        // again. For example, a failure on page 3 leaves pageNumber at 2, and the
                        // next trigger raises it to 3 again; page 1 is never decremented.
                        isLoading = false;
                        if (pageNumber > 1) {
                            pageNumber--;
                        }

                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * Parses the response and merges its orderList into list. A null orderList returns before list
     * or hasNoMore change. Page 1 clears list first, so the refresh in onResume replaces old rows
     * instead of appending to them.
     */
    private void dealData(String response) {
        frozenBean = MGson.newGson().fromJson(response, FrozenBean.class);
        List<FrozenBean.DataBean.OrderListBean> orderList = frozenBean.getData().getOrderList();
        if (orderList == null) {
            return;
        }
        if (pageNumber == 1) {
            list.clear();
        }
        // For example, a page of 7 rows sets hasNoMore and the next scroll shows the no-more
        // footer; exactly 20 rows keeps paging on.
        if (orderList.size() < page) {
            //如果这一页返回的数量小于20则认为是最后一页了
            hasNoMore = true;
        } else {
            hasNoMore = false;
        }
        list.addAll(orderList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Rows shown by the adapter. The list is passed to CommonBaseAdapter in initRecycleView and
     * changed in place by dealData, so it must keep the same instance.
     */
    List<FrozenBean.DataBean.OrderListBean> list = new ArrayList();

    private void initRecycleView() {
        rc_orderlist.setLayoutManager(new LinearLayoutManager(this));
        // Each row is bound by convertToPay into the item_depositdetail layout.
        adapter = new CommonBaseAdapter(this, list, true) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                convertToPay(holder, item, position);
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_depositdetail;
            }
        };
        // Paging is triggered by the scroll listener in initView, not by this callback.
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isLoading) {

            }
        });
        rc_orderlist.setAdapter(adapter);
    }

    /**
     * Binds one row. Order type 3 shows the offline block with the payment time and the paid
     * amount. Any other type shows the online block with auction, lot, image and prices, plus a
     * payment label for marks 0 and 1.
     */
    private void convertToPay(ViewHolder holder, Object item, final int position) {
        TextView tv_title = holder.getView(com.example.base.R.id.tv_title);//拍卖名称
        ImageView iv_pic = holder.getView(R.id.iv_pic);//商品图片
        TextView tv_lot = holder.getView(R.id.tv_lot);//拍品LOT
        TextView tv_detail = holder.getView(R.id.tv_detail);//拍品名称
        TextView tv_price = holder.getView(R.id.tv_price);//委托价格
        TextView tv_payprice = holder.getView(R.id.tv_payprice);//已付保证金
        TextView tv_time = holder.getView(R.id.tv_time);//付款时间
        TextView tv_paymentmark = holder.getView(R.id.tv_paymentmark);//付款标记
        TextView tv_payprice1 = holder.getView(R.id.tv_payprice1);//已付保证金
        TextView tvTotal = holder.getView(R.id.tv_total);
        LinearLayout ll_online = holder.getView(R.id.ll_online);//在线出价
        LinearLayout ll_title = holder.getView(R.id.ll_title);
        LinearLayout ll_offline = holder.getView(R.id.ll_offline);//离线出价
        // Reads list at click time for the bound position, and opens the order detail through the
        // CC component "mycomponent" with that row's order number and type.
        ll_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CC.obtainBuilder("mycomponent")
                        .setActionName("start_order_detail_my")
                        .setContext(DepositDetailActivity.this)
                        .addParam("orderNumber", list.get(position).getOrderNumber())
                        .addParam("orderType", list.get(position).getOrderType())
                        .build()
                        .call();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (list.get(position).getOrderType() == 3) {
            //离线
            ll_offline.setVisibility(View.VISIBLE);
            ll_online.setVisibility(View.GONE);
            tv_time.setText(list.get(position).getPaymentTime());
            tv_payprice1.setText("RMB " + list.get(position).getAdvanceAmountRmb());
        } else {
            if (list.get(position).getPaymentMark() == 0) {
                //部分保证金
                tv_paymentmark.setText("已支付部分保证金");
            } else if (list.get(position).getPaymentMark() == 1) {
                tv_paymentmark.setText("已支付保证金");

            }
            ll_online.setVisibility(View.VISIBLE);
            ll_offline.setVisibility(View.GONE);
            tv_title.setText(list.get(position).getAucrName() + "|" + list.get(position).getSessionName());
            GlideUtils.loadImage(this, list.get(position).getItemPic(), iv_pic);
            tv_lot.setText("Lot " + list.get(position).getLotName());
            tv_detail.setText(list.get(position).getItemName());
            tv_price.setText(list.get(position).getCurCode() + " " + list.get(position).getMemTrustPrice());
            tv_payprice.setText("RMB " + list.get(position).getAdvanceAmountRmb());
        }


        // Each bind also sets the footer from hasNoMore, so the footer matches the latest dealData
        // result once rows redraw.
        if (hasNoMore) {
            adapter.setLoadEndView(R.layout.item_no_more_common);
        } else {
            adapter.setLoadEndView(R.layout.item_loading_common);
        }
    }


    /**
     * Runs after onCreate as well as on every return to the screen, so it does the first load and
     * each later refresh: scroll to the top, reset to page 1 and reload.
     */
    @Override
    public void onResume() {
        super.onResume();
        rc_orderlist.scrollToPosition(0);
        pageNumber = 1;
        initData();
    }
}
