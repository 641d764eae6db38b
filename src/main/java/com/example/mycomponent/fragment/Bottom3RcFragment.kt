/*
 * Builds a fund-flow list from the inherited data's consDetList. onCreateView inflates the shared
 * bottom-list layout. onViewCreated then writes a count header, adds one MoneyWaterListItemView
 * per entry to the parent LinearLayout, and appends a no-more footer for longer lists. Each amount
 * is formatted by getNumberDesc and coloured by its sign.
 */
package com.example.mycomponent.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.example.base.utils.DoubleUtils
import com.example.mycomponent.R
import com.example.mycomponent.view.view.MoneyWaterListItemView
import java.text.DecimalFormat

class Bottom3RcFragment : BaseMoneyFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_bill_bottom_3_list,null)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //加载数据
        val size = data.consDetList.size
        val dataBottom = LayoutInflater.from(context).inflate(R.layout.item_no_more_common, null)

        // The header counts the entries, so three entries give "共3笔 资金流水".
        requireView().findViewById<TextView>(R.id.tv_water_desc).text = "共${size}笔 资金流水"


        data.consDetList?.forEach {
            val view = MoneyWaterListItemView(mContext)
            // A positive amount uses red_title, while zero or a negative amount uses black_33. So
            // 12.5 renders red and -8 renders black.
            view.setInfo(it.consCateName, it.consTime, getNumberDesc(it.consAmount), if (it.consAmount > 0) R.color.red_title else R.color.black_33)
            requireView().findViewById<LinearLayout>(R.id.parent).addView(view)
        }

        // The footer is appended only when there are three or more entries, so lists of zero to
        // two rows end without it.
        if (data.consDetList.size > 2) {
            requireView().findViewById<LinearLayout>(R.id.parent).addView(dataBottom)
        }
    }

    private fun getNumberDesc(consAmount: Double): String {
        // The pattern groups thousands and keeps at most two fraction digits, dropping trailing
        // zeros. Rounding is DecimalFormat's default HALF_EVEN: 1234.5 gives "1,234.5", 1234.567
        // gives "1,234.57" and -8.0 gives "-8".
        val df = DecimalFormat("#,###.##")
        return df.format(consAmount)
    }

    private fun getMoneyNumber(consAmount: Double): String {
        // Uses DoubleUtils.getMoneyFormat when DoubleUtils.isInteger reports a whole amount,
        // otherwise getMoneyFormatWithPoint.
        return if (DoubleUtils.isInteger(consAmount)) DoubleUtils.getMoneyFormat(consAmount) else DoubleUtils.getMoneyFormatWithPoint(consAmount)
    }


}
