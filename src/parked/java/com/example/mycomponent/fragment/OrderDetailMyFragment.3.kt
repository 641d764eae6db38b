package com.example.mycomponent.fragment

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import com.example.base.utils.Constant
import com.example.base.utils.DoubleUtils
import com.example.base.utils.PromptManager
import com.example.base.utils.ShapeUtils
import com.example.base.utils.ToolUtil
import com.example.mycomponent.R
import com.example.mycomponent.bean.OrderDetailBean
import com.example.mycomponent.dialog.BargainSellerAmountChangeDialog
import com.example.mycomponent.dialog.DialogUtil
import com.example.mycomponent.dialog.OrderGroupRatioDialog
import com.example.mycomponent.help.OrderState
import com.example.mycomponent.view.activity.OrderDetailMyActivity
import com.example.mycomponent.view.activity.SupplementRatioOrDzjActivity
import com.example.mycomponent.view.view.OrderCommonViewLast
import com.example.mycomponent.view.view.OrderCommonViewTrust
import com.example.mycomponent.view.view.OrderIngCommonView
import org.jetbrains.anko.support.v4.startActivity

class OrderDetailMyFragment : Fragment() {

    private val listView = arrayListOf<View>()

    /**
     * Must be assigned before any builder runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    /**
     * Starts as an empty bean, so builders run before data arrives read its default values.
     */
    private var info: OrderDetailBean.DataBean = OrderDetailBean.DataBean()

    private fun setNoPay(type: Int) {
        // Rows are rebuilt from scratch; listView order is display order, since every builder
        // appends.
        listView.clear()
        // Only types 0, 1 and 4 get a price row; among them only type 0 offers editing.
        when (type) {
            0 ->
                buildOrderCommonViewTrust(
                    "委托价", money = info.interestMemTrustPrice,
                    isShowStr = false, changeFrom = 11, isChange = true,
                    curCode = info.curCode
                )
            1 -> {
                buildOrderCommonViewTrust(
                    "委托价",
                    isChange = false, curCode = info.curCode, money = info.memTrustPrice,
                    isShowStr = false
                )
            }
            4 -> {
                buildOrderCommonViewTrust(
                    "委托价", money = info.interestMemTrustPrice,
                    isShowStr = false, changeFrom = 13, isChange = false,
                    curCode = info.curCode
                )
            }
        }

        if (info.ratioStatus == 1) {
            buildOrderCommonViewTrust(
                "保证金比例",
                isShowQ = true, questionFrom = 1, isShowStr = true, showStr = "1: " + info.ratioNum
            )
        }

        if (info.depositType == 2) {
            // Type 1 shows an estimated deposit, type 2 a paid one in RMB; every other type shows
            // the amount due in the order currency.
            buildOrderCommonViewTrust(
                if (type == 1) "预计应支付保证金" else if (type == 2) "已支付保证金" else "应支付保证金",
                isShowStr = false, changeFrom = 2, isChange = true,
                curCode = if (type == 2) "RMB" else info.curCode + "",
                money = info.paidBailPrice
            )
        } else {
            buildOrderCommonViewTrust(
                if (type == 1) "预计应支付保证金" else if (type == 2) "已支付保证金" else "应支付保证金",
                isShowStr = false, isChange = false,
                curCode = if (type == 2) "RMB" else info.curCode + "",
                money = info.paidBailPrice
            )
        }

        // The RMB-equivalent row is only for orders in a foreign currency.
        if ("RMB" != info.curCode) {
            buildOrderCommonViewTrust(
                "折合人民币", isShowStr = false, isShowQ = true, questionFrom = 2,
                curCode = "RMB", money = info.equivalentRmb
            )
        }

        if (type == OrderState.TRUST_SURE_TO) {
            // The remaining-amount row is nested, so it appears only when something has already
            // been paid.
            if (info.advanceAmountRmb > 0) {
                buildOrderCommonViewTrust("已支付", curCode = "- RMB", money = info.advanceAmountRmb)
                if (info.toBePaidPrice > 0) {
                    buildOrderCommonViewTrust(
                        "还需支付", curCode = "RMB",
                        money = info.toBePaidPrice
                    )
                }
            }
        } else if (type == 4) {
            if (info.paidBailPrice > 0)
                buildOrderCommonViewTrust("已支付", curCode = "- RMB", money = info.advanceAmountRmb)
        }
    }

