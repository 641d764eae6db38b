package com.example.mycomponent.fragment

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.billy.cc.core.component.CC
import com.example.base.utils.GlideUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.OrderDetailBean
import com.example.mycomponent.help.OrderMyHelp
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.io.Serializable
import java.util.ArrayList

class OrderDetailMyFragment : Fragment() {

    private lateinit var mContext: Context

    private var timer: CountDownTimer? = null
    private val listView = ArrayList<View>()
    var isSession: Boolean = true

    /**
     * The default instance stays in use only when the fragment was created without arguments.
     */
    private var info: OrderDetailBean.DataBean = OrderDetailBean.DataBean()

    companion object {
        // Arguments go into a Bundle so they are restored when the system recreates the fragment;
        // the cast fails if this DataBean is not Serializable.
        fun newInstance(info: OrderDetailBean.DataBean, isSession: Boolean = true): OrderDetailMyFragment {
            val fragment = OrderDetailMyFragment()
            val bundle = Bundle()
            bundle.putSerializable("data", info as Serializable)
            bundle.putBoolean("isSession",isSession)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Kept for image loading and the component calls in the click listeners, which run only
        // after attach.
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var view: View? = null
        if (arguments != null) {
            // The stored "data" value must be present and a DataBean; if it is missing, this cast
            // fails instead of keeping the default.
            info = (arguments?.getSerializable("data") as OrderDetailBean.DataBean)
            // When the key is absent this falls back to true, the same default as newInstance.
            isSession = arguments?.getBoolean("isSession", true) as Boolean
        }

        // The fragment manager attaches the view, so it is not added to the container here.
        view = inflater.inflate(R.layout.order_detail_my_fragment, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (info != null) {

            // Only the second half of the title changes: session name for a session, auction name
            // otherwise.
            if (isSession) {
                requireView().findViewById<TextView>(R.id.tv_session_top_name).text =
                    "${info?.aucrName} | ${info?.sessionName}"
                requireView().findViewById<TextView>(R.id.tv_session_top_time).text =
                    "开拍时间：${info?.sessionStartTime}"
            } else {
                requireView().findViewById<TextView>(R.id.tv_session_top_name).text =
                    "${info?.aucrName} | ${info?.auctionName}"
                requireView().findViewById<TextView>(R.id.tv_session_top_time).text =
                    "开拍时间：${info?.sessionStartTime}"

            }
            GlideUtils.loadImage(
                mContext,
                info?.itemPic,
                requireView().findViewById<ImageView>(R.id.iv_session_center)
            )
            requireView().findViewById<TextView>(R.id.tv_session_lot).text =
                "Lot ${info?.lotName} ${info?.itemName}"
        }
        // A sessionType of 0 removes the top row's click handler and its compound drawables.
        if (info.sessionType == 0) {
            //专场为0的时候不可点击
            requireView().findViewById<LinearLayout>(R.id.ll_session_top).setOnClickListener(null)
            requireView().findViewById<TextView>(R.id.tv_session_top_name)
                .setCompoundDrawables(null, null, null, null)
        } else {
            // isSession and info are read when the click happens, so the target follows their
            // current values.
            requireView().findViewById<LinearLayout>(R.id.ll_session_top)
                .setOnClickListener { v ->
                    if (isSession) {
                        CC.obtainBuilder("app").setContext(mContext)
                            .setActionName("start_session_detail")
                            .addParam("sessionId", info.sessionId)
                            .build()
                            .call()
                    } else {
                        CC.obtainBuilder("app").setContext(mContext)
                            .setActionName("action_start_auction")
                            .addParam("auctionId", info.auctionId)
                            .build()
                            .call()
                    }
                    // The click is reported to analytics by hand, after the component call.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
        }
        if (info.sessionType == 0) {
            requireView().findViewById<LinearLayout>(R.id.ll_session_content).setOnClickListener(
                null
            )
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_session_content)
                .setOnClickListener { v ->
                    CC.obtainBuilder("app")
                        .setActionName("action_start_productDetail")
                        .addParam("itemId", info.itemId)
                        .build()
                        .call()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
        }
        setPriceDesc()
        setTitleContent()
        setPriceContent()
        setOrderDesc()
        // Called last so tracking sees the fully populated view.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    //第一行和第二每行描述
    private fun setPriceDesc() {
        /*
        *0-未找到， 1-全部成交，2-部分成交，3-未成交，4-流拍，5-进行中，6-竞价中，7-电话委托，8-待处理，9-已成交，10-已失败，11-出价失败，
             12-预约成功，13-预约失败，14-预约中，15代表意向委托失败，16代表意向委托成功 ,20-出局 ,21-待出局，22-中标,23-待中标,24-领先,25-待领先
        * 30未中标
        */
        when (info.memTrustStatusAll) {
            // Codes not matched by any branch (for example 7, 11, 13 or anything above 30) leave
            // both price rows as inflated.
            0, 1, 2, 4, 5 -> {
                //最终出价
                requireView().findViewById<TextView>(R.id.tv_session_first).text =
                    "${OrderMyHelp.formatTitle(info.itemPriceArr?.title)}"
                requireView().findViewById<TextView>(R.id.tv_session_price_first).text =
                    "${info.itemPriceArr?.currency} ${info.itemPriceArr?.price}"
            }
            // 3 and 6 share a branch but each is handled by its own check below.
            3, 6 -> {
                //未成交，竞价中

                if (info.memTrustStatusAll == 3) {
                    // An entrustType of 1 at status 3 shows the final price, not the entrust
                    // price.
                    if (info.entrustType == 1) {
                        //电话委托，显示最终出价
                        requireView().findViewById<TextView>(R.id.tv_session_first).text =
                            "${OrderMyHelp.formatTitle(info.itemPriceArr?.title)}"

                        requireView().findViewById<TextView>(R.id.tv_session_price_first).text =
                            "${info.itemPriceArr?.currency} ${info.itemPriceArr?.price}"
                    } else {
                        //其他委托，显示委托价
                        requireView().findViewById<TextView>(R.id.tv_session_first).text =
                            "${OrderMyHelp.formatTitle(info.interestMemTrustPriceArr?.title)}"
                        requireView().findViewById<TextView>(R.id.tv_session_price_first).text =
                            "${info.interestMemTrustPriceArr?.currency} ${info.interestMemTrustPriceArr?.price}"
                    }
                }

                if (info.memTrustStatusAll == 6) {
                    //竞拍中，第一行显示委托价格 第二行显示竞拍价
                    if (info.entrustType == 1) {
                        //电话委托，显示电话委托
                        requireView().findViewById<TextView>(R.id.tv_session_first).text =
                            "电话委托"
                        // Only the price is hidden; the label row still shows the phone-entrust
                        // text.
                        requireView().findViewById<TextView>(R.id.tv_session_price_first).visibility =
                            View.GONE

                    } else {
                        //其他委托，显示委托价
                        requireView().findViewById<TextView>(R.id.tv_session_first).text =
                            "${OrderMyHelp.formatTitle(info.interestMemTrustPriceArr?.title)}"
                        requireView().findViewById<TextView>(R.id.tv_session_price_first).text =
                            "${info.interestMemTrustPriceArr?.currency} ${info.interestMemTrustPriceArr?.price}"
                    }
                    //第二行显示竞拍价
                    requireView().findViewById<LinearLayout>(R.id.ll_session_second).visibility =
                        View.VISIBLE
                    // Status 6 is the only case that shows the second row; every other status
                    // leaves it as inflated.
                    requireView().findViewById<TextView>(R.id.tv_session_second).text =
                        "${OrderMyHelp.formatTitle(info.auctionBidPriceRmbArr?.title)}"
                    requireView().findViewById<TextView>(R.id.tv_session_price_second).text =
                        "${info.auctionBidPriceRmbArr?.currency} ${info.auctionBidPriceRmbArr?.price}"

                }
            }
            // Codes 15 and 16 are left out of the phone-entrust check, so with entrustType 1 they
            // still show the entrust price. For example, status 15 with entrustType 1 gives the
            // entrust title and price.
            8, 9, 10, 12, 14, 15, 16 -> {
                //待处理 ，已成交，已失败，预约成功，预约中，意向委托失败，意向委托成功，显示委托价
                if (info.entrustType == 1 && (info.memTrustStatusAll == 8 ||
                            info.memTrustStatusAll == 9 ||
                            info.memTrustStatusAll == 10 ||
                            info.memTrustStatusAll == 12 ||
                            info.memTrustStatusAll == 14)
                ) {
                    //电话委托，显示电话委托
                    requireView().findViewById<TextView>(R.id.tv_session_first).text =
                        "电话委托"
                    requireView().findViewById<TextView>(R.id.tv_session_price_first).visibility =
                        View.GONE
                } else {
                    //其他委托，显示委托价
                    requireView().findViewById<TextView>(R.id.tv_session_first).text =
                        "${OrderMyHelp.formatTitle(info.interestMemTrustPriceArr?.title)}"
                    requireView().findViewById<TextView>(R.id.tv_session_price_first).text =
                        "${info.interestMemTrustPriceArr?.currency} ${info.interestMemTrustPriceArr?.price}"


                }
            }
            // Every code here shows the bid price on the first row, whatever the entrust type.
            20, 21, 22, 23, 24, 25, 26, 27, 28 -> {
                //出局，待出局，中标，待中标，领先，待领先，显示竞拍价
                requireView().findViewById<TextView>(R.id.tv_session_first).text =
                    "${OrderMyHelp.formatTitle(info.auctionBidPriceRmbArr?.title)}"
                requireView().findViewById<TextView>(R.id.tv_session_price_first).text =
                    "${info.auctionBidPriceRmbArr?.currency} ${info.auctionBidPriceRmbArr?.price}"
            }
            //未中标，判断是不是电话委托
            30 -> {
                // For status 30 with any other entrust type nothing is set, so both rows stay as
                // inflated.
                if (info.entrustType == 1) {
                    //电话委托，显示电话委托
                    requireView().findViewById<TextView>(R.id.tv_session_first).text =
                        "电话委托"
                    requireView().findViewById<TextView>(R.id.tv_session_price_first).visibility =
                        View.GONE
                }
            }
        }
    }

}
