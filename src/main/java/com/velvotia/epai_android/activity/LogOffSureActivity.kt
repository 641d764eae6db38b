/*
 * Runs a two-step account cancellation screen: the user gets an SMS code after solving an image
 * captcha, then confirms cancellation with that code. get_img_code fetches a captcha image and its
 * id into base64Stream and imgCodeId, which getYan() shows in ImageCodeDialog. The dialog's
 * confirm callback stores imgCode and calls getYan(String), which posts the mobile number, imgCode
 * and imgCodeId and forwards the raw reply to handler. The handler runs a 60-second countdown on
 * getSmsCodeTv through messages it posts to itself, and onDestroy clears them. memberLogOffNet
 * sends the stored login UUID with the SMS code, and on status 200 clears login data and opens
 * MainActivity1.
 */
package com.velvotia.epai_android.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.CommonBean
import com.velvotia.epai_android.bean.SendSMS
import com.velvotia.epai_android.dialog.DialogUtils
import com.velvotia.epai_android.dialog.ImageCodeDialog
import com.velvotia.epai_android.utils.LoginInfoUtils
import com.velvotia.epai_android.utils.RegexUtils
import com.example.base.Url
import com.example.base.bean.QuitBean
import com.example.base.dialog.Loading
import com.example.base.utils.RegexUtilsBase
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.base.utils.UtilUtils
import com.google.gson.Gson
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.Callback
import kotlinx.android.synthetic.main.activity_log_off_sure.*
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * 注销二次确认
 * **/
class LogOffSureActivity : BaseActivity() {
    private var loading: Loading? = null
    /**
     * Seconds left in the countdown: set to countDownNumber by COUNT_DOWN and lowered by one on
     * each COUNT_DOWN_1 tick.
     */
    private var countNumber = 0
    var logOffDialog: Dialog? = null
    var imgCodeDialog: ImageCodeDialog? = null
    var memberMobile = ""
    var base64Stream = ""
    var imgCodeId = ""
    var imgCode = ""
    /**
     * Message codes for handler: Get_YAN carries the raw SMS reply string, COUNT_DOWN starts the
     * countdown and COUNT_DOWN_1 is the one-second tick.
     */
    private val Get_YAN = 714
    private val COUNT_DOWN = 7141
    private val COUNT_DOWN_1 = 7142
    private val countDownNumber = 60//60s
    /**
     * A Handler built without a Looper uses the looper of the thread that creates it, here the
     * activity's main thread, so handleMessage may touch views even when the message comes from a
     * network callback.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val what = msg.what
            if (what == Get_YAN) {
                loading!!.dismiss()
                val yanResponse = msg.obj as String
                val sendSMS = Gson().fromJson(yanResponse, SendSMS::class.java)
                // Status 1 starts the countdown; any other status shows the server's msg and
                // re-enables the button that getYan(String) disabled.
                if (sendSMS.status == 1) {
                    sendEmptyMessage(COUNT_DOWN)
                } else {
                    ToastUtils.showLongToast(this@LogOffSureActivity, "" + sendSMS.msg)
                    getSmsCodeTv.isEnabled = true
                }
            } else if (what == COUNT_DOWN) {
                // Worked trace: the label shows 60s, the first tick one second later shows 59s,
                // and so on; the tick that brings countNumber to 0 re-enables the button with the
                // resend text, so the wait is about 60 seconds.
                countNumber = countDownNumber
                getSmsCodeTv.isEnabled = false
                sendEmptyMessageDelayed(COUNT_DOWN_1, 1000)
                getSmsCodeTv.text = "已发送(" + countNumber + "s)"
            } else if (what == COUNT_DOWN_1) {
                countNumber--
                if (countNumber == 0) {
                    getSmsCodeTv.isEnabled = true
                    getSmsCodeTv.text = "重发验证码"
                } else {
                    getSmsCodeTv.text = "已发送(" + countNumber + "s)"
                    // Pending messages are cleared before the next tick is posted, so only one
                    // tick is ever queued.
                    removeCallbacksAndMessages(null)
                    sendEmptyMessageDelayed(COUNT_DOWN_1, 1000)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_log_off_sure)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        initView()
    }

    override fun onDestroy() {
        // Dropping queued ticks here stops the countdown from updating views after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun initView() {
        memberMobile = intent.getStringExtra("memberMobile").toString()
        imgCodeDialog = ImageCodeDialog(this)
        loading = Loading(this)
        // The captcha is requested up front so base64Stream is usually ready when the dialog first
        // opens.
        get_img_code()
        mobileTv.text = RegexUtilsBase.settingphone(memberMobile)
        headerTitle.setTitle("账户注销")
        //获取验证码
        getSmsCodeTv.setOnClickListener {
            getYan()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        sureTv.setOnClickListener {
            val smsCode = smsCodeEt.text.toString().trim()
            if (smsCode.isEmpty()) {
                ToastUtils.showShortToast(this, "验证码不能为空")
            } else {
                // The SMS code is read when the button is tapped; the lambda only runs once the
                // user confirms in the dialog.
                logOffDialog = DialogUtils.sureLogOffDialog(this) {
                    //确定注销账户
                    memberLogOffNet(smsCode)
                    logOffDialog?.dismiss()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Every dialog outcome requests a fresh captcha, so each image is used for at most one SMS
        // request. confirm stores the code before calling getYan so that the request carries it.
        imgCodeDialog!!.setCallBack(object : ImageCodeDialog.CallBackListener {
            override fun cancel() {
                get_img_code()
            }

            override fun reSendCode() {
                get_img_code()
            }

            override fun confirm(code: String) {
                this@LogOffSureActivity.imgCode = code
                getYan(memberMobile)
                get_img_code()
            }
        })
    }

    private fun memberLogOffNet(smsCode: String) {
        loading?.setBottomLayout()
        val loginUUId = SPUtils.getParam(this, "login_uuid", "").toString()
        // A GET request, so loginUUID and verifiCode travel as query parameters, alongside the
        // version and source headers.
        OkHttpUtils.get()
            .url(Url.MEMBER_LOG_OFF)
            .addParams("loginUUID", loginUUId)
            .addParams("verifiCode", smsCode)
            .addHeader("version", Url.VERSION)
            .addHeader("source", "android")
            .build()
            .execute(object : com.zhy.http.okhttp.callback.Callback<Any>() {
                override fun onError(request: Request, e: java.lang.Exception) {
                    ToastUtils.showShortToast(this@LogOffSureActivity, "注销失败")
                    loading?.dismiss()
                }

                override fun onResponse(response: Any?) {

                }

                // The result is handled here and posted with runOnUiThread, while onResponse is
                // left empty. Status 200 broadcasts QuitBean, clears login info and the accept map
                // and opens MainActivity1. Any other status shows the server message. The loading
                // view is dismissed in both cases.
                override fun parseNetworkResponse(response: Response): Any? {
                    val string = response.body().string()
                    val commonBean = JSON.parseObject(string, CommonBean::class.java)
                    runOnUiThread {
                        if (commonBean.status == 200){
                            ToastUtils.showShortToast(this@LogOffSureActivity, "注销成功")
                            EventBus.getDefault().post(QuitBean())
                            //退出登录
                            LoginInfoUtils.clearLoginInfo(this@LogOffSureActivity)
                            val intent = Intent(this@LogOffSureActivity, MainActivity1::class.java)
                            startActivity(intent)
                            UtilUtils.getAcceptMap().clear()

                        }else{
                            ToastUtils.showShortToast(this@LogOffSureActivity, commonBean.message)
                        }
                        loading?.dismiss()
                    }
                    return null
                }

            })
    }

    /**
     * Only checks the mobile number and opens the captcha dialog. The SMS request itself is sent
     * later by getYan(String), from the dialog's confirm callback.
     */
    fun getYan() {
        if (TextUtils.isEmpty(memberMobile)) {
            ToastUtils.showLongToast(this, "手机号不能为空")
            return
        }
        if (RegexUtils.regexPhone(memberMobile)) {
            imgCodeDialog?.show()
            // If the captcha has not arrived yet, the dialog opens without an image; get_img_code
            // fills it in on arrival because it checks isShowing.
            if (!TextUtils.isEmpty(base64Stream)) {
                imgCodeDialog?.setData(base64Stream)
            }
        } else {
            ToastUtils.showLongToast(this, "请输入正确的手机号")
        }
    }

