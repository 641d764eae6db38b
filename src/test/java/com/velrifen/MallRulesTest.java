/*
 * Checks the mall's order and address rules through the mall's own screens and models, against the
 * Backend store, with the member startMalls logs in. Screens are opened by CC calls or plain
 * Intents through MallTestSupport, and their views are clicked directly. Each rule is confirmed
 * both by what a screen shows or toasts and by the store's records. The class listens on the
 * default EventBus for ToLoginBean, so a page that meets an ended session can be seen asking for a
 * log-in.
 */
package com.velrifen;

import com.alibaba.fastjson.JSONObject;
import com.example.base.bean.ToLoginBean;
import com.example.base.utils.SPUtils;
import com.velrifen.cangbao.R;
import com.velrifen.cangbao.mall.CbProductDetailActivity;
import com.velrifen.cangbao.model.CbAddressModel;
import com.velrifen.cangbao.model.CbOrderModel;
import com.velrifen.cangbao.ui.order.CbAddOrderActivity;
import com.velrifen.cangbao.ui.order.CbOrderListActivity;
import com.velrifen.cangbao.ui.order.address.CbAddressListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The order and address rules the mall jobs rest on, through the malls' own screens and models. */
@RunWith(RobolectricTestRunner.class)
public class MallRulesTest extends MallTestSupport {
    /**
     * Filled by onToLogin from the bus; it stays empty until some page posts a ToLoginBean.
     */
    private final List<ToLoginBean> toLogin = new ArrayList<>();

    @Before
    public void setUp() {
        startMalls();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // This runs before the support class's settle, which drops the default bus, so it
        // unregisters from the same bus setUp registered on.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onToLogin(ToLoginBean bean) {
        toLogin.add(bean);
    }

    @Test
    public void onceTheMallSessionEndsMemberPagesAskToLogIn() {
        // The session key is read from the login_canbao preference the log-in stored and ended in
        // the store, so the order list's first request meets an ended session.
        Backend.store().logout((String) SPUtils.getParam(app, "login_canbao", ""));
        CbOrderListActivity.Companion.start(host, 0);
        next(CbOrderListActivity.class);
        waitFor("the log-in request", () -> !toLogin.isEmpty());
        assertEquals(2, toLogin.get(0).getType());
    }

