/*
 * Carries one banner reply: a status, a message and a list of banners, all stored and returned as
 * given with no checks or copies.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the banner ads of a page.

import java.util.List;

public class HomeBannerBean {
    private String status;
    private String message;
    /**
     * Each banner reuses the advert type nested in HomeAdvertBean. The list is null until setData
     * runs.
     */
    private List<HomeAdvertBean.AdvertBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<HomeAdvertBean.AdvertBean> getData() {
        return data;
    }

    public void setData(List<HomeAdvertBean.AdvertBean> data) {
        this.data = data;
    }
}
