/*
 * Holds one paginated page of order data as plain mutable values: the page counters and a list of
 * group entries, each carrying its own list of item entries. Nothing here computes or checks
 * anything; each setter stores its argument and each getter returns the stored field, lists
 * included by reference. Whatever fills an instance has to set the list fields before callers walk
 * the tree, because unset references stay null and unset numbers stay zero. The classes have no
 * synchronization and no equals or hashCode, so instances compare by identity and concurrent use
 * needs outside locking.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Top-level page holder with no declared constructor, so it gets the implicit public no-arg
 * constructor and every field starts at its Java default. A fresh instance reports getTotal() as
 * 0, getCode() as null and getList() as null. An empty page and an unfilled object therefore look
 * the same unless the caller checks the list for null.
 */
public class OrderAllBean {

    /**
     * Opaque String stored and returned unchanged; no code here tests or compares it, so its
     * meaning lives entirely with the callers.
     */
    private String code;
    /**
     * Stored as given and never recomputed from list.size(), so it can differ from the number of
     * entries actually held in list.
     */
    private int total;
    /**
     * None of the four page counters is tied to the others by any code here. A value such as
     * currentPageNum 3 with totalPageNum 2 is accepted as-is, so callers that page forward must
     * apply their own bounds.
     */
    private int totalPageNum;
    private int currentPageNum;
    /**
     * Not derived from currentPageNum; if currentPageNum is 1 and nothing sets this field, it
     * still reads 0 rather than 2.
     */
    private int nextPageNum;
    /**
     * A separate counter that no code here relates to total or to the entries in list.
     */
    private int needPayTotalNum;
    /**
     * Null until setList is called. The page keeps no copy of the list, so later changes through
     * any reference to it show up here too.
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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getNextPageNum() {
        return nextPageNum;
    }

    public void setNextPageNum(int nextPageNum) {
        this.nextPageNum = nextPageNum;
    }

    /**
     * Returns the stored reference itself, not a copy. Adding to or removing from the returned
     * list changes this bean's contents, and a null result means setList was never called or was
     * given null.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list object as-is, with no null check, defensive copy or de-duplication;
     * the same element may appear more than once.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be built with new OrderAllBean.ListBean() and needs no enclosing
     * OrderAllBean instance. It groups item entries under a set of identifiers and display
     * strings. Fields are spread between the accessors, but Java field order has no effect on
     * initialization here, since none has an initializer.
     */
    public static class ListBean {

        private int auctionId;
        private int sessionId;
        private String sessionStartTime;
        private String sessionName;
        private String aucrName;
        private String auctionDateDesc;
        /**
         * Holds the child item entries for this group. It is null until set and, like the outer
         * list, stored and returned by reference.
         */
        private List<MyEpaiItemVOListBean> myEpaiItemVOList;
        /**
         * Sits beside curId and curSymbol as three independent fields; no code here keeps them
         * consistent with one another.
         */
        private String curCode;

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

        /**
         * Declared after its own accessors, which Java allows for instance fields; it starts at 0
         * until setCurId is called.
         */
        private int curId;


        private int aucrId;
        private String auctionName;

        public String getCurSymbol() {
            return curSymbol;
        }

        public void setCurSymbol(String curSymbol) {
            this.curSymbol = curSymbol;
        }

        /**
         * Separate from curCode; setting one never updates the other, so a caller may find a code
         * with a null symbol.
         */
        private String curSymbol;
        /**
         * Every int flag from here down starts at 0 when unset. A caller cannot tell a stored 0
         * from a value that was never filled in.
         */
        private int displayChannel;
        /**
         * Both dates are kept as raw Strings with no parsing or format check. Any comparison or
         * display formatting happens outside this class, and null means never set.
         */
        private String expiryDate;
        private String latestRepaymentDate;
        private int listPriceDisplay;
        private int liveStatus;
        private int onlineAuctionStatus;
        private int overseasBidagent;
        private int sessionStatus;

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

        public int getSessionStatus() {
            return sessionStatus;
        }

        public void setSessionStatus(int sessionStatus) {
            this.sessionStatus = sessionStatus;
        }

        public int getAucrId() {
            return aucrId;
        }

        public void setAucrId(int aucrId) {
            this.aucrId = aucrId;
        }

        public String getAuctionName() {
            return auctionName;
        }

