/*
 * Stand-in for the app's backend servers, which cannot be had here: the discover, auction and
 * bidding endpoints: recent auctions and their filter, results, auction house page,
 * auction and its sessions, session and its lots, lot detail, reminders, condition reports, proxy
 * (commission) bids and the bid deposit, answered from the store with the fields the callers' beans
 * read. Times the beans read as long are sent as epoch millis. Extra data lives in the tables
 * aucrInfo, sessionInfo, lotInfo, lotResults, categories, labels, reminds, demandTags, mistakes;
 * follows (MY_FOLLOW is in MyRoutes), commissions (myOrders rows with interestMemTrustPrice) and
 * report requests (conditionReports) are shared with MyRoutes. A deposit is paid only from the member's
 * balance where it covers it (paidBail); card, WeChat and Alipay leave it unpaid (MoneyRoutes).
 * Also the old search's page of more sessions and the old commission cart.
 */
package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

import static stub.server.Router.WWW;
import static stub.server.Router.WX;

public final class AuctionRoutes implements Routes {
    @Override
    public void register(Router r) {
        // recent auctions, results
        r.on(WX, "epai_api/Goods/jqpmFilter", this::filter);
        r.on(WX, "epai_api/AuctionResult/auctionList", this::results);
        // search
        r.on(WX, "epai_frontend_api/client/search/hotSearchWords", call -> {
            JSONObject data = new JSONObject(true);
            for (String kind : new String[]{"aucr", "session", "item"}) {
                JSONArray words = new JSONArray();
                for (JSONObject w : call.store().where("hotWords", "kind", kind)) {
                    JSONObject word = new JSONObject();
                    word.put("keyword", w.getString("keyword"));
                    words.add(word);
                }
                data.put(kind, words);
            }
            return Reply.ok(data);
        });
        r.on(WX, "epai_frontend_api/client/search/suggests", this::suggests);
        r.on(WX, "epai_frontend_api/client/search/results", this::search);
        r.on(WX, "epai_api/homeRecommend/homeSearch", call -> homeSearch(call, 0));
        r.on(WX, "epai_api/homeRecommend/homeSearchList", call -> homeSearch(call, call.intParam("searchType", 3)));
        // the old search's page of more sessions (MoreSessionActivity): a page of the sessions whose names hold q
        r.on(WX, "epai_api/Index/searchSessionList", call -> {
            List<JSONObject> sessions = new ArrayList<>();
            for (JSONObject s : matching(call.store(), "sessions", call.param("q", "").trim(), "sessionName", "aucrAbbre")) {
                sessions.add(session(call.store(), s, call.member()));
            }
            JSONObject data = new JSONObject(true);
            data.put("sessionBOList", Store.page(sessions, call.intParam("pageNumber", 1), call.intParam("pageSize", 40)));
            return Reply.ok(data);
        });
        // category, special topic, news
        r.on(WX, "epai_frontend/loadDataIOS.do", this::categoryLots);
        r.on(WX, "epai_api/project/moduleConfig", this::topicConfig);
        r.on(WX, "epai_api/project/ModuleInfo", this::topicModule);
        r.on(WX, "epai_api/news/Detail", this::newsDetail);
        r.on(WX, "epai_api/news/Incr", call -> {
            JSONObject news = call.store().find("news", "newsId", call.param("newsId"));
            if (news == null) {
                return Reply.status("201", "资讯不存在", null);
            }
            news.put("viewCount", String.valueOf(news.getIntValue("viewCount") + 1));
            news.put("totalViewCount", String.valueOf(news.getIntValue("totalViewCount") + 1));
            return Reply.ok(null);
        });
        // web pages the screens open in a WebView
        r.on(WX, "goods/aucrAuctionRule", call -> {
            JSONObject auction = call.store().find("auctions", "auctionId", call.param("auctionId"));
            JSONObject aucr = auction == null ? null : aucr(call.store(), call.store().find("aucrs", "aucrId", auction.get("aucrId")));
            return aucr == null ? Reply.text(404, "") : html(aucr.getString("aucrAbbre") + " 拍卖规则", aucr.getString("aucrAuctionRule"));
        });
        r.on(WX, "goods/priceLadder", call -> {
            StringBuilder rows = new StringBuilder("<table><tr><th>Lot</th><th>起拍价</th><th>加价幅度</th></tr>");
            for (JSONObject i : call.store().where("items", "sessionId", call.param("sessionId"))) {
                rows.append("<tr><td>").append(i.getString("lotNo")).append("</td><td>").append(money(i.get("itemInitialPrice")))
                        .append("</td><td>").append(money(i.get("bidIncrement"))).append("</td></tr>");
            }
            return html("竞价阶梯", rows.append("</table>").toString());
        });
        r.on(WX, "companydetil", call -> {
            JSONObject aucr = call.store().find("aucrs", "aucrId", call.param("aucrId"));
            return aucr == null ? Reply.text(404, "") : html(aucr.getString("aucrName"), info(call.store(), "aucrInfo", "aucrId", aucr.get("aucrId")).getString("aucrDesc"));
        });
        r.prefix(WX, "epai_frontend/news/", call -> {
            JSONObject news = call.store().find("news", "newsId", call.path.substring("epai_frontend/news/".length()));
            return news == null ? Reply.text(404, "") : html(news.getString("newsTitle"), info(call.store(), "newsContents", "newsId", news.get("newsId")).getString("newsContent"));
        });
        for (String path : new String[]{"transportClause", "epai_frontend/agreement_28.shtml"}) {
            r.on(WX, path, call -> {
                JSONObject page = call.store().find("pages", "path", path);
                return page == null ? Reply.text(404, "") : html(page.getString("title"), page.getString("html"));
            });
        }
        // auction house
        r.on(WX, "epai_api/AuctionhouseDetail/auctionHouse", this::house);
        r.on(WX, "epai_api/company/qualificationFlag", call -> {
            JSONArray licenses = info(call.store(), "aucrInfo", "aucrId", call.param("aucrId")).getJSONArray("licenses");
            JSONObject data = new JSONObject();
            data.put("flag", licenses == null || licenses.isEmpty() ? "0" : "1");
            return Reply.ok(data);
        });
        r.on(WX, "epai_api/Goods/jqpmData", this::houseAuctions);
        r.on(WX, "epai_api/FlashAuction/sessionList", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject l : call.store().where("limitSessions", "comId", call.param("aucrId"))) {
                JSONObject s = l.clone();
                s.put("sessionPic", l.getString("sessionPicPri"));
                s.put("sessionStartTime", ms(l.get("sessionStartTime")));
                s.put("sessionEndTime", ms(l.get("sessionEndTime")));
                s.put("totalBidCnt", l.getIntValue("bidCnt"));
                list.add(s);
            }
            return Reply.ok(list);
        });
        r.on(WX, "epai_api/company/qualificationCode", call -> Reply.ok("data:image/png;base64,"
                + Base64.getEncoder().encodeToString(codeImage(call.store().sendCode("qualification")))));
        r.on(WX, "epai_api/company/qualificationInfo", call -> {
            JSONObject data = new JSONObject(true);
            boolean right = call.store().useCode("qualification", call.param("code"));
            data.put("retStatus", right ? 1 : 0);
            data.put("info", right ? info(call.store(), "aucrInfo", "aucrId", call.param("aucrId")).getJSONArray("licenses") : new JSONArray());
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/Index/getPrivacyNumber", call -> Reply.ok(first(call.store(), "customerService")));
        // auction
        r.on(WX, "epai_api/AuctionDetail/auctionDetail", this::auction);
        r.on(WX, "epai_api/AuctionDetail/auctionList", this::auctionSessions);
        r.on(WX, "epai_frontend_api/client/auction/auctionDetail/calendarSessions", this::auctionSessions);
        r.on(WX, "epai_api/Mistake/sessionList", this::mistakeSessions);
        r.on(WX, "epai_api/Live/auctionLiveDetail", this::liveRooms);
        r.on(WX, "epai_api/Mistake/noticeDetail", this::mistake);
        // session
        r.on(WX, "epai_api/SpecialplaceDetail/sessionDetail", this::session);
        r.on(WX, "epai_api/SpecialplaceDetail/goodsList", this::lots);
        r.on(WX, "epai_api/AuctionDetail/searchAuctionList", this::lots);
        r.on(WX, "epai_api/Goods/sameSession", this::sameSessions);
        r.on(WWW, "live/auction/client/get/videostate", call -> {
            JSONObject s = call.store().find("sessions", "sessionId", call.param("sessionId"));
            JSONObject data = new JSONObject(true);
            data.put("interactionState", s == null ? 0 : s.getIntValue("interactionState"));
            data.put("showVideo", s != null && "1".equals(s.getString("liveStatus")) ? 1 : 0);
            data.put("msg", s == null ? "专场不存在" : "");
            return Reply.json(data);
        });
        r.on(WX, "epai_api/SpecialplaceDetail/reportBySessionId", this::sessionReport);
        // remindCateId 3: a lot (itemId), else a session; 203 without a bound phone, 204 without real name
        r.member(WX, "epai_api/SpecialplaceDetail/remindStatus", call -> call.member().getIntValue("mobileBindingStatus") != 1 ? noPhone()
                : !call.member().getBooleanValue("realName") ? Reply.status("204", "请先进行实名认证", null)
                : count(reminds(call.store(), call.member(), ("3".equals(call.param("remindCateId")) ? "item" : "") + call.param("remindObjId")).size()));
        r.member(WX, "epai_api/SpecialplaceDetail/remind", call -> call.member().getIntValue("mobileBindingStatus") != 1 ? noPhone() : remind(call));
        r.on(WX, "epai_api/AuctionResult/getUserPageView", this::resultView);
        // lot
        r.on(WX, "epai_api/Goods/goodsDetail", this::lotDetail);
        r.member(WX, "epai_api/Goods/GoodsRemind", this::lotRemind);
        r.member(WX, "epai_api/FlashAuction/findCloudRemindInfo", call -> {
            JSONObject data = new JSONObject(true);
            data.put("num", reminds(call.store(), call.member(), "phone" + call.param("catAucId")).size());
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/FlashAuction/editRemind", this::phoneRemind);
        r.on(WX, "epai_api/Goods/recommend", call -> similar(call, "catalogueList", true));
        r.on(WX, "epai_api/Index/similarItems", call -> similar(call, "catalogueVOList", false));
        r.on(WX, "epai_api/AuctionResult/itemDetail", this::resultDetail);
        r.on(WX, "epai_api/Goods/translate", call -> {
            JSONObject info = info(call.store(), "lotInfo", "itemId", call.param("itemId"));
            if (info.get("itemNameEn") == null) {
                return Reply.status("201", "暂无译文", null);
            }
            JSONObject data = new JSONObject(true);
            data.put("translateItemName", info.getString("itemNameEn"));
            data.put("translateItemDesc", info.getString("itemDescEn"));
            return Reply.ok(data);
        });
        r.on(WX, "epai_api/Goods/baseStampSeal", call -> stamps(call, "stampSeal"));
        r.on(WX, "epai_api/Goods/baseStampCollection", call -> stamps(call, "stampCollection"));
        r.on(WX, "epai_api/Goods/baseStampInscription", call -> stamps(call, "stampInscription"));
        r.on(WX, "epai_api/Goods/downLoadPic", call -> Reply.ok(null));
        r.on(WX, "epai_frontend/memtrustpage/loadAfterPaymentDetailIOS.do", this::balanceDue);
        r.on(WX, "epai_frontend/memtrustpage/ajaxAfterPaymentIOS.do", call -> {
            JSONObject o = new JSONObject(true);
            o.put("result", 2);
            o.put("msg", "支付未完成，订单仍待支付");
            return Reply.json(o);
        });
        r.member(WX, "epai_api/Pay/getBalance", call -> {
            JSONObject m = call.member(), data = new JSONObject(true);
            data.put("result", "1");
            data.put("userBalance", m.getDoubleValue("userBalance"));
            data.put("userFreezeBalance", 0);
            data.put("userAllBalance", m.getDoubleValue("userBalance"));
            return Reply.ok(data);
        });
        r.on(WX, "epai_api/Goods/getForbidAucrList", call -> {
            JSONObject data = new JSONObject();
            data.put("forbidAucr", call.member() == null ? "" : call.member().getString("forbidAucr") == null ? "" : call.member().getString("forbidAucr"));
            return Reply.ok(data);
        });
        // condition reports
        r.on(WX, "epai_api/Goods/goodsReportStatus", this::reportStatus);
        r.on(WX, "epai_api/demand/count", call -> count(call.member() == null ? 0 : demands(call.store(), call.member(), call.param("catAucId")).size()));
        r.on(WX, "epai_api/Goods/getReporttag", call -> {
            JSONArray tags = new JSONArray();
            for (Object o : call.store().table("demandTags")) {
                if (ids(((JSONObject) o).getString("itemShow2Ids")).contains(call.param("itemShow2Id", ""))) {
                    tags.add(o);
                }
            }
            return Reply.ok(tags);
        });
        r.member(WX, "epai_api/demand/add", call -> call.member().getBooleanValue("realName") ? demand(call) : Reply.status("204", "请先进行实名认证", null));
        r.member(WX, "epai_api/Goods/cancelQualityReport", call -> {
            for (JSONObject d : demands(call.store(), call.member(), info(call.store(), "lotInfo", "itemId", call.param("itemId")).getString("catAucId"))) {
                call.store().remove("conditionReports", d);
            }
            return Reply.ok(null);
        });
        r.member(WX, "epai_api/demand/detail", call -> {
            List<JSONObject> found = demands(call.store(), call.member(), call.param("catAucId"));
            return found.isEmpty() ? Reply.status("201", "暂无需求", null) : Reply.ok(found.get(0));
        });
        r.member(WX, "epai_api/demand/add/more", call -> {
            JSONObject d = call.store().find("conditionReports", "conditionId", call.param("conditionId"));
            if (d == null || !d.getString("memberId").equals(call.member().getString("memberId"))) {
                return Reply.status("201", "需求不存在", null);
            }
            if (d.getJSONArray("questions") == null) {
                d.put("questions", new JSONArray());
            }
            d.getJSONArray("questions").add(call.param("demandContent", ""));
            return Reply.ok(null);
        });
        r.member(WX, "epai_api/Goods/isRealName", call -> call.member().getBooleanValue("realName") ? Reply.ok(null) : Reply.status("204", "请先进行实名认证", null));
        r.on(WX, "epai_api/Goods/qualityReportDetail", this::reportDetail);
        r.on(WX, "epai_api/Goods/bottomButtonDetail", this::buttonDetail);
        r.member(WX, "epai_api/Goods/auctionQualityReportList", this::reportAuctions);
        r.member(WX, "epai_api/Goods/goodsQualityReportList", this::reportLots);
        // proxy bids and deposit
        r.on(WX, "epai_api/PayRouting/goodsInfo", this::trustInfo);
        r.member(WX, "epai_api/Goods/lastNextPrice", this::ladder);
        r.member(WX, "epai_api/Goods/proxy", call -> trust(call, false));
        r.member(WX, "epai_api/Pay/proxyTrust", call -> trust(call, true));
        r.member(WX, "epai_api/PayRouting/itemToBePaid", call -> toBePaid(call, true));
        r.member(WX, "epai_api/Pay/confirmPayment", call -> toBePaid(call, false));
        r.member(WX, "epai_api/Pay/proxyPay", this::proxyPay);
        // the old commission cart (EntrustActivity): its list, a new price, a withdrawn commission
        r.member(WX, "epai_api/Goods/shopCart", this::shopCart);
        r.member(WX, "epai_api/Goods/loadShopCart", call -> {
            JSONObject t = openCommission(call, call.param("memTrustId"));
            if (t == null) {
                return Reply.status("201", "委托不存在", null);
            }
            double price = Call.number(call.param("memTrustBidprice", "0"));
            JSONObject fit = ladder(call.store().find("items", "itemId", t.get("itemId")), price);
            JSONObject data = new JSONObject(true);
            data.put("code", fit.getString("retCode"));
            if (!"0000".equals(fit.getString("retCode"))) {
                data.put("bidderList", Arrays.asList(fit.getString("before"), fit.getString("center"), fit.getString("after")));
                return Reply.status("201", fit.getString("msg"), data);
            }
            t.put("interestMemTrustPrice", (long) price);
            t.put("memTrustBidPrice", (long) price);
            t.put("interestMemTrustPriceArr", price("委托价", call.store().find("items", "itemId", t.get("itemId")).getString("currency"), (long) price));
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/Goods/delShopCart", call -> {
            JSONObject t = openCommission(call, call.param("memtrustId"));
            if (t == null) {
                return Reply.status("201", "委托不存在", null);
            }
            call.store().remove("myOrders", t);
            return Reply.ok(null);
        });
    }

    /** The member's open commission (a myOrders row commissioned) of that orderId, or null. */
    private static JSONObject openCommission(Call call, String orderId) {
        JSONObject t = call.store().find("myOrders", "orderId", orderId);
        return t == null || !"commissioned".equals(t.getString("state")) || !t.getString("memberId").equals(call.member().getString("memberId")) ? null : t;
    }

    /**
     * EntrustBean: the member's open commissions (myOrders rows commissioned) by session, each with the
     * deposit it still owes (bailRate % of the price, less what is paid) as balance.
     */
    private Reply shopCart(Call call) {
        Store st = call.store();
        JSONObject member = call.member();
        JSONArray sessions = new JSONArray();
        for (JSONObject t : st.where("myOrders", "memberId", member.get("memberId"))) {
            if (!"commissioned".equals(t.getString("state"))) {
                continue;
            }
            JSONObject session = null;
            for (Object o : sessions) {
                session = t.getString("sessionId").equals(((JSONObject) o).getString("sessionId")) ? (JSONObject) o : session;
            }
            if (session == null) {
                JSONObject s = st.find("sessions", "sessionId", t.get("sessionId"));
                session = new JSONObject(true);
                for (String k : new String[]{"aucrId", "aucrName", "auctionId", "auctionName", "sessionId", "sessionName", "liveStatus", "curCode"}) {
                    session.put(k, t.get(k));
                }
                session.put("sessionStatus", s.getIntValue("sessionStatus"));
                session.put("myEpaiItemVOList", new JSONArray());
                sessions.add(session);
            }
            JSONObject item = st.find("items", "itemId", t.get("itemId"));
            double owed = bailOwed(st, t);
            JSONObject lot = new JSONObject(true);
            lot.put("memTrustId", t.get("orderId"));
            lot.put("catAucId", info(st, "lotInfo", "itemId", t.get("itemId")).get("catAucId"));
            lot.put("sessionId", t.get("sessionId"));
            lot.put("itemId", t.get("itemId"));
            lot.put("itemName", item.getString("itemName"));
            lot.put("lotName", item.getString("lotNo"));
            lot.put("itemPic", item.getString("itemPic"));
            lot.put("itemEstPrice", item.getString("itemEstminPrice") + "-" + item.getString("itemEstmaxPrice"));
            lot.put("memTrustBidprice", t.getDoubleValue("interestMemTrustPrice"));
            lot.put("balance", owed);
            lot.put("advanceAmountFc", owed);
            lot.put("advanceAmountRmb", owed);
            lot.put("advanceAmountRmbStr", String.format("%.2f", owed));
            lot.put("paymentStatus", 1);
            session.getJSONArray("myEpaiItemVOList").add(lot);
        }
        JSONObject data = new JSONObject(true);
        data.put("memberId", member.get("memberId"));
        data.put("memberMobile", member.getString("memberMobile"));
        data.put("memTrustSessionInfoVOList", sessions);
        return Reply.ok(data);
    }

    // ---- recent auctions and results

    /** FilterBeanNew: region (asia / abroad) and label_category (facetLabel / facetCate1), counts of sessions, chosen ones select 1. */
    private Reply filter(Call call) {
        Store st = call.store();
        List<String> regions = ids(call.param("regionIds")), labels = ids(call.param("labelIds")), cates = ids(call.param("itemCate1Id"));
        JSONObject region = new JSONObject(true);
        region.put("asia", new JSONArray());
        region.put("abroad", new JSONArray());
        for (Object o : st.table("aucrInfo")) {
            JSONObject a = (JSONObject) o;
            JSONArray list = region.getJSONArray("abroad".equals(a.getString("continent")) ? "abroad" : "asia");
            JSONObject option = null;
            for (Object x : list) {
                option = a.getString("regionId").equals(((JSONObject) x).getString("regionId")) ? (JSONObject) x : option;
            }
            if (option == null) {
                option = filterOption(list.size() + 1, a.getString("aucrCityName"), 1, regions.contains(a.getString("regionId")));
                option.put("field", "regionId");
                option.put("regionId", a.getString("regionId"));
                list.add(option);
            }
            for (Object s : st.table("sessions")) {
                option.put("count", option.getIntValue("count") + (((JSONObject) s).getString("aucrId").equals(a.getString("aucrId")) ? 1 : 0));
            }
        }
        JSONObject labelCategory = new JSONObject(true);
        JSONArray facetLabel = new JSONArray(), facetCate1 = new JSONArray();
        for (Object o : st.table("labels")) {
            JSONObject l = (JSONObject) o;
            JSONObject option = filterOption(l.getIntValue("labelId"), l.getString("labelTitle"), 2, labels.contains(l.getString("labelId")));
            for (Object s : st.table("sessionInfo")) {
                option.put("count", option.getIntValue("count") + (ids(((JSONObject) s).getString("labelIds")).contains(l.getString("labelId")) ? 1 : 0));
            }
            facetLabel.add(option);
        }
        for (Object o : st.table("categories")) {
            JSONObject c = (JSONObject) o;
            JSONObject option = filterOption(c.getIntValue("itemCate1Id"), c.getString("itemCate1Name"), 3, cates.contains(c.getString("itemCate1Id")));
            option.put("count", st.where("sessionInfo", "itemCate1Id", c.get("itemCate1Id")).size());
            facetCate1.add(option);
        }
        labelCategory.put("facetLabel", facetLabel);
        labelCategory.put("facetCate1", facetCate1);
        JSONObject data = new JSONObject(true);
        data.put("region", region);
        data.put("label_category", labelCategory);
        return Reply.ok(data);
    }

    /** Whether the session passes the recent-auctions filter of the call (regionIds, labelIds, itemCate1Id; "" or absent = any). */
    static boolean chosen(Call call, JSONObject session) {
        Store st = call.store();
        List<String> regions = ids(call.param("regionIds")), labels = ids(call.param("labelIds")), cates = ids(call.param("itemCate1Id"));
        JSONObject info = info(st, "sessionInfo", "sessionId", session.get("sessionId"));
        boolean labelled = labels.isEmpty();
        for (String l : ids(info.getString("labelIds"))) {
            labelled |= labels.contains(l);
        }
        return labelled && (regions.isEmpty() || regions.contains(info(st, "aucrInfo", "aucrId", session.get("aucrId")).getString("regionId")))
                && (cates.isEmpty() || cates.contains(info.getString("itemCate1Id")));
    }

    private static JSONObject filterOption(int id, String value, int type, boolean chosen) {
        JSONObject o = new JSONObject(true);
        o.put("id", id);
        o.put("value", value);
        o.put("type", type);
        o.put("count", 0);
        o.put("select", chosen ? 1 : 0);
        return o;
    }

    /**
     * AuctionResultListNewBean: auctions with sessions that have results; tagType 1 = only those
     * where the member won a lot or placed a proxy bid (202 when not logged in).
     */
    private Reply results(Call call) {
        Store st = call.store();
        JSONObject member = call.member();
        boolean mine = "1".equals(call.param("tagType"));
        if (mine && member == null) {
            return Reply.notLoggedIn();
        }
        List<JSONObject> auctions = new ArrayList<>();
        for (Object o : st.table("auctions")) {
            JSONObject auction = (JSONObject) o;
            JSONArray sessions = new JSONArray();
            for (JSONObject s : st.where("sessions", "auctionId", auction.get("auctionId"))) {
                boolean resulted = false, related = false;
                for (JSONObject item : st.where("items", "sessionId", s.get("sessionId"))) {
                    JSONObject result = st.find("lotResults", "itemId", item.get("itemId"));
                    resulted |= result != null;
                    related |= member != null && (result != null && member.getString("memberId").equals(result.getString("memberId"))
                            || trust(st, member, item.get("itemId")) != null);
                }
                if (resulted && (!mine || related)) {
                    JSONObject session = session(st, s, member);
                    session.put("endSessionTag", 1);
                    sessions.add(session);
                }
            }
            if (!sessions.isEmpty()) {
                JSONObject a = auction(st, auction);
                a.put("sessionBOList", sessions);
                a.put("sessionBOCountByChannel", sessions.size());
                auctions.add(a);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("totalCount", auctions.size());
        data.put("serverTime", System.currentTimeMillis());
        data.put("auctionBOList", Store.page(auctions, call.intParam("pageNumber", 1), call.intParam("pageSize", 10)));
        return Reply.ok(data);
    }

    // ---- search

    /** The lots, sessions, auctions and houses whose names (or lot number, house abbreviation) hold the keyword. */
    private static List<JSONObject> matching(Store st, String table, String keyword, String... fields) {
        List<JSONObject> found = new ArrayList<>();
        for (Object o : st.table(table)) {
            for (String f : fields) {
                String v = ((JSONObject) o).getString(f);
                if (v != null && !keyword.isEmpty() && v.contains(keyword) && !found.contains(o)) {
                    found.add((JSONObject) o);
                }
            }
        }
        return found;
    }

    /** NEW_SEARCH_SUGGESTS (JSON body keyword, size): names that hold the keyword. */
    private Reply suggests(Call call) {
        JSONObject body = call.json();
        String keyword = body.getString("keyword") == null ? "" : body.getString("keyword");
        JSONArray words = new JSONArray();
        String[][] sources = {{"items", "itemName"}, {"sessions", "sessionName"}, {"aucrs", "aucrAbbre"}, {"aucrs", "aucrName"}};
        for (String[] src : sources) {
            for (JSONObject o : matching(call.store(), src[0], keyword, src[1])) {
                if (!words.contains(o.getString(src[1])) && words.size() < body.getIntValue("size") + (body.get("size") == null ? 20 : 0)) {
                    words.add(o.getString(src[1]));
                }
            }
        }
        return Reply.ok(words);
    }

    /**
     * NEW_SEARCH_RESULT (JSON body; loginUUID header): NSearchBean {data: page, filters}. searchType 1
     * houses, 3 sessions, 4 lots; syncOrLimit 2 the timed-auction ones; preOrIn "0" not started, "1"
     * under way; filter regions (region keys), keyAucrAbbres, itemInitialPriceRanges [[min, max]].
     */
    private Reply search(Call call) {
        Store st = call.store();
        JSONObject q = call.json(), member = st.member(call.headers.get("loginuuid"));
        String keyword = q.getString("content") == null ? "" : q.getString("content").trim();
        int type = q.getIntValue("searchType");
        boolean limit = q.getIntValue("syncOrLimit") == 2;
        String preOrIn = q.getString("preOrIn") == null ? "" : q.getString("preOrIn");
        List<String> regions = q.getJSONArray("regions") == null ? new ArrayList<>() : q.getJSONArray("regions").toJavaList(String.class);
        List<String> houses = q.getJSONArray("keyAucrAbbres") == null ? new ArrayList<>() : q.getJSONArray("keyAucrAbbres").toJavaList(String.class);
        JSONArray ranges = q.getJSONArray("itemInitialPriceRanges");
        List<JSONObject> found = new ArrayList<>();
        JSONObject filters = new JSONObject(true);
        JSONObject regionFilter = new JSONObject(true);
        regionFilter.put("asia", new JSONArray());
        regionFilter.put("abroad", new JSONArray());
        JSONArray auctioneers = new JSONArray();
        if (type == 1) {
            for (JSONObject a : matching(st, "aucrs", keyword, "aucrName", "aucrAbbre", "aucrNameEn")) {
                JSONObject aucr = aucr(st, a);
                aucr.put("cityName", aucr.getString("aucrCityName"));
                aucr.put("isFavo", followed(st, member, "4", a.get("aucrId")) ? 1 : 0);
                aucr.put("channel", 16);
                found.add(aucr);
            }
        } else if (limit) {
            String table = type == 3 ? "limitSessions" : "limitItems";
            for (JSONObject o : matching(st, table, keyword, "sessionName", "comName", "comAbbre", "itemName")) {
                JSONObject r = o.clone();
                JSONObject session = type == 3 ? o : st.find("limitSessions", "sessionId", o.get("sessionId"));
                r.put("sessionStartTime", ms(session.get("sessionStartTime")));
                r.put("sessionEndTime", ms(session.get("sessionEndTime")));
                if (type == 3) {
                    r.put("top4Items", Store.page(st.where("limitItems", "sessionId", o.get("sessionId")), 1, 4));
                } else {
                    r.put("sessionName", session.getString("sessionName"));
                    r.put("comName", session.getString("comName"));
                    r.put("comAbbre", session.getString("comAbbre"));
                    r.put("itemPic", o.getString("itemPicPri"));
                    r.put("itemInitialPrice", o.getString("itemInitalPrice"));
                    r.put("itemCurrPrice", o.getString("itemInitalPrice"));
                }
                if (preOrIn.isEmpty() || preOrIn.equals(String.valueOf(session.getIntValue("sessionStatus") - 1))) {
                    found.add(r);
                }
            }
        } else {
            List<JSONObject> rows = type == 3 ? matching(st, "sessions", keyword, "sessionName", "aucrAbbre")
                    : matching(st, "items", keyword, "itemName", "lotNo");
            for (JSONObject o : rows) {
                JSONObject session = type == 3 ? o : st.find("sessions", "sessionId", o.get("sessionId"));
                JSONObject s = session(st, session, member);
                JSONObject r = type == 3 ? s : lot(st, o, member);
                if (type == 4) {
                    for (String k : new String[]{"aucrId", "aucrAbbre", "aucrName", "aucrLogo", "auctionId", "auctionName", "sessionPic", "liveStatus", "countryName", "cityName", "itemCate1Id"}) {
                        r.put(k, s.get(k));
                    }
                    r.put("itemPicAll", r.getString("itemPic"));
                    // the row reads "<priceType> <curCode> <priceEsc>": a label, the currency, the figures
                    r.put("priceType", "估价");
                    r.put("priceEsc", estimate(o));
                    r.put("itemBidPrice", r.getJSONObject("itemBidPrice").getString("price"));
                    r.put("sessionStatus", s.getString("sessionStatus"));
                    r.put("isRemind", "1".equals(r.getString("isRemind")) ? 1 : 0);
                }
                r.put("expiryDate", s.get("expiryDateString")); // the commission deadline (ms) the session rows count down to
                r.put("keyAucrAbbre", s.getString("aucrAbbre"));
                r.put("keyAucrName", s.getString("aucrName"));
                r.put("channel", 16);
                double start = o.getDoubleValue("itemInitialPrice");
                boolean inRange = ranges == null || ranges.isEmpty() || type == 3;
                for (int i = 0; ranges != null && i < ranges.size() && !inRange; i++) {
                    JSONArray range = ranges.getJSONArray(i);
                    inRange = (range.getString(0).isEmpty() || start >= range.getDoubleValue(0))
                            && (range.size() < 2 || range.getString(1).isEmpty() || start <= range.getDoubleValue(1));
                }
                if (!auctioneers.contains(s.getString("aucrAbbre"))) {
                    auctioneers.add(s.getString("aucrAbbre"));
                }
                JSONArray side = regionFilter.getJSONArray("abroad".equals(s.getString("continent")) ? "abroad" : "asia");
                JSONObject region = new JSONObject(true);
                region.put("id", side.size() + 1);
                region.put("key", s.getString("regionId"));
                region.put("name", s.getString("aucrCityName"));
                boolean listed = false;
                for (Object x : side) {
                    listed |= ((JSONObject) x).getString("key").equals(region.getString("key"));
                }
                if (!listed) {
                    side.add(region);
                }
                if (inRange && (preOrIn.isEmpty() || preOrIn.equals(String.valueOf(session.getIntValue("sessionStatus") - 1)))
                        && (regions.isEmpty() || regions.contains(s.getString("regionId")))
                        && (houses.isEmpty() || houses.contains(s.getString("aucrAbbre")))) {
                    found.add(r);
                }
            }
        }
        filters.put("regions", regionFilter);
        filters.put("auctioneers", auctioneers);
        int size = Math.max(1, q.getIntValue("pageSize") == 0 ? 10 : q.getIntValue("pageSize")), num = Math.max(1, q.getIntValue("pageNum"));
        JSONObject page = new JSONObject(true);
        page.put("list", Store.page(found, num, size));
        page.put("pageNum", num);
        page.put("pageSize", size);
        page.put("total", found.size());
        page.put("totalPage", (found.size() + size - 1) / size);
        JSONObject data = new JSONObject(true);
        data.put("data", page);
        data.put("filters", filters);
        return Reply.ok(data);
    }

    /**
     * GET_HOME_SEARCH (all kinds, q) and GET_HOME_SEARCH_LIST (one kind: searchType 1 sessions,
     * 2 timed sessions, 3 lots, 4 auctions, 5 houses; a page of it as result, houses as aucrBOList).
     */
    private Reply homeSearch(Call call, int type) {
        Store st = call.store();
        String q = call.param("q", "").trim();
        JSONObject member = call.member();
        List<JSONObject> lots = new ArrayList<>(), sessions = new ArrayList<>(), auctions = new ArrayList<>(), aucrs = new ArrayList<>();
        for (JSONObject i : matching(st, "items", q, "itemName", "lotNo")) {
            JSONObject l = lot(st, i, member);
            JSONObject s = session(st, st.find("sessions", "sessionId", i.get("sessionId")), member);
            for (String k : new String[]{"aucrName", "aucrLogo", "auctionTimeDispaly", "showDateDesc", "auctionDateDesc"}) {
                l.put(k, s.get(k));
            }
            l.put("itemEstminPriceRmb", i.getString("itemEstminPrice"));
            l.put("itemEstmaxPriceRmb", i.getString("itemEstmaxPrice"));
            l.put("itemBidPrice", l.getJSONObject("itemBidPrice").getString("price"));
            lots.add(l);
        }
        for (JSONObject s : matching(st, "sessions", q, "sessionName", "aucrAbbre")) {
            JSONObject session = session(st, s, member);
            session.put("autoLabelTitle", String.join(" ", session.getJSONArray("autoLabelTitle").toJavaList(String.class)));
            sessions.add(session);
        }
        for (JSONObject a : matching(st, "auctions", q, "auctionName", "aucrAbbre")) {
            JSONObject auction = auction(st, a);
            JSONArray list = new JSONArray();
            for (JSONObject s : st.where("sessions", "auctionId", a.get("auctionId"))) {
                list.add(session(st, s, member));
            }
            auction.put("sessionBOList", list);
            auction.put("sessionBOCountByChannel", list.size());
            auction.put("auctionStartDate", ms(a.get("auctionStartTime")));
            auction.put("auctionEndDate", ms(a.get("auctionEndDate")));
            auctions.add(auction);
        }
        for (JSONObject a : matching(st, "aucrs", q, "aucrName", "aucrAbbre", "aucrNameEn")) {
            JSONObject aucr = aucr(st, a);
            aucr.put("cityName", aucr.getString("aucrCityName"));
            aucr.put("isFavo", followed(st, member, "4", a.get("aucrId")) ? 1 : 0);
            aucrs.add(aucr);
        }
        List<JSONObject> limits = matching(st, "limitSessions", q, "sessionName", "comName", "comAbbre");
        JSONObject data = new JSONObject(true);
        data.put("keyword", q);
        data.put("liveNum", 0);
        data.put("totalCountCatalogue", lots.size());
        data.put("totalCountSession", sessions.size());
        data.put("totalCountAuction", auctions.size());
        data.put("totalCountAucr", aucrs.size());
        data.put("count", lots.size() + sessions.size() + auctions.size() + aucrs.size());
        int num = call.intParam("pageNumber", 1), size = call.intParam("pageSize", type == 0 ? 3 : 10);
        data.put("catalogueBOList", Store.page(lots, 1, type == 0 ? size : lots.size()));
        data.put("sessionBOList", Store.page(sessions, 1, type == 0 ? size : sessions.size()));
        data.put("auctionBOList", Store.page(auctions, 1, type == 0 ? size : auctions.size()));
        data.put("aucrBOList", Store.page(aucrs, type == 5 ? num : 1, type == 0 || type == 5 ? size : aucrs.size()));
        if (type == 0) {
            // the result page also lists the matching hosts (as liveKolList gives them) and lives
            data.put("anchorInfoVOList", matching(st, "kols", q, "realName"));
            JSONArray lives = new JSONArray();
            for (JSONObject live : matching(st, "lives", q, "liveName")) {
                lives.add(LiveRoutes.liveRow(st, live, member));
            }
            data.put("appLiveInfoVOList", lives);
        }
        if (type != 0) {
            List<JSONObject> list = type == 1 ? sessions : type == 2 ? limits : type == 3 ? lots : type == 4 ? auctions : aucrs;
            data.put("result", Store.page(list, num, size));
            data.put("total", String.valueOf(list.size()));
            data.put("pages", (list.size() + size - 1) / Math.max(1, size));
        }
        return Reply.ok(data);
    }

    // ---- category, special topic, news

    /** CatalogueDetailBean (no envelope): a page (pageIndex) of the lots of category type1 / kind type2 (0 = all kinds). */
    private Reply categoryLots(Call call) {
        Store st = call.store();
        JSONObject cate = category(st, call.param("type1"));
        String kind = call.param("type2", "0");
        List<JSONObject> lots = new ArrayList<>();
        for (Object o : st.table("items")) {
            JSONObject item = (JSONObject) o;
            JSONObject info = info(st, "lotInfo", "itemId", item.get("itemId"));
            if (String.valueOf(info(st, "sessionInfo", "sessionId", item.get("sessionId")).get("itemCate1Id")).equals(call.param("type1"))
                    && ("0".equals(kind) || kind.equals(info.getString("itemShow2Id")))) {
                JSONObject l = lot(st, item, call.member());
                l.put("imageWidth", 400);
                l.put("imageHeight", 400);
                lots.add(l);
            }
        }
        String name = cate.getString("itemCate1Name") == null ? "" : cate.getString("itemCate1Name");
        for (Object c : cate.getJSONArray("childList") == null ? new JSONArray() : cate.getJSONArray("childList")) {
            name = kind.equals(((JSONObject) c).getString("itemShow2Id")) ? ((JSONObject) c).getString("itemShow2Name") : name;
        }
        JSONObject o = new JSONObject(true);
        o.put("relaIdName", name);
        o.put("total", lots.size());
        o.put("list", Store.page(lots, call.intParam("pageIndex", 1), call.intParam("pageSize", 10)));
        return Reply.json(o);
    }

    /** TopicConfigBean: the topic and the modules it shows, in order. */
    private Reply topicConfig(Call call) {
        JSONObject topic = call.store().find("topics", "subjectId", call.param("subjectId"));
        if (topic == null) {
            return Reply.status("201", "专题不存在", null);
        }
        JSONObject data = new JSONObject(true);
        for (String k : new String[]{"subjectId", "subjectName", "subjectDesc", "shareImg", "backgroundColor", "auctioneerShowLocation"}) {
            data.put(k, topic.get(k));
        }
        JSONArray settings = new JSONArray();
        for (int i = 0; i < topic.getJSONArray("modules").size(); i++) {
            JSONObject m = new JSONObject(true);
            m.put("index", i);
            m.put("isShow", true);
            m.put("moduleType", topic.getJSONArray("modules").getString(i));
            settings.add(m);
        }
        data.put("moduleSettings", settings);
        return Reply.ok(data);
    }

    /** One module of a topic (module = header, aucr, sync, itemList, limit, news), built from the records it names. */
    private Reply topicModule(Call call) {
        Store st = call.store();
        JSONObject topic = st.find("topics", "subjectId", call.param("subjectId"));
        String module = call.param("module", "");
        if (topic == null || !topic.getJSONArray("modules").contains(module)) {
            return Reply.status("201", "模块不存在", null);
        }
        JSONObject data = new JSONObject(true);
        JSONArray list = new JSONArray(), aucrs = new JSONArray();
        for (Object id : topic.getJSONArray("aucrIds")) {
            JSONObject a = st.find("aucrs", "aucrId", id);
            JSONObject aucr = new JSONObject(true);
            aucr.put("aucrId", a.get("aucrId"));
            aucr.put("aucrName", a.getString("aucrAbbre"));
            aucr.put("logoUrl", a.getString("aucrLogo"));
            aucr.put("aucrType", 1);
            aucr.put("state", "1");
            aucr.put("showIndexTab", 1);
            aucrs.add(aucr);
        }
        switch (module) {
            case "header":
                data.put("headerType", 1);
                data.put("headerPicLinks", topic.get("headerPics"));
                data.put("aucrs", aucrs);
                break;
            case "aucr":
                data.put("aucrs", aucrs);
                data.put("aucrNameColor", "#333333");
                data.put("aucrBackgroundImg", topic.getString("shareImg"));
                break;
            case "sync":
                for (Object id : topic.getJSONArray("auctionIds")) {
                    JSONObject au = st.find("auctions", "auctionId", id);
                    if (call.param("aucrId", "").isEmpty() || call.param("aucrId").equals(au.getString("aucrId"))) {
                        JSONObject a = auction(st, au);
                        JSONArray sessions = new JSONArray();
                        for (JSONObject s : st.where("sessions", "auctionId", id)) {
                            JSONObject session = session(st, s, call.member());
                            session.put("remind", session.get("isRemind"));
                            sessions.add(session);
                        }
                        a.put("auctionStartDate", au.getString("auctionStartTime"));
                        a.put("sessions", sessions);
                        a.put("sessionCount", sessions.size());
                        list.add(a);
                    }
                }
                break;
            case "itemList":
                for (Object id : topic.getJSONArray("itemIds")) {
                    JSONObject l = lot(st, st.find("items", "itemId", id), call.member());
                    l.put("type", 1);
                    l.put("priceArr", l.get("itemEstPriceArr"));
                    list.add(l);
                }
                break;
            case "limit":
                for (Object id : topic.getJSONArray("limitSessionIds")) {
                    JSONObject s = st.find("limitSessions", "sessionId", id).clone();
                    s.put("sessionStartTime", ms(s.get("sessionStartTime")));
                    s.put("sessionEndTime", ms(s.get("sessionEndTime")));
                    s.put("sessionPic", s.getString("sessionPicPri"));
                    s.put("aucrAbbre", s.getString("comAbbre"));
                    s.put("limitStatus", s.getIntValue("sessionStatus"));
                    list.add(s);
                }
                break;
            default:
                JSONArray news = new JSONArray();
                for (Object id : topic.getJSONArray("newsIds")) {
                    news.add(st.find("news", "newsId", id));
                }
                data.put("news", news);
        }
        if (!list.isEmpty() || "sync".equals(module) || "itemList".equals(module) || "limit".equals(module)) {
            data.put("list", Store.page(list, call.intParam("pageNum", 1), call.intParam("pageSize", 10)));
        }
        return Reply.ok(data);
    }

    /** NewsDetailBean: the news with its text, whether the member follows its house, and more of its kind. */
    private Reply newsDetail(Call call) {
        Store st = call.store();
        JSONObject news = st.find("news", "newsId", call.param("newsId"));
        if (news == null) {
            return Reply.status("201", "资讯不存在", null);
        }
        JSONObject data = news.clone();
        data.putAll(info(st, "newsContents", "newsId", news.get("newsId")));
        JSONObject aucr = st.find("aucrs", "aucrId", data.get("aucrId"));
        data.put("aucrName", aucr == null ? "" : aucr.getString("aucrAbbre"));
        data.put("aucrLogo", aucr == null ? "" : aucr.getString("aucrLogo"));
        data.put("isFavo", followed(st, call.member(), "4", data.get("aucrId")) ? 1 : 0);
        data.put("newsPublishState", 1);
        JSONArray more = new JSONArray();
        for (JSONObject n : st.where("news", "newsType", news.get("newsType"))) {
            if (!n.getString("newsId").equals(news.getString("newsId"))) {
                more.add(n);
            }
        }
        data.put("recommendNews", more);
        return Reply.ok(data);
    }

    // ---- auction house

    /** PatDetailBean: the house, whether the member follows it, its announcement. */
    private Reply house(Call call) {
        JSONObject aucr = call.store().find("aucrs", "aucrId", call.param("aucrId"));
        if (aucr == null) {
            return Reply.status("201", "拍卖公司不存在", null);
        }
        JSONObject data = aucr(call.store(), aucr);
        data.put("isFavo", followed(call.store(), call.member(), "4", aucr.get("aucrId")) ? 1 : 0);
        data.put("annoCan", 0);
        return Reply.ok(data);
    }

    /** HomeHotPaiBean: one house's auctions with their sessions (aucrId; all houses without it). */
    private Reply houseAuctions(Call call) {
        Store st = call.store();
        List<JSONObject> auctions = new ArrayList<>();
        for (Object o : st.table("auctions")) {
            JSONObject auction = (JSONObject) o;
            if (call.param("aucrId", "").isEmpty() || auction.getString("aucrId").equals(call.param("aucrId"))) {
                JSONObject a = auction(st, auction);
                JSONArray sessions = new JSONArray();
                for (JSONObject s : st.where("sessions", "auctionId", auction.get("auctionId"))) {
                    sessions.add(session(st, s, call.member()));
                }
                a.put("sessionBOList", sessions);
                a.put("totalCount", sessions.size());
                a.put("sessionBOCountByChannel", sessions.size());
                auctions.add(a);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("totalCount", auctions.size());
        data.put("otherTotalCount", 0);
        data.put("serverTime", System.currentTimeMillis());
        data.put("auctionBOList", Store.page(auctions, call.intParam("pageNumber", 1), call.intParam("pageSize", 10)));
        return Reply.ok(data);
    }

    // ---- auction

    /** AuctionDetailBean. */
    private Reply auction(Call call) {
        Store st = call.store();
        JSONObject auction = st.find("auctions", "auctionId", call.param("auctionId"));
        if (auction == null) {
            return Reply.status("201", "拍卖会不存在", null);
        }
        JSONObject data = auction(st, auction);
        JSONObject aucr = aucr(st, st.find("aucrs", "aucrId", auction.get("aucrId")));
        data.put("aucrLog", aucr.getString("aucrLogo"));
        data.put("title", auction.getString("auctionName"));
        data.put("auctionStartDateString", auction.getString("auctionStartTime"));
        data.put("locationDesc", auction.getString("auctionLocation"));
        data.put("preexDateDesc", auction.getString("preexStartDate") + "至" + auction.getString("preexEndDate"));
        data.put("commisDisplay", aucr.getString("commisDesc"));
        data.put("aucrRules", aucr.getString("aucrAuctionRule"));
        data.put("specialNoticeCan", 0);
        data.put("sessionCount", st.where("sessions", "auctionId", auction.get("auctionId")).size());
        data.put("mistakeNoticeNum", st.where("mistakes", "auctionId", auction.get("auctionId")).isEmpty() ? 0 : 1);
        JSONArray labels = new JSONArray();
        for (JSONObject s : st.where("sessions", "auctionId", auction.get("auctionId"))) {
            for (Object l : session(st, s, null).getJSONArray("labels")) {
                if (!labels.contains(l)) {
                    labels.add(l);
                }
            }
        }
        data.put("labels", labels);
        return Reply.ok(data);
    }

    /** AuctionDetailAcutionListBean: the auction's sessions grouped by day (sessionStatus filters when given). */
    private Reply auctionSessions(Call call) {
        Store st = call.store();
        JSONArray days = new JSONArray();
        List<JSONObject> sessions = new ArrayList<>();
        for (JSONObject s : st.where("sessions", "auctionId", call.param("auctionId"))) {
            if (call.param("sessionStatus", "").isEmpty() || call.param("sessionStatus").equals(s.getString("sessionStatus"))) {
                sessions.add(s);
            }
        }
        for (Object o : Store.page(sessions, call.intParam("pageNumber", 1), call.intParam("pageSize", 10))) {
            JSONObject s = session(st, (JSONObject) o, call.member());
            String day = ((JSONObject) o).getString("sessionStartTime").substring(0, 10);
            JSONObject group = null;
            for (Object d : days) {
                group = day.equals(((JSONObject) d).getString("dayTime")) ? (JSONObject) d : group;
            }
            if (group == null) {
                group = new JSONObject(true);
                group.put("dayTime", day);
                group.put("dateOfWeek", new SimpleDateFormat("EEEE", java.util.Locale.CHINA).format(new java.util.Date(ms(day))));
                group.put("sessionBOList", new JSONArray());
                days.add(group);
            }
            s.put("dayTime", day);
            s.put("dateOfWeek", group.getString("dateOfWeek"));
            group.getJSONArray("sessionBOList").add(s);
            group.put("sessionBOCount", group.getJSONArray("sessionBOList").size());
        }
        JSONObject data = new JSONObject(true);
        data.put("totalCount", sessions.size());
        data.put("lastPageNumber", (sessions.size() + call.intParam("pageSize", 10) - 1) / Math.max(1, call.intParam("pageSize", 10)));
        data.put("calendarSessionBOList", days);
        return Reply.ok(data);
    }

    /** HomeLiveBeen: the live auction rooms (type 3, liveId = sessionId) of the house, auction or session asked for. */
    private Reply liveRooms(Call call) {
        Store st = call.store();
        JSONArray rooms = new JSONArray();
        for (Object o : st.table("sessions")) {
            JSONObject s = (JSONObject) o;
            boolean asked = s.getString("sessionId").equals(call.param("sessionId")) || s.getString("auctionId").equals(call.param("auctionId"))
                    || s.getString("aucrId").equals(call.param("aucrId"));
            if (asked && "1".equals(s.getString("liveStatus"))) {
                JSONObject room = new JSONObject(true);
                room.put("type", 3);
                room.put("liveId", s.get("sessionId"));
                room.put("liveName", s.getString("sessionName"));
                room.put("liveStatus", 1);
                room.put("aucrId", s.get("aucrId"));
                room.put("aucrAbbre", s.getString("aucrAbbre"));
                room.put("aucrLogo", s.getString("aucrLogo"));
                room.put("livePoster", s.getString("sessionPic"));
                room.put("liveTitlePic", s.getString("sessionPic"));
                room.put("liveStartTime", s.getString("sessionStartTime"));
                room.put("liveStartTimeDate", ms(s.get("sessionStartTime")));
                room.put("onLookNum", s.getString("onlookersNum"));
                room.put("remindState", 0);
                rooms.add(room);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("liveNum", rooms.size());
        data.put("liveList", rooms);
        return Reply.ok(data);
    }

    /** SessionListBean: sessions of the auction that have errata notices. */
    private Reply mistakeSessions(Call call) {
        JSONArray list = new JSONArray();
        for (JSONObject m : call.store().where("mistakes", "auctionId", call.param("auctionId"))) {
            JSONObject s = call.store().find("sessions", "sessionId", m.get("sessionId"));
            if (s != null && !list.contains(s)) {
                list.add(s);
            }
        }
        return Reply.ok(list);
    }

    /** NoticeDetailBean: the errata notice of a session (misid picks one), 201 when it has none. */
    private Reply mistake(Call call) {
        List<JSONObject> found = call.store().where("mistakes", call.param("misid") != null ? "misid" : "sessionId",
                call.param("misid") != null ? call.param("misid") : call.param("sessionId"));
        if (found.isEmpty()) {
            return Reply.status("201", "暂无勘误", null);
        }
        JSONObject n = found.get(0).clone();
        n.put("createTime", ms(n.get("createTime")));
        n.put("sessionName", call.store().find("sessions", "sessionId", n.get("sessionId")).getString("sessionName"));
        return Reply.ok(n);
    }

    // ---- session

    /** SessionBean. */
    private Reply session(Call call) {
        JSONObject s = call.store().find("sessions", "sessionId", call.param("sessionId"));
        return s == null ? Reply.status("201", "专场不存在", null) : Reply.ok(session(call.store(), s, call.member()));
    }

    /**
     * GoodsListBean: a page of the session's lots (orderType 0/1 by lot, 2 lot down, 3/4 start price
     * up/down, 6/5 bids up/down); with
     * auctionId, of the whole auction. With pageSource (FindCatalogueActivity, SearchActionListBean)
     * itemBidPrice is the price text.
     */
    private Reply lots(Call call) {
        Store st = call.store();
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject s : call.param("auctionId") != null ? st.where("sessions", "auctionId", call.param("auctionId"))
                : st.where("sessions", "sessionId", call.param("sessionId"))) {
            items.addAll(st.where("items", "sessionId", s.get("sessionId")));
        }
        String key = call.param("searchKey", "");
        items.removeIf(i -> !key.isEmpty() && !i.getString("itemName").contains(key) && !i.getString("lotNo").equals(key));
        int order = call.intParam("orderType", 1);
        Comparator<JSONObject> by = order == 3 || order == 4 ? Comparator.comparingDouble(i -> i.getDoubleValue("itemInitialPrice"))
                : order == 5 || order == 6 ? Comparator.comparingInt(i -> st.where("bids", "itemId", i.get("itemId")).size())
                : Comparator.comparingLong(i -> i.getLongValue("lotNo"));
        items.sort(order == 2 || order == 4 || order == 5 ? by.reversed() : by);
        int size = call.intParam("pageSize", 20);
        JSONArray page = new JSONArray();
        for (Object o : Store.page(items, call.intParam("pageNumber", 1), size)) {
            JSONObject l = lot(st, (JSONObject) o, call.member());
            if (call.param("pageSource") != null) {
                l.put("itemBidPrice", l.getJSONObject("itemBidPrice").getString("price"));
            }
            page.add(l);
        }
        JSONObject data = new JSONObject(true);
        data.put("totalCount", items.size());
        data.put("lastPageNumber", (items.size() + size - 1) / Math.max(1, size));
        data.put("itemListVos", page);
        return Reply.ok(data);
    }

    /** SessionReportBean: the session's condition report, 201 when it has none. */
    private Reply sessionReport(Call call) {
        JSONObject info = info(call.store(), "sessionInfo", "sessionId", call.param("sessionId"));
        if (info.get("sessConditionId") == null) {
            return Reply.status("201", "暂无状况报告", null);
        }
        JSONObject data = new JSONObject(true);
        for (String k : new String[]{"sessConditionId", "sessConditionTitle", "sessConditionType", "sessConditionLinks"}) {
            data.put(k, info.get(k));
        }
        data.put("sessConditionState", 1);
        data.put("createTime", System.currentTimeMillis());
        return Reply.ok(data);
    }

    /** SETREMIND: type 1 sets, 2 (or any other) cancels the member's reminder of remindObjId; answers the count left. */
    private Reply remind(Call call) {
        Store st = call.store();
        String id = call.param("remindObjId", "");
        synchronized (st) {
            for (JSONObject rm : reminds(st, call.member(), id)) {
                st.remove("reminds", rm);
            }
            if ("1".equals(call.param("type"))) {
                JSONObject rm = new JSONObject(true);
                rm.put("memberId", call.member().get("memberId"));
                rm.put("remindObjId", id);
                rm.put("remindTime", call.param("remindTime", ""));
                rm.put("smsRemind", call.param("smsRemind", "0"));
                st.insert("reminds", null, rm);
            }
        }
        return count(reminds(st, call.member(), id).size());
    }

    /** PageViewBean: isLook 1 = the viewer may open one more result today (the view is counted), 2 = today's limit (resultViewLimit) is reached. */
    private Reply resultView(Call call) {
        Store st = call.store();
        String viewer = call.member() == null ? "guest" : call.member().getString("memberId");
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(call.time));
        int seen = 0;
        for (JSONObject v : st.where("resultViews", "viewer", viewer)) {
            seen += day.equals(v.getString("day")) ? 1 : 0;
        }
        JSONObject limit = first(st, "resultViewLimit");
        boolean may = limit == null || seen < limit.getIntValue("perDay");
        if (may) {
            JSONObject v = new JSONObject(true);
            v.put("viewer", viewer);
            v.put("day", day);
            v.put("itemId", call.param("itemId", ""));
            st.insert("resultViews", null, v);
        }
        JSONObject data = new JSONObject();
        data.put("isLook", may ? 1 : 2);
        return Reply.ok(data);
    }

    // ---- lot

    /** GoodsDetailBean: the lot with its session, estimate, member state and bottom button. */
    private Reply lotDetail(Call call) {
        Store st = call.store();
        JSONObject item = st.find("items", "itemId", call.param("itemId"));
        if (item == null) {
            return Reply.status("201", "拍品不存在", null);
        }
        JSONObject catalogue = lot(st, item, call.member());
        catalogue.put("itemPic", catalogue.get("itemPicL"));
        for (String k : new String[]{"itemForm", "itemSignature", "itemPublish", "itemRecord", "itemAuthor", "authorBirth", "authorDeath", "artistId", "itemEra",
                "itemSize", "itemSquareChi", "itemLength", "itemHeight", "itemDiameter", "itemWeight", "itemMat", "itemTexture", "itemDesc", "itemSeal",
                "itemInscription", "itemCollectionSeal"}) {
            catalogue.putIfAbsent(k, ""); // the lot's text fields the page reads, "" where the lot has none
        }
        JSONObject session = session(st, st.find("sessions", "sessionId", item.get("sessionId")), call.member());
        for (String k : new String[]{"auctionId", "auctionName", "aucrId", "aucrAbbre", "aucrName", "aucrNameEn", "sessionNameEn", "sessionStatus",
                "liveStatus", "appSessionStatLiveStatus", "onlineAuctionStatus", "sessionStartTimeDesc", "auctionDateDesc", "showDateDesc", "countryName", "cityName"}) {
            catalogue.put(k, session.get(k));
        }
        catalogue.put("expiryDate", session.getLongValue("sessionStartTime"));
        catalogue.put("expiryDateString", session.getString("sessionStartTimeDesc"));
        catalogue.put("butDeal", button(catalogue, call.member()));
        catalogue.put("dicLabelInfoList", session.get("dicLabelInfoList"));
        catalogue.put("accountBalance", call.member() == null ? "0.00" : call.member().getString("userBalance"));
        JSONObject cate = category(st, session.get("itemCate1Id"));
        JSONObject data = new JSONObject(true);
        data.put("catalogue", catalogue);
        data.put("lowerShelfStatus", catalogue.getIntValue("lowerShelfStatus"));
        data.put("commisRate", commisRate(st, item.get("sessionId")));
        data.put("itemCate1", cate);
        JSONObject none = new JSONObject(true);
        none.put("itemShow2Id", 0);
        none.put("itemShow2Name", "");
        data.put("showCate2", none);
        for (Object c : cate.getJSONArray("childList") == null ? new JSONArray() : cate.getJSONArray("childList")) {
            if (((JSONObject) c).getString("itemShow2Id").equals(catalogue.getString("itemShow2Id"))) {
                data.put("showCate2", c);
            }
        }
        JSONObject aucr = aucr(st, st.find("aucrs", "aucrId", item.get("aucrId") != null ? item.get("aucrId") : session.get("aucrId")));
        data.put("aucrAuctionRule", aucr.getString("aucrAuctionRule"));
        data.put("aucrAuctionRuleTitle", "拍卖规则");
        data.put("bidLadderVOList", new JSONArray());
        JSONObject notice = new JSONObject(true);
        notice.put("specialNoticeCan", session.getString("specialNoticeCan"));
        notice.put("specialNoticeTitle", session.getString("specialNoticeTitle"));
        notice.put("specialNoticeText", session.getString("specialNoticeText"));
        notice.put("specialNoticeAbstract", session.getString("specialNoticeAbstract"));
        data.put("notice", notice);
        return Reply.ok(data);
    }

    /** ButDealBean: what the bottom button offers (jumpStatus 1 = commission bid, 2 = similar lots once the lot has a result). */
    private static JSONObject button(JSONObject lot, JSONObject member) {
        JSONObject message = new JSONObject(true);
        JSONObject deal = new JSONObject(true);
        boolean over = lot.getIntValue("auctionResult") != 0;
        boolean trusted = lot.getIntValue("memTrustStatus") != 0;
        deal.put("isLogin", member == null ? 0 : 1);
        deal.put("button", over ? "查看相似拍品" : trusted ? "修改委托" : "委托出价");
        message.put("info", over ? "本拍品已结束" : trusted ? "您的委托价 " + lot.getString("curCode") + " " + lot.getString("memTrustPrice") : "");
        message.put("buttonCode", "0");
        message.put("jumpStatus", over ? 2 : 1);
        message.put("onClick", "1");
        deal.put("message", message);
        JSONObject status = new JSONObject(true);
        status.put("button", deal.getString("button"));
        status.put("status", over ? "2" : "1");
        status.put("code", 200);
        status.put("type", trusted ? 2 : 1);
        deal.put("status", status);
        return deal;
    }

    /** PRODUCTSETREMIND: type 1 sets, else cancels the member's reminder of the lot. */
    private Reply lotRemind(Call call) {
        JSONObject item = call.store().find("items", "itemId", call.param("itemId"));
        if (item == null) {
            return Reply.status("201", "拍品不存在", null);
        }
        Store st = call.store();
        String id = "item" + item.get("itemId");
        synchronized (st) {
            for (JSONObject rm : reminds(st, call.member(), id)) {
                st.remove("reminds", rm);
            }
            if ("1".equals(call.param("type"))) {
                JSONObject rm = new JSONObject(true);
                rm.put("memberId", call.member().get("memberId"));
                rm.put("remindObjId", id);
                st.insert("reminds", null, rm);
            }
        }
        return count(reminds(st, call.member(), id).size());
    }

    /**
     * EDIT_REMIND (RemindinfoBean): updateFlag 1 sets, 2 cancels a phone reminder of the lot; at most
     * 3 a member; status 0026 (with the other lot) when one is set on another lot of the session and
     * forceFlag is not 1.
     */
    private Reply phoneRemind(Call call) {
        Store st = call.store();
        JSONObject member = call.member(), lot = st.find("lotInfo", "catAucId", call.param("catAucId"));
        if (lot == null) {
            return Reply.status("201", "拍品不存在", null);
        }
        JSONObject item = st.find("items", "itemId", lot.get("itemId"));
        String id = "phone" + lot.get("catAucId");
        synchronized (st) {
            for (JSONObject rm : reminds(st, member, id)) {
                st.remove("reminds", rm);
            }
            if ("1".equals(call.param("updateFlag"))) {
                int phone = 0;
                for (JSONObject rm : st.where("reminds", "memberId", member.get("memberId"))) {
                    phone += rm.getString("remindObjId").startsWith("phone") ? 1 : 0;
                    if (rm.getString("remindObjId").startsWith("phone") && item.getString("sessionId").equals(rm.getString("sessionId"))
                            && !"1".equals(call.param("forceFlag"))) {
                        JSONObject data = new JSONObject(true);
                        data.put("num", 1);
                        data.put("lotName", rm.getString("lotName"));
                        return Reply.status("0026", "与已设提醒的拍品时间临近", data);
                    }
                }
                if (phone >= 3) {
                    return Reply.status("201", "每日电话提醒上限3次", null);
                }
                JSONObject rm = new JSONObject(true);
                rm.put("memberId", member.get("memberId"));
                rm.put("remindObjId", id);
                rm.put("sessionId", item.get("sessionId"));
                rm.put("lotName", item.getString("lotNo"));
                st.insert("reminds", null, rm);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("num", reminds(st, member, id).size());
        data.put("lotName", item.getString("lotNo"));
        return Reply.ok(data);
    }

    // ---- condition reports

    /** ReportStatusBean: 1 when the house has written a condition report for the lot. */
    private Reply reportStatus(Call call) {
        JSONObject info = info(call.store(), "lotInfo", "itemId", call.param("itemId"));
        JSONObject data = new JSONObject(true);
        boolean asked = call.member() != null && !demands(call.store(), call.member(), info.getString("catAucId")).isEmpty();
        data.put("conditionStatus", info.getIntValue("conditionStatus") == 1 && asked ? 2 : info.getIntValue("conditionStatus")); // 2: the member's request is pending
        data.put("conditionPic", info.getJSONArray("itemPics") == null ? "" : info.getJSONArray("itemPics").getString(0));
        return Reply.ok(data);
    }

    /** DEMAND_ADD: the member asks the house for a condition report on the lot (labelIds, demandContent); asking again edits the request. */
    private Reply demand(Call call) {
        Store st = call.store();
        JSONObject lot = call.param("catAucId") != null ? st.find("lotInfo", "catAucId", call.param("catAucId")) : st.find("lotInfo", "itemId", call.param("itemId"));
        if (lot == null) {
            return Reply.status("201", "拍品不存在", null);
        }
        List<JSONObject> asked = demands(st, call.member(), lot.getString("catAucId"));
        JSONObject d = asked.isEmpty() ? new JSONObject(true) : asked.get(0);
        d.put("memberId", call.member().get("memberId"));
        d.put("itemId", lot.get("itemId"));
        d.put("itemName", st.find("items", "itemId", lot.get("itemId")).getString("itemName"));
        d.putIfAbsent("uploaded", false);
        d.putIfAbsent("read", false);
        d.put("labelIds", call.param("labelIds", ""));
        d.put("demandContent", call.param("demandContent", ""));
        d.put("remindType", call.param("remindType", ""));
        d.put("createTime", call.time);
        if (asked.isEmpty()) {
            st.insert("conditionReports", "conditionId", d);
        }
        return Reply.ok(new JSONObject());
    }

    // ---- proxy bids and deposit

    /** SimpleGoosInfoBean: the lot's prices and the member's commission on it. */
    private Reply trustInfo(Call call) {
        JSONObject item = call.store().find("items", "itemId", call.param("itemId"));
        if (item == null) {
            return Reply.status("201", "拍品不存在", null);
        }
        JSONObject lot = lot(call.store(), item, call.member());
        JSONObject catalogue = new JSONObject(true);
        for (String k : new String[]{"catAucId", "sessionId", "itemInitialPrice", "itemEstminPrice", "itemEstmaxPrice", "memTrustStatus", "curCode"}) {
            catalogue.put(k, lot.get(k));
        }
        catalogue.put("memTrustPrice", lot.getDoubleValue("memTrustPrice"));
        catalogue.put("curRate", 1.0);
        catalogue.put("offerState", lot.getIntValue("memTrustStatus") == 0 ? 1 : 2);
        JSONObject data = new JSONObject();
        data.put("catalogue", catalogue);
        return Reply.ok(data);
    }

    /**
     * BeforeAndNextPriceBean: fits memTrustPrice to the lot's ladder (start price + n * increment):
     * retCode 0000 on the ladder, 0003 off it (center = next step up), 0022 below the start price.
     */
    private Reply ladder(Call call) {
        JSONObject item = call.store().find("items", "itemId", call.param("itemId"));
        if (item == null) {
            return Reply.status("201", "拍品不存在", null);
        }
        double price = Call.number(call.param("memTrustPrice", "0"));
        return Reply.ok(ladder(item, price));
    }

    static JSONObject ladder(JSONObject item, double price) {
        double start = item.getDoubleValue("itemInitialPrice"), step = Math.max(1, item.getDoubleValue("bidIncrement"));
        long n = price <= start ? 0 : (long) Math.ceil((price - start) / step);
        double center = start + n * step;
        JSONObject data = new JSONObject(true);
        data.put("center", (long) center);
        data.put("before", (long) Math.max(start, center - step));
        data.put("after", (long) (center + step));
        data.put("beforeRmb", Math.max(start, center - step));
        data.put("afterRmb", center + step);
        data.put("curRate", 1.0);
        data.put("advanceAmountRmb", 0);
        data.put("retCode", price < start ? "0022" : center != price ? "0003" : "0000");
        data.put("msg", price < start ? "委托价不能低于起拍价" : center != price ? "您的出价不在竞价阶梯上，已为您自动跳转到阶梯" : "");
        return data;
    }

    /**
     * TRUST_PAY (TrustPayBean, retCode) and ADD_TRUST (AddTrustBean, status 201 + code): places or
     * changes the member's commission on the lot at memTrustPrice, which must sit on the ladder; the
     * deposit (bailRate % of the price) is then owed. 204 when the member is not verified.
     */
    private Reply trust(Call call, boolean add) {
        Store st = call.store();
        JSONObject member = call.member();
        if (!member.getBooleanValue("realName")) {
            return Reply.status("204", "请先进行实名认证", null);
        }
        JSONObject info = st.find("lotInfo", "catAucId", call.param("catAucId"));
        JSONObject item = info == null ? null : st.find("items", "itemId", info.get("itemId"));
        double price = Call.number(call.param("memTrustPrice", "0"));
        JSONObject data = new JSONObject(true);
        if (item == null || st.find("lotResults", "itemId", item.get("itemId")) != null) {
            data.put("retCode", "0004");
            data.put("code", "0004");
            data.put("msg", "该拍品不可委托");
            return add ? Reply.status("201", "委托失败", data) : Reply.ok(data);
        }
        JSONObject fit = ladder(item, price);
        if (!"0000".equals(fit.getString("retCode"))) {
            data.put("retCode", fit.getString("retCode"));
            data.put("code", fit.getString("retCode"));
            data.put("msg", fit.getString("msg"));
            data.put("bidderList", Arrays.asList(fit.getLongValue("center"), fit.getLongValue("after")));
            return add ? Reply.status("201", fit.getString("msg"), data) : Reply.ok(data);
        }
        JSONObject t;
        synchronized (st) {
            t = trust(st, member, item.get("itemId"));
            if (t == null) {
                JSONObject s = session(st, st.find("sessions", "sessionId", item.get("sessionId")), member);
                t = new JSONObject(true);
                for (String k : new String[]{"aucrId", "auctionId", "auctionName", "sessionId", "sessionName", "sessionType", "liveStatus"}) {
                    t.put(k, s.get(k));
                }
                t.put("aucrName", s.get("aucrAbbre"));
                t.put("sessionStartTime", st.find("sessions", "sessionId", item.get("sessionId")).getString("sessionStartTime"));
                t.put("memberId", member.get("memberId"));
                t.put("orderType", 1);
                t.put("state", "commissioned");
                t.put("itemId", item.get("itemId"));
                t.put("itemName", item.getString("itemName"));
                t.put("lotName", item.getString("lotNo"));
                t.put("itemPic", item.getString("itemPic"));
                t.put("curCode", item.getString("curCode"));
                t.put("itemInitialPrice", item.get("itemInitialPrice"));
                t.put("itemPriceArr", price("起拍价", item.getString("currency"), item.get("itemInitialPrice")));
                t.put("buttonState", 3);
                t.put("buttonStateText", "委托加单");
                t.put("promptText", s.getString("sessionStartTimeDesc") + " 截止委托");
                t.put("memTrustStatusAll", 0);
                t.put("entrustType", 1);
                t.put("isExpiryDate", 0);
                st.insert("myOrders", "orderId", t);
                t.put("orderNumber", String.format("EP%d", 202600000000L + t.getLongValue("orderId")));
            }
            t.put("interestMemTrustPrice", (long) price);
            t.put("memTrustBidPrice", (long) price);
            t.put("interestMemTrustPriceArr", price("委托价", item.getString("currency"), (long) price));
            t.put("proxySource", call.param("proxySource", call.param("channelSource", "")));
        }
        data.put("retCode", "0000");
        data.put("code", "0000");
        data.put("msg", "委托成功");
        data.put("memTrustId", t.getString("orderId"));
        data.put("balance", member.getDoubleValue("userBalance"));
        data.put("accountbalance", member.getDoubleValue("userBalance"));
        data.put("isOld", 0);
        return Reply.ok(data);
    }

    /** The deposit the commission t still owes: bailRate % of its price, less what is paid (paidBail). */
    static double bailOwed(Store st, JSONObject t) {
        return Math.max(0, t.getDoubleValue("interestMemTrustPrice")
                * info(st, "sessionInfo", "sessionId", t.get("sessionId")).getIntValue("bailRate") / 100 - t.getDoubleValue("paidBail"));
    }

    /** The buyer's commission rate of the session, from its record's commisDisplay ("15%"). */
    private static String commisRate(Store st, Object sessionId) {
        return info(st, "sessionInfo", "sessionId", sessionId).getString("commisDisplay").replace("%", "");
    }

    /**
     * PayEnsureMoneyBean: pays what the commission memtrustId owes as deposit from the member's balance
     * where it covers it (recorded as paidBail); otherwise 201 with code 0005, unpaid.
     */
    private Reply proxyPay(Call call) {
        Store st = call.store();
        JSONObject t = openCommission(call, call.param("memtrustId"));
        if (t == null) {
            return Reply.status("201", "委托不存在", null);
        }
        JSONObject data = new JSONObject(true);
        synchronized (st) {
            double owed = bailOwed(st, t), balance = call.member().getDoubleValue("userBalance");
            if (owed > balance) {
                data.put("code", "0005");
                data.put("msg", "余额不足，保证金未支付");
                data.put("balance", call.member().getString("userBalance"));
                return Reply.status("201", "保证金未支付", data);
            }
            call.member().put("userBalance", String.format("%.2f", balance - owed));
            t.put("paidBail", t.getDoubleValue("paidBail") + owed);
        }
        double price = t.getDoubleValue("interestMemTrustPrice"), commis = price * Double.parseDouble(commisRate(st, t.get("sessionId"))) / 100;
        data.put("code", "0000");
        data.put("msg", "支付成功");
        data.put("balance", String.format("%.2f", price + commis - t.getDoubleValue("paidBail"))); // still to pay once won
        data.put("memTrustPriceBalance", String.format("%.2f", price - t.getDoubleValue("paidBail")));
        data.put("commisBalance", String.format("%.2f", commis));
        data.put("overseasChargeBalance", "0");
        data.put("serviceBalance", "0");
        return Reply.ok(data);
    }

    /**
     * PayEnsureBeanNew (split) / PayEnsureBean: what the commission memTrustId still owes as deposit. The new
     * page reads the whole deposit as paidBailPrice, what is paid as advanceAmountRmb and the rest as
     * toBePaidPrice; the old one reads what it owes as advanceAmountRmb.
     */
    private Reply toBePaid(Call call, boolean split) {
        Store st = call.store();
        JSONObject t = st.find("myOrders", "orderId", call.param("memTrustId", call.param("memtrustId")));
        if (t == null || t.get("interestMemTrustPrice") == null || !t.getString("memberId").equals(call.member().getString("memberId"))) {
            return Reply.status("201", "委托不存在", null);
        }
        JSONObject item = st.find("items", "itemId", t.get("itemId"));
        JSONObject lot = lot(st, item, call.member());
        JSONObject data = new JSONObject(true);
        double owed = bailOwed(st, t);
        data.put("memTrustId", t.get("orderId"));
        data.put("itemName", item.getString("itemName"));
        data.put("lotName", item.getString("lotNo"));
        data.put("firstItemPic", item.getString("itemPic"));
        data.put("itemPic", item.getString("itemPic"));
        data.put("itemId", item.get("itemId"));
        data.put("memberId", t.get("memberId"));
        data.put("startingPrice", item.getString("itemInitialPrice"));
        data.put("balanceAccount", call.member().getString("userBalance"));
        data.put("curCode", lot.getString("curCode"));
        data.put("memTrustPrice", t.getDoubleValue("interestMemTrustPrice"));
        data.put("paidBailPrice", split ? owed + t.getDoubleValue("paidBail") : t.getDoubleValue("paidBail"));
        data.put("toBePaidPrice", owed);
        data.put("equivalentRmb", split ? owed + t.getDoubleValue("paidBail") : owed);
        data.put("advanceAmountRmb", split ? t.getDoubleValue("paidBail") : owed);
        data.put("ratioStatus", 0);
        data.put("ratioNum", 1);
        data.put("depositType", 1);
        data.put("overseasServiceType", 1);
        data.put("commisRate", commisRate(st, t.get("sessionId")));
        data.put("overseaChargeRate", "0");
        data.put("advanceCommisFc", 0);
        data.put("advanceServiceFc", 0);
        data.put("advanceOverseaChargeFc", 0);
        return Reply.ok(data);
    }

    /** SameSessionBean: the session (sessionBO) and other sessions of the same category (itemCateId). */
    private Reply sameSessions(Call call) {
        Store st = call.store();
        JSONObject session = st.find("sessions", "sessionId", call.param("sessionId"));
        if (session == null) {
            return Reply.status("201", "专场不存在", null);
        }
        Object cate = call.param("itemCateId", info(st, "sessionInfo", "sessionId", session.get("sessionId")).getString("itemCate1Id"));
        List<JSONObject> same = new ArrayList<>();
        for (JSONObject i : st.where("sessionInfo", "itemCate1Id", cate)) {
            JSONObject s = st.find("sessions", "sessionId", i.get("sessionId"));
            if (s != null && !s.getString("sessionId").equals(session.getString("sessionId"))) {
                same.add(session(st, s, call.member()));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("sessionBO", session(st, session, call.member()));
        data.put("totalCount", same.size());
        data.put("sessionBOList", Store.page(same, call.intParam("pageNumber", 1), call.intParam("pageSize", 10)));
        return Reply.ok(data);
    }

    /**
     * RecommendBean (same=true: the other lots of the lot's session, under listName) and
     * SimilarPattingBean (the lot as catalogueVO, lots of the same kind itemShow2Id elsewhere).
     */
    private Reply similar(Call call, String listName, boolean same) {
        Store st = call.store();
        JSONObject item = st.find("items", "itemId", call.param("itemId"));
        if (item == null) {
            return Reply.status("201", "拍品不存在", null);
        }
        String kind = info(st, "lotInfo", "itemId", item.get("itemId")).getString("itemShow2Id");
        List<JSONObject> found = new ArrayList<>();
        for (Object o : st.table("items")) {
            JSONObject i = (JSONObject) o;
            boolean match = same ? i.getString("sessionId").equals(item.getString("sessionId"))
                    : String.valueOf(kind).equals(info(st, "lotInfo", "itemId", i.get("itemId")).getString("itemShow2Id"));
            if (match && !i.getString("itemId").equals(item.getString("itemId"))) {
                found.add(lot(st, i, call.member()));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("totalCount", found.size());
        data.put("currentPageNumber", call.intParam("pageNumber", 1));
        data.put(listName, Store.page(found, call.intParam("pageNumber", 1), call.intParam("pageSize", 10)));
        if (same) {
            JSONObject session = st.find("sessions", "sessionId", item.get("sessionId"));
            data.put("minLotNo", session.getString("minLotName").isEmpty() ? "0" : session.getString("minLotName"));
            data.put("maxLotNo", session.getString("maxLotName").isEmpty() ? "0" : session.getString("maxLotName"));
        } else {
            data.put("catalogueVO", lot(st, item, call.member()));
        }
        return Reply.ok(data);
    }

    /** ResultBean: a lot's result (hammer price, whether the member won it and its order). */
    private Reply resultDetail(Call call) {
        Store st = call.store();
        JSONObject item = st.find("items", "itemId", call.param("itemId"));
        if (item == null) {
            return Reply.status("201", "拍品不存在", null);
        }
        JSONObject lot = lot(st, item, call.member());
        JSONObject result = st.find("lotResults", "itemId", item.get("itemId"));
        lot.put("itemPic", lot.get("itemPicL"));
        lot.put("itemPriceArr", lot.get("itemInitialPriceArr"));
        lot.put("itemPriceRmb", "");
        lot.put("itemBidPriceRmb", "");
        lot.put("resultDescribe", result != null ? "成交" : "未成交");
        lot.put("butDeal", button(lot, call.member()));
        lot.put("accountBalance", call.member() == null ? "0.00" : call.member().getString("userBalance"));
        lot.put("channel", 16);
        lot.put("tradeType", 1);
        if (result != null && call.member() != null && call.member().getString("memberId").equals(result.getString("memberId"))) {
            for (String table : new String[]{"myOrders", "orders"}) {
                for (JSONObject o : st.where(table, "itemId", item.get("itemId"))) {
                    if (o.getString("memberId").equals(result.getString("memberId")) && lot.get("orderNumber") == null) {
                        lot.put("orderNumber", o.getString("orderNumber"));
                        lot.put("orderType", o.getString("orderType"));
                    }
                }
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("lowerShelfStatus", lot.getIntValue("lowerShelfStatus"));
        data.put("catalogue", lot);
        return Reply.ok(data);
    }

    /** StampSealBean: the seal / collection mark / inscription pictures of the lot (lotInfo field). */
    private Reply stamps(Call call, String field) {
        JSONArray stamps = new JSONArray();
        JSONArray paths = info(call.store(), "lotInfo", "itemId", call.param("itemId")).getJSONArray(field);
        for (Object path : paths == null ? new JSONArray() : paths) {
            JSONObject stamp = new JSONObject();
            stamp.put("targetPath", path);
            stamps.add(stamp);
        }
        JSONObject data = new JSONObject();
        data.put("stamps", stamps);
        return Reply.ok(data);
    }

    /** BanlanceBean (result 0): what the member's orders memTrustIds still owe against the balance. */
    private Reply balanceDue(Call call) {
        JSONObject m = call.member(), o = new JSONObject(true);
        if (m == null) {
            o.put("result", 1);
            o.put("msg", "登录已失效，请重新登录");
            return Reply.json(o);
        }
        double due = 0;
        List<String> paid = new ArrayList<>();
        for (String id : ids(call.param("memTrustIds"))) {
            JSONObject order = call.store().find("myOrders", "orderId", id);
            if (order != null && order.getString("memberId").equals(m.getString("memberId"))) {
                due += order.getDoubleValue("needMoney");
                paid.add(id);
            }
        }
        double balance = m.getDoubleValue("userBalance"), recharge = Math.max(0, due - balance);
        o.put("result", 0);
        o.put("msg", "");
        o.put("recharge", recharge > 0 ? "1" : "0");
        o.put("balanceStr", String.format("%,.2f", balance));
        o.put("rechargeAmount", String.format("%.2f", recharge));
        o.put("rechargeAmountStr", String.format("%,.2f", recharge));
        o.put("bujiaoStr", String.format("%,.2f", due));
        o.put("finalMtIds", String.join(",", paid));
        return Reply.json(o);
    }

    /** ReportDetailNewBean: the house's condition report on the lot, with the lot and the member's state. */
    private Reply reportDetail(Call call) {
        Store st = call.store();
        JSONObject item = st.find("items", "itemId", call.param("itemId"));
        if (item == null) {
            return Reply.status("201", "拍品不存在", null);
        }
        JSONObject lot = lot(st, item, call.member()), info = info(st, "lotInfo", "itemId", item.get("itemId"));
        lot.put("itemPic", lot.get("itemPicL"));
        lot.put("auctionId", st.find("sessions", "sessionId", item.get("sessionId")).get("auctionId"));
        lot.put("memTrustBidprice", lot.getDoubleValue("memTrustPrice"));
        lot.put("expiryDate", session(st, st.find("sessions", "sessionId", item.get("sessionId")), null).getLongValue("expiryDateString")); // 截止委托时间
        JSONObject condition = new JSONObject(true);
        condition.put("catAucId", info.get("catAucId"));
        condition.put("itemId", item.get("itemId"));
        condition.put("sessionId", item.get("sessionId"));
        condition.put("auctionId", lot.get("auctionId"));
        condition.put("conditionStatus", info.getIntValue("conditionStatus"));
        condition.put("conditionContent", info.getString("conditionContent") == null ? "" : info.getString("conditionContent"));
        JSONArray attachments = new JSONArray(), paths = new JSONArray();
        JSONArray pics = info.getJSONArray("conditionPics") == null ? new JSONArray() : info.getJSONArray("conditionPics");
        for (int i = 0; i < pics.size(); i++) {
            JSONObject a = new JSONObject(true);
            a.put("attachmentId", i + 1);
            a.put("attachmentName", "状况图" + (i + 1));
            a.put("attachmentPath", pics.getString(i));
            a.put("imgLabel", "状况");
            attachments.add(a);
            JSONObject path = new JSONObject(true);
            path.put("smallImg", pics.getString(i));
            path.put("middleImg", pics.getString(i));
            path.put("bigImg", pics.getString(i));
            paths.add(path);
        }
        condition.put("attachmentList", attachments);
        JSONArray labels = new JSONArray();
        if (!pics.isEmpty()) {
            JSONObject label = new JSONObject(true);
            label.put("imgLabel", "状况");
            label.put("imgNum", pics.size());
            label.put("path", paths);
            labels.add(label);
        }
        JSONObject data = new JSONObject(true);
        data.put("catalogue", lot);
        data.put("baseItemCondition", condition);
        data.put("isRemind", "1".equals(lot.getString("isRemind")) ? 1 : 0);
        data.put("isRemindStatus", data.get("isRemind"));
        data.put("bottomButtonStatus", lot.get("bottomButtonStatus"));
        data.put("imgLabels", labels);
        return Reply.ok(data);
    }

    /** ProductButtonStatusBean: the lot's bottom-button state for the member. */
    private Reply buttonDetail(Call call) {
        Store st = call.store();
        JSONObject item = st.find("items", "itemId", call.param("itemId"));
        if (item == null) {
            return Reply.status("201", "拍品不存在", null);
        }
        JSONObject lot = lot(st, item, call.member());
        JSONObject session = session(st, st.find("sessions", "sessionId", item.get("sessionId")), call.member());
        lot.put("itemPic", lot.get("itemPicL"));
        lot.put("itemEstPriceArr", lot.getString("itemEstPriceStr"));
        lot.put("aucrAbbre", session.get("aucrAbbre"));
        lot.put("expiryDate", session.get("sessionStartTime"));
        lot.put("balance", call.member() == null ? 0 : call.member().getDoubleValue("userBalance"));
        lot.put("channel", 16);
        lot.put("tradeType", 1);
        lot.put("paymentStatus", 0);
        lot.put("baseStampInfo", new JSONArray());
        return Reply.ok(lot);
    }

    /**
     * ReportListNewBean: the auctions in which the member asked for condition reports;
     * conditionType "0" those still to be sold, else those whose sessions have all ended (status 3).
     */
    private Reply reportAuctions(Call call) {
        Store st = call.store();
        List<JSONObject> will = new ArrayList<>(), finished = new ArrayList<>();
        for (Object o : st.table("auctions")) {
            JSONObject auction = (JSONObject) o;
            int asked = 0, uploaded = 0;
            boolean over = true;
            for (JSONObject s : st.where("sessions", "auctionId", auction.get("auctionId"))) {
                over &= s.getIntValue("sessionStatus") == 3;
                for (JSONObject item : st.where("items", "sessionId", s.get("sessionId"))) {
                    for (JSONObject d : st.where("conditionReports", "itemId", item.get("itemId"))) {
                        if (d.getString("memberId").equals(call.member().getString("memberId"))) {
                            asked++;
                            uploaded += d.getBooleanValue("uploaded") ? 1 : 0;
                        }
                    }
                }
            }
            if (asked > 0) {
                JSONObject a = auction(st, auction);
                a.put("auctionStartDate", ms(auction.get("auctionStartTime")));
                a.put("auctionEndDate", ms(auction.get("auctionEndDate")));
                a.put("preexDateDesc", auction.getString("preexStartDate") + "至" + auction.getString("preexEndDate"));
                a.put("applyCount", String.valueOf(asked));
                a.put("demandNum", String.valueOf(asked));
                a.put("uploadNum", String.valueOf(uploaded));
                a.put("sessionNum", String.valueOf(st.where("sessions", "auctionId", auction.get("auctionId")).size()));
                a.put("checkStatus", 0);
                (over ? finished : will).add(a);
            }
        }
        List<JSONObject> list = "0".equals(call.param("conditionType")) ? will : finished;
        JSONObject data = new JSONObject(true);
        data.put("pageNum", call.intParam("pageNum", 1));
        data.put("pageSize", call.intParam("pageSize", 10));
        data.put("total", list.size());
        data.put("willAuctionNum", will.size());
        data.put("finishAuctionNum", finished.size());
        data.put("list", Store.page(list, call.intParam("pageNum", 1), call.intParam("pageSize", 10)));
        return Reply.ok(data);
    }

    /** ReportDetailListBean: the member's condition report requests on lots of the auction. */
    private Reply reportLots(Call call) {
        Store st = call.store();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject s : st.where("sessions", "auctionId", call.param("auctionId"))) {
            for (JSONObject item : st.where("items", "sessionId", s.get("sessionId"))) {
                for (JSONObject d : st.where("conditionReports", "itemId", item.get("itemId"))) {
                    if (d.getString("memberId").equals(call.member().getString("memberId"))) {
                        JSONObject row = new JSONObject(true);
                        row.put("itemId", item.get("itemId"));
                        row.put("sessionId", item.get("sessionId"));
                        row.put("itemPic", item.getString("itemPic"));
                        row.put("lotNo", item.getString("lotNo"));
                        row.put("itemName", item.getString("itemName"));
                        row.put("conditionStatus", d.getBooleanValue("uploaded") ? 1 : 0);
                        row.put("checkStatus", d.getBooleanValue("read") ? 1 : 0);
                        row.put("checkTime", "");
                        list.add(row);
                    }
                }
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("total", list.size());
        data.put("list", Store.page(list, call.intParam("pageNum", 1), call.intParam("pageSize", 10)));
        return Reply.ok(data);
    }

    /** A PNG showing the code, as the captcha of the qualification page. */
    private static byte[] codeImage(String code) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(120, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 120, 40);
        g.setColor(java.awt.Color.BLACK);
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, 22));
        g.drawString(code, 10, 28);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static Reply html(String title, String body) {
        return new Reply(200, "text/html;charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static JSONObject first(Store st, String table) {
        JSONArray t = st.table(table);
        return t.isEmpty() ? null : t.getJSONObject(0);
    }

    // ---- records as the beans read them

    private static JSONObject aucr(Store st, JSONObject aucr) {
        JSONObject a = aucr.clone();
        a.putAll(info(st, "aucrInfo", "aucrId", aucr.get("aucrId")));
        a.remove("licenses");
        return a;
    }

    private static JSONObject auction(Store st, JSONObject auction) {
        JSONObject a = aucr(st, st.find("aucrs", "aucrId", auction.get("aucrId")));
        a.putAll(auction);
        a.put("auctionTimeDispaly", auction.getString("auctionDateDesc"));
        a.put("androidNewIcon", 0);
        return a;
    }

    /** A session with its house, auction, labels and the member's reminder; times as millis. */
    static JSONObject session(Store st, JSONObject session, JSONObject member) {
        JSONObject s = auction(st, st.find("auctions", "auctionId", session.get("auctionId")));
        s.putAll(session);
        s.putAll(info(st, "sessionInfo", "sessionId", session.get("sessionId")));
        List<JSONObject> items = st.where("items", "sessionId", session.get("sessionId"));
        s.put("sessionStartTime", ms(session.get("sessionStartTime")));
        s.put("vedioStartTime", ms(session.get("sessionStartTime")));
        long deadline = ms(session.get("sessionStartTime")) - 2 * 3600 * 1000L; // commissions close two hours before the start
        s.put("expiryDateString", deadline);
        s.put("nowTime", System.currentTimeMillis() / 1000);
        s.put("isExpiry", System.currentTimeMillis() < deadline ? 1 : 0);
        s.put("auctionStartDate", ms(s.get("auctionStartTime")));
        s.put("auctionEndDate", ms(s.get("auctionEndDate")));
        s.put("appSessionStatResumeAt", 0);
        s.put("minLotNo", session.getString("minLotName"));
        s.put("maxLotNo", session.getString("maxLotName"));
        s.put("location", session.getString("sessionLocation"));
        s.put("cityName", s.getString("aucrCityName"));
        s.put("locationDesc", session.getString("sessionLocation"));
        s.put("totalCount", items.size());
        s.put("chinaItemQty", items.size());
        s.put("countryId", 1);
        s.put("sessionDesStatus", session.getIntValue("sessionDesStatus"));
        s.put("interactionState", 0);
        s.put("isRemind", member != null && !reminds(st, member, session.getString("sessionId")).isEmpty() ? 1 : 0);
        JSONArray labels = new JSONArray(), titles = new JSONArray();
        for (String id : ids(s.getString("labelIds"))) {
            JSONObject l = st.find("labels", "labelId", id);
            if (l != null) {
                labels.add(l);
                titles.add(l.getString("labelTitle"));
            }
        }
        s.put("labels", labels);
        s.put("dicLabelInfoList", labels);
        s.put("autoLabelTitle", titles);
        s.put("labelNames", titles);
        s.remove("labelIds");
        return s;
    }

    /** A lot (GoodsListBean item / GoodsDetailBean catalogue) with the member's follow and commission. */
    static JSONObject lot(Store st, JSONObject item, JSONObject member) {
        JSONObject session = st.find("sessions", "sessionId", item.get("sessionId"));
        JSONObject l = item.clone();
        JSONObject info = info(st, "lotInfo", "itemId", item.get("itemId"));
        l.putAll(info);
        l.remove("itemPics");
        JSONArray pics = info.getJSONArray("itemPics") != null ? info.getJSONArray("itemPics") : new JSONArray(Arrays.asList(item.getString("itemPic")));
        l.put("itemPic", pics.getString(0));
        l.put("itemPicL", pics);
        l.put("firstPic", pics.getString(0));
        l.put("pic", pics.getString(0));
        l.put("itemPic_M", pics.getString(0));
        l.put("firstPicW", 400);
        l.put("firstPicH", 400);
        l.put("catId", info.get("catAucId"));
        l.put("lotName", item.getString("lotNo"));
        l.put("itemCode", item.getString("lotNo"));
        l.put("sessionName", session.getString("sessionName"));
        l.put("sessionStartTime", ms(session.get("sessionStartTime")));
        l.put("sessionStartTimeStamp", ms(session.get("sessionStartTime")));
        l.put("listPriceDisplay", 1);
        l.put("cataloguePriceDisplay", 1);
        l.put("itemNoExit", 0);
        l.put("itemState", 1);
        String cur = item.getString("currency");
        l.put("curCode", cur);
        // rows read "<estimateDesc> <curCode> <priceEsc>": the label, the currency, the figures
        l.put("estimateDesc", "估价");
        l.put("priceEsc", estimate(item));
        l.put("itemEstPriceStr", cur + " " + l.getString("priceEsc"));
        l.put("itemInitialPriceArr", price("起拍价", cur, item.get("itemInitialPrice")));
        l.put("itemEstPriceArr", price("估价", cur, estimate(item)));
        l.put("sharePicPriceArr", l.get("itemEstPriceArr"));
        l.put("itemInitialPriceRmbStr", "");
        l.put("itemEstPriceRmbStr", "");
        l.put("itemBidPriceRmbStr", "");
        JSONObject result = st.find("lotResults", "itemId", item.get("itemId"));
        // auctionResult: 0 no result yet, 1 sold, 2 unsold (as GridViewAdapter and the lot page read it)
        l.put("auctionResult", result == null ? 0 : result.getDoubleValue("soldPrice") > 0 ? 1 : 2);
        JSONObject bid = price(result != null ? "成交价" : "当前价", cur, result != null ? result.get("soldPrice") : item.get("currentPrice"));
        l.put("itemBidPrice", bid);
        l.put("itemBidPriceArr", bid);
        l.put("itemSoldPrice", result == null ? "" : result.getString("soldPrice"));
        l.put("itemSoldTime", result == null ? "" : result.getString("soldTime"));
        l.put("isFavo", followed(st, member, "3", info.get("catAucId")) ? 1 : 0);
        l.put("isRemind", member != null && !reminds(st, member, "item" + item.get("itemId")).isEmpty() ? "1" : "0");
        JSONObject t = member == null ? null : trust(st, member, item.get("itemId"));
        l.put("memTrustId", t == null ? 0 : t.getIntValue("orderId"));
        l.put("memTrustPrice", t == null ? "0" : String.valueOf(t.getLongValue("interestMemTrustPrice")));
        l.put("interestMemTrustPrice", String.valueOf(item.getLongValue("itemInitialPrice")));
        l.put("memTrustStatus", t == null ? 0 : result == null ? 1 : member.getString("memberId").equals(result.getString("memberId")) ? 2 : 3);
        l.put("bottomButtonStatus", t == null ? 11 : 12);
        return l;
    }

    private static JSONObject price(String title, String currency, Object price) {
        JSONObject p = new JSONObject(true);
        p.put("title", title);
        p.put("currency", currency);
        p.put("price", price instanceof Number ? money(price) : String.valueOf(price));
        return p;
    }

    private static String money(Object n) {
        return String.format("%,d", ((Number) n).longValue());
    }

    /** A lot's estimate, "80,000-120,000", from its itemEstminPrice and itemEstmaxPrice. */
    static String estimate(JSONObject item) {
        return money(item.getLong("itemEstminPrice")) + "-" + money(item.getLong("itemEstmaxPrice"));
    }

    private static JSONObject category(Store st, Object itemCate1Id) {
        JSONObject c = st.find("categories", "itemCate1Id", itemCate1Id);
        return c == null ? new JSONObject() : c;
    }

    /** The record of an extra-data table for that id, or an empty one. */
    static JSONObject info(Store st, String table, String field, Object id) {
        JSONObject r = st.find(table, field, id);
        return r == null ? new JSONObject() : r;
    }

    static boolean followed(Store st, JSONObject member, String favoType, Object id) {
        if (member != null) {
            for (JSONObject f : st.where("follows", "memberId", member.get("memberId"))) {
                if (f.getString("favoType").equals(favoType) && f.getString("favoObjId").equals(String.valueOf(id))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static List<JSONObject> reminds(Store st, JSONObject member, String remindObjId) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject rm : st.where("reminds", "remindObjId", remindObjId)) {
            if (rm.getString("memberId").equals(member.getString("memberId"))) {
                found.add(rm);
            }
        }
        return found;
    }

    /** The member's condition report requests on the lot catAucId (= its itemId). */
    private static List<JSONObject> demands(Store st, JSONObject member, String catAucId) {
        JSONObject lot = info(st, "lotInfo", "catAucId", catAucId);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject d : st.where("conditionReports", "itemId", lot.get("itemId"))) {
            if (d.getString("memberId").equals(member.getString("memberId"))) {
                found.add(d);
            }
        }
        return found;
    }

    /** The member's commission on the lot (its myOrders row with a commission price), or null. */
    static JSONObject trust(Store st, JSONObject member, Object itemId) {
        for (JSONObject t : st.where("myOrders", "itemId", itemId)) {
            if (t.getString("memberId").equals(member.getString("memberId")) && t.get("interestMemTrustPrice") != null) {
                return t;
            }
        }
        return null;
    }

    /** 203: the member has no bound phone to be reminded on. */
    private static Reply noPhone() {
        return Reply.status("203", "请先绑定手机号", null);
    }

    private static Reply count(int n) {
        JSONObject data = new JSONObject();
        data.put("count", n);
        return Reply.ok(data);
    }

    /** "1,2," -> [1, 2]. */
    private static List<String> ids(String list) {
        List<String> ids = new ArrayList<>();
        for (String id : list == null ? new String[0] : list.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    /** "yyyy-MM-dd[ HH:mm:ss]" (Beijing time) as epoch millis; 0 when there is none. */
    static long ms(Object date) {
        String text = date == null ? "" : date.toString();
        SimpleDateFormat f = new SimpleDateFormat(text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd");
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            return f.parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
