/*
 * Inflates one fixed layout into itself and exposes fourteen of its text views, seven left and
 * seven right, as public properties that callers fill in directly. The constructor inflates and
 * then binds, so every property is set once the object exists.
 */
package com.example.mycomponent.view.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.example.mycomponent.R

/**
 * It has only a Context constructor and none taking an AttributeSet, so it is created from code,
 * not from layout XML.
 */
class OrderWuliuCheck : LinearLayout {
    constructor(context: Context) : super(context) {
        // Passing this as root attaches the layout's children here and returns this, so the
        // lookups below search those children.
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.view_order_wuliu_check, this)
        initData(view)
    }


    /**
     * Each left field pairs with the right field of the same number.
     */
    lateinit var tv_order_first: TextView
    lateinit var tv_order_second: TextView
    lateinit var tv_order_third: TextView
    lateinit var tv_order_four: TextView
    lateinit var tv_order_five: TextView
    lateinit var tv_order_six: TextView
    lateinit var tv_order_seven: TextView
    lateinit var tv_order_first_right: TextView
    lateinit var tv_order_second_right: TextView
    lateinit var tv_order_third_right: TextView
    lateinit var tv_order_four_right: TextView
    lateinit var tv_order_five_right: TextView
    lateinit var tv_order_six_right: TextView
    lateinit var tv_order_seven_right: TextView


    /**
     * Runs from the constructor; an id absent from the layout makes the non-null assignment throw
     * there.
     */
    private fun initData(inflate: View) {
        tv_order_first = inflate.findViewById(R.id.tv_order_first1)
        tv_order_second = inflate.findViewById(R.id.tv_order_second1)
        tv_order_third = inflate.findViewById(R.id.tv_order_third1)
        tv_order_four = inflate.findViewById(R.id.tv_order_four1)
        tv_order_five = inflate.findViewById(R.id.tv_order_five1)
        tv_order_six = inflate.findViewById(R.id.tv_order_six1)
        tv_order_seven = inflate.findViewById(R.id.tv_order_seven1)
        tv_order_first_right = inflate.findViewById(R.id.tv_order_first_right1)
        tv_order_second_right = inflate.findViewById(R.id.tv_order_second_right1)
        tv_order_third_right = inflate.findViewById(R.id.tv_order_third_right1)
        tv_order_four_right = inflate.findViewById(R.id.tv_order_four_right1)
        tv_order_five_right = inflate.findViewById(R.id.tv_order_five_right1)
        tv_order_six_right = inflate.findViewById(R.id.tv_order_six_right1)
        tv_order_seven_right = inflate.findViewById(R.id.tv_order_seven_right1)

    }

}
