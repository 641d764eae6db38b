/*
 * Stores a nested set of bid, fee, currency, session and payment values as plain mutable objects.
 * The top-level bean holds a few int flags, a text link, a list of boxed integers, a list of bid
 * entries and one large nested record. That record carries its own separate bid list and a list of
 * transaction entries. Each setter stores its argument unchanged and each getter returns the
 * stored value or reference, so no member computes, validates or links one field to another. No
 * call order is needed, and any field never set keeps the Java default of 0, 0.0, or null for
 * references and lists.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Owns two lists and one nested record by reference. Because the getters hand back those same
 * references, a change a caller makes through a returned list shows up in this bean and in
 * anything else holding it. No equals or hashCode is defined, so two instances with identical
 * contents compare unequal and both stay in a HashSet.
 */
public class BiddingPriceBean {

    /**
     * Read through getIsEdit, so under JavaBean naming rules the property is called isEdit. As a
     * primitive int it cannot be absent: a value that was never set and an explicit 0 read the
     * same.
     */
    private int isEdit;
    /**
     * Any int is accepted. No range or meaning of the codes is checked anywhere here, so callers
     * comparing against specific codes must handle unexpected values themselves.
     */
    private int realNameVerificationStatus;
    /**
     * Kept exactly as given, with no URL parsing or format check. It may be null or empty, so code
     * that opens it has to guard both cases.
     */
    private String rechargeUrl;
    /**
     * Null until set. Every read of the nested record's fields goes through this reference, so
     * callers must null-check it first or the chained getter call throws NullPointerException.
     */
    private AppMemTrustVOBean appMemTrustVO;
    /**
     * Elements are boxed Integers, so an element can be null, and unboxing a null element into an
     * int throws NullPointerException. The list itself is also null until set.
     */
    private List<Integer> payDetailList;
    /**
     * Entries use BidFlowVOListBeanX, a different class from the nested record's BidFlowVOListBean
     * even though both hold the same two fields. A list of one type cannot be assigned to a list
     * of the other without copying each entry.
     */
    private List<BidFlowVOListBeanX> bidFlowVOList;

    /**
     * Like every getter in this file, this only returns the field. Nothing is computed or cached.
     */
    public int getIsEdit() {
        return isEdit;
    }

    /**
     * Like every setter in this file, this stores the argument with no check, so negative or
     * unexpected codes are kept exactly as passed.
     */
    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    public int getRealNameVerificationStatus() {
        return realNameVerificationStatus;
    }

    public void setRealNameVerificationStatus(int realNameVerificationStatus) {
        this.realNameVerificationStatus = realNameVerificationStatus;
    }

    public String getRechargeUrl() {
        return rechargeUrl;
    }

    public void setRechargeUrl(String rechargeUrl) {
        this.rechargeUrl = rechargeUrl;
    }

    public AppMemTrustVOBean getAppMemTrustVO() {
        return appMemTrustVO;
    }

    public void setAppMemTrustVO(AppMemTrustVOBean appMemTrustVO) {
        this.appMemTrustVO = appMemTrustVO;
    }

    /**
     * Returns the stored list itself, not a copy. Adding, removing or replacing elements through
     * the result changes this bean's contents.
     */
    public List<Integer> getPayDetailList() {
        return payDetailList;
    }

    /**
     * Keeps the caller's list object rather than copying it. Later changes the caller makes to
     * that list are therefore visible here too, and passing null clears the field.
     */
    public void setPayDetailList(List<Integer> payDetailList) {
        this.payDetailList = payDetailList;
    }

    /**
     * Returns the live list. Sorting or filtering it in place reorders the data held by this bean
     * for every other reader as well.
     */
    public List<BidFlowVOListBeanX> getBidFlowVOList() {
        return bidFlowVOList;
    }

    public void setBidFlowVOList(List<BidFlowVOListBeanX> bidFlowVOList) {
        this.bidFlowVOList = bidFlowVOList;
    }

