package com.velrifen.cangbao;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.base.bean.AreaMessageEvent;
import com.velrifen.MallTestSupport;
import com.velrifen.cangbao.home.ClassifyListActivity;
import com.velrifen.cangbao.home.ExhibitionActivity;
import com.velrifen.cangbao.home.ExhibitionDetail;
import com.velrifen.cangbao.home.ScreeningConditionsActivity;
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

import static com.example.base.Shown.shownText;
import static com.example.base.Shown.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The cangbao mall's jobs (55-62) through its screens as a person reaches them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class CangbaoJobsTest extends MallTestSupport {
    @Before
    public void setUp() {
        startMalls();
    }

    private CangBaoActivity home() {
        return ccStart("cangbao", "start_cangbao_home", CangBaoActivity.class);
    }

    /** The product's page, opened from its row in the home's list. */
    private CbProductDetailActivity product(String title) {
        CangBaoActivity home = home();
        tap(row(waitShown(home, title)));
        CbProductDetailActivity detail = next(CbProductDetailActivity.class);
        waitShown(detail, title);
        return detail;
    }

    private CangBaoActivity myTab() {
        CangBaoActivity home = home();
        tap(home.findViewById(R.id.navigation_mine));
        waitShown(home, "藏家张明");
        return home;
    }

    @Test
    public void job55HomeShowsCategoriesAndProductsAndMyTabTheMember() {
        CangBaoActivity home = home();
        waitShown(home, "玉器");
        waitShown(home, "和田玉手镯");

        tap(home.findViewById(R.id.navigation_mine));
        waitShown(home, "藏家张明");
    }

    @Test
    public void job56CategoryListFiltersAndExhibitions() {
        CangBaoActivity home = home();
        tap(row(waitShown(home.findViewById(R.id.rv_classify_list), "文房")));
        ClassifyListActivity list = next(ClassifyListActivity.class);
        tap(row(waitShown(list, "黄花梨笔筒")));
        assertNull(shownText(list, "和田玉手镯"));
        waitShown(next(CbProductDetailActivity.class), "黄花梨笔筒");

        ExhibitionActivity fairs = ccStart("cangbao", "start_cangbao_zanxiaohui", ExhibitionActivity.class);
        tap(row(waitShown(fairs, "春季玉器展销会")));
        ExhibitionDetail fair = next(ExhibitionDetail.class);
        waitShown(fair, "墨香阁");
        waitShown(fair, "白玉平安扣");
        tap(fair.findViewById(R.id.view_lpl_screen));
        ScreeningConditionsActivity filter = next(ScreeningConditionsActivity.class);
        tap(shownText(filter, "原产地"));
        tap(shownText(filter, "确定"));
        waitFor("the filtered list", () -> Backend.requests("epai_api/mall/List/index").stream()
                .anyMatch(r -> "supply".equals(r.param("tagType"))));
        waitShown(fair, "白玉平安扣");
    }

    @Test
    public void job57SearchFindsProductsByKeyword() {
        CangBaoActivity home = home();
        tap(waitShown(home, "搜索商品或店铺"));
        CbSearchActivity search = next(CbSearchActivity.class);
        waitShown(search, "和田玉");
        EditText input = search.findViewById(R.id.input_et);
        input.setText("笔筒");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        tap(row(waitShown(search, "黄花梨笔筒")));
        assertEquals("笔筒", Backend.requests("epai_api/site/Search/mallList").get(0).param("keyword"));
        waitShown(next(CbProductDetailActivity.class), "黄花梨笔筒");
    }

    @Test
    public void job58ShopDetailShowsTheShopAndItsProducts() {
        CbProductDetailActivity detail = product("和田玉手镯");
        tap(detail.findViewById(R.id.to_shop_ll));
        ShopDetailActivity shop = next(ShopDetailActivity.class);
        waitShown(shop, "古韵斋");
        waitShown(shop, "在售商品2件");
        waitShown(shop, "和田玉手镯");
    }

    @Test
    public void job59ProductDetailShowsTitlePriceShopAndSpec() {
        CbProductDetailActivity detail = product("和田玉手镯");
        waitShown(detail, "2,800.00");
        waitShown(detail, "古韵斋");
        waitShown(detail, "在售商品2件");
        waitShown(detail, "清代");
        waitShown(detail, "立即购买");
    }

    @Test
    public void job60PlaceOrderAndPayStaysUnpaid() {
        JSONObject address = address("cb", "张明");
        CbProductDetailActivity detail = product("和田玉手镯");
        tap(waitShown(detail, "立即购买"));
        CbAddOrderActivity order = next(CbAddOrderActivity.class);
        waitShown(order, "和田玉手镯");
        waitShown(order, "张明");
        tap(order.findViewById(R.id.tvCenterCheck));
        tap(order.findViewById(R.id.tvPay));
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
        CangBaoActivity home = myTab();
        tap(home.findViewById(R.id.tvOrderAll));
        CbOrderListActivity orders = next(CbOrderListActivity.class);
        waitShown(orders, "待收货");
        tap(row(waitShown(orders, "端砚")));

        CbOrderDetailActivity detail = next(CbOrderDetailActivity.class);
        waitShown(detail, "端砚");
        waitShown(detail, "王府井大街1号");
        waitShown(detail, "CB20260501100000001");
        waitShown(detail, "快件已到达王府井营业点");
        tap(detail.findViewById(R.id.rlLogistics));
        CbLogisticsListActivity logistics = next(CbLogisticsListActivity.class);
        waitShown(logistics, "SF1234567890");
        waitShown(logistics, "快件已到达王府井营业点");

        tap(waitShown(detail, "确认收货"));
        waitFor("the confirm", () -> "comment".equals(Backend.store().find("mallOrders", "order_no", "CB20260501100000001").getString("state")));
    }

    @Test
    public void job62AddAnAddressAndSeeItListed() {
        CangBaoActivity home = myTab();
        tap(home.findViewById(R.id.tvAddressAll));
        CbAddressListActivity list = next(CbAddressListActivity.class);
        waitFor("the address list", () -> !Backend.requests("epai_api/order/Address/index").isEmpty());

        tap(list.findViewById(R.id.llAdd));
        CbAddressDetail add = next(CbAddressDetail.class);
        add.<EditText>findViewById(R.id.edName).setText("李华");
        add.<EditText>findViewById(R.id.edPhone).setText("13900000009");
        add.<TextView>findViewById(R.id.edFullAddress).setText("南京路100号");
        EventBus.getDefault().post(new AreaMessageEvent("province", 1, "中国"));
        EventBus.getDefault().post(new AreaMessageEvent("city", 2, "上海市"));
        EventBus.getDefault().post(new AreaMessageEvent("area", 3, "上海市"));
        EventBus.getDefault().post(new AreaMessageEvent("done", 4, "黄浦区"));
        shadowOf(Looper.getMainLooper()).idle();
        tap(add.findViewById(R.id.tvSave));
        waitFor("the new address", () -> add.isFinishing());
        JSONObject saved = Backend.store().find("mallAddresses", "name", "李华");
        assertEquals("黄浦区", saved.getString("region"));
        assertEquals("1", saved.getString("default_app"));

        controller(list).pause().resume();
        waitShown(list, "南京路100号");
    }
}
