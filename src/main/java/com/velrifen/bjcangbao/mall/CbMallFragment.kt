/*
 * Shows a list of merchants from the mall endpoint and opens a shop detail screen when a row is
 * tapped. In onActivityCreated the adapter is attached to the RecyclerView and its click handler
 * registered. CbMallModel is then obtained from ViewModelProviders and a request is started with
 * empty params. The LiveData observer stores each non-null response in cbMallBean and passes its
 * result list to the adapter. The click handler reads cbMallBean, so a tap before the first
 * response does nothing.
 */
package com.velrifen.bjcangbao.mall

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.adapter.SearchMerchantAdapter
import com.velrifen.bjcangbao.bean.CbMallBean
import com.velrifen.bjcangbao.bean.Merchant
import com.velrifen.bjcangbao.model.CbMallModel
import com.velrifen.bjcangbao.shop.ShopDetailActivity
import com.example.base.base.BaseFragment
import com.example.base.utils.ToastUtils
import java.util.HashMap

class CbMallFragment : BaseFragment() {
    private lateinit var searchMerchantAdapter: SearchMerchantAdapter

    /**
     * Last response seen by the observer; stays null until one arrives, and the click handler uses
     * it to turn a row position into a merchant id.
     */
    var cbMallBean: CbMallBean? = null

    override fun onFirstUserVisible() {

    }

    override fun getLayoutId(): Int {
        return R.layout.cb_mall_fragment_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        searchMerchantAdapter = SearchMerchantAdapter()

        view!!.findViewById<RecyclerView>(R.id.cbhome_shop_rv).adapter = searchMerchantAdapter
        view!!.findViewById<RecyclerView>(R.id.cbhome_shop_rv).layoutManager = LinearLayoutManager(activity)
        // The row position i indexes cbMallBean.result rather than using the data argument, which
        // works because the adapter's list is that same result list.
        searchMerchantAdapter.setOnItemClickListener { data: Merchant, view: View, i: Int ->
            cbMallBean?.run {
                if (cbMallBean!!.result.size > 0) {
                    var intent = Intent(activity, ShopDetailActivity::class.java);
                    intent.putExtra("merchantId", (cbMallBean!!.result as List<Merchant>).get(i).merchant_id)
                    startActivity(intent)
                }
            }
        }

        var cbMallModel: CbMallModel = ViewModelProviders.of(this).get(CbMallModel::class.java)
        val params: HashMap<String, String> = HashMap();
        // The request starts only while the fragment has an activity, and that activity is passed
        // as the context.
        activity?.run {
            cbMallModel.mallProduct(params, this)
        }

        // Bound to the fragment's lifecycle; a null value only shows a toast and leaves the
        // previously shown list and cbMallBean as they were.
        cbMallModel.mallModel.observe(this, Observer {
            if (it == null) {
                ToastUtils.showShortToast(activity, "数据错误")

            } else {
                cbMallBean = it
                searchMerchantAdapter.setData(cbMallBean!!.result as MutableList<Merchant>)
                searchMerchantAdapter.notifyDataSetChanged()
            }
        })

    }


}
