/*
 * Binds a list of followed auction sessions into rows, each showing a start time, a status badge,
 * a company line and a three-column grid of followed items driven by FavorProductItemAdapter. Each
 * bind builds two local copies of the session's item list: one handed to the grid, and a backup
 * that also holds the next item waiting to be shown. When the user unfollows an item,
 * NetSetUtils.setFavo runs first. Its callback removes the item, moves the backup's fourth item
 * into the grid when there is one, and then getNextFollowItemNet asks the server for another item
 * to refill the backup. A row whose grid ends up empty is reported through OnItemClickListener
 * with its adapter position.
 */
package com.example.mycomponent.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.billy.cc.core.component.CC
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.NetSetUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ToastUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.FavorProductBean
import com.example.mycomponent.bean.FollowNextItemBean
import com.example.mycomponent.utils.TimeUtils
import com.velvotia.epai_android.utils.TextImgUtils
import com.example.mycomponent.view.activity.FollowMoreActivity
import com.squareup.okhttp.Request
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_favor_product.*

class FavorProductAdapter(val mContext: Activity, val dataList: MutableList<FavorProductBean.DataBean.ListBean>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Told a row's position once that row's grid has no items left after an unfollow; while null,
    // nobody is told.
    private var listener: OnItemClickListener? = null

    // Login id sent with every unfollow request; it is reloaded from SPUtils in each
    // onCreateViewHolder and stays empty until the first holder is created.
    var loginUUid = ""

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    // Passing null stops the empty-row notifications.
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.item_favor_product, parent, false)
        loginUUid = SPUtils.getParam(mContext, "login_uuid", "") as String
        return ViewHolder(view)
    }

    // All lambdas set up here capture position as it was at bind time, and each bind creates new
    // item lists and a new grid adapter. Any exception during binding is caught and dropped,
    // leaving the row with whatever fields were set before it.
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        try {
            (holder as ViewHolder).apply {
                // The cast to ViewHolder lets the synthetic view ids below resolve through its
                // containerView as a LayoutContainer.
                val startTime = dataList[position].sessionStartTime.toString()
                val sessionId = dataList[position].sessionId
                val datePlus = dataList[position].datePlus
                val sessionStatus = dataList[position].sessionStatus

                fp_time_tv.text = TimeUtils.getMonthDay(startTime) + "开拍"

                // Status values other than 0, 1 or 2 leave the badge's text and background as they
                // were, possibly from the row previously bound to this holder.
                when (sessionStatus) {
                    0 -> {
                        fp_session_status_tv.text = "未开始"
                        fp_session_status_tv.setBackgroundResource(R.drawable.center_solid_green_3)
                    }
                    1 -> {
                        fp_session_status_tv.text = "竞拍中"
                        fp_session_status_tv.setBackgroundResource(R.drawable.center_solid_red_3)
                    }
                    2 -> {
                        fp_session_status_tv.text = "已结束"
                        fp_session_status_tv.setBackgroundResource(R.drawable.center_solid_gray_3)
                    }
                }

                // The company line is set only when country, session and auctioneer names are all
                // non-empty, and cleared otherwise.
                if (!dataList[position].countryName.isNullOrEmpty() && !dataList[position].sessionName.isNullOrEmpty()
                    && !dataList[position].aucrName.isNullOrEmpty()
                ) {
                    fp_company_name.text = TextImgUtils.setCountryText(
                        mContext, dataList[position].aucrName + " | " + dataList[position].sessionName, dataList[position].countryName
                    )
                } else {
                    fp_company_name.text = ""
                }

                fp_company_name.setOnClickListener {
                    // Tapping the company line opens the session detail through the CC component
                    // call only for sessions not yet ended; taps on status 2 do nothing.
                    if (sessionStatus != 2) {
                        CC.obtainBuilder("app")
                            .setContext(mContext)
                            .setActionName("start_session_detail")
                            .addParam("sessionId", dataList[position].sessionId)
                            .build()
                            .call()
                    }
                }

                //类型转换 itemList 普通
                val itemListToItemList = ArrayList<FavorProductBean.DataBean.ListBean.ItemListBean>()
                // The grid gets its own list, so trimming it at index 3 below does not touch the
                // backup or the bean.
                itemListToItemList.addAll(dataList[position].itemList)

                //itemList 备份
                val itemList = ArrayList<FavorProductBean.DataBean.ListBean.ItemListBean>()
                // The backup keeps every item, including a fourth one the grid does not show; it
                // is what refills the grid after an unfollow.
                itemList.addAll(dataList[position].itemList)

                //判断是否有更多商品
                if (dataList[position].showMore > 0) {
                    fpc_more_ll.visibility = View.VISIBLE
                } else {
                    // Without a showMore flag, the link still appears when the session carries
                    // more than three items.
                    if (itemListToItemList.size > 3) {
                        fpc_more_ll.visibility = View.VISIBLE
                    } else {
                        fpc_more_ll.visibility = View.GONE
                    }
                }

                if (itemListToItemList.size > 3) {
                    // Only the element at index 3 is dropped, so a four-item list shows its first
                    // three items in the three-column grid.
                    itemListToItemList.removeAt(3)
                }

                val manager = GridLayoutManager(mContext, 3)
                fp_itemlist_rv.layoutManager = manager
                val favorProductItemAdapter =
                    FavorProductItemAdapter(mContext, itemListToItemList, datePlus)
                fp_itemlist_rv.adapter = favorProductItemAdapter

                // Opens FollowMoreActivity with the session id and datePlus of the row as bound.
                fpc_more_ll.setOnClickListener {
                    val intent = Intent(mContext, FollowMoreActivity::class.java)
                    intent.putExtra("sessionId", dataList[position].sessionId)
                    intent.putExtra("datePlus", dataList[position].datePlus)
                    mContext.startActivity(intent)
                }

                //声明监听器
                favorProductItemAdapter.setOnFollowClickListener(object :
                    FavorProductItemAdapter.OnFollowClickListener {
                    override fun onClick(itemPosition: Int) {

                        // Ignores a tap position that no longer exists in the grid list, for
                        // example after items were removed.
                        if (itemListToItemList.size == 0 || itemListToItemList.size <= itemPosition) {
                            return
                        }
                        // The bean itself is kept so the callback can find it by identity even if
                        // indices shift before the request returns.
                        val item = itemListToItemList[itemPosition]

                        // The item is identified to setFavo by its catAucId; the grid changes only
                        // inside the callback, so a request that never calls back leaves the item
                        // shown.
                        NetSetUtils.setFavo(
                            mContext,
                            loginUUid,
                            "2",
                            itemListToItemList[itemPosition].catAucId.toString(),
                            "3",
                            object : NetSetUtils.Companion.OnCallBackListener {
                                @SuppressLint("SetTextI18n")
                                override fun onCallBack() {
                                    // The callback is moved to the UI thread because it changes
                                    // the grid adapter, and the Handler below is then bound to the
                                    // main looper.
                                    mContext.runOnUiThread {
                                        // The tapped item is looked up again, since an earlier
                                        // unfollow may have moved or removed it.
                                        val index = itemListToItemList.indexOfFirst { it === item }
                                        if (index < 0) return@runOnUiThread
                                        favorProductItemAdapter.removeItem(index) //删除本地数据
                                        // The emptiness check is delayed 200 ms, so it runs after
                                        // the refill below, and a grid that just received the
                                        // backup's fourth item is not reported as empty.
                                        Handler().postDelayed({
                                            if (itemListToItemList.size <= 0) {
                                                listener?.onClick(position)
                                            }
                                        }, 200)

                                        //刷新item
                                        if (itemList.size == 4) { //有更多时，添加数据
                                            // The size check runs before the tapped item leaves
                                            // the backup. Example: the backup holds A, B, C, D and
                                            // A, B, C are shown. Unfollowing B appends D to the
                                            // grid, the backup becomes A, C, D, and a successful
                                            // fetch makes it A, C, D, E, ready for the next
                                            // unfollow.
                                            itemListToItemList.add(itemList[3])
                                            //刷新当前
                                            favorProductItemAdapter.notifyItemInserted(itemListToItemList.size - 1)
                                        }
                                        itemList.remove(item)

                                        //取消关注成功后，立即请求下一个
                                        getNextFollowItemNet(
                                            sessionId.toString(),
                                            sessionStatus.toString(),
                                            favorProductItemAdapter,
                                            itemList
                                        )
                                    }
                                }
                            })
                    }

                })
            }
        } catch (e: Exception) {

        }
    }
    // Appends the session's next followed item to the backup list only; the grid shows it later,
    // when a further unfollow takes the backup's fourth item. Because the reply is asynchronous,
    // an unfollow made before it arrives finds three items in the backup and adds nothing to the
    // grid.
    private fun getNextFollowItemNet(
        sessionId: String,
        sessionStatus: String,
        favorProductItemAdapter: FavorProductItemAdapter,
        itemList: MutableList<FavorProductBean.DataBean.ListBean.ItemListBean>
    ) {
        val map = HashMap<String, String>()
        // The login id is read again here rather than taken from loginUUid.
        map["loginUUID"] = SPUtils.getParam(mContext, "login_uuid", "") as String
        map["sessionId"] = sessionId
        map["sessionStatus"] = sessionStatus
        // Sent as a GET to Url.NEXT_FOLLOW_ITEM_LIST with the three parameters above.
        OkHttpUtilsLocal.data(
            mContext, Url.NEXT_FOLLOW_ITEM_LIST, map, OkHttpUtilsLocal.GET, true, object : CallBackLocal {
                override fun onSuccess(info: String) {
                    try {
                        if (info.isNotEmpty()) {
                            val followNextItemBean = JSONObject.parseObject(
                                info,
                                FollowNextItemBean::class.java
                            )
                            val nextFollowItem = followNextItemBean.data
                            // A zero itemId or catAucId counts as no next item, so the backup is
                            // left unchanged.
                            if (nextFollowItem != null && nextFollowItem.itemId != 0 && nextFollowItem.catAucId != 0) {
                                itemList.add(nextFollowItem)
                            }
                        } else {
                            // An empty response body only shows a short toast; parse errors are
                            // caught and ignored.
                            ToastUtils.showShortToast(mContext, "数据为空")
                        }
                    } catch (e: Exception) {
                    }
                }

                // Network failures are ignored, so the backup gets no replacement item.
                override fun onError(request: Request, e: Exception) {
                }
            })
    }


    //获取数据的数量
    override fun getItemCount(): Int {
        // Both branches equal dataList.size, so an empty list gives 0 rows.
        return if (dataList.isNotEmpty()) {
            dataList.size
        } else {
            0
        }
    }

    //自定义的ViewHolder，持有每个Item的的所有界面元素
    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer
}
