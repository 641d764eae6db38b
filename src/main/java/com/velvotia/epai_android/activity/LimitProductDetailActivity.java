/*
 * Shows one item of a timed auction, with its price, countdown, reminder state, bidders, rules,
 * properties, HTML description and a paged grid of other items from the same session, and lets the
 * user bid, place a proxy bid or set a reminder. onResume calls initData, and dealGoodsData is the
 * hub. It stores the parsed detail bean, fills the views, and from that bean starts the
 * bidder-list request, the next-price ladder request and a WebSocket. The socket's pushes rewrite
 * the bidder list, the current price, the leading or outbid state and any open bid dialog. A
 * manual bid runs tv_trust_bid, then pre(), nextPrice(2, true), showBidDialog, bid and
 * dealBidData. The leading or outbid state is confirmed only later, by a socket push. The flow
 * shares mutable fields (priceList, bidIndex, currPrice, bidStatus, isMyBided, totalCount,
 * isSetSocket), and onDestroy stops reconnects, the socket, timers and the EventBus registration.
 */
package com.velvotia.epai_android.activity;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.LimitBidBean;
import com.velvotia.epai_android.bean.LimitBidListBean;
import com.velvotia.epai_android.bean.LimitNextPriceBean;
import com.velvotia.epai_android.bean.LimitProductDetailBean;
import com.velvotia.epai_android.bean.LimitRemindBean;
import com.velvotia.epai_android.bean.LimitSameGoodsBean;
import com.velvotia.epai_android.bean.LimitSocketBean;
import com.velvotia.epai_android.bean.MiniProgramBean;
import com.velvotia.epai_android.bean.PaySucessBidBean;
import com.velvotia.epai_android.dialog.CommisLadderDialog;
import com.velvotia.epai_android.dialog.CustomDialog;
import com.velvotia.epai_android.dialog.DialogAuctionInformation;
import com.velvotia.epai_android.dialog.DialogBidLadder;
import com.velvotia.epai_android.dialog.DialogProxyBid;
import com.velvotia.epai_android.dialog.DialogRedConfirm;
import com.velvotia.epai_android.dialog.DialogUtils;
import com.velvotia.epai_android.utils.AnimaitorUtils;
import com.velvotia.epai_android.utils.CountDownTimeUtils;
import com.velvotia.epai_android.utils.CountDownUtilsNew;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.IsLoginUtil;
import com.velvotia.epai_android.utils.LimitResultStatusUtils;
import com.velvotia.epai_android.utils.MoneyformatUtils;
import com.velvotia.epai_android.utils.ScreenUtils;
import com.velvotia.epai_android.view.MyCustomScrollView;
import com.example.base.BaseApplication;
import com.example.base.Url;
import com.example.base.dialog.Loading;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.DateUtils;
import com.example.base.utils.GlideImageLoader;
import com.example.base.utils.Logger;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.SCEventRouteUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.example.base.view.floatlayout.FloatingView;
import com.google.gson.JsonObject;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weigan.loopview.LoopView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_17;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 轻易拍拍品详情页
 * sessionId 专场ID
 * itemId 拍品ID
 * */

public class LimitProductDetailActivity extends BaseActivity implements MyCustomScrollView.ScrollViewListener {

