/*
 * Shows an HTML announcement under a title: start packs both strings into the intent, the lazy
 * fields read them back, and initdata sets up the header and WebView before loading the HTML.
 */
package com.velrifen.bjcangbao.home

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import com.velrifen.bjcangbao.R
import com.example.base.base.BaseActivity1
import com.example.base.utils.StatusBarUtil
import com.example.base.view.CustomHeader1
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

class ExhibitionNoticeActivity : BaseActivity1() {
    companion object {
        /**
         * If context is null, the intent is still built but nothing is launched.
         */
        fun start(context: Context?, title: String, announcement: String) {
            val intent = Intent(context, ExhibitionNoticeActivity::class.java).apply {
                putExtra("title", title)
                putExtra("announcement", announcement)
            }
            context?.startActivity(intent)
        }
    }

    /**
     * Read on first use; throws if the activity was started without this extra, so launch it
     * through start.
     */
    private val title by lazy { intent.getStringExtra("title")!! }
    private val announcement by lazy { intent.getStringExtra("announcement")!! }

    override fun getLayout(): Int {
        return R.layout.activity_bj_exhibition_notice
    }

    override fun initdata() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        findViewById<CustomHeader1>(R.id.ch_aen_title).setTitle(title)
        findViewById<WebView>(R.id.wv_aen_notice).settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            blockNetworkImage = false
            mixedContentMode = 0
        }
        loadDataWithBaseURL(findViewById<WebView>(R.id.wv_aen_notice), announcement)
    }

    val img_old_value = "<img"
    /**
     * Makes images shrink to the WebView width while keeping their aspect ratio, e.g. "<img
     * src=a>" becomes "<img style=\"max-width:100%;height:auto\" src=a>".
     */
    val img_new_value = "<img style=\"max-width:100%;height:auto\""
    val useless_style = ""

    /**
     * Passes the rewritten HTML first to JSHookAop and then to the WebView, with no base URL, as
     * UTF-8 text/html.
     */
    fun loadDataWithBaseURL(webView: WebView, content: String) {
        JSHookAop.loadDataWithBaseURL(webView, null, content
                .replace(img_old_value, img_new_value)
                .replace(useless_style, ""), "text/html", "UTF-8", null)
        webView.loadDataWithBaseURL(null, content
                .replace(img_old_value, img_new_value)
                .replace(useless_style, ""), "text/html", "UTF-8", null)
    }
}
