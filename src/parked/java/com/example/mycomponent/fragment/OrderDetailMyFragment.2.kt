package com.example.mycomponent.fragment

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.example.mycomponent.R
import com.example.mycomponent.bean.OrderDetailBean
import com.example.mycomponent.help.OrderMyHelp
import com.example.mycomponent.help.OrderState
import com.example.mycomponent.view.view.OrderCommonViewTrust
import com.example.mycomponent.view.view.OrderIngCommonView
import com.example.mycomponent.view.view.OrderPriceStepView

class OrderDetailMyFragment : Fragment() {

    private lateinit var mContext: Context
    private var info = OrderDetailBean.DataBean()
    /**
     * Views waiting to be added to ll_price_content. Each build path clears the list and refills
     * it.
     */
    private val listView = ArrayList<View>()

    private fun setPriceContent() {
        listView.clear()
        if (info != null) {
            val layout1 = requireView().findViewById<LinearLayout>(R.id.ll_price_content)
            // This blank view is added before every branch. Branches that call removeAllViews
            // discard it.
            val view = View(mContext)
            layout1.addView(view)
            if (info.memTrustStatusAll == 0) {
                setNoPay(0)
                forList()
            } else if (info.memTrustStatusAll == 1) {
                listView.clear()
                if (info.entrustType == 1) { //   电话委托
                    // Only isExpiryDate == 1 gives the plain row. Any other value makes it bold
                    // with a top margin of 16.
                    if (info.isExpiryDate == 1 ) {
                        buildOrderCommonViewTrust("电话委托", isRight = true, tip = "联系电话：  " + info.mobilePhone)
                    } else {
                        buildOrderCommonViewTrust("电话委托", isBold = true, marginTop = 16, isRight = true, tip = "联系电话：  " + info.mobilePhone)
                    }
                    // listView was cleared just above, so index 0 holds the view built on the line
                    // before, which is cast back to reach tv_frame.
                    val phones = listView[0] as OrderCommonViewTrust
                    phones.tv_frame.setTextColor(mContext.resources.getColor(R.color.black_11))
                    requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(phones)
                } else {
                    setNoPay1()
                    forList()
                }
            } else if (info.memTrustStatusAll == 2) {
                listView.clear()
                if (info.entrustType == 1) { //   电话委托
                    if (info.isExpiryDate == 1) {
                        buildOrderCommonViewTrust("电话委托", isRight = true, tip = "联系电话：  " + info.mobilePhone)
                    } else {
                        buildOrderCommonViewTrust("电话委托", isBold = true, marginTop = 16, isRight = true, tip = "联系电话：  " + info.mobilePhone)
                    }
                    val phones = listView[0] as OrderCommonViewTrust
                    phones.tv_frame.setTextColor(mContext.resources.getColor(R.color.black_11))
                    requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(phones)
                } else {
                    setNoPay2()
                    forList()
                }

            } else if (info.memTrustStatusAll == OrderState.TRUST_FAIL) { //    委托未成功
                listView.clear()
                if (info.entrustType == 1) { //   电话委托
                    buildOrderCommonViewTrust("电话委托", isRight = true, tip = "联系电话：  " + info.mobilePhone)
                    // listView was cleared just above, so index 0 is the phone-entrust row built
                    // on the line before.
                    val phones = listView[0] as OrderCommonViewTrust
                    phones.tv_frame.setTextColor(mContext.resources.getColor(R.color.black_11))
                    requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(phones)
                } else {
                    buildOrderCommonViewTrust("已支付保证金", R.color.black_11, true, 3, tipColor = R.color.red_title, unit = "RMB", money = info.advanceAmountRmb)
                    requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(listView[0])
                }
            } else if (info.memTrustStatusAll == OrderState.CANCLE) { // 已取消
                setNoPay(4)
                forList()
            } else if (info.memTrustStatusAll == OrderState.CLOSE) { //  已关闭
                listView.clear()
                buildOrderCommonViewTrust("委托价", R.color.black_11, tipColor = R.color.red_title, unit = info.curCode, money = info.interestMemTrustPrice, isGreen = true)
                requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(listView[0])
            } else if (info.memTrustStatusAll == OrderState.WEIJINGDE) { //  未竞得
                listView.clear()
                if (info.bidFlowVOListSize > 0) {
                    // When bids exist, the whole price area is replaced by the bid-step view, and
                    // no deposit row is shown.
                    requireView().findViewById<LinearLayout>(R.id.ll_price_content).removeAllViews()
                    val orderPriceStepView = OrderPriceStepView(mContext, info.bidFlowVOList, info.curCode)
                    requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(orderPriceStepView)
                } else {
                    // A phone entrust with no bids leaves only the blank view in the layout.
                    if (info.entrustType != 1) { //   不是电话委托
                        buildOrderCommonViewTrust("已支付保证金", R.color.black_11, true, 4, tipColor = R.color.red_title, unit = "RMB", money = info.advanceAmountRmb)
                        requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(listView[0])
                    }
                }
            } else if (info.memTrustStatusAll == OrderState.DAIJIESUAN) { //  待结算
                setDaijiesuan(OrderState.DAIJIESUAN)
            } else if (info.memTrustStatusAll == OrderState.DAIJIESUAN_SUP_TO) {  //  待补款-补款不足
                setDaijiesuan(OrderState.DAIJIESUAN_SUP_TO)
            } else if (info.memTrustStatusAll == OrderState.DAIJIESUAN_SUP_ED) {  //   已补款
                setDaijiesuan(OrderState.DAIJIESUAN_SUP_ED)
            } else {
                // Only states 12, 14, 15 and 16 build the settlement breakdown. Any other
                // unmatched value leaves only the blank view.
                if (info.memTrustStatusAll == 12 || info.memTrustStatusAll == 14 || info.memTrustStatusAll == 15 || info.memTrustStatusAll == 16) {
                    setOrderIng()
                }
            }
        }
    }

