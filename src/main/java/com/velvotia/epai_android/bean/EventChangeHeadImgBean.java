package com.velvotia.epai_android.bean;

// Written for this build from its callers: the EventBus event posted when the member changed the avatar.

public class EventChangeHeadImgBean {
    private String headImg;

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
