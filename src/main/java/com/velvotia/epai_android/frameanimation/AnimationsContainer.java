package com.velvotia.epai_android.frameanimation;

import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.example.base.BaseApplication;

/**
 * Frame animations drawn straight into an ImageView, one frame at a time (the live room's curtain
 * opening). The frames are the drawables of an array resource, shown at the given frames per
 * second, once through, ending on the last frame.
 */
public class AnimationsContainer {
    private final int[] frames;
    private final int fps;

    private AnimationsContainer(int arrayResId, int fps) {
        TypedArray array = BaseApplication.getAppContext().getResources().obtainTypedArray(arrayResId);
        frames = new int[array.length()];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = array.getResourceId(i, 0);
        }
        array.recycle();
        this.fps = fps;
    }

    public static AnimationsContainer getInstance(int arrayResId, int fps) {
        return new AnimationsContainer(arrayResId, fps);
    }

    public FramesSequenceAnimation createProgressDialogAnim(ImageView imageView) {
        return new FramesSequenceAnimation(imageView);
    }

    public class FramesSequenceAnimation {
        private final ImageView imageView;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private int index;

        FramesSequenceAnimation(ImageView imageView) {
            this.imageView = imageView;
        }

        /** Plays the frames from the first one. */
        public void start() {
            handler.removeCallbacksAndMessages(null);
            index = 0;
            showNext();
        }

        private void showNext() {
            if (index >= frames.length) {
                return;
            }
            imageView.setImageResource(frames[index++]);
            handler.postDelayed(this::showNext, 1000 / Math.max(fps, 1));
        }
    }
}
