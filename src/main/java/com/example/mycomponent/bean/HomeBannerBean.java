/*
 * Holds status, message and a list of banners directly in data, without the DataBean wrapper that
 * several of the other beans put around their content, so callers index getData() itself. A null
 * or empty list leaves nothing to index.
 */
package com.example.mycomponent.bean;

import java.util.List;

/**
 * Advertising banners of my page; only the first is shown.
 */
public class HomeBannerBean {
    /**
     * status is a String, not an int, so comparing it needs equals rather than ==.
     */
    private String status;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String picSrcurl;
        private String pageHref;

        public String getPicSrcurl() {
            return picSrcurl;
        }

        public void setPicSrcurl(String picSrcurl) {
            this.picSrcurl = picSrcurl;
        }

        public String getPageHref() {
            return pageHref;
        }

        public void setPageHref(String pageHref) {
            this.pageHref = pageHref;
        }
    }
}
