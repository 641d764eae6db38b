package com.velvotia.epai_android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velvotia.epai_android.activity.MainActivity1;
import com.velvotia.epai_android.bean.JPushExtraBean;

import cn.jpush.android.api.JPushInterface;

/**
 * The receiver JPush calls when the member opens one of its notifications (registered in the manifest): the
 * notification's extras (a JSON object) become the JPushExtraBean that MainActivity1 routes from its "push_info"
 * extra, in onCreate or, when it is already open, in onNewIntent.
 */
public class JPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            return;
        }
        Intent main = new Intent(context, MainActivity1.class);
        String extras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        if (!TextUtils.isEmpty(extras)) {
            main.putExtra("push_info", new Gson().fromJson(extras, JPushExtraBean.class));
        }
        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(main);
    }
}
