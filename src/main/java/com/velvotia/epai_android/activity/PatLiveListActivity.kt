/*
 * Shows the live broadcasts and videos of one auctioneer, chosen by the "aucrId" intent extra, in
 * a two-column grid with pull-to-refresh and paged load-more. onResume resets to page 1 and calls
 * getLiveData, which fetches a page, parses it on the UI thread, replaces or extends allList and
 * settles the refresh layout. finishLoadFailed steps the page back when a load fails or comes back
 * empty. setItemInfo binds each card from liveType, type and liveStatus, and its subscribe button
 * calls setNotice, which posts the change and flips remindState on the shared list item.
 */
package com.velvotia.epai_android.activity

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.lecturelive.LectureLiveDetailActivity
import com.velvotia.epai_android.activity.lecturelive.VideoDetailActivity
import com.velvotia.epai_android.adapter.CommonBaseAdapter
import com.velvotia.epai_android.adapter.OnItemClickListener
import com.velvotia.epai_android.adapter.ViewHolder
import com.velvotia.epai_android.bean.EmptyBeen
import com.velvotia.epai_android.bean.PatLiveListBean
import com.velvotia.epai_android.dialog.DialogShare
import com.velvotia.epai_android.utils.GlideUtils
import com.velvotia.epai_android.utils.NetUtils
import com.velvotia.epai_android.utils.ShareInterface
import com.velvotia.epai_android.utils.ShareUtils
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.google.gson.Gson
import com.jimmy.common.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response
import com.umeng.socialize.bean.SHARE_MEDIA
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.Callback
import kotlinx.android.synthetic.main.activity_patlivelist.*

class PatLiveListActivity:BaseActivity(){

    // Backed by allList; after each load setNewData passes allList again, because page 1 reassigns
    // allList to the freshly parsed list object.
    var adapter: CommonBaseAdapter<PatLiveListBean.Data.LiveList>? = null

