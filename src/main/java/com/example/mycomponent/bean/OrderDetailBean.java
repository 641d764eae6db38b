/*
 * Holds one order-detail response as plain data: an outer wrapper with a status string, a message
 * string and a DataBean payload. The payload carries the order's identifiers, auction and session
 * details, amounts in paired Fc and Rmb fields, fee breakdowns, time values and integer status
 * codes. No code here computes, validates or converts anything: every getter returns its field and
 * every setter overwrites it. Any relation between fields, such as a list and its size or an
 * amount and a rate, is kept only by whoever fills the object. Three nested types hold title,
 * currency and price strings, and a fourth holds one bid's time and price for bidFlowVOList.
 */
package com.example.mycomponent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Outer envelope with no explicit constructor, so a new instance has all three fields null until
 * set. Unlike DataBean, it does not declare Serializable, so writing it through an
 * ObjectOutputStream throws NotSerializableException, while the type returned by getData() does
 * declare Serializable.
 */
public class OrderDetailBean {

    /**
     * Stored exactly as given and null until set; nothing here compares it to any expected value,
     * so a caller testing for success decides what counts as success and must handle null.
     */
    private String status;
    /**
     * Free text next to status; it is never read by any other member, so setting it changes
     * nothing else in the object.
     */
    private String message;
    /**
     * Null whenever no payload was set, and then a chain such as getData().getOrderId() throws
     * NullPointerException.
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
     * Stores the reference without copying, so later changes to the passed DataBean show through
     * getData() and through any other holder of the same instance.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Flat holder for a single order's fields. Primitive fields start at 0 or 0.0 and String and
     * object fields start at null, so an absent value cannot be told apart from a real zero: an
     * order with no coupon set and one with coupon 0 both return 0.0 from getCoupon().
     */
    public static class DataBean implements Serializable{

        /**
         * Identifiers mix types: accInfoId, curId and orderNumber are Strings, while orderId,
         * itemId, aucrId, auctionId and sessionId are ints, so each must be compared with equals
         * or == to match its own type.
         */
        private String accInfoId;
        /** Settlement of a foreign-currency order: rate amount, buy price, and the ratio texts by key "1".."6". */
        private String rate_je;
        /**
         * A double that sits beside the String rate_je; any arithmetic combining the two first has
         * to parse rate_je.
         */
        private double buyPrice;
        /**
         * The only field with an initializer, so a new DataBean already holds an empty, mutable
         * HashMap, and getRatioMap() returns non-null until setRatioMap(null) is called. Keys are
         * Strings: get(1) compiles because Map.get takes an Object, but it returns null because
         * the Integer 1 never equals a String key; it has to be get("1").
         */
        private java.util.Map<String, String> ratioMap = new java.util.HashMap<>();

        /**
         * Under JavaBeans naming the property is "rate_je", the same as the field, so mappers that
         * bind by property name and those that bind by field name both match it.
         */
        public String getRate_je() {
            return rate_je;
        }

        /**
         * Takes text, not a number. Double.parseDouble on the stored value throws
         * NullPointerException when it is null and NumberFormatException when the text is not
         * numeric.
         */
        public void setRate_je(String rate_je) {
            this.rate_je = rate_je;
        }

        public double getBuyPrice() {
            return buyPrice;
        }

        public void setBuyPrice(double buyPrice) {
            this.buyPrice = buyPrice;
        }

        /**
         * Returns the live map, not a copy, so put or remove through the result changes this bean
         * and every other holder of the same map.
         */
        public java.util.Map<String, String> getRatioMap() {
            return ratioMap;
        }

