package com.example.mycomponent;

import com.billy.cc.core.component.CC;
import com.example.mycomponent.view.activity.OrderManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 39: my auction orders, opened as the live rooms and pages open them (CC mycomponent/start_order_detail). */
@RunWith(RobolectricTestRunner.class)
public class MyOrdersJobTest extends MyAreaTest {
    @Test
    public void listsAllTheMembersOrders() throws Exception {
        CC.obtainBuilder("mycomponent").setContext(app).setActionName("start_order_detail").addParam("current", 0).build().call();
        OrderManagerActivity activity = startedActivity(OrderManagerActivity.class);

        waitFor("the orders", () -> texts(activity).contains("Lot 101 宋 龙泉窑青釉碗"));
        assertTrue(texts(activity).contains("Lot 102 明 青花缠枝莲纹罐"));
        assertTrue(texts(activity).contains("待补款 "));
        assertEquals("1", Backend.requests("Order/orderAllList").get(0).param("pageNumber"));
    }
}
