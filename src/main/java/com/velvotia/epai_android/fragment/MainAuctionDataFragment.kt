/*
 * Holds two tabs, recent auctions and auction results, as child fragments in a ViewPager linked to
 * a TabLayout, plus calendar and search entry points. The fragment registers with EventBus when
 * its view is created and unregisters in onDestroy. While registered, a RecentMessageEvent
 * switches the pager back to the first tab. The status bar is set to transparent with dark icons
 * on every resume.
 */
package com.velvotia.epai_android.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.billy.cc.core.component.CC
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.search.NSearchActivity
import com.velvotia.epai_android.adapter.MyViewPageAdapter
import com.velvotia.epai_android.bean.RecentMessageEvent
import com.velvotia.epai_android.utils.DayUtils
import com.example.base.base.BaseFragment
import com.gyf.immersionbar.ImmersionBar
import java.util.ArrayList
import kotlinx.android.synthetic.main.fragment_auction_data_layout.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainAuctionDataFragment : BaseFragment() {

    private var mAdapter: MyViewPageAdapter? = null

    /**
     * The status bar style is set again on every resume, not only once.
     */
    override fun onResume() {
        super.onResume()
        val mImmersionBar = ImmersionBar.with(this)
        mImmersionBar.statusBarColor(R.color.trans)
            .statusBarDarkFont(true)
            .keyboardEnable(false).init()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_auction_data_layout
    }

    override fun onFirstUserVisible() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addStatusBar()

        // EventBus rejects registering the same subscriber twice. The view can be created again
        // while the instance lives, and registration lasts until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // mStatusBarView is provided by BaseFragment.
        mStatusBarView.setBackgroundColor(resources.getColor(R.color.trans))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter is built only once per fragment instance, so returning from the back stack
        // reuses the child fragments.
        if (mAdapter == null) {
            val titles = ArrayList<String>()
            titles.add("近期拍卖")
            titles.add("拍卖结果")

            val fragments = ArrayList<Fragment>()
            val recentFragment = RecentFragment()
            val auctionResultFragment = AuctionResultFragment()
            fragments.add(recentFragment)
            fragments.add(auctionResultFragment)

            mAdapter = MyViewPageAdapter(childFragmentManager, titles, fragments)
            auctionViewpage.currentItem = 0
        }
        // The adapter is attached to the new pager on every activity creation, even when reused,
        // and the tabs are linked to it again.
        auctionViewpage.adapter = mAdapter
        tlTabLayout.setupWithViewPager(auctionViewpage)
        // With two tabs, a limit of 2 keeps both child pages alive instead of recreating them when
        // switching tabs.
        auctionViewpage.offscreenPageLimit = 2


        calendar.setOnClickListener {
            // Starts the calendar through a CC component call by name and action; the call result
            // is not used.
            CC.obtainBuilder("calendarc")
                .setActionName("action_start_calendar")
                .build()
                .call()
        }
        todayTv.text = DayUtils.getTodayDay()

        toSearchIv.setOnClickListener {
            val intent = Intent(activity, NSearchActivity::class.java)
            // activity!! throws if the fragment is detached when the click is handled.
            activity!!.startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, which the pager update requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(bean: RecentMessageEvent) {
        auctionViewpage.currentItem = 0
    }
}
