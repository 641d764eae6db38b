/*
 * Builds the community tab: a ViewPager with four pages (two headline-news lists and two live
 * lists), tabs bound to it, a search entry and a hidden tap gesture. onViewCreated adds the
 * status-bar view, and onResume reapplies ImmersionBar each time the fragment comes back to the
 * front. Pages are built in onActivityCreated only while mAdapter is null, but the click listeners
 * are set on every call.
 */
package com.velvotia.epai_android.fragment

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.Fragment
import com.velvotia.epai_android.App
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.ChooseDoMainActivity
import com.velvotia.epai_android.activity.headline_news.HeadLineNewsFragment
import com.velvotia.epai_android.activity.search.NSearchActivity
import com.velvotia.epai_android.adapter.MyViewPageAdapter
import com.example.base.base.BaseFragment
import com.example.base.utils.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.fragment_community.*

class MainCommunityFragment : BaseFragment() {

    private var mAdapter: MyViewPageAdapter? = null

    // Number of taps the debug gesture needs; it also sets the size of mHits.
    private var COUNTS = 5//点击次数
    private var DURATION = (1000).toLong()//规定有效时间
    // Holds the times of the last COUNTS taps, with the oldest at index 0.
    private var mHits = LongArray(COUNTS)

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this)
            .statusBarColor(R.color.trans)
            .statusBarDarkFont(true)
            .keyboardEnable(false)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_community
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addStatusBar()
        mStatusBarView.setBackgroundColor(resources.getColor(R.color.trans));
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Titles in list and pages in listFragment are paired by index, so both must be added in
        // the same order.
        if (mAdapter == null) {
            var list = mutableListOf<String>()
            list.add("拍卖头条")
            list.add("行业资讯")
            list.add("直播")
            list.add("视频")
            val auctionHotFragment = HeadLineNewsFragment.newInstance(37)
            val newsHotFragment = HeadLineNewsFragment.newInstance(39)
            val liveFragment =LiveListFragment.newInstance("2","KOL_NEW_LIVE","")
            val shortFragment = LiveListFragment.newInstance("4","KOL_NEW_LIVE","")

            val listFragment = mutableListOf<Fragment>()
            listFragment.add(auctionHotFragment)
            listFragment.add(newsHotFragment)
            // The live pages come from a factory that returns a nullable type, and !! turns a null
            // here into a NullPointerException.
            listFragment.add(liveFragment!!)
            listFragment.add(shortFragment!!)

            mAdapter = MyViewPageAdapter(childFragmentManager, list, listFragment)
            commViewpage.adapter=mAdapter
            commTabLayout.setupWithViewPager(commViewpage)

            // Keeps two pages on each side of the current one alive, so moving to a nearby tab
            // does not rebuild it.
            commViewpage.offscreenPageLimit = 2
            commViewpage.currentItem =0
        }
        rlSearch.setOnClickListener {
            val intent = Intent(activity, NSearchActivity::class.java)
            activity?.startActivity(intent)
        }

        titleTv.setOnClickListener {
            if (App.isDebug) {
                // Shifts the window left and stores the newest time last. The gesture fires when
                // the oldest of the five is within DURATION of now. Example: taps at 0, 200, 400,
                // 600 and 800 ms give 0 >= 800 - 1000, so the domain chooser opens and the host
                // activity finishes.
                System.arraycopy(mHits, 1, mHits, 0, mHits.size - 1)//实现左移
                mHits[mHits.size - 1] = SystemClock.uptimeMillis()
                if (mHits[0] >= (SystemClock.uptimeMillis() - DURATION)) {
                    startActivity(Intent(activity, ChooseDoMainActivity::class.java))
                    ToastUtils.showShortToast(activity,"连续点击")
                    requireActivity().finish()
                }
            }

        }

    }

    override fun onFirstUserVisible() {
    }


}
