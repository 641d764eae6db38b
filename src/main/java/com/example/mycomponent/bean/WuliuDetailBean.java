/*
 * Holds a response made of a status string, a message string and one nested record, and carries
 * these values between other code without computing anything. The outer class wraps the record,
 * and DataBean holds the record's many fields. Each field is reached through a getter and setter
 * pair with no checks, no copying and no derived values. Both classes implement Serializable, so
 * an outer instance can be written with Java object serialization together with its nested record.
 * State lives only in the instance fields, and the setters may be called in any order and any
 * number of times, each one replacing the previous value.
 */
package com.example.mycomponent.bean;

import java.io.Serializable;

/**
 * Only a default no-argument constructor exists, so a new instance starts with status, message and
 * data all null until their setters run. No serialVersionUID is declared, so the JVM computes one
 * from the class shape. Adding, removing or retyping a field therefore changes that value, and
 * bytes written before the change may not read back after it.
 */
public class WuliuDetailBean implements Serializable {

    /**
     * Status is kept as a String, not a number or enum, so any comparison against expected values
     * is done by callers with string equality.
     */
    private String status;
    private String message;
    /**
     * Stays null unless setData is called, so code that reads getData().getX() must first check
     * for null.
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
     * Stores the given reference as is, without copying it. Changes made later through that
     * reference show up through getData, and passing null clears the record.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so a DataBean can be created and filled on its own without an enclosing
     * outer instance. It must stay Serializable. Otherwise, serializing an outer instance whose
     * data field is set would throw NotSerializableException when it reaches this field.
     */
    public static class DataBean implements Serializable{

        /**
         * These settlement fields and the amount fields below them are Strings, not doubles. Any
         * sums or comparisons need parsing by the caller, and a value that does not parse as a
         * number is stored here without complaint.
         */
        private String accInfoId;
        private String settleType;
        private String settlementStatus;
        private String settlementRateType;
        private String settlementRateTime;
        private String payAucrAmount;
        private String actualPaidAmount;
        private String payAucrAmountNeed;
        /**
         * The identity string and cardType are stored side by side with no check tying one to the
         * other. A cardType of 0 may be the unset default rather than a real value.
         */
        private String personIdCard;
        /**
         * Every int, long and double field defaults to 0 or 0.0 when nothing sets it. So an absent
         * value cannot be told apart from an explicit zero, while the String fields default to
         * null and can.
         */
        private int cardType;
        private String auctionDateDesc;
        private int entrustType;
        /**
         * Rates and money amounts held as double are binary floating point. Adding them carries
         * rounding: 0.1 + 0.2 yields 0.30000000000000004. Exact equality tests on sums can
         * therefore fail even when the decimal values match.
         */
        private double settlementRate;
        /**
         * Identifiers here are 32-bit ints, so they hold values only up to 2147483647. A larger
         * source value cannot be stored in these fields without changing their type.
         */
        private int aucrId;
        private String aucrName;
        private int auctionId;
        private String auctionName;
        private String auctionDate;
        private String curCode;
        private int sessionType;
        private int orderType;
        private int orderId;
        private int itemId;
        private int catAucId;
        private String itemPic;
        private String itemName;
        private String lotName;
        /**
         * startTime, endTime and checkTime are longs, while createTime, paymentTime, signInTime
         * and deliveryTime are Strings. The class never converts between the two forms, so each
         * caller must handle each time field in its own format.
         */
        private long startTime;
        private long endTime;
        private long checkTime;
        /**
         * logisticsOrderStatus and logisticsStatus are separate ints. Nothing here keeps them in
         * step, so setting one leaves the other unchanged.
         */
        private int logisticsOrderStatus;
        private String authorizationCertificate;
        private String logisticsSelfComment;
        private int receivingType;
        private String createTime;
        private String personName;
        private String personMobile;
        private int logisticsStatus;
        private int receivingMod;
        private String logisticsOrderNo;
        private String logisticsComment;
        private String orderNumber;
        private String orderCreateTime;
        private String paymentTime;
        private String paymentTimeAfte;
        /**
         * No field is derived from another inside this class. Setting curRate, for example, leaves
         * amountRmb and amountFc exactly as they were, and any conversion between them happens
         * outside.
         */
        private double curRate;
        private String signInTime;
        private String memAddress;
        /**
         * trackingNumberCount is stored independently of the single trackingNumber string. A count
         * of 3 with one stored number is accepted without complaint.
         */
        private int trackingNumberCount;
        private double itemBidPrice;
        private double memTrustPrice;
        private double commisFc;
        private double commisTaxFc;
        private double overseaChargeFc;
        private double serviceFc;
        private double transCharge;
        private double itemCustodyFeeFc;
        /**
         * The coupon and fee fields are plain doubles with no sign or range check. A negative or
         * NaN value passed to a setter is stored and returned unchanged.
         */
        private double coupon;
        private double amountRmb;
        private double amountFc;
        private double advanceAmountRmb;
        private int logisticsOrderId;
        private String trackingNumber;
        private int logCompId;
        private String logCompName;
        private int receiverId;
        private String deliveryTime;
        private String trackingDesc;
        /**
         * balance is the last field declared in the list, but accInfoStatus is declared further
         * down, after its own accessors.
         */
        private double balance;

