/*
 * A singleton factory whose invoke returns a new OrderNewDetailAdapter on each call.
 */
package com.example.mycomponent.view.activity.order

import com.example.mycomponent.adapter.OrderNewDetailAdapter

object OrderNewLogisticalDetailAdapterProvider : Function0<OrderNewDetailAdapter> {
    override fun invoke(): OrderNewDetailAdapter {
        return OrderNewDetailAdapter()
    }
}
