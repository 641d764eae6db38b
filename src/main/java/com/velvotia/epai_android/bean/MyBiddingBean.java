/*
 * A three-level data holder: a top-level bean carrying a code string and a list of session beans,
 * each session carrying its own scalar fields plus a list of item beans. Every class here is only
 * private fields with getter and setter pairs in JavaBean naming, with no validation, conversion
 * or defensive copying. List setters keep the exact reference passed in, and list getters hand
 * that same reference back. Several item fields repeat fields of the enclosing session but are
 * stored separately, so keeping them consistent is the job of whatever code fills these objects.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Top of the hierarchy. It has no constructor besides the implicit no-argument one, so every field
 * starts as null until a setter runs.
 */
public class MyBiddingBean {

    /**
     * Stored exactly as given; nothing in this class checks its content, and null is accepted.
     */
    private String code;
    /**
     * Null until setMyEpaiSessionVOList is called. Callers iterating it with a for-each loop
     * before then get a NullPointerException, so a null check is needed on any path where the
     * setter may not have run.
     */
    private List<MyEpaiSessionVOListBean> myEpaiSessionVOList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the stored reference itself, not a copy. Adding to or removing from the returned
     * list changes what every other holder of this bean sees.
     */
    public List<MyEpaiSessionVOListBean> getMyEpaiSessionVOList() {
        return myEpaiSessionVOList;
    }

    /**
     * Replaces the whole list reference. Null is accepted, and later changes made to the passed
     * list by its owner show through this bean.
     */
    public void setMyEpaiSessionVOList(List<MyEpaiSessionVOListBean> myEpaiSessionVOList) {
        this.myEpaiSessionVOList = myEpaiSessionVOList;
    }

    /**
     * Declared static, so instances can be created without a MyBiddingBean and hold no reference
     * back to one. Code that has only a session cannot reach the top-level code field.
     */
    public static class MyEpaiSessionVOListBean {

        /**
         * The int fields in this class default to 0 when never set, so a 0 read back cannot be
         * told apart from a value that was never supplied.
         */
        private int aucrId;
        private String aucrName;
        private String auctionDateDesc;
        private int auctionId;
        private String auctionName;
        private String curCode;
        private int curId;
        private String curSymbol;
        /**
         * Declared as Object, so any value type can be stored. A caller must test with instanceof
         * before casting, because a cast to the wrong type throws ClassCastException.
         */
        private Object displayChannel;
        /**
         * The date fields here are plain Strings. No parsing or format check happens, so sorting
         * or comparing them as dates requires the caller to parse them first.
         */
        private String expiryDate;
        private String latestRepaymentDate;
        private Object listPriceDisplay;
        /**
         * The status fields are bare ints with no constants or range checks in this class. Any int
         * is accepted, including negative values.
         */
        private int liveStatus;
        private int onlineAuctionStatus;
        private int overseasBidagent;
        private int sessionId;
        private String sessionName;
        private String sessionStartTime;
        private int sessionStatus;
        /**
         * Same reference behaviour as the outer list. Nothing ties an item's own sessionId to this
         * session's sessionId; the two are set independently.
         */
        private List<MyEpaiItemVOListBean> myEpaiItemVOList;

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

        public String getAuctionDateDesc() {
            return auctionDateDesc;
        }

