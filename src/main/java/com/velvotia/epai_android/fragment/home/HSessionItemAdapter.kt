/*
 * Binds auction-session rows for a RecyclerView list, each showing the session name, cover image,
 * lot range, a status badge, up to five label tags and either a live countdown to the start or a
 * status text. onCreateViewHolder picks the item layout and width from isFull, then convert fills
 * each reused holder from a SessionBOListDTO and wires a tap that opens the session detail screen.
 * doVideoRoom is a separate path that asks the server for a room's state and opens one of two
 * live-room screens depending on the reply.
 */
package com.velvotia.epai_android.fragment.home

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.fastjson.JSON
import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.SessionDetailActivity
import com.velvotia.epai_android.activity.live_video.LiveChatRoomActivity
import com.velvotia.epai_android.activity.live_video.LivePicRoomActivity
import com.velvotia.epai_android.bean.HomeHotAuctionListBean.AucrBOListDTO.AuctionBOListDTO.SessionBOListDTO
import com.velvotia.epai_android.bean.VideoIfHaveBean
import com.velvotia.epai_android.utils.DensityUtil
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.utils.ViewUtils
import com.example.base.Url
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.DateUtils
import com.example.base.utils.DrawViewUtils
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.view.CountDownTextView
import com.squareup.okhttp.Request
import com.zhy.view.flowlayout.TagFlowLayout

import java.util.ArrayList
import java.util.HashMap

/**
 * isFull is a public var read on every onCreateViewHolder call, so changing it affects only
 * holders created after the change.
 */
