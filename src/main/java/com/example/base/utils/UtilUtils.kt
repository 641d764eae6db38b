package com.example.base.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class UtilUtils {
    companion object {
        /**
         * sessionId -> whether the bidding notice of that session still has to be accepted.
         * Kotlin reads it as a property and as getAcceptMap(); Java as Companion.getAcceptMap().
         */
        @get:JvmName("acceptMapValue")
        val acceptMap: MutableMap<String, Boolean> = HashMap()

        /**
         * sessionId -> whether the errata notice of that session still has to be read.
         */
        @get:JvmName("mistakeMapValue")
        val mistakeMap: MutableMap<String, Boolean> = HashMap()

        fun getAcceptMap(): MutableMap<String, Boolean> = acceptMap

        fun getMistakeMap(): MutableMap<String, Boolean> = mistakeMap

        /**
         * Opens this app's page in the system settings (to grant a refused permission).
         */
        fun getAppDetailSettingIntent(activity: Activity) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = Uri.fromParts("package", activity.packageName, null)
            activity.startActivity(intent)
        }
    }
}
