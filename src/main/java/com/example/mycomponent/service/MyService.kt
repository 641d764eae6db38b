/*
 * Exposes screens of this module to other components through the CC router under the name
 * "mycomponent". onCall switches on the action name. One action returns a new MyFragment1 inside a
 * CCResult. The other actions build an Intent for one activity, copy caller parameters into extras
 * with fixed defaults, and pass it to start. start launches the activity and reports success to
 * the caller.
 */
package com.example.mycomponent.service

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.example.mycomponent.fragment.MyFragment1
import com.example.mycomponent.view.activity.BrowseTrackActivity
import com.example.mycomponent.view.activity.LimitDepositActivity
import com.example.mycomponent.view.activity.OrderDetailMyActivity
import com.example.mycomponent.view.activity.OrderManagerActivity
import com.example.mycomponent.view.activity.SetNickNameActivity
import com.example.mycomponent.view.activity.SubscribeKeyActivity
import com.example.mycomponent.view.activity.order.OrderNewLogisticalDetailActivity

class MyService : IComponent {

    override fun getName(): String {
        return "mycomponent"
    }

    /**
     * Every branch sends its result through CC.sendCCResult before returning, and the method
     * returns false in all cases. For an action name not listed, no branch runs and no result is
     * sent here.
     */
    override fun onCall(cc: CC): Boolean {
        when (cc.actionName) {
            "get_my_fragment" -> {
                val result = CCResult()
                result.addData("fragment", MyFragment1())
                CC.sendCCResult(cc.callId, result)
            }
            "start_limit_deposit" -> {
                val intent = Intent(cc.context, LimitDepositActivity::class.java)
                // A caller that passes no sessionId gets 0 in the extra.
                val sessionId = cc.getParamItem("sessionId", 0)
                intent.putExtra("sessionId", sessionId)
                start(cc.context, intent, cc)
            }
            "browse_track" -> {
                val intent = Intent(cc.context, BrowseTrackActivity::class.java)
                start(cc.context, intent, cc)
            }
            "subscribe_key" -> {
                val intent = Intent(cc.context, SubscribeKeyActivity::class.java)
                start(cc.context, intent, cc)
            }
            "change_nick_name" -> {
                val intent = Intent(cc.context, SetNickNameActivity::class.java)
                val nickname = cc.getParamItem("nickname", "")
                // The cast selects the String overload of putExtra, and a missing nickname arrives
                // as an empty string.
                intent.putExtra("NICKNAME", nickname as String?)
                start(cc.context, intent, cc)
            }
            "start_order_detail" -> {
                val intent = Intent(cc.context, OrderManagerActivity::class.java)
                // The "current" extra defaults to 0 when the caller gives none.
                val param = cc.getParamItem("current", 0)
                intent.putExtra("current", param)
                start(cc.context, intent, cc)
            }
            "start_order_detail_my" -> {
                val intent = Intent(cc.context, OrderDetailMyActivity::class.java)
                // A caller that omits FROM gets 11, so the order number is read with the
                // empty-string default. Only an explicit 7 switches to the int form with default
                // 0.
                val from = cc.getParamItem(OrderDetailMyActivity.FROM, 11)
                intent.putExtra(OrderDetailMyActivity.FROM, from)
                // Type 7 carries the order number as an int, all others as a string
                if (from == 7) {
                    intent.putExtra(OrderDetailMyActivity.ORDERNUMBER, cc.getParamItem(OrderDetailMyActivity.ORDERNUMBER, 0))
                } else {
                    intent.putExtra(OrderDetailMyActivity.ORDERNUMBER, cc.getParamItem(OrderDetailMyActivity.ORDERNUMBER, ""))
                }
                // Order type is always read as an int, defaulting to 0, whichever branch was taken
                // above.
                intent.putExtra(OrderDetailMyActivity.ORDERTYPE, cc.getParamItem(OrderDetailMyActivity.ORDERTYPE, 0))
                start(cc.context, intent, cc)
            }
            "start_logistic_detail_my" -> {
                val intent = Intent(cc.context, OrderNewLogisticalDetailActivity::class.java)
                // As with the nickname, the cast keeps the extra a String, and the default is an
                // empty string.
                intent.putExtra("logisticsOrderId", cc.getParamItem("logisticsOrderId", "") as String?)
                start(cc.context, intent, cc)
            }
        }
        return false
    }

    private fun start(context: Context, intent: Intent, cc: CC) {
        // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is not
        // an Activity, such as the application context, so the flag is added only in that case.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        // Success is reported as soon as startActivity returns, without waiting for any outcome
        // from the launched screen.
        CC.sendCCResult(cc.callId, CCResult.success())
    }
}
