package com.example.mycomponent.fragment

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.example.mycomponent.R
import com.example.mycomponent.bean.OrderDetailBean
import com.example.mycomponent.help.OrderMyHelp

/**
 * Shows the detail rows of one order, filled from info according to its memTrustStatusAll code.
 */
class OrderDetailMyFragment : Fragment() {

    /**
     * Starts as a default DataBean, so setOrderDesc reads whatever values that default holds until
     * info is replaced.
     */
    private var info: OrderDetailBean.DataBean = OrderDetailBean.DataBean()

    // Fills in the order detail rows for the current order status and hides the
    // third row when the entrust type and advance amount call for it.
    private fun setOrderDesc() {
        // requireView() throws IllegalStateException when the fragment has no view, so this must
        // run while the view exists. Status codes not listed here, such as 7, 11 or 13, set no
        // rows at all, and every branch leaves untouched the rows it does not set.
        when (info.memTrustStatusAll) {
            0, 1, 5 -> {
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_first),
                    requireView().findViewById<TextView>(R.id.tv_order_first_right),
                    "订单编号",
                    info.orderNumber
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_second),
                    requireView().findViewById<TextView>(R.id.tv_order_second_right),
                    "下单时间",
                    info.recordCreateTime
                )
                // Of statuses 0, 1 and 5, only 1 adds the deposit payment time as the third row.
                if (info.memTrustStatusAll == 1) {
                    OrderMyHelp.setOrderItem(
                        requireView().findViewById<TextView>(R.id.tv_order_third),
                        requireView().findViewById<TextView>(R.id.tv_order_third_right),
                        "支付保证金时间",
                        info.paymentTime
                    )
                }
            }
            2, 12, 14, 15, 16 -> {
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_first),
                    requireView().findViewById<TextView>(R.id.tv_order_first_right),
                    "订单编号",
                    info.orderNumber
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_second),
                    requireView().findViewById<TextView>(R.id.tv_order_second_right),
                    "下单时间",
                    info.recordCreateTime
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_third),
                    requireView().findViewById<TextView>(R.id.tv_order_third_right),
                    "支付保证金时间",
                    info.paymentTime
                )
            }
            3 -> {
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_first),
                    requireView().findViewById<TextView>(R.id.tv_order_first_right),
                    "订单编号",
                    info.orderNumber
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_second),
                    requireView().findViewById<TextView>(R.id.tv_order_second_right),
                    "下单时间",
                    info.recordCreateTime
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
                    "审核时间",
                    info.auditTimeStr.toString()
                )
                // TextUtils.isEmpty treats null and "" alike, so the fifth row needs refundStatus
                // 2 and a refund time with at least one character.
                if (info.refundStatus == 2 && !TextUtils.isEmpty(info.refundTime)) {
                    OrderMyHelp.setOrderItem(
                        requireView().findViewById<TextView>(R.id.tv_order_five),
                        requireView().findViewById<TextView>(R.id.tv_order_five_right),
                        "退回保证金时间",
                        info.refundTime
                    )
                }
            }
            4 -> {
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_first),
                    requireView().findViewById<TextView>(R.id.tv_order_first_right),
                    "订单编号",
                    info.orderNumber
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_second),
                    requireView().findViewById<TextView>(R.id.tv_order_second_right),
                    "下单时间",
                    info.recordCreateTime
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_third),
                    requireView().findViewById<TextView>(R.id.tv_order_third_right),
                    "支付保证金时间",
                    info.paymentTime
                )
                // Unlike statuses 3 and 6, this row depends only on refundStatus 2 and does not
                // test refundTime for emptiness.
                if (info.refundStatus == 2) {
                    OrderMyHelp.setOrderItem(
                        requireView().findViewById<TextView>(R.id.tv_order_four),
                        requireView().findViewById<TextView>(R.id.tv_order_four_right),
                        "退款时间",
                        info.refundTime.toString()
                    )
                }
                // The cancellation time always goes in row five, even when row four is skipped.
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_five),
                    requireView().findViewById<TextView>(R.id.tv_order_five_right),
                    "取消时间",
                    info.cancellationTimeStr
                )
            }
            6 -> {
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_first),
                    requireView().findViewById<TextView>(R.id.tv_order_first_right),
                    "订单编号",
                    info.orderNumber
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_second),
                    requireView().findViewById<TextView>(R.id.tv_order_second_right),
                    "下单时间",
                    info.recordCreateTime
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_third),
                    requireView().findViewById<TextView>(R.id.tv_order_third_right),
                    "支付保证金时间",
                    info.paymentTime
                )
                // Status 6 shows the deposit return time whenever refundTime is non-empty,
                // whatever refundStatus holds.
                if (!TextUtils.isEmpty(info.refundTime)) {
                    OrderMyHelp.setOrderItem(
                        requireView().findViewById<TextView>(R.id.tv_order_four),
                        requireView().findViewById<TextView>(R.id.tv_order_four_right),
                        "退回保证金时间",
                        info.refundTime
                    )
                }
            }
            8, 9, 10 -> {
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_first),
                    requireView().findViewById<TextView>(R.id.tv_order_first_right),
                    "订单编号",
                    info.orderNumber
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_second),
                    requireView().findViewById<TextView>(R.id.tv_order_second_right),
                    "下单时间",
                    info.recordCreateTime
                )
                OrderMyHelp.setOrderItem(
                    requireView().findViewById<TextView>(R.id.tv_order_third),
                    requireView().findViewById<TextView>(R.id.tv_order_third_right),
                    "支付保证金时间",
                    info.paymentTime
                )
                // Of statuses 8, 9 and 10, only 10 adds the final payment time as the fourth row.
                if (info.memTrustStatusAll == 10) {
                    OrderMyHelp.setOrderItem(
                        requireView().findViewById<TextView>(R.id.tv_order_four),
                        requireView().findViewById<TextView>(R.id.tv_order_four_right),
                        "支付尾款时间",
                        info.paymentTimeAfte
                    )
                }
            }
        }
        // This runs after the status branches, so it hides the third row even when a branch has
        // just filled it. It applies only when entrustType is 1 and advanceAmountRmb is exactly
        // 0.0; any other amount leaves the row as the branch set it.
        if (info.entrustType == 1 && (info.advanceAmountRmb == 0.0 || info.advanceAmountRmb == 0.0)) {
            requireView().findViewById<TextView>(R.id.tv_order_third).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_order_third_right).visibility = View.GONE
        }
    }
}
