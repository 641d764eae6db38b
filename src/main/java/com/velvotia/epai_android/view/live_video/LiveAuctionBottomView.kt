/*
 * A bottom bar for the live auction screen that inflates its own layout and sends taps on the chat
 * input and call buttons to a BottomButtonClickListener. It also opens a product list dialog and a
 * "more" dialog by itself. initBidProgress supplies the ClientListenerBean and session id; the
 * product list tap needs that data and the more dialog's actions use the id. setForbidStatus
 * changes the input label and decides whether input taps reach the listener. The host calls
 * onDestroy to dismiss any open dialogs.
 */
package com.velvotia.epai_android.view.live_video

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.velvotia.epai_android.R
import com.velvotia.epai_android.activity.MistakeNoticeDetailActivity
import com.velvotia.epai_android.bean.ClientListenerBean
import com.velvotia.epai_android.dialog.CustomDialog
import com.velvotia.epai_android.dialog.DialogUtils
import com.velvotia.epai_android.dialog.LiveProductListDialog
import com.example.base.utils.ToastUtils

class LiveAuctionBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),View.OnClickListener {
    /**
     * Stays null until setListener is called; every callback goes through a safe call, so taps
     * before then are ignored.
     */
    private var listener: BottomButtonClickListener? = null
    private var liveProductListDialog: LiveProductListDialog? = null
    private var bean:ClientListenerBean?=null
    /**
     * Copied from the bean in initBidProgress only to build the progress label.
     */
    private var currentLocation:Int=0
    private var totalAuction:Int=0
    private var sessionId:Int = 0
    var moreDialog: Dialog? = null
    /**
     * Only the value 1 blocks chat input; any other value lets input taps through.
     */
    private var forbidStatus = 0

    init {
        View.inflate(context, R.layout.live_auction_bottom_view, this)
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tvInputDialog).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llCall).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.live_product_ll).setOnClickListener {
            // Any earlier dialog is dismissed and replaced, so only the newest product list dialog
            // is referenced.
            if (liveProductListDialog != null) {
                liveProductListDialog!!.dismiss()
            }
            // The host context must be an AppCompatActivity, or this cast throws.
            liveProductListDialog = LiveProductListDialog(context, ((context as AppCompatActivity)).supportFragmentManager)
            // The dialog opens only after initBidProgress has stored a bean with auctionData; the
            // `!!` reads throw if sessionData, currentLocation, totalAuction or itemId is null.
            if (bean != null && bean!!.auctionData != null) {
                if (liveProductListDialog != null && !liveProductListDialog!!.isShowing) {
                    liveProductListDialog?.initDialog(sessionId,
                        bean?.sessionData?.auctionName,bean?.auctionData?.currentLocation!!, bean?.sessionData?.totalAuction!!,bean?.auctionData?.itemId!!)
                    liveProductListDialog?.show()
                }
            }
        }
    }

    fun setForbidStatus(status: Int) {
        forbidStatus = status
        if (status == 1) {
            findViewById<TextView>(R.id.tvInputDialog).text="全体禁言中"
        } else {
            findViewById<TextView>(R.id.tvInputDialog).text="互动聊天"
        }
    }

    fun setListener(lt: BottomButtonClickListener) {
        listener = lt
    }

    /**
     * Dismisses whichever dialogs exist so neither outlives the view; pending taps do nothing
     * afterwards.
     */
    fun onDestroy(){
        if (liveProductListDialog!=null){
            liveProductListDialog!!.dismiss()
        }
        moreDialog?.dismiss()
    }

    /**
     * `bol` goes straight to DialogUtils; the three lambdas are the dialog's three actions in
     * order, and each one dismisses the dialog when it is done.
     */
    fun showMoreDialog(bol: Boolean) {
        moreDialog = DialogUtils.liveMoreDialog(context,bol, { v: View? ->
            val obj=CustomDialog(context,"64b5a331-f366-4d6e-9163-7f47751eb001","2","sessionId",sessionId.toString(),"","")
            obj.setBottomLayout()
            moreDialog?.dismiss()
        }, { v: View? ->
            listener?.onBidLogList()
            moreDialog?.dismiss()
        }, { v: View? ->
            var intent = Intent(context, MistakeNoticeDetailActivity::class.java)
            intent.putExtra("sessionId",sessionId.toString())
            context.startActivity(intent)
            moreDialog?.dismiss()
        })
    }

    /**
     * Must run before the product list tap can open anything; for example, currentLocation 3 and
     * totalAuction 20 produce the label "3/20".
     */
    fun initBidProgress(bean: ClientListenerBean,sessionId:Int) {
        this.bean=bean
        this.sessionId=sessionId
        currentLocation=bean.auctionData.currentLocation
        totalAuction=bean.sessionData.totalAuction
        findViewById<TextView>(R.id.tvCountProgress).text = currentLocation.toString() + "/" + totalAuction
    }

    override fun onClick(v: View?) {
        // Compares the clicked view with the bound views by reference; the two checks are
        // independent.
        if (v==findViewById<TextView>(R.id.tvInputDialog)){
            if (forbidStatus == 1) {
                ToastUtils.showShortToast(context,"禁言中")
            } else {
                listener?.onInputDialog()
            }
        }
        if (v==findViewById<LinearLayout>(R.id.llCall)){
            listener?.onCall()
        }
    }
    interface BottomButtonClickListener {
        fun onInputDialog()
        fun onBidLogList()
        fun onCall()
    }
}
