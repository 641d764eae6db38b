package com.velrifen.cangbao;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.base.BaseApplication;
import com.example.base.bean.AreaMessageEvent;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrifen.MallTestSupport;
import com.velrifen.cangbao.home.ClassifyListActivity;
import com.velrifen.cangbao.home.ExhibitionActivity;
import com.velrifen.cangbao.home.ExhibitionDetail;
import com.velrifen.cangbao.mall.CbProductDetailActivity;
import com.velrifen.cangbao.search.CbSearchActivity;
import com.velrifen.cangbao.shop.ShopDetailActivity;
import com.velrifen.cangbao.ui.order.CbAddOrderActivity;
import com.velrifen.cangbao.ui.order.CbLogisticsListActivity;
import com.velrifen.cangbao.ui.order.CbOrderDetailActivity;
import com.velrifen.cangbao.ui.order.CbOrderListActivity;
import com.velrifen.cangbao.ui.order.address.CbAddressDetail;
import com.velrifen.cangbao.ui.order.address.CbAddressListActivity;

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

/** The cangbao mall's jobs (55-62) through its screens as the program reaches them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CangbaoJobsTest extends MallTestSupport {
    @Before
    public void setUp() {
        startMalls();
        mallTokens();
    }

    @Test
    public void job55HomeShowsCategoriesAndProductsAndMyTabTheMember() {
        CangBaoActivity home = ccStart("cangbao", "start_cangbao_home", CangBaoActivity.class);
        waitForText(home, "玉器");
        waitForText(home, "和田玉手镯");

        home.<BottomNavigationView>findViewById(R.id.bottom_navigation).findViewById(R.id.navigation_mine).performClick();
        waitForText(home, "藏家张明");
    }

    @Test
    public void job56CategoryListAndExhibitions() {
        ClassifyListActivity.Companion.start(host, "102", "class_102", "文房");
        ClassifyListActivity list = next(ClassifyListActivity.class);
        waitForText(list, "黄花梨笔筒");
        assertFalse(texts(list).contains("和田玉手镯"));

        ExhibitionActivity fairs = ccStart("cangbao", "start_cangbao_zanxiaohui", ExhibitionActivity.class);
        waitForText(fairs, "春季玉器展销会");
        ExhibitionDetail fair = ccStart("cangbao", "start_cangbao_zxh_detail", ExhibitionDetail.class, "id", "7001");
        waitForText(fair, "墨香阁");
    }

    @Test
    public void job57SearchFindsProductsByKeyword() {
        shadowOf(app).clearNextStartedActivities();
        CbSearchActivity search = build(CbSearchActivity.class);
        waitForText(search, "和田玉");
        EditText input = search.findViewById(R.id.input_et);
        input.setText("笔筒");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForText(search, "黄花梨笔筒");
        assertEquals("笔筒", Backend.requests("epai_api/site/Search/mallList").get(0).param("keyword"));
    }

    @Test
    public void job58ShopDetailShowsTheShopAndItsProducts() {
        ShopDetailActivity shop = ccStart("cangbao", "start_cangbao_company_list", ShopDetailActivity.class, "merchantId", "8102");
        waitForText(shop, "墨香阁");
        waitForText(shop, "白玉平安扣");
    }

    @Test
    public void job59ProductDetailShowsPriceAndWhetherItCanBeBought() {
        CbProductDetailActivity open = ccStart("cangbao", "start_cangbao_item", CbProductDetailActivity.class, "mallId", "9101");
        waitForText(open, "和田玉手镯");
        waitForText(open, "立即购买");
        CbProductDetailActivity sold = ccStart("cangbao", "start_cangbao_item", CbProductDetailActivity.class, "mallId", "9104");
        waitForText(sold, "已售");
    }

    @Test
    public void job60PlaceOrderAndPayStaysUnpaid() {
        JSONObject address = address("cb", "张明");
        CbAddOrderActivity order = ccStart("cangbao", "start_cangbao_add_item", CbAddOrderActivity.class, "mallId", "9101");
        waitForText(order, "和田玉手镯");
        waitForText(order, "张明");
        order.findViewById(R.id.tvCenterCheck).performClick();
        order.findViewById(R.id.tvPay).performClick();
        waitFor("the pay token", () -> !Backend.requests("epai_api/YeePay/wcPayInfo").isEmpty());
        JSONObject placed = Backend.store().find("mallOrders", "mall_id", "9101");
        assertEquals("pay", placed.getString("state"));
        assertEquals(address.getString("add_id"), placed.getJSONObject("address").getString("add_id"));

        waitFor("the pay token's answer", order::isWxPay);
        controller(order).pause().resume();
        waitFor("the pay question", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("是否已完成支付？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_info)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no).performClick();
        waitFor("the pay check", () -> "支付失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(Backend.requests("epai_api/PayRouting/checkOrder").isEmpty());
        assertEquals("pay", placed.getString("state"));
        assertFalse(placed.getBooleanValue("paid"));
    }

    @Test
    public void job61OrdersLogisticsAndConfirmingReceipt() {
        CangBaoActivity home = ccStart("cangbao", "start_cangbao_home", CangBaoActivity.class);
        home.<BottomNavigationView>findViewById(R.id.bottom_navigation).findViewById(R.id.navigation_mine).performClick();
        waitForText(home, "藏家张明");
        home.findViewById(R.id.tvOrderAll).performClick();
        CbOrderListActivity orders = next(CbOrderListActivity.class);
        waitForText(orders, "端砚");
        waitForText(orders, "待收货");

        CbLogisticsListActivity.Companion.start(host, "CB20260501100000001", "SF1234567890");
        CbLogisticsListActivity logistics = next(CbLogisticsListActivity.class);
        waitForText(logistics, "快件已到达王府井营业点");

        CbOrderDetailActivity.Companion.start(host, "CB20260501100000001", 0);
        CbOrderDetailActivity detail = next(CbOrderDetailActivity.class);
        waitForText(detail, "王府井大街1号");
        detail.findViewById(R.id.tvPay).performClick();
        waitFor("the confirm", () -> "comment".equals(Backend.store().find("mallOrders", "order_no", "CB20260501100000001").getString("state")));
    }

    @Test
    public void job62AddAnAddressAndSeeItListed() {
        CbAddressListActivity.Companion.start(host, 0);
        CbAddressListActivity list = next(CbAddressListActivity.class);
        waitFor("the address list", () -> !Backend.requests("epai_api/order/Address/index").isEmpty());

        CbAddressDetail add = build(CbAddressDetail.class);
        add.<EditText>findViewById(R.id.edName).setText("李华");
        add.<EditText>findViewById(R.id.edPhone).setText("13900000009");
        add.<TextView>findViewById(R.id.edFullAddress).setText("南京路100号");
        EventBus.getDefault().post(new AreaMessageEvent("province", 1, "中国"));
        EventBus.getDefault().post(new AreaMessageEvent("city", 2, "上海市"));
        EventBus.getDefault().post(new AreaMessageEvent("area", 3, "上海市"));
        EventBus.getDefault().post(new AreaMessageEvent("done", 4, "黄浦区"));
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tvSave).performClick();
        waitFor("the new address", () -> add.isFinishing());
        JSONObject saved = Backend.store().find("mallAddresses", "name", "李华");
        assertEquals("黄浦区", saved.getString("region"));
        assertEquals("1", saved.getString("default_app"));

        controller(list).pause().resume();
        waitForText(list, "南京路100号");
    }
}
