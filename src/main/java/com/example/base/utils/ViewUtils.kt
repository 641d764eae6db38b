/*
 * Holds view helpers for tab layouts and tag lists. setIndicator reaches a private tab strip by
 * reflection and lays its children out in equal-width slots with dp margins. The two adapter
 * helpers attach a TagAdapter that inflates one TextView per string, and the second also colours
 * the text white.
 */
package com.example.base.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView

import com.example.base.R
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

import java.lang.reflect.Field

/**
 * View相关的操作方法 直接调用即可
 */
class ViewUtils {
    companion object {


        /**
         * TableLayout 动态 修改下标间隔
         * tabs       TableLayout
         * leftDip    dp
         * rightDip   dp
         */
        fun setIndicator(tabs: TableLayout, leftDip: Int, rightDip: Int) {
            // getDeclaredField looks only at the runtime class of tabs, not at its superclasses.
            val c: Class<*> = tabs.javaClass
            var tabStrip: Field? = null
            var ll_tab: LinearLayout? = null
            try {
                // If the private field is absent, the catch only logs it, and the method returns
                // without changing the tabs.
                tabStrip = c.getDeclaredField("mTabStrip")
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            }
            if (tabStrip == null) return
            tabStrip.isAccessible = true
            try {
                // If reading fails, ll_tab stays null and the !! below throws
                // NullPointerException. A value that is not a LinearLayout throws
                // ClassCastException here, and that exception is not caught.
                ll_tab = tabStrip.get(tabs) as LinearLayout
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
            // The margins are converted with the system display metrics, not the activity's, so a
            // density set by ScreenFitUtils.setDensity does not change them; 10 dp at a system
            // density of 3.0 gives 30 px.
            var left = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                leftDip.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
            var right = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                rightDip.toFloat(),
                Resources.getSystem().displayMetrics
            ).toInt()
            for (i in 0 until ll_tab!!.childCount) {
                val child: View = ll_tab.getChildAt(i)
                child.setPadding(0, 0, 0, 0)
                // Width 0 with weight 1 splits the strip's width equally among the tabs, and each
                // tab is then inset by the margins. Padding is cleared so that the margins alone
                // set the gap.
                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.MATCH_PARENT, 1F
                )
                params.leftMargin = left
                params.rightMargin = right
                child.layoutParams = params
                child.invalidate()
            }
        }


        /**
         * 全局 历史搜索标签 使用的 layout xml [tag_item]
         * context   上下文 [Context]
         * flowLayout     TagFlowLayout [TagFlowLayout]
         * stringList  List String 数据集 List<String>
         */
        fun setFlowLayoutTopAdapter(
            context: Context,
            flowLayout: TagFlowLayout,
            stringList: List<String>?
        ) {
            var mAdapter = object : TagAdapter<Any?>(stringList) {
                override fun getView(parent: FlowLayout, position: Int, o: Any?): View {
                    // The root of the tag_item layout must be a TextView, or the cast throws
                    // ClassCastException.
                    val tv =
                        View.inflate(
                            context,
                            R.layout.tag_item, null
                        ) as TextView
                    // A null item is shown as the text null, since Any?.toString() returns that.
                    tv.setText(o.toString())
                    return tv
                }
            }

            flowLayout.adapter = mAdapter
        }


        /**
         * 全局 历史搜索标签 使用的 layout xml [tag_item] 白色文字
         * context   上下文 [Context]
         * flowLayout     TagFlowLayout [TagFlowLayout]
         * stringList  List String 数据集 List<String>
         */
        fun setWhiteFlowLayoutTopAdapter(
            context: Context,
            flowLayout: TagFlowLayout,
            stringList: List<String>?
        ) {
            var mAdapter = object : TagAdapter<Any?>(stringList) {
                override fun getView(parent: FlowLayout, position: Int, o: Any?): View {
                    val tv =
                        View.inflate(
                            context,
                            R.layout.tag_item, null
                        ) as TextView
                    // The colour is applied after inflation, so it replaces whatever colour the
                    // layout sets.
                    tv.setTextColor(context.resources.getColor(R.color.white))
                    tv.setText(o.toString())
                    return tv
                }
            }

            flowLayout.adapter = mAdapter
        }

    }
}
