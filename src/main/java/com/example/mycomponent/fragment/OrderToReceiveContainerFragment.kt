/*
 * Hosts the to-receive order list in R.id.container, building it each time the fragment becomes
 * visible and removing it when hidden. When the list fragment reports no orders through its
 * OnOkListener, the container swaps in OrderEmptyFragment, but only while isVisible1 is true.
 */
package com.example.mycomponent.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.base.base.BaseFragment1
import com.example.base.view.OnOkListener
import com.example.mycomponent.R

class OrderToReceiveContainerFragment : BaseFragment1() {
    companion object {
        fun newInstance(): OrderToReceiveContainerFragment {
            return OrderToReceiveContainerFragment()
        }
    }

    private lateinit var listFragment: OrderToReceiveFragment1
    private lateinit var emptyFragment: OrderEmptyFragment

    override fun visibleToUser() {
        val beginTransaction = childFragmentManager.beginTransaction()
        // A new list fragment is made on each visibility, so it fetches fresh data and carries its
        // own listener.
        listFragment = OrderToReceiveFragment1.newInstance()
        listFragment.setOnOkLisenter(object : OnOkListener {
            override fun onOk() {
                // Skips the swap once the container is hidden, so a late empty result does not add
                // the empty view back after unVisibleToUser cleared it.
                if (isVisible1) {
                    val beginTransaction1 = childFragmentManager.beginTransaction()
                    emptyFragment = OrderEmptyFragment.newInstance()
                    beginTransaction1.replace(R.id.container, emptyFragment)
                    beginTransaction1.commit()
                }
            }
        })
        beginTransaction.replace(R.id.container, listFragment)
        beginTransaction.commit()
    }

    override fun unVisibleToUser() {
        val fragments = childFragmentManager.fragments
        if (fragments.isEmpty()) {
            return
        }
        val beginTransaction = childFragmentManager.beginTransaction()
        // Only the first child is removed. Each replace leaves one fragment in the container,
        // either the list or the empty view.
        beginTransaction.remove(fragments[0])
        beginTransaction.commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_trust_container, container, false)
    }

}
