/*
 * Shows the result page for one lot, identified by the "itemId" intent extra. It fetches the lot
 * detail and a paged list of similar lots, then fills the banner, price rows, status icons and a
 * server-driven bottom button from the detail reply. Each network callback reads the body in
 * parseNetworkResponse and hands the text to the main thread with runOnUiThread, where the deal*
 * methods parse it and touch views. Scrolling to the very bottom requests the next similar page,
 * guarded by isLoading and isNoMore. A payment chain runs setToPay, getBanlance, dealBanlanceData,
 * a confirm dialog, pay, then dealPayData. Recharge-success and pay-success events arrive through
 * EventBus and reload the detail.
 */
package com.velvotia.epai_android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.billy.cc.core.component.CC;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.SimilarPattingReslutAdapter;
import com.velvotia.epai_android.bean.BanlanceBean;
import com.velvotia.epai_android.bean.PayBean;
import com.velvotia.epai_android.bean.PaySucessBean;
import com.velvotia.epai_android.bean.RechargeSucessBean;
import com.velvotia.epai_android.bean.ResultBean;
import com.velvotia.epai_android.bean.SimilarPattingBean;
import com.velvotia.epai_android.dialog.CustomDialog;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.AnimaitorUtils;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.utils.GlideImageLoader;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the bound views, the last parsed detail reply, and the paging and payment state that the
 * callbacks share. Every view field is bound in initView before initData starts any request, so
 * replies always find their views ready.
 */
public class ResultActivity extends BaseActivity {
    private Banner banner;

    private LinearLayout ll_labels;
    private LinearLayout ll_bid_rmb;
    private LinearLayout ll_est_rmb;
    private LinearLayout ll_custom;
    private RelativeLayout rl_estprice;

    private RelativeLayout rl_bidprice;
    private TextView tv_lot;
    private TextView tv_name;
    private TextView tv_est_title;
    private TextView tv_est_price;
    private TextView tv_bid_title;
    private TextView tv_bid_price;
    private TextView tv_noexit;
    private TextView tv_live;
    private TextView tv_est_rmb;
    private TextView tv_bid_rmb;
    private TextView tv_notice;
    private TextView tv_detail;
    private TextView tv_desc;
    private TextView tv_action;
    private ImageView iv_competed;
    private ImageView iv_nocompeted;
    private ImageView iv_back_top;

    private RecyclerView rc_similar;
    /**
     * Renders allList, so pages are added to that list in place and the adapter is told to
     * refresh, rather than giving it a new list.
     */
    private SimilarPattingReslutAdapter similarPattingAdapter;
    private LinearLayout ll_bottom;
    /**
     * Both picture fields come from the same getItemPic list: the List feeds the banner and the
     * ArrayList feeds the full-screen photo viewer.
     */
    private List<String> itemPic;
    private ArrayList<String> itemPicL;
    /**
     * Null until the first detail reply is parsed in dealData; click handlers and payment helpers
     * read the catalogue from it.
     */
    private  ResultBean resultBean;
    private NestedScrollView scrollView;//滑动布局

    /**
     * Read once from the intent, 0 when the extra is absent, and sent with both the detail and
     * similar-item requests.
     */
    private int itemId;
    private Loading loading;
    /**
     * Login id from SPUtils, an empty string when none is stored; getBanlance reads it again
     * before querying.
     */
    private String uuid;
    /**
     * Copied from the detail reply in setBottomButton. The tv_action handler acts only on 2
     * (similar-lots screen) and 9 (order detail through the CC component); any other value only
     * records the click.
     */
    private int jumpStatus;//底部按钮跳转状态

    /**
     * Starts at 1 and follows onPageSelected; the banner click subtracts one before passing it to
     * the photo viewer as the start index.
     */
    private int currentVpPosition = 1;
    private boolean hasNoMore=false;
    private CommonBaseAdapter commonBaseAdapter;
    /**
     * Holds only the most recent page; allList collects every page received so far and backs the
     * adapter.
     */
    private List<SimilarPattingBean.DataBean.CatalogueVOListBean> catalogueVOList;
    private List<SimilarPattingBean.DataBean.CatalogueVOListBean> allList=new ArrayList<>();

