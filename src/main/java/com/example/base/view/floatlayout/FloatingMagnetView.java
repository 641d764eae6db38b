package com.example.base.view.floatlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Floating view that can be dragged and snaps to the nearer side edge when let go. A tap (a touch
 * that hardly moved) goes to the listener's onClick.
 */
public class FloatingMagnetView extends FrameLayout {
    private MagnetViewListener magnetViewListener;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private final int touchSlop;

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setMagnetViewListener(MagnetViewListener magnetViewListener) {
        this.magnetViewListener = magnetViewListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                break;
            case MotionEvent.ACTION_MOVE:
                setX(downX + event.getRawX() - downRawX);
                setY(downY + event.getRawY() - downRawY);
                break;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getRawX() - downRawX) < touchSlop && Math.abs(event.getRawY() - downRawY) < touchSlop) {
                    if (magnetViewListener != null) {
                        magnetViewListener.onClick(this);
                    }
                } else {
                    moveToEdge();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Slides to the left or right edge of the parent, whichever is nearer to the view's centre.
     */
    protected void moveToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        boolean toLeft = getX() + getWidth() / 2f < parent.getWidth() / 2f;
        animate().x(toLeft ? 0 : parent.getWidth() - getWidth()).setDuration(200).start();
    }

    /**
     * Tells the listener that the view asks to be removed (its close button).
     */
    protected void onRemove() {
        if (magnetViewListener != null) {
            magnetViewListener.onRemove(this);
        }
    }

    /**
     * Called when the view is taken away for good; subclasses release what they hold.
     */
    public void onDestroy() {
        magnetViewListener = null;
    }
}