        /**
         * This getter reads accInfoStatus even though the field is declared below it. Java allows
         * a method to use a field declared later in the class body, and the getter returns null
         * until setAccInfoStatus runs.
         */
        public String getAccInfoStatus() {
            return accInfoStatus;
        }

        public void setAccInfoStatus(String accInfoStatus) {
            this.accInfoStatus = accInfoStatus;
        }

        /**
         * The field's position after its accessors has no effect on behavior. Like the other
         * String fields, it starts as null.
         */
        private String accInfoStatus;

        /**
         * The accessors follow JavaBean naming, so the property name comes from the method name:
         * getAccInfoId maps to accInfoId. Renaming a getter or setter changes the property that
         * any reflection-based binding sees.
         */
        public String getAccInfoId() {
            return accInfoId;
        }

        public void setAccInfoId(String accInfoId) {
            this.accInfoId = accInfoId;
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

        /**
         * Stores the text as given. An empty string and null are both kept as distinct values, so
         * callers that treat them alike must check both.
         */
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

        public String getPersonIdCard() {
            return personIdCard;
        }

        /**
         * Stores the given string unchanged, with no format or length check, and getPersonIdCard
         * returns the same reference.
         */
        public void setPersonIdCard(String personIdCard) {
            this.personIdCard = personIdCard;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public String getAuctionDateDesc() {
            return auctionDateDesc;
        }

        public void setAuctionDateDesc(String auctionDateDesc) {
            this.auctionDateDesc = auctionDateDesc;
        }

        public int getEntrustType() {
            return entrustType;
        }

        public void setEntrustType(int entrustType) {
            this.entrustType = entrustType;
        }

        public double getSettlementRate() {
            return settlementRate;
        }

        public void setSettlementRate(double settlementRate) {
            this.settlementRate = settlementRate;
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

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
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

        /**
         * Returns the raw long as stored. Interpreting it as a point in time, and choosing its
         * unit, is left to the caller.
         */
        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(long checkTime) {
            this.checkTime = checkTime;
        }

        public int getLogisticsOrderStatus() {
            return logisticsOrderStatus;
        }

        public void setLogisticsOrderStatus(int logisticsOrderStatus) {
            this.logisticsOrderStatus = logisticsOrderStatus;
        }

        public String getAuthorizationCertificate() {
            return authorizationCertificate;
        }

        public void setAuthorizationCertificate(String authorizationCertificate) {
            this.authorizationCertificate = authorizationCertificate;
        }

        public String getLogisticsSelfComment() {
            return logisticsSelfComment;
        }

        public void setLogisticsSelfComment(String logisticsSelfComment) {
            this.logisticsSelfComment = logisticsSelfComment;
        }

        public int getReceivingType() {
            return receivingType;
        }

        public void setReceivingType(int receivingType) {
            this.receivingType = receivingType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPersonName() {
            return personName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public String getPersonMobile() {
            return personMobile;
        }

        public void setPersonMobile(String personMobile) {
            this.personMobile = personMobile;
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

        public String getLogisticsOrderNo() {
            return logisticsOrderNo;
        }

        public void setLogisticsOrderNo(String logisticsOrderNo) {
            this.logisticsOrderNo = logisticsOrderNo;
        }

        public String getLogisticsComment() {
            return logisticsComment;
        }

        public void setLogisticsComment(String logisticsComment) {
            this.logisticsComment = logisticsComment;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public String getOrderCreateTime() {
            return orderCreateTime;
        }

        public void setOrderCreateTime(String orderCreateTime) {
            this.orderCreateTime = orderCreateTime;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        /**
         * The property name derived from these accessors is paymentTimeAfte exactly as spelled.
         * Any code binding by name must use that same spelling to reach this field.
         */
        public String getPaymentTimeAfte() {
            return paymentTimeAfte;
        }

        public void setPaymentTimeAfte(String paymentTimeAfte) {
            this.paymentTimeAfte = paymentTimeAfte;
        }

        public double getCurRate() {
            return curRate;
        }

        public void setCurRate(double curRate) {
            this.curRate = curRate;
        }

        public String getSignInTime() {
            return signInTime;
        }

        public void setSignInTime(String signInTime) {
            this.signInTime = signInTime;
        }

        public String getMemAddress() {
            return memAddress;
        }

        public void setMemAddress(String memAddress) {
            this.memAddress = memAddress;
        }

        public int getTrackingNumberCount() {
            return trackingNumberCount;
        }

        public void setTrackingNumberCount(int trackingNumberCount) {
            this.trackingNumberCount = trackingNumberCount;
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

        /**
         * Returns only what setAmountRmb last stored, or 0.0 if it was never called. Nothing here
         * recomputes it from amountFc and curRate.
         */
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

        public double getAdvanceAmountRmb() {
            return advanceAmountRmb;
        }

        public void setAdvanceAmountRmb(double advanceAmountRmb) {
            this.advanceAmountRmb = advanceAmountRmb;
        }

        public int getLogisticsOrderId() {
            return logisticsOrderId;
        }

        public void setLogisticsOrderId(int logisticsOrderId) {
            this.logisticsOrderId = logisticsOrderId;
        }

        /**
         * Holds a single tracking string. Several numbers, if supplied, would have to be packed
         * into this one String by whoever sets it.
         */
        public String getTrackingNumber() {
            return trackingNumber;
        }

        public void setTrackingNumber(String trackingNumber) {
            this.trackingNumber = trackingNumber;
        }

        public int getLogCompId() {
            return logCompId;
        }

        public void setLogCompId(int logCompId) {
            this.logCompId = logCompId;
        }

        public String getLogCompName() {
            return logCompName;
        }

        public void setLogCompName(String logCompName) {
            this.logCompName = logCompName;
        }

        public int getReceiverId() {
            return receiverId;
        }

        /**
         * Accepts any int, including 0 or negative values, with no lookup or check against another
         * record.
         */
        public void setReceiverId(int receiverId) {
            this.receiverId = receiverId;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getTrackingDesc() {
            return trackingDesc;
        }

        public void setTrackingDesc(String trackingDesc) {
            this.trackingDesc = trackingDesc;
        }

        public double getBalance() {
            return balance;
        }

        /**
         * Like every setter here, it overwrites the field in place. An instance shared between
         * threads needs outside synchronization, because the class itself takes no locks.
         */
        public void setBalance(double balance) {
            this.balance = balance;
        }
    }
}
