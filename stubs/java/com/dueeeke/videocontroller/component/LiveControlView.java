// Replacement for the app's modified copy of dkplayer-ui (com.dueeeke.videocontroller, not served): the
// live bottom bar (control_layout: play/pause, reload, full-screen button mFullScreen).
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * onPlayerStateChanged stays empty in this stub, so mFullScreen looks the same in and out of full
 * screen, whereas dkplayer-ui marks it on each change.
 */
public class LiveControlView extends ComponentView {

    public FrameLayout control_layout;
    public ImageView mFullScreen;
    private final TextView play;

    public LiveControlView(Context context) {
        super(context);
        control_layout = new FrameLayout(context);
        control_layout.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        play = label("▶");
        TextView refresh = label("⟳");
        mFullScreen = new ImageView(context);
        mFullScreen.setImageResource(android.R.drawable.ic_menu_crop);
        bar.addView(play);
        bar.addView(refresh);
        bar.addView(new View(context), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(mFullScreen, new LinearLayout.LayoutParams(PlayerUtils.dp2px(context, 40), PlayerUtils.dp2px(context, 40)));
        control_layout.addView(bar);
        control_layout.setVisibility(GONE);
        addView(control_layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setVisibility(GONE);
        play.setOnClickListener(v -> mControlWrapper.togglePlay());
        refresh.setOnClickListener(v -> mControlWrapper.replay(true));
        mFullScreen.setOnClickListener(v -> mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext())));
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // anim is ignored here, while dkplayer-ui plays it on the bar.
        control_layout.setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                play.setText("❚❚");
                setVisibility(VISIBLE);
                break;
            case VideoView.STATE_PAUSED:
                play.setText("▶");
                break;
            default:
                break;
        }
    }
}
