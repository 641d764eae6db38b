package com.example.mycomponent;

import android.app.Dialog;

import com.alibaba.fastjson.JSONObject;
import com.example.base.Shown;
import com.velvotia.epai_android.PayJobsTest;
import com.velvotia.epai_android.activity.AddDeliveryAddress;
import com.velvotia.epai_android.activity.DeliveryAddressAcitivity;
import com.velvotia.epai_android.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stub.server.Backend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The member's delivery addresses, opened as the settings open them. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobTest extends MyAreaTest {
    @Test
    public void anAddressIsEditedWithItsPrefixAndDeleted() throws Exception {
        JSONObject a = PayJobsTest.receiverAddress("王府井大街1号", "852");
        Shown.tap(openHub().findViewById(R.id.fragment_my_setting));
        SettingActivity settings = startedActivity(SettingActivity.class);
        Shown.tap(settings.findViewById(com.velvotia.epai_android.R.id.rlAddress));
        DeliveryAddressAcitivity list = startedActivity(DeliveryAddressAcitivity.class);
        waitFor("the address", () -> Shown.shownText(list, "王府井大街1号") != null);

        Shown.tapText(list, "编辑");
        AddDeliveryAddress edit = startedActivity(AddDeliveryAddress.class);
        assertNotNull(Shown.shownText(edit, "+852"));
        Shown.tap(edit.findViewById(com.velvotia.epai_android.R.id.tv_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Shown.tap(confirm.findViewById(com.velvotia.epai_android.R.id.ok));
        waitFor("the form closed", edit::isFinishing);

        assertNull(Backend.store().find("receiverAddresses", "receiverId", a.get("receiverId")));
    }
}
