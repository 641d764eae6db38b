/*
 * Displays an exhibition announcement in a WebView, under a header showing the passed title; the
 * announcement arrives as an HTML string in the launching intent. Before loading, each "<img" tag
 * is rewritten with an inline style so images shrink to the page width. The HTML is then passed to
 * the JSHookAop hook and loaded into the WebView with no base URL.
 */
package com.velrifen.cangbao.home

import android.content.Context
import android.content.Intent
import android.webkit.WebSettings
import android.webkit.WebView
import com.example.base.base.BaseActivity1
import com.example.base.view.CustomHeader1
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.velrifen.cangbao.R

class ExhibitionNoticeActivity : BaseActivity1() {
    companion object {
        fun start(context: Context?, title: String, announcement: String) {
            val intent = Intent(context, ExhibitionNoticeActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("announcement", announcement)
            context?.startActivity(intent)
        }
    }

    /**
     * Read on first access in initdata. The !! throws if the activity was started without the
     * extra, which start always sets.
     */
    private  val announcement by lazy { intent.getStringExtra("announcement")!! }
    private  val titleText by lazy { intent.getStringExtra("title")!! }

    val img_old_value= "<img"
    /**
     * Capping max-width at 100% with auto height keeps wide images inside the WebView and
     * preserves their aspect ratio.
     */
    val img_new_value= "<img style=\"max-width:100%;height:auto\""
    val useless_style= "" ;
    override fun getLayout()= R.layout.activity_exhibition_notice;

    override fun initdata() {
        findViewById<CustomHeader1>(R.id.ch_aen_title).setTitle(titleText);
        var settings = findViewById<WebView>(R.id.wv_aen_notice).settings
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.loadsImagesAutomatically = true // 支持自动加载图片

        settings.defaultTextEncodingName = "utf-8" // 编码格式
        settings.blockNetworkImage = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW // 允许混合内容加载图片
        loadDataWithBaseURL(findViewById(R.id.wv_aen_notice), announcement)
    }

    fun loadDataWithBaseURL(webView: WebView, content: String) {
        var content = content
        content = content.replace(img_old_value, img_new_value, false)
        content = content.replace(useless_style, "", false)
        JSHookAop.loadDataWithBaseURL(webView,null, content, "text/html", "UTF-8", null)
        webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }

}
