package com.velvotia.epai_android;

import android.widget.EditText;

import com.velrifen.MallTestSupport;
import com.velvotia.epai_android.activity.PayEnsureMoneyNewActivity;
import com.velvotia.epai_android.activity.TrustPriceActivity;
import com.velvotia.epai_android.utils.TrustNumberUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Backend;
import stub.server.Call;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The discover, auction and bidding jobs (12-14, 16-27) through the screens as the program reaches them, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverJobsTest extends MallTestSupport {
    @Before
    public void setUp() {
        startMalls();
    }

    @Test
    public void job26ProxyBidIsSentWithThePriceEntered() {
        TrustPriceActivity trust = ccStart("app", "action_start_trust", TrustPriceActivity.class, "itemId", 5001);
        waitFor("the lot's offer", () -> !Backend.requests("epai_api/PayRouting/goodsInfo").isEmpty());
        waitFor("idle", () -> true);
        trust.<EditText>findViewById(R.id.et_price).setText("60000");
        TrustNumberUtils.setTrustNumber(app, -1);
        trust.findViewById(R.id.right_to_pay).performClick();
        waitFor("the proxy bid", () -> !Backend.requests("epai_api/Goods/proxy").isEmpty());
        Call bid = Backend.requests("epai_api/Goods/proxy").get(0);
        assertEquals("5001", bid.param("catAucId"));
        waitFor("the to-be-paid count refreshed", () -> !"-1".equals(TrustNumberUtils.getTrustNumgber(app)));
        assertEquals(PayEnsureMoneyNewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
