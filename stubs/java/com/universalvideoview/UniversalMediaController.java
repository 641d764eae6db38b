// Replacement for com.universalvideoview:library (not served): a bar with play/pause, position,
// seek bar and full-screen toggle for a UniversalVideoView.
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * Unlike the library's UniversalMediaController, this bar never hides itself after a timeout and
 * has no title or loading view.
 */
public class UniversalMediaController extends FrameLayout {

    private UniversalVideoView player;
    private final TextView pausePlay;
    private final TextView time;
    private final SeekBar seekBar;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player != null) {
                int duration = Math.max(player.getDuration(), 0);
                seekBar.setMax(duration);
                seekBar.setProgress(player.getCurrentPosition());
                time.setText(format(player.getCurrentPosition()) + "/" + format(duration));
            }
            postDelayed(this, 1000);
        }
    };

    public UniversalMediaController(Context context) {
        this(context, null);
    }

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        pausePlay = new TextView(context);
        time = new TextView(context);
        seekBar = new SeekBar(context);
        TextView full = new TextView(context);
        full.setText("⛶");
        bar.addView(pausePlay);
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(time);
        bar.addView(full);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        pausePlay.setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        });
        full.setOnClickListener(v -> player.setFullscreen(!player.isFullscreen()));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    void setMediaPlayer(UniversalVideoView player) {
        this.player = player;
        updatePausePlay();
        removeCallbacks(tick);
        post(tick);
    }

    void updatePausePlay() {
        pausePlay.setText(player.isPlaying() ? "❚❚" : "▶");
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(tick);
    }

    private static String format(int ms) {
        int s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }
}
