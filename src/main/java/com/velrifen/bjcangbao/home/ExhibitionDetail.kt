/*
 * Shows one exhibition's details and exhibitors, a tabbed product pager and an ad banner. initdata
 * fires four ExhibitionModel requests and observes each result LiveData, filling the views when
 * data arrives. The latest detail is kept in exhibitionDetailBean, and the share and notice clicks
 * read it only when tapped. Classify results feed the parallel tabs and fragments lists behind the
 * pager, and reflex then resizes the tab views. The banner click reads currentVpPosition, which
 * the banner's page listener keeps updated.
 */
package com.velrifen.bjcangbao.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.billy.cc.core.component.CC
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.ExhibitionDetailBean
import com.velrifen.bjcangbao.vm.ExhibitionModel
import com.example.base.Url
import com.example.base.base.BaseActivity1
import com.example.base.utils.DensityUtil
import com.example.base.utils.GlideImageLoader
import com.example.base.utils.StatusBarUtil
import com.example.base.view.CountDownTextView
import com.example.base.view.floatlayout.FloatingView
import com.google.android.material.tabs.TabLayout
import com.youth.banner.Banner
import com.youth.banner.BannerConfig
import com.youth.banner.Transformer
import kotlinx.android.synthetic.main.activity_bj_exhibition_detail.*

class ExhibitionDetail : BaseActivity1() {
    companion object {
        /**
         * Puts the id under the "exhibitionId" extra, which is the key the lazy exhibitionId
         * property reads.
         */
        fun start(context: Context?, exhibitionId: String) {
            val intent = Intent(context, ExhibitionDetail::class.java)
            intent.putExtra("exhibitionId", exhibitionId)
            context?.startActivity(intent)
        }
    }

    private var exhibitionDetailBean: ExhibitionDetailBean? = null
    var exhibitionModel: ExhibitionModel? = null
    // Resolved on first use, which is the request at the start of initdata. The !! throws if the
    // activity was started without the extra, so launches should go through start.
    private val exhibitionId: String by lazy {
        intent.getStringExtra("exhibitionId")!!
    }
    // The banner click indexes pageHref with currentVpPosition - 1, so this starting value of 1
    // picks the first link before any page change. A selected position of 3 would pick
    // pageHref[2].
    private var currentVpPosition = 1
    override fun getLayout(): Int {
        return R.layout.activity_bj_exhibition_detail
    }

