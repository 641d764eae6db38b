/*
 * Hosts two news lists in a ViewPager tied to a TabLayout, each page a HeadLineNewsFragment built
 * for one news type. Callers open it via start, whose position extra picks the first page shown.
 * onCreate rebuilds the tab titles and fragments, then hands them to PageFragmentAdapter, which
 * reads both lists by the same index.
 */
package com.velvotia.epai_android.activity.headline_news

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.BaseActivity
import com.example.base.utils.StatusBarUtil
import com.google.android.material.tabs.TabLayout

class HeadLineNewsActivity : BaseActivity()  {


    companion object {
        /**
         * position is stored under keyType and read back in onCreate as the starting page.
         */
        fun start(context: Context, position:Int = 0) {
            val intent = Intent(context, HeadLineNewsActivity::class.java)
            intent.putExtra("keyType", position)
            context.startActivity(intent)
        }
    }

    /**
     * Reads the activity's tabs and fragments, so both lists must keep the same length and order;
     * POSITION_NONE makes the pager treat every page as changed whenever it is notified.
     */
    inner class PageFragmentAdapter(fm: FragmentManager): FragmentPagerAdapter(fm) {
        override fun getItem(position: Int) = fragments[position]
        override fun getCount() = fragments.size
        override fun getPageTitle(position: Int): CharSequence? = tabs[position]
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE
    }

    val tabs: MutableList<String> = mutableListOf()
    private var fragments: MutableList<Fragment> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.head_line_news_activity)
        tabs.clear()
        fragments.clear()
        tabs.add("拍卖头条")
        tabs.add("行业资讯")
        // Fragment order matches tab order: index 0 loads type 37, index 1 type 39.
        fragments.add(HeadLineNewsFragment.newInstance(37))
        fragments.add(HeadLineNewsFragment.newInstance(39))
        // The TabLayout is bound before the adapter is set; it fills in the titles once the
        // adapter below is attached, since setupWithViewPager listens for adapter changes.
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.viewPage))//tab和ViewPager联动
        val pageFragmentAdapter = PageFragmentAdapter(supportFragmentManager)

        findViewById<ViewPager>(R.id.viewPage).adapter = pageFragmentAdapter
        // A keyType of 1 opens on the second tab; with no extra the first tab is shown.
        findViewById<ViewPager>(R.id.viewPage).currentItem = intent.getIntExtra("keyType", 0)
        findViewById<ViewPager>(R.id.viewPage).offscreenPageLimit = 0

    }
}
