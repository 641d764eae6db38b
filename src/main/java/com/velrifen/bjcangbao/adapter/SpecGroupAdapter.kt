/*
 * Shows each spec group entry as a name and value pair, copying both fields unchanged into the
 * row's two TextViews through the base holder's setText.
 */
package com.velrifen.bjcangbao.adapter

import com.velrifen.bjcangbao.R
import com.velrifen.bjcangbao.bean.CbProductBean
import com.example.base.base.adapter.BaseRecycleAdapter
import com.example.base.base.adapter.BaseViewHolder

class SpecGroupAdapter : BaseRecycleAdapter<CbProductBean.ResultBean.InfoBean.SpecGroupIdBean>() {
    override fun getLayoutId(): Int {
       return R.layout.bjcb_specgroup_item
    }
    override fun convert(holder: BaseViewHolder, item: CbProductBean.ResultBean.InfoBean.SpecGroupIdBean, position: Int) {
        holder.setText(R.id.name_tv,item.name)
        holder.setText(R.id.value_tv,item.value)
    }


}
