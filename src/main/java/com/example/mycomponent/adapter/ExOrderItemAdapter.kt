/*
 * Renders each item of an exchange order with its picture, a lot title and five price lines, all
 * shown in the currency code held in curCode. Bid price and commission are always formatted as
 * amounts. VAT, service amount and total show a pending text whenever their value is null. curCode
 * is read on every bind, so it should be assigned before the list is shown or refreshed.
 */
package com.example.mycomponent.adapter

import android.widget.ImageView

import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DoubleUtils
import com.example.base.utils.GlideUtils
import com.example.base.view.PriceShowView
import com.example.mycomponent.R
import com.example.mycomponent.bean.ExchangeInfoBean

class ExOrderItemAdapter: BaseRecycleAdapter<ExchangeInfoBean.ItemListDTO>() {
    private val layoutId = R.layout.exchange_order_list_item
    /**
     * Currency code shown beside every amount; it stays empty until a caller assigns it.
     */
    var curCode = ""

    override fun getLayoutId(): Int = layoutId

    override fun convert(holder: BaseViewHolder, item: ExchangeInfoBean.ItemListDTO, position: Int) {
        val img = holder.getView(R.id.img_product) as ImageView
        GlideUtils.loadImage(context,item.itemPic,img)
        holder.setText(R.id.tv_item_title,"Lot "+item.lotName+" "+ item.itemName)

        val tvBidPrice = holder.getView(R.id.tv_bid_price) as PriceShowView
        val tvCommis = holder.getView(R.id.tv_commis) as PriceShowView
        val tvTax = holder.getView(R.id.tv_vat) as PriceShowView
        val tvSendPrice = holder.getView(R.id.tv_service_amount) as PriceShowView
        val tvTotalPrice = holder.getView(R.id.tv_total) as PriceShowView

        tvBidPrice.setInfo(curCode, DoubleUtils.getMoneyFormatDoublePoint(item.auctionBidPrice!!.toDouble()))
        tvCommis.setInfo(curCode, DoubleUtils.getMoneyFormatDoublePoint(item.commis!!.toDouble()))

        // Every price view gets setBackground on each bind, including the three views that may
        // receive text instead of an amount.
        tvBidPrice.setBackground()
        tvCommis.setBackground()
        tvTax.setBackground()
        tvSendPrice.setBackground()
        tvTotalPrice.setBackground()

        // A null amount shows a pending placeholder text instead of a formatted figure. The same
        // check repeats for the service amount and the total.
        if (item.vat== null) {
            tvTax.setText("核算中")
        } else {
            tvTax.setInfo(curCode, DoubleUtils.getMoneyFormatDoublePoint(item.vat!!.toDouble()))
        }

        if (item.serviceAmount == null) {
            tvSendPrice.setText("核算中")
        } else {
            tvSendPrice.setInfo(curCode.toString(), DoubleUtils.getMoneyFormatDoublePoint(item.serviceAmount!!.toDouble()))
        }

        if (item.amountFc == null) {
            tvTotalPrice.setText("核算中")
        } else {
            tvTotalPrice.setInfo(curCode, DoubleUtils.getMoneyFormatDoublePoint(item.amountFc!!.toDouble()))
        }
    }
}
