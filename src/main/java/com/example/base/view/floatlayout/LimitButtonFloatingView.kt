/*
 * Floating view whose only work of its own is inflating float_limit_button into itself;
 * FloatingView.addLimitButton creates and places it.
 */
package com.example.base.view.floatlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dueeeke.videocontroller.StandardVideoController
import com.example.base.R

/**
 * 限时按钮的悬浮窗
 */
class LimitButtonFloatingView @JvmOverloads constructor(

    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FloatingMagnetView(context, attrs, defStyleAttr)  {

    private var mController: StandardVideoController? = null

    init {
        // With this view as the root, the inflated layout's views become its children.
        View.inflate(context, R.layout.float_limit_button, this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
