/*
 * Shows a dialog with two panels, ll_first and ll_second, and moves between them by animating
 * their horizontal translation. aniStart slides the first panel out to the left and the second in
 * from the right. The back icon plays the reverse. The confirm text dismisses the dialog. Touching
 * outside does not close it. All views are bound in init from BaseDialog's layoutInstance, so they
 * are set before any caller can run aniStart.
 */
package com.example.mycomponent.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.example.base.dialog.BaseDialog
import com.example.mycomponent.R

class DialogOrderTwo(mContext: Context, layout: Int) : BaseDialog(mContext, layout) {
    lateinit var ll_first: LinearLayout
    lateinit var ll_second: LinearLayout
    lateinit var tv_ok: TextView
    lateinit var tv_desc: TextView
    lateinit var ll_content: LinearLayout
    lateinit var iv_back: ImageView
    init {
        // Must run before anything touches the lateinit views, or reading them throws
        // UninitializedPropertyAccessException.
        findView(layout,mContext)
        setCanceledOnTouchOutside(false)

    }
    private fun findView(
        layout: Int,
        mContext: Context
    ) {
        tv_ok = layoutInstance.findViewById(R.id.ok)
        tv_desc = layoutInstance.findViewById(R.id.tv_desc)
        ll_first = layoutInstance.findViewById(R.id.ll_first)
        ll_second = layoutInstance.findViewById(R.id.ll_second)
        ll_content = layoutInstance.findViewById(R.id.ll_content)
        iv_back = layoutInstance.findViewById(R.id.iv_back)

        tv_ok.setOnClickListener {
            dismiss()
        }
        iv_back.setOnClickListener {
            // Both panels move by the first panel's width. For example, with a width of 300, the
            // first goes from -300 to 0 and the second from 0 to 300, together over 500 ms.
            ll_first.measure(0, 0)
            val width=ll_first.width.toFloat()
            val firstAni = ObjectAnimator.ofFloat(ll_first, "translationX", -width, 0f)
                .setDuration(500)
            val secondAni = ObjectAnimator.ofFloat(ll_second, "translationX", 0f, width)
                .setDuration(500)
            firstAni.start()
            secondAni.start()
        }
    }

    /**
     * Forward transition. With a width of 300, ll_first goes from 0 to -300 while ll_second goes
     * from 300 to 0. The two animators start back to back and run in parallel.
     */
    fun aniStart() {
        ll_first.measure(0, 0)
        val width=ll_first.width.toFloat()
        val firstAni = ObjectAnimator.ofFloat(ll_first, "translationX", 0f, -width)
            .setDuration(500)
        val secondAni = ObjectAnimator.ofFloat(ll_second, "translationX", width, 0f)
            .setDuration(500)
        firstAni.start()
        secondAni.start()
    }
}
