/*
 * Builds the home screen: an ad banner, a grid of recommended entries, and a tab bar paired with a
 * pager of product lists. In onActivityCreated the fragment fetches a CbHomeModel, asks it for the
 * ads, recommended entries and category list, and observes the LiveData each request fills. Each
 * emission rebuilds the matching views. The tabs and fragments lists are shared between the
 * category observer and PageFragmentAdapter. Clicks on ads, entries and the search box open other
 * screens and also send a tracking event through SCEventRouteUtils.
 */
package com.velrifen.cangbao.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.billy.cc.core.component.CC
import com.velrifen.cangbao.R
import com.velrifen.cangbao.adapter.ClassifyAdapter
import com.velrifen.cangbao.bean.AdBean
import com.velrifen.cangbao.bean.ClassifyListBean
import com.velrifen.cangbao.bean.ClassifyResult
import com.velrifen.cangbao.bean.EventRefreshLoadMoreBean
import com.velrifen.cangbao.bean.TopPositionBean
import com.velrifen.cangbao.bean.TopPositionList
import com.velrifen.cangbao.search.CbSearchActivity
import com.velrifen.cangbao.vm.CbHomeModel
import com.example.base.Url
import com.example.base.base.BaseFragment
import com.example.base.utils.DensityUtil
import com.example.base.utils.GlideImageLoader
import com.example.base.utils.GlideUtils
import com.example.base.utils.SCEventRouteUtils
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.youth.banner.Banner
import com.youth.banner.Transformer

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Also acts as the click listener for the search box and the back icon; onClick tells them apart
 * by view id.
 */
class CbHomeFragment : BaseFragment(), View.OnClickListener {

    /**
     * Null until onActivityCreated runs, which is why every use goes through a safe call.
     */
    var cbHomeModel: CbHomeModel? = null
    private var classInfo: ClassifyListBean? = null
    override fun getLayoutId(): Int = R.layout.cb_home_fragment_layout

    /**
     * Rebuilt together with tabs on each category emission; the entry at index i is the page for
     * tab i.
     */
    private var fragments: MutableList<Fragment> = ArrayList()
    /**
     * Read by PageFragmentAdapter.getPageTitle, so it must stay the same length and order as
     * fragments.
     */
    val tabs: MutableList<String> = ArrayList()
    /**
     * One adapter instance is reused across every top-position emission; only its data is
     * replaced.
     */
    private val classifyAdapter by lazy {
        ClassifyAdapter()
    }

    override fun onFirstUserVisible() {

    }

