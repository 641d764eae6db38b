/*
 * Hosts the mall screen: after the base initView it sets a light status bar and replaces
 * fragment_container's contents with a new CbMallFragment.
 */
package com.velrifen.cangbao.mall

import com.velrifen.cangbao.R
import com.example.base.base.BaseActivity1
import com.example.base.utils.StatusBarUtil

class CbMallActivity : BaseActivity1() {
    override fun getLayout(): Int  = R.layout.activity_cb_mall

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        var cbHomeFragment = CbMallFragment()
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, cbHomeFragment).commit()

    }
}
