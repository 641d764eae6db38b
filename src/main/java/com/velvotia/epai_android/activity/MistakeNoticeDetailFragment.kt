/*
 * Shows a bottom sheet holding an important notice for one session and records that the user has
 * acknowledged it. newInstance packs the session id, caller type, an optional image list and a
 * title into arguments, which onViewCreated reads back. If images were passed they are shown at
 * once; otherwise the notice is fetched and shown either as an image list or, when it is a PDF, in
 * a WebView. A separate status request fills misid and decides whether the acknowledgement panel
 * shows, and the button posts the acknowledgement using fields gathered by both requests, then
 * updates the shared per-session map in UtilUtils and dismisses.
 */
package com.velvotia.epai_android.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.awen.photo.photopick.controller.PhotoPagerConfig
import com.velvotia.epai_android.Mgson.MGson
import com.velvotia.epai_android.R
import com.velvotia.epai_android.adapter.CommonBaseAdapter
import com.velvotia.epai_android.adapter.OnItemClickListener
import com.velvotia.epai_android.adapter.ViewHolder
import com.velvotia.epai_android.bean.CheckStatusBean
import com.velvotia.epai_android.bean.InviteCodeBean
import com.velvotia.epai_android.bean.LoginBean
import com.velvotia.epai_android.bean.NoticeDetailBean
import com.velvotia.epai_android.dialog.DialogUtils
import com.velvotia.epai_android.utils.GsonUtils
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.DateUtils
import com.example.base.utils.GlideUtils
import com.example.base.utils.Logger
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.ToastUtils
import com.example.base.utils.UtilUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.GsonBuilder
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.squareup.okhttp.Request
import kotlinx.android.synthetic.main.mistake_notice_dialog.*

import java.util.ArrayList
import java.util.HashMap

/**
 *  描 述：重要声明dialog
 */
class MistakeNoticeDetailFragment : BottomSheetDialogFragment() {
    private lateinit var layoutManager: LinearLayoutManager
    private var adapter: CommonBaseAdapter<String>? = null
    /**
     * Image URLs shown in noticeRv; null until set from arguments or from the fetched notice, and
     * the adapter is built around whatever it holds at that moment.
     */
    private var itemPicLList :MutableList<String>? =null
    private var sessionId :String = ""
    private var fromType :String?= ""
    private lateinit var twoButtonDialog: Dialog
    private var loginUUId: String =""
    var mistakeNoticeDialog: View? = null
    /**
     * Notice id taken from the status response in getMistakeStates and sent back by noticeCheck;
     * stays empty if that response never arrives.
     */
    private var misid : String =""
    private var memberId: Int = 0
    /**
     * Filled only by dealData, so when images come in through arguments and no fetch happens,
     * noticeCheck sends 0 here and an empty sessionName.
     */
    private var auctionId: Int = 0
    /**
     * Default heading, used when the fetched notice has an empty title and also sent as
     * windowsName with the acknowledgement.
     */
    private var windowsName: String = "重要勘误"
    private var sessionName: String =""
    private var misTitle: String =""
    /**
     * Time the sheet's view was created, sent as the occurrence time; agreeTimeStr is taken
     * separately at the moment of the click.
     */
    private var occurrenceTimeStr: String = ""
    private var webUrl :String =""
    private var title :String =""
    /**
     * Bundle keys shared by newInstance and onViewCreated; both must use the same keys or the
     * arguments come back null.
     */
    companion object {
        val SESSIONID = "sessionId"
        val ITEMPICLIST = "itemPicLList"
        val FROMTYPE = "fromType"
        val TITLE = "title"
    }

