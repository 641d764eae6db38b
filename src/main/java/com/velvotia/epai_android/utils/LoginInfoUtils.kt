/*
 * Resets each login-related preference key to an empty string, false or 0, then clears the
 * matching in-memory flags in LS, so code that reads either store afterwards finds no logged-in
 * member.
 */
package com.velvotia.epai_android.utils

import android.content.Context
import com.example.base.utils.LS
import com.example.base.utils.SPUtils
import com.velvotia.epai_android.activity.LoginActivity

/**
 * Logging out: forgets everything LoginActivity (and the screens after it) stored of the member,
 * in the preferences and in LS.
 */
class LoginInfoUtils {
    companion object {
        fun clearLoginInfo(context: Context) {
            // An empty UUID also makes NoticeUtils.getMistakeStates return before it sends any
            // request.
            SPUtils.setParam(context, LoginActivity.LOGIN_UUID, "")
            SPUtils.setParam(context, LoginActivity.LOGIN_MEMBER, "")
            SPUtils.setParam(context, LoginActivity.LOGIN_HAS_PHONE, false)
            SPUtils.setParam(context, LoginActivity.LOGIN_CANGBAO, "")
            SPUtils.setParam(context, LoginActivity.LOGIN_BJCANGBAO, "")
            SPUtils.setParam(context, "real_name", false)
            SPUtils.setParam(context, "login_head_img", "")
            SPUtils.setParam(context, "starLeve", 0)
            SPUtils.setParam(context, "weChatName", "")
            // LS keeps the state in memory for this process, so it is cleared separately from the
            // stored preferences.
            LS.isLogin = false
            LS.loginUUID = ""
            LS.isRealName = false
            LS.ishasPhone = false
        }
    }
}
