/*
 * Shows a three-tab pager of LiveListFragment pages, each built with its own query type, above a
 * horizontal row of anchor heads loaded from the network and an optional ad banner. onCreate sets
 * the layout, then initView builds the pager, the search and share actions, and the anchor row.
 * The anchor row starts its request through setKolHead, after which initData requests the ads. The
 * anchor list lives in allList, which the network callback replaces on the main thread and the
 * item click reads by position, so both stay in step with the adapter's rows. The banner records
 * the selected page in currentVpPosition, which its click handler turns into an index into the ad
 * links.
 */
package com.velvotia.epai_android.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.search.NSearchActivity
import com.velvotia.epai_android.adapter.CommonBaseAdapter
import com.velvotia.epai_android.adapter.ViewHolder
import com.velvotia.epai_android.bean.HomeBannerBean
import com.velvotia.epai_android.bean.KolListBean
import com.velvotia.epai_android.dialog.DialogShare
import com.velvotia.epai_android.fragment.LiveListFragment
import com.velvotia.epai_android.utils.AdRouteUtils
import com.velvotia.epai_android.utils.GlideUtils
import com.velvotia.epai_android.utils.ShareInterface
import com.velvotia.epai_android.utils.ShareUtils
import com.example.base.BaseApplication
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.GlideImageLoader
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.StatusBarUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response
import com.umeng.socialize.bean.SHARE_MEDIA
import com.youth.banner.Transformer
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.Callback
import kotlinx.android.synthetic.main.activity_live.*

class LiveListActivity : BaseActivity() {

    // Created in setKolHead before the anchor request is sent, so the callback that feeds it new
    // data always finds it set.
    var kolListAdapter: CommonBaseAdapter<KolListBean.DataBean>? = null

    // Scratch value for the loop in initView; once that loop ends it holds the last tab's type, 4.
    private var queryType = 0
    // Built on the first share choice and reused for every later share from this activity.
    private var shareUtils: ShareUtils? = null

    // Banner page last reported by onPageSelected; it starts at 1 so that a click before any page
    // change opens the first ad link, index 0.
    private var currentVpPosition = 1

