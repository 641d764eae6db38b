/*
 * Base fragment for bill detail pages. On attach it keeps the context and parses the "data"
 * argument string with fastjson into a BillDetailBean.DataBean. With no arguments it finishes the
 * host activity and leaves data unset, so subclass code that reads it would throw.
 */
package com.example.mycomponent.fragment

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.fastjson.JSON
import com.example.mycomponent.bean.BillDetailBean

open class BaseMoneyFragment : Fragment() {
    lateinit var data: BillDetailBean.DataBean
    lateinit var mContext: Context
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        if (arguments == null) {
            if (context is Activity) {
                context.finish()
            }
            return
        }
        data = JSON.parseObject(arguments!!.getString("data"), BillDetailBean.DataBean::class.java)
    }
}
