// Replacement for Qiniu's PLDroidPlayer (not served): buffering progress (percent).
package com.pili.pldroid.player;

public interface PLOnBufferingUpdateListener {
    void onBufferingUpdate(int percent);
}
