/*
 * Stand-in for the app's backend servers, which cannot be had here: the two malls' endpoints
 * (CB_URl = cb.auction.example for com.velrifen.cangbao, BjCB_URl = bjgwc.auction.example for
 * com.velrifen.bjcangbao; the same paths on both hosts), answered from the store's mall tables, in
 * the mall envelope {"code":200,"message":..,"result":..} with the fields the mall beans read.
 * Every mall record carries "mall": "cb" or "bjcb". The mall token (header AUTHUID, SP
 * login_canbao / login_BJcanbao) is a session of the store, handed out by checkRegister for the
 * loginUUID of a logged-in member; member endpoints answer code 202 without one.
 * Orders: submit holds the product for the member for PAY_SECONDS (status "pay"); the pay stand-in
 * never takes money, so an order stays unpaid (checkOrder answers payStatus "0") and closes when
 * its pay window ends or it is cancelled, which puts the product back on sale.
 * Also the main-API endpoints the mall screens call on wx: live status of a mall product, the
 * WeChat pay token (YEEPAY_WCPAYINFO) and the pay check (CHECKORDER).
 */
package stub.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import static stub.server.Router.*;

/**
 * Serves the two malls' endpoints by registering each route once per mall host. Each handler
 * captures the mall tag chosen from its host, so store lookups keep only that mall's records.
 * Three main-API routes look up a mall order by its pay number and hand the call to MoneyRoutes
 * when none matches. Catalogue reads go through rows and one, which return clones, so the names,
 * counts and hold fields added while building a reply are not written back to the store; addresses
 * and orders are returned as the stored records, so edits to them persist. An order's life runs
 * through submit, which sets its stored product to status "3"; expire, which closes overdue "pay"
 * orders at the start of several handlers; and step, which only moves an order found in the
 * expected state. Closing an order through setState puts its product back to status "1" in that
 * mall, which makes it count in soldCount and lets submit accept it again.
 */
public final class MallRoutes implements Routes {
    /** How long a placed order holds its product, waiting for payment. */
    static final int PAY_SECONDS = 15 * 60;
    /** Order list tabs (CbOrderListActivity): 0 all, then one order state each. */
    static final List<String> TABS = Arrays.asList("", "pay", "delivery", "receive", "comment");
    static final JSONObject STATE_NAMES = JSONObject.parseObject("{\"pay\":\"待付款\",\"delivery\":\"待发货\","
            + "\"receive\":\"待收货\",\"comment\":\"待评价\",\"complete\":\"已完成\",\"close\":\"已关闭\"}");