    // Read by PageFragmentAdapter.getPageTitle by position, so it must stay index-aligned with
    // fragments; the classify observer appends to both in the same iteration.
    val tabs = mutableListOf<String>()
    private var fragments: MutableList<Fragment> = mutableListOf()
    override fun initdata() {
        StatusBarUtil.setStatusBarMode(this@ExhibitionDetail, true, R.color.white)
        // Cover, name, status and id are read when the button is tapped, so a tap before the
        // detail arrives passes nulls to the share action.
        ae_title.setRightClick {
            val imageUrl = exhibitionDetailBean?.result?.cover_pic
            val goodsTitle = exhibitionDetailBean?.result?.exhibition_name
            val status = exhibitionDetailBean?.result?.status
            val id = exhibitionDetailBean?.result?.id
            // Sharing goes to the "app" component's "share_calendar" action. The link is the share
            // base URL followed by the status, "&id=" and the id.
            CC.obtainBuilder("app")
                .addParam("activity", this)
                .addParam("shareDesc", "")
                .addParam("shareTitle", goodsTitle)
                .addParam("url", Url.BJCB_EXHIBITION_SHARE + status + "&id=" + id)
                .addParam("imgUrl", imageUrl)
                .setActionName("share_calendar")
                .build()
                .call();
        }
        exhibitionModel = ViewModelProviders.of(this).get(ExhibitionModel::class.java)
        // The request is fired before observe is attached; LiveData hands the current value to an
        // observer once it becomes active, so a result that arrives early still reaches it.
        exhibitionModel?.getExhibitionDetail(this, exhibitionId)
        exhibitionModel?.getExhibitionDetailBean?.observe(this, Observer {
            exhibitionDetailBean = it
            tv_aed_name.text = it?.result?.exhibition_name
            tv_aed_sponsor.text = "主办方：" + it?.result?.merchant_name
            // The start and end times are joined by '至', so "A" and "B" become "A至B".
            tv_aed_time.text = it?.result?.start_time + '至' + it?.result?.end_time
            val status = it?.result?.status
            // Only status "2" shows the countdown, which starts from time_difference. The !! chain
            // throws if that is null while the status is "2".
            if (status == "2") {
                tv_aed_count_down.visibility = View.VISIBLE
                tv_aed_count_down.setCountDownClickable(false)
                    .setNormalText("")
                    .setDownStyle(CountDownTextView.DownStyle.cangbao)
                    .setIsShowComplete(true)
                    .setShowFormatTime(true)
                    .setOnCountDownTickListener { totalTime, time, view ->
                        (view as TextView).text = "距离结束 " + time
                    }
                    .setOnCountDownFinishListener { }
                    .startCountDown(it!!.result!!.time_difference!!)
            } else {
                tv_aed_count_down.visibility = View.GONE
            }
        })
        exhibitionModel?.getExhibitorList(this, exhibitionId, "100", "1")
        exhibitionModel?.getExhibitorListBean?.observe(this, Observer {
            // Each emission inflates one row per exhibitor and appends it to fl_aed_exhibitor;
            // nothing here clears rows already added.
            it?.result?.exhibitorList?.forEach {
                val view = LayoutInflater.from(this).inflate(
                    R.layout.layout_exhibition_shop_list_bj,
                    null,
                    false
                )
                view.findViewById<TextView>(R.id.tv_aed_exhibitor1).text = it.merchant_name
                fl_aed_exhibitor.addView(view)
            }
        })
        exhibitionModel?.getExhibitorClassifyList(this, exhibitionId)
        // Each emission appends to tabs and fragments and then installs a new adapter over the
        // whole list.
        exhibitionModel?.classifyList?.observe(this@ExhibitionDetail, Observer {
            it?.result?.forEach {
                tabs.add(it.name)
                fragments.add(
                    ProductListFragment.start(
                        it.class_id,
                        "",
                        "1",
                        exhibitionId
                    )
                )
            }
            viewpager_aed_content.adapter =
                PageFragmentAdapter(supportFragmentManager, fragments)
            // setupWithViewPager rebuilds the tab views from the adapter's titles, so reflex runs
            // after it and resizes the new views.
            tablayout_aed_classify.setupWithViewPager(viewpager_aed_content)
            reflex(tablayout_aed_classify)
        })
        tv_aed_notice.setOnClickListener {
            val announcement = exhibitionDetailBean?.result?.announcement
            // Nothing opens if the notice is tapped before the detail arrives, or if announcement
            // is null.
            ExhibitionNoticeActivity.start(this, "展销会简介", announcement ?: return@setOnClickListener)
        }
        // Ads are requested with a key made from "exhibition_" and the exhibition id.
        exhibitionModel?.getAdList("exhibition_" + exhibitionId, this)
        exhibitionModel?.adBean?.observe(this, Observer {
            val picSrcurlList = mutableListOf<String>()
            val pageHrefList = mutableListOf<String>()
            it?.result?.forEach {
                picSrcurlList.add(it.image)
                pageHrefList.add(it.url)
            }
            // picSrcurlList and pageHrefList get one entry per ad item, so they have the same
            // length. An empty result hides the banner.
            if (picSrcurlList.size > 0) {
                aed_banner.visibility = View.VISIBLE
                showBanner(picSrcurlList, pageHrefList, aed_banner)
            } else {
                aed_banner.visibility = View.GONE
            }
        })
    }

