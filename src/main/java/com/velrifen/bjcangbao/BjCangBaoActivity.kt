/*
 * Hosts the app's three-tab screen, where a BottomNavigationView decides which fragment fills
 * fragment_container, and each tap builds a fresh fragment that replaces the current one. The mine
 * tab and onResume both read login_uuid from SPUtils preferences. onResume also consumes a
 * one-shot cangbaologin flag to jump to the third tab. Tab changes made from code are posted with
 * a 100 ms delay, and each one comes back through onNavigationItemSelected. The floating video
 * view is tied to onStart and onStop.
 */
package com.velrifen.bjcangbao

import android.text.TextUtils
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velrifen.bjcangbao.home.BjCbMyFragment
import com.velrifen.bjcangbao.home.CbHomeFragment
import com.velrifen.bjcangbao.mall.CbHomeMallFragment
import com.example.base.base.BaseActivity1
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.view.floatlayout.FloatingView
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.android.synthetic.main.activity_bj_chang_bao.*

class BjCangBaoActivity : BaseActivity1(), BottomNavigationView.OnNavigationItemSelectedListener {


    override fun getLayout(): Int =
        R.layout.activity_bj_chang_bao

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        loadFragment(CbHomeFragment())
        bottom_navigation.setOnNavigationItemSelectedListener(this)
    }

    override fun initdata() {
        super.initdata()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        var fragment: Fragment? = null
        when (item.itemId) {
            R.id.navigation_home -> fragment = CbHomeFragment()
            R.id.navigation_mall -> fragment = CbHomeMallFragment()
            R.id.navigation_mine -> {

                // An empty uuid counts as logged out. BjCbMyFragment is still loaded below in both
                // branches. When logged out, the posted reselect of item 0 then runs this method
                // again, which replaces it with CbHomeFragment.
                val uuid = SPUtils.getParam(this, "login_uuid", "") as String
                //是否登录
                if (TextUtils.isEmpty(uuid)) {
                    //未登录时切回第一个标签
                    bottom_navigation.postDelayed({
                        bottom_navigation.selectedItemId =
                            bottom_navigation.menu.getItem(0).itemId
                    }, 100)
                } else {
                    val bottomNavigationMenuView =
                        bottom_navigation.getChildAt(0) as ViewGroup
                    val shoppingTabView =
                        bottomNavigationMenuView.getChildAt(2)
                    // Compares the view id of the third child of the menu view with the selected
                    // item id. If they differ, menu item 2 is reselected after 100 ms.
                    if (shoppingTabView.getId() != bottom_navigation.selectedItemId) {
                        bottom_navigation.postDelayed({
                            bottom_navigation.selectedItemId =
                                bottom_navigation.menu.getItem(2).itemId
                        }, 100)
                    }
                }

                fragment = BjCbMyFragment()
            }
        }
        // An item id that matches no branch leaves fragment null, so loadFragment returns false
        // and the navigation view does not mark that item as selected.
        return loadFragment(fragment)
    }

    private fun loadFragment(fragment: Fragment?): Boolean {
        fragment?.let {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fragment_container, it)
                .commit()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        val login = SPUtils.getParam(this, "cangbaologin", false) as Boolean
        val uuid = SPUtils.getParam(this, "login_uuid", "") as String
        // The jump needs both the flag and a non-empty uuid. The flag is cleared only inside the
        // posted block, after item 2 is selected, so each time it is set to true it causes one
        // jump.
        if (login == true && !TextUtils.isEmpty(uuid)) {
            bottom_navigation.postDelayed({
                bottom_navigation.selectedItemId =
                    bottom_navigation.menu.getItem(2).itemId
                SPUtils.setParam(this, "cangbaologin", false)
            }, 100)
        }
    }

    override fun onStart() {
        super.onStart()
        //显示浮窗视频组件
       showFloatVideoView()
    }

    // The floating video is removed on every stop and added again in onStart.
    override fun onStop() {
        super.onStop()
        //隐藏浮窗视频组件
        FloatingView.remove()
    }

}
