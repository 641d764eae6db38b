/*
 * Shows merchants from the mall model in a list and opens a merchant's detail screen when one is
 * tapped. onActivityCreated wires the adapter and the layout manager, requests mallProduct with an
 * empty parameter map, then observes mallModel. A non-null result is kept in cbMallBean and handed
 * to the adapter, while a null result shows an error toast. Taps read the merchant id from
 * cbMallBean, so they do nothing until a first result has arrived.
 */
package com.velrifen.cangbao.mall

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.velrifen.cangbao.R
import com.velrifen.cangbao.adapter.SearchMerchantAdapter
import com.velrifen.cangbao.bean.CbMallBean
import com.velrifen.cangbao.bean.Merchant
import com.velrifen.cangbao.model.CbMallModel
import com.velrifen.cangbao.shop.ShopDetailActivity
import com.example.base.base.BaseFragment
import com.example.base.utils.SCEventRouteUtils
import com.example.base.utils.ToastUtils

import androidx.lifecycle.Observer

import kotlinx.android.synthetic.main.cb_mall_fragment_layout.view.*

class CbMallFragment : BaseFragment() {
    private var searchMerchantAdapter: SearchMerchantAdapter? = null
    override fun getLayoutId(): Int = R.layout.cb_mall_fragment_layout
    // Holds the latest result, read by the item-click listener. It stays null until the observer
    // first gets data.
    var cbMallBean: CbMallBean? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        searchMerchantAdapter = SearchMerchantAdapter()
        requireView().cbhome_shop_rv.adapter = searchMerchantAdapter
        requireView().cbhome_shop_rv.layoutManager = LinearLayoutManager(activity)
        searchMerchantAdapter?.setOnItemClickListener { data, view, position ->
            if (cbMallBean != null) {
                if (cbMallBean!!.result!!.size > 0) {
                    val intent = Intent(activity, ShopDetailActivity::class.java)
                    // position indexes the same result list the adapter was given, so the id
                    // matches the tapped row.
                    intent.putExtra("merchantId", (cbMallBean!!.result!![position] as Merchant).merchant_id)
                    startActivity(intent)
                }
            }
        }

        var cbMallModel = ViewModelProviders.of(this).get(CbMallModel::class.java)
        // The request is sent only while the fragment is attached to an activity.
        activity?.let {
            cbMallModel?.mallProduct(HashMap(), it)
        }

        cbMallModel.mallModel.observe(this, Observer {
            if (it == null) {
                ToastUtils.showShortToast(this.activity, "数据错误")
            } else {
                cbMallBean = it
                // The result list is cast to a list of Merchant, so every element must be a
                // Merchant.
                searchMerchantAdapter!!.setData(it.result as MutableList<Merchant>)
                searchMerchantAdapter!!.notifyDataSetChanged()

            }
        })
        // Runs on each onActivityCreated, after the request and the observer are set up.
        SCEventRouteUtils.SCEvent(SCEventRouteUtils.merchantList, null, false)


    }

    override fun onFirstUserVisible() {

    }

}
