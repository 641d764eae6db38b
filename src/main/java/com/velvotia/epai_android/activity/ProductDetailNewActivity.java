/*
 * Shows one auction lot's detail screen and drives its actions: bidding, booking and phone
 * reminders, favourites, condition reports, payment, sharing and live-room entry. onCreate reads
 * itemId, sessionId and a source tag from the intent, binds the views and starts the ad and seal
 * requests. onResume reloads the report status and the lot detail every time, and dealGoodsData
 * then fills goodsDetailBean and catalogueBean, which almost every later click handler reads. Each
 * network callback parses the body off the main thread and hands it to a deal method through
 * runOnUiThread. Gated actions check login, bound phone and real-name status from SPUtils in that
 * order, and open login, phone binding or verification with request codes 1001, 1002 and 1003.
 */
package com.velvotia.epai_android.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.adapter.MyViewPageAdapter;
import com.velvotia.epai_android.bean.GoodsDetailBean;
import com.velvotia.epai_android.bean.HomeBannerBean;
import com.velvotia.epai_android.bean.ReportCountBean;
import com.velvotia.epai_android.bean.ReportStatusBean;
import com.velvotia.epai_android.fragment.SameFragment;
import com.velvotia.epai_android.fragment.SimilarFragment;
import com.velvotia.epai_android.utils.NoticeUtils;
import com.velvotia.epai_android.view.MyCustomScrollView;
import com.velvotia.epai_android.view.ViewPagerForScrollView;
import com.example.base.dialog.Loading;
import com.example.base.utils.SPUtils;
import com.example.base.utils.StatusBarUtil;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;
import java.util.ArrayList;
import java.util.List;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import androidx.viewpager.widget.ViewPager;
import com.billy.cc.core.component.CC;
import com.velvotia.epai_android.dialog.CustomDialog;
import com.velvotia.epai_android.utils.AdRouteUtils;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.ScreenUtils;
import com.example.base.Url;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import android.view.LayoutInflater;
import android.view.Window;
import androidx.core.content.ContextCompat;
import com.alibaba.fastjson.JSON;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.activity.live_video.LiveChatRoomActivity;
import com.velvotia.epai_android.activity.live_video.LivePicRoomActivity;
import com.velvotia.epai_android.bean.DownLoadPicBean;
import com.velvotia.epai_android.bean.PageViewBean;
import com.velvotia.epai_android.bean.RemindinfoBean;
import com.velvotia.epai_android.bean.VideoIfHaveBean;
import com.velvotia.epai_android.dialog.DialogUtils;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.AnimaitorUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.example.base.bean.FavorProductBean;
import com.example.base.bean.SearchResultEventBean;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.Logger;
import com.example.base.utils.NetSetUtils;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.ToastUtils;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import java.io.IOException;
import java.util.HashMap;
import org.greenrobot.eventbus.EventBus;
import android.text.Html;
import com.example.base.BaseApplication;
import com.example.base.utils.DateUtils;
import com.example.base.utils.SCEventRouteUtils;
import java.util.Map;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.awen.photo.Awen;
import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.StampSealBean;
import com.velvotia.epai_android.bean.TranslateBean;
import com.velvotia.epai_android.utils.GlideUtils;
import com.example.base.utils.GlideImageLoader;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import android.widget.Toast;
import com.velvotia.epai_android.bean.CommitReportBean;
import com.velvotia.epai_android.bean.RemindStatusBean;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import com.alibaba.fastjson.JSONObject;
import com.velvotia.epai_android.bean.BanlanceBean;
import com.velvotia.epai_android.bean.ForbidAucrListBean;
import com.velvotia.epai_android.bean.GetBalanceBean;
import com.velvotia.epai_android.dialog.DialogPhoneNotice;
import com.velvotia.epai_android.dialog.OnOkListener;
import android.app.ActivityOptions;
import android.os.Build;
import android.view.Gravity;
import com.velvotia.epai_android.bean.PayBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.example.base.utils.UtilUtils;
import com.example.base.view.floatlayout.FloatingView;

