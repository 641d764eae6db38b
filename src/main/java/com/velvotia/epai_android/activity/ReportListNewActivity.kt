/*
 * Hosts two ReportFragment pages, created with the arguments "0" and "1", in a ViewPager with a
 * tab strip bound to it. The titles and fragments arrays are matched by index, so both must keep
 * the same length and order.
 */
package com.velvotia.epai_android.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.velvotia.epai_android.R
import com.velvotia.epai_android.fragment.ReportFragment
import com.example.base.utils.StatusBarUtil
import kotlinx.android.synthetic.main.activity_report_list_new.*

class ReportListNewActivity : AppCompatActivity() {
    val titles = arrayOf("将拍","已拍")
    // Both fragments are built when the activity is constructed, and getItem hands them out by
    // position.
    val fragments = arrayOf(ReportFragment.newInstance("0"  ), ReportFragment.newInstance("1"  ))
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_report_list_new)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        initView()
    }

    private fun initView() {
       val adapterPage =object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
               return fragments.size
            }

        }
        report_list_vp.adapter=adapterPage
        tabLayout.setViewPager(report_list_vp,titles)


    }
}
