/*
 * Response wrapper holding a status text, a message and a list of HomeAdvertBean.AdvertBean
 * entries, all reached through plain getters and setters without checks. It also declares a static
 * nested DataBean that holds picture, target and timing text.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class RecentAdBean {

    private String status;
    private String message;
    /**
     * Holds elements of HomeAdvertBean.AdvertBean, not of this file's DataBean, and the getter
     * returns this same list reference or null.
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

    /**
     * Static, so it can be created without a RecentAdBean instance, unlike the inner classes in
     * ProductDetailBean.
     */
    public static class DataBean {

        private String closedAfter;
        private String closedPic;
        private String openPic;
        private String pageHref;
        private String picSrcurl;
        private String targetName;
        /**
         * Lengths are kept as text; nothing here parses them, so any unit or format is left to the
         * reader.
         */
        private String waitCloseLength;
        private String waitingLength;

        public String getPicSrcurl() {
            return picSrcurl;
        }

        public void setPicSrcurl(String picSrcurl) {
            this.picSrcurl = picSrcurl;
        }

        public String getWaitingLength() {
            return waitingLength;
        }

        public void setWaitingLength(String waitingLength) {
            this.waitingLength = waitingLength;
        }

        public String getWaitCloseLength() {
            return waitCloseLength;
        }

        public void setWaitCloseLength(String waitCloseLength) {
            this.waitCloseLength = waitCloseLength;
        }

        public String getOpenPic() {
            return openPic;
        }

        public void setOpenPic(String openPic) {
            this.openPic = openPic;
        }

        public String getPageHref() {
            return pageHref;
        }

        public void setPageHref(String pageHref) {
            this.pageHref = pageHref;
        }

        public String getTargetName() {
            return targetName;
        }

        public void setTargetName(String targetName) {
            this.targetName = targetName;
        }

        public String getClosedPic() {
            return closedPic;
        }

        public void setClosedPic(String closedPic) {
            this.closedPic = closedPic;
        }

        public String getClosedAfter() {
            return closedAfter;
        }

        public void setClosedAfter(String closedAfter) {
            this.closedAfter = closedAfter;
        }
    }
}
