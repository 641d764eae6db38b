/*
 * Shows a whole delivery record. Construction inflates the container layout and writes a header
 * made of the company name and the first entry's tracking number. It then creates one
 * DeliverDetailItemView per info entry and appends them to ll_content in list order, setting each
 * row's line style by its position.
 */
package com.example.mycomponent.view.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.example.mycomponent.R
import com.example.mycomponent.bean.DeliverDetailBean
import com.example.mycomponent.view.activity.DeliverDetailActivity

class DeliverDetailView(deliverDetailActivity: DeliverDetailActivity, val data: DeliverDetailBean.DataBean) : LinearLayout(deliverDetailActivity) {


    lateinit var tv_deliver_number: TextView
    lateinit var ll_content: LinearLayout

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_deliver_detail,this)
        initData(context, inflate)
    }

    private fun initData(mContext: Context, inflate: View) {
        tv_deliver_number = inflate.findViewById(R.id.tv_deliver_number)
        ll_content = inflate.findViewById(R.id.ll_content)

        val logCompNameCN = data.logCompNameCN
        val info = data.info[0].trackingNumber

        tv_deliver_number.text = logCompNameCN + ": " + info

        // With three entries the types are 1, 3, 2. With one entry only type 1 is applied, because
        // the index-0 branch is checked first, so that single row keeps its bottom line.
        data.info.forEachIndexed { index, infoBean ->
            val detailItem = buildDeliverDetailItem(mContext,data.info[index])
            if (index == 0){
                detailItem.setLayout(1)
            }else if (index == data.info.size - 1){
                detailItem.setLayout(2)
            }else{
                detailItem.setLayout(3)
            }
            ll_content.addView(detailItem)
        }
    }

    private fun buildDeliverDetailItem(mContext: Context, infoBean: DeliverDetailBean.DataBean.InfoBean)
            = DeliverDetailItemView(mContext, infoBean)
}