    /**
     * Declared on an instance rather than in the companion, so a caller needs an existing instance
     * to use it; it returns a new fragment whose arguments carry these four values.
     */
    fun newInstance(sessionId:String ,fromType:String ,itemPicLList:ArrayList<String> ? ,title:String ): MistakeNoticeDetailFragment {
        val args = Bundle()
        args.putString(SESSIONID, sessionId)
        args.putString(FROMTYPE, fromType)
        args.putStringArrayList(ITEMPICLIST, itemPicLList)
        args.putString(TITLE, title)
        val fragment = MistakeNoticeDetailFragment()
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the project sheet style before the dialog is created, which is why it sits in
        // onCreate and not in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ActionSheetDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        mistakeNoticeDialog = inflater.inflate(R.layout.mistake_notice_dialog, null)
        return mistakeNoticeDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       if (activity != null){
           // A missing argument comes back as null, and toString turns that into the text "null"
           // rather than an empty string.
           sessionId =(requireArguments().getString(SESSIONID)).toString()
           fromType =(requireArguments().getString(FROMTYPE)).toString()
           // The image list is copied only when present, so itemPicLList stays null and the notice
           // is fetched from the server instead.
           if (requireArguments().getStringArrayList(ITEMPICLIST) != null){
               itemPicLList = requireArguments().getStringArrayList(ITEMPICLIST)!!
           }
           title = (requireArguments().getString(TITLE)).toString()
       }
        loginUUId=SPUtils.getParam(activity,LoginActivity.LOGIN_UUID,"") as String
        // The adapter must exist before setData below or before dealData runs, since both reach it
        // through the nullable adapter field.
        initRv()
        // Passed images skip the network fetch entirely, and the title then comes from the
        // arguments rather than from the notice.
        if(itemPicLList != null){
            adapter?.setData(itemPicLList!!)
            noticeDetailTitleTv.text = title
        }else{
            initData()
        }
        initView()
        occurrenceTimeStr = DateUtils.getDateTime1(System.currentTimeMillis())
    }
    private fun initView() {
        button_tv.setOnClickListener {
            noticeCheck()
        }
        // Runs on every open, whichever branch above was taken, so the panel's visibility always
        // depends on the server status.
        getMistakeStates()
        closeIv.setOnClickListener {
            this.dismiss()
        }
        // The more icon only becomes visible in the PDF branch of dealData, so webUrl is already
        // set when this browser prompt can be reached.
        moreIv.setOnClickListener {
            twoButtonDialog = DialogUtils.twoButtonDialog(activity,
                "提示",
                "即将用手机浏览器打开文件",
                "取消",
                "确定",
                true,
                {
                    twoButtonDialog.dismiss()
                },
                {
                   //打开手机浏览器
                    val intent = Intent(Intent.ACTION_VIEW)
                    val content_url = Uri.parse(webUrl)
                    intent.data = content_url
                    startActivity(intent)
                })
        }
        // Rounds only the two top corners of the sheet header, radius 15, leaving the bottom
        // corners square.
        productTopRl.background = ShapeUtils.getDrable4(activity,
                R.color.white,
                R.color.white, 15, 15, 0, 0)
        productTopView.background = ShapeUtils.getDrable4(activity, R.color.black_e6, R.color.black_e6, 10, 10, 10,
                10)

    }
    private fun initRv() {
        layoutManager = LinearLayoutManager(activity)
        noticeRv.layoutManager = layoutManager
        // Rows only call setItemInfo, which reads the image by position from itemPicLList rather
        // than from the data argument.
        adapter = object : CommonBaseAdapter<String>(activity, itemPicLList) {
            override fun convert(holder: ViewHolder?, data: String?, position: Int) {
                setItemInfo(position, holder)
            }

            override fun getItemLayoutId(): Int {
                return R.layout.item_mistake_notice
            }
        }
        noticeRv.adapter = adapter
        adapter!!.setOnItemClickListener(object : OnItemClickListener<String> {
            override fun onItemClick(vh: ViewHolder?, data: String?, position: Int) {
                // Opens a full-screen pager over the whole list, starting at the tapped row.
                PhotoPagerConfig.Builder<String>(getActivity() as Activity?)
                    .setBigImageUrls(itemPicLList)
                    .setPosition(position)
                    .build()
            }
        })
    }

