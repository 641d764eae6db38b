/*
 * Stand-in for the app's backend servers, which cannot be had here: live bidding
 * (BASE_URL11 live/auction/client/bid) and its feed (Url.CLIENT_LISTENER, ws live/auction/wsclient).
 * A client's {"type":"connect","sessionId":..} subscribes its socket to that session and gets the
 * session's state; a bid changes the lot's price in the store and pushes a "BID" message (fields of
 * ClientListenerBean) to every socket of the session. Feed texts go out through ENCODER, the way the
 * rooms' utils.CryptoUtil.decryptAes reads them (Base64 of AES/ECB/PKCS5Padding, key "99999" zero-padded to 16).
 * The live room's data (epai_api/Live/*, live/auction/client/*): its session (a session record's interactionState 1
 * makes it the chat room), likes, chat (kept in "liveChats"), reports of a chat line or of the room ("liveReports"),
 * the member's bid limit, room token, trust, share info, the catalogue of its lots (epai_frontend/getCatelogueList.do)
 * and the end-of-session counts.
 * Timed auctions (epai_api/FlashAuction/*): home, sessions, lots, bidders, the price ladder, bids and proxy bids
 * (kept in "limitBids" and "limitProxies"); each bid is pushed (fields of LimitSocketBean) on the timed-auction bus
 * (Url.LIMITSOCKET, wss epai_limit_msgbus/websocket?object_id=catId) to the sockets of the lot. A session's state
 * (-3 coming, 1 selling, 2 ended) follows its times; a session whose record names an actItemDeposit takes bids only
 * once the member's deposit is kept in "limitDeposits"; the won lot is an order whose steps are kept in "limitOrders".
 * A lot's end reminders are kept in "limitReminds"; Goods/isBound tells the timed-auction screens whether the login holds.
 * Timed search, the deposit and its pay channels (only the member's balance pays), orders, their logistics and parcels.
 * The live tab's sessions by day and its filter (the houses by continent and city, the categories as session types);
 * live previews, lectures and videos ("lives") with their hosts ("kols"), the member's subscriptions
 * ("liveSubscriptions") and the videos' discussion ("videoChats"); a mall live's products are the mall goods whose
 * liveId names it, its shops their merchants.
 */
