// Replacement for the app's modified copy of dkplayer-ui (com.dueeeke.videocontroller, not served): shown
// when playback fails, a message (id "message", the app may replace its text) and a retry button
// (status_btn, which the app also clicks to reload).
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import xyz.doikki.videoplayer.player.VideoView;

public class ErrorView extends ComponentView {

    public TextView status_btn;

    public ErrorView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        TextView message = named(label("视频播放异常"), "message");
        status_btn = label("点此重试");
        column.addView(message);
        column.addView(status_btn);
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        status_btn.setOnClickListener(v -> {
            setVisibility(GONE);
            mControlWrapper.replay(false);
        });
        setVisibility(GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_ERROR ? VISIBLE : GONE);
        if (playState == VideoView.STATE_ERROR) {
            bringToFront();
        }
    }
}
