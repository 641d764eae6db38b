/*
 * Drives the bjcangbao mall's screens under Robolectric, starting from the app's main page and
 * using the same taps a person makes. Each test checks what the screens show, and also what the
 * Backend recorded: its request log and its store rows. home(), product() and myTab() are the
 * shared ways in; each builds a fresh MainActivity1 and opens the mall from its row. Tests that
 * edit store rows do so before the first screen opens, so the screens load the edited data.
 * waitScale and fillAddress come from CangbaoJobsTest, so both malls' filter sliders and address
 * forms are driven the same way.
 */
package com.velrifen.bjcangbao;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.base.Shown;
import com.velrifen.MallTestSupport;
import com.velrifen.bjcangbao.home.ClassifyListActivity;
import com.velrifen.bjcangbao.home.ExhibitionActivity;
import com.velrifen.bjcangbao.home.ExhibitionDetail;
import com.velrifen.bjcangbao.home.ScreeningConditionsActivity;
import com.velrifen.bjcangbao.mall.BjCbProductDetailActivity;
import com.velrifen.bjcangbao.search.CbSearchActivity;
import com.velrifen.bjcangbao.shop.ShopDetailActivity;
import com.velrifen.bjcangbao.ui.order.CbAddOrderActivity;
import com.velrifen.bjcangbao.ui.order.CbOrderDetailActivity;
import com.velrifen.bjcangbao.ui.order.CbOrderListActivity;
import com.velrifen.bjcangbao.ui.order.address.CbAddressDetail;
import com.velrifen.bjcangbao.ui.order.address.CbAddressListActivity;
import com.velvotia.epai_android.activity.MainActivity1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stub.server.Backend;

