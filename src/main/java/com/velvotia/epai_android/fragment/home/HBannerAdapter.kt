/*
 * Supplies a vlayout section whose rows each hold a Banner carousel built from listBanner. On bind
 * it builds the image list with every URL ending in "-m", sizes the banner from the screen width,
 * configures and starts it, and attaches a click handler. A tapped slide's pageHref goes to
 * AdRouteUtils.jumpWxOrRoute, and the tap is recorded through HomeFragment.setSCEventDataAd.
 * listBanner must be filled before the row is bound, because the images are taken from it at bind
 * time.
 */
package com.velvotia.epai_android.fragment.home

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.HomeAdvertBean
import com.velvotia.epai_android.fragment.HomeFragment
import com.velvotia.epai_android.utils.AdRouteUtils
import com.velvotia.epai_android.view.GlideImageRoundedCornersLoader
import com.youth.banner.Banner
import com.youth.banner.Transformer

/**
 * @Description 顶部Banner
 */
class HBannerAdapter(val context: Context, var count: Int, var layoutHelper: LayoutHelper) :
    DelegateAdapter.Adapter<BaseViewHolder>() {
    /**
     * Returned by getItemViewType for every position of this section.
     */
    private val mViewTypeItem = 35
    /**
     * The click handler reads this list when a slide is tapped, not when the row is bound.
     * Replacing it without rebinding makes taps index into the new list while the banner still
     * shows the old images.
     */
    var listBanner: List<HomeAdvertBean.AdvertBean> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.vlayout_banner, parent, false)
        return BaseViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // An empty listBanner leaves this list empty, and the banner gets no images.
        val images: MutableList<Any?> = ArrayList()
        for (i in listBanner.indices) {
            // The "-m" suffix is appended only when it is missing, so it is never doubled; for
            // example "a.jpg" becomes "a.jpg-m", and "a.jpg-m" stays as it is.
            val picSrcurl = listBanner[i].picSrcurl
            //图片地址统一使用 "-m" 后缀
            if(picSrcurl.endsWith("-m")){
                images.add(picSrcurl)
            }else{
                images.add(picSrcurl+"-m")
            }
        }
        //banner
        val banner: Banner = holder.getView(R.id.banner)

        val bannerparm = banner.layoutParams
        val metric: DisplayMetrics = context.resources.displayMetrics
        // Height is taken from the screen width at a 450/750 ratio with integer division; for
        // example, a 1080 px wide screen gives 1080*450/750 = 648 px.
        bannerparm.height = (metric.widthPixels * 450) / 750
        //设置banner样式
        banner.setBannerStyle(1)
        //设置图片加载器
        banner.setImageLoader(GlideImageRoundedCornersLoader())
        //设置图片集合
        banner.setImages(images)
        //设置banner动画效果
        banner.setBannerAnimation(Transformer.DepthPage)
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(4000)
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(7)
        //banner设置方法全部调用完毕时最后调用
        banner.start()
        // This lambda's position is the slide index and shadows the adapter position; it indexes
        // listBanner directly.
        banner.setOnBannerListener { position ->
            val pageHref: String = listBanner[position].pageHref
            Log.e("yrl","pageHref--${pageHref}")
            AdRouteUtils.jumpWxOrRoute(context, pageHref,listBanner[position])
            // Each tap records the fixed labels "首页" and "顶部轮播", an empty third argument, the
            // pageHref, and the tapped advert's position, ad id and owner fields.
            HomeFragment.setSCEventDataAd("首页","顶部轮播","",pageHref,listBanner[position].position,listBanner[position].adId,listBanner[position].adownerName,listBanner[position].adownerId)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return mViewTypeItem
    }
}
