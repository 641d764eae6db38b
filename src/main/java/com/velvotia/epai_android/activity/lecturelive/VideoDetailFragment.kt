/*
 * Shows the information tab of a video page from a VideoDetailBean passed in the arguments: title,
 * view count, an auction house or shop header with a follow button, the catalog and recommendation
 * lists, and an HTML description in a WebView that can be expanded. onCreate unpacks the bean.
 * onActivityCreated copies its fields into the properties that onClick and the list builders read
 * later, then fills the views. The view count is fetched once over HTTP and later replaced by
 * WatchAllBean events from EventBus. One onClick handles the follow, shop, description and
 * house-name views.
 */
package com.velvotia.epai_android.activity.lecturelive

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.billy.cc.core.component.CC
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.LimitProductDetailActivity
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.PatDetailActivity
import com.velvotia.epai_android.activity.ProductDetailNewActivity
import com.velvotia.epai_android.activity.adapter.VideoDetailRecommendAdapter
import com.velvotia.epai_android.activity.adapter.VideoDetailTuLuAdapter
import com.velvotia.epai_android.adapter.CommonBaseAdapter
import com.velvotia.epai_android.adapter.ViewHolder
import com.velvotia.epai_android.bean.LiveViewNumBeen
import com.velvotia.epai_android.bean.VideoDetailBean
import com.velvotia.epai_android.utils.AdRouteUtils
import com.velvotia.epai_android.utils.GlideUtils
import com.velvotia.epai_android.utils.ScreenUtils
import com.example.base.Url
import com.example.base.base.BaseFragment
import com.example.base.bean.WatchAllBean
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.DateUtils
import com.example.base.utils.DensityUtil
import com.example.base.utils.NetSetUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.jimmy.common.util.ToastUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import com.squareup.okhttp.Request

import kotlinx.android.synthetic.main.fragment_video_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Has the same text as the "param1" literal that newInstance writes and onCreate reads.
 */
private const val ARG_PARAM1 = "param1"

class VideoDetailFragment  : BaseFragment(), View.OnClickListener {
    /**
     * The whole bean from newInstance; it stays null only when the fragment was created without
     * arguments.
     */
    private var videoDetailBean: VideoDetailBean? = null
    /**
     * Shortcut to videoDetailBean.data, set at the start of onActivityCreated and read by
     * getLiveViewNum and the list builders.
     */
    var databean: VideoDetailBean.DataBean? = null
    var objectType = 0
    var aucrId = 0
    /**
     * Chooses the header and list layout: 3 and 4 swap the follow button for a shop entry, 2 with
     * multipleSession 2 gives a product grid, and 1, 2 or 5 otherwise give the catalog list.
     */
    var livetype = 0
    /**
     * Passed to DateUtils.getTimeWorld for each product cell in the grid.
     */
    var liveStatus = 0
    var tuLuListBean: List<VideoDetailBean.DataBean.TuLuListBean> = ArrayList()
    var tuiJianListBean: List<VideoDetailBean.DataBean.TuLuListBean> = ArrayList()

