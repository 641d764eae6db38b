/*
 * Binds subscribed-session rows in a list, each row drawn from one layout, in one of two ways
 * chosen by the item's type. onCreateViewHolder inflates the row and sizes its width for the
 * hosting screen. convert then fills the row for type 1 (a session with a status badge, a start
 * countdown or a time text, and tags) or for type 2 (a timed session with a start text or an end
 * countdown and a bid count). Holders are reused across positions, so every branch sets the
 * visibility and text of each view it uses rather than relying on the layout's defaults.
 */
package com.example.mycomponent.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.example.base.R
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.bean.SubscribeSessionBean
import com.example.base.utils.DateUtils
import com.example.base.utils.DensityUtil
import com.example.base.utils.DrawViewUtils
import com.example.base.utils.GlideUtils
import com.example.base.utils.ViewUtils
import com.example.base.view.CountDownTextView
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.zhy.view.flowlayout.TagFlowLayout
import java.util.Calendar
import kotlin.math.min

@Suppress("NAME_SHADOWING")
class SubscribeSessionItemAdapter : BaseRecycleAdapter<SubscribeSessionBean.DataBean.PageDataBean.ListBean>() {
    /**
     * Returns the same layout that onCreateViewHolder inflates by itself.
     */
    override fun getLayoutId(): Int {
        return R.layout.vlayout_session_item
    }

