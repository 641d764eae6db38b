/*
 * Checks the customer service page's call entry. The page is built straight from a plain Intent,
 * since no screen starts it. Tapping the call row opens a dialog, and tapping that dialog's call
 * button must start a dial Intent for the service number. MyAreaTest's setup has already started
 * the backend and logged member 1001 in.
 */
package com.example.mycomponent;

import android.content.Intent;

import com.billy.cc.core.component.CC;
import com.example.base.Shown;
import com.example.mycomponent.view.activity.CustomServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The customer service page (nothing starts it; started by the Intent its code takes) calls the service line through CC app/action_show_custom_dialog. */
@RunWith(RobolectricTestRunner.class)
public class CustomServiceJobTest extends MyAreaTest {
    @Test
    public void callEntryOffersTheServiceLineAndDialsIt() {
        // Built by hand rather than through startedActivity, because no start of this page is ever
        // queued; setup() drives it to resumed so its views exist.
        CustomServiceActivity activity = Robolectric.buildActivity(CustomServiceActivity.class,
                new Intent(app, CustomServiceActivity.class)).setup().get();

        Shown.tap(activity.findViewById(R.id.ll_call));
        // The dialog's call button comes from the app module's R, not from this component's R.
        Shown.tap(ShadowDialog.getLatestDialog().findViewById(com.velvotia.epai_android.R.id.call));

        // ACTION_DIAL only opens the dialer with the number filled in, so the test checks the
        // action and the tel: data rather than any placed call.
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
