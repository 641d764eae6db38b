/*
 * Holds a paged list of orders grouped by session, as plain mutable objects with getters and
 * setters and no logic. The outer object carries a status string, a message and a DataBean.
 * DataBean carries two counts and a list of SessionOrderListBean, and each of those carries a list
 * of OrderListBean. Reading one order therefore means walking data, then sessionOrderList, then
 * orderList. Two small top-level nested types, each a currency, title and price string triple,
 * hang off every order. No field is checked or derived, so unset references stay null and unset
 * numbers stay zero.
 */
package com.example.mycomponent.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit public no-argument one builds an empty instance that
 * callers fill through the setters in any order.
 */
public class OrderNoBean {

    /**
     * Kept as text, so any check of the result is a string comparison done by the caller; it is
     * null until set.
     */
    private String status;
    private String message;
    /**
     * Null until setData is called, so readers must check it before chaining into
     * getData().getSessionOrderList().
     */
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

    /**
     * Returns the stored reference itself, so changes made through the result show up in this
     * bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Has the same three String fields as AuctionBidPriceRmbArrBean but is a distinct type, so one
     * cannot be assigned where the other is expected even when their contents match. The price
     * stays text here, unlike the double prices on OrderListBean, so turning it into a number is
     * left to the caller.
     */
    public static class InterestMemTrustPriceArrBean {
        /**
         * currency is a free String with no check against the curCode of the order that holds this
         * object.
         */
        private String currency;
        private String title;
        private String price;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * A separate price holder attached to each order. It is not shared with
     * InterestMemTrustPriceArrBean, so editing one never changes the other.
     */
    public static class AuctionBidPriceRmbArrBean {
        private String currency;
        private String title;
        private String price;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * Page-level payload. orderNum and totalPageNum are plain ints that are never checked against
     * the size of sessionOrderList, so the counts and the list can disagree.
     */
    public static class DataBean {

        /**
         * With no value set this reads 0, which cannot be told apart from a real zero count.
         */
        private int orderNum;
        private int totalPageNum;
        /**
         * Null, not empty, until set, so callers that call size() on it must handle the null case
         * first.
         */
        private List<SessionOrderListBean> sessionOrderList;

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public int getTotalPageNum() {
            return totalPageNum;
        }

        public void setTotalPageNum(int totalPageNum) {
            this.totalPageNum = totalPageNum;
        }

        /**
         * Hands back the live list, so adding or removing sessions through the result changes this
         * bean.
         */
        public List<SessionOrderListBean> getSessionOrderList() {
            return sessionOrderList;
        }

        public void setSessionOrderList(List<SessionOrderListBean> sessionOrderList) {
            this.sessionOrderList = sessionOrderList;
        }

        /**
         * One group of orders sharing a session. Each OrderListBean holds its own copies of
         * aucrId, sessionId, sessionName, sessionStartTime, sessionType, aucrName and curCode.
         * These are set separately from the fields here, and nothing keeps the two in step.
         */
        public static class SessionOrderListBean {

            private int aucrId;
            private String aucrName;
            private int sessionId;
            private String sessionName;
            /**
             * Stored as text with no parsing. OrderListBean keeps expiryDate as a long, so the two
             * time fields cannot be compared without the caller converting one of them.
             */
            private String sessionStartTime;
            private String curCode;
            /**
             * curId exists only at this level. OrderListBean has curCode but no curId, so code
             * needing the numeric id must read it from the enclosing session.
             */
            private int curId;
            private int sessionType;
            private int liveStatus;
            /**
             * Null until set, like sessionOrderList, so iterating it needs a null check.
             */
            private List<OrderListBean> orderList;

            public int getAucrId() {
                return aucrId;
            }

            public void setAucrId(int aucrId) {
                this.aucrId = aucrId;
            }

            public String getAucrName() {
                return aucrName;
            }

            public void setAucrName(String aucrName) {
                this.aucrName = aucrName;
            }

            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            public String getSessionName() {
                return sessionName;
            }

            public void setSessionName(String sessionName) {
                this.sessionName = sessionName;
            }

            public String getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionStartTime(String sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
            }

            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            public int getCurId() {
                return curId;
            }

            public void setCurId(int curId) {
                this.curId = curId;
            }

            public int getSessionType() {
                return sessionType;
            }