    @Override
    public void register(Router r) {
        for (String host : new String[]{CB, BJCB}) {
            String mall = host.equals(CB) ? "cb" : "bjcb";
            r.on(host, "epai_api/member/Register/checkRegister", call -> {
                JSONObject m = call.store().member(call.param("loginUUID", call.headers.get("loginuuid")));
                if (m == null) {
                    return Reply.mall(202, "请登录", null);
                }
                JSONObject result = new JSONObject();
                result.put("token", call.store().login(m));
                return Reply.mall(result);
            });
            // home, categories, lists, filters
            r.on(host, "epai_api/site/Adv/index", call -> Reply.mall(rows(call, mall, "mallAds", "pos_id", call.param("pos"))));
            r.on(host, "epai_api/mall/Class/topPosition", call -> {
                JSONObject result = new JSONObject();
                result.put("topPositionList", rows(call, mall, "mallTopPositions", null, null));
                result.put("webcastConfig", "");
                return Reply.mall(result);
            });
            r.on(host, "epai_api/mall/Class/index", call -> Reply.mall(rows(call, mall, "mallClasses", null, null)));
            r.on(host, "epai_api/mall/Class/screen", call -> {
                JSONObject price = new JSONObject();
                // the bj mall's filter asks the cangbao host too (bjcangbao CbHomeModel), so any mall's class answers
                List<JSONObject> goods = call.store().where("mallGoods", "class_id", call.param("classId"));
                price.put("min", goods.stream().mapToDouble(MallRoutes::price).min().orElse(0));
                price.put("max", goods.stream().mapToDouble(MallRoutes::price).max().orElse(0));
                JSONObject result = new JSONObject();
                result.put("goodsPrice", price);
                return Reply.mall(result);
            });
            r.on(host, "epai_api/mall/List/index", call -> Reply.mall(goodsPage(call, mall)));
            r.on(host, "epai_api/merchant/Mall/classList", call -> Reply.mall(goodsPage(call, mall)));
            r.on(host, "epai_api/merchant/Mall/merchantList", call -> {
                List<JSONObject> merchants = rows(call, mall, "mallMerchants", null, null);
                String floor = call.param("floorId", "");
                merchants.removeIf(m -> !floor.isEmpty() && !floor.equals(m.getString("floorId")));
                merchants.forEach(m -> m.put("soldCount", String.valueOf(soldCount(call, mall, m.getString("merchant_id")))));
                return Reply.mall(merchants);
            });
            r.on(host, "epai_api/merchant/audit/floor", call -> Reply.mall(rows(call, mall, "mallFloors", null, null)));
            r.on(host, "epai_api/merchant/Mall/index", call -> {
                JSONObject m = one(call, mall, "mallMerchants", "merchant_id", call.param("merchantId"));
                if (m == null) {
                    return Reply.mall(201, "店铺不存在", null);
                }
                m.put("soldCount", String.valueOf(soldCount(call, mall, m.getString("merchant_id"))));
                return Reply.mall(m);
            });
            // exhibitions
            r.on(host, "epai_api/merchant/Exhibition/cExhibitionList", call -> {
                List<JSONObject> list = rows(call, mall, "mallExhibitions", null, null);
                JSONObject result = paged(call, list, "exhibitionList");
                result.put("count", String.valueOf(list.size()));
                return Reply.mall(result);
            });
            r.on(host, "epai_api/merchant/Exhibition/exhibitionDetail", call -> {
                JSONObject e = one(call, mall, "mallExhibitions", "id", call.param("exhibitionId"));
                if (e != null) {
                    e.put("exhibitor_count", String.valueOf(rows(call, mall, "mallExhibitors", "exhibition_id", e.get("id")).size()));
                }
                return e == null ? Reply.mall(201, "展销会不存在", null) : Reply.mall(e);
            });
            r.on(host, "epai_api/merchant/Exhibition/exhibitorListByExhibition", call -> {
                List<JSONObject> list = rows(call, mall, "mallExhibitors", "exhibition_id", call.param("exhibitionId"));
                JSONObject result = paged(call, list, "exhibitorList");
                result.put("count", String.valueOf(list.size()));
                return Reply.mall(result);
            });
            r.on(host, "epai_api/merchant/Exhibition/classifyList", call -> {
                List<JSONObject> classes = new ArrayList<>();
                for (JSONObject c : rows(call, mall, "mallClasses", null, null)) {
                    for (JSONObject g : rows(call, mall, "mallGoods", "exhibition_id", call.param("exhibitionId"))) {
                        if (c.getString("class_id").equals(g.getString("class_id"))) {
                            classes.add(c);
                            break;
                        }
                    }
                }
                return Reply.mall(classes);
            });
            // search
            r.on(host, "epai_api/site/Search/index", call -> Reply.mall(rows(call, mall, "mallHotWords", null, null)));
            r.on(host, "epai_api/site/Search/mallList", call -> {
                String word = call.param("keyword", "");
                List<JSONObject> goods = rows(call, mall, "mallGoods", null, null);
                goods.removeIf(g -> !g.getString("title").contains(word));
                goods.forEach(g -> listed(call, mall, g));
                List<JSONObject> merchants = rows(call, mall, "mallMerchants", null, null);
                merchants.removeIf(m -> !m.getString("merchant_name").contains(word));
                merchants.forEach(m -> m.put("soldCount", String.valueOf(soldCount(call, mall, m.getString("merchant_id")))));
                int size = call.intParam("pageSize", 10);
                JSONObject result = new JSONObject(true);
                result.put("list", Store.page(goods, call.intParam("pageNumber", 1), size));
                result.put("merchantList", merchants);
                JSONObject pageData = pageData(call, goods.size());
                pageData.put("limit", String.valueOf(size));
                result.put("pageData", pageData);
                return Reply.mall(result);
            });
            // product detail
            r.on(host, "epai_api/mall/Info/index", call -> {
                JSONObject g = one(call, mall, "mallGoods", "mall_id", call.param("mallId"));
                if (g == null) {
                    return Reply.mall(201, "商品不存在", null);
                }
                expire(call, mall);
                JSONObject merchant = one(call, mall, "mallMerchants", "merchant_id", g.get("merchant_id"));
                JSONObject cls = one(call, mall, "mallClasses", "class_id", g.get("class_id"));
                g.put("merchant_name", merchant == null ? "" : merchant.getString("merchant_name"));
                g.put("merchant_logo", merchant == null ? "" : merchant.getString("merchant_logo"));
                g.put("class_name", cls == null ? "" : cls.getString("name"));
                g.put("soldOn", String.valueOf(soldCount(call, mall, g.getString("merchant_id"))));
                JSONObject held = heldBy(call, mall, g.getString("mall_id"), call.mallMember());
                g.put("order_no", held == null ? "0" : held.getString("order_no"));
                g.put("count_down", held == null ? 0 : secondsLeft(held));
                JSONObject result = new JSONObject();
                result.put("info", g);
                return Reply.mall(result);
            });
            // my page, addresses
            r.mallMember(host, "epai_api/member/member/info", call -> {
                JSONObject m = call.mallMember();
                expire(call, mall);
                JSONObject info = new JSONObject(true);
                info.put("headimgurl", m.getString("headImg"));
                info.put("nickname", m.getString("memberNickname"));
                info.put("member_tel", m.getString("memberMobile"));
                JSONObject counts = new JSONObject(true);
                for (String state : new String[]{"pay", "delivery", "receive", "complete"}) {
                    counts.put(state, String.valueOf(orders(call, mall, state).size()));
                }
                JSONObject result = new JSONObject(true);
                result.put("info", info);
                result.put("orderCount", counts);
                result.put("address", defaultAddress(call, mall));
                return Reply.mall(result);
            });
            r.mallMember(host, "epai_api/order/Address/index", call -> Reply.mall(addresses(call, mall)));
            r.mallMember(host, "epai_api/order/Address/add", call -> {
                for (String field : new String[]{"name", "tel", "province", "city", "region", "address"}) {
                    if (call.param(field, "").trim().isEmpty()) {
                        return Reply.mall(201, "请填写完整的收货信息", null);
                    }
                }
                if (!call.param("tel").matches("1\\d{10}")) {
                    return Reply.mall(201, "请输入正确的手机号", null);
                }
                JSONObject a = new JSONObject(true);
                a.put("mall", mall);
                a.put("memberId", call.mallMember().get("memberId"));
                for (String field : new String[]{"name", "tel", "province", "city", "region", "address"}) {
                    a.put(field, call.param(field).trim());
                }
                a.put("default_app", addresses(call, mall).isEmpty() ? "1" : "0");
                call.store().insert("mallAddresses", "add_id", a);
                a.put("add_id", a.getString("add_id"));
                return Reply.mall(200, "添加成功", null);
            });
            r.mallMember(host, "epai_api/order/Address/del", call -> {
                JSONObject a = ownAddress(call, mall, call.param("id"));
                if (a == null) {
                    return Reply.mall(201, "地址不存在", null);
                }
                call.store().remove("mallAddresses", a);
                List<JSONObject> left = addresses(call, mall);
                if ("1".equals(a.getString("default_app")) && !left.isEmpty()) {
                    left.get(0).put("default_app", "1");
                }
                return Reply.mall(200, "删除成功", null);
            });
            r.mallMember(host, "epai_api/order/Address/setting", call -> {
                JSONObject a = ownAddress(call, mall, call.param("id"));
                if (a == null) {
                    return Reply.mall(201, "地址不存在", null);
                }
                addresses(call, mall).forEach(x -> x.put("default_app", x == a ? "1" : "0"));
                return Reply.mall(200, "设置成功", null);
            });
            // orders
            r.mallMember(host, "epai_api/mall/Mall/cartInfo", call -> {
                JSONObject g = one(call, mall, "mallGoods", "mall_id", call.param("mallId"));
                if (g == null) {
                    return Reply.mall(201, "商品不存在", null);
                }
                JSONObject merchant = one(call, mall, "mallMerchants", "merchant_id", g.get("merchant_id"));
                JSONObject data = new JSONObject(true);
                data.put("merchantName", merchant == null ? "" : merchant.getString("merchant_name"));
                data.put("merchantSafe", merchant == null ? "0" : merchant.getString("merchantSafe"));
                for (String field : new String[]{"image", "title", "sell_price", "discount_price", "tag_data"}) {
                    data.put(field, g.get(field));
                }
                data.put("order_price", orderPrice(g));
                data.put("freight_price", g.getDoubleValue("freight_price"));
                data.put("goodsStatus", g.getIntValue("status"));
                JSONObject result = new JSONObject(true);
                result.put("data", data);
                result.put("address", defaultAddress(call, mall));
                return Reply.mall(result);
            });
            r.mallMember(host, "epai_api/order/Cart/submit", call -> submit(call, mall));
            r.mallMember(host, "epai_api/order/Order/pay", call -> {
                JSONObject o = ownOrder(call, mall);
                if (o == null || !"pay".equals(o.getString("state"))) {
                    return Reply.mall(201, o == null ? "订单不存在" : "订单" + STATE_NAMES.getString(o.getString("state")), null);
                }
                return Reply.mall(payNo(o));
            });
            r.mallMember(host, "epai_api/order/order/index", call -> {
                expire(call, mall);
                int tab = call.intParam("type", 0);
                List<JSONObject> list = new ArrayList<>();
                for (JSONObject o : orders(call, mall, tab > 0 && tab < TABS.size() ? TABS.get(tab) : null)) {
                    JSONObject row = new JSONObject(true);
                    for (String field : new String[]{"order_no", "order_title", "order_image", "merchant_name", "pay_price", "delivery_price", "order_end_time_str"}) {
                        row.put(field, o.get(field));
                    }
                    row.put("status_data", statusData(o));
                    list.add(row);
                }
                list.sort(Comparator.comparing((JSONObject o) -> o.getString("order_no")).reversed());
                JSONObject result = new JSONObject(true);
                result.put("data", Store.page(list, call.intParam("pageNumber", 1), call.intParam("pageSize", 10)));
                result.put("pageData", pageData(call, list.size()));
                return Reply.mall(result);
            });
            r.mallMember(host, "epai_api/mall/Order/info", call -> {
                expire(call, mall);
                JSONObject o = ownOrder(call, mall);
                return o == null ? Reply.mall(201, "订单不存在", null) : Reply.mall(detail(o));
            });
            r.mallMember(host, "epai_api/member/Member/remind", call -> step(call, mall, "delivery", null, "提醒成功"));
            r.mallMember(host, "epai_api/order/Order/confirm", call -> step(call, mall, "receive", "comment", "确认收货成功"));
            r.mallMember(host, "epai_api/order/Order/cancel", call -> step(call, mall, "pay", "close", "订单已取消"));
            r.mallMember(host, "epai_api/mall/Delivery/logistics", call -> {
                JSONObject o = ownOrder(call, mall);
                if (o == null || o.getJSONObject("delivery") == null || !o.getJSONObject("delivery").getString("delivery_no").equals(call.param("no"))) {
                    return Reply.mall(201, "暂无物流信息", null);
                }
                return Reply.mall(o.getJSONObject("delivery"));
            });
        }
        // main API (wx) calls of the mall screens
        r.on(WX, "epai_api/Live/shopLiveStatus", call -> {
            JSONObject g = null;
            for (JSONObject x : call.store().where("mallGoods", "mall_id", call.param("contentId"))) {
                g = x.getString("mall").equals("2".equals(call.param("shopType")) ? "bjcb" : "cb") ? x : g;
            }
            JSONObject data = new JSONObject();
            data.put("liveId", g == null ? "" : g.getString("liveId"));
            data.put("liveStatus", g == null || g.getString("liveStatus") == null ? "0" : g.getString("liveStatus"));
            return Reply.ok(data);
        });
        r.member(WX, "epai_api/YeePay/wcPayInfo", call -> {
            JSONObject o = call.store().find("mallOrders", "order_pay_no", call.param("appOrderNo"));
            if (o == null) {
                return MoneyRoutes.wcPayInfo(call);
            }
            if (!o.getString("memberId").equals(call.member().getString("memberId"))) {
                return Reply.status("201", "订单不存在", null);
            }
            JSONObject data = new JSONObject();
            data.put("token", UUID.randomUUID().toString().replace("-", ""));
            data.put("checkOrderNo", o.getString("order_pay_no"));
            return Reply.ok(data);
        });
        r.on(WX, "epai_api/PayRouting/checkOrder", call -> {
            JSONObject o = call.store().find("mallOrders", "order_pay_no", call.param("prjoOrderNum"));
            if (o == null) {
                return MoneyRoutes.checkOrder(call);
            }
            JSONObject orderMap = new JSONObject();
            orderMap.put("payStatus", o.getBooleanValue("paid") ? "1" : "0");
            orderMap.put("payAmount", o.getString("pay_price"));
            JSONObject data = new JSONObject();
            data.put("orderMap", orderMap);
            return Reply.ok(data);
        });
    }

