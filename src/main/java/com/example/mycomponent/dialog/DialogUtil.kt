package com.example.mycomponent.dialog

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.example.base.dialog.BaseDialog
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R

/**
 * The component's own dialogs (missing from the first commit; written from their callers). The
 * success dialog of a subscription is com.example.base.utils.DialogUtil's.
 */
object DialogUtil {

    /**
     * Asks for a keyword to subscribe to; onSure gets the trimmed keyword, never an empty one.
     */
    fun addSubscribeDialog(context: Context, onSure: (String) -> Unit): BaseDialog {
        val dialog = BaseDialog(context, R.layout.dialog_add_subscribe)
        val etKeyword = dialog.findView<EditText>(R.id.et_keyword)
        dialog.findView<TextView>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
        dialog.findView<TextView>(R.id.tv_sure).setOnClickListener {
            val keyword = etKeyword.text.toString().trim()
            if (keyword.isEmpty()) {
                ToastUtils.showShortToast(context, "请输入订阅关键词")
                return@setOnClickListener
            }
            dialog.dismiss()
            onSure(keyword)
        }
        dialog.show()
        return dialog
    }

    /**
     * Explains how a lot that ended long ago can still be bought; its button hands on to onClick.
     */
    fun buyExplanDialog(context: Context, onClick: (View) -> Unit): BaseDialog {
        val dialog = BaseDialog(context, R.layout.dialog_buy_explain)
        dialog.findView<TextView>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
        dialog.findView<TextView>(R.id.tv_sure).setOnClickListener {
            dialog.dismiss()
            onClick(it)
        }
        dialog.show()
        return dialog
    }

    /**
     * Asks to confirm cancelling an entrustment; onSure runs only on confirm.
     */
    fun cancleEntrustDialog(context: Context, onSure: () -> Unit): BaseDialog {
        val dialog = BaseDialog(context, R.layout.dialog_cancle_entrust)
        dialog.findView<TextView>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
        dialog.findView<TextView>(R.id.tv_sure).setOnClickListener {
            dialog.dismiss()
            onSure()
        }
        dialog.show()
        return dialog
    }
}