        /**
         * Replaces the reference, so the map passed in becomes shared with the caller. Passing
         * null discards the initial empty map, and getRatioMap() then returns null.
         */
        public void setRatioMap(java.util.Map<String, String> ratioMap) {
            this.ratioMap = ratioMap;
        }
        /**
         * Integer code whose meaning is not defined here; it reads 0 when unset, which cannot be
         * told apart from a real code 0.
         */
        private int accInfoStatus;
        /**
         * Settlement group: settleType, settlementStatus, settlementRateType and
         * settlementRateTime are Strings, while settlementRate is a double. Nothing links
         * settlementRate to exchangeRate or rate_je; each is set on its own.
         */
        private String settleType;
        private String settlementStatus;
        private double settlementRate;
        private String settlementRateType;
        private String settlementRateTime;
        /**
         * This field, actualPaidAmount and payAucrAmountNeed are Strings, unlike most amounts in
         * this class, so they keep their text as stored and need parsing before any arithmetic or
         * numeric comparison.
         */
        private String payAucrAmount;
        private String actualPaidAmount;
        private String payAucrAmountNeed;
        /**
         * A String, not a boolean, so its meaning depends on the text stored; compare it with
         * equals, since == tests reference identity. Its getter is getIsModify, so the bean
         * property name is "isModify".
         */
        private String isModify;
        private double memTrustPrice;
        /**
         * Kept under this exact spelling, and the accessors getAutionTrustId and setAutionTrustId
         * follow it, so any name-based binding must use the same spelling.
         */
        private int autionTrustId;
        private double accountBalance;
        /**
         * Like receivingMod, liveStatus, buttonBottom, depositType, orderType, paymentStatus and
         * refundStatus, this is an int code with no constants or checks here; every int value is
         * accepted, including negatives.
         */
        private int sessionType;
        private double ntmumRmb;
        private int bidderGap;
        /**
         * The time here and cancellationTimeStr are held as text and never parsed, so their format
         * is whatever the setter received.
         */
        private String auditTimeStr;
        private String cancellationTimeStr;
        private int receivingMod;
        private int liveStatus;
        /**
         * Amount fields in this class are binary doubles, so a sum such as 0.1 + 0.2 yields
         * 0.30000000000000004 rather than 0.3, and exact equality tests on derived totals can
         * fail.
         */
        private double equivalentRmb;
        private int buttonBottom;
        private double depositAmountRmb;
        /**
         * Held apart from depositAmountRmb; no code here subtracts one from the other or keeps
         * them in step.
         */
        private double needDepositAmountRmb;
        private double backFee;
        private double advanceAmountReimbursement;
        private int depositType;
        /**
         * aucrId is an int while aucrName beside it is a String; setting one leaves the other
         * unchanged.
         */
        private int aucrId;
        /**
         * curId and curCode are separate Strings; nothing here keeps them consistent with each
         * other.
         */
        private String curId;
        private String aucrName;
        private int auctionId;
        private String auctionName;
        private String auctionDateDesc;
        /**
         * The session id, name and start time are independent fields; the start time stays text
         * and is never compared with other times here.
         */
        private int sessionId;
        private String sessionName;
        private String sessionStartTime;
        private String curCode;
        /**
         * An int id, kept apart from the String orderNumber; the two are not derived from each
         * other.
         */
        private int orderId;
        private String lotName;
        private int itemId;
        private int catAucId;
        private String itemName;
        private String itemPic;
        /**
         * The initial, minimum and maximum item prices are set independently, so nothing stops
         * itemEstminPrice from exceeding itemEstmaxPrice, and the order of setter calls has no
         * effect.
         */
        private double itemInitialPrice;
        private double itemEstminPrice;
        private double itemEstmaxPrice;
        private double memTrustBidPrice;
        private double advanceAmountRmb;
        private double paidBailPrice;
        private double toBePaidPrice;
        /**
         * Not tied to ratioMap: ratioNum can read 3 while the map is empty, since no code here
         * counts entries.
         */
        private int ratioNum;
        private int ratioStatus;
        /**
         * advanceAmountFc and advanceAmountRmb are not converted into each other: with
         * exchangeRate 7, setAdvanceAmountFc(100) leaves advanceAmountRmb unchanged rather than
         * setting it to 700. The same holds for amountFc and amountRmb.
         */
        private double advanceAmountFc;
        private double needMoney;
        private double balance;
        private double amountRmb;
        private double amountFc;
        /**
         * expiryDate is text, while isExpiryDate is a separate int; setting either one does not
         * update the other.
         */
        private String expiryDate;
        /**
         * Kept apart from interestMemTrustPriceArr, whose price is a String; neither is derived
         * from the other, so they can disagree.
         */
        private double interestMemTrustPrice;
        private double itemBidPrice;
        private int entrustType;
        private String orderNumber;
        private int orderType;
        private String auctionResult;
        private int paymentStatus;
        private int memTrustStatusAll;
        private String recordCreateTime;
        private String mobilePhone;
        private String paymentTime;
        private String paymentTimeAfte;
        /**
         * exchangeRate and coefficient are plain stored doubles; nothing in this class multiplies
         * any amount by them.
         */
        private double exchangeRate;
        private double coefficient;
        /**
         * Four Fc charges follow, then four advance counterparts; this class computes no total, so
         * a caller wanting the sum adds each field itself.
         */
        private double commisFc;
        private double commisTaxFc;
        private double overseaChargeFc;
        private double serviceFc;
        private double advanceCommisFc;
        private double advanceCommisTaxFc;
        private double advanceOverseaChargeFc;
        private double advanceServiceFc;
        private double transCharge;
        private double itemCustodyFeeFc;
        private double coupon;
        /**
         * Stored as a long, unlike the String time fields; this class fixes no unit, and the value
         * reads 0 when unset.
         */
        private long lastPaymentTime;
        private String latestRepaymentDate;
        private int refundStatus;
        private String refundTime;
        private double onlineBidPrice;
        /**
         * Not derived from bidFlowVOList: setting the list leaves this count unchanged, so it can
         * differ from list.size(), or be positive while the list is null.
         */
        private int bidFlowVOListSize;
        private int memTrustStatus;
        /**
         * auctionBidPriceRmb and auctionBidPriceFc are independent doubles, and
         * auctionBidPriceRmbArr holds a separate text form; none of the three is computed from
         * another.
         */
        private double auctionBidPriceRmb;
        private double auctionBidPriceFc;
        private String commissionDay;
        private String tradeType;
        /**
         * A long like lastPaymentTime, with no unit fixed here; it is 0 when unset.
         */
        private long detailEndTime;
        private String promptText;
        private int isExpiryDate;
        /**
         * The three price beans start as null, unlike ratioMap, so reading
         * getItemPriceArr().getPrice() on a fresh DataBean throws NullPointerException.
         */
        private ItemPriceArrBean itemPriceArr;
        private InterestMemTrustPriceArrBean interestMemTrustPriceArr;
        private AuctionBidPriceRmbArrBean auctionBidPriceRmbArr;
        /**
         * Separate from the bidPrice inside each BidFlowVOListBean; nothing copies between them.
         */
        private double bidPrice;
        /**
         * Null until set, unlike ratioMap, so iterating getBidFlowVOList() on a fresh instance
         * throws NullPointerException.
         */
        private List<BidFlowVOListBean> bidFlowVOList;