    /**
     * The loading view is shown in onBefore and dismissed in onAfter, so it covers the whole
     * captcha request.
     */
    fun get_img_code() {//初始化验证码的接口
        OkHttpUtils
            .post()
            .url(Url.INIT_VALIDATION_CODE)
            .build()
            .execute(object : Callback<Any>() {
                override fun onBefore(request: Request) {
                    super.onBefore(request)
                    loading?.setBottomLayout()
                }

                override fun onAfter() {
                    super.onAfter()
                    loading?.dismiss()
                }

                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(this@LogOffSureActivity, "获取验证码失败")
                }

                override fun onResponse(response: Any?) {}
                override fun parseNetworkResponse(response: Response): Any? {
                    val string = response.body().string()
                    runOnUiThread {
                        try {
                            val jsonObject = JSONObject(string)
                            // Only a result of "0000" is accepted. The image and its id are kept
                            // for the next SMS request, and malformed JSON is printed and
                            // otherwise ignored.
                            if ("0000" == jsonObject.getString("result")) {
                                base64Stream = jsonObject.getString("base64Stream")
                                imgCodeId = jsonObject.getString("imgCodeId")
                                imgCodeDialog?.apply {
                                    if (isShowing) {
                                        setData(this@LogOffSureActivity.base64Stream)
                                    }
                                }
                            } else {
                                ToastUtils.showShortToast(this@LogOffSureActivity, "获取失败")
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    return null
                }
            })
    }

    private fun getYan(tvPhone: String) {
        // The button stays disabled through the request. A network error or a non-1 status
        // re-enables it; otherwise it stays disabled until the countdown ends.
        getSmsCodeTv.isEnabled = false
        loading!!.setBottomLayout()
        OkHttpUtils.post().url(Url.GET_YAN)
            .addParams("mobile", tvPhone)
            .addParams("randomString", imgCode)
            .addParams("imgCodeId", imgCodeId)
            .build().execute(object : Callback<Any>() {
                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showLongToast(this@LogOffSureActivity, "获取验证码失败")
                    getSmsCodeTv.isEnabled = true
                }

                override fun onResponse(response: Any?) {}

                // The body is not parsed here but forwarded as a Message, so Gson parsing and view
                // updates happen on the handler's thread.
                override fun parseNetworkResponse(response: Response): Any? {
                    val string = response.body().string()
                    val message = Message.obtain()
                    message.what = Get_YAN
                    message.obj = string
                    handler.sendMessage(message)
                    return null
                }
            })
    }
}
