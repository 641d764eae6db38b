package com.example.mycomponent.fragment

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.base.dialog.BaseDialog
import com.example.mycomponent.R
import com.example.mycomponent.dialog.DialogOrderTwo
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Click-handler helpers for the trust and guarantee part of the order view: most helpers
 * set the title and body text of a dialog's views and start its animation, and one helper
 * opens the matching info dialog on click.
 */
class OrderDetailMyFragment : Fragment() {
    /**
     * Must be assigned before the click helper runs. Reading a lateinit property while unset
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    companion object {
        /**
         * Writes the advance-rate title and explanation into the dialog's views before starting
         * its animation, so the text is in place when it appears.
         */
        private fun buildOrderCommonViewTrustLambda48Lambda40Lambda13(
            this_text: TextView,
            this_text1: TextView,
            orderCommonLayout: DialogOrderTwo,
            it: View
        ) {
            this_text.text = "保证金比例"
            // The example works out as a 1:3 rate on a 30,000 bid, which needs 10,000 paid in
            // advance, one third of the bid.
            this_text1.text =
                "是您委托出价时预付保证金的信用比例，例如：当保证金比例为1:3时，如果您委托出价为 3 万时，只需预付 1 万保证金即可。"
            orderCommonLayout.aniStart()
        }

        private fun buildOrderCommonViewTrustLambda48Lambda40Lambda16Lambda15(
            this_text: TextView,
            this_text1: TextView,
            orderCommonLayout: DialogOrderTwo,
            it: View
        ) {
            this_text.text = "折合人民币"
            this_text1.text = "本次支付为保证金，保证金货币换算参照中国银行零时公布汇率上浮5%，最终费用以支付拍品款当天或拍卖公司指定汇率进行结算"
            orderCommonLayout.aniStart()
        }

        private fun buildOrderCommonViewTrustLambda48Lambda40Lambda19Lambda18(
            this_text: TextView,
            orderCommonLayout: DialogOrderTwo,
            it: View
        ) {
            this_text.text = "本次支付为保证金，保证金货币换算参照中国银行零时公布汇率上浮5%，最终费用以支付拍品款当天或拍卖公司指定汇率进行结算。"
            orderCommonLayout.aniStart()
        }

        private fun buildOrderCommonViewTrustLambda48Lambda40Lambda22Lambda21(
            this_text: TextView,
            orderCommonLayout: DialogOrderTwo,
            it: View
        ) {
            this_text.text = "本次支付为保证金，保证金货币换算参照中国银行零时公布汇率上浮5%，最终费用以支付拍品款当天或拍卖公司指定汇率进行结算。"
            orderCommonLayout.aniStart()
        }

        /**
         * Here the first view gets the title and the second gets the body, the reverse of the
         * helper that takes the views in the other order.
         */
        private fun buildOrderCommonViewTrustLambda48Lambda40Lambda24Lambda23(
            this_text1: TextView,
            this_text: TextView,
            orderCommonLayout: DialogOrderTwo,
            it: View
        ) {
            this_text1.text = "保证金比例"
            this_text.text =
                "是您委托出价时预付保证金的信用比例，例如：当保证金比例为1:3时，如果您委托出价为 3 万时，只需预付 1 万保证金即可。"
            orderCommonLayout.aniStart()
        }

        private fun buildOrderCommonViewTrustLambda48Lambda40Lambda27Lambda26(
            this_text1: TextView,
            this_text: TextView,
            orderCommonLayout: DialogOrderTwo,
            it: View
        ) {
            this_text1.text = "折合人民币"
            this_text.text = "本次支付为保证金，保证金货币换算参照中国银行零时公布汇率上浮5%，最终费用以支付拍品款当天或拍卖公司指定汇率进行结算。"
            orderCommonLayout.aniStart()
        }

