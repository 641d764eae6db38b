// Stand-in for U-Share (com.umeng.umsdk:share-core, not served): the application context, set by
// UMShareAPI.get (null until then).
package com.umeng.socialize.utils;

import android.content.Context;

public class DeviceConfigInternal {

    public static Context context;
}
