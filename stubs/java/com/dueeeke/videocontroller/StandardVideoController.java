// Replacement for the app's modified copy of dkplayer-ui (com.dueeeke.videocontroller, not served): the
// controller on the served dkplayer-java GestureVideoController; its parts are added as control
// components, it shows a spinner while preparing or buffering and tells a listener when it shows or hides.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ProgressBar;

import xyz.doikki.videoplayer.controller.GestureVideoController;
import xyz.doikki.videoplayer.player.VideoView;

public class StandardVideoController extends GestureVideoController {

    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(boolean isVisible);
    }

    private ProgressBar loading;
    private OnVisibilityChangedListener visibilityListener;

    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {
        super.initView();
        loading = new ProgressBar(getContext());
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        visibilityListener = listener;
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible, Animation anim) {
        super.onVisibilityChanged(isVisible, anim);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(isVisible);
        }
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        boolean busy = playState == VideoView.STATE_PREPARING || playState == VideoView.STATE_BUFFERING;
        loading.setVisibility(busy ? View.VISIBLE : View.GONE);
    }
}
