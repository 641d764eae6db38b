/*
 * Shows one news item by id. onCreate reads the id and the stored login token, posts the
 * view-count request and fetches the detail. On success, initView fills the header, the author and
 * auction rows, the follow button and the recommended list, then setWebView renders the HTML body.
 * While the page loads, the WebView adds image URLs to a list it shares with the JS bridge. After
 * each page finishes, injected script makes every img call that bridge, which opens a pager over
 * the list. The follow state lives in the button's view tag, which setFavNet reads and flips after
 * the server call returns.
 */
package com.velvotia.epai_android.activity.headline_news

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.MimeTypeMap
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.awen.photo.photopick.controller.PhotoPagerConfig
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.AuctionDetailActivity1
import com.velvotia.epai_android.activity.BaseActivity
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.PatDetailActivity
import com.velvotia.epai_android.activity.WebViewActivity
import com.velvotia.epai_android.bean.NewsDetailBean
import com.velvotia.epai_android.dialog.DialogShare
import com.velvotia.epai_android.utils.ShareInterface
import com.velvotia.epai_android.utils.ShareUtils
import com.velvotia.epai_android.utils.TextImgUtils
import com.example.base.Url
import com.example.base.bean.NewBaseBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.GlideUtils
import com.example.base.utils.NetSetUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.base.view.CustomHeader1
import com.google.gson.Gson
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.squareup.okhttp.Request
import com.umeng.socialize.bean.SHARE_MEDIA

import java.lang.ref.WeakReference
import java.util.Locale

/**
 *
 * 头条新闻详情
 */
class NewsDetailActivity : BaseActivity(), View.OnClickListener{
    /**
     * Read from the "newsId" extra, 0 when absent; used for the detail request, the view-count
     * call and the share link.
     */
    private var newsId: Int = 0
    /**
     * Created on the first click of the header's right button and reused after that; each later
     * click dismisses it before showing it again.
     */
    private lateinit var shareDialog: DialogShare
    /**
     * Empty means not logged in; onCreate fills it, and onResume refills it while still empty, so
     * a login started from setFavNet is picked up on return.
     */
    private var loginUUID = ""
    private var shareDesc = ""
    /**
     * Replaced only in getData's success path; until then the share handler reads the default
     * field values of an empty NewsDetailBean.
     */
    private var detail = NewsDetailBean()
    /**
     * Every URL the WebView loads, but for those of stylesheets, scripts and pages, is appended
     * here (see onLoadResource). The same list object is handed to the JS
     * bridge, which shows a copy of it in the image pager.
     */
    private val list = ArrayList<String>()
    /**
     * Holds the recommended news; it gets data only from the detail response, and showTop is
     * turned off in onCreate.
     */
    private val mAdapter: HeadLineNewsAdapter by lazy{ HeadLineNewsAdapter() }
    private val mLayoutManager: LinearLayoutManager by lazy{ LinearLayoutManager(this@NewsDetailActivity) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this,true, R.color.white)
        setContentView(R.layout.news_detail_layout)

        newsId = intent.getIntExtra("newsId",0)
        loginUUID = SPUtils.getParam(this@NewsDetailActivity,LoginActivity.LOGIN_UUID,"") as String
        val recyclerView = findViewById<RecyclerView>(R.id.recycle)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = mAdapter
        recyclerView.isNestedScrollingEnabled = false
        mAdapter.showTop = false
        // Sent on its own, before the detail arrives; only a failure is reported, as a toast.
        setShowCount(newsId)
        getData()

