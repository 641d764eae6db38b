/*
 * Holds one response as a mutable tree of plain objects: a status and message at the top, and a
 * data object with two lists. The first list holds auction groups, each with its own order lines.
 * The second holds logistics orders, each holding auction groups of that same type again. Every
 * class here only stores what its setters receive and hands the same reference back from its
 * getter; nothing validates, copies or derives a value. No class declares a constructor, so each
 * is built with its implicit no-arg constructor and filled field by field. Any field never set
 * keeps its Java default: null for strings, lists and nested objects, 0 for ints and 0.0 for
 * doubles.
 */
package com.example.mycomponent.bean;

import java.util.List;

/**
 * Orders waiting for delivery (by auction) and those already in a logistics order.
 */
public class OrderReceiveBean {
    /**
     * Status and message are plain strings with no checks; both stay null until their setters run,
     * so a fresh or partly filled bean must be read with null in mind.
     */
    private String status;
    private String message;
    /**
     * The whole payload hangs off this one field; while it is null, getData returns null and a
     * chained read such as getData().getAuctionList() throws NullPointerException.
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

    public DataBean getData() {
        return data;
    }

    /**
     * The passed object itself is kept, not a copy, so later changes made through the caller's
     * reference show up in this bean.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created as new OrderReceiveBean.DataBean() without an outer
     * instance; its two lists are independent and nothing here links an entry in one to an entry
     * in the other.
     */
    public static class DataBean {
        /**
         * Both lists are null, not empty, until set, so iterating them without a null check throws
         * NullPointerException on a bean that was never filled.
         */
        private List<AuctionListBean> auctionList;
        private List<LogisticsOrderListBean> logisticsOrderList;

        /**
         * Returns the stored list itself, so adding or removing through it changes this bean's
         * contents.
         */
        public List<AuctionListBean> getAuctionList() {
            return auctionList;
        }

        public void setAuctionList(List<AuctionListBean> auctionList) {
            this.auctionList = auctionList;
        }

        public List<LogisticsOrderListBean> getLogisticsOrderList() {
            return logisticsOrderList;
        }

        public void setLogisticsOrderList(List<LogisticsOrderListBean> logisticsOrderList) {
            this.logisticsOrderList = logisticsOrderList;
        }

        /**
         * One auction group with its header fields and its own orderList; the same type is also
         * the element of LogisticsOrderListBean.auctionList, so changing its fields changes the
         * shape of both lists.
         */
        public static class AuctionListBean {
            /**
             * The id fields are int, so a value that was never set reads as 0 and cannot be told
             * apart from a real id of 0.
             */
            private int aucrId;
            private String aucrName;
            private int auctionId;
            private String auctionName;
            /**
             * auctionDate and auctionDateDesc are both free text; nothing parses them or ties the
             * description to the date.
             */
            private String auctionDate;
            private String auctionDateDesc;
            private int countryId;
            private int curId;
            private String curCode;
            private int sessionType;
            /**
             * logisticsStatus and receivingMod are bare ints with no named constants here, so what
             * each value means is not defined in this class.
             */
            private int logisticsStatus;
            /**
             * LogisticsOrderListBean declares its own receivingMod; the two fields are separate
             * and nothing here keeps them equal.
             */
            private int receivingMod;
            private String memAddress;
            private String appReceiverInfo;
            private String memberName;
            private String memberMobile;
            /**
             * Order lines of this group; null until setOrderList runs, and the getter returns the
             * stored list itself.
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

            public int getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(int auctionId) {
                this.auctionId = auctionId;
            }

            public String getAuctionName() {
                return auctionName;
            }

            public void setAuctionName(String auctionName) {
                this.auctionName = auctionName;
            }

            public String getAuctionDate() {
                return auctionDate;
            }

            public void setAuctionDate(String auctionDate) {
                this.auctionDate = auctionDate;
            }

            public String getAuctionDateDesc() {
                return auctionDateDesc;
            }

            public void setAuctionDateDesc(String auctionDateDesc) {
                this.auctionDateDesc = auctionDateDesc;
            }

            public int getCountryId() {
                return countryId;
            }

            public void setCountryId(int countryId) {
                this.countryId = countryId;
            }

            public int getCurId() {
                return curId;
            }

            public void setCurId(int curId) {
                this.curId = curId;
            }

            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            public int getSessionType() {
                return sessionType;
            }

            public void setSessionType(int sessionType) {
                this.sessionType = sessionType;
            }

            public int getLogisticsStatus() {
                return logisticsStatus;
            }

            public void setLogisticsStatus(int logisticsStatus) {
                this.logisticsStatus = logisticsStatus;
            }

            public int getReceivingMod() {
                return receivingMod;
            }

            public void setReceivingMod(int receivingMod) {
                this.receivingMod = receivingMod;
            }

            public String getMemAddress() {
                return memAddress;
            }

            public void setMemAddress(String memAddress) {
                this.memAddress = memAddress;
            }

            public String getAppReceiverInfo() {
                return appReceiverInfo;
            }

            public void setAppReceiverInfo(String appReceiverInfo) {
                this.appReceiverInfo = appReceiverInfo;
            }

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getMemberMobile() {
                return memberMobile;
            }

            public void setMemberMobile(String memberMobile) {
                this.memberMobile = memberMobile;
            }

            public List<OrderListBean> getOrderList() {
                return orderList;
            }

            public void setOrderList(List<OrderListBean> orderList) {
                this.orderList = orderList;
            }

            /**
             * One order line; its two price holders are separate nested objects that stay null
             * unless set, so reading their fields needs a null check.
             */
            public static class OrderListBean {
                private int orderId;
                private int orderType;
                private int itemId;
                private int catAucId;
                private int sessionId;
                private String itemPic;
                private String lotName;
                private String itemName;
                /**
                 * itemBidPrice and memTrustPrice are doubles, while the nested price holders carry
                 * price as a String; nothing here converts between the two forms or keeps them in
                 * step.
                 */
                private double itemBidPrice;
                private double memTrustPrice;
                /**
                 * memTrustStatusAll and entrustType are untyped int codes, and 0 doubles as the
                 * value for not set.
                 */
                private int memTrustStatusAll;
                private int entrustType;
                /**
                 * The two nested holders have the same three string fields but are distinct types,
                 * so one cannot be assigned where the other is expected.
                 */
                private InterestMemTrustPriceArrBean interestMemTrustPriceArr;
                private AuctionBidPriceRmbArrBean auctionBidPriceRmbArr;

