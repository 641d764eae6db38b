/*
 * Serves as the parent activity for screens that share a single floating view and a fixed text
 * size. The FloatingView singleton is attached to whichever activity is resumed and is detached on
 * pause, and showFloatVideoView can put a video in it using the launching intent's extras.
 * getResources resets the configuration to defaults on every call, so text size ignores the system
 * font scale. Touches that land outside the focused view can hide the soft keyboard, but only in
 * subclasses that return true from isHideKeyBoard.
 */
package com.velvotia.epai_android.activity;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.base.utils.KeyBoardUtil;
import com.example.base.view.floatlayout.FloatingMagnetView;
import com.example.base.view.floatlayout.FloatingView;
import com.example.base.view.floatlayout.MagnetViewListener;

public class BaseActivity extends AppCompatActivity {

    @Override
    public void onResume() {
        super.onResume();
        // Each resumed activity re-attaches the shared singleton to itself, so the floating view
        // follows the screen the user is on.
        FloatingView.INSTANCE.attach(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The floating view is attached in onResume and detached here in onPause, so it is bound
        // to this activity only while it is in the foreground.
        FloatingView.INSTANCE.detach(this);
    }

    //弹出自由组件
    public void showFloatVideoView(){
        // liveUrl and isPortrait come from the intent that launched this activity; isPortrait
        // defaults to true, and no video is added when liveUrl is null or empty.
        String liveUrl = getIntent().getStringExtra("liveUrl");
        boolean isPortrait = getIntent().getBooleanExtra("isPortrait",true);
        if (!TextUtils.isEmpty(liveUrl)) {
            // Swiping the view away only removes it, while a click removes it and also finishes
            // this activity.
            FloatingView.INSTANCE.addVideo(liveUrl,isPortrait).getMEnFloatingView().setMagnetViewListener(new MagnetViewListener() {
                @Override
                public void onRemove(FloatingMagnetView mEnFloatingView) {
                    FloatingView.INSTANCE.remove();
                }

                @Override
                public void onClick(FloatingMagnetView mEnFloatingView) {
                    FloatingView.INSTANCE.remove();
                    BaseActivity.this.finish();
                }
            });
        }
    }

    //字体大小锁死
    @Override
    public Resources getResources() {
        // Each call builds a fresh default Configuration and writes it into the shared Resources
        // before returning them, so settings such as font scale go back to their defaults every
        // time resources are read.
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        return resources;
    }

    //软键盘点击屏幕隐藏
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs only on ACTION_UP and only when a subclass enables it; the event
        // is always passed to super afterwards, so normal touch handling goes on either way.
        if(isHideKeyBoard()){
            if (ev.getAction() == MotionEvent.ACTION_UP) { //点击事件
                View v = this.getCurrentFocus();//获取点击区域
                if (KeyBoardUtil.INSTANCE.isHideKeyboard(v, ev)) {//判断是否是输入框以外
                    KeyBoardUtil.INSTANCE.hideKeyBoard(BaseActivity.this, v); //若不是，隐藏键盘
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Hook for subclasses; the default of false leaves keyboard hiding off.
     */
    public boolean isHideKeyBoard(){
        return false;
    }
}
