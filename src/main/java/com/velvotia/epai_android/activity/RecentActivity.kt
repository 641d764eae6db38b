/*
 * Hosts a RecentFragment and, after a fixed delay, tells it which filter to use through an
 * EventBus event derived from the "patType" extra. The back control closes the screen, and the
 * status bar is made translucent.
 */
package com.velvotia.epai_android.activity

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.RecentMessageEvent
import com.velvotia.epai_android.fragment.RecentFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.android.synthetic.main.activity_recent.*

import org.greenrobot.eventbus.EventBus

class RecentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recent)
        initState()
        initView()
    }

    private fun initView() {
        var patType: String? = intent.getStringExtra("patType")
        val mRecentF = RecentFragment()
        supportFragmentManager.beginTransaction().add(
                R.id.recement_f,
                mRecentF
        ).commit()
        // The commit above is asynchronous, so these hints are set before the fragment is
        // attached.
        mRecentF.setMenuVisibility(true)
        mRecentF.setUserVisibleHint(true)
        // A missing or empty patType falls back to "1".
        if (TextUtils.isEmpty(patType)) {
            patType = "1"
        }
        // 延迟1.5秒后通知筛选类型
        Handler().postDelayed({
            postPatTypeEvent(patType)
        }, 1500)


        back_rel.setOnClickListener(){
            closeOnBack(it);
        }
    }

    private fun postPatTypeEvent(patType: String?) {
        // The mapping is crossed: "1" posts RecentMessageEvent(2) and "2" posts
        // RecentMessageEvent(1), while any other value posts nothing.
        if (patType == "1") {
            EventBus.getDefault().post(RecentMessageEvent(2))
        } else if (patType == "2") {
            EventBus.getDefault().post(RecentMessageEvent(1))
        }
    }
    private fun closeOnBack(view: View?){
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun initState() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }

}
