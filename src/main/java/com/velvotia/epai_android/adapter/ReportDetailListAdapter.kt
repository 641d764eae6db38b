/*
 * Binds each condition-report entry into a row with its image, lot number and name. It chooses
 * which action buttons and unread badge to show from the entry's conditionStatus, its checkStatus
 * and the list-wide conditionType. The host sets conditionType through setTag and the view
 * listener through setToSeeListener before rows are bound or tapped. Delete and cancel open a
 * confirmation dialog whose callback dismisses it, removes the entry and posts a ReflashReportBean
 * on the default EventBus.
 */
package com.velvotia.epai_android.adapter

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.ReflashReportBean
import com.velvotia.epai_android.bean.ReportDetailListBean
import com.velvotia.epai_android.dialog.DialogUtils
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.growingio.android.sdk.utils.ThreadUtils

import org.greenrobot.eventbus.EventBus

class ReportDetailListAdapter : BaseRecycleAdapter<ReportDetailListBean.DataBean.ListBean>() {
    interface OnToSeeListener {
        fun onToSee(info: ReportDetailListBean.DataBean.ListBean)
    }
    /**
     * List-wide tag compared with "1" when laying out rows and with "0" when choosing the delete
     * prompt; the empty default matches neither, so rows get the cancel layout and the short
     * delete prompt.
     */
    var conditionType: String = ""

    fun setTag(conditionType: String) {
        this.conditionType = conditionType
    }

    private val layoutId = R.layout.item_reprot_detail_list
    /**
     * Must be assigned through setToSeeListener before a view button is tapped, otherwise reading
     * this lateinit property throws.
     */
    lateinit var listener: OnToSeeListener
    /**
     * Holds the most recently opened dialog and is shared by all rows; each success callback
     * dismisses whatever is stored here.
     */
    lateinit var reportDialog:Dialog
    override fun convert(holder: BaseViewHolder, info: ReportDetailListBean.DataBean.ListBean, position: Int) {
        val iv = holder.getView<ImageView>(R.id.iv)
        val lotName = holder.getView<TextView>(R.id.tv_lot_name)
        val buttonLl = holder.getView<LinearLayout>(R.id.button_ll)
        val itemName = holder.getView<TextView>(R.id.tv_item_name)
        val delTv = holder.getView<TextView>(R.id.report_detail_del_tv)
        val checkTv = holder.getView<TextView>(R.id.report_detail_check_tv)
        val cancelTv = holder.getView<TextView>(R.id.report_detail_cancle_tv)
        val scrollTv = holder.getView<TextView>(R.id.tv_scroll_tv)
        val noReadTv = holder.getView<TextView>(R.id.noReadTv)
        GlideUtils.loadImage(context, info.itemPic, iv)
        lotName.text = "Lot ${info.lotNo}"
        itemName.text = info.itemName
        // Status 1 shows delete and view without the scroll text; any other value shows the scroll
        // text and, for conditionType "1", only delete, otherwise hides the button row and shows
        // cancel.
        val conditionStatus = info.conditionStatus
        if (conditionStatus == 1) {
            buttonLl.visibility = View.VISIBLE
            scrollTv.visibility = View.GONE
            delTv.visibility = View.VISIBLE
            checkTv.visibility = View.VISIBLE
            cancelTv.visibility = View.GONE
        } else {
            scrollTv.visibility = View.VISIBLE
            if (conditionType.equals("1")) {
                cancelTv.visibility = View.GONE
                buttonLl.visibility = View.VISIBLE
                delTv.visibility = View.VISIBLE
                checkTv.visibility = View.GONE
            } else {
                buttonLl.visibility = View.GONE
                cancelTv.visibility = View.VISIBLE
            }
        }
        val checkStatus = info.checkStatus
        val checkTime = info.checkTime
        // Net effect: the badge is visible only when conditionStatus is 1 and checkStatus is 0, so
        // status 1 with checkStatus 0 shows it, while status 1 with checkStatus 2 hides it.
        if(conditionStatus == 0&&checkTime.isNullOrEmpty()){
            noReadTv.visibility = View.GONE
        }else{
            if (checkStatus == 0 &&conditionStatus == 1){
                noReadTv.visibility = View.VISIBLE
            }else{
                noReadTv.visibility = View.GONE
            }
        }
        //删除
        delTv.setOnClickListener {
            // With conditionType "0" the prompt adds a line warning that the condition report can
            // no longer be viewed; both branches pass the item id as a string.
            if (conditionType.equals("0")){
                reportDialog = DialogUtils.reportDialog(context, "删除记录，将无法再查看品相报告\n确认删除记录吗？", "删除记录", info.itemId.toString(), object : DialogUtils.QualitySuccessCallBack {
                    override fun onCallBack() {
                        reportDialog.dismiss()
                        // Removal and the refresh event run on the UI thread whichever thread
                        // delivers the callback.
                        ThreadUtils.runOnUiThread {
                            remove(info)
                            EventBus.getDefault().post(ReflashReportBean())
                        }
                    }
                })
            }else{
                reportDialog = DialogUtils.reportDialog(context, "确认删除记录吗？", "删除记录", info.itemId.toString(), object : DialogUtils.QualitySuccessCallBack {
                    override fun onCallBack() {
                        reportDialog.dismiss()
                        ThreadUtils.runOnUiThread {
                            remove(info)
                            EventBus.getDefault().post(ReflashReportBean())
                        }
                    }
                })
            }
        }
        // 查看
        checkTv.setOnClickListener {
            listener.onToSee(info)
        }
        // 取消
        cancelTv.setOnClickListener {
            // Cancelling uses the same dialog flow as delete, so a confirmed cancel also drops the
            // entry from this list.
            reportDialog = DialogUtils.reportDialog(context, "确定取消本次申请吗？", "取消申请", info.itemId.toString(), object : DialogUtils.QualitySuccessCallBack {
                override fun onCallBack() {
                    reportDialog.dismiss()
                    ThreadUtils.runOnUiThread {
                        remove(info)
                        EventBus.getDefault().post(ReflashReportBean())
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int {
        return layoutId
    }

    fun setToSeeListener(listener: OnToSeeListener) {
        this.listener = listener
    }

}
