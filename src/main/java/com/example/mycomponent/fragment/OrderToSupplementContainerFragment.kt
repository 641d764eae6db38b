/*
 * Hosts OrderToSupplementFragment in R.id.container and swaps it for OrderEmptyFragment on
 * request. On each visibleToUser call a fresh list fragment is created and replaces whatever the
 * container holds. Its OnOkListener shows the empty fragment, but only if isVisible1 is still true
 * when it fires. unVisibleToUser removes the first child fragment, which empties the container
 * while it holds a single child.
 */
package com.example.mycomponent.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.example.base.base.BaseFragment1
import com.example.base.view.OnOkListener
import com.example.mycomponent.R

class OrderToSupplementContainerFragment : BaseFragment1() {
    companion object {
        fun newInstance() = OrderToSupplementContainerFragment()
    }

    private lateinit var listFragment: OrderToSupplementFragment
    private lateinit var emptyFragment: OrderEmptyFragment

    override fun visibleToUser() {
        val trx = childFragmentManager.beginTransaction()
        listFragment =  OrderToSupplementFragment.newInstance()
        // A late callback after the container has been hidden is ignored by the isVisible1 check.
        listFragment.setOnOkLisenter(object : OnOkListener {
            override fun onOk() {
                if (isVisible1) {
                    val trx = childFragmentManager.beginTransaction()
                    emptyFragment = OrderEmptyFragment.newInstance()
                    trx.replace(R.id.container, emptyFragment)
                    trx.commit()

                }
            }
        })
        trx.replace(R.id.container, listFragment)
        trx.commit()
    }

    override fun unVisibleToUser() {
        val list = childFragmentManager.fragments
        if (list.isNotEmpty()) {
            val trx = childFragmentManager.beginTransaction()
            trx.remove(list[0])
            trx.commit()
        }
    }

    /**
     * Uses the same container layout as OrderTrustContainerFragment.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.fragment_order_trust_container, container, false)
}
