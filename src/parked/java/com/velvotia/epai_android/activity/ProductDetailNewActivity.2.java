package com.velvotia.epai_android.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import com.billy.cc.core.component.CC;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.GoodsDetailBean;
import com.velvotia.epai_android.bean.HomeBannerBean;
import com.velvotia.epai_android.dialog.CustomDialog;
import com.velvotia.epai_android.fragment.SameFragment;
import com.velvotia.epai_android.fragment.SimilarFragment;
import com.velvotia.epai_android.utils.AdRouteUtils;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.ScreenUtils;
import com.velvotia.epai_android.view.MyCustomScrollView;
import com.velvotia.epai_android.view.ViewPagerForScrollView;
import com.example.base.Url;
import com.example.base.utils.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 产品详情
 */
public class ProductDetailNewActivity extends BaseActivity implements MyCustomScrollView.ScrollViewListener, View.OnClickListener {
    @BindView(R.id.scrollview)
    MyCustomScrollView scrollView;
    @BindView(R.id.goods)
    TextView tvGoods;
    @BindView(R.id.commment)
    TextView tvComment;
    @BindView(R.id.detail)
    TextView tvDetails;
    @BindView(R.id.ll_goods)
    LinearLayout goods;
    @BindView(R.id.ll_comment)
    LinearLayout comment;
    Context c;
    @BindView(R.id.remindinfoTv)
    TextView remindinfoTv;
    @BindView(R.id.tv_trust_bid)
    TextView tvTrustBid;
    @BindView(R.id.iv_tolive)
    ImageView iv_tolive;
    @BindView(R.id.title_label)
    RelativeLayout layout;
    @BindView(R.id.tl_title_tabLayout)
    TabLayout tl_title_tabLayout;
    @BindView(2131299083)
    TabLayout tl_tabLayout;
    @BindView(2131300287)
    ViewPagerForScrollView vp_viewpager;
    @BindView(R.id.tv_remind)
    TextView tv_remind;

    @BindView(R.id.ll_title_detail)
    LinearLayout ll_title_detail;
    @BindView(R.id.title_below)
    RelativeLayout title_below;
    private String isRemind;
    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(2131298850)
    ImageView ivShare;
    @BindView(R.id.ll_title_comment)
    LinearLayout ll_title_comment;
    @BindView(R.id.iv_share_top)
    ImageView iv_share_top;

    @BindView(R.id.rl_tolive)
    RelativeLayout rl_tolive;

    private TabLayout.Tab sameTab;
    private TabLayout.Tab similarTab;
    private GoodsDetailBean goodsDetailBean;
    private GoodsDetailBean.DataBean.CatalogueBean catalogueBean;

    private SimilarFragment similarFragment;
    private SameFragment sameFragment;
    private HomeBannerBean homeBannerBean;
    private int commentHeight;
    private int commentHeightQD;
    private int halfScreenHeight;
    private int similarY,sameY;
    private int currentY;
    private int itemId;
    private int jumpStatus;

