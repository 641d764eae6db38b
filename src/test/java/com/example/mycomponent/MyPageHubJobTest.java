/*
 * Opens the my page hub and checks what it shows for the logged-in member: the 竞拍号牌 number, the
 * balance, the count of orders to pay and the browsing count. The two counts are awaited, not
 * asserted at once, because they come in only after the page's request answers.
 */
package com.example.mycomponent;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.base.Shown;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The my page hub, the fragment MainActivity1 gets from CC mycomponent/get_my_fragment. */
@RunWith(RobolectricTestRunner.class)
public class MyPageHubJobTest extends MyAreaTest {
    @Test
    public void showsTheMemberHisBalanceAndTheCountsOfHisOrders() throws Exception {
        FragmentActivity hub = openHub();

        assertNotNull(Shown.shownText(hub, "竞拍号牌： NO.880001"));
        assertNotNull(Shown.shownText(hub, "12,000"));
        TextView toPay = hub.findViewById(R.id.tv_my_bv_weizhifu);
        // The badge must be both shown and read 1; a text check alone would also pass on a hidden
        // view.
        waitFor("the count of orders to pay", () -> Shown.shown(toPay) && "1".equals(toPay.getText().toString()));
        waitFor("the browsing count", () -> Shown.shownText(hub.findViewById(R.id.my_browse_ll), "3") != null);
        // The page's data must come from a personalCenterNew request that carries this test's
        // loginUUID.
        assertEquals(loginUUID, Backend.requests("PayRouting/personalCenterNew").get(0).param("loginUUID"));
    }
}
