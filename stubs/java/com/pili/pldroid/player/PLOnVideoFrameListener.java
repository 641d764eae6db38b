// Replacement for Qiniu's PLDroidPlayer (not served): raw video frames (VideoView gives none, so it is never called).
package com.pili.pldroid.player;

public interface PLOnVideoFrameListener {
    void onVideoFrameAvailable(byte[] data, int size, int width, int height, int format, long ts);
}