    /**
     * Inflates with parent but without attaching, so the view gets layout params from the parent;
     * these are then cast to MarginLayoutParams. The row width depends on the host's simple class
     * name: that one activity gets the screen width minus 30dp, and any other host gets 80% of the
     * screen. For example, a 1080px screen gives (1080 * 0.8).toInt() = 864px.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.vlayout_session_item, parent, false)
        var width = DensityUtil.getScreenWidth(parent.context)
        if (context.javaClass.simpleName == "SubscribeKeyDetailActivity") {
            width = width - SmartUtil.dp2px(30f)
        } else {
            width = (width * 0.8).toInt()
        }
        // marginLayoutParams and layoutParams refer to the same params object, so both the width
        // and the raw 20px top margin land on the view.
        val marginLayoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        val layoutParams = view.layoutParams
        layoutParams.width = width
        marginLayoutParams.topMargin = 20
        val baseViewHolder = BaseViewHolder(view)
        // Click listeners are attached once here, when the holder is created, not on each bind.
        bindViewClickListener(baseViewHolder, viewType)
        return baseViewHolder
    }


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, itemListBean: SubscribeSessionBean.DataBean.PageDataBean.ListBean, position: Int) {
        // The white background is set for every item, including types other than 1 and 2, which
        // get nothing else.
        holder.setBackgroundColor(R.id.sessionCl, ContextCompat.getColor(context, R.color.white))
        if (itemListBean.type == 1) {
            val sessionBO = itemListBean.sessionBO
            holder.setText(R.id.tvSessionName, sessionBO.sessionName)
            val imgAvatar = sessionBO.sessionPic
            GlideUtils.loadCircle(context, imgAvatar, holder.getView(R.id.imgSessionPic), 13)
            holder.setText(R.id.tvLotName, "Lot " + sessionBO.minLotNo
                    + "~" + sessionBO.maxLotNo)
            // An empty or null start time leaves start at 0; non-numeric text would make toLong
            // throw a NumberFormatException.
            var start = 0L
            if (!TextUtils.isEmpty(sessionBO.sessionStartTime)) {
                start = sessionBO.sessionStartTime.toLong()
            }
            val nowTime = System.currentTimeMillis()
            DateUtils.getTodayOrYesterday(start)
            val tvSessionTime = holder.getView(R.id.tvSessionTime) as CountDownTextView
            val linearLayout = holder.getView(R.id.ll_viewstatus) as LinearLayout
            // Called on every bind, before the branch below sets up this view, because the holder
            // may have shown another item.
            tvSessionTime.recycler()
            holder.setVisible(R.id.tvTime, true)
            linearLayout.visibility = View.VISIBLE
            val timeWorld = DateUtils.getTimeWorldNew(sessionBO.sessionDesStatus, sessionBO.liveStatus, sessionBO.vedioStartTime, sessionBO.sessionStartTime, sessionBO.appSessionStatResumeAt)
            // Only a status text containing that marker gets the live countdown. Any other text is
            // shown as is, and the countdown view is hidden.
            if (timeWorld.contains("倒计时")) {
                holder.setText(R.id.tvTime, "距开拍: ")
                tvSessionTime.setCountDownClickable(false).setIsShowComplete(true)
                        .setShowFormatTime(true).setDownStyle(CountDownTextView.DownStyle.cangbao)
                        .setOnCountDownTickListener { _, time, view ->
                            view.text = time.toString()
                        }
                // Converts milliseconds to whole seconds, truncating. For example, a start
                // 90,500ms ahead counts down from 90. A start of 0 gives a negative value.
                tvSessionTime.startCountDown((start - nowTime) / 1000)
                tvSessionTime.visibility = View.VISIBLE
            } else {
                holder.setText(R.id.tvTime, timeWorld)
                tvSessionTime.visibility = View.GONE
            }
            // Despite their names, padding10 holds 5dp and padding5 holds 3dp, both converted to
            // pixels.
            val padding10 = DensityUtil.dip2px(context, 5f)
            val padding5 = DensityUtil.dip2px(context, 3f)
            // Statuses 0, 3, 5 and 4 get the same colour, padding and hidden animation, differing
            // only in label. Any other value, including null, falls to the else branch.
            when (sessionBO.sessionDesStatus) {
                "0", "3", "5" -> {
                    DrawViewUtils.setBackgroundRoundCornerColor(linearLayout, Color.parseColor("#00B394"), DrawViewUtils.dipToPx(4f))
                    holder.setText(R.id.viewStatus, "预展中")
                    holder.setGone(R.id.liveAnim, true)
                    val liveStateTv = holder.getView(R.id.viewStatus) as TextView
                    liveStateTv.setPadding(padding10, padding5, padding10, padding5)
                }
                "4" -> {
                    DrawViewUtils.setBackgroundRoundCornerColor(linearLayout, Color.parseColor("#00B394"), DrawViewUtils.dipToPx(4f))
                    holder.setText(R.id.viewStatus, "暂停中")
                    holder.setGone(R.id.liveAnim, true)
                    val liveStateTv = holder.getView(R.id.viewStatus) as TextView
                    liveStateTv.setPadding(padding10, padding5, padding10, padding5)
                }
                else -> {
                    // This branch shows and loads the animated icon and drops the left padding, so
                    // the label sits right after the icon.
                    DrawViewUtils.setBackgroundRoundCornerColor(linearLayout, Color.parseColor("#C8161E"), DrawViewUtils.dipToPx(4f))
                    holder.setGone(R.id.liveAnim, false)
                    holder.setText(R.id.viewStatus, "拍卖中")
                    Glide.with(context).load(R.mipmap.live_anim).into(holder.getView(R.id.liveAnim))
                    val liveStateTv = holder.getView(R.id.viewStatus) as TextView
                    liveStateTv.setPadding(0, padding5, padding10, padding5)
                }
            }


            val tagContainerLayout: TagFlowLayout = holder.getView(R.id.tag_layout)//标签列表
            // At most five label titles are shown. For example, a list of 7 shows its first 5. A
            // null or empty list hides the tag layout.
            if (sessionBO.dicLabelInfoList != null && !sessionBO.dicLabelInfoList.isEmpty()) {
                val labels: MutableList<String> = ArrayList()
                labels.clear()
                for (i in 0 until min(sessionBO.dicLabelInfoList.size, 5)) {
                    labels.add(sessionBO.dicLabelInfoList[i].labelTitle)
                }
                ViewUtils.setFlowLayoutTopAdapter(context, tagContainerLayout, labels)
                tagContainerLayout.visibility = View.VISIBLE
            } else {
                tagContainerLayout.visibility = View.GONE
            }

        } else if (itemListBean.type == 2) {
            val limitSessionBO = itemListBean.limitSessionBO
            val originDate: Long
            val nowTime: Long = System.currentTimeMillis()
            // tvTime is cleared and the tags are hidden first, because a type-1 item may have
            // filled them in this holder earlier.
            holder.setText(R.id.tvTime, "")
            val tagContainerLayout: TagFlowLayout = holder.getView(R.id.tag_layout)
            tagContainerLayout.visibility = View.GONE
            GlideUtils.loadCircle(context, limitSessionBO.sessionPic, holder.getView(R.id.imgSessionPic), 13)
            holder.setText(R.id.tvSessionName, limitSessionBO.comAbbre + " | " + limitSessionBO.sessionName)
            originDate = limitSessionBO.sessionStartTime

            val tvSessionTime: CountDownTextView = holder.getView(R.id.tvSessionTime) as CountDownTextView
            tvSessionTime.visibility = View.VISIBLE
            // A start still in the future shows a fixed start-time text and resets the countdown.
            // Otherwise the row counts down to the end time.
            if (originDate - nowTime > 0) {
                tvSessionTime.setNormalText("开始时间：" + DateUtils.getFormatDateAll(originDate))
                holder.setVisible(R.id.tvTime, false)
                tvSessionTime.recycler()
            } else {
                val distanceTime = limitSessionBO.sessionEndTime - nowTime
                //计算差多少天
                if (distanceTime > 0) {
                    // Adding the zone's raw offset before dividing by 86,400,000ms turns both
                    // instants into local day numbers. For example, at UTC+8 with now at local
                    // 23:00 and the end at 01:00 the next day, dayThan is 1, so tvTime stays
                    // hidden.
                    val offset = Calendar.getInstance().timeZone.rawOffset
                    val day1 = (System.currentTimeMillis() + offset) / (1000 * 60 * 60 * 24)
                    val day2 = (limitSessionBO.sessionEndTime + offset) / (1000 * 60 * 60 * 24)
                    val dayThan: Long = day2 - day1

                    // tvTime is shown only when the end falls on the current local day.
                    if (dayThan <= 0) {
                        holder.setVisible(R.id.tvTime, true)
                    } else {
                        holder.setVisible(R.id.tvTime, false)
                    }
                    tvSessionTime.setCountDownClickable(false)
                            .setDownStyle(CountDownTextView.DownStyle.symbol).setIsShowComplete(true)
                            .setShowFormatTime(true).setOnCountDownTickListener { _, time, view ->
                                view.text = "距结束： $time"
                            }
                    // Milliseconds to whole seconds, truncating, as in the type-1 countdown.
                    tvSessionTime.startCountDown(distanceTime / 1000)
                } else {
                    // Once the end time has passed, the countdown is reset and a fixed zero time
                    // is drawn as HTML-styled text.
                    tvSessionTime.recycler()
                    tvSessionTime.text = Html.fromHtml(String.format("距结束:  <font color=#333333>%02d</font> : <font color=#333333>%02d</font> : <font color=#333333>%02d</font>", 0, 0, 0))
                }
            }

            // A bid count of zero or less clears the text, since a recycled holder may still show
            // a lot range or an old count.
            if (limitSessionBO.totalBidCnt > 0) {
                holder.setText(R.id.tvLotName, "出价:" + limitSessionBO.totalBidCnt)

            } else {
                holder.setText(R.id.tvLotName, "")
            }
            val linearLayout: LinearLayout = holder.getView(R.id.ll_viewstatus) as LinearLayout
            val padding10 = DensityUtil.dip2px(context, 5f)
            val padding5 = DensityUtil.dip2px(context, 3f)
            // Only sessionStatus 1 shows the badge. Other values still style the badge but hide
            // its whole container, and this branch never loads the animated icon itself.
            if (limitSessionBO.sessionStatus == 1) {
                linearLayout.visibility = View.VISIBLE
                DrawViewUtils.setBackgroundRoundCornerColor(linearLayout, Color.parseColor("#C8161E"), DrawViewUtils.dipToPx(4f))
                holder.setGone(R.id.liveAnim, false)
                holder.setText(R.id.viewStatus, "拍卖中")
                val liveStateTv = holder.getView(R.id.viewStatus) as TextView
                liveStateTv.setPadding(0, padding5, padding10, padding5)
            } else {
                linearLayout.visibility = View.GONE
                DrawViewUtils.setBackgroundRoundCornerColor(linearLayout, Color.parseColor("#00B394"), DrawViewUtils.dipToPx(4f))
                holder.setText(R.id.viewStatus, "预展中")
                holder.setGone(R.id.liveAnim, true)
                val liveStateTv = holder.getView(R.id.viewStatus) as TextView
                liveStateTv.setPadding(padding10, padding5, padding10, padding5)
            }
        }
    }


}
