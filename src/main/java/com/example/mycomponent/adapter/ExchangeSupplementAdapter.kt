package com.example.mycomponent.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder
import com.example.base.utils.DoubleUtils
import com.example.mycomponent.R
import com.example.mycomponent.bean.ExchangeItemBean

/**
 * Rows of the exchange (foreign currency) tab of the orders to settle (missing from the first
 * commit; written from its caller): one row per auction, its lots' pictures in a row and the
 * amount to pay; a tap opens the auction's exchange detail.
 */
class ExchangeSupplementAdapter : BaseRecycleAdapter<ExchangeItemBean>() {
    private val layoutId = R.layout.exchange_supplement_item
    override fun getLayoutId(): Int = layoutId

    override fun convert(holder: BaseViewHolder, item: ExchangeItemBean, position: Int) {
        holder.setText(R.id.tv_title, "${item.aucrName} | ${item.auctionName}")
        holder.setText(R.id.tv_time, item.auctionDateDesc)
        holder.setText(R.id.tv_item_num, "共${item.itemNum}件")
        holder.setText(R.id.tv_amount, "${item.curCode} " + DoubleUtils.getMoneyFormatWithPoint(item.accActualAmount))
        val recycle = holder.getView<RecyclerView>(R.id.recycle_items)
        recycle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val itemAdapter = ExSupplementItemAdapter()
        recycle.adapter = itemAdapter
        itemAdapter.setNewData(item.itemList)
    }
}
