/*
 * Shows the settlement detail of one auction account and switches the screen among five layouts,
 * one for each value of accInfoStatus from 0 to 4. The activity is started with an accInfoId or an
 * auctionId. onCreate reads both ids and the stored login id, and each onResume asks the view
 * model to reload. The view model's exchangeInfo LiveData then passes an ExchangeInfoBean to
 * setViewData, which fills the shared header, item list and totals before running the branch for
 * the current status. One CountDownTimer field is shared by the status 3 countdown, the status 4
 * branch and onDestroy, and each of them cancels it; the three dialog builders are opened from
 * click handlers or from the status 1 branch.
 */
package com.example.mycomponent.view.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.billy.cc.core.component.CC
import com.velvotia.epai_android.viewA.base.BaseActivity2
import com.example.base.utils.DateUtils
import com.example.base.utils.DateUtilsKot
import com.example.base.utils.DoubleUtils
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.mycomponent.R
import com.example.mycomponent.adapter.ExOrderItemAdapter
import com.example.mycomponent.bean.ExchangeInfoBean
import com.example.mycomponent.databinding.LayoutOrderAuctionDetailBinding
import com.example.mycomponent.viewmodel.OrderToSupplementViewModel

class ExchangeAuctionDetailActivity : BaseActivity2() {
    companion object {
        /**
         * Both ids go into the intent as string extras. auctionId defaults to an empty string, and
         * a null accInfoId is stored as a null extra, which onCreate later turns into the text
         * "null".
         */
        fun startActivity(mContext: Context, accInfoId: String?, auctionId: String = "") {
            val intent = Intent(mContext, ExchangeAuctionDetailActivity::class.java)
            intent.putExtra("accInfoId", accInfoId)
            intent.putExtra("auctionId", auctionId)
            mContext.startActivity(intent)
        }
    }

    private lateinit var viewModel: OrderToSupplementViewModel
    /**
     * Countdown for the status 3 deadline. It stays null until that branch first runs and is kept
     * in a field so that a later render or onDestroy can cancel it.
     */
    private var timer: CountDownTimer? = null

    lateinit var binding: LayoutOrderAuctionDetailBinding
    private lateinit var accInfoId: String
    private lateinit var auctionId: String
    private lateinit var loginUUid: String
    /**
     * Built on first access in initView and reused across refreshes; setViewData replaces its
     * data, currency and click listener on every render.
     */
    private val itemAdapter: ExOrderItemAdapter by lazy {
        ExOrderItemAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        binding = LayoutOrderAuctionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getStringExtra returns null for a missing or null extra, and Kotlin's toString on a null
        // reference gives the string "null". For that reason initData checks for that literal as
        // well as for an empty value.
        accInfoId = intent.getStringExtra("accInfoId").toString()
        auctionId = intent.getStringExtra("auctionId").toString()
        // Reads the stored login id with an empty default. The cast relies on SPUtils returning a
        // String when the default is a String.
        loginUUid = SPUtils.getParam(this, "login_uuid", "") as String
        viewModel = ViewModelProvider(this).get(OrderToSupplementViewModel::class.java)
        // initView only wires up the list and the observer. The first request is sent from
        // onResume, which runs after onCreate.
        initView()
    }

