/*
 * Shows bank card beans as two kinds of rows, chosen for each position by whether bankCardNum is
 * empty: a card row or an add-card row. Card rows look up a logo drawable named "a" plus bankId
 * and use R.mipmap.a0 when the lookup returns 0. Their background color is picked by matching
 * substrings of the card name. Taps on either row kind go to the OnItemClickListener set through
 * setOnItemClickListener. ViewHolder implements LayoutContainer, so the synthetic view ids resolve
 * against each holder's own view.
 */
package com.example.mycomponent.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.base.bean.BankCardBean
import com.example.base.utils.ShapeUtils
import com.example.mycomponent.R
import com.velvotia.epai_android.utils.IdUtils
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_add_bank_card.*
import kotlinx.android.synthetic.main.item_bank_card.*

class BankListAdapter(val mContext: Context, val dataList: List<BankCardBean.DataBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // getItemViewType returns these values and onCreateViewHolder compares against them, so both
    // must keep the same values.
    var BANK_TYPE = 1
    var ADD_TYPE = 2
    private var listener: OnItemClickListener? = null

    // Any view type other than ADD_TYPE inflates the card layout. Both layouts share one
    // ViewHolder class.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == BANK_TYPE) {
            val v = LayoutInflater.from(mContext).inflate(R.layout.item_bank_card, parent, false)
            return ViewHolder(v)
        }
        if (viewType == ADD_TYPE) {
            val v = LayoutInflater.from(mContext).inflate(R.layout.item_add_bank_card, parent, false)
            return ViewHolder(v)
        } else {
            val v = LayoutInflater.from(mContext).inflate(R.layout.item_bank_card, parent, false)
            return ViewHolder(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder.
        holder as ViewHolder
        // Any exception thrown while binding is caught and ignored, leaving the row bound only up
        // to that point.
        try {
            if (this.getItemViewType(position) == BANK_TYPE) {
                // Example: bankId 3 gives the drawable name "a3".
                val bankMsg = "a" + dataList.get(position).bankId
                val drawResourceID = IdUtils.getDrawResourceID(mContext, bankMsg)
                // The code treats 0 as no matching drawable and uses the default logo.
                if (drawResourceID == 0) {
                    holder.favor_logo_iv.setImageResource(R.mipmap.a0)
                } else
                    holder.favor_logo_iv.setImageResource(drawResourceID)
                holder.favor_logo_iv.background = ShapeUtils.getDrable4(mContext, R.color.white, R.color.white, 40, 40, 40, 40)

                val bankName = dataList.get(position).cardChName
                holder.bankNameTv.setText(bankName)
                val bankNum = dataList.get(position).cardLastNum
                holder.cardNumTv.setText(bankNum)
                holder.uniteCardTv.background = ShapeUtils.getDrable4(mContext, R.color.transparent, R.color.white, 0, 0, 0, 0)
                // The card background color comes from the bank name; see setEmptyView.
                holder.itemBankLl.background = setEmptyView(bankName)
                // On card rows only uniteCardTv reacts to taps, while on add rows the whole item
                // does. The listener receives the position captured at bind time.
                holder.uniteCardTv.setOnClickListener {
                    listener!!.onClick(position)
                }

            } else {
                holder.itemAddBankLl.background = ShapeUtils.getDrable4(mContext, R.color.white, R.color.red_primary, 0, 0, 0, 0)
                holder.itemAddBankLl.setOnClickListener {
                    listener!!.onClick(position)
                }
            }
        } catch (e: Exception) {
        }

    }


    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onClick(position: Int)
    }

    // The add row is not an extra slot; it is any list entry whose bankCardNum is empty.
    override fun getItemCount() = dataList.size

    override fun getItemViewType(position: Int): Int {
        // A null or zero-length card number marks the add row.
        if (dataList.get(position).bankCardNum == null || dataList.get(position).bankCardNum!!.length == 0)
            return ADD_TYPE
        return BANK_TYPE
    }


    inner class ViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    // The groups are checked in order and the first group whose substring matches decides the
    // color. Example: a name containing only "平安" gets bank_payh. A name that matches nothing gets
    // bank_zgyh, the same as the first group.
    private fun setEmptyView(bankName: String): Drawable {
        if (bankName.contains("中国银行") || bankName.contains("工商") || bankName.contains("中信") || bankName.contains("招商")
                || bankName.contains("汇丰") || bankName.contains("华夏") || bankName.contains("广发") || bankName.contains("广州银行")
                || bankName.contains("华商") || bankName.contains("徽商") || bankName.contains("锦州") || bankName.contains("浙商") || bankName.contains("青岛银行")
                || bankName.contains("南京银行")) {
            return ShapeUtils.getDrable4(mContext, R.color.bank_zgyh, R.color.white, 15, 15, 15, 15)
        } else if (bankName.contains("交通") || bankName.contains("建设") || bankName.contains("浦东发展") || bankName.contains("渤海") || bankName.contains("杭州")
                || bankName.contains("兴业银行") || bankName.contains("上海农商银行") || bankName.contains("天津银行") || bankName.contains("厦门银行") || bankName.contains("台州银行")) {
            return ShapeUtils.getDrable4(mContext, R.color.bank_jtyh, R.color.white, 15, 15, 15, 15)
        } else if (bankName.contains("民生") || bankName.contains("邮政") || bankName.contains("农业银行")) {
            return ShapeUtils.getDrable4(mContext, R.color.bank_msyh, R.color.white, 15, 15, 15, 15)
        } else if (bankName.contains("平安")) {
            return ShapeUtils.getDrable4(mContext, R.color.bank_payh, R.color.white, 15, 15, 15, 15)
        } else if (bankName.contains("光大")) {
            return ShapeUtils.getDrable4(mContext, R.color.bank_gdyh, R.color.white, 15, 15, 15, 15)
        }
        return ShapeUtils.getDrable4(mContext, R.color.bank_zgyh, R.color.white, 15, 15, 15, 15)
    }
}
