/*
 * Shows the logged-in user's offline recharge records as a paged list inside a pull-to-refresh
 * layout. On first visibility the fragment reads the stored login id, binds an adapter over
 * allDataList, loads page 1, and registers handlers that set pageCount before calling initData
 * again. Each response either replaces or extends allDataList and tells smart_layout whether more
 * pages remain. The adapter reads that same list, so notifyDataSetChanged redraws from it. Failed
 * requests step a later page number back so the next load-more asks for it again.
 */
package com.velvotia.epai_android.viewA.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.adapter.CommonBaseAdapter
import com.velvotia.epai_android.adapter.ViewHolder
import com.velvotia.epai_android.bean.OffLineListBean
import com.example.base.Url
import com.example.base.base.BaseFragment
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.DateUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.squareup.okhttp.Request
import kotlinx.android.synthetic.main.fragment_offline_e_bao_list.*
import java.util.ArrayList
import java.util.HashMap

class OfflineEPaiListFragment : BaseFragment() {
    lateinit var adapter: CommonBaseAdapter<OffLineListBean.DataBean.ListBean>
    private var linearLayoutManager: LinearLayoutManager? = null
    var noMore = false
    var loginUUid = ""
    /**
     * The adapter is built over this exact list, so it is only changed in place with clear and
     * addAll; assigning a new list would leave the adapter showing the old one.
     */
    private val allDataList: MutableList<OffLineListBean.DataBean.ListBean> = ArrayList<OffLineListBean.DataBean.ListBean>()
    /**
     * One-based page number sent with each request: refresh resets it to 1 and load-more raises it
     * before the request is sent.
     */
    var pageCount: Int = 1
    /**
     * Holds only the most recently received page; the rows on screen are in allDataList.
     */
    var dataList: List<OffLineListBean.DataBean.ListBean> = java.util.ArrayList()
    override fun getLayoutId(): Int {
        return R.layout.fragment_offline_e_bao_list
    }

