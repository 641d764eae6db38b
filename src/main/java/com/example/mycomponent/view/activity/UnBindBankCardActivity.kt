/*
 * Runs the screen that unbinds a bank card after the user passes an image captcha and then an SMS
 * code. onCreate takes the phone number and card id from the launching intent and the login uuid
 * from SPUtils, then initView styles the views, fetches a first captcha and wires the listeners.
 * Tapping the send button opens ImageCodeDialog, and confirming a code calls sendUnbindSms with
 * the captcha id that get_img_code stored; on success a 60-second countdown locks the button. The
 * unbind button posts the typed SMS code through toUnbind, and a "200" status returns RESULT_OK
 * and closes the screen. base64Stream and imgCodeId are shared state that every captcha fetch
 * overwrites.
 */
package com.example.mycomponent.view.activity

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.alibaba.fastjson.JSON
import com.example.base.Url
import com.example.base.bean.EmptyBean
import com.example.base.dialog.Loading
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.base.view.ImageCodeDialog
import com.example.mycomponent.R
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.Callback

import org.json.JSONException
import org.json.JSONObject

/**
 * 解绑银行卡界面
 */
class UnBindBankCardActivity : AppCompatActivity() {
    //手机号码
    var phoneNumber = ""
    //登录UUID
    var loginUUid = ""
    //解绑银行卡id
    var memBankCardId = ""
    //验证码id
    var imgCodeId = ""
    //验证码base64图片
    var base64Stream = ""
    //图形验证码
    var imgCode = ""

    //倒计时
    var countDownTimer: CountDownTimer? = null

    //加载框
    var loading: Loading? = null

