/*
 * Holds exitClearInfo, which takes an Activity and has an empty body.
 */
package com.example.base.utils

import android.app.Activity

class LoginUtilsKot {
    companion object {

        fun exitClearInfo(activity: Activity) {

        }

    }
}