        public void setAuctionName(String auctionName) {
            this.auctionName = auctionName;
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

        public String getSessionStartTime() {
            return sessionStartTime;
        }

        public void setSessionStartTime(String sessionStartTime) {
            this.sessionStartTime = sessionStartTime;
        }

        public String getSessionName() {
            return sessionName;
        }

        public void setSessionName(String sessionName) {
            this.sessionName = sessionName;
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

        /**
         * Returns the live child list reference. Iterating it without a null check fails with a
         * NullPointerException when setMyEpaiItemVOList was never called.
         */
        public List<MyEpaiItemVOListBean> getMyEpaiItemVOList() {
            return myEpaiItemVOList;
        }

        public void setMyEpaiItemVOList(List<MyEpaiItemVOListBean> myEpaiItemVOList) {
            this.myEpaiItemVOList = myEpaiItemVOList;
        }

        /**
         * Static nested item entry that can be created without any outer instance. Several fields
         * repeat names found on ListBean, such as auctionId, sessionId, curCode and
         * latestRepaymentDate, but nothing copies values between the two levels, so a child can
         * disagree with its parent group.
         */
        public static class MyEpaiItemVOListBean {

            /**
             * Many amounts come in pairs of a double and a matching Str field, such as amountFc
             * with amountFcStr. The pairs are set independently and never derived from each other,
             * so setAmountFc(12.5) leaves amountFcStr unchanged, null on a fresh instance.
             */
            private double advanceAmountFc;
            private double advanceAmountRmb;
            private String advanceAmountRmbStr;
            private double advanceCommisFc;
            private double advanceCommisTaxFc;
            private double advanceServiceFc;
            private double amountFc;
            private String amountFcStr;
            private double amountRmb;
            private String amountRmbStr;
            private double auctionBidPriceFc;
            private int auctionBidResult;
            private int auctionId;
            private double balance;
            private String balanceStr;
            /**
             * Typed as Object, so any value type can be stored. A caller must check the runtime
             * type before casting, since a cast to the wrong type throws ClassCastException.
             */
            private Object bidNu;
            private int catAucId;
            private int channel;
            private int checkStatus;
            private int count;
            private String curCode;
            private int dataSource;
            private int depositType;
            private double interestMemTrustPrice;
            private double itemBidPrice;
            /**
             * This run of price fields is typed as Object, unlike the double itemBidPrice next to
             * them. Their numeric form is not fixed by this class, and each reader has to inspect
             * the actual type, or null, before treating one as a number.
             */
            private Object itemEstPrice;
            private Object itemEstminPrice;
            private Object itemEstmaxPrice;
            private Object itemEstminPriceRmb;
            private Object itemEstmaxPriceRmb;
            private int itemId;
            private Object itemInitialPrice;
            private Object itemInitialPriceRmb;
            private String itemName;
            private String itemPic;
            private Object itemSoldPrice;
            private Object itemSoldPriceStr;
            /**
             * Plain String with no uniqueness enforced; two entries in the same list may hold the
             * same value.
             */
            private String key;
            private String latestRepaymentDate;
            private int logisticsState;
            private String lotName;
            private double memTrustBidprice;
            private String memTrustBidpriceStr;
            private int memTrustId;
            private int memTrustStatus;
            /**
             * Stored as given; nothing here requires it to be non-null or unique across the list.
             */
            private String orderNumber;
            private Object overseaChargeFc;
            private double overseasServiceMoney;
            private int paymentControl;
            private int paymentStatus;
            private int ratioNum;
            private int ratioStatus;
            private int sessionId;
            private int settlementStatus;
            private int tradeStatus;
            private int tradeType;
            /**
             * The only field with an initializer, so every new entry starts with true while all
             * other fields start at zero or null. Only setFirst changes it.
             */
            private boolean isFirst = true;
            /**
             * Declared after the other fields but initialized to 0 like every other int flag in
             * this class.
             */
            private int refundStatus;

            public int getRefundStatus() {
                return refundStatus;
            }

            public void setRefundStatus(int refundStatus) {
                this.refundStatus = refundStatus;
            }

            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            public String getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionStartTime(String sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
            }

            /**
             * Declared after its accessors; Java resolves the field regardless of where it appears
             * in the class body.
             */
            private String sessionStartTime;//拍期开始时间

            /**
             * Independent of ListBean.aucrName. Updating the parent group never changes this copy,
             * so display code must choose which level to read.
             */
            private String aucrName;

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

            private String auctionDateDesc;

            public String getSessionName() {
                return sessionName;
            }

            public void setSessionName(String sessionName) {
                this.sessionName = sessionName;
            }

            private String sessionName;

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            /**
             * Uses the boolean getter form isFirst() paired with setFirst(), so the property name
             * differs from the field name isFirst. Accessor-based tooling that follows the
             * JavaBeans is/set pattern would call this property first.
             */
            public boolean isFirst() {
                return isFirst;
            }

            /**
             * Writes the isFirst field directly. Passing false is the only way to clear the true
             * value set by the initializer, and nothing here resets it afterwards.
             */
            public void setFirst(boolean first) {
                isFirst = first;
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

            public double getAuctionBidPriceFc() {
                return auctionBidPriceFc;
            }

            public void setAuctionBidPriceFc(double auctionBidPriceFc) {
                this.auctionBidPriceFc = auctionBidPriceFc;
            }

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

            /**
             * Like the other double amounts, it defaults to 0.0, so an unset balance and a real
             * zero balance read the same.
             */
            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            public String getBalanceStr() {
                return balanceStr;
            }

            /**
             * Independent of balance; setting either leaves the other untouched.
             */
            public void setBalanceStr(String balanceStr) {
                this.balanceStr = balanceStr;
            }

            /**
             * Returns whatever object was stored, possibly null. No conversion is done here, so
             * callers decide how to interpret it.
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

            public double getItemBidPrice() {
                return itemBidPrice;
            }

            public void setItemBidPrice(double itemBidPrice) {
                this.itemBidPrice = itemBidPrice;
            }

            /**
             * Hands back the raw Object. If the stored value is a String, a cast to Number fails,
             * so callers should use instanceof or String.valueOf before formatting it.
             */
            public Object getItemEstPrice() {
                return itemEstPrice;
            }

            public void setItemEstPrice(Object itemEstPrice) {
                this.itemEstPrice = itemEstPrice;
            }

            public Object getItemEstminPrice() {
                return itemEstminPrice;
            }

            public void setItemEstminPrice(Object itemEstminPrice) {
                this.itemEstminPrice = itemEstminPrice;
            }

            public Object getItemEstmaxPrice() {
                return itemEstmaxPrice;
            }

            public void setItemEstmaxPrice(Object itemEstmaxPrice) {
                this.itemEstmaxPrice = itemEstmaxPrice;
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

            /**
             * Despite the Str suffix, it is typed Object, not String like the other Str fields. A
             * caller expecting a String has to convert or check the type first.
             */
            public Object getItemSoldPriceStr() {
                return itemSoldPriceStr;
            }

            public void setItemSoldPriceStr(Object itemSoldPriceStr) {
                this.itemSoldPriceStr = itemSoldPriceStr;
            }

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getLatestRepaymentDate() {
                return latestRepaymentDate;
            }

            public void setLatestRepaymentDate(String latestRepaymentDate) {
                this.latestRepaymentDate = latestRepaymentDate;
            }

            public int getLogisticsState() {
                return logisticsState;
            }

            public void setLogisticsState(int logisticsState) {
                this.logisticsState = logisticsState;
            }

            public String getLotName() {
                return lotName;
            }

            public void setLotName(String lotName) {
                this.lotName = lotName;
            }

            /**
             * Paired with memTrustBidpriceStr below, with the same rule as the other pairs:
             * neither setter touches the other field.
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

            /**
             * Both memTrust ints start at 0 and are stored without range checks, so negative or
             * unexpected codes pass through unchanged.
             */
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

            /**
             * Typed Object, while the neighbouring overseasServiceMoney is a double. The two are
             * unrelated in this code, and this one may be null where the double cannot.
             */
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

            /**
             * One of several independent status ints, along with settlementStatus, tradeStatus and
             * refundStatus. No code here enforces any combination of them, so any mix of values
             * can be stored.
             */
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

            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            /**
             * Like the other statuses, it accepts any int and reports 0 until set.
             */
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
             * Returns the stored int as-is. Any mapping of trade type codes to behaviour lives
             * outside this class.
             */
            public int getTradeType() {
                return tradeType;
            }

            /**
             * Last setter of the item entry. Like every setter here, it overwrites the field with
             * no validation and no notification to the parent group or the page.
             */
            public void setTradeType(int tradeType) {
                this.tradeType = tradeType;
            }
        }
    }
}
