/*
 * Holds one freight-detail response as plain mutable objects: a status string, a message string
 * and a DataEntity payload, each written and read through paired accessors that store and return
 * values with no checks or conversion. DataEntity carries the order's flat fields plus a list of
 * TrackingDescEntity entries, a list of TCodeJsonEntity entries and two nested objects whose types
 * are declared elsewhere. DataEntity and its two nested classes are inner rather than static, so
 * each instance can only be created through an instance of its enclosing class: a detail bean must
 * exist before its data, and a data object before its entries.
 */
package com.example.mycomponent.bean;

import java.util.List;

/**
 *  货运详情
 */
public class NewOrderLogisticalDetailBean {

    /**
     * Null until setData is called, so getData can return null and a chained read such as
     * getData().getLogisticsStatus() would then throw a NullPointerException.
     */
    private DataEntity data;
    /**
     * Both status and message are free text with no validation; any check on status has to compare
     * strings, not numbers.
     */
    private String message;
    private String status;

    /**
     * Replaces the payload reference outright; passing null is accepted and clears it.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the stored DataEntity itself rather than a copy, so changes made through it show up
     * in this bean.
     */
    public DataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * As a non-static inner class it needs an enclosing bean to be created, for example bean.new
     * DataEntity(), and each instance keeps a hidden reference to that bean.
     */
    public class DataEntity {

        /**
         * All time fields here, including createTime, startTime, endTime, paymentTime,
         * deliveryTime and signInTime, are plain Strings; nothing parses or checks their format,
         * so sorting or comparing them needs parsing by the caller.
         */
        private String accountTime;//货款结算时间
        /**
         * The int fields such as addressId default to 0 when never set, so an unset value cannot
         * be told apart from an explicit 0.
         */
        private int addressId;
        private String appLogisticsPerson;//	联系人
        /**
         * Null until setAppReceiverInfo is called; the getter returns the same object reference
         * that was set.
         */
        private AppReceiverInfoEntity appReceiverInfo;
        private int aucrId;
        private int auctionId;
        private String authorizationCertificate;
        /**
         * Money amounts here (bailMoney and consumeTotalPrice) are Strings, so no rounding or
         * arithmetic happens in this class: a value of "12.50" comes back exactly as "12.50" and
         * must be parsed before adding.
         */
        private String bailMoney;//保证金
        private String bailType;
        private String cardType;
        private int confirmStatus;
        private String consumeTotalPrice;//剩余需要付款金额
        private String createTime;
        private String curCode;
        private String deliveryTime;//送货时间
        private String endTime;
        private ItemInfoRegionEntity itemInfoRegion;
        private String logCompName;
        private String logisticsComment;
        private String logisticsMemberComment;//	物流评价
        private int logisticsOrderId;
        private String logisticsOrderNumber;
        private String logisticsSelfComment;
        /**
         * logisticsStatus, confirmStatus, receivingType, receivingMod and transportType are raw
         * ints with no range check; any value a setter receives is stored and returned unchanged.
         */
        private int logisticsStatus;
        private int memAddress;
        private String memAddressDesc;//送货地址
        private String paymentTime;
        private String paymentType;//	付款类型
        private String personIdCard;
        private String personMobile;
        private String personName;
        private int receiverId;
        private int receivingMod;
        private int receivingType;//物流服务类型
        private String signInTime;//签收时间
        private String startTime;
        /**
         * The field starts with a lower-case t, yet its accessors are named getTCodeJson and
         * setTCodeJson with an upper-case T, so code looking the property up by accessor name must
         * use that spelling.
         */
        private List<TCodeJsonEntity> tCodeJson;
        private int transportType;
        private String transporCode;
        /**
         * Null until set, which is a different state from an empty list; each element needs a
         * DataEntity instance to be created.
         */
        private List<TrackingDescEntity> trackingDescList;
        private String trackingNumberAll;
        /**
         * trackingNumberCount is a String rather than an int, so a count such as "3" has to be
         * parsed before it is used in arithmetic.
         */
        private String trackingNumberCount;

        /**
         * Returns the stored list itself, so adding or removing entries through it changes this
         * DataEntity.
         */
        public List<TrackingDescEntity> getTrackingDescList() {
            return trackingDescList;
        }

