package com.velvotia.epai_android.view.live_video;

// Written for this build from its callers: the slide-to-unlock bar that guards the bid buttons of
// the live room.

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A rounded track with a round thumb at its left. Dragging the thumb to the right end calls the
 * unlock listener once; letting go earlier slides it back. The thumb returns to the start after an
 * unlock, so the bar can be shown again.
 */
public class SlideUnlockView extends FrameLayout {
    private final View thumb;
    private UnlockListener unlockListener;
    private float downX;

    public SlideUnlockView(Context context) {
        this(context, null);
    }

    public SlideUnlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable track = new GradientDrawable();
        track.setColor(Color.parseColor("#33000000"));
        track.setCornerRadius(1000);
        setBackground(track);
        TextView hint = new TextView(context);
        hint.setText("滑动解锁出价");
        hint.setTextColor(Color.WHITE);
        hint.setGravity(Gravity.CENTER);
        addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumb = new View(context);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        thumb.setBackground(circle);
        addView(thumb, new LayoutParams(0, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        LayoutParams params = (LayoutParams) thumb.getLayoutParams();
        params.width = h;
        thumb.setLayoutParams(params);
    }

    public void setUnlockListener(UnlockListener unlockListener) {
        this.unlockListener = unlockListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float maxX = getWidth() - thumb.getWidth();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX() - thumb.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                thumb.setTranslationX(Math.max(0, Math.min(maxX, event.getX() - downX)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (thumb.getTranslationX() >= maxX && unlockListener != null) {
                    unlockListener.onUnlock();
                }
                thumb.animate().translationX(0).setDuration(200).start();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Stops the thumb's return animation when the room closes.
     */
    public void onDestroy() {
        thumb.animate().cancel();
    }

    public interface UnlockListener {
        void onUnlock();
    }
}
