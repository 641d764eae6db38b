/*
 * Drives the app's discover, auction, search, condition-report and bidding screens the way a
 * person would, tapping views, typing into fields and moving between activities, then checks what
 * each screen shows and what it sent to the Backend. Each test builds or starts its first screen,
 * then for every load waits until the expected request shows up in Backend.requests, calls
 * answered(), and only then reads the screen or the request parameters. Several tests first edit
 * records in Backend.store() so that the screens meet the case being tested. The private helpers
 * at the end open the common starting points (the recent tab, session 4001, a lot row, a search)
 * and find or scroll to text.
 */
package com.velvotia.epai_android;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.example.base.Shown;
import com.example.calendarc.ui.CalendarActivity;
import com.example.base.Url;
import com.velvotia.epai_android.activity.ConfirmPaymentActivity;
import com.velvotia.epai_android.activity.ReportCommitActivity;
import com.velvotia.epai_android.activity.ReportCommitDialog;
import com.velvotia.epai_android.activity.ReportListNewActivity;
import com.velrifen.MallTestSupport;
import com.velvotia.epai_android.activity.AuctionDetailActivity1;
import com.velvotia.epai_android.activity.CatalogueDetailActivity;
import com.velvotia.epai_android.activity.MainActivity1;
import com.velvotia.epai_android.activity.NoticeActivity;
import com.velvotia.epai_android.activity.PatDetailActivity;
import com.velvotia.epai_android.activity.PayEnsureMoneyNewActivity;
import com.velvotia.epai_android.activity.ProductDetailNewActivity;
import com.velvotia.epai_android.activity.ReportAddMoreActivity;
import com.velvotia.epai_android.activity.ReportDeatailNewActiviy;
import com.velvotia.epai_android.activity.SaveImageActivity;
import com.velvotia.epai_android.activity.SearchDetailActivity;
import com.velvotia.epai_android.activity.SessionDetailActivity;
import com.velvotia.epai_android.activity.TrustPriceActivity;
import com.velvotia.epai_android.activity.WebViewActivity;
import com.velvotia.epai_android.activity.search.NSearchActivity;
import com.velvotia.epai_android.activity.search.NSearchResultActivity;
import com.velvotia.epai_android.activity.spec_topic.SpecTopicActivity;
import com.velvotia.epai_android.fragment.home.HomeFragmentNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.Backend;
import stub.server.Call;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The discover, auction and bidding jobs through the screens as the program reaches them, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h800dp")
public class DiscoverJobsTest extends MallTestSupport {
    /**
     * Tests below change Backend.store() records before they open any screen, so each one relies
     * on startMalls running before it.
     */
    @Before
    public void setUp() {
        startMalls();
    }

    @Test
    public void homePageShowsMenusTheGuideFeaturedLotsTheAuctionListAndTheNotice() {
        MainActivity1 main = build(MainActivity1.class);
        // The home menus are the first request the test waits on, and the channel parameter is
        // only read after answered() so that get(0) is that request.
        waitFor("the home menus", () -> !Backend.requests("epai_api/homeRecommend/transformersList").isEmpty());
        answered();
        assertEquals("16", Backend.requests("epai_api/homeRecommend/transformersList").get(0).param("channel"));
        waitShown(main, "拍卖日历");
        // Clearing the started-activity queue means the next(NoticeActivity.class) below sees the
        // activity started by the notice tap and not one started while the home page loaded.
        shadowOf(app).clearNextStartedActivities();
        Shown.tapText(main, "关于春季拍卖会预展时间调整的公告");
        NoticeActivity notice = next(NoticeActivity.class);
        TextView body = waitShown(notice, "春季拍卖会预展延长至5月20日，欢迎莅临。");
        // Checks the vertical order by view bounds: each view's bottom must be at or above the top
        // of the next, so title, then time, then body, with no overlap.
        assertTrue("title, time, then body", Shown.shownText(notice, "关于春季拍卖会预展时间调整的公告").getBottom() <= Shown.shownText(notice, "2026-05-01").getTop()
                && Shown.shownText(notice, "2026-05-01").getBottom() <= body.getTop());
        // Picks the HomeFragmentNew among the activity's fragments; get() throws if the home
        // fragment is not attached, which fails the test before any scrolling.
        RecyclerView home = main.getSupportFragmentManager().getFragments().stream().filter(HomeFragmentNew.class::isInstance).findFirst().get().getView().findViewById(R.id.recycleView);
        assertNotNull(scrolledTo(home, "新手如何参加拍卖")); // the guide's title
        assertNotNull(scrolledTo(home, "古代书画专场")); // a session of the home's auction list, below the menus
        // The whole TextView text is compared, so the label and the figures must sit in one view,
        // unlike the session page where they are split.
        assertEquals("估价 RMB 80,000-120,000", scrolledTo(home, "80,000-120,000").getText().toString()); // a featured lot's estimate
        // No toast containing the failure text may have been shown during the whole home page
        // load.
        assertFalse(ShadowToast.showedToast("失败"));
    }

