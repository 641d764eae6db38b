package com.velvotia.epai_android.view;

// Written for this build from its callers: the gaps of the two-column live list grid.

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 5dp around each half of a two-column grid: the left column gets it on its right, the right
 * column on its left, and every cell below.
 */
public class SpaceOrderGridDec extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int space = (int) (5 * view.getResources().getDisplayMetrics().density + 0.5f);
        if (parent.getChildAdapterPosition(view) % 2 == 0) {
            outRect.right = space;
        } else {
            outRect.left = space;
        }
        outRect.bottom = space * 2;
    }
}
