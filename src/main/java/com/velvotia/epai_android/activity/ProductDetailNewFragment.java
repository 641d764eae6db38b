package com.velvotia.epai_android.activity;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvotia.epai_android.R;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.awen.photo.Awen;
import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.awen.photo.photopick.ui.VideoPlayActivity;
import com.billy.cc.core.component.CC;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.MyViewPageAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.BanlanceBean;
import com.velvotia.epai_android.bean.DownLoadPicBean;
import com.velvotia.epai_android.bean.ForbidAucrListBean;
import com.velvotia.epai_android.bean.GoodsDetailBean;
import com.velvotia.epai_android.bean.HomeBannerBean;
import com.velvotia.epai_android.bean.PageViewBean;
import com.velvotia.epai_android.bean.PayBean;
import com.velvotia.epai_android.bean.PaySucessBean;
import com.velvotia.epai_android.bean.RemindStatusBean;
import com.velvotia.epai_android.bean.ReportDetailNewBean;
import com.velvotia.epai_android.bean.ReportStatusBean;
import com.velvotia.epai_android.bean.StampSealBean;
import com.velvotia.epai_android.bean.TranslateBean;
import com.velvotia.epai_android.dialog.CustomDialog;
import com.velvotia.epai_android.dialog.DialogUtils;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.fragment.SimilarFragment;
import com.velvotia.epai_android.utils.AdRouteUtils;
import com.velvotia.epai_android.utils.AnimaitorUtils;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.velvotia.epai_android.utils.NoticeUtils;
import com.velvotia.epai_android.utils.ScreenUtils;
import com.velvotia.epai_android.view.MyCustomScrollView;
import com.example.base.BaseApplication;
import com.example.base.Url;
import com.example.base.bean.FavorProductBean;
import com.example.base.dialog.Loading;
import com.example.base.utils.DateUtils;
import com.example.base.utils.GlideImageLoader;
import com.example.base.utils.Logger;
import com.example.base.utils.NetSetUtils;
import com.example.base.utils.SCEventRouteUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ShapeUtils;
import com.example.base.utils.ToastUtils;
import com.example.base.utils.UtilUtils;
import com.example.base.view.floatlayout.FloatingView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.growingio.android.sdk.utils.ThreadUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Bottom sheet for one auction lot. setItemId must be called before the sheet is shown, because
 * onCreateDialog sends itemId in the stamp requests straight away. setSessionId must also be
 * called first when it is known, because onResume uses sessionId for the notice checks before any
 * details have loaded. Every network reply is parsed and applied on the main thread through
 * ThreadUtils.runOnUiThread.
 */
