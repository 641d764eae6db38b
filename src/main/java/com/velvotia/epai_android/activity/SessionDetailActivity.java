/*
 * Shows one auction session: its header details, a paged and sortable list of its lots, an
 * optional condition report and a bottom action button. Each request reads its body on the network
 * thread and hands it to a deal or set method on the UI thread. The session bean filled by
 * dealSessionData is shared state that most click handlers read, so they check it for null first.
 * Lots pile up in allList, which a linear list adapter and a two-column staggered grid adapter
 * share. Sort order, the China filter and the page number are fields that getList sends, and each
 * sort or filter change resets paging to page 1.
 */
package com.velvotia.epai_android.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.billy.cc.core.component.CC;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.live_video.LiveChatRoomActivity;
import com.velvotia.epai_android.activity.live_video.LivePicRoomActivity;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.OnItemClickListener;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.EventSessionRemindBean;
import com.velvotia.epai_android.bean.GetBalanceBean;
import com.velvotia.epai_android.bean.GoodsListBean;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.bean.PageViewBean;
import com.velvotia.epai_android.bean.RemindStatusBean;
import com.velvotia.epai_android.bean.SessionBean;
import com.velvotia.epai_android.bean.SessionReportBean;
import com.velvotia.epai_android.bean.VideoIfHaveBean;
import com.velvotia.epai_android.dialog.CustomDialog;
import com.velvotia.epai_android.dialog.DialogShare;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.guideview.ChinaCatalogueComponent;
import com.velvotia.epai_android.guideview.Guide;
import com.velvotia.epai_android.guideview.GuideBuilder;
import com.velvotia.epai_android.guideview.SimpleComponent;
import com.velvotia.epai_android.utils.AnimaitorUtils;
import com.velvotia.epai_android.utils.AppInfoUtils;
import com.velvotia.epai_android.utils.CountDownTimeUtils;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.velvotia.epai_android.utils.NoticeUtils;
import com.velvotia.epai_android.utils.ShareInterface;
import com.velvotia.epai_android.utils.ShareUtils;
import com.velvotia.epai_android.utils.TongJiUtils;
import com.velvotia.epai_android.utils.TrustNumberUtils;
import com.velvotia.epai_android.utils.UserUtils;
import com.example.base.utils.ViewUtils;
import com.velvotia.epai_android.view.BottomCircleView;
import com.velvotia.epai_android.view.CustomHeader;
import com.velvotia.epai_android.view.LiveAndVideoLayout;
import com.example.base.BaseApplication;
import com.example.base.Url;
import com.example.base.bean.FavorProductBean;
import com.example.base.bean.SearchResultEventBean;
import com.example.base.dialog.Loading;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.DateUtils;
import com.example.base.utils.Logger;
import com.example.base.utils.NetSetUtils;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.SCEventRouteUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.example.base.utils.UtilUtils;
import com.example.base.view.floatlayout.FloatingView;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 整个专场列表页面
 */
public class SessionDetailActivity extends BaseActivity {

    /**
     * Bound by ButterKnife in onCreate. Every other view here is looked up by hand in initView, so
     * ButterKnife.bind must run before the session data tries to show labels in this layout.
     */
    @BindView(R.id.tag_layout)
    TagFlowLayout tagLayout;
    private LinearLayout myFootLl;
    private TextView myFootTv;
    private NoticeUtils noticeUtils;
    private SessionBean sessionBean;
    private List<SessionBean.DataBean.LabelsBean> labels;
    private List<GoodsListBean.DataBean.ItemListVosBean> itemListVos;
    private LiveAndVideoLayout living;
    /**
     * Read from the intent extra "sessionId" with a default of 0. It is sent with the detail, list
     * and report requests, and onResume skips notice setup while it is 0.
     */
    private int sessionId;
    /**
     * Set in dealGoodsListData when a page comes back with fewer than page items. While true, the
     * scroll listener shows the no-more footer instead of asking for another page.
     */
    private boolean hasNoMore;
    /**
     * One-based page counter. Page 1 means a fresh list: dealGoodsListData clears allList, and the
     * loading dialog is shown and dismissed only on page 1. If a later page fails, getList's
     * onError steps it back by one so the next scroll asks for the same page again.
     */
    private int pageNumber = 1;
    /**
     * Sent as pageSize and also used as the threshold for hasNoMore. For example, a response with
     * 7 items is less than 10, so hasNoMore becomes true. A response with exactly 10 keeps paging
     * open.
     */
    private final int page = 10;
    private RecyclerView rc_session;
    private RelativeLayout rl_notice;
    private RelativeLayout rl_auction;
    private RelativeLayout rl_trust_number;
    private ImageView iv_sessionpic;
    private TextView tv_sessionname;
    private TextView tv_sessionstarttimedesc;
    private TextView tv_locationdesc;
    private TextView tv_commisdisplay;
    private TextView tv_onlookersNum;
    private TextView tv_aucrabbreauctionname;
    private TextView tv_total;
    private TextView tv_chinacount;
    /**
     * Both adapters are built over the same allList. A notify on the active adapter is enough,
     * because switching modes only swaps which adapter the RecyclerView holds.
     */
    private CommonBaseAdapter goodsListAdapter;
    private CommonBaseAdapter gridAdapter;
    private TextView tv_lot;
    private TextView tv_zonghe;
    private TextView tv_price;
    private TextView tv_pop;
    private LinearLayout ll_Lot;
    private LinearLayout ll_zonghe;
    private LinearLayout ll_price;
    private LinearLayout ll_pop;
    private LinearLayout ll_find;
    private LinearLayout ll_custom;
    private LinearLayout ll_share;
    private RelativeLayout rl_back;
    private TextView tv_mode;
    private LinearLayout ll_mode;
    private ImageView iv_lot;
    private ImageView iv_price;
    private ImageView iv_pop;
    /**
     * Holds every loaded page in request order. Adapter positions, the favourite toggle and the
     * result lookup all index straight into this list, so its order must match what the adapters
     * show.
     */
    private List<GoodsListBean.DataBean.ItemListVosBean> allList = new ArrayList<>();
    /**
     * Set in onBefore and cleared in onAfter of the list request and of the reminder status
     * request. The scroll listener won't start another page while it is true.
     */
    private boolean isLoading = false;
    /**
     * Sort code sent with each list request. 0 is composite, 1 and 2 are the lot-number toggle, 3
     * and 4 are price, and 5 and 6 are popularity. It starts at 1, so the first load is in lot
     * order.
     */
    private int orderType = 1;
    private String loginUUId;
    private ImageView back_top;
    private Loading loading;
    private LinearLayout ll_bottom;
    private TextView tv_detail;
    private TextView tv_action;
    private TextView tv_desc;
    private LinearLayout ll_link_url;
    private TextView tv_link_url;
    /**
     * Chooses which adapter gets footer updates and notifies. It is written both by the mode
     * toggle and by the scroll listener, which sets it from the current layout manager's type.
     */
    private boolean listFlag = true;//true-列表模式
    /**
     * Other values set by BottomEvent: 1 is a deadline reminder for a non-live session, 2 opens
     * the live room, 3 and 4 are start reminders (one or more days away, and under a day away), 5
     * is a reminder for a postponed session, and 6 opens similar sessions.
     */
    private int clickFlag = 0;//底部按钮点击的标志位 0-不可点击
    private Boolean isToGUIDE;
    private Boolean isChinaCountGUIDE;
    private Guide guide;
    private BottomCircleView bottomcicle;

    private TextView topBarTitle;
    private ImageView imGao;
    private CoordinatorLayout coordinatorLayout;
    private CustomHeader temptitle;
    private FrameLayout imgLayout;
    private TextView tv_trust_muber;
    private TextView mistake_notice_tv;
    private TextView sessionReportTv;
    /**
     * "1" asks the server to add a favourite and "2" to remove it. The value is picked from the
     * lot's current isFavo just before the request.
     */
    private String faveType;
    /**
     * Raw link text from the report response. It is either comma-separated image paths, split into
     * itemPicLList, or a single file path that the report button puts into a PDF viewer URL.
     */
    private String sessConditionLinks;
    private String sessConditionTitle;
    /**
     * Full image URLs, each built as Url.IMG_URL + "/" + one path from sessConditionLinks. This
     * list is passed to MistakeNoticeDetailActivity when the report is of image type.
     */
    private List<String> itemPicLList;
    private ShareUtils shareUtils;
    private TextView tv_noticetitle;
    private TextView tv_topnotice;
    /**
     * Toggled by tapping tv_chinacount. It is sent as the "china" request parameter, and it also
     * decides which count appears in tv_total and which in tv_chinacount.
     */
    private int china = 0;//0-全部拍品 1-中国拍品
    /**
     * The lot, price and popularity handlers set it back to false, so composite sort can be picked
     * again after another sort was used.
     */
    private Boolean zongheFlag = false;//判断综合排序是否重复点击
    /**
     * When this extra is non-empty, setSCEventData copies it into
     * BaseApplication.newCommodityDetailSouce before sending the session event.
     */
    private String commodityDetailSouce;//统计页面来源
    private String sessionLabelString;
    private String sessionDesStatusString;
    private String reportType = "";//REPORT_IMG,REPORT_OTHER
    /**
     * Copy of the session's isOnly flag. A value of 1 makes rl_auction open PatDetailActivity and
     * shows only the auction-house abbreviation; any other value opens AuctionDetailActivity1 with
     * the auction id.
     */
    private int single;
    /**
     * Kept so that onDestroy can cancel the countdown started by countDown. It stays null when no
     * countdown was started.
     */
    private CountDownTimeUtils countDownTimer;


