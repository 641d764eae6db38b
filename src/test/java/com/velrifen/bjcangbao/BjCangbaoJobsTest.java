package com.velrifen.bjcangbao;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.base.BaseApplication;
import com.example.base.bean.AreaMessageEvent;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrifen.MallTestSupport;
import com.velrifen.bjcangbao.home.ClassifyListActivity;
import com.velrifen.bjcangbao.home.ExhibitionActivity;
import com.velrifen.bjcangbao.home.ExhibitionDetail;
import com.velrifen.bjcangbao.mall.BjCbProductDetailActivity;
import com.velrifen.bjcangbao.search.CbSearchActivity;
import com.velrifen.bjcangbao.shop.ShopDetailActivity;
import com.velrifen.bjcangbao.ui.order.CbAddOrderActivity;
import com.velrifen.bjcangbao.ui.order.CbOrderDetailActivity;
import com.velrifen.bjcangbao.ui.order.CbOrderListActivity;
import com.velrifen.bjcangbao.ui.order.address.CbAddressDetail;
import com.velrifen.bjcangbao.ui.order.address.CbAddressListActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The bjcangbao mall's jobs (55-62) through its screens as the program reaches them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class BjCangbaoJobsTest extends MallTestSupport {
    @Before
    public void setUp() {
        startMalls();
        mallTokens();
    }

    @Test
    public void job55HomeMallFloorsAndMyTab() {
        BjCangBaoActivity home = ccStart("bjcangbao", "start_cangbao_home", BjCangBaoActivity.class);
        waitForText(home, "铜器");
        waitForText(home, "景泰蓝花瓶");

        BottomNavigationView tabs = home.findViewById(R.id.bottom_navigation);
        home.onNavigationItemSelected(tabs.getMenu().findItem(R.id.navigation_mall));
        waitForText(home, "二层");
        waitForText(home, "琉璃坊");
        assertEquals(1, Backend.requests("epai_api/merchant/audit/floor").size());

        tabs.findViewById(R.id.navigation_mine).performClick();
        waitForText(home, "藏家张明");
    }

    @Test
    public void job56CategoryListAndExhibitions() {
        ClassifyListActivity.Companion.start(host, "202", "class_202", "瓷器");
        ClassifyListActivity list = next(ClassifyListActivity.class);
        waitForText(list, "青花缠枝莲纹盘");
        assertFalse(texts(list).contains("景泰蓝花瓶"));

        ExhibitionActivity fairs = ccStart("bjcangbao", "start_cangbao_zanxiaohui", ExhibitionActivity.class);
        waitForText(fairs, "京城铜器展销会");
        ExhibitionDetail fair = ccStart("bjcangbao", "start_cangbao_zxh_detail", ExhibitionDetail.class, "id", "7101");
        waitForText(fair, "京华阁");
    }

    @Test
    public void job57SearchFindsProductsByKeyword() {
        CbSearchActivity search = build(CbSearchActivity.class);
        waitForText(search, "景泰蓝");
        EditText input = search.findViewById(R.id.input_et);
        input.setText("青花");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText(search, "青花缠枝莲纹盘");
        assertEquals("bjgwc.auction.example", Backend.requests("epai_api/site/Search/mallList").get(0).host);
    }

    @Test
    public void job58ShopDetailShowsTheShopAndItsProducts() {
        ShopDetailActivity shop = ccStart("bjcangbao", "start_cangbao_company_list", ShopDetailActivity.class, "merchantId", "8201");
        waitForText(shop, "京华阁");
        waitForText(shop, "景泰蓝花瓶");
    }

    @Test
    public void job59ProductDetailShowsFloorAndShopOnlyTrading() {
        BjCbProductDetailActivity open = ccStart("bjcangbao", "start_cangbao_item", BjCbProductDetailActivity.class, "mallId", "9201");
        waitForText(open, "景泰蓝花瓶");
        waitForText(open, "二层 A12");
        waitForText(open, "立即购买");
        BjCbProductDetailActivity inShop = ccStart("bjcangbao", "start_cangbao_item", BjCbProductDetailActivity.class, "mallId", "9203");
        waitForText(inShop, "面议");
        waitForText(inShop, "进店逛逛");
    }

    @Test
    public void job60PlaceOrderAndPayStaysUnpaid() {
        JSONObject address = address("bjcb", "张明");
        CbAddOrderActivity order = ccStart("bjcangbao", "start_cangbao_add_item", CbAddOrderActivity.class, "mallId", "9201");
        waitForText(order, "景泰蓝花瓶");
        waitForText(order, "张明");
        order.findViewById(R.id.tvCenterCheck).performClick();
        order.findViewById(R.id.tvPay).performClick();
        waitFor("the pay token", () -> !Backend.requests("epai_api/YeePay/wcPayInfo").isEmpty());
        JSONObject placed = Backend.store().find("mallOrders", "mall_id", "9201");
        assertEquals("bjcb", placed.getString("mall"));
        assertEquals(address.getString("add_id"), placed.getJSONObject("address").getString("add_id"));

        waitFor("the pay token's answer", order::isWxPay);
        controller(order).pause().resume();
        waitFor("the pay question", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("是否已完成支付？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_info)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no).performClick();
        waitFor("the pay check", () -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("pay", placed.getString("state"));
        assertFalse(placed.getBooleanValue("paid"));
    }

    @Test
    public void job61OrdersDetailAndShippingReminder() {
        BjCangBaoActivity home = ccStart("bjcangbao", "start_cangbao_home", BjCangBaoActivity.class);
        home.<BottomNavigationView>findViewById(R.id.bottom_navigation).findViewById(R.id.navigation_mine).performClick();
        waitForText(home, "藏家张明");
        home.findViewById(R.id.tvOrderAll).performClick();
        CbOrderListActivity orders = next(CbOrderListActivity.class);
        waitForText(orders, "铜鎏金佛像");
        waitForText(orders, "待发货");

        CbOrderDetailActivity.Companion.start(host, "BJCB20260502100000001", 0L);
        CbOrderDetailActivity detail = next(CbOrderDetailActivity.class);
        waitForText(detail, "提醒发货");
        detail.findViewById(R.id.tvPay).performClick();
        waitFor("the reminder", () -> "提醒成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, Backend.store().find("mallOrders", "order_no", "BJCB20260502100000001").getIntValue("reminded"));
    }

    @Test
    public void job62AddAnAddressAndSeeItListed() {
        CbAddressListActivity.Companion.start(host, 0);
        CbAddressListActivity list = next(CbAddressListActivity.class);
        waitFor("the address list", () -> !Backend.requests("epai_api/order/Address/index").isEmpty());

        CbAddressDetail add = build(CbAddressDetail.class);
        add.<EditText>findViewById(R.id.edName).setText("李华");
        add.<EditText>findViewById(R.id.edPhone).setText("13900000009");
        add.<TextView>findViewById(R.id.edFullAddress).setText("前门大街8号");
        EventBus.getDefault().post(new AreaMessageEvent("province", 1, "中国"));
        EventBus.getDefault().post(new AreaMessageEvent("city", 2, "北京市"));
        EventBus.getDefault().post(new AreaMessageEvent("area", 3, "北京市"));
        EventBus.getDefault().post(new AreaMessageEvent("done", 4, "西城区"));
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tvSave).performClick();
        waitFor("the new address", () -> add.isFinishing());
        JSONObject saved = Backend.store().find("mallAddresses", "name", "李华");
        assertEquals("bjcb", saved.getString("mall"));
        assertEquals("西城区", saved.getString("region"));

        controller(list).pause().resume();
        waitForText(list, "前门大街8号");
    }
}
