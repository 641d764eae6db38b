/*
 * Parses the "data" intent extra as a JSON array of bill items. Each item becomes one ItemViewList
 * row, showing its lot name, item name and itemAucrName, and the rows are appended to the
 * ll_content container.
 */
package com.example.mycomponent.view.activity

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSON
import com.example.base.utils.StatusBarUtil
import com.example.mycomponent.R
import com.example.mycomponent.bean.BillDetailBean
import com.example.mycomponent.view.view.ItemViewList

class MoneyListShowActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_money_list_show)
        // The extra must hold a JSON array of BillItemListBean. Rows are added in array order, one
        // per element.
        val jsonArrays = JSON.parseArray(intent.getStringExtra("data"), BillDetailBean.DataBean.BillItemListBean::class.java)
        for (i in jsonArrays){
            ItemViewList(this).let {
                it.setInfo(i.lotName, i.itemName, i.itemAucrName)
                findViewById<LinearLayout>(R.id.ll_content).addView(it)
            }
        }
    }
}
