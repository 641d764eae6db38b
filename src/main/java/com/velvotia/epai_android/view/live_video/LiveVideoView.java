package com.velvotia.epai_android.view.live_video;

// Written for this build from its callers: the video area of the picture-and-text live room. It
// shows the live picture from the channel the session uses (1 = Tencent room, 2 = Qiniu room) or
// a third-party stream link.

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Holds one player at a time: TencentLiveView for channel 1, QNLiveView for channel 2, or a
 * VideoView for a third-party stream link. Mute, pause, resume and destroy go to the player
 * shown. In full screen a bar with a back and a sound button shows; their taps go to the
 * LiveClickListener.
 */
public class LiveVideoView extends FrameLayout {
    private int channelType = 1;
    private boolean thirdLive;
    private boolean mute;
    private TencentLiveView tencentLiveView;
    private QNLiveView qnLiveView;
    private VideoView thirdVideoView;
    private final LinearLayout fullScreenBar;
    private final TextView voiceTv;
    private LiveClickListener listener;

    public LiveVideoView(Context context) {
        this(context, null);
    }

    public LiveVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fullScreenBar = new LinearLayout(context);
        fullScreenBar.setVisibility(GONE);
        TextView backTv = barButton(context, "返回");
        backTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackClick();
                }
            }
        });
        voiceTv = barButton(context, "静音");
        voiceTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.voiceClick(!mute);
                }
            }
        });
        addView(fullScreenBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    private TextView barButton(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        int pad = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);
        textView.setPadding(pad, pad, pad, pad);
        fullScreenBar.addView(textView);
        return textView;
    }

    public void setListener(LiveClickListener listener) {
        this.listener = listener;
    }

    /**
     * Picks the player for the session's video source; the next startVideo uses it.
     */
    public void channelType(int channelType) {
        this.channelType = channelType;
    }

    public void setThirdLive(boolean thirdLive) {
        this.thirdLive = thirdLive;
    }

    private void show(View player) {
        removeView(tencentLiveView);
        removeView(qnLiveView);
        removeView(thirdVideoView);
        addView(player, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Joins the live room: the Tencent room of sessionId on channel 1, the Qiniu room of roomToken
     * otherwise.
     */
    public void startVideo(String roomToken, String sessionId) {
        thirdLive = false;
        if (thirdVideoView != null) {
            thirdVideoView.release();
        }
        if (channelType == 1) {
            if (tencentLiveView == null) {
                tencentLiveView = new TencentLiveView(getContext());
            }
            show(tencentLiveView);
            tencentLiveView.startVideo(sessionId, 2, 0);
        } else {
            if (qnLiveView == null) {
                qnLiveView = new QNLiveView(getContext());
            }
            show(qnLiveView);
            qnLiveView.startVideo(roomToken);
        }
        setVoiceMute(mute);
    }

    /**
     * Plays a third-party stream link instead of a live room.
     */
    public void startThirdVideo(String url) {
        if (thirdVideoView == null) {
            thirdVideoView = new VideoView(getContext());
        }
        show(thirdVideoView);
        thirdVideoView.release();
        thirdVideoView.setUrl(url);
        thirdVideoView.start();
        thirdVideoView.setMute(mute);
    }

    public void setVoiceMute(boolean mute) {
        this.mute = mute;
        voiceTv.setText(mute ? "取消静音" : "静音");
        if (thirdLive && thirdVideoView != null) {
            thirdVideoView.setMute(mute);
        } else if (channelType == 1 && tencentLiveView != null) {
            tencentLiveView.setVoiceMute(mute);
        } else if (channelType != 1 && qnLiveView != null) {
            qnLiveView.setVoiceMute(mute);
        }
    }

    public void exitTencentRoom() {
        if (tencentLiveView != null) {
            tencentLiveView.exitTencentRoom();
        }
    }

    public void startFullScreen() {
        fullScreenBar.setVisibility(VISIBLE);
        fullScreenBar.bringToFront();
        if (tencentLiveView != null) {
            tencentLiveView.setLandscapeViewFull();
        }
    }

    public void stopFullScreen() {
        fullScreenBar.setVisibility(GONE);
        if (tencentLiveView != null) {
            tencentLiveView.setLandscapeView();
        }
    }

    public void onPause() {
        if (thirdVideoView != null) {
            thirdVideoView.pause();
        }
        if (tencentLiveView != null) {
            tencentLiveView.onPause();
        }
        if (qnLiveView != null) {
            qnLiveView.onPause();
        }
    }

    public void onResume() {
        if (thirdLive && thirdVideoView != null) {
            thirdVideoView.resume();
        }
        if (tencentLiveView != null) {
            tencentLiveView.onResume();
        }
        if (qnLiveView != null) {
            qnLiveView.onResume();
        }
    }

    public void onDestroy() {
        if (thirdVideoView != null) {
            thirdVideoView.release();
        }
        exitTencentRoom();
        if (qnLiveView != null) {
            qnLiveView.onDestroy();
        }
    }

    public interface LiveClickListener {
        void onBackClick();

        void voiceClick(boolean mute);
    }
}
