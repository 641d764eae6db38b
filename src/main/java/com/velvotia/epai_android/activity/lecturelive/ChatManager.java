package com.velvotia.epai_android.activity.lecturelive;

import android.content.Context;
import android.util.Log;

import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;

/**
 * Holds the app's one Agora RTM client (the chat of the lecture, video and live rooms).
 * App.mChatManager keeps it; the rooms log in, make channels and messages through getRtmClient().
 */
public class ChatManager {
    private static final String TAG = "ChatManager";
    private static final String APP_ID = "YOUR_AGORA_APP_ID";
    private Context mContext;
    private RtmClient mRtmClient;

    public ChatManager(Context context) {
        mContext = context;
    }

    /**
     * Creates the client. A failure is logged and leaves the client null; the rooms catch the
     * resulting exception and make a new manager.
     */
    public void init() {
        try {
            mRtmClient = RtmClient.createInstance(mContext, APP_ID, new RtmClientListener() {
                @Override
                public void onConnectionStateChanged(int state, int reason) {
                    Log.d(TAG, "connection state " + state + " reason " + reason);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, "RTM client not created: " + e.getMessage());
        }
    }

    public RtmClient getRtmClient() {
        return mRtmClient;
    }
}
