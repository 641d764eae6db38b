/*
 * Shows the full order list inside the R.id.container child area and swaps it for an empty-state
 * fragment when the list has no orders. Each time visibleToUser runs, a new OrderAllFragment is
 * created, given an OnOkListener and placed in the container through the child fragment manager.
 * If the list later calls onOk while this fragment is visible, an OrderEmptyFragment replaces it.
 * unVisibleToUser removes the first child, so the next visibleToUser builds the list again.
 */
package com.example.mycomponent.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.base.base.BaseFragment1
import com.example.base.view.OnOkListener
import com.example.mycomponent.R

/**
 * 全部订单
 */
class OrderAllContainerFragment: BaseFragment1() {
    private lateinit var listFragment: OrderAllFragment
    private lateinit var emptyFragment: OrderEmptyFragment

    companion object {

        fun newInstance(): OrderAllContainerFragment {
            return OrderAllContainerFragment()
        }
    }

    override fun visibleToUser() {
        var fragmentManager = childFragmentManager
        var ft = fragmentManager.beginTransaction()
        listFragment = OrderAllFragment.newInstance()
        listFragment.setOnOkLisenter(object : OnOkListener{
            override fun onOk() {
                // The swap happens only while this container is visible; if onOk arrives after it
                // was hidden, the container is left as it is.
                if (isVisible1){
                    var fragmentManager = childFragmentManager
                    var ft = fragmentManager.beginTransaction()
                    emptyFragment = OrderEmptyFragment.newInstance()
                    ft.replace(R.id.container, emptyFragment)
                    ft.commit()
                }
            }
        })
        ft.replace(R.id.container, listFragment)
        ft.commit()
    }


    override fun unVisibleToUser() {
        var fragmentManager = childFragmentManager
        var fragemtns = fragmentManager.fragments
        if (fragemtns.size>0){
            var ft = fragmentManager.beginTransaction()
            // Only the child at index 0 is removed, which is normally the one fragment that
            // visibleToUser or onOk placed in the container.
            ft.remove(fragemtns[0])
            ft.commit()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order_trust_container, container, false)
    }

}
