/*
 * Shows a paged two-column grid of HomeLikeBean items and loads more pages as the user scrolls.
 * onViewCreated gets the view model and the stored login id, builds the RecyclerView, attaches the
 * listeners, then requests the first page. A request goes through viewModel.getLike, and its
 * result comes back through the observer on viewModel.data. currentPage, arryList and
 * adapter.loadState are shared between the scroll listener and that observer. While loadState is
 * LOADING, the listener starts no new request.
 */
package com.example.mycomponent.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.base.Url
import com.example.base.base.LoadMoreWrapper
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.adapter.OrderEmptyAdapter
import com.example.mycomponent.bean.HomeLikeBean
import com.example.mycomponent.view.SpaceOrderGridDec
import com.example.mycomponent.viewmodel.OrderEmptyViewModel
import kotlinx.android.synthetic.main.fragment_order_empty.*

class OrderEmptyFragment : OrderBaseFragment() {

    private lateinit var viewModel: OrderEmptyViewModel
    private lateinit var mContext: Context
    // Read from SPUtils under "login_uuid" with "" as the default, and sent with every page
    // request.
    private lateinit var loginUUId: String
    private lateinit var layoutManager: GridLayoutManager
    private lateinit var adapter: LoadMoreWrapper

    //当前页
    var currentPage = 1
    // Also the end-of-data test: a page with fewer than 20 items counts as the last one.
    val pageSize = 20
    // The same list is passed to OrderEmptyAdapter, so the observer changes it in place.
    val arryList = ArrayList<HomeLikeBean.DataBean>()

    companion object {
        fun newInstance(): OrderEmptyFragment = OrderEmptyFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stored here because onViewCreated and the observer need a Context for the layout
        // manager, SPUtils and toasts.
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_empty, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before initLisenter and initData, because both use the lateinit
        // adapter and layoutManager.
        viewModel = ViewModelProviders.of(this).get(OrderEmptyViewModel::class.java)
        loginUUId = SPUtils.getParam(mContext, "login_uuid", "") as String
        initView()
        initLisenter()
        initData()
    }

    private fun initData() {
        // Setting LOADING blocks the scroll listener until the observer sets a settled state
        // again.
        adapter.loadState = LoadMoreWrapper.LOADING
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUId
        map["pageSize"] = pageSize.toString()
        map["pageNumber"] = currentPage.toString()
        viewModel.getLike(Url.HOME_LIKE, map)
    }

    private fun initView() {
        layoutManager = GridLayoutManager(mContext, 2)
        rv_empty.layoutManager = layoutManager
        rv_empty.addItemDecoration(
            SpaceOrderGridDec()
        )
        adapter = LoadMoreWrapper(OrderEmptyAdapter(arryList))
        rv_empty.adapter = adapter
    }

    private fun initLisenter() {
        rv_empty.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //滑动到底部时加载下一页
                if (layoutManager.findLastVisibleItemPosition() == (layoutManager.itemCount - 1) && adapter.loadState == LoadMoreWrapper.LOADING_COMPLETE) {
                    currentPage++
                    initData()
                }
            }
        })

        viewModel.data.observe(this, object : Observer<HomeLikeBean?> {
            override fun onChanged(data: HomeLikeBean?) {
                if (data == null) {
                    ToastUtils.showShortToast(mContext, "请求错误，请稍候再试")
                    // Moves back to the failed page so the next scroll retries it. Page 1 is never
                    // moved below 1.
                    if (currentPage > 1) currentPage--
                    adapter.loadState = LoadMoreWrapper.LOADING_COMPLETE
                    return
                }
                if ("200" == data.status) {
                    val list = data.data
                    // A first-page result replaces the shown items instead of adding to them.
                    if (currentPage == 1) arryList.clear()
                    // For example, 12 items arriving is fewer than 20, so they are added and
                    // LOADING_END is set. After that the scroll listener's LOADING_COMPLETE check
                    // stops all further requests.
                    if (list == null || list.size == 0 || list.size < pageSize) {
                        if (list != null) arryList.addAll(list)
                        adapter.changeLoadState(LoadMoreWrapper.LOADING_END)
                        return
                    }
                    arryList.addAll(list)
                    adapter.changeLoadState(LoadMoreWrapper.LOADING_COMPLETE)
                } else {
                    ToastUtils.showShortToast(mContext, data.message.toString())
                    // Same rollback as the null case, so a server error message also leaves the
                    // page ready to retry.
                    if (currentPage > 1) currentPage--
                    adapter.loadState = LoadMoreWrapper.LOADING_COMPLETE
                }
            }
        })
    }
}
