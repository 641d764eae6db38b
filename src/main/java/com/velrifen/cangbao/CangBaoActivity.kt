/*
 * Hosts a bottom navigation bar that swaps three fragments in fragment_container, starting on
 * CbHomeFragment. Each tab tap builds a new fragment and replaces the current one, so no tab keeps
 * its state between visits. The third tab checks the login_uuid token in SPUtils: without a token
 * it bounces back to the first tab, and with one it loads CbMyFragment. onResume can jump to the
 * third tab once when the cangbaologin flag is set, and onPause removes the floating view.
 */
package com.velrifen.cangbao

import android.text.TextUtils
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velrifen.cangbao.home.CbHomeFragment
import com.velrifen.cangbao.home.CbMyFragment
import com.velrifen.cangbao.mall.CbMallFragment
import com.example.base.BaseApplication
import com.example.base.base.BaseActivity1
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.view.floatlayout.FloatingView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CangBaoActivity: BaseActivity1() ,BottomNavigationView.OnNavigationItemSelectedListener {
    var commodityDetailSouce: String = ""
    override fun getLayout(): Int = R.layout.activity_chang_bao

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this,true,R.color.white)
        loadFragment(CbHomeFragment())
        findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnNavigationItemSelectedListener(this)
        // A missing extra becomes an empty string, so the field is never null.
        commodityDetailSouce = if (intent.getStringExtra("commodityDetailSouce")==null) { ""}else  intent.getStringExtra("commodityDetailSouce")!!
        // Only a non-empty source overwrites the shared BaseApplication value, so opening without
        // the extra keeps whatever an earlier screen stored.
        if(commodityDetailSouce.isNotEmpty()){
            BaseApplication.newCommodityDetailSouce = commodityDetailSouce
        }
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.cangBaoHomePage, null, false)

    }

    override fun initdata() {
        super.initdata()

    }



    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val fragment = when (item.itemId) {
            R.id.navigation_home -> {
                CbHomeFragment()
            }

            R.id.navigation_mall -> {
                CbMallFragment()
            }
            R.id.navigation_mine -> {
                val token = SPUtils.getParam(this,"login_uuid","") as String
                if(TextUtils.isEmpty(token)){
                    // The reset to the first item is posted 100 ms later rather than done inside
                    // this callback. Setting selectedItemId re-enters this listener with the home
                    // id and loads CbHomeFragment over the CbMyFragment returned below.
                    findViewById<BottomNavigationView>(R.id.bottom_navigation).postDelayed(Runnable {
                        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.getItem(0).itemId
                    },100)

                }else{
                    // Compares the id of the third child of the menu view with the current
                    // selection. When they differ, it posts a selection of the third menu item.
                    val bottomMenuView = findViewById<BottomNavigationView>(R.id.bottom_navigation).getChildAt(0) as ViewGroup
                    val minePosition = bottomMenuView.getChildAt(2).id
                    if(minePosition!=findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId){
                        findViewById<BottomNavigationView>(R.id.bottom_navigation).postDelayed(Runnable {
                            findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.getItem(2).itemId
                        },100)


                    }

                }

                CbMyFragment()
            }

            else -> null
        }
        // Returning false for an unknown id leaves the tapped item unselected, and true lets the
        // bar mark it selected.
        val loadFragrment=loadFragment(fragment)
        SensorsDataAutoTrackHelper.trackMenuItem(item)
        return loadFragrment
    }


    /**
     * Replace removes whatever fragment the container held, and commit runs the transaction
     * asynchronously.
     */
    private fun loadFragment(fragment: Fragment?): Boolean {
        if (fragment != null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit()
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        //展示漂浮视频view
        showFloatVideoView()
        // Both the cangbaologin flag and a non-empty token are needed. The flag is cleared inside
        // the posted runnable, so the jump to the third tab, which takes the listener's logged-in
        // path, happens once.
        val isLogin = SPUtils.getParam(this,"cangbaologin",false) as Boolean
        val token = SPUtils.getParam(this,"login_uuid","") as String
        if(isLogin&&!TextUtils.isEmpty(token)) {
            findViewById<BottomNavigationView>(R.id.bottom_navigation).postDelayed(Runnable {
                findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = findViewById<BottomNavigationView>(R.id.bottom_navigation).menu.getItem(2).itemId
                SPUtils.setParam(this,"cangbaologin",false)
            },100)
        }

    }

    override fun onPause() {
        super.onPause()
        FloatingView.remove()
    }
}
