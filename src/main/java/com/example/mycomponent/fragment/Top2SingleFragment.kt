/*
 * Fills the single-item variant of the bill header from the inherited `data` bean, all within
 * onViewCreated using the non-null view it receives. It sets the title, icon and signed amount
 * first. A cashCateId chain then styles the status label and may rewrite the title. Last, the
 * limit block may show the item count and header and overwrite the title again, so the final title
 * depends on both cashCateId and limitFlag.
 */
package com.example.mycomponent.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.example.base.utils.DoubleUtils
import com.example.base.utils.GlideUtils
import com.example.mycomponent.R
import com.example.mycomponent.utils.MoneyState
import java.text.DecimalFormat

class Top2SingleFragment : BaseMoneyFragment() {


    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with a null parent, so the root's layout_* attributes are not resolved against
        // the container.
        return inflater.inflate(R.layout.fragment_bill_top_2_single, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val format = DecimalFormat(",###")
        val cashCateId = data.cashCateId
        // Sets the default title, which several cashCateId branches and the limit block below may
        // overwrite.
        view.findViewById<TextView>(R.id.tv_title).text = "${data.billTitle}"
        GlideUtils.loadImage(mContext, data.iconUrl, view.findViewById<ImageView>(R.id.iv_pic))
        // Uses the same rule as Top2Fragment: the sign comes from amount and is dropped when
        // amount is 0.0, though its space stays. The digits come from absoluteAmount, grouped with
        // ",###" when it is whole (2000.0 gives "2,000") and otherwise formatted by
        // DoubleUtils.getMoneyFormatWithPoint.
        view.findViewById<TextView>(R.id.tv_money_number).text =
            "${if (data.amount == 0.0) "" else data.signMem} ${
                if (DoubleUtils.isInteger(data.absoluteAmount)) {
                    format.format(data.absoluteAmount)
                } else {
                    DoubleUtils.getMoneyFormatWithPoint(data.absoluteAmount)
                }
            }"

        // The lookup has no null check, so a layout without money_state throws at the first
        // matching branch. If no branch matches, the label and the amount colour keep their layout
        // values.
        val moneyState = view.findViewById<TextView>(R.id.money_state)
        // Every branch colours the label black_66. Only the two refund states colour the amount
        // red_title, and the rest use black_33.
        if (cashCateId == MoneyState.STATE_PAYPRO) {
            view.findViewById<TextView>(R.id.tv_title).text = "${data.billTitle1}\n${data.billTitle}"
            moneyState.setTextColor(moneyState.resources.getColor(R.color.black_66))
            view.findViewById<TextView>(R.id.tv_money_number)
                .setTextColor(moneyState.resources.getColor(R.color.black_33))
            moneyState.text = "支付拍品款"
        } else if (cashCateId == MoneyState.STATE_BACK_JIANMIAN) {
            moneyState.setTextColor(moneyState.resources.getColor(R.color.black_66))
            view.findViewById<TextView>(R.id.tv_money_number)
                .setTextColor(moneyState.resources.getColor(R.color.red_title))
            moneyState.text = "退款成功"
        } else if (cashCateId == MoneyState.STATE_PAY_WEIYUE) {
            moneyState.setTextColor(moneyState.resources.getColor(R.color.black_66))
            view.findViewById<TextView>(R.id.tv_money_number)
                .setTextColor(moneyState.resources.getColor(R.color.black_33))
            moneyState.text = "支付成功"
        } else if (cashCateId == MoneyState.STATE_PAY_WULIU) {
            moneyState.setTextColor(moneyState.resources.getColor(R.color.black_66))
            view.findViewById<TextView>(R.id.tv_money_number)
                .setTextColor(moneyState.resources.getColor(R.color.black_33))
            // This label text differs from the one Top2Fragment sets for STATE_PAY_WULIU.
            moneyState.text = "咨询服务费"
        } else if (cashCateId == MoneyState.STATE_BACK_WULIU) {
            moneyState.setTextColor(moneyState.resources.getColor(R.color.black_66))
            view.findViewById<TextView>(R.id.tv_money_number)
                .setTextColor(moneyState.resources.getColor(R.color.red_title))
            moneyState.text = "退款成功"
        } else if (cashCateId == MoneyState.STATE_KOUCHU_BAOZHENGJIN) {
            view.findViewById<TextView>(R.id.tv_title).text = "${data.billTitle1}\n${data.billTitle}"
            moneyState.setTextColor(moneyState.resources.getColor(R.color.black_66))
            view.findViewById<TextView>(R.id.tv_money_number)
                .setTextColor(moneyState.resources.getColor(R.color.black_33))
            moneyState.text = "扣除保证金"
        } else if (cashCateId == MoneyState.STATE_KOUCHU_ZHUANCHANGBAOZHENGJIN) {
            view.findViewById<TextView>(R.id.tv_title).text = "${data.billTitle1} | ${data.billTitle2}"
            moneyState.setTextColor(moneyState.resources.getColor(R.color.black_66))
            view.findViewById<TextView>(R.id.tv_money_number)
                .setTextColor(moneyState.resources.getColor(R.color.black_33))
            moneyState.text = "扣除专场保证金"
        } else if (cashCateId == MoneyState.STATE_KOUCHU_PAIPINBAOZHENGJIN) {
            view.findViewById<TextView>(R.id.tv_title).text = "${data.billTitle1} | ${data.billTitle2}"
            moneyState.setTextColor(moneyState.resources.getColor(R.color.black_66))
            view.findViewById<TextView>(R.id.tv_money_number)
                .setTextColor(moneyState.resources.getColor(R.color.black_33))
            moneyState.text = "扣除拍品保证金"
        } else if (cashCateId == MoneyState.STATE_KOUCHU_PINTAIFUWUFEI) {
            // Sets the same billTitle as the default, so for this state only the label and the
            // colours change.
            view.findViewById<TextView>(R.id.tv_title).text = "${data.billTitle}"
            moneyState.setTextColor(moneyState.resources.getColor(R.color.black_66))
            view.findViewById<TextView>(R.id.tv_money_number)
                .setTextColor(moneyState.resources.getColor(R.color.black_33))
            moneyState.text = "平台服务费"
        }
        // Requires at least one item because the block reads billItemList[0]. When the condition
        // fails, tvCount and tvLimitTop keep their layout visibility.
        if (data.limitFlag == 1 && data.billItemList.size > 0) {
            if (cashCateId == MoneyState.STATE_KOUCHU_PAIPINBAOZHENGJIN) {
                // For this state only the count is hidden, so the billTitle1 | billTitle2 title
                // from its branch remains.
                view.findViewById<TextView>(R.id.tvCount).visibility = View.GONE
            } else {
                view.findViewById<TextView>(R.id.tvCount).visibility = View.VISIBLE
                // Shows billItemCount, which may differ from billItemList.size. Unlike
                // Top2Fragment, this count has no click that opens a full list.
                view.findViewById<TextView>(R.id.tvCount).text = "共${data.billItemCount}件"
                view.findViewById<TextView>(R.id.tvLimitTop).visibility = View.VISIBLE
                view.findViewById<TextView>(R.id.tvLimitTop).text =
                    Html.fromHtml("<strong>${data.billTitle1}</strong> | <font color='#333333'>${data.billTitle2}</font>")

                // Runs after the cashCateId branches, so the first item's name replaces any title
                // they set.
                view.findViewById<TextView>(R.id.tv_title).text = data.billItemList[0].itemName

            }

        }
    }
}
