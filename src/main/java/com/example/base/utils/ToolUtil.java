package com.example.base.utils;

import android.content.Context;
import android.text.TextUtils;

import com.example.base.bean.ToLoginBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Runs an action only for a logged-in user.
 */
public class ToolUtil {

    /**
     * With a stored login_uuid the action runs; otherwise a ToLoginBean asks the main screen to
     * open the login page.
     */
    public static void checkLogin(Context context, Runnable action) {
        String loginUuid = context == null ? LS.loginUUID : (String) SPUtils.getParam(context, "login_uuid", "");
        if (!TextUtils.isEmpty(loginUuid)) {
            action.run();
        } else {
            EventBus.getDefault().post(new ToLoginBean());
        }
    }
}
