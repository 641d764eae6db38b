/*
 * Order management screen with seven fragment pages, one per order state, shown in a ViewPager
 * linked to a SlidingTabLayout. The titles and fragments arrays run in parallel, so title i labels
 * page i. The "current" int extra picks the starting page. While the activity lives, it is
 * registered on the default EventBus, so a ChangeTabBean event jumps to a fixed page; onDestroy
 * unregisters it.
 */
package com.example.mycomponent.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.example.base.base.BaseFragment1
import com.example.base.bean.ChangeTabBean
import com.example.base.utils.StatusBarUtil
import com.example.base.view.CustomHeader1
import com.example.mycomponent.R
import com.example.mycomponent.fragment.OrderAllContainerFragment
import com.example.mycomponent.fragment.OrderEndContainerFragment
import com.example.mycomponent.fragment.OrderNoContainerFragment
import com.example.mycomponent.fragment.OrderToPayContainerFragment
import com.example.mycomponent.fragment.OrderToReceiveContainerFragment
import com.example.mycomponent.fragment.OrderToSupplementContainerFragment
import com.example.mycomponent.fragment.OrderTrustContainerFragment
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderManagerActivity : AppCompatActivity() {
    companion object {
        /**
         * Key of the int extra holding the starting page index, where 0 is the all-orders page.
         */
        const val INT_PARAM_1 = "current"

        /**
         * The values 1 to 6 match the indexes of the pages after the all-orders page at index 0,
         * so passing one as the current extra opens that page.
         */
        const val ORDER_WEIZHIFU = 1
        const val ORDER_JIEYUKUAN = 2
        const val ORDER_YIWEITUO = 3
        const val ORDER_WEIJINGDE = 4
        const val ORDER_WULIU = 5
        const val ORDER_YIWANCHENG = 6
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_order_manager)
        // Registering here, before any event is posted, lets changeTab receive events. It is
        // paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this)

        initView()
    }

    val titles = arrayOf("全部", "未支付", "结余款", "已委托", "未竞得", "待提货", "已完成")
    /**
     * The fragment instances are built when the activity object is constructed, and the adapter
     * hands back these same instances rather than creating new ones.
     */
    val fragments = arrayOf(
            OrderAllContainerFragment.newInstance() as BaseFragment1,
            OrderToPayContainerFragment.newInstance() as BaseFragment1,
            OrderToSupplementContainerFragment.newInstance() as BaseFragment1,
            OrderTrustContainerFragment.newInstance() as BaseFragment1,
            OrderNoContainerFragment.newInstance() as BaseFragment1,
            OrderToReceiveContainerFragment.newInstance() as BaseFragment1,
            OrderEndContainerFragment.newInstance() as BaseFragment1,
    )

    private fun initView() {
        val extra = intent.getIntExtra(INT_PARAM_1, 0)
        // getCount returns fragments.size, which is 7 and matches the length of titles.
        // setViewPager below pairs each page with the title at the same index.
        findViewById<ViewPager>(R.id.vp).adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        findViewById<SlidingTabLayout>(R.id.tabLayout).setViewPager(findViewById<ViewPager>(R.id.vp), titles)
        // Set after the adapter and tabs are attached. With no extra, it defaults to 0, the
        // all-orders page.
        findViewById<ViewPager>(R.id.vp).currentItem = extra
        findViewById<SlidingTabLayout>(R.id.tabLayout).setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
            }

            override fun onTabReselect(position: Int) {
            }
        })
        findViewById<CustomHeader1>(R.id.custom_header).setRightClick {

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(bean: ChangeTabBean) {
        // Whatever the event carries, this always smooth-scrolls to index 5,
        // OrderToReceiveContainerFragment. ThreadMode.MAIN keeps the view access on the UI thread.
        findViewById<ViewPager>(R.id.vp).setCurrentItem(5, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After unregistering, the bus no longer calls changeTab on this destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
