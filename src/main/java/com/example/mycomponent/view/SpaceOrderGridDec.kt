package com.example.mycomponent.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.base.utils.DensityUtil

/**
 * Spacing of the two-column grid of recommended lots under the order lists (missing from the
 * first commit; written from its callers): even positions are the left column, 16dp outside and
 * 4dp inside, odd ones mirror it, so the columns have 16dp edges and an 8dp gap; 8dp below each.
 */
class SpaceOrderGridDec : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.left = DensityUtil.dip2px(parent.context, 16f)
            outRect.right = DensityUtil.dip2px(parent.context, 4f)
        } else {
            outRect.left = DensityUtil.dip2px(parent.context, 4f)
            outRect.right = DensityUtil.dip2px(parent.context, 16f)
        }
        outRect.bottom = DensityUtil.dip2px(parent.context, 8f)
    }
}
