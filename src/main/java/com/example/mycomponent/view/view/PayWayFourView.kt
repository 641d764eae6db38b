/*
 * Shows the details of an international wire transfer from an ExchangePayWayBean: the amount, the
 * bank fee, the recipient and bank fields, the Swift number and an optional remittance remark.
 * Most fields can be copied one by one through setTextWithCopy. The "copy all" button builds one
 * multi-line text from the same fields and puts it on the system clipboard. Unlike the five-field
 * view, this view makes no network calls and handles no exchange rates. setData fills everything
 * in a single pass.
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

import com.example.base.utils.DoubleUtils
import com.example.base.utils.ToastUtils
import com.example.mycomponent.bean.ExchangePayWayBean
import com.example.mycomponent.databinding.IncludePayWay4Binding

import java.util.ArrayList

@SuppressLint("SetTextI18n")
open class PayWayFourView : LinearLayout {

    var itemPicLList: List<String> = ArrayList()
    private lateinit var binding: IncludePayWay4Binding
    constructor(context: Context):super(context){
        initView()
    }
    constructor(context: Context, attrs: AttributeSet?):super(context,attrs){
        initView()
    }
    constructor(context: Context, attrs: AttributeSet?,defStyleAttr:Int):super(context,attrs,defStyleAttr){
        initView()
    }
    private fun initView(){
        // Inflates the layout into this LinearLayout, in the same way for all three constructors.
        binding = IncludePayWay4Binding.inflate(LayoutInflater.from(context),this,true)
    }

    fun setData(info: ExchangePayWayBean, isHideTitle:Boolean = false) {
        binding.tvTips.text = Html.fromHtml(info.payComment)
        binding.tvPayAmount.text = info.curCode + " "+DoubleUtils.getMoneyFormatDoublePoint(info.payAmount) + ""
        // Same fee mapping as the five-field view: 0 gives the bare amount, 1 gives the currency
        // per transaction, 2 gives a percent. Other values leave the text unchanged.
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


        // The text is built when the button is tapped, from the info captured at bind time, so it
        // matches what setData displayed.
        binding.tvAllCopy.setOnClickListener {
            val ss = ("收款人姓名：" + info.recipientName
                    + "\n收款人地址：" + info.recipientLocation
                    + "\n街道：" + info.streetInfo
                    + "\n城市/洲：" + info.cityInfo
                    + "\n邮编：" + info.zipCode
                    + "\n国家：" + info.countryInfo
                    + "\n银行名称：" + info.bankName
                    + "\n银行地址：" + info.bankLocation
                    + "\n银行账号：" + info.bankCardNo
                    + "\n汇款附言：" + (if (info.exchangeRemark == 1) "Invoice " + info.lotName.replace("Lot","") else "")
                    + "\n")
            val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip has a null label and holds only plain text.
            val clipData = ClipData.newPlainText(null, ss)
            manager.setPrimaryClip(clipData)
            ToastUtils.showShortToast(context, "复制成功")
        }
        binding.copyTvName.setTextWithCopy("收款人姓名：", info.recipientName.toString())
        binding.copyTvAddress.setTextWithCopy("收款人地址：", info.recipientLocation.toString())
        // Street, city and zip code are set as plain text, so they have no copy action of their
        // own. They are still included in the copy-all text.
        binding.copyTvStreet.text = "街道： " + info.streetInfo
        binding.copyTvCity.text = "城市/洲：" + info.cityInfo
        binding.copyTvMail.text = "邮编：" + info.zipCode
        binding.copyTvCountry.setTextWithCopy("国家：", info.countryInfo.toString())
        binding.copyTvBank.setTextWithCopy("银行名称：", info.bankName.toString())
        binding.copyTvBankAddress.setTextWithCopy("银行地址：", info.bankLocation.toString())
        binding.copyTvBankCode.setTextWithCopy("银行账号：", info.bankCardNo.toString())
        binding.copySwiftCode.setTextWithCopy("Swift number：", info.swiftCodeNo.toString())
        // The remark row follows the same exchangeRemark rule as the copy-all text. When the rule
        // does not apply, the row is hidden.
        if (info.exchangeRemark == 1){
            binding.copyTvRemark.text = "汇款附言：：Invoice "+info.lotName.replace("Lot","")
            binding.copyTvRemark.visibility = View.VISIBLE
        }else{
            binding.copyTvRemark.visibility = View.GONE
        }
        // Hides the title and amount rows when the caller shows those elsewhere. They are never
        // made visible again here.
        if (isHideTitle){
            binding.llWayTitle.visibility = View.GONE
            binding.llPayAmount.visibility = View.GONE
        }
    }
    fun setTitle(title:String){
        binding.tvWayTitle.text = title
    }

}
