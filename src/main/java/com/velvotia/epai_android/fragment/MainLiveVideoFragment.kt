/*
 * Hosts the live-video section: a pager with an auction page, plus a mall page when a config
 * switch allows it, linked to a tab layout, along with today's date, a calendar entry and a search
 * entry. onViewCreated registers the fragment on the default EventBus so that helloEventBus can
 * send the pager back to its first page. onActivityCreated builds the pages and titles into
 * mAdapter only once, but attaches the adapter, tabs and listeners on every call.
 */
package com.velvotia.epai_android.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.billy.cc.core.component.CC
import com.velvotia.epai_android.Mgson.StringUtils
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.search.NSearchActivity
import com.velvotia.epai_android.adapter.MyViewPageAdapter
import com.velvotia.epai_android.utils.Config
import com.velvotia.epai_android.utils.DayUtils
import com.example.base.base.BaseFragment
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.fragment_live_video_layout.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainLiveVideoFragment : BaseFragment() {

    private var mAdapter: MyViewPageAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_video_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addStatusBar()
        // The guard stops a repeated onViewCreated from registering the same subscriber twice,
        // which EventBus rejects by throwing an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mStatusBarView.setBackgroundColor(resources.getColor(R.color.trans));
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarColor(R.color.trans)
            .statusBarDarkFont(true)
            .keyboardEnable(false)
            .init()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (mAdapter == null) {
            var list = mutableListOf<String>()
            val listFragment = mutableListOf<Fragment>()

            val videoNewFragment = VideoNewFragment()
            listFragment.add(videoNewFragment)
            list.add("拍卖")
            // Only the value "1" adds the mall tab. Any other value leaves a single auction tab,
            // whose indicator is made transparent and whose selected and unselected text share one
            // colour, so it does not look selectable.
            if (Config.modelConfigSwitch == "1") {
                val mainLiveMallFragment=MainLiveMallFragment()
                list.add("商城")
                listFragment.add(mainLiveMallFragment)
            }else{
                liveTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.trans))
                liveTabLayout.setTabTextColors(ContextCompat.getColor(mContext, R.color.gold_dark),ContextCompat.getColor(mContext, R.color.gold_dark))
            }

            mAdapter = MyViewPageAdapter(childFragmentManager, list, listFragment)
        }

        // This sits outside the null check so that a recreated view is given the existing adapter
        // again.
        liveViewpage.adapter = mAdapter
        
        liveViewpage.offscreenPageLimit = 2
        liveTabLayout.setupWithViewPager(liveViewpage)
        todayTv.text = DayUtils.getTodayDay()

        calendarLiveRl.setOnClickListener {
            // Opens the calendar through the CC component bus, using a component name and an
            // action name rather than an Intent.
            CC.obtainBuilder("calendarc")
                    .setActionName("action_start_calendar")
                    .build().call()
        }
        toSearchLiveIv.setOnClickListener {
            val intent = Intent(activity, NSearchActivity::class.java)
            activity?.startActivity(intent)
        }

    }

    /**
     * Receives every String posted on the default bus, and runs on the main thread because it
     * changes the pager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun helloEventBus(flag: String) {
        // 收到 JumpOne 时切回第一页
        if (!StringUtils.isEmpty(flag)) {
            if ("JumpOne" == flag) {
                liveViewpage.currentItem = 0
            }
        }
    }

    override fun onFirstUserVisible() {
    }

}