import static com.velrifen.cangbao.CangbaoJobsTest.fillAddress;
import static com.velrifen.cangbao.CangbaoJobsTest.waitScale;
import static com.example.base.Shown.shownText;
import static com.example.base.Shown.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bjcangbao mall's jobs through its screens as a person reaches them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class BjCangbaoJobsTest extends MallTestSupport {
    @Before
    public void setUp() {
        // startMalls runs before each test, so any store edits a test makes come after it and
        // before its first screen opens.
        startMalls();
    }

    /** The mall's home, opened from its menu on the app's home page. */
    private BjCangBaoActivity home() {
        MainActivity1 main = build(MainActivity1.class);
        answered(); // the home's answers are in and laid out
        // The tap on the mall's row is what starts BjCangBaoActivity, so it has to come before
        // next asks for that screen.
        tapRow(main, "北京古玩城");
        return next(BjCangBaoActivity.class);
    }

    /** The product's page, opened from its row in the home's list. */
    private BjCbProductDetailActivity product(String title) {
        BjCangBaoActivity home = home();
        // The tap goes to the row holding the title, not to the title's text view, because the row
        // is what opens the product.
        tap(row(waitShown(home, title)));
        BjCbProductDetailActivity detail = next(BjCbProductDetailActivity.class);
        // Waiting for the title on the detail page means its own data has arrived before the
        // caller reads anything else there.
        waitShown(detail, title);
        return detail;
    }

    /**
     * Opens the home and switches to its mine tab. The member's nickname showing is the sign that
     * the member data has loaded, and the badge, order and address tests all rely on that.
     */
    private BjCangBaoActivity myTab() {
        BjCangBaoActivity home = home();
        tap(home.findViewById(R.id.navigation_mine));
        waitShown(home, "藏家张明");
        return home;
    }

    @Test
    public void homeMallFloorsAndMyTab() {
        BjCangBaoActivity home = home();
        waitShown(home, "铜器");
        waitShown(home, "景泰蓝花瓶");

        tap(home.findViewById(R.id.navigation_mall));
        waitShown(home, "二层");
        waitShown(home, "琉璃坊");
        // The floor list was asked for exactly once by the time the mall tab shows its floors.
        assertEquals(1, Backend.requests("epai_api/merchant/audit/floor").size());

        tap(home.findViewById(R.id.navigation_mine));
        waitShown(home, "藏家张明");
    }

    /** The my tab badges 待评价 by the member's completed orders. */
    @Test
    public void myTabBadgesTheCompletedOrders() {
        // The order row is set to complete before home opens, so the counts the mine tab fetches
        // include one completed order.
        Backend.store().find("mallOrders", "order_no", "BJCB20260502100000001").put("state", "complete");
        BjCangBaoActivity home = myTab();
        TextView badge = home.findViewById(R.id.tvCommentNum);
        // The badge is read only once it shows; reading its text earlier could give a value from
        // before the counts arrived.
        waitFor("the completed orders' badge", () -> Shown.shown(badge));
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void categoryListFiltersAndExhibitions() {
        BjCangBaoActivity home = home();
        // The search is limited to rv_classify_list, so the tap lands on the category row and not
        // on another view with the same text.
        tap(row(waitShown(home.findViewById(R.id.rv_classify_list), "瓷器")));
        ClassifyListActivity list = next(ClassifyListActivity.class);
        tap(row(waitShown(list, "青花缠枝莲纹盘")));
        // A product from another category is absent, so the category list holds only the tapped
        // category's products.
        assertNull(shownText(list, "景泰蓝花瓶"));
        waitShown(next(BjCbProductDetailActivity.class), "青花缠枝莲纹盘");

        // The home is still live under the screens opened from it, so the fair entry is tapped in
        // the same classify list.
        tap(row(waitShown(home.findViewById(R.id.rv_classify_list), "展销会")));
        ExhibitionActivity fairs = next(ExhibitionActivity.class);
        tap(row(waitShown(fairs, "京城铜器展销会")));
        ExhibitionDetail fair = next(ExhibitionDetail.class);
        waitShown(fair, "京华阁");
        waitShown(fair, "铜鎏金佛像");
        waitShown(fair, "景泰蓝花瓶");
        // The filter screen is driven only after its slider has drawn its top price, meaning its
        // bounds have arrived; the tag is picked and the choice confirmed.
        tap(fair.findViewById(R.id.view_lpl_screen));
        ScreeningConditionsActivity filter = next(ScreeningConditionsActivity.class);
        // waitScale reads the labels the slider draws, so "12800" has to show up as one of them
        // before the tag is picked.
        waitScale(filter.findViewById(R.id.rs_asc_rangeseekbar), "12800");
        tap(shownText(filter, "7天无理由"));
        tap(shownText(filter, "确定"));
        // Waiting for the dropped product to disappear keeps the test from reading the list before
        // the filtered answer replaces it.
        waitFor("the filtered fair", () -> shownText(fair, "铜鎏金佛像") == null);
        waitShown(fair, "景泰蓝花瓶");
        // At least one list request carried both this fair's id and the tag picked on the filter
        // screen, so the filter made it into the request.
        assertTrue(Backend.requests("epai_api/mall/List/index").stream()
                .anyMatch(r -> "7101".equals(r.param("exhibitionId")) && "seven".equals(r.param("tagType"))));
    }

    /** A sort asked for after filtering a fair keeps the filter (ProductListFragment sends the kept filters). */
    @Test
    public void sortingKeepsTheFairsFilter() {
        BjCangBaoActivity home = home();
        answered(); // the home's second top-position answer has reset its row list
        tap(row(waitShown(home.findViewById(R.id.rv_classify_list), "展销会")));
        tap(row(waitShown(next(ExhibitionActivity.class), "京城铜器展销会")));
        ExhibitionDetail fair = next(ExhibitionDetail.class);
        waitShown(fair, "铜鎏金佛像");
        tap(fair.findViewById(R.id.view_lpl_screen));
        ScreeningConditionsActivity filter = next(ScreeningConditionsActivity.class);
        waitScale(filter.findViewById(R.id.rs_asc_rangeseekbar), "12800");
        tap(shownText(filter, "7天无理由"));
        tap(shownText(filter, "确定"));
        waitFor("the filtered fair", () -> shownText(fair, "铜鎏金佛像") == null);

        // Clearing the log means the wait below can only be met by the request that the sort tap
        // makes.
        Backend.clearRequests();
        tap(fair.findViewById(R.id.view_lpl_price));
        waitFor("the sorted list", () -> !Backend.requests("epai_api/mall/List/index").isEmpty());
        // The sorted request has gone out; its answer is awaited before the list is read.
        answered();
        waitShown(fair, "景泰蓝花瓶");
        // The product the filter dropped stays absent after the sort, so the sort request kept the
        // filter.
        assertNull(shownText(fair, "铜鎏金佛像"));
    }

    @Test
    public void searchFindsProductsByKeyword() {
        BjCangBaoActivity home = home();
        tap(waitShown(home, "搜索商品或店铺"));
        CbSearchActivity search = next(CbSearchActivity.class);
        waitShown(search, "景泰蓝");
        EditText input = search.findViewById(R.id.input_et);
        // Setting the text does not search on its own; the search editor action is what the
        // keyboard's search key sends.
        input.setText("青花");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        tap(row(waitShown(search, "青花缠枝莲纹盘")));
        // The first search request went to this mall's host, which sets its searches apart from
        // the other mall's.
        assertEquals("bjgwc.auction.example", Backend.requests("epai_api/site/Search/mallList").get(0).host);
        BjCbProductDetailActivity inShop = next(BjCbProductDetailActivity.class);
        waitShown(inShop, "青花缠枝莲纹盘");
        // This product shows a price-on-request text instead of a number, next to the link into
        // its shop.
        waitShown(inShop, "面议");
        waitShown(inShop, "进店逛逛");
    }

    @Test
    public void shopDetailShowsTheShopAndItsProducts() {
        BjCbProductDetailActivity detail = product("景泰蓝花瓶");
        tap(detail.findViewById(R.id.to_shop_ll));
        ShopDetailActivity shop = next(ShopDetailActivity.class);
        waitShown(shop, "京华阁");
        // The shop page shows the same on-sale count, 1, as the product page's shop block.
        waitShown(shop, "在售商品1件");
        waitShown(shop, "景泰蓝花瓶");
    }

    @Test
    public void productDetailShowsFloorPriceAndShop() {
        BjCbProductDetailActivity detail = product("景泰蓝花瓶");
        // The price is formatted with a thousands separator and two decimals: 1980 shows as
        // "1,980.00".
        waitShown(detail, "1,980.00");
        // This mall's product page also shows the floor and stall, matching the floors listed on
        // the mall tab.
        waitShown(detail, "二层 A12");
        waitShown(detail, "京华阁");
        waitShown(detail, "在售商品1件");
        waitShown(detail, "商品描述");
        waitShown(detail, "立即购买");
    }

    @Test
    public void placeOrderAndPayStaysUnpaid() {
        BjCbProductDetailActivity detail = product("景泰蓝花瓶");
        tap(waitShown(detail, "立即购买"));
        CbAddOrderActivity order = next(CbAddOrderActivity.class);
        waitShown(order, "景泰蓝花瓶");
        // With no address yet the order shows its empty address block, and tapping that block
        // opens the address list.
        tap(order.findViewById(R.id.llEmpty));
        CbAddressListActivity list = next(CbAddressListActivity.class);
        tap(list.findViewById(R.id.llAdd));
        CbAddressDetail add = next(CbAddressDetail.class);
        fillAddress(add, "张明", "王府井大街1号", "中国", "北京市", "北京市", "东城区");
        tap(add.findViewById(R.id.tvSave));
        // The form finishes once the save has been answered; only after that is the list brought
        // back.
        waitFor("the new address", add::isFinishing);
        // Pausing and resuming the list is how the test makes it show the address it has not
        // listed yet.
        controller(list).pause().resume();
        tapRow(list, "王府井大街1号");
        // Robolectric does not hand a finished activity's result back by itself, so the list's
        // result code and intent are passed to the order screen directly.
        shadowOf(order).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        waitShown(order, "北京市 北京市 东城区 王府井大街1号");

        tap(order.findViewById(R.id.tvCenterCheck));
        tap(order.findViewById(R.id.tvPay));
        // The pay-info request is the sign that the order was placed, so the store row can be read
        // straight after.
        waitFor("the pay token", () -> !Backend.requests("epai_api/YeePay/wcPayInfo").isEmpty());
        JSONObject placed = Backend.store().find("mallOrders", "mall_id", "9201");
        // The order row is tagged with the bjcb mall, which keeps the two malls' orders apart in
        // one table.
        assertEquals("bjcb", placed.getString("mall"));
        assertEquals("王府井大街1号", placed.getJSONObject("address").getString("address"));

        // Once the pay token's answer is in, the order screen is paused and resumed as after
        // leaving to pay. answerNotPaid then answers as unpaid, so the row stays in pay and not
        // paid.
        waitFor("the pay token's answer", order::isWxPay);
        controller(order).pause().resume();
        answerNotPaid();
        assertEquals("pay", placed.getString("state"));
        assertFalse(placed.getBooleanValue("paid"));
    }

    @Test
    public void ordersDetailAndShippingReminder() {
        BjCangBaoActivity home = myTab();
        tap(home.findViewById(R.id.tvOrderAll));
        CbOrderListActivity orders = next(CbOrderListActivity.class);
        waitShown(orders, "待发货");
        tap(row(waitShown(orders, "铜鎏金佛像")));

        CbOrderDetailActivity detail = next(CbOrderDetailActivity.class);
        waitShown(detail, "待发货");
        waitShown(detail, "铜鎏金佛像");
        waitShown(detail, "王府井大街1号");
        waitShown(detail, "订单号码: BJCB20260502100000001");
        tap(waitShown(detail, "提醒发货"));
        // The reminder's toast shows that its answer has landed; the store row then has reminded
        // set to 1.
        waitFor("the reminder", () -> "提醒成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, Backend.store().find("mallOrders", "order_no", "BJCB20260502100000001").getIntValue("reminded"));
    }

    @Test
    public void addAnAddressAndSeeItListed() {
        BjCangBaoActivity home = myTab();
        tap(home.findViewById(R.id.tvAddressAll));
        CbAddressListActivity list = next(CbAddressListActivity.class);
        // The list's first fetch has to have happened before adding, so the later resume is a
        // reload and not the first load.
        waitFor("the address list", () -> !Backend.requests("epai_api/order/Address/index").isEmpty());

        tap(list.findViewById(R.id.llAdd));
        CbAddressDetail add = next(CbAddressDetail.class);
        fillAddress(add, "李华", "前门大街8号", "中国", "北京市", "北京市", "西城区");
        tap(add.findViewById(R.id.tvSave));
        waitFor("the new address", add::isFinishing);
        // The saved address row is tagged with the bjcb mall.
        assertEquals("bjcb", Backend.store().find("mallAddresses", "name", "李华").getString("mall"));

        controller(list).pause().resume();
        waitShown(list, "北京市 北京市 西城区 前门大街8号");
    }
}
