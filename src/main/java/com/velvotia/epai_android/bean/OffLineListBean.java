/*
 * Wraps one page of transfer records under status, message and a data block that holds the overall
 * total and that page's list. Each record keeps two times as longs, and the channel, amount, order
 * number and order status as strings. The class stores these values without converting or checking
 * them.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: one page of the member's offline transfers.

import java.util.List;

public class OffLineListBean {
    private String status;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Counts all records across pages, not the size of list, so comparing the two shows
         * whether more pages remain; for example, a total of 25 with 10 loaded leaves 15.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Held as a long, so counts beyond the int range fit; an unset time reads as 0, which
             * callers must tell apart from a real time.
             */
            private long submitTime;
            private long rechargeTime;
            private String rechargeChannel;
            /**
             * Held as text, so the amount keeps its formatting and must be parsed before it can be
             * summed.
             */
            private String rechargeAmount;
            private String orderNo;
            /**
             * A String status that is compared by text and stays null when never set.
             */
            private String orderStatus;

            public long getSubmitTime() {
                return submitTime;
            }

            public void setSubmitTime(long submitTime) {
                this.submitTime = submitTime;
            }

            public long getRechargeTime() {
                return rechargeTime;
            }

            public void setRechargeTime(long rechargeTime) {
                this.rechargeTime = rechargeTime;
            }

            public String getRechargeChannel() {
                return rechargeChannel;
            }

            public void setRechargeChannel(String rechargeChannel) {
                this.rechargeChannel = rechargeChannel;
            }

            public String getRechargeAmount() {
                return rechargeAmount;
            }

            public void setRechargeAmount(String rechargeAmount) {
                this.rechargeAmount = rechargeAmount;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }
        }
    }
}
