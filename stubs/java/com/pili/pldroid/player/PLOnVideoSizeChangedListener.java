// Replacement for Qiniu's PLDroidPlayer (not served): the video size once known.
package com.pili.pldroid.player;

public interface PLOnVideoSizeChangedListener {
    void onVideoSizeChanged(int width, int height);
}
