/*
 * Wraps a caller-supplied layout in a shared card frame and shows it as a centred dialog. The
 * constructor inflates both layouts, so findView works right after construction. show sizes the
 * window before displaying it, and dismiss does nothing when the dialog is not showing.
 */
package com.example.base.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.example.base.R
import com.example.base.utils.DensityUtil

/**
 * 弹窗基类
 */
open class BaseDialog(contxt: Context, layoutId: Int) : Dialog(contxt, R.style.Theme_Light_NoTitle_Dialog) {

    lateinit var layoutInstance: View

    init {
        val recConstraintLayout: View = LayoutInflater.from(context).inflate(R.layout.base_dialog, null)
        val container = recConstraintLayout.findViewById<CardView>(R.id.container)
        // Kept in layoutInstance so findView searches only the caller's layout, not the outer
        // frame.
        layoutInstance = LayoutInflater.from(context).inflate(layoutId, null)
        container.addView(layoutInstance)
        setContentView(recConstraintLayout)
    }

    fun <T : View> findView(id: Int) : T {
        return layoutInstance.findViewById(id)
    }

    override fun show() {
        val dialogWindow = window
        if (dialogWindow != null) {
            // Sets 20dp of left and right padding with none at top or bottom, so the
            // MATCH_PARENT-width dialog stays off the screen edges.
            dialogWindow.decorView.setPadding(DensityUtil.dip2px(context, 20f), DensityUtil.dip2px(context, 0f), DensityUtil.dip2px(context, 20f), DensityUtil.dip2px(context, 0f))
            val lp = dialogWindow.attributes
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialogWindow.setAttributes(lp)
            dialogWindow.setGravity(Gravity.CENTER)
            super.show()
        }
    }

    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }
}
