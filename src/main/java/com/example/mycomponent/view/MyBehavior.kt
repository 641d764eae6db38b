/*
 * A CoordinatorLayout behavior that shows or hides a title view depending on where a nickname view
 * sits inside a NestedScrollView sibling. Each time that scroll view changes, it compares the
 * nickname's y position with a 44dp bar height converted to pixels, then sets the title's alpha to
 * 0 or 1.
 */
package com.example.mycomponent.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import com.example.mycomponent.R

class MyBehavior(
    val context: Context,
    val attrs: AttributeSet
) : CoordinatorLayout.Behavior<View>(context, attrs) {
    var tv_nicheng: TextView? = null
    var tv_title: TextView? = null
    /**
     * Only a NestedScrollView sibling counts as a dependency, so onDependentViewChanged runs
     * whenever that scroll view moves or resizes.
     */
    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        return dependency is NestedScrollView
    }

    override fun onDependentViewChanged(
        parent: CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // Both views are looked up once and cached; the scroll view must contain the nickname id,
        // or the non-null assertions below throw.
        if (tv_title == null) {
            tv_title = child.findViewById(R.id.fragment_my_title)
        }
        if (tv_nicheng == null) {
            tv_nicheng = dependency.findViewById(R.id.fragment_my_tv_nicheng)
        }
        // Example: at density 3 the threshold is 132.5px, so a nickname y of 100 gives -32.5 and
        // the title becomes visible.
        val top = tv_nicheng!!.y
        val height: Int = tv_nicheng!!.getMeasuredHeight()
        val metrics = context.resources.displayMetrics
        val density = metrics.density

        //计算昵称顶部与标题栏高度(44dp)的距离
        val y = top - ((44 * density) + 0.5f)

        if (y < 0 && y > -.0f) {
            //不处理
        } else if (y >= 0) {
            //昵称尚未滑到标题栏下，隐藏标题
            tv_title?.setAlpha(0f)
        } else {
            //昵称已滑过标题栏，显示标题
            tv_title?.setAlpha(1f)
        }
        return true
    }
}
