/*
 * Shows one payment account for a transfer: the amount, the bank fee, the RMB conversion, the
 * copyable account name and number, and the exchange-rate status, all from an ExchangePayWayBean.
 * Every constructor inflates the binding, so setData and setTitle can be called any time after
 * construction. When a rate is still missing, setData shows a button that calls
 * getExchangePayRate. That method posts a request with the stored login UUID. On status 200 it
 * opens tipsDialog, and confirming the dialog switches the view to the same "already notified"
 * state that setData shows when noticeStatus is 1.
 */
package com.example.mycomponent.view.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.example.base.Url
import com.example.base.bean.NewBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.DateUtils
import com.example.base.utils.DoubleUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.ExchangePayWayBean
import com.example.mycomponent.databinding.IncludePayWay5Binding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.okhttp.Request

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

@SuppressLint("SetTextI18n")
open class PayWayFiveView : LinearLayout {
    var itemPicLList: List<String> = ArrayList()
    /**
     * Public and lateinit, but initView assigns it in all three constructors, so it is set before
     * any other member can use it.
     */
    lateinit var binding: IncludePayWay5Binding
    constructor(context: Context):super(context){
        initView()
    }
    constructor(context: Context, attrs: AttributeSet?):super(context,attrs){
        initView()
    }
    constructor(context: Context, attrs: AttributeSet?,defStyleAttr:Int):super(context,attrs,defStyleAttr){
        initView()
    }
    /**
     * With attachToParent set to true, the inflated layout becomes a child of this LinearLayout.
     */
    private fun initView(){
        binding = IncludePayWay5Binding.inflate(LayoutInflater.from(context),this,true)
    }

    fun setData(info: ExchangePayWayBean, isHideTitle:Boolean = false) {
        binding.tvPayAmount.text = info.curCode + " "+DoubleUtils.getMoneyFormatDoublePoint(info.payAmount) + ""
        // commissionType picks the fee format: 0 shows the bare amount, 1 shows the currency with
        // a per-transaction suffix, and 2 shows a percent. Any other value leaves tvPayFees with
        // whatever text it had before.
        when (info.commissionType) {
            0 -> {
                binding.tvPayFees.text = "含银行手续费：" + DoubleUtils.getMoneyFormatDoublePoint(info.rate)
            }
            1 -> {
                binding.tvPayFees.text = "含银行手续费：" + info.curCode+" "+DoubleUtils.getMoneyFormatDoublePoint(info.rate) + "/笔"
            }
            2 -> {
                binding.tvPayFees.text = "含银行手续费：" + DoubleUtils.getMoneyFormatDoublePoint(info.rate)+"%"
            }

        }

        // payComment is read as HTML, so markup in it shows as styled text.
        binding.tvTips.text = Html.fromHtml(info.payComment)

        // In the no-rate branch below, this text is replaced with a notice and greyed out.
        binding.tvPayAmountRmb.text = "RMB " + info.payAmountRmb
        binding.copyTvName.setTextWithCopy("户名：", info.accName.toString())
        binding.copyTvBankCode.setTextWithCopy("账号：", info.bankCardNo.toString())
        binding.copyTvBankStreet.text = "开户行：" + info.bankName

        // A rate is missing only when exchangeRate is 3 and curRate is null. Any other combination
        // goes to the normal branch.
        if (info.exchangeRate == 3 && info.curRate == null) {
            binding.tvCurRate.visibility = View.GONE
            binding.tvPayRateTime.visibility = View.GONE
            binding.tvPayAmountRmb.text = "拍行还未提供汇率，暂无法换算人民币金额"
            binding.tvPayAmountRmb.setTextColor(ContextCompat.getColor(context,R.color.color_69))
            // noticeStatus 1 means a rate was already requested, so the text shows the waiting
            // state and no button is offered again.
            if (info.noticeStatus == 1) {
                binding.tvPayRateTime.visibility = View.VISIBLE
                binding.tvPayRateTime.text = "已通知拍行提供汇率，请耐心等待!"
                binding.tvPayRateTime.setTextColor(ContextCompat.getColor(context,R.color.color_69))
                binding.tvButton.visibility = View.GONE
            } else {
                binding.tvButton.visibility = View.VISIBLE
                // The listener captures accInfoId as it is at bind time. Each tap sends a new
                // request.
                binding.tvButton.setOnClickListener { getExchangePayRate(info.accInfoId.toString()) }
            }
        } else {
            // The expiry line is hidden when exchangeRate is 1 or no end time is given. Otherwise
            // it shows the formatted curRateEndTime.
            if (info.exchangeRate == 1 || info.curRateEndTime == null) {
                binding.tvPayRateTime.visibility = View.GONE
            } else {
                binding.tvPayRateTime.text = "汇率有效期至 " + DateUtils.getDateTime1(info.curRateEndTime)
            }
            binding.tvCurRate.text = info.curRate.toString()
            // A payment already in RMB needs no conversion, so the rate, RMB and tips rows are
            // hidden.
            if (info.curCode == "RMB") {
                binding.llPayRate.visibility = View.GONE
                binding.llPayRmb.visibility = View.GONE
                binding.llTips.visibility = View.GONE
            }
        }

        // Hides the title and amount rows. Nothing in this method makes them visible again.
        if (isHideTitle){
            binding.llWayTitle.visibility = View.GONE
            binding.llPayAmount.visibility = View.GONE
        }
    }
    fun setTitle(title:String){
        binding.tvWayTitle.text = title
    }