        public String getAccInfoId() {
            return accInfoId;
        }

        public void setAccInfoId(String accInfoId) {
            this.accInfoId = accInfoId;
        }

        public int getAccInfoStatus() {
            return accInfoStatus;
        }

        public void setAccInfoStatus(int accInfoStatus) {
            this.accInfoStatus = accInfoStatus;
        }

        public String getSettleType() {
            return settleType;
        }

        public void setSettleType(String settleType) {
            this.settleType = settleType;
        }

        public String getSettlementStatus() {
            return settlementStatus;
        }

        public void setSettlementStatus(String settlementStatus) {
            this.settlementStatus = settlementStatus;
        }

        public double getSettlementRate() {
            return settlementRate;
        }

        public void setSettlementRate(double settlementRate) {
            this.settlementRate = settlementRate;
        }

        public String getSettlementRateType() {
            return settlementRateType;
        }

        public void setSettlementRateType(String settlementRateType) {
            this.settlementRateType = settlementRateType;
        }

        public String getSettlementRateTime() {
            return settlementRateTime;
        }

        public void setSettlementRateTime(String settlementRateTime) {
            this.settlementRateTime = settlementRateTime;
        }

        public String getPayAucrAmount() {
            return payAucrAmount;
        }

        public void setPayAucrAmount(String payAucrAmount) {
            this.payAucrAmount = payAucrAmount;
        }

