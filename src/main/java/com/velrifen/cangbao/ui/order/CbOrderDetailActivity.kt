/*
 * Shows one order's details and lets the user act on it according to the order's state. initView
 * reads the order number and end time from the Intent and asks CbOrderModel to load the details.
 * Every detail emission is stored in infoBean and redraws the whole screen through the init*
 * helpers. The bottom buttons call model methods, and the tag they set on tvMore chooses the popup
 * menu. For payment, a token emission sets isWxPay and starts toWxPay; on resume a dialog calls
 * checkOrder, and checkOrderResult clears the flag and either opens the order list or shows a
 * failure toast.
 */
package com.velrifen.cangbao.ui.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.billy.cc.core.component.CC
import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.CbOrderDetailBean
import com.velrifen.cangbao.model.CbOrderModel
import com.example.base.base.BaseActivity1
import com.example.base.dialog.BaseDialog
import com.example.base.utils.GlideUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.base.view.CountDownTextView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.android.synthetic.main.cb_order_detail_layout.*

class CbOrderDetailActivity : BaseActivity1(), View.OnClickListener {
    // Assigned once in initView; every later use goes through ?. so calls are skipped while it is
    // null.
    var mOrderMode: CbOrderModel? = null
    var orderNo: String = ""
    // Compared with the current time in seconds in initStatus, so it is an epoch time in seconds.
    var endTime: Long = 0L
    // Lazy, so the clipboard service is looked up only on the first copy click.
    val cm by lazy {
        getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
    }
    // Latest order detail; all init* helpers read from it, so it must be assigned before they run.
    var infoBean: CbOrderDetailBean? = null
    var myConfirmDialog: BaseDialog? = null
    var isWxPay: Boolean = false
    // Filled from the pay-token result and reused by both buttons of the payment dialog.
    var checkOrderNo = ""

    override fun getLayout(): Int {
        return R.layout.cb_order_detail_layout
    }