    /**
     * The account id goes in the query string. The map holding loginUUID is passed to dataNewApi,
     * and an empty string is sent if no UUID is stored.
     */
    fun getExchangePayRate(accInfoId: String) {
        val loginUUID = SPUtils.getParam(context, "login_uuid", "") as String
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUID
        val mapParam = HashMap<String, String>()
        mapParam["accInfoId"] = accInfoId

        OkHttpUtilsLocal.dataNewApi(WeakReference(context), Url.EXCHANGE_GET_RATE + "?accInfoId=" + accInfoId, map, null, null, "post", false,
            object : CallBackLocal {
                override fun onSuccess(data: String) {
                    try {
                        // The reply is parsed only as far as status and message. The data payload
                        // is kept as Any and never read.
                        val typeToken = object : TypeToken<NewBaseBean<Any>>() {

                        }.type
                        val baseBean = Gson().fromJson<NewBaseBean<Any>>(data, typeToken)
                        if (baseBean.status == 200) {
                            // The view changes to the notified state only when the user presses
                            // the dialog's confirm button, not when the request succeeds.
                            tipsDialog {
                                binding.tvPayRateTime.visibility = View.VISIBLE
                                binding.tvPayRateTime.text = "已通知拍行提供汇率，请耐心等待!"
                                binding.tvPayRateTime.setTextColor(ContextCompat.getColor(context, R.color.color_69))
                                binding.tvButton.visibility = View.GONE
                            }
                        } else {
                            ToastUtils.showShortToastTop(context, baseBean.message)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showShortToast(context, "失败")
                    }

                }

                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(context, "网络出错，请检查您的网路")
                }
            })

    }

    /**
     * Builds and shows a centred, full-width tips dialog and returns it. callBack runs only from
     * the confirm button. Tapping outside cancels the dialog without calling it.
     */
    fun tipsDialog(callBack:()->kotlin.Unit) : Dialog {
        val dialog = Dialog(context, R.style.Theme_Light_NoTitle_Dialog)
        val inflater = LayoutInflater.from(context)
        var params:WindowManager.LayoutParams? = null
        val v = inflater.inflate(R.layout.tips_dialog_view, null)
        dialog.setContentView(v)
        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER)
        }
        val titleTv = v.findViewById<TextView>(R.id.title_tv)
        val contentTv = v.findViewById<TextView>(R.id.content_tv)
        val btnTv = v.findViewById<TextView>(R.id.tv_yes)
        titleTv.text = "提示信息"
        contentTv.text = "已通知拍行尽快提供汇率，请耐心等待！\n拍行提供汇率后，系统会以短信方式通知您。\n感谢您的理解和支持"
        // The dialog is dismissed before callBack runs, so the view updates after the dialog
        // closes.
        btnTv.setOnClickListener { dialog.dismiss()
            callBack()
        }
        // params stays null if the dialog has no window, and then every ?. assignment below is
        // skipped.
        if (dialogWindow != null) {
            params = dialogWindow.attributes
        }
        params?.x = 0
        params?.y = 0
        params?.width = FrameLayout.LayoutParams.MATCH_PARENT
        params?.height  = FrameLayout.LayoutParams.WRAP_CONTENT
        dialog.setCanceledOnTouchOutside(true)
        params?.alpha = 1.0f // 设置透明度
        // The attributes are set back on the window so the changed width, height and offsets take
        // effect.
        dialog.window?.attributes = params
        dialog.show()
        return dialog
    }

}
