/*
 * Handles CC calls addressed to the component name returned by getName and turns each action name
 * into a screen launch inside this module. onCall reads the call's params with defaults and copies
 * them into Intent extras or fragment arguments. It then either launches through start or shows a
 * dialog fragment directly. Each handled action reports success or error through CC.sendCCResult,
 * keyed by cc.callId, and an unknown action name gets an unsupported-action error. onCall returns
 * false on every path.
 */
package com.velrifen.cangbao.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.velrifen.cangbao.CangBaoActivity
import com.velrifen.cangbao.home.ExhibitionActivity
import com.velrifen.cangbao.home.ExhibitionDetail
import com.velrifen.cangbao.mall.CbProductDetailActivity
import com.velrifen.cangbao.mall.CbProductDetailFragment
import com.velrifen.cangbao.shop.ShopDetailActivity
import com.velrifen.cangbao.ui.order.CbAddOrderActivity

class CbService : IComponent {

    /**
     * Launches the intent from the caller's context, then reports success for cc.callId. The
     * result is sent only after startActivity returns; if that call throws, the exception leaves
     * this method and no result is sent here.
     */
    private fun start(context: Context, intent: Intent, cc: CC) {
        // Starting an activity from a non-Activity context, such as an Application context,
        // requires FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        CC.sendCCResult(cc.callId, CCResult.success())
    }

    override fun onCall(cc: CC?): Boolean {
        // A null call returns false without sending any result, since there is no callId to
        // answer.
        if (cc == null) {
            return false
        }
        when (cc.actionName) {
            "start_cangbao_home" -> {
                val intent = Intent(cc.context, CangBaoActivity::class.java)
                // A missing param falls back to the given default, and the casts require callers
                // to pass these params as String and Boolean; the launch branches below follow the
                // same pattern.
                intent.putExtra("commodityDetailSouce", cc.getParamItem("commodityDetailSouce", "") as String)
                intent.putExtra("liveUrl", cc.getParamItem("liveUrl", "") as String) //直播流
                intent.putExtra("isPortrait", cc.getParamItem("isPortrait", false) as Boolean)
                start(cc.context, intent, cc)
            }
            "start_cangbao_item_dialog" -> {
                try {
                    // Only an AppCompatActivity context can host the dialog. Any other context
                    // throws here, and the exception is logged and reported as an error result.
                    val activity = cc.context as AppCompatActivity
                    val fm = activity.supportFragmentManager
                    val dialogFragment = CbProductDetailFragment()
                    val bundle= Bundle()
                    // The fragment reads mallId from its arguments, and a missing param becomes
                    // "0".
                    bundle.putString("mallId", cc.getParamItem("mallId", "0") as String)
                    dialogFragment.arguments = bundle
                    dialogFragment.show(fm, "")
                    CC.sendCCResult(cc.callId, CCResult.success())
                } catch (e: Exception) {
                    Log.d("CBServices", "onCall: $e")
                    CC.sendCCResult(cc.callId, CCResult.error(e.toString()))
                }
            }
            "start_cangbao_item" -> {
                // This launch goes through start(), which adds FLAG_ACTIVITY_NEW_TASK when needed
                // and sends the CCResult.
                val intent = Intent(cc.context, CbProductDetailActivity::class.java)
                intent.putExtra("mallId", cc.getParamItem("mallId", "0") as String)
                intent.putExtra("commodityDetailSouce", cc.getParamItem("commodityDetailSouce", "") as String)
                intent.putExtra("liveUrl", cc.getParamItem("liveUrl", "") as String) //直播流
                intent.putExtra("isPortrait", cc.getParamItem("isPortrait", false) as Boolean)
                start(cc.context, intent, cc)
            }
            "start_cangbao_add_item" -> {
                try {
                    // The !! makes a null context throw, and the catch below turns that into an
                    // error result instead of a crash.
                    CbAddOrderActivity.start(cc.context!!, cc.getParamItem("mallId", "0") as String)
                    CC.sendCCResult(cc.callId, CCResult.success())
                } catch (e: Exception) {
                    Log.d("CBServices", "onCall: $e")
                    CC.sendCCResult(cc.callId, CCResult.error(e.toString()))
                }
            }
            "start_cangbao_company_list" -> { //商户详情
                val intent = Intent(cc.context, ShopDetailActivity::class.java)
                // The cast to String? lets a null merchantId through to the extra.
                // ShopDetailActivity needs this extra to be non-null, and it skips loading when
                // the extra is empty.
                intent.putExtra("merchantId", cc.getParamItem("merchantId", "0") as String?)
                intent.putExtra("commodityDetailSouce", cc.getParamItem("commodityDetailSouce", "") as String)
                intent.putExtra("liveUrl", cc.getParamItem("liveUrl", "") as String) //直播流
                intent.putExtra("isPortrait", cc.getParamItem("isPortrait", false) as Boolean)
                start(cc.context, intent, cc)
            }
            "start_cangbao_zanxiaohui" -> { ///展销馆
                val intent = Intent(cc.context, ExhibitionActivity::class.java)
                intent.putExtra("commodityDetailSouce", cc.getParamItem("commodityDetailSouce", "") as String)
                intent.putExtra("liveUrl", cc.getParamItem("liveUrl", "") as String) //直播流
                intent.putExtra("isPortrait", cc.getParamItem("isPortrait", false) as Boolean)
                start(cc.context, intent, cc)
            }
            "start_cangbao_zxh_detail" -> { ///展销馆详情
                val intent = Intent(cc.context, ExhibitionDetail::class.java)
                // The caller's param is named id, but the activity receives it under the extra
                // name exhibitionId.
                intent.putExtra("exhibitionId", cc.getParamItem("id", "0") as String)
                intent.putExtra("commodityDetailSouce", cc.getParamItem("commodityDetailSouce", "") as String)
                intent.putExtra("liveUrl", cc.getParamItem("liveUrl", "") as String) //直播流
                intent.putExtra("isPortrait", cc.getParamItem("isPortrait", false) as Boolean)
                start(cc.context, intent, cc)
            }
            else -> CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
        }
        // Every path that reaches this return has already sent a CCResult for cc.callId.
        return false
    }

    /**
     * Callers use this name to address this component when they build a CC call.
     */
    override fun getName(): String {
        return "cangbao"
    }
}
