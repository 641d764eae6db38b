/*
 * Holds one page of results as plain mutable fields nested three levels deep. The top object
 * carries counters and a list of ListBean entries, and each ListBean carries its own fields plus a
 * list of MyEpaiItemVOListBean items, so callers reach an item through getList() and then
 * getMyEpaiItemVOList(). No method computes, checks or converts anything: every getter returns the
 * stored field and every setter overwrites it. The nested classes are static, so an entry or item
 * holds no reference to the object whose list contains it. Calls may come in any order, but a
 * fresh object reads 0 for numbers and null for strings and lists until a setter runs.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class ToPayBean {

    /**
     * The five int counters are independent fields with no checks between them, so currentPageNum
     * 3 beside totalPageNum 2 is stored as given, and total need not equal getList().size(); a
     * value of 0 cannot be told apart from one that was never set.
     */
    private int total;
    private int totalPageNum;
    private int currentPageNum;
    private int needPayTotalNum;
    private int nextPageNum;
    /**
     * Starts null rather than empty, so a loop over getList() before setList has run, or after
     * null was passed to it, throws a NullPointerException.
     */
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPageNum() {
        return totalPageNum;
    }

    public void setTotalPageNum(int totalPageNum) {
        this.totalPageNum = totalPageNum;
    }

    public int getCurrentPageNum() {
        return currentPageNum;
    }

    public void setCurrentPageNum(int currentPageNum) {
        this.currentPageNum = currentPageNum;
    }

    public int getNeedPayTotalNum() {
        return needPayTotalNum;
    }

    public void setNeedPayTotalNum(int needPayTotalNum) {
        this.needPayTotalNum = needPayTotalNum;
    }

    public int getNextPageNum() {
        return nextPageNum;
    }

    public void setNextPageNum(int nextPageNum) {
        this.nextPageNum = nextPageNum;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through the returned reference
     * changes this object's contents.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * that list show up through getList() as well.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of the outer list, grouping its own fields with the items in myEpaiItemVOList.
     * Several names here, such as auctionId, aucrName, sessionId, sessionName, curCode and
     * latestRepaymentDate, also appear on MyEpaiItemVOListBean, but they are separate fields, so
     * setting one on the entry never updates the matching field on its items, or the reverse.
     */
    public static class ListBean {

        /**
         * Id and status ints start at 0 and accept any int, negatives included; this class defines
         * no constants for the status codes, so callers compare raw numbers.
         */
        private int auctionId;
        private String auctionName;
        private String auctionDateDesc;
        private String aucrName;
        private int aucrId;
        private int liveStatus;
        private int sessionId;
        private int sessionStatus;
        private String sessionName;
        /**
         * Times and dates are kept as plain strings with no parsing or format check, so any text
         * is accepted, and ordering or comparing them needs parsing by the caller first.
         */
        private String sessionStartTime;
        private String latestRepaymentDate;
        private String expiryDate;
        private int curId;
        private String curCode;
        private String curSymbol;
        private int displayChannel;
        private int onlineAuctionStatus;
        private int listPriceDisplay;
        private int overseasBidagent;
        /**
         * Starts null, with the same null and shared-reference rules as the outer list.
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

        public int getDisplayChannel() {
            return displayChannel;
        }

        public void setDisplayChannel(int displayChannel) {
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

        public int getListPriceDisplay() {
            return listPriceDisplay;
        }

        public void setListPriceDisplay(int listPriceDisplay) {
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



        /**
         * Returns the stored list, not a copy, so edits through the result change this entry.
         */
        public List<MyEpaiItemVOListBean> getMyEpaiItemVOList() {
            return myEpaiItemVOList;
        }

        /**
         * Stores the given reference, so the caller and this entry share one list afterwards.
         */
        public void setMyEpaiItemVOList(List<MyEpaiItemVOListBean> myEpaiItemVOList) {
            this.myEpaiItemVOList = myEpaiItemVOList;
        }

        /**
         * The innermost item record, with fields declared in scattered places among its accessors.
         * Java lets methods use instance fields declared later in the class body, so that order
         * has no effect on behaviour.
         */
        public static class MyEpaiItemVOListBean {
            /**
             * Each number here has a matching string field, and the two are set separately; no
             * code derives the string from the number, so after setAdvanceAmountRmb(12.5) alone
             * the string still reads null. The same holds for balance and balanceStr, amountFc and
             * amountFcStr, amountRmb and amountRmbStr, and memTrustBidprice and
             * memTrustBidpriceStr.
             */
            private double advanceAmountRmb;
            private String advanceAmountRmbStr;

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

            private int itemId;
            private String itemPic;
            private String itemName;
            private String curCode;
            private int auctionId;
            private String auctionDateDesc;
            private int catAucId;
            /**
             * These three flags are the only fields here with initializers, so a new item reports
             * true from isSelect(), isFirst() and isSessionSelect(), while every number starts at
             * 0 and every reference at null.
             */
            private boolean isSelect =true;
            private boolean isFirst = true;
            private boolean isSessionSelect = true;
            /**
             * Has no initializer, so it starts at 0 until setCount is called.
             */
            private int count;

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

            public String getSessionName() {
                return sessionName;
            }

            public void setSessionName(String sessionName) {
                this.sessionName = sessionName;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            /**
             * With a getter named isSelect() and a setter named setSelect(boolean), bean
             * introspection sees a property called select, while code that maps by field name sees
             * isSelect; the same split applies to first and isFirst, and to sessionSelect and
             * isSessionSelect.
             */
            public boolean isSelect() {
                return isSelect;
            }

            /**
             * Plain assignment to the flag; it does not touch isFirst, isSessionSelect or any
             * other item, so keeping several items' flags in step is up to the caller.
             */
            public void setSelect(boolean select) {
                isSelect = select;
            }

            public boolean isFirst() {
                return isFirst;
            }

            public void setFirst(boolean first) {
                isFirst = first;
            }

            public boolean isSessionSelect() {
                return isSessionSelect;
            }

            public void setSessionSelect(boolean sessionSelect) {
                isSessionSelect = sessionSelect;
            }


            private int checkStatus;
            /**
             * Amounts are binary floating point, so a value like 0.1 is not stored exactly and a
             * sum of several amounts can differ slightly from its decimal total; round before
             * comparing or printing.
             */
            private double itemBidPrice;
            private double balance;
            private String balanceStr;
            private double amountFc;
            private String amountFcStr;
            private double amountRmb;
            private String amountRmbStr;
            private double auctionBidResult;
            /**
             * Typed Object, so it can hold any value or null, and callers must check the runtime
             * type before casting.
             */
            private Object bidNu;
            private double advanceAmountFc;
            private double advanceCommisFc;
            private int depositType;
            private int paymentStatus;

            /**
             * Declared apart from the other advance amounts but used the same way: a double
             * starting at 0.0, read and written only through its getter and setter.
             */
            private double advanceCommisTaxFc;

            /**
             * Reads paymentControl, which is declared after this getter; it starts at 0.
             */
            public int getPaymentControl() {
                return paymentControl;
            }

            public void setPaymentControl(int paymentControl) {
                this.paymentControl = paymentControl;
            }

            private int paymentControl;



            public double getAdvanceCommisTaxFc() {
                return advanceCommisTaxFc;
            }

            public void setAdvanceCommisTaxFc(double advanceCommisTaxFc) {
                this.advanceCommisTaxFc = advanceCommisTaxFc;
            }

            /**
             * Like the neighbouring amounts, it is a stand-alone double; no total across the
             * advance fields is computed anywhere in this class.
             */
            private double advanceServiceFc;

            public double getAdvanceServiceFc() {
                return advanceServiceFc;
            }

            public void setAdvanceServiceFc(double advanceServiceFc) {
                this.advanceServiceFc = advanceServiceFc;
            }

            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            /**
             * These price fields, along with itemSoldPriceStr, are typed Object, so one instance
             * may hold a Number, a String or null in the same field. Their getters return Object,
             * so a caller must test the type, for example with instanceof Number before calling
             * doubleValue(), or risk a ClassCastException.
             */
            private Object itemEstmaxPrice;
            private Object itemInitialPrice;
            private Object itemSoldPrice;
            private Object itemInitialPriceRmb;
            private Object itemEstminPriceRmb;
            private Object itemEstmaxPriceRmb;
            private Object itemEstminPrice;
            private Object itemEstPrice;
            /**
             * Unlike the Object-typed prices around it, this is a double, so an unset value reads
             * 0.0 rather than null.
             */
            private double auctionBidPriceFc;
            private Object itemSoldPriceStr;
            /**
             * Strings such as orderNumber and key are stored as given, with no format or
             * uniqueness check.
             */
            private String orderNumber;
            private String key;
            private int channel;
            private int dataSource;
            /**
             * aucrName, sessionName, sessionStartTime and sessionId on the item are separate from
             * the fields of the same names on ListBean, so the two can hold different values.
             */
            private String aucrName;
            private String lotName;
            private String sessionName;
            private String sessionStartTime;
            private double interestMemTrustPrice;
            private int logisticsState;
            private double memTrustBidprice;
            private String memTrustBidpriceStr;
            private int memTrustId;
            private int memTrustStatus;
            /**
             * Typed Object, unlike the double amounts beside it, so it starts null and needs a
             * type check before use as a number.
             */
            private Object overseaChargeFc;
            private double overseasServiceMoney;
            /**
             * The remaining ints, from ratioNum through tradeType, start at 0 and take any int
             * without range checks.
             */
            private int ratioNum;
            private int ratioStatus;
            private int refundStatus;
            private int sessionId;
            private int settlementStatus;
            private int tradeStatus;
            private int tradeType;

            public int getPaymentStatus() {
                return paymentStatus;
            }

            public void setPaymentStatus(int paymentStatus) {
                this.paymentStatus = paymentStatus;
            }

            public String getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionStartTime(String sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
            }

            /**
             * Read by getLatestRepaymentDate() further down; like the other date strings it is not
             * parsed.
             */
            private String latestRepaymentDate;

            public double getAdvanceAmountFc() {
                return advanceAmountFc;
            }

            public void setAdvanceAmountFc(double advanceAmountFc) {
                this.advanceAmountFc = advanceAmountFc;
            }

            public double getAdvanceCommisFc() {
                return advanceCommisFc;
            }

            public void setAdvanceCommisFc(double advanceCommisFc) {
                this.advanceCommisFc = advanceCommisFc;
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

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public int getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(int auctionId) {
                this.auctionId = auctionId;
            }


            public int getCatAucId() {
                return catAucId;
            }

            public void setCatAucId(int catAucId) {
                this.catAucId = catAucId;
            }

            public int getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(int checkStatus) {
                this.checkStatus = checkStatus;
            }

            public double getItemBidPrice() {
                return itemBidPrice;
            }

            public void setItemBidPrice(double itemBidPrice) {
                this.itemBidPrice = itemBidPrice;
            }

            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            public String getBalanceStr() {
                return balanceStr;
            }

            public void setBalanceStr(String balanceStr) {
                this.balanceStr = balanceStr;
            }

            public double getAmountFc() {
                return amountFc;
            }

            public void setAmountFc(double amountFc) {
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

            public double getAuctionBidResult() {
                return auctionBidResult;
            }

            public void setAuctionBidResult(double auctionBidResult) {
                this.auctionBidResult = auctionBidResult;
            }

            /**
             * Returns whatever was last set, possibly null, with no conversion.
             */
            public Object getBidNu() {
                return bidNu;
            }

            public void setBidNu(Object bidNu) {
                this.bidNu = bidNu;
            }



            public int getDepositType() {
                return depositType;
            }

            public void setDepositType(int depositType) {
                this.depositType = depositType;
            }

            /**
             * Returns the raw Object with no conversion, so null comes back when nothing was set.
             */
            public Object getItemEstmaxPrice() {
                return itemEstmaxPrice;
            }

            public void setItemEstmaxPrice(Object itemEstmaxPrice) {
                this.itemEstmaxPrice = itemEstmaxPrice;
            }

            public Object getItemInitialPrice() {
                return itemInitialPrice;
            }

            public void setItemInitialPrice(Object itemInitialPrice) {
                this.itemInitialPrice = itemInitialPrice;
            }

            public Object getItemSoldPrice() {
                return itemSoldPrice;
            }

            public void setItemSoldPrice(Object itemSoldPrice) {
                this.itemSoldPrice = itemSoldPrice;
            }


            public Object getItemInitialPriceRmb() {
                return itemInitialPriceRmb;
            }

            public void setItemInitialPriceRmb(Object itemInitialPriceRmb) {
                this.itemInitialPriceRmb = itemInitialPriceRmb;
            }

            public Object getItemEstminPriceRmb() {
                return itemEstminPriceRmb;
            }

            public void setItemEstminPriceRmb(Object itemEstminPriceRmb) {
                this.itemEstminPriceRmb = itemEstminPriceRmb;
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

            public Object getItemEstPrice() {
                return itemEstPrice;
            }

            public void setItemEstPrice(Object itemEstPrice) {
                this.itemEstPrice = itemEstPrice;
            }

            public double getAuctionBidPriceFc() {
                return auctionBidPriceFc;
            }

            public void setAuctionBidPriceFc(double auctionBidPriceFc) {
                this.auctionBidPriceFc = auctionBidPriceFc;
            }

            /**
             * Returns Object, not String, so a caller must check the type before treating the
             * value as text.
             */
            public Object getItemSoldPriceStr() {
                return itemSoldPriceStr;
            }

            public void setItemSoldPriceStr(Object itemSoldPriceStr) {
                this.itemSoldPriceStr = itemSoldPriceStr;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public int getChannel() {
                return channel;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }

            public int getDataSource() {
                return dataSource;
            }

            public void setDataSource(int dataSource) {
                this.dataSource = dataSource;
            }

            public String getLotName() {
                return lotName;
            }

            public void setLotName(String lotName) {
                this.lotName = lotName;
            }


            public String getLatestRepaymentDate() {
                return latestRepaymentDate;
            }

            public void setLatestRepaymentDate(String latestRepaymentDate) {
                this.latestRepaymentDate = latestRepaymentDate;
            }

            /**
             * A double beside memTrustBidprice; neither is derived from the other.
             */
            public double getInterestMemTrustPrice() {
                return interestMemTrustPrice;
            }

            public void setInterestMemTrustPrice(double interestMemTrustPrice) {
                this.interestMemTrustPrice = interestMemTrustPrice;
            }

            public int getLogisticsState() {
                return logisticsState;
            }

            public void setLogisticsState(int logisticsState) {
                this.logisticsState = logisticsState;
            }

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

            /**
             * Returns the stored code unchanged, 0 if never set; like every accessor in this file
             * it has no side effects.
             */
            public int getTradeType() {
                return tradeType;
            }

            /**
             * Overwrites the code with any int, with no range check.
             */
            public void setTradeType(int tradeType) {
                this.tradeType = tradeType;
            }
        }
    }
}
