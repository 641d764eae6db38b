/*
 * Runs the bank-card identity check: the user enters a real name, an 18-character ID number, the
 * phone number on file with the bank, a 16–19 digit card number and an SMS code. Length checks run
 * as the user types, and the submit button is enabled only when every field passes and the
 * agreement box is ticked. An image captcha is fetched at start; the user must confirm it before
 * an SMS code is requested, and a successful send starts a 60-second countdown driven by a
 * Handler. Submitting posts all fields plus the stored login UUID. Leaving by back or by the
 * switch control returns the entered values as the activity result.
 */
package com.velvotia.epai_android.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.EmptyBeen
import com.velvotia.epai_android.bean.SendSMS
import com.velvotia.epai_android.dialog.DialogUtils
import com.velvotia.epai_android.dialog.ImageCodeDialog
import com.velvotia.epai_android.utils.IdUtils
import com.velvotia.epai_android.utils.RegexUtils
import com.example.base.Url
import com.example.base.bean.AuthenNameBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.Callback
import kotlinx.android.synthetic.main.activity_band_card_authen.*

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Handles clicks for the agreement link, the switch-method control, the bank list, submit and
 * send-SMS itself. It also holds the captcha state shared between the network callbacks and the
 * dialog.
 */
class BankCardAuthenActivity : BaseActivity(), View.OnClickListener {
    /**
     * Request code passed to startActivityForResult when the bank list screen is opened.
     */
    private val BANK_LIST_CODE = 102