    private fun setNoPay1() {
        listView.clear()

        // The price is editable only when sessionType is 0, isModify is "2" and entrustType is not
        // 3.
        if (info.sessionType == 0 && info.isModify == "2") {
            buildOrderCommonViewTrust(
                "委托价", money = info.memTrustPrice,
                isShowStr = false, changeFrom = 13, isChange = info.entrustType != 3,
                curCode = info.curCode
            )
        } else {
            buildOrderCommonViewTrust(
                "委托价",
                isChange = false, curCode = info.curCode, money = info.memTrustPrice,
                isShowStr = false
            )
        }

        // depositType 2 takes precedence over ratioStatus: its paid-deposit row links to details
        // (code 51) and the ratio row is skipped.
        if (info.depositType == 2) {
            buildOrderCommonViewTrust(
                "已支付保证金",
                isShowStr = false, changeFrom = 51, isChange = true,
                curCode = "RMB", money = info.advanceAmountRmb
            )
        } else if (info.ratioStatus == 1) {
            if ("RMB" == info.curCode) {
                buildOrderCommonViewTrust(
                    "保证金比例", isShowQ = true, questionFrom = 1, isShowStr = true,
                    showStr = "1: " + info.ratioNum
                )
                buildOrderCommonViewTrust(
                    "已支付保证金",
                    isShowStr = false, isChange = false,
                    curCode = "RMB", money = info.advanceAmountRmb
                )
            } else {
                // For a foreign currency under a ratio, no ratio row is shown; the paid row links
                // to details with code 52 instead.
                buildOrderCommonViewTrust(
                    "已支付保证金",
                    isShowStr = false, changeFrom = 52, isChange = true,
                    curCode = "RMB", money = info.advanceAmountRmb
                )
            }
        } else {
            if ("RMB" != info.curCode) {
                buildOrderCommonViewTrust(
                    "折合人民币", isShowStr = false, isShowQ = true, questionFrom = 2,
                    curCode = "RMB", money = info.equivalentRmb
                )
            }

            buildOrderCommonViewTrust(
                "已支付保证金",
                isShowStr = false, isChange = false,
                curCode = "RMB", money = info.advanceAmountRmb
            )
        }

    }

    /**
     * Unlike setNoPay and setNoPay1, this does not clear listView, so its rows are appended after
     * any rows already present.
     */
    private fun setNoPay2() {
        // isModify "1" locks the price; otherwise it is editable unless entrustType is 3.
        if (info.isModify == "1") {
            buildOrderCommonViewTrust(
                "委托价", money = info.memTrustPrice,
                curCode = info.curCode, isShowStr = false
            )
        } else {
            buildOrderCommonViewTrust(
                "委托价", money = info.memTrustPrice, changeFrom = 15,
                isChange = info.entrustType != 3, curCode = info.curCode, isShowStr = false
            )
        }

        if ("RMB" == info.curCode) {
            if (info.ratioStatus == 1) {
                buildOrderCommonViewTrust(
                    "保证金比例",
                    isShowStr = true, showStr = "1: " + info.ratioNum, isShowQ = true, questionFrom = 1
                )
            }
            if (info.depositType == 2) {
                buildOrderCommonViewTrust(
                    "已支付保证金", curCode = "RMB", money = info.advanceAmountRmb,
                    changeFrom = 20, isChange = true
                )
            } else {
                buildOrderCommonViewTrust(
                    "已支付保证金", isShowStr = false, curCode = "RMB", money = info.advanceAmountRmb
                )
            }
        } else {
            // In a foreign currency, depositType 2 (code 22) wins over ratioStatus 1 (code 21);
            // only when neither applies is the RMB-equivalent row added.
            if (info.depositType == 2) {
                buildOrderCommonViewTrust(
                    "已支付保证金", curCode = "RMB", money = info.advanceAmountRmb,
                    changeFrom = 22, isChange = true
                )
            } else if (info.ratioStatus == 1) {
                buildOrderCommonViewTrust(
                    "已支付保证金", curCode = "RMB", money = info.advanceAmountRmb,
                    changeFrom = 21, isChange = true
                )
            } else {
                buildOrderCommonViewTrust(
                    "折合人民币", curCode = "RMB", isShowStr = false, isShowQ = true,
                    questionFrom = 2, money = info.equivalentRmb
                )
                buildOrderCommonViewTrust(
                    "已支付保证金", curCode = "RMB", isShowStr = false, money = info.advanceAmountRmb
                )
            }
        }
    }

