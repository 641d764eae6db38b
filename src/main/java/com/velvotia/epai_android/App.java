package com.velvotia.epai_android;

import android.content.Context;

import com.billy.cc.core.component.CC;
import com.example.base.BaseApplication;
import com.example.calendarc.services.ComponentService;
import com.example.mycomponent.MyApp;
import com.example.mycomponent.service.MyService;
import com.velrifen.bjcangbao.service.BjCbService;
import com.velrifen.cangbao.service.CbService;
import com.velvotia.epai_android.activity.lecturelive.ChatManager;
import com.velvotia.epai_android.component.Component;

/**
 * The app's Application: registers the five CC components ("app", "mycomponent", "cangbao",
 * "bjcangbao", "calendarc") and runs the components' own start-up (IComponentApplication).
 * The chat manager is made in SplashActivity.initSDK once the user has accepted the privacy terms.
 */
public class App extends BaseApplication {
    public static ChatManager mChatManager;
    private static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        CC.registerComponent(new Component());
        CC.registerComponent(new MyService());
        CC.registerComponent(new CbService());
        CC.registerComponent(new BjCbService());
        CC.registerComponent(new ComponentService());
        new MyApp().init(this);
    }

    public static ChatManager getChatManager() {
        return mChatManager;
    }

    public static Context getContext() {
        return mContext;
    }
}