    @Test
    public void homeMenuLinkingALotWithoutAQueryOpensThatLot() {
        // Builds a home menu with targetType "1" whose targetUrl ends in a lot id with no query
        // string; channel "16" matches the channel the home page asks for, so the menu comes back
        // in its list.
        JSONObject menu = new JSONObject();
        menu.put("channel", "16");
        menu.put("transformersId", "6");
        menu.put("transformersIndex", "6");
        menu.put("transformersName", "精选拍品");
        menu.put("transformersImg", "https://imgqn.auction.example/menu/result.png");
        menu.put("targetType", "1");
        menu.put("targetUrl", "https://www.auction.example/goods/5001");
        Backend.store().insert("menus", null, menu);
        MainActivity1 main = build(MainActivity1.class);
        waitFor("the home menus", () -> !Backend.requests("epai_api/homeRecommend/transformersList").isEmpty());
        answered();
        shadowOf(app).clearNextStartedActivities();
        // The menu's label is not clickable itself, so tappable climbs to the clickable parent
        // that holds the menu's click handler.
        Shown.tap(tappable(waitShown(main, "精选拍品")));
        // The menu's lot URL must open lot 5001 on the lot page, shown by its name appearing
        // there.
        ProductDetailNewActivity lot = next(ProductDetailNewActivity.class);
        waitForText(lot, "宋 龙泉窑青釉碗");
    }

    @Test
    public void recentAuctionsFilteredByRegion() {
        // Moves auction house 2002 into region 310000 so that the two houses are in different
        // regions and the 北京 filter can drop one of them.
        Backend.store().find("aucrInfo", "aucrId", "2002").fluentPut("regionId", "310000").put("aucrCityName", "上海"); // 保利 in 上海, 嘉德 in 北京
        MainActivity1 main = recentTab();
        waitShown(main, "瓷器杂项专场");
        // Before filtering, both sessions must be reachable in the list, so the later assertNull
        // shows the filter removed one.
        assertNotNull(scrolledTo(main.findViewById(R.id.rc_auctionlist), "近现代书画专场"));
        Shown.tap(main.findViewById(R.id.tv_filter));
        // The filter dialog is read from the latest shown dialog, and its decor view is searched
        // for the region row.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Shown.tap(dialog.findViewById(R.id.rl_recentlimit));
        waitFor("the filter options", () -> !Backend.requests("epai_api/Goods/jqpmFilter").isEmpty());
        answered();
        Shown.tapText(dialog, "北京");
        answered();
        // Clearing the log before confirming makes get(0) below the filtered list request, not the
        // unfiltered one made when the tab opened.
        Backend.clearRequests();
        Shown.tap(dialog.findViewById(com.velrifen.cangbao.R.id.tv_confirm));
        waitFor("the filtered list", () -> !Backend.requests("epai_api/homeRecommend/dynamicAuctionData").isEmpty());
        answered();
        // Choosing 北京 must send region id 110000 as regionIds.
        assertEquals("110000", Backend.requests("epai_api/homeRecommend/dynamicAuctionData").get(0).param("regionIds"));
        waitShown(main, "已筛选");
        waitShown(main, "瓷器杂项专场");
        // After filtering, scrolling to the end of the list must not find the session of the house
        // moved to 310000.
        assertNull(scrolledTo(main.findViewById(R.id.rc_auctionlist), "近现代书画专场"));
    }

    @Test
    public void recentAuctionsPulledUpAtTheirEndStayShown() {
        MainActivity1 main = recentTab();
        RecyclerView list = main.findViewById(R.id.rc_auctionlist);
        // Scrolls to the last row so that the pull below happens at the list's end.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        frames(main, 1000);
        // The pull is made on the list's parent view, the refresh container that handles pull-up
        // for more.
        LiveJobsTest.pullUp(main, (View) list.getParent()); // at the end of the list a person pulls for more
        answered();
        // Loading more must not drop rows already shown; the session must still be found by
        // scrolling.
        assertNotNull(scrolledTo(list, "近现代书画专场"));
    }

    @Test
    public void auctionResultsListsEndedAuctions() {
        MainActivity1 main = recentTab();
        Shown.tapText(main.findViewById(R.id.tlTabLayout), "拍卖结果");
        frames(main, 1000);
        waitFor("the results", () -> !Backend.requests("epai_api/AuctionResult/auctionList").isEmpty());
        answered();
        // The results tab must ask for tagType "4".
        assertEquals("4", Backend.requests("epai_api/AuctionResult/auctionList").get(0).param("tagType"));
        waitShown(main, "全部拍卖结果");
        // The count text shows one ended auction in the results.
        waitShown(main, "(1场拍卖会)");
        waitShown(main, "拍卖时间:");
    }