    /** Places the order: product on sale and not held, the member's own address, the terms agreed. */
    private Reply submit(Call call, String mall) {
        expire(call, mall);
        JSONObject g = null;
        for (JSONObject x : call.store().where("mallGoods", "mall_id", call.param("mallId"))) {
            g = mall.equals(x.getString("mall")) ? x : g;
        }
        if (g == null || !"1".equals(g.getString("status"))) {
            return Reply.mall(201, g == null ? "商品不存在" : "商品已售出或已下架", null);
        }
        if (!"true".equals(call.param("agreement"))) {
            return Reply.mall(201, "请同意《购买须知》与《隐私政策》", null);
        }
        JSONObject address = ownAddress(call, mall, call.param("addId"));
        if (address == null) {
            return Reply.mall(201, "请选择收货地址", null);
        }
        JSONObject merchant = one(call, mall, "mallMerchants", "merchant_id", g.get("merchant_id"));
        long now = System.currentTimeMillis();
        JSONObject o = new JSONObject(true);
        o.put("mall", mall);
        o.put("memberId", call.mallMember().get("memberId"));
        o.put("order_no", mall.toUpperCase() + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now))
                + String.format("%03d", call.store().table("mallOrders").size() + 1));
        o.put("order_pay_no", "P" + o.getString("order_no"));
        o.put("mall_id", g.getString("mall_id"));
        o.put("merchant_id", g.getString("merchant_id"));
        o.put("order_title", g.getString("title"));
        o.put("order_image", g.getString("image"));
        o.put("merchant_name", merchant == null ? "" : merchant.getString("merchant_name"));
        o.put("order_price", orderPrice(g));
        o.put("pay_price", orderPrice(g));
        o.put("delivery_price", String.valueOf(g.getDoubleValue("freight_price")));
        o.put("delivery_type", g.getString("delivery_type") == null ? "1" : g.getString("delivery_type"));
        o.put("order_create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
        o.put("order_end_time_str", now / 1000 + PAY_SECONDS);
        o.put("riskState", call.param("riskState", "true"));
        o.put("remark", call.param("remark", ""));
        o.put("address", address.clone());
        o.put("state", "pay");
        o.put("paid", false);
        call.store().insert("mallOrders", null, o);
        g.put("status", "3");
        return Reply.mall(payNo(o));
    }

    /** Moves the member's order from one state to the next (to == null: only records the request). */
    private Reply step(Call call, String mall, String from, String to, String done) {
        expire(call, mall);
        JSONObject o = ownOrder(call, mall);
        if (o == null || !from.equals(o.getString("state"))) {
            return Reply.mall(201, o == null ? "订单不存在" : "订单" + STATE_NAMES.getString(o.getString("state")), null);
        }
        if (to == null) {
            o.put("reminded", o.getIntValue("reminded") + 1);
        } else {
            setState(call, mall, o, to);
        }
        return Reply.mall(200, done, null);
    }

    private static void setState(Call call, String mall, JSONObject o, String state) {
        o.put("state", state);
        for (JSONObject g : "close".equals(state) ? call.store().where("mallGoods", "mall_id", o.get("mall_id")) : new ArrayList<JSONObject>()) {
            if (mall.equals(g.getString("mall"))) {
                g.put("status", "1");
            }
        }
    }

    /** Closes every unpaid order of the mall whose pay window has ended; its product goes back on sale. */
    private static void expire(Call call, String mall) {
        for (JSONObject o : call.store().where("mallOrders", "state", "pay")) {
            if (o.getString("mall").equals(mall) && secondsLeft(o) <= 0) {
                setState(call, mall, o, "close");
            }
        }
    }

    private static long secondsLeft(JSONObject order) {
        return Math.max(0, order.getLongValue("order_end_time_str") - System.currentTimeMillis() / 1000);
    }

    /** The member's unpaid order holding the product, or null. */
    private static JSONObject heldBy(Call call, String mall, String mallId, JSONObject member) {
        if (member == null) {
            return null;
        }
        for (JSONObject o : orders(call, mall, "pay")) {
            if (o.getString("mall_id").equals(mallId) && o.getString("memberId").equals(member.getString("memberId"))) {
                return o;
            }
        }
        return null;
    }

    private static JSONObject payNo(JSONObject o) {
        JSONObject result = new JSONObject(true);
        result.put("orderPayNo", o.getString("order_pay_no"));
        result.put("money", o.getString("pay_price"));
        return result;
    }

    private static JSONObject statusData(JSONObject o) {
        JSONObject s = new JSONObject(true);
        s.put("name", STATE_NAMES.getString(o.getString("state")));
        s.put("action", o.getString("state"));
        return s;
    }

    /** CbOrderDetailBean: info, orderGoods, deliveryInfo, logList. */
    private static JSONObject detail(JSONObject o) {
        JSONObject a = o.getJSONObject("address");
        JSONObject info = new JSONObject(true);
        for (String field : new String[]{"merchant_name", "order_price", "pay_price", "delivery_price"}) {
            info.put(field, o.get(field));
        }
        for (String field : new String[]{"name", "tel", "province", "city", "region", "address"}) {
            info.put("receive_" + field, a.get(field));
        }
        info.put("status_data", statusData(o));
        JSONObject goods = new JSONObject(true);
        goods.put("goods_image", o.get("order_image"));
        goods.put("goods_name", o.get("order_title"));
        goods.put("price_total", o.get("order_price"));
        goods.put("delivery_type", o.get("delivery_type"));
        JSONArray log = new JSONArray();
        log.add(logRow("订单号码", o.getString("order_no")));
        log.add(logRow("下单时间", o.getString("order_create_time")));
        if (!o.getString("remark").isEmpty()) {
            log.add(logRow("买家留言", o.getString("remark")));
        }
        JSONObject result = new JSONObject(true);
        result.put("info", info);
        result.put("orderGoods", new JSONArray(Arrays.asList(goods)));
        result.put("deliveryInfo", o.getJSONObject("delivery"));
        result.put("logList", log);
        return result;
    }

    private static JSONObject logRow(String name, String info) {
        JSONObject row = new JSONObject(true);
        row.put("name", name);
        row.put("info", info);
        return row;
    }

    private static String orderPrice(JSONObject g) {
        String discount = g.getString("discount_price");
        return discount == null || discount.isEmpty() || "0".equals(discount) ? g.getString("sell_price") : discount;
    }

    private static double price(JSONObject g) {
        return Double.parseDouble(orderPrice(g).replace(",", ""));
    }

    /** The shop's goods on sale (status 1): the screens show it as 在售商品N件. */
    static long soldCount(Call call, String mall, String merchantId) {
        return rows(call, mall, "mallGoods", "merchant_id", merchantId).stream()
                .filter(g -> "1".equals(g.getString("status"))).count();
    }

    /** A product row as the lists' bean (PageListData) reads it: its shop's name, and its id as content_id too. */
    private static void listed(Call call, String mall, JSONObject g) {
        g.put("merchantName", merchantName(call, mall, g));
        g.put("content_id", g.getString("mall_id"));
    }

    /** One page of the mall's goods (ProductListResult / ShopResult), filtered and sorted as the list screens ask. */
    private static JSONObject goodsPage(Call call, String mall) {
        List<JSONObject> goods = rows(call, mall, "mallGoods", null, null);
        goods.forEach(g -> listed(call, mall, g));
        String classId = call.param("classId", "");
        String merchantId = call.param("merchantId", "");
        String exhibitionId = call.param("exhibitionId", "");
        double min = Double.parseDouble(call.param("minPrice", "0"));
        double max = Double.parseDouble(call.param("maxPrice", String.valueOf(Double.MAX_VALUE)));
        List<String> tags = new ArrayList<>(Arrays.asList(call.param("tagType", "").split(",")));
        tags.removeIf(String::isEmpty);
        List<JSONObject> classes = new ArrayList<>();
        for (JSONObject c : rows(call, mall, "mallClasses", null, null)) {
            if (goods.stream().anyMatch(g -> c.getString("class_id").equals(g.getString("class_id"))
                    && (merchantId.isEmpty() || merchantId.equals(g.getString("merchant_id"))))) {
                classes.add(c);
            }
        }
        goods.removeIf(g -> !classId.isEmpty() && !"0".equals(classId) && !classId.equals(g.getString("class_id"))
                || !merchantId.isEmpty() && !merchantId.equals(g.getString("merchant_id"))
                || !exhibitionId.isEmpty() && !exhibitionId.equals(g.getString("exhibition_id"))
                || price(g) < min || price(g) > max
                || !g.getJSONArray("tag_data").toJavaList(String.class).containsAll(tags));
        String order = call.param("orderType", "1");
        if (order.endsWith("2")) {
            goods.sort(Comparator.comparing((JSONObject g) -> g.getString("order_create_time")));
        } else if (order.endsWith("3")) {
            goods.sort(Comparator.comparingDouble(MallRoutes::price));
        }
        if (order.startsWith("-")) {
            java.util.Collections.reverse(goods);
        }
        JSONObject result = paged(call, goods, "pageList");
        result.put("countList", String.valueOf(goods.size()));
        result.put("class", classes);
        return result;
    }

    private static String merchantName(Call call, String mall, JSONObject goods) {
        JSONObject m = one(call, mall, "mallMerchants", "merchant_id", goods.get("merchant_id"));
        return m == null ? "" : m.getString("merchant_name");
    }

    private static JSONObject paged(Call call, List<JSONObject> list, String listName) {
        JSONObject result = new JSONObject(true);
        result.put("pageData", pageData(call, list.size()));
        result.put(listName, Store.page(list, call.intParam("pageNumber", 1), call.intParam("pageSize", 10)));
        return result;
    }

    private static JSONObject pageData(Call call, int total) {
        int size = Math.max(1, call.intParam("pageSize", 10));
        JSONObject p = new JSONObject(true);
        p.put("limit", size);
        p.put("page", call.intParam("pageNumber", 1));
        p.put("totalPage", (total + size - 1) / size);
        return p;
    }

    /** Copies of the mall's records of the table (optionally where field reads as value). */
    private static List<JSONObject> rows(Call call, String mall, String table, String field, Object value) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject r : field == null ? call.store().where(table, "mall", mall) : call.store().where(table, field, value)) {
            if (mall.equals(r.getString("mall"))) {
                found.add(r.clone());
            }
        }
        return found;
    }

    private static JSONObject one(Call call, String mall, String table, String field, Object value) {
        List<JSONObject> found = rows(call, mall, table, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** The member's addresses of this mall (the stored records, not copies). */
    private static List<JSONObject> addresses(Call call, String mall) {
        List<JSONObject> own = new ArrayList<>();
        for (JSONObject a : call.store().where("mallAddresses", "memberId", call.mallMember().get("memberId"))) {
            if (mall.equals(a.getString("mall"))) {
                own.add(a);
            }
        }
        return own;
    }

    private static JSONObject ownAddress(Call call, String mall, String id) {
        for (JSONObject a : addresses(call, mall)) {
            if (a.getString("add_id").equals(id)) {
                return a;
            }
        }
        return null;
    }

    private static JSONObject defaultAddress(Call call, String mall) {
        for (JSONObject a : addresses(call, mall)) {
            if ("1".equals(a.getString("default_app"))) {
                return a;
            }
        }
        return null;
    }

    /** The member's orders of this mall (stored records), of one state or all. */
    private static List<JSONObject> orders(Call call, String mall, String state) {
        List<JSONObject> own = new ArrayList<>();
        for (JSONObject o : call.store().where("mallOrders", "memberId", call.mallMember().get("memberId"))) {
            if (mall.equals(o.getString("mall")) && (state == null || state.equals(o.getString("state")))) {
                own.add(o);
            }
        }
        return own;
    }

    private static JSONObject ownOrder(Call call, String mall) {
        for (JSONObject o : orders(call, mall, null)) {
            if (o.getString("order_no").equals(call.param("order_no"))) {
                return o;
            }
        }
        return null;
    }
}