    private fun initView() {
        // Returning false from canScrollVertically stops this RecyclerView from scrolling its own
        // rows vertically.
        val layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically() = false
        }
        binding.recycleItem.layoutManager = layoutManager
        binding.recycleItem.adapter = itemAdapter
        binding.recycleItem.isNestedScrollingEnabled = false
        // With no item animator, the row replacement done by setNewData on each refresh runs
        // without change animations.
        binding.recycleItem.itemAnimator = null
        // The observer is bound to this activity's lifecycle. Every value it receives re-renders
        // the whole screen through setViewData.
        viewModel.exchangeInfo.observe(this, Observer {
            setViewData(it)
        })
    }

    /**
     * Prefers the account id. For example, accInfoId "123" calls getExchangeInfo, while "" or
     * "null" falls back to getExchangeInfoAuction with auctionId. Once a result arrives,
     * setViewData overwrites accInfoId, so later resumes use the account lookup even if the screen
     * was opened by auction id.
     */
    private fun initData() {
        when {
            !TextUtils.isEmpty(accInfoId) && accInfoId != "null" -> {
                viewModel.getExchangeInfo(this, accInfoId, loginUUid)
            }
            else -> {
                viewModel.getExchangeInfoAuction(this, auctionId, loginUUid)
            }
        }
    }

    /**
     * Reloads on every resume: the first one after onCreate and each return from a payment, upload
     * or order screen opened from here.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    /**
     * Renders one bean, shared fields first and then the status branch. Each branch sets only the
     * views it uses and resets none set by another branch. Any view a branch leaves alone keeps
     * its layout default or the state from an earlier render.
     */
    private fun setViewData(infoBean: ExchangeInfoBean) {
        // Keeps accInfoId in step with the loaded record. initData and the payment screens opened
        // below both read this field.
        accInfoId = infoBean.accInfoId.toString()
       // The listener is replaced on every render and captures this bean, so a tap follows the
       // latest status. A settled record (status 4) opens the order by orderId with FROM 6; any
       // other status opens it by orderNumber with FROM 3.
       itemAdapter.setOnItemClickListener { data, _, _ ->
           val intent = Intent(this, OrderDetailMyActivity::class.java)
           if (infoBean.accInfoStatus==4) {
               //预览已结清订单
               intent.putExtra(OrderDetailMyActivity.ORDERNUMBER, data.orderId)
               intent.putExtra(OrderDetailMyActivity.ORDERTYPE, data.orderType)
               intent.putExtra(OrderDetailMyActivity.FROM, 6)
           }else{
               intent.putExtra(OrderDetailMyActivity.ORDERNUMBER, data.orderNumber)
               intent.putExtra(OrderDetailMyActivity.ORDERTYPE, data.orderType)
               intent.putExtra(OrderDetailMyActivity.FROM, 3)
           }
           this@ExchangeAuctionDetailActivity.startActivity(intent)
        }
        binding.tvAuctionName.text = infoBean.aucrName + " | " + infoBean.auctionName
        binding.tvAuctionTime.text = infoBean.auctionDateDesc
        // The currency is set before the new list so that rows bound for that list can read it.
        itemAdapter.curCode = infoBean.curCode
        itemAdapter.setNewData(infoBean.itemList)

        binding.tvItemCountValue.text = "${infoBean.itemNum} 件"

        // A null total shows the pending text in place of an amount. A total of 0 is still
        // formatted as a number.
        val accInfoTotalAmount = infoBean.accInfoTotalAmount
        if (accInfoTotalAmount == null) {
            binding.tvItemAmountValue.setText("核算中")
        } else {
            binding.tvItemAmountValue.setInfo(infoBean.curCode, DoubleUtils.getMoneyFormatDoublePoint(accInfoTotalAmount))
        }

        // Values outside 0 to 4 match no branch, so only the shared fields above are updated.
        when (infoBean.accInfoStatus) {
            0 -> {
                //待核算 页面显示
                binding.tvTitleDesc.text = "待核算"
                binding.tvTitleTips.text = ""
                binding.tvPayAccAmount.setText("核算中")
                binding.tvPayPlatformAmount.setText("核算中")
                // Status 0: both payable amounts stay pending, only the released deposit is
                // formatted, always in RMB, and both action buttons are hidden.
                binding.tvDepositAmount.setInfo("RMB", DoubleUtils.getMoneyFormatDoublePoint(infoBean.releasedDepositAmount))
                binding.tvToPayUpload.visibility = View.GONE
                binding.tvPayWay.visibility = View.GONE

            }
            1 -> {
                //待付款 页面显示
                binding.tvTitleDesc.text = "待付拍品款"
                binding.tvTitleTips.text = "请自行向拍行支付拍品款"
                binding.llClause1.visibility = View.VISIBLE
                // Tapping this clause opens the auction rules text from aucrAuctionRule in the
                // bottom dialog built by payWayTipsDialog.
                binding.tvClause1.text = Html.fromHtml("最迟付款时间：以拍卖公司的 <u>《拍卖条款》</u> 为准")
                binding.tvClause1.setOnClickListener {
                    payWayTipsDialog(infoBean.aucrAuctionRule)
                }

                binding.llClause2.visibility = View.VISIBLE
                // Html.fromHtml treats the \n characters as plain whitespace, so this text does
                // not break at those points.
                binding.tvClause2.text = Html.fromHtml("提示：一般情况下，拍行会提供多种付款方式。\n不同的付款方式，银行手续费不同，实际需支付金额相应不同。\n具体请 <u>《 查看付款方式》 说明。")
                binding.tvClause2.setOnClickListener {
                    ExchangePayWayActivity.startActivity(this, accInfoId, infoBean.aucrName)
                }
                binding.tvClause4.visibility = View.VISIBLE
                // With a platform fee of zero or less, clause 3 is hidden and clause 4 gets the
                // deposit release text. Otherwise clause 3 is shown and clause 4 keeps whatever
                // text it already had.
                if (infoBean.accInfoPlatformAmount <= 0) {
                    binding.tvClause3.visibility = View.GONE
                    binding.tvClause4.text = "待拍行确认收到您的付款后，系统将自动解冻保证金。"
                }else{
                    binding.tvClause3.visibility = View.VISIBLE
                }

                //应付拍品款
                binding.tvPayAccAmount.setInfo(infoBean.curCode.toString(), DoubleUtils.getMoneyFormatDoublePoint(infoBean.accInfoAmount))

                //应付平台服务费
                binding.tvPayPlatformAmount.setInfo(infoBean.curCode, DoubleUtils.getMoneyFormatDoublePoint(infoBean.accInfoPlatformAmount))

                //当前可用保证金
                binding.tvDepositAmount.setInfo("RMB", DoubleUtils.getMoneyFormatDoublePoint(infoBean.releasedDepositAmount))

                //按钮
                binding.tvToPayUpload.visibility = View.VISIBLE
                binding.tvPayWay.visibility = View.VISIBLE
                binding.tvToPayUpload.setOnClickListener {
                    ExchangePayCardActivity.startActivity(this, accInfoId)
                }
                // rejectStatus 1 relabels the upload button and opens the rejection dialog.
                // Because this runs on every render, the dialog opens again each time the view
                // model delivers such a record.
                if (infoBean.rejectStatus==1){
                    binding.tvToPayUpload.text="重新上传付款凭证"
                    errorTipsDialog()
                }
                binding.tvPayWay.setOnClickListener {
                    ExchangePayWayActivity.startActivity(this, accInfoId, infoBean.aucrName)
                }

            }
            2 -> {
                //待拍行收款 页面
                binding.tvPayAccTitle.text = "已付拍行金额"
                binding.tvTitleDesc.text = "待拍行收款"
                binding.tvTitleTips.text = ""
                binding.llClause1.visibility = View.VISIBLE
                binding.tvClause1.text = Html.fromHtml("已通知拍行收款，请耐心等待。 <u>《查看付款凭证》</u>")
                binding.tvClause1.setOnClickListener {
                    ExchangePayCardActivity.startActivity(this, accInfoId)
                }
                binding.tvClause2.visibility = View.GONE
                binding.tvClause4.visibility = View.VISIBLE
                if (infoBean.accInfoPlatformAmount <= 0) {
                    binding.tvClause3.visibility = View.GONE
                    binding.tvClause4.text = "待拍行确认收到您的付款后，系统将自动解冻保证金。"
                }else{
                    binding.tvClause3.visibility = View.VISIBLE
                }
                //按钮
                binding.tvToPayUpload.visibility = View.GONE
                binding.tvPayWay.visibility = View.GONE

                //已付拍行
                binding.tvPayAccAmount.setInfo(infoBean.curCode.toString(), DoubleUtils.getMoneyFormatDoublePoint(infoBean.accActualAmount))

                //已付平台服务费
                binding.tvPayPlatformAmount.setInfo(infoBean.curCode, DoubleUtils.getMoneyFormatDoublePoint(infoBean.accInfoPlatformAmount))

                //保证金
                binding.tvDepositAmount.setInfo("RMB", DoubleUtils.getMoneyFormatDoublePoint(infoBean.releasedDepositAmount))

            }
            3 -> {
                //待补款 页面
                binding.tvTitleDesc.text = "待补款"
                //距离截止时间,倒计时
                val l: Long = infoBean.latestRepaymentDate - System.currentTimeMillis()
                if (l > 0) {
                    val s1 = "<font color=#C8161E>" + DateUtilsKot.getTimeDesc(l / 1000) + "</font>"
                    binding.tvTitleTips.text = (Html.fromHtml(s1))
                    // Any timer from an earlier render is cancelled first, so only one countdown
                    // writes to the tips view.
                    timer?.cancel()
                    // Ticks once per second for l milliseconds. Each tick takes one off the whole
                    // seconds left; for example, 89,600 ms remaining becomes 89 seconds, then 88
                    // is shown.
                    timer = object : CountDownTimer(l, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            val desc = DateUtilsKot.getTimeDesc(millisUntilFinished / 1000 - 1)
                            val s = "<font color=#C8161E>" + desc + "</font>"
                            binding.tvTitleTips.text = (Html.fromHtml(s))
                        }

                        // Nothing changes at zero. The label keeps its last tick's text until a
                        // later render replaces it.
                        override fun onFinish() {

                        }
                    }.also {
                        it.start()
                    }
                } else {
                    // A deadline that is now or already past shows the expired text and starts no
                    // new timer.
                    binding.tvTitleTips.text = (Html.fromHtml("已超时"))
                }


                binding.llClause1.visibility = View.VISIBLE
                binding.tvClause1.text = Html.fromHtml("已通知拍行收款，请耐心等待。 <u>《查看付款凭证》</u>")
                binding.tvClause1.setOnClickListener {
                    ExchangePayCardActivity.startActivity(this, accInfoId)
                }
                binding.tvPayAccTitle.text = "已付拍行金额"
                //已付拍品款
                binding.tvPayAccAmount.setInfo(infoBean.curCode.toString(), DoubleUtils.getMoneyFormatDoublePoint(infoBean.accActualAmount))

                //应付平台服务费
                binding.tvPayPlatformAmount.setInfo(infoBean.curCode, DoubleUtils.getMoneyFormatDoublePoint(infoBean.accInfoPlatformAmount))
                //汇率转换
                if (infoBean.curCode != "RMB") {
                    binding.rlConvert.visibility = View.VISIBLE
                    binding.tvConvertRmb.setInfo(
                        "RMB",
                        DoubleUtils.getMoneyFormatDoublePoint(infoBean.accInfoPlatformAmountRmb)
                    )
                }
                // Both the label and the icon open the rate dialog, built from curCode and
                // settleRate in the form 1 CODE = rate RMB. These listeners are set for every
                // currency, though the conversion row above is shown only when curCode is not RMB.
                binding.tvRmbTip.setOnClickListener {
                    tipsDialog("汇率：1${infoBean.curCode} = ${infoBean.settleRate} RMB")
                }
                binding.imgConvert.setOnClickListener {
                    tipsDialog("汇率：1${infoBean.curCode} = ${infoBean.settleRate} RMB")
                }
                //当前可用保证金
                binding.tvDepositAmount.setInfo("RMB", DoubleUtils.getMoneyFormatDoublePoint(infoBean.releasedDepositAmount))
                //已支付
                binding.rlBalance.visibility = View.VISIBLE
                binding.tvBalanceValue.setInfo("RMB", DoubleUtils.getMoneyFormatDoublePoint(infoBean.actualPaidAmount))

                //待补款rmb
                binding.rlNeedPay.visibility = View.VISIBLE
                binding.tvNeedPayValue.setInfo("RMB", DoubleUtils.getMoneyFormatDoublePoint(infoBean.balance))

                binding.tvToPayUpload.visibility = View.VISIBLE
                // The button text uses the raw balance value, not the formatted string used for
                // the row above.
                binding.tvToPayUpload.text = "立即支付 RMB ${infoBean.balance}"
                binding.tvToPayUpload.setOnClickListener {
                    // Payment is started through the CC component call to the "app" component. The
                    // order id sent is the account id and orderType joined by an underscore, so 57
                    // and 2 give "57_2".
                    CC.obtainBuilder("app")
                        .setActionName("action_start_confirm_pay")
                        .setContext(this)
                        .addParam("orderId", infoBean.accInfoId.toString() + "_" + infoBean.orderType)
                        .build().call()
                }

            }
            4 -> {
                binding.tvTitleDesc.text = "已结清"
                binding.tvTitleTips.text = ""
                // Status 4, settled: the tips line is cleared and hidden, and any countdown left
                // from a status 3 render is stopped.
                binding.tvTitleTips.visibility=View.GONE
                timer?.cancel()
                binding.llClause1.visibility = View.VISIBLE
                binding.tvClause1.text = Html.fromHtml("已通知拍行收款，请耐心等待。 <u>《查看付款凭证》</u>")
                binding.tvClause1.setOnClickListener {
                    ExchangePayCardActivity.startActivity(this, accInfoId)
                }

                binding.tvPayAccTitle.text = "已付拍行金额"
                binding.tvPayAccAmount.setInfo(infoBean.curCode.toString(), DoubleUtils.getMoneyFormatDoublePoint(infoBean.accActualAmount))
                binding.tvPayPlatformAmount.setInfo(infoBean.curCode.toString(), DoubleUtils.getMoneyFormatDoublePoint(infoBean.accInfoPlatformAmount))
//               扣除金额
                binding.tvDepositAmount.setInfo("RMB", DoubleUtils.getMoneyFormatDoublePoint(infoBean.releasedDepositAmount))
                // The refund row appears only for a positive refund, and its time line appears
                // only when confirmPaymentTime is not null.
                if (infoBean.refundDepositAmount>0){
                    //退回保证金金额
                    binding.rlDeposit.visibility=View.VISIBLE
                    binding.tvDepositValue.setInfo("RMB", DoubleUtils.getMoneyFormatDoublePoint(infoBean.refundDepositAmount))
                    //退回保证金时间
                    if (infoBean.confirmPaymentTime!=null){
                        binding.tvDepositTime.text="退回时间:${DateUtils.getDateTime1(infoBean.confirmPaymentTime)}"
                        binding.tvDepositTime.visibility=View.VISIBLE
                    }
                }
                // Here the conversion row and its rate dialogs depend on a positive platform fee,
                // not on the currency as in status 3.
                if (infoBean.accInfoPlatformAmount>0){
                    binding.rlConvert.visibility = View.VISIBLE
                    binding.tvConvertRmb.setInfo("RMB", DoubleUtils.getMoneyFormatDoublePoint(infoBean.accInfoPlatformAmountRmb))
                    binding.tvRmbTip.setOnClickListener {
                        tipsDialog("汇率：1${infoBean.curCode} = ${infoBean.settleRate} RMB")
                    }
                    binding.imgConvert.setOnClickListener {
                        tipsDialog("汇率：1${infoBean.curCode} = ${infoBean.settleRate} RMB")
                    }

                }
                // This is the bean's status field, separate from accInfoStatus. The value 2 shows
                // the note that the deposit was set against the platform fee, with the time taken
                // from confirmPaymentTime.
                if (infoBean.status==2){
                    binding.tvDepositAmountTime.visibility = View.VISIBLE
                    binding.tvDepositAmountTime.text ="本场保证金已抵扣【应付平台金额】】\n" +
                            " 抵扣时间:${DateUtils.getDateTime1(infoBean.confirmPaymentTime)}"
                }
                // accBalanceAmount and accBalanceAmount1 each add a paid row when positive. The
                // second reuses the need-pay row with its title changed and uses paymentTime
                // instead of confirmPaymentTime.
                if (infoBean.accBalanceAmount>0){
                    binding.rlBalance.visibility=View.VISIBLE
                    binding.tvBalanceValue.setInfo("RMB", DoubleUtils.getMoneyFormatDoublePoint(infoBean.accBalanceAmount))
                    binding.tvBalanceTime.text="支付时间:${DateUtils.getDateTime1(infoBean.confirmPaymentTime)}"
                    binding.tvBalanceTime.visibility=View.VISIBLE
                }
                if (infoBean.accBalanceAmount1>0){
                    binding.rlNeedPay.visibility=View.VISIBLE
                    binding.tvNeedPayTitle.text="已支付"
                    binding.tvNeedPayValue.setInfo("RMB", DoubleUtils.getMoneyFormatDoublePoint(infoBean.accBalanceAmount1))
                    binding.tvNeedPayTime.visibility=View.VISIBLE
                    binding.tvNeedPayTime.text="支付时间:${DateUtils.getDateTime1(infoBean.paymentTime)}"
                }

                binding.tvToPayUpload.visibility = View.GONE
                binding.tvPayWay.visibility = View.GONE
            }
        }
    }

    /**
     * Stops the countdown so its ticks no longer write to the binding after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    /**
     * 付款方式-拍卖条款
     */
    @SuppressLint("InflateParams")
    fun payWayTipsDialog(content: String): Dialog {
        // Shows a bottom-anchored dialog with the content parsed as HTML, at full width and two
        // thirds of the display height; a 2400 px display gives 1600 px. The dialog is returned
        // already shown.
        val dialog = Dialog(this, R.style.Theme_Light_NoTitle_Dialog)
        val view = LayoutInflater.from(this).inflate(R.layout.pay_acc_tips_dialog, null)
        dialog.setContentView(view)
        var params: WindowManager.LayoutParams? = null
        val window: Window? = dialog.window
        window?.setGravity(Gravity.BOTTOM)
        val tv_ok = view.findViewById<TextView>(R.id.tv_ok)
        val tv_content = view.findViewById<TextView>(R.id.tv_content)
        tv_content.text = Html.fromHtml(content)
        view.findViewById<TextView>(R.id.tv_title).text="拍卖条款"
        tv_ok.setOnClickListener {
            dialog.dismiss()
        }
        // The window attributes are read after setContentView and assigned back at the end, and
        // that assignment is what applies the size and position.
        params = dialog.window?.attributes
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        val height = wm.defaultDisplay.height * 2 / 3
        params?.x = 0
        params?.y = 0
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = height
        // Tapping outside closes the dialog, as does the OK button.
        dialog.setCanceledOnTouchOutside(true)
        params?.alpha = 1f
        dialog.window?.attributes = params

        dialog.show()
        return dialog
    }

    /**
     * Shows a fixed rejection message in a centred, full-width dialog that wraps its content.
     * setViewData opens it while status 1 has rejectStatus 1.
     */
    @SuppressLint("InflateParams")
    fun errorTipsDialog(): Dialog {
        val dialog = Dialog(this, R.style.Theme_Light_NoTitle_Dialog)
        val view = LayoutInflater.from(this).inflate(R.layout.tips_dialog_view, null)
        dialog.setContentView(view)
        var params: WindowManager.LayoutParams? = null
        val window: Window? = dialog.window
        window?.setGravity(Gravity.CENTER)
        val title_tv = view.findViewById<TextView>(R.id.title_tv)
        val content_tv = view.findViewById<TextView>(R.id.content_tv)
        val tv_yes = view.findViewById<TextView>(R.id.tv_yes)
        title_tv.text = "提示信息"
        content_tv.text = "拍行反馈未收到拍品款，\n 请核对信息后重新上传凭证"
        tv_yes.setOnClickListener {
            dialog.dismiss()
        }
        params = dialog.window?.attributes
        params?.x = 0
        params?.y = 0
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.setCanceledOnTouchOutside(true)
        params?.alpha = 1f
        dialog.window?.attributes = params

        dialog.show()
        return dialog
    }

    /**
     * Same centred layout as errorTipsDialog, but the caller supplies the text, which is set as
     * plain text and not parsed as HTML. The callers here use it for the exchange rate line and
     * ignore the returned dialog.
     */
    @SuppressLint("InflateParams")
    fun tipsDialog(content: String): Dialog {
        val dialog = Dialog(this, R.style.Theme_Light_NoTitle_Dialog)
        val view = LayoutInflater.from(this).inflate(R.layout.tips_dialog_view, null)
        dialog.setContentView(view)
        var params: WindowManager.LayoutParams? = null
        val window: Window? = dialog.window
        window?.setGravity(Gravity.CENTER)
        val title_tv = view.findViewById<TextView>(R.id.title_tv)
        val content_tv = view.findViewById<TextView>(R.id.content_tv)
        val tv_yes = view.findViewById<TextView>(R.id.tv_yes)
        title_tv.text = "提示信息"
        content_tv.text = content
        tv_yes.setOnClickListener {
            dialog.dismiss()
        }
        params = dialog.window?.attributes
        params?.x = 0
        params?.y = 0
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.setCanceledOnTouchOutside(true)
        params?.alpha = 1f
        dialog.window?.attributes = params

        dialog.show()
        return dialog
    }
}