    /**
     * Created in onCreate before initData, so the callback registration in initData finds a
     * dialog.
     */
    private var imgCodeDialog: ImageCodeDialog? = null
    /**
     * Captcha id and base64 image are overwritten by each successful getImgCode response; getYan
     * sends imgCodeId together with imgCode, the text typed into the dialog.
     */
    private var imgCodeId = ""
    private var base64Stream = ""
    private var imgCode = ""
    /**
     * Seconds left before SMS can be resent; reset to 60 on each accepted send and decremented
     * once per tick by countDownNum.
     */
    private var countDownNumber = 60
    /**
     * Assigned only when verification succeeds, and dismissed from its own button listener.
     */
    private lateinit var successDialog: Dialog
    /**
     * Built without a looper argument during activity construction, so ticks run on the main
     * thread and may touch views; onDestroy clears it.
     */
    private val countDownHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_band_card_authen)
        imgCodeDialog = ImageCodeDialog(this)
        initData()
        // Fetches a captcha right away so base64Stream is usually ready by the time the user taps
        // send.
        getImgCode()
    }

    private fun initData() {
        card_xieyi.setOnClickListener(this)
        change_authen_way.setOnClickListener(this)
        banklist_tv.setOnClickListener(this)
        card_sure.setOnClickListener(this)
        send_sms_tv.setOnClickListener(this)
        // Prefill values come from the launching intent; any missing or empty extra leaves its
        // field blank.
        val realName = intent.getStringExtra("realName")
        val id_card = intent.getStringExtra("id_card")
        val phoneNumber = intent.getStringExtra("phoneNumber")
        val bankNum = intent.getStringExtra("bankNum")
        val smsNum = intent.getStringExtra("smsNum")
        if (!realName.isNullOrEmpty()) {
            real_name_et.setText(realName)
        }
        if (!id_card.isNullOrEmpty()) {
            id_card_et.setText(id_card)
        }
        if (!phoneNumber.isNullOrEmpty()) {
            phone_num_et.setText(phoneNumber)
        }
        if (!bankNum.isNullOrEmpty()) {
            bank_num_et.setText(bankNum)
            // A prefilled card number triggers the bank lookup at once, because the focus listener
            // below only fires when focus is lost.
            getBankName(bankNum)
        }
        if (!smsNum.isNullOrEmpty()) {
            sms_num_et.setText(smsNum)
        }
        id_card_et.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                checkIdCardData(id_card_et.text.toString().trim())
            }
        }
        // The bank lookup runs once per focus loss rather than per keystroke, so typing a card
        // number does not fire a request for each digit.
        bank_num_et.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                val banNum = bank_num_et.text.toString().trim()
                checkBankNumData(banNum)
                getBankName(banNum)
            }
        }
        // Each field watcher reruns checkDataShowBut after every edit, so the submit button
        // follows the current contents.
        phone_num_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkDataShowBut()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        real_name_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkDataShowBut()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // The ID field is also checked while typing, so its error label shows from the first
        // character until exactly 18 are entered.
        id_card_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkDataShowBut()
                val trim = id_card_et.text.toString().trim()
                checkIdCardData(trim)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        bank_num_et.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkDataShowBut()
                val trim = bank_num_et.text.toString().trim()
                checkBankNumData(trim)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        card_check.setOnCheckedChangeListener { buttonView, isChecked ->
            checkDataShowBut()
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }
        // Every dialog outcome requests a fresh captcha, so a code is never offered twice.
        imgCodeDialog?.setCallBack(object : ImageCodeDialog.CallBackListener {
            override fun cancel() {
                getImgCode()
            }

            override fun confirm(code: String) {
                val tvPhone = phone_num_et.text.toString().trim()
                imgCode = code
                // getYan reads imgCodeId synchronously while building its map, so the id that
                // matches the typed code goes out before getImgCode's async reply replaces it.
                getYan(tvPhone)
                getImgCode()
            }

            override fun reSendCode() {
                getImgCode()
            }
        })
    }



    /**
     * Posts the card number to the card-bin endpoint. On status "200" it shows the bank name and a
     * logo resolved by the drawable name "sinpay_bank_" plus bankId (bankId "3" gives
     * "sinpay_bank_3"); any other status hides both. A malformed reply shows a failure toast, and
     * a network error shows an error toast.
     */
    fun getBankName(bankCardNo: String) {
        val map = mapOf("bankCardNo" to bankCardNo)
        // request method and loading flag are left at their defaults
        OkHttpUtilsLocal.data1(WeakReference(this@BankCardAuthenActivity), com.example.base.Url.YEEPAY_REALNAME_CARDBIN, map, callBack = object : CallBackLocal {
            @SuppressLint("ResourceType")
            override fun onSuccess(info: String) {
                try {
                    val jsonObject = JSONObject(info)
                    val status = jsonObject.getString("status")
                    // The value is discarded, but getString throws JSONException if "message" is
                    // absent, which sends the reply to the failure toast.
                    jsonObject.getString("message")
                    if ("200" == status) {
                        val data = jsonObject.getJSONObject("data")
                        val bankName = data.getString("bankName")
                        val bankId = data.getString("bankId")
                        if (!bankId.isNullOrEmpty()) {
                            val sinpay_bank_id = "sinpay_bank_$bankId"
                            val drawResourceID = IdUtils.getDrawResourceID(this@BankCardAuthenActivity, sinpay_bank_id)
                            bank_image_iv.visibility = View.VISIBLE
                            bank_image_iv.setImageResource(drawResourceID)
                        }
                        if (!bankName.isNullOrEmpty()) {
                            bank_name_tv.text = bankName
                            bank_name_tv.visibility = View.VISIBLE
                        }
                    } else {
                        // Hiding both views keeps a previous card's bank from staying on screen
                        // after a lookup that is not accepted.
                        bank_name_tv.visibility = View.GONE
                        bank_image_iv.visibility = View.GONE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    ToastUtils.showShortToast(this@BankCardAuthenActivity, "失败")
                }
            }

            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(this@BankCardAuthenActivity, "网络出错，请检查您的网路")
            }

        })
    }

    /**
     * Checks length only: exactly 18 characters clears the error. For example, 17 characters shows
     * the label and turns the underline red.
     */
    private fun checkIdCardData(idcard: String) {
        if (idcard.isNotEmpty() && idcard.length == 18) {
            idcard_wrong_tv.visibility = View.INVISIBLE
            idcard_wrong_v.setBackgroundColor(resources.getColor(R.color.black_cc))
        } else {
            idcard_wrong_tv.visibility = View.VISIBLE
            idcard_wrong_v.setBackgroundColor(resources.getColor(R.color.red_primary))
        }
    }

    /**
     * The range is inclusive, so 16 and 19 digits pass while 15 or 20 show the error.
     */
    private fun checkBankNumData(bankNum: String) {
        if (bankNum.isNotEmpty() && bankNum.length in 16..19) {
            bankcard_wrong_tv.visibility = View.INVISIBLE
            bank_card_v.setBackgroundColor(resources.getColor(R.color.black_cc))
        } else {
            bankcard_wrong_tv.visibility = View.VISIBLE
            bank_card_v.setBackgroundColor(resources.getColor(R.color.red_primary))
        }
    }

    /**
     * All conditions must hold together: card length 16–19, ID length 18, non-empty name, phone
     * length 11, and the agreement checked. For example, a valid form with the box unticked falls
     * through to the disabled grey state.
     */
    private fun checkDataShowBut() {
        val phone = phone_num_et.text.toString().trim()
        val realName = real_name_et.text.toString().trim()
        val idcard = id_card_et.text.toString().trim()
        val bankNum = bank_num_et.text.toString().trim()
        val cardCheck = card_check.isChecked

        if (bankNum.isNotEmpty() && bankNum.length in 16..19) {
            if (idcard.isNotEmpty() && idcard.length == 18) {
                if (realName.isNotEmpty()) {
                    if (phone.isNotEmpty() && phone.length == 11 && cardCheck) {
                        card_sure.isEnabled = true
                        card_sure.setBackgroundResource(R.drawable.circle_bg_red_line_white_20)
                        return
                    }
                }
            }
        }
        card_sure.isEnabled = false
        card_sure.setBackgroundResource(R.drawable.circle_gray_20)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.send_sms_tv -> {
                val tvPhone = phone_num_et.text.toString().trim()
                // Early returns track the click themselves, because they skip the tracking call at
                // the end of onClick.
                if (tvPhone.isEmpty()) {
                    ToastUtils.showLongToast(this, "请输入银行预留手机号")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (RegexUtils.regexPhone(tvPhone)) {
                    // If no captcha has loaded yet, the dialog opens without an image; a later
                    // getImgCode success fills it because the dialog is then showing.
                    imgCodeDialog?.show()
                    if (!TextUtils.isEmpty(base64Stream)) {
                        imgCodeDialog?.setData(base64Stream)
                    }
                } else {
                    ToastUtils.showLongToast(this, "请输入正确的手机号")
                }
            }
            R.id.card_xieyi -> startActivity(Intent(this, ProtocolActivity::class.java))
            R.id.change_authen_way -> UseIdCardAuthenWay()
            R.id.card_sure -> {
                val smsNum = sms_num_et.text.toString().trim()
                // Only the SMS code is checked here; the other fields are already gated by the
                // button's enabled state.
                if (smsNum.isEmpty()) {
                    ToastUtils.showShortToast(this, "请输入验证码")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                // The common tracking call reached by every branch that does not return early.
                checkNameNet()
            }
            R.id.banklist_tv -> {
                startActivityForResult(Intent(this, AuthenBankListActivity::class.java), BANK_LIST_CODE)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Posts to the captcha endpoint and handles the body inside parseNetworkResponse, moving to
     * the UI thread before it updates fields or the dialog. Result "0000" means success. The
     * method returns null, so onResponse receives nothing and is left empty.
     */
    fun getImgCode() {
        OkHttpUtils.post()
                .url(com.example.base.Url.INIT_VALIDATION_CODE)
                .build()
                .execute(object : Callback<Any>() {
                    override fun parseNetworkResponse(response: Response): Any? {
                        val result = response.body().string()
                        runOnUiThread(Runnable {
                            try {
                                val jsonObject = JSONObject(result)
                                if ("0000" == jsonObject.getString("result")) {
                                    base64Stream = jsonObject.getString("base64Stream")
                                    imgCodeId = jsonObject.getString("imgCodeId")
                                    // The image is pushed only into a visible dialog; otherwise
                                    // the stored base64Stream is applied when the send tap opens
                                    // it.
                                    if (imgCodeDialog != null && imgCodeDialog!!.isShowing) {
                                        imgCodeDialog!!.setData(base64Stream)
                                    }
                                } else {
                                    ToastUtils.showShortToast(this@BankCardAuthenActivity, "获取失败")
                                }

                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                        })
                        return null
                    }

                    override fun onError(request: Request, e: Exception) {
                        ToastUtils.showShortToast(this@BankCardAuthenActivity, "获取验证码失败")
                    }

                    override fun onResponse(response: Any?) {
                    }
                })
    }

    private fun getYan(tvPhone: String) {
        // The send button is disabled before the request goes out, so repeated taps cannot send
        // twice. A non-success status, a network error or the end of the countdown re-enables it.
        send_sms_tv.isEnabled = false
        send_sms_tv.setTextColor(resources.getColor(R.color.black_99))
        // Sends the phone number, the typed captcha text and the captcha id that was current when
        // the request was built.
        var map = mapOf("mobile" to tvPhone, "randomString" to imgCode, "imgCodeId" to imgCodeId)
        OkHttpUtilsLocal.data(this, Url.GET_YAN, map, OkHttpUtilsLocal.POST, true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                val sendSMS = com.alibaba.fastjson.JSONObject.parseObject(info, SendSMS::class.java)
                runOnUiThread {
                    // Status 1 leaves the button disabled and starts the countdown; any other
                    // status shows the server message and restores the send button.
                    if (sendSMS.status == 1) {
                        countDownNumber = 60
                        send_sms_tv.text = "$countDownNumber" + "秒"
                        countDownNum()
                    } else {
                        ToastUtils.showLongToast(this@BankCardAuthenActivity, sendSMS.msg)
                        send_sms_tv.isEnabled = true
                        send_sms_tv.setTextColor(resources.getColor(R.color.red_primary))
                        send_sms_tv.text = "发送验证码"
                    }
                }
            }

            override fun onError(request: Request, e: Exception) {
                runOnUiThread {
                    ToastUtils.showShortToast(this@BankCardAuthenActivity, "网络出错，请检查您的网路")
                    send_sms_tv.isEnabled = true
                    send_sms_tv.setTextColor(resources.getColor(R.color.red_primary))
                    send_sms_tv.text = "发送验证码"
                }
            }
        })
    }

    /**
     * Reschedules itself once per second through the handler. Starting at 60, sixty ticks show
     * "59" down to "0", then the next call takes the else branch and re-enables sending. Clearing
     * the handler stops the chain.
     */
    private fun countDownNum() {
        if (countDownNumber > 0) {
            countDownHandler.postDelayed({
                countDownNumber--
                send_sms_tv.text = "$countDownNumber" + "秒"
                countDownNum()
            }, 1000)
        } else {
            send_sms_tv.isEnabled = true
            send_sms_tv.setTextColor(resources.getColor(R.color.red_primary))
            send_sms_tv.text = "发送验证码"
        }
    }


    /**
     * Reads the login UUID from preferences; an empty value opens the login screen without sending
     * anything.
     */
    private fun checkNameNet() {
        var Uuid: String?
        Uuid = SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "") as String
        if (TextUtils.isEmpty(Uuid)) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        // Every value is read from the fields at submit time, trimmed.
        var map = mapOf(
                "loginUUID" to Uuid, "cardMobile" to phone_num_et.text.toString().trim(),
                "trueName" to real_name_et.text.toString().trim(), "idCardNumber" to id_card_et.text.toString().trim(),
                "cardNum" to bank_num_et.text.toString().trim(), "verifyCode" to sms_num_et.text.toString().trim())
        OkHttpUtilsLocal.data(this, Url.YEEPAY_CHECK_NAME, map, OkHttpUtilsLocal.POST, true, object : CallBackLocal {

            override fun onSuccess(info: String) {
                // Comparing with the literal "200" first gives false rather than a crash when
                // status is null.
                val authenBean = Gson().fromJson(info, EmptyBeen::class.java)
                if ("200".equals(authenBean.status)) {//认证成功
                    // Stores the "real_name" preference as true before the success dialog is
                    // shown.
                    SPUtils.setParam(this@BankCardAuthenActivity, "real_name", true)
                    runOnUiThread {
                        // The dialog's button dismisses it, posts an AuthenNameBean event on the
                        // default EventBus, then finishes this screen.
                        successDialog = DialogUtils.AuthenErrorDialogSuccess(this@BankCardAuthenActivity, View.OnClickListener { view ->
                            successDialog.dismiss()
                            EventBus.getDefault().post(AuthenNameBean())
                            finish()
                        })
                    }
                } else {
                    // An empty or missing server message is replaced by a default prompt. The
                    // error dialog's button returns the entered fields and closes this screen.
                    val message: String?
                    if (authenBean.message.isNullOrEmpty()) {
                        message = "请核对信息后重新提交"
                    } else {
                        message = authenBean.message
                    }
                    runOnUiThread {
                        DialogUtils.AuthenErrorDialog(this@BankCardAuthenActivity, message, View.OnClickListener { view ->
                            UseIdCardAuthenWay()
                        })
                    }
                }
            }

            override fun onError(request: Request, e: Exception) {
                runOnUiThread {
                    ToastUtils.showShortToast(this@BankCardAuthenActivity, "网络出错，请检查您的网路")
                }
            }
        })
    }

    override fun onDestroy() {
        // Removes any pending countdown tick so no tick touches views after the activity is
        // destroyed.
        countDownHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back always goes through UseIdCardAuthenWay, so the entered values reach the caller with
        // RESULT_OK instead of the default cancel.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            UseIdCardAuthenWay()
            return false
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Puts only non-empty fields into the result intent; the phone number is never included. It
     * then sets RESULT_OK and finishes.
     */
    private fun UseIdCardAuthenWay() {
        val realName = real_name_et.text.toString().trim()
        val intent = Intent()
        if (realName.isNotEmpty()) {
            intent.putExtra("realName", realName)
        }
        val idcard = id_card_et.text.toString().trim()
        if (idcard.isNotEmpty()) {
            intent.putExtra("idcard", idcard)
        }
        val bankNum = bank_num_et.text.toString().trim()
        if (bankNum.isNotEmpty()) {
            intent.putExtra("bankNum", bankNum)
        }
        val smsNum = sms_num_et.text.toString().trim()
        if (smsNum.isNotEmpty()) {
            intent.putExtra("smsNum", smsNum)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
