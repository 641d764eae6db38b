// Replacement for the app's modified copy of dkplayer-ui (com.dueeeke.videocontroller, not served): the
// cover shown before playback (thumb image, title, start button), a spinner while preparing.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import xyz.doikki.videoplayer.player.VideoView;

public class PrepareView extends ComponentView {

    private final TextView start;
    private final TextView title;
    private final ProgressBar loading;

    public PrepareView(Context context) {
        super(context);
        ImageView thumb = named(new ImageView(context), "thumb");
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        title = label("");
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        start = label("▶");
        start.setTextSize(32);
        addView(start, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        start.setOnClickListener(v -> mControlWrapper.start());
    }

    /** The whole cover, not only the button, starts playback. */
    public void setClickStart() {
        setOnClickListener(v -> mControlWrapper.start());
    }

    public void setTv_dk_title(String text) {
        title.setText(text);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Unlike dkplayer's PrepareView, which on STATE_START_ABORT shows its mobile-network
        // warning with a button to go on playing, this stub treats an aborted start like idle and
        // shows the start button again.
        if (playState == VideoView.STATE_IDLE || playState == VideoView.STATE_START_ABORT) {
            setVisibility(VISIBLE);
            bringToFront();
            start.setVisibility(VISIBLE);
            loading.setVisibility(GONE);
        } else if (playState == VideoView.STATE_PREPARING) {
            setVisibility(VISIBLE);
            start.setVisibility(GONE);
            loading.setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
