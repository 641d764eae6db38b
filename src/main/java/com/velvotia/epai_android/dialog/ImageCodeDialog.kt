/*
 * Presents an image verification code dialog. setData decodes a base64 data string to bytes and
 * loads them with Glide into img_yan_numeber, and the user types the code into et_img_yan_number.
 * Confirm passes the trimmed text to CallBackListener.confirm, or shows a toast and stays open if
 * the text is empty. Reset calls cancel, and tapping the image calls reSendCode; the image itself
 * changes only when setData runs again. Touches outside the dialog do not close it, and show()
 * sets the width to three quarters of the display.
 */
package com.velvotia.epai_android.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.velvotia.epai_android.R
import com.velvotia.epai_android.utils.Base64
import com.example.base.utils.DensityUtil.dip2px
import com.example.base.utils.ToastUtils.showShortToast
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.android.synthetic.main.image_code_dialog.*

class ImageCodeDialog(context: Context) :
    Dialog(context, R.style.Theme_Light_NoTitle_Dialog) {

    // Every use goes through ?., so with no callback set, confirm and reset still clear and close
    // the dialog but notify nobody.
    private var callBack: CallBackListener? = null

    init {
        setContentView(LayoutInflater.from(context).inflate(R.layout.image_code_dialog, null))
        setCanceledOnTouchOutside(false)
        initListener()
    }

    private fun initListener() {
        tv_reset.setOnClickListener {
            callBack?.cancel()
            // The input is cleared on both reset and confirm, so a reopened dialog starts empty.
            et_img_yan_number.setText("")
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        tv_confirm.setOnClickListener {
            val reCode = et_img_yan_number.text.toString().trim()
            // trim() runs first, so input made only of spaces counts as empty. The early return
            // keeps the dialog open.
            if (TextUtils.isEmpty(reCode)) {
                showShortToast(context, "验证码不能为空")
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                return@setOnClickListener
            }
            callBack?.confirm(reCode)
            et_img_yan_number.setText("")
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        img_yan_numeber.setOnClickListener {
            callBack?.reSendCode()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    fun setCallBack(listener: CallBackListener) {
        callBack = listener
    }

    @SuppressLint("CheckResult")
    fun setData(base64Stream: String) {
        // Both caches are disabled so every setData call shows the image just decoded, never a
        // cached earlier one.
        val requestOptions = RequestOptions()
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
        // Expects a data-URI style string such as "data:image/png;base64,<payload>". Only
        // strings[1], the text between the first comma and any second comma, is decoded, and a
        // string with no comma has no index 1 and throws.
        val strings = base64Stream.split(",")
        val decode = Base64.decode(strings[1], Base64.DEFAULT_ENCODING)

        Glide.with(context)
            .load(decode)
            .apply(requestOptions)
            .into(img_yan_numeber)
    }

    @SuppressLint("SetTextI18n")
    override fun show() {
        val window = window
        if (window != null) {
            // 设置window边距
            window.decorView.setPadding(
                dip2px(
                    context,
                    16.toFloat()
                ), dip2px(context, 0.toFloat()),
                dip2px(context, 16.toFloat()), dip2px(context, 0.toFloat())
            )
            val params = window.attributes
            // 设置 dialog 宽度
            val width = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.width
            // The division happens before the multiply. A 1080-pixel display gives 1080 / 4 = 270,
            // times 3 = 810, and a 1082-pixel display also gives 810.
            params.width = width / 4 * 3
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
        // Dismissing only while showing lets reset and confirm call dismiss() safely if the dialog
        // has already been closed.
        if (isShowing) {
            super.dismiss()
        }
    }

    interface CallBackListener {
        fun confirm(code: String)
        fun reSendCode()
        fun cancel()
    }

}
