/*
 * Holds a helper for the live screen's errata pill. It fetches the notice status of a session for
 * the logged-in member. From the reply it shows, hides or briefly unfolds the pill.
 */
package com.velvotia.epai_android.component

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.squareup.okhttp.Request
import com.velvotia.epai_android.activity.LoginActivity
import org.json.JSONObject

/**
 * Pieces of the old live screen (VideoShow).
 */
object VideoShowComponent {

    /**
     * The errata pill of a session: shown when the session has a notice (misId not 0); while the
     * member has not confirmed it (checkStatus 0) it opens for 3 s and then folds up.
     */
    @JvmStatic
    fun checkNoticeStatusNet(activity: Activity, sessionId: String, popKwLl: LinearLayout,
                             kwCloseLl: LinearLayout, kwOpenLl: LinearLayout) {
        val params = HashMap<String, String>()
        params["sessionId"] = sessionId
        // The login UUID is read from shared preferences, falling back to the given default when
        // the key is absent.
        params["loginUUID"] = SPUtils.getParam(activity, LoginActivity.LOGIN_UUID, "") as String
        OkHttpUtilsLocal.data(activity, Url.NOTICE_CHECK_STATUS, params, OkHttpUtilsLocal.GET, false, object : CallBackLocal {
            override fun onSuccess(info: String) {
                // Text that cannot be parsed, or a reply without a data object, ends the callback
                // and leaves the pill as it was.
                val data = (try {
                    JSONObject(info).optJSONObject("data")
                } catch (e: Exception) {
                    null
                }) ?: return
                // optInt gives 0 for a missing or non-numeric misId, so such a reply also hides
                // the pill.
                if (data.optInt("misId") == 0) {
                    popKwLl.visibility = View.GONE
                    return
                }
                popKwLl.visibility = View.VISIBLE
                if (data.optInt("checkStatus") == 0) {
                    kwOpenLl.visibility = View.VISIBLE
                    kwCloseLl.visibility = View.GONE
                    // Posted to the main looper, so the views fold back on the UI thread 3000 ms
                    // after the pill opened.
                    Handler(Looper.getMainLooper()).postDelayed({
                        kwCloseLl.visibility = View.VISIBLE
                        kwOpenLl.visibility = View.GONE
                    }, 3000)
                }
            }

            // A failed request hides the pill rather than leaving it in its last state.
            override fun onError(request: Request, e: Exception) {
                popKwLl.visibility = View.GONE
            }
        })
    }
}
