/*
 * Binds home-page advert slots into one vlayout DelegateAdapter section: a full-width banner and,
 * when either paired list has data, a row of two side-by-side images. The caller supplies count
 * and layoutHelper and fills advertDataBean before binding. onBindViewHolder reads the TL3, TL11
 * and TL12 lists by adapter position, sizes the images from the screen width and passes each
 * filled slot to setAdvertData. That method loads the picture and sets a click that routes to the
 * advert's pageHref and reports an ad event.
 */
package com.velvotia.epai_android.fragment.home

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.HomeAdvertBean
import com.velvotia.epai_android.utils.AdRouteUtils
import com.velvotia.epai_android.utils.GlideUtils
import com.velvotia.epai_android.utils.ScreenUtils
import com.velvotia.epai_android.utils.StirngsUtils
import com.example.base.utils.SCEventRouteUtils

class HAdvertOneAdapter(val context: Context, var count: Int, var layoutHelper: LayoutHelper) : DelegateAdapter.Adapter<BaseViewHolder>() {
    /**
     * Returned by getItemViewType for every position, so all items in this section share one view
     * type.
     */
    private val mViewTypeItem = 38
    /**
     * Starts as an empty bean; the caller replaces it with loaded data, then the section is
     * rebound.
     */
    var advertDataBean:HomeAdvertBean.AdvertDataBean=HomeAdvertBean.AdvertDataBean()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.vlayout_ad_one, parent, false)
        return BaseViewHolder(v)
    }

    override fun getItemCount(): Int {
        return count
    }

    override fun onCreateLayoutHelper(): LayoutHelper {
        return layoutHelper
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        var iv=holder.getView<ImageView>(R.id.ivSingle)
        val params = iv.layoutParams
        val dm = context.resources.displayMetrics
        val width = dm.widthPixels
        // Banner height keeps a 710:210 width-to-height ratio with integer division, e.g. a
        // 1080px-wide screen gives 1080*210/710 = 319px.
        params.height = width * 210 / 710
        if(advertDataBean!=null&&advertDataBean.ADVERT_ANDROID_TL3!=null&&advertDataBean.ADVERT_ANDROID_TL3.size>0){
            // Each non-empty list is indexed by the adapter position, so count must stay within
            // that list's size.
            val dataBean=advertDataBean.ADVERT_ANDROID_TL3.get(position)

            iv.visibility=View.VISIBLE
            setAdvertData(dataBean,iv,"首页","首页通栏1")
        }else{
            // With no TL3 data the banner is hidden rather than shown empty.
            iv.visibility=View.GONE
        }
        // The paired row appears if either TL11 or TL12 has data; an empty side falls back to a
        // fixed image and link.
        if(advertDataBean!=null&&(advertDataBean.ADVERT_ANDROID_TL11!=null&&advertDataBean.ADVERT_ANDROID_TL11.size>0
                        ||advertDataBean.ADVERT_ANDROID_TL12!=null&&advertDataBean.ADVERT_ANDROID_TL12.size>0 )){
            var iv1=holder.getView<ImageView>(R.id.iv1)
            var iv2=holder.getView<ImageView>(R.id.iv2)
            // Missing views end binding here, so the paired row keeps its previous visibility.
            if(iv1==null||iv2==null){
                return
            }
            // Each image gets half of the screen width after 40dp is subtracted.
            val widthImg = (width - ScreenUtils.dip2px(context, 40f)) / 2
            // Height is the width divided by the value StirngsUtils.getTwoPoint returns for 345.0
            // and 210.0, then truncated to an int.
            val heightImg = (widthImg / StirngsUtils.getTwoPoint(345.0, 210.0)).toInt()
            val lpOne = iv1.layoutParams
            val lpTwo =iv2.layoutParams
            lpOne.width = widthImg
            lpOne.height = heightImg
            lpTwo.width = widthImg
            lpTwo.height = heightImg
            iv1.layoutParams = lpOne
            iv2.layoutParams = lpTwo
            // With BaseViewHolder, setGone(id, true) shows the view and false hides it.
            holder.setGone(R.id.llMergeTwo,true)
            if(advertDataBean.ADVERT_ANDROID_TL11!=null&&advertDataBean.ADVERT_ANDROID_TL11.size>0){
                val dataBean=advertDataBean.ADVERT_ANDROID_TL11.get(position)
                setAdvertData(dataBean,iv1,"首页","首页并栏2-1（2）")
            }else{
                iv1.setImageResource(R.mipmap.icon_ad_ril)
                iv1.setOnClickListener {
                    AdRouteUtils.jumpWxOrRoute(context,"https://wx.auction.example/systemDate",null)
                }
            }
            if(advertDataBean.ADVERT_ANDROID_TL12!=null&&advertDataBean.ADVERT_ANDROID_TL12.size>0){
                val dataBean=advertDataBean.ADVERT_ANDROID_TL12.get(position)
                setAdvertData(dataBean,iv2,"首页","首页并栏2-2（2）")
            }else{
                iv2.setImageResource(R.mipmap.icon_ad_ril)
                iv2.setOnClickListener {
                    AdRouteUtils.jumpWxOrRoute(context,"https://wx.auction.example/systemDate",null)
                }
            }
        }else{
            holder.setGone(R.id.llMergeTwo,false)
        }

    }

    /**
     * 设置数据
     */
    private fun setAdvertData(dataBean: HomeAdvertBean.AdvertBean, iv:ImageView, pageTitle:String, adPlace:String) {
        if(!TextUtils.isEmpty(dataBean.picSrcurl)){
            GlideUtils.loadImage(context,dataBean.picSrcurl,iv,R.mipmap.icon_ad_default)
        }else{
            iv.setImageResource(R.mipmap.icon_ad_default)
        }
        iv.setOnClickListener {
            AdRouteUtils.jumpWxOrRoute(context,dataBean.pageHref,dataBean)
            // pageTitle and adPlace name the page and slot in the reported event; the other values
            // come from dataBean.
            SCEventRouteUtils.setSCEventDataAd(pageTitle,adPlace,dataBean.targetId,dataBean.pageHref,dataBean.position,dataBean.adId,dataBean.adownerName,dataBean.adownerId)//神策广告点击
        }
    }

    override fun getItemViewType(position: Int): Int {
        return mViewTypeItem
    }
}
