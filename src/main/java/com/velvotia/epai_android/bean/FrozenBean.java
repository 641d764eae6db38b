/*
 * Holds a parsed, paged list of orders with frozen margin: a status and message envelope, then a
 * DataBean with counts, a margin total as text and one OrderListBean per order. Values pass
 * through getters and setters unchanged. Nothing here sums the orders, checks totalCount against
 * the list size, or converts the many String amounts to numbers. Several fields are declared after
 * the accessors that use them, which Java allows.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Top level of the response; data stays null until setData, so readers must check it before
 * reaching the totals or the order list.
 */
public class FrozenBean {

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
         * Count and page count are set independently; for 25 orders at 10 per page a caller would
         * get (25 + 9) / 10 = 3 itself, since this class derives neither from the other.
         */
        private int totalCount;
        private int totalPageNum;
        /**
         * The total is kept as text, so adding or comparing it needs parsing, and null or
         * non-numeric text makes parsing throw.
         */
        private String totalFrozenMargin;
        private List<OrderListBean> orderList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPageNum() {
            return totalPageNum;
        }

        public void setTotalPageNum(int totalPageNum) {
            this.totalPageNum = totalPageNum;
        }

        /**
         * Reads and writes totalFrozenMargin; callers reach that field only through the
         * getOtalFrozenMargin and setOtalFrozenMargin names.
         */
        public String getOtalFrozenMargin() {
            return totalFrozenMargin;
        }

        public void setOtalFrozenMargin(String totalFrozenMargin) {
            this.totalFrozenMargin = totalFrozenMargin;
        }

        /**
         * Returns the stored list itself, null until set, so changes through it alter this bean.
         */
        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * One order with frozen margin; most of its amounts are Strings, and its status values are
         * kept as they arrive.
         */
        public static class OrderListBean {

            private String lotName;
            private String curCode;
            private String sessionName;
            private String itemPic;

            /**
             * Stored as an int with no range check; reads 0 when never set.
             */
            private int limitAuctionResult;
            private int limitSessionId;       //场次ID
            private int limitItemId;          //拍品ID
            /**
             * The bid price and the bid status are both Strings, so a status check has to use
             * equals on the text rather than == on a number.
             */
            private String onlineBidPrice;    //在线委托价格
            private String limitBidStatus;    //委托状态(1-委托未中的,2-委托中标的)
            /**
             * Field and accessors use the name autionTrustId as spelled, and any caller must use
             * that name.
             */
            private int autionTrustId;        //场次委托ID
            private String aucrName;
            /**
             * Kept as an int; values other than the two in its comment are still stored.
             */
            private int orderType;//限时竞买委托单据1-无效单据；2-有效单据

            private String limitItemCurr;//竞买拍单位
            /**
             * Sale price and limitDealPrice are separate Strings; neither is filled from the
             * other.
             */
            private String itemSoldPrice;//成交价
            private String advanceAmountRmb;//人民币保证金

            /**
             * Both stay null unless set, so code that uses the link or the password must handle
             * their absence.
             */
            private String attachmentDesc1;//压縮包下载链接地址(拍卖结束后如果有则返回此链接)-Account
            private String attachmentDesc2;//压縮包密码(同上字段)-Account

            /**
             * This getter sits above its field, which is declared just below.
             */
            public String getLimitDealPrice() {
                return limitDealPrice;
            }

            private String limitDealPrice;//成交价格

            public String getLimitItemCurr() {
                return limitItemCurr;
            }

            public void setLimitItemCurr(String limitItemCurr) {
                this.limitItemCurr = limitItemCurr;
            }

            public String getAdvanceAmountRmb() {
                return advanceAmountRmb;
            }

            public void setAdvanceAmountRmb(String advanceAmountRmb) {
                this.advanceAmountRmb = advanceAmountRmb;
            }

            /**
             * The setter for limitDealPrice is placed apart from its getter; it still writes the
             * same field.
             */
            public void setLimitDealPrice(String limitDealPrice) {
                this.limitDealPrice = limitDealPrice;
            }

