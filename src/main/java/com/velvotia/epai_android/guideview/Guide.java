/*
 * Lays a dimmed overlay over the activity's decor view, with a cut-out around one target view, and
 * places each component from the GuideBuilder beside that cut-out. show measures the target,
 * builds a FrameLayout holding a MaskView plus the components, and attaches it. dismiss detaches
 * it and clears mask, the only field telling whether a hint is up. The builder's listener hears
 * onShown after the overlay is attached and onDismiss after it is removed.
 */
package com.velvotia.epai_android.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A hint laid over the activity (GuideBuilder): the screen darkened but for a hole around the
 * target view, the components placed under the target (above it when it sits in the lower half).
 * A touch on the hint dismisses it.
 */
public class Guide {
    private final GuideBuilder builder;
    /**
     * When false, getLocationOnScreen is used instead; it differs from window coordinates when the
     * window does not start at the screen's top-left.
     */
    private boolean shouldCheckLocInWindow = true;
    private FrameLayout mask;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    /** true: the target's place is taken relative to the window (the mask covers the decor view). */
    public void setShouldCheckLocInWindow(boolean check) {
        shouldCheckLocInWindow = check;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void show(Activity activity) {
        // The target must already be laid out, because the hole is built from its current width
        // and height, which are 0 before layout.
        View target = activity.findViewById(builder.targetViewId);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // A missing target shows nothing. A non-null mask means a hint is already showing, so a
        // second show is ignored until dismiss.
        if (target == null || mask != null) {
            return;
        }
        float density = activity.getResources().getDisplayMetrics().density;
        int[] loc = new int[2];
        if (shouldCheckLocInWindow) {
            target.getLocationInWindow(loc);
        } else {
            target.getLocationOnScreen(loc);
        }
        // Padding and corner are given in dp. For example, paddingDp 4 at density 3 gives 12 px,
        // so a 100×40 target at (50,200) gets the hole (38,188)-(162,252).
        float padding = builder.paddingDp * density;
        RectF hole = new RectF(loc[0] - padding, loc[1] - padding,
                loc[0] + target.getWidth() + padding, loc[1] + target.getHeight() + padding);

        mask = new FrameLayout(activity);
        mask.addView(new MaskView(activity, hole, builder.cornerDp * density),
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Components go below the hole when its centre lies in the upper half. A decor height of 0
        // (not yet laid out) also picks below. For example, with a 2000 px decor, a hole centred
        // at 220 goes below.
        boolean below = hole.centerY() < decor.getHeight() / 2f || decor.getHeight() == 0;
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Clamped at 0 so that padding around a target at the left edge cannot push the
            // components off screen.
            params.leftMargin = (int) Math.max(hole.left, 0);
            if (below) {
                params.topMargin = (int) hole.bottom;
            } else {
                // The bottom margin is measured from the decor's bottom, with BOTTOM gravity, so
                // the component's bottom edge sits on the hole's top.
                params.bottomMargin = (int) (decor.getHeight() - hole.top);
                params.gravity = android.view.Gravity.BOTTOM;
            }
            mask.addView(view, params);
        }
        // A tap dismisses on ACTION_UP. Returning !outsideTouchable consumes touches when
        // outsideTouchable is false, so the views under the hint receive none.
        mask.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return !builder.outsideTouchable;
        });
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.listener != null) {
            builder.listener.onShown();
        }
    }

    /**
     * A second call finds mask null and returns, so onDismiss is heard once per show.
     */
    public void dismiss() {
        if (mask == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) {
            parent.removeView(mask);
        }
        // Cleared so that a later show can attach a fresh mask.
        mask = null;
        if (builder.listener != null) {
            builder.listener.onDismiss();
        }
    }

    // The darkened screen with the target cut out (unless overlayTarget).
    private class MaskView extends View {
        private final RectF hole;
        private final float corner;
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, RectF hole, float corner) {
            super(context);
            this.hole = hole;
            this.corner = corner;
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            // The software layer lets the CLEAR paint erase the dimmed pixels under the hole to
            // transparency.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawColor(Color.argb(builder.alpha, 0, 0, 0));
            if (builder.overlayTarget) {
                return;
            }
            // graphStyle 1 draws a circle whose diameter is the hole's larger side, so a 124×64
            // hole gets radius 62. Any other value gives the rounded rectangle.
            if (builder.graphStyle == 1) {
                canvas.drawCircle(hole.centerX(), hole.centerY(), Math.max(hole.width(), hole.height()) / 2, clear);
            } else {
                canvas.drawRoundRect(hole, corner, corner, clear);
            }
        }
    }
}
