/*
 * Binds one shipping address per row: the name, the phone, the four address parts joined by single
 * spaces, and a check icon marking the default address.
 */
package com.velrifen.cangbao.ui.order.adapter

import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.CbAddressBean
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder

class CbAddressAdapter : BaseRecycleAdapter<CbAddressBean>() {

    private val layoutId: Int = R.layout.cb_address_item
    override fun getLayoutId(): Int = layoutId

    override fun convert(holder: BaseViewHolder, item: CbAddressBean, position: Int) {

        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.tvPhone, item.tel)
        holder.setText(R.id.tvAddressDetail, item.province+" "+item.city+" "+item.region+" "+item.address)
        // Only the exact string "1" counts as default; any other value, null included, shows the
        // unchecked icon.
        if (item.default_app == "1"){
            holder.setBackgroundResource(R.id.imgAddress,R.mipmap.cb_check_yes)
        }else{
            holder.setBackgroundResource(R.id.imgAddress,R.mipmap.cb_check_no)
        }
        // The delete button, check icon and swipe container are registered as child-click views on
        // every bind.
        addChildClickViewIds(R.id.tv_delete)
        addChildClickViewIds(R.id.imgAddress)
        addChildClickViewIds(R.id.swipeLayout)
    }
}
