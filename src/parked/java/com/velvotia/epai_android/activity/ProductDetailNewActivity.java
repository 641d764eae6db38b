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

/**
 * Product detail screen. Its tab labels jump the scroll view to the goods section, the comment
 * section, or the section that follows it. This class is also the click listener for most of the
 * bottom and info rows.
 */
public class ProductDetailNewActivity extends BaseActivity implements MyCustomScrollView.ScrollViewListener, View.OnClickListener {
    Context c;
    /**
     * Starts at 1 rather than 0.
     */
    private int currentVpPosition = 1;
    final String SIMILAR_TAG = "similar";
    final String SAME_TAG = "same";
    private int isFavo;
    private Banner banner;
    //标签布局
    @BindView(R.id.ll_labels)
    LinearLayout ll_labels;
    @BindView(R.id.rc_label)
    RecyclerView rc_label;
    @BindView(R.id.title_label)
    RelativeLayout layout;
    @BindView(R.id.title_below)
    RelativeLayout title_below;
    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.iv_custom)
    ImageView ivCustom;
    @BindView(R.id.iv_share_top)
    ImageView iv_share_top;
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
    @BindView(R.id.scrollview)
    MyCustomScrollView scrollView;
    @BindView(R.id.ll_comment)
    LinearLayout comment;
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
    @BindView(2131299944)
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
    @BindView(R.id.vp_viewpager)
    ViewPagerForScrollView vp_viewpager;
    private MyViewPageAdapter myViewPageAdapter;
    private SimilarFragment similarFragment;
    private SameFragment sameFragment;
    private TabLayout.Tab similarTab;
    private TabLayout.Tab sameTab;

    private int sessionId;
    private int itemId;//拍品id
    private String itemInitialPriceRmbStr;
    private Loading loading;

    private HomeBannerBean homeBannerBean;
    private boolean realName;

    private ReportCountBean reportCountBean;
    private ReportStatusBean reportStatusBean;
    private String memTrustIds;
    private double mBalance1;
    private String loginUUid;
    /**
     * The remind state is kept as a string flag, initially "0".
     */
    private String isRemind = "0";
    private Dialog remindSuccessDialog;
    private int jumpStatus;
    private List<String> itemPicList;
    private boolean scroll = false;
    private int sameY;
    private int similarY;
    private int halfScreenHeight;
    private ArrayList<String> itemPicL;
    private int commentHeight;
    private int commentHeightQD;
    private int currentY;
    ArrayList<String> goodsNameList = new ArrayList<>();
    ArrayList<String> itemShow2IdList = new ArrayList<>();
    /**
     * Amounts are held as strings and start as "0.0" until real values are assigned.
     */
    private String mToPayNumber = "0.0";
    private String mBalance = "0.0";
    private boolean isOpen = true;
    private Dialog twoButtonDialog;
    /**
     * Starts out true.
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
    private String faveType;
    private GoodsDetailBean.DataBean.CatalogueBean catalogueBean;
    private boolean hasPhone;
    private GoodsDetailBean goodsDetailBean;
    private String commodityDetailSouce;

    // 布局完成后记录评论区的高度
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Runs after every layout pass, not just the first, so commentHeight follows the
            // comment section's current height. It stays 0 until the first pass, and the details
            // tab adds it to commentHeightQD to find where the details start.
            commentHeight = comment.getHeight();
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        setContentView(R.layout.activity_product_detail_new);
        // Must come after setContentView, because the bindings look up views in the inflated
        // layout. Every @BindView field stays unset until this line runs.
        ButterKnife.bind(this);

        // Both ids fall back to 0 when the launching Intent does not carry them.
        itemId = getIntent().getIntExtra("itemId", 0);
        sessionId = getIntent().getIntExtra("sessionId", 0);
        commodityDetailSouce = getIntent().getStringExtra("commodityDetailSouce");
        loading = new Loading(this);
        // The views must be bound before the init steps below, because they attach listeners to
        // the bound fields.
        initView();
        initNavigation();
        initTitle();
        initData();
    }

    private void initData() {
        // This is read once per onCreate. The report-state click uses the value stored at that
        // time.
        loginUUid = (String) SPUtils.getParam(ProductDetailNewActivity.this, LoginActivity.LOGIN_UUID, "");
        getAdver();
        getBaseStampSeal();
        getBaseStampInscription();
        getBaseStampcollection();
    }

    private void initNavigation() {
        // This resolves the same id as tvTrustBid, so tvShop and tvTrustBid refer to the same
        // view.
        tvShop = findViewById(R.id.tv_trust_bid);
        // banner has no @BindView and is only set here. Code that runs before initNavigation sees
        // it as null.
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
        // The checks run in order and the first unmet one wins: login, then a bound phone, then
        // real-name verification. Only a user who passes all three gets the report request. Each
        // redirect uses its own request code (1001, 1002, 1003) so the result can be told apart.
        // realName is read from preferences on every click and defaults to false when unset.
        // initBaseData is called before the checks on every click.
        tv_reportstate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initBaseData();
                realName = (boolean) SPUtils.getParam(ProductDetailNewActivity.this, "real_name", false);
                // loginUUid comes from preferences with an empty default in initData, so empty
                // here means no stored login.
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

    /**
     * A no-argument Handler binds to the looper of the constructing thread. An activity is
     * constructed on the main thread, so posted Runnables run on the UI thread, where touching
     * scrollView is allowed.
     */
    private Handler handler1 = new Handler();

    private void scrollToPosition() {
        // Posting defers the scroll until the main queue reaches it, so it runs after any pending
        // layout instead of inside the click callback.
        handler1.post(new Runnable() {
            @Override
            public void run() {
                // ScrollView滚动到顶部
                scrollView.fullScroll(View.FOCUS_UP);
            }
        });
    }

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
                // commentHeightQD is used as the comment section's scroll offset. It is 0 until
                // assigned, and then this scrolls to the top.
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
                // The two ints are joined as text here, not added. For example, 1200 and 800 are
                // logged as 1200800.
                Log.e("yrl", "commentHeightQD + commentHeight---" + commentHeightQD + commentHeight);
                handler3.post(new Runnable() {
                    @Override
                    public void run() {
                        // Scrolls just past the comment section. For example, with commentHeightQD
                        // 1200 and commentHeight 800 this scrolls to y = 2000. If no layout pass
                        // has run yet, commentHeight is still 0 and this lands on the comment
                        // section instead.
                        scrollView.smoothScrollTo(0, commentHeightQD + commentHeight);
                    }
                });

            }
        });

    }

    /**
     * Each tab button posts through its own Handler, but all of them share the main looper. Scroll
     * requests therefore run in click order.
     */
    private Handler handler2 = new Handler();
    private Handler handler3 = new Handler();
    private Handler handler4 = new Handler();
    private Handler handler5 = new Handler();


    private NoticeUtils noticeUtils;

    private String mRechargeAmount = "0.0";


}
