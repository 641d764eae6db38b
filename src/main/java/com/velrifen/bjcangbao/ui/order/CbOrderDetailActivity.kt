/*
 * Shows one order's details, fetched by the order number passed in the launching intent. initView
 * reads the extras and asks CbOrderModel for the detail, and the orderDetail observer in initdata
 * rebuilds every section from infoBean each time a result arrives. initBottomMenu picks the
 * buttons from the status action and writes a tag on tvMore, which onClick hands to showPopupMenu
 * to choose the popup entry. WeChat payment runs through shared fields: the wxPayToken observer
 * sets isWxPay and checkOrderNo, onResume then shows the confirm dialog, whose buttons call
 * checkOrder, and the checkOrderResult observer clears the flag and closes the dialog.
 */
package com.velrifen.bjcangbao.ui.order

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.billy.cc.core.component.CC
import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.CbOrderDetailBean
import com.velrifen.bjcangbao.model.CbOrderModel
import com.example.base.base.BaseActivity1
import com.example.base.dialog.BaseDialog
import com.example.base.utils.GlideUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.base.view.CountDownTextView
import com.example.base.view.KvShowLayout

/**
 * 订单详情
 */
class CbOrderDetailActivity : BaseActivity1(), View.OnClickListener {

    var orderNo = ""
    var infoBean: CbOrderDetailBean? = null
    var mOrderMode: CbOrderModel? = null
    /**
     * Compared with System.currentTimeMillis() / 1000 in initStatus, so this is read as epoch
     * seconds. The default 0 always gives a negative remaining time, so no countdown is shown.
     */
    var endTime: Long = 0L// 关闭时间
    /**
     * Lazy, so the clipboard service is only looked up on the first copy tap in initOther.
     */
    val cm: ClipboardManager by lazy { getSystemService(CLIPBOARD_SERVICE) as ClipboardManager }

