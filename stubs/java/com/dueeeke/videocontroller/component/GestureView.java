// Replacement for the app's modified copy of dkplayer-ui (com.dueeeke.videocontroller, not served): shows
// the seek position, brightness or volume while the user slides on the player.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import xyz.doikki.videoplayer.controller.IGestureComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class GestureView extends ComponentView implements IGestureComponent {

    private final TextView text;

    public GestureView(Context context) {
        super(context);
        text = label("");
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    @Override
    public void onStartSlide() {
        mControlWrapper.hide();
        setVisibility(VISIBLE);
    }

    @Override
    public void onStopSlide() {
        // Hides at once, while dkplayer-ui fades the view out first.
        setVisibility(GONE);
    }

    @Override
    public void onPositionChange(int slidePosition, int currentPosition, int duration) {
        // Only text here; dkplayer-ui also shows a forward or rewind icon.
        text.setText(PlayerUtils.stringForTime(slidePosition) + "/" + PlayerUtils.stringForTime(duration));
    }

    @Override
    public void onBrightnessChange(int percent) {
        text.setText("亮度 " + percent + "%");
    }

    @Override
    public void onVolumeChange(int percent) {
        text.setText("音量 " + percent + "%");
    }
}
