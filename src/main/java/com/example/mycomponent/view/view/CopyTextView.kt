/*
 * Text view that shows a key and a value followed by a clickable copy label. Tapping the label
 * puts only the value on the clipboard. setTextWithCopy builds the spannable text and stores the
 * value in originText, which the span's click handler reads later.
 */
package com.example.mycomponent.view.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

open class CopyTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var originText: CharSequence = ""
    private val clipboardManager: ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    init {
        // LinkMovementMethod routes touches to the ClickableSpan; without it the label would not
        // react.
        movementMethod = LinkMovementMethod.getInstance()
        // A zero highlight color means no tint is drawn over the label while it is pressed.
        highlightColor = 0
        setOnClickListener {   }
    }

    fun setTextWithCopy(key: CharSequence, value: CharSequence) {
        this.originText = value
        val sp =
            SpannableStringBuilder("" + key + value).append(" 复制")
        sp.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val content = originText.toString()
                val clipData = ClipData.newPlainText("text", content)
                this@CopyTextView.clipboardManager.setPrimaryClip(clipData)
                Toast.makeText(context, "已复制到剪贴板", Toast.LENGTH_SHORT).show()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(context, android.R.color.holo_blue_dark)
            }
        }, ("" + key + value).length + 1, sp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        super.setText(sp, TextView.BufferType.SPANNABLE)
    }
}
