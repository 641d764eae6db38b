/*
 * Routes a payment or trust request to the "app" component through CC, choosing the action by
 * type. Settlement and deposit types open the confirm-pay action with an order id built from the
 * param map. The three bidding types first check login, phone binding and real-name flags read
 * through SPUtils. They open the screen for the first missing step, and start the trust action
 * only when all checks pass. A type outside 1 to 5 matches no branch and does nothing.
 */
package com.example.mycomponent.utils

import android.content.Context
import android.text.TextUtils

import com.billy.cc.core.component.CC
import com.example.base.utils.SPUtils

import java.util.HashMap

class PayRouterUtils {
    companion object {
        /**
         * 拍品竞价
         */
        const val TYPE_DINGJIA = 1

        /**
         * 拍品抢先
         */
        const val TYPE_QIANGXIAN = 2

        /**
         * 拍品加单
         */
        const val TYPE_JIADAN = 3

        /**
         * 保证金签约
         */
        const val TYPE_BAOZHENGJIN = 4

        /**
         * 订单结算
         */
        const val TYPE_JIESUAN = 5

        /**
         * param must carry "orderId" as a String for TYPE_JIESUAN, since the cast fails on a
         * missing or non-String value. TYPE_BAOZHENGJIN needs "memTrustId" and "type", and the
         * bidding types need "itemId".
         */
        fun toPayAndTrust(context: Context, param: Map<String, Any?>, type: Int) {
            when (type) {
                TYPE_JIESUAN -> {
                    CC.obtainBuilder("app")
                        .setActionName("action_start_confirm_pay")
                        .setContext(context)
                        .addParam("orderId", param["orderId"] as String)
                        .build()
                        .call()
                }
                TYPE_BAOZHENGJIN -> {
                    CC.obtainBuilder("app")
                        .setActionName("action_start_confirm_pay")
                        .setContext(context)
                        .addParam("orderId", "${param["memTrustId"]}_${param["type"]}")
                        .build()
                        .call()
                }
                TYPE_DINGJIA, TYPE_QIANGXIAN, TYPE_JIADAN -> {
                    // An empty cached uuid is treated as not logged in. The two Boolean flags
                    // default to false when never stored.
                    val userId = SPUtils.getParam(context, "login_uuid", "") as String
                    val userRealName = SPUtils.getParam(context, "real_name", false) as Boolean
                    val userHasPhone = SPUtils.getParam(context, "login_has_phone", false) as Boolean
                    // Checks run in a fixed order. A logged-in user with no bound phone is sent to
                    // phone binding, even if real-name verification is also missing.
                    if (TextUtils.isEmpty(userId)) {
                        CC.obtainBuilder("app").setContext(context).setActionName("action_start_login").build().call()
                    } else if (!userHasPhone) {
                        CC.obtainBuilder("app").setContext(context).setActionName("action_start_bind_phone").build().call()
                    } else if (!userRealName) {
                        CC.obtainBuilder("app").setContext(context).setActionName("action_start_authen").build().call()
                    } else {
                        // itemId is passed exactly as found in the map, so it may be null.
                        CC.obtainBuilder("app")
                            .setActionName("action_start_trust")
                            .addParam("itemId", param["itemId"])
                            .build()
                            .call()
                    }
                }
            }

        }
    }
}
