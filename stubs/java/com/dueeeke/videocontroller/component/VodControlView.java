// Replacement for the app's modified copy of dkplayer-ui (com.dueeeke.videocontroller, not served): the
// on-demand bottom bar (control_layout: play/pause, time, seek bar mVideoProgress, full-screen button
// mFullScreen), a thin progress line while the bar is hidden, and the app's full-screen chat list
// (swipe_layout holding chat_room) and picture-list label (tvPhotoList).
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class VodControlView extends ComponentView {

    public FrameLayout control_layout;
    public ImageView mFullScreen;
    public SeekBar mVideoProgress;
    public RecyclerView chat_room;
    public SwipeRefreshLayout swipe_layout;
    private final TextView play;
    private final TextView currTime;
    private final TextView totalTime;
    private final ProgressBar bottomProgress;
    private boolean showBottomProgress = true;
    private boolean dragging;

    public VodControlView(Context context) {
        super(context);
        chat_room = named(new RecyclerView(context), "chat_room");
        swipe_layout = chatArea(chat_room);
        TextView photoList = named(label(""), "tvPhotoList");
        photoList.setVisibility(GONE);
        addView(photoList, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        control_layout = new FrameLayout(context);
        control_layout.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        play = label("▶");
        currTime = label("00:00");
        totalTime = label("00:00");
        mVideoProgress = new SeekBar(context);
        mFullScreen = new ImageView(context);
        mFullScreen.setImageResource(android.R.drawable.ic_menu_crop);
        bar.addView(play);
        bar.addView(currTime);
        bar.addView(mVideoProgress, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(totalTime);
        bar.addView(mFullScreen, new LinearLayout.LayoutParams(PlayerUtils.dp2px(context, 40), PlayerUtils.dp2px(context, 40)));
        control_layout.addView(bar);
        control_layout.setVisibility(GONE);
        addView(control_layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        bottomProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bottomProgress.setVisibility(GONE);
        addView(bottomProgress, new LayoutParams(LayoutParams.MATCH_PARENT, PlayerUtils.dp2px(context, 2), Gravity.BOTTOM));
        setVisibility(GONE);
        play.setOnClickListener(v -> mControlWrapper.togglePlay());
        mFullScreen.setOnClickListener(v -> mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext())));
        mVideoProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    long position = mControlWrapper.getDuration() * progress / Math.max(seekBar.getMax(), 1);
                    currTime.setText(PlayerUtils.stringForTime((int) position));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                dragging = true;
                mControlWrapper.stopProgress();
                mControlWrapper.stopFadeOut();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mControlWrapper.seekTo(mControlWrapper.getDuration() * seekBar.getProgress() / Math.max(seekBar.getMax(), 1));
                dragging = false;
                mControlWrapper.startProgress();
                mControlWrapper.startFadeOut();
            }
        });
    }

    public void showBottomProgress(boolean show) {
        showBottomProgress = show;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // The animation argument is ignored in this stub, unlike dkplayer's VodControlView, which
        // starts it on the bottom bar as the bar shows or hides.
        control_layout.setVisibility(isVisible ? VISIBLE : GONE);
        bottomProgress.setVisibility(!isVisible && showBottomProgress ? VISIBLE : GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                mVideoProgress.setProgress(0);
                bottomProgress.setProgress(0);
                break;
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
                setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                play.setText("❚❚");
                setVisibility(VISIBLE);
                bottomProgress.setVisibility(showBottomProgress && !mControlWrapper.isShowing() ? VISIBLE : GONE);
                mControlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                play.setText("▶");
                break;
            default:
                play.setText(mControlWrapper.isPlaying() ? "❚❚" : "▶");
                break;
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        if (dragging) {
            return;
        }
        // When the duration is 0 or less the seek bar stays enabled here, unlike dkplayer's
        // VodControlView, which disables it until a duration is known.
        if (duration > 0) {
            int progress = (int) (position * 1.0 / duration * mVideoProgress.getMax());
            mVideoProgress.setProgress(progress);
            bottomProgress.setProgress(progress);
        }
        int buffered = mControlWrapper.getBufferedPercentage();
        // Only the seek bar gets the buffered share in this stub; dkplayer's VodControlView also
        // sets it on the thin bottom progress line.
        mVideoProgress.setSecondaryProgress(buffered * mVideoProgress.getMax() / 100);
        currTime.setText(PlayerUtils.stringForTime(position));
        totalTime.setText(PlayerUtils.stringForTime(duration));
    }
}
