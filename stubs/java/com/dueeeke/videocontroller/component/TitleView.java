// Replacement for the app's modified copy of dkplayer-ui (com.dueeeke.videocontroller, not served): the
// top bar in full screen: back (leaves full screen), title, and a share icon the app wires up.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.view.Gravity;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class TitleView extends ComponentView {

    public ImageView imgShare;
    private final TextView title;

    public TitleView(Context context) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = label("‹");
        title = label("");
        title.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        imgShare = new ImageView(context);
        bar.addView(back);
        bar.addView(title, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(imgShare, new LinearLayout.LayoutParams(PlayerUtils.dp2px(context, 40), PlayerUtils.dp2px(context, 40)));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setVisibility(GONE);
        back.setOnClickListener(v -> mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(getContext())));
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // The animation argument is ignored in this stub, while dkplayer's TitleView starts it on
        // the bar as it shows or hides in full screen.
        if (mControlWrapper.isFullScreen()) {
            setVisibility(isVisible ? VISIBLE : GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        setVisibility(playerState == VideoView.PLAYER_FULL_SCREEN && mControlWrapper.isShowing() ? VISIBLE : GONE);
    }
}
