/*
 * Shows a paged list of orders for one category, which is passed in through the fragment
 * arguments, with pull-to-refresh and load-more. onViewCreated reads the category, obtains
 * CbOrderModel, attaches the observer and listeners, then requests page 1. Every request goes
 * through getOrderList with the shared pageNum. The observer reads that same pageNum to decide
 * whether the result replaces or extends the list, and closes the refresh and load-more states.
 */
package com.velrifen.bjcangbao.ui.order.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.CbOrderListBean
import com.velrifen.bjcangbao.model.CbOrderModel
import com.velrifen.bjcangbao.ui.order.CbOrderDetailActivity
import com.velrifen.bjcangbao.ui.order.adapter.CbOrderListAdapter
import com.example.base.base.BaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.bjcb_order_list_fragment.view.*

class CbOrderListFragment : BaseFragment() {

    // Created lazily on first use and shared by the RecyclerView, the click listeners and the
    // observer.
    private val mAdapter: CbOrderListAdapter by lazy {
        CbOrderListAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.bjcb_order_list_fragment
    }

    companion object {
        val CATEGORY_ID: String = "category_id"
        /**
         * Stores the category under CATEGORY_ID so that onViewCreated can read it back.
         */
        fun newInstance(category_id: Int): Fragment {
            val fragment = CbOrderListFragment()
            val bundle = Bundle()
            bundle.putInt(CATEGORY_ID, category_id)
            fragment.arguments = bundle
            return fragment
        }
    }

    var categoryId = 0
    // Page most recently requested. It must be set before each getOrderList call because the
    // observer uses it to interpret the reply.
    var pageNum = 1

    var mViewMode: CbOrderModel? = null

    override fun onFirstUserVisible() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the key is absent the value falls back to -1. If arguments is null, the !! throws.
        categoryId = arguments?.getInt(CATEGORY_ID, -1)!!
        mViewMode = ViewModelProviders.of(this).get(CbOrderModel::class.java)
        // Runs after mViewMode is assigned, since both setup methods call into it through safe
        // calls.
        initCallBack()
        initListener()
        requireView().run {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = mAdapter
            // The first load asks for page 1, so pageNum is set back to 1 before it.
            pageNum = 1
            mViewMode?.getOrderList(categoryId, pageNum, mContext)
        }
    }

    private fun initListener() {
        mAdapter.setOnItemChildClickListener { data, view, i ->
            when (view.id) {
                R.id.tvPay -> {

                }
            }
        }
        // Opens the detail screen with the tapped order's number and end-time string.
        mAdapter.setOnItemClickListener { data, _, position ->
            CbOrderDetailActivity.start(mContext, data.order_no, data.order_end_time_str)
        }
        requireView().run {
            smart_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNum = 1
                    mViewMode?.getOrderList(categoryId, pageNum, mContext)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Advances the page before the request, for example from 2 to 3, so the
                    // observer appends the result.
                    pageNum++
                    mViewMode?.getOrderList(categoryId, pageNum, mContext)
                }

            })
        }

    }

    private fun initCallBack() {
        mViewMode?.orderList?.observe(viewLifecycleOwner, Observer<CbOrderListBean> {
            // A page-1 result clears any earlier no-more-data flag and replaces the list.
            if (pageNum == 1) {
                requireView().smart_layout.setNoMoreData(false)
                mAdapter.setNewData(it!!.data)
            } else mAdapter.addData(it!!.data)
            // Ends paging when pageData is missing or the last page is reached. For example, with
            // totalPage 3 and pageNum 3, load-more is disabled.
            if (it.pageData == null || pageNum >= it.pageData.totalPage) {
                requireView().smart_layout.run {
                    finishRefresh()
                    finishLoadMore(true)
                    finishLoadMoreWithNoMoreData()
                }
            } else {
                requireView().smart_layout.run {
                    finishRefresh()
                    finishLoadMore(true)
                }
            }
        })
    }
}