    var loginUUID = ""
    /**
     * 0 means not followed. onClick flips it between 0 and 1, but only after the follow request
     * reports success.
     */
    var memFavoState = 0
    var subjectType = 0
    /**
     * True while the description panel is expanded; each tap on check_descrition_tv toggles it.
     */
    var showWebView = false
    var liveDescrition = ""
    /**
     * The follow action sent to setFavo: "1" when not followed at the time of the click, "2"
     * otherwise.
     */
    var type = "";
    var videoUrl = "";
    var viewMoreUrl = "";


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration starts here. onDestroyView unregisters, and a recreated view gets
        // onActivityCreated but not onCreate, so that method registers again when needed.
        EventBus.getDefault().register(this)
        arguments?.let {
            // The nullable cast allows a missing key. The bean then stays null, a !! in
            // onActivityCreated throws, and its catch turns this into a toast.
            videoDetailBean = it.getSerializable("param1") as VideoDetailBean?
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_detail
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // Any exception below, such as a null objectType hitting !!, stops the rest of the setup.
        // Only the 数据解析错误 toast is shown, and the views after that point are left unfilled.
        try {
            loginUUID = SPUtils.getParam(mContext, LoginActivity.LOGIN_UUID, "") as String
            databean = videoDetailBean?.data
            objectType = databean?.objectType!!
            aucrId = databean?.aucrId!!
            liveStatus = databean?.liveStatus!!

            // Each list keeps its empty default when the bean lacks it, so setTuLuData and
            // setTuiJianData see an empty list, never null.
            try {
                tuLuListBean = databean?.tuLuList ?: tuLuListBean
                tuiJianListBean = databean?.tuiJianList ?: tuiJianListBean
            } catch (e: Exception) {
            }
            val title = databean?.liveName
            // toString on a null value yields the text "null", not "". A missing liveDescrition
            // becomes "", so the isEmpty check below catches it.
            videoUrl = databean?.videoUrl.toString();
            viewMoreUrl = databean?.viewMoreUrl.toString();
            val lookNum = databean?.onLookNum
            liveDescrition = databean?.liveDescrition?.toString() ?: ""

            val aucrAbbre = databean?.aucrAbbre
            val aucrLogo = databean?.aucrLogo
            memFavoState = databean?.memFavoState!!
            subjectType = databean?.subjectType!!
            // Must be set before setTuLuData runs, because setTuLuData branches on it in several
            // places.
            livetype = videoDetailBean!!.data!!.liveType
            video_detail_title_tv.setText(title)
            // Starts an asynchronous request; the text view is filled later in the response
            // callback.
            getLiveViewNum(video_detail_looknum_tv)


            // Types 3 and 4 take their logo and name from setTuLuData instead, so the remote logo
            // is not loaded here for them.
            if (livetype != 3 && livetype != 4) {
                GlideUtils.loadImage(mContext, aucrLogo, video_detail_aucrlogo_iv)
                video_detail_aucrabbre_tv.setText(aucrAbbre)
            }
            // An empty abbreviation hides the whole ll_auction row, whatever the livetype.
            if (TextUtils.isEmpty(aucrAbbre)) {
                ll_auction.visibility = View.GONE
            }

            if (memFavoState == 0) {
                video_detail_folow_tv.setText("关注")
            } else {
                video_detail_folow_tv.setText("已关注")
            }
            video_detail_folow_tv.setOnClickListener(this)
            toShopLl.setOnClickListener(this)
            // This is the default header: follow button shown, shop entry hidden. setTuLuData
            // reverses both for types 3 and 4.
            video_detail_folow_tv.visibility = View.VISIBLE
            toShopLl.visibility = View.GONE
            check_descrition_tv.setOnClickListener(this)
            video_detail_aucrabbre_tv.setOnClickListener(this)

            // The link row appears only when the bean names a recommended entrance. Its click
            // routes recomEntranceUrl through AdRouteUtils and passes the video URL along.
            if (TextUtils.isEmpty(databean?.recomEntranceName)) {
                ll_link_url.visibility = View.GONE
            } else {
                ll_link_url.visibility = View.VISIBLE
                tv_link_url.text = databean?.recomEntranceName ?: ""
                ll_link_url.setOnClickListener {
                    AdRouteUtils.route(
                        activity,
                        databean?.recomEntranceUrl,
                        videoUrl,
                        false,
                        "预展直播"
                    )
                }
            }

            // These run after the header is set, because setTuLuData can override the header views
            // and hide ll_auction again.
            setTuLuData()
            setTuiJianData()

            // An empty description hides the web panel instead of loading an empty page.
            if (liveDescrition.isEmpty()) {
                webviewRl.visibility = View.GONE
            } else {
                setWebView(videoDetailDescritionWV, liveDescrition)
            }

        } catch (e: Exception) {
            ToastUtils.showShortToast(mContext, "数据解析错误")
        }
    }