                public int getOrderId() {
                    return orderId;
                }

                public void setOrderId(int orderId) {
                    this.orderId = orderId;
                }

                public int getOrderType() {
                    return orderType;
                }

                public void setOrderType(int orderType) {
                    this.orderType = orderType;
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

                public int getSessionId() {
                    return sessionId;
                }

                public void setSessionId(int sessionId) {
                    this.sessionId = sessionId;
                }

                public String getItemPic() {
                    return itemPic;
                }

                public void setItemPic(String itemPic) {
                    this.itemPic = itemPic;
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

                public double getItemBidPrice() {
                    return itemBidPrice;
                }

                public void setItemBidPrice(double itemBidPrice) {
                    this.itemBidPrice = itemBidPrice;
                }

                public double getMemTrustPrice() {
                    return memTrustPrice;
                }

                public void setMemTrustPrice(double memTrustPrice) {
                    this.memTrustPrice = memTrustPrice;
                }

                public int getMemTrustStatusAll() {
                    return memTrustStatusAll;
                }

                public void setMemTrustStatusAll(int memTrustStatusAll) {
                    this.memTrustStatusAll = memTrustStatusAll;
                }

                public int getEntrustType() {
                    return entrustType;
                }

                public void setEntrustType(int entrustType) {
                    this.entrustType = entrustType;
                }

                public InterestMemTrustPriceArrBean getInterestMemTrustPriceArr() {
                    return interestMemTrustPriceArr;
                }

                public void setInterestMemTrustPriceArr(InterestMemTrustPriceArrBean interestMemTrustPriceArr) {
                    this.interestMemTrustPriceArr = interestMemTrustPriceArr;
                }

                public AuctionBidPriceRmbArrBean getAuctionBidPriceRmbArr() {
                    return auctionBidPriceRmbArr;
                }

                public void setAuctionBidPriceRmbArr(AuctionBidPriceRmbArrBean auctionBidPriceRmbArr) {
                    this.auctionBidPriceRmbArr = auctionBidPriceRmbArr;
                }

                /**
                 * Title, currency and price are all text, so a price keeps whatever formatting it
                 * was given and must be parsed before any arithmetic.
                 */
                public static class InterestMemTrustPriceArrBean {
                    private String title;
                    private String currency;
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
                 * Same fields as InterestMemTrustPriceArrBean but a separate class; a change to
                 * one class's fields does not carry over to the other.
                 */
                public static class AuctionBidPriceRmbArrBean {
                    private String title;
                    private String currency;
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
            }
        }

        /**
         * One logistics order wrapping a list of AuctionListBean, the same type used in
         * DataBean.auctionList, so each group inside carries its own orderList as well.
         */
        public static class LogisticsOrderListBean {
            private int logisticsOrderId;
            private String logisticsOrderNo;
            private int receivingMod;
            /**
             * needPay is a double with no currency field beside it in this class; checkTime and
             * logisticsSelfComment are held as text with no parsing.
             */
            private double needPay;
            private String checkTime;
            private String logisticsSelfComment;
            /**
             * This auctionList is distinct from DataBean's own auctionList; setting one leaves the
             * other untouched.
             */
            private List<AuctionListBean> auctionList;

            public int getLogisticsOrderId() {
                return logisticsOrderId;
            }

            public void setLogisticsOrderId(int logisticsOrderId) {
                this.logisticsOrderId = logisticsOrderId;
            }

            public String getLogisticsOrderNo() {
                return logisticsOrderNo;
            }

            public void setLogisticsOrderNo(String logisticsOrderNo) {
                this.logisticsOrderNo = logisticsOrderNo;
            }

            public int getReceivingMod() {
                return receivingMod;
            }

            public void setReceivingMod(int receivingMod) {
                this.receivingMod = receivingMod;
            }

            public double getNeedPay() {
                return needPay;
            }

            public void setNeedPay(double needPay) {
                this.needPay = needPay;
            }

            public String getCheckTime() {
                return checkTime;
            }

            public void setCheckTime(String checkTime) {
                this.checkTime = checkTime;
            }

            public String getLogisticsSelfComment() {
                return logisticsSelfComment;
            }

            public void setLogisticsSelfComment(String logisticsSelfComment) {
                this.logisticsSelfComment = logisticsSelfComment;
            }

            public List<AuctionListBean> getAuctionList() {
                return auctionList;
            }

            public void setAuctionList(List<AuctionListBean> auctionList) {
                this.auctionList = auctionList;
            }
        }
    }
}
