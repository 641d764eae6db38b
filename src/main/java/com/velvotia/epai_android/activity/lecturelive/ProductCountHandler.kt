/*
 * Stores the product count in the fragment and shows it in tvCar, revealing rlCar when it is not
 * "0". A "0" never hides rlCar here, so an already visible rlCar stays visible.
 */
package com.velvotia.epai_android.activity.lecturelive

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvotia.epai_android.R

class ProductCountHandler(
    private val fragment: LectureLandscapeDetailFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.productCount = it
        fragment.requireView().findViewById<TextView>(R.id.tvCar).text = it
        if (it != "0") {
            fragment.requireView().findViewById<RelativeLayout>(R.id.rlCar).visibility = View.VISIBLE
        }
    }
}
