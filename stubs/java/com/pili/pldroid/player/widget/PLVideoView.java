// Replacement for Qiniu's PLDroidPlayer (not served): PLVideoView over android.widget.VideoView. It maps
// the MediaPlayer's events to the PLOn* listeners, shows the buffering indicator while buffering and
// reports ERROR_CODE_OPEN_FAILED when the stream is not prepared within AVOptions.KEY_PREPARE_TIMEOUT.
// The aspect-ratio mode is kept; VideoView always fits the video inside the view.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;

import java.util.HashMap;

public class PLVideoView extends VideoView {

    public static final int ASPECT_RATIO_FIT_PARENT = 1;
    public static final int ASPECT_RATIO_PAVED_PARENT = 2;
    private AVOptions options = new AVOptions();
    private View bufferingIndicator;
    private int aspectRatio = ASPECT_RATIO_FIT_PARENT;
    private final HashMap<String, String> metadata = new HashMap<>();
    private PLOnInfoListener infoListener;
    private PLOnErrorListener errorListener;
    private PLOnBufferingUpdateListener bufferingListener;
    private PLOnVideoSizeChangedListener sizeListener;
    private final Runnable prepareTimeout = () -> {
        stopPlayback();
        showBuffering(false);
        if (errorListener != null) {
            errorListener.onError(PLOnErrorListener.ERROR_CODE_OPEN_FAILED);
        }
    };

    public PLVideoView(Context context) {
        this(context, null);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(mp -> {
            removeCallbacks(prepareTimeout);
            showBuffering(false);
            metadata.put("width", String.valueOf(mp.getVideoWidth()));
            metadata.put("height", String.valueOf(mp.getVideoHeight()));
            metadata.put("duration", String.valueOf(mp.getDuration()));
            mp.setOnBufferingUpdateListener((p, percent) -> {
                if (bufferingListener != null) {
                    bufferingListener.onBufferingUpdate(percent);
                }
            });
            mp.setOnVideoSizeChangedListener((p, width, height) -> {
                if (sizeListener != null) {
                    sizeListener.onVideoSizeChanged(width, height);
                }
            });
            info(PLOnInfoListener.MEDIA_INFO_CONNECTED, 0);
            info(PLOnInfoListener.MEDIA_INFO_METADATA, 0);
        });
        setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                showBuffering(what == MediaPlayer.MEDIA_INFO_BUFFERING_START);
            }
            info(what, extra);
            return true;
        });
        setOnErrorListener((mp, what, extra) -> {
            removeCallbacks(prepareTimeout);
            showBuffering(false);
            int code = extra == MediaPlayer.MEDIA_ERROR_IO ? PLOnErrorListener.ERROR_CODE_IO_ERROR
                    : PLOnErrorListener.ERROR_CODE_OPEN_FAILED;
            // When no PLOnErrorListener is set, or the listener returns false,
            // android.widget.VideoView goes on to show its own error dialog. PLDroidPlayer's
            // PLVideoView is not a VideoView and does not show that dialog.
            return errorListener != null && errorListener.onError(code);
        });
    }

    private void info(int what, int extra) {
        if (infoListener != null) {
            infoListener.onInfo(what, extra);
        }
    }

    private void showBuffering(boolean show) {
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(show ? VISIBLE : GONE);
        }
    }

    @Override
    public void setVideoPath(String path) {
        removeCallbacks(prepareTimeout);
        showBuffering(true);
        super.setVideoPath(path);
        int timeout = options.getInteger(AVOptions.KEY_PREPARE_TIMEOUT, 0);
        if (timeout > 0) {
            postDelayed(prepareTimeout, timeout);
        }
    }

    @Override
    public void stopPlayback() {
        removeCallbacks(prepareTimeout);
        super.stopPlayback();
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setBufferingIndicator(View view) {
        bufferingIndicator = view;
    }

    public void setDisplayAspectRatio(int ratio) {
        aspectRatio = ratio;
    }

    public HashMap<String, String> getMetadata() {
        return metadata;
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
        infoListener = listener;
    }

    public void setOnErrorListener(PLOnErrorListener listener) {
        errorListener = listener;
    }

    public void setOnBufferingUpdateListener(PLOnBufferingUpdateListener listener) {
        bufferingListener = listener;
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
        sizeListener = listener;
    }

    /** VideoView hands out no raw frames, so this listener is never called. */
    public void setOnVideoFrameListener(PLOnVideoFrameListener listener) {
    }

    /** VideoView hands out no raw frames, so this listener is never called. */
    public void setOnAudioFrameListener(PLOnAudioFrameListener listener) {
    }
}
