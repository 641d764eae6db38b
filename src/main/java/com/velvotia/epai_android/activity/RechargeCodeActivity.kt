/*
 * Collects the SMS verification code for a bank-card payment and drives the confirmation flow
 * through yeePayModel. onCreate reads the order and card details from the Intent extras written by
 * start, starts a 60-second resend countdown, and then subscribes to three LiveData streams in
 * initData. When the split code field is full, bankPayConfirm is called; a true codeConfirm
 * triggers checkOrder, and checkOrderResult decides the outcome, posting a PayResultBean on
 * EventBus either way. The activity is also an EventBus subscriber, registered in onCreate and
 * unregistered in onDestroy, and any PayResultBean it receives closes it.
 */
package com.velvotia.epai_android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.PayResultBean
import com.velvotia.epai_android.dialog.ErrorBankCode
import com.velvotia.epai_android.view.SplitEditTextView
import com.velvotia.epai_android.vm.YEEPayModel
import com.example.base.dialog.Loading
import com.example.base.utils.KeyBoardUtil
import com.example.base.utils.RegexUtilsBase
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.umeng.socialize.utils.DeviceConfigInternal

import kotlinx.android.synthetic.main.recharge_code_layout.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RechargeCodeActivity : BaseActivity(), View.OnClickListener {
    private var loading: Loading? = null
    /**
     * Sent with both the confirm request and the resend request.
     */
    private var token:String = ""
    private var checkOrderNo:String =""
    private var bankNumber: String = ""
    private var bankName: String = ""
    private var yeePayModel: YEEPayModel? = null
    private var loginUUID: String = ""
    private  var cardMobile:String = ""
    private var bankLogoId = 0
    private  var errorCode:ErrorBankCode?=null
    private var countDownTimer: CountDownTimer? = null
    private  var backCardIds:String = ""
    /**
     * 0, the default in start, means a successful payment opens PayResultActivity before
     * finishing; any other value only finishes.
     */
    private  var isLimit = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.recharge_code_layout)
        loginUUID = SPUtils.getParam(this, "login_uuid", "") as String
        // getStringExtra returns null for a missing key, and toString on that null yields the text
        // "null" rather than an empty string, so each of these fields is non-null.
        token = intent.getStringExtra("token").toString()
        checkOrderNo = intent.getStringExtra("checkOrderNo").toString()
        bankNumber = intent.getStringExtra("bankNum").toString()
        bankName = intent.getStringExtra("bankName").toString()
        bankLogoId = intent.getIntExtra("bankLogoId",0)
        cardMobile = intent.getStringExtra("cardMobile").toString()
        backCardIds = intent.getStringExtra("backCardIds").toString()
        isLimit= intent.getIntExtra("isLimit",0)
        var con = RegexUtilsBase.settingphone(cardMobile)
        // Registered here so that paySuccess also receives the PayResultBean this activity posts
        // itself; onDestroy unregisters it.
        EventBus.getDefault().register(this)
        loading = Loading(this)
        findViewById<TextView>(R.id.tvTip2).text = "易宝支付给您手机${con}发送了一条短信,请填写验证码完成支付"
        yeePayModel = ViewModelProviders.of(this).get(YEEPayModel::class.java)
        initListener()
        // The resend button starts disabled with a running countdown and becomes clickable only in
        // onFinish.
        countDown()
        val mContext = DeviceConfigInternal.context
        if (mContext!=null){
            KeyBoardUtil.openKeyBord(code_edit as EditText, mContext)
        }
        initData()
    }
    private fun countDown() {
        tvSendCode.isEnabled = false
        // Runs for 60,000 ms with 1,000 ms ticks; onTick shows whole seconds by integer division,
        // so 42,700 ms remaining displays 42s.
        countDownTimer = object : CountDownTimer((1000 * 60).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val str: String =
                    "<font color='#c8161e'> " + millisUntilFinished / 1000 + "s </font> 可重发"
                tvSendCode.text = Html.fromHtml(str)
            }

            override fun onFinish() {
                tvSendCode.isEnabled = true
                tvSendCode.text = "重新获取"
                tvSendCode.setTextColor(ContextCompat.getColor(this@RechargeCodeActivity,R.color.blue_bac))
            }
        }
        countDownTimer?.start()
    }


    private fun initListener() {
        tvSendCode.setOnClickListener(this)
        tvErrorTip.setOnClickListener(this)
        // onInputFinished gets the whole code. The keyboard is hidden first, and an empty or null
        // content sends nothing.
        code_edit.setOnInputListener(object : SplitEditTextView.OnInputListener {
            override fun onInputFinished(content: String?) {
                KeyBoardUtil.hideKeyBoard(this@RechargeCodeActivity,code_edit)
                if (!TextUtils.isEmpty(content)) {
                    yeePayModel?.bankPayConfirm(token, content!!, this@RechargeCodeActivity)
                }
            }
        })
    }
    private fun initData() {
        // Any reSendSMS emission is treated as success: the button text turns grey and a fresh
        // 60-second countdown disables it again.
        yeePayModel?.reSendSMS?.observe(this, androidx.lifecycle.Observer {
            tvSendCode.setTextColor(ContextCompat.getColor(this,R.color.black_99))
            countDown() //重新获取成功需要倒计时
        })
        // codeConfirm carries whether the code was accepted; false clears the field so the code
        // can be typed again.
        yeePayModel?.codeConfirm?.observe(this, androidx.lifecycle.Observer {
            if (it){
                loading?.apply {
                    if (isShowing){
                        dismiss()
                    }
                }
                loading?.setBottomLayout()
                // The order status is checked only after a confirmed code, using checkOrderNo from
                // the Intent and isLimit.
                yeePayModel?.checkOrder(checkOrderNo,1,this,isLimit)//检测该订单的支付结果
            }else{
                code_edit.setText("")//清空验证码
            }
        })
        yeePayModel?.checkOrderResult?.observe(this, androidx.lifecycle.Observer {
            // "result" is compared as the string "true", so a missing key counts as failure. money
            // is forced non-null only when PayResultActivity is opened, so it must be present
            // whenever isLimit is 0.
            var result = it["result"]
            var money = it["money"]
            loading?.dismiss()
            if (result=="true"){
                EventBus.getDefault().post(PayResultBean(0))
                if (isLimit==0){ //不是限额支付
                    PayResultActivity.start(this,money!!)
                }
                finish()
            }else{
                // Because paySuccess is subscribed on the main thread, this post reaches it and
                // finish is called before the toast below is shown.
                EventBus.getDefault().post(PayResultBean(-1))
                ToastUtils.showShortToast(this,"支付失败")
            }
        })
    }

    /**
     * Finishes for every PayResultBean regardless of its value, including the 0 and -1 posts from
     * checkOrderResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(bean:PayResultBean){
        this.finish()
    }
    override fun onClick(v: View?) {
        when(v){
            tvSendCode->{
                yeePayModel?.reSendBankPayCode(token,this)
            }
            tvErrorTip->{
                // An open dialog is dismissed before the field is replaced, so at most one
                // ErrorBankCode stays visible.
                if (errorCode!=null){
                    if (errorCode!!.isShowing){
                        errorCode?.dismiss()
                    }
                }
                errorCode = ErrorBankCode(this)
                errorCode?.show()
                errorCode?.setClickListener {
                    //跳转修改手机号
                    ChangeBankPhoneActivity.start(this, bankNumber, backCardIds, bankName, bankLogoId)
                    errorCode?.dismiss()
                }
            }
        }
        // Every click on either view is reported to the tracking helper after it is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
    override fun onDestroy() {
        // Cancelled first so that no onTick or onFinish touches tvSendCode after the views are
        // gone.
        countDownTimer?.cancel()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
    }
    companion object{
        @JvmOverloads
        fun start(
            context: Context, token: String, checkOrderNo: String,
            bankNum: String, bankLogoId: Int, bankName: String, cardMobile:String,
            backCardIds:String,isLimit:Int = 0
        )
        {
            // The extra keys must match the ones read in onCreate.
            val starter = Intent(context, RechargeCodeActivity::class.java)
            starter.putExtra("token", token)
            starter.putExtra("checkOrderNo", checkOrderNo)
            starter.putExtra("bankNum", bankNum)
            starter.putExtra("bankName", bankName)
            starter.putExtra("bankLogoId", bankLogoId)
            starter.putExtra("cardMobile", cardMobile)
            starter.putExtra("backCardIds", backCardIds)
            starter.putExtra("isLimit", isLimit)
            context.startActivity(starter)
        }
    }
}
