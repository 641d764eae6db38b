package com.velvotia.epai_android.bean;

// Written for this build from its callers: a province or city of the withdraw form's region pickers.

public class AreaBean {
    private String regionName;
    private String regionCode;

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }
}