    private fun buildOrderCommonIng(leftStr: String, tagString: String, money: Double) {
        val view = OrderIngCommonView(mContext)
        view.setData(leftStr, tagString, DoubleUtils.getMoneyFormatWithPoint(money))
        listView.add(view)
    }

    private fun buildOrderCommonLast() {
        val last = OrderCommonViewLast(mContext)
        last.setTextInfo("RMB", DoubleUtils.getMoneyFormatWithPoint(info.ntmumRmb))

        // settleType "2" hides the description line entirely, so no payment deadline is shown.
        if (info.settleType == "2") {
            last.tv_desc.visibility = View.GONE
        } else {
            last.tv_desc.text = "最迟付款日: " + info.latestRepaymentDate
        }

        // Foreign currency orders also show the exchange rate to RMB
        if ("RMB" != info.curCode) {
            with(last.tv_rate) {
                visibility = View.VISIBLE
                // Example: curCode "USD" with settlementRate 7.1 reads "汇率：1 USD = 7.1 RMB".
                text = "汇率：1 " + info.curCode + " = " + info.settlementRate + " RMB"
            }
        }

        listView.add(last)
    }

    private fun buildOrderCommonViewTrust(
        leftStr: String, leftColor: Int = R.color.black_66,
        isChange: Boolean = false, changeFrom: Int = 0,
        isShowQ: Boolean = false, questionFrom: Int = 0,
        isShowStr: Boolean = false, showStr: String = "",
        rightTag: Int = R.color.black_11, curCode: String = "RMB", money: Double = 0.0,
        isShowLine: Boolean = false, lineColor: Int = R.color.red_title
    ) {
        val orderCommonViewTrust = OrderCommonViewTrust(mContext)

        // Every row gets the cancel-entrust button, shown only while memTrustStatusAll is 6 and
        // refundStatus is not 2, so it appears on all rows at once or on none.
        if (info.refundStatus != 2 && info.memTrustStatusAll == 6) {
            orderCommonViewTrust.tvCancleEntrust
                .background = ShapeUtils.getDrable2(
                orderCommonViewTrust.context, R.color.white, R.color.black_66, 40
            )

            with(orderCommonViewTrust.tvCancleEntrust) {
                visibility = View.VISIBLE
                setOnClickListener {
                    setClickEventBus()

                    DialogUtil.cancleEntrustDialog(orderCommonViewTrust.context) {
                        (orderCommonViewTrust.context as OrderDetailMyActivity).cancleTrust()
                    }
                }
            }
        } else {
            orderCommonViewTrust.tvCancleEntrust.visibility = View.GONE
        }

        with(orderCommonViewTrust.tv_left) {
            text = leftStr
            setTextColor(mContext.resources.getColor(leftColor))
        }

        if (isChange) {
            orderCommonViewTrust.tv_change
                .background = ShapeUtils.getDrable2(
                orderCommonViewTrust.context, R.color.white, R.color.blue_bac, 40
            )

            with(orderCommonViewTrust.tv_change) {
                visibility = View.VISIBLE

                // The label is "明细" only for the codes listed here; any other code, including the
                // default 0 and 87, is labelled "修改".
                text = when (changeFrom) {
                    in 11..16 -> "修改"
                    2, 3, 4 -> "明细"
                    20, 21, 22 -> "明细"
                    51, 52, 81, 91 -> "明细"
                    else -> "修改"
                }

                setOnClickListener {
                    setClickEventBus()

                    // The navigation runs only inside the ToolUtil.checkLogin callback, using the
                    // button's own context.
                    ToolUtil.checkLogin(context) {
                        // Codes 2-4, 51, 52 and 11-15 open OrderDetailMyActivity with the code as
                        // "data"; 20-22 open SupplementRatioOrDzjActivity; 81 and 87 open the
                        // amount dialog. Any other code does nothing on click.
                        when (changeFrom) {
                            2, 3, 4, 51, 52 -> {
                                this@OrderDetailMyFragment.startActivity<OrderDetailMyActivity>("data" to changeFrom)
                            }
                            20, 21, 22 -> {
                                this@OrderDetailMyFragment.startActivity<SupplementRatioOrDzjActivity>(
                                    "data" to changeFrom,
                                    "rateJe" to info.rate_je,
                                    "buyPrice" to DoubleUtils.getMoneyFormatWithPoint(info.buyPrice)
                                )
                            }
                            81, 87 -> {
                                val dialog = BargainSellerAmountChangeDialog(
                                    this@OrderDetailMyFragment.context,
                                    info.memTrustPrice, info.OrderId
                                )

                                dialog.setOnClickBottomListener {
                                    //接口调修改金额
                                    (context as OrderDetailMyActivity).modifyAmount(it)

                                    dialog.dismiss()
                                }

                                dialog.setMemTrustPrice(
                                    DoubleUtils.getMoneyFormatWithPoint(info.memTrustPrice)
                                )

                                Constant.DialogSize(dialog, 0.8f)
                                dialog.show()
                            }
                            11, 12, 13, 14, 15 -> {
                                this@OrderDetailMyFragment.startActivity<OrderDetailMyActivity>(
                                    "data" to changeFrom
                                )
                            }
                        }
                    }
                }
            }
        }

        if (isShowQ) {
            with(orderCommonViewTrust.iv_left) {
                visibility = View.VISIBLE
                setOnClickListener {
                    setClickEventBus()
                    when (questionFrom) {
                        1 -> {
                            val orderGroupRatioDialog = OrderGroupRatioDialog(this@OrderDetailMyFragment.context)

                            orderGroupRatioDialog.setData(
                                info.ratioMap["1"] ?: "",
                                info.ratioMap["2"] ?: "",
                                info.ratioMap["3"] ?: ""
                            )
                            orderGroupRatioDialog.setTitle("保证金比例")
                            orderGroupRatioDialog.setOnSureListener {
                                orderGroupRatioDialog.dismiss()
                            }

                            Constant.DialogSize(orderGroupRatioDialog, 0.85f)
                            orderGroupRatioDialog.show()
                        }
                        2 -> {
                            PromptManager.showCalculationFormula(
                                this@OrderDetailMyFragment.context, "折合人民币说明", info.ratioMap["6"]
                            )
                        }
                    }
                }
            }
        }

        // With isShowStr the row shows showStr as text, and curCode, money and isShowLine are
        // ignored.
        if (isShowStr) {
            with(orderCommonViewTrust.tv_frame) {
                visibility = View.VISIBLE
                text = showStr
            }
        } else {
            orderCommonViewTrust.frame_ps.visibility = View.VISIBLE
            with(orderCommonViewTrust.ps_frame) {
                setInfo(curCode, DoubleUtils.getMoneyFormatWithPoint(money))
                setTextColor(rightTag, rightTag, rightTag)
                if (isShowLine) {
                    with(orderCommonViewTrust.view_line) {
                        visibility = View.VISIBLE
                        setBackgroundColor(mContext.resources.getColor(lineColor))
                    }
                    // The underline spans the measured width of the price
                    measure(0, 0)
                    orderCommonViewTrust.view_line.layoutParams.width = measuredWidth
                }
            }
        }

        listView.add(orderCommonViewTrust)
    }

}
