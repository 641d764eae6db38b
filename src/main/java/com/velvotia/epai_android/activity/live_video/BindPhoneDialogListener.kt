/*
 * Listener for a MyDialog with two buttons: OK closes it and opens BindPhoneActivity from the
 * given LivePicRoomActivity, while cancel only closes it.
 */
package com.velvotia.epai_android.activity.live_video

import android.content.Intent

import com.velvotia.epai_android.activity.BindPhoneActivity
import com.velvotia.epai_android.dialog.MyDialog

class BindPhoneDialogListener(private val dialog: MyDialog, private val activity: LivePicRoomActivity) :
    MyDialog.OnDialogListener {
    override fun OnOk() {
        dialog.dismiss()
        val intent = Intent(activity, BindPhoneActivity::class.java)
        activity.startActivity(intent)
    }

    override fun onCancle() {
        dialog.dismiss()
    }
}
