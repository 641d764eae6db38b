/*
 * Shows one timed-auction session: a header with session facts and a countdown, a paged two-column
 * grid of its lots, and an optional mini-program QR panel. onCreate reads the session and item ids
 * from the intent, builds the views and list, then sends the first page request and a separate
 * mini-program request. Paging state (pageNumber, isLoading, hasNoMore, allList) is shared by the
 * pull-to-refresh listener, the scroll-to-bottom listener and the network callbacks. Each response
 * is posted to the UI thread, where a late or stale page is dropped. A successful page replaces
 * limitSessionDetailBean, redraws the header, updates the grid and sends an analytics event.
 */
package com.velvotia.epai_android.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.billy.cc.core.component.CC;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.LimitSessionDetailBean;
import com.velvotia.epai_android.bean.MiniProgramBean;
import com.velvotia.epai_android.utils.CountDownTimeUtils;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.GlideUtils;
import com.example.base.BaseApplication;
import com.example.base.Url;
import com.example.base.utils.Logger;
import com.example.base.utils.SCEventRouteUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.example.base.view.floatlayout.FloatingView;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LimitSessionDetailActivity extends BaseActivity{

    private RelativeLayout rl_back,rl_share;
    private CommonBaseAdapter adapter;
    private RecyclerView rc_sessionlist;
    private SwipeRefreshLayout swip;
    /**
     * 1-based page sent with each request. Scrolling to the bottom increments it, refresh resets
     * it to 1, and a failed request for a later page rolls it back.
     */
    private int pageNumber = 1;
    private final int page = 12;
    /**
     * Set when a page returns fewer than 12 lots. While true, the scroll listener shows the
     * no-more footer instead of asking for the next page.
     */
    private boolean hasNoMore = false;
    /**
     * True from onBefore to onAfter of a page request, so a bottom scroll cannot start a second
     * request while one is in flight.
     */
    private boolean isLoading = false;
    /**
     * Backing list handed to the adapter. Page 1 clears it and later pages append to it. Cell
     * binding and item clicks index into it by adapter position.
     */
    private List<LimitSessionDetailBean.DataBean.ItemListBean> allList = new ArrayList<>();
    private  int sessionId;
    private int itemId;
    private String loginUUid;
    /**
     * Last response with status "200". It stays null until the first one arrives, and the share
     * button ignores taps until then.
     */
    private LimitSessionDetailBean limitSessionDetailBean;
    private TextView tv_item,tv_bid_cnt,tv_registCnt,tv_lookCnt,tv_timecountdown,tv_comabbre,tv_available,tv_iftoday;
    private LinearLayout ll_pay;
    private TextView tv_ratio,tv_deposit,tv_culauc;
    private RelativeLayout rl_culauc,rl_program;
    private ImageView iv_compic,iv_qrcode,iv_itemDeposit,iv_close;
    private NestedScrollView sc_scrollview;
    private TextView tv_pay;
    private String sessionName;
    private int sessionStatus;
    private String commodityDetailSouce;
    /**
     * At most one countdown runs, because setTopData cancels the previous timer before creating a
     * new one and onDestroy cancels the last.
     */
    private CountDownTimeUtils countDownTimeUtils;
    /**
     * Set in onDestroy. Page responses posted to the UI thread check it and do nothing once the
     * screen is gone.
     */
    private boolean destroyed = false;
    private LinearLayout llCheckTime;
    private LinearLayout llCheckAddress;
    private TextView tvCheckTime;
    private TextView tvCheckAddress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limitsessiondetail);

        // Missing extras default to 0, and these values are sent unchanged as query parameters on
        // every page request.
        sessionId = getIntent().getIntExtra("sessionId",0);
        itemId = getIntent().getIntExtra("itemId",0);
        commodityDetailSouce = getIntent().getStringExtra("commodityDetailSouce");
        initView();
        // Page 1 makes the first response clear the list and show the refresh spinner.
        pageNumber = 1;
        initData();
        initMiniProgramInfo();
    }


    private void initView(){
        llCheckTime = findViewById(R.id.ll_check_time);
        llCheckAddress = findViewById(R.id.ll_check_address);
        tvCheckTime = findViewById(R.id.tv_check_time);
        tvCheckAddress = findViewById(R.id.tv_check_address);
        rl_back = findViewById(R.id.rl_back);
        rl_share = findViewById(R.id.rl_share);
        rl_culauc = findViewById(R.id.rl_culauc);
        rl_program = findViewById(R.id.rl_program);
        rc_sessionlist = findViewById(R.id.rc_sessionlist);
        swip = findViewById(R.id.swip);
        tv_item = findViewById(R.id.tv_item);
        tv_bid_cnt = findViewById(R.id.tv_bid_cnt);
        tv_registCnt = findViewById(R.id.tv_registCnt);
        tv_lookCnt = findViewById(R.id.tv_lookCnt);
        tv_timecountdown = findViewById(R.id.tv_timecountdown);
        tv_comabbre = findViewById(R.id.tv_comabbre);
        tv_available = findViewById(R.id.tv_available);
        ll_pay = findViewById(R.id.ll_pay);
        tv_iftoday = findViewById(R.id.tv_iftoday);
        tv_ratio = findViewById(R.id.tv_ratio);
        tv_deposit = findViewById(R.id.tv_deposit);
        tv_culauc = findViewById(R.id.tv_culauc);
        iv_compic = findViewById(R.id.iv_compic);
        iv_qrcode = findViewById(R.id.iv_qrcode);
        iv_itemDeposit = findViewById(R.id.iv_itemDeposit);
        iv_close = findViewById(R.id.iv_close);
        sc_scrollview = findViewById(R.id.sc_scrollview);
        tv_pay = findViewById(R.id.tv_pay);


        // Hides the mini-program panel. Nothing shows it again until dealMiniData runs, and that
        // runs only from onCreate.
        iv_close.setOnClickListener(v -> {
            rl_program.setVisibility(View.GONE);
        });

        rl_back.setOnClickListener(v -> {
            finish();
        });

        // Checks run in order on every tap: login UUID, phone binding, then the real-name flag,
        // each read fresh from SPUtils. A user who completes the screen opened here and taps again
        // moves on to the next check. Only when all three pass is the "start_limit_deposit" action
        // of "mycomponent" called with the session id.
        ll_pay.setOnClickListener(v -> {
            loginUUid = (String) SPUtils.getParam(LimitSessionDetailActivity.this,LoginActivity.LOGIN_UUID,"");
            Boolean hasRealName = (Boolean) SPUtils.getParam(LimitSessionDetailActivity.this ,"real_name", false);
            Boolean hasPhone = (Boolean) SPUtils.getParam(LimitSessionDetailActivity.this, LoginActivity.LOGIN_HAS_PHONE, false);
            if (loginUUid.isEmpty()){
                startActivity(new Intent(LimitSessionDetailActivity.this,LoginActivity.class));
            } else if (!hasPhone){
                ToastUtils.showLongToast(LimitSessionDetailActivity.this, "请先绑定手机号");
                startActivity(new Intent(LimitSessionDetailActivity.this, BindPhoneActivity.class));
            } else if (!hasRealName){
                ToastUtils.showLongToast(LimitSessionDetailActivity.this, "请先进行实名认证");
                startActivity(new Intent(LimitSessionDetailActivity.this, AuthenActivity.class));
            } else {

                //跳转平台
                CC.obtainBuilder("mycomponent")
                        .setActionName("start_limit_deposit")
                        .addParam("sessionId",sessionId)
                        .setContext(this)
                        .build()
                        .call();
            }
        });






        // Resets to page 1 and reloads. dealMoreData then clears allList before adding the fresh
        // lots.
        swip.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                initData();
            }
        });

        // Builds the extras for the share-image screen from the loaded session info. The second
        // putExtra for codeUrl replaces the empty one, so the QR code URL from the response is the
        // one sent.
        rl_share.setOnClickListener(v -> {
            if (limitSessionDetailBean==null) return;
            LimitSessionDetailBean.DataBean.SessionInfoBean sessionInfo = limitSessionDetailBean.getData().getSessionInfo();
            String imgUrl = sessionInfo.getSessionPicPri();
            String time = com.example.base.utils.DateUtils.getTimeHome(sessionInfo.getSessionEndTime() + "");
            String comName = limitSessionDetailBean.getData().getSessionInfo().getComAbbre();
            sessionName = limitSessionDetailBean.getData().getSessionInfo().getSessionName();
            String itemStartTime = com.example.base.utils.DateUtils.getFormatDateAll(limitSessionDetailBean.getData().getSessionInfo().getSessionStartTime());
            sessionStatus = sessionInfo.getSessionStatus();

            Intent intent = new Intent(LimitSessionDetailActivity.this, LimitSaveImageActivity.class);
            intent.putExtra("imgUrl", imgUrl);
            intent.putExtra("time", time);
            intent.putExtra("codeUrl", "");
            intent.putExtra("comAbbre", comName);
            intent.putExtra("sessionName", sessionName);
            intent.putExtra("sessionStatus", sessionStatus);
            intent.putExtra("sessionId", sessionId);
            intent.putExtra("codeUrl", limitSessionDetailBean.getData().getAppQrCode());
            intent.putExtra("itemStartTime", itemStartTime);
            intent.putExtra("sessionStatus",sessionStatus);
            // The scene transition is used only when the API level is above 21, because the test
            // is strictly greater than LOLLIPOP. On API 21 and below a plain startActivity is
            // used.
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.LOLLIPOP) {
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
            } else {
                startActivity(intent);
            }
        });


        sc_scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
