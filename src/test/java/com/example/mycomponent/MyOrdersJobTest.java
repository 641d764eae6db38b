package com.example.mycomponent;

import androidx.fragment.app.FragmentActivity;

import com.billy.cc.core.component.CC;
import com.example.base.Shown;
import com.example.mycomponent.view.activity.OrderDetailMyActivity;
import com.example.mycomponent.view.activity.OrderManagerActivity;
import com.velvotia.epai_android.activity.ConfirmPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 39: my auction orders and their tabs, opened from the hub's entries. */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersJobTest extends MyAreaTest {
    @Test
    public void listsAllTheMembersOrdersAndOpensOne() throws Exception {
        FragmentActivity hub = openHub();
        Shown.tap(hub.findViewById(R.id.st_order_all));
        OrderManagerActivity orders = startedActivity(OrderManagerActivity.class);

        waitFor("the orders", () -> Shown.shownText(orders, "Lot 101 宋 龙泉窑青釉碗") != null);
        assertNotNull(Shown.shownText(orders, "Lot 201 元 佚名 山水图轴"));
        assertNotNull(Shown.shownText(orders, "RMB 10万"));
        assertEquals("1", Backend.requests("Order/orderAllList").get(0).param("pageNumber"));
        tapOn(orders, "Lot 101 宋 龙泉窑青釉碗");
        OrderDetailMyActivity detail = startedActivity(OrderDetailMyActivity.class);
        waitFor("the order", () -> !Backend.requests("Order/orderInfo").isEmpty());
        waitFor("the settlement", () -> Shown.shownText(detail, "110,200") != null);
    }
}