            public int getAutionTrustId() {
                return autionTrustId;
            }

            public void setAutionTrustId(int autionTrustId) {
                this.autionTrustId = autionTrustId;
            }

            public String getLimitBidStatus() {
                return limitBidStatus;
            }

            public void setLimitBidStatus(String limitBidStatus) {
                this.limitBidStatus = limitBidStatus;
            }

            public String getOnlineBidPrice() {
                return onlineBidPrice;
            }

            public void setOnlineBidPrice(String onlineBidPrice) {
                this.onlineBidPrice = onlineBidPrice;
            }

            public int getLimitItemId() {
                return limitItemId;
            }

            public void setLimitItemId(int limitItemId) {
                this.limitItemId = limitItemId;
            }

            public int getLimitSessionId() {
                return limitSessionId;
            }

            public void setLimitSessionId(int limitSessionId) {
                this.limitSessionId = limitSessionId;
            }

            public int getLimitAuctionResult() {
                return limitAuctionResult;
            }

            public void setLimitAuctionResult(int limitAuctionResult) {
                this.limitAuctionResult = limitAuctionResult;
            }

            public String getAucrName() {
                return aucrName;
            }

            public void setAucrName(String aucrName) {
                this.aucrName = aucrName;
            }

            public String getSessionName() {
                return sessionName;
            }

            public void setSessionName(String sessionName) {
                this.sessionName = sessionName;
            }

            public String getLotName() {
                return lotName;
            }

            public void setLotName(String lotName) {
                this.lotName = lotName;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            /**
             * Declared after its accessors; null until setItemName is called.
             */
            private String itemName;

            public String getItemPic() {
                return itemPic;
            }

            public void setItemPic(String itemPic) {
                this.itemPic = itemPic;
            }

            public String getMemTrustPrice() {
                return memTrustPrice;
            }

            public void setMemTrustPrice(String memTrustPrice) {
                this.memTrustPrice = memTrustPrice;
            }

            /**
             * The entrusted price here is a String, while the entrust beans elsewhere keep similar
             * prices as doubles.
             */
            private String memTrustPrice;   //委托价格

            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            public int getPaymentMark() {
                return paymentMark;
            }

            public void setPaymentMark(int paymentMark) {
                this.paymentMark = paymentMark;
            }

            /**
             * An int code that reads 0 when never set, which is distinct from the one value its
             * comment lists.
             */
            private int paymentMark;//状态（1-保证金支付）

            public String getPaymentTime() {
                return paymentTime;
            }

            public void setPaymentTime(String paymentTime) {
                this.paymentTime = paymentTime;
            }

            /**
             * Kept as text, so any date handling depends on the format that was set.
             */
            private String paymentTime;//领取日期

            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public String getItemSoldPrice() {
                return itemSoldPrice;
            }

            public void setItemSoldPrice(String itemSoldPrice) {
                this.itemSoldPrice = itemSoldPrice;
            }

            /**
             * Order number is kept as a String, so leading zeros and non-digit characters are
             * preserved.
             */
            private String orderNumber;

            public String getBidSuccess() {
                return bidSuccess;
            }

            public void setBidSuccess(String bidSuccess) {
                this.bidSuccess = bidSuccess;
            }

            /**
             * A String rather than a boolean, so any test of it has to compare the text.
             */
            private String bidSuccess;

            /**
             * Returned as stored, possibly null when no archive was set.
             */
            public String getAttachmentDesc1() {
                return attachmentDesc1;
            }

            public void setAttachmentDesc1(String attachmentDesc1) {
                this.attachmentDesc1 = attachmentDesc1;
            }

            public String getAttachmentDesc2() {
                return attachmentDesc2;
            }

            public void setAttachmentDesc2(String attachmentDesc2) {
                this.attachmentDesc2 = attachmentDesc2;
            }
        }
    }
}
