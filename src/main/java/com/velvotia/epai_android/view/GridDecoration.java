package com.velvotia.epai_android.view;

// Written for this build from its callers: even gaps between the cells of a grid.

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts spacing pixels between the columns of a spanCount grid and below every row but the first
 * row's top; the outer edges get none.
 */
public class GridDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    public GridDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
