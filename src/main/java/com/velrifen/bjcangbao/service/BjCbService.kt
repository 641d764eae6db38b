/*
 * Exposes this module's screens to other components through CC under the component name
 * "bjcangbao". onCall checks the call and its action name, then picks a branch by action name.
 * Most branches build an Intent from the call's params and pass it to start(), which launches it
 * and sends a success result. The dialog and add-order branches send their own success or error
 * result. An unknown action gets an unsupported-action error, and onCall returns false on every
 * path.
 */
package com.velrifen.bjcangbao.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.velrifen.bjcangbao.BjCangBaoActivity
import com.velrifen.bjcangbao.home.ExhibitionActivity
import com.velrifen.bjcangbao.home.ExhibitionDetail
import com.velrifen.bjcangbao.mall.BjCbProductDetailActivity
import com.velrifen.bjcangbao.mall.BjCbProductDetailFragment
import com.velrifen.bjcangbao.shop.ShopDetailActivity
import com.velrifen.bjcangbao.ui.order.CbAddOrderActivity

class BjCbService : IComponent {
    /**
     * Sends success only after startActivity returns. If startActivity throws, the exception
     * leaves onCall and no result is sent for this call.
     */
    private fun start(context: Context, intent: Intent, cc: CC) {
        // Launching from a non-activity context requires a new task
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        CC.sendCCResult(cc.callId, CCResult.success())
    }

    override fun onCall(cc: CC?): Boolean {
        // A null call returns without sending any result.
        if (cc == null) {
            return false
        }
        // A null action name also returns false before any result is sent.
        when (cc.actionName ?: return false) {
            "start_cangbao_home" -> {
                val intent = Intent(cc.context, BjCangBaoActivity::class.java)
                // Callers must pass these params with the types the casts expect: String for the
                // text ones and Boolean for isPortrait. A value of another type makes the cast
                // throw. Absent keys fall back to "" and false.
                intent.putExtra(
                    "commodityDetailSouce",
                    cc.getParamItem("commodityDetailSouce", "") as String
                )
                intent.putExtra(
                    "liveUrl",
                    cc.getParamItem("liveUrl", "") as String
                )
                intent.putExtra(
                    "isPortrait",
                    cc.getParamItem("isPortrait", false) as Boolean
                )
                // start() adds FLAG_ACTIVITY_NEW_TASK for non-activity contexts and sends a
                // success result.
                start(cc.context, intent, cc)
            }
            "start_cangbao_item" -> {
                val context = cc.context
                val intent = Intent(context, BjCbProductDetailActivity::class.java)
                // mallId falls back to "0" when the caller leaves it out.
                intent.putExtra("mallId", (cc.getParamItem("mallId", "0") as String))
                intent.putExtra(
                    "commodityDetailSouce",
                    cc.getParamItem("commodityDetailSouce", "") as String
                )
                intent.putExtra(
                    "liveUrl",
                    cc.getParamItem("liveUrl", "") as String
                )
                intent.putExtra(
                    "isPortrait",
                    cc.getParamItem("isPortrait", false) as Boolean
                )
                start(context, intent, cc)

            }
            "start_cangbao_item_dialog" ->{
                // The dialog needs an AppCompatActivity's fragment manager. With any other context
                // the cast throws, the error is logged and reported as an error result.
                try {
                    val context = cc.context as AppCompatActivity
                    val cbFragment = BjCbProductDetailFragment()
                    val bundle = Bundle()
                    // With no mallId param, the fragment receives "0" under the "mallId" argument
                    // key.
                    val mallId = (cc.getParamItem("mallId", "0") as String)
                    bundle.putString("mallId", mallId)
                    cbFragment.arguments = bundle
                    // The fragment is shown with an empty tag.
                    cbFragment.show(context.supportFragmentManager, "")
                    CC.sendCCResult(cc.callId, CCResult.success())
                }catch (e:Exception){
                    Log.d("BJCBServices", "onCall: $e")
                    CC.sendCCResult(cc.callId, CCResult.error(e.toString()))
                }

            }
            "start_cangbao_add_item" -> {
                try {
                    val context = cc.context
                    val mallId = (cc.getParamItem("mallId", "0") as String)
                    // A failure while starting the order screen is logged and reported as an
                    // error result.
                    CbAddOrderActivity.start(context, mallId)
                    CC.sendCCResult(cc.callId, CCResult.success())

                }catch (e:Exception){
                    Log.d("CBServices", "onCall: $e")
                    CC.sendCCResult(cc.callId, CCResult.error(e.toString()))
                }

            }
            "start_cangbao_zanxiaohui" -> {
                val context = cc.context
                val intent = Intent(context, ExhibitionActivity::class.java)
                intent.putExtra(
                    "commodityDetailSouce",
                    cc.getParamItem("commodityDetailSouce", "") as String
                )
                intent.putExtra(
                    "liveUrl",
                    cc.getParamItem("liveUrl", "") as String
                )
                intent.putExtra(
                    "isPortrait",
                    cc.getParamItem("isPortrait", false) as Boolean
                )
                start(context, intent, cc)

            }
            "start_cangbao_zxh_detail" -> {
                val context = cc.context
                val intent = Intent(context, ExhibitionDetail::class.java)
                // The caller's "id" param is forwarded under the extra name "exhibitionId", with
                // "0" when absent.
                intent.putExtra("exhibitionId", (cc.getParamItem("id", "0") as String))
                intent.putExtra(
                    "commodityDetailSouce",
                    cc.getParamItem("commodityDetailSouce", "") as String
                )
                intent.putExtra(
                    "liveUrl",
                    cc.getParamItem("liveUrl", "") as String
                )
                intent.putExtra(
                    "isPortrait",
                    cc.getParamItem("isPortrait", false) as Boolean
                )
                start(context, intent, cc)


            }
            "start_cangbao_company_list" -> {
                val context = cc.context
                val intent = Intent(context, ShopDetailActivity::class.java)
                // ShopDetailActivity only skips loading on an empty merchantId. A missing param
                // therefore arrives as "0", and requests are still made for it.
                intent.putExtra(
                    "merchantId",
                    (cc.getParamItem("merchantId", "0") as String)
                )
                intent.putExtra(
                    "commodityDetailSouce",
                    cc.getParamItem("commodityDetailSouce", "") as String
                )
                intent.putExtra(
                    "liveUrl",
                    cc.getParamItem("liveUrl", "") as String
                )
                intent.putExtra(
                    "isPortrait",
                    cc.getParamItem("isPortrait", false) as Boolean
                )
                start(context, intent, cc)
            }
            else -> CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
        }
        // Reached after every handled or unsupported action, so the return value never depends on
        // which branch ran.
        return false
    }

    /**
     * Callers address this component by this exact name.
     */
    override fun getName() = "bjcangbao"

}
