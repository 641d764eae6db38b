/*
 * Holds a response made of a status string, a message and a list of DataBean entries. Each entry
 * carries picture addresses, a link target and timing values. Every member is a plain getter and
 * setter pair with no checks, so any field never set stays null.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class AdGuideBean {

    /**
     * status : 1
     * message : ok
     */

    private String status;
    private String message;
    /**
     * This stays null until set. getData returns this same list object, so changes made through it
     * affect the bean.
     */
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

    /**
     * One entry of the data list. Timing values such as closedAfter, waitingLength and
     * waitCloseLength are stored as Strings, so callers must parse them before doing arithmetic.
     * Callers must also handle null or non-numeric text themselves.
     */
    public static class DataBean {
        /**
         * closedAfter : 3000
         * pageHref :
         * targetName :
         */
        private String picSrcurl;
        private String closedAfter;
        private String pageHref;
        private String targetName;
        private String closedPic;

        /**
         * openPic and closedPic are image fields kept alongside picSrcurl. Nothing in this class
         * links the three or checks that any of them is set.
         */
        private String openPic;
        private String waitingLength;
        private String waitCloseLength;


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
