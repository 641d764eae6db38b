package com.velvotia.epai_android.utils;

import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * What ShareUtils reports of a share. The screens override the steps they act on (mostly
 * onResult, to count the share) and call super, which logs the step.
 */
public class ShareInterface {
    private static final String TAG = "share";

    public void onStart(SHARE_MEDIA platform) {
        Log.d(TAG, "start " + platform);
    }

    public void onResult(SHARE_MEDIA platform) {
        Log.d(TAG, "shared to " + platform);
    }

    public void onError(SHARE_MEDIA platform, Throwable throwable) {
        Log.d(TAG, "share to " + platform + " failed: " + (throwable == null ? "" : throwable.getMessage()));
    }

    public void onCancel(SHARE_MEDIA platform) {
        Log.d(TAG, "share to " + platform + " cancelled");
    }
}