        private fun buildOrderCommonViewTrustLambda48Lambda40Lambda30Lambda29(
            this_text: TextView,
            orderCommonLayout: DialogOrderTwo,
            it: View
        ) {
            this_text.text = "本次支付为保证金，保证金货币换算参照中国银行零时公布汇率上浮5%，最终费用以支付拍品款当天或拍卖公司指定汇率进行结算。"
            orderCommonLayout.aniStart()
        }

        /**
         * Starts the animation without touching any text, so the dialog shows whatever its views
         * already hold.
         */
        private fun buildOrderCommonViewTrustLambda48Lambda40Lambda33Lambda32(
            orderCommonLayout: DialogOrderTwo,
            it: View
        ) {
            orderCommonLayout.aniStart()
        }

        private fun buildOrderCommonViewTrustLambda48Lambda40Lambda36Lambda35(
            this_text: TextView,
            orderCommonLayout: DialogOrderTwo,
            it: View
        ) {
            // Unlike the other conversion texts, this one settles on the day the auction ends
            // rather than the day the item is paid for.
            this_text.text = "本次支付为保证金，保证金货币换算参照中国银行零时公布汇率上浮5%，最终费用以拍卖会结束当天或拍卖公司指定汇率进行结算"
            orderCommonLayout.aniStart()
        }

        private fun buildOrderCommonViewTrustLambda48Lambda40Lambda39Lambda38(
            this_text: TextView,
            orderCommonLayout: DialogOrderTwo,
            it: View
        ) {
            this_text.text = "本次支付为保证金，保证金货币换算参照中国银行零时公布汇率上浮5%，最终费用以支付拍品款当天或拍卖公司指定汇率进行结算。"
            orderCommonLayout.aniStart()
        }

        // Opens the info dialog matching the clicked entry: 1 = advance rate, 2 and 3 = RMB conversion
        private fun buildOrderCommonViewTrustLambda48Lambda45Lambda44(
            this_click: Int,
            fragment: OrderDetailMyFragment,
            it: View
        ) {
            // Each click builds and shows a new dialog. Its OK button only dismisses it, so no
            // state carries over between clicks.
            when(this_click){
                1 -> {
                    val dialog: BaseDialog =
                        BaseDialog(fragment.mContext, R.layout.dialog_advance_rate)
                    dialog.layoutInstance.findViewById<TextView>(R.id.ok).setOnClickListener {
                        buildOrderCommonViewTrustLambda48Lambda45Lambda44Lambda41(dialog, it)
                    }
                    dialog.show()
                }
                2 -> {
                    val dialog: BaseDialog =
                        BaseDialog(fragment.mContext, R.layout.dialog_to_rmb_before)
                    dialog.layoutInstance.findViewById<TextView>(R.id.ok).setOnClickListener {
                        buildOrderCommonViewTrustLambda48Lambda45Lambda44Lambda42(dialog, it)
                    }
                    dialog.show()
                }
                3 -> {
                    val dialog: BaseDialog =
                        BaseDialog(fragment.mContext, R.layout.dialog_to_rmb_before)
                    dialog.layoutInstance.findViewById<TextView>(R.id.ok).setOnClickListener {
                        buildOrderCommonViewTrustLambda48Lambda45Lambda44Lambda43(dialog, it)
                    }
                    dialog.show()
                }

            }
            // Runs after the `when`, so every click is recorded, including values other than 1, 2
            // and 3 that open no dialog.
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        private fun buildOrderCommonViewTrustLambda48Lambda45Lambda44Lambda41(
            dialog: BaseDialog,
            it: View
        ) {
            dialog.dismiss()
        }

        private fun buildOrderCommonViewTrustLambda48Lambda45Lambda44Lambda42(
            dialog: BaseDialog,
            it: View
        ) {
            dialog.dismiss()
        }

        private fun buildOrderCommonViewTrustLambda48Lambda45Lambda44Lambda43(
            dialog: BaseDialog,
            it: View
        ) {
            dialog.dismiss()
        }
    }
}
