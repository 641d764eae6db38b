/*
 * Shows search results for one query in two tabs, 同步拍 and 限时拍, and each tab's fragment is built
 * with the same inputText. start() puts the query into the intent, onCreate reads it back into
 * inputText, and only then does initView build the fragments. For this reason inputText has to be
 * set before initView runs.
 */
package com.velvotia.epai_android.activity.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.BaseActivity
import com.velvotia.epai_android.adapter.MyViewPageAdapter
import com.velvotia.epai_android.fragment.search.HMoreAuctionSessionFragment
import com.velvotia.epai_android.fragment.search.HMoreLimitSessionFragment
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import java.util.ArrayList

class HMoreSessionActivity : BaseActivity() {

    private var mAdapter: MyViewPageAdapter? = null

    var inputText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_more_session)
        ImmersionBar.with(this)
            .statusBarColor(R.color.trans)
            .statusBarDarkFont(true)
            .keyboardEnable(false)
            .init()
        // start() always supplies this extra; if it is missing, getStringExtra gives null and the
        // nullable toString() turns it into the literal text "null".
        inputText = this.intent.getStringExtra("inputText").toString()

        initView()
    }

    private fun initView() {
        // 当mAdapter为空时，进行初始化
        if (mAdapter == null) {
            val titles = ArrayList<String>()
            titles.add("同步拍")
            titles.add("限时拍")
            val fragments = ArrayList<Fragment>()
            val moreAuctionSessionFragment =
                HMoreAuctionSessionFragment.newInstance(inputText)
            val moreLimitSessionFragment =
                HMoreLimitSessionFragment.newInstance(inputText)
            // The fragments are added in the same order as titles, so tab 0 is 同步拍 and tab 1 is
            // 限时拍.
            fragments.add(moreAuctionSessionFragment!!)
            fragments.add(moreLimitSessionFragment!!)
            // 创建一个MyViewPageAdapter对象，传入Fragment管理器、标题列表和Fragment列表
            mAdapter = MyViewPageAdapter(supportFragmentManager, titles, fragments)
            // 将适配器设置给ViewPager
            findViewById<ViewPager>(R.id.moreSessionViewPage).adapter = mAdapter
            // setupWithViewPager creates the tabs from the adapter's page titles, so the adapter
            // must be set on the pager first.
            findViewById<TabLayout>(R.id.moreSessionTabLayout).setupWithViewPager(findViewById<ViewPager>(R.id.moreSessionViewPage))
            // With a limit of 1 and only two pages, the page that is not shown stays alive beside
            // the current one.
            findViewById<ViewPager>(R.id.moreSessionViewPage).offscreenPageLimit = 1
            findViewById<ViewPager>(R.id.moreSessionViewPage).currentItem = 0
        }

    }

    companion object {

        /**
         * The only entry point shown that sets the "inputText" extra read in onCreate.
         */
        fun start(
            context: Context,
            inputText: String
        ) {
            val intent = Intent(context, HMoreSessionActivity::class.java)
            intent.putExtra("inputText", inputText)
            context.startActivity(intent)
        }
    }
}
