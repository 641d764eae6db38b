// Replacement for Qiniu's PLDroidPlayer (not served): raw audio frames (VideoView gives none, so it is never called).
package com.pili.pldroid.player;

public interface PLOnAudioFrameListener {
    void onAudioFrameAvailable(byte[] data, int size, int samplerate, int channel, int datawidth, long ts);
}
