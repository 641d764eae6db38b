/*
 * Fills in the header of a bill detail from the inherited data object: the title, a signed and
 * formatted amount with its colour, and an icon and status label chosen by cash category and
 * billStatus. dealData runs from onViewCreated, once the inflated views exist for the synthetic
 * view references.
 */
package com.example.mycomponent.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.base.utils.DoubleUtils
import com.example.mycomponent.R
import com.example.mycomponent.utils.MoneyState
import kotlinx.android.synthetic.main.fragment_bill_top_1.*
import java.text.DecimalFormat

class Top1Fragment : BaseMoneyFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutInflater = inflater.inflate(R.layout.fragment_bill_top_1, null)
        return layoutInflater
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dealData()
    }

    private fun dealData() {
        // Groups thousands and drops decimals, so 12345.0 becomes "12,345".
        val myformat = DecimalFormat(",###")
        val signResult: String
        val amount: Double
        val cashCateId = data.cashCateId
        this.tv_title.text = "" + data.billTitle
        // Both branches show absoluteAmount; only the sign differs. A zero amount gets an empty
        // sign, so the text keeps a leading space.
        amount = if (data.amount == 0.0) {
            signResult = ""
            data.absoluteAmount
        } else {
            signResult = data.signMem
            data.absoluteAmount
        }
        // Whole numbers use the grouping format; other amounts go to
        // DoubleUtils.getMoneyFormatWithPoint to keep their decimals. For example, 1500.0 becomes
        // "1,500" after the sign and a space.
        val state: Boolean = DoubleUtils.isInteger(amount)
        val result = if (state) myformat.format(amount) else DoubleUtils.getMoneyFormatWithPoint(
            amount
        ) //保留小数
        this.tv_money_number.text = signResult + " " + result
        this.tv_money_number.setTextColor(
            this.resources.getColor(
                if (data.amount > 0) {
                    R.color.red_title
                } else {
                    R.color.black_33
                }
            )
        )
        // Recharge bills always show the success label, whatever their billStatus. For the other
        // two categories, billStatus "0" and "2" give red labels and "1" a grey one. Any other
        // status, or any other category, leaves the label as the layout defines it.
        if (cashCateId == MoneyState.STATE_RECHARGE) {
            this.iv_icon.setImageResource(R.drawable.ic_recharge)
            this.money_state.setTextColor(this.money_state.resources.getColor(R.color.black_66))
            this.money_state.text = "充值成功"
        } else if (cashCateId == MoneyState.STATE_TIXIAN) {
            this.iv_icon.setImageResource(R.drawable.ic_tixian)

            when (data.billStatus) {
                "0" -> {
                    this.money_state.setTextColor(this.money_state.resources.getColor(R.color.red_title))
                    this.money_state.text = "处理中"
                }
                "1" -> {
                    this.money_state.setTextColor(this.money_state.resources.getColor(R.color.black_66))
                    this.money_state.text = "提现成功"
                }
                "2" -> {
                    this.money_state.setTextColor(this.money_state.resources.getColor(R.color.red_title))
                    this.money_state.text = "提现失败"
                }
                else -> {}
            }


        } else if (cashCateId == 999) {
            this.iv_icon.setImageResource(R.drawable.ic_other)

            when (data.billStatus) {
                "0" -> {
                    this.money_state.setTextColor(this.money_state.resources.getColor(R.color.red_title))
                    this.money_state.text = "处理中"
                }
                "1" -> {
                    this.money_state.setTextColor(this.money_state.resources.getColor(R.color.black_66))
                    this.money_state.text = "交易成功"
                }
                "2" -> {
                    this.money_state.setTextColor(this.money_state.resources.getColor(R.color.red_title))
                    this.money_state.text = "交易失败"
                }
                else -> {}
            }


        }
    }
}
