/*
 * Builds a home screen from data that a CbHomeModel view model loads: an ad banner, an optional
 * introduce image, a grid of top-position shortcuts, and a tab strip whose tabs each page a
 * ProductListFragment. onActivityCreated obtains the model, fires its requests and attaches
 * observers, so the model must exist before getClassifyList and getTopPistion run. Each of those
 * two helpers both requests data and observes the matching LiveData. When the classify list
 * arrives, tab titles and fragments are rebuilt together in the shared tabs and fragments lists,
 * which PageFragmentAdapter reads by the same index. The banner keeps the last selected page in
 * currentVpPosition so that a click can pick the matching link.
 */
package com.velrifen.bjcangbao.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.billy.cc.core.component.CC
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.adapter.ClassifyAdapter
import com.velrifen.bjcangbao.bean.ClassifyListBean
import com.velrifen.bjcangbao.bean.EventRefreshLoadMoreBean
import com.velrifen.bjcangbao.search.CbSearchActivity
import com.velrifen.bjcangbao.vm.CbHomeModel
import com.example.base.Url
import com.example.base.base.BaseFragment
import com.example.base.utils.DensityUtil
import com.example.base.utils.GlideImageLoader
import com.example.base.utils.GlideUtils
import com.google.android.material.tabs.TabLayout
import com.youth.banner.Banner
import com.youth.banner.Transformer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 1.广告展示
 * 2.分类Tab展示
 * 3.商品列表
 */
class CbHomeFragment : BaseFragment(), View.OnClickListener {

    override fun onFirstUserVisible() {
    }

    /**
     * Holds the most recent classify list delivered to the observer in getClassifyList, and is
     * written only there.
     */
    private var classInfo: ClassifyListBean? = null

    /**
     * Stays null until onActivityCreated fetches it, so the safe calls in the helper methods do
     * nothing if they run earlier.
     */
    var cbHomeModel: CbHomeModel? = null

