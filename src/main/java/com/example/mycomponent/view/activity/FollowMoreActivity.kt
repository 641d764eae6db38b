/*
 * Shows one session's header and a paged three-column grid of its items, and lets the user drop
 * items from favorites. onCreate registers on EventBus and initView wires the views. initData then
 * fires two independent requests: getSessionDataNet fills the header and sessionStatus, and
 * getFollowMoreNet loads the first page of 15 items. Scrolling to the end loads further pages
 * until allItemlist holds totalCount items. Tapping an item's follow control calls setFavoNet,
 * which removes the item and posts a FavorProductBean event. onDestroy unregisters from the bus.
 */
package com.example.mycomponent.view.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.billy.cc.core.component.CC
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.NetSetUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.adapter.FavorProductItemAdapter
import com.example.mycomponent.bean.FavorProductBean
import com.example.mycomponent.bean.FollowMoreBean
import com.example.mycomponent.bean.FollowMoreCompanyBean
import com.example.mycomponent.databinding.ActivityFollowMoreBinding
import com.example.mycomponent.utils.TimeUtils
import com.velvotia.epai_android.utils.TextImgUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.squareup.okhttp.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FollowMoreActivity : AppCompatActivity() {
    private lateinit var favorProductItemAdapter: FavorProductItemAdapter
    private lateinit var binding: ActivityFollowMoreBinding

    var gridLayoutManager: GridLayoutManager? = null
    /**
     * Total item count reported by the latest list response, and the upper bound for further page
     * loads.
     */
    var totalCount = 0
    var datePlus = 0
    var allItemlist = mutableListOf<FavorProductBean.DataBean.ListBean.ItemListBean>()
    var loginUUid = ""
    var sessionId = ""
    var sessionStatus = 0    //专场的状态
    /**
     * 拍品列表的页数
     */
    var pageCount = 1
    /**
     * True while a page request is in flight, so repeated scroll callbacks do not start duplicate
     * requests.
     */
    private var isLoading = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityFollowMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        StatusBarUtil.setStatusBarMode(this,true,R.color.white)
        EventBus.getDefault().register(this)
        initView()

    }

    private fun initView() {
        binding.followMoreRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast holds because the grid set in initData is a GridLayoutManager, which
                // extends LinearLayoutManager.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val lastCompletelyVisibleItemPosition =
                    layoutManager.findLastCompletelyVisibleItemPosition()
                val itemCount = layoutManager.itemCount
                // With 15 items loaded, the last completely visible position becomes 14 == 15 - 1,
                // so the next page is requested. The load stops once, for example, 15 + 15 + 10
                // items reach a totalCount of 40.
                if (lastCompletelyVisibleItemPosition == itemCount - 1) {
                    //最后一个可见条目等于总条目数-1，即到了最后一个条目，则此时开始刷新数据
                    if (!isLoading && allItemlist.size < totalCount) {
                        getFollowMoreNet()
                    }
                }
            }
        })
        // Opening the session detail is skipped when sessionStatus is 2, the state the header
        // shows as ended. The click is tracked either way.
        binding.fmCompanyName.setOnClickListener { view: View ->
            if (sessionStatus != 2) {
                openSessionDetail()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        initData()
    }

    private fun initData() {
        // Read as an int and kept as a string for request maps. A missing extra becomes "0", and
        // openSessionDetail turns it back into an Int.
        sessionId = intent.getIntExtra("sessionId", 0).toString()
        datePlus = intent.getIntExtra("datePlus", 0)
        loginUUid = SPUtils.getParam(this, "login_uuid", "") as String
        getSessionDataNet()
        // The layout manager and adapter are attached before the first page request, so the
        // response callback has an adapter to notify.
        binding.followMoreRv.layoutManager = GridLayoutManager(this, 3)
        favorProductItemAdapter = FavorProductItemAdapter(this, allItemlist, datePlus)
        binding.followMoreRv.adapter = favorProductItemAdapter
        favorProductItemAdapter.setOnFollowClickListener(object : FavorProductItemAdapter.OnFollowClickListener {
            override fun onClick(position: Int) {
                setFavoNet(position)
            }

        })
        getFollowMoreNet()
    }

    /**
     * 专场详情的拍品列表
     */
    private fun getFollowMoreNet() {
        val map: MutableMap<String, String> = HashMap()
        //用户信息
        map["loginUUID"] = loginUUid
        map["sessionId"] = sessionId
        // Carries whatever sessionStatus the header response has set so far. On the first call
        // that may still be the initial 0, because the two requests run independently.
        map["sessionStatus"] = sessionStatus.toString() + ""
        map["pageNumber"] = pageCount.toString() + ""
        map["pageSize"] = 15.toString() + ""
        // Cleared in both onSuccess and onError, so a finished or failed request lets the scroll
        // listener try again.
        isLoading = true
        OkHttpUtilsLocal.data(this, Url.FOLLITEM_MORE_LIST, map, OkHttpUtilsLocal.GET,
            true, object : CallBackLocal {
                override fun onSuccess(info: String) {
                    // Cleared before parsing, so a response that fails to parse does not block
                    // later loads.
                    isLoading = false
                    try {
                        if (info.isNotEmpty()) {
                            val followMoreBean: FollowMoreBean =
                                JSON.parseObject(info, FollowMoreBean::class.java)
                            val itemlist = followMoreBean.data.list
                            val pageSize = followMoreBean.data.pageSize
                            totalCount = followMoreBean.data.totalCount
                            // An empty page leaves pageCount unchanged, so the next load asks for
                            // the same page number again.
                            if (itemlist.size > 0) {
                                allItemlist.addAll(itemlist)
                                // A larger list than the new page means earlier items existed.
                                // With 15 old and 15 new items, size becomes 30 and the insert
                                // starts at 30 - 15 = 15 for 15 items. On the first page the sizes
                                // are equal, so the whole set is refreshed.
                                if (allItemlist.size > itemlist.size) {
                                    favorProductItemAdapter.notifyItemRangeInserted(
                                        allItemlist.size - itemlist.size,
                                        itemlist.size
                                    )
                                } else {
                                    favorProductItemAdapter.notifyDataSetChanged()
                                }
                                pageCount++
                            }
                        }
                    } catch (e: Exception) {
                        ToastUtils.showShortToast(this@FollowMoreActivity, "拍品列表加载失败")
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    isLoading = false
                    ToastUtils.showShortToast(this@FollowMoreActivity, "拍品列表加载失败")
                }
            })
    }

    /**
     * 专场详情页上端数据
     */
    private fun getSessionDataNet() {
        val map: MutableMap<String, String> = HashMap()
        map["loginUUID"] = loginUUid
        map["sessionId"] = sessionId
        OkHttpUtilsLocal.data(
            this,
            Url.FOLLOW_MORE_LIST,
            map,
            OkHttpUtilsLocal.GET,
            true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        if (info.isNotEmpty()) {
                            disposeSessionDate(info)
                        } else {
                            ToastUtils.showShortToast(
                                this@FollowMoreActivity,
                                "无专场详情数据"
                            )
                        }
                    } catch (e: Exception) {
                        ToastUtils.showShortToast(this@FollowMoreActivity, "专场详情加载失败")
                    }
                }

                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(this@FollowMoreActivity, "专场详情加载失败")
                }
            })
    }

    /**
     * Parses the header response, stores sessionStatus for later list requests and the
     * company-name click, and fills the title, start time and status label. Status values other
     * than 0, 1 and 2 leave the label as it was.
     */
    private fun disposeSessionDate(info: String) {
        val bean: FollowMoreCompanyBean = JSONObject.parseObject(
            info,
            FollowMoreCompanyBean::class.java
        )
        val aucrName = bean.data.aucrName
        val sessionName = bean.data.sessionName
        val sessionStartTime = bean.data.sessionStartTime
        sessionStatus = bean.data.sessionStatus
        val countryName = bean.data.countryName

        binding.followMoreHeader.setTitle("$aucrName | $sessionName")
        binding.fmTimeTv.text = TimeUtils.getMonthDay(sessionStartTime.toString()) + "开拍"
        when (sessionStatus) {
            0 -> {
                binding.fmSessionStatusTv.text = "未开始"
                binding.fmSessionStatusTv.setBackgroundResource(R.drawable.center_solid_green_3)
            }
            1 -> {
                binding.fmSessionStatusTv.text = "竞拍中"
                binding.fmSessionStatusTv.setBackgroundResource(R.drawable.center_solid_red_3)
            }
            2 -> {
                binding.fmSessionStatusTv.text = "已结束"
                binding.fmSessionStatusTv.setBackgroundResource(R.drawable.center_solid_gray_3)
            }
        }

        // The flagged company-name text needs all three strings. If any is null or empty, the view
        // keeps its previous text.
        if (countryName.isNullOrEmpty() || sessionName.isNullOrEmpty()
            || aucrName.isNullOrEmpty()) {
            return
        }
        binding.fmCompanyName.text =
            TextImgUtils.setCountryText(this, "$aucrName | $sessionName", countryName)
    }

    /**
     * 设置/取消收藏
     */
    private fun setFavoNet(position: Int) {
        // The item is captured at tap time, because the list may change before the network
        // callback runs.
        val item = allItemlist[position]
        NetSetUtils.setFavo(this, loginUUid, "2", item.catAucId.toString(),
            "3", object : NetSetUtils.Companion.OnCallBackListener {
                override fun onCallBack() {
                    // List, adapter and event updates run on the UI thread, whichever thread
                    // invokes the callback.
                    runOnUiThread {
                        // The item is looked up again by identity, since its position may have
                        // shifted. If it is gone from the list, nothing is removed or posted.
                        val index = allItemlist.indexOfFirst { it === item }
                        if (index < 0) return@runOnUiThread
                        val favorProductBean = com.example.base.bean.FavorProductBean()
                        // catAucId is read before removeItem(index), so the event carries the
                        // tapped item's id. length is read after the removal.
                        favorProductBean.catAucId = item.catAucId
                        favorProductItemAdapter.removeItem(index)
                        favorProductBean.sessionId = sessionId
                        favorProductBean.favorTag = 2
                        favorProductBean.length = allItemlist.size
                        EventBus.getDefault().post(favorProductBean)

                    }
                }

            })
    }

    /**
     * Receives on the main thread every FavorProductBean posted on the default bus while this
     * activity is registered, including the one setFavoNet posts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(bean: com.example.base.bean.FavorProductBean){
        val favorTag = bean.favorTag

    }
    /**
     * 跳转专场详情
     */
    private fun openSessionDetail() {
        // Asks the "app" component to handle "start_session_detail", passing sessionId as an Int.
        // That conversion succeeds because sessionId was built from an int extra.
        CC.obtainBuilder("app")
            .setContext(this)
            .setActionName("start_session_detail")
            .addParam("sessionId", sessionId.toInt())
            .build()
            .call()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the bus drops its reference to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
