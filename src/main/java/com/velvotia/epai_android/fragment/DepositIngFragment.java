/*
 * Shows a paged list of orders whose margin deposit is frozen and reports the totals to the host
 * DepositDetailActivity2. initView adds a scroll listener that asks for the next page when
 * scrolling stops at the last row, and initData builds the adapter over the shared list and loads
 * the first page. getData reads each response body off the UI thread and passes it to dealData on
 * the UI thread. dealData replaces the list on page 1, appends on later pages, and sets hasNoMore
 * when a page comes back short. convertToPay binds each row by order type; tapping a row opens a
 * detail screen, and the payback button on an outbid type-6 row calls cancelDepositInfoNet, which
 * reloads from page 1 on success. isLoading and hasNoMore are shared by the scroll listener and
 * the response handlers so that only one page request runs at a time.
 */
package com.velvotia.epai_android.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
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
import com.velvotia.epai_android.bean.EmptyBeen;
import com.velvotia.epai_android.bean.FrozenBean;
import com.velvotia.epai_android.dialog.DialogUtils;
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

public class DepositIngFragment extends LazyFragment {

    public RecyclerView rc_orderlist;
    private ImageView iv_noinfo;
    private RelativeLayout rl_noinfo;
    /**
     * Raw-typed adapter over list; its footer view is swapped by the scroll listener and again by
     * convertToPay on every bind.
     */
    private CommonBaseAdapter adapter;
    private String mPageName="DepositIngFragment";
    /**
     * Set by dealData when a page returns fewer than page rows; while true, the scroll listener
     * stops requesting and shows the no-more footer instead.
     */
    private boolean hasNoMore=false;
    /**
     * Set just before a scroll-triggered request and cleared in onError and dealData, so a second
     * idle scroll event cannot start another request for a page that is still pending. The first
     * load from initData does not set it.
     */
    private boolean isLoading=false;
    /**
     * Expected page size, compared with the number of rows returned; getData sends the literal
     * "20", so both values must change together.
     */
    private final int page=20;
    /**
     * One-based page to request next: the scroll listener increments it before getData, onError
     * steps it back, and a successful deposit return resets it to 1.
     */
    public int pageNumber=1;
    private DepositDetailActivity2 activity;
    private FrozenBean frozenBean;
    /**
     * Backing list handed to the adapter; dealData changes it in place, and the row click handlers
     * read it by bound position.
     */
    List<FrozenBean.DataBean.OrderListBean> list=new ArrayList<>();

    public int dataFlag=0;
    /**
     * Kept as a field so the confirm listener created inside the dialog call can dismiss it.
     */
    private Dialog payBackDeposiDialog;

