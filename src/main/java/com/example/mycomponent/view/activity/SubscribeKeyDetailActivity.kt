/*
 * Shows content for a single subscribed keyword across three tabs, each backed by a fragment
 * created with that keyword. onCreate reads the keyword from the intent and gets the view model.
 * It then builds the header, pager and tabs, and finally sends a subscription-check request for
 * the keyword.
 */
package com.example.mycomponent.view.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProviders

import com.example.base.Url
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.mycomponent.R
import com.example.mycomponent.fragment.SubscribeAuctionFragment
import com.example.mycomponent.fragment.SubscribeProductFragment
import com.example.mycomponent.fragment.SubscribeSessionFragment
import com.example.mycomponent.viewmodel.SubscribeViewModel
import com.flyco.tablayout.listener.OnTabSelectListener

import kotlinx.android.synthetic.main.activity_favor.*

import java.util.HashMap

class SubscribeKeyDetailActivity : AppCompatActivity() {
    /**
     * Built once in initView; the pager adapter hands back these same instances by position.
     */
    var fragments: Array<Fragment>? = null
    private lateinit var viewModel: SubscribeViewModel
    val titles = arrayOf("拍品", "专场", "拍卖会")
    var keyword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setStatusBarMode(this,  true, R.color.white)
        setContentView(R.layout.activity_favor)

        // getStringExtra gives null when the extra is missing, and toString() then yields the text
        // "null", which is used as the keyword.
        keyword = intent.getStringExtra("keyword").toString()
        viewModel = ViewModelProviders.of(this).get(SubscribeViewModel::class.java)
        initView()
        initData()
    }

    private fun initData() {
        val loginUUId = SPUtils.getParam(this, "login_uuid", "") as String
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUId
        map["keyword"] = keyword
        viewModel.subscribeCheck(Url.SUBSCRIBE_CHECK, map)
    }

    private fun initView() {
        custom_header.setTitle(keyword)

        fragments = arrayOf(
            SubscribeProductFragment.newInstance(keyword),
            SubscribeSessionFragment.newInstance(keyword),
            SubscribeAuctionFragment.newInstance(keyword)
        )

        vp.adapter = object: FragmentStatePagerAdapter(supportFragmentManager){
            override fun getItem(position: Int): Fragment {
                // Position runs 0 to 2, in the order the fragments were listed above. This order
                // must match titles.
                return fragments!![position]
            }

            override fun getCount(): Int {
                return fragments!!.size
            }
        }

        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild any fragment.
        vp.offscreenPageLimit = 3
        // Binds the tabs to the pager, labelling each page with titles at the same index.
        tabLayout.setViewPager(vp, titles)

        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }
}