    /**
     * The intent extras are read first because initData and initSessonReport both send sessionId.
     * initView must run before either request, since their callbacks write into the views it looks
     * up. The EventBus registration made here is undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sessiondetail);
        ButterKnife.bind(this);
        sessionId = getIntent().getIntExtra("sessionId", 0);
        commodityDetailSouce = getIntent().getStringExtra("commodityDetailSouce");
        loading = new Loading(this);
        EventBus.getDefault().register(this);
        initView();
        initData();
        initSessonReport();
    }

    //获取专场报告
    private void initSessonReport() {
        // Sends the login id and the session id. The body is read in parseNetworkResponse, off the
        // UI thread, and then handed to setSessionPeport through runOnUiThread because that method
        // changes views. onResponse receives the null returned here and does nothing.
        loginUUId = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils
                .get()
                .url(Url.POST_REPORT_SESSION_STATUS)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUId)
                .addParams("sessionId", sessionId + "")
                .build()
                .execute(new Callback() {

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The response body can be read only once, so the string is captured here
                        // and the runnable closes over it.
                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setSessionPeport(data);

                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        // A network failure is only logged. The report button keeps its current
                        // visibility and reportType stays "".
                        Logger.e("yrl", e.toString());
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * Any parse failure or missing field falls into the catch. The report button is then hidden
     * and reportType stays "", which sends taps to the web view branch.
     */
    private void setSessionPeport(String data) {
        try {
            // The status is compared as the string "200". Any other status leaves the fields and
            // the button as they were.
            SessionReportBean sessionReportBean = JSON.parseObject(data, SessionReportBean.class);
            if (sessionReportBean.getStatus().equals("200")) {
                sessConditionLinks = sessionReportBean.getData().getSessConditionLinks();
                sessConditionTitle = sessionReportBean.getData().getSessConditionTitle();
                String sessionReportPics = sessConditionLinks;
                itemPicLList = new ArrayList<>();
                sessionReportTv.setVisibility(View.VISIBLE);
                // A comma or an image extension marks an image-type report. For example,
                // "a.jpg,b.png" becomes REPORT_IMG with two URLs, IMG_URL/a.jpg and IMG_URL/b.png.
                // A single "report.pdf" has neither, so it becomes REPORT_OTHER and is later
                // opened through the PDF viewer page.
                if (sessionReportPics.contains(",") || sessionReportPics.contains(".jpg") || sessionReportPics.contains(".png") || sessionReportPics.contains(".jpeg")) {
                    reportType = "REPORT_IMG";
                    // Splitting on commas also handles a single image with no comma, which yields
                    // a one-element array.
                    String[] arrays = sessionReportPics.split(",");
                    for (int i = 0; i < arrays.length; i++) {
                        itemPicLList.add(Url.IMG_URL + "/" + arrays[i]);
                    }
                } else {
                    reportType = "REPORT_OTHER";
                    sessionReportTv.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            sessionReportTv.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up each view and wires the click and scroll listeners. Listeners that need session
     * fields check sessionBean first, because the detail request may not have returned when the
     * user taps.
     */
    private void initView() {
        imgLayout = findViewById(R.id.imgLayout);
        rc_session = findViewById(R.id.rc_session);
        rl_back = findViewById(R.id.rl_back);
        rl_notice = findViewById(R.id.rl_notice);
        rl_auction = findViewById(R.id.rl_auction);
        iv_sessionpic = findViewById(R.id.iv_sessionpic);
        iv_price = findViewById(R.id.iv_price);
        iv_lot = findViewById(R.id.iv_lot);
        iv_pop = findViewById(R.id.iv_pop);
        back_top = findViewById(R.id.back_top);
        temptitle = findViewById(R.id.temptitle);
        topBarTitle = findViewById(R.id.title);
        imGao = findViewById(R.id.imGao);
        tv_sessionname = findViewById(R.id.tv_sessionname);
        tv_sessionstarttimedesc = findViewById(R.id.tv_sessionstarttimedesc);
        tv_locationdesc = findViewById(R.id.tv_locationdesc);
        tv_commisdisplay = findViewById(R.id.tv_commisdisplay);
        tv_onlookersNum = findViewById(R.id.tv_onlookersNum);
        tv_aucrabbreauctionname = findViewById(R.id.tv_aucrabbreauctionname);
        tv_total = findViewById(R.id.tv_total);
        tv_zonghe = findViewById(R.id.tv_zonghe);
        tv_mode = findViewById(R.id.tv_mode);
        tv_lot = findViewById(R.id.tv_lot);
        tv_trust_muber = findViewById(R.id.tv_trust_muber);
        tv_pop = findViewById(R.id.tv_pop);
        tv_price = findViewById(R.id.tv_price);
        tv_detail = findViewById(R.id.tv_detail);
        tv_chinacount = findViewById(R.id.tv_chinacount);
        tv_topnotice = findViewById(R.id.tv_topnotice);
        tv_noticetitle = findViewById(R.id.tv_noticetitle);
        tv_action = findViewById(R.id.tv_action);
        tv_desc = findViewById(R.id.tv_desc);
        ll_Lot = findViewById(R.id.ll_Lot);
        ll_zonghe = findViewById(R.id.ll_zonghe);
        ll_price = findViewById(R.id.ll_price);
        ll_pop = findViewById(R.id.ll_pop);
        ll_find = findViewById(R.id.ll_find);
        ll_custom = findViewById(R.id.ll_custom);
        ll_share = findViewById(R.id.ll_share);
        ll_mode = findViewById(R.id.ll_mode);
        living = findViewById(R.id.living);
        ll_link_url = findViewById(R.id.ll_link_url);
        tv_link_url = findViewById(R.id.tv_link_url);
        myFootLl = findViewById(R.id.myFootLl);
        myFootTv = findViewById(R.id.myFootTv);
        ll_bottom = findViewById(R.id.ll_bottom);
        rl_trust_number = findViewById(R.id.rl_trust_number);
        coordinatorLayout = findViewById(R.id.CoordinatorLayout);
        bottomcicle = findViewById(R.id.bottomcicle);
        mistake_notice_tv = findViewById(R.id.mistake_notice_tv);
        sessionReportTv = findViewById(R.id.sessionReportTv);

        // Scrolls smoothly back to the first lot. The button's visibility is managed by the scroll
        // listener's idle-state check.
        back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rc_session.smoothScrollToPosition(0);
            }
        });
        ll_Lot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                lotClick();
            }
        });
        ll_zonghe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                zongheClick();
            }
        });
        ll_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                priceClick();
            }
        });
        ll_pop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popClick();
            }
        });
        ll_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search screen gets the session id from the loaded bean, with searchFlag
                // "session" and pageSource "1". A tap before the detail response arrives is
                // ignored.
                if (sessionBean != null) {
                    Intent intent = new Intent(SessionDetailActivity.this, FindCatalogueActivity.class);
                    intent.putExtra("sessionId", sessionBean.getData().getSessionId());
                    intent.putExtra("searchFlag", "session");
                    intent.putExtra("pageSource", "1");
                    startActivity(intent);
                }
            }
        });
        tv_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        rl_auction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sessionBean != null) {
                    // The single flag loaded in dealSessionData picks the target:
                    // PatDetailActivity with aucrId when it is 1, otherwise AuctionDetailActivity1
                    // with auctionId passed as a string.
                    if (single == 1) {
                        Intent intent = new Intent(SessionDetailActivity.this, PatDetailActivity.class);
                        intent.putExtra("aucrid", sessionBean.getData().getAucrId());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(SessionDetailActivity.this, AuctionDetailActivity1.class);
                        intent.putExtra("auctionId", sessionBean.getData().getAuctionId() + "");
                        startActivity(intent);
                    }

                }
            }
        });
        // Tapping the image area always opens PatDetailActivity with the aucrId, whatever the
        // single flag is.
        imgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sessionBean != null) {
                    Intent intent = new Intent(SessionDetailActivity.this, PatDetailActivity.class);
                    intent.putExtra("aucrid", sessionBean.getData().getAucrId());
                    startActivity(intent);
                }
            }
        });
        // Passes the notice abstract as the title and the full notice text. dealSessionData makes
        // this bar visible only when specialNoticeCan is 1.
        rl_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (sessionBean != null) {
                    String noticeTitle = sessionBean.getData().getSpecialNoticeAbstract();
                    String noticeText = sessionBean.getData().getSpecialNoticeText();

                    Intent intent = new Intent(SessionDetailActivity.this, SpecialNoticeActivity.class);
                    intent.putExtra("title", noticeTitle);
                    intent.putExtra("text", noticeText);

                    startActivity(intent);
                }
            }
        });
        // onResume makes this row visible only when TrustNumberUtils.trustShow is true. A tap
        // routes to the "start_order_detail" action with current set to 1.
        rl_trust_number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//                进入订单页面
                CC.obtainBuilder("mycomponent")
                        .setContext(SessionDetailActivity.this)
                        .setActionName("start_order_detail")//这同样是一个路由接口
                        .addParam("current", 1)
                        .build().call();
            }
        });
        tv_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // What a tap does depends on clickFlag, which BottomEvent sets once the session
                // data has loaded. Until then clickFlag is 0 and bottomClick returns at once.
                bottomClick();
            }
        });
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Swaps between the two adapters without reloading data, since both read allList. The
        // label always names the mode that a further tap would switch to. Each switch also writes
        // the "gridFlag" preference (true for list, false for grid) and sends a tongji event.
        ll_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only a staggered manager counts as grid mode here. Any other manager, including
                // the linear one set at first load, falls to the else branch and switches to grid.
                if (rc_session.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    listFlag = true;
                    tv_mode.setText("切换大图模式");
                    tongji("大图模式");
                    rc_session.setLayoutManager(new LinearLayoutManager(SessionDetailActivity.this));
                    rc_session.setAdapter(goodsListAdapter);
                    SPUtils.setParam(SessionDetailActivity.this, "gridFlag", true);
                } else {
                    listFlag = false;
                    tv_mode.setText("切换列表模式");
                    tongji("列表模式");
                    // Two vertical spans. The grid adapter sizes each image to half the list
                    // width, so this count and that width formula go together.
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    rc_session.setLayoutManager(layoutManager);
                    rc_session.setAdapter(gridAdapter);
                    SPUtils.setParam(SessionDetailActivity.this, "gridFlag", false);
                }
            }
        });
        ll_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the support dialog with a fixed identifier string, the type "2" and the
                // pair "sessionId" and the session id. The two trailing empty strings are passed
                // as they are.
                new CustomDialog(SessionDetailActivity.this, "64b5a331-f366-4d6e-9163-7f47751eb001", "2", "sessionId", sessionId + "", "", "").setBottomLayout();
            }
        });
        ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // type comes from the share dialog. ShareUtils is created once on the first share
                // and reused after that; its result callback only calls super.
                DialogShare dialogShare = new DialogShare(SessionDetailActivity.this);
                dialogShare.showDialog(new DialogShare.OnShareClickListener() {
                    @Override
                    public void onShareClick(int type) {
                        if (sessionBean != null) {
                            // The title joins the session name, the start-time text and the
                            // auction-house abbreviation. getShareDesc adds the long description
                            // only for type 1.
                            String title = sessionBean.getData().getSessionName() + "于" + sessionBean.getData().getSessionStartTimeDesc() + "开拍—" + sessionBean.getData().getAucrAbbre();
                            String shareDesc = getShareDesc(type);

                            if (shareUtils == null) {
                                shareUtils = new ShareUtils(SessionDetailActivity.this, new ShareInterface() {
                                    @Override
                                    public void onResult(SHARE_MEDIA platform) {
                                        super.onResult(platform);


                                    }
                                });
                            }
                            // The link is Url.SHARE_SESSION followed directly by the numeric
                            // session id, and the session picture is used as the thumbnail.
                            shareUtils.setParam(title, shareDesc, Url.SHARE_SESSION + sessionId, sessionBean.getData().getSessionPic(), type);
                            dialogShare.dismiss();
                        } else {
                            Toast.makeText(SessionDetailActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        });
        tv_chinacount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the China filter between 0 and 1, resets to page 1 and reloads with flag
                // true. That way the existing adapters are notified rather than rebuilt, and
                // dealGoodsListData swaps the two count labels.
                pageNumber = 1;
                if (china == 0) {
                    china = 1;
                } else if (china == 1) {
                    china = 0;
                }
                getList(true);
            }
        });
        // On each scroll this listener works out the first and last visible positions for the
        // current layout manager, updates the position badge, and asks for the next page near the
        // end of the list.
        rc_session.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Kept as fields of the listener so that onScrollStateChanged can use the
            // firstVisibleItemPosition computed by the last onScrolled call.
            private int lastVisibleItemCount;
            private int[] lastPositions;
            private int firstVisibleItemPosition;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // GridLayoutManager is a subclass of LinearLayoutManager, so grid managers are
                // also handled by this first branch. A linear manager marks the activity as being
                // in list mode.
                if (rc_session.getLayoutManager() instanceof LinearLayoutManager) {
                    listFlag = true;
                    //获取最后一个可见view的位置
                    lastVisibleItemCount = ((LinearLayoutManager) rc_session.getLayoutManager()).findLastVisibleItemPosition();
                    //获取第一个可见view的位置
                    firstVisibleItemPosition = ((LinearLayoutManager) rc_session.getLayoutManager()).findFirstVisibleItemPosition();
                } else if (rc_session.getLayoutManager() instanceof GridLayoutManager) {
                    GridLayoutManager layoutManager = (GridLayoutManager) rc_session.getLayoutManager();
                    //获取最后一个可见view的位置
                    lastVisibleItemCount = layoutManager.findLastVisibleItemPosition();
                    //获取第一个可见view的位置
                    firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                } else if (rc_session.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    listFlag = false;
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) rc_session.getLayoutManager();
                    // A staggered manager reports one position per span. The overall last visible
                    // item is the largest of these, and the first is the smallest. For example,
                    // last positions [7, 8] give 8 and first positions [0, 1] give 0.
                    int[] lastPositions = new int[layoutManager.getSpanCount()];
                    //获取最后一个可见view的位置
                    int[] lastPositionsLast = layoutManager.findLastVisibleItemPositions(lastPositions);
                    lastVisibleItemCount = getMaxPosition(lastPositionsLast);
                    //获取第一个可见view的位置
                    int[] firstPositions = new int[layoutManager.getSpanCount()];
                    int[] firstPositionsLast = layoutManager.findFirstVisibleItemPositions(firstPositions);

                    firstVisibleItemPosition = getMinPosition(firstPositionsLast);
                } else {
                    // For any other manager type, both values are set to the last item index.
                    lastVisibleItemCount = rc_session.getLayoutManager().getItemCount() - 1;
                    firstVisibleItemPosition = rc_session.getLayoutManager().getItemCount() - 1;
                }
                // The badge shows the first visible position counted from 1, out of the total
                // count or the China count depending on the filter. For example, first visible
                // index 4 with 120 lots shows "5" over "120".
                if (sessionBean != null) {

                    if (china == 0) {
                        bottomcicle.setNumber((firstVisibleItemPosition + 1) + "", sessionBean.getData().getTotalCount() + "");
                    } else if (china == 1) {
                        bottomcicle.setNumber((firstVisibleItemPosition + 1) + "", sessionBean.getData().getChinaItemQty() + "");
                    }
                }
                // Despite its name, this holds the adapter's total item count, not the number of
                // items on screen.
                int visibleItemCount = recyclerView.getAdapter().getItemCount();
                //获取当前屏幕可见的itemPosition数量
                int childCount = recyclerView.getChildCount();
                Log.d("wppp", "onScrollStateChanged:  " + lastVisibleItemCount + " " + visibleItemCount + "   " + childCount);
                // Only downward scrolls can trigger paging. With 20 items, a load starts once the
                // last visible position reaches 18. childCount > 0 skips the callbacks that run
                // before any row is laid out.
                if (dy > 0) {
                    if (lastVisibleItemCount >= visibleItemCount - 2 && childCount > 0) {
                        if (!hasNoMore) {
                            if (!isLoading) {
                                // The page number goes up before the request. getList's onError
                                // takes it back down on failure, so the same page is asked for
                                // again.
                                pageNumber++;
                                getList(true);
                                // The loading footer goes on whichever adapter is active, so it
                                // shows below the rows the user is looking at.
                                if (listFlag) {
                                    goodsListAdapter.setLoadEndView(R.layout.item_loading_normal);
                                } else {
                                    gridAdapter.setLoadEndView(R.layout.item_loading_normal);
                                }
                            }
                        } else {
                            // Once hasNoMore is set, further downward scrolls near the end only
                            // refresh the no-more footer and send no request.
                            if (listFlag) {
                                goodsListAdapter.setLoadEndView(R.layout.item_no_more_common);
                            } else {
                                gridAdapter.setLoadEndView(R.layout.item_no_more_common);
                            }
                        }
                    }
                }
            }


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Log.d("wppp", "onScrollStateChanged: " + newState);
                // State 0 is the idle state. When scrolling stops at the top, the back-to-top
                // button and the badge are hidden; when it stops elsewhere, both are shown. While
                // scrolling, only the button is hidden and the badge keeps its last visibility.
                if (newState == 0) {
                    if (firstVisibleItemPosition == 0) {
                        back_top.setVisibility(View.INVISIBLE);
                        bottomcicle.setVisibility(View.INVISIBLE);
                    } else {
                        back_top.setVisibility(View.VISIBLE);
                        bottomcicle.setVisibility(View.VISIBLE);
                    }
                } else {
                    back_top.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Opens the mistake-notice screen with the session id as a string. The report button
        // reuses the same activity with an image list and a title instead.
        mistake_notice_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SessionDetailActivity.this, MistakeNoticeDetailActivity.class);
                intent.putExtra("sessionId", sessionId + "");
                startActivity(intent);
            }
        });
        myFootTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CC.obtainBuilder("mycomponent")
                        .setContext(SessionDetailActivity.this)
                        .setActionName("browse_track")
                        .build()
                        .call();
            }
        });
        // The footprint link is shown only for a logged-in user. This is checked once here, and
        // onResume does not check it again.
        loginUUId = (String) SPUtils.getParam(SessionDetailActivity.this, LoginActivity.LOGIN_UUID, "");
        if (TextUtils.isEmpty(loginUUId)) {
            myFootLl.setVisibility(View.GONE);
        } else {
            myFootLl.setVisibility(View.VISIBLE);
        }
        sessionReportTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Image reports open the picture viewer with the URL list and the report title.
                // Otherwise, the PDF viewer page is loaded with the file URL appended as a query
                // value. For example, a link of "r.pdf" gives BASE_URL3 + "h5/pdf.html?file=" +
                // IMG_URL + "/r.pdf".
                if (reportType.equals("REPORT_IMG")) {
                    Intent intent = new Intent(SessionDetailActivity.this, MistakeNoticeDetailActivity.class);
                    intent.putStringArrayListExtra("itemPicLList", (ArrayList<String>) itemPicLList);
                    intent.putExtra("title", sessConditionTitle);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(SessionDetailActivity.this, WebViewActivity.class);
                    intent.putExtra("toUrl", Url.BASE_URL3 + "h5/pdf.html?file=" + Url.IMG_URL + "/" + sessConditionLinks);
                    intent.putExtra("type", 3);
                    intent.putExtra("titleStr", sessConditionTitle);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Sends a statistics event with the device id, the member id when a user is stored, and the
     * given mode text. A raw HashMap is used because TongJiUtils.up takes that map.
     */
    private void tongji(String mode) {
        HashMap map = new HashMap();
        map.put("device_id", AppInfoUtils.getImeiId(this));
        LoginBean.MemberInfo user = UserUtils.getUser(this);
        if (user != null) {
            map.put("member_id", user.getMemberId() + "");
        }
        map.put("type", mode);
        TongJiUtils.up(map);
    }

    /**
     * Binds the live and video view to this session, then starts the detail and first-page list
     * requests one after the other without waiting. Their responses can arrive in either order, so
     * dealGoodsListData checks sessionBean before writing counts, and dealSessionData writes
     * tv_total on its own.
     */
    private void initData() {
        living.initSessionId(sessionId + "", SCEventRouteUtils.sessionElement);

        loginUUId = (String) SPUtils.getParam(SessionDetailActivity.this, LoginActivity.LOGIN_UUID, "");
        // displayChannel "16" is sent as is, both here and in getCanLook.
        OkHttpUtils
                .get()
                .url(Url.SESSIONDETAIL)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("sessionId", sessionId + "")
                .addParams("loginUUID", loginUUId)
                .addParams("displayChannel", "16")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        LogUtil.e("yrl", "dealSessionData---" + data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealSessionData(data);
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
        // flag false means the first page response builds both adapters through initRecyclerView
        // instead of notifying them.
        getList(false);
    }

    /**
     * flag true means the adapters already exist and should only be notified; false means they
     * should be created. The request always carries the current pageNumber, orderType and china
     * fields, so callers set those before calling.
     */
    private void getList(final boolean flag) {
        Log.e("yrl", "ordertupe--" + orderType);
        OkHttpUtils
                .get()
                .url(Url.GOODSLIST)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("sessionId", sessionId + "")
                .addParams("pageNumber", pageNumber + "")
                .addParams("pageSize", page + "")
                .addParams("orderType", orderType + "")
                .addParams("loginUUID", loginUUId)
                .addParams("china", china + "")
                .build()
                .execute(new Callback() {
                    // The full-screen loading dialog covers only page-1 loads. Later pages rely on
                    // the footer row instead.
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        isLoading = true;
                        if (pageNumber == 1) {
                            loading.setBottomLayout();
                        }
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        isLoading = false;
                        if (pageNumber == 1) {
                            loading.dismiss();
                        }
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        LogUtil.e("yrl", "dealGoodsListData---" + data);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealGoodsListData(data, flag);
                            }
                        });
                        return null;
                    }

                    // A failed first page only closes the dialog. A failed later page rolls
                    // pageNumber back so that the next scroll asks for the same page.
                    @Override
                    public void onError(Request request, Exception e) {
                        if (pageNumber == 1) {
                            loading.dismiss();
                        } else {
                            pageNumber--;
                        }
                        Logger.e("yrl", e.toString());
                    }

                    @Override
                    public void onResponse(Object response) {
                    }
                });
    }

    /**
     * Parses one page and merges it into allList. Page 1 replaces the list and later pages append
     * to it. It then either notifies the active adapter or, on the first load, builds the
     * adapters.
     */
    private void dealGoodsListData(final String data, boolean flag) {
        GoodsListBean listBean = MGson.newGson().fromJson(data, GoodsListBean.class);
        itemListVos = listBean.getData().getItemListVos();
        // A missing item list skips the whole update, including the hasNoMore change and the count
        // labels.
        if (data != null && !"".equals(data) && itemListVos != null) {
            // Clearing here for page 1 is what turns a sort or filter change into a fresh list
            // rather than more rows on the old one.
            if (pageNumber == 1) {
                allList.clear();
            }

            // An empty page from a reload or a scroll only shows the no-more footer and returns
            // early, so hasNoMore is not touched. An empty first load (flag false) goes on and
            // still builds the adapters.
            if (itemListVos.size() == 0 && flag) {
                if (listFlag) {
                    goodsListAdapter.setLoadEndView(R.layout.item_no_more_common);
                } else {
                    gridAdapter.setLoadEndView(R.layout.item_no_more_common);
                }
                return;
            }

            // For example, 10 items keeps paging open, while 3 items, or any count below page,
            // closes it.
            if (itemListVos.size() < page) {
                hasNoMore = true;
            } else {
                hasNoMore = false;
            }

            // With china 0 the main label shows the total and the parentheses show the China
            // count. With china 1 the two swap. For example, 120 lots with 30 Chinese ones show
            // "共120件拍品" and "(中国拍品30件)".
            if (china == 0) {
                if (sessionBean != null) {
                    tv_total.setText("共" + sessionBean.getData().getTotalCount() + "件拍品");
                    tv_chinacount.setText("(中国拍品" + sessionBean.getData().getChinaItemQty() + "件)");
                }
            } else if (china == 1) {
                if (sessionBean != null) {
                    tv_chinacount.setText("(共" + sessionBean.getData().getTotalCount() + "件拍品)");
                    tv_total.setText("中国拍品" + sessionBean.getData().getChinaItemQty() + "件");
                }
            }

            // New rows are appended after the page-1 clear, so allList always holds pages 1
            // through pageNumber in order.
            allList.addAll(itemListVos);

            // Only the active adapter is notified. The other one reads the same allList and is
            // reattached through setAdapter when the mode switches, so it shows current data at
            // that point.
            if (flag) {
                if (listFlag) {
                    goodsListAdapter.notifyDataSetChanged();
                } else {
                    gridAdapter.notifyDataSetChanged();
                }
            } else {
                initRecyclerView();
            }
        }
    }

    /**
     * Always starts in list mode with a fresh LinearLayoutManager. Both adapters are created here
     * over allList, but only the list adapter is attached; the grid adapter waits for the mode
     * toggle.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rc_session.setLayoutManager(layoutManager);
        goodsListAdapter = new CommonBaseAdapter<GoodsListBean.DataBean.ItemListVosBean>(this, allList, true) {
            @Override
            protected void convert(ViewHolder holder, GoodsListBean.DataBean.ItemListVosBean bean, final int position) {
                TextView tv_sessionname = holder.getView(R.id.tv_sessionname);
                TextView tv_lotnum = holder.getView(R.id.tv_lotnum);
                TextView tv_state = holder.getView(R.id.tv_state);
                TextView tv_1 = holder.getView(R.id.tv_1);
                TextView tv_2 = holder.getView(R.id.tv_2);
                TextView tv_3 = holder.getView(R.id.tv_3);
                TextView tv_truststatus = holder.getView(R.id.tv_truststatus);
                TextView tv_sessionstarttime = holder.getView(R.id.tv_sessionstarttime);
                TextView tv_sessionsPrice = holder.getView(R.id.tv_sessionsPrice);
                TextView tv_result = holder.getView(R.id.tv_result);
                RelativeLayout rl_result = holder.getView(R.id.rl_result);
                final ImageView iv_sessionpic = holder.getView(R.id.iv_sessionpic);
                ImageView imGao_item = holder.getView(R.id.imGao);
                ImageView item_im = holder.getView(R.id.im);
                ImageView iv_like = holder.getView(R.id.iv_like);
                // Each row reads allList by position rather than the bean argument. The lot number
                // gets a "Lot " prefix, and the item name goes into tv_lotnum.
                tv_sessionname.setText("Lot " + allList.get(position).getLotName());
                tv_lotnum.setText(allList.get(position).getItemName());
                // itemNoExit 1 shows the restricted-shipping tag with a red background, and any
                // other value hides it.
                if (allList.get(position).getItemNoExit() == 1) {
                    tv_state.setText("禁限运");
                    tv_state.setVisibility(View.VISIBLE);
                    tv_state.setBackgroundColor(getResources().getColor(R.color.transred));
                } else {
                    tv_state.setVisibility(View.GONE);
                }
                // memTrustStatus 1 shows "entrusted", 2 "won" with a red background, and 3 "not
                // won". Any other value hides the tag.
                if (allList.get(position).getMemTrustStatus() == 1) {
                    tv_truststatus.setText("已委托");
                    tv_truststatus.setVisibility(View.VISIBLE);
                    tv_truststatus.setBackgroundColor(getResources().getColor(R.color.trans1));
                } else if (allList.get(position).getMemTrustStatus() == 2) {
                    tv_truststatus.setText("已竞得");
                    tv_truststatus.setVisibility(View.VISIBLE);
                    tv_truststatus.setBackgroundColor(getResources().getColor(R.color.transred));
                } else if (allList.get(position).getMemTrustStatus() == 3) {
                    tv_truststatus.setText("未竞得");
                    tv_truststatus.setVisibility(View.VISIBLE);
                    tv_truststatus.setBackgroundColor(getResources().getColor(R.color.trans1));
                } else {
                    tv_truststatus.setVisibility(View.GONE);
                }
                // The estimate label is followed by the currency code, and the price text goes on
                // its own line.
                tv_sessionstarttime.setText(allList.get(position).getEstimateDesc() + " " + allList.get(position).getCurCode());
                tv_sessionsPrice.setText(allList.get(position).getPriceEsc());
                GlideUtils.loadImage(mContext, allList.get(position).getItemPic(), item_im);
                imGao_item.setVisibility(View.GONE);
                // The footer is chosen again on every bind. When the list is complete, fewer than
                // 6 rows get an empty footer and more rows get the no-more footer; otherwise the
                // active adapter gets the loading footer.
                if (hasNoMore) {
                    if (allList.size() < 6) {
                        goodsListAdapter.setLoadEndView(R.layout.item_null);
                    } else {
                        goodsListAdapter.setLoadEndView(R.layout.item_no_more_common);
                    }

                } else {
                    if (listFlag) {
                        goodsListAdapter.setLoadEndView(R.layout.item_loading_normal);
                    } else {
                        gridAdapter.setLoadEndView(R.layout.item_loading_normal);
                    }

                }
                // The result button shows only when the label is the hammer-price text "落槌价" and
                // the price text is not the waiting-for-result text "等待拍卖结果".
                if ("落槌价".equals(allList.get(position).getEstimateDesc())) {
                    if ("等待拍卖结果".equals(allList.get(position).getPriceEsc())) {
                        rl_result.setVisibility(View.GONE);
                    } else {
                        rl_result.setVisibility(View.VISIBLE);

                    }
                } else {
                    rl_result.setVisibility(View.GONE);
                }
                rl_result.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Login is checked again at tap time. A logged-out user gets the login
                        // prompt; a logged-in user goes through getCanLook, which checks the daily
                        // viewing quota.
                        loginUUId = (String) SPUtils.getParam(SessionDetailActivity.this, LoginActivity.LOGIN_UUID, "");
                        if (TextUtils.isEmpty(loginUUId)) {
                            showLoginDialog("如需查看拍卖结果请先登录");
                        } else {
                            getCanLook(position);
                        }
                    }
                });
                // isFavo 0 shows the white heart and any other value shows the red one. setFavo
                // flips the stored value after the server call returns.
                if (allList.get(position).getIsFavo() == 0) {
                    iv_like.setImageResource(R.mipmap.like_heart_white);
                } else {
                    iv_like.setImageResource(R.mipmap.like_heart_red);
                }
                iv_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setFavo(position);
                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_sessiondetail;
            }
        };
        rc_session.setAdapter(goodsListAdapter);
        // A tap opens the product page with the itemId and sessionId from the tapped row in
        // allList.
        goodsListAdapter.setOnItemClickListener(new OnItemClickListener<GoodsListBean.DataBean.ItemListVosBean>() {
            @Override
            public void onItemClick(ViewHolder viewHolder, GoodsListBean.DataBean.ItemListVosBean bean, int position) {
                Intent intent = new Intent(SessionDetailActivity.this, ProductDetailNewActivity.class);
                intent.putExtra("itemId", allList.get(position).getItemId());
                intent.putExtra("sessionId", allList.get(position).getSessionId());
                startActivity(intent);
            }
        });
        // The grid adapter shows the same data as the list adapter but binds a different layout.
        // Its image height follows each lot's picture aspect ratio, and the estimate, currency and
        // price share one styled text.
        gridAdapter = new CommonBaseAdapter<GoodsListBean.DataBean.ItemListVosBean>(SessionDetailActivity.this, allList, true) {
            @Override
            protected void convert(ViewHolder holder, GoodsListBean.DataBean.ItemListVosBean bean, final int position) {
                TextView tv_sessionname = holder.getView(R.id.tv_sessionname);
                TextView tv_lotnum = holder.getView(R.id.tv_lotnum);
                TextView tv_price = holder.getView(R.id.tv_price);
                ImageView item_im = holder.getView(R.id.im);
                TextView iv_NoExit = holder.getView(com.example.mycomponent.R.id.iv_NoExit);
                TextView tv_truststatus = holder.getView(R.id.tv_truststatus);
                final ImageView iv_sessionpic = holder.getView(R.id.iv_sessionpic);
                TextView tv_result = holder.getView(R.id.tv_result);
                RelativeLayout rl_result = holder.getView(R.id.rl_result);
                ImageView iv_like = holder.getView(R.id.iv_like);
                tv_sessionname.setText("Lot " + allList.get(position).getLotName());
                tv_lotnum.setText(allList.get(position).getItemName());
                if (allList.get(position).getItemNoExit() == 1) {
                    iv_NoExit.setText("禁限运");
                    iv_NoExit.setVisibility(View.VISIBLE);
                } else {
                    iv_NoExit.setVisibility(View.GONE);
                }
                if (allList.get(position).getMemTrustStatus() == 1) {
                    tv_truststatus.setText("已委托");
                    tv_truststatus.setVisibility(View.VISIBLE);
                    tv_truststatus.setBackgroundColor(getResources().getColor(R.color.trans1));
                } else if (allList.get(position).getMemTrustStatus() == 2) {
                    tv_truststatus.setText("已竞得");
                    tv_truststatus.setVisibility(View.VISIBLE);
                    tv_truststatus.setBackgroundColor(getResources().getColor(R.color.transred));
                } else if (allList.get(position).getMemTrustStatus() == 3) {
                    tv_truststatus.setText("未竞得");
                    tv_truststatus.setVisibility(View.VISIBLE);
                    tv_truststatus.setBackgroundColor(getResources().getColor(R.color.trans1));
                } else {
                    tv_truststatus.setVisibility(View.GONE);
                }
                // Builds one HTML string with three font runs: the estimate label in grey, and the
                // currency code and price in red.
                tv_price.setText(Html.fromHtml("<font color='#666666'size='32px'>" + allList.get(position).getEstimateDesc() + "</font> <font color='#c8161e'size='26px'>" + allList.get(position).getCurCode() + "</font> <font color='#c8161e'size='32px'>" + allList.get(position).getPriceEsc() + "</font>"));

                int firstPicH = allList.get(position).getFirstPicH();

                int firstPicW = allList.get(position).getFirstPicW();
                // The column width is (layout width − 48) / 2 and the height keeps the picture's
                // aspect ratio. For example, 1080 gives 516, and an 800×600 picture gives 600 ×
                // 516 / 800 = 387. A firstPicW of 0 makes the ratio infinite, so the cast gives
                // Integer.MAX_VALUE for a nonzero height, or 0 when the height is also 0.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) item_im.getLayoutParams();
                //得到自适应的宽度
                int width = (rc_session.getLayoutManager().getWidth() - 48) / 2;
                //乘以缩放比，得到自适应的高度
                int height = (int) (firstPicH * ((double) width / firstPicW));
                layoutParams.width = width;
                layoutParams.height = height;

                item_im.setLayoutParams(layoutParams);
                // The grid loads getItemPic_M, while the list loads getItemPic.
                GlideUtils.loadImage(mContext, allList.get(position).getItemPic_M(), item_im);
                if (hasNoMore) {
                    if (allList.size() < 6) {
                        gridAdapter.setLoadEndView(R.layout.item_null);
                    } else {
                        gridAdapter.setLoadEndView(R.layout.item_no_more_common);
                    }
                } else {
                    // Unlike the list adapter, the grid always gives itself the loading footer
                    // here, whatever listFlag says.
                    gridAdapter.setLoadEndView(R.layout.item_loading_normal);
                }
                if ("落槌价".equals(allList.get(position).getEstimateDesc())) {
                    if ("等待拍卖结果".equals(allList.get(position).getPriceEsc())) {
                        rl_result.setVisibility(View.GONE);
                    } else {
                        rl_result.setVisibility(View.VISIBLE);

                    }
                } else {
                    rl_result.setVisibility(View.GONE);
                }
                rl_result.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loginUUId = (String) SPUtils.getParam(SessionDetailActivity.this, LoginActivity.LOGIN_UUID, "");
                        if (TextUtils.isEmpty(loginUUId)) {
                            showLoginDialog("如需查看拍卖结果请先登录");
                        } else {
                            getCanLook(position);
                        }
                    }
                });
                if (allList.get(position).getIsFavo() == 0) {
                    iv_like.setImageResource(R.mipmap.like_heart_white);
                } else {
                    iv_like.setImageResource(R.mipmap.like_heart_red);
                }
                iv_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setFavo(position);
                    }
                });
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_grid_session;
            }
        };
        gridAdapter.setOnItemClickListener(new OnItemClickListener<GoodsListBean.DataBean.ItemListVosBean>() {
            @Override
            public void onItemClick(ViewHolder viewHolder, GoodsListBean.DataBean.ItemListVosBean bean, int position) {
                Intent intent = new Intent(SessionDetailActivity.this, ProductDetailNewActivity.class);
                intent.putExtra("itemId", allList.get(position).getItemId());
                intent.putExtra("sessionId", allList.get(position).getSessionId());
                startActivity(intent);
            }
        });
        // The manager was just set to a LinearLayoutManager above, so this check picks the
        // switch-to-grid label.
        if (rc_session.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            tv_mode.setText("切换列表模式");
        } else {
            tv_mode.setText("切换大图模式");
        }
    }

    /**
     * Toggles a lot's favourite state on the server and then in allList. A logged-out user is sent
     * to login with request code 1001; onActivityResult only forwards that result to the share
     * SDK.
     */
    private void setFavo(final int position) {
        final String loginUUId = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        if (TextUtils.isEmpty(loginUUId)) {
            startActivityForResult(new Intent(this, LoginActivity.class), 1001);
            return;
        }
        // A null row in allList is skipped.
        if (allList.get(position) == null) {
            return;
        }

        // The current state picks the request: a non-favourite gets "1" (add), and anything else
        // gets "2" (remove).
        if (allList.get(position).getIsFavo() == 0) {
            faveType = "1";
        } else {
            faveType = "2";
        }
        // The lot's catId is sent as the object id, with the type "3".
        NetSetUtils.Companion.setFavo(this, loginUUId, faveType, allList.get(position).getCatId() + "", "3", new NetSetUtils.Companion.OnCallBackListener() {
            @Override
            public void onCallBack() {
                // The local flag is flipped only after the server callback. Both adapters are
                // notified at the same position because they share allList.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (allList.get(position).getIsFavo() == 0) {
                            allList.get(position).setIsFavo(1);
                        } else {
                            allList.get(position).setIsFavo(0);
                        }
                        goodsListAdapter.notifyItemChanged(position);
                        gridAdapter.notifyItemChanged(position);
                    }
                });
            }
        });


    }

    /**
     * Asks the server whether the user may view a result today. Only the login id and channel are
     * sent, and the tapped position is carried through to dealViewPage.
     */
    private void getCanLook(final int position) {
        String loginUUID = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils
                .get()
                .url(Url.GETUSERPAGEVIEW)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", loginUUID)
                .addParams("displayChannel", "16")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealViewPage(data, position);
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

    /**
     * isLook 1 opens the result page for the lot at that position, and 2 shows the daily-limit
     * dialog. Any other value does nothing.
     */
    private void dealViewPage(String data, int position) {
        PageViewBean pageViewBean = MGson.newGson().fromJson(data, PageViewBean.class);
        int isLook = pageViewBean.getData().getIsLook();
        if (isLook == 1) {
            Intent intent = new Intent(SessionDetailActivity.this, ResultActivity.class);
            intent.putExtra("itemId", allList.get(position).getItemId());
            startActivity(intent);
        } else if (isLook == 2) {
            showNoLookDialog(allList.get(position).getItemId());

        }
    }

    /**
     * Tells the user the daily result-viewing limit is reached. The confirm button opens the
     * support dialog with a fixed identifier string, type "3" and the lot's item id; the close
     * button only dismisses.
     */
    private void showNoLookDialog(final int itemId) {
        final MyDialog dialog = new MyDialog(this, R.layout.dialog_nolook);
        View view = dialog.getRootView();
        TextView tv_title = view.findViewById(com.example.base.R.id.tv_title);
        TextView tv_info = view.findViewById(R.id.tv_info);
        tv_info.setTextSize(18);
        tv_info.setTextColor(getResources().getColor(R.color.black_11));
        TextView ok = view.findViewById(R.id.ok);
        TextView cancle = view.findViewById(R.id.cancle);

        tv_title.setText("提示");
        tv_title.setTextSize(18);
        tv_title.setTextColor(getResources().getColor(R.color.black_11));
        cancle.setText("关闭");
        cancle.setTextSize(18);
        cancle.setTextColor(getResources().getColor(R.color.black_11));
        ok.setTextSize(18);
        ok.setTextColor(getResources().getColor(R.color.red_title));
        ok.setText("联系客服");

        tv_info.setText("今日查看拍卖结果次数已达上限，如有疑问请联系客服。");
        dialog.setBottomLayout();
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog dialog = new CustomDialog(SessionDetailActivity.this, "ed2192e1-4789-4337-852f-dee201fc2f79", "3", "itemId", itemId + "", "", "");
                dialog.setBottomLayout();
            }
        });

    }

    /**
     * The given text goes into the body line. Confirming starts LoginActivity as a plain activity
     * (with no result expected) and dismisses the dialog.
     */
    private void showLoginDialog(String title) {

        final MyDialog dialog = new MyDialog(this, R.layout.dialog_normal);
        View view = dialog.getRootView();
        TextView tv_title = view.findViewById(com.example.base.R.id.tv_title);
        TextView tv_info = view.findViewById(R.id.tv_info);
        tv_info.setTextSize(18);
        tv_info.setTextColor(getResources().getColor(R.color.black_11));
        TextView ok = view.findViewById(R.id.ok);
        TextView cancle = view.findViewById(R.id.cancle);

        cancle.setTextSize(18);
        cancle.setTextColor(getResources().getColor(R.color.black_11));
        ok.setTextSize(18);
        ok.setTextColor(getResources().getColor(R.color.red_title));
        ok.setText("去登录");

        tv_info.setText(title);
        dialog.setBottomLayout();
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(SessionDetailActivity.this,LoginActivity.class));
                dialog.dismiss();
            }
        });
    }

    /**
     * Parses the detail response and fills the header, the notice bar, the labels and the bottom
     * action. It also sends the session analytics event. BottomEvent and setSCEventData both read
     * sessionBean and the labels field, so they must run after these are set.
     */
    private void dealSessionData(String data) {
        sessionBean = MGson.newGson().fromJson(data, SessionBean.class);
        // A null parse result leaves the placeholder title and the hidden content as they were, so
        // only a toast shows.
        if (sessionBean == null) {
            ToastUtils.showShortToast(getApplicationContext(), "获取数据失败");
            return;
        } else {
            // Hides the placeholder header and reveals the bottom bar and main content only once
            // real data has parsed.
            temptitle.setVisibility(View.GONE);
            ll_bottom.setVisibility(View.VISIBLE);
            coordinatorLayout.setVisibility(View.VISIBLE);
            isToGUIDE = (Boolean) SPUtils.getParam(this, "sessionguide_flag", true);
            // Any lowerShelfStatus other than 1 runs AnimaitorUtils.open and closes this screen
            // right away, so nothing else gets filled in.
            if (sessionBean.getData().getLowerShelfStatus() != 1) {
                AnimaitorUtils.open(SessionDetailActivity.this);
                SessionDetailActivity.this.finish();
                return;
            }
            // specialNoticeCan 1 shows the notice bar, with its title followed by ": " and its
            // abstract rendered as HTML.
            if (sessionBean.getData().getSpecialNoticeCan() == 1) {
                rl_notice.setVisibility(View.VISIBLE);
                rl_notice.setSelected(true);
                tv_noticetitle.setText(sessionBean.getData().getSpecialNoticeTitle() + ": ");
                tv_topnotice.setText(Html.fromHtml(sessionBean.getData().getSpecialNoticeAbstract()));
            } else {
                rl_notice.setVisibility(View.GONE);
            }
            // The same logo URL is loaded twice: normally into iv_sessionpic and through
            // loadImageGao into imGao.
            GlideUtils.loadImage(this, sessionBean.getData().getAucrLogo(), iv_sessionpic);
            GlideUtils.loadImageGao(this, sessionBean.getData().getAucrLogo(), imGao);
            String topbar_title = sessionBean.getData().getAucrAbbre() + " | " + sessionBean.getData().getSessionName();
            tv_sessionname.setText(sessionBean.getData().getAucrAbbre() + " | " + sessionBean.getData().getSessionName());

            temptitle.setTitle(topbar_title);
            topBarTitle.setText(topbar_title);
            // showDateDesc "1" switches the time line to auctionDateDesc. BottomEvent applies the
            // same rule to the bottom description.
            if ("1".equals(sessionBean.getData().getShowDateDesc())) {

                tv_sessionstarttimedesc.setText("拍卖时间： " + sessionBean.getData().getAuctionDateDesc());

            } else {
                tv_sessionstarttimedesc.setText("拍卖时间： " + sessionBean.getData().getSessionStartTimeDesc());
            }
            tv_locationdesc.setText("拍卖地点： " + sessionBean.getData().getLocationDesc());
            // The commission line is filled only when the value is non-empty; otherwise it keeps
            // its layout text.
            if (!"".equals(sessionBean.getData().getCommisDisplay())) {
                tv_commisdisplay.setText("拍卖佣金： " + sessionBean.getData().getCommisDisplay());
            }
            tv_onlookersNum.setText(sessionBean.getData().getOnlookersNum() + "次围观");
            tv_total.setText("共" + sessionBean.getData().getTotalCount() + "件拍品");

            int countryId = sessionBean.getData().getCountryId();
            int chinaItemQty = sessionBean.getData().getChinaItemQty();

            // The China count is hidden when countryId is 1 or there are no Chinese lots.
            // Otherwise the guide preference is read (default true) and the count is shown in
            // parentheses.
            if (countryId == 1 || chinaItemQty == 0) {
                tv_chinacount.setVisibility(View.GONE);
            } else {
                isChinaCountGUIDE = (Boolean) SPUtils.getParam(SessionDetailActivity.this, "chinacountguide_flag", true);
                tv_chinacount.setText("(中国拍品" + sessionBean.getData().getChinaItemQty() + "件)");
            }
            // Stored for the rl_auction click handler. A value of 1 shows only the abbreviation,
            // and any other value adds the auction name after " | ".
            single = sessionBean.getData().getIsOnly();
            if (single == 1) {
                tv_aucrabbreauctionname.setText(sessionBean.getData().getAucrAbbre());
            } else {
                tv_aucrabbreauctionname.setText(sessionBean.getData().getAucrAbbre() + " | " + sessionBean.getData().getAuctionName());

            }
            // Kept in a field so that setSCEventData can put the label titles into the analytics
            // event.
            labels = sessionBean.getData().getLabels();
            if (labels != null && labels.size() > 0) {
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < labels.size(); i++) {
                    strings.add(labels.get(i).getLabelTitle());
                }
                tagLayout.setVisibility(View.VISIBLE);
                ViewUtils.Companion.setFlowLayoutTopAdapter(this, tagLayout, strings);
            } else {
                tagLayout.setVisibility(View.GONE);
            }

            // Must run after sessionBean is set, since it reads the status and time fields to pick
            // clickFlag and the button text.
            BottomEvent();
            if (sessionBean.getData().getMistakeNoticeNum() > 0) {
                mistake_notice_tv.setVisibility(View.VISIBLE);
            } else {
                mistake_notice_tv.setVisibility(View.GONE);
            }
            setSCEventData(sessionBean);
            // The promotion row shows only when spreadTitle is non-empty, and tapping it opens
            // spreadLink in the web view with type 2.
            if (TextUtils.isEmpty(sessionBean.getData().getSpreadTitle())) {
                ll_link_url.setVisibility(View.GONE);
            } else {
                ll_link_url.setVisibility(View.VISIBLE);
                tv_link_url.setText(sessionBean.getData().getSpreadTitle());
                // The listener reads sessionBean when tapped, so a later reassignment of the field
                // changes the link that opens.
                ll_link_url.setOnClickListener(v -> {
                    Intent intent = new Intent(SessionDetailActivity.this, WebViewActivity.class);
                    intent.putExtra("toUrl", sessionBean.getData().getSpreadLink());
                    intent.putExtra("type", 2);
                    startActivity(intent);
                });
            }

        }

    }

    /**
     * Builds the properties map for the session-detail analytics event from the bean, the labels
     * field and sessionId, then sends it. The label and status text are mapped from numeric codes.
     */
    private void setSCEventData(SessionBean sessionBean) {
        List<String> labelList = new ArrayList<>();
        int interactionState = sessionBean.getData().getInteractionState();
        // interactionState 1 takes priority. Otherwise sessionlabel 0, 1 and 2 map to non-live,
        // video live and picture-and-text live; any other value leaves sessionLabelString
        // unchanged, which is null if it was never set.
        if (interactionState == 1) {
            sessionLabelString = "互动直播专场";
        } else {
            int sessionlabel = sessionBean.getData().getSessionlabel();
            switch (sessionlabel) {
                case 0:
                    sessionLabelString = "非直播专场";
                    break;
                case 1:
                    sessionLabelString = "视频直播";
                    break;
                case 2:
                    sessionLabelString = "图文直播";
                    break;
            }
        }

        int sessionDesStatus = sessionBean.getData().getSessionDesStatus();
        // Codes 0 to 5 map to the six status texts. An unmapped code leaves the earlier string, or
        // null, in the event.
        switch (sessionDesStatus) {
            case 0://未开始
                sessionDesStatusString = "未开始";
                break;
            case 1://进行中
                sessionDesStatusString = "进行中";
                break;
            case 2://已结束
                sessionDesStatusString = "已结束";
                break;
            case 3://顺延
                sessionDesStatusString = "顺延";
                break;
            case 4://暂停
                sessionDesStatusString = "暂停";
                break;
            case 5://延迟
                sessionDesStatusString = "延迟";
                break;
        }

        // Reads the labels field set in dealSessionData, not the bean passed in. A null list sends
        // an empty label list.
        if (labels != null) {
            for (SessionBean.DataBean.LabelsBean labelsBean : labels) {
                labelList.add(labelsBean.getLabelTitle());
            }
        }
        Map<String, Object> properties = new HashMap<>();
        properties.put("sessionId", sessionId + "");
        properties.put("sessionName", sessionBean.getData().getSessionName());
        properties.put("sessionLabel", sessionLabelString);
        properties.put("sessionDesStatus", sessionDesStatusString);
        properties.put("labels", labelList);
        properties.put("sessionStartTime", DateUtils.getDateTime1(sessionBean.getData().getSessionStartTime()));
        properties.put("auctionId", sessionBean.getData().getAuctionId() + "");
        properties.put("auctionName", sessionBean.getData().getAuctionName());
        properties.put("aucrId", sessionBean.getData().getAucrId() + "");
        properties.put("aucrAbbre", sessionBean.getData().getAucrAbbre());
        // The source is copied to the application-wide field before the event is sent, so the
        // event sees this screen's source.
        if (!TextUtils.isEmpty(commodityDetailSouce)) {
            BaseApplication.newCommodityDetailSouce = commodityDetailSouce;
        }
        // Sends the event under the sessionDetail key, passing false as the third argument.
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.sessionDetail, properties, false);

    }

    /**
     * Returns the largest entry, for example [5, 7] gives 7. An empty array returns
     * Integer.MIN_VALUE.
     */
    private int getMaxPosition(int[] positions) {
        int maxPostion = Integer.MIN_VALUE;
        for (int pos : positions) {
            maxPostion = Math.max(maxPostion, pos);
        }
        return maxPostion;
    }

    /**
     * Returns the smallest entry, for example [0, 1] gives 0. An empty array returns
     * Integer.MAX_VALUE.
     */
    private int getMinPosition(int[] positions) {
        int minPostion = Integer.MAX_VALUE;
        for (int pos : positions) {
            minPostion = Math.min(minPostion, pos);
        }
        return minPostion;
    }

    /**
     * Sets composite sort (orderType 0), highlights its label and resets the other arrows. It then
     * reloads page 1 with flag true and scrolls to the top.
     */
    private void zongheClick() {
        if (allList.size() == 0) {
            return;
        }
        // Does nothing while composite is already selected, so repeated taps don't reload the same
        // order.
        if (!zongheFlag) {
            tv_zonghe.setTextColor(getResources().getColor(R.color.red_title));
            tv_lot.setTextColor(getResources().getColor(R.color.black_66));
            tv_price.setTextColor(getResources().getColor(R.color.black_66));
            tv_pop.setTextColor(getResources().getColor(R.color.black_66));
            iv_lot.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.double_arrow));
            iv_price.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.double_arrow));
            iv_pop.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.double_arrow));

            orderType = 0;

            pageNumber = 1;
            getList(true);
            rc_session.smoothScrollToPosition(0);
            zongheFlag = true;

        }


    }

    /**
     * Clears zongheFlag before the empty-list check, so composite can be picked again later even
     * when nothing has loaded.
     */
    private void lotClick() {
        zongheFlag = false;
        if (allList.size() == 0) {
            return;
        }
        tv_lot.setTextColor(getResources().getColor(R.color.red_title));
        tv_price.setTextColor(getResources().getColor(R.color.black_66));
        tv_zonghe.setTextColor(getResources().getColor(R.color.black_66));
        tv_pop.setTextColor(getResources().getColor(R.color.black_66));
        iv_price.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.double_arrow));
        iv_pop.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.double_arrow));

        // Toggles between 1 (up arrow) and 2 (down arrow). Coming from any other sort, for example
        // price 3, it starts at 1.
        if (orderType == 1) {
            orderType = 2;
            iv_lot.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.select_down));
        } else {
            orderType = 1;
            iv_lot.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.up_arrow));
        }

        pageNumber = 1;
        getList(true);
        rc_session.smoothScrollToPosition(0);
    }

    /**
     * Toggles between price orders 3 (up arrow) and 4 (down arrow). Coming from another sort it
     * starts at 3, and it scrolls to the top both before and after asking for page 1.
     */
    private void priceClick() {
        zongheFlag = false;
        if (allList.size() == 0) {
            return;
        }
        rc_session.smoothScrollToPosition(0);

        tv_lot.setTextColor(getResources().getColor(R.color.black_66));
        tv_price.setTextColor(getResources().getColor(R.color.red_title));
        tv_pop.setTextColor(getResources().getColor(R.color.black_66));
        tv_zonghe.setTextColor(getResources().getColor(R.color.black_66));
        iv_lot.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.double_arrow));
        iv_pop.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.double_arrow));


        if (orderType == 3) {
            orderType = 4;
            iv_price.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.select_down));
        } else {
            orderType = 3;
            iv_price.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.up_arrow));
        }

        pageNumber = 1;
        getList(true);
        rc_session.smoothScrollToPosition(0);
    }

    /**
     * Toggles between popularity orders 6 (up arrow) and 5 (down arrow). Coming from another sort
     * the first tap gives 6.
     */
    private void popClick() {
        zongheFlag = false;

        if (allList.size() == 0) {
            return;
        }

        tv_lot.setTextColor(getResources().getColor(R.color.black_66));
        tv_price.setTextColor(getResources().getColor(R.color.black_66));
        tv_zonghe.setTextColor(getResources().getColor(R.color.black_66));
        tv_pop.setTextColor(getResources().getColor(R.color.red_title));
        iv_lot.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.double_arrow));
        iv_price.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.double_arrow));


        if (orderType == 6) {
            orderType = 5;
            iv_pop.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.select_down));
        } else {
            orderType = 6;
            iv_pop.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.mipmap.up_arrow));
        }
        pageNumber = 1;
        getList(true);
        rc_session.smoothScrollToPosition(0);


    }

    /**
     * Shows the session details as a sheet that slides up from the bottom, full width and two
     * thirds of the screen height. Rows whose fields are empty are hidden.
     */
    private void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_auctiondetail, null);
        final Dialog dialog = new Dialog(this, R.style.Theme_Light_NoTitle_Dialog);
        dialog.setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();

        WindowManager m = windowManager;
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        // Integer division happens before the multiplication. For example, 2340 / 3 = 780, and 780
        // × 2 = 1560.
        int height = d.getHeight() / 3 * 2;

        // Gravity BOTTOM, the bottom animation style and zero decor padding together make the
        // sheet sit flush at the bottom edge.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.Animation_Bottom);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;                    //从底部弹出
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   // 宽度
        lp.height = height;      // 高度
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setAttributes(lp);
        dialog.show();
        RelativeLayout rl_close = view.findViewById(R.id.rl_close);
        TextView tv_auctionname = view.findViewById(R.id.tv_auctionname);
        TextView tv_preexdatedesc = view.findViewById(R.id.tv_preexdatedesc);
        TextView tv_preexlocation = view.findViewById(R.id.tv_preexlocation);
        TextView tv_auctionDateDesc = view.findViewById(R.id.tv_auctionDateDesc);
        TextView tv_auctionlocation = view.findViewById(R.id.tv_auctionlocation);
        TextView tv_commisDisplay = view.findViewById(R.id.tv_commisDisplay);
        TextView tv_aucrrules = view.findViewById(R.id.tv_aucrrules);
        TextView tv_capitalratio = view.findViewById(R.id.tv_capitalratio);
        TextView tv_aucrrules_top = view.findViewById(R.id.tv_aucrrules_top);
        TextView tv_top_capitalratio = view.findViewById(R.id.tv_top_capitalratio);
        RelativeLayout rl_capitalratio = view.findViewById(R.id.rl_capitalratio);
        RelativeLayout rl_commisdisplay = view.findViewById(R.id.rl_commisdisplay);
        RelativeLayout rl_preexdatedesc = view.findViewById(R.id.rl_preexdatedesc);
        RelativeLayout rl_commis= view.findViewById(R.id.rl_commis);
        RelativeLayout rl_preexlocation = view.findViewById(R.id.rl_preexlocation);
        RelativeLayout rl_auctionlocation = view.findViewById(R.id.rl_auctionlocation);

        // The sheet is already visible at this point. If session data hasn't arrived, it returns
        // before filling any field.
        if (sessionBean == null) {
            return;
        } else {
            // An empty preview date or preview location hides its row. Newlines are removed from
            // the location texts so they stay on one line.
            if ("".equals(sessionBean.getData().getPreexDateDesc())) {
                rl_preexdatedesc.setVisibility(View.GONE);
            } else {
                tv_preexdatedesc.setText(sessionBean.getData().getPreexDateDesc());

            }
            if ("".equals(sessionBean.getData().getPreexLocation())) {

                rl_preexlocation.setVisibility(View.GONE);
            } else {
                tv_preexlocation.setText(sessionBean.getData().getPreexLocation().replace("\n", ""));
            }
            tv_auctionname.setText(sessionBean.getData().getSessionName());
            tv_auctionDateDesc.setText(sessionBean.getData().getSessionStartTimeDesc());
            String auctionLocation = sessionBean.getData().getAuctionLocation();
            if ("".equals(auctionLocation)) {
                rl_auctionlocation.setVisibility(View.GONE);
            } else {
                tv_auctionlocation.setText(auctionLocation.replace("\n", ""));
            }
            // Empty rules hide only the rules heading view. Otherwise the rules are rendered as
            // HTML.
            if ("".equals(sessionBean.getData().getAucrRules())) {
                tv_aucrrules_top.setVisibility(View.GONE);
            } else {
                tv_aucrrules.setText(Html.fromHtml(sessionBean.getData().getAucrRules()));
            }
            if (!"".equals(sessionBean.getData().getCommisDisplay())) {
                rl_commisdisplay.setVisibility(View.VISIBLE);
                rl_commis.setVisibility(View.VISIBLE);
                tv_commisDisplay.setText(Html.fromHtml(sessionBean.getData().getCommisDisplay()));
            } else {
                rl_commisdisplay.setVisibility(View.GONE);
                rl_commis.setVisibility(View.GONE);
            }
            // A ratio above 1 shows "保证金 1:N" and an explanation built around N. For example, 5
            // gives "1:5" and says a bid of 5 needs a deposit of 1. A ratio of 1 or less hides the
            // row.
            if (sessionBean.getData().getCapitalRatio() > 1) {
                tv_top_capitalratio.setText("保证金 1:" + sessionBean.getData().getCapitalRatio());
                tv_capitalratio.setText(Html.fromHtml("是您委托出价时预付保证金的信用比例，您委托出价为<font color =#c8161e>" + sessionBean.getData().getCapitalRatio() + "</font>万时，只需预付<font color =#c8161e>1</font>万保证金即可，成功竞得后，您才需要支付剩余尾款（含拍卖佣金等其他费用），实收金额以支付页显示金额为准。"));
            } else {
                rl_capitalratio.setVisibility(View.GONE);
            }

        }
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Sets the bottom button's text and colour, the description line and clickFlag. Sessions with
     * sessionlabel 0 are driven by the entrust deadline; all others are driven by sessionDesStatus
     * and the start time.
     */
    private void BottomEvent() {
        // A red button with clickFlag 1 appears only when isExpiry is 1 and the deadline is at
        // least a day away. Less than a day away, or isExpiry 0, gives a grey button with
        // clickFlag 0, so taps do nothing.
        if (sessionBean.getData().getSessionlabel() == 0) {
            if (sessionBean.getData().getIsExpiry() == 1) {
                // nowTime from the response is in seconds and is multiplied by 1000 to compare
                // with millisecond timestamps. For example, 1700000000 becomes 1700000000000.
                long nowtime = Long.parseLong(sessionBean.getData().getNowTime() + "");
                long systemtimer = nowtime * 1000;
                long expirytime = sessionBean.getData().getExpiryDateString();
                // The day distance from DateUtils decides the branch: 1 or more keeps the reminder
                // button active.
                long distanceTimes = DateUtils.getDistanceDays(expirytime, systemtimer);

                if (distanceTimes >= 1) {
                    String expiryDateString = DateUtils.getDateTimeWithLong(sessionBean.getData().getExpiryDateString());
                    Log.e("yrl", "distanceTimes--" + distanceTimes);
                    clickFlag = 1;
                    tv_action.setText("提醒我");
                    tv_action.setBackgroundColor(getResources().getColor(R.color.red_title));
                    tv_desc.setText(expiryDateString + " 截止委托");
                    // An existing reminder only changes the label to "reminder set". clickFlag
                    // stays 1, so a tap goes through the status query, which then cancels the
                    // reminder.
                    if (sessionBean.getData().getIsRemind() == 1) {
                        tv_action.setText("已设提醒");

                    }
                } else {
                    String expiryDateString = DateUtils.getDateTimeWithLong(sessionBean.getData().getExpiryDateString());

                    clickFlag = 0;
                    tv_action.setText("提醒我");
                    tv_action.setBackgroundColor(getResources().getColor(R.color.black_99));
                    tv_desc.setText(expiryDateString + " 截止委托");

                }
            } else if (sessionBean.getData().getIsExpiry() == 0) {
                Log.e("yrl", "已截止");
                String expiryDateString = DateUtils.getDateTimeWithLong(sessionBean.getData().getExpiryDateString());

                clickFlag = 0;
                tv_action.setText("提醒我");
                tv_action.setBackgroundColor(getResources().getColor(R.color.black_99));
                tv_desc.setText(expiryDateString + " 截止委托");

            }

        } else {

            // Live sessions use the session start time, compared with the response's time
            // converted to milliseconds.
            final long starttime = sessionBean.getData().getSessionStartTime();
            long nowtime = Long.parseLong(sessionBean.getData().getNowTime() + "");
            long systemtimer = nowtime * 1000;

            // For a session that hasn't started, one day or more away gives clickFlag 3 with the
            // start date. Closer than that, either the watch-live state (flag 2) or the near-start
            // reminder (flag 4) is used, each with a countdown.
            if (sessionBean.getData().getSessionDesStatus() == 0) {
                long distanceTimes = DateUtils.getDistanceDays(starttime, systemtimer);

                if (distanceTimes >= 1) {
                    String expiryDateString = DateUtils.getFormatDateAll(starttime);
                    tv_action.setText("提醒我");
                    tv_desc.setText(expiryDateString + "开拍");
                    clickFlag = 3;
                    if (sessionBean.getData().getIsRemind() == 1) {
                        tv_action.setText("已设提醒");

                    }
                } else {

                    // The day value is replaced by a minute distance and an hour distance from
                    // DateUtils for the under-a-day case.
                    distanceTimes = DateUtils.getDistanceMin(starttime, systemtimer);
                    long distanceHours = DateUtils.getDistanceTimes(starttime, systemtimer);

                    // The watch-live state is used only when both values are within range: fewer
                    // than 15 minutes and zero hours.
                    if (distanceTimes < 15 && distanceHours == 0) {
                        tv_action.setText("观看直播");
                        String worldDesc = DateUtils.getWorldDesc(starttime, systemtimer);
                        countDown(starttime, worldDesc);
                        clickFlag = 2;

                    } else {
                        tv_action.setText("提醒我");
                        String worldDesc = DateUtils.getWorldDesc(starttime, systemtimer);
                        countDown(starttime, worldDesc);
                        clickFlag = 4;
                        if (sessionBean.getData().getIsRemind() == 1) {
                            tv_action.setText("已设提醒");

                        }

                    }

                }
            } else if (sessionBean.getData().getSessionDesStatus() == 1) {//进行中
                // Status 1 (live) always gives clickFlag 2, so a tap opens the live room.
                tv_action.setText("观看直播");
                tv_desc.setText("正在直播");
                clickFlag = 2;

            } else if (sessionBean.getData().getSessionDesStatus() == 2) {//已结束
                // An ended session gets clickFlag 6, so the button leads to similar sessions for
                // the same category.
                tv_action.setText("相似专场");
                tv_desc.setText("本专场已结束，为您推荐了相似专场");
                clickFlag = 6;
            } else if (sessionBean.getData().getSessionDesStatus() == 3) {//顺延
                // A postponed session gets clickFlag 5. The description names the session that
                // must end first.
                tv_action.setText("提醒我");

                String specialnoticeTitle = sessionBean.getData().getExtendSessionName();
                tv_desc.setText(specialnoticeTitle + "结束后本场开拍");
                clickFlag = 5;
                if (sessionBean.getData().getIsRemind() == 1) {
                    tv_action.setText("已设提醒");

                }

            } else if (sessionBean.getData().getSessionDesStatus() == 4) {//暂停
                // A paused session still opens the live room (flag 2). The description shows the
                // expected resume time when there is one.
                clickFlag = 2;
                tv_action.setText("观看直播");
                // 下一次拍卖恢复开始时间
                long appSessionStatResumeAt = sessionBean.getData().getAppSessionStatResumeAt();
                // A resume timestamp of 0 means no time is known, so only the paused text is
                // shown.
                if (appSessionStatResumeAt == 0) {
                    tv_desc.setText("拍卖暂停");
                } else {
                    String doteTime1 = DateUtils.getDateTimeWithLong(appSessionStatResumeAt);
                    tv_desc.setText("预计在" + doteTime1 + "恢复拍卖");
                }
            } else if (sessionBean.getData().getSessionDesStatus() == 5) {//延迟
                clickFlag = 2;
                tv_action.setText("观看直播");
                tv_desc.setText("正在准备中，稍后开始");
            }


        }
        // Runs last, so a showDateDesc of "1" replaces whatever description was set above with
        // auctionDateDesc.
        if ("1".equals(sessionBean.getData().getShowDateDesc())) {
            tv_desc.setText(sessionBean.getData().getAuctionDateDesc());
        }

    }

    /**
     * A countdown runs only when DateUtils' text contains "距离开拍还剩" (time left until start); any
     * other text is shown as it is. The countdown length comes from the device clock, while
     * BottomEvent uses the response's nowTime to pick the state.
     */
    private void countDown(final long startTime, String worldDesc) {
        if (worldDesc.contains("距离开拍还剩")) {
            // Counts down from startTime minus the current time in milliseconds, ticking every
            // 1000 ms into tv_desc. The timer cancels itself when it finishes.
            final CountDownTimeUtils countDownTimeUtils = new CountDownTimeUtils(tv_desc, startTime - System.currentTimeMillis(), 1000);
            countDownTimeUtils.setOnFinishListener(new CountDownTimeUtils.OnFinishListener() {
                @Override
                public void finish() {
                    countDownTimeUtils.cancelTimer();
                }
            });
            countDownTimeUtils.start();
            countDownTimer = countDownTimeUtils;
        } else {
            tv_desc.setText(worldDesc);
        }
    }

    /**
     * Acts on clickFlag. 0 does nothing; 1, 3, 4 and 5 toggle a reminder once the user is logged
     * in; 2 checks the room type and opens the live room; 6 opens similar sessions.
     */
    private void bottomClick() {
        if (clickFlag == 0) {
            return;
        }
        // A logged-out user is sent to login without a result code, so the reminder is not retried
        // automatically afterwards.
        if (clickFlag == 1 || clickFlag == 3 || clickFlag == 4 || clickFlag == 5) {
            String loginUUId = (String) SPUtils.getParam(SessionDetailActivity.this, LoginActivity.LOGIN_UUID, "");
            if (TextUtils.isEmpty(loginUUId)) {
                startActivity(new Intent(SessionDetailActivity.this, LoginActivity.class));
            } else {
                setRemind(loginUUId);
            }

        }


        if (clickFlag == 2) {

            HashMap<String, String> map = new HashMap<>();
            map.put("sessionId", sessionId + "");
            // Asks for the room state by session id. Errors are ignored, so a failed lookup leaves
            // the user on this screen.
            OkHttpUtilsLocal.data(this, Url.GET_ROOM_STATE, map, OkHttpUtilsLocal.GET, true, new CallBackLocal() {
                @Override
                public void onSuccess(String s) {
                    VideoIfHaveBean videoIfHaveBean = JSON.parseObject(s, VideoIfHaveBean.class);
                    Intent intent = null;
                    if (videoIfHaveBean.getInteractionState() == 1) {
                        intent = new Intent(SessionDetailActivity.this, LiveChatRoomActivity.class);
                    } else {
                        intent = new Intent(SessionDetailActivity.this, LivePicRoomActivity.class);
                    }
                    // interactionState 1 picks the chat room and any other value picks the picture
                    // room. The session id comes from the bean when the response arrives.
                    intent.putExtra("sessionId", sessionBean.getData().getSessionId());
                    startActivity(intent);
                }

                @Override
                public void onError(Request request, Exception exception) {

                }
            });


        }
        // Passes the session id and the first-level category id, both as strings, to the
        // similar-sessions screen.
        if (clickFlag == 6) {
            Intent intent = new Intent(SessionDetailActivity.this, SimilarSessionActivity.class);
            intent.putExtra("sessionId", sessionBean.getData().getSessionId() + "");
            intent.putExtra("itemCateId", sessionBean.getData().getItemCate1Id() + "");
            Log.e("yrl", "sessionId--" + sessionBean.getData().getSessionId() + "itemCateId-" + sessionBean.getData().getItemCate1Id());
            startActivity(intent);
        }
    }

    /**
     * Asks the server for this user's reminder status on the session. dealRemind then decides
     * whether to set or cancel it. The request shares the list's isLoading flag, so paging is
     * blocked while it runs.
     */
    private void setRemind(String loginUUId) {
        Log.e("yrl", "获取提醒参数--remindObjId---" + sessionBean.getData().getSessionId() + "loginUUID--" + loginUUId);
        OkHttpUtils
                .get()
                .url(Url.REMINDSTATUS)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("remindObjId", sessionBean.getData().getSessionId() + "")
                .addParams("loginUUID", loginUUId)
                .addParams("smsRemind", "1")
                .build()
                .execute(new Callback() {
                    // The loading dialog here depends on the list's pageNumber, so it shows only
                    // while the list is still on page 1.
                    @Override
                    public void onBefore(Request request) {
                        super.onBefore(request);
                        isLoading = true;
                        if (pageNumber == 1) {
                            loading.setBottomLayout();
                        }
                    }

                    @Override
                    public void onAfter() {
                        super.onAfter();
                        isLoading = false;
                        if (pageNumber == 1) {
                            loading.dismiss();
                        }
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealRemind(data);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        if (pageNumber == 1) {
                            loading.dismiss();
                        }
                        Logger.e("yrl", e.toString());
                    }

                    @Override
                    public void onResponse(Object response) {
                    }
                });
    }

    /**
     * Status "200" with a count below 1 sets a reminder ("1"); any other count cancels it ("2").
     * "201" shows a toast, "202" sends the user to login, "203" asks them to bind a phone and
     * "204" asks for identity verification. Other statuses are ignored.
     */
    private void dealRemind(String data) {
        final RemindStatusBean remindStatusBean = MGson.newGson().fromJson(data, RemindStatusBean.class);
        if ("200".equals(remindStatusBean.getStatus())) {
            if (remindStatusBean.getData().getCount() < 1) {
                doRemind("1");
            } else {
                doRemind("2");
            }
        } else if ("201".equals(remindStatusBean.getStatus())) {
            Toast.makeText(SessionDetailActivity.this, "获取提醒状态失败", Toast.LENGTH_SHORT).show();
        } else if ("202".equals(remindStatusBean.getStatus())) {
            startActivity(new Intent(this, LoginActivity.class));
            Toast.makeText(SessionDetailActivity.this, "请登录", Toast.LENGTH_SHORT).show();
        } else if ("203".equals(remindStatusBean.getStatus())) {
            // The dialog's ok and cancel ids are passed in so MyDialog can route them to OnOk and
            // onCancle. Confirming opens BindPhoneActivity.
            final MyDialog dialog = new MyDialog(this, R.layout.dialog_remind_bindphone, new int[]{R.id.ok, R.id.cancle});
            dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                @Override
                public void OnOk() {
                    dialog.dismiss();
                    Intent intent = new Intent(SessionDetailActivity.this, BindPhoneActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onCancle() {
                    dialog.dismiss();
                }
            });
            dialog.setBottomLayout();
        } else if ("204".equals(remindStatusBean.getStatus())) {
            // Same two-button pattern as the phone dialog above. Confirming opens AuthenActivity.
            final MyDialog dialog = new MyDialog(this, R.layout.dialog_remind_authen, new int[]{R.id.ok, R.id.cancle});
            dialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                @Override
                public void OnOk() {
                    dialog.dismiss();
                    Intent intent = new Intent(SessionDetailActivity.this, AuthenActivity.class);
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
     * type "1" sets the reminder and "2" cancels it. SMS reminders are always requested, with
     * remindTime "0". The login id is read fresh from preferences for both the log and the
     * request.
     */
    private void doRemind(final String type) {
        Log.e("yrl", "设置提醒参数--remindObjId--" + sessionBean.getData().getSessionId() + "loginUUID-" + (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "") + "type-" + type);
        OkHttpUtils
                .get()
                .url(Url.SETREMIND)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("remindObjId", sessionBean.getData().getSessionId() + "")
                .addParams("loginUUID", (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, ""))
                .addParams("smsRemind", "1")
                .addParams("type", type)
                .addParams("remindTime", "0")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                RemindStatusBean remindStatusBean = MGson.newGson().fromJson(data, RemindStatusBean.class);
                                // On success, "1" marks the button and posts two events:
                                // EventSessionRemindBean with true, and SearchResultEventBean with
                                // type 0 and isFavo true. It then shows a confirmation that
                                // depends on clickFlag. "2" posts the same events with false.
                                if ("200".equals(remindStatusBean.getStatus())) {
                                    if ("1".equals(type)) {
                                        tv_action.setText("已设提醒");
                                        EventSessionRemindBean bean = new EventSessionRemindBean();
                                        bean.setRemindState(true);
                                        // This activity is subscribed too, so its own
                                        // setRemindState also receives this event and sets the
                                        // same button text.
                                        EventBus.getDefault().post(bean);
                                        SearchResultEventBean bean2 = new SearchResultEventBean();
                                        bean2.type = 0;
                                        bean2.isFavo = true;
                                        EventBus.getDefault().post(bean2);
                                        // The message follows the state BottomEvent chose. Flag 1
                                        // promises a notice 24 hours before the entrust deadline;
                                        // flags 3, 4 and 5 go through showRemindDialog with
                                        // start-time messages.
                                        if (clickFlag == 1) {
                                            final MyDialog dialog = new MyDialog(SessionDetailActivity.this, R.layout.dialog_normal);
                                            View view = dialog.getRootView();
                                            TextView tv_title = view.findViewById(com.example.base.R.id.tv_title);
                                            TextView tv_info = view.findViewById(R.id.tv_info);
                                            TextView ok = view.findViewById(R.id.ok);
                                            TextView cancle = view.findViewById(R.id.cancle);

                                            tv_title.setText("设置成功");
                                            tv_info.setText("系统会在截止委托前的24小时提醒您，请提前做好参拍准备");
                                            dialog.setBottomLayout();
                                            ok.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            cancle.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();

                                                }
                                            });

                                        } else if (clickFlag == 3) {
                                            showRemindDialog("系统会在专场开拍前的24小时和15分钟分别提醒您，请提前做好参拍准备");

                                        } else if (clickFlag == 4) {
                                            showRemindDialog("系统会在专场开拍前的15分钟提醒您,请提前做好参拍准备");

                                        } else if (clickFlag == 5) {
                                            showRemindDialog("系统会在专场开拍时提醒您，请提前做好参拍准备");
                                        }


                                    } else if ("2".equals(type)) {
                                        // Cancelling resets the label to "提醒我" (remind me) after
                                        // posting the false events and showing a toast.
                                        EventSessionRemindBean bean = new EventSessionRemindBean();
                                        bean.setRemindState(false);
                                        EventBus.getDefault().post(bean);
                                        SearchResultEventBean bean2 = new SearchResultEventBean();
                                        bean2.type = 0;
                                        bean2.isFavo = false;
                                        EventBus.getDefault().post(bean2);
                                        Toast.makeText(SessionDetailActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                                        tv_action.setText("提醒我");

                                    }
                                } else if ("0025".equals(remindStatusBean.getStatus())) {
                                    // "0025" and "0027" route to identity verification and phone
                                    // binding, the same screens as statuses 204 and 203 in
                                    // dealRemind.
                                    ToastUtils.showLongToast(getApplicationContext(), "请先进行实名认证");
                                    Intent intent = new Intent(SessionDetailActivity.this, AuthenActivity.class);
                                    startActivity(intent);
                                } else if ("0027".equals(remindStatusBean.getStatus())) {
                                    ToastUtils.showLongToast(getApplicationContext(), "请先绑定手机号");
                                    Intent intent = new Intent(SessionDetailActivity.this, BindPhoneActivity.class);
                                    startActivity(intent);
                                }
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {

                        if (pageNumber == 1) {
                            loading.dismiss();
                        }
                        Logger.e("yrl", e.toString());
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * Shows the reminder confirmation text. The confirm button checks login, phone binding and
     * identity verification from stored preferences in that order; the first one missing routes
     * the user, and only when all three pass is the balance fetched.
     */
    private void showRemindDialog(String message) {
        final MyDialog dialog = new MyDialog(this, R.layout.dialog_remind_recharge);
        View view = dialog.getRootView();
        TextView tv_top = view.findViewById(R.id.tv_top);
        TextView ok = view.findViewById(R.id.ok);
        TextView cancle = view.findViewById(R.id.cancle);
        tv_top.setText(message);

        ok.setTextColor(getResources().getColor(R.color.red_title));

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // real_name and LOGIN_HAS_PHONE default to false, so a user with no stored values
                // is sent to bind a phone first.
                final String loginUUID = (String) SPUtils.getParam(SessionDetailActivity.this, LoginActivity.LOGIN_UUID, "");
                boolean realName = (boolean) SPUtils.getParam(SessionDetailActivity.this, "real_name", false);
                boolean isPhone = (boolean) SPUtils.getParam(SessionDetailActivity.this, LoginActivity.LOGIN_HAS_PHONE, false);

                if (TextUtils.isEmpty(loginUUID)) {
                    ToastUtils.showLongToast(getApplicationContext(), "请重新登录");
                    Intent intent = new Intent(SessionDetailActivity.this, LoginActivity.class);
                    startActivity(intent);

                } else if (!isPhone) {
                    ToastUtils.showLongToast(getApplicationContext(), "请先绑定手机号");
                    Intent intent = new Intent(SessionDetailActivity.this, BindPhoneActivity.class);
                    startActivity(intent);

                } else if (!realName) {
                    ToastUtils.showLongToast(getApplicationContext(), "请先进行实名认证");
                    Intent intent = new Intent(SessionDetailActivity.this, AuthenActivity.class);
                    startActivity(intent);

                } else {

                    getBalance();
                }
            }
        });
        dialog.setBottomLayout();
    }

    /**
     * Fetches the account balance. The loading dialog covers the whole request, whatever the list
     * page is.
     */
    private void getBalance() {
        OkHttpUtils
                .get()
                .url(Url.GETBALANCE)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", (String) SPUtils.getParam(SessionDetailActivity.this, LoginActivity.LOGIN_UUID, ""))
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
                        ToastUtils.showShortToast(SessionDetailActivity.this, "获取数据失败");
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * A result of "0000" opens the recharge screen with the balance as a string. Any other result
     * shows the server message as a toast.
     */
    private void dealBanlanceData(String data) {
        GetBalanceBean bean = MGson.newGson().fromJson(data, GetBalanceBean.class);
        if ("0000".equals(bean.getData().getResult())) {
            Intent intent = new Intent(SessionDetailActivity.this, RechargePayActivity.class);
            intent.putExtra("money", bean.getData().getUserBalance() + "");

            startActivity(intent);
        } else {
            ToastUtils.showShortToast(SessionDetailActivity.this, bean.getData().getMsg());

        }

    }

    /**
     * Highlights the mode-switch control with a dimmed overlay (alpha 150) that outside touches
     * can't dismiss. When it is dismissed, it may chain into the China-count guide.
     */
    public void showGuideView() {
        GuideBuilder builder = new GuideBuilder();
        builder
                .setTargetViewId(R.id.ll_mode)
                .setAlpha(150)
                .setHighTargetGraphStyle(1)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {
            }

            @Override
            public void onDismiss() {
                int countryId = sessionBean.getData().getCountryId();
                int chinaItemQty = sessionBean.getData().getChinaItemQty();
                // The China guide applies only when the count label is visible, using the same
                // countryId and count rule as dealSessionData.
                if (countryId != 1 && chinaItemQty != 0) {
                    isChinaCountGUIDE = (Boolean) SPUtils.getParam(SessionDetailActivity.this, "chinacountguide_flag", true);
                    if (isChinaCountGUIDE) {
                        // Posting to the label's queue means the second guide is built after the
                        // current message, once the first guide has finished dismissing.
                        tv_chinacount.post(new Runnable() {
                            @Override
                            public void run() {
                                showChinaGuideView();
                            }
                        });
                        // The preference is cleared right away, so the China guide is shown at
                        // most once on this device.
                        SPUtils.setParam(SessionDetailActivity.this, "chinacountguide_flag", false);
                    }
                }
            }
        });

        SimpleComponent simpleComponent = new SimpleComponent();
        builder.addComponent(simpleComponent);
        guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show(this);
    }

    /**
     * Highlights the China-count label with a corner radius of 20 and a padding of 5. It replaces
     * the guide field, so guide always refers to the latest guide shown.
     */
    public void showChinaGuideView() {
        GuideBuilder builder = new GuideBuilder();
        builder
                .setTargetViewId(R.id.tv_chinacount)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetGraphStyle(0)
                .setHighTargetPadding(5)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {


            }
        });

        ChinaCatalogueComponent catalogueComponent = new ChinaCatalogueComponent();
        builder.addComponent(catalogueComponent);
        guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        guide.show(this);
    }

    /**
     * Only type 1 gets the full sentence with the house, session name and start time. Every other
     * type gets a single space.
     */
    private String getShareDesc(int type) {
        String tem = " ";
        if (type == 1) {
            tem = sessionBean.getData().getAucrAbbre() + sessionBean.getData().getSessionName() + "于" + sessionBean.getData().getSessionStartTimeDesc() + "拍卖，易拍全球提供拍卖会在线直播、在线同步竞价等参拍服务。";
        }

        return tem;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The floating video shows from onResume and is removed in onPause.
        showFloatVideoView();
        // The trust-count row is refreshed on each resume, and INVISIBLE keeps its space in the
        // layout when it is hidden.
        if (TrustNumberUtils.trustShow(this)) {
            rl_trust_number.setVisibility(View.VISIBLE);
            tv_trust_muber.setText(TrustNumberUtils.getTrustNumgber(this));
        } else {
            rl_trust_number.setVisibility(View.INVISIBLE);
        }

        String loginUUIDInfo = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        // NoticeUtils is created once, on the first resume with a stored login and a nonzero
        // session id. It stays null for logged-out users, and the later branches then never run.
        if (noticeUtils == null && !TextUtils.isEmpty(loginUUIDInfo) && sessionId != 0) {
            noticeUtils = new NoticeUtils();
            noticeUtils.init(this, sessionId + "");
        } else if (noticeUtils != null && !TextUtils.isEmpty(loginUUIDInfo)) {
            // On later resumes the two shared maps decide what happens. An accepted-notes entry
            // set to true closes the screen; no mistake entry for this session triggers a
            // mistake-state query; a mistake entry set to true also closes the screen.
            Map<String, Boolean> acceptNotesMap = UtilUtils.Companion.getAcceptMap();
            Map<String, Boolean> mistakeMap = UtilUtils.Companion.getMistakeMap();
            if (!TextUtils.isEmpty(loginUUIDInfo) && acceptNotesMap.containsKey(sessionId + "") && acceptNotesMap.get(sessionId + "")) {
                finish();
            } else if (!TextUtils.isEmpty(loginUUIDInfo) && !mistakeMap.containsKey(sessionId + "")) {
                noticeUtils.getMistakeStates();
            } else if (!TextUtils.isEmpty(loginUUIDInfo) && mistakeMap.containsKey(sessionId + "") && mistakeMap.get(sessionId + "")) {
                finish();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing stops its window from outliving the destroyed
        // activity.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // Stops the countdown from writing into tv_desc after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancelTimer();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Forwards every activity result to the share SDK's handler. The 1001 login request from
     * setFavo gets no other handling here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 设置专场提醒状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRemindState(EventSessionRemindBean bean) {
        // Runs on the main thread for reminder events from anywhere, including this activity's own
        // posts in doRemind. It only updates the button text and leaves clickFlag unchanged.
        if (bean.isRemindState()) {
            tv_action.setText("已设提醒");
        } else {
            tv_action.setText("提醒我");
        }
    }

    /**
     * 收藏事件，不做处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRemindState(FavorProductBean bean) {

    }

    /**
     * FloatingView.INSTANCE is a single shared instance, so removing it here also removes a
     * floating view another screen may have shown.
     */
    @Override
    public void onPause() {
        super.onPause();
        FloatingView.INSTANCE.remove();

    }
}
