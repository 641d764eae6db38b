/*
 * Shows the detail screen of one logistics order and drives its next step: confirming the delivery
 * address and transport, paying the logistics fee, or confirming receipt. initView reads the login
 * id and the order id, then calls getData, which asks the view model for the detail. initdata
 * observes the result and, on status "200", stores it in orderInfo and rebuilds each screen
 * section from it. Address and transport sections write shared fields (isChinaMainLand,
 * transportType, transporCode, valuation values) that the submit click later packs into a
 * ConfirmDetailBean. A picked address in receiveAddressBeen overrides the server address for every
 * later render and for the submit. The refresh flag and onResume reload the order after the
 * payment flow returns.
 */
package com.example.mycomponent.view.activity.order

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.billy.cc.core.component.CC
import com.example.base.Url
import com.example.base.base.BaseActivity1
import com.example.base.dialog.BaseDialog
import com.example.base.interface1.CallBackLocal
import com.example.base.utils.OkHttpUtilsLocal
import com.example.base.utils.SPUtils
import com.example.base.utils.StatusBarUtil
import com.example.base.utils.ToastUtils
import com.example.base.view.KvShowLayout
import com.example.mycomponent.R
import com.example.mycomponent.adapter.OrderNewDetailAdapter
import com.example.mycomponent.bean.AppReceiverInfoEntity
import com.example.mycomponent.bean.ConfirmDetailBean
import com.example.mycomponent.bean.ItemInfoRegionEntity
import com.example.mycomponent.bean.NewOrderLogisticalDetailBean
import com.example.mycomponent.databinding.ActivityOrderNewDetailBinding
import com.example.mycomponent.help.OrderState
import com.example.mycomponent.utils.PayRouterUtils
import com.example.mycomponent.view.activity.OrderDetailMyActivity
import com.example.mycomponent.viewmodel.OrderToReceiveViewModel
import com.squareup.okhttp.Request
import org.json.JSONObject
import java.text.DecimalFormat
import java.util.HashMap

/**
 * One OnClickListener serves every clickable view; onClick tells the views apart by comparing the
 * clicked view with the binding's fields.
 */
