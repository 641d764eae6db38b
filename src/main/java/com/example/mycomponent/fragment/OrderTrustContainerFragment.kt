/*
 * Hosts OrderTrustFragment in R.id.container and replaces it with OrderEmptyFragment when the list
 * fragment calls its OnOkListener. Each visibleToUser call builds a new list fragment and commits
 * a replace, so a fresh list is shown each time. The empty fragment is shown only if isVisible1 is
 * still true when the callback fires. unVisibleToUser removes just the first child fragment, so
 * the container is emptied while it holds a single child.
 */
package com.example.mycomponent.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.base.base.BaseFragment1
import com.example.base.view.OnOkListener
import com.example.mycomponent.R

class OrderTrustContainerFragment : BaseFragment1() {
    companion object {
        fun newInstance() = OrderTrustContainerFragment()
    }

    private lateinit var listFragment: OrderTrustFragment
    private lateinit var emptyFragment: OrderEmptyFragment

    override fun visibleToUser() {
        val trx = childFragmentManager.beginTransaction()
        listFragment =  OrderTrustFragment.newInstance()
        // The listener is registered before the fragment is committed, so it is in place by the
        // time the list fragment can call it.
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
        // If there are no child fragments, nothing is committed.
        val list = childFragmentManager.fragments
        if (list.isNotEmpty()) {
            val trx = childFragmentManager.beginTransaction()
            trx.remove(list[0])
            trx.commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =  inflater.inflate(R.layout.fragment_order_trust_container, container, false)


}
