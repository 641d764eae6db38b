/*
 * Shows each spec group entry as a row of cb_specgroup_item, with its name in name_tv and its
 * value in value_tv.
 */
package com.velrifen.cangbao.adapter

import com.velrifen.cangbao.R
import com.velrifen.cangbao.bean.CbProductBean
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder

class SpecGroupAdapter : BaseRecycleAdapter<CbProductBean.ResultBean.InfoBean.SpecGroupIdBean>() {
    override fun convert(holder: BaseViewHolder, item: CbProductBean.ResultBean.InfoBean.SpecGroupIdBean, position: Int) {

        // Both fields are set on every bind, so a recycled row never keeps text from the entry it
        // showed before.
        holder.setText(R.id.name_tv,item.name)
        holder.setText(R.id.value_tv,item.value)

    }

    override fun getLayoutId(): Int {
        return R.layout.cb_specgroup_item
    }
}
