/*
 * Logs the user out locally by overwriting the stored phone flag, login uuid and member JSON with
 * false and empty strings.
 */
package com.velvotia.epai_android.utils;

import android.content.Context;

import com.velvotia.epai_android.activity.LoginActivity;
import com.example.base.utils.SPUtils;

/**
 * 退出
 */
public class ExitUtils {
    /**
     * 退出，清空当前用户缓存信息
     */

    public static void exit(Context context) {
        SPUtils.setParam(context, LoginActivity.LOGIN_HAS_PHONE, false);
        SPUtils.setParam(context, LoginActivity.LOGIN_UUID, "");
        SPUtils.setParam(context, LoginActivity.LOGIN_MEMBER, "");
    }
}
