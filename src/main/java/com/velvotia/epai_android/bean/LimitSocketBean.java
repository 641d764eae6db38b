/*
 * Holds one socket push: an int code and a data block with the latest bids, a register count, a
 * member token and the current price in two forms. All values come and go through plain accessors
 * with no checks, so reading a push means checking getData and getBid for null first.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: a push of the limited-time bidding socket: the bidders, the count and the current price.

import java.util.List;

public class LimitSocketBean {
    /**
     * An int, so an absent code reads as 0 and cannot be told apart from a real 0.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<BidBean> bid;
        /**
         * An int that reads 0 when absent.
         */
        private int registerCount;
        /**
         * Kept as text; this class neither checks nor uses it.
         */
        private String memberToken;
        /**
         * The price is kept both as display text and as an int, and nothing here keeps the two in
         * step, so arithmetic can only use currentPrice. Being an int, currentPrice holds no
         * fraction, so a price like 12.5 cannot be stored in it, and it reads 0 when absent.
         */
        private String currentPriceStr;
        private int currentPrice;

        public List<BidBean> getBid() {
            return bid;
        }

        public void setBid(List<BidBean> bid) {
            this.bid = bid;
        }

        public int getRegisterCount() {
            return registerCount;
        }

        public void setRegisterCount(int registerCount) {
            this.registerCount = registerCount;
        }

        public String getMemberToken() {
            return memberToken;
        }

        public void setMemberToken(String memberToken) {
            this.memberToken = memberToken;
        }

        public String getCurrentPriceStr() {
            return currentPriceStr;
        }

        public void setCurrentPriceStr(String currentPriceStr) {
            this.currentPriceStr = currentPriceStr;
        }

        public int getCurrentPrice() {
            return currentPrice;
        }

        public void setCurrentPrice(int currentPrice) {
            this.currentPrice = currentPrice;
        }

        /**
         * Has the fields of LimitBidListBean.DataBean.ListBean except bidId, so a pushed bid
         * carries no id to match against a row of the bid log; rows can only be compared by their
         * other fields.
         */
        public static class BidBean {
            private String bidCreateTime;
            private String memberMobile;
            private String curCode;
            private String bidPriceStr;
            private int bidStatus;
            private String bidStatusStr;
            private String memberAvatar;

            public String getBidCreateTime() {
                return bidCreateTime;
            }

            public void setBidCreateTime(String bidCreateTime) {
                this.bidCreateTime = bidCreateTime;
            }

            public String getMemberMobile() {
                return memberMobile;
            }

            public void setMemberMobile(String memberMobile) {
                this.memberMobile = memberMobile;
            }

            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            public String getBidPriceStr() {
                return bidPriceStr;
            }

            public void setBidPriceStr(String bidPriceStr) {
                this.bidPriceStr = bidPriceStr;
            }

            public int getBidStatus() {
                return bidStatus;
            }

            public void setBidStatus(int bidStatus) {
                this.bidStatus = bidStatus;
            }

            public String getBidStatusStr() {
                return bidStatusStr;
            }

            public void setBidStatusStr(String bidStatusStr) {
                this.bidStatusStr = bidStatusStr;
            }

            public String getMemberAvatar() {
                return memberAvatar;
            }

            public void setMemberAvatar(String memberAvatar) {
                this.memberAvatar = memberAvatar;
            }
        }
    }
}