    /**
     * 设置推荐部分的数据内容
     */
    private fun setTuiJianData() {
        // Exceptions are swallowed, so a bad recommendation list leaves the rest of the page as it
        // is.
        try {
            if (tuiJianListBean.isNotEmpty()) {
                val mLayoutManager1 = LinearLayoutManager(mContext)
                vide_deta_uijian_rv!!.layoutManager = mLayoutManager1
                // The adapter receives the whole bean rather than tuiJianListBean.
                val recommendAdapter = VideoDetailRecommendAdapter(mContext, videoDetailBean!!)
                vide_deta_uijian_rv!!.adapter = recommendAdapter
                // The list height is fixed to a sum of row estimates in dp: 180 for sessionType 1
                // and 220 for any other type. For example, rows of types 1 and 2 give 400 dp,
                // which dip2px converts to pixels.
                var totalHeight = 0f
                for (data in tuiJianListBean) {
                    totalHeight += if (data.sessionType == 1) {
                        180f
                    } else {
                        220f
                    }
                }
                val layoutParams = vide_deta_uijian_rv.layoutParams
                layoutParams.height = ScreenUtils.dip2px(mContext, totalHeight)
                vide_deta_uijian_rv.layoutParams = layoutParams
            } else {
                // With no recommendations, both the heading and the list are hidden.
                tuijian_tv.visibility = View.GONE
                vide_deta_uijian_rv!!.visibility = View.GONE
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 设置图录部分的数据内容
     */
    private fun setTuLuData() {
        // Exceptions are swallowed, so a failure partway through keeps whatever view changes were
        // already made.
        try {
            // 直播类型3、4显示店铺入口
            if (livetype == 3 || livetype == 4) {
                // subjectType 2 uses a bundled logo and a fixed name for each type. Other subjects
                // use the remote aucrLogo and aucrAbbre.
                if (subjectType == 2) {
                    if (livetype == 3) {
                        video_detail_aucrlogo_iv.setImageDrawable(mContext.resources.getDrawable(R.mipmap.cb_logo))
                        video_detail_aucrabbre_tv.text = "藏宝传家"
                    } else if (livetype == 4) {
                        video_detail_aucrlogo_iv.setImageDrawable(mContext.resources.getDrawable(R.mipmap.gwc_logo))
                        video_detail_aucrabbre_tv.text = "北京古玩城"
                    }
                } else {
                    GlideUtils.loadImage(
                        mContext,
                        databean?.aucrLogo,
                        video_detail_aucrlogo_iv
                    )
                    video_detail_aucrabbre_tv.text = databean?.aucrAbbre
                }
                // For these types the shop entry replaces the follow button. Its click in onClick
                // branches again on subjectType and livetype.
                video_detail_folow_tv.visibility = View.GONE
                toShopLl.visibility = View.VISIBLE
            }

            if (tuLuListBean.isNotEmpty()) {
                // For type 5 the follow target is relationId. Without one there is nothing to
                // follow, so the button is hidden.
                if (livetype == 5) {
                    val relationId = videoDetailBean?.data?.relationId
                    if (TextUtils.isEmpty(relationId)) {
                        video_detail_folow_tv.visibility = View.GONE
                    }
                }
                val multipleSession = videoDetailBean!!.data.multipleSession
                // Type 2 with multipleSession 2 gets a two-column product grid with an inline
                // adapter. Other type 1, 2 or 5 cases get the catalog list. Types 3 and 4 reach
                // neither branch, so the list gets no adapter.
                if (livetype == 2 && multipleSession == 2) {
                    tulu_tv.text = "相关拍品"
                    val mLayoutManager: GridLayoutManager =
                        GridLayoutManager(getContext(), 2)
                    video_detail_tulu_rv!!.layoutManager = mLayoutManager

                    val adapter: CommonBaseAdapter<VideoDetailBean.DataBean.TuLuListBean> =
                        object : CommonBaseAdapter<VideoDetailBean.DataBean.TuLuListBean>(
                            getContext(), tuLuListBean, true
                        ) {
                            override fun convert(
                                holder: ViewHolder,
                                bean: VideoDetailBean.DataBean.TuLuListBean,
                                selectPosition: Int
                            ) {
                                setProductItemInfo(selectPosition, holder, bean)
                            }

                            override fun getItemLayoutId(): Int {
                                return R.layout.item_kol_product
                            }

                        }
                    video_detail_tulu_rv!!.adapter = adapter

                    // itemType 1 opens the product detail page with itemId only. Any other type
                    // opens the limited product page with itemId and sessionId. In both cases
                    // itemId is converted with toInt before it is sent.
                    adapter.setOnItemClickListener { holder, bean, position ->
                        if (bean.itemType == 1) {
                            val intent = Intent(activity, ProductDetailNewActivity::class.java)
                            intent.putExtra("itemId", bean.itemId.toInt())
                            activity?.startActivity(intent)
                        } else {
                            val intent = Intent(activity, LimitProductDetailActivity::class.java)
                            intent.putExtra("itemId", bean.itemId.toInt())
                            intent.putExtra("sessionId", bean.sessionId)
                            startActivity(intent)
                        }
                    }
                    // In grid mode the auction house row is hidden even when aucrAbbre is present.
                    ll_auction.visibility = View.GONE
                } else if (livetype == 1 || livetype == 5 || livetype == 2) {
                    tulu_tv.text = "相关图录"
                    val mLayoutManager: LinearLayoutManager
                    mLayoutManager = LinearLayoutManager(mContext)
                    video_detail_tulu_rv!!.layoutManager = mLayoutManager
                    video_detail_tulu_rv!!.adapter = VideoDetailTuLuAdapter(mContext, videoDetailBean!!)
                    val layoutParams = video_detail_tulu_rv.layoutParams
                    // Uses the same height estimate as setTuiJianData; for example, three rows
                    // that are not sessionType 1 give 660 dp.
                    var totalheight = 0f
                    for (data in tuLuListBean) {
                        totalheight += if (data.sessionType == 1) {
                            180f
                        } else {
                            220f
                        }
                    }
                    layoutParams.height = ScreenUtils.dip2px(mContext, totalheight)
                    video_detail_tulu_rv.layoutParams = layoutParams
                }
            } else {
                // An empty catalog hides the heading and the list for every livetype.
                tulu_tv.visibility = View.GONE
                video_detail_tulu_rv!!.visibility = View.GONE
            }

        } catch (e: Exception) {

        }

    }

    /**
     * 设置条目中的数据
     *
     * @param selectPosition
     * @param holder
     * @param bean
     */
    private fun setProductItemInfo(
        selectPosition: Int,
        holder: ViewHolder,
        bean: VideoDetailBean.DataBean.TuLuListBean
    ) {
        // Binds one grid cell and is called from the inline adapter's convert for each position;
        // it runs outside any try.
        val imgLive: ImageView = holder.getView<View>(R.id.imgLive) as ImageView
        val lot_tv: TextView = holder.getView<View>(R.id.lot_tv) as TextView
        val title_tv: TextView = holder.getView<View>(R.id.title_tv) as TextView
        val price_tv: TextView = holder.getView<View>(R.id.price_tv) as TextView
        val price_title_tv: TextView = holder.getView<View>(R.id.price_title_tv) as TextView
        val time_title_tv: TextView = holder.getView<View>(R.id.time_title_tv) as TextView
        val time_tv: TextView = holder.getView<View>(R.id.time_tv) as TextView

        GlideUtils.loadImage(getContext(), bean.itemPic, imgLive)

        // An empty lot name leaves the text view untouched, so no bare "Lot " prefix is shown.
        if (bean.lotName.isNotEmpty()) {
            lot_tv.text = "Lot " + bean.lotName
        }
        if (bean.itemName.isNotEmpty()) {
            title_tv.text = bean.itemName
        }
        if (bean.itemName.isNotEmpty()) {
            title_tv.text = bean.itemName
        }

        // The price line joins currency and price with one space; for example, a currency of RMB
        // and a price of 100 show as "RMB 100".
        price_title_tv.text = bean.priceDetailArr.title
        price_tv.text = bean.priceDetailArr.currency + " " + bean.priceDetailArr.price
        val sessionStatus: Int = bean.sessionStatus
        val itemType: Int = bean.itemType
        // sessionStartTime must be non-null, or binding the cell throws.
        val startTime: Long = bean.sessionStartTime!!
        var timeTranStatus =
            DateUtils.getTimeWorld(
                bean.sessionDesStatus, liveStatus, bean.vedioStartTime,
                bean.sessionStartTime,
                bean.appSessionStatResumeAt,
                System.currentTimeMillis()
            )
        // itemType 1 shows the formatted start time under 开拍. Other items show a countdown,
        // labelled 距开始 when sessionStatus is -3 and 距结束 otherwise; both count from
        // sessionStartTime.
        if (itemType == 1) {
            time_title_tv.text = "开拍"
            time_tv.text = DateUtils.getTimeHome(startTime.toString())
        } else {
            if (sessionStatus == -3) {
                time_title_tv.text = "距开始"
            } else {
                time_title_tv.text = "距结束"
            }
            time_tv.text = DateUtils.getDistanceTime(startTime, System.currentTimeMillis())
        }


    }

    /**
     * One handler for the four views registered in onActivityCreated; it compares them by
     * identity.
     */
    override fun onClick(v: View) {
        if (v === video_detail_folow_tv) {
            // The login id is read again on each click, so a login made after the page opened is
            // picked up. Without an id the user is sent to the login page and nothing else
            // happens.
            loginUUID = SPUtils.getParam(mContext, LoginActivity.LOGIN_UUID, "") as String
            if (loginUUID.isEmpty()) {
                startActivity(Intent(getContext(), LoginActivity::class.java))
                return
            }
            if (memFavoState == 0) {
                type = "1"
            } else {
                type = "2"
            }
            // The follow target is the auction house id by default; type 5 uses relationId when it
            // is not empty.
            var relationId = aucrId.toString()
            if (livetype == 5) {
                val data = videoDetailBean?.data
                if (!TextUtils.isEmpty(data?.relationId)) {
                    relationId = data?.relationId.toString()
                }
            }
            // The fifth argument, "4", is the same for every follow request made from this page.
            val setFavo = NetSetUtils.Companion
            setFavo.setFavo(
                mContext,
                loginUUID,
                type,
                relationId,
                "4",
                object : NetSetUtils.Companion.OnCallBackListener {
                    // State and label change only in the success callback, so a failed request
                    // leaves the button as it was.
                    override fun onCallBack() {
                        if (memFavoState == 0) {
                            memFavoState = 1
                            video_detail_folow_tv.setText("已关注")
                        } else {
                            memFavoState = 0
                            video_detail_folow_tv.setText("关注")
                        }
                    }

                })
        } else if (v === toShopLl) {
            // subjectType 1 opens the merchant's company list in another component through CC,
            // keyed by aucrId. Other subjects open that component's home page. Only livetype 3 and
            // 4 map to a component; any other type does nothing.
            if(subjectType==1){
                if (livetype == 3) {
                    CC.obtainBuilder("cangbao")
                        .setContext(activity)
                        .setActionName("start_cangbao_company_list")
                        .addParam("merchantId", aucrId.toString())
                        .addParam("isPortrait", true)
                        .build()
                        .call()
                } else if (livetype == 4) {
                    CC.obtainBuilder("bjcangbao")
                        .setContext(activity)
                        .setActionName("start_cangbao_company_list")
                        .addParam("merchantId", aucrId.toString())
                        .addParam("commodityDetailSouce", "预展直播")
                        .addParam("liveUrl", "")
                        .addParam("isPortrait", true)
                        .build()
                        .call()
                }
            }else{
                if (livetype == 3) {
                    CC.obtainBuilder("cangbao")
                        .setActionName("start_cangbao_home")
                        .setContext(getContext())
                        .build().call()
                } else if (livetype == 4) {
                    CC.obtainBuilder("bjcangbao")
                        .setActionName("start_cangbao_home")
                        .setContext(activity)
                        .build().call()
                }
            }
        } else if (v === check_descrition_tv) {
            // Toggles the description between a 90 dp preview and full height. The label, the
            // arrow icon and the WebView bottom margin change with it: 20 when collapsed, 120 when
            // expanded.
            val layoutParams =
                videoDetailDescritionWV.layoutParams as ViewGroup.MarginLayoutParams
            val lineL = webviewRl.layoutParams
            if (showWebView) {
                lineL.height = DensityUtil.dip2px(getContext(), 90f)
                webviewRl.layoutParams = lineL
                showWebView = false
                check_descrition_tv.text = "全部简介"
                webviewOpenIv.setImageDrawable(resources.getDrawable(R.mipmap.down_arrows_img))
                layoutParams.bottomMargin = 20
                videoDetailDescritionWV.layoutParams = layoutParams
            } else {
                lineL.height = ViewGroup.LayoutParams.MATCH_PARENT
                webviewRl.layoutParams = lineL
                showWebView = true
                check_descrition_tv.text = "收起简介"
                webviewOpenIv.setImageDrawable(resources.getDrawable(R.mipmap.up_arrows_img))
                layoutParams.bottomMargin = 120
                videoDetailDescritionWV.layoutParams = layoutParams
            }
            // The WebView is reloaded on every toggle. An empty description loads the 暂无介绍
            // placeholder and hides jianjieLl.
            if (liveDescrition.isEmpty()) {
                setWebView(videoDetailDescritionWV, "暂无介绍")
                jianjieLl.visibility = View.GONE
            } else {
                setWebView(videoDetailDescritionWV, liveDescrition)
            }
        } else if (v === video_detail_aucrabbre_tv) {
            // Type 5 opens the detail page for relationId, which must parse as an integer, and
            // does nothing when it is empty. Other types pass aucrId.
            if (livetype == 5) {
                val videoDetailBean = videoDetailBean
                val data = videoDetailBean?.data
                if (!TextUtils.isEmpty(data?.relationId)) {
                    val intent = Intent(context, PatDetailActivity::class.java)
                    intent.putExtra(
                        "aucrid",
                        data?.relationId!!.toInt()
                    )
                    startActivity(intent)
                }
            } else {
                val intent = Intent(context, PatDetailActivity::class.java)
                intent.putExtra("aucrid", aucrId)
                startActivity(intent)
            }
        }
    }




    /**
     * Wraps the fragment of HTML in the page built by getHtmlData and loads it with a null base
     * URL, with JavaScript enabled and mixed content always allowed.
     */
    fun setWebView(web: WebView, data: String) {

        val ws = web.settings
        ws.javaScriptEnabled = true
        ws.useWideViewPort = true //将图片调整到适合webview的大小
        ws.loadWithOverviewMode = true // 缩放至屏幕的大小
        ws.loadsImagesAutomatically = true //支持自动加载图片
        ws.defaultTextEncodingName = "utf-8" //设置编码格式


        ws.blockNetworkImage = false
        ws.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        val htmlData = getHtmlData(data)
        JSHookAop.loadDataWithBaseURL(web, null, htmlData, "text/html", "UTF-8", null)
        web.loadDataWithBaseURL(
            null, htmlData, "text/html", "UTF-8", null
        )
        // The client is set after loading starts. 200 ms after the page finishes, a content height
        // under 120 hides jianjieLl.
        web.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                view.postDelayed({
                    if (view.contentHeight < 120) {
                        jianjieLl.visibility = View.GONE
                    }
                }, 200)
            }
        }
    }

    /**
     * The wrapper sets a device-width viewport with user zoom off, scales every img to full width
     * with auto height, and sets every margin to zero. bodyHTML is inserted as it is, without
     * escaping.
     */
    fun getHtmlData(bodyHTML: String): String {
        val head =
            "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>"
        val end = "</body></html>"
        return head + bodyHTML + end
    }

    /**
     *  修改直播观看人数
     *
     * @param live_view_num
     */

    fun getLiveViewNum(live_view_num: TextView) {
        // Reads liveId from databean, so it depends on onActivityCreated having set it; liveType
        // is always sent as "2".
        var liveId = databean?.liveId.toString();
        val params: MutableMap<String, String> = HashMap()
        params["liveId"] = liveId
        params["liveType"] = "2";

        OkHttpUtilsLocal.data(
            mContext,
            Url.LIVE_VIEW_NUM,
            params,
            OkHttpUtilsLocal.POST,
            true,
            object : CallBackLocal {

                // Only a status of "200" updates the label. The update is posted to the UI thread
                // through the activity and is skipped when the fragment has no activity by then.
                override fun onSuccess(info: String) {
                    val orderBen = JSON.parseObject(info, LiveViewNumBeen::class.java)
                    if ("200".equals(orderBen.status)) {
                        activity?.runOnUiThread {
                            // 更新 UI
                            live_view_num.setText(orderBen.data.lookNum.toString()+"观看")
                        }
                    }
                }

                // On failure the label keeps its previous text.
                override fun onError(request: Request, e: java.lang.Exception) {

                }

            })
    }

    /**
     * 修改页面观看人数
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)

    fun changeTab(bean: WatchAllBean) {
        // Delivered on the main thread. VideoDetailTalkFragment posts this when the channel admin
        // sends a message, with the raw message text as lookNum.
        var lookNum = bean.lookNum;
       video_detail_looknum_tv.setText(lookNum+"观看")
    }
    /**
     * Unregisters together with the view, because changeTab writes to a view that no longer exists
     * after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        video_detail_tulu_rv.isFocusableInTouchMode = false
        vide_deta_uijian_rv.isFocusableInTouchMode = false
    }

    companion object {
        /**
         * Stores the bean under "param1", the key onCreate reads.
         */
        fun newInstance(data: VideoDetailBean) =
            VideoDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("param1", data)
                }
            }
    }

    override fun onFirstUserVisible() {
    }

}
