package com.example.mycomponent.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.billy.cc.core.component.CC
import com.example.mycomponent.R
import com.example.mycomponent.bean.OrderDetailBean
import com.example.mycomponent.dialog.DialogOrderTwo
import com.example.mycomponent.help.OrderMyHelp
import com.example.mycomponent.utils.PayRouterUtils
import com.example.mycomponent.view.view.OrderCommonViewTrust
import com.example.mycomponent.view.view.OrderDialogItemView

class OrderDetailMyFragment : Fragment() {

    companion object {
        /**
         * Stores the bean as a Serializable under "data". isSession defaults to true when it is
         * omitted. Both go in the fragment's arguments, which are kept when the system recreates
         * the fragment.
         */
        fun newInstance(info: OrderDetailBean.DataBean, isSession:Boolean = true) : OrderDetailMyFragment {
            val  fra = OrderDetailMyFragment()
            val bundle = Bundle()
            bundle.putSerializable("data",info);
            bundle.putBoolean("isSession",isSession);
            fra.arguments = bundle
            return fra
        }
    }

    private lateinit var mContext: Context

    /**
     * Starts as an empty DataBean, so fields read before a real bean is assigned give that bean's
     * defaults.
     */
    private var info = OrderDetailBean.DataBean()

    /**
     * Handles a click by code i. Each code opens a breakdown dialog, starts payment, or starts the
     * change flow, and any other code only fires the event-bus call.
     */
    private fun buildOrderCommonViewTrustLambda48Lambda40(
        fragment: OrderDetailMyFragment,
        i: Int,
        thisRun: OrderCommonViewTrust,
        view: View?
    ) {
        // This runs before the code is checked, so every click fires it, including codes that
        // match no branch below and so do nothing else.
        fragment.setClickEventBus()
        // 保证金明细
        if (i == 2 || i == 3 || i == 4 || i == 51 || i == 52 || i == 81 || i == 91 || i == 20 || i == 21 || i == 22){
            val dialog = DialogOrderTwo(fragment.mContext, R.layout.dialog_order_two)
            val tvTitleSec = dialog.getLayoutInstance().findViewById<TextView>(R.id.tv_title_second)
            val tvdesc = dialog.getLayoutInstance().findViewById<TextView>(R.id.tv_desc)
            val tvFirstTitle = dialog.getLayoutInstance().findViewById<TextView>(R.id.tv_first_title)
            when(i){
                3, 4 -> {
                    // Cleared so text left in the shared dialog layout's description is not shown.
                    // Codes 2, 20, 21 and 22 leave it unchanged.
                    tvdesc.setText("")
                    tvFirstTitle.setText("保证金明细")
                    val list = java.util.ArrayList<OrderDialogItemView>()
                    //保证金比例
                    if(fragment.info.ratioStatus == 1){
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"委托价",fragment.info.curCode,fragment.info.memTrustPrice))
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"保证金比例",fragment.info.curCode,fragment.info.memTrustBidPrice,fragment.info.ratioNum))
                        // Only the rows in this list are numbered, from 1 in the order they were
                        // added (for example, price then ratio gives 1 and 2). The divider and
                        // bottom rows added afterwards are never numbered, so reordering these
                        // adds changes the numbering.
                        for (k in list.withIndex()) {
                            k.value.tv_xuhao.setText((k.index + 1).toString())
                            dialog.ll_content.addView(k.value)
                        }
                        dialog.ll_content.addView(OrderMyHelp.buildLine(fragment.mContext))
                        dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"应支付保证金",fragment.info.curCode,fragment.info.paidBailPrice))
                        //不是人民币的时候
                        if("RMB" != fragment.info.curCode){
                            val itemView =OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"折合人民币","RMB",fragment.info.equivalentRmb)
                            val wenhao = itemView.findViewById<ImageView>(R.id.iv_wenhao)
                            wenhao.visibility = View.VISIBLE
                            // The question-mark icon is hidden in the layout by default, so it is
                            // made visible only on rows that have an explanation to show.
                            wenhao.setOnClickListener {
                                buildOrderCommonViewTrustLambda48Lambda40Lambda30Lambda29(tvdesc, dialog, it)
                            }
                            dialog.ll_content.addView(itemView)
                        }
                    }else{
                        //保证金金额
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付委托价",fragment.info.curCode,fragment.info.memTrustPrice))
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付拍行佣金",fragment.info.curCode,fragment.info.advanceCommisFc))
                        // The overseas and proxy service fee rows only apply to non-RMB orders, so
                        // RMB orders list just two rows.
                        if("RMB" != fragment.info.curCode){
                            list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付境外服务费",fragment.info.curCode,fragment.info.advanceOverseaChargeFc))
                            list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付代拍服务费",fragment.info.curCode,fragment.info.advanceServiceFc))
                        }
                        for (k in list.withIndex()) {
                            k.value.tv_xuhao.setText((k.index + 1).toString())
                            dialog.ll_content.addView(k.value)
                        }
                        dialog.ll_content.addView(OrderMyHelp.buildLine(fragment.mContext))
                        dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"合计",fragment.info.curCode,fragment.info.paidBailPrice))
                        //不是人民币的时候
                        if("RMB" != fragment.info.curCode){
                            val itemView =OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"折合人民币","RMB",fragment.info.equivalentRmb)
                            val wenhao = itemView.findViewById<ImageView>(R.id.iv_wenhao)
                            wenhao.visibility = View.VISIBLE
                            wenhao.setOnClickListener {
                                buildOrderCommonViewTrustLambda48Lambda40Lambda33Lambda32(dialog, it)
                            }
                            dialog.ll_content.addView(itemView)
                        }
                    }

                }
                52 -> {
                    tvdesc.setText("")
                    tvFirstTitle.setText("保证金明细")
                    val list = java.util.ArrayList<OrderDialogItemView>()
                    list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"委托价",fragment.info.curCode,fragment.info.memTrustPrice))
                    // For code 52 the ratio row exists only when ratioStatus is 1, so the numbered
                    // list may hold just the price row.
                    if(fragment.info.ratioStatus == 1){
                        val itemView = OrderMyHelp.buildOrderDialogItem(fragment.mContext,"保证金比例",fragment.info.curCode,fragment.info.memTrustBidPrice,fragment.info.ratioNum)
                        val ivWenhao = itemView.getIvWenhao()
                        ivWenhao.visibility = View.VISIBLE
                        ivWenhao.setOnClickListener {
                            buildOrderCommonViewTrustLambda48Lambda40Lambda24Lambda23(tvTitleSec, tvdesc, dialog, it)
                        }
                        list.add(itemView)
                    }
                    for (k in list.withIndex()) {
                        k.value.tv_xuhao.setText((k.index + 1).toString())
                        dialog.ll_content.addView(k.value)
                    }
                    dialog.ll_content.addView(OrderMyHelp.buildLine(fragment.mContext))
                    dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"应支付保证金",fragment.info.curCode,fragment.info.paidBailPrice))
                    //不是人民币的时候
                    if("RMB" != fragment.info.curCode){
                        val itemView =OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"折合人民币","RMB",fragment.info.equivalentRmb)
                        val wenhao = itemView.findViewById<ImageView>(R.id.iv_wenhao)
                        wenhao.visibility = View.VISIBLE
                        wenhao.setOnClickListener {
                            buildOrderCommonViewTrustLambda48Lambda40Lambda27Lambda26(tvTitleSec, tvdesc, dialog, it)
                        }
                        dialog.ll_content.addView(itemView)
                    }
                    // Added last, after any converted-RMB row, and always in RMB whatever curCode
                    // is.
                    dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"已支付保证金","RMB",fragment.info.advanceAmountRmb))
                }
                51 -> {
                    tvdesc.setText("")
                    tvFirstTitle.setText("保证金明细")
                    val list = java.util.ArrayList<OrderDialogItemView>()
                    list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付委托价",fragment.info.curCode,fragment.info.memTrustPrice))
                    list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付拍行佣金",fragment.info.curCode,fragment.info.advanceCommisFc))
                    if("RMB" != fragment.info.curCode){
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付境外服务费",fragment.info.curCode,fragment.info.advanceOverseaChargeFc))
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付代拍服务费",fragment.info.curCode,fragment.info.advanceServiceFc))
                    }
                    for (k in list.withIndex()) {
                        k.value.tv_xuhao.setText((k.index + 1).toString())
                        dialog.ll_content.addView(k.value)
                    }
                    dialog.ll_content.addView(OrderMyHelp.buildLine(fragment.mContext))
                    dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"合计",fragment.info.curCode,fragment.info.paidBailPrice))
                    //不是人民币的时候
                    if("RMB" != fragment.info.curCode){
                        val itemView =OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"折合人民币","RMB",fragment.info.equivalentRmb)
                        val wenhao = itemView.findViewById<ImageView>(R.id.iv_wenhao)
                        wenhao.visibility = View.VISIBLE
                        wenhao.setOnClickListener {
                            buildOrderCommonViewTrustLambda48Lambda40Lambda22Lambda21(tvdesc, dialog, it)
                        }
                        dialog.ll_content.addView(itemView)
                    }
                    dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"已支付保证金","RMB",fragment.info.advanceAmountRmb))
                }
                91 -> {
                    tvdesc.setText("")
                    tvFirstTitle.setText("预计需补款明细")
                    val list = java.util.ArrayList<OrderDialogItemView>()
                    list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"落槌价",fragment.info.curCode,fragment.info.itemBidPrice ))
                    list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预计拍行佣金",fragment.info.curCode,fragment.info.commisFc))
                    if("RMB" != fragment.info.curCode){
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预计境外服务费",fragment.info.curCode,fragment.info.overseaChargeFc))
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预计代拍服务费",fragment.info.curCode,fragment.info.serviceFc))
                    }
                    for (k in list.withIndex()) {
                        k.value.tv_xuhao.setText((k.index + 1).toString())
                        dialog.ll_content.addView(k.value)
                    }
                    dialog.ll_content.addView(OrderMyHelp.buildLine(fragment.mContext))
                    // Code 91 totals with amountFc and amountRmb, not paidBailPrice and
                    // equivalentRmb, because this dialog is the estimated top-up rather than the
                    // deposit.
                    dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"合计",fragment.info.curCode,fragment.info.amountFc))
                    //不是人民币的时候
                    if("RMB" != fragment.info.curCode){
                        val itemView =OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"折合人民币","RMB",fragment.info.amountRmb)
                        val wenhao = itemView.findViewById<ImageView>(R.id.iv_wenhao)
                        wenhao.visibility = View.VISIBLE
                        wenhao.setOnClickListener {
                            buildOrderCommonViewTrustLambda48Lambda40Lambda39Lambda38(tvdesc, dialog, it)
                        }
                        dialog.ll_content.addView(itemView)
                    }
                    // The "- RMB" currency label shows the deposit already paid as a deduction
                    // from the estimated total above. The other codes pass plain "RMB" for this
                    // row.
                    dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"已支付保证金","- RMB",fragment.info.advanceAmountRmb))
                }
                81 -> {
                    tvdesc.setText("")
                    tvFirstTitle.setText("保证金明细")
                    val list = java.util.ArrayList<OrderDialogItemView>()
                    list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付委托价",fragment.info.curCode,fragment.info.memTrustPrice))
                    list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预计拍行佣金",fragment.info.curCode,fragment.info.commisFc))
                    if("RMB" != fragment.info.curCode){
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预计境外服务费",fragment.info.curCode,fragment.info.overseaChargeFc))
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预计代拍服务费",fragment.info.curCode,fragment.info.serviceFc))
                    }
                    for (k in list.withIndex()) {
                        k.value.tv_xuhao.setText((k.index + 1).toString())
                        dialog.ll_content.addView(k.value)
                    }
                    dialog.ll_content.addView(OrderMyHelp.buildLine(fragment.mContext))
                    // Code 81 has no paid-deposit row after the total, unlike 51, 52 and 91.
                    dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"合计",fragment.info.curCode,fragment.info.paidBailPrice))
                    //不是人民币的时候
                    if("RMB" != fragment.info.curCode){
                        val itemView =OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"折合人民币","RMB",fragment.info.equivalentRmb)
                        val wenhao = itemView.findViewById<ImageView>(R.id.iv_wenhao)
                        wenhao.visibility = View.VISIBLE
                        wenhao.setOnClickListener {
                            buildOrderCommonViewTrustLambda48Lambda40Lambda36Lambda35(tvdesc, dialog, it)
                        }
                        dialog.ll_content.addView(itemView)
                    }
                }
                21 -> {
                    tvFirstTitle.setText("保证金明细")
                    val list = java.util.ArrayList<OrderDialogItemView>()
                    list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"委托价",fragment.info.curCode,fragment.info.memTrustPrice))
                    // This overload takes extra boolean flags. The icon's visibility is not set
                    // here, unlike the ratio row for code 52, so it depends on what the builder
                    // does with those flags.
                    val itemView = OrderMyHelp.buildOrderDialogItem(fragment.mContext,"保证金比例",fragment.info.curCode,fragment.info.memTrustBidPrice,true,fragment.info.ratioNum,true)
                    itemView.getIvWenhao().setOnClickListener {
                        buildOrderCommonViewTrustLambda48Lambda40Lambda13(tvTitleSec, tvdesc, dialog, it)
                    }
                    list.add(itemView)
                    for (k in list.withIndex()) {
                        k.value.tv_xuhao.setText((k.index + 1).toString())
                        dialog.ll_content.addView(k.value)
                    }
                    dialog.ll_content.addView(OrderMyHelp.buildLine(fragment.mContext))
                    dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"应支付保证金",fragment.info.curCode,fragment.info.paidBailPrice))
                    // Unlike the other codes, 21 always adds the converted-RMB row, even when
                    // curCode is "RMB".
                    val rmbView =OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"折合人民币","RMB",fragment.info.equivalentRmb)
                    val wenhao = rmbView.findViewById<ImageView>(R.id.iv_wenhao)
                    wenhao.visibility = View.VISIBLE
                    wenhao.setOnClickListener {
                        buildOrderCommonViewTrustLambda48Lambda40Lambda16Lambda15(tvTitleSec, tvdesc, dialog, it)
                    }
                    dialog.ll_content.addView(rmbView)
                }
                2, 20, 22 -> {
                    // Code 2 differs from 20 and 22 only in its title and in using
                    // interestMemTrustPrice instead of memTrustPrice for the first row.
                    tvFirstTitle.setText(if (i == 2) "应支付保证金明细" else "保证金明细")
                    val list = java.util.ArrayList<OrderDialogItemView>()
                    list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付委托价",fragment.info.curCode,
                        if (i == 2) fragment.info.interestMemTrustPrice else fragment.info.memTrustPrice))
                    list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付拍行佣金",fragment.info.curCode,fragment.info.advanceCommisFc))
                    if("RMB" != fragment.info.curCode){
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付境外服务费",fragment.info.curCode,fragment.info.advanceOverseaChargeFc))
                        list.add(OrderMyHelp.buildOrderDialogItem(fragment.mContext,"预付代拍服务费",fragment.info.curCode,fragment.info.advanceServiceFc))
                    }
                    for (k in list.withIndex()) {
                        k.value.tv_xuhao.setText((k.index + 1).toString())
                        dialog.ll_content.addView(k.value)
                    }
                    dialog.ll_content.addView(OrderMyHelp.buildLine(fragment.mContext))
                    dialog.ll_content.addView(OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"合计",fragment.info.curCode,fragment.info.paidBailPrice))
                    //不是人民币的时候
                    if("RMB" != fragment.info.curCode){
                        val itemView =OrderMyHelp.buildOrderDialogItemBottom(fragment.mContext,"折合人民币","RMB",fragment.info.equivalentRmb)
                        val wenhao = itemView.findViewById<ImageView>(R.id.iv_wenhao)
                        wenhao.visibility = View.VISIBLE
                        wenhao.setOnClickListener {
                            buildOrderCommonViewTrustLambda48Lambda40Lambda19Lambda18(tvdesc, dialog, it)
                        }
                        dialog.ll_content.addView(itemView)
                    }
                }
            }

            // Shown only after all rows are added, so the dialog opens fully built. It opens for
            // every code listed in the branch test above.
            dialog.show()
        } else if (i == 11 || i == 13 || i == 15){
            val map = HashMap<String, Any>()
            map["itemId"] = fragment.info.itemId
            map["catId"] = fragment.info.catAucId
            map["sessionId"] = fragment.info.sessionId
            // Code 15 pays against memTrustBidPrice, while 11 and 13 use interestMemTrustPrice.
            // The other three map keys are the same for all three codes.
            if(i ==15 ){
                map["memTrust"] = fragment.info.memTrustBidPrice
            }else{
                map["memTrust"] = fragment.info.interestMemTrustPrice
            }
            PayRouterUtils.toPayAndTrust(fragment.mContext,map,1)
            // The label switches to "修改" as soon as the payment screen is launched, without
            // waiting for a result.
            thisRun.tv_change.text = "修改"
        } else if (i == 12 || i == 14 || i == 16){// 修改

            // Codes 12, 14 and 16 only relabel and hand off to the "app" component. The catAucId
            // is sent as a string.
            thisRun.tv_change.text = "修改"
            CC.obtainBuilder("app")
                .setActionName("action_start_change_phone_new")
                .setContext(fragment.mContext)
                .addParam("catAucId", fragment.info.catAucId.toString())
                .build().call()
        }
    }

}
