/*
 * Shows mall floors in one list and merchants in another. Tapping a floor fetches merchants again
 * for that floor, and tapping a merchant opens ShopDetailActivity with its merchant_id.
 * onActivityCreated sets up both adapters and gets CbMallModel, then loads merchants with an empty
 * floorId and loads the floors. Results come back through the model's mallModel and mallFloorModel
 * observers, which fill cbMallBean and resultList.
 */
package com.velrifen.bjcangbao.mall

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.adapter.MallFloorAdapter
import com.velrifen.bjcangbao.adapter.SearchMerchantAdapter
import com.velrifen.bjcangbao.bean.CbFloorBean
import com.velrifen.bjcangbao.bean.CbMallBean
import com.velrifen.bjcangbao.bean.FloorResult
import com.velrifen.bjcangbao.model.CbMallModel
import com.velrifen.bjcangbao.shop.ShopDetailActivity
import com.example.base.base.BaseFragment
import com.example.base.utils.ToastUtils
import kotlinx.android.synthetic.main.bjcb_mall_fragment_layout.view.*

class CbHomeMallFragment : BaseFragment(){
    override fun onFirstUserVisible() {

    }


    var cbMallModel : CbMallModel? = null
    var cbMallBean   : CbMallBean? = null
    var cbMallFloorBean   : CbFloorBean? = null
    private var mallFloorAdapter: MallFloorAdapter? = null
    private var searchMerchantAdapter: SearchMerchantAdapter? = null

    // Sent as the "floorId" parameter. It is "" on the first load and afterwards holds the id of
    // the tapped floor.
    var floorId = ""
    // Rows for mallFloorAdapter. The click handler sets type to 1 on the tapped row and 0 on every
    // other row.
    var resultList:MutableList<FloorResult> = mutableListOf()



    override protected fun getLayoutId(): Int = R.layout.bjcb_mall_fragment_layout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mallFloorAdapter = MallFloorAdapter()
        requireView().cbMallFirstRv.adapter = mallFloorAdapter
        requireView().cbMallFirstRv.layoutManager = LinearLayoutManager(activity)
        // The !! throws if the tapped floor has a null id. For example, tapping position 2 in a
        // four-row list leaves the types as 0, 0, 1, 0 before the redraw.
        mallFloorAdapter!!.setOnItemClickListener { data, view, position ->
            floorId = resultList[position]?.id!!
            getMallListNet()
            for (i in 0 until  resultList.size){
                resultList[i].type = 0
            }
            resultList[position].type = 1
            mallFloorAdapter!!.setNewData(resultList)
            mallFloorAdapter!!.notifyDataSetChanged()
        }



        searchMerchantAdapter = SearchMerchantAdapter()
        requireView().cbMallSecondRv.adapter = searchMerchantAdapter
        requireView().cbMallSecondRv.layoutManager = LinearLayoutManager(activity)
        searchMerchantAdapter!!.setOnItemClickListener { data, view, position ->
            if (cbMallBean!=null && cbMallBean!!.result.size > 0){
                var intent = Intent(activity, ShopDetailActivity::class.java)
                intent.putExtra("merchantId",cbMallBean!!.result[position].merchant_id)
                startActivity(intent)
            }
        }


        // The model must exist before the two calls below, since both send their requests through
        // it.
        cbMallModel = ViewModelProviders.of(this).get(CbMallModel::class.java)
        getMallListNet()
        getFloorNet()
    }




    private fun getFloorNet() {
        // The request is sent only while the fragment is attached to an activity, and it passes an
        // empty parameter map.
        activity?.let { cbMallModel?.mallFloor(HashMap<String, String>(), it) }
        cbMallModel?.mallFloorModel?.observe(this, Observer {
            // A null result shows a "data error" toast and leaves the list as it is.
            if (it == null) {
                ToastUtils.showShortToast(activity, "数据错误")
            } else {
                cbMallFloorBean = it
                // An extra first row placed before the server floors. It is created with type 1,
                // so it starts as the marked row.
                var result : FloorResult = FloorResult("全部店铺","",1)
                resultList.add(result)
                resultList.addAll(cbMallFloorBean!!.result)
                mallFloorAdapter!!.setData(resultList)
                mallFloorAdapter!!.notifyDataSetChanged()
            }
        })
    }




    private fun getMallListNet() {
        // floorId is read at call time, so each call asks for the floor that is currently
        // selected.
        var hashMap = HashMap<String,String>()
        hashMap.put("floorId",floorId)
        activity?.let { cbMallModel?.mallProduct(hashMap, it) }
        cbMallModel?.mallModel?.observe(this, Observer {
            if (it == null) {
                ToastUtils.showShortToast(activity, "数据错误")
            } else {
                // The whole merchant list is replaced with the new result.
                cbMallBean = it
                searchMerchantAdapter!!.setData(cbMallBean!!.result)
                searchMerchantAdapter!!.notifyDataSetChanged()
            }
        })
    }

}
