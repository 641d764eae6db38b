package com.velvotia.epai_android.view.widgets;

// Written for this build from its callers: the floating "like" pictures of the live room.

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Random;

/**
 * Each clickLikeView floats one of the like pictures, picked at random, from the bottom centre to
 * the top while it fades out, drifting a little sideways; release stops and removes them all.
 */
public class FloatLikeView extends FrameLayout {
    private final Random random = new Random();
    private int[] likeDrawables = new int[0];

    public FloatLikeView(Context context) {
        super(context);
    }

    public FloatLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLikeDrawables(int... resIds) {
        likeDrawables = resIds;
    }

    public void clickLikeView() {
        if (likeDrawables.length == 0) {
            return;
        }
        final ImageView like = new ImageView(getContext());
        like.setImageResource(likeDrawables[random.nextInt(likeDrawables.length)]);
        addView(like, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        like.animate()
                .translationY(-getHeight() * 0.9f)
                .translationX((random.nextFloat() - 0.5f) * getWidth())
                .alpha(0f)
                .setDuration(2000)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        removeView(like);
                    }
                })
                .start();
    }

    public void release() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().setListener(null).cancel();
        }
        removeAllViews();
    }
}
