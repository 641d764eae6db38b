/*
 * Stand-in for the app's backend servers, which cannot be had here: the endpoints of the "my"
 * area (com.example.mycomponent and com.example.calendarc), answered from the store with the fields
 * the callers' beans read. Calendar of sessions (CalendarPresenter), my page hub (MyFragment1Presenter,
 * SubscribeViewModel), my auction orders (Order*ViewModel), favourites and follows (Favor*Fragment,
 * FollowMoreActivity, NetSetUtils.setFavo), browsing history (BrowseTrackActivity), keyword
 * subscriptions (SubscribeViewModel), wallet and bills (MyWalletActivity, MoneyListNewVM, BillDetailVM),
 * bank cards (BankListActivity, UnBindBankCardActivity, BindCardActivity), the timed-sale deposit (LimitDepositActivity), the
 * lots offered on an empty order list (OrderEmptyFragment).
 * Tables: myOrders, follows, cates, browseRecords, subscriptions, bills, billCates, bankCards, cardBinds,
 * frozenMargins, conditionReports (and the core ones: members, sessions, items, auctions, aucrs).
 */
package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stub.server.Router.*;

public final class MyRoutes implements Routes {
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    @Override
    public void register(Router r) {
        // calendar of sessions
        r.on(WX, "epai_api/SpecialplaceDetail/allCalendar", this::calendarCounts);
        r.on(WX, "epai_api/SpecialplaceDetail/oneDayCalendar", this::calendarDay);

        // my page hub
        r.member(WX, "epai_api/PayRouting/personalCenterNew", this::personalCenter);
        r.member(WX, "epai_api/PayRouting/memberAssociatedInfo", this::associatedInfo);
        r.member(WX, "epai_api/PayRouting/conditionCount", call -> {
            JSONObject data = new JSONObject();
            data.put("uploadedCount", reports(call).size());
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/PayRouting/myfavoNum", call -> {
            JSONObject data = new JSONObject();
            data.put("favoNum", follows(call, "3").size());
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/PayRouting/memberBrowseRecord", call -> {
            JSONObject data = new JSONObject();
            data.put("browseRecordCount", mine(call, "browseRecords").size());
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/personalCenter/msg/list", this::messages);
        r.on(WX, "epai_api/Index/guessYouLike", call -> {
            List<JSONObject> lots = new ArrayList<>();
            for (Object o : call.store().table("items")) {
                JSONObject item = (JSONObject) o;
                JSONObject row = subscribedItem(item);
                row.put("lotName", item.get("lotNo"));
                lots.add(row);
            }
            return Reply.ok(page(call, "pageNumber", lots));
        });

        // my auction orders
        r.member(WX, "epai_api/Order/orderAllList", call -> {
            List<JSONObject> all = mine(call, "myOrders");
            JSONObject data = new JSONObject(true);
            data.put("orderNum", all.size());
            data.put("tobePaidNum", inState(call, "toBePaid").size());
            data.put("orderList", page(call, "pageNumber", shown(call, all)));
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/Order/tobePaidList", call -> {
            List<JSONObject> toPay = inState(call, "toBePaid");
            JSONObject data = new JSONObject(true);
            data.put("tobePaidNum", toPay.size());
            data.put("orderList", toPay);
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/Order/commissionedList", call -> Reply.ok(bySession(inState(call, "commissioned"))));
        r.member(WX, "epai_api/Order/uncompetitiveList", call -> {
            List<JSONObject> sessions = bySession(inState(call, "uncompetitive"));
            int pageSize = call.intParam("pageSize", 10);
            JSONObject data = new JSONObject(true);
            data.put("orderNum", inState(call, "uncompetitive").size());
            data.put("totalPageNum", (sessions.size() + pageSize - 1) / Math.max(1, pageSize));
            data.put("sessionOrderList", page(call, "pageNumber", sessions));
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/Order/orderFinishList", call -> {
            JSONObject data = new JSONObject(true);
            data.put("orderList", page(call, "pageNumber", shown(call, inState(call, "done"))));
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/Order/logisticsList", call -> {
            JSONObject data = new JSONObject(true);
            data.put("auctionList", bySession(shown(call, inState(call, "logistics"))));
            data.put("logisticsOrderList", new JSONArray());
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/Order/trustBalanceList", call -> {
            List<JSONObject> pending = bySession(inState(call, "balance"));
            for (JSONObject g : pending) { // 待补款 (2) while an order of the group still owes, else 待结算 (1); its lots and what they owe
                double owed = 0;
                for (Object o : g.getJSONArray("orderList")) {
                    owed += ((JSONObject) o).getDoubleValue("needMoney");
                }
                g.put("memTrustStatusDeal", owed > 0 ? 2 : 1);
                g.put("auctionNum", g.getJSONArray("orderList").size());
                g.put("auctionNtmumRmb", owed);
            }
            JSONObject data = new JSONObject(true);
            data.put("pendingList", pending);
            data.put("settlementList", new JSONArray());
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/Order/orderInfo", this::orderInfo);
        r.member(WX, "epai_api/Logistical/orderDetail", this::orderInfo);
        r.member(WX, "epai_api/PayRouting/cancelOrder", call -> {
            JSONObject order = order(call);
            if (order == null || !"commissioned".equals(order.getString("state"))) {
                return Reply.status("201", "该委托不能取消", null);
            }
            order.put("state", "cancelled");
            order.put("memTrustStatusAll", 4);
            return Reply.ok(null);
        });
        r.member(WX, "epai_api/PayRouting/memDelOrder", call -> {
            JSONObject order = order(call);
            if (order == null || !("uncompetitive".equals(order.getString("state")) || "cancelled".equals(order.getString("state")))) {
                return Reply.status("201", "该订单不能删除", null);
            }
            call.store().remove("myOrders", order);
            return Reply.ok(null);
        });

        // favourites and follows
        r.member(WX, "epai_api/MyFollow/follow", this::follow);
        r.member(WX, "epai_api/MyFollow/myFollowItemList", this::followedItems);
        r.member(WX, "epai_api/MyFollow/myFollowAucrList", call -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject f : follows(call, "4")) {
                JSONObject aucr = call.store().find("aucrs", "aucrId", f.get("favoObjId"));
                if (aucr != null) {
                    JSONObject a = copy(aucr, "aucrId", "aucrName", "aucrLogo", "countryName");
                    a.put("sessionNum", call.store().where("sessions", "aucrId", aucr.get("aucrId")).size());
                    list.add(a);
                }
            }
            return Reply.ok(counted(call, list));
        });
        r.member(WX, "epai_api/MyFollow/myFollowCateList", call -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject f : follows(call, "5")) {
                JSONObject cate = call.store().find("cates", "catId", f.get("favoObjId"));
                if (cate != null) {
                    JSONObject c = copy(cate, "catId", "cateName", "catPic");
                    c.put("itemNum", call.store().where("items", "catId", cate.get("catId")).size());
                    list.add(c);
                }
            }
            return Reply.ok(counted(call, list));
        });

        // browsing history
        r.member(WX, "epai_api/Track/getBrowseTrack", this::browseTrack);

        // keyword subscriptions
        r.member(WX, "epai_api/personalCenter/subscribe/list", call -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject s : mine(call, "subscriptions")) {
                list.add(subscription(call, s));
            }
            return Reply.ok(list);
        });
        r.member(WX, "epai_api/personalCenter/subscribe/save", call -> {
            String keyword = call.param("keyword", "").trim();
            if (keyword.isEmpty()) {
                return Reply.status("201", "请输入关键词", null);
            }
            if (subscribed(call, keyword) != null) {
                return Reply.status("201", "该关键词已订阅", null);
            }
            JSONObject s = new JSONObject(true);
            s.put("memberId", call.member().get("memberId"));
            s.put("keyword", keyword);
            s.put("createTime", System.currentTimeMillis());
            call.store().insert("subscriptions", "subId", s);
            return Reply.ok(null);
        });
        r.member(WX, "epai_api/personalCenter/subscribe/remove", call -> {
            for (String id : call.param("subIds", "").split(",")) {
                for (JSONObject s : mine(call, "subscriptions")) {
                    if (s.getString("subId").equals(id.trim())) {
                        call.store().remove("subscriptions", s);
                    }
                }
            }
            return Reply.ok(null);
        });
        r.member(WX, "epai_api/personalCenter/subscribe/check", call -> subscribed(call, call.param("keyword", "")) != null
                ? Reply.ok(null) : Reply.status("201", "未订阅该关键词", null));
        r.member(WX, "epai_api/personalCenter/subscribe/item/deatil", call -> Reply.ok(keywordPage(call, matches(call, "items", "itemName"), this::subscribedItem)));
        r.member(WX, "epai_api/personalCenter/subscribe/session/deatil", call -> Reply.ok(keywordPage(call, matches(call, "sessions", "sessionName"), s -> {
            JSONObject row = new JSONObject(true);
            JSONObject bo = s.clone();
            bo.put("sessionStartTime", String.valueOf(millis(s.getString("sessionStartTime"))));
            bo.put("minLotNo", s.get("minLotName"));
            bo.put("maxLotNo", s.get("maxLotName"));
            row.put("sessionBO", bo);
            row.put("sessionStartTime", millis(s.getString("sessionStartTime")));
            return row;
        })));
        r.member(WX, "epai_api/personalCenter/subscribe/auction/deatil", call -> Reply.ok(keywordPage(call, matches(call, "auctions", "auctionName"), a -> a.clone())));

        // wallet, bills and fund flow
        r.member(WX, "epai_api/Trade/billCateList", call -> Reply.ok(call.store().table("billCates")));
        r.member(WX, "epai_api/Trade/billList", this::bills);
        // BillActivity sends only the bill's id
        r.on(WX, "epai_api/Trade/billDetail", call -> {
            JSONObject bill = call.store().find("bills", "billListViewId", call.param("billListViewId"));
            if (bill == null) {
                return Reply.status("201", "账单不存在", null);
            }
            JSONObject data = billRow(bill);
            JSONArray items = new JSONArray();
            for (Object id : bill.getJSONArray("itemIds") == null ? new JSONArray() : bill.getJSONArray("itemIds")) {
                JSONObject item = call.store().find("items", "itemId", id);
                if (item != null) {
                    JSONObject i = copy(item, "itemId", "itemName", "itemPic");
                    i.put("lotName", item.get("lotNo"));
                    JSONObject session = call.store().find("sessions", "sessionId", item.get("sessionId"));
                    i.put("itemAucrName", session == null ? "" : session.get("aucrAbbre"));
                    items.add(i);
                }
            }
            data.put("billItemList", items);
            // its money flow: the bill itself, one row of its order number, kind, time and amount
            JSONObject cate = call.store().find("billCates", "cashCateId", bill.get("cashCateId"));
            JSONObject flow = new JSONObject(true);
            flow.put("consDetId", bill.get("billOrderNo"));
            flow.put("consCateId", bill.get("cashCateId"));
            flow.put("consCateName", cate == null ? bill.get("billTitle") : cate.get("cashCateName"));
            flow.put("consTime", bill.get("billTime"));
            flow.put("consAmount", bill.get("amount"));
            data.put("consDetList", List.of(flow));
            return Reply.ok(data);
        });

        // bank cards
        r.member(WX, "epai_api/YeePay/payCardList", call -> Reply.ok(mine(call, "bankCards")));
        r.member(WX, "epai_api/YeePay/unbind", call -> {
            JSONObject card = null;
            for (JSONObject c : mine(call, "bankCards")) {
                card = c.getString("memBankCardId").equals(call.param("memBankCardId")) ? c : card;
            }
            if (card == null) {
                return Reply.status("201", "银行卡不存在", null);
            }
            if (!call.store().useCode(call.param("mobile"), call.param("smsCode"))) {
                return Reply.status("201", "验证码错误", null);
            }
            call.store().remove("bankCards", card);
            return Reply.ok(null);
        });
        // binding a card (BindCardActivity): its bank by the number, a code texted to the card's phone, the card bound once the code is back
        r.on(WX, "epai_api/YeePay/cardBin", call -> {
            JSONObject bank = CoreRoutes.bankOf(call.store(), call.param("bankCardNo"));
            return bank == null ? Reply.status("201", "暂不支持该银行卡", null) : Reply.ok(bank);
        });
        r.member(WX, "epai_api/YeePay/bindBankCard", call -> {
            String number = call.param("cardNum", "").replace(" ", "");
            JSONObject bank = CoreRoutes.bankOf(call.store(), number);
            if (bank == null) {
                return Reply.status("201", "暂不支持该银行卡", null);
            }
            JSONObject card = new JSONObject(true);
            card.put("memberId", call.member().get("memberId"));
            card.put("bankId", bank.get("bankNo"));
            card.put("cardChName", bank.get("bankName"));
            card.put("bankCardNum", number);
            card.put("cardLastNum", number.substring(Math.max(0, number.length() - 4)));
            card.put("cardMobile", call.param("cardMobile"));
            card.put("singleAmont", bank.getDoubleValue("singleAmount"));
            card.put("perfectFlag", 1);
            card.put("canUsed", true);
            card.put("oneKeyCode", "");
            card.put("merchantFlowId", "BC" + System.nanoTime());
            call.store().insert("cardBinds", null, card);
            call.store().sendCode(card.getString("cardMobile"));
            JSONObject data = new JSONObject();
            data.put("merchantFlowId", card.get("merchantFlowId"));
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/YeePay/bindBankCardConfirm", call -> {
            JSONObject card = call.store().find("cardBinds", "merchantFlowId", call.param("merchantFlowId"));
            if (card == null || !card.getString("memberId").equals(call.member().getString("memberId"))) {
                return Reply.status("201", "请先获取验证码", null);
            }
            if (!call.store().useCode(card.getString("cardMobile"), call.param("smsCode"))) {
                return Reply.status("201", "验证码错误", null);
            }
            call.store().remove("cardBinds", card);
            card.remove("merchantFlowId");
            call.store().insert("bankCards", "memBankCardId", card);
            return Reply.ok(null);
        });
    }

