/*
 * Runs a live auction room: a WebSocket delivers encrypted messages, which are decrypted and
 * dispatched by type in dealData to update the lot, price labels, lead status and bid button
 * through setCurrentPriceArea, setLadderAndPrice and setBidArea. These share state such as
 * mNextPrice, bidLadders, isbid, isIntertBid, trustBidprice and memberId, so the order of calls
 * within each event matters. Video plays through an RTMP PLVideoView, a Qiniu RTC surface, a
 * Tencent TRTC view or a third-party VideoView, chosen from server data. Network replies are
 * parsed on OkHttp threads and handed to the main thread through runOnUiThread or the Handler.
 */
package com.velvotia.epai_android.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.velvotia.epai_android.R;
import com.velvotia.epai_android.bean.BidLimitBean;
import com.velvotia.epai_android.bean.BidPriceBean;
import com.velvotia.epai_android.bean.ClientListenerBean;
import com.velvotia.epai_android.bean.ClientUpBean;
import com.velvotia.epai_android.bean.LiveConformOneBean;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.bean.RechargeSucessBean;
import com.velvotia.epai_android.bean.RoomBean;
import com.velvotia.epai_android.bean.SessionDetailBean;
import com.velvotia.epai_android.bean.ShareInfo;
import com.velvotia.epai_android.bean.TencentTokenBean;
import com.velvotia.epai_android.bean.TrustInfoBean;
import com.velvotia.epai_android.component.GenerateTestUserSig;
import com.velvotia.epai_android.component.VideoShowComponent;
import com.velvotia.epai_android.dialog.CustomDialog;
import com.velvotia.epai_android.dialog.DialogNoNet;
import com.velvotia.epai_android.dialog.DialogShare;
import com.velvotia.epai_android.dialog.DialogUtils;
import com.velvotia.epai_android.dialog.DialogWifi;
import com.velvotia.epai_android.dialog.MyDialogLandscape;
import com.velvotia.epai_android.dialog.MyDialogScreenOn;
import com.velvotia.epai_android.dialog.OnCancleListener;
import com.velvotia.epai_android.dialog.OnOkListener;
import com.velvotia.epai_android.guideview.Guide;
import com.velvotia.epai_android.utils.AppInfoUtils;
import com.velvotia.epai_android.utils.CryptoUtil;
import com.velvotia.epai_android.utils.GlideUtils;
import com.velvotia.epai_android.utils.LogUtil;
import com.velvotia.epai_android.utils.MediaController;
import com.velvotia.epai_android.utils.NetUtils;
import com.velvotia.epai_android.utils.NoticeUtils;
import com.velvotia.epai_android.utils.OpenCloseCountUtils;
import com.velvotia.epai_android.utils.ShareInterface;
import com.velvotia.epai_android.utils.ShareUtils;
import com.velvotia.epai_android.utils.StreamUtils;
import com.velvotia.epai_android.utils.UserUtils;
import com.velvotia.epai_android.view.CurtainView;
import com.velvotia.epai_android.view.RoundImageView;
import com.example.base.BaseApplication;
import com.example.base.Url;
import com.example.base.bean.NewBaseBean;
import com.example.base.dialog.BaseDialog;
import com.example.base.dialog.Loading;
import com.example.base.utils.DateUtils;
import com.example.base.utils.DoubleUtils;
import com.example.base.utils.Logger;
import com.example.base.utils.SCEventRouteUtils;
import com.example.base.utils.SPUtils;
import com.example.base.utils.ToastUtils;
import com.example.base.utils.UtilUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.collection.GrowingIO;
import com.gyf.immersionbar.ImmersionBar;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoView;
import com.qiniu.droid.rtc.QNClientRole;
import com.qiniu.droid.rtc.QNCustomMessage;
import com.qiniu.droid.rtc.QNMediaRelayState;
import com.qiniu.droid.rtc.QNRTCEngine;
import com.qiniu.droid.rtc.QNRTCEngineEventListener;
import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.QNRoomState;
import com.qiniu.droid.rtc.QNStatisticsReport;
import com.qiniu.droid.rtc.QNSurfaceView;
import com.qiniu.droid.rtc.QNTrackInfo;
import com.qiniu.droid.rtc.QNTrackKind;
import com.qiniu.droid.rtc.QNVideoFormat;
import com.qiniu.droid.rtc.model.QNAudioDevice;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.Callback;

import de.tavendo.autobahn.WebSocketConnection;
import de.tavendo.autobahn.WebSocketException;
import de.tavendo.autobahn.WebSocketHandler;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.RendererCommon;

import pl.droidsonroids.gif.GifImageView;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

public class VideoShow extends BaseActivity implements View.OnClickListener {

    private final String TAG = "VideoShow";
    // 第三方流播放器
    VideoView mDkVideoView;
    private boolean isFirst = true;
    private WheelPicker picker;
    /**
     * Read from the launching Intent, with 0 as the default. It goes into the socket connect
     * message and most requests, and the picture-and-text button ignores taps while it is still 0.
     */
    private int sessionId = 0;
    // 专场名称
    private String sessionAuctionName;
    private int auctionId;
    private String auctionName;
    // 拍卖行简称
    private String aucrName;
    // 当前集数
    private int currentLocation;
    // 总集数
    private int totalAuction;

    /**
     * Session start time from the full-state message; onStop adds it to the analytics report only
     * when it is above 0.
     */
    private long startTime;
    private String sessionVideoOnString;
    // 窗帘
    private CurtainView curtainView;
    private View shade;
    private LinearLayout popKwLl, kwCloseLl, kwOpenLl;
    private Dialog kwDetailDialog;
    // 是否由直播页面的按钮进入
    private boolean isFromLive;

    // 进行分享时用到
    private ShareInfo shareData;
    private ShareUtils shareUtils;

    // loading
    private Loading loading;

    /**
     * Whether internet bidding is open, taken from the session's internetBidStatus, where 0 means
     * closed. While false, setBidArea greys the button out and labels it 关闭网络竞拍, even when an
     * event would otherwise allow an offer.
     */
    private boolean isIntertBid = true;

    /**
     * Room configuration from getConformData, written on an OkHttp thread. While it is null,
     * setRTCVideoInfo does nothing, setVoice refuses with a toast, and the share dialog reports an
     * empty auctioneer id.
     */
    LiveConformOneBean conformOne;
    //网络无连接
    private DialogNoNet noNet;
    /**
     * Connectivity receiver registered once in onCreate through initNet and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver receiver;
    private AudioManager audioManager;

    /**
     * Most recently parsed socket message. setRTCVideoInfo reads its session data to pick the RTC
     * provider, and onStop skips the analytics report while it is still null.
     */
    private ClientListenerBean clientListenerBean;

    // 公告
    private NoticeUtils noticeUtils;
    private ImageView ivVoiceNotice, ivVoice;
    private TXCloudVideoView liveCloudViewMain;

    //腾讯
    private TRTCCloud mTRTCCloud;
    private String tencentSigStr;
    private String tencentUserId;
    private String tencentRoomId;
    private String appId;
    /**
     * Id of the TRTC user whose video is being rendered. It is set when that user's video becomes
     * available and reset to empty when the video goes away.
     */
    private String mRemoteUserId = "";

    /**
     * Message codes for the Handler below. GET_ROOM_TOKEN and GET_CONFORM_DATA carry replies from
     * OkHttp threads to the main thread before any view is touched.
     */
    private final int CLIENT_LISTENER = 10;
    private final int GET_ROOM_TOKEN = 11;
    private final int GET_CONFORM_DATA = 15;
    private final int FLAG_CONNECTION_AGAIN = 12;
    private final int RTMP_RE_CONNECT = 13;
    private final int CONNECT_RE_CONNECT = 14;

    // 视频的流地址
    private String rtmpUrl = "";
    private String roomNumber = "";
    /**
     * Decrypted Qiniu room token. setRTCVideoInfo returns early while it is empty, so Qiniu
     * playback waits until a GET_ROOM_TOKEN message has been handled.
     */
    private String roomToken = "";
    private String userId = "";
    private boolean isNeedConnect = true;
    /**
     * Checked in the socket's onClose: a close with the network available starts an immediate new
     * initWebSocket only while this is true. onPause and a cancelled stream set it false; onResume
     * and a restored stream set it true.
     */
    private boolean isReconnect = true;
    /**
     * Rate from the auction's initCurrency, used to show the RMB equivalent of a foreign-currency
     * price. For example, a price of 2000 with moneyInit 0.9 is shown as about RMB 1800.
     */
    private double moneyInit;

    private boolean isToShowGuie = false;// 是否显示教程

    // 下面是控件
    private TextView tvAreaDesc, tvAreaFlag, tvAreaPrice, tvAreaYue, tvAreaBidFlag, tvAreaToBid, tvAreaBalance,
            tvUpBalance;

    private LinearLayout llRecharge;
    private RelativeLayout rlPriceToPay;
    private LinearLayout bidArea;
    private ImageView ivClose;

    private TextView tvliveState, priceFlag, priceCountry;
    private ImageView ivBack, ivBackTop, ivShare, ivVideo;
    private ImageView ivCustom;
    private ImageView ivPicAndChar;
    private ImageView ivVideoPause;
    private TextView tvDesc, tvGujia, tvPrice, btnToBid;
    private LinearLayout loadingView;
    private RelativeLayout toDetail;

    // 拍卖状态浮层与引导
    private GifImageView iv_bid_state;
    private TextView tv_layer;
    private RelativeLayout rl_guide;
    private ImageView iv_guide;
    private Guide guide;

    /**
     * Start price of the current lot. setBidArea disables bidding when the label still reads 起拍价
     * and this value is 0 or less, so INITPRICE and NEXT update it before they call setBidArea.
     */
    private double initPrice = 0;

    private int catId;

    private boolean isFirGet = true;// 窗帘的集数信息只在第一次获取

    /**
     * The Activity is constructed on the main thread, so this Handler posts there. onPause clears
     * all its pending messages and callbacks, which also drops token or configuration replies not
     * yet handled and a pending balance refresh.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case FLAG_CONNECTION_AGAIN:// 再次创建websocket连接
                    try {
                        initWebSocket();
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    break;

                case GET_CONFORM_DATA:
                    setRTCVideoInfo();
                    break;

                case GET_ROOM_TOKEN:
                    // Qiniu room details arrive as a RoomBean. The token is stored decrypted so
                    // setRTCVideoInfo can test it and pass it to joinRoom.
                    RoomBean obj = (RoomBean) msg.obj;

                    roomNumber = obj.getRoomName();
                    try {
                        // The token is decrypted with the same routine and key as socket messages.
                        // If that throws, roomToken keeps its previous value, which is empty on
                        // the first run, and setRTCVideoInfo then returns without joining.
                        roomToken = CryptoUtil.decryptAes(obj.getToken().getBytes("UTF-8"), "99999");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    userId = obj.getUserId();
                    Logger.e(TAG, "roomNumber = " + roomNumber);
                    Logger.e(TAG, "userId = " + userId);
                    // 七牛连接
                    mVideoView.setVisibility(View.GONE);
                    qnSurfaceView.setVisibility(View.VISIBLE);
                    // 根据切信号的返回值处理是七牛还是腾讯
                    setRTCVideoInfo();

                    break;

                case CONNECT_RE_CONNECT:
                    Logger.e(TAG, "连麦重连执行");
                    // Re-posts itself every 3000 ms while the network is down and stops
                    // rescheduling once it is back; the message itself starts nothing else.
                    if (!StreamUtils.isNetworkAvailable(VideoShow.this)) {
                        sendEmptyMessageDelayed(CONNECT_RE_CONNECT, 3000);
                    }
                    break;

                case RTMP_RE_CONNECT:

                    break;
            }
        }
    };

    /**
     * A single connection object, reused by every initWebSocket call; the connectivity receiver
     * and onPause disconnect it.
     */
    private WebSocketConnection connection = new WebSocketConnection();

    // 下面是socket需要的变量
    private int memberId = -1;
    /**
     * memberId above and bidNumber come from the stored user in initLogin. memberId stays -1 until
     * a stored user is found, and event uids are compared with it to decide whether the user
     * leads. bidNumber is sent as epaiBidNo and shown in the deal dialog.
     */
    private long bidNumber;
    /**
     * Current lot's item id. The detail button does nothing while it is 0, and share counting
     * builds its link from it.
     */
    private int itemId = 0;
    /**
     * Lot code of the current item, shown as "Lot <code>". userBidLotBid copies it whenever a BID
     * or BIDFROMTRUST event shows the user leading.
     */
    private String userBidLot = "";
    private String userBidLotBid = "";// 我领先时的拍品号

    // 窗帘
    private boolean isNeedCurtain = true;
    private int misid;

    /**
     * Deposit-ratio state from dealBidLimitData. When isRatio is true, the recharge dialog shows
     * ratioNum; for example, ratio 5 explains that a 1000 yuan recharge gives 5000 yuan of bidding
     * limit.
     */
    private boolean isRatio = false;
    private int ratioNum = 0;
    /**
     * Currency name of the auction, set in setAllBase. The literal "RMB" turns off the
     * exchange-rate lines in setPriceFormat and setPriceYue.
     */
    private String moneyFlag;

    /**
     * mLoginBalance is the balance passed to the recharge screen. mLoginUserBanlance is the
     * bidding limit shown in the bid area, taken in RMB or in the auction currency depending on
     * moneyFlag.
     */
    private double mLoginBalance = 0;
    private double mLoginUserBanlance = 0;

    // 加价阶梯
    private List<String> bidLadders;

    /**
     * Login token read from SharedPreferences by initLogin. Empty means logged out, which makes
     * setBidArea show 登录后可出价 and makes getTrustInfo skip its request.
     */
    private String mLoginUUid;

    /**
     * Lets setAllBase call initLogin only on its first run; later calls skip it.
     */
    private boolean isFirstSetAllBase = true;

    /**
     * True while the latest bid event names the user as leader. WARNING checks it so it does not
     * replace 我已领先 with 即将落槌.
     */
    private boolean isLeadFirst;
    /**
     * Phone-binding and real-name flags from SharedPreferences. bidCheck checks them in that
     * order, after the login token.
     */
    private boolean hasPhone, realName;

    //下一次出价金额
    private String mNextPrice = "0";
    /**
     * Formatted hammer price set by setCurrentPriceArea mode 4. DEAL calls that mode before
     * setDealDialog, so the dialog shows the current lot's price.
     */
    private String dealMoney;
    private boolean isInRoom;

