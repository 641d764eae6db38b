package com.velvotia.epai_android;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.example.base.utils.SPUtils;

import com.velrifen.MallTestSupport;
import com.velvotia.epai_android.activity.LimitProductDetailActivity;
import com.velvotia.epai_android.activity.LimitSessionDetailActivity;
import com.velvotia.epai_android.activity.LimitedTimeSale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;

/** The app's live and timed-auction jobs (28-37) through its screens as the program reaches them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LiveJobsTest extends MallTestSupport {
    @Before
    public void setUp() {
        startMalls();
    }

    @Test
    public void job33TimedHomeListsSessionsAndSessionDetailItsLots() {
        // as HOtherLiveAdapter opens it
        LimitedTimeSale home = Robolectric.buildActivity(LimitedTimeSale.class,
                new Intent(app, LimitedTimeSale.class).putExtra("commodityDetailSouce", "")).setup().get();
        waitFor("the timed sessions", () -> !Backend.requests("epai_api/FlashAuction/index").isEmpty());
        assertEquals("1", Backend.requests("epai_api/FlashAuction/index").get(0).param("pageNumber"));
        waitForText(home, "查看全部拍品");

        LimitSessionDetailActivity session = ccStart("app", "action_start_limit_sessiondetail", LimitSessionDetailActivity.class, "sessionId", 6001);
        waitForText(session, "寿山石印章");
        waitForText(session, "紫砂壶");
        assertEquals("6001", Backend.requests("epai_api/FlashAuction/sessionDetail").get(0).param("sessionId"));
    }

    @Test
    public void job34TimedLotDetailShowsTheLot() {
        LimitProductDetailActivity lot = ccStart("app", "action_start_limit_productDetail", LimitProductDetailActivity.class, "itemId", 7001);
        waitForText(lot, "寿山石印章");
        assertEquals("7001", Backend.requests("epai_api/FlashAuction/goodsDetail").get(0).param("itemId"));
    }

    @Test
    public void job34BidOnATimedLotIsKeptByTheStandIn() {
        SPUtils.setParam(app, "real_name", true);
        SPUtils.setParam(app, "login_has_phone", true);
        LimitProductDetailActivity lot = ccStart("app", "action_start_limit_productDetail", LimitProductDetailActivity.class, "itemId", 7001);
        waitForText(lot, "寿山石印章");
        lot.findViewById(R.id.tv_trust_bid).performClick();
        waitFor("the bid dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bid).performClick();
        waitFor("the bid", () -> !Backend.requests("epai_api/FlashAuction/orderItemBid").isEmpty());
        String price = Backend.requests("epai_api/FlashAuction/orderItemBid").get(0).param("curPrice");
        JSONObject bid = Backend.store().find("limitBids", "itemId", 7001);
        assertEquals(member.getString("memberId"), bid.getString("memberId"));
        assertEquals(Double.parseDouble(price), bid.getDoubleValue("price"), 0.001);
    }
}
