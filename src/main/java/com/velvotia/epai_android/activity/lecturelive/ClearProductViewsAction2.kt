/*
 * Removes every child view from the fragment's live_llProduct, skipping when it is null.
 */
package com.velvotia.epai_android.activity.lecturelive

class ClearProductViewsAction2(
    private val fragment: LectureLandscapeDetailFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.live_llProduct?.removeAllViews()
    }
}