    /**
     * The order matters: the model must exist before the getAdList, getTopPistion and
     * getClassifyList requests, and the view must exist before the click listeners are attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventBus.getDefault().register(this)
        cbHomeModel = ViewModelProviders.of(this).get(CbHomeModel::class.java)
        context?.let {
            cbHomeModel?.getAdList("index", it!!)
        }
        // Each emission turns the ads into two parallel lists, so image i and link i belong to the
        // same ad; for example, three ads give three images and three links.
        cbHomeModel?.adBean?.observe(
            this,
            androidx.lifecycle.Observer<AdBean> { adBean ->
                this.adBean = adBean
                var picSrcurlList: ArrayList<String> = arrayListOf()
                var pageHref: ArrayList<String> = arrayListOf()
                adBean?.result?.forEach {
                    picSrcurlList.add(it.image)
                    pageHref.add(it.url)
                }
                // With no images, the banner is hidden instead of started empty.
                if (picSrcurlList.size != 0) {
                    showBanner(picSrcurlList, pageHref)
                } else {
                    view?.findViewById<Banner>(R.id.banner_advert)?.visibility = View.GONE
                }
            })
        getTopPistion()
        getClassifyList()
        view?.findViewById<TextView>(R.id.view_home_search)
            ?.setOnClickListener(this)
        view?.findViewById<ImageView>(R.id.iv_home_back)?.setOnClickListener(this)
        // An entry whose pos_flag is "exhibitions" opens ExhibitionActivity. Any other entry opens
        // ClassifyListActivity with its class_id, its pos_flag (or "" when null) and its name. The
        // grid position i is sent as the sort value of the tracking event.
        classifyAdapter.setOnItemClickListener { data: TopPositionList, view: View, i: Int ->
            if (data.pos_flag == "exhibitions")
                ExhibitionActivity.start(context)
            else
                ClassifyListActivity.start(context, data.class_id.toString(), data.pos_flag ?: "", data.name)
            setSCEventDataAd("推荐位-" + data.name, data.pos_id, data.name, i.toString(), data.class_id.toString())
        }

    }

    /**
     * EventBus delivers these events on the main thread for as long as the fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeRemindState(bean: EventRefreshLoadMoreBean) {
        when (bean.refreshStatus) {
            //刷新
            "finishRefresh" -> {
            }
            //加载更多
            "finishLoadMore" -> {
            }
            //没有更多数据
            "finishLoadMoreWithNoMoreData" -> {
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 获取分类列表
     */
    private fun getClassifyList() {
        context?.let { cbHomeModel?.getClassifyList(it) }
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed, even if
        // the fragment lives on.
        cbHomeModel?.classifyListBean?.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer<ClassifyListBean> { classInfo ->
                this.classInfo = classInfo
                tabs.clear()
                fragments.clear()
                // The third argument depends on the index: the first two categories get "0" and
                // later ones get "2". For example, four categories give "0", "0", "2", "2".
                classInfo?.result?.forEachIndexed { index: Int, result: ClassifyResult ->
                    tabs.add(result.name)
                    if (index > 1)
                        fragments.add(ProductListFragment.start(result.class_id, "", "2"))
                    else
                        fragments.add(ProductListFragment.start(result.class_id, "", "0"))
                }
                // A new adapter is built on each emission; setupWithViewPager then takes the tab
                // titles from getPageTitle.
                view?.findViewById<ViewPager>(R.id.viewpager_content)?.adapter =
                    PageFragmentAdapter(childFragmentManager, fragments)
                view?.findViewById<TabLayout>(R.id.tablayout_classify)
                    ?.setupWithViewPager(view?.findViewById(R.id.viewpager_content))

                // Runs after setupWithViewPager, because the tabs must exist before getTabAt can
                // return them.
                classInfo?.result?.forEachIndexed { index, bean->
                    //class_id为1002的分类使用折扣图片作为tab
                    if (bean.class_id=="1002"){
                        view?.findViewById<TabLayout>(R.id.tablayout_classify)?.getTabAt(index)?.customView =
                            getTabView()
                        view?.findViewById<TabLayout>(R.id.tablayout_classify)?.let { reflex(it, index) }
                    }
                }
                getTopPistion()
            })
        // Tab 1 is skipped on select and unselect, so whatever custom view it holds stays in
        // place. Every other tab gets a 17sp TextView while selected and goes back to the default
        // view when unselected.
        view?.findViewById<TabLayout>(R.id.tablayout_classify)?.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab?.position != 1){
                    val inflate = LayoutInflater.from(context).inflate(R.layout.tab_item_text, null) as TextView
                    inflate.textSize =17F
                    inflate.text = tab.text
                    tab?.customView = inflate
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this,tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab?.position!=1)
                    tab?.customView = null
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }
    /**
     * Inflated with no parent, so the layout's root params are not applied until TabLayout
     * attaches it.
     */
    private fun getTabView():View{
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.cb_layout_tab, null)
        val imageView = inflate.findViewById<ImageView>(R.id.iv_layout_tab)
        GlideUtils.loadImage(mContext, Url.CB_HOME_ZHEKOU,imageView)
        return inflate
    }
    /**
     * 获取顶部推荐列表
     */
    private fun getTopPistion() {
        // Observed with the fragment itself as owner, so updates keep arriving for its whole
        // lifecycle.
        context?.let { cbHomeModel?.getTopPosition(it) }
        cbHomeModel?.topPositionBean?.observe(
            this,
            androidx.lifecycle.Observer<TopPositionBean> { it ->
                view?.findViewById<RecyclerView>(R.id.rv_classify_list)?.run {
                    this.adapter = classifyAdapter
                    // The span count equals the number of entries, which puts them all in one row.
                    // Five entries give five columns; a null or empty list falls back to one
                    // column.
                    val spanCount = it?.result?.topPositionList?.size ?: 1
                    layoutManager = GridLayoutManager(context,if(spanCount>0) spanCount else 1)
                    classifyAdapter.setNewData(it?.result?.topPositionList)
                }
            })
    }

    /**
     * 反射修改tabItemView的padding和宽度
     */
    fun reflex(tabLayout: TabLayout,index:Int) {
        // Posted so the tabs have been laid out first and the text widths are known.
        tabLayout.post(Runnable {//内容撑开后才能拿到宽度
            try {
                val mTabStrip = tabLayout.getChildAt(0) as LinearLayout//拿到tabLayout的mTabStrip属性
                val padding = DensityUtil.dip2px(tabLayout.context, 10f)
                for (i in 0 until mTabStrip.childCount) {
                    val tabView = mTabStrip.getChildAt(i)
                    // Reads a private field by name; if the field is missing, the catch below
                    // prints the error and skips the remaining tabs.
                    val mTextViewField = tabView.javaClass.getDeclaredField("textView")//拿到tabView的mTextView属性
                    mTextViewField.isAccessible = true
                    val mTextView = mTextViewField.get(tabView) as TextView
                    tabView.setPadding(0, 0, 0, 0);
                    //测量mTextView的宽度
                    var width = mTextView.width
                    if (width == 0) {
                        // Measuring with zero specs, which means unspecified, gives the text's
                        // natural width.
                        mTextView.measure(0, 0)
                        width = mTextView.measuredWidth//必须重新测量才有宽度
                    }
                    val params = tabView.layoutParams as LinearLayout.LayoutParams
                    if(i==index){
                        width +=100
                        params.width = width
                    }
                    params.leftMargin = padding
                    params.rightMargin = padding
                    params.topMargin = padding
                    tabView.layoutParams = params
                    tabView.invalidate()
                }
            } catch (e: NoSuchFieldException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        })
    }

    /**
     * An inner class, so getPageTitle can read the fragment's tabs list.
     */
    inner class PageFragmentAdapter(
        private val fm: FragmentManager,
        private val mFragmentArrayList: MutableList<Fragment>
    ) :
        FragmentPagerAdapter(fm) {
        /**
         * Returns instances built ahead of time in getClassifyList; the adapter never creates
         * pages itself.
         */
        override fun getItem(position: Int): Fragment {
            return mFragmentArrayList[position]
        }

        override fun getCount(): Int {
            return mFragmentArrayList.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabs[position]
        }
    }


    /**
     * Set by the ad observer and read by the banner click handler for tracking.
     */
    var adBean: AdBean? = null
    /**
     * Updated by onPageSelected. The click handler reads pageHref at this value minus one, so the
     * starting value of 1 selects pageHref[0].
     */
    private var currentVpPosition = 1

    /**
     * Returns at once if the banner view is missing. The height is a fixed fraction of the screen
     * width: a 1080px screen gives 469px.
     */
    private fun showBanner(picSrcurlList: ArrayList<String>, pageHref: ArrayList<String>) {
        val layoutParams: ViewGroup.LayoutParams =
            view?.findViewById<Banner>(R.id.banner_advert)?.layoutParams ?: return
        layoutParams.height =
            (0.4347826f * DensityUtil.getScreenWidth(context)).toInt()
        view?.findViewById<Banner>(R.id.banner_advert)?.layoutParams =
            layoutParams
        //设置图片加载样式
        view?.findViewById<Banner>(R.id.banner_advert)?.setBannerStyle(1)
        //设置图片加载器
        view?.findViewById<Banner>(R.id.banner_advert)?.setImageLoader(GlideImageLoader())
        //设置图片集合
        view?.findViewById<Banner>(R.id.banner_advert)?.setImages(picSrcurlList)
        //设置banner动画效果
        view?.findViewById<Banner>(R.id.banner_advert)?.setBannerAnimation(Transformer.DepthPage)
        view?.findViewById<Banner>(R.id.banner_advert)?.isAutoPlay(false)
        //设置轮播图片间隔时间
        view?.findViewById<Banner>(R.id.banner_advert)?.setDelayTime(4000)
        //设置指示器位置（当banner模式中有指示器时）
        view?.findViewById<Banner>(R.id.banner_advert)?.setIndicatorGravity(7)
        //banner设置方法全部调用完毕时最后调用
        if (GlideImageLoader.isContextExisted(context)){
            view?.findViewById<Banner>(R.id.banner_advert)?.start()
        }
        view?.findViewById<Banner>(R.id.banner_advert)?.setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                currentVpPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // The link is chosen by currentVpPosition, while the tracking data is chosen by the
        // position passed to the click. The URL is BASE_URL3 + "epai_shop_client" + the href.
        view?.findViewById<Banner>(R.id.banner_advert)?.setOnBannerListener { position ->
            if (pageHref.size == 0) {
                return@setOnBannerListener
            }
            CC.obtainBuilder("app")
                .setActionName("action_ad_to")
                .setContext(mContext)
                .addParam("url",Url.BASE_URL3+"epai_shop_client"+pageHref[currentVpPosition - 1])
                .build().call()
            adBean?.let {
                setSCEventDataAd("首页banner", it.result[position].pos_id, it.result[position].title,position.toString()  , it.result[position].adv_id)
            }
        }
    }

    /**
     * 神策统计广告栏信息
     *
     */
    fun setSCEventDataAd(advPosition:String?,advPosId:String?,advTitle:String?,sort:String,adId:String?){
        val map = HashMap<String, Any?>()
        map["advPosition"] = advPosition
        map["advPosId"] = advPosId
        map["advTitle"] = advTitle
        map["sort"] = sort
        map["adId"] = adId
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.clickCbAd,map,false)
    }

    /**
     * The search box opens CbSearchActivity and logs a search event; the back icon casts context
     * to Activity and finishes it. Every click, matched or not, is passed to trackViewOnClick.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.view_home_search -> {
                startActivity(Intent(mContext, CbSearchActivity::class.java))
                SCEventRouteUtils.setSCEventSearchElemet(SCEventRouteUtils.searchCbHome, SCEventRouteUtils.searchTypeCB)
            }
            R.id.iv_home_back -> {
                (context as Activity).finish()
            }
            else -> {
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
