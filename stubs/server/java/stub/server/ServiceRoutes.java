/*
 * Stand-in for the app's backend servers, which cannot be had here: the endpoints of the service
 * jobs, answered from the store with the fields the callers' beans read. Consigning an item
 * (SendItemActivity, SelectClassifyNewDialog, SendItemListActivity), applying to settle in
 * (EnterActivity), the help centre (FAQCenterActivity, FAQFragment, FAQDetailActivity), the old
 * screens nothing starts any more (old MainActivity, ProductDetails, OrderActivity, MyBiddingActivity,
 * ReportListActivity, RechargeActivity); and Qiniu's storage, where the Qiniu SDK uploads the pictures
 * (its zone query, then a form upload).
 * Tables: sendItems, settleIns, problemTypes, problems, uploads (and the core ones: members, categories,
 * regions, sessions, items, aucrs, auctions, bids, orders, conditionReports, bankCards).
 */
package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stub.server.Router.*;

/**
 * Answers the app's service endpoints and Qiniu's upload hosts by reading and writing tables of
 * the shared Store that each Call carries, so a row written here, such as a consignment, a
 * settle-in application or an upload, is what a later call on another endpoint reads back.
 * Endpoints registered through member or mallMember run only with a logged-in session, and only
 * those handlers call call.member() without checking it for null. Paged lists are cut with
 * Store.page after the whole result has been built. The helpers flatten the categories and regions
 * tables into the category and region fields the callers' beans read.
 */
public final class ServiceRoutes implements Routes {
    /** Qiniu's hosts: the zone query (https) and the upload host it names (http, the app's Configuration). */
    static final String QINIU_UC = "uc.qbox.me";
    static final String QINIU_UP = "upload.qiniup.com";