    /**
     * Any failure, such as a null list or a missing view, is caught, so that row simply shows no
     * image.
     */
    internal fun setItemInfo(position: Int, holder: ViewHolder?) {
        try {

            if (itemPicLList!!.isNotEmpty() && itemPicLList!!.size > 0) {
                val kw_iv = holder?.getView<ImageView>(R.id.kw_iv)
                GlideUtils.loadImage(activity,itemPicLList!![position],kw_iv)

            }
        } catch (e: Exception) {

        }

    }

    /**
     * Posts the session id and hands the raw response to dealData on the UI thread, because
     * dealData writes to views; errors are ignored and the sheet stays empty.
     */
    private fun initData() {
        val params: MutableMap<String, String> = HashMap()
        params["sessionId"] = sessionId

        activity?.let {
            OkHttpUtilsLocal.data(it, Url.NOTICE_DETAIL, params, object : CallBackLocal {
                override fun onSuccess(info: String) {

                    activity?.runOnUiThread {
                        dealData(info)
                    }
                }
                override fun onError(request: Request, e: Exception) {
                }
            })
        }
    }

    /**
     * Parses with fastjson. It only acts when misPicArr has at least one entry, and it copies
     * auction, session and title fields for later use by noticeCheck.
     */
    internal fun dealData(info: String?) {
        try {
            if (info!!.isNotEmpty()) {

                val businessData =
                    JSON.parseObject(info, NoticeDetailBean::class.java)
                if (businessData.data.misPicArr != null && businessData.data.misPicArr.size > 0) {
                    auctionId = businessData.data.auctionId
                    sessionName= businessData.data.sessionName
                    misTitle= businessData.data.misTitle

                    // Example: a notice with an empty misTitle gets the default windowsName as
                    // heading, yet the content line below still shows the empty title inside the
                    // quotes.
                    if (misTitle.isNullOrEmpty()) noticeDetailTitleTv.text = windowsName else noticeDetailTitleTv.text = misTitle
                    content_tv.text = "点击\"知道了\"即代表本人已仔细阅读并知晓本《$misTitle》"
                        if (businessData.data.misPicArr.isNotEmpty() && businessData.data.misPicArr.size > 0) {
                            val picUrl = businessData.data.misPicArr[0]
                        // Only the first URL decides the mode: if it contains ".pdf", that one
                        // file is shown in the WebView and any other entries are not displayed.
                        if (picUrl.contains(".pdf")) {
                            // PDF 通过 pdfh5 页面在 WebView 中预览
                            noticeRv.visibility = View.GONE
                            moreIv.visibility = View.VISIBLE
                            // For a first entry of "docs/a.pdf" this gives BASE_URL3 +
                            // "pdfh5/pdf.html?file=docs/a.pdf", and the browser button opens the
                            // same address.
                            webUrl = Url.BASE_URL3+"pdfh5/pdf.html?file="+businessData.data.misPicArr[0]
                            showWebView(webUrl)
                        } else {
                            noticeRv.visibility = View.VISIBLE
                            itemPicLList = businessData.data.misPicArr
                            // Replacing the list field matters too, because setItemInfo and the
                            // image pager both read itemPicLList rather than the adapter's data.
                            adapter?.setData(itemPicLList!!)
                        }

                    } else {
                        ToastUtils.showLongToast(activity, "无勘无数据")
                    }

                }
            } else {
                ToastUtils.showLongToast(activity, "无勘无数据")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Clears history, cache and form data and turns caching off, so each open loads the page fresh
     * from the network.
     */
    private fun showWebView(webUrl: String) {

        webView.clearHistory()
        webView.clearCache(true)
        webView.clearFormData()
        val settings = webView.settings
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // Network images stay blocked until onPageFinished lifts the block, so the page's text and
        // layout can show before its images load.
        webView.settings.blockNetworkImage = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.javaScriptEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.builtInZoomControls = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW

        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        JSHookAop.loadUrl( webView, webUrl)
        webView.loadUrl(webUrl)
        webView.webChromeClient = object : WebChromeClient() {}
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {

                // Returning true means the WebView never follows a link clicked inside the page;
                // it stays on the loaded preview.
                return true
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                webView.settings.blockNetworkImage = false
            }
        }
    }


    /**
     * Sends the acknowledgement. It depends on misid from getMistakeStates and on auction and
     * session fields from dealData, so fields not yet filled go out as their defaults.
     */
    private fun noticeCheck(){
        // 获取用户数据
        val memberInfo = SPUtils.getParam(getActivity(), LoginActivity.LOGIN_MEMBER, "") as String
        // The stored member JSON is read with this date pattern; if it parses to null, memberId
        // keeps its earlier value, 0 on first use.
        val gson = GsonBuilder().setDateFormat("MMM d, yyyy h:mm:ss").create()
        val member = gson.fromJson(memberInfo, LoginBean.MemberInfo::class.java)
        if (member != null) {
            memberId = member.memberId
        }
        val params = HashMap<String, String>()
        params["loginUUID"] = loginUUId
        params["sessionId"] = sessionId
        params["misId"] = misid
        params["memberId"] = memberId.toString()
        params["auctionId"] = auctionId.toString()
        params["windowsName"] = windowsName
        params["sessionName"] = sessionName
        params["occurrenceTimeStr"] = occurrenceTimeStr
        val currentTime: String = DateUtils.getDateTime1(System.currentTimeMillis())
        params["agreeTimeStr"] = currentTime
        OkHttpUtilsLocal.data(Url.NOTICE_CHECK, params, "post", object :
            CallBackLocal {
            override fun onSuccess(info: String) {

                try {
                    if (info.isNotEmpty()) {

                       val bean = GsonUtils.getGsonTime().fromJson(info, InviteCodeBean::class.java)
                        // "0000" counts as success: the panel is hidden, the session is marked
                        // done in the shared map, and the sheet closes; any other code shows the
                        // server message.
                        if (bean.data.code == "0000") {
                            dialog_kw_ll.visibility = View.GONE
                            UtilUtils.getMistakeMap().put(sessionId,false)
                            this@MistakeNoticeDetailFragment.dismiss()
                        } else {
                            ToastUtils.showLongToast(activity, bean.data.msg)
                        }
                    }

                } catch (e: java.lang.Exception) {
                }

            }

            override fun onError(request: Request, e: Exception) {
                Logger.e("error", e.message)

            }
        })
    }
    /**
     * Reads the login id under the literal key "login_uuid" rather than the LoginActivity constant
     * that onViewCreated uses.
     */
    fun getMistakeStates() {
        val loginUUID = SPUtils.getParam(getActivity(), "login_uuid", "") as String

        val params: MutableMap<String, String> = HashMap()

        params["loginUUID"] = loginUUID
        params["sessionId"] = sessionId

        activity?.let {

            OkHttpUtilsLocal.data(it,
                Url.NOTICE_CHECK_STATUS,
                params,
                null,
                true,
                object : CallBackLocal {
                    override fun onSuccess(info: String) {
                        try {
                            val detailBean =
                                MGson.newGson().fromJson(
                                    info, CheckStatusBean::class.java
                                )
                            val data = detailBean.data
                            if (data != null) {
                                misid = data.misId.toString()
                                val checkStatus = data.checkStatus
                                // The shared map stores true while the notice still needs
                                // acknowledging and false once checkStatus is 1.
                                UtilUtils.getMistakeMap()[sessionId] = 1 != checkStatus
                                // Example: with checkStatus 0, the panel shows only when fromType
                                // is "NoticeUtils"; callers of any other type see the notice
                                // without the acknowledgement button.
                                if (1== checkStatus) {
                                    dialog_kw_ll.visibility = View.GONE
                                } else if (fromType =="NoticeUtils") {
                                    dialog_kw_ll.visibility = View.VISIBLE
                                } else {
                                    dialog_kw_ll.visibility = View.GONE
                                }
                            }
                        } catch (e: Exception) {

                        }
                    }

                    override fun onError(request: Request, e: Exception) {

                    }
                })
        }
    }
}
