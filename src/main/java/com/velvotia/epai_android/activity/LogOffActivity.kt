/*
 * Shows the account cancellation intro screen and, once the user confirms, passes the member's
 * mobile number on to LogOffRiskActivity.
 */
package com.velvotia.epai_android.activity

import android.content.Intent
import android.os.Bundle
import com.velvotia.epai_android.R
import com.example.base.utils.StatusBarUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.android.synthetic.main.activity_log_off.*

/*
*
* (账号注销)
* */

class LogOffActivity : BaseActivity() {

    // Taken from the launching intent and only passed on; it is null if the extra is absent.
    var memberMobile: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_log_off)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        memberMobile = intent.getStringExtra("memberMobile")


        initView()
    }

    /*
    *
    * 初始化View
    * */
    private fun initView() {
        logOffHeader.setTitle("账户注销")
        sureTv.setOnClickListener {
            val intent = Intent(this, LogOffRiskActivity::class.java)
            intent.putExtra("memberMobile", memberMobile)
            startActivity(intent)
            // Finishing here removes this screen from the back stack, so pressing back on the risk
            // screen skips it.
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }


}
