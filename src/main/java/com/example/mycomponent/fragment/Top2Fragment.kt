/*
 * Fills a bill-detail header from the inherited `data` bean. onCreateView only inflates the
 * layout, and onViewCreated calls dealData, which sets the title, icon and signed amount. dealData
 * then uses limitFlag to choose between the plain top row and the limit panel, and finally styles
 * the status label by cashCateId. Every widget is found through the nullable `view` property, so
 * dealData must run after onCreateView has returned a view.
 */
package com.example.mycomponent.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.base.utils.DoubleUtils
import com.example.base.utils.GlideUtils
import com.example.mycomponent.R
import com.example.mycomponent.adapter.BillDetailAdapter
import com.example.mycomponent.utils.MoneyState
import com.example.mycomponent.view.activity.LimitBillProductListActivity
import java.text.DecimalFormat

class Top2Fragment : BaseMoneyFragment() {

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates with a null parent, so the root's layout_* attributes are not resolved against
        // the container.
        return inflater.inflate(R.layout.fragment_bill_top_2, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called here rather than in onCreateView because `view` is null until onCreateView
        // returns.
        dealData()
    }

    @SuppressLint("SetTextI18n")
    private fun dealData() {
        // Groups thousands and shows no fraction digits, using the default locale's separator:
        // 12345.0 becomes "12,345". It is used only when absoluteAmount is a whole number.
        val format = DecimalFormat(",###")
        val cashCateId = data.cashCateId
        view?.findViewById<TextView>(R.id.tv_title)?.text = "${data.billTitle}"
        GlideUtils.loadImage(mContext, data.iconUrl, view?.findViewById<ImageView>(R.id.iv_pic))
        // The sign comes from amount and the digits from absoluteAmount. When amount is 0.0 the
        // sign is dropped but the leading space stays, giving " 0". A value of 1500.0 gives
        // "<signMem> 1,500", and a fractional value goes through
        // DoubleUtils.getMoneyFormatWithPoint instead.
        view?.findViewById<TextView>(R.id.tv_money_number)?.text =
            "${if (data.amount == 0.0) "" else data.signMem} ${
                if (DoubleUtils.isInteger(
                        data.absoluteAmount
                    )
                ) format.format(data.absoluteAmount) else DoubleUtils.getMoneyFormatWithPoint(data.absoluteAmount)
            }"
        // A limitFlag of 1 swaps the plain top row for the limit panel and its item list. Any
        // other value shows the top row and keeps the panel hidden.
        if (data.limitFlag == 1) {
            view?.findViewById<LinearLayout>(R.id.line_top)?.visibility = View.GONE
            view?.findViewById<LinearLayout>(R.id.ll_limit)?.visibility = View.VISIBLE
            val topBean = data
            // Shows billTitle1 in bold and billTitle2 in dark grey, separated by a bar.
            view?.findViewById<TextView>(R.id.tvTitle)?.text =
                Html.fromHtml("<strong>${topBean.billTitle1}</strong> | <font color='#333333'>${topBean.billTitle2}</font>")

            view?.findViewById<RecyclerView>(R.id.recycle)?.layoutManager = LinearLayoutManager(context)
            val adapter = BillDetailAdapter()
            // The adapter receives the whole billItemList, while the count text below comes from
            // billItemCount, not from the list's size.
            adapter.setNewData(topBean.billItemList)
            view?.findViewById<RecyclerView>(R.id.recycle)?.adapter = adapter
            // More than 5 items adds a right arrow and a click that opens the full product list. A
            // count of 6 takes this branch and 5 does not.
            if (topBean.billItemCount > 5) {
                view?.findViewById<TextView>(R.id.tvCount)?.text = "共${topBean.billItemCount}件 查看更多"
                view?.findViewById<TextView>(R.id.tvCount)
                    ?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_home_right_tag1, 0)
                view?.findViewById<TextView>(R.id.tvCount)?.setOnClickListener {
                    // Reads the id from the hosting Activity's launch intent, using 0 when the
                    // extra is absent, and passes it on as a String.
                    val billListViewId = (context as Activity).intent.getIntExtra("billListViewId", 0)
                    LimitBillProductListActivity.start(mContext, billListViewId.toString())
                }
            } else {
                view?.findViewById<TextView>(R.id.tvCount)?.text = "共${topBean.billItemCount}件"
                view?.findViewById<TextView>(R.id.tvCount)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        } else {
            view?.findViewById<LinearLayout>(R.id.line_top)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayout>(R.id.ll_limit)?.visibility = View.GONE
        }
        // This lookup stays nullable, and each branch below asserts it with !!. A missing view
        // therefore throws only when cashCateId matches a branch. An unmatched cashCateId leaves
        // the label and the amount colour as the layout defines them.
        val moneyState = view?.findViewById<TextView>(R.id.money_state)

        // Every branch colours the status label black_66. Refund states colour the amount
        // red_title and the others use black_33.
        if (cashCateId == MoneyState.STATE_BACK_JIANMIAN) {
            moneyState!!.setTextColor(moneyState.resources.getColor(R.color.black_66))
            view?.findViewById<TextView>(R.id.tv_money_number)
                ?.setTextColor(moneyState.resources.getColor(R.color.red_title))
            moneyState.text = "退款成功"
        } else if (cashCateId == MoneyState.STATE_PAY_WEIYUE) {
            moneyState!!.setTextColor(moneyState.resources.getColor(R.color.black_66))
            view?.findViewById<TextView>(R.id.tv_money_number)
                ?.setTextColor(moneyState.resources.getColor(R.color.black_33))
            moneyState.text = "支付成功"
        } else if (cashCateId == MoneyState.STATE_PAY_WULIU) {
            moneyState!!.setTextColor(moneyState.resources.getColor(R.color.black_66))
            view?.findViewById<TextView>(R.id.tv_money_number)
                ?.setTextColor(moneyState.resources.getColor(R.color.black_33))
            moneyState.text = "支付咨询服务费"
        } else if (cashCateId == MoneyState.STATE_BACK_WULIU) {
            moneyState!!.setTextColor(moneyState.resources.getColor(R.color.black_66))
            view?.findViewById<TextView>(R.id.tv_money_number)
                ?.setTextColor(moneyState.resources.getColor(R.color.red_title))
            moneyState.text = "退款成功"
        } else if (cashCateId == MoneyState.STATE_KOUCHU_BAOZHENGJIN) {
            // Replaces the title set at the top with billTitle1 above billTitle.
            view?.findViewById<TextView>(R.id.tv_title)?.text = "${data.billTitle1}\n${data.billTitle}"
            moneyState!!.setTextColor(moneyState.resources.getColor(R.color.black_66))
            view?.findViewById<TextView>(R.id.tv_money_number)
                ?.setTextColor(moneyState.resources.getColor(R.color.black_33))
            moneyState.text = "扣除保证金"
        } else if (cashCateId == MoneyState.STATE_KOUCHU_ZHUANCHANGBAOZHENGJIN) {
            // Sets the title to billTitle1 and billTitle2 joined by a bar, as plain text rather
            // than the HTML form used in the limit panel.
            view?.findViewById<TextView>(R.id.tv_title)?.text = "${data.billTitle1} | ${data.billTitle2}"
            moneyState!!.setTextColor(moneyState.resources.getColor(R.color.black_66))
            view?.findViewById<TextView>(R.id.tv_money_number)
                ?.setTextColor(moneyState.resources.getColor(R.color.black_33))
            moneyState.text = "扣除专场保证金"
        }
    }
}
