package com.velvotia.epai_android.view;

// Written for this build from its callers: a ViewPager that may be swiped only one way, or not at all.

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * LEFT lets a swipe go back to the page on the left only (a finger moving right); RIGHT the other
 * way; NONE blocks swiping; ALL allows both. setCurrentItem is never limited.
 */
public class LimitSlideDirectionViewPager extends ViewPager {
    private float initialXValue;
    private SwipeDirection direction = SwipeDirection.ALL;

    public LimitSlideDirectionViewPager(Context context) {
        super(context);
    }

    public LimitSlideDirectionViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAllowedSwipeDirection(SwipeDirection direction) {
        this.direction = direction;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) && super.onInterceptTouchEvent(event);
    }

    private boolean isSwipeAllowed(MotionEvent event) {
        if (direction == SwipeDirection.ALL) {
            return true;
        }
        if (direction == SwipeDirection.NONE) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            initialXValue = event.getX();
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float diffX = event.getX() - initialXValue;
            if (diffX > 0 && direction == SwipeDirection.RIGHT) {
                return false;
            }
            if (diffX < 0 && direction == SwipeDirection.LEFT) {
                return false;
            }
        }
        return true;
    }
}