class HSessionItemAdapter(
    layoutId: Int = R.layout.vlayout_session_item,
    var isFull:Boolean = false
) : BaseRecycleAdapter<SessionBOListDTO>() {

    /**
     * Holds the layout passed to the constructor; only the isFull branch inflates it.
     */
    private val layoutId: Int

    init {
        this.layoutId = layoutId
    }

    override fun getLayoutId(): Int {
        return this.layoutId
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder {
        super.onCreateViewHolder(parent, viewType)
        val holder: BaseViewHolder
        // Full mode inflates getLayoutId() at its own width. Otherwise the default session layout
        // is inflated and narrowed to 80% of the screen, e.g. 1080 px becomes 864 px.
        if (isFull) {
            val mView = LayoutInflater
                .from(parent.context)
                .inflate(getLayoutId(), parent, false)
            holder = BaseViewHolder(mView)
        }else{
            val mView = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.vlayout_session_item, parent, false)
            val widthScreen = DensityUtil.getScreenWidth(parent.context)
            val width = (widthScreen * 0.8).toInt()
            // Setting the width relies on inflate with a parent having already given the root view
            // layout params.
            mView.layoutParams.width = width
            holder = BaseViewHolder(mView)
        }
        return holder
    }

    /**
     * Every view touched here is reset on each bind, because holders are reused and would
     * otherwise keep another session's text, badge, tags or countdown.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: SessionBOListDTO,
        position: Int,
    ) {
        holder.setText(R.id.tvSessionName, item.sessionName)
        GlideUtils.loadImageRoundNoScaleType(context,item.sessionPic,holder.getView(R.id.imgSessionPic))
        GlideUtils.loadImageGao(context,item.sessionPic,holder.getView(R.id.imGao))
        holder.setText(R.id.tvLotName, "Lot " + item.minLotNo + "~" + item.maxLotNo)
        // An empty start time leaves the value at 0; a non-numeric string throws when parsed.
        var sessionstarttime: Long = 0
        if (!TextUtils.isEmpty(item.sessionStartTime)) {
            sessionstarttime = item.sessionStartTime!!.toLong()
        }
        val currentTimeMillis = System.currentTimeMillis()
        DateUtils.getTodayOrYesterday(sessionstarttime)
        val TvSessionTime = holder.getView<CountDownTextView>(R.id.tvSessionTime)
        val ll_viewstatus = holder.getView<LinearLayout>(R.id.ll_viewstatus)
        // This runs on every bind, before either branch decides whether a new countdown is started
        // on this reused view.
        TvSessionTime.recycler()
        // The text computed from status, live status and the times decides the mode: if it
        // contains the countdown marker a ticking timer is shown, otherwise the text itself goes
        // into tvTime and the timer is hidden.
        val s = DateUtils.getTimeWorldNew(
            item.sessionDesStatus,
            item.liveStatus, item.vedioStartTime, item.sessionStartTime,
            item.appSessionStatResumeAt
        )
        if (s.contains("倒计时")) {
            holder.setText(R.id.tvTime,"距开拍: ")
            TvSessionTime.setCountDownClickable(false) //设置是否支持点击
                .setIsShowComplete(true) //设置倒计时完毕后是否显示
                .setShowFormatTime(true)
                .setDownStyle(CountDownTextView.DownStyle.cangbao) //设置显示格式
                .setOnCountDownTickListener { _, text, view ->
                    view.text = text.toString()
                }
            // The timer takes seconds; a start 90,000 ms after now gives 90. The now value was
            // read once above so the difference matches this bind.
            TvSessionTime.startCountDown((sessionstarttime - currentTimeMillis) / 1000)
            TvSessionTime.visibility = View.VISIBLE
        } else {
            holder.setText(R.id.tvTime,s)
            TvSessionTime.visibility = View.GONE
        }
        val paddingLeft5 = DensityUtil.dip2px(context, 5f)
        val paddingAll3 = DensityUtil.dip2px(context, 3f)
        // Codes 0, 3 and 5 share the preview badge and 4 the paused badge, both with the live
        // animation hidden; any other code, null included, gets the auction badge with the
        // animation shown.
        when (item.sessionDesStatus) {
            "0", "3", "5" -> {
                DrawViewUtils.setBackgroundRoundCornerColor(
                    ll_viewstatus,
                    Color.parseColor("#00B394"),
                    DrawViewUtils.dipToPx(4f)
                )
                holder.setText(R.id.viewStatus, "预展中")
                holder.setGone(R.id.liveAnim, true)
                val viewStatus = holder.getView<TextView>(R.id.viewStatus)
                viewStatus.setPadding(paddingLeft5, paddingAll3, paddingLeft5, paddingAll3)
            }
            "4" -> {
                DrawViewUtils.setBackgroundRoundCornerColor(
                    ll_viewstatus,
                    Color.parseColor("#00B394"),
                    DrawViewUtils.dipToPx(4f)
                )
                holder.setText(R.id.viewStatus, "暂停中")
                holder.setGone(R.id.liveAnim, true)
                val viewStatus = holder.getView<TextView>(R.id.viewStatus)
                viewStatus.setPadding(paddingLeft5, paddingAll3, paddingLeft5, paddingAll3)
            }
            else -> {
                DrawViewUtils.setBackgroundRoundCornerColor(
                    ll_viewstatus,
                    Color.parseColor("#C8161E"),
                    DrawViewUtils.dipToPx(4f)
                )
                holder.setGone(R.id.liveAnim, false)
                holder.setText(R.id.viewStatus, "拍卖中")
                val viewStatus = holder.getView<TextView>(R.id.viewStatus)
                // The left padding is 0 here, whereas the other badges get 5 dp on both sides.
                viewStatus.setPadding(0, paddingAll3, paddingLeft5, paddingAll3)
            }
        }
        val taglayout = holder.getView<TagFlowLayout>(R.id.tag_layout)
          // Only the first five labels are shown (indices 0 to 4), so seven labels display five; a
          // null or empty list hides the tag row.
          if (item.dicLabelInfoList != null && !item.dicLabelInfoList.isEmpty()) {
            val dataBeanList: MutableList<String> = ArrayList()
            dataBeanList.clear()
            for (i in item.dicLabelInfoList.indices) {
                if (i > 4) {
                    break
                }
                dataBeanList.add(item.dicLabelInfoList[i].labelTitle)
            }
            ViewUtils.setFlowLayoutTopAdapter(
                context,
                taglayout,
                dataBeanList
            )
              taglayout.visibility=View.VISIBLE
        } else {
            taglayout.visibility=View.GONE
        }
        // The listener captures this bind's item, so a reused holder opens the session it
        // currently shows; a null or non-numeric sessionId throws when tapped.
        holder.getView<ConstraintLayout>(R.id.sessionCl).setOnClickListener {
            val intent = Intent(context, SessionDetailActivity::class.java)
            intent.putExtra("sessionId", item.sessionId!!.toInt())
            context.startActivity(intent)
        }
    }
    /**
     * Sends a GET to the room-state endpoint with the sessionId, then parses the reply into
     * VideoIfHaveBean.
     */
    private fun doVideoRoom(sessionId: String) {
        val map = HashMap<String, String>()
        map["sessionId"] = sessionId
        OkHttpUtilsLocal.data(
            context,
            Url.GET_ROOM_STATE,
            map,
            OkHttpUtilsLocal.GET,
            true,
            object : CallBackLocal {
                override fun onSuccess(response: String) {
                    val bean =
                        JSON.parseObject(response, VideoIfHaveBean::class.java)
                    val intent: Intent
                    // An interactionState of 1 opens the chat room; any other value opens the
                    // picture room. Both get the numeric sessionId and the same source extra.
                    if (bean.interactionState == 1)
                        intent = Intent(context, LiveChatRoomActivity::class.java)
                    else{
                        intent = Intent(context, LivePicRoomActivity::class.java)
                    }
                    intent.putExtra("sessionId", sessionId.toInt())
                    intent.putExtra(
                        "commodityDetailSouce", "拍卖直播"
                    )
                    context.startActivity(intent)
                }

                // A failed request is ignored, so no screen opens and nothing is shown to the
                // user.
                override fun onError(request: Request, e: Exception) {
                }
            })
    }
}
