/*
 * Lists the payment methods an auction house offers for one account record. accInfoId and aucrName
 * come from the intent, filled by the companion startActivity, and the login uuid comes from
 * SPUtils. OrderToSupplementViewModel is asked for the methods, and llPayWay is rebuilt each time
 * exchangePayWayList emits. Each item becomes one view chosen by payType 1 to 5, titled with an
 * ordinal label by its position. Two text buttons open the auction-detail and pay-card screens
 * with the same accInfoId.
 */
package com.example.mycomponent.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velvotia.epai_android.viewA.base.BaseActivity2
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.mycomponent.R
import com.example.mycomponent.bean.ExchangePayWayBean
import com.example.mycomponent.databinding.LayoutAuctionPayWayBinding
import com.example.mycomponent.view.view.PayWayFiveView
import com.example.mycomponent.view.view.PayWayFourView
import com.example.mycomponent.view.view.PayWayOneView
import com.example.mycomponent.view.view.PayWayThreeView
import com.example.mycomponent.view.view.PayWayTwoView
import com.example.mycomponent.viewmodel.OrderToSupplementViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ExchangePayWayActivity:BaseActivity2() {
    private lateinit var loginUUid: String
    private lateinit var  aucrName: String
    private lateinit var  accInfoId: String
    private lateinit var viewModel: OrderToSupplementViewModel
    private lateinit var binding: LayoutAuctionPayWayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        binding = LayoutAuctionPayWayBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        // A missing extra becomes an empty string. For example, startActivity(ctx, null, name)
        // sends an empty accInfoId to the exchange-pay-way request.
        accInfoId=intent.getStringExtra("accInfoId").orEmpty()
        // Unlike accInfoId, a missing aucrName becomes the text "null", which then shows in the
        // tip and in the link and card data.
        aucrName=intent.getStringExtra("aucrName").toString()

        // The cast needs the stored value under "login_uuid" to be a String; the default "" covers
        // a missing key.
        loginUUid =
            SPUtils.getParam(this, "login_uuid", "") as String
        viewModel = ViewModelProvider(this).get(OrderToSupplementViewModel::class.java)
        // initView needs only the extras read above. initData also needs viewModel and loginUUid,
        // so both calls must come after those assignments.
        initView()
        initData()
    }

    fun initView() {
        binding.tvTips.text = "以下是拍行 $aucrName 提供的全部付款方式，请任选一种方式付款给拍行："
        binding.tvCopyLot.setOnClickListener(View.OnClickListener {
            ExchangeAuctionDetailActivity.startActivity(this, accInfoId)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
        binding.tvService.setOnClickListener(View.OnClickListener {
            ExchangePayCardActivity.startActivity(this, accInfoId)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })

    }

    fun initData() {
        // The request starts before observing; the LiveData still delivers its latest value once
        // this observer becomes active.
        viewModel.getExchangePayWay(this, accInfoId, loginUUid)
        // observe is bound to this activity's lifecycle, so it is removed when the activity is
        // destroyed.
        viewModel.exchangePayWayList.observe(this, Observer {
            // Clearing first makes each emission replace the list instead of adding to it.
            binding.llPayWay.removeAllViews()
            for ((index, item: ExchangePayWayBean) in it.withIndex()) {
                // Positions beyond the fifth keep this default, so an item at index 5 is also
                // titled "方式一".
                var title = "方式一"
                when (index) {
                    0 -> title = "方式一"
                    1 -> title = "方式二"
                    2 -> title = "方式三"
                    3 -> title = "方式四"
                    4 -> title = "方式五"
                }
                // Payment types outside 1 to 5 add no view, but the index still advances. For
                // example, if item 0 has payType 9, the first visible view is titled "方式二". An
                // item at index 2 with payType 3 is titled "方式三:授权信用卡扣款".
                when (item.payType) {
                    1 -> {
//        收款码
                        val payWayOneView = PayWayOneView(this)
                        // Types 1, 4 and 5 get only the item. Types 2 and 3 also get the house
                        // name and lot name joined by a space.
                        payWayOneView.setData(item)
                        payWayOneView.setTitle("$title:拍行收款码")
                        binding.llPayWay.addView(payWayOneView)
                    }
                    2 -> {
//        支付链接
                        val payWayTwoView = PayWayTwoView(this)
                        payWayTwoView.setData(item, "$aucrName ${item.lotName}")
                        payWayTwoView.setTitle("$title:支付链接")
                        binding.llPayWay.addView(payWayTwoView)
                    }
                    3 -> {
//        信用卡扣款
                        val payWayThree = PayWayThreeView(this)
                        payWayThree.setData(item, "$aucrName ${item.lotName}")
                        payWayThree.setTitle("$title:授权信用卡扣款")
                        binding.llPayWay.addView(payWayThree)
                    }
                    4 -> {
//       外币汇款

                        val payWayFour = PayWayFourView(this)
                        payWayFour?.setData(item)
                        payWayFour.setTitle("$title:外币汇款")
                        binding.llPayWay.addView(payWayFour)
                    }
                    5 -> {
//        人民币汇款
                        val payWayFive = PayWayFiveView(this)
                        payWayFive?.setData(item)
                        payWayFive.setTitle("$title:人民币汇款")
                        binding.llPayWay.addView(payWayFive)
                    }
                }

            }
        })

    }

    companion object {
        /**
         * accInfoId may be null. putExtra stores it as null, and the receiver turns that into
         * an empty string.
         */
        fun startActivity(mContext: Context, accInfoId: String?, aucrName: String) {
            val intent = Intent(mContext, ExchangePayWayActivity::class.java)
            // Both extras are read back in onCreate under these same keys.
            intent.putExtra("accInfoId", accInfoId)
            intent.putExtra("aucrName", aucrName)
            mContext.startActivity(intent)
        }
    }
}
