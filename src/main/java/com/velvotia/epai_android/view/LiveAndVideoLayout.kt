/*
 * Shows the live and video entries for an auction record, an auction or a session, either as a
 * horizontal list or as a single banner. One of the three init methods stores the source tag and
 * puts its id under its own key. getData then adds the saved login UUID and a channel value and
 * calls the live detail endpoint. A reply with status "200" passes its live list to setDataInfo,
 * which hides liveMainLayout when the list is empty, shows the banner for a lone type-3 entry, and
 * otherwise fills the adapter. Click listeners, set once in init, open a screen chosen by item
 * type or toggle a subscription through setNotice, which updates the adapter row in place.
 */
package com.velvotia.epai_android.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.LoginActivity
import com.velvotia.epai_android.activity.lecturelive.LectureLiveDetailActivity
import com.velvotia.epai_android.activity.lecturelive.VideoDetailActivity
import com.velvotia.epai_android.activity.live_video.LivePicRoomActivity
import com.velvotia.epai_android.adapter.LiveAndVideoAdapter
import com.velvotia.epai_android.bean.EmptyBeen
import com.velvotia.epai_android.bean.HomeLiveBeen
import com.example.base.Url
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.google.gson.Gson
import com.jimmy.common.util.ToastUtils
import com.squareup.okhttp.Request
import kotlinx.android.synthetic.main.live_and_video_layout.view.*

class LiveAndVideoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    // Created in init before setListener runs, so the listeners are attached to this same adapter
    // instance.
    var adapter: LiveAndVideoAdapter? = null
    // Only initAucrId sets this, so with the other two entry points an empty response list leaves
    // the screen unchanged.
    private var liveMainLayout: ConstraintLayout? = null
    // Passed to the detail activities from list item clicks; the banner's click handlers do not
    // use it.
    private var commodityDetailSouce = ""

    init {

        // Inflating with this as the parent adds the layout's children here, which the synthetic
        // `recycle` and banner views below depend on.
        View.inflate(context, R.layout.live_and_video_layout, this)
        recycle.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        adapter = LiveAndVideoAdapter()
        recycle.adapter = adapter
        setListener()
    }

    // Each call sends a new request; the result replaces the adapter data or redraws the banner.
    fun initAucrId(aucrId: String, layout: ConstraintLayout, commodityDetailSouce: String) {
        val map = mutableMapOf<String, String>()
        map["aucrId"] = aucrId
        liveMainLayout = layout
        this.commodityDetailSouce = commodityDetailSouce
        getData(map)
    }

    fun initAuctionId(aucrId: String, commodityDetailSouce: String) {
        val map = mutableMapOf<String, String>()
        // The argument is named aucrId but is sent under the "auctionId" key.
        map["auctionId"] = aucrId
        this.commodityDetailSouce = commodityDetailSouce
        getData(map)
    }

    fun initSessionId(aucrId: String, commodityDetailSouce: String) {
        val map = mutableMapOf<String, String>()
        // Same argument name, sent here under the "sessionId" key.
        map["sessionId"] = aucrId
        this.commodityDetailSouce = commodityDetailSouce
        getData(map)
    }

    private fun getData(param: MutableMap<String, String>) {
        // The saved login UUID defaults to an empty string, and the request is still sent when no
        // login is saved.
        param["loginUUID"] = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
        param["displayChannel"] = "16"

        // Passes null where setNotice passes OkHttpUtilsLocal.POST.
        OkHttpUtilsLocal.data(
            scanForActivity(context),
            Url.GET_AUCTION_LIVE_DETAIL,
            param,
            null,
            true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    // Parsed with fastjson. A status other than "200" is ignored and leaves the
                    // view as it was.
                    val been: HomeLiveBeen = JSONObject.parseObject(info, HomeLiveBeen::class.java)
                    if ("200" == been.status) {
                        setDataInfo(been.data.liveList)
                    }
                }

                override fun onError(request: Request, e: Exception) {

                }
            })
    }

    // Unwraps ContextWrapper layers recursively until it reaches an Activity. If the chain ends at
    // a context that is not an Activity, that context is returned, so callers' `as? Activity`
    // gives null and their runOnUiThread blocks are skipped.
    private fun scanForActivity(cont: Context): Context {
        if (cont is Activity) return cont
        return if (cont is ContextWrapper) scanForActivity(cont.baseContext) else cont
    }


    // The id arrives as a string and is turned back into an Int for the extra, for example 42
    // gives "42" and then 42. Text that is not a number would throw NumberFormatException.
    private fun doVideoRoom(sessionId: String) {
        val checkRoomStatusParams = HashMap<String, String>()
        checkRoomStatusParams["sessionId"] = sessionId
        val intent = Intent(context, LivePicRoomActivity::class.java)
        intent.putExtra("sessionId", sessionId.toInt())
        context.startActivity(intent)
    }

    private fun setListener() {
        // Type 1 opens the lecture live detail, type 2 the video detail, and type 3 the room
        // screen; any other type does nothing.
        adapter?.setOnItemClickListener { data, view, position ->
            when (data.type) {
                1 -> {
                    LectureLiveDetailActivity.start(context, data.liveId, commodityDetailSouce)
                }
                2 -> {
                    VideoDetailActivity.start(context, data.liveId, commodityDetailSouce)
                }
                3 -> {
                    doVideoRoom(data.liveId.toString())
                }
            }
        }

        // Toggles the reminder. A current remindState of 1 sends type "2" to cancel, and any other
        // value sends "1" to subscribe.
        adapter?.setOnItemChildClickListener { liveEntity, view, i ->
            if (liveEntity.remindState == 1) {
                setNotice("2", "" + liveEntity.liveId, i)
            } else {
                setNotice("1", "" + liveEntity.liveId, i)
            }
        }
    }


    private fun setNotice(type: String, liveId: String, position: Int) {
        val loginuuid = SPUtils.getParam(context, LoginActivity.LOGIN_UUID, "") as String
        // Without a saved login, the login screen opens and no request is sent, so remindState
        // stays as it is.
        if (loginuuid.isEmpty()) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
            return
        }
        val params = hashMapOf<String, String>()
        params["type"] = type
        params["loginUUID"] = loginuuid
        params["liveId"] = liveId
        OkHttpUtilsLocal.data(
            scanForActivity(context),
            Url.LIVE_SUBSCRIPTION,
            params,
            OkHttpUtilsLocal.POST,
            true,
            object : CallBackLocal {
                override fun onSuccess(info: String) {
                    val emptyBeen: EmptyBeen = Gson().fromJson(info, EmptyBeen::class.java)
                    if (emptyBeen.status == "200") {
                        /**
                         * 预约1 取消2
                         */
                        if ("1" == type) {
                            // Uses the position captured at click time, so the adapter data must
                            // still hold the clicked item at that index when the reply arrives.
                            adapter?.data!![position].remindState = 1

                        } else {
                            adapter?.data!![position].remindState = 0
                        }
                        (scanForActivity(context) as? Activity)?.runOnUiThread {
                            // Refreshes the whole list so the changed reminder state is drawn
                            // again.
                            adapter?.notifyDataSetChanged()
                        }

                    } else {
                        (scanForActivity(context) as? Activity)?.runOnUiThread {
                            // On a non-200 status, the server's message is shown and the row is
                            // left unchanged.
                            ToastUtils.showToast(context, emptyBeen.message)
                        }
                    }

                }

                override fun onError(request: Request, e: java.lang.Exception) {
                    (scanForActivity(context) as? Activity)?.runOnUiThread {
                        ToastUtils.showToast(context, "网络异常，请稍后重试")
                    }
                }
            })
    }


    @SuppressLint("SetTextI18n")
    private fun setDataInfo(list: MutableList<HomeLiveBeen.DataEntity.LiveListEntity>) {
        // An empty list hides the outer layout if one was given and skips the rest.
        if (list.isEmpty()) {
            liveMainLayout?.visibility = View.GONE
            return
        }
        // Only the first entry's type is read when choosing the layout.
        val type = list[0].type

        // A list of exactly one type-3 entry gets the banner. Every other list, including a single
        // type-1 or type-2 entry, goes to the horizontal list.
        if (list.size == 1 && type == 3) {
            recycle.visibility = View.GONE
            when (type) {
                1 -> {
                    when (list[0].liveStatus) {
                        0 -> {//未开始
                            ll_live_info.visibility = View.GONE
                            ll_preview_info.visibility = View.VISIBLE
                            tv_preview_info.text = list[0].liveName
                            if (list[0].remindState == 1) {
                                tv_remind.text = "已订阅"
                            } else {
                                tv_remind.text = "订阅"
                            }


                            ll_preview_info.setOnClickListener {
                                LectureLiveDetailActivity.start(context, list[0].liveId, "")
                            }
                        }
                        1 -> {
                            ll_live_info.visibility = View.VISIBLE
                            ll_preview_info.visibility = View.GONE
                            tv_live_title.text = "导览直播中"
                            Glide.with(context).load(R.mipmap.zhibo).into(im_live_ing)

                            ll_live_info.setOnClickListener {
                                LectureLiveDetailActivity.start(context, list[0].liveId, "")
                            }
                        }
                        2 -> {//直播结束
                            ll_live_info.visibility = View.GONE
                            ll_preview_info.visibility = View.VISIBLE
                            tv_preview_info.text = list[0].liveName
                            tv_remind.visibility = View.GONE
                            tv_preview_title.text = "预展导览"
                            tv_preview_title.setTextColor(ContextCompat.getColor(context, R.color.black_33))
                            ll_preview_info.setOnClickListener {
                                LectureLiveDetailActivity.start(context, list[0].liveId, "")
                            }
                        }
                    }
                }

                2 -> {//直播回顾
                    ll_live_info.visibility = View.GONE
                    ll_preview_info.visibility = View.VISIBLE
                    tv_preview_info.text = list[0].liveName
                    tv_remind.visibility = View.GONE
                    tv_preview_title.text = "预展导览"
                    tv_preview_title.setTextColor(ContextCompat.getColor(context, R.color.black_33))

                    ll_preview_info.setOnClickListener {
                        VideoDetailActivity.start(context, list[0].liveId, "")
                    }
                }

                3 -> {
                    // The banner shows the live block and hides the preview block.
                    ll_live_info.visibility = View.VISIBLE
                    ll_preview_info.visibility = View.GONE
                    Glide.with(context).load(R.mipmap.xiaochuizi).into(im_live_ing)
                    tv_live_title.text = "拍卖直播中"
                    // Opens the room for the single entry, using the same id conversion as list
                    // clicks.
                    ll_live_info.setOnClickListener {
                        doVideoRoom(list[0].liveId.toString())
                    }
                }
            }


        } else {
            // Shows the list again in case an earlier banner result had hidden it.
            recycle.visibility = View.VISIBLE
            // Replaces the adapter data, then asks for a full redraw.
            adapter?.setData(list)
            adapter?.notifyDataSetChanged()
        }
    }
}
