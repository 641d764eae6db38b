/*
 * Shows a static logistics pick-up screen: it sets a light status bar with a white colour, then
 * inflates the layout, with nothing else.
 */
package com.example.mycomponent.view.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.base.utils.StatusBarUtil
import com.example.mycomponent.R

class LogisticsPickUpActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarMode(this, true, R.color.white)
        setContentView(R.layout.activity_logistics_pick_up)


    }
}
