/*
 * Opens a commodity dialog through the CC component bus for the given mallId, choosing the
 * component from the fragment's lecture liveType. Only liveType 3 and 4 launch anything; any other
 * value, or null lectureData, makes the call do nothing.
 */
package com.velvotia.epai_android.activity.lecturelive

import com.billy.cc.core.component.CC

class CangbaoItemOpener2(
    private val fragment: LectureLandscapeDetailFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        when (fragment.lectureData?.liveType) {
            // Both branches send the same action and params and differ only in component name, so
            // a param change must go into both.
            3 -> CC.obtainBuilder("cangbao")
                .setContext(fragment.activity)
                .setActionName("start_cangbao_item_dialog")
                .addParam("mallId", it)
                .addParam("commodityDetailSouce", "预展直播")
                .addParam("liveUrl", "")
                .addParam("isPortrait", true)
                .build()
                .call()

            4 -> CC.obtainBuilder("bjcangbao")
                .setContext(fragment.activity)
                .setActionName("start_cangbao_item_dialog")
                .addParam("mallId", it)
                .addParam("commodityDetailSouce", "预展直播")
                .addParam("liveUrl", "")
                .addParam("isPortrait", true)
                .build()
                .call()
        }
    }
}
