/*
 * Inflates a fixed layout into itself and keeps its single text view in the public field tv, set
 * in the constructor.
 */
package com.example.mycomponent.view.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.example.mycomponent.R

class OrderWuliuText : LinearLayout {
    constructor(context: Context) : super(context) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.view_order_wuliu_text, this)
        initData(view)
    }

    lateinit var tv: TextView


    /**
     * Runs once, from the constructor.
     */
    private fun initData(inflate: View) {
        tv = inflate.findViewById(R.id.tv)
    }

}