    private Reply calendarCounts(Call call) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Object o : call.store().table("sessions")) {
            String day = day(((JSONObject) o).getString("sessionStartTime"));
            counts.merge(day, 1, Integer::sum);
        }
        JSONArray list = new JSONArray();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            JSONObject d = new JSONObject(true);
            d.put("dayTime", e.getKey());
            d.put("sessionBOCount", e.getValue());
            list.add(d);
        }
        JSONObject data = new JSONObject();
        data.put("list", list);
        return Reply.ok(data);
    }

    /** The sessions of findWhichDay ("2026-5-18", month and day not zero-padded). */
    private Reply calendarDay(Call call) throws ParseException {
        Calendar c = Calendar.getInstance();
        c.setTime(new SimpleDateFormat("yyyy-M-d", Locale.ROOT).parse(call.param("findWhichDay", "")));
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime());
        List<JSONObject> sessions = new ArrayList<>();
        for (Object o : call.store().table("sessions")) {
            JSONObject s = (JSONObject) o;
            if (day.equals(day(s.getString("sessionStartTime")))) {
                JSONObject row = copy(s, "sessionId", "sessionName", "liveStatus", "sessionStatus", "aucrAbbre");
                row.put("sessionStartTime", millis(s.getString("sessionStartTime")));
                row.put("minLotNo", s.get("minLotName"));
                row.put("maxLotNo", s.get("maxLotName"));
                row.put("sessionDesStatus", s.get("sessionStatus"));
                row.put("dicLabelInfoList", new JSONArray());
                row.put("autoLabelTitle", new JSONArray());
                sessions.add(row);
            }
        }
        JSONObject dayRow = new JSONObject(true);
        dayRow.put("sessionBOCount", sessions.size());
        dayRow.put("sessionStartDate", day);
        dayRow.put("dayTime", day);
        dayRow.put("dateOfWeek", WEEK[c.get(Calendar.DAY_OF_WEEK) - 1]);
        dayRow.put("sessionBOList", Store.page(sessions, call.intParam("pageNumber", 1), call.intParam("pageSize", 1000)));
        JSONArray days = new JSONArray();
        days.add(dayRow);
        JSONObject data = new JSONObject();
        data.put("calendarSessionBOList", days);
        return Reply.ok(data);
    }

    /** UseInfoBean: the member, balance, star level, verification and the counts of the hub. */
    private Reply personalCenter(Call call) {
        JSONObject m = call.member();
        JSONObject base = m.clone();
        base.remove("memberLoginPw");
        JSONObject data = counts(call);
        data.put("baseMemberInfo", base);
        data.put("userBalance", m.getDoubleValue("userBalance"));
        data.put("memStarLevel", m.getIntValue("starLeve"));
        data.put("memHeadImgUrl", m.getString("headImg"));
        data.put("salesmenCode", m.getString("salesmenCode"));
        data.put("checkSimpay", m.getBooleanValue("realName") ? 1 : 2);
        data.put("curCode", "RMB");
        data.put("itemFavoCount", follows(call, "3").size());
        data.put("aucrFavoCount", follows(call, "4").size());
        data.put("cateFavoCount", follows(call, "5").size());
        data.put("browseRecordCount", mine(call, "browseRecords").size());
        data.put("uploadedCount", reports(call).size());
        data.put("unreadCount", m.getIntValue("messageCount"));
        JSONObject wechat = new JSONObject(true), birth = new JSONObject(true);
        wechat.put("bindStatus", m.getString("wechatUnionId") != null ? 1 : 0);
        wechat.put("wechatNickName", m.getString("wechatNickName"));
        data.put("checkWechatBind", wechat);
        String[] ymd = m.getString("memberBirth") == null ? new String[3] : m.getString("memberBirth").split("-");
        birth.put("year", ymd[0]);
        birth.put("month", ymd.length > 1 ? ymd[1] : null);
        birth.put("day", ymd.length > 2 ? ymd[2] : null);
        data.put("memberBirthInfo", birth);
        return Reply.ok(data);
    }

    private Reply associatedInfo(Call call) {
        JSONObject m = call.member();
        JSONObject data = counts(call);
        data.put("member_phone", m.getString("memberMobile"));
        data.put("email", m.getString("memberEmail"));
        return Reply.ok(data);
    }

    /** Order counts by state and the member's frozen deposit, as the hub's badges read them. */
    private JSONObject counts(Call call) {
        JSONObject data = new JSONObject(true);
        data.put("toBePaidNum", inState(call, "toBePaid").size());
        data.put("balanceNum", inState(call, "balance").size());
        data.put("commissionedNum", inState(call, "commissioned").size());
        data.put("uncompetitiveNum", inState(call, "uncompetitive").size());
        data.put("logisticsNum", inState(call, "logistics").size());
        data.put("doneNum", inState(call, "done").size());
        data.put("bidingNum", inState(call, "commissioned").size());
        data.put("bidedNum", inState(call, "toBePaid").size() + inState(call, "balance").size()
                + inState(call, "logistics").size() + inState(call, "done").size());
        data.put("unbidedNum", inState(call, "uncompetitive").size());
        double frozen = 0;
        for (JSONObject f : mine(call, "frozenMargins")) {
            frozen += f.getBooleanValue("ended") ? 0 : f.getDoubleValue("amount");
        }
        data.put("totalFrozenMargin", frozen);
        return data;
    }

    /** Condition reports that were uploaded and not yet read, and the keywords that find lots. */
    private Reply messages(Call call) {
        JSONArray conditions = new JSONArray();
        for (JSONObject report : reports(call)) {
            if (!report.getBooleanValue("read")) {
                conditions.add(copy(report, "itemId", "itemName"));
            }
        }
        JSONArray words = new JSONArray();
        for (JSONObject s : mine(call, "subscriptions")) {
            if (subscription(call, s).getIntValue("itemCnt") > 0) {
                words.add(copy(s, "keyword"));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("conditions", conditions);
        data.put("subsWords", words);
        return Reply.ok(data);
    }

    /** type 1 follows, any other unfollows; favoType 3 lot, 4 auction house, 5 category. */
    private Reply follow(Call call) {
        String favoType = call.param("favoType", "");
        String objId = call.param("favoObjId", "");
        JSONObject found = null;
        for (JSONObject f : follows(call, favoType)) {
            found = f.getString("favoObjId").equals(objId) ? f : found;
        }
        if ("1".equals(call.param("type")) && found == null) {
            JSONObject f = new JSONObject(true);
            f.put("memberId", call.member().get("memberId"));
            f.put("favoType", favoType);
            f.put("favoObjId", objId);
            call.store().insert("follows", null, f);
        } else if (!"1".equals(call.param("type")) && found != null) {
            call.store().remove("follows", found);
        }
        return Reply.ok(null);
    }

    /** The followed lots grouped by their session (FavorProductBean); totalCount counts sessions. */
    private Reply followedItems(Call call) {
        Map<Object, JSONObject> sessions = new LinkedHashMap<>();
        for (JSONObject f : follows(call, "3")) {
            JSONObject item = call.store().find("items", "itemId", f.get("favoObjId"));
            JSONObject s = item == null ? null : call.store().find("sessions", "sessionId", item.get("sessionId"));
            if (s == null) {
                continue;
            }
            JSONObject row = sessions.computeIfAbsent(s.get("sessionId"), id -> {
                JSONObject g = copy(s, "sessionId", "sessionName", "sessionStatus");
                g.put("sessionStartTime", millis(s.getString("sessionStartTime")));
                g.put("aucrName", s.get("aucrAbbre"));
                JSONObject aucr = call.store().find("aucrs", "aucrId", s.get("aucrId"));
                g.put("countryName", aucr == null ? "" : aucr.get("countryName"));
                g.put("datePlus", 0);
                g.put("showMore", 0);
                g.put("itemList", new JSONArray());
                return g;
            });
            JSONObject i = copy(item, "itemId", "itemName", "itemPic");
            i.put("catAucId", item.get("itemId"));
            i.put("lotName", item.get("lotNo"));
            i.put("auctionResult", item.getIntValue("auctionResult"));
            row.getJSONArray("itemList").add(i);
        }
        return Reply.ok(counted(call, new ArrayList<>(sessions.values())));
    }

    /** One page of the lots seen (newest first), grouped by the day they were seen. */
    private Reply browseTrack(Call call) {
        List<JSONObject> seen = mine(call, "browseRecords");
        seen.sort(Comparator.comparing((JSONObject b) -> b.getString("browseTime")).reversed());
        Map<String, JSONObject> days = new LinkedHashMap<>();
        for (Object o : page(call, "pageNumber", seen)) {
            JSONObject b = (JSONObject) o;
            JSONObject item = call.store().find("items", "itemId", b.get("itemId"));
            if (item == null) {
                continue;
            }
            String day = day(b.getString("browseTime"));
            JSONObject g = days.computeIfAbsent(day, d -> {
                JSONObject row = new JSONObject(true);
                row.put("date", d);
                row.put("totalCount", 0);
                row.put("list", new JSONArray());
                return row;
            });
            JSONObject i = copy(item, "itemId", "itemName", "itemPic");
            i.put("lotName", item.get("lotNo"));
            i.put("itemEstPriceStr", "估价 " + item.getString("currency") + " " + item.get("itemEstminPrice") + "-" + item.get("itemEstmaxPrice"));
            g.getJSONArray("list").add(i);
            g.put("totalCount", g.getJSONArray("list").size());
        }
        JSONObject data = new JSONObject(true);
        data.put("totalCount", seen.size());
        data.put("rs", new ArrayList<>(days.values()));
        return Reply.ok(data);
    }

    /** The member's bills of consType (0 = all, else cashCateId) and month date ("2026-05"), a page grouped by month. */
    private Reply bills(Call call) {
        String consType = call.param("consType", "0");
        String month = call.param("date", "");
        List<JSONObject> bills = new ArrayList<>();
        for (JSONObject b : mine(call, "bills")) {
            if (("0".equals(consType) || consType.equals(b.getString("cashCateId"))) && b.getString("billTime").startsWith(month)) {
                bills.add(b);
            }
        }
        bills.sort(Comparator.comparing((JSONObject b) -> b.getString("billTime")).reversed());
        Map<String, JSONObject> months = new LinkedHashMap<>();
        for (Object o : page(call, "pageNum", bills)) {
            JSONObject b = (JSONObject) o;
            String m = b.getString("billTime").substring(0, 7);
            JSONObject g = months.computeIfAbsent(m, key -> {
                JSONObject row = new JSONObject(true);
                double in = 0;
                double out = 0;
                for (JSONObject x : bills) {
                    if (x.getString("billTime").startsWith(key)) {
                        in += Math.max(0, x.getDoubleValue("amount"));
                        out += Math.max(0, -x.getDoubleValue("amount"));
                    }
                }
                row.put("date", key);
                row.put("incomeMoney", in);
                row.put("expendMoney", out);
                row.put("billList", new JSONArray());
                return row;
            });
            g.getJSONArray("billList").add(billRow(b));
        }
        JSONObject data = new JSONObject();
        data.put("list", new ArrayList<>(months.values()));
        return Reply.ok(data);
    }

    private static JSONObject billRow(JSONObject bill) {
        JSONObject row = bill.clone();
        row.remove("memberId");
        row.remove("itemIds");
        row.put("absoluteAmount", Math.abs(bill.getDoubleValue("amount")));
        row.put("billTimeFormat", bill.getString("billTime").substring(5, 16));
        return row;
    }

    private JSONObject subscription(Call call, JSONObject s) {
        JSONObject row = copy(s, "subId", "keyword", "createTime");
        row.put("itemCnt", matches(call, "items", "itemName", s.getString("keyword")).size());
        row.put("sessionCnt", matches(call, "sessions", "sessionName", s.getString("keyword")).size());
        row.put("auctionCnt", matches(call, "auctions", "auctionName", s.getString("keyword")).size());
        return row;
    }

    private JSONObject subscribed(Call call, String keyword) {
        for (JSONObject s : mine(call, "subscriptions")) {
            if (s.getString("keyword").equals(keyword)) {
                return s;
            }
        }
        return null;
    }

    private JSONObject subscribedItem(JSONObject item) {
        JSONObject row = copy(item, "itemId", "itemName", "itemPic", "currency");
        row.put("type", 1);
        row.put("estimateDesc", item.getString("currency") + " " + item.get("itemEstminPrice") + "-" + item.get("itemEstmaxPrice"));
        row.put("priceEsc", String.valueOf(item.get("currentPrice")));
        row.put("sessionStatus", item.getIntValue("itemStatus"));
        return row;
    }

    /** pageData of the rows found by the keyword (paged by pageNum), and the member's keywords. */
    private JSONObject keywordPage(Call call, List<JSONObject> found, java.util.function.Function<JSONObject, JSONObject> row) {
        int pageNum = call.intParam("pageNum", 1);
        int pageSize = call.intParam("pageSize", 10);
        JSONArray list = new JSONArray();
        for (Object o : Store.page(found, pageNum, pageSize)) {
            list.add(row.apply((JSONObject) o));
        }
        JSONObject pageData = new JSONObject(true);
        pageData.put("pageNum", pageNum);
        pageData.put("pageSize", pageSize);
        pageData.put("total", found.size());
        pageData.put("totalPage", (found.size() + pageSize - 1) / Math.max(1, pageSize));
        pageData.put("list", list);
        JSONArray keywords = new JSONArray();
        for (JSONObject s : mine(call, "subscriptions")) {
            keywords.add(s.getString("keyword"));
        }
        JSONObject data = new JSONObject(true);
        data.put("pageData", pageData);
        data.put("keywords", keywords);
        return data;
    }

    private List<JSONObject> matches(Call call, String table, String field) {
        return matches(call, table, field, call.param("keyword", ""));
    }

    private static List<JSONObject> matches(Call call, String table, String field, String keyword) {
        List<JSONObject> found = new ArrayList<>();
        for (Object o : call.store().table(table)) {
            JSONObject r = (JSONObject) o;
            if (!keyword.isEmpty() && r.getString(field) != null && r.getString(field).contains(keyword)) {
                found.add(r);
            }
        }
        return found;
    }

    /** The member's orders grouped by session: the session's fields and its orderList. */
    private static List<JSONObject> bySession(List<JSONObject> orders) {
        Map<Object, JSONObject> groups = new LinkedHashMap<>();
        for (JSONObject o : orders) {
            JSONObject g = groups.computeIfAbsent(o.get("sessionId"), id -> {
                JSONObject row = copy(o, "aucrId", "aucrName", "auctionId", "auctionName", "sessionId", "sessionName",
                        "sessionStartTime", "sessionType", "liveStatus", "curCode", "isExpiryDate", "memTrustStatusAll");
                row.put("orderList", new JSONArray());
                return row;
            });
            g.getJSONArray("orderList").add(o);
        }
        return new ArrayList<>(groups.values());
    }

    private JSONObject order(Call call) {
        for (JSONObject o : mine(call, "myOrders")) {
            if (o.getString("orderNumber").equals(call.param("orderNumber", call.param("orderNo"))) || o.getString("orderId").equals(call.param("orderId"))) {
                return o;
            }
        }
        return null;
    }

    /** The order as the lists show it, with its auction's dates (auctionDateDesc). */
    private Reply orderInfo(Call call) {
        JSONObject order = order(call);
        if (order == null) {
            return Reply.status("201", "订单不存在", null);
        }
        JSONObject row = shown(call, List.of(order)).get(0).clone();
        JSONObject auction = call.store().find("auctions", "auctionId", order.get("auctionId"));
        row.put("auctionDateDesc", auction == null ? "" : auction.get("auctionDateDesc"));
        return Reply.ok(row);
    }

    /**
     * The orders as the lists and the detail show them: a paid lot (state logistics) waits for its way of delivery (20)
     * or has its logistics order's status, a received one is done (30); neither has a pay button or pay prompt any more.
     */
    private static List<JSONObject> shown(Call call, List<JSONObject> orders) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject o : orders) {
            if ("logistics".equals(o.getString("state")) || "done".equals(o.getString("state"))) {
                JSONObject l = call.store().find("logisticsOrders", "logisticsOrderId", o.get("logisticsOrderId"));
                o = o.clone();
                o.put("memTrustStatusAll", "done".equals(o.getString("state")) ? 30 : l == null ? 20 : l.getIntValue("logisticsStatus"));
                o.put("logisticsStatus", o.get("memTrustStatusAll"));
                o.put("buttonState", 0);
                o.put("buttonStateText", "");
                o.put("promptText", "");
            }
            rows.add(o);
        }
        return rows;
    }

    private static List<JSONObject> inState(Call call, String state) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject o : mine(call, "myOrders")) {
            if (state.equals(o.getString("state"))) {
                found.add(o);
            }
        }
        return found;
    }

    private static List<JSONObject> follows(Call call, String favoType) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject f : mine(call, "follows")) {
            if (favoType.equals(f.getString("favoType"))) {
                found.add(f);
            }
        }
        return found;
    }

    private static List<JSONObject> reports(Call call) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject r : mine(call, "conditionReports")) {
            if (r.getBooleanValue("uploaded")) {
                found.add(r);
            }
        }
        return found;
    }

    /** The rows of the table that belong to the member of the call's session. */
    private static List<JSONObject> mine(Call call, String table) {
        return call.store().where(table, "memberId", call.member().get("memberId"));
    }

    private static JSONArray page(Call call, String pageParam, List<JSONObject> list) {
        return Store.page(list, call.intParam(pageParam, 1), call.intParam("pageSize", 10));
    }

    /** {totalCount, list: one page (pageNumber, pageSize)}. */
    private static JSONObject counted(Call call, List<JSONObject> list) {
        JSONObject data = new JSONObject(true);
        data.put("totalCount", list.size());
        data.put("list", page(call, "pageNumber", list));
        return data;
    }

    private static JSONObject copy(JSONObject from, String... fields) {
        JSONObject to = new JSONObject(true);
        for (String f : fields) {
            to.put(f, from.get(f));
        }
        return to;
    }

    private static String day(String time) {
        return time == null || time.length() < 10 ? "" : time.substring(0, 10);
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
