/*
 * Plain data holders for the detail of a single order, with no logic beyond getters and setters. A
 * LimitOrderDetailBean wraps a status string, a message string and one DataEntity. The DataEntity
 * holds the order's scalar values, one AppReceiverInfoEntity and four lists, three of which use
 * the small ladder entry classes declared at the end of the file. Every setter stores its argument
 * as given, without validation or copying, and every getter returns the stored value. The inner
 * classes are non-static, so building one by hand requires its enclosing object at each level.
 * Unset references read as null, and unset numbers read as 0.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Outer envelope, the same shape as LimitOrderBean but with a different DataEntity. Status and
 * message are Strings held as given.
 */
public class LimitOrderDetailBean {

    /**
     * Null until setData runs. Callers must check it before reaching into the nested receiver info
     * or the ladder lists.
     */
    private DataEntity data;
    private String message;
    private String status;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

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
     * Non-static inner class holding one order's detail. Code outside this bean must create it
     * through an existing LimitOrderDetailBean, as in bean.new DataEntity().
     */
    public class DataEntity {

        /**
         * Counts and identifiers here are ints that default to 0. The code does not define what
         * the int code fields (commisCalcType, receiveType, serviceFeeType, bidType, commisType,
         * itemPostageType, orderStatus) mean; it only stores them.
         */
        private int itemQty;
        private int commisCalcType;
        /**
         * latestRepaymentDate and nextComputingTime are longs here, while LimitOrderBean's row
         * keeps both as Strings. Each defaults to 0 when not set, so 0 cannot be told apart from
         * an absent value.
         */
        private long latestRepaymentDate;
        private String receiverCity;
        private int addressId;
        private String bidTime;
        /**
         * Prices, fees, rates and postage in this entity are Strings. They are not parsed or
         * checked here, so callers that do arithmetic must convert them and handle null and
         * non-numeric text.
         */
        private String itemSoldPrice;
        private String deductionAmount;
        private long nextComputingTime;
        private String itemPostage;
        private int receiveType;
        private int memberId;
        private String serviceFee;
        private int serviceFeeType;
        private String consignee;
        private String commisPrice;
        private int bidType;
        private int commisType;
        private int itemPostageType;
        private String epaiCommisPrice;
        private String comName;
        private String countryName;
        private int sessionOrderId;
        private String logisticsLaterMessage;
        /**
         * Nested receiver record, null until set. It is stored separately from the flat
         * receiverCity, receiverAdderss, consignee, memberMobile and countryName fields of this
         * entity, and no code here copies values between the two.
         */
        private AppReceiverInfoEntity appReceiverInfo;
        private String deliveryTime;
        private String memberMobile;
        private String payAfterTime;
        private int orderStatus;
        private String comPicLink;
        private String epaiCommisRate;
        private String comQrCodeLink;
        private String logisticsLaterTime;
        private String receiverAdderss;
        private int auctionBidPrice;
        private int comId;
        private String curCode;
        private String smallRoutineId;
        /**
         * Held as a String here, unlike the double balanceDue in LimitOrderBean's row.
         */
        private String balanceDue;
        private String logisticsRemark;
        private String sessionName;
        private int sessionId;
        private String receiveTime;
        private String lastModifyTime;
        private String comAbbre;
        private String orderCode;
        /**
         * Ladder lists are stored by reference and are null until set. Nothing here sorts them or
         * checks their entries for duplicates.
         */
        private List<ServiceFeeLadderEntity> serviceFeeLadder;
        private List<LimitProductItemBean> itemList;
        private List<EpaiCommisLadderEntity> epaiCommisLadder;
        private List<CommisLadderEntity> commisLadder;
        /**
         * Public field with no accessor, read and written directly. Nothing links it to the
         * balanceDue String above.
         */
        public String balanceDueStr;


        public void setItemQty(int itemQty) {
            this.itemQty = itemQty;
        }

        public void setCommisCalcType(int commisCalcType) {
            this.commisCalcType = commisCalcType;
        }

        /**
         * Accepts any long, including negatives and 0, without a range check.
         */
        public void setLatestRepaymentDate(long latestRepaymentDate) {
            this.latestRepaymentDate = latestRepaymentDate;
        }