    companion object {
        /**
         * endTime defaults to 0, which makes the remaining time negative, so no countdown is
         * shown.
         */
        fun start(context: Context, orderNo: String, endTime: Long = 0) {
            val intent = Intent(context, CbOrderDetailActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("endTime", endTime)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // The cast throws if the caller did not supply an orderNo extra.
        orderNo = intent.getStringExtra("orderNo") as String
        endTime = intent.getLongExtra("endTime", 0)
        mOrderMode = ViewModelProviders.of(this).get(CbOrderModel::class.java)
        // The result is not returned here; it arrives through the orderDetail LiveData observed in
        // initdata.
        mOrderMode?.getOrderDetail(orderNo, this)


        registerForContextMenu(tvMore)
    }

    override fun initListener() {
        super.initListener()
        tvMore.setOnClickListener(this)
        tvService.setOnClickListener(this)
        // initLogistics later replaces this listener with one that opens the logistics list.
        rlLogistics.setOnClickListener(this)

    }

    @SuppressLint("WrongConstant")
    override fun initdata() {
        super.initdata()
        // Each emission redraws every section in this order, so a reload after an action or
        // countdown refreshes the whole screen.
        mOrderMode?.orderDetail?.observe(this, Observer<CbOrderDetailBean> { orderDetailBean ->
            infoBean = orderDetailBean
            initStatus()
            initLogistics()
            initAddress()
            initProduct()
            initOrderInfo()
            initOther()

            initBottomMenu()
        })
        mOrderMode?.wxPayToken?.observe(this, Observer<HashMap<String, String>> { result ->
            isWxPay = true
            if (result != null) {

                val token = result.get("token").toString()
                checkOrderNo = result.get("checkOrderNo").toString()

                mOrderMode?.toWxPay(this, token, checkOrderNo)

            }
        })



        mOrderMode?.checkOrderResult?.observe(this, Observer<HashMap<String, String>> { result ->
            if (result != null) {

                var isSuccess: Boolean = false

                // Only the exact string "true" counts as success. "error" shows a toast and keeps
                // the screen, and any other value, including a missing key, navigates like a
                // success.
                isSuccess = result.get("result") == "true"

                isWxPay = false
                // The dialog is closed whatever the outcome, because a new one is built on each
                // resume while isWxPay is set.
                myConfirmDialog?.dismiss()

                if (isSuccess) {
                    CbOrderListActivity.start(this)
                    finish()
                } else {
                    if (result.get("result") == "error") {

                        ToastUtils.showShortToast(this, "支付失败")
                    } else {

                        CbOrderListActivity.start(this)
                        finish()
                    }
                }

            }
        })

    }

    // 标题
    private fun initStatus() {
        findViewById<TextView>(R.id.tv_title_desc).text = infoBean?.info?.status_data?.name.toString()

        // Both start hidden, so any status other than "pay", or an expired deadline, leaves them
        // hidden.
        tv_title_right.visibility = View.GONE
        tvCountDown.visibility = View.GONE

        when (infoBean?.info?.status_data?.action) {
            "pay" -> {
                var nowTime = System.currentTimeMillis() / 1000
                // Example: if endTime is 600 seconds later than now, surplusTime is 600 and the
                // countdown starts from 600.
                var surplusTime = endTime - nowTime

                tvCountDown.setCountDownClickable(false)
                        .setNormalText("")
                        .setDownStyle(CountDownTextView.DownStyle.cangbao)
                        .setIsShowComplete(true)
                        .setShowFormatTime(true)
                        .setOnCountDownTickListener { _, time, timerText ->
                            timerText?.text = "$time 秒后"
                        }
                        .setOnCountDownFinishListener {

                            // When time runs out, the details are reloaded; the new emission
                            // reruns initStatus, which keeps the countdown hidden once surplusTime
                            // is no longer positive.
                            tvCountDown.text = ""
                            mOrderMode?.getOrderDetail(orderNo, this)
                        }

                // Zero or negative remaining time shows no countdown at all.
                if (surplusTime > 0) {
                    tv_title_right.visibility = View.VISIBLE
                    tvCountDown.visibility = View.VISIBLE
                    tvCountDown.startCountDown(surplusTime)
                }
            }
        }

    }

    // 物流
    @SuppressLint("WrongConstant")
    private fun initLogistics() {
        var deliveryLog = infoBean?.deliveryInfo?.delivery_log?.data
        // Only the first log entry is shown here as the latest logistics update.
        if (deliveryLog != null && deliveryLog.size > 0) {
            rlLogistics.visibility = View.VISIBLE
            tvLogisticsName.text = deliveryLog[0].context
            tvOrderCreateTime.text = deliveryLog[0].time
            // This replaces the activity-wide listener from initListener, so onClick is no longer
            // called for this view.
            rlLogistics.setOnClickListener {

                CbLogisticsListActivity.start(this, orderNo, (infoBean?.deliveryInfo?.delivery_no).toString())
            }

        } else {
            rlLogistics.visibility = View.GONE
        }
    }

    // 收货地址
    @SuppressLint("WrongConstant")
    private fun initAddress() {
        tvName.text = infoBean?.info?.receive_name
        tvPhone.text = infoBean?.info?.receive_tel
        tvAddressDetail.text = infoBean?.info?.receive_province + " " +
                infoBean?.info?.receive_city + " " +
                infoBean?.info?.receive_region + " " +
                infoBean?.info?.receive_address
    }

    // 商品信息
    @SuppressLint("WrongConstant")
    private fun initProduct() {
        tvMallTitle.text = infoBean?.info?.merchant_name
        // Only the first goods entry is displayed.
        if (infoBean?.orderGoods != null) {
            GlideUtils.loadImage(this, infoBean!!.orderGoods!![0].goods_image, imgProduct)
            tvProductName.text = infoBean!!.orderGoods!![0].goods_name
            tvPrice.text = "￥" + infoBean!!.orderGoods!![0].price_total
        }
    }

    // 订单信息
    @SuppressLint("WrongConstant")
    private fun initOrderInfo() {
        kvTotalPrice.setContent("￥" + infoBean?.info?.order_price)
        kvLogistics.setContent("联系客服")
        kvDelivery.setContent("￥" + infoBean?.info?.delivery_price + " " + "(到付)")
        tvAmount.text = "￥" + infoBean?.info?.pay_price
    }

    @SuppressLint("WrongConstant")
    private fun initOther() {
        // Cleared first so repeated detail emissions do not stack duplicate rows.
        llLogisticsList.removeAllViews()

        for (bean: CbOrderDetailBean.LogListBean in infoBean?.logList!!) {
            val view = layoutInflater.inflate(R.layout.cb_order_info_log_item, null)
            var info = view.findViewById<TextView>(R.id.tvOrderNo)
            var buttonView = view.findViewById<TextView>(R.id.tvOrderNoCopy)

            info.text = "${bean.name}: ${bean.info}"
            // Only the row whose name equals the order-number label shows the copy button, which
            // copies that row's info text.
            if (bean.name.contentEquals("订单号码")) {
                buttonView.visibility = View.VISIBLE
            } else {
                buttonView.visibility = View.GONE
            }
            buttonView.setOnClickListener {
                // 添加文本到ClipBoard
                cm.setText("${bean.info}")
                ToastUtils.showLongToast(this, "复制成功")
            }
            llLogisticsList.addView(view)
        }

    }

    // 底部按钮
    @SuppressLint("WrongConstant")
    private fun initBottomMenu() {
        // Views are changed only in the matching branch, so an action not listed here leaves the
        // buttons as they were. tvMore.tag set here is read by onClick to choose the popup type.
        when (infoBean?.info?.status_data?.action) {
            "receive" -> {

                tvPay.text = "确认收货"
                tvMore.visibility = View.GONE
                // The logistics button shows only when the first goods entry has delivery_type
                // "1".
                tvLogistics.visibility = if ((infoBean?.orderGoods!![0].delivery_type) == "1") View.VISIBLE else View.GONE

                tvPay.visibility = View.VISIBLE
                tvPay.setOnClickListener {
                    mOrderMode?.setOrderConfirm(orderNo, this)
                }
                tvLogistics.setOnClickListener {
                    CbLogisticsListActivity.start(this, orderNo, (infoBean?.deliveryInfo?.delivery_no).toString())
                }
            }
            "comment" -> {

                tvPay.text = "评价"
                tvPay.visibility = View.VISIBLE
                tvLogistics.visibility = if ((infoBean?.orderGoods!![0].delivery_type) == "1") View.VISIBLE else View.GONE
                tvMore.visibility = View.VISIBLE
                // Tag "2" makes the popup offer the return request.
                tvMore.tag = "2"
                tvPay.setOnClickListener {
                    ToastUtils.showShortToast(this, "研发小哥正在努力赶工中！敬请期待")
                }
                tvLogistics.setOnClickListener {
                    CbLogisticsListActivity.start(this, orderNo, (infoBean?.deliveryInfo?.delivery_no).toString())
                }
            }
            "complete" -> {

                tvPay.visibility = View.GONE
                tvMore.visibility = View.GONE
            }
            "delivery" -> {

                tvPay.text = "提醒发货"
                tvPay.visibility = View.VISIBLE
                tvMore.visibility = View.GONE

                tvPay.setOnClickListener {
                    mOrderMode?.setOrderRemind(orderNo, this)
                }
            }
            "pay" -> {

                tvPay.text = "立即支付"
                tvPay.visibility = View.VISIBLE
                tvMore.visibility = View.VISIBLE
                // Tag "1" makes the popup offer closing the order through setOrderCancel.
                tvMore.tag = "1"
                tvPay.setOnClickListener {
                    mOrderMode?.orderPay(orderNo, this)
                }
            }
            "close" -> {

                tvPay.visibility = View.GONE
                tvMore.visibility = View.GONE
            }
        }
    }

    // popupMenu
    private fun showPopupMenu(btnView: View, type: String) {
        val contentView = LayoutInflater.from(this).inflate(R.layout.cb_order_menu_layout, null, false)
        val tvTitle = contentView.findViewById<TextView>(R.id.tvTitle)

        // Only types "1" and "2" attach a click action; "0" and "3" set a title only.
        when (type) {
            "0" -> {
                tvTitle.text = "删除订单"
            }
            "1" -> {
                tvTitle.text = "关闭订单"
                tvTitle.setOnClickListener {
                    mOrderMode?.setOrderCancel(orderNo, this)
                }
            }
            "2" -> {
                tvTitle.text = "退货申请"
                tvTitle.setOnClickListener {

                    ToastUtils.showShortToast(this, "请联系客服")
                }
            }
            "3" -> {
                tvTitle.text = "取消订单"
            }
        }

        // Passing true makes the popup focusable, so it takes focus while shown.
        val mPopWindow = PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true)
        mPopWindow.isTouchable = true
        mPopWindow.setTouchInterceptor { _, _ ->
            false
        }
        // A fully transparent background, so only the inflated content is visible.
        mPopWindow.setBackgroundDrawable(ColorDrawable(0x00000000))

        // Zero specs mean UNSPECIFIED, giving the content's natural size before it is shown, which
        // the position below needs.
        contentView.measure(0, 0)
        val popupHeight = contentView.measuredHeight
        val popupWidth = contentView.measuredWidth

        val location = IntArray(2)
        btnView.getLocationOnScreen(location)
        // Example: button at screen (300, 1500) and popup 200×100 gives (200, 1400). The popup's
        // left edge starts half its width left of the button's left edge, and its bottom meets the
        // button's top.
        mPopWindow.showAtLocation(btnView, Gravity.NO_GRAVITY, location[0] - popupWidth / 2, location[1] - popupHeight)
    }

    @SuppressLint("WrongConstant")
    override fun onClick(v: View?) {
        if (v == tvMore) {
            // A null tag becomes "null", which matches no type and leaves the menu title empty.
            showPopupMenu(tvMore, tvMore.tag.toString())
        } else if (v == tvService) {
            // A CC component call to "app" that shows a dialog with type 8 and this order number.
            CC.obtainBuilder("app")
                    .setActionName("action_show_custom_custom_dialog")
                    .setContext(this)
                    .addParam("type", 8)
                    .addParam("orderNo", orderNo)
                    .build()
                    .call()

        }

        // Click tracking runs for every click routed to this listener, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private fun isPayDialog() {
        // The old dialog is dismissed before the reference is replaced, so it is not left on
        // screen.
        if (myConfirmDialog != null && myConfirmDialog!!.isShowing) {
            myConfirmDialog?.dismiss()
        }
        myConfirmDialog = BaseDialog(this, R.layout.cb_dialog_notitle_yes_no)
        val tv_yes = myConfirmDialog!!.findViewById<TextView>(R.id.tv_yes)
        val tvTitle = myConfirmDialog!!.findViewById<TextView>(R.id.tv_info)
        val tvTo = myConfirmDialog!!.findViewById<TextView>(R.id.tv_no)

        tvTitle?.text="是否已完成支付？"
        tvTo?.text = "未完成"
        tv_yes?.text = "已完成"
        tv_yes?.setOnClickListener {

            // Both buttons call checkOrder with the saved checkOrderNo and differ only in the
            // second argument; the result arrives through checkOrderResult.
            mOrderMode?.checkOrder(checkOrderNo, 6, this, 0)
        }
        tvTo?.setOnClickListener {
            mOrderMode?.checkOrder(checkOrderNo, 1, this, 0)

        }
        myConfirmDialog?.show()
    }

    override fun onResume() {
        super.onResume()
        // isWxPay is set when a pay token arrives and cleared once the payment check returns a
        // result. While it is set, each resume of this screen shows the payment-confirmation dialog.
        if (isWxPay) {
            isPayDialog()
        }
    }

}
