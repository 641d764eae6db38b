/*
 * An activity with the cb_layout_tab layout; setData puts a drawable resource into its
 * iv_layout_tab image view.
 */
package com.velrifen.cangbao.home

import android.widget.ImageView

import com.velrifen.cangbao.R
import com.example.base.base.BaseActivity1

class layout_tab :BaseActivity1(){
    override fun getLayout(): Int {
        return R.layout.cb_layout_tab
    }
    fun setData(img:Int) {
        findViewById<ImageView>(R.id.iv_layout_tab).setImageResource(img);
    }
}
