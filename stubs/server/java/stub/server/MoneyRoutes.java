/*
 * Stand-in for the app's backend servers, which cannot be had here: the money and delivery
 * endpoints, answered from the store with the fields the callers' beans
 * read. Paying for won lots (ConfirmPaymentActivity, YEEPayModel, ExchangeAuctionDetailActivity),
 * recharge (RechargePayActivity, RechargeCodeActivity, OffLineChooseActivity, OffLineDetailActivity),
 * withdraw (CashActivity), deposit records (DepositIngFragment, DepositEndFragment), delivery
 * addresses (DeliveryAddressAcitivity, AddDeliveryAddress and its region picker), delivery and self
 * pickup of won lots (OrderLogisticsConfirmActivity, OrderNewLogisticalDetailActivity,
 * ConfirmationLogisticsActivity, SelfLogisticalActivity, LogisticalManageActivity,
 * ZitiUpDataInfoActivity, LogisticsPickUpManagerActivity, DeliverDetailActivity); the banks' card
 * limits and the card recharge of the old card screens nothing starts any more (SupportCardActivity,
 * NewCardActivity, BindCardPayActivity).
 * The pay stand-in never takes money: a card, WeChat or Alipay payment is recorded in payOrders
 * and stays unpaid (checkOrder answers payStatus "0"). Only the member's own balance pays at once.
 * Tables: payOrders, receiverAddresses, logisticsPersons, logisticsOrders, withdrawals, accountings,
 * remittances, remitAccounts, addressRegions (and members, myOrders, bankCards, frozenMargins,
 * sessions, sinpayBanks, regions of the other areas).
 */
package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stub.server.Router.WX;

