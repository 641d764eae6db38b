/*
 * Binds each product of a topic list to a row: loads itemPic, shows the name and a price line,
 * always hides tv_time, and shows the iv_NoExit marker only when itemNoExit is "1".
 */
package com.velvotia.epai_android.activity.spec_topic.adapter

import com.velvotia.epai_android.R
import com.velvotia.epai_android.bean.TopicProductItemBean
import com.velvotia.epai_android.utils.GlideUtils
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder

class ProductListAdapter :BaseRecycleAdapter<TopicProductItemBean.ItemListBean>(){
    private val layoutId: Int = R.layout.topic_sync_product_item
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun convert(holder: BaseViewHolder, item: TopicProductItemBean.ItemListBean, position: Int) {
        GlideUtils.loadImage(context,item.itemPic,holder.getView(R.id.img_product))
        holder.setText(com.example.base.R.id.tv_title,item.itemName+"")
        // The line is title, colon, currency, space, price; for example "Price", "USD" and 100
        // give "Price:USD 100".
        holder.setText(R.id.tv_price,item.priceArr.title+":"+item.priceArr.currency+" "+item.priceArr.price)
        holder.setGone(R.id.tv_time,true)
        if (item.itemNoExit.equals("1")){
            holder.setGone(com.example.mycomponent.R.id.iv_NoExit,false)
        }else{
            holder.setGone(com.example.mycomponent.R.id.iv_NoExit,true)
        }

    }
}
