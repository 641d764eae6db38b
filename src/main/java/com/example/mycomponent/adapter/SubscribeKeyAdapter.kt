/*
 * Shows a user's keyword subscriptions in a RecyclerView. Every row except the last is a keyword
 * row, and the last position is a footer showing the subscription total. onCreateViewHolder and
 * onBindViewHolder both branch on getItemViewType, so the type chosen for a position decides both
 * the layout that is inflated and the holder cast. The list is replaced through setListData, and
 * clicks on keyword rows go to the listener set with setOnItemClickListener.
 */
package com.example.mycomponent.adapter

import android.app.Activity
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.base.bean.SubscribeListBean
import com.example.base.utils.SPUtils
import com.example.mycomponent.R
import com.example.mycomponent.utils.TimeUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**历史订阅
 *
 */
class SubscribeKeyAdapter(
    val mContext: Activity,
    var dataList: ArrayList<SubscribeListBean.DataBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener : OnItemClickListener? = null
    var loginUUid = ""
    /**
     * View type for keyword rows. getItemViewType returns 1 for the footer, so this value must
     * stay different from 1, or both kinds of row would get the same type.
     */
    var SUBSCRIBEKEY = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Read again from shared preferences each time a holder is created.
        loginUUid = SPUtils.getParam(mContext, "login_uuid", "") as String
        val holder: RecyclerView.ViewHolder
        if (viewType == SUBSCRIBEKEY){
            val view = LayoutInflater.from(mContext).inflate(R.layout.subscribe_key_layout,parent,false)
            holder = SubsicbeKeyHolder(view)
        }else {
            val view = LayoutInflater.from(mContext).inflate(R.layout.subscribe_bot_layout,parent,false)
            holder = SubsicbeBotHolder(view)
        }
        return holder
    }

    /**
     * Only swaps the list reference and notifies nothing, so the caller has to refresh the adapter
     * afterwards.
     */
    fun setListData(setListData: ArrayList<SubscribeListBean.DataBean>) {
        this.dataList = setListData
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == SUBSCRIBEKEY){
            val itemsubscribeKey = holder as SubsicbeKeyHolder
            itemsubscribeKey.subscribeKeyTv.setText(dataList?.get(position)?.keyword)
            // Joins the entry's item, session and auction counts into one summary line.
            itemsubscribeKey.subscribeDetailTv.setText("共 "+dataList?.get(position)?.itemCnt+"个拍品，"+dataList?.get(position)?.sessionCnt+"个专场，"+dataList?.get(position)?.auctionCnt+"个拍卖会")
            itemsubscribeKey.subscribeTimeTv.setText(TimeUtils.checkTimeStamp(dataList.get(position).createTime)+"订阅")
            // Sends the position captured at bind time to the listener, then records the click
            // with the analytics helper.
            itemsubscribeKey.subscribeLl.setOnClickListener { view ->
                listener?.onClick(position)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }else {
            var itemsubscribeBot = holder as SubsicbeBotHolder
           // The footer counts every entry except itself: with 5 entries it shows 4, and with an
           // empty list it shows 0.
           itemsubscribeBot.subscribeBotTv.setText(Html.fromHtml("共 <font color='#000000'> "+(if (dataList.size > 0) (dataList.size - 1).toString() else "0")+"</font> 个订阅"))
        }
    }

    // 最后一项为底部的订阅总数
    override fun getItemViewType(position: Int): Int {
        // With an empty list this compares against -1, which no position matches, but getItemCount
        // returns 0 in that case anyway.
        if (position == dataList.size - 1) return 1
        else return SUBSCRIBEKEY
    }

    override fun getItemCount(): Int {
        if (dataList == null || dataList.size == 0){
            return 0
        }
        return dataList.size
    }

    class SubsicbeKeyHolder(itemView:View) : RecyclerView.ViewHolder(itemView){
        var subscribeKeyTv: TextView = itemView.findViewById(R.id.subscribeKeyTv)
        var subscribeDetailTv: TextView = itemView.findViewById(R.id.subscribeDetailTv)
        var subscribeTimeTv: TextView = itemView.findViewById(R.id.subscribeTimeTv)
        var subscribeLl: LinearLayout = itemView.findViewById(R.id.subscribeLl)
    }

    class SubsicbeBotHolder(itemView:View) : RecyclerView.ViewHolder(itemView){
        var subscribeBotTv: TextView = itemView.findViewById(R.id.subscribeBotTv)
    }


    interface OnItemClickListener{
        fun onClick(position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }



}