    private fun setDaijiesuan(state: Int) {
        listView.clear()
        if (info.bidFlowVOListSize > 0) {
            if (info.bidFlowVOListSize > 0) {
                // The layout is emptied first, which also drops the blank view added in
                // setPriceContent, so the bid steps start the content.
                requireView().findViewById<LinearLayout>(R.id.ll_price_content).removeAllViews()
                listView.clear()
                val orderPriceStepView = OrderPriceStepView(mContext, info.bidFlowVOList, info.curCode)
                listView.add(orderPriceStepView)
            }
        }
        // This row comes after any OrderPriceStepView and before the deposit rows. forList
        // highlights whichever row is appended last, so the order of these calls decides which row
        // is shown in red.
        buildOrderCommonViewTrust("落槌价", unit = info.curCode, money = info.itemBidPrice)
        if (state == OrderState.DAIJIESUAN) {
            buildOrderCommonViewTrust("已支付保证金",
                    isBold = info.depositType == 2, marginTop = 81,
                    unit = "RMB", money = info.advanceAmountRmb)
        } else if (state == OrderState.DAIJIESUAN_SUP_ED) {
            buildOrderCommonViewTrust("已支付保证金", unit = "RMB", money = info.advanceAmountRmb)
            buildOrderCommonViewTrust("预计需补款", isBold = true, marginTop = 91, unit = "RMB", money = info.needMoney)
            buildOrderCommonViewTrust("已提前补款", unit = "RMB", money = info.advanceAmountReimbursement)
        } else if (state == OrderState.DAIJIESUAN_SUP_TO) {
            // Once money has been reimbursed, the breakdown also shows the amount paid as a
            // deduction and the remaining amount due.
            if (info.advanceAmountReimbursement > 0) {
                buildOrderCommonViewTrust("已支付保证金", unit = "RMB", money = info.advanceAmountRmb)
                buildOrderCommonViewTrust("预计需补款", isBold = true, marginTop = 91, unit = "RMB", money = info.needMoney)
                buildOrderCommonViewTrust("已补款", unit = "- RMB", money = info.advanceAmountReimbursement)
                buildOrderCommonViewTrust("还需补款", unit = "RMB", money = info.ntmumRmb)
            } else {
                buildOrderCommonViewTrust("已支付保证金", unit = "RMB", money = info.advanceAmountRmb)
                // With settleType "2" and nothing reimbursed yet, the estimated top-up row is left
                // out, so the deposit row becomes the last, highlighted row.
                if (info.settleType != "2") {
                    buildOrderCommonViewTrust("预计需补款", isBold = true, marginTop = 91, unit = "RMB", money = info.needMoney)
                }
            }
        }
        forList()
    }