public final class MoneyRoutes implements Routes {
    @Override
    public void register(Router r) {
        // paying for won lots
        r.member(WX, "epai_api/PayRouting/paymentVerification", call -> {
            JSONObject data = new JSONObject(true);
            data.put("accountbalance", balance(call.member()));
            JSONObject shipping = shipping(call, call.param("orderId", ""));
            data.put("amountPayment", shipping != null ? fee(shipping) : due(call, orders(call, call.param("orderId", ""))));
            data.put("paymentMethod", 1);
            data.put("splitPayment", 2);
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/YeePay/orderPayStatement", this::orderStatement);
        // the shipping fee of a logistics order ("id_4"), the same way
        r.member(WX, "epai_api/YeePay/logisticsPayStatement", call -> {
            JSONObject l = shipping(call, call.param("logisticsOrderId", ""));
            if (l == null) {
                return Reply.status("201", "物流单不存在", null);
            }
            JSONObject data = new JSONObject();
            if ("8888".equals(call.param("channelId"))) {
                if (fee(l).compareTo(balance(call.member())) > 0) {
                    return Reply.status("201", "账户余额不足", null);
                }
                call.member().put("userBalance", money(balance(call.member()).subtract(fee(l))));
                l.put("feePaid", true);
                data.put("appOrderNo", "B" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
                return Reply.ok(data);
            }
            JSONObject pay = newPayOrder(call, "logistics", call.param("amountRmb", "0"));
            pay.put("logisticsOrderId", l.get("logisticsOrderId"));
            data.put("appOrderNo", pay.getString("checkOrderNo"));
            return Reply.ok(data);
        });
        // the 结余款 tab (OrderToSupplementFragment): its foreign-currency settlements (fc) and the lots whose balance is due (rmb)
        r.on(WX, "epai_frontend_api/client/accounting/list/num", call -> {
            JSONObject m = call.store().member(call.headers.get("loginuuid"));
            if (m == null) {
                return Reply.notLoggedIn();
            }
            int rmb = 0;
            for (JSONObject o : call.store().where("myOrders", "memberId", m.get("memberId"))) {
                rmb += "balance".equals(o.getString("state")) ? 1 : 0;
            }
            JSONObject data = new JSONObject(true);
            data.put("fc", call.store().where("accountings", "memberId", m.get("memberId")).size());
            data.put("rmb", rmb);
            return Reply.ok(data);
        });
        r.on(WX, "epai_frontend_api/client/accounting/list", call -> {
            JSONObject m = call.store().member(call.headers.get("loginuuid"));
            return m == null ? Reply.notLoggedIn() : Reply.ok(call.store().where("accountings", "memberId", m.get("memberId")));
        });
        // a foreign-currency settlement (ExchangeAuctionDetailActivity): the member's session comes as the header loginUUID
        r.on(WX, "epai_frontend_api/client/accounting/detail", call -> {
            JSONObject m = call.store().member(call.headers.get("loginuuid"));
            JSONObject acc = m == null ? null : call.store().find("accountings", "accInfoId", call.param("accInfoId"));
            if (m == null) {
                return Reply.notLoggedIn();
            }
            if (acc == null || !acc.getString("memberId").equals(m.getString("memberId"))) {
                return Reply.status("201", "核算单不存在", null);
            }
            return Reply.ok(acc);
        });

        // the pay stand-in: card quick-pay, WeChat and Alipay tokens
        r.member(WX, "epai_api/YeePay/existingBindBankCard", call -> {
            JSONObject card = null;
            for (JSONObject c : mine(call, "bankCards")) {
                card = c.getString("memBankCardId").equals(call.param("memBankCardId")) ? c : card;
            }
            if (card == null || card.getIntValue("perfectFlag") != 1) {
                return Reply.status("201", "请选择已绑定的银行卡", null);
            }
            if (card.getDoubleValue("singleAmont") < amount(call.param("payAmount"))) {
                return Reply.status("201", "超出该银行卡单笔限额", null);
            }
            JSONObject pay = payOrder(call);
            pay.put("memBankCardId", card.get("memBankCardId"));
            call.store().sendCode(card.getString("cardMobile"));
            return Reply.ok(token(pay));
        });
        r.member(WX, "epai_api/YeePay/existingReSend", call -> {
            JSONObject pay = call.store().find("payOrders", "token", call.param("token"));
            if (pay == null) {
                return Reply.status("201", "支付请求不存在", null);
            }
            call.store().sendCode(card(call, pay).getString("cardMobile"));
            return Reply.ok(null);
        });
        r.on(WX, "epai_api/YeePay/confirmPay", call -> {
            JSONObject pay = call.store().find("payOrders", "token", call.param("token"));
            if (pay == null) {
                return Reply.status("201", "支付请求不存在", null);
            }
            if (!call.store().useCode(card(call, pay).getString("cardMobile"), call.param("smsCode"))) {
                return Reply.status("201", "验证码错误", null);
            }
            pay.put("confirmed", true);
            return Reply.ok(null);
        });
        r.member(WX, "epai_api/YeePay/alipayInfo", call -> {
            JSONObject data = token(payOrder(call));
            data.put("qrUrl", "https://qr.alipay.example/" + data.getString("token"));
            return Reply.ok(data);
        });
        r.on(WX, "epai_api/YeePay/YeePayInfoComp", call -> {
            JSONObject pay = call.store().find("payOrders", "token", call.param("token"));
            if (pay == null) {
                return Reply.status("201", "支付请求不存在", null);
            }
            JSONObject data = new JSONObject(true);
            data.put("prePayTn", "/pages/pay/pay?tn=" + pay.getString("checkOrderNo"));
            data.put("miniProgramPath", "/pages/pay/pay");
            data.put("miniProgramOrgId", "gh_pay_standin");
            return Reply.ok(data);
        });

        // offline remittance: the member reports a transfer to the platform's account; it waits to be checked
        r.on(WX, "epai_api/YeePay/offBankList", call -> Reply.ok(call.store().table("remitAccounts")));
        r.on(WX, "epai_api/recharge/bankList", call -> {
            JSONArray banks = new JSONArray();
            for (Object o : call.store().table("sinpayBanks")) {
                JSONObject b = new JSONObject();
                b.put("bankName", ((JSONObject) o).get("bankName"));
                banks.add(b);
            }
            return Reply.ok(banks);
        });
        // the banks a card may be bound with and their limits (old SupportCardActivity, NewCardActivity)
        r.on(WX, "epai_api/PayRouting/bankAmount", call -> {
            JSONObject data = new JSONObject();
            data.put("bankList", bankLimits(call));
            return Reply.ok(data);
        });
        r.on(WX, "epai_frontend/android/getbankamountandroid.do", call -> {
            JSONObject o = new JSONObject(true);
            o.put("status", "0000");
            o.put("msg", "成功");
            o.put("bankList", bankLimits(call));
            return Reply.json(o);
        });
        // the old card recharge (NewCardActivity, BindCardPayActivity): the card order for the pay stand-in, which never pays
        r.member(WX, "epai_frontend/android/llpauthpayandroid.do", call -> {
            JSONObject pay = newPayOrder(call, "recharge", call.param("orderAmount", "0"));
            pay.put("bankCardNum", call.param("bankCardNum"));
            JSONObject submit = new JSONObject(true);
            submit.put("no_order", pay.getString("checkOrderNo"));
            submit.put("money_order", pay.getString("amount"));
            submit.put("name_goods", "账户充值");
            submit.put("user_id", call.member().getString("memberId"));
            submit.put("acct_name", call.member().getString("memberName"));
            submit.put("card_no", call.param("bankCardNum"));
            JSONObject o = new JSONObject(true);
            o.put("status", "0000");
            o.put("msg", "成功");
            o.put("submitMap", submit);
            return Reply.json(o);
        });
        r.member(WX, "epai_api/recharge/history", call -> {
            JSONArray list = new JSONArray();
            for (JSONObject x : mine(call, "remittances")) {
                JSONObject h = new JSONObject(true);
                h.put("ORDER_ID", x.get("remittanceId"));
                h.put("LINK_ORDER_NO", x.get("linkStr"));
                h.put("RECHARGE_ACCOUNT", x.get("rechargeAccount"));
                h.put("RECHARGE_BANK", x.get("linkStr"));
                h.put("RECHARGE_CHANNEL", x.getIntValue("rechargeChannel"));
                h.put("RECHARGE_ACCOUNT_STR", x.get("rechargeAccount"));
                h.put("STIME", x.getLongValue("rechargeTime"));
                list.add(h);
            }
            return Reply.ok(list);
        });
        r.member(WX, "epai_api/recharge/apply", call -> {
            if (amount(call.param("amount")) <= 0) {
                return Reply.status("201", "0010", null);
            }
            JSONObject x = new JSONObject(true);
            x.put("memberId", call.member().get("memberId"));
            for (String f : new String[]{"amount", "rechargeTime", "rechargeChannel", "linkStr", "rechargeAccount", "rechargeMemberName"}) {
                x.put(f, call.param(f, ""));
            }
            x.put("state", "checking");
            call.store().insert("remittances", "remittanceId", x);
            return Reply.status("200", "0000", null);
        });

        // withdraw: all of the balance may go back to a bound card, no other channel holds any
        r.on(WX, "epai_frontend/memberios/getRefundChannelIOS.do", call -> {
            JSONObject m = call.member();
            JSONObject o = new JSONObject(true);
            if (m == null || !m.getBooleanValue("realName")) {
                o.put("result", m == null ? "9998" : "9996");
                o.put("msg", m == null ? "请登录后提现" : "请实名认证后提现");
                return Reply.json(o);
            }
            String balance = money(balance(m));
            JSONArray cards = new JSONArray();
            for (JSONObject c : mine(call, "bankCards")) {
                JSONObject card = new JSONObject(true);
                card.put("cardChName", c.get("cardChName"));
                card.put("memBankCardId", c.getString("memBankCardId"));
                card.put("cardLastNum", c.get("cardLastNum"));
                card.put("bankId", c.getString("bankId"));
                card.put("memberMobile", c.get("cardMobile"));
                card.put("cardAmount", balance);
                card.put("untyingState", "0");
                cards.add(card);
            }
            JSONObject auth = channel(cards.isEmpty() ? "0.00" : balance);
            auth.put("refundCards", cards);
            o.put("result", "0000");
            o.put("msg", "成功");
            o.put("wechatChannel", channel("0.00"));
            o.put("alipayChannel", channel("0.00"));
            o.put("otherBankChannel", channel("0.00"));
            o.put("yeepayAlipayChannel", channel("0.00"));
            o.put("authPayChannel", auth);
            return Reply.json(o);
        });
        r.on(WX, "epai_frontend/memberios/rapidAuthRefundIOS.do", call -> withdraw(call, call.param("bankCardId")));
        r.on(WX, "epai_frontend/memberios/rapidRefundIOS.do", call -> withdraw(call, null));
        r.on(WX, "epai_frontend/memberios/getRegionInfoListIOS.do", call -> {
            JSONArray list = new JSONArray();
            JSONObject parent = call.store().find("regions", "id", call.param("parentId", "1"));
            for (Object o : parent == null || parent.getJSONArray("cityList") == null ? new JSONArray() : parent.getJSONArray("cityList")) {
                JSONObject a = new JSONObject(true);
                a.put("regionName", ((JSONObject) o).get("name"));
                a.put("regionCode", ((JSONObject) o).getString("id"));
                list.add(a);
            }
            return Reply.json(list);
        });

        // deposit records: frozenFlag 1 while the session is on, 2 once it ended
        r.member(WX, "epai_api/Logistical/memberFrozenMarginEntry", call -> {
            List<JSONObject> rows = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JSONObject f : mine(call, "frozenMargins")) {
                if (("2".equals(call.param("frozenFlag"))) != f.getBooleanValue("ended")) {
                    continue;
                }
                JSONObject s = call.store().find("sessions", "sessionId", f.get("sessionId"));
                // the lot it was paid for: the member's commission in the session, else what the record names
                JSONObject t = mine(call, "myOrders").stream().filter(o -> o.get("interestMemTrustPrice") != null
                        && o.getString("sessionId").equals(f.getString("sessionId"))).findFirst().orElse(f);
                JSONObject row = new JSONObject(true);
                row.put("orderType", 1);
                row.put("paymentMark", 1);
                row.put("aucrName", s == null ? "" : s.get("aucrAbbre"));
                row.put("sessionName", s == null ? "" : s.get("sessionName"));
                row.put("lotName", t.getString("lotName") == null ? "" : t.getString("lotName"));
                row.put("itemName", t.getString("itemName") == null ? "" : t.getString("itemName"));
                row.put("itemPic", t.get("itemPic"));
                row.put("curCode", "CNY");
                String trust = t == f ? f.getString("trustPrice") : t.getString("interestMemTrustPrice");
                row.put("memTrustPrice", trust == null ? "" : trust);
                row.put("itemSoldPrice", f.getString("soldPrice") == null ? "" : f.getString("soldPrice"));
                row.put("advanceAmountRmb", money(f.getBigDecimal("amount")));
                row.put("attachmentDesc1", "");
                row.put("attachmentDesc2", "");
                row.put("orderNumber", f.getString("orderNumber") == null ? "" : f.getString("orderNumber"));
                rows.add(row);
                total = total.add(f.getBigDecimal("amount"));
            }
            JSONObject data = new JSONObject(true);
            data.put("totalCount", rows.size());
            data.put("totalPageNum", (rows.size() + 19) / 20);
            data.put("totalFrozenMargin", money(total));
            data.put("orderList", Store.page(rows, call.intParam("pageNumber", 1), call.intParam("pageSize", 20)));
            return Reply.ok(data);
        });

        // delivery addresses
        r.member(WX, "epai_api/Logistical/findAppReceiverInfoList", call -> Reply.ok(mine(call, "receiverAddresses")));
        r.member(WX, "epai_api/Logistical/addReceiverAddress", call -> {
            JSONObject a = address(call, new JSONObject(true));
            a.put("memberId", call.member().get("memberId"));
            call.store().insert("receiverAddresses", "receiverId", a);
            defaultOnly(call, a);
            return Reply.ok(null);
        });
        r.member(WX, "epai_api/Logistical/updateMemReceiverInfo", call -> {
            JSONObject a = ownAddress(call, call.param("receiverId"));
            if (a == null) {
                return Reply.status("201", "地址不存在", null);
            }
            defaultOnly(call, address(call, a));
            return Reply.ok(null);
        });
        r.member(WX, "epai_api/Logistical/deleteAddressById", call -> {
            // AddDeliveryAddress sends the id as addressId and reads a refusal's words under msg
            JSONObject a = ownAddress(call, call.param("addressId"));
            if (a == null) {
                JSONObject refused = new JSONObject(true);
                refused.put("status", "201");
                refused.put("msg", "地址不存在");
                return Reply.json(refused);
            }
            call.store().remove("receiverAddresses", a);
            return Reply.ok(null);
        });
        r.on(WX, "epai_api/Logistical/logisticalRegionList", call -> Reply.ok(call.store().where("addressRegions", "parentId", call.param("parentId", "0"))));
        r.on(WX, "epai_api/PayRouting/internationalCode", call -> {
            JSONArray codes = new JSONArray();
            String[][] known = {{"中国", "86"}, {"中国香港", "852"}, {"中国澳门", "853"}, {"中国台湾", "886"}};
            for (String[] k : known) {
                JSONObject c = new JSONObject(true);
                c.put("country", k[0]);
                c.put("code", Integer.parseInt(k[1]));
                codes.add(c);
            }
            return Reply.ok(codes);
        });

        // the 待提货 tab (OrderToReceiveFragment1): each auction's paid lots not yet sent for (status 20), then the logistics orders
        r.member(WX, "epai_api/OrderLogistical/logisticsList", call -> {
            JSONArray rows = new JSONArray();
            Map<String, JSONObject> toConfirm = new LinkedHashMap<>();
            for (JSONObject o : mine(call, "myOrders")) {
                if ("logistics".equals(o.getString("state")) && o.get("logisticsOrderId") == null) {
                    toConfirm.computeIfAbsent(o.getString("auctionId"), k -> receiveRow(o, null)).getJSONArray("itemPicList").add(o.getString("itemPic"));
                }
            }
            rows.addAll(toConfirm.values());
            for (JSONObject l : mine(call, "logisticsOrders")) {
                List<JSONObject> lots = orders(call, l.getString("orderIdStr"));
                if (!lots.isEmpty()) {
                    JSONObject row = receiveRow(lots.get(0), l);
                    for (JSONObject o : lots) {
                        row.getJSONArray("itemPicList").add(o.getString("itemPic"));
                    }
                    rows.add(row);
                }
            }
            for (Object row : rows) {
                ((JSONObject) row).put("itemNum", ((JSONObject) row).getJSONArray("itemPicList").size());
            }
            return Reply.ok(rows);
        });

        // delivery and self pickup of won lots that are paid (myOrders state "logistics")
        r.member(WX, "epai_api/Logistical/toConfirmReceiving", call -> {
            List<JSONObject> orders = orders(call, call.param("orderIdStr", ""));
            if (orders.isEmpty()) {
                return Reply.status("201", "订单不存在", null);
            }
            JSONObject first = orders.get(0);
            JSONObject data = new JSONObject(true);
            data.put("isOverseas", 0);
            data.put("aucrId", first.get("aucrId"));
            data.put("auctionId", first.get("auctionId"));
            data.put("aucrName", first.get("aucrName"));
            data.put("auctionName", first.get("auctionName"));
            data.put("curCode", first.get("curCode"));
            data.put("sessionType", first.getIntValue("sessionType"));
            JSONObject address = defaultAddress(call);
            data.put("appReceiverInfo", address == null ? emptyAddress() : address);
            JSONArray list = new JSONArray();
            for (JSONObject o : orders) {
                JSONObject row = lot(o);
                row.put("itemBidPrice", o.get("auctionBidPriceRmbArr"));
                list.add(row);
            }
            data.put("orderList", list);
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/Logistical/saveInfo", call -> {
            JSONObject address = ownAddress(call, call.param("addressId"));
            if (address == null) {
                return Reply.status("201", "请选择收货地址", null);
            }
            JSONObject l = logistics(call, 1);
            if (l == null) {
                return Reply.status("201", "订单不存在", null);
            }
            l.put("receiverId", address.get("receiverId"));
            return Reply.ok(null);
        });
        // the delivery order's confirmation (OrderConfirmInfoActivity): its address and transport; the fee is then reckoned
        r.member(WX, "epai_api/OrderLogistical/saveLogisticsInfo", call -> {
            JSONObject address = ownAddress(call, call.param("addressId"));
            JSONObject l = logisticsOrder(call, call.param("logisticsOrderId"));
            if (address == null) {
                return Reply.status("201", "请填写收货地址", null);
            }
            if (l == null || l.getIntValue("confirmStatus") != 1) {
                return Reply.status("201", "物流单不存在", null);
            }
            l.put("receiverId", address.get("receiverId"));
            l.put("transportType", call.param("transportType"));
            l.put("transporCode", call.param("transporCode"));
            l.put("logisticsMemberComment", call.param("remark", ""));
            l.put("confirmStatus", 2);
            return Reply.ok(null);
        });
        r.member(WX, "epai_api/OrderLogistical/saveLogisticsInfoSelf", call -> {
            JSONObject person = call.store().find("logisticsPersons", "logisticsPersonId", call.param("personId"));
            if (person == null || !person.getString("memberId").equals(call.member().getString("memberId"))) {
                return Reply.status("201", "请选择提货人", null);
            }
            JSONObject l = logisticsOrder(call, call.param("logisticsOrderId"));
            l = l != null ? l : logistics(call, 2);
            if (l == null) {
                return Reply.status("201", "订单不存在", null);
            }
            l.put("personId", person.get("logisticsPersonId"));
            l.put("startTime", call.param("startTime"));
            l.put("endTime", call.param("endTime"));
            l.put("logisticsSelfComment", call.param("remark", ""));
            return Reply.ok(null);
        });
        r.member(WX, "epai_api/OrderLogistical/logisticsDetail", this::logisticsDetail);
        r.member(WX, "epai_api/OrderLogistical/toConfirmReceiving", call -> {
            JSONArray lots = new JSONArray();
            JSONObject info = new JSONObject(true);
            for (JSONObject o : mine(call, "myOrders")) {
                if ("logistics".equals(o.getString("state")) && o.get("logisticsOrderId") == null
                        && o.getString("auctionId").equals(call.param("auctionId"))) {
                    info.put("auctionId", o.get("auctionId"));
                    info.put("aucrId", o.get("aucrId"));
                    info.put("aucrName", o.get("aucrName"));
                    info.put("auctionName", o.get("auctionName"));
                    info.put("auctionDate", o.getString("sessionStartTime") == null ? "" : o.getString("sessionStartTime").substring(0, 10));
                    JSONObject row = lot(o);
                    row.put("curCode", "RMB");
                    row.put("itemBidPrice", o.getString("auctionBidPriceRmb"));
                    lots.add(row);
                }
            }
            if (lots.isEmpty()) {
                return Reply.status("201", "没有待发货的拍品", null);
            }
            info.put("itemInfoList", lots);
            JSONObject data = new JSONObject();
            data.put("auctionInfo", info);
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/OrderLogistical/saveConfirmReceiving", call -> {
            JSONObject l = logistics(call, "1".equals(call.param("type")) ? 2 : 1);
            if (l == null) {
                return Reply.status("201", "请选择待发货的拍品", null);
            }
            JSONObject data = new JSONObject();
            data.put("logisticsOrderId", l.getString("logisticsOrderId"));
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/Logistical/findPersonList", call -> {
            JSONObject data = new JSONObject(true);
            data.put("memberName", call.member().get("memberName"));
            data.put("memberMobile", call.member().get("memberMobile"));
            data.put("appLogisticsPersonList", mine(call, "logisticsPersons"));
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/Logistical/addPersonInfo", call -> {
            if (call.param("personName", "").isEmpty() || call.param("personIdCard", "").isEmpty()) {
                return Reply.status("201", "请填写提货人姓名和证件号码", null);
            }
            JSONObject p = person(call, new JSONObject(true));
            p.put("memberId", call.member().get("memberId"));
            p.put("personType", 2);
            p.put("memberMobilePrefix", "86");
            p.put("personMobile", "");
            call.store().insert("logisticsPersons", "logisticsPersonId", p);
            return Reply.ok(null);
        });
        r.member(WX, "epai_api/Logistical/updatePersonInfo", call -> {
            JSONObject p = call.store().find("logisticsPersons", "logisticsPersonId", call.param("personId"));
            if (p == null || !p.getString("memberId").equals(call.member().getString("memberId"))) {
                return Reply.status("201", "提货人不存在", null);
            }
            person(call, p);
            return Reply.ok(null);
        });
        r.on(WX, "epai_api/Logistical/orderJson", call -> {
            List<JSONObject> found = call.store().where("logisticsOrders", "trackingNumber", call.param("trackingNumber", ""));
            if (found.isEmpty()) {
                return Reply.status("201", "暂无物流信息", null);
            }
            JSONObject l = found.get(0);
            JSONObject data = new JSONObject(true);
            data.put("trackingNumberCount", 1);
            data.put("logCompName", l.get("logCompName"));
            data.put("logCompNameCN", l.get("logCompNameCN"));
            data.put("info", l.getJSONArray("trackings") == null ? new JSONArray() : l.getJSONArray("trackings"));
            return Reply.ok(data);
        });
    }

    /**
     * Pays the orders named by auctionTrustIds: from the balance at once (channel 8888), a won lot then holding what was paid
     * (advanceAmountRmb) and when (paymentTimeAfte); else a pay request that stays unpaid.
     */
    private Reply orderStatement(Call call) {
        List<JSONObject> orders = orders(call, call.param("auctionTrustIds", ""));
        if (orders.isEmpty()) {
            return Reply.status("201", "订单不存在", null);
        }
        BigDecimal due = due(call, orders);
        BigDecimal fromBalance = new BigDecimal(call.param("amountBalance", "0"));
        if (fromBalance.compareTo(balance(call.member())) > 0) {
            return Reply.status("201", "账户余额不足", null);
        }
        JSONObject data = new JSONObject();
        if ("8888".equals(call.param("channelId"))) {
            if (fromBalance.compareTo(due) < 0) {
                return Reply.status("201", "余额支付金额不足应付款", null);
            }
            call.member().put("userBalance", money(balance(call.member()).subtract(due)));
            for (JSONObject o : orders) {
                if ("commissioned".equals(o.getString("state"))) { // a commission's deposit: recorded as paid
                    o.put("paidBail", o.getDoubleValue("paidBail") + AuctionRoutes.bailOwed(call.store(), o));
                    continue;
                }
                o.put("state", "logistics");
                o.put("advanceAmountRmb", o.getDoubleValue("advanceAmountRmb") + o.getDoubleValue("needMoney"));
                o.put("paymentTimeAfte", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(call.time)));
                o.put("needMoney", 0);
                o.put("toBePaidPrice", 0);
            }
            data.put("appOrderNo", "B" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            return Reply.ok(data);
        }
        JSONObject pay = newPayOrder(call, "order", call.param("bankSum", "0"));
        pay.put("orderIds", call.param("auctionTrustIds"));
        data.put("appOrderNo", pay.getString("checkOrderNo"));
        return Reply.ok(data);
    }

    /** The member's orders named in a list like "12001_1,12002_1" (order id, then order type). */
    private static List<JSONObject> orders(Call call, String ids) {
        List<JSONObject> found = new ArrayList<>();
        for (String part : ids.split(",")) {
            String id = part.split("_")[0].trim();
            for (JSONObject o : mine(call, "myOrders")) {
                if (id.equals(o.getString("orderId")) || id.equals(o.getString("autionTrustId"))) {
                    found.add(o);
                }
            }
        }
        return found;
    }

    /** The member's logistics order of that id, or null. */
    private static JSONObject logisticsOrder(Call call, String id) {
        for (JSONObject l : mine(call, "logisticsOrders")) {
            if (l.getString("logisticsOrderId").equals(id)) {
                return l;
            }
        }
        return null;
    }

    /** The member's logistics order named "id_4" (its shipping fee to pay), or null. */
    private static JSONObject shipping(Call call, String id) {
        return id.endsWith("_4") ? logisticsOrder(call, id.substring(0, id.length() - 2)) : null;
    }

    private static BigDecimal fee(JSONObject logistics) {
        return logistics.getBigDecimal("fee") == null || logistics.getBooleanValue("feePaid") ? BigDecimal.ZERO : logistics.getBigDecimal("fee");
    }

    /** What the orders owe: a won lot its needMoney, a commission the deposit it still owes. */
    private static BigDecimal due(Call call, List<JSONObject> orders) {
        BigDecimal due = BigDecimal.ZERO;
        for (JSONObject o : orders) {
            if ("commissioned".equals(o.getString("state"))) {
                due = due.add(BigDecimal.valueOf(AuctionRoutes.bailOwed(call.store(), o)));
                continue;
            }
            due = due.add(o.getBigDecimal("needMoney") == null ? BigDecimal.ZERO : o.getBigDecimal("needMoney"));
        }
        return due;
    }

    private static BigDecimal balance(JSONObject member) {
        return member.getBigDecimal("userBalance") == null ? BigDecimal.ZERO : member.getBigDecimal("userBalance");
    }

    private static String money(BigDecimal amount) {
        return amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }

    private static double amount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /** The pay request of appOrderNo (made by a statement), or a new recharge request of payAmount. */
    private static JSONObject payOrder(Call call) {
        JSONObject pay = call.param("appOrderNo") == null ? null : call.store().find("payOrders", "checkOrderNo", call.param("appOrderNo"));
        return pay != null ? pay : newPayOrder(call, "recharge", call.param("payAmount", "0"));
    }

    private static JSONObject newPayOrder(Call call, String purpose, String amount) {
        JSONObject pay = new JSONObject(true);
        pay.put("checkOrderNo", "P" + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        pay.put("memberId", call.member().get("memberId"));
        pay.put("purpose", purpose);
        pay.put("amount", amount);
        pay.put("paid", false);
        return call.store().insert("payOrders", null, pay);
    }

    /** A new token for the pay request: {token, checkOrderNo}. */
    private static JSONObject token(JSONObject pay) {
        pay.put("token", UUID.randomUUID().toString().replace("-", ""));
        JSONObject data = new JSONObject(true);
        data.put("token", pay.getString("token"));
        data.put("checkOrderNo", pay.getString("checkOrderNo"));
        return data;
    }

    private static JSONObject card(Call call, JSONObject pay) {
        return call.store().find("bankCards", "memBankCardId", pay.get("memBankCardId"));
    }

    /** YEEPAY_WCPAYINFO for a recharge or a statement's pay request ({token, checkOrderNo}). */
    static Reply wcPayInfo(Call call) {
        return Reply.ok(token(payOrder(call)));
    }

    /** CHECKORDER of a pay request: never paid here. */
    static Reply checkOrder(Call call) {
        JSONObject pay = call.store().find("payOrders", "checkOrderNo", call.param("prjoOrderNum"));
        if (pay == null) {
            return Reply.status("201", "订单不存在", null);
        }
        JSONObject orderMap = new JSONObject();
        orderMap.put("payStatus", pay.getBooleanValue("paid") ? "1" : "0");
        orderMap.put("payAmount", pay.getString("amount"));
        JSONObject data = new JSONObject();
        data.put("orderMap", orderMap);
        return Reply.ok(data);
    }

    /** The limits of each bank of sinpayBanks, as BANK_NAME, BANK_ID, SINGLE_AMOUNT, DAY_AMOUNT, MONTH_AMOUNT. */
    private static JSONArray bankLimits(Call call) {
        JSONArray banks = new JSONArray();
        for (Object o : call.store().table("sinpayBanks")) {
            JSONObject b = (JSONObject) o, row = new JSONObject(true);
            row.put("BANK_NAME", b.get("bankName"));
            row.put("BANK_ID", b.get("bankId"));
            row.put("SINGLE_AMOUNT", b.get("singleAmount"));
            row.put("DAY_AMOUNT", b.get("dayAmount"));
            row.put("MONTH_AMOUNT", b.get("monthAmount"));
            banks.add(row);
        }
        return banks;
    }

    private static JSONObject channel(String amount) {
        JSONObject c = new JSONObject(true);
        c.put("refundAmount", amount);
        return c;
    }

    /** A withdrawal to the bound card (bankCardId) or another channel, checked against the SMS code texted to the member. */
    private static Reply withdraw(Call call, String cardId) {
        JSONObject m = call.member();
        JSONObject o = new JSONObject(true);
        if (m == null) {
            o.put("result", "9998");
            o.put("msg", "请登录后提现");
            return Reply.json(o);
        }
        BigDecimal amount = new BigDecimal(call.param("refundAmount", "0"));
        JSONObject card = cardId == null ? null : call.store().find("bankCards", "memBankCardId", cardId);
        if (!call.store().useCode(m.getString("memberMobile"), call.param("verifiCode"))) {
            o.put("result", "1001");
            o.put("msg", "验证码错误");
        } else if (card == null || !card.getString("memberId").equals(m.getString("memberId"))) {
            o.put("result", "1002");
            o.put("msg", "该渠道无可提现额度");
        } else if (amount.signum() <= 0 || amount.compareTo(balance(m)) > 0) {
            o.put("result", "1003");
            o.put("msg", "提现金额超出可提现额度");
        } else {
            m.put("userBalance", money(balance(m).subtract(amount)));
            JSONObject w = new JSONObject(true);
            w.put("memberId", m.get("memberId"));
            w.put("memBankCardId", card.get("memBankCardId"));
            w.put("amount", money(amount));
            call.store().insert("withdrawals", null, w);
            o.put("result", "0000");
            o.put("msg", "提现申请已提交");
        }
        return Reply.json(o);
    }

    private static JSONObject address(Call call, JSONObject a) {
        for (String f : new String[]{"consignee", "memberMobile", "countryName", "provinceName", "cityName", "countyName", "receiverAdderss", "memberZipcode"}) {
            a.put(f, call.param(f, ""));
        }
        a.put("memberMobilePrefix", call.param("memberMobilePrefix", "86"));
        a.put("defAdderss", "1".equals(call.param("defAdderss")) ? 1 : 0);
        return a;
    }

    private static JSONObject person(Call call, JSONObject p) {
        p.put("personName", call.param("personName", ""));
        p.put("personIdCard", call.param("personIdCard", ""));
        p.put("cardType", call.intParam("cardType", 1));
        return p;
    }

    /** A new default address makes it the only default one. */
    private static void defaultOnly(Call call, JSONObject a) {
        if (a.getIntValue("defAdderss") == 1) {
            for (JSONObject other : mine(call, "receiverAddresses")) {
                other.put("defAdderss", other == a ? 1 : 0);
            }
        }
    }

    private static JSONObject ownAddress(Call call, String receiverId) {
        for (JSONObject a : mine(call, "receiverAddresses")) {
            if (a.getString("receiverId").equals(receiverId)) {
                return a;
            }
        }
        return null;
    }

    /** The member's default address (else his last one), or null. */
    private static JSONObject defaultAddress(Call call) {
        JSONObject address = null;
        for (JSONObject a : mine(call, "receiverAddresses")) {
            address = address == null || a.getIntValue("defAdderss") == 1 ? a : address;
        }
        return address;
    }

    private static JSONObject emptyAddress() {
        JSONObject a = new JSONObject(true);
        a.put("receiverId", 0);
        a.put("receiverAdderss", "");
        a.put("provinceName", "");
        return a;
    }

    /**
     * The logistics order for the paid orders of orderIdStr / logisticsOrderId (receivingMod 1
     * delivery, 2 self pickup), made on the first save.
     */
    private static JSONObject logistics(Call call, int receivingMod) {
        String ids = call.param("orderIdStr", call.param("logisticsOrderId", ""));
        List<JSONObject> orders = orders(call, ids);
        if (orders.isEmpty()) {
            return null;
        }
        for (JSONObject o : orders) {
            if (!"logistics".equals(o.getString("state")) || o.get("logisticsOrderId") != null) {
                return null;
            }
        }
        JSONObject l = new JSONObject(true);
        l.put("memberId", call.member().get("memberId"));
        l.put("orderIdStr", ids);
        l.put("receivingMod", receivingMod);
        l.put("logisticsStatus", 21);
        l.put("confirmStatus", 1);
        call.store().insert("logisticsOrders", "logisticsOrderId", l);
        for (JSONObject o : orders) {
            o.put("logisticsOrderId", l.get("logisticsOrderId"));
        }
        return l;
    }

    /**
     * LogisticalDetailBean (self pickup) and NewOrderLogisticalDetailBean (logistics order detail):
     * the logistics order of logisticsOrderId, or, for orders not yet shipped ("12001_1"), their lots.
     */
    private Reply logisticsDetail(Call call) {
        String id = call.param("logisticsOrderId", "");
        JSONObject l = logisticsOrder(call, id);
        List<JSONObject> orders = orders(call, l == null ? id : l.getString("orderIdStr"));
        if (orders.isEmpty()) {
            return Reply.status("201", "物流单不存在", null);
        }
        JSONObject first = orders.get(0);
        JSONObject data = new JSONObject(true);
        data.put("logisticsOrderId", l == null ? 0 : l.get("logisticsOrderId"));
        data.put("logisticsOrderNumber", l == null ? "" : "WL" + l.get("logisticsOrderId"));
        data.put("receivingMod", l == null ? 2 : l.get("receivingMod"));
        data.put("logisticsStatus", l == null ? 21 : l.getIntValue("logisticsStatus"));
        data.put("confirmStatus", l == null ? 1 : l.getIntValue("confirmStatus"));
        data.put("auctionId", first.get("auctionId"));
        data.put("aucrId", first.get("aucrId"));
        data.put("curCode", first.get("curCode"));
        data.put("startTime", l == null ? "" : l.getString("startTime"));
        data.put("endTime", l == null ? "" : l.getString("endTime"));
        data.put("logisticsSelfComment", l == null ? "" : l.getString("logisticsSelfComment"));
        data.put("logisticsMemberComment", l == null ? "" : l.getString("logisticsMemberComment"));
        data.put("transporCode", l == null ? "" : l.getString("transporCode"));
        data.put("logCompName", l == null ? "" : l.getString("logCompName"));
        data.put("trackingNumberCount", l == null || l.get("trackingNumber") == null ? "0" : "1");
        JSONArray tracking = new JSONArray();
        if (l != null && l.get("trackingNumber") != null) {
            JSONObject t = new JSONObject(true);
            t.put("logCompName", l.get("logCompName"));
            t.put("logCompNameCN", l.get("logCompNameCN"));
            t.put("trackingNumber", l.get("trackingNumber"));
            JSONArray trackings = l.getJSONArray("trackings");
            t.put("trackingDesc", trackings == null || trackings.isEmpty() ? "" : trackings.getJSONObject(0).getString("logDesc"));
            tracking.add(t);
        }
        data.put("trackingDescList", tracking);
        JSONObject address = l == null || l.get("receiverId") == null ? defaultAddress(call) : ownAddress(call, l.getString("receiverId"));
        data.put("appReceiverInfo", address == null ? emptyAddress() : address);
        data.put("receiverId", address == null ? 0 : address.get("receiverId"));
        JSONObject person = null;
        for (JSONObject p : mine(call, "logisticsPersons")) {
            boolean chosen = l != null && p.getString("logisticsPersonId").equals(l.getString("personId"));
            person = person == null || chosen ? p : person;
        }
        data.put("appLogisticsPerson", person == null ? new JSONObject() : person);
        JSONObject region = new JSONObject(true);
        region.put("auctionId", first.get("auctionId"));
        region.put("aucrId", first.get("aucrId"));
        region.put("aucrName", first.get("aucrName"));
        region.put("auctionName", first.get("auctionName"));
        // the house's country (the region list's id of it): delivery within the mainland goes by courier
        JSONObject aucr = call.store().find("aucrs", "aucrId", first.get("aucrId"));
        JSONObject country = aucr == null ? null : call.store().find("addressRegions", "regionName", aucr.get("countryName"));
        region.put("countryName", aucr == null ? "" : aucr.get("countryName"));
        region.put("countryId", country == null ? 0 : country.get("regionId"));
        region.put("sessionType", first.getIntValue("sessionType"));
        JSONObject auction = call.store().find("auctions", "auctionId", first.get("auctionId"));
        region.put("auctionEndDate", auction == null ? 0 : java.sql.Date.valueOf(auction.getString("auctionEndDate")).getTime());
        region.put("auctionDate", first.getString("sessionStartTime") == null ? "" : first.getString("sessionStartTime").substring(0, 10));
        region.put("itemInfoCount", orders.size());
        JSONArray lots = new JSONArray();
        for (JSONObject o : orders) {
            JSONObject row = lot(o);
            row.put("itemBidPrice", o.getString("auctionBidPriceRmb"));
            lots.add(row);
        }
        region.put("itemInfoList", lots);
        data.put("itemInfoRegion", region);
        return Reply.ok(data);
    }

    private static JSONObject lot(JSONObject order) {
        JSONObject row = new JSONObject(true);
        row.put("orderId", order.get("orderId"));
        row.put("orderType", order.get("orderType"));
        row.put("itemId", order.get("itemId"));
        row.put("itemName", order.get("itemName"));
        row.put("lotName", order.get("lotName"));
        row.put("itemPic", order.get("itemPic"));
        row.put("curCode", order.get("curCode"));
        return row;
    }

    /** A row of the 待提货 tab: the lots of one auction to confirm (no logistics order yet), or a logistics order. */
    private static JSONObject receiveRow(JSONObject first, JSONObject l) {
        JSONObject row = new JSONObject(true);
        row.put("auctionId", first.get("auctionId"));
        row.put("aucrName", first.get("aucrName"));
        row.put("logisticsOrderId", l == null ? 0 : l.get("logisticsOrderId"));
        row.put("logisticsOrderNumber", l == null ? "" : "WL" + l.get("logisticsOrderId"));
        row.put("receivingMod", l == null ? 0 : l.getIntValue("receivingMod"));
        row.put("logisticsStatus", l == null ? 20 : l.getIntValue("logisticsStatus"));
        row.put("confirmStatus", l == null ? 1 : l.getIntValue("confirmStatus"));
        row.put("needPay", l == null ? "0" : money(fee(l)));
        row.put("logCompName", l == null ? "" : l.getString("logCompName"));
        row.put("itemPicList", new JSONArray());
        return row;
    }

    /** The rows of the table that belong to the member of the call's session. */
    private static List<JSONObject> mine(Call call, String table) {
        return call.store().where(table, "memberId", call.member().get("memberId"));
    }
}
