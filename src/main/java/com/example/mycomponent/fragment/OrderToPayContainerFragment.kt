/*
 * Hosts the to-pay order list in R.id.container and swaps in an empty-state fragment when the list
 * reports no orders. Each call to visibleToUser creates a fresh OrderToPayFragment, so the list is
 * rebuilt from scratch. unVisibleToUser removes the child again.
 */
package com.example.mycomponent.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.base.base.BaseFragment1
import com.example.base.view.OnOkListener
import com.example.mycomponent.R

class OrderToPayContainerFragment : BaseFragment1() {
    private lateinit var listFragment: OrderToPayFragment
    private lateinit var emptyFragment: OrderEmptyFragment

    companion object {
        fun newInstance(): OrderToPayContainerFragment {
            val fragment = OrderToPayContainerFragment()
            return fragment
        }
    }

    override fun visibleToUser() {
        val transaction = childFragmentManager.beginTransaction()
        listFragment = OrderToPayFragment.newInstance()
        listFragment.setOnOkLisenter(object : OnOkListener {
            override fun onOk() {
                // The swap happens only while isVisible1 holds, so a late empty report does not
                // replace the container for a hidden page.
                if (isVisible1) {
                    val transaction1 = childFragmentManager.beginTransaction()
                    emptyFragment = OrderEmptyFragment.newInstance()
                    transaction1.replace(R.id.container, emptyFragment)
                    transaction1.commit()
                }
            }
        })
        transaction.replace(R.id.container, listFragment)
        transaction.commit()
    }

    /**
     * Only the first child fragment is removed. After either replace, the container holds a single
     * fragment.
     */
    override fun unVisibleToUser() {
        val fragments = childFragmentManager.fragments
        if (fragments.isNotEmpty()) {
            val transaction = childFragmentManager.beginTransaction()
            transaction.remove(fragments[0])
            transaction.commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_trust_container, container, false)
    }

}
