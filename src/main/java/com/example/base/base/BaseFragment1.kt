/*
 * Provides a base fragment that reports visibility-hint changes to subclasses through
 * visibleToUser and unVisibleToUser, and forwards its lifecycle events to FragmentTrackHelper.
 * isVisible1 holds the last hint, and inInit, set in onCreate, gates the hidden callback.
 */
package com.example.base.base

import android.os.Bundle
import android.os.Handler
import android.view.View

import androidx.fragment.app.Fragment

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper

abstract class BaseFragment1 : Fragment() {
    var isVisible1 = false

    var inInit = false

    abstract fun unVisibleToUser()

    abstract fun visibleToUser()

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {

        super.setUserVisibleHint(isVisibleToUser)


        if (isVisibleToUser) {

            isVisible1 = true

            // Unlike the hidden path, this is not gated on inInit or isAdded; it is posted to the
            // calling thread's Looper to run 20 ms later.
            Handler().postDelayed({

                visibleToUser()

            }, 20)

        } else {

            isVisible1 = false

            // inInit becomes true only in onCreate, so a hint cleared before the fragment is
            // created never calls unVisibleToUser.
            if (inInit && isAdded) {

                unVisibleToUser()

            }

        }

        // Runs on both branches, after the local flag has been updated.
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        inInit = true


    }

    override fun onHiddenChanged(hidden: Boolean) {

        super.onHiddenChanged(hidden)

        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)

    }

    override fun onPause() {

        super.onPause()

        FragmentTrackHelper.trackFragmentPause(this)

    }

    override fun onResume() {

        super.onResume()

        FragmentTrackHelper.trackFragmentResume(this)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)

    }

}
