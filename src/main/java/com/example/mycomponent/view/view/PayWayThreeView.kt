/*
 * Shows a payment method whose details the user copies as text. setData fills the tips, fee and
 * amount lines and wires the copy button to put the given copyText on the clipboard. A service
 * link, wired once at construction, asks the "app" component through CC to show a dialog with type
 * 10. The view can be refreshed by calling setData again.
 */
package com.example.mycomponent.view.view

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.billy.cc.core.component.CC
import com.example.base.utils.DoubleUtils
import com.example.base.utils.ToastUtils
import com.example.mycomponent.bean.ExchangePayWayBean
import com.example.mycomponent.databinding.IncludePayWay3Binding

open class PayWayThreeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var binding: IncludePayWay3Binding
    init {
        binding = IncludePayWay3Binding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        binding.tvService.setOnClickListener {
            CC.obtainBuilder("app")
                .setActionName("action_show_custom_custom_dialog")
                .setContext(context)
                .addParam("type", 10)
                .build()
                .call()
        }
    }
    /**
     * Each call replaces the copy listener, so a tap always copies the copyText from the latest
     * call. The fee line follows commissionType 0, 1 or 2, and any other value keeps its old text.
     */
    @SuppressLint("SetTextI18n")
    fun setData(info: ExchangePayWayBean,copyText:String, isHideTitle: Boolean = false) {
        binding.tvTips.text = Html.fromHtml(info.payComment)
        when (info.commissionType) {
            0 -> {
                binding.tvPayFees.text = "含银行手续费：${DoubleUtils.getMoneyFormatDoublePoint(info.rate)}"
            }
            1 -> {
                binding.tvPayFees.text = "含银行手续费：${info.curCode} ${DoubleUtils.getMoneyFormatDoublePoint(info.rate)}/笔"
            }
            2 -> {
                binding.tvPayFees.text = "含银行手续费：${DoubleUtils.getMoneyFormatDoublePoint(info.rate)}%"
            }
        }
        binding.tvPayAmount.text = "${info.curCode} ${DoubleUtils.getMoneyFormatDoublePoint(info.payAmount)}"
        binding.tvCopyLot.setOnClickListener {
            val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip has a null label. Only the plain copyText is placed on the clipboard,
            // replacing whatever was there, and the toast confirms the copy.
            val mClipData = ClipData.newPlainText(null, copyText)
            cm.setPrimaryClip(mClipData)
            ToastUtils.showShortToast(context, "复制成功")
        }
        // Hiding is one way: passing false leaves the title and amount rows as an earlier call set
        // them.
        if (isHideTitle) {
            binding.llWayTitle.visibility = View.GONE
            binding.llPayAmount.visibility = View.GONE
        }
    }

    //set标题
    fun setTitle(title:String){
        binding.tvWayTitle.text = title
    }
}