        public void setTrackingDescList(List<TrackingDescEntity> trackingDescList) {
            this.trackingDescList = trackingDescList;
        }

        public String getLogisticsMemberComment() {
            return logisticsMemberComment;
        }

        public void setLogisticsMemberComment(String logisticsMemberComment) {
            this.logisticsMemberComment = logisticsMemberComment;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setBailType(String bailType) {
            this.bailType = bailType;
        }

        public void setConsumeTotalPrice(String consumeTotalPrice) {
            this.consumeTotalPrice = consumeTotalPrice;
        }

        public void setAppLogisticsPerson(String appLogisticsPerson) {
            this.appLogisticsPerson = appLogisticsPerson;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public void setBailMoney(String bailMoney) {
            this.bailMoney = bailMoney;
        }

        public void setReceiverId(int receiverId) {
            this.receiverId = receiverId;
        }

        /**
         * Stores the caller's list reference, so later changes to that list are visible through
         * getTCodeJson.
         */
        public void setTCodeJson(List<TCodeJsonEntity> tCodeJson) {
            this.tCodeJson = tCodeJson;
        }

        public void setReceivingType(int receivingType) {
            this.receivingType = receivingType;
        }

        public void setConfirmStatus(int confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTransportType(int transportType) {
            this.transportType = transportType;
        }

        public void setCurCode(String curCode) {
            this.curCode = curCode;
        }

        public void setLogisticsSelfComment(String logisticsSelfComment) {
            this.logisticsSelfComment = logisticsSelfComment;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        public void setMemAddressDesc(String memAddressDesc) {
            this.memAddressDesc = memAddressDesc;
        }

        public void setReceivingMod(int receivingMod) {
            this.receivingMod = receivingMod;
        }

        public void setLogisticsOrderId(int logisticsOrderId) {
            this.logisticsOrderId = logisticsOrderId;
        }

        public void setLogisticsOrderNumber(String logisticsOrderNumber) {
            this.logisticsOrderNumber = logisticsOrderNumber;
        }

        public void setPersonIdCard(String personIdCard) {
            this.personIdCard = personIdCard;
        }

        public void setCardType(String cardType) {
            this.cardType = cardType;
        }

        public void setMemAddress(int memAddress) {
            this.memAddress = memAddress;
        }

        public void setItemInfoRegion(ItemInfoRegionEntity itemInfoRegion) {
            this.itemInfoRegion = itemInfoRegion;
        }

        public void setAuctionId(int auctionId) {
            this.auctionId = auctionId;
        }

        public void setLogCompName(String logCompName) {
            this.logCompName = logCompName;
        }

        public void setPersonName(String personName) {
            this.personName = personName;
        }

        public void setTrackingNumberAll(String trackingNumberAll) {
            this.trackingNumberAll = trackingNumberAll;
        }

        public void setSignInTime(String signInTime) {
            this.signInTime = signInTime;
        }

        public void setTrackingNumberCount(String trackingNumberCount) {
            this.trackingNumberCount = trackingNumberCount;
        }

        public void setPersonMobile(String personMobile) {
            this.personMobile = personMobile;
        }

        public void setAuthorizationCertificate(String authorizationCertificate) {
            this.authorizationCertificate = authorizationCertificate;
        }

        /**
         * Stores the text as given; an empty string or null is kept as is, with no fallback to a
         * default time.
         */
        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setAccountTime(String accountTime) {
            this.accountTime = accountTime;
        }

        public void setAucrId(int aucrId) {
            this.aucrId = aucrId;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setTransporCode(String transporCode) {
            this.transporCode = transporCode;
        }

        public void setLogisticsComment(String logisticsComment) {
            this.logisticsComment = logisticsComment;
        }

        public void setLogisticsStatus(int logisticsStatus) {
            this.logisticsStatus = logisticsStatus;
        }

        public void setAppReceiverInfo(AppReceiverInfoEntity appReceiverInfo) {
            this.appReceiverInfo = appReceiverInfo;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getBailType() {
            return bailType;
        }

        public String getConsumeTotalPrice() {
            return consumeTotalPrice;
        }

        public String getAppLogisticsPerson() {
            return appLogisticsPerson;
        }

        public int getAddressId() {
            return addressId;
        }

        public String getBailMoney() {
            return bailMoney;
        }

        public int getReceiverId() {
            return receiverId;
        }

        public List<TCodeJsonEntity> getTCodeJson() {
            return tCodeJson;
        }

        public int getReceivingType() {
            return receivingType;
        }

        public int getConfirmStatus() {
            return confirmStatus;
        }

        public String getStartTime() {
            return startTime;
        }

        public int getTransportType() {
            return transportType;
        }

        public String getCurCode() {
            return curCode;
        }

        public String getLogisticsSelfComment() {
            return logisticsSelfComment;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public String getMemAddressDesc() {
            return memAddressDesc;
        }

        public int getReceivingMod() {
            return receivingMod;
        }

        public int getLogisticsOrderId() {
            return logisticsOrderId;
        }

        public String getLogisticsOrderNumber() {
            return logisticsOrderNumber;
        }

        public String getPersonIdCard() {
            return personIdCard;
        }

        public String getCardType() {
            return cardType;
        }

        public int getMemAddress() {
            return memAddress;
        }

        public ItemInfoRegionEntity getItemInfoRegion() {
            return itemInfoRegion;
        }

        public int getAuctionId() {
            return auctionId;
        }

        public String getLogCompName() {
            return logCompName;
        }

        public String getPersonName() {
            return personName;
        }

        public String getTrackingNumberAll() {
            return trackingNumberAll;
        }

        public String getSignInTime() {
            return signInTime;
        }

        public String getTrackingNumberCount() {
            return trackingNumberCount;
        }

        public String getPersonMobile() {
            return personMobile;
        }

        public String getAuthorizationCertificate() {
            return authorizationCertificate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getAccountTime() {
            return accountTime;
        }

        public int getAucrId() {
            return aucrId;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getTransporCode() {
            return transporCode;
        }

        public String getLogisticsComment() {
            return logisticsComment;
        }

        /**
         * Returns 0 if setLogisticsStatus was never called, since the field is a primitive int.
         */
        public int getLogisticsStatus() {
            return logisticsStatus;
        }

        public AppReceiverInfoEntity getAppReceiverInfo() {
            return appReceiverInfo;
        }

        /**
         * Inner class of DataEntity, so an instance is built as data.new TrackingDescEntity();
         * such entries are what trackingDescList holds.
         */
        public class TrackingDescEntity {

            private String logCompName;
            private String trackingDesc;
            /**
             * logCompId defaults to 0 when never set.
             */
            private int logCompId;
            private String trackingNumber;
            /**
             * logCompNameCN is stored independently of logCompName; setting one never updates the
             * other.
             */
            private String logCompNameCN;

            public void setLogCompName(String logCompName) {
                this.logCompName = logCompName;
            }

            public void setTrackingDesc(String trackingDesc) {
                this.trackingDesc = trackingDesc;
            }

            public void setLogCompId(int logCompId) {
                this.logCompId = logCompId;
            }

            public void setTrackingNumber(String trackingNumber) {
                this.trackingNumber = trackingNumber;
            }

            public void setLogCompNameCN(String logCompNameCN) {
                this.logCompNameCN = logCompNameCN;
            }

            public String getLogCompName() {
                return logCompName;
            }

            public String getTrackingDesc() {
                return trackingDesc;
            }

            public int getLogCompId() {
                return logCompId;
            }

            /**
             * Returns null until setTrackingNumber is called; the number is text, so leading zeros
             * such as in "007" are preserved.
             */
            public String getTrackingNumber() {
                return trackingNumber;
            }

            public String getLogCompNameCN() {
                return logCompNameCN;
            }
        }

        /**
         * Inner class of DataEntity, created as data.new TCodeJsonEntity(); both code and id are
         * Strings, so a numeric-looking id is kept as text and compared as text.
         */
        public class TCodeJsonEntity {

            private String code;
            private String id;

            public void setCode(String code) {
                this.code = code;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCode() {
                return code;
            }

            public String getId() {
                return id;
            }
        }
    }
}
