package com.velvotia.epai_android;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;


import com.alibaba.fastjson.JSONObject;
import com.example.base.Shown;
import com.example.calendarc.ui.CalendarActivity;
import com.example.base.Url;
import com.squareup.okhttp.Dispatcher;
import com.velrifen.MallTestSupport;
import com.velvotia.epai_android.activity.AuctionDetailActivity1;
import com.velvotia.epai_android.activity.CatalogueDetailActivity;
import com.velvotia.epai_android.activity.MainActivity1;
import com.velvotia.epai_android.activity.PatDetailActivity;
import com.velvotia.epai_android.activity.PayEnsureMoneyActivity;
import com.velvotia.epai_android.activity.PayEnsureMoneyNewActivity;
import com.velvotia.epai_android.activity.ProductDetailNewActivity;
import com.velvotia.epai_android.activity.ReportAddMoreActivity;
import com.velvotia.epai_android.activity.ReportDeatailNewActiviy;
import com.velvotia.epai_android.activity.SessionDetailActivity;
import com.velvotia.epai_android.activity.TrustPriceActivity;
import com.velvotia.epai_android.activity.WebViewActivity;
import com.velvotia.epai_android.activity.search.NSearchActivity;
import com.velvotia.epai_android.activity.search.NSearchResultActivity;
import com.velvotia.epai_android.utils.TrustNumberUtils;
import com.velvotia.epai_android.activity.spec_topic.SpecTopicActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Backend;
import stub.server.Call;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The discover, auction and bidding jobs (12-27) through the screens as the program reaches them, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class DiscoverJobsTest extends MallTestSupport {
    @Before
    public void setUp() {
        startMalls();
    }

    @Test
    public void job12HomePageShowsMenusNewsAndNotice() {
        MainActivity1 main = build(MainActivity1.class);
        waitFor("the home menus", () -> !Backend.requests("epai_api/homeRecommend/transformersList").isEmpty());
        answered();
        assertEquals("16", Backend.requests("epai_api/homeRecommend/transformersList").get(0).param("channel"));
        waitShown(main, "关于春季拍卖会预展时间调整的公告");
        waitShown(main, "拍卖日历");
    }

    @Test
    public void job13RecentAuctionsFilteredByRegion() {
        MainActivity1 main = recentTab();
        waitShown(main, "瓷器杂项专场");
        Shown.tap(main.findViewById(R.id.tv_filter));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Shown.tap(dialog.findViewById(R.id.rl_recentlimit));
        waitFor("the filter options", () -> !Backend.requests("epai_api/Goods/jqpmFilter").isEmpty());
        answered();
        tapText(dialog, "北京");
        answered();
        Backend.clearRequests();
        Shown.tap(dialog.findViewById(com.velrifen.cangbao.R.id.tv_confirm));
        waitFor("the filtered list", () -> !Backend.requests("epai_api/homeRecommend/dynamicAuctionData").isEmpty());
        answered();
        assertEquals("110000", Backend.requests("epai_api/homeRecommend/dynamicAuctionData").get(0).param("regionIds"));
        waitShown(main, "已筛选");
        waitShown(main, "瓷器杂项专场");
    }

    @Test
    public void job14AuctionResultsListsEndedAuctions() {
        MainActivity1 main = recentTab();
        tapText(main.findViewById(R.id.tlTabLayout), "拍卖结果");
        frames(main);
        waitFor("the results", () -> !Backend.requests("epai_api/AuctionResult/auctionList").isEmpty());
        answered();
        assertEquals("4", Backend.requests("epai_api/AuctionResult/auctionList").get(0).param("tagType"));
        waitShown(main, "全部拍卖结果");
        waitShown(main, "(1场拍卖会)");
        waitShown(main, "拍卖时间:");
    }

    @Test
    public void job15CalendarShowsTheSessionsOfToday() {
        JSONObject session = new JSONObject();
        session.put("sessionId", 4901);
        session.put("aucrAbbre", "保利拍卖");
        session.put("sessionName", "今日油画专场");
        session.put("sessionStartTime", new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 19:30:00");
        session.put("sessionStatus", 1);
        session.put("liveStatus", "0");
        session.put("minLotName", "301");
        session.put("maxLotName", "320");
        Backend.store().insert("sessions", null, session);
        MainActivity1 main = recentTab();
        shadowOf(app).clearNextStartedActivities();
        Shown.tap(main.findViewById(R.id.calendar));
        CalendarActivity calendar = next(CalendarActivity.class);
        waitShown(calendar, "保利拍卖 | 今日油画专场");
        waitShown(calendar, "Lot 301-320");
        waitShown(calendar, "19:30");
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DATE),
                Backend.requests("SpecialplaceDetail/oneDayCalendar").get(0).param("findWhichDay"));
    }

    @Test
    public void job16SearchFromTheHomePageFindsTheLot() {
        MainActivity1 main = build(MainActivity1.class);
        answered();
        shadowOf(app).clearNextStartedActivities();
        Shown.tap(main.findViewById(R.id.float_home_sousuo));
        NSearchActivity search = next(NSearchActivity.class);
        answered();
        Shown.tap(search.findViewById(R.id.guideCancel)); // the first visit's guide
        Shown.assertShown(search.<EditText>findViewById(R.id.edit_search)).setText("青釉");
        Shown.tap(search.findViewById(R.id.tv_search));
        NSearchResultActivity results = next(NSearchResultActivity.class);
        waitFor("the search", () -> !Backend.requests("epai_frontend_api/client/search/results").isEmpty());
        answered();
        Shown.tap(results.findViewById(R.id.guideCancel)); // the results' guide
        waitShown(results, "宋 龙泉窑青釉碗");
        assertEquals("估价 RMB 80,000-120,000", waitShown(results, "估价").getText().toString());
    }

    @Test
    public void job17LotCategoryTagListsTheCategorysLots() {
        ProductDetailNewActivity lot = ccStart("app", "action_start_productDetail", ProductDetailNewActivity.class, "itemId", 5001);
        waitForText(lot, "宋 龙泉窑青釉碗");
        answered();
        lot.findViewById(R.id.rl_category).performClick(); // to tap through Shown once the lot page lays it out (jobs 21-27)
        CatalogueDetailActivity category = next(CatalogueDetailActivity.class);
        waitFor("the category's lots", () -> !Backend.requests("epai_frontend/loadDataIOS.do").isEmpty());
        answered();
        assertTrue(Backend.requests("epai_frontend/loadDataIOS.do").stream().anyMatch(c -> "1".equals(c.param("type1")) && "101".equals(c.param("type2"))));
        waitShown(category, "共2件拍品");
        waitShown(category, "明 青花缠枝莲纹罐");
    }

    @Test
    public void job18SpecialTopicFromAnAdShowsItsModules() {
        SpecTopicActivity topic = ccStart("app", "action_ad_to", SpecTopicActivity.class, "url", Url.BASE_URL3 + "promote?subjectId=1");
        waitFor("the topic's modules", () -> !Backend.requests("epai_api/project/ModuleInfo").isEmpty());
        answered();
        assertEquals("1", Backend.requests("epai_api/project/moduleConfig").get(0).param("subjectId"));
        waitShown(topic, "春拍精选");
    }

    @Test
    public void job19CultureCircleListsHeadlinesAndIndustryNews() {
        MainActivity1 main = build(MainActivity1.class);
        answered();
        Shown.tap(main.findViewById(R.id.navigation).findViewById(3));
        frames(main);
        waitFor("the headlines", () -> !Backend.requests("epai_api/news/List").isEmpty());
        answered();
        assertEquals("37", Backend.requests("epai_api/news/List").get(0).param("newsType"));
        waitShown(main, "春拍首日成交额创新高");
        tapText(main.findViewById(R.id.commTabLayout), "行业资讯");
        frames(main);
        answered();
        assertTrue(Backend.requests("epai_api/news/List").stream().anyMatch(c -> "39".equals(c.param("newsType"))));
        shadowOf(app).clearNextStartedActivities();
        waitShown(main, "艺术品市场半年报发布");
        tapText(main.getWindow().getDecorView(), "艺术品市场半年报发布");
        WebViewActivity news = next(WebViewActivity.class); // a news item with a page opens it in the web screen
        answered();
        assertEquals("8003", Backend.requests("epai_api/news/Incr").get(0).param("newsId"));
        assertEquals("https://wx.auction.example/epai_frontend/news/8003", shadowOf(news.<WebView>findViewById(R.id.wbView)).getLastLoadedUrl());
    }

    @Test
    public void job20WebPageOpensTheAgreementUrl() {
        WebViewActivity web = ccStart("app", "action_method_xieyi", WebViewActivity.class,
                "titleStr", "禁限运物品清单", "type", 3, "URL", Url.NEWSCATEID);
        waitShown(web, "禁限运物品清单");
        // the WebView itself lays out at 0x0 under Robolectric (its provider does no layout), so its page is read from what it loaded
        assertEquals(Url.NEWSCATEID, shadowOf(web.<WebView>findViewById(R.id.wbView)).getLastLoadedUrl());
    }

    @Test
    public void job21AuctionHousePageAndFollow() {
        PatDetailActivity house = ccStart("app", "action_company_url", PatDetailActivity.class, "aucrid", 2001);
        waitFor("the house", () -> !Backend.requests("epai_api/AuctionhouseDetail/auctionHouse").isEmpty());
        answered();
        waitForText(house, "嘉德");
        house.findViewById(R.id.tv_follow).performClick();
        waitFor("the follow", () -> !Backend.requests("epai_api/MyFollow/follow").isEmpty());
        answered();
        assertEquals("已关注", house.<TextView>findViewById(R.id.tv_follow).getText().toString());
        assertTrue(Backend.store().where("follows", "favoObjId", "2001").stream()
                .anyMatch(f -> "4".equals(f.getString("favoType")) && member.getString("memberId").equals(f.getString("memberId"))));
    }

    @Test
    public void job22AuctionShowsItsSessions() {
        AuctionDetailActivity1 auction = ccStart("app", "action_start_auction", AuctionDetailActivity1.class, "auctionId", 3001);
        waitFor("the auction", () -> !Backend.requests("epai_api/AuctionDetail/auctionDetail").isEmpty());
        answered();
        assertEquals("3001", Backend.requests("epai_api/AuctionDetail/auctionDetail").get(0).param("auctionId"));
        waitForText(auction, "2026春季拍卖会");
        waitForText(auction, "共2个专场");
    }

    @Test
    public void job23SessionShowsItsLots() {
        SessionDetailActivity session = ccStart("app", "start_session_detail", SessionDetailActivity.class, "sessionId", 4001);
        waitFor("the lots", () -> !Backend.requests("epai_api/SpecialplaceDetail/goodsList").isEmpty());
        answered();
        assertEquals("4001", Backend.requests("epai_api/SpecialplaceDetail/goodsList").get(0).param("sessionId"));
        waitForText(session, "瓷器杂项专场");
        waitForText(session, "共3件拍品");
        waitForText(session, "2026年05月18日"); // commissions close before the 05-18 10:00 start
        waitForText(session, "宋 龙泉窑青釉碗");
    }

    @Test
    public void job24LotDetailShowsTheLot() {
        ProductDetailNewActivity lot = ccStart("app", "action_start_productDetail", ProductDetailNewActivity.class, "itemId", 5001);
        waitFor("the lot", () -> !Backend.requests("epai_api/Goods/goodsDetail").isEmpty());
        answered();
        waitForText(lot, "宋 龙泉窑青釉碗");
        waitForText(lot, "高7.5cm 口径16cm");
    }

    @Test
    public void job25ConditionReportAndAFurtherQuestion() {
        // as the member's report list opens the report of lot 5002
        ReportDeatailNewActiviy report = ccStart("app", "my_to_report", ReportDeatailNewActiviy.class, "itemId", 5002);
        waitFor("the report", () -> !Backend.requests("epai_api/demand/count").isEmpty());
        answered();
        assertEquals("5002", Backend.requests("epai_api/Goods/qualityReportDetail").get(0).param("itemId"));
        waitForText(report, "明 青花缠枝莲纹罐");
        report.findViewById(R.id.moreDetailTv).performClick();
        ReportAddMoreActivity ask = next(ReportAddMoreActivity.class);
        waitFor("the member's request", () -> !Backend.requests("epai_api/demand/detail").isEmpty());
        answered();
        ask.<EditText>findViewById(R.id.edit_cotent).setText("请补充底足照片");
        ask.findViewById(R.id.btn_commit).performClick();
        waitFor("the question", () -> !Backend.requests("epai_api/demand/add/more").isEmpty());
        answered();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(ask.isFinishing());
        assertEquals("[\"请补充底足照片\"]", Backend.store().find("conditionReports", "conditionId", 1).getJSONArray("questions").toJSONString());
    }

    @Test
    public void job26ProxyBidIsSentWithThePriceEntered() {
        TrustPriceActivity trust = ccStart("app", "action_start_trust", TrustPriceActivity.class, "itemId", 5001);
        waitFor("the lot's offer", () -> !Backend.requests("epai_api/PayRouting/goodsInfo").isEmpty());
        answered();
        trust.<EditText>findViewById(R.id.et_price).setText("60000");
        TrustNumberUtils.setTrustNumber(app, -1);
        trust.findViewById(R.id.right_to_pay).performClick();
        waitFor("the proxy bid", () -> !Backend.requests("epai_api/Goods/proxy").isEmpty());
        Call bid = Backend.requests("epai_api/Goods/proxy").get(0);
        assertEquals("5001", bid.param("catAucId"));
        waitFor("the to-be-paid count refreshed", () -> !"-1".equals(TrustNumberUtils.getTrustNumgber(app)));
        assertEquals(PayEnsureMoneyNewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job27DepositPayIsAnsweredUnpaid() {
        member.put("userBalance", "20000.00"); // enough for the 16000 deposit, so the page pays from the balance
        // as the lot page's "支付金额" button opens it for the member's commission 12002 on lot 5004
        PayEnsureMoneyActivity pay = Robolectric.buildActivity(PayEnsureMoneyActivity.class, new Intent(app, PayEnsureMoneyActivity.class)
                .putExtra("memTrustId", 12002).putExtra("sessionId", 4002).putExtra("catId", 5004).putExtra("itemName", "元 佚名 山水图轴")).setup().get();
        waitFor("the deposit", () -> !Backend.requests("epai_api/Pay/confirmPayment").isEmpty());
        answered();
        waitForText(pay, "元 佚名 山水图轴");
        pay.findViewById(R.id.tv_pay).performClick();
        waitFor("the pay", () -> !Backend.requests("epai_api/Pay/proxyPay").isEmpty());
        answered();
        assertEquals("12002", Backend.requests("epai_api/Pay/proxyPay").get(0).param("memtrustId"));
        assertEquals(0, Backend.store().find("myOrders", "orderId", 12002).getDoubleValue("paidBail"), 0.001);
    }

    /** Waits until no request of the screens is out and every answer is handled, so none runs into the next test. */
    static void answered() {
        Dispatcher d = OkHttpUtils.getOkHttpClient().getDispatcher();
        int[] quiet = {0};
        waitFor("the screens' requests", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); // a frame: what the answers changed is laid out
            quiet[0] = d.getRunningCallCount() == 0 && d.getQueuedCallCount() == 0 ? quiet[0] + 1 : 0;
            return quiet[0] >= 10;
        });
    }

    /** MainActivity1 on its 近期拍卖 tab, tapped as a person does, its list loaded. */
    private MainActivity1 recentTab() {
        MainActivity1 main = build(MainActivity1.class);
        answered();
        Shown.tap(main.findViewById(R.id.navigation).findViewById(1));
        frames(main); // the page change and the list's pull-to-refresh play
        waitFor("the list", () -> !Backend.requests("epai_api/homeRecommend/dynamicAuctionData").isEmpty());
        answered();
        return main;
    }

    /** Draws the screen for a second of frames, as the display does, so that a pager's page change (a scroll animation) ends. */
    static void frames(Activity screen) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            screen.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Waits until the screen shows a TextView containing the text, and returns it. */
    static TextView waitShown(Activity screen, String text) {
        TextView[] found = {null};
        waitFor("\"" + text + "\" shown on " + screen.getClass().getSimpleName() + " (has " + texts(screen) + ")",
                () -> (found[0] = Shown.shownText(screen, text)) != null);
        return found[0];
    }

    /** Taps the shown view with the text (or its nearest clickable parent), as a finger would. */
    static void tapText(View root, String text) {
        View v = Shown.shownText(root, text);
        assertNotNull("no \"" + text + "\" shown", v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        Shown.tap(v);
    }

    /** Clicks the view showing the text (or its nearest clickable parent), as a finger would. */
    static void clickText(View root, String text) {
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" shown", v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