    /**
     * Built in onCreate before initView runs, because initView dereferences it with !! to register
     * its callbacks.
     */
    var imgCodeDialog: ImageCodeDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_un_bind_bank_card)

        // Both values are later sent as request fields, and phoneNumber is also put into the hint
        // text in initView, so they must be read before initView is called.
        phoneNumber = intent.getStringExtra("phoneNumber").toString()
        memBankCardId = intent.getStringExtra("memBankCardId").toString()
        // Read with "" as the default and cast to String; it is sent as loginUUID when unbinding.
        loginUUid = SPUtils.getParam(this, "login_uuid", "") as String
        imgCodeDialog = ImageCodeDialog(this)
        initView()
    }

    private fun initView() {
        // Must be created here, before get_img_code is called below, because that request's
        // onBefore and onAfter callbacks use loading!!.
        loading = Loading(this)
        findViewById<TextView>(R.id.sendSmsTv)
            .background = ShapeUtils.getDrable4(
            this, R.color.white,
            R.color.red_primary, 3, 3, 3, 3
        )

        findViewById<LinearLayout>(R.id.smsBgLl)
            .background = ShapeUtils.getDrable4(
            this, R.color.black_fa,
            R.color.black_fa, 5, 5, 5, 5
        )

        findViewById<TextView>(R.id.startUnbindTv)
            .background = ShapeUtils.getDrable4(
            this, R.color.red_primary,
            R.color.red_primary, 3, 3, 3, 3
        )
        // The font tag colours the phone number; Html.fromHtml turns it into styled text for the
        // hint view.
        val content =
            "我们将向手机号 <font color='#c8161e'> $phoneNumber </font> 发送验证码，以验证您的身份。请在下方点击发送并填写接收到的验证码。"
        findViewById<TextView>(R.id.topHintTv)
            .text = Html.fromHtml(content)

        // Fetched up front so base64Stream is usually filled before the first tap. If the tap
        // comes first, the dialog opens without an image and is filled when the fetch completes,
        // through the isShowing check in get_img_code.
        get_img_code()
        findViewById<TextView>(R.id.sendSmsTv).setOnClickListener {
            imgCodeDialog!!.show()
            if (!TextUtils.isEmpty(base64Stream)) {
                imgCodeDialog!!.setData(base64Stream)
            }
        }

        // Every dialog outcome requests a new captcha, so each image and id pair backs at most one
        // send. In confirm, sendUnbindSms builds its map at once with the current imgCodeId,
        // before the asynchronous fetch that follows replaces it.
        imgCodeDialog!!.setCallBack(object : ImageCodeDialog.CallBackListener {
            override fun cancel() {
                get_img_code()
            }

            override fun reSendCode() {
                get_img_code()
            }

            override fun confirm(code: String) {
                imgCode = code
                sendUnbindSms()
                get_img_code()
            }

        })


        findViewById<TextView>(R.id.startUnbindTv)
            .setOnClickListener {
                //开始解绑
                val smsCode = findViewById<EditText>(R.id.unbindEt).text.toString()
                // Only emptiness is checked; the code's length or format is left for the server to
                // judge.
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showShortToast(this@UnBindBankCardActivity, "请获取验证码")
                    return@setOnClickListener
                }
                toUnbind(smsCode)
            }
    }

    /**
     * 开始解绑
     */
    private fun toUnbind(smsCode: String) {
        // The field names are the keys the UNBIND_BANK_CARD endpoint receives in the POST body.
        val map = mutableMapOf<String, String>()

        map["mobile"] = phoneNumber
        map["memBankCardId"] = memBankCardId
        map["smsCode"] = smsCode
        map["loginUUID"] = loginUUid


        OkHttpUtilsLocal.data(
            this, Url.UNBIND_BANK_CARD,
            map, OkHttpUtilsLocal.POST, true, object : CallBackLocal {
                override fun onSuccess(info: String) {
                    // An empty body is ignored with no message. Any status other than "200" shows
                    // the server's message field.
                    if (!"".equals(info)) {
                        val bean = JSON.parseObject(info, EmptyBean::class.java)
                        if ("200" == bean.status) {
                            ToastUtils.showShortToast(applicationContext, "解绑成功")
                            // The result is set before finish so the caller receives RESULT_OK
                            // when this screen closes.
                            setResult(Activity.RESULT_OK)
                            finish()
                        } else {
                            ToastUtils.showShortToast(this@UnBindBankCardActivity, bean.message)
                        }
                    }

                }

                override fun onError(request: Request, e: Exception) {
                    // Covers request failures; the user stays on the screen and can try again.
                    ToastUtils.showShortToast(this@UnBindBankCardActivity, "解绑失败")
                }

            }
        )
    }

    /**
     * 获取验证码
     */
    private fun sendUnbindSms() {
        // Sends the captcha text the user typed together with the id of the image it was read
        // from.
        val map = mutableMapOf<String, String>()
        map["mobile"] = phoneNumber
        map["randomString"] = imgCode
        map["imgCodeId"] = imgCodeId

        OkHttpUtilsLocal.data(
            this, Url.GET_YAN,
            map, OkHttpUtilsLocal.GET, true, object : CallBackLocal {
                override fun onSuccess(info: String) {
                    if (!"".equals(info)) {
                        val bean = JSON.parseObject(info, EmptyBean::class.java)
                        // Only status "1" greys the send text and starts the countdown; any other
                        // status shows bean.msg and leaves the button usable.
                        if ("1" == bean.status) {
                            findViewById<TextView>(R.id.sendSmsTv)
                                .setTextColor(
                                    ContextCompat.getColor(
                                        this@UnBindBankCardActivity,
                                        R.color.black_99
                                    )
                                )
                            countDown()
                        } else {
                            ToastUtils.showShortToast(this@UnBindBankCardActivity, bean.msg)
                        }
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(this@UnBindBankCardActivity, "发送验证码失败")
                }

            }
        )
    }

    /**
     * 获取图形验证码
     */
    fun get_img_code() {
        // Uses OkHttpUtils directly, so the spinner is shown in onBefore and hidden in onAfter
        // instead of through OkHttpUtilsLocal.
        OkHttpUtils.post().url(Url.INIT_VALIDATION_CODE).build().execute(object : Callback<Any>() {
            override fun onBefore(request: Request) {
                super.onBefore(request)
                loading!!.setBottomLayout()
            }

            override fun onAfter() {
                super.onAfter()
                loading!!.dismiss()
            }

            // The body is read to a string here, and parsing and field updates are posted to the
            // UI thread so the views and shared fields change only there. It returns null, so
            // onResponse gets nothing and is left empty.
            override fun parseNetworkResponse(response: Response): Any? {
                //将response转成String，在主线程中解析
                val json_res: String = response.body().string()
                runOnUiThread {
                    try {
                        val jsonObj = JSONObject(json_res)
                        // Only a "0000" result replaces base64Stream and imgCodeId; otherwise they
                        // keep their earlier values. A missing key raises JSONException, which is
                        // only printed.
                        if ("0000" == jsonObj.getString("result")) {
                            base64Stream = jsonObj.getString("base64Stream")
                            imgCodeId = jsonObj.getString("imgCodeId")
                            // Refreshes the image only while the dialog is open; otherwise the
                            // stored value is used on the next tap.
                            if (imgCodeDialog != null && imgCodeDialog!!.isShowing) {
                                imgCodeDialog!!.setData(base64Stream)
                            }
                        } else {
                            ToastUtils.showShortToast(this@UnBindBankCardActivity, "获取失败")
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
                return null
            }

            override fun onResponse(response: Any?) {

            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(this@UnBindBankCardActivity, "获取验证码失败")
            }
        })

    }

    /**
     * 验证码倒计时
     */
    private fun countDown() {
        // Disabled for the countdown so taps cannot reopen the dialog and request another SMS.
        findViewById<TextView>(R.id.sendSmsTv)
            .setEnabled(false)
        // Runs for 60000 ms with a tick each 1000 ms. The label uses integer division, so 59400 ms
        // left shows as "59s".
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                var content = "<font color='#c8161e'> ${millisUntilFinished / 1000}s </font> "
                findViewById<TextView>(R.id.sendSmsTv)
                    .setText(Html.fromHtml(content))

                findViewById<TextView>(R.id.sendSmsTv)
                    .background = ShapeUtils.getDrable4(
                    this@UnBindBankCardActivity, R.color.white,
                    R.color.black_99, 3, 3, 3, 3
                )
            }

            // Restores the clickable state and the red styling that countDown changed, and
            // switches the label to the resend text.
            override fun onFinish() {
                findViewById<TextView>(R.id.sendSmsTv)
                    .setText("重新发送")
                findViewById<TextView>(R.id.sendSmsTv)
                    .setEnabled(true)
                findViewById<TextView>(R.id.sendSmsTv)
                    .setTextColor(
                        ContextCompat.getColor(
                            this@UnBindBankCardActivity,
                            R.color.red_title
                        )
                    )

                findViewById<TextView>(R.id.sendSmsTv)
                    .background = ShapeUtils.getDrable4(
                    this@UnBindBankCardActivity, R.color.white,
                    R.color.red_primary, 3, 3, 3, 3
                )
            }
        }
        countDownTimer!!.start()
    }

    override fun onDestroy() {
        // Cancelled so that onTick and onFinish do not touch this activity's views after it is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

}
