package com.velvotia.epai_android.bean;

// Written for this build from its callers: the reply of the picture-download permission request.

public class DownLoadPicBean {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