    /**
     * fragments and tabs are filled in the same loop, one entry per category, so index i of each
     * list refers to the same category; PageFragmentAdapter relies on that pairing for its pages
     * and titles.
     */
    private var fragments = mutableListOf<Fragment>()
    val tabs = mutableListOf<String>()
    private val classifyAdapter: ClassifyAdapter by lazy { ClassifyAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.bjcb_home_fragment_layout
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Pairs with the unregister in onDestroyView, so events reach changeRemindState only while
        // the view exists.
        EventBus.getDefault().register(this)
        cbHomeModel = ViewModelProviders.of(this).get(CbHomeModel::class.java)
        // Requests are sent only while the fragment is attached to a context; the results arrive
        // through the LiveData observed below.
        context?.let {
            cbHomeModel?.getAdList("index", it)
            cbHomeModel?.getAdIntroduce(it)
        }
        cbHomeModel?.adBean?.observe(viewLifecycleOwner, Observer {
            // The image and link lists are built in parallel, so image i and link i come from the
            // same result entry. A null response or a null result leaves both lists empty, and the
            // banner is then hidden.
            val listTitle: MutableList<String> = ArrayList()
            val href: MutableList<String> = ArrayList()
            it?.result?.forEach { bean ->
                listTitle.add(bean.image)
                href.add(bean.url)
            }
            if (listTitle.size != 0) {
                showBanner(listTitle, href)
            } else {
                requireView().findViewById<Banner>(R.id.banner_advert).visibility = View.GONE
            }
        })
        cbHomeModel?.adIntroduce?.observe(this, Observer {
            // A null introduce value leaves the image at its layout visibility. A value makes the
            // image visible, loads its picture and, on click, opens the notice screen with the
            // value's title and content.
            it?.let { bean ->
                requireView().findViewById<ImageView>(R.id.imgIntroduce).visibility = View.VISIBLE
                GlideUtils.loadImage(context, bean.image, requireView().findViewById(R.id.imgIntroduce))
                requireView().findViewById<ImageView>(R.id.imgIntroduce).setOnClickListener {
                    val title: String = bean.title
                    val content: String = bean.content
                    ExhibitionNoticeActivity.start(context,title,content)
                }
            }
        })
        // getTopPistion is called again from the classify observer, and each call sends another
        // request and attaches another observer.
        getTopPistion()
        getClassifyList()
        requireView().findViewById<TextView>(R.id.view_home_search).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.iv_home_back).setOnClickListener(this)
        // Items flagged "exhibitions" open the exhibition screen. Every other item opens the
        // category list with its id as a string, its flag (empty when null) and its name.
        classifyAdapter.setOnItemClickListener { data, _, _ ->
            if(data.pos_flag=="exhibitions"){
                ExhibitionActivity.start(context)
            }else{
                ClassifyListActivity.start(context,data.class_id.toString(),data.pos_flag ?: "",data.name)
            }
        }

    }

    /**
     * Receives EventRefreshLoadMoreBean posts on the main thread and switches on refreshStatus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeRemindState(bean: EventRefreshLoadMoreBean) {
        when (bean.refreshStatus) {
            "finishRefresh" -> {
            }
            "finishLoadMore" -> {
            }
            "finishLoadMoreWithNoMoreData" -> {
            }
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Mirrors the register in onActivityCreated, so a fragment without a view no longer
        // receives events.
        EventBus.getDefault().unregister(this)
    }

    private fun getClassifyList() {
        context?.let {
            cbHomeModel?.getClassifyList(it)
        }
        cbHomeModel?.classifyListBean?.observe(viewLifecycleOwner) {
            classInfo = it
            tabs.clear()
            fragments.clear()
            // Each delivery clears and rebuilds both lists. The first two categories get mode "0"
            // and later ones get "2"; for example, with four categories, indexes 0 and 1 pass "0"
            // and indexes 2 and 3 pass "2".
            it?.result?.forEachIndexed { index, res ->
                tabs.add(res.name)
                if(index>1){
                    fragments.add( ProductListFragment.start(res.class_id, "", "2"))
                }else{
                    fragments.add( ProductListFragment.start(res.class_id, "", "0"))
                }
            }


            // A new adapter is installed on each delivery. setupWithViewPager then recreates the
            // tabs from getPageTitle, which is why custom tab views are applied only after this
            // call.
            requireView().findViewById<ViewPager>(R.id.viewpager_content).adapter = PageFragmentAdapter(childFragmentManager, fragments)
            requireView().findViewById<TabLayout>(R.id.tablayout_classify).setupWithViewPager(requireView().findViewById(R.id.viewpager_content))
            // The category whose class_id is "1002" gets the image tab from getTabView and is
            // widened by reflex at its index.
            it?.result?.forEachIndexed { index, bean ->
                if (bean.class_id=="1002"){
                    val tab = requireView().findViewById<TabLayout>(R.id.tablayout_classify).getTabAt(index)
                    tab?.customView = getTabView()
                    val layout = requireView().findViewById<TabLayout>(R.id.tablayout_classify)
                    this.reflex(layout, index)
                }
            }
            getTopPistion()
        }
        // Position 1 is left out of both callbacks, so whatever custom view it holds is never
        // replaced. Other tabs get a 17sp text view while selected and fall back to the default
        // view when deselected.
        requireView().findViewById<TabLayout>(R.id.tablayout_classify)?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.position!=1){
                    tab.customView = null
                }

            }

            override fun onTabSelected(tab: TabLayout.Tab) {
              if(tab.position!=1){
                  var tabText: TextView = LayoutInflater.from(context).inflate(R.layout.tab_item_text_bj, null) as TextView
                  tabText.textSize = 17F
                  tabText.text = tab.text
                  tab.customView = tabText
              }

            }
        })
    }

    private fun getTabView(): View {
        // Inflates the tab layout and uses GlideUtils to load the image at Url.BJCB_HOME_ZHEKOU
        // into its ImageView.
        val view = LayoutInflater.from(mContext).inflate(R.layout.bjcb_layout_tab, null)
        val iv_layout_tab = view.findViewById<ImageView>(R.id.iv_layout_tab)
        GlideUtils.loadImage(mContext, Url.BJCB_HOME_ZHEKOU, iv_layout_tab)
        return view
    }

    /**
     * 获取推荐图标
     */
    private fun getTopPistion() {
        context?.let {
            cbHomeModel?.getTopPosition(it)
        }

        cbHomeModel?.topPositionBean?.observe(this, Observer {
            val rv_classify_list = requireView().findViewById<RecyclerView>(R.id.rv_classify_list)
            rv_classify_list.adapter = classifyAdapter
            // A null result or topPositionList counts as zero items. The span count equals the item
            // count, so all items fit in one row.
            var isPxSize = it?.result?.topPositionList?.size ?: 0

            // GridLayoutManager rejects a span count below one, so an empty list still gets one
            // column. For example, five items give five columns and zero items give one.
            if (isPxSize <= 0) {
                isPxSize = 1
            }
            rv_classify_list.layoutManager = GridLayoutManager(rv_classify_list.context, isPxSize)
            // The same list that set the span count becomes the adapter data.
            classifyAdapter.setNewData(it?.result?.topPositionList)
        })
    }


    /***
     * 通过反射调整各 tab 的间距，并加宽指定位置的 tab
     */
    fun reflex(tabLayout: TabLayout, index: Int) {
        // Posting defers the work until the TabLayout has been laid out, when its tab views and
        // widths exist.
        tabLayout.post(Runnable {
            try {
                //拿到tabLayout的mTabStrip属性
                val mTabStrip = tabLayout.getChildAt(0) as LinearLayout

                val dp10 = DensityUtil.dip2px(tabLayout.context, 10F)

                for (i in 0 until mTabStrip.childCount) {
                    val tabView = mTabStrip.getChildAt(i)

                    //拿到tabView的mTextView属性
                    val mTextViewField = tabView.javaClass.getDeclaredField("textView")
                    mTextViewField.isAccessible = true

                    val mTextView = mTextViewField.get(tabView) as TextView

                    tabView.setPadding(0, 0, 0, 0)

                    //测量mTextView的宽度
                    var width = mTextView.width
                    // A width of zero means the text has not been laid out yet, so it is measured
                    // with unspecified size to get its natural width.
                    if (width == 0) {
                        mTextView.measure(0, 0)
                        width = mTextView.measuredWidth
                    }

                    //设置tab间距
                    val params = tabView.layoutParams as LinearLayout.LayoutParams
                    // Only the target tab gets an explicit width: its text width plus 100 px, so
                    // 120 px of text gives 220 px. Other tabs keep their existing width parameter.
                    if (i == index) {
                        width += 100
                        params.width = width
                    }

                    // Every tab gets 10dp left, right and top margins, converted to pixels once
                    // above the loop.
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
        })

    }


    //定义一个方法 展示轮播
    private fun showBanner(picSrcurlList: List<String>, pageHref: MutableList<String>) {
        val layoutParams = requireView().findViewById<Banner>(R.id.banner_advert).layoutParams
        // The height is a fixed fraction of the screen width: a 1080 px wide screen gives 1080 ×
        // 0.4347826 ≈ 469.6, truncated to 469 px.
        layoutParams.height = (DensityUtil.getScreenWidth(context) * 0.4347826F).toInt()
        requireView().findViewById<Banner>(R.id.banner_advert).layoutParams = layoutParams
        // 设置 banner 的样式
        requireView().findViewById<Banner>(R.id.banner_advert).setBannerStyle(1)
        // 设置图片加载器
        requireView().findViewById<Banner>(R.id.banner_advert).setImageLoader(GlideImageLoader())
        // 设置图片的集合
        requireView().findViewById<Banner>(R.id.banner_advert).setImages(picSrcurlList)

        // 设置动画效果
        requireView().findViewById<Banner>(R.id.banner_advert).setBannerAnimation(Transformer.DepthPage)
        // 设置是否自动轮播
        requireView().findViewById<Banner>(R.id.banner_advert).isAutoPlay(false)

        // 设置轮播时间
        requireView().findViewById<Banner>(R.id.banner_advert).setDelayTime(4000)
        // 设置指示器的位置
        requireView().findViewById<Banner>(R.id.banner_advert).setIndicatorGravity(7)


        // 上下文仍存在时启动轮播
        if (GlideImageLoader.isContextExisted(context)) {
            requireView().findViewById<Banner>(R.id.banner_advert).start()
        }

        //设置Banner滚动监听

        requireView().findViewById<Banner>(R.id.banner_advert).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            //记录当前页面的位置
            override fun onPageSelected(position: Int) {
                // The position stored here is read by the click listener, which treats it as
                // one-based by subtracting one.
                currentVpPosition = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        requireView().findViewById<Banner>(R.id.banner_advert).setOnBannerListener { _ ->
            //使用 currentVpPosition 记录的当前页面位置
            if (pageHref.size != 0 && !TextUtils.isEmpty(pageHref[currentVpPosition - 1])) {
                CC.obtainBuilder("app")
                        .setActionName("action_ad_to")
                        .setContext(mContext)
                        .addParam("url", Url.BASE_URL3 + "epai_gwc_client" + pageHref[currentVpPosition - 1])
                        .build()
                        .call()
            }
        }

    }

    /**
     * Starts at 1 so that position minus one addresses the first link before the banner reports
     * any page.
     */
    private var currentVpPosition = 1

    /**
     * Declared inner so that getPageTitle can read the fragment's tabs list; titles and fragments
     * must have the same length and order.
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
     * Search opens CbSearchActivity. Back finishes the host, which is cast to Activity.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.view_home_search -> startActivity(Intent(mContext, CbSearchActivity::class.java))
            R.id.iv_home_back -> {
                (context as Activity).finish()
            }
        }
    }
}
