/*
 * Shows one exhibition: its name, organiser, dates and an optional countdown, the exhibitor names,
 * product tabs by category, and an optional ad banner. initdata asks ExhibitionModel for four data
 * sets keyed by exhibitionId, then fills the views as each LiveData emits. The detail and
 * exhibitor-list observers share the detailOver and listOver flags, so the page-view analytics
 * event is sent only once both have arrived, whichever comes first. The category observer fills
 * tabs and fragments in step for PageFragmentAdapter, then reflex resizes the tabs. The banner
 * keeps its own selected page in currentVpPosition to pick the link for a click.
 */
package com.velrifen.cangbao.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.billy.cc.core.component.CC
import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.AdBean
import com.velrifen.cangbao.bean.ExhibitionDetailBean
import com.velrifen.cangbao.bean.Exhibitor
import com.velrifen.cangbao.vm.ExhibitionModel
import com.example.base.BaseApplication
import com.example.base.Url
import com.example.base.base.BaseActivity1
import com.example.base.utils.DensityUtil
import com.example.base.utils.GlideImageLoader
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.view.CountDownTextView
import com.example.base.view.floatlayout.FloatingView
import com.google.android.material.tabs.TabLayout
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.youth.banner.Transformer
import kotlinx.android.synthetic.main.activity_exhibition_detail.*
import kotlinx.android.synthetic.main.layout_exhibition_shop_list.view.*
import java.util.ArrayList
import java.util.HashMap

class ExhibitionDetail : BaseActivity1() {
    var exhibitionModel: ExhibitionModel? = null
    /**
     * Read on first use in initdata; the !! throws if the Intent has no "exhibitionId" extra,
     * which start always supplies.
     */
    private val exhibitionId by lazy { intent.getStringExtra("exhibitionId")!! }
    private var exhibitionDetailBean:ExhibitionDetailBean?=null
    var exhibitorListBean:List<Exhibitor>?=null
    /**
     * Set by the detail observer; the exhibitor-list observer checks it to decide whether it is
     * the second to arrive.
     */
    var detailOver=false
    var listOver=false
    var adBean: AdBean? =null
    /**
     * The banner click handler subtracts 1 from this to index the URL list, so the starting value
     * of 1 points at the first URL before any page change.
     */
    private var currentVpPosition :Int= 1
    val tabs:MutableList<String> = arrayListOf()
    private var fragments: MutableList<Fragment> = ArrayList()
    var commodityDetailSouce=""
    override fun getLayout(): Int {
        return R.layout.activity_exhibition_detail
    }

