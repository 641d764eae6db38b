/*
 * Lets the user request an SMS code for a new reserved phone number on a bank card, then confirm
 * the change with that code. start() packs the card details into the Intent, and onCreate reads
 * them back and obtains a YEEPayModel. Tapping tvSendCode calls updateBankPhoneCode. When the
 * model's merchantFlowId LiveData emits, the id is stored and a 60-second countdown locks the send
 * button. Submit sends loginUUID, that flow id and the entered code to bindCardConfirm, and each
 * codeConfirm emission posts PayResultBean(0) on EventBus. Submit stays enabled only while both
 * input fields are non-empty.
 */
package com.velvotia.epai_android.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.PayResultBean
import com.velvotia.epai_android.utils.IdUtils
import com.velvotia.epai_android.vm.YEEPayModel
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.base.utils.onTextChanged

import kotlinx.android.synthetic.main.change_bank_phone_layout.*

import org.greenrobot.eventbus.EventBus

class ChangeBankPhoneActivity : BaseActivity(), View.OnClickListener {

    lateinit var loginUUID: String

    /**
     * Card details copied from the launching Intent: bankLogoId selects the logo drawable, and
     * bankNumber supplies the last four digits shown in the header.
     */
    private var bankNumber = ""
    private var bankName = ""
    private var bankLogoId = 0
    /**
     * Kept as a field so onDestroy can cancel a countdown that is still running.
     */
    var countDownTimer: CountDownTimer? = null

    private var yeePayModel: YEEPayModel? = null
    /**
     * Stays empty until merchantFlowId emits, so a submit made before a code was requested sends
     * an empty flow id.
     */
    private var merchantFlowId = ""
    private var memBankCardId = ""


    companion object {
        /**
         * The extra keys written here must match the ones onCreate reads; bankNumber and bankName
         * are read with !!, so launching without them crashes.
         */
        fun start(
            context: Context,
            bankNumber: String,
            memBankCardId: String,
            bankName: String,
            bankLogoId: Int
        ) {
            val intent = Intent(context, ChangeBankPhoneActivity::class.java)
            intent.putExtra("memBankCardId", memBankCardId)
            intent.putExtra("bankNumber", bankNumber)
            intent.putExtra("bankName", bankName)
            intent.putExtra("bankLogoId", bankLogoId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.change_bank_phone_layout)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        loginUUID = SPUtils.getParam(this, "login_uuid", "") as String
        yeePayModel = ViewModelProviders.of(this).get(YEEPayModel::class.java)

        memBankCardId = intent.getStringExtra("memBankCardId").toString()
        bankNumber = intent.getStringExtra("bankNumber")!!
        bankName = intent.getStringExtra("bankName")!!
        bankLogoId = intent.getIntExtra("bankLogoId", 0)


        // initData fills the card header and observes merchantFlowId; initListener wires clicks,
        // text watchers and the codeConfirm observer.
        initData()
        initListener()
    }


    private fun initListener() {
        submit.setOnClickListener(this)
        tvSendCode.setOnClickListener(this)
        ed_phone.onTextChanged { checkButton() }
        bank_card_number.onTextChanged { checkButton() }
        // The activity does not finish itself here; it only broadcasts PayResultBean(0) so that
        // other EventBus subscribers can react.
        yeePayModel?.codeConfirm?.observe(this) {
            EventBus.getDefault().post(PayResultBean(0))
        }
    }

    private fun checkButton() {
        var code = bank_card_number.text.toString()
        var phone = ed_phone.text.toString()

        if (!TextUtils.isEmpty(code) && !TextUtils.isEmpty(phone)) {
            submit.setBackgroundResource(R.drawable.login_solid_red)
            submit.isEnabled = true
        } else {
            submit.setBackgroundResource(R.drawable.login_solid_gray_cc)
            submit.isEnabled = false
        }

    }


    private fun initData() {
        val drawableID =
            IdUtils.getDrawResourceID(this@ChangeBankPhoneActivity, "a" + bankLogoId)
        imgBankLogo.setImageResource(drawableID)
        // Takes the last four characters, for example "6222001234567890" gives "7890"; a number
        // shorter than four characters throws StringIndexOutOfBoundsException.
        val lastNumber = bankNumber.substring(bankNumber.length - 4, bankNumber.length)
        tvBankName.text = "$bankName (尾号$lastNumber)"
        // Each emitted flow id means a code was sent, so the id is kept for submit and the resend
        // countdown starts.
        yeePayModel?.merchantFlowId?.observe(this) {
            tvSendCode.setTextColor(ContextCompat.getColor(this, R.color.black_99))

            merchantFlowId = it

            countDown()
        }
    }


    private fun countDown() {
        tvSendCode.isEnabled = false
        // Runs for 60000 ms with a tick every 1000 ms; with 45000 ms remaining, onTick shows "45s"
        // in red HTML text.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                val info = "<font color='#c8161e'> ${millisUntilFinished / 1000}s </font> 可重发"
                tvSendCode.text = Html.fromHtml(info)
            }

            // Re-enables the button and restores the red color that initData's observer changed to
            // grey.
            override fun onFinish() {
                tvSendCode.isEnabled = true
                tvSendCode.text = "重新获取"
                tvSendCode.setTextColor(
                    ContextCompat.getColor(
                        this@ChangeBankPhoneActivity,
                        R.color.red_title
                    )
                )
            }
        }
        countDownTimer!!.start()
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so that no further ticks touch views of a destroyed
        // activity.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onClick(v: View?) {
        when (v) {
            submit -> {
                // The bank_card_number field holds what is sent as smsCode.
                val code = bank_card_number.text.toString()
                val params = HashMap<String, String>()
                params["loginUUID"] = loginUUID
                params["merchantFlowId"] = merchantFlowId
                params["smsCode"] = code
                yeePayModel?.bindCardConfirm(params, this)
            }

            tvSendCode -> {
                val phone = ed_phone.text.toString()
                // A code is requested only when a phone number is entered; it is sent together
                // with memBankCardId and loginUUID.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToast(this, "请输入预留手机号")
                } else {
                    yeePayModel?.updateBankPhoneCode(memBankCardId, loginUUID, phone, this)
                }

            }
        }

    }

}