    @Test
    public void calendarShowsTheSessionsOfToday() {
        // Inserts a session dated today at 19:30 so the calendar's one-day view, which opens on
        // today, lists it.
        JSONObject session = new JSONObject();
        session.put("sessionId", 4901);
        session.put("aucrAbbre", "保利拍卖");
        session.put("sessionName", "今日油画专场");
        // Today's date is built from the device clock with SimpleDateFormat, so the test works on
        // any day it runs.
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
        // The lot range is built from minLotName 301 and maxLotName 320.
        waitShown(calendar, "Lot 301-320");
        waitShown(calendar, "19:30");
        Calendar today = Calendar.getInstance();
        // The calendar sends the day unpadded, with month index plus one, so May 7 gives ...-5-7;
        // the test builds the same form from Calendar rather than from the padded format used
        // above.
        assertEquals(today.get(Calendar.YEAR) + "-" + (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DATE),
                Backend.requests("SpecialplaceDetail/oneDayCalendar").get(0).param("findWhichDay"));
    }

    @Test
    public void searchFromTheHomePageFindsTheLotAndBackSearchesItAgain() {
        // A null kind keeps the first search kind the page offers.
        NSearchResultActivity results = search(null, "青釉");
        waitShown(results, "宋 龙泉窑青釉碗");
        // The estimate text joins the label and the figures in one view.
        assertEquals("估价 RMB 80,000-120,000", waitShown(results, "估价").getText().toString());
        Shown.tap(results.findViewById(R.id.img_back));
        // Pausing and resuming the search page makes it show the search history that now holds the
        // word.
        controller(searchPage).pause().resume(); // back on the search page, which now has a history
        shadowOf(app).clearNextStartedActivities();
        // The word is tapped in the history tag list (searchTFL), which starts a new result page.
        Shown.tapText(searchPage.findViewById(R.id.searchTFL), "青釉");
        NSearchResultActivity again = next(NSearchResultActivity.class);
        // Waits for exactly two result requests: the first search and the one started from the
        // history.
        waitFor("the second search", () -> Backend.requests("epai_frontend_api/client/search/results").size() == 2);
        answered();
        waitShown(again, "宋 龙泉窑青釉碗");
    }

    @Test
    public void searchOfSessionsFindsTheSession() {
        NSearchResultActivity results = search("专场", "瓷器");
        // Choosing the sessions kind must send searchType 3 in the request's JSON body.
        assertEquals(3, Backend.requests("epai_frontend_api/client/search/results").get(0).json().getIntValue("searchType"));
        waitShown(results, "瓷器杂项专场");
    }

    /** The search page the last search was made on. */
    private NSearchActivity searchPage;

    /** Searches the word from the home page's search box as a person does, of the kind chosen (null: the first offered); the results with their guide closed. */
    private NSearchResultActivity search(String kind, String word) {
        // Every search starts from a freshly built home page.
        MainActivity1 main = build(MainActivity1.class);
        answered();
        shadowOf(app).clearNextStartedActivities();
        Shown.tap(main.findViewById(R.id.float_home_sousuo));
        // The search page is kept in the field as well as the local variable, so tests can come
        // back to it.
        NSearchActivity search = searchPage = next(NSearchActivity.class);
        answered();
        // The guide is dismissed first; it covers the search field on the first visit.
        Shown.tap(search.findViewById(R.id.guideCancel)); // the first visit's guide
        if (kind != null) {
            // The kind picker opens a popup, and the kind is chosen by its text in the latest
            // popup window's content.
            Shown.tap(search.findViewById(R.id.tv_select));
            Shown.tapText(shadowOf(app).getLatestPopupWindow().getContentView(), kind);
        }
        // assertShown fails if the search field is not visible before the word is typed.
        Shown.assertShown(search.<EditText>findViewById(R.id.edit_search)).setText(word);
        Shown.tap(search.findViewById(R.id.tv_search));
        NSearchResultActivity results = next(NSearchResultActivity.class);
        waitFor("the search", () -> !Backend.requests("epai_frontend_api/client/search/results").isEmpty());
        answered();
        // The results page also opens with a guide, which is closed before the results are
        // returned.
        Shown.tap(results.findViewById(R.id.guideCancel)); // the results' guide
        return results;
    }

    @Test
    public void lotCategoryTagListsTheCategorysLots() {
        // Opens lot 5001 through the "app" component's productDetail action, the way other screens
        // start it.
        ProductDetailNewActivity lot = ccStart("app", "action_start_productDetail", ProductDetailNewActivity.class, "itemId", 5001);
        waitForText(lot, "宋 龙泉窑青釉碗");
        answered();
        Shown.tap(lot.findViewById(R.id.rl_category));
        CatalogueDetailActivity category = next(CatalogueDetailActivity.class);
        waitFor("the category's lots", () -> !Backend.requests("epai_frontend/loadDataIOS.do").isEmpty());
        answered();
        // The category page may make several loads, so any request with type1 "1" and type2 "101"
        // is accepted.
        assertTrue(Backend.requests("epai_frontend/loadDataIOS.do").stream().anyMatch(c -> "1".equals(c.param("type1")) && "101".equals(c.param("type2"))));
        // Category 101 holds two lots, and the second is expected in the list.
        waitShown(category, "共2件拍品");
        waitShown(category, "明 青花缠枝莲纹罐");
    }

