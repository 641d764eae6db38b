/*
 * Handles the result of one image upload. If the status is 200, it reads the returned key and
 * builds a URL from Url.IMG_URL plus "/" plus that key. It stores this URL in the activity field
 * whose local path equals localImgUrl. It then uploads the next entry of patImgList, or calls
 * settleInSubmitNet after the last one, so images go up one at a time. The loading dialog is
 * dismissed on every call.
 */
package com.velvotia.epai_android.activity

import com.example.base.Url
import com.qiniu.android.http.ResponseInfo
import com.qiniu.android.storage.UpCompletionHandler
import org.json.JSONException
import org.json.JSONObject

class DisposePhotPathCompletionHandler(private val localImgUrl: String?, private val activity: EnterActivity) :
    UpCompletionHandler {
    private var imgNameKey: String? = null
    override fun complete(key: String, info: ResponseInfo, response: JSONObject?) {
        if (info.statusCode == 200) {
            try {
                imgNameKey = response?.getString("key")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val qnImgUrl = Url.IMG_URL + "/" + imgNameKey
            if (localImgUrl == activity.cardHomeImgUrl) {
                activity.cardHomeImgQnUrl = qnImgUrl
            } else if (localImgUrl == activity.cardBackImgUrl) {
                activity.cardBackImgQnUrl = qnImgUrl
            } else if (localImgUrl == activity.businessCardImgUrl) {
                activity.businessCardImgQnUrl = qnImgUrl
            } else if (localImgUrl == activity.patCardImgUrl) {
                activity.patCardImgQnUrl = qnImgUrl
            }
            activity.uploadImgIndex++
            if (activity.uploadImgIndex < activity.patImgList.size) {
                activity. disposePhotPath(activity.patImgList[activity.uploadImgIndex])
            } else {
                activity.settleInSubmitNet()
            }
        }
        // Runs on failures too, but a failed upload does not advance the index or submit.
        activity.loading!!.dismiss()
    }

}
