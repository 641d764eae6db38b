/*
 * Shows a paged two-column grid of favourite categories. onFirstUserVisible reads the login uuid,
 * resets paging, and runs initView to build the grid and LoadMoreWrapper. It then runs initData
 * for the first page and adds a scroll listener that requests the next page at the bottom.
 * initData appends each page to allDataList, the list given to FavorClassiftAdapter, and advances
 * pageCount while more remain. A tap on an item opens catalogue_detail through CC; a tap on its
 * favourite button sends an unfavourite request and removes the item on the UI thread. initView
 * must run before initData, because adapter is lateinit.
 */
package com.example.mycomponent.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.billy.cc.core.component.CC
import com.example.base.Url
import com.example.base.base.BaseFragment
import com.example.base.base.LoadMoreWrapper
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.NetSetUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.mycomponent.R
import com.example.mycomponent.adapter.FavorClassiftAdapter
import com.example.mycomponent.bean.FavorClassifyBean
import com.example.mycomponent.bean.FavorClassifyBean.DataBean.ListBean
import com.squareup.okhttp.Request
import java.util.ArrayList
import java.util.HashMap

/**
 * 收藏分类
 */
class FavorClassifyFragment : BaseFragment() {
    /**
     * Despite the name this is a GridLayoutManager. The scroll listener reads it to find the last
     * visible position.
     */
    private lateinit var linearLayoutManager: GridLayoutManager
    private lateinit var adapter: LoadMoreWrapper
    var loginUUid = ""
    /**
     * Passed to FavorClassiftAdapter in initView. Each change to it is followed by a notify call
     * on the wrapper.
     */
    private val allDataList: MutableList<ListBean> = ArrayList()
    /**
     * The 1-based page number for the next request. It advances only after a page that leaves more
     * to load.
     */
    var pageCount = 1
    /**
     * This list and itemShow2IdList are parallel and rebuilt on every item click. Index 0 holds
     * "全部" with id "0", and entry i+1 matches allDataList[i].
     */
    var goodsNameList = ArrayList<String>()
    var itemShow2IdList = ArrayList<String>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.favor_product_layout
    }

    companion object {
        fun newInstance(): FavorClassifyFragment {
            return FavorClassifyFragment()
        }
    }

    override fun onFirstUserVisible() {
        loginUUid = SPUtils.getParam(context, "login_uuid", "") as String
        if (!allDataList.isEmpty()) {
            allDataList.clear()
        }
        // Paging restarts from page 1 together with the cleared list, so a fresh load never
        // appends to stale rows.
        pageCount = 1
        initView()
        initData()

        requireView().findViewById<RecyclerView>(R.id.favor_rv).addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        val lastVisibleItem = linearLayoutManager!!.findLastVisibleItemPosition()
                        if (lastVisibleItem == linearLayoutManager!!.itemCount - 1) {
                            // initData sets LOADING before each request, and only its callbacks
                            // set LOADING_COMPLETE again. That check stops repeated scroll events
                            // from firing duplicate requests for the same page.
                            if (adapter.loadState == LoadMoreWrapper.LOADING_COMPLETE) {
                                initData()
                            }
                        }
                    }
                })
    }

    private fun initData() {
        // Set before the request so the scroll listener stays idle until the response arrives.
        adapter.loadState = LoadMoreWrapper.LOADING
        val params: MutableMap<String, String> = HashMap()
        params["loginUUID"] = loginUUid
        params["pageNumber"] = pageCount.toString() + ""
        // Pages are fixed at 10 rows.
        params["pageSize"] = "10"
        OkHttpUtilsLocal.data(mContext, Url.FAVOR_CLASSIFY, params, OkHttpUtilsLocal.GET, true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                // The response can arrive after the fragment's view is destroyed. Returning here
                // keeps requireView from throwing IllegalStateException.
                if (view == null) return
                try {
                    if (info.length > 0) {
                        val listDatas = JSON.parseObject(info, FavorClassifyBean::class.java)
                        val list = listDatas.data.list
                        val totalCount = listDatas.data.totalCount
                        val size = list.size
                        // An empty page is accepted only when earlier pages exist. An empty first
                        // page falls through to the empty view.
                        if (size > 0 || allDataList.size > 0) {
                            allDataList.addAll(list)
                            // With totalCount 25, the first page leaves 10 < 25, so the state is
                            // COMPLETE and pageCount becomes 2. The third page reaches 25 ≥ 25, so
                            // the state is END and pageCount stays 3.
                            if (allDataList.size >= totalCount) {
                                adapter.changeLoadState(LoadMoreWrapper.LOADING_END)
                            } else {
                                adapter.changeLoadState(LoadMoreWrapper.LOADING_COMPLETE)
                                pageCount++
                            }
                            requireView().findViewById<TextView>(R.id.nodata_tv).visibility = View.GONE
                            requireView().findViewById<RecyclerView>(R.id.favor_rv).visibility = View.VISIBLE
                        } else {
                            setEmptyView()
                            adapter.changeLoadState(LoadMoreWrapper.LOADING_END)
                        }
                    } else {
                        setEmptyView()
                    }
                } catch (e: Exception) {
                    // Parse failures show the empty view only when nothing has loaded yet;
                    // otherwise the loaded list stays and the next scroll can request again.
                    if (allDataList.isEmpty()) {
                        setEmptyView()
                    } else {
                        adapter.changeLoadState(LoadMoreWrapper.LOADING_COMPLETE)
                    }
                }
            }

            override fun onError(request: Request, e: Exception) {
                if (view == null) return
                // Mirrors the parse-failure branch: show the empty view if nothing has loaded,
                // otherwise allow a retry on the next scroll.
                if (allDataList.isEmpty()) setEmptyView() else adapter.changeLoadState(LoadMoreWrapper.LOADING_COMPLETE)
            }
        })
    }

    private fun setEmptyView() {
        if (requireView().findViewById<TextView>(R.id.nodata_tv) !=null && requireView().findViewById<RecyclerView>(R.id.favor_rv) != null){
            requireView().findViewById<TextView>(R.id.nodata_tv).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.favor_rv).visibility = View.GONE
        }
    }

    private fun initView() {
        try {
            // Two columns per row.
            linearLayoutManager = GridLayoutManager(context, 2)
            requireView().findViewById<RecyclerView>(R.id.favor_rv).layoutManager = linearLayoutManager
            val favorAdapter = FavorClassiftAdapter(mContext, allDataList)
            // All load-state changes and notifications go through this wrapper rather than through
            // favorAdapter.
            adapter = LoadMoreWrapper(favorAdapter)
            requireView().findViewById<RecyclerView>(R.id.favor_rv).adapter = adapter
            //详情
            favorAdapter.setOnItemClickListener(object : FavorClassiftAdapter.OnItemClickListener {
                override fun onClick(position: Int) {
                    try {
                        // With categories A and B loaded, names become [全部, A, B] and ids become
                        // [0, idA, idB].
                        goodsNameList.clear()
                        itemShow2IdList.clear()
                        goodsNameList.add("全部")
                        itemShow2IdList.add("0")
                        for (bl in allDataList) {
                            goodsNameList.add(bl.cateName)
                            itemShow2IdList.add(bl.catId.toString() + "")
                        }
                        CC.obtainBuilder("app")
                                .setActionName("catalogue_detail")
                                .setContext(mContext)
                                .addParam("itemCate1Id", 0)
                                .addParam("transposition", position)
                                .addParam("name", allDataList[position].cateName)
                                .addParam("nameList", goodsNameList)
                                .addParam("itemShow2IdList", itemShow2IdList)
                                .build()
                                .call()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

            //取消收藏
            favorAdapter.setOnItemFavorClickListener(object : FavorClassiftAdapter.OnItemFavorClickListener {
                override fun onClick(position: Int) {
                    // The category's catId, as a string, identifies the favourite to remove.
                    setFavNet(position, allDataList[position].catId.toString())
                }
            })
        } catch (e: Exception) {

        }

    }

    /**
     * 取消收藏
     */
    private fun setFavNet(position: Int, favoObjId: String) {
        // The item reference is captured now because the list may change before the callback runs.
        // A removal would shift positions.
        val item = allDataList[position]
        NetSetUtils.setFavo(mContext, loginUUid, "2", favoObjId, "5", object : NetSetUtils.Companion.OnCallBackListener {
            override fun onCallBack() {
                mContext.runOnUiThread {
                    // The item is looked up again by identity. If it has already been removed or
                    // the list was reset, index is -1 and nothing happens.
                    val index = allDataList.indexOfFirst { it === item }
                    if (index >= 0) removeList(index)
                }
            }
        })
    }

    /**
     * Removes the row and refreshes the grid. An emptied list gets a full refresh; otherwise the
     * removal is animated and rows from position onward, whose indices dropped by one, are
     * rebound.
     */
    fun removeList(position: Int) {
        try {
            // Guards removeAt against an already empty list.
            if (!allDataList.isEmpty()) {
                allDataList.removeAt(position)
            }
            if (allDataList.isEmpty()) {
                adapter.notifyDataSetChanged()
            } else {
                adapter.notifyItemRemoved(position)
                adapter.notifyItemRangeChanged(position, adapter.itemCount)
            }
        } catch (e: Exception) {

        }
    }
}
