/*
 * Plays raw PCM through a streaming AudioTrack on the music stream. Calls must go init, then
 * start, then write. The playing flag is set only by start and gates write and setVolume, so data
 * sent before start is silently dropped. release returns the player to its uninitialized state,
 * ready for another init.
 */
package com.qiniu.droid.rtc.support;

import android.media.AudioManager;
import android.media.AudioTrack;

public class PcmPlayer {
    private AudioTrack track;
    private boolean playing = false;

    /**
     * Any previous track is released first, so init can be repeated with new parameters. channel
     * and bit are passed through as AudioTrack channel-configuration and encoding constants.
     */
    public boolean init(int sampleRate, int channel, int bit) {
        if (track != null) {
            release();
        }
        playing = false;
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channel, bit);
        if (minBufferSize == AudioTrack.ERROR_BAD_VALUE) {
            Logger2.error("PcmPlayer", "Invalid parameter !");
            return false;
        }

        track = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channel,
                bit, minBufferSize, AudioTrack.MODE_STREAM);
        // After this failure the uninitialized track is still referenced, so release can free it.
        if (track.getState() == AudioTrack.STATE_UNINITIALIZED) {
            Logger2.error("PcmPlayer", "AudioTrack initialize fail !");
            return false;
        }
        return true;
    }

    public void release() {
        if (track != null) {
            playing = false;
            if (track.getPlayState() ==  AudioTrack.PLAYSTATE_PLAYING) {
                track.stop();
            }
            track.release();
            track = null;
        }
    }

    public void start() {
        if (track != null) {
            track.play();
            playing = true;
        }
    }

    public void write(byte[] bytes, int offset, int size) {
        if (playing && track != null) {
            track.write(bytes, offset, size);
        }
    }

    public void setVolume(float value) {
        if (playing && track != null) {
            track.setVolume(value);
        }
    }

}
