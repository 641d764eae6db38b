/*
 * Shows a paged two-column grid of live broadcasts and videos, with an optional horizontal row of
 * host avatars above it, inside a SmartRefreshLayout that drives pull-to-refresh and load-more.
 * newInstance stores queryType, videoType and myAnchorId in the arguments. onFirstUserVisible
 * reads them, builds both adapters and calls initData, which picks a request by videoType. Every
 * list response goes through disposeData, which fills allList (the list the grid adapter was built
 * over), toggles the empty view and ends the refresh indicator. pageNumber is the shared cursor
 * that the refresh and load-more listeners reset or advance before each request, and setItemInfo's
 * subscribe button calls setNotice and redraws the grid after a successful toggle.
 */
package com.velvotia.epai_android.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.KolHomeActivity
import com.velvotia.epai_android.activity.LiveListActivity
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.lecturelive.LectureLiveDetailActivity
import com.velvotia.epai_android.activity.lecturelive.VideoDetailActivity
import com.velvotia.epai_android.adapter.CommonBaseAdapter
import com.velvotia.epai_android.adapter.OnItemClickListener
import com.velvotia.epai_android.adapter.ViewHolder
import com.velvotia.epai_android.bean.EmptyBeen
import com.velvotia.epai_android.bean.KolListBean
import com.velvotia.epai_android.bean.LiveListBean
import com.velvotia.epai_android.utils.GlideUtils
import com.velvotia.epai_android.view.SpaceOrderGridDec
import com.example.base.Url
import com.example.base.base.BaseFragment
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.ShapeUtils
import com.google.gson.Gson
import com.jimmy.common.util.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.squareup.okhttp.Request
import com.squareup.okhttp.Response
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.Callback

class LiveListFragment : BaseFragment() {

    /**
     * Two-column grid manager created in initRecyclerView; being lateinit, it may only be read
     * after that call.
     */
    private lateinit var layoutManager: GridLayoutManager//控制管理者

    /**
     * Grid adapter built over allList; setItemInfo and onItemClick both index allList by adapter
     * position, so the adapter and allList must describe the same rows.
     */
    var adapter: CommonBaseAdapter<LiveListBean.Data.Livelist>? = null
    /**
     * Adapter for the avatar row; getLiveKolList hands it each new host list through setmDatas.
     */
    var kolListAdapter: CommonBaseAdapter<KolListBean.DataBean>? = null
    /**
     * Notified from disposeData when a successful response leaves the grid with no rows.
     */
    private var listener: OnNoDataListener? = null

    /**
     * Copied from SPUtils on every initData call, so a login made after the fragment opened is
     * used by the next refresh or page.
     */
    var loginUUid = ""
    /**
     * 1-based page cursor: refresh resets it to 1, load-more increments it before the request, and
     * disposeData treats page 1 as a replacement of allList.
     */
    var pageNumber = 1
    /**
     * Sent as pageSize only by mallLiveData; disposeData compares page sizes against the literal
     * 10, which matches this default.
     */
    var pageSize = 10
    /**
     * Re-read from the arguments in initData; selects the request filter and the empty-state text
     * in disposeData.
     */
    var queryType = ""
    var myAnchorId = ""
    /**
     * Holds one of the companion constants; initData branches on it and disposeData reads a
     * different list field for KOL_LIVE.
     */
    var videoType = ""
    /**
     * Replaced by the server's list on each avatar response rather than edited in place.
     */
    var kolList: MutableList<KolListBean.DataBean> = arrayListOf()
    /**
     * All rows loaded so far across pages; cleared and refilled by disposeData, never reassigned.
     */
    var allList: MutableList<LiveListBean.Data.Livelist> = arrayListOf()
    /**
     * Holds only the most recent page parsed by disposeData; allList is the accumulated list shown
     * in the grid.
     */
    var livelist = mutableListOf<LiveListBean.Data.Livelist>()

