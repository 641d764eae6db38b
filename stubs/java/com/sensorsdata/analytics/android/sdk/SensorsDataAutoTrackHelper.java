// Replacement for the old SensorsData class com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
// (absent from the served SensorsAnalyticsSDK 6.6.1): hands the click on to the served
// autotrack.aop.SensorsDataAutoTrackHelper.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
