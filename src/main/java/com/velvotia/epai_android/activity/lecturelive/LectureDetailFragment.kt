/*
 * Shows the detail page of one live lecture from a single data entry and lets the user subscribe
 * to its start reminder or open its linked auction content. The creation step builds the
 * status-bar styling, wires the click handlers and calls initView, which fills the views and,
 * depending on liveType, attaches a child fragment and a catalogue card. Clicks route through
 * onClick, where the subscribe button sends a request via setNoticeData. The subscribe button's
 * tag holds the current state as "1" or "0"; initView sets it from remindState and a successful
 * request rewrites it, so the next toggle sends the opposite request.
 */
package com.velvotia.epai_android.activity.lecturelive

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.bean.EmptyBeen
import com.velvotia.epai_android.bean.LectureLiveBeen
import com.velvotia.epai_android.fragment.KolHisVideoFragment
import com.velvotia.epai_android.fragment.MallLiveShopsFragment
import com.velvotia.epai_android.utils.AdRouteUtils
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.DateUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.gyf.immersionbar.ImmersionBar
import com.jimmy.common.util.ToastUtils
import com.squareup.okhttp.Request
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.android.synthetic.main.lecture_detail_layout.*
import java.util.HashMap

class LectureDetailFragment : BaseLectureFragment(), View.OnClickListener {

