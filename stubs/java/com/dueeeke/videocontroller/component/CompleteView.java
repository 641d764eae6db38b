// Replacement for the app's modified copy of dkplayer-ui (com.dueeeke.videocontroller, not served): shown
// when playback ends, with a replay button.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import xyz.doikki.videoplayer.player.VideoView;

public class CompleteView extends ComponentView {

    public CompleteView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        // Only a replay label here; the dkplayer-ui view also has a button for leaving full
        // screen, shown while in full screen.
        TextView replay = label("重新播放");
        addView(replay, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        replay.setOnClickListener(v -> mControlWrapper.replay(true));
        setVisibility(GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        setVisibility(playState == VideoView.STATE_PLAYBACK_COMPLETED ? VISIBLE : GONE);
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            bringToFront();
        }
    }
}
