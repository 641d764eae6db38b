package com.velrifen.bjcangbao.ui.order

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.ui.order.fragment.CbOrderListFragment
import com.example.base.base.BaseActivity1
import com.example.base.utils.StatusBarUtil
import com.flyco.tablayout.SlidingTabLayout

/**
 * The mall's orders, one tab per order state, each tab a CbOrderListFragment (missing from the
 * first commit; written from its callers). The tab index is the type the fragment asks the order
 * list for: 0 all, 1 to pay, 2 to ship, 3 to receive.
 */
class CbOrderListActivity : BaseActivity1() {

    private val titles = arrayOf("全部", "待付款", "待发货", "待收货")

    override fun getLayout(): Int {
        return R.layout.bjcb_order_list_layout
    }

    companion object {
        /**
         * type selects the tab shown first; without it the list of all orders is shown.
         */
        fun start(context: Context, type: Int = 0) {
            val intent = Intent(context, CbOrderListActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val viewPager = findViewById<ViewPager>(R.id.order_viewpager)
        viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return CbOrderListFragment.newInstance(position)
            }

            override fun getCount(): Int {
                return titles.size
            }
        }
        findViewById<SlidingTabLayout>(R.id.order_tab).setViewPager(viewPager, titles)
        viewPager.currentItem = intent.getIntExtra("type", 0)
    }
}