        public void setAuctionDateDesc(String auctionDateDesc) {
            this.auctionDateDesc = auctionDateDesc;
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

        public String getCurSymbol() {
            return curSymbol;
        }

        public void setCurSymbol(String curSymbol) {
            this.curSymbol = curSymbol;
        }

        public Object getDisplayChannel() {
            return displayChannel;
        }

        public void setDisplayChannel(Object displayChannel) {
            this.displayChannel = displayChannel;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getLatestRepaymentDate() {
            return latestRepaymentDate;
        }

        public void setLatestRepaymentDate(String latestRepaymentDate) {
            this.latestRepaymentDate = latestRepaymentDate;
        }

        public Object getListPriceDisplay() {
            return listPriceDisplay;
        }

        public void setListPriceDisplay(Object listPriceDisplay) {
            this.listPriceDisplay = listPriceDisplay;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public int getOnlineAuctionStatus() {
            return onlineAuctionStatus;
        }

        public void setOnlineAuctionStatus(int onlineAuctionStatus) {
            this.onlineAuctionStatus = onlineAuctionStatus;
        }

        public int getOverseasBidagent() {
            return overseasBidagent;
        }

        public void setOverseasBidagent(int overseasBidagent) {
            this.overseasBidagent = overseasBidagent;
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

        public int getSessionStatus() {
            return sessionStatus;
        }

        public void setSessionStatus(int sessionStatus) {
            this.sessionStatus = sessionStatus;
        }

        public List<MyEpaiItemVOListBean> getMyEpaiItemVOList() {
            return myEpaiItemVOList;
        }

        /**
         * Swapping the list does not touch the session-like fields (sessionName, sessionStatus,
         * aucrName, curCode) stored on each item, so those can disagree with this session
         * afterwards.
         */
        public void setMyEpaiItemVOList(List<MyEpaiItemVOListBean> myEpaiItemVOList) {
            this.myEpaiItemVOList = myEpaiItemVOList;
        }

        /**
         * Static nested inside the session class, so from outside it is named
         * MyBiddingBean.MyEpaiSessionVOListBean.MyEpaiItemVOListBean. An item holds no link to its
         * session. Session fields that are needed at the item level exist as separate copies on
         * the item.
         */
        public static class MyEpaiItemVOListBean {

            /**
             * Amount fields come in separate Fc and Rmb forms. Nothing here converts between them;
             * each is only what its setter last stored, and 0.0 if never set.
             */
            private double advanceAmountFc;
            private double advanceAmountRmb;
            /**
             * The Str fields are independent of their numeric partners. For example,
             * setAmountRmb(100.0) leaves getAmountRmbStr() returning whatever was stored before,
             * or null if nothing was.
             */
            private String advanceAmountRmbStr;
            private double advanceCommisFc;
            private double advanceCommisTaxFc;
            private double advanceServiceFc;
            /**
             * amountFc is an Object, while amountRmb is a double and amountFcStr is a String. Code
             * reading the Fc amount numerically must check its runtime type first.
             */
            private Object amountFc;
            private String amountFcStr;
            private double amountRmb;
            private String amountRmbStr;
            private double auctionBidPriceFc;
            private int auctionBidResult;
            private int auctionId;
            /**
             * balance is a double but its companion balanceStr is an Object, not a String, so the
             * two cannot be read the same way.
             */
            private double balance;
            private Object balanceStr;
            private Object bidNu;
            private int catAucId;
            private int channel;
            private int checkStatus;
            private String curCode;
            private int dataSource;
            private int depositType;
            private double interestMemTrustPrice;
            private String itemBidPrice;
            private Object itemEstPrice;
            private Object itemEstmaxPrice;
            private Object itemEstmaxPriceRmb;
            private Object itemEstminPrice;
            private Object itemEstminPriceRmb;
            private int itemId;
            private Object itemInitialPrice;
            private Object itemInitialPriceRmb;
            private String itemName;
            private String itemPic;
            private Object itemSoldPrice;
            private String itemSoldPriceStr;
            private String key;
            /**
             * Typed Object here, although the session's field of the same name is a String. A
             * session value can be assigned to it directly, but copying in the other direction
             * needs a type check and a cast.
             */
            private Object latestRepaymentDate;
            private Object logisticsState;
            private String lotName;
            private double memTrustBidprice;
            private String memTrustBidpriceStr;
            private int memTrustId;
            private int memTrustStatus;
            private String orderNumber;
            private Object overseaChargeFc;
            private double overseasServiceMoney;
            private int paymentControl;
            private int paymentStatus;
            private int ratioNum;
            private int ratioStatus;
            private int refundStatus;
            private int sessionId;
            private int settlementStatus;
            private int tradeStatus;
            private int tradeType;
            /**
             * sessionName, sessionStatus and aucrName, together with curCode, auctionId and
             * sessionId above, duplicate session fields. Each one is a separate copy on the item.
             */
            private String sessionName;
            private int sessionStatus;
            /**
             * The explicit false is the same as the boolean default. Under JavaBeans naming, the
             * pair isFirst()/setFirst(boolean) describes a property called "first", not "isFirst".
             */
            private boolean isFirst = false;
            private String aucrName;

            public boolean isFirst() {
                return isFirst;
            }

            /**
             * The only way this flag changes. No code in this class sets it to true, so it stays
             * false unless a caller sets it.
             */
            public void setFirst(boolean first) {
                isFirst = first;
            }

            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            public String getSessionName() {
                return sessionName;
            }

            public void setSessionName(String sessionName) {
                this.sessionName = sessionName;
            }

            /**
             * An int field with no constants defined here. It defaults to 0, and a value set on
             * the enclosing session is not mirrored into it.
             */
            public int getSessionStatus() {
                return sessionStatus;
            }

            public void setSessionStatus(int sessionStatus) {
                this.sessionStatus = sessionStatus;
            }

            public String getAucrName() {
                return aucrName;
            }

            public void setAucrName(String aucrName) {
                this.aucrName = aucrName;
            }

            public double getAdvanceAmountFc() {
                return advanceAmountFc;
            }

            public void setAdvanceAmountFc(double advanceAmountFc) {
                this.advanceAmountFc = advanceAmountFc;
            }

            public double getAdvanceAmountRmb() {
                return advanceAmountRmb;
            }

            public void setAdvanceAmountRmb(double advanceAmountRmb) {
                this.advanceAmountRmb = advanceAmountRmb;
            }

            public String getAdvanceAmountRmbStr() {
                return advanceAmountRmbStr;
            }

            public void setAdvanceAmountRmbStr(String advanceAmountRmbStr) {
                this.advanceAmountRmbStr = advanceAmountRmbStr;
            }

            public double getAdvanceCommisFc() {
                return advanceCommisFc;
            }

            public void setAdvanceCommisFc(double advanceCommisFc) {
                this.advanceCommisFc = advanceCommisFc;
            }

            public double getAdvanceCommisTaxFc() {
                return advanceCommisTaxFc;
            }

            public void setAdvanceCommisTaxFc(double advanceCommisTaxFc) {
                this.advanceCommisTaxFc = advanceCommisTaxFc;
            }

            public double getAdvanceServiceFc() {
                return advanceServiceFc;
            }

            public void setAdvanceServiceFc(double advanceServiceFc) {
                this.advanceServiceFc = advanceServiceFc;
            }

            public Object getAmountFc() {
                return amountFc;
            }

            public void setAmountFc(Object amountFc) {
                this.amountFc = amountFc;
            }

            public String getAmountFcStr() {
                return amountFcStr;
            }

            public void setAmountFcStr(String amountFcStr) {
                this.amountFcStr = amountFcStr;
            }

            public double getAmountRmb() {
                return amountRmb;
            }

            public void setAmountRmb(double amountRmb) {
                this.amountRmb = amountRmb;
            }

            public String getAmountRmbStr() {
                return amountRmbStr;
            }

            public void setAmountRmbStr(String amountRmbStr) {
                this.amountRmbStr = amountRmbStr;
            }

            public double getAuctionBidPriceFc() {
                return auctionBidPriceFc;
            }

            public void setAuctionBidPriceFc(double auctionBidPriceFc) {
                this.auctionBidPriceFc = auctionBidPriceFc;
            }

            /**
             * An int result code with no enumeration or range check in this class; any int value
             * is stored as given.
             */
            public int getAuctionBidResult() {
                return auctionBidResult;
            }

            public void setAuctionBidResult(int auctionBidResult) {
                this.auctionBidResult = auctionBidResult;
            }

            public int getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(int auctionId) {
                this.auctionId = auctionId;
            }

            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            /**
             * Returns Object, so callers cannot assume a String even though the name ends in Str;
             * a String cast can throw ClassCastException.
             */
            public Object getBalanceStr() {
                return balanceStr;
            }

            public void setBalanceStr(Object balanceStr) {
                this.balanceStr = balanceStr;
            }

            /**
             * Also an Object with no type constraint. It has no numeric counterpart field in this
             * class.
             */
            public Object getBidNu() {
                return bidNu;
            }

            public void setBidNu(Object bidNu) {
                this.bidNu = bidNu;
            }

            public int getCatAucId() {
                return catAucId;
            }

            public void setCatAucId(int catAucId) {
                this.catAucId = catAucId;
            }

            public int getChannel() {
                return channel;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }

            public int getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(int checkStatus) {
                this.checkStatus = checkStatus;
            }

            public int getDataSource() {
                return dataSource;
            }

            public void setDataSource(int dataSource) {
                this.dataSource = dataSource;
            }

            public int getDepositType() {
                return depositType;
            }

            public void setDepositType(int depositType) {
                this.depositType = depositType;
            }

            public double getInterestMemTrustPrice() {
                return interestMemTrustPrice;
            }

            public void setInterestMemTrustPrice(double interestMemTrustPrice) {
                this.interestMemTrustPrice = interestMemTrustPrice;
            }

            /**
             * This bid price is a String, while other price fields are double or Object.
             * Arithmetic on it needs parsing, and Double.parseDouble throws NumberFormatException
             * if the text is not numeric.
             */
            public String getItemBidPrice() {
                return itemBidPrice;
            }

            public void setItemBidPrice(String itemBidPrice) {
                this.itemBidPrice = itemBidPrice;
            }

            /**
             * The estimate, initial and sold price fields, with their Rmb variants, are all typed
             * Object. Each one needs a runtime type check before numeric use.
             */
            public Object getItemEstPrice() {
                return itemEstPrice;
            }

            public void setItemEstPrice(Object itemEstPrice) {
                this.itemEstPrice = itemEstPrice;
            }

            public Object getItemEstmaxPrice() {
                return itemEstmaxPrice;
            }

            public void setItemEstmaxPrice(Object itemEstmaxPrice) {
                this.itemEstmaxPrice = itemEstmaxPrice;
            }

            public Object getItemEstmaxPriceRmb() {
                return itemEstmaxPriceRmb;
            }

            public void setItemEstmaxPriceRmb(Object itemEstmaxPriceRmb) {
                this.itemEstmaxPriceRmb = itemEstmaxPriceRmb;
            }

            public Object getItemEstminPrice() {
                return itemEstminPrice;
            }

            public void setItemEstminPrice(Object itemEstminPrice) {
                this.itemEstminPrice = itemEstminPrice;
            }

            public Object getItemEstminPriceRmb() {
                return itemEstminPriceRmb;
            }

            public void setItemEstminPriceRmb(Object itemEstminPriceRmb) {
                this.itemEstminPriceRmb = itemEstminPriceRmb;
            }

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public Object getItemInitialPrice() {
                return itemInitialPrice;
            }

            public void setItemInitialPrice(Object itemInitialPrice) {
                this.itemInitialPrice = itemInitialPrice;
            }

            public Object getItemInitialPriceRmb() {
                return itemInitialPriceRmb;
            }

            public void setItemInitialPriceRmb(Object itemInitialPriceRmb) {
                this.itemInitialPriceRmb = itemInitialPriceRmb;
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

            public Object getItemSoldPrice() {
                return itemSoldPrice;
            }

            public void setItemSoldPrice(Object itemSoldPrice) {
                this.itemSoldPrice = itemSoldPrice;
            }

            public String getItemSoldPriceStr() {
                return itemSoldPriceStr;
            }

            public void setItemSoldPriceStr(String itemSoldPriceStr) {
                this.itemSoldPriceStr = itemSoldPriceStr;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            /**
             * Returns Object, unlike the String getter of the same name on the session class.
             */
            public Object getLatestRepaymentDate() {
                return latestRepaymentDate;
            }

            public void setLatestRepaymentDate(Object latestRepaymentDate) {
                this.latestRepaymentDate = latestRepaymentDate;
            }

            public Object getLogisticsState() {
                return logisticsState;
            }

            public void setLogisticsState(Object logisticsState) {
                this.logisticsState = logisticsState;
            }

            public String getLotName() {
                return lotName;
            }

            public void setLotName(String lotName) {
                this.lotName = lotName;
            }

            /**
             * A double with a separate String form, memTrustBidpriceStr, below. As with the other
             * Str pairs, updating one does not update the other.
             */
            public double getMemTrustBidprice() {
                return memTrustBidprice;
            }

            public void setMemTrustBidprice(double memTrustBidprice) {
                this.memTrustBidprice = memTrustBidprice;
            }

            public String getMemTrustBidpriceStr() {
                return memTrustBidpriceStr;
            }

            public void setMemTrustBidpriceStr(String memTrustBidpriceStr) {
                this.memTrustBidpriceStr = memTrustBidpriceStr;
            }

            public int getMemTrustId() {
                return memTrustId;
            }

            public void setMemTrustId(int memTrustId) {
                this.memTrustId = memTrustId;
            }

            public int getMemTrustStatus() {
                return memTrustStatus;
            }

            public void setMemTrustStatus(int memTrustStatus) {
                this.memTrustStatus = memTrustStatus;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public Object getOverseaChargeFc() {
                return overseaChargeFc;
            }

            public void setOverseaChargeFc(Object overseaChargeFc) {
                this.overseaChargeFc = overseaChargeFc;
            }

            public double getOverseasServiceMoney() {
                return overseasServiceMoney;
            }

            public void setOverseasServiceMoney(double overseasServiceMoney) {
                this.overseasServiceMoney = overseasServiceMoney;
            }

            public int getPaymentControl() {
                return paymentControl;
            }

            public void setPaymentControl(int paymentControl) {
                this.paymentControl = paymentControl;
            }

            public int getPaymentStatus() {
                return paymentStatus;
            }

            public void setPaymentStatus(int paymentStatus) {
                this.paymentStatus = paymentStatus;
            }

            public int getRatioNum() {
                return ratioNum;
            }

            public void setRatioNum(int ratioNum) {
                this.ratioNum = ratioNum;
            }

            public int getRatioStatus() {
                return ratioStatus;
            }

            public void setRatioStatus(int ratioStatus) {
                this.ratioStatus = ratioStatus;
            }

            public int getRefundStatus() {
                return refundStatus;
            }

            public void setRefundStatus(int refundStatus) {
                this.refundStatus = refundStatus;
            }

            /**
             * The item's own copy of the session id. Grouping items by session means comparing
             * these int values, because an item holds no reference to its session.
             */
            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            public int getSettlementStatus() {
                return settlementStatus;
            }

            public void setSettlementStatus(int settlementStatus) {
                this.settlementStatus = settlementStatus;
            }

            public int getTradeStatus() {
                return tradeStatus;
            }

            public void setTradeStatus(int tradeStatus) {
                this.tradeStatus = tradeStatus;
            }

            public int getTradeType() {
                return tradeType;
            }

            /**
             * The last setter, which accepts any int. None of the three classes overrides equals
             * or hashCode, so two beans with identical field values are unequal under equals, and
             * List.contains or indexOf matches only the same instance.
             */
            public void setTradeType(int tradeType) {
                this.tradeType = tradeType;
            }
        }
    }
}