    @Test
    public void lotAuthorOpensTheAuthorsSearchResults() {
        // Gives lot 5004 an artistId so that its author row is present and leads to a search.
        Backend.store().find("lotInfo", "itemId", 5004).put("artistId", "1");
        ProductDetailNewActivity lot = ccStart("app", "action_start_productDetail", ProductDetailNewActivity.class, "itemId", 5004);
        waitForText(lot, "元 佚名 山水图轴");
        answered();
        Shown.tap(lot.findViewById(R.id.rl_author));
        SearchDetailActivity results = next(SearchDetailActivity.class);
        waitFor("the author's search", () -> !Backend.requests("epai_api/homeRecommend/homeSearch").isEmpty());
        answered();
        // The author search sends the author's name as q.
        assertEquals("佚名", Backend.requests("epai_api/homeRecommend/homeSearch").get(0).param("q"));
        waitShown(results, "1件拍品");
        waitShown(results, "元 佚名 山水图轴");
    }

    @Test
    public void specialTopicFromAnAdShowsItsModules() {
        // The ad URL carries subjectId=1 in its query, which the topic page must pass on.
        SpecTopicActivity topic = ccStart("app", "action_ad_to", SpecTopicActivity.class, "url", Url.BASE_URL3 + "promote?subjectId=1");
        waitFor("the topic's modules", () -> !Backend.requests("epai_api/project/ModuleInfo").isEmpty());
        answered();
        // The wait is on ModuleInfo, but moduleConfig is read with get(0), so the config request
        // must already have been made by the time the modules are requested.
        assertEquals("1", Backend.requests("epai_api/project/moduleConfig").get(0).param("subjectId"));
        waitShown(topic, "春拍精选");
    }

    @Test
    public void cultureCircleListsHeadlinesAndIndustryNews() {
        MainActivity1 main = openCultureCircle();
        // The culture circle's first tab asks for newsType "37", its headlines.
        assertEquals("37", Backend.requests("epai_api/news/List").get(0).param("newsType"));
        waitShown(main, "春拍首日成交额创新高");
        Shown.tapText(main.findViewById(R.id.commTabLayout), "行业资讯");
        frames(main, 1000);
        answered();
        // Switching to the industry news tab must request newsType "39"; anyMatch is used because
        // the headline request is still in the log.
        assertTrue(Backend.requests("epai_api/news/List").stream().anyMatch(c -> "39".equals(c.param("newsType"))));
        shadowOf(app).clearNextStartedActivities();
        waitShown(main, "艺术品市场半年报发布");
        // The item is tapped through the window's decor view, since the news list is not reached
        // through a single view id here.
        Shown.tapText(main.getWindow().getDecorView(), "艺术品市场半年报发布");
        WebViewActivity news = next(WebViewActivity.class); // a news item with a page opens it in the web screen
        answered();
        // Opening an item first counts a view of newsId 8003, then loads its page.
        assertEquals("8003", Backend.requests("epai_api/news/Incr").get(0).param("newsId"));
        // The web screen loads the news item's page URL into its WebView.
        assertEquals("https://wx.auction.example/epai_frontend/news/8003", shadowOf(news.<WebView>findViewById(R.id.wbView)).getLastLoadedUrl());
    }

    @Test
    public void twoPinnedHeadlinesAreBothListed() {
        // Pins news 8002 as well, so two pinned headlines exist and both must still be listed.
        Backend.store().find("news", "newsId", 8002).put("newsIsputtop", 1); // the last headline is pinned too
        MainActivity1 main = openCultureCircle();
        waitShown(main, "宋代瓷器专场百分百成交");
    }

    /**
     * Opens the home page, switches to the culture circle tab and returns once the headline list
     * has been answered.
     */
    private MainActivity1 openCultureCircle() {
        MainActivity1 main = build(MainActivity1.class);
        answered();
        // The bottom navigation's item with view id 3 is the culture circle tab.
        Shown.tap(main.findViewById(R.id.navigation).findViewById(3)); // the culture circle tab
        // Lets the tab change run its frames before waiting for the request.
        frames(main, 1000);
        waitFor("the headlines", () -> !Backend.requests("epai_api/news/List").isEmpty());
        answered();
        return main;
    }

    @Test
    public void webPageOpensTheAgreementUrl() {
        // Starts the web screen with the agreement's title, type 3 and the URL constant it should
        // load.
        WebViewActivity web = ccStart("app", "action_method_xieyi", WebViewActivity.class,
                "titleStr", "禁限运物品清单", "type", 3, "URL", Url.NEWSCATEID);
        waitShown(web, "禁限运物品清单");
        // the WebView itself lays out at 0x0 under Robolectric (its provider does no layout), so its page is read from what it loaded
        assertEquals(Url.NEWSCATEID, shadowOf(web.<WebView>findViewById(R.id.wbView)).getLastLoadedUrl());
    }