public class ProductDetailNewFragment extends BottomSheetDialogFragment implements MyCustomScrollView.ScrollViewListener, View.OnClickListener {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.back)
    ImageView ivBack;
    @BindView(R.id.ll_goods)
    LinearLayout goods;
    @BindView(R.id.ll_comment)
    LinearLayout comment;
    @BindView(R.id.goods)
    TextView tvGoods;
    @BindView(R.id.commment)
    TextView tvComment;
    @BindView(R.id.detail)
    TextView tvDetails;
    @BindView(R.id.iv_custom)
    ImageView ivCustom;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.ll_initia_rmb)
    LinearLayout ll_initia_rmb;
    @BindView(R.id.ll_est_rmb)
    LinearLayout ll_est_rmb;
    @BindView(R.id.ll_bid_rmb)
    LinearLayout ll_bid_rmb;
    @BindView(R.id.iv_share_top)
    ImageView iv_share_top;
    @BindView(R.id.iv_report)
    ImageView iv_report;
    @BindView(R.id.title_label)
    RelativeLayout layout;
    @BindView(R.id.tv_lot)
    TextView tv_lot;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_author)
    ImageView iv_author;
    @BindView(R.id.tv_bid_rmb)
    TextView tv_bid_rmb;
    @BindView(R.id.ll_title_comment)
    LinearLayout ll_title_comment;
    @BindView(R.id.ll_labels)
    LinearLayout ll_labels;
    @BindView(R.id.rc_label)
    RecyclerView rc_label;
    @BindView(R.id.ll_stampseal)
    LinearLayout ll_stampseal;
    @BindView(R.id.rc_stampseal)
    RecyclerView rc_stampseal;
    @BindView(R.id.ll_stampinscription)
    LinearLayout ll_stampinscription;
    @BindView(R.id.rc_stampinscription)
    RecyclerView rc_stampinscription;
    @BindView(R.id.ll_stampcollection)
    LinearLayout ll_stampcollection;
    @BindView(R.id.rc_stampcollection)
    RecyclerView rc_stampcollection;
    @BindView(R.id.tv_stampseal)
    TextView tv_stampseal;
    @BindView(R.id.tv_stampinscription)
    TextView tv_stampinscription;
    @BindView(R.id.tv_stampcollection)
    TextView tv_stampcollection;
    @BindView(R.id.rl_author)
    RelativeLayout rl_author;//艺术家
    @BindView(R.id.tv_author)
    TextView tv_author;//艺术家
    @BindView(R.id.rl_era)
    RelativeLayout rl_era;//时代流派
    @BindView(R.id.tv_era)
    TextView tv_era;//时代流派
    @BindView(R.id.rl_size)
    RelativeLayout rl_size;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.rl_ruler)
    RelativeLayout rl_ruler;
    @BindView(R.id.tv_ruler)
    TextView tv_ruler;
    @BindView(R.id.rl_length)
    RelativeLayout rl_length;//长度
    @BindView(R.id.tv_length)
    TextView tv_length;//长度
    @BindView(R.id.rl_height)
    RelativeLayout rl_height;//高度
    @BindView(R.id.tv_height)
    TextView tv_height;//高度
    @BindView(R.id.rl_diameter)
    RelativeLayout rl_diameter;//直径
    @BindView(R.id.tv_diameter)
    TextView tv_diameter;//直径
    @BindView(R.id.rl_weight)
    RelativeLayout rl_weight;//重量
    @BindView(R.id.tv_weight)
    TextView tv_weight;//重量
    @BindView(R.id.rl_mat)
    RelativeLayout rl_mat;
    @BindView(R.id.tv_mat)
    TextView tv_mat;
    @BindView(R.id.rl_texture)
    RelativeLayout rl_texture;
    @BindView(R.id.tv_texture)
    TextView tv_texture;
    @BindView(R.id.rl_category)
    RelativeLayout rl_category;//分类
    @BindView(R.id.tv_category)
    TextView tv_category;//分类
    @BindView(R.id.rl_session)
    RelativeLayout rl_session;//专场
    @BindView(R.id.tv_session)
    TextView tv_session;//专场
    @BindView(R.id.rl_auction)
    RelativeLayout rl_auction;//场次
    @BindView(R.id.tv_auction)
    TextView tv_auction;//场次
    @BindView(R.id.rl_aucr)
    RelativeLayout rl_aucr;//公司
    @BindView(R.id.tv_aucr)
    TextView tv_aucr;//公司
    @BindView(R.id.rl_time)
    RelativeLayout rl_time;//时间
    @BindView(R.id.tv_time)
    TextView tv_time;//时间
    @BindView(R.id.rl_area)
    RelativeLayout rl_area;//地区
    @BindView(R.id.tv_area)
    TextView tv_area;//地区
    @BindView(R.id.rl_desc)
    RelativeLayout rl_desc;//描述
    @BindView(R.id.tv_desc)
    TextView tv_desc;//描述
    @BindView(R.id.rl_stampseal)
    RelativeLayout rl_stampseal;//印鉴
    @BindView(R.id.rl_stampinscription)
    RelativeLayout rl_stampinscription;//题跋
    @BindView(R.id.rl_stampcollection)
    RelativeLayout rl_stampcollection;//收藏印
    @BindView(R.id.tv_desc_title)
    TextView tv_desc_title;//翻译标题描述
    @BindView(R.id.tv_translate)
    TextView tv_translate;//翻译描述
    @BindView(R.id.tv_desctitle)
    TextView tv_desctitle;//描述标题(商品名称)
    @BindView(R.id.tv_rate)
    TextView tv_rate;//佣金比例
    @BindView(R.id.rl_rate)
    RelativeLayout rl_rate;//佣金比例
    @BindView(R.id.tv_rules)
    TextView tv_rules;//拍卖规则
    @BindView(R.id.rl_rules)
    RelativeLayout rl_rules;//拍卖规则
    @BindView(R.id.tv_form)
    TextView tv_form;
    @BindView(R.id.rl_form)
    RelativeLayout rl_form;
    @BindView(R.id.tv_signature)
    TextView tv_signature;//题款
    @BindView(R.id.rl_signature)
    RelativeLayout rl_signature;//题款
    @BindView(R.id.tv_publish)
    TextView tv_publish;//出版
    @BindView(R.id.rl_publish)
    RelativeLayout rl_publish;//出版
    @BindView(R.id.tv_record)
    TextView tv_record;//著录
    @BindView(R.id.rl_record)
    RelativeLayout rl_record;//著录
    @BindView(R.id.tv_translate_title)
    TextView tv_translate_title;//翻译标题
    @BindView(R.id.tv_noexit)
    TextView tv_noexit;
    @BindView(R.id.iv_adver)
    ImageView iv_adver;//广告
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_competed)
    ImageView iv_competed;
    @BindView(R.id.iv_nocompeted)
    ImageView iv_nocompeted;
    @BindView(R.id.back_top)
    ImageView iv_back_top;
    @BindView(R.id.ll_report)
    LinearLayout ll_report;
    @BindView(R.id.rl_report)
    RelativeLayout rl_report;
    @BindView(R.id.tv_reportstate)
    TextView tv_reportstate;
    @BindView(R.id.tv_instruction)
    TextView tv_instruction;
    @BindView(R.id.tv_result)
    TextView tv_result;//查看结果
    @BindView(R.id.iv_tolive)
    ImageView iv_tolive;//去直播
    @BindView(R.id.tv_remind)
    TextView tv_remind;//提醒
    @BindView(R.id.rl_prompt)
    RelativeLayout rl_prompt;//提醒布局
    @BindView(R.id.rl_priceladder)
    RelativeLayout rl_priceladder;//竞价阶梯
    @BindView(R.id.tv_initia_title)
    TextView tv_initia_title;
    @BindView(R.id.tv_initia_price)
    TextView tv_initia_price;
    @BindView(R.id.tv_initia_rmb)
    TextView tv_initia_rmb;
    @BindView(R.id.tv_est_title)
    TextView tv_est_title;
    @BindView(R.id.tv_est_price)
    TextView tv_est_price;
    @BindView(R.id.tv_est_rmb)
    TextView tv_est_rmb;
    @BindView(R.id.tv_bid_title)
    TextView tv_bid_title;
    @BindView(R.id.tv_bid_price)
    TextView tv_bid_price;
    @BindView(R.id.tv_trust_bid)
    TextView tvTrustBid;
    @BindView(R.id.rl_estprice)
    RelativeLayout rl_estprice;
    @BindView(R.id.rl_initiaprice)
    RelativeLayout rl_initiaprice;
    @BindView(R.id.rl_bidprice)
    RelativeLayout rl_bidprice;
    @BindView(R.id.productDialogLl)
    LinearLayout productDialogLl;
    @BindView(R.id.closeIv)
    ImageView closeIv;
    @BindView(R.id.reportFileRv)
    RecyclerView reportFileRv;
    @BindView(R.id.reportImgRv)
    RecyclerView reportImgRv;
    @BindView(R.id.reportImgTv)
    TextView reportImgTv;

    /**
     * viewpager正在显示的位置
     */
    private int currentVpPosition = 1;
    private String auctionResultString;
    private int isFavo;
    Context c;
    private int itemId;
    private int sessionId;
    private String loginUUid;
    private MyViewPageAdapter myViewPageAdapter;
    private NoticeUtils noticeUtils;
    private int currentY;
    private int halfScreenHeight;
    private int commentHeight;
    private int commentHeightQD;
    private int sameY;
    private int similarY;
    private SimilarFragment similarFragment;
    private List<String> itemPicList;
    private ArrayList<String> itemPicL;
    private List<ReportDetailNewBean.DataBean.ImgLabelsBean> imgLabels;
    private List<ReportDetailNewBean.DataBean.BaseItemConditionBean.AttachmentListBean> attachmentList;
    final String SIMILAR_TAG = "similar";
    final String SAME_TAG = "same";
    /**
     * "0" means no reminder is set and "1" means one is. The remind button toggles between exactly
     * these two, so any other server value makes a tap do nothing.
     */
    private String isRemind = "0";
    private String loginUUID;
    private boolean scroll = false;
    ArrayList<String> goodsNameList = new ArrayList<>();
    ArrayList<String> itemShow2IdList = new ArrayList<>();
    private String mToPayNumber = "0.0";
    /*余额*/
    private String mBalance = "0.0";
    private double mBalance1;
    private String memTrustIds;
    private boolean hasPhone;
    private boolean realName;
    private Loading loading;
    /**
     * true means the common notice is collapsed and the next tap on the toggle expands it.
     */
    private boolean isOpen = true;
    /**
     * Passed to the big-image viewer as its save switch. dealForbidAucrListData turns it off when
     * the lot's auction house appears in the forbidden list.
     */
    private boolean canSaveImg = true;
    private String commodityDetailSouce;
    /**
     * Filled in setBottomButton and read by the bid button's switch in onClick.
     */
    private int jumpStatus;//跳转状态
    private String itemInitialPriceRmbStr;

    private Handler handler1 = new Handler();
    private Handler handler2 = new Handler();
    private Handler handler3 = new Handler();
    private Handler handler4 = new Handler();
    private Handler handler5 = new Handler();

    //在包含滑动控件的Layout视距发送变化时回调，可以在这里获取控件实际的高度(此时才会确定高度)
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            commentHeight = comment.getHeight();
        }
    };
    /**
     * The favourite request type: "1" while the lot is not a favourite, "2" while it is. It must
     * stay in step with isFavo, so the two are always changed together.
     */
    private String faveType;
    private GoodsDetailBean goodsDetailBean;
    private GoodsDetailBean.DataBean.CatalogueBean catalogueBean;
    private ReportStatusBean reportStatusBean;
    private ArrayList<String> lImgurls = new ArrayList<>();
    private ArrayList<String> picLabels = new ArrayList<>();
    private String mRechargeAmount = "0.0";
    private HomeBannerBean homeBannerBean;

    public ProductDetailNewFragment() {

    }

    /**
     * Builds the sheet and starts loading. Views must be bound before initView and the listeners
     * use them, and loading must exist before the balance request's onBefore shows it.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an activity there is nothing to host the BottomSheetDialog. A plain dialog is
        // returned, no views are bound and no request starts.
        if (getActivity() == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.ActionSheetDialogStyle);
        dialog.setContentView(R.layout.activity_product_detail_dialog);
        // @BindView ids resolve against the dialog's content, so every bound id must exist in
        // activity_product_detail_dialog. The init calls below all use these fields.
        ButterKnife.bind(this, dialog);
        loading = new Loading(getActivity());
        initView();
        initNavigation();
        initTitle();
        initData();
        initListeners();
        return dialog;
    }

    /**
     * Loads only the parts that do not depend on the goods details. Details and report status load
     * in onResume. The stamp requests send itemId as it is now, so it must be set before the
     * dialog is created.
     */
    private void initData() {
        loginUUid = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
        getAdver();//宣传图
        getBaseStampSeal();
        getBaseStampInscription();
        getBaseStampcollection();
    }

    private void initNavigation() {
        rl_author.setOnClickListener(this);
        rl_rate.setOnClickListener(this);
        tvTrustBid.setOnClickListener(this);
        rl_rules.setOnClickListener(this);
        iv_adver.setOnClickListener(this);
        iv_back_top.setOnClickListener(this);
        rl_priceladder.setOnClickListener(this);
        rl_category.setOnClickListener(this);
        ivCustom.setOnClickListener(this);
        tv_noexit.setOnClickListener(this);
        tv_result.setOnClickListener(this);
        ivLike.setOnClickListener(this);
        closeIv.setOnClickListener(this);
    }

    private void initTitle() {
        tvGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                scrollToPosition();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }


        });
    }

    private void initView() {
        productTopRl.setBackground(ShapeUtils.getDrable4(getActivity(), R.color.white, R.color.white, 15, 15, 0, 0));
        ivBack.setOnClickListener(this);
        iv_share_top.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        iv_tolive.setOnClickListener(this);
        tv_remind.setOnClickListener(this);
    }

    private void setTitleColor() {
        layout.setBackgroundColor(Color.argb(255, 250, 250, 250));
        tvGoods.setTextColor(Color.argb(255, 102, 102, 102));
        tvComment.setTextColor(Color.argb(255, 102, 102, 102));
        tvDetails.setTextColor(Color.argb(255, 102, 102, 102));
    }

    private void clearAndShowThis(TextView textView) {
        textView.setTextColor(Color.argb(255, 200, 22, 30));
    }

    /**
     * Sets the sheet height and records layout sizes. It is called again after base info, the
     * translation and the ad image are applied, so the height is reapplied once the new content
     * has been laid out.
     */
    private void initListeners() {
        final ViewTreeObserver viewTreeObserver = goods.getViewTreeObserver();
        comment.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        if (getActivity() == null) {//Fragment是否和Activity脱离关系
            return;
        }

        // Sheet content height is the screen height, minus the status bar, minus dip2px(256). For
        // example, 2340 − 80 − 768 gives 1492 px. It is set now and again after the next layout
        // pass, because sizes read before layout may not be final.
        productDialogLl.getLayoutParams().height = DensityUtil.getScreenHeight(getActivity()) - ScreenUtils.getStatusHeight(c) - ScreenUtils.dip2px(getActivity(), 256);
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //在包含滑动控件的Layout视距发送变化时回调，可以在这里获取控件实际的高度(此时才会确定高度)
                productDialogLl.getLayoutParams().height = DensityUtil.getScreenHeight(getActivity()) - ScreenUtils.getStatusHeight(c) - ScreenUtils.dip2px(getActivity(), 256);
                productDialogLl.requestLayout();
                // One-shot: the listener removes itself after the first pass, so the height is not
                // recomputed on every layout.
                productDialogLl.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }


    /**
     * Shared handler for the views registered in initView and initNavigation. Branches that return
     * early call trackViewOnClick themselves, because the call at the end of this method is then
     * skipped.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back://返回
                dismiss();
                break;
            case R.id.iv_share_top://分享
                if (catalogueBean != null) {
                    shareImage();
                }
                break;
            case R.id.rl_author://艺术家
                if (catalogueBean != null) {
                    Intent intent = new Intent(getActivity(), SearchDetailActivity.class);
                    intent.putExtra("inputText", catalogueBean.getItemAuthor());
                    startActivity(intent);
                }
                break;
            case R.id.back_top://返回顶部
                dismiss();
                break;
            case R.id.rl_priceladder://竞价阶梯
                if (catalogueBean != null) {
                    DialogUtils.webviewDialog(getActivity(), "竞价阶梯", Url.LADDER + catalogueBean.getSessionId());
                }
                break;
            case R.id.rl_category://跳转到分类标签
                toCatalogueDetail();
                break;
            case R.id.iv_share://分享
                if (catalogueBean != null) {
                    shareImage();
                }
                break;
            case R.id.iv_custom://客服
                CustomDialog dialog = new CustomDialog(getActivity(), "YOUR_SERVICE_KEY", "3", "itemId", itemId + "", "", "");
                dialog.setBottomLayout();
                break;
            case R.id.tv_noexit://禁运提示
                if (catalogueBean != null) {
                    DialogUtils.webviewDialog(getActivity(), "禁限运提示", Url.TRANSPORTCLAUSE);
                }
                break;
            case R.id.iv_adver://广告
                // Needs dealAdData to have stored at least one banner entry. The ad image only
                // becomes visible in that case, so it cannot be tapped before then.
                AdRouteUtils.route(getActivity(), homeBannerBean.getData().get(0).getPageHref(), "");
                break;
            case R.id.iv_like://收藏
                setFavo();
                break;
            case R.id.closeIv:
                dismiss();
                break;
            case R.id.tv_result://查看结果
                // Login state is read fresh from preferences on each tap rather than from
                // loginUUid, so a login made in another screen counts at once.
                if (TextUtils.isEmpty((String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, ""))) {
                    //跳转到登录
                    showLoginDialog("如需查看拍卖结果请先登录");
                } else {
                    getCanLook();//判断能否查看拍卖结果
                }

                break;
            case R.id.iv_tolive://去直播
                toLive();
                break;
            case R.id.tv_remind://提醒
                if (TextUtils.isEmpty((String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, ""))) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    // Request code 1001 is not acted on in onActivityResult. After login, onResume
                    // re-reads the UUID and reloads the details, which refreshes isRemind.
                    startActivityForResult(intent, 1001);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                } else {
                    // Only the two known states toggle. The request then updates the button and
                    // isRemind when it succeeds.
                    if (catalogueBean != null) {
                        if ("0".equals(isRemind)) {
                            doRemind("1");//没预约
                        } else if ("1".equals(isRemind)) {
                            doRemind("0");//已预约
                        }
                    }
                }
                break;
            case R.id.rl_rules:
                if (catalogueBean != null) {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("toUrl", Url.AUCTIONRULE + catalogueBean.getAuctionId());
                    startActivity(intent);
                }
                break;
            case R.id.rl_rate://跳转到拍卖佣金
                if (catalogueBean != null) {
                    // textTitle and text are static fields of TextFragment. They must be set
                    // before show() and are shared by whichever TextFragment is shown next.
                    TextFragment fragment = new TextFragment();
                    TextFragment.textTitle = "拍卖佣金";
                    TextFragment.text = goodsDetailBean.getData().getCommisRate();
                    fragment.show(getActivity().getSupportFragmentManager(), "");
                }
                break;
            case R.id.tv_trust_bid://委托出价
                // Ignored until the goods details have loaded, because jumpStatus and
                // catalogueBean both come from them.
                if (goodsDetailBean == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    return;
                }
                if (TextUtils.isEmpty((String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, ""))) {
                    //未登录
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    return;
                }

                // jumpStatus comes from the server's button rules in setBottomButton. 0 greys the
                // button. 1, 3 and 4 open the bid page with no preset amount and delegateType 2, 3
                // or 4. 2 lists similar lots, 5 opens the deposit payment, and 6 closes the sheet.
                // Values without a case do nothing.
                switch (jumpStatus) {
                    case 0:
                        tvTrustBid.setEnabled(false);
                        tvTrustBid.setBackgroundColor(getResources().getColor(R.color.black_cc));
                        break;
                    case 1:
                        setTrust(0, 2);
                        break;
                    case 2://检查拍卖有无同款或者相似
                        Intent intent = new Intent(getActivity(), SimilarPattingActivity.class);
                        intent.putExtra("itemId", itemId);
                        startActivity(intent);
                        break;
                    case 3:
                        setTrust(0, 3);
                        break;
                    case 4:
                        setTrust(0, 4);
                        break;
                    case 5:
                        Intent intent1 = new Intent(getActivity(), PayEnsureMoneyNewActivity.class);
                        intent1.putExtra("memTrustId", catalogueBean.getMemTrustId());
                        intent1.putExtra("sessionId", catalogueBean.getSessionId());
                        intent1.putExtra("catId", catalogueBean.getCatAucId());
                        intent1.putExtra("itemName", catalogueBean.getItemName());
                        startActivity(intent1);
                        break;
                    case 6: //去直播
                        toLive();
                        break;
                    case 9://订单详情
                        CC.obtainBuilder("mycomponent")
                                .setActionName("start_order_detail_my")
                                .setContext(getActivity())
                                .addParam("orderNumber", catalogueBean.getOrderNumber())
                                .addParam("orderType", catalogueBean.getOrderType()).build()
                                .call();

                        break;
                }

                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 收藏
     */
    private void setFavo() {
        // Toggles the lot's favourite state. Without a login it opens the login page with request
        // code 1001. With a login it sends faveType, and the icon and state flip only inside the
        // callback.
        String uuid = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
        //没登陆的情况，跳转至登陆页
        if (TextUtils.isEmpty(uuid)) {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivityForResult(intent, 1001);
        } else {
            //有登陆，取消与收藏
            if (goodsDetailBean != null && goodsDetailBean.getData() != null && goodsDetailBean.getData().getCatalogue() != null) {

                NetSetUtils.Companion.setFavo(getActivity(), uuid, faveType, "" + goodsDetailBean.getData().getCatalogue().getCatAucId(), "3", new NetSetUtils.Companion.OnCallBackListener() {
                    @Override
                    public void onCallBack() {
                        // The callback thread is not assumed, so the icon change is posted to the
                        // main thread.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isFavo == 0) {
                                    faveType = "2";
                                    isFavo = 1;
                                    ivLike.setImageResource(R.mipmap.like_y);
                                } else {
                                    isFavo = 0;
                                    faveType = "1";
                                    ivLike.setImageResource(R.mipmap.like_n);
                                }

                                // Broadcasts the new state with the lot's catAucId over EventBus,
                                // so other subscribers can follow it.
                                FavorProductBean favorProductBean = new FavorProductBean();
                                favorProductBean.setFavorTag(2);
                                favorProductBean.setIsFavo(isFavo);
                                favorProductBean.setCatAucId(goodsDetailBean.getData().getCatalogue().getCatAucId());
                                EventBus.getDefault().post(favorProductBean);
                            }
                        });

                    }
                });

            }


        }
    }

    //显示未登录时出现的dialog
    private void showLoginDialog(String message) {
        MyDialog dialog1 = new MyDialog(getActivity(), R.layout.dialog_normal);
        View rootView1 = dialog1.getRootView();
        TextView tv_title1 = rootView1.findViewById(R.id.tv_title);
        TextView tv_info = rootView1.findViewById(R.id.tv_info);
        tv_info.setTextSize(18);
        tv_info.setTextColor(getResources().getColor(R.color.black_11));
        TextView tv_ok = rootView1.findViewById(R.id.ok);
        TextView tv_cancle = rootView1.findViewById(R.id.cancle);
        tv_cancle.setTextSize(18);
        tv_cancle.setTextColor(getResources().getColor(R.color.black_11));
        tv_ok.setTextSize(18);
        tv_ok.setTextColor(getResources().getColor(R.color.red_title));
        tv_ok.setText("去登录");
        tv_info.setText(message);
        dialog1.setBottomLayout();
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                dialog1.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });

    }

    //获得向浏览页接口,判断能否查看结果
    private void getCanLook() {
        // Asks whether the result may still be viewed today. dealViewPage decides what happens
        // from the reply.
        String uuid = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");

        OkHttpUtils.get().url(Url.GETUSERPAGEVIEW).addHeader("source", "android").addHeader("version", Url.VERSION).addParams("itemId", itemId + "").addParams("loginUUID", uuid).addParams("displayChannel", "16").build().execute(new Callback() {
            // This runs on the network thread, so only the body is read here and parsing and UI
            // work are posted to the main thread. Returning null leaves onResponse with nothing to
            // do. The other requests in this class follow the same pattern.
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String json = response.body().string();

                LogUtil.e("dbg", "dealSessionData---" + json);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealViewPage(json);
                    }
                });

                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                Logger.e("dbg", e.toString());
            }

            @Override
            public void onResponse(Object response) {

            }
        });

    }

    //处理是否跳转到结果页
    private void dealViewPage(String json) {
        // isLook 1 opens the result page and 2 shows the daily-limit dialog. Any other value does
        // nothing.
        PageViewBean pageViewBean = MGson.newGson().fromJson(json, PageViewBean.class);
        int isLook = pageViewBean.getData().getIsLook();
        if (isLook == 1) {
            if (catalogueBean != null) {
                Intent intent = new Intent(getActivity(), ResultActivity.class);
                intent.putExtra("itemId", catalogueBean.getItemId());
                startActivity(intent);
            }

        } else if (isLook == 2) {
            // This branch needs catalogueBean to be set, because its item id goes to the dialog.
            showNoLookDialog(catalogueBean.getItemId());
        }
    }

    //次数用完之后显示的dialog
    private void showNoLookDialog(final int itemId) {
        MyDialog dialog1 = new MyDialog(getActivity(), R.layout.dialog_nolook);
        View rootView1 = dialog1.getRootView();
        TextView tv_title1 = rootView1.findViewById(R.id.tv_title);
        TextView tv_info = rootView1.findViewById(R.id.tv_info);
        tv_info.setTextSize(18);
        tv_info.setTextColor(getResources().getColor(R.color.black_11));
        TextView tv_ok = rootView1.findViewById(R.id.ok);
        TextView tv_cancle = rootView1.findViewById(R.id.cancle);

        tv_title1.setText("提示");
        tv_title1.setTextSize(18);
        tv_title1.setTextColor(getResources().getColor(R.color.black_11));
        tv_cancle.setText("关闭");
        tv_cancle.setTextSize(18);
        tv_cancle.setTextColor(getResources().getColor(R.color.black_11));
        tv_ok.setTextSize(18);
        tv_ok.setTextColor(getResources().getColor(R.color.red_title));
        tv_ok.setText("联系客服");
        tv_info.setText("今日查看拍卖结果次数已达上限，如有疑问请联系客服。");
        dialog1.setBottomLayout();
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // itemId is the method parameter, the catalogue's item id, not the field.
                CustomDialog dialog = new CustomDialog(getActivity(), "YOUR_SERVICE_KEY", "3", "itemId", itemId + "", "", "");
                dialog.setBottomLayout();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });

    }

    /**
     * 跳转到直播
     */
    private void toLive() {
        dismiss();
    }

    //滑动查看大图页面，下载当前大图
    private void getDownLoadPic() {
        // index carries currentVpPosition unchanged, that is, the 1-based page.
        OkHttpUtils.get().url(Url.DOWNLOADPIC).addHeader("source", "android").addHeader("version", Url.VERSION)
                .addParams("itemId", itemId + "").addParams("index", currentVpPosition + "")
                .build().execute(new Callback() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);
                // Created lazily as well, in case onCreateDialog returned early without creating
                // it.
                if (loading == null) {
                    loading = new Loading(getActivity());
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
                final String json = response.body().string();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("dbg", "getDownLoadPice--" + json);
                        dealDownLoadPic(json);
                    }
                });
                response.body().string();
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                Log.e("dbg", e.toString());
            }

            @Override
            public void onResponse(Object response) {

            }
        });

    }

    private void dealDownLoadPic(String json) {
        DownLoadPicBean downLoadPicBean = JSON.parseObject(json, DownLoadPicBean.class);
        "200".equals(downLoadPicBean.getStatus());

    }

    /**
     * Fetched from onResume and again after a successful payment. loginUUID is re-read first, so a
     * fresh login is reflected in the reply.
     */
    private void initGoodsDetailData() {
        loginUUid = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
        Log.e("dbg", "itemId--" + itemId);
        OkHttpUtils.get().url(Url.GOODSDETAIL).addHeader("source", "android").addHeader("version", Url.VERSION)
                .addParams("itemId", itemId + "")
                .addParams("loginUUID", loginUUid)
                .addParams("displayChannel", "16")
                .build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String json = response.body().string();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.e("dbg", "datadatadata--" + json);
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
     * 解析商品数据
     */
    private void dealGoodsData(String json) {
        // The reply can arrive after the fragment has been detached. Without an activity, the
        // resources and intents below would fail.
        if (getActivity() == null) {
            return;
        }

        goodsDetailBean = JSON.parseObject(json, GoodsDetailBean.class);
        // Any status other than 1 closes the sheet before anything is shown.
        if (goodsDetailBean != null && goodsDetailBean.getData() != null && goodsDetailBean.getData().getLowerShelfStatus() != 1) {
            AnimaitorUtils.open(getActivity());
            dismiss();
            return;
        }

        // When the catalogue is absent nothing is filled in, and the buttons keep their earlier
        // state.
        if (goodsDetailBean != null && goodsDetailBean.getData() != null && goodsDetailBean.getData().getCatalogue() != null) {
            catalogueBean = goodsDetailBean.getData().getCatalogue();
            if (goodsDetailBean.getData().getCatalogue() != null) {
                itemPicList = goodsDetailBean.getData().getCatalogue().getItemPic();
                itemPicL = (ArrayList<String>) goodsDetailBean.getData().getCatalogue().getItemPicL();
            }

            sessionId = catalogueBean.getSessionId();
            //轮播图
            showBanner(itemPicList, itemPicL);
            //基本信息
            setBaseInfo();
            // Starts notice handling once, and only with a login and a known session. onResume
            // applies the same check, so whichever runs first creates it.
            if (noticeUtils == null && !TextUtils.isEmpty(loginUUid) && sessionId != 0) {
                noticeUtils = new NoticeUtils();
                noticeUtils.init(getActivity(), sessionId + "");
            }

            isFavo = catalogueBean.getIsFavo();

            //是否收藏
            if (isFavo == 0) {
                faveType = "1";
                ivLike.setImageResource(R.mipmap.like_n);
            } else {
                faveType = "2";
                ivLike.setImageResource(R.mipmap.like_y);
            }
            setSCEventData();
        }

    }


    private void setSCEventData() {
        // Codes 0 to 3 get a label. Any other code keeps the previous label, which is null on the
        // first load.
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
        Map params = new HashMap<>();
        params.put("itemId", itemId + "");
        params.put("lotName", catalogueBean.getLotName()); //拍品lot号
        params.put("itemName", catalogueBean.getItemName()); //拍品名称
        params.put("itemInitialPrice", catalogueBean.getItemInitialPrice()); //拍品起拍价
        params.put("itemCurrency", catalogueBean.getCurCode());  //拍品币种
        params.put("auctionResult", auctionResultString); //拍卖结果
        params.put("sessionId", sessionId + ""); //所属专场id
        params.put("sessionName", catalogueBean.getSessionName()); //所属专场名称
        params.put("auctionId", catalogueBean.getAuctionId() + ""); //所属场次id
        params.put("auctionName", catalogueBean.getAuctionName()); //所属场次名称
        params.put("aucrAbbre", catalogueBean.getAucrAbbre()); //所属拍卖行简称

        // An empty source leaves the application-wide value from an earlier screen in place.
        if (!TextUtils.isEmpty(commodityDetailSouce)) {
            BaseApplication.newCommodityDetailSouce = commodityDetailSouce;
        }
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.itemDetail, params, false);
    }

    /**
     * Fills the detail rows from catalogueBean. Rows are only ever switched to VISIBLE here, so
     * when this runs again on a reload, a field that has become empty keeps its earlier row and
     * text.
     */
    private void setBaseInfo() {
        int itemNoExit = catalogueBean.getItemNoExit();
        String itemEstPrice = catalogueBean.getItemEstPriceArr().getPrice();
        String itemEstPriceTitle = catalogueBean.getItemEstPriceArr().getTitle();
        String estCurrency = catalogueBean.getItemEstPriceArr().getCurrency();
        String itemEstPriceRmbStr = catalogueBean.getItemEstPriceRmbStr();
        String itemInitialPrice = catalogueBean.getItemInitialPriceArr().getPrice();
        String initCurrency = catalogueBean.getItemInitialPriceArr().getCurrency();
        itemInitialPriceRmbStr = catalogueBean.getItemInitialPriceRmbStr();
        String itemBidPriceArrPrice = catalogueBean.getItemBidPriceArr().getPrice();
        String itemBidCurrency = catalogueBean.getItemBidPriceArr().getCurrency();
        String itemBidTitle = catalogueBean.getItemBidPriceArr().getTitle();
        String bidRmbStr = catalogueBean.getItemBidPriceRmbStr();
        String form = catalogueBean.getItemForm();
        // Cached for the remind button, which toggles on this value.
        isRemind = catalogueBean.getIsRemind();

        tv_lot.setText("Lot " + Html.fromHtml(catalogueBean.getLotName()));
        tv_name.setText(catalogueBean.getItemName());
        // The remind bar appears only for live lots whose live session status is "CLOSE" or empty.
        // In every other case it is hidden.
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
        // The labels bar opens for a shipping ban even when there are no dictionary labels to
        // list.
        if (itemNoExit == 1) {
            //有禁令
            ll_labels.setVisibility(View.VISIBLE);
        }
        // When both price and currency are empty, "-" is shown. The four text values below are not
        // amounts, so the figure is hidden instead of being printed with a currency.
        if ("".equals(itemEstPrice) && "".equals(estCurrency)) {
            tv_est_price.setText("-");
        } else {
            if ("无底价".equals(itemEstPrice) || "咨询价".equals(itemEstPrice) || "垂询价".equals(itemEstPrice) || "估价待询".equals(itemEstPrice)) {
                rl_estprice.setVisibility(View.VISIBLE);
                tv_est_price.setVisibility(View.GONE);
            } else {
                rl_estprice.setVisibility(View.VISIBLE);
                tv_est_price.setText(estCurrency + " " + itemEstPrice);
            }
            // With an empty converted string, no RMB line is written and the view keeps its
            // earlier text.
            if (!"".equals(itemEstPriceRmbStr)) {
                tv_est_rmb.setText("约折合人民币 " + itemEstPriceRmbStr);
            }
        }


        // Entered when either the price or the currency is present. The same four text values
        // print "-" instead of a currency and amount.
        if (!"".equals(itemInitialPrice) || !"".equals(initCurrency)) {
            if ("无底价".equals(itemInitialPrice) || "咨询价".equals(itemInitialPrice) || "垂询价".equals(itemInitialPrice) || "估价待询".equals(itemInitialPrice)) {
                rl_initiaprice.setVisibility(View.VISIBLE);
                tv_initia_price.setText("-");
            } else {
                rl_initiaprice.setVisibility(View.VISIBLE);
                tv_initia_price.setText(initCurrency + " " + itemInitialPrice);
            }
            // The RMB line is skipped when the converted string is empty or "-", or when the
            // numeric initial price is -1, -2, -3 or -4. Otherwise a converted string of "4,500"
            // shows as "约折合人民币 4,500".
            if (!"".equals(itemInitialPriceRmbStr) && !"-".equals(itemInitialPriceRmbStr) && catalogueBean.getItemInitialPrice() != -1 && catalogueBean.getItemInitialPrice() != -2 && catalogueBean.getItemInitialPrice() != -3 && catalogueBean.getItemInitialPrice() != -4) {
                tv_initia_rmb.setText("约折合人民币 " + itemInitialPriceRmbStr);
            }
        }

        if (!"".equals(itemBidPriceArrPrice) || !"".equals(itemBidCurrency) || !"".equals(itemBidTitle)) {
            Log.e("dbg", "bidCurrency--" + itemBidCurrency + "bidPrice--" + itemBidPriceArrPrice);

            tv_bid_title.setText(itemBidTitle);
            tv_bid_price.setText(itemBidCurrency + " " + itemBidPriceArrPrice);
            // The result link stays hidden while the bid price reads "等待拍卖结果". Any other text
            // shows it.
            if ("等待拍卖结果".equals(itemBidPriceArrPrice)) {
                tv_result.setVisibility(View.GONE);
            } else {
                tv_result.setVisibility(View.VISIBLE);
            }
        }
        if (!"".equals(catalogueBean.getItemForm())) {
            rl_form.setVisibility(View.VISIBLE);
            tv_form.setText(Html.fromHtml(form));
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
        // The display category (showCate2) takes precedence, and the top-level category name is
        // the fallback. A name of "无" hides the row in both cases.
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
            // Life dates: when both are empty only the name is shown. An empty birth gives
            // "不详~death", and otherwise the form is "birth~death", e.g. "name （1900~1980)". Only
            // the first form is parsed as HTML.
            if ("".equals(catalogueBean.getAuthorBirth()) && "".equals(catalogueBean.getAuthorDeath())) {
                tv_author.setText(Html.fromHtml(catalogueBean.getItemAuthor()));
            } else if ("".equals(catalogueBean.getAuthorBirth())) {
                tv_author.setText(catalogueBean.getItemAuthor() + " （不详~" + catalogueBean.getAuthorDeath() + ")");
            } else {
                tv_author.setText(catalogueBean.getItemAuthor() + " （" + catalogueBean.getAuthorBirth() + "~" + catalogueBean.getAuthorDeath() + ")");
            }
            // Without an artist id the row cannot open a search, so the arrow is hidden and the
            // row is disabled.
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
        if (!"".equals(catalogueBean.getAuctionName())) {
            int sessionBOCountByChannel = catalogueBean.getSessionBOCountByChannel();
            // Shown only when getSessionBOCountByChannel() is above 1. A count of 0 or 1 keeps the
            // row hidden even when a name exists.
            if (sessionBOCountByChannel > 1) {
                rl_auction.setVisibility(View.VISIBLE);
                tv_auction.setText(Html.fromHtml(catalogueBean.getAuctionName()));
            }

        }
        if (!"".equals(catalogueBean.getSessionName())) {
            rl_session.setVisibility(View.VISIBLE);
            tv_session.setText(Html.fromHtml(catalogueBean.getSessionName()));
        }
        if (!"".equals(catalogueBean.getSessionStartTime())) {
            rl_time.setVisibility(View.VISIBLE);
            tv_time.setText(DateUtils.getDateTimeWithLong(catalogueBean.getSessionStartTime()) + "开拍");
        }
        // Runs after the start time, so a date description flagged "1" replaces the formatted
        // time.
        if ("1".equals(catalogueBean.getShowDateDesc())) {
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
        // The description row is always shown with the item name as its heading. Only the text is
        // hidden when it is empty.
        if (!"".equals(catalogueBean.getItemDesc())) {
            rl_desc.setVisibility(View.VISIBLE);
            tv_desctitle.setText(catalogueBean.getItemName());
            tv_desc.setText(Html.fromHtml(catalogueBean.getItemDesc()));
        } else {
            rl_desc.setVisibility(View.VISIBLE);
            tv_desctitle.setText(catalogueBean.getItemName());
            tv_desc.setVisibility(View.GONE);
        }
        // A language type above 0 requests a translation of the name and description.
        if (catalogueBean.getSessionLanguageType() > 0) {
            translate();
        }
        if (!"".equals(catalogueBean.getItemSeal())) {
            Log.e("dbg", "catalogueBean.getItemSeal()---" + catalogueBean.getItemSeal());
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
        // Both names must be non-null. The row then reads "country | city".
        if (catalogueBean.getCountryName() != null && catalogueBean.getCityName() != null) {
            rl_area.setVisibility(View.VISIBLE);
            tv_area.setText(Html.fromHtml(catalogueBean.getCountryName() + " | " + catalogueBean.getCityName()));
        }
        if (catalogueBean.getDicLabelInfoList().size() > 0) {
            ll_labels.setVisibility(View.VISIBLE);
            initLabelRecycle();
        }
        // Status 2 and status 3 each show one badge. Other values show none.
        if (catalogueBean.getMemTrustStatus() == 2) {
            iv_competed.setVisibility(View.VISIBLE);
        } else if (catalogueBean.getMemTrustStatus() == 3) {
            iv_nocompeted.setVisibility(View.VISIBLE);
        }
        // These steps need both goodsDetailBean and catalogueBean, so they stay at the end.
        // initListeners re-measures the sheet once the rows above are laid out.
        setSpecialNotice();
        initListeners();
        setBottomButton();
        getForbidAucrList();
    }

    private void initLabelRecycle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rc_label.setLayoutManager(linearLayoutManager);
        // The adapter reads titles from catalogueBean's list by position, so that list must be the
        // one passed in.
        CommonBaseAdapter commonBaseAdapter = new CommonBaseAdapter(getActivity(), catalogueBean.getDicLabelInfoList(), true) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                TextView tv = ((TextView) holder.getView(R.id.tv_label));
                tv.setText(Html.fromHtml(catalogueBean.getDicLabelInfoList().get(position).getLabelTitle()));
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_diclabel;
            }
        };
        rc_label.setAdapter(commonBaseAdapter);
        commonBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object o, int position) {
                Intent intent = new Intent(getActivity(), TextActivity.class);
                intent.putExtra("text", catalogueBean.getDicLabelInfoList().get(position).getLabelDescription());
                intent.putExtra("textTitle", catalogueBean.getDicLabelInfoList().get(position).getLabelTitle());
                startActivity(intent);

            }
        });
    }

    /**
     * 跳转到分类
     */

    private void toCatalogueDetail() {
        // Builds the tab list for the category page. Index 0 is "全部" with id "0", followed by one
        // entry per child in server order, so names and ids stay parallel when passed on.
        goodsNameList.clear();
        itemShow2IdList.clear();
        goodsNameList.add("全部");
        itemShow2IdList.add("0");
        GoodsDetailBean.DataBean.ItemCate1Bean itemCate1Bean = goodsDetailBean.getData().getItemCate1();
        GoodsDetailBean.DataBean.ShowCate2Bean showCate2Bean = goodsDetailBean.getData().getShowCate2();
        List<GoodsDetailBean.DataBean.ItemCate1Bean.ListsBean> childList = itemCate1Bean.getChildList();
        String itemShow2Name = showCate2Bean.getItemShow2Name();
        int itemCate1Id = itemCate1Bean.getItemCate1Id();
        String itemCate1Name = itemCate1Bean.getItemCate1Name();
        Log.e("dbg", "childList--" + (childList != null ? childList.size() : 0));
        if (childList != null) {
            for (int i = 0; i < childList.size(); i++) {
                goodsNameList.add(childList.get(i).getItemShow2Name());
                itemShow2IdList.add(childList.get(i).getItemShow2Id());
                Log.e("dbg", "getItemShow2Name--" + childList.get(i).getItemShow2Name());
                Log.e("dbg", "getItemShow2Id--" + childList.get(i).getItemShow2Id());
            }

        }
        // With children A, B, C and a display category B, the list is 全部, A, B, C and the index is
        // 2. The loop does not stop, so duplicate names resolve to the last match. With no match
        // the index stays 0.
        int index = 0;
        for (int i = 0; i < goodsNameList.size(); i++) {
            if (itemShow2Name.equals(goodsNameList.get(i))) {
                index = i;
            }
        }
        Intent intent = new Intent(getActivity(), CatalogueDetailActivity.class);
        intent.putExtra("itemCate1Id", itemCate1Id);
        // This is the tab index without the leading "全部" entry. Index 2 gives 1, and no match
        // gives -1.
        intent.putExtra("transposition", index - 1);
        intent.putExtra("name", itemCate1Name);
        intent.putStringArrayListExtra("nameList", goodsNameList);
        intent.putStringArrayListExtra("itemShow2IdList", itemShow2IdList);
        startActivity(intent);
    }

    //翻译描述
    private void translate() {
        // Requests a translation from the session's language. dealTranslate shows it only on
        // status "200".
        OkHttpUtils.get().url(Url.TRANSLATE).addHeader("source", "ios").addHeader("version", Url.VERSION)
                .addParams("itemId", itemId + "").addParams("fromLanguageInfoId", catalogueBean.getSessionLanguageType() + "")
                .addParams("toLanguageInfoId", "0")
                .addParams("channelType", "1")
                .addParams("refresh", "0")
                .addParams("displayChannel", "16")
                .build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String json = response.body().string();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("dbg", "dealTranslate--" + json);
                        dealTranslate(json);
                    }
                });
                response.body().string();
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                Log.e("dbg", e.toString());
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    //翻译描述
    private void dealTranslate(String json) {
        TranslateBean translateBean = JSON.parseObject(json, TranslateBean.class);
        if ("200".equals(translateBean.getStatus())) {
            tv_desc_title.setVisibility(View.VISIBLE);
            tv_translate.setVisibility(View.VISIBLE);
            tv_translate_title.setVisibility(View.VISIBLE);
            tv_translate_title.setText(Html.fromHtml(translateBean.getData().getTranslateItemName()));
            tv_translate.setText(Html.fromHtml(translateBean.getData().getTranslateItemDesc()));
        }

        // Called whatever the status. Added text changes the layout, so the sheet height is
        // applied again.
        initListeners();
    }


    //印鉴
    private void getBaseStampSeal() {
        // Sent from onCreateDialog, so it uses itemId as it was set before the dialog was created.
        OkHttpUtils.get().url(Url.BASESTAMPSEAL).addHeader("source", "android").addHeader("version", Url.VERSION)
                .addParams("itemId", itemId + "")
                .build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String json = response.body().string();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("dbg", "getBaseStampSeal--" + json);
                        dealStampSeal(json);
                    }
                });
                response.body().string();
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

    //处理印鉴数据
    private void dealStampSeal(String json) {
        // Status "201" returns without change. On "200" the target paths become the list, and the
        // section opens only when at least one path exists.
        StampSealBean stampSealBean = JSON.parseObject(json, StampSealBean.class);
        if (stampSealBean != null) {
            if ("201".equals(stampSealBean.getStatus())) {
                return;
            }
            if ("200".equals(stampSealBean.getStatus())) {
                List<StampSealBean.DataBean.StampsBean> stampsBeans = stampSealBean.getData().getStamps();
                final ArrayList<String> ImgUrlL = new ArrayList<>();
                for (int i = 0; i < stampsBeans.size(); i++) {
                    ImgUrlL.add(stampsBeans.get(i).getTargetPath());
                }
                if (ImgUrlL.size() > 0) {
                    ll_stampseal.setVisibility(View.VISIBLE);
                    initStampSealRecyclerView(ImgUrlL);
                }

            }
        }
    }

    //显示印鉴图片
    private void initStampSealRecyclerView(final ArrayList<String> ImgUrlL) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rc_stampseal.setLayoutManager(linearLayoutManager);
        CommonBaseAdapter commonBaseAdapter = new CommonBaseAdapter(getActivity(), ImgUrlL, true) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                ImageView imageView = ((ImageView) holder.getView(R.id.iv_pic));
                GlideUtils.loadImage(getActivity(), ImgUrlL.get(position), imageView);
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_stampseal;
            }
        };
        rc_stampseal.setAdapter(commonBaseAdapter);
        // Tapping an image opens ShowImageActivity with that single URL. The same item layout
        // serves all three stamp lists.
        commonBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object o, int position) {
                Intent intent = new Intent(getActivity(), ShowImageActivity.class);
                intent.putExtra("picurl", ImgUrlL.get(position));
                startActivity(intent);
            }
        });
    }

    //获取题跋数据
    private void getBaseStampInscription() {
        OkHttpUtils.get().url(Url.BASESTAMPINSCRIPTION).addHeader("source", "android").addHeader("version", Url.VERSION)
                .addParams("itemId", itemId + "")
                .build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String json = response.body().string();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("dbg", "getStampInscription--" + json);
                        dealStampInscription(json);
                    }
                });
                response.body().string();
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

    //解析题跋数据
    private void dealStampInscription(String json) {
        // Unlike the seal and collection handlers, any exception here is caught and ignored, so a
        // malformed reply just leaves the section hidden.
        try {
            StampSealBean stampSealBean = JSON.parseObject(json, StampSealBean.class);
            if (stampSealBean != null) {
                if ("201".equals(stampSealBean.getStatus())) {
                    return;
                }
                if ("200".equals(stampSealBean.getStatus())) {
                    List<StampSealBean.DataBean.StampsBean> stampsBeans = stampSealBean.getData().getStamps();
                    final ArrayList<String> ImgUrlL = new ArrayList<>();
                    for (int i = 0; i < stampsBeans.size(); i++) {
                        ImgUrlL.add(stampsBeans.get(i).getTargetPath());
                    }
                    if (ImgUrlL.size() > 0) {
                        ll_stampinscription.setVisibility(View.VISIBLE);
                        initStampInscriptionRecyclerView(ImgUrlL);
                    }

                }
            }
        } catch (Exception e) {

        }
    }

    //显示题跋图片
    private void initStampInscriptionRecyclerView(final ArrayList<String> ImgUrlL) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        rc_stampinscription.setLayoutManager(linearLayoutManager);
        CommonBaseAdapter commonBaseAdapter = new CommonBaseAdapter(getActivity(), ImgUrlL, true) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                ImageView imageView = ((ImageView) holder.getView(R.id.iv_pic));
                GlideUtils.loadImage(getActivity(), ImgUrlL.get(position), imageView);
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_stampseal;
            }
        };
        rc_stampinscription.setAdapter(commonBaseAdapter);
        commonBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object o, int position) {
                Intent intent = new Intent(getActivity(), ShowImageActivity.class);
                intent.putExtra("picurl", ImgUrlL.get(position));
                startActivity(intent);
            }
        });
    }

    //获得收藏印图片
    private void getBaseStampcollection() {
        OkHttpUtils.get().url(Url.BASESTAMPCOLLECTION).addHeader("source", "android").addHeader("version", Url.VERSION)
                .addParams("itemId", itemId + "")
                .build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String json = response.body().string();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("dbg", "getBaseStampcollection--" + json);
                        dealStampcollection(json);
                    }
                });
                response.body().string();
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

    private void dealStampcollection(String json) {
        StampSealBean stampSealBean = JSON.parseObject(json, StampSealBean.class);
        if (stampSealBean != null) {
            if ("201".equals(stampSealBean.getStatus())) {
                return;
            }
            if ("200".equals(stampSealBean.getStatus())) {
                List<StampSealBean.DataBean.StampsBean> stampsBeans = stampSealBean.getData().getStamps();
                final ArrayList<String> ImgUrlL = new ArrayList<>();
                for (int i = 0; i < stampsBeans.size(); i++) {
                    ImgUrlL.add(stampsBeans.get(i).getTargetPath());
                }
                if (ImgUrlL.size() > 0) {
                    ll_stampcollection.setVisibility(View.VISIBLE);
                    initStampcollectionRecyclerView(ImgUrlL);
                }

            }
        }
    }

    //显示收藏印图片
    private void initStampcollectionRecyclerView(final ArrayList<String> ImgUrlL) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_stampcollection.setLayoutManager(linearLayoutManager);
        CommonBaseAdapter commonBaseAdapter = new CommonBaseAdapter(getActivity(), ImgUrlL, true) {
            @Override
            protected void convert(ViewHolder holder, Object item, int position) {
                ImageView imageView = ((ImageView) holder.getView(R.id.iv_pic));
                GlideUtils.loadImage(getActivity(), ImgUrlL.get(position), imageView);
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_stampseal;
            }
        };
        rc_stampcollection.setAdapter(commonBaseAdapter);
        commonBaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewHolder holder, Object o, int position) {
                Intent intent = new Intent(getActivity(), ShowImageActivity.class);
                intent.putExtra("picurl", ImgUrlL.get(position));
                startActivity(intent);
            }
        });
    }

    //显示轮播图
    private void showBanner(List<String> itemPic, final ArrayList<String> itemPicL) {

        //设置样式
        banner.setBannerStyle(2);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(itemPic);
        //设置轮播动画
        banner.setBannerAnimation(Transformer.DepthPage);
        //设置系统自动轮播
        banner.isAutoPlay(false);
        //设置轮播时间
        banner.setDelayTime(4000);
        //设置指示器位置
        banner.setIndicatorGravity(7);
        //上下文仍存在时才启动轮播
        if (GlideImageLoader.isContextExisted(getActivity())) {
            banner.start();
        }
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The code treats this value as a 1-based page. shareImage and the big-image
                // viewer both subtract 1, and the download request sends it unchanged as "index".
                // The initial value of 1 therefore means the first picture until the banner
                // reports a page.
                currentVpPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The click's position argument is ignored, and the stored page picks the image. Large
        // images come from itemPicL, so when there are none a tap does nothing.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                //点击后查看大图
                Log.e("dbg", "currentVpPosition--" + currentVpPosition);
                if (itemPicL == null) {
                    return;
                }
                if (itemPicL.size() == 0) {
                    return;
                }
                try {
                    Awen.init(getActivity());
                    // Page 2 opens itemPicL at index 1, and saving follows canSaveImg. Any
                    // exception while opening is shown as a toast instead of propagating.
                    new PhotoPagerConfig.Builder(getActivity())
                            .setBigImageUrls(itemPicL)
                            .setPosition(currentVpPosition - 1)
                            .setSavaImage(canSaveImg)
                            .build();
                } catch (Exception e) {
                    ToastUtils.showShortToast(getActivity(), e.getMessage());
                }
            }
        });

    }


    //请求是否已设置提醒
    private void setRemind() {

        // Queries the current reminder state with SMS reminders requested. dealRemind acts on the
        // reply.
        OkHttpUtils.get().url(Url.REMINDSTATUS).addHeader("source", "android").addHeader("version", Url.VERSION).addParams("remindObjId", catalogueBean.getItemId() + "").addParams("loginUUID", (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "")).addParams("smsRemind", "1").addParams("remindCateId", "3").build().execute(new Callback() {
            @Override
            public void onBefore(Request request) {
                super.onBefore(request);

            }

            @Override
            public void onAfter() {
                super.onAfter();
            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String json = response.body().string();
                LogUtil.e("dbg", "获取提醒返回--dealRemind---?" + json);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealRemind(json);
                    }
                });

                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                loading.dismiss();
                Logger.e("dbg", e.toString());
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    //解析提醒
    private void dealRemind(String json) {
        // "200" toggles based on the server count: below 1 sets a reminder, otherwise it cancels.
        // "201" shows a toast, "202" asks for login, "203" offers phone binding and "204" offers
        // real-name authentication. Other statuses do nothing.
        RemindStatusBean remindStatusBean = MGson.newGson().fromJson(json, RemindStatusBean.class);
        if ("200".equals(remindStatusBean.getStatus())) {
            if (remindStatusBean.getData().getCount() < 1) {
                doRemind("1");//没预约
            } else {
                doRemind("0");//已预约
            }
        } else if ("201".equals(remindStatusBean.getStatus())) {
            Toast.makeText(getActivity(), "获取提醒状态失败", Toast.LENGTH_SHORT).show();
        } else if ("202".equals(remindStatusBean.getStatus())) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            Toast.makeText(getActivity(), "请登录", Toast.LENGTH_SHORT).show();
        } else if ("203".equals(remindStatusBean.getStatus())) {
            //跳转到绑定手机号
            final MyDialog dialog1 = new MyDialog(getActivity(), R.layout.dialog_remind_bindphone, new int[]{R.id.ok, R.id.cancle});
            dialog1.setOnDialogListener(new MyDialog.OnDialogListener() {
                @Override
                public void OnOk() {
                    dialog1.dismiss();
                    Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onCancle() {
                    dialog1.dismiss();
                }
            });
            dialog1.setBottomLayout();
        } else if ("204".equals(remindStatusBean.getStatus())) {
            //跳转到实名认证
            final MyDialog dialog1 = new MyDialog(getActivity(), R.layout.dialog_remind_authen, new int[]{R.id.ok, R.id.cancle});
            dialog1.setOnDialogListener(new MyDialog.OnDialogListener() {
                @Override
                public void OnOk() {
                    dialog1.dismiss();
                    Intent intent = new Intent(getActivity(), AuthenActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onCancle() {
                    dialog1.dismiss();
                }
            });
            dialog1.setBottomLayout();
        }
    }

    //获得是否显示品相报告
    private void getReportStatus() {
        OkHttpUtils.get().url(Url.REPORTSTATUS).addHeader("source", "android").addHeader("version", Url.VERSION).addParams("loginUUID", loginUUid).addParams("itemId", itemId + "").build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String json = response.body().string();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("dbg", "dealReportStatus--" + json);
                        dealReportStatus(json);
                    }
                });

                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                Log.e("dbg", e.toString());

            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }


    private void setSCEventDataReport() {
        Map params = new HashMap<>();
        if (catalogueBean != null) {
            params.put("auctionId", catalogueBean.getAuctionId() + ""); //所属场次id
            params.put("auctionName", catalogueBean.getAuctionName()); //所属场次名称
            params.put("aucrId", catalogueBean.getAucrId() + ""); //拍卖行id
            params.put("aucrAbbre", catalogueBean.getAucrAbbre()); //拍卖行简称
            params.put("lotName", catalogueBean.getLotName()); // lot号
            params.put("itemId", catalogueBean.getItemId() + ""); //拍品id
            params.put("itemName", catalogueBean.getItemName()); //拍品名称
            SCEventRouteUtils.SCEvent(SCEventRouteUtils.gainCondition, params, false);
        }


    }

    private void dealReportStatus(String json) {
        if (getActivity() == null) {
            return;
        }

        // Only status "200" changes the report area. The condition codes are listed below.
        reportStatusBean = JSON.parseObject(json, ReportStatusBean.class);
        if ("200".equals(reportStatusBean.getStatus())) {

            //0无此按钮，1获取品相报告，2品相报告索取中，3品相报告已生成
            if (reportStatusBean.getData().getConditionStatus() == 0) {
                ll_report.setVisibility(View.GONE);
            } else if (reportStatusBean.getData().getConditionStatus() == 1) {
                ll_report.setVisibility(View.VISIBLE);
                rl_report.setVisibility(View.GONE);
                tv_reportstate.setEnabled(true);
                tv_reportstate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Preferences are re-read on each tap, so a login, phone binding or
                        // real-name check finished in another screen counts immediately. Each
                        // missing step opens its own page with request code 1001, 1002 or 1003.
                        initBaseData();
                        realName = (boolean) SPUtils.getParam(getActivity(), "real_name", false);
                        if (TextUtils.isEmpty(loginUUid)) {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivityForResult(intent, 1001);

                        } else {
                            if (!hasPhone) {
                                Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                                startActivityForResult(intent, 1002);

                            } else {
                                if (!realName) {
                                    //跳转实名认证
                                    Intent intent = new Intent(getActivity(), AuthenActivity.class);
                                    startActivityForResult(intent, 1003);

                                } else {
                                    productReport();
                                    setSCEventDataReport();
                                }
                            }

                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);


                    }
                });
            } else if (reportStatusBean.getData().getConditionStatus() == 2) {
                ll_report.setVisibility(View.VISIBLE);
                rl_report.setVisibility(View.GONE);
                tv_reportstate.setBackgroundResource(R.drawable.login_solid_grey25);
                tv_reportstate.setText("品相报告索取中...");
                tv_reportstate.setEnabled(false);
            } else if (reportStatusBean.getData().getConditionStatus() == 3) {
                //已生成
                getReportDetail();
                // With a report ready, the request button, its instructions and its icon are
                // hidden, and the detail lists take their place.
                ll_report.setVisibility(View.VISIBLE);
                rl_report.setVisibility(View.GONE);
                tv_reportstate.setVisibility(View.GONE);
                tv_instruction.setVisibility(View.GONE);
                iv_report.setVisibility(View.GONE);
            }
        }
    }

    //获取品相报告详情
    private void getReportDetail() {
        Log.e("dbg", "itemId----" + itemId);
        OkHttpUtils.get().url(Url.REPORTDETAIL).addHeader("source", "android").addHeader("version", Url.VERSION).addParams("loginUUID", loginUUid).addParams("itemId", itemId + "").addParams("sessionId", "" + sessionId).addParams("displayChannel", "16").build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String json = response.body().string();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.e("dbg", "getReportDetailr--" + json);
                        dealResult(json);
                    }
                });
                return null;
            }
            @Override
            public void onError(Request request, Exception e) {
                Log.e("dbg", "e--" + e.toString());
                // A failed request hides both report lists.
                reportFileRv.setVisibility(View.GONE);
                reportImgRv.setVisibility(View.GONE);

            }

            @Override
            public void onResponse(Object response) {

            }
        });

    }

    //处理请求回来的数据
    private void dealResult(String json) {
        if (getActivity() == null) {
            return;
        }
        // Cleared first, because this runs on every reload and would otherwise append to the
        // previous images.
        picLabels.clear();
        lImgurls.clear();
        ReportDetailNewBean reportDetailNewBean = MGson.newGson().fromJson(json, ReportDetailNewBean.class);
        // Status "202" or "204" leaves the report area unchanged.
        if ("202".equals(reportDetailNewBean.getStatus())) {
            return;
        }
        if ("204".equals(reportDetailNewBean.getStatus())) {
            return;
        }
        if (reportDetailNewBean != null && reportDetailNewBean.getData() != null && reportDetailNewBean.getData().getCatalogue() != null) {
            imgLabels = reportDetailNewBean.getData().getImgLabels();
            if (reportDetailNewBean.getData().getBaseItemCondition() != null) {
                attachmentList = reportDetailNewBean.getData().getBaseItemCondition().getAttachmentList();
            }
            if (imgLabels == null) {
                return;
            }
            // lImgurls and picLabels are kept parallel, so each image takes its group's label. A
            // group "front" with two images and a group "back" with one give three URLs and the
            // labels front, front, back. PhotoViewActivity receives both lists and a single
            // position, so it depends on this alignment.
            for (int i = 0; i < imgLabels.size(); i++) {
                for (int j = 0; j < imgLabels.get(i).getPath().size(); j++) {
                    lImgurls.add(imgLabels.get(i).getPath().get(j).getBigImg());
                    picLabels.add(imgLabels.get(i).getImgLabel());
                }
            }

            if (imgLabels.size() == 0) {
                reportImgRv.setVisibility(View.GONE);
            } else {
                reportImgRv.setVisibility(View.VISIBLE);
                reportImgTv.setVisibility(View.VISIBLE);

                initPicDetailRecycleView();
            }

            if (attachmentList == null || attachmentList.size() == 0) {
                reportFileRv.setVisibility(View.GONE);
            } else {
                reportFileRv.setVisibility(View.VISIBLE);
                reportImgTv.setVisibility(View.VISIBLE);

                initAttachmentRecyclerView();
            }
        } else {
            Log.e("dbg", "==null==null");
        }
    }

    //初始化（品相报告附件列表）
    private void initAttachmentRecyclerView() {
        // MP4 attachments are renamed in place to a running two-digit number, so the 3rd video
        // becomes "03.mp4" and the 12th becomes "12.mp4". The .mp4 ending is kept, so the adapter
        // below still picks the video icon and the player for them. Other attachments keep their
        // server names.
        int number = 0;
        for (int i = 0; i < attachmentList.size(); i++) {
            if (attachmentList.get(i).getAttachmentName().endsWith(".mp4")) {
                number++;
                attachmentList.get(i).setAttachmentName((number < 10 ? "0" + number : number) + ".mp4");
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        reportFileRv.setLayoutManager(linearLayoutManager);

        CommonBaseAdapter reportAdapter = new CommonBaseAdapter(getActivity(), attachmentList, true) {

            @Override
            protected void convert(ViewHolder holder, Object item, final int position) {
                TextView fileNameTv = (TextView) holder.getView(R.id.fileNameTv);
                LinearLayout fileLl = (LinearLayout) holder.getView(R.id.fileLl);
                ImageView reportTopIv = (ImageView) holder.getView(R.id.reportTopIv);
                fileLl.setBackground(ShapeUtils.getDrable4(getActivity(), R.color.black_fc, R.color.black_c4, 4, 4, 4, 4));
                fileNameTv.setText(attachmentList.get(position).getAttachmentName());

                if (attachmentList.get(position).getAttachmentName().endsWith(".mp4")) {
                    reportTopIv.setImageResource(R.mipmap.item_report_video);
                } else {
                    reportTopIv.setImageResource(R.mipmap.item_report_file);

                }
                fileLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (attachmentList.get(position).getAttachmentName().endsWith(".mp4")) {
                            Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                            intent.putExtra("videoUrl", attachmentList.get(position).getAttachmentPath());
                            intent.putExtra("setMute", true);
                            startActivity(intent);
                        } else {
                            //附件
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(attachmentList.get(position).getAttachmentPath());
                            intent.setData(content_url);
                            // Non-video attachments open through an ACTION_VIEW chooser. When no
                            // app can handle the URL, a toast asks for a browser.
                            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(Intent.createChooser(intent, "请选择浏览器"));
                            } else {
                                ToastUtils.showShortToast(getActivity(), "请下载浏览器");
                            }
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    }
                });


            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_report_file;
            }
        };
        reportFileRv.setAdapter(reportAdapter);

    }

    //初始化（品相报告图片详情）
    private void initPicDetailRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        reportImgRv.setLayoutManager(linearLayoutManager);
        CommonBaseAdapter commonBaseAdapter = new CommonBaseAdapter(getActivity(), lImgurls, true) {
            @Override
            protected void convert(ViewHolder holder, Object item, final int position) {
                ImageView picture = ((ImageView) holder.getView(R.id.iv_pic));
                GlideUtils.loadImage(getActivity(), lImgurls.get(position), picture);
                picture.setOnClickListener(new View.OnClickListener() {
                    @Override

                    public void onClick(View view) {

                        // The full lists and the tapped position are passed, so the viewer can
                        // page through every report image with its label.
                        Intent intent = new Intent(getActivity(), PhotoViewActivity.class);
                        intent.putStringArrayListExtra("lImgurls", lImgurls);
                        intent.putStringArrayListExtra("picLabels", picLabels);
                        intent.putExtra("currentPosition", position);
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_report_pic_s;
            }
        };
        reportImgRv.setAdapter(commonBaseAdapter);
    }


    /**
     * 品相报告
     */
    private void productReport() {
        // Gate before the report dialog: login first (request code 1001), then a bound phone
        // (1002). hasPhone is re-read from preferences only while it is false.
        if (TextUtils.isEmpty(loginUUid)) {
            SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
        }
        if (!hasPhone) {
            hasPhone = (boolean) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_HAS_PHONE, false);
        }
        if (TextUtils.isEmpty(loginUUid)) {
            //未登录，跳转到登陆页
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivityForResult(intent, 1001);
        } else {//已登陆
            if (!hasPhone) {
                //未绑定手机号，跳转到绑定手机号页
                Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                startActivityForResult(intent, 1002);
            } else {
                toReportTag();
            }
        }
    }

    /**
     * 弹出品相报告的标签列表
     */
    private void toReportTag() {
        if (catalogueBean != null) {
            ReportCommitDialog reportCommitDialog = new ReportCommitDialog().newInstance(catalogueBean.getLotName(), catalogueBean.getItemName(), catalogueBean.getItemId(), catalogueBean.getCatAucId(), goodsDetailBean.getData().getShowCate2().getItemShow2Id());
            reportCommitDialog.show(getActivity().getSupportFragmentManager(), "");
            // After submission the button takes the same greyed, disabled look as status 2,
            // without waiting for a reload.
            reportCommitDialog.setReportClickListener(new ReportCommitDialog.MyReportClickListener() {
                @Override
                public void onReportClick() {//已提交品相报告，不开放提交
                    tv_reportstate.setBackgroundResource(R.drawable.login_solid_grey25);
                    tv_reportstate.setText("品相报告索取中...");
                    tv_reportstate.setEnabled(false);
                }
            });
        }

    }


    /**
     * 提醒接口
     *
     * @param yuyue 1设置提醒,0取消提醒
     */
    private void doRemind(final String yuyue) {
        // The button and isRemind change only on status "200". The success dialog appears only
        // when a reminder was set.
        OkHttpUtils.get().url(Url.PRODUCTSETREMIND).addHeader("source", "android").addHeader("version", Url.VERSION).addParams("itemId", catalogueBean.getItemId() + "").addParams("loginUUID", (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "")).addParams("channelSource", "1").addParams("type", yuyue) //1设置提醒,0取消提醒
                .build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String json = response.body().string();
                LogUtil.e("dbg", "设置提醒返回dealRemind---" + json);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RemindStatusBean bean = MGson.newGson().fromJson(json, RemindStatusBean.class);
                        if ("200".equals(bean.getStatus())) {
                            if ("1".equals(yuyue)) {
                                tv_remind.setText("已预约");
                                tv_remind.setTextColor(getResources().getColor(R.color.white));
                                tv_remind.setBackground(getResources().getDrawable(R.drawable.center_solid_red));
                                isRemind = "1";
                                //显示预约成功弹框
                                showRemindSuccessDialog();
                            } else if ("0".equals(yuyue)) {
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
                Logger.e("dbg", e.toString());
            }

            @Override
            public void onResponse(Object response) {

            }
        });

    }

    /**
     * 设置按钮和提示信息
     **/
    private void setBottomButton() {
        goodsDetailBean.getData().getCatalogue().getButDeal().getIsLogin();
        //按钮
        String button = goodsDetailBean.getData().getCatalogue().getButDeal().getButton();
        //提示信息
        String infoStr = goodsDetailBean.getData().getCatalogue().getButDeal().getMessage().getInfo();
        //额外的按钮
        String openType = goodsDetailBean.getData().getCatalogue().getButDeal().getMessage().getButtonCode();
        // Stored for the bid button's switch in onClick.
        jumpStatus = goodsDetailBean.getData().getCatalogue().getButDeal().getMessage().getJumpStatus();
        String buttonStatus = goodsDetailBean.getData().getCatalogue().getButDeal().getMessage().getOnClick();

        setButtonStatus(button, openType, jumpStatus, buttonStatus, infoStr);

        // Runs after setButtonStatus, so a date description replaces the notice text chosen there.
        if ("1".equals(catalogueBean.getShowDateDesc())) {
            tvNotice.setText(catalogueBean.getAuctionDateDesc());

        }
    }

    //设置按钮和信息
    //跳转处理
    private void setButtonStatus(String button, String openType, int jumpStatus, String buttonStatus, final String infoStr) {
        // onClick "1" enables the button, and anything else greys it. openType then decides the
        // notice: "0" is plain text, "1" adds a 修改 link to change the phone, "2" adds a 充值 link to
        // recharge, and "3" adds a 修改 link to the bid page. Other values leave the notice
        // unchanged.
        if ("1".equals(buttonStatus)) {
            tvTrustBid.setEnabled(true);
            tvTrustBid.setBackgroundColor(getActivity().getResources().getColor(R.color.red_title));


        } else {
            tvTrustBid.setEnabled(false);
            tvTrustBid.setBackgroundColor(getActivity().getResources().getColor(R.color.black_cc));
        }

        tvTrustBid.setText(button);
        if ("0".equals(openType)) {
            tvNotice.setText(infoStr);
        } else if ("1".equals(openType)) {
            String totalNotice1 = infoStr + " " + "修改";
            SpannableString spannableString = new SpannableString(totalNotice1);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //跳转修改手机号
                    Intent intent = new Intent(getActivity(), ChangePhoneNewActivity.class);
                    intent.putExtra("catAucId", goodsDetailBean.getData().getCatalogue().getCatAucId() + "");
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getActivity().getResources().getColor(R.color.blue_notice));
                    ds.setUnderlineText(false);
                }
            };
            // The link runs from the first 修改 to the end of the text. For info "abc" the text is
            // "abc 修改" and the span covers 4 to 6. If the info already contains 修改, indexOf finds
            // that earlier occurrence and the link starts there.
            spannableString.setSpan(clickableSpan, totalNotice1.indexOf("修改"), totalNotice1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNotice.setText(spannableString);
            // Without LinkMovementMethod, a ClickableSpan does not receive taps.
            tvNotice.setMovementMethod(LinkMovementMethod.getInstance());
        } else if ("2".equals(openType)) {
            String totalNotice1 = infoStr + " " + "充值";
            SpannableString spannableString = new SpannableString(totalNotice1);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //跳转充值页面
                    Intent intent = new Intent(getActivity(), RechargePayActivity.class);
                    intent.putExtra("money", goodsDetailBean.getData().getCatalogue().getAccountBalance());
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);

                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getActivity().getResources().getColor(R.color.blue_notice));
                    ds.setUnderlineText(false);
                }
            };

            spannableString.setSpan(clickableSpan, totalNotice1.indexOf("充值"), totalNotice1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNotice.setText(spannableString);
            tvNotice.setMovementMethod(LinkMovementMethod.getInstance());
        } else if ("3".equals(openType)) {
            String totalNotice1 = infoStr + " " + "修改";
            SpannableString spannableString = new SpannableString(totalNotice1);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    //跳转授权界面
                    if (catalogueBean.getMemTrustStatus() == 0) {
                        // Status 0 starts from the interest price, and any other status from the
                        // current trust price. parseDouble throws NumberFormatException on an
                        // empty or non-numeric string.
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
            };
            spannableString.setSpan(clickableSpan, totalNotice1.indexOf("修改"), totalNotice1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvNotice.setText(spannableString);
            tvNotice.setMovementMethod(LinkMovementMethod.getInstance());

        }
    }


    //请求是否有禁拍
    private void getForbidAucrList() {
        // Requested at the end of setBaseInfo, so catalogueBean is already set when the reply
        // compares aucrId.
        OkHttpUtils.get().url(Url.GETFORBID_AUCR_LIST).addHeader("source", "android").addHeader("version", Url.VERSION).build().execute(new

                Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String json = response.body().string();
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealForbidAucrListData(json);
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

    //处理是否有禁拍
    private void dealForbidAucrListData(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        ForbidAucrListBean forbidAucrListBean = JSONObject.parseObject(json, ForbidAucrListBean.class);
        String forbidAucr = forbidAucrListBean.getData().getForbidAucr();
        String aucrId = catalogueBean.getAucrId() + "";
        if (!TextUtils.isEmpty(forbidAucr) && !TextUtils.isEmpty(aucrId)) {
            // aucrId must match a whole comma-separated entry, so aucrId 12 does not match a list
            // of "112,5". aucrId is built from an int, so it is never empty. An empty reply or an
            // empty list leaves canSaveImg at its previous value, which starts as true.
            if (("," + forbidAucr + ",").indexOf("," + aucrId + ",") == -1) {
                canSaveImg = true;
            } else {
                canSaveImg = false;
            }
        }
    }

    private void getBanlance(final int isWhat, String[] memTrustIds) {
        // Joins the ids with commas, so {"11","12","13"} gives "11,12,13" and an empty array gives
        // "". pay() sends this field, so this method must run before it.
        this.memTrustIds = "";
        for (int i = 0; i < memTrustIds.length; i++) {

            if (i == memTrustIds.length - 1) {
                this.memTrustIds = this.memTrustIds + memTrustIds[i];
            } else {
                this.memTrustIds = this.memTrustIds + memTrustIds[i] + ",";
            }
        }
        OkHttpUtils.get().url(Url.GET_BANLANCE).addParams("loginUUID", loginUUid).addParams("memTrustIds", this.memTrustIds).build().execute(new Callback() {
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

                final String json = response.body().string();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealBanlanceData(isWhat, json);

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

    private void dealBanlanceData(final int isWhat, String json) {
        BanlanceBean banlanceBean = JSON.parseObject(json, BanlanceBean.class);
        // Any result other than 0 only shows the server message.
        if (banlanceBean.getResult() != 0) {
            ToastUtils.showLongToast(getActivity(), banlanceBean.getMsg() + "");
            return;
        }

        // Any value other than "0" selects the dialog with a recharge line, whose OK button leads
        // to pay codes 1 or 5. Otherwise the full-balance dialog is used, with pay codes 2 or 6.
        boolean isRecharge = !"0".equals(banlanceBean.getRecharge());
        String balanceStr = banlanceBean.getBalanceStr();
        mRechargeAmount = banlanceBean.getRechargeAmount();
        String rechargeAmountStr = banlanceBean.getRechargeAmountStr();
        String bujiaoStr = banlanceBean.getBujiaoStr();
        // Thousands separators are stripped before any parsing, so "1,234.50" becomes "1234.50".
        mBalance = balanceStr.replaceAll(",", "");
        mToPayNumber = bujiaoStr.replaceAll(",", "");

        // mBalance1 falls back to 0.0 when the balance text cannot be parsed. The recharge page
        // receives this value as "money".
        try {
            mBalance1 = Double.parseDouble(banlanceBean.getBalanceStr().replaceAll(",", ""));
        } catch (Exception e) {
            mBalance1 = 0.0;
        }

        // isWhat 1 to 3 share one layout. isWhat 4 adds a line with the number of orders being
        // paid.
        if (isWhat == 1 || isWhat == 2 || isWhat == 3) {
            if (isRecharge) {
                MyDialog dialog = new MyDialog(getActivity(), R.layout.order_all_before, new int[]{R.id.ok, R.id.cancle});
                TextView to_pay_number = (TextView) dialog.findViewById(R.id.to_pay_number);
                TextView banlance = (TextView) dialog.findViewById(R.id.banlance);
                TextView recharge = (TextView) dialog.findViewById(R.id.recharge);
                to_pay_number.setText("RMB " + bujiaoStr);

                if (balanceStr != null && bujiaoStr != null) {
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        banlance.setText("RMB " + balanceStr);
                    } else {
                        banlance.setText("RMB " + bujiaoStr);
                    }
                }
                recharge.setText("RMB " + rechargeAmountStr);
                dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        pay(1);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                dialog.setBottomLayout();
            } else {
                MyDialog dialog = new MyDialog(getActivity(), R.layout.order_all_before_full, new int[]{R.id.ok, R.id.cancle});
                TextView to_pay_number = (TextView) dialog.findViewById(R.id.to_pay_number);
                TextView banlance = (TextView) dialog.findViewById(R.id.banlance);
                to_pay_number.setText("RMB " + bujiaoStr);

                if (balanceStr != null && bujiaoStr != null) {
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        banlance.setText("RMB " + balanceStr);
                    } else {
                        banlance.setText("RMB " + bujiaoStr);
                    }
                }
                dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                    @Override
                    public void OnOk() {
                        pay(2);
                    }

                    @Override
                    public void onCancle() {

                    }
                });
                dialog.setBottomLayout();

            }
        } else if (isWhat == 4) {
            // The count is the number of joined ids, so "11,12,13" gives 3 and a single id gives
            // 1.
            int count = 1;
            if (memTrustIds.contains(",")) {
                String memTrustIds2[] = memTrustIds.split(",");
                count = memTrustIds2.length;
            }

            if (isRecharge) {
                MyDialog dialog = new MyDialog(getActivity(), R.layout.order_all_before, new int[]{R.id.ok, R.id.cancle});
                TextView to_pay_number = (TextView) dialog.findViewById(R.id.to_pay_number);
                TextView to_pay_desc = (TextView) dialog.findViewById(R.id.to_pay_desc);
                TextView banlance = (TextView) dialog.findViewById(R.id.banlance);
                TextView recharge = (TextView) dialog.findViewById(R.id.recharge);

                to_pay_desc.setText(Html.fromHtml("<font color='#C8161E'>" + count + "</font>" + "笔订单需支付"));
                to_pay_number.setText("RMB " + bujiaoStr);
                if (balanceStr != null && bujiaoStr != null) {
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        banlance.setText("RMB " + balanceStr);
                    } else {
                        banlance.setText("RMB " + bujiaoStr);
                    }
                }
                recharge.setText("RMB " + rechargeAmountStr);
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
            } else {
                MyDialog dialog = new MyDialog(getActivity(), R.layout.order_all_before_full, new int[]{R.id.ok, R.id.cancle});
                TextView to_pay_number = (TextView) dialog.findViewById(R.id.to_pay_number);
                TextView to_pay_desc = (TextView) dialog.findViewById(R.id.to_pay_desc);
                TextView banlance = (TextView) dialog.findViewById(R.id.banlance);

                to_pay_desc.setText(Html.fromHtml("<font color='#C8161E'>" + count + "</font>" + "笔订单需支付"));
                to_pay_number.setText("RMB " + bujiaoStr);
                if (balanceStr != null && bujiaoStr != null) {
                    if (Double.parseDouble(mBalance) < Double.parseDouble(mToPayNumber)) {
                        banlance.setText("RMB " + balanceStr);
                    } else {
                        banlance.setText("RMB " + bujiaoStr);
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

    //捆绑支付
    private void pay(int isWhat) {
        // Pays the ids last joined by getBanlance.
        PostFormBuilder postFormBuilder = OkHttpUtils.post();
        postFormBuilder.addParams("loginUUID", loginUUid).addParams("memTrustIds", memTrustIds).addParams("channelSource", "1").url(Url.PAY);
        // For these codes nowPay carries mRechargeAmount from the last balance reply. Codes 1 and
        // 5 are sent without it.
        if (isWhat == 2 || isWhat == 3 || isWhat == 4 || isWhat == 6) {
            postFormBuilder.addParams("nowPay", mRechargeAmount);
        }
        postFormBuilder.build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String json = response.body().string();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealPayData(isWhat, json);
                    }
                });

                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                ToastUtils.showLongToast(getActivity(), R.string.errorNet);
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    //捆绑支付
    private void dealPayData(int i, String json) {
        PayBean payBean = new Gson().fromJson(json, PayBean.class);
        // Result 2 is treated as paid. The message is shown, PaySucessBean(0) is posted, and the
        // details are reloaded so the bottom button reflects the new state. Any other result opens
        // the recharge page with the amount and order number from the reply.
        if (payBean.getResult() == 2) {
            ToastUtils.showLongToast(getActivity(), payBean.getMsg() + "");
            EventBus.getDefault().post(new PaySucessBean(0));
            initGoodsDetailData();
        } else {
            // The recharge page gets the balance as "money" from mBalance1, which is 0.0 when it
            // could not be parsed.
            double rec_amount = payBean.getRechargeAmount();
            String rec_no = payBean.getOrderNo();
            //跳转充值页面
            Intent intent = new Intent(getActivity(), RechargePayActivity.class);
            intent.putExtra("rechare_amount", rec_amount);
            intent.putExtra("rechare_no", rec_no);
            intent.putExtra("money", mBalance1 + "");
            intent.putExtra("money", "" + mBalance1);
            startActivity(intent);
        }
    }

    //点击立即保证  立即委托
    private void setTrust() {
        // Status 11 opens the bid page with no preset amount. Otherwise the current trust price is
        // parsed, which throws NumberFormatException on an empty or non-numeric string.
        if (catalogueBean.getBottomButtonStatus() == 11) {//立即保证
            setTrust(0, 2);
        } else {
            setTrust(Double.parseDouble(catalogueBean.getMemTrustPrice()), 2);
        }

    }

    /**
     * 委托出价
     *
     * @param memTrust
     * @param delegateType
     */
    private void setTrust(double memTrust, int delegateType) {
        // Login, phone and real-name state are read fresh from preferences into locals that shadow
        // the fields, so a check done in another screen counts at once. Each missing step shows a
        // toast and opens its page. Only when all pass does TrustPriceActivity open, with request
        // code 1111.
        String loginUUID = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
        boolean realName = (boolean) SPUtils.getParam(getActivity(), "real_name", false);
        boolean hasPhone = (boolean) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_HAS_PHONE, false);
        if (TextUtils.isEmpty(loginUUID)) {
            //未登录
            ToastUtils.showLongToast(getActivity(), "请重新登录");
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        } else {
            //没绑定手机号
            if (!hasPhone) {
                ToastUtils.showLongToast(getActivity(), "请先绑定手机号");
                Intent intentPhone = new Intent(getActivity(), BindPhoneActivity.class);
                startActivity(intentPhone);
            } else {
                if (!realName) {
                    ToastUtils.showLongToast(getActivity(), "请先进行实名认证");
                    Intent authenIntent = new Intent(getActivity(), AuthenActivity.class);
                    startActivity(authenIntent);
                } else {
                    Intent intent2 = new Intent(getActivity(), TrustPriceActivity.class);
                    intent2.putExtra("itemId", itemId);
                    intent2.putExtra("catId", catalogueBean.getCatAucId());
                    intent2.putExtra("sessionId", catalogueBean.getSessionId());
                    intent2.putExtra("memTrust", memTrust);
                    intent2.putExtra("estMin", catalogueBean.getItemEstminPrice());
                    intent2.putExtra("estMax", catalogueBean.getItemEstmaxPrice());
                    intent2.putExtra("itemInPrice", catalogueBean.getItemInitialPrice());
                    intent2.putExtra("curCode", catalogueBean.getCurCode());
                    intent2.putExtra("expiryDate", catalogueBean.getExpiryDate());
                    intent2.putExtra("status", catalogueBean.getBottomButtonStatus());
                    intent2.putExtra("memId", catalogueBean.getMemTrustId());
                    intent2.putExtra("memTrustStatus", catalogueBean.getMemTrustStatus());
                    intent2.putExtra("delegateType", delegateType);

                    // The check is > 21, so API 21 itself takes the plain start without a
                    // transition.
                    if (Build.VERSION.SDK_INT > 21) {
                        startActivityForResult(intent2, 1111, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
                    } else {
                        startActivityForResult(intent2, 1111);
                    }
                }
            }

        }

    }


    /**
     * 基本数据的初始化
     */
    private void initBaseData() {
        // Refreshes the login, phone and real-name fields from preferences. The report button
        // calls this before its checks.
        loginUUid = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
        hasPhone = (boolean) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_HAS_PHONE, false);
        realName = (boolean) SPUtils.getParam(getActivity(), "real_name", false);

    }

    /**
     * 获取广告图
     */
    private void getAdver() {
        OkHttpUtils.get().url(Url.AD + "ADVERT_A_COMPANY1000-1").addHeader("source", "android").addHeader("version", Url.VERSION).build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String json = response.body().string();
                Log.e("dbg", "广告---" + json);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealAdData(json);
                    }
                });

                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                Logger.e("dbg", e.toString());
            }

            @Override
            public void onResponse(Object response) {

            }
        });
    }

    /**
     * 解析广告图
     */
    private void dealAdData(String json) {
        Logger.e("homeFragment", json);
        homeBannerBean = new Gson().fromJson(json, HomeBannerBean.class);
        if (homeBannerBean != null) {

            // An empty list or an empty image URL leaves the ad hidden, which keeps its click
            // handler from running without data.
            if (homeBannerBean.getData().size() == 0) {
                return;
            }
            String picSrcurl = homeBannerBean.getData().get(0).getPicSrcurl();
            if (!"".equals(picSrcurl)) {
                iv_adver.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(getActivity(), picSrcurl, iv_adver);
                // The ad adds height, so the sheet height is applied again.
                initListeners();
            }
        }
    }

    /**
     * 分享
     */
    private void shareImage() {
        //图片
        String imgUrl = "";
        // The shared picture is the one on screen, so currentVpPosition 2 picks itemPicList[1].
        // With no pictures the URL stays empty.
        if (itemPicList != null && itemPicList.size() > 0) {
            imgUrl = itemPicList.get(currentVpPosition - 1);
        }
        //描述
        String price = catalogueBean.getSharePicPriceArr().getTitle() + " " + catalogueBean.getSharePicPriceArr().getCurrency() + " " + catalogueBean.getSharePicPriceArr().getPrice();
        //公司,专场
        String aucrSession = catalogueBean.getAucrAbbre() + " | " + catalogueBean.getSessionName();
        String date = DateUtils.getFormatDateAll(catalogueBean.getSessionStartTime()) + " 开拍";
        // A date description flagged "1" replaces the formatted start time.
        String dateDesc = "1".equals(catalogueBean.getShowDateDesc()) ? catalogueBean.getAuctionDateDesc() : date;
        saveImage(imgUrl, catalogueBean.getCodeUrl(), catalogueBean.getLotName(), catalogueBean.getItemName(), price, aucrSession, dateDesc);
    }

    /**
     * 保存当前图片
     */

    public void saveImage(String imgUrl, String codeUrl, String lotName, String itemName, String price, String aucrSession, String startTime) {
        Intent intent = new Intent(getActivity(), SaveImageActivity.class);

        intent.putExtra("imgUrl", imgUrl);
        intent.putExtra("codeUrl", codeUrl);
        intent.putExtra("lot", lotName);
        intent.putExtra("name", itemName);
        intent.putExtra("priceDesc", price);
        intent.putExtra("companyAndSessionName", aucrSession);
        intent.putExtra("time", startTime);
        // itemId is taken from catalogueBean. shareImage is only reached when catalogueBean is
        // set.
        intent.putExtra("itemId", catalogueBean.getItemId() + "");
        if (Build.VERSION.SDK_INT > 21) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getActivity()).toBundle());
        } else {
            startActivity(intent);
        }
    }

    /**
     * 提醒成功弹框
     */
    private void showRemindSuccessDialog() {

        MyDialog dialog1 = new MyDialog(getActivity(), R.layout.dialog_normal);
        View rootView1 = dialog1.getRootView();
        TextView tv_title1 = (TextView) rootView1.findViewById(R.id.tv_title);
        TextView tv_info = (TextView) rootView1.findViewById(R.id.tv_info);
        TextView tv_ok = (TextView) rootView1.findViewById(R.id.ok);
        TextView tv_cancle = (TextView) rootView1.findViewById(R.id.cancle);
        tv_title1.setText("已成功预约");
        tv_info.setText("我们会在本件开始直播前\n通过短信和微信提醒您观看");
        tv_info.setGravity(Gravity.CENTER_HORIZONTAL);
        dialog1.setBottomLayout();
        // Only the OK button remains visible, so the dialog closes through it.
        tv_cancle.setVisibility(View.GONE);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
    }

    /**
     * Reads the loaded catalogue, not the field that setSessionId writes. It is valid only after
     * dealGoodsData has set catalogueBean.
     */
    public int getSessionId() {
        return catalogueBean.getSessionId();
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public String getUuid() {
        return loginUUid;
    }

    @BindView(R.id.rl_special_notice)
    RelativeLayout rl_special_notice;
    @BindView(R.id.tv_special_notice)
    TextView tv_special_notice;

    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tvTip)
    TextView tvTip;
    @BindView(R.id.tvExpansion)
    TextView tvExpansion;


    /**
     * 设置特别提醒
     */
    public void setSpecialNotice() {
        // The lot's own notice row shows only when the server sends one, and its detail link only
        // when specialNoticeCan is "1". The common notice below is fixed text.
        final GoodsDetailBean.DataBean.NoticeBean noticeBean = goodsDetailBean.getData().notice;
        if (noticeBean != null) {
            rl_special_notice.setVisibility(View.VISIBLE);
            if ("1".equals(noticeBean.specialNoticeCan)) {
                tv_special_notice.setVisibility(View.VISIBLE);
                tv_special_notice.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String title = noticeBean.specialNoticeAbstract;
                        String text = noticeBean.specialNoticeText;
                        Intent mIntent = new Intent(getActivity(), SpecialNoticeActivity.class);
                        mIntent.putExtra("title", title);
                        mIntent.putExtra("text", text);
                        startActivity(mIntent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });
            }
        }
        //加载通用的特别提醒
        if (getContext() != null) {
            tv_common_notice.setText(Html.fromHtml("<div>" +
                    "<p>1、云鉴作为平台方，展示拍卖行自行发布并上传的拍卖及拍品信息，竞买人需自行判断拍品价值。竞买人须认真阅读本平台公示的相关条款及信息，您的参拍行为表明您已经充分知悉并同意。</p>" +
                    "        <p>2、竞得拍品后: 拍卖行惯例是先收到全部拍品款后安排发货，拍品不同于普通商品，拍卖行不接受退换货，平台不支持7天无理由退换货。</p>" +
                    "        <p>3、服务费：对于通过“云鉴”网络平台参与竞拍活动并成功竞拍的竞买人用户，云鉴将收取竞买人一定比例的平台技术支持服务费。收取的相关费用以平台支付页面列明的结算金额为准。</p>" +
                    "        <p><b>4、竞买人应自行安排结算与物流。所有进入中国海关的包裹，竞买人须如实申报。竞买人须充分知悉运输环节可能发生的损毁灭失等风险，慎重做出包装、运输、保险方案等选择。</b></p>" +
                    "        <p>5、违约责任: 竞买人成功竞得拍品后，若未按照拍卖行规则支付拍卖款项，竞买人须根据该场拍卖会规定的保证金比例承担违约赔偿责任，拍卖行不接受违约的场次除外。</p>" +
                    "        <p>6、未竞得拍品: 保证金将退回竞买人账户，可用于参拍其他场次或提现到银行卡。</p>" +
                    "</div>"));

        }
        // Posted so the line count is read after layout; before layout, getLineCount() returns 0.
        tv_common_notice.post(new Runnable() {
            @Override
            public void run() {
                // Over 4 lines, the notice starts fully expanded (up to 100 lines) with a 收起
                // toggle, and each tap switches between 100 and 5 lines. A 7-line notice therefore
                // starts at 7 lines and shrinks to 5 on the first tap. At 4 lines or fewer no
                // toggle appears.
                if (tv_common_notice.getLineCount() > 4) {
                    tvExpansion.setVisibility(View.VISIBLE);
                    tv_common_notice.setMaxLines(100);
                    isOpen = false;

                    tvExpansion.setText("收起");
                    tvExpansion.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_gray_up, 0);
                    tvExpansion.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // isOpen true means the notice is collapsed and this tap expands it.
                            if (isOpen) {
                                tv_common_notice.setMaxLines(100);
                                isOpen = false;
                                tvExpansion.setText("收起");
                                tvExpansion.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_gray_up, 0);
                            } else {
                                tv_common_notice.setMaxLines(5);
                                isOpen = true;
                                tvExpansion.setText("展开");
                                tvExpansion.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_gray_down, 0);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);

                        }
                    });
                }
            }
        });
    }


    @BindView(R.id.tv_common_notice)
    TextView tv_common_notice;//特别提醒

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    @BindView(R.id.productTopRl)
    RelativeLayout productTopRl;


    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the sheet becomes visible again, including on return from the login or
        // payment pages. This is why the UUID, report status and details are refreshed here rather
        // than in onCreateDialog.
        loginUUid = (String) SPUtils.getParam(getActivity(), LoginActivity.LOGIN_UUID, "");
        getReportStatus();
        initGoodsDetailData();

        // Same creation rule as in dealGoodsData. sessionId here is whatever setSessionId or an
        // earlier details load stored.
        if (noticeUtils == null && !TextUtils.isEmpty(loginUUid) && sessionId != 0) {
            noticeUtils = new NoticeUtils();
            noticeUtils.init(getActivity(), sessionId + "");
        } else if (noticeUtils != null && !TextUtils.isEmpty(loginUUid)) {
            Map<String, Boolean> hashMap = UtilUtils.Companion.getAcceptMap();
            Map<String, Boolean> hashMap1 = UtilUtils.Companion.getMistakeMap();
            // Both maps are keyed by the session id as a string. A true accepted entry closes the
            // sheet. A session with no mistake entry triggers a status query. A true mistake entry
            // also closes the sheet.
            if (!TextUtils.isEmpty(loginUUid) && hashMap.containsKey(sessionId + "") && hashMap.get(sessionId + "")) {
                //已接受过该事件，关闭该页面
                dismiss();
            } else if (!TextUtils.isEmpty(loginUUid) && !hashMap1.containsKey(sessionId + "")) {
                noticeUtils.getMistakeStates();
            } else if (!TextUtils.isEmpty(loginUUid) && hashMap1.containsKey(sessionId + "") && hashMap1.get(sessionId + "")) {
                dismiss();
            }

        }
        FragmentTrackHelper.trackFragmentResume(this);

    }


    @Override
    public void onPause() {
        super.onPause();
        // The floating view is removed whenever the sheet pauses.
        FloatingView.INSTANCE.remove();
        FragmentTrackHelper.trackFragmentPause(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the comment-height listener added in initListeners, so the observer no
        // longer holds this fragment.
        comment.getViewTreeObserver().removeGlobalOnLayoutListener(layoutListener);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void scrollToPosition() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);

    }

    @Override
    public void onScrollChanged(MyCustomScrollView scrollView, int x, int y, int oldx, int oldy) {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);

    }
}
