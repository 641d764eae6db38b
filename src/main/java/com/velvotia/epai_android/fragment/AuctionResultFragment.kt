/*
 * Hosts two child pages, AllFragment then AboutMeFragment, in a ViewPager and links it to a
 * SlidingTabLayout once the activity exists. Pages come from a local list through an anonymous
 * FragmentPagerAdapter on the child fragment manager. The tab strip takes its labels from
 * mTitlesArrays by index.
 */
package com.velvotia.epai_android.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.velvotia.epai_android.R
import com.velvotia.epai_android.adapter.MyViewPageAdapter
import com.example.base.base.BaseFragment
import com.flyco.tablayout.SlidingTabLayout

class AuctionResultFragment:BaseFragment() {
    private var myViewPageAdapter: MyViewPageAdapter? = null

    /**
     * Titles are matched to pages by position, so this order must follow the order the pages are
     * added to mFragmentsList below.
     */
    private val mTitlesArrays = arrayOf("全部", "与我相关")

    override fun getLayoutId(): Int = R.layout.fragment_auctionresult

    override fun onFirstUserVisible() {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if(myViewPageAdapter==null){
            val mFragmentsList: ArrayList<Fragment> = ArrayList()
            val mAboutMeFragment = AboutMeFragment()
            val mAllFragment = AllFragment()
            mFragmentsList.add(mAllFragment)
            mFragmentsList.add(mAboutMeFragment)
            // childFragmentManager ties the pages' lifecycle to this fragment rather than to the
            // host activity.
            requireView().findViewById<ViewPager>(R.id.vp_viewpager).adapter = object :
                FragmentPagerAdapter(childFragmentManager) {

                override fun getItem(position: Int): Fragment {
                    return mFragmentsList[position]
                }

                override fun getCount(): Int {
                    return mFragmentsList.size
                }
            }
            // The tab layout is bound after the adapter is set, so the tabs are built from a pager
            // that already has both pages.
            requireView().findViewById<SlidingTabLayout>(R.id.tl_tabLayout).setViewPager(
                requireView().findViewById<ViewPager>(R.id.vp_viewpager),
                mTitlesArrays
            )
            requireView().findViewById<ViewPager>(R.id.vp_viewpager).currentItem=0
        }


    }
}
