/*
 * Shows one payment method with a tappable QR image. setData fills the tips, amount and fee lines
 * and stores the image URL in itemPicLList. A tap on the image opens that list in a full-screen
 * pager. The layout is inflated and the click listener attached once at construction, so setData
 * can be called again to refresh the same view.
 */
package com.example.mycomponent.view.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.awen.photo.Awen
import com.awen.photo.photopick.controller.PhotoPagerConfig
import com.example.base.utils.DoubleUtils
import com.example.base.utils.GlideUtils
import com.example.base.utils.ToastUtils
import com.example.mycomponent.bean.ExchangePayWayBean
import com.example.mycomponent.databinding.IncludePayWay1Binding

open class PayWayOneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    private var binding: IncludePayWay1Binding
    /**
     * Holds the URLs the pager shows. It is empty until the first setData, and each setData call
     * resets it to exactly the one current fileUrl.
     */
    var itemPicLList = mutableListOf<String>()
    init {
        binding = IncludePayWay1Binding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        binding.imgPayQrcode.setOnClickListener {
            try {
                Awen.init(context)
                // A context that is not an Activity makes this cast throw, and the catch below
                // turns that into a toast instead of a crash.
                PhotoPagerConfig.Builder<Any>(context as Activity?).setBigImageUrls(itemPicLList).setPosition(0).setSavaImage(true).build()
            } catch (e: Exception) {
                ToastUtils.showShortToast(context, e.message)
            }
        }
    }
    @SuppressLint("SetTextI18n")
    fun setData(info: ExchangePayWayBean, isHideTitle: Boolean = false) {
        itemPicLList.clear()
        itemPicLList.add(info.fileUrl)
        binding.tvTips.text = Html.fromHtml(info.payComment)
        GlideUtils.loadImage(context, info.fileUrl, binding.imgPayQrcode)
        binding.tvPayAmount.text = "${info.curCode} ${DoubleUtils.getMoneyFormatDoublePoint(info.payAmount)}"
        // The fee text depends on commissionType: 0 shows the bare formatted rate, 1 adds the
        // currency code and a per-transaction suffix, and 2 adds a percent sign. Any other value
        // leaves the previous fee text unchanged.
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
        // This only hides the rows. Passing false never makes the title or amount rows visible
        // again after an earlier call hid them.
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
