/*
 * Shows one help question and collects a single yes-or-no answer on whether it solved the user's
 * problem. onCreate reads problemsId from the intent, and initView loads the saved login uuid,
 * requests the question, styles the two answer buttons and wires the back button. On a "200"
 * response problemInfo sets the title and passes the answer HTML through getHtmlData into the
 * WebView via setWebView. A tap on yes or no sets uvType to "1" or "2" and calls
 * submitProblemStatus, which posts it and, on "200", highlights the chosen button.
 */
package com.velvotia.epai_android.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.adapter.FAQInfoBean
import com.velvotia.epai_android.bean.LoginBean
import com.example.base.Url
import com.example.base.bean.EmptyBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.base.view.CustomHeader1
import com.google.gson.GsonBuilder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.squareup.okhttp.Request
import java.util.HashMap

class FAQDetailActivity : AppCompatActivity(), View.OnClickListener {

    //问题id
    var problemsId :String =""
    //用户uuid
    var loginUUId :String =""
    //问题是否解决，1-解决，2-没有解决
    var uvType :String =""

    private var memberId: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_f_q_a_detail)
        // getStringExtra returns null when the extra is missing, and !! then throws, so every
        // caller must pass problemsId.
        problemsId=intent.getStringExtra("problemsId")!!
        initView()
    }
    private fun initView(){
        // Set before problemInfo so the request carries the uuid; an empty string is used when
        // none is saved.
        loginUUId = SPUtils.getParam(this,"login_uuid","") as String
        problemInfo()
        findViewById<LinearLayout>(R.id.yesLl).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.noLl).setOnClickListener(this)

        // Both answer buttons start in the same white and black_BC style; submitProblemStatus
        // later restyles only the chosen one.
        findViewById<LinearLayout>(R.id.yesLl).setBackground(
            ShapeUtils.getDrable4float(
            this,
            R.color.white,
            R.color.black_BC,
                8f,8f,8f,8f
        ))
        findViewById<LinearLayout>(R.id.noLl).setBackground(ShapeUtils.getDrable4float(
            this,
            R.color.white,
            R.color.black_BC,
            8f,8f,8f,8f
        ))
        findViewById<CustomHeader1>(R.id.faqinfoCH).back.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
    private  fun problemInfo(){
        val map= HashMap<String,String>()
        map["problemsId"]=problemsId
        map["loginUUId"]=loginUUId
        var url = Url.POST_PROBLEM_INFO
        OkHttpUtilsLocal.data(url,map,OkHttpUtilsLocal.GET,object : CallBackLocal{
            override fun onError(request: Request, e: java.lang.Exception) {
                ToastUtils.showShortToast(this@FAQDetailActivity,"获取信息失败")
            }

            override fun onSuccess(info: String) {
                try {
                    val bean = JSON.parseObject(info,FAQInfoBean::class.java)
                        // A non-200 status or any parse exception is ignored silently, leaving the
                        // title and WebView empty; only request errors show a toast.
                        if (bean.status.equals("200")){
                            // The title may be null, which TextView shows as empty text, while
                            // content is declared non-null.
                            val title :String? = bean.data.problems.problemsTitle
                            val content :String = bean.data.problems.problemsAnswer
                            findViewById<TextView>(R.id.titleTv).setText(title)
                            setWebView(findViewById<WebView>(R.id.contentTv), content)
                    }
                }catch (e:Exception){

                }
            }

        })
    }
    /**
     * 问题的解决状态
     */
    private fun submitProblemStatus(){
        val m = SPUtils.getParam(this,LoginActivity.LOGIN_MEMBER,"") as String
        val memberInfo: LoginBean.MemberInfo? = GsonBuilder()
            .setDateFormat("MMM d, yyyy h:mm:ss")
            .create()
            .fromJson(m, LoginBean.MemberInfo::class.java)

        if (memberInfo != null) {
            memberId = memberInfo.memberId
        }
        val map= HashMap<String,String>()
        map["problemsId"]=problemsId
        // uvType already holds "1" or "2" when this runs, because onClick sets it before calling.
        map["uvType"]=uvType
        map["loginUUId"]=loginUUId
        var url = Url.POST_SUBMITPROBLEM_STATUS
        OkHttpUtilsLocal.data(url,map,OkHttpUtilsLocal.POST,object : CallBackLocal{
            override fun onError(request: Request, e: java.lang.Exception) {
                ToastUtils.showShortToast(this@FAQDetailActivity,"获取信息失败")
            }

            override fun onSuccess(info: String) {
                try {
                    val bean = JSON.parseObject(info,EmptyBean::class.java)
                    // The button is highlighted only after the server accepts; on failure both
                    // buttons stay grey while uvType stays set.
                    if (bean.status.equals("200")){
                        // "1" highlights yes; any other value, which from onClick can only be "2",
                        // highlights no.
                        if (uvType.equals("1")){
                            findViewById<LinearLayout>(R.id.yesLl).setBackground(ShapeUtils.getDrable4float(
                                this@FAQDetailActivity,
                                R.color.white,
                                R.color.faq_selectColor,
                                8f,8f,8f,8f
                            ))
                            findViewById<TextView>(R.id.yesTv).setTextColor(resources.getColor(R.color.faq_selectColor))
                            findViewById<ImageView>(R.id.yesIv).setImageResource(R.mipmap.hand_up_img_check)
                        }else{
                            findViewById<LinearLayout>(R.id.noLl).setBackground(ShapeUtils.getDrable4float(
                                this@FAQDetailActivity,
                                R.color.white,
                                R.color.faq_selectColor,
                                8f,8f,8f,8f
                            ))
                            findViewById<TextView>(R.id.noTv).setTextColor(resources.getColor(R.color.faq_selectColor))
                            findViewById<ImageView>(R.id.noIv).setImageResource(R.mipmap.hand_down_img_check)
                        }
                    }
                }catch (e:java.lang.Exception){

                }
            }

        })
    }
    fun setWebView(
        web: WebView,
        data: String
    ) {
        val webSettings: WebSettings = web.getSettings()
        //支持JavaScript脚本
        webSettings.javaScriptEnabled = true
        // With loadWithOverviewMode, the page follows the viewport meta tag from getHtmlData and
        // fits the screen width.
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        //允许加载图片
        webSettings.loadsImagesAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        // 从网络上加载图片
        webSettings.setBlockNetworkImage(false)
        // Lets plain http resources such as images load in the page.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // getHtmlData never returns null, so this !! cannot throw.
        val htmlData: String = getHtmlData(data)!!
        JSHookAop.loadDataWithBaseURL(web, null, htmlData, "text/html", "UTF-8", null)
        web.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
    }
    fun getHtmlData(bodyHTML: String): String? {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>"
        // Example: "<p>Hi</p>" becomes "<html><head>…</head><body><p>Hi</p></body></html>"; the
        // style scales every img to full width and removes default margins.
        return "$head$bodyHTML</body></html>"
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.yesLl->{
                // An empty uvType means no answer has been sent; because it is set before the
                // request, any later tap shows the already-submitted toast, whatever the first
                // request's outcome.
                if (uvType.isEmpty()){
                    uvType="1"
                    submitProblemStatus()
                }else{
                    ToastUtils.showShortToast(this,"您已提交反馈！")
                }
            }
            R.id.noLl->{
                if (uvType.isEmpty()){
                    uvType="2"
                    submitProblemStatus()
                }else{
                    ToastUtils.showShortToast(this,"您已提交反馈！")
                }
            }
        }
        // Tracking runs for every click, including repeated and rejected ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


}
