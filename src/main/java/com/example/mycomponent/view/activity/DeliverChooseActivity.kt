/*
 * Sets a light status bar on white, shows the delivery-choose layout and gets a LogisticsPickUpVM
 * scoped to this activity, with no further wiring.
 */
package com.example.mycomponent.view.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.velvotia.epai_android.viewA.base.BaseActivity2
import com.example.base.utils.StatusBarUtil
import com.example.mycomponent.R
import com.example.mycomponent.viewmodel.LogisticsPickUpVM

class DeliverChooseActivity:BaseActivity2() {

    /**
     * Public and lateinit, assigned in onCreate, so reading it before that throws.
     */
    lateinit var viewModel: LogisticsPickUpVM
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        setContentView(R.layout.activity_deliver_choose)
        // The provider keeps one view model per activity, surviving configuration changes.
        viewModel=ViewModelProviders.of(this).get(LogisticsPickUpVM::class.java)

    }
}
