/*
 * Calls OrderDetailMyViewModel's cancel directly, then checks the result on the hub and in the
 * Backend store. The cancel helper builds a bare host activity and sends the three params the
 * detail screen sends. It then polls the view model's LiveData until an answer arrives. Each test
 * asserts the returned status first, so a failed cancel stops it before anything else is read.
 */
package com.example.mycomponent;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.example.mycomponent.bean.CancleTrustBean;
import com.example.mycomponent.viewmodel.OrderDetailMyViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;

/** The order rules the order screens rest on: only a commission can be cancelled, and then it no longer counts. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest extends MyAreaTest {
    @Test
    public void aCancelledCommissionLeavesTheCommissionBadge() throws Exception {
        // The commission order is cancelled before the hub opens, so the hub's first request
        // already sees the cancel.
        assertEquals("200", cancel("EP202605190102").getStatus());

        FragmentActivity hub = openHub();
        // The to-pay badge turning visible shows the page data has arrived; the commission badge
        // read any earlier could be GONE only because nothing had loaded yet.
        waitFor("the badges", () -> hub.findViewById(R.id.tv_my_bv_weizhifu).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, hub.findViewById(R.id.tv_my_bv_yiweituo).getVisibility());
    }

    @Test
    public void anOrderToBePaidCannotBeCancelled() throws Exception {
        assertEquals("201", cancel("EP202605180101").getStatus());
        // The refused cancel must also leave the stored order's state at toBePaid, not only answer
        // 201.
        assertEquals("toBePaid", Backend.store().find("myOrders", "orderNumber", "EP202605180101").getString("state"));
    }

    /** What OrderDetailMyActivity.cancleTrust sends for the order. */
    private CancleTrustBean cancel(String orderNo) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        OrderDetailMyViewModel viewModel = new OrderDetailMyViewModel();
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUUID", loginUUID);
        params.put("orderNo", orderNo);
        params.put("orderType", "1");
        viewModel.cancleTrust(activity, params);
        // The LiveData value stays null until the request answers, so this wait decides when the
        // bean can be read.
        waitFor("the answer", () -> viewModel.getDataCancleTrust().getValue() != null);
        return viewModel.getDataCancleTrust().getValue();
    }
}
