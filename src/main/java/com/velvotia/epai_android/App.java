package com.velvotia.epai_android;

import android.content.Context;
import android.view.View;

import com.billy.cc.core.component.CC;
import com.example.base.BaseApplication;
import com.example.calendarc.services.ComponentService;
import com.example.mycomponent.MyApp;
import com.example.mycomponent.service.MyService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.wrapper.RefreshFooterWrapper;
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper;
import com.velrifen.bjcangbao.service.BjCbService;
import com.velrifen.cangbao.service.CbService;
import com.velvotia.epai_android.activity.lecturelive.ChatManager;
import com.velvotia.epai_android.component.Component;

/**
 * The app's Application: registers the five CC components ("app", "mycomponent", "cangbao",
 * "bjcangbao", "calendarc"), runs the components' own start-up (IComponentApplication) and gives the
 * pull-to-refresh lists (SmartRefreshLayout) their default header.
 * The chat manager is made in SplashActivity.initSDK once the user has accepted the privacy terms, or by
 * getChatManager when a screen asks for it before (a push opened the app).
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
        // The lists' SmartRefreshLayouts have no header or footer of their own; without a default header autoRefresh never
        // reaches onRefresh, and without a default footer a load more never finishes and setNoMoreData during one calls
        // itself until the stack overflows. The footer takes the lists' "no more data", so a list at its end stops asking.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new RefreshHeaderWrapper(new View(context)));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new RefreshFooterWrapper(new View(context)) {
            @Override
            public boolean setNoMoreData(boolean noMoreData) {
                return true;
            }
        });
    }

    public static ChatManager getChatManager() {
        if (mChatManager == null) { // a push opened the app: SplashActivity.initSDK has not run
            mChatManager = new ChatManager(mContext);
            mChatManager.init();
        }
        return mChatManager;
    }

    public static Context getContext() {
        return mContext;
    }
}
