/*
 * Shows a paged list of deposit orders from the frozen-margin endpoint with frozenFlag 2, inside a
 * DepositDetailActivity2 host. initData builds the adapter and requests page 1, and the scroll
 * listener in initView requests each further page when the list comes to rest on its last item.
 * Each response is handed to dealData on the UI thread. dealData appends rows to the shared list,
 * updates the host's header and total count, and sets hasNoMore. convertToPay binds each row in
 * one of three layouts chosen by order type; tapping an online row opens a detail screen directly
 * or first checks the order through getCheckOrder. hasNoMore and isLoading are shared by the
 * request, the response handling and the scroll listener, so a page is not requested twice or past
 * the end.
 */
package com.velvotia.epai_android.fragment;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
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
import com.velvotia.epai_android.activity.DepositDetailActivity2;
import com.velvotia.epai_android.activity.LimitProductDetailActivity;
import com.velvotia.epai_android.activity.LimitSessionDetailActivity;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnLoadMoreListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.CheckMainOrderBean;
import com.velvotia.epai_android.bean.FrozenBean;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.example.base.Url;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Needs a DepositDetailActivity2 host, because dealData and setUserVisibleHint cast getActivity()
 * to it and call its header methods.
 */
public class DepositEndFragment extends LazyFragment {
    private String mPageName = "DepositIngFragment";
    public RecyclerView rc_orderlist;
    private ImageView iv_noinfo;
    private RelativeLayout rl_noinfo;
    /**
     * Set by dealData when a page comes back short. Read by the scroll listener and at the end of
     * each row bind to choose the footer.
     */
    private boolean hasNoMore = false;
    /**
     * True from the moment getData starts a request until dealData or onError clears it. While it
     * is true, the scroll listener will not start another page.
     */
    private boolean isLoading = false;
    private final int page = 20;
    /**
     * One-based page requested next. dealData clears the list only when this is 1.
     */
    public int pageNumber = 1;
    /**
     * Backing data for the adapter. Row binding and click handlers index it by adapter position,
     * so it must only be changed on the UI thread, followed by notifyDataSetChanged.
     */
    List<FrozenBean.DataBean.OrderListBean> list = new ArrayList<>();
    private CommonBaseAdapter adapter;
    public int dataFlag = 0;
    private DepositDetailActivity2 activity;
    private FrozenBean frozenBean;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_depositing;
    }

    @Override
    protected void initView() {
        rc_orderlist = (RecyclerView) findView(R.id.rc_orderlist);
        iv_noinfo = (ImageView) findView(R.id.iv_noinfo);
        rl_noinfo = (RelativeLayout) findView(R.id.rl_noinfo);

        rc_orderlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // totalItemCount is really the last adapter index. It is compared with the last
                // visible position to see whether the bottom row is on screen.
                final LinearLayoutManager layoutManager = (LinearLayoutManager) rc_orderlist.getLayoutManager();
                final int totalItemCount = recyclerView.getAdapter().getItemCount() - 1;
                final int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                final int visibleItemCount = recyclerView.getChildCount();
                //加载状态为停止，即没有滚动；最后一个可见条目为数据的最后一个条目(总条目-1)；
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= totalItemCount && visibleItemCount > 0) {
                    if (!hasNoMore) {
                        // The page number is advanced before the request, so getData sends the new
                        // page. onError rolls it back if the request fails.
                        if (!isLoading) {
                            pageNumber++;
                            getData();
                            adapter.setLoadEndView(R.layout.item_loading_common);
                        }
                    } else {
                        // With nothing left, a scroll to the bottom only swaps the footer to the
                        // no-more view.
                        adapter.setLoadEndView(R.layout.item_no_more_common);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The adapter must exist before getData, because dealData calls notifyDataSetChanged on
        // it.
        initRecycleView();
        getData();
    }

    /**
     * 请求列表数据
     */
    public void getData() {
        dataFlag = 1;
        // Cleared in dealData or onError, which reopens scroll paging.
        isLoading = true;
        String loginUUID = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
        // The hard-coded pageSize "20" must stay equal to the threshold in dealData. A page
        // shorter than that is taken to be the last one.
        OkHttpUtils.get().url(Url.FROZENMARGINENTRY).addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUID).addParams("frozenFlag", "2")
                .addParams("pageNumber", pageNumber + "").addParams("pageSize", "20").build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read here and the parsing is moved to the UI thread, because
                        // dealData touches views and the adapter. If the fragment is detached,
                        // getActivity() is null and the response is dropped.
                        final String data = response.body().string();
                        LogUtil.e("yrl", "FROZENMARGINENTRY end---" + data);
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dealData(data);
                                }
                            });
                        }
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // Rolls back the increment made by the scroll listener, so the next scroll
                        // retries the same page. For example, the page goes to 3, fails, returns
                        // to 2, and the next scroll asks for 3 again. Page 1 is never decremented.
                        isLoading = false;
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                        if (getActivity() != null) {
                            ToastUtils.showLongToast(getActivity(), "加载失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onResponse(Object response) {
                    }
                });
    }

    private void dealData(String data) {
        isLoading = false;
        // isLoading is cleared before parsing. An early return below still lets later scrolls
        // request again.
        frozenBean = MGson.newGson().fromJson(data, FrozenBean.class);
        List<FrozenBean.DataBean.OrderListBean> orderListBeans = frozenBean.getData().getOrderList();
        // A null order list leaves the list, hasNoMore and the header unchanged.
        if (orderListBeans == null) return;
        activity = (DepositDetailActivity2) getActivity();
        // A total count of zero shows the empty view and a white header. The list and hasNoMore
        // are not touched on this path.
        if (frozenBean.getData().getTotalCount() == 0) {
            rl_noinfo.setVisibility(View.VISIBLE);
            activity.setWhite();
        } else {
            activity.setEE();
            activity.setTotalCount(frozenBean.getData().getTotalCount() + "");
            if (pageNumber == 1) {
                //第一页时先清空列表
                list.clear();
            }
            //总数不能整除20个或者没有的情况
            if (orderListBeans.size() < 20) {
                hasNoMore = true;
            } else {
                hasNoMore = false;
            }
            list.addAll(orderListBeans);     //添加数据
            adapter.notifyDataSetChanged();
        }
    }

    private void initRecycleView(){
        rc_orderlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each row is bound through convertToPay with its adapter position. The true flag is
        // passed to CommonBaseAdapter together with the shared list.
        adapter = new CommonBaseAdapter(getActivity(), list, true) {
            @Override
            protected void convert(ViewHolder holder, Object o, final int pos) {
                convertToPay(holder, o, pos);
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_depositdetail;
            }
        };
        // The listener is left empty. Paging is driven by the RecyclerView scroll listener set in
        // initView.
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isInitiativeFresh) {
            }
        });
        rc_orderlist.setAdapter(adapter);
    }
    /**
     * Binds one row by order type. Type 3 uses the offline block. Types 5 and 6 use the online
     * block with the limit section. Every other type uses the online block with entrust and hammer
     * prices. Each branch sets visibility for the views it uses, because recycled holders keep
     * whatever state the previous row left.
     */
    private void convertToPay(ViewHolder holder, Object item, final int position) {
        TextView tv_title = (TextView) holder.getView(com.example.base.R.id.tv_title);
        ImageView iv_pic = (ImageView) holder.getView(R.id.iv_pic);
        ImageView iv_auctionresult = (ImageView) holder.getView(R.id.iv_auctionresult);
        TextView tv_lot = (TextView) holder.getView(R.id.tv_lot);
        TextView tv_price = (TextView) holder.getView(R.id.tv_price);
        TextView tv_price2 = (TextView) holder.getView(R.id.tv_price2);
        TextView tv_payprice = (TextView) holder.getView(R.id.tv_payprice);
        TextView tv_payprice1 = (TextView) holder.getView(R.id.tv_payprice1);
        RelativeLayout rl_limit = (RelativeLayout) holder.getView(R.id.rl_limit);
        TextView tv_paymentmark = (TextView) holder.getView(R.id.tv_paymentmark);
        TextView tv_paymentmark1 = (TextView) holder.getView(R.id.tv_paymentmark1);
        TextView tv_attachmentDesc1 = (TextView) holder.getView(R.id.tv_attachmentDesc1);
        TextView tv_attachmentDesc2 = (TextView) holder.getView(R.id.tv_attachmentDesc2);
        TextView tv_attachmentDesc3 = (TextView) holder.getView(R.id.tv_attachmentDesc3);
        TextView tv_attachmentDesc4 = (TextView) holder.getView(R.id.tv_attachmentDesc4);
        TextView tv_text = (TextView) holder.getView(R.id.tv_text);
        ImageView iv_warn = (ImageView) holder.getView(R.id.iv_warn);
        ImageView iv_warn1 = (ImageView) holder.getView(R.id.iv_warn1);
        TextView tv_text2 = (TextView) holder.getView(R.id.tv_text2);
        TextView tv_price3 = (TextView) holder.getView(R.id.tv_price3);
        ImageView iv_bid = (ImageView) holder.getView(R.id.iv_bid);
        TextView tv_paymentTime = (TextView) holder.getView(R.id.tv_paymentTime);
        LinearLayout ll_online = (LinearLayout) holder.getView(R.id.ll_online);
        LinearLayout ll_offline= (LinearLayout) holder.getView(R.id.ll_offline);

        // The click handler reads list.get(position) at tap time, using the position captured at
        // bind. It only acts through ll_online, which is hidden for type 3.
        ll_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 5 opens the session detail with sessionId. Type 6 opens the product detail
                // with itemId and sessionId. Any other type checks the order on the server before
                // navigating.
                if (list.get(position).getOrderType() == 5) {
                    Intent intent = new Intent(getActivity(), LimitSessionDetailActivity.class);
                    intent.putExtra("sessionId", list.get(position).getLimitSessionId());
                    intent.putExtra("commodityDetailSouce", "订单详情");
                    startActivity(intent);
                } else if (list.get(position).getOrderType() == 6) {
                    Intent intent = new Intent(getActivity(), LimitProductDetailActivity.class);
                    intent.putExtra("itemId", list.get(position).getLimitItemId());
                    intent.putExtra("sessionId", list.get(position).getLimitSessionId());
                    startActivity(intent);
                } else {
                    getCheckOrder(list.get(position).getOrderNumber(), list.get(position).getOrderType());
                }
                // Reports the click to Sensors Analytics after the navigation has started.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Offline layout: the limit section, the auction-result badge and both price rows are
        // hidden, and payment time, deposit amount and attachment notes come from the offline
        // views.
        if (list.get(position).getOrderType() == 3) {
            rl_limit.setVisibility(View.GONE);
            iv_auctionresult.setVisibility(View.GONE);
            tv_text.setVisibility(View.INVISIBLE);
            tv_price.setVisibility(View.INVISIBLE);
            tv_text2.setVisibility(View.INVISIBLE);
            tv_price2.setVisibility(View.INVISIBLE);

            ll_offline.setVisibility(View.VISIBLE);
            ll_online.setVisibility(View.GONE);
            //线下订单字段
            tv_paymentTime.setText(list.get(position).getPaymentTime());
            // Only paymentMark 0 and 1 set the text. Any other value leaves the label and the
            // warning icon as the recycled holder had them.
            if (list.get(position).getPaymentMark() == 0) {
                tv_paymentmark1.setText("仅支付部分保证金");
                iv_warn1.setVisibility(View.VISIBLE);
            } else if (list.get(position).getPaymentMark() == 1) {
                tv_paymentmark1.setText("已支付保证金");
                iv_warn1.setVisibility(View.GONE);
            }
            tv_payprice1.setText(list.get(position).getAdvanceAmountRmb());
            if(!TextUtils.isEmpty(list.get(position).getAttachmentDesc1())){
                tv_attachmentDesc3.setVisibility(View.VISIBLE);
                tv_attachmentDesc3.setText(list.get(position).getAttachmentDesc1());
            }else{
                tv_attachmentDesc3.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(list.get(position).getAttachmentDesc2())){
                tv_attachmentDesc4.setVisibility(View.VISIBLE);
                tv_attachmentDesc4.setText(list.get(position).getAttachmentDesc2());
            }else{
                tv_attachmentDesc4.setVisibility(View.GONE);
            }
        } else if ((list.get(position).getOrderType() == 5) || (list.get(position).getOrderType() == 6)) {
            // Order types 5 and 6 share this layout. The four price views start out invisible, and
            // only type 6 may show them again below.
            rl_limit.setVisibility(View.VISIBLE);
            ll_online.setVisibility(View.VISIBLE);
            ll_offline.setVisibility(View.GONE);
            tv_text.setVisibility(View.INVISIBLE);
            tv_price.setVisibility(View.INVISIBLE);
            tv_text2.setVisibility(View.INVISIBLE);
            tv_price2.setVisibility(View.INVISIBLE);
            int orderType = list.get(position).getOrderType();
            // For paymentMark 0, type 5 replaces the generic partial-payment text with the
            // session-deposit wording, and the warning icon is shown.
            if (list.get(position).getPaymentMark() == 0) {
                tv_paymentmark.setText("仅支付部分保证金");
                if (orderType == 5) {
                    tv_paymentmark.setText("仅支付部分专场保证金");
                }
                iv_warn.setVisibility(View.VISIBLE);
            } else if (list.get(position).getPaymentMark() == 1) {
                if (orderType == 5) {
                    tv_paymentmark.setText("已支付专场保证金");
                } else {
                    tv_paymentmark.setText("已支付保证金");
                }
                iv_warn.setVisibility(View.GONE);
            }
            // Only limit results 3 and 4 show the result badge, each with its own image. Every
            // other result hides it.
            if ((list.get(position).getLimitAuctionResult() == 3) || (list.get(position).getLimitAuctionResult() == 4)) {
                iv_auctionresult.setVisibility(View.VISIBLE);
                if (list.get(position).getLimitAuctionResult() == 3) { //流拍
                    iv_auctionresult.setImageResource(R.mipmap.liupai);
                } else if (list.get(position).getLimitAuctionResult() == 4) {    //撤拍
                    iv_auctionresult.setImageResource(R.mipmap.chepai);
                }
            } else {
                iv_auctionresult.setVisibility(View.GONE);
            }

            String AucrName = list.get(position).getAucrName();
            String SessionName = list.get(position).getSessionName();
            // With type 6 and a non-empty session name, the title is the bold auctioneer name, a
            // grey separator and the session name. Otherwise it is only the bold auctioneer name.
            if ((!TextUtils.isEmpty(list.get(position).getSessionName())) && orderType == 6) {  //单品拍
                tv_title.setText(Html.fromHtml("<strong>" + AucrName + "</strong> <font color='#999999'> | </font>" +
                        "<font color='#333333'>" + SessionName + "</font>"));
            } else {   //单品拍无专场或时时拍
                tv_title.setText(Html.fromHtml("<strong>" + AucrName + "</strong>"));
            }
            GlideUtils.loadImage(getActivity(), list.get(position).getItemPic(), iv_pic);
            // Type 6 shows the item name as the lot text, and type 5 shows the session name.
            if (orderType == 6) {  //单品拍
                tv_lot.setText(list.get(position).getItemName());
            } else {    //时时拍
                tv_lot.setText(list.get(position).getSessionName());
            }
            if (orderType == 5) { //时时拍
                tv_text2.setVisibility(View.INVISIBLE);
                tv_price2.setVisibility(View.INVISIBLE);
            } else {
                // When a deal price exists, the first row shows the user's bid and the second row
                // the hammer price. Without one, only the second row is used, labelled as the bid.
                if (!"".equals(list.get(position).getLimitDealPrice())) {
                    tv_text.setVisibility(View.VISIBLE);
                    tv_text2.setVisibility(View.VISIBLE);
                    tv_price.setVisibility(View.VISIBLE);
                    tv_price2.setVisibility(View.VISIBLE);
                    tv_text.setText("出  价: ");
                    tv_text2.setText("落槌价: ");
                    tv_price2.setText(Html.fromHtml("<font color='#333333'>" + list.get(position).getCurCode() + " </font>" + list.get(position).getLimitDealPrice()));
                    // An empty online bid price is shown as a bold not-yet-bid label instead of an
                    // amount.
                    if (TextUtils.isEmpty(list.get(position).getOnlineBidPrice())) {
                        tv_price.setText(Html.fromHtml("<strong> 未出价 </strong> "));
                    } else {
                        tv_price.setText(Html.fromHtml("<font color='#333333'>" + list.get(position).getCurCode() + " </font>" + list.get(position).getOnlineBidPrice()));
                    }
                    // When bidSuccess is "1", the bid row is hidden and only the hammer price
                    // remains.
                    if ("1".equals(list.get(position).getBidSuccess())) {
                        tv_text.setVisibility(View.INVISIBLE);
                        tv_price.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tv_text.setVisibility(View.INVISIBLE);
                    tv_price.setVisibility(View.INVISIBLE);
                    tv_text2.setVisibility(View.VISIBLE);
                    tv_price2.setVisibility(View.VISIBLE);
                    tv_text2.setText("出  价: ");
                    if (TextUtils.isEmpty(list.get(position).getOnlineBidPrice())) {
                        tv_price2.setText(Html.fromHtml("<strong> 未出价 </strong> "));
                    } else {
                        tv_price2.setText(Html.fromHtml("<font color='#333333'>" + list.get(position).getCurCode() + " </font> " + "<strong>" + list.get(position).getOnlineBidPrice() + "</strong>"));
                    }

                    if ("1".equals(list.get(position).getBidSuccess())) {
                        tv_text2.setVisibility(View.INVISIBLE);
                        tv_price2.setVisibility(View.INVISIBLE);
                    }
                }
            }
            tv_payprice.setText(list.get(position).getAdvanceAmountRmb());
            if(!TextUtils.isEmpty(list.get(position).getAttachmentDesc1())){
                tv_attachmentDesc1.setVisibility(View.VISIBLE);
                tv_attachmentDesc1.setText(list.get(position).getAttachmentDesc1());
            }else{
                tv_attachmentDesc1.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(list.get(position).getAttachmentDesc2())){
                tv_attachmentDesc2.setVisibility(View.VISIBLE);
                tv_attachmentDesc2.setText(list.get(position).getAttachmentDesc2());
            }else{
                tv_attachmentDesc2.setVisibility(View.GONE);
            }
            // bidSuccess "1" and "2" each show their own badge image, and every other value hides
            // the badge. The same mapping is used in the default branch.
            if ("1".equals(list.get(position).getBidSuccess())) { //出价成功
                iv_bid.setVisibility(View.VISIBLE);
                iv_bid.setImageResource(R.mipmap.jingde_yes);
            } else if ("2".equals(list.get(position).getBidSuccess())) {
                iv_bid.setVisibility(View.VISIBLE);
                iv_bid.setImageResource(R.mipmap.jingde_no);
            } else {
                iv_bid.setVisibility(View.GONE);
            }
        } else {
            // Default online layout: the title joins auctioneer and session names with "|", and
            // the lot text is built as "Lot " + lot name + item name.
            rl_limit.setVisibility(View.GONE);
            iv_auctionresult.setVisibility(View.GONE);
            ll_online.setVisibility(View.VISIBLE);
            ll_offline.setVisibility(View.GONE);
            if (list.get(position).getPaymentMark() == 0) {
                tv_paymentmark.setText("仅支付部分保证金");
                iv_warn.setVisibility(View.VISIBLE);
            } else if (list.get(position).getPaymentMark() == 1) {
                tv_paymentmark.setText("已支付保证金");
                iv_warn.setVisibility(View.GONE);
            }
            tv_title.setText(list.get(position).getAucrName() + "|" + list.get(position).getSessionName());
            GlideUtils.loadImage(getActivity(), list.get(position).getItemPic(), iv_pic);
            tv_lot.setText("Lot " + list.get(position).getLotName() + " " + list.get(position).getItemName());
            tv_text.setVisibility(View.VISIBLE);
            tv_text2.setVisibility(View.VISIBLE);
            tv_price.setVisibility(View.VISIBLE);
            tv_price2.setVisibility(View.VISIBLE);
            tv_text.setText("委托价: ");
            tv_text2.setText("落槌价: ");
            // The prices are plain text with the currency code in front. An empty sold price hides
            // the hammer row below.
            tv_price.setText(list.get(position).getCurCode() + " " + list.get(position).getMemTrustPrice());
            tv_price2.setText(list.get(position).getCurCode() + " " + list.get(position).getItemSoldPrice());
            tv_payprice.setText(list.get(position).getAdvanceAmountRmb());
            if ("".equals(list.get(position).getItemSoldPrice())) {  //如果没有落槌价就隐藏落槌价
                tv_text2.setVisibility(View.INVISIBLE);
                tv_price2.setVisibility(View.INVISIBLE);
            }

            if(!TextUtils.isEmpty(list.get(position).getAttachmentDesc1())){
                tv_attachmentDesc1.setVisibility(View.VISIBLE);
                tv_attachmentDesc1.setText(list.get(position).getAttachmentDesc1());
            }else{
                tv_attachmentDesc1.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(list.get(position).getAttachmentDesc2())){
                tv_attachmentDesc2.setVisibility(View.VISIBLE);
                tv_attachmentDesc2.setText(list.get(position).getAttachmentDesc2());
            }else{
                tv_attachmentDesc2.setVisibility(View.GONE);
            }

            if ("1".equals(list.get(position).getBidSuccess())) { //参拍成功
                iv_bid.setVisibility(View.VISIBLE);
                iv_bid.setImageResource(R.mipmap.jingde_yes);
            } else if ("2".equals(list.get(position).getBidSuccess())) {
                iv_bid.setVisibility(View.VISIBLE);
                iv_bid.setImageResource(R.mipmap.jingde_no);
            } else {
                iv_bid.setVisibility(View.GONE);
            }
        }
        //已经没有更多就配置一下noMoreId
        if (hasNoMore) {
            // The footer is chosen again on every bind. Once hasNoMore is set, fewer than 4 rows
            // get the item_null footer and longer lists get the no-more footer. Until then the
            // loading footer is shown.
            if (list.size() < 4) {
                adapter.setLoadEndView(R.layout.item_null);
            } else {
                adapter.setLoadEndView(R.layout.item_no_more_common);
            }
        } else {
            adapter.setLoadEndView(R.layout.item_loading_common);
        }
    }

    /**
     * Called only from a row tap, for types other than 5 and 6. It looks the order up on the
     * server, and dealCheckData picks the navigation target from the result.
     */
    private void getCheckOrder(final String orderNumber, final int orderType) {
        String loginUUID = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
        // Failures are ignored, because onError is empty, so a failed check simply leaves the user
        // on this screen.
        OkHttpUtils.get().url(Url.CHECK_ORDER).addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUID).addParams("orderNumber", orderNumber).build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // Runs dealCheckData on the UI thread, because it shows toasts and starts
                        // a component with the activity as context.
                        final String data = response.body().string();
                        LogUtil.e("yrl", "CHECK_ORDER---" + data);
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dealCheckData(data, orderNumber, orderType);
                                }
                            });
                        }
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

    private void dealCheckData(String data, String orderNumber, int orderType) {
        CheckMainOrderBean checkMainOrderBean = MGson.newGson().fromJson(data, CheckMainOrderBean.class);
        // Only a status of "200" navigates. Any other status shows an order-not-found toast.
        if ("200".equals(checkMainOrderBean.getStatus())) {
            // An orderId of 0 opens the order detail with the original order number. A non-zero
            // orderId is sent as orderNumber instead, together with from = 7.
            if (checkMainOrderBean.getData().getOrderId() == 0) {
                CC.obtainBuilder("mycomponent")
                        .setActionName("start_order_detail_my")
                        .addParam("orderNumber", orderNumber)
                        .addParam("orderType", orderType)
                        .setContext(getActivity())
                        .build().call();
            } else {
                CC.obtainBuilder("mycomponent")
                        .setActionName("start_order_detail_my")
                        .addParam("orderNumber", checkMainOrderBean.getData().getOrderId())
                        .addParam("orderType", orderType)
                        .addParam("from", 7)
                        .setContext(getActivity())
                        .build().call();
            }
        } else {
            ToastUtils.showLongToast(getActivity(), "订单不存在!");
        }
    }

    /**
     * Refreshes the host header whenever this tab becomes visible, because the header is shared
     * with sibling tabs.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            activity = (DepositDetailActivity2) getActivity();
            // Before the first response frozenBean is null, so the header falls back to white with
            // no count, the same as an empty result.
            if (frozenBean == null || frozenBean.getData().getTotalCount() == 0) {
                if (activity != null) {
                    activity.setWhite();
                    activity.setNoCount();
                }
            } else  {
                // Puts back this tab's total count and coloured header from the last response
                // received.
                activity.setTotalCount(frozenBean.getData().getTotalCount() + "");
                activity.setEE();
            }
        }
    }
}