    /**
     * Static nested class, so instances are created without any BiddingPriceBean and hold no
     * hidden reference to one; the only link is the outer field that points here. Its fields fall
     * into groups: identifiers, amounts paired by FC/Fc and Rmb suffixes, commission and fee
     * parts, int status codes, and times kept as text. The fields are plain and unsynchronized, so
     * a value written on one thread is not guaranteed to be visible on another without outside
     * synchronization.
     */
    public static class AppMemTrustVOBean {

        /**
         * Identifier-style ints such as this one default to 0 when never set, so 0 cannot be told
         * apart from a missing id.
         */
        private int continentId;
        private int itemId;
        /**
         * Dates and times in this class are raw Strings with no parsing. String.compareTo orders
         * them character by character, which matches time order only when every value uses the
         * same fixed-width layout: "2-1" sorts after "10-1" because '2' > '1'.
         */
        private String expiryDate;
        /**
         * Declared as Object, so it can hold any type. Callers must test with instanceof before
         * casting, because a wrong cast throws ClassCastException. The same applies to every
         * Object field below.
         */
        private Object itemNum;
        private int memberId;
        private int displayChannel;
        private String sessionName;
        /**
         * Stored separately from bidFlowVOList, not derived from it. Neither setter touches the
         * other field, so a caller who replaces the list must also set this size, or the two can
         * disagree, for example a size of 3 beside an empty list.
         */
        private int bidFlowVOListSize;
        private String auctionName;
        private String orderNo;
        /**
         * This inner bid list is independent of the outer bean's bidFlowVOList. They are different
         * list objects of different entry types, and nothing here copies entries between them.
         */
        private List<BidFlowVOListBean> bidFlowVOList;
        private int channel;
        /**
         * Amounts in this class are doubles, so arithmetic follows binary floating point: 0.1 +
         * 0.2 yields 0.30000000000000004. Round or format such sums to a fixed number of decimals
         * before showing them or testing them for exact equality.
         */
        private double itemBidPrice;
        /**
         * This FC value and the Rmb value next to it are set independently. No conversion between
         * them happens here, so keeping them consistent with any rate field is up to whoever sets
         * them.
         */
        private double auctionBidPriceFC;
        private double auctionBidPriceRmb;
        /**
         * orderNumber and orderNo are two distinct String fields, each with its own accessors.
         * Setting one leaves the other unchanged.
         */
        private String orderNumber;
        private int memTrustId;
        private double memTrustPrice;
        private int tradeStatus;
        private int breakStatus;
        private int auctionId;
        /**
         * amountRmb and amountFC form another independently set pair; neither setter recalculates
         * the other.
         */
        private double amountRmb;
        private double amountFC;
        private String paymentTime;
        private int catAucId;
        private int tradeType;
        /**
         * Held as int while the related appointAmount and payedAppointAmount are Object. Reading
         * them together needs different handling: this one defaults to 0, and those default to
         * null.
         */
        private int derateAppointAmount;
        private String curCode;
        private String curSymbol;
        /**
         * Carries the same label as advanceServiceFc but is a separate field of a different type,
         * Object here and double there. Code that adds the two must first turn this one into a
         * number.
         */
        private Object serviceFc;//服务费
        private double overseasServiceMoney;//传入的服务费
        /**
         * Object-typed total, so it may arrive as any type or stay null. Nothing here sums the
         * other commission fields into it.
         */
        private Object commisFc;//佣金合计
        /**
         * curRate is Object while preCurRate is a double. To compute with curRate, check that it
         * is a Number and call doubleValue(); a direct cast to Double fails if it holds another
         * Number type.
         */
        private Object curRate;//活动汇率
        private double preCurRate;//开拍前汇率
        /**
         * This field and transCharge are ints, so they hold only whole values, unlike the double
         * amount fields around them.
         */
        private int warpCharge;//平台佣金
        private int transCharge;//委托人佣金
        /**
         * A double that defaults to 0.0 when not set, so an unset amount and a zero amount look
         * the same.
         */
        private double redEnvelopeAmount;//红包金额
        private double otherChargeFc;//其它费用
        /**
         * Shares its label with commisFavourableMarkedWords below, yet one is a String and the
         * other an Object. They are independent fields, and neither accessor reads the other.
         */
        private String commisDisc;//佣金优惠备注

