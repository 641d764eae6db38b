/*
 * Shows a modal image-captcha dialog. The caller registers a CallBackListener with setCallBack,
 * passes a comma-separated Base64 image string to setData, then calls show. Tapping the image
 * calls reSendCode, and a new picture appears only when setData is called again. Confirm hands the
 * trimmed entry to the listener and reset calls cancel; both clear the input and dismiss, so a
 * reopened dialog starts empty.
 */
package com.example.base.view

import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.example.base.R
import com.example.base.utils.Base64
import com.example.base.utils.DensityUtil
import com.example.base.utils.ToastUtils

class ImageCodeDialog : Dialog {
    /**
     * Touches outside the dialog do not close it. initListener runs after setContentView because
     * its findViewById calls need the inflated layout.
     */
    constructor(context: Context) : super(context, R.style.Theme_Light_NoTitle_Dialog) {
        setContentView(LayoutInflater.from(context).inflate(R.layout.image_code_dialog, null))
        setCanceledOnTouchOutside(false)
        initListener()
    }

    private var callBack: CallBackListener? = null

    private fun initListener() {
        findViewById<TextView>(R.id.tv_reset).setOnClickListener {
            callBack?.cancel()
            findViewById<EditText>(R.id.et_img_yan_number).setText("")
            dismiss()
        }
        // Empty or whitespace-only input shows a toast and returns early, so the dialog stays open
        // and confirm is not called.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            val code = findViewById<EditText>(R.id.et_img_yan_number).text.toString().trim()
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShortToast(context!!, "验证码不能为空")
                return@setOnClickListener
            }
            callBack?.confirm(code)
            findViewById<EditText>(R.id.et_img_yan_number).setText("")
            dismiss()
        }
        findViewById<ImageView>(R.id.img_yan_numeber).setOnClickListener {
            callBack?.reSendCode()
        }
    }

    fun setCallBack(listener: CallBackListener) {
        this.callBack = listener
    }

    /**
     * The part after the first comma is taken as the Base64 payload, so the input must contain a
     * comma, e.g. "data:image/png;base64,<payload>". Glide's memory and disk caches are both
     * skipped, so a new image is never replaced by a cached one.
     */
    fun setData(base64Stream: String) { // 设置验证码图片
        val options = RequestOptions()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
        val split = base64Stream.split(",".toRegex()).toTypedArray()
        val byte = Base64.decode(split[1], "UTF-8")
        Glide.with(context).load(byte).apply(options)
            .into(findViewById<ImageView>(R.id.img_yan_numeber))
    }

    /**
     * Nothing is shown when there is no window. Otherwise the dialog gets 16dp side padding and
     * three quarters of the display width, using integer math: a 1080px display gives 1080/4*3 =
     * 810px.
     */
    override fun show() {
        val window = window
        if (window != null) {
            window.decorView.setPadding(
                DensityUtil.dip2px(context, 16f),
                DensityUtil.dip2px(context, 0f),
                DensityUtil.dip2px(context, 16f),
                DensityUtil.dip2px(context, 0f)
            )
            val lp = window.attributes
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val width = windowManager.defaultDisplay.width / 4 * 3
            lp.width = width
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
            window.setGravity(Gravity.CENTER)
            window.setWindowAnimations(R.style.Animation_Right)
            super.show()
        }
    }

    /**
     * The guard makes dismiss a no-op on a dialog that is not showing, so the click handlers can
     * call it without checking.
     */
    override fun dismiss() {
        if (isShowing) {
            super.dismiss()
        }
    }

    interface CallBackListener {
        fun confirm(code: String)
        fun cancel()
        fun reSendCode()
    }
}
