/*
 * Shows one category of orders as a paged list that can be pulled to refresh and scrolled to load
 * more. The category id comes from the arguments set by newInstance, and each load goes through
 * CbOrderModel.getOrderList. Results come back through the model's orderList LiveData. The shared
 * pageNum field drives both sides: the request sends it, and the observer reads it to decide
 * whether to replace the list or add to it, and when to stop paging.
 */
package com.velrifen.cangbao.ui.order.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.CbOrderListBean
import com.velrifen.cangbao.model.CbOrderModel
import com.velrifen.cangbao.ui.order.CbOrderDetailActivity
import com.velrifen.cangbao.ui.order.adapter.CbOrderListAdapter
import com.example.base.base.BaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.cb_order_list_fragment.*

class CbOrderListFragment : BaseFragment() {
    companion object {
        val CATEGORY_ID = "category_id"
        /**
         * Builds the fragment with the category id stored in its arguments under CATEGORY_ID,
         * which onViewCreated reads back.
         */
        fun newInstance(category_id:Int): Fragment {
            val fragment = CbOrderListFragment()
            val bundle = Bundle()
            bundle.putInt(CATEGORY_ID,category_id)
            fragment.arguments=bundle
            return fragment
        }
    }

    var mViewMode: CbOrderModel ?=null
    var categoryId:Int = 0
    var pageNum = 1
    private val mAdapter: CbOrderListAdapter by lazy { CbOrderListAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.cb_order_list_fragment
    }

    override fun onFirstUserVisible() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key gives -1; the !! throws if the fragment was created without any arguments.
        categoryId = arguments?.getInt(CATEGORY_ID, -1)!!
        mViewMode= ViewModelProviders.of(this).get(CbOrderModel::class.java)
        // The observer is attached before the first request below, so the first page is handled by
        // the same replace-or-append logic as later pages.
        initCallBack()
        initListener()
        recyclerView.layoutManager=LinearLayoutManager(recyclerView.context)
        recyclerView.adapter=mAdapter
        // The first load always asks for page 1, so pageNum is set back to 1 before it.
        pageNum=1
        mViewMode?.getOrderList(categoryId,pageNum,mContext)
    }
    private fun initListener() {
        mAdapter.setOnItemChildClickListener { data: CbOrderListBean.CbOrderListInfoBean, view: View, position ->
            when (view.id) {
                R.id.tvPay ->{//支付
                }

                else -> {}
            }
        }
        // Opens the detail screen for the tapped order, passing its order number and end-time
        // string.
        mAdapter.setOnItemClickListener { data: CbOrderListBean.CbOrderListInfoBean, view: View, position ->
            CbOrderDetailActivity.start(mContext,data.order_no,data.order_end_time_str)
        }
        smart_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh starts again from page 1, so the observer replaces the list instead of
                // adding to it.
                pageNum=1
                mViewMode?.getOrderList(categoryId, pageNum,mContext)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number goes up before the request is sent, so the observer sees the
                // page that was just asked for.
                pageNum++
                mViewMode?.getOrderList(categoryId, pageNum,mContext)
            }
        })
    }

    private fun initCallBack() {
        mViewMode?.orderList?.observe(viewLifecycleOwner, Observer<CbOrderListBean> {

            if (pageNum == 1) {
                // Clears any earlier no-more-data state so that, after a refresh, the footer can
                // load pages again.
                smart_layout.setNoMoreData(false)
                mAdapter.setNewData(it!!.data)
            } else {
                mAdapter.addData(it!!.data)
            }
            // Paging stops when the response has no pageData or the current page has reached the
            // last page. For example, with totalPage 3, loading page 3 marks no more data, while
            // page 2 only ends the loading spinners.
            if (it.pageData == null || pageNum >= it.pageData.totalPage) {
                smart_layout.finishRefresh()
                smart_layout.finishLoadMore(true)
                smart_layout.finishLoadMoreWithNoMoreData()
            } else {
                smart_layout.finishRefresh()
                smart_layout.finishLoadMore(true)
            }

       })
    }

}