    private void initView() {
        // Both tab layouts get the same two tabs in the same order. Index 0 is the similar list
        // and index 1 the same-session list, matching the pager pages 0 and 1.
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

        // Half the display height, e.g. 1920 / 2 = 960. It serves as the screen midline in
        // onScrollChanged.
        halfScreenHeight = outMetrics.heightPixels / 2;
        vp_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 1 is reached from page 0, so the current offset is stored as the similar
                // page's position, and the reverse for page 0. Both then scroll to the header
                // boundary so the new page starts at the top.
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

    @Override
    public void onScrollChanged(MyCustomScrollView scrollView, int x, int y, int oldx, int oldy) {
        int[] commentLocation = new int[2];
        int[] detailLocation = new int[2];

        ll_title_comment.getLocationOnScreen(commentLocation);
        ll_title_detail.getLocationOnScreen(detailLocation);
        int commentTop = commentLocation[1];
        int detailTop = detailLocation[1];
        currentY = y;
        // A NullPointerException anywhere below is printed, and the rest of this callback is
        // skipped for that scroll event. The visibility and colour changes made before it stay
        // applied.
        try {

            // The floating back and share icons stay hidden for the first 200px, then show. This
            // is independent of the title fade below.
            if (y <= 200) {
                ivBack.setVisibility(View.GONE);
                ivShare.setVisibility(View.GONE);
            } else {
                ivBack.setVisibility(View.VISIBLE);
                ivShare.setVisibility(View.VISIBLE);
            }

            // At the top, the title bar is fully transparent and hidden.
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
                // Maps y in (0, 400] linearly onto alpha 0..255. For example, y = 200 gives 200 /
                // 400 * 255 = 127.5, truncated to 127, and y = 400 gives 255. The background and
                // all three title texts share this alpha.
                int alpha = (int) (y / 400.0F * 255.0F);
                layout.setBackgroundColor(Color.argb(alpha, 250, 250, 250));
                tvGoods.setTextColor(Color.argb(alpha, 200, 22, 30));
                tvComment.setTextColor(Color.argb(alpha, 102, 102, 102));
                tvDetails.setTextColor(Color.argb(alpha, 102, 102, 102));
                layout.setVisibility(View.VISIBLE);
                title_below.setVisibility(View.GONE);
            } else {
                // Past 400px, the highlighted title is picked by where the comment and detail
                // sections sit against the screen midline. If halfScreenHeight equals either top
                // exactly, no branch matches and the previous colours stay.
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
                    // The pager position is corrected once, when the similar fragment's flag is
                    // set. The flag is then cleared so later scroll events do not repeat it.
                    if (similarFragment.getInfoFlag()) {
                        setCurrentVpPosition();
                        similarFragment.setInfoFlagFalse();
                    }
                }
            }
            // commentHeightQD + commentHeight is the boundary where the pager reaches the top, so
            // the sticky tab bar title_below only shows at or beyond it.
            if (y >= commentHeightQD + commentHeight) {
                title_below.setVisibility(View.VISIBLE);
                int currentItem = vp_viewpager.getCurrentItem();
                if (currentItem == 1) {
                    int recyclerHeight = sameFragment.getRecyclerHeight();

                    int itemHeight = DensityUtil.dip2px(this,150.0F);
                    //滑到底部
                    if (y > commentHeightQD + commentHeight + (recyclerHeight * itemHeight - 600)) {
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

            // The value on the right is the maximum scroll offset, so this fires only when the
            // view is at the very bottom. More items are requested only while the second tab is
            // selected.
            if (y == scrollView.getChildAt(0).getMeasuredHeight() - scrollView.getMeasuredHeight()) {
                if (sameTab.isSelected()) {
                    //加载更多
                    sameFragment.loadMore();
                }
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置标题的颜色
     */
    private void setTitleColor() {
        // Opaque background with every title grey. The active one is repainted afterwards.
        layout.setBackgroundColor(Color.argb(255, 250, 250, 250));
        tvGoods.setTextColor(Color.argb(255, 102, 102, 102));
        tvComment.setTextColor(Color.argb(255, 102, 102, 102));
        tvDetails.setTextColor(Color.argb(255, 102, 102, 102));
    }

    /**
     * Only paints the given text red. The other titles are reset by setTitleColor, which callers
     * run first.
     */
    private void clearAndShowThis(TextView textView) {
        textView.setTextColor(Color.argb(255, 200, 22, 30));
    }

    private void initListeners() {
        final ViewTreeObserver tvGoodsObserver = goods.getViewTreeObserver();
        comment.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        tvGoodsObserver.addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed on the first callback, so the height is computed once, from the
                        // first layout pass.
                        goods.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        // The goods section height minus the status bar and 40dp. For example,
                        // 1600px - 72px - 120px (40dp at density 3) = 1408.
                        commentHeightQD = goods.getHeight()
                                - ScreenUtils.getStatusHeight(c)
                                - ScreenUtils.dip2px(ProductDetailNewActivity.this, 40.0F);
                        // The scroll listener is attached only after commentHeightQD has a value,
                        // so onScrollChanged never sees it unset.
                        scrollView.setScrollViewListener(ProductDetailNewActivity.this);
                    }
                });

    }

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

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
                CustomDialog customDialog = new CustomDialog(ProductDetailNewActivity.this, "ed2192e1-4789-4337-852f-dee201fc2f79", "3", "itemId", itemId + "", "", "");
                customDialog.setBottomLayout();
                break;
            case R.id.iv_adver:
                // Uses the first banner entry only.
                AdRouteUtils.route(this, homeBannerBean.getData().get(0).getPageHref(), "");
                break;
            //点击分享
            case R.id.iv_share_top:
                // Sharing does nothing until catalogueBean has been set.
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
                    // Status 2 adds type "2" to the same auction detail screen.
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
                    // The text comes from goodsDetailBean, although only catalogueBean is checked.
                    intent.putExtra("text", goodsDetailBean.getData().getCommisRate());
                    intent.putExtra("textTitle", "拍卖佣金");
                    startActivity(intent);
                }
                break;
            //价格阶梯
            case R.id.rl_priceladder:
                if (catalogueBean != null) {
                    intent = new Intent(this, WebViewActivity.class);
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
                // An empty stored LOGIN_UUID means not logged in. Login is started with request
                // code 1001.
                if (TextUtils.isEmpty((String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, ""))) {
                    startActivityForResult(new Intent(this, LoginActivity.class), 1001);
                } else {
                    if (catalogueBean != null) {
                        // Toggles the reminder: "0" sends "1" and "1" sends "0". Any other
                        // isRemind value does nothing.
                        if ("0".equals(isRemind)) {
                            doRemind("1");
                        } else if ("1".equals(isRemind)) {
                            doRemind("0");
                        }
                    }
                }
                break;
            case R.id.remindLl:
                // When extracted() returns true, the click ends here.
                if (extracted())
                    break;
                // The action is chosen from the label currently shown, so it depends on these
                // exact strings.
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
                if (TextUtils.isEmpty((String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, ""))) {
                    showLoginDialog("如需查看拍卖结果请先登录");
                } else {
                    getCanLook();
                }
                break;
            case R.id.tv_trust_bid:
                // Nothing happens until the detail data has loaded.
                if (goodsDetailBean == null) break;
                if (TextUtils.isEmpty((String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, ""))) {
                    startActivity(new Intent(this, LoginActivity.class));
                    break;
                }
                // jumpStatus selects the action. 0 disables the button and greys it, while 1, 3
                // and 4 pass their own value to setTrust. Values not listed do nothing.
                switch (jumpStatus) {
                    case 0:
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
                    // Status 5 reads catalogueBean without a null check of its own.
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
                    // Opens the order detail through the CC component rather than an Intent.
                    case 9:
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
        // Runs after every click, including ids no case handles, because every case ends with
        // break.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
