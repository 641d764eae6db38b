/*
 * Job tests for delivery addresses, reached the way a person reaches them: hub, settings row,
 * address list, then the edit form or the region sheet. One test edits and deletes a stored
 * address and checks that it is gone from the backend store. The other makes the city list request
 * fail and checks the error toast.
 */
package com.example.mycomponent;

import android.app.Dialog;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.example.base.Shown;
import com.squareup.okhttp.Interceptor;
import com.velvotia.epai_android.PayJobsTest;
import com.velvotia.epai_android.activity.AddDeliveryAddress;
import com.velvotia.epai_android.activity.DeliveryAddressAcitivity;
import com.velvotia.epai_android.activity.SettingActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stub.server.Backend;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The member's delivery addresses, opened as the settings open them. */
@RunWith(RobolectricTestRunner.class)
public class AddressJobTest extends MyAreaTest {
    @Test
    public void anAddressIsEditedWithItsPrefixAndDeleted() throws Exception {
        // Stores an address for the member; its second argument comes back on the edit form with a
        // plus sign, as checked below.
        JSONObject a = PayJobsTest.receiverAddress("王府井大街1号", "852");
        Shown.tap(openHub().findViewById(R.id.fragment_my_setting));
        SettingActivity settings = startedActivity(SettingActivity.class);
        Shown.tap(settings.findViewById(com.velvotia.epai_android.R.id.rlAddress));
        DeliveryAddressAcitivity list = startedActivity(DeliveryAddressAcitivity.class);
        // The list loads over the network, so it is polled until the street appears.
        waitFor("the address", () -> Shown.shownText(list, "王府井大街1号") != null);

        Shown.tapText(list, "编辑");
        AddDeliveryAddress edit = startedActivity(AddDeliveryAddress.class);
        assertNotNull(Shown.shownText(edit, "+852"));
        Shown.tap(edit.findViewById(com.velvotia.epai_android.R.id.tv_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Shown.tap(confirm.findViewById(com.velvotia.epai_android.R.id.ok));
        // Deleting is asynchronous; waiting for the form to finish keeps the store check from
        // running before the delete request is done.
        waitFor("the form closed", edit::isFinishing);

        assertNull(Backend.store().find("receiverAddresses", "receiverId", a.get("receiverId")));
    }

    @Test
    public void aRegionListThatFailsToComeSaysSo() throws Exception {
        Shown.tap(openHub().findViewById(R.id.fragment_my_setting));
        SettingActivity settings = startedActivity(SettingActivity.class);
        Shown.tap(settings.findViewById(com.velvotia.epai_android.R.id.rlAddress));
        DeliveryAddressAcitivity list = startedActivity(DeliveryAddressAcitivity.class);
        Shown.tap(list.findViewById(com.velvotia.epai_android.R.id.ll_add));
        AddDeliveryAddress form = startedActivity(AddDeliveryAddress.class);
        Shown.tap(form.findViewById(com.velvotia.epai_android.R.id.rl_area));
        // The region picker is a dialog, so its texts are looked up under the dialog window's
        // decor view and not under the activity.
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ViewPager levels = sheet.findViewById(com.velvotia.epai_android.R.id.vp_area);
        waitFor("the countries", () -> Shown.shownText(sheet, "中国") != null);
        Shown.tapText(sheet, "中国");
        waitFor("the provinces", () -> {
            // Steps the pager's scroll on each poll so the page it moves to reaches the screen and
            // counts as shown.
            levels.computeScroll();
            return Shown.shownText(sheet, "北京市") != null;
        });
        // Fails only the region list request, with an IOException; every other request goes on to
        // the backend.
        Interceptor down = chain -> { // the cities of the province fail to come
            if (chain.request().httpUrl().encodedPath().endsWith("logisticalRegionList")) {
                throw new IOException("no connection");
            }
            return chain.proceed(chain.request());
        };
        OkHttpUtils.getOkHttpClient().interceptors().add(down);
        try {
            Shown.tapText(sheet, "北京市");
            waitFor("the failure", () -> "网络异常，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // The client is shared, so the interceptor comes off even when the wait fails, which
            // keeps it out of later tests.
            OkHttpUtils.getOkHttpClient().interceptors().remove(down);
        }
    }
}
