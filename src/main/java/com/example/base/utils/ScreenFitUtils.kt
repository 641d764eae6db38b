/*
 * Rescales an activity's display metrics so that the screen width spans WIDTH design units, and
 * can restore them. setDensity derives density, scaledDensity and densityDpi from the
 * application's pixel width and writes them into the activity's metrics. reset copies the
 * application's values back. The first setDensity call also records the application's densities in
 * shared fields and registers a configuration callback, once. Call it before the layout is
 * inflated, since dp and sp values are converted with the density in place at that moment.
 */
package com.example.base.utils

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration
import android.util.DisplayMetrics

class ScreenFitUtils {
    companion object {

        /**
         * Zero marks that setup has not run yet; afterwards the callback registration is skipped.
         * reset leaves this value set.
         */
        private var appDensity = 0f
        val WIDTH = 750//这里假设你的设计稿宽度为 750

        @JvmStatic
        fun reset(application: Application, activity: Activity) {
            //重置成初始状态 取消适配屏幕
            activity.resources.displayMetrics.density =
                application.resources.displayMetrics.density
            activity.resources.displayMetrics.scaledDensity =
                application.resources.displayMetrics.scaledDensity
            activity.resources.displayMetrics.densityDpi =
                application.resources.displayMetrics.densityDpi
        }

        /**
         * Holds the application's scaledDensity, taken on the first setDensity call and refreshed
         * by the callback when the configuration changes.
         */
        private var appScaleDensity = 0f

        @JvmStatic
        fun setDensity(application: Application, activity: Activity) {
            //获取当前 app 屏幕的密度信息
            val appDisplayMetrics: DisplayMetrics = application.resources.displayMetrics

            if (appDensity == 0f) {//initial屏幕适配 全局只执行一次
                //初始化赋值操作 仅执行一次
                appDensity = appDisplayMetrics.density
                appScaleDensity = appDisplayMetrics.scaledDensity
                Logger.e("ScreenFitUtils", "appDensity == $appDensity")
                Logger.e("ScreenFitUtils", "appScaleDensity == $appScaleDensity")
                //添加字体变化的监听,实例化一个ComponentCallbacks的匿名类
                application.registerComponentCallbacks(object : ComponentCallbacks {
                    override fun onConfigurationChanged(newConfig: Configuration) {
                        if (newConfig.fontScale > 0) {
                            //字体大小发生变化,则重新记录scaleDensity
                            appScaleDensity = application.resources.displayMetrics.scaledDensity
                        }
                    }

                    override fun onLowMemory() {}
                })
            }

            Logger.e("ScreenFitUtils", "displayMetrics.widthPixels == ${appDisplayMetrics.widthPixels}")//屏幕当前宽度
            // 以屏幕宽度除以设计稿宽度作为目标密度
            val targetDensity = appDisplayMetrics.widthPixels * 1f / WIDTH
            // Keeps the user's font scale: with density 3.0 and scaledDensity 3.45, the ratio 1.15
            // gives 1.44 * 1.15 = 1.656.
            val targetScaleDensity = appDisplayMetrics.scaledDensity / appDisplayMetrics.density * targetDensity
            Logger.e("ScreenFitUtils", "targetDensity == $targetDensity")
            Logger.e("ScreenFitUtils", "targetScaleDensity == $targetScaleDensity")
            // 160 dpi is the baseline for density 1.0; 160 * 1.44 = 230.4, which truncates to 230.
            var targetDensityDpi = (160 * targetDensity).toInt()

            val activityDisplayMetrics: DisplayMetrics = activity.resources.displayMetrics
            Logger.e(
                "displayMetrics",
                """activity.resources.displayMetrics == ${activity.resources.displayMetrics.javaClass.name + "@" + Integer.toHexString(hashCode())}"""
            )
            activityDisplayMetrics.density = targetDensity
            activityDisplayMetrics.scaledDensity = targetScaleDensity
            activityDisplayMetrics.densityDpi = targetDensityDpi
        }

    }


}
