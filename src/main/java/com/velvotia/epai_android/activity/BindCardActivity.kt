/*
 * Binds a bank card for the logged-in member through a two-step SMS flow backed by YEEPayModel.
 * Startup reads the login UUID and member JSON from SPUtils, then either loads an existing card by
 * id or fills the holder fields from the stored member. Sending a code first starts a binding,
 * which yields a merchant flow id. Later sends reuse that id to resend, and the confirm button
 * submits it with the typed code. Model results arrive through observers that fill fields, start a
 * 60-second resend countdown and re-check whether confirm can be enabled.
 */
package com.velvotia.epai_android.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.LoginBean
import com.velvotia.epai_android.bean.YeeCardBean
import com.velvotia.epai_android.databinding.ActivityBindCardBinding
import com.velvotia.epai_android.vm.YEEPayModel
import com.example.base.Url
import com.example.base.utils.afterTextChanged
import com.example.base.utils.onTextChanged
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.google.gson.GsonBuilder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.HashMap

@SuppressLint("SetTextI18n")
class BindCardActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityBindCardBinding

    /**
     * Holds the latest resend countdown so onDestroy can cancel it.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Stays empty until the model posts a flow id. While empty, the send button starts a new
     * binding; once set, it resends for this flow instead.
     */
    var merchantFlowId = ""

    var memBankCardId = "";

    private var payModel: YEEPayModel? = null

    lateinit var loginUUID: String

    lateinit var userInfo: LoginBean.MemberInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        binding = ActivityBindCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // userInfo and payModel are set before init runs because init reads both. The model calls
        // there use safe calls, so a null model would skip them silently.
        loginUUID = SPUtils.getParam(this, "login_uuid", "") as String

        payModel = ViewModelProviders.of(this).get(YEEPayModel::class.java)

        val memberInfo = SPUtils.getParam(this, LoginActivity.LOGIN_MEMBER, "") as String
        userInfo = GsonBuilder()
            .setDateFormat("MMM d, yyyy h:mm:ss")
            .create().fromJson(memberInfo, LoginBean.MemberInfo::class.java)

        init()

        initData()

        initListener()
    }

    fun initListener() {
        binding.next.setOnClickListener(this)
        binding.edBankCard.afterTextChanged { checkButton() }
        binding.edPhone.afterTextChanged { checkButton() }
        binding.bankCardNumber.onTextChanged { checkButton() }

        binding.tvSendCode.setOnClickListener(this)
        binding.tvPayProtocol.setOnClickListener(this)
        binding.edBankCard.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                val str = binding.edBankCard.text.toString()

                if (TextUtils.isEmpty(str)) {
                    binding.kvCardName.setContent("")
                }

                // 卡号输入框失去焦点后查询所属银行
                if (!hasFocus && !TextUtils.isEmpty(str)) {
                    // The result arrives through the bankName observer, which also re-checks the
                    // confirm button.
                    payModel?.getBankName(str, this)
                }
            }
    }

    /**
     * For example, "123456789012345678" becomes "1234************5678", with the first four and
     * last four characters kept around twelve asterisks.
     */
    fun maskIdCard(idCard: String?): String {
        // 只对 18 位身份证号打码，其余原样返回（null 返回空串）
        if (idCard == null || idCard.length != 18) {
            return idCard ?: ""
        }
        val start = idCard.substring(0, 4)
        val end = idCard.substring(14, 18)
        return "$start************$end"
    }


    fun init() {
        try {
            memBankCardId = intent.getStringExtra("memBankCardId") ?: ""
            if (!TextUtils.isEmpty(memBankCardId)) {
                // When editing an existing card, the name and ID fields are filled later by the
                // cardBean observer rather than here.
                payModel?.getCardInfo(memBankCardId, loginUUID, this)
            } else {
                binding.kvName.setContent(userInfo.memberName)
                binding.kvIDCard.setContent(maskIdCard(userInfo.memberIdcard))
            }
        } catch (e: Exception) {
            Log.e("BindCardActivity", "init: ${e.message}")
        }
    }

    fun initData() {
        // Fills every form field from the fetched card, so the user only has to request and enter
        // a new code.
        payModel?.cardBean?.observe(this, { cardBean: YeeCardBean? ->
            binding.kvName.setContent(userInfo.memberName)
            binding.kvIDCard.setContent(maskIdCard(userInfo.memberIdcard))
            binding.edBankCard.setText("${cardBean?.bankCardNum}")
            binding.kvCardName.setContent("${cardBean?.cardChName}")
            binding.edPhone.setText("${cardBean?.cardMobile}")
        })

        // This runs after the first send succeeds. The stored id switches later send taps to the
        // resend path and is also passed to the confirm request.
        payModel?.merchantFlowId?.observe(this, { flowID: String? ->
            merchantFlowId = flowID!!
            binding.tvSendCode.setTextColor(ContextCompat.getColor(this, R.color.black_99))
            countDown()
        })

        payModel?.reSendSMS?.observe(this, {
            binding.tvSendCode.setTextColor(ContextCompat.getColor(this, R.color.black_99))
            countDown()
        })

        // The name only comes from the focus-loss lookup. The button is re-checked here because
        // the name and ID fields have no text watchers of their own.
        payModel?.bankName?.observe(this, { name ->
            binding.kvCardName.setContent(name.toString())
            checkButton()
        })
    }

    override fun onClick(v: View?) {
        if (v == binding.next) {
            val map = HashMap<String, String>()
            map["loginUUID"] = loginUUID
            map["merchantFlowId"] = merchantFlowId
            // bankCardNumber is the SMS code input, not the card number field.
            map["smsCode"] = binding.bankCardNumber.text.toString()

            payModel?.bindCardConfirm(map, this)

        } else if (v == binding.tvSendCode) {
            val bankCardNumber = binding.edBankCard.text.toString()
            val phone = binding.edPhone.text.toString()
            // The phone number is checked before the card number, so only one prompt shows when
            // both are empty.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShortToast(this, "请输入预留手机号")
            } else if (TextUtils.isEmpty(bankCardNumber)) {
                ToastUtils.showShortToast(this, "请输入预留银行卡号")
            } else {
                if (TextUtils.isEmpty(merchantFlowId)) {
                    payModel?.bindBankCard(bankCardNumber, loginUUID, phone, this)
                } else {
                    payModel?.rSendBindBankCard(merchantFlowId, this)
                }
            }
        } else if (v == binding.tvPayProtocol) {
            val intent = Intent(this, AgreementWebActivity::class.java)
            intent.putExtra("toUrl", Url.KUAIJIE)
            intent.putExtra("title", "星辰快捷支付服务协议")
            startActivity(intent)
        }
        // Every click is reported to the analytics helper, including ones that match none of the
        // branches.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun countDown() {
        // The button stays disabled for the whole countdown, so repeated taps cannot send
        // duplicate requests; onFinish enables it again.
        binding.tvSendCode.isEnabled = false
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, so 59999 ms shows as "59s" and the last
                // tick before finishing shows "1s" or "0s".
                val html =
                    "<font color='#c8161e'> " + millisUntilFinished / 1000 + "s </font> 可重发"
                val aaa = Html.fromHtml(html)
                binding.tvSendCode.text = aaa
            }

            override fun onFinish() {
                binding.tvSendCode.text = "重新获取"
                binding.tvSendCode.isEnabled = true
                binding.tvSendCode.setTextColor(
                    ContextCompat.getColor(
                        this@BindCardActivity,
                        R.color.red_title
                    )
                )
            }
        }.start()
    }

    /**
     * Confirm is enabled only when name, masked ID, card number, phone and code are all non-empty.
     * If any one is empty, confirm turns gray and is disabled.
     */
    private fun checkButton() {
        val name = binding.kvName.getContent()
        val id = binding.kvIDCard.getContent()
        val bankNumber = binding.edBankCard.text
        val phone = binding.edPhone.text
        val code = binding.bankCardNumber.text
        if (!TextUtils.isEmpty(name)
            && !TextUtils.isEmpty(id)
            && !TextUtils.isEmpty(bankNumber)
            && !TextUtils.isEmpty(phone)
            && !TextUtils.isEmpty(code)
        ) {
            binding.next.setBackgroundResource(R.drawable.login_solid_red)
            binding.next.isEnabled = true
        } else {
            binding.next.setBackgroundResource(R.drawable.login_solid_gray_cc)
            binding.next.isEnabled = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops later ticks from writing to the views after the activity has been
        // destroyed.
        countDownTimer?.cancel();
    }

    companion object {
        /**
         * Passing an empty id takes the new-binding path, which fills the holder fields from the
         * stored member info.
         */
        fun start(context: Context, memBankCardId: String) {
            val intent = Intent(context, BindCardActivity::class.java)
            intent.putExtra("memBankCardId", memBankCardId)
            context.startActivity(intent)
        }
    }
}
