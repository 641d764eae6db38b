/*
 * Hosts one CbHomeMallFragment: after the base setup it sets the status bar mode with a white
 * colour, then places the fragment in fragment_container.
 */
package com.velrifen.bjcangbao.mall

import com.velrifen.bjcangbao.R
import com.example.base.base.BaseActivity1
import com.example.base.utils.StatusBarUtil

class CbMallActivity : BaseActivity1() {

    override fun getLayout(): Int {
        return R.layout.activity_bjcb_mall
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        var fragment: CbHomeMallFragment = CbHomeMallFragment()
        // replace removes any fragment already in the container, and commit applies the change
        // asynchronously.
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

}