public class ProductDetailNewActivity extends BaseActivity implements MyCustomScrollView.ScrollViewListener, View.OnClickListener {
    Context c;
    /**
     * Index of the banner page last selected. shareImage and the photo viewer subtract 1 before
     * indexing the picture list, so the value is treated as 1-based and the initial 1 maps to the
     * first picture. getDownLoadPic also sends it as the "index" parameter.
     */
    private int currentVpPosition = 1;
    final String SIMILAR_TAG = "similar";
    final String SAME_TAG = "same";
    /**
     * Favourite flag from the catalogue: 0 means not favourited, any other value means favourited.
     * It always changes together with faveType, first in dealGoodsData and then in the setFavo
     * callback.
     */
    private int isFavo;
    private Banner banner;
    //标签布局
    @BindView(R.id.ll_labels)
    LinearLayout ll_labels;
    @BindView(R.id.rc_label)
    RecyclerView rc_label;
    /**
     * Title bar whose background and tab colours fade in with the scroll offset in
     * onScrollChanged. It stays hidden while the scroll position is at the very top.
     */
    @BindView(R.id.title_label)
    RelativeLayout layout;
    /**
     * Second tab strip that onScrollChanged shows only once the scroll offset reaches the
     * recommendation section, commentHeightQD + commentHeight.
     */
    @BindView(R.id.title_below)
    RelativeLayout title_below;
    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.iv_custom)
    ImageView ivCustom;
    @BindView(R.id.iv_share_top)
    ImageView iv_share_top;
    /**
     * Bound by a raw resource id. onClick matches the same literal in its share case, so the two
     * must change together.
     */
    @BindView(2131298850)
    ImageView ivShare;
    TextView tvCollect;
    @BindView(R.id.tv_reportstate)
    TextView tv_reportstate;
    TextView tvShare;
    @BindView(R.id.iv_nocompeted)
    ImageView iv_nocompeted;
    @BindView(R.id.iv_competed)
    ImageView iv_competed;
    @BindView(R.id.iv_back_top)
    ImageView iv_back_top;
    @BindView(R.id.iv_author)
    ImageView iv_author;
    @BindView(R.id.iv_close_tolive)
    ImageView iv_close_tolive;
    @BindView(R.id.iv_report)
    ImageView iv_report;
    @BindView(R.id.iv_tolive)
    ImageView iv_tolive;
    //导航栏目
    @BindView(R.id.goods)
    TextView tvGoods;
    @BindView(R.id.commment)
    TextView tvComment;
    @BindView(R.id.detail)
    TextView tvDetails;
    /**
     * Scroll container whose listener is this activity. The listener is attached only inside
     * initListeners, after the goods block has been laid out and commentHeightQD has been
     * measured.
     */
    @BindView(R.id.scrollview)
    MyCustomScrollView scrollView;
    /**
     * Comment block; layoutListener copies its height into commentHeight after every layout pass.
     */
    @BindView(R.id.ll_comment)
    LinearLayout comment;
    /**
     * Goods block at the top. Its height, less the status bar and 40dp, gives the scroll offset
     * where the comment section starts.
     */
    @BindView(R.id.ll_goods)
    LinearLayout goods;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.iv_adver)
    ImageView iv_adver;
    @BindView(R.id.rl_area)
    RelativeLayout rl_area;
    @BindView(R.id.rl_aucr)
    RelativeLayout rl_aucr;
    @BindView(R.id.rl_auction)
    RelativeLayout rl_auction;
    @BindView(R.id.rl_author)
    RelativeLayout rl_author;
    @BindView(R.id.rl_bidprice)
    RelativeLayout rl_bidprice;
    @BindView(R.id.rl_category)
    RelativeLayout rl_category;
    @BindView(R.id.rl_diameter)
    RelativeLayout rl_diameter;
    @BindView(R.id.rl_era)
    RelativeLayout rl_era;
    @BindView(R.id.rl_estprice)
    RelativeLayout rl_estprice;
    @BindView(R.id.rl_form)
    RelativeLayout rl_form;
    @BindView(R.id.rl_height)
    RelativeLayout rl_height;
    @BindView(R.id.rl_initiaprice)
    RelativeLayout rl_initiaprice;
    @BindView(R.id.rl_length)
    RelativeLayout rl_length;
    @BindView(R.id.rl_mat)
    RelativeLayout rl_mat;
    @BindView(R.id.rl_priceladder)
    RelativeLayout rl_priceladder;
    @BindView(R.id.rl_prompt)
    RelativeLayout rl_prompt;
    @BindView(R.id.rl_publish)
    RelativeLayout rl_publish;
    @BindView(R.id.rl_rate)
    RelativeLayout rl_rate;
    @BindView(R.id.rl_record)
    RelativeLayout rl_record;
    @BindView(R.id.rl_report)
    RelativeLayout rl_report;
    @BindView(R.id.rl_ruler)
    RelativeLayout rl_ruler;
    @BindView(R.id.rl_session)
    RelativeLayout rl_session;
    @BindView(R.id.rl_signature)
    RelativeLayout rl_signature;
    @BindView(R.id.rl_size)
    RelativeLayout rl_size;
    @BindView(R.id.rl_special_notice)
    RelativeLayout rl_special_notice;
    @BindView(R.id.rl_texture)
    RelativeLayout rl_texture;
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;
    @BindView(R.id.rl_tolive)
    RelativeLayout rl_tolive;
    @BindView(R.id.rl_weight)
    RelativeLayout rl_weight;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_aucr)
    TextView tv_aucr;
    @BindView(R.id.tv_auction)
    TextView tv_auction;
    @BindView(R.id.tv_author)
    TextView tv_author;
    @BindView(R.id.tv_bid_price)
    TextView tv_bid_price;
    @BindView(R.id.tv_bid_title)
    TextView tv_bid_title;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.tv_common_notice)
    TextView tv_common_notice;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.tv_desc_title)
    TextView tv_desc_title;
    @BindView(R.id.tv_desctitle)
    TextView tv_desctitle;
    @BindView(R.id.tv_diameter)
    TextView tv_diameter;
    @BindView(R.id.tv_era)
    TextView tv_era;
    @BindView(R.id.tv_est_price)
    TextView tv_est_price;
    @BindView(R.id.tv_est_title)
    TextView tv_est_title;
    @BindView(R.id.tv_form)
    TextView tv_form;
    @BindView(R.id.tv_height)
    TextView tv_height;
    @BindView(R.id.tv_initia_price)
    TextView tv_initia_price;
    @BindView(R.id.tv_initia_title)
    TextView tv_initia_title;
    @BindView(R.id.tv_instruction)
    TextView tv_instruction;
    @BindView(R.id.tv_length)
    TextView tv_length;
    @BindView(R.id.tv_lot)
    TextView tv_lot;
    @BindView(R.id.tv_mat)
    TextView tv_mat;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_noexit)
    TextView tv_noexit;
    @BindView(R.id.tv_publish)
    TextView tv_publish;
    @BindView(R.id.tv_rate)
    TextView tv_rate;
    @BindView(R.id.tv_record)
    TextView tv_record;
    @BindView(R.id.tv_remind)
    TextView tv_remind;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.tv_ruler)
    TextView tv_ruler;
    @BindView(R.id.tv_session)
    TextView tv_session;
    @BindView(R.id.tv_signature)
    TextView tv_signature;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.tv_texture)
    TextView tv_texture;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_translate)
    TextView tv_translate;
    @BindView(R.id.tv_translate_title)
    TextView tv_translate_title;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    //底部
    @BindView(R.id.tv_trust_bid)
    TextView tvTrustBid;
    /**
     * Assigned in initNavigation with findViewById on R.id.tv_trust_bid, so it is the same
     * TextView as tvTrustBid and clicks on either reach the tv_trust_bid case of onClick.
     */
    TextView tvShop;
    @BindView(R.id.ll_report)
    LinearLayout ll_report;
    @BindView(R.id.ll_initia_rmb)
    LinearLayout ll_initia_rmb;
    @BindView(R.id.ll_est_rmb)
    LinearLayout ll_est_rmb;
    @BindView(R.id.ll_bid_rmb)
    LinearLayout ll_bid_rmb;
    @BindView(R.id.tv_initia_rmb)
    TextView tv_initia_rmb;
    @BindView(R.id.tv_est_rmb)
    TextView tv_est_rmb;
    @BindView(R.id.tv_bid_rmb)
    TextView tv_bid_rmb;
    @BindView(R.id.ll_stampseal)
    LinearLayout ll_stampseal;
    @BindView(R.id.ll_stampinscription)
    LinearLayout ll_stampinscription;
    @BindView(R.id.ll_stampcollection)
    LinearLayout ll_stampcollection;
    @BindView(R.id.rc_stampseal)
    RecyclerView rc_stampseal;
    @BindView(R.id.rc_stampinscription)
    RecyclerView rc_stampinscription;
    @BindView(R.id.rc_stampcollection)
    RecyclerView rc_stampcollection;
    @BindView(R.id.tv_stampseal)
    TextView tv_stampseal;
    @BindView(R.id.tv_stampinscription)
    TextView tv_stampinscription;
    @BindView(R.id.tv_stampcollection)
    TextView tv_stampcollection;
    @BindView(R.id.ll_title_detail)
    LinearLayout ll_title_detail;
    @BindView(R.id.ll_title_comment)
    LinearLayout ll_title_comment;
    @BindView(R.id.rl_rules)
    RelativeLayout rl_rules;
    @BindView(R.id.rl_desc)
    RelativeLayout rl_desc;
    @BindView(R.id.remindInfoIv)
    ImageView remindInfoIv;
    @BindView(R.id.remindinfoTv)
    TextView remindinfoTv;
    @BindView(R.id.remindLl)
    LinearLayout remindLl;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tvExpansion)
    TextView tvExpansion;
    @BindView(R.id.tl_title_tabLayout)
    TabLayout tl_title_tabLayout;
    @BindView(R.id.tl_tabLayout)
    TabLayout tl_tabLayout;
    /**
     * Pager holding the similar (page 0) and same-session (page 1) fragments. It is created in
     * setViewPager and both tab strips follow it.
     */
    @BindView(R.id.vp_viewpager)
    ViewPagerForScrollView vp_viewpager;
    private MyViewPageAdapter myViewPageAdapter;
    private SimilarFragment similarFragment;
    private SameFragment sameFragment;
    private TabLayout.Tab similarTab;
    private TabLayout.Tab sameTab;

    /**
     * Starts from the intent extra, then dealGoodsData replaces it with the catalogue's session
     * id. onResume uses it as the string key into the NoticeUtils accept and mistake maps, and it
     * must be non-zero before NoticeUtils is created.
     */
    private int sessionId;
    private int itemId;//拍品id
    private String itemInitialPriceRmbStr;
    private Loading loading;

    private HomeBannerBean homeBannerBean;
    private boolean realName;

    /**
     * Report count and report status arrive from independent requests in either order. Whichever
     * arrives second applies the count to the button when the status is 2, so both fields must
     * stay set once loaded.
     */
    private ReportCountBean reportCountBean;
    private ReportStatusBean reportStatusBean;
    /**
     * Comma-joined trust ids built by getBanlance. pay sends it again, and the multi-order dialog
     * counts its entries.
     */
    private String memTrustIds;
    /**
     * Numeric balance forwarded to RechargePayActivity by dealPayData. It is 0.0 when the balance
     * string cannot be parsed.
     */
    private double mBalance1;
    private String loginUUid;
    /**
     * Booking state of the live prompt: "0" means not booked, "1" means booked. It is loaded in
     * setBaseInfo and flipped by doRemind only after the server returns 200.
     */
    private String isRemind = "0";
    private Dialog remindSuccessDialog;
    /**
     * Server-sent action code for the bottom button, stored by setBottomButton and switched on in
     * the tv_trust_bid case of onClick.
     */
    private int jumpStatus;
    /**
     * Banner pictures (itemPicList) and their large versions for the full-screen viewer
     * (itemPicL), both taken from the catalogue.
     */
    private List<String> itemPicList;
    private boolean scroll = false;
    private int sameY;
    private int similarY;
    /**
     * Half the display height in pixels. onScrollChanged compares the section headers' on-screen
     * tops against it to decide which title tab is highlighted.
     */
    private int halfScreenHeight;
    private ArrayList<String> itemPicL;
    /**
     * Height of the comment block, kept current by layoutListener. Added to commentHeightQD, it
     * gives the scroll offset of the recommendation section.
     */
    private int commentHeight;
    /**
     * Scroll offset at which the comment section starts, computed once per initListeners call from
     * the goods block height.
     */
    private int commentHeightQD;
    /**
     * Latest vertical scroll offset. The pager listener copies it into sameY or similarY when the
     * page changes.
     */
    private int currentY;
    /**
     * Parallel lists for the category screen: entry i of goodsNameList matches entry i of
     * itemShow2IdList, and index 0 is always the "全部" entry with id "0".
     */
    ArrayList<String> goodsNameList = new ArrayList<>();
    ArrayList<String> itemShow2IdList = new ArrayList<>();
    /**
     * Balance and amount due with thousands separators stripped, so Double.parseDouble can compare
     * them when the payment dialog chooses which figure to show.
     */
    private String mToPayNumber = "0.0";
    private String mBalance = "0.0";
    /**
     * State of the notice expand toggle: false while the notice is shown in full (label "收起"),
     * true while it is limited to 5 lines (label "展开").
     */
    private boolean isOpen = true;
    private Dialog twoButtonDialog;
    /**
     * Passed to the photo viewer's save option. dealForbidAucrListData clears it when this lot's
     * auction house id appears in the server's forbid list.
     */
    private boolean canSaveImg = true;
    @BindView(R.id.tv_rules)
    TextView tv_rules;
    @BindView(R.id.tv_special_notice)
    TextView tv_special_notice;
    @BindView(R.id.rl_stampseal)
    RelativeLayout rl_stampseal;
    @BindView(R.id.rl_stampinscription)
    RelativeLayout rl_stampinscription;
    @BindView(R.id.rl_stampcollection)
    RelativeLayout rl_stampcollection;
    private String auctionResultString;
    /**
     * Action code sent to setFavo: "1" while the lot is not favourited and "2" while it is, so the
     * request toggles the current state.
     */
    private String faveType;
    /**
     * Null until dealGoodsData receives a catalogue. Most click cases check it before use, and
     * getSessionId reads it directly.
     */
    private GoodsDetailBean.DataBean.CatalogueBean catalogueBean;
    private boolean hasPhone;
    private GoodsDetailBean goodsDetailBean;
    /**
     * Source tag from the intent. setSCEventData copies it into
     * BaseApplication.newCommodityDetailSouce only when it is non-empty.
     */
    private String commodityDetailSouce;

    // 布局完成后记录评论区的高度
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            commentHeight = comment.getHeight();
        }
    };


    /**
     * Order matters here: ButterKnife.bind must run before any view field is touched, and the
     * intent extras must be read before initData, whose requests use itemId. The lot detail itself
     * is not requested here, because onResume loads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        setContentView(R.layout.activity_product_detail_new);
        ButterKnife.bind(this);

        // Defaults to 0 when the extra is missing; every request of this screen then goes out with
        // itemId=0.
        itemId = getIntent().getIntExtra("itemId", 0);
        sessionId = getIntent().getIntExtra("sessionId", 0);
        commodityDetailSouce = getIntent().getStringExtra("commodityDetailSouce");
        loading = new Loading(this);
        initView();
        initNavigation();
        initTitle();
        initData();
    }

    /**
     * Refreshes the cached login id, then starts four independent GET requests: the ad plus the
     * three seal lists. Each callback fills only its own section, so they may finish in any order.
     */
    private void initData() {
        loginUUid = (String) SPUtils.getParam(ProductDetailNewActivity.this, LoginActivity.LOGIN_UUID, "");
        getAdver();
        getBaseStampSeal();
        getBaseStampInscription();
        getBaseStampcollection();
    }

    /**
     * Routes most row and icon clicks to onClick. The report button gets its own listener here,
     * and dealReportStatus replaces that listener when a report becomes viewable.
     */
    private void initNavigation() {
        tvShop = findViewById(R.id.tv_trust_bid);
        banner = findViewById(R.id.banner);
        tvShop.setOnClickListener(this);
        rl_author.setOnClickListener(this);
        rl_aucr.setOnClickListener(this);
        rl_auction.setOnClickListener(this);
        rl_session.setOnClickListener(this);
        rl_rate.setOnClickListener(this);
        rl_rules.setOnClickListener(this);
        iv_adver.setOnClickListener(this);
        iv_back_top.setOnClickListener(this);
        rl_priceladder.setOnClickListener(this);
        rl_category.setOnClickListener(this);
        ivCustom.setOnClickListener(this);
        tv_noexit.setOnClickListener(this);
        iv_close_tolive.setOnClickListener(this);
        tv_result.setOnClickListener(this);
        ivLike.setOnClickListener(this);
        remindLl.setOnClickListener(this);
        // Re-reads login, phone and real-name flags before checking, so a gate completed on
        // another screen counts at once. Only when all three pass is the report requested and the
        // analytics event sent.
        tv_reportstate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initBaseData();
                realName = (boolean) SPUtils.getParam(ProductDetailNewActivity.this, "real_name", false);
                if (TextUtils.isEmpty(loginUUid)) {
                    Intent intent = new Intent(ProductDetailNewActivity.this, LoginActivity.class);
                    startActivityForResult(intent, 1001);
                } else if (!hasPhone) {
                    Intent intent = new Intent(ProductDetailNewActivity.this, BindPhoneActivity.class);
                    startActivityForResult(intent, 1002);
                } else if (!realName) {
                    Intent intent = new Intent(ProductDetailNewActivity.this, AuthenActivity.class);
                    startActivityForResult(intent, 1003);
                } else {
                    productReport();
                    setSCEventDataReport();
                }
            }
        });

    }

    private Handler handler1 = new Handler();

    /**
     * Posting defers fullScroll until pending layout passes have finished, so the jump to the top
     * uses the final content height.
     */
    private void scrollToPosition() {
        handler1.post(new Runnable() {
            @Override
            public void run() {
                // ScrollView滚动到顶部
                scrollView.fullScroll(View.FOCUS_UP);
            }
        });
    }

    /**
     * The three title tabs scroll to the top, to the comment section at commentHeightQD, and to
     * the recommendation section at commentHeightQD + commentHeight. For example, with 1200 and
     * 800 the details tab scrolls to y = 2000.
     */
    private void initTitle() {
        tvGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollToPosition();
            }
        });
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target offset is read when the posted runnable runs, so a commentHeightQD
                // recomputed by initListeners in the meantime is used.
                handler2.post(new Runnable() {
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
                Log.e("yrl", "commentHeightQD + commentHeight---" + commentHeightQD + commentHeight);
                // The target is the sum of the comment offset and the comment height, which is the
                // same threshold at which onScrollChanged shows title_below.
                handler3.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.smoothScrollTo(0, commentHeightQD + commentHeight);
                    }
                });

            }
        });

    }

    private Handler handler2 = new Handler();
    private Handler handler3 = new Handler();
    private Handler handler4 = new Handler();
    private Handler handler5 = new Handler();


    /**
     * Created at most once, either in dealGoodsData or in onResume, and only when a login id
     * exists and sessionId is non-zero. onResume relies on it to query the session's mistake
     * state.
     */
    private NoticeUtils noticeUtils;

    /**
     * Raw recharge amount from the balance response, sent as "nowPay" by pay for the full-balance
     * payment types.
     */
    private String mRechargeAmount = "0.0";

    /**
     * Adds two tabs to each strip before any adapter exists. setViewPager later calls
     * setupWithViewPager and setTabsFromPagerAdapter on both strips, so the pager adapter's titles
     * drive them from then on.
     */
    private void initView() {
        similarTab = tl_tabLayout.newTab();
        sameTab = tl_tabLayout.newTab();
        similarTab.setText("相似推荐");
        sameTab.setText("同场拍品");
        tl_tabLayout.addTab(similarTab);
        tl_tabLayout.addTab(sameTab);

        tl_title_tabLayout.addTab(tl_title_tabLayout.newTab().setText("相似推荐"));
        tl_title_tabLayout.addTab(tl_title_tabLayout.newTab().setText("同场拍品"));
        ivBack.setOnClickListener(this);

        iv_share_top.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        iv_tolive.setOnClickListener(this);
        tv_remind.setOnClickListener(this);

        WindowManager wm = this.getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        // For example, a 2340-pixel-tall display gives a threshold of 1170 pixels.
        halfScreenHeight = outMetrics.heightPixels / 2;
        vp_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Whichever page becomes current, the scroll view moves to the top of the
                // recommendation section, so the newly shown list starts at its first row.
                if (i == 1) {
                    similarY = currentY;
                    scrollView.smoothScrollTo(0,commentHeightQD + commentHeight);
                } else if (i == 0) {
                    sameY = currentY;
                    scrollView.smoothScrollTo(0,commentHeightQD + commentHeight);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Selections on the title strip are only reported to the analytics helper; page switching
        // comes from setupWithViewPager in setViewPager.
        tl_title_tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Runs on every scroll once initListeners has attached it. It fades and shows the title bar,
     * highlights the tab for the section under mid-screen, keeps the scroll within the estimated
     * length of the current recommendation list, and asks for more same-session items at the exact
     * bottom.
     */
    @Override
    public void onScrollChanged(MyCustomScrollView scrollView, int x, int y, int oldx, int oldy) {
        // On-screen top y of the comment and detail headers. They are compared against
        // halfScreenHeight to pick the highlighted tab.
        int[] commentLocation = new int[2];
        int[] detailLocation = new int[2];

        ll_title_comment.getLocationOnScreen(commentLocation);
        ll_title_detail.getLocationOnScreen(detailLocation);
        int commentTop = commentLocation[1];
        int detailTop = detailLocation[1];
        currentY = y;
        try {

            // The floating back and share icons appear only after more than 200 pixels of
            // scrolling.
            if (y <= 200) {
                ivBack.setVisibility(View.GONE);
                ivShare.setVisibility(View.GONE);
            } else {
                ivBack.setVisibility(View.VISIBLE);
                ivShare.setVisibility(View.VISIBLE);
            }

            // At the top the title bar is made fully transparent and hidden, along with the lower
            // tab strip.
            if (y <= 0) {
                layout.setBackgroundColor(Color.argb(0, 250, 250, 250));
                tvGoods.setTextColor(Color.argb(0, 0, 0, 0));
                tvComment.setTextColor(Color.argb(0, 0, 0, 0));
                tvDetails.setTextColor(Color.argb(0, 0, 0, 0));
                layout.setVisibility(View.GONE);
                title_below.setVisibility(View.GONE);
            } else if (y > 0 && y <= 400) {
                //滑动过程中渐变, 循环到白色的时候停止并保持
                clearAndShowThis(tvGoods);
                // Opacity grows linearly over the first 400 pixels: y = 100 gives 100 / 400 × 255
                // = 63.75, cast to 63, and y = 400 gives 255. The tab text fades in at the same
                // rate.
                int alpha = (int) (y / 400.0F * 255.0F);
                layout.setBackgroundColor(Color.argb(alpha, 250, 250, 250));
                tvGoods.setTextColor(Color.argb(alpha, 200, 22, 30));
                tvComment.setTextColor(Color.argb(alpha, 102, 102, 102));
                tvDetails.setTextColor(Color.argb(alpha, 102, 102, 102));
                layout.setVisibility(View.VISIBLE);
                title_below.setVisibility(View.GONE);
            } else {
                // Past 400 pixels: both headers below mid-screen highlights goods; the comment
                // header above but the detail header below highlights comment; the detail header
                // above highlights details. For example, with a threshold of 1170, commentTop 900
                // and detailTop 1500 highlight comment. Exact equality matches no branch and
                // leaves the colours unchanged.
                if (halfScreenHeight < commentTop && halfScreenHeight < detailTop) {
                    setTitleColor();
                    clearAndShowThis(tvGoods);
                    title_below.setVisibility(View.GONE);
                } else if (halfScreenHeight > commentTop && halfScreenHeight < detailTop) {
                    setTitleColor();
                    clearAndShowThis(tvComment);
                    title_below.setVisibility(View.GONE);
                } else if (halfScreenHeight > detailTop) {
                    setTitleColor();
                    clearAndShowThis(tvDetails);
                    // When the similar fragment raises its flag, the pager switches to the
                    // same-session page and the flag is cleared, so the switch happens once per
                    // raise.
                    if (similarFragment.getInfoFlag()) {
                        setCurrentVpPosition();
                        similarFragment.setInfoFlagFalse();
                    }
                }
            }
            // The maximum scroll is the section start plus getRecyclerHeight() × 150dp − 600
            // pixels. For example, with a start of 2000, a value of 4 and 150dp = 450 pixels, the
            // limit is 2000 + 1800 − 600 = 3200, and y = 3300 is pulled back to 3200.
            if (y >= commentHeightQD + commentHeight) {
                title_below.setVisibility(View.VISIBLE);
                int currentItem = vp_viewpager.getCurrentItem();
                if (currentItem == 1) {
                    int recyclerHeight = sameFragment.getRecyclerHeight();

                    int itemHeight = DensityUtil.dip2px(this,150.0F);
                    //滑到底部
                    if (y > commentHeightQD + commentHeight + (recyclerHeight * itemHeight - 600)) {
                        // scrollTo fires onScrollChanged again with the clamped y, which no longer
                        // exceeds the limit, so the clamp does not repeat.
                        scrollView.scrollTo(0, commentHeightQD + commentHeight + (recyclerHeight * itemHeight - 600));
                    }
                } else if (currentItem == 0) {
                    int recyclerHeight = similarFragment.getRecyclerHeight();
                    int itemHeight = DensityUtil.dip2px(this,150.0F);
                    //滑到底部
                    if (y > commentHeightQD + commentHeight + (recyclerHeight * itemHeight - 600)) {
                        scrollView.scrollTo(0, commentHeightQD + commentHeight + (recyclerHeight * itemHeight - 600));
                    }
                }
            } else {
                title_below.setVisibility(View.GONE);
            }

            // The bottom is the child's measured height minus the viewport height. Only an exact
            // match while the same-session tab is selected asks sameFragment for the next page.
            if (y == scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight()) {
                if (sameTab.isSelected()) {
                    //加载更多
                    sameFragment.loadMore();
                }
            }
        } catch (NullPointerException e) {
            // initListeners can run from dealAdData before the detail has created the fragments,
            // so sameFragment and similarFragment may still be null on early scrolls. The null
            // pointer is caught here so the scroll event is simply skipped.
            e.printStackTrace();
        }
    }

    /**
     * 设置标题的颜色
     */
    private void setTitleColor() {
        // Resets all three tabs to grey on an opaque bar. Callers then call clearAndShowThis, so
        // exactly one tab ends up red; calling them in the opposite order would leave every tab
        // grey.
        layout.setBackgroundColor(Color.argb(255, 250, 250, 250));
        tvGoods.setTextColor(Color.argb(255, 102, 102, 102));
        tvComment.setTextColor(Color.argb(255, 102, 102, 102));
        tvDetails.setTextColor(Color.argb(255, 102, 102, 102));
    }

    /**
     * Only paints the given tab red; the other tabs keep whatever colour setTitleColor gave them.
     */
    private void clearAndShowThis(TextView textView) {
        textView.setTextColor(Color.argb(255, 200, 22, 30));
    }

    /**
     * Can run several times: after setBaseInfo, after a translation and after the ad image loads.
     * Each call adds a one-shot goods listener that recomputes commentHeightQD from the current
     * layout and then attaches the scroll listener.
     */
    private void initListeners() {
        final ViewTreeObserver tvGoodsObserver = goods.getViewTreeObserver();
        comment.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        tvGoodsObserver.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing itself first keeps this from recomputing on every later layout;
                        // a new measurement needs another initListeners call.
                        goods.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // Goods height minus status bar height minus 40dp. For example, 1400 − 72
                        // − 120 (40dp at density 3) = 1208.
                        commentHeightQD = goods.getHeight()
                                - ScreenUtils.getStatusHeight(c)
                                - ScreenUtils.dip2px(ProductDetailNewActivity.this, 40.0F);
                        // Attaching the listener only now keeps onScrollChanged from running
                        // before the comment offset is known.
                        scrollView.setScrollViewListener(ProductDetailNewActivity.this);
                    }
                });

    }


    /**
     * Central click dispatcher. Every branch ends with break, so the analytics call after the
     * switch runs for every click, including the ones that finish the screen.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case 2131297465:
                finish();
                break;
            case R.id.iv_custom:
                // Opens the same CustomDialog that the no-look dialog's "联系客服" button uses, keyed
                // by "itemId" and this lot's id.
                CustomDialog customDialog = new CustomDialog(ProductDetailNewActivity.this, "ed2192e1-4789-4337-852f-dee201fc2f79", "3", "itemId", itemId + "", "", "");
                customDialog.setBottomLayout();
                break;
            case R.id.iv_adver:
                // iv_adver only becomes visible after dealAdData has found a non-empty first
                // picture, so the first banner entry exists whenever this can be clicked.
                AdRouteUtils.route(this, homeBannerBean.getData().get(0).getPageHref(), "");
                break;
            //点击分享
            case R.id.iv_share_top:
                // Sharing reads prices, names and dates from the catalogue, so it is ignored until
                // the detail has loaded.
                if (catalogueBean != null) {
                    shareImage();
                }
                break;
            case 2131298850:
                if (catalogueBean != null) {
                    shareImage();
                }
                break;
            case R.id.iv_like:
                setFavo();
                break;
            //拍卖分类
            case R.id.rl_category:
                toCatalogueDetail();
                break;
            //拍卖时间
            case R.id.rl_session:
                // A session status of 2 opens the session's result list; any other status opens
                // the session detail.
                if (catalogueBean != null) {
                    //当拍卖结束时，跳转到结果页，否则跳入详情页
                    if (catalogueBean.getSessionStatus() == 2) {
                        intent = new Intent(this, SessionResultListActivity.class);
                        intent.putExtra("sessionId", catalogueBean.getSessionId());
                        startActivity(intent);
                    } else {
                        intent = new Intent(this, SessionDetailActivity.class);
                        intent.putExtra("sessionId", catalogueBean.getSessionId());
                        startActivity(intent);
                    }
                }
                break;
            //拍卖名称
            case R.id.rl_auction:
                if (catalogueBean != null) {
                    // For a session status of 2 the auction detail also receives type "2";
                    // otherwise no type extra is sent.
                    if (catalogueBean.getSessionStatus() == 2) {
                        intent = new Intent(this, AuctionDetailActivity1.class);
                        intent.putExtra("auctionId", catalogueBean.getAuctionId() + "");
                        intent.putExtra("type", "2");
                        startActivity(intent);
                    } else {
                        intent = new Intent(this, AuctionDetailActivity1.class);
                        intent.putExtra("auctionId", catalogueBean.getAuctionId() + "");
                        startActivity(intent);
                    }
                }
                break;
            //佣金比例
            case R.id.rl_rate:
                if (catalogueBean != null) {
                    intent = new Intent(this, TextActivity.class);
                    // The commission rate text is passed as-is to TextActivity under the fixed
                    // title "拍卖佣金".
                    intent.putExtra("text", goodsDetailBean.getData().getCommisRate());
                    intent.putExtra("textTitle", "拍卖佣金");
                    startActivity(intent);
                }
                break;
            //价格阶梯
            case R.id.rl_priceladder:
                if (catalogueBean != null) {
                    intent = new Intent(this, WebViewActivity.class);
                    // The price-ladder page URL is Url.LADDER with the session id appended; the
                    // rules case below appends the auction id to Url.AUCTIONRULE in the same way.
                    intent.putExtra("toUrl", Url.LADDER + catalogueBean.getSessionId());
                    startActivity(intent);
                }
                break;
            //拍卖规则
            case R.id.rl_rules:
                if (catalogueBean != null) {
                    intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("toUrl", Url.AUCTIONRULE + catalogueBean.getAuctionId());
                    startActivity(intent);
                }
                break;
            //拍品作者
            case R.id.rl_author:
                if (catalogueBean != null) {
                    intent = new Intent(this, SearchDetailActivity.class);
                    // The author name is used as a search query. setBaseInfo disables this row
                    // when the catalogue has no artistId.
                    intent.putExtra("inputText", catalogueBean.getItemAuthor());
                    startActivity(intent);
                }
                break;
            case R.id.rl_aucr:
                if (catalogueBean != null) {
                    intent = new Intent(this, PatDetailActivity.class);
                    intent.putExtra("aucrid", catalogueBean.getAucrId());
                    startActivity(intent);
                }
                break;
            //不出境须知
            case R.id.tv_noexit:
                if (catalogueBean != null) {
                    intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("toUrl", Url.TRANSPORTCLAUSE);
                    startActivity(intent);
                }
                break;
            case R.id.iv_tolive:
                toLive();
                break;
            case R.id.tv_remind:
                // Reads the login id fresh from preferences. isRemind "0" books and "1" cancels;
                // any other value, or a missing catalogue, does nothing.
                if (TextUtils.isEmpty((String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, ""))) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 1001);
                } else {
                    if (catalogueBean != null) {
                        if ("0".equals(isRemind)) {
                            doRemind("1");
                        } else if ("1".equals(isRemind)) {
                            doRemind("0");
                        }
                    }
                }
                break;
            case R.id.remindLl:
                // extracted() returns true after opening the first missing gate (login, phone,
                // then real name), and then nothing else happens for this tap.
                if (extracted())
                    break;
                // The current label decides the request: "已提醒" sends updateFlag "2" to cancel and
                // "提醒我" sends "1" to add, both with forceFlag "2".
                if (remindinfoTv.getText().equals("已提醒")) {
                    editRemind("2", "2");
                } else if (remindinfoTv.getText().equals("提醒我")) {
                    editRemind("1", "2");
                }
                break;
            case R.id.iv_close_tolive:
                rl_tolive.setVisibility(View.GONE);
                break;
            case R.id.tv_result:
                // Logged-out users get a login prompt. Otherwise getCanLook asks the server
                // whether today's result-view limit allows opening the results.
                if (TextUtils.isEmpty((String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, ""))) {
                    showLoginDialog("如需查看拍卖结果请先登录");
                } else {
                    getCanLook();
                }
                break;
            case R.id.tv_trust_bid:
                // Nothing happens before the detail has loaded. A missing login opens
                // LoginActivity without a request code.
                if (goodsDetailBean == null) break;
                if (TextUtils.isEmpty((String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, ""))) {
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                }
                // Maps the server's jumpStatus to an action: 1, 3 and 4 open the trust-price
                // screen with delegate types 2, 3 and 4; 2 shows similar lots; 5 pays the deposit;
                // 6 enters the live room; 9 opens the order through a component call. Any other
                // value does nothing.
                switch (jumpStatus) {
                    case 0:
                        // Status 0 only greys out and disables the button, so later taps no longer
                        // reach here.
                        tvTrustBid.setEnabled(false);
                        tvTrustBid.setBackgroundColor(getResources().getColor(R.color.black_cc));
                        break;
                    case 1:
                        setTrust(0.0, 2);
                        break;
                    case 2:
                        intent = new Intent(this, SimilarPattingActivity.class);
                        intent.putExtra("itemId", itemId);
                        startActivity(intent);
                        break;
                    //出价
                    case 3:
                        setTrust(0.0, 3);
                        break;
                    case 4:
                        setTrust(0.0, 4);
                        break;
                    case 5:
                        intent = new Intent(this, PayEnsureMoneyNewActivity.class);
                        intent.putExtra("memTrustId", catalogueBean.getMemTrustId());
                        intent.putExtra("sessionId", catalogueBean.getSessionId());
                        intent.putExtra("catId", catalogueBean.getCatAucId());
                        intent.putExtra("itemName", catalogueBean.getItemName());
                        startActivity(intent);
                        break;
                    //直播
                    case 6:
                        toLive();
                        break;
                    case 9:
                        // Opens the order detail through the "mycomponent" CC component with the
                        // catalogue's order number and type, rather than through an Intent.
                        CC.obtainBuilder("mycomponent")
                                .setActionName("start_order_detail_my")
                                .setContext(this)
                                .addParam("orderNumber", catalogueBean.getOrderNumber())
                                .addParam("orderType", catalogueBean.getOrderType())
                                .build().call();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
        // Reports the click to the analytics helper after the action has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 添加或取消电话提醒
     *
     * @param flag 更新标识，"2" 为取消提醒
     * @param type 强制标识
     */
    private void editRemind(String flag, String type) {
        // Sends the phone-reminder edit with the current session, catalogue id and item, and
        // updates the reminder row from the reply. updateFlag "2" cancels and anything else adds;
        // a "0026" reply asks for confirmation and resends with forceFlag "1".
        loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        HashMap<String, String> params = new HashMap<>();
        params.put("sessionId", "" + sessionId);
        params.put("catAucId", "" + goodsDetailBean.getData().getCatalogue().getCatAucId());
        params.put("itemId", "" + itemId);
        params.put("loginUUID", loginUUid);
        params.put("updateFlag", flag);
        params.put("forceFlag", type);
        OkHttpUtilsLocal.data(this, Url.EDIT_REMIND, params, OkHttpUtilsLocal.POST, true, new CallBackLocal() {
            @Override
            public void onSuccess(String resultJson) {
                // The row is shown on every success callback, even before the status is checked.
                remindLl.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(resultJson)) {
                    RemindinfoBean remindinfoBean = JSON.parseObject(resultJson, RemindinfoBean.class);
                    if (remindinfoBean.getStatus().equals("200")) {
                        // On cancel, an EventBus event with type 1 and isFavo false is posted so
                        // other screens can drop this reminder. The add branch posts the same
                        // event with isFavo true.
                        if (flag.equals("2")) {
                            SearchResultEventBean searchResultEventBean = new SearchResultEventBean();
                            searchResultEventBean.type = 1;
                            searchResultEventBean.isFavo = false;
                            EventBus.getDefault().post(searchResultEventBean);
                            ToastUtils.showShortToast(getApplication(), "已取消提醒");
                            remindinfoTv.setText("提醒我");
                            remindInfoIv.setImageResource(R.mipmap.icon_remind_phone);
                            remindinfoTv.setTextColor(ContextCompat.getColor(ProductDetailNewActivity.this, R.color.black_00));
                        } else {
                            remindinfoTv.setText("已提醒");
                            remindInfoIv.setImageResource(R.mipmap.icon_reminded_phone);
                            remindinfoTv.setTextColor(ContextCompat.getColor(ProductDetailNewActivity.this, R.color.red_title));
                            SearchResultEventBean searchResultEventBean = new SearchResultEventBean();
                            searchResultEventBean.type = 1;
                            searchResultEventBean.isFavo = true;
                            EventBus.getDefault().post(searchResultEventBean);
                            // The body is HTML with <br> breaks and a coloured line. Its second
                            // button fetches the balance through getBalance and then opens the
                            // recharge screen.
                            remindSuccessDialog = DialogUtils.twoButtonDialog(ProductDetailNewActivity.this, "电话提醒设置成功", "请保持手机畅通，注意接听来电！<br>\n"
                                    + " 建议您提前充值，做好参拍准备！<br>\n<font color='#C8161E'> 每日电话提醒上限3次，请合理设置 </font>", "我知道了", "去充值", true, true, v -> {
                                remindSuccessDialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }, v -> {
                                getBalance();
                                remindSuccessDialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }
                    } else if (remindinfoBean.getStatus().equals("0026")) {

                        TextUtils.isEmpty(remindinfoBean.getData().getLotName());
                        // Status "0026" means the server reported a nearby reminder; the dialog
                        // lets the user confirm and go ahead anyway.
                        twoButtonDialog = DialogUtils.twoButtonDialog(ProductDetailNewActivity.this, "提示", "本次提醒与您设置的上件拍品提醒时间临近系统将仅提醒一次!", "取消", "确定", true, v -> {
                            twoButtonDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }, v -> {
                            // The resend uses forceFlag "1". Its reply goes back through this same
                            // callback, so a second "0026" would show the dialog again.
                            editRemind("1", "1");

                            twoButtonDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    } else {
                        // Any other status only shows the server's message, and the row keeps its
                        // previous state.
                        ToastUtils.showShortToast(getApplication(), remindinfoBean.getMessage());
                    }
                }
            }

            // Network errors are ignored, so the reminder row is left exactly as it was.
            @Override
            public void onError(Request request, Exception e) {

            }
        });

    }

    /**
     * Requires a login, which opens LoginActivity with request 1001, and a loaded catalogue. It
     * sends faveType for the catalogue id with type "3", then flips the local state when the
     * callback fires.
     */
    private void setFavo() {
        String loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        if (TextUtils.isEmpty(loginUUid)) {
            startActivityForResult(new Intent(this, LoginActivity.class), 1001);
        } else {
            if (goodsDetailBean == null || goodsDetailBean.getData() == null || goodsDetailBean.getData().getCatalogue() == null)
                return;
            // The callback carries no result, so the flip below is applied whenever NetSetUtils
            // calls back, and it runs on the UI thread because it changes ivLike.
            NetSetUtils.Companion.setFavo(this, loginUUid, faveType, "" + goodsDetailBean.getData().getCatalogue().getCatAucId(), "3", new NetSetUtils.Companion.OnCallBackListener() {
                @Override
                public void onCallBack() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // For example, isFavo 0 with faveType "1" becomes isFavo 1, faveType
                            // "2" and a filled heart; the next tap reverses it.
                            if (isFavo == 0) {
                                faveType = "2";
                                isFavo = 1;
                                ivLike.setImageResource(R.mipmap.like_y);
                            } else {
                                isFavo = 0;
                                faveType = "1";
                                ivLike.setImageResource(R.mipmap.like_n);
                            }
                            FavorProductBean favorProductBean = new FavorProductBean();
                            favorProductBean.setFavorTag(2);
                            favorProductBean.setIsFavo(isFavo);
                            favorProductBean.setCatAucId(goodsDetailBean.getData().getCatalogue().getCatAucId());
                        }
                    });
                }
            });

        }
    }

    /**
     * 打开登录界面
     */
    private void showLoginDialog(String message) {
        // Bottom dialog with the given message and a "去登录" button. That button opens LoginActivity
        // without a request code, so the result is not handled in onActivityResult.
        final MyDialog dialog = new MyDialog(this, R.layout.dialog_normal);
        View rootView = dialog.getRootView();
        TextView title = rootView.findViewById(com.example.base.R.id.tv_title);
        TextView info = rootView.findViewById(R.id.tv_info);
        info.setTextSize(18);
        info.setTextColor(getResources().getColor(R.color.black_11));
        TextView ok = rootView.findViewById(R.id.ok);
        TextView cancel = rootView.findViewById(R.id.cancle);
        cancel.setTextSize(18);
        cancel.setTextColor(getResources().getColor(R.color.black_11));
        ok.setTextSize(18);
        ok.setTextColor(getResources().getColor(R.color.red_title));
        ok.setText("去登录");
        info.setText(message);
        dialog.setBottomLayout();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ProductDetailNewActivity.this, LoginActivity.class);
                startActivity(intent);
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Asks the page-view endpoint whether this user may open the auction result today (display
     * channel "16").
     */
    private void getCanLook() {
        String loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils.get().url(Url.GETUSERPAGEVIEW).addHeader("source", "android").addHeader("version", Url.VERSION).addParams("itemId", "" + itemId).addParams("loginUUID", loginUUid).addParams("displayChannel", "16").build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                // parseNetworkResponse runs off the main thread, so the body is read here and the
                // view work is posted with runOnUiThread. Returning null leaves onResponse with
                // nothing to do; the other requests in this class follow the same pattern.
                final String data = response.body().string();
                LogUtil.e("yrl", "dealSessionData---" + data);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealViewPage(data);
                    }
                });
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                Logger.e("yrl", e.toString());
            }

            @Override
            public void onResponse(Object response) {
            }
        });
    }

    private void dealViewPage(String data) {
        // isLook 1 opens ResultActivity when the catalogue is loaded; isLook 2 shows the
        // daily-limit dialog; any other value does nothing.
        PageViewBean pageViewBean = MGson.newGson().fromJson(data, PageViewBean.class);
        int isViews = pageViewBean.getData().getIsLook();
        if (isViews == 1) {
            if (catalogueBean != null) {
                Intent intent = new Intent(ProductDetailNewActivity.this, ResultActivity.class);
                intent.putExtra("itemId", catalogueBean.getItemId());
                startActivity(intent);
            }
        } else if (isViews == 2) {
            showNoLookDialog(catalogueBean.getItemId());
        }
    }

    /**
     * Dialog shown when the daily limit for viewing results is reached. Its "联系客服" button opens
     * the CustomDialog for the given item id.
     */
    private void showNoLookDialog(int itemId) {
        final MyDialog dialog = new MyDialog(this, R.layout.dialog_nolook);
        View rootView = dialog.getRootView();
        TextView title = rootView.findViewById(com.example.base.R.id.tv_title);
        TextView info = rootView.findViewById(R.id.tv_info);
        info.setTextSize(18);
        info.setTextColor(getResources().getColor(R.color.black_11));
        TextView ok = rootView.findViewById(R.id.ok);
        TextView cancel = rootView.findViewById(R.id.cancle);
        title.setText("提示");
        title.setTextSize(18);
        title.setTextColor(getResources().getColor(R.color.black_11));
        cancel.setText("关闭");
        cancel.setTextSize(18);
        cancel.setTextColor(getResources().getColor(R.color.black_11));
        ok.setTextSize(18);
        ok.setTextColor(getResources().getColor(R.color.red_title));
        ok.setText("联系客服");
        info.setText("今日查看拍卖结果次数已达上限，如有疑问请联系客服。");
        dialog.setBottomLayout();
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog customDialog = new CustomDialog(ProductDetailNewActivity.this, "YOUR_SERVICE_APP_ID",
                        "3", "itemId", "" + itemId, "", "");
                customDialog.setBottomLayout();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 跳转到直播间
     */
    private void toLive() {
        // Needs catalogueBean for the session id. It asks for the room state and then opens the
        // chat room when interactionState is 1, otherwise the picture room, passing the session id
        // to either.
        HashMap<String, String> params = new HashMap<>();
        params.put("sessionId", "" + catalogueBean.getSessionId());
        OkHttpUtilsLocal.data(this, Url.GET_ROOM_STATE, params, OkHttpUtilsLocal.GET, true, new CallBackLocal() {
            @Override
            public void onSuccess(String resultJson) {
                VideoIfHaveBean videoIfHaveBean = JSON.parseObject(resultJson, VideoIfHaveBean.class);
                Intent intent;
                if (videoIfHaveBean.getInteractionState() == 1) {
                    intent = new Intent(ProductDetailNewActivity.this, LiveChatRoomActivity.class);
                } else {
                    intent = new Intent(ProductDetailNewActivity.this, LivePicRoomActivity.class);
                }
                intent.putExtra("sessionId", catalogueBean.getSessionId());
                startActivity(intent);
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        });

    }


    /**
     * Requests a picture download for the current banner index. onBefore shows the loading dialog,
     * creating it if needed, and onAfter hides it around the call.
     */
    private void getDownLoadPic() {
        OkHttpUtils.get().url(Url.DOWNLOADPIC).addHeader("source", "android").addHeader("version", Url.VERSION).addParams("itemId", "" + itemId).addParams("index", "" + currentVpPosition).build().execute(new Callback() {

            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                if (loading == null) {
                    loading = new Loading(ProductDetailNewActivity.this);
                }
                loading.setBottomLayout();
            }

            @Override
            public void onAfter() {
                super.onAfter();
                loading.dismiss();
            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String data = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("yrl", "getDownLoadPice--" + data);
                        dealDownLoadPic(data);
                    }
                });
                response.body().string();
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                Log.e("yrl", e.toString());
            }

            @Override
            public void onResponse(Object response) {
            }
        });
    }

    private void dealDownLoadPic(String data) {
        DownLoadPicBean downLoadPicBean = JSON.parseObject(data, DownLoadPicBean.class);
        "200".equals(downLoadPicBean.getStatus());
    }

    /**
     * Builds a bottom-animated dialog from dialog_custom, sized 300 × 215dp with the decor padding
     * removed, and shows it right away.
     */
    private void showDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_custom, null);
        Dialog dialog = new Dialog(this, R.style.Theme_Light_NoTitle_Dialog);
        dialog.setContentView(inflate, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Animation_Bottom);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DensityUtil.dip2px(this, 300);
        params.height = DensityUtil.dip2px(this, 215);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setAttributes(params);
        dialog.show();
    }


    /**
     * 得到拍品详情的数据
     */
    private void initGoodsDetailData() {
        // Called from onResume on every return and again after a payment reply with result 2, so
        // the whole page is refilled from the latest server state each time.
        loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        Log.e("yrl", "itemId--" + itemId);
        OkHttpUtils.get().url(Url.GOODSDETAIL).addHeader("source", "android").addHeader("version", Url.VERSION).addParams("itemId", "" + itemId).addParams("loginUUID", loginUUid).addParams("displayChannel", "16").build().execute(new Callback() {


            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String data = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.e("yrl", "datadatadata--" + data);
                        dealGoodsData(data);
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
     * 解析拍品详情的数据
     */
    private void dealGoodsData(String jsonData) {
        // A loaded lot whose lowerShelfStatus is not 1 closes the screen with the opening
        // animation. For example, status 0 finishes at once. A reply without data skips both this
        // and the filling below.
        goodsDetailBean = JSON.parseObject(jsonData, GoodsDetailBean.class);
        if (goodsDetailBean != null && goodsDetailBean.getData() != null && goodsDetailBean.getData().getLowerShelfStatus() != 1) {
            AnimaitorUtils.open(ProductDetailNewActivity.this);
            ProductDetailNewActivity.this.finish();
            return;
        }
        if (goodsDetailBean != null && goodsDetailBean.getData() != null && goodsDetailBean.getData().getCatalogue() != null) {
            // catalogueBean must be assigned before setBaseInfo, getReportCount and
            // setSCEventData, because all of them read it.
            catalogueBean = goodsDetailBean.getData().getCatalogue();
            /**
             * 设置轮播图
             */

            if (goodsDetailBean.getData().getCatalogue() != null) {
                itemPicList = goodsDetailBean.getData().getCatalogue().getItemPic();
                itemPicL = (ArrayList<String>) goodsDetailBean.getData().getCatalogue().getItemPicL();
            }
            // The catalogue's session id replaces the intent value, so later NoticeUtils and
            // live-room calls use the server's value.
            sessionId = catalogueBean.getSessionId();

            // showBanner is called with null lists only if the catalogue had none; the viewer's
            // click handler checks its list for null.
            showBanner(itemPicList, itemPicL);

            /**
             * 设置基础信息
             */
            setBaseInfo();
            /**
             * 添加提醒的实现类
             */
            if (noticeUtils == null && !TextUtils.isEmpty(loginUUid) && sessionId != 0) {
                // Created only once per activity; onResume reuses the existing instance.
                noticeUtils = new NoticeUtils();
                noticeUtils.init(this, "" + sessionId);
            }
            // The favourite flag and the action code are set together here, so the first tap on
            // ivLike sends the opposite action.
            isFavo = catalogueBean.getIsFavo();
            if (isFavo == 0) {
                faveType = "1";
                ivLike.setImageResource(R.mipmap.like_n);
            } else {
                faveType = "2";
                ivLike.setImageResource(R.mipmap.like_y);
            }
            // Fetches the report request count. Whether it is shown depends on getReportStatus,
            // which onResume starts separately.
            getReportCount();
            /**
             * 设置神策埋点数据源
             */
            setSCEventData();
        }


    }


    private void setSCEventData() {
        // Translates the numeric auction result into the analytics label. A value outside 0 to 3
        // leaves auctionResultString as it was, null on the first load.
        switch (catalogueBean.getAuctionResult()) {
            case 0:
                auctionResultString = "未开始";
                break;
            case 1:
                auctionResultString = "进行中";
                break;
            case 2:
                auctionResultString = "流拍";
                break;
            case 3:
                auctionResultString = "撤拍";
                break;
        }
        Map map = new HashMap<>();
        map.put("itemId", itemId + "");
        map.put("lotName", catalogueBean.getLotName());
        map.put("itemName", catalogueBean.getItemName());
        map.put("itemInitialPrice", catalogueBean.getItemInitialPrice());
        map.put("itemCurrency", catalogueBean.getCurCode());
        map.put("auctionResult", auctionResultString);
        map.put("sessionId", sessionId + "");
        map.put("sessionName", catalogueBean.getSessionName());
        map.put("auctionId", catalogueBean.getAuctionId() + "");
        map.put("auctionName", catalogueBean.getAuctionName());
        map.put("aucrAbbre", catalogueBean.getAucrAbbre());
        // An empty or missing source tag leaves the application-wide value untouched, so the
        // previous source carries over to this event.
        if (!TextUtils.isEmpty(commodityDetailSouce)) {
            BaseApplication.newCommodityDetailSouce = commodityDetailSouce;
        }
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.itemDetail, map, false);
    }

    /**
     * Fills every information row from catalogueBean and goodsDetailBean. Rows are made visible
     * only when their field is non-empty, and nothing here hides a row shown earlier. At the end
     * it sets up the pager, layout listeners, bottom button, forbid-list request and reminder row.
     */
    private void setBaseInfo() {
        int itemNoExit = catalogueBean.getItemNoExit();
        //估价
        String itemEstPrice = catalogueBean.getItemEstPriceArr().getPrice();
        String itemEstPriceTitle = catalogueBean.getItemEstPriceArr().getTitle();
        String itemEstPriceCurrency = catalogueBean.getItemEstPriceArr().getCurrency();
        // Each price arrives as a title, currency and price, plus a separate RMB conversion
        // string.
        String  itemEstPriceRmbStr = catalogueBean.getItemEstPriceRmbStr();

        //起拍价
        String itemInitialPrice = catalogueBean.getItemInitialPriceArr().getPrice();
        String itemInitialPriceTitle = catalogueBean.getItemInitialPriceArr().getTitle();
        String itemInitialPriceCurrency = catalogueBean.getItemInitialPriceArr().getCurrency();
        itemInitialPriceRmbStr = catalogueBean.getItemInitialPriceRmbStr();

        //成交价
        String itemBidPrice = catalogueBean.getItemBidPriceArr().getPrice();
        String itemBidPriceCurrency = catalogueBean.getItemBidPriceArr().getCurrency();
        String itemBidPriceTitle = catalogueBean.getItemBidPriceArr().getTitle();
        catalogueBean.getItemBidPriceRmbStr();

        //形制
        String itemForm = catalogueBean.getItemForm();
        //是否预约标识 0 未预约  1预约
        isRemind = catalogueBean.getIsRemind();
        // The lot name may contain HTML, which Html.fromHtml renders before "Lot " is prefixed.
        tv_lot.setText("Lot " + Html.fromHtml(catalogueBean.getLotName()));
        tv_name.setText(catalogueBean.getItemName());

        // The booking prompt appears only for live lots whose app live status is "CLOSE" or empty,
        // with the label and colours chosen by isRemind "0" or "1".
        if (catalogueBean.getLiveStatus() == 1) {
            if ("CLOSE".equals(catalogueBean.getAppSessionStatLiveStatus()) || "".equals(catalogueBean.getAppSessionStatLiveStatus())) {
                rl_prompt.setVisibility(View.VISIBLE);
                if ("0".equals(catalogueBean.getIsRemind())) {
                    tv_remind.setText("预约");
                    tv_remind.setTextColor(getResources().getColor(R.color.red_title));
                    tv_remind.setBackground(getResources().getDrawable(R.drawable.center_solid_white));
                } else if ("1".equals(catalogueBean.getIsRemind())) {
                    tv_remind.setText("已预约");
                    tv_remind.setTextColor(getResources().getColor(R.color.white));
                    tv_remind.setBackground(getResources().getDrawable(R.drawable.center_solid_red));
                }
            } else {
                rl_prompt.setVisibility(View.GONE);
            }
        } else {
            rl_prompt.setVisibility(View.GONE);
        }


        // itemNoExit 1 shows the labels row; the list of labels below can show it too.
        if (itemNoExit == 1) {
            ll_labels.setVisibility(View.VISIBLE);
        }

        // The estimate row is hidden only when both price and currency are empty. Word prices such
        // as "无底价" are shown in red in the title slot, with the number hidden; otherwise the row
        // reads title plus currency and price.
        if ("".equals(itemEstPrice) && "".equals(itemEstPriceCurrency)) {
            ll_est_rmb.setVisibility(View.GONE);
            rl_estprice.setVisibility(View.GONE);
        } else {
            // These four strings are the word prices treated as text; any other price string is
            // shown as a number with its currency.
            if ("无底价".equals(itemEstPrice) || "咨询价".equals(itemEstPrice) || "垂询价".equals(itemEstPrice) || "估价待询".equals(itemEstPrice)) {
                rl_estprice.setVisibility(View.VISIBLE);
                tv_est_price.setVisibility(View.GONE);
                tv_est_title.setText(itemEstPrice);
                tv_est_title.setTextColor(getResources().getColor(R.color.red_title));
            } else {
                rl_estprice.setVisibility(View.VISIBLE);
                tv_est_title.setText(itemEstPriceTitle);
                tv_est_price.setText(itemEstPriceCurrency + " " + itemEstPrice);
            }
            // The RMB line appears whenever the conversion string is non-empty; the bid block
            // below can hide it again.
            if ("".equals(itemEstPriceRmbStr)) {
                ll_est_rmb.setVisibility(View.GONE);
            } else {
                ll_est_rmb.setVisibility(View.VISIBLE);
                tv_est_rmb.setText("约折合人民币 " + itemEstPriceRmbStr);
            }
        }


        if ("".equals(itemInitialPrice) && "".equals(itemInitialPriceCurrency)) {
            ll_initia_rmb.setVisibility(View.GONE);
            rl_initiaprice.setVisibility(View.GONE);
        } else {
            if ("无底价".equals(itemInitialPrice) || "咨询价".equals(itemInitialPrice) || "垂询价".equals(itemInitialPrice) || "估价待询".equals(itemInitialPrice)) {
                rl_initiaprice.setVisibility(View.VISIBLE);
                tv_initia_price.setVisibility(View.GONE);
                tv_initia_title.setText(itemInitialPrice);
                tv_initia_title.setTextColor(getResources().getColor(R.color.red_title));
            } else {
                rl_initiaprice.setVisibility(View.VISIBLE);
                tv_initia_title.setText(itemInitialPriceTitle);
                tv_initia_price.setText(itemInitialPriceCurrency + " " + itemInitialPrice);
            }
            // The RMB line is also hidden when the conversion is "-" or the numeric initial price
            // is -1.0, -2.0, -3.0 or -4.0.
            if ("".equals(itemInitialPriceRmbStr) || "-".equals(itemInitialPriceRmbStr) || catalogueBean.getItemInitialPrice().doubleValue() == -1.0 || catalogueBean.getItemInitialPrice().doubleValue() == -2.0 || catalogueBean.getItemInitialPrice().doubleValue() == -3.0 || catalogueBean.getItemInitialPrice().doubleValue() == -4.0) {
                ll_initia_rmb.setVisibility(View.GONE);
            } else {
                ll_initia_rmb.setVisibility(View.VISIBLE);
                tv_initia_rmb.setText("约折合人民币 " + itemInitialPriceRmbStr);
            }
        }

        // The bid row is hidden only when price, currency and title are all empty.
        if ("".equals(itemBidPrice) && ("".equals(itemBidPriceCurrency) && "".equals(itemBidPriceTitle))) {
            ll_bid_rmb.setVisibility(View.GONE);
            rl_bidprice.setVisibility(View.GONE);
        } else {
            Log.e("yrl","bidCurrency--"+itemBidPriceCurrency+"bidPrice--"+itemBidPrice);
            rl_bidprice.setVisibility(View.VISIBLE);
            tv_bid_title.setText(itemBidPriceTitle);
            tv_bid_price.setText(itemBidPriceCurrency + " " + itemBidPrice);
            // "等待拍卖结果" hides the result button. Any other bid shows it and hides both RMB
            // conversion lines. For example, a bid of "12,000" shows "currency 12,000" and the
            // result button.
            if ("等待拍卖结果".equals(itemBidPrice)) {
                tv_result.setVisibility(View.GONE);
            } else {
                tv_result.setVisibility(View.VISIBLE);
                ll_initia_rmb.setVisibility(View.GONE);
                ll_est_rmb.setVisibility(View.GONE);
            }
        }


        // Each optional text row below is revealed only when its field is non-empty, and its HTML
        // is rendered.
        if (!"".equals(catalogueBean.getItemForm())) {
            rl_form.setVisibility(View.VISIBLE);
            tv_form.setText(Html.fromHtml(itemForm));
        }
        if (!"".equals(catalogueBean.getItemSignature())) {
            rl_signature.setVisibility(View.VISIBLE);
            tv_signature.setText(Html.fromHtml(catalogueBean.getItemSignature()));
        }
        if (!"".equals(catalogueBean.getItemPublish())) {
            rl_publish.setVisibility(View.VISIBLE);
            tv_publish.setText(Html.fromHtml(catalogueBean.getItemPublish()));
        }
        if (!"".equals(catalogueBean.getItemRecord())) {
            rl_record.setVisibility(View.VISIBLE);
            tv_record.setText(Html.fromHtml(catalogueBean.getItemRecord()));
        }
        // The second-level display category is used when named, otherwise the first-level
        // category. The name "无" hides the row even though it was just made visible.
        if (!"".equals(goodsDetailBean.getData().getShowCate2().getItemShow2Name())) {
            rl_category.setVisibility(View.VISIBLE);
            if ("无".equals(goodsDetailBean.getData().getShowCate2().getItemShow2Name())) {
                rl_category.setVisibility(View.GONE);
            }
            tv_category.setText(Html.fromHtml(goodsDetailBean.getData().getShowCate2().getItemShow2Name()));
        } else {
            rl_category.setVisibility(View.VISIBLE);
            if ("无".equals(goodsDetailBean.getData().getItemCate1().getItemCate1Name())) {
                rl_category.setVisibility(View.GONE);
            }
            tv_category.setText(Html.fromHtml(goodsDetailBean.getData().getItemCate1().getItemCate1Name()));
        }
        if (!"".equals(catalogueBean.getItemAuthor())) {
            rl_author.setVisibility(View.VISIBLE);
            // No dates shows the name alone; a missing birth shows "（不详~death)"; otherwise
            // "（birth~death)". For example, 1900 and 1980 give "Name （1900~1980)".
            if ("".equals(catalogueBean.getAuthorBirth()) && "".equals(catalogueBean.getAuthorDeath())) {
                tv_author.setText(Html.fromHtml(catalogueBean.getItemAuthor()));
            } else if ("".equals(catalogueBean.getAuthorBirth())) {
                tv_author.setText(catalogueBean.getItemAuthor() + " （不详~" + catalogueBean.getAuthorDeath() + ")");
            } else {
                tv_author.setText(catalogueBean.getItemAuthor() + " （" + catalogueBean.getAuthorBirth() + "~" + catalogueBean.getAuthorDeath() + ")");
            }
            // Without an artist id the arrow is hidden and the row disabled, so onClick never
            // searches for this author.
            if ("".equals(catalogueBean.getArtistId())) {
                iv_author.setVisibility(View.GONE);
                rl_author.setEnabled(false);
            }
        }
        if (!"".equals(catalogueBean.getItemEra())) {
            rl_era.setVisibility(View.VISIBLE);
            tv_era.setText(Html.fromHtml(catalogueBean.getItemEra()));
        }
        if (!"".equals(catalogueBean.getItemSize())) {
            rl_size.setVisibility(View.VISIBLE);
            tv_size.setText(Html.fromHtml(catalogueBean.getItemSize()));
        }
        if (!"".equals(catalogueBean.getItemSquareChi())) {
            rl_ruler.setVisibility(View.VISIBLE);
            tv_ruler.setText(Html.fromHtml(catalogueBean.getItemSquareChi()));
        }
        if (!"".equals(catalogueBean.getItemLength())) {
            rl_length.setVisibility(View.VISIBLE);
            tv_length.setText(Html.fromHtml(catalogueBean.getItemLength()));
        }
        if (!"".equals(catalogueBean.getItemHeight())) {
            rl_height.setVisibility(View.VISIBLE);
            tv_height.setText(Html.fromHtml(catalogueBean.getItemHeight()));
        }
        if (!"".equals(catalogueBean.getItemDiameter())) {
            rl_diameter.setVisibility(View.VISIBLE);
            tv_diameter.setText(Html.fromHtml(catalogueBean.getItemDiameter()));
        }
        if (!"".equals(catalogueBean.getItemWeight())) {
            rl_weight.setVisibility(View.VISIBLE);
            tv_weight.setText(Html.fromHtml(catalogueBean.getItemWeight()));
        }
        if (!"".equals(catalogueBean.getItemMat())) {
            rl_mat.setVisibility(View.VISIBLE);
            tv_mat.setText(Html.fromHtml(catalogueBean.getItemMat()));
        }
        if (!"".equals(catalogueBean.getItemTexture())) {
            rl_texture.setVisibility(View.VISIBLE);
            tv_texture.setText(Html.fromHtml(catalogueBean.getItemTexture()));
        }
        if (!"".equals(catalogueBean.getAucrAbbre())) {
            rl_aucr.setVisibility(View.VISIBLE);
            tv_aucr.setText(Html.fromHtml(catalogueBean.getAucrAbbre()));
        }
        // The auction row appears only when the name is non-empty and the session count for this
        // channel is greater than 1.
        if (!"".equals(catalogueBean.getAuctionName()) && catalogueBean.getSessionBOCountByChannel() > 1) {
            rl_auction.setVisibility(View.VISIBLE);
            tv_auction.setText(Html.fromHtml(catalogueBean.getAuctionName()));
        }
        if (!"".equals(catalogueBean.getSessionName())) {
            rl_session.setVisibility(View.VISIBLE);
            tv_session.setText(Html.fromHtml(catalogueBean.getSessionName()));
        }
        // The start time is formatted with "开拍" appended; the check below can replace it.
        if (!"".equals(catalogueBean.getSessionStartTime())) {
            rl_time.setVisibility(View.VISIBLE);
            String timestr = DateUtils.getDateTimeWithLong(catalogueBean.getSessionStartTime()) + "开拍";
            tv_time.setText(timestr);
        }

        //需要时以日期描述文字代替开拍时间
        if("1".equals(catalogueBean.getShowDateDesc())){
            // showDateDesc "1" overrides the start time with the server's date description, even
            // when no start time was given.
            rl_time.setVisibility(View.VISIBLE);
            tv_time.setText(catalogueBean.getAuctionDateDesc());
        }

        if (!"".equals(goodsDetailBean.getData().getCommisRate())) {
            rl_rate.setVisibility(View.VISIBLE);
            tv_rate.setText(Html.fromHtml(goodsDetailBean.getData().getCommisRate()));
        }
        if (!"".equals(goodsDetailBean.getData().getAucrAuctionRuleTitle())) {
            rl_rules.setVisibility(View.VISIBLE);
            tv_rules.setText(Html.fromHtml(goodsDetailBean.getData().getAucrAuctionRuleTitle()));
        }
        // The description block is always shown with the item name as its title; only the body
        // text is hidden when the description is empty.
        if (!"".equals(catalogueBean.getItemDesc())) {
            rl_desc.setVisibility(View.VISIBLE);
            tv_desctitle.setText(catalogueBean.getItemName());
            tv_desc.setText(Html.fromHtml(catalogueBean.getItemDesc()));
        } else {
            rl_desc.setVisibility(View.VISIBLE);
            tv_desctitle.setText(catalogueBean.getItemName());
            tv_desc.setVisibility(View.GONE);
        }

        //展示翻译内容
        if (catalogueBean.getSessionLanguageType()>0){
            // Only a positive session language type triggers the translation request.
            translate();
        }

        if (!"".equals(catalogueBean.getItemSeal())) {
            Log.e("yrl","catalogueBean.getItemSeal()---"+catalogueBean.getItemSeal());
            rl_stampseal.setVisibility(View.VISIBLE);
            tv_stampseal.setText(Html.fromHtml(catalogueBean.getItemSeal()));
        }
        if (!"".equals(catalogueBean.getItemInscription())) {
            rl_stampinscription.setVisibility(View.VISIBLE);
            tv_stampinscription.setText(Html.fromHtml(catalogueBean.getItemInscription()));
        }
        if (!"".equals(catalogueBean.getItemCollectionSeal())) {
            rl_stampcollection.setVisibility(View.VISIBLE);
            tv_stampcollection.setText(Html.fromHtml(catalogueBean.getItemCollectionSeal()));
        }
        // The area row needs both country and city to be non-null and shows them as
        // "country|city".
        if (catalogueBean.getCountryName() != null && catalogueBean.getCityName() != null) {
            rl_area.setVisibility(View.VISIBLE);
            String cuontryName = catalogueBean.getCountryName();
            String cityName = catalogueBean.getCityName();
            tv_area.setText(Html.fromHtml(cuontryName + "|" + cityName));
        }
        // A non-empty label list shows the labels row and builds its horizontal list.
        if (catalogueBean.getDicLabelInfoList().size() > 0) {
            ll_labels.setVisibility(View.VISIBLE);
            initLabelRecycle();
        }

        // Trust status 2 shows the competed badge and 3 the not-competed badge; other values show
        // neither.
        if (catalogueBean.getMemTrustStatus() == 2) {
            iv_competed.setVisibility(View.VISIBLE);
        } else if (catalogueBean.getMemTrustStatus() == 3) {
            iv_nocompeted.setVisibility(View.VISIBLE);
        }

        //是否跳转导直播间
        if (catalogueBean.getLiveStatus() == 1
                && ("OPEN".equals(catalogueBean.getAppSessionStatLiveStatus())
                || "PAUSE".equals(catalogueBean.getAppSessionStatLiveStatus())
                || "RESUME".equals(catalogueBean.getAppSessionStatLiveStatus())
                || "START".equals(catalogueBean.getAppSessionStatLiveStatus()))) {
            // The go-to-live bar appears only for live lots whose live status is OPEN, PAUSE,
            // RESUME or START.
            rl_tolive.setVisibility(View.VISIBLE);
        }


        //设置顶部banner图下方的标签
        setSpecialNotice();
        //设置查看大图
        setViewPager();
        // setViewPager must come before initListeners, because the scroll listener it attaches
        // reads the fragments created there.
        initListeners();
        setBottomButton();
        getForbidAucrList();


        //按直播状态、拍卖结果和专场状态决定是否显示预约提醒
        int liveStatus = goodsDetailBean.getData().getCatalogue().getLiveStatus();
        int sessionStatus = goodsDetailBean.getData().getCatalogue().getSessionStatus();
        goodsDetailBean.getData().getCatalogue().getMemTrustStatus();
        // The phone-reminder row shows only for a live lot with auction result 0 and a session
        // status other than 3. Logged-out users see it directly, so a tap leads through extracted
        // to login.
        if (liveStatus == 1 && goodsDetailBean.getData().getCatalogue().getAuctionResult() == 0 && sessionStatus != 3) {
            if (!TextUtils.isEmpty(loginUUid)) {
                findCloudRemindInfo();
            } else {
                remindLl.setVisibility(View.VISIBLE);
            }
        } else {
            remindLl.setVisibility(View.GONE);
        }
    }
    /**
     * 查询当前专辑是否设置了云提醒
     */
    private void findCloudRemindInfo(){
        //拼接参数
        HashMap<String, String> map = new HashMap<>();

        // Asks whether a cloud reminder is set for this catalogue id and the current login. On a
        // 200 reply, num 1 shows "已提醒" and 0 shows "提醒我"; other values leave the label unchanged.
        map.put("catAucId", goodsDetailBean.getData().getCatalogue().getCatAucId() + "");
        map.put("loginUUID",loginUUid);
        OkHttpUtilsLocal.data(ProductDetailNewActivity.this, Url.FIND_CLOUD_REMIND_INFO, map, OkHttpUtilsLocal.GET, true, new CallBackLocal() {
            @Override
            public void onSuccess(String response) {
                remindLl.setVisibility(View.VISIBLE);
                if(!TextUtils.isEmpty(response)) {
                    RemindinfoBean infoBean = JSON.parseObject(response,RemindinfoBean.class);
                    if(infoBean.getStatus().equals("200")){
                        int  num = infoBean.getData().getNum();
                        // The row itself is made visible on every success callback, even when the
                        // status is not 200.
                        if(num==1){
                            remindInfoIv.setImageResource(R.mipmap.icon_reminded_phone);
                            remindinfoTv.setText("已提醒");
                            remindinfoTv.setTextColor(getResources().getColor(R.color.red_title));
                        }else if(num==0) {
                            remindinfoTv.setText("提醒我");
                            remindInfoIv.setImageResource(R.mipmap.icon_remind_phone);
                        }
                    }
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        });
    }
    /**
     * Horizontal list of lot labels. Each cell reads its title from catalogueBean by position, not
     * from the item argument, so the list must not change while shown.
     */
    private void initLabelRecycle(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_label.setLayoutManager(manager);

        CommonBaseAdapter myAdapter = new CommonBaseAdapter(this, catalogueBean.getDicLabelInfoList(),true) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                TextView tv_label = holder.getView(R.id.tv_label);
                tv_label.setText(Html.fromHtml(catalogueBean.getDicLabelInfoList().get(position).getLabelTitle()));
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_diclabel;
            }
        };
        rc_label.setAdapter(myAdapter);
        //点击跳转至文章详情查看
        myAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object data, int position) {
                // A tapped label opens TextActivity with the label's description as text and its
                // title as heading.
                Intent intent = new Intent(ProductDetailNewActivity.this, TextActivity.class);
                intent.putExtra("text", catalogueBean.getDicLabelInfoList().get(position).getLabelDescription());
                intent.putExtra("textTitle", catalogueBean.getDicLabelInfoList().get(position).getLabelTitle());
                startActivity(intent);
            }
        });
    }

    /**
     * 相似推荐和同场拍品的ViewPager
     */
    private void setViewPager() {
        // The adapter check makes this run once per activity, although setBaseInfo runs on every
        // onResume. Recreating the fragments would drop the instances that the scroll listener
        // reads. Any exception here is swallowed and leaves the pager without an adapter.
        try {
            if (myViewPageAdapter == null) {
                ArrayList<String> data_string = new ArrayList<>();
                data_string.add("相似推荐");
                data_string.add("同场拍品");
                ArrayList<Fragment> data_list = new ArrayList<>();
                similarFragment = new SimilarFragment();
                sameFragment = new SameFragment();
                data_list.add(similarFragment);
                data_list.add(sameFragment);

                myViewPageAdapter = new MyViewPageAdapter(getSupportFragmentManager(), data_string, data_list);
                vp_viewpager.setAdapter(myViewPageAdapter);
                tl_tabLayout.setupWithViewPager(vp_viewpager);
                tl_tabLayout.setTabsFromPagerAdapter(myViewPageAdapter);
                tl_title_tabLayout.setupWithViewPager(vp_viewpager);
                tl_title_tabLayout.setTabsFromPagerAdapter(myViewPageAdapter);
            }
        } catch (Exception e) {
        }
    }
    private void toCatalogueDetail() {
        // Rebuilds both lists on every tap. The entry "全部" with id "0" comes first, followed by
        // the first-level category's children in order.
        goodsNameList.clear();
        itemShow2IdList.clear();
        // "全部"的处理
        goodsNameList.add("全部");
        itemShow2IdList.add("0");

        GoodsDetailBean.DataBean.ItemCate1Bean itemCate1 = goodsDetailBean.getData().getItemCate1();
        GoodsDetailBean.DataBean.ShowCate2Bean showCate2 = goodsDetailBean.getData().getShowCate2();

        List<GoodsDetailBean.DataBean.ItemCate1Bean.ListsBean> childList = itemCate1.getChildList();
        String itemShow2Name = showCate2.getItemShow2Name();
        int itemCate1Id = itemCate1.getItemCate1Id();
        String itemCate1Name = itemCate1.getItemCate1Name();

        Log.e("yrl", "childList--" + (childList == null ? 0 : childList.size()));
        if (childList != null) {
            for (int i = 0; i < childList.size(); i++) {
                goodsNameList.add(childList.get(i).getItemShow2Name());
                itemShow2IdList.add(childList.get(i).getItemShow2Id());
                Log.e("yrl", "getItemShow2Name--" + childList.get(i).getItemShow2Name());
                Log.e("yrl", "getItemShow2Id--" + childList.get(i).getItemShow2Id());
            }
        }

        // Picks the last index whose name equals the display category. For example, with children
        // A, B and C and category "B", the list is 全部, A, B, C, the match is 2, and 1 is sent. No
        // match sends −1.
        int transposition = 0;
        for (int i = 0; i < goodsNameList.size(); i++) {
            if (itemShow2Name.equals(goodsNameList.get(i))) {
                transposition = i;
            }
        }
        Intent intent = new Intent(this, CatalogueDetailActivity.class);
        intent.putExtra("itemCate1Id", itemCate1Id);
        intent.putExtra("transposition", transposition - 1);//排除全部
        intent.putExtra("name", itemCate1Name);
        intent.putStringArrayListExtra("nameList", goodsNameList);
        intent.putStringArrayListExtra("itemShow2IdList", itemShow2IdList);
        startActivity(intent);
    }
    /**
     * 获取翻译内容
     */
    private void translate() {
        // Requests the translation of this lot from the session language to language id 0. It
        // sends "ios" as the source header, unlike the other requests here.
        OkHttpUtils
                .get()
                .url(Url.TRANSLATE)
                .addHeader("source", "ios")
                .addHeader("version", Url.VERSION)
                .addParams("itemId", itemId+"")
                .addParams("fromLanguageInfoId", catalogueBean.getSessionLanguageType()+"")
                .addParams("toLanguageInfoId", "0")
                .addParams("channelType", "1")
                .addParams("refresh", "0")
                .addParams("displayChannel", "16")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("yrl", "dealTranslate--" + data);
                                dealTranslate(data);
                            }
                        });
                        response.body().string();
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("yrl", e.toString());
                    }

                    @Override
                    public void onResponse(Object data) {

                    }
                });
    }

    /**
     * A 200 reply shows the translated name and description.
     */
    private void dealTranslate(String data) {
        TranslateBean translateBean = JSON.parseObject(data, TranslateBean.class);
        //翻译内容
        if ("200".equals(translateBean.getStatus())) {
            tv_desc_title.setVisibility(View.VISIBLE);
            tv_translate.setVisibility(View.VISIBLE);
            tv_translate_title.setVisibility(View.VISIBLE);
            tv_translate_title.setText(Html.fromHtml(translateBean.getData().getTranslateItemName()));
            tv_translate.setText(Html.fromHtml(translateBean.getData().getTranslateItemDesc()));
        }
        // The translation changes the height of the content above the recommendation section, so
        // the offsets are measured again; this runs for any reply.
        initListeners();
    }
    /**
     *印鉴
     */
    private void getBaseStampSeal() {
        OkHttpUtils
                .get()
                .url(Url.BASESTAMPSEAL)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("itemId", itemId+"")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("yrl", "getBaseStampSeal--" + data);
                                dealStampSeal(data);
                            }
                        });
                        response.body().string();
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Object data) {

                    }
                });
    }

    /**
     * Status "201" and any status other than "200" show nothing. On "200" the target path of each
     * stamp is collected, and the seal section appears only when at least one path exists.
     */
    private void dealStampSeal(String data) {
        StampSealBean stampSealBean = JSON.parseObject(data, StampSealBean.class);

        if (stampSealBean == null) {
            return;
        }
        if ("201".equals(stampSealBean.getStatus())) {
        } else if ("200".equals(stampSealBean.getStatus())) {
            List<StampSealBean.DataBean.StampsBean> stamps = stampSealBean.getData().getStamps();

            ArrayList<String> listPic = new ArrayList<>();

            for (int i = 0; i < stamps.size(); i++) {
                listPic.add(stamps.get(i).getTargetPath());
            }
            if (listPic.size() > 0) {
                ll_stampseal.setVisibility(View.VISIBLE);
                initStampSealRecyclerView(listPic);
            }
        }
    }

    //设置印鉴列表
    private void initStampSealRecyclerView(final ArrayList<String> stamps){
        // Horizontal list where Glide loads each path into a cell; tapping a cell opens
        // ShowImageActivity with that path as "picurl". The two lists below are built the same
        // way.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_stampseal.setLayoutManager(manager);
        CommonBaseAdapter adapter = new CommonBaseAdapter(this,stamps,true) {
            @Override
            protected void convert(ViewHolder holder, Object item, final int position) {
                ImageView view = (ImageView) holder.getView(R.id.iv_pic);
                GlideUtils.loadImage(ProductDetailNewActivity.this, stamps.get(position), view);
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_stampseal;
            }
        };
        rc_stampseal.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object data, int position) {
                Intent intent = new Intent(ProductDetailNewActivity.this, ShowImageActivity.class);
                intent.putExtra("picurl",stamps.get(position));
                startActivity(intent);
            }
        });
    }

    /**
     * 获取题拔信息
     */
    private void getBaseStampInscription() {
        // Loads the inscription images for this item; dealStampInscription fills the inscription
        // section like the seal section.
        OkHttpUtils
                .get()
                .url(Url.BASESTAMPINSCRIPTION)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("itemId", itemId+"")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("yrl", "getStampInscription--" + data);
                                dealStampInscription(data);
                            }
                        });
                        response.body().string();
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Object data) {

                    }
                });
    }

    private void dealStampInscription(String data) {
        // The whole parse is wrapped in a catch, so a malformed reply leaves the inscription
        // section hidden instead of throwing on the UI thread.
        try {
            StampSealBean stampSealBean = JSON.parseObject(data, StampSealBean.class);

            if (stampSealBean == null) {
                return;
            }
            if ("201".equals(stampSealBean.getStatus())) {
            } else if ("200".equals(stampSealBean.getStatus())) {
                List<StampSealBean.DataBean.StampsBean> stamps = stampSealBean.getData().getStamps();

                ArrayList<String> listPic = new ArrayList<>();

                for (int i = 0; i < stamps.size(); i++) {
                    listPic.add(stamps.get(i).getTargetPath());
                }
                if (listPic.size() > 0) {
                    ll_stampinscription.setVisibility(View.VISIBLE);
                    initStampInscriptionRecyclerView(listPic);
                }
            }
        }catch (Exception e){

        }
    }

    //设置题拔列表
    private void initStampInscriptionRecyclerView(final ArrayList<String> stamps){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_stampinscription.setLayoutManager(manager);
        CommonBaseAdapter adapter = new CommonBaseAdapter(this,stamps,true) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                ImageView view = (ImageView) holder.getView(R.id.iv_pic);
                GlideUtils.loadImage(ProductDetailNewActivity.this, stamps.get(position), view);
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_stampseal;
            }
        };
        rc_stampinscription.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object data, int position) {
                Intent intent = new Intent(ProductDetailNewActivity.this, ShowImageActivity.class);
                intent.putExtra("picurl",stamps.get(position));
                startActivity(intent);
            }
        });
    }
    /**
     * 获取收藏信息
     */
    private void getBaseStampcollection() {
        // Loads the collection-seal images for this item; dealStampcollection fills that section
        // the same way.
        OkHttpUtils
                .get()
                .url(Url.BASESTAMPCOLLECTION)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("itemId", itemId+"")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("yrl", "getBaseStampcollection--" + data);
                                dealStampcollection(data);
                            }
                        });
                        response.body().string();
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(Object data) {

                    }
                });
    }

    /**
     * On "200" with at least one stamp path the collection section is shown; otherwise it stays as
     * it was.
     */
    private void dealStampcollection(String data) {
        StampSealBean stampSealBean = JSON.parseObject(data, StampSealBean.class);

        if (stampSealBean == null) {
            return;
        }
        if ("201".equals(stampSealBean.getStatus())) {
        } else if ("200".equals(stampSealBean.getStatus())) {
            List<StampSealBean.DataBean.StampsBean> stamps = stampSealBean.getData().getStamps();

            ArrayList<String> listPic = new ArrayList<>();

            for (int i = 0; i < stamps.size(); i++) {
                listPic.add(stamps.get(i).getTargetPath());
            }
            if (listPic.size() > 0) {
                ll_stampcollection.setVisibility(View.VISIBLE);
                initStampcollectionRecyclerView(listPic);
            }
        }
    }

    //设置收藏列表
    private void initStampcollectionRecyclerView(final ArrayList<String> stamps){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_stampcollection.setLayoutManager(manager);
        CommonBaseAdapter adapter = new CommonBaseAdapter(this,stamps,true) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                ImageView view = (ImageView) holder.getView(R.id.iv_pic);
                GlideUtils.loadImage(ProductDetailNewActivity.this, stamps.get(position), view);
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_stampseal;
            }
        };
        rc_stampcollection.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object data, int position) {
                Intent intent = new Intent(ProductDetailNewActivity.this, ShowImageActivity.class);
                intent.putExtra("picurl",stamps.get(position));
                startActivity(intent);
            }
        });
    }


    /**
     * Sets up the picture banner with manual paging and tracks the selected page. A click opens
     * the full-screen viewer on the large images at the matching index, with saving allowed per
     * canSaveImg.
     */
    private void showBanner(List<String> listPicUrl, final ArrayList<String> itemPicLList) {
        //设置样式
        banner.setBannerStyle(2);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片链接或 url
        banner.setImages(listPicUrl);
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置自动轮播
        banner.isAutoPlay(false);
        //设置轮播时间
        banner.setDelayTime(4000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7);
        //banner设置方法全部调用完毕时最后调用
        if(GlideImageLoader.isContextExisted(this)){
            // start() is skipped when GlideImageLoader.isContextExisted reports this activity as
            // gone, so no images are loaded for a dead screen.
            banner.start();
        }
        // Stores the page position reported by the banner; shareImage and the viewer below
        // subtract 1 from it.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //banner选中后获取下标
                currentVpPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //设置点击banner事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Log.e("yrl","currentVpPosition--"+currentVpPosition);

                // The viewer opens only when large images exist.
                if (itemPicLList != null && itemPicLList.size() != 0) {
                    // Awen is initialised with the application context before the builder runs. A
                    // failure is shown as a toast with the exception message instead of crashing.
                    try {
                        //将ApplicationContext（上下文）传给底层库Awen
                        Awen.init(ProductDetailNewActivity.this.getApplicationContext());
                        //图片浏览器设置
                        new PhotoPagerConfig.Builder<>(ProductDetailNewActivity.this)
                                .setBigImageUrls(itemPicLList)
                                .setPosition(currentVpPosition-1)
                                .setSavaImage(canSaveImg)
                                .build();
                    }catch (Exception e){
                        ToastUtils.showShortToast(ProductDetailNewActivity.this,e.getMessage());
                    }

                }
            }
        });
    }

    /**
     * Queries the SMS reminder status for this item (reminder category "3") and hands the reply to
     * dealRemind. A network error dismisses the loading dialog and logs the exception.
     */
    private void setRemind() {
        OkHttpUtils
                .get()//选择GET方法
                .url(Url.REMINDSTATUS)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("remindObjId", "" + catalogueBean.getItemId())
                .addParams("loginUUID", (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, ""))
                .addParams("smsRemind", "1")
                .addParams("remindCateId", "3")
                .build()//
                .execute(new Callback() {
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                    }

                    @Override
                    public void onResponse(Object response) {
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String s = response.body().string();
                        LogUtil.e("yrl", "获取提醒返回--dealRemind---?" + s);

                        ProductDetailNewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealRemind(s);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        loading.dismiss();
                        Logger.e("yrl", e.toString());
                    }
                });
    }

    private void dealRemind(String s) {
        // On "200" a count below 1 books the reminder and anything higher cancels it. 201 toasts a
        // failure, 202 opens login, 203 offers phone binding and 204 offers real-name
        // verification; any other status does nothing.
        RemindStatusBean statusBean = MGson.newGson().fromJson(s, RemindStatusBean.class);
        if ("200".equals(statusBean.getStatus())) {
            if (statusBean.getData().getCount() < 1) {
                doRemind("1");
            } else {
                doRemind("0");
            }

        } else if ("201".equals(statusBean.getStatus())) {
            Toast.makeText(this, "获取提醒状态失败", Toast.LENGTH_SHORT).show();
        } else if ("202".equals(statusBean.getStatus())) {
            //跳转登录页
            startActivity(new Intent(this, LoginActivity.class));
            Toast.makeText(this, "请登录", Toast.LENGTH_SHORT).show();
        } else if ("203".equals(statusBean.getStatus())) {
            //未绑定手机号
            MyDialog dialog = new MyDialog(this, R.layout.dialog_remind_bindphone, new int[]{R.id.ok, R.id.cancle});
            // The dialog's OK button closes it and opens BindPhoneActivity; cancel only closes it.
            // The 204 branch follows the same shape for verification.
            dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                @Override
                public void OnOk() {
                    dialog.dismiss();
                    //跳转绑定手机页面
                    Intent intent = new Intent(ProductDetailNewActivity.this, BindPhoneActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onCancle() {
                    dialog.dismiss();
                }
            });
            dialog.setBottomLayout();
        } else if ("204".equals(statusBean.getStatus())) {
            MyDialog dialog = new MyDialog(this, R.layout.dialog_remind_authen, new int[]{R.id.ok, R.id.cancle});
            dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                @Override
                public void OnOk() {
                    dialog.dismiss();
                    //跳转实名认证页面
                    Intent intent = new Intent(ProductDetailNewActivity.this, AuthenActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onCancle() {
                    dialog.dismiss();
                }
            });
            dialog.setBottomLayout();
        }
    }


    /**
     * 品相报告状态
     */
    private void getReportStatus() {

        // Called from every onResume with the current login id, so the report section reflects the
        // latest server state whenever the screen returns.
        OkHttpUtils
                .get()//
                .url(Url.REPORTSTATUS)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUid)
                .addParams("itemId", "" + itemId)
                .build()//
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String s = response.body().string();
                        ProductDetailNewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("yrl", "dealReportStatus--" + s);
                                dealReportStatus(s);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Log.e("yrl", e.toString());
                    }
                });
    }


    /**
     * Sends the condition-report analytics event with the auction, auction house, lot and item
     * fields, but only once the catalogue has loaded.
     */
    private void setSCEventDataReport() {
        Map map = new HashMap<>();
        if (catalogueBean != null) {
            map.put("auctionId", "" + catalogueBean.getAuctionId());
            map.put("auctionName", catalogueBean.getAuctionName());
            map.put("aucrId", "" + catalogueBean.getAucrId());
            map.put("aucrAbbre", catalogueBean.getAucrAbbre());
            map.put("lotName", catalogueBean.getLotName());
            map.put("itemId", "" + catalogueBean.getItemId());
            map.put("itemName", catalogueBean.getItemName());
            SCEventRouteUtils.SCEvent(SCEventRouteUtils.gainCondition, map, false);
        }
    }

    private void dealReportStatus(String s) {
        // Condition status 0 hides the section; 1 shows an enabled request button; 2 shows the
        // request count when it has arrived; 3 shows the report picture if any and a button to
        // view the full report. Other values leave the section unchanged.
        reportStatusBean = JSON.parseObject(s, ReportStatusBean.class);
        if ("200".equals(reportStatusBean.getStatus())) {
            // The report and count replies race each other, so both this branch and getReportCount
            // check whether the other reply is already there.
            if (reportStatusBean.getData().getConditionStatus() == 0) {
                //隐藏view
                ll_report.setVisibility(View.GONE);
            } else if (reportStatusBean.getData().getConditionStatus() == 1) {
                //点击获取--提交后得到反馈状态
                ll_report.setVisibility(View.VISIBLE);
                rl_report.setVisibility(View.GONE);
                tv_reportstate.setVisibility(View.VISIBLE);
                tv_reportstate.setEnabled(true);
            } else if (reportStatusBean.getData().getConditionStatus() == 2) {
                //品相报告索取中 、 品相报告索取计数
                ll_report.setVisibility(View.VISIBLE);
                rl_report.setVisibility(View.GONE);
                // If the count has not arrived yet, getReportCount applies it later when it sees
                // status 2.
                if (reportCountBean != null) {
                    setReportCountData(reportCountBean);
                }
            } else if (reportStatusBean.getData().getConditionStatus() == 3) {
                //点击查看完整品相报告
                ll_report.setVisibility(View.VISIBLE);
                rl_report.setVisibility(View.VISIBLE);
                tv_reportstate.setVisibility(View.VISIBLE);
                tv_instruction.setVisibility(View.VISIBLE);
                // With no picture URL the image row stays hidden, although the instruction text
                // and button are still shown.
                if (TextUtils.isEmpty(reportStatusBean.getData().getConditionPic())) {
                    rl_report.setVisibility(View.GONE);
                } else {
                    rl_report.setVisibility(View.VISIBLE);
                    GlideUtils.loadImage(this, reportStatusBean.getData().getConditionPic(), iv_report);
                }
                tv_instruction.setText("品相报告已上传，以下是详细内容");
                tv_reportstate.setText("查看完整品相报告");
                tv_reportstate.setEnabled(true);
                // Replaces the listener set in initNavigation. The same three gates run with early
                // returns, and a loaded catalogue then opens the full report with item and session
                // ids.
                tv_reportstate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        initBaseData();
                        realName = (boolean) SPUtils.getParam(ProductDetailNewActivity.this, "real_name", false);
                        if (TextUtils.isEmpty(loginUUid)) {
                            Intent intent = new Intent(ProductDetailNewActivity.this, LoginActivity.class);
                            startActivityForResult(intent, 1001);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }

                        if (!hasPhone) {
                            //跳转到绑定手机
                            Intent intent = new Intent(ProductDetailNewActivity.this, BindPhoneActivity.class);
                            startActivityForResult(intent, 1002);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }

                        if (!realName) {
                            //跳转到实名认证页面
                            Intent intent = new Intent(ProductDetailNewActivity.this, AuthenActivity.class);
                            startActivityForResult(intent, 1003);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }

                        if (catalogueBean == null) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            return;
                        }
                        Intent intent = new Intent(ProductDetailNewActivity.this, ReportDeatailNewActiviy.class);
                        intent.putExtra("itemId", catalogueBean.getItemId());
                        intent.putExtra("sessionId", catalogueBean.getSessionId());
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }
        }
    }

    /**
     * 获取品相报告索取计数
     */
    private void getReportCount() {
        //拍品被申请人数
        OkHttpUtils
                .get()//
                .url(Url.DEMAND_COUNT)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("catAucId", "" + catalogueBean.getCatAucId())
                .addParams("loginUUID", (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, ""))
                .build()//
                .execute(new Callback() {
                    // Fetches how many users have requested the report for this catalogue id; the
                    // reply is parsed inside parseNetworkResponse below.
                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // Runs off the main thread. It parses the count and applies it only if the
                        // status reply already says 2; otherwise dealReportStatus applies it when
                        // the status arrives.
                        loading.dismiss();
                        final String s = response.body().string();
                        reportCountBean = MGson.newGson().fromJson(s, ReportCountBean.class);
                        if (reportStatusBean != null && reportStatusBean.getData().getConditionStatus() == 2) {
                            setReportCountData(reportCountBean);
                        }
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        loading.dismiss();
                    }
                });


    }

    /**
     * Posts to the UI thread itself, because getReportCount calls it from the network thread.
     */
    private void setReportCountData(ReportCountBean reportCountBean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (reportCountBean.getStatus().equals("200")) {
                    int count = reportCountBean.getData().getCount();
                    tv_reportstate.setVisibility(View.VISIBLE);
                    tv_reportstate.setText("品相报告索取中...");
                    // Five or more requests grey out and disable the button; fewer keep it red and
                    // enabled. For example, a count of 5 disables it.
                    if (count >= 5) {
                        tv_reportstate.setBackgroundResource(R.drawable.login_solid_grey25);
                        tv_reportstate.setEnabled(false);

                    } else {
                        tv_reportstate.setBackgroundResource(R.drawable.login_solid_red25);
                        tv_reportstate.setEnabled(true);
                    }
                } else {
                    ToastUtils.showShortToast(ProductDetailNewActivity.this, reportCountBean.getMessage());
                }
            }
        });

    }

    /**
     * Fills in login id and phone flag from preferences only when they are missing, then repeats
     * the login and phone gates. Status 1 submits a request and status 2 opens the report form;
     * with no status loaded nothing happens.
     */
    private void productReport() {
//              判断是否登录
//              判断是否绑定手机
        if (TextUtils.isEmpty(loginUUid)) {
            loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        }

        if (!hasPhone) {
            // hasPhone is only refreshed while it is false, so once true it stays true for the
            // rest of this activity.
            hasPhone = (boolean) SPUtils.getParam(this, LoginActivity.LOGIN_HAS_PHONE, false);
        }

        if (TextUtils.isEmpty(loginUUid)) {
            //没有登录去登录
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, 1001);
            return;
        }

        if (!hasPhone) {
            //跳转到绑定手机
            Intent intent = new Intent(this, BindPhoneActivity.class);
            startActivityForResult(intent, 1002);
            return;
        }

        // Without a status reply there is nothing to decide on, so the tap is dropped.
        if (reportStatusBean == null) return;
        //点击获取--提交后得到反馈状态
        if (reportStatusBean.getData().getConditionStatus() == 1) {
            //获取report
            getReportNet();
        } else if (reportStatusBean.getData().getConditionStatus() == 2) {
            //跳转到品相报告
            toReportTag();
        }


    }

    private void getReportNet() {

        // Posts the report request for this catalogue and item with remindType "16" and empty
        // labels and content, showing the loading dialog until the reply arrives.
        if (catalogueBean == null) return;
        loading.show();
        OkHttpUtils
                .post()//
                .url(Url.DEMAND_ADD)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("channelSource", "1")
                .addParams("catAucId", "" + catalogueBean.getCatAucId())
                .addParams("remindType", "16")
                .addParams("labelIds", "")
                .addParams("demandContent", "")
                .addParams("itemId", "" + catalogueBean.getItemId())
                .addParams("loginUUID", (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, ""))
                .build()//
                .execute(new Callback() {

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        loading.dismiss();
                        final String s = response.body().string();
                        // The reply is ignored once the activity is finishing, so no dialog is
                        // opened on a closing screen.
                        if (!ProductDetailNewActivity.this.isFinishing()) {
                            ProductDetailNewActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CommitReportBean commitReportBean = MGson.newGson().fromJson(s, CommitReportBean.class);
                                    if (commitReportBean.getStatus().equals("200")) {
                                        // On success one button opens the report form and the
                                        // other reloads the report status; any other status shows
                                        // the server message.
                                        DialogUtils.getReportDialog(ProductDetailNewActivity.this,
                                                v -> {
                                                    toReportTag();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                },
                                                v -> {
                                                    getReportStatus();
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                });
                                    } else {
                                        ToastUtils.showShortToast(ProductDetailNewActivity.this, commitReportBean.getMessage());
                                    }
                                }
                            });

                        }
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        loading.dismiss();
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });

    }

    /**
     * 跳转到品相报告
     */
    private void toReportTag() {
        // Opens the report form with the lot's names and ids. It needs both catalogueBean and
        // goodsDetailBean, the latter for the display category id.
        if (catalogueBean == null) return;
        Intent intent = new Intent(ProductDetailNewActivity.this, ReportCommitActivity.class);
        intent.putExtra(ReportCommitActivity.Companion.getITEM_NAME(), catalogueBean.getItemName());
        intent.putExtra(ReportCommitActivity.Companion.getLOT_NAME(), catalogueBean.getLotName());
        intent.putExtra(ReportCommitActivity.Companion.getITEMSHOW2ID(), goodsDetailBean.getData().getShowCate2().getItemShow2Id());
        intent.putExtra(ReportCommitActivity.Companion.getCAT_AUCID(), catalogueBean.getCatAucId());
        intent.putExtra(ReportCommitActivity.Companion.getITEM_ID(), catalogueBean.getItemId());
        // Request code 1000; onActivityResult reloads the count when this returns RESULT_OK.
        startActivityForResult(intent, 1000);
    }

    /*设置提醒*/
    private void doRemind(final String type) { //0.去掉提醒 ，1.设置提醒
        // Type "1" books and "0" cancels the live reminder. On a 200 reply the prompt label,
        // colours and isRemind change to match, and booking also shows the success dialog; other
        // replies change nothing.
        OkHttpUtils
                .get()
                .url(Url.PRODUCTSETREMIND)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("itemId", "" + catalogueBean.getItemId())
                .addParams("loginUUID", (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, ""))
                .addParams("channelSource", "1")
                .addParams("type", type)
                .build()
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {

                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        String s = response.body().string();
                        LogUtil.e("yrl", "设置提醒返回dealRemind---" + s);
                        ProductDetailNewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                RemindStatusBean statusBean = MGson.newGson().fromJson(s, RemindStatusBean.class);
                                if ("200".equals(statusBean.getStatus())) {
                                    // isRemind is updated only here, after server confirmation, so
                                    // a failed request leaves the next tap sending the same type
                                    // again.
                                    if ("1".equals(type)) {
                                        tv_remind.setText("已预约");
                                        tv_remind.setTextColor(getResources().getColor(R.color.white));
                                        tv_remind.setBackground(getResources().getDrawable(R.drawable.center_solid_red));
                                        isRemind = "1";
                                        showRemindSuccessDialog();
                                    } else if ("0".equals(type)) {

                                        tv_remind.setText("预约");
                                        tv_remind.setTextColor(getResources().getColor(R.color.red_title));
                                        tv_remind.setBackground(getResources().getDrawable(R.drawable.center_solid_white));
                                        isRemind = "0";
                                    }

                                }
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        loading.dismiss();
                        Logger.e("yrl", e.toString());
                    }
                });
    }

    private void setBottomButton() {
        //是否登录
        goodsDetailBean.getData().getCatalogue().getButDeal().getIsLogin();
        // Takes the button text, notice text and its style, the jump status and the clickable flag
        // from the catalogue's button data. jumpStatus is kept for onClick.
        String button = goodsDetailBean.getData().getCatalogue().getButDeal().getButton();
        String info = goodsDetailBean.getData().getCatalogue().getButDeal().getMessage().getInfo();
        String buttonCode = goodsDetailBean.getData().getCatalogue().getButDeal().getMessage().getButtonCode();
        jumpStatus = goodsDetailBean.getData().getCatalogue().getButDeal().getMessage().getJumpStatus();
        String onClick = goodsDetailBean.getData().getCatalogue().getButDeal().getMessage().getOnClick();
        //设置按钮显示文字和状态
        setButtonStatus(button, buttonCode, jumpStatus, onClick, info);

    }


    /**
     * 根据值,设置按钮状态
     *
     * @param button 按钮文字
     * @param buttonCode 提示文字的样式
     * @param jumpStatus 未使用
     * @param onClick 为"1"时按钮可点击
     * @param info 提示文字
     */
    private void setButtonStatus(String button, String buttonCode, int jumpStatus, String onClick, String info) {
        // The onClick flag "1" enables the red button and any other value disables it in grey.
        // buttonCode 0 to 3 choose the notice style; other codes leave the notice text unchanged.
        if ("1".equals(onClick)) {
            tvTrustBid.setEnabled(true);
            tvTrustBid.setBackgroundColor(getResources().getColor(R.color.red_title));
        } else {
            tvTrustBid.setEnabled(false);
            tvTrustBid.setBackgroundColor(getResources().getColor(R.color.black_cc));
        }
        tvTrustBid.setText(button);

        // Code "0" shows the plain text. Codes 1 to 3 append a blue, non-underlined link that
        // opens the phone change, the recharge screen or the trust price.
        if ("0".equals(buttonCode)) {
            tvNotice.setText(info);
        } else if ("1".equals(buttonCode)) {
            String s = info + " 修改";
            // The span runs from the first "修改" in the combined text to its end. For example, "手机
            // 138 修改" links only the last two characters, but text that already contains "修改"
            // would start the link at that earlier word.
            SpannableString ss = new SpannableString(s);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(ProductDetailNewActivity.this, ChangePhoneNewActivity.class);
                    intent.putExtra("catAucId", goodsDetailBean.getData().getCatalogue().getCatAucId() + "");
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.blue_notice));
                    ds.setUnderlineText(false);
                }
            }, (info + " 修改").indexOf("修改"), (info + " 修改").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNotice.setText(ss);
            tvNotice.setMovementMethod(LinkMovementMethod.getInstance());
        } else if ("2".equals(buttonCode)) {
            String s = info + " 充值";
            SpannableString ss = new SpannableString(s);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(ProductDetailNewActivity.this, RechargePayActivity.class);
                    // The recharge screen receives the catalogue's account balance as "money".
                    intent.putExtra("money", goodsDetailBean.getData().getCatalogue().getAccountBalance());
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.blue_notice));
                    ds.setUnderlineText(false);
                }
            }, (info + " 充值").indexOf("充值"), (info + " 充值").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNotice.setText(ss);
            tvNotice.setMovementMethod(LinkMovementMethod.getInstance());
        } else if ("3".equals(buttonCode)) {
            String s = info + " 修改";
            SpannableString ss = new SpannableString(s);
            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // With no bid yet (trust status 0) the trust screen opens prefilled with the
                    // interest price; otherwise with the current trust price. Both are parsed from
                    // strings.
                    if (catalogueBean.getMemTrustStatus() == 0) {  //未出价
                        setTrust(Double.parseDouble(catalogueBean.getInterestMemTrustPrice()), 2);
                    } else {
                        setTrust(Double.parseDouble(catalogueBean.getMemTrustPrice()), 2);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getResources().getColor(R.color.blue_notice));
                    ds.setUnderlineText(false);
                }
            }, (info + " 修改").indexOf("修改"), (info + " 修改").length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNotice.setText(ss);
            tvNotice.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // showDateDesc "1" replaces the notice with the plain date description, which also removes
        // any link span set above.
        if ("1".equals(catalogueBean.getShowDateDesc())) {
            tvNotice.setText(catalogueBean.getAuctionDateDesc());
        }
    }

    /**
     * 根据值
     * 设置按钮的文字
     * 以及按钮的点击事件
     *
     * @param string 按钮文字
     * @param truth  按钮是否可点击
     * @param type   状态
     */
    private void setButtonTextAndClick(String string, boolean truth, int type) {
        // Sets the text, the enabled state and the colour, then installs a click listener chosen
        // by type. That listener replaces the activity-wide onClick for tvTrustBid. Types not
        // listed keep the previous listener.
        tvTrustBid.setEnabled(truth);
        tvTrustBid.setText(string);
        if (truth) {
            tvTrustBid.setBackgroundColor(getResources().getColor(R.color.red_title));
        } else {
            tvTrustBid.setBackgroundColor(getResources().getColor(R.color.black_cc));
        }
        // 11 and 99 open the gated trust flow; 12 edits the trust price; 31 shows similar lots; 32
        // and 41 pay with types 1 and 2; 33 and 42 open the order; 13 pays the deposit; 21, 22 and
        // 23 offer a phone call.
        switch (type) {
            case 11:
            case 99:
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showTrustActivity();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 12:
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setTrust(Double.parseDouble(catalogueBean.getMemTrustPrice()), 2);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 31:    //相似拍品
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ProductDetailNewActivity.this, SimilarPattingActivity.class);
                        intent.putExtra("itemId", itemId);
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 32:
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setToPay(1);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 33:    //查看订单
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toOrderDetail();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            //支付金额
            case 13:
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ProductDetailNewActivity.this, PayEnsureMoneyActivity.class);
                        intent.putExtra("memTrustId", catalogueBean.getMemTrustId());
                        intent.putExtra("sessionId", catalogueBean.getSessionId());
                        intent.putExtra("catId", catalogueBean.getCatAucId());
                        intent.putExtra("itemName", catalogueBean.getItemName());
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 22:    //打电话
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final DialogPhoneNotice dialogPhoneNotice = new DialogPhoneNotice(ProductDetailNewActivity.this);
                        dialogPhoneNotice.showDialog(new OnOkListener() {
                            @Override
                            public void onOk() {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                dialogPhoneNotice.dismiss();
                            }
                        }, true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;

            case 41:
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setToPay(2);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 42:
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toOrderDetail();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 21:    //打电话
            case 23:    //打电话
                tvTrustBid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final DialogPhoneNotice dialogPhoneNotice = new DialogPhoneNotice(ProductDetailNewActivity.this);
                        dialogPhoneNotice.showDialog(new OnOkListener() {
                            @Override
                            public void onOk() {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                dialogPhoneNotice.dismiss();
                            }
                        }, true);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
        }
    }


    /**
     * 查询余额后弹出支付框
     */
    private void setToPay(int type) {
        // Pays for this lot only; the single entry is "memTrustId_tradeType", for example "123_1".
        getBanlance(type, new String[]{catalogueBean.getMemTrustId() + "_" + catalogueBean.getTradeType()});
    }


    /**
     * Fetches the user's balance for the recharge shortcut in the reminder success dialog, showing
     * the loading dialog around the call.
     */
    private void getBalance() {
        OkHttpUtils.get()
                .url(Url.GETBALANCE)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", (String) SPUtils.getParam(ProductDetailNewActivity.this, LoginActivity.LOGIN_UUID, ""))
                .build()
                .execute(new Callback() {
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

                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        Log.e("yrl", "getbalance--" + data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealBanlanceData(data);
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

    private void dealBanlanceData(String json) {

        // Result "0000" opens the recharge screen with the user balance; any other result shows
        // the server message.
        GetBalanceBean balanceBean = MGson.newGson().fromJson(json, GetBalanceBean.class);
        if ("0000".equals(balanceBean.getData().getResult())) {
            Intent intent = new Intent(ProductDetailNewActivity.this, RechargePayActivity.class);
            intent.putExtra("money", "" + balanceBean.getData().getUserBalance());
            startActivity(intent);
        } else {
            ToastUtils.showShortToast(ProductDetailNewActivity.this, balanceBean.getData().getMsg());

        }
    }

    /**
     * Fetches the list of auction houses whose images may not be saved; dealForbidAucrListData
     * decides canSaveImg from it.
     */
    private void getForbidAucrList() {
        OkHttpUtils.get()
                .url(Url.GETFORBID_AUCR_LIST)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .build()
                .execute(new Callback() {
                    @Override

                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealForbidAucrListData(data);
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

    private void dealForbidAucrListData(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }

        // An empty body returns early; otherwise the forbid string is compared against this lot's
        // auction house id.
        ForbidAucrListBean forbidAucrListBean = JSONObject.parseObject(json, ForbidAucrListBean.class);

        String forbidAucr = forbidAucrListBean.getData().getForbidAucr();
        String aucrId = "" + catalogueBean.getAucrId();

        // For example, a forbid list "12,345" becomes ",12,345,". Id "34" is not found, so saving
        // is allowed, while "345" is found and saving is blocked. An empty list leaves canSaveImg
        // unchanged.
        if (!TextUtils.isEmpty(forbidAucr) && !TextUtils.isEmpty(aucrId)) {
            // aucrId must match a whole comma-separated entry of the list string.
            if (("," + forbidAucr + ",").indexOf("," + aucrId + ",") == -1) {
                canSaveImg = true;
            } else {
                canSaveImg = false;
            }
        }
    }


    /**
     * 查询余额
     *
     * @param type 决定查询后弹出哪种支付框
     * @param s    拼接成逗号分隔的memTrustIds
     */
    private void getBanlance(final int type, String[] s) {
        // Joins the ids with commas and stores them in memTrustIds for pay. For example, ["1_2",
        // "3_4"] becomes "1_2,3_4", and a single entry has no comma.
        memTrustIds = "";
        for (int i = 0; i < s.length; i++) {
            if (i == s.length - 1) {
                memTrustIds += s[i];
            } else {
                memTrustIds += s[i] + ",";
            }
        }
        // The loading dialog covers the request, and the reply goes to the two-argument
        // dealBanlanceData with the caller's type.
        OkHttpUtils.get()
                .url(Url.GET_BANLANCE)
                .addParams("loginUUID", loginUUid)
                .addParams("memTrustIds", memTrustIds)
                .build()
                .execute(new Callback() {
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

                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealBanlanceData(type, data);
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
     * Opens the order detail with the catalogue's channel, trust id and trade type.
     */
    private void toOrderDetail() {
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("channel", catalogueBean.getChannel());
        intent.putExtra("memTrustId", catalogueBean.getMemTrustId());
        intent.putExtra("tradeType", catalogueBean.getTradeType());
        startActivity(intent);
    }


    private void dealBanlanceData(int type, String json) {

        // Shows the confirmation dialog. Types 1 to 3 use the single-order layouts and type 4 the
        // multi-order layouts with an order count. The recharge flag selects the layout that also
        // shows the recharge amount.
        BanlanceBean banlanceBean = JSON.parseObject(json, BanlanceBean.class);

        // A non-zero result only shows the message, so no dialog and no stored amounts change.
        if (banlanceBean.getResult() != 0) {
            ToastUtils.showLongToast(this, "" + banlanceBean.getMsg());
            return;
        }


        // Recharge is needed whenever the flag is anything other than "0".
        boolean recharge = "0".equals(banlanceBean.getRecharge());
        recharge = !recharge;//用户是否需要充值
        String mBalance2 = banlanceBean.getBalanceStr();

        mRechargeAmount = banlanceBean.getRechargeAmount();

        String mRechargeAmountStr = banlanceBean.getRechargeAmountStr();//用户充值多少钱

        String mToPayNumberStr = banlanceBean.getBujiaoStr();//待补缴

        // Thousands separators are removed before parsing, for example "1,234.50" becomes
        // "1234.50".
        mBalance = (mBalance2.replaceAll(",", ""));

        mToPayNumber = (mToPayNumberStr.replaceAll(",", ""));

        try {
            mBalance1 = Double.parseDouble(banlanceBean.getBalanceStr().replaceAll(",", ""));
        } catch (Exception e) {
            mBalance1 = 0.0;
        }

        // No dialog is shown for any type other than 1 to 4.
        if (type == 1 || type == 2 || type == 3) {
            if (recharge) {
                final MyDialog dialog = new MyDialog(this, R.layout.order_all_before, new int[]{R.id.ok, R.id.cancle});

                TextView toPayNumber = (TextView) dialog.findViewById(R.id.to_pay_number);

                TextView banlance = (TextView) dialog.findViewById(R.id.banlance);

                TextView recharge_text = (TextView) dialog.findViewById(R.id.recharge);
                toPayNumber.setText("RMB " + mToPayNumberStr);

                // The balance line shows the smaller of balance and amount due: balance 500 with
                // 800 due shows "RMB 500", while balance 1000 shows "RMB 800".
                if (mBalance2 != null && mToPayNumberStr != null) {
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        banlance.setText("RMB " + mBalance2);
                    } else {
                        banlance.setText("RMB " + mToPayNumberStr);
                    }
                }
                recharge_text.setText("RMB " + mRechargeAmountStr);

                dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        // A single order that needs a recharge pays with type 1, so no nowPay is
                        // sent.
                        pay(1);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                dialog.setBottomLayout();
            } else {
                MyDialog dialog = new MyDialog(this, R.layout.order_all_before_full, new int[]{R.id.ok, R.id.cancle});
                TextView toPayNumber = (TextView) dialog.findViewById(R.id.to_pay_number);

                TextView banlance = (TextView) dialog.findViewById(R.id.banlance);

                toPayNumber.setText("RMB " + mToPayNumberStr);

                if (mBalance2 != null && mToPayNumberStr != null) {
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        banlance.setText("RMB " + mBalance2);
                    } else {
                        banlance.setText("RMB " + mToPayNumberStr);
                    }
                }

                dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        // A single order that the balance fully covers pays with type 2, which
                        // sends nowPay.
                        pay(2);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                dialog.setBottomLayout();
            }
        } else if (type == 4) {
            int size = 1;
            // Counts the comma-separated trust ids for the "笔订单需支付" line, for example "1_2,3_4"
            // gives 2.
            if (memTrustIds.contains(",")) {
                String[] split = memTrustIds.split(",");
                size = split.length;
            }
            if (recharge) {//需要充值
                final MyDialog dialog = new MyDialog(this, R.layout.order_all_before, new int[]{R.id.ok, R.id.cancle});

                TextView toPayNumber = (TextView) dialog.findViewById(R.id.to_pay_number);
                TextView toPayDesc = (TextView) dialog.findViewById(R.id.to_pay_desc);

                TextView banlance = (TextView) dialog.findViewById(R.id.banlance);

                TextView recharge_text = (TextView) dialog.findViewById(R.id.recharge);

                toPayDesc.setText(Html.fromHtml("<font color='#C8161E'>" + size + "</font>笔订单需支付"));
                toPayNumber.setText("RMB " + mToPayNumberStr);

                if (mBalance2 != null && mToPayNumberStr != null) {
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        banlance.setText("RMB " + mBalance2);
                    } else {
                        banlance.setText("RMB " + mToPayNumberStr);
                    }
                }
                recharge_text.setText("RMB " + mRechargeAmountStr);

                dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        pay(5);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                dialog.setBottomLayout();
            } else {//无需充值
                final MyDialog dialog = new MyDialog(this, R.layout.order_all_before_full, new int[]{R.id.ok, R.id.cancle});

                TextView toPayNumber = (TextView) dialog.findViewById(R.id.to_pay_number);

                TextView toPayDesc = (TextView) dialog.findViewById(R.id.to_pay_desc);

                TextView banlance = (TextView) dialog.findViewById(R.id.banlance);

                toPayDesc.setText(Html.fromHtml("<font color='#C8161E'>" + size + "</font>笔订单需支付"));
                toPayNumber.setText("RMB " + mToPayNumberStr);


                if (mBalance2 != null && mToPayNumberStr != null) {
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        banlance.setText("RMB " + mBalance2);
                    } else {
                        banlance.setText("RMB " + mToPayNumberStr);
                    }
                }
                dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        pay(6);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                dialog.setBottomLayout();
            }
        }
    }

    /**
     * Posts the payment for memTrustIds. Types 2, 3, 4 and 6 also send mRechargeAmount as nowPay,
     * and the reply goes to dealPayData on the UI thread.
     */
    private void pay(final int type) {
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.addParams("loginUUID", loginUUid)
                .addParams("memTrustIds", memTrustIds)
                .addParams("channelSource", "1")
                .url(Url.PAY);
        // The dialogs here use types 1, 2, 5 and 6, so nowPay goes with the full-balance choices 2
        // and 6.
        if (type == 2 || type == 3 || type == 4 || type == 6) {
            postFormBuilder.addParams("nowPay", mRechargeAmount);
        }
        postFormBuilder.build().execute(new Callback() {
            @Override
            public void onError(Request request, Exception e) {
                // A network error only shows the generic network message.
                ToastUtils.showLongToast(ProductDetailNewActivity.this, getString(R.string.errorNet));
            }

            @Override
            public void onResponse(Object object) {
            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String json = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealPayData(type, json);
                    }
                });
                return null;
            }
        });
    }

    /**
     * 展示支付数据
     *
     * @param json
     */
    private void dealPayData(int type, String json) {
        // Result 2 shows the message and reloads the lot detail. Any other result opens the
        // recharge screen with the recharge amount, the order number and the parsed balance.
        PayBean bean = new Gson().fromJson(json, PayBean.class);
        if (bean.getResult() == 2) {
            ToastUtils.showLongToast(this, bean.getMsg() + "");
            initGoodsDetailData();
            return;
        }
        final double rechargeAmount = bean.getRechargeAmount();
        String orderNo = bean.getOrderNo();
        Intent intent = new Intent(ProductDetailNewActivity.this, RechargePayActivity.class);
        intent.putExtra("rechare_amount", rechargeAmount);
        intent.putExtra("rechare_no", orderNo);
        intent.putExtra("money", mBalance1 + "");
        intent.putExtra("money", mBalance1 + "");
        startActivity(intent);

    }

    /**
     * Refreshes the cached login state, stops after opening the first missing gate, and otherwise
     * opens the trust price screen.
     */
    private void showTrustActivity() {
        initBaseData();
        if(extracted()){
            return;
        }
        setTrust();
    }

    /**
     * Reads the phone and real-name flags from preferences and uses the current loginUUid field.
     * Login, phone and verification are checked in that order, and it returns true after starting
     * the first missing screen with request codes 1001 to 1003.
     */
    private boolean extracted() {
        realName  = (boolean) SPUtils.getParam(this, "real_name",false);
        hasPhone = (boolean) SPUtils.getParam(this, LoginActivity.LOGIN_HAS_PHONE,false);
        if (TextUtils.isEmpty(loginUUid)) {
            startActivityForResult(new Intent(ProductDetailNewActivity.this, LoginActivity.class), 1001);
            return true;
        }
        if (!hasPhone) {
            startActivityForResult(new Intent(ProductDetailNewActivity.this, BindPhoneActivity.class), 1002);
            return true;
        }
        if (!realName) {
            startActivityForResult(new Intent(ProductDetailNewActivity.this, AuthenActivity.class), 1003);
            return true;
        }
        return false;
    }

    /**
     * A bottom button status of 11 opens the trust screen with a zero price; any other status uses
     * the stored trust price parsed from its string.
     */
    private void setTrust() {
        if (catalogueBean.getBottomButtonStatus() == 11) {
            setTrust(0, 2);
        } else {
            setTrust(Double.parseDouble(catalogueBean.getMemTrustPrice()), 2);
        }
    }

    /**
     * Checks all three gates again from preferences, with a toast each. These gate screens start
     * without request codes, so their results never reach onActivityResult.
     */
    private void setTrust(double memTrust, int delegateType) {
        String loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        boolean realName = (boolean) SPUtils.getParam(this, "real_name", false);
        boolean hasPhone = (boolean) SPUtils.getParam(this, LoginActivity.LOGIN_HAS_PHONE, false);
        // A local loginUUid is read here and shadows the field, so this check does not refresh the
        // field.
        if (TextUtils.isEmpty(loginUUid)) {
            ToastUtils.showLongToast(getApplicationContext(), "请重新登录");
            startActivity(new Intent(ProductDetailNewActivity.this, LoginActivity.class));
            return;
        }
        if (!hasPhone) {
            ToastUtils.showLongToast(getApplicationContext(), "请先绑定手机号");
            startActivity(new Intent(ProductDetailNewActivity.this, BindPhoneActivity.class));
            return;
        }
        if (!realName) {
            ToastUtils.showLongToast(getApplicationContext(), "请先进行实名认证");
            startActivity(new Intent(ProductDetailNewActivity.this, AuthenActivity.class));
            return;
        }
        Intent intent = new Intent(ProductDetailNewActivity.this, TrustPriceActivity.class);
        intent.putExtra("itemId", itemId);
        intent.putExtra("catId", catalogueBean.getCatAucId());
        intent.putExtra("sessionId", catalogueBean.getSessionId());
        intent.putExtra("memTrust", memTrust);
        intent.putExtra("estMin", catalogueBean.getItemEstminPrice());
        intent.putExtra("estMax", catalogueBean.getItemEstmaxPrice());
        intent.putExtra("itemInPrice", catalogueBean.getItemInitialPrice());
        intent.putExtra("curCode", catalogueBean.getCurCode());
        intent.putExtra("expiryDate", catalogueBean.getExpiryDate());
        intent.putExtra("status", catalogueBean.getBottomButtonStatus());
        intent.putExtra("memId", catalogueBean.getMemTrustId());
        intent.putExtra("memTrustStatus", catalogueBean.getMemTrustStatus());
        intent.putExtra("delegateType", delegateType);
        // SDK levels above 21 use a scene transition; level 21 and below use the plain start. Both
        // use request code 1111.
        if (Build.VERSION.SDK_INT > 21) {
            startActivityForResult(intent, 1111, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        } else {
            startActivityForResult(intent, 1111);
        }
    }

    /**
     * Reloads login id, phone flag and real-name flag from preferences into the fields that the
     * gate checks read.
     */
    private void initBaseData() {
        loginUUid = (String) SPUtils.getParam(ProductDetailNewActivity.this, LoginActivity.LOGIN_UUID, "");
        hasPhone = (boolean)SPUtils.getParam(ProductDetailNewActivity.this, LoginActivity.LOGIN_HAS_PHONE,false);
        realName  = (boolean) SPUtils.getParam(this, "real_name",false);
    }

    /**
     * Requests the ad for a fixed slot key appended to Url.AD; the reply goes to dealAdData on the
     * UI thread.
     */
    private void getAdver() {
        OkHttpUtils.get().url(Url.AD+"ADVERT_A_COMPANY1000-1")
                .addHeader("source","android")
                .addHeader("version",Url.VERSION)
                .build().execute(new Callback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e("yrl",e.toString());
            }

            @Override
            public void onResponse(Object o) {

            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String json = response.body().string();
                Log.e("yrl","广告---"+json);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealAdData(json);
                    }
                });
                return null;
            }
        });
    }

    /**
     * Only the first entry is shown. An empty picture URL keeps the ad hidden, and the empty-list
     * check returns before indexing.
     */
    private void dealAdData(String json) {
        Logger.e("homeFragment",json);
        homeBannerBean = new Gson().fromJson(json, HomeBannerBean.class);
        if (homeBannerBean!=null){
            if (homeBannerBean.getData().size() == 0) return;
            // Only the first entry is used.
            String picSrcurl  = homeBannerBean.getData().get(0).getPicSrcurl();
            if (!"".equals(picSrcurl)){
                iv_adver.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(this,picSrcurl,iv_adver);
                // The ad image changes the height above the sections, so the offsets are measured
                // again once it is visible.
                initListeners();
            }
        }
    }


    /**
     * Builds the share card text from the catalogue. The picture comes from the banner index minus
     * 1 and stays empty when there are no pictures.
     */
    private void shareImage() {
        String url = "";
        if (itemPicList != null && itemPicList.size() > 0) {
            url = itemPicList.get(currentVpPosition - 1);
        }
        /*
         * curCodePrice: 标题 + 货币 + 价格
         * aucrAbbre: 拍卖公司(简称)+" | "+专场名称
         * showDateDesc 为 "1" 时用 auctionDateDesc，否则用 sessionStartTime + " 开拍"
         */
        GoodsDetailBean.DataBean.CatalogueBean.SharePicPriceArrBean sharePics = catalogueBean.getSharePicPriceArr();
        // Price line as title, currency and price, for example "估价 HKD 10,000".
        String curCodePrice = sharePics.getTitle() + " " + sharePics.getCurrency() + " " + sharePics.getPrice();
        String aucrAbbre = catalogueBean.getAucrAbbre() + " | " + catalogueBean.getSessionName();
        // Uses getFormatDateAll with " 开拍" appended, a different formatter from the one on the
        // time row; showDateDesc "1" switches to the date description.
        String sessionStartTime = DateUtils.getFormatDateAll(catalogueBean.getSessionStartTime()) + " 开拍";
        if ("1".equals(catalogueBean.getShowDateDesc())) {
            sessionStartTime = catalogueBean.getAuctionDateDesc();
        }
        saveImage(url, catalogueBean.getCodeUrl(), catalogueBean.getLotName(), catalogueBean.getItemName(), curCodePrice, aucrAbbre, sessionStartTime);
    }


    /**
     * 保存图片
     *
     * @param url
     * @param codeUrl
     * @param lotname
     * @param itemName
     * @param curcodeprice
     * @param aucrabbre
     * @param sessiontime
     */
    public void saveImage(String url, String codeUrl, String lotname, String itemName, String curcodeprice, String aucrabbre, String sessiontime) {
        // Passes the share fields to SaveImageActivity; SDK levels above 21 use a scene
        // transition.
        Intent intent = new Intent(ProductDetailNewActivity.this, SaveImageActivity.class);
        intent.putExtra("imgUrl", url);
        intent.putExtra("codeUrl", codeUrl);
        intent.putExtra("lot", lotname);
        intent.putExtra("name", itemName);
        intent.putExtra("priceDesc", curcodeprice);
        intent.putExtra("companyAndSessionName", aucrabbre);
        intent.putExtra("time", sessiontime);
        intent.putExtra("itemId", catalogueBean.getItemId() + "");
        if (Build.VERSION.SDK_INT > 21) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this).toBundle());
        } else {
            startActivity(intent);
        }
    }

    /**
     * 显示提醒成功的dialog
     */
    private void showRemindSuccessDialog() {
        // The booking success dialog has only an OK button, because the cancel view is hidden
        // after the layout is set.
        MyDialog dialog = new MyDialog(ProductDetailNewActivity.this,R.layout.dialog_normal);
        View view = dialog.getRootView();
        TextView tv_title = (TextView) view.findViewById(com.example.base.R.id.tv_title);
        TextView tv_info = (TextView) view.findViewById(R.id.tv_info);
        TextView tv_ok = (TextView) view.findViewById(R.id.ok);
        TextView tv_cancel = (TextView) view.findViewById(R.id.cancle);

        tv_title.setText("已成功预约");
        tv_info.setText("我们会在本件开始直播前\n通过短信和微信提醒您观看");
        tv_info.setGravity(Gravity.CENTER_HORIZONTAL);

        dialog.setBottomLayout();

        // The cancel listener below still exists but cannot be reached while the view is gone.
        tv_cancel.setVisibility(View.GONE);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * Reads the session from catalogueBean, so it is only valid after dealGoodsData has loaded the
     * catalogue.
     */
    public int getSessionId() {
        return catalogueBean.getSessionId();
    }

    public int getItemId() {
        return itemId;
    }

    public String getUuid() {
        return loginUUid;
    }
    /**
     * Switches to the same-session page without animation; onScrollChanged calls this when the
     * similar fragment raises its flag.
     */
    public void setCurrentVpPosition(){
        vp_viewpager.setCurrentItem(1,false);
    }
    /**
     * Shows the notice block. A special notice link appears when specialNoticeCan is "1". The
     * clause text comes from the server when non-empty and from the built-in text otherwise,
     * including when there is no notice at all.
     */
    public void setSpecialNotice() {
        GoodsDetailBean.DataBean.NoticeBean notice = goodsDetailBean.getData().notice;
        final String common;
        if (notice!=null){
            rl_special_notice.setVisibility(View.VISIBLE);

            // The link opens SpecialNoticeActivity with the notice abstract as title and the full
            // text as body.
            if ("1".equals(notice.specialNoticeCan)) {
                tv_special_notice.setVisibility(View.VISIBLE);
                tv_special_notice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String title = notice.specialNoticeAbstract;
                        String text = notice.specialNoticeText;
                        Intent intent = new Intent(ProductDetailNewActivity.this, SpecialNoticeActivity.class);

                        intent.putExtra("title", title);
                        intent.putExtra("text", text);
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
            // An empty clause notice falls back to the built-in HTML below, the same text as the
            // no-notice branch.
            if (!TextUtils.isEmpty(notice.clauseNotice)){
                common =notice.clauseNotice;
            }else {
                // Default clause text when the server sends none
                common="<div><p>1、易拍全球作为平台方，展示拍卖行自行发布并上传的拍卖及拍品信息，竞买人需自行判断拍品价值。竞买人须认真阅读本平台公示的相关条款及信息，您的参拍行为表明您已经充分知悉并同意。</p>" +
                        "        <p><b>2、竞得海外拍品（如欧洲、美洲等地区的拍行）后，拍行可能需要竞买人提供身份证件照片（身份证、护照或驾驶证中的一种或两种）、邮箱、电话等信息为竞买人创建个人账单，具体详情请咨询专属客服。</b></p>" +
                        "        <p>3、竞买人应自行向拍行支付拍品款（包括但不限于落槌价，佣金，VAT税费等），自行安排拍品运输。</p>" +
                        "        <p>4、拍卖行惯例是先收到全部拍品款后安排发货，拍品不同于普通商品，拍卖行不接受退换货，平台不支持7天无理由退换货。</p>" +
                        "        <p>5、服务费: 除中国大陆及日本专场外，平台收取总拍品款（包括但不限于落槌价，佣金，VAT税费等）4%平台服务费（最低收取100元人民币），在竞买人完成给拍行的拍品款后，从竞买人保证金中扣除该笔费用。</p>" +
                        "        <p>6、所有进入中国海关的包裹，竞买人须如实申报。竞买人须充分知悉运输环节可能发生的损毁灭失等风险，慎重做出包装、运输、保险方案等选择。</p>" +
                        "        <p>7、违约责任:竞买人成功竞得拍品后，若未按照拍卖行规则支付拍卖款项，竞买人须根据该场拍卖会规定的保证金比例承担违约赔偿责任，拍卖行不接受违约的场次除外。</p>" +
                        "        <p>6、未竞得拍品:保证金将退回竞买人账户，可用于参拍其他场次或提现到银行卡。</p></div>";
            }

        }else{
           common="<div><p>1、易拍全球作为平台方，展示拍卖行自行发布并上传的拍卖及拍品信息，竞买人需自行判断拍品价值。竞买人须认真阅读本平台公示的相关条款及信息，您的参拍行为表明您已经充分知悉并同意。</p>" +
                    "        <p><b>2、竞得海外拍品（如欧洲、美洲等地区的拍行）后，拍行可能需要竞买人提供身份证件照片（身份证、护照或驾驶证中的一种或两种）、邮箱、电话等信息为竞买人创建个人账单，具体详情请咨询专属客服。</b></p>" +
                    "        <p>3、竞买人应自行向拍行支付拍品款（包括但不限于落槌价，佣金，VAT税费等），自行安排拍品运输。</p>" +
                    "        <p>4、拍卖行惯例是先收到全部拍品款后安排发货，拍品不同于普通商品，拍卖行不接受退换货，平台不支持7天无理由退换货。</p>" +
                    "        <p>5、服务费: 除中国大陆及日本专场外，平台收取总拍品款（包括但不限于落槌价，佣金，VAT税费等）4%平台服务费（最低收取100元人民币），在竞买人完成给拍行的拍品款后，从竞买人保证金中扣除该笔费用。</p>" +
                    "        <p>6、所有进入中国海关的包裹，竞买人须如实申报。竞买人须充分知悉运输环节可能发生的损毁灭失等风险，慎重做出包装、运输、保险方案等选择。</p>" +
                    "        <p>7、违约责任:竞买人成功竞得拍品后，若未按照拍卖行规则支付拍卖款项，竞买人须根据该场拍卖会规定的保证金比例承担违约赔偿责任，拍卖行不接受违约的场次除外。</p>" +
                    "        <p>6、未竞得拍品:保证金将退回竞买人账户，可用于参拍其他场次或提现到银行卡。</p></div>";
       }

        tv_common_notice.setText(Html.fromHtml(common));
        // The line count is only known after layout, so the check is posted to run after the text
        // has been measured.
        tv_common_notice.post(new Runnable() {
            @Override
            public void run() {
                int lineCount = tv_common_notice.getLineCount();
                    // Only notices longer than 4 lines get the toggle, and they start fully shown
                    // with "收起". For example, 9 lines start expanded and a tap limits them to 5
                    // lines.
                    if (lineCount>4){
                        tvExpansion.setVisibility(View.VISIBLE);

                        tv_common_notice.setMaxLines(100);//设置最多显示行数。多余部分不显示。

                        isOpen=false;
                        tvExpansion.setText("收起");
                        tvExpansion.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                R.mipmap.icon_gray_up, 0);

                        tvExpansion.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // isOpen true means collapsed: tapping expands to 100 lines, shows
                                // "收起" and sets false; the other branch collapses to 5 lines and
                                // shows "展开".
                                if (isOpen){
                                    tv_common_notice.setMaxLines(100);//设置最多显示行数。多余部分不显示。
                                    isOpen=false;
                                    tvExpansion.setText("收起");
                                    tvExpansion.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                            R.mipmap.icon_gray_up, 0);
                                }else {
                                    tv_common_notice.setMaxLines(5);//设置最多显示行数。多余部分不显示。

                                    isOpen=true;
                                    tvExpansion.setText("展开");
                                    tvExpansion.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                            R.mipmap.icon_gray_down, 0);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });

                    }


            }
        });
    }

    /**
     * Only request 1000 with RESULT_OK reloads the report count. The gate results with codes 1001
     * to 1003 and the trust result 1111 are not handled here; onResume reloads the page after
     * them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            getReportCount();
        }
    }
    /**
     * Shows the floating video and reloads the login id, the report status and the whole lot
     * detail on every return, so changes made on other screens appear here.
     */
    @Override
    public void onResume() {
        super.onResume();
        showFloatVideoView();
        loginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");

        // The status request is sent before the detail request, but the replies can arrive in
        // either order, which the report-count code allows for.
        getReportStatus();
        initGoodsDetailData();
        // Creates NoticeUtils if it is missing and the user is logged in with a known session.
        // Otherwise it checks the session id in the accept and mistake maps: a true accept entry
        // or a true mistake entry closes the screen, and a missing mistake entry asks NoticeUtils
        // to query it.
        if (null==noticeUtils&& !TextUtils.isEmpty(loginUUid)&&sessionId!=0){
            noticeUtils=new NoticeUtils();
            noticeUtils.init(this,sessionId+"");
        }else if (null!=noticeUtils&& !TextUtils.isEmpty(loginUUid)){
            // Both maps are keyed by the session id as a string and hold Boolean values, which the
            // casts below rely on.
            Map acceptMap = UtilUtils.Companion.getAcceptMap();
            Map mistakeMap= UtilUtils.Companion.getMistakeMap();
            if (!TextUtils.isEmpty(loginUUid)&&acceptMap.containsKey(sessionId+"")&&(Boolean)acceptMap.get(sessionId+"")){
                finish();
            }else if(!TextUtils.isEmpty(loginUUid)&&!mistakeMap.containsKey(sessionId+"")){
                noticeUtils.getMistakeStates();
            }else if(!TextUtils.isEmpty(loginUUid)&&mistakeMap.containsKey(sessionId+"")&&(Boolean)mistakeMap.get(sessionId+"")){
                finish();
            }

        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }



    /**
     * Removes the floating video whenever the screen is paused; onResume shows it again.
     */
    @Override
    public void onPause() {
        super.onPause();
        FloatingView.INSTANCE.remove();
    }

    /**
     * Removes the comment layout listener added in initListeners, which stays registered until the
     * screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        comment.getViewTreeObserver()
                .removeGlobalOnLayoutListener(layoutListener);
    }


}
