/*
 * Drives the cangbao mall's screens under Robolectric from the app's main page. Each test checks
 * what the screens show and what the Backend recorded in its request log and store. home(),
 * product() and myTab() are the shared ways in, each starting a fresh MainActivity1. Tests that
 * edit store rows do so before the first screen opens, so the screens load the edited data.
 * waitScale and fillAddress are public and static, so BjCangbaoJobsTest drives its slider and
 * address form with them too. waitScale records the text a view draws through a Canvas subclass,
 * and fillAddress steps the main looper by hand so the area dialog can settle between picks.
 */
package com.velrifen.cangbao;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.base.Shown;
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
import com.velvotia.epai_android.activity.MainActivity1;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stub.server.Backend;

import static com.example.base.Shown.assertShown;
import static com.example.base.Shown.shownText;
import static com.example.base.Shown.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cangbao mall's jobs through its screens as a person reaches them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class CangbaoJobsTest extends MallTestSupport {
    @Before
    public void setUp() {
        // startMalls runs before each test, so any store edits a test makes come after it and
        // before its first screen opens.
        startMalls();
    }

    /** The mall's home, opened from its menu on the app's home page. */
    private CangBaoActivity home() {
        MainActivity1 main = build(MainActivity1.class);
        answered(); // the home's answers are in and laid out
        // The tap on the mall's row is what starts CangBaoActivity, so it has to come before next
        // asks for that screen.
        tapRow(main, "仓宝商城");
        return next(CangBaoActivity.class);
    }

    /** The product's page, opened from its row in the home's list. */
    private CbProductDetailActivity product(String title) {
        CangBaoActivity home = home();
        // The tap goes to the row holding the title, not to the title's text view, because the row
        // is what opens the product.
        tap(row(waitShown(home, title)));
        CbProductDetailActivity detail = next(CbProductDetailActivity.class);
        // Waiting for the title on the detail page means its own data has arrived before the
        // caller reads anything else there.
        waitShown(detail, title);
        return detail;
    }

    /**
     * Opens the home and switches to its mine tab. The member's nickname showing is the sign that
     * the member data has loaded, which the badge, order and address tests need.
     */
    private CangBaoActivity myTab() {
        CangBaoActivity home = home();
        tap(home.findViewById(R.id.navigation_mine));
        waitShown(home, "藏家张明");
        return home;
    }

    @Test
    public void homeShowsCategoriesAndProductsAndMyTabTheMember() {
        CangBaoActivity home = home();
        waitShown(home, "玉器");
        waitShown(home, "和田玉手镯");

        tap(home.findViewById(R.id.navigation_mine));
        waitShown(home, "藏家张明");
    }

    /** The my tab's badges follow their own counts: the member's order awaiting receipt gives no 待评价 badge. */
    @Test
    public void myTabBadgesFollowTheirOwnCounts() {
        CangBaoActivity home = myTab();
        // myTab has already waited for the member data, so the receipt badge is read at once;
        // assertShown also fails the test if the badge is hidden.
        assertEquals("1", assertShown(home.<TextView>findViewById(R.id.tvReceiveNum)).getText().toString());
        // The store holds no completed order for this member, so the comment badge stays hidden
        // even though the receipt badge shows 1.
        assertFalse(Shown.shown(home.findViewById(R.id.tvCommentNum)));
    }

    @Test
    public void categoryListFiltersAndExhibitions() {
        CangBaoActivity home = home();
        // The search is limited to rv_classify_list, so the tap lands on the category row and not
        // on another view with the same text.
        tap(row(waitShown(home.findViewById(R.id.rv_classify_list), "文房")));
        ClassifyListActivity list = next(ClassifyListActivity.class);
        tap(row(waitShown(list, "黄花梨笔筒")));
        // A product from another category is absent, so the category list holds only the tapped
        // category's products.
        assertNull(shownText(list, "和田玉手镯"));
        waitShown(next(CbProductDetailActivity.class), "黄花梨笔筒");

        // The home is still live under the screens opened from it, so the fair entry is tapped in
        // the same classify list.
        tap(row(waitShown(home.findViewById(R.id.rv_classify_list), "展销会")));
        ExhibitionActivity fairs = next(ExhibitionActivity.class);
        tap(row(waitShown(fairs, "春季玉器展销会")));
        ExhibitionDetail fair = next(ExhibitionDetail.class);
        waitShown(fair, "墨香阁");
        waitShown(fair, "和田玉手镯");
        waitShown(fair, "白玉平安扣");
        tap(fair.findViewById(R.id.view_lpl_screen));
        ScreeningConditionsActivity filter = next(ScreeningConditionsActivity.class);
        // waitScale has to see "2800" among the drawn labels, so the slider's price bounds have
        // arrived before the tag is picked.
        waitScale(filter.findViewById(R.id.rs_asc_rangeseekbar), "2800");
        tap(shownText(filter, "证书"));
        tap(shownText(filter, "确定"));
        // Waiting for the dropped product to disappear keeps the test from reading the list before
        // the filtered answer replaces it.
        waitFor("the filtered fair", () -> shownText(fair, "白玉平安扣") == null);
        waitShown(fair, "和田玉手镯");
        // At least one list request carried both this fair's id and the picked tag, so the filter
        // reached the request.
        assertTrue(Backend.requests("epai_api/mall/List/index").stream()
                .anyMatch(r -> "7001".equals(r.param("exhibitionId")) && "prove".equals(r.param("tagType"))));
    }

    /** An ongoing fair's countdown, scrolled off and back, goes on from where it was: it does not start over. */
    @Test
    public void fairsCountdownGoesOnWhenItsRowComesBack() {
        // The fair copied below is read from the store before any screen opens.
        JSONObject spring = Backend.store().find("mallExhibitions", "id", "7001");
        for (int i = 0; i < 9; i++) { // a full page of fairs
            // Each copy is cloned from the first fair, so it has the same end time and its own
            // countdown.
            JSONObject fair = spring.clone();
            // The new ids count up from 7011 (7011 to 7019) and so never clash with 7001; the
            // names differ too, so each row can be told apart.
            fair.put("id", String.valueOf(7011 + i));
            fair.put("exhibition_name", "秋季展销会" + i);
            // Insert is keyed by id. The nine copies make the list longer than the screen, which
            // lets the first fair's row scroll off and be reused.
            Backend.store().insert("mallExhibitions", "id", fair);
        }
        CangBaoActivity home = home();
        tap(row(waitShown(home.findViewById(R.id.rv_classify_list), "展销会")));
        ExhibitionActivity fairs = next(ExhibitionActivity.class);
        // The countdown is read while it still shows a whole day left, before any looper time is
        // stepped.
        waitShown(fairs, "距离结束 1天00时00分00秒");
        // Ten seconds of main-looper time pass here. A countdown that goes on now reads under one
        // day; one that restarted would show the whole day again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        RecyclerView list = fairs.findViewById(R.id.rv_ae_list);
        // Half a screen at a time down to the end, then back to the top, moves the first fair's
        // row off screen so its view has to be bound again when it returns.
        while (list.canScrollVertically(1)) {
            list.scrollBy(0, list.getHeight() / 2);
        }
        while (list.canScrollVertically(-1)) {
            list.scrollBy(0, -list.getHeight() / 2);
        }
        waitShown(fairs, "春季玉器展销会");
        // No text starting with a whole day is left. After the ten seconds the countdown reads
        // 23时59分 plus some seconds, which the next line waits for.
        assertNull(shownText(fairs, "距离结束 1天"));
        waitShown(fairs, "距离结束 23时59分");
    }

    /** A picture the shop gave without its height still shows on the product's page, at the page's width. */
    @Test
    public void productPictureWithoutItsHeightShows() {
        // The first picture's height is set to an empty string in the store before the product
        // page loads it.
        Backend.store().find("mallGoods", "mall_id", "9101").getJSONArray("images").getJSONObject(0).put("height", "");
        CbProductDetailActivity detail = product("和田玉手镯");
        RecyclerView pictures = detail.findViewById(R.id.images_rv);
        waitFor("the picture, not the placeholder", () -> {
            // While the list has no child yet, the picture counts as null and the wait goes on.
            ImageView picture = pictures.getChildCount() == 0 ? null : pictures.getChildAt(0).findViewById(R.id.img_iv);
            // The picture counts as loaded only when it has a drawable that was not made from the
            // base placeholder mipmap.
            return picture != null && picture.getDrawable() != null
                    && shadowOf(picture.getDrawable()).getCreatedFromResId() != com.example.base.R.mipmap.base_normal_pic_char;
        });
    }

    /** A price sort picked in the filtered fair keeps the filter: the list stays filtered. */
    @Test
    public void sortingTheFilteredFairKeepsTheFilter() {
        CangBaoActivity home = home();
        tap(row(waitShown(home.findViewById(R.id.rv_classify_list), "展销会")));
        ExhibitionActivity fairs = next(ExhibitionActivity.class);
        tap(row(waitShown(fairs, "春季玉器展销会")));
        ExhibitionDetail fair = next(ExhibitionDetail.class);
        waitShown(fair, "白玉平安扣");
        tap(fair.findViewById(R.id.view_lpl_screen));
        ScreeningConditionsActivity filter = next(ScreeningConditionsActivity.class);
        waitScale(filter.findViewById(R.id.rs_asc_rangeseekbar), "2800");
        tap(shownText(filter, "证书"));
        tap(shownText(filter, "确定"));
        // Waiting for the dropped product to disappear means the filtered answer is in before the
        // sort is asked for.
        waitFor("the filtered fair", () -> shownText(fair, "白玉平安扣") == null);

        tap(fair.findViewById(R.id.view_lpl_price));
        // The price tap counts as sent once any list request carries orderType "3".
        waitFor("the sorted fair", () -> Backend.requests("epai_api/mall/List/index").stream()
                .anyMatch(r -> "3".equals(r.param("orderType"))));
        // The sorted request has gone out; its answer is awaited before the list is read.
        answered();
        waitShown(fair, "和田玉手镯");
        // The product the filter dropped stays absent after the sort, so the sort request kept the
        // filter.
        assertNull(shownText(fair, "白玉平安扣"));
    }

    /** Waits until the price slider draws its scale up to top, the price bounds a person waits for before filtering. */
    public static void waitScale(View slider, String top) {
        // Holds what the slider draws; it is cleared on each try, so only the latest draw counts.
        List<String> drawn = new ArrayList<>();
        // A Canvas whose drawText(String, float, float, Paint) only records the text. Only this
        // overload is overridden, so text drawn through other drawText overloads is not seen, and
        // the bitmap only bounds the canvas.
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }
        };
        waitFor("the slider's scale up to " + top, () -> {
            drawn.clear();
            // assertShown fails the test unless the slider is showing; draw then runs its drawing
            // onto the recording canvas.
            assertShown(slider).draw(canvas);
            // The match must be exact: top "2800" is met by a drawn "2800" but not by "2,800".
            return drawn.contains(top);
        });
    }

    @Test
    public void searchFindsProductsByKeyword() {
        CangBaoActivity home = home();
        tap(waitShown(home, "搜索商品或店铺"));
        CbSearchActivity search = next(CbSearchActivity.class);
        waitShown(search, "和田玉");
        EditText input = search.findViewById(R.id.input_et);
        // Setting the text does not search on its own; the search editor action is what the
        // keyboard's search key sends.
        input.setText("笔筒");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        tap(row(waitShown(search, "黄花梨笔筒")));
        // The keyword sent in the first search request is exactly the text typed.
        assertEquals("笔筒", Backend.requests("epai_api/site/Search/mallList").get(0).param("keyword"));
        waitShown(next(CbProductDetailActivity.class), "黄花梨笔筒");
    }

    @Test
    public void shopDetailShowsTheShopAndItsProducts() {
        CbProductDetailActivity detail = product("和田玉手镯");
        tap(detail.findViewById(R.id.to_shop_ll));
        ShopDetailActivity shop = next(ShopDetailActivity.class);
        waitShown(shop, "古韵斋");
        // This shop's on-sale count is 2, matching the product page's shop block.
        waitShown(shop, "在售商品2件");
        waitShown(shop, "和田玉手镯");
    }

    @Test
    public void productDetailShowsTitlePriceShopAndSpec() {
        CbProductDetailActivity detail = product("和田玉手镯");
        // The price is formatted with a thousands separator and two decimals: 2800 shows as
        // "2,800.00".
        waitShown(detail, "2,800.00");
        waitShown(detail, "古韵斋");
        waitShown(detail, "在售商品2件");
        // A value from the product's attributes, shown in the spec part of the page.
        waitShown(detail, "清代");
        waitShown(detail, "商品描述");
        waitShown(detail, "立即购买");
    }

    @Test
    public void placeOrderAndPayStaysUnpaid() {
        CbProductDetailActivity detail = product("和田玉手镯");
        tap(waitShown(detail, "立即购买"));
        CbAddOrderActivity order = next(CbAddOrderActivity.class);
        waitShown(order, "和田玉手镯");
        // With no address yet the order shows its empty address block, and tapping it opens the
        // address list.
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
        JSONObject placed = Backend.store().find("mallOrders", "mall_id", "9101");
        // The order row is in the pay state as soon as it is placed, before any payment answer.
        assertEquals("pay", placed.getString("state"));
        assertEquals("王府井大街1号", placed.getJSONObject("address").getString("address"));

        waitFor("the pay token's answer", order::isWxPay);
        // Paused and resumed as after leaving to pay; answerNotPaid then answers the check as
        // unpaid.
        controller(order).pause().resume();
        answerNotPaid();
        // A checkOrder request was made, so the resumed screen did ask about the payment; the
        // unpaid answer leaves the row unchanged.
        assertFalse(Backend.requests("epai_api/PayRouting/checkOrder").isEmpty());
        assertEquals("pay", placed.getString("state"));
        assertFalse(placed.getBooleanValue("paid"));
    }

    @Test
    public void ordersLogisticsAndConfirmingReceipt() {
        CangBaoActivity home = myTab();
        tap(home.findViewById(R.id.tvOrderAll));
        CbOrderListActivity orders = next(CbOrderListActivity.class);
        waitShown(orders, "待收货");
        // Reaching the detail page goes through the tapped order's row.
        tap(row(waitShown(orders, "端砚")));

        CbOrderDetailActivity detail = next(CbOrderDetailActivity.class);
        waitShown(detail, "端砚");
        waitShown(detail, "王府井大街1号");
        waitShown(detail, "CB20260501100000001");
        waitShown(detail, "快件已到达王府井营业点");
        // The logistics row opens the tracking list. The detail screen stays underneath, so its
        // confirm button can still be tapped afterwards.
        tap(detail.findViewById(R.id.rlLogistics));
        CbLogisticsListActivity logistics = next(CbLogisticsListActivity.class);
        waitShown(logistics, "SF1234567890");
        waitShown(logistics, "快件已到达王府井营业点");

        tap(waitShown(detail, "确认收货"));
        // Confirming receipt moves the store row's state to comment; the wait is on the store
        // because the screen's change is not checked here.
        waitFor("the confirm", () -> "comment".equals(Backend.store().find("mallOrders", "order_no", "CB20260501100000001").getString("state")));
    }

    @Test
    public void addAnAddressAndSeeItListed() {
        CangBaoActivity home = myTab();
        tap(home.findViewById(R.id.tvAddressAll));
        CbAddressListActivity list = next(CbAddressListActivity.class);
        waitFor("the address list", () -> !Backend.requests("epai_api/order/Address/index").isEmpty());

        tap(list.findViewById(R.id.llAdd));
        CbAddressDetail add = next(CbAddressDetail.class);
        fillAddress(add, "李华", "南京路100号", "中国", "上海市", "上海市", "黄浦区");
        tap(add.findViewById(R.id.tvSave));
        // The form finishes once the save has been answered, so the store row exists after this.
        waitFor("the new address", add::isFinishing);
        JSONObject saved = Backend.store().find("mallAddresses", "name", "李华");
        // The saved address is stored with default_app "1".
        assertEquals("1", saved.getString("default_app"));

        // Pausing and resuming the list is how the test makes it show the address it has not
        // listed yet.
        controller(list).pause().resume();
        waitShown(list, "上海市 上海市 黄浦区 南京路100号");
    }

    /**
     * Fills the address form (either mall's) as a person does: name and phone typed, the area picked level by level in
     * the area dialog its field opens; save stays greyed out until the street, typed last, is there too.
     */
    public static void fillAddress(Activity form, String name, String street, String... area) {
        assertShown(form.<EditText>findViewById(R.id.edName)).setText(name);
        // The phone number is the same on every call; only the name, street and area levels vary.
        assertShown(form.<EditText>findViewById(R.id.edPhone)).setText("13900000009");
        // The city field opens the area dialog, and ShadowDialog's latest dialog is taken to be
        // that one.
        tap(form.findViewById(R.id.tvCity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // vp_area comes from the epai_android R class, not this package's.
        View pages = dialog.findViewById(com.velvotia.epai_android.R.id.vp_area);
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888));
        // The area levels are tapped in the order given, country first; each tap has to find its
        // text on the dialog's pages.
        for (String a : area) {
            tap(row(waitShown(pages, a)));
            // After each tap the looper runs in 16 ms steps while t stays under 600, with the
            // dialog drawn after each step. That is 38 steps, 608 ms, so the page change runs its
            // frames before the next level is looked for.
            for (int t = 0; t < 600; t += 16) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                dialog.getWindow().getDecorView().draw(canvas);
            }
        }
        // After the last level is picked the dialog has closed by itself.
        assertFalse(dialog.isShowing());
        assertFalse(form.findViewById(R.id.tvSave).isEnabled());
        assertShown(form.<TextView>findViewById(R.id.edFullAddress)).setText(street);
        // Save stays off with the area picked and turns on once the street is set, so the street's
        // text is what enables it.
        assertTrue(form.findViewById(R.id.tvSave).isEnabled());
    }
}