    companion object {
        fun newInstance(): OfflineEPaiListFragment {
            val fragment = OfflineEPaiListFragment()
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onFirstUserVisible() {
        loginUUid = SPUtils.getParam(context, "login_uuid", "") as String
        // initView has to run before initData, because the success callback calls
        // notifyDataSetChanged on the lateinit adapter.
        initView()
        initData()
        smart_layout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                pageCount++
                initData()
            }


            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageCount = 1
                initData()
            }
        })
    }

    private fun initData() {
        val params: MutableMap<String, String> = HashMap()
        params["loginUUID"] = loginUUid
        params["pageNumber"] = pageCount.toString()
        // The page size of 10 must match the size check on the first page in onSuccess.
        params["pageSize"] = 10.toString()
        OkHttpUtilsLocal.data(mContext, Url.OFF_LINE_LIST, params, OkHttpUtilsLocal.GET, true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                try {
                    if (info.length > 0) {
                        val fromJson: OffLineListBean = JSON.parseObject(info, OffLineListBean::class.java)
                        dataList = fromJson.data.list
                        // When the response has no list, the method returns before
                        // notifyDataSetChanged, so the rows on screen stay as they are. On page 1
                        // the footer is also marked as having no more data.
                        if (dataList == null) {
                            smart_layout.setNoMoreData(false)
                            smart_layout.closeHeaderOrFooter()
                            if (pageCount == 1) {
                                smart_layout.finishLoadMoreWithNoMoreData()
                            }
                            return
                        }
                        // Page 1 replaces everything on screen. For example, 7 rows means no more
                        // pages, while a full 10 keeps load-more enabled. An empty first page
                        // clears the list and calls neither finish method.
                        if (pageCount == 1) {
                            smart_layout.setNoMoreData(false)
                            smart_layout.closeHeaderOrFooter()
                            allDataList.clear()
                            if (dataList.size > 0) {
                                allDataList.addAll(dataList)
                                if (dataList.size < 10) {
                                    smart_layout.finishLoadMoreWithNoMoreData()
                                } else {
                                    smart_layout.finishLoadMore(true)
                                }
                            }
                        } else {
                            allDataList.addAll(dataList)
                            // Later pages compare the running count with the server total. For
                            // example, with a total of 23, page 3 brings the count to 23 and ends
                            // loading.
                            if (allDataList.size >= fromJson.data.total) {
                                smart_layout.finishLoadMoreWithNoMoreData()
                            } else {
                                smart_layout.finishLoadMore(true)
                            }
                        }

                    } else {
                        // An empty body changes no rows, but notifyDataSetChanged below still
                        // runs.
                        smart_layout.setNoMoreData(false)
                        smart_layout.closeHeaderOrFooter()
                    }
                    adapter.notifyDataSetChanged()
                } catch (e: java.lang.Exception) {
                    // A parse failure closes the header or footer and steps a later page number
                    // back so it is requested again. The rows already shown stay as they were.
                    if (pageCount > 1) {
                        pageCount--
                    }
                    ToastUtils.showShortToast(mContext, "数据处理错误")
                    smart_layout.setNoMoreData(false)
                    smart_layout.closeHeaderOrFooter()
                }
            }

            override fun onError(request: Request, e: Exception) {
                // This undoes the increment from onLoadMore so a retry asks for the same page.
                // Unlike the parse-failure path, the no-more-data flag is left as it is.
                if (pageCount > 1) {
                    pageCount--
                }
                smart_layout.closeHeaderOrFooter()
                ToastUtils.showShortToast(mContext, "网络错误，请稍后重试")
            }
        })
    }

    private fun initView() {
        try {
            // Each row is filled by dealData through convert, using the layout that
            // getItemLayoutId returns.
            adapter = object : CommonBaseAdapter<OffLineListBean.DataBean.ListBean>(context, allDataList, true) {
                override fun convert(holder: ViewHolder, data: OffLineListBean.DataBean.ListBean, position: Int) {
                    dealData(holder, data)
                }

                override fun getItemLayoutId(): Int {
                    return R.layout.item_off_line
                }
            }
            offline_list_rv.adapter = adapter
            offline_list_rv.layoutManager = LinearLayoutManager(context)
            offline_list_rv.itemAnimator = DefaultItemAnimator()
        } catch (e: Exception) {
        }
    }

    private fun dealData(holder: ViewHolder, data: OffLineListBean.DataBean.ListBean) {
        try {
            // The submit time and the recharge time are formatted by different DateUtils methods,
            // and each gets its own suffix.
            holder.setText(R.id.tv_title_left, (DateUtils.getDateTime1(data.submitTime)) + " 提交")
            holder.setText(R.id.tv_title_right, DateUtils.getDateTime1Simple(data.rechargeTime) + " 汇入")
            holder.setText(R.id.tv_name, data.rechargeChannel)
            holder.setText(R.id.tv_number, "¥" + data.rechargeAmount)
            holder.setText(R.id.tv_id, data.orderNo)
            val orderStatus = data.orderStatus
            // Only these two exact status strings get green or red. Any other value, null
            // included, is shown in grey.
            if (null != orderStatus && "充值成功" == orderStatus) {
                holder.setText(R.id.tv_state, orderStatus)
                holder.setTextColor(R.id.tv_state, resources.getColor(R.color.green_01))
            } else if ("未充值成功" == orderStatus) {
                holder.setText(R.id.tv_state, orderStatus)
                holder.setTextColor(R.id.tv_state, resources.getColor(R.color.red_primary))
            } else {
                holder.setText(R.id.tv_state, orderStatus)
                holder.setTextColor(R.id.tv_state, resources.getColor(R.color.black_66))
            }
        } catch (e: Exception) {
            // An exception here can leave the row partly filled, because the setText calls before
            // it have already been applied.
            ToastUtils.showShortToast(mContext, "数据处理错误")
        }
    }

}
