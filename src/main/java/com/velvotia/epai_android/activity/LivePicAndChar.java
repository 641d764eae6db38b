/*
 * Runs a picture-and-text live auction room. A WebSocket feed pushes encrypted JSON that is
 * decrypted, parsed into a ClientListenerBean and handed to dealData on the UI thread. dealData
 * updates the lot, the price, the bid log and the bid panel, which setBidArea builds. Separate
 * HTTP calls fetch per-user data (bid limit, trust bid, reminder state), post bids and parse each
 * reply back on the UI thread. Shared fields such as isIntertBid, isPause, shouldNotice, isBid,
 * bidLadders, mNextPrice and memberId decide which panel setBidArea shows, so handlers set them
 * before calling it. The socket is reopened through the Handler after a close and on connectivity
 * changes, and is dropped in onPause.
 */
package com.velvotia.epai_android.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alibaba.fastjson.JSON;
import com.awen.photo.photopick.controller.PhotoPagerConfig;
import com.billy.cc.core.component.CC;
import com.velvotia.epai_android.Mgson.MGson;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.activity.live_video.LiveChatRoomActivity;
import com.velvotia.epai_android.adapter.CommonBaseAdapter;
import com.velvotia.epai_android.adapter.ViewHolder;
import com.velvotia.epai_android.bean.BidLimitBean;
import com.velvotia.epai_android.bean.BidPriceBean;
import com.velvotia.epai_android.bean.CheckStatusBean;
import com.velvotia.epai_android.bean.ClientListenerBean;
import com.velvotia.epai_android.bean.ClientUpBean;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.bean.Logs;
import com.velvotia.epai_android.bean.RechargeSucessBean;
import com.velvotia.epai_android.bean.RemindStateBean;
import com.velvotia.epai_android.bean.RemindStatusNewBean;
import com.velvotia.epai_android.bean.SessionDetailBean;
import com.velvotia.epai_android.bean.SessionFinishBean;
import com.velvotia.epai_android.bean.SetRemindBean;
import com.velvotia.epai_android.bean.SetRemindNewBean;
import com.velvotia.epai_android.bean.ShareInfo;
import com.velvotia.epai_android.bean.TrustInfoBean;
import com.velvotia.epai_android.bean.VideoIfHaveBean;
import com.velvotia.epai_android.dialog.CustomDialog;
import com.velvotia.epai_android.dialog.DialogNoNet;
import com.velvotia.epai_android.dialog.DialogShare;
import com.velvotia.epai_android.dialog.LiveProductListDialog;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.dialog.MyDialogScreenOn;
import com.velvotia.epai_android.frameanimation.AnimationsContainer;
import com.velvotia.epai_android.utils.AnimatorUtils;
import com.velvotia.epai_android.utils.AppInfoUtils;
import com.velvotia.epai_android.utils.CryptoUtil;
import com.velvotia.epai_android.utils.DensityUtil;
import com.velvotia.epai_android.utils.ExitUtils;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.NetUtils;
import com.velvotia.epai_android.utils.NoticeUtils;
import com.velvotia.epai_android.utils.OpenCloseCountUtils;
import com.velvotia.epai_android.utils.ShareInterface;
import com.velvotia.epai_android.utils.ShareUtils;
import com.velvotia.epai_android.utils.UserUtils;
import com.velvotia.epai_android.view.CurtainTimeLayout;
import com.velvotia.epai_android.view.CurtainView;
import com.velvotia.epai_android.view.RoundImageView;
import com.example.base.BaseApplication;
import com.example.base.Url;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.DateUtils;
import com.example.base.utils.DoubleUtils;
import com.example.base.utils.Logger;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.SCEventRouteUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ShapeUtils;
import com.example.base.utils.StatusBarUtil;
import com.example.base.utils.ToastUtils;
import com.example.base.utils.UtilUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketException;
import de.tavendo.autobahn.WebSocketHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 图文直播
 */

