/*
 * Plain data holders for a paged list of orders, with no logic of their own. A LimitOrderBean
 * wraps a status string, a message string and one DataEntity. The DataEntity carries two paging
 * counters and a list of OrderListEntity rows. Each row keeps its values as private fields with
 * get/set pairs, plus four public fields that have no accessors. None of the setters validate,
 * convert or copy: each stores exactly the value it is given, and each getter returns it
 * unchanged. Unset references read as null, and unset numbers read as 0.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Top-level envelope. The data, message and status fields stay null until their setters run, so a
 * partly filled bean is possible and normal.
 */
public class LimitOrderBean {

    /**
     * Null until setData is called. Code that chains getData().getOrderList() must check for null
     * first, or it throws NullPointerException.
     */
    private DataEntity data;
    private String message;
    /**
     * Held as a String, not a number or enum, so compare it with equals rather than ==. Nothing
     * here restricts which values are allowed.
     */
    private String status;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing LimitOrderBean. Creating
     * one by hand needs that outer object, as in bean.new DataEntity().
     */
    public class DataEntity {

        /**
         * Both counters default to 0 when never set. Nothing ties them to orderList: with
         * itemTotalCount 25 and an orderList of 10 rows, both values are kept as given and no
         * check or correction happens.
         */
        private int itemTotalCount;
        /**
         * Stored and returned as the same list reference, so adding to or removing from the list a
         * caller receives changes this bean as well.
         */
        private List<OrderListEntity> orderList;
        private int totalPageNumber;

        public void setTotalPageNumber(int totalPageNumber) {
            this.totalPageNumber = totalPageNumber;
        }

        public void setItemTotalCount(int itemTotalCount) {
            this.itemTotalCount = itemTotalCount;
        }

        /**
         * No defensive copy and no null check: passing null makes getOrderList return null, and
         * passing an empty list leaves an empty list.
         */
        public void setOrderList(List<OrderListEntity> orderList) {
            this.orderList = orderList;
        }

        public int getTotalPageNumber() {
            return totalPageNumber;
        }

        public int getItemTotalCount() {
            return itemTotalCount;
        }

        public List<OrderListEntity> getOrderList() {
            return orderList;
        }

        /**
         * One entry of orderList. It is an inner class of DataEntity, so constructing it directly
         * needs a DataEntity instance, which in turn needs a LimitOrderBean.
         */
        public class OrderListEntity {

            /**
             * Mixed numeric types: these amounts and identifiers are ints that default to 0, while
             * most prices further down are Strings that default to null. An unset int field cannot
             * be told apart from a real 0.
             */
            private int auctionBidPrice;
            private int auctionResult;
            private int auctionResultOrder;
            private int bidStatus;
            private int comId;
            private String curCode;
            private int itemId;
            private String sessionName;
            private int sessionOrderId;
            private String smallRoutineId;
            /**
             * The only double in this row; LimitOrderDetailBean keeps its balanceDue as a String.
             * Moving a value between the two beans needs an explicit conversion in one direction
             * or the other.
             */
            private double balanceDue;
            private String itemName;
            /**
             * Time values in this row (actEndTime, bidTime, nextComputingTime,
             * latestRepaymentDate) are plain Strings. They are never parsed here, so any format
             * arrives at callers as it was set.
             */
            private String actEndTime;
            private int catId;
            private String itemSoldPrice;
            private String comAbbre;
            /**
             * The element type LimitProductItemBean lives elsewhere. The list is stored by
             * reference, exactly like orderList above.
             */
            private List<LimitProductItemBean> itemList;
            private String amountPlus;
            private String itemInitialPrice;
            private int itemQty;
            private int orderStatus;
            private String itemPicPri;
            private String comPicLink;
            private String bidTime;
            private String nextComputingTime;
            private String comQrCodeLink;
            private String currPrice;
            private String memBidPrice;
            private String latestRepaymentDate;
            /**
             * These four public fields have no getter or setter, so code reads and assigns them
             * directly. balanceDueStr sits beside the double balanceDue, and nothing here keeps
             * the two in step.
             */
            public String balanceDueStr;
            public int bidType;
            public String deductionAmount;
            public String epaiCommisRate;

            public void setItemInitialPrice(String itemInitialPrice) {
                this.itemInitialPrice = itemInitialPrice;
            }

            public void setItemQty(int itemQty) {
                this.itemQty = itemQty;
            }

            public void setAmountPlus(String amountPlus) {
                this.amountPlus = amountPlus;
            }

