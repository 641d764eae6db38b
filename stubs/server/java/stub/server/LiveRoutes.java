/*
 * Stand-in for the app's backend servers, which cannot be had here: live bidding
 * (BASE_URL11 live/auction/client/bid) and its feed (Url.CLIENT_LISTENER, ws live/auction/wsclient).
 * A client's {"type":"connect","sessionId":..} subscribes its socket to that session and gets the
 * session's state; a bid changes the lot's price in the store and pushes a "BID" message (fields of
 * ClientListenerBean) to every socket of the session. Also the plumbing of the timed-auction bus
 * (Url.LIMITSOCKET, wss epai_limit_msgbus/websocket?object_id=catId). Feed texts go out through ENCODER: the way
 * the rooms' utils.CryptoUtil.decryptAes reads them (Base64 of AES/ECB/PKCS5Padding, key "99999" zero-padded to 16).
 */
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.function.UnaryOperator;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static stub.server.Router.WWW;

public final class LiveRoutes implements Routes {
    public static final String FEED = "live/auction/wsclient";
    public static final String LIMIT_BUS = "epai_limit_msgbus/websocket";
    public static final String FEED_KEY = "99999";
    public static volatile UnaryOperator<String> ENCODER = text -> encrypt(text, FEED_KEY);

    @Override
    public void register(Router r) {
        r.socket(FEED, (socket, text) -> {
            JSONObject up = JSON.parseObject(text);
            if ("connect".equalsIgnoreCase(up.getString("type"))) {
                socket.attrs.put("sessionId", up.getString("sessionId"));
                JSONObject session = Backend.store().find("sessions", "sessionId", up.get("sessionId"));
                if (session != null) {
                    socket.send(ENCODER.apply(text(message(Backend.store(), "1".equals(session.getString("liveStatus")) ? "ALL" : "CONNECT", session))));
                }
            }
        });
        r.on(WWW, "live/auction/client/bid", this::bid);
        // timed-auction bus: a socket listens to the lot named by object_id (query or first message);
        // the timed-auction routes push with Sockets.push(LIMIT_BUS, "object_id", catId, json)
        r.socket(LIMIT_BUS, new Router.SocketHandler() {
            @Override
            public void onOpen(Sockets.Socket socket) {
                socket.attrs.put("object_id", socket.params.getOrDefault("object_id", ""));
            }

            @Override
            public void onMessage(Sockets.Socket socket, String text) {
                if (text.startsWith("{")) {
                    socket.attrs.put("object_id", JSON.parseObject(text).getString("object_id"));
                }
            }
        });
    }

    /** BidPriceBean.flag: -1 not logged in, -3 not verified, 1 bid taken, 4 price refused. */
    private Reply bid(Call call) {
        Store store = call.store();
        JSONObject member = store.member(call.param("uuid", call.param("loginUUID")));
        JSONObject reply = new JSONObject(true);
        reply.put("ratioStatus", 0);
        reply.put("ratioNum", 0);
        if (member == null) {
            reply.put("flag", -1);
            return Reply.json(reply);
        }
        if (!member.getBooleanValue("realName")) {
            reply.put("flag", -3);
            return Reply.json(reply);
        }
        JSONObject session = store.find("sessions", "sessionId", call.param("sessionId"));
        JSONObject item = store.find("items", "itemId", call.param("itemId"));
        double price;
        try {
            price = Double.parseDouble(call.param("bidPrice", ""));
        } catch (NumberFormatException e) {
            price = 0;
        }
        synchronized (store) {
            if (session == null || item == null || !item.getString("sessionId").equals(session.getString("sessionId"))
                    || price < askPrice(store, item)) {
                reply.put("flag", 4);
                return Reply.json(reply);
            }
            JSONObject bid = new JSONObject(true);
            bid.put("itemId", item.get("itemId"));
            bid.put("sessionId", session.get("sessionId"));
            bid.put("memberId", member.get("memberId"));
            bid.put("bidderNo", member.get("bidderNo"));
            bid.put("bidPrice", price);
            bid.put("epaiBidNo", call.param("epaiBidNo"));
            bid.put("time", call.time);
            store.insert("bids", "bidId", bid);
            item.put("currentPrice", price);
        }
        Sockets.push(FEED, "sessionId", session.getString("sessionId"), ENCODER.apply(text(message(store, "BID", session))));
        reply.put("flag", 1);
        return Reply.json(reply);
    }

    /** The next price to ask: the starting price while nobody has bid, else current price + increment. */
    static double askPrice(Store store, JSONObject item) {
        boolean bidOn = !store.where("bids", "itemId", item.get("itemId")).isEmpty();
        return item.getDoubleValue("currentPrice") + (bidOn ? item.getDoubleValue("bidIncrement") : 0);
    }

    static String encrypt(String text, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String text(JSONObject message) {
        return JSON.toJSONString(message, SerializerFeature.DisableCircularReferenceDetect);
    }

    /** A ClientListenerBean message about the session's current lot. */
    static JSONObject message(Store store, String type, JSONObject session) {
        JSONObject m = new JSONObject(true);
        m.put("type", type);
        m.put("version", store.table("bids").size());
        m.put("preVersion", Math.max(0, store.table("bids").size() - 1));
        JSONObject sessionData = new JSONObject(true);
        sessionData.put("sessionId", session.getIntValue("sessionId"));
        sessionData.put("auctionId", session.getIntValue("auctionId"));
        sessionData.put("auctionName", session.getString("sessionName"));
        sessionData.put("sessionStatus", session.getIntValue("sessionStatus"));
        sessionData.put("liveStatus", session.getString("liveStatus"));
        sessionData.put("totalAuction", store.where("items", "sessionId", session.get("sessionId")).size());
        sessionData.put("systemTime", System.currentTimeMillis());
        sessionData.put("startTime", 0);
        m.put("sessionData", sessionData);
        JSONObject item = store.find("items", "itemId", session.get("currentItemId"));
        if (item != null) {
            List<JSONObject> bids = store.where("bids", "itemId", item.get("itemId"));
            JSONObject auctionData = new JSONObject(true);
            auctionData.put("itemId", item.getIntValue("itemId"));
            auctionData.put("catId", item.getIntValue("itemId"));
            auctionData.put("itemCode", item.getString("lotNo"));
            auctionData.put("name", item.getString("itemName"));
            auctionData.put("photo", item.getString("itemPic"));
            auctionData.put("currency", item.getString("currency"));
            auctionData.put("initPrice", item.getDoubleValue("itemInitialPrice"));
            auctionData.put("bidPrice", item.getDoubleValue("currentPrice"));
            auctionData.put("askPrice", String.valueOf((long) askPrice(store, item)));
            auctionData.put("uid", bids.isEmpty() ? 0 : bids.get(bids.size() - 1).getIntValue("memberId"));
            JSONArray logs = new JSONArray();
            for (JSONObject b : bids) {
                JSONObject log = new JSONObject(true);
                log.put("uid", b.getIntValue("memberId"));
                log.put("price", b.getDoubleValue("bidPrice"));
                log.put("bidderNo", b.get("bidderNo"));
                logs.add(log);
            }
            auctionData.put("logs", logs);
            auctionData.put("lastEvents", logs.isEmpty() ? new JSONArray() : logs.subList(logs.size() - 1, logs.size()));
            m.put("auctionData", auctionData);
        }
        return m;
    }
}
