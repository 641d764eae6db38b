package com.velvotia.epai_android.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.example.base.utils.SPUtils;

import java.util.UUID;

/**
 * The app's version, the device's make and system, and the device id the servers know this
 * install by (chat user id, statistics, invite codes).
 */
public class AppInfoUtils {
    private static final String DEVICE_ID = "app_device_id";

    /**
     * No IMEI is read (it needs a privileged permission): a random id is made on first use and
     * kept in SP "app_device_id", so it stays the same for the install.
     */
    public static String getImeiId(Context context) {
        String id = (String) SPUtils.getParam(context, DEVICE_ID, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            SPUtils.setParam(context, DEVICE_ID, id);
        }
        return id;
    }

    public static boolean isAliPayInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.eg.android.AlipayGphone", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
