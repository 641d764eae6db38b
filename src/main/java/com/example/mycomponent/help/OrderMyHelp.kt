/*
 * Builds and fills the small views used on order screens. Each companion function either creates a
 * view from a Context or fills TextViews the caller passes in, and the caller adds the result to
 * its own layout. Every money amount goes through DoubleUtils.getMoneyFormatWithPoint before it is
 * shown. The dialog rows show either the price block ps or the rate text tv_rate. The last two
 * helpers turn nullable strings into display text and return an empty string for null.
 */
package com.example.mycomponent.help

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.example.base.utils.DensityUtil
import com.example.base.utils.DoubleUtils
import com.example.mycomponent.R
import com.example.mycomponent.view.view.OrderDialogItemBottomView
import com.example.mycomponent.view.view.OrderDialogItemView
import com.example.mycomponent.view.view.OrderIngCommonView

/*
 * 类的用途:订单类帮助类
 */


class OrderMyHelp {
    companion object {

        /**
         * Makes both views visible and fills them. The label always gets a trailing colon. A null
         * right value becomes an empty string, so tv_right is blanked instead of keeping text from
         * an earlier bind.
         */
        fun setOrderItem(
            tv: TextView,
            tv_right: TextView,
            tv_info: String,
            tv_right_info: String?
        ) {
            tv.visibility = View.VISIBLE
            tv.text = tv_info+":"
            tv_right.visibility = View.VISIBLE
            tv_right.setText(if (tv_right_info == null) "" else tv_right_info)

        }

        /**
         * Creates a heading with fixed text at size 20 (setTextSize with no unit is in sp) and the
         * same padding on all four sides. DensityUtil.dip2px converts that padding from 16dp to
         * pixels.
         */
        fun buildTextView(mContext: Context): TextView {
            val view = TextView(mContext)
            view.setText("结算单")
            view.setTextSize(20f)
            view.setTextColor(mContext.resources.getColor(R.color.black_11))
            val padding = DensityUtil.dip2px(mContext, 16f)
            view.setPadding(padding, padding, padding, padding)
            return view
        }

        /**
         * Builds a divider 1dp high that spans the parent's width and is inset 16dp on the left
         * and right. Its layout params are LinearLayout ones, so the margins and height assume the
         * view is added to a LinearLayout.
         */
        fun buildLine(mContext: Context): View {
            val view = View(mContext)
            view.setBackgroundColor(mContext.resources.getColor(R.color.black_ee))
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 1f))
            layoutParams.setMargins(
                DensityUtil.dip2px(mContext, 16f), 0,
                DensityUtil.dip2px(mContext, 16f), 0
            )
            view.layoutParams = layoutParams
            return view
        }

        /**
         * With the defaults, isShowQ and isShowRate are false. The view is configured through
         * setData, then setWenHao, then setHuiLv. The qFrom, rate and curCode values are passed
         * through unchanged.
         */
        fun buildOrderCommonIng(
            mContext: Context,
            leftStr: String,
            tagString: String,
            money: Double, isShowQ: Boolean = false, qFrom: Int = 1,
            isShowRate: Boolean = false, rate: Double = 1.0, curCode: String = "RMB"
        ): OrderIngCommonView {

            val orderIngCommonView = OrderIngCommonView(mContext)
            orderIngCommonView.setData(
                leftStr, tagString,
                DoubleUtils.getMoneyFormatWithPoint(money)
            )
            orderIngCommonView.setWenHao(isShowQ, qFrom)
            orderIngCommonView.setHuiLv(isShowRate, rate, curCode)
            return orderIngCommonView
        }


        /**
         * @param isShowRate  是否显示汇率
         */
        fun buildOrderDialogItem(
            mContext: Context,
            title: String,
            curCode: String, money: Double,
            isShowRate: Boolean = false, rate: Int = 1, isShowQ: Boolean = false
        ): OrderDialogItemView {

            // When isShowRate is true, ps is still filled but then hidden, and tv_rate shows "1:"
            // followed by the integer rate, so rate 7 gives "1:7". tv_rate and ivWenhao are only
            // ever set to VISIBLE here, so with false flags they keep whatever visibility the view
            // gives them initially.
            val orderDialogItemView = OrderDialogItemView(mContext)
            orderDialogItemView.tv_title.setText(title)
            orderDialogItemView.ps.setInfo(
                curCode,
                DoubleUtils.getMoneyFormatWithPoint(money)
            )
            if (isShowRate) {
                orderDialogItemView.ps.visibility = View.GONE
                orderDialogItemView.tv_rate.visibility = View.VISIBLE
                orderDialogItemView.tv_rate.text = "1:$rate"
            }
            if (isShowQ) {
                orderDialogItemView.ivWenhao.visibility = View.VISIBLE
            }
            return orderDialogItemView
        }

        /**
         * Has the same effect as the first overload called with isShowRate = true and isShowQ =
         * false. The rate line always replaces the price block, and ivWenhao is not touched. A
         * positional Int in fifth place resolves to this overload, because the other overload
         * takes a Boolean there.
         */
        fun buildOrderDialogItem(
            mContext: Context, title: String,
            curCode: String, money: Double, rate: Int
        ): OrderDialogItemView {

            val orderDialogItemView = OrderDialogItemView(mContext)
            orderDialogItemView.tv_title.setText(title)
            orderDialogItemView.ps.setInfo(
                curCode,
                DoubleUtils.getMoneyFormatWithPoint(money)
            )

            orderDialogItemView.tv_rate.visibility = View.VISIBLE
            orderDialogItemView.ps.visibility = View.GONE
            orderDialogItemView.tv_rate.text = "1:$rate"

            return orderDialogItemView
        }


        /**
         * Fills the bottom-row variant with a title and the formatted money. It returns the row
         * typed only as View, so callers cannot reach its fields without a cast.
         */
        fun buildOrderDialogItemBottom(
            mContext: Context, title: String,
            curCode: String, money: Double
        ): View {

            val orderDialogItemBottomView = OrderDialogItemBottomView(mContext)
            orderDialogItemBottomView.tv_title.setText(title)
            orderDialogItemBottomView.ps.setInfo(
                curCode,
                DoubleUtils.getMoneyFormatWithPoint(money)
            )
            return orderDialogItemBottomView
        }

        /**
         * A null or empty title gives "". Any other title is followed by a colon and two spaces,
         * so "Total" becomes "Total:  ".
         */
        fun formatTitle(title: String?): String {
            if (TextUtils.isEmpty(title)) return ""
            return "$title:  "
        }

        /**
         * Replaces each literal backslash followed by n with a real line break, so "a\\nb" shows
         * as "a" and "b" on two lines. A null argument gives empty text. Text without that
         * sequence is returned as is.
         */
        fun formatText(promptText: String?): CharSequence {
            if (promptText == null) return ""
            if (promptText.contains("\\n")) {
                return promptText.replace("\\n", "\n")
            }
            return promptText
        }


    }
}
