/*
 * Sets the pushLayout view to GONE; requireView throws unless the fragment's view exists, so call
 * it only while it does.
 */
package com.velvotia.epai_android.activity.lecturelive

import android.view.View
import com.velvotia.epai_android.R
import com.velvotia.epai_android.view.PushProductLayout

class HidePushLayoutAction(
    private val fragment: LectureLandscapeDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.requireView().findViewById<PushProductLayout>(R.id.pushLayout).visibility = View.GONE
    }
}
