/*
 * Hosts the order list in R.id.container while this page is visible, and swaps in an empty-state
 * fragment when the list reports no data. visibleToUser and unVisibleToUser add and remove the
 * child each time visibility changes.
 */
package com.example.mycomponent.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.base.base.BaseFragment1
import com.example.base.view.OnOkListener
import com.example.mycomponent.R

class OrderNoContainerFragment : BaseFragment1() {

    companion object {
        fun newInstance(): OrderNoContainerFragment {
            return OrderNoContainerFragment()
        }
    }

    private lateinit var listFragment: OrderNoFragment
    private lateinit var emptyFragment: OrderEmptyFragment

    /**
     * A new OrderNoFragment is built on every call and replaces whatever the container held.
     */
    override fun visibleToUser() {
        val transaction = childFragmentManager.beginTransaction()
        listFragment = OrderNoFragment.newInstance()
        listFragment.setOnOkLisenter(object : OnOkListener {
            override fun onOk() {
                // isVisible1 skips the swap if the page is no longer shown by the time the list
                // reports it is empty.
                if (isVisible1) {
                    val fragments = childFragmentManager.beginTransaction()
                    emptyFragment = OrderEmptyFragment.newInstance()
                    fragments.replace(R.id.container, emptyFragment)
                    fragments.commit()
                }
            }
        })
        transaction.replace(R.id.container, listFragment)
        transaction.commit()
    }

    override fun unVisibleToUser() {
        // Only the first child fragment is removed; visibleToUser builds a fresh list when the
        // page shows again.
        val fragments = childFragmentManager.fragments
        if (!fragments.isEmpty()) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(fragments[0])
            transaction.commit()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order_trust_container, container, false)
    }
}
