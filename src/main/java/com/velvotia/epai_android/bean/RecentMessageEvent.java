/*
 * Event carrying an int type and optional regionIds text, with constants for the type value.
 */
package com.velvotia.epai_android.bean;

public class RecentMessageEvent {

    public static final int PAT_WORLD=1;
    public static final int PAT_CHINA=2;

    public static final int OU_ZHOU=3;
    public static final int MEI_ZHOU=4;
    public static final int TAG_ZHOU=101;

    /**
     * Shares the value 2 with PAT_CHINA, so a type of 2 matches both constants.
     */
    public static final int YA_ZHOU=2;
    private int type;

    public RecentMessageEvent(int type) {
        this.type = type;
    }

    public String getRegionIds() {
        return regionIds;
    }

    public void setRegionIds(String regionIds) {
        this.regionIds = regionIds;
    }

    private String regionIds;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
