/*
 * A ViewPager whose swiping can be switched off through setScroll, and whose one-argument
 * setCurrentItem always jumps without smooth scrolling.
 */
package com.velrifen.cangbao

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

//可禁止滑动的ViewPager，切换页面时无动画
class CustomViewPager : ViewPager {
    constructor(context: Context):super(context)
    constructor(context: Context, attrs: AttributeSet):super(context ,attrs)

    /**
     * Starts true, so swiping works until setScroll(false) is called.
     */
    private var isScroll: Boolean = true

    fun setScroll(isScroll: Boolean) {
        this.isScroll = isScroll
    }

    /**
     * When swiping is off, both touch methods return false, so events are neither consumed nor
     * intercepted and child views still receive them.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isScroll)
            super.onTouchEvent(ev)
        else false
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (isScroll) {
            return super.onInterceptTouchEvent(ev)
        } else {
            return false
        }
    }

    /**
     * The two-argument overload is not overridden, so callers passing true still get smooth
     * scrolling.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    private var mDownX = 0f
    private var mDownY = 0f


}