    @Override
    public void register(Router r) {
        // Qiniu storage: the zone of the token's bucket, then the form upload of one file
        r.on(QINIU_UC, "v2/query", call -> {
            // The zone query ignores the access key and bucket it is asked about and always names
            // the one upload host, with no backup hosts, whereas Qiniu answers with the upload
            // hosts of the region that the bucket lives in.
            JSONArray main = new JSONArray();
            main.add(QINIU_UP);
            JSONObject hosts = new JSONObject();
            hosts.put("main", main);
            hosts.put("backup", new JSONArray());
            JSONObject up = new JSONObject();
            for (String kind : new String[] {"acc", "src", "old_acc", "old_src"}) {
                up.put(kind, hosts);
            }
            JSONObject zone = new JSONObject();
            zone.put("ttl", 86400);
            zone.put("up", up);
            return Reply.json(zone);
        });
        r.on(QINIU_UP, "", call -> {
            // Only the token's count of colon-separated parts is checked, never its signature,
            // bucket or deadline. Qiniu rejects a token whose signature does not match. A missing
            // key is refused here, while Qiniu accepts a form upload without a key and names the
            // file by its hash.
            if (call.param("token", "").split(":").length != 3 || call.param("key", "").isEmpty()) {
                return new Reply(401, "application/json", "{\"error\":\"bad token\"}".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            JSONObject upload = new JSONObject(true);
            upload.put("key", call.param("key"));
            // The hash is the hex hashCode of the text of the crc32 field, not taken from the
            // uploaded bytes, so it differs from the content hash Qiniu returns for the same file.
            upload.put("hash", Integer.toHexString(call.param("crc32", "").hashCode()));
            // Only the key and this hash are stored in uploads. The file's bytes are neither kept
            // nor served back from the image host.
            call.store().insert("uploads", null, upload);
            return Reply.json(upload);
        });

        // consign an item: categories, submit, my consignments
        r.on(WX, "epai_api/settleInAndSendItemCategory", call -> {
            JSONArray data = new JSONArray();
            for (Object o : call.store().table("categories")) {
                JSONObject c = (JSONObject) o;
                JSONObject cate1 = new JSONObject();
                cate1.put("itemCate1Id", c.get("itemCate1Id"));
                cate1.put("itemCate1Name", c.get("itemCate1Name"));
                JSONArray cate2 = new JSONArray();
                for (Object s : c.getJSONArray("childList")) {
                    JSONObject two = new JSONObject();
                    two.put("itemCate1Id", c.get("itemCate1Id"));
                    two.put("itemCate2Id", ((JSONObject) s).getIntValue("itemShow2Id"));
                    two.put("itemCate2Name", ((JSONObject) s).get("itemShow2Name"));
                    cate2.add(two);
                }
                JSONObject row = new JSONObject();
                row.put("itemCate1", cate1);
                row.put("itemCate2List", cate2);
                data.add(row);
            }
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/sendItemSubmit", call -> {
            JSONObject cate2 = category2(call, call.param("itemCate2Id"));
            if (cate2 == null || call.param("itemPicUrls", "").isEmpty()) {
                return Reply.status("201", "请填写完整", null);
            }
            JSONObject item = new JSONObject(true);
            item.put("memberId", call.member().get("memberId"));
            item.put("itemName", call.param("itemName"));
            item.put("itemCate1Id", cate2.get("itemCate1Id"));
            item.put("itemCate2Id", cate2.get("itemCate2Id"));
            item.put("itemPrice", call.param("itemPrice"));
            item.put("contactsName", call.param("contactsName"));
            item.put("contactsPhone", call.param("contactsPhone"));
            item.put("itemPicUrls", call.param("itemPicUrls"));
            item.put("sendItemStatus", 0);
            item.put("createTime", System.currentTimeMillis());
            call.store().insert("sendItems", "sendItemInfoId", item);
            return Reply.ok(null);
        });
        r.member(WX, "epai_api/sendItemList", call -> {
            List<JSONObject> mine = call.store().where("sendItems", "memberId", call.member().get("memberId"));
            int size = call.intParam("pageSize", 10);
            JSONArray list = new JSONArray();
            for (Object o : Store.page(mine, call.intParam("pageNum", 1), size)) {
                JSONObject item = (JSONObject) o;
                JSONObject cate2 = category2(call, item.getString("itemCate2Id"));
                JSONObject cate1 = new JSONObject();
                cate1.put("itemCate1Id", cate2.get("itemCate1Id"));
                cate1.put("itemCate1Name", cate2.get("itemCate1Name"));
                JSONArray pics = new JSONArray();
                for (String url : item.getString("itemPicUrls").split(",")) {
                    JSONObject pic = new JSONObject();
                    pic.put("itemPicUrl", url);
                    pics.add(pic);
                }
                JSONObject row = new JSONObject();
                row.put("sendItemInfo", item);
                row.put("itemCate1", cate1);
                row.put("itemCate2", cate2);
                row.put("sendItemPicList", pics);
                list.add(row);
            }
            JSONObject pageInfo = new JSONObject();
            pageInfo.put("totalCount", mine.size());
            pageInfo.put("pageSize", size);
            pageInfo.put("pageNum", call.intParam("pageNum", 1));
            pageInfo.put("pageCount", (mine.size() + size - 1) / size);
            JSONObject data = new JSONObject();
            data.put("checkCount", mine.stream().filter(i -> i.getIntValue("sendItemStatus") == 0).count());
            data.put("pageInfo", pageInfo);
            data.put("list", list);
            return Reply.ok(data);
        });

        // settle in as a seller or auction house: the member's application, and (re)submitting it
        r.member(WX, "epai_api/settledInInfoByMemberId", call -> {
            JSONObject info = call.store().find("settleIns", "memberId", call.member().get("memberId"));
            JSONObject data = new JSONObject(true);
            data.put("settleInInfo", info);
            String[] names = regionNames(call, info == null ? null : info.getString("areasId"));
            String[] keys = {"countryInfo", "provinceInfo", "cityInfo", "areasInfo"};
            for (int i = 0; i < keys.length; i++) {
                JSONObject region = new JSONObject();
                region.put("regionName", names[i]);
                data.put(keys[i], region);
            }
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/settledInSubmit", call -> {
            JSONObject info = call.store().find("settleIns", "memberId", call.member().get("memberId"));
            if (info != null && info.getIntValue("settleInStatus") != 3) {
                return Reply.status("201", "您已提交过入驻申请", null);
            }
            if (info == null) {
                info = new JSONObject(true);
                info.put("memberId", call.member().get("memberId"));
                call.store().insert("settleIns", null, info);
            }
            for (String p : new String[] {"settleInType", "userName", "userIdNum", "userIdPic", "userIdPicBack", "contactsName",
                    "contactsPhone", "areasId", "address", "companyName", "businessLicensePic", "auctionLicensePic"}) {
                info.put(p, call.param(p, ""));
            }
            info.put("settleInStatus", 2);
            info.put("refuseReason", "");
            return Reply.ok(null);
        });

        // help centre: problem types, the problems of a type, one answer, solved or not
        r.on(WX, "epai_api/problemTypeList", call -> {
            JSONObject data = new JSONObject();
            data.put("list", call.store().table("problemTypes"));
            return Reply.ok(data);
        });
        r.on(WX, "epai_api/problemList", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject p : call.store().where("problems", "problemsTypeId", call.param("problemsTypeId"))) {
                if (p.getString("problemsStatus").equals(call.param("problemsStatus", "1"))) {
                    JSONObject row = new JSONObject();
                    row.put("problems", p);
                    list.add(row);
                }
            }
            JSONObject data = new JSONObject();
            data.put("list", list);
            return Reply.ok(data);
        });
        r.on(WX, "epai_api/problemInfo", call -> {
            JSONObject p = call.store().find("problems", "problemsId", call.param("problemsId"));
            if (p == null) {
                return Reply.status("201", "问题不存在", null);
            }
            JSONObject data = new JSONObject();
            data.put("problems", p);
            data.put("problemsType", call.store().find("problemTypes", "problemsTypeId", p.get("problemsTypeId")));
            data.put("resolvedCount", p.getIntValue("resolvedCount"));
            data.put("unResolvedCount", p.getIntValue("unResolvedCount"));
            return Reply.ok(data);
        });
        r.on(WX, "epai_api/submitProblemStatus", call -> {
            JSONObject p = call.store().find("problems", "problemsId", call.param("problemsId"));
            String count = "1".equals(call.param("uvType")) ? "resolvedCount" : "2".equals(call.param("uvType")) ? "unResolvedCount" : null;
            if (p == null || count == null) {
                return Reply.status("201", "参数错误", null);
            }
            p.put(count, p.getIntValue(count) + 1);
            return Reply.ok(null);
        });

        // the old screens: sessions of the old main page, the old lot page, the old recharge page
        r.on(WX, "epai_frontend/findImpendSessionListPage.do", call -> {
            List<JSONObject> pages = new ArrayList<>();
            for (Object o : call.store().table("sessions")) {
                JSONObject s = (JSONObject) o;
                boolean coming = s.getString("sessionStartTime").compareTo(
                        new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date())) > 0;
                if (coming && (call.param("aucrId") == null || call.param("aucrId").equals(s.getString("aucrId")))) {
                    JSONObject page = new JSONObject(true);
                    JSONObject aucr = call.store().find("aucrs", "aucrId", s.get("aucrId"));
                    page.put("sessionId", s.get("sessionId"));
                    page.put("sessionName", s.get("sessionName"));
                    page.put("sessionPic", s.get("sessionPic"));
                    page.put("aucrAbbre", s.get("aucrAbbre"));
                    page.put("aucrName", aucr == null ? "" : aucr.get("aucrName"));
                    page.put("count", s.getIntValue("itemQty"));
                    page.put("sessionStatus", s.get("sessionStatus"));
                    page.put("liveStatus", s.get("liveStatus"));
                    page.put("sessionStartTime", s.getString("sessionStartTime").replace(' ', 'T'));
                    page.put("sessionStartTimeString", s.get("sessionStartTime"));
                    page.put("startTimeString", s.get("sessionStartTime"));
                    pages.add(page);
                }
            }
            JSONObject o = new JSONObject(true);
            o.put("errorCode", 0);
            o.put("page", Store.page(pages, call.intParam("pageNumber", 1), call.intParam("pageSize", 10)));
            return Reply.json(o);
        });
        r.on(WX, "epai_frontend/loadItemDetailContentIOS.do", call -> {
            JSONObject item = call.store().find("items", "itemId", call.param("itemId"));
            if (item == null) {
                return Reply.status("201", "拍品不存在", null);
            }
            JSONObject session = call.store().find("sessions", "sessionId", item.get("sessionId"));
            JSONObject aucr = call.store().find("aucrs", "aucrId", session.get("aucrId"));
            JSONObject lot = new JSONObject(true);
            lot.put("itemId", item.get("itemId"));
            lot.put("lotNo", item.get("lotNo"));
            lot.put("itemName", item.get("itemName"));
            lot.put("itemPic", item.get("itemPic"));
            lot.put("sessionId", session.get("sessionId"));
            lot.put("sessionName", session.get("sessionName"));
            lot.put("sessionStartTimeStr", session.get("sessionStartTime"));
            lot.put("aucrName", aucr.get("aucrName"));
            lot.put("itemInitialPrice", item.getString("itemInitialPrice"));
            lot.put("itemEstminPrice", item.getString("itemEstminPrice"));
            lot.put("itemEstmaxPrice", item.getString("itemEstmaxPrice"));
            JSONArray ladder = new JSONArray();
            JSONObject step = new JSONObject();
            step.put("currentPrice", item.getString("itemInitialPrice"));
            step.put("nextPrice", item.getString("bidIncrement"));
            ladder.add(step);
            JSONObject share = new JSONObject();
            share.put("shareTitle", item.get("itemName"));
            share.put("shareUrl", "https://" + WX + "/h5/item.html?itemId=" + item.get("itemId"));
            share.put("shareImgUrl", item.get("itemPic"));
            JSONObject o = new JSONObject(true);
            o.put("itemId", item.getString("itemId"));
            o.put("list", lot);
            o.put("evaluation", item.get("currency") + " " + item.get("itemEstminPrice") + "-" + item.get("itemEstmaxPrice"));
            o.put("startingPrice", item.get("currency") + " " + item.get("itemInitialPrice"));
            o.put("itemStatus", item.get("itemStatus"));
            o.put("countryName", aucr.get("countryName"));
            o.put("aucrAuctionRule", "");
            o.put("listItemBidPriceIOS", ladder);
            o.put("share", share);
            return Reply.json(o);
        });
        r.member(WX, "epai_frontend/bid/bidRecordListIOS.do", call -> {
            // the member's bids (live bidding leaves them in the table bids), a group per session, a row per lot
            java.util.Map<String, JSONObject> sessions = new java.util.LinkedHashMap<>();
            java.util.Map<String, JSONObject> rows = new java.util.LinkedHashMap<>();
            for (JSONObject bid : call.store().where("bids", "memberId", call.member().get("memberId"))) {
                JSONObject item = call.store().find("items", "itemId", bid.get("itemId"));
                JSONObject s = call.store().find("sessions", "sessionId", item.get("sessionId"));
                JSONObject group = sessions.computeIfAbsent(s.getString("sessionId"), id -> {
                    JSONObject g = new JSONObject(true);
                    JSONObject aucr = call.store().find("aucrs", "aucrId", s.get("aucrId"));
                    g.put("aucrId", s.get("aucrId"));
                    g.put("aucrName", aucr == null ? s.get("aucrAbbre") : aucr.get("aucrName"));
                    g.put("auctionId", s.get("auctionId"));
                    g.put("sessionId", s.get("sessionId"));
                    g.put("sessionName", s.get("sessionName"));
                    g.put("sessionStartTime", s.get("sessionStartTime"));
                    g.put("sessionStatus", s.get("sessionStatus"));
                    g.put("curCode", item.get("curCode"));
                    g.put("myEpaiItemVOList", new JSONArray());
                    return g;
                });
                JSONObject row = rows.get(item.getString("itemId"));
                if (row == null) {
                    row = new JSONObject(true);
                    row.put("itemId", item.get("itemId"));
                    row.put("itemName", item.get("itemName"));
                    row.put("itemPic", item.get("itemPic"));
                    row.put("lotName", item.get("lotNo"));
                    row.put("itemEstPrice", item.get("itemEstminPrice") + "-" + item.get("itemEstmaxPrice"));
                    rows.put(item.getString("itemId"), row);
                    group.getJSONArray("myEpaiItemVOList").add(row);
                }
                double top = Math.max(row.getDoubleValue("itemBidPrice"), bid.getDoubleValue("bidPrice"));
                boolean leading = top >= item.getDoubleValue("currentPrice");
                row.put("itemBidPrice", top);
                row.put("memTrustBidpriceStr", String.valueOf((long) top));
                // 1 submitted while the session runs; once it has ended 2 won (the member's bid stands) or 3 not won
                row.put("memTrustStatus", s.getIntValue("sessionStatus") < 2 ? 1 : leading ? 2 : 3);
            }
            JSONObject o = new JSONObject(true);
            o.put("code", "0000");
            o.put("myEpaiSessionVOList", Store.page(new ArrayList<>(sessions.values()), call.intParam("pageNumber", 1), call.intParam("pageSize", 10)));
            return Reply.json(o);
        });
        // the old order list: every lot the member won, and those still to pay for, a group per session
        r.member(WX, "epai_frontend/gainItem/loadGainItemSessionInfoContentIOS.do", call -> wonLots(call, false));
        r.member(WX, "epai_frontend/gainItem/loadItemSessionInfoContentIOS.do", call -> wonLots(call, true));
        r.member(WX, "epai_api/Goods/qualityReportList", call -> {
            // the old list of condition reports: the member's requests, a group per auction; conditionType
            // "0" the auctions still to be sold, else those whose sessions have all ended (status 3)
            java.util.Map<String, JSONObject> groups = new java.util.LinkedHashMap<>();
            for (JSONObject d : call.store().where("conditionReports", "memberId", call.member().get("memberId"))) {
                JSONObject item = call.store().find("items", "itemId", d.get("itemId"));
                JSONObject s = call.store().find("sessions", "sessionId", item.get("sessionId"));
                boolean over = true;
                for (JSONObject other : call.store().where("sessions", "auctionId", s.get("auctionId"))) {
                    over &= other.getIntValue("sessionStatus") == 3;
                }
                if (over == "0".equals(call.param("conditionType"))) {
                    continue;
                }
                JSONObject group = groups.computeIfAbsent(s.getString("auctionId"), id -> {
                    JSONObject g = new JSONObject(true);
                    JSONObject auction = call.store().find("auctions", "auctionId", id);
                    g.put("aucrId", s.get("aucrId"));
                    g.put("aucrAbbre", s.get("aucrAbbre"));
                    g.put("auctionId", s.get("auctionId"));
                    g.put("auctionName", auction == null ? "" : auction.get("auctionName"));
                    g.put("auctionDateDesc", auction == null ? "" : auction.get("auctionDateDesc"));
                    g.put("memberItemConditionInfo", new JSONArray());
                    return g;
                });
                JSONObject row = new JSONObject(true);
                row.put("itemId", item.get("itemId"));
                row.put("catAucId", item.get("itemId"));
                row.put("itemName", item.get("itemName"));
                row.put("itemPic", item.get("itemPic"));
                row.put("lotNo", item.getIntValue("lotNo"));
                row.put("lotName", item.get("lotNo"));
                row.put("conditionStatus", d.getBooleanValue("uploaded") ? 1 : 0);
                group.getJSONArray("memberItemConditionInfo").add(row);
            }
            int size = call.intParam("pageSize", 5);
            JSONObject data = new JSONObject(true);
            data.put("total", groups.size());
            data.put("totalPage", (groups.size() + size - 1) / size);
            data.put("dataInfo", Store.page(new ArrayList<>(groups.values()), call.intParam("pageNum", 1), size));
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/Goods/getUploadReportNum", call -> {
            // the old my page: condition reports uploaded and not yet read
            int count = 0;
            for (JSONObject d : call.store().where("conditionReports", "memberId", call.member().get("memberId"))) {
                count += d.getBooleanValue("uploaded") && !d.getBooleanValue("read") ? 1 : 0;
            }
            JSONObject data = new JSONObject();
            data.put("checkCount", count);
            return Reply.ok(data);
        });
        r.on(WWW, "live/auction/app/visitsNum", call -> {
            // the old live rooms count their visitors
            JSONObject s = call.store().find("sessions", "sessionId", call.param("sessionId"));
            if (s == null) {
                return Reply.status("201", "专场不存在", null);
            }
            s.put("visitsNum", s.getIntValue("visitsNum") + 1);
            return Reply.ok(null);
        });
        r.on(WX, "epai_frontend/android/getmembercardandroid.do", call -> {
            JSONObject o = new JSONObject(true);
            if (call.member() == null) {
                o.put("status", "202");
                o.put("msg", "请登录");
                o.put("bankCardList", new JSONArray());
                return Reply.json(o);
            }
            o.put("status", "200");
            o.put("msg", "成功");
            o.put("bankCardList", call.store().where("bankCards", "memberId", call.member().get("memberId")));
            return Reply.json(o);
        });
    }

    /** The member's orders (toBePaid only when unpaidOnly) as the old order list reads them: sessions with their lots. */
    private static Reply wonLots(Call call, boolean unpaidOnly) {
        java.util.Map<String, JSONObject> sessions = new java.util.LinkedHashMap<>();
        int unpaid = 0;
        for (JSONObject order : call.store().where("orders", "memberId", call.member().get("memberId"))) {
            boolean toPay = "toBePaid".equals(order.getString("state"));
            unpaid += toPay ? 1 : 0;
            if (unpaidOnly && !toPay) {
                continue;
            }
            JSONObject item = call.store().find("items", "itemId", order.get("itemId"));
            JSONObject s = call.store().find("sessions", "sessionId", item.get("sessionId"));
            JSONObject group = sessions.computeIfAbsent(s.getString("sessionId"), id -> {
                JSONObject g = new JSONObject(true);
                JSONObject aucr = call.store().find("aucrs", "aucrId", s.get("aucrId"));
                g.put("sessionId", s.get("sessionId"));
                g.put("sessionName", s.get("sessionName"));
                g.put("aucrName", aucr == null ? s.get("aucrAbbre") : aucr.get("aucrName"));
                g.put("sessionStartTime", s.getString("sessionStartTime").replace(' ', 'T'));
                g.put("auctionDateDesc", s.get("sessionStartTime"));
                g.put("curCode", item.get("curCode"));
                g.put("myEpaiItemVOList", new JSONArray());
                return g;
            });
            JSONObject row = new JSONObject(true);
            row.put("memTrustId", order.get("orderId"));
            row.put("itemId", item.get("itemId"));
            row.put("itemName", item.get("itemName"));
            row.put("itemPic", item.get("itemPic"));
            row.put("lotName", item.get("lotNo"));
            row.put("auctionBidPriceFc", order.getDoubleValue("price"));
            row.put("balance", toPay ? order.getDoubleValue("price") : 0);
            row.put("tradeStatus", toPay ? 0 : 1);
            // to be paid within 7 days of the sale
            row.put("latestRepaymentDate", java.time.LocalDateTime.parse(s.getString("sessionStartTime").replace(' ', 'T')).plusDays(7)
                    .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
            row.put("logisticsState", 0);
            group.getJSONArray("myEpaiItemVOList").add(row);
        }
        JSONObject o = new JSONObject(true);
        o.put("code", "0000");
        o.put("needPayTotalNum", unpaid);
        o.put("list", Store.page(new ArrayList<>(sessions.values()), call.intParam("pageIndex", 1), call.intParam("pageSize", 10)));
        return Reply.json(o);
    }

    /** The second-level category of that id as the send-item beans read it, or null. */
    private static JSONObject category2(Call call, String itemCate2Id) {
        for (Object o : call.store().table("categories")) {
            JSONObject c = (JSONObject) o;
            for (Object s : c.getJSONArray("childList")) {
                if (((JSONObject) s).getString("itemShow2Id").equals(itemCate2Id)) {
                    JSONObject two = new JSONObject();
                    two.put("itemCate1Id", c.get("itemCate1Id"));
                    two.put("itemCate1Name", c.get("itemCate1Name"));
                    two.put("itemCate2Id", ((JSONObject) s).getIntValue("itemShow2Id"));
                    two.put("itemCate2Name", ((JSONObject) s).get("itemShow2Name"));
                    return two;
                }
            }
        }
        return null;
    }

    /** Country, province (the regions table's city level), city and area names of a region id. */
    private static String[] regionNames(Call call, String areasId) {
        for (Object o : call.store().table("regions")) {
            JSONObject country = (JSONObject) o;
            if (country.getString("id").equals(areasId)) {
                return new String[] {country.getString("name"), "", "", ""};
            }
            for (Object c : country.getJSONArray("cityList")) {
                if (((JSONObject) c).getString("id").equals(areasId)) {
                    return new String[] {country.getString("name"), ((JSONObject) c).getString("name"), "", ""};
                }
            }
        }
        return new String[] {"", "", "", ""};
    }
}
