package com.example.mycomponent;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.server.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 38: the my page hub, the fragment MainActivity1 gets from CC mycomponent/get_my_fragment. */
@RunWith(RobolectricTestRunner.class)
public class MyPageHubJobTest extends MyAreaTest {
    @Test
    public void showsTheMemberAndTheCountsOfHisOrders() throws Exception {
        FragmentActivity activity = openHub();

        assertTrue(texts(activity).contains("竞拍号牌： NO.880001"));
        TextView toPay = activity.findViewById(R.id.tv_my_bv_weizhifu);
        assertEquals(View.VISIBLE, toPay.getVisibility());
        assertEquals("1", toPay.getText().toString());
        waitFor("the browsing count", () -> "3".equals(((TextView) activity.findViewById(R.id.my_browse_tv)).getText().toString()));
        assertEquals(loginUUID, Backend.requests("PayRouting/personalCenterNew").get(0).param("loginUUID"));
    }
}
