/*
 * Shows a paged, keyword-filtered list of subscription sessions with pull-to-refresh and
 * load-more. On first visibility it reads the keyword and login id, resets paging, sets up the
 * list and listeners, requests page 1 and starts observing the view model's LiveData. Refresh
 * resets pageCount and load-more increments it, and both go through initData. The observer appends
 * each returned page to allDataList, which the adapter displays, and steps pageCount back when a
 * load fails. viewModel is lateinit, so initData and viewModeData only work after
 * onFirstUserVisible assigns it.
 */
package com.example.mycomponent.fragment

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.billy.cc.core.component.CC
import com.example.base.base.BaseFragment
import com.example.base.bean.SubscribeSessionBean
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.adapter.SubscribeSessionItemAdapter
import com.example.mycomponent.viewmodel.SubscribeViewModel
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.util.SmartUtil
import kotlinx.android.synthetic.main.subscribe_layout.*

class SubscribeSessionFragment : BaseFragment() {
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var viewModel: SubscribeViewModel
    var loginUUid = ""
    // Holds every page loaded so far, in display order; the adapter is handed this same list, and
    // item clicks index into it by position.
    private val allDataList = ArrayList<SubscribeSessionBean.DataBean.PageDataBean.ListBean>()
    // One-based page number sent as pageNum: load-more raises it, refresh sets it back to 1, and a
    // failed response lowers it again.
    var pageCount = 1
    override fun onCreateView(inflater: LayoutInflater, container:ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }
    override fun getLayoutId(): Int {
        return R.layout.subscribe_layout
    }

    var adapter= SubscribeSessionItemAdapter()
    var keyword = ""

    override fun onFirstUserVisible() {
        if (context!=null){
            arguments?.let {
                // The key comes from SubscribeProductFragment.KEYWORD rather than this class's
                // KEYWORD, which newInstance writes, so the two constants must hold the same text.
                keyword = java.lang.String.valueOf(it.getString(SubscribeProductFragment.KEYWORD))
            }
            viewModel = ViewModelProviders.of(this).get(SubscribeViewModel::class.java)
            loginUUid = SPUtils.getParam(context, "login_uuid", "") as String
            // Paging state is reset here so that setup always starts from an empty list at page 1.
            if (!allDataList.isEmpty()) {
                allDataList.clear()
            }
            pageCount = 1
            initView()
            initData()
            viewModeData()
        }
    }

    private fun viewModeData() {
        // The observer is bound to this fragment's lifecycle, so responses arrive only while it is
        // started.
        viewModel.subscribeSessionData.observe(this, object : Observer<SubscribeSessionBean?> {
            override fun onChanged(t: SubscribeSessionBean?) {
                // A null result shows a toast, finishes the refresh and load-more indicators and
                // steps the page counter back after a failed load-more.
                if (t == null) {
                    ToastUtils.showShortToast(activity, "数据错误请重试")
                    subscribeRefreshLayout.finishLoadMore()
                    subscribeRefreshLayout.finishRefresh()
                    if (pageCount > 1) {
                        pageCount--
                    }
                } else {
                    subscribeRefreshLayout.finishLoadMore()
                    subscribeRefreshLayout.finishRefresh()
                    if (t.status == "200") {
                        val list = t!!.data.pageData.list
                        if (list != null) {
                            // Pages hold 10 items, matching pageSize in initData, so a shorter
                            // page is the last one. For example, with 23 results page 3 returns 3
                            // items and load-more is turned off.
                            if (list.size < 10) {
                                subscribeRefreshLayout.setNoMoreData(true)
                            }
                            // New items are appended, and the adapter is given the whole
                            // accumulated list again.
                            allDataList.addAll(list)
                            adapter.setNewData(allDataList)
                            adapter.notifyDataSetChanged()
                        }
                        // The total count is shown inside a coloured font tag, so it renders in a
                        // different colour from the rest of the text.
                        val spanned: Spanned = Html.fromHtml(
                            "共 <font color='#C8161E'> " + t.data.pageData.total + "</font> 个专场"
                        )
                        topNumTv.setText(spanned)
                    } else if (pageCount > 1) {
                        pageCount--
                    }
                    // Checked after every non-null response, so a successful but empty first page
                    // also shows the empty view.
                    if (allDataList.size == 0) {
                        setEmptyView()
                    }
                }
            }
        })
    }


    private fun initData() {

        // Builds the request for the current pageCount. If pageSize changes, the threshold of 10
        // in the observer must change with it.
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUid
        map["pageNum"] = pageCount.toString()
        map["pageSize"] = "10"
        map["keyword"] = keyword
        map["channel"] = "16"
        val s = com.example.base.Url.SUBSCRIBE_SESSION_LIST
        viewModel.getSubscribeSessionList(s, map)
    }

    // Hides the whole refresh layout, so pull-to-refresh is gone afterwards; nothing in this class
    // makes it visible again.
    private fun setEmptyView() {
        subscribeRefreshLayout.setVisibility(View.GONE)
        nodata_tv.setVisibility(View.VISIBLE)
        nodata_tv.setText("这里还没有数据哦～\n切换或添加订阅词再试试吧～")

    }

    /**
     * 初始化列表
     */
    private fun initView() {
        try {
            val marginLayoutParams = subscribeRv!!.layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.leftMargin = SmartUtil.dp2px(15f)
            subscribeRv!!.layoutParams = marginLayoutParams
            linearLayoutManager = LinearLayoutManager(context)
            subscribeRv!!.layoutManager = linearLayoutManager
            adapter = SubscribeSessionItemAdapter()
            subscribeRv!!.adapter = adapter
            // Type 1 opens single-session detail with sessionBO.sessionId converted to Int, and
            // type 2 passes limitSessionBO.sessionId unchanged. Both go through the CC component
            // "app", and any other type does nothing.
            adapter.setOnItemClickListener { data, view, position ->
                if (allDataList[position].type == 1) {
                    //单场
                    CC.obtainBuilder("app")
                        .setContext(mContext)
                        .setActionName("start_session_detail")
                        .addParam(
                            "sessionId",
                            allDataList[position].sessionBO.sessionId.toInt()
                        )
                        .build()
                        .call()
                } else if (allDataList[position].type == 2) {
                    //阶段场
                    CC.obtainBuilder("app")
                        .setContext(mContext)
                        .setActionName("action_start_limit_sessiondetail")
                        .addParam(
                            "sessionId",
                            allDataList[position].limitSessionBO.sessionId
                        )
                        .build()
                        .call()
                }
            }
            //刷新
            subscribeRefreshLayout.setOnRefreshListener(OnRefreshListener { //刷新
                pageCount = 1
                // The list is cleared and the adapter refreshed before page 1 is fetched, so old
                // rows disappear right away.
                allDataList.clear()
                adapter.setNewData(allDataList)
                adapter.notifyDataSetChanged()
                initData()
            })
            //加载更多
            subscribeRefreshLayout.setOnLoadMoreListener(OnLoadMoreListener {
                // The page advances before the request, and the observer undoes this if the load
                // fails.
                pageCount++
                //加载更多
                initData()
            })
        } catch (E: Exception) {
        }
    }

    companion object {
        val KEYWORD = "keyword"
        /**
         * Stores the keyword under KEYWORD in the arguments bundle, which the fragment reads on
         * first visibility.
         */
        fun newInstance(keyword:String): Fragment {
            val fragment = SubscribeSessionFragment()
            val bundle = Bundle()
            bundle.putString(KEYWORD, keyword)
            fragment.arguments = bundle
            return fragment
        }
    }
}
