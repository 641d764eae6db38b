/*
 * Shows limited-time session results for a search keyword, one page at a time, with
 * pull-to-refresh and load-more. The keyword arrives through the arguments bundle. onViewCreated
 * creates the view model, observes its limitSessionBean, sets up the list and listeners, then asks
 * for page 1. Refresh resets pageNum to 1 and load-more increments it before initData calls
 * getSearchList. The observer reads pageNum to replace or append rows and to end load-more on the
 * last page.
 */
package com.velvotia.epai_android.fragment.search

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.LimitSessionDetailActivity
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.fragment.home.HLimitItemAdapter
import com.velvotia.epai_android.vm.HSearchModel
import com.example.base.base.BaseFragment
import com.example.base.utils.SPUtils
import com.example.base.view.CustomOutRecycleView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 更多限时拍
 */
class HMoreLimitSessionFragment : BaseFragment() {
    val mAdapter by lazy { HLimitItemAdapter(R.layout.vlayout_limit_white_item) }
    /**
     * Login id cached for requests. It is read from storage again on each request for as long as
     * it stays empty.
     */
    private var loginUUID = ""
    override fun onFirstUserVisible() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_more_session
    }

    private var model: HSearchModel? = null
    /**
     * One-based page number shared by the two listeners, initData and the observer. It is changed
     * before each request is sent.
     */
    private var pageNum = 1
    private var inputText = ""

    companion object {
        fun newInstance(inputText: String): HMoreLimitSessionFragment {
            val fragment = HMoreLimitSessionFragment()
            val bundle = Bundle()
            bundle.putString("inputText", inputText)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Has to be set before initCallBack, because with a null model the observer registration
        // silently does nothing.
        model = ViewModelProvider(this)[HSearchModel::class.java]
        inputText = arguments?.getString("inputText").toString()
        initCallBack()
        initView()
        initData()
    }

    private fun initView() {
        requireView().findViewById<CustomOutRecycleView>(R.id.recycleView).adapter = mAdapter
        requireView().findViewById<CustomOutRecycleView>(R.id.recycleView).layoutManager =
            LinearLayoutManager(context)
        //添加下拉刷新
        requireView().findViewById<SmartRefreshLayout>(R.id.swip)
            .setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNum = 1
                    initData()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    pageNum += 1
                    initData()
                }
            })
        // Every click opens the limited-time detail screen with the item's session id as an Int.
        // Unlike the auction list, no route check is made first.
        mAdapter.setOnItemClickListener { data, _, _ ->
            val intent = Intent(context, LimitSessionDetailActivity::class.java)
            intent.putExtra("sessionId", data.sessionId.toInt())
            context?.startActivity(intent)
        }
    }

    private fun initData() {
        context?.let {
            // The stored login id is looked up only while the cached value is empty, so later
            // pages reuse the same id.
            if (TextUtils.isEmpty(loginUUID)) {
                loginUUID = SPUtils.getParam(
                    it,
                    LoginActivity.LOGIN_UUID, ""
                ).toString()

            }

            // Sends "2" as the type argument, while the auction fragment sends "1". Only
            // limitSessionBean is observed here.
            model?.getSearchList(it, pageNum, inputText, "2", loginUUID)

        }
    }

    private fun initCallBack() {
        //搜索专场
        model?.limitSessionBean?.observe(viewLifecycleOwner) { bean ->
            if (bean.total == "0") {
                // A total of "0" switches to the empty panel with its own message and hides the
                // refresh layout. Any other total shows the title, the count and the list.
                requireView().findViewById<LinearLayout>(R.id.emptyLl).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.emptyTileTv).text = "暂无限时拍数据"
                requireView().findViewById<SmartRefreshLayout>(R.id.swip).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.emptyLl).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_title).text = "\"$inputText\" 专场"
                requireView().findViewById<TextView>(R.id.tv_total).text =
                    "${bean.total} 个"
                // The divider is shown whenever there are results, not only on page 1 as in the
                // auction fragment.
                requireView().findViewById<View>(R.id.line_view).visibility = View.VISIBLE
                requireView().findViewById<SmartRefreshLayout>(R.id.swip).visibility = View.VISIBLE
            }
            if (pageNum == 1) {
                // Page 1 clears any earlier no-more-data flag and replaces the rows. Later pages
                // append to what is already loaded.
                requireView().findViewById<SmartRefreshLayout>(R.id.swip).setNoMoreData(false)
                mAdapter.setNewData(bean.result)
            } else {
                mAdapter.addData(bean.result)
            }
            // Load-more stays enabled while pageNum is below bean.pages. For example, with pages =
            // 2, page 1 keeps it on and page 2 calls finishLoadMoreWithNoMoreData.
            if (bean != null && pageNum < bean.pages) {
                requireView().findViewById<SmartRefreshLayout>(R.id.swip).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.swip).finishLoadMore(true)
            } else {
                requireView().findViewById<SmartRefreshLayout>(R.id.swip).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.swip).finishLoadMore(true)
                requireView().findViewById<SmartRefreshLayout>(R.id.swip)
                    .finishLoadMoreWithNoMoreData()
            }
        }

    }

}