    override fun initdata() {
        // Falls back to an empty string, which setSCEventSearchElemet treats as "no source" and
        // does not copy to BaseApplication.
        commodityDetailSouce=intent.getStringExtra("commodityDetailSouce")?:""
        StatusBarUtil.setStatusBarMode(this,true, R.color.white)
        // The share values are read when the button is tapped, so they come from whatever detail
        // has loaded by then.
        ae_title.setRightClick {
            val cover_pic = exhibitionDetailBean?.result?.cover_pic
            CC.obtainBuilder("app")
                .addParam("activity", this)
                .addParam("shareDesc", "")
                .addParam("shareTitle", exhibitionDetailBean?.result?.exhibition_name)
                .addParam("url", Url.CB_EXHIBITION_SHARE+exhibitionDetailBean?.result?.status+"&id="+exhibitionDetailBean?.result?.id)
                .addParam("imgUrl", cover_pic)
                .setActionName("share_calendar")
                .build().call()
        }
        exhibitionModel = ViewModelProviders.of(this).get(ExhibitionModel::class.java)
        exhibitionModel?.getExhibitionDetail(this,exhibitionId)
        //展销会详情
        exhibitionModel?.getExhibitionDetailBean?.observe(this){
            exhibitionDetailBean=it
            tv_aed_name.text=it?.result?.exhibition_name
            tv_aed_sponsor.text="主办方："+it?.result?.merchant_name
            tv_aed_time.text="${it?.result?.start_time}至${it?.result?.end_time}"
            // Only status "2" shows the countdown, started from the server's time_difference; any
            // other status hides it.
            if(it?.result?.status=="2"){
                tv_aed_count_down.visibility=View.VISIBLE
                tv_aed_count_down.setCountDownClickable(false)
                        .setNormalText("")
                        .setDownStyle(CountDownTextView.DownStyle.cangbao)
                        .setIsShowComplete(true)
                        .setShowFormatTime(true)
                        .setOnCountDownTickListener { _, text, view ->
                            view.text="距离结束 $text"
                        }
                        .setOnCountDownFinishListener {
                        }.startCountDown(it!!.result.time_difference)
            }else{
                tv_aed_count_down.visibility=View.GONE
            }
            // Whichever of the two observers runs second finds the other flag already true and
            // sends the event; e.g. list first sets listOver, then the detail observer sees it and
            // sends.
            detailOver=true
            if(listOver){
                setSCEventSearchElemet(exhibitionDetailBean?.result?.exhibition_name,exhibitionDetailBean?.result?.merchant_name)
            }
        }
        //参展商列表
        exhibitionModel?.getExhibitorList(this,exhibitionId,"100","1")
        exhibitionModel?.getExhibitorListBean?.observe(this){
            exhibitorListBean=it?.result?.exhibitorList
            // Each emission inflates one row per exhibitor and appends it to fl_aed_exhibitor, so
            // the container shows every exhibitor received.
            it?.result?.exhibitorList?.forEach {
                val contentview = LayoutInflater.from(this).inflate(R.layout.layout_exhibition_shop_list, null, false)
                contentview.tv_aed_exhibitor1.text=it.merchant_name
                fl_aed_exhibitor.addView(contentview)
            }
            listOver=true
            if(detailOver){
                setSCEventSearchElemet(exhibitionDetailBean?.result?.exhibition_name,exhibitionDetailBean?.result?.merchant_name)
            }

        }
        //分类
        exhibitionModel?.getExhibitorClassifyList(this,exhibitionId)
        exhibitionModel?.classifyList?.observe(this){
            // Titles and fragments are added in the same order, so tabs[i] is the title for
            // fragments[i]; the adapter depends on this.
            it?.result?.forEachIndexed { index, classifyResult ->
                tabs.add(classifyResult.name)
                fragments.add(ProductListFragment.start(classifyResult.class_id,"","1",exhibitionId))
            }
            viewpager_aed_content.adapter = PageFragmentAdapter(supportFragmentManager, fragments)
            tablayout_aed_classify.setupWithViewPager(viewpager_aed_content)
            // Called after setupWithViewPager so the tab views already exist when reflex looks
            // them up.
            reflex(tablayout_aed_classify)
        }
        tv_aed_notice.setOnClickListener {
            // If the announcement has not loaded or is null, the click returns without opening
            // anything.
            ExhibitionNoticeActivity.start(this,"展销会简介",exhibitionDetailBean?.result?.announcement ?: return@setOnClickListener)
        }
        exhibitionModel?.getAdList("exhibition_${exhibitionId}",this)
        exhibitionModel?.adBean?.observe(this){
            adBean=it
            val item_banner_advert_content = ArrayList<String>()
            val item_banner_advert_url = ArrayList<String>()
            it?.result?.forEach {
                item_banner_advert_content.add(it.image)
                item_banner_advert_url.add(it.url)
            }
            // The banner is shown only when at least one image URL came back; an empty or null
            // result hides it.
            if(item_banner_advert_content.size>0){
                aed_banner.visibility=View.VISIBLE
                showBanner(item_banner_advert_content,item_banner_advert_url,aed_banner)
            }else{
                aed_banner.visibility=View.GONE
            }
        }
    }
    private fun showBanner(picSrcurlList: List<String>,pageHref:List<String>,item_banner_advert:Banner) {
        val layoutParams: ViewGroup.LayoutParams = item_banner_advert.layoutParams
        // Height is a fixed fraction of screen width; e.g. a 1080 px wide screen gives 1080 ×
        // 0.4347826 ≈ 469.6, truncated to 469 px.
        layoutParams.height = (DensityUtil.getScreenWidth(this) * 0.4347826f).toInt()
        item_banner_advert.layoutParams = layoutParams
        item_banner_advert.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        item_banner_advert.setImageLoader(GlideImageLoader())
        item_banner_advert.setImages(picSrcurlList)
        item_banner_advert.setBannerAnimation(Transformer.DepthPage)
        item_banner_advert.isAutoPlay(false)
        item_banner_advert.setDelayTime(4000)
        item_banner_advert.setIndicatorGravity(BannerConfig.RIGHT)
        // The banner starts only while GlideImageLoader reports the context still exists.
        if (GlideImageLoader.isContextExisted(this)) {
            item_banner_advert.start()
        }
        item_banner_advert.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Records the selected page so a later click can find its link.
            override fun onPageSelected(position: Int) {
                currentVpPosition = position
            }
        })
        item_banner_advert.setOnBannerListener { i: Int ->
            if(pageHref.isEmpty()) return@setOnBannerListener
            // The URL comes from currentVpPosition minus 1, e.g. page 2 selected gives
            // pageHref[1], while the analytics call below uses the listener's own index i.
            val pageHref = pageHref[currentVpPosition - 1]
            CC.obtainBuilder("app")
                .setActionName("action_ad_to")
                .setContext(this@ExhibitionDetail)
                .addParam("url", Url.BASE_URL3+"epai_shop_client"+pageHref)
                .build().call()
            // adBean is assigned in the observer before showBanner runs, so it is set by the time
            // a click can happen.
            setSCEventDataAd(exhibitionDetailBean?.result?.exhibition_name,adBean!!.result[i].pos_id,adBean!!.result[i].title,i.toString(),adBean!!.result[i].adv_id)
        }
    }

    /**
     * Serves the fragments built in the category observer; titles come from the outer tabs list,
     * so tabs must be at least as long as the fragment list.
     */
    inner class PageFragmentAdapter(private var fm: FragmentManager, private var mFragmentArrayList: List<Fragment>) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return mFragmentArrayList[position]
        }

        override fun getCount(): Int {
            return mFragmentArrayList.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabs[position]
        }
    }

    /**
     * Sends one ad-click analytics event; null arguments are stored as null values in the map.
     */
    fun setSCEventDataAd(advPosition:String?,advPosId:String?, advTitle:String?, sort:String, adId:String?){
        val scEventMaps = HashMap<String,Any?>()
        scEventMaps["advPosition"] = advPosition                          //广告位名称
        scEventMaps["advPosId"] =  advPosId                          //广告位ID
        scEventMaps["advTitle"] = advTitle                       //广告标题
        scEventMaps["sort"] = sort                                    //序号
        scEventMaps["adId"] = adId
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.clickCbAd,scEventMaps,false)
    }

    /**
     * Runs inside post so the tabs have been laid out and have a width. It assumes TabLayout's
     * first child is the LinearLayout strip holding the tab views, and reads each tab's private
     * "textView" field by reflection. If the field is missing, NoSuchFieldException stops the loop
     * at that tab and tabs after it keep their default layout.
     */
    fun reflex(tabLayout: TabLayout){
        tabLayout.post {
            try {
                //拿到tabLayout的mTabStrip属性
                val mTabStrip = tabLayout.getChildAt(0) as LinearLayout
                val dp10 = DensityUtil.dip2px(tabLayout.context,10f)
                for (i in 0 until mTabStrip.childCount) {
                    val tabView = mTabStrip.getChildAt(i)
                    //拿到tabView的mTextView属性
                    val mTextViewField = tabView.javaClass.getDeclaredField("textView")
                    mTextViewField.isAccessible = true
                    var mTextView: TextView = mTextViewField[tabView] as TextView
                    tabView.setPadding(0, 0, 0, 0)

                    //测量mTextView的宽度
                    var width = mTextView.width
                    if (width == 0) {
                        // Passing 0 for both specs measures unconstrained, giving the text's
                        // natural width when it has not been laid out yet.
                        mTextView.measure(0, 0)
                        width = mTextView.measuredWidth
                    }

                    //设置tab间距为10dp
                    val params = tabView.layoutParams as LinearLayout.LayoutParams
                    // The second tab gets 80 extra pixels; e.g. a text width of 120 px gives 200
                    // px for tab 1 and 120 px for the others, each with 10 dp left, right and top
                    // margins.
                    if(i==1){
                        params.width = width+80
                    }else{
                        params.width = width
                    }
                    params.leftMargin = dp10
                    params.rightMargin = dp10
                    params.topMargin = dp10
                    tabView.layoutParams = params
                    tabView.invalidate()
                }

            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }

    }

    companion object {
        /**
         * With a null context the Intent is built but nothing is started.
         */
        fun start(context: Context?, exhibitionId: String) {
            val intent = Intent(context, ExhibitionDetail::class.java)
            intent.putExtra("exhibitionId", exhibitionId)
            context?.startActivity(intent)
        }
    }

    /**
     * Sends the exhibition page-view event. exhibitionName is always put, even when null, but
     * sponsorName and participants are put only when their lists are non-empty. The organiser list
     * holds at most one name; participants takes every exhibitor name from exhibitorListBean.
     */
    fun setSCEventSearchElemet(exhibitionName: String?,sponsorName:String?) {
        val scEventMaps = HashMap<String,Any?>()
        var participants : List<String> = listOf()
        var sponsorNames : List<String> = listOf()
        if(!sponsorName.isNullOrEmpty()){
            sponsorNames = sponsorNames.plusElement(sponsorName)
        }
        if(!exhibitorListBean.isNullOrEmpty()){
            for (i in exhibitorListBean!!){
                participants = participants.plusElement(i.merchant_name)
            }
        }

        scEventMaps["exhibitionName"] = exhibitionName                          //展销会名称
        if (sponsorNames.isNotEmpty())
            scEventMaps["sponsorName"] =  sponsorNames                          //主办方
        if (participants.isNotEmpty())
            scEventMaps["participants"] = participants                       //参与商户列表
        // The entry source is written to BaseApplication before the event is sent, and only when
        // one was passed in.
        if(!commodityDetailSouce.isNullOrEmpty()) BaseApplication.newCommodityDetailSouce=commodityDetailSouce
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.ExhibitionDetails,scEventMaps,false)
    }

    override fun onResume() {
        super.onResume()
        // The floating video is shown on every resume and removed on every pause, so it is visible
        // only while this screen is in front.
        showFloatVideoView()
    }


    /**
     * Removes the floating view that onResume showed.
     */
    override fun onPause() {
        super.onPause()
        FloatingView.remove()
    }

}
