/*
 * Shows a customer-service screen with two tappable rows, both handled by this activity's onClick.
 * Tapping the call row asks the CC component "app" to run the action "action_show_custom_dialog"
 * with this activity as its context. The custom row has no action of its own. Every click, on
 * either row, is then reported to SensorsData auto-tracking.
 */
package com.example.mycomponent.view.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.billy.cc.core.component.CC
import com.example.mycomponent.R
import com.example.mycomponent.databinding.ActivityCustomServiceBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CustomServiceActivity:AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityCustomServiceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityCustomServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both rows share one listener, so onClick tells them apart by view id.
        binding.llCustom.setOnClickListener (this)
        binding.llCall.setOnClickListener (this)

    }
    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.ll_custom -> {}
            R.id.ll_call -> CC.obtainBuilder("app")
                .setActionName("action_show_custom_dialog")
                .setContext(this)
                .build()
                .call()
        }
        // Runs after the when for every id, so the empty ll_custom branch is still tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
