/*
 * Implements the component application hook with an init that does nothing.
 */
package com.example.mycomponent

import android.app.Application
import com.example.base.base.IComponentApplication

class MyApp : IComponentApplication {
    override fun init(application: Application) {
    }

}