            public void setItemPicPri(String itemPicPri) {
                this.itemPicPri = itemPicPri;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setLatestRepaymentDate(String latestRepaymentDate) {
                this.latestRepaymentDate = latestRepaymentDate;
            }

            public void setComPicLink(String comPicLink) {
                this.comPicLink = comPicLink;
            }

            public void setComQrCodeLink(String comQrCodeLink) {
                this.comQrCodeLink = comQrCodeLink;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setBidTime(String bidTime) {
                this.bidTime = bidTime;
            }

            public void setNextComputingTime(String nextComputingTime) {
                this.nextComputingTime = nextComputingTime;
            }

            public void setAuctionBidPrice(int auctionBidPrice) {
                this.auctionBidPrice = auctionBidPrice;
            }

            public void setComId(int comId) {
                this.comId = comId;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            public void setSmallRoutineId(String smallRoutineId) {
                this.smallRoutineId = smallRoutineId;
            }

            public void setBidStatus(int bidStatus) {
                this.bidStatus = bidStatus;
            }

            public void setAuctionResult(int auctionResult) {
                this.auctionResult = auctionResult;
            }

            public void setBalanceDue(double balanceDue) {
                this.balanceDue = balanceDue;
            }

            public void setSessionName(String sessionName) {
                this.sessionName = sessionName;
            }

            public void setActEndTime(String actEndTime) {
                this.actEndTime = actEndTime;
            }

            public void setAuctionResultOrder(int auctionResultOrder) {
                this.auctionResultOrder = auctionResultOrder;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public void setCatId(int catId) {
                this.catId = catId;
            }

            public void setItemSoldPrice(String itemSoldPrice) {
                this.itemSoldPrice = itemSoldPrice;
            }

            public void setComAbbre(String comAbbre) {
                this.comAbbre = comAbbre;
            }

            /**
             * Keeps the caller's list object itself, so later changes the caller makes to that
             * list show through getItemList.
             */
            public void setItemList(List<LimitProductItemBean> itemList) {
                this.itemList = itemList;
            }

            public void setCurrPrice(String currPrice) {
                this.currPrice = currPrice;
            }

            public void setMemBidPrice(String memBidPrice) {
                this.memBidPrice = memBidPrice;
            }

            public void setSessionOrderId(int sessionOrderId) {
                this.sessionOrderId = sessionOrderId;
            }

            public String getItemInitialPrice() {
                return itemInitialPrice;
            }

            public int getItemQty() {
                return itemQty;
            }

            public String getAmountPlus() {
                return amountPlus;
            }

            public String getItemPicPri() {
                return itemPicPri;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public String getLatestRepaymentDate() {
                return latestRepaymentDate;
            }

            public String getComPicLink() {
                return comPicLink;
            }

            public String getComQrCodeLink() {
                return comQrCodeLink;
            }

            public String getItemName() {
                return itemName;
            }

            public String getBidTime() {
                return bidTime;
            }

            public String getNextComputingTime() {
                return nextComputingTime;
            }

            public int getAuctionBidPrice() {
                return auctionBidPrice;
            }

            public int getComId() {
                return comId;
            }

            public String getCurCode() {
                return curCode;
            }

            public String getSmallRoutineId() {
                return smallRoutineId;
            }

            public int getBidStatus() {
                return bidStatus;
            }

            public int getAuctionResult() {
                return auctionResult;
            }

            /**
             * Returns 0.0 both when the balance is really zero and when setBalanceDue was never
             * called.
             */
            public double getBalanceDue() {
                return balanceDue;
            }

            public String getSessionName() {
                return sessionName;
            }

            public String getActEndTime() {
                return actEndTime;
            }

            public int getAuctionResultOrder() {
                return auctionResultOrder;
            }

            public int getItemId() {
                return itemId;
            }

            public int getCatId() {
                return catId;
            }

            public String getItemSoldPrice() {
                return itemSoldPrice;
            }

            public String getComAbbre() {
                return comAbbre;
            }

            /**
             * Null when setItemList was never called. Iterating the result without a null check
             * throws NullPointerException.
             */
            public List<LimitProductItemBean> getItemList() {
                return itemList;
            }

            public String getCurrPrice() {
                return currPrice;
            }

            public String getMemBidPrice() {
                return memBidPrice;
            }

            /**
             * Defaults to 0 like every other int field in this row.
             */
            public int getSessionOrderId() {
                return sessionOrderId;
            }


        }
    }
}