    @Test
    public void auctionHousePageAndFollow() {
        // as the lot page's house row (rl_aucr) and the member's followed houses open it
        PatDetailActivity house = ccStart("app", "action_company_url", PatDetailActivity.class, "aucrid", 2001);
        // Opens house 2001 and waits for its detail request before reading its name.
        waitFor("the house", () -> !Backend.requests("epai_api/AuctionhouseDetail/auctionHouse").isEmpty());
        answered();
        assertNotNull(Shown.shownText(house, "嘉德"));
        // Following the house sends a follow request, after which the button shows the followed
        // state.
        Shown.tap(house.findViewById(R.id.tv_follow));
        waitFor("the follow", () -> !Backend.requests("epai_api/MyFollow/follow").isEmpty());
        answered();
        assertNotNull(Shown.shownText(house, "已关注"));
        waitShown(house, "共2场"); // its auction's two sessions, below the house (its header folds away)
        // The follow is checked in the store: a follows record for object 2001 with favoType "4"
        // and the logged-in member's id.
        assertTrue(Backend.store().where("follows", "favoObjId", "2001").stream()
                .anyMatch(f -> "4".equals(f.getString("favoType")) && member.getString("memberId").equals(f.getString("memberId"))));
        // Tapping a session card opens that session's page, which asks for the goods of session
        // 4002.
        Shown.tapText(house, "古代书画专场"); // a session's card
        SessionDetailActivity session = next(SessionDetailActivity.class);
        waitFor("the session", () -> !Backend.requests("epai_api/SpecialplaceDetail/goodsList").isEmpty());
        answered();
        assertEquals("4002", Backend.requests("epai_api/SpecialplaceDetail/goodsList").get(0).param("sessionId"));
        assertNotNull(Shown.shownText(session, "古代书画专场"));
    }

    @Test
    public void auctionShowsItsSessions() {
        // as the session page's auction row (rl_auction) and the order screens open it
        AuctionDetailActivity1 auction = ccStart("app", "action_start_auction", AuctionDetailActivity1.class, "auctionId", 3001);
        waitFor("the auction", () -> !Backend.requests("epai_api/AuctionDetail/auctionDetail").isEmpty());
        answered();
        // The auction page must ask for the same auction id it was started with.
        assertEquals("3001", Backend.requests("epai_api/AuctionDetail/auctionDetail").get(0).param("auctionId"));
        assertNotNull(Shown.shownText(auction, "2026春季拍卖会"));
        // Auction 3001 has two sessions.
        assertNotNull(Shown.shownText(auction, "共2个专场"));
    }

    @Test
    public void sessionShowsItsLots() {
        // Opens session 4001 through the session() helper, which waits for its lot list.
        SessionDetailActivity session = session();
        assertEquals("4001", Backend.requests("epai_api/SpecialplaceDetail/goodsList").get(0).param("sessionId"));
        assertNotNull(Shown.shownText(session, "瓷器杂项专场"));
        // Session 4001 holds three lots.
        assertNotNull(Shown.shownText(session, "共3件拍品"));
        assertNotNull(Shown.shownText(session, "2026年05月18日")); // commissions close before the 05-18 10:00 start
        assertNotNull(Shown.shownText(session, "宋 龙泉窑青釉碗"));
        // Here the estimate label is its own view, compared as a whole, and the figures follow in
        // another view.
        assertEquals("估价 RMB", Shown.shownText(session, "估价").getText().toString()); // the label, then the figures once
        assertNotNull(Shown.shownText(session, "80,000-120,000"));
    }

    @Test
    public void lotDetailShowsTheLot() {
        // Opens lot 5001 by tapping its row in session 4001.
        ProductDetailNewActivity lot = lot(session(), "宋 龙泉窑青釉碗");
        assertNotNull(Shown.shownText(lot, "宋 龙泉窑青釉碗"));
        // The lot's size line is shown on its detail page.
        assertNotNull(Shown.shownText(lot, "高7.5cm 口径16cm"));
        assertNotNull(Shown.shownText(lot, "委托出价"));
        // The share button at the top opens a poster screen that repeats the lot's name and full
        // estimate.
        Shown.tap(lot.findViewById(R.id.iv_share_top));
        SaveImageActivity poster = next(SaveImageActivity.class);
        assertNotNull(Shown.shownText(poster, "宋 龙泉窑青釉碗"));
        assertNotNull(Shown.shownText(poster, "估价 RMB 80,000-120,000"));
    }

    /** The lot's sheet for a condition report, closed before its tags come: the page it was opened over stays. */
    @Test
    public void reportSheetClosedBeforeItsTagsComeLeavesThePage() {
        // A bare FragmentActivity hosts the sheet, so nothing else on the page depends on the
        // report flow.
        FragmentActivity page = build(FragmentActivity.class);
        // Builds the sheet for category 101 and lot 5001; the tags request it makes is the one
        // awaited below.
        ReportCommitDialog sheet = new ReportCommitDialog().newInstance("101", "宋 龙泉窑青釉碗", 5001, 5001, 101);
        synchronized (Backend.store()) { // the stand-in answers the tags once the sheet is closed
            // showNow adds the sheet at once, so its dialog exists for the close tap on the next
            // line.
            sheet.showNow(page.getSupportFragmentManager(), "");
            // The close tap is made inside the block, so the tags can only come back after the
            // sheet is gone.
            Shown.tap(sheet.getDialog().findViewById(R.id.iv_top_left));
        }
        waitFor("the tags", () -> !Backend.requests("epai_api/Goods/getReporttag").isEmpty());
        answered();
        // The late tags reply must not finish the host page.
        assertFalse(page.isFinishing());
    }

