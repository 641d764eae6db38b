/*
 * Shows the user's three favorite lists as pages of a ViewPager with a tab strip, and opens on the
 * page whose index arrives in the intent extra INT_PARAM_FAVOR. The fragments are built once, when
 * the activity is constructed, and the pager adapter returns those same instances by position. The
 * titles array, the fragments array and the FAVOR_* constants therefore share one index order.
 * onCreate inflates the binding before initView, which needs binding.vp and binding.tabLayout.
 */
package com.example.mycomponent.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.example.base.base.BaseFragment
import com.example.base.utils.StatusBarUtil
import com.example.mycomponent.R
import com.example.mycomponent.databinding.ActivityFavorBinding
import com.example.mycomponent.fragment.FavorClassifyFragment
import com.example.mycomponent.fragment.FavorPatFragment
import com.example.mycomponent.fragment.FavorProductFragment
import com.flyco.tablayout.listener.OnTabSelectListener

class FavorActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFavorBinding
    companion object {
        /**
         * 收藏的tag
         */
        const val INT_PARAM_FAVOR = "current_favor"
        /**
         * 拍品收藏
         */
        const val FAVOR_PRODUCT = 0
        /**
         * 分类收藏
         */
        const val FAVOR_CLASSIFY = 1

        /**
         * 拍行收藏
         */
        const val FAVOR_PAT = 2
    }

    val titles = arrayOf("拍品", "分类", "拍行")
    val fragments = arrayOf<BaseFragment>(
        FavorProductFragment.newInstance(),
        FavorClassifyFragment.newInstance(),
        FavorPatFragment.newInstance()
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        binding=ActivityFavorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        // Falls back to 0, the product page, when the caller did not put the extra.
        val currentFavor = intent.getIntExtra(INT_PARAM_FAVOR, 0)
        binding.vp.adapter = object : FragmentStatePagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        //预加载
        binding.vp.offscreenPageLimit = 3
        binding.tabLayout.setViewPager(binding.vp, titles);
        // This runs after the adapter is attached and the tab strip is bound, so the pager has
        // pages to select and the strip follows the change.
        binding.vp.currentItem = currentFavor
        //tab切换回调
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {

            }

            override fun onTabReselect(position: Int) {

            }
        })
    }
}
