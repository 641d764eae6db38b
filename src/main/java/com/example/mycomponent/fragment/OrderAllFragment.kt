/*
 * Loads the order list page by page into a RecyclerView through OrderAllViewModel and appends each
 * page to dataList. initData builds the request from loginUUid, pageCount and pageSize. The
 * LiveData observer set up in initLisenter merges each reply into dataList, sets the load-more
 * footer state and moves pageCount forward. Scrolling to the last item asks for the next page only
 * when the state is LOADING_COMPLETE. An OrderClickBean event sets isIsclick, and the next
 * onResume then reloads from page one.
 */
package com.example.mycomponent.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.base.Url
import com.example.base.base.LoadMoreWrapper
import com.example.base.bean.OrderClickBean
import com.example.base.dialog.Loading
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.example.base.view.OnOkListener
import com.example.mycomponent.R
import com.example.mycomponent.adapter.OrderAllAdapter
import com.example.mycomponent.bean.OrderAllBean
import com.example.mycomponent.viewmodel.OrderAllViewModel

import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 全部订单
 */
class OrderAllFragment : OrderBaseFragment() {
    /**
     * This flag is set by the changeTab event and cleared at the start of initData, so a tab click
     * triggers at most one reload in onResume.
     */
    var isIsclick = false
    private lateinit var viewModel: OrderAllViewModel
    private lateinit var mContext: Context
    private lateinit var loginUUid: String
    private lateinit var linearLayoutManager: LinearLayoutManager

    private val dataList: MutableList<OrderAllBean.DataBean.OrderListBean> = ArrayList()
    private lateinit var adapter: LoadMoreWrapper
    var pageSize = 10
    /**
     * This is the page to request next. It starts at 1 and increases only after a reply returns a
     * full page.
     */
    var pageCount = 1
    var newPageCount = 1

    /**
     * The listener is called when a successful reply leaves dataList empty.
     */
    var listener:OnOkListener? = null
    private var loading: Loading? = null
    companion object {
        fun newInstance(): OrderAllFragment {

            return OrderAllFragment()
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registration here is paired with unregistration in onDestroyView, so events are received
        // only while the view exists.
        EventBus.getDefault().register(this)
        return inflater.inflate(R.layout.order_all_fragment, container, false)

    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(OrderAllViewModel::class.java)

        loading = Loading(activity)

        // initView must run before initData, because initData uses adapter and loginUUid, which
        // initView sets up.
        initView()
        initLisenter()
        initData()

    }
    override fun onResume() {
        if (isIsclick){
            // Resetting to page one makes the observer clear dataList, so the reload replaces the
            // rows instead of appending duplicates.
            pageCount = 1
            initData()
        }
        super.onResume()
    }
    private fun initView() {
        linearLayoutManager = LinearLayoutManager(mContext)
        view!!.findViewById<RecyclerView>(R.id.recycle).layoutManager=linearLayoutManager
        var adapterAll = OrderAllAdapter(mContext, dataList)
        adapter = LoadMoreWrapper(adapterAll)
        view!!.findViewById<RecyclerView>(R.id.recycle).adapter=adapter
        // If no value is stored, loginUUid is read with an empty default.
        loginUUid = SPUtils.getParam(mContext,"login_uuid","") as String
    }

    private fun initData() {
        isIsclick = false
        loading?.setBottomLayout()
        // Setting LOADING before the request keeps the scroll listener from starting a second
        // request until the observer changes the state.
        adapter.loadState = LoadMoreWrapper.LOADING
        var map = HashMap<String, String>()
        map.put("loginUUID", loginUUid)
        map.put("pageNumber", pageCount.toString())
        map.put("pageSize", pageSize.toString())
        viewModel.getData(Url.ORDER_ALL, map, mContext,isFirst())


    }

    private fun initLisenter() {

        viewModel.data.observe(this, object : Observer<OrderAllBean?> {
            override fun onChanged(bean: OrderAllBean?) {
                loading?.dismiss()
                if (bean == null) {
                    // After a failed load the state returns to LOADING_COMPLETE and pageCount
                    // stays the same, so scrolling to the end retries the same page.
                    adapter.loadState = LoadMoreWrapper.LOADING_COMPLETE
                    ToastUtils.showShortToast(mContext, R.string.error)
                } else {
                    if ("200" == bean.status) {
                        var dataBeans = bean.data.orderList

                        // A page-one reply replaces the list instead of adding to it.
                        if (pageCount==1){
                            dataList.clear()
                        }
                        if (null == dataBeans || dataBeans.size == 0) {
                            adapter.loadState = LoadMoreWrapper.LOADING_END
                            adapter.changeLoadState(LoadMoreWrapper.LOADING_END)

                        }else{
                            dataList.addAll(dataBeans)
                            // For example, with pageSize 10, a reply of 7 items ends paging. A
                            // reply of 10 items keeps paging open and moves pageCount from 1 to 2.
                            if (dataBeans.size< pageSize){
                                adapter.changeLoadState(LoadMoreWrapper.LOADING_END)
                            }else{
                                adapter.changeLoadState(LoadMoreWrapper.LOADING_COMPLETE)
                                pageCount++
                            }

                        }
                        // For example, page one returning no orders calls onOk, and the container
                        // then shows the empty fragment.
                        if (dataList.size==0)listener?.onOk()
                    } else {

                        // A non-200 status leaves dataList and pageCount unchanged and makes the
                        // same page loadable again.
                        adapter.loadState = LoadMoreWrapper.LOADING_COMPLETE
                    }
                }
            }

        })


        view!!.findViewById<RecyclerView>(R.id.recycle).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //滑到最后一个条目且上一页已加载完成时才加载下一页
                if (linearLayoutManager.findLastVisibleItemPosition() == linearLayoutManager.itemCount - 1) {
                    if (adapter.loadState == LoadMoreWrapper.LOADING_COMPLETE) {

                        initData()

                    }
                }
            }
        })

    }


    fun setOnOkLisenter(lisenter:OnOkListener){
         listener = lisenter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(bean: OrderClickBean) {
        // Only the flag is stored here; the reload itself happens on the next onResume.
        isIsclick = bean.isIsclick
    }
}