    @BindView(R.id.title_label)
    RelativeLayout layout;
    @BindView(R.id.commment)
    TextView tvComment;
    @BindView(R.id.goods)
    TextView tvGoods;
    @BindView(R.id.detail)
    TextView tvDetails;
    @BindView(R.id.scrollview)
    MyCustomScrollView scrollView;
    @BindView(R.id.rl_program)
    RelativeLayout rl_program;
    @BindView(R.id.ll_side_btn)
    LinearLayout ll_side_btn;
    @BindView(R.id.iv_qrcode)
    CircleImageView iv_qrcode;
    @BindView(R.id.iv_close)
    ImageView iv_close;

    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_share_top)
    ImageView iv_share_top;
    @BindView(R.id.loading_status_ll)
    LinearLayout loadingStatusLl;

    @BindView(R.id.ll_goods)
    LinearLayout goods;
    @BindView(R.id.ll_comment)
    LinearLayout comment;
    @BindView(R.id.ll_title_detail)
    LinearLayout ll_title_detail;
    @BindView(R.id.ll_title_comment)
    LinearLayout ll_title_comment;
    @BindView(R.id.rc_baseitempropertyinfo)
    RecyclerView rc_baseitempropertyinfo;
    @BindView(R.id.rc_itemruleinfolist)
    RecyclerView rc_itemruleinfolist;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view_2)
    View view_2;
    @BindView(R.id.wv_desc)
    WebView wv_desc;

    @BindView(com.example.base.R.id.tv_title)
    TextView tv_title;// 标题
    @BindView(R.id.tv_curcode)
    TextView tv_curcode;// 货币码
    @BindView(R.id.tv_curprice)
    TextView tv_curprice;// 当前价
    @BindView(R.id.tv_lot)
    TextView tv_lot;// 起拍价/当前价
    @BindView(R.id.tv_trust_bid)
    TextView tv_trust_bid;// 出价按钮
    @BindView(R.id.iv_remind)
    ImageView iv_remind;// 提醒设置
    @BindView(R.id.iv_cancel_remind)
    ImageView iv_cancel_remind;// 取消提醒
    @BindView(R.id.tv_delayminutes)
    TextView tv_delayminutes;// 延迟周期
    @BindView(R.id.tv_reserveprice)
    TextView tv_reserveprice;// 保留价
    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.rc_bidlist)
    RecyclerView rc_bidlist; // 竞买人列表
    @BindView(R.id.tv_bidtotal)
    TextView tv_bidtotal; // 竞买人数
    @BindView(R.id.tv_same)
    TextView tv_same; //同类列表
    @BindView(R.id.rc_samegoodsinfolist)
    RecyclerView rc_samegoodsinfolist;


    @BindView(R.id.tv_jump_session)
    TextView tv_jump_session; // 专场名称
    @BindView(R.id.img_flag)
    View img_flag;

    @BindView(R.id.rl_detail)
    RelativeLayout rl_detail;
    @BindView(R.id.iv_bidstatus)
    ImageView iv_bidstatus; // 竞拍状态

    @BindView(R.id.iv_exchange)
    ImageView iv_exchange; // 看货换货竞拍

    @BindView(R.id.iv_free_shipping)
    ImageView iv_free_shipping; // 免费自提类型

    @BindView(R.id.ll_custom)
    LinearLayout ll_custom; // 客服

    @BindView(R.id.rl_same)
    RelativeLayout rl_same; // 同类列表
    @BindView(R.id.ll_same)
    LinearLayout ll_same;

    @BindView(R.id.tv_prompt)
    TextView tv_prompt;
    @BindView(R.id.title_below)
    LinearLayout title_below;

    @BindView(R.id.tv_noinfo)
    TextView tv_noinfo; // 竞买人列表无数据
    @BindView(R.id.ll_bid_buttons)
    LinearLayout ll_bid_buttons; // 底部竞投

    @BindView(R.id.iv_ladder)
    ImageView iv_ladder; // 佣金阶梯图

    @BindView(R.id.tv_commisrate)
    TextView tv_commisrate; // 拍卖佣金

    @BindView(R.id.tv_proxy_bid)
    TextView tv_proxy_bid; // 委托竞拍

    @BindView(R.id.rl_amount)
    RelativeLayout rlAmount; // 可竞拍额度
    @BindView(R.id.tv_availableAmount)
    TextView tvAvailableAmount;
    @BindView(R.id.tv_amount_pay)
    TextView tvAmountPay; // 充值

    @BindView(R.id.iv_back_top)
    ImageView iv_back_top;
    /**
     * Gates automatic reconnection in the socket's onClose. onResume sets it to true and onDestroy
     * sets it to false before closing the client, so closing the page never schedules a new
     * connection.
     */
    private boolean connectFlag = true;
    private boolean bindSocketFlag = false;


    private CommonBaseAdapter bidListAdapter;
    private CommonBaseAdapter baseInfoAdapter;
    private CommonBaseAdapter itemRuleinfoAdapter;
    private LimitProductDetailBean limitProductDetailBean;
    private int sessionId;
    private Dialog dialog;
    private int itemId; // 拍品ID
    private int halfScreenHeight;
    /**
     * Page position reported by the banner's onPageSelected. The preview opens at
     * currentVpPosition - 1, so the starting value 1 maps to index 0 of the large-image list.
     */
    private int currentVpPosition = 1;
    private String loginUUid;
    private String minutes;
    /**
     * Anonymous choice from the bid dialog checkbox: 2 means anonymous and 1 means named. It is
     * written to the "anonymous" preference at once, and bid() reads that preference, not this
     * field.
     */
    private int anonymousTemp = 1; // 匿名状态
    /**
     * Number of bidders. The bidder-list request sets it and every socket push overwrites it with
     * registerCount. showBidDialog uses it to pick the "起拍价" or "当前价" label and the starting
     * ladder index, and it is passed to the proxy-bid dialog.
     */
    private int totalCount;
    /**
     * Set when the countdown reaches zero. The reload that follows then skips initSocket, so no
     * new socket is opened for an item whose time has run out.
     */
    private boolean finishFlag; // 是否结拍
    private DialogProxyBid dialogProxyBid; // 代理竞拍
    private String commodityDetailSouce; // 获取从哪个页面进来的
    private Loading loading;
    private CountDownTimeUtils countDownTimeUtils;

    // 同类列表 有关变量
    private CommonBaseAdapter samegoodsAdapter;
    /**
     * Items of all same-session pages loaded so far. Each page is appended and nothing clears the
     * list, so scrolling past the bottom grows it page by page.
     */
    private List<LimitSameGoodsBean.DataBean.ItemListBean> allList = new ArrayList<>();
    /**
     * True once a page comes back with fewer than page (12) items. onScrollChanged then stops
     * asking for more, and the grid shows the "no more" footer.
     */
    private boolean hasNoMore = false;
    private boolean isLoading = false;
    /**
     * One-based page number for the same-session request, incremented each time the scroll view
     * reaches its exact bottom.
     */
    private int pageNumber = 1;
    private final int page = 12;


    /**
     * Display form of the current price. An empty string from the server becomes "0", and "-1" is
     * shown as "无底价". Socket pushes replace it with currentPriceStr, and share() passes it to the
     * poster page.
     */
    private String currPriceDeal;
    private String source;

    private Dialog insufficientDialog; // 余额不足

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏透明
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        //暗色主题(字体颜色为黑色)
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_limit_product_detail);
        ButterKnife.bind(this);
        // Missing extras give itemId 0 and sessionId 0. A sessionId of 0 means the session is not
        // yet known, and dealGoodsData fills it from the server.
        itemId = getIntent().getIntExtra("itemId", 0);
        sessionId = getIntent().getIntExtra("sessionId", 0);
        source = getIntent().getStringExtra("source");
        commodityDetailSouce = getIntent().getStringExtra("commodityDetailSouce");
        loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        WindowManager manager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        // Half the screen height in pixels. onScrollChanged compares the on-screen y of the
        // section headers with it to choose which top tab is highlighted.
        halfScreenHeight = outMetrics.heightPixels / 2;
        loading = new Loading(this);
        // initView must run before initBidListRecycle and before any same-session response,
        // because initView creates samegoodsAdapter, which dealSamegoodsData and onScrollChanged
        // call without a null check.
        initView();
        initBidListRecycle();

        initTitleClickListener();
        initMiniProgramInfo();
        // Registration is needed for paySuccess to receive PaySucessBidBean, and onDestroy undoes
        // it. The detail itself is not loaded here; onResume calls initData on every return to the
        // page.
        EventBus.getDefault().register(this);
        // When the intent carries no session id, the same-session request waits until
        // dealGoodsData reads sessionId from the detail and starts it there.
        if (sessionId != 0) {
            initSamegoodsData(); // 请求同类接口
        }
    }

    /**
     * Wires the top tabs to scroll positions measured in initScrollListeners. The goods tab goes
     * to the top, the description tab to commentHeightQD, and the details tab to commentHeightQD +
     * commentHeight. Until those are measured, both offsets are 0.
     */
    private void initTitleClickListener() {
        tvGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToPosition();
            }
        });
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posting to the main-thread handler runs the scroll after the current touch event
                // has finished, instead of inside the click callback.
                commentScrollHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, commentHeightQD);
                    }
                });
            }
        });

        tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detailScrollHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // This adds fresh one-shot layout listeners, so the heights are measured
                        // again on the next layout pass. The scroll right after still uses the
                        // values already stored.
                        initScrollListeners();
                        scrollView.smoothScrollTo(0, commentHeightQD + commentHeight);
                    }
                });

            }
        });

        tv_jump_session.setOnClickListener(view -> {
            Intent intent = new Intent(LimitProductDetailActivity.this, LimitSessionDetailActivity.class);
            intent.putExtra("sessionId", sessionId);
            intent.putExtra("commodityDetailSouce", "轻易拍拍品详情页");
            startActivity(intent);
        });

        // The side button column slides out once when scrolling starts and back in once when it
        // stops. scrollStateOld records whether it is in view, so repeated onScrolling calls do
        // not restart the animation.
        scrollView.setOnScrollStatusListener(new MyCustomScrollView.OnScrollStatusListener() {
            @Override
            public void onScrollStop() {
                if (!scrollStateOld) {
                    showBottomSVGA(R.animator.bottom_slide_in);
                }
            }

            @Override
            public void onScrolling() {
                if (scrollStateOld) {
                    showBottomSVGA(R.animator.bottom_slide_out);
                }
            }
        });

        tvAmountPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LimitProductDetailActivity.this, RechargePayActivity.class);
                intent.putExtra("money", "" + limitProductDetailBean.getData().getSessionMargin().getBalance());
                startActivity(intent);
            }
        });

    }

    /**
     * True while the side buttons are in view. showBottomSVGA flips it on every call, so each call
     * must match the state the listener checked.
     */
    private boolean scrollStateOld = true;

    /**
     * show bottom side  SVGA
     *
     * @param ResAnimatorId
     */
    private void showBottomSVGA(int ResAnimatorId) {
        Animation loadAnimation = AnimationUtils.loadAnimation(this, ResAnimatorId);
        // fillAfter keeps the view at the animation's end position; otherwise it would jump back
        // when the slide-out finishes.
        loadAnimation.setFillAfter(true);
        ll_side_btn.startAnimation(loadAnimation);
        scrollStateOld = !scrollStateOld;

    }

    /**
     * The adapter is built over the shared list field. initMemberBidList and every socket push
     * fill that list in place and then call notifyDataSetChanged, so the list object must never be
     * replaced.
     */
    private void initBidListRecycle() {
        LinearLayoutManager layoutManagerbidlist = new LinearLayoutManager(this);
        rc_bidlist.setLayoutManager(layoutManagerbidlist);
        rc_bidlist.setNestedScrollingEnabled(false);
        bidListAdapter = new CommonBaseAdapter<LimitBidListBean.DataBean.ListBean>(this, list, true) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_limit_bidlist;
            }

            @Override
            protected void convert(ViewHolder holder, LimitBidListBean.DataBean.ListBean listBean, int position) {
                CircleImageView iv_head = (CircleImageView) holder.getView(R.id.iv_head);
                TextView tv_phone = (TextView) holder.getView(R.id.tv_phone);
                TextView tv_rmb = (TextView) holder.getView(R.id.tv_rmb);
                TextView tv_price = (TextView) holder.getView(R.id.tv_price);
                TextView tv_status = (TextView) holder.getView(R.id.tv_status);
                TextView tv_time = (TextView) holder.getView(R.id.tv_time);
                LinearLayout ll_more = (LinearLayout) holder.getView(R.id.ll_more);
                RelativeLayout rl_info = (RelativeLayout) holder.getView(R.id.rl_info);
                // Only the first two rows show details. Row 0 is the leader in black with a red
                // status, and row 1 is greyed with the fixed text "出局". Rows from index 2 hide
                // their info block, though their avatar is still loaded.
                if (position < 2) {
                    if (position != 0) {
                        // Saturation 0 makes the avatar greyscale. Row 0 clears the filter
                        // explicitly because view holders are reused, and a recycled holder could
                        // still carry the grey filter.
                        ColorMatrix cm = new ColorMatrix();
                        cm.setSaturation(0);
                        ColorMatrixColorFilter cf = new ColorMatrixColorFilter(cm);
                        iv_head.setColorFilter(cf);
                    } else {
                        iv_head.setColorFilter(null);
                    }

                    rl_info.setVisibility(View.VISIBLE);
                    ll_more.setVisibility(View.GONE);

                    tv_phone.setText(list.get(position).getMemberMobile());
                    tv_rmb.setText(list.get(position).getCurCode());
                    tv_price.setText(list.get(position).getBidPriceStr());
                    if (position == 0) {
                        tv_status.setText(list.get(position).getBidStatusStr());
                        tv_status.setTextColor(getResources().getColor(R.color.red_title));
                        tv_phone.setTextColor(getResources().getColor(R.color.black_00));
                        tv_rmb.setTextColor(getResources().getColor(R.color.black_00));
                        tv_price.setTextColor(getResources().getColor(R.color.black_00));
                    } else {
                        tv_status.setText("出局");
                        tv_phone.setTextColor(getResources().getColor(R.color.black_9b));
                        tv_rmb.setTextColor(getResources().getColor(R.color.black_9b));
                        tv_price.setTextColor(getResources().getColor(R.color.black_9b));
                    }
                    tv_time.setText(list.get(position).getBidCreateTime());
                } else {
                    rl_info.setVisibility(View.GONE);
                }

                Context context = LimitProductDetailActivity.this;
                GlideUtils.loadHeadImage(context, list.get(position).getMemberAvatar(), iv_head);
                // The "more" link lives on the second row and opens the full bidder list for the
                // item id taken from the loaded detail.
                if (position == 1) {
                    ll_more.setVisibility(View.VISIBLE);
                    ll_more.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int itemId = limitProductDetailBean.getData().getItemId();
                            Intent intent = new Intent(LimitProductDetailActivity.this, LimitBidListActivity.class);
                            intent.putExtra("itemId", itemId);
                            startActivity(intent);
                        }
                    });
                }
            }

        };
        rc_bidlist.setAdapter(bidListAdapter);
    }


    /**
     * Each call builds a new adapter over the current baseItemPropertyInfoList, which
     * dealGoodsData replaces just before calling this. Rows read the field list by position
     * instead of the item argument.
     */
    private void initBaseItempropertyInfoRecycle() {
        LinearLayoutManager layoutManagerbase = new LinearLayoutManager(this);
        rc_baseitempropertyinfo.setLayoutManager(layoutManagerbase);
        rc_baseitempropertyinfo.setNestedScrollingEnabled(false);
        baseInfoAdapter = new CommonBaseAdapter<LimitProductDetailBean.DataBean.BaseItemPropertyInfoListBean>(this, baseItemPropertyInfoList, true) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_baseitemproperty;
            }

            @Override
            protected void convert(ViewHolder holder, LimitProductDetailBean.DataBean.BaseItemPropertyInfoListBean item, int position) {
                TextView tv_title = (TextView) holder.getView(com.example.base.R.id.tv_title);
                TextView tv_info = (TextView) holder.getView(R.id.tv_info);
                tv_title.setText(baseItemPropertyInfoList.get(position).getProName());
                tv_info.setText(baseItemPropertyInfoList.get(position).getProValue());
            }
        };
        rc_baseitempropertyinfo.setAdapter(baseInfoAdapter);
    }

    /**
     * Rebuilt on every detail load like the property list. A tap passes the rule's name and value
     * to WebDataActivity for display.
     */
    private void initItemRuleinfoRecycle() {
        LinearLayoutManager layoutManageritemrule = new LinearLayoutManager(this);
        rc_itemruleinfolist.setLayoutManager(layoutManageritemrule);
        rc_itemruleinfolist.setNestedScrollingEnabled(false);
        itemRuleinfoAdapter = new CommonBaseAdapter<LimitProductDetailBean.DataBean.ItemRuleInfoListBean>(this, itemRuleInfoList, true) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_ruleinfo;
            }

            @Override
            protected void convert(ViewHolder holder, LimitProductDetailBean.DataBean.ItemRuleInfoListBean item, int position) {
                TextView tv_title = (TextView) holder.getView(com.example.base.R.id.tv_title);
                tv_title.setText(itemRuleInfoList.get(position).getRuleName());
            }
        };
        rc_itemruleinfolist.setAdapter(itemRuleinfoAdapter);
        // 查看详情
        itemRuleinfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder viewHolder, Object o, int position) {
                Intent intent = new Intent(LimitProductDetailActivity.this, WebDataActivity.class);
                String ruleName = itemRuleInfoList.get(position).getRuleName();
                String ruleValue = itemRuleInfoList.get(position).getRuleValue();
                intent.putExtra("ruleName", ruleName);
                intent.putExtra("ruleValue", ruleValue);
                startActivity(intent);
            }
        });
    }

    /**
     * Two-column grid of same-session items backed by allList. Unlike the other lists, it is
     * created once from initView and only receives notifyDataSetChanged as pages arrive.
     */
    private void initSamegoodsRecycle() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rc_samegoodsinfolist.setNestedScrollingEnabled(false);
        rc_samegoodsinfolist.setLayoutManager(layoutManager);

        samegoodsAdapter = new CommonBaseAdapter<LimitSameGoodsBean.DataBean.ItemListBean>(this, allList, true) {
            @Override
            protected int getItemLayoutId() {
                return R.layout.item_limitcatalogue_grid;
            }

            @Override
            protected void convert(ViewHolder holder, LimitSameGoodsBean.DataBean.ItemListBean item, int position) {
                CardView cardView = (CardView) holder.getView(R.id.cd_cardview);
                RelativeLayout rl_state = (RelativeLayout) holder.getView(R.id.rl_state);
                RelativeLayout rl_item = (RelativeLayout) holder.getView(R.id.rl_item);
                ImageView imGao = (ImageView) holder.getView(R.id.imGao);
                TextView tv_comabbre = (TextView) holder.getView(R.id.tv_comabbre);
                TextView tv_price = (TextView) holder.getView(R.id.tv_price);
                ImageView iv_itempic = (ImageView) holder.getView(R.id.iv_itempic);
                ImageView iv_delay = (ImageView) holder.getView(R.id.iv_delay);
                ViewGroup.LayoutParams l_ms = rl_item.getLayoutParams();
                ViewGroup.LayoutParams m_card = cardView.getLayoutParams();
                // Tile width is (screen width - 45dp) / 2, and the card height is set to the same
                // value so the picture is square. Example: a 1080 px screen at density 3 gives
                // 45dp = 135 px, so (1080 - 135) / 2 = 472 px by integer division.
                l_ms.width = (DensityUtil.getScreenWidth(LimitProductDetailActivity.this) - DensityUtil.dip2px(LimitProductDetailActivity.this, 45)) / 2;
                m_card.height = l_ms.width;
                rl_item.setLayoutParams(l_ms);
                rl_item.setBackgroundColor(getResources().getColor(R.color.white));
                cardView.setLayoutParams(m_card);

                Context context = LimitProductDetailActivity.this;
                GlideUtils.loadImage(context, allList.get(position).getItemPicPri(), iv_itempic);
                GlideUtils.loadImageGao(context, allList.get(position).getItemPicPri(), imGao);
                tv_comabbre.setText(Html.fromHtml("<strong>" + allList.get(position).getComAbbre() + "</strong>"
                        + "<font color='#999999'>" + " | " + "</font>"
                        + "<font color='#333333'>" + allList.get(position).getItemName() + "</font>"));

                String strCode = allList.get(position).getCurCode();
                String currPrice = allList.get(position).getCurrPrice();
                String itemBidPrice = allList.get(position).getItemBidPrice();
                // Results 0 and -3 are treated as still on sale: no state overlay, an optional
                // delay badge, and a price label. A session status of -3 shows the initial price.
                // A current price of "-1" shows "无底价". Otherwise the label is "起拍价" only when the
                // current price equals the initial price and bidCnt is 0, and "当前价" in every other
                // case.
                if (allList.get(position).getAuctionResult() == 0 || allList.get(position).getAuctionResult() == -3) {
                    if (allList.get(position).getItemDelayStatus() == 1) {
                        iv_delay.setVisibility(View.VISIBLE);
                    } else {
                        iv_delay.setVisibility(View.GONE);
                    }
                    rl_state.setVisibility(View.GONE);
                    if (allList.get(position).getSessionStatus() == -3) {
                        tv_price.setText(Html.fromHtml("起拍价 " + "<font color='#C8161E'>"
                                + strCode + " " + "</font>" + "<strong><font color='#C8161E'>"
                                + "<big>" + "<big>" + allList.get(position).getItemInitialPrice() + "</big>" + "<big>"
                                + "</font>" + "</strong>"));
                    } else if ("-1".equals(currPrice)) {
                        tv_price.setText(Html.fromHtml("当前价 " + "<font color='#C8161E'>"
                                + strCode + " " + "</font>" + "<strong><font color='#C8161E'>"
                                + "<big>" + "<big>" + "无底价" + "</big>" + "<big>"
                                + "</font>" + "</strong>"));
                    } else {
                        tv_price.setText(Html.fromHtml((currPrice != null && currPrice.equals(allList.get(position).getItemInitialPrice())
                                && allList.get(position).bidCnt == 0 ? "起拍价 " : "当前价 ") + "<font color='#C8161E'>"
                                + strCode + " " + "</font>" + "<strong><font color='#C8161E'>"
                                + "<big>" + "<big>" + currPrice + "</big>" + "<big>"
                                + "</font>" + "</strong>"));
                    }
                } else {
                    // Finished items show the state overlay. Result 1 shows the hammer price (落槌价)
                    // from itemBidPrice, 2 shows "流拍" and 3 shows "撤拍". Any other value leaves the
                    // overlay and price as the recycled holder had them.
                    if (allList.get(position).getAuctionResult() == 1) {
                        rl_state.setVisibility(View.VISIBLE);
                        tv_price.setText(Html.fromHtml("落槌价 " + "<font color='#C8161E'>"
                                + strCode + " " + "</font>" + "<strong><font color='#C8161E'>"
                                + "<big>" + "<big>" + itemBidPrice + "</big>" + "<big>"
                                + "</font>" + "</strong>"));
                    } else if (allList.get(position).getAuctionResult() == 2) {
                        rl_state.setVisibility(View.VISIBLE);
                        tv_price.setText("流拍");
                    } else if (allList.get(position).getAuctionResult() == 3) {
                        rl_state.setVisibility(View.VISIBLE);
                        tv_price.setText("撤拍");
                    }
                }

                // The footer switches to the "no more" layout during binding once the last page
                // has been flagged short.
                if (hasNoMore) {
                    samegoodsAdapter.setLoadEndView(R.layout.item_no_more_common);
                }
            }
        };
        rc_samegoodsinfolist.setAdapter(samegoodsAdapter);
        // A tap opens another instance of this activity for the chosen item, passing both ids so
        // that instance can request its same-session list at once.
        samegoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder viewHolder, Object o, int position) {
                Intent intent = new Intent(LimitProductDetailActivity.this, LimitProductDetailActivity.class);
                intent.putExtra("itemId", allList.get(position).getItemId());
                intent.putExtra("sessionId", allList.get(position).getSessionId());
                startActivity(intent);
            }
        });
    }

    private void initView() {
        // The bid button starts disabled and grey. dealGoodsData enables it only when the auction
        // is running, the user is neither leading nor outbid, and the session has started.
        tv_trust_bid.setEnabled(false);
        tv_trust_bid.setBackground(getResources().getDrawable(R.drawable.login_solid_grey25));
        iv_back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_ing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LimitProductDetailActivity.this, LimitOrderActivity.class);
                intent.putExtra("check", 1);
                startActivity(intent);
            }
        });

        tv_index.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LimitProductDetailActivity.this, LimitedTimeSale.class);
                startActivity(intent);
            }
        });

        // 提醒按钮
        iv_remind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login id is read again on each tap because the user may have logged in on
                // another page since this one was created.
                loginUUid = (String) SPUtils.getParam(LimitProductDetailActivity.this, LoginActivity.LOGIN_UUID, "");
                if (loginUUid.isEmpty()) {
                    startActivity(new Intent(LimitProductDetailActivity.this, LoginActivity.class));
                } else {
                    showRemindDialog();
                }
            }
        });

        // 取消提醒
        iv_cancel_remind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginUUid = (String) SPUtils.getParam(LimitProductDetailActivity.this, LoginActivity.LOGIN_UUID, "");
                if (loginUUid.isEmpty()) {
                    startActivity(new Intent(LimitProductDetailActivity.this, LoginActivity.class));
                } else {
                    // The task id comes from the detail bean, which dealremindData updates after a
                    // reminder is set, so a cancel right after setting sends the new id.
                    String remindTaskId = limitProductDetailBean.getData().getRemindTaskId();
                    // 取消提醒
                    setRemind(2, "", remindTaskId);
                }
            }
        });

        // 出价
        tv_trust_bid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disabling first blocks double taps. nextPrice(2, true) enables the button again
                // when the request answers or fails, and on success opens the bid dialog.
                tv_trust_bid.setEnabled(false);
                loginUUid = (String) SPUtils.getParam(LimitProductDetailActivity.this, LoginActivity.LOGIN_UUID, "");
                boolean pre = pre();
                if (pre) {
                    return;
                }
                if (limitProductDetailBean.getData() != null) {
                    nextPrice(2, true);
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_program.setVisibility(View.GONE);
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the customer-service dialog keyed by this item's id.
                new CustomDialog(LimitProductDetailActivity.this, "YOUR_CUSTOMER_SERVICE_ID", "1", "itemId", itemId + "", "", "").setBottomLayout();
            }
        });

        iv_ladder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (limitProductDetailBean != null) {
                    new DialogBidLadder(LimitProductDetailActivity.this, limitProductDetailBean.getData().getSaasCatId(),limitProductDetailBean.getData().getSessionId(),limitProductDetailBean.getData().getSaasComId()).showDialog();
                }
            }
        });

        // 拍卖佣金
        tv_commisrate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty but non-null commission ladder gets one entry with rate "0" dated
                // lastestPayDate, so the dialog shows a zero rate. The entry is added to the
                // bean's own list, so later taps find one entry and add nothing.
                List<LimitProductDetailBean.DataBean.EpaiCommisLadder> epaiCommisLadder = limitProductDetailBean.getData().getEpaiCommisLadder();
                LimitProductDetailBean.DataBean.EpaiCommisLadder evaiCommisLadder = new LimitProductDetailBean.DataBean.EpaiCommisLadder();
                evaiCommisLadder.setCommisRate("0");
                evaiCommisLadder.setLadderDate(limitProductDetailBean.getData().lastestPayDate);
                if (epaiCommisLadder != null && epaiCommisLadder.size() == 0) {
                    epaiCommisLadder.clear();
                    epaiCommisLadder.add(evaiCommisLadder);
                }
                new CommisLadderDialog(LimitProductDetailActivity.this, epaiCommisLadder).showDialog();
            }
        });

        // 委托竞拍
        tv_proxy_bid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Proxy bidding is refused with a toast before the session starts (-3) or after it
                // ends (2). It is ignored silently once auctionResult is non-zero, and otherwise
                // goes through the same login, phone and real-name gate as a normal bid.
                if (limitProductDetailBean.getData().getSessionStatus() == -3){
                    ToastUtils.showShortToast(LimitProductDetailActivity.this,"专场未开始");
                    return;
                }
                if (limitProductDetailBean.getData().getSessionStatus() == 2){
                    ToastUtils.showShortToast(LimitProductDetailActivity.this,"专场已结束");
                    return;
                }
                if (auctionResult != 0){
                    return;
                }
                boolean pre = pre();
                if (pre) {
                    return;
                }
                String curCode = limitProductDetailBean.getData().getCurCode();
                int saasComId = limitProductDetailBean.getData().getSaasComId();
                int catId = limitProductDetailBean.getData().getCatId();
                int sessionId = limitProductDetailBean.getData().getSessionId();
                int bidType = limitProductDetailBean.getData().getBidType();
                int saasCatId = limitProductDetailBean.getData().getSaasCatId();
                String memBidPriceStr = limitProductDetailBean.getData().getMemBidPriceStr();
                String memberToken = limitProductDetailBean.getData().getMemberToken();
                int currPrice1 = LimitProductDetailActivity.this.currPrice;
                int itemInitialPrice = limitProductDetailBean.getData().getItemInitialPrice();

                // With no usable current price (0, or -1 for no reserve), the first ladder price
                // is the proxy dialog's base. Example: currPrice -1 with priceList [100, 110]
                // passes 100.
                if (LimitProductDetailActivity.this.currPrice <= 0 && priceList != null && priceList.size() > 0){
                    currPrice1 = priceList.get(0);
                }
                // An earlier proxy dialog is dismissed so only one is open; the socket handler
                // updates whichever one dialogProxyBid points to.
                if (dialogProxyBid != null){
                    dialogProxyBid.dismiss();
                }
                dialogProxyBid = new DialogProxyBid(LimitProductDetailActivity.this, itemId + "", curCode, saasComId, catId, sessionId, currPrice1, bidType, memBidPriceStr, saasCatId, memberToken, totalCount,itemInitialPrice);
                dialogProxyBid.showDialog();
                // After a successful proxy bid, the detail is reloaded and the "我参与的" entry is
                // made visible without waiting for initCompeteStatus.
                dialogProxyBid.setOnProxyListener(new DialogProxyBid.ProxyBidSuccessListener() {
                    @Override
                    public void onProxySuccess() {
                        initData();
                        if (tv_ing.getVisibility() == View.GONE){
                            tv_ing.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        });
        initSamegoodsRecycle();
    }

    /**
     * 是否登录、实名认证
     *
     * @return
     */
    private boolean pre() {
        Boolean realAuth = (Boolean) SPUtils.getParam(this, "real_name", false);
        Boolean phoneBind = (Boolean) SPUtils.getParam(this, LoginActivity.LOGIN_HAS_PHONE, false);
        if (loginUUid.isEmpty()) {
            startActivity(new Intent(this, LoginActivity.class));
            return true;
        } else if (!phoneBind) {
            ToastUtils.showLongToast(this, "请先绑定手机号");
            startActivity(new Intent(this, BindPhoneActivity.class));
            return true;
        } else if (!realAuth) {
            ToastUtils.showLongToast(this, "请先进行实名认证");
            startActivity(new Intent(this, AuthenActivity.class));
            return true;
        }
        IsLoginUtil.isLogin(this);
        return false;
    }

    /**
     * Server auction result. 0 means running. 1, 2 and 3 are the finished states, which the grid
     * labels with the hammer price, "流拍" and "撤拍".
     */
    private int auctionResult;



    /**
     * 获取详细数据
     */
    private void initData() {
        // isSetSocket stays false while the detail reloads, so pushes arriving meanwhile update
        // prices and bidders but do not change the leading or outbid state. dealGoodsData sets it
        // back to true when it completes.
        isSetSocket = false;
        loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils.get()
                .url(Url.FLASHGOODSDETAIL)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("itemId", itemId + "")
                .addParams("loginUUID", loginUUid)
                .build()
                .execute(new Callback() {

                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        if (!isFinishing()) {
                            loading.setBottomLayout();
                        }
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        loading.dismiss();
                    }

                    // This runs on OkHttp's worker thread, so the body is read here and all
                    // parsing and view work is posted to the UI thread. It returns null and
                    // onError is empty, so a failed request leaves the page as it was.
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        String json = response.body().string();
                        Logger.e("LimitDetail","FLASHGOODSDETAIL--" + json);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealGoodsData(json);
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

    /**
     * 结拍后重新请求详情的次数
     */
    private int loadingStatusIndex = 0;

    private void dealGoodsData(String json) {
        limitProductDetailBean = MGson.newGson().fromJson(json, LimitProductDetailBean.class);
        // Gson returns null for an empty body. The page then keeps whatever it showed before.
        if (limitProductDetailBean == null){
            return;
        }
        auctionResult = limitProductDetailBean.getData().getAuctionResult();
        actEndTime = limitProductDetailBean.getData().getActEndTime();
        int itemDelayMinutes = limitProductDetailBean.getData().getItemDelayMinutes();

        // The end time has passed but the result is still 0 on an item with delay minutes, so the
        // settlement is pending. The page shows the loading strip and reloads after 3000 ms, up to
        // 5 times. Example: the sixth pass finds loadingStatusIndex at 5 and renders whatever
        // state it has, after about 15 s of retries.
        if (actEndTime - System.currentTimeMillis() <= 0 && auctionResult == 0 && loadingStatusIndex < 5 && itemDelayMinutes != 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadingStatusIndex++;
                    initData();
                }
            }, 3000);
            loadingStatusLl.setVisibility(View.VISIBLE);
            return;
        } else {
            loadingStatusLl.setVisibility(View.GONE);
        }

        // 处理暂停拍卖
        if (limitProductDetailBean.getData().getLimitOnStatus() == 2) {
            AnimaitorUtils.open(this);
            finish();
            return;
        }
        // After the countdown has finished, no new socket is opened. An existing client stays open
        // until onDestroy.
        if (!finishFlag) {
            initSocket(); // 初始化 socket 链接
        }
        // Both requests read the bean stored just above. nextPrice(1, false) only refreshes
        // priceList and opens no dialog.
        initMemberBidList(); // 请求竞买人列表
        nextPrice(1, false);
        baseItemPropertyInfoList = limitProductDetailBean.getData().getBaseItemPropertyInfoList();
        itemRuleInfoList = limitProductDetailBean.getData().getItemRuleInfoList();

        currPriceDeal = limitProductDetailBean.getData().getCurrPriceDeal();
        if ("".equals(currPriceDeal)) {
            currPriceDeal = "0";
        }
        currPrice = limitProductDetailBean.getData().getCurrPrice();
        int itemReservePrice = limitProductDetailBean.getData().getItemReservePrice();
        String itemDesc = limitProductDetailBean.getData().getItemDesc();
        if ("null".equals(itemDesc) || itemDesc == null) {
            itemDesc = "";
        }


        String itemCommisRate = limitProductDetailBean.getData().getItemCommisRate();
        // bidStatus starts at -2 and is copied from the server only on the first load. Later loads
        // keep the value set by socket pushes: 2 when this user's token leads, 3 when someone
        // else's does.
        limitProductDetailBean.getData().getBidStatus();
        if (bidStatus == -2) {
            bidStatus = limitProductDetailBean.getData().getBidStatus();
        }

        int itemReservePriceType = limitProductDetailBean.getData().getItemReservePriceType();
        // Any status other than -1 (no bid from this user) counts as having bid. That lets the
        // next push from another bidder trigger the outbid dialog.
        if (bidStatus == -1) {
            isMyBided = false;
        } else {
            isMyBided = true;
        }
        if (sessionId == 0) {
            sessionId = limitProductDetailBean.getData().getSessionId();
            initSamegoodsData();
        }

        sessionId = limitProductDetailBean.getData().getSessionId();

        if (baseItemPropertyInfoList != null && baseItemPropertyInfoList.size() == 0) {
            view_2.setVisibility(View.GONE);
        }

        long actEndTime = limitProductDetailBean.getData().getActEndTime();

        // Whole minutes left until the end time. getTime also rebuilds mimnutesList as a side
        // effect, and that list feeds the reminder dialog.
        long time = getTime(actEndTime);
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

        iv_share_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });

        if (limitProductDetailBean.getData().getItemPicLink() != null) {
            itemPicLink = limitProductDetailBean.getData().getItemPicLink();
            itemPicLink_l = limitProductDetailBean.getData().getItemPicLink_L();
        }

        // 专场名称
        tv_jump_session.setText("拍卖专场   " + limitProductDetailBean.getData().getComAbbre() + " | "
                + limitProductDetailBean.getData().getSessionName());

        // The banner is shown only when the large-image list exists. The small list is the one
        // scrolled, and the large list is the one previewed.
        if (itemPicLink_l != null) {
            showBanner(itemPicLink, itemPicLink_l); // 轮播图
        }

        String lotNo = limitProductDetailBean.getData().getLotNo();
        String strTitle = "<strong>" + limitProductDetailBean.getData().getComAbbre() + "</strong>"
                + "<font color='#999999'>" + " | " + "</font>"
                + "<font color='#333333'>" + " " + "Lot " + lotNo + " " + limitProductDetailBean.getData().getItemName() + "</font>";

        // Pages opened from the session detail leave out the company prefix, since that page
        // already names the session.
        if ("sessionDetail".equals(source)) {
            strTitle = "<font color='#333333'>" + " " + "Lot" + lotNo + " " + limitProductDetailBean.getData().getItemName() + "</font>";
        }
        tv_title.setText(Html.fromHtml(strTitle));

        // 货币码
        tv_curcode.setText(limitProductDetailBean.getData().getCurCode());
        // 当前价
        if ("".equals(currPriceDeal)) {
            tv_curprice.setText("0");
        } else if ("-1".equals(currPriceDeal)) {
            tv_curprice.setText("无底价");
        } else {
            tv_curprice.setText(currPriceDeal);
        }


        // 设置提醒状态
        int remindStatus = limitProductDetailBean.getData().getRemindStatus();
        // Remind status 1 allows adding, 2 allows cancelling and 3 allows neither. With under 5
        // minutes left the add button is hidden too, because the shortest choice getTime offers is
        // 5 minutes.
        if (remindStatus == 1) { // 提醒添加状态
            if (time < 5) {
                iv_cancel_remind.setVisibility(View.GONE);
                iv_remind.setVisibility(View.GONE);
            } else {
                iv_remind.setVisibility(View.VISIBLE);
                iv_cancel_remind.setVisibility(View.GONE);
            }
        } else if (remindStatus == 2) { // 提醒取消状态
            iv_remind.setVisibility(View.GONE);
            iv_cancel_remind.setVisibility(View.VISIBLE);
        } else if (remindStatus == 3) { // 过去无提醒状态
            iv_remind.setVisibility(View.GONE);
            iv_cancel_remind.setVisibility(View.GONE);
        }

        // 是否看货换货
        if (limitProductDetailBean.getData().getItemOnApproval() == 1) {
            iv_exchange.setVisibility(View.VISIBLE);
        }

        // 是否自提
        int itemPostageType = limitProductDetailBean.getData().getItemPostageType();
        if (itemPostageType == 2) {
            iv_free_shipping.setVisibility(View.VISIBLE);
        }

        // 剩余时间
        int sessionStatus = limitProductDetailBean.getData().getSessionStatus();
        // Before the session starts, the price block shows the initial price and the start time in
        // place of a countdown.
        if (sessionStatus == -3) {
            tv_lot.setText("起拍价");
            // 货币码 当前价
            tv_curcode.setText(limitProductDetailBean.getData().getCurCode());
            tv_curprice.setText(limitProductDetailBean.getData().getItemInitialPriceDesc());
            tv_prompt.setText("开始时间：" + DateUtils.getFormatDateAll(limitProductDetailBean.getData().getItemStartTime()));
        } else {
            if (actEndTime - System.currentTimeMillis() > 0) {
                // CountDownUtilsNew is a shared instance, so any previous timer is cancelled
                // before a new one starts. On finish it sets finishFlag and reloads, so the page
                // moves to its ended state.
                CountDownUtilsNew countDownUtilsNew = CountDownUtilsNew.getInstance();
                countDownUtilsNew.cancelTimer();
                countDownUtilsNew.countDown(tv_prompt, actEndTime - System.currentTimeMillis(), 1000, "LimitProductDetail");
                countDownUtilsNew.setOnFinishListener(new CountDownUtilsNew.OnFinishListener() {
                    @Override
                    public void finish() {
                        CountDownUtilsNew.cancelTimer();
                        finishFlag = true;
                        initData();
                    }
                });
                countDownUtilsNew.start();
            } else {
                tv_prompt.setText(Html.fromHtml(String.format("距结束:  " + "<font color=#ffffff>%01d</font>" + "时" +
                        "<font color=#ffffff>%01d</font>" + "分" + "<font color=#ffffff>%01d</font>" + "秒", 0, 0, 0)));
            }
        }
        initBaseItempropertyInfoRecycle();
        initItemRuleinfoRecycle();

        WebSettings settings = wv_desc.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);

        // Returning true consumes each touch before the WebView's own handler sees it. Passing
        // false leaves the parent free to intercept, so drags over the description move the outer
        // scroll view.
        wv_desc.setOnTouchListener(new View.OnTouchListener() {  // WebView 自行消费触摸事件，不让父布局拦截
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ((WebView) view).requestDisallowInterceptTouchEvent(false);
                return true;
            }
        });

        wv_desc.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        //设置Web视图
        wv_desc.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The description's height is known only after loading. At 100% progress the
                // section offsets are measured again so the tab jumps land on the right spots.
                if (100 == newProgress) {
                    initScrollListeners();
                }
            }

        });
        wv_desc.clearCache(true);
        // The description fragment is wrapped in a page whose viewport meta and CSS fit images to
        // the screen width and remove default margins.
        String html = getHtmlData(itemDesc);
        JSHookAop.loadDataWithBaseURL(wv_desc, null, html, "text/html", "UTF-8", null);

        wv_desc.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);


        //is_scattered_lots : 0 不是散货拍  1是散货拍
        if (limitProductDetailBean.getData().getScatteredItem() == 1) {
            rl_same.setVisibility(View.GONE);
            tv_same.setText("已经到底啦");
            tv_same.setTextSize(15);
            tv_same.setTextColor(getResources().getColor(R.color.black_9b));
        }

        if (itemDelayMinutes != 0) {
            tv_delayminutes.setVisibility(View.VISIBLE);
            tv_delayminutes.setText(Html.fromHtml("<font color='#9b9b9b'>延时周期:  </font>" + "<font color='#333333'>" + itemDelayMinutes + "分钟</font>"));
        }

        if (itemReservePriceType == 1) {
            tv_reserveprice.setVisibility(View.VISIBLE);
            tv_reserveprice.setText(Html.fromHtml("<font color='#9b9b9b'>保留价:  </font>" + "<font color='#333333'>有</font>"));
        }

        tv_commisrate.setVisibility(View.VISIBLE);
        tv_commisrate.setText(Html.fromHtml("<font color='#9b9b9b'>拍卖佣金:  </font>" + "<font color='#0088CC'><u>查看详情</u></font>"));

        // When there is no delay, no reserve price and a commission of "0", the info row and its
        // flag are hidden. Otherwise tapping the row shows those three values in
        // DialogAuctionInformation. The commission link itself stays visible either way.
        if (itemDelayMinutes == 0 && itemReservePriceType != 1 && "0".equals(itemCommisRate)) {
            img_flag.setVisibility(View.GONE);
            tv_delayminutes.setVisibility(View.GONE);
            tv_reserveprice.setVisibility(View.GONE);
            view1.setVisibility(View.GONE);
        } else {
            rl_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new DialogAuctionInformation(LimitProductDetailActivity.this, itemDelayMinutes, itemReservePriceType, itemCommisRate).showDialog();
                }
            });
        }

        initScrollListeners();
        Boolean realAuth = (Boolean) SPUtils.getParam(this, "real_name", false);
        loginUUid = (String) SPUtils.getParam(LimitProductDetailActivity.this, LoginActivity.LOGIN_UUID, "");
        // The available bidding amount is shown only to a logged-in, real-name user in a session
        // with depositPayType 1. formatFloatNumber gives it two decimals, and pay type 2 hides it.
        if (loginUUid.isEmpty() || !realAuth) {
            rlAmount.setVisibility(View.GONE);
        } else {
            if (limitProductDetailBean.getData().getSessionMargin().getDepositPayType() == 2) {
                rlAmount.setVisibility(View.GONE);
            } else if (limitProductDetailBean.getData().getSessionMargin().getDepositPayType() == 1) {
                rlAmount.setVisibility(View.VISIBLE);
                tvAvailableAmount.setText("可竞拍额度" + limitProductDetailBean.getData().getCurCode()
                        + formatFloatNumber(limitProductDetailBean.getData().getSessionMargin().getAvailableAmount()));
            }
        }

        // A running session whose required deposit is unpaid (payStatus 0 and a non-zero
        // actItemDeposit) greys both bid buttons. Otherwise the proxy button is hidden once the
        // session has ended or a result exists.
        if (limitProductDetailBean.getData().getSessionStatus() != 2 && limitProductDetailBean.getData().getSessionMargin().getPayStatus() == 0 && limitProductDetailBean.getData().getSessionMargin().getActItemDeposit() != 0) {
            ll_bid_buttons.setVisibility(View.VISIBLE);
            tv_proxy_bid.setBackground(getResources().getDrawable(R.drawable.login_solid_grey25));
            tv_trust_bid.setBackground(getResources().getDrawable(R.drawable.login_solid_grey25));
        } else {
            ll_bid_buttons.setVisibility(View.VISIBLE);
            if (limitProductDetailBean.getData().getSessionStatus() == 2 || auctionResult > 0) {
                tv_proxy_bid.setVisibility(View.GONE);
            }
        }


        if (limitProductDetailBean.getData().getSessionStatus() == -3 || limitProductDetailBean.getData().getSessionStatus() == 2) {
            tv_proxy_bid.setBackground(getResources().getDrawable(R.drawable.login_solid_grey25));
        } else {
            tv_proxy_bid.setEnabled(true);
            tv_proxy_bid.setBackground(getResources().getDrawable(R.drawable.login_solid_red25));
        }

        // While the result is 0, the bid button reflects this user's own status. Leading (2) and
        // outbid (3) each have a fixed look, and in every other case bidding is enabled once the
        // session has started.
        if (auctionResult == 0) {
            if (bidStatus == 2) {
                LimitResultStatusUtils.setLingXian(LimitProductDetailActivity.this, iv_bidstatus, tv_trust_bid);
            } else if (bidStatus == 3) {
                LimitResultStatusUtils.setChuJu(LimitProductDetailActivity.this, iv_bidstatus, tv_trust_bid);
            } else {
                if (sessionStatus != -3) {
                    tv_trust_bid.setEnabled(true);
                    tv_trust_bid.setBackground(getResources().getDrawable(R.drawable.login_solid_red25));
                }
            }
        } else if (auctionResult == 1) {
            LimitResultStatusUtils.setYiChengJiao(LimitProductDetailActivity.this, iv_bidstatus, tv_trust_bid);
            tv_proxy_bid.setBackground(getResources().getDrawable(R.drawable.login_solid_grey25));
            promptSet(actEndTime);
        } else if (auctionResult == 2) {
            LimitResultStatusUtils.setLiuPai(LimitProductDetailActivity.this, iv_bidstatus, tv_trust_bid);
            tv_proxy_bid.setBackground(getResources().getDrawable(R.drawable.login_solid_grey25));
            promptSet(actEndTime);
            // Results 2 and 3 return here. That skips the real-time block, the analytics event and
            // the final isSetSocket = true, so pushes do not update the leading state until a push
            // with code 200 or 201 turns it on.
            return;
        } else if (auctionResult == 3) {
            LimitResultStatusUtils.setCePai(LimitProductDetailActivity.this, iv_bidstatus, tv_trust_bid);
            tv_proxy_bid.setBackground(getResources().getDrawable(R.drawable.login_solid_grey25));
            promptSet(actEndTime);
            return;
        }
        // 实时处理
        if (actEndTime - System.currentTimeMillis() <= 0) {
            if (auctionResult != 0) {
                tv_proxy_bid.setVisibility(View.GONE);
            }
            if (itemReservePriceType == 1 && currPrice < itemReservePrice || bidListFLag && totalCount == 0) {
                if (auctionResult == 1 && bidStatus == 2) {
                    LimitResultStatusUtils.setYiJingDe(LimitProductDetailActivity.this, iv_bidstatus, tv_trust_bid);
                    promptSet(actEndTime);
                } else if (auctionResult == 2) {
                    LimitResultStatusUtils.setLiuPai(LimitProductDetailActivity.this, iv_bidstatus, tv_trust_bid);
                } else {
                    promptSet(actEndTime);
                }
            } else {
                if (bidStatus == 2) {
                    LimitResultStatusUtils.setYiJingDe(LimitProductDetailActivity.this, iv_bidstatus, tv_trust_bid);
                    promptSet(actEndTime);
                } else if (auctionResult == 1 && bidStatus == -1) {
                    LimitResultStatusUtils.setYiChengJiao(LimitProductDetailActivity.this, iv_bidstatus, tv_trust_bid);
                    promptSet(actEndTime);
                } else if (bidStatus == 3) {
                    LimitResultStatusUtils.setWeiJingDe(LimitProductDetailActivity.this, iv_bidstatus, tv_trust_bid);
                    promptSet(actEndTime);
                }
            }
        }

        LimitGoodsSCEventPush();
        isSetSocket = true;
    }

    /*
     * 轻易拍拍品详情 神策埋点 上报
     * */
    private void LimitGoodsSCEventPush() {
        try {
            if (null == limitProductDetailBean) {
                return;
            }
            Map<String, Object> scEventInfos = new HashMap<>();
            scEventInfos.put("sessionId", sessionId);
            scEventInfos.put("itemId", itemId);
            scEventInfos.put("itemName", limitProductDetailBean.getData().getItemName());
            scEventInfos.put("itemInitialPrice", limitProductDetailBean.getData().getItemInitialPrice());
            scEventInfos.put("itemCurrency", limitProductDetailBean.getData().getCurCode());
            scEventInfos.put("sessionId", limitProductDetailBean.getData().getSessionId());
            scEventInfos.put("sessionName", limitProductDetailBean.getData().getSessionName());
            scEventInfos.put("comAbbre", limitProductDetailBean.getData().getComAbbre());
            scEventInfos.put("aucrId", limitProductDetailBean.getData().getComId());
            if (!TextUtils.isEmpty(commodityDetailSouce)) {
                BaseApplication.newCommodityDetailSouce = commodityDetailSouce;
            }
            SCEventRouteUtils.SCEvent(SCEventRouteUtils.flashAuctionGoodsDetail, scEventInfos, false);
        } catch (Exception e) {
        }
    }

    public static String formatFloatNumber(double value) {
        // The pattern requires one integer digit, so values below one keep their leading zero. Zero
        // is returned as "0.00" directly. Example: 1234.5 gives "1234.50".
        if (value != 0.00) {
            java.text.DecimalFormat df = new java.text.DecimalFormat("#######0.00");

            return df.format(value);
        } else {
            return "0.00";
        }
    }

    /**
     * End time in epoch milliseconds. dealGoodsData sets it and it feeds showRemindDialog.
     * dealGoodsData and share() shadow it with locals of the same name.
     */
    private long actEndTime;

    /**
     * 计算距离当前时间的差
     */
    private long getTime(long actEndTime) {
        long l = actEndTime - System.currentTimeMillis();

        long minutes = l / 1000 / 60; // 获取到分钟
        mimnutesList = new ArrayList<>();
        if (minutes >= 5) {
            String m;
            for (int i = 1; i < 13; i++) {
                if (i * 5 <= minutes) {
                    m = (i * 5) + "分钟";
                    mimnutesList.add(m);
                }
            }
        }

        return minutes;
    }

    /**
     * 拍卖结束提示语
     */
    private void promptSet(long aucEndTime) {
        tv_prompt.setBackgroundColor(getResources().getColor(R.color.color_white_transparent_e6));
        tv_prompt.setText("结束时间：" + DateUtils.getDateTime1(aucEndTime));
        tv_prompt.setTextColor(getResources().getColor(R.color.black_33));
    }

    // 展示轮播图
    private void showBanner(final List<String> smallImages, final List<String> mImages) {
        // 采用 Glide 自己实现的 ImageLoader
        banner.setBannerStyle(2);    //设置banner样式
        banner.setImageLoader(new GlideImageLoader())         //设置图片加载器
                .setImages(smallImages)                      //设置图片集合
                .setBannerAnimation(Transformer.DepthPage)   //设置banner动画效果
                .isAutoPlay(false)                          // 不自动轮播
                .setDelayTime(4000)                          // 设置轮播时间
                .setIndicatorGravity(7);     //设置指示器位置
        // The banner starts only while the activity's context still exists, since the detail may
        // arrive after the page has begun closing.
        if (GlideImageLoader.isContextExisted(this)) banner.start();// 页面仍存在时启动 banner

        // 记录当前页
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentVpPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 点击图片预览
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A tap opens the full-screen preview over the large-image list at the current
                // page minus one, matching the banner's page numbering.
                if (mImages != null && mImages.size() != 0) {
                    new PhotoPagerConfig.Builder(LimitProductDetailActivity.this)
                            .setBigImageUrls((ArrayList<String>) mImages)
                            .setPosition(currentVpPosition - 1)
                            .build();
                }
            }
        });
    }

    // 大图集合
    private List<String> itemPicLink_l;
    // 轮播图集合
    private List<String> itemPicLink;
    private List<LimitProductDetailBean.DataBean.ItemRuleInfoListBean> itemRuleInfoList;
    private List<LimitProductDetailBean.DataBean.BaseItemPropertyInfoListBean> baseItemPropertyInfoList;
    private List<String> mimnutesList;


    /**
     * 竞买人接口
     */
    private void initMemberBidList() {
        int itemId = limitProductDetailBean.getData().getItemId();
        OkHttpUtils.post()
                .url(Url.MEMBERBIDLIST)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("itemId", itemId + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        String json = response.body().string();
                        Logger.e("LimitDetail","initMemberBidList--" + json);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LimitBidListBean limitBidListBean = MGson.newGson().fromJson(json, LimitBidListBean.class);
                                if (!limitBidListBean.getStatus().equals("200")) {
                                    return;
                                }
                                totalCount = limitBidListBean.getData().getTotalCount();
                                // The label changes from "起拍价" to "当前价" once anyone has bid. The
                                // same check runs on each socket push.
                                if (totalCount > 0 && tv_lot.getText().equals("起拍价")) {
                                    tv_lot.setText("当前价");
                                }
                                tv_bidtotal.setText("(" + totalCount + ")");
                                if (limitBidListBean.getData().getTotalCount() > 0) {
                                    List<LimitBidListBean.DataBean.ListBean> listBeans = limitBidListBean.getData().getList();
                                    LimitProductDetailActivity.this.list.clear();
                                    LimitProductDetailActivity.this.list.addAll(listBeans);
                                    bidListAdapter.notifyDataSetChanged();
                                } else {
                                    tv_noinfo.setVisibility(View.VISIBLE);
                                }
                                bidListFLag = true;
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

    /**
     * 同类列表
     */
    private void initSamegoodsData() {
        OkHttpUtils.get()
                .url(Url.FLASHSAMEGOODS)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("itemId", itemId + "")
                .addParams("sessionId", sessionId + "")
                .addParams("pageNumber", pageNumber + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String json = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealSamegoodsData(json);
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

    private void dealSamegoodsData(String json) {
        LimitSameGoodsBean limitSameGoodsBean = MGson.newGson().fromJson(json, LimitSameGoodsBean.class);
        List<LimitSameGoodsBean.DataBean.ItemListBean> itemList = limitSameGoodsBean.getData().getItemList();

        // A total of 0 hides the section and shows the end text. No page is appended and hasNoMore
        // is left unchanged.
        if (limitSameGoodsBean.getData().getItemTotalCount() == 0) {
            rl_same.setVisibility(View.GONE);
            tv_same.setText("已经到底啦");
            tv_same.setTextSize(15);
            tv_same.setTextColor(getResources().getColor(R.color.black_9b));
            return;
        }

        // A short page means the end. Example: 30 items arrive as 12, 12 and 6, and the third page
        // sets hasNoMore so no fourth request is made.
        if (itemList.size() < page) {
            hasNoMore = true;
        } else {
            hasNoMore = false;
        }

        allList.addAll(itemList);
        samegoodsAdapter.notifyDataSetChanged();
    }

    /**
     * 获取下一口价
     */
    private List<Integer> priceList = new ArrayList<>();

    /**
     * showFlag 1 only stores the ladder and 2 also opens the bid dialog. recoverTouch re-enables
     * the bid button on both answer and error. It reads the item id from the detail bean, so it
     * needs a loaded detail.
     */
    private void nextPrice(int showFlag, final boolean recoverTouch) {
        OkHttpUtils.post()
                .url(Url.GOODSNEXTPRICE)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("itemId", limitProductDetailBean.getData().getItemId() + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String json = response.body().string();
                        Logger.e("LimitDetail","nextPrice--" + json);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (recoverTouch) {
                                    tv_trust_bid.setEnabled(true);
                                }
                                dealNextPriceData(json, showFlag);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (recoverTouch) {
                                    tv_trust_bid.setEnabled(true);
                                }
                            }
                        });

                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    private void dealNextPriceData(String json, int showFlag) {
        LimitNextPriceBean limitNextPriceBean = MGson.newGson().fromJson(json, LimitNextPriceBean.class);
        // clear() empties the old list object before the field points at the new one, so no stale
        // ladder stays reachable through the field.
        priceList.clear();
        priceList = limitNextPriceBean.getData();
        if (showFlag == 2) {
            showBidDialog();
        }
    }

    /**
     * 处理 html 样式
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style>" +
                "</head><body>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }


    /**
     * Index into priceList of the price offered in the bid dialog. The raise field shows the entry
     * at bidIndex + 1.
     */
    private int bidIndex;
    private TextView tv_currprice;
    private TextView tv_itemRaiseRange;
    private EditText et_price;
    /**
     * 出价弹窗
     */
    private void showBidDialog() {
        // The stored choice defaults to 1 (named) until the user ticks the checkbox once.
        final Integer anon = (Integer) SPUtils.getParam(LimitProductDetailActivity.this, "anonymous", 1);

        View cusDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_limitbid, null);
        dialog = new Dialog(this, R.style.Theme_Light_NoTitle_Dialog);
        dialog.setContentView(cusDialogView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager m = (WindowManager) getSystemService(WINDOW_SERVICE);
        int height = DensityUtil.dip2px(this, 320);

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Animation_Bottom);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = height;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(layoutParams);
        if (!isFinishing()) {
            dialog.show();
        }

        tv_currprice = (TextView) cusDialogView.findViewById(R.id.tv_currprice);
        et_price = (EditText) cusDialogView.findViewById(R.id.et_price);
        // The price field cannot be typed into. Only the arrows change it, which keeps every
        // submitted price on the server's ladder.
        et_price.setEnabled(false);
        tv_itemRaiseRange = (TextView) cusDialogView.findViewById(R.id.tv_itemRaiseRange);
        TextView tv_info = (TextView) cusDialogView.findViewById(R.id.view1);
        final ImageView iv_next = (ImageView) cusDialogView.findViewById(R.id.iv_price_next);
        final ImageView iv_before = (ImageView) cusDialogView.findViewById(R.id.iv_price_before);
        ImageView iv_close = (ImageView) cusDialogView.findViewById(R.id.iv_close);
        final LinearLayout ll_rules = (LinearLayout) cusDialogView.findViewById(R.id.ll_rules);
        final TextView tv_bid = (TextView) cusDialogView.findViewById(R.id.tv_bid);
        TextView tv_left = (TextView) cusDialogView.findViewById(R.id.tv_left);
        CheckBox cb_anonymous = (CheckBox) cusDialogView.findViewById(R.id.cb_anonymous);
        tv_left.setText("下口价" + limitProductDetailBean.getData().getCurCode());
        if (anon == 2) {
            // 匿名出价
            cb_anonymous.setChecked(true);
        } else {
            cb_anonymous.setChecked(false);
        }

        if (totalCount <= 0) {
            tv_info.setText("起拍价" + "(" + limitProductDetailBean.getData().getCurCode() + ")");
        } else {
            tv_info.setText("当前价" + "(" + limitProductDetailBean.getData().getCurCode() + ")");
        }

        int itemInitialPrice = limitProductDetailBean.getData().getItemInitialPrice();
        // Position of the current price in the ladder, or -1 when it is not there, as with "-1"
        // for no reserve.
        int currenPrice = priceList.indexOf(currPrice);

        cb_anonymous.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // 匿名出价
                    anonymousTemp = 2;
                } else {
                    anonymousTemp = 1;
                }
                SPUtils.setParam(LimitProductDetailActivity.this, "anonymous", anonymousTemp);
            }
        });

        // After every setText, the arrows' enabled state is recomputed. The lowest index is 0, or
        // 1 when there are no bids and the initial price is 0. The next arrow stops at size - 2 so
        // bidIndex + 1 stays in range. Example: 5 prices allow indices 0 to 3.
        et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (totalCount == 0 && itemInitialPrice == 0) {
                    if (bidIndex == 1) {
                        iv_before.setImageResource(R.mipmap.price_before_grey);
                        iv_before.setEnabled(false);
                    } else {
                        iv_before.setImageResource(R.mipmap.price_before_red);
                        iv_before.setEnabled(true);
                    }
                } else {
                    if (bidIndex == 0) {
                        iv_before.setImageResource(R.mipmap.price_before_grey);
                        iv_before.setEnabled(false);
                    } else {
                        iv_before.setImageResource(R.mipmap.price_before_red);
                        iv_before.setEnabled(true);
                    }
                }
                if (bidIndex == priceList.size() - 2) {
                    iv_next.setImageResource(R.mipmap.price_after_grey);
                    iv_next.setEnabled(false);
                } else {
                    iv_next.setImageResource(R.mipmap.price_after_red);
                    iv_next.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Starting index. With no bids and an initial price other than 0 or -1, the current price
        // itself is offered. In all other cases the step above it is offered. Example: ladder
        // [100, 110, 120] with currPrice 100 offers 100 before any bid and 110 after one. When the
        // price is not found, -1 + 1 gives index 0.
        if (priceList != null && priceList.size() != 0) {
            // 未出价
            if (totalCount == 0) {
                // 有起拍价时，下口价即为起拍价
                if (itemInitialPrice == 0 || itemInitialPrice == -1) {
                    bidIndex = currenPrice + 1;
                } else {
                    bidIndex = currenPrice;
                }
            } else {
                bidIndex = currenPrice + 1;
            }
            try {
                et_price.setText(MoneyformatUtils.formatTosepara2(Double.parseDouble("" + priceList.get(bidIndex))));
            } catch (Exception e) {
                // When the computed index is out of range, for example -1, the first ladder price
                // is used.
                bidIndex = 0;
                et_price.setText(MoneyformatUtils.formatTosepara2(Double.parseDouble("" + priceList.get(bidIndex))));
            }

            // Set only when the ladder has an entry after bidIndex.
            if (bidIndex + 1 < priceList.size()) {
                tv_itemRaiseRange.setText(MoneyformatUtils.formatTosepara2(Double.parseDouble("" + priceList.get(bidIndex + 1))));
            }
            // Before any bid, an initial price or current price of -1 shows the first ladder price
            // as the current price. In all other cases the current price is shown formatted.
            if (totalCount == 0) {
                // 未出价
                if (itemInitialPrice == -1 || currPrice == -1) {
                    tv_currprice.setText(MoneyformatUtils.formatTosepara2(Double.parseDouble("" + priceList.get(0))));
                } else {
                    tv_currprice.setText(MoneyformatUtils.formatTosepara2(Double.parseDouble("" + currPrice)));
                }
            } else {
                tv_currprice.setText(MoneyformatUtils.formatTosepara2(Double.parseDouble("" + currPrice)));
            }


            // 加价
            iv_next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (priceList.size() > 0) {
                        bidIndex++;

                        try {
                            // Stepping past the ladder's end closes the dialog in place of showing
                            // a price.
                            et_price.setText(MoneyformatUtils.formatTosepara2(Double.parseDouble("" + priceList.get(bidIndex))));
                        } catch (Exception e) {
                            dialog.dismiss();
                        }

                        tv_itemRaiseRange.setText(MoneyformatUtils.formatTosepara2(Double.parseDouble("" + priceList.get(bidIndex + 1))));
                    }
                }
            });
            // 减价
            iv_before.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (priceList.size() > 0) {
                        bidIndex -= 1;

                        et_price.setText(MoneyformatUtils.formatTosepara2(Double.parseDouble("" + priceList.get(bidIndex))));

                        tv_itemRaiseRange.setText(MoneyformatUtils.formatTosepara2(Double.parseDouble("" + priceList.get(bidIndex + 1))));
                    }
                }
            });

            // 取消
            iv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            // 出价按钮
            tv_bid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    loginUUid = (String) SPUtils.getParam(LimitProductDetailActivity.this, LoginActivity.LOGIN_UUID, "");
                    if (loginUUid.isEmpty()) {
                        startActivity(new Intent(LimitProductDetailActivity.this, LoginActivity.class));
                    } else {
                        try {
                            bid("" + priceList.get(bidIndex));
                        } catch (Exception e) {
                            dialog.dismiss();
                        }
                    }
                }
            });

            ll_rules.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(LimitProductDetailActivity.this, AgreementWebActivity.class);
                    intent.putExtra("toUrl", Url.AGREEMENT);
                    startActivity(intent);
                }
            });
        }

    }

    /**
     * 当前登录用户是否为领先者
     */
    private boolean isMyBided = false;

    /**
     * 提交出价
     */
    private void bid(final String price) {
        isSetSocket = true;
        Integer anon = (Integer) SPUtils.getParam(LimitProductDetailActivity.this, "anonymous", 1);
        loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils.post()
                .url(Url.FLASHORDERITEMBID)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUid)
                .addParams("sessionId", "" + limitProductDetailBean.getData().getSessionId())
                .addParams("catId", "" + limitProductDetailBean.getData().getCatId())
                .addParams("curPrice", price)
                .addParams("anonymous", anon + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String json = response.body().string();
                        Logger.e("LimitDetail","FLASHORDERITEMBID--" + json);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealBidData(json, price);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("LimitDetail","eeee--" + e.toString());
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * Only the response code is acted on. Code 200 with bid status 11 shows success and reveals
     * "我参与的". 202 sends the user to log in, 206 and other codes show toasts, and 401 opens the
     * insufficient-balance dialog. The leading state is not set here; it arrives by socket push.
     */
    private void dealBidData(String json, String price) {
        LimitBidBean limitBidBean = MGson.newGson().fromJson(json, LimitBidBean.class);
        if ("200".equals(limitBidBean.getCode())) {
            Logger.e("LimitDetail","dealBidDatadealBidData");
            int status = limitBidBean.getData().getBidStatus();
            if (status == 11) {
                try {
                    price = MoneyformatUtils.formatTosepara2(Double.parseDouble(price));
                } catch (Exception e) {

                }
                ToastUtils.showShortToast(this, "出价成功");
                if (tv_ing.getVisibility() == View.GONE) {
                    tv_ing.setVisibility(View.VISIBLE);
                }
            }
        } else if ("202".equals(limitBidBean.getCode())) {
            startActivity(new Intent(this, LoginActivity.class));
        } else if ("206".equals(limitBidBean.getCode())) {
            ToastUtils.showShortToast(this, "操作失败，请联系客服同学哦~");
        } else if ("401".equals(limitBidBean.getCode())) {
            // The dialog shows the session's actRatioNum and links to recharge with the current
            // balance. The insufficientDialog field must be assigned before its button can dismiss
            // it.
            insufficientDialog = DialogUtils.moneyInsufficientDialog(this, limitProductDetailBean.getData().getSessionMargin().getActRatioNum(), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(LimitProductDetailActivity.this, RechargePayActivity.class);
                    intent.putExtra("money", "" + limitProductDetailBean.getData().getSessionMargin().getBalance());
                    startActivity(intent);
                    insufficientDialog.dismiss();
                }
            });
        } else {
            ToastUtils.showShortToast(this, "出价失败");
        }
    }

    /**
     * 提醒时间选择弹窗
     */
    private void showRemindDialog() {
        View cusDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_selecte_minutes, null);
        dialog = new Dialog(this, R.style.Theme_Light_NoTitle_Dialog);
        dialog.setContentView(cusDialogView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        WindowManager m = (WindowManager) getSystemService(WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        d.getWidth();
        int height = d.getHeight() / 3;

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Animation_Bottom);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为屏幕高度1/3
        layoutParams.height = height;
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(layoutParams);
        dialog.show();

        LoopView loopView = (LoopView) cusDialogView.findViewById(R.id.minuts_wheelview);
        TextView tv_confirm = (TextView) cusDialogView.findViewById(R.id.tv_confirm);
        TextView tv_cancle = (TextView) cusDialogView.findViewById(R.id.tv_cancle);
        getTime(actEndTime);
        if (mimnutesList.size() == 0) {
        } else {
            loopView.setItems(mimnutesList);
        }
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no choices, confirm only closes the sheet. Otherwise the label is cut
                // before "分" to get the number, for example "15分钟" gives "15", and setRemind(1,
                // ...) is called.
                if (mimnutesList.size() == 0) {
                    dialog.dismiss();
                } else {
                    int item = loopView.getSelectedItem();
                    if (mimnutesList == null) {
                        return;
                    }
                    String s = mimnutesList.get(item);
                    minutes = s.substring(0, s.indexOf("分"));
                    setRemind(1, minutes, "");
                }
            }
        });
    }


    private DialogRedConfirm dialogRedConfirm;

    /**
     * 触发被挤出局
     *
     * @param text
     */
    private void showChuJuDialog(final String text) {
        if (isFinishing()) {
            return;
        }
        if (dialogRedConfirm != null && dialogRedConfirm.isShowing()) {
            dialogRedConfirm.dismiss();
        }
        dialogRedConfirm = new DialogRedConfirm(this, limitProductDetailBean.getData().getCurCode(), text, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_trust_bid.performClick();
                dialogRedConfirm.dismiss();
            }
        });
        dialogRedConfirm.showDialog();
    }

    /**
     * 设置提醒
     */

    private void setRemind(final int setType, String minutes, String remindTaskId) {
        if (setType == 1) {
            OkHttpUtils.get()
                    .url(Url.FLASHSAMEGOODSREMIND)
                    .addHeader("source", "android")
                    .addHeader("version", Url.VERSION)
                    .addParams("loginUUID", loginUUid)
                    .addParams("itemId", itemId + "")
                    .addParams("setType", setType + "")//  1、设置提醒  2、取消提醒
                    .addParams("minutes", minutes)// 单位分钟
                    .build()
                    .execute(new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response) throws IOException {
                            final String json = response.body().string();
                            Logger.e("LimitDetail","FLASHSAMEGOODSREMIND--" + json);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dealremindData(json, setType);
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
        } else if (setType == 2) {
            OkHttpUtils.get()
                    .url(Url.FLASHSAMEGOODSREMIND)
                    .addHeader("source", "android")
                    .addHeader("version", Url.VERSION)
                    .addParams("loginUUID", loginUUid)
                    .addParams("itemId", itemId + "")
                    .addParams("setType", setType + "")//  1、设置提醒  2、取消提醒
                    .addParams("remindTaskId", remindTaskId)
                    .build()
                    .execute(new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response) throws IOException {
                            final String json = response.body().string();
                            Logger.e("LimitDetail","FLASHSAMEGOODSREMIND--" + json);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dealremindData(json, setType);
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

    }

    /**
     * dealremindData
     */
    private void dealremindData(String json, int setType) {
        LimitRemindBean remindBean = MGson.newGson().fromJson(json, LimitRemindBean.class);
        // A returned task id is stored before the status is checked, so a later cancel sends the
        // newest id even from a non-success answer.
        if (remindBean.getData().getRemindTaskId() != null) {
            limitProductDetailBean.getData().setRemindTaskId(remindBean.getData().getRemindTaskId());
        }
        // Only status 200 with retCode "0000" flips the two buttons. On a successful set, the
        // selection sheet held in the dialog field is also closed. Other retCodes and statuses
        // only show a toast.
        if ("200".equals(remindBean.getStatus())) {
            if ("0000".equals(remindBean.getData().getRetCode())) {
                if (setType == 1) {
                    dialog.dismiss();
                    iv_remind.setVisibility(View.GONE);
                    iv_cancel_remind.setVisibility(View.VISIBLE);
                    ToastUtils.showShortToast(this, "提醒设置成功");
                } else if (setType == 2) {
                    iv_remind.setVisibility(View.VISIBLE);
                    iv_cancel_remind.setVisibility(View.GONE);
                    ToastUtils.showShortToast(this, "提醒已关闭");
                }

            } else if ("0001".equals(remindBean.getData().getRetCode())) {
                ToastUtils.showShortToast(this, "设置提醒失败");
            } else if ("0002".equals(remindBean.getData().getRetCode())) {
                ToastUtils.showShortToast(this, "已设置过提醒");
            } else if ("0003".equals(remindBean.getData().getRetCode())) {
                ToastUtils.showShortToast(this, "关闭提醒失败");
            }
        } else {
            ToastUtils.showShortToast(this, remindBean.getMessage());
        }

    }


    /**
     * Opens the poster page with the item's picture, times, price and QR code. The key
     * "sessionStatus" is written twice, so the session status replaces limitOnStatus. A
     * shared-element transition is used above SDK 21.
     */
    private void share() {
        String itemPicPri = limitProductDetailBean.getData().getItemPicPri();
        long actEndTime = limitProductDetailBean.getData().getActEndTime();
        String comAbbre = limitProductDetailBean.getData().getComAbbre();
        String itemName = limitProductDetailBean.getData().getItemName();
        int limitOnStatus = limitProductDetailBean.getData().getLimitOnStatus();
        int itemId = limitProductDetailBean.getData().getItemId();
        String appQrCode = limitProductDetailBean.getData().getAppQrCode();
        String curCode = limitProductDetailBean.getData().getCurCode();
        String str = DateUtils.getTimeHome(actEndTime + "");
        String itemStartTime = DateUtils.getFormatDateAll(limitProductDetailBean.getData().getItemStartTime());
        int sessionStatus = limitProductDetailBean.getData().getSessionStatus();
        String itemInitialPriceDesc = limitProductDetailBean.getData().getItemInitialPriceDesc();
        String lotNo = limitProductDetailBean.getData().getLotNo();


        Intent intent = new Intent(this, LimitSaveImageActivity.class);
        intent.putExtra("imgUrl", itemPicPri);
        intent.putExtra("time", str);
        intent.putExtra("codeUrl", appQrCode);
        intent.putExtra("comAbbre", comAbbre);
        intent.putExtra("sessionName", itemName);
        intent.putExtra("sessionStatus", limitOnStatus);
        intent.putExtra("itemId", itemId);
        intent.putExtra("curprice", currPriceDeal);
        intent.putExtra("curCode", curCode);
        intent.putExtra("itemStartTime", itemStartTime);
        intent.putExtra("sessionStatus", sessionStatus);
        intent.putExtra("temInitiialPrice", itemInitialPriceDesc);
        intent.putExtra("lotNo", lotNo);
        if (Build.VERSION.SDK_INT > 21) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        } else {
            startActivity(intent);
        }

        // 新建一个 socket
        try {
            WebSocketClient shareClient = new WebSocketClient(new URI(""), new Draft_17()) {
                @Override
                public void onOpen(ServerHandshake handshakedata) {

                }

                @Override
                public void onMessage(String message) {

                }

                @Override
                public void onClose(int code, String reason, boolean remote) {

                }

                @Override
                public void onError(Exception ex) {

                }
            };
        } catch (Exception e) {
        }

    }


    /**
     * The socket currently in use. Each initWebSocket replaces it, and onClose compares against it
     * so that closing a replaced client schedules nothing.
     */
    private WebSocketClient client;
    private boolean isReconnect = true;
    private final int FLAG_CONNECTION = 1;
    private final int FLAG_CONNECTION_AGAIN = 2;
    /**
     * -2 means not yet taken from the server. dealGoodsData copies it only while it is -2, and
     * socket pushes then set 2 (leading) or 3 (someone else leads).
     */
    private int bidStatus = -2;

    /**
     * Main-thread handler for reconnecting. Both message types call initSocket. onDestroy removes
     * pending messages so no reconnect runs after the page is gone.
     */
    Handler socketHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case FLAG_CONNECTION:
                    initSocket();
                    break;
                case FLAG_CONNECTION_AGAIN:
                    initSocket();
                    break;
            }
        }
    };

    /**
     * 初始化 Socket
     */
    private void initSocket() {
        initWebSocket();
    }


    /**
     * Backing list of the bidder adapter, written only on the main thread: by initMemberBidList's
     * posted runnable and by socket pushes, each clearing it and refilling it in place.
     */
    private List<LimitBidListBean.DataBean.ListBean> list = new ArrayList<>();
    private boolean bidListFLag;
    /**
     * When false, socket pushes still refresh prices and bidders but leave the leading or outbid
     * state alone. initData clears it, and dealGoodsData, bid() and pushes with code 200 or 201
     * set it.
     */
    private boolean isSetSocket = false;

    /**
     * 初始化 WebSocket
     */
    private void initWebSocket() {
        try {
            // 设置 socket 链接
            WebSocketClient oldClient = client;
            client = new WebSocketClient(new URI(Url.LIMITSOCKET + "?object_id=" + limitProductDetailBean.getData().getCatId()), new Draft_17()) {
                // 打开连接时回调的方法
                @Override
                public void onOpen(ServerHandshake handshakedata) {
                    Log.e("LimitDetail", "------连接成功!!!");
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("object_id", limitProductDetailBean.getData().getCatId());
                    String jsonString = jsonObject.toString();
                    send(jsonString);
                }

                // 收到服务器消息时回调的方法
                @Override
                public void onMessage(final String message) {
                    Log.e("LimitDetail", "message--" + message);
                    // Keep-alive "ping" frames are not JSON, so they return before parsing.
                    if (message.equals("ping")) {
                        return;
                    }
                    final LimitSocketBean bean = MGson.newGson().fromJson(message, LimitSocketBean.class);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A push with bids replaces the whole bidder list with converted
                            // entries, and registerCount becomes the bidder total.
                            if (bean.getData() != null && bean.getData().getBid() != null) {
                                List<LimitSocketBean.DataBean.BidBean> bid = bean.getData().getBid();
                                list.clear();
                                for (int i = 0; i < bid.size(); i++) {
                                    LimitBidListBean.DataBean.ListBean listBean = new LimitBidListBean.DataBean.ListBean();
                                    listBean.setBidCreateTime(bid.get(i).getBidCreateTime());
                                    listBean.setMemberMobile(bid.get(i).getMemberMobile());
                                    listBean.setCurCode(bid.get(i).getCurCode());
                                    listBean.setBidPriceStr(bid.get(i).getBidPriceStr());
                                    listBean.setBidStatus(bid.get(i).getBidStatus());
                                    listBean.setBidStatusStr(bid.get(i).getBidStatusStr());
                                    listBean.setBidCreateTime(bid.get(i).getBidCreateTime());
                                    listBean.setMemberAvatar(bid.get(i).getMemberAvatar());
                                    list.add(listBean);
                                }
                                bidListAdapter.notifyDataSetChanged();

                                tv_bidtotal.setText("(" + bean.getData().getRegisterCount() + ")");
                                totalCount = bean.getData().getRegisterCount();
                                if (list.size() > 0) {
                                    tv_noinfo.setVisibility(View.GONE);
                                }
                                if (totalCount > 0 && tv_lot.getText().equals("起拍价")) {
                                    tv_lot.setText("当前价");
                                }

                                // When this push's member token equals the one in the detail, this
                                // user leads: the bid button goes grey with "我已领先" and any outbid
                                // dialog closes. Any other token sets bidStatus to 3, even for a
                                // user who never bid. Only a user marked as leading gets the
                                // button back and the outbid dialog.
                                if (isSetSocket) {
                                    String currToken = bean.getData().getMemberToken();
                                    String memberToken = limitProductDetailBean.getData().getMemberToken();
                                    if (currToken.equals(memberToken)) {
                                        isMyBided = true;
                                        tv_trust_bid.setBackground(getResources().getDrawable(R.drawable.login_solid_grey25));
                                        tv_trust_bid.setEnabled(false);
                                        tv_trust_bid.setText("我已领先");
                                        iv_bidstatus.setBackgroundResource(R.mipmap.lingxian);
                                        bidStatus = 2;
                                        if (dialogRedConfirm != null && dialogRedConfirm.isShowing()) {
                                            dialogRedConfirm.dismiss();
                                        }
                                    } else {
                                        if (isMyBided) {
                                            isMyBided = false;
                                            tv_trust_bid.setBackground(getResources().getDrawable(R.drawable.login_solid_red25));
                                            tv_trust_bid.setEnabled(true);
                                            tv_trust_bid.setText("出个价");
                                            iv_bidstatus.setBackgroundResource(R.mipmap.chuju);
                                            showChuJuDialog(bean.getData().getCurrentPriceStr());
                                        }
                                        bidStatus = 3;
                                    }
                                }

                                String currentPriceStr = bean.getData().getCurrentPriceStr();
                                currPrice = bean.getData().getCurrentPrice();
                                if ("-1".equals(currentPriceStr)) {
                                    tv_curprice.setText("无底价");
                                } else {
                                    tv_curprice.setText(currentPriceStr);
                                }


                                currPriceDeal = bean.getData().getCurrentPriceStr();

                                // While the bid dialog is showing, every push trims the ladder to prices
                                // strictly above the new current price and offers the first one
                                // again. Example: [100, 110, 120, 130] with a new price of 110
                                // becomes [120, 130], showing 120 with 130 as the next step. If
                                // fewer than two prices remain, get(1) throws and the dialog is
                                // closed instead.
                                if (et_price != null && et_price.isShown()) {
                                    try {
                                        List<Integer> ints = new ArrayList<>();
                                        for (Integer integer : priceList) {
                                            if (integer > currPrice) {
                                                ints.add(integer);
                                            }
                                        }
                                        priceList.clear();
                                        priceList.addAll(ints);
                                        bidIndex = 0;
                                        et_price.setText(MoneyformatUtils.formatTosepara2(Double.parseDouble("" + priceList.get(bidIndex))));
                                        tv_itemRaiseRange.setText(MoneyformatUtils.formatTosepara2(Double.parseDouble("" + priceList.get(bidIndex + 1))));
                                        tv_currprice.setText(currentPriceStr);
                                    } catch (Exception e) {
                                        dialog.dismiss();
                                    }
                                }

                                // An open proxy-bid dialog receives the new current price so its
                                // minimum follows the auction.
                                if (dialogProxyBid != null && dialogProxyBid.isShowing()) {
                                    dialogProxyBid.setMyPrice(currPrice);
                                }
                            }
                            // Codes 200 and 201 turn on leading-state handling for later pushes,
                            // even while a reload has it switched off.
                            if (bean.getCode() == 200 || bean.getCode() == 201) {
                                isSetSocket = true;
                            }
                        }
                    });


                }

                // 连接关闭时回调的方法
                @Override
                public void onClose(int code, String reason, boolean remote) {
                    Log.e("LimitDetail", "------连接关闭!!!" + reason + "  code:" + code);
                    if (connectFlag && client == this) {
                        // Reconnects 2000 ms after the current client closes while connectFlag is set. onDestroy
                        // clears the flag and removes pending messages, so no reconnect happens
                        // after the page is gone.
                        socketHandler.sendEmptyMessageDelayed(FLAG_CONNECTION, 2000);
                        Log.e("LimitDetail", "需要重新连接");
                    }
                }

                @Override
                public void onError(Exception ex) {
                }
            };
            // The old client is closed after the field points at the new one. Its onClose then
            // sees client != this and does not schedule a reconnect.
            if (oldClient != null) {
                oldClient.close();
            }

            // 设置 安全 socket 连接（使用系统默认的证书校验）
            SSLContext sslContext = null;
            sslContext = SSLContext.getInstance("TLS");
            // Null key and trust managers make the context use the platform defaults. The socket
            // is attached before connect(), so the handshake goes through TLS.
            sslContext.init(null, null, new SecureRandom());

            SSLSocketFactory factory = sslContext.getSocketFactory();
            client.setSocket(factory.createSocket());
            client.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册 SaaS 会员
     */
    private void registeSaas() {
        OkHttpUtils.get()
                .url(Url.REGISTERSAASMEMBER)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUid)
                .addParams("comId", limitProductDetailBean.getData().getComId() + "")
                .addParams("saasComId", limitProductDetailBean.getData().getSaasComId() + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        String string = response.body().string();
                        Logger.e("LimitDetail", "registeSaas--" + string);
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

    @Override
    public void onResume() {
        super.onResume();
        showFloatVideoView();
        connectFlag = true;
        initData();

        initCompeteStatus();
    }

    // 我参与的轻易拍
    @BindView(R.id.tv_ing)
    TextView tv_ing;

    // 轻易拍首页
    @BindView(R.id.tv_index)
    TextView tv_index;
    /**
     * Current price as a number from the detail and later from each push. -1 means no reserve, and
     * the bid dialog looks it up in priceList to choose its starting step.
     */
    private int currPrice;

    // 小程序信息
    private void initMiniProgramInfo(){
        OkHttpUtils.get()
                .url(Url.MINIPROGRAMINFO)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("resourceId", itemId + "")
                .addParams("resourceType", "2")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String json = response.body().string();
                        Logger.e("LimitDetail","MINIPROGRAMINFO--" + json);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealMiniData(json);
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

    private MiniProgramBean miniProgramBean;
    private void dealMiniData(String json) {
        miniProgramBean = MGson.newGson().fromJson(json, MiniProgramBean.class);
        if ("200".equals(miniProgramBean.getStatus())){
            // The first QR entry is shown. A tap launches the release build of the mini program at
            // the path the server returned, through the WeChat SDK.
            if (miniProgramBean.getData().getQrList() != null && miniProgramBean.getData().getQrList().size() > 0) {
                GlideUtils.loadImage(this, miniProgramBean.getData().getQrList().get(0).getQrcodeUrl_L(), iv_qrcode);
                rl_program.setVisibility(View.VISIBLE);
                rl_program.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        IWXAPI api = WXAPIFactory.createWXAPI(LimitProductDetailActivity.this, "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID";
                        req.path = miniProgramBean.getData().getMiniProgramUrl();
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                        api.sendReq(req);

                    }
                });
            }
        }
    }

    /**
     * 我参与的轻易拍状态
     */
    public void initCompeteStatus() {
        if (TextUtils.isEmpty(loginUUid)) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUUID", loginUUid);
        OkHttpUtilsLocal.data(Url.LIMIT_COMPETE_STATE, params, "get", new CallBackLocal() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    String status = jsonObject.getString("status");
                    if ("200".equals(status)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        String participationStatus = data.getString("participationStatus");
                        if ("1".equals(participationStatus)) {
                            tv_ing.setVisibility(View.VISIBLE);
                        }else{
                            tv_ing.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

            @Override
            public void onError(Request resquest, Exception e) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // connectFlag is cleared before the client closes so its onClose schedules nothing.
        // Pending reconnect messages are then removed, and the shared countdown is cancelled
        // because its finish callback would reload this finished page.
        connectFlag = false;
        if (client != null) {
            client.close();
        }
        socketHandler.removeCallbacksAndMessages(null);
        if (countDownTimeUtils != null) {
            countDownTimeUtils.cancelTimer();
        }

        CountDownUtilsNew.cancelTimer();

        EventBus.getDefault().unregister(this);
    }



    /**
     * commentHeight is the height of the description section. commentHeightQD is the scroll offset
     * where that section starts: goods height minus the status bar and 40dp. Both are measured in
     * initScrollListeners.
     */
    private int commentHeight; // 拍品描述高度
    private int commentHeightQD;

    @Override
    public void onScrollChanged(MyCustomScrollView scrollView, int x, int y, int oldx, int oldy) {

        int[] location = new int[2];
        int[] location2 = new int[2];
        ll_title_comment.getLocationOnScreen(location);
        ll_title_detail.getLocationOnScreen(location2);
        int commentY = location[1];
        int detailY = location2[1];

        try {
            if (y <= 200) {
                ivBack.setVisibility(View.GONE);
                ivShare.setVisibility(View.GONE);
            } else {
                ivBack.setVisibility(View.VISIBLE);
                ivShare.setVisibility(View.VISIBLE);
            }
            if (y <= 0) {
                layout.setBackgroundColor(Color.argb(0, 250, 250, 250));
                tvGoods.setTextColor(Color.argb(0, 0, 0, 0));
                tvComment.setTextColor(Color.argb(0, 0, 0, 0));
                tvDetails.setTextColor(Color.argb(0, 0, 0, 0));
                layout.setVisibility(View.GONE);
                title_below.setVisibility(View.GONE);
            } else if (y > 0 && y <= 400) {
                clearAndShowThis(tvGoods);
                layout.setBackgroundColor(Color.argb((int) (y / 400f * 255), 250, 250, 250));
                tvGoods.setTextColor(Color.argb((int) (y / 400f * 255), 200, 22, 30));
                tvComment.setTextColor(Color.argb((int) (y / 400f * 255), 102, 102, 102));
                tvDetails.setTextColor(Color.argb((int) (y / 400f * 255), 102, 102, 102));
                layout.setVisibility(View.VISIBLE);
                title_below.setVisibility(View.GONE);
            } else if (halfScreenHeight < commentY && halfScreenHeight < detailY) {
                setTitleColor();
                clearAndShowThis(tvGoods);
                title_below.setVisibility(View.GONE);
            } else if (halfScreenHeight > commentY && halfScreenHeight < detailY) {
                setTitleColor();
                clearAndShowThis(tvComment);
                title_below.setVisibility(View.GONE);
            } else if (halfScreenHeight > detailY) {
                setTitleColor();
                clearAndShowThis(tvDetails);
            }


            if (y < commentHeightQD + commentHeight) {
                title_below.setVisibility(View.GONE);
            }

            // At the exact bottom of the scroll range, the next same-session page is requested and
            // the loading footer shown, unless the list is complete. Any other position resets the
            // footer to "no more".
            if (y == scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight()) {
                // 滑动到底部
                if (hasNoMore || isLoading) {
                } else {
                    //加载更多功能的代码
                    pageNumber++;
                    initSamegoodsData();
                    samegoodsAdapter.setLoadEndView(R.layout.item_loading_common);
                }
            } else {
                samegoodsAdapter.setLoadEndView(R.layout.item_no_more_common);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    Handler topScrollHandler = new Handler();
    Handler commentScrollHandler = new Handler();
    Handler detailScrollHandler = new Handler();

    private void scrollToPosition() {
        topScrollHandler.post(new Runnable() {
            @Override
            public void run() {
                // 将ScrollView滚动到顶部
                scrollView.fullScroll(ScrollView.FOCUS_UP);
            }
        });
    }

    /**
     * 初始化滚动窗口布局列监听
     */
    private void initScrollListeners() {
        // 为拍品描述和拍品详情设置一个监听器
        ViewTreeObserver observer = goods.getViewTreeObserver();
        comment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                comment.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                commentHeight = comment.getHeight();
            }
        });

        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                goods.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                commentHeightQD = goods.getHeight() - ScreenUtils.getStatusHeight(LimitProductDetailActivity.this) - ScreenUtils.dip2px(LimitProductDetailActivity.this, 40);
                scrollView.setScrollViewListener(LimitProductDetailActivity.this);
            }
        });
    }

    /**
     * Fully opaque title with all tabs grey. clearAndShowThis then turns the selected tab red, so
     * the two calls must run in that order.
     */
    private void setTitleColor() {
        layout.setBackgroundColor(Color.argb(255, 250, 250, 250));
        tvGoods.setTextColor(Color.argb(255, 102, 102, 102));
        tvComment.setTextColor(Color.argb(255, 102, 102, 102));
        tvDetails.setTextColor(Color.argb(255, 102, 102, 102));
    }

    /**
     * 顶部tab字体变色
     */
    private void clearAndShowThis(TextView tv) {
        tv.setTextColor(Color.argb(255, 200, 22, 30));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The floating view is shown in onResume and removed here, so it appears only while this
        // page is in front.
        FloatingView.INSTANCE.remove();
    }
   /**
    * Called on the main thread after the deposit is paid. It reloads the price ladder and opens
    * the bid dialog at once; recoverTouch is false because the bid button was not disabled for
    * this path.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(PaySucessBidBean paySucessBidBean) {
       nextPrice(2,false);// 支付完保证金，请求下口价数据
   }
}