    /**
     * The layout must contain liveSwip, rc_livelist, recKolHead, novideo_ll and tv_noinfo, which
     * the methods below look up through requireView().
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_livelist
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * All setup runs here rather than in onCreateView, and the requireView() lookups need the view
     * to exist by this call. A missing argument becomes the string "null" through toString() on a
     * nullable value, which matches no videoType constant, so initData then sends no request.
     */
    override fun onFirstUserVisible() {
        videoType = arguments?.getString("videoType").toString()
        myAnchorId = arguments?.getString("myAnchorId").toString()
        Log.d("LiveListFragment", "onFirstUserVisible: ${videoType}")
        setKolHead()
        initRecyclerView()
        // Resetting the cursor and clearing allList before the first request makes disposeData
        // start from an empty grid.
        pageNumber = 1
        allList.clear()
        initData()
        // Pull-to-refresh only resets the cursor; the old rows stay visible until disposeData
        // clears allList when page 1 arrives.
        requireView().findViewById<SmartRefreshLayout>(R.id.liveSwip).setOnRefreshListener { 
            pageNumber = 1
            initData()
        }
        // Load-more advances the cursor first, so initData asks for the next page, for example
        // page 3 after two pages are loaded.
        requireView().findViewById<SmartRefreshLayout>(R.id.liveSwip).setOnLoadMoreListener {
            pageNumber++
            initData()
        }
    }

