/*
 * Shows a dialog about a bank verification problem whose body text ends in a tappable red phrase;
 * tapping it calls the optional listener. The init block inflates error_bank_code_layout before
 * wiring views, so the synthetic view references are only used after setContentView. A contact
 * button opens the dialer with a fixed number and closes the dialog, and a close button only
 * dismisses it. show() makes the window full width with 20dp side padding, centres it and applies
 * the Animation_Right window animation.
 */
package com.velvotia.epai_android.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.velvotia.epai_android.R
import com.example.base.utils.DensityUtil.dip2px
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.android.synthetic.main.error_bank_code_layout.*

class ErrorBankCode(context: Context) :
    Dialog(context, R.style.Theme_Light_NoTitle_Dialog) {

    // Read when the span is tapped, not when it is built, so it can be assigned after construction
    // through this property or setClickListener. If it is null, a tap does nothing beyond
    // tracking.
    var listener: (() -> Unit)? = null

    init {
        // The content must be set before initView and initListener, because they reach tvText,
        // tvContactService and tvClose through the inflated layout.
        setContentView(LayoutInflater.from(context).inflate(R.layout.error_bank_code_layout, null))
        initView()
        initListener()
    }

    private fun initView() {
        val changeText = "1、请确认当前手机号是开卡银行预留手如果不是请点此更改 >"
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                this@ErrorBankCode.listener?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Turns off the underline a ClickableSpan draws by default, so the phrase looks
                // like coloured text rather than a link.
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }
        // 从“如果不是”起到末尾可点击
        val end: Int = changeText.length
        val spanText = SpannableString(changeText)
        // Index 18 is where the clickable part starts, and end is the full length, so both spans
        // cover the same trailing run. INCLUSIVE_EXCLUSIVE lets text inserted at the start of the
        // run join the span, but not text appended after it.
        spanText.setSpan(
            clickableSpan,
            18,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spanText.setSpan(
            ForegroundColorSpan(Color.parseColor("#C8161E")), 18,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpan,
        // and onClick would never fire.
        tvText.setMovementMethod(LinkMovementMethod.getInstance())
        tvText.text = spanText
        // A transparent highlight hides the tinted background the TextView draws over a pressed
        // span.
        tvText.highlightColor = ContextCompat.getColor(
            context,
            R.color.transparent
        )

        tvContactService.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_DIAL,
                Uri.parse("tel:" + "4000000000")
            )
            // NEW_TASK is set because the dialog holds only a Context, which need not be an
            // Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun initListener() {
        tvClose.setOnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setClickListener(ner: () -> Unit) {
        listener = ner
    }

    @SuppressLint("SetTextI18n")
    override fun show() {
        val window = window
        // When there is no window, super.show() is skipped and the dialog is not displayed.
        if (window != null) {
            // 设置window边距
            window.decorView.setPadding(
                dip2px(
                    context,
                    20.toFloat()
                ), dip2px(context, 0.toFloat()),
                dip2px(context, 20.toFloat()), dip2px(context, 0.toFloat())
            )
            val params = window.attributes
            // 设置 dialog 宽度
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = params
            // 设置 dialog 位置
            window.setGravity(Gravity.CENTER)
            // 设置 dialog 动画
            window.setWindowAnimations(R.style.Animation_Right)
            super.show()
        }
    }

    override fun dismiss() {
        // Guarding on isShowing lets the close and dial handlers call dismiss() on a dialog that
        // is already gone without reaching the base implementation.
        if (isShowing) {
            super.dismiss()
        }
    }
}
