/*
 * Shows a paged list of offline remittance records fetched through OffLineListPresenter, with
 * pull-to-refresh and load-more on scroll. The presenter is attached when the activity is
 * constructed and detached in onDestroy, and it reports back through setAdapterType, netBefore and
 * netAfter. initView requests page 1 and builds the adapter over dataList. dealAdapterType then
 * fills or replaces dataList and picks the footer or empty view, and dealData binds each row.
 * currentPage only moves to requestedPage when a result arrives, and recycleIsRefreshing and
 * havNoMore keep the scroll listener from asking again while a request runs or after the last
 * page.
 */
package com.velvotia.epai_android.viewA.view

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.adapter.CommonBaseAdapter
import com.velvotia.epai_android.adapter.ViewHolder
import com.velvotia.epai_android.bean.OffLineListBean
import com.velvotia.epai_android.viewA.constract.OffLineListConstract
import com.velvotia.epai_android.viewA.presenter.OffLineListPresenter
import com.example.base.base.BaseActivity1
import com.example.base.utils.DateUtils
import com.example.base.utils.SPUtils
import kotlinx.android.synthetic.main.activity_offline_list.*

/**
 * 线下汇款
 */
class OffLineListActivity : BaseActivity1(), OffLineListConstract.View {

    // The login UUID is read from shared preferences on first use, with an empty string as the
    // fallback, and is sent with every page request.
    val logUUid: String by lazy { SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "") as String }
    val presenter: OffLineListPresenter by lazy { OffLineListPresenter() }
    // currentPage is the last page whose data was applied, while requestedPage is the page most
    // recently asked for; dealAdapterType copies requestedPage into currentPage.
    var currentPage = 1
    private var requestedPage = 1
    lateinit var adapter: CommonBaseAdapter<OffLineListBean.DataBean.ListBean>
    var havNoMore = false //是否最后一页
    // Set true in netBefore and false in netAfter, so the scroll listener skips loading while a
    // request is in flight.
    override var recycleIsRefreshing = false//是否在请求
    // Backing rows for the list; dealAdapterType clears it for page 1 and appends to it for later
    // pages before notifying the adapter.
    val dataList: MutableList<OffLineListBean.DataBean.ListBean> = mutableListOf()

    init {
        // Attaching in the initializer gives the presenter this view before any lifecycle callback
        // runs.
        presenter.attachView(this)
    }

    override fun getLayout(): Int {
        return R.layout.activity_offline_list
    }

    override fun initdata() {

    }

    override fun initView() {
        swip.setColorSchemeResources(R.color.red_title, R.color.blue_bac, R.color.black_99)
        // The spinner is shown by hand for the first load, and netAfter hides it when the request
        // finishes.
        swip.isRefreshing = true
        presenter.getOffLineListData(logUUid, currentPage)
        initRecycleView()
    }

    private fun initRecycleView() {
        adapter = object : CommonBaseAdapter<OffLineListBean.DataBean.ListBean>(this, dataList, true) {
            override fun convert(holder: ViewHolder, data: OffLineListBean.DataBean.ListBean, position: Int) {
                dealData(holder, data, position)
            }

            override fun getItemLayoutId(): Int = R.layout.item_off_line
        }
        recycleView.adapter = adapter
        recycleView.layoutManager = LinearLayoutManager(this)
        recycleView.itemAnimator = DefaultItemAnimator()//动画
    }

    //处理数据
    @SuppressLint("UseCompatLoadingForColorStateLists")
    internal fun dealData(holder: ViewHolder, data: OffLineListBean.DataBean.ListBean, position: Int) {
        // Submission time and remittance time are formatted by two different DateUtils helpers.
        holder.setText(R.id.tv_title_left, "${DateUtils.getDateTime1(data.submitTime)} 提交")
        holder.setText(R.id.tv_title_right, "${DateUtils.getDateTime1Simple(data.rechargeTime)} 汇入")
        holder.setText(R.id.tv_name, data.rechargeChannel)
        holder.setText(R.id.tv_number, "¥${data.rechargeAmount}")
        holder.setText(R.id.tv_id, data.orderNo)
        val state = data.orderStatus
        // The status text is shown as it is and only its colour depends on the value: 充值成功 is
        // green, 未充值成功 is red, and any other value, null included, is grey.
        when {
            state != null && "充值成功" == state -> {
                holder.setText(R.id.tv_state, state)
                holder.setTextColor(R.id.tv_state, resources.getColor(R.color.green_01))
            }
            "未充值成功" == state -> {
                holder.setText(R.id.tv_state, state)
                holder.setTextColor(R.id.tv_state, resources.getColor(R.color.red_primary))
            }
            else -> {
                holder.setText(R.id.tv_state, state)
                holder.setTextColor(R.id.tv_state, resources.getColor(R.color.black_66))
            }
        }

    }

    override fun initListener() {
        swip.setOnRefreshListener {
            // Both page counters go back to 1 so the reply replaces the list instead of appending
            // to it.
            currentPage = 1
            requestedPage = 1
            presenter.getOffLineListData(logUUid, currentPage)
        }
        //滑到底部时加载下一页
        recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val manager = recyclerView.layoutManager as LinearLayoutManager
                val adapter = recyclerView.adapter!!
                val count = adapter.itemCount
                val lastPosition = manager.findLastVisibleItemPosition()
                val childCount = recyclerView.childCount
                // Loads only when scrolling has stopped, the last adapter position is visible, the
                // list has children, the last page has not been reached and no request is running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                        lastPosition == count - 1 &&
                        childCount > 0 &&
                        !havNoMore && !recycleIsRefreshing) {
                    // The next page is requested, and currentPage moves to it once its data arrives.
                    // For example, after pages 1 and 2 have loaded, this asks for page 3.
                    requestedPage = currentPage + 1
                    presenter.getOffLineListData(logUUid, requestedPage)
                }
            }
        })
    }

    override fun setAdapterType(type: Int, list: MutableList<OffLineListBean.DataBean.ListBean>) {
        runOnUiThread {
            dealAdapterType(type, list)
        }
    }

    private fun dealAdapterType(type: Int, list: MutableList<OffLineListBean.DataBean.ListBean>) {
        // Type 1 means more pages follow, type 2 means this is the last page, and type 3 means
        // there are no records. Page 1 replaces the list and later pages append to it. Type 3
        // clears dataList on page 1 and sets the empty view.
        currentPage = requestedPage
        when (type) {
            1 -> {
                //加载更多
                havNoMore = false
                if (currentPage == 1) {
                    dataList.clear()
                }
                dataList.addAll(list)
                adapter.setLoadEndView(R.layout.item_loading_normal)
            }
            2 -> {
                //没有更多数据
                havNoMore = true
                if (currentPage == 1) {
                    dataList.clear()
                }
                dataList.addAll(list)
                adapter.setLoadEndView(R.layout.item_no_more_common)
            }
            3 -> {
                //没有数据
                havNoMore = true
                if (currentPage == 1) {
                    dataList.clear()
                }
                val layoutInflater = layoutInflater
                // The view is inflated without a parent, so its layout params are set by hand to
                // fill the list area.
                val view = layoutInflater.inflate(R.layout.empty_off_line, null)
                view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                adapter.setEmptyView(view)
            }
        }
        // One full refresh follows every branch; a type outside 1 to 3 still updates currentPage
        // and reaches this refresh.
        adapter.notifyDataSetChanged()
    }

    override fun netBefore(type: Int) {
        recycleIsRefreshing = true
    }

    override fun netAfter(type: Int, msg: String) {
        runOnUiThread {
            // Clears both the busy flag and the pull-to-refresh spinner, whether the request came
            // from a refresh, a scroll or initView.
            recycleIsRefreshing = false
            if (swip.isRefreshing) {
                swip.isRefreshing = false
            }
        }
    }

    override fun onDestroy() {
        presenter.detachView(this)
        super.onDestroy()
    }
}
