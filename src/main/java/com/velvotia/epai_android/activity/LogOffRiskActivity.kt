/*
 * Shows the account deregistration notice page with the bound phone number and, on "next", asks
 * the server whether this login may deregister. If the server allows it and reports nothing
 * outstanding, the page opens LogOffSureActivity with the phone number and closes itself. If the
 * server refuses, the hint section is swapped for a list of blocking reasons. Other taps open a
 * dial dialog for the service line or a web page with the deregistration agreement. The loading
 * dialog is created in initView, and checkLogOffNet relies on it.
 */
package com.velvotia.epai_android.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.CheckLogOffBean
import com.velvotia.epai_android.dialog.DialogPhone
import com.velvotia.epai_android.utils.LogUtil
import com.example.base.Url
import com.example.base.dialog.Loading
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.RegexUtilsBase
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.base.view.CustomHeader1
import com.squareup.okhttp.Request

//注销提示页
class LogOffRiskActivity : AppCompatActivity() {

    /**
     * Created in initView, shown when the check starts, and dismissed by both request callbacks.
     */
    private var loading: Loading? = null
    /**
     * Phone number passed in by the caller, kept so it can be forwarded to the confirm screen.
     */
    var memberMobile = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_log_off_risk)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        initView()
    }


    private fun initView() {
        val head = findViewById<CustomHeader1>(R.id.logOffRiskHead)
        head.setTitle("账户注销")
        // The string template turns the nullable extra into a non-null String.
        memberMobile = "${intent.getStringExtra("memberMobile")}"
        findViewById<TextView>(R.id.mobileTitleTv).text = "将" + RegexUtilsBase.settingphone(memberMobile) + "所绑定的账号注销"
        loading = Loading(this)

        // Each tap sends a new check request; nothing stops repeated taps while one is running.
        findViewById<TextView>(R.id.nextTv).setOnClickListener {

            checkLogOffNet()

        }

        findViewById<LinearLayout>(R.id.callPhoneLl).setOnClickListener {
            val dialogPhone = DialogPhone(this)
            // The confirm action uses ACTION_DIAL, which opens the dialer with the number filled
            // in rather than placing the call.
            dialogPhone.showDialog({
                val intentPhone = Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:4000000000")
                )
                intentPhone.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intentPhone)
                dialogPhone.dismiss()
            }, true)
        }

        // 注销合同
        findViewById<TextView>(R.id.logOffContentTv).setOnClickListener {
            val intent = Intent(this, WebViewActivity::class.java)
            // The agreement page is chosen by fixed query values for category and channel,
            // appended to BASE_URL3.
            intent.putExtra("toUrl", Url.BASE_URL3 + "epai_frontend/memberpage/agreement.do?newsCateId=" + "41" + "&channelSource=" + "1")
            intent.putExtra("type", 3)
            intent.putExtra("titleStr", "用户注销告知协议")
            startActivity(intent)
        }
    }

    /**
     * Sends the saved login_uuid as a GET to CHECK_LOG_OFF, falling back to an empty string when
     * none is saved, then updates the page or navigates from the reply.
     */
    private fun checkLogOffNet() {
        loading!!.setBottomLayout()
        val loginUUID = SPUtils.getParam(this, "login_uuid", "").toString()
        val map = HashMap<String, String>()
        map.put("loginUUID", loginUUID)
        val URL = Url.CHECK_LOG_OFF
        OkHttpUtilsLocal.data(URL, map, OkHttpUtilsLocal.GET, object : CallBackLocal{
            override fun onSuccess(info: String) {
                loading!!.dismiss()
                // An empty body only dismisses the loading dialog and leaves the page as it was.
                if (!TextUtils.isEmpty(info)) {
                    val logOffBean = JSON.parseObject(info, CheckLogOffBean::class.java)
                    // Status is compared as the string "200"; any other status shows the server's
                    // message as a toast.
                    if (logOffBean.status == "200") {
                        val canLogoff = logOffBean.data.canLogoff
                        val hasOrder = logOffBean.data.hasOrder
                        val hasLogistical = logOffBean.data.hasLogistical
                        val hasBalance = logOffBean.data.hasBalance

                        // A refusal hides the hint section and shows the reasons section, then
                        // chooses each reason row from the flags.
                        if (canLogoff == 0) {
                            // 不能注销的情况，展示原因
                            findViewById<TextView>(R.id.mobileTitleTv).text = "抱歉，由于以下原因，账号无法注销"
                            if (canLogoff == 1 && hasOrder == 0 && hasLogistical == 0 && hasBalance == 0) {
                                val intent = Intent(this@LogOffRiskActivity,LogOffSureActivity::class.java)
                                intent.putExtra("memberMobile",memberMobile)
                                startActivity(intent)
                                finish()
                            }
                            findViewById<LinearLayout>(R.id.logOffHintLl).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.cantLogOffLl).visibility = View.VISIBLE
                            // Orders and logistics share one row, so hasOrder=0 with
                            // hasLogistical=1 still shows it.
                            if (hasOrder == 1 || hasLogistical == 1) {
                                findViewById<LinearLayout>(R.id.hasOrderLl).visibility = View.VISIBLE
                            } else {
                                findViewById<LinearLayout>(R.id.hasOrderLl).visibility = View.GONE
                            }
                            if (hasBalance == 1) {
                                findViewById<LinearLayout>(R.id.hasBalanceLl).visibility = View.VISIBLE
                            } else {
                                findViewById<LinearLayout>(R.id.hasBalanceLl).visibility = View.GONE
                            }

                            // With canLogoff=0 and all three flags 0, no reason row applies, so
                            // canLogoffLl is shown instead.
                            if (canLogoff == 0 && hasOrder == 0 && hasLogistical == 0 && hasBalance == 0) {
                                findViewById<LinearLayout>(R.id.canLogoffLl).visibility = View.VISIBLE
                            } else {
                                findViewById<LinearLayout>(R.id.canLogoffLl).visibility = View.GONE
                            }


                        } else {
                            // For example, canLogoff=1 and hasBalance=1 matches no branch, so the
                            // page stays unchanged after the dialog closes.
                            if (canLogoff == 1 && hasOrder == 0 && hasLogistical == 0 && hasBalance == 0) {
                                val intent = Intent(this@LogOffRiskActivity,LogOffSureActivity::class.java)
                                intent.putExtra("memberMobile",memberMobile)
                                startActivity(intent)
                                // Closing this page means Back from the confirm screen does not
                                // come back here.
                                finish()

                            }
                        }

                    } else {
                        ToastUtils.showShortToast(this@LogOffRiskActivity, logOffBean.getMessage())
                    }

                }
            }

            // A failed request is only logged and the dialog dismissed; the user sees no message.
            override fun onError(request: Request, e: Exception) {
                LogUtil.e("logoff_error", e.toString())
                loading!!.dismiss()
            }
        })
    }

}