    @Test
    public void payNeedsTheTermsAgreedAndAnAddress() {
        // Makes the same CC call the program makes for mall item 9101 and builds the screen from
        // the Intent that call sent.
        CbAddOrderActivity order = ccStart("cangbao", "start_cangbao_add_item", CbAddOrderActivity.class, "mallId", "9101");
        waitForText(order, "和田玉手镯");
        order.findViewById(R.id.tvPay).performClick();
        // With no terms agreed yet, the pay tap may only toast; no Cart/submit request may reach
        // the Backend.
        assertEquals("请同意《购买须知》 与 《隐私政策》", ShadowToast.getTextOfLatestToast());
        assertTrue(Backend.requests("epai_api/order/Cart/submit").isEmpty());

        // tvCenterCheck agrees to the terms. No address was stored in this test, so the next pay
        // tap is refused for the missing address.
        order.findViewById(R.id.tvCenterCheck).performClick();
        order.findViewById(R.id.tvPay).performClick();
        waitFor("the refusal", () -> "请选择收货地址".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The refusal must also leave no mallOrders record for mall_id 9101.
        assertNull(Backend.store().find("mallOrders", "mall_id", "9101"));
    }

    @Test
    public void anUnpaidOrderHoldsTheProductUntilCancelled() {
        // An address is stored first, so paying gets past the address check.
        address("cb", "张明");
        CbAddOrderActivity order = ccStart("cangbao", "start_cangbao_add_item", CbAddOrderActivity.class, "mallId", "9102");
        waitForText(order, "折扣价：￥5,800.00");
        order.findViewById(R.id.tvCenterCheck).performClick();
        order.findViewById(R.id.tvPay).performClick();
        waitFor("the order", () -> Backend.store().find("mallOrders", "mall_id", "9102") != null);
        JSONObject placed = Backend.store().find("mallOrders", "mall_id", "9102");
        // pay_price keeps the formatted discount price the order page showed.
        assertEquals("5,800.00", placed.getString("pay_price"));

        CbProductDetailActivity mine = ccStart("cangbao", "start_cangbao_item", CbProductDetailActivity.class, "mallId", "9102");
        waitForText(mine, "立即支付");
        // The buyer's own view of the product offers 立即支付. Member 1002, logged in on the log-in
        // screen, must then see the same product as 已售 while the order is unpaid.
        logInOnScreen(Backend.store().find("members", "memberId", 1002));
        CbProductDetailActivity others = ccStart("cangbao", "start_cangbao_item", CbProductDetailActivity.class, "mallId", "9102");
        waitForText(others, "已售");

        // The buyer logs back in before cancelling, so the cancel is sent as the member who placed
        // the order; the product screen serves as the model's host.
        logInOnScreen(member);
        new CbOrderModel().setOrderCancel(placed.getString("order_no"), mine);
        waitFor("the cancel", () -> "close".equals(placed.getString("state")));
        // After the order's state reads close, the product's status must read 1 again.
        assertEquals("1", Backend.store().find("mallGoods", "mall_id", "9102").getString("status"));
    }

    @Test
    public void anOrderNotPaidInTimeClosesAndCannotBePaid() {
        address("cb", "张明");
        CbAddOrderActivity order = ccStart("cangbao", "start_cangbao_add_item", CbAddOrderActivity.class, "mallId", "9103");
        waitForText(order, "白玉平安扣");
        order.findViewById(R.id.tvCenterCheck).performClick();
        order.findViewById(R.id.tvPay).performClick();
        waitFor("the order", () -> Backend.store().find("mallOrders", "mall_id", "9103") != null);
        JSONObject placed = Backend.store().find("mallOrders", "mall_id", "9103");
        // Sets the end time to one second before now, in epoch seconds, so the order is overdue
        // when the list loads. For example, a clock of 1,000,000,000 ms gives 1,000,000 − 1 =
        // 999,999.
        placed.put("order_end_time_str", System.currentTimeMillis() / 1000 - 1);

        CbOrderListActivity.Companion.start(host, 0);
        CbOrderListActivity orders = next(CbOrderListActivity.class);
        waitForText(orders, "已关闭");
        // The list shows the overdue order as 已关闭, and its product status is back to 1, as after a
        // cancel.
        assertEquals("1", Backend.store().find("mallGoods", "mall_id", "9103").getString("status"));
        // Paying the closed order through the model must be refused with the 订单已关闭 toast.
        new CbOrderModel().orderPay(placed.getString("order_no"), orders);
        waitFor("the refusal", () -> "订单已关闭".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void firstAddressIsDefaultAndDefaultMovesOnSettingAndDeleting() {
        // The address list is opened with a plain Intent and only serves as host for the
        // CbAddressModel calls; the test checks the store, not the list.
        CbAddressListActivity list = build(CbAddressListActivity.class);
        CbAddressModel model = new CbAddressModel();
        // The callbacks just return Unit.INSTANCE; each step is confirmed by waiting for the store
        // to change.
        model.addAddress(fields("王一", "13800000011"), list, m -> Unit.INSTANCE);
        waitFor("the first address", () -> Backend.store().find("mallAddresses", "name", "王一") != null);
        model.addAddress(fields("王二", "13800000012"), list, m -> Unit.INSTANCE);
        waitFor("the second address", () -> Backend.store().find("mallAddresses", "name", "王二") != null);
        JSONObject first = Backend.store().find("mallAddresses", "name", "王一");
        JSONObject second = Backend.store().find("mallAddresses", "name", "王二");
        // The first address stored becomes the default with default_app 1, and the second gets 0.
        assertEquals("1", first.getString("default_app"));
        assertEquals("0", second.getString("default_app"));

        model.setAddressDefault(second.getString("add_id"), list, m -> Unit.INSTANCE);
        // Making the second address the default must flip both flags.
        waitFor("the new default", () -> "1".equals(second.getString("default_app")));
        assertEquals("0", first.getString("default_app"));

        // Deleting the current default hands the default back to the remaining first address.
        model.deleteAddress(second.getString("add_id"), list, m -> Unit.INSTANCE);
        waitFor("the delete", () -> Backend.store().find("mallAddresses", "name", "王二") == null);
        assertEquals("1", first.getString("default_app"));
    }

    @Test
    public void anAddressNeedsAMobileNumber() {
        CbAddressListActivity list = build(CbAddressListActivity.class);
        // The tel 12345 fails the mobile check, so the model toasts and stores nothing.
        new CbAddressModel().addAddress(fields("王三", "12345"), list, m -> Unit.INSTANCE);
        waitFor("the refusal", () -> "请输入正确的手机号".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertNull(Backend.store().find("mallAddresses", "name", "王三"));
    }

    /**
     * Builds the fields addAddress sends, with a fixed Beijing address; only the name and tel
     * differ between calls.
     */
    private static HashMap<String, String> fields(String name, String tel) {
        HashMap<String, String> a = new HashMap<>();
        a.put("name", name);
        a.put("tel", tel);
        a.put("province", "北京市");
        a.put("city", "北京市");
        a.put("region", "朝阳区");
        a.put("address", "建国路1号");
        return a;
    }
}