    /**
     * Numeric balance parsed in dealBanlanceData, 0.0 when parsing fails; dealPayData forwards it
     * as "money".
     */
    private double mBalance1;
    /**
     * Balance and amount due with thousands separators removed, so Double.parseDouble can compare
     * them in the pay dialogs.
     */
    private String mBalance="0.0";//余额
    private String mToPayNumber="0.0";//待支付
    /**
     * Comma-joined order ids built in getBanlance; dealBanlanceData counts them for type 4 and pay
     * sends them unchanged.
     */
    private String memTrustIds;

    /**
     * isNoMore turns true once a page returns fewer than 10 items; isLoading is true while a
     * similar-items request is in flight. The scroll listener checks both before asking for
     * another page.
     */
    private boolean isNoMore;
    private boolean isLoading;

    public ResultActivity() {
        isNoMore = false;
        isLoading = false;
    }

    /**
     * Order matters: loading must exist before any request, initView binds views and listeners
     * before initRecycleView uses rc_similar, and initData starts the requests whose replies write
     * into those views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        itemId = getIntent().getIntExtra("itemId",0);
        loading = new Loading(this);
        // Subscribes the two @Subscribe methods below; onDestroy removes the registration.
        EventBus.getDefault().register(this);
        initView();
        initRecycleView();
        initData();
    }

    /**
     * Binds every view and installs the click and scroll listeners; no data is shown yet.
     */
    private void initView() {
        banner = findViewById(R.id.banner);

        ll_labels = findViewById(R.id.ll_labels);
        tv_lot = findViewById(R.id.tv_lot);
        tv_name = findViewById(R.id.tv_name);
        tv_est_title = findViewById(R.id.tv_est_title);
        tv_est_price = findViewById(R.id.tv_est_price);
        tv_bid_title = findViewById(R.id.tv_bid_title);
        tv_bid_price = findViewById(R.id.tv_bid_price);
        tv_notice = findViewById(R.id.tv_notice);
        tv_detail = findViewById(R.id.tv_detail);
        tv_noexit = findViewById(R.id.tv_noexit);
        tv_live = findViewById(R.id.tv_live);
        tv_bid_rmb = findViewById(R.id.tv_bid_rmb);
        tv_est_rmb = findViewById(R.id.tv_est_rmb);
        tv_desc = findViewById(R.id.tv_desc);
        tv_action = findViewById(R.id.tv_action);

        rl_estprice = findViewById(R.id.rl_estprice);
        rl_bidprice = findViewById(R.id.rl_bidprice);
        iv_competed = findViewById(R.id.iv_competed);
        iv_nocompeted = findViewById(R.id.iv_nocompeted);
        iv_back_top=findViewById(R.id.iv_back_top);
        rc_similar = findViewById(R.id.rc_similar);
        ll_bottom = findViewById(R.id.ll_bottom);
        ll_custom = findViewById(R.id.ll_custom);
        ll_est_rmb = findViewById(R.id.ll_est_rmb);
        ll_bid_rmb = findViewById(R.id.ll_bid_rmb);
        scrollView = findViewById(R.id.scrollView);

//判断哪个按钮点击
        tv_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // resultBean is dereferenced for 9 without a check, which holds because jumpStatus
                // leaves its initial 0 only after setBottomButton read it from a parsed detail.
                if (jumpStatus == 2){
                    Intent intent = new Intent(ResultActivity.this, SimilarPattingActivity.class);
                    intent.putExtra("itemId", itemId);
                    startActivity(intent);
                }else if (jumpStatus == 9){
                    CC.obtainBuilder("mycomponent")
                            .setActionName("start_order_detail_my")
                            .setContext(ResultActivity.this)
                            .addParam("orderNumber", resultBean.getData().getCatalogue().getOrderNumber())
                            .addParam("orderType", resultBean.getData().getCatalogue().getOrderType())
                            .build().call();
                }
                // Placed after the branches so the click is recorded even when jumpStatus matches
                // neither case.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards the window before the detail reply arrives, when resultBean is still
                // null.
                if (resultBean != null) {
                    Intent intent = new Intent(new Intent(ResultActivity.this, ProductDetailNewActivity.class));
                    intent.putExtra("itemId", resultBean.getData().getCatalogue().getItemId());
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        tv_live.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the playback link, name, first picture and the item id as a String, unlike
                // tv_detail, which passes it as an int extra.
                if (resultBean.getData().getCatalogue()!=null) {
                    Intent intent = new Intent(ResultActivity.this, PlayBackActivity.class);
                    intent.putExtra("link", resultBean.getData().getCatalogue().getVedioPlayBackLink());
                    intent.putExtra("itemname", resultBean.getData().getCatalogue().getItemName());
                    intent.putExtra("itempic", resultBean.getData().getCatalogue().getFirstPic());
                    intent.putExtra("itemId", resultBean.getData().getCatalogue().getItemId() + "");
                    startActivity(intent);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        iv_back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the customer-service dialog with the current item id passed as text, e.g.
                // itemId 57 becomes "57", and positions it at the bottom.
                CustomDialog customDialog = new CustomDialog(ResultActivity.this,"CUSTOMER_SERVICE_ID","3","itemId","" + itemId,"","");
                customDialog.setBottomLayout();//定义dialog的位置
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });



        //上拉加载时触发
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fires only when scrollY equals the child height minus the viewport height, i.e.
                // the exact bottom. With a child of 3000 px and a 1800 px viewport, only scrollY
                // 1200 triggers a load.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    // Stops duplicate requests while one is in flight and stops paging after a
                    // short page.
                    if (!isNoMore && !isLoading) {
                        // The page number is advanced before the request, so the request asks for
                        // the next page.
                        pageNumber++;
                        initSimilar();
                    }
                }
            }
        });

        // Opens the in-app web view on Url.TRANSPORTCLAUSE.
        tv_noexit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ResultActivity.this, WebViewActivity.class);
                intent.putExtra("toUrl", Url.TRANSPORTCLAUSE);
                startActivity(intent);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * pageNumber starts at 1 and is sent as "pageNumber"; page is the fixed size sent as
     * "pageSize" (40).
     */
    private int pageNumber = 1;
    private final int page = 40;

    /**
     * 初始化适配器
     */
    private void initRecycleView() {
        rc_similar.setLayoutManager(new LinearLayoutManager(this));
        similarPattingAdapter = new SimilarPattingReslutAdapter(this, allList);
        // Shows the loading footer until the first page decides between loading and end-of-list
        // footers.
        similarPattingAdapter.setLoadingView(R.layout.item_loading_normal);
        rc_similar.setAdapter(similarPattingAdapter);
    }

    /**
     * uuid must be read first because both requests send it as "loginUUID".
     */
    private void initData() {
        uuid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        initDetail();
        initSimilar();
    }

    /**
     * Sets isLoading before sending so the scroll listener cannot start a second request; it is
     * cleared on error or once the reply is handed to dealSimilarData.
     */
    private void initSimilar() {
        isLoading = true;
        OkHttpUtils.get().url(Url.SIMILAR_ITEMS)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("itemId", itemId + "")
                .addParams("displayChannel", "16")
                .addParams("loginUUID", uuid)
                .addParams("pageNumber", pageNumber + "")
                .addParams("pageSize", page + "")
                .build().execute(new Callback() {
            @Override
            public void onError(Request request, Exception e) {
                // Clearing the flag lets the next bottom scroll try again.
                isLoading = false;
            }

            // All handling happens in parseNetworkResponse, which returns null, so this receives
            // nothing to act on.
            @Override
            public void onResponse(Object response) {
            }

            @Override
            public Object parseNetworkResponse(final Response response) throws IOException {
                // The body is read here and parsing is posted to the main thread, because the
                // adapter and views may only be changed there.
                final String string = response.body().string();
                Log.e("yrl", "SIMILARITEM---" + string);
                ResultActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared before dealSimilarData so the flag is released even if the page
                        // adds nothing.
                        isLoading = false;
                        dealSimilarData(string);
                    }
                });
                return null;
            }
        });
    }

    /**
     * Also reruns after a failed payment and on both EventBus events to refresh the page; onError
     * is empty, so a failed refresh leaves the previous content on screen.
     */
    private void initDetail() {
        OkHttpUtils.get().url(Url.ITEMDETAIL)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("itemId", itemId + "")
                .addParams("displayChannel", "16")
                .addParams("loginUUID", uuid)
                .build().execute(new Callback() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(Object response) {
            }

            @Override
            public Object parseNetworkResponse(final Response response) throws IOException {
                final String string = response.body().string();
                Log.e("yrl", "SIMILARITEM---" + string);
                ResultActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealData(string);
                    }
                });
                return null;
            }
        });
    }

    /**
     * Appends one page and picks the footer. A page of 7 items sets isNoMore and shows the "no
     * more" footer; a page of 40 keeps the loading footer so scrolling can fetch the next page.
     */
    private void dealSimilarData(String string) {
        SimilarPattingBean similarPattingBean = MGson.newGson().fromJson(string, SimilarPattingBean.class);
        // Continues only when the text is non-empty and parsing produced an object.
        if (string != null && !"".equals(string) && similarPattingBean != null) {
            catalogueVOList = similarPattingBean.getData().getCatalogueVOList();
            if (catalogueVOList != null) {
                if (catalogueVOList != null) {
                    if (catalogueVOList == null || catalogueVOList.size() == 0 || catalogueVOList.size() < 10) {
                        isNoMore = true;
                    } else {
                        isNoMore = false;
                    }
                    // Appends rather than replaces, so earlier pages stay visible above the new
                    // ones.
                    allList.addAll(catalogueVOList);
                }
                similarPattingAdapter.notifyDataSetChanged();
                if (isNoMore) {
                    similarPattingAdapter.setLoadEndView(R.layout.item_no_more_common);
                } else {
                    similarPattingAdapter.setLoadingView(R.layout.item_loading_normal);
                }
            }
        }
    }

    /**
     * Parses the detail and renders it. When lowerShelfStatus is not 1 it calls
     * AnimaitorUtils.open, finishes the activity and returns before any view is filled.
     */
    private void dealData(String string) {
        resultBean = MGson.newGson().fromJson(string, ResultBean.class);
        if (resultBean != null) {
            if (resultBean.getData().getLowerShelfStatus() != 1) {
                AnimaitorUtils.open(ResultActivity.this);
                finish();
                return;
            }
        }
        //显示banner
        if (resultBean != null) {
            if (resultBean.getData().getCatalogue() != null) {
                itemPic = resultBean.getData().getCatalogue().getItemPic();
                itemPicL =  (ArrayList<String>) resultBean.getData().getCatalogue().getItemPic();
                showBanner(itemPic, itemPicL);
            }
        }

        // Only makes ll_labels visible; any other value leaves it as the layout set it.
        if (resultBean.getData().getCatalogue().getItemNoExit() == 1) {
            ll_labels.setVisibility(View.VISIBLE);
        }
        // The playback button is shown for any non-empty link.
        if (!"".equals(resultBean.getData().getCatalogue().getVedioPlayBackLink())) {
            tv_live.setVisibility(View.VISIBLE);
        }

        // Html.fromHtml strips markup, and concatenation turns the result into plain text, e.g.
        // "<b>12</b>" becomes "Lot 12".
        tv_lot.setText("Lot " + Html.fromHtml(resultBean.getData().getCatalogue().getLotName()));
        tv_name.setText(resultBean.getData().getCatalogue().getItemName());


        // The estimate and the bid price each arrive as price, title and currency; the rules below
        // choose what to show from these.
        String itemprice = resultBean.getData().getCatalogue().getItemPriceArr().getPrice();
        String itempricetitle = resultBean.getData().getCatalogue().getItemPriceArr().getTitle();
        String itempriceCur = resultBean.getData().getCatalogue().getItemPriceArr().getCurrency();

        String itembidpriceCur = resultBean.getData().getCatalogue().getItemBidPriceArr().getCurrency();
        String itembidprice = resultBean.getData().getCatalogue().getItemBidPriceArr().getPrice();
        String itembidtitle = resultBean.getData().getCatalogue().getItemBidPriceArr().getTitle();



        //定义价格样式
        if (!"RMB".equals(itempriceCur) && !"".equals(resultBean.getData().getCatalogue().getItemPriceRmb())){
            ll_est_rmb.setVisibility(View.VISIBLE);
            tv_est_rmb.setText("约折合人民币 " + resultBean.getData().getCatalogue().getItemPriceRmb());
        }
        if (!"RMB".equals(itembidpriceCur) && !"".equals(resultBean.getData().getCatalogue().getItemBidPriceRmb())){
            ll_bid_rmb.setVisibility(View.VISIBLE);
            tv_bid_rmb.setText("约折合人民币 " + resultBean.getData().getCatalogue().getItemBidPriceRmb());
        }

        //估价规则
        if ("无底价".equals(itemprice)
                || "咨询价".equals(itemprice)
                || "垂询价".equals(itemprice)
                || "估价待询".equals(itemprice)
                || "无底价".equals(itemprice)
                || "咨询价".equals(itemprice)
                || "垂询价".equals(itemprice)
                || "估价待询".equals(itemprice)) {

            rl_estprice.setVisibility(View.VISIBLE);
            tv_est_price.setVisibility(View.GONE);
            tv_est_title.setText(itemprice);
            tv_est_title.setTextColor(getResources().getColor(R.color.red_title));

        } else {
            rl_estprice.setVisibility(View.VISIBLE);
            tv_est_title.setText(itempricetitle);
            tv_est_price.setText(itempriceCur + " " + itemprice);
        }

        //起拍价格规则
        if ("".equals(itembidprice) && "".equals(itembidpriceCur) && "".equals(itembidtitle)) {
            rl_bidprice.setVisibility(View.GONE);
        } else {
            rl_bidprice.setVisibility(View.VISIBLE);
            tv_bid_title.setText(itembidtitle);
            tv_bid_price.setText(itembidpriceCur + " " + itembidprice);

            if ("".equals(itembidprice) && "".equals(itembidpriceCur)) {
                tv_bid_title.setTextColor(getResources().getColor(R.color.red_title));
            }
        }

        // Status 2 shows iv_competed and the bottom bar, status 3 shows iv_nocompeted and hides
        // the bar, and any other value leaves both as the layout set them.
        if (resultBean.getData().getCatalogue().getMemTrustStatus() == 2) {
            iv_competed.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.VISIBLE);
        } else if (resultBean.getData().getCatalogue().getMemTrustStatus() == 3){
            iv_nocompeted.setVisibility(View.VISIBLE);
            ll_bottom.setVisibility(View.GONE);
        }
        tv_notice.setText(resultBean.getData().getCatalogue().getResultDescribe());
