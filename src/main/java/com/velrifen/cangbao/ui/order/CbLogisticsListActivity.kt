/*
 * Shows delivery tracking for one order. start() puts the order and delivery numbers into the
 * intent, and initView reads them, sets up the list adapter and asks CbOrderModel to fetch the
 * logistics. initdata observes the model's deliveryDetail, so the result reaches the screen
 * through LiveData rather than a return value. The list and the header are filled from that
 * result.
 */
package com.velrifen.cangbao.ui.order

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.DeliveryBean
import com.velrifen.cangbao.model.CbOrderModel
import com.velrifen.cangbao.ui.order.adapter.CbLogisticsOneAdapter
import com.example.base.base.BaseActivity1
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils

class CbLogisticsListActivity : BaseActivity1() {

    /**
     * Holds the last delivery the observer received; initOrderInfo reads it, so it must be
     * assigned before that call.
     */
    var deliveryInfo: DeliveryBean? = null//物流信息
    var mOrderMode: CbOrderModel? = null
    var orderNo = ""
    var deliveryNo = ""

    override fun getLayout(): Int {
        return R.layout.cb_order_logistics_layout
    }

    private val mAdapter: CbLogisticsOneAdapter by lazy { CbLogisticsOneAdapter() }


    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)

        // Both extras must be present: if one is missing, getStringExtra returns null and the cast
        // to String throws. start() always supplies both.
        orderNo = intent.getStringExtra("orderNo") as String
        deliveryNo = intent.getStringExtra("deliveryNo") as String
        val recycle = findViewById<RecyclerView>(R.id.recycle)
        recycle.layoutManager = LinearLayoutManager(this)
        recycle.adapter = mAdapter
        // If initdata runs while mOrderMode is still null, the safe call there never registers the
        // observer.
        mOrderMode = ViewModelProviders.of(this).get(CbOrderModel::class.java)
        mOrderMode?.getLogistics(orderNo, deliveryNo, this)
    }

    private fun initOrderInfo() {
        findViewById<TextView>(R.id.tvCompany).text = "快递公司：${deliveryInfo?.delivery_name}"
        findViewById<TextView>(R.id.tvOrderTime).text = "更新时间：${deliveryInfo?.delivery_create_time}"
        findViewById<TextView>(R.id.tvOrderNo).text = "快递单号：${deliveryInfo?.delivery_no}"


    }

    override fun initdata() {
        super.initdata()
        mOrderMode?.deliveryDetail?.observe(this, Observer<DeliveryBean> {
            deliveryInfo = it
            // The list is filled only when the status is exactly "200". Any other status, or a
            // null log, shows the log's message as a toast instead and leaves the old rows in
            // place.
            if (it?.delivery_log?.status == "200") {
                mAdapter.setNewData(deliveryInfo?.delivery_log?.data)
            } else {
                ToastUtils.showShortToast(this, it?.delivery_log?.message)
            }

            // Runs on both branches, so the header is refreshed even when the log failed; a null
            // field prints as the text null in the template.
            initOrderInfo()
        })
    }

    companion object {
        fun start(context: Context, orderNo: String, deliveryNo: String) {
            val intent = Intent(context, CbLogisticsListActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("deliveryNo", deliveryNo)

            context.startActivity(intent)
        }
    }
}
