/*
 * Shows the signed-in member's sent items as a paged list in a RecyclerView inside a
 * SmartRefreshLayout. onCreate builds the adapter over the shared allList and then fetches page 1.
 * Pull-to-refresh resets pageNum and clears the list, while load-more works out the next page from
 * how many rows are held. getSendItemList sends a GET request with a page size of 10, appends a
 * valid page to allList, and stops both the refresh and load-more indicators on every outcome.
 * setItemInfo fills one row from allList by its position.
 */
package com.velvotia.epai_android.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.adapter.CommonBaseAdapter
import com.velvotia.epai_android.adapter.ViewHolder
import com.velvotia.epai_android.bean.LoginBean
import com.velvotia.epai_android.bean.SendItemListBean
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.GlideUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.squareup.okhttp.Request

class SendItemListActivity : AppCompatActivity() {
    var layoutManager: LinearLayoutManager? = null
    var itemListAadapter: CommonBaseAdapter<SendItemListBean.DataBean.ListBean>? = null

    /**
     * The adapter gets this same list in initRv and again through setmDatas, so appending here is
     * what adds rows to the screen.
     */
    var allList = mutableListOf<SendItemListBean.DataBean.ListBean>()
    /**
     * Pages are numbered from 1, and this value is sent as pageNum with each request.
     */
    var pageNum = 1
    var memberId = 0;
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_send_item_list)

        initRv()
        getSendItemList()
        findViewById<SmartRefreshLayout>(R.id.sendItemListSR).setOnRefreshListener {
            pageNum = 1
            // The list is cleared and the adapter notified before fetching, so the new page 1 is
            // not appended after the old rows.
            allList.clear()
            itemListAadapter!!.notifyDataSetChanged()
            getSendItemList()
        }
        // Pulling up at the end asks for the page after the rows already held, so a page that
        // failed to load is asked for again.
        findViewById<SmartRefreshLayout>(R.id.sendItemListSR).setOnLoadMoreListener {
            // Integer division, for example 25 rows held gives 25 / 10 + 1 = 3.
            pageNum = allList.size / 10 + 1
            getSendItemList()
        }
    }

    private fun getSendItemList() {
        val login_uuid = SPUtils.getParam(this, "login_uuid", "") as String

        val member_info = SPUtils.getParam(this, LoginActivity.LOGIN_MEMBER, "") as String
        val gson: Gson = GsonBuilder()
                .setDateFormat("MMM d, yyyy h:mm:ss")
                .create()
        val info: LoginBean.MemberInfo? = gson.fromJson(member_info, LoginBean.MemberInfo::class.java)

        // When the stored member JSON gives no object, memberId keeps its previous value.
        if (info != null) {
            memberId = info.memberId
        }

        val map: HashMap<String, String> = HashMap()
        map["loginUUID"] = login_uuid
        // This size must match the divisor of 10 in the load-more listener, or the page number
        // worked out from allList.size drifts.
        map["pageSize"] = "10"
        map["pageNum"] = pageNum.toString()
        val domain = Url.POST_SEND_ITEM_LIST
        OkHttpUtilsLocal
            .data(domain, map, OkHttpUtilsLocal.GET, object : CallBackLocal {
                override fun onError(request: Request, e: Exception) {
                    ToastUtils.showShortToast(this@SendItemListActivity, "查询失败")
                    findViewById<SmartRefreshLayout>(R.id.sendItemListSR).finishLoadMore()
                    findViewById<SmartRefreshLayout>(R.id.sendItemListSR).finishRefresh()
                }

                override fun onSuccess(info: String) {
                    try {
                        val baseResultData = JSON.parseObject(info, SendItemListBean::class.java)
                        if (baseResultData.status == "200") {
                            // A page number past pageCount adds nothing, so extra load-more
                            // requests leave the list unchanged.
                            if (pageNum <= baseResultData.getData().getPageInfo().getPageCount()) {
                                allList.addAll(baseResultData.getData().list)
                            }
                            // When nothing has been collected, the empty view replaces the refresh
                            // layout.
                            if (allList.size == 0) {
                                findViewById<LinearLayout>(R.id.emptyLl).visibility = View.VISIBLE
                                findViewById<SmartRefreshLayout>(R.id.sendItemListSR).visibility = View.GONE
                            }
                            itemListAadapter!!.setmDatas(allList)
                            itemListAadapter!!.notifyDataSetChanged()
                            // Only an exact match with the last page sets the no-more-data footer,
                            // for example pageNum 3 with pageCount 3.
                            if (pageNum == baseResultData.getData().getPageInfo().getPageCount()) {
                                //设置底部显示为没有更多数据
                                findViewById<SmartRefreshLayout>(R.id.sendItemListSR).setNoMoreData(true)
                            }
                        } else {
                            ToastUtils.showShortToast(this@SendItemListActivity, baseResultData.getMessage())
                        }
                        // Both finish calls run whichever gesture started the request, so the
                        // active indicator always stops.
                        findViewById<SmartRefreshLayout>(R.id.sendItemListSR).finishLoadMore()
                        findViewById<SmartRefreshLayout>(R.id.sendItemListSR).finishRefresh()
                    } catch (e: Exception) {
                        ToastUtils.showShortToast(this@SendItemListActivity, "查询失败")
                        findViewById<SmartRefreshLayout>(R.id.sendItemListSR).finishLoadMore()
                        findViewById<SmartRefreshLayout>(R.id.sendItemListSR).finishRefresh()
                    }
                }
            })
    }

    private fun initRv() {
        layoutManager = LinearLayoutManager(this);//这里用线性显示 类似于listview
        findViewById<RecyclerView>(R.id.sendlistRv).setLayoutManager(layoutManager);

        itemListAadapter = object : CommonBaseAdapter<SendItemListBean.DataBean.ListBean>(this, allList, true) {
            override fun getItemLayoutId(): Int {
                return R.layout.item_sendlist_item
            }

            override fun convert(holder: ViewHolder?, data: SendItemListBean.DataBean.ListBean?, position: Int) {
                setItemInfo(position,holder)
            }
        }

        findViewById<RecyclerView>(R.id.sendlistRv).setAdapter(itemListAadapter)//rv和这个adapter绑定在一起
    }

    fun setItemInfo(position: Int, holder: ViewHolder?) {
        // The row comes from allList by position, not from the data argument of convert, so this
        // depends on the adapter and allList holding the same items.
        val datum: SendItemListBean.DataBean.ListBean = allList.get(position)

        var imageIv = holder?.getView<ImageView>(R.id.imageIv)
        var nameTv = holder?.getView<TextView>(R.id.nameTv)
        var classifyTv = holder?.getView<TextView>(R.id.classifyTv)
        var priceTv = holder?.getView<TextView>(R.id.priceTv)

        // Only the first picture of the item is loaded into the row.
        GlideUtils.loadImage(
            this,
            datum.sendItemPicList.get(0).getItemPicUrl(),
            imageIv
        )
        nameTv?.setText(datum.sendItemInfo.itemName)
        // The category text joins the level-1 and level-2 names with ">".
        classifyTv?.setText("拍品分类: " + datum.itemCate1.itemCate1Name + ">" + datum.itemCate2.itemCate2Name)
        priceTv?.setText(datum.sendItemInfo.itemPrice)
    }
}
