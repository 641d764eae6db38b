package com.velvotia.epai_android.activity.live_video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.example.base.Url;
import com.example.base.interface1.CallBackLocal;
import com.example.base.utils.OkHttpUtilsLocal;
import com.example.base.utils.SPUtils;
import com.google.gson.Gson;
import com.squareup.okhttp.Request;
import com.velvotia.epai_android.activity.AuthenActivity;
import com.velvotia.epai_android.activity.BaseActivity;
import com.velvotia.epai_android.activity.BindPhoneActivity;
import com.velvotia.epai_android.activity.LoginActivity;
import com.velvotia.epai_android.activity.MainActivity1;
import com.velvotia.epai_android.activity.RechargeNewFragment;
import com.velvotia.epai_android.activity.RechargePayActivity;
import com.velvotia.epai_android.bean.ClientListenerBean;
import com.velvotia.epai_android.bean.LoginBean;
import com.velvotia.epai_android.bean.Logs;
import com.velvotia.epai_android.bean.VideoIfHaveBean;
import com.velvotia.epai_android.dialog.MyDialog;
import com.velvotia.epai_android.utils.CryptoUtil;
import com.velvotia.epai_android.utils.NetUtils;
import com.velvotia.epai_android.utils.UserUtils;
import com.velvotia.epai_android.vm.LiveModel;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_17;
import org.java_websocket.handshake.ServerHandshake;
import org.json.JSONException;
import org.json.JSONObject;

import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Base of the two live auction rooms (LiveChatRoomActivity, LivePicRoomActivity). It holds the
 * session's live feed, a websocket at Url.CLIENT_LISTENER: on open it subscribes to the session
 * ("connect"), every message is AES-encrypted JSON (ClientListenerBean) whose type names the event
 * (SocketStatus), and each event is handed to the room's SocketListener after the state the rooms
 * share (lot, session, auction, bid log, trust compare price) is updated here. The feed is open
 * while the room is in front; it is reopened after a close while the network is there, and when
 * the network comes back (connection). It also places bids (toCheckBidPrice) and opens recharge.
 */
public abstract class BaseLiveActivity extends BaseActivity {
    protected static final String TAG = "BaseLiveActivity";
    private static final String SOCKET_KEY = "99999";
    private static final int RECONNECT_DELAY = 3000;

    protected LiveModel mLiveModel;
    protected int sessionId;
    protected String commodityDetailSouce;
    protected String mLoginUUid = "";
    protected int memberId = -1;
    protected long bidNumber;
    protected boolean hasPhone;
    protected boolean realName;
    protected String mRoomToken = "";
    protected boolean isRatio;
    protected int ratioNum;
    protected double mLoginBalance;
    protected double mLoginUserBanlance;
    protected RechargeNewFragment rechargeNewFragment = new RechargeNewFragment();
    protected MyDialog liveDialog;

    protected WebSocketClient socket;
    protected NetConnection connection = new NetConnection();
    /**
     * The last message of the feed (an empty one until the first arrives: the rooms read it
     * unchecked), and the last full snapshot (type ALL).
     */
    protected ClientListenerBean clientListenerBean = new ClientListenerBean();
    protected ClientListenerBean allClientListenerBean;
    protected List<Logs> bidLogs = new ArrayList<>();

    protected String lotName = "";
    protected String lotNum = "";
    protected int itemId;
    protected int catId;
    protected int itemNoExit;
    protected int curLocation;
    protected int total;
    protected double bidPrice;
    /** The lot's start price (ClientListenerBean auctionData.initPrice). */
    protected double initPrice;
    protected int nowPriceUid;
    /** The next bid: nextPriceIndex indexes bidLadders, -1 is the start price before any bid. */
    protected double nextPrice;
    protected int nextPriceIndex = -1;
    protected String sessionName = "";
    protected String sessionAuctionName = "";
    protected long startTime;
    protected String auctionId = "";
    protected String auctionName = "";
    protected String aucrName;
    /** The higher of the ask and the start price: a trust at or above it needs no manual bid. */
    protected double compareTrust;

    private SocketListener socketListener;
    private boolean isReconnect;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable reconnect = this::openSocket;

    /** Observes the LiveModel's data; called once the model exists, before the feed opens. */
    public abstract void initModel();

