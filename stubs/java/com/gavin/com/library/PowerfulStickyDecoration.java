// Replacement for StickyDecoration (com.gavin.com.library, not served): a RecyclerView item
// decoration (vertical lists) that draws a header view above the first row of each group, keeps
// the current group's header stuck at the top (pushed up by the next one), draws dividers between
// rows of a group, and reports taps on headers.
package com.gavin.com.library;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gavin.com.library.listener.OnGroupClickListener;
import com.gavin.com.library.listener.PowerGroupListener;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class PowerfulStickyDecoration extends RecyclerView.ItemDecoration {
    private final PowerGroupListener listener;
    private final int groupHeight;
    private final boolean alignLeft;
    private final Paint groupPaint = new Paint();
    private final Paint dividePaint;
    private final OnGroupClickListener clickListener;
    private final Map<Integer, View> headerCache = new HashMap<>();
    private final Map<Rect, Integer> drawnHeaders = new LinkedHashMap<>();
    private RecyclerView touchTarget;

    private PowerfulStickyDecoration(Builder builder) {
        listener = builder.listener;
        groupHeight = builder.groupHeight;
        alignLeft = builder.alignLeft;
        groupPaint.setColor(builder.groupBackground);
        dividePaint = builder.hasDivideColor ? new Paint() : null;
        if (dividePaint != null) {
            dividePaint.setColor(builder.divideColor);
        }
        clickListener = builder.clickListener;
    }

    /** Forgets the header views made so far, so they are made again from fresh data. */
    public void clearCache() {
        headerCache.clear();
    }

    private String groupName(int position) {
        return position < 0 ? null : listener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        String name = groupName(position);
        return name != null && (position == 0 || !name.equals(groupName(position - 1)));
    }

    private int firstOfGroup(int position) {
        String name = groupName(position);
        while (position > 0 && name != null && name.equals(groupName(position - 1))) {
            position--;
        }
        return position;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Only the item that starts a group gets the header gap here, so this stub suits
        // one-column lists; the library's decoration also handles grid lists, where it gives the
        // gap to every item in a group's first row.
        if (isFirstInGroup(position)) {
            outRect.top = groupHeight;
        } else if (dividePaint != null && position > 0) {
            outRect.top = 1;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawnHeaders.clear();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || groupName(position) == null) {
                continue;
            }
            if (i == 0) {
                int bottom = Math.max(groupHeight, child.getTop());
                int next = position + 1;
                String nextName = next < state.getItemCount() ? groupName(next) : null;
                if (nextName != null && !nextName.equals(groupName(position)) && child.getBottom() < bottom) {
                    bottom = child.getBottom();
                }
                drawHeader(c, parent, firstOfGroup(position), left, right, bottom);
            } else if (isFirstInGroup(position)) {
                drawHeader(c, parent, position, left, right, child.getTop());
            } else if (dividePaint != null) {
                c.drawRect(left, child.getTop() - 1, right, child.getTop(), dividePaint);
            }
        }
        if (clickListener != null && touchTarget != parent) {
            touchTarget = parent;
            parent.addOnItemTouchListener(new HeaderTouchListener());
        }
    }

    private void drawHeader(Canvas c, RecyclerView parent, int groupStart, int left, int right, int bottom) {
        int top = bottom - groupHeight;
        c.drawRect(left, top, right, bottom, groupPaint);
        View header = headerCache.get(groupStart);
        if (header == null) {
            header = listener.getGroupView(groupStart);
            if (header == null) {
                return;
            }
            header.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(groupHeight, View.MeasureSpec.EXACTLY));
            header.layout(0, 0, header.getMeasuredWidth(), groupHeight);
            headerCache.put(groupStart, header);
        }
        int x = alignLeft ? left : left + (right - left - header.getMeasuredWidth()) / 2;
        c.save();
        c.translate(x, top);
        header.draw(c);
        c.restore();
        drawnHeaders.put(new Rect(left, top, right, bottom), groupStart);
    }

    /** A tap that goes down and up inside one drawn header is a click on that group. */
    private class HeaderTouchListener extends RecyclerView.SimpleOnItemTouchListener {
        private Integer downGroup;

        private Integer groupAt(MotionEvent e) {
            for (Map.Entry<Rect, Integer> header : drawnHeaders.entrySet()) {
                if (header.getKey().contains((int) e.getX(), (int) e.getY())) {
                    return header.getValue();
                }
            }
            return null;
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                downGroup = groupAt(e);
            } else if (action == MotionEvent.ACTION_UP && downGroup != null && downGroup.equals(groupAt(e))) {
                int group = downGroup;
                downGroup = null;
                View header = headerCache.get(group);
                // The id passed here is always the whole header view's own id. The library's
                // decoration can instead report the id of the child view tapped inside the header.
                clickListener.onClick(group, header != null ? header.getId() : View.NO_ID);
                return true;
            } else if (action == MotionEvent.ACTION_CANCEL) {
                downGroup = null;
            }
            return false;
        }
    }

    public static class Builder {
        private final PowerGroupListener listener;
        private int groupHeight = 120;
        private boolean alignLeft;
        private int groupBackground = 0xFF48BDFF;
        private int divideColor;
        private boolean hasDivideColor;
        private OnGroupClickListener clickListener;

        private Builder(PowerGroupListener listener) {
            this.listener = listener;
        }

        public static Builder init(PowerGroupListener listener) {
            return new Builder(listener);
        }

        public Builder setGroupHeight(int groupHeight) {
            this.groupHeight = groupHeight;
            return this;
        }

        /** true draws a header narrower than the list at the left, false centres it. */
        public Builder isAlignLeft(boolean alignLeft) {
            this.alignLeft = alignLeft;
            return this;
        }

        public Builder setGroupBackground(int color) {
            groupBackground = color;
            return this;
        }

        public Builder setDivideColor(int color) {
            divideColor = color;
            hasDivideColor = true;
            return this;
        }

        public Builder setOnClickListener(OnGroupClickListener listener) {
            clickListener = listener;
            return this;
        }

        public PowerfulStickyDecoration build() {
            return new PowerfulStickyDecoration(this);
        }
    }
}