        public String getActualPaidAmount() {
            return actualPaidAmount;
        }

        public void setActualPaidAmount(String actualPaidAmount) {
            this.actualPaidAmount = actualPaidAmount;
        }

        public String getPayAucrAmountNeed() {
            return payAucrAmountNeed;
        }

        public void setPayAucrAmountNeed(String payAucrAmountNeed) {
            this.payAucrAmountNeed = payAucrAmountNeed;
        }

        public String getIsModify() {
            return isModify;
        }

        public void setIsModify(String isModify) {
            this.isModify = isModify;
        }

        public double getMemTrustPrice() {
            return memTrustPrice;
        }

        public void setMemTrustPrice(double memTrustPrice) {
            this.memTrustPrice = memTrustPrice;
        }

        public int getAutionTrustId() {
            return autionTrustId;
        }

        public void setAutionTrustId(int autionTrustId) {
            this.autionTrustId = autionTrustId;
        }

        public double getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(double accountBalance) {
            this.accountBalance = accountBalance;
        }

        public int getSessionType() {
            return sessionType;
        }

        public void setSessionType(int sessionType) {
            this.sessionType = sessionType;
        }

        public double getNtmumRmb() {
            return ntmumRmb;
        }

        public void setNtmumRmb(double ntmumRmb) {
            this.ntmumRmb = ntmumRmb;
        }

        public int getBidderGap() {
            return bidderGap;
        }

        public void setBidderGap(int bidderGap) {
            this.bidderGap = bidderGap;
        }

        public String getAuditTimeStr() {
            return auditTimeStr;
        }

        public void setAuditTimeStr(String auditTimeStr) {
            this.auditTimeStr = auditTimeStr;
        }

        public String getCancellationTimeStr() {
            return cancellationTimeStr;
        }

        public void setCancellationTimeStr(String cancellationTimeStr) {
            this.cancellationTimeStr = cancellationTimeStr;
        }

        public int getReceivingMod() {
            return receivingMod;
        }

