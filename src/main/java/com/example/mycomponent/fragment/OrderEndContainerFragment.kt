/*
 * Hosts one child fragment in R.id.container and swaps it as visibility changes. Each time it
 * becomes visible, it puts a new OrderEndFragment in the container. When that fragment calls onOk
 * while this container is still visible, it is replaced by a new OrderEmptyFragment. When the
 * container is hidden, the first child fragment is removed.
 */
package com.example.mycomponent.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.base.base.BaseFragment1
import com.example.base.view.OnOkListener
import com.example.mycomponent.R

class OrderEndContainerFragment : BaseFragment1() {

    private lateinit var listFragment: OrderEndFragment
    private lateinit var emptyFragment: OrderEmptyFragment

    companion object {
        fun newInstance(): OrderEndContainerFragment = OrderEndContainerFragment()
    }

    /**
     * Makes new child instances on every visibility change, so earlier child state is not kept.
     */
    override fun visibleToUser() {
        val mFragmentTransaction = childFragmentManager.beginTransaction()
        listFragment = OrderEndFragment.newInstance()
        listFragment.setOnOkLisenter(object : OnOkListener {
            override fun onOk() {
                // Checked when the callback fires, so no swap happens once the container has been
                // hidden.
                if (isVisible1) {
                    val mFragmentTransaction1 = childFragmentManager.beginTransaction()
                    emptyFragment = OrderEmptyFragment.newInstance()
                    mFragmentTransaction1.replace(
                        R.id.container,
                        emptyFragment
                    )
                    //提交事务
                    mFragmentTransaction1.commit()
                }
            }
        })
        mFragmentTransaction.replace(
            R.id.container,
            listFragment
        )
        //提交事务
        mFragmentTransaction.commit()
    }

    override fun unVisibleToUser() {
        // Only list[0] is removed, because replace keeps at most one child in the container.
        val list = childFragmentManager.fragments
        if (!list.isEmpty()) {
            val childFragment = list[0]

            val mFragmentTransaction = childFragmentManager.beginTransaction()
            mFragmentTransaction.remove(childFragment)
            //提交事务
            mFragmentTransaction.commit()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_trust_container, container, false)
    }

}
