package com.example.base.view;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the activity in front (set from BaseApplication's lifecycle callbacks), held weakly so
 * it never keeps a closed activity alive.
 */
public class MyActivityManager {
    private static final MyActivityManager INSTANCE = new MyActivityManager();
    private WeakReference<Activity> currentActivity;

    private MyActivityManager() {
    }

    public static MyActivityManager getInstance() {
        return INSTANCE;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }
}
