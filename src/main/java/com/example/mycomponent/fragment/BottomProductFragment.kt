/*
 * Builds a list of bill products from the inherited data's billItemList, reusing the same layout
 * as the fund-flow list. onViewCreated writes the count header, adds one MoneyListProductItemView
 * per item into the parent LinearLayout, and appends a no-more footer for longer lists. Each view
 * receives the item's picture, name, modification time, deduction amount and lot name as they are.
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
import com.example.mycomponent.view.view.MoneyListProductItemView
import java.text.DecimalFormat

/**
 * 资金流水商品
 */
class BottomProductFragment : BaseMoneyFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_bill_bottom_3_list, null)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //加载数据
        val size = data.billItemList.size
        val dataBottom = LayoutInflater.from(context).inflate(R.layout.item_no_more_common, null)

        // The header text matches the fund-flow list; only the counted list differs, so five items
        // give "共5笔 资金流水".
        requireView().findViewById<TextView>(R.id.tv_water_desc).text = "共${size}笔 资金流水"


        data.billItemList?.forEach {
            val view = MoneyListProductItemView(mContext)
            // deductionAmount is handed over directly, without passing through getNumberDesc or
            // getMoneyNumber.
            view.setInfo(it.itemPic, it.itemName, it.lastModifyTime, it.deductionAmount, it.lotName)
            requireView().findViewById<LinearLayout>(R.id.parent).addView(view)
        }

        // As in the fund-flow list, the footer appears only when there are at least three items.
        if (data.billItemList.size > 2) {
            requireView().findViewById<LinearLayout>(R.id.parent).addView(dataBottom)
        }
    }

    private fun getNumberDesc(consAmount: Double): String {
        // For example, 1000 gives "1,000" and 0.125 gives "0.12" under HALF_EVEN rounding.
        val df = DecimalFormat("#,###.##")
        return df.format(consAmount)
    }

    private fun getMoneyNumber(consAmount: Double): String {
        return if (DoubleUtils.isInteger(consAmount)) DoubleUtils.getMoneyFormat(consAmount) else DoubleUtils.getMoneyFormatWithPoint(consAmount)
    }


}