    public abstract void initListener();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getIntExtra("sessionId", 0);
        commodityDetailSouce = getIntent().getStringExtra("commodityDetailSouce");
        mLiveModel = new ViewModelProvider(this).get(LiveModel.class);
        initLoginInfo();
        initModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        initLoginInfo();
        isReconnect = true;
        connection.connect();
        if (socket == null || socket.isClosed() || socket.isClosing()) {
            openSocket();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isReconnect = false;
        mainHandler.removeCallbacks(reconnect);
        connection.disconnect();
        if (socket != null) {
            socket.close();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mainHandler.removeCallbacksAndMessages(null);
    }

    public void setSocketListener(SocketListener listener) {
        socketListener = listener;
    }

    public double getCompareTrust() {
        return compareTrust;
    }

    // The member as LoginActivity stored it.
    private void initLoginInfo() {
        mLoginUUid = (String) SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "");
        realName = (Boolean) SPUtils.getParam(this, "real_name", false);
        hasPhone = (Boolean) SPUtils.getParam(this, LoginActivity.LOGIN_HAS_PHONE, false);
        LoginBean.MemberInfo memberInfo = TextUtils.isEmpty(mLoginUUid) ? null : UserUtils.getUser(this);
        if (memberInfo != null) {
            memberId = memberInfo.getMemberId();
            bidNumber = memberInfo.getBidderNo();
        }
    }

