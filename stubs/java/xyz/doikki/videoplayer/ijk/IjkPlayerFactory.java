// Replacement for dkplayer's player-ijk module (not served): hands on to the served Android
// MediaPlayer factory of dkplayer-java.
package xyz.doikki.videoplayer.ijk;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;

public class IjkPlayerFactory {

    public static AndroidMediaPlayerFactory create() {
        return AndroidMediaPlayerFactory.create();
    }
}
