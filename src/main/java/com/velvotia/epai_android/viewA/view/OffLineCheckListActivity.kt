/*
 * Shows two remittance-check lists as swipeable tabs, with one fragment per entry in titles and in
 * fragments. The caller picks the starting tab through the integer extra under INT_PARAM_FAVOR.
 * Both arrays are filled during construction, so they are ready when initView builds the adapter.
 */
package com.velvotia.epai_android.viewA.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.velvotia.epai_android.R
import com.velvotia.epai_android.viewA.fragment.OfflineEBaoListFragment
import com.velvotia.epai_android.viewA.fragment.OfflineEPaiListFragment
import com.example.base.base.BaseActivity1
import com.example.base.base.BaseFragment
import com.example.base.utils.StatusBarUtil
import com.flyco.tablayout.listener.OnTabSelectListener
import kotlinx.android.synthetic.main.activity_off_line_check_list.*

/***
 * 汇款核对列表
 */
class OffLineCheckListActivity : BaseActivity1() {
    override fun getLayout(): Int {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        return R.layout.activity_off_line_check_list
    }

    override fun initView() {
        // The literal equals INT_PARAM_FAVOR; when the extra is missing the default 0 opens the
        // first tab.
        val favorindex = intent.getIntExtra("current_favor", 0)
        // The adapter serves the fragments array by index, so the page count always equals the
        // array size.
        vp.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        // Tab labels come from titles by position, so titles and fragments must stay in the same
        // order and length.
        tabLayout.setViewPager(vp, titles)
        // A value outside 0 to 1 is clamped by ViewPager to the nearest valid page.
        vp.currentItem = favorindex
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {}
            override fun onTabReselect(position: Int) {}
        })
    }

    override fun initdata() {
        super.initdata()
    }

    override fun initListener() {
        super.initListener()
    }

    companion object {
        const val INT_PARAM_FAVOR = "current_favor"
    }

    val titles = arrayOf("查询易宝汇款", "查询示范平台汇款")
    // Index 0 is the 易宝 list and index 1 is the 示范平台 list, matching titles and the 0 and 1 values
    // that callers pass.
    val fragments = arrayOf<BaseFragment>(
            OfflineEBaoListFragment.newInstance(),
            OfflineEPaiListFragment.newInstance())
}
