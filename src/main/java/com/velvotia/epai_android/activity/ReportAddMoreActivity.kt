/*
 * Lets the user add a follow-up text of up to 200 characters to an existing demand and sends it to
 * the server. onCreate reads the CAT_AUCID extra and the login UUID saved under
 * LoginActivity.LOGIN_UUID. getDemandDetail then fetches the detail to obtain conditionId, which
 * addMoreNet later sends together with the text. A click on the commit button validates the input
 * and, if the last detail request failed on the network, retries that request instead of
 * submitting. A reply with status "200" opens a dialog whose OK button closes the screen.
 */
package com.velvotia.epai_android.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.ReportTagBean
import com.velvotia.epai_android.dialog.MyDialog
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.squareup.okhttp.Request

import java.lang.ref.WeakReference

import org.json.JSONException
import org.json.JSONObject

class ReportAddMoreActivity : BaseActivity(), View.OnClickListener {
    var catAucid:String = ""
    var loginUUID:String = ""
    var demandContent:String = ""
    /**
     * Stays empty until getDemandDetail succeeds; a submit after that request failed on the
     * network requests the detail again instead of sending.
     */
    var conditionId = ""
    /**
     * Set by getDemandDetail: true after a network error, and false as soon as any reply arrives,
     * even one whose status is not "200".
     */
    var detailFailed = false
    var data:MutableList<ReportTagBean.DataBean>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_report_addmore)
        // A missing extra becomes the text "null" through toString, and that text is then sent as
        // catAucId.
        catAucid = intent.getStringExtra(CAT_AUCID).toString()
        loginUUID = SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "") as String
        findViewById<Button>(R.id.btn_commit).setOnClickListener(this)
        // Fetched right away so that conditionId is ready by the time the user submits.
        getDemandDetail()
    }
    override fun onClick(v: View?) {
        when (v?.id) {
            com.example.base.R.id.btn_commit -> {
                // Trimmed before the checks, so input made only of spaces counts as empty.
                demandContent = ( findViewById<EditText>(R.id.edit_cotent)).text.toString().trim()
                if (demandContent.isEmpty()) {
                    ToastUtils.showShortToast(this, "请输入内容")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // Exactly 200 characters passes; 201 is rejected.
                if (demandContent.length > 200) {
                    ToastUtils.showShortToast(this, "内容限200字以内")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // Checked after the text rules, so the detail is retried only for valid input. The
                // text stays in the field, and the user must submit again once the retry succeeds.
                if (detailFailed) {
                    ToastUtils.showShortToast(this, "网络出错，请检查您的网路")
                    getDemandDetail()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                addMoreNet()
            }
        }
        // Each early return above tracks the click itself, so every click is reported once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * 补充提问
     */
    private fun addMoreNet(){
        // The three values come from fields filled by onCreate, getDemandDetail and onClick.
        val params = HashMap<String,String>()
        params["conditionId"] = conditionId
        params["demandContent"] = demandContent
        params["loginUUID"] = loginUUID
        OkHttpUtilsLocal.data1(WeakReference(this), Url.DEMAND_ADD_MORE, params, "post",
            callBack = object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        val `object` = JSONObject(info)
                        val status = `object`.getString("status")
                        val message = `object`.getString("message")
                        // status is compared as text. A missing status or message key throws
                        // JSONException, which the catch below turns into a generic failure toast.
                        if ("200" == status) {
                            showSussesDialog()
                        } else {
                            ToastUtils.showShortToast(this@ReportAddMoreActivity, message)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ToastUtils.showShortToast(this@ReportAddMoreActivity, "失败")
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(this@ReportAddMoreActivity,
                        "网络出错，请检查您的网路")
                }
            })
    }

    /**
     * 获取需求详情
     */
    private fun getDemandDetail() {
        val map = HashMap<String, String>()
        map["catAucId"] = catAucid
        map["loginUUID"] = loginUUID
        OkHttpUtilsLocal.data1(WeakReference(this), Url.DEMAND_DETAIL, map, callBack = object : CallBackLocal {
            override fun onSuccess(info: String) {
                detailFailed = false
                try {
                    val `object` = JSONObject(info)
                    val status = `object`.getString("status")
                    // The value is unused, but a reply without message throws here, and
                    // conditionId is then not read.
                    `object`.getString("message")
                    if ("200" == status) {
                        val jsonObject = `object`.getJSONObject("data")
                        // Set only for status "200"; other replies leave the previous value in
                        // place.
                        conditionId = jsonObject.getString("conditionId")
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // Network errors are reported here; conditionId stays empty until a later request
            // succeeds.
            override fun onError(request: Request, e: Exception) {
                detailFailed = true
                ToastUtils.showShortToast(this@ReportAddMoreActivity,
                    "网络出错，请检查您的网路")
            }
        })
    }
    private fun showSussesDialog() {
        val myDialog = MyDialog(this, R.layout.dialog_repot, intArrayOf(R.id.ok))
        myDialog.setOnDialogListener(object : MyDialog.OnDialogListener {
            // Only OK closes the screen; onCancle does nothing.
            override fun OnOk() {
                finish()
            }

            override fun onCancle() {}
        })
        myDialog.setBottomLayout()
    }
    companion object {
        /**
         * Intent extra key under which callers must put the value that is sent as catAucId.
         */
        val CAT_AUCID = "cat_aucId"
    }
}
