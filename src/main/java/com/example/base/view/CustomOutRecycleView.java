/*
 * Extends RecyclerView with its own check for when to take a touch gesture away from its children.
 * Down events record the tracked pointer and its rounded start position. Move events go to
 * RecyclerView's interception only once the distance from that start passes the touch slop on an
 * axis the layout manager can scroll, or when a drag is already running. Until then the method
 * returns false, so children keep receiving the gesture. mTouchSlop mirrors the slop that
 * RecyclerView uses and is kept in step by setScrollingTouchSlop.
 */
package com.example.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义支持的滚动RecycleView
 */

public class CustomOutRecycleView extends RecyclerView {
    private static final int INVALID_POINTER = -1;

    private int mTouchSlop;

    private int mInitialTouchY;
    private int mInitialTouchX;
    /**
     * Holds INVALID_POINTER until the first down event, so a move before that finds no pointer
     * index and is not intercepted.
     */
    private int mScrollPointerId = INVALID_POINTER;

    public CustomOutRecycleView(Context context) {
        this(context,null);
    }

    public CustomOutRecycleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomOutRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        mTouchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        // Recomputes the local slop for the two known constants; any other value leaves mTouchSlop
        // unchanged.
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        final int action = MotionEventCompat.getActionMasked(e);
        final int actionIndex = MotionEventCompat.getActionIndex(e);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mScrollPointerId = MotionEventCompat.getPointerId(e, 0);
                // Adding 0.5 before truncating rounds a non-negative coordinate to the nearest
                // pixel, so 10.6 becomes 11.
                mInitialTouchX = (int) (e.getX() + 0.5f);
                mInitialTouchY = (int) (e.getY() + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEventCompat.ACTION_POINTER_DOWN:
                // A new finger takes over tracking and resets the start position, so distances are
                // measured from where that finger touched down.
                mScrollPointerId = MotionEventCompat.getPointerId(e, actionIndex);
                mInitialTouchX = (int) (MotionEventCompat.getX(e, actionIndex) + 0.5f);
                mInitialTouchY = (int) (MotionEventCompat.getY(e, actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(e);

            case MotionEvent.ACTION_MOVE: {
                final int index = MotionEventCompat.findPointerIndex(e, mScrollPointerId);
                // A negative index means the tracked pointer is not part of this event.
                if (index < 0) {
                    return false;
                }
                final int x = (int) (MotionEventCompat.getX(e, index) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(e, index) + 0.5f);
                if (getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
                    final int dx = x - mInitialTouchX;
                    final int dy = y - mInitialTouchY;
                    // Only intercept once the movement exceeds the touch slop along a scrollable axis
                    boolean startScroll = false;
                    // Example with a vertical-only layout manager and a slop of 8: with dx 20 and
                    // dy 12 the vertical check passes its slop test, but 12 >= 20 is false and
                    // horizontal scrolling is off, so the move is not intercepted and a
                    // horizontally scrolling child keeps it.
                    if (getLayoutManager().canScrollHorizontally() && Math.abs(dx) > mTouchSlop) {
                        startScroll = Math.abs(dx) >= Math.abs(dy) || getLayoutManager().canScrollVertically();
                    }
                    if (getLayoutManager().canScrollVertically() && Math.abs(dy) > mTouchSlop) {
                        startScroll |= Math.abs(dy) >= Math.abs(dx) || getLayoutManager().canScrollHorizontally();
                    }
                    if (startScroll) {
                        return super.onInterceptTouchEvent(e);
                    }
                    return false;
                } else {
                    return super.onInterceptTouchEvent(e);
                }
            }
            default:
                return super.onInterceptTouchEvent(e);
        }
    }
}
