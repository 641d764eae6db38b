/*
 * An activity that shows the bjcb_layout_tab layout; setData puts a drawable resource into its
 * iv_layout_tab image.
 */
package com.velrifen.bjcangbao.home

import com.velrifen.bjcangbao.R
import com.example.base.base.BaseActivity1
import kotlinx.android.synthetic.main.bjcb_layout_tab.*

class layout_tab : BaseActivity1() {

    override fun getLayout(): Int = R.layout.bjcb_layout_tab

    fun setData(icon:Int){
        iv_layout_tab.setImageResource(icon)
    }
}