        public void setReceiverCity(String receiverCity) {
            this.receiverCity = receiverCity;
        }

        public void setAddressId(int addressId) {
            this.addressId = addressId;
        }

        public void setBidTime(String bidTime) {
            this.bidTime = bidTime;
        }

        public void setDeductionAmount(String deductionAmount) {
            this.deductionAmount = deductionAmount;
        }

        /**
         * Stores the long as given. The paired getter returns 0 when this is never called.
         */
        public void setNextComputingTime(long nextComputingTime) {
            this.nextComputingTime = nextComputingTime;
        }

        public void setItemPostage(String itemPostage) {
            this.itemPostage = itemPostage;
        }

        public void setReceiveType(int receiveType) {
            this.receiveType = receiveType;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }

        public void setServiceFeeType(int serviceFeeType) {
            this.serviceFeeType = serviceFeeType;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public void setCommisPrice(String commisPrice) {
            this.commisPrice = commisPrice;
        }

        public void setBidType(int bidType) {
            this.bidType = bidType;
        }

        public void setCommisType(int commisType) {
            this.commisType = commisType;
        }

        /**
         * Keeps the given list object; later changes through either reference affect both.
         */
        public void setServiceFeeLadder(List<ServiceFeeLadderEntity> serviceFeeLadder) {
            this.serviceFeeLadder = serviceFeeLadder;
        }

        public void setItemPostageType(int itemPostageType) {
            this.itemPostageType = itemPostageType;
        }

        public void setEpaiCommisPrice(String epaiCommisPrice) {
            this.epaiCommisPrice = epaiCommisPrice;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public void setCommisLadder(List<CommisLadderEntity> commisLadder) {
            this.commisLadder = commisLadder;
        }

        public void setSessionOrderId(int sessionOrderId) {
            this.sessionOrderId = sessionOrderId;
        }

        public void setLogisticsLaterMessage(String logisticsLaterMessage) {
            this.logisticsLaterMessage = logisticsLaterMessage;
        }

        /**
         * Stores the reference only. Changing fields on the passed object afterwards also changes
         * what getAppReceiverInfo returns.
         */
        public void setAppReceiverInfo(AppReceiverInfoEntity appReceiverInfo) {
            this.appReceiverInfo = appReceiverInfo;
        }

        public void setMemberMobile(String memberMobile) {
            this.memberMobile = memberMobile;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public void setPayAfterTime(String payAfterTime) {
            this.payAfterTime = payAfterTime;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setComPicLink(String comPicLink) {
            this.comPicLink = comPicLink;
        }

        public void setComQrCodeLink(String comQrCodeLink) {
            this.comQrCodeLink = comQrCodeLink;
        }

        /**
         * Accepts null or an empty list alike. An empty list and a never-set field read
         * differently through the getter: empty versus null.
         */
        public void setEpaiCommisLadder(List<EpaiCommisLadderEntity> epaiCommisLadder) {
            this.epaiCommisLadder = epaiCommisLadder;
        }

        public void setEpaiCommisRate(String epaiCommisRate) {
            this.epaiCommisRate = epaiCommisRate;
        }

        public void setLogisticsLaterTime(String logisticsLaterTime) {
            this.logisticsLaterTime = logisticsLaterTime;
        }

        public void setReceiverAdderss(String receiverAdderss) {
            this.receiverAdderss = receiverAdderss;
        }

        public void setAuctionBidPrice(int auctionBidPrice) {
            this.auctionBidPrice = auctionBidPrice;
        }

        public void setComId(int comId) {
            this.comId = comId;
        }

        public void setCurCode(String curCode) {
            this.curCode = curCode;
        }

        public void setSmallRoutineId(String smallRoutineId) {
            this.smallRoutineId = smallRoutineId;
        }

        public void setBalanceDue(String balanceDue) {
            this.balanceDue = balanceDue;
        }

        public void setLogisticsRemark(String logisticsRemark) {
            this.logisticsRemark = logisticsRemark;
        }

        public void setSessionName(String sessionName) {
            this.sessionName = sessionName;
        }

        public void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }

        public void setReceiveTime(String receiveTime) {
            this.receiveTime = receiveTime;
        }

        public void setItemSoldPrice(String itemSoldPrice) {
            this.itemSoldPrice = itemSoldPrice;
        }

        public void setLastModifyTime(String lastModifyTime) {
            this.lastModifyTime = lastModifyTime;
        }

        public void setComAbbre(String comAbbre) {
            this.comAbbre = comAbbre;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        /**
         * Same reference semantics as the other list setters. The element type
         * LimitProductItemBean is shared with LimitOrderBean's rows.
         */
        public void setItemList(List<LimitProductItemBean> itemList) {
            this.itemList = itemList;
        }

        public int getItemQty() {
            return itemQty;
        }

        public int getCommisCalcType() {
            return commisCalcType;
        }

        /**
         * Returns 0 when setLatestRepaymentDate was never called.
         */
        public long getLatestRepaymentDate() {
            return latestRepaymentDate;
        }

        public String getReceiverCity() {
            return receiverCity;
        }

        public int getAddressId() {
            return addressId;
        }

        public String getBidTime() {
            return bidTime;
        }

        public String getDeductionAmount() {
            return deductionAmount;
        }

        public long getNextComputingTime() {
            return nextComputingTime;
        }

        public String getItemPostage() {
            return itemPostage;
        }

        public int getReceiveType() {
            return receiveType;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public int getServiceFeeType() {
            return serviceFeeType;
        }

        public String getConsignee() {
            return consignee;
        }

        public String getCommisPrice() {
            return commisPrice;
        }

        public int getBidType() {
            return bidType;
        }

        public int getCommisType() {
            return commisType;
        }

        /**
         * Null when never set. Check before looping over the entries.
         */
        public List<ServiceFeeLadderEntity> getServiceFeeLadder() {
            return serviceFeeLadder;
        }

        public int getItemPostageType() {
            return itemPostageType;
        }

        public String getEpaiCommisPrice() {
            return epaiCommisPrice;
        }

        public String getComName() {
            return comName;
        }

        public String getCountryName() {
            return countryName;
        }

        /**
         * Null when never set, the same as the other ladder getters.
         */
        public List<CommisLadderEntity> getCommisLadder() {
            return commisLadder;
        }

        public int getSessionOrderId() {
            return sessionOrderId;
        }

        public String getLogisticsLaterMessage() {
            return logisticsLaterMessage;
        }

        /**
         * Null when absent, so chained calls such as getAppReceiverInfo().getCityName() need a
         * guard first.
         */
        public AppReceiverInfoEntity getAppReceiverInfo() {
            return appReceiverInfo;
        }

        public String getMemberMobile() {
            return memberMobile;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public String getPayAfterTime() {
            return payAfterTime;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getComPicLink() {
            return comPicLink;
        }

        public String getComQrCodeLink() {
            return comQrCodeLink;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<EpaiCommisLadderEntity> getEpaiCommisLadder() {
            return epaiCommisLadder;
        }

        public String getEpaiCommisRate() {
            return epaiCommisRate;
        }

        public String getLogisticsLaterTime() {
            return logisticsLaterTime;
        }

        public String getReceiverAdderss() {
            return receiverAdderss;
        }

        public int getAuctionBidPrice() {
            return auctionBidPrice;
        }

        public int getComId() {
            return comId;
        }

        public String getCurCode() {
            return curCode;
        }

        public String getSmallRoutineId() {
            return smallRoutineId;
        }

        public String getBalanceDue() {
            return balanceDue;
        }

        public String getLogisticsRemark() {
            return logisticsRemark;
        }

        public String getSessionName() {
            return sessionName;
        }

        public int getSessionId() {
            return sessionId;
        }

        public String getReceiveTime() {
            return receiveTime;
        }

        public String getItemSoldPrice() {
            return itemSoldPrice;
        }

        public String getLastModifyTime() {
            return lastModifyTime;
        }

        public String getComAbbre() {
            return comAbbre;
        }

        public String getOrderCode() {
            return orderCode;
        }

        /**
         * Returns the same list object that setItemList received.
         */
        public List<LimitProductItemBean> getItemList() {
            return itemList;
        }

        /**
         * Non-static inner class of DataEntity, so direct construction needs a DataEntity, which
         * itself needs a LimitOrderDetailBean. All values are private fields with get/set pairs,
         * and none depends on another.
         */
        public class AppReceiverInfoEntity {

            private String meiberName;
            private int memberId;
            private String memberMobile;
            private String memberMobilePrefix;
            private String modifierId;
            private String countryName;
            /**
             * The only long in this class. It defaults to 0 and is not converted here.
             */
            private long createTime;
            private String regionID;
            private String cityName;
            private String receiverAdderssEN;
            /**
             * An int that defaults to 0. Nothing here limits it to a particular set of values.
             */
            private int defAdderss;
            private String lastModifyDate;
            private String consignee;
            /**
             * The int identifiers memberId, receiverId, receiverState and creatorId default to 0,
             * while modifierId, regionID and geogID are Strings that default to null.
             */
            private int receiverId;
            private String countyName;
            private int receiverState;
            private String memberAttn;
            private String useTime;
            private String memberPhoneAreacode;
            private String geogID;
            private int creatorId;
            /**
             * Both receiverAdderss and receiverAdderssEN are kept as independent Strings; setting
             * one leaves the other unchanged.
             */
            private String receiverAdderss;
            private String receiverRemark;
            private String provinceName;
            private String memberPhonePrefix;
            private String email;
            private String memberPhone;
            private String memberPhoneExtnum;
            private String memberZipcode;

            /**
             * All setters in this class assign directly, without trimming or format checks on any
             * value, phone and email fields included.
             */
            public void setCreatorId(int creatorId) {
                this.creatorId = creatorId;
            }

            public void setModifierId(String modifierId) {
                this.modifierId = modifierId;
            }

            public void setMemberZipcode(String memberZipcode) {
                this.memberZipcode = memberZipcode;
            }

            public void setMeiberName(String meiberName) {
                this.meiberName = meiberName;
            }

            public void setReceiverAdderss(String receiverAdderss) {
                this.receiverAdderss = receiverAdderss;
            }

            public void setMemberPhone(String memberPhone) {
                this.memberPhone = memberPhone;
            }

            public void setReceiverId(int receiverId) {
                this.receiverId = receiverId;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public void setReceiverRemark(String receiverRemark) {
                this.receiverRemark = receiverRemark;
            }

            public void setRegionID(String regionID) {
                this.regionID = regionID;
            }

            public void setGeogID(String geogID) {
                this.geogID = geogID;
            }

            public void setUseTime(String useTime) {
                this.useTime = useTime;
            }

            public void setDefAdderss(int defAdderss) {
                this.defAdderss = defAdderss;
            }

            public void setReceiverAdderssEN(String receiverAdderssEN) {
                this.receiverAdderssEN = receiverAdderssEN;
            }

            public void setLastModifyDate(String lastModifyDate) {
                this.lastModifyDate = lastModifyDate;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public void setCountyName(String countyName) {
                this.countyName = countyName;
            }

            public void setMemberAttn(String memberAttn) {
                this.memberAttn = memberAttn;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public void setMemberMobilePrefix(String memberMobilePrefix) {
                this.memberMobilePrefix = memberMobilePrefix;
            }

            public void setMemberPhonePrefix(String memberPhonePrefix) {
                this.memberPhonePrefix = memberPhonePrefix;
            }

            public void setMemberPhoneAreacode(String memberPhoneAreacode) {
                this.memberPhoneAreacode = memberPhoneAreacode;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setMemberPhoneExtnum(String memberPhoneExtnum) {
                this.memberPhoneExtnum = memberPhoneExtnum;
            }

            public void setReceiverState(int receiverState) {
                this.receiverState = receiverState;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public void setMemberMobile(String memberMobile) {
                this.memberMobile = memberMobile;
            }

            /**
             * Returns 0 if never set.
             */
            public int getCreatorId() {
                return creatorId;
            }

            public String getModifierId() {
                return modifierId;
            }

            public String getMemberZipcode() {
                return memberZipcode;
            }

            public String getMeiberName() {
                return meiberName;
            }

            public String getReceiverAdderss() {
                return receiverAdderss;
            }

            public String getMemberPhone() {
                return memberPhone;
            }

            public int getReceiverId() {
                return receiverId;
            }

            public String getCityName() {
                return cityName;
            }

            public String getReceiverRemark() {
                return receiverRemark;
            }

            public String getRegionID() {
                return regionID;
            }

            public String getGeogID() {
                return geogID;
            }

            public String getUseTime() {
                return useTime;
            }

            public int getDefAdderss() {
                return defAdderss;
            }

            public String getReceiverAdderssEN() {
                return receiverAdderssEN;
            }

            public String getLastModifyDate() {
                return lastModifyDate;
            }

            public String getEmail() {
                return email;
            }

            public int getMemberId() {
                return memberId;
            }

            public String getCountyName() {
                return countyName;
            }

            public String getMemberAttn() {
                return memberAttn;
            }

            public String getConsignee() {
                return consignee;
            }

            public String getMemberMobilePrefix() {
                return memberMobilePrefix;
            }

            public String getMemberPhonePrefix() {
                return memberPhonePrefix;
            }

            public String getMemberPhoneAreacode() {
                return memberPhoneAreacode;
            }

            /**
             * Returns 0 when setCreateTime was never called.
             */
            public long getCreateTime() {
                return createTime;
            }

            public String getMemberPhoneExtnum() {
                return memberPhoneExtnum;
            }

            public int getReceiverState() {
                return receiverState;
            }

            public String getCountryName() {
                return countryName;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public String getMemberMobile() {
                return memberMobile;
            }
        }

        /**
         * Entry type for the epaiCommisLadder list. The String ladderDate and the int
         * ladderDateLong are set separately, and nothing here keeps them consistent with each
         * other.
         */
        public class EpaiCommisLadderEntity {

            private String commisRate;
            /**
             * An int, so it can hold only values from -2147483648 to 2147483647.
             */
            private int ladderDateLong;
            private String ladderDate;

            /**
             * Stores the rate text as given. Parsing and range checks, if any, happen elsewhere.
             */
            public void setCommisRate(String commisRate) {
                this.commisRate = commisRate;
            }

            public void setLadderDateLong(int ladderDateLong) {
                this.ladderDateLong = ladderDateLong;
            }

            public void setLadderDate(String ladderDate) {
                this.ladderDate = ladderDate;
            }

            public String getCommisRate() {
                return commisRate;
            }

            public int getLadderDateLong() {
                return ladderDateLong;
            }

            public String getLadderDate() {
                return ladderDate;
            }
        }

        /**
         * Entry type for the commisLadder list: the same rate and date Strings as
         * EpaiCommisLadderEntity, without the numeric date field.
         */
        public class CommisLadderEntity {

            private String commisRate;
            private String ladderDate;

            public void setCommisRate(String commisRate) {
                this.commisRate = commisRate;
            }

            public void setLadderDate(String ladderDate) {
                this.ladderDate = ladderDate;
            }

            /**
             * Null when never set. The value is not converted to a number here.
             */
            public String getCommisRate() {
                return commisRate;
            }

            public String getLadderDate() {
                return ladderDate;
            }
        }

        /**
         * Entry type for the serviceFeeLadder list. It pairs a date String with a rate String, and
         * neither is parsed.
         */
        public class ServiceFeeLadderEntity {

            private String ladderDate;
            private String serviceFeeRate;

            public void setServiceFeeRate(String serviceFeeRate) {
                this.serviceFeeRate = serviceFeeRate;
            }

            public void setLadderDate(String ladderDate) {
                this.ladderDate = ladderDate;
            }

            /**
             * Returns the stored text, or null if setServiceFeeRate was never called.
             */
            public String getServiceFeeRate() {
                return serviceFeeRate;
            }

            /**
             * Returns the stored date text unchanged, or null if setLadderDate was never called.
             */
            public String getLadderDate() {
                return ladderDate;
            }
        }

    }


}
