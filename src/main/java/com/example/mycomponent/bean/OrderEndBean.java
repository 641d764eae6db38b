/*
 * Holds one page of finished orders: DataBean wraps orderList, and each OrderListBean carries ids,
 * session and lot strings, an entrustType and two nested price objects. There is no totalCount, so
 * a caller learns what the page holds only from orderList itself. Both price objects have the same
 * three String fields but are separate classes, so one cannot be assigned to the other.
 */
package com.example.mycomponent.bean;

import java.util.List;

/**
 * Finished orders, one page.
 */
public class OrderEndBean {
    /**
     * status is a String kept beside data; data may be null regardless of its value.
     */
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
        private List<OrderListBean> orderList;

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        public static class OrderListBean {
            /**
             * orderId, orderType, sessionId and sessionType are unchecked ints, and each reads 0
             * when absent.
             */
            private int orderId;
            private int orderType;
            private int sessionId;
            private int sessionType;
            private String sessionName;
            /**
             * sessionStartTime is a String here, unlike the long used in FavorProductBean and
             * FollowMoreCompanyBean, so comparing times across those beans needs parsing.
             */
            private String sessionStartTime;
            private String aucrName;
            private String itemPic;
            private String lotName;
            private String itemName;
            /**
             * entrustType is a plain int, and no constants for it are defined in this class.
             */
            private int entrustType;
            /**
             * Both nested price objects are null until set, so reading a price needs a null check
             * on the object before its fields are read.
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

            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            public int getSessionType() {
                return sessionType;
            }

            public void setSessionType(int sessionType) {
                this.sessionType = sessionType;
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

            public String getAucrName() {
                return aucrName;
            }

            public void setAucrName(String aucrName) {
                this.aucrName = aucrName;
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
             * price is a String, not a number, so formatting or arithmetic on it needs parsing
             * first; title and currency are stored beside it unchanged.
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
             * Has the same three fields as InterestMemTrustPriceArrBean but is a separate type, so
             * code that handles both must either repeat itself or copy values field by field.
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
}
