/*
 * Lists auction sessions that match a search keyword, one page at a time, with pull-to-refresh and
 * load-more. newInstance stores the keyword in the arguments. onViewCreated reads it back,
 * attaches an observer to the view model's sessionBean, wires up the list and the refresh
 * listeners, then requests page 1. Each refresh or load-more changes pageNum and calls initData
 * again. The observer reads that same pageNum to decide whether to replace or append rows, and
 * whether to end load-more.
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
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.SessionDetailActivity
import com.velvotia.epai_android.fragment.home.HSessionItemAdapter
import com.velvotia.epai_android.vm.HSearchModel
import com.example.base.base.BaseFragment
import com.example.base.utils.DateUtils
import com.example.base.utils.SPUtils
import com.example.base.view.CustomOutRecycleView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 更多同步拍
 */
class HMoreAuctionSessionFragment : BaseFragment() {
    val mAdapter by lazy { HSessionItemAdapter(R.layout.vlayout_session_white_item, true) }
    /**
     * Login id sent with every search request. It stays empty until initData finds a non-empty
     * stored value, so the stored value is looked up again on each request until then.
     */
    private var loginUUID = ""
    override fun onFirstUserVisible() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_more_session
    }

    private var model: HSearchModel? = null
    /**
     * Page being requested. Refresh resets it to 1 and load-more increments it before the request,
     * so when the result arrives it already holds the page that result belongs to.
     */
    private var pageNum = 1
    private var inputText = ""

    companion object {
        /**
         * Puts the keyword in the arguments under "inputText", the same key onViewCreated reads it
         * back with.
         */
        fun newInstance(inputText: String): HMoreAuctionSessionFragment {
            val fragment = HMoreAuctionSessionFragment()
            val bundle = Bundle()
            bundle.putString("inputText", inputText)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The model has to be set before initCallBack, because model?. would otherwise skip
        // attaching the observer and no result would ever reach the list.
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
        // Route values 0 and 1 both open the session detail screen with the session id as an Int.
        // Any other value returned by DateUtils.getRoute makes the click do nothing.
        mAdapter.setOnItemClickListener { data, _, _ ->
            val routerType = DateUtils.getRoute(
                data.sessionDesStatus.toInt(), data.liveStatus.toInt(),
                data.sessionStartTime.toLong(), System.currentTimeMillis()
            )
            val sessionId = data.sessionId.toInt()
            when (routerType) {
                0 -> {
                    val intent = Intent(activity, SessionDetailActivity::class.java)
                    intent.putExtra("sessionId", sessionId)
                    startActivity(intent)
                }
                1 -> {
                    val intent = Intent(activity, SessionDetailActivity::class.java)
                    intent.putExtra("sessionId", sessionId)
                    startActivity(intent)
                }
            }
        }
    }

    private fun initData() {
        context?.let {
            // The stored login id is read only while the cached one is empty, so once it is found,
            // later pages reuse it without another lookup.
            if (TextUtils.isEmpty(loginUUID)) {
                loginUUID = SPUtils.getParam(
                    it,
                    LoginActivity.LOGIN_UUID, ""
                ).toString()

            }

            // Sends "1" as the type argument, while the limited-time fragment sends "2". Only
            // sessionBean is observed here.
            model?.getSearchList(it, pageNum, inputText, "1", loginUUID)

        }
    }

    private fun initCallBack() {
        //搜索专场
        model?.sessionBean?.observe(viewLifecycleOwner) { bean ->
            if (bean.total == "0") {
                // A total of "0" hides the refresh layout and shows the empty panel with its
                // message. Any other total shows the keyword title and the result count instead.
                requireView().findViewById<LinearLayout>(R.id.emptyLl).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.emptyTileTv).text = "暂无同步拍数据"
                requireView().findViewById<SmartRefreshLayout>(R.id.swip).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.emptyLl).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_title).text = "\"$inputText\" 专场"
                requireView().findViewById<TextView>(R.id.tv_total).text =
                    "${bean.total} 个"
                requireView().findViewById<SmartRefreshLayout>(R.id.swip).visibility = View.VISIBLE

            }
            if (pageNum == 1) {
                // The divider is made visible only when page 1 is loaded, whatever the total is.
                requireView().findViewById<View>(R.id.line_view).visibility = View.VISIBLE
                // Page 1 replaces the adapter data and clears the no-more-data flag that an
                // earlier last page may have set. Later pages are appended to the existing rows.
                requireView().findViewById<SmartRefreshLayout>(R.id.swip).setNoMoreData(false)
                mAdapter.setNewData(bean.result)
            } else {
                mAdapter.addData(bean.result)
            }
            // More pages remain only while pageNum is below bean.pages. For example, with pages =
            // 3, loading page 3 falls into the else branch, which stops both spinners and disables
            // further load-more.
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
