/*
 * Holds one response whose data is a list of session groups, each with session-level fields and a
 * list of order lines. Each order line repeats the same session fields (aucrId, aucrName,
 * auctionId, sessionId, sessionName, sessionStartTime, sessionType, isExpiryDate,
 * memTrustStatusAll) beside its own item, price and contact fields, so a line read on its own
 * still has its session's values. Nothing here copies the group values down to the lines or keeps
 * the two sets equal; each must be set separately. Every class only stores and returns what it is
 * given. Unset fields keep Java defaults: null for objects and lists, 0, 0.0 or false for
 * primitives.
 */
package com.example.mycomponent.bean;

import java.util.List;

/**
 * Entrusted (absentee and phone) bids, grouped by session.
 */
public class OrderTrustedBean {
    private String status;
    private String message;
    /**
     * Unlike OrderReceiveBean, data here is a list rather than a single object; it is null until
     * setData runs, which a reader must tell apart from an empty list.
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
     * One session group; static nested, so it can be built without an outer OrderTrustedBean
     * instance.
     */
    public static class DataBean {
        private int aucrId;
        private String aucrName;
        private int auctionId;
        private int sessionId;
        private String sessionName;
        private String sessionStartTime;
        private int sessionType;
        /**
         * isExpiryDate is an int despite its is- prefix, so it is read through getIsExpiryDate
         * rather than a boolean accessor, and unset reads as 0.
         */
        private int isExpiryDate;
        private int memTrustStatusAll;
        /**
         * Order lines of this session; the getter returns the stored list, so changes made through
         * it alter this group.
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

        public int getIsExpiryDate() {
            return isExpiryDate;
        }

        public void setIsExpiryDate(int isExpiryDate) {
            this.isExpiryDate = isExpiryDate;
        }

        public int getMemTrustStatusAll() {
            return memTrustStatusAll;
        }

        public void setMemTrustStatusAll(int memTrustStatusAll) {
            this.memTrustStatusAll = memTrustStatusAll;
        }

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * One entrusted order line; its session fields mirror those of DataBean and hold only what
         * is set on this line.
         */
        public static class OrderListBean {
            /**
             * False by default, and nothing in these classes sets it, so it stays false until
             * setShowTop(true) is called on a line.
             */
            private boolean showTop;
            private int aucrId;
            private String aucrName;
            private int auctionId;
            private int sessionId;
            private String sessionName;
            private String sessionStartTime;
            private int sessionType;
            private int isExpiryDate;
            private int memTrustStatusAll;
            private String orderNumber;
            private int orderType;
            private int itemId;
            private int catAucId;
            private String itemPic;
            private String lotName;
            private String itemName;
            /**
             * entrustType is an int code with no constants defined here.
             */
            private int entrustType;
            /**
             * mobilePhone and curCode are plain text with no format check.
             */
            private String mobilePhone;
            private String curCode;
            /**
             * memTrustPrice is a double, while itemPriceArr keeps its price as a String; nothing
             * converts between them.
             */
            private double memTrustPrice;
            /**
             * isModify is a String, not a boolean, so a reader must compare its text; it is null
             * until set.
             */
            private String isModify;
            /**
             * Stays null unless set, so reads of its title, currency or price need a null check.
             */
            private ItemPriceArrBean itemPriceArr;

            /** True on the first order of its session, which shows the session head. */
            public boolean getShowTop() {
                return showTop;
            }

            /**
             * Reads the same field as getShowTop, so code that expects either get- or is-style
             * boolean naming gets the same value.
             */
            public boolean isShowTop() {
                return showTop;
            }

            public void setShowTop(boolean showTop) {
                this.showTop = showTop;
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

            public int getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(int auctionId) {
                this.auctionId = auctionId;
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

            public int getIsExpiryDate() {
                return isExpiryDate;
            }

            public void setIsExpiryDate(int isExpiryDate) {
                this.isExpiryDate = isExpiryDate;
            }

            public int getMemTrustStatusAll() {
                return memTrustStatusAll;
            }

            public void setMemTrustStatusAll(int memTrustStatusAll) {
                this.memTrustStatusAll = memTrustStatusAll;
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

            public int getEntrustType() {
                return entrustType;
            }

            public void setEntrustType(int entrustType) {
                this.entrustType = entrustType;
            }

            public String getMobilePhone() {
                return mobilePhone;
            }

            public void setMobilePhone(String mobilePhone) {
                this.mobilePhone = mobilePhone;
            }

            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            public double getMemTrustPrice() {
                return memTrustPrice;
            }

            public void setMemTrustPrice(double memTrustPrice) {
                this.memTrustPrice = memTrustPrice;
            }

            public String getIsModify() {
                return isModify;
            }

            public void setIsModify(String isModify) {
                this.isModify = isModify;
            }

            public ItemPriceArrBean getItemPriceArr() {
                return itemPriceArr;
            }

            public void setItemPriceArr(ItemPriceArrBean itemPriceArr) {
                this.itemPriceArr = itemPriceArr;
            }

            /**
             * Title, currency and price are all text; the shape matches the price holders in
             * OrderReceiveBean, but this is its own type and not interchangeable with them.
             */
            public static class ItemPriceArrBean {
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
}