    private fun setOrderIng() {
        // listView is not cleared here. It relies on setPriceContent having cleared it at the
        // start.
        listView.add(OrderMyHelp.buildTextView(mContext))
        listView.add(OrderMyHelp.buildLine(mContext))
        buildOrderCommonIng("落槌价", info.curCode, info.itemBidPrice)
        if (info.commisFc > 0) {
            buildOrderCommonIng("拍行佣金", info.curCode, info.commisFc)
        }
        // Overseas, service, transport, custody and VAT fees are listed only for non-RMB orders,
        // and each only when it is above zero.
        if (info.curCode != "RMB") {
            if (info.overseaChargeFc > 0) {
                buildOrderCommonIng("境外服务费", info.curCode, info.overseaChargeFc)
            }
            if (info.serviceFc > 0) {
                buildOrderCommonIng("代拍服务费", info.curCode, info.serviceFc)
            }
            if (info.transCharge > 0) {
                buildOrderCommonIng("小额运输费", info.curCode, info.transCharge)
            }
            if (info.itemCustodyFeeFc > 0) {
                buildOrderCommonIng("拍品保管费", info.curCode, info.itemCustodyFeeFc)
            }
            if (info.commisTaxFc > 0) {
                buildOrderCommonIng("VAT税费", info.curCode, info.commisTaxFc)
            }
        }
        // Settling directly with the auction house shows a single note row instead of the totals
        // below.
        if (info.settleType == "2") { //  自行与拍行结算
            val orderIngCommonView = OrderIngCommonView(mContext)
            orderIngCommonView.setData("", "自行与拍行结算")
            listView.add(orderIngCommonView)
            listView.add(OrderMyHelp.buildLine(mContext))
        }
        // Coupons, totals, payments and the closing row appear only when settlement goes through
        // the platform.
        if (info.settleType != "2") {
            if (info.coupon > 0) {
                buildOrderCommonIng("优惠券", "RMB", info.coupon)
            }
            if (info.curCode != "RMB") {
                if (info.settleType == "2") {
                    buildOrderCommonIng("平台服务费", "RMB", info.amountRmb)
                } else {
                    buildOrderCommonIng("合计", info.curCode, info.amountFc)
                    buildOrderCommonIng("折合人民币", "RMB", info.amountRmb)
                }
            } else {
                if (info.settleType == "2") {
                    buildOrderCommonIng("平台服务费", info.curCode, info.amountFc)
                } else {
                    buildOrderCommonIng("合计", info.curCode, info.amountFc)
                }
            }

            if (info.advanceAmountRmb > 0) {
                // The "- RMB" unit marks the deposit as a deduction from the total.
                buildOrderCommonIng(if (info.settleType == "2") "已支付" else "已支付保证金", "- RMB", info.advanceAmountRmb)
            }
            if (info.advanceAmountReimbursement > 0) {
                buildOrderCommonIng("已补款", "RMB", info.advanceAmountReimbursement)
            }
            if (info.backFee > 0) {
                buildOrderCommonIng("延期服务费", "RMB", info.backFee)
            }
            listView.add(OrderMyHelp.buildLine(mContext))
            buildOrderCommonLast()
        }

        // These rows are added directly, without forList, so no row gets the red last-row styling
        // here.
        for (view in listView) {
            requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(view)
        }

    }

    /**
     * 将 listView 依次加入价格布局，末项前加分隔线并设置颜色
     */
    fun forList() {
        // i is the position of the current view, so the last entry can be found and styled in red.
        var i = 0
        for (view in listView) {
            // The last entry is cast to OrderCommonViewTrust, so every list passed here must end
            // with one. Here that holds because a trust row is always appended after any
            // OrderPriceStepView. An empty list adds nothing.
            if (i == listView.size - 1) {
                (view as OrderCommonViewTrust).ps_frame.setTextColor(R.color.red_title, R.color.red_title, R.color.red_title)
                // A separator goes before the last row only when at least one row precedes it. A
                // single row is added without a line.
                if (i != 0) {
                    val line = OrderMyHelp.buildLine(mContext)
                    requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(line)
                }
                view.tv_left.setTextColor(mContext.resources.getColor(R.color.black_11))
                requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(view)
            } else {
                requireView().findViewById<LinearLayout>(R.id.ll_price_content).addView(view)
            }
            i++
        }
    }
}
