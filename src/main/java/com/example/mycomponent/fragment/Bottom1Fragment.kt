/*
 * Fills the lower part of a bill detail page from the data parsed by BaseMoneyFragment.
 * onViewCreated branches on cashCateId to set the payment-method label and value, reveal extra
 * rows and fill the related-item list. It then calls setSame, which writes the order number, time
 * and type label, and initLis, which wires the customer-service row. Item rows are ItemView
 * instances whose taps open a product detail page through a CC component call to "app".
 */
package com.example.mycomponent.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.billy.cc.core.component.CC
import com.example.mycomponent.R
import com.example.mycomponent.utils.MoneyState
import com.example.mycomponent.view.view.ItemView
import com.example.mycomponent.view.view.MoneyMoreView

class Bottom1Fragment: BaseMoneyFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
       // Inflated with a null parent, so the returned root is attached to the container by the
       // fragment framework, not by this call.
       return inflater.inflate(R.layout.fragment_bill_bottom_1,null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The when has no else branch. An unmatched category keeps the layout's default texts, but
        // setSame and initLis below still run.
        when (data.cashCateId) {
            MoneyState.STATE_RECHARGE -> {
                //充值
                requireView().findViewById<TextView>(R.id.tv_left1).text="付款方式"
                requireView().findViewById<TextView>(R.id.tv_right1).text="${data.billPayType}"
                requireView().findViewById<RelativeLayout>(R.id.rl2).visibility=View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_left2).text="充值说明"
                requireView().findViewById<TextView>(R.id.tv_right2).text="${data.rechargeType}"

            }
            MoneyState.STATE_PAY_WEIYUE -> {
                //支付违约金
                requireView().findViewById<TextView>(R.id.tv_left1).text="支付方式"
                requireView().findViewById<TextView>(R.id.tv_right1).text=data.billPayType
                requireView().findViewById<RelativeLayout>(R.id.rl3).visibility=View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_left3).text="拍品说明"
                addView()
            }
            // Fee relief and logistics compensation share dealSame, so both show a fixed
            // refund-to-balance method and the item list.
            MoneyState.STATE_BACK_JIANMIAN -> {
                //返还减免
                dealSame()

            }
            MoneyState.STATE_BACK_WULIU -> {
                //物流赔偿
                dealSame()
            }
            MoneyState.STATE_TIXIAN -> {
                //提现
                requireView().findViewById<TextView>(R.id.tv_left1).text="提现方式"
                requireView().findViewById<TextView>(R.id.tv_right1).text="${data.billPayType}"
            }
            MoneyState.STATE_OTHER -> {
                //其它
                requireView().findViewById<TextView>(R.id.tv_left1).text=if(data.amount>0) "退款方式" else "付款方式"
                requireView().findViewById<TextView>(R.id.tv_right1).text=data.billPayType
            }
            MoneyState.STATE_KOUCHU_PINTAIFUWUFEI -> {
                //扣除平台服务费
                requireView().findViewById<TextView>(R.id.tv_left1).text=if(data.amount>0) "退款方式" else "付款方式"
                requireView().findViewById<TextView>(R.id.tv_right1).text=data.billPayType
                requireView().findViewById<RelativeLayout>(R.id.rl3).visibility=View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_left3).text="拍品说明"
                // Shows a single row with the bill title instead of the per-item list used by
                // addView.
                addView2()
            }
        }
        setSame()
        initLis()
    }
    private fun dealSame() {
        requireView().findViewById<TextView>(R.id.tv_left1).text = "退款方式"
        requireView().findViewById<TextView>(R.id.tv_right1).text = "余额"
        requireView().findViewById<RelativeLayout>(R.id.rl3).visibility=View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_left3).text = "拍品说明"
        addView()
    }

    /**
     * Only the first two items become ItemView rows in ll_3. Reaching index 2 turns on the
     * MoneyMoreView with the full size and list, and later indexes add nothing. For example, 5
     * items give 2 rows plus the more-view with a count of 5. An empty list adds nothing and
     * leaves the more-view as the layout sets it.
     */
    private fun addView() {
        val items = data.billItemList
        items.forEachIndexed { index, itemBean ->
            when (index) {
                0,1 ->{
                    val view = ItemView(mContext)
                    view.setInfo(itemBean.lotName, itemBean.itemName, itemBean.itemAucrName)
                    view.setOnClickListener {
                        // Asks the "app" component to open the product detail page for this item's
                        // itemId.
                        CC.obtainBuilder("app")
                            .setActionName("action_start_productDetail")
                            .addParam("itemId",itemBean.itemId)
                            .build()
                            .call()
                    }
                    requireView().findViewById<LinearLayout>(R.id.ll_3).addView(view)
                }
                2 ->{
                    // Receives the total item count, not the number of items left after the two
                    // shown rows.
                    requireView().findViewById<MoneyMoreView>(R.id.money_more_view).setInfo(data.billItemList.size)
                    requireView().findViewById<MoneyMoreView>(R.id.money_more_view).setClick(data.billItemList)
                    requireView().findViewById<MoneyMoreView>(R.id.money_more_view).visibility=View.VISIBLE
                }

            }
        }
    }
    private fun addView2() {
        val view = ItemView(mContext)
        // Sets only the text. Unlike the rows from addView, this row gets no click listener.
        view.tv_text.text="${data.billTitle}"
        requireView().findViewById<LinearLayout>(R.id.ll_3).addView(view)
    }

    private fun initLis() {
        // The row calls the "app" component to show the custom dialog, passing type 20 and this
        // fragment's context.
        requireView().findViewById<RelativeLayout>(R.id.rl_custom).setOnClickListener {
            CC.obtainBuilder("app")
                .setActionName("action_show_custom_custom_dialog")
                .setContext(mContext)
                .addParam("type",20)
                .build()
                .call()
        }
    }

    private fun setSame() {
        requireView().findViewById<TextView>(R.id.tv_danhao).text="${data.billOrderNo}"
        requireView().findViewById<TextView>(R.id.tv_create_time).text="${data.billTime}"

        // Maps the same category ids to a type label. Any id not listed falls to the else branch
        // and gets the same "other" label as STATE_OTHER.
        requireView().findViewById<TextView>(R.id.tv_leixing).text=when(data.cashCateId){
            MoneyState.STATE_RECHARGE -> {
                //充值
                "充值"
            }
            MoneyState.STATE_PAY_WEIYUE -> {
                //支付违约金
                "支付违约金"
            }
            MoneyState.STATE_BACK_WULIU -> {
                //物流赔偿
                "咨询服务费赔偿"
            }
            MoneyState.STATE_BACK_WULIU -> {
                //物流赔偿
                "咨询服务费赔偿"
            }
            MoneyState.STATE_TIXIAN -> {
                //提现
                "提现"
            }
            MoneyState.STATE_BACK_JIANMIAN -> {
                //返还减免
                "费用减免"
            }
            MoneyState.STATE_OTHER -> {
                //其它
                "其它"
            }
            MoneyState.STATE_KOUCHU_PINTAIFUWUFEI -> {
                //扣除平台服务费
                "平台服务费"
            }
            else -> {
                "其它"
            }
        }
    }
}
