/*
 * Shows the saved addresses in a pull-to-refresh list and, when opened with a positive request
 * code, returns the tapped address to the caller. CbAddressModel.getAddressList runs on every
 * onResume and on each refresh. Its addressList LiveData, observed in initdata, puts the rows into
 * the adapter and ends the refresh animation. Row actions delete an address or make it the
 * default, and the adapter changes only inside the model's callbacks. The add button opens
 * CbAddressDetail; returning from it triggers onResume, which reloads the list.
 */
package com.velrifen.cangbao.ui.order.address

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.CbAddressBean
import com.velrifen.cangbao.model.CbAddressModel
import com.velrifen.cangbao.ui.order.adapter.CbAddressAdapter
import com.example.base.base.BaseActivity1
import com.example.base.utils.StatusBarUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

import kotlinx.android.synthetic.main.cb_address_list_layout.*

class CbAddressListActivity : BaseActivity1() {
    var mAdModel: CbAddressModel? = null
    private val mAdapter: CbAddressAdapter by lazy{ CbAddressAdapter() }
    var addressList: List<CbAddressBean>? = null
    // Read from the launching intent. Zero means browse mode, where tapping a row returns nothing.
    var requestCode : Int = 0

    override fun getLayout(): Int {
        return R.layout.cb_address_list_layout
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // Falls back to 0 when the intent has no requestCode extra.
        requestCode = intent.getIntExtra("requestCode", 0)
        //选择地址列表
        recycleview.layoutManager = LinearLayoutManager(this)
        recycleview.adapter = mAdapter
        mAdModel = ViewModelProviders.of(this).get(CbAddressModel::class.java)
        srl_smart.setOnRefreshListener {
            mAdModel?.getAddressList(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, not only on refresh, picks up addresses added in CbAddressDetail once it
        // finishes.
        mAdModel?.getAddressList(this)
    }
    override fun initdata() {
        super.initdata()
        mAdModel?.addressList?.observe(this, Observer {
            // Null values are ignored, so the adapter keeps its previous rows.
            if(it != null) {
                mAdapter.setData(it)
                mAdapter.notifyDataSetChanged()
                srl_smart.finishRefresh()
            }
        })

    }

    override fun initListener() {
        super.initListener()
        llAdd.setOnClickListener {
            CbAddressDetail.start(this)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Only in pick mode does a row tap copy every address field into the result and close the
        // screen; in browse mode the tap does nothing.
        mAdapter.setOnItemClickListener { data, view, i ->
            if(requestCode > 0){
                val intent = Intent()
                intent.putExtra("add_id",data.add_id)
                intent.putExtra("name",data.name)
                intent.putExtra("tel",data.tel)
                intent.putExtra("province",data.province)
                intent.putExtra("city",data.city)
                intent.putExtra("region",data.region)
                intent.putExtra("address",data.address)
                setResult(1, intent)
                finish()
            }
        }
        mAdapter.setOnItemChildClickListener { data, view, i ->
            when (view.id) {
                R.id.tv_delete -> {
                    // Row i is removed only in the callback, so the list stays as it is until the
                    // model reports back.
                    mAdModel?.deleteAddress(data.add_id, this){
                        mAdapter.remove(i)
                    }
                }
                R.id.imgAddress -> {
                    mAdModel?.setAddressDefault(data.add_id,this){
                        // Clears every flag and then marks row i, so the local list keeps one
                        // default without a reload. For example, tapping the third of three rows
                        // leaves the flags 0, 0, 1.
                        for(add in mAdapter.data){
                            add.default_app = "0"
                        }
                        mAdapter.data[i].default_app = "1"
                        mAdapter.notifyDataSetChanged()
                    }
                }
                // Tapping the swipe container returns the same fields as a row tap, with
                // Activity.RESULT_OK as the result code.
                R.id.swipeLayout -> {
                    if(requestCode > 0){
                        val intent = Intent()
                        intent.putExtra("add_id",data.add_id)
                        intent.putExtra("name",data.name)
                        intent.putExtra("tel",data.tel)
                        intent.putExtra("province",data.province)
                        intent.putExtra("city",data.city)
                        intent.putExtra("region",data.region)
                        intent.putExtra("address",data.address)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    companion object{

        /**
         * A positive code needs context to be an Activity because of the cast; zero or less uses a
         * plain start, and the list opens in browse mode.
         */
        fun start(context: Context, requestCode: Int = 0){
            val intent = Intent(context, CbAddressListActivity::class.java)
            intent.putExtra("requestCode", requestCode)
            if (requestCode > 0) (context as Activity).startActivityForResult(
                intent,
                requestCode
            ) else context.startActivity(
                intent
            )
        }
    }
}