        public void setReceivingMod(int receivingMod) {
            this.receivingMod = receivingMod;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public double getEquivalentRmb() {
            return equivalentRmb;
        }

        public void setEquivalentRmb(double equivalentRmb) {
            this.equivalentRmb = equivalentRmb;
        }

        public int getButtonBottom() {
            return buttonBottom;
        }

        public void setButtonBottom(int buttonBottom) {
            this.buttonBottom = buttonBottom;
        }

        public double getDepositAmountRmb() {
            return depositAmountRmb;
        }

        public void setDepositAmountRmb(double depositAmountRmb) {
            this.depositAmountRmb = depositAmountRmb;
        }

        public double getNeedDepositAmountRmb() {
            return needDepositAmountRmb;
        }

        public void setNeedDepositAmountRmb(double needDepositAmountRmb) {
            this.needDepositAmountRmb = needDepositAmountRmb;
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

        public int getDepositType() {
            return depositType;
        }

        public void setDepositType(int depositType) {
            this.depositType = depositType;
        }

        public int getAucrId() {
            return aucrId;
        }

        public void setAucrId(int aucrId) {
            this.aucrId = aucrId;
        }

        public String getCurId() {
            return curId;
        }

        public void setCurId(String curId) {
            this.curId = curId;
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

        public String getAuctionDateDesc() {
            return auctionDateDesc;
        }

        public void setAuctionDateDesc(String auctionDateDesc) {
            this.auctionDateDesc = auctionDateDesc;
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

        public double getPaidBailPrice() {
            return paidBailPrice;
        }

        public void setPaidBailPrice(double paidBailPrice) {
            this.paidBailPrice = paidBailPrice;
        }

        public double getToBePaidPrice() {
            return toBePaidPrice;
        }

        public void setToBePaidPrice(double toBePaidPrice) {
            this.toBePaidPrice = toBePaidPrice;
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

        public double getAdvanceAmountFc() {
            return advanceAmountFc;
        }

        public void setAdvanceAmountFc(double advanceAmountFc) {
            this.advanceAmountFc = advanceAmountFc;
        }

        public double getNeedMoney() {
            return needMoney;
        }

        public void setNeedMoney(double needMoney) {
            this.needMoney = needMoney;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }

        public double getAmountRmb() {
            return amountRmb;
        }

        public void setAmountRmb(double amountRmb) {
            this.amountRmb = amountRmb;
        }

        public double getAmountFc() {
            return amountFc;
        }

        public void setAmountFc(double amountFc) {
            this.amountFc = amountFc;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(String expiryDate) {
            this.expiryDate = expiryDate;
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

        public String getAuctionResult() {
            return auctionResult;
        }

        public void setAuctionResult(String auctionResult) {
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

        public String getRecordCreateTime() {
            return recordCreateTime;
        }

        public void setRecordCreateTime(String recordCreateTime) {
            this.recordCreateTime = recordCreateTime;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        public String getPaymentTimeAfte() {
            return paymentTimeAfte;
        }

        public void setPaymentTimeAfte(String paymentTimeAfte) {
            this.paymentTimeAfte = paymentTimeAfte;
        }

        public double getExchangeRate() {
            return exchangeRate;
        }

        public void setExchangeRate(double exchangeRate) {
            this.exchangeRate = exchangeRate;
        }

        public double getCoefficient() {
            return coefficient;
        }

        public void setCoefficient(double coefficient) {
            this.coefficient = coefficient;
        }

        public double getCommisFc() {
            return commisFc;
        }

        public void setCommisFc(double commisFc) {
            this.commisFc = commisFc;
        }

        public double getCommisTaxFc() {
            return commisTaxFc;
        }

        public void setCommisTaxFc(double commisTaxFc) {
            this.commisTaxFc = commisTaxFc;
        }

        public double getOverseaChargeFc() {
            return overseaChargeFc;
        }

        public void setOverseaChargeFc(double overseaChargeFc) {
            this.overseaChargeFc = overseaChargeFc;
        }

        public double getServiceFc() {
            return serviceFc;
        }

        public void setServiceFc(double serviceFc) {
            this.serviceFc = serviceFc;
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

        public double getAdvanceOverseaChargeFc() {
            return advanceOverseaChargeFc;
        }

        public void setAdvanceOverseaChargeFc(double advanceOverseaChargeFc) {
            this.advanceOverseaChargeFc = advanceOverseaChargeFc;
        }

        public double getAdvanceServiceFc() {
            return advanceServiceFc;
        }

        public void setAdvanceServiceFc(double advanceServiceFc) {
            this.advanceServiceFc = advanceServiceFc;
        }

        public double getTransCharge() {
            return transCharge;
        }

        public void setTransCharge(double transCharge) {
            this.transCharge = transCharge;
        }

        public double getItemCustodyFeeFc() {
            return itemCustodyFeeFc;
        }

        public void setItemCustodyFeeFc(double itemCustodyFeeFc) {
            this.itemCustodyFeeFc = itemCustodyFeeFc;
        }

        public double getCoupon() {
            return coupon;
        }

        public void setCoupon(double coupon) {
            this.coupon = coupon;
        }

        public long getLastPaymentTime() {
            return lastPaymentTime;
        }

        /**
         * Takes the long as given, with no range check, so negative values are stored as-is.
         */
        public void setLastPaymentTime(long lastPaymentTime) {
            this.lastPaymentTime = lastPaymentTime;
        }

        public String getLatestRepaymentDate() {
            return latestRepaymentDate;
        }

        public void setLatestRepaymentDate(String latestRepaymentDate) {
            this.latestRepaymentDate = latestRepaymentDate;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        public double getOnlineBidPrice() {
            return onlineBidPrice;
        }

        public void setOnlineBidPrice(double onlineBidPrice) {
            this.onlineBidPrice = onlineBidPrice;
        }

        public int getBidFlowVOListSize() {
            return bidFlowVOListSize;
        }

        /**
         * Only changes the stored count; it never resizes or checks bidFlowVOList.
         */
        public void setBidFlowVOListSize(int bidFlowVOListSize) {
            this.bidFlowVOListSize = bidFlowVOListSize;
        }

        public int getMemTrustStatus() {
            return memTrustStatus;
        }

        public void setMemTrustStatus(int memTrustStatus) {
            this.memTrustStatus = memTrustStatus;
        }

        public double getAuctionBidPriceRmb() {
            return auctionBidPriceRmb;
        }

        public void setAuctionBidPriceRmb(double auctionBidPriceRmb) {
            this.auctionBidPriceRmb = auctionBidPriceRmb;
        }

        public double getAuctionBidPriceFc() {
            return auctionBidPriceFc;
        }

        public void setAuctionBidPriceFc(double auctionBidPriceFc) {
            this.auctionBidPriceFc = auctionBidPriceFc;
        }

        /**
         * Returns the live list or null, not a copy, so changes made through the result reach this
         * bean.
         */
        public List<BidFlowVOListBean> getBidFlowVOList() {
            return bidFlowVOList;
        }

        /**
         * Stores the reference and leaves bidFlowVOListSize untouched; a caller relying on that
         * count updates it separately.
         */
        public void setBidFlowVOList(List<BidFlowVOListBean> bidFlowVOList) {
            this.bidFlowVOList = bidFlowVOList;
        }

        public String getCommissionDay() {
            return commissionDay;
        }

        public void setCommissionDay(String commissionDay) {
            this.commissionDay = commissionDay;
        }

        public String getTradeType() {
            return tradeType;
        }

        public void setTradeType(String tradeType) {
            this.tradeType = tradeType;
        }

        public long getDetailEndTime() {
            return detailEndTime;
        }

        public void setDetailEndTime(long detailEndTime) {
            this.detailEndTime = detailEndTime;
        }

        public String getPromptText() {
            return promptText;
        }

        public void setPromptText(String promptText) {
            this.promptText = promptText;
        }

        public int getIsExpiryDate() {
            return isExpiryDate;
        }

        public void setIsExpiryDate(int isExpiryDate) {
            this.isExpiryDate = isExpiryDate;
        }

        public ItemPriceArrBean getItemPriceArr() {
            return itemPriceArr;
        }

        public void setItemPriceArr(ItemPriceArrBean itemPriceArr) {
            this.itemPriceArr = itemPriceArr;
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

        public double getBidPrice() {
            return bidPrice;
        }

        public void setBidPrice(double bidPrice) {
            this.bidPrice = bidPrice;
        }

        /**
         * Three Strings with no logic. It has the same shape as InterestMemTrustPriceArrBean and
         * AuctionBidPriceRmbArrBean, but the types are distinct and share no common supertype
         * beyond Object and Serializable. An instance of one cannot be assigned to another's
         * field, so converting needs a field-by-field copy.
         */
        public static class ItemPriceArrBean implements Serializable {

            private String title;
            private String currency;
            /**
             * The price is text, so it needs parsing before arithmetic; its currency is a sibling
             * field and is not checked against curCode.
             */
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
         * Mirrors ItemPriceArrBean field for field, but it is a separate type, so changes to one
         * class's fields do not carry over to the other.
         */
        public static class InterestMemTrustPriceArrBean implements Serializable{

            private String title;
            private String currency;
            /**
             * Text form of a price, independent of the double interestMemTrustPrice in DataBean.
             */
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
         * Same three String fields again, held by auctionBidPriceRmbArr; the currency stored here
         * is not tied to the Rmb in the field name by any code.
         */
        public static class AuctionBidPriceRmbArrBean implements Serializable {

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
         * One bid entry. The list that holds these is kept in whatever order it was filled, since
         * nothing here sorts it.
         */
        public static class BidFlowVOListBean implements Serializable{

            /**
             * A double, separate from DataBean's own bidPrice; an entry set to 500.0 does not
             * change DataBean.getBidPrice().
             */
            private double bidPrice;
            /**
             * Held as text, so sorting entries by bidTime compares strings character by character;
             * that matches time order only for fixed-width text, since "9:00" sorts after "10:00".
             */
            private String bidTime;

            public String getBidTime() {
                return bidTime;
            }

            public void setBidTime(String bidTime) {
                this.bidTime = bidTime;
            }

            public double getBidPrice() {
                return bidPrice;
            }

            public void setBidPrice(double bidPrice) {
                this.bidPrice = bidPrice;
            }
        }
    }
}