    // Backing list for the anchor row; the request callback replaces it rather than mutating it,
    // and the item click reads it by position.
    var allList = mutableListOf<KolListBean.DataBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_live)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        initView()
        initData()
    }

    private fun initView() {
        // Titles and the tab array must stay in the same order, because page i of the pager is
        // built from titles[i] and labelled with tab[i].
        val titles: MutableList<String> = ArrayList()
        val mFragments = ArrayList<Fragment>()

        titles.add("关注")
        titles.add("直播")
        titles.add("视频")
        val tab = arrayOf("关注", "直播", "视频")

        var fragment: Fragment? = null
        var title: String
        var i = 0
        val l = titles.size
        while (i < l) {
            title = titles[i]
            // Maps each title to the query type its page loads: 1, 2 and 4 for the three titles in
            // order; an unknown title would reuse the previous value.
            queryType = if (title == "关注") {
                1
            } else if (title == "直播") {
                2
            } else if (title == "视频") {
                4
            } else {
                queryType
            }
            fragment = LiveListFragment.newInstance(queryType.toString(), LiveListFragment.AUCTION_LIVE, "")
            if (fragment != null) {
                mFragments.add(fragment)
            }
            i++
        }
        // Pages are served from the prebuilt list, so getItem returns the same fragment instance
        // for a position every time it is asked.
        viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }
        }


        live_tab.setViewPager(viewPager, tab)
        // Opens on the page given by the caller's currentItem extra, defaulting to index 1, the
        // second tab; offscreenPageLimit 3 keeps all three pages alive while swiping.
        val currentItem = intent.getIntExtra("currentItem", 1)
        viewPager.offscreenPageLimit = 3
        viewPager.currentItem = currentItem
        custom_header.setRightClick { share() }
        search_rl.setOnClickListener {
            startActivity(Intent(this@LiveListActivity, NSearchActivity::class.java))
            SCEventRouteUtils.setSCEventSearchElemet(SCEventRouteUtils.searchLive, SCEventRouteUtils.searchTypeTong)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // The analytics event reports only the starting page, not later swipes.
        setSCEventData(currentItem)
        setKolHead()

    }

    private fun setKolHead() {
        // The row is bound to the still empty allList here and only fills in once getLiveKolList
        // returns data.
        kol_head_rv!!.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        kolListAdapter = object : CommonBaseAdapter<KolListBean.DataBean>(this, allList, true) {

            override fun getItemLayoutId(): Int {
                return R.layout.item_livelist_kol_head
            }

            override fun convert(holder: ViewHolder?, data: KolListBean.DataBean?, position: Int) {

                val kol_name_tv = holder?.getView<TextView>(R.id.kol_name_tv)
                val kol_iv = holder?.getView<ImageView>(R.id.kol_iv)
                kol_name_tv?.text = data?.realName
                GlideUtils.loadCircle(this@LiveListActivity, data?.headPhoto, kol_iv)
            }
        }
        // Reads anchorId from allList at the clicked position, which matches the visible rows
        // because the callback gives the adapter that same list through setmDatas.
        kolListAdapter?.setOnItemClickListener { holder, bean, position ->
            val intent = Intent(this, KolHomeActivity::class.java)
            intent.putExtra("anchorId", allList[position].anchorId)
            startActivity(intent)
        }
        kol_head_rv!!.adapter = kolListAdapter
        getLiveKolList()
    }


    private fun getLiveKolList() {
        // Requests the anchor list with queryType fixed at 2, independent of the queryType field
        // used for the tabs.
        OkHttpUtils
                .get()
                .url(Url.LIVEKOL_LIST)
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("queryType", "2")
                .build()
                .execute(object : Callback<Any>() {
                    // Nothing to do here, since parseNetworkResponse already updates the views and
                    // returns null.
                    override fun onResponse(response: Any?) {
                    }

                    @Throws(Exception::class)
                    override fun parseNetworkResponse(response: Response?): Any? {

                        // The body is read and parsed on the network thread. View changes are
                        // posted to the main thread.
                        val result: String? = response?.body()?.string()

                        try {
                            // A parse failure jumps to the empty catch below, leaving the row as
                            // it was.
                            val bean = JSON.parseObject(result, KolListBean::class.java)
                            this@LiveListActivity.runOnUiThread {
                                if (bean != null) {
                                    // A missing data array becomes an empty list, which hides the
                                    // row; otherwise the new list is shown and handed to the
                                    // adapter.
                                    allList = bean.data ?: mutableListOf()
                                    if (allList == null || allList.size == 0) {
                                        kol_head_rv!!.visibility = View.GONE
                                    } else {
                                        kol_head_rv!!.visibility = View.VISIBLE
                                        kolListAdapter!!.setmDatas(allList)
                                        kolListAdapter!!.notifyDataSetChanged()

                                    }
                                }

                            }


                        } catch (e: Exception) {

                        }

                        return null
                    }

                    // Any request failure hides the anchor row.
                    override fun onError(request: Request?, e: Exception?) {
                        kol_head_rv!!.visibility = View.GONE

                    }
                })

    }

    private fun setSCEventData(currentItem: Int) {
        // Maps the starting page index to the tab label sent as pageTab; an index outside 0 to 2
        // sends an empty label.
        val pageTab = when (currentItem) {
            0 -> "关注"
            1 -> "直播"
            2 -> "视频"
            else -> ""
        }
        // Stores a source label in a BaseApplication field each time this screen is opened.
        BaseApplication.newCommodityDetailSouce = "首页预展导览"
        val mEvent = HashMap<String, Any>()
        mEvent["pageTab"] = pageTab
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.videoLiveList, mEvent, false)
    }

    private fun initData() {
        initAd()
    }

    private fun initAd() {
        val map = HashMap<String, String>()
        // Loads the ads for this screen's slot; the banner stays hidden unless the status is "200"
        // and the data array is non-empty.
        OkHttpUtilsLocal.data(this, Url.AD + "ADVERT_ANDRO_LIVE-1", map, OkHttpUtilsLocal.GET, true,
                object : CallBackLocal {
                    override fun onSuccess(result: String) {
                        val adBean = JSON.parseObject(result, HomeBannerBean::class.java)
                        if ("200" == adBean.status) {
                            if (adBean.data.size == 0) return
                            banner.visibility = View.VISIBLE
                            var picSrcurlList: MutableList<String> = ArrayList()
                            var pageHref: MutableList<String> = ArrayList()
                            var i = 0
                            // Builds image URLs and link targets as parallel lists, so index i in
                            // each refers to the same ad; three ads give two lists of three
                            // entries.
                            while (i < adBean.data.size) {
                                val jsonObject = adBean.data[i]
                                val picSrcurl = jsonObject.picSrcurl
                                picSrcurlList.add(picSrcurl)
                                pageHref.add(jsonObject.pageHref)
                                i++
                            }
                            showBanner(picSrcurlList, pageHref)
                        }
                    }

                    override fun onError(request: Request, e: Exception) {
                    }
                })
    }

    private fun share() {
        val dialogShare = DialogShare(this)
        // The callback receives the platform chosen in the dialog and shares the fixed title,
        // text, link and logo to it.
        dialogShare.showDialog { platform: Int ->
            if (shareUtils == null) {
                shareUtils = ShareUtils(this@LiveListActivity, object : ShareInterface() {
                    override fun onResult(platform: SHARE_MEDIA) {
                        super.onResult(platform)
                    }
                })
            }
            // The logo bitmap is decoded again on every share.
            val bitmap = BitmapFactory.decodeResource(application.resources, R.mipmap.ic_logo_live)
            shareUtils!!.setBitmapParam("易拍全球直播精选 在线预展 名家讲座 热门看点… ", "你想看的都在这里", Url.SHARE_LIVE_LIST, bitmap, platform)
            dialogShare.dismiss()
        }
    }

    fun setCurrentItem(index: Int) {
        // Switches the pager to a 0-based page index, 0 to 2 for the three tabs.
        viewPager.currentItem = index
    }

    //顶部广告轮播
    private fun showBanner(picSrcurlList: List<String?>, pageHref: List<String?>) {
        banner.setBannerStyle(1)
        banner.setImageLoader(GlideImageLoader())
        banner.setImages(picSrcurlList)
        banner.setBannerAnimation(Transformer.DepthPage)
        // With auto play off, the 4000 ms delay set next has no effect until auto play is switched
        // on.
        banner.isAutoPlay(false)
        banner.setDelayTime(4000)
        banner.setIndicatorGravity(7)
        // The banner starts only while the activity's context still exists, since this runs from a
        // network callback that can finish after the screen has gone.
        if (GlideImageLoader.isContextExisted(this)) {
            banner.start()
        }
        banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                currentVpPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        banner.setOnBannerListener {
            Log.e("yrl", "currentVpPosition--$currentVpPosition")
            // Turns the selected page into a link index by subtracting 1: with currentVpPosition
            // at 2, a click opens pageHref[1], the second ad.
            if (pageHref.size != 0) AdRouteUtils.route(this@LiveListActivity, pageHref[currentVpPosition - 1], "")
        }
    }

}
