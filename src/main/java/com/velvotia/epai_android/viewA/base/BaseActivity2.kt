/*
 * Base activity holding one lazily created Loading dialog, which onDestroy dismisses if it is
 * showing, and an isOpenFirst flag that the first onResume clears.
 */
package com.velvotia.epai_android.viewA.base

import androidx.appcompat.app.AppCompatActivity

import com.example.base.dialog.Loading

abstract class BaseActivity2:AppCompatActivity() {

    val loading1: Loading by lazy { Loading(this) }

    var isOpenFirst = true

    override fun onResume() {
        super.onResume()
        if (isOpenFirst) {
            isOpenFirst = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (loading1.isShowing){
            loading1.dismiss()
        }
    }

}
