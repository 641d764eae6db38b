package com.example.mycomponent.listener

import com.example.mycomponent.bean.OrderSupplementItemBean

/**
 * 购物车更新接口
 */
interface OnDataChangeLisenter {
    /**
     * @param moneyCount 结算金额
     * @param isAll     是否全选
     * @param count     商品总数
     */
    fun onDataChange(moneyCount: Double, isAll: Boolean, count: Int, oriderId: String, dataList: MutableList<OrderSupplementItemBean>)
}
