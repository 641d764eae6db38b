/*
 * Builds property animations on a view through AnimatorSet and starts each one straight away,
 * using fresh animators on every call with no state kept between calls. The three price methods
 * combine fading with scaling and log start and end through Logger under the tag "animator". The
 * two style methods form a show/hide pair: one makes the view visible as it fades and grows in,
 * and the other fades it out and then hides it with GONE. Both style methods return the running
 * set so a caller can keep or cancel it.
 */
package com.velvotia.epai_android.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.example.base.utils.Logger;

public class AnimatorUtils {

    /**
     * Fades the view in from transparent while it settles from 110% to normal size, with all three
     * animators running together for 1000 ms; visibility is never touched here, so the view must
     * already be visible for the effect to show.
     */
    public void priceAnimator(final View view) {

        ObjectAnimator alphaAni = ObjectAnimator.ofFloat(view, "alpha", 0f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.1f, 1.0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.1f, 1.0f);

        AnimatorSet set = new AnimatorSet();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Logger.e("animator", "start");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Logger.e("animator", "end");
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        set.playTogether(alphaAni, scaleY, scaleX);
        set.setDuration(1000);
        set.start();
    }

    /**
     * Fades the view out over 200 ms and sets it GONE when the set ends; Android also calls
     * onAnimationEnd after a cancel, so cancelling the returned set still hides the view.
     */
    public AnimatorSet priceStyleEndAnimator(final View view){

        ObjectAnimator alphaAni = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f);

        AnimatorSet set = new AnimatorSet();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Logger.e("animator", "start");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Logger.e("animator", "end");
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        set.play(alphaAni);
        set.setDuration(200);
        set.start();

        return set;
    }

    public AnimatorSet priceStyleAnimator(final View view) {

        ObjectAnimator alphaAni = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.5f, 1.3f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.5f, 1.3f);
        ObjectAnimator scaleXBack = ObjectAnimator.ofFloat(view, "scaleX", 1.3f, 1.0f);
        ObjectAnimator scaleYBack = ObjectAnimator.ofFloat(view, "scaleY", 1.3f, 1.0f);

        AnimatorSet set = new AnimatorSet();
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                Logger.e("animator", "start");
                // Visibility is set when the set starts, so a view left GONE by
                // priceStyleEndAnimator can appear again.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                Logger.e("animator", "end");
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        set.playTogether(alphaAni, scaleY, scaleX);
        // scaleXBack and scaleYBack start only once scaleX finishes, so the view first grows from
        // 50% to 130% while fading in and then shrinks to 100%; setDuration(300) applies to every
        // child, giving two 300 ms phases, about 600 ms in all.
        set.play(scaleXBack).with(scaleYBack).after(scaleX);
        set.setDuration(300);
        set.start();

        return set;
    }

    /**
     * Scales the view on both axes from zero up to 480 times its size over 500 ms and leaves it at
     * that size.
     */
    public void scaleAnimator(View view){
        ObjectAnimator thisAni = ObjectAnimator.ofFloat(view, "scaleY", 0f, 480);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 480);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(thisAni, scaleX);
        set.setDuration(500);
        set.start();
    }

    /**
     * Runs the same 0-to-480 scale on both axes over 500 ms as scaleAnimator.
     */
    public void alphaAnimator(View view){
        ObjectAnimator thisAni = ObjectAnimator.ofFloat(view, "scaleY", 0f, 480);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0f, 480);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(thisAni, scaleX);
        set.setDuration(500);
        set.start();
    }
}
