// Replacement for the com.awen.photo PhotoPicker (not served): plays the "videoUrl" extra full screen in
// an android.widget.VideoView with the platform MediaController, silent when "setMute" is true.
package com.awen.photo.photopick.ui;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

public class VideoPlayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        VideoView video = new VideoView(this);
        root.addView(video, new FrameLayout.LayoutParams(-1, -1));
        setContentView(root);
        final boolean mute = getIntent().getBooleanExtra("setMute", false);
        video.setMediaController(new MediaController(this));
        video.setOnPreparedListener(mp -> {
            if (mute) {
                mp.setVolume(0f, 0f);
            }
        });
        video.setVideoURI(Uri.parse(getIntent().getStringExtra("videoUrl")));
        video.start();
    }
}
