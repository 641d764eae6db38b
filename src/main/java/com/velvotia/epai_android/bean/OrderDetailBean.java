/*
 * Holds an order-detail record as plain mutable data, with no behaviour beyond reading and writing
 * fields. The outer object carries two logistics strings and one AtvBean. AtvBean carries most of
 * the order's item, price, currency, status and date values, plus a list of
 * TransactionFlowVOListBean entries and a list of BidFlowVOList entries. Values go into fields
 * through setters and come back out through getters. Nothing is computed, validated or kept in
 * sync between fields, and no call order is required: every field starts at its Java default until
 * set.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Top-level container. A fresh instance has null for both logistics strings and for atv, so code
 * that reads nested values must handle the unset case before dereferencing.
 */
public class OrderDetailBean {

    /**
     * These two strings live on the outer object and are stored separately from the same-named
     * pair inside AtvBean. Writing one pair leaves the other untouched, so a reader must know
     * which level was filled.
     */
    private String logisticsContext;
    private String logisticsTime;

    /**
     * Returns the stored reference as is. It is null if setLogisticsContext was never called or
     * was called with null.
     */
    public String getLogisticsContext() {
        return logisticsContext;
    }

    public void setLogisticsContext(String logisticsContext) {
        this.logisticsContext = logisticsContext;
    }

    public String getLogisticsTime() {
        return logisticsTime;
    }

    public void setLogisticsTime(String logisticsTime) {
        this.logisticsTime = logisticsTime;
    }

    /**
     * Null until setAtv runs. A chain like getAtv().getItemName() throws NullPointerException on
     * an instance whose atv was never set.
     */
    private AtvBean atv;

    public AtvBean getAtv() {
        return atv;
    }

    /**
     * Stores the given reference, not a copy, so later changes made through the caller's AtvBean
     * are visible here too.
     */
    public void setAtv(AtvBean atv) {
        this.atv = atv;
    }

    /**
     * Declared static, so new OrderDetailBean.AtvBean() works without any outer instance, unlike
     * BidFlowVOList further down. No field has an initializer: ints read 0, doubles read 0.0 and
     * references read null until a setter runs. A 0 therefore cannot be told apart from a value
     * that was never supplied.
     */
    public static class AtvBean {

