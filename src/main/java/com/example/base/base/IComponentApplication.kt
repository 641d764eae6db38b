/*
 * Declares one initialization hook that receives the Application.
 */
package com.example.base.base

import android.app.Application

interface IComponentApplication {

    fun init(application: Application)

}
