/*
 * Carries one boolean, remindState, which starts false on every new instance and changes only
 * through setRemindState.
 */
package com.velvotia.epai_android.bean;

public class EventSessionRemindBean {

    /**
     * remindState: true：更改提醒状态为已提醒
     * false：更改提醒状态为未提醒
     */
    private boolean remindState = false;

    public EventSessionRemindBean() {
    }

    public boolean isRemindState() {
        return remindState;
    }

    public void setRemindState(boolean remindState) {
        this.remindState = remindState;
    }
}