package stub.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.UnaryOperator;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import static stub.server.Router.WWW;
import static stub.server.Router.WX;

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
        r.on(WX, "epai_api/Live/conformityDataOne", this::conformOne);
        r.on(WX, "epai_api/Live/conformityDataTwo", call -> {
            JSONObject session = call.store().find("sessions", "sessionId", call.param("sessionId"));
            if (session == null) {
                return Reply.status("201", "专场不存在", null);
            }
            JSONObject d = new JSONObject(true);
            d.put("sessionId", session.getIntValue("sessionId"));
            d.put("notice", session.getString("sessionName"));
            d.put("raffleId", ""); // no raffle in the room
            d.put("applyRaffleStatus", 0);
            d.put("receiveList", new JSONArray());
            d.put("unReceiveList", new JSONArray());
            return Reply.ok(d);
        });
        r.on(WX, "epai_api/Live/sessionAddLikes", call -> {
            JSONObject session = call.store().find("sessions", "sessionId", call.param("sessionId"));
            if (session == null) {
                return Reply.status("201", "专场不存在", null);
            }
            synchronized (call.store()) {
                session.put("liksCnt", session.getIntValue("liksCnt") + Math.max(1, call.intParam("addCnt", 1)));
            }
            return Reply.ok(session.getIntValue("liksCnt"));
        });
        r.on(WX, "epai_api/Live/saveChat", call -> {
            JSONObject chat = new JSONObject(true);
            chat.put("sessionId", call.param("sessionId"));
            chat.put("content", call.param("content", ""));
            chat.put("time", call.time);
            call.store().insert("liveChats", "chatId", chat);
            return Reply.ok(null);
        });
        r.on(WX, "epai_api/Live/chatList", call -> {
            List<JSONObject> chats = call.store().where("liveChats", "sessionId", call.param("sessionId"));
            JSONArray newestFirst = new JSONArray();
            for (int i = chats.size() - 1; i >= 0; i--) {
                newestFirst.add(chats.get(i).getString("content"));
            }
            int size = Math.max(1, call.intParam("pageSize", 50));
            JSONObject d = new JSONObject(true);
            d.put("totalPage", String.valueOf(Math.max(1, (chats.size() + size - 1) / size)));
            d.put("list", Store.page(newestFirst, call.intParam("pageNum", 1), size));
            return Reply.ok(d);
        });
        // a report of a chat line (comment) or of the room (media), kept in "liveReports"
        r.on(WX, "epai_api/Live/report/comment", call -> report(call, "comment", "reportedName", "content"));
        r.on(WX, "epai_api/Live/report/media", call -> report(call, "media", "reported", "reason"));
        r.on(WWW, "live/auction/client/userCatBal", call -> {
            JSONObject member = call.store().member(call.param("uuid"));
            JSONObject d = new JSONObject(true);
            d.put("flag", member == null ? -1 : 1);
            d.put("ratioStatus", 0);
            d.put("ratioNum", 0);
            d.put("curCode", "RMB");
            d.put("depositType", 0);
            d.put("balance", member == null ? 0 : member.getDoubleValue("userBalance"));
            d.put("userBalance", member == null ? 0 : member.getDoubleValue("userBalance"));
            d.put("userBalanceFc", 0);
            d.put("curRate", 1);
            return Reply.json(d);
        });
        r.on(WWW, "live/auction/client/getToken", call -> {
            JSONObject d = new JSONObject(true);
            d.put("token", ENCODER.apply("room-" + call.param("sessionId", "")));
            d.put("roomName", "live_" + call.param("sessionId", ""));
            d.put("userId", "");
            return Reply.json(d);
        });
        // the member's commission on the room's lot (catAucId), as the commission pages left it
        r.on(WWW, "live/auction/client/trust", call -> {
            JSONObject member = call.store().member(call.param("uuId"));
            JSONObject lot = call.store().find("lotInfo", "catAucId", call.param("catAucId"));
            JSONObject trust = member == null || lot == null ? null : AuctionRoutes.trust(call.store(), member, lot.get("itemId"));
            JSONObject d = new JSONObject(true);
            d.put("istrust", trust != null);
            d.put("trustBidprice", trust == null ? 0 : trust.getDoubleValue("interestMemTrustPrice"));
            return Reply.json(d);
        });
        r.on(WWW, "live/auction/client/dealInfo", this::dealInfo);
        r.on(WWW, "live/auction/client/share", call -> {
            JSONObject session = call.store().find("sessions", "sessionId", call.param("sessionId"));
            JSONObject d = new JSONObject(true);
            if (session != null) {
                d.put("sessionName", session.getString("sessionName"));
                d.put("abbre", session.getString("aucrAbbre"));
                d.put("sessionPic", session.getString("sessionPic"));
                d.put("sessionStatus", session.getIntValue("sessionStatus"));
                d.put("startTime", time(session.getString("sessionStartTime")));
                d.put("startTimeS", session.getString("sessionStartTime"));
                d.put("minlotNo", session.getString("minLotName"));
                d.put("maxLotNo", session.getString("maxLotName"));
                d.put("allItemQty", call.store().where("items", "sessionId", session.get("sessionId")).size());
            }
            return Reply.json(d);
        });
        // CatalogueBean: the session's lots, by lot order, in pages
        r.on(WX, "epai_frontend/getCatelogueList.do", call -> {
            JSONArray lots = new JSONArray();
            for (JSONObject item : call.store().where("items", "sessionId", call.param("sessionId"))) {
                JSONObject vo = new JSONObject(true);
                vo.put("itemId", item.getIntValue("itemId"));
                vo.put("sessionId", item.getIntValue("sessionId"));
                vo.put("lotName", item.getString("lotNo"));
                vo.put("itemName", item.getString("itemName"));
                vo.put("itemInitialPrice", item.getDoubleValue("itemInitialPrice"));
                vo.put("itemEstminPrice", item.getDoubleValue("itemEstminPrice"));
                vo.put("itemEstmaxPrice", item.getDoubleValue("itemEstmaxPrice"));
                JSONObject row = new JSONObject(true);
                row.put("catalogueVO", vo);
                row.put("firstPic", item.getString("itemPic"));
                row.put("priceEsc", estimate(item));
                lots.add(row);
            }
            JSONObject d = new JSONObject(true);
            d.put("errorCode", "0000");
            d.put("catalogueVoList", Store.page(lots, call.intParam("pageNumber", 1), Math.max(1, call.intParam("pageSize", 50))));
            return Reply.json(d);
        });
        r.on(WX, "epai_api/FlashAuction/index", this::limitHome);
        r.member(WX, "epai_api/FlashAuction/participationStatus", call -> {
            JSONObject d = new JSONObject(true);
            d.put("participationStatus", call.store().where("limitBids", "memberId", call.member().get("memberId")).isEmpty() ? "0" : "1");
            return Reply.ok(d);
        });
        r.member(WX, "epai_api/FlashAuction/orderList", this::limitOrders);
        r.on(WX, "epai_api/FlashAuction/sessionDetail", this::limitSession);
        r.on(WX, "epai_api/FlashAuction/goodsList", call -> {
            // the chosen houses (aucrStr "1,2") and state (sessionStatus 1 preview, 2 selling, 0 both)
            String houses = "," + call.param("aucrStr", "") + ",";
            JSONArray rows = new JSONArray();
            for (Object o : call.store().table("limitSessions")) {
                JSONObject session = (JSONObject) o;
                int state = limitStatus(session);
                if ((houses.length() == 2 || houses.contains("," + session.getString("comId") + ","))
                        && ("0".equals(call.param("sessionStatus", "0")) || call.param("sessionStatus").equals(state == -3 ? "1" : state == 1 ? "2" : ""))) {
                    rows.addAll(lotRows(call.store(), session));
                }
            }
            // the chosen categories (itemCateStr "1,2"); priceOrder or timeOrder 1 up, 2 down, by the current price or the end time
            String cates = "," + call.param("itemCateStr", "") + ",";
            rows.removeIf(o -> cates.length() > 2 && !cates.contains("," + call.store().find("limitItems", "itemId", ((JSONObject) o).get("itemId")).getString("itemCate1Id") + ","));
            String order = call.param("priceOrder", call.param("timeOrder", ""));
            if (!order.isEmpty()) {
                String by = call.param("priceOrder", "").isEmpty() ? "actEndTime" : "itemBidPrice";
                Comparator<Object> up = Comparator.comparingLong(o -> ((JSONObject) o).getLongValue(by));
                rows.sort("2".equals(order) ? up.reversed() : up);
            }
            JSONObject d = new JSONObject(true);
            d.put("itemTotalCount", rows.size());
            d.put("itemList", Store.page(rows, call.intParam("pageNumber", 1), 12));
            return Reply.ok(d);
        });
        r.on(WX, "epai_api/FlashAuction/dictionaryList", call -> {
            JSONArray cates = new JSONArray();
            for (Object o : call.store().table("categories")) {
                cates.add(filter(((JSONObject) o).getString("itemCate1Id"), ((JSONObject) o).getString("itemCate1Name")));
            }
            JSONArray houses = new JSONArray();
            List<String> seen = new ArrayList<>();
            for (Object o : call.store().table("limitSessions")) {
                JSONObject session = (JSONObject) o;
                if (!seen.contains(session.getString("comId"))) {
                    seen.add(session.getString("comId"));
                    houses.add(filter(session.getString("comId"), session.getString("comAbbre")));
                }
            }
            JSONObject d = new JSONObject(true);
            d.put("itemCateList", cates);
            d.put("aucrList", houses);
            return Reply.ok(d);
        });
        r.on(WX, "epai_api/FlashAuction/goodsDetail", this::limitDetail);
        r.on(WX, "epai_api/FlashAuction/orderItemBid", this::limitBid);
        r.on(WX, "epai_api/FlashAuction/agentBidding", this::limitProxy);
        r.on(WX, "epai_api/FlashAuction/goodsNextPrice", this::limitNextPrices);
        // whether the login still holds (IsLoginBean: 202 sends the timed-auction screens to log in)
        r.member(WX, "epai_api/Goods/isBound", call -> Reply.ok(null));
        // a lot's end reminder (LimitRemindBean): setType 1 sets one `minutes` before the end, 2 cancels remindTaskId; kept in "limitReminds"
        r.member(WX, "epai_api/FlashAuction/goodsRemind", call -> {
            String key = call.param("itemId") + "/" + call.member().get("memberId");
            synchronized (call.store()) {
                JSONObject remind = call.store().find("limitReminds", "key", key);
                if ("1".equals(call.param("setType"))) {
                    if (remind != null) {
                        return retCode("0002");
                    }
                    remind = new JSONObject(true);
                    remind.put("key", key);
                    remind.put("itemId", call.param("itemId"));
                    remind.put("memberId", call.member().get("memberId"));
                    remind.put("minutes", call.intParam("minutes", 0));
                    call.store().insert("limitReminds", "remindTaskId", remind);
                    JSONObject d = new JSONObject(true);
                    d.put("retCode", "0000");
                    d.put("remindTaskId", remind.getString("remindTaskId"));
                    return Reply.ok(d);
                }
                if (remind == null || !remind.getString("remindTaskId").equals(call.param("remindTaskId"))) {
                    return retCode("0003");
                }
                call.store().remove("limitReminds", remind);
                return retCode("0000");
            }
        });
        r.on(WX, "epai_api/FlashAuction/sameGoodsInfoList", call -> {
            JSONObject session = call.store().find("limitSessions", "sessionId", call.param("sessionId"));
            JSONArray rows = new JSONArray();
            if (session != null) {
                for (Object o : lotRows(call.store(), session)) {
                    if (!((JSONObject) o).getString("itemId").equals(call.param("itemId"))) {
                        rows.add(o);
                    }
                }
            }
            JSONObject d = new JSONObject(true);
            d.put("itemTotalCount", rows.size());
            d.put("itemList", Store.page(rows, call.intParam("pageNumber", 1), 10));
            return Reply.ok(d);
        });
        // the house's SaaS system knows the member once it bids there: nothing to keep here
        r.member(WX, "epai_api/FlashAuction/registerSaasMember", call -> Reply.ok(null));
        // no mini program here: the resource has no QR codes to show
        r.on(WX, "epai_api/FlashAuction/miniProgramInfo", call -> {
            JSONObject d = new JSONObject(true);
            d.put("miniProgramUrl", "");
            d.put("qrCodeCount", 0);
            d.put("qrList", new JSONArray());
            return Reply.ok(d);
        });
        r.on(WX, "epai_api/FlashAuction/goodsBidLadder", call -> {
            JSONArray ladder = new JSONArray();
            for (int i = 0; i < LADDER_TO.length; i++) {
                JSONObject row = new JSONObject(true);
                row.put("ladderScope", money(i == 0 ? 0 : LADDER_TO[i - 1]) + (i == LADDER_TO.length - 1 ? " 以上" : " - " + money(LADDER_TO[i])));
                row.put("ladderRemark", "加价 " + money(LADDER_STEP[i]));
                ladder.add(row);
            }
            return Reply.ok(ladder);
        });
        r.on(WX, "epai_api/FlashAuction/memberBidList", call -> {
            JSONObject item = call.store().find("limitItems", "itemId", call.param("itemId"));
            JSONObject d = new JSONObject(true);
            JSONArray rows = item == null ? new JSONArray() : limitBidRows(call.store(), item);
            d.put("totalCount", rows.size());
            d.put("list", rows);
            return Reply.ok(d);
        });
        // live previews, lectures and videos ("lives": type 1 a live or lecture, 2 a video; liveType 1 a house's, 2 a host's)
        // and their hosts ("kols"); subscriptions kept in "liveSubscriptions", the videos' discussion in "videoChats"
        r.on(WX, "epai_api/Kol/liveKolList", call -> Reply.ok(call.store().table("kols")));
        r.on(WX, "epai_api/Kol/info", call -> {
            JSONObject kol = call.store().find("kols", "anchorId", call.param("anchorId"));
            return kol == null ? Reply.status("201", "主播不存在", null) : Reply.ok(kol);
        });
        // the host's lives (KolHisVideoBean, LiveListBean list), all but the one shown
        r.on(WX, "epai_api/Kol/hisList", call -> {
            JSONArray rows = new JSONArray();
            for (JSONObject live : call.store().where("lives", "anchorId", call.param("anchorId"))) {
                if (!live.getString("liveId").equals(call.param("liveId"))) {
                    rows.add(liveRow(call.store(), live, call.member()));
                }
            }
            return Reply.ok(livePage(rows, call));
        });
        // queryType 1 the lives the member subscribed to, 2 lives and lectures, 4 videos; 5 and 6 the malls' (liveType 3, 4) lives and videos
        r.on(WX, "epai_api/Live/livePreview", call -> {
            String type = call.param("queryType", "2");
            JSONObject member = call.member();
            JSONArray rows = new JSONArray();
            for (Object o : call.store().table("lives")) {
                JSONObject live = (JSONObject) o;
                boolean mall = live.getIntValue("liveType") == 3 || live.getIntValue("liveType") == 4;
                if (("2".equals(type) && live.getIntValue("type") == 1) || ("4".equals(type) && live.getIntValue("type") == 2)
                        || (mall && ("5".equals(type) && live.getIntValue("type") == 1 || "6".equals(type) && live.getIntValue("type") == 2))
                        || ("1".equals(type) && member != null && subscribed(call.store(), live, member))) {
                    rows.add(liveRow(call.store(), live, member));
                }
            }
            return Reply.ok(livePage(rows, call));
        });
        r.on(WX, "epai_api/Live/liveDetail", call -> {
            JSONObject live = call.store().find("lives", "liveId", call.param("liveId"));
            return live == null ? Reply.status("201", "直播不存在", null) : Reply.ok(liveRow(call.store(), live, call.member()));
        });
        // a mall live's products (MallLiveProductBean): the mall goods whose liveId names it; its shops (MallMerchantBean)
        r.on(WX, "epai_api/Live/liveShopItems", call -> {
            JSONArray rows = new JSONArray();
            for (JSONObject g : call.store().where("mallGoods", "liveId", call.param("liveId"))) {
                JSONObject shop = liveShop(call.store(), g);
                JSONObject row = new JSONObject(true);
                row.put("contentId", g.getString("mall_id"));
                row.put("title", g.getString("title"));
                row.put("image", g.getString("image"));
                row.put("tagData", g.getJSONArray("tag_data"));
                row.put("status", g.getString("status"));
                row.put("merchantId", g.getString("merchant_id"));
                row.put("merchantName", shop == null ? "" : shop.getString("merchant_name"));
                row.put("sellPrice", g.getString("sell_price"));
                row.put("discountPrice", g.getString("discount_price"));
                rows.add(row);
            }
            int size = Math.max(1, call.intParam("pageSize", 20));
            JSONObject d = new JSONObject(true);
            d.put("total", rows.size());
            d.put("totalPage", (rows.size() + size - 1) / size);
            d.put("shopList", Store.page(rows, call.intParam("pageNum", 1), size));
            return Reply.ok(d);
        });
        r.on(WX, "epai_api/Live/liveShops", call -> {
            JSONArray shops = new JSONArray();
            List<String> seen = new ArrayList<>();
            for (JSONObject g : call.store().where("mallGoods", "liveId", call.param("liveId"))) {
                JSONObject shop = liveShop(call.store(), g);
                if (shop != null && !seen.contains(g.getString("mall") + "/" + g.getString("merchant_id"))) {
                    seen.add(g.getString("mall") + "/" + g.getString("merchant_id"));
                    JSONObject row = new JSONObject(true);
                    row.put("merchantId", shop.getString("merchant_id"));
                    row.put("merchantName", shop.getString("merchant_name"));
                    row.put("merchantLogo", shop.getString("merchant_logo"));
                    row.put("shopType", "cb".equals(shop.getString("mall")) ? "1" : "2");
                    row.put("sellCount", MallRoutes.soldCount(call, shop.getString("mall"), shop.getString("merchant_id")));
                    shops.add(row);
                }
            }
            return Reply.ok(shops);
        });
        r.on(WX, "epai_api/Video/videoDetail", call -> {
            JSONObject live = call.store().find("lives", "liveId", call.param("videoId"));
            return live == null ? Reply.status("201", "视频不存在", null) : Reply.ok(liveRow(call.store(), live, call.member()));
        });
        // type 1 subscribes the member to the live, 2 cancels
        r.member(WX, "epai_api/Live/subscription", call -> {
            JSONObject live = call.store().find("lives", "liveId", call.param("liveId"));
            if (live == null) {
                return Reply.status("201", "直播不存在", null);
            }
            synchronized (call.store()) {
                JSONObject sub = call.store().find("liveSubscriptions", "key", live.get("liveId") + "/" + call.member().get("memberId"));
                if ("1".equals(call.param("type")) && sub == null) {
                    sub = new JSONObject(true);
                    sub.put("key", live.get("liveId") + "/" + call.member().get("memberId"));
                    sub.put("liveId", live.get("liveId"));
                    sub.put("memberId", call.member().get("memberId"));
                    call.store().insert("liveSubscriptions", null, sub);
                } else if ("2".equals(call.param("type")) && sub != null) {
                    call.store().remove("liveSubscriptions", sub);
                }
            }
            return Reply.ok(null);
        });
        r.on(WX, "epai_api/Live/accumulatedViewsNum", call -> {
            JSONObject live = call.store().find("lives", "liveId", call.param("liveId"));
            JSONObject d = new JSONObject(true);
            if (live != null) {
                synchronized (call.store()) {
                    live.put("lookNum", live.getIntValue("lookNum") + 1);
                }
                d.put("lookNum", live.getIntValue("lookNum"));
            }
            return Reply.ok(d);
        });
        // the discussion of a video, newest first; liveChatId asks for the ones before it
        r.on(WX, "epai_api/Video/getVideoChatLogs", call -> {
            int before = call.intParam("liveChatId", Integer.MAX_VALUE);
            List<JSONObject> chats = new ArrayList<>();
            for (JSONObject c : call.store().where("videoChats", "liveId", call.param("liveId"))) {
                if (c.getIntValue("liveChatId") < before) {
                    chats.add(0, c);
                }
            }
            return Reply.ok(chats.subList(0, Math.min(chats.size(), call.intParam("limit", 20))));
        });
        r.member(WX, "epai_api/Video/saveChatLog", call -> {
            JSONObject chat = new JSONObject(true);
            chat.put("liveId", call.param("liveId"));
            chat.put("memberId", call.member().get("memberId"));
            chat.put("chatUser", call.param("chatUser", ""));
            chat.put("chatContent", call.param("chatContent", ""));
            chat.put("chatAvatar", call.param("chatAvatar", ""));
            chat.put("chatTime", call.param("chatTime", ""));
            chat.put("isAdmin", 0);
            call.store().insert("videoChats", "liveChatId", chat);
            return Reply.ok(null);
        });
        // the timed sessions LimitedTimeSale recommends (NewBaseBean<List<HomeLimitAuctionBean>>: status a number, times millis)
        r.on(WX, "epai_api/limitHome/sessions/list", call -> {
            JSONArray list = new JSONArray();
            for (Object o : call.store().table("limitSessions")) {
                JSONObject l = (JSONObject) o;
                JSONObject s = new JSONObject(true);
                for (String f : new String[]{"comId", "comName", "comAbbre", "comPicLink", "sessionId", "sessionName", "sessionPicPri", "totalLookCnt"}) {
                    s.put(f, l.getString(f));
                }
                s.put("sessionStartTime", String.valueOf(time(l.getString("sessionStartTime"))));
                s.put("sessionEndTime", String.valueOf(time(l.getString("sessionEndTime"))));
                s.put("sessionStatus", String.valueOf(limitStatus(l)));
                s.put("top4Items", Store.page(call.store().where("limitItems", "sessionId", l.get("sessionId")), 1, 4));
                list.add(s);
            }
            JSONObject o = new JSONObject(true);
            o.put("status", 200);
            o.put("message", "成功");
            o.put("data", list);
            return Reply.json(o);
        });
        // live tab (HomeVideoLiveBean, no envelope): the sessions by day of their start; status 1 while on air, else 0 preview
        r.on(WX, "epai_frontend/findSessions206IOS.do", call -> {
            Store store = call.store();
            JSONArray days = new JSONArray();
            // the filter's choices: auctionIds the houses ("12-40-"), itemCate1Id a category ("0" any); video 1 the live
            // sessions only (sessionlabel 1 video, 2 picture)
            List<String> houses = Arrays.asList(call.param("auctionIds", "").split("-"));
            String cate = call.param("itemCate1Id", "0");
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : store.table("sessions")) {
                JSONObject info = AuctionRoutes.info(store, "sessionInfo", "sessionId", ((JSONObject) o).get("sessionId"));
                if ((houses.size() == 1 && houses.get(0).isEmpty() || houses.contains(((JSONObject) o).getString("aucrId")))
                        && (!"1".equals(call.param("video")) || ((JSONObject) o).getIntValue("sessionlabel") > 0)
                        && ("0".equals(cate) || cate.isEmpty() || cate.equals(info.getString("itemCate1Id")))) {
                    rows.add((JSONObject) o);
                }
            }
            rows.sort((a, b) -> a.getString("sessionStartTime").compareTo(b.getString("sessionStartTime")));
            int size = Math.max(1, call.intParam("pageSize", 10));
            for (Object o : Store.page(rows, call.intParam("currentPage", 1), size)) {
                JSONObject session = (JSONObject) o;
                String day = session.getString("sessionStartTime").substring(0, 10);
                JSONObject group = days.isEmpty() ? null : days.getJSONObject(days.size() - 1);
                if (group == null || !day.equals(group.getString("dayTime"))) {
                    group = new JSONObject(true);
                    group.put("dayTime", day);
                    group.put("dateOfWeek", new SimpleDateFormat("EEEE", java.util.Locale.CHINA).format(new Date(time(session.getString("sessionStartTime")))));
                    group.put("sessionCount", 0);
                    group.put("searchSessionList", new JSONArray());
                    days.add(group);
                }
                JSONObject row = new JSONObject(true);
                for (String f : new String[]{"sessionId", "sessionName", "aucrId", "aucrAbbre", "auctionId", "sessionPic", "sessionStartTime", "sessionStartTimeDesc"}) {
                    row.put(f, session.get(f));
                }
                boolean onAir = "1".equals(session.getString("liveStatus"));
                row.put("status", onAir ? 1 : 0);
                row.put("liveStatus", onAir ? 1 : 0);
                row.put("startTimeLongVO", time(session.getString("sessionStartTime")));
                JSONArray lots = new JSONArray();
                for (JSONObject item : store.where("items", "sessionId", session.get("sessionId"))) {
                    JSONObject lot = new JSONObject(true);
                    lot.put("itemPic", item.getString("itemPic"));
                    lots.add(lot);
                }
                row.put("catalogues", lots);
                group.getJSONArray("searchSessionList").add(row);
                group.put("sessionCount", group.getIntValue("sessionCount") + 1);
            }
            JSONObject d = new JSONObject(true);
            d.put("pageAllNum", (rows.size() + size - 1) / size);
            d.put("calendarSessionList", days);
            return Reply.json(d);
        });
        // the live tab's filter (LiveScreenBean, no envelope): continents, their cities and each city's houses
        r.on(WX, "epai_frontend/loadCityAucrVOsIOS.do", call -> {
            JSONArray continents = new JSONArray();
            for (Object o : call.store().table("aucrInfo")) {
                JSONObject a = (JSONObject) o;
                String name = "abroad".equals(a.getString("continent")) ? "海外" : "亚洲";
                JSONObject continent = null, city = null;
                for (Object c : continents) {
                    continent = name.equals(((JSONObject) c).getString("continentName")) ? (JSONObject) c : continent;
                }
                if (continent == null) {
                    continent = new JSONObject(true);
                    continent.put("continentName", name);
                    continent.put("dicCityCmdAuctionList", new JSONArray());
                    continents.add(continent);
                }
                for (Object c : continent.getJSONArray("dicCityCmdAuctionList")) {
                    city = a.getString("regionId").equals(((JSONObject) c).getString("countryId")) ? (JSONObject) c : city;
                }
                if (city == null) {
                    city = new JSONObject(true);
                    city.put("countryId", a.getString("regionId"));
                    city.put("cityName", a.getString("aucrCityName"));
                    city.put("dicCommonVoList", new JSONArray());
                    continent.getJSONArray("dicCityCmdAuctionList").add(city);
                }
                JSONObject house = new JSONObject(true);
                house.put("id", a.getIntValue("aucrId"));
                city.getJSONArray("dicCommonVoList").add(house);
            }
            JSONObject d = new JSONObject(true);
            d.put("cityAucrList", continents);
            return Reply.json(d);
        });
        // the live tab's session types (loadSessionTypeBean, no envelope): the categories, id = itemCate1Id
        r.on(WX, "epai_frontend/loadSessionTypeIOS.do", call -> {
            JSONArray types = new JSONArray();
            for (Object o : call.store().table("categories")) {
                JSONObject type = new JSONObject(true);
                type.put("id", ((JSONObject) o).getIntValue("itemCate1Id"));
                type.put("value", ((JSONObject) o).getString("itemCate1Name"));
                types.add(type);
            }
            JSONObject d = new JSONObject(true);
            d.put("sessionTypeList", types);
            return Reply.json(d);
        });
        // timed-auction search (searchType 1: lots and sessions whose names hold the keyword)
        r.on(WX, "epai_api/FlashAuction/searchIndex", call -> {
            JSONArray lots = limitLotsNamed(call.store(), call.param("keyword", ""));
            JSONArray sessions = limitSessionsNamed(call.store(), call.param("keyword", ""));
            JSONObject d = new JSONObject(true);
            d.put("itemTotalCount", lots.size());
            d.put("sessionTotalCount", sessions.size());
            d.put("itemList", Store.page(lots, 1, call.intParam("pageSize", 12)));
            d.put("sessionList", Store.page(sessions, 1, call.intParam("pageSize", 12)));
            return Reply.ok(d);
        });
        r.on(WX, "epai_api/FlashAuction/searchMoreGoods", call -> {
            JSONArray lots = limitLotsNamed(call.store(), call.param("keyword", ""));
            JSONObject d = new JSONObject(true);
            d.put("itemTotalCount", lots.size());
            d.put("itemList", Store.page(lots, call.intParam("pageNumber", 1), 12));
            return Reply.ok(d);
        });
        r.on(WX, "epai_api/FlashAuction/searchMoreSession", call -> {
            JSONArray sessions = limitSessionsNamed(call.store(), call.param("keyword", ""));
            JSONObject d = new JSONObject(true);
            d.put("sessionTotalCount", sessions.size());
            d.put("sessionList", Store.page(sessions, call.intParam("pageNumber", 1), 12));
            return Reply.ok(d);
        });
        // the session deposit (DepositDetailBean): paid once "limitDeposits" holds {"key": sessionId/memberId, "amount": ..}
        r.member(WX, "epai_api/FlashAuction/payMarginConfirm", call -> {
            JSONObject session = call.store().find("limitSessions", "sessionId", call.param("sessionId"));
            if (session == null) {
                return Reply.status("201", "专场不存在", null);
            }
            JSONObject paid = call.store().find("limitDeposits", "key", session.get("sessionId") + "/" + call.member().get("memberId"));
            JSONObject d = new JSONObject(true);
            d.put("payStatus", paid == null ? 0 : 1);
            d.put("comPicLink", session.getString("comPicLink"));
            d.put("comAbbre", session.getString("comAbbre"));
            d.put("sessionName", session.getString("sessionName"));
            d.put("depositAmount", paid == null ? "0" : paid.getString("amount"));
            d.put("availableAmount", paid == null ? "0" : paid.getString("amount"));
            d.put("actRatioNum", session.getIntValue("actRatioNum"));
            d.put("actItemDeposit", String.valueOf((long) deposit(session)));
            d.put("actItemDepositStr", money(deposit(session)));
            return Reply.ok(d);
        });
        // LimitPayBean: the balance pays when it covers the amount (enable 1, else 2); WeChat and Alipay are offered
        r.member(WX, "epai_api/FlashAuction/limitPayChannelList", call -> {
            double balance = call.member().getDoubleValue("userBalance");
            double amount = Call.number(call.param("payAmount", "0").replace(",", ""));
            JSONObject d = new JSONObject(true);
            JSONObject balanceChannel = new JSONObject(true);
            balanceChannel.put("balanceAmount", String.valueOf(balance));
            balanceChannel.put("enable", balance >= amount ? 1 : 2);
            d.put("balanceChannel", balanceChannel);
            JSONObject wechat = new JSONObject(true);
            wechat.put("enable", 1);
            d.put("wechatChannel", wechat);
            JSONObject alipay = new JSONObject(true);
            alipay.put("enable", 1);
            d.put("yeepayAlipayChannel", alipay);
            d.put("bankCardChannel", new JSONArray());
            d.put("realNameFlag", call.member().getBooleanValue("realName") ? 1 : 0);
            return Reply.ok(d);
        });
        // the pay statement: only the member's balance (channel 8888) pays, when it covers the sum: the session
        // deposit (payType 1) is kept in "limitDeposits", or the member's won orders of the session awaiting their
        // balance (payType 2) are paid; card, WeChat and Alipay stay unpaid
        r.member(WX, "epai_api/YeePay/limitPayStatement", this::limitPayStatement);
        // timed-auction orders: the won lot is the order (orderId = itemId); its steps are kept in "limitOrders"
        r.member(WX, "epai_api/FlashAuction/orderInfo", this::limitOrderInfo);
        r.member(WX, "epai_api/FlashAuction/bindAddress", call -> {
            JSONObject order = limitOrder(call, call.param("orderId"));
            if (order == null) {
                return Reply.status("201", "订单不存在", null);
            }
            order.put("addressId", call.intParam("addressId", 0));
            order.put("logisticsRemark", call.param("logisticsRemark", ""));
            return retCode("0000");
        });
        r.member(WX, "epai_api/FlashAuction/toPayOrder", call -> {
            JSONObject order = limitOrder(call, call.param("orderInfoId"));
            if (order == null) {
                return Reply.status("201", "订单不存在", null);
            }
            if (order.getIntValue("orderStatus") != 1) {
                return retCode("0000");
            }
            JSONObject d = new JSONObject(true);
            d.put("retCode", "0001");
            d.put("amount", String.valueOf((long) limitPrice(call.store(), call.store().find("limitItems", "itemId", order.get("orderId")))));
            return Reply.ok(d);
        });
        r.member(WX, "epai_api/FlashAuction/confirmReceipt", call -> {
            JSONObject order = limitOrder(call, call.param("orderId"));
            if (order == null || order.getIntValue("orderStatus") != 3) {
                return Reply.status("201", "订单不是待收货", null);
            }
            order.put("orderStatus", 4);
            order.put("receiveTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(call.time)));
            return retCode("0000");
        });
        r.member(WX, "epai_api/FlashAuction/orderDel", call -> {
            JSONObject order = limitOrder(call, call.param("orderId"));
            if (order == null || order.getIntValue("orderStatus") < 4) {
                return Reply.status("201", "订单不能删除", null);
            }
            order.put("deleted", true);
            return retCode("0000");
        });
        r.member(WX, "epai_api/FlashAuction/orderLogisticsInfo", call -> {
            JSONObject order = limitOrder(call, call.param("orderInfoId"));
            JSONArray parcels = new JSONArray();
            if (order != null && order.getString("trackingNumber") != null) {
                JSONObject item = call.store().find("limitItems", "itemId", order.get("orderId"));
                JSONObject parcel = new JSONObject(true);
                parcel.put("itemNum", 1);
                parcel.put("logCompName", order.getString("logCompName"));
                parcel.put("logCompNameCn", order.getString("logCompName"));
                parcel.put("trackingNumber", order.getString("trackingNumber"));
                parcel.put("deliveryType", 1);
                parcel.put("receiveStatus", order.getIntValue("orderStatus") == 4 ? "1" : "0");
                parcel.put("loginfoJson", order.getJSONArray("tracks") == null ? new JSONArray() : order.getJSONArray("tracks"));
                JSONObject lot = orderLot(call.store(), item, call.member());
                lot.put("auctionBidPrice", (long) limitPrice(call.store(), item)); // LogisticDetailBean reads a number here
                JSONArray lots = new JSONArray();
                lots.add(lot);
                parcel.put("itemList", lots);
                parcels.add(parcel);
            }
            return Reply.ok(parcels);
        });
        // one parcel of the order (LimitPageInfoBean): the order's one lot under its tracking number tn
        r.member(WX, "epai_api/FlashAuction/packingInfo", call -> {
            JSONObject order = limitOrder(call, call.param("orderInfoId"));
            if (order == null || !call.param("tn", "").equals(order.getString("trackingNumber"))) {
                return Reply.status("201", "包裹不存在", null);
            }
            JSONObject parcel = new JSONObject(true);
            parcel.put("itemNum", 1);
            parcel.put("logCompName", order.getString("logCompName"));
            parcel.put("logCompNameCn", order.getString("logCompName"));
            parcel.put("trackingNumber", order.getString("trackingNumber"));
            parcel.put("deliveryType", call.param("type", "1"));
            parcel.put("receiveStatus", order.getIntValue("orderStatus") == 4 ? "1" : "0");
            parcel.put("loginfoJson", JSON.toJSONString(order.getJSONArray("tracks") == null ? new JSONArray() : order.getJSONArray("tracks")));
            JSONArray lots = new JSONArray();
            lots.add(orderLot(call.store(), call.store().find("limitItems", "itemId", order.get("orderId")), call.member()));
            parcel.put("itemList", lots);
            return Reply.ok(parcel);
        });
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

    private static Reply report(Call call, String kind, String whom, String what) {
        JSONObject report = new JSONObject(true);
        report.put("kind", kind);
        report.put("mediaType", call.param("mediaType"));
        report.put("objectId", call.param("objectId"));
        report.put("reporter", call.param("reporter"));
        report.put("reported", call.param(whom));
        report.put("what", call.param(what));
        report.put("remark", call.param("remark", ""));
        call.store().insert("liveReports", "reportId", report);
        return Reply.ok(null);
    }

    /** LiveConformOneBean: the session the room shows, its likes and the member's follow of its house. */
    private Reply conformOne(Call call) {
        Store store = call.store();
        JSONObject session = store.find("sessions", "sessionId", call.param("sessionId"));
        if (session == null) {
            return Reply.status("201", "专场不存在", null);
        }
        JSONObject member = call.member();
        JSONObject auction = store.find("auctions", "auctionId", session.get("auctionId"));
        JSONObject d = new JSONObject(true);
        d.put("sessionId", session.getIntValue("sessionId"));
        d.put("auctionId", session.getIntValue("auctionId"));
        d.put("aucrId", session.getIntValue("aucrId"));
        d.put("aucrName", session.getString("aucrAbbre"));
        d.put("aucrLogo", session.getString("aucrLogo"));
        d.put("sessionName", session.getString("sessionName"));
        d.put("sessionPic", session.getString("sessionPic"));
        d.put("sessionStartTime", time(session.getString("sessionStartTime")));
        d.put("auctionName", auction == null ? "" : auction.getString("auctionName"));
        d.put("liksCnt", session.getIntValue("liksCnt"));
        d.put("interactionState", session.getIntValue("interactionState"));
        d.put("forbidStatus", 0);
        d.put("liveVideoType", 2);
        d.put("agoraToken", "");
        d.put("thirdStreamLink", "");
        d.put("realName", member != null && member.getBooleanValue("realName") ? "1" : "0");
        boolean follows = false;
        if (member != null) {
            for (JSONObject f : store.where("follows", "memberId", member.get("memberId"))) {
                follows |= "4".equals(f.getString("favoType")) && f.getString("favoObjId").equals(session.getString("aucrId"));
            }
        }
        d.put("memFavoState", follows ? 1 : 0);
        return Reply.ok(d);
    }

    /** SessionFinishBean, asked when the session finishes: its lots, those sold and those the member won, the next session. */
    private Reply dealInfo(Call call) {
        Store store = call.store();
        JSONObject session = store.find("sessions", "sessionId", call.param("sessionId"));
        JSONObject member = store.member(call.param("uuId", call.param("uuid")));
        JSONObject d = new JSONObject(true);
        if (session == null) {
            d.put("flag", -1);
            return Reply.json(d);
        }
        List<JSONObject> items = store.where("items", "sessionId", session.get("sessionId"));
        int deals = 0;
        int mine = 0;
        for (JSONObject item : items) {
            List<JSONObject> bids = store.where("bids", "itemId", item.get("itemId"));
            if (!bids.isEmpty()) {
                deals++;
                if (member != null && bids.get(bids.size() - 1).getString("memberId").equals(member.getString("memberId"))) {
                    mine++;
                }
            }
        }
        int next = 0;
        for (JSONObject s : store.where("sessions", "auctionId", session.get("auctionId"))) {
            if (next == 0 && s.getIntValue("sessionId") > session.getIntValue("sessionId")) {
                next = s.getIntValue("sessionId");
            }
        }
        d.put("flag", 0);
        d.put("aucrId", session.getIntValue("aucrId"));
        d.put("auctionId", session.getIntValue("auctionId"));
        d.put("nextSessionId", next);
        d.put("totalAuction", items.size());
        d.put("dealCount", deals);
        d.put("myDealCount", mine);
        d.put("dealRatio", items.isEmpty() ? "0%" : (deals * 100 / items.size()) + "%");
        return Reply.json(d);
    }

    /** LimitBean: a page of the timed sessions, each with its lots. */
    private Reply limitHome(Call call) {
        Store store = call.store();
        JSONArray sessions = new JSONArray();
        for (Object o : store.table("limitSessions")) {
            JSONObject l = (JSONObject) o;
            JSONObject s = new JSONObject(true);
            for (String f : new String[]{"comName", "comAbbre", "comPicLink", "sessionName"}) {
                s.put(f, l.getString(f));
            }
            s.put("comId", l.getIntValue("comId"));
            s.put("sessionId", l.getIntValue("sessionId"));
            s.put("sessionStatus", limitStatus(l));
            s.put("limitOnStatus", 1);
            s.put("sessionStartTime", time(l.getString("sessionStartTime")));
            s.put("sessionEndTime", time(l.getString("sessionEndTime")));
            s.put("bidCnt", bidCount(store, l));
            s.put("itemInfoIndexVOList", lotRows(store, l));
            sessions.add(s);
        }
        JSONObject d = new JSONObject(true);
        d.put("sessionTotalCount", sessions.size());
        d.put("recommendGoods", new JSONArray());
        d.put("recommendSession", Store.page(sessions, call.intParam("pageNumber", 1), call.intParam("pageSize", 10)));
        return Reply.ok(d);
    }

    /**
     * LimitOrderBean: the lots the member bid on, by queryChannel 1 all, 2 bidding, 3 won, 4 not won. While the
     * session runs a lot is orderStatus -1 (bidStatus 1 leading, 2 outbid, bidType 2 when by proxy); after its end
     * the leader's lot is an order to pay the balance (orderStatus 1, sessionOrderId = the lot), the others' -2.
     */
    private Reply limitOrders(Call call) {
        Store store = call.store();
        String memberId = call.member().getString("memberId");
        String channel = call.param("queryChannel", "1");
        JSONArray rows = new JSONArray();
        for (Object o : store.table("limitItems")) {
            JSONObject item = (JSONObject) o;
            List<JSONObject> bids = store.where("limitBids", "itemId", item.get("itemId"));
            JSONObject mine = null;
            for (JSONObject b : bids) {
                if (b.getString("memberId").equals(memberId)) {
                    mine = b;
                }
            }
            JSONObject session = store.find("limitSessions", "sessionId", item.get("sessionId"));
            if (mine == null || session == null) {
                continue;
            }
            boolean leads = bids.get(bids.size() - 1) == mine;
            JSONObject order = store.find("limitOrders", "orderId", item.get("itemId"));
            if (order != null && order.getBooleanValue("deleted")) {
                continue;
            }
            int status = !ended(store, item) ? -1 : !leads ? -2 : order == null ? 1 : order.getIntValue("orderStatus");
            // channels 5-8 (LimitGetActivity): won orders at status 1-4
            if (!"1".equals(channel) && !(("2".equals(channel) && status == -1) || ("3".equals(channel) && status >= 1)
                    || ("4".equals(channel) && status == -2) || String.valueOf(status + 4).equals(channel))) {
                continue;
            }
            JSONObject row = new JSONObject(true);
            for (String f : new String[]{"itemId", "catId", "itemName", "itemPicPri"}) {
                row.put(f, item.get(f));
            }
            row.put("comId", session.getIntValue("comId"));
            row.put("comAbbre", session.getString("comAbbre"));
            row.put("comPicLink", session.getString("comPicLink"));
            row.put("sessionName", session.getString("sessionName"));
            row.put("curCode", "RMB");
            row.put("orderStatus", status);
            row.put("bidStatus", leads ? 1 : 2);
            row.put("bidType", store.find("limitProxies", "key", item.get("itemId") + "/" + memberId) == null ? 1 : 2);
            row.put("itemInitialPrice", money(initialPrice(item)));
            row.put("currPrice", money(limitPrice(store, item)));
            row.put("memBidPrice", money(mine.getDoubleValue("price")));
            row.put("bidTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(mine.getLongValue("time"))));
            row.put("actEndTime", String.valueOf(time(session.getString("sessionEndTime"))));
            JSONObject lot = new JSONObject(true);
            for (String f : new String[]{"itemId", "catId", "itemName", "itemPicPri"}) {
                lot.put(f, item.get(f));
            }
            lot.put("curCode", "RMB");
            lot.put("currPrice", money(limitPrice(store, item)));
            lot.put("memBidPrice", money(mine.getDoubleValue("price")));
            JSONArray lots = new JSONArray();
            lots.add(lot);
            row.put("itemList", lots);
            row.put("itemQty", 1);
            if (status >= 1) {
                row.put("sessionOrderId", item.getIntValue("itemId"));
                row.put("itemSoldPrice", money(limitPrice(store, item)));
                row.put("balanceDue", limitPrice(store, item));
                row.put("balanceDueStr", money(limitPrice(store, item)));
                row.put("latestRepaymentDate", String.valueOf(time(session.getString("sessionEndTime")) + 7L * 24 * 3600 * 1000));
                row.put("deductionAmount", "0");
                lot.put("auctionBidPrice", money(limitPrice(store, item)));
            }
            rows.add(row);
        }
        JSONObject d = new JSONObject(true);
        int size = Math.max(1, call.intParam("pageSize", 40));
        d.put("itemTotalCount", rows.size());
        d.put("totalPageNumber", Math.max(1, (rows.size() + size - 1) / size));
        d.put("orderList", Store.page(rows, call.intParam("pageNumber", 1), size));
        return Reply.ok(d);
    }

    /** The member's order of the won lot orderId: its record in "limitOrders" (made at status 1 on first sight). */
    private static JSONObject limitOrder(Call call, String orderId) {
        Store store = call.store();
        JSONObject item = store.find("limitItems", "itemId", orderId);
        if (item == null || !ended(store, item)) {
            return null;
        }
        List<JSONObject> bids = store.where("limitBids", "itemId", item.get("itemId"));
        if (bids.isEmpty() || !bids.get(bids.size() - 1).getString("memberId").equals(call.member().getString("memberId"))) {
            return null;
        }
        synchronized (store) {
            JSONObject order = store.find("limitOrders", "orderId", item.get("itemId"));
            if (order == null) {
                order = new JSONObject(true);
                order.put("orderId", item.getIntValue("itemId"));
                order.put("orderStatus", 1);
                store.insert("limitOrders", null, order);
            }
            return order;
        }
    }

    private static Reply retCode(String code) {
        JSONObject d = new JSONObject(true);
        d.put("retCode", code);
        return Reply.ok(d);
    }

    /** A lot of an order (LimitProductItemBean). */
    private static JSONObject orderLot(Store store, JSONObject item, JSONObject member) {
        JSONObject lot = new JSONObject(true);
        for (String f : new String[]{"itemId", "catId", "itemName", "itemPicPri", "lotNo"}) {
            lot.put(f, item.get(f));
        }
        lot.put("curCode", "RMB");
        lot.put("auctionResult", result(store, item));
        lot.put("itemInitialPrice", money(initialPrice(item)));
        lot.put("currPrice", money(limitPrice(store, item)));
        lot.put("auctionBidPrice", money(limitPrice(store, item)));
        lot.put("memBidPrice", money(limitPrice(store, item)));
        return lot;
    }

    /** LimitOrderDetailBean of the member's order. */
    private Reply limitOrderInfo(Call call) {
        Store store = call.store();
        JSONObject order = limitOrder(call, call.param("orderInfoId"));
        if (order == null) {
            return Reply.status("201", "订单不存在", null);
        }
        JSONObject item = store.find("limitItems", "itemId", order.get("orderId"));
        JSONObject session = store.find("limitSessions", "sessionId", item.get("sessionId"));
        JSONObject member = call.member();
        List<JSONObject> bids = store.where("limitBids", "itemId", item.get("itemId"));
        double price = limitPrice(store, item);
        JSONObject d = new JSONObject(true);
        d.put("sessionOrderId", order.getIntValue("orderId"));
        d.put("orderCode", "LM" + order.get("orderId"));
        d.put("orderStatus", order.getIntValue("orderStatus"));
        d.put("memberId", member.getIntValue("memberId"));
        d.put("memberMobile", member.getString("memberMobile"));
        d.put("sessionId", session.getIntValue("sessionId"));
        d.put("sessionName", session.getString("sessionName"));
        d.put("comId", session.getIntValue("comId"));
        d.put("comAbbre", session.getString("comAbbre"));
        d.put("comName", session.getString("comName"));
        d.put("comPicLink", session.getString("comPicLink"));
        d.put("curCode", "RMB");
        d.put("itemQty", 1);
        JSONArray lots = new JSONArray();
        lots.add(orderLot(store, item, member));
        d.put("itemList", lots);
        d.put("auctionBidPrice", (int) price);
        d.put("itemSoldPrice", money(price));
        d.put("balanceDue", String.valueOf((long) price));
        d.put("balanceDueStr", money(price));
        d.put("deductionAmount", "0");
        d.put("epaiCommisPrice", "0");
        d.put("epaiCommisRate", "0");
        d.put("itemPostageType", 2);
        d.put("itemPostage", "0");
        d.put("bidTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(bids.get(bids.size() - 1).getLongValue("time"))));
        d.put("latestRepaymentDate", time(session.getString("sessionEndTime")) + 7L * 24 * 3600 * 1000);
        d.put("nextComputingTime", 0);
        d.put("lastModifyTime", "");
        for (String f : new String[]{"payAfterTime", "deliveryTime", "receiveTime", "logisticsLaterMessage", "logisticsLaterTime"}) {
            d.put(f, order.getString(f) == null ? "" : order.getString(f));
        }
        d.put("logisticsRemark", order.getString("logisticsRemark"));
        JSONObject address = store.find("addresses", "addressId", order.get("addressId"));
        d.put("addressId", order.getIntValue("addressId"));
        if (address != null) {
            d.put("consignee", address.getString("consignee"));
            d.put("receiverAdderss", address.getString("receiverAdderss"));
        }
        d.put("epaiCommisLadder", new JSONArray());
        d.put("commisLadder", new JSONArray());
        d.put("serviceFeeLadder", new JSONArray());
        return Reply.ok(d);
    }

    /** The deposit a timed session asks before bidding (its record's actItemDeposit; none when absent). */
    static double deposit(JSONObject session) {
        return session.getDoubleValue("actItemDeposit");
    }

    private Reply limitPayStatement(Call call) {
        Store store = call.store();
        JSONObject member = call.member();
        double amount = Call.number(call.param("balancePayAmount", "0").replace(",", ""));
        JSONObject session = store.find("limitSessions", "sessionId", call.param("sessionId"));
        synchronized (store) {
            if (!"8888".equals(call.param("channelId")) || session == null || amount <= 0 || member.getDoubleValue("userBalance") < amount) {
                return Reply.status("201", "支付未完成", null);
            }
            if ("1".equals(call.param("payType"))) {
                JSONObject paid = store.find("limitDeposits", "key", session.get("sessionId") + "/" + member.get("memberId"));
                if (paid == null) {
                    paid = new JSONObject(true);
                    paid.put("key", session.get("sessionId") + "/" + member.get("memberId"));
                    paid.put("amount", "0");
                    store.insert("limitDeposits", null, paid);
                }
                paid.put("amount", String.valueOf((long) (Call.number(paid.getString("amount")) + amount)));
            } else {
                int orders = 0;
                for (JSONObject item : store.where("limitItems", "sessionId", session.get("sessionId"))) {
                    JSONObject order = ended(store, item) ? limitOrder(call, item.getString("itemId")) : null;
                    if (order != null && order.getIntValue("orderStatus") == 1) {
                        order.put("orderStatus", 2);
                        orders++;
                    }
                }
                if (orders == 0) {
                    return Reply.status("201", "没有待补款的订单", null);
                }
            }
            member.put("userBalance", String.format("%.2f", member.getDoubleValue("userBalance") - amount));
        }
        JSONObject d = new JSONObject(true);
        d.put("appOrderNo", "L" + call.time);
        return Reply.ok(d);
    }

    /** Whether the member has paid the session's deposit ("limitDeposits", key sessionId/memberId). */
    static boolean depositPaid(Store store, Object sessionId, JSONObject member) {
        return store.find("limitDeposits", "key", sessionId + "/" + member.get("memberId")) != null;
    }

    /** The timed lots whose names hold the keyword, as the lists show them. */
    private static JSONArray limitLotsNamed(Store store, String keyword) {
        JSONArray rows = new JSONArray();
        for (Object o : store.table("limitSessions")) {
            for (Object lot : lotRows(store, (JSONObject) o)) {
                if (((JSONObject) lot).getString("itemName").contains(keyword)) {
                    rows.add(lot);
                }
            }
        }
        return rows;
    }

    /** The timed sessions whose names (or lots' names) hold the keyword. */
    private static JSONArray limitSessionsNamed(Store store, String keyword) {
        JSONArray rows = new JSONArray();
        for (Object o : store.table("limitSessions")) {
            JSONObject l = (JSONObject) o;
            JSONArray lots = lotRows(store, l);
            boolean named = l.getString("sessionName").contains(keyword);
            for (Object lot : lots) {
                named |= ((JSONObject) lot).getString("itemName").contains(keyword);
            }
            if (named) {
                JSONObject s = new JSONObject(true);
                for (String f : new String[]{"comName", "comAbbre", "comPicLink", "sessionName"}) {
                    s.put(f, l.getString(f));
                }
                s.put("comId", l.getIntValue("comId"));
                s.put("sessionId", l.getIntValue("sessionId"));
                s.put("sessionStatus", limitStatus(l));
                s.put("limitOnStatus", 1);
                s.put("sessionStartTime", time(l.getString("sessionStartTime")));
                s.put("sessionEndTime", time(l.getString("sessionEndTime")));
                s.put("itemInfoIndexVOList", lots);
                rows.add(s);
            }
        }
        return rows;
    }

    /** Whether the member subscribed to the live. */
    private static boolean subscribed(Store store, JSONObject live, JSONObject member) {
        return store.find("liveSubscriptions", "key", live.get("liveId") + "/" + member.get("memberId")) != null;
    }

    /** A live, lecture or video as its lists and pages read it (LiveListBean, LectureLiveBeen, VideoDetailBean), with its host. */
    static JSONObject liveRow(Store store, JSONObject live, JSONObject member) {
        JSONObject row = live.clone();
        JSONObject kol = store.find("kols", "anchorId", live.get("anchorId"));
        if (kol != null) {
            for (String f : new String[]{"headPhoto", "realName", "personDesc"}) {
                row.put(f, kol.getString(f));
            }
        }
        row.put("actLiveStartTime", time(live.getString("liveStartTime")));
        row.put("liveStartDate", live.getString("liveStartTime"));
        row.put("remindState", member != null && subscribed(store, live, member) ? 1 : 0);
        row.put("chatCount", store.where("videoChats", "liveId", live.get("liveId")).size());
        row.put("onLookNum", String.valueOf(live.getIntValue("lookNum")));
        row.put("agoraToken", "");
        return row;
    }

    /** The shop (mallMerchants) of a mall good, in the good's mall. */
    private static JSONObject liveShop(Store store, JSONObject good) {
        for (JSONObject m : store.where("mallMerchants", "merchant_id", good.get("merchant_id"))) {
            if (m.getString("mall").equals(good.getString("mall"))) {
                return m;
            }
        }
        return null;
    }

    /** One page (pageNum, pageSize) of lives in both of LiveListBean's list fields. */
    private static JSONObject livePage(JSONArray rows, Call call) {
        int size = Math.max(1, call.intParam("pageSize", 10));
        JSONArray page = Store.page(rows, call.intParam("pageNum", 1), size);
        JSONObject d = new JSONObject(true);
        d.put("pagesize", size);
        d.put("pagenumber", call.intParam("pageNum", 1));
        d.put("totalcount", rows.size());
        d.put("totalCount", rows.size());
        d.put("totalpagenumber", (rows.size() + size - 1) / size);
        d.put("livelist", page);
        d.put("list", page);
        return d;
    }

    /** A LimitFilterBean choice. */
    private static JSONObject filter(String id, String name) {
        JSONObject f = new JSONObject(true);
        f.put("id", id);
        f.put("name", name);
        f.put("itemType", "");
        return f;
    }

    /** The bids on a timed session: those of the data file and those made here. */
    private static int bidCount(Store store, JSONObject session) {
        int n = session.getIntValue("bidCnt");
        for (JSONObject item : store.where("limitItems", "sessionId", session.get("sessionId"))) {
            n += store.where("limitBids", "itemId", item.get("itemId")).size();
        }
        return n;
    }

    /** The lots of a timed session as the lists show them. */
    private static JSONArray lotRows(Store store, JSONObject session) {
        JSONArray rows = new JSONArray();
        for (JSONObject item : store.where("limitItems", "sessionId", session.get("sessionId"))) {
            JSONObject row = new JSONObject(true);
            for (String f : new String[]{"catId", "itemId", "saasCatId", "lotNo", "itemName", "itemPicPri"}) {
                row.put(f, item.get(f));
            }
            row.put("sessionId", session.getIntValue("sessionId"));
            row.put("sessionName", session.getString("sessionName"));
            row.put("sessionStatus", limitStatus(session));
            row.put("comAbbre", session.getString("comAbbre"));
            row.put("curCode", "RMB");
            row.put("itemInitialPrice", money(initialPrice(item)));
            row.put("currPrice", money(limitPrice(store, item)));
            row.put("limitOnStatus", 1);
            row.put("auctionResult", result(store, item));
            row.put("itemBidPrice", (long) limitPrice(store, item));
            row.put("actEndTime", time(session.getString("sessionEndTime")));
            rows.add(row);
        }
        return rows;
    }

    /** LimitSessionDetailBean: the timed session and a page of 12 of its lots. */
    private Reply limitSession(Call call) {
        Store store = call.store();
        JSONObject session = store.find("limitSessions", "sessionId", call.param("sessionId"));
        if (session == null) {
            return Reply.status("201", "专场不存在", null);
        }
        List<JSONObject> items = store.where("limitItems", "sessionId", session.get("sessionId"));
        JSONObject info = new JSONObject(true);
        for (String f : new String[]{"comName", "comAbbre", "comPicLink", "sessionPicPri", "sessionName"}) {
            info.put(f, session.getString(f));
        }
        info.put("sessionId", session.getIntValue("sessionId"));
        info.put("comId", session.getIntValue("comId"));
        info.put("sessionStatus", limitStatus(session));
        info.put("limitOnStatus", 1);
        info.put("sessionStartTime", time(session.getString("sessionStartTime")));
        info.put("sessionEndTime", time(session.getString("sessionEndTime")));
        info.put("sessionStartTimeDesc", session.getString("sessionStartTime"));
        info.put("itemCount", items.size());
        info.put("lookCnt", session.getIntValue("totalLookCnt"));
        JSONArray rows = lotRows(store, session);
        info.put("bidCnt", bidCount(store, session));
        JSONObject d = new JSONObject(true);
        d.put("sessionInfo", info);
        d.put("itemTotalCount", rows.size());
        d.put("totalPageNumber", Math.max(1, (rows.size() + 11) / 12));
        d.put("itemList", Store.page(rows, call.intParam("pageNumber", 1), 12));
        return Reply.ok(d);
    }

    /** LimitProductDetailBean of the lot: bidStatus -1 no bid of the member, 2 leading, 3 outbid. */
    private Reply limitDetail(Call call) {
        Store store = call.store();
        JSONObject item = store.find("limitItems", "itemId", call.param("itemId"));
        if (item == null) {
            return Reply.status("201", "拍品不存在", null);
        }
        JSONObject session = store.find("limitSessions", "sessionId", item.get("sessionId"));
        JSONObject member = call.member();
        List<JSONObject> bids = store.where("limitBids", "itemId", item.get("itemId"));
        JSONObject d = new JSONObject(true);
        d.put("itemId", item.getIntValue("itemId"));
        d.put("catId", item.getIntValue("catId"));
        d.put("saasCatId", item.getIntValue("saasCatId"));
        d.put("lotNo", item.getString("lotNo"));
        d.put("itemName", item.getString("itemName"));
        d.put("itemPicPri", item.getString("itemPicPri"));
        JSONArray pics = new JSONArray();
        pics.add(item.getString("itemPicPri"));
        d.put("itemPicLink", pics);
        d.put("itemDesc", item.getString("itemName"));
        d.put("curCode", "RMB");
        d.put("itemInitialPrice", (int) initialPrice(item));
        d.put("itemInitialPriceDesc", money(initialPrice(item)));
        d.put("currPrice", (int) limitPrice(store, item));
        d.put("currPriceDeal", bids.isEmpty() ? money(initialPrice(item)) : money(limitPrice(store, item)));
        d.put("itemRaiseRange", (int) raise(limitPrice(store, item)));
        d.put("itemCommisRate", "0");
        d.put("auctionResult", result(store, item));
        d.put("limitOnStatus", 1);
        d.put("itemDelayMinutes", 0);
        if (session != null) {
            d.put("sessionId", session.getIntValue("sessionId"));
            d.put("sessionName", session.getString("sessionName"));
            d.put("sessionStatus", limitStatus(session));
            d.put("comId", session.getIntValue("comId"));
            d.put("saasComId", session.getIntValue("comId"));
            d.put("comAbbre", session.getString("comAbbre"));
            d.put("comName", session.getString("comName"));
            d.put("comPicLink", session.getString("comPicLink"));
            d.put("itemStartTime", time(session.getString("sessionStartTime")));
            d.put("actEndTime", time(session.getString("sessionEndTime")));
            d.put("actEndTimeStr", session.getString("sessionEndTime"));
        }
        d.put("memberToken", member == null ? "" : token(member.get("memberId")));
        int bidStatus = -1;
        if (member != null) {
            for (JSONObject b : bids) {
                if (b.getString("memberId").equals(member.getString("memberId"))) {
                    bidStatus = 3;
                    d.put("memBidPriceStr", money(b.getDoubleValue("price")));
                }
            }
            if (bidStatus == 3 && bids.get(bids.size() - 1).getString("memberId").equals(member.getString("memberId"))) {
                bidStatus = 2;
            }
        }
        d.put("bidStatus", bidStatus);
        // 1 a reminder can be set, 2 the member's is set, 3 the lot has ended
        JSONObject remind = member == null ? null : store.find("limitReminds", "key", item.get("itemId") + "/" + member.get("memberId"));
        d.put("remindStatus", ended(store, item) ? 3 : remind == null ? 1 : 2);
        d.put("remindTaskId", remind == null ? null : remind.getString("remindTaskId"));
        JSONObject margin = new JSONObject(true);
        margin.put("balance", member == null ? 0 : member.getDoubleValue("userBalance"));
        margin.put("availableAmount", member == null ? 0 : member.getDoubleValue("userBalance"));
        margin.put("depositPayType", 1);
        margin.put("actRatioNum", session == null ? 0 : session.getIntValue("actRatioNum"));
        margin.put("actItemDeposit", session == null ? 0 : deposit(session));
        margin.put("payStatus", session != null && member != null && depositPaid(store, session.get("sessionId"), member) ? 1 : 0);
        d.put("sessionMargin", margin);
        d.put("baseItemPropertyInfoList", new JSONArray());
        d.put("itemRuleInfoList", new JSONArray());
        d.put("epaiCommisLadder", new JSONArray());
        return Reply.ok(d);
    }

    /** A bid at curPrice on the lot catId: at least the next price of the ladder (LimitBidBean bidStatus 11). */
    private Reply limitBid(Call call) {
        Store store = call.store();
        JSONObject member = call.member();
        if (member == null) {
            return Reply.notLoggedIn();
        }
        JSONObject item = store.find("limitItems", "catId", call.param("catId"));
        double price = Call.number(call.param("curPrice", "").replace(",", ""));
        synchronized (store) {
            if (item == null || ended(store, item)) {
                return Reply.status("203", "拍卖已结束", null);
            }
            if (price < limitAsk(store, item)) {
                return Reply.status("203", "出价低于当前可出价", null);
            }
            JSONObject session = store.find("limitSessions", "sessionId", item.get("sessionId"));
            if (deposit(session) > 0 && !depositPaid(store, session.get("sessionId"), member)) {
                return Reply.status("401", "请先缴纳专场保证金", null);
            }
            JSONObject bid = new JSONObject(true);
            bid.put("itemId", item.get("itemId"));
            bid.put("memberId", member.get("memberId"));
            bid.put("memberMobile", member.getString("memberMobile"));
            bid.put("memberAvatar", member.getString("headImg"));
            bid.put("anonymous", call.param("anonymous", "1"));
            bid.put("price", price);
            bid.put("time", call.time);
            store.insert("limitBids", "bidId", bid);
            proxyBids(store, item, call.time);
        }
        Sockets.push(LIMIT_BUS, "object_id", item.getString("catId"), text(limitMessage(store, item)));
        JSONObject d = new JSONObject(true);
        d.put("bidStatus", 11);
        return Reply.ok(d);
    }

    /**
     * A proxy bid (LimitProxyBidBean): a ceiling on the ladder, kept in "limitProxies"; the stand-in then bids for the
     * member at each ask up to it. A ceiling off the ladder answers 201 with the ladder price below it (entrustPrice).
     */
    private Reply limitProxy(Call call) {
        Store store = call.store();
        JSONObject member = call.member();
        if (member == null) {
            return Reply.notLoggedIn();
        }
        JSONObject item = store.find("limitItems", "catId", call.param("catId"));
        double ceiling = Call.number(call.param("curPrice", "").replace(",", ""));
        JSONObject d = new JSONObject(true);
        synchronized (store) {
            if (item == null || ended(store, item)) {
                return Reply.status("203", "拍卖已结束", d);
            }
            double p = limitAsk(store, item);
            if (ceiling < p) {
                return Reply.status("203", "代理价低于当前可出价", d);
            }
            while (p + raise(p) <= ceiling) {
                p += raise(p);
            }
            if (p != ceiling) {
                d.put("entrustPrice", String.valueOf((long) p));
                return Reply.status("201", "代理价不在竞价阶梯上", d);
            }
            JSONObject proxy = store.find("limitProxies", "key", item.get("itemId") + "/" + member.get("memberId"));
            if (proxy == null) {
                proxy = new JSONObject(true);
                proxy.put("key", item.get("itemId") + "/" + member.get("memberId"));
                proxy.put("itemId", item.get("itemId"));
                proxy.put("memberId", member.get("memberId"));
                proxy.put("memberMobile", member.getString("memberMobile"));
                proxy.put("memberAvatar", member.getString("headImg"));
                store.insert("limitProxies", "proxyId", proxy);
            }
            proxy.put("price", ceiling);
            proxy.put("time", call.time);
            proxyBids(store, item, call.time);
        }
        Sockets.push(LIMIT_BUS, "object_id", item.getString("catId"), text(limitMessage(store, item)));
        d.put("entrustPrice", String.valueOf((long) ceiling));
        return Reply.ok(d);
    }

    /**
     * Bids for the proxies of the lot: the highest ceiling (the earliest on a tie) outbids the leader at the ask while
     * the ask is within it.
     */
    static void proxyBids(Store store, JSONObject item, long time) {
        JSONObject best = null;
        for (JSONObject p : store.where("limitProxies", "itemId", item.get("itemId"))) {
            if (best == null || p.getDoubleValue("price") > best.getDoubleValue("price")) {
                best = p;
            }
        }
        List<JSONObject> bids = store.where("limitBids", "itemId", item.get("itemId"));
        boolean leads = best != null && !bids.isEmpty() && bids.get(bids.size() - 1).getString("memberId").equals(best.getString("memberId"));
        if (best != null && !leads && limitAsk(store, item) <= best.getDoubleValue("price")) {
            JSONObject bid = new JSONObject(true);
            bid.put("itemId", item.get("itemId"));
            bid.put("memberId", best.get("memberId"));
            bid.put("memberMobile", best.getString("memberMobile"));
            bid.put("memberAvatar", best.getString("memberAvatar"));
            bid.put("proxy", true);
            bid.put("price", limitAsk(store, item));
            bid.put("time", time);
            store.insert("limitBids", "bidId", bid);
        }
    }

    /** The bidders of the lot, newest first (LimitBidListBean / LimitSocketBean bid rows). */
    private static JSONArray limitBidRows(Store store, JSONObject item) {
        List<JSONObject> bids = store.where("limitBids", "itemId", item.get("itemId"));
        JSONArray rows = new JSONArray();
        for (int i = bids.size() - 1; i >= 0; i--) {
            JSONObject b = bids.get(i);
            JSONObject row = new JSONObject(true);
            row.put("bidId", b.getIntValue("bidId"));
            row.put("bidCreateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(b.getLongValue("time"))));
            String mobile = b.getString("memberMobile");
            row.put("memberMobile", mobile != null && mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
            row.put("curCode", "RMB");
            row.put("bidPriceStr", money(b.getDoubleValue("price")));
            row.put("bidStatus", i == bids.size() - 1 ? 1 : 2);
            row.put("bidStatusStr", i == bids.size() - 1 ? "领先" : "出局");
            row.put("memberAvatar", b.getString("memberAvatar"));
            rows.add(row);
        }
        return rows;
    }

    static JSONObject limitMessage(Store store, JSONObject item) {
        List<JSONObject> bids = store.where("limitBids", "itemId", item.get("itemId"));
        JSONObject d = new JSONObject(true);
        d.put("bid", limitBidRows(store, item));
        d.put("registerCount", bids.size());
        d.put("memberToken", bids.isEmpty() ? "" : token(bids.get(bids.size() - 1).get("memberId")));
        d.put("currentPrice", (int) limitPrice(store, item));
        d.put("currentPriceStr", money(limitPrice(store, item)));
        JSONObject m = new JSONObject(true);
        m.put("code", 200);
        m.put("data", d);
        return m;
    }

    /** The next prices a member may bid: the ask, then the ladder above it. */
    private Reply limitNextPrices(Call call) {
        JSONObject item = call.store().find("limitItems", "itemId", call.param("itemId"));
        JSONArray prices = new JSONArray();
        if (item != null) {
            double p = limitAsk(call.store(), item);
            for (int i = 0; i < 10; i++) {
                prices.add((int) p);
                p += raise(p);
            }
        }
        return Reply.ok(prices);
    }

    static double initialPrice(JSONObject item) {
        Object p = item.containsKey("itemInitialPrice") ? item.get("itemInitialPrice") : item.get("itemInitalPrice");
        return p == null ? 0 : Double.parseDouble(String.valueOf(p));
    }

    /** The current price: the last bid, or the starting price while nobody has bid. */
    static double limitPrice(Store store, JSONObject item) {
        List<JSONObject> bids = store.where("limitBids", "itemId", item.get("itemId"));
        return bids.isEmpty() ? initialPrice(item) : bids.get(bids.size() - 1).getDoubleValue("price");
    }

    static double limitAsk(Store store, JSONObject item) {
        double price = limitPrice(store, item);
        return store.where("limitBids", "itemId", item.get("itemId")).isEmpty() ? price : price + raise(price);
    }

    /** The timed-auction ladder: below LADDER_TO[i] the increment is LADDER_STEP[i]. */
    static final double[] LADDER_TO = {1000, 5000, 10000, 50000, Double.MAX_VALUE};
    static final double[] LADDER_STEP = {50, 100, 200, 500, 1000};

    /** auctionResult: 0 while the session runs, then 1 sold (somebody bid) or 2 unsold. */
    static int result(Store store, JSONObject item) {
        return !ended(store, item) ? 0 : store.where("limitBids", "itemId", item.get("itemId")).isEmpty() ? 2 : 1;
    }

    /** A timed session's state as the screens read it: -3 before its start, 1 selling, 2 ended. */
    static int limitStatus(JSONObject session) {
        long now = System.currentTimeMillis();
        return time(session.getString("sessionStartTime")) > now ? -3 : time(session.getString("sessionEndTime")) <= now ? 2 : 1;
    }

    /** Whether the lot's session has reached its end time. */
    static boolean ended(Store store, JSONObject item) {
        JSONObject session = store.find("limitSessions", "sessionId", item.get("sessionId"));
        return session == null || time(session.getString("sessionEndTime")) <= System.currentTimeMillis();
    }

    /** The increment at a price. */
    static double raise(double price) {
        int i = 0;
        while (price >= LADDER_TO[i]) {
            i++;
        }
        return LADDER_STEP[i];
    }

    static String token(Object memberId) {
        return "mt" + memberId;
    }

    static String money(double v) {
        return new DecimalFormat("#,##0").format(v);
    }

    /** The lot's estimate as the rooms show it: currency, then low-high. */
    private static String estimate(JSONObject item) {
        return item.getString("currency") + " " + money(item.getDoubleValue("itemEstminPrice")) + "-" + money(item.getDoubleValue("itemEstmaxPrice"));
    }

    static long time(String text) {
        if (text != null && text.matches("\\d+")) {
            return Long.parseLong(text);
        }
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (Exception e) {
            return 0;
        }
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
        double price = Call.number(call.param("bidPrice", ""));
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
        sessionData.put("liveStatus", "1".equals(session.getString("liveStatus")) ? "OPEN" : "CLOSE");
        sessionData.put("internetBidStatus", 1);
        sessionData.put("cancelInternet", false);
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
            auctionData.put("itemCodeName", item.getString("lotNo"));
            auctionData.put("currentLocation", store.where("items", "sessionId", session.get("sessionId")).indexOf(item) + 1);
            auctionData.put("name", item.getString("itemName"));
            auctionData.put("photo", item.getString("itemPic"));
            auctionData.put("firstPhote", item.getString("itemPic"));
            auctionData.put("itemPics", Arrays.asList(item.getString("itemPic")));
            auctionData.put("auctionStatus", "OPEN");
            auctionData.put("currency", item.getString("currency"));
            auctionData.put("currencyValue", item.getString("currency"));
            auctionData.put("initPrice", item.getDoubleValue("itemInitialPrice"));
            auctionData.put("estimateDesc", estimate(item));
            auctionData.put("bidPrice", bids.isEmpty() ? 0 : item.getDoubleValue("currentPrice"));
            auctionData.put("askPrice", String.valueOf((long) askPrice(store, item)));
            auctionData.put("uid", bids.isEmpty() ? 0 : bids.get(bids.size() - 1).getIntValue("memberId"));
            JSONArray logs = new JSONArray();
            for (JSONObject b : bids) {
                JSONObject log = new JSONObject(true); // Logs / LastEvents: a bid through the app
                log.put("enumBuyerType", "INTERNET");
                log.put("buyerType", "INTERNET");
                log.put("memberId", b.getIntValue("memberId"));
                log.put("biddingOffer", b.getDoubleValue("bidPrice"));
                log.put("epaiBidNo", b.get("epaiBidNo"));
                log.put("date", b.getLongValue("time"));
                logs.add(log);
            }
            auctionData.put("logs", logs);
            auctionData.put("lastEvents", logs.isEmpty() ? new JSONArray() : logs.subList(logs.size() - 1, logs.size()));
            m.put("auctionData", auctionData);
            // the next prices a member may bid after the current one
            JSONArray ladder = new JSONArray();
            for (int i = bids.isEmpty() ? 1 : 0; i < 5; i++) {
                ladder.add(String.valueOf((long) (askPrice(store, item) + i * item.getDoubleValue("bidIncrement"))));
            }
            m.put("bidLadders", ladder);
        }
        JSONObject info = new JSONObject(true);
        info.put("auctionName", session.getString("sessionName"));
        JSONObject house = new JSONObject(true);
        house.put("abbre", session.getString("aucrAbbre"));
        house.put("name", session.getString("aucrAbbre"));
        info.put("auctioneerInfo", house);
        JSONObject currency = new JSONObject(true);
        currency.put("name", "RMB");
        info.put("currencyInfo", currency);
        info.put("initCurrency", 1);
        m.put("auctionInfoData", info);
        return m;
    }
}