        private Object commisFavourableDate;//佣金优惠日期
        private Object commisFavourableAmout;//佣金优惠金额
        private Object commisFavourableMarkedWords;//佣金优惠备注
        private Object commisType;//码佣类型
        /**
         * An int, while the matching advanceCommisTaxFc below is Object. The two tax fields
         * therefore cannot be handled with the same code.
         */
        private int commisTaxFc;//码佣税额
        private double advanceServiceFc;//服务费
        private double advanceCommisFc;//佣金
        private Object advanceCommisTaxFc;//佣金税额

        /**
         * advanceAmountFC and advanceAmountRmb are another separately stored pair. Nothing here
         * checks one against the other.
         */
        private double advanceAmountFC;//预付款
        private double advanceAmountRmb;//预付款人民币

        private double overseasBidagent;//竞价代理费

        /**
         * Status codes such as this are plain ints with no enum or range check. Any value set is
         * returned unchanged.
         */
        private int checkStatus;

        private String itemName;
        private String lotName;
        private String itemPic;

        private String recordCreateTime;//记录创建时间

        /**
         * ratioStatus and ratioNum are both ints, so ratioNum cannot carry a fractional part even
         * when used next to the double amounts.
         */
        private int ratioStatus;//VAT预付款类型
        private int ratioNum; //VAT预付款费用

        /**
         * Stored code only. No logic here branches on it or on any other status field.
         */
        private int depositType;//保证金类型

        private Object interestMemTrustPrice;
        private Object itemEstmaxPrice;
        private Object itemEstminPrice;
        /**
         * A String, while the max and min estimate fields beside it are Object. No code here
         * builds this text from that pair, so the three can differ.
         */
        private String itemEstPrice; //估价
        private Object itemInitialPrice;
        private String curDes;
        private int curId;
        /**
         * An int, so it can hold only whole values, unlike the double amounts elsewhere in this
         * record.
         */
        private int balance;
        /**
         * aucrAbbre, aucrName and aucrAbbreEn are three independent Strings. None is filled in
         * from another when missing, so each may be null by itself.
         */
        private String aucrAbbre;//委托人简称
        private String aucrName;//委托人全称
        private String aucrAbbreEn;

        private int onlineAuctionStatus; //竞价委托
        private int listPriceDisplay; //起拍价是否展示
        /**
         * A double kept apart from the bid lists. Nothing recomputes it from bidFlowVOList
         * entries, so it reflects only what was last set.
         */
        private double highestBidPrice;//最高报价
        private int memTrustStatus;
        private Object proxySource;//代理来源

        /**
         * liveStatus and sessionStatus are separate int codes. Neither setter updates the other.
         */
        private int liveStatus;
        private int sessionStatus;
        private Object overseaChargeFc;
        /**
         * An int mode beside the Object charge above it. The two are set independently.
         */
        private int overseaChageMode;

        private double memTrustBidprice;
        /**
         * Plain String with no format or uniqueness rule enforced here.
         */
        private String key;
        private int paymentStatus;
        private int paymentControl;
        private Object lotNo;

        /**
         * Another date kept as text. See the ordering note on expiryDate before comparing it with
         * other times.
         */
        private String latestRepaymentDate;
        private int settlementStatus;
        /**
         * sessionId, sessionName and sessionStartTime are stored side by side but are not checked
         * against one another.
         */
        private int sessionId;
        private String sessionStartTime;

        /**
         * Named curName next to curCode, curSymbol, curDes and curId. These currency fields are
         * all set separately, and none is derived from another.
         */
        private String  curName;
        private Object appointAmount;

        /**
         * The appoint group here is Object-typed and defaults to null, unlike derateAppointAmount,
         * which defaults to 0.
         */
        private Object payedAppointAmount;
        private Object appointDateNum;
        private Object appointMarkedWords;

        private Object memberName;
        /**
         * Object-typed. Callers must check for null and for the actual type before using it as an
         * amount.
         */
        private Object creditDepositAmount;
        /**
         * Second list owned by this record. It is null until set, and its entries are
         * TransactionFlowVOListBean objects.
         */
        private List<TransactionFlowVOListBean> transactionFlowVOList;

        public int getContinentId() {
            return continentId;
        }

        public void setContinentId(int continentId) {
            this.continentId = continentId;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
        }

