/*
 * Shows a paged list of favorited products using the same paging scheme. onFirstUserVisible resets
 * the state, initView wires the adapter over dataList, and initData fetches ten rows. disposeData
 * appends those rows and decides whether more pages remain. The fragment listens on EventBus from
 * onCreateView until onDestroyView, so a changeTab event with favorTag 2 reloads the list from
 * page one. Tapping a row removes it from the local list only, and no request is sent for it.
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
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.adapter.FavorProductAdapter
import com.example.mycomponent.bean.FavorProductBean
import com.squareup.okhttp.Request

import java.util.HashMap

import kotlinx.android.synthetic.main.favor_product_layout.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Describe:收藏商品---已收藏
 */

class FavorProductFragment : BaseFragment() {

    /**
     * Its loadState moves through LOADING, then LOADING_COMPLETE or LOADING_END, and this decides
     * whether the scroll listener may fetch another page.
     */
    private lateinit var adapter: LoadMoreWrapper
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Passed to FavorProductAdapter by reference. Every change here, including the clear in
     * changeTab, is what the adapter shows.
     */
    private val dataList = mutableListOf<FavorProductBean.DataBean.ListBean>()
    var loginUUid = ""
    var pageCount = 1   //初始化为1

    companion object {
        fun newInstance(): FavorProductFragment{
            return FavorProductFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // Registration follows super.onCreateView and is undone in onDestroyView, so events arrive
        // only while the view hierarchy exists.
        EventBus.getDefault().register(this)
        return rootView
    }

    override fun getLayoutId(): Int {
        return R.layout.favor_product_layout
    }

    override fun onFirstUserVisible() {
        // Resets the list and, below, pageCount to 1, so the first visible load always starts on
        // page one.
        if (dataList.isNotEmpty()) dataList.clear()
        if (context != null){
            loginUUid = SPUtils.getParam(context, "login_uuid", "") as String
        }
        pageCount = 1
        // initView creates the lateinit adapter that initData and the scroll listener use, so it
        // must come first.
        initView()
        initData()
        favor_rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                if (lastVisibleItemPosition == linearLayoutManager.getItemCount() - 1) {
                    // Because initData sets LOADING first, reaching the bottom again during a
                    // request does not start a duplicate load.
                    if (adapter.loadState == LoadMoreWrapper.LOADING_COMPLETE) {
                        initData()
                    }
                }
            }
        })
    }

    private fun initView(){
        linearLayoutManager = LinearLayoutManager(mContext)
        favor_rv.layoutManager = linearLayoutManager
        val favoradapter = FavorProductAdapter(mContext,dataList)
        adapter = LoadMoreWrapper(favoradapter)
        favor_rv.adapter = adapter
        favoradapter.setOnItemClickListener(object : FavorProductAdapter.OnItemClickListener{
            override fun onClick(position: Int) {
                try {
                  // The position comes from the inner adapter. An out-of-range index throws, and
                  // the exception is caught below.
                  dataList.removeAt(position)
                  val empty = dataList.isEmpty()
                if (empty){
                    adapter.notifyDataSetChanged()
                }else{
                    // After a removal, rows from the removed position onward are redrawn so their
                    // positions match the list. For example, removing row 2 of 5 leaves 4 rows and
                    // redraws from index 2.
                    adapter.notifyItemRemoved(position)
                    adapter.notifyItemRangeChanged(position,dataList.size)
                }

                }catch (e:java.lang.Exception){

                }
            }
        })
    }

    private fun initData() {
        adapter.loadState = LoadMoreWrapper.LOADING
        val params = HashMap<String, String>()
        params["loginUUID"] = loginUUid
        params["pageNumber"] = pageCount.toString() + ""
        params["pageSize"] = "10"
        OkHttpUtilsLocal.data(mContext, Url.FOLLITEM_LIST,params, OkHttpUtilsLocal.GET,true,object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    if (info.isNotEmpty()) {
                        disposeData(info)
                    }else{
                        // An empty response body shows a short toast and then the empty view.
                        ToastUtils.showShortToast(mContext, "数据为空")
                        setEmptyView()
                    }

                }catch (e:Exception){
                    // A parse failure, such as a missing data field, also falls back to the empty
                    // view, unless rows are already shown.
                    if (dataList.isEmpty()) setEmptyView() else adapter.changeLoadState(LoadMoreWrapper.LOADING_COMPLETE)
                }
            }

            // A failed first request shows the empty view. A failed later page keeps the rows shown
            // and lets the next scroll try again.
            override fun onError(request: Request, e: Exception) {
                if (dataList.isEmpty()) setEmptyView() else adapter.changeLoadState(LoadMoreWrapper.LOADING_COMPLETE)
            }
        })
    }

    private fun setEmptyView() {
        if ((nodata_tv != null) && (favor_rv != null)) {
            nodata_tv.visibility = View.VISIBLE
            favor_rv.visibility = View.GONE
        }
    }

    /**
     * Parses one page and appends it to dataList, then sets the load state. Any parse exception
     * reaches the catch in initData.
     */
    private fun disposeData(info: String) {
        val favorProductBean = JSON.parseObject(info, FavorProductBean::class.java)
        val list = favorProductBean.data.list
        val totalCount = favorProductBean.data.totalCount
        val listSize = list.size
        // This applies only when nothing is shown yet and the page is empty. It shows the empty
        // view and stops paging for good.
        if (listSize <= 0 && dataList.size <=0){
            setEmptyView()
            adapter.changeLoadState(LoadMoreWrapper.LOADING_END)
            return
        }
        dataList.addAll(list)
        // With totalCount 10, the first page of 10 rows reaches 10 and sets LOADING_END. With 15,
        // it sets LOADING_COMPLETE and pageCount becomes 2.
        if (dataList.size >= totalCount) {
            adapter.changeLoadState(LoadMoreWrapper.LOADING_END)
        }else{
            adapter.changeLoadState(LoadMoreWrapper.LOADING_COMPLETE)
            pageCount++
        }
        // Any page that adds rows hides the empty message and shows the list again.
        nodata_tv.visibility = View.GONE
        favor_rv.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The event type is com.example.base.bean.FavorProductBean, a different class from the
     * response bean of the same simple name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(bean: com.example.base.bean.FavorProductBean){
        // Only favorTag 2 triggers a reload. It runs on the main thread, clears the list and
        // starts paging again from pageCount 1.
        val favorTag = bean.favorTag
        if (favorTag == 2){
            pageCount = 1
            dataList.clear()
            // Notifying right after the clear keeps the RecyclerView from holding rows the list no
            // longer has while the new request is in flight.
            adapter.notifyDataSetChanged()
            initData()
        }
    }

}
