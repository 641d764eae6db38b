/*
 * Holds the string keys for the signed-in user's locally stored data; @JvmField and const expose
 * them to Java as static fields.
 */
package com.example.base.utils

/**
 * 存放本地keys
 */
class State {
    companion object {
        // 登录用户信息 key
        @JvmField
        val LOGIN_MEMBER = "login_member"
        const val LOGIN_UUID = "login_uuid" // 唯一标识符
        const val LOGIN_HAS_PHONE = "login_has_phone"//是否已经绑定手机号
        const val REAL_NAME = "real_name" //登录用户名称
        @JvmField
        val HEAD_NAME = "login_head_img" //登录用户头像
    }
}
