/*
 * Binds Exhibition rows with cover, name, merchant and a start-to-end time range, and runs a
 * countdown on rows whose status is "2". The countdown length comes from time_diff_str read as
 * seconds. The endTimes map keeps each item's end, so rebinding continues the countdown instead of
 * restarting it.
 */
package com.velrifen.cangbao.adapter

import android.os.SystemClock
import android.view.View
import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.Exhibition
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.GlideUtils
import com.example.base.view.CountDownTextView
import com.example.base.view.CountDownTextView.DownStyle
import java.util.IdentityHashMap

class ExhibitionListAdapter() : BaseRecycleAdapter<Exhibition>(){
    // Each ongoing row's end on the elapsed-time clock, fixed at its first bind, so that a row bound
    // again counts on from where it was.
    private val endTimes = IdentityHashMap<Exhibition, Long>()

    override fun convert(holder: BaseViewHolder, item: Exhibition, position: Int) {
        GlideUtils.loadImage(context,item.cover_pic,holder.getView(R.id.iv_iel_img))
        holder.setText(R.id.tv_iel_title,item.exhibition_name)
        holder.setText(R.id.tv_iel_address,item.merchant_name)
        holder.setText(R.id.tv_iel_time,item.start_time+"至"+item.end_time)

        addChildClickViewIds(R.id.tv_iel_notice)
        // Other statuses hide the countdown view, which matters because holders are reused across
        // rows.
        if(item.status=="2"){
            holder.getView<CountDownTextView>(R.id.tv_iel_jishi).visibility=View.VISIBLE
            // The first bind stores now plus time_diff_str seconds, and each bind passes the
            // remaining whole seconds. With "90" and a rebind 30 s later, the start value is
            // (now+90000 − (now+30000))/1000 = 60. A non-numeric time_diff_str throws from toLong.
            holder.getView<CountDownTextView>(R.id.tv_iel_jishi)
                .setCountDownClickable(false).setNormalText("")
                .setDownStyle(DownStyle.cangbao).setIsShowComplete(true).setShowFormatTime(true)
                .setOnCountDownTickListener { until, timeFormat, view -> view.text = "距离结束 " + timeFormat  }
                .setOnCountDownFinishListener { }
                .startCountDown((endTimes.getOrPut(item) { SystemClock.elapsedRealtime() + item.time_diff_str.toLong() * 1000 } - SystemClock.elapsedRealtime()) / 1000)

        }else{
            holder.getView<CountDownTextView>(R.id.tv_iel_jishi).visibility=View.GONE
        }

    }

    override fun getLayoutId(): Int = R.layout.item_exhibition_list


}
