package com.example.mycomponent.dialog

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.example.base.dialog.BaseDialog
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R

/**
 * Lets the member change the amount of a bargain order (missing from the first commit; written
 * from its caller): shows the current entrusted price and hands the amount entered to the bottom
 * button's listener, which submits it.
 */
class BargainSellerAmountChangeDialog(
    mContext: Context?,
    val memTrustPrice: Double,
    val orderId: Int
) : BaseDialog(mContext!!, R.layout.dialog_bargain_amount_change) {

    private var onClickBottom: ((String) -> Unit)? = null

    init {
        findView<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findView<TextView>(R.id.tv_sure).setOnClickListener {
            val amount = findView<EditText>(R.id.et_amount).text.toString().trim()
            if (amount.isEmpty()) {
                ToastUtils.showShortToast(context, "请输入金额")
                return@setOnClickListener
            }
            onClickBottom?.invoke(amount)
        }
    }

    fun setOnClickBottomListener(listener: (String) -> Unit) {
        onClickBottom = listener
    }

    /**
     * The current price as the caller formatted it.
     */
    fun setMemTrustPrice(price: String) {
        findView<TextView>(R.id.tv_mem_trust_price).text = price
    }
}
