package com.example.base.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.base.R

/**
 * 底部弹窗基类: the caller's layout fills the screen width at the bottom.
 */
open class BaseDialogBottom(contxt: Context, layoutId: Int) : Dialog(contxt, R.style.Theme_Light_NoTitle_Dialog) {

    var layoutInstance: View = LayoutInflater.from(context).inflate(layoutId, null)

    init {
        setContentView(layoutInstance)
    }

    /**
     * Window size and gravity are set again on each show. If the dialog has no window, show does
     * nothing.
     */
    override fun show() {
        val dialogWindow = window
        if (dialogWindow != null) {
            dialogWindow.decorView.setPadding(0, 0, 0, 0)
            val lp = dialogWindow.attributes
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialogWindow.setAttributes(lp)
            dialogWindow.setGravity(Gravity.BOTTOM)
            super.show()
        }
    }

    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }
}