class OrderNewLogisticalDetailActivity : BaseActivity1(),
    View.OnClickListener {

    /**
     * Assigned in getLayoutView, which runs before initView and the listener setup that read it.
     */
    private lateinit var binding: ActivityOrderNewDetailBinding
    /**
     * Read in initView from the "login_uuid" preference, with "" as default, and sent with every
     * detail and confirm-receipt request.
     */
    lateinit var loginUUid: String
    /**
     * Latest payload from a status "200" response; null until the first success, and kept
     * unchanged when a later response fails.
     */
    private var orderInfo: NewOrderLogisticalDetailBean.DataEntity? = null
    /**
     * Address chosen through the address picker; once non-null it replaces
     * orderInfo.appReceiverInfo in the header, the transport rules and the submit, and it survives
     * reloads.
     */
    private var receiveAddressBeen: AppReceiverInfoEntity? = null
    /**
     * Set when the payment flow starts; onResume reloads once and clears it.
     */
    private var refresh: Boolean = false
    private var transDialog: SelectTransTypeFragment? = null
    private lateinit var viewModel: OrderToReceiveViewModel
    /**
     * Passed to the view model with each detail request; only the request made from initView sees
     * true, because onResume clears it right after.
     */
    private var isFirst: Boolean = true
    /**
     * Recomputed on every initTransTypeInfo call; read by the fee row and the submit checks.
     */
    private var isChinaMainLand: Boolean = true
    /**
     * Transport id and label that the submit forwards; initTransTypeInfo overwrites both according
     * to the mainland rule.
     */
    private var transportType: String = "7"
    private var transporCode: String = ""
    /**
     * Seeded from the order's bail fields only while valuationType is empty, or set from request
     * 101's result.
     */
    private var valuationType: String = ""
    private var valuationPrice: String = ""
    /**
     * Replaced in initView by the "logisticsOrderId" intent extra before the first request.
     */
    private var logisticsOrderId: String = "10934"
    /**
     * Transport entries collected from tCodeJson; cleared at the start of each initTransTypeInfo
     * so reloads do not add duplicates.
     */
    private val transList = mutableListOf<NewOrderLogisticalDetailBean.DataEntity.TCodeJsonEntity>()
    /**
     * Clipboard service, fetched on first use by a tracking-number copy button.
     */
    val cm by lazy {
        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    }


    private val mAdapter by lazy { OrderNewDetailAdapter() }

    override fun getLayoutView(): View {
        binding = ActivityOrderNewDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Returns 0 because the content view comes from getLayoutView instead.
     */
    override fun getLayout(): Int = 0

    /**
     * Sets up the status bar, login id, view model, order id and product list, then starts the
     * first load.
     */
    override fun initView() {
        super.initView()
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        loginUUid = SPUtils.getParam(this, "login_uuid", "") as String
        viewModel = ViewModelProviders.of(this).get(OrderToReceiveViewModel::class.java)
        logisticsOrderId = intent.getStringExtra("logisticsOrderId").toString()
        binding.recycleProduct.layoutManager = LinearLayoutManager(this)
        binding.recycleProduct.adapter = mAdapter
        // Nested scrolling is turned off so the product list scrolls together with its enclosing
        // layout.
        binding.recycleProduct.isNestedScrollingEnabled = false
        // Called last, because the request needs both loginUUid and logisticsOrderId to be set.
        getData()
    }

    override fun initListener() {
        super.initListener()
        binding.tvJumpMore.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.rlLogistics.setOnClickListener(this)
        binding.llAuction.setOnClickListener(this)
        // The remark row opens AddRemarkActivity with request code 102 and the current text;
        // onActivityResult writes the edited remark back.
        binding.kvRemark
            .setVHint("选填")
            .setClickListener(View.OnClickListener {
                startActivityForResult(
                    Intent(this, AddRemarkActivity::class.java)
                        .putExtra("remark", binding.kvRemark.getContent()),
                    102
                )
            })
        // Product rows open the order detail screen only when confirmStatus is 2, passing the
        // row's order id and type and a FROM value of 6.
        mAdapter.setOnItemClickListener { data: ItemInfoRegionEntity.ItemInfoListEntity, _: View, _: Int ->
            if (orderInfo != null && orderInfo?.confirmStatus == 2) {
                val intent = Intent(this, OrderDetailMyActivity::class.java)
                intent.putExtra(OrderDetailMyActivity.ORDERNUMBER, data.orderId)
                intent.putExtra(OrderDetailMyActivity.ORDERTYPE, data.orderType)
                intent.putExtra(OrderDetailMyActivity.FROM, 6)
                startActivity(intent)
            }
        }
    }

    /**
     * Sends the login id and order id; the result is not returned here but arrives through
     * liveDataDetail, which initdata observes.
     */
    fun getData() {
        val mMap = HashMap<String, String>()
        mMap["loginUUID"] = loginUUid
        mMap["logisticsOrderId"] = logisticsOrderId
        viewModel.getLogisticalDetail(Url.NEW_ORDER_LoGISTiCAL_DETAIL, mMap, this, isFirst)
    }

    override fun initdata() {
        super.initdata()
        // Each response triggers a full rebuild of the sections, so every init method must
        // tolerate running more than once.
        viewModel.liveDataDetail.observe(this, { t ->
            when (t?.status) {
                "200" -> {
                    orderInfo = t.data
                    // receivingMod 1 builds the address and transport sections, 2 builds the
                    // pickup section; any other value leaves both as laid out.
                    when (orderInfo?.receivingMod) {
                        1 -> {
                            initHeadAndAddress()
                            initTransTypeInfo()
                        }
                        2 -> {
                            //物流单：自提
                            initPickInfo()
                        }
                    }
                    // Product, order-info and button sections are rebuilt for every successful
                    // response, whatever the receiving mode.
                    initProductInfo()
                    initBottomOrderInfo()
                    initBottomButtonInfo()
                }
                else -> {
                    // For any other status, including a null response, the server message is shown
                    // and orderInfo keeps its earlier value.
                    ToastUtils.showShortToast(this, t?.message)
                }
            }
        })
    }

    /**
     * 自提
     */
    private fun initPickInfo() {
        // Hides the delivery-only rows and rebuilds llPick from scratch, so a reload does not
        // stack duplicate rows. Each optional row appears only when its field is non-empty, and
        // the time row needs both start and end.
        binding.tvTitleDesc.text = OrderState.getStateTxt(
            orderInfo?.logisticsStatus,
            orderInfo?.confirmStatus
        )
        binding.llAddress.visibility = View.GONE
        binding.kvTransType.visibility = View.GONE
        binding.kvRemark.visibility = View.GONE
        binding.kvLogistics.visibility = View.GONE
        binding.llPick.visibility = View.VISIBLE
        binding.llPick.removeAllViews()
        binding.llPick.addView(
            KvShowLayout(this)
                .setTitle("收货方式: ")
                .setContent("自提")
                .setStyleBlack()
        )
        binding.llPick.addView(
            KvShowLayout(this)
                .setTitle("收货人: ")
                .setContent(if (orderInfo?.receivingType == 1) "本人" else "授权人")
                .setStyleBlack()
        )
        if (!TextUtils.isEmpty(orderInfo?.personName)) {
            binding.llPick.addView(
                KvShowLayout(this)
                    .setTitle("提货人姓名: ")
                    .setContent(orderInfo?.personName.toString())
                    .setStyleBlack()
            )
        }
        // Card types "1" to "5" map to labels, and any other non-empty value falls back to the
        // same label as "1".
        if (!TextUtils.isEmpty(orderInfo?.cardType)) {
            binding.llPick.addView(
                KvShowLayout(this)
                    .setTitle("提货人证件类型: ")
                    .setContent(
                        when (orderInfo?.cardType) {
                            "1" -> {
                                "身份证"
                            }
                            "2" -> {
                                "护照"
                            }
                            "3" -> {
                                "港澳台通行证"
                            }
                            "4" -> {
                                "入台证"
                            }
                            "5" -> {
                                "驾驶证"
                            }
                            else -> {
                                "身份证"
                            }
                        }
                    )
                    .setStyleBlack()
            )
        }
        if (!TextUtils.isEmpty(orderInfo?.personIdCard)) {
            binding.llPick.addView(
                KvShowLayout(this)
                    .setTitle("提货人证件号码: ")
                    .setContent(orderInfo?.personIdCard.toString())
                    .setStyleBlack()
            )
        }
        if (!TextUtils.isEmpty(orderInfo?.startTime) && !TextUtils.isEmpty(orderInfo?.endTime)) {
            binding.llPick.addView(
                KvShowLayout(this)
                    .setTitle("预计提货时间: ")
                    .setContent(orderInfo?.startTime.toString() + " ~ " + orderInfo?.endTime.toString())
                    .setStyleBlack()
            )
        }
        if (!TextUtils.isEmpty(orderInfo?.logisticsMemberComment)) {
            binding.llPick.addView(
                KvShowLayout(this)
                    .setTitle("备注: ")
                    .setContent(orderInfo?.logisticsMemberComment.toString())
                    .setStyleBlack()
            )
        }
    }


    /**
     * 初始化头部状态和地址信息
     */
    private fun initHeadAndAddress() {
        // The server address is the default, but a picked address always wins.
        var appReceiverInfo: AppReceiverInfoEntity? = orderInfo?.appReceiverInfo
        if (receiveAddressBeen != null) {
            appReceiverInfo = receiveAddressBeen
        }
        binding.tvTitleDesc.text = OrderState.getStateTxt(
            orderInfo?.logisticsStatus,
            orderInfo?.confirmStatus
        )
        // With no consignee the detail line is hidden, while tvAddressName keeps whatever text it
        // already had.
        if (appReceiverInfo != null && !TextUtils.isEmpty(appReceiverInfo.consignee)) {
            binding.tvAddressName.text =
                appReceiverInfo.consignee + " " + appReceiverInfo.memberMobile

            binding.tvAddressDetail.visibility = View.VISIBLE
            // Joins country, province, city, county and street with single spaces, the same format
            // the submit puts into bean.address.
            binding.tvAddressDetail.text = appReceiverInfo.countryName + " " +
                    appReceiverInfo.provinceName + " " +
                    appReceiverInfo.cityName + " " +
                    appReceiverInfo.countyName + " " +
                    appReceiverInfo.receiverAdderss
        } else {
            binding.tvAddressDetail.visibility = View.GONE
        }
        // The address is editable only when confirmStatus is 1. Otherwise the listener and arrow
        // icon are removed, so no listener stays behind from an earlier render.
        if (orderInfo?.confirmStatus == 1) {
            binding.llAddress.setOnClickListener(this)
            binding.tvAddressName.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.mipmap.icon_home_right_tag1,
                0
            )
        } else {
            binding.llAddress.setOnClickListener(null)
            binding.tvAddressName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        // The tracking block is filled only for statuses 26 and 30; for other statuses rlLogistics
        // keeps its current visibility.
        when (orderInfo?.logisticsStatus) {
            26, 30 -> {
                binding.rlLogistics.visibility = View.VISIBLE
                binding.tvLogisticsTitle.setTextColor(ContextCompat.getColor(this,R.color.blue_order_my))
                binding.llLogisticsList.removeAllViews()
                if (orderInfo?.trackingDescList != null) {
                    // Title rules run in order, and the last match wins. A count of 1 shows the
                    // first description or the placeholder, a count of 0 shows the placeholder,
                    // and more than one list entry shows the split message. Example: count 3 with
                    // three entries ends with "该订单已拆成3个包裹发出，点击查看详情".
                    if(orderInfo?.trackingNumberCount?.toInt()==1){
                        val tracking = orderInfo?.trackingDescList!![0].trackingDesc
                        if(!TextUtils.isEmpty(tracking)){
                            binding.tvLogisticsTitle.text = tracking
                        }else {
                            // The rlLogistics click compares against this exact text, so both
                            // literals must stay the same.
                            binding.tvLogisticsTitle.text = "暂无物流跟踪记录"
                        }
                    }
                    if(orderInfo?.trackingNumberCount?.toInt()==0){
                        binding.tvLogisticsTitle.text = "暂无物流跟踪记录"
                    }
                    if (orderInfo?.trackingDescList!!.size > 1) {
                        binding.tvLogisticsTitle.text =
                            "该订单已拆成${orderInfo?.trackingNumberCount}个包裹发出，点击查看详情"
                    }

                    // One row per tracking entry; its copy button puts that entry's tracking
                    // number on the clipboard.
                    for (tracking in orderInfo?.trackingDescList!!) {
                        val inflate =
                            layoutInflater.inflate(R.layout.layout_order_number_item, null)
                        val tvCopy = inflate.findViewById<TextView>(R.id.tvCopy)
                        val tvName = inflate.findViewById<TextView>(R.id.tvName)
                        tvName.text = tracking.logCompNameCN + ": " + tracking.trackingNumber
                        tvCopy.setOnClickListener(View.OnClickListener {
                            cm.text = tracking.trackingNumber.toString()
                            ToastUtils.showLongToast(this, "复制成功")
                        })
                        binding.llLogisticsList.addView(inflate)
                    }
                }
            }
        }


    }

    /**
     * 初始化运输方式信息
     */
    private fun initTransTypeInfo() {
        var provinceName: String? = orderInfo?.appReceiverInfo?.provinceName
        if (receiveAddressBeen != null) {
            provinceName = receiveAddressBeen?.provinceName
        }
        // Mainland means countryId 1 and regionId other than 3. A province name containing 海外, 香港,
        // 澳门 or 台湾 then clears the flag. Example: countryId 1, regionId 2, province "香港" gives
        // false.
        isChinaMainLand =
            orderInfo?.itemInfoRegion?.countryId == 1 && orderInfo?.itemInfoRegion?.regionId != 3
        if (provinceName != null) {
            if (isChinaMainLand) {
                isChinaMainLand = !provinceName.contains("海外") &&
                        !provinceName.contains("香港") &&
                        !provinceName.contains("澳门") &&
                        !provinceName.contains("台湾")
            }
        }
        transList.clear()
        // The entry whose code is the express courier's name only sets transportType to its id. A
        // sea-freight entry is kept only when the region's country name contains 日本, and every
        // other entry is kept.
        orderInfo?.tCodeJson?.forEach { ml ->
            if (ml.code == "顺丰快递") {
                transportType = ml.id
            } else {
                if (ml.code == "海运") {
                    if (orderInfo?.itemInfoRegion?.countryName!!.contains(("日本"))) {
                        transList.add(ml)
                    }
                } else {
                    if (ml.code != "海运") {
                        transList.add(ml)
                    }
                }
            }
        }

        // On the mainland the row is read-only. With confirmStatus 1 it fixes the courier label
        // and sets transportType to "7", overriding the id taken in the loop. Otherwise it shows
        // the server's transporCode.
        if (isChinaMainLand) {
            if (orderInfo?.confirmStatus == 1) {
                binding.kvTransType
                    .setContent("顺丰快递")
                    .setJum(false)
                    .setClickListener(View.OnClickListener {

                    })
                transportType = "7"
                transporCode = "顺丰快递"
            } else {
                binding.kvTransType
                    .setContent(orderInfo?.transporCode.toString())
                    .setJum(false)
                    .setClickListener(View.OnClickListener {

                    })
            }
        } else {
            // Outside the mainland, transportType "9" and the contact-service label are always
            // set, so the submit's empty-transport check passes. The row shows a jump arrow when
            // confirmStatus is 1 and is hidden otherwise.
            transportType = "9"
            transporCode = "联系专属客服"
            if (orderInfo?.confirmStatus == 1) {
                binding.kvTransType
                    .setContent(transporCode)
                    .setJum(true)
                    .setClickListener(View.OnClickListener {

                    })
            } else {
                binding.kvTransType.visibility = View.GONE
            }
        }

        // With confirmStatus 2 the editable remark row ends hidden, though the member comment is
        // still loaded into it.
        if (orderInfo?.confirmStatus == 2) {
            if (!TextUtils.isEmpty(orderInfo?.logisticsMemberComment)) {
                binding.kvRemark
                    .setJum(false)
                    .setContent(orderInfo?.logisticsMemberComment.toString())
                    .setClickListener(View.OnClickListener {

                    })
                binding.kvRemark.visibility = View.GONE
            } else {
                binding.kvRemark.visibility = View.GONE
            }
        }


        if (!TextUtils.isEmpty(orderInfo?.logisticsComment)) {
            binding.kvRemarkTwo.visibility = View.GONE
            binding.kvRemarkTwo.setContent(orderInfo?.logisticsComment.toString())
        } else {
            binding.kvRemarkTwo.visibility = View.GONE
        }

        // Seeding only while valuationType is empty keeps a value chosen through request 101
        // across reloads.
        if (TextUtils.isEmpty(valuationType)){
            valuationType = orderInfo?.bailType.toString()
            valuationPrice = orderInfo?.bailMoney.toString()
        }

        //物流费展示
        when (orderInfo?.logisticsStatus) {
            // For statuses 21 and 22 in the confirm stage (confirmStatus 1 or status 21), the fee
            // row shows "到付" only when confirmStatus is 1 and on the mainland; otherwise it is
            // hidden. Status 22 after confirmation shows the price unless paymentType is "2".
            // Example: paymentType "1" and consumeTotalPrice 35 give "RMB 35".
            21, 22 -> {
                if (orderInfo?.confirmStatus == 1 || orderInfo?.logisticsStatus == 21) {
                    if (orderInfo?.confirmStatus == 1 && isChinaMainLand) {
                        binding.kvLogistics.visibility = View.VISIBLE
                        binding.kvLogistics.setTitle("物流费")
                            .setContent("到付")
                    } else {
                        binding.kvLogistics.visibility = View.GONE
                    }

                } else {
                    binding.kvLogistics.visibility = View.VISIBLE
                    binding.kvLogistics.setTitle("物流费")
                        .setContent(if (orderInfo?.paymentType != "2") "RMB " + orderInfo?.consumeTotalPrice else "到付")
                }
            }
            else -> {
                binding.kvLogistics.visibility = View.VISIBLE
                // For every other status, paymentType "2" shows the plain fee title with "到付", and
                // any other value shows the paid-fee title with the RMB price.
                binding.kvLogistics.setTitle(if (orderInfo?.paymentType == "2") "物流费" else "已支付物流费")
                    .setContent(if (orderInfo?.paymentType != "2") "RMB " + orderInfo?.consumeTotalPrice else "到付")
            }
        }
    }


    /**
     * 初始化拍品信息
     */
    private fun initProductInfo() {
        // Builds a fresh list from itemInfoList, or an empty list when that is null, before
        // handing it to the adapter.
        binding.tvAuctionName.text =
            orderInfo?.itemInfoRegion?.aucrName + " | " + orderInfo?.itemInfoRegion?.auctionName
        binding.tvAuctionTime.text = "开始时间：" + orderInfo?.itemInfoRegion?.auctionDate
        val mList = mutableListOf<ItemInfoRegionEntity.ItemInfoListEntity>()
        orderInfo?.itemInfoRegion?.itemInfoList?.let { mList.addAll(it) }
        mAdapter.setNewData(mList)

        // The "more" bar is shown when there are more than five items; nothing here hides it again
        // on a later render.
        if (orderInfo?.itemInfoRegion?.itemInfoCount!! > 5) {
            binding.llMore.visibility = View.VISIBLE
            binding.tvJumpMore.text =
                "共 " + orderInfo?.itemInfoRegion?.itemInfoCount + " 件 查看更多"
        }
    }

    /**
     * 初始化信息
     */
    private fun initBottomOrderInfo() {
        // Rebuilt from scratch on each load. Every timestamp row is added only when its field is
        // non-empty, in a fixed order from creation to sign-in.
        binding.llOtherInfo.removeAllViews()
        if (!TextUtils.isEmpty(orderInfo?.logisticsOrderNumber)) {
            binding.llOtherInfo.addView(
                KvShowLayout(this)
                    .setTitle("物流编号")
                    .setContent(orderInfo?.logisticsOrderNumber.toString())
                    .setStyleGray()
            )
        }
        if (!TextUtils.isEmpty(orderInfo?.createTime)) {
            binding.llOtherInfo.addView(
                KvShowLayout(this)
                    .setTitle("创建时间")
                    .setContent(orderInfo?.createTime.toString())
                    .setStyleGray()
            )
        }

        if (!TextUtils.isEmpty(orderInfo?.accountTime)) {
            binding.llOtherInfo.addView(
                KvShowLayout(this)
                    .setTitle("物流费核算时间")
                    .setContent(orderInfo?.accountTime.toString())
                    .setStyleGray()
            )
        }

        if (!TextUtils.isEmpty(orderInfo?.paymentTime)) {
            binding.llOtherInfo.addView(
                KvShowLayout(this)
                    .setTitle("物流费支付时间")
                    .setContent(orderInfo?.paymentTime.toString())
                    .setStyleGray()
            )
        }


        if (!TextUtils.isEmpty(orderInfo?.deliveryTime)) {
            binding.llOtherInfo.addView(
                KvShowLayout(this)
                    .setTitle("发货时间")
                    .setContent(orderInfo?.deliveryTime.toString())
                    .setStyleGray()
            )
        }


        if (!TextUtils.isEmpty(orderInfo?.signInTime)) {
            binding.llOtherInfo.addView(
                KvShowLayout(this)
                    .setTitle("确认收货时间")
                    .setContent(orderInfo?.signInTime.toString())
                    .setStyleGray()
            )
        }
    }

    /**
     * 初始化底部按钮状态
     */
    private fun initBottomButtonInfo() {
        // Listeners are set again on each load, and the terms checkbox tag is reset to "check"
        // without changing its icon.
        binding.tvService.setOnClickListener(this@OrderNewLogisticalDetailActivity)
        binding.tvReceive.setOnClickListener(this@OrderNewLogisticalDetailActivity)
        binding.tvSubmit.setOnClickListener(this@OrderNewLogisticalDetailActivity)
        binding.tvChooseCount.setOnClickListener(this@OrderNewLogisticalDetailActivity)
        binding.tvCenterCheck.setOnClickListener(this@OrderNewLogisticalDetailActivity)
        binding.tvCenterCheck.tag = "check"
        when (orderInfo?.logisticsStatus) {
            // Status 21 with confirmStatus 1 shows the submit bar without a price; status 21
            // otherwise, and any status outside 21, 22 and 26, show the second bar with the
            // receive button hidden.
            21 -> {
                if (orderInfo?.confirmStatus == 1) {
                    binding.relBottom.visibility = View.VISIBLE
                    binding.relBottom1.visibility = View.GONE
                    binding.tvNeedMoney.visibility = View.GONE
                    binding.centerView.visibility = View.GONE
                } else {
                    binding.relBottom.visibility = View.GONE
                    binding.relBottom1.visibility = View.VISIBLE
                    binding.tvReceive.visibility = View.GONE
                }

            }
            // Status 22 turns the submit bar into a payment button and shows the fee; the checkbox
            // and the list link are hidden.
            22 -> {
                //待支付物流费
                binding.relBottom.visibility = View.VISIBLE
                binding.relBottom1.visibility = View.GONE
                binding.tvNeedMoney.visibility = View.VISIBLE
                binding.centerView.visibility = View.GONE
                binding.tvCenterCheck.visibility = View.GONE
                binding.tvChooseCount.visibility = View.GONE
                binding.tvSubmit.text = "确认支付"
                binding.tvNeedMoney.text = "需要支付物流费：RMB " + orderInfo?.consumeTotalPrice
            }
            // Status 26 shows the second bar and leaves tvReceive visible, so the receive
            // confirmation is only reachable here.
            26 -> {
                binding.relBottom.visibility = View.GONE
                binding.relBottom1.visibility = View.VISIBLE
            }
            else -> {
                binding.relBottom.visibility = View.GONE
                binding.relBottom1.visibility = View.VISIBLE
                binding.tvReceive.visibility = View.GONE
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            // At status 21 the submit checks, in order: an address with a province, a transport
            // type and a zip code outside the mainland, and the terms tag. Then it builds the bean
            // and opens the confirm screen. Any other status starts payment with the order id plus
            // "_4"; for example, "123" becomes "123_4".
            binding.tvSubmit -> {
                //支付物流费和确认提交
                if (orderInfo?.logisticsStatus == 21) {
                    var appReceiverInfo: AppReceiverInfoEntity? = orderInfo?.appReceiverInfo
                    if (receiveAddressBeen != null) {
                        appReceiverInfo = receiveAddressBeen!!
                    }
                    if (appReceiverInfo != null && !TextUtils.isEmpty(appReceiverInfo.provinceName)) {
                        if (!isChinaMainLand && TextUtils.isEmpty(transportType)) {
                            ToastUtils.showShortToast(this, "请选择运输方式")
                        } else {
                            if (!isChinaMainLand && TextUtils.isEmpty(appReceiverInfo.memberZipcode)) {
                                ToastUtils.showShortToast(this, "请先设置收货的邮件编码")
                                // Returns early; the checks after this one are skipped either way.
                                return
                            } else {
                                if (binding.tvCenterCheck.tag == "noCheck") {
                                    ToastUtils.showShortToast(this, "请同意物流运输条款")
                                } else {
                                    val bean = ConfirmDetailBean()
                                    bean.addressId = appReceiverInfo.receiverId.toString()
                                    bean.name = appReceiverInfo.consignee
                                    bean.phone = appReceiverInfo.memberMobile
                                    bean.address =
                                        appReceiverInfo.countryName + " " + appReceiverInfo.provinceName + " " + appReceiverInfo.cityName + " " + appReceiverInfo.countyName + " " + appReceiverInfo.receiverAdderss
                                    bean.transType = transportType
                                    bean.transCode = transporCode
                                    bean.setChinaMainland(isChinaMainLand)
                                    bean.curCode = orderInfo?.curCode
                                    bean.remark = binding.kvRemark.getContent()
                                    bean.logisticsOrderId = logisticsOrderId
                                    bean.valuationPrice = valuationPrice
                                    OrderConfirmInfoActivity.start(this, bean)
                                }
                            }
                        }
                    } else {
                        ToastUtils.showShortToast(this, "请填写收货地址")
                    }
                } else {
                    refresh = true
                    val orderInfoMap = HashMap<String, String>()
                    orderInfoMap["orderId"] = "${logisticsOrderId}_" + "4"
                    PayRouterUtils.toPayAndTrust(this, orderInfoMap, 5)
                }

            }
            binding.llAddress -> {
                // Opens the address picker through the "app" component. The reply JSON must hold
                // "success" and, on success, "data.detail", which is parsed into
                // receiveAddressBeen.
                CC.obtainBuilder("app")
                    .setContext(this)
                    .setActionName("action_start_address_detail")
                    .addParam("isOverseas", 1)
                    .build()
                    .callAsyncCallbackOnMainThread { _, result ->
                        Log.d("wpp", result.toString())
                        val jsonResult = JSONObject(result.toString())
                        val success = jsonResult.getBoolean("success")
                        if (success) {
                            val data = jsonResult.getJSONObject("data")
                            receiveAddressBeen = JSON.parseObject(
                                data.getJSONObject("detail").toString(),
                                AppReceiverInfoEntity::class.java
                            )
                            // Re-running both sections is needed because the mainland flag and the
                            // transport fields depend on the new province.
                            initHeadAndAddress()
                            initTransTypeInfo()
                        }
                    }
            }
            // Toggles the tag between "check" and "noCheck" and swaps the icon to match; the
            // submit refuses while the tag is "noCheck".
            binding.tvCenterCheck -> {
                if (binding.tvCenterCheck.tag == "noCheck") {
                    binding.tvCenterCheck.tag = "check"
                    binding.tvCenterCheck.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.my_check_yes,
                        0, 0, 0
                    )
                } else if (binding.tvCenterCheck.tag == "check") {
                    binding.tvCenterCheck.tag = "noCheck"
                    binding.tvCenterCheck.setCompoundDrawablesWithIntrinsicBounds(
                        R.mipmap.my_check_no,
                        0, 0, 0
                    )
                }
            }
            binding.tvChooseCount -> {
                // Opens a page through the component, passing a title, a type of 3 and the URL.
                CC.obtainBuilder("app")
                    .setContext(this)
                    .setActionName("action_method_xieyi")
                    .addParam("titleStr", "禁限运物品清单")
                    .addParam("type", 3)
                    .addParam("URL", Url.NEWSCATEID)
                    .build()
                    .call()
            }
            binding.tvService -> {
                // Opens the customer-service dialog with the order id as key/value pair 1 and an
                // empty pair 2.
                CC.obtainBuilder("app")
                    .setActionName("action_show_custom_custom_dialog")
                    .setContext(this)
                    .addParam("type", 6)
                    .addParam("key1", "logisticsOrderId")
                    .addParam("value1", orderInfo?.logisticsOrderId.toString())
                    .addParam("key2", "")
                    .addParam("value2", "")
                    .build()
                    .call()
            }
            binding.tvReceive -> {
                // Asks for confirmation before calling the receipt endpoint.
                showCompleteDialog()
            }
            binding.rlLogistics -> {
                // Decides by the displayed text, so it follows whatever title initHeadAndAddress
                // last set.
                if(binding.tvLogisticsTitle.text.toString()=="暂无物流跟踪记录"){
                    ToastUtils.showShortToast(this,"暂无物流跟踪记录")
                }else{
                    NewLogisticsActivity.start(this, "", logisticsOrderId, "")
                }
            }
            binding.tvJumpMore -> {
                MoreProductListActivity.start(this, logisticsOrderId)
            }
            // Opens the auction page for the order's auction id through the component.
            binding.llAuction->{
                CC.obtainBuilder("app")
                    .setContext(this)
                    .setActionName("action_start_auction")
                    .addParam("auctionId", orderInfo?.itemInfoRegion?.auctionId)
                    .build().call()
            }

        }
    }

    /**
     * Handles results only when the result is RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("wp---", "onActivityResult: ")
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                101 -> {
                    val type = data?.getStringExtra("type")
                    val amount = data?.getStringExtra("amount")
                    valuationType = type.toString()
                    // Amount is formatted with grouping and at most two decimals; for example,
                    // "12345.678" becomes "12,345.68".
                    valuationPrice = DecimalFormat("#,###.##").format(amount?.toDouble())
                }
                102 -> {
                    val string = data?.getStringExtra("remark")
                    binding.kvRemark.setContent(string.toString())
                }
                // Code 201 only reloads the order.
                201 -> {
                    getData()
                }
            }
        }
    }

    /**
     * Shows the receipt confirmation dialog; OK calls infoComplete before dismissing, and cancel
     * only dismisses.
     */
    private fun showCompleteDialog() {
        var layoutContent = BaseDialog(this, R.layout.dialog_complete)
        val inflate = layoutContent.layoutInstance
        inflate!!.findViewById<TextView>(R.id.tv_desc).text = "是否确认收货？"
        inflate.findViewById<View>(R.id.ok).setOnClickListener { view ->
            infoComplete()
            layoutContent.dismiss()
        }
        inflate.findViewById<View>(R.id.cancle).setOnClickListener { view ->
            layoutContent.dismiss()
        }
        layoutContent.show()
    }

    /**
     * Posts the receipt confirmation. A "200" status reloads the order; any other status shows the
     * server message.
     */
    private fun infoComplete() {
        val mMap = HashMap<String, String>()
        mMap["loginUUID"] = loginUUid
        mMap["logisticsOrderId"] = logisticsOrderId
        OkHttpUtilsLocal.data(this, Url.NEW_ORDER_INFO_COMPLETE, mMap, "post", true, object :
            CallBackLocal {
            override fun onSuccess(info: String) {
                val jsonObject = JSONObject(info.toString())
                val resultObject = jsonObject.getString("status").toString()
                val msg = jsonObject.getString("message").toString()
                when (resultObject) {
                    "200" -> {
                        getData()
                    }
                    else -> {
                        ToastUtils.showShortToast(this@OrderNewLogisticalDetailActivity, msg)
                    }
                }
            }

            // On a network error the order is reloaded anyway, so the screen reflects the server's
            // current state.
            override fun onError(request: Request, e: Exception) {
                ToastUtils.showShortToast(this@OrderNewLogisticalDetailActivity, "网络异常，请稍后重试")
                getData()
            }
        })
    }

    /**
     * initView has already sent the first request with isFirst true, so clearing it here affects
     * only later loads.
     */
    override fun onResume() {
        super.onResume()
        isFirst = false
        if (refresh) {
            getData()
            refresh = false
        }
    }

    companion object {
        /**
         * Starts the screen for one order; initView reads the id from the "logisticsOrderId" extra
         * set here.
         */
        fun start(context: Context, logisticsOrderId: String) {
            val intent = Intent(context, OrderNewLogisticalDetailActivity::class.java)
            intent.putExtra("logisticsOrderId", logisticsOrderId)
            context.startActivity(intent)
        }
    }


}