        /**
         * Field types mix String, int, double, Object and List. Each field's getter and setter use
         * the field's own type except where marked at the method, so changing a field's type means
         * changing both accessors.
         */
        private String itemPic;
        private int itemId;
        private String itemName;
        /**
         * Typed as Object, so it can hold any value, such as a String or a boxed number. Callers
         * must test the runtime type before casting, and a wrong cast fails with
         * ClassCastException.
         */
        private Object itemNum;
        private double itemEstPrice;
        /**
         * Some price fields are int while neighbouring ones are double, so an int field cannot
         * hold a fractional amount. A caller passing (int) 12.5 stores 12, while itemEstPrice
         * would keep 12.5.
         */
        private int itemInitialPrice;
        private int itemBidPrice;
        private double amountRmb;
        private String lotName;
        private double amountFC;
        private int sessionId;
        private String sessionName;
        /**
         * The setters for the two estimate bounds store whatever they receive. Nothing checks that
         * itemEstminPrice stays at or below itemEstmaxPrice.
         */
        private double itemEstmaxPrice;
        private double itemEstminPrice;
        /**
         * An Object like itemNum, while the neighbouring appointAmount is a double. The two are
         * independent fields and neither is derived from the other.
         */
        private Object payedAppointAmount;
        private double appointAmount;
        private Object appointDateNum;
        private String aucrAbbre;
        private String aucrName;
        private double serviceFc;
        /**
         * orderNumber here and orderNo below are two distinct fields with their own accessors.
         * Setting one does not change the other.
         */
        private String orderNumber;
        private double commisFc;
        private int channel;
        private int overseasBidagent;
        private int overseaChageMode;
        private int depositType;
        private String orderNo;
        private double advanceAmountFC;
        private String aucrAbbreEn;
        private int displayChannel;
        private int continentId;
        private int auctionId;
        private int breakStatus;
        private int warpCharge;
        private int memberId;
        private int tradeType;
        private int paymentControl;
        private String auctionName;
        private String recordCreateTime;
        private int transCharge;
        private double advanceServiceFc;
        private int tradeStatus;
        private double balance;
        private String paymentTime;
        /**
         * Null until set. The setter keeps the caller's list itself, so adding or removing
         * elements through either reference changes what getTransactionFlowVOList returns.
         */
        private List<TransactionFlowVOListBean> transactionFlowVOList;
        private int paymentStatus;
        private String expiryDate;
        private int settlementStatus;
        private String curName;
        private double advanceAmountRmb;
        private double advanceCommisFc;
        private Object advanceCommisTaxFc;
        private Object appointMarkedWords;
        private int auctionBidPriceFC;
        /**
         * Declared with the element type BidFlowVOList, but its getter and setter use the raw List
         * type. The compiler therefore does not check element types on the way in or out.
         */
        private List<BidFlowVOList> bidFlowVOList;
        /**
         * A separate int, not derived from bidFlowVOList. It stays 0 unless setBidFlowVOListSize
         * is called and does not follow later changes to the list, so it can disagree with
         * bidFlowVOList.size().
         */
        private int bidFlowVOListSize;
        private int catAucId;
        private int checkStatus;
        private String commisDisc;
        private double commisFavourableAmout;
        private Object commisFavourableDate;
        private Object commisFavourableMarkedWords;
        private double commisTaxFc;
        private int commisType;
        private Object creditDepositAmount;
        private String curCode;
        private String curDes;
        private int curId;
        /**
         * curRate and preCurRate are independent doubles. No accessor applies either one to an
         * amount field, and this class never converts between amountFC and amountRmb with them.
         */
        private double curRate;
        private String curSymbol;
        private double derateAppointAmount;
        private double highestBidPrice;
        private double interestMemTrustPrice;
        private String key;
        private String latestRepaymentDate;
        private int listPriceDisplay;
        private Object lotNo;
        private double memTrustBidprice;
        private int memTrustId;
        private double memTrustPrice;
        private int memTrustStatus;
        /**
         * memberName is an Object while memberId above is an int. They are set separately, so one
         * can be filled while the other is still null or 0.
         */
        private Object memberName;
        private int onlineAuctionStatus;
        private double otherChargeFc;
        private double overseaChargeFc;
        private double overseasServiceMoney;
        private double preCurRate;
        private Object proxySource;
        private int ratioNum;
        private int ratioStatus;
        private int redEnvelopeAmount;
        /**
         * Dates and times such as this one, recordCreateTime, paymentTime and expiryDate are kept
         * as Strings. No format is parsed or checked, so comparing them as points in time needs
         * parsing by the caller.
         */
        private String sessionStartTime;
        private int sessionStatus;

        /**
         * Each accessor from here on simply reads or writes its field. The comments below mark
         * only the accessors whose types or overloads behave differently.
         */
        public String getItemPic() {
            return itemPic;
        }

