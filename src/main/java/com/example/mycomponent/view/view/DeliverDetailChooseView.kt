/*
 * Container that heads a list of package rows with a split count and stacks one
 * DeliverDetailChooseItemView per info entry under that header. All rows are built once in the
 * constructor.
 */
package com.example.mycomponent.view.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.example.base.utils.DensityUtil
import com.example.mycomponent.R
import com.example.mycomponent.bean.DeliverDetailBean

class DeliverDetailChooseView(
    mcontext: Context,
    val trackingNumberCount: Int,
    val info: List<DeliverDetailBean.DataBean.InfoBean>,
    val logCompName: String
) : LinearLayout(mcontext) {
    lateinit var tv_number: TextView
    lateinit var mContext: Context
    lateinit var ll_content: LinearLayout

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.view_deliver_choose, this)
        initData(inflate, mcontext)
    }

    private fun initData(inflate: View, mcontext: Context) {
        tv_number = inflate.findViewById(R.id.tv_number)
        ll_content = inflate.findViewById(R.id.ll_content)
        mContext = mcontext
        // The count comes from trackingNumberCount, not from info.size, so the header and the
        // number of rows can differ.
        tv_number.text = "——拍品被拆分成${trackingNumberCount}个包裹——"
        for (bean in info) {
            buildDeliverWuliu(bean)
        }
    }

    private fun buildDeliverWuliu(item: DeliverDetailBean.DataBean.InfoBean) {
        val itemView=  DeliverDetailChooseItemView(mContext,item,logCompName)
        ll_content.addView(itemView)
        // every package after the first gets a top margin
        if (info.indexOf(item) != 0){
            // addView gave the row LinearLayout's default params, so this cast to
            // LinearLayout.LayoutParams holds. The value 10f is passed through DensityUtil.dip2px
            // before it is used as the top margin.
            val param =  itemView.layoutParams as LayoutParams
            param.setMargins(0,DensityUtil.dip2px(mContext,10f),0,0)
            itemView.layoutParams =param
        }
    }
}
