/*
 * Launches PutOffActivity from the given activity with a plain explicit intent that carries no
 * extras or flags.
 */
package com.velvotia.epai_android.utils;

import android.app.Activity;
import android.content.Intent;

import com.velvotia.epai_android.activity.PutOffActivity;

public class AnimaitorUtils {

    public static void open(Activity activity) {

        Intent intent = new Intent(activity, PutOffActivity.class);
        activity.startActivity(intent);

    }
}
