/*
 * Lists keyword subscriptions with a checkbox on each row, so the user can pick entries to cancel.
 * Each row's checked state comes from the bean's isChecked. Every toggle reports its position and
 * new state to the listener set through setOnItemClickListener, and the bean itself is not updated
 * here. All rows share one layout, and their views are looked up through the LayoutContainer
 * holder on each bind.
 */
package com.example.mycomponent.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.base.bean.SubscribeListBean
import com.example.base.utils.SPUtils
import com.example.mycomponent.R
import com.example.mycomponent.utils.TimeUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.android.extensions.LayoutContainer

/**历史订阅-取消订阅
 *
 */
class SubscribeKeyCancelAdapter(
    val mContext: Activity,
    var dataList: ArrayList<SubscribeListBean.DataBean>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var loginUUid = ""
    private var listener: OnItemClickListener? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        loginUUid = SPUtils.getParam(mContext, "login_uuid", "") as String
        val view = LayoutInflater.from(mContext).inflate(R.layout.subscribe_key_cancel_item, parent, false)
        return ViewHolder(view)
    }

    fun setListData(setListData: ArrayList<SubscribeListBean.DataBean>) {
        // Replaces the reference only, so the caller must refresh the adapter for the rows to
        // change.
        this.dataList = setListData
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder)
        holder.containerView.findViewById<TextView>(R.id.subscribeKeyTv).setText(dataList?.get(position)?.keyword)
        holder.containerView.findViewById<TextView>(R.id.subscribeDetailTv).setText("共 "+dataList?.get(position)?.itemCnt+"个拍品，"+dataList?.get(position)?.sessionCnt+"个专场，"+dataList?.get(position)?.auctionCnt+"个拍卖会")
        // Clears any listener a recycled holder kept from an earlier bind, so the setChecked below
        // does not report a change for the wrong position.
        holder.containerView.findViewById<CheckBox>(R.id.subscribeCheckbox).setOnCheckedChangeListener(null)
        if (dataList.get(position).isChecked){
            holder.containerView.findViewById<CheckBox>(R.id.subscribeCheckbox).setChecked(true)
        }else{
            holder.containerView.findViewById<CheckBox>(R.id.subscribeCheckbox).setChecked(false)
        }
        // Attached only after the state is restored, so it fires for user toggles rather than for
        // binding.
        holder.containerView.findViewById<CheckBox>(R.id.subscribeCheckbox).setOnCheckedChangeListener { button, b ->
            listener?.onClick(position,b)
            SensorsDataAutoTrackHelper.trackViewOnClick(button)
        }
        holder.containerView.findViewById<TextView>(R.id.subscribeTimeTv).setText(TimeUtils.checkTimeStamp(dataList.get(position).createTime)+"订阅")

    }

    override fun getItemCount(): Int {
        // Returns 0 for an empty list and otherwise one row per entry; unlike the history adapter,
        // no footer row is added.
        if (dataList == null || dataList.size == 0){
            return 0
        }
        return dataList.size
    }

    inner class ViewHolder(override val containerView: View):RecyclerView.ViewHolder(containerView),
        LayoutContainer

    interface OnItemClickListener{
        fun onClick(position: Int,isChecked : Boolean)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }



}
