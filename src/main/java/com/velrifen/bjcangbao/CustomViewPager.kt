/*
 * ViewPager whose swipe paging can be switched off with setScroll, and whose one-argument
 * setCurrentItem jumps straight to the page without animation.
 */
package com.velrifen.bjcangbao

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    private var isScroll = true
    private var mDownX = 0f
    private var mDownY = 0f

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    fun setScroll(isScroll: Boolean) {
        this.isScroll = isScroll
    }


    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (isScroll) {
            super.onTouchEvent(ev)
        } else false
    }

    /**
     * With scrolling off, neither handler consumes or intercepts touches, so child views still
     * receive them and no page drag starts.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isScroll) {
            super.onInterceptTouchEvent(ev)
        } else false
    }

    override fun setCurrentItem(item: Int) {
        setCurrentItem(item, false)
    }
}
