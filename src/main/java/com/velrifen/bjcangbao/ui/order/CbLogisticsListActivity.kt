/*
 * Shows the tracking log for one shipment. start passes an order number and a delivery number, and
 * initView reads them back, sets up the list and asks CbOrderModel for the logistics data. The
 * result arrives through deliveryDetail, which initdata observes. The observer fills the list when
 * the log status is "200" and otherwise toasts the log message, then writes the courier name,
 * update time and tracking number to the header. Both steps reach the model through mOrderMode?.,
 * so nothing is observed if initdata runs before initView has assigned it.
 */
package com.velrifen.bjcangbao.ui.order

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.DeliveryBean
import com.velrifen.bjcangbao.model.CbOrderModel
import com.velrifen.bjcangbao.ui.order.adapter.CbLogisticsOneAdapter
import com.example.base.base.BaseActivity1
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils

/**
 * Description:物流信息
 */
class CbLogisticsListActivity : BaseActivity1() {
    override fun getLayout(): Int {
        return R.layout.bjcb_order_logistics_layout
    }

    private val mAdapter:CbLogisticsOneAdapter by lazy { CbLogisticsOneAdapter() }

    var deliveryInfo: DeliveryBean? = null
    var orderNo = ""
    var deliveryNo=""

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Casting with as String fails when the extra is absent; start always puts both extras, so
        // launching through it avoids that.
        orderNo = intent.getStringExtra("orderNo") as String
        deliveryNo = intent.getStringExtra("deliveryNo") as String
        val recycle = findViewById<RecyclerView>(R.id.recycle)
        recycle.layoutManager = LinearLayoutManager(this)
        recycle.adapter = mAdapter
        mOrderMode = ViewModelProviders.of(this).get(CbOrderModel::class.java)
        // The response is delivered through deliveryDetail, not returned here, which is why the
        // list is filled in the observer set up in initdata.
        mOrderMode?.getLogistics(orderNo,deliveryNo,this)

    }

    /**
     * Kotlin string concatenation turns a null into the text "null", so a missing deliveryInfo or
     * field shows labels ending in "null".
     */
    private fun initOrderInfo() {
        findViewById<TextView>(R.id.tvCompany).text="快递公司："+deliveryInfo?.delivery_name
        findViewById<TextView>(R.id.tvOrderTime).text="更新时间："+deliveryInfo?.delivery_create_time
        findViewById<TextView>(R.id.tvOrderNo).text="快递单号："+deliveryInfo?.delivery_no
    }

    override fun initdata() {
        super.initdata()
        mOrderMode?.deliveryDetail?.observe(this, Observer {
            deliveryInfo = it
            // A null emission or a missing delivery_log falls into the else branch, which toasts a
            // possibly null message.
            if (it?.delivery_log?.status == "200") {
                mAdapter.setNewData(it.delivery_log.data)
            }else{
                ToastUtils.showShortToast(this,it?.delivery_log?.message)
            }
            // The header is refreshed on both success and failure, so it always reflects the
            // latest emission.
            initOrderInfo()
        })
    }
    var mOrderMode: CbOrderModel? = null

    companion object{
        /**
         * Sole launcher that supplies the two extras initView requires.
         */
        fun start(context: Context,orderNo:String,deliveryNo:String){
            val intent = Intent(context, CbLogisticsListActivity::class.java)
            intent.putExtra("orderNo",orderNo)
            intent.putExtra("deliveryNo",deliveryNo)
            context.startActivity(intent)
        }
    }

}