    @Override
    protected void initView() {
        rc_orderlist=findView(R.id.rc_orderlist);
        iv_noinfo=findView(R.id.iv_noinfo);
        rl_noinfo=findView(R.id.rl_noinfo);
        // Paging is driven only from here, on scroll-state changes, not from the adapter's
        // load-more callback.
        rc_orderlist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) rc_orderlist.getLayoutManager();
                // Index of the last adapter item: with 21 items this is 20, so the check below
                // passes only once position 20 is the last visible one.
                int itemCount = recyclerView.getAdapter().getItemCount() - 1;
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int childCount = recyclerView.getChildCount();
                // 判断滑动停止时，最后一条完全显示，并且还有其他view显示时，加载数据
                if (newState == 0 && lastVisibleItemPosition >= itemCount && childCount > 0) {
                    if (!hasNoMore) {
                        if (!isLoading) {
                            // The flag and page are advanced before the request so that repeated
                            // idle events while waiting do not ask for the same page; onError
                            // undoes the increment.
                            isLoading=true;
                            pageNumber++;
                            getData();
                            // Shows the loading footer until the response arrives; the next bind
                            // in convertToPay sets the footer again from hasNoMore.
                            adapter.setLoadEndView(R.layout.item_loading_common);
                        }
                    } else {
                        adapter.setLoadEndView(R.layout.item_no_more_common);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {

        // The adapter must exist before any response reaches dealData, which calls
        // notifyDataSetChanged on it.
        initRecycleView();
        getData();
    }
    public void getData(){
        dataFlag=1;
        // Login token comes from shared preferences, with an empty string as the default, and is
        // sent unchanged.
        String loginUUID=(String) SPUtils.getParam(getActivity(),LoginActivity.LOGIN_UUID,"");
        OkHttpUtils
                .get()
                .url(Url.FROZENMARGINENTRY)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUID)
                .addParams("frozenFlag", "1")
                .addParams("pageNumber", pageNumber+"")
                .addParams("pageSize", "20")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        // Clearing isLoading lets the next scroll retry. Rolling back pageNumber
                        // makes the retry ask for the same page: if page 3 fails it goes back to
                        // 2, and the next scroll asks for 3 again. Page 1 is never decremented, so
                        // the value stays at least 1.
                        isLoading=false;
                        if (pageNumber>1){
                            pageNumber--;
                        }
                        // getActivity is null once the fragment is detached, so the toast is
                        // skipped then.
                        if (getActivity()!=null){
                            ToastUtils.showShortToast(getActivity(),"网络异常");
                        }
                    }

                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // This callback runs off the UI thread; the body is read here and dealData
                        // is posted with runOnUiThread, because views and the adapter may only be
                        // changed on the UI thread.
                        final String data=response.body().string();
                        LogUtil.e("dev","FROZENMARGINENTRY ing---"+data);
                        // When the fragment is detached the response is dropped, dealData never
                        // runs, and isLoading keeps whatever value it had.
                        if (getActivity()!=null){
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dealData(data);
                                }
                            });
                        }
                        return null;
                    }
                });
    }

    /**
     * This runs on the UI thread with the raw response. If getOrderList is null it returns before
     * touching totals or views. A total of zero shows the empty view, empties the list and returns.
     */
    private void dealData(String data) {
        // Cleared before anything else so that the early return for a null order list still
        // re-enables paging.
        isLoading=false;
        // Assumes the response always has a data object; getData() is dereferenced without a
        // check.
        frozenBean= MGson.newGson().fromJson(data, FrozenBean.class);
        List<FrozenBean.DataBean.OrderListBean> items=frozenBean.getData().getOrderList();
        if (items==null){
            return;
        }
        // The host activity must be a DepositDetailActivity2, or this cast throws.
        activity=(DepositDetailActivity2) getActivity();
        // The total is pushed before the zero check, so the header is updated on both the empty
        // and the non-empty path.
        activity.setTotal(frozenBean.getData().getOtalFrozenMargin());
        if (frozenBean.getData().getTotalCount()==0){
            rl_noinfo.setVisibility(View.VISIBLE);
            activity.setWhite();
            activity.setTotalCount(""+frozenBean.getData().getTotalCount());
            list.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        // The non-empty path calls setEE, while the empty path calls setWhite; setUserVisibleHint
        // makes the same pair of calls when the page is shown again.
        activity.setEE();
        activity.setTotalCount(""+frozenBean.getData().getTotalCount());
        // Page 1 replaces earlier rows, and later pages append. This is what makes the reset to
        // page 1 after a deposit return show a fresh list.
        if (pageNumber==1){
            list.clear();
        }
        // A page of 20 keeps hasNoMore false, so another page can be loaded; a page of 7 sets it
        // true. When the total is an exact multiple of 20, one extra request is made, and its
        // short page sets the flag.
        if (items.size()<page){
            //没有更多
            hasNoMore=true;
        }else {
            hasNoMore=false;
        }
        list.addAll(items);
        adapter.notifyDataSetChanged();
    }

    private void initRecycleView() {
        rc_orderlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        // dealData mutates this same list instance and then calls notifyDataSetChanged, so list
        // must never be reassigned to a new object.
        adapter=new CommonBaseAdapter<FrozenBean.DataBean.OrderListBean>(getActivity(),list,true) {
            @Override
            protected void convert(ViewHolder viewHolder, FrozenBean.DataBean.OrderListBean item, int position) {
                convertToPay(viewHolder,item,position);
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_depositdetail;
            }
        };
        // The callback is left empty; new pages are requested by the scroll listener in initView.
        adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(boolean isReload) {
            }
        });
        rc_orderlist.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_depositing;
    }

    /**
     * Binds one row and reads the data through list.get(position). There are three layouts: type 3
     * uses the offline block, types 5 and 6 use the limit layout, and every other type uses the
     * plain online layout. Each branch sets the visibility of every shared view it uses, because
     * row views are recycled and can still hold state from a row of another type.
     */
    private void convertToPay(ViewHolder viewHolder, FrozenBean.DataBean.OrderListBean item, int position) {
        TextView tv_title=viewHolder.getView(com.example.base.R.id.tv_title);//标题
        ImageView iv_pic=viewHolder.getView(R.id.iv_pic);//商品图片
        TextView tv_lot=viewHolder.getView(R.id.tv_lot);//lot
        TextView tv_price=viewHolder.getView(R.id.tv_price);
        TextView tv_price2=viewHolder.getView(R.id.tv_price2);//委托价或出价
        TextView tv_payprice=viewHolder.getView(R.id.tv_payprice);//冻结保证金
        TextView tv_payprice1=viewHolder.getView(R.id.tv_payprice1);//冻结保证金
        ImageView iv_warn = viewHolder.getView(R.id.iv_warn);//提示图标
        ImageView iv_warn1 = viewHolder.getView(R.id.iv_warn1);//提示图标
        ImageView iv_auctionresult = viewHolder.getView(R.id.iv_auctionresult);//是否流派、撤派
        RelativeLayout rl_limit = viewHolder.getView(R.id.rl_limit);
        TextView tv_paymentmark=viewHolder.getView(R.id.tv_paymentmark);//可能的状态
        TextView tv_paymentmark1=viewHolder.getView(R.id.tv_paymentmark1);//可能的状态
        TextView tv_attachmentDesc1 =viewHolder.getView(R.id.tv_attachmentDesc1);
        TextView tv_attachmentDesc2 =viewHolder.getView(R.id.tv_attachmentDesc2);
        TextView tv_attachmentDesc3 =viewHolder.getView(R.id.tv_attachmentDesc3);
        TextView tv_attachmentDesc4 =viewHolder.getView(R.id.tv_attachmentDesc4);
        TextView tv_text = viewHolder.getView(R.id.tv_text);
        TextView tv_text2 = viewHolder.getView(R.id.tv_text2);
        TextView tv_other = viewHolder.getView(2131300074);
        TextView tv_paymentTime = viewHolder.getView(R.id.tv_paymentTime);
        LinearLayout ll_online  = viewHolder.getView(R.id.ll_online);
        LinearLayout ll_offline  = viewHolder.getView(R.id.ll_offline);
        Button paybackBut=viewHolder.getView(R.id.payback_but);
        TextView tv_status = viewHolder.getView(R.id.tv_status);
        // The position is captured at bind time and the list is read at click time. Type 5 opens
        // the session detail, type 6 opens the product detail with both item and session ids, and
        // any other type first checks the order through getCheckOrder.
        ll_online.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    if (list.get(position).getOrderType()==5){
                        Intent intent = new Intent(getActivity(), LimitSessionDetailActivity.class);
                        intent.putExtra("sessionId",list.get(position).getLimitSessionId());
                        intent.putExtra("commodityDetailSouce","订单详情");
                        startActivity(intent);
                    }else if (list.get(position).getOrderType()==6){
                        Intent intent = new Intent(getActivity(), LimitProductDetailActivity.class);
                        intent.putExtra("itemId",list.get(position).getLimitItemId());
                        intent.putExtra("sessionId",list.get(position).getLimitSessionId());
                        startActivity(intent);
                    } else {
                        getCheckOrder(list.get(position).getOrderNumber(),list.get(position).getOrderType());
                    }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // This handler acts only for type-6 rows whose limitBidStatus is "2", the same condition
        // that makes the button visible. Confirming sends the row's getAutionTrustId to
        // cancelDepositInfoNet and closes the dialog.
        paybackBut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The && short-circuit means limitBidStatus is read only for type-6 rows, where it
                // must not be null because equals is called on it.
                if (list.get(position).getOrderType()==6 && list.get(position).getLimitBidStatus().equals("2")) {
                    payBackDeposiDialog = DialogUtils.payBackDeposiDialog(getActivity(), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelDepositInfoNet(list.get(position).getAutionTrustId());
                            payBackDeposiDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        if (list.get(position).getOrderType()==5||list.get(position).getOrderType()==6){
            rl_limit.setVisibility(View.VISIBLE);
        } else {
            rl_limit.setVisibility(View.GONE);
        }

        int needPayType = list.get(position).getOrderType();
        // Type 3 uses the offline block with a payment time; the online block, which carries the
        // click listener, is hidden.
        if (needPayType==3) {
            ll_offline.setVisibility(View.VISIBLE);
            ll_online.setVisibility(View.GONE);
            tv_paymentTime.setText(list.get(position).getPaymentTime());
            // A paymentMark of 0 shows the partial-payment text with a warning icon, and 1 shows
            // the paid text. Any other value leaves the text and icon as the recycled view had
            // them.
            if (list.get(position).getPaymentMark()==0){
                tv_paymentmark1.setText("仅支付部分保证金");
                iv_warn1.setVisibility(View.VISIBLE);
            } else if (list.get(position).getPaymentMark()==1){
                tv_paymentmark1.setText("已支付保证金");
                iv_warn1.setVisibility(View.GONE);
            }
            tv_payprice1.setText(list.get(position).getAdvanceAmountRmb());
            // Only the exact empty string hides the description; a null description counts as
            // present and the view is shown.
            if (!"".equals(list.get(position).getAttachmentDesc1())){
                tv_attachmentDesc3.setVisibility(View.VISIBLE);
                tv_attachmentDesc3.setText(list.get(position).getAttachmentDesc1());
            } else {
                tv_attachmentDesc3.setVisibility(View.GONE);
            }
            if (!"".equals(list.get(position).getAttachmentDesc2())){
                tv_attachmentDesc4.setVisibility(View.VISIBLE);
                tv_attachmentDesc4.setText(list.get(position).getAttachmentDesc2());
            } else {
                tv_attachmentDesc4.setVisibility(View.GONE);
            }
            // Both views are hidden here because a recycled view may still show them from a type-6
            // row.
            tv_status.setVisibility(View.GONE);
            paybackBut.setVisibility(View.GONE);
        }else if (list.get(position).getOrderType()==5||list.get(position).getOrderType()==6){
            ll_online.setVisibility(View.VISIBLE);
            ll_offline.setVisibility(View.GONE);
            int orderType = list.get(position).getOrderType();
            // When paymentMark is 0, types 5 and 6 both end up with the same session-margin text;
            // only paymentMark 1 chooses its text by type.
            if (list.get(position).getPaymentMark()==0){
                tv_paymentmark.setText("仅支付部分专场保证金");
                if (orderType==5){
                    tv_paymentmark.setText("仅支付部分专场保证金");
                }
                iv_warn.setVisibility(View.VISIBLE);

            } else if (list.get(position).getPaymentMark()==1){
                if (orderType==5){
                    tv_paymentmark.setText("已支付专场保证金");
                } else {
                    tv_paymentmark.setText("已支付保证金");
                }
                iv_warn.setVisibility(View.GONE);
            }
            // Result 3 shows the liupai image and 4 shows the chepai image; any other result hides
            // the image.
            if (list.get(position).getLimitAuctionResult()==3||list.get(position).getLimitAuctionResult()==4){
                iv_auctionresult.setVisibility(View.VISIBLE);
                if (list.get(position).getLimitAuctionResult()==3){
                    iv_auctionresult.setImageResource(R.mipmap.liupai);
                } else if (list.get(position).getLimitAuctionResult()==4){
                    iv_auctionresult.setImageResource(R.mipmap.chepai);
                }

            } else {
                iv_auctionresult.setVisibility(View.GONE);
            }
            String playname = list.get(position).getAucrName();
            String playcontent = list.get(position).getSessionName();
            // A type-6 row with a session name gets a bold auction name, a grey bar and the
            // session name. A type-5 row, or one with an empty session name, gets only the bold
            // auction name. Both names are placed into the HTML as received.
            if (!TextUtils.isEmpty(list.get(position).getSessionName()) && orderType == 6) {
                tv_title.setText(Html.fromHtml("<strong>"+playname+"</strong>"+" <font color='#999999'> | </font>" + "<font color='#333333'>"+playcontent+"</font>"));
            } else {
                tv_title.setText(Html.fromHtml("<strong>"+playname+"</strong>"));
            }
            GlideUtils.loadImage(getActivity(),list.get(position).getItemPic(),iv_pic);
            if (orderType==6){
                tv_lot.setText(list.get(position).getItemName());
            } else {
                tv_lot.setText(list.get(position).getSessionName());
            }
            // Type 5 hides the bid label, price and status. Type 6 shows the bid label and a
            // status badge: "1" shows a red badge and "2" a grey one, while any other value keeps
            // the badge's previous text.
            if (orderType==5){
                tv_text2.setVisibility(View.GONE);
                tv_price2.setVisibility(View.GONE);
                tv_status.setVisibility(View.GONE);
            } else {
                tv_text2.setVisibility(View.VISIBLE);
                tv_price2.setVisibility(View.VISIBLE);
                tv_text2.setText("出  价: ");
                tv_status.setVisibility(View.VISIBLE);
                if (list.get(position).getLimitBidStatus().equals("1")){
                    tv_status.setText("领先");
                    tv_status.setBackground(getActivity().getResources().getDrawable(R.drawable.center_solid_red_3));
                } else if (list.get(position).getLimitBidStatus().equals("2")){
                    tv_status.setText("出局");
                    tv_status.setBackground(getActivity().getResources().getDrawable(R.drawable.center_solid_gray_3));
                }
            }




            // An empty bid shows the no-bid text. Otherwise the currency prefix is limitItemCurr
            // for type 6 and curCode for type 5.
            if (TextUtils.isEmpty(list.get(position).getOnlineBidPrice())){
                tv_price2.setText(Html.fromHtml("<strong>"+" 未出价 "+"</strong>"+" "));
            } else {
                if(orderType==6){
                    tv_price2.setText(Html.fromHtml("<font color='#333333'>"+list.get(position).getLimitItemCurr()+" </font>"+" <strong>"+list.get(position).getOnlineBidPrice()+"</strong>"+""));
                } else {
                    tv_price2.setText(Html.fromHtml("<font color='#333333'>"+list.get(position).getCurCode()+" </font>"+" <strong>"+list.get(position).getOnlineBidPrice()+"</strong>"+""));
                }
            }




            tv_payprice.setText(list.get(position).getAdvanceAmountRmb());
            if (!"".equals(list.get(position).getAttachmentDesc1())){
                tv_attachmentDesc1.setVisibility(View.VISIBLE);
                tv_attachmentDesc1.setText(list.get(position).getAttachmentDesc1());
            } else {
                tv_attachmentDesc1.setVisibility(View.GONE);
            }
            if (!"".equals(list.get(position).getAttachmentDesc2())){
                tv_attachmentDesc2.setVisibility(View.VISIBLE);
                tv_attachmentDesc2.setText(list.get(position).getAttachmentDesc2());
            } else {
                tv_attachmentDesc2.setVisibility(View.GONE);
            }
            // Uses the same condition as the button's click handler, so the button appears only
            // where clicking it does something.
            if (list.get(position).getOrderType()==6 && list.get(position).getLimitBidStatus().equals("2")) {
                paybackBut.setVisibility(View.VISIBLE);

            } else {
                paybackBut.setVisibility(View.GONE);
            }
        } else {
            // Any order type other than 3, 5 or 6 gets a plain-text "auction|session" title, a
            // "Lot" line, and the commissioned price with curCode.
            ll_online.setVisibility(View.VISIBLE);
            ll_offline.setVisibility(View.GONE);
            if (list.get(position).getPaymentMark()==0){
                tv_paymentmark.setText("仅支付部分保证金");
                iv_warn.setVisibility(View.VISIBLE);
            } else if (list.get(position).getPaymentMark()==1){
                tv_paymentmark.setText("已支付保证金");
                iv_warn.setVisibility(View.GONE);
            }
            tv_title.setText(list.get(position).getAucrName()+"|"+list.get(position).getSessionName());
            GlideUtils.loadImage(getActivity(),list.get(position).getItemPic(),iv_pic);
            tv_lot.setText("Lot "+list.get(position).getLotName()+" "+list.get(position).getItemName());

            tv_text2.setVisibility(View.VISIBLE);
            tv_price2.setVisibility(View.VISIBLE);
            tv_text2.setText("委托价: ");
            tv_price2.setText(list.get(position).getCurCode()+" "+list.get(position).getMemTrustPrice());

            tv_payprice.setText(list.get(position).getAdvanceAmountRmb());
            if (!"".equals(list.get(position).getAttachmentDesc1())){
                tv_attachmentDesc1.setVisibility(View.VISIBLE);
                tv_attachmentDesc1.setText(list.get(position).getAttachmentDesc1());
            } else {
                tv_attachmentDesc1.setVisibility(View.GONE);
            }
            if (!"".equals(list.get(position).getAttachmentDesc2())){
                tv_attachmentDesc2.setVisibility(View.VISIBLE);
                tv_attachmentDesc2.setText(list.get(position).getAttachmentDesc2());
            } else {
                tv_attachmentDesc2.setVisibility(View.GONE);
            }
            tv_status.setVisibility(View.GONE);
            paybackBut.setVisibility(View.GONE);
        }

        // The footer is chosen again on every bind. With hasNoMore set and 3 rows it is item_null,
        // and with 4 or more rows it is the no-more layout; while more pages may exist it is the
        // loading layout.
        if (hasNoMore){
            if (list.size()<4){
                adapter.setLoadEndView(R.layout.item_null);
            }else {
                adapter.setLoadEndView(R.layout.item_no_more_common);
            }
        }else {
            adapter.setLoadEndView(R.layout.item_loading_common);
        }
    }

    /**
     * Returns the deposit for the given id, which the payback dialog takes from the row's
     * getAutionTrustId. The onError handler is empty, so a network failure shows no message.
     */
    private void cancelDepositInfoNet(int sessionDepositId) {
        String loginUUID=(String) SPUtils.getParam(getActivity(),LoginActivity.LOGIN_UUID,"");
        OkHttpUtils
                .get()
                .url(Url.CANCE_DEPOSIT)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUID)
                .addParams("sessionDepositId", sessionDepositId+"")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data=response.body().string();
                        if (getActivity()!=null){
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Status "200" resets to page 1 and reloads, so the list is
                                // replaced rather than appended to. Any other status shows the
                                // server's message as a toast.
                                EmptyBeen been=JSONObject.parseObject(data,EmptyBeen.class);
                                if(been.getStatus().equals("200")){
                                    pageNumber=1;
                                    ToastUtils.showShortToast(getActivity(),"保证金已退回");
                                    getData();
                                }else {
                                    ToastUtils.showShortToast(getActivity(),been.getMessage());
                                }
                            }
                        });
                        }

                        return null;
                    }
                });
    }

    /**
     * Asks the server whether the order exists before opening its detail; orderNumber and
     * orderType are captured for the callback. The onError handler is empty, so a network failure
     * shows no message.
     */
    private void getCheckOrder(String orderNumber,int orderType) {
        String loginUUID=(String) SPUtils.getParam(getActivity(),LoginActivity.LOGIN_UUID,"");
        OkHttpUtils
                .get()
                .url(Url.CHECK_ORDER)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUID)
                .addParams("orderNumber",orderNumber)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        LogUtil.e("dev","CHECK_ORDER---"+data);
                        if (getActivity()!=null){
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dealCheckData(data,orderNumber,orderType);
                                }
                            });
                        }
                        return null;
                    }
                });
    }

    private void dealCheckData(String data,String orderNumber,int orderType) {
        CheckMainOrderBean checkMainOrderBean = MGson.newGson().fromJson(data,CheckMainOrderBean.class);
        if ("200".equals(checkMainOrderBean.getStatus())){
            // With orderId 0 the detail is opened with the tapped orderNumber. With a nonzero
            // orderId, for example 42, that id is passed under the orderNumber key together with
            // from = 7.
            if (checkMainOrderBean.getData().getOrderId()==0){
                CC.obtainBuilder("mycomponent")
                        .setActionName("start_order_detail_my")
                        .addParam("orderNumber", orderNumber)
                        .addParam("orderType",orderType)
                        .setContext(getActivity())
                        .build()
                        .call();
            } else {
                CC.obtainBuilder("mycomponent")
                        .setActionName("start_order_detail_my")
                        .addParam("orderNumber", checkMainOrderBean.getData().getOrderId())
                        .addParam("orderType",orderType)
                        .addParam("from",7)
                        .setContext(getActivity())
                        .build()
                        .call();
            }
        } else {
            // Any status other than "200" shows the not-found toast and does not navigate.
            ToastUtils.showLongToast(getActivity(), "订单不存在!");
        }
    }

    /**
     * When the page becomes visible, the host header is refreshed from the last parsed response.
     * Before any response has been stored, the header is set to its blank, no-count state instead.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //isVisibleToUser这个boolean值表示:该Fragment的UI 用户是否可见
        if (isVisibleToUser) {
            activity=(DepositDetailActivity2) getActivity();
            // This branch only needs a stored response and calls setEE even when that response's
            // total was zero, whereas dealData calls setWhite for a zero total.
            if (frozenBean!=null){
                activity.setTotalCount(""+frozenBean.getData().getTotalCount());
                activity.setEE();
            } else if (activity!=null) {
                activity.setWhite();
                activity.setNoCount();
            }
        }
    }
}