        public Object getItemNum() {
            return itemNum;
        }

        public void setItemNum(Object itemNum) {
            this.itemNum = itemNum;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public int getDisplayChannel() {
            return displayChannel;
        }

        public void setDisplayChannel(int displayChannel) {
            this.displayChannel = displayChannel;
        }

        public String getSessionName() {
            return sessionName;
        }

        public void setSessionName(String sessionName) {
            this.sessionName = sessionName;
        }

        public int getBidFlowVOListSize() {
            return bidFlowVOListSize;
        }

        public void setBidFlowVOListSize(int bidFlowVOListSize) {
            this.bidFlowVOListSize = bidFlowVOListSize;
        }

        public String getAuctionName() {
            return auctionName;
        }

        public void setAuctionName(String auctionName) {
            this.auctionName = auctionName;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * Returns the inner list itself, separate from the outer bean's list of the same name.
         * Changing one has no effect on the other.
         */
        public List<BidFlowVOListBean> getBidFlowVOList() {
            return bidFlowVOList;
        }

        public void setBidFlowVOList(List<BidFlowVOListBean> bidFlowVOList) {
            this.bidFlowVOList = bidFlowVOList;
        }

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public double getItemBidPrice() {
            return itemBidPrice;
        }

        public void setItemBidPrice(double itemBidPrice) {
            this.itemBidPrice = itemBidPrice;
        }

        public double getAuctionBidPriceFC() {
            return auctionBidPriceFC;
        }

        public void setAuctionBidPriceFC(double auctionBidPriceFC) {
            this.auctionBidPriceFC = auctionBidPriceFC;
        }

        public double getAuctionBidPriceRmb() {
            return auctionBidPriceRmb;
        }

        public void setAuctionBidPriceRmb(double auctionBidPriceRmb) {
            this.auctionBidPriceRmb = auctionBidPriceRmb;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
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

        public int getTradeStatus() {
            return tradeStatus;
        }

        public void setTradeStatus(int tradeStatus) {
            this.tradeStatus = tradeStatus;
        }

        public int getBreakStatus() {
            return breakStatus;
        }

        public void setBreakStatus(int breakStatus) {
            this.breakStatus = breakStatus;
        }

        public int getAuctionId() {
            return auctionId;
        }

        public void setAuctionId(int auctionId) {
            this.auctionId = auctionId;
        }

        public double getAmountRmb() {
            return amountRmb;
        }

        public void setAmountRmb(double amountRmb) {
            this.amountRmb = amountRmb;
        }

        public double getAmountFC() {
            return amountFC;
        }

        public void setAmountFC(double amountFC) {
            this.amountFC = amountFC;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        public int getCatAucId() {
            return catAucId;
        }

        public void setCatAucId(int catAucId) {
            this.catAucId = catAucId;
        }

        public int getTradeType() {
            return tradeType;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public int getDerateAppointAmount() {
            return derateAppointAmount;
        }

        public void setDerateAppointAmount(int derateAppointAmount) {
            this.derateAppointAmount = derateAppointAmount;
        }

        public String getCurCode() {
            return curCode;
        }

        public void setCurCode(String curCode) {
            this.curCode = curCode;
        }

        public String getCurSymbol() {
            return curSymbol;
        }

        public void setCurSymbol(String curSymbol) {
            this.curSymbol = curSymbol;
        }

        public Object getServiceFc() {
            return serviceFc;
        }

        public void setServiceFc(Object serviceFc) {
            this.serviceFc = serviceFc;
        }

        public double getOverseasServiceMoney() {
            return overseasServiceMoney;
        }

        public void setOverseasServiceMoney(double overseasServiceMoney) {
            this.overseasServiceMoney = overseasServiceMoney;
        }

        public Object getCommisFc() {
            return commisFc;
        }

        public void setCommisFc(Object commisFc) {
            this.commisFc = commisFc;
        }

        public Object getCurRate() {
            return curRate;
        }

        public void setCurRate(Object curRate) {
            this.curRate = curRate;
        }

        public double getPreCurRate() {
            return preCurRate;
        }

        public void setPreCurRate(double preCurRate) {
            this.preCurRate = preCurRate;
        }

        public int getWarpCharge() {
            return warpCharge;
        }

        public void setWarpCharge(int warpCharge) {
            this.warpCharge = warpCharge;
        }

        public int getTransCharge() {
            return transCharge;
        }

        public void setTransCharge(int transCharge) {
            this.transCharge = transCharge;
        }

        public double getRedEnvelopeAmount() {
            return redEnvelopeAmount;
        }

        public void setRedEnvelopeAmount(double redEnvelopeAmount) {
            this.redEnvelopeAmount = redEnvelopeAmount;
        }

        public double getOtherChargeFc() {
            return otherChargeFc;
        }

        public void setOtherChargeFc(double otherChargeFc) {
            this.otherChargeFc = otherChargeFc;
        }

        public String getCommisDisc() {
            return commisDisc;
        }

        public void setCommisDisc(String commisDisc) {
            this.commisDisc = commisDisc;
        }

        public Object getCommisFavourableDate() {
            return commisFavourableDate;
        }

        public void setCommisFavourableDate(Object commisFavourableDate) {
            this.commisFavourableDate = commisFavourableDate;
        }

        public Object getCommisFavourableAmout() {
            return commisFavourableAmout;
        }

        public void setCommisFavourableAmout(Object commisFavourableAmout) {
            this.commisFavourableAmout = commisFavourableAmout;
        }

        public Object getCommisFavourableMarkedWords() {
            return commisFavourableMarkedWords;
        }

        public void setCommisFavourableMarkedWords(Object commisFavourableMarkedWords) {
            this.commisFavourableMarkedWords = commisFavourableMarkedWords;
        }

        public Object getCommisType() {
            return commisType;
        }

        public void setCommisType(Object commisType) {
            this.commisType = commisType;
        }

        public int getCommisTaxFc() {
            return commisTaxFc;
        }

        public void setCommisTaxFc(int commisTaxFc) {
            this.commisTaxFc = commisTaxFc;
        }

        public double getAdvanceServiceFc() {
            return advanceServiceFc;
        }

        public void setAdvanceServiceFc(double advanceServiceFc) {
            this.advanceServiceFc = advanceServiceFc;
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

        public double getAdvanceAmountFC() {
            return advanceAmountFC;
        }

        public void setAdvanceAmountFC(double advanceAmountFC) {
            this.advanceAmountFC = advanceAmountFC;
        }

        public double getAdvanceAmountRmb() {
            return advanceAmountRmb;
        }

        public void setAdvanceAmountRmb(double advanceAmountRmb) {
            this.advanceAmountRmb = advanceAmountRmb;
        }

        public double getOverseasBidagent() {
            return overseasBidagent;
        }

        public void setOverseasBidagent(double overseasBidagent) {
            this.overseasBidagent = overseasBidagent;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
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

        public String getItemPic() {
            return itemPic;
        }

        public void setItemPic(String itemPic) {
            this.itemPic = itemPic;
        }

        public String getRecordCreateTime() {
            return recordCreateTime;
        }

        public void setRecordCreateTime(String recordCreateTime) {
            this.recordCreateTime = recordCreateTime;
        }

        public int getRatioStatus() {
            return ratioStatus;
        }

        public void setRatioStatus(int ratioStatus) {
            this.ratioStatus = ratioStatus;
        }

        public int getRatioNum() {
            return ratioNum;
        }

        public void setRatioNum(int ratioNum) {
            this.ratioNum = ratioNum;
        }

        public int getDepositType() {
            return depositType;
        }

        public void setDepositType(int depositType) {
            this.depositType = depositType;
        }

        public Object getInterestMemTrustPrice() {
            return interestMemTrustPrice;
        }

        public void setInterestMemTrustPrice(Object interestMemTrustPrice) {
            this.interestMemTrustPrice = interestMemTrustPrice;
        }

        public Object getItemEstmaxPrice() {
            return itemEstmaxPrice;
        }

        public void setItemEstmaxPrice(Object itemEstmaxPrice) {
            this.itemEstmaxPrice = itemEstmaxPrice;
        }

        public Object getItemEstminPrice() {
            return itemEstminPrice;
        }

        public void setItemEstminPrice(Object itemEstminPrice) {
            this.itemEstminPrice = itemEstminPrice;
        }

        public String getItemEstPrice() {
            return itemEstPrice;
        }

        public void setItemEstPrice(String itemEstPrice) {
            this.itemEstPrice = itemEstPrice;
        }

        public Object getItemInitialPrice() {
            return itemInitialPrice;
        }

        public void setItemInitialPrice(Object itemInitialPrice) {
            this.itemInitialPrice = itemInitialPrice;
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

        public int getBalance() {
            return balance;
        }

        public void setBalance(int balance) {
            this.balance = balance;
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

        public String getAucrAbbreEn() {
            return aucrAbbreEn;
        }

        public void setAucrAbbreEn(String aucrAbbreEn) {
            this.aucrAbbreEn = aucrAbbreEn;
        }

        public int getOnlineAuctionStatus() {
            return onlineAuctionStatus;
        }

        public void setOnlineAuctionStatus(int onlineAuctionStatus) {
            this.onlineAuctionStatus = onlineAuctionStatus;
        }

        public int getListPriceDisplay() {
            return listPriceDisplay;
        }

        public void setListPriceDisplay(int listPriceDisplay) {
            this.listPriceDisplay = listPriceDisplay;
        }

        public double getHighestBidPrice() {
            return highestBidPrice;
        }

        public void setHighestBidPrice(double highestBidPrice) {
            this.highestBidPrice = highestBidPrice;
        }

        public int getMemTrustStatus() {
            return memTrustStatus;
        }

        public void setMemTrustStatus(int memTrustStatus) {
            this.memTrustStatus = memTrustStatus;
        }

        public Object getProxySource() {
            return proxySource;
        }

        public void setProxySource(Object proxySource) {
            this.proxySource = proxySource;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public int getSessionStatus() {
            return sessionStatus;
        }

        public void setSessionStatus(int sessionStatus) {
            this.sessionStatus = sessionStatus;
        }

        public Object getOverseaChargeFc() {
            return overseaChargeFc;
        }

        public void setOverseaChargeFc(Object overseaChargeFc) {
            this.overseaChargeFc = overseaChargeFc;
        }

        public int getOverseaChageMode() {
            return overseaChageMode;
        }

        public void setOverseaChageMode(int overseaChageMode) {
            this.overseaChageMode = overseaChageMode;
        }

        public double getMemTrustBidprice() {
            return memTrustBidprice;
        }

        public void setMemTrustBidprice(double memTrustBidprice) {
            this.memTrustBidprice = memTrustBidprice;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(int paymentStatus) {
            this.paymentStatus = paymentStatus;
        }

        public int getPaymentControl() {
            return paymentControl;
        }

        public void setPaymentControl(int paymentControl) {
            this.paymentControl = paymentControl;
        }

        public Object getLotNo() {
            return lotNo;
        }

        public void setLotNo(Object lotNo) {
            this.lotNo = lotNo;
        }

        public String getLatestRepaymentDate() {
            return latestRepaymentDate;
        }

        public void setLatestRepaymentDate(String latestRepaymentDate) {
            this.latestRepaymentDate = latestRepaymentDate;
        }

        public int getSettlementStatus() {
            return settlementStatus;
        }

        public void setSettlementStatus(int settlementStatus) {
            this.settlementStatus = settlementStatus;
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

        public String getCurName() {
            return curName;
        }

        public void setCurName(String curName) {
            this.curName = curName;
        }

        public Object getAppointAmount() {
            return appointAmount;
        }

        public void setAppointAmount(Object appointAmount) {
            this.appointAmount = appointAmount;
        }

        public Object getPayedAppointAmount() {
            return payedAppointAmount;
        }

        public void setPayedAppointAmount(Object payedAppointAmount) {
            this.payedAppointAmount = payedAppointAmount;
        }

        public Object getAppointDateNum() {
            return appointDateNum;
        }

        public void setAppointDateNum(Object appointDateNum) {
            this.appointDateNum = appointDateNum;
        }

        public Object getAppointMarkedWords() {
            return appointMarkedWords;
        }

        public void setAppointMarkedWords(Object appointMarkedWords) {
            this.appointMarkedWords = appointMarkedWords;
        }

        public Object getMemberName() {
            return memberName;
        }

        public void setMemberName(Object memberName) {
            this.memberName = memberName;
        }

        public Object getCreditDepositAmount() {
            return creditDepositAmount;
        }

        public void setCreditDepositAmount(Object creditDepositAmount) {
            this.creditDepositAmount = creditDepositAmount;
        }

        /**
         * Returns the live transaction list. Iterating it while another part of the code replaces
         * or edits it gives whatever state it is in at that moment.
         */
        public List<TransactionFlowVOListBean> getTransactionFlowVOList() {
            return transactionFlowVOList;
        }

        public void setTransactionFlowVOList(List<TransactionFlowVOListBean> transactionFlowVOList) {
            this.transactionFlowVOList = transactionFlowVOList;
        }

        /**
         * One entry of the nested record's transaction list. Like the other entry classes it is
         * static, holds no reference back to its container, and keeps its Rmb and Fc amounts as
         * independent doubles.
         */
        public static class TransactionFlowVOListBean {

            private double amountRmb;
            private int accountStatus;
            /**
             * Spelled amountFc with a lower-case c, while the enclosing record uses amountFC. The
             * accessor names differ in the same way (getAmountFc versus getAmountFC), which
             * matters to anything that matches fields or methods by name.
             */
            private double amountFc;
            private String accountTag;
            /**
             * Text timestamp with no parsing, separate from the enclosing record's own paymentTime
             * field.
             */
            private String paymentTime;
            private int channelSource;
            /**
             * Stored as text, so leading zeros or mixed characters are kept as given.
             */
            private String transactionFlowNo;
            private String transactionFlowVORemark;

            public double getAmountRmb() {
                return amountRmb;
            }

            public void setAmountRmb(double amountRmb) {
                this.amountRmb = amountRmb;
            }

            public int getAccountStatus() {
                return accountStatus;
            }

            public void setAccountStatus(int accountStatus) {
                this.accountStatus = accountStatus;
            }

            public double getAmountFc() {
                return amountFc;
            }

            public void setAmountFc(double amountFc) {
                this.amountFc = amountFc;
            }

            public String getAccountTag() {
                return accountTag;
            }

            public void setAccountTag(String accountTag) {
                this.accountTag = accountTag;
            }

            public String getPaymentTime() {
                return paymentTime;
            }

            public void setPaymentTime(String paymentTime) {
                this.paymentTime = paymentTime;
            }

            public int getChannelSource() {
                return channelSource;
            }

            public void setChannelSource(int channelSource) {
                this.channelSource = channelSource;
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
         * Bid entry for the nested record's bidFlowVOList. It holds only a price and a time and
         * has no link to the record or to any session field.
         */
        public static class BidFlowVOListBean {

            /**
             * A double, so it has the same floating-point rounding behaviour as the other amounts.
             */
            private double bidPrice;
            /**
             * Raw text time. Ordering a bid list by this field uses character order unless the
             * caller parses it first.
             */
            private String bidTime;

            public double getBidPrice() {
                return bidPrice;
            }

            public void setBidPrice(double bidPrice) {
                this.bidPrice = bidPrice;
            }

            public String getBidTime() {
                return bidTime;
            }

            public void setBidTime(String bidTime) {
                this.bidTime = bidTime;
            }
        }
    }

    /**
     * Has the same two fields and accessors as BidFlowVOListBean but is a separate type, used only
     * by the outer bean's list. Moving an entry from one list to the other means creating a new
     * object and copying bidPrice and bidTime by hand.
     */
    public static class BidFlowVOListBeanX {

        /**
         * Defaults to 0.0 when not set, so an entry with no price reads the same as a zero bid.
         */
        private double bidPrice;
        /**
         * Null until set. Callers formatting or sorting by it must guard against null.
         */
        private String bidTime;

        public double getBidPrice() {
            return bidPrice;
        }

        public void setBidPrice(double bidPrice) {
            this.bidPrice = bidPrice;
        }

        public String getBidTime() {
            return bidTime;
        }

        public void setBidTime(String bidTime) {
            this.bidTime = bidTime;
        }
    }
}
