// Replacement for the app's modified copy of dkplayer-ui (com.dueeeke.videocontroller, not served): common
// ground of the control components: a FrameLayout built in code, attached to the player's ControlWrapper.
// Views the app looks up by id get the ids of the app's resources of the same name.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;

public abstract class ComponentView extends FrameLayout implements IControlComponent {

    protected ControlWrapper mControlWrapper;

    protected ComponentView(Context context) {
        super(context);
    }

    protected <V extends View> V named(V view, String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        view.setId(id != 0 ? id : View.generateViewId());
        return view;
    }

    protected TextView label(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(16, 16, 16, 16);
        return view;
    }

    /** The chat list the app shows over the video in full screen (hidden until the app shows it). */
    protected SwipeRefreshLayout chatArea(RecyclerView chatRoom) {
        SwipeRefreshLayout swipe = named(new SwipeRefreshLayout(getContext()), "swipe_layout");
        chatRoom.setLayoutManager(new LinearLayoutManager(getContext()));
        swipe.addView(chatRoom);
        swipe.setVisibility(GONE);
        addView(swipe, new LayoutParams(getResources().getDisplayMetrics().widthPixels / 2,
                getResources().getDisplayMetrics().heightPixels / 3, Gravity.BOTTOM | Gravity.START));
        return swipe;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
