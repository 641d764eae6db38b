package com.example.mycomponent.dialog

import android.content.Context
import android.widget.TextView
import com.example.base.dialog.BaseDialog
import com.example.mycomponent.R

/**
 * Explains the deposit ratios of an order (missing from the first commit; written from its
 * caller): a title, the three ratio texts of the order's ratioMap and a button to close.
 */
class OrderGroupRatioDialog(mContext: Context?) :
    BaseDialog(mContext!!, R.layout.dialog_order_group_ratio) {

    private var onSure: (() -> Unit)? = null

    init {
        findView<TextView>(R.id.tv_sure).setOnClickListener { onSure?.invoke() }
    }

    fun setData(ratio1: String, ratio2: String, ratio3: String) {
        findView<TextView>(R.id.tv_ratio_1).text = ratio1
        findView<TextView>(R.id.tv_ratio_2).text = ratio2
        findView<TextView>(R.id.tv_ratio_3).text = ratio3
    }

    override fun setTitle(title: CharSequence?) {
        findView<TextView>(R.id.tv_title).text = title
    }

    fun setOnSureListener(listener: () -> Unit) {
        onSure = listener
    }
}
