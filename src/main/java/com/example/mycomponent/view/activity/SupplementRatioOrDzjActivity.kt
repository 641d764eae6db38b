package com.example.mycomponent.view.activity

import android.widget.TextView
import com.example.base.base.BaseActivity1
import com.example.base.utils.StatusBarUtil
import com.example.mycomponent.R

/**
 * Detail of the deposit paid for an entrustment (missing from the first commit; written from its
 * caller, the "明细" button of the order detail): "data" is the row's code, 21 a deposit paid by
 * ratio ("rateJe"), 20 and 22 a down payment; "buyPrice" is the entrusted price as shown.
 */
class SupplementRatioOrDzjActivity : BaseActivity1() {

    override fun getLayout(): Int {
        return R.layout.activity_supplement_ratio_or_dzj
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        val type = intent.getIntExtra("data", 0)
        findViewById<TextView>(R.id.tv_title).text = if (type == 21) "保证金比例" else "定金"
        // rateJe is passed as the order bean holds it, whatever its type
        findViewById<TextView>(R.id.tv_rate_je).text = intent.extras?.get("rateJe")?.toString() ?: ""
        findViewById<TextView>(R.id.tv_buy_price).text = intent.getStringExtra("buyPrice") ?: ""
    }
}
