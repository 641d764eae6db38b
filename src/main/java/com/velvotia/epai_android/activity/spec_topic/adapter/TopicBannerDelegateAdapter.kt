/*
 * Renders the header of an activity topic page as one vlayout section in which each of the count
 * items shows either a single picture or an auto-playing carousel, depending on fields of data.
 * The caller sets data, the item count and the LayoutHelper, and onBindViewHolder reads data again
 * on every bind. Taps on carousel pages go through jumpWxOrRoute, which launches a WeChat mini
 * program when the link has no host and otherwise passes the link to AdRouteUtils.
 */
package com.velvotia.epai_android.activity.spec_topic.adapter

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.TopicBannerBean
import com.velvotia.epai_android.bean.TopicConfigBean
import com.velvotia.epai_android.utils.AdRouteUtils
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.utils.GlideImageLoader
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.Banner
import com.youth.banner.Transformer

class TopicBannerDelegateAdapter(val context: Context, var count: Int, var layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<BaseViewHolder>() {
    /**
     * Every position reports this one view type; the cube adapters use 32 and 33, so the types of
     * these sections stay apart.
     */
    private val mViewTypeItem = 21
    var data: TopicBannerBean? = null
    var topicConfig: TopicConfigBean? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val rootView = LayoutInflater.from(context).inflate(R.layout.topic_banner_delegate_layout, parent, false)
        return BaseViewHolder(rootView)
    }

    override fun getItemViewType(position: Int): Int = mViewTypeItem

    override fun getItemCount(): Int = count

    override fun onCreateLayoutHelper(): LayoutHelper = layoutHelper


    /**
     * Each position binds the same data, so count only decides how many copies of the header
     * appear.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        /*判断是单图还是轮播图*/
        val isBigPic: Boolean = data?.headerType == 1

        // headerType 1 takes the single-picture path; any other value, and also a null data, takes
        // the carousel path.
        if (isBigPic) {
            holder.setGone(R.id.imgSinger, true)
            holder.setGone(R.id.topic_banner, false)
            //显示图片里面第一张图片

            val url: String = if (data!!.headerPicLinks!!.size > 0) {
                data?.headerPicLinks!![0].picUrl
            } else {
                ""
            }

            GlideUtils.loadImage(context, url, holder.getView(R.id.imgSinger))
        } else {
            holder.setGone(R.id.imgSinger, false)
            holder.setGone(R.id.topic_banner, true)
            //设置高度
            val topBanner = holder.getView<Banner>(R.id.topic_banner)
            val lp = topBanner.layoutParams
            val dm = context.resources.displayMetrics
            val mMaxW = dm.widthPixels
            // The height is scaled so the carousel keeps the header's aspect ratio at full screen
            // width: with a 1080 px screen, width 1200 and height 600 give 1080 * 600 / 1200 =
            // 540. Multiplying before the integer division keeps precision, and a width of 0 falls
            // back to a square.
            if (data?.headerPicsWidth == 0) {
                lp.height = mMaxW
            } else {
                lp.height = mMaxW * data?.headerPicsHeight!! / data?.headerPicsWidth!!
            }
            //设置背景图
            GlideUtils.loadImage(context, data?.headerBackgroundImg, holder.getView(R.id.image_bg))

            //显示banner图
            topBanner.setBannerStyle(1)
            topBanner.setImageLoader(GlideImageLoader())
            topBanner.setImages(data?.headerPics)
            topBanner.setBannerAnimation(Transformer.DepthPage)
            //设置轮播时间
            topBanner.isAutoPlay(true)
            topBanner.setDelayTime(4000)
            topBanner.setIndicatorGravity(1)
            //banner设置方法全部调用完毕时最后调用
            topBanner.start()
            // it is the index of the tapped page and is used to pick the matching entry of
            // headerPicLinks, so that list must line up with headerPics.
            topBanner.setOnBannerListener {
                if (data != null) {
                    val headerPicLinks = data!!.headerPicLinks
                    if (headerPicLinks != null && headerPicLinks.size > 0) {
                        jumpWxOrRoute(headerPicLinks[it].headerLink!!)
                    }
                }
            }
        }
        //隐藏拍卖标识
        holder.setGone(R.id.recycle_auction_logo, false)
    }


    /**
     * An empty or null href does nothing. A string without a host is sent as a mini program
     * target: "pages/a#abc" splits into path "pages/a" and userName "abc". Any other split count,
     * such as no '#' or two of them, sends the whole string as the path with a fixed userName. A
     * string with a host goes to AdRouteUtils, which needs context to be an Activity.
     */
    private fun jumpWxOrRoute(pageHref: String) {
        if (!TextUtils.isEmpty(pageHref)) {
            val url: Uri = Uri.parse(pageHref)
            if (url.host == null) {
                //无 host 时按小程序跳转，格式为 路径#原始id，否则直接路由跳转
                val api: IWXAPI =
                    WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER")
                val req = WXLaunchMiniProgram.Req()
                val splitArray = pageHref.split("#".toRegex()).toTypedArray()
                if (splitArray.size == 2) {
                    req.userName = splitArray[1] // 填小程序原始id
                    req.path = splitArray[0] // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
                } else {
                    req.userName = "MINI_PROGRAM_ID_PLACEHOLDER"
                    req.path = pageHref
                }
                req.miniprogramType = 0 // 正式版
                api.sendReq(req)
            } else {
                AdRouteUtils.route(context as Activity, pageHref, "活动专题页")
            }
        }
    }

}
