/*
 * Shows the order, payment and delivery details of one auction lot, all built from a
 * WuliuDetailBean.DataBean passed in through newInstance's argument bundle. onAttach keeps the
 * context, onCreate reads the bean back into info, and onViewCreated calls dealData, which fills
 * the header and then the title, delivery, price, fee breakdown, order times and logistics-number
 * sections. Almost every section branches on info.logisticsStatus, with curCode, receivingMod,
 * receivingType and settleType choosing finer variants. A status with no branch leaves that part
 * of the layout as it was inflated. Taps that open logistics screens first post an OrderClickBean
 * on EventBus, and lifecycle callbacks are forwarded to the Sensors Data FragmentTrackHelper.
 */
package com.example.mycomponent.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.billy.cc.core.component.CC
import com.example.base.bean.OrderClickBean
import com.example.base.utils.DateUtils
import com.example.base.utils.DoubleUtils
import com.example.base.utils.GlideUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.WuliuDetailBean
import com.example.mycomponent.help.OrderMyHelp
import com.example.mycomponent.view.activity.order.NewLogisticsActivity
import com.example.mycomponent.view.activity.order.OrderNewLogisticalDetailActivity
import com.example.mycomponent.view.view.OrderIngCommonView
import com.example.mycomponent.view.view.OrderWuliuCheck
import com.example.mycomponent.view.view.OrderWuliuInfo
import com.example.mycomponent.view.view.OrderWuliuText
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * 物流信息
 */