            public void setSessionType(int sessionType) {
                this.sessionType = sessionType;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            /**
             * Returns the live list, not a copy.
             */
            public List<OrderListBean> getOrderList() {
                return orderList;
            }

            public void setOrderList(List<OrderListBean> orderList) {
                this.orderList = orderList;
            }

            /**
             * One order line with its item, prices, status codes and payment amounts. Every field
             * is independent, so amounts such as toBePaidPrice or backFee are stored as given, not
             * computed from the other amounts here.
             */
            public static class OrderListBean {

                private int aucrId;
                /**
                 * Money amounts are doubles, so sums built from them can carry binary rounding
                 * error. For example, 0.1 plus 0.2 gives 0.30000000000000004, so round before
                 * display or comparison.
                 */
                private double advanceAmountReimbursement;
                private double amountRmb;
                private double amountFc;
                /**
                 * The field is named isFirst, but its accessors are isFirst() and setFirst(), so
                 * by JavaBeans naming the property is first. A tool matching on accessors and one
                 * matching on field names will use different keys.
                 */
                private boolean isFirst;
                /**
                 * entrustType, orderType, auctionResult, memTrustStatusAll, paymentStatus and
                 * sessionType are bare int codes with no constants or range checks in this class.
                 * An unset one reads 0.
                 */
                private int entrustType;
                private double memTrustBidPrice;
                private double memTrustPrice;
                private int catAucId;
                private String sessionStartTime;
                private String orderNumber;
                private int orderId;
                private String aucrName;
                private int orderType;
                private int sessionId;
                private String lotName;
                /**
                 * A single nested object that is null until set, so check it before calling
                 * getPrice() or getCurrency().
                 */
                private AuctionBidPriceRmbArrBean auctionBidPriceRmbArr;
                private double itemInitialPrice;
                private double itemBidPrice;
                private int auctionResult;
                private double itemEstminPrice;
                private double advanceAmountFc;
                private double advanceAmountRmb;
                private int memTrustStatusAll;
                private double ntmumRmb;
                private String sessionName;
                private String itemName;
                private double backFee;
                private int sessionType;
                private int paymentStatus;
                /**
                 * Stored as a long with no unit fixed by this class, unlike the String time fields
                 * beside it.
                 */
                private long expiryDate;
                private String auctionDateDesc;
                /**
                 * Null until set, like auctionBidPriceRmbArr.
                 */
                private InterestMemTrustPriceArrBean interestMemTrustPriceArr;
                private int itemId;
                private double itemEstmaxPrice;
                private double payAmountReimbursement;
                private String itemPic;
                private String curCode;
                private double toBePaidPrice;

                public boolean isFirst() {
                    return isFirst;
                }

                /**
                 * The parameter name differs from the field, so the assignment needs no this
                 * qualifier.
                 */
                public void setFirst(boolean first) {
                    isFirst = first;
                }

                public int getAucrId() {
                    return aucrId;
                }

                public void setAucrId(int aucrId) {
                    this.aucrId = aucrId;
                }


                public String getAucrName() {
                    return aucrName;
                }

                public void setAucrName(String aucrName) {
                    this.aucrName = aucrName;
                }

                public int getSessionId() {
                    return sessionId;
                }

                public void setSessionId(int sessionId) {
                    this.sessionId = sessionId;
                }

                public String getSessionName() {
                    return sessionName;
                }

                public void setSessionName(String sessionName) {
                    this.sessionName = sessionName;
                }

                public String getSessionStartTime() {
                    return sessionStartTime;
                }

                public void setSessionStartTime(String sessionStartTime) {
                    this.sessionStartTime = sessionStartTime;
                }

                public int getSessionType() {
                    return sessionType;
                }

                public void setSessionType(int sessionType) {
                    this.sessionType = sessionType;
                }

                public int getOrderId() {
                    return orderId;
                }

                public void setOrderId(int orderId) {
                    this.orderId = orderId;
                }

                public String getLotName() {
                    return lotName;
                }

                public void setLotName(String lotName) {
                    this.lotName = lotName;
                }


                public int getItemId() {
                    return itemId;
                }

                public void setItemId(int itemId) {
                    this.itemId = itemId;
                }

                public int getCatAucId() {
                    return catAucId;
                }

                public void setCatAucId(int catAucId) {
                    this.catAucId = catAucId;
                }

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }



                public String getItemPic() {
                    return itemPic;
                }

                public void setItemPic(String itemPic) {
                    this.itemPic = itemPic;
                }

                public double getItemInitialPrice() {
                    return itemInitialPrice;
                }

                public void setItemInitialPrice(double itemInitialPrice) {
                    this.itemInitialPrice = itemInitialPrice;
                }

                public double getItemEstminPrice() {
                    return itemEstminPrice;
                }

                public void setItemEstminPrice(double itemEstminPrice) {
                    this.itemEstminPrice = itemEstminPrice;
                }

                public double getItemEstmaxPrice() {
                    return itemEstmaxPrice;
                }

                public void setItemEstmaxPrice(double itemEstmaxPrice) {
                    this.itemEstmaxPrice = itemEstmaxPrice;
                }

                public double getMemTrustBidPrice() {
                    return memTrustBidPrice;
                }

                public void setMemTrustBidPrice(double memTrustBidPrice) {
                    this.memTrustBidPrice = memTrustBidPrice;
                }

                public double getAdvanceAmountRmb() {
                    return advanceAmountRmb;
                }

                public void setAdvanceAmountRmb(double advanceAmountRmb) {
                    this.advanceAmountRmb = advanceAmountRmb;
                }

                public double getAdvanceAmountFc() {
                    return advanceAmountFc;
                }

                public void setAdvanceAmountFc(double advanceAmountFc) {
                    this.advanceAmountFc = advanceAmountFc;
                }

                public double getAmountFc() {
                    return amountFc;
                }

                public void setAmountFc(double amountFc) {
                    this.amountFc = amountFc;
                }

                public double getAmountRmb() {
                    return amountRmb;
                }

                public void setAmountRmb(double amountRmb) {
                    this.amountRmb = amountRmb;
                }

                public double getToBePaidPrice() {
                    return toBePaidPrice;
                }

                public void setToBePaidPrice(double toBePaidPrice) {
                    this.toBePaidPrice = toBePaidPrice;
                }


                public long getExpiryDate() {
                    return expiryDate;
                }

                public void setExpiryDate(long expiryDate) {
                    this.expiryDate = expiryDate;
                }

                public double getMemTrustPrice() {
                    return memTrustPrice;
                }

                public void setMemTrustPrice(double memTrustPrice) {
                    this.memTrustPrice = memTrustPrice;
                }

                public double getItemBidPrice() {
                    return itemBidPrice;
                }

                public void setItemBidPrice(double itemBidPrice) {
                    this.itemBidPrice = itemBidPrice;
                }

                public int getEntrustType() {
                    return entrustType;
                }

                public void setEntrustType(int entrustType) {
                    this.entrustType = entrustType;
                }

                public String getOrderNumber() {
                    return orderNumber;
                }

                public void setOrderNumber(String orderNumber) {
                    this.orderNumber = orderNumber;
                }



                public int getOrderType() {
                    return orderType;
                }

                public void setOrderType(int orderType) {
                    this.orderType = orderType;
                }

                public int getAuctionResult() {
                    return auctionResult;
                }

                public void setAuctionResult(int auctionResult) {
                    this.auctionResult = auctionResult;
                }

                public int getPaymentStatus() {
                    return paymentStatus;
                }

                public void setPaymentStatus(int paymentStatus) {
                    this.paymentStatus = paymentStatus;
                }

                public int getMemTrustStatusAll() {
                    return memTrustStatusAll;
                }

                public void setMemTrustStatusAll(int memTrustStatusAll) {
                    this.memTrustStatusAll = memTrustStatusAll;
                }

                public double getNtmumRmb() {
                    return ntmumRmb;
                }

                public void setNtmumRmb(double ntmumRmb) {
                    this.ntmumRmb = ntmumRmb;
                }

                public double getBackFee() {
                    return backFee;
                }

                public void setBackFee(double backFee) {
                    this.backFee = backFee;
                }

                public double getAdvanceAmountReimbursement() {
                    return advanceAmountReimbursement;
                }

                public void setAdvanceAmountReimbursement(double advanceAmountReimbursement) {
                    this.advanceAmountReimbursement = advanceAmountReimbursement;
                }

                public double getPayAmountReimbursement() {
                    return payAmountReimbursement;
                }

                public void setPayAmountReimbursement(double payAmountReimbursement) {
                    this.payAmountReimbursement = payAmountReimbursement;
                }

                public String getAuctionDateDesc() {
                    return auctionDateDesc;
                }

                public void setAuctionDateDesc(String auctionDateDesc) {
                    this.auctionDateDesc = auctionDateDesc;
                }



                public String getCurCode() {
                    return curCode;
                }

                public void setCurCode(String curCode) {
                    this.curCode = curCode;
                }

                /**
                 * Returns the stored object itself, so edits through it change this order's price
                 * holder.
                 */
                public InterestMemTrustPriceArrBean getInterestMemTrustPriceArr() {
                    return interestMemTrustPriceArr;
                }

                public void setInterestMemTrustPriceArr(InterestMemTrustPriceArrBean interestMemTrustPriceArr) {
                    this.interestMemTrustPriceArr = interestMemTrustPriceArr;
                }

                public AuctionBidPriceRmbArrBean getAuctionBidPriceRmbArr() {
                    return auctionBidPriceRmbArr;
                }

                /**
                 * Replaces the reference only; the object previously held is not updated.
                 */
                public void setAuctionBidPriceRmbArr(AuctionBidPriceRmbArrBean auctionBidPriceRmbArr) {
                    this.auctionBidPriceRmbArr = auctionBidPriceRmbArr;
                }
            }
        }
    }
}
