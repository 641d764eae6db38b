/*
 * Delivers decoded remote audio to application callbacks. The track's audio renderer feeds PCM
 * buffers back into onAudioData, which hands them to the raw-audio callback and, if set, computes
 * a volume level for the volume callback. Both callbacks sit behind one lock, so setting, clearing
 * and delivery never interleave.
 */
package com.qiniu.droid.rtc.room;

import com.qiniu.droid.rtc.QNAudioVolumeCallback;
import com.qiniu.droid.rtc.QNRemoteAudioCallback;
import com.qiniu.droid.rtc.QNTrackKind;
import com.qiniu.droid.rtc.renderer.audio.listener.AudioDataListener;
import com.qiniu.droid.rtc.util.AudioUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.webrtc.AudioTrack;
import org.webrtc.MediaStreamTrack;

public class RemoteAudioTrack extends RemoteTrackConsumer implements AudioDataListener {

    private final Object lock = new Object();
    private QNRemoteAudioCallback remoteAudioCallback;
    private QNAudioVolumeCallback volumeCallback;

    /**
     * The renderer is told to report to this object, so the renderer's data path ends in
     * onAudioData.
     */
    RemoteAudioTrack() {
        super(QNTrackKind.AUDIO, 200);
        getAudioRenderer().setListener(this);
    }

    @Override
    public void setTrack(MediaStreamTrack mediaStreamTrack) {
        // The stored track must be an AudioTrack; the renderer is attached to it as a sink so
        // decoded audio starts flowing.
        super.setTrack(mediaStreamTrack);
        ((AudioTrack) mediaTrack).addSink(getAudioRenderer());
    }

    public void setRemoteAudioCallback(QNRemoteAudioCallback remoteAudioCallback) {
        synchronized (lock) {
            this.remoteAudioCallback = remoteAudioCallback;
        }
    }

    public void setAudioVolumeCallback(QNAudioVolumeCallback audioVolumeCallback) {
        synchronized (lock) {
            this.volumeCallback = audioVolumeCallback;
        }
    }

    @Override
    public void release() {
        super.release();
        // Cleared under the lock, so a delivery in progress finishes before the callbacks go away
        // and none runs afterwards.
        synchronized (lock) {
            remoteAudioCallback = null;
            volumeCallback = null;
        }
    }

    @Override
    public void onAudioData(ByteBuffer byteBuffer, int size, int sampleRate, int channels, int bytesPerSample, long timestamp) {
        synchronized (lock) {
            if (remoteAudioCallback != null) {
                remoteAudioCallback.onRemoteAudioAvailable(mUserId, byteBuffer, size, sampleRate, channels, bytesPerSample);
            }
            if (volumeCallback != null) {
                // A fresh array of exactly size bytes is filled for each delivery.
                byte[] byteArray = new byte[size];
                ((Buffer) byteBuffer).rewind();
                byteBuffer.get(byteArray, 0, size);
                double audioVolume = AudioUtils.calculateVolume(byteArray);
                // The computed volume is divided by a fixed scale before it is reported.
                volumeCallback.onVolumeChanged(this, audioVolume / 39.11730073691797);
            }
        }
    }
}