//            通过scrollY与布局总高度之差判断是否滑动到底部
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    if (!hasNoMore) {
                        if (!isLoading && !swip.isRefreshing()){
                            // The page is incremented before initData, so the request carries the
                            // new page number and requestPage captures it.
                            pageNumber++;
                            initData();
                            // Shows the loading footer for the request just started. If that page
                            // comes back short, hasNoMore switches the footer to the no-more view.
                            adapter.setLoadEndView(R.layout.item_loading_common);
                        }
                    } else {
                        adapter.setLoadEndView(R.layout.item_no_more_common);
                    }
                }
            }
        });

        initList();
    }

    private void initList() {
        //设置数据
        GridLayoutManager manager = new GridLayoutManager(LimitSessionDetailActivity.this, 2);
        // With nested scrolling off, the outer NestedScrollView does all the scrolling, so its
        // listener is the one that detects the bottom.
        rc_sessionlist.setNestedScrollingEnabled(false);
        rc_sessionlist.setLayoutManager(manager);

        adapter = new CommonBaseAdapter<LimitSessionDetailBean.DataBean.ItemListBean>(LimitSessionDetailActivity.this,allList,true) {
            @Override
            protected void convert(ViewHolder viewHolder, LimitSessionDetailBean.DataBean.ItemListBean item, int position) {

                CardView cu_cardview = viewHolder.getView(R.id.cd_cardview);
                RelativeLayout rl_state = viewHolder.getView(R.id.rl_state);
                RelativeLayout rl_item = viewHolder.getView(R.id.rl_item);
                ImageView imGao = viewHolder.getView(R.id.imGao);
                TextView tv_comabbre = viewHolder.getView(R.id.tv_comabbre);
                TextView tv_price = viewHolder.getView(R.id.tv_price);
                ImageView iv_itempic = viewHolder.getView(R.id.iv_itempic);
                ImageView iv_delay = viewHolder.getView(R.id.iv_delay);
                ViewGroup.LayoutParams itemLayoutParams = rl_item.getLayoutParams();
                ViewGroup.LayoutParams cadViewParams = cu_cardview.getLayoutParams();
                // Cell width is (screen width − 45 dp) / 2, and the card height is set to the same
                // value so the image area is square. On a 1080 px screen at density 3, 45 dp is
                // 135 px, giving (1080 − 135) / 2 = 472 px.
                itemLayoutParams.width = (DensityUtil.getScreenWidth(LimitSessionDetailActivity.this) - DensityUtil.dip2px(LimitSessionDetailActivity.this, 45)) / 2;
                cadViewParams.height = itemLayoutParams.width;
                rl_item.setLayoutParams(itemLayoutParams);
                rl_item.setBackgroundColor(getResources().getColor(R.color.white));
                cu_cardview.setLayoutParams(cadViewParams);
                GlideUtils.loadImage(LimitSessionDetailActivity.this,allList.get(position).getItemPicPri(),iv_itempic);
                GlideUtils.loadImageGao(LimitSessionDetailActivity.this,allList.get(position).getItemPicPri(),imGao);

                tv_comabbre.setText("Lot " + allList.get(position).getLotNo() + " " + allList.get(position).getItemName());
                String curCode = allList.get(position).getCurCode();
                String currPrice = allList.get(position).getCurrPrice();
                String itemBidPrice = allList.get(position).getItemBidPrice();

                // Results 0 and -3 mean the lot is still open. The delay badge shows when
                // itemDelayStatus is 1, and the result overlay is hidden.
                if (allList.get(position).getAuctionResult() == 0 || allList.get(position).getAuctionResult() == -3) {
                    if (allList.get(position).getItemDelayStatus()==1) {
                        iv_delay.setVisibility(View.VISIBLE);
                    } else {
                        iv_delay.setVisibility(View.GONE);
                    }
                    rl_state.setVisibility(View.GONE);
                    // In a session with status -3 the initial price is always shown, labelled as
                    // the starting price, whatever currPrice holds.
                    if (allList.get(position).getSessionStatus() == -3) {
                        tv_price.setText(Html.fromHtml("起拍价" + " <font color='" + "#C8161E"
                                + "'>" + curCode + " </font>" + "<strong><font color='" + "#C8161E" + "'><big><big>"
                                + allList.get(position).getItemInitialPrice()
                                + "</big><big></font></strong>"));
                    } else {
                        // A currPrice of "-1" shows the no-reserve text in place of a number.
                        if ("-1".equals(currPrice)) {
                            tv_price.setText(Html.fromHtml("起拍价" + " <font color='" + "#C8161E"
                                    + "'>" + curCode + " </font>" + "<strong><font color='" + "#C8161E" + "'><big><big>"
                                    + "无底价"
                                    + "</big><big></font></strong>"));
                        }else {
                            String curr;
                            // The starting-price label stays only while the current price equals
                            // the initial price and there are no bids. For example, initial "100",
                            // current "100" and 0 bids shows 起拍价 100. After one bid moves the
                            // current price to "110", it shows 当前价 110.
                            if (currPrice.equals(allList.get(position).getItemInitialPrice()) && allList.get(position).bidCnt == 0)
                                curr = "起拍价";
                            else curr = "当前价";
                            tv_price.setText(Html.fromHtml(curr + "<font color='" + "#C8161E"
                                    + "'>" + curCode + " </font>" + "<strong><font color='" + "#C8161E" + "'><big><big>"
                                    + currPrice
                                    + "</big><big></font></strong>"));
                        }

                    }

                } else if (allList.get(position).getAuctionResult() == 1) {
                    rl_state.setVisibility(View.VISIBLE);
                    tv_price.setText(Html.fromHtml("落槌价" + " <font color='" + "#C8161E"
                            + "'>" + curCode + " </font>" + "<strong><font color='" + "#C8161E" + "'><big><big>"
                            + itemBidPrice
                            + "</big><big></font></strong>"));

                } else if (allList.get(position).getAuctionResult() == 2) {
                    rl_state.setVisibility(View.VISIBLE);
                    tv_price.setText("流拍");
                } else if (allList.get(position).getAuctionResult() == 3) {
                    rl_state.setVisibility(View.VISIBLE);
                    tv_price.setText("撤拍");
                }

                // 到底显示 没有更多了
                if (hasNoMore) adapter.setLoadEndView(R.layout.item_no_more_common);

            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_limitcatalogue_grid;
            }
        };

        // Opens the lot detail screen with the lot's own itemId and sessionId taken from allList
        // at the clicked position.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object s, int position) {
                //拍品详情
                Intent intent = new Intent(LimitSessionDetailActivity.this, LimitProductDetailActivity.class);
                intent.putExtra("itemId", allList.get(position).getItemId());
                intent.putExtra("sessionId", allList.get(position).getSessionId());
                intent.putExtra("source","sessionDetail");
                startActivity(intent);
            }
        });

        rc_sessionlist.setAdapter(adapter);

    }

    private void initData(){
        // The UUID is read again on each request. When logged out it is the empty string, and it
        // is still sent.
        loginUUid = (String)SPUtils.getParam(LimitSessionDetailActivity.this,LoginActivity.LOGIN_UUID,"");
        // Captures the page this request was made for. If the user refreshes while page 2 is
        // loading, pageNumber becomes 1 and the late page 2 response or error sees 2 != 1 and is
        // ignored.
        final int requestPage = pageNumber;
        OkHttpUtils
                .get()
                .url(Url.FLASHSESSIONDETAIL)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("sessionId",sessionId+"")
                .addParams("itemId",itemId+"")
                .addParams("pageNumber",pageNumber+"")
                .addParams("loginUUID",loginUUid)
                .build()
                .execute(new Callback() {

                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        isLoading = true;
                        // The spinner is shown only for page 1. Later pages rely on the footer
                        // view instead.
                        if (pageNumber == 1){
                            swip.setRefreshing(true);
                        }
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();

                        // Clears the spinner and releases isLoading whether the request succeeded
                        // or failed, so the next bottom scroll can load again.
                        if (swip==null) return;
                        if (swip.isRefreshing()){
                            swip.setRefreshing(false);
                        }
                        isLoading = false;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // Rolls back only if this is still the current page and it is beyond the
                        // first. For example, a failed page 3 returns pageNumber to 2, so the next
                        // bottom scroll asks for page 3 again.
                        if (requestPage == pageNumber && pageNumber > 1) pageNumber--;
                    }

                    @Override
                    public void onResponse(Object o) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The body is read and logged here, and parsing and view updates are
                        // posted to the UI thread. Returning null leaves onResponse with nothing
                        // to do.
                        final String json = response.body().string();
                        Logger.e("yrl","FLASHSESSIONDETAIL--"+json);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (destroyed || requestPage != pageNumber) return;
                                dealMoreData(json);
                            }
                        });
                        return null;
                    }
                });

    }

    private void dealMoreData(String json){
        LimitSessionDetailBean bean = MGson.newGson().fromJson(json,LimitSessionDetailBean.class);
        // On any status other than "200" the message is toasted and nothing else changes. The
        // list, the paging flags, the header and limitSessionDetailBean stay as they were.
        if (!bean.getStatus().equals("200")){
            ToastUtils.showShortToast(LimitSessionDetailActivity.this,bean.getMessage());
            return;
        }
        // Stored before setTopData, which reads the session info from this field.
        limitSessionDetailBean = bean;

        List<LimitSessionDetailBean.DataBean.ItemListBean> itemList = limitSessionDetailBean.getData().getItemList();

        setTopData();

        if (pageNumber == 1){
            allList.clear();
        }
        // A short page marks the end. 12 lots leave hasNoMore false so another page is tried,
        // while 5 lots set it true.
        if (itemList.size() < 12) {
            hasNoMore = true;
        } else {
            hasNoMore = false;
        }
        // An empty page only switches the footer and returns. The adapter is not notified, and no
        // analytics event is sent for this response.
        if (adapter!=null&&itemList.size() == 0) {
            adapter.setLoadEndView(R.layout.item_no_more_common);
            return;
        }
        // New lots are appended after any cleared page-1 contents, and then the analytics event is
        // sent with the current session name and status.
        allList.addAll(itemList);
        adapter.notifyDataSetChanged();
        sessionName = limitSessionDetailBean.getData().getSessionInfo().getSessionName();
        sessionStatus = limitSessionDetailBean.getData().getSessionInfo().getSessionStatus();
        LimitSessionSCEventPush();
    }

    private void setTopData(){

        LimitSessionDetailBean.DataBean.SessionInfoBean sessionInfo = limitSessionDetailBean.getData().getSessionInfo();


        // The pickup rows are shown only when retrivalStatus is 1, with 未提供 filling any empty time
        // or location. Nothing here hides them again.
        if (sessionInfo.getRetrivalStatus() == 1) {
            findViewById(R.id.ll_check_line).setVisibility(View.VISIBLE);
            llCheckAddress.setVisibility(View.VISIBLE);
            llCheckTime.setVisibility(View.VISIBLE);
            String retrivalTimeStr = sessionInfo.getRetrivalTimeStr();
            String time = null;
            if (TextUtils.isEmpty(retrivalTimeStr)) {
                time = "未提供";
            } else {
                time = retrivalTimeStr;
            }
            String address = null;
            String retrivalLocation = sessionInfo.getRetrivalLocation();
            if (!TextUtils.isEmpty(retrivalLocation)) {
                address = retrivalLocation;
            } else {
                address = "未提供";
            }
            tvCheckTime.setText(time);
            tvCheckAddress.setText(address);
        }

        tv_item.setText("拍品：" + limitSessionDetailBean.getData().getSessionInfo().getItemCount());
        tv_lookCnt.setText("围观：" + limitSessionDetailBean.getData().getSessionInfo().getLookCnt());
        tv_bid_cnt.setText("出价：" + limitSessionDetailBean.getData().getSessionInfo().bidCnt);
        tv_comabbre.setText(Html.fromHtml("<strong>" + limitSessionDetailBean.getData().getSessionInfo().getComAbbre() + "</strong>"
                + "<font color='" + "#999999" + "'> | </font>"
                + "<font color='" + "#333333" + "'>" + limitSessionDetailBean.getData().getSessionInfo().getSessionName() + "</font>"));
        GlideUtils.loadImage(LimitSessionDetailActivity.this,limitSessionDetailBean.getData().getSessionInfo().getComPicLink(),iv_compic);
        // Three cases by current time. Before the start, the start time is shown and the today
        // marker is hidden. Before the end, a one-second countdown to the end time runs. After the
        // end, a zero countdown is shown.
        if (limitSessionDetailBean.getData().getSessionInfo().getSessionStartTime()-System.currentTimeMillis()>0) {
            tv_timecountdown.setText("开始时间：" + com.example.base.utils.DateUtils.getFormatDateAll(limitSessionDetailBean.getData().getSessionInfo().getSessionStartTime()));
            tv_iftoday.setVisibility(View.GONE);
        } else if (limitSessionDetailBean.getData().getSessionInfo().getSessionEndTime()-System.currentTimeMillis()>0) {

            // Each successful response creates a new timer, so the previous one is cancelled first
            // to keep only one timer updating the same views.
            if (countDownTimeUtils!=null) countDownTimeUtils.cancelTimer();
            countDownTimeUtils = new CountDownTimeUtils(tv_timecountdown, tv_iftoday, limitSessionDetailBean.getData().getSessionInfo().getSessionEndTime(), 1000, "FlashAuction");
            countDownTimeUtils.setOnFinishListener(new CountDownTimeUtils.OnFinishListener() {
                @Override
                public void finish() {
                    countDownTimeUtils.cancelTimer();
                }
            });
            countDownTimeUtils.start();
        } else {
            tv_timecountdown.setText(Html.fromHtml(String.format("距结束:  <font color=#333333>%01d</font>时<font color=#333333>%01d</font>分<font color=#333333>%01d</font>秒", 0, 0, 0)));
        }

        // Pay type 1 hides the deposit badge and type 2 shows it. Any other value leaves it as it
        // was.
        if (limitSessionDetailBean.getData().getSessionInfo().getDepositPayType()==1) {
            iv_itemDeposit.setVisibility(View.GONE);
        } else if (limitSessionDetailBean.getData().getSessionInfo().getDepositPayType()==2) {
            iv_itemDeposit.setVisibility(View.VISIBLE);
        }

        // 设置是否有文物拍卖
        if (limitSessionDetailBean.getData().getSessionInfo().getIsCulAuc()==1){
            rl_culauc.setVisibility(View.VISIBLE);
            tv_culauc.setText(limitSessionDetailBean.getData().getSessionInfo().getCulAucAuthDesc());
            rl_culauc.setOnClickListener(view -> {
                List<String> picCul = new ArrayList<>();
                picCul.add(limitSessionDetailBean.getData().getSessionInfo().getCulAucAuthPic());
                Intent intent = new Intent(LimitSessionDetailActivity.this, CheckPicActivity.class);
                intent.putExtra("pic", limitSessionDetailBean.getData().getSessionInfo().getCulAucAuthPic());
                startActivity(intent);
            });
        }

        // For pay type 1 the ratio is shown as "1:N" using actRatioNum. Otherwise the deposit text
        // is hidden.
        if (limitSessionDetailBean.getData().getSessionInfo().getDepositPayType()==1) {
            tv_deposit.setVisibility(View.VISIBLE);
            tv_deposit.setText("保证金比例: 1:"+limitSessionDetailBean.getData().getSessionInfo().getActRatioNum());
        } else {
            tv_deposit.setVisibility(View.GONE);
        }
    }

    private void initMiniProgramInfo(){
        // Asks for the mini-program entry tied to this session, with resourceType "1". Failures
        // are ignored and the panel simply stays hidden.
        OkHttpUtils
                .get()
                .url(Url.MINIPROGRAMINFO)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("resourceId",sessionId+"")
                .addParams("resourceType","1")
                .build()
                .execute(new Callback() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Object o) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String json = response.body().string();
                        Logger.e("yrl","MINIPROGRAMINFO--"+json);

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealMiniData(json);
                            }
                        });
                        return null;
                    }
                });

    }

    private void dealMiniData(String json){

        MiniProgramBean miniProgramBean = MGson.newGson().fromJson(json,MiniProgramBean.class);

        // The panel is shown only when the status is "200" and the QR list is present and
        // non-empty. The large QR image of the first entry is used.
        if ("200".equals(miniProgramBean.getStatus())&&miniProgramBean.getData().getQrList()!=null) {
            if (miniProgramBean.getData().getQrList().size() > 0) {
                GlideUtils.loadImage(LimitSessionDetailActivity.this, miniProgramBean.getData().getQrList().get(0).getQrcodeUrl_L(), iv_qrcode);
                rl_program.setVisibility(View.VISIBLE);
                rl_program.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final IWXAPI iwxapi = WXAPIFactory.createWXAPI(LimitSessionDetailActivity.this, "YOUR_WECHAT_APP_ID");
                        // Launches the mini-program page at the path given in the response. Type 0
                        // is the SDK's release type.
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
                        req.path = miniProgramBean.getData().getMiniProgramUrl();                  //拉起小程序页面的可带参路径，不填默认拉起
                        req.miniprogramType = 0;
                        iwxapi.sendReq(req);
                    }
                });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set after super so that any page response still queued for the UI thread returns early,
        // and the countdown stops updating views.
        destroyed = true;
        if (countDownTimeUtils!=null)countDownTimeUtils.cancelTimer();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Shows the floating video view again after onPause removed it.
        showFloatVideoView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The floating view is removed on every pause and shown again from onResume.
        FloatingView.INSTANCE.remove();
    }
    /**
     * 神策 限时拍卖专场详情页
     */
    private void LimitSessionSCEventPush() {
        // Any exception while building or sending the event is caught and dropped, so analytics
        // cannot interrupt the list update that calls this method.
        try {
            if (limitSessionDetailBean == null)
                return;

            Map<String, Object> prm = new HashMap<>();
            prm.put("sessionId", sessionId);
            sessionName = limitSessionDetailBean.getData().getSessionInfo().getSessionName();
            prm.put("sessionName", sessionName);
            // Maps the numeric status to its label. Any status other than -3, 0, 1 or 2 leaves the
            // sessionStatus key out of the event.
            switch (sessionStatus) {
                case -3: // 预展
                    prm.put("sessionStatus", "预展");
                    break;
                case 0: // 未开始
                    prm.put("sessionStatus", "未开始");
                    break;
                case 1: // 进行中
                    prm.put("sessionStatus", "进行中");
                    break;
                case 2: // 已结束
                    prm.put("sessionStatus", "已结束");
                    break;
            }

            // Only 0 counts as a non-cultural auction. Every other value is reported as a cultural
            // auction.
            if (limitSessionDetailBean.getData().getSessionInfo().getIsCulAuc() == 0)
                prm.put("isCulAuc", "非文物拍卖");
            else prm.put("isCulAuc", "文物拍卖");

            prm.put("actRatioNum", "" + limitSessionDetailBean.getData().getSessionInfo().getActRatioNum());

            LimitSessionDetailBean.DataBean.SessionInfoBean sessionInfo = limitSessionDetailBean.getData().getSessionInfo();

            prm.put("bidCnt", "" + sessionInfo.bidCnt);
            prm.put("sessionStartTime", com.example.base.utils.DateUtils.getDateTime1(sessionInfo.getSessionStartTime()));
            prm.put("sessionEndTime", com.example.base.utils.DateUtils.getDateTime1(sessionInfo.getSessionEndTime()));
            prm.put("comAbbre", sessionInfo.getComAbbre());
            prm.put("aucrId", "" + sessionInfo.getComId());

            // The source from the intent is copied to the application-wide field only when it is
            // non-empty, so an empty source never overwrites an earlier one.
            if (!TextUtils.isEmpty(commodityDetailSouce)) {
                BaseApplication.newCommodityDetailSouce = commodityDetailSouce;
            }
            SCEventRouteUtils.SCEvent(SCEventRouteUtils.flashAuctionSessionDetail, prm, false);

        } catch (Exception e) {

        }
    }
}