    /**
     * Values expected in the videoType argument; initData compares against KOL_LIVE, AUCTION_LIVE
     * and KOL_NEW_LIVE.
     */
    companion object{
        var KOL_NEW_LIVE = "KOL_NEW_LIVE"
        var KOL_LIVE = "KOL_LIVE"
        var AUCTION_LIVE = "AUCTION_LIVE"
        var MALL_LIVE = "MALL_LIVE"

        /**
         * Stores the three values under the keys that onFirstUserVisible and initData read back; a
         * null queryType is later read as the string "null".
         */
        fun newInstance(queryType: String?, type: String, anchorId: String): LiveListFragment {
            val fragment = LiveListFragment()
            val bundle = Bundle()
            bundle.putString("queryType", queryType)
            bundle.putString("videoType", type)
            bundle.putString("myAnchorId", anchorId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Sets up the horizontal avatar row over kolList, where a tap opens KolHomeActivity with that
     * host's anchorId. The row receives data only from getLiveKolList.
     */
    private fun setKolHead() {
        requireView().findViewById<RecyclerView>(R.id.recKolHead).layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        kolListAdapter = object : CommonBaseAdapter<KolListBean.DataBean>(context, kolList, true) {
            override fun convert(holder: ViewHolder?, data: KolListBean.DataBean?, position: Int) {
                holder?.getView<TextView>(R.id.kol_name_tv)?.text = data?.realName
                GlideUtils.loadCircle(this@LiveListFragment.context, data?.headPhoto, holder?.getView<ImageView>(R.id.kol_head_iv))
            }

            override fun getItemLayoutId(): Int {
                return R.layout.item_livelist_kol_head
            }

        }
        kolListAdapter?.setOnItemClickListener { holder, bean, position ->
            val intent = Intent(context, KolHomeActivity::class.java)
            intent.putExtra("anchorId", bean.anchorId)
            startActivity(intent)
        }
        requireView().findViewById<RecyclerView>(R.id.recKolHead).adapter = kolListAdapter
    }

    /**
     * Loads the avatar row, always with queryType "2" whatever the fragment's own queryType is.
     * Parsing and all view changes run in a runOnUiThread block posted from parseNetworkResponse,
     * which returns null, so onResponse has nothing left to do.
     */
    private fun getLiveKolList() {
        OkHttpUtils.get().url(Url.LIVEKOL_LIST).addHeader("source", "android")
            .addHeader("version", Url.VERSION).addParams("queryType", "2")
            .build().execute(object : Callback<Any>() {
                override fun parseNetworkResponse(response: Response?): Any? {
                    val responseStr = response?.body()?.string()
                    try {
                        activity?.runOnUiThread {
                            try {
                            val returnBean =
                                JSON.parseObject(responseStr, KolListBean::class.java)
                            if (returnBean != null) {
                                // Announcing the removal of the old rows before swapping lists
                                // tells the adapter how many items disappeared, for example 5 old
                                // avatars before a new list of 3.
                                val oldsize = kolList.size
                                kolList.clear()
                                kolListAdapter?.notifyItemRangeRemoved(0, oldsize)
                                kolList = returnBean.data
                                // An empty host list hides the whole row instead of leaving a
                                // blank strip.
                                if (allList == null || kolList.size == 0) {
                                    requireView().findViewById<RecyclerView>(R.id.recKolHead).visibility = View.GONE
                                } else {
                                    requireView().findViewById<RecyclerView>(R.id.recKolHead).visibility = View.VISIBLE
                                    kolListAdapter?.setmDatas(returnBean.data)
                                    kolListAdapter?.notifyDataSetChanged()
                                }
                            }
                            } catch (e: Exception) {
                                Log.d("LiveListFragment", "getLiveKolList: $e")
                            }
                        }
                    } catch (e: Exception) {

                    }
                    return null
                }

                override fun onResponse(response: Any?) {

                }

                // A failed request ends any running refresh indicator and hides the avatar row;
                // the grid request is separate and handles its own result.
                override fun onError(request: Request?, e: Exception?) {
                    liveSwipFinish()
                    //错误
                    requireView().findViewById<RecyclerView>(R.id.recKolHead).visibility = View.GONE
                }

            })
    }

    /**
     * The grid adapter is given allList directly and binds every cell through setItemInfo; item
     * taps open a detail screen.
     */
    private fun initRecyclerView() {
        //设置网格布局管理论器
        layoutManager = GridLayoutManager(context, 2)//2代表一排最多显示几列
        requireView().findViewById<RecyclerView>(R.id.rc_livelist).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.rc_livelist)
            .addItemDecoration(SpaceOrderGridDec())
        //设置创建器
        adapter = object : CommonBaseAdapter<LiveListBean.Data.Livelist>(
            context, allList, true
        ) {
            override fun convert(
                holder: ViewHolder?,
                data: LiveListBean.Data.Livelist?,
                position: Int
            ) {
                setItemInfo(position, holder)
            }

            override fun getItemLayoutId(): Int {
                return R.layout.item_home_live
            }
        }

        requireView().findViewById<RecyclerView>(R.id.rc_livelist).adapter = adapter
        //点击事件
        adapter?.setOnItemClickListener(object :
            OnItemClickListener<LiveListBean.Data.Livelist> {
            // Rows with type 1 open LectureLiveDetailActivity and all others open
            // VideoDetailActivity, each with the row's liveId and a fixed source label string.
            override fun onItemClick(
                viewHolder: ViewHolder?,
                data: LiveListBean.Data.Livelist?,
                position: Int
            ) {
                if (allList[position].type == 1) {
                    activity?.let { LectureLiveDetailActivity.start(it, data!!.liveId,"预展直播列表")   }
                } else {
                    VideoDetailActivity.start(mContext, data!!.liveId,"预展视频列表")
                }
            }
        })
    }

    //初始化数据
    private fun initData() {
        queryType = arguments?.getString("queryType").toString()
        // The login id is read fresh on each call; when none is stored, the empty default is sent
        // as loginUUID.
        val param = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
        loginUUid = param
        Log.d("LiveListFragment", "initData: ${videoType}")
        // Only KOL_LIVE, AUCTION_LIVE and KOL_NEW_LIVE send a request. AUCTION_LIVE and
        // KOL_NEW_LIVE share mallLiveData, and KOL_NEW_LIVE also reloads the avatar row on page 1,
        // that is on first load and pull-to-refresh but not on load-more.
        if (videoType == KOL_LIVE) {
            kolLiveData()
        } else if (videoType == AUCTION_LIVE) {
            mallLiveData()
        } else if (videoType == KOL_NEW_LIVE) {
            mallLiveData()
            if (pageNumber == 1) {
                getLiveKolList()
            }
        }
    }

    /**
     * Requests one page with the current pageNumber, pageSize and queryType and hands the body to
     * disposeData. Exceptions thrown by disposeData are only logged, and a network error only ends
     * the refresh indicator. Nothing is sent while the fragment has no context.
     */
    private fun mallLiveData() {
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUid
        map["pageNum"] = pageNumber.toString()
        map["pageSize"] = pageSize.toString()
        map["queryType"] = queryType
        map["displayChannel"] = "16"
        context?.let {
            OkHttpUtilsLocal.data(it, Url.POST_LIVE_PREVIEW, map,
                OkHttpUtilsLocal.GET, false, object : CallBackLocal {
                    override fun onSuccess(info: String) {
                        try {
                            Log.e("yrl", "infoinfo--$info")
                            disposeData(info)
                        } catch (e: Exception) {
                            Log.d("LiveListFragment", "onSuccess: $e")
                        }
                    }

                    override fun onError(request: Request, e: Exception) {
                        //错误
                        liveSwipFinish()
                    }

                })
        }
    }

    /**
     * No paging parameters are sent here. disposeData replaces the list with each result instead
     * of appending it.
     */
    private fun kolLiveData() {
        // Sends myAnchorId from the arguments together with the login id and queryType, with no
        // page number.
        val map = HashMap<String, String>()
        map["loginUUID"] = loginUUid
        map["anchorId"] = myAnchorId
        map["queryType"] = queryType

        context?.let {
            OkHttpUtilsLocal.data(it, Url.HIS_KOL_LIST, map,
                OkHttpUtilsLocal.GET, false, object : CallBackLocal {
                    override fun onSuccess(info: String) {
                        try {
                            Log.e("yrl", "infoinfo--$info")
                            disposeData(info)
                        } catch (e: Exception) {
                            Log.d("LiveListFragment", "onSuccess: $e")
                            // Here a failure inside disposeData also ends the refresh indicator,
                            // guarded by view != null because liveSwipFinish calls requireView().
                            if (view != null) liveSwipFinish()
                        }
                    }

                    override fun onError(request: Request, e: Exception) {
                        //错误
                        liveSwipFinish()
                    }

                })
        }
    }

    /**
     * Ends both the refresh and the load-more indicator, whichever is running; requireView()
     * requires the fragment to still have its view when a network callback calls this.
     */
    private fun liveSwipFinish() {
        requireView().findViewById<SmartRefreshLayout>(R.id.liveSwip).finishRefresh()
        requireView().findViewById<SmartRefreshLayout>(R.id.liveSwip).finishLoadMore()
    }

    /**
     * Null or empty info is ignored, and only status "200" is handled. KOL_LIVE reads data.list
     * and every other type reads data.livelist. Page 1, and every KOL_LIVE result, replaces
     * allList, and later pages are appended to it.
     */
    private fun disposeData(info: String?) {

        info?.let {
            if (it.isEmpty()) {
                return@let// 结束当前最内层的let代码块
            }
            // fastjson parses the body; a parse exception propagates to the caller's catch, which
            // logs it.
            val returnBean = JSON.parseObject(info, LiveListBean::class.java)
            returnBean?.let {
                if ("200" == it.status) {
                    // These plain returns sit inside inline let blocks and leave disposeData
                    // entirely, so a finishing activity or a null list skips every view update
                    // below, including ending the refresh indicator.
                    if (requireActivity().isFinishing) return
                    if (videoType == KOL_LIVE) {
                        livelist = returnBean.data.list
                    } else {
                        livelist = returnBean.data.livelist
                    }
                    if (livelist == null) return

                    if (pageNumber == 1 || videoType == KOL_LIVE) {
                        allList.clear()
                    }
                    allList.addAll(livelist)
                    adapter?.notifyDataSetChanged()


                    // The empty state appears only when nothing is loaded at all. An empty later
                    // page leaves earlier rows in place and goes to the else branch, where it
                    // turns load-more off.
                    if (allList.size == 0) {
                        requireView().findViewById<LinearLayout>(R.id.novideo_ll).visibility = View.VISIBLE
                        liveSwipFinish()
                        listener?.onNoData()
                        // The message depends on queryType, and values other than "1" to "6" leave
                        // the previous text. For "1" and "2" the host activity is recognised by
                        // its class name relative to the app package.
                        when (queryType) {
                            "1" -> if ((context as Activity).localClassName == "activity.LiveListActivity"){
                                requireView().findViewById<TextView>(R.id.tv_noinfo).text = "暂无关注！"
                            }else{
                                requireView().findViewById<TextView>(R.id.tv_noinfo).text = "暂无直播,敬请期待"
                            }
                            "2" -> {
                                // When queryType "2" comes back empty inside LiveListActivity, the
                                // host is asked to switch to its page at index 2.
                                if ((context as Activity).localClassName == "activity.LiveListActivity"){
                                    (context as LiveListActivity).setCurrentItem(2)
                                }
                                requireView().findViewById<TextView>(R.id.tv_noinfo).text = "暂无直播,敬请期待"
                            }
                            "3" -> requireView().findViewById<TextView>(R.id.tv_noinfo).text = "暂无回放,敬请期待"
                            "4" -> requireView().findViewById<TextView>(R.id.tv_noinfo).text = "暂无视频,敬请期待"
                            "5" -> requireView().findViewById<TextView>(R.id.tv_noinfo).text = "暂无商城直播,敬请期待"
                            "6" -> requireView().findViewById<TextView>(R.id.tv_noinfo).text = "暂无商城视频,敬请期待"
                        }

                    } else {
                        requireView().findViewById<LinearLayout>(R.id.novideo_ll).visibility = View.GONE
                        // Worked cases: page 1 with 6 rows gives allList 6, so load-more is turned
                        // off; any page of exactly 10 turns it back on; page 1 with 3 rows matches
                        // neither test and leaves the setting as it was; page 2 with 0 rows turns
                        // it off.
                        if (livelist.size == 0 || (allList.size > 3 && allList.size < 10))
                            requireView().findViewById<SmartRefreshLayout>(R.id.liveSwip).setNoMoreData(true)
                        if (livelist.size == 10)
                            requireView().findViewById<SmartRefreshLayout>(R.id.liveSwip).setNoMoreData(false)
                        liveSwipFinish()
                    }
                }
            }
        }
    }

    /**
     * Replaces any previous listener; passing null stops the callback.
     */
    fun setOnNoDataListener(listener: OnNoDataListener?) {//监听
        this.listener = listener
    }

    /**
     * Called after the empty view is shown and the indicators are ended, once per response that
     * leaves the grid empty.
     */
    interface OnNoDataListener {
        fun onNoData()
    }

    /**
     * Binds one grid cell from allList[position]. Views are looked up by id on every bind, and the
     * branches below set visibility and text explicitly because holders are reused for other rows.
     */
    private fun setItemInfo(position: Int, holder: ViewHolder?) {
        val livelist = allList!![position]
        val LiveSubscribeTv: TextView? = holder?.getView(R.id.LiveSubscribeTv)
        val liveStatusImv: ImageView? = holder?.getView(R.id.imgPlay)
        val imgLive: ImageView? = holder?.getView(R.id.imgLive)
        val ll_viewstatus: LinearLayout? = holder?.getView(com.velrifen.cangbao.R.id.ll_viewstatus)
        val liveAnim: ImageView? = holder?.getView(com.velrifen.cangbao.R.id.liveAnim)
        val live_item_cl: ConstraintLayout? = holder?.getView(R.id.live_item_cl)
        val home_kol_topicon: ImageView? = holder?.getView(R.id.home_kol_topicon)
        val viewStatus: TextView? = holder?.getView(com.velrifen.cangbao.R.id.viewStatus)
        val LiveCardView: LinearLayout? = holder?.getView(R.id.LiveCardView)
        val liveTypeTv: TextView = holder!!.getView(R.id.liveTypeTv)
        val liveStatusLl: LinearLayout = holder.getView(R.id.liveStatusLl)
        val imgBg: ImageView = holder.getView(R.id.imgBg)

        imgLive?.scaleType = ImageView.ScaleType.FIT_CENTER
        // The title adds the host's realName only when the hosting activity is KolHomeActivity,
        // judged by its class name relative to the app package.
        val locClass = (activity as Activity).localClassName
        if (!locClass.isNullOrEmpty() && (activity as Activity).localClassName == "activity.KolHomeActivity"){
            holder.setText(R.id.tv_title, "${livelist.realName} | ${livelist.liveName}")
        }else{
            holder.setText(R.id.tv_title, livelist.liveName)
        }
        ll_viewstatus!!.background = ShapeUtils.getDrable4(
            context,
            R.color.video_bgColor,
            R.color.video_bgColor,
            2,
            2,
            2,
            2
        )
        // liveType picks the avatar source: 2 uses headPhoto and realName and shows the framed
        // background and top icon, while 3, 4 and every other value use aucrLogo and aucrAbbre and
        // hide both.
        when (livelist.liveType) {
            2 -> {
                imgLive!!.scaleType = ImageView.ScaleType.CENTER_CROP
                imgBg.background = mContext.getDrawable(R.drawable.red_stork_9)
                imgBg.visibility = View.VISIBLE
                home_kol_topicon!!.visibility = View.VISIBLE
                GlideUtils.loadCircle(
                    context,
                    livelist.headPhoto,
                    holder.getView(R.id.head_iv)
                )
                holder.setText(R.id.name_tv, livelist.realName)
            }
            4, 3 -> {
                imgBg.background = null
                imgBg.visibility = View.INVISIBLE
                home_kol_topicon!!.visibility = View.GONE
                livelist.subjectType

                holder.setText(R.id.name_tv, livelist.aucrAbbre)
                GlideUtils.loadCircle(
                    context,
                    livelist.aucrLogo,
                    holder.getView(R.id.head_iv)
                )
            }
            else -> {
                imgBg.background = null
                imgBg.visibility = View.INVISIBLE
                home_kol_topicon!!.visibility = View.GONE
                GlideUtils.loadCircle(
                    context,
                    livelist.aucrLogo,
                    holder.getView(R.id.head_iv)
                )
                holder.setText(R.id.name_tv, livelist.aucrAbbre)
            }
        }
        // liveType 9 hides the avatar and every other value shows it again, which a reused holder
        // needs after showing a type 9 row.
        if (livelist.liveType == 9) {
            holder.setVisibility(R.id.head_iv, View.INVISIBLE)
        } else {
            holder.setVisibility(R.id.head_iv, View.VISIBLE)

        }
        // Rows with type 1 are broadcasts whose label and colour follow liveStatus 0, 1 or 2
        // (preview, live, replay in the label texts); type 2 rows are videos. The cover comes from
        // liveTitlePic or videoPic respectively.
        if (livelist.type == 1) {
            imgLive?.scaleType = ImageView.ScaleType.CENTER_CROP
            GlideUtils.loadImageRound(
                context,
                livelist.liveTitlePic,
                holder.getView(R.id.imgLive)
            )
            if (livelist.liveStatus == 0) {
                liveStatusLl.background = ShapeUtils.getDrable4(
                    context,
                    R.color.color_0F9A8C,
                    R.color.color_0F9A8C,
                    2,
                    2,
                    2,
                    2
                )
                viewStatus!!.text = livelist.liveStartTime
                liveTypeTv.text = "预告"
                //预告
                if (livelist.remindState == 1) {
                    holder.setText(R.id.LiveSubscribeTv, "已订阅")
                } else {
                    holder.setText(R.id.LiveSubscribeTv, "订阅")
                }
                // The button is shown here and hidden again just below once
                // System.currentTimeMillis() reaches liveStartTimeDate, so a preview whose start
                // time has passed shows no subscribe button.
                LiveSubscribeTv?.visibility = View.VISIBLE
                liveStatusImv?.visibility = View.GONE
                liveAnim?.visibility = View.GONE

                /**判断直播时间到了，隐藏订阅图标*/
                if (System.currentTimeMillis() >= livelist.liveStartTimeDate)
                    LiveSubscribeTv!!.visibility = View.GONE

            } else if (livelist.liveStatus == 1) {
                //直播中
                viewStatus!!.text = "观看 " + livelist.onLookNum.toString() + ""
                liveTypeTv.text = "正在播"
                liveStatusLl.background = ShapeUtils.getDrable4(
                    context,
                    R.color.red_primary,
                    R.color.red_primary,
                    2,
                    2,
                    2,
                    2
                )

                // Live rows swap the static play icon for the animated live_anim image, loaded
                // through Glide.
                LiveSubscribeTv!!.visibility = View.GONE
                liveStatusImv!!.visibility = View.GONE
                liveAnim!!.visibility = View.VISIBLE
                Glide.with(mContext).load(R.mipmap.live_anim).into(liveAnim)
            } else if (livelist.liveStatus == 2) {
                //回放
                liveStatusLl.background = ShapeUtils.getDrable4(
                    context,
                    R.color.gold_dark,
                    R.color.gold_dark,
                    2,
                    2,
                    2,
                    2
                )
                // Live, replay and video rows all show the onLookNum count after the same prefix
                // text.
                viewStatus!!.text = "观看 " + livelist.onLookNum.toString() + ""
                liveTypeTv.text = "回放"
                LiveSubscribeTv!!.visibility = View.GONE
                liveStatusImv!!.visibility = View.GONE
                liveAnim!!.visibility = View.GONE
            }
        } else if (livelist.type == 2) {
            liveStatusLl.background = ShapeUtils.getDrable4(
                context,
                R.color.faq_selectColor,
                R.color.faq_selectColor,
                2,
                2,
                2,
                2
            )
            imgLive?.scaleType = ImageView.ScaleType.CENTER_CROP
            GlideUtils.loadImageRound(
                context,
                livelist.videoPic,
                holder.getView(R.id.imgLive)
            )

            viewStatus!!.text = "观看 " + livelist.onLookNum.toString() + ""
            liveTypeTv.text = "视频"
            LiveSubscribeTv!!.visibility = View.GONE
            liveStatusImv!!.visibility = View.GONE
            liveAnim!!.visibility = View.GONE
        }

        // The handler captures this row's object so setNotice can flip its remindState: subscribed
        // rows send type "2", others type "1".
        LiveSubscribeTv?.setOnClickListener {
            //订阅相关的接口
            if (livelist.remindState == 1) {
                setNotice("2", livelist.liveId.toString(), position, livelist)
            } else {
                setNotice("1", livelist.liveId.toString(), position, livelist)
            }
        }
    }

    //预约定阅
    private fun setNotice(
        type: String,
        liveId: String,
        position: Int,
        livelist: LiveListBean.Data.Livelist
    ) {
        // Without a stored login id the user is sent to LoginActivity and no request is made.
        val loginUUID = SPUtils.getParam(
            mContext,
            LoginActivity.LOGIN_UUID,
            ""
        ) as String
        if (TextUtils.isEmpty(loginUUID)) {
            val intent = Intent(mContext, LoginActivity::class.java)
            mContext.startActivity(intent)
        } else {
            val params = HashMap<String, String>()
            params["type"] = type//订阅
            params["loginUUID"] = loginUUID
            params["liveId"] = liveId

            // POSTs the subscription change; both callbacks post their UI work through
            // mContext.runOnUiThread.
            OkHttpUtilsLocal.data(
                mContext, Url.LIVE_SUBSCRIPTION, params, OkHttpUtilsLocal.POST, true,
                object : CallBackLocal {
                    override fun onError(request: Request, e: Exception) {
                        mContext.runOnUiThread {
                            ToastUtils.showToast(mContext, "网络异常，请稍后重试")
                        }
                    }

                    override fun onSuccess(info: String) {
                        val been = Gson().fromJson(info, EmptyBeen::class.java)
                        // On status "200" the row object shared with allList is updated in place,
                        // so the full redraw shows the new label; any other status shows the
                        // server's message and leaves remindState unchanged.
                        if ("200" == been.status) {
                            if ("1" == type)
                                livelist.remindState = 1
                            else
                                livelist.remindState = 0

                            mContext.runOnUiThread {
                                adapter?.notifyDataSetChanged()
                            }
                        } else {
                            mContext.runOnUiThread {
                                ToastUtils.showToast(mContext,been.message)
                            }

                        }
                    }

                }
            )
        }
    }
}
