/*
 * Shows a bid-notice screen built from intent extras, renders its HTML notice text with remote
 * images, and records the user's agreement on the server. The companion start packs the extras,
 * and onCreate reads them back along with the stored login UUID. A check box's state lives in the
 * imgCheck tag: onClick toggles it, and addNotice reads it when tvAgree is tapped. loadImage hands
 * Html.fromHtml an empty drawable at once, and the Glide callback fills it in later and reassigns
 * both text views. A "200" status from the server clears the session's flag in UtilUtils.acceptMap
 * and closes the screen.
 */
package com.velvotia.epai_android.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.velvotia.epai_android.R
import com.velvotia.epai_android.view.URLDrawable
import com.velvotia.epai_android.view.widgets.MyTagHandler
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.example.base.utils.UtilUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.squareup.okhttp.Request

import kotlinx.android.synthetic.main.dialog_special_place.*

import org.json.JSONObject

class NoticeAgreeActivity : BaseActivity(), View.OnClickListener {

    private var sessionId: String = ""
    private var specialNoticeTitle = ""
    private var specialNoticeAbstract = ""
    private var specialNoticeText = ""
    private var loginUUid = ""
    private var commonNoticeText = "" // 普通通知
    private var showNotice = ""

    companion object {
        /**
         * Every value goes in as a string extra under its own parameter name, which onCreate reads
         * back by the same keys.
         */
        fun start(
                context: Context,
                sessionId: String,
                specialNoticeTitle: String,
                specialNoticeAbstract: String,
                specialNoticeText: String,
                showNotice: String,
                commonNoticeText: String
        ) {
            val intent = Intent(context, NoticeAgreeActivity::class.java)
            intent.putExtra("sessionId", sessionId)
            intent.putExtra("specialNoticeTitle", specialNoticeTitle)
            intent.putExtra("specialNoticeAbstract", specialNoticeAbstract)
            intent.putExtra("specialNoticeText", specialNoticeText)
            intent.putExtra("showNotice", showNotice)
            intent.putExtra("commonNoticeText", commonNoticeText)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_special_place)

        // The UUID read here is sent as "loginUUID" by addNotice, and it falls back to an empty
        // string when nothing is stored.
        loginUUid = SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "") as String


        // The string templates turn a missing extra into the literal text "null" rather than a
        // Kotlin null, so these fields are never null.
        sessionId = "${intent.getStringExtra("sessionId")}"
        specialNoticeTitle = "${intent.getStringExtra("specialNoticeTitle")}"
        specialNoticeAbstract = "${intent.getStringExtra("specialNoticeAbstract")}"
        specialNoticeText = "${intent.getStringExtra("specialNoticeText")}"
        commonNoticeText = "${intent.getStringExtra("commonNoticeText")}"
        showNotice = "${intent.getStringExtra("showNotice")}"
        // The check state is kept as the tag string "noCheck" or "check", and both onClick and
        // addNotice compare against those exact values.
        imgCheck.tag = "noCheck"
        imgCheck.setBackgroundResource(R.mipmap.check_no)
        tvAgree.setOnClickListener(this)
        imgCheck.setOnClickListener(this)
        tvCheck.setOnClickListener(this)
        tvInfo.setOnClickListener(this)
        llNotice.setOnClickListener(this)

        // This text uses the passed abstract, and when showNotice is "1" it is replaced below by
        // the fixed platform wording.
        tvInfo.text = "点击\"同意\"即代表本人已仔细阅读并认可本场《" + specialNoticeAbstract + "》及相关竞买条款"
        // Only the exact string "1" takes this branch, and any other value, including "null",
        // shows the divider and the special notice text instead.
        if ("1" == showNotice) {
            specialNoticeAbstract = "竞买须知"
            llNotice.visibility = View.VISIBLE
            tvInfo.text = "点击\"同意\"即代表本人已仔细阅读并认可平台《" + specialNoticeAbstract + "》及相关竞买条款"
        } else {
            line.visibility = View.VISIBLE
            textView.visibility = View.VISIBLE
        }
        //--增加默认标题
        title_header.setTitle(specialNoticeAbstract)

        // Html.fromHtml calls this getter for each img tag while it parses, so it must return a
        // drawable right away before the image has loaded.
        val imgGetter = Html.ImageGetter { source ->
            loadImage(source)
        }
        val myTagHandler = MyTagHandler(this)

        textView.isClickable = true
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Only the special notice gets MyTagHandler, while textView2 is parsed without a tag
        // handler.
        textView.text = Html.fromHtml(specialNoticeText, imgGetter, myTagHandler)
        textView2.text = Html.fromHtml(commonNoticeText, imgGetter, null)

    }

    private fun loadImage(source: String): Drawable {
        // The empty URLDrawable is returned at once and its bitmap is set later by the Glide
        // callback.
        val drawable = URLDrawable()
        Glide.with(this)
                .asBitmap()
                .load(source)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                    ) {
                        drawable.bitmap = resource
                        // Sizing the bounds to the bitmap makes the text layout reserve the
                        // image's full pixel size, for example 300 by 200.
                        drawable.setBounds(0, 0, resource.width, resource.height)
                        // 图片加载完成后重新设置文本，使图片显示出来
                        textView.invalidate()
                        // Reassigning the same text makes the TextView lay out its spans again
                        // with the new bounds, and both views are refreshed because the drawable
                        // may belong to either one.
                        textView.text = textView.text
                        textView2.invalidate()
                        textView2.text = textView2.text
                    }
                })
        return drawable
    }
    private fun addNotice() {
        // The request fields are the login UUID and the session id, plus noPrompt when the box is
        // checked.
        val heardMap =   java.util.HashMap<String, String>()
        heardMap.put("loginUUID",loginUUid)
        heardMap.put("sessionId",sessionId)
        //勾选时传noPrompt，表示不再提示
        if(imgCheck.tag == "check"){
            heardMap.put("noPrompt","1")
        }
        OkHttpUtilsLocal.data(this, Url.ADD_SPECIAL_NOTICE, heardMap, isShowLoading = true, callBack = object :
                CallBackLocal {
            // Failures are ignored, so the screen stays open with no message.
            override fun onError(request: Request, e: Exception) {

            }

            override fun onSuccess(info: String) {
                // getString throws a JSONException if "status" or "message" is missing from the
                // reply.
                val jsonObject = JSONObject(info)
                val status = jsonObject.getString("status")
                val msg = jsonObject.getString("message")
                if (status == "200") {
                    // Only the status string "200" counts as success, and the session's entry is
                    // set to false before the screen closes.
                    UtilUtils.acceptMap[sessionId] = false
                    finish()
                } else {
                    ToastUtils.showShortToast(this@NoticeAgreeActivity, msg)
                }


            }

        })
    }
    override fun onClick(v: View?) {
        // Taps on the image, its label or the notice row all toggle the same state.
        if(v == imgCheck || v == tvCheck || v ==llNotice){
            // A tag other than the two known strings matches neither branch, so the tap leaves the
            // state unchanged.
            when(imgCheck.tag ){
                "noCheck"->{
                    imgCheck.tag = "check"
                    imgCheck.setBackgroundResource(R.mipmap.check_yes)
                }
                "check"->{
                    imgCheck.tag="noCheck"
                    imgCheck.setBackgroundResource(R.mipmap.check_no)
                }
            }

        }else if(v == tvAgree){
            addNotice()
        }
        // Every click is reported to tracking, including taps on tvInfo, which change nothing
        // here.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
