/*
 * Single transaction-flow row created in code. The constructor inflates view_money_water_item and
 * binds its title, amount and time views. setInfo then fills all three and colors the amount.
 */
package com.example.mycomponent.view.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.example.mycomponent.R

/**
 *流水item
 */
class MoneyWaterListItemView : LinearLayout {
    lateinit var tv_water_title: TextView
    lateinit var tv_water_number: TextView
    lateinit var tv_water_time: TextView
    lateinit var mContext:Context

    constructor(mcontext: Context) : super(mcontext) {
        val inflate = LayoutInflater.from(getContext()).inflate(R.layout.view_money_water_item, this)
        initData(inflate,mcontext)
    }

    private fun initData(inflate: View, mcontext: Context) {
        mContext = mcontext
        tv_water_title = inflate.findViewById(R.id.tv_water_title)
        tv_water_number = inflate.findViewById(R.id.tv_water_number)
        tv_water_time = inflate.findViewById(R.id.tv_water_time)
    }

    /**
     * moneytagString is a color resource ID, not a string, and defaults to black_33 when omitted.
     */
    fun setInfo(title: String, time: String,moneyNumber: String,moneytagString:Int = R.color.black_33){
        tv_water_title.text=title
        tv_water_time.text = time
        tv_water_number.text = moneyNumber
        // The ID is resolved through mContext's resources, so an ID that is not a color resource
        // throws there.
        tv_water_number.setTextColor(mContext.resources.getColor(moneytagString))
    }
}
