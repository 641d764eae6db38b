package com.velvotia.epai_android;

import android.content.Intent;

import com.velrifen.MallTestSupport;
import com.velvotia.epai_android.activity.MainActivity;
import com.velvotia.epai_android.activity.PayWayActivity;
import com.velvotia.epai_android.activity.ProductDetails;
import com.velvotia.epai_android.activity.RechargeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;

/**
 * Job 63: the old screens nothing starts any more, each started from the Intent its own code takes,
 * loading its data from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class LegacyScreensTest extends MallTestSupport {
    @Before
    public void setUp() {
        startMalls();
    }

    @Test
    public void oldScreensStartFromTheirIntentsAndShowTheirData() {
        // The old main page asks for the first page of coming sessions (none in the default data). Its
        // rows could not be shown: the RefreshAdapter it hands them to binds HomeVideoLiveBean rows now,
        // so a SaleInfo.Page row would fail its cast.
        MainActivity main = build(MainActivity.class);
        waitFor("the sessions", () -> !Backend.requests("epai_frontend/findImpendSessionListPage.do").isEmpty());
        assertEquals("1", Backend.requests("epai_frontend/findImpendSessionListPage.do").get(0).param("pageNumber"));
        waitFor("the version check", () -> !Backend.requests("other/getVersion").isEmpty());
        waitFor("idle", () -> true);

        ProductDetails lot = Robolectric.buildActivity(ProductDetails.class,
                new Intent(app, ProductDetails.class).putExtra("itemId", 5001)).setup().get();
        waitForText(lot, "宋 龙泉窑青釉碗");
        waitForText(lot, "拍卖公司：嘉德国际拍卖有限公司");

        RechargeActivity recharge = Robolectric.buildActivity(RechargeActivity.class,
                new Intent(app, RechargeActivity.class).putExtra("money", "12000.00")).setup().get();
        waitForText(recharge, "工商银行(3445) 本次最高可充50000.0");

        PayWayActivity payWay = Robolectric.buildActivity(PayWayActivity.class, new Intent(app, PayWayActivity.class)
                .putExtra("paymentMethod", 1).putExtra("bankSum", 8000.0).putExtra("accountbalance", 12000.0)).setup().get();
        waitFor("the cards", ServiceJobsTest.drawn(() -> texts(payWay).contains("工商银行(尾号3445)")));
    }
}
