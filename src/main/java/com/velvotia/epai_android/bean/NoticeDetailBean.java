/*
 * Wraps one notice in a data block that holds its title, a list of picture strings, the owning
 * auction's int id and the session name. Nothing is computed: each getter returns what was last
 * set, and data itself stays null until it is set.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: a session's correction notice and its pictures.

import java.util.List;

public class NoticeDetailBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String misTitle;
        /**
         * Null when no pictures were set, so callers must handle both null and an empty list.
         */
        private List<String> misPicArr;
        private int auctionId;
        private String sessionName;

        public String getMisTitle() {
            return misTitle;
        }

        public void setMisTitle(String misTitle) {
            this.misTitle = misTitle;
        }

        public List<String> getMisPicArr() {
            return misPicArr;
        }

        public void setMisPicArr(List<String> misPicArr) {
            this.misPicArr = misPicArr;
        }

        public int getAuctionId() {
            return auctionId;
        }

        public void setAuctionId(int auctionId) {
            this.auctionId = auctionId;
        }

        public String getSessionName() {
            return sessionName;
        }

        public void setSessionName(String sessionName) {
            this.sessionName = sessionName;
        }
    }
}