    private void openSocket() {
        try {
            socket = new WebSocketClient(new URI(Url.CLIENT_LISTENER), new Draft_17()) {
                @Override
                public void onOpen(ServerHandshake handshake) {
                    try {
                        JSONObject up = new JSONObject();
                        up.put("sessionId", sessionId);
                        up.put("userId", 0);
                        up.put("version", 0);
                        up.put("callBack", true);
                        up.put("type", "connect");
                        send(up.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onMessage(String payload) {
                    final String info = CryptoUtil.decryptAes(payload.getBytes(StandardCharsets.UTF_8), SOCKET_KEY);
                    mainHandler.post(() -> dealData(info));
                }

                @Override
                public void onClose(int code, String reason, boolean remote) {
                    Log.d(TAG, "feed closed " + code + " " + reason);
                    // A close asked for here (socket.close(): 1000, not remote) is final.
                    boolean closedHere = code == 1000 && !remote;
                    if (!closedHere && isReconnect && NetUtils.isConnected(BaseLiveActivity.this)) {
                        mainHandler.removeCallbacks(reconnect);
                        mainHandler.postDelayed(reconnect, RECONNECT_DELAY);
                    }
                }

                @Override
                public void onError(Exception ex) {
                    Log.e(TAG, "feed error " + ex);
                }
            };
            socket.connect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    private void dealData(String data) {
        if (isFinishing() || TextUtils.isEmpty(data)) {
            return;
        }
        ClientListenerBean bean;
        try {
            bean = new Gson().fromJson(data, ClientListenerBean.class);
        } catch (Exception e) {
            Log.e(TAG, "unreadable feed message " + e.getMessage());
            return;
        }
        if (bean == null || bean.getType() == null) {
            return;
        }
        clientListenerBean = bean;
        if ("ALL".equals(bean.getType())) {
            allClientListenerBean = bean;
        }
        ClientListenerBean.AuctionData auctionData = bean.getAuctionData();
        if (auctionData != null) {
            itemId = auctionData.getItemId();
            catId = auctionData.getCatId();
            itemNoExit = auctionData.getItemNoExit();
            curLocation = auctionData.getCurrentLocation();
            if (auctionData.getLogs() != null) {
                bidLogs = auctionData.getLogs();
            }
            initPrice = auctionData.getInitPrice();
            double askPrice = TextUtils.isEmpty(auctionData.getAskPrice()) ? 0 : Double.parseDouble(auctionData.getAskPrice());
            if (askPrice != 0 || initPrice != 0) {
                compareTrust = Math.max(askPrice, initPrice);
            }
        }
        ClientListenerBean.SessionData sessionData = bean.getSessionData();
        if (sessionData != null) {
            total = sessionData.getTotalAuction();
            startTime = sessionData.getStartTime();
            auctionId = "" + sessionData.getAuctionId();
            if (sessionData.getAuctionName() != null) {
                sessionName = sessionData.getAuctionName();
            }
        }
        ClientListenerBean.AuctionInfoData infoData = bean.getAuctionInfoData();
        if (infoData != null) {
            auctionName = infoData.getAuctionName();
            if (infoData.getAuctioneerInfo() != null) {
                aucrName = infoData.getAuctioneerInfo().getAbbre();
            }
        }
        dispatch(bean.getType());
    }

    // SocketStatus names -> the room's callbacks. STATISTIC, ALLBID, GOODPRINT and SETAUTODEAL
    // change nothing the rooms show.
    private void dispatch(String type) {
        SocketListener l = socketListener;
        if (l == null) {
            return;
        }
        switch (type) {
            case "CONNECT": l.connect(); break;
            case "ALL": l.all(); break;
            case "START": l.start(); break;
            case "BID": l.bid(); break;
            case "BIDFROMINTERNET": l.bid(); l.bidFromMinTerNet(); break;
            case "BIDFROMTRUST": l.bidFromTrust(); break;
            case "WILLDEAL": l.willDeal(); break;
            case "INITPRICE": l.initPrice(); break;
            case "UNDO": l.undo(); break;
            case "WARNING": l.warning(); break;
            case "DEAL": l.deal(); break;
            case "PASS": l.pass(); break;
            case "WITHDRAW": l.withdraw(); break;
            case "NEXT": l.next(); break;
            case "CHANGEITEM": l.changeItem(); break;
            case "PAUSE": l.pause(); break;
            case "RESUME": l.resume(); break;
            case "RESUMEAT": l.resumeAt(); break;
            case "CANCEL": l.cancel(); break;
            case "CONTROLINTERBID": l.controlInTerBid(); break;
            case "CHANGEVIDEOSOURCE": l.changeVideoSource(); break;
            case "ROOM": l.room(); break;
            case "FINISH": l.onFinish(); break;
            case "CHANGESTEP": l.changeStep(); break;
            case "LIVEMSG": l.liveMsg(); break;
            case "CANCELDEAL": l.cancelDeal(); break;
            case "STARTAUTODEAL": l.startAutoDeal(); break;
            case "STOPAUTODEAL": l.stopAutoDeal(); break;
            case "DELAYAUTODEAL": l.delayAutoDeal(); break;
            case "SETVEDIOSOURCE": l.setVedioSource(); break;
            default: break;
        }
    }

    /** Leaves the room for the home tab. */
    public void backFirst() {
        Intent intent = new Intent(this, MainActivity1.class);
        intent.putExtra("current", 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the live room of a session, the one its video state names (interactionState 1: the
     * chat room, else the picture room), in place of this one.
     */
    public void doVideoRoom(final String roomSessionId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("sessionId", roomSessionId);
        OkHttpUtilsLocal.Companion.data(this, Url.GET_ROOM_STATE, params, OkHttpUtilsLocal.GET, true, new CallBackLocal() {
            @Override
            public void onSuccess(String info) {
                VideoIfHaveBean bean = JSON.parseObject(info, VideoIfHaveBean.class);
                Intent intent = new Intent(BaseLiveActivity.this, bean != null && bean.getInteractionState() == 1
                        ? LiveChatRoomActivity.class : LivePicRoomActivity.class);
                intent.putExtra("sessionId", Integer.parseInt(roomSessionId));
                intent.putExtra("commodityDetailSouce", commodityDetailSouce);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(Request request, Exception e) {
            }
        });
    }

    /** Recharge (request 101, which refreshes the bid limit); log in first when logged out. */
    public void toRechargeActivity() {
        if (TextUtils.isEmpty(mLoginUUid)) {
            startActivityForResult(new Intent(this, LoginActivity.class), 102);
            return;
        }
        Intent intent = new Intent(this, RechargePayActivity.class);
        intent.putExtra("money", "" + mLoginBalance);
        startActivityForResult(intent, 101);
    }

    /**
     * The bid at nextPrice on the current lot, once the member may bid: logged in (else login,
     * request 102), a bound phone (103) and real name (104). The answer comes through the
     * LiveModel's bidPriceBean; the new price through the feed.
     */
    public void toCheckBidPrice() {
        initLoginInfo();
        if (TextUtils.isEmpty(mLoginUUid)) {
            startActivityForResult(new Intent(this, LoginActivity.class), 102);
        } else if (!hasPhone) {
            startActivityForResult(new Intent(this, BindPhoneActivity.class), 103);
        } else if (!realName) {
            startActivityForResult(new Intent(this, AuthenActivity.class), 104);
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("sessionId", "" + sessionId);
            params.put("itemId", "" + catId);
            params.put("epaiBidNo", "" + bidNumber);
            params.put("uuid", mLoginUUid);
            params.put("auctionId", auctionId);
            params.put("enable", "true");
            params.put("proxySource", "4");
            params.put("bidPrice", "" + nextPrice);
            params.put("bidfromTrust", "false");
            mLiveModel.setBidPrice(params, this);
        }
    }

    /**
     * The network under the feed: while the room is in front, a returning network reopens a
     * feed that closed.
     */
    public class NetConnection {
        private boolean registered;
        private final BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (isReconnect && NetUtils.isConnected(context) && (socket == null || socket.isClosed())) {
                    openSocket();
                }
            }
        };

        public void connect() {
            if (!registered) {
                registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                registered = true;
            }
        }

        public void disconnect() {
            if (registered) {
                unregisterReceiver(receiver);
                registered = false;
            }
        }
    }
}
