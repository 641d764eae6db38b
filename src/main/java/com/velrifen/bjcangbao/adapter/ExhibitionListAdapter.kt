package com.velrifen.bjcangbao.adapter

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.Exhibition
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.GlideUtils
import com.example.base.view.CountDownTextView
import java.util.IdentityHashMap

/**
 * Rows with status "2" show a countdown to the end; every other status hides the countdown view.
 */
class ExhibitionListAdapter : BaseRecycleAdapter<Exhibition>() {
    // Each ongoing row's end on the elapsed-time clock, fixed at its first bind, so that a row bound
    // again counts on from where it was.
    private val endTimes = IdentityHashMap<Exhibition, Long>()

    /***
     * 列表要的布局文件
     * @return
     */
    override fun getLayoutId(): Int =
        R.layout.bj_item_exhibition_list

    /***
     * 数据和view绑定
     * @param item
     */
    override fun convert(holder: BaseViewHolder, item: Exhibition, position: Int) {
        GlideUtils.loadImage(context, item.cover_pic, holder.getView(R.id.iv_iel_img) as ImageView)
        holder.setText(R.id.tv_iel_title, item.exhibition_name)
        holder.setText(R.id.tv_iel_address, item.merchant_name)
        // Shown as the start time, then "至", then the end time.
        holder.setText(R.id.tv_iel_time, item.start_time+"至"+item.end_time)
        // For ongoing rows the countdown runs to the end that time_diff_str, parsed as a Long, gave
        // at the row's first bind; the parse throws on a non-numeric value. Hiding the view
        // otherwise keeps recycled rows from showing another item's timer.
        addChildClickViewIds(R.id.tv_iel_notice)

        //2 进行中，显示结束倒计时
        if(item.status=="2"){
            (holder.getView(R.id.tv_iel_jishi) as CountDownTextView).setVisibility(View.VISIBLE)
            (holder.getView(R.id.tv_iel_jishi) as CountDownTextView).setCountDownClickable(false)
                .setNormalText("")
                .setDownStyle(CountDownTextView.DownStyle.cangbao)
                .setIsShowComplete(true)
                .setShowFormatTime(true).setOnCountDownTickListener { totalSecond, altogetherLastSecond, tv ->
                    tv.setText("距离结束 "+altogetherLastSecond)
                }
                .setOnCountDownFinishListener {
                }
                .startCountDown((endTimes.getOrPut(item) { SystemClock.elapsedRealtime() + item.time_diff_str.toLong() * 1000 } - SystemClock.elapsedRealtime()) / 1000)
        }else{
            (holder.getView(R.id.tv_iel_jishi) as CountDownTextView).setVisibility(View.GONE)
        }


    }
}
