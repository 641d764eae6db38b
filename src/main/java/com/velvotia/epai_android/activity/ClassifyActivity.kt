/*
 * Shows the classify screen with a white light-mode status bar; this screen has no logic of its
 * own.
 */
package com.velvotia.epai_android.activity

import android.os.Bundle
import com.velvotia.epai_android.R
import com.example.base.utils.StatusBarUtil

class ClassifyActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this,true, R.color.white)
        setContentView(R.layout.activity_classify)
    }
}
