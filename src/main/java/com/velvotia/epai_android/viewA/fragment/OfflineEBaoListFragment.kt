/*
 * Shows the user's offline recharge records in a paged list with pull-to-refresh and load-more. On
 * first visibility it reads the login UUID from preferences, builds the adapter over allDataList,
 * requests page one and registers the refresh listener. Each request sends loginUUID, pageNum and
 * a pageSize of 10. onSuccess parses the JSON, then either replaces or appends rows in allDataList
 * and tells the refresh layout whether more pages exist. dealData binds each row's amount, times,
 * bank, order number and status to the item views.
 */
package com.velvotia.epai_android.viewA.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.adapter.CommonBaseAdapter
import com.velvotia.epai_android.adapter.ViewHolder
import com.velvotia.epai_android.bean.EeePayOfflineListBean
import com.example.base.Url
import com.example.base.base.BaseFragment
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.DoubleUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.squareup.okhttp.Request
import kotlinx.android.synthetic.main.fragment_offline_e_bao_list.*

class OfflineEBaoListFragment : BaseFragment() {
    override fun getLayoutId(): Int =R.layout.fragment_offline_e_bao_list
    companion object {
        fun newInstance() = OfflineEBaoListFragment()
    }

    // Filled from shared preferences in onFirstUserVisible and empty until then.
    var loginUUid = ""
    // Backing list given to the adapter. Page one clears it and later pages append to it, and the
    // adapter shows these changes after notifyDataSetChanged.
    private val allDataList: MutableList<EeePayOfflineListBean.DataBean.ListBean> = ArrayList()
    // 1-based page number sent as pageNum. A load-more advances it before requesting, and a failed
    // request steps it back.
    var pageCount = 1
    // Set in initView, which onFirstUserVisible calls before the first request.
    lateinit var adapter: CommonBaseAdapter<EeePayOfflineListBean.DataBean.ListBean>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // The order matters here: the UUID and adapter must exist before initData runs, because
    // onSuccess calls adapter.notifyDataSetChanged.
    override fun onFirstUserVisible() {
        loginUUid = SPUtils.getParam(context, "login_uuid", "") as String
        initView()
        initData()

        smart_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Advance first so initData asks for the next page; onError or a parse failure
                // undoes this.
                pageCount++
                initData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset to 1 so onSuccess takes the replace branch.
                pageCount = 1
                initData()
            }

        })
    }

    // Rows from the latest response only; allDataList holds the accumulated rows.
    var dataList = listOf<EeePayOfflineListBean.DataBean.ListBean>()
    var noMore = false
    private fun initData() {
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUid
        map["pageNum"] = pageCount.toString()
        map["pageSize"] = "10"
        // Asynchronous GET to the offline list URL, with the result delivered to onSuccess or
        // onError.
        OkHttpUtilsLocal.data(
                mContext, Url.YEEPAY_OFFLINELIST, map, OkHttpUtilsLocal.GET,
                true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    // An empty body skips parsing and only resets the refresh indicators.
                    if (info.isNotEmpty()) {
                        val bean = JSON.parseObject(info, EeePayOfflineListBean::class.java)
                        dataList = bean.data.list

                        // On page one, old rows are cleared. A page with fewer than 10 rows means
                        // no further pages: 7 rows ends load-more, while 10 rows leaves it open.
                        if (pageCount == 1) {
                            smart_layout.setNoMoreData(false)
                            smart_layout.closeHeaderOrFooter()
                            allDataList.clear()
                            if (dataList.isNotEmpty()) {
                                allDataList.addAll(dataList)
                                if (dataList.size < 10) {
                                    smart_layout.finishLoadMoreWithNoMoreData()
                                } else {
                                    smart_layout.finishLoadMore(true)
                                }
                            }

                        } else {
                            allDataList.addAll(dataList)
                            // Later pages compare against the server's page count, so requesting
                            // page 3 when the server reports 3 pages ends load-more.
                            if (pageCount >= bean.data.pageCount) {
                                smart_layout.finishLoadMoreWithNoMoreData()
                            } else {
                                smart_layout.finishLoadMore(true)
                            }
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        smart_layout.setNoMoreData(false)
                        smart_layout.closeHeaderOrFooter()
                    }

                } catch (e: Exception) {
                    // A parse or binding failure closes the indicators and steps back a load-more
                    // page, so the next attempt repeats it.
                    smart_layout.setNoMoreData(false)
                    smart_layout.closeHeaderOrFooter()
                    if (pageCount > 1) pageCount--
                }
            }

            // On a network failure, show a toast, stop the indicators and undo the page advance.
            // Page 1 is never decremented.
            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(mContext, "网络错误，请稍后重试")
                smart_layout.closeHeaderOrFooter()
                if (pageCount > 1) pageCount--
            }
        })
    }

    private fun initView() {
        try {
            // The adapter is given allDataList itself, so later changes to that list appear after
            // notifyDataSetChanged.
            adapter = object : CommonBaseAdapter<EeePayOfflineListBean.DataBean.ListBean>(context, allDataList, true) {
                override fun convert(holder: ViewHolder, eBaoOfflineListData: EeePayOfflineListBean.DataBean.ListBean, position: Int) {
                    dealData(holder, eBaoOfflineListData, position)
                }

                override fun getItemLayoutId(): Int =R.layout.item_off_line
            }
            offline_list_rv.adapter = adapter
            offline_list_rv.layoutManager = LinearLayoutManager(context)
            offline_list_rv.itemAnimator = DefaultItemAnimator()
        } catch (e: Exception) {

        }

    }

    @SuppressLint("SetTextI18n")
    private fun dealData(holder: ViewHolder, data: EeePayOfflineListBean.DataBean.ListBean, position: Int) {
        try {
            val tv_title_left = holder.getView(R.id.tv_title_left) as TextView
            val tv_title_right = holder.getView(R.id.tv_title_right) as TextView
            val tv_name = holder.getView(R.id.tv_name) as TextView
            val tv_id = holder.getView(R.id.tv_id) as TextView
            val tv_state = holder.getView(R.id.tv_state) as TextView
            val tv_number = holder.getView(R.id.tv_number) as TextView

            // The amount is shown only when non-empty. It is parsed as a Double, so a non-numeric
            // value falls to the catch below.
            if (data.consAmount.isNotEmpty()) {
                tv_number.text = "￥${DoubleUtils.getMoneyFormatWithPoint(data.consAmount.toDouble())}"
            }
            // The 'T' between date and time is replaced with a space before the submit label.
            tv_title_left.text = data.createTime.replace("T", " ") + "  提交"
            // Characters 5 to 9 of "yyyy-MM-dd..." give "MM-dd". A shorter string shows
            // nothing.
            tv_title_right.text = if ((data.payTime?.length ?: 0) >= 10) data.payTime.substring(5, 10) + "  汇入" else ""
            tv_name.text = "${data.bankName}(${data.payerCardNo})"
            tv_id.text = data.detOrderNo

            // 0 is processing, 1 is recharge success and 2 is failure. Any other code leaves the
            // status view unchanged.
            when (data.consStatus) {
                0 -> {
                    tv_state.text = "处理中"
                    tv_state.setTextColor(resources.getColor(R.color.black_66))
                }
                1 -> {
                    tv_state.text = "充值成功"
                    tv_state.setTextColor(resources.getColor(R.color.green_01))
                }
                2 -> {
                    tv_state.text = "充值失败"
                    tv_state.setTextColor(resources.getColor(R.color.red_primary))
                }
            }

        } catch (e: Exception) {
            // Any binding error, such as a failed amount parse, shows a toast instead of
            // propagating.
            ToastUtils.showShortToast(context, "数据处理错误")
        }


    }

}