//判断按钮显示样式
        setBottomButton();
    }

    /**
     * Reads the button label, hint text, hint code, jump target and enabled flag from the butDeal
     * part of the detail. It stores jumpStatus in the field that the tv_action handler reads, then
     * applies the values.
     */
    private void setBottomButton() {
        resultBean.getData().getCatalogue().getButDeal().getIsLogin();
        String button = resultBean.getData().getCatalogue().getButDeal().getButton();
        String info = resultBean.getData().getCatalogue().getButDeal().getMessage().getInfo();
        String buttonCode = resultBean.getData().getCatalogue().getButDeal().getMessage().getButtonCode();
        jumpStatus = resultBean.getData().getCatalogue().getButDeal().getMessage().getJumpStatus();
        String onClick = resultBean.getData().getCatalogue().getButDeal().getMessage().getOnClick();

        setButtonStatus(button, buttonCode,jumpStatus,onClick,info);
    }

    /**
     * onClick "1" enables the button in red; any other value, including null, disables it in grey.
     * buttonCode "0" shows the hint as plain text, "2" appends a clickable recharge link, and
     * other codes leave tv_desc unchanged.
     */
    private void setButtonStatus(String button, String buttonCode, int jumpStatus, String onClick, String info) {
        if ("1".equals(onClick)){
            tv_action.setEnabled(true);
            tv_action.setBackgroundColor(getResources().getColor(R.color.red_title));
        }else {
            tv_action.setEnabled(false);
            tv_action.setBackgroundColor(getResources().getColor(R.color.black_cc));
        }
        tv_action.setText(button);
        //判断是否显示文字提示
        if ("0".equals(buttonCode)){
            tv_desc.setText(info);
        }else if ("2".equals(buttonCode)){
            // Example: info "余额不足" (4 chars) gives a 7-char string; desc starts at index 4, so the
            // span covers indices 4 to 7, exactly "，充值".
            String desc = "，充值";
            String allString = info + desc;
            SpannableString ss = new SpannableString(allString);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {

                    Intent intent = new Intent(ResultActivity.this, RechargePayActivity.class);
                    // The recharge screen receives the account balance from the detail reply as
                    // "money".
                    intent.putExtra("money", resultBean.getData().getCatalogue().getAccountBalance());
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.blue_notice));
                    ds.setUnderlineText(false);
                }
            };
            ss.setSpan(clickableSpan, allString.indexOf(desc), allString.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_desc.setText(ss);
            // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
            tv_desc.setMovementMethod(LinkMovementMethod.getInstance());//主要是给文字添加点击事件
        }
    }

    /**
     * Opens the order detail screen with the channel, memTrustId and tradeType from the current
     * detail.
     */
    private void toOrderDetail() {
        Intent intent = new Intent(ResultActivity.this, OrderDetailActivity.class);
        intent.putExtra("channel", resultBean.getData().getCatalogue().getChannel());
        intent.putExtra("memTrustId", resultBean.getData().getCatalogue().getMemTrustId());
        intent.putExtra("tradeType", resultBean.getData().getCatalogue().getTradeType());
        startActivity(intent);
    }

    /**
     * Builds the single order key as "memTrustId_tradeType", e.g. 123 and 1 give "123_1", and
     * starts the balance query for it.
     */
    private void setToPay(int type) {
        String[] memTrustIdArray = new String[1];
        memTrustIdArray[0] = resultBean.getData().getCatalogue().getMemTrustId() + "_" + resultBean.getData().getCatalogue().getTradeType();
        getBanlance(type, memTrustIdArray);
    }

    /**
     * 获取支付前余额等信息
     *
     * @param type            购买类型 1.支付一笔订单
     * @param memTrustIdArray 订单数组
     */
    private void getBanlance(final int type, String[] memTrustIdArray) {
        uuid = (String) SPUtils.getParam(ResultActivity.this, LoginActivity.LOGIN_UUID, "");
        memTrustIds = "";
        for (int i = 0; i < memTrustIdArray.length; i++) {
            if (i == memTrustIdArray.length - 1) {
                memTrustIds = memTrustIds + memTrustIdArray[i];
            } else {
                memTrustIds = memTrustIds + memTrustIdArray[i] + ",";
            }
        }
        OkHttpUtils.get().url(Url.GET_BANLANCE).addParams("loginUUID", uuid)
                .addParams("memTrustIds", memTrustIds)
                .build().execute(new Callback() {
            // The loading dialog is shown before the request and dismissed in onAfter.
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                loading.setBottomLayout();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                loading.dismiss();
            }

            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(Object response) {


            }

            @Override
            public Object parseNetworkResponse(final Response response) throws IOException {
                final String string = response.body().string();
                ResultActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealBanlanceData(type, string);
                    }
                });
                return null;
            }
        });
    }

    /**
     * 处理余额等信息
     */
    private void dealBanlanceData(int type, String string) {
        // A non-zero result only shows the server message. Otherwise the amounts are stored and a
        // confirm dialog is chosen by type and by whether a recharge is needed.
        BanlanceBean banlanceBean = JSON.parseObject(string, BanlanceBean.class);
        if (banlanceBean.getResult() != 0) {
            ToastUtils.showLongToast(ResultActivity.this, banlanceBean.getMsg() + "");
        } else {
            // Any recharge value other than "0", including null, counts as needing a recharge.
            boolean rechare = "0".equals(banlanceBean.getRecharge()) ? false : true;
            String banlance = banlanceBean.getBalanceStr();
            mRechargeAmount = banlanceBean.getRechargeAmount();
            String rechareAmount = banlanceBean.getRechargeAmountStr();
            String toPayNumber = banlanceBean.getBujiaoStr();
            // Separators are stripped so "1,234.50" parses as 1234.5 in the comparisons below.
            mBalance = banlance.replaceAll(",", "");
            mToPayNumber = toPayNumber.replaceAll(",", "");
            try {
                mBalance1 = Double.parseDouble(banlanceBean.getBalanceStr().replaceAll(",", ""));
            } catch (Exception e) {
                mBalance1 = 0.00;
            }

            // Types 1 to 3 are single-order payments: the recharge layout confirms with pay(1) and
            // the full-balance layout with pay(2). Type 4 does the same with pay(5) and pay(6) and
            // also shows the order count.
            if (type == 1 || type == 2 || type == 3) {//单笔支付
                if (rechare) {//需要弹充值的弹窗
                    final MyDialog toPayDialog = new MyDialog(ResultActivity.this, R.layout.order_all_before, new int[]{R.id.ok, R.id.cancle});
                    TextView toPayNumber1 = (TextView) toPayDialog.findViewById(R.id.to_pay_number);
                    TextView balance = (TextView) toPayDialog.findViewById(R.id.banlance);
                    TextView rechare1 = (TextView) toPayDialog.findViewById(R.id.recharge);
                    toPayNumber1.setText("RMB " + toPayNumber);
                    if (banlance != null && toPayNumber != null) {
                        // The balance line shows the smaller amount: balance 300 with 500 due
                        // shows "RMB 300", and balance 800 with 500 due shows "RMB 500".
                        if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                            balance.setText("RMB " + banlance);
                        } else {
                            balance.setText("RMB " + toPayNumber);
                        }
                    }
                    rechare1.setText("RMB " + rechareAmount);
                    toPayDialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                        @Override
                        public void OnOk() {
                            pay(1);
                        }

                        @Override
                        public void onCancle() {

                        }
                    });
                    toPayDialog.setBottomLayout();
                } else {//弹不用充值的弹窗

                    final MyDialog toPayDialog = new MyDialog(ResultActivity.this, R.layout.order_all_before_full, new int[]{R.id.ok, R.id.cancle});
                    TextView toPayNumber1 = (TextView) toPayDialog.findViewById(R.id.to_pay_number);
                    TextView balance = (TextView) toPayDialog.findViewById(R.id.banlance);
                    toPayNumber1.setText("RMB " + toPayNumber);
                    if (banlance != null && toPayNumber != null) {
                        if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                            balance.setText("RMB " + banlance);
                        } else {
                            balance.setText("RMB " + toPayNumber);
                        }
                    }
                    toPayDialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                        @Override
                        public void OnOk() {
                            pay(2);
                        }

                        @Override
                        public void onCancle() {

                        }
                    });
                    toPayDialog.setBottomLayout();
                }
            } else if (type == 4) {//多比订单支付
                // The count is the number of comma-separated keys, e.g. "a_1,b_1,c_2" gives 3, and
                // 1 when there is no comma.
                String[] memTrustIds = this.memTrustIds.split(",");
                int orderCount = 1;
                if (this.memTrustIds.contains(",")) {
                    orderCount = memTrustIds.length;
                }
                if (rechare) {
                    final MyDialog toPayDialog = new MyDialog(ResultActivity.this, R.layout.order_all_before, new int[]{R.id.ok, R.id.cancle});
                    TextView toPayNumber1 = (TextView) toPayDialog.findViewById(R.id.to_pay_number);
                    TextView chooseNumber = (TextView) toPayDialog.findViewById(R.id.to_pay_desc);
                    TextView balance = (TextView) toPayDialog.findViewById(R.id.banlance);
                    TextView rechare1 = (TextView) toPayDialog.findViewById(R.id.recharge);
                    // Html.fromHtml renders the count in red ahead of the fixed text.
                    chooseNumber.setText(Html.fromHtml("<font color='#C8161E'>" + orderCount + "</font>" + "笔订单需支付"));
                    toPayNumber1.setText("RMB " + toPayNumber);
                    if (banlance != null && toPayNumber != null) {
                        if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                            balance.setText("RMB " + banlance);
                        } else {
                            balance.setText("RMB " + toPayNumber);
                        }
                    }
                    rechare1.setText("RMB " + rechareAmount);
                    toPayDialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                        @Override
                        public void OnOk() {
                            pay(5);
                        }

                        @Override
                        public void onCancle() {

                        }
                    });
                    toPayDialog.setBottomLayout();
                } else {
                    final MyDialog toPayDialog = new MyDialog(ResultActivity.this, R.layout.order_all_before_full, new int[]{R.id.ok, R.id.cancle});
                    TextView toPayNumber1 = (TextView) toPayDialog.findViewById(R.id.to_pay_number);
                    TextView chooseNumber = (TextView) toPayDialog.findViewById(R.id.to_pay_desc);
                    TextView balance = (TextView) toPayDialog.findViewById(R.id.banlance);
                    chooseNumber.setText(Html.fromHtml("<font color='#C8161E'>" + orderCount + "</font>" + "笔订单需支付"));
                    toPayNumber1.setText("RMB " + toPayNumber);
                    if (banlance != null && toPayNumber != null) {
                        if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                            balance.setText("RMB " + banlance);
                        } else {
                            balance.setText("RMB " + toPayNumber);
                        }
                    }
                    toPayDialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                        @Override
                        public void OnOk() {
                            pay(6);
                        }

                        @Override
                        public void onCancle() {

                        }
                    });
                    toPayDialog.setBottomLayout();
                }
            }
        }
    }

    /**
     * Set from the balance reply; pay sends it as "nowPay" for some payment types.
     */
    private String mRechargeAmount = "0.0";

    /**
     * Types 2, 3, 4 and 6 add "nowPay" with the stored recharge amount, and types 1 and 5 send
     * only the ids and channel. So the full-balance confirms (2 and 6) include it and the recharge
     * confirms (1 and 5) do not.
     */
    private void pay(final int type) {
        PostFormBuilder builder = OkHttpUtils.post();
        builder.addParams("loginUUID", uuid)
                .addParams("memTrustIds", memTrustIds)
                .addParams("channelSource", "1")
                .url(Url.PAY);
        if (type == 2 || type == 3 || type == 4 || type == 6) {
            builder.addParams("nowPay", mRechargeAmount);

        }
        builder.build().execute(new Callback() {
            @Override
            public void onError(Request request, Exception e) {
                // Any transport failure shows the generic network-error text.
                ToastUtils.showLongToast(ResultActivity.this, getString(R.string.errorNet));
            }

            @Override
            public void onResponse(Object response) {

            }

            @Override
            public Object parseNetworkResponse(final Response response) throws IOException {
                final String string = response.body().string();
                ResultActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealPayData(type, string);
                    }
                });
                return null;
            }
        });
    }

    /**
     * Result 2 shows the message and reloads the detail. Any other result opens the recharge
     * payment screen with the recharge amount, order number and balance.
     */
    private void dealPayData(int type, String string) {
        PayBean payBean = new Gson().fromJson(string, PayBean.class);
        if ((payBean.getResult() == 2)) {
            ToastUtils.showLongToast(ResultActivity.this, payBean.getMsg() + "");
            initDetail();
        } else {
            double amount = payBean.getRechargeAmount();
            String rechargeNo = payBean.getOrderNo();
            Intent intent = new Intent(ResultActivity.this, RechargePayActivity.class);
            intent.putExtra("rechare_amount", amount);
            intent.putExtra("rechare_no", rechargeNo);
            // Passed as a string, e.g. 300.0 becomes "300.0".
            intent.putExtra("money", mBalance1 + "");
            startActivity(intent);
        }
    }

    /**
     * Configures the banner and calls start last, only when
     * GlideImageLoader.isContextExisted(this) is true. Otherwise the banner is configured but not
     * started.
     */
    private void showBanner(List<String> img,ArrayList<String> itemPicLList) {
//        // 设置banner样式
        banner.setBannerStyle(2);
//        // 设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
//        // 设置图片集合
        banner.setImages(img);
//        // 设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
//        // 设置自动轮播
        banner.isAutoPlay(false);
//        // 设置轮播时间
        banner.setDelayTime(4000);
//        // 设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
//        // banner设置方法全部调用完毕时最后调用
        if (GlideImageLoader.isContextExisted(this)) {
            banner.start();
        }

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Stores the selected page for the click handler below.
                currentVpPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Log.e("yrl","currentVpPosition--"+currentVpPosition);
                // The viewer opens only with a non-empty list, starting at currentVpPosition minus
                // one, e.g. 3 opens picture index 2.
                if (itemPicLList != null && itemPicLList.size() != 0) {
                    new PhotoPagerConfig.Builder<>(ResultActivity.this)
                            .setBigImageUrls(itemPicLList)
                            .setPosition(currentVpPosition-1)
                            .build();
                }
            }
        });



    }
//充值成功后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void pay(RechargeSucessBean sucessBean) {
        // Runs on the main thread when a RechargeSucessBean is posted; it overloads pay(int) by
        // parameter type and reloads the detail.
        Log.e("yrl", "@Subscribe(threadMode = ThreadMode.MAIN)@Subscribe(threadMode = ThreadMode.MAIN)");
        initDetail();
    }
    //支付成功后刷新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(PaySucessBean sucessBean) {
        // Runs on the main thread for each PaySucessBean and reloads the detail so the button and
        // status reflect the payment.
        Log.e("yrl", "paySuccesspaySuccesspaySuccesspaySuccessMAIN)");
        initDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