    /**
     * Reference price for deciding whether a trust bid is still above the auction: the larger
     * non-zero value of ask price and start price from the latest message. It is kept unchanged
     * when both are 0.
     */
    private double compareTrust = 0;
    /**
     * Cleared by initVideoData once a video source is known, so later ALL messages do not restart
     * the player.
     */
    private boolean isNeedInitVideoData = true;

    /**
     * RTMP player, used when the session's video source is 2.
     */
    private PLVideoView mVideoView;
    /**
     * Qiniu RTC render surface. It is released whenever the engine leaves a room or is destroyed.
     */
    private QNSurfaceView qnSurfaceView;
    /**
     * Qiniu engine, created on first use by joinRoom through initVideo. exitQNRoom sets it to
     * null, so the next join builds a new one.
     */
    private QNRTCEngine mEngine;

    private MediaController mMediaController;
    /**
     * The info callbacks only log; none of them changes the screen state.
     */
    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                case PLOnInfoListener.MEDIA_INFO_CONNECTED:
                    Log.i(TAG, "Connected !");
                    break;
                case PLOnInfoListener.MEDIA_INFO_VIDEO_RENDERING_START:
                    Logger.e("pl", "first video render time: " + extra + "ms");
                    break;

                case PLOnInfoListener.MEDIA_INFO_VIDEO_GOP_TIME:
                    Log.i(TAG, "Gop Time: " + extra);
                    break;
                case PLOnInfoListener.MEDIA_INFO_SWITCHING_SW_DECODE:
                    Log.i(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                case PLOnInfoListener.MEDIA_INFO_METADATA:
                    Log.i(TAG, mVideoView.getMetadata().toString());
                    break;

                case PLOnInfoListener.MEDIA_INFO_VIDEO_FRAME_RENDERING:
                    Log.i(TAG, "video frame rendering, ts = " + extra);
                    break;
                case PLOnInfoListener.MEDIA_INFO_AUDIO_FRAME_RENDERING:
                    Log.i(TAG, "audio frame rendering, ts = " + extra);
                    break;

                case PLOnInfoListener.MEDIA_INFO_VIDEO_ROTATION_CHANGED:
                    Log.i(TAG, "Rotation changed: " + extra);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Only IO errors return false; every other code returns true after logging.
     */
    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            switch (errorCode) {
                case PLOnErrorListener.ERROR_CODE_IO_ERROR:
                    Log.e(TAG, "IO Error!");
                    return false;
                case PLOnErrorListener.ERROR_CODE_OPEN_FAILED:
                    Logger.e("pl", "failed to open player !");
                    break;
                case PLOnErrorListener.ERROR_CODE_SEEK_FAILED:
                    Logger.e("pl", "failed to seek !");
                    break;
                default:
                    Logger.e("pl", "unknown error !");
                    break;
            }

            return true;
        }
    };

    /**
     * The buffering, size and raw-frame listeners below log each callback and touch no state.
     */
    private PLOnBufferingUpdateListener mOnBufferingUpdateListener = new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int precent) {
            Log.i(TAG, "onBufferingUpdate: " + precent);
        }
    };

    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            Log.i(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);
        }
    };

    private PLOnVideoFrameListener mOnVideoFrameListener = new PLOnVideoFrameListener() {
        @Override
        public void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts) {
            Log.i(TAG, "onVideoFrameAvailable: " + size + ", " + width + " x " + height + ", " + format + ", " + ts);
        }
    };

    private PLOnAudioFrameListener mOnAudioFrameListener = new PLOnAudioFrameListener() {
        @Override
        public void onAudioFrameAvailable(byte[] data, int size, int samplerate, int channel, int datawidth, long ts) {
            Log.i(TAG, "onAudioFrameAvailable: " + size + ", " + samplerate + ", " + channel + ", " + datawidth + ", " + ts);
        }
    };

    /**
     * ClientListener监听器 的返回数据
     */
    private void dealData(final String data) {

        // Parses the decrypted message, refreshes compareTrust when auction data is present, then
        // switches on the message type. A null type makes the string switch throw, and unknown
        // types fall to default and change nothing.
        clientListenerBean = new Gson().fromJson(data, ClientListenerBean.class);
        Log.e("wwwwww   " + TAG, clientListenerBean.getType());

        // 计算委托比较价：叫价与起拍价中较高的一个
        if (clientListenerBean.getAuctionData() != null) {
            // The local initPrice shadows the field, which stays untouched here. Worked examples:
            // askPrice 1200 with initPrice 1000 gives 1200; an empty askPrice with initPrice 800
            // gives 800; askPrice 500 with initPrice 0 gives 500; both 0 leave the previous value.
            // A non-numeric askPrice makes parseDouble throw.
            double initPrice = clientListenerBean.getAuctionData().getInitPrice();
            double askPrice;
            if (TextUtils.isEmpty(clientListenerBean.getAuctionData().getAskPrice())) {
                askPrice = 0;
            } else {
                askPrice = Double.parseDouble(clientListenerBean.getAuctionData().getAskPrice());
            }

            if (askPrice != 0) {
                if (initPrice != 0) {
                    if (askPrice >= initPrice) {
                        compareTrust = askPrice;
                    } else {
                        compareTrust = initPrice;
                    }
                } else {
                    compareTrust = askPrice;
                }
            } else {
                if (initPrice != 0) {
                    compareTrust = initPrice;
                }
            }
        }

        switch (clientListenerBean.getType()) {

            // 直播间打开
            case "START":// 直播间打开
                // START shows the room as open and re-evaluates the bid button. It also reloads
                // the user's trust bid, so a standing trust can disable the button.
                tvliveState.setVisibility(View.INVISIBLE);
                setBidArea(true);

                // 开始的时候刷新委托
                getTrustInfo();
                break;

            // 恢复拍卖
            case "RESUME":
                tvliveState.setVisibility(View.INVISIBLE);

                // RESUME checks whether any recent event was a deal. If so, the lot counts as sold
                // and bidding stays closed; otherwise the lead state is recomputed. The status
                // check after this runs last, so WITHDRAW or PASS overrides either result.
                List<ClientListenerBean.LastEvents> lastEvents3 = clientListenerBean.getAuctionData().getLastEvents();
                boolean isFinish3 = false;
                if (lastEvents3.size() > 0) {
                    for (int i = 0; i < lastEvents3.size(); i++) {
                        if (lastEvents3.get(i).getDeal()) {
                            isFinish3 = true;
                            break;
                        }
                    }
                }
                if (!isFinish3) {
                    setAheadState(clientListenerBean);
                } else {
                    tvliveState.setVisibility(View.VISIBLE);
                    tvliveState.setText("拍品成交");
                    setBidArea(false);
                }

                String auctionStatus = clientListenerBean.getAuctionData().getAuctionStatus();
                if (auctionStatus.equals("WITHDRAW")) {
                    tvliveState.setVisibility(View.VISIBLE);
                    tvliveState.setText("撤拍");
                    setBidArea(false);
                } else if (auctionStatus.equals("PASS")) {
                    tvliveState.setVisibility(View.VISIBLE);
                    tvliveState.setText("流拍");
                    setBidArea(false);
                }
                break;

            // 设置起拍价
            case "INITPRICE":
                // Stores the start price before setBidArea reads it. Mode 1 shows the start price,
                // and setLadderAndPrice without the bid flag makes that price the next offer.
                this.initPrice = clientListenerBean.getAuctionData().getInitPrice();
                tvliveState.setVisibility(View.INVISIBLE);
                setCurrentPriceArea(clientListenerBean, 1);
                setLadderAndPrice(clientListenerBean);
                setBidArea(true);
                break;

            case "ALL":// 开始的时候会走
                // ALL carries the full room state. dealDataAl applies it and may start the video,
                // then the trust state is reloaded.
                dealDataAl(clientListenerBean);
                getTrustInfo();
                break;

            case "NEXT":// 下一件拍品
                // NEXT moves to a new lot. Lot code, name, image, estimate, prices, ladder,
                // withdrawn and passed flags and curtain position are all replaced before login
                // and trust state are refreshed.
                tvliveState.setVisibility(View.INVISIBLE);

                this.initPrice = clientListenerBean.getAuctionData().getInitPrice();

                tvliveState.setVisibility(View.INVISIBLE);

                userBidLot = clientListenerBean.getAuctionData().getItemCodeName();
                itemName = clientListenerBean.getAuctionData().getName();
                // Kept for the image in the deal dialog.
                itemUrl = Url.IMG_URL + clientListenerBean.getAuctionData().getFirstPhote() + ".jpg-m";

                tvDesc.setText(Html.fromHtml("<font color='#ffffff'>Lot " + userBidLot + "</font> "
                        + clientListenerBean.getAuctionData().getName()));
                // 获取估价
                String estimateTextDesc = clientListenerBean.getAuctionData().getEstimateTextDesc();

                String estimateDesc = clientListenerBean.getAuctionData().getEstimateDesc();
                tvGujia.setText((TextUtils.isEmpty(estimateTextDesc) ? "" : estimateTextDesc) + " "
                        + (TextUtils.isEmpty(estimateDesc) ? "" : estimateDesc));
                GlideUtils.loadImage(VideoShow.this, Url.IMG_URL + clientListenerBean.getAuctionData().getFirstPhote()
                        + ".jpg-m", ivVideo);

                setCurrentPriceArea(clientListenerBean, 2);
                setLadderAndPrice(clientListenerBean);

                // A lot with no start price is not open yet and shows 即将开拍. The exception is
                // extend "retake", where bidding reopens with the ladder applied again.
                if (clientListenerBean.getAuctionData().getInitPrice() <= 0) {
                    setBidArea(false);
                    if (!"retake".equals(clientListenerBean.getExtend())) {
                        tvliveState.setVisibility(View.VISIBLE);
                        tvliveState.setText("即将开拍");
                    } else {
                        setLadderAndPrice(clientListenerBean);
                        setBidArea(true);
                    }
                } else {
                    setBidArea(true);
                }

                itemId = clientListenerBean.getAuctionData().getItemId();
                // Reset so that a later CONTROLINTERBID does not reapply the previous lot's 流拍 or
                // 撤拍 label.
                isLiuPai = false;
                isChepai = false;

                catId = clientListenerBean.getAuctionData().getCatId();

                // 窗帘填充
                currentLocation = clientListenerBean.getAuctionData().getCurrentLocation();
                curtainView.setData(sessionAuctionName, currentLocation, totalAuction, aucrName);

                // Rereads login state and, when logged in, reloads the bidding limit. getBidLimit
                // and getTrustInfo both use the new catId set just above, so that assignment must
                // come first.
                initLogin();
                // 初始化委托
                getTrustInfo();
                break;

            // 提交竞价的时候
            case "BID":
            case "BIDFROMINTERNET":

                isLeadFirst = false;// 领先的时候重置状态
                // With the bid flag set, the next offer becomes the first ladder step, and mode 3
                // shows the bid as the current price.
                setLadderAndPrice(clientListenerBean, true);
                setCurrentPriceArea(clientListenerBean, 3);
                tvliveState.setVisibility(View.VISIBLE);

                // Lead status comes from the event's uid. 0 means a floor bidder leads and bidding
                // stays open. memberId means the user leads, and the button is disabled. Any other
                // uid means another internet bidder leads.
                int userId = clientListenerBean.getAuctionData().getUid();
                if (userId == 0) {
                    tvliveState.setText("现场领先");
                    setBidArea(true);

                } else if (userId == memberId) {
                    isLeadFirst = true;
                    tvliveState.setText("我已领先");

                    // 记录用户领先的拍品
                    userBidLotBid = userBidLot;

                    setBidArea(false);

                } else {
                    tvliveState.setText("网络领先");
                    setBidArea(true);
                }

                // 叫价低于委托价时按委托处理
                double ask = TextUtils.isEmpty(clientListenerBean.getAuctionData().getAskPrice()) ? 0
                        : Double.parseDouble(clientListenerBean.getAuctionData().getAskPrice());
                // If the ask is still below the user's trust price, the button is disabled, and it
                // is labelled with the trust price when istrust is set. For example, ask 5000 and
                // trust 8000 with moneyFlag RMB give 已委托 RMB 8000.0, because the double is
                // concatenated directly.
                if (ask < trustBidprice) {
                    setBidArea(false, istrust);
                }

                break;

            // 竞价到达警告线
            case "WARNING":
                // WARNING changes only the label, and leaves 我已领先 in place when the user leads.
                tvliveState.setVisibility(View.VISIBLE);

                if (!isLeadFirst) {
                    tvliveState.setText("即将落槌");
                }
                break;

            // 委托出价
            case "BIDFROMTRUST":

                // BIDFROMTRUST applies the same uid rules as BID, but while the bid price is below
                // the trust price the button shows the trust label instead. For example, bid 6000
                // with trust 8000 calls setBidArea(false, true); a bid of 8000 or more falls back
                // to the plain lead rules.
                isLeadFirst = false;// 领先的时候重置状态

                int userIdTrust = clientListenerBean.getAuctionData().getUid();
                double tbidPrice = clientListenerBean.getAuctionData().getBidPrice();
                setLadderAndPrice(clientListenerBean, true);
                if (userIdTrust == 0) {
                    tvliveState.setText("现场领先");
                    if (tbidPrice >= trustBidprice) {
                        setBidArea(true);
                    } else {
                        setBidArea(false, true);
                    }

                } else if (userIdTrust == memberId) {

                    isLeadFirst = true;
                    tvliveState.setText("我已领先");

                    // 记录用户领先的拍品
                    userBidLotBid = userBidLot;

                    if (tbidPrice >= trustBidprice) {
                        setBidArea(false);
                    } else {
                        setBidArea(false, true);
                    }

                } else {
                    tvliveState.setText("网络领先");
                    if (tbidPrice >= trustBidprice) {
                        setBidArea(true);
                    } else {
                        setBidArea(false, true);
                    }
                }

                setCurrentPriceArea(clientListenerBean, 3);
                break;

            // 撤拍
            case "WITHDRAW":
                // isChepai lets a later CONTROLINTERBID restore the 撤拍 label after it recomputes
                // the lead state.
                tvliveState.setVisibility(View.VISIBLE);
                tvliveState.setText("撤拍");
                setBidArea(false);
                isChepai = true;
                break;

            // 落槌
            case "DEAL":
                // Mode 4 runs before setDealDialog because it fills dealMoney, which the dialog
                // shows. The dialog appears only when the winning uid equals the user's memberId.
                tvliveState.setVisibility(View.VISIBLE);
                setCurrentPriceArea(clientListenerBean, 4);
                setBidArea(false);
                tvliveState.setText("拍品成交");

                // 我拍得时弹出成交框
                if (clientListenerBean.getAuctionData().getUid() == memberId) {
                    // Refreshes login state and reloads the bidding limit before the deal dialog
                    // is shown.
                    initLogin();
                    setDealDialog(clientListenerBean);
                }
                break;

            // 流拍
            case "PASS":
                // isLiuPai lets a later CONTROLINTERBID restore 流拍.
                tvliveState.setVisibility(View.VISIBLE);
                tvliveState.setText("流拍");
                setBidArea(false);
                isLiuPai = true;
                break;

            // 回退
            case "UNDO":
                // UNDO removes the last bid. With no logs left, the lot returns to its start price
                // with no label; otherwise the remaining top bid decides the lead as in BID.
                // getLogs must not return null here.
                isLeadFirst = false;// 重新计算用户领先标记
                setLadderAndPrice(clientListenerBean, true);
                if (clientListenerBean.getAuctionData().getLogs().size() == 0) {
                    tvliveState.setVisibility(View.INVISIBLE);
                    setCurrentPriceArea(clientListenerBean, 1);
                } else {
                    tvliveState.setVisibility(View.VISIBLE);
                    setCurrentPriceArea(clientListenerBean, 3);
                    int userId2 = clientListenerBean.getAuctionData().getUid();
                    if (userId2 == 0) {
                        tvliveState.setText("现场领先");
                        setBidArea(true);

                    } else if (userId2 == memberId) {
                        isLeadFirst = true;
                        tvliveState.setText("我已领先");
                        setBidArea(false);

                    } else {
                        tvliveState.setText("网络领先");
                        setBidArea(true);
                    }
                }

                break;

            // 暂停
            case "PAUSE":
                // PAUSE shows the formatted resume time when one is given. It closes bidding only
                // if no recent event was a deal.
                tvliveState.setVisibility(View.VISIBLE);

                String resumeAt = clientListenerBean.getSessionData().getResumeAt();
                if (!TextUtils.isEmpty(resumeAt)) {
                    tvliveState.setText("暂停拍卖 " + DateUtils.getDateTime(resumeAt) + "恢复");
                } else {
                    tvliveState.setText("暂停拍卖");
                }

                // 拍品未成交时禁止出价
                List<ClientListenerBean.LastEvents> lastEvents1 = clientListenerBean.getAuctionData().getLastEvents();
                boolean isFinish1 = false;
                if (lastEvents1.size() > 0) {
                    for (int i = 0; i < lastEvents1.size(); i++) {
                        if (lastEvents1.get(i).getDeal()) {
                            isFinish1 = true;
                            break;
                        }
                    }
                }
                if (!isFinish1) {
                    setBidArea(false);
                }

                break;

            // 暂停并预告恢复时间
            case "RESUMEAT":

                // Like PAUSE, but the resume time text is shown exactly as sent, without date
                // formatting; an empty value shows just the prefix.
                tvliveState.setVisibility(View.VISIBLE);
                String resumeAt2 = clientListenerBean.getSessionData().getResumeAt();
                tvliveState.setText("暂停拍卖 " + "预计恢复时间" + resumeAt2);

                List<ClientListenerBean.LastEvents> lastEvents2 = clientListenerBean.getAuctionData().getLastEvents();
                boolean isFinish2 = false;
                if (lastEvents2.size() > 0) {
                    for (int i = 0; i < lastEvents2.size(); i++) {
                        if (lastEvents2.get(i).getDeal()) {
                            isFinish2 = true;
                            break;
                        }
                    }
                }
                if (!isFinish2) {
                    setBidArea(false);
                }
                break;

            // 字幕
            case "LIVEMSG":
                // Shows the server's caption text in the status label unchanged.
                tvliveState.setVisibility(View.VISIBLE);
                String liveMsg = clientListenerBean.getLiveMsg();
                tvliveState.setText(liveMsg);
                break;

            // 网络竞价开关发生改变
            case "CONTROLINTERBID":

                // Acts only when recent events exist; an empty list leaves isIntertBid and the
                // screen unchanged. When bidding is closed, it is disabled unless the lot was
                // dealt. When it is opened, the lead state is recomputed and any stored 流拍 or 撤拍
                // label is reapplied over it.
                List<ClientListenerBean.LastEvents> lastEvents = clientListenerBean.getAuctionData().getLastEvents();

                boolean isFinish = false;
                if (lastEvents.size() > 0) {
                    for (int i = 0; i < lastEvents.size(); i++) {
                        if (lastEvents.get(i).getDeal()) {
                            isFinish = true;
                            break;
                        }
                    }

                    // 网络竞价是不是关闭
                    if (clientListenerBean.getSessionData().getInternetBidStatus() == 0) {
                        isIntertBid = false;
                        if (!isFinish) {
                            setBidArea(false);
                        } else {
                            tvliveState.setVisibility(View.VISIBLE);
                        }
                    } else {
                        isIntertBid = true;
                        if (!isFinish) {
                            setAheadState(clientListenerBean);
                        } else {
                            tvliveState.setVisibility(View.VISIBLE);
                        }

                        // 如果流拍或者撤拍的时候，需要重新加载
                        if (isLiuPai) {
                            tvliveState.setVisibility(View.VISIBLE);
                            tvliveState.setText("流拍");
                            setBidArea(false);
                        } else if (isChepai) {
                            tvliveState.setVisibility(View.VISIBLE);
                            tvliveState.setText("撤拍");
                            setBidArea(false);
                        }
                    }
                }

                break;

            // 加价阶梯发生改变
            case "CHANGESTEP":

                // Applies the new ladder. Logged-out users still see an enabled 登录后可出价 button. For
                // others, only the button text is refreshed from the new next price, and its
                // enabled state is left alone.
                setLadderAndPrice(clientListenerBean, true);

                // 登录后显示
                if (TextUtils.isEmpty(mLoginUUid)) {

                    btnToBid.setText("登录后可出价");
                    btnToBid.setBackgroundResource(R.drawable.red_circle_bg);
                    btnToBid.setEnabled(true);

                } else {
                    setPriceFormat();
                }

                break;

            // 腾讯与七牛之间切换视频源
            case "SETVEDIOSOURCE":

                // Switches provider after 400 ms unless the internet stream is cancelled.
                // vedioSource 1 leaves Qiniu and requests a Tencent signature; 2 hides Tencent and
                // the third-party view and fetches a Qiniu token; other values do nothing. The
                // Runnable reads clientListenerBean when it runs, so it may see a newer message
                // than this one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!cancelInternet && null != clientListenerBean.getSessionData()) {
                            vedioSource = clientListenerBean.getSessionData().getVedioSource();
                            if (vedioSource == 1) {
                                LogUtil.e("wwwwww", "切信号了--腾讯");
                                exitQNRoom();
                                getTencentSig();
                            } else if (vedioSource == 2) {
                                LogUtil.e("wwwwww", "切信号了--七牛");
                                liveCloudViewMain.setVisibility(View.GONE);
                                mDkVideoView.setVisibility(View.GONE);
                                exitTencentRoom();
                                getRoomToken();
                            }
                        }
                    }
                }, 400);
                break;

            // 切换视频源
            case "CHANGEVIDEOSOURCE":

                // Stops RTMP and leaves any Qiniu room first. Source 2 then restarts RTMP from
                // rtmpUrl, while any other value fetches configuration if it is missing and
                // requests a new room token.
                isNowConnect = clientListenerBean.getSessionData().getVideoSource();
                // 七牛的视频流
                mVideoView.pause();
                mVideoView.stopPlayback();
                if (mEngine != null) {
                    leaveRoom();
                }
                if (isNowConnect == 2) {
                    qnSurfaceView.setVisibility(View.GONE);
                    mVideoView.setVisibility(View.VISIBLE);
                    mVideoView.setVideoPath(rtmpUrl);
                    mVideoView.start();

                } else {
                    if (conformOne == null) {
                        getConformData();
                    }
                    getRoomToken();
                }

                break;

            // 连接成功
            case "CONNECT":

                // Shows 即将开拍 and reapplies the base data; setAllBase initialises login and the
                // curtain only on its first run.
                tvliveState.setVisibility(View.VISIBLE);
                tvliveState.setText("即将开拍");
                setAllBase(clientListenerBean);
                break;
            case "FINISH": // 直播间结束
                // Closes the screen when the live room ends.
                finish();
                break;
            case "CANCEL":// 网络直播开关
                // Toggles the internet stream: true pauses it and stops socket reconnects through
                // setVideoPause, false resumes it. cancelInternet also blocks SETVEDIOSOURCE
                // switches while it is set.
                boolean isCancel = clientListenerBean.getSessionData().getCancelInternet();
                cancelInternet = isCancel;
                if (isCancel) {
                    setVideoPause(true);
                } else {
                    setVideoPause(false);
                }
                break;

            // 现场领先
            case "ROOM":

                // A floor bid has taken the lead, so the user's lead flag is cleared and bidding
                // opens.
                isLeadFirst = false;
                tvliveState.setVisibility(View.VISIBLE);
                tvliveState.setText("现场领先");
                setBidArea(true);
                break;

            default:

                break;
        }

    }

    // 获取委托的信息
    private void getTrustInfo() {
        // Reloads the user's trust bid for this session and category; nothing is requested without
        // a login token. The body is read on the OkHttp thread and parsed on the main thread.
        // onError and onResponse do nothing, so a failed request leaves the previous trust state.
        if (TextUtils.isEmpty(mLoginUUid)) {
            return;
        }
        // 获取委托的最低出价
        OkHttpUtils.get().url(Url.GET_TRUST_INFO).addParams("sessionId", sessionId + "").addParams("catAucId", catId + "")
                .addParams("uuId", mLoginUUid).addParams("proxySource", "4").build().execute(new Callback() {
            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e) {

            }

            @Override
            public void onResponse(Object response) {

            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {

                final String json = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealTrustInfo(json);
                    }
                });
                return null;
            }
        });
    }

    private void dealTrustInfo(String json) {
        // Stores the trust price and flag. The button switches to the trust label only when a
        // trust exists and its price exceeds compareTrust: trust 9000 against compareTrust 7000
        // disables it, while 6000 leaves the button as it was.
        TrustInfoBean bean = new Gson().fromJson(json, TrustInfoBean.class);
        trustBidprice = bean.getTrustBidprice();
        istrust = bean.isIstrust();
        // 委托价高于当前比较价时按委托显示
        if (bean.isIstrust() && trustBidprice > compareTrust) {
            setBidArea(false, true);
        }
    }

    /**
     * 处理全量数据
     */
    private void dealDataAl(ClientListenerBean clientListenerBean) {

        // Order matters here. setAllBase sets moneyFlag and moneyInit, which later price
        // formatting uses, and setLadderAndPrice sets mNextPrice before any setBidArea call below
        // writes the button text.
        setAllBase(clientListenerBean);
        initLogin();
        String liveStatus = clientListenerBean.getSessionData().getLiveStatus();

        startTime = clientListenerBean.getSessionData().getStartTime();

        setLadderAndPrice(clientListenerBean);

        // rtmpUrl is built by concatenation around "/", so it is never empty. The flag is
        // therefore cleared as soon as the video source differs from -1.
        if (isNeedInitVideoData) {
            initVideoData(clientListenerBean);
        }
        initPrice = clientListenerBean.getAuctionData().getInitPrice();
        // Status 0 closes internet bidding; any other value opens it.
        isIntertBid = clientListenerBean.getSessionData().getInternetBidStatus() == 0 ? false : true;

        // OPEN and RESUME share dealDataOpen. CLOSE shows the scheduled date and time with the
        // start price. PAUSE adds the pause text. FINISH closes the screen. Unknown statuses do
        // nothing.
        switch (liveStatus) {
            // 直播间开启
            case "OPEN":
                dealDataOpen(clientListenerBean);
                break;

            // 直播间关闭
            case "CLOSE":
                tvliveState.setVisibility(View.VISIBLE);
                tvliveState.setText(clientListenerBean.getSessionData().getAuctionDate() + "  "
                        + clientListenerBean.getSessionData().getAuctionTime() + "  开拍");
                setCurrentPriceArea(clientListenerBean, 1);
                setBidArea(false);
                break;

            // 直播间结束
            case "FINISH":
                // finish() only schedules the close, so setBidArea still runs afterwards.
                finish();
                setBidArea(false);
                break;

            // 直播间暂停
            case "PAUSE":
                dealDataPause(clientListenerBean);
                setBidArea(false);
                break;

            // 直播间重新开始
            case "RESUME":
                dealDataOpen(clientListenerBean);

                break;

            default:
                break;
        }
    }

    private String commodityDetailSouce;

    @Override
    protected void onStop() {
        super.onStop();
        // On each stop, the entry source is handed to BaseApplication when it is set, and the
        // live-detail analytics event is sent with session and auction fields. Nothing is sent
        // before the first socket message, and any exception in this block is swallowed.
        try {
            //key 记录直播间页面 上报的commodityDetailSouce 来源
            if(!TextUtils.isEmpty(commodityDetailSouce)){
                BaseApplication.newCommodityDetailSouce = commodityDetailSouce;
            }

            if (null == clientListenerBean) {
                return;
            }

            sessionVideoOnString = "视频直播专场";

            Map<String, Object> mapAll = new HashMap<String, Object>();
            mapAll.put("sessionId", sessionId + "");
            mapAll.put("sessionName", sessionAuctionName);
            mapAll.put("sessionLabel", sessionVideoOnString);

            if (startTime > 0) {
                mapAll.put("sessionStartTime", DateUtils.getDateTime1(startTime));
            }
            mapAll.put("auctionId", auctionId + "");
            mapAll.put("auctionName", auctionName);

            if (null != aucrName) {
                mapAll.put("aucrAbbre", aucrName);
            }
            SCEventRouteUtils.SCEvent(SCEventRouteUtils.liveDetail, mapAll, true);
        } catch (Exception e) {

        }

    }

    private void dealDataPause(ClientListenerBean clientListenerBean) {
        // Applies the open-state handling first, then overwrites the status text with the pause
        // message, with or without the expected resume time.
        dealDataOpen(clientListenerBean);
        tvliveState.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(clientListenerBean.getSessionData().getResumeAt())) {
            tvliveState.setText("暂停拍卖");
        } else {
            tvliveState.setText("暂停拍卖 " + " 预计恢复时间： " + clientListenerBean.getSessionData().getResumeAt());
        }
    }

    private void dealDataOpen(ClientListenerBean clientListenerBean) {
        // 做相应的处理
        switch (clientListenerBean.getAuctionData().getAuctionStatus()) {
            // Maps the lot's status to label, price mode and button. NONE shows the start price
            // with bidding open. BID recomputes the lead and warns of the hammer unless the user
            // leads. WILLDEAL keeps bidding open next to the hammer price. DEAL, PASS and WITHDRAW
            // close bidding.
            case "NONE"://
                setCurrentPriceArea(clientListenerBean, 1);
                setBidArea(true);
                break;
            case "BID":
                setAheadState(clientListenerBean);
                if (clientListenerBean.getAuctionData().getFairWarning() && !isLeadFirst) {
                    tvliveState.setVisibility(View.VISIBLE);
                    tvliveState.setText("即将落槌");
                }
                setCurrentPriceArea(clientListenerBean, 2);
                break;
            case "WILLDEAL":
                tvliveState.setVisibility(View.VISIBLE);
                tvliveState.setText("即将成交");
                setCurrentPriceArea(clientListenerBean, 4);
                setBidArea(true);
                break;
            case "DEAL":// 拍品成交
                tvliveState.setVisibility(View.VISIBLE);
                tvliveState.setText("拍品成交");
                setCurrentPriceArea(clientListenerBean, 4);
                setBidArea(false);
                break;
            case "PASS":// 拍品流拍
                tvliveState.setVisibility(View.VISIBLE);
                tvliveState.setText("流拍");
                setCurrentPriceArea(clientListenerBean, 3);
                setBidArea(false);
                break;
            case "WITHDRAW":// 拍品撤拍
                tvliveState.setVisibility(View.VISIBLE);
                tvliveState.setText("撤拍");
                setCurrentPriceArea(clientListenerBean, 3);
                setBidArea(false);
                break;
            default:
                break;
        }
    }

    /**
     * @param clientListenerBean 这里做领先状态的判定
     */
    private void setAheadState(ClientListenerBean clientListenerBean) {
        // 领先的时候重置状态
        isLeadFirst = false;
        // Resets and recomputes the user's lead from the event uid, as BID does. With no recent
        // events, the status label is hidden and the bid button is left as it was.
        if (clientListenerBean.getAuctionData().getLastEvents().size() > 0) {
            tvliveState.setVisibility(View.VISIBLE);
            int userId = clientListenerBean.getAuctionData().getUid();

            if (userId == 0) {
                tvliveState.setText("现场领先");
                setBidArea(true);

            } else if (userId == memberId) {
                isLeadFirst = true;
                tvliveState.setText("我领先");
                setBidArea(false);

            } else {
                setBidArea(true);
                tvliveState.setText("网络领先");
            }
        } else {
            tvliveState.setVisibility(View.GONE);
        }
    }


    private void bidCheck() {

        // Rereads login flags without requesting the bidding limit. It then sends the user through
        // login, phone binding and real-name checks in that order, each with a request code that
        // onActivityResult answers by reloading login. Only when all checks pass is the bid sent.
        initLogin(false);

        if (TextUtils.isEmpty(mLoginUUid)) {
            Intent intent = new Intent(VideoShow.this, LoginActivity.class);
            startActivityForResult(intent, 102);
        } else if (!hasPhone) {
            Intent intent = new Intent(VideoShow.this, BindPhoneActivity.class);
            startActivityForResult(intent, 103);
        } else if (!realName) {
            Intent intent = new Intent(VideoShow.this, AuthenActivity.class);
            startActivityForResult(intent, 104);
        } else {
            bid();
        }

    }

    /**
     * 出价区的显示
     *
     * @param showOffer     显示出价区
     * @param isTrustCanBid 是否显示为已委托
     */

    private void setBidArea(boolean showOffer, boolean isTrustCanBid) {

        // The offer branch needs both showOffer and a non-empty ladder (isbid). It then requires
        // internet bidding and, while the label says 起拍价, a start price above 0. Every disabling
        // branch also collapses the expanded bid panel, and the logged-out check runs last,
        // overriding all of them. Example: showOffer, isbid and isIntertBid true, label 起拍价 and
        // initPrice 0 give a grey, disabled button.
        setPriceFormat();
        if (showOffer && isbid) {// 判断阶梯

            if (isIntertBid) {
                // 起拍价未设置时隐藏出价
                if ("起拍价".equals(priceFlag.getText().toString().trim()) && initPrice <= 0) {
                    if (bidArea.getVisibility() == View.VISIBLE) {
                        bidArea.setVisibility(View.GONE);
                        rlPriceToPay.setVisibility(View.VISIBLE);
                    }
                    btnToBid.setBackgroundResource(R.drawable.gray_circle);
                    btnToBid.setEnabled(false);
                } else {
                    setPriceFormat();
                    btnToBid.setBackgroundResource(R.drawable.red_circle_bg);
                    btnToBid.setEnabled(true);
                }

            } else {
                if (bidArea.getVisibility() == View.VISIBLE) {
                    bidArea.setVisibility(View.GONE);
                    rlPriceToPay.setVisibility(View.VISIBLE);
                }
                btnToBid.setBackgroundResource(R.drawable.gray_circle);
                btnToBid.setEnabled(false);

                btnToBid.setText("关闭网络竞拍");
            }
        } else {
            // 考虑委托
            if (isTrustCanBid) {

                // With an active trust, the button shows the trust price, for example 已委托 HKD
                // 8000.0, and stays disabled.
                if (bidArea.getVisibility() == View.VISIBLE) {
                    bidArea.setVisibility(View.GONE);
                    rlPriceToPay.setVisibility(View.VISIBLE);
                }

                btnToBid.setBackgroundResource(R.drawable.gray_circle);
                btnToBid.setEnabled(false);
                btnToBid.setText("已委托 " + moneyFlag + " " + trustBidprice);

            } else {

                // Otherwise the text shows why bidding is closed: 关闭网络竞拍 when internet bidding is
                // off, or else the next price. The button stays disabled either way.
                if (!isIntertBid) {
                    btnToBid.setText("关闭网络竞拍");
                } else {
                    setPriceFormat();
                }
                if (bidArea.getVisibility() == View.VISIBLE) {
                    bidArea.setVisibility(View.GONE);
                    rlPriceToPay.setVisibility(View.VISIBLE);
                }

                btnToBid.setBackgroundResource(R.drawable.gray_circle);
                btnToBid.setEnabled(false);
            }
        }

        // 未登录状态
        if (TextUtils.isEmpty(mLoginUUid)) {
            // Login state is reread once before deciding, so a login completed elsewhere takes
            // effect here. If the user is still logged out, the button stays enabled so a tap
            // reaches the login screen through bidCheck.
            initLogin();
            // 为空的时候需要设置登录后可出价
            if (TextUtils.isEmpty(mLoginUUid)) {
                btnToBid.setText("登录后可出价");
                btnToBid.setBackgroundResource(R.drawable.red_circle_bg);
                btnToBid.setEnabled(true);
            }
        }

    }

    /**
     * mNextPrice "0" means no next price is known, so only 立即出价 is shown. Otherwise RMB auctions
     * show one amount, and other currencies add an RMB estimate: mNextPrice "1500" with moneyInit
     * 0.9 gives 1350 below the amount. A non-numeric mNextPrice makes parseDouble throw.
     */
    private void setPriceFormat() {
        // 阶梯为空的时候
        if ("0".equals(mNextPrice)) {

            btnToBid.setText("立即出价");
        } else {
            // 显示兑换
            if ("RMB".equals(moneyFlag)) {
                btnToBid.setText("立即出价 " + moneyFlag + " " + DoubleUtils.getMoneyFormatWithPoint(Double.parseDouble(mNextPrice)));
            } else {
                double exChage = Double.parseDouble(mNextPrice) * moneyInit;
                double thePrice = Double.parseDouble(mNextPrice);
                btnToBid.setText(Html.fromHtml("立即出价 " + moneyFlag + " " + DoubleUtils.getMoneyFormatWithPoint(thePrice)
                        + "<br><small>(约折合 RMB " + DoubleUtils.getMoneyFormat(exChage) + ")</small>"));
            }
        }
    }

    private void setBidArea(boolean showOffer) {
        // Plain form, used when no trust label is wanted.
        setBidArea(showOffer, false);
    }

    /**
     * @param mode 1:起拍价   2：起拍价或当前价  3:当前价  4： 落槌价
     */
    private void setCurrentPriceArea(ClientListenerBean clientListenerBean, int mode) {

        // Mode picks the label and amount: 1 is the start price; 2 is the start price while
        // bidPrice is 0, else the current price; 3 is the current bid; 4 is the hammer price, also
        // saved in dealMoney. Example: mode 2 with initPrice 1000 and bidPrice 0 shows 起拍价 1000,
        // while bidPrice 1200 shows 当前价. Other modes do nothing.
        switch (mode) {
            case 1:
                double initPrice = clientListenerBean.getAuctionData().getInitPrice();
                setPriceYue(initPrice);
                String initString = DoubleUtils.getAfterData(initPrice);
                tvPrice.setText(initString);

                priceFlag.setText("起拍价");
                tvAreaPrice.setText(initString);
                tvAreaDesc.setText("起拍价");
                break;

            case 2:

                priceFlag.setText("起拍价");
                tvAreaDesc.setText("起拍价");

                if (clientListenerBean.getAuctionData().getBidPrice() == 0) {
                    double initPrice1 = clientListenerBean.getAuctionData().getInitPrice();
                    setPriceYue(initPrice1);
                    String initString1 = DoubleUtils.getAfterData(initPrice1);
                    tvPrice.setText(initString1);

                    tvAreaPrice.setText(initString1);

                } else {

                    priceFlag.setText("当前价");
                    tvAreaDesc.setText("当前价");

                    setPriceYue(clientListenerBean.getAuctionData().getBidPrice());

                    tvPrice.setText(DoubleUtils.getBidData(clientListenerBean.getAuctionData().getBidPrice()));
                    tvAreaPrice.setText(DoubleUtils.getBidData(clientListenerBean.getAuctionData().getBidPrice()));
                }
                break;

            case 3:

                priceFlag.setText("当前价");
                tvAreaDesc.setText("当前价");

                setPriceYue(clientListenerBean.getAuctionData().getBidPrice());

                tvPrice.setText(DoubleUtils.getBidData(clientListenerBean.getAuctionData().getBidPrice()));

                tvAreaPrice.setText(DoubleUtils.getBidData(clientListenerBean.getAuctionData().getBidPrice()));

                break;

            case 4:
                priceFlag.setText("落槌价");
                tvAreaDesc.setText("落槌价");

                dealMoney = DoubleUtils.getBidData(clientListenerBean.getAuctionData().getDealPrice());

                tvPrice.setText(dealMoney);

                tvAreaPrice.setText(dealMoney);

                setPriceYue(clientListenerBean.getAuctionData().getDealPrice());

                break;
            default:
                break;
        }
    }

    private void setPriceYue(double val) {
        // The RMB estimate is hidden for RMB auctions and for prices of 0 or below. Otherwise it
        // shows val times moneyInit; for example, 2000 at 0.85 gives about 1700.
        if ("RMB".equals(moneyFlag)) {
            tvAreaYue.setVisibility(View.GONE);
        } else {

            if (val > 0) {
                tvAreaYue.setVisibility(View.VISIBLE);
                tvAreaYue.setText("约折合 RMB " + DoubleUtils.getMoneyFormatWithPoint(val * (moneyInit)));
            } else {
                tvAreaYue.setVisibility(View.GONE);
            }
        }
    }

    /**
     * true 时显示出价区
     *
     * @param isShowBidArea
     */
    private void setBidAreaShow(boolean isShowBidArea) {
        // Switches between the collapsed price bar and the expanded bid panel. setBidArea
        // collapses the panel directly without going through this method.
        if (isShowBidArea) {
            rlPriceToPay.setVisibility(View.INVISIBLE);
            bidArea.setVisibility(View.VISIBLE);
        } else {
            rlPriceToPay.setVisibility(View.VISIBLE);
            bidArea.setVisibility(View.GONE);
        }
    }

    /**
     * 进入直播间时的基础数据初始化
     */
    private void setAllBase(ClientListenerBean clientListenerBean) {

        // 直播详情页计时
        SensorsDataAPI.sharedInstance().trackTimerStart(SCEventRouteUtils.liveDetail);

        // 对catId做初始化
        catId = clientListenerBean.getAuctionData().getCatId();

        // Login is read only on the first call. The timer start and catId update above run on
        // every call, including each CONNECT and ALL.
        if (isFirstSetAllBase) {
            initLogin();
            isFirstSetAllBase = false;
        }

        // Lot, auction, auctioneer and currency fields set here are used later by analytics,
        // sharing, the deal dialog and every price format. getAuctionInfoData and its nested
        // objects must be present.
        itemName = clientListenerBean.getAuctionData().getName();
        itemUrl = Url.IMG_URL + clientListenerBean.getAuctionData().getFirstPhote() + ".jpg-m";

        itemId = clientListenerBean.getAuctionData().getItemId();
        isLiuPai = false;// 每次开场的时候还原流拍状态
        isChepai = false;

        auctionId = clientListenerBean.getSessionData().getAuctionId();// 提交竞价接口需要用到

        userBidLot = clientListenerBean.getAuctionData().getItemCodeName();
        tvDesc.setText(Html.fromHtml("<font color='#ffffff'>Lot " + userBidLot + "</font> " + itemName));

        auctionName = clientListenerBean.getAuctionInfoData().getAuctionName();
        sessionAuctionName = clientListenerBean.getSessionData().getAuctionName();//上报用

        aucrName = clientListenerBean.getAuctionInfoData().getAuctioneerInfo().getAbbre();

        // 获取估价
        String estimateTextDesc = clientListenerBean.getAuctionData().getEstimateTextDesc();
        String estimateDesc = clientListenerBean.getAuctionData().getEstimateDesc();
        tvGujia.setText((TextUtils.isEmpty(estimateTextDesc) ? "" : estimateTextDesc) + " "
                + (TextUtils.isEmpty(estimateDesc) ? "" : estimateDesc));

        // Currency name and rate feed setPriceFormat and setPriceYue, so they must be set before
        // any price is formatted.
        moneyFlag = clientListenerBean.getAuctionInfoData().getCurrencyInfo().getName();
        moneyInit = clientListenerBean.getAuctionInfoData().getInitCurrency();

        priceCountry.setText(moneyFlag);

        tvAreaFlag.setText(moneyFlag);
        tvAreaBidFlag.setText(moneyFlag);

        // GrowingIO page variables are sent once per screen, because setGrowingIo sets uploadFlag.
        if (!uploadFlag) {
            setGrowingIo();
        }
        if (!isFinishing()) {
            GlideUtils.loadImage(VideoShow.this, Url.IMG_URL + clientListenerBean.getAuctionData().getFirstPhote()
                    + ".jpg-m", ivVideo);
        }

        currentLocation = clientListenerBean.getAuctionData().getCurrentLocation();
        totalAuction = clientListenerBean.getSessionData().getTotalAuction();

        // The curtain is set up once per screen, and its session list is fetched only on that
        // first setup. Later updates come through NEXT and the curtain's open listener.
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

    private void setGrowingIo() {
        // The flag is set before sending, so later setAllBase calls skip this method. A JSON
        // failure is only printed, and the partly filled object is still sent.
        uploadFlag = true;
        GrowingIO growingIO = GrowingIO.getInstance();
        JSONObject variable = new JSONObject();
        try {
            variable.put("deviceIdentifier", AppInfoUtils.getImeiId(this));
            variable.put("aucrName", aucrName);
            variable.put("sessionId", sessionId + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        growingIO.setPageVariable(this, variable);
    }

    /**
     * 底线价和成交价的值判定
     *
     * @param clientListenerBean e
     */
    private void setLadderAndPrice(ClientListenerBean clientListenerBean) {
        // Default form: picks the next price from the start and bid prices rather than straight
        // from the ladder.
        setLadderAndPrice(clientListenerBean, false);
    }

    // 有加价阶梯时才能出价
    private boolean isbid = true;

    /**
     * 设置阶梯的值
     *
     * @param clientListenerBean 用于分情况显示初始价
     */
    private void setLadderAndPrice(ClientListenerBean clientListenerBean, boolean isBid) {

        // A message without ladders keeps the previous list. isbid records whether any step is
        // available, and setBidArea refuses an offer without one. With no list at all, mNextPrice
        // stays unchanged.
        List<String> bidLadders1 = clientListenerBean.getBidLadders();
        if (null != bidLadders1) {
            bidLadders = bidLadders1;
        }
        if (bidLadders == null) {
            isbid = false;
        } else if (bidLadders.size() > 0) {
            isbid = true;
        } else {
            isbid = false;
        }

        if (bidLadders == null) {
            return;
        }

        // With isBid set, the first ladder step becomes the next price, and an empty list leaves
        // it unchanged. Otherwise: start 1000 with bid 0 gives "1000.0"; start 0 with bid 500 and
        // ladder ["600"] gives "600"; start 0 with bid 0 gives "0"; start 1000 with bid 1200 takes
        // the first step.
        if (isBid) {

            if (bidLadders.size() > 0) {
                mNextPrice = bidLadders.get(0);
            }
        } else {
            if (clientListenerBean.getAuctionData().getInitPrice() > 0 && clientListenerBean.getAuctionData().getBidPrice() == 0) {
                mNextPrice = clientListenerBean.getAuctionData().getInitPrice() + "";
            } else if (clientListenerBean.getAuctionData().getInitPrice() <= 0) {
                // 如果起拍价为0
                if (clientListenerBean.getAuctionData().getBidPrice() != 0) {
                    mNextPrice = bidLadders.get(0);
                } else {
                    mNextPrice = "0";
                }
            } else if (bidLadders.size() > 0) {
                mNextPrice = bidLadders.get(0);
            }
        }

    }

    // 获取专场详情
    private void showSessionInfoDialog() {
        // Fetches session details, adding the login token only when logged in, and shows them in a
        // dialog on the main thread. Failures are ignored.
        GetBuilder getBuilder = OkHttpUtils.get().url(Url.GET_SESSION_DETAIL).addParams("sessionId", sessionId + "")
                .addParams("displayChannel", "2");
        if (!TextUtils.isEmpty(mLoginUUid)) {
            getBuilder.addParams("loginUUID", mLoginUUid);
        }
        getBuilder.build().execute(new Callback() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(Object response) {

            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String json = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealSessionDetailData(json);
                    }
                });
                return null;
            }
        });
    }

    private void dealSessionDetailData(String json) {
        // Fills the session dialog. The rules link opens a rule page with the auctioneer's terms
        // and closes the dialog. getSessionInfo must be present in the reply.
        SessionDetailBean bean = new Gson().fromJson(json, SessionDetailBean.class);
        final MyDialogLandscape myDialog = new MyDialogLandscape(this, R.layout.dialog_session_detail);
        View mDialog = myDialog.getRootView();
        TextView tvCompanyName = (TextView) mDialog.findViewById(R.id.tv_company_name);
        TextView tvSellTime = (TextView) mDialog.findViewById(R.id.tv_sell_time);
        TextView tvShowTime = (TextView) mDialog.findViewById(R.id.tv_show_time);
        TextView tvShowLocation = (TextView) mDialog.findViewById(R.id.tv_show_location);
        TextView tvCompanyYongjin = (TextView) mDialog.findViewById(R.id.tv_company_yongjin);
        TextView tvFangda = (TextView) mDialog.findViewById(R.id.tv_fangda);
        TextView tvSellRule = (TextView) mDialog.findViewById(R.id.tv_sell_rule);
        TextView ok = (TextView) mDialog.findViewById(R.id.ok);

        final String aucrRules = bean.getAucrRules();
        final String aucrAbbre = bean.getAucrAbbre();
        tvCompanyName.setText(aucrAbbre);
        tvSellTime.setText(DateUtils.geTimeWithT(bean.getSessionInfo().getSessionStartTime()));
        tvShowTime.setText(bean.getPreexDateDesc());
        tvShowLocation.setText(bean.getPreexLocation());
        tvCompanyYongjin.setText(bean.getCommisDisplay());
        tvFangda.setText("1:" + bean.getCapitalRatio());
        tvSellRule.setText("《" + aucrAbbre + "拍卖条款》");
        tvSellRule.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(VideoShow.this, RuleAcitiviy.class);
                intent.putExtra("title", aucrAbbre + "拍卖条款");
                intent.putExtra("desc", "" + aucrRules);
                startActivity(intent);
                myDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        myDialog.setBottomLayout();
    }

    private void showMyDialog(int ly) {
        // Handles only the recharge layout; other layouts show nothing. With a deposit ratio, the
        // text gives a worked sum, for example ratio 5 turns a 1000 recharge into 5000 of bidding
        // limit; without one, the line is hidden. 去充值 opens the recharge screen with request code
        // 101.
        if (ly == R.layout.dialog_to_recharge) {
            // 横竖屏通用
            final MyDialogLandscape myDialog = new MyDialogLandscape(this, R.layout.dialog_to_recharge);

            final View mDialog = myDialog.getRootView();
            TextView ratioNumber = (TextView) mDialog.findViewById(R.id.ratio_number);
            final TextView ok = (TextView) mDialog.findViewById(R.id.ok);
            TextView cancel = (TextView) mDialog.findViewById(R.id.cancle);

            if (isRatio) {
                ratioNumber.setText(Html.fromHtml("您当前的保证金比例为<font color=\"#c8161e\">1:" + ratioNum
                        + "</font><br>(如充值1000元，可竞拍额度为" + 1000 * ratioNum + "元)"));
            } else {
                ratioNumber.setVisibility(View.INVISIBLE);
            }

            ok.setText("去充值");
            ok.setTextColor(getResources().getColor(R.color.red_title));
            cancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    myDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            ok.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    Intent intent = new Intent(VideoShow.this, RechargePayActivity.class);
                    intent.putExtra("money", mLoginBalance + "");
                    startActivityForResult(intent, 101);

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            myDialog.setBottomLayout();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK receives every result first so share callbacks fire. Codes 100 and 102 to
        // 105 reload login on success; 102 to 104 come from bidCheck and dealBidData. Code 101
        // comes from the recharge screens and reloads the bidding limit.
        UMShareAPI.get(VideoShow.this).onActivityResult(requestCode, resultCode, data);

        if ((requestCode == 100 || requestCode == 102 || requestCode == 103
                || requestCode == 104 || requestCode == 105) && resultCode == RESULT_OK) {
            initLogin();
        }

        if (requestCode == 101 && resultCode == RESULT_OK) {
            getBidLimit();
        }

    }

    private void getBidLimit() {
        // Posts the user, session and category to fetch the bidding limit, then parses the reply
        // on the main thread. Errors are ignored, so the shown limit keeps its last value.
        OkHttpUtils.post().url(Url.GET_BID_LIMIT_NEW).addParams("uuid", mLoginUUid)
                .addParams("sessionId", sessionId + "").addParams("catId", catId + "")
                .addParams("proxySource", "4")
                .build().execute(new Callback() {

            @Override
            public void onResponse(Object response) {

            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String data = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealBidLimitData(data);
                    }
                });
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
            }
        });
    }

    private void dealBidLimitData(String data) {
        BidLimitBean bidLimitBean = new Gson().fromJson(data, BidLimitBean.class);

        // Only flag 1 updates anything. The shown limit uses the RMB balance for RMB auctions and
        // the foreign-currency balance otherwise, prefixed with moneyFlag.
        if (bidLimitBean.getFlag() == 1) {
            if (bidLimitBean.getRatioStatus() == 1) {
                isRatio = true;
                ratioNum = bidLimitBean.getRatioNum();
            } else {
                isRatio = false;
            }

            mLoginBalance = bidLimitBean.getBalance();
            if ("RMB".equals(moneyFlag)) {
                mLoginUserBanlance = bidLimitBean.getUserBalance();
            } else {
                mLoginUserBanlance = bidLimitBean.getUserBalanceFc();
            }
            tvAreaBalance.setText("可竞拍额度 " + moneyFlag + " " + DoubleUtils.getMoneyFormatWithPoint(mLoginUserBanlance));

        }

    }

    private void upTongjiData() {
        // Reports a view of this session with the device id. The reply body is ignored; only
        // success or failure is logged.
        String imei = AppInfoUtils.getImeiId(VideoShow.this);// 设备号
        Logger.e(TAG, "imei = " + imei);
        OkHttpUtils.get().url(Url.UP_TONGJI_INFO).addParams("macAddress", imei).addParams("sessionId", sessionId + "")
                .addParams("from", "android").addParams("type", "video").build().execute(new Callback() {

            @Override
            public void onResponse(Object response) {
            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                Logger.e(TAG, "数据统计成功live");
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                Logger.e(TAG, "数据统计失败live");
            }
        });

    }

    // 注册网络
    private void initNet() {
        // With a connection, each broadcast closes the no-network dialog, shows non-Wi-Fi users a
        // prompt whose cancel opens the picture-and-text room, and reconnects the socket. Without
        // one, the dialog is shown if not already showing and the socket disconnects. hasNet set
        // here gates the bid button.
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                if (NetUtils.isConnected(context)) {
                    hasNet = true;
                    Logger.e(TAG, "网络重新连接上了");

                    if (null != noNet && noNet.isShowing()) {
                        noNet.dismiss();
                    }
                    if (!NetUtils.isWifi(VideoShow.this)) {
                        new DialogWifi(VideoShow.this).showDialog(new OnOkListener() {
                            @Override
                            public void onOk() {

                            }
                        }, new OnCancleListener() {
                            @Override
                            public void onCancle() {

                                Intent picChar = new Intent(VideoShow.this, LivePicAndChar.class);
                                picChar.putExtra("sessionId", sessionId);
                                startActivity(picChar);
                            }
                        });

                    }

                    try {
                        initWebSocket();
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                } else {

                    hasNet = false;
                    Logger.e(TAG, "网络断开");
                    if (null == noNet) {
                        noNet = new DialogNoNet(VideoShow.this);
                    }
                    if (!noNet.isShowing()) {
                        noNet.showDialog(true);
                    }
                    if (null != connection) {
                        connection.disconnect();
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(receiver, filter);
    }

    /**
     * istrust comes from dealTrustInfo. isLiuPai and isChepai mark a passed or withdrawn lot until
     * NEXT or setAllBase resets them.
     */
    private boolean istrust = false;
    private boolean isLiuPai, isChepai;

    private void initListener() {
        // Every button routes to onClick below; the curtain has its own listeners.
        ivBack.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ivBackTop.setOnClickListener(this);
        ivVoice.setOnClickListener(this);
        btnToBid.setOnClickListener(this);
        tvDesc.setOnClickListener(this);
        toDetail.setOnClickListener(this);
        ivCustom.setOnClickListener(this);
        ivPicAndChar.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        tvUpBalance.setOnClickListener(this);
        tvAreaToBid.setOnClickListener(this);
        iv_bid_state.setOnClickListener(this);
        popKwLl.setOnClickListener(this);
        // 窗帘打开时显示遮罩
        curtainView.setListener(new CurtainView.IsOpenListener() {
            @Override
            public void isOpen(boolean isOpen) {
                // Opening the curtain shows the shade, hides the status toggle and refreshes the
                // curtain's session list. Closing it restores both.
                if (isOpen) {
                    shade.setVisibility(View.VISIBLE);
                    iv_bid_state.setVisibility(View.GONE);
                    curtainView.setData(sessionAuctionName, currentLocation, totalAuction, aucrName);
                    curtainView.getData();
                } else {
                    shade.setVisibility(View.GONE);
                    iv_bid_state.setVisibility(View.VISIBLE);
                }
            }
        });
        curtainView.setDataGetListener(new CurtainView.OnGetSessionInfoListener() {
            @Override
            public void onGetSessionInfo() {
                Intent intent = new Intent(VideoShow.this,SessionDetailActivity.class);
                intent.putExtra("sessionId",sessionId);
                startActivity(intent);
            }
        });
    }

    private void initViews() {
        // Binds every view used by the screen. It must run after setContentView and before
        // initListener, which dereferences these fields.
        qnSurfaceView = (QNSurfaceView) findViewById(R.id.surfaceView);
        mVideoView = (PLVideoView) findViewById(R.id.VideoView);
        loadingView = (LinearLayout) findViewById(R.id.LoadingView);
        mDkVideoView = (VideoView) findViewById(2131298040);
        ivCustom = (ImageView) findViewById(R.id.iv_custom);
        ivPicAndChar = (ImageView) findViewById(R.id.iv_livePic);
        rlPriceToPay = (RelativeLayout) findViewById(R.id.rl_price_to_pay);
        bidArea = (LinearLayout) findViewById(R.id.ll_bid);
        ivClose = (ImageView) findViewById(R.id.iv_close);
        tvAreaDesc = (TextView) findViewById(R.id.tv_price_desc);
        tvAreaFlag = (TextView) findViewById(R.id.tv_price_flag);
        tvAreaPrice = (TextView) findViewById(R.id.tv_price);
        tvAreaYue = (TextView) findViewById(R.id.tv_yue);
        tvAreaBidFlag = (TextView) findViewById(R.id.tv_bid_flag);
        tvAreaToBid = (TextView) findViewById(R.id.tv_to_bid);
        tvAreaBalance = (TextView) findViewById(R.id.tv_topay_balance);
        picker = (WheelPicker) findViewById(R.id.picker);
        tvUpBalance = (TextView) findViewById(R.id.tv_up_balance);
        iv_bid_state = (GifImageView) findViewById(R.id.iv_pai_state);
        tv_layer = (TextView) findViewById(R.id.tv_layer);
        rl_guide = (RelativeLayout) findViewById(R.id.rl_guide);
        iv_guide = (ImageView) findViewById(R.id.iv_guide);
        ivVideoPause = (ImageView) findViewById(R.id.video_pause);
        ivVoiceNotice = (ImageView) findViewById(R.id.voice_notice);
        ivVoice = (ImageView) findViewById(R.id.voice);
        toDetail = (RelativeLayout) findViewById(R.id.click_detail);
        ivBack = (ImageView) findViewById(R.id.back);
        ivBackTop = (ImageView) findViewById(R.id.back_arrow);
        ivShare = (ImageView) findViewById(R.id.iv_share);
        tvDesc = (TextView) findViewById(R.id.product_desc);
        tvGujia = (TextView) findViewById(R.id.product_gujia);
        tvPrice = (TextView) findViewById(R.id.price_video);
        ivVideo = (ImageView) findViewById(R.id.video_pic_product);
        tvliveState = (TextView) findViewById(R.id.video_live_state);
        priceFlag = (TextView) findViewById(R.id.video_price_flag);
        priceCountry = (TextView) findViewById(R.id.video_price_country);
        btnToBid = (TextView) findViewById(R.id.btn_to_bid);
        llRecharge = (LinearLayout) findViewById(R.id.ll_recharge);
        shade = findViewById(R.id.shade);
        curtainView = (CurtainView) findViewById(R.id.CurtainView);
        popKwLl = (LinearLayout) findViewById(R.id.pop_kw_ll);
        kwCloseLl = (LinearLayout) findViewById(R.id.kw_close_ll);
        kwOpenLl = (LinearLayout) findViewById(R.id.kw_open_ll);
        liveCloudViewMain = (TXCloudVideoView) findViewById(R.id.live_cloud_view);

        // The curtain gets the session id here, before any socket data arrives. setAllBase sets it
        // up again with names and counts.
        curtainView.setSessionId(sessionId);
        curtainView.init(this);
        isNeedConnect = true;

        // 默认收起拍卖状态浮层
        isPaiState = false;
        // The status overlay starts collapsed, matching the close branch of the iv_pai_state
        // click, and the close event is reported.
        iv_bid_state.setImageResource(R.mipmap.icon_pai_status);
        OpenCloseCountUtils.onEventObject(this, "close");
        tv_layer.setVisibility(View.VISIBLE);
    }

    private void showGuide() {

        // False is stored first, so the guide appears only on the first visit. Tapping the overlay
        // hides it and brings back the status toggle.
        SPUtils.setParam(VideoShow.this, "isToShowGuie", false);

        iv_bid_state.setVisibility(View.GONE);
        rl_guide.setVisibility(View.VISIBLE);
        rl_guide.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                rl_guide.setVisibility(View.GONE);
                iv_bid_state.setVisibility(View.VISIBLE);

                SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
            }
        });
    }

    // 申请相机与录音权限
    private void initPermission() {
        // Requests camera and microphone. requestEach reports each permission separately, so each
        // denied one closes the loading dialog and opens its own dialog offering the app settings.
        new RxPermissions(this).requestEach("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                .subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (!permission.granted) {
                    if (loading != null) {
                        loading.dismiss();
                    }
                    final BaseDialog dialog = new BaseDialog(VideoShow.this, R.layout.dialog_up_permissonnotice);
                    View layoutInstance = dialog.getLayoutInstance();
                    ((TextView) layoutInstance.findViewById(R.id.tv_desc)).setText("拒绝后，直播间服务将无法开启");
                    layoutInstance.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            UtilUtils.Companion.getAppDetailSettingIntent(VideoShow.this);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    layoutInstance.findViewById(R.id.cancle).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    dialog.show();
                }
            }
        });
    }

    private boolean hasVoice = true;


    private int isNowConnect = -1;

    private void initVideoData(ClientListenerBean bean) {

        // rtmpUrl replaces the Intent value with stream base plus name. Source 2 plays it
        // directly. Sources 0 or 1 fetch room configuration and a Qiniu token in parallel, and
        // setRTCVideoInfo starts playback only when handling whichever reply arrives second. Any
        // other value starts nothing.
        rtmpUrl = bean.getSessionData().getVideoRtmp() + "/" + bean.getSessionData().getVideoprename();

        isNowConnect = bean.getSessionData().getVideoSource();
        Logger.e(TAG, "isNowConnect = " + isNowConnect);
        if (!TextUtils.isEmpty(rtmpUrl) && isNowConnect != -1) {
            isNeedInitVideoData = false;
        }

        if (isNowConnect == 2) {

            qnSurfaceView.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
            mVideoView.setVideoPath(rtmpUrl);
            mVideoView.start();

        } else if (isNowConnect == 0 || isNowConnect == 1) {
            // 七牛的视频流

            getConformData();
            getRoomToken();

        }
    }

    /**
     * Price of the user's trust bid, compared against ask and bid prices in BID and BIDFROMTRUST.
     * It is 0 until dealTrustInfo runs.
     */
    private double trustBidprice;

    @Override
    public void onClick(View view) {
        // Every handled tap is tracked at the end; the no-network bid case tracks itself before
        // returning early.
        switch (view.getId()) {

            case R.id.iv_livePic:

                if (sessionId != 0) {
                    Intent picChars = new Intent(this, LivePicAndChar.class);
                    picChars.putExtra("sessionId", sessionId);
                    startActivity(picChars);
                }
                break;

            case R.id.iv_custom:

                CustomDialog dialog = new CustomDialog(this, "YOUR_CUSTOMER_SERVICE_ID", "2", "sessionId", sessionId + "", "", "");
                dialog.setBottomLayout();
                break;
            case R.id.iv_pai_state:
                // Toggles the status overlay; the image and the reported event follow the new
                // state.
                isPaiState = !isPaiState;
                if (isPaiState) {
                    iv_bid_state.setImageResource(R.mipmap.pai_state_close);
                    OpenCloseCountUtils.onEventObject(this, "open");
                    tv_layer.setVisibility(View.GONE);
                } else {
                    iv_bid_state.setImageResource(R.mipmap.icon_pai_status);
                    OpenCloseCountUtils.onEventObject(this, "close");
                    tv_layer.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.pop_kw_ll:
                // A new detail dialog is created only when none is showing, so repeated taps do
                // not stack dialogs.
                if (kwDetailDialog == null || !kwDetailDialog.isShowing()) {
                    kwDetailDialog = DialogUtils.kwDetailDialog(VideoShow.this, misid + "", sessionId + "");

                }
                break;
            case R.id.back_arrow:

                finish();

                break;

            case R.id.voice:

                // The muted icon is visible only while sound is off, so its visibility decides the
                // new state. setVoice may refuse when no video source exists.
                if (ivVoiceNotice.getVisibility() == View.VISIBLE) {
                    setVoice(true);
                } else {
                    setVoice(false);
                }
                break;

            case R.id.click_detail:// 点击详情

                if (itemId != 0) {
                    Intent intent = new Intent(VideoShow.this, ProductDetailNewActivity.class);
                    intent.putExtra("itemId", itemId);
                    intent.putExtra("sessionId", sessionId);
                    startActivity(intent);
                }
                break;

            case R.id.btn_to_bid:// 出价
                // hasNet comes from the connectivity receiver; without a network, no login or bid
                // check runs.
                if (!hasNet) {
                    ToastUtils.showLongToast(this, "请检查网络");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                bidCheck();
                break;

            case R.id.tv_to_bid:// 出价

                // The panel's bid button calls bid() directly, without bidCheck.
                bid();

                break;

            case R.id.iv_close:// 关闭出价区

                setBidAreaShow(false);
                break;

            case R.id.back:// 跳转到图文直播

                // When the screen was opened from the picture-and-text room, back returns there by
                // finishing; otherwise it starts that room with "from" set.
                if (isFromLive) {
                    finish();
                } else {
                    Intent i = new Intent(VideoShow.this, LivePicAndChar.class);
                    i.putExtra("from", true);
                    i.putExtra("sessionId", sessionId);
                    startActivity(i);
                }

                break;

            case R.id.iv_share:
                shareInfo();
                break;

            case R.id.tv_up_balance:
                // Reads login flags straight from SharedPreferences. No token opens login, no
                // phone opens binding, and a verified real name opens recharge with request 101 so
                // the limit reloads on return. Otherwise the real-name screen opens.
                String uuid = (String) SPUtils.getParam(this,
                        LoginActivity.LOGIN_UUID, "");

                Boolean real_name = (Boolean) SPUtils.getParam(
                        this, "real_name", false);
                Boolean has_phone = (Boolean) SPUtils.getParam(
                        this, LoginActivity.LOGIN_HAS_PHONE, false);

                if (TextUtils.isEmpty(uuid)) {
                    ToastUtils.showLongToast(getApplicationContext(), "请重新登录");
                    Intent intent1 = new Intent(VideoShow.this, LoginActivity.class);
                    startActivity(intent1);

                } else if (!has_phone) {
                    ToastUtils.showLongToast(getApplicationContext(), "请先绑定手机号");
                    Intent intent = new Intent(VideoShow.this, BindPhoneActivity.class);
                    startActivity(intent);

                } else if (real_name) {

                    Intent intent = new Intent(VideoShow.this,
                            RechargePayActivity.class);
                    intent.putExtra("money", mLoginBalance + "");

                    startActivityForResult(intent, 101);

                } else {
                    ToastUtils.showLongToast(getApplicationContext(), "请先进行实名认证");
                    Intent intent = new Intent(VideoShow.this, AuthenActivity.class);
                    startActivity(intent);
                }

                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * hasNet is written by the receiver, vedioSource by the last source switch and cancelInternet
     * by CANCEL events. initViews resets isPaiState to false.
     */
    private boolean hasNet = true;
    private int vedioSource;
    private boolean cancelInternet;
    private boolean isPaiState = true;

    private void shareInfo() {
        // Loads share data on the OkHttp thread, stores it in shareData and opens the dialog on
        // the main thread. Failures are only logged.
        OkHttpUtils.get().url(Url.GET_SHARE_INFO).addParams("sessionId", sessionId + "").build().execute(new Callback() {
            @Override
            public void onError(Request request, Exception e) {
                Logger.e(TAG, request.urlString());
                Logger.e(TAG, e.getMessage());
            }

            @Override
            public void onResponse(Object response) {

            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                String json = response.body().string();
                Gson gson = new Gson();
                shareData = gson.fromJson(json, ShareInfo.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealShare();
                    }
                });
                return null;
            }
        });
    }

    private void dealShare() {

        // The dialog also offers reporting, with the auctioneer id once configuration has loaded.
        // ShareUtils is created on the first tap only, so its result listener keeps the title
        // built then and counts the share with the current item's link.
        final DialogShare shareDialog = new DialogShare(this);
        shareDialog.reportTitle = "举报直播";
        shareDialog.objectId = sessionId + "";
        shareDialog.reported = conformOne != null ? conformOne.getAucrId() + "" : "";
        shareDialog.showDialog(new DialogShare.OnShareClickListener() {
            @Override
            public void onShareClick(final int shareType) {
                Log.e(TAG, shareType + "<<<<<<<<<<<");
                final String shareTitle = shareData.getSessionName() + "高清无延时直播竞拍 - " + shareData.getAbbre();
                if (shareUtils == null) {
                    shareUtils = new ShareUtils(VideoShow.this, new ShareInterface() {
                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            super.onResult(platform);
                            setShareCount(shareTitle, Url.SHARE + "itemDetail_" + itemId + ".html");
                        }
                    });
                }
                String shareDesc = getShareDesc(shareType, shareData);
                shareUtils.setParam(shareTitle, shareDesc, Url.SHARE + sessionId, Url.IMG_URL + shareData.getSessionPic()
                        + ".jpg", shareType);

                shareDialog.dismiss();

            }

        });
    }

    private String getShareDesc(int shareType, ShareInfo shareData) {
        // Only type 1 gets a description, built from the session name and start time. Every other
        // type, including unknown ones, gets a single space.
        String des = " ";
        switch (shareType) {
            case 0:
                des = " ";
                break;
            case 1:
                des = shareData.getSessionName() + "于" + DateUtils.getDateTimeWithLong(shareData.getStartTime())
                        + "开拍，登录示例平台专场直播间可在线观看并同步参拍。";
                break;
            case 2:
                des = " ";
                break;
            case 3:
                des = " ";
                break;
            case 4:
                des = " ";
                break;
            default:
                break;
        }
        return des;
    }

    /**
     * 上报分享统计
     */
    private void setShareCount(String title, String link) {
        // Reports a share with its title and link. The memberId parameter is always empty, and the
        // reply is only logged.
        OkHttpUtils.get().url(Url.COUNT).addParams("buriedPoint", "b16_3")
                .addParams("channelSource", "4").addParams("memberId", "")
                .addParams("time", System.currentTimeMillis() + "")
                .addParams("include_share_link", link).addParams("include_share_title", title).build().execute(new Callback() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(Object response) {

            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {

                Logger.e(TAG, "分享成功");
                return null;
            }
        });
    }

    public void getConformData() {

        // Posts session, device and login token. The parsed data is stored on the OkHttp thread,
        // and a GET_CONFORM_DATA message then runs setRTCVideoInfo on the main thread. A failed
        // request leaves conformOne as it was.
        OkHttpUtils.post().url(Url.LIVE_CONFORM_DATA_ONE)
                .addHeader("version", "2.9.6")
                .addHeader("source", "android")
                .addParams("sessionId", sessionId + "")
                .addParams("deviceId", AppInfoUtils.getImeiId(this))
                .addParams("loginUUID", mLoginUUid)
                .build().execute(new Callback() {

            @Override
            public void onResponse(Object response) {

            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {

                String data = response.body().string();

                Logger.e(TAG, data);
                NewBaseBean<LiveConformOneBean> newBaseBean = new Gson().fromJson(data, new TypeToken<NewBaseBean<LiveConformOneBean>>() {
                }.getType());

                conformOne = newBaseBean.data;

                Message msg = Message.obtain();
                msg.what = GET_CONFORM_DATA;
                handler.sendMessage(msg);
                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                Logger.e(TAG, "没有获取到信息" + e.getMessage());
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();

        Logger.e("life", "onPause == ");
        // isReconnect is cleared before disconnecting so onClose does not reopen the socket.
        // Pending handler messages are dropped, and each player is paused or the Qiniu room left
        // according to the active source.
        isReconnect = false;

        connection.disconnect();
        handler.removeCallbacksAndMessages(null);


        if (mEngine != null) {

            qnSurfaceView.release();
            mEngine.leaveRoom();
        }
        if (isNowConnect == 2) {
            mVideoView.pause();
        }

        if (conformOne != null && !TextUtils.isEmpty(conformOne.getThirdStreamLink())) {
            mDkVideoView.pause();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.e("life", "onResume == ");

        // Both connection flags are reset, so the loading dialog stays up until the socket opens
        // again.
        flgConnectQiNiu = false;
        flgConnectSoc = false;

        String failedToken = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        // With a login token, the notice helper is created on the first resume. On later resumes,
        // the screen closes if this session's entry in the accept map is true.
        if (null == noticeUtils && !TextUtils.isEmpty(failedToken)) {
            noticeUtils = new NoticeUtils();
            noticeUtils.init(this, sessionId + "", false);
        } else if (null != noticeUtils && !TextUtils.isEmpty(failedToken)) {
            Map<String, Boolean> maps = UtilUtils.Companion.getAcceptMap();
            if (!TextUtils.isEmpty(failedToken) && maps.containsKey(sessionId + "") && maps.get(sessionId + "")) {
                finish();
                return;
            }
        }

        // The loading dialog is shown on every resume; cancleLoading dismisses it once the socket
        // opens.
        if(!loading.isShowing()&&!isFinishing()){
            loading.setBottomLayout();
        }

        shade.setVisibility(View.GONE);
        curtainView.setClose();

        isReconnect = true;
        // Until initVideoData has seen a source, nothing more is resumed here.
        if (-1 == isNowConnect) {
            return;
        }

        try {
            initWebSocket();
        } catch (URISyntaxException e) {
            Logger.e(TAG, "websocket初始化失败");
        }

        // If the stream is not paused, the active source restarts. While it is paused, only the
        // video flag is set, and loading closes once the socket flag is set.
        if (ivVideoPause.getVisibility() == View.INVISIBLE || ivVideoPause.getVisibility() == View.GONE) {
            if (isNowConnect == 0 || isNowConnect == 1) {
                setRTCVideoInfo();
            } else if (isNowConnect == 2) {
                mVideoView.setVisibility(View.VISIBLE);
                qnSurfaceView.setVisibility(View.GONE);
                mVideoView.start();
                flgConnectQiNiu = true;
                cancleLoading();

            }
        } else {
            flgConnectQiNiu = true;
            cancleLoading();
        }

    }

    private boolean uploadFlag = false;

    private void initLoading() {
        loading = new Loading(VideoShow.this);
    }

    // socket 与七牛的连接状态
    private boolean flgConnectSoc = false, flgConnectQiNiu = false;

    private void cancleLoading() {


        Log.d(TAG, "cancleLoading: ");
        // Only an open socket dismisses the loading dialog; the video flag plays no part here.
        if (flgConnectSoc) {
            if (loading != null)
                if (loading.isShowing()) {
                    loading.dismiss();
                }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters EventBus and the receiver registered in onCreate, stops whichever players
        // were used, and leaves both RTC rooms.
        super.onDestroy();
        Logger.e("life", "onDestroy == ");
        EventBus.getDefault().unregister(this);
        unregisterReceiver(receiver);
        if (isNowConnect == 2) {
            mVideoView.stopPlayback();
        }

        if (conformOne != null && !TextUtils.isEmpty(conformOne.getThirdStreamLink())) {
            mDkVideoView.release();
        }


        exitTencentRoom();
        exitQNRoom();
    }

    private void exitQNRoom() {
        // Destroys the engine and sets it to null, so joinRoom builds a fresh one. leaveRoom below
        // keeps the engine for reuse.
        if (mEngine != null) {
            mEngine.destroy();
            qnSurfaceView.release();
            mEngine = null;
        }
    }

    // 读取登录状态
    private void initLogin() {
        // The default reload also fetches the bidding limit when logged in.
        initLogin(true);
    }

    private void initLogin(boolean isInit) {

        // When logged out, the recharge row is hidden and memberId and bidNumber keep their
        // previous values. When logged in, they come from the stored user, along with the phone
        // and real-name flags.
        mLoginUUid = (String) SPUtils.getParam(VideoShow.this, LoginActivity.LOGIN_UUID, "");

        LoginBean.MemberInfo mInfo = UserUtils.getUser(VideoShow.this);
        if (TextUtils.isEmpty(mLoginUUid)) {
            llRecharge.setVisibility(View.GONE);
        } else {
            if (mInfo != null) {
                memberId = mInfo.getMemberId();
                bidNumber = mInfo.getBidderNo();
            }
            hasPhone = (boolean) SPUtils.getParam(this, LoginActivity.LOGIN_HAS_PHONE, false);
            realName = (boolean) SPUtils.getParam(this, "real_name", false);
            llRecharge.setVisibility(View.VISIBLE);

            if (isInit) {
                getBidLimit();
            }
        }
    }

    private void initRtmp() {

        // Sets a 10 s prepare timeout, live-stream mode and a paved aspect ratio, attaches the
        // logging listeners, and sets the path without starting playback.
        mVideoView.setBufferingIndicator(loadingView);
        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger(AVOptions.KEY_PREPARE_TIMEOUT, 10 * 1000);
        options.setInteger(AVOptions.KEY_MEDIACODEC, 0);
        options.setInteger(AVOptions.KEY_LIVE_STREAMING, 1);
        mVideoView.setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT);

        mVideoView.setAVOptions(options);
        mVideoView.setOnInfoListener(mOnInfoListener);
        mVideoView.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        mVideoView.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        mVideoView.setOnErrorListener(mOnErrorListener);
        mVideoView.setOnVideoFrameListener(mOnVideoFrameListener);
        mVideoView.setOnAudioFrameListener(mOnAudioFrameListener);

        mVideoView.setVideoPath(rtmpUrl);
    }

    // 建立直播数据的websocket连接
    private void initWebSocket() throws URISyntaxException {
        // Opens the shared connection to the listener endpoint. On open it sends a connect request
        // with sessionId, userId 0, version 0 and callBack true, then marks the socket connected
        // so loading can close. Each close with a network and isReconnect set reconnects at once,
        // with no delay between attempts.
        isFirst = true;
        try {
            connection.connect(Url.CLIENT_LISTENER, new WebSocketHandler() {
                @Override
                public void onOpen() {
                    super.onOpen();
                    Gson gson = new Gson();
                    ClientUpBean upBean = new ClientUpBean();
                    upBean.setSessionId(sessionId);
                    upBean.setUserId(0);
                    upBean.setVersion(0);
                    upBean.setCallBack(true);
                    upBean.setType("connect");
                    Logger.e(TAG, gson.toJson(upBean));
                    connection.sendTextMessage(gson.toJson(upBean));
                    flgConnectSoc = true;
                    cancleLoading();
                }

                @Override
                public void onClose(int code, String reason) {
                    super.onClose(code, reason);
                    Logger.e(TAG, "关闭" + reason + code);
                    if (!NetUtils.isConnected(VideoShow.this)) {
                        return;
                    }
                    if (isReconnect) {
                        try {
                            initWebSocket();
                        } catch (URISyntaxException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onTextMessage(String payload) {
                    super.onTextMessage(payload);
                    String info;
                    try {
                        // Every socket message is encrypted. If decryption fails, the message is
                        // dropped. dealData runs on the UI thread because it updates
                        // views.
                        info = CryptoUtil.decryptAes(payload.getBytes("UTF-8"), "99999");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    if (info == null) {
                        return;
                    }
                    Log.e(TAG, info);
                    final String finalInfo = info;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.e("www", "dealData");
                            dealData(finalInfo);
                        }
                    });
                }
            });
        } catch (WebSocketException e) {
            // A failed connect attempt is logged, and loading closes only if the socket was
            // already marked open.
            e.printStackTrace();
            cancleLoading();
            LogUtil.e("wwwwww ", "socket error" + e.toString());
        }
    }

    /**
     * Fetches the Qiniu room for this session and passes the parsed RoomBean to the main thread as
     * GET_ROOM_TOKEN. Errors are only logged.
     */
    public void getRoomToken() {
        Logger.e(TAG, "获取token");
        OkHttpUtils.get().url(Url.GET_ROOM_TOKEN).addParams("sessionId", sessionId + "").build().execute(new Callback() {

            @Override
            public void onResponse(Object response) {

            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                String data = response.body().string();
                Logger.e(TAG, data);
                RoomBean roomBean = new Gson().fromJson(data, RoomBean.class);
                Message msg = Message.obtain();
                msg.what = GET_ROOM_TOKEN;
                msg.obj = roomBean;
                handler.sendMessage(msg);

                return null;
            }

            @Override
            public void onError(Request request, Exception e) {
                Logger.e(TAG, "没有获取到信息" + e.getMessage());
            }
        });
    }

    public void joinRoom(String roomToken) {
        // Creates the engine on first use. initVideo assigns mEngine, so the joinRoom call that
        // follows has an engine.
        if (mEngine != null) {
            mEngine.joinRoom(roomToken);
        } else {
            initVideo();
            mEngine.joinRoom(roomToken);
        }
    }

    public void leaveRoom() {
        // Leaves the room but keeps the engine. The surface is released so onSubscribed can bind
        // it again.
        if (mEngine != null) {
            mEngine.leaveRoom();
            qnSurfaceView.release();
        }
    }

    /**
     * @param isShow true 时暂停视频，false 时恢复播放
     */
    public void setVideoPause(boolean isShow) {
        // For RTC sources, pausing leaves both rooms, so resuming re-enters through
        // setRTCVideoInfo. On resume over a non-Wi-Fi network, a dialog asks first, and cancelling
        // it opens the picture-and-text room instead.
        if (isShow) {
            ivVideoPause.setVisibility(View.VISIBLE);
            // isReconnect stays false until the stream is restored or the next onResume. Socket
            // closes while the stream is cancelled are not followed by a reconnect.
            isReconnect = false;

            if (isNowConnect == 2) {

                mVideoView.pause();
            } else if (isNowConnect == 0 || isNowConnect == 1) {
                leaveRoom();
                exitTencentRoom();
            }
        } else {
            ivVideoPause.setVisibility(View.GONE);
            isReconnect = true;

            if(NetUtils.isWifi(VideoShow.this)){

                if (isNowConnect == 2) {
                    mVideoView.setVisibility(View.VISIBLE);
                    qnSurfaceView.setVisibility(View.GONE);
                    mVideoView.start();
                } else if (isNowConnect == 0 || isNowConnect == 1) {
                    setRTCVideoInfo();
                }
            }else{
                new DialogWifi(VideoShow.this).showDialog(new OnOkListener() {
                    @Override
                    public void onOk() {

                        if (isNowConnect == 2) {
                            mVideoView.setVisibility(View.VISIBLE);
                            qnSurfaceView.setVisibility(View.GONE);
                            mVideoView.start();
                        } else if (isNowConnect == 0 || isNowConnect == 1) {
                            setRTCVideoInfo();
                        }
                    }
                }, new OnCancleListener() {
                    @Override
                    public void onCancle() {
                        Intent intent = new Intent(VideoShow.this,LivePicAndChar.class);
                        intent.putExtra("sessionId",sessionId);
                        startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * 调用竞价接口
     */
    private void bid() {


        // Sends the next price as a string, for example "1200" from the ladder or "1000.0" when
        // taken from a start price. The itemId parameter carries catId, and bidfromTrust is always
        // false for user bids.
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(Url.CLIENT_BID)
                .addParams("sessionId", sessionId + "")
                .addParams("itemId", catId + "").addParams("epaiBidNo", bidNumber + "")
                .addParams("uuid", mLoginUUid).addParams("auctionId", auctionId + "")
                .addParams("enable", "true").addParams("proxySource", "4");
        postFormBuilder.addParams("bidPrice", mNextPrice);

        // 是否由委托成交
        postFormBuilder.addParams("bidfromTrust", "false");
        postFormBuilder.build().execute(new Callback() {

            @Override
            public void onResponse(Object response) {

            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String data = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dealBidData(data);

                        Logger.e("bidData", "bidData = " + data);
                    }
                });
                return null;
            }

            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e) {
            }
        });
    }

    private void dealBidData(String data) {
        // Flags -1 and 0 open login, -3 opens real-name verification, and 3 opens the recharge
        // dialog. Any other flag changes nothing here.
        BidPriceBean priceBean = new Gson().fromJson(data, BidPriceBean.class);

        switch (priceBean.getFlag()) {
            case -1:// 没登录的时候出价判定
                Intent intent = new Intent(VideoShow.this, LoginActivity.class);
                startActivityForResult(intent, 102);

                break;
            case 0:// 没登录的时候出价判定
                Intent intent2 = new Intent(VideoShow.this, LoginActivity.class);
                startActivityForResult(intent2, 102);
                break;

            case -3:// 认证身份
                startActivityForResult(new Intent(VideoShow.this, AuthenActivity.class), 104);
                break;

            case 3:// 保证金
                showMyDialog(R.layout.dialog_to_recharge);

                break;

            default:
                break;
        }

    }

    private void setDealDialog(ClientListenerBean clientListenerBean) {

        // Delegates to showDealDialog, which reads fields set earlier rather than the passed bean.
        showDealDialog();
    }

    private String itemName;
    private String itemUrl;

    // 成交弹窗
    private void showDealDialog() {
        // Shows lot, image, hammer price and bidder number from fields filled by setAllBase, NEXT
        // and setCurrentPriceArea mode 4. The close row dismisses the dialog, and it is not shown
        // once the activity is finishing.
        final MyDialogScreenOn myDialog = new MyDialogScreenOn(this, R.layout.dialog_jingde_landscape);
        View mDialog = myDialog.getRootView();
        RoundImageView img = (RoundImageView) mDialog.findViewById(R.id.img);

        TextView tvLotName = (TextView) mDialog.findViewById(R.id.lot_name);
        TextView tvDealMoney = (TextView) mDialog.findViewById(R.id.deal_money);
        TextView tvBidNumber = (TextView) mDialog.findViewById(R.id.bid_number);
        TextView tvDescView = (TextView) mDialog.findViewById(R.id.tv_desc);//右下角灰色的介绍性文字
        LinearLayout llDesc = (LinearLayout) mDialog.findViewById(R.id.ll_desc);

        LinearLayout llClose = (LinearLayout) mDialog.findViewById(R.id.ll_close);

        GlideUtils.loadImage(VideoShow.this, itemUrl, img);
        tvLotName.setText(Html.fromHtml("<font color='#666666'>Lot " + userBidLot + "</font> " + itemName));
        tvDealMoney.setText(moneyFlag + " " + dealMoney);
        tvBidNumber.setText(bidNumber + "");

        // 关闭
        llClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                myDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if (!isFinishing()) {
            myDialog.setBottomLayout();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The window feature must be requested before setContentView, views
        // must be bound before listeners and the receiver, and loading must exist before onResume
        // uses it. hasVoice starts false, so the Qiniu engine starts muted.
        super.onCreate(savedInstanceState);

        Logger.e("life", "oncreate == ");
        //全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        //保持屏幕不灭

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //初始化加载
        setContentView(R.layout.activity_video_show);
        ImmersionBar.with(this).statusBarColor(R.color.trans).statusBarDarkFont(true).navigationBarDarkIcon(true).fitsSystemWindows(false).init();

        isToShowGuie = (Boolean) SPUtils.getParam(VideoShow.this, "isToShowGuie", true);

        hasVoice = false;

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // Intent extras: sessionId (0 if absent), an initial rtmpUrl that initVideoData later
        // replaces, the analytics source, and whether the screen was opened from the
        // picture-and-text room.
        sessionId = getIntent().getIntExtra("sessionId", 0);
        rtmpUrl = getIntent().getStringExtra("rtmpUrl");
        commodityDetailSouce = getIntent().getStringExtra("commodityDetailSouce");
        isFromLive = getIntent().getBooleanExtra("from", false);
        Logger.e(TAG, sessionId + "");
        EventBus.getDefault().register(this);
        initLoading();
        initViews();
        initListener();

        upTongjiData();// 上传当前数据

        initNet();
        if (isToShowGuie) {
            showGuide();
        }
        VideoShowComponent.checkNoticeStatusNet(VideoShow.this,sessionId+"",popKwLl,kwCloseLl,kwOpenLl);
        // 腾讯
        initTencent();

    }

    // 根据视频源选择播放方式
    private void setRTCVideoInfo() {
        // Needs both room configuration and a room token, and is called after each reply. A
        // third-party link takes priority and plays muted. Otherwise vedioSource from the latest
        // message picks Tencent (1) or Qiniu (2), and other values do nothing.
        if (conformOne == null || TextUtils.isEmpty(roomToken)) {
            return;
        }

        if (!TextUtils.isEmpty(conformOne.getThirdStreamLink())) {

            mDkVideoView.setVisibility(View.VISIBLE);
            qnSurfaceView.release();
            qnSurfaceView.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
            mDkVideoView.setPlayerFactory(IjkPlayerFactory.create());
            mDkVideoView.setUrl(conformOne.getThirdStreamLink());
            mDkVideoView.start();
            mDkVideoView.setMute(true);

        } else {
            mDkVideoView.setVisibility(View.GONE);

            if (clientListenerBean.getSessionData() != null) {

                vedioSource = clientListenerBean.getSessionData().getVedioSource();

                if (vedioSource == 1) {
                    LogUtil.e("wwwwww", "切信号了--腾讯");
                    exitQNRoom();
                    getTencentSig();
                } else if (vedioSource == 2) {
                    LogUtil.e("wwwwww", "切信号了--七牛");
                    liveCloudViewMain.setVisibility(View.GONE);
                    exitTencentRoom();
                    joinRoom(roomToken);
                }
            }
        }
    }

    // 通过接口获取腾讯视频参数
    private void getTencentSig() {
        // Requests Tencent credentials. Only status "200" stores them and enters the room; any
        // other reply or error is ignored.
        OkHttpUtils.get().url(Url.POST_GEN_SIG).addHeader("version", Url.VERSION).addHeader("source", "android").addParams("sessionId", sessionId + "").build().execute(new Callback() {
            @Override
            public void onError(com.squareup.okhttp.Request request, Exception e) {

            }

            @Override
            public void onResponse(Object response) {

            }

            @Override
            public Object parseNetworkResponse(Response response) throws IOException {
                final String info = response.body().string();

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TencentTokenBean tencentTokenBean = new Gson().fromJson(info, TencentTokenBean.class);
                        if (tencentTokenBean.getStatus().equals("200")) {
                            tencentSigStr = tencentTokenBean.getData().getSigStr();
                            tencentUserId = tencentTokenBean.getData().getUserId();
                            tencentRoomId = tencentTokenBean.getData().getRoomId();
                            appId = tencentTokenBean.getData().getAppid();
                            enterRoom();
                        }
                    }
                });
                return null;
            }

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshBanlance(RechargeSucessBean bean) {

        // Runs as a main-thread EventBus handler: after a recharge succeeds, the bidding limit is
        // reloaded 1500 ms later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getBidLimit();
            }
        }, 1500);

    }

    private void initVideo() {
        // Builds the Qiniu engine with a 1080x720 format at 24 fps and mutes remote audio. It then
        // applies hasVoice through setVoice, which only shows a toast if configuration is missing.
        QNVideoFormat preferFormat = new QNVideoFormat(1080, 720, 24);
        QNRTCSetting setting = new QNRTCSetting();

        setting.setAudioBitrate(100000)
                .setVideoBitrate(2000)
                .setCameraID(QNRTCSetting.CAMERA_FACING_ID.BACK)
                .setHWCodecEnabled(true)
                .setMaintainResolution(true)
                .setVideoPreviewFormat(preferFormat)
                .setVideoEncodeFormat(preferFormat);

        mEngine = QNRTCEngine.createEngine(VideoShow.this, setting);

        mEngine.muteRemoteAudio(true);// 默认静音
        setVoice(hasVoice);

        mEngine.setEventListener(new QNRTCEngineEventListener() {

            @Override
            public void onError(int errCode, String msg) {
            }

            @Override
            public void onRoomStateChanged(QNRoomState state) {
            }

            @Override
            public void onLocalPublished(List<QNTrackInfo> list) {
            }

            @Override
            public void onSubscribed(String s, List<QNTrackInfo> list) {

                Logger.e("tag", " onSubscribed 订阅成功" + s);

                // Each subscribed video track is bound to the surface with aspect-fit scaling. The
                // video flag is then set, and loading may close.
                for (QNTrackInfo info : list) {
                    if (info.getTrackKind() == QNTrackKind.VIDEO) {
                        mEngine.setRenderWindow(info, qnSurfaceView);
                        qnSurfaceView.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT);
                    }
                }

                flgConnectQiNiu = true;
                cancleLoading();
            }

            @Override
            public void onSubscribedProfileChanged(String s, List<QNTrackInfo> list) {

            }

            @Override
            public void onRemoteStatisticsUpdated(List<QNStatisticsReport> list) {
            }

            @Override
            public void onRemotePublished(String s, List<QNTrackInfo> list) {
            }

            @Override
            public void onRemoteUnpublished(String s, List<QNTrackInfo> list) {
            }

            @Override
            public void onCreateForwardJobSuccess(String s) {
            }

            @Override
            public void onCreateMergeJobSuccess(String s) {
            }

            @Override
            public void onRemoteUserJoined(String s, String s1) {
            }

            @Override
            public void onRemoteUserReconnecting(String s) {

            }

            @Override
            public void onStatisticsUpdated(QNStatisticsReport report) {
            }

            @Override
            public void onRoomLeft() {

            }

            @Override
            public void onRemoteUserReconnected(String s) {

            }

            @Override
            public void onMessageReceived(QNCustomMessage msg) {
            }

            @Override
            public void onMediaRelayStateChanged(Map<String, QNMediaRelayState> map) {
            }

            @Override
            public void onAudioRouteChanged(QNAudioDevice device) {
            }

            @Override
            public void onRemoteUserLeft(String s) {
            }

            @Override
            public void onRemoteUserMuted(String s, List<QNTrackInfo> list) {

            }

            @Override
            public void onKickedOut(String s) {
            }

            @Override
            public void onClientRoleChanged(QNClientRole qnClientRole) {
            }
        });

    }

    // 音量键控制声音
    private int volume = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume down mutes when the voice-call volume has not changed since the last press, for
        // example two presses that both read 0; any change keeps sound on. Volume up always
        // unmutes. The key is still passed on, so the system changes the volume as well.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_DOWN:// 音量减小
                int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
                Logger.e("volume", currentVolume + "");
                // 音量已到最低时关闭声音
                if (volume == currentVolume) {
                    setVoice(false);
                } else {
                    setVoice(true);
                }
                volume = currentVolume;
                break;

            case KeyEvent.KEYCODE_VOLUME_UP:// 音量加
                setVoice(true);
                break;

            case KeyEvent.KEYCODE_VOLUME_MUTE:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void setVoice(boolean isHasVoice) {
        // Without configuration nothing changes. For Tencent, the TRTC instance must exist;
        // otherwise either the third-party link or the Qiniu engine must exist. hasVoice and the
        // icons are updated only after the mute call.
        if (conformOne == null) {
            ToastUtils.showLongToast(this, "没有视频源,无法开启或者关闭声音");
            return;
        }

        if (vedioSource == 1) {
            if (mTRTCCloud == null) {
                ToastUtils.showLongToast(this, "没有视频源,无法开启或者关闭声音");
                return;
            }
            mTRTCCloud.muteAllRemoteAudio(!isHasVoice);
        } else {
            if (mEngine == null && TextUtils.isEmpty(conformOne.getThirdStreamLink())) {
                ToastUtils.showLongToast(this, "没有视频源,无法开启或者关闭声音");
                return;
            }
            if (conformOne != null && !TextUtils.isEmpty(conformOne.getThirdStreamLink())) {
                mDkVideoView.setMute(!isHasVoice);
            } else {
                mEngine.muteRemoteAudio(!isHasVoice);
            }
        }

        hasVoice = isHasVoice;
        if (isHasVoice) {
            ivVoice.setImageResource(R.mipmap.voice_open);
            ivVoiceNotice.setVisibility(View.GONE);
        } else {
            ivVoice.setImageResource(R.mipmap.voice_close);
            ivVoiceNotice.setVisibility(View.VISIBLE);
        }
    }

    private void initTencent() {
        // Uses the shared TRTC instance. When a remote user's video appears, it takes over the
        // screen, hiding every other player and the pause icon, and renders filled without
        // mirroring; when it disappears, that view stops. Only error -3301 shows a toast.
        mTRTCCloud = TRTCCloud.sharedInstance(this);
        mTRTCCloud.setListener(new TRTCCloudListener() {
            @Override
            public void onUserVideoAvailable(String userId, boolean available) {
                super.onUserVideoAvailable(userId, available);
                if (available) {
                    mRemoteUserId = userId;

                    liveCloudViewMain.setVisibility(View.VISIBLE);

                    ivVideoPause.setVisibility(View.GONE);
                    qnSurfaceView.setVisibility(View.GONE);
                    mVideoView.setVisibility(View.GONE);
                    mDkVideoView.setVisibility(View.GONE);

                    mTRTCCloud.startRemoteView(mRemoteUserId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, liveCloudViewMain);
                    TRTCCloudDef.TRTCRenderParams params = new TRTCCloudDef.TRTCRenderParams();
                    params.fillMode = TRTCCloudDef.TRTC_VIDEO_RENDER_MODE_FILL;
                    params.mirrorType = TRTCCloudDef.TRTC_VIDEO_MIRROR_TYPE_DISABLE;
                    mTRTCCloud.setRemoteRenderParams(mRemoteUserId, TRTCCloudDef.TRTC_VIDEO_STREAM_TYPE_BIG, params);
                } else {
                    mTRTCCloud.stopRemoteView(userId);
                    mRemoteUserId = "";
                }
            }

            @Override
            public void onError(int errCode, String errMsg, Bundle extraInfo) {
                super.onError(errCode, errMsg, extraInfo);
                if (errCode == -3301) {
                    ToastUtils.showShortToast(VideoShow.this, "失败");
                }
            }
        });
    }

    private void enterRoom() {
        // Recreates the instance if exitTencentRoom cleared it. A non-empty appId is parsed as an
        // int, otherwise the built-in SDKAPPID is used. The user joins as audience in the live
        // scene, with remote audio muted.
        if (mTRTCCloud == null) {
            initTencent();
        }

        TRTCCloudDef.TRTCParams mTRTCParams = new TRTCCloudDef.TRTCParams();
        if (!TextUtils.isEmpty(appId)) {
            mTRTCParams.sdkAppId = Integer.parseInt(appId);
        } else {
            mTRTCParams.sdkAppId = GenerateTestUserSig.SDKAPPID;
        }
        mTRTCParams.userId = tencentUserId;
        mTRTCParams.strRoomId = tencentRoomId;
        mTRTCParams.userSig = tencentSigStr;
        mTRTCParams.role = TRTCCloudDef.TRTCRoleAudience;
        mTRTCCloud.enterRoom(mTRTCParams, TRTCCloudDef.TRTC_APP_SCENE_LIVE);
        mTRTCCloud.muteAllRemoteAudio(true);
    }

    private void exitTencentRoom() {
        // Stops local media, leaves the room, drops the listener and destroys the shared instance.
        // mTRTCCloud becomes null even when it already was, so enterRoom must rebuild it.
        if (mTRTCCloud != null) {
            mTRTCCloud.stopLocalAudio();
            mTRTCCloud.stopLocalPreview();
            mTRTCCloud.exitRoom();
            mTRTCCloud.setListener(null);
        }
        mTRTCCloud = null;
        TRTCCloud.destroySharedInstance();

    }

    private String getNextPrice() {
        return "0";
    }

}
