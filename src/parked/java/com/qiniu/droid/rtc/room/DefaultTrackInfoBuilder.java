/*
 * Builds track info objects from options set through fluent setters. create() looks up the capture
 * source for the chosen source type and applies preview and encode formats to video sources. It
 * then has the track info factory wrap the source and applies tag, master flag, multi-stream,
 * error correction, bitrate and render window to the result. The setters only store values, so
 * nothing reaches a source until create() runs, and each create() call reuses the same stored
 * options. create() returns null when the source type is unset, no source exists for it, or the
 * factory returns null.
 */
package com.qiniu.droid.rtc.room;

import com.qiniu.droid.rtc.QNRTCSetting;
import com.qiniu.droid.rtc.QNSourceType;
import com.qiniu.droid.rtc.QNSurfaceView;
import com.qiniu.droid.rtc.QNTrackInfo;
import com.qiniu.droid.rtc.QNTrackInfoBuilder;
import com.qiniu.droid.rtc.QNVideoFormat;
import com.qiniu.droid.rtc.engine.CameraCapturer;
import com.qiniu.droid.rtc.engine.RTCEngineImpl;
import com.qiniu.droid.rtc.source.TrackSource;
import com.qiniu.droid.rtc.source.VideoTrackSource;
import com.qiniu.droid.rtc.util.Logger2;

public class DefaultTrackInfoBuilder extends QNTrackInfoBuilder {

    private RTCEngineImpl sourceFactory;
    private QNRTCSetting rtcSetting;
    /**
     * Source lookup only: create() asks it for the TrackSource that matches sourceType.
     */
    private CameraCapturer trackManager;
    private TrackInfoFactory trackFactory;
    private QNSourceType sourceType;
    private boolean master;
    /**
     * Zero or negative means unset, so create() falls back to the camera or audio bitrate from
     * rtcSetting.
     */
    private int bitrate;
    private String tag;
    private QNVideoFormat previewFormat;
    private QNVideoFormat encodeFormat;
    private QNSurfaceView renderWindow;
    private boolean multiStream;

    public DefaultTrackInfoBuilder(RTCEngineImpl sourceFactory, QNRTCSetting rtcSetting, CameraCapturer manager, TrackInfoFactory factory) {
        this.sourceFactory = sourceFactory;
        this.rtcSetting = rtcSetting;
        this.trackManager = manager;
        this.trackFactory = factory;
    }

    @Override
    public QNTrackInfoBuilder setSourceType(QNSourceType sourceType) {
        this.sourceType = sourceType;
        return this;
    }

    @Override
    public QNTrackInfoBuilder setMaster(boolean master) {
        this.master = master;
        return this;
    }

    @Override
    public QNTrackInfoBuilder setBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    @Override
    public QNTrackInfoBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public QNTrackInfoBuilder setVideoPreviewFormat(QNVideoFormat format) {
        this.previewFormat = format;
        return this;
    }

    @Override
    public QNTrackInfoBuilder setVideoEncodeFormat(QNVideoFormat format) {
        this.encodeFormat = format;
        return this;
    }

    @Override
    public QNTrackInfoBuilder setRenderWindow(QNSurfaceView view) {
        this.renderWindow = view;
        return this;
    }

    @Override
    public QNTrackInfoBuilder enableMultiStream(boolean enabled) {
        this.multiStream = enabled;
        return this;
    }

    @Override
    public QNTrackInfo create() {
        // Without a source type there is no source to look up, so the builder gives up and returns
        // null.
        if (sourceType == null) {
            Logger2.d("RTCTrackInfoBuilder", "invalidate source type");
            return null;
        }
        TrackSource trackSource = trackManager.getTrackSource(sourceType);
        if (trackSource == null) {
            Logger2.d("RTCTrackInfoBuilder", "can't find track source for " + sourceType.name());
            return null;
        }
        if (trackSource instanceof VideoTrackSource) {
            // The preview format always falls back to the global setting when none was given, for
            // every kind of video source.
            if (previewFormat != null) {
                ((VideoTrackSource) trackSource).setPreviewFormat(previewFormat);
            } else {
                ((VideoTrackSource) trackSource).setPreviewFormat(rtcSetting.getVideoPreviewFormat());
            }
            // The encode format falls back to the global setting only for VIDEO_CAMERA; other
            // video sources keep whatever encode format they already carry when none was given.
            if (encodeFormat != null) {
                ((VideoTrackSource) trackSource).setEncodeFormat(encodeFormat);
            } else if (QNSourceType.VIDEO_CAMERA.equals(sourceType)) {
                ((VideoTrackSource) trackSource).setEncodeFormat(rtcSetting.getVideoEncodeFormat());
            }
        }
        // The factory wraps the configured source; per-track options below are applied only when
        // it returns a track.
        AudioTrackStats audioTrackStats = trackFactory.createTrackInfo(trackSource);
        if (audioTrackStats != null) {
            audioTrackStats.setTag(tag);
            audioTrackStats.setMaster(master);
            audioTrackStats.setMultiStreamEnabled(multiStream);
            // Error correction comes from the global setting and is set only on video tracks.
            if (audioTrackStats.isVideo()) {
                audioTrackStats.setErrorCorrectionEnabled(rtcSetting.isEnableVideoErrorCorrection());
            }
            // An explicit bitrate wins; otherwise camera and audio tracks take their positive
            // global bitrate. For example, setBitrate(0) on VIDEO_CAMERA with a video setting of
            // 800000 gives 800000; other source types with no explicit bitrate are left unchanged.
            if (bitrate > 0) {
                audioTrackStats.setBitrate(bitrate);
            } else if (QNSourceType.VIDEO_CAMERA.equals(sourceType) && rtcSetting.getVideoBitrate() > 0) {
                audioTrackStats.setBitrate(rtcSetting.getVideoBitrate());
            } else if (QNSourceType.AUDIO.equals(sourceType) && rtcSetting.getAudioBitrate() > 0) {
                audioTrackStats.setBitrate(rtcSetting.getAudioBitrate());
            }
            // Binding the render window goes through the engine and needs the created track, so it
            // runs last.
            if (renderWindow != null) {
                sourceFactory.setRenderWindow(audioTrackStats, renderWindow);
            }
            return audioTrackStats;
        }
        return null;
    }
}