public class LivePicAndChar extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "LivePicAndChar";
    private RelativeLayout back, share;
    private ImageView picShow;
    private View view_curtain;

    private LinearLayout productDetails;
    private TextView tvProductInfo;
    private View ani;
    private AnimationsContainer.FramesSequenceAnimation animation;
    private TextView saleState, currentPriceFlag, priceCountry;
    private TextView currentPrice, tvPriceYue, tvNextYue;
    private TextView tvTitle;
    private TextView tvGujia, allEstimateTextDescTv;
    private ImageView mIvVieo, mIvCustom;
    /**
     * Starts true, is set false at the end of onCreate and set true again in onPause. onResume
     * reopens the socket only while it is true, so the first onResume after creation does not
     * connect. That first connection comes from the connectivity receiver registered in
     * initNetListener when it reports a connected network.
     */
    private boolean flag = true;
    private RelativeLayout saleStateBac;
    //起拍价
    private TextView initPriceTv;
    private RecyclerView priceListRv;

    private RelativeLayout mRlAdd,mRlLadder;
    private ImageView minusIv,addIv;
    //名字
    private String itemName;
    //图片
    private String itemUrl;

    private LinearLayout btnAdd;
    private TextView mTvAddMoneyFlag, mTvAddPrice;
    private RelativeLayout mRlImage;
    private TextView mTvLadderMoneyDesc, mTvLadderMoneyFlag;
    private TextView mTvLadderBack;
    private WheelPicker picker;


    private TextView lastDesc, lastAction;
    private RelativeLayout rlRecharge;
    private CurtainView curtainView;
    private LinearLayout tv_pai_state;
    private ImageView lockIv;
    private TextView lockTv;
    private View mView;
    private ImageView mIvCurtainOpen;
    private CurtainTimeLayout countDown;
    private RelativeLayout mRlTimeArea;
    private TextView mTvCurtainSessionName, mTvCurtainAucr, mTvCurtainTime, mTvSetRmind;
    private ImageView mCurtainFlag;
    private TextView countCharDesc;
    //精德
    private ImageView mIvJingDe;

    private ShareUtils shareUtils;
    private String sessionAuctionName;
    private String aucrName;
    private String autionName;
    //拍品进入
    private String commodityDetailSouce;
    private String sessionVideoOnString;
    //开始时间
    private long startTime;

    private int currentLocation;
    private int totalAuction;
    private static final String paiState = "isPaiState";


    /**
     * Message codes for handler. FLAG_CONNECTION and FLAG_CONNECTION_AGAIN both reopen the socket.
     * FLAG_GET_SHARE shows the share dialog once share info has been parsed. ANIMATION_OVER
     * refreshes login-dependent data after the curtain animation. FLAG_DATA_ALL is accepted but
     * does nothing.
     */
    private final int FLAG_DATA_ALL = 1;
    private final int FLAG_CONNECTION = 2;
    private final int FLAG_CONNECTION_AGAIN = 3;
    private final int FLAG_GET_SHARE = 4;
    private final int ANIMATION_OVER = 5;
    private AnimatorUtils utils = new AnimatorUtils();
    /**
     * Stays 0 until an ALL or NEXT message sets it. While it is 0, tapping the lot detail row
     * opens nothing. It also builds the link reported after a successful share.
     */
    private int itemId = 0;
    /**
     * Built in setAllBase as videoRtmp + "/" + videoprename and passed to VideoShow when the video
     * icon is tapped.
     */
    private String rtmpUrl = "";
    //是否是第一次来
    private boolean isFirstOpen = false;
    //是否显示过
    private boolean isShowNotice = false;
    //是否流拍
    private boolean isLiuPai = false;
    //是否撤拍
    private boolean isChepai = false;
    /**
     * Read from the "from" extra and false when the extra is absent. When true, the video icon
     * simply finishes this screen. Otherwise it plays a scale animation and starts VideoShow.
     */
    private boolean isFromVideo = true;
    /**
     * True only while the latest bid shown came from this member. WARNING messages and the
     * fair-warning flag check it, so "即将落槌" does not overwrite "我已领先".
     */
    boolean isLeadFirst = false;

    /**
     * bidNumber, hasPhone and realName are cached by initInfo and refreshed by initLogin. bidCheck
     * reads them right after refreshing them to choose between login, phone binding, real-name
     * check and the actual bid.
     */
    private long bidNumber;
    private boolean hasPhone;
    private boolean realName;
    private NoticeUtils noticeUtils;

    /**
     * Built with the no-argument constructor during field initialisation, which runs on the main
     * thread, so messages sent from socket and network threads are handled here on the main
     * thread. onPause removes every pending message and runnable, which drops scheduled reconnects
     * and the delayed bid-limit refresh.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case FLAG_DATA_ALL:
                    break;
                case FLAG_CONNECTION:
                case FLAG_CONNECTION_AGAIN:
                    initWebSocket();
                    break;
                case FLAG_GET_SHARE:
                    DialogShare shareDialog = new DialogShare(LivePicAndChar.this);
                    shareDialog.showDialog(new DialogShare.OnShareClickListener() {
                        @Override
                        public void onShareClick(int shareType) {
                            // The share title joins the session name, a fixed phrase and the
                            // auctioneer abbreviation from shareData, which shareInfo filled in
                            // before sending FLAG_GET_SHARE.
                            Log.e(TAG, shareType + "<<<<<<<<<<<");
                            final String shareTitle = shareData.getSessionName() + "高清无延时直播竞拍 - " + shareData.getAbbre();
                            // ShareUtils is created only on the first share. Its result callback
                            // keeps the shareTitle captured at that moment, while itemId is read
                            // from the field each time a share completes.
                            if (shareUtils == null) {
                                shareUtils = new ShareUtils(LivePicAndChar.this, new ShareInterface() {
                                    @Override
                                    public void onResult(SHARE_MEDIA share_media) {
                                        super.onResult(share_media);
                                        setShareCount(shareTitle, Url.SHARE + "itemDetail_" + itemId + ".html");
                                    }
                                });
                            }
                            // Only shareType 1 gets a real description from getShareDesc; any
                            // other type gets a single space. The link uses the session id and the
                            // image uses the session picture with a ".jpg" suffix.
                            String desc = getShareDesc(shareType, shareData);
                            shareUtils.setParam(shareTitle, desc, Url.SHARE + sessionId, Url.IMG_URL + shareData.getSessionPic() + ".jpg", shareType);
                            shareDialog.dismiss();
                        }
                    });
                    break;
                // Arrives 1000 ms after animationOpen starts. It calls initLogin(), which reloads
                // the bid limit and the trust bid for the current catId when a user is logged in.
                case ANIMATION_OVER:
                    initLogin();
                    break;
            }
        }
    };
    /**
     * -1 marks no logged-in member. dealData compares feed uid values against it to decide whether
     * the leader is this user, and uid 0 is checked before it as the on-site bidder.
     */
    private int memberId = -1;
    /**
     * mLoginBalance is handed to RechargePayActivity as the "money" extra. mLoginUserBanlance is
     * the displayed bid limit, taken from the RMB or foreign-currency field of the bid-limit reply
     * depending on moneyFlag.
     */
    private double mLoginBalance = 0;
    private double mLoginUserBanlance = 0;
    /**
     * userBidLot holds the current lot code. userBidLotBid copies it whenever this member is shown
     * leading. Bid area 4 compares the two to decide whether to show the "not won" mark.
     */
    private String userBidLot = "";
    private String userBidLotBid = "";
    /**
     * Filled from the bid-limit reply when ratioStatus is 1. The recharge dialog then shows the
     * ratio as "1:ratioNum" with a worked example.
     */
    private boolean isRatio = false;
    private int ratioNum = 0;//比例保证金
    private String dealMoney;
    /**
     * Replaced in onCreate by the "sessionId" extra (0 when missing). It is replaced again when
     * the end dialog moves on to the next session.
     */
    private int sessionId = 22926;
    private String auctionName;
    /**
     * Last bid or hammer price set by setCurrentPriceArea. The price-log adapter marks an entry
     * "领先" only when its offer equals this value exactly.
     */
    double nowPrice;
    private int auctionId;
    private int catId;
    /**
     * moneyInit is the conversion multiplier used for the "约折合 RMB" lines. moneyFlag is the
     * currency name from the auction info; the value "RMB" hides those lines.
     */
    private double moneyInit;
    private String moneyFlag;
    /**
     * One connection object is reused for every connect and disconnect in the activity's lifetime.
     */
    private WebSocketConnection connection = new WebSocketConnection();
    private ArrayList<String> imgList = new ArrayList<>();
    /**
     * One-shot guard: setAllBase configures the curtain view only on the first ALL or CONNECT
     * handling.
     */
    private boolean isNeedCurtain = true;
    private ClientListenerBean clientListenerBean;
    /**
     * onClose schedules a reconnect only while this is true. onResume and every handled message
     * set it true. onPause and the CONNECT branch set it false before disconnecting on purpose.
     */
    private boolean isReconnect = true;
    /**
     * mNextPrice is the price sent when the add panel is visible; setPriceYue also parses it for
     * the second conversion line, where "0" or an unparsable value hides that line. mNextFreePrice
     * is the ladder or wheel choice, sent when the ladder panel is visible.
     */
    private String mNextPrice = "0";
    private String mNextFreePrice = "";
    /**
     * Set by getCurtainInfo when the session's extendedId is above 0. It switches the CONNECT and
     * CLOSE handling to the "时间顺延" path without a countdown.
     */
    private boolean isDelay = false;
    private String mLoginUUid;
    /**
     * False when the session's internetBidStatus is 0. setBidArea then shows a disabled "关闭网络竞拍"
     * button for every requested area except 5, which still shows the reminder panel.
     */
    private boolean isIntertBid = true;
    /**
     * Set false by setLadderAndPrice only when there is no starting price and no bid yet. Bid area
     * 3 then shows the add panel with a disabled button.
     */
    private boolean isBid = true;
    private boolean isPaiState = true;
    /**
     * Once a CONNECT message or a CLOSE status has been handled, this is true. The getRemindState
     * lookup inside those branches therefore runs at most on their first pass.
     */
    private boolean isSetRemind = false;
    /**
     * Together with isPause, this decides whether setBidArea replaces the bid panel with the
     * reminder panel. showSetRemind also needs it to offer area 5.
     */
    private boolean shouldNotice = false;
    private ShareInfo shareData;
    /**
     * Makes curtainView.getData run only once, whichever of dealDataAl and setAllBase gets there
     * first.
     */
    private boolean isFirGet = true;
    /**
     * Trust bid amount from dealTrustInfo, 0 until loaded. BID, BIDFROMTRUST and ALL handling
     * compare prices with it to choose area 7, which shows "已委托".
     */
    private double trustBidprice;
    //是否是委托
    private boolean isTrust;
    private LinearLayout allProductLl;
    private DialogNoNet noNet;
    private BroadcastReceiver receiver;
    private CommonBaseAdapter<Logs> itemListAadapter;
    /**
     * Backing list of the price log. BID messages replace the list object, so each change is
     * pushed to the adapter with setmDatas before notifyDataSetChanged.
     */
    private List<Logs> logsList = new ArrayList<>();
    MyDialog liveDialog;
    /**
     * Index into bidLadders moved by the plus and minus buttons. setLadderAndPrice resets it to 0
     * whenever a new ladder arrives.
     */
    private int bidLadderPosation;

    private LinearLayout popKwLl;
    /**
     * isHaveNotice reflects the server reminder count, and isSetRemindInVisible turns true after a
     * successful set. Either one stops showSetRemind from offering area 5.
     */
    private boolean isHaveNotice = false;
    private boolean isSetRemindInVisible = false;
    private LinearLayout llRemindNew;
    private TextView tvRemindNew;
    private boolean isPause = false;
    private LinearLayout kwCloseLl;
    private LinearLayout kwOpenLl;
    /**
     * Id returned by the notice check. A non-zero value shows the floating notice tab, whose click
     * opens MistakeNoticeDetailActivity.
     */
    private int misid;
    private LiveProductListDialog liveProductListDialog;
    /**
     * Price that a trust bid is compared against, taken from the last message carrying auction
     * data. With initPrice 1000 and askPrice "1200" it becomes 1200. With askPrice empty it
     * becomes 1000. When both are 0 it keeps its previous value.
     */
    private double compareTrust = 0;
    /**
     * Next bid prices as strings, with element 0 as the default next price. A message without a
     * ladder keeps the previous list.
     */
    private List<String> bidLadders;

    /**
     * Returns result code 88 with extra "back" = "1" to the caller, then finishes. Both buttons of
     * the end-of-session dialog that leave the room use it.
     */
    private void backFirst() {
        Intent backIntent = new Intent();
        backIntent.putExtra("back", "1");
        setResult(88, backIntent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //设置状态栏模式
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        setContentView(R.layout.live_pic_char);
        sessionId = getIntent().getIntExtra("sessionId", 0);
        mLoginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        isFromVideo = getIntent().getBooleanExtra("from", false);
        /**
         * 从拍品详情进入
         */
        commodityDetailSouce = getIntent().getStringExtra("commodityDetailSouce");
        // Registered before any request can finish, so the recharge-success event reaches
        // refreshBanlance; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initInfo();
        // initView must run before initCurtain, initLis and initPriceList, because they use the
        // views it finds. It also calls setBidArea, which needs btnAddTv, found inside initView
        // before that call.
        initView();
        getRemindStateNew();

        initCurtain();
        initLis();
        // The receiver opens the socket on a connected network. Socket messages reach dealData
        // only through runOnUiThread, so they run after onCreate has finished initPriceList.
        initNetListener();
        upTongjiData();

        checkNoticeStatusNet();

        initPriceList();
        // Stops the onResume that follows creation from opening a second socket.
        flag = false;


    }

    private void initPriceList() {
        //实例化线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        //设置布局管理器
        priceListRv.setLayoutManager(layoutManager);
        //设置adapter
        itemListAadapter = new CommonBaseAdapter<Logs>(LivePicAndChar.this, logsList, false) {
            @Override
            protected void convert(ViewHolder holder, Logs logs, int position) {
                TextView typePriceTv = holder.getView(R.id.typePriceTv);
                TextView statusTv = holder.getView(R.id.statusTv);
                ImageView priceLeftIv = holder.getView(R.id.priceLeftIv);
                LinearLayout priceListLl = holder.getView(R.id.priceListLl);
                // Entries with a non-empty type are the placeholder inserted on WARNING and render
                // as "即将落槌". Real bid logs have no type and are labelled by buyerType. A null
                // buyerType leaves the row's views as they were.
                if (TextUtils.isEmpty(logs.getType())) {
                    if (logs.getBuyerType() == null) {

                    } else {
                        switch (logs.getBuyerType()) {
                            case "INTERNET":
                                typePriceTv.setText("网络出价：" + moneyFlag + " " + logs.getBiddingOffer());
                                break;
                            case "PHONE":
                                typePriceTv.setText("电话委托：" + moneyFlag + " " + logs.getBiddingOffer());
                                break;
                            case "ROOM":
                                typePriceTv.setText("现场竞价：" + moneyFlag + " " + logs.getBiddingOffer());
                                break;
                        }
                        // Exact double comparison against nowPrice. With nowPrice 1200.0, an entry
                        // offering 1200 reads "领先" and one offering 1100 reads "出局".
                        if (logs.getBiddingOffer() == nowPrice) {
                            statusTv.setText("领先");
                        } else {
                            statusTv.setText("出局");
                        }
                    }
                } else {
                    typePriceTv.setText("此拍品即将落槌");
                    statusTv.setText("落槌");
                }
                // The first row gets the top colour and icon. After a BID message that row is the
                // first entry of the reversed server log.
                if (position == 0) {
                    priceListLl.setBackground(ShapeUtils.getDrable4(LivePicAndChar.this, R.color.price_list_top, R.color.price_list_top, 5, 5, 5, 5));
                    priceLeftIv.setImageDrawable(getResources().getDrawable(R.mipmap.price_list_top_img));
                } else {
                    priceListLl.setBackground(ShapeUtils.getDrable4(LivePicAndChar.this, R.color.price_list_bot, R.color.price_list_bot, 5, 5, 5, 5));
                    priceLeftIv.setImageDrawable(getResources().getDrawable(R.mipmap.price_list_img));
                }
            }

            @Override
            protected int getItemLayoutId() {
                return R.layout.item_live_char_price;
            }
        };
        priceListRv.setAdapter(itemListAadapter);
    }

    /**
     * memberId is replaced only by a non-zero id, so a stored user with id 0 leaves it at -1.
     */
    private void initInfo() {
        mLoginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        LoginBean.MemberInfo user = UserUtils.getUser(this);
        if (user != null) {
            if (user.getMemberId() != 0) {
                memberId = user.getMemberId();
            }
            bidNumber = user.getBidderNo();
        }
        hasPhone = (Boolean) SPUtils.getParam(this, LoginActivity.LOGIN_HAS_PHONE, false);
        realName = (Boolean) SPUtils.getParam(this, "real_name", false);
    }

    /**
     * Sets isFirstOpen so that the first event that opens the room plays the curtain animation
     * once. The countdown stays hidden until a CONNECT or CLOSE handler decides the start is more
     * than 15 minutes away.
     */
    private void initCurtain() {
        isFirstOpen = true;
        countCharDesc.setVisibility(View.VISIBLE);
        countDown.setVisibility(View.INVISIBLE);
        if (isDelay) {
            countCharDesc.setText("时间顺延");
        } else {
            countCharDesc.setText("正在加载中.....");
        }
    }

    /**
     * The text is the reminder state: the tv_set_remind click handler compares it with "设置提醒" to
     * choose between setRemind and cancleRemind. Red marks the "set" action and grey the "cancel"
     * action.
     */
    private void setRemindState(String text, boolean show) {
        if (show) {
            mTvSetRmind.setVisibility(View.VISIBLE);
            if ("设置提醒".equals(text)) {
                mTvSetRmind.setTextColor(getResources().getColor(R.color.red_title));
            } else {
                mTvSetRmind.setTextColor(getResources().getColor(R.color.black_66));
            }
            mTvSetRmind.setText(text);
        } else {
            mTvSetRmind.setVisibility(View.GONE);
        }
    }

    private void initLogin() {
        initLogin(true);
    }

    /**
     * Overloads default to refreshing both the trust bid and the bid limit. bidCheck skips the
     * limit and dealDataAl skips the trust bid.
     */
    private void initLogin(boolean needTrust) {
        initLogin(needTrust, true);
    }

    /**
     * Reloads the UUID from preferences each time. Logged out, it only hides the recharge row.
     * Logged in, it refreshes the cached member fields and then starts the requested network
     * calls.
     */
    private void initLogin(boolean needTrust, boolean needBanlance) {
        mLoginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        LoginBean.MemberInfo user = UserUtils.getUser(this);
        if (TextUtils.isEmpty(mLoginUUid)) {
            rlRecharge.setVisibility(View.GONE);
        } else {
            rlRecharge.setVisibility(View.VISIBLE);
            memberId = user.getMemberId();
            bidNumber = user.getBidderNo();
            hasPhone = (Boolean) SPUtils.getParam(this, LoginActivity.LOGIN_HAS_PHONE, false);
            realName = (Boolean) SPUtils.getParam(this, "real_name", false);
            if (needBanlance) {
                getBidLimit();
            }
            if (needTrust) {
                getTrustInfo();
            }
        }
    }

    /**
     * Reloads the UUID from preferences only while the cached value is empty, so a login done
     * elsewhere is picked up.
     */
    private boolean checkUUid() {
        if (TextUtils.isEmpty(mLoginUUid)) {
            mLoginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        }
        return !TextUtils.isEmpty(mLoginUUid);
    }

    /**
     * 获取提醒状态
     */
    private void getRemindStateNew() {
        // Without a login no request is made, and showSetRemind decides with the current
        // isHaveNotice, which starts false.
        if (!checkUUid()) {
            showSetRemind();
            return;
        }
        // Queries whether a reminder exists for this session. The body is read on the network
        // thread and parsed on the UI thread because dealRemindStatus touches views.
        OkHttpUtils.get()
                .url(Url.REMINDSTATUS)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("loginUUID", mLoginUUid)
                .addParams("remindObjId", "" + sessionId)
                .addParams("smsRemind", "1")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealRemindStatus(data);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("aaa", e.getMessage());
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * 处理提醒状态数据
     */
    private void dealRemindStatus(String data) {
        // Status "200" with a count of 1 or more means a reminder exists. Any other status or a
        // count of 0 clears isHaveNotice before showSetRemind re-evaluates area 5.
        RemindStatusNewBean dataBean = new Gson().fromJson(data, RemindStatusNewBean.class);
        if ("200".equals(dataBean.getStatus())) {
            if (dataBean.getData().getCount() < 1) {
                isHaveNotice = false;
            } else {
                isHaveNotice = true;
            }
        } else {
            isHaveNotice = false;
        }
        showSetRemind();
    }

    /**
     * 获取提醒状态
     */
    private void getRemindState() {
        // Older reminder lookup, used only by the CONNECT and CLOSE paths. Its reply drives the
        // set/cancel text through dealRemindStateData.
        OkHttpUtils.post()
                .url(Url.GET_REMIND)
                .addParams("loginUUID", mLoginUUid)
                .addParams("remindCateId", "2")
                .addParams("remindObjId", "" + sessionId)
                .addParams("remindTypeId", "2")
                .addParams("smsRemind", "1")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {

                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealRemindStateData(data);
                            }
                        });
                        return null;
                    }


                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e(TAG, "e = " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    private void dealRemindStateData(String data) {
        RemindStateBean dataBean = new Gson().fromJson(data, RemindStateBean.class);
        // "0000" with remindCount above 0 means a reminder is set and shows "取消提醒". Every other
        // case shows "设置提醒".
        if ("0000".equals(dataBean.getStatus())) {
            if (dataBean.getRemindCount() > 0) {
                //已经设置了提醒
                isSetRemind = true;
                setRemindState("取消提醒", true);
            } else {
                //没有设置过提醒
                isSetRemind = false;
                setRemindState("设置提醒", true);
            }
        } else {
            //没有登录过
            isSetRemind = false;
            setRemindState("设置提醒", true);
        }
    }


    /**
     * 获取竞拍额度
     */
    private void getBidLimit() {
        mLoginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        // catId is sent as-is, so before the first lot arrives it is 0.
        OkHttpUtils.post()
                .url(Url.GET_BID_LIMIT_NEW)
                .addParams("uuid", mLoginUUid)
                .addParams("sessionId", "" + sessionId)
                .addParams("catId", "" + catId)
                .addParams("proxySource", "4")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String info = response.body().string();
                        Logger.e(TAG, info);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealBidLimitData(info);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e(TAG, "竞拍额度 == " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * 处理额度数据
     */
    private void dealBidLimitData(String info) {
        BidLimitBean dataBean = new Gson().fromJson(info, BidLimitBean.class);
        // Flag 1 fills the limit fields, -1 runs ExitUtils.exit, 0 shows a failure toast, and any
        // other flag changes nothing.
        if (dataBean.getFlag() == 1) {
            if (dataBean.getRatioStatus() == 1) {
                isRatio = true;
                ratioNum = dataBean.getRatioNum();
            } else {
                isRatio = false;
            }
            mLoginBalance = dataBean.getBalance();
            // Before the first ALL message moneyFlag is null, so the foreign-currency balance is
            // the one picked.
            if ("RMB".equals(moneyFlag)) {
                mLoginUserBanlance = dataBean.getUserBalance();
            } else {
                mLoginUserBanlance = dataBean.getUserBalanceFc();
            }
            lastDesc.setText("可竞拍额度 " + moneyFlag + " " + DoubleUtils.getMoneyFormatWithPoint(mLoginUserBanlance));
        } else if (dataBean.getFlag() == -1) {
            ExitUtils.exit(LivePicAndChar.this);
        } else if (dataBean.getFlag() == 0) {
            ToastUtils.showShortToast(LivePicAndChar.this, "获取数据失败");
        }
    }


    private void initNetListener() {
        // On reconnect it closes the no-network dialog and reopens the socket. On loss it reuses a
        // single dialog instance and shows it only if it is not already showing. onDestroy
        // unregisters the receiver.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                boolean connected = NetUtils.isConnected(context);
                if (connected) {
                    Logger.e(TAG, "网络重新连接上了");
                    if (noNet != null && noNet.isShowing()) {
                        noNet.dismiss();
                    }
                    initWebSocket();
                } else {
                    Logger.e(TAG, "网络断开");
                    if (noNet == null) {
                        noNet = new DialogNoNet(LivePicAndChar.this);
                    }
                    if (!noNet.isShowing()) {
                        noNet.showDialog(true);
                    }

                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(receiver, filter);
    }

    /**
     * 数据统计
     */
    private void upTongjiData() {
        // Reports a view of this live session with the device id; the reply is only logged.
        String imeiId = AppInfoUtils.getImeiId(this);

        Logger.e(TAG, "imei = " + imeiId);
        OkHttpUtils.get()
                .url(Url.UP_TONGJI_INFO)
                .addParams("macAddress", imeiId)
                .addParams("sessionId", "" + sessionId)
                .addParams("from", "android")
                .addParams("type", "live")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        Logger.e(TAG, "数据统计成功live");
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e(TAG, "数据统计失败live");
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    private void initWebSocket(boolean isFirst) {
        try {
            // connect returns at once, and the handler callbacks run later. onOpen announces this
            // session, and every message goes through decryption before dealData sees it.
            connection.connect(Url.CLIENT_LISTENER, new WebSocketHandler() {
                @Override
                public void onOpen() {
                    super.onOpen();
                    Logger.e(TAG, "connection  open");
                    Gson gson = new Gson();
                    // Connect handshake: this session id, user id 0, version 0, callBack true and
                    // type "connect".
                    ClientUpBean dataBean = new ClientUpBean();
                    dataBean.setSessionId(sessionId);
                    dataBean.setUserId(0);
                    dataBean.setVersion(0);
                    dataBean.setCallBack(true);
                    dataBean.setType("connect");
                    Logger.e(TAG, gson.toJson(dataBean));
                    connection.sendTextMessage(gson.toJson(dataBean));
                }

                @Override
                public void onClose(int code, String reason) {
                    super.onClose(code, reason);
                    Logger.e(TAG, "connection  close");
                    // With no network the receiver reconnects once the network returns, so only a
                    // close while online schedules the 1000 ms retry, and only while isReconnect
                    // is true.
                    boolean connected = NetUtils.isConnected(LivePicAndChar.this);
                    if (!connected) {
                        return;
                    }
                    if (isReconnect) {
                        handler.sendEmptyMessageDelayed(FLAG_CONNECTION, 1000);
                        Logger.e(TAG, "需要重新连接");
                    }
                }

                @Override
                public void onTextMessage(String payload) {
                    super.onTextMessage(payload);
                    String json = null;
                    try {
                        // The payload bytes are decrypted with CryptoUtil.decryptAes. A decryption
                        // exception leaves json null, and the message is dropped.
                        json = CryptoUtil.decryptAes(payload.getBytes("UTF-8"), "YOUR_AES_KEY");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (json == null) {
                        return;
                    }
                    Log.e(TAG, json);
                    Gson gson = new Gson();
                    // Also kept in the field so onStop can skip its analytics event when no
                    // message has ever arrived.
                    clientListenerBean = gson.fromJson(json, ClientListenerBean.class);
                    Log.e(TAG, clientListenerBean.getType());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dealData(clientListenerBean);
                        }
                    });

                }
            });
        } catch (WebSocketException e) {
            e.printStackTrace();
        }
    }

    private void initWebSocket() {
        initWebSocket(true);
    }

    private void initLis() {
        back.setOnClickListener(this);
        share.setOnClickListener(this);
        picShow.setOnClickListener(this);
        productDetails.setOnClickListener(this);
        // Selecting a wheel entry makes it the free bid price, as long as a ladder is loaded.
        picker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int i) {

            }

            @Override
            public void onWheelSelected(int i) {
                if (bidLadders != null && bidLadders.size() > 0) {
                    mNextFreePrice = bidLadders.get(i);
                }
            }

            @Override
            public void onWheelScrollStateChanged(int i) {

            }
        });
        // Opening the curtain shows the overlay and reloads curtain data with the latest session
        // name, lot position and auctioneer. Closing it hides the overlay.
        curtainView.setListener(new CurtainView.IsOpenListener() {
            @Override
            public void isOpen(boolean isOpen) {
                if (isOpen) {
                    view_curtain.setVisibility(View.VISIBLE);
                    curtainView.setData(sessionAuctionName, currentLocation, totalAuction, aucrName);
                    curtainView.getData();
                } else {
                    view_curtain.setVisibility(View.GONE);
                }
            }
        });
        curtainView.setDataGetListener(new CurtainView.OnGetSessionInfoListener() {
            @Override
            public void onGetSessionInfo() {
                Intent intent = new Intent(LivePicAndChar.this, SessionDetailActivity.class);
                intent.putExtra("sessionId", sessionId);
                startActivity(intent);
            }
        });
        mIvCustom.setOnClickListener(this);
        lastAction.setOnClickListener(this);
        mTvLadderBack.setOnClickListener(this);
        mIvVieo.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        mTvSetRmind.setOnClickListener(this);
        tvRemindNew.setOnClickListener(this);
        tv_pai_state.setOnClickListener(this);
        minusIv.setOnClickListener(this);
    }

    private void initView() {
        back = findViewById(R.id.back_rel);
        share = findViewById(R.id.share_rel);
        picShow = findViewById(R.id.pic_show);
        productDetails = findViewById(R.id.ll_detail_info);
        tvProductInfo = findViewById(R.id.tv_detail_info);
        //播放视频时候的动画
        ani = findViewById(R.id.ani);
        saleState = findViewById(R.id.sale_state);
        currentPriceFlag = findViewById(R.id.current_price_flag);
        priceCountry = findViewById(R.id.price_country);
        currentPrice = findViewById(R.id.price_red);
        tvTitle = findViewById(R.id.title);
        tvGujia = findViewById(R.id.tv_gujia);
        allEstimateTextDescTv = findViewById(R.id.allEstimateTextDescTv);
        saleStateBac = findViewById(R.id.sale_state_bac);
        //起拍价
        initPriceTv = findViewById(R.id.initPriceTv);
        tvPriceYue = findViewById(R.id.price_red_yue);
        tvNextYue = findViewById(R.id.price_next_yue);
        mIvVieo = findViewById(R.id.iv_live_video);
        mIvCustom = findViewById(R.id.iv_live_custom);
        mRlAdd = findViewById(R.id.rl_add);
        mTvAddMoneyFlag = findViewById(R.id.add_money_flag);
        mTvAddPrice = findViewById(R.id.add_price);
        mRlLadder = findViewById(R.id.rl_ladder);
        mTvLadderMoneyDesc = findViewById(R.id.ladder_money_desc);
        mTvLadderMoneyFlag = findViewById(R.id.ladder_money_flag);
        mTvLadderBack = findViewById(R.id.ladder_back);
        picker = findViewById(R.id.live_ladder);
        mRlImage = findViewById(R.id.rl_img);
        mIvJingDe = findViewById(R.id.iv_jingde);

        btnAdd = findViewById(R.id.btn_add);
        lastDesc = findViewById(R.id.last_desc);
        lastAction = findViewById(R.id.last_action);
        rlRecharge = findViewById(R.id.recharge);
        mRlAdd.setVisibility(View.INVISIBLE);
        mRlLadder.setVisibility(View.GONE);
        curtainView = findViewById(R.id.curtainView_all);
        view_curtain = findViewById(R.id.view_curtain_1);
        tv_pai_state = findViewById(R.id.tv_pai_state);
        lockIv = findViewById(R.id.lockIv);
        lockTv = findViewById(R.id.lockTv);
        mRlNotice = findViewById(R.id.rl_remind);
        llRemindNew = findViewById(R.id.ll_remind);
        tvRemindNew = findViewById(R.id.tv_remind_new);
        mView = findViewById(R.id.view_curtain);
        mIvCurtainOpen = findViewById(R.id.iv_curtain_open);
        mRlTimeArea = findViewById(R.id.curtain_show);
        mTvCurtainSessionName = findViewById(R.id.curtain_session_name);
        mTvCurtainAucr = findViewById(R.id.curtain_aucr_name);
        mTvCurtainTime = findViewById(R.id.curtain_start_time);
        mTvSetRmind = findViewById(R.id.tv_set_remind);
        mCurtainFlag = findViewById(R.id.curtain_flag);
        countCharDesc = findViewById(R.id.count_char_desc);
        countDown = findViewById(R.id.count_down);
        priceListRv = findViewById(R.id.priceListRv);
        btnAddTv = findViewById(R.id.btn_add_tv);
        minusIv = findViewById(R.id.minusIv);
        addIv = findViewById(R.id.addIv);
        allProductLl = findViewById(R.id.allProductLl);
        addIv.setOnClickListener(this);
        minusIv.setOnClickListener(this);
        allProductLl.setOnClickListener(this);

        // When the pre-start countdown ends, the curtain opens unless the activity is finishing.
        countDown.setOnTimerFinishListener(new CurtainTimeLayout.OnTimeFinishListener() {
            @Override
            public void onTimeFinish() {
                if (!isFinishing()) {
                    animationOpen();
                }
            }
        });
        saleState.setBackground(ShapeUtils.getDrable4(this, R.color.red_primary, R.color.red_primary, 0, 0, 5, 5));
        // Starting state: area 1 with isIntertBid still true shows the add panel with a disabled
        // button. With no login setBidArea switches it to "登录后可出价". setVideoState(4) passes
        // View.INVISIBLE's value, which disables the video icon.
        setBidArea(1);
        setVideoState(4);
        isPaiState = false;
        OpenCloseCountUtils.onEventObject(this, "close");

        popKwLl = findViewById(R.id.pop_kw_ll);
        kwCloseLl = findViewById(R.id.kw_close_ll);
        kwOpenLl = findViewById(R.id.kw_open_ll);

        popKwLl.setOnClickListener(this);
        findViewById(R.id.tv_callBack).setOnClickListener(view -> {
            finish();
        });
    }

    /**
     * Toggle: from true it shows the lock as "解锁", disables and greys the bid button and flips to
     * false. From false it shows "锁定", re-enables the button in red and flips to true.
     */
    private void setPaiState() {
        if (isPaiState) {
            OpenCloseCountUtils.onEventObject(this, "open");
            tv_pai_state.setVisibility(View.VISIBLE);
            lockIv.setImageDrawable(getResources().getDrawable(R.mipmap.lock_black_img));
            lockTv.setText("解锁");
            btnAdd.setEnabled(false);
            btnAdd.setBackgroundResource(R.color.black_66);
            isPaiState = false;
        } else {
            OpenCloseCountUtils.onEventObject(this, "close");
            lockIv.setImageDrawable(getResources().getDrawable(R.mipmap.unlock_black_img));
            lockTv.setText("锁定");
            btnAdd.setEnabled(true);
            btnAdd.setBackgroundResource(R.color.red_primary);
            isPaiState = true;
        }

    }

    /**
     * Without a login it opens LoginActivity with request code 100, whose OK result reloads login
     * data and reminder state.
     */
    private void setReindNew() {
        if (!TextUtils.isEmpty(mLoginUUid)) {
            OkHttpUtils.get()
                    .url(Url.SETREMIND)
                    .addHeader("source", "android")
                    .addHeader("version", Url.VERSION)
                    .addParams("loginUUID", mLoginUUid)
                    .addParams("remindObjId", "" + sessionId)
                    .addParams("smsRemind", "1")
                    .addParams("type", "1")
                    .addParams("remindTime", "-1")
                    .build()
                    .execute(new Callback() {
                        @Override
                        public Object parseNetworkResponse(Response response) throws IOException {
                            final String data = response.body().string();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dealSetRemindNew(data);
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
        } else {
            Intent intent = new Intent(LivePicAndChar.this, LoginActivity.class);
            startActivityForResult(intent, 100);
        }

    }

    private void dealSetRemindNew(String data) {
        SetRemindNewBean dataBean = new Gson().fromJson(data, SetRemindNewBean.class);
        // "200" hides the reminder row and sets isSetRemindInVisible so area 5 is not offered
        // again. "203" offers to bind a phone. Any other status shows the server message and
        // clears the flag.
        if ("200".equals(dataBean.getStatus())) {
            isSetRemindInVisible = true;
            llRemindNew.setVisibility(View.INVISIBLE);
            MyDialog myDialog = new MyDialog(LivePicAndChar.this, R.layout.dialog_remind_sucess, new int[]{R.id.ok});
            myDialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                @Override
                public void OnOk() {
                    myDialog.dismiss();
                }

                @Override
                public void onCancle() {
                }
            });
            myDialog.setBottomLayout();
        } else if ("203".equals(dataBean.getStatus())) {
            isSetRemindInVisible = false;
            MyDialog myDialog = new MyDialog(LivePicAndChar.this, R.layout.dialog_remind_bindphone, new int[]{R.id.ok, R.id.cancle});
            myDialog.setOnDialogListener(new MyDialog.OnDialogListener() {
                @Override
                public void OnOk() {
                    myDialog.dismiss();
                    Intent intent = new Intent(LivePicAndChar.this, BindPhoneActivity.class);
                    startActivity(intent);
                }

                @Override
                public void onCancle() {
                    myDialog.dismiss();
                }
            });
            myDialog.setBottomLayout();
        } else {
            isSetRemindInVisible = false;
            ToastUtils.showLongToast(LivePicAndChar.this, dataBean.getMessage());
        }
    }

    /**
     * 取消提醒
     */
    private void cancleRemind() {
        // Cancels the reminder; dealCancleRemind treats the reply as success when its text
        // contains "0000" anywhere.
        OkHttpUtils.post()
                .url(Url.CANCLE_REMIND)
                .addParams("loginUUID", mLoginUUid)
                .addParams("remindCateId", "2")
                .addParams("remindObjId", "" + sessionId)
                .addParams("remindTypeId", "2")
                .addParams("smsRemind", "1")
                .build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String info = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealCancleRemind(info);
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

    private void dealCancleRemind(String info) {
        if (info.contains("0000")) {
            ToastUtils.showShortToast(LivePicAndChar.this, "取消提醒成功");
            setRemindState("设置提醒", true);
        } else {
            ToastUtils.showShortToast(LivePicAndChar.this, "取消提醒失败");

        }
    }

    /**
     * 设置提醒
     */
    private void setRemind() {
        // Without a login it opens LoginActivity with request code 102, the same code used by
        // bidCheck.
        if (TextUtils.isEmpty(mLoginUUid)) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, 102);
            return;
        }
        OkHttpUtils.post()
                .url(Url.SET_REMIND)
                .addParams("remindCateId", "2")
                .addParams("remindObjId", "" + sessionId)
                .addParams("remindTypeId", "2")
                .addParams("remindTime", "0")
                .addParams("smsRemind", "1")
                .addParams("displayChannel", "16")
                .addParams("loginUUID", mLoginUUid)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String info = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealSetRemindData(info);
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

    private void dealSetRemindData(String info) {
        SetRemindBean dataBean = new Gson().fromJson(info, SetRemindBean.class);
        if ("0000".equals(dataBean.getStatus())) {
            ToastUtils.showShortToast(LivePicAndChar.this, "设置提醒成功");
            setRemindState("取消提醒", true);
        } else {
            ToastUtils.showShortToast(LivePicAndChar.this, "设置提醒失败");
        }
    }

    /**
     * 出价判断流程
     */
    private void bidCheck() {
        // Refreshes login fields and the trust bid first, so the checks below read current values.
        // The order is login, then phone binding, then real-name check, each with its own request
        // code, and only then the bid.
        initLogin(true, false);
        if (TextUtils.isEmpty(mLoginUUid)) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivityForResult(intent, 102);
        } else if (!hasPhone) {
            startActivityForResult(new Intent(this, BindPhoneActivity.class), 103);
        } else if (!realName) {
            startActivityForResult(new Intent(this, AuthenActivity.class), 104);
        } else {
            bid();
        }
    }

    /**
     * 出价
     */
    private void bid() {
        // The "itemId" parameter carries catId, not the itemId field. enable, proxySource and
        // bidfromTrust are fixed values.
        PostFormBuilder builder = OkHttpUtils.post()
                .url(Url.CLIENT_BID)
                .addParams("sessionId", "" + sessionId)
                .addParams("itemId", "" + catId)
                .addParams("epaiBidNo", "" + bidNumber)
                .addParams("uuid", mLoginUUid)
                .addParams("auctionId", "" + auctionId)
                .addParams("enable", "true")
                .addParams("proxySource", "4");

        // The price is picked by which panel is visible: the ladder panel sends mNextFreePrice,
        // otherwise the add panel sends mNextPrice. With neither visible, no bidPrice is sent.
        if (mRlLadder.getVisibility() == View.VISIBLE) {
            builder.addParams("bidPrice", mNextFreePrice);
        } else if (mRlAdd.getVisibility() == View.VISIBLE) {
            builder.addParams("bidPrice", mNextPrice);
        }
        builder.addParams("bidfromTrust", "false");
        builder.build().execute(new Callback() {
            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String info = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealBidData(info);
                        Logger.e("bidData", "bidData = " + info);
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
     * Only error flags act here: -3 opens real-name check, 3 offers recharge, and 0 or -1 sends
     * the user to login. Any other flag is ignored, and price or leader changes come from the
     * socket.
     */
    private void dealBidData(String info) {
        BidPriceBean dataBean = new Gson().fromJson(info, BidPriceBean.class);
        int flag = dataBean.getFlag();
        switch (flag) {
            case -3:
                //没有实名认证
                Intent intent = new Intent(LivePicAndChar.this, AuthenActivity.class);
                startActivityForResult(intent, 104);
                break;
            case 3:
                //未充值
                showMyDialog(R.layout.dialog_to_recharge);
                break;
            case 0:
            case -1:
                //重新登录
                startActivityForResult(new Intent(this, LoginActivity.class), 102);
                break;
        }

    }


    private void showMyDialog(int layout) {
        switch (layout) {
            case R.layout.dialog_to_recharge:
                final MyDialog myDialog = new MyDialog(LivePicAndChar.this, R.layout.dialog_to_recharge);
                View liveRootView = myDialog.getRootView();
                TextView ratio = liveRootView.findViewById(R.id.ratio_number);
                TextView ok = liveRootView.findViewById(R.id.ok);
                TextView cancle = liveRootView.findViewById(R.id.cancle);
                // With ratioNum 5 the text reads "1:5" and the example line shows 5000 for a 1000
                // recharge. Without a ratio the line is hidden.
                if (isRatio) {
                    ratio.setText(Html.fromHtml("您当前的保证金比例为" +
                            "<font color=\"#c8161e\">1:" + ratioNum + "</font><br>" +
                            "(如充值1000元，可竞拍额度为" + ratioNum * 1000 + "元)"
                    ));
                } else {
                    ratio.setVisibility(View.INVISIBLE);
                }
                ok.setText("去充值");
                ok.setTextColor(getResources().getColor(R.color.red_title));
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        myDialog.dismiss();
                    }
                });
                ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reads the login state again from preferences rather than the cached
                        // fields, so each tap checks current values. Checks run in the same order
                        // as bidCheck before opening recharge with request code 101.
                        String uuId = (String) SPUtils.getParam(LivePicAndChar.this, LoginActivity.LOGIN_UUID, "");
                        boolean hasRealName = (boolean) SPUtils.getParam(LivePicAndChar.this, "real_name", false);
                        boolean hasPhone = (boolean) SPUtils.getParam(LivePicAndChar.this, LoginActivity.LOGIN_HAS_PHONE, false);
                        if (TextUtils.isEmpty(uuId)) {
                            ToastUtils.showLongToast(getApplicationContext(), "请重新登录");
                            startActivity(new Intent(LivePicAndChar.this, LoginActivity.class));
                        } else if (!hasPhone) {
                            //没有绑定手机号
                            ToastUtils.showLongToast(getApplicationContext(), "请先绑定手机号");
                            startActivity(new Intent(LivePicAndChar.this, BindPhoneActivity.class));
                        } else if (!hasRealName) {
                            //没有实名认证
                            ToastUtils.showLongToast(getApplicationContext(), "请先进行实名认证");
                            startActivity(new Intent(LivePicAndChar.this, AuthenActivity.class));
                        } else {
                            Intent intent = new Intent(LivePicAndChar.this, RechargePayActivity.class);
                            intent.putExtra("money", mLoginBalance + "");
                            startActivityForResult(intent, 101);
                        }
                    }
                });
                myDialog.setBottomLayout();
                break;
        }

    }

    /**
     * Fills the curtain card from session and auction info, and sets isDelay, which later decides
     * the CONNECT and CLOSE paths.
     */
    private void getCurtainInfo(ClientListenerBean clientListenerBean) {
        isDelay = clientListenerBean.getSessionData().getExtendedId() > 0;
        aucrName = clientListenerBean.getAuctionInfoData().getAuctioneerInfo().getAbbre();
        autionName = clientListenerBean.getAuctionInfoData().getAuctionName();
        startTime = clientListenerBean.getSessionData().getStartTime();
        mTvCurtainSessionName.setText(clientListenerBean.getSessionData().getAuctionName());
        mTvCurtainAucr.setText(aucrName + " | " + autionName);
        mTvCurtainTime.setText("拍卖时间 " + DateUtils.getDateTimeWithLong(startTime));
        if ("CLOSE".equals(clientListenerBean.getSessionData().getLiveStatus())) {
            mCurtainFlag.setImageResource(R.mipmap.curtain_line_to_ing);
        } else {
            mCurtainFlag.setImageResource(R.mipmap.curtain_line_ing);
        }
    }

    /**
     * 按推送消息类型更新拍卖状态
     */
    private void dealData(final ClientListenerBean clientListenerBean) {
        String type = clientListenerBean.getType();
        // compareTrust takes the larger of initPrice and askPrice when both are non-zero,
        // otherwise the non-zero one. A blank askPrice counts as 0.
        if (clientListenerBean.getAuctionData() != null) {
            double initPrice = clientListenerBean.getAuctionData().getInitPrice();
            double askPriceVal = TextUtils.isEmpty(clientListenerBean.getAuctionData().getAskPrice()) ? 0 : Double.parseDouble(clientListenerBean.getAuctionData().getAskPrice());
            if (askPriceVal == 0 || initPrice == 0) {
                if (initPrice != 0) {
                    compareTrust = initPrice;
                } else if (askPriceVal != 0) {
                    compareTrust = askPriceVal;
                }
            } else {
                if (askPriceVal >= initPrice) {
                    compareTrust = askPriceVal;
                } else {
                    compareTrust = initPrice;
                }
            }
        }
        // Any handled message re-enables automatic reconnect. The CONNECT branch below turns it
        // off again.
        isReconnect = true;
        switch (type) {
            case "ALL":
                getCurtainInfo(clientListenerBean);
                dealDataAl(clientListenerBean);
                // After a full snapshot, a loaded trust bid at or above compareTrust switches to
                // area 7 unless the lot already shows "拍品成交".
                if (isTrust) {
                    if (saleState != null && saleState.getText() != null) {
                        String trim = saleState.getText().toString().trim();
                        if (!"拍品成交".equals(trim)) {
                            if (compareTrust <= trustBidprice) {
                                setBidArea(7);
                            }
                        }
                    }
                }
                break;

            case "START":
                // Opens the curtain on the first START. The panel becomes area 3 when a ladder
                // exists or a next price is already shown, otherwise area 1.
                if (isFirstOpen) {
                    animationOpen();
                }
                saleStateBac.setVisibility(View.INVISIBLE);
                if (bidLadders != null && !bidLadders.isEmpty()) {
                    setBidArea(3);
                } else {
                    if ("-".equals(mTvAddPrice.getText())) {
                        setBidArea(1);
                    } else {
                        setBidArea(3);
                    }
                }
                if (isDelay && isFirstOpen) {
                    animationOpen();
                }
                break;
            case "CLOSE":

                break;
            case "NEXT":
                saleStateBac.setVisibility(View.INVISIBLE);
                // A new lot: name, picture, lot code, estimates and starting price are replaced,
                // and ladder and next price are recomputed before the bid area is chosen.
                userBidLot = clientListenerBean.getAuctionData().getItemCodeName();

                itemName = clientListenerBean.getAuctionData().getName();

                itemUrl = Url.IMG_URL + clientListenerBean.getAuctionData().getFirstPhote() + ".jpg-m";

                tvProductInfo.setText(Html.fromHtml("<font color='#666666'>" + "Lot " + userBidLot + "</font>" + " " + clientListenerBean.getAuctionData().getName()));
                String allEstimateTextDesc = clientListenerBean.getAuctionData().getEstimateTextDesc();
                String estimateDesc = clientListenerBean.getAuctionData().getEstimateDesc();
                String currencyValueNe = clientListenerBean.getAuctionData().getCurrencyValue();
                double initPriceNe = clientListenerBean.getAuctionData().getInitPrice();
                allEstimateTextDescTv.setText(TextUtils.isEmpty(allEstimateTextDesc) ? "" : allEstimateTextDesc);
                tvGujia.setText(TextUtils.isEmpty(estimateDesc) ? "" : estimateDesc);
                initPriceTv.setText(currencyValueNe + " " + initPriceNe);

                imgList.clear();
                imgList.add(Url.IMG_URL + clientListenerBean.getAuctionData().getFirstPhote() + ".jpg-l");
                //展示新的拍品图片
                if (!isFinishing()) {
                    GlideUtils.loadImage(this, Url.IMG_URL + clientListenerBean.getAuctionData().getFirstPhote() + ".jpg-m", picShow);
                }
                setLadderAndPrice(clientListenerBean);

                // A starting price of 0 means bidding cannot start yet: area 1, with "即将开拍" shown
                // unless the extend field is "retake". Otherwise area 3.
                if (initPriceNe == 0) {
                    setBidArea(1);
                    if (!"retake".equals(clientListenerBean.getExtend())) {
                        saleStateBac.setVisibility(View.VISIBLE);
                        saleState.setText("即将开拍");
                    }
                } else {
                    setBidArea(3);
                }

                itemId = clientListenerBean.getAuctionData().getItemId();
                // Clears the pass and withdraw flags and resets the price log, so state from the
                // previous lot does not carry over.
                isChepai = false;
                isLiuPai = false;
                catId = clientListenerBean.getAuctionData().getCatId();
                utils.priceAnimator(currentPrice);
                currentLocation = clientListenerBean.getAuctionData().getCurrentLocation();
                curtainView.setData(sessionAuctionName, currentLocation, totalAuction, aucrName);
                setCurrentPriceArea(clientListenerBean, 2);
                initLogin();
                logsList.clear();
                itemListAadapter.setmDatas(logsList);
                itemListAadapter.notifyDataSetChanged();
                break;
            case "RESUME":

                isPause = false;
                shouldNotice = false;
                saleStateBac.setVisibility(View.INVISIBLE);
                // If any recent event is a deal, the lot shows "拍品成交" and area 4. Otherwise the
                // leader is shown by setAheadState. A WITHDRAW or PASS auction status then
                // overrides both.
                List<ClientListenerBean.LastEvents> lastEventRes = clientListenerBean.getAuctionData().getLastEvents();
                boolean dealRes = false;
                if (lastEventRes.size() > 0) {
                    for (int i = 0; i < lastEventRes.size(); i++) {
                        if (lastEventRes.get(i).getDeal()) {
                            dealRes = true;
                            break;
                        }
                    }
                }
                if (!dealRes) {
                    setAheadState(clientListenerBean);
                } else {
                    saleStateBac.setVisibility(View.VISIBLE);
                    saleState.setText("拍品成交");
                    setBidArea(4, clientListenerBean);
                }
                switch (clientListenerBean.getAuctionData().getAuctionStatus()) {
                    case "WITHDRAW":
                        saleStateBac.setVisibility(View.VISIBLE);
                        saleState.setText("撤拍");
                        setBidArea(1, clientListenerBean);
                        break;
                    case "PASS":
                        saleStateBac.setVisibility(View.VISIBLE);
                        saleState.setText("流拍");
                        setBidArea(1, clientListenerBean);
                        break;
                }
                break;
            // Pre-start handshake: shows "即将开拍", fills the curtain and schedules a reconnect after
            // 5000 ms. The branches below disconnect on purpose with isReconnect false, so that
            // delayed message reopens the socket, not onClose.
            case "CONNECT":
                shouldNotice = true;
                showSetRemind();
                isPause = false;
                saleStateBac.setVisibility(View.VISIBLE);
                saleState.setText("即将开拍");
                getCurtainInfo(clientListenerBean);
                handler.sendEmptyMessageDelayed(FLAG_CONNECTION_AGAIN, 5000);
                if (!isDelay) {
                    long startTime = clientListenerBean.getSessionData().getStartTime();
                    long systemTime = clientListenerBean.getSessionData().getSystemTime();
                    if (systemTime != 0 && startTime != 0) {
                        // A gap above 15 * 60 * 1000 = 900000 ms shows a countdown. Example: a
                        // start at 10:00 with server time 09:40 gives 1200000 ms and a countdown;
                        // server time 09:50 gives 600000 ms and opens the curtain at once.
                        long time = startTime - systemTime;
                        if (time > 15 * 60 * 1000) {
                            countDown.setTime(time);
                            connection.disconnect();
                            isReconnect = false;
                            setAllBase(clientListenerBean);
                            countCharDesc.setVisibility(View.INVISIBLE);
                            countDown.setVisibility(View.VISIBLE);
                            countDown.setTime(time);
                            setCurrentPriceArea(clientListenerBean, 1);
                            if (!isSetRemind) {
                                if (TextUtils.isEmpty(mLoginUUid)) {
                                    setRemindState("设置提醒", true);
                                } else {
                                    getRemindState();
                                }
                            }

                        } else {
                            isReconnect = false;
                            connection.disconnect();
                            setAllBase(clientListenerBean);
                            setCurrentPriceArea(clientListenerBean, 1);
                            if (isFirstOpen) {
                                animationOpen();
                            }

                        }
                    }
                } else {
                    countCharDesc.setText("时间顺延");
                    isReconnect = false;
                    connection.disconnect();
                    setAllBase(clientListenerBean);
                    handler.sendEmptyMessageDelayed(FLAG_CONNECTION_AGAIN, 2000);
                    if (!isSetRemind) {
                        if (TextUtils.isEmpty(mLoginUUid)) {
                            setRemindState("设置提醒", true);
                        } else {
                            getRemindState();
                        }
                    }
                }
                // Marks the reminder lookup as done and re-evaluates the reminder panel with
                // shouldNotice set.
                isSetRemind = true;
                shouldNotice = true;
                showSetRemind();
                break;
            case "APPENDBENDCOUNT"://进缩没有
                break;
            // Price-step change: the next price becomes the first ladder entry.
            case "CHANGESTEP":
                setLadderAndPrice(clientListenerBean, true);
                break;
            case "INITPRICE":
                saleStateBac.setVisibility(View.INVISIBLE);
                setCurrentPriceArea(clientListenerBean, 1);
                setLadderAndPrice(clientListenerBean);
                setBidArea(3);
                break;
            case "BID":
            case "BIDFROMINTERNET":
                isLeadFirst = false;
                setLadderAndPrice(clientListenerBean, true);
                List<ClientListenerBean.LastEvents> lastEvents = clientListenerBean.getAuctionData().getLastEvents();
                // The server log list replaces logsList and is reversed in place before it is
                // shown.
                logsList = clientListenerBean.getAuctionData().getLogs();
                Collections.reverse(logsList);
                itemListAadapter.setmDatas(logsList);
                itemListAadapter.notifyDataSetChanged();
                // With recent events the leader label is set. uid 0 is on-site, memberId is this
                // user, anyone else is online. This user leading gets area 1 and any other leader
                // area 3. No events hides the label.
                if (lastEvents.size() > 0) {
                    saleStateBac.setVisibility(View.VISIBLE);
                    int uid = clientListenerBean.getAuctionData().getUid();
                    if (uid == 0) {
                        saleState.setText("现场领先");
                        setBidArea(3);
                    } else if (uid == memberId) {
                        isLeadFirst = true;
                        saleState.setText("我已领先");
                        userBidLotBid = userBidLot;
                        setBidArea(1);
                    } else {
                        saleState.setText("网络领先");
                        setBidArea(3);
                    }
                } else {
                    saleStateBac.setVisibility(View.GONE);
                }
                setCurrentPriceArea(clientListenerBean, 3);
                // A blank ask price counts as 0. Example: ask "1500" with a trust bid of 2000
                // switches to area 7, while ask "2500" leaves the panel chosen above.
                double bidPrice = TextUtils.isEmpty(clientListenerBean.getAuctionData().getAskPrice()) ? 0 : Double.parseDouble(clientListenerBean.getAuctionData().getAskPrice());
                if (bidPrice < trustBidprice) {
                    setBidArea(7);
                }
                break;
            case "WITHDRAW":
                //撤拍
                saleStateBac.setVisibility(View.VISIBLE);
                saleState.setText("撤拍");
                setBidArea(1);
                break;
            case "PASS":
                saleStateBac.setVisibility(View.VISIBLE);
                saleState.setText("流拍");
                setBidArea(1);
                break;
            case "WARNING":
                saleStateBac.setVisibility(View.VISIBLE);
                if (!isLeadFirst) {
                    saleState.setText("即将落槌");
                }
                // Inserts one WARNING placeholder at the head of the log. It is not added again
                // while the first entry is already a placeholder, since real logs have a null
                // type.
                if (logsList.size() == 0) {
                    Logs logs = new Logs();
                    logs.setType("WARNING");
                    logsList.add(logs);
                    itemListAadapter.setmDatas(logsList);
                    itemListAadapter.notifyDataSetChanged();
                } else {
                    if (logsList.size() > 0 && logsList.get(0).getType() == null) {
                        Logs logs = new Logs();
                        logs.setType("WARNING");
                        logsList.add(0, logs);
                        itemListAadapter.setmDatas(logsList);
                        itemListAadapter.notifyDataSetChanged();
                    }
                }
                break;
            case "DEAL":
                // Mode 4 stores the hammer price in dealMoney before area 4 can open the deal
                // dialog, which displays it.
                saleStateBac.setVisibility(View.VISIBLE);
                setCurrentPriceArea(clientListenerBean, 4);
                //这里现在是落槌价
                saleState.setText("拍品成交");
                setBidArea(4, clientListenerBean);
                break;
            case "PAUSE":
                isPause = true;
                shouldNotice = true;
                showSetRemind();
                getRemindStateNew();
                saleStateBac.setVisibility(View.VISIBLE);
                // A non-empty resumeAt is formatted into the label; otherwise only "暂停拍卖" is
                // shown. The bid area drops to 1 only when no recent event is a deal.
                String resumeAt = clientListenerBean.getSessionData().getResumeAt();
                if (!TextUtils.isEmpty(resumeAt)) {
                    saleState.setText("暂停拍卖 " + DateUtils.getDateTime(resumeAt) + "恢复");
                } else {
                    saleState.setText("暂停拍卖");
                }
                boolean pauseHasDeal = false;
                List<ClientListenerBean.LastEvents> pauseEvents = clientListenerBean.getAuctionData().getLastEvents();
                if (pauseEvents.size() > 0) {
                    for (int i = 0; i < pauseEvents.size(); i++) {
                        if (pauseEvents.get(i).getDeal()) {
                            pauseHasDeal = true;
                            break;
                        }
                    }
                }
                if (!pauseHasDeal) {
                    setBidArea(1);
                }
                showSetRemind();
                break;
            case "RESUMEAT":
                isPause = true;
                shouldNotice = true;
                showSetRemind();
                getRemindStateNew();
                saleStateBac.setVisibility(View.VISIBLE);
                String resumeAt1 = clientListenerBean.getSessionData().getResumeAt();
                saleState.setText("暂停拍卖 " + "预计恢复时间" + resumeAt1);
                boolean resumeAtHasDeal = false;
                List<ClientListenerBean.LastEvents> lastEvents1 = clientListenerBean.getAuctionData().getLastEvents();
                if (lastEvents1.size() > 0) {
                    for (int i = 0; i < lastEvents1.size(); i++) {
                        if (lastEvents1.get(i).getDeal()) {
                            resumeAtHasDeal = true;
                            break;
                        }
                    }
                }
                if (!resumeAtHasDeal) {
                    setBidArea(1);
                }
                showSetRemind();
                break;
            // An undone bid: with an empty log the starting price comes back. Otherwise the last
            // bid price and its leader are shown, using the same uid rules as BID.
            case "UNDO":
                isLeadFirst = false;
                setLadderAndPrice(clientListenerBean, true);
                if (clientListenerBean.getAuctionData().getLogs().size() == 0) {
                    saleStateBac.setVisibility(View.INVISIBLE);
                    utils.priceAnimator(currentPrice);
                    setCurrentPriceArea(clientListenerBean, 1);
                } else {
                    saleStateBac.setVisibility(View.VISIBLE);
                    utils.priceAnimator(currentPrice);
                    currentPrice.setText(DoubleUtils.getBidData(clientListenerBean.getAuctionData().getBidPrice()));
                    int uId = clientListenerBean.getAuctionData().getUid();
                    if (uId == 0) {
                        saleState.setText("现场领先");
                        setBidArea(3);
                    } else if (uId == memberId) {
                        isLeadFirst = true;
                        saleState.setText("我已领先");
                        setBidArea(1);
                    } else {
                        saleState.setText("网络领先");
                        setBidArea(3);
                    }
                }
                break;
            case "CONTROLINTERBID"://控制网络竞价
                List<ClientListenerBean.LastEvents> eventList = clientListenerBean.getAuctionData().getLastEvents();

                // Acts only when recent events exist. Internet bidding off keeps area 1 unless a
                // deal happened. On again, the leader is restored, and the pass or withdraw flags
                // set by dealDataOpen override it.
                if (eventList.size() > 0) {
                    boolean hasDeal = false;
                    for (int i = 0; i < eventList.size(); i++) {
                        if (eventList.get(i).getDeal()) {
                            hasDeal = true;
                            break;
                        }
                    }

                    if (clientListenerBean.getSessionData().getInternetBidStatus() == 0) {
                        isIntertBid = false;
                        if (!hasDeal) {
                            setBidArea(1);
                        } else {
                            saleStateBac.setVisibility(View.VISIBLE);
                        }
                    } else {
                        isIntertBid = true;
                        if (!hasDeal) {
                            if (isPause) {
                                setBidArea(1);
                            }
                            setAheadState(clientListenerBean);
                        } else {
                            saleStateBac.setVisibility(View.VISIBLE);
                        }
                        if (isLiuPai) {
                            saleStateBac.setVisibility(View.VISIBLE);
                            saleState.setText("流拍");
                            setBidArea(1, clientListenerBean);
                        } else if (isChepai) {
                            saleStateBac.setVisibility(View.VISIBLE);
                            saleState.setText("撤拍");
                            setBidArea(1, clientListenerBean);
                        }
                    }

                }
                showSetRemind();
                break;
            case "CANCEL"://禁止进缩
                // Internet cancelled disables the video icon (4 is View.INVISIBLE's value);
                // otherwise it is enabled.
                boolean cancelInternet = clientListenerBean.getSessionData().getCancelInternet();
                if (cancelInternet) {
                    setVideoState(4);
                } else {
                    setVideoState(0);
                }
                break;
            case "LIVEMSG":
                saleStateBac.setVisibility(View.VISIBLE);
                String liveMsg = clientListenerBean.getLiveMsg();
                saleState.setText(liveMsg);
                break;
            case "FAKE"://没有处理
                break;
            case "ROOM":
                saleStateBac.setVisibility(View.VISIBLE);
                saleState.setText("现场领先");
                setBidArea(3);
                break;
            case "BIDFROMTRUST":
                // For this user's own trust bid, setBidArea is called twice and the second call
                // decides the panel: area 1 when the bid price reaches the trust amount, area 7
                // below it. For another online leader the choice is area 3 or 7 on the same
                // comparison.
                int uid = clientListenerBean.getAuctionData().getUid();
                double bidPrice1 = clientListenerBean.getAuctionData().getBidPrice();
                if (uid == 0) {
                    saleStateBac.setVisibility(View.VISIBLE);
                    saleState.setText("现场领先");
                    setBidArea(3);
                } else if (uid == memberId) {
                    if (bidPrice1 >= trustBidprice) {
                        setBidArea(3);
                    } else {
                        setBidArea(7);
                    }
                    saleStateBac.setVisibility(View.VISIBLE);
                    saleState.setText("我领先");
                    userBidLotBid = userBidLot;
                    if (bidPrice1 >= trustBidprice) {
                        setBidArea(1);
                    } else {
                        setBidArea(7);
                    }
                } else {
                    saleStateBac.setVisibility(View.VISIBLE);
                    saleState.setText("网络领先");
                    if (bidPrice1 >= trustBidprice) {
                        setBidArea(3);
                    } else {
                        setBidArea(7);
                    }
                }
                setCurrentPriceArea(clientListenerBean, 3);
                setLadderAndPrice(clientListenerBean, true);
                break;
            case "CALLBACK"://没有处理
                break;
            case "APPENDBIDCOUNT"://没有处理
                break;
            case  "FINISH":
                // Session end: loads the summary shown in the end dialog.
                getFinishData();
                break;
        }
    }

    /**
     * Offers the reminder panel (area 5) only when a notice should show, no reminder exists on the
     * server and none was set just now. Otherwise the notice row is hidden.
     */
    private void showSetRemind() {
        if (TextUtils.isEmpty(mLoginUUid)) {
            mLoginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        }
        if (shouldNotice && !isHaveNotice && !isSetRemindInVisible) {
            setBidArea(5);
        } else {
            mRlNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Leader label and area from the last events: uid 0 on-site (area 3), this member (area 1),
     * anyone else (area 3). No events hides the label.
     */
    private void setAheadState(ClientListenerBean clientListenerBean) {
        List<ClientListenerBean.LastEvents> lastEventsell = clientListenerBean.getAuctionData().getLastEvents();
        if (lastEventsell.size() > 0) {
            saleStateBac.setVisibility(View.VISIBLE);
            int uid = clientListenerBean.getAuctionData().getUid();
            if (uid == 0) {
                saleState.setText("现场领先");
                setBidArea(3);
            } else if (uid == memberId) {
                saleState.setText("我领先");
                setBidArea(1);
            } else {
                saleState.setText("网络领先");
                setBidArea(3);
            }
        } else {
            saleStateBac.setVisibility(View.GONE);
        }
    }

    /**
     * Delegates to showDealDialog, which reads the lot name, picture, code and dealMoney from
     * fields set by earlier messages.
     */
    private void setDealDialog(ClientListenerBean clientListenerBean) {
        showDealDialog();
    }

    private void showDealDialog() {
        // Win dialog: lot picture, name with lot code, hammer price in the session currency and
        // this user's bidder number. The image load and show are skipped while finishing.
        final MyDialogScreenOn myDialog = new MyDialogScreenOn(LivePicAndChar.this, R.layout.dialog_jingde);
        View rootView = myDialog.getRootView();
        RoundImageView deal_img = rootView.findViewById(R.id.img);
        TextView deal_lot_name = rootView.findViewById(R.id.lot_name);
        TextView deal_money = rootView.findViewById(R.id.deal_money);
        TextView deal_bid_number = rootView.findViewById(R.id.bid_number);
        TextView viceNumberL = rootView.findViewById(R.id.tv_desc);
        TextView ok = rootView.findViewById(R.id.ok);
        LinearLayout userLl = rootView.findViewById(R.id.ll_desc);
        if (!isFinishing()) {
            GlideUtils.loadImage(LivePicAndChar.this, itemUrl, deal_img);
        }
        deal_lot_name.setText(Html.fromHtml("<font color='#666666'>" + "Lot " + userBidLot + "</font>" + " " + itemName));
        deal_money.setText(moneyFlag + " " + dealMoney);
        deal_bid_number.setText(bidNumber + "");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });
        if (!isFinishing()) {
            myDialog.setBottomLayout();
        }
    }

    /**
     * 动画打开
     */
    private void animationOpen() {
        // Hides the curtain overlay and time card, then plays the frame animation. Clearing
        // isFirstOpen stops later events from replaying it. ANIMATION_OVER follows after 1000 ms,
        // and the countdown is stopped.
        mView.setVisibility(View.GONE);
        mRlTimeArea.setVisibility(View.GONE);
        if (animation == null) {
            animation = AnimationsContainer.getInstance(R.array.loading_anim, 14).createProgressDialogAnim(mIvCurtainOpen);
        }
        animation.start();
        isFirstOpen = false;
        isShowNotice = true;
        handler.sendEmptyMessageDelayed(ANIMATION_OVER, 1000);
        countDown.finish();
    }

    /**
     * 设置当前价格
     */
    private void setCurrentPriceArea(ClientListenerBean clientListenerBean, int i) {
        // Modes: 1 shows the starting price. 2 shows the starting price when there is no bid,
        // otherwise the current price. 3 shows the current price with an animation. 4 shows the
        // hammer price and stores it in dealMoney. Modes 2 to 4 update nowPrice for the log
        // colouring.
        switch (i) {
            case 1://web_init
                double initPrice = clientListenerBean.getAuctionData().getInitPrice();
                setPriceYue(initPrice);
                String inFormatData = DoubleUtils.getAfterData(initPrice);
                currentPrice.setText(inFormatData);
                currentPriceFlag.setText("起拍价");
                break;
            case 2:
                currentPriceFlag.setText("起拍价");
                if (clientListenerBean.getAuctionData().getBidPrice() == 0) {
                    double initPrice1 = clientListenerBean.getAuctionData().getInitPrice();
                    setPriceYue(initPrice1);
                    String format = DoubleUtils.getAfterData(initPrice1);
                    currentPrice.setText(format);
                } else {
                    currentPriceFlag.setText("当前价");
                    setPriceYue(clientListenerBean.getAuctionData().getBidPrice());
                    currentPrice.setText(DoubleUtils.getBidData(clientListenerBean.getAuctionData().getBidPrice()));
                    nowPrice = clientListenerBean.getAuctionData().getBidPrice();
                }
                break;
            case 3:
                currentPriceFlag.setText("当前价");
                utils.priceAnimator(currentPrice);
                currentPrice.setText(DoubleUtils.getBidData(clientListenerBean.getAuctionData().getBidPrice()));
                setPriceYue(clientListenerBean.getAuctionData().getBidPrice());
                nowPrice = clientListenerBean.getAuctionData().getBidPrice();
                break;
            case 4:
                currentPriceFlag.setText("落槌价");
                dealMoney = DoubleUtils.getBidData(clientListenerBean.getAuctionData().getDealPrice());
                currentPrice.setText(dealMoney);
                nowPrice = clientListenerBean.getAuctionData().getDealPrice();
                setPriceYue(clientListenerBean.getAuctionData().getDealPrice());
                break;
        }

    }

    /**
     * 设置约折合
     */
    private void setPriceYue(double price) {
        // Conversion lines appear only for non-RMB currencies. With moneyInit 0.9 and a price of
        // 1000 the first line shows the formatted 900, and a next price of "1100" gives 990 on the
        // second line. Zero or unparsable prices hide their line.
        if ("RMB".equals(moneyFlag)) {
            tvPriceYue.setVisibility(View.GONE);
            tvNextYue.setVisibility(View.GONE);
        } else {
            if (price > 0) {
                tvPriceYue.setVisibility(View.VISIBLE);
                tvPriceYue.setText("约折合 RMB " + DoubleUtils.getMoneyFormat(price * moneyInit));
            } else {
                tvPriceYue.setVisibility(View.GONE);
            }
            double nextPrice = 0;
            try {
                nextPrice = Double.parseDouble(mNextPrice);
            } catch (Exception e) {
            }
            if (nextPrice > 0) {
                tvNextYue.setVisibility(View.VISIBLE);
                tvNextYue.setText("约折合 RMB " + DoubleUtils.getMoneyFormat(nextPrice * moneyInit));
            } else {
                tvNextYue.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only View.VISIBLE (0) and View.INVISIBLE (4) are handled; callers pass those raw values.
     */
    private void setVideoState(int visible) {
        switch (visible) {
            case View.VISIBLE:
                mIvVieo.setEnabled(true);
                mIvVieo.setImageResource(R.mipmap.live_video);
                break;
            case View.INVISIBLE:
                mIvVieo.setEnabled(false);
                mIvVieo.setImageResource(R.mipmap.live_video_off);
                break;
        }
    }

    /**
     * 处理全局数据
     */
    private void dealDataAl(ClientListenerBean clientListenerBean) {
        // Snapshot handling: base data, bid limit (not trust), curtain, ladder and internet-bid
        // flag come first, then the branch for the session's live status. isPause is cleared here
        // and set again only by PAUSE.
        setAllBase(clientListenerBean);
        initLogin(false,true);
        curtainView.setData(sessionAuctionName, currentLocation, totalAuction, aucrName);
        if (isFirGet) {
            curtainView.getData();
            isFirGet = false;
        }
        String liveStatus = clientListenerBean.getSessionData().getLiveStatus();
        setLadderAndPrice(clientListenerBean);
        int internetBidStatus = clientListenerBean.getSessionData().getInternetBidStatus();
        isIntertBid = internetBidStatus != 0;
        isPause = false;

        switch (liveStatus) {
            // Not started: a start more than 900000 ms away shows the countdown and looks up the
            // reminder once. Closer starts open the curtain. A delayed session shows "时间顺延"
            // instead.
            case "CLOSE":
                shouldNotice = true;
                showSetRemind();
                saleStateBac.setVisibility(View.VISIBLE);
                saleState.setText("即将开拍");
                if (!isDelay) {
                    long startTime = clientListenerBean.getSessionData().getStartTime();
                    long systemTime = clientListenerBean.getSessionData().getSystemTime();
                    if (systemTime != 0 && startTime != 0) {
                        long time = startTime - systemTime;
                        if (time > 15 * 60 * 1000) {
                            countCharDesc.setVisibility(View.INVISIBLE);
                            countDown.setVisibility(View.VISIBLE);
                            countDown.setTime(time);
                            setCurrentPriceArea(clientListenerBean, 1);
                            if (!isSetRemind) {
                                if (TextUtils.isEmpty(mLoginUUid)) {
                                    setRemindState("设置提醒", true);
                                } else {
                                    getRemindState();
                                }
                            }
                        } else {
                            setCurrentPriceArea(clientListenerBean, 1);
                            animationOpen();
                        }
                    }
                } else {
                    countCharDesc.setText("时间顺延");
                    if (!isSetRemind) {
                        if (TextUtils.isEmpty(mLoginUUid)) {
                            setRemindState("设置提醒", true);
                        } else {
                            getRemindState();
                        }
                    }
                }
                isSetRemind = true;
                break;
            case "OPEN":
            case "RESUME":
                shouldNotice = false;
                if (isFirstOpen) {
                    animationOpen();
                }
                dealDataOpen(clientListenerBean);
                break;
            case "PAUSE":
                isPause = true;
                shouldNotice = true;
                showSetRemind();
                if (isFirstOpen) {
                    animationOpen();
                }
                dealDataPause(clientListenerBean);
                break;
            case "FINISH":
                shouldNotice = false;
                if (isFirstOpen) {
                    animationOpen();
                }
                setBidArea(1);
                getFinishData();
                break;
        }
        // The reminder state is re-queried after every snapshot, so area 5 reflects the server's
        // current count.
        getRemindStateNew();
    }

    private void setLadderAndPrice(ClientListenerBean clientListenerBean) {
        setLadderAndPrice(clientListenerBean, false);
    }

    /**
     * A null ladder keeps the previous one. A non-null ladder resets the plus/minus position and
     * icons. With no ladder ever received the method returns before touching the next price.
     */
    private void setLadderAndPrice(ClientListenerBean clientListenerBean, boolean needAnima) {
        List<String> bidLadders =  clientListenerBean.getBidLadders();
        if (bidLadders != null){
            bidLadderPosation = 0;
            addIv.setImageDrawable(getResources().getDrawable(R.mipmap.trust_price_add_able));
            minusIv.setImageDrawable(getResources().getDrawable(R.mipmap.trust_price_jian_enable));
            this.bidLadders = bidLadders;
        }
        if (this.bidLadders == null) {
            return;
        }
        if (this.bidLadders.size() > 0) {
            // The selection is moved to 2 and then 0 before the new data is set, so the wheel ends
            // on the first entry, which also becomes the default free price.
            picker.setSelectedItemPosition(2);
            picker.setSelectedItemPosition(0);
            picker.setData(this.bidLadders);
            mNextFreePrice = this.bidLadders.get(0);
            addIv.setImageDrawable(getResources().getDrawable(R.mipmap.trust_price_add_able));
        } else {
            addIv.setImageDrawable(getResources().getDrawable(R.mipmap.trust_price_add_enable));
        }
        // Live-update path: the first ladder entry becomes the next price. An empty ladder leaves
        // mNextPrice as it was.
        if (needAnima) {
            isBid = true;
            if (this.bidLadders.size() > 0) {
                String nextPrice = this.bidLadders.get(0);
                mNextPrice = nextPrice;
                mTvAddPrice.setText(DoubleUtils.getMoneyFormatWithPoint(Double.parseDouble(nextPrice)));
            }
        } else {
            // Snapshot path: with initPrice 1000 and no bid yet, "1000.0" becomes the next price.
            // With no starting price, an existing bid uses the first ladder entry, otherwise the
            // panel shows "-" and isBid turns false.
            if (clientListenerBean.getAuctionData().getInitPrice() > 0 && clientListenerBean.getAuctionData().getBidPrice() == 0) {
                String startPrice = clientListenerBean.getAuctionData().getInitPrice() + "";
                mNextPrice = startPrice;
                mTvAddPrice.setText(DoubleUtils.getMoneyFormatWithPoint(Double.parseDouble(startPrice)));
                isBid = true;
            } else if (clientListenerBean.getAuctionData().getInitPrice() <= 0) {  //现场还不能拍

                if (clientListenerBean.getAuctionData().getBidPrice() != 0) { //已经开拍
                    String ladderPrice = this.bidLadders.get(0);
                    mNextPrice = ladderPrice;
                    mTvAddPrice.setText(DoubleUtils.getMoneyFormatWithPoint(Double.parseDouble(ladderPrice)));
                    isBid = true;
                } else {
                    mTvAddPrice.setText("-");
                    isBid = false;
                }

            } else {
                if (this.bidLadders.size() > 0) {
                    String nextPrice = this.bidLadders.get(0);
                    mNextPrice = nextPrice;
                    mTvAddPrice.setText(DoubleUtils.getMoneyFormatWithPoint(Double.parseDouble(nextPrice)));
                    isBid = true;
                } else {
                    isBid = true;
                }


            }
        }
    }

    /**
     * 处理暂停的状态
     *
     * @param clientListenerBean
     */
    private void dealDataPause(ClientListenerBean clientListenerBean) {
        // Runs the open-state handling first so price and leader are current, then overrides the
        // label with the pause text and forces area 1.
        dealDataOpen(clientListenerBean);
        saleStateBac.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(clientListenerBean.getSessionData().getResumeAt())) {
            saleState.setText("暂停拍卖");
        } else {
            saleState.setText("暂停拍卖  " + "预计恢复时间： " + clientListenerBean.getSessionData().getResumeAt());
        }
        setBidArea(1);
    }

    /**
     * 处理开拍的状态
     */
    private void dealDataOpen(ClientListenerBean clientListenerBean) {
        // Auction status decides label, price mode and area. PASS and WITHDRAW also set isLiuPai
        // or isChepai, which CONTROLINTERBID reads later. DEAL passes false so a snapshot does not
        // reopen the win dialog.
        switch (clientListenerBean.getAuctionData().getAuctionStatus()) {
            case "NONE":
                setCurrentPriceArea(clientListenerBean, 1);
                setBidArea(3);
                break;
            case "BID":
                isLeadFirst = false;
                List<ClientListenerBean.LastEvents> lastEvents = clientListenerBean.getAuctionData().getLastEvents();
                if (lastEvents.size() > 0) {
                    saleStateBac.setVisibility(View.VISIBLE);
                    int uid = clientListenerBean.getAuctionData().getUid();
                    if (uid == 0) {
                        saleState.setText("现场领先");
                        setBidArea(3);
                    } else if (uid == memberId) {
                        isLeadFirst = true;
                        saleState.setText("我已领先");
                        setBidArea(1);
                    } else {
                        setBidArea(3);
                        saleState.setText("网络领先");
                    }
                } else {
                    saleStateBac.setVisibility(View.GONE);
                }
                // During fair warning "即将落槌" replaces the label unless this user leads.
                if (clientListenerBean.getAuctionData().getFairWarning() && !isLeadFirst) {
                    saleStateBac.setVisibility(View.VISIBLE);
                    saleState.setText("即将落槌");
                }
                setCurrentPriceArea(clientListenerBean, 2);
                break;
            case "DEAL":
                saleStateBac.setVisibility(View.VISIBLE);
                saleState.setText("拍品成交");
                setCurrentPriceArea(clientListenerBean, 4);
                setBidArea(4, clientListenerBean, false);
                break;
            case "PASS":
                saleStateBac.setVisibility(View.VISIBLE);
                saleState.setText("流拍");
                setCurrentPriceArea(clientListenerBean, 3);
                setBidArea(1);
                isLiuPai = true;
                break;
            case "WITHDRAW":
                saleStateBac.setVisibility(View.VISIBLE);
                saleState.setText("撤拍");
                setCurrentPriceArea(clientListenerBean, 3);
                setBidArea(1);
                isChepai = true;
                break;
            case "WILLDEAL":
                saleStateBac.setVisibility(View.VISIBLE);
                saleState.setText("即将成交");
                setCurrentPriceArea(clientListenerBean, 4);
                setBidArea(3);
                break;
        }
    }

    /**
     * 设置全局基本数据
     */
    private void setAllBase(ClientListenerBean clientListenerBean) {

        // Starts the analytics timer for the live-detail event that onStop sends.
        SensorsDataAPI.sharedInstance().trackTimerStart(SCEventRouteUtils.liveDetail);
        itemName = clientListenerBean.getAuctionData().getName();
        itemUrl = Url.IMG_URL + clientListenerBean.getAuctionData().getFirstPhote() + ".jpg-m";
        itemId = clientListenerBean.getAuctionData().getItemId();
        isChepai = false;
        isLiuPai = false;
        catId = clientListenerBean.getAuctionData().getCatId();
        auctionId = clientListenerBean.getSessionData().getAuctionId();
        userBidLot = clientListenerBean.getAuctionData().getItemCodeName();

        tvProductInfo.setText(Html.fromHtml("<font color='#666666'>" + "Lot " + userBidLot + "</font>" + " " + clientListenerBean.getAuctionData().getName()));
        imgList.clear();
        imgList.add(Url.IMG_URL + clientListenerBean.getAuctionData().getFirstPhote() + ".jpg-l");
        auctionName = clientListenerBean.getAuctionInfoData().getAuctionName();
        sessionAuctionName = clientListenerBean.getSessionData().getAuctionName();
        Logger.e(TAG, sessionAuctionName);
        aucrName = clientListenerBean.getAuctionInfoData().getAuctioneerInfo().getAbbre();
        tvTitle.setText("直播间|" + sessionAuctionName + " | " + aucrName);
        //视频
        rtmpUrl = clientListenerBean.getSessionData().getVideoRtmp() + "/" + clientListenerBean.getSessionData().getVideoprename();
        //估价
        String allEstimateTextDesc = clientListenerBean.getAuctionData().getEstimateTextDesc();
        String estimateDesc = clientListenerBean.getAuctionData().getEstimateDesc();
        allEstimateTextDescTv.setText(TextUtils.isEmpty(allEstimateTextDesc) ? "" : allEstimateTextDesc);
        tvGujia.setText(TextUtils.isEmpty(estimateDesc) ? "" : estimateDesc);
        //起拍价
        String currencyValue = clientListenerBean.getAuctionData().getCurrencyValue();
        double initPrice = clientListenerBean.getAuctionData().getInitPrice();
        initPriceTv.setText(currencyValue + " " + initPrice);
        //货币问题
        moneyFlag = clientListenerBean.getAuctionInfoData().getCurrencyInfo().getName();
        moneyInit = clientListenerBean.getAuctionInfoData().getInitCurrency();
        priceCountry.setText(moneyFlag);
        mTvAddMoneyFlag.setText(moneyFlag);
        mTvLadderMoneyFlag.setText(moneyFlag);

        //图片
        if (!isFinishing()) {
            GlideUtils.loadImage(this, Url.IMG_URL + clientListenerBean.getAuctionData().getFirstPhote() + ".jpg-m", picShow);
        }

        boolean cancelInternet = clientListenerBean.getSessionData().getCancelInternet();
        if (cancelInternet) {
            setVideoState(4);
        } else {
            setVideoState(0);
        }
        currentLocation = clientListenerBean.getAuctionData().getCurrentLocation();
        totalAuction = clientListenerBean.getSessionData().getTotalAuction();
        // The curtain view gets its session id and init call only once per activity.
        if (isNeedCurtain) {
            curtainView.setSessionId(sessionId);
            curtainView.init(this);
            curtainView.setData(sessionAuctionName, currentLocation, totalAuction, aucrName);
            if (isFirGet) {
                curtainView.getData();
                isFirGet = false;
            }
            isNeedCurtain = false;
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Sends the live-detail analytics event with session, auction and auctioneer data once a
        // message has arrived. Any exception while building it is swallowed.
        try {
            if (!TextUtils.isEmpty(commodityDetailSouce)) {
                BaseApplication.newCommodityDetailSouce = commodityDetailSouce;
            }
            if (clientListenerBean == null) {
                return;
            }
            sessionVideoOnString = "图文直播专场";
            Map<String, Object> map = new HashMap<>();
            map.put("sessionId", sessionId + "");
            map.put("sessionName", sessionAuctionName);
            map.put("sessionLabel", sessionVideoOnString);
            if (startTime > 0) {
                map.put("sessionStartTime", DateUtils.getDateTime1(startTime));
            }
            map.put("auctionId", auctionId + "");
            map.put("auctionName", auctionName);
            if (aucrName != null) {
                map.put("aucrAbbre", aucrName);
            }
            SCEventRouteUtils.SCEvent(SCEventRouteUtils.liveDetail, map, true);
        } catch (Exception e) {

        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rel:
                finish();
                break;
            case R.id.share_rel:
                shareInfo();
                break;
            case R.id.pic_show:
                // Opens a preview of the single large image that setAllBase or NEXT put in
                // imgList.
                if (imgList == null || imgList.size() == 0) {
                } else {
                    new PhotoPagerConfig.Builder(this)
                            //大图片url地址集合
                            .setBigImageUrls(imgList)
                            //预览的时候当前位置
                            .setPosition(0)
                            .build();
                }
                break;
            case R.id.ll_detail_info:
                if (itemId != 0) {
                    ProductDetailNewFragment productDetailFragment = new ProductDetailNewFragment();
                    productDetailFragment.setItemId(itemId);
                    productDetailFragment.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.iv_live_video:
                if (isFromVideo) {
                    finish();
                } else {
                    // Scales the overlay view from 0 to 480 on both axes over 500 ms, then starts
                    // VideoShow with this session, "from" true and the stream URL. onPause hides
                    // the overlay again.
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(ani, "scaleY", 0, 480f);
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(ani, "scaleX", 0, 480f);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            ani.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            Intent intent = new Intent(LivePicAndChar.this, VideoShow.class);
                            intent.putExtra("sessionId", sessionId);
                            intent.putExtra("from", true);
                            intent.putExtra("rtmpUrl", rtmpUrl);
                            LivePicAndChar.this.startActivity(intent);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                    animatorSet.playTogether(scaleY, scaleX);
                    animatorSet.setDuration(500);
                    animatorSet.start();
                }
                break;
            case R.id.iv_live_custom:
                CustomDialog customDialog = new CustomDialog(this, "YOUR_CUSTOM_SERVICE_ID", "2", "sessionId", sessionId + "", "", "");
                customDialog.setBottomLayout();
                break;
            case R.id.btn_add:
                bidCheck();
                break;
            case R.id.ladder_back:
                setBidArea(3);
                break;
            case R.id.last_action:
                //充值
                String uuId = (String) SPUtils.getParam(LivePicAndChar.this, LoginActivity.LOGIN_UUID, "");
                boolean hasRealName = (boolean) SPUtils.getParam(LivePicAndChar.this, "real_name", false);
                boolean hasPhone = (boolean) SPUtils.getParam(LivePicAndChar.this, LoginActivity.LOGIN_HAS_PHONE, false);
                if (TextUtils.isEmpty(uuId)) {
                    ToastUtils.showLongToast(getApplicationContext(), "请重新登录");
                    startActivity(new Intent(LivePicAndChar.this, LoginActivity.class));
                } else if (!hasPhone) {
                    //没有绑定手机号
                    ToastUtils.showLongToast(getApplicationContext(), "请先绑定手机号");
                    startActivity(new Intent(LivePicAndChar.this, BindPhoneActivity.class));
                } else if (!hasRealName) {
                    //没有实名认证
                    ToastUtils.showLongToast(getApplicationContext(), "请先进行实名认证");
                    startActivity(new Intent(LivePicAndChar.this, AuthenActivity.class));
                } else {
                    Intent intent = new Intent(LivePicAndChar.this, RechargePayActivity.class);
                    intent.putExtra("money", mLoginBalance + "");
                    startActivityForResult(intent, 101);
                }
                break;
            case R.id.tv_set_remind:
                // The button text is the state: "设置提醒" sets a reminder, any other text cancels it.
                if ("设置提醒".equals((String) mTvSetRmind.getText())) {
                    setRemind();
                } else {
                    cancleRemind();
                }
                break;
            case R.id.tv_remind_new:
                setReindNew();
                break;
            case R.id.tv_pai_state:
                setPaiState();
                break;
            case R.id.addIv:
                // Steps forward through the ladder. With ["1100","1200","1300"] at position 0, one
                // tap selects "1200" as the free price; at position 2 the index stays and the plus
                // icon switches to its disabled image. Minus is re-enabled after any tap with a
                // ladder.
                if (bidLadders != null && bidLadders.size() > 0) {
                    if (bidLadderPosation < bidLadders.size() - 1) {
                        String price = bidLadders.get(++bidLadderPosation);
                        mNextFreePrice = price;
                        mTvAddPrice.setText(DoubleUtils.getMoneyFormatWithPoint(Double.parseDouble(price)));
                        addIv.setImageDrawable(getResources().getDrawable(R.mipmap.trust_price_add_able));
                    } else {
                        addIv.setImageDrawable(getResources().getDrawable(R.mipmap.trust_price_add_enable));
                    }
                    minusIv.setImageDrawable(getResources().getDrawable(R.mipmap.trust_price_jian_able));
                } else {
                    addIv.setImageDrawable(getResources().getDrawable(R.mipmap.trust_price_add_enable));
                }
                break;
            case R.id.minusIv:
                // Steps back through the ladder, stopping at position 0, where the minus icon
                // switches to its disabled image. Plus is re-enabled after any tap with a ladder.
                if (bidLadders != null && bidLadders.size() > 0) {
                    if (bidLadderPosation > 0) {
                        String price = bidLadders.get(--bidLadderPosation);
                        mNextFreePrice = price;
                        mTvAddPrice.setText(DoubleUtils.getMoneyFormatWithPoint(Double.parseDouble(price)));
                        minusIv.setImageDrawable(getResources().getDrawable(R.mipmap.trust_price_jian_able));
                    } else {
                        minusIv.setImageDrawable(getResources().getDrawable(R.mipmap.trust_price_jian_enable));
                    }
                    addIv.setImageDrawable(getResources().getDrawable(R.mipmap.trust_price_add_able));
                } else {
                    minusIv.setImageDrawable(getResources().getDrawable(R.mipmap.trust_price_jian_enable));
                }
                break;
            case R.id.allProductLl:
                // Any open list dialog is dismissed and a new one is built on every tap.
                if (null != liveProductListDialog) {
                    liveProductListDialog.dismiss();
                }
                liveProductListDialog = new LiveProductListDialog(this, getSupportFragmentManager());
                if (!liveProductListDialog.isShowing()) {
                    liveProductListDialog.initDialog(sessionId, autionName, currentLocation, totalAuction, itemId);
                    liveProductListDialog.show();
                }
                break;
            case R.id.pop_kw_ll:
                Intent intentml = new Intent(this, MistakeNoticeDetailActivity.class);
                intentml.putExtra("sessionId", sessionId + "");
                startActivity(intentml);
                break;
        }
        // Every click, whatever the view, is reported to the analytics click tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private RelativeLayout mRlNotice;
    private TextView btnAddTv;

    /**
     * Overloads: no bean and isShowDeal true by default. Area 4 reads the bean, and every caller
     * passing 4 supplies one.
     */
    private void setBidArea(int which) {
        setBidArea(which, null);
    }

    private void setBidArea(int i, ClientListenerBean clientListenerBean) {
        setBidArea(i, clientListenerBean, true);
    }

    /*
     * 竞拍区域
     * 1. 暂停拍卖 等拍卖
     * 2. 加价区
     * 3. 场内竞拍 加价区
     * 4. 成交（还有精德）
     * 5. 预约提醒
     * 7. 代理人
     * */
    private void setBidArea(int i, ClientListenerBean clientListenerBean, boolean isShowDeal) {
        // Resets the button text unless it shows "已委托", so a trust bid label survives area
        // changes.
        if (btnAddTv.getText() != null && !btnAddTv.getText().toString().trim().contains("已委托")) {
            btnAddTv.setText("立即出价");
        }

        // All panels are hidden first, so each call starts from the same state whichever area was
        // shown before.
        mRlAdd.setVisibility(View.INVISIBLE);
        mRlLadder.setVisibility(View.GONE);
        mRlImage.setVisibility(View.INVISIBLE);
        mRlNotice.setVisibility(View.INVISIBLE);
        if (!isIntertBid) {
            btnAdd.setEnabled(false);
            btnAdd.setBackgroundResource(R.color.black_66);
            mRlAdd.setVisibility(View.VISIBLE);
            btnAddTv.setText("关闭网络竞拍");
            if (i == 5) {
                mRlAdd.setVisibility(View.INVISIBLE);
                mRlNotice.setVisibility(View.VISIBLE);
                llRemindNew.setVisibility(View.VISIBLE);
                btnAdd.setEnabled(false);
                btnAdd.setBackgroundResource(R.color.black_66);
            }
        } else {

            switch (i) {
                case 1:
                    btnAdd.setEnabled(false);
                    btnAdd.setBackgroundResource(R.color.black_66);
                    mRlAdd.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    mRlLadder.setVisibility(View.GONE);
                    btnAddTv.setText("立即出价");
                    break;
                case 3:
                    btnAddTv.setText("立即出价");
                    if (isIntertBid && isBid) {
                        mRlAdd.setVisibility(View.VISIBLE);
                    } else {
                        btnAdd.setEnabled(false);
                        btnAdd.setBackgroundResource(R.color.black_66);
                        mRlAdd.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                    // Win check: this member as final uid shows the won mark and, when isShowDeal
                    // is true, refreshes the trust data and opens the win dialog. Another winner
                    // on a lot this user once led shows the not-won mark; otherwise the panel
                    // falls back to area 1.
                    mRlImage.setVisibility(View.VISIBLE);
                    if (clientListenerBean.getAuctionData().getUid() == memberId) {
                        mIvJingDe.setImageResource(R.mipmap.jingde_yes);
                        if (isShowDeal) {
                            initLogin(false);
                            setDealDialog(clientListenerBean);
                        }
                    } else {
                        if (userBidLot.equals(userBidLotBid)) {
                            mIvJingDe.setImageResource(R.mipmap.jingde_no);
                        } else {
                            setBidArea(1);
                        }
                    }

                    btnAdd.setEnabled(false);
                    btnAdd.setBackgroundResource(R.color.black_66);
                    break;
                case 5:
                    mRlNotice.setVisibility(View.VISIBLE);
                    llRemindNew.setVisibility(View.VISIBLE);
                    btnAdd.setEnabled(false);
                    btnAdd.setBackgroundResource(R.color.black_66);
                    break;
                case 7:
                    mRlAdd.setVisibility(View.VISIBLE);
                    mRlLadder.setVisibility(View.GONE);
                    btnAdd.setEnabled(false);
                    btnAdd.setBackgroundResource(R.color.black_66);
                    //已经委托的显示图标
                    showSetRemind();
                    btnAddTv.setText("已委托 " + moneyFlag + " " + trustBidprice);
                    break;
            }
            // During a pause with notice enabled, the chosen area is replaced by the reminder
            // panel with a disabled button, whatever area was requested.
            if (isPause && shouldNotice) {
                btnAdd.setEnabled(true);
                btnAdd.setBackgroundResource(R.color.red_primary);
                btnAddTv.setText("立即出价");
                mRlAdd.setVisibility(View.INVISIBLE);
                mRlLadder.setVisibility(View.GONE);
                mRlImage.setVisibility(View.INVISIBLE);
                mRlNotice.setVisibility(View.INVISIBLE);
                mRlNotice.setVisibility(View.VISIBLE);
                llRemindNew.setVisibility(View.VISIBLE);
                btnAdd.setEnabled(false);
                btnAdd.setBackgroundResource(R.color.black_66);
            }

        }
        // Logged out, the button stays enabled with "登录后可出价", overriding every state above; a
        // login found by initLogin keeps the chosen area.
        if (TextUtils.isEmpty(mLoginUUid)) {
            initLogin();
            if (TextUtils.isEmpty(mLoginUUid)) {
                btnAdd.setEnabled(true);
                btnAdd.setBackgroundResource(R.color.red_primary);
                btnAddTv.setText("登录后可出价");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isReconnect = true;
        String uuId = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        if (noticeUtils == null && !TextUtils.isEmpty(uuId)) {
            noticeUtils = new NoticeUtils();
            noticeUtils.init(this, sessionId + "", false);
        } else if (noticeUtils != null && !TextUtils.isEmpty(uuId)) {
            Map<String, Boolean> map = UtilUtils.Companion.getAcceptMap();
            if (!TextUtils.isEmpty(uuId)) {
                if (map.containsKey(sessionId + "")) {
                    if (map.get(sessionId + "")) {
                        finish();
                        return;
                    }
                }
            }

        }
        if (flag) {
            initWebSocket();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isReconnect = false;
        ani.setVisibility(View.GONE);
        flag = true;
        connection.disconnect();
        handler.removeCallbacksAndMessages(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBanlance(RechargeSucessBean rechargeSucessBean) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBidLimit();
            }
        }, 1500);
    }

    /**
     * 获取分享信息
     */
    private void shareInfo() {

        // The reply is parsed on the network thread into shareData, and the dialog is shown
        // through handler on the main thread.
        OkHttpUtils.get()
                .url(Url.GET_SHARE_INFO)
                .addParams("sessionId", sessionId + "")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        String string = response.body().string();
                        Gson gson = new Gson();
                        shareData = gson.fromJson(string, ShareInfo.class);
                        handler.sendEmptyMessage(FLAG_GET_SHARE);
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e(TAG, request.urlString());
                        Logger.e(TAG, e.getMessage());
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });

    }

    /**
     * 分享结果
     */
    private void setShareCount(String title, String urlShe) {
        // Reports a completed share with the given title and link; the reply is only logged.
        OkHttpUtils.get()
                .url(Url.COUNT)
                .addParams("buriedPoint", "b16_3")
                .addParams("channelSource", "4")
                .addParams("memberId", "")
                .addParams("time", System.currentTimeMillis() + "")
                .addParams("include_share_link", urlShe)
                .addParams("include_share_title", title)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        Logger.e(TAG, "分享成功");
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
     * 获取分享描述
     */
    private String getShareDesc(int shareType, ShareInfo shareData) {
        // Share type 1 gets a text with the session name and formatted start time; every other
        // type gets a single space.
        switch (shareType) {
            case 1:
                String dateTimeWithLong = DateUtils.getDateTimeWithLong(shareData.getStartTime());
                return shareData.getSessionName() + "于" + dateTimeWithLong + "开拍，登录示例平台专场直播间可在线观看并同步参拍。";
            default:
                return " ";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK is given every result first so its share callbacks finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Codes 100 and 102–105 come back from login, phone binding or real-name screens and
        // reload login data and reminder state. 101 comes back from recharge and reloads the bid
        // limit. Only RESULT_OK triggers a refresh.
        switch (requestCode) {
            case 100:
            case 102:
            case 103:
            case 104:
            case 105:
                if (resultCode == RESULT_OK) {
                    initLogin();
                    getRemindStateNew();
                }
                break;
            case 101:
                if (resultCode == RESULT_OK) {
                    getBidLimit();
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what onCreate set up: the EventBus registration, the share SDK and the
        // connectivity receiver. The countdown timer is cancelled if it was started.
        EventBus.getDefault().unregister(this);
        UMShareAPI.get(this).release();
        unregisterReceiver(receiver);
        if (countDown.timer != null) {
            countDown.timer.cancel();
        }
    }

    /**
     * 获取下一条专场信息
     */
    public void getFinishData() {
        // Loads the end-of-session summary; dealFinishData builds the dialog on the UI thread.
        OkHttpUtils.get()
                .url(Url.GET_SESSION_INFO)
                .addParams("sessionId", sessionId + "")
                .addParams("uuId", mLoginUUid)
                .addParams("proxySource", "4")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {

                        final String resultStr = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealFinishData(resultStr);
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
     * 处理结束数据
     */
    private void dealFinishData(String resultStr) {
        SessionFinishBean finishBean = new Gson().fromJson(resultStr, SessionFinishBean.class);
        // Flag 0 builds the end dialog. A user with wins sees their count and "结余款". Otherwise the
        // deal ratio is shown with "看下一场直播" when a next session exists, or "返回" with the cancel
        // button hidden.
        if (finishBean.getFlag() == 0) {
            final int nextSessionId = finishBean.getNextSessionId();
            String dealRatio = finishBean.getDealRatio();
            int myDealCount = finishBean.getMyDealCount();
            int totalAuction = finishBean.getTotalAuction();
            int dealCount = finishBean.getDealCount();
            liveDialog = new MyDialog(this, R.layout.dialog_end);
            View rootView = liveDialog.getRootView();
            TextView rate_tv = rootView.findViewById(R.id.rate);
            TextView number_tv = rootView.findViewById(R.id.number);
            final TextView cancle = rootView.findViewById(R.id.cancle);
            final TextView ok = rootView.findViewById(R.id.ok);
            if (myDealCount > 0) {
                //恭喜我
                rate_tv.setText(Html.fromHtml("恭喜您成交<font color='#C8161E'>" + myDealCount + "</font>件拍品"));
                number_tv.setText("共" + totalAuction + "件拍品，" + "成交率" + dealRatio);
                ok.setText("结余款");
            } else {
                //成交率
                rate_tv.setText(Html.fromHtml("拍品成交率<font color='#C8161E'>" + dealRatio + "</font>"));
                number_tv.setText("共" + totalAuction + "件拍品，成交" + dealCount + "件");
                if (nextSessionId != 0) {
                    ok.setText("看下一场直播");
                } else {
                    ok.setText("返回");
                    ok.setTextColor(getResources().getColor(R.color.black_99));
                    cancle.setVisibility(View.INVISIBLE);
                }
            }
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click action is chosen by the button's current text, so it must match
                    // the texts set above.
                    switch (ok.getText().toString()) {//根据按钮的文字决定跳转
                        case "结余款":
                            CC.obtainBuilder("mycomponent")
                                    .setContext(LivePicAndChar.this)
                                    .setActionName("start_order_detail")
                                    .addParam("current", 2)
                                    .build()
                                    .call();
                            LivePicAndChar.this.finish();
                            break;
                        case "返回":
                            backFirst();
                            break;
                        case "看下一场直播":
                            // Switches to the next session: the id is replaced and the socket is
                            // closed, then doVideoRoom opens the right screen and finishes this
                            // one.
                            sessionId = nextSessionId;
                            connection.disconnect();
                            doVideoRoom(sessionId + "");
                            break;
                    }
                }
            });
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    backFirst();
                }
            });
            liveDialog.setBottomLayout();
        } else {
            ToastUtils.showShortToast(LivePicAndChar.this, "获取下一场数据失败");
        }
    }

    //处理视频请求
    private void doVideoRoom(final String sessionId) {
        // Picks the screen by room state: interactionState 1 opens the chat room, showVideo 0
        // opens this picture-and-text screen again, anything else opens VideoShow. Then this
        // activity finishes and the end dialog is dismissed.
        HashMap<String, String> map = new HashMap<>();
        map.put("sessionId", sessionId);
        OkHttpUtilsLocal.data(LivePicAndChar.this, Url.GET_ROOM_STATE, map, OkHttpUtilsLocal.GET, true, new CallBackLocal() {
            @Override
            public void onSuccess(String result) {
                //处理结果
                VideoIfHaveBean videoIfHaveBean = JSON.parseObject(result, VideoIfHaveBean.class);
                Intent intent;
                if (videoIfHaveBean.getInteractionState() == 1) {
                    intent = new Intent(LivePicAndChar.this, LiveChatRoomActivity.class);
                } else if (videoIfHaveBean.getShowVideo() == 0) {
                    intent = new Intent(LivePicAndChar.this, LivePicAndChar.class);
                } else {
                    intent = new Intent(LivePicAndChar.this, VideoShow.class);
                }
                intent.putExtra("sessionId", Integer.valueOf(sessionId));
                startActivity(intent);
                finish();
                if (liveDialog != null) {
                    liveDialog.dismiss();
                }
            }

            @Override
            public void onError(Request request, Exception e) {
            }
        });
    }


    private void showSessionInfoDialog() {
        // Loads session details; the login id is added only when one is cached.
        GetBuilder getBuilder = OkHttpUtils.get()
                .url(Url.GET_SESSION_DETAIL)
                .addParams("sessionId", sessionId + "")
                .addParams("displayChannel", "2");

        if (!TextUtils.isEmpty(mLoginUUid)) {
            getBuilder.addParams("loginUUID", mLoginUUid);
        }
        getBuilder.build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String data = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealSessionDetailData(data);
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e(TAG, e.getMessage());
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * 专场详情
     */
    private void dealSessionDetailData(String data) {
        SessionDetailBean sessionDetailBean = new Gson().fromJson(data, SessionDetailBean.class);
        final MyDialog myDialog = new MyDialog(LivePicAndChar.this, R.layout.dialog_session_detail);
        View rootView = myDialog.getRootView();
        TextView tv_company = rootView.findViewById(R.id.tv_company_name);
        TextView tv_sell_time = rootView.findViewById(R.id.tv_sell_time);
        TextView tv_show_time = rootView.findViewById(R.id.tv_show_time);
        TextView tv_show_location = rootView.findViewById(R.id.tv_show_location);
        TextView tv_company_yongjin = rootView.findViewById(R.id.tv_company_yongjin);
        TextView tv_fangdan = rootView.findViewById(R.id.tv_fangda);
        TextView tv_sell_rules = rootView.findViewById(R.id.tv_sell_rule);
        TextView ok = rootView.findViewById(R.id.ok);
        LinearLayout fangdan_layout = rootView.findViewById(R.id.ll_fangda);

        final String aucrRules = sessionDetailBean.getAucrRules();
        final String aucrAbbre = sessionDetailBean.getAucrAbbre();

        tv_company.setText(aucrAbbre);
        tv_sell_time.setText(DateUtils.geTimeWithT(sessionDetailBean.getSessionInfo().getSessionStartTime()));
        tv_show_time.setText(sessionDetailBean.getPreexDateDesc());
        tv_show_location.setText(sessionDetailBean.getPreexLocation());
        tv_company_yongjin.setText(sessionDetailBean.getCommisDisplay());
        //是否显示放大比例
        if (sessionDetailBean.getRatioStatus() == 1) {
            fangdan_layout.setVisibility(View.VISIBLE);
            tv_fangdan.setText("1:" + sessionDetailBean.getCapitalRatio());
        } else {
            fangdan_layout.setVisibility(View.GONE);
        }
        tv_sell_rules.setText("《" + aucrAbbre + "拍卖条款》");
        tv_sell_rules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LivePicAndChar.this, RuleAcitiviy.class);
                intent.putExtra("title", aucrAbbre + "拍卖条款");
                intent.putExtra("desc", aucrRules + "");
                startActivity(intent);
                myDialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });
        myDialog.setBottomLayout();
    }

    private void getTrustInfo() {
        if (TextUtils.isEmpty(mLoginUUid)) {
            return;
        }
        // The "catAucId" parameter carries catId, so the trust bid refers to the lot last set by
        // ALL or NEXT.
        OkHttpUtils.get()
                .url(Url.GET_TRUST_INFO)
                .addParams("sessionId", sessionId + "")
                .addParams("catAucId", catId + "")
                .addParams("uuId", mLoginUUid)
                .addParams("proxySource", "4")
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String info = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dealTrustInfo(info);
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
     * 处理委托出价
     */
    private void dealTrustInfo(String resultStr) {

        // Stores the trust amount and flag. When trusted and the lot is not dealt, a compareTrust
        // of 1800 with a trust bid of 2000 switches to area 7; a compareTrust of 2200 leaves the
        // panel as it is.
        TrustInfoBean dataBean = new Gson().fromJson(resultStr, TrustInfoBean.class);
        trustBidprice = dataBean.getTrustBidprice();
        isTrust = dataBean.isIstrust();
        if (isTrust) {
            if (saleState != null && saleState.getText() != null) {
                String trim = saleState.getText().toString().trim();
                if (!"拍品成交".equals(trim)) {
                    if (compareTrust <= trustBidprice) {
                        setBidArea(7);
                    }
                }
            }
        }
    }

    private void checkNoticeStatusNet() {
        String uuId = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        OkHttpUtils.get()
                .url(Url.NOTICE_CHECK_STATUS)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("sessionId", sessionId + "")
                .addParams("loginUUID", uuId)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        final String string = response.body().string();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // A non-zero misId shows the notice tab, and checkStatus 0
                                    // also plays the expand-and-collapse animation. Parse errors
                                    // are swallowed, and a request error hides the tab.
                                    CheckStatusBean checkStatusBean = MGson.newGson().fromJson(string, CheckStatusBean.class);
                                    if (checkStatusBean != null) {
                                        CheckStatusBean.DataBean data = checkStatusBean.getData();
                                        if (data != null) {
                                            misid = data.getMisId();
                                            int checkStatus = data.getCheckStatus();
                                            if (misid != 0) {
                                                popKwLl.setVisibility(View.VISIBLE);
                                                if (checkStatus == 0) {
                                                    poAnimation();
                                                }
                                            } else {
                                                popKwLl.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                } catch (Exception e) {

                                }
                            }
                        });
                        return null;
                    }

                    @Override
                    public void onError(Request request, Exception e) {
                        Logger.e("yrl", e.toString());
                        popKwLl.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(Object response) {

                    }
                });
    }

    /**
     * Expands the tab, then collapses it 3000 ms later on a new Handler that onPause's clearing
     * does not reach.
     */
    private void poAnimation() {
        openAnimation();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                closeAnimation();
            }
        }, 3000);
    }

    private void closeAnimation() {
        try {
            // Animates the tab width from its measured width down to 40 dp over 1000 ms. Once the
            // value drops below 300 px the closed layout replaces the open one.
            final ValueAnimator animator = ValueAnimator.ofInt(popKwLl.getMeasuredWidth(), DensityUtil.dip2px(this, 40));
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currentValue = (Integer) animation.getAnimatedValue();
                    if (currentValue < 300) {
                        kwCloseLl.setVisibility(View.VISIBLE);
                        kwOpenLl.setVisibility(View.GONE);
                    }
                    ViewGroup.LayoutParams layoutParams = popKwLl.getLayoutParams();
                    layoutParams.width = currentValue;
                    //更新宽度
                    popKwLl.setLayoutParams(layoutParams);
                }
            });
            animator.setDuration(1000);
            animator.start();
        } catch (Exception e) {
        }

    }

    private void openAnimation() {
        try {
            // Animates the tab width up to 150 dp over 1000 ms. Above 100 px the open layout
            // replaces the closed one.
            final ValueAnimator animator = ValueAnimator.ofInt(popKwLl.getMeasuredWidth(), DensityUtil.dip2px(this, 150));
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int currentValue = (Integer) animation.getAnimatedValue();
                    if (currentValue > 100) {
                        kwCloseLl.setVisibility(View.GONE);
                        kwOpenLl.setVisibility(View.VISIBLE);
                    }
                    ViewGroup.LayoutParams layoutParams = popKwLl.getLayoutParams();
                    layoutParams.width = currentValue;
                    //更新宽度
                    popKwLl.setLayoutParams(layoutParams);
                }
            });
            animator.setDuration(1000);
            animator.start();
        } catch (Exception e) {
        }

    }

    private void dealCertain(ClientListenerBean liveBean) {
    }


}
