/*
 * Video consumer that attaches the subscribed video track to its renderer and receives a callback
 * for each decoded frame. Each callback feeds the frame timestamp to the freeze monitor with a
 * threshold of 600. Once more than a minute of wall-clock time has passed since the last reset, it
 * reports freeze time and total time. It also reports the first decoded frame once per instance.
 */
package com.qiniu.droid.rtc.room;

import com.qiniu.droid.rtc.QNTrackKind;
import com.qiniu.droid.rtc.qos.QosReporter;
import com.qiniu.droid.rtc.renderer.video.VideoRenderer;
import com.qiniu.droid.rtc.support.Logger2;

import org.webrtc.MediaStreamTrack;
import org.webrtc.VideoTrack;

public class VideoConsumer extends RemoteTrackConsumer implements VideoRenderer.FrameListener {
    private boolean firstFrameDecoded;

    VideoConsumer() {
        super(QNTrackKind.VIDEO, 300 * 2);
    }

    @Override
    public void setTrack(MediaStreamTrack track) {
        // Calling super first stores the track and reopens the consumer; the cast then assumes the
        // track is a VideoTrack.
        super.setTrack(track);
        ((VideoTrack) this.track).addSink(getVideoRenderer());
        getVideoRenderer().setFrameListener(this);
    }

    @Override
    public void onFrameDecoded(long ts) {
        // ts is in whatever unit the renderer supplies, while the window check below uses
        // wall-clock milliseconds.
        freezeMonitor.update(ts);
        if (System.currentTimeMillis() - freezeMonitor.lastResetTime > 60 * 1000) {
            Logger2.debug("VideoConsumer", "Video " + mTrackId
                    + " freeze " + freezeMonitor.freezeDuration
                    + " total " + (freezeMonitor.lastTime - freezeMonitor.startTime));
            long total = freezeMonitor.lastTime - freezeMonitor.startTime;
            if (total > 0) {
                QosReporter.getInstance().reportVideoPlayQuality(mTrackId, freezeMonitor.freezeDuration, total);
            }
            freezeMonitor.reset();
        }

        // firstFrameDecoded is never cleared, so a track attached again through setTrack is not
        // reported a second time.
        if (!firstFrameDecoded) {
            QosReporter.getInstance().reportFirstFrameDecoded(getTrackId());
            firstFrameDecoded = true;
            Logger2.debug("VideoConsumer", "recordFirstFrameDecoded " + getTrackId());
        }
    }
}
