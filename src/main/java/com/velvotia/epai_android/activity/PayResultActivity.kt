/*
 * Shows a payment result screen with the paid amount, which is passed as the "money" string extra
 * and formatted by MoneyformatUtils with an "RMB" label, and its cancel button simply closes the
 * screen.
 */
package com.velvotia.epai_android.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.velvotia.epai_android.R
import com.velvotia.epai_android.utils.MoneyformatUtils
import com.example.base.utils.StatusBarUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.android.synthetic.main.pay_result_layout.*

class PayResultActivity : BaseActivity() {


    companion object {
        fun start(context: Context, money: String) {
            val intent = Intent(context, PayResultActivity::class.java)
            intent.putExtra("money", money)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.pay_result_layout)
        tvCancel.setOnClickListener{
            finishOnCancel(it)
        }
        val money = "${intent.getStringExtra("money")}"
        // A missing extra becomes the text "null", so parseDouble throws NumberFormatException in
        // that case, as it does for any non-numeric string, while "12.5" parses to 12.5.
        val doubleMoney = java.lang.Double.parseDouble(money)
        MoneyformatUtils.setMoneyText(tv_money, "RMB", doubleMoney)
    }
    private fun finishOnCancel(view: View?){
        // The screen is finished first and the click is tracked afterwards.
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