    companion object {
        /**
         * Stores the entry under "dataKey" and the id under "liveId" in the arguments bundle,
         * which Android restores when the fragment is recreated.
         */
        fun newInstance(liveId: Int, data: LectureLiveBeen.DataEntity): LectureDetailFragment {
            val fragment = LectureDetailFragment()
            val bundle = Bundle()
            bundle.putSerializable("dataKey", data)
            bundle.putInt("liveId", liveId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.lecture_detail_layout
    }

    override fun onFirstUserVisible() {
    }

    /**
     * Sets up the status bar and click handlers before initView, because initView expects the
     * layout views to exist and the toolbar already styled.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ImmersionBar.with(this)
                .statusBarColor(R.color.trans)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(false)
                .init()
        // The status bar fades in as the app bar collapses: alpha is the scroll offset divided by
        // 300 and capped at 1. For example, an offset of -150 gives 0.5, and -450 gives 1.5, which
        // is clamped to 1.
        app_bar.addOnOffsetChangedListener { _, verticalOffset ->
            var e = Math.abs(verticalOffset / 300f)
            if (e > 1) {
                e = 1f
            }
            ImmersionBar.with(this)
                    .statusBarColorTransform(R.color.white)
                    .addViewSupportTransformColor(toolbar)
                    .navigationBarDarkIcon(true)
                    .titleBar(toolbar)
                    .statusBarAlpha(Math.abs(e))
                    .init()
        }
        // Only back, share and subscribe get listeners here; the three catalogue cards are wired
        // in initView, and only for live types other than 2.
        iv_left_back.setOnClickListener(this)
        iv_right_share.setOnClickListener(this)
        tvNotice.setOnClickListener(this)
        initView()

    }

    override fun onClick(v: View?) {
        when (v) {
            // The tag reflects the current state, so a subscribed button ("1") sends cancel ("2")
            // and an unsubscribed one ("0") sends subscribe ("1"). Any other tag value does
            // nothing.
            tvNotice -> {
                val tvNotice = tvNotice.tag
                if (tvNotice == "1") {
                    setNoticeData("2")
                } else if (tvNotice == "0") {
                    setNoticeData("1")
                }
            }
            iv_left_back -> {
                activity?.finish()
            }
            iv_right_share -> {
                saveImage()
            }
            // An entrance address without a host is treated as a mini-program target; one with a
            // host goes to AdRouteUtils. The !! throws if lectureData is null.
            llAuction, consSession, conProduct -> {
                if (Uri.parse(lectureData!!.entranceAddr).host == null) {
                    val api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID")
                    val req = WXLaunchMiniProgram.Req()
                    // A value like "pages/a?id=3#abc" splits into path "pages/a?id=3" and user
                    // name "abc". Zero or several "#" characters fall back to the fixed user name,
                    // with the whole string as the path.
                    val path = lectureData?.entranceAddr!!.split("#")
                    if (path.size == 2) {
                        req.userName = path[1]
                        req.path = path[0]
                    } else {
                        req.userName = "YOUR_MINI_PROGRAM_ID";
                        req.path = lectureData?.entranceAddr;
                    }
                    req.miniprogramType = 0
                    api.sendReq(req)
                } else
                AdRouteUtils.route(activity as Activity,lectureData?.entranceAddr,"")
            }
        }
    }

    /**
     * Reads every value from lectureData, so it must be set before this runs. A null field inside
     * a string template is shown as the text "null", not as blank.
     */
    fun initView() {
        GlideUtils.loadImage(context, lectureData?.liveTitlePic, topImage)
        tvTime.text = "${lectureData?.liveStartTime} " + "开播"
        tool_bar_title.text = lectureData?.liveName
        tvTitle.text = lectureData?.liveName
        // The description is rendered through setWebView only when present; a null or empty
        // description hides the view entirely.
        if (lectureData?.liveDescrition.isNullOrEmpty()) {
            tvDescribe.visibility = View.GONE
        } else {
            tvDescribe.visibility = View.VISIBLE
            setWebView(tvDescribe, "${lectureData?.liveDescrition}")
        }
        // Any remindState other than 1, including null, starts the button as unsubscribed.
        if (lectureData?.remindState == 1) {
            tvNotice.tag = "1"
            tvNotice.text = "已订阅"
        } else {
            tvNotice.tag = "0"
            tvNotice.text = "订阅"
        }
        // The start date must match "yyyy-MM-dd HH:mm". Once the current time reaches that
        // instant, the subscribe button is hidden, because a reminder is no longer useful.
        val beginTime = DateUtils.date2TimeStamp("${lectureData?.liveStartDate}", "yyyy-MM-dd HH:mm");
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis >= beginTime) {//直播已经开始
            tvNotice.visibility = View.GONE
        }
        // The !! here makes a null lectureData fail at this point even though earlier lines used
        // safe calls.
        val liveType = lectureData!!.liveType
        when (liveType) {
            2 -> {
                if (!TextUtils.isEmpty(lectureData?.realName)) {
                    tvAuthor.text = "主播： ${lectureData?.realName}"
                }
                line_v.visibility=View.VISIBLE
                kol_his_fl.visibility = View.VISIBLE
                if (!lectureData?.personDesc.isNullOrEmpty()) {
                    personDesc_tv.text = lectureData?.personDesc
                    personDesc_tv.visibility = View.VISIBLE
                }
                // The container check keeps a second history fragment from being stacked in
                // kol_his_fl if initView runs again while the first is still attached.
                val any = KolHisVideoFragment.newInstance("2", "${lectureData!!.anchorId}", lectureData!!.liveId.toString())
                if (any != null && childFragmentManager.findFragmentById(R.id.kol_his_fl) == null) {
                    childFragmentManager.beginTransaction().add(R.id.kol_his_fl, any).commit()
                }
            }
            else -> {
                // Types 3 and 4 add a shop list to mall_his_fl; all non-2 types share the streamer
                // name and the catalogue card logic below.
                if (liveType == 3 || liveType == 4) {
                    mall_his_fl.visibility = View.VISIBLE
                    val liveIdText = "${liveId}"
                    val subjectType = "${lectureData?.subjectType}"
                    val aucrId = "${lectureData?.aucrId}"
                    val merchantCount = "${lectureData?.merchantCount}"
                    val any = MallLiveShopsFragment.newInstance(liveIdText, liveType, subjectType, aucrId, merchantCount)
                    if (any != null) {
                        childFragmentManager.beginTransaction().add(R.id.mall_his_fl, any).commit()
                    }
                }
                if (!TextUtils.isEmpty(lectureData?.liveStreamer)) {
                    tvAuthor.text = "主播： ${lectureData?.liveStreamer}"
                }
                llAuction.setOnClickListener(this)
                consSession.setOnClickListener(this)
                conProduct.setOnClickListener(this)
                // The heading and card appear only when a catalogue object exists. objectType
                // selects which one of the three cards is shown, and values outside 1 to 5 leave
                // all cards hidden.
                if (lectureData?.catalogue != null) {
                    tvTitle2.visibility = View.VISIBLE
                    tvTitle2.text = lectureData?.entranceName
                    when (lectureData?.objectType) {
                        1 -> {
                            llAuction.visibility = View.VISIBLE
                            val tvAuctionInfo = tvAuctionInfo
                            tvAuctionInfo.text = "${lectureData?.catalogue?.aucrAbbre}" +
                                    " | ${lectureData?.catalogue?.auctionName}"
                        }
                        2 -> {
                            //session
                            // sessionImg tvSessionName
                            consSession.visibility = View.VISIBLE
                            GlideUtils.loadImage(context, lectureData?.catalogue?.sessionPic, sessionImg)
                            tvSessionName.text = "${lectureData?.catalogue?.aucrAbbre}" + " | " +
                                    "${lectureData?.catalogue?.sessionName}"
                            tvSessionLot.text = "Lot " + "${lectureData?.catalogue?.sessionMinLotName}" + "-" + "${lectureData?.catalogue?.sessionMaxLotName}"
                            tvSessionTime.text = "${lectureData?.catalogue?.sessionStartTime}" + " 开拍"
                            // A null label list fails the isEmpty check and reaches the size
                            // switch with a null size, which falls into the else branch and hides
                            // the flow layout. An empty list hides it directly.
                            val label = lectureData?.catalogue?.labelTitle
                            if (label?.isEmpty() == true) {
                                flowlayout.visibility = View.GONE
                            } else {
                                // All three tags are reset to hidden first, so only as many tags
                                // appear as there are labels. For example, two labels show tags 1
                                // and 2 and leave tag 3 hidden, while four or more labels hide the
                                // whole row.
                                tv_attr_tag1.visibility = View.GONE
                                tv_attr_tag2.visibility = View.GONE
                                tv_attr_tag3.visibility = View.GONE
                                when (label?.size) {
                                    1 -> {
                                        flowlayout.visibility = View.VISIBLE
                                        tv_attr_tag1.visibility = View.VISIBLE
                                        tv_attr_tag1.text = label?.get(0)
                                    }
                                    2 -> {
                                        flowlayout.visibility = View.VISIBLE
                                        tv_attr_tag1.visibility = View.VISIBLE
                                        tv_attr_tag1.text = label?.get(0)
                                        tv_attr_tag2.visibility = View.VISIBLE
                                        tv_attr_tag2.text = label?.get(1)
                                    }
                                    3 -> {
                                        flowlayout.visibility = View.VISIBLE
                                        tv_attr_tag1.visibility = View.VISIBLE
                                        tv_attr_tag1.text = label?.get(0)
                                        tv_attr_tag2.visibility = View.VISIBLE
                                        tv_attr_tag2.text = label?.get(1)
                                        tv_attr_tag3.visibility = View.VISIBLE
                                        tv_attr_tag3.text = label?.get(2)
                                    }
                                    else -> {
                                        flowlayout.visibility = View.GONE
                                    }
                                }
                            }
                        }
                        3 -> {
                            //lot proImg, tvProLot ,tvProName, tvProPrice
                            conProduct.visibility = View.VISIBLE
                            GlideUtils.loadImage(context, lectureData?.catalogue?.itemPic, proImg)
                            tvProLot.text = "Lot" + "${lectureData?.catalogue?.lotName}"
                            tvProName.text = lectureData?.catalogue?.itemName
                            // The price line is built as HTML so title, currency and amount can
                            // each get their own colour, then converted to styled text by
                            // Html.fromHtml.
                            val catalogue = lectureData?.catalogue?.evaluate
                            val stringBuilder = StringBuilder()
                            stringBuilder.append("<font color='#666666'size='30px'>${catalogue?.title}</font>")
                            stringBuilder.append(" <font color='#c8161e'size='24px'>${catalogue?.currency}</font>")
                            stringBuilder.append("<font color='#c8161e'size='30px'>${catalogue?.price}</font>")
                            tvProPrice.text = Html.fromHtml(stringBuilder.toString())
                        }
                        4 -> {
                            //session
                            // sessionImg tvSessionName
                            consSession.visibility = View.VISIBLE
                            GlideUtils.loadImage(context, lectureData?.catalogue?.sessionPic, sessionImg)
                            // This session variant shows no labels and uses the end time instead
                            // of the start time, so the flow layout is hidden explicitly.
                            flowlayout.visibility = View.GONE
                            tvSessionName.text = "${lectureData?.catalogue?.aucrAbbre}" + " | " +
                                    "${lectureData?.catalogue?.sessionName}"
                            tvSessionTime.text = "${lectureData?.catalogue?.sessionEndTime}" + " 结束"
                        }
                        5 -> {
                            //lot proImg, tvProLot ,tvProName, tvProPrice
                            conProduct.visibility = View.VISIBLE
                            // The lot number is hidden here, and the price comes from curCode and
                            // currPrice on the catalogue rather than from the evaluate object used
                            // by type 3.
                            tvProLot.visibility = View.GONE
                            GlideUtils.loadImage(context, lectureData?.catalogue?.itemPic, proImg)
                            tvProName.text = "${lectureData?.catalogue?.itemName}"
                            val catalogue = lectureData?.catalogue
                            val stringBuilder = StringBuilder()
                            stringBuilder.append("<font color='#666666'size='30px'>当前价 </font>")
                            stringBuilder.append(" <font color='#c8161e'size='24px'>${catalogue?.curCode}</font>")
                            stringBuilder.append("<font color='#c8161e'size='30px'>${catalogue?.currPrice}</font>")
                            tvProPrice.text = Html.fromHtml(stringBuilder.toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * 1：订阅 2：取消
     */
    fun setNoticeData(type: String) {
        // Without a login id, no request is made; the user is sent to the login screen and the
        // button keeps its state.
        if (TextUtils.isEmpty(loginUUID)) {
            val mIntent = Intent(activity, LoginActivity::class.java)
            activity?.startActivity(mIntent)
        } else {
            // Form fields for the POST: the requested action, the login id and this page's live
            // id.
            val p = HashMap<String, String>()
            p["type"] = type
            p["loginUUID"] = loginUUID
            p["liveId"] = "${liveId}"
            OkHttpUtilsLocal.data(mContext, Url.LIVE_SUBSCRIPTION,
                    p, OkHttpUtilsLocal.POST, true,
                    object : CallBackLocal {
                        override fun onSuccess(info: String) {
                            // The tag and text are changed only after the server answers with
                            // status "200", so the button never shows a state the server has not
                            // accepted. View updates are posted to the UI thread, and they are
                            // skipped if the fragment has no activity.
                            val jsonObject = JSON.parseObject(info, EmptyBeen::class.java)
                            activity?.runOnUiThread {
                                if (jsonObject.status == "200") {
                                    if (type == "1") {
                                        tvNotice.tag = "1"
                                        tvNotice.text = "已订阅"
                                    } else {
                                        tvNotice.tag = "0"
                                        tvNotice.text = "订阅"
                                    }
                                } else {
                                    // On a non-200 status, the server's own message is shown and
                                    // the button keeps its current state.
                                    ToastUtils.showToast(mContext, jsonObject.message)
                                }
                            }
                        }

                        // A network failure leaves the button in its previous state and tells the user.
                        override fun onError(request: Request, e: Exception) {
                            // If the fragment is no longer attached, activity is null and no toast
                            // is shown.
                            activity?.runOnUiThread {
                                ToastUtils.showToast(mContext, "网络异常，请稍后重试")
                            }
                        }
                    })
        }
    }
}
