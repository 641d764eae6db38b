/*
 * Holds a status, a message and an ArrayList of subscription entries, each with counts, a keyword,
 * an id, a creation time and a checked flag. Setters store values as given and getters return them
 * unchanged.
 */
package com.example.base.bean;

import java.util.ArrayList;

public class SubscribeListBean {
    private String status;
    private String message;
    /**
     * Typed as ArrayList rather than List, so setData accepts only ArrayList values; null until
     * set.
     */
    private ArrayList<DataBean> data;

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

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int auctionCnt;
        /**
         * createTime is a long, while the counts and subId are ints that read 0 until set.
         */
        private long createTime;
        private int itemCnt;
        private String keyword;
        private int sessionCnt;
        private int subId;
        /**
         * Starts false and changes only through setChecked; no other field affects it.
         */
        private boolean isChecked;

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public int getAuctionCnt() {
            return auctionCnt;
        }

        public void setAuctionCnt(int auctionCnt) {
            this.auctionCnt = auctionCnt;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getItemCnt() {
            return itemCnt;
        }

        public void setItemCnt(int itemCnt) {
            this.itemCnt = itemCnt;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }

        public int getSessionCnt() {
            return sessionCnt;
        }

        public void setSessionCnt(int sessionCnt) {
            this.sessionCnt = sessionCnt;
        }

        public int getSubId() {
            return subId;
        }

        public void setSubId(int subId) {
            this.subId = subId;
        }
    }
}