    // 0 when the extra is missing; sent as the aucrId request parameter and appended to the share
    // URL.
    var aucrid = 0
    private lateinit var layoutManager: GridLayoutManager
    private var shareUtils: ShareUtils? = null
    // Re-read from preferences on every getLiveData call, with "" as the default when nothing is
    // stored.
    var loginUUID = ""
    // 1-based page index, incremented before a load-more request and stepped back by
    // finishLoadFailed. For example, at page 2 a load-more moves it to 3, and if page 3 fails or
    // is empty it returns to 2, so the next load-more asks for page 3 again.
    var pageNumber = 1
    var pageSize = 10
    var queryType = ""
    // Items currently shown; the first item also supplies the header title and the share title and
    // icon.
    var allList: MutableList<PatLiveListBean.Data.LiveList> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_patlivelist)
        aucrid = intent.getIntExtra("aucrId", 0)
        initView()
        initListener()
    }

    private fun initView() {
        initRecyclerView()
    }

    // Runs after onCreate and on every return to the foreground, so the grid is emptied and
    // rebuilt from page 1 each time rather than kept from before.
    override fun onResume() {
        super.onResume()
        pageNumber = 1
        allList.clear()
        adapter?.notifyDataSetChanged()
        rc_livelist.scrollToPosition(0)
        getLiveData()
    }

    private fun initListener() {
        // Pull-down resets to page 1; pull-up requests the next page. Both go through getLiveData,
        // which decides whether to replace or append by pageNumber.
        smart_layout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //加载更多
                pageNumber++
                getLiveData()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                //刷新
                pageNumber = 1
                getLiveData()
            }

        })
        headerTitle.setRightClick {
            share()
        }
    }

    /**
     * 分享
     */
    private fun share() {
        var tempIcon = ""
        // Sharing needs at least one loaded item, since its title and icon come from allList[0];
        // with an empty list the tap does nothing.
        if(allList.size>0){
            tempIcon = allList[0].aucrLogo
            val dialogShare = DialogShare(this)
            dialogShare.showDialog { shareType ->
                if (shareUtils == null) {
                    shareUtils = ShareUtils(this, object : ShareInterface() {
                        override fun onResult(platform: SHARE_MEDIA) {
                            super.onResult(platform)

                        }
                    })
                }
                var shareTitle= "【易拍全球】" + allList[0].aucrAbbre + "-精彩直播"
                val shareDesc = "易拍全球直播精选—在线预展 名家讲座 热门看点"
                val shareImg = BitmapFactory.decodeResource(application.resources, R.mipmap.ic_logo_live)
                // The auctioneer id is appended directly to the COMPANYLIVELIST base, so aucrid 37
                // yields that base followed by "37".
                val shareUrl = Url.COMPANYLIVELIST + aucrid
                shareUtils!!.setParam(shareTitle, shareDesc, shareUrl, tempIcon, shareType)
                dialogShare.dismiss()
            }
        }
    }

    private fun initRecyclerView() {
        // Two cards per row.
        layoutManager = GridLayoutManager(this, 2)
        rc_livelist.layoutManager = layoutManager
        adapter = object : CommonBaseAdapter<PatLiveListBean.Data.LiveList>(this, allList, true) {
            override fun convert(holder: ViewHolder?, data: PatLiveListBean.Data.LiveList?, position: Int) {
                // Binds only positions that exist in allList, so the adapter never indexes past
                // the end of the list in setItemInfo.
                if(position<allList.size){
                    setItemInfo(position, holder)
                }
            }

            override fun getItemLayoutId(): Int {
                return R.layout.item_home_live
            }
        }
        rc_livelist.adapter = adapter
        adapter!!.setOnItemClickListener(object :OnItemClickListener<PatLiveListBean.Data.LiveList>{
            override fun onItemClick(
                viewHolder: ViewHolder?,
                data: PatLiveListBean.Data.LiveList?,
                position: Int
            ) {
                // Items of type 1 open LectureLiveDetailActivity; every other type opens
                // VideoDetailActivity, both with the item's liveId.
                if (data!=null&&data.type==1){
                    LectureLiveDetailActivity.start(this@PatLiveListActivity,data.liveId,"")
                }else{
                    VideoDetailActivity.start(this@PatLiveListActivity,data!!.liveId,"")
                }
            }
        })
    }

    // Binds one card from allList[position]. Because holders are recycled, each branch resets the
    // visibility of the remind button, play icon and animation that an earlier item may have
    // changed.
    fun setItemInfo(position: Int, holder: ViewHolder?) {
        val patLiveList = allList[position]
        val liveItemRemind = holder?.getView<TextView>(R.id.liveItemRemind)
        val imgPlay = holder?.getView<ImageView>(R.id.imgPlay)//播放图片
        var llViewstatus = holder?.getView<LinearLayout>(R.id.ll_viewstatus)
        val liveAnim = holder?.getView<ImageView>(R.id.liveAnim)
        val live_item_cl = holder?.getView<ConstraintLayout>(R.id.live_item_cl)
        val home_kol_topicon = holder?.getView<ImageView>(R.id.home_kol_topicon)//kol标记
        val liveItemCl = holder?.getView<LinearLayout>(R.id.LiveCardView)  //liveitem layout
        // From here on holder is treated as non-null.
        val liveStatusLl = holder!!.getView<LinearLayout>(R.id.liveStatusLl) //直播状态背景色
        val liveTypeTv = holder.getView<TextView>(R.id.liveTypeTv)  //直播类型状态

        holder.setText(R.id.liveName, patLiveList.liveName)//直播名称
        val viewStatus = holder.getView<TextView>(R.id.viewStatus)  //直播状态
        // Default badge background for every card; the preview branch below replaces it with a
        // green drawable.
        llViewstatus!!.background = ShapeUtils.getDrable4(this, R.color.video_bgColor, R.color.video_bgColor,2, 2, 2, 2)
        //直播达人判断

        if (patLiveList.liveType==2){
            // liveType 2 cards get the red shadow, the top icon, the person's headPhoto and
            // realName; all others show the auctioneer's logo and abbreviation.
            liveItemCl?.background = getDrawable(R.drawable.shadow_red_11175)
            home_kol_topicon?.visibility = View.VISIBLE
            GlideUtils.loadImage(this, patLiveList.headPhoto, holder.getView<ImageView>(R.id.imgHead))
            //名字文本显示
            holder.setText(R.id.tv_head,patLiveList.realName)
        }else{
            liveItemCl?.background = getDrawable(R.drawable.shadow_11175)
            GlideUtils.loadImage(this, patLiveList.aucrLogo, holder.getView<ImageView>(R.id.imgHead))
            //名字文本显示
            holder.setText(R.id.tv_head,patLiveList.aucrAbbre)
        }


        // Type 1 is a broadcast split by liveStatus (0 preview, 1 live, anything else replay);
        // type 2 is a video. Any other type leaves the status views as the recycled holder had
        // them.
        if (patLiveList.type == 1){
            GlideUtils.loadImage(this, patLiveList.liveTitlePic, holder.getView<ImageView>(R.id.imgLive))
            //预告
            if (patLiveList.liveStatus == 0) {
                // Preview: shows the start time and a subscribe button whose label follows
                // remindState.
                liveStatusLl.background = ShapeUtils.getDrable4(this, R.color.color_0F9A8C, R.color.color_0F9A8C,2, 2, 2, 2)
                viewStatus!!.text = patLiveList.liveStartTime
                liveTypeTv.setText("预告")
                llViewstatus.setBackgroundResource(R.drawable.circle_green_right_2)

                if (patLiveList.remindState == 1) {
                    holder.setText(R.id.liveItemRemind, "已订阅")
                } else {
                    holder.setText(R.id.liveItemRemind, "订阅")
                }
                liveItemRemind?.visibility=View.VISIBLE
                imgPlay?.visibility = View.GONE
                liveAnim?.visibility = View.GONE


                //已到开始时间则隐藏订阅按钮
                if (System.currentTimeMillis() >= patLiveList.getLiveStartTimeDate()) {
                    // Once the clock reaches the start time from getLiveStartTimeDate, the button
                    // is hidden even though liveStatus is still 0.
                    liveItemRemind!!.visibility = (View.GONE)
                }
            } else if (patLiveList.liveStatus == 1) {
                // Live: shows the onlooker count and the animated indicator loaded by Glide below.
                viewStatus!!.setText("围观 " + patLiveList.onLookNum)
                liveTypeTv.setText("正在播")
                liveStatusLl.background = ShapeUtils.getDrable4(this, R.color.red_primary, R.color.red_primary,2, 2, 2, 2)
                liveItemRemind!!.visibility=View.GONE
                imgPlay!!.visibility = View.VISIBLE
                liveAnim!!.visibility = View.VISIBLE
                Glide.with(this).load(R.mipmap.live_anim).into(liveAnim)
            } else {
                liveStatusLl.background = ShapeUtils.getDrable4(this, R.color.gold_dark, R.color.gold_dark,2, 2, 2, 2)

                // Replay shows onLookNum with no prefix, unlike the live and video branches.
                viewStatus!!.setText(patLiveList.onLookNum)
                liveTypeTv.setText("回放")
                liveItemRemind!!.visibility=View.GONE
                imgPlay!!.visibility = View.GONE
                liveAnim!!.visibility = View.GONE
            }
        }else if(patLiveList.type==2){
            liveStatusLl.background = ShapeUtils.getDrable4(this, R.color.faq_selectColor, R.color.faq_selectColor,2, 2, 2, 2)
            GlideUtils.loadImageCircle(this, patLiveList.getVideoPic(), holder.getView<ImageView>(R.id.imgLive),13.0f,13.0f,
                    0.0f,0.0f)
            // Videos show a view count and hide the remind, play and animation views.
            viewStatus!!.text = "观看" + patLiveList.onLookNum
            liveTypeTv.setText("视频")
            liveItemRemind!!.visibility=View.GONE
            imgPlay!!.visibility = View.GONE
            liveAnim!!.visibility = View.GONE

        }

        // Set on every bind, capturing this item and position. remindState 1 sends type "2", any
        // other state sends "1"; the button is clickable only where it is visible.
        liveItemRemind?.setOnClickListener {
            if (patLiveList.remindState == 1) {
                setNotice("2", patLiveList.liveId.toString(), position, patLiveList)
            } else {
                setNotice("1", patLiveList.liveId.toString(), position, patLiveList)
            }
        }
    }


    // Loads page pageNumber for this auctioneer and merges it into allList; always ends the
    // refresh layout's current refresh or load-more, either here or through finishLoadFailed.
    private fun getLiveData() {
        if (!NetUtils.isConnected(this)) {
            ToastUtils.showLongToast(this, R.string.noNet)
        }
        loginUUID = SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "") as String

        // Sends the auctioneer id, login id, page number, a fixed displayChannel of 16 and a fixed
        // page size of 10, plus source and version headers.
        OkHttpUtils
                .get()
                .url(Url.AUCR_LIVELIST)
                .addParams("aucrId",""+aucrid)
                .addParams("loginUUID",loginUUID)
                .addParams("pageNumber",pageNumber.toString())
                .addHeader("source", "android")
                .addHeader("version", Url.VERSION)
                .addParams("pageNumber", pageNumber.toString())
                .addParams("displayChannel", "16")
                .addParams("pageSize", "10")
                .build()
                .execute(object : Callback<String>() {
                    @Throws(Exception::class)
                    override fun parseNetworkResponse(response: Response): String {
                        // The body is read here, then parsing and every view or list change is
                        // posted to runOnUiThread; the returned "" reaches onResponse, which
                        // ignores it.
                        val data = response.body().string()
                        Log.e("yrl", "datadata--$data")
                        runOnUiThread {
                            val liveListBean = JSONObject.parseObject<PatLiveListBean>(data, PatLiveListBean::class.java)
                            if ("200" == liveListBean.status) {
                                // An empty page or a status other than "200" leaves allList and the
                                // title as they are, and ends the refresh indicators.
                                if (liveListBean.data.liveList.size > 0) {
                                    var listData = liveListBean.data.liveList
                                    // The header title is taken from the first item of every
                                    // non-empty page.
                                    headerTitle.setTitle(listData[0].aucrAbbre)
                                    if (pageNumber == 1) {
                                        allList.clear()
                                        // Page 1 replaces allList with the parsed list instead of
                                        // copying into it.
                                        allList = listData
                                        // With totalCount 25 and 10 per page, pages 1 and 2 leave
                                        // 10 and 20 items, so load-more stays enabled; page 3
                                        // brings the list to 25 and load-more is closed with no
                                        // more data.
                                        if (allList.size >= liveListBean.data.totalCount) {
                                            smart_layout.finishRefresh()
                                            smart_layout.finishLoadMoreWithNoMoreData()
                                        } else {
                                            //刷新
                                            smart_layout.finishRefresh()
                                            smart_layout.finishLoadMore(true)
                                        }

                                    } else {
                                        // Later pages append, so a repeated page request would add
                                        // its items twice.
                                        allList.addAll(listData)
                                        if (allList.size >= liveListBean.data.totalCount) {
                                            smart_layout.finishRefresh()
                                            smart_layout.finishLoadMoreWithNoMoreData()
                                        } else {
                                            //刷新
                                            smart_layout.finishRefresh()
                                            smart_layout.finishLoadMore(true)
                                        }
                                    }
                                    adapter?.setNewData(allList)
                                    runOnUiThread {
                                        if (adapter != null) {
                                            adapter!!.notifyDataSetChanged()
                                        }
                                    }
                                } else {
                                    finishLoadFailed()
                                }
                            } else {
                                finishLoadFailed()
                            }
                        }
                        return ""
                    }

                    // A failed request shows a toast and steps the page back through
                    // finishLoadFailed.
                    override fun onError(request: Request, e: Exception) {
                        ToastUtils.showLongToast(this@PatLiveListActivity, R.string.errorNet)
                        runOnUiThread { finishLoadFailed() }

                    }

                    override fun onResponse(response: String) {}
                })
    }

    // Never lowers pageNumber below 1, so a failed first page stays at page 1. Both indicators are
    // ended with false, whichever one was active.
    private fun finishLoadFailed() {
        if (pageNumber > 1) pageNumber--
        smart_layout.finishRefresh(false)
        smart_layout.finishLoadMore(false)
    }

    /**
     * 设置通知状态
     *
     * @param type
     * @param liveId
     * @param position
     */
    private fun setNotice(type: String, liveId: String, position: Int, livelist:PatLiveListBean.Data.LiveList) {
        // Without a stored login id the user is sent to LoginActivity and no request is made.
        val loginUUID = SPUtils.getParam(this, LoginActivity.LOGIN_UUID, "") as String
        if (TextUtils.isEmpty(loginUUID)) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }

        val map: MutableMap<String, String> = HashMap()
        // The type chosen in setItemInfo; a successful "1" sets remindState to 1 and anything else
        // sets it to 0.
        map["type"] = type
        map["loginUUID"] = loginUUID
        map["liveId"] = liveId

        var url = Url.LIVE_SUBSCRIPTION
        OkHttpUtilsLocal.data(this, url, map, OkHttpUtilsLocal.POST, true, object : CallBackLocal {
            override fun onSuccess(info: String) {
                val mEmptyBeen = Gson().fromJson(info, EmptyBeen::class.java)
                if ("200" == mEmptyBeen.status) {
                    if ("1" == type) {
                        // Changes the same object held in allList, so redrawing the list is enough
                        // to flip the button label without reloading.
                        livelist.remindState=1
                    } else {
                        livelist.remindState=0
                    }
                    runOnUiThread {
                        if (adapter != null) {
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                } else {
                    // A non-"200" status shows the server message and leaves remindState
                    // unchanged.
                    runOnUiThread { ToastUtils.showToast(this@PatLiveListActivity, mEmptyBeen.message) }
                }
            }

            // A network error also leaves remindState unchanged.
            override fun onError(request: Request, e: Exception) {
                runOnUiThread { ToastUtils.showLongToast(this@PatLiveListActivity, R.string.errorNet) }
            }
        })
    }
}