    private fun showBanner(
        picSrcurlList: MutableList<String>,
        pageHref: MutableList<String>,
        item_banner_advert: Banner
    ) {
        // 设置宽高比
        val layoutParams = item_banner_advert.layoutParams
        // The height is derived from the screen width, so a 1080 px wide screen gives a 469 px
        // tall banner.
        layoutParams.height = (DensityUtil.getScreenWidth(this) * 0.4347826f).toInt()
        item_banner_advert.layoutParams = layoutParams

        //设置banner样式
        item_banner_advert.setBannerStyle(BannerConfig.CIRCLE_INDICATOR)
        //设置图片加载器
        item_banner_advert.setImageLoader(GlideImageLoader())
        //设置图片集合
        item_banner_advert.setImages(picSrcurlList)
        //设置banner动画效果
        item_banner_advert.setBannerAnimation(Transformer.DepthPage)
        //设置自动轮播
        item_banner_advert.isAutoPlay(false)
        //设置轮播时间
        item_banner_advert.setDelayTime(4000)
        //设置指示器位置（当banner模式中有指示器时）
        item_banner_advert.setIndicatorGravity(BannerConfig.RIGHT)

        // When GlideImageLoader.isContextExisted returns false, the banner is configured but never
        // started.
        if (GlideImageLoader.isContextExisted(this)) {
            item_banner_advert.start()
        }

        //viewPager滑动时，记录滑动的position
        item_banner_advert.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Keeps the position that the click listener below uses to pick a link.
            override fun onPageSelected(position: Int) {
                currentVpPosition = position
            }
        })

        item_banner_advert.setOnBannerListener { //如果没有链接，不进行跳转
            // Returns early when there are no links. Because the lists are built together, the
            // banner is only visible when links exist.
            if (pageHref.size == 0) {
                return@setOnBannerListener
            }
            // The target URL is BASE_URL3, then "epai_shop_client", then the link of the current
            // page.
            CC.obtainBuilder("app")
                    .setActionName("action_ad_to")
                    .setContext(this)
                    .addParam("url", Url.BASE_URL3+"epai_shop_client" + pageHref[currentVpPosition - 1])
                    .build()
                    .call()

        }
    }

    // Runs inside post so that the tab views exist and may already have widths. Child 0 of the
    // TabLayout is taken as the strip that holds the tab views. Each tab's private "textView"
    // field is read by reflection, its padding is removed and its width is set to the text width.
    // Only the two reflection exceptions are caught.
    fun reflex(tabLayout: TabLayout) {
        //了解源码得知 线的宽度是根据 tabView的比较宽来设置的
        tabLayout.post {
            try {
                //拿到tabLayout的mTabStrip属性
                val mTabStrip = tabLayout.getChildAt(0) as LinearLayout
                val dp10 = DensityUtil.dip2px(tabLayout.context, 10f)
                for (i in 0 until mTabStrip.childCount) {
                    val tabView = mTabStrip.getChildAt(i)


                    //拿到tabView的mTextView属性
                    val mTextViewField = tabView.javaClass.getDeclaredField("textView")
                    mTextViewField.isAccessible = true
                    val mTextView = mTextViewField[tabView] as TextView
                    tabView.setPadding(0, 0, 0, 0)


                    //测量mTextView的宽度
                    var width = mTextView.width
                    // A width of 0 means the text has not been laid out yet. measure(0, 0) passes
                    // UNSPECIFIED specs, so it gives the text's natural width.
                    if (width == 0) {
                        mTextView.measure(0, 0)
                        width = mTextView.measuredWidth
                    }
                    val params = tabView.layoutParams as LinearLayout.LayoutParams

                    //设置tab宽度及左、右、上间距为10dp
                    if (i == 1) {
                        // Only the second tab is widened, by 80 raw pixels rather than dp. A text
                        // width of 120 px gives a 200 px tab.
                        width += 80
                        params.width = width
                    } else {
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

    // An inner class so that getPageTitle can read the activity's tabs list by the same position
    // used for fragments.
    inner class PageFragmentAdapter(
        private var fm: FragmentManager,
        private var mFragmentArrayList: List<Fragment>
    ) : FragmentPagerAdapter(fm) {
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

    override fun onResume() {
        super.onResume()
        // The floating view is shown on every resume and removed in onPause.
        showFloatVideoView()
    }

    override fun onPause() {
        super.onPause()
        // Undoes the floating view shown in onResume, so it only appears while this screen is in
        // the foreground.
        FloatingView.remove()
    }

}
