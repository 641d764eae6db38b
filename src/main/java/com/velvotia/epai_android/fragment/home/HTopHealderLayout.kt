/*
 * Builds the home page's top header: `init` inflates the header layout, and three setters each
 * fill one part of it. The parts are a dismissible notice strip, an auto-playing image banner, and
 * a five-column menu grid with a marquee of pinned headlines. The setters share no state, so they
 * can be called in any order after construction. Each call replaces the previous data and click
 * listeners for its part. Clicks open the matching activity or route, and banner and marquee
 * clicks also record an analytics event through `SCEventRouteUtils`.
 */
package com.velvotia.epai_android.fragment.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.NoticeActivity
import com.velvotia.epai_android.activity.WebViewActivity
import com.velvotia.epai_android.activity.headline_news.NewsDetailActivity
import com.velvotia.epai_android.bean.HeadLineNewsBean
import com.velvotia.epai_android.bean.HomeAdvertBean
import com.velvotia.epai_android.bean.HomeMenuItemBean
import com.velvotia.epai_android.bean.HomeNoticeBean
import com.velvotia.epai_android.utils.AdRouteUtils
import com.velvotia.epai_android.view.GlideImageRoundedCornersLoader
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.ToastUtils
import com.youth.banner.Transformer
import kotlinx.android.synthetic.main.home_top_header.view.*
import java.io.Serializable

class HTopHealderLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Attaches the layout's views to this `LinearLayout`; every synthetic view reference used
        // below depends on this having run first.
        View.inflate(context, R.layout.home_top_header, this)
    }

    /**
     * Calling this makes the strip visible again, even if the user closed it earlier; a null bean
     * still shows the strip, only with a null title.
     */
    fun setNoticeList(infoNotice: HomeNoticeBean.DataBean?) {
        llNotice.visibility = View.VISIBLE
        tv_marquee.setText(infoNotice?.newsTitle)
        tv_marquee.setOnClickListener {
            val intent = Intent(context, NoticeActivity::class.java)
            val bundle = Bundle()
            // The bean is passed whole to `NoticeActivity` under the "notice" key, so that
            // activity must read that key.
            bundle.putSerializable("notice", infoNotice as Serializable?)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
        tongzhi_close.setOnClickListener {
            // Closing only hides the strip for this view instance; nothing is stored, so the next
            // `setNoticeList` call shows it again.
            llNotice.visibility = View.GONE
        }
    }


    fun setBannerList(listBanner: List<HomeAdvertBean.AdvertBean>) {

        val list = ArrayList<String>()

        // Builds image URLs one-to-one with `listBanner`, so a banner page index also indexes
        // `listBanner`. A URL gets the "-m" suffix unless it already ends with it: "a.jpg" becomes
        // "a.jpg-m", and "a.jpg-m" stays as it is.
        for (i in 0 until listBanner.size) {
            val item = listBanner[i]
            val picSrcurl = item.picSrcurl
            if (picSrcurl.endsWith("-m")) {
                list.add(picSrcurl)
            } else {
                list.add("$picSrcurl-m")
            }
        }
        val layoutParams = mBanner.layoutParams
        val displayMetrics = context.resources.displayMetrics
        // Fixes the banner at a 750:450 width-to-height ratio using integer division, e.g. a 1080
        // px wide screen gives 1080 * 450 / 750 = 648 px.
        layoutParams.height = (displayMetrics.widthPixels * 450) / 750
        mBanner.setBannerStyle(1)
        mBanner.setImageLoader(GlideImageRoundedCornersLoader())
        mBanner.setImages(list)
        mBanner.setBannerAnimation(Transformer.DepthPage)
        mBanner.isAutoPlay(true)
        mBanner.setDelayTime(4000)
        mBanner.setIndicatorGravity(7)
        mBanner.start()

        // `it` is the clicked page index, valid for `listBanner` because the URL list above keeps
        // the same order and size.
        mBanner.setOnBannerListener {
            val pageHref: String = listBanner[it].pageHref
            Log.e("yrl", "pageHref--$pageHref")
            AdRouteUtils.jumpWxOrRoute(context, pageHref, listBanner[it])
            SCEventRouteUtils.setSCEventDataAd("首页", "顶部轮播", "", pageHref, listBanner[it].position, listBanner[it].adId, listBanner[it].adownerName, listBanner[it].adownerId )
        }
    }

    fun setMenuList(listNews: List<HeadLineNewsBean.NewsBean>?, listMenu: List<HomeMenuItemBean>?) {
        //初始化首页banner菜单
        val hMenuItemAdapter = HMenuItemAdapter()
        // A new adapter and a five-column grid are created on every call, so repeated calls
        // replace the menu rather than append to it.
        val mGridLayoutManager = GridLayoutManager(context, 5)
        menuRecycle.adapter = hMenuItemAdapter
        menuRecycle.layoutManager = mGridLayoutManager
        hMenuItemAdapter.setNewData(listMenu)

        hMenuItemAdapter.setOnItemClickListener { data, _, _ ->
            if (!TextUtils.isEmpty(data.targetUrl)) {
                // The view's context must be an `Activity` here, or this cast throws when an item
                // with a `targetUrl` is tapped.
                AdRouteUtils.route(context as Activity, data.targetUrl, "首页")
            }
        }

        val list = ArrayList<String>()
        // the marquee shows only pinned news, so its position indexes into this list
        val topNews = ArrayList<HeadLineNewsBean.NewsBean>()
        // With a null `listNews` the marquee and `llTop` are left exactly as they were; only
        // `newsIsputtop == 1` items are kept, titles and beans in matching order.
        if (listNews != null) {
            for (i in 0 until listNews.size) {
                if (listNews[i].newsIsputtop == 1) {
                    list.add(listNews[i].newsTitle)
                    topNews.add(listNews[i])
                }
            }

            //没有置顶信息隐藏信息条
            if (list.isEmpty()) {
                llTop.visibility = View.GONE
            } else {
                llTop.visibility = View.VISIBLE
            }

            marqueeView.startWithList(list, R.anim.anim_bottom_in, R.anim.anim_top_out)
            marqueeView.setOnItemClickListener { _, _ ->

                if (topNews.isEmpty()) {
                    ToastUtils.showLongToast(context, "没有拍卖头条数据")
                    return@setOnItemClickListener
                }

                val url =
                        topNews[marqueeView.getPosition()].newsUrl
                // A headline without a URL opens the native detail screen by `newsId`; one with a
                // URL opens `WebViewActivity` with the URL plus title, picture and description
                // extras for sharing.
                if (TextUtils.isEmpty(url)) {
                    var newsId = topNews[marqueeView.getPosition()].newsId
                    var newsTitle = topNews[marqueeView.getPosition()].newsTitle
                    NewsDetailActivity.start(context, newsId)
                } else {
                    val intent = Intent(context, WebViewActivity::class.java)
                    if (topNews.isEmpty()) {
                        return@setOnItemClickListener
                    }
                    val newsTitle =
                            topNews[marqueeView.getPosition()].newsTitle
                    val newsPic =
                            topNews[marqueeView.getPosition()].newsPic
                    val shareDesc = topNews[marqueeView.getPosition()].shareDesc
                    intent.putExtra("toUrl", url)
                    // Extra keys "toUrl", "type", "share", "sharePic" and "shareDesc" must match
                    // what `WebViewActivity` reads.
                    intent.putExtra("type", 1)
                    intent.putExtra("share", newsTitle)
                    intent.putExtra("sharePic", newsPic)
                    intent.putExtra("shareDesc", shareDesc)
                    context.startActivity(intent)
                }

                // Recorded after either branch, so both native and web headline opens are counted.
                SCEventRouteUtils.setSCEventDataElement(SCEventRouteUtils.homeTou, SCEventRouteUtils.honePositionZiXun)
            }
        }
    }

}