        findViewById<CustomHeader1>(R.id.custom_title).setRightClick {
            if(!::shareDialog.isInitialized){
                shareDialog = DialogShare(this)
            }else{
                shareDialog.dismiss()
            }
            shareDialog.showDialog {
                val utils = ShareUtils(this, object : ShareInterface() {
                    override fun onResult(platform: SHARE_MEDIA) {
                        super.onResult(platform)
                    }
                })
                // A null or empty description becomes a single space, so the share call never gets
                // an empty text.
                if(detail.shareDesc.isNullOrEmpty()){
                    shareDesc = " "
                }else{
                    shareDesc = detail.shareDesc
                }
                // it is the platform picked in the dialog; for newsId 15 the link is BASE_URL3
                // followed by "infoDetail?newsId=15".
                utils.setParam(detail.newsTitle, shareDesc, Url.BASE_URL3 + "infoDetail?newsId=$newsId", detail.newsPic, it)
                shareDialog.dismiss()
            }
        }
    }

    companion object{
        /**
         * Puts the id under "newsId", the key onCreate reads back.
         */
        fun start(context: Context, newsId: Int) {
            val intent = Intent(context,NewsDetailActivity::class.java)
            intent.putExtra("newsId",newsId)
            context.startActivity(intent)
        }
    }

    /**
     * Posts loginUUID and newsId to NEWS_DETAIL. Status 200 stores the detail, builds the views
     * and fills the list; any other status toasts the server message.
     */
    private fun getData() {
        val params = HashMap<String, String>()
        params["loginUUID"] = loginUUID
        params["newsId"] = newsId.toString()

        OkHttpUtilsLocal.data(this,
            Url.NEWS_DETAIL,
            params,
            null,
            true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        // The TypeToken subclass keeps the full generic type
                        // NewBaseBean<NewsDetailBean> for Gson, which a plain class literal would
                        // lose to erasure.
                        val result: NewBaseBean<NewsDetailBean> = Gson().fromJson(info,NewsDetailBeanTypeToken().type)
                        if (result.status == 200) {
                            // Must be assigned before initView, which reads every value from this
                            // field.
                            detail = result.data
                            initView()
                            mAdapter.setNewData(result.data.recommendNews)
                        } else {
                            ToastUtils.showShortToast(this@NewsDetailActivity,result.message)
                        }
                    } catch (e: Exception) {
                        // Also catches exceptions thrown by initView or setNewData, not only parse
                        // errors.
                        ToastUtils.showShortToast(this@NewsDetailActivity,"失败")
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(this@NewsDetailActivity,"网络出错，请检查您的网路")
                }
            })
    }

    @SuppressLint("SetTextI18n", "SetJavaScriptEnabled")
    private fun initView(){

        findViewById<TextView>(R.id.tvTitle).text = detail.newsTitle
        // Category 37 and category 39 each get their own label; any other id gets the fallback
        // label.
        findViewById<TextView>(R.id.tv_top_list).text = if(detail.newsCateId == 37){
            "拍卖头条"
        }else if(detail.newsCateId == 39){
            "行业资讯"
        }else{
            "其他"
        }

        findViewById<TextView>(R.id.tvCount).text = "${detail.viewCount} 浏览"
        findViewById<TextView>(R.id.tvTime).text = detail.pastTime
        GlideUtils.loadCircle(this,detail.aucrLogo,findViewById(R.id.image_auction))
        findViewById<TextView>(R.id.tv_aucr_title).text = detail.aucrName
        // Tag 1 means followed and 2 means not followed; setFavNet and its callback compare the
        // tag with the Int 2, so the tag must stay an Int.
        findViewById<TextView>(R.id.tvFocus).tag = if(detail.isFavo==1){
            1
        }else{
            2
        }
        findViewById<TextView>(R.id.tvFocus).text = if(detail.isFavo==1){
            "已关注"
        }else{
            "关注"
        }
        findViewById<TextView>(R.id.tvFocus).setBackgroundResource(if(detail.isFavo==1){
            R.drawable.center_solid_gray_18
        }else{
            R.drawable.center_solid_red_18
        })
        findViewById<TextView>(R.id.tv_auction_title).text = detail.auctionName
        findViewById<TextView>(R.id.tvFocus).setOnClickListener(this@NewsDetailActivity)
        findViewById<LinearLayout>(R.id.ll_aucr).setOnClickListener(this@NewsDetailActivity)
        findViewById<LinearLayout>(R.id.ll_auction).setOnClickListener(this@NewsDetailActivity)
        // An item with a newsUrl gets its view-count call and opens in WebViewActivity with type
        // 1. An item without one opens another NewsDetailActivity on top of this one.
        mAdapter.setOnItemClickListener { data, _, _ ->
            if(!TextUtils.isEmpty(data.newsUrl)){
                setShowCount(data.newsId)
                val intent = Intent(this@NewsDetailActivity, WebViewActivity::class.java)
                intent.putExtra("toUrl", data.newsUrl)
                intent.putExtra("type",1)
                intent.putExtra("share",data.newsTitle)
                intent.putExtra("sharePic",data.newsPic)
                startActivity(intent)
            }else{
                start(this,data.newsId)
            }
        }
        // "href>" and "href " are both replaced with ">"; for example, "<a href>x" becomes "<a
        // >x".
        var result = detail.newsContent.replace("href>", ">").replace("href ", ">")
        setWebView(findViewById(R.id.webView),result)

        // The row is hidden when aucrId is empty, and it is only clickable while visible.
        if(TextUtils.isEmpty(detail.aucrId)){
            findViewById<LinearLayout>(R.id.ll_aucr).visibility = View.GONE
        }else{
            findViewById<LinearLayout>(R.id.ll_aucr).visibility = View.VISIBLE
        }
        if(TextUtils.isEmpty(detail.auctionId)){
            findViewById<LinearLayout>(R.id.ll_auction).visibility = View.GONE
        }else{
            findViewById<LinearLayout>(R.id.ll_auction).visibility = View.VISIBLE
        }
        // There is no else branch: when the list has items, both views keep their layout
        // visibility.
        if(detail.recommendNews.isEmpty()){
            findViewById<TextView>(R.id.tvRecommend).visibility = View.GONE
            findViewById<RecyclerView>(R.id.recycle).visibility = View.GONE
        }
    }
    @SuppressLint("JavascriptInterface")
    fun setWebView(web: WebView, data: String) {
        val settings = web.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true//设置此属性，可任意比例缩放
        settings.loadWithOverviewMode = true
        settings.loadsImagesAutomatically = true //支持自动加载图片
        settings.defaultTextEncodingName = "utf-8"//设置编码格式
        settings.blockNetworkImage = false
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        val htmlData = getHtmlData(data)
        JSHookAop.loadDataWithBaseURL(web, null, htmlData, "text/html", "UTF-8", null)
        web.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null)
        web.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                view?.settings!!.javaScriptEnabled = true
                super.onPageStarted(view, url, favicon)

            }

            // After each page finishes, the injected script caps every img at 100% width with auto
            // height. It also makes each click call window.imageClick.openImage with the image's
            // src.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // 开启js和图片点击

                val webSettings = findViewById<WebView>(R.id.webView)
                JSHookAop.loadUrl(webSettings,"javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  { var img = objs[i];   img.style.maxWidth = '100%'; img.style.height = 'auto';    objs[i].onclick=function()      {          window.imageClick.openImage(this.src);      }  }})()")
                webSettings.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); for(var i=0;i<objs.length;i++)  { var img = objs[i];   img.style.maxWidth = '100%'; img.style.height = 'auto';    objs[i].onclick=function()      {          window.imageClick.openImage(this.src);      }  }})()")
            }

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                // URLs whose extension names a type other than an image (stylesheets, scripts, pages) are
                // not recorded; image URLs without an extension are. The list is never cleared.
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url!!).toLowerCase(Locale.ROOT))
                // For example, ".png" maps to image/png and is kept, ".css" maps to text/css and
                // is dropped. A URL with no known extension maps to null and is kept.
                if (mimeType == null || mimeType.startsWith("image/")) {
                    // The lock is needed because bridge methods such as openImage run on a WebView
                    // background thread, not the main thread.
                    synchronized(list) { list.add(url) }
                }

            }


            // Always returns true, so the WebView itself follows no link. URLs containing "http"
            // open in WebViewActivity with type 2; any other link does nothing.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    if(request?.url.toString().contains("http")){
                        val intent = Intent(this@NewsDetailActivity, WebViewActivity::class.java)
                        intent.putExtra("toUrl", request?.url.toString())
                        intent.putExtra("type",2)
                        startActivity(intent)
                    }


                return true
            }

        }

        // 与js交互
        web.addJavascriptInterface(JavascriptInterface(WeakReference<Activity>(this), list), "imageClick")

    }


    /**
     * Wraps the body in a fixed head with a device-width viewport, no user scaling, and CSS that
     * stretches images to full width with auto height.
     */
    fun getHtmlData(bodyHTML: String): String{
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}</style></head><body>"
        return "$head$bodyHTML</body></html>"
    }

    override fun onResume() {
        super.onResume()
        // Catches a login done in another screen while this one was paused; an existing token is
        // not re-read.
        if(TextUtils.isEmpty(loginUUID)){
            loginUUID = SPUtils.getParam(this@NewsDetailActivity,LoginActivity.LOGIN_UUID,"") as String
        }
    }

    /**
     * Holds the activity only through a WeakReference and shares the same list instance the
     * WebViewClient fills.
     */
    class JavascriptInterface constructor(var context: WeakReference<Activity>, var list: ArrayList<String>) {
        @android.webkit.JavascriptInterface
        fun openImage(img: String?) {
            // A copy taken under the lock: the page adds to the list on the main thread meanwhile.
            val list = synchronized(list) { ArrayList(list) }
            if (list.size > 0) {
                // The pager opens at the index TouchWhich returns for the clicked src within the
                // copied list.
                val touchWhich :Int= TextImgUtils.TouchWhich(list,img)
                // context.get() is passed as is, so it is null once the activity has been
                // collected.
                val photoPage= PhotoPagerConfig.Builder<String>(context.get()).setBigImageUrls(list)
                photoPage.setPosition(touchWhich).build()
            }

        }
    }

    /**
     * Posts the id to NEWS_INCR and ignores the response body. Called for this news in onCreate
     * and for each recommended item that has a URL when it is clicked.
     */
    fun setShowCount(nId : Int){
        val params = HashMap<String, String>()
        params["newsId"] = nId.toString()
        OkHttpUtilsLocal.data(this,
            Url.NEWS_INCR,
            params,
            null,
            true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                }

                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(this@NewsDetailActivity,"网络出错，请检查您的网路")
                }
            })
    }

    private fun setFavNet() {
        // Without a login token, the login screen opens and no request is sent.
        if (loginUUID.isEmpty()){
            startActivity(Intent(this,LoginActivity::class.java))
            return
        }
        // A button tagged 2 (not followed) sends "1"; any other tag sends "2". The aucrId from the
        // detail and the constant "4" go along.
        val favType = if(findViewById<TextView>(R.id.tvFocus).tag == 2) "1" else "2"

        NetSetUtils.setFavo(this,loginUUID,favType,detail.aucrId,"4",object : NetSetUtils.Companion.OnCallBackListener{
            override fun onCallBack() {
                // All view updates are posted with runOnUiThread, so the callback's thread does
                // not matter.
                this@NewsDetailActivity.runOnUiThread {
                    // The tag, text and background flip together, keeping the same mapping that
                    // initView uses.
                    if (findViewById<TextView>(R.id.tvFocus).tag == 2) {
                        findViewById<TextView>(R.id.tvFocus).tag = 1
                        findViewById<TextView>(R.id.tvFocus).text = "已关注"
                        findViewById<TextView>(R.id.tvFocus).setBackgroundResource(R.drawable.center_solid_gray_18)
                    } else {
                        findViewById<TextView>(R.id.tvFocus).text = "关注"
                        findViewById<TextView>(R.id.tvFocus).tag = 2
                        findViewById<TextView>(R.id.tvFocus).setBackgroundResource(R.drawable.center_solid_red_18)
                    }
                }
            }
        })
    }

    /**
     * Matches v by identity against the views found by id. ll_aucr passes aucrId as an Int and
     * ll_auction passes auctionId as a String. The tracking call runs after every click, matched
     * or not.
     */
    override fun onClick(v: View?) {
        when (v) {
            findViewById<TextView>(R.id.tvFocus) -> {
                setFavNet()
            }
            findViewById<LinearLayout>(R.id.ll_aucr) -> {
                val intent = Intent(this, PatDetailActivity::class.java)
                intent.putExtra("aucrid", detail.aucrId.toInt())
                startActivity(intent)
            }
            findViewById<LinearLayout>(R.id.ll_auction) -> {
                val intent = Intent(this, AuctionDetailActivity1::class.java)
                intent.putExtra("auctionId", detail.auctionId.toString())
                startActivity(intent)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is found again by id, because the activity keeps no field for it.
        findViewById<WebView>(R.id.webView).destroy();
        findViewById<WebView>(R.id.webView).removeJavascriptInterface("imageClick");
    }
}
