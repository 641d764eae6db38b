/*
 * Fills one vlayout section of the home page with advert images: two full-width banners, a
 * side-by-side pair and a row of four, all read from advertDataBean at the bound position.
 * onBindViewHolder sizes the views from the screen width. It then either binds each slot's ad
 * through setAdvertData or setAdvertData4, or hides the slot or shows a fallback. In the
 * four-image row, fallbacks take continent icons in order through the shared iconPosition counter.
 * Each icon is kept as the view tag so setContinent can map a tap back to a continent.
 */
package com.velvotia.epai_android.fragment.home

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.MainActivity1
import com.velvotia.epai_android.bean.HomeAdvertBean
import com.velvotia.epai_android.utils.AdRouteUtils
import com.velvotia.epai_android.utils.CheckContinentsUtils
import com.velvotia.epai_android.utils.GlideUtils
import com.velvotia.epai_android.utils.ScreenUtils
import com.velvotia.epai_android.utils.StirngsUtils
import com.example.base.utils.SCEventRouteUtils

/**
 * Each bind reads every non-empty ad list at the bound position, so count is the number of
 * positions that those lists are indexed at.
 */
class HAdvertTwoAdapter(
    val context: Context,
    var count: Int,
    var layoutHelper: LayoutHelper
) :
    DelegateAdapter.Adapter<BaseViewHolder>() {

    /**
     * Returned for every position, so all items of this adapter share one view type.
     */
    private val mViewTypeItem = 41
    /**
     * Starts as an empty bean; its ad lists may be null, which each bind checks before indexing.
     */
    var advertDataBean = HomeAdvertBean.AdvertDataBean()
    /**
     * iconAd, AdType and ContinentType are parallel by index: index j gives a continent's fallback
     * icon, its event label and the region code sent to CheckContinentsUtils, so their order and
     * lengths must stay matched.
     */
    var iconAd =
        intArrayOf(R.mipmap.oz_ad_icon, R.mipmap.yz_ad_icon, R.mipmap.mz_ad_icon)
    var AdType = arrayOf("欧洲拍卖", "亚洲拍卖", "美洲拍卖")
    var ContinentType = intArrayOf(3, 2, 4)
    /**
     * Counts the fallback icons drawn during one bind; setImgResource reads and advances it, and
     * setAD_4_7 resets it to 0.
     */
    var iconPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(
            LayoutInflater.from(context).inflate(R.layout.vlayout_ad_two, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun getItemViewType(position: Int): Int {
        return mViewTypeItem
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        val ivSingle = holder.getView<ImageView>(R.id.ivSingle)
        val ivSingleTwo = holder.getView<ImageView>(R.id.ivSingleTwo)
        val iv3 = holder.getView<ImageView>(R.id.iv3)
        val iv4 = holder.getView<ImageView>(R.id.iv4)

        //710*210
        val ad1Params: ViewGroup.LayoutParams = ivSingle.layoutParams
        val dm: DisplayMetrics = context.resources.displayMetrics
        val width: Int = dm.widthPixels //获取屏幕宽度
        // Banner height keeps the 710:210 shape; a 1080 px wide screen gives 1080 * 210 / 710 =
        // 319 after integer division.
        val adHeight = width * 210 / 710
        ad1Params.height = adHeight
        ivSingleTwo.layoutParams.height = adHeight
        // Each image of the pair gets half the screen width left after removing 40 dp; on a 1080
        // px screen where 40 dp converts to 120 px, w = 480.
        val w = (width - ScreenUtils.dip2px(context, 40f)) / 2

        //345*210
        val adParams: ViewGroup.LayoutParams = iv3.layoutParams
        // The pair's height is w divided by what getTwoPoint returns for 345 and 210, truncated to
        // Int, and is shared by iv3 and iv4.
        val adH: Int = (w / StirngsUtils.getTwoPoint(345.0, 210.0)).toInt()
        adParams.height = adH
        adParams.width = w

        val adParams1: ViewGroup.LayoutParams = iv4.layoutParams
        adParams1.height = adH
        adParams1.width = w

        //（首页广告）1
        if (advertDataBean.ADVERT_ANDROID_TL1 != null && advertDataBean.ADVERT_ANDROID_TL1.size > 0) {
            ivSingle.visibility = View.VISIBLE
            // The bound position indexes straight into the list, so a non-empty list needs an
            // entry for every position below count.
            val dataBean = advertDataBean.ADVERT_ANDROID_TL1[position]
            setAdvertData(dataBean, ivSingle, "首页", "首页通栏2")
        } else {
            ivSingle.visibility = View.GONE
        }

        //（首页广告）4
        if (advertDataBean.ADVERT_ANDROID_TL4 != null && advertDataBean.ADVERT_ANDROID_TL4.size > 0) {
            val dataBean = advertDataBean.ADVERT_ANDROID_TL4[position]
            setAdvertData(dataBean, ivSingleTwo, "首页", "首页通栏3")
            ivSingleTwo.visibility = View.VISIBLE
        } else {
            ivSingleTwo.visibility = View.GONE
        }


        //并列广告（首页）
        holder.setGone(R.id.llMergeTwo, true)
        if (advertDataBean.ADVERT_ANDROID_TL5 != null && advertDataBean.ADVERT_ANDROID_TL5.size > 0) {
            val dataBean = advertDataBean.ADVERT_ANDROID_TL5[position]
            setAdvertData(dataBean, iv3, "首页", "首页并列2-1")
        } else {
            // Without TL5 data the slot is not hidden; it shows a fixed image whose tap opens a
            // fixed promotion address.
            iv3.setImageResource(R.mipmap.icon_ad_neidituijian)
            iv3.setOnClickListener {
                AdRouteUtils.jumpWxOrRoute(
                    context,
                    "https://wx.auction.example/promote?subjectId=59",
                    null
                )
            }
        }

        if (advertDataBean.ADVERT_ANDROID_TL6 != null && advertDataBean.ADVERT_ANDROID_TL6.size > 0) {
            val dataBean = advertDataBean.ADVERT_ANDROID_TL6[position]
            setAdvertData(dataBean, iv4, "首页", "首页并列2-2")
        } else {
            iv4.setImageResource(R.mipmap.icon_ad_neidituijian)
            iv4.setOnClickListener {
                AdRouteUtils.jumpWxOrRoute(
                    context,
                    "https://wx.auction.example/promote?subjectId=59",
                    null
                )
            }
        }


        // Here only both lists being null hides the pair; otherwise setAdVisibility also treats
        // empty lists as absent, so the pair shows if either list has an entry.
        if (advertDataBean.ADVERT_ANDROID_TL5 == null && advertDataBean.ADVERT_ANDROID_TL6 == null) {
            holder.getView<LinearLayout>(R.id.llMergeTwo).visibility = View.GONE
        } else {
            val view = holder.getView<View>(R.id.llMergeTwo)
            setAdVisibility(
                view,
                advertDataBean.ADVERT_ANDROID_TL5,
                advertDataBean.ADVERT_ANDROID_TL6
            )
        }

        // The four-image row is bound last, after the banners and the pair.
        setAD_4_7(holder, position)
    }

    private fun setAD_4_7(holder: BaseViewHolder, position: Int) {
        //（首页广告）4-7
        val iv5 = holder.getView<ImageView>(R.id.iv5)
        val iv6 = holder.getView<ImageView>(R.id.iv6)
        val iv7 = holder.getView<ImageView>(R.id.iv7)
        val iv8 = holder.getView<ImageView>(R.id.iv8)
        // Resetting here makes the first fallback of this bind get iconAd[0]; without it the count
        // from an earlier bind would carry on past the three icons.
        iconPosition = 0
        if (advertDataBean != null && advertDataBean.ADVERT_ANDROID_TL7 != null && advertDataBean.ADVERT_ANDROID_TL7.size > 0) {
            val dataBean = advertDataBean.ADVERT_ANDROID_TL7[position]
            setAdvertData4(dataBean, iv5, "首页", "首页通栏4_1")
        } else {
            // Each empty slot takes the next continent icon in call order; if iv5 and iv6 are
            // empty they get iconAd[0] and iconAd[1], and their tags later let setContinent pick
            // indices 0 and 1.
            setImgResource(iv5)
            iv5.setOnClickListener {
                setContinent(iv5, "ANDROID_TL7")
            }
        }
        if (advertDataBean != null && advertDataBean.ADVERT_ANDROID_TL8 != null && advertDataBean.ADVERT_ANDROID_TL8.size > 0) {
            val dataBean = advertDataBean.ADVERT_ANDROID_TL8[position]
            setAdvertData4(dataBean, iv6, "首页", "首页通栏4_2")
        } else {
            setImgResource(iv6)
            iv6.setOnClickListener {
                setContinent(iv6, "ANDROID_TL8")
            }
        }
        if (advertDataBean != null && advertDataBean.ADVERT_ANDROID_TL9 != null && advertDataBean.ADVERT_ANDROID_TL9.size > 0) {
            val dataBean = advertDataBean.ADVERT_ANDROID_TL9[position]
            setAdvertData4(dataBean, iv7, "首页", "首页通栏4_3")
        } else {
            setImgResource(iv7)
            iv7.setOnClickListener {
                setContinent(iv7, "ANDROID_TL9")
            }
        }
        if (advertDataBean != null && advertDataBean.ADVERT_ANDROID_TL10 != null && advertDataBean.ADVERT_ANDROID_TL10.size > 0) {
            val dataBean = advertDataBean.ADVERT_ANDROID_TL10[position]
            setAdvertData4(dataBean, iv8, "首页", "首页通栏4_4")
        } else {
            setImgResource(iv8)
            iv8.setOnClickListener {
                setContinent(iv8, "ANDROID_TL10")
            }
        }
        // The row's container shows when any of the four lists has an entry.
        val view = holder.getView<View>(R.id.llMergeFour)
        setAdVisibility(
            view,
            advertDataBean.ADVERT_ANDROID_TL7,
            advertDataBean.ADVERT_ANDROID_TL8,
            advertDataBean.ADVERT_ANDROID_TL9,
            advertDataBean.ADVERT_ANDROID_TL10
        )
    }


    /**
     * Walks the lists in order, hiding the view for each null or empty one and returning as soon
     * as one has entries, after making the view visible. For (null, [ad]) the view goes GONE then
     * VISIBLE; with all lists empty it ends GONE; with no lists passed it is left unchanged.
     */
    private fun setAdVisibility(mView: View, vararg list: List<HomeAdvertBean.AdvertBean>?) {
        for (items in list) {
            if (items == null || items.isEmpty()) {
                mView.visibility = View.GONE
            } else {
                mView.visibility = View.VISIBLE
                return
            }
        }
    }

    /**
     * Works like setAdvertData but for the four-image row: it uses the smaller ad placeholder, and
     * a missing picture URL falls back to the next continent icon, which also advances
     * iconPosition, while a tap still opens the ad's own pageHref.
     */
    private fun setAdvertData4(
        dataBean: HomeAdvertBean.AdvertBean,
        iv: ImageView,
        pageTitle: String,
        adPlace: String
    ) {
        if (!TextUtils.isEmpty(dataBean.picSrcurl)) {
            GlideUtils.loadImage(context, dataBean.picSrcurl, iv, R.mipmap.icon_ad4_default)
        } else {
            setImgResource(iv)
        }
        // A tap first routes to the ad's pageHref with the bean, then records an ad event with the
        // page and place labels and the ad's target, position, ids and owner.
        iv.setOnClickListener { v: View? ->
            AdRouteUtils.jumpWxOrRoute(context, dataBean.pageHref, dataBean)
            SCEventRouteUtils.setSCEventDataAd(
                pageTitle,
                adPlace,
                dataBean.targetId,
                dataBean.pageHref,
                dataBean.position,
                dataBean.adId,
                dataBean.adownerName,
                dataBean.adownerId
            )
        }
    }

    private fun setImgResource(iv: ImageView) {
        // Once all three icons are used, later fallbacks repeat iconAd[0] but get no new tag.
        if (iconPosition >= iconAd.size) {
            iv.setImageResource(iconAd[0])
        } else {
            iv.setImageResource(iconAd[iconPosition])
            iv.tag = iconAd[iconPosition]
        }
        iconPosition++
    }

    /**
     * Binds one banner or paired ad: it loads picSrcurl through GlideUtils with the default ad
     * image as placeholder, or shows that default when the URL is empty, and wires the same
     * route-then-record tap as setAdvertData4.
     */
    private fun setAdvertData(
        dataBean: HomeAdvertBean.AdvertBean, iv: ImageView, pageTitle: String, adPlace: String
    ) {
        if (!TextUtils.isEmpty(dataBean.picSrcurl)) {
            GlideUtils.loadImage(context, dataBean.picSrcurl, iv, R.mipmap.icon_ad_default)
        } else {
            iv.setImageResource(R.mipmap.icon_ad_default)
        }
        iv.setOnClickListener { v: View? ->
            AdRouteUtils.jumpWxOrRoute(
                context,
                dataBean.pageHref,
                dataBean
            )
            SCEventRouteUtils.setSCEventDataAd(
                pageTitle,
                adPlace,
                dataBean.targetId,
                dataBean.pageHref,
                dataBean.position,
                dataBean.adId,
                dataBean.adownerName,
                dataBean.adownerId
            )
        }
    }

    /**
     * Matches the view's tag against iconAd to find the continent index j, records an event for
     * it, and asks CheckContinentsUtils for the region ids of ContinentType[j]; only the first
     * match acts, and a view with no Int tag or an unmatched one does nothing.
     */
    private fun setContinent(iv: ImageView, targinId: String) {
        for (j in iconAd.indices) {
            // A tag equal to iconAd[1] gives j = 1, the event label AdType[1] and region code "2"
            // from ContinentType; the place label ends in this 0-based j, and targinId names the
            // empty slot, such as ANDROID_TL7.
            if ((iv.tag as? Int) == iconAd[j]) {
                SCEventRouteUtils.setSCEventDataAd(
                    "首页", "首页通栏4_$j", targinId,
                    "" + AdType[j], "1", "-1", "示例平台", "-1"
                )
                CheckContinentsUtils.jqpmFilterNet("" + ContinentType[j],
                    object : CheckContinentsUtils.OnCallBackListener {
                        // When the region ids come back, MainActivity1 is opened with current set
                        // to 1 and the ids under CONTINENT.
                        override fun onCallBack(regionIds: String) {
                            val intent : Intent = Intent(context, MainActivity1::class.java)
                            intent.putExtra("current", 1);
                            intent.putExtra("CONTINENT", regionIds);
                            context.startActivity(intent);
                        }
                    })
                return
            }
        }
    }

}
