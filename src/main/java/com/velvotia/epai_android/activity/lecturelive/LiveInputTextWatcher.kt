/*
 * Switches the input bar between send mode and cart mode as the text changes: any text shows
 * tvSend and hides the cart views, while empty text hides tvSend and restores cart views only for
 * liveType 3 or 4. Only onTextChanged acts; the other two callbacks are empty.
 */
package com.velvotia.epai_android.activity.lecturelive

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.velvotia.epai_android.R

class LiveInputTextWatcher(
    private val fragment: LectureLandscapeDetailFragment
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null and zero-length text both count as empty here.
        if (!TextUtils.isEmpty(s)) {
            fragment.requireView().findViewById<TextView>(R.id.tvSend).visibility = View.VISIBLE
            fragment.requireView().findViewById<RelativeLayout>(R.id.rlCar).visibility = View.GONE
            fragment.requireView().findViewById<TextView>(R.id.tvCarList).visibility = View.GONE
        } else {
            fragment.requireView().findViewById<TextView>(R.id.tvSend).visibility = View.GONE
            // For other live types the cart views stay hidden after the text is cleared.
            if (fragment.lectureData?.liveType == 3 || fragment.lectureData?.liveType == 4) {
                // rlCar reappears only when tvCar does not read "0"; otherwise it keeps its
                // current visibility.
                if (fragment.requireView().findViewById<TextView>(R.id.tvCar).text != "0") {
                    fragment.requireView().findViewById<RelativeLayout>(R.id.rlCar).visibility = View.VISIBLE
                }
                // An entranceDisplay of 0 hides tvCarList; any other value shows it.
                fragment.requireView().findViewById<TextView>(R.id.tvCarList).visibility =
                    if (fragment.lectureData?.entranceDisplay == 0) View.GONE else View.VISIBLE
            }
        }
    }
}
