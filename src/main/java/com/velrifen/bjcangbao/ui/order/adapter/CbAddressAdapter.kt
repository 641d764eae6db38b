/*
 * Binds each CbAddressBean to an address row showing name, phone and one line that joins province,
 * city, region and street address with spaces. A check image marks the default address. The delete
 * button, check image and swipe layout are registered as child click targets so the adapter's
 * owner can handle those taps.
 */
package com.velrifen.bjcangbao.ui.order.adapter

import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.CbAddressBean
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder

class CbAddressAdapter : BaseRecycleAdapter<CbAddressBean>() {

    private val layoutId = R.layout.bjcb_address_item

    override fun convert(holder: BaseViewHolder, item: CbAddressBean, position: Int) {
        holder.setText(R.id.tvName,item.name)
        holder.setText(R.id.tvPhone,item.tel)
        holder.setText(R.id.tvAddressDetail,"${item.province} ${item.city} ${item.region} ${item.address}")
        // Only the exact string "1" counts as the default; any other value, including null, shows
        // the unchecked image.
        if(item.default_app=="1"){
            holder.setBackgroundResource(R.id.imgAddress,R.mipmap.cb_check_yes)
        }else{
            holder.setBackgroundResource(R.id.imgAddress,R.mipmap.cb_check_no)
        }
        addChildClickViewIds(R.id.tv_delete)
        addChildClickViewIds(R.id.imgAddress)
        addChildClickViewIds(R.id.swipeLayout)
    }

    override fun getLayoutId(): Int {
        return layoutId
    }
}
