/*
 * Holds one reply of a lot's bid log: a status, a total count and a list of bids, each with its
 * time, bidder, currency, price and state. All values are stored and returned through plain
 * accessors with no checks.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the bid log of a limited-time lot.

import java.util.List;

public class LimitBidListBean {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Carried apart from the list, so it can differ from list.size(); an absent value reads as
         * 0.
         */
        private int totalCount;
        private List<ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Has the same fields as LimitSocketBean.DataBean.BidBean plus bidId, so a field change
         * made in one leaves the two bid shapes different unless it is repeated in the other.
         */
        public static class ListBean {
            /**
             * An int, so a bid with no id reads as 0.
             */
            private int bidId;
            private String bidCreateTime;
            /**
             * Kept as received; this class does no masking or formatting.
             */
            private String memberMobile;
            private String curCode;
            /**
             * The price arrives only as text, with its currency code in curCode; this type has no
             * numeric price to compute with.
             */
            private String bidPriceStr;
            /**
             * A numeric code and its display text are kept side by side, and nothing here keeps
             * them in step, so code that branches on one should not assume the other matches.
             */
            private int bidStatus;
            private String bidStatusStr;
            private String memberAvatar;

            public int getBidId() {
                return bidId;
            }

            public void setBidId(int bidId) {
                this.bidId = bidId;
            }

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