    @Test
    public void conditionReportRequestedFromTheLotPage() {
        ProductDetailNewActivity lot = lot(session(), "宋 龙泉窑青釉碗");
        // Tapping the report state makes a first demand/add request, after which a dialog offers
        // to add more detail.
        Shown.tap(lot.findViewById(R.id.tv_reportstate)); // the lot's report can be asked for (status 1)
        waitFor("the request", () -> !Backend.requests("epai_api/demand/add").isEmpty());
        answered();
        Shown.tap(ShadowDialog.getLatestDialog().findViewById(R.id.moreAddTv));
        ReportCommitActivity ask = next(ReportCommitActivity.class);
        waitFor("the tags", () -> !Backend.requests("epai_api/demand/detail").isEmpty());
        answered();
        // Chooses the 釉面状况 tag by tapping its clickable parent.
        Shown.tap(tappable(Shown.shownText(ask, "釉面状况")));
        ask.<EditText>findViewById(R.id.edit_cotent).setText("请看底足");
        Shown.tap(ask.findViewById(R.id.btn_commit));
        // The submit sends a second demand/add, so the wait is for two requests in all.
        waitFor("the request's details", () -> Backend.requests("epai_api/demand/add").size() == 2);
        answered();
        Shown.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        // Confirming the success dialog closes the request screen.
        assertTrue(ask.isFinishing());
        JSONObject asked = Backend.store().where("conditionReports", "itemId", 5001).get(0);
        // The saved labels are joined with commas in order: tag 1 preset and tag 3 added by the
        // member gives "1,3".
        assertEquals("1,3", asked.getString("labelIds")); // the first tag comes chosen, the member adds 釉面状况
        assertEquals("请看底足", asked.getString("demandContent"));
    }

    @Test
    public void reportListShowsTheMembersReports() {
        ReportListNewActivity list = ccStart("app", "action_start_report_list", ReportListNewActivity.class);
        // Runs the main looper for two seconds so that the list's refresh animation ends and its
        // load is made.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the list's pull-to-refresh plays
        waitFor("the list", () -> !Backend.requests("epai_api/Goods/auctionQualityReportList").isEmpty());
        answered();
        // The list asks for conditionType "0".
        assertEquals("0", Backend.requests("epai_api/Goods/auctionQualityReportList").get(0).param("conditionType"));
        assertNotNull(Shown.shownText(list, "嘉德拍卖 | 2026春季拍卖会"));
    }

    @Test
    public void conditionReportAndAFurtherQuestion() {
        // as the member's report list opens the report of lot 5002
        ReportDeatailNewActiviy report = ccStart("app", "my_to_report", ReportDeatailNewActiviy.class, "itemId", 5002);
        // The wait is on demand/count, and qualityReportDetail is read with get(0), so the detail
        // request must already have been made by then.
        waitFor("the report", () -> !Backend.requests("epai_api/demand/count").isEmpty());
        answered();
        assertEquals("5002", Backend.requests("epai_api/Goods/qualityReportDetail").get(0).param("itemId"));
        assertNotNull(Shown.shownText(report, "明 青花缠枝莲纹罐"));
        // The report page must not have shown the network error toast.
        assertFalse(ShadowToast.showedToast(app.getString(R.string.errorNet)));
        Shown.tap(report.findViewById(R.id.moreDetailTv));
        ReportAddMoreActivity ask = next(ReportAddMoreActivity.class);
        waitFor("the member's request", () -> !Backend.requests("epai_api/demand/detail").isEmpty());
        answered();
        // assertShown fails if the question field is hidden before its hint and layout are
        // checked.
        EditText question = Shown.assertShown(ask.<EditText>findViewById(R.id.edit_cotent));
        assertEquals("请输入您想了解的品相问题", question.getHint().toString());
        // The field's bottom must be at or above the submit button's top.
        assertTrue("the field comes before its button", question.getBottom() <= waitShown(ask, "提交").getTop());
        question.setText("请补充底足照片");
        Shown.tapText(ask, "提交");
        // The question goes out as demand/add/more, and the success dialog follows its answer.
        waitFor("the question", () -> !Backend.requests("epai_api/demand/add/more").isEmpty());
        answered();
        View sent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(Shown.shownText(sent, "提交成功"));
        Shown.tap(tappable(Shown.shownText(sent, "确定")));
        // Confirming the dialog closes the question screen.
        assertTrue(ask.isFinishing());
        // The question is stored as a JSON array holding the single text entered.
        assertEquals("[\"请补充底足照片\"]", Backend.store().find("conditionReports", "conditionId", 1).getJSONArray("questions").toJSONString());
    }

