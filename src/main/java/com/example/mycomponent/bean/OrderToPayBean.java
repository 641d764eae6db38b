/*
 * Models to-pay order data as three nested plain data classes. The top level carries a status
 * string, a message string and one DataBean. DataBean carries a count and a list of OrderListBean
 * rows, and each row carries item, session, price and order fields plus two ItemPriceArrBean
 * fields with string title, price and currency. Every member is a field with a getter and setter
 * and no logic, so no value is checked, converted or derived, and object and String fields stay
 * null until set.
 */
package com.example.mycomponent.bean;

import java.util.List;

public class OrderToPayBean {

    /**
     * status and message are plain Strings, and nothing here compares status to any value, so
     * callers decide which strings count as success.
     */
    private String status;
    private String message;
    /**
     * data is null until setData is called, so a chain such as getData().getOrderList() needs a
     * null check at both steps.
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

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean pairs a count with an order list; the two are stored separately and neither setter
     * touches the other.
     */
    public static class DataBean {

        /**
         * tobePaidNum is not derived from orderList: after setOrderList with three rows,
         * getTobePaidNum still returns whatever was last set, which is 0 by default.
         */
        private int tobePaidNum;
        private List<OrderListBean> orderList;

        public int getTobePaidNum() {
            return tobePaidNum;
        }

        public void setTobePaidNum(int tobePaidNum) {
            this.tobePaidNum = tobePaidNum;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing rows through the
         * returned list changes this bean's contents.
         */
        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        /**
         * Keeps the caller's list reference as given; a null argument leaves getOrderList
         * returning null.
         */
        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * OrderListBean is one row of the order list; every field is independent and has a getter
         * and setter with no checks.
         */
        public static class OrderListBean {

            private String itemName;
            private String lotName;
            /**
             * The int identifiers itemId, sessionId, auctionId, aucrId and autionTrustId default
             * to 0, so an id that was never set reads the same as an explicit 0.
             */
            private int itemId;
            private String itemPic;
            private int sessionId;
            private String sessionName;
            private String sessionStartTime;
            private int sessionType;
            private int liveStatus;
            private String curCode;
            private int auctionId;
            /**
             * The four amount fields are doubles defaulting to 0.0, and nothing here rounds them,
             * so storing the result of 0.1 + 0.2 through a setter reads back as
             * 0.30000000000000004.
             */
            private double itemInitialPrice;
            private double interestMemTrustPrice;
            private double advanceAmountRmb;
            private double toBePaidPrice;
            /**
             * expiryDate and sessionStartTime are kept as raw Strings; no date format is parsed or
             * checked on set or get.
             */
            private String expiryDate;
            private String promptText;
            /**
             * buttonState and buttonStateText are separate fields: setting the int does not update
             * the text, and the text is not derived from the int.
             */
            private int buttonState;
            private int paymentStatus;
            private int memTrustStatusAll;
            /**
             * orderNumber is a String while orderType and entrustType are ints, and no mapping
             * between them is kept here.
             */
            private String orderNumber;
            private int orderType;
            private int entrustType;
            private String aucrName;
            private int aucrId;
            private int autionTrustId;
            /**
             * itemPriceArr and interestMemTrustPriceArr share the ItemPriceArrBean type, whose
             * price is a String, so they are not kept in step with the double price fields above.
             */
            private ItemPriceArrBean itemPriceArr;
            private ItemPriceArrBean interestMemTrustPriceArr;

            /**
             * isCheck is the only field with an initializer, so a new row reads as false rather
             * than null; because it is a boxed Boolean, setCheck(null) is accepted and a later
             * unboxing of getCheck() would throw a NullPointerException.
             */
            private Boolean isCheck = false;

            private String buttonStateText;

            public int getAutionTrustId() {
                return autionTrustId;
            }

            public void setAutionTrustId(int autionTrustId) {
                this.autionTrustId = autionTrustId;
            }

            public ItemPriceArrBean getInterestMemTrustPriceArr() {
                return interestMemTrustPriceArr;
            }

            public void setInterestMemTrustPriceArr(ItemPriceArrBean interestMemTrustPriceArr) {
                this.interestMemTrustPriceArr = interestMemTrustPriceArr;
            }

            public String getButtonStateText() {
                return buttonStateText;
            }

            public void setButtonStateText(String buttonStateText) {
                this.buttonStateText = buttonStateText;
            }

            /**
             * The accessor pair for isCheck is named getCheck and setCheck, so by the JavaBeans
             * naming rule the property appears as check, not isCheck.
             */
            public Boolean getCheck() {
                return isCheck;
            }

            public void setCheck(Boolean check) {
                isCheck = check;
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

            public int getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            public double getItemInitialPrice() {
                return itemInitialPrice;
            }

            public void setItemInitialPrice(double itemInitialPrice) {
                this.itemInitialPrice = itemInitialPrice;
            }

            public double getInterestMemTrustPrice() {
                return interestMemTrustPrice;
            }

            public void setInterestMemTrustPrice(double interestMemTrustPrice) {
                this.interestMemTrustPrice = interestMemTrustPrice;
            }

            public double getAdvanceAmountRmb() {
                return advanceAmountRmb;
            }

            public void setAdvanceAmountRmb(double advanceAmountRmb) {
                this.advanceAmountRmb = advanceAmountRmb;
            }

            public double getToBePaidPrice() {
                return toBePaidPrice;
            }

            public void setToBePaidPrice(double toBePaidPrice) {
                this.toBePaidPrice = toBePaidPrice;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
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

            public String getItemPic() {
                return itemPic;
            }

            public void setItemPic(String itemPic) {
                this.itemPic = itemPic;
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

            public String getExpiryDate() {
                return expiryDate;
            }

            public void setExpiryDate(String expiryDate) {
                this.expiryDate = expiryDate;
            }

            public String getPromptText() {
                return promptText;
            }

            public void setPromptText(String promptText) {
                this.promptText = promptText;
            }

            public int getButtonState() {
                return buttonState;
            }

            public void setButtonState(int buttonState) {
                this.buttonState = buttonState;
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

            public int getEntrustType() {
                return entrustType;
            }

            public void setEntrustType(int entrustType) {
                this.entrustType = entrustType;
            }

            public ItemPriceArrBean getItemPriceArr() {
                return itemPriceArr;
            }

            public void setItemPriceArr(ItemPriceArrBean itemPriceArr) {
                this.itemPriceArr = itemPriceArr;
            }

            /**
             * ItemPriceArrBean groups three Strings; price is text, so any arithmetic needs
             * parsing by the caller, and all three fields stay null until set.
             */
            public static class ItemPriceArrBean {

                private String title;
                private String price;
                private String currency;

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