        public void setItemPic(String itemPic) {
            this.itemPic = itemPic;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        /**
         * Returns the Object as stored. For example, a caller expecting a number must check
         * instanceof Number before calling doubleValue() on it.
         */
        public Object getItemNum() {
            return itemNum;
        }

        public void setItemNum(Object itemNum) {
            this.itemNum = itemNum;
        }

        public double getItemEstPrice() {
            return itemEstPrice;
        }

        public void setItemEstPrice(double itemEstPrice) {
            this.itemEstPrice = itemEstPrice;
        }

        public int getItemInitialPrice() {
            return itemInitialPrice;
        }

        public void setItemInitialPrice(int itemInitialPrice) {
            this.itemInitialPrice = itemInitialPrice;
        }

        public int getItemBidPrice() {
            return itemBidPrice;
        }

        public void setItemBidPrice(int itemBidPrice) {
            this.itemBidPrice = itemBidPrice;
        }

        public double getAmountRmb() {
            return amountRmb;
        }

        public void setAmountRmb(double amountRmb) {
            this.amountRmb = amountRmb;
        }

        public String getLotName() {
            return lotName;
        }

        public void setLotName(String lotName) {
            this.lotName = lotName;
        }

        public double getAmountFC() {
            return amountFC;
        }

        public void setAmountFC(double amountFC) {
            this.amountFC = amountFC;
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

        public double getItemEstmaxPrice() {
            return itemEstmaxPrice;
        }

        public void setItemEstmaxPrice(double itemEstmaxPrice) {
            this.itemEstmaxPrice = itemEstmaxPrice;
        }

        public double getItemEstminPrice() {
            return itemEstminPrice;
        }

        public void setItemEstminPrice(double itemEstminPrice) {
            this.itemEstminPrice = itemEstminPrice;
        }

        /**
         * Returns an Object, unlike getAppointAmount below, which returns a double. A caller
         * summing the two must first convert this value.
         */
        public Object getPayedAppointAmount() {
            return payedAppointAmount;
        }

        public void setPayedAppointAmount(Object payedAppointAmount) {
            this.payedAppointAmount = payedAppointAmount;
        }

        public double getAppointAmount() {
            return appointAmount;
        }

        public void setAppointAmount(double appointAmount) {
            this.appointAmount = appointAmount;
        }

        public Object getAppointDateNum() {
            return appointDateNum;
        }

        public void setAppointDateNum(Object appointDateNum) {
            this.appointDateNum = appointDateNum;
        }

        public String getAucrAbbre() {
            return aucrAbbre;
        }

        public void setAucrAbbre(String aucrAbbre) {
            this.aucrAbbre = aucrAbbre;
        }

        public String getAucrName() {
            return aucrName;
        }

        public void setAucrName(String aucrName) {
            this.aucrName = aucrName;
        }

        public double getServiceFc() {
            return serviceFc;
        }

        public void setServiceFc(double serviceFc) {
            this.serviceFc = serviceFc;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public double getCommisFc() {
            return commisFc;
        }

        public void setCommisFc(double commisFc) {
            this.commisFc = commisFc;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public int getOverseasBidagent() {
            return overseasBidagent;
        }

        public void setOverseasBidagent(int overseasBidagent) {
            this.overseasBidagent = overseasBidagent;
        }

        public int getOverseaChageMode() {
            return overseaChageMode;
        }

        public void setOverseaChageMode(int overseaChageMode) {
            this.overseaChageMode = overseaChageMode;
        }

        public int getDepositType() {
            return depositType;
        }

        public void setDepositType(int depositType) {
            this.depositType = depositType;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public double getAdvanceAmountFC() {
            return advanceAmountFC;
        }

        public void setAdvanceAmountFC(double advanceAmountFC) {
            this.advanceAmountFC = advanceAmountFC;
        }

        public String getAucrAbbreEn() {
            return aucrAbbreEn;
        }

        public void setAucrAbbreEn(String aucrAbbreEn) {
            this.aucrAbbreEn = aucrAbbreEn;
        }

        public int getDisplayChannel() {
            return displayChannel;
        }

        public void setDisplayChannel(int displayChannel) {
            this.displayChannel = displayChannel;
        }

        public int getContinentId() {
            return continentId;
        }

        public void setContinentId(int continentId) {
            this.continentId = continentId;
        }

        public int getAuctionId() {
            return auctionId;
        }

        public void setAuctionId(int auctionId) {
            this.auctionId = auctionId;
        }

        public int getBreakStatus() {
            return breakStatus;
        }

        public void setBreakStatus(int breakStatus) {
            this.breakStatus = breakStatus;
        }

        public int getWarpCharge() {
            return warpCharge;
        }

        public void setWarpCharge(int warpCharge) {
            this.warpCharge = warpCharge;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public int getTradeType() {
            return tradeType;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public int getPaymentControl() {
            return paymentControl;
        }

        public void setPaymentControl(int paymentControl) {
            this.paymentControl = paymentControl;
        }

        public String getAuctionName() {
            return auctionName;
        }

        public void setAuctionName(String auctionName) {
            this.auctionName = auctionName;
        }

        public String getRecordCreateTime() {
            return recordCreateTime;
        }

        public void setRecordCreateTime(String recordCreateTime) {
            this.recordCreateTime = recordCreateTime;
        }

        public int getTransCharge() {
            return transCharge;
        }

        public void setTransCharge(int transCharge) {
            this.transCharge = transCharge;
        }

        public double getAdvanceServiceFc() {
            return advanceServiceFc;
        }

        public void setAdvanceServiceFc(double advanceServiceFc) {
            this.advanceServiceFc = advanceServiceFc;
        }

        /**
         * An int overload beside the double one. Java picks this version for an int argument such
         * as setAdvanceServiceFc(5), which widens to 5.0 before storing, the same result the
         * double version gives.
         */
        public void setAdvanceServiceFc(int advanceServiceFc) {
            this.advanceServiceFc = advanceServiceFc;
        }

        public int getTradeStatus() {
            return tradeStatus;
        }

        public void setTradeStatus(int tradeStatus) {
            this.tradeStatus = tradeStatus;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        /**
         * Returns the internal list reference, not a copy, and may return null. Callers iterating
         * it must check for null first.
         */
        public List<TransactionFlowVOListBean> getTransactionFlowVOList() {
            return transactionFlowVOList;
        }

        public void setTransactionFlowVOList(List<TransactionFlowVOListBean> transactionFlowVOList) {
            this.transactionFlowVOList = transactionFlowVOList;
        }

        public int getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(int paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public int getSettlementStatus() {
            return settlementStatus;
        }

        public void setSettlementStatus(int settlementStatus) {
            this.settlementStatus = settlementStatus;
        }

        public String getCurName() {
            return curName;
        }

        public void setCurName(String curName) {
            this.curName = curName;
        }

        public double getAdvanceAmountRmb() {
            return advanceAmountRmb;
        }

        public void setAdvanceAmountRmb(double advanceAmountRmb) {
            this.advanceAmountRmb = advanceAmountRmb;
        }

        public double getAdvanceCommisFc() {
            return advanceCommisFc;
        }

        public void setAdvanceCommisFc(double advanceCommisFc) {
            this.advanceCommisFc = advanceCommisFc;
        }

        public Object getAdvanceCommisTaxFc() {
            return advanceCommisTaxFc;
        }

        public void setAdvanceCommisTaxFc(Object advanceCommisTaxFc) {
            this.advanceCommisTaxFc = advanceCommisTaxFc;
        }

        public Object getAppointMarkedWords() {
            return appointMarkedWords;
        }

        public void setAppointMarkedWords(Object appointMarkedWords) {
            this.appointMarkedWords = appointMarkedWords;
        }

        public int getAuctionBidPriceFC() {
            return auctionBidPriceFC;
        }

        public void setAuctionBidPriceFC(int auctionBidPriceFC) {
            this.auctionBidPriceFC = auctionBidPriceFC;
        }

        /**
         * Returns the typed field through the raw List type, so elements come back as Object and
         * each must be cast to BidFlowVOList. An element of another type fails only at that cast.
         */
        public List getBidFlowVOList() {
            return bidFlowVOList;
        }

        /**
         * Accepts any List. Because of the raw type, a list holding other element types is stored
         * without complaint, and the field's declared element type is not enforced at run time.
         */
        public void setBidFlowVOList(List bidFlowVOList) {
            this.bidFlowVOList = bidFlowVOList;
        }

        public int getBidFlowVOListSize() {
            return bidFlowVOListSize;
        }

        public void setBidFlowVOListSize(int bidFlowVOListSize) {
            this.bidFlowVOListSize = bidFlowVOListSize;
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

        public String getCommisDisc() {
            return commisDisc;
        }

        public void setCommisDisc(String commisDisc) {
            this.commisDisc = commisDisc;
        }

        public double getCommisFavourableAmout() {
            return commisFavourableAmout;
        }

        public void setCommisFavourableAmout(double commisFavourableAmout) {
            this.commisFavourableAmout = commisFavourableAmout;
        }

        public Object getCommisFavourableDate() {
            return commisFavourableDate;
        }

        public void setCommisFavourableDate(Object commisFavourableDate) {
            this.commisFavourableDate = commisFavourableDate;
        }

        public Object getCommisFavourableMarkedWords() {
            return commisFavourableMarkedWords;
        }

        public void setCommisFavourableMarkedWords(Object commisFavourableMarkedWords) {
            this.commisFavourableMarkedWords = commisFavourableMarkedWords;
        }

        public double getCommisTaxFc() {
            return commisTaxFc;
        }

        public void setCommisTaxFc(double commisTaxFc) {
            this.commisTaxFc = commisTaxFc;
        }

        /**
         * An int overload of setCommisTaxFc. An int argument such as 3 selects this method, widens
         * to 3.0 and lands in the same double field as the double version.
         */
        public void setCommisTaxFc(int commisTaxFc) {
            this.commisTaxFc = commisTaxFc;
        }

        /**
         * The field is an int but this getter returns a double, so the stored value is widened.
         * After setCommisType(2) this returns 2.0, and assigning the result to an int variable
         * needs an explicit cast.
         */
        public double getCommisType() {
            return commisType;
        }

        /**
         * Takes an int, so the setter and getter types differ. Calling setCommisType(7) and then
         * (int) getCommisType() gives back 7.
         */
        public void setCommisType(int commisType) {
            this.commisType = commisType;
        }

        public Object getCreditDepositAmount() {
            return creditDepositAmount;
        }

        public void setCreditDepositAmount(Object creditDepositAmount) {
            this.creditDepositAmount = creditDepositAmount;
        }

        public String getCurCode() {
            return curCode;
        }

        public void setCurCode(String curCode) {
            this.curCode = curCode;
        }

        public String getCurDes() {
            return curDes;
        }

        public void setCurDes(String curDes) {
            this.curDes = curDes;
        }

        public int getCurId() {
            return curId;
        }

        public void setCurId(int curId) {
            this.curId = curId;
        }

        public double getCurRate() {
            return curRate;
        }

        public void setCurRate(double curRate) {
            this.curRate = curRate;
        }

        public String getCurSymbol() {
            return curSymbol;
        }

        public void setCurSymbol(String curSymbol) {
            this.curSymbol = curSymbol;
        }

        public double getDerateAppointAmount() {
            return derateAppointAmount;
        }

        public void setDerateAppointAmount(double derateAppointAmount) {
            this.derateAppointAmount = derateAppointAmount;
        }

        public double getHighestBidPrice() {
            return highestBidPrice;
        }

        public void setHighestBidPrice(double highestBidPrice) {
            this.highestBidPrice = highestBidPrice;
        }

        public double getInterestMemTrustPrice() {
            return interestMemTrustPrice;
        }

        public void setInterestMemTrustPrice(double interestMemTrustPrice) {
            this.interestMemTrustPrice = interestMemTrustPrice;
        }

        /**
         * Plain String accessor. The value is stored and returned unchanged, with no check on
         * length or content.
         */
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

        public int getListPriceDisplay() {
            return listPriceDisplay;
        }

        public void setListPriceDisplay(int listPriceDisplay) {
            this.listPriceDisplay = listPriceDisplay;
        }

        /**
         * lotNo is an Object while lotName above is a String. They are stored separately, and
         * either may be null independently.
         */
        public Object getLotNo() {
            return lotNo;
        }

        public void setLotNo(Object lotNo) {
            this.lotNo = lotNo;
        }

        public double getMemTrustBidprice() {
            return memTrustBidprice;
        }

        public void setMemTrustBidprice(double memTrustBidprice) {
            this.memTrustBidprice = memTrustBidprice;
        }

        public int getMemTrustId() {
            return memTrustId;
        }

        public void setMemTrustId(int memTrustId) {
            this.memTrustId = memTrustId;
        }

        public double getMemTrustPrice() {
            return memTrustPrice;
        }

        public void setMemTrustPrice(double memTrustPrice) {
            this.memTrustPrice = memTrustPrice;
        }

        public int getMemTrustStatus() {
            return memTrustStatus;
        }

        public void setMemTrustStatus(int memTrustStatus) {
            this.memTrustStatus = memTrustStatus;
        }

        public Object getMemberName() {
            return memberName;
        }

        public void setMemberName(Object memberName) {
            this.memberName = memberName;
        }

        public int getOnlineAuctionStatus() {
            return onlineAuctionStatus;
        }

        public void setOnlineAuctionStatus(int onlineAuctionStatus) {
            this.onlineAuctionStatus = onlineAuctionStatus;
        }

        public double getOtherChargeFc() {
            return otherChargeFc;
        }

        public void setOtherChargeFc(double otherChargeFc) {
            this.otherChargeFc = otherChargeFc;
        }

        public double getOverseaChargeFc() {
            return overseaChargeFc;
        }

        public void setOverseaChargeFc(double overseaChargeFc) {
            this.overseaChargeFc = overseaChargeFc;
        }

        public double getOverseasServiceMoney() {
            return overseasServiceMoney;
        }

        public void setOverseasServiceMoney(double overseasServiceMoney) {
            this.overseasServiceMoney = overseasServiceMoney;
        }

        public double getPreCurRate() {
            return preCurRate;
        }

        public void setPreCurRate(double preCurRate) {
            this.preCurRate = preCurRate;
        }

        public Object getProxySource() {
            return proxySource;
        }

        public void setProxySource(Object proxySource) {
            this.proxySource = proxySource;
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

        public int getRedEnvelopeAmount() {
            return redEnvelopeAmount;
        }

        public void setRedEnvelopeAmount(int redEnvelopeAmount) {
            this.redEnvelopeAmount = redEnvelopeAmount;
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
         * Static nested class for the entries of transactionFlowVOList. Like AtvBean it can be
         * built without an enclosing instance, and its fields default to 0, 0.0 or null until set.
         */
        public static class TransactionFlowVOListBean {

            private int accountStatus;
            private String accountTag;
            /**
             * amountFc and amountRmb are both doubles kept side by side. Nothing here converts one
             * into the other, so both must be set explicitly.
             */
            private double amountFc;
            private double amountRmb;
            private int channelSource;
            /**
             * This paymentTime belongs to one flow entry and is separate from the paymentTime
             * field of the enclosing AtvBean. The two are never synchronised.
             */
            private String paymentTime;
            private String transactionFlowNo;
            private String transactionFlowVORemark;

            public int getAccountStatus() {
                return accountStatus;
            }

            public void setAccountStatus(int accountStatus) {
                this.accountStatus = accountStatus;
            }

            public String getAccountTag() {
                return accountTag;
            }

            public void setAccountTag(String accountTag) {
                this.accountTag = accountTag;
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

            public int getChannelSource() {
                return channelSource;
            }

            public void setChannelSource(int channelSource) {
                this.channelSource = channelSource;
            }

            public String getPaymentTime() {
                return paymentTime;
            }

            public void setPaymentTime(String paymentTime) {
                this.paymentTime = paymentTime;
            }

            public String getTransactionFlowNo() {
                return transactionFlowNo;
            }

            public void setTransactionFlowNo(String transactionFlowNo) {
                this.transactionFlowNo = transactionFlowNo;
            }

            public String getTransactionFlowVORemark() {
                return transactionFlowVORemark;
            }

            public void setTransactionFlowVORemark(String transactionFlowVORemark) {
                this.transactionFlowVORemark = transactionFlowVORemark;
            }
        }

        /**
         * A double, while auctionBidPriceFC above is an int. A fractional bid can be kept here but
         * not in the FC field.
         */
        private double auctionBidPriceRmb;

        public double getAuctionBidPriceRmb() {
            return auctionBidPriceRmb;
        }

        public void setAuctionBidPriceRmb(double auctionBidPriceRmb) {
            this.auctionBidPriceRmb = auctionBidPriceRmb;
        }

        /**
         * Declared after the nested class, but it is an ordinary AtvBean field like the others and
         * defaults to 0.
         */
        private int liveStatus;

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        /**
         * A second logisticsContext and logisticsTime pair, scoped to AtvBean and independent of
         * the outer object's pair. After outer.setLogisticsTime(t),
         * outer.getAtv().getLogisticsTime() still returns its own value, or null if it was never
         * set.
         */
        private String logisticsContext;
        private String logisticsTime;

        public String getLogisticsContext() {
            return logisticsContext;
        }

        public void setLogisticsContext(String logisticsContext) {
            this.logisticsContext = logisticsContext;
        }

        public String getLogisticsTime() {
            return logisticsTime;
        }

        public void setLogisticsTime(String logisticsTime) {
            this.logisticsTime = logisticsTime;
        }
    }

    /**
     * Unlike the other nested types, this is an inner class, not static. Every instance needs an
     * enclosing OrderDetailBean and keeps a reference to it. It is created as outer.new
     * BidFlowVOList(), and a bare new BidFlowVOList() does not compile from a static context such
     * as inside AtvBean.
     */
    public class BidFlowVOList {
        /**
         * Both values are Strings, so numeric use requires parsing. For example,
         * Double.parseDouble("12.50") gives 12.5, and parsing a null bidPrice throws
         * NullPointerException.
         */
        private String bidPrice;
        private String bidTime;

        /**
         * Here the setter comes before its getter. Both store and return the String unchanged,
         * including null.
         */
        public void setBidPrice(String bidPrice) {
            this.bidPrice = bidPrice;
        }

        public String getBidPrice() {
            return bidPrice;
        }

        /**
         * bidTime is stored as an unparsed String like the other times. Ordering bids by time
         * requires the caller to parse it, and a String comparison only matches time order if
         * every value shares one fixed-width format.
         */
        public void setBidTime(String bidTime) {
            this.bidTime = bidTime;
        }

        public String getBidTime() {
            return bidTime;
        }
    }

}
