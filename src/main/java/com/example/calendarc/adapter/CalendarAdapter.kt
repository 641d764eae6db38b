/*
 * Shows one day's auction sessions in a RecyclerView: a header row with the date, weekday and
 * session count, one card per session, then an empty footer row. getItemViewType picks the row
 * kind from the position, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * fills it. Content rows read data at position minus one. Tapping a card makes a CC call to the
 * "app" component with the sessionId. The action name comes from a status derived from
 * sessionDesStatus and liveStatus.
 */
package com.example.calendarc.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.billy.cc.core.component.CC
import com.example.base.utils.DateUtils
import com.example.calendarc.R
import com.example.calendarc.bean.CalendarSessionBean
import com.example.calendarc.interface1.CalendarCallBack
import com.google.android.flexbox.FlexboxLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * date, week and seesionCount appear only in the header row. data supplies the content rows, and
 * its size sets the row count.
 */
class CalendarAdapter(val contex: Context,
                      val date: String?,
                      val week: String?,
                      val seesionCount: Int?,
                      val data: List<CalendarSessionBean.DataBean.CalendarSessionBOListBean.SessionBOListBean>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var callBack: CalendarCallBack?= null
    /**
     * These view-type values must stay distinct, because getItemViewType, onCreateViewHolder and
     * onBindViewHolder all branch on them.
     */
    var type_head = 0
        private set
    val type_content = 1
    val type_bottom = 2

    fun setCalendarCallBack(callBack: CalendarCallBack){
        this.callBack = callBack
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == type_head) {
            val view = LayoutInflater.from(contex)
                    .inflate(R.layout.item_calendar_head, parent, false)
            return ViewHolderHead(view)
        } else if (viewType == type_content) {
            val view = LayoutInflater.from(contex)
                    .inflate(R.layout.item_calendar_content, parent, false)
            return ViewHolder(view)
        }else if(viewType == type_bottom){
            val view = LayoutInflater.from(contex)
                    .inflate(R.layout.item_calendar__bottom, parent, false)
            return ViewHolderBottom(view)
        }else{
            val view = LayoutInflater.from(contex)
                    .inflate(R.layout.item_calendar__bottom, parent)
            return ViewHolderBottom(view)
        }
    }

    /**
     * The header and footer add two rows. An empty list still yields two rows, the head at 0 and
     * the bottom at 1.
     */
    override fun getItemCount() = data.size + 2


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when(holder.itemViewType){
            type_head -> {
                holder as ViewHolderHead
                // A null date or week renders as the text "null", since Kotlin's nullable toString
                // returns that.
                holder.tvDate.text = date.toString()
                holder.tvWeek.text = week.toString()
                // For example, seesionCount 5 gives "(共5场)".
                holder.tvCount.text = "(共" + seesionCount.toString() + "场)"
            }

            type_content -> {
                holder as ViewHolder
                // The header occupies position 0, so position 1 maps to data[0].
                val bean = data[position - 1]
                holder.tv_company.text = bean.aucrAbbre + " | " + bean.sessionName
                holder.tv_lot.text = "Lot " + bean.minLotNo + "-" + bean.maxLotNo
                val sessionDesStatus = bean.sessionDesStatus
                // Status 3 shows fixed text instead of the formatted start time.
                holder.tv_time.text = if (sessionDesStatus == 3){
                    ("时间顺延")
                }else{
                    DateUtils.getHourAndMin1(bean.sessionStartTime)
                }
                if (bean.autoLabelTitle.isNullOrEmpty()){
                    holder.flow.visibility = View.GONE
                }else{
                    holder.flow.visibility = View.VISIBLE
                    // Holders are recycled, so old tags are cleared first; otherwise labels from
                    // an earlier session would pile up.
                    holder.flow.removeAllViews()
                    // Shows at most three labels, because the loop stops at index 3.
                    for ((i, s) in bean.autoLabelTitle.withIndex()) {
                        if (i >= 3){
                            break
                        }
                        val view = LayoutInflater.from(contex).inflate(R.layout.special_item, holder.flow, false)
                        val tvAttrTag = view.findViewById<TextView>(R.id.tv_attr_tag)
                        tvAttrTag.text = s
                        holder.flow.addView(view)
                    }
                }
                val startTime = bean.sessionStartTime
                val liveStatus = bean.liveStatus
                // The icon is hidden on every bind so a recycled holder does not keep an earlier
                // icon. Only cases 1 and 2 show it again.
                holder.tag.visibility = View.GONE
                //跳转状态
                var status = 1
                when (sessionDesStatus) {
                    // Case 0 moves to status 2 only when liveStatus is 1 and DateUtils.isOver15
                    // returns false for the start time; otherwise it stays 1.
                    0 -> if (liveStatus == 1 && !DateUtils.isOver15(startTime)) {
                        status = 2
                    }
                    1 -> if (liveStatus == 1) {
                        status = 2
                        holder.tag.visibility = View.VISIBLE
                        holder.tag.setImageResource(R.mipmap.calendar_living)
                    } else {
                        status = 1
                    }
                    // Shows the ended icon, and a tap on it navigates nowhere.
                    2 -> {
                        status = 0
                        holder.tag.visibility = View.VISIBLE
                        holder.tag.setImageResource(R.mipmap.calendar_over)
                    }
                    3 -> status = 1
                    4 -> status = 2
                    5 -> status = 2
                }
                // The listener is replaced on every bind and captures this bind's status and bean.
                holder.cardView.setOnClickListener(View.OnClickListener {
                    if (status == 1) {
                        CC.obtainBuilder("app")
                            .addParam("sessionId", bean.sessionId)
                            .setActionName("start_session_detail")
                            .build()
                            .call()
                    } else if (status == 2) {
                        CC.obtainBuilder("app")
                            .addParam("sessionId", bean.sessionId)
                            .setActionName("session_detail_activity")
                            .build()
                            .call()
                    }
                    // Click tracking runs on every tap, including status 0.
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                })
            }
            type_bottom -> {
            }
        }

    }


    /**
     * With three sessions, position 0 is the head, 1 to 3 are content and 4 is the bottom.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return type_head
        }else if(position == data.size + 1){
            return type_bottom
        } else {
            return type_content
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val tv_time: TextView = itemView.findViewById(R.id.tv_time_time)
        val tv_company: TextView = itemView.findViewById(R.id.tv_company)
        val tv_lot: TextView = itemView.findViewById(R.id.tv_lot)
        val flow: FlexboxLayout = itemView.findViewById(R.id.flow)
        val cardView: CardView = itemView.findViewById(R.id.cardView)
        val tag: ImageView = itemView.findViewById(R.id.iv_tag)//直播状态标识

    }

    inner class ViewHolderHead(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDate: TextView = itemView.findViewById(R.id.date)
        val tvWeek: TextView = itemView.findViewById(R.id.week)
        val tvCount: TextView = itemView.findViewById(R.id.count)
    }

    /**
     * The footer holds no views, and its bind branch does nothing.
     */
    inner class ViewHolderBottom(itemView: View) : RecyclerView.ViewHolder(itemView)



}
