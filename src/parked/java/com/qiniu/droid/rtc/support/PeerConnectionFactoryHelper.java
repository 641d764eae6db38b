/*
 * Builds WebRTC's field-trial string from a QNRTCSetting and initializes the global
 * PeerConnectionFactory with it and the log settings. It then creates a factory with the given
 * audio device module, adding EGL-backed codec factories when hardware codecs are enabled. The
 * final trial string is kept in a static field; getFieldTrials returns null until the first
 * createFactory call.
 */
package com.qiniu.droid.rtc.support;

import android.content.Context;
import android.text.TextUtils;

import com.qiniu.droid.rtc.QNRTCEnv;
import com.qiniu.droid.rtc.QNRTCSetting;

import org.webrtc.DefaultVideoDecoderFactory;
import org.webrtc.DefaultVideoEncoderFactory;
import org.webrtc.EglBase;
import org.webrtc.Loggable;
import org.webrtc.Logging;
import org.webrtc.MediaCodecVideoEncoder;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.audio.AudioDeviceModule;

public class PeerConnectionFactoryHelper {
    private static String fieldTrials;

    public static PeerConnectionFactory createFactory(Context context, Loggable webrtcLogger, AudioDeviceModule adm, EglBase.Context eglContext, QNRTCSetting setting) {
        Logger2.info("PeerConnectionFactoryUtils", "Peer connection factory creating...");
        // Trials are a flat chain of name/value segments, each ending in a slash. Every addition
        // below keeps that trailing slash so the next can be concatenated directly. The string
        // from the settings is appended raw, so it must follow the same form.
        String trials = "VideoFrameEmit"
                + "/Enabled/WebRTC-SpsPpsIdrIsH264Keyframe/Enabled/"
                + "QNRTC-DisableApmMultiBand/Enabled/";
        if (setting.isMaintainResolution()) {
            trials += "WebRTC-Video-MaintainResolutionDegradation/Enabled/";
        }
        if (setting.isEncoderQualityMode()) {
            Logger2.info("PeerConnectionFactoryUtils", "Encoder Quality mode");
            trials += "QNRTC-Encoder-RC-QUALITY-MODE/Enabled/";
            // Besides adding the trial, this switches a static mode on the encoder class, which
            // affects the whole process.
            MediaCodecVideoEncoder.setEncodeQualityMode();
        }
        if (setting.isAEC3Enabled()) {
            //开启AEC3
            trials += "WebRTC-Aec3Enable/Enabled/";
        }
        if (setting.isEnableAudioRedundant()) {
            trials += "WebRTC-AudioRedEnabled/Enabled/";
        }

        if (setting.isEnableVideoErrorCorrection()) {
            //开启视频前向纠错
            trials += "WebRTC-RSFEC-01-Advertised/Enabled/WebRTC-RSFEC-01/Enabled/";
        }

        // getResolutionAlignment returns 32 on Huawei devices and 16 otherwise, so with hardware
        // codecs on, exactly one of these trials is added.
        if (setting.isHWCodecEnabled() && RtcConfigHelper.getInstance().getResolutionAlignment() == 16) {
            trials += "QNRTC-ForceSimulcastALignment16/Enabled/";
        } else if (setting.isHWCodecEnabled() && RtcConfigHelper.getInstance().getResolutionAlignment() == 32) {
            trials += "QNRTC-ForceSimulcastALignment32/Enabled/";
        }

        if (!TextUtils.isEmpty(setting.getFieldTrials())) {
            trials += setting.getFieldTrials();
        }

        // Log levels map to WebRTC severities by enum position, so both enums must list levels in
        // the same order. A null level gives LS_NONE.
        PeerConnectionFactory.InitializationOptions.Builder initBuilder = PeerConnectionFactory.InitializationOptions.builder(context)
                .setInjectableLogger(webrtcLogger, QNRTCEnv.getLogLevel() != null ? Logging.Severity.values()[QNRTCEnv.getLogLevel().ordinal()] : Logging.Severity.LS_NONE)
                .setEnableInternalTracer(false)
                .setFieldTrials(trials);

        // Initialization applies the trials and logger process-wide and has to come before the
        // builder creates a factory.
        PeerConnectionFactory.initialize(initBuilder.createInitializationOptions());

        PeerConnectionFactory.Builder builder = PeerConnectionFactory.builder();

        if (setting.isHWCodecEnabled()) {
            builder.setVideoDecoderFactory(new DefaultVideoDecoderFactory(eglContext));
            builder.setVideoEncoderFactory(new DefaultVideoEncoderFactory(eglContext, false, false));
        }
        builder.setOptions(null);

        builder.setAudioDeviceModule(adm);
        PeerConnectionFactory factory = builder.createPeerConnectionFactory();

        fieldTrials = trials;
        Logger2.info("PeerConnectionFactoryUtils", "Peer connection factory created " + trials);

        // When no logger was injected, native logs go to debug output at the environment's level
        // instead.
        if (webrtcLogger == null && QNRTCEnv.getLogLevel() != null) {
            setLogLevel(Logging.Severity.values()[QNRTCEnv.getLogLevel().ordinal()]);
        }

        return factory;
    }
    public static String getFieldTrials() {
        return fieldTrials;
    }

    private static void setLogLevel(Logging.Severity level) {
        Logging.enableLogToDebugOutput(level);
    }

    /**
     * Stops any internal trace capture, then shuts the tracer down.
     */
    public static void stopTracing() {
        PeerConnectionFactory.stopInternalTracingCapture();
        PeerConnectionFactory.shutdownInternalTracer();
    }
}
