/*
 * Shows a paged list of favorited auctions for the saved login id, loading ten rows per request as
 * the user scrolls to the last item. onFirstUserVisible reads the id, resets the list and page
 * counter, builds the adapter in initView and fetches page one through initData. Later pages load
 * from the scroll listener, and only while the wrapper's loadState is LOADING_COMPLETE.
 * allDataList is the same list the inner adapter draws from, so adding to it or removing from it
 * changes what the RecyclerView shows. Tapping a row sends a request through NetSetUtils.setFavo,
 * and its callback removes that row.
 */
package com.example.mycomponent.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.example.base.Url
import com.example.base.base.BaseFragment
import com.example.base.base.LoadMoreWrapper
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.NetSetUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.mycomponent.R
import com.example.mycomponent.adapter.FavorPatAdapter
import com.example.mycomponent.bean.MyFavoAucInfoBean
import com.squareup.okhttp.Request

import java.util.HashMap

import kotlinx.android.synthetic.main.favor_product_layout.*

/**
 *Describe:收藏的拍卖列表
 */
class FavorPatFragment : BaseFragment()  {
    // Wraps FavorPatAdapter, and its loadState gates paging: initData sets LOADING, and the
    // response handlers set LOADING_COMPLETE (more to load) or LOADING_END (stop).
    private lateinit var adapter: LoadMoreWrapper
    private lateinit var linearLayoutManager: LinearLayoutManager
     var loginUUid = ""
    // Handed by reference to FavorPatAdapter in initView, so it must be changed in place and never
    // reassigned.
    private val allDataList = mutableListOf<MyFavoAucInfoBean.DataBean.ListBean>()
     // The next page to request, starting at 1. It only advances after a page that still leaves
     // rows to load.
     var pageCount = 1

    companion object {
        fun newInstance(): FavorPatFragment{
            return FavorPatFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return  R.layout.favor_product_layout
    }

    override fun onFirstUserVisible() {
        if (context != null){
            loginUUid = SPUtils.getParam(context, "login_uuid", "") as String
            // Clearing the list and resetting pageCount make this call start again from page 1
            // rather than append to old rows.
            if (allDataList.isNotEmpty()) allDataList.clear()
            pageCount = 1
            // initView must run before initData, because initData writes loadState on the lateinit
            // adapter that initView creates.
            initView()
            initData()
            favor_rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                    if (lastVisibleItemPosition == linearLayoutManager.itemCount - 1) {
                        // initData sets LOADING before it sends, so scroll events during a request
                        // fail this check and start no second request.
                        if (adapter.loadState == LoadMoreWrapper.LOADING_COMPLETE) {
                            initData()
                        }
                    }
                }
            })
        }

    }

    private fun initData(){
        adapter.loadState = LoadMoreWrapper.LOADING
        val params = HashMap<String, String>()
        params["loginUUID"] = loginUUid
        params["pageNumber"] = pageCount.toString()
        // Page size is fixed at 10 rows, so the end check compares the running row count with
        // totalCount.
        params["pageSize"] = "10"
        OkHttpUtilsLocal.data(mContext, Url.HOME_PAT,params, OkHttpUtilsLocal.GET,true,object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    if (info.isNotEmpty()) {
                        val bean = JSON.parseObject(info, MyFavoAucInfoBean::class.java)
                        val dataList = bean.data.list
                        val totalCount = bean.data.totalCount
                         val dataSize = dataList.size
                        // An empty first page shows the empty view and ends paging. An empty later
                        // page passes this check and is handled by the totalCount test below.
                        if (dataSize <= 0 && allDataList.size <=0){
                            setEmptyView()
                            adapter.changeLoadState(LoadMoreWrapper.LOADING_END)
                            return
                        }
                        allDataList.addAll(dataList)
                        // With totalCount 23, page 1 gives 10 rows (pageCount becomes 2), page 2
                        // gives 20 (pageCount becomes 3), and page 3 gives 23, which reaches 23
                        // and sets LOADING_END.
                        if (allDataList.size >= totalCount) {
                            adapter.changeLoadState(LoadMoreWrapper.LOADING_END)
                        }else{
                            adapter.changeLoadState(LoadMoreWrapper.LOADING_COMPLETE)
                            pageCount++
                        }
                        nodata_tv.visibility = View.GONE
                        favor_rv.visibility = View.VISIBLE
                    }else{
                        setEmptyView()
                    }
                }catch (e:Exception){
                    // A parse failure shows the empty view only when nothing is listed yet.
                    // Otherwise it reopens paging so a later scroll retries the same page.
                    if (allDataList.isEmpty()) setEmptyView() else adapter.changeLoadState(LoadMoreWrapper.LOADING_COMPLETE)
                }


            }

            override fun onError(request: Request, e: Exception) {
                adapter.changeLoadState(LoadMoreWrapper.LOADING_COMPLETE)
            }
        })
    }

    private fun setEmptyView() {
         // The synthetic view lookups can be null when a late network callback arrives after the
         // view is gone, so both are checked first.
         if ((nodata_tv != null) && (favor_rv != null)) {
             nodata_tv.visibility = View.VISIBLE
             favor_rv.visibility = View.GONE
         }
    }

    private fun initView() {
       try {
           linearLayoutManager = LinearLayoutManager(mContext)
           favor_rv.layoutManager = linearLayoutManager
           val homePatAdapter = FavorPatAdapter(mContext,allDataList)
           adapter = LoadMoreWrapper(homePatAdapter)
           favor_rv.adapter = adapter
           homePatAdapter.setOnItemClickListener(object : FavorPatAdapter.OnItemClickListener{
               override fun onClick(position: Int) {
                  // The row's aucrId, as a string, is the object id sent with the request.
                  setFavNet(position,allDataList[position].aucrId.toString())
               }
           })
       }catch (e:java.lang.Exception){

       }
    }

     private fun setFavNet(position:Int,favoObjId: String){
        // The row object is captured now because positions can shift before the network callback
        // runs.
        val item = allDataList.getOrNull(position)
        NetSetUtils.setFavo(mContext,loginUUid,"2",favoObjId,"4", object : NetSetUtils.Companion.OnCallBackListener{
            override fun onCallBack() {
                // Runs on the UI thread because it changes the adapter. It removes the row tapped,
                // looked up again by its current index.
                mContext.runOnUiThread {
                    // Identity comparison finds this exact object. If the list was reset
                    // meanwhile, index is -1 and nothing is removed.
                    val index = allDataList.indexOfFirst { it === item }
                    if (index >= 0) removeList(index)
                }
            }
        })
    }

   // Removes the row and redraws the whole list. An exception, such as an index out of range, is
   // caught and ignored.
   fun removeList(position:Int){
     try {
         if (allDataList.isNotEmpty()){
             allDataList.removeAt(position)
         }
         adapter.notifyDataSetChanged()
     }catch (e:Exception){

     }

   }
}
