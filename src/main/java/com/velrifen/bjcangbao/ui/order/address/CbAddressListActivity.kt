/*
 * Shows the saved delivery addresses and lets the user add one, delete one or mark one as default.
 * It can also act as a picker that returns the chosen address to the caller. The list is reloaded
 * from CbAddressModel on every onResume and on pull-to-refresh. The observer set in initdata
 * pushes each non-null result into the lazily built CbAddressAdapter and ends the refresh.
 * requestCode, read from the launch intent, selects picker mode: only when it is above zero do
 * item taps send the address back and close the screen.
 */
package com.velrifen.bjcangbao.ui.order.address

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.CbAddressBean
import com.velrifen.bjcangbao.model.CbAddressModel
import com.velrifen.bjcangbao.ui.order.adapter.CbAddressAdapter
import com.example.base.base.BaseActivity1
import com.example.base.utils.StatusBarUtil

import kotlinx.android.synthetic.main.bjcb_address_list_layout.*

/**
 * 收货地址列表
 */
class CbAddressListActivity : BaseActivity1() {
    var mAdModel: CbAddressModel?= null
    var addressList : List<CbAddressBean>?= null
    override fun getLayout(): Int {
        return R.layout.bjcb_address_list_layout
    }

    // Zero means plain browsing. start() puts the value into the intent and passes a positive
    // value to startActivityForResult.
    var requestCode = 0
    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        requestCode = intent.getIntExtra("requestCode", 0)
        var recycleview = findViewById<RecyclerView>(R.id.recycleview)
        recycleview.layoutManager = LinearLayoutManager(this)
        // This first access creates mAdapter through lazy; the listeners below then use that same
        // instance.
        recycleview.adapter = mAdapter
        mAdModel = ViewModelProviders.of(this).get(CbAddressModel::class.java)
        srl_smart.setOnRefreshListener{
            mAdModel?.getAddressList(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Because this runs again when CbAddressDetail finishes, addresses added there appear
        // without a manual refresh.
        mAdModel?.getAddressList(this)
    }

    override fun initdata() {
        super.initdata()
        mAdModel?.apply{
            addressList?.observe(this@CbAddressListActivity, Observer {
                // Null emissions are skipped entirely, including the finishRefresh call.
                if(it!=null){
                    mAdapter.setData(it)
                    mAdapter.notifyDataSetChanged()
                    srl_smart.finishRefresh()

                }
            })
        }
    }

    override fun initListener() {
        super.initListener()
        llAdd.setOnClickListener {
            CbAddressDetail.start(this)
        }
        // Outside picker mode, a tap on an item does nothing.
        mAdapter.setOnItemClickListener { data, view, position ->
            if(requestCode>0){
                var intent = Intent()
                intent.putExtra("add_id", data.add_id)
                intent.putExtra("name", data.name)
                intent.putExtra("tel", data.tel)
                intent.putExtra("province", data.province)
                intent.putExtra("city", data.city)
                intent.putExtra("region", data.region)
                intent.putExtra("address", data.address)
                // Result code 1 and the seven address extras go back to the caller before the
                // screen closes.
                setResult(1, intent)
                finish()
            }
        }
        mAdapter.setOnItemChildClickListener { data, view, position ->
            when(view.id){
                R.id.tv_delete->{
                    mAdModel?.deleteAddress(data.add_id, this){
                        // The row removed is the position captured at click time, and it is
                        // removed only once the model calls back.
                        mAdapter.remove(position)
                    }
                }
                R.id.imgAddress -> {
                    mAdModel?.setAddressDefault(data.add_id, this){
                        // Only one row is shown as default: every item is reset to "0" locally
                        // before the tapped one is set to "1", with no reload from the model.
                        mAdapter.data.forEach {
                            it.default_app = "0"
                        }
                        mAdapter.data[position].default_app = "1"
                        mAdapter.notifyDataSetChanged()
                    }
                }
                R.id.swipeLayout->{
                    if(requestCode>0){
                        var intent = Intent()
                        intent.putExtra("add_id", data.add_id)
                        intent.putExtra("name", data.name)
                        intent.putExtra("tel", data.tel)
                        intent.putExtra("province", data.province)
                        intent.putExtra("city", data.city)
                        intent.putExtra("region", data.region)
                        intent.putExtra("address", data.address)
                        // This path returns the same extras, with result code RESULT_OK.
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            }
        }
    }

    private val mAdapter: CbAddressAdapter by lazy { CbAddressAdapter() }
    companion object{
        fun start(context: Context, requestCode:Int=0) {
            val intent = Intent(context, CbAddressListActivity::class.java)
            intent.putExtra("requestCode", requestCode)
            // Picker mode needs an Activity context, because any other Context combined with a
            // positive requestCode fails the cast.
            if(requestCode>0){
                (context as Activity).startActivityForResult(intent, requestCode)
            }else {
                context.startActivity(intent)
            }
        }
    }
}
