/*
 * Shows each bank's name, and a logo found at run time by building a drawable name from the bank's
 * bankId.
 */
package com.velvotia.epai_android.adapter

import android.widget.ImageView
import android.widget.TextView

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.SinpBankListBean
import com.velvotia.epai_android.utils.IdUtils
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder

class BankListAdapter : BaseRecycleAdapter<SinpBankListBean.DataBean>() {
    override fun getLayoutId(): Int = R.layout.banklist_item

    override fun convert(holder: BaseViewHolder, item: SinpBankListBean.DataBean, position: Int) {
        val logoIv = holder.getView<ImageView>(R.id.imgLogo)
        val bankNameTv = holder.getView<TextView>(R.id.tvName)
        bankNameTv.text = item.bankName
        // For bankId 12 this gives "sinpay_bank_12". A drawable with exactly that name must exist
        // for the logo to appear.
        val resName = "sinpay_bank_${item.bankId}"
        val resourceID = IdUtils.getDrawResourceID(context, resName)
        logoIv.setImageResource(resourceID)
    }
}
