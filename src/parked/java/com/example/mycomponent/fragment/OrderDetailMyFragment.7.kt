package com.example.mycomponent.fragment

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.base.bean.OrderClickBean
import com.example.base.utils.DateUtilsKot
import com.example.base.utils.DoubleUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.OrderDetailBean
import com.example.mycomponent.help.OrderMyHelp
import com.example.mycomponent.help.OrderState
import com.example.mycomponent.view.activity.ExchangeAuctionDetailActivity
import com.example.mycomponent.view.activity.ExchangePayCardActivity
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

class OrderDetailMyFragment : Fragment() {

    private var info = OrderDetailBean.DataBean()

    private var isSession = true

    private lateinit var mContext: Context

    private var timer: CountDownTimer? = null

    /**
     * Forwarding the visibility hint lets the analytics SDK count page views when the fragment is
     * switched inside a pager rather than resumed.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }



    private fun setTitleContent() {
        // Status codes with no branch leave the title views as the layout set them. A when takes
        // the first matching branch, so if OrderState.TRUST_FAIL equals a literal below, this
        // constant's branch wins.
        when (info.memTrustStatusAll) {
            //未支付
            0 -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "未支付"
                if (info.detailEndTime > 0) {
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                    // The label is filled straight away with the full duration so it is not blank
                    // before the first tick.
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).text = DateUtilsKot.getTimeDesc(info.detailEndTime).toString()
                    // detailEndTime is in seconds and the timer takes milliseconds, so 90 becomes
                    // a 90000 ms countdown that ticks once a second.
                    timer = object : CountDownTimer(info.detailEndTime * 1000, 1000) {
                        override fun onFinish() {

                        }

                        // Integer division truncates, then one more second is taken off: at 89990
                        // ms left the label shows 88 seconds.
                        override fun onTick(millisUntilFinished: Long) {
                            // view!! throws once the view is destroyed, so the timer must not
                            // outlive the view.
                            val textView = view!!.findViewById<TextView>(R.id.tv_title_right_first)
                            textView?.text =
                                    DateUtilsKot.getTimeDesc(millisUntilFinished / 1000 - 1).toString()
                        }
                    }
                    timer?.start()
                }

                if (!TextUtils.isEmpty(info.promptText)) {
                    view!!.findViewById<TextView>(R.id.tv_title_right_second).text = info.promptText
                    view!!.findViewById<TextView>(R.id.tv_title_right_second).visibility = View.VISIBLE
                }
            }
            //委托待确认
            1 -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "委托待确认"
            }
            //已委托
            2 -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "已委托"
                if (info.detailEndTime > 0) {
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).text = DateUtilsKot.getTimeTrustDesc(info.detailEndTime).toString()
                    // Same countdown as the unpaid state, but formatted with getTimeTrustDesc.
                    timer = object : CountDownTimer(info.detailEndTime * 1000, 1000) {
                        override fun onFinish() {

                        }

                        override fun onTick(millisUntilFinished: Long) {
                            val textView = view!!.findViewById<TextView>(R.id.tv_title_right_first)
                            textView?.text =
                                    DateUtilsKot.getTimeTrustDesc(millisUntilFinished / 1000 - 1).toString()
                        }
                    }
                    timer?.start()
                }

                if (!TextUtils.isEmpty(info.promptText)) {
                    view!!.findViewById<TextView>(R.id.tv_title_right_second).text = info.promptText
                    view!!.findViewById<TextView>(R.id.tv_title_right_second).visibility = View.VISIBLE
                }
            }
            //委托失败
            OrderState.TRUST_FAIL -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "委托失败"
                setRetrunStatus()
            }
            //已取消
            4 -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "已取消"
                setRetrunStatus()
            }
            //已关闭
            5 -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "已关闭"
                if (!TextUtils.isEmpty(info.promptText)) {
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).text = OrderMyHelp.formatText(info.promptText)
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                }
            }
            //未竞得
            6 -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "未竞得"
                // The refund amounts are shown only when there are no bid-flow entries. The
                // price-gap line is tried either way.
                if (info.bidFlowVOListSize <= 0) {
                    setRetrunStatus()
                }
                setChaText()
            }
            //待结算
            8, 9, 10 -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "待结算"
                if (!TextUtils.isEmpty(info.promptText)) {
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).text = OrderMyHelp.formatText(info.promptText)
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                }
                // This runs after promptText is written, so for accInfoStatus 0, 1 and 2 the
                // account-status text replaces the prompt. For 3 or any other value the prompt
                // stays.
                if (info.settleType == "2") {
                    when (info.accInfoStatus) {
                        //核算中
                        0 -> {
                            view!!.findViewById<TextView>(R.id.tv_title_desc).text = "待核算"
                            view!!.findViewById<TextView>(R.id.tv_title_right_first).text = "本场拍卖会结束后将进行拍品款核算汇总，系统会以短信方式通知您向拍行付款"
                            view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                        }
                        //待付拍品款
                        1 -> {
                            view!!.findViewById<TextView>(R.id.tv_title_desc).text = "待付拍品款"
                            view!!.findViewById<TextView>(R.id.tv_title_right_first).text = Html.fromHtml("<u>查看本场账单</u> <br/> 自行向拍行支付拍品款")
                            view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                            // The listener reads info and mContext when tapped, not when it is
                            // set. Only accInfoStatus 1 and 2 attach a listener.
                            view!!.findViewById<TextView>(R.id.tv_title_right_first).setOnClickListener {
                                ExchangeAuctionDetailActivity.startActivity(
                                        mContext,
                                        info.accInfoId,
                                        info.auctionId.toString()
                                )
                                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            }
                        }
                        //待拍行收款
                        2 -> {
                            view!!.findViewById<TextView>(R.id.tv_title_desc).text = "待拍行收款"
                            view!!.findViewById<TextView>(R.id.tv_title_right_first).text = Html.fromHtml("<u>查看付款凭证</u> <br/> 已通知拍行收款，请耐心等待")
                            view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                            view!!.findViewById<TextView>(R.id.tv_title_right_first).setOnClickListener {
                                ExchangePayCardActivity.startActivity(
                                        mContext,
                                        info.accInfoId
                                )
                                SensorsDataAutoTrackHelper.trackViewOnClick(it)
                            }
                        }
                        //让用户补充服务费
                        3 -> {
                            view!!.findViewById<TextView>(R.id.tv_title_desc).text = "待补服务费"
                        }
                        else -> {
                        }
                    }
                }
            }
            //待补款
            12 -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "待补款"
                if (!TextUtils.isEmpty(info.promptText)) {
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).text = OrderMyHelp.formatText(info.promptText)
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                }
            }
            //已超时
            14 -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "已超时"
                if (!TextUtils.isEmpty(info.promptText)) {
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).text = OrderMyHelp.formatText(info.promptText)
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                }
            }
            //已违约
            15, 16 -> {
                view!!.findViewById<TextView>(R.id.tv_title_desc).text = "已违约"
                if (!TextUtils.isEmpty(info.promptText)) {
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).text = OrderMyHelp.formatText(info.promptText)
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setChaText() {
        // Only a gap of 1 to 3 bid steps is shown. Zero, negative or larger gaps leave
        // tv_price_cha as the layout set it.
        if (info.bidderGap > 0) {
            if (info.bidderGap <= 3) {
                view!!.findViewById<TextView>(R.id.tv_price_cha).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_price_cha).text =
                        "真可惜，就差了${when (info.bidderGap) {
                            1 -> "一"
                            2 -> "二"
                            3 -> "三"
                            else -> ""
                        }}口价！"
            }
        }
    }

    /**
     * 已退回金额展示
     */
    private fun setRetrunStatus() {
        // Refund status 1 with both amounts positive is a partial refund showing refunded and
        // still-owed amounts. Otherwise status 1 shows the balance due. Any refundStatus other
        // than 1 or 2 changes nothing.
        when (info.refundStatus) {
            1 -> {
                // mContext is lateinit, so this and the click listeners throw
                // UninitializedPropertyAccessException if it has not been assigned first.
                view!!.findViewById<TextView>(R.id.tv_title_right_first).setTextColor(mContext.resources.getColor(R.color.green_01))
                view!!.findViewById<TextView>(R.id.tv_title_right_first).text = OrderMyHelp.formatText(info.promptText)
                if (info.depositAmountRmb > 0 && info.needDepositAmountRmb > 0) {
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tv_title_right_second).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tv_title_right_second).text = Html.fromHtml(
                        "已退回金额: <font color='#c8161e'>RMB ${DoubleUtils.getMoneyFormatWithPoint(info.depositAmountRmb)}</font>"
                    )
                    view!!.findViewById<TextView>(R.id.tv_title_right_third).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tv_title_right_third).text = Html.fromHtml(
                        "还需退回金额: <font color='#c8161e'>RMB ${DoubleUtils.getMoneyFormatWithPoint(info.needDepositAmountRmb)}</font>"
                    )
                } else {
                    // This overrides the green set above, so this branch ends up red_primary.
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).setTextColor(mContext.resources.getColor(R.color.red_primary))
                    view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tv_title_right_second).visibility = View.VISIBLE
                    view!!.findViewById<TextView>(R.id.tv_title_right_second).text = Html.fromHtml(
                        "应退回金额: <font color='#c8161e'>RMB ${DoubleUtils.getMoneyFormatWithPoint(info.balance)}</font>"
                    )
                }
            }
            2 -> {
                view!!.findViewById<TextView>(R.id.tv_title_right_first).setTextColor(mContext.resources.getColor(R.color.green_01))
                view!!.findViewById<TextView>(R.id.tv_title_right_first).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_title_right_first).text = OrderMyHelp.formatText(info.promptText)
                // The last setTextColor wins, so the green set above never shows in this branch.
                view!!.findViewById<TextView>(R.id.tv_title_right_first).setTextColor(mContext.resources.getColor(R.color.red_title))
                view!!.findViewById<TextView>(R.id.tv_title_right_second).visibility = View.VISIBLE
                view!!.findViewById<TextView>(R.id.tv_title_right_second).text = Html.fromHtml(
                    "退回金额: <font color='#c8161e'>RMB ${DoubleUtils.getMoneyFormatWithPoint(info.depositAmountRmb)}</font>"
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops onTick from reaching view!! after the view is gone and throwing.
        timer?.cancel()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Any subscriber registered on the default EventBus for OrderClickBean receives this with
     * isclick set to true.
     */
    fun setClickEventBus() {
        val bean = OrderClickBean()
        bean.isclick = true
        EventBus.getDefault().post(bean)
    }

    /**
     * Shown/hidden switches through a FragmentTransaction do not trigger onPause or onResume, so
     * they are reported separately.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    companion object {
        fun newInstance(info: OrderDetailBean.DataBean, isSession: Boolean = true): OrderDetailMyFragment {
            val fragment = OrderDetailMyFragment()
            val bundle = Bundle()
            // The cast throws ClassCastException if DataBean does not implement Serializable. The
            // keys "data" and "isSession" must match wherever the arguments are read back.
            bundle.putSerializable("data", info as Serializable)
            bundle.putBoolean("isSession", isSession)
            fragment.arguments = bundle
            return fragment
        }
    }

}