class OrderWuliuFragment : Fragment() {
    /**
     * Set in onAttach, which runs before onCreate and onViewCreated, so every view builder below
     * can use it. All OrderMyHelp rows and custom views are created with this context rather than
     * with requireContext().
     */
    private lateinit var mContext: Context
    /**
     * Starts as an empty DataBean and is replaced in onCreate by the bean stored under "data".
     * Every section reads only this object, and nothing shown writes to it after that.
     */
    private var info = WuliuDetailBean.DataBean()
    /**
     * Read from the "isSession" argument in onCreate. It defaults to true both in newInstance and
     * in the getBoolean fallback.
     */
    var isSession = true
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relies on the bundle that newInstance builds, which stores the bean as a Serializable
        // under "data". Create the fragment through newInstance so the key is present.
        info = arguments?.getSerializable("data") as WuliuDetailBean.DataBean
        isSession = arguments?.getBoolean("isSession",true)!!
    }
    companion object {
        @JvmStatic
        fun newInstance(data: WuliuDetailBean.DataBean,isSession:Boolean=true): OrderWuliuFragment {
             val fragment = OrderWuliuFragment()
             // Keeping the bean and the flag in arguments, rather than in constructor parameters,
             // lets the framework restore them when it recreates the fragment.
             val args = Bundle()
             args.putSerializable("data", data)
             args.putBoolean("isSession", isSession)
             fragment.arguments = args
             return fragment
            }
    }

    /**
     * Scratch list for the price-breakdown rows. setOrderIng clears it, refills it in display
     * order, and then moves each entry into ll_price_content.
     */
    private val listView: MutableList<View> = ArrayList()

    /**
     * Inflates with attachToRoot false, so the container only supplies layout params and the
     * fragment manager attaches the view itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_order_wuliu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dealData has to run here, after onCreateView has returned the view, because every
        // section looks views up through requireView(), which throws before a view exists.
        dealData()
        FragmentTrackHelper.onFragmentViewCreated(
            this,
            view,
            savedInstanceState
        )
    }
    private fun dealData() {
        // Header text is plain concatenation: "<aucrName> | <auctionName>", the auction-date
        // label, and "Lot <lotName> <itemName>". The item image is loaded by GlideUtils into
        // iv_session_center.
        requireView().findViewById<TextView>(R.id.tv_session_top_name).text = info.aucrName + " | " +info.auctionName
        requireView().findViewById<TextView>(R.id.tv_session_top_time).text = "拍卖时间：" + info.auctionDateDesc
        GlideUtils.loadImage(mContext,info.itemPic,requireView().findViewById<ImageView>(R.id.iv_session_center))
        requireView().findViewById<TextView>(R.id.tv_session_lot).text = "Lot "+info.lotName + " "+info.itemName
        // Only sessionType 1 gets navigation. The header calls the CC component "app" with
        // action_start_auction and auctionId, and the content row calls action_start_productDetail
        // with itemId.
        if(info.sessionType == 1)
        {
            requireView().findViewById<LinearLayout>(R.id.ll_session_top).setOnClickListener {
                CC.obtainBuilder("app")
                    .setContext(mContext)
                    .setActionName("action_start_auction")
                    .addParam("auctionId", info.auctionId)
                    .build()
                    .call()
                // The tracking call sits inside each listener so that Sensors Data records the
                // click against the view that was tapped.
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            requireView().findViewById<LinearLayout>(R.id.ll_session_content).setOnClickListener {
                CC.obtainBuilder("app")
                    .setActionName("action_start_productDetail")
                    .addParam("itemId", info.itemId)
                    .build()
                    .call()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }else{
            //没有上下部分的点击事件
            requireView().findViewById<TextView>(R.id.tv_session_top_name).setCompoundDrawables(null,null,null,null)
            // Every other session type removes the name's compound drawables and gives the header
            // a listener that only reports the click, so nothing opens.
            requireView().findViewById<LinearLayout>(R.id.ll_session_top).setOnClickListener {
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        // Each of these calls writes to its own containers or ids and reads only info, so their
        // order does not change what is shown.
        setTitle()
        setWuliuInfo()
        setPaiPriceArea()
        setOrderIng()
        setOrderDesc()
        setWuliuOrderDesc()
        val logisticsStatus = info.logisticsStatus
    }

    private fun setOrderIng() {
        // Resets only the list. Any children ll_price_content already holds stay in place.
        listView.clear()

        // The breakdown always opens with the header text view, a divider and the hammer-price row
        // in the auction currency.
        listView.add(OrderMyHelp.buildTextView(mContext))
        listView.add(OrderMyHelp.buildLine(mContext))
        listView.add(
            OrderMyHelp.buildOrderCommonIng(
                mContext,
                "落槌价",
                info.curCode,
                info.itemBidPrice
            )
        )
        // The commission row appears only when getCommisFc() is above zero; a zero or negative
        // value adds nothing.
        if (info.getCommisFc() > 0) {
            listView.add(
                OrderMyHelp.buildOrderCommonIng(
                    mContext,
                    "拍行佣金",
                    info.curCode,
                    info.getCommisFc()
                )
            )
        }
        // This is an exact, case-sensitive match. Only the string "RMB" counts as home currency,
        // and for any other code each of the five fees below is listed only when it is above zero.
        if ("RMB" != info.curCode) {
            if (info.overseaChargeFc > 0) {
                listView.add(
                    OrderMyHelp.buildOrderCommonIng(
                        mContext,
                        "境外服务费",
                        info.curCode,
                        info.overseaChargeFc
                    )
                )
            }
            if (info.serviceFc > 0) {
                listView.add(
                    OrderMyHelp.buildOrderCommonIng(
                        mContext,
                        "代拍服务费",
                        info.curCode,
                        info.serviceFc
                    )
                )
            }
            if (info.transCharge > 0) {
                listView.add(
                    OrderMyHelp.buildOrderCommonIng(
                        mContext,
                        "小额运输费",
                        info.curCode,
                        info.transCharge
                    )
                )
            }
            if (info.itemCustodyFeeFc > 0) {
                listView.add(
                    OrderMyHelp.buildOrderCommonIng(
                        mContext,
                        "拍品保管费",
                        info.curCode,
                        info.itemCustodyFeeFc
                    )
                )
            }
            if (info.commisTaxFc > 0) {
                listView.add(
                    OrderMyHelp.buildOrderCommonIng(
                        mContext,
                        "VAT税费",
                        info.curCode,
                        info.commisTaxFc
                    )
                )
            }
        }
        // A settleType of "2" adds one row reading "settle with the auction house yourself" plus a
        // divider. The whole coupon, total, paid and refund block below is then skipped.
        if ("2" == info.settleType) {
            val view = OrderIngCommonView(mContext)
            view.setData(
                "", "自行与拍行结算"
            )
            listView.add(view)
            listView.add(OrderMyHelp.buildLine(mContext))
        }
        if ("2" != info.settleType) {
            // The coupon passes "- RMB" as its currency argument, so the amount is shown as an RMB
            // deduction even on foreign-currency orders.
            if (info.coupon > 0) {
                listView.add(
                    OrderMyHelp.buildOrderCommonIng(
                        mContext,
                        "优惠券",
                        "- RMB",
                        info.coupon
                    )
                )
            }
            // Foreign-currency orders get three rows: the total in curCode from getAmountFc, the
            // RMB equivalent from getAmountRmb, and the RMB actually paid from
            // getAdvanceAmountRmb.
            if ("RMB" != info.curCode) {
                if ("2" == info.settleType) {
                    listView.add(
                        OrderMyHelp.buildOrderCommonIng(
                            mContext,
                            "平台服务费",
                            info.curCode,
                            info.getAmountFc()
                        )
                    )
                } else {
                    listView.add(
                        OrderMyHelp.buildOrderCommonIng(
                            mContext,
                            "合计",
                            info.curCode,
                            info.getAmountFc()
                        )
                    )
                }
                listView.add(
                    OrderMyHelp.buildOrderCommonIng(
                        mContext,
                        "折合人民币",
                        "RMB",
                        info.getAmountRmb(),
                        true,
                        2
                    )
                )
                listView.add(
                    OrderMyHelp.buildOrderCommonIng(
                        mContext,
                        "实付人民币",
                        "RMB",
                        info.getAdvanceAmountRmb()
                    )
                )
            } else {
                // RMB orders get the total labelled RMB and the amount paid, with no conversion
                // row.
                if ("2" == info.settleType) {
                    listView.add(
                        OrderMyHelp.buildOrderCommonIng(
                            mContext,
                            "平台服务费",
                            info.curCode,
                            info.getAmountFc()
                        )
                    )
                } else {
                    listView.add(
                        OrderMyHelp.buildOrderCommonIng(
                            mContext,
                            "合计",
                            "RMB",
                            info.getAmountFc()
                        )
                    )
                }
                listView.add(
                    OrderMyHelp.buildOrderCommonIng(
                        mContext,
                        "实付",
                        "RMB",
                        info.getAdvanceAmountRmb()
                    )
                )
            }
            // The refunded balance is listed only when getBalance() is above zero.
            if (info.getBalance() > 0) {
                listView.add(
                    OrderMyHelp.buildOrderCommonIng(
                        mContext,
                        "已退回",
                        "RMB",
                        info.getBalance(),
                        true,
                        1
                    )
                )
            }
        }
        // Example: curCode "HKD", settleType "1", commission 0, overseas fee 50, every other
        // amount 0. The list is header, divider, hammer price, overseas fee, total, RMB equivalent
        // and RMB paid, seven entries in all, so index 6 (RMB paid) is the last row.
        for ((i, view) in listView.withIndex()) {
            // Only the final row gets an extra divider in front of it. For non-RMB orders it also
            // gets the exchange-rate line when it is an OrderIngCommonView; all earlier rows are
            // added unchanged.
            if (i == listView.size - 1) {
                val lin = requireView().findViewById<LinearLayout>(R.id.ll_price_content)
                lin.addView(OrderMyHelp.buildLine(mContext))
                if (view is OrderIngCommonView) {
                    if ("RMB" != info.curCode) {
                        // Passes settlementRate and curCode so the last row can show the rate used
                        // for the conversion.
                        view.setHuiLv(true, info.settlementRate, info.curCode)
                    }
                }
                requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(view)
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(view)
            }
        }
    }

    private fun setWuliuInfo() {
        // Status 20, status 25 and any code not listed add nothing here, so ll_wuliu_content keeps
        // its inflated visibility.
        when (info.logisticsStatus) {
            20 -> {}
            21, 22, 23 -> {
                // Statuses 21 to 23 show only an address card with the recipient's name, phone and
                // address, each converted with toString().
                val orderwuliuinfo = OrderWuliuInfo(mContext)
                orderwuliuinfo.tv_WuLiuName.text = info.personName.toString()
                orderwuliuinfo.tv_wuliu_phone.text = info.personMobile.toString()
                orderwuliuinfo.tv_wuliu_address.text = info.memAddress.toString()
                requireView().findViewById<LinearLayout>(R.id.ll_wuliu_content).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_wuliu_content)
                    .addView(orderwuliuinfo)
            }
            24 -> {
                // Self-pickup details in an OrderWuliuCheck. The rows are: a fixed mode of "self
                // pickup"; receiver "self" when receivingType is 1 and "authorized person"
                // otherwise; then name, ID type, ID number, pickup window and an optional remark.
                val view = OrderWuliuCheck(mContext)
                OrderMyHelp.setOrderItem(
                    view.tv_order_first,
                    view.tv_order_first_right,
                    "收货方式",
                    "自提"
                )
                OrderMyHelp.setOrderItem(
                    view.tv_order_second,
                    view.tv_order_second_right,
                    "收货人",
                    if (info.receivingType == 1) "本人" else "授权人"
                )
                OrderMyHelp.setOrderItem(
                    view.tv_order_third,
                    view.tv_order_third_right,
                    "提货人姓名",
                    info.personName
                )
                OrderMyHelp.setOrderItem(
                    view.tv_order_four,
                    view.tv_order_four_right,
                    "提货人证件类型",
                    when (info.cardType) {
                        // Maps cardType 1 to national ID card, 2 to passport, 3 to Hong
                        // Kong/Macau/Taiwan travel permit, 4 to Taiwan entry permit and 5 to
                        // driving licence. Any other value, 0 included, falls back to national ID
                        // card.
                        1 -> "身份证"
                        2 -> "护照"
                        3 -> "港澳台通行证"
                        4 -> "入台证"
                        5 -> "驾驶证"
                        else -> "身份证"
                    }
                )
                OrderMyHelp.setOrderItem(
                    view.tv_order_seven,
                    view.tv_order_seven_right,
                    "提货人证件号码",
                    info.personIdCard
                )
                // Both ends of the window are formatted by DateUtils.getDateFormatDay and joined
                // with " ~ ".
                OrderMyHelp.setOrderItem(
                    view.tv_order_five,
                    view.tv_order_five_right,
                    "预计提货时间",
                    DateUtils.getDateFormatDay(info.startTime) + " ~ " + DateUtils.getDateFormatDay(
                        info.endTime
                    )
                )
                // The remark row is filled only when logisticsComment is non-empty.
                // TextUtils.isEmpty also treats null as empty, so a null comment leaves the row
                // untouched.
                if (!TextUtils.isEmpty(info.logisticsComment)) {
                    OrderMyHelp.setOrderItem(
                        view.tv_order_six,
                        view.tv_order_six_right,
                        "备注",
                        info.logisticsComment
                    )
                }
                requireView().findViewById<LinearLayout>(R.id.ll_wuliu_content).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_wuliu_content).addView(view)
            }
            25 -> {}
            26 -> {
                // Status 26 shows the same address card as 21 to 23, plus a visible tracking row
                // with trackingDesc and a divider.
                val orderwuliuinfo = OrderWuliuInfo(mContext)
                orderwuliuinfo.tv_WuLiuName.text = info.personName.toString()
                orderwuliuinfo.tv_wuliu_phone.text = info.personMobile.toString()
                orderwuliuinfo.tv_wuliu_address.text = info.memAddress.toString()
                orderwuliuinfo.ll_wuliu_info_desc.visibility = View.VISIBLE
                orderwuliuinfo.ll_wuliu_info_desc.setOnClickListener {
                    // The click event is posted before NewLogisticsActivity starts. The activity
                    // receives the tracking number, the logistics order id as a string and the
                    // carrier name.
                    setClickEventBus()
                    NewLogisticsActivity.start(
                        mContext,
                        info.trackingNumber,
                        info.logisticsOrderId.toString(),
                        info.logCompName
                    )
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                orderwuliuinfo.tv_wuliu_info_desc.text = info.trackingDesc.toString()
                orderwuliuinfo.view_line.visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_wuliu_content).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_wuliu_content)
                    .addView(orderwuliuinfo)
            }
            27 -> {
                // Status 27 puts the review result into ll_wuliu_check: the check time formatted
                // by DateUtils.getDateTime1, and logisticsSelfComment when it is non-empty. The
                // address card goes into ll_wuliu_content.
                val orderwuliucheck = OrderWuliuCheck(mContext)
                OrderMyHelp.setOrderItem(
                    orderwuliucheck.tv_order_first,
                    orderwuliucheck.tv_order_first_right,
                    "审核时间",
                    DateUtils.getDateTime1(info.checkTime)
                )
                if (!TextUtils.isEmpty(info.logisticsSelfComment)) {
                    OrderMyHelp.setOrderItem(
                        orderwuliucheck.tv_order_second,
                        orderwuliucheck.tv_order_second_right,
                        "备注",
                        info.logisticsSelfComment
                    )
                }
                requireView().findViewById<LinearLayout>(R.id.ll_wuliu_check).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_wuliu_check)
                    .addView(orderwuliucheck)
                val view = OrderWuliuInfo(mContext)
                view.tv_WuLiuName.text = info.personName.toString()
                view.tv_wuliu_phone.text = info.personMobile.toString()
                view.tv_wuliu_address.text = info.memAddress.toString()
                requireView().findViewById<LinearLayout>(R.id.ll_wuliu_content).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_wuliu_content).addView(view)
            }
            28 -> {
                //审核信息
                val orderwuliucheck = OrderWuliuCheck(mContext)
                OrderMyHelp.setOrderItem(
                    orderwuliucheck.tv_order_first,
                    orderwuliucheck.tv_order_first_right,
                    "审核时间",
                    DateUtils.getDateTime1(info.checkTime)
                )
                if (!TextUtils.isEmpty(info.logisticsSelfComment)) {
                    OrderMyHelp.setOrderItem(
                        orderwuliucheck.tv_order_second,
                        orderwuliucheck.tv_order_second_right,
                        "备注",
                        info.logisticsSelfComment
                    )
                }
                requireView().findViewById<LinearLayout>(R.id.ll_wuliu_check).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_wuliu_check)
                    .addView(orderwuliucheck)
                //自提信息
                val view = OrderWuliuCheck(mContext)
                OrderMyHelp.setOrderItem(
                    view.tv_order_first,
                    view.tv_order_first_right,
                    "收货方式",
                    "自提"
                )
                OrderMyHelp.setOrderItem(
                    view.tv_order_second,
                    view.tv_order_second_right,
                    "收货人",
                    if (info.receivingType == 1) "本人" else "授权人"
                )
                OrderMyHelp.setOrderItem(
                    view.tv_order_third,
                    view.tv_order_third_right,
                    "提货人姓名",
                    info.personName
                )
                OrderMyHelp.setOrderItem(
                    view.tv_order_four,
                    view.tv_order_four_right,
                    "提货人证件类型",
                    when (info.cardType) {
                        1 -> "身份证"
                        2 -> "护照"
                        3 -> "港澳台通行证"
                        4 -> "入台证"
                        5 -> "驾驶证"
                        else -> "身份证"
                    }
                )
                OrderMyHelp.setOrderItem(
                    view.tv_order_seven,
                    view.tv_order_seven_right,
                    "提货人证件号码",
                    info.personIdCard
                )
                OrderMyHelp.setOrderItem(
                    view.tv_order_five,
                    view.tv_order_five_right,
                    "预计提货时间",
                    DateUtils.getDateFormatDay(info.startTime) + " ~ " + DateUtils.getDateFormatDay(
                        info.endTime
                    )
                )
                if (!TextUtils.isEmpty(info.logisticsComment)) {
                    OrderMyHelp.setOrderItem(
                        view.tv_order_six,
                        view.tv_order_six_right,
                        "备注",
                        info.logisticsComment
                    )
                }
                requireView().findViewById<LinearLayout>(R.id.ll_wuliu_content).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.ll_wuliu_content).addView(view)
            }
            // Completed orders add delivery details only when curCode is exactly "RMB". The
            // lowercase test accepts "rmb" or "Rmb", but the inner exact test then rejects them,
            // so those codes add nothing.
            30 -> if ("rmb" == info.curCode.lowercase(Locale.ROOT)) if ("RMB" == info.curCode) {
                // receivingMod picks the layout: 1 is delivery with a green tracking row, 2 is
                // self pickup and 3 is on-site pickup. The values 5 and 6, and any other value,
                // add nothing.
                when (info.receivingMod) {
                    1 -> {
                        val text = OrderWuliuText(mContext)
                        text.tv.text = "收货方式：物流配送"
                        //物流信息
                        val orderwuliuinfo = OrderWuliuInfo(mContext)
                        orderwuliuinfo.tv_WuLiuName.text = info.personName.toString()
                        orderwuliuinfo.tv_wuliu_phone.text = info.personMobile.toString()
                        orderwuliuinfo.tv_wuliu_address.text = info.memAddress.toString()
                        orderwuliuinfo.ll_wuliu_info_desc.visibility = View.VISIBLE
                        // Same flow as status 26: post the click event, then open
                        // NewLogisticsActivity with the tracking number, the logistics order id
                        // and the carrier name.
                        orderwuliuinfo.ll_wuliu_info_desc.setOnClickListener {
                            setClickEventBus()
                            NewLogisticsActivity.start(
                                mContext,
                                info.trackingNumber,
                                info.logisticsOrderId.toString() ,
                                info.logCompName
                            )
                            SensorsDataAutoTrackHelper.trackViewOnClick(it)
                        }
                        orderwuliuinfo.tv_wuliu_info_desc.text = info.trackingDesc.toString()
                        orderwuliuinfo.tv_wuliu_info_desc.setTextColor(mContext.resources.getColor(R.color.green_order))
                        orderwuliuinfo.view_line.visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_wuliu_content).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_wuliu_content).addView(text)
                        requireView().findViewById<LinearLayout>(R.id.ll_wuliu_content).addView(orderwuliuinfo)

                    }
                    2 -> {
                        val text = OrderWuliuText(mContext)
                        text.tv.text = "收货方式：自提"
                        val view = OrderWuliuCheck(mContext)
                        OrderMyHelp.setOrderItem(
                            view.tv_order_first,
                            view.tv_order_first_right,
                            "提货人",
                            if (info.receivingType == 1) "本人" else "授权人"
                        )
                        // The authorized person's name row appears only when receivingType is 2.
                        // The remark rows below appear only when their comment is non-empty, so
                        // unused rows keep their inflated state.
                        if (info.receivingType == 2) {
                            OrderMyHelp.setOrderItem(
                                view.tv_order_second,
                                view.tv_order_second_right,
                                "授权人姓名",
                                info.personName
                            )
                        }
                        if (!TextUtils.isEmpty(info.logisticsSelfComment)) {
                            OrderMyHelp.setOrderItem(
                                view.tv_order_third, view.tv_order_third_right,
                                "授权备注", info.logisticsSelfComment
                            )
                        }
                        if (!TextUtils.isEmpty(info.logisticsComment)) {
                            OrderMyHelp.setOrderItem(
                                view.tv_order_four, view.tv_order_four_right,
                                "自提描述信息", info.logisticsComment
                            )
                        }
                        requireView().findViewById<LinearLayout>(R.id.ll_wuliu_content).visibility = View.VISIBLE
                        // Added in order: the mode text, a divider, then the details card.
                        requireView().findViewById<LinearLayout>(R.id.ll_wuliu_content).addView(text)
                        requireView().findViewById<LinearLayout>(R.id.ll_wuliu_content).addView(OrderMyHelp.buildLine(mContext))
                        requireView().findViewById<LinearLayout>(R.id.ll_wuliu_content).addView(view)
                    }
                    3 -> {
                        val text = OrderWuliuText(mContext)
                        text.tv.text = "收货方式：现场提货"
                        requireView().findViewById<LinearLayout>(R.id.ll_wuliu_content).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.ll_wuliu_content).addView(text)
                    }
                    5 -> {
                    }
                    6 -> {
                    }
                }


            }
        }

    }

    private fun setPaiPriceArea() {
        // Statuses 20 to 28 except 25 show only the hammer price in row one. Status 30 shows the
        // commission. Statuses 25 and 29, and any code not listed, leave both rows as inflated.
        when (info.logisticsStatus) {
            20, 21, 22, 23, 24, 26, 27, 28 -> {
                //落槌价格
                requireView().findViewById<LinearLayout>(R.id.ll_session_first).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_session_first).text = "落槌价:  "
                requireView().findViewById<TextView>(R.id.tv_session_price_first).text = info.curCode +" "+ DoubleUtils.getMoneyFormatWithPoint(info.itemBidPrice)
            }
            25 -> {
            }
            30 -> {
                // An entrustType of 1 is labelled phone commission and hides the price text. Any
                // other value shows the commission price in row one and the hammer price in row
                // two, each as "<curCode> <amount formatted by DoubleUtils>".
                if (info.entrustType == 1) {
                    //电话
                    requireView().findViewById<LinearLayout>(R.id.ll_session_first).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_session_first).text = "电话委托"
                    requireView().findViewById<TextView>(R.id.tv_session_price_first).visibility = View.GONE
                } else {
                    //委托价
                    requireView().findViewById<LinearLayout>(R.id.ll_session_first).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_session_first).text = "委托价:  "
                    requireView().findViewById<TextView>(R.id.tv_session_price_first).text = info.curCode +" "+ DoubleUtils.getMoneyFormatWithPoint(info.memTrustPrice)
                    //落槌价
                    requireView().findViewById<LinearLayout>(R.id.ll_session_second).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tv_session_second).text = "落槌价:  "
                    requireView().findViewById<TextView>(R.id.tv_session_price_second).text = info.curCode +" "+ DoubleUtils.getMoneyFormatWithPoint(info.itemBidPrice)

                }
            }
        }

    }
    private fun setWuliuOrderDesc()
    {
        // Statuses 20 and 30 hide the logistics-number block. Statuses 21 to 24 and 26 to 28 show
        // the logistics number and its creation time. Status 25 and any code not listed leave the
        // block as inflated.
        when (info.logisticsStatus) {
            20 -> {
                requireView().findViewById<LinearLayout>(R.id.ll_wuliu_number).visibility = View.GONE
            }
            21, 22, 23, 24, 26, 27, 28 -> {
                requireView().findViewById<LinearLayout>(R.id.ll_wuliu_number).visibility = View.VISIBLE
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_wuliu_number_left_first),
                    requireView().findViewById<TextView>(R.id.tv_wuliu_number_right_first),
                    "物流编号",
                    info.logisticsOrderNo
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_wuliu_number_left_second),
                    requireView().findViewById<TextView>(R.id.tv_wuliu_number_right_second),
                    "创建时间",
                    info.createTime
                )
            }
            30 -> {
                requireView().findViewById<LinearLayout>(R.id.ll_wuliu_number).visibility = View.GONE
            }
        }


    }
    private fun setOrderDesc() {
        // The first four order rows are always filled: order number, creation time, deposit
        // payment time and final payment time.
        OrderMyHelp.setOrderItem(
            requireView().findViewById<TextView>(R.id.tv_order_first),
            requireView().findViewById<TextView>(R.id.tv_order_first_right),
            "订单编号",
            info.orderNumber
        )
        OrderMyHelp.setOrderItem(
            requireView().findViewById<TextView>(R.id.tv_order_second),
            requireView().findViewById<TextView>(R.id.tv_order_second_right),
            "创建时间",
            info.orderCreateTime
        )
        OrderMyHelp.setOrderItem(
            requireView().findViewById<TextView>(R.id.tv_order_third),
            requireView().findViewById<TextView>(R.id.tv_order_third_right),
            "支付保证金时间",
            info.paymentTime
        )
        OrderMyHelp.setOrderItem(
            requireView().findViewById<TextView>(R.id.tv_order_four),
            requireView().findViewById<TextView>(R.id.tv_order_four_right),
            "支付尾款时间",
            info.paymentTimeAfte
        )

        // Completed orders whose currency is RMB in any letter case add times by receivingMod.
        // Modes 1 and 5 fill the shipping-time and receipt-time slots, and modes 2, 3 and 6 fill
        // only the receipt-time slot.
        if (info.logisticsStatus == 30) {
            if ("rmb" == info.curCode.lowercase(Locale.ROOT)) {
                when (info.receivingMod) {
                    1 -> {
                        OrderMyHelp.setOrderItem(
                            requireView().findViewById<TextView>(R.id.tv_order_five),
                            requireView().findViewById<TextView>(R.id.tv_order_five_right),
                            "发货时间",
                            info.deliveryTime
                        )
                        OrderMyHelp.setOrderItem(
                            requireView().findViewById<TextView>(R.id.tv_order_six),
                            requireView().findViewById<TextView>(R.id.tv_order_six_right),
                            "确认收货时间",
                            info.signInTime
                        )
                    }
                    2, 3 -> OrderMyHelp.setOrderItem(
                        requireView().findViewById<TextView>(R.id.tv_order_six),
                        requireView().findViewById<TextView>(R.id.tv_order_six_right),
                        "确认收货时间",
                        info.signInTime
                    )
                    5 -> {
                        OrderMyHelp.setOrderItem(
                            requireView().findViewById<TextView>(R.id.tv_order_five),
                            requireView().findViewById<TextView>(R.id.tv_order_five_right),
                            "发货时间",
                            info.deliveryTime
                        )
                        OrderMyHelp.setOrderItem(
                            requireView().findViewById<TextView>(R.id.tv_order_six),
                            requireView().findViewById<TextView>(R.id.tv_order_six_right),
                            "确认收货时间",
                            info.signInTime
                        )
                    }
                    6 -> OrderMyHelp.setOrderItem(
                        requireView().findViewById<TextView>(R.id.tv_order_six),
                        requireView().findViewById<TextView>(R.id.tv_order_six_right),
                        "确认收货时间",
                        info.signInTime
                    )
                }
            }
        }else if(info.logisticsStatus == 25||info.logisticsStatus ==26)
        {
            // Statuses 25 and 26 add only the shipping time. Other statuses leave slots five and
            // six as inflated.
            OrderMyHelp.setOrderItem(
                requireView().findViewById<TextView>(R.id.tv_order_five),
                requireView().findViewById<TextView>(R.id.tv_order_five_right),
                "发货时间",
                info.deliveryTime
            )
        }
    }

    private fun setTitle() {
        // The detail link is visible only when receivingMod is 1 or 2 and the currency is RMB in
        // any case. For example, receivingMod 1 with "HKD" hides it.
        if(info.receivingMod == 1 ||info.receivingMod == 2) {
            if ("rmb" == info.curCode.lowercase(Locale.ROOT)) {
                requireView().findViewById<TextView>(R.id.tv_title_right2).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tv_title_right2).visibility = View.GONE
            }
        }else{
            requireView().findViewById<TextView>(R.id.tv_title_right2).visibility = View.GONE
        }
        // The listener is attached even when the link is hidden, and it repeats the receivingMod
        // check, so other modes only record the click. For modes 1 and 2 the event is posted
        // before OrderNewLogisticalDetailActivity starts with the logistics order id.
        requireView().findViewById<TextView>(R.id.tv_title_right2).setOnClickListener {
            if(info.receivingMod == 1 ||info.receivingMod == 2) {
                setClickEventBus()
                OrderNewLogisticalDetailActivity.start(
                    mContext,
                    info.logisticsOrderId.toString()
                )
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Sets the title text for each status. Statuses 25 and 29, and any code not listed, keep
        // the layout's default title.
        when (info.logisticsStatus) {
            20 -> requireView().findViewById<TextView>(R.id.tv_title_desc).text = "待确认收货方式"
            21 -> requireView().findViewById<TextView>(R.id.tv_title_desc).text = "物流费用核算中"
            22 -> requireView().findViewById<TextView>(R.id.tv_title_desc).text = "待支付物流费"
            23 -> requireView().findViewById<TextView>(R.id.tv_title_desc).text = "待发货"
            24 -> requireView().findViewById<TextView>(R.id.tv_title_desc).text = "自提待审核"
            28 -> requireView().findViewById<TextView>(R.id.tv_title_desc).text = "自提审核失败"
            27 -> requireView().findViewById<TextView>(R.id.tv_title_desc).text = "物流审核失败"
            26 -> requireView().findViewById<TextView>(R.id.tv_title_desc).text = "待收货"
            25, 29 -> {}
            30 -> {
                requireView().findViewById<ImageView>(R.id.iv_title_icon).setImageResource(R.mipmap.my_zhizhen)
                requireView().findViewById<TextView>(R.id.tv_title_desc).text = "已完成"
                // A completed order with logisticsOrderStatus 2 shows a right-hand warning:
                // "self-pickup exception" when receivingMod is 2 and "logistics exception" for
                // every other mode. Any other logisticsOrderStatus hides the warning.
                if (info.logisticsOrderStatus == 2) {
                    val tv = requireView().findViewById<TextView>(R.id.tv_title_right)
                    tv.text = when (info.receivingMod) {
                        1 -> "物流异常"
                        2 -> "自提异常"
                        else -> "物流异常"
                    }
                    tv.visibility = View.VISIBLE
                } else {
                    requireView().findViewById<TextView>(R.id.tv_title_right).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Posts a new OrderClickBean with its click flag set to true on the default EventBus. Each
     * logistics screen opened above calls this first, so subscribers are told before the new
     * screen starts.
     */
    fun setClickEventBus() {
        val iweight = OrderClickBean()
        iweight.isIsclick = true
        EventBus.getDefault().post(iweight)
    }

    /**
     * This override and the three below call super and then pass the event to FragmentTrackHelper,
     * so Sensors Data page tracking follows hide, pause, resume and user-visibility changes.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(
            this, hidden
        )
    }
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(
            this, isVisibleToUser
        )

    }
}
