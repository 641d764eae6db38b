/*
 * Shows two auction live lists in a pager under a sliding tab bar, and moves to the second page
 * when the first reports no data. Setup happens in onActivityCreated. The status-bar view added in
 * onViewCreated is hidden, and ImmersionBar is reapplied on each onResume.
 */
package com.velvotia.epai_android.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.velvotia.epai_android.R
import com.velvotia.epai_android.adapter.MyViewPageAdapter
import com.example.base.base.BaseFragment
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.main_live_mall_layout.*

/**
 * 直播商城管理
 * */
class MainLiveMallFragment : BaseFragment() {

    // The two tab titles are matched by position to the pages in the adapter's list.
    private val mTitlesArrays = arrayOf("直播", "视频")

    override fun getLayoutId(): Int {
        return R.layout.main_live_mall_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addStatusBar()
        mStatusBarView.visibility = View.GONE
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
            var list = mutableListOf<Fragment>()
            val liveVideoFragment = LiveListFragment.newInstance("5","AUCTION_LIVE","")
            val liveFragment = LiveListFragment.newInstance("6","AUCTION_LIVE","")

            // A null from the factory is left out of the list, so the pager can hold fewer pages
            // than there are titles.
            if (liveVideoFragment != null) {
                list.add(liveVideoFragment)
            }
            if (liveFragment != null) {
                list.add(liveFragment)
            }

            // When the first page reports no data, the pager switches to index 1, the second page.
            liveVideoFragment?.setOnNoDataListener(object : LiveListFragment.OnNoDataListener {
                override fun onNoData() {
                    liveMallViewpage.currentItem = 1
                }
            })

            // The adapter reads the local list on each call, so its page count and pages always
            // follow that list.
            liveMallViewpage.adapter = object : FragmentPagerAdapter(childFragmentManager) {
                override fun getCount(): Int {
                    return list.size
                }

                override fun getItem(position: Int): Fragment {
                    return list[position]
                }
            }
            liveMallTabLayout.setViewPager(liveMallViewpage, mTitlesArrays)
            liveMallTabLayout.getChildAt(0)
        }

    }

    private var mAdapter: MyViewPageAdapter? = null

    override fun onFirstUserVisible() {
    }
}