    @Test
    public void proxyBidIsSentWithThePriceEntered() {
        // Starts from lot 5001 opened through session 4001.
        ProductDetailNewActivity lot = lot(session(), "宋 龙泉窑青釉碗");
        Shown.tap(lot.findViewById(R.id.tv_trust_bid)); // 委托出价
        TrustPriceActivity trust = next(TrustPriceActivity.class);
        waitFor("the lot's offer", () -> !Backend.requests("epai_api/PayRouting/goodsInfo").isEmpty());
        answered();
        // The commission's note dialog is opened and dismissed before the price is entered.
        Shown.tap(trust.findViewById(R.id.iv_dialog)); // the commission's note
        Shown.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "知道了");
        trust.<EditText>findViewById(R.id.et_price).setText("60000");
        Shown.tap(trust.findViewById(R.id.right_to_pay));
        waitFor("the proxy bid", () -> !Backend.requests("epai_api/Goods/proxy").isEmpty());
        // The bid's request is read before answered(), so the parameter is checked as sent,
        // whatever the reply does.
        Call bid = Backend.requests("epai_api/Goods/proxy").get(0);
        assertEquals("5001", bid.param("catAucId"));
        answered();
        PayEnsureMoneyNewActivity pay = next(PayEnsureMoneyNewActivity.class);
        waitFor("the deposit", () -> !Backend.requests("epai_api/PayRouting/itemToBePaid").isEmpty());
        answered();
        // The deposit is 10 percent of the bid: 60000 × 0.1 = 6000, shown with a thousands
        // separator as 6,000.
        assertNotNull(Shown.shownText(pay, "6,000")); // 10% of 60000
    }

    @Test
    public void aPointAloneOnAForeignCurrencyLotKeepsThePageOpen() {
        // Makes lot 5001 priced in HKD, so the bid page shows a converted RMB line under the
        // price.
        Backend.store().find("items", "itemId", 5001).put("currency", "HKD");
        ProductDetailNewActivity lot = lot(session(), "宋 龙泉窑青釉碗");
        Shown.tap(lot.findViewById(R.id.tv_trust_bid));
        TrustPriceActivity trust = next(TrustPriceActivity.class);
        waitFor("the lot's offer", () -> !Backend.requests("epai_api/PayRouting/goodsInfo").isEmpty());
        answered();
        // A lone decimal point is typed as the price; the field must keep it and the page must
        // stay open and still show the conversion line.
        trust.<EditText>findViewById(R.id.et_price).setText(".");
        assertEquals(".", Shown.assertShown(trust.<EditText>findViewById(R.id.et_price)).getText().toString());
        assertNotNull(Shown.shownText(trust, "约折合 RMB"));
    }

    @Test
    public void loweringACommissionAsksFirstThenSavesIt() {
        // the member's commission 12002 of 160000 on lot 5004
        ProductDetailNewActivity lot = ccStart("app", "action_start_productDetail", ProductDetailNewActivity.class, "itemId", 5004);
        waitForText(lot, "元 佚名 山水图轴");
        answered();
        Shown.tap(lot.findViewById(R.id.tv_trust_bid));
        TrustPriceActivity trust = next(TrustPriceActivity.class);
        waitFor("the lot's offer", () -> !Backend.requests("epai_api/PayRouting/goodsInfo").isEmpty());
        answered();
        // 150000 is below the existing 160000, so pressing pay asks for confirmation instead of
        // sending the bid at once.
        Shown.assertShown(trust.<EditText>findViewById(R.id.et_price)).setText("150000");
        Shown.tap(trust.findViewById(R.id.right_to_pay));
        answered();
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        waitShown(ask, "委托价调低后会降低竞得概率");
        // The confirmation's yes button is checked by its text before it is tapped.
        assertEquals("是", Shown.assertShown(ask.<TextView>findViewById(R.id.tv_yes)).getText().toString());
        Shown.tap(ask.findViewById(R.id.tv_yes));
        waitFor("the lowered commission", () -> !Backend.requests("epai_api/Goods/proxy").isEmpty());
        answered();
        waitShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修改成功");
        // After the confirmation and the reply, the store holds the new price 150000 for order
        // 12002.
        assertEquals(150000, Backend.store().find("myOrders", "orderId", 12002).getLongValue("interestMemTrustPrice"));
    }

    @Test
    public void depositPaidFromTheBalance() {
        // Sets the member's balance to 20000.00, enough for the 16000 deposit.
        member.put("userBalance", "20000.00");
        // as the proxy bid page opens it for the member's commission 12002 on lot 5004 (deposit 16000)
        PayEnsureMoneyNewActivity deposit = Robolectric.buildActivity(PayEnsureMoneyNewActivity.class, new Intent(app, PayEnsureMoneyNewActivity.class)
                .putExtra("memTrustId", 12002).putExtra("type", 1).putExtra("itemName", "元 佚名 山水图轴")).setup().get();
        // The deposit page loads what is due for commission 12002.
        waitFor("the deposit", () -> !Backend.requests("epai_api/PayRouting/itemToBePaid").isEmpty());
        answered();
        assertNotNull(Shown.shownText(deposit, "16,000"));
        Shown.tap(deposit.findViewById(R.id.tv_pay));
        ConfirmPaymentActivity pay = next(ConfirmPaymentActivity.class);
        // The payment screen makes both the verification and the card list requests before it can
        // be used, so the wait covers both.
        waitFor("the amount due", () -> !Backend.requests("PayRouting/paymentVerification").isEmpty() && !Backend.requests("YeePay/payCardList").isEmpty());
        answered();
        // The order id sent for verification is the commission id 12002 followed by "_1".
        assertEquals("12002_1", Backend.requests("PayRouting/paymentVerification").get(0).param("orderId"));
        assertNotNull(Shown.shownText(pay, "16,000"));
        Shown.tap(pay.findViewById(R.id.tv_confirm_pay));
        waitFor("the payment", () -> !Backend.requests("YeePay/orderPayStatement").isEmpty());
        answered();
        // Paying from the balance sends channelId "8888".
        assertEquals("8888", Backend.requests("YeePay/orderPayStatement").get(0).param("channelId"));
        // The balance drops by the deposit: 20000.00 − 16000 = 4000.00.
        assertEquals("4000.00", member.getString("userBalance"));
        // The order's paid deposit becomes 16000, compared within 0.001 because it is read as a
        // double.
        assertEquals(16000, Backend.store().find("myOrders", "orderId", 12002).getDoubleValue("paidBail"), 0.001);
    }

    /** The session 4001 as the program opens it (its lot rows laid out). */
    private SessionDetailActivity session() {
        // Starts session 4001 with the start_session_detail action, as other screens open it.
        SessionDetailActivity session = ccStart("app", "start_session_detail", SessionDetailActivity.class, "sessionId", 4001);
        waitFor("the lots", () -> !Backend.requests("epai_api/SpecialplaceDetail/goodsList").isEmpty());
        answered();
        return session;
    }

    /** Taps the session's lot row showing the name and opens the lot page it starts. */
    private ProductDetailNewActivity lot(SessionDetailActivity session, String name) {
        // The lot name's text view is not clickable, so the tap goes to its clickable row.
        Shown.tap(tappable(Shown.shownText(session, name)));
        ProductDetailNewActivity lot = next(ProductDetailNewActivity.class);
        // The lot page is ready only once both its detail and its report status have been
        // requested; both are then answered together.
        waitFor("the lot", () -> !Backend.requests("epai_api/Goods/goodsDetail").isEmpty() && !Backend.requests("epai_api/Goods/goodsReportStatus").isEmpty());
        answered();
        return lot;
    }

    /** The view or its nearest clickable parent, which a finger on it taps. */
    static View tappable(View v) {
        // Fails with "not shown" when the text view was not found, before the climb dereferences
        // it.
        assertNotNull("not shown", v);
        // Climbs parents until one is clickable; stops at the root when getParent is no longer a
        // View, and then returns that top view even if it is not clickable.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** MainActivity1 on its 近期拍卖 tab, tapped as a person does, its list loaded. */
    private MainActivity1 recentTab() {
        // Builds the home page and lets its first loads be answered before switching tab.
        MainActivity1 main = build(MainActivity1.class);
        answered();
        // The bottom navigation's item with view id 1 is the recent auctions tab.
        Shown.tap(main.findViewById(R.id.navigation).findViewById(1));
        frames(main, 1000); // the page change and the list's pull-to-refresh play
        waitFor("the list", () -> !Backend.requests("epai_api/homeRecommend/dynamicAuctionData").isEmpty());
        answered();
        return main;
    }

    /** Swipes the list up as a person scrolls it, until a row shows the text or the list ends: that text, or null. */
    private static TextView scrolledTo(RecyclerView list, String text) {
        // Checks what is already shown before scrolling, so a row in view is found without moving
        // the list.
        TextView found = Shown.shownText(list, text);
        // canScrollVertically(1) is false at the list's end, which ends the loop and returns null.
        while (found == null && list.canScrollVertically(1)) {
            // Each step scrolls half the list's height, so an 800-pixel list moves 400 pixels and
            // rows overlap between steps.
            list.scrollBy(0, list.getHeight() / 2);
            // Answers any requests the scroll makes, such as loading more rows, before looking
            // again.
            answered();
            found = Shown.shownText(list, text);
        }
        return found;
    }

    /** Clicks the view showing the text (or its nearest clickable parent), as a finger would. */
    static void clickText(View root, String text) {
        // The search only looks at visible views and returns the first exact text match, depth
        // first.
        View v = find(root, text);
        assertNotNull("no \"" + text + "\" shown", v);
        // Climbs to the nearest clickable parent, stopping at the root when its parent is not a
        // View.
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        // performClick runs the view's click handling directly.
        v.performClick();
    }

    /**
     * Searches the tree depth first for a visible TextView whose whole text equals the given text.
     */
    private static View find(View v, String text) {
        // An invisible or gone view is skipped with its whole subtree, so hidden children are
        // never matched.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is on the full text; a text that only contains the word does not count.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Children are searched in order, and the first match found is returned.
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached when no visible descendant matches.
        return null;
    }
}
