/*
 * Component entry that opens the calendar screen when another module calls the action
 * "action_start_calendar". It is registered under the name "calendarc".
 */
package com.example.calendarc.services

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.CCUtil
import com.billy.cc.core.component.IComponent
import com.example.calendarc.ui.CalendarActivity

class ComponentService:IComponent {
    override fun onCall(cc: CC?): Boolean {
        cc?.apply {

            when(actionName){
                "action_start_calendar"->{
                    CCUtil.navigateTo(this,CalendarActivity::class.java)
                    // The success result is sent here, before onCall returns false below.
                    CC.sendCCResult(callId, CCResult.success())
                }
            }
        }?:return false
        return false
    }

    override fun getName(): String {
       return "calendarc"
    }
}
