/*
 * Lists the sessions of the auction passed in the "auctionId" extra and opens
 * MistakeNoticeDetailActivity with the sessionId of the tapped row. initRv builds an adapter over
 * allList. initData posts auctionId and a fixed displayChannel to Url.SESSIONLIST through
 * OkHttpUtilsLocal, and dealData parses the reply, replaces allList and hands it to the adapter.
 * Row binding and clicks both read allList by position, so allList must match the adapter's data.
 */
package com.velvotia.epai_android.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.adapter.CommonBaseAdapter
import com.velvotia.epai_android.adapter.OnItemClickListener
import com.velvotia.epai_android.adapter.ViewHolder
import com.velvotia.epai_android.bean.SessionListBean
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.Logger
import com.example.base.utils.OkHttpUtilsLocal
import com.jimmy.common.util.ToastUtils
import com.squareup.okhttp.Request
import kotlinx.android.synthetic.main.activity_session_list.*
import java.util.ArrayList
import java.util.HashMap

//误差态规整通知列表
class MistakeNoticeListActivity : BaseActivity() {

    private var adapter: CommonBaseAdapter<SessionListBean.DataBean>? = null
    private lateinit var layoutManager: LinearLayoutManager
    private var auctionId=""
    /**
     * Starts empty and is replaced as a whole, not changed in place, each time dealData runs.
     */
    private var allList: List<SessionListBean.DataBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_session_list)
        auctionId = intent.getStringExtra("auctionId").toString()
        initRv()
        initData()
    }

    private fun initRv() {
        layoutManager = LinearLayoutManager(this)
        session_list_rv.layoutManager = layoutManager
        // convert ignores its data argument and binds through setItemInfo, which reads allList at
        // the same position.
        adapter = object : CommonBaseAdapter<SessionListBean.DataBean>(this, allList, true) {
            override fun convert(holder: ViewHolder, data: SessionListBean.DataBean, position: Int) {
                setItemInfo(position, holder)
            }

            override fun getItemLayoutId(): Int {
                return R.layout.item_session_kw
            }
        }
        session_list_rv.adapter = adapter

        adapter!!.setOnItemClickListener(object : OnItemClickListener<SessionListBean.DataBean> {
            override fun onItemClick(viewHolder: ViewHolder?, data: SessionListBean.DataBean?, position: Int) {
                val intent = Intent(this@MistakeNoticeListActivity, MistakeNoticeDetailActivity::class.java)
                // The sessionId is taken from allList by position, not from the clicked data
                // argument.
                intent.putExtra("sessionId", allList[position].sessionId.toString())
                startActivity(intent)
            }
        })
    }

    /**
     * Any exception is swallowed instead of crashing. A null or empty name clears the row's
     * text so a reused row does not keep an older name.
     */
    fun setItemInfo(position: Int, holder: ViewHolder?) {
        try {
            if (!allList.isEmpty()) {
                if (allList.size > 0) {
                    var nAuctionName: TextView? = null
                    if (holder != null) {
                        nAuctionName = holder.getView(R.id.sessionName_tv) as TextView
                    }

                    if (!allList[position].sessionName.isNullOrEmpty()) {
                        if (nAuctionName != null) {
                            nAuctionName.text = allList[position].sessionName
                        }
                    } else if (nAuctionName != null) {
                        nAuctionName.text = ""
                    }


                }

            }
        } catch (e: Exception) {
        }

    }

    private fun initData() {
        //创建请求参数
        val param: MutableMap<String, String> = HashMap()
        param["auctionId"] = auctionId
        param["displayChannel"] = "16"
        val url: String = Url.SESSIONLIST
        // A request error is only logged: the list stays empty and no toast is shown.
        OkHttpUtilsLocal.data(this, url, param, object : CallBackLocal {
            override fun onError(request: Request, e: java.lang.Exception) {
                Logger.e("error", e.message)
            }

            override fun onSuccess(info: String) {
                dealData(info)
            }
        })
    }

    private fun dealData(info: String) {
        if (info.length > 0) {
            // A parse failure gives a null bean. That bean, like a bean without data, becomes an
            // empty list and leads to the no-data toast.
            val bean: SessionListBean? = try {
                JSON.parseObject(info, SessionListBean::class.java)
            } catch (e: Exception) {
                null
            }
            allList = bean?.data ?: ArrayList()
            if (allList.isNotEmpty() && allList.size > 0) {
                adapter?.setData(allList)
            } else {
                ToastUtils.showLongToast(this, "无勘误数据")
            }

        } else {
            // An empty reply body gets the same no-data toast as an empty parsed list.
            ToastUtils.showLongToast(this, "无勘误数据")
        }
    }

}