    override fun getLayout() = R.layout.bjcb_order_detail_layout
    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        // The !! throws if the activity is started without an "orderNo" extra. start() in the
        // companion always supplies it.
        orderNo = intent.getStringExtra("orderNo")!!
        endTime = intent.getLongExtra("endTime", 0L)
        mOrderMode = ViewModelProviders.of(this).get(CbOrderModel::class.java)
        // This only issues the request. The detail comes back through mOrderMode.orderDetail,
        // which initdata observes.
        mOrderMode?.getOrderDetail(orderNo, this)
        registerForContextMenu(findViewById(R.id.tvMore))
    }

    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.tvMore).setOnClickListener(this)
        findViewById<TextView>(R.id.tvService).setOnClickListener(this)
        // initLogistics later swaps this listener for a lambda that opens the logistics list.
        // onClick has no branch for this view.
        findViewById<RelativeLayout>(R.id.rlLogistics).setOnClickListener(this)

    }

    override fun initdata() {
        super.initdata()
        // Runs on every detail emission, including the reload after the countdown ends. All
        // sections are redrawn, and initOther clears its list first so rows are not duplicated.
        mOrderMode?.orderDetail?.observe(this, Observer {
            infoBean = it
            initStatus()
            initLogistics()
            initAddress()
            initProduct()
            initOrderInfo()
            initOther()
            initBottomMenu()
        })
        // 获取微信支付 token 后发起支付
        mOrderMode?.wxPayToken?.run {
            // Setting isWxPay before the payment call makes the next onResume show the "payment
            // finished?" dialog after the user comes back from WeChat.
            observe(this@CbOrderDetailActivity, Observer {
                // This flag makes onResume ask whether payment finished after the user returns
                // from WeChat. It is cleared once the payment check returns a result.
                isWxPay=true
                it?.run {
                    val token = this["token"].toString()
                    // Kept in a field because the confirm dialog's buttons pass it to checkOrder
                    // later.
                    checkOrderNo = this["checkOrderNo"].toString()
                    mOrderMode?.toWxPay(this@CbOrderDetailActivity, token, checkOrderNo)
                }
            })
        }
        // 微信支付结果
        mOrderMode?.checkOrderResult?.run {
            observe(this@CbOrderDetailActivity, Observer {
                it?.run {

                    // The result is compared as a string. "true" opens the order list and
                    // finishes. "error" only shows a toast and stays on the page. Any other value,
                    // such as "false", also goes to the list like a success.
                    val result = this["result"]=="true"// 结果
                    isWxPay = false
                    myConfirmDialog?.dismiss()
                    if (result) {
                        CbOrderListActivity.start(this@CbOrderDetailActivity)
                        finish()
                    } else {
                        if(this["result"]=="error"){
                            ToastUtils.showShortToast(this@CbOrderDetailActivity,"支付失败")
                        }else{
                            CbOrderListActivity.start(this@CbOrderDetailActivity)
                            finish()
                        }
                    }
                }
            })
        }


    }

    private fun initStatus() {
        findViewById<TextView>(R.id.tv_title_desc).text = infoBean?.info?.status_data?.name.toString()
        findViewById<TextView>(R.id.tv_title_right).visibility = View.GONE
        findViewById<CountDownTextView>(R.id.tvCountDown).visibility = View.GONE
        if (infoBean?.info?.status_data?.action == "pay") {
            // Remaining seconds, e.g. endTime 1000 with a current time of 900 s gives 100. The
            // listeners below are attached even when time ≤ 0, but the countdown only starts
            // inside the check.
            val time = endTime - System.currentTimeMillis() / 1000
            findViewById<CountDownTextView>(R.id.tvCountDown).setCountDownClickable(false)
                .setNormalText("").setDownStyle(CountDownTextView.DownStyle.cangbao)
                .setIsShowComplete(true).setShowFormatTime(true)
                .setOnCountDownTickListener { _, second, _ ->
                    findViewById<CountDownTextView>(R.id.tvCountDown).text = "$second 秒后"
                }.setOnCountDownFinishListener {
                    findViewById<CountDownTextView>(R.id.tvCountDown).text = ""
                    // Reloads the detail when the countdown ends, so the observer redraws the page
                    // with the server's new status.
                    mOrderMode?.getOrderDetail(orderNo, this)
                }
            // Both views were hidden at the top of this method, so they appear only while time is
            // still positive.
            if (time > 0) {
                findViewById<TextView>(R.id.tv_title_right).visibility = View.VISIBLE
                findViewById<CountDownTextView>(R.id.tvCountDown).visibility = View.VISIBLE
                findViewById<CountDownTextView>(R.id.tvCountDown).startCountDown(time)
            }
        }

    }

    private fun initLogistics() {
        val deliveryLog = infoBean?.deliveryInfo?.delivery_log?.data
        // Only the first log entry is shown. An empty or null list hides the whole row.
        if (deliveryLog != null && deliveryLog.size > 0) {
            findViewById<RelativeLayout>(R.id.rlLogistics).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvLogisticsName).text = deliveryLog[0].context
            findViewById<TextView>(R.id.tvOrderCreateTime).text = deliveryLog[0].time
            findViewById<RelativeLayout>(R.id.rlLogistics).setOnClickListener {
                CbLogisticsListActivity.start(this, orderNo, infoBean?.deliveryInfo?.delivery_no.toString())
            }

        } else {
            findViewById<RelativeLayout>(R.id.rlLogistics).visibility = View.GONE
        }

    }

    private fun initAddress() {// 地址
        findViewById<TextView>(R.id.tvName).text = infoBean?.info?.receive_name
        findViewById<TextView>(R.id.tvPhone).text = infoBean?.info?.receive_tel
        // Kotlin's String?.plus turns a null part into the text "null". A missing city, for
        // example, shows up as "null" in the address line.
        findViewById<TextView>(R.id.tvAddressDetail).text =
            infoBean?.info?.receive_province + ' ' + infoBean?.info?.receive_city + ' ' + infoBean?.info?.receive_region + ' ' + infoBean?.info?.receive_address
    }

    private fun initProduct() {
        findViewById<TextView>(R.id.tvMallTitle).text = infoBean?.info?.merchant_name
        // A null orderGoods skips this block. An empty list throws at this[0].
        infoBean?.orderGoods?.run {
            GlideUtils.loadImage(this@CbOrderDetailActivity, this[0].goods_image, findViewById<ImageView>(R.id.imgProduct))
            findViewById<TextView>(R.id.tvProductName).text = this[0].goods_name
            findViewById<TextView>(R.id.tvPrice).text = "￥${this[0].price_total}"
        }

    }

    private fun initOrderInfo() {
        findViewById<KvShowLayout>(R.id.kvTotalPrice).setContent("￥${infoBean?.info?.order_price}")// 商品合计
        findViewById<KvShowLayout>(R.id.kvLogistics).setContent("联系客服")// 配送方式
        findViewById<KvShowLayout>(R.id.kvDelivery).setContent("￥${infoBean?.info?.delivery_price} (到付)")// 运费
        findViewById<TextView>(R.id.tvAmount).text = "￥${infoBean?.info?.pay_price}"// 实付款
    }

    private fun initOther() {
        findViewById<LinearLayout>(R.id.llLogisticsList).removeAllViews()
        // The !! throws if logList is null. An empty list just leaves the container empty after
        // the clear above.
        infoBean?.logList!!.forEach { item ->
            val view = layoutInflater.inflate(R.layout.bjcb_order_info_log_item, null)
            val tvOrderNoCopy = view.findViewById<TextView>(R.id.tvOrderNoCopy)
            view.findViewById<TextView>(R.id.tvOrderNo).text = "${item.name}: ${item.info}"
            // Only the row named 订单号码 gets the copy button. Its click puts that row's info text on
            // the clipboard.
            if (item.name.contentEquals("订单号码")) {
                tvOrderNoCopy.visibility = View.VISIBLE
            } else {
                tvOrderNoCopy.visibility = View.GONE
            }
            tvOrderNoCopy.setOnClickListener {
                cm.text= item.info.toString()
                ToastUtils.showLongToast(this,"复制成功")
            }

            findViewById<LinearLayout>(R.id.llLogisticsList).addView(view)
        }
    }

    private fun initBottomMenu() {
        // Actions not listed here leave the buttons and the tvMore tag as they were. The tag "1"
        // or "2" set below is read back in onClick to pick the popup entry.
        when (infoBean?.info?.status_data?.action) {
            "pay" -> {//状态为待付款，可点击“关闭订单”和“立即支付”按钮
                findViewById<TextView>(R.id.tvPay).text = "立即支付"
                findViewById<TextView>(R.id.tvPay).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvMore).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvMore).tag = "1"
                findViewById<TextView>(R.id.tvPay).setOnClickListener {
                    mOrderMode?.orderPay(orderNo, this)
                }

            }
            "comment" -> {
                findViewById<TextView>(R.id.tvPay).text = "评价"
                findViewById<TextView>(R.id.tvPay).visibility = View.VISIBLE
                // get(0)!! throws if orderGoods is empty or its first item is null. The logistics
                // button shows only when delivery_type is "1".
                findViewById<TextView>(R.id.tvLogistics).visibility =
                    if (infoBean?.orderGoods?.get(0)!!.delivery_type == "1") View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.tvMore).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvMore).tag = "2"
                findViewById<TextView>(R.id.tvPay).setOnClickListener {
                    ToastUtils.showShortToast(this, "研发小哥正在努力赶工中！敬请期待")
                }
                findViewById<TextView>(R.id.tvLogistics).setOnClickListener {
                    CbLogisticsListActivity.start(this, orderNo, infoBean?.deliveryInfo?.delivery_no.toString())
                }

            }
            "receive" -> {
                findViewById<TextView>(R.id.tvPay).text = "确认收货"
                // tvMore is hidden in this state, so its tag is not updated here.
                findViewById<TextView>(R.id.tvMore).visibility = View.GONE
                findViewById<TextView>(R.id.tvLogistics).visibility =
                    if (infoBean?.orderGoods?.get(0)!!.delivery_type == "1") View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.tvPay).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvPay).setOnClickListener {
                    mOrderMode?.setOrderConfirm(orderNo, this)
                }
                findViewById<TextView>(R.id.tvLogistics).setOnClickListener {
                    CbLogisticsListActivity.start(this, orderNo, infoBean?.deliveryInfo?.delivery_no.toString())
                }
            }
            "delivery" -> {
                findViewById<TextView>(R.id.tvPay).text = "提醒发货"
                findViewById<TextView>(R.id.tvPay).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tvMore).visibility = View.GONE

                findViewById<TextView>(R.id.tvPay).setOnClickListener {
                    mOrderMode?.setOrderRemind(orderNo, this)
                }
            }
            "complete" -> {// 已完成
                findViewById<TextView>(R.id.tvPay).visibility = View.GONE
                findViewById<TextView>(R.id.tvMore).visibility = View.GONE
            }
            "close" -> {
                findViewById<TextView>(R.id.tvPay).visibility = View.GONE
                findViewById<TextView>(R.id.tvMore).visibility = View.GONE
            }

        }
    }

    /**
     * Types "0" and "3" only set a label and attach no click action. Any other type leaves the
     * layout's default title.
     */
    private fun showPopupMenu(btnView: View, type: String) {
        val view = LayoutInflater.from(this).inflate(R.layout.bjcb_order_menu_layout, null, false)
        val tv = view.findViewById<TextView>(R.id.tvTitle)
        when (type) {
            "0" -> tv.text = "删除订单"
            "1" -> {
                tv.text = "关闭订单"
                tv.setOnClickListener {
                    mOrderMode?.setOrderCancel(orderNo, this)
                }
            }
            "2" -> {
                tv.text = "退货申请"
                tv.setOnClickListener {
                    ToastUtils.showShortToast(this, "请联系客服")
                }
            }
            "3" -> tv.text = "取消订单"
        }
        val popupWindow = PopupWindow(
            view, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true
        ).apply {
            isTouchable = true
            // Returning false means touches are not intercepted here and go through normal
            // handling.
            setTouchInterceptor { _, _ -> false }
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 透明背景

        }
        // measure(0, 0) passes UNSPECIFIED specs, so the content is sized before it is shown and
        // its offsets can be computed.
        view.measure(0, 0)
        val popupHeight = view.measuredHeight // 获取弹窗内容高度
        val popupWidth = view.measuredWidth // 获取弹窗内容宽度

        val location = IntArray(2)
        btnView.getLocationOnScreen(location) // 获取按钮在屏幕上的位置
        // Example: a button at (500, 1200) with a 200×80 popup places the popup at (400, 1120),
        // just above the button and centred on its left edge.
        popupWindow.showAtLocation(
            btnView,
            Gravity.NO_GRAVITY,
            location[0] - popupWidth / 2, // 弹窗中心对齐按钮左边缘
            location[1] - popupHeight // 显示在按钮上方
        )
    }

    override fun onClick(v: View?) {
        // Branches are matched by equality against the views looked up again here.
        when (v) {
            findViewById<TextView>(R.id.tvMore) -> {
                showPopupMenu(findViewById(R.id.tvMore), findViewById<TextView>(R.id.tvMore).tag.toString())
            }
            findViewById<TextView>(R.id.tvService) -> { // 显示自定义弹框
                // Asks the "app" component to show its dialog with type 12 and this order number.
                CC.obtainBuilder("app").setActionName("action_show_custom_custom_dialog")
                    .setContext(this).addParam("type", 12)
                    .addParam("orderNo", orderNo)
                    .build().call()
            }
        }
    }

    var myConfirmDialog: BaseDialog? = null
    var checkOrderNo = ""
    /**
     * Any dialog still showing is dismissed before a new one is built, so repeated resumes do not
     * stack dialogs.
     */
    private fun isPayDialog() {
        if (myConfirmDialog != null) {
            if (myConfirmDialog!!.isShowing) {
                myConfirmDialog!!.dismiss()
            }
        }
        myConfirmDialog = BaseDialog(this, R.layout.bjcb_dialog_notitle_yes_no)
        val tv_yes = myConfirmDialog?.findViewById<TextView>(R.id.tv_yes)
        val tv_no = myConfirmDialog?.findViewById<TextView>(R.id.tv_no)
        val tv_info = myConfirmDialog?.findViewById<TextView>(R.id.tv_info)
        tv_info?.text = "是否已完成支付？"
        tv_no?.text = "未完成"
        tv_yes?.text = "已完成"
        tv_yes?.setOnClickListener {
            // "已完成" sends 6 and "未完成" sends 1 to checkOrder. Either answer comes back through
            // checkOrderResult, which clears isWxPay and dismisses this dialog.
            mOrderMode?.checkOrder(checkOrderNo, 6, this, 0)
        }
        tv_no?.setOnClickListener {
            mOrderMode?.checkOrder(checkOrderNo, 1, this, 0)
        }
        myConfirmDialog?.show()
    }
    var isWxPay=false
    override fun onResume() {
        super.onResume()
        // The flag stays true until checkOrderResult delivers, so every resume before then builds
        // the dialog again.
        if (isWxPay ){// 微信支付回弹判断

            isPayDialog()

        }
    }

    companion object {
        /**
         * endTime is in epoch seconds. Leaving it at 0 means no payment countdown is shown.
         */
        fun start(context: Context, orderNo: String, endTime: Long = 0L) {
            val intent = Intent(context, CbOrderDetailActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            intent.putExtra("endTime", endTime)
            context.startActivity(intent)
        }
    }
}
