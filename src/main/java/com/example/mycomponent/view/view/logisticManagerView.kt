/*
 * Builds one row for a logistics person from the bean given at construction. It fills the name and
 * a phone line that ends with the person's ID type label.
 */
package com.example.mycomponent.view.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.example.mycomponent.R
import com.example.mycomponent.bean.ZitiListBean

//物流管理view
class logisticManagerView  (mContext: Context, val data:ZitiListBean.DataBean.AppLogisticsPersonListBean):LinearLayout(mContext) {
   lateinit var tv_name:TextView//姓名
   lateinit var tv_phone:TextView//电话
    lateinit var fr_bianji:FrameLayout//编辑
    init {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.view_logitics_manager, this)
        initData(mContext,itemView)

    }
    private  fun initData(mContext: Context,inflate:View){
        tv_name = inflate.findViewById(R.id.tv_name)
        tv_phone = inflate.findViewById(R.id.tv_phone)
        fr_bianji = inflate.findViewById(R.id.fr_bianji)
        tv_name.setText("${data.personName}")
        // The phone line joins prefix, number and card type. For example, cardType 2 gives the
        // passport label, and any value other than 1 or 2 shows the generic other label. Null
        // fields print as "null" through the string templates.
        tv_phone.setText("${data.memberMobilePrefix}"+" "+"${data.personMobile} | "+
                when(data.cardType){
                    1->{"身份证"}
                    2->{"护照"}
                    else ->{"其它"}
                }
        )
        fr_bianji.setOnClickListener {

        }
    }

}
