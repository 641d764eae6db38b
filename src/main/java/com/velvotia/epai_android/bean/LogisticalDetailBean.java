/*
 * Holds a logistics consignment's detail as a tree of plain getter/setter objects with no logic of
 * their own. The top level carries a status string, a message string and one DataBean. DataBean
 * carries the order's ids, codes, times, amounts and contact fields, plus nested objects: the
 * auction/region with its item list, a receiver, a logistics person and a list of id/code pairs.
 * Values enter only through setters and leave only through getters. Nothing validates, converts or
 * links them, so a name repeated at two levels, such as personName, aucrId, curCode or createTime,
 * is a separate copy that can hold a different value.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * 物流托运单详情
 */
public class LogisticalDetailBean {

    /**
     * status is a String rather than a number, so checks against it must use string equality
     * (equals), not ==. It stays null until setStatus is called.
     */
    private String status;
    private String message;
    /**
     * data is null until setData runs, and every nested reference below it can also be null. A
     * chain such as getData().getItemInfoRegion().getItemInfoList() must check each of its three
     * steps before reading further.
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
     * DataBean is a static nested class, so it can be created without an outer instance as new
     * LogisticalDetailBean.DataBean(). That is unlike the inner classes of
     * LogisticsInformationBean and MiniProgramBean.
     */
    public static class DataBean {

        /**
         * itemInfoRegion is the only link to the auction and item list for this order. It is null
         * when unset, and its getter hands back the same object, not a copy.
         */
        private ItemInfoRegionBean itemInfoRegion;
        /**
         * All time fields here (accountTime, signInTime, paymentTime, startTime, deliveryTime,
         * createTime, endTime) are plain Strings that are never parsed. Comparing them with
         * compareTo goes character by character, so "9" sorts after "10". Such a comparison
         * matches time order only when every value uses one fixed-width format.
         */
        private String accountTime;
        /**
         * trackingNumberAll and trackingNumberCount are both Strings. No code derives the count
         * from the full value or keeps the two consistent, so either may change without the other.
         */
        private String trackingNumberAll;
        private String memAddressDesc;
        private String signInTime;
        private String addressId;
        /**
         * The int fields default to 0 when never set. A getter returning 0 therefore cannot tell
         * an absent value from a real zero, for ids, statuses and amounts alike.
         */
        private int logisticsOrderId;
        /**
         * confirmStatus, receivingType, receivingMod, transportType, bailType and logisticsStatus
         * are bare ints. The code defines no named constants or allowed range for them, and
         * accepts any int.
         */
        private int confirmStatus;
        private int receivingType;
        private String memAddress;
        private AppReceiverInfoBean appReceiverInfo;
        private int cardType;
        private String paymentTime;
        private int bailType;
        private String startTime;
        /**
         * personName, personMobile, personIdCard and cardType also exist inside
         * AppLogisticsPersonBean. These fields are stored separately, so setting one copy leaves
         * the other unchanged.
         */
        private String personMobile;
        private String transporCode;
        private String personIdCard;
        private String deliveryTime;
        private String trackingNumberCount;
        /**
         * bailMoney and consumeTotalPrice are ints, so they hold only whole numbers up to
         * 2,147,483,647. A fractional amount cannot be stored here without first being converted
         * by the caller.
         */
        private int bailMoney;
        private int receiverId;
        private String personName;
        /**
         * auctionId and aucrId are repeated in ItemInfoRegionBean. Each bean keeps its own value,
         * and nothing checks that the two match.
         */
        private int auctionId;
        private String logisticsComment;
        private String authorizationCertificate;
        private String logCompName;
        private String createTime;
        private int receivingMod;
        private int consumeTotalPrice;
        private String endTime;
        private int logisticsStatus;
        private int aucrId;
        private int transportType;
        private String logisticsOrderNumber;
        /**
         * logisticsSelfComment is a separate field from logisticsComment. Each has its own getter
         * and setter, and neither is copied into the other.
         */
        private String logisticsSelfComment;

        public String getLogisticsSelfComment() {
            return logisticsSelfComment;
        }

        public void setLogisticsSelfComment(String logisticsSelfComment) {
            this.logisticsSelfComment = logisticsSelfComment;
        }

        /**
         * Every getter in these beans returns its field directly and every setter overwrites it
         * with no checks. The object's state is exactly the last values set.
         */
        public int getLogisticsOrderId() {
            return logisticsOrderId;
        }

        public void setLogisticsOrderId(int logisticsOrderId) {
            this.logisticsOrderId = logisticsOrderId;
        }

        public int getAucrId() {
            return aucrId;
        }

        public void setAucrId(int aucrId) {
            this.aucrId = aucrId;
        }

        public int getAuctionId() {
            return auctionId;
        }

        public void setAuctionId(int auctionId) {
            this.auctionId = auctionId;
        }

        public int getReceivingMod() {
            return receivingMod;
        }

        public void setReceivingMod(int receivingMod) {
            this.receivingMod = receivingMod;
        }

        /**
         * receiverId is an int while addressId is a String. Code that compares or joins ids across
         * these fields has to convert one side first.
         */
        public int getReceiverId() {
            return receiverId;
        }

        public void setReceiverId(int receiverId) {
            this.receiverId = receiverId;
        }


        /**
         * logisticsStatus here is independent of the logisticsStatus in
         * LogisticsInformationBean.Logistics. The two classes share no storage.
         */
        public int getLogisticsStatus() {
            return logisticsStatus;
        }

        public void setLogisticsStatus(int logisticsStatus) {
            this.logisticsStatus = logisticsStatus;
        }


        /**
         * The count comes back exactly as a String. Using it as a number requires parsing, e.g.
         * Integer.parseInt("3") gives 3, and that parse throws NumberFormatException on null or
         * non-digit text.
         */
        public String getTrackingNumberCount() {
            return trackingNumberCount;
        }

        public void setTrackingNumberCount(String trackingNumberCount) {
            this.trackingNumberCount = trackingNumberCount;
        }



        public String getLogCompName() {
            return logCompName;
        }

        public void setLogCompName(String logCompName) {
            this.logCompName = logCompName;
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

        public String getPersonIdCard() {
            return personIdCard;
        }

        public void setPersonIdCard(String personIdCard) {
            this.personIdCard = personIdCard;
        }

        public int getCardType() {
            return cardType;
        }

        public void setCardType(int cardType) {
            this.cardType = cardType;
        }

        public String getAuthorizationCertificate() {
            return authorizationCertificate;
        }

        public void setAuthorizationCertificate(String authorizationCertificate) {
            this.authorizationCertificate = authorizationCertificate;
        }

        /**
         * tCodeJson is declared partway down the class, which Java allows; declaration position
         * does not matter to the methods above or below it. It defaults to null.
         */
        private List<TCodeJsonBean>  tCodeJson;

        /**
         * The getter returns the stored list itself, so adding to or removing from it changes this
         * bean. Under the JavaBeans naming rule, Introspector.decapitalize("TCodeJson") keeps
         * "TCodeJson" because its first two letters are uppercase. The bean-property name
         * therefore differs from the field name tCodeJson.
         */
        public List<TCodeJsonBean> getTCodeJson() {
            return tCodeJson;
        }

        public void setTCodeJson(List<TCodeJsonBean> tCodeJson) {
            this.tCodeJson = tCodeJson;
        }

        /**
         * TCodeJsonBean pairs two Strings, id and code, with no rule linking them. The list may
         * contain duplicate ids because nothing checks for them.
         */
        public static class TCodeJsonBean {

            private String id;
            private String code;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        public int getReceivingType() {
            return receivingType;
        }

        public void setReceivingType(int receivingType) {
            this.receivingType = receivingType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * appReceiverInfo holds only a createTime value, which is kept apart from this DataBean's
         * own createTime.
         */
        public AppReceiverInfoBean getAppReceiverInfo() {
            return appReceiverInfo;
        }

        public void setAppReceiverInfo(AppReceiverInfoBean appReceiverInfo) {
            this.appReceiverInfo = appReceiverInfo;
        }



        public String getAddressId() {
            return addressId;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public String getMemAddress() {
            return memAddress;
        }

        public void setMemAddress(String memAddress) {
            this.memAddress = memAddress;
        }

        public String getMemAddressDesc() {
            return memAddressDesc;
        }

        public void setMemAddressDesc(String memAddressDesc) {
            this.memAddressDesc = memAddressDesc;
        }

        public int getTransportType() {
            return transportType;
        }

        public void setTransportType(int transportType) {
            this.transportType = transportType;
        }

        /**
         * The spelling transporCode is used consistently by the field, the getter and the setter.
         * Renaming any one of them changes the property name that accessor-based code sees.
         */
        public String getTransporCode() {
            return transporCode;
        }

        public void setTransporCode(String transporCode) {
            this.transporCode = transporCode;
        }

        public int getBailType() {
            return bailType;
        }

        public void setBailType(int bailType) {
            this.bailType = bailType;
        }

        public int getBailMoney() {
            return bailMoney;
        }

        public void setBailMoney(int bailMoney) {
            this.bailMoney = bailMoney;
        }

        public String getLogisticsComment() {
            return logisticsComment;
        }

        public void setLogisticsComment(String logisticsComment) {
            this.logisticsComment = logisticsComment;
        }

        public int getConsumeTotalPrice() {
            return consumeTotalPrice;
        }

        public void setConsumeTotalPrice(int consumeTotalPrice) {
            this.consumeTotalPrice = consumeTotalPrice;
        }




        /**
         * The returned region is the live object, so changes made to it through its setters are
         * visible to every holder of this DataBean.
         */
        public ItemInfoRegionBean getItemInfoRegion() {
            return itemInfoRegion;
        }

        public void setItemInfoRegion(ItemInfoRegionBean itemInfoRegion) {
            this.itemInfoRegion = itemInfoRegion;
        }





        public String getLogisticsOrderNumber() {
            return logisticsOrderNumber;
        }

        public void setLogisticsOrderNumber(String logisticsOrderNumber) {
            this.logisticsOrderNumber = logisticsOrderNumber;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getAccountTime() {
            return accountTime;
        }

        public void setAccountTime(String accountTime) {
            this.accountTime = accountTime;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        public String getSignInTime() {
            return signInTime;
        }

        public void setSignInTime(String signInTime) {
            this.signInTime = signInTime;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public int getConfirmStatus() {
            return confirmStatus;
        }

        public void setConfirmStatus(int confirmStatus) {
            this.confirmStatus = confirmStatus;
        }

        public String getTrackingNumberAll() {
            return trackingNumberAll;
        }

        public void setTrackingNumberAll(String trackingNumberAll) {
            this.trackingNumberAll = trackingNumberAll;
        }

        /**
         * getCurCode and the two accessors after it use fields declared further down the class.
         * Java resolves instance fields regardless of declaration order.
         */
        public String getCurCode() {
            return curCode;
        }

        public void setCurCode(String curCode) {
            this.curCode = curCode;
        }

        public AppLogisticsPersonBean getAppLogisticsPerson() {
            return appLogisticsPerson;
        }

        public void setAppLogisticsPerson(AppLogisticsPersonBean appLogisticsPerson) {
            this.appLogisticsPerson = appLogisticsPerson;
        }

        /**
         * trackingDescList is typed List<?>, so its element type is unknown. Reading gives Object,
         * and through this type nothing except null can be added to it.
         */
        public List<?> getTrackingDescList() {
            return trackingDescList;
        }

        /**
         * Because of the wildcard, the setter accepts a list of any element type, e.g. a
         * List<String> or a List<Map<String, Object>>. Callers must know what they stored in order
         * to cast on reading.
         */
        public void setTrackingDescList(List<?> trackingDescList) {
            this.trackingDescList = trackingDescList;
        }

        /**
         * This DataBean-level curCode is separate from the curCode carried by each
         * ItemInfoListBean. Items may therefore hold codes that differ from this one and from each
         * other.
         */
        private String curCode;
        private AppLogisticsPersonBean appLogisticsPerson;
        private List<?> trackingDescList;

        /**
         * AppLogisticsPersonBean repeats DataBean's personName, personMobile, personIdCard and
         * cardType in its own fields. It uses String ids (logisticsPersonId, memberId), whereas
         * DataBean keeps its ids as ints.
         */
        public static class AppLogisticsPersonBean {

            private String logisticsPersonId;
            private String memberId;
            private String personName;
            private String personMobile;
            private String personIdCard;
            private int cardType;
            /**
             * caedPicFront and caedPicReverse are kept as Strings exactly as set. Nothing here
             * loads, checks or builds them.
             */
            private String caedPicFront;
            private String caedPicReverse;
            private int personType;
            /**
             * logisticsPersonState is a String while personType is an int. Checks on the state
             * therefore need equals, not numeric comparison.
             */
            private String logisticsPersonState;
            private String logisticsPersonRemark;
            /**
             * memberMobilePrefix is stored apart from personMobile. No method joins the two, so a
             * caller that needs both combined must concatenate them itself.
             */
            private String memberMobilePrefix;

            public String getLogisticsPersonId() {
                return logisticsPersonId;
            }

            public void setLogisticsPersonId(String logisticsPersonId) {
                this.logisticsPersonId = logisticsPersonId;
            }

            public String getMemberId() {
                return memberId;
            }

            public void setMemberId(String memberId) {
                this.memberId = memberId;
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

            public String getCaedPicFront() {
                return caedPicFront;
            }

            public void setCaedPicFront(String caedPicFront) {
                this.caedPicFront = caedPicFront;
            }

            public String getCaedPicReverse() {
                return caedPicReverse;
            }

            public void setCaedPicReverse(String caedPicReverse) {
                this.caedPicReverse = caedPicReverse;
            }

            public int getCardType() {
                return cardType;
            }

            public void setCardType(int cardType) {
                this.cardType = cardType;
            }

            public int getPersonType() {
                return personType;
            }

            public void setPersonType(int personType) {
                this.personType = personType;
            }

            public String getLogisticsPersonState() {
                return logisticsPersonState;
            }

            public void setLogisticsPersonState(String logisticsPersonState) {
                this.logisticsPersonState = logisticsPersonState;
            }

            public String getLogisticsPersonRemark() {
                return logisticsPersonRemark;
            }

            public void setLogisticsPersonRemark(String logisticsPersonRemark) {
                this.logisticsPersonRemark = logisticsPersonRemark;
            }

            public String getMemberMobilePrefix() {
                return memberMobilePrefix;
            }

            public void setMemberMobilePrefix(String memberMobilePrefix) {
                this.memberMobilePrefix = memberMobilePrefix;
            }

            public String getPersonIdCard() {
                return personIdCard;
            }

            public void setPersonIdCard(String personIdCard) {
                this.personIdCard = personIdCard;
            }
        }

        /**
         * ItemInfoRegionBean groups the auction, region and country fields with the item list for
         * this order. Its ids are ints that default to 0 and its names are Strings that default to
         * null.
         */
        public static class ItemInfoRegionBean {

            private int auctionId;
            private int regionId;
            /**
             * auctionEndDate is a long while auctionDate is a String. The two are independent
             * representations, and no code converts one into the other. As a long, auctionEndDate
             * can hold values beyond int's 2,147,483,647.
             */
            private long auctionEndDate;
            private int countryId;
            private int sessionType;
            private String aucrName;
            private String auctionName;
            private String auctionDate;
            private String countryName;
            private int aucrId;
            private String regionName;
            /**
             * itemInfoCount is set on its own and is not taken from itemInfoList.size(). A bean
             * with a count of 3 and a list of 2 items stays that way unless a caller reconciles
             * them.
             */
            private int itemInfoCount;
            private List<ItemInfoListBean> itemInfoList;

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

            public long getAuctionEndDate() {
                return auctionEndDate;
            }

            public void setAuctionEndDate(long auctionEndDate) {
                this.auctionEndDate = auctionEndDate;
            }

            public int getCountryId() {
                return countryId;
            }

            public void setCountryId(int countryId) {
                this.countryId = countryId;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public int getRegionId() {
                return regionId;
            }

            public void setRegionId(int regionId) {
                this.regionId = regionId;
            }

            public int getSessionType() {
                return sessionType;
            }

            public void setSessionType(int sessionType) {
                this.sessionType = sessionType;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }

            public int getItemInfoCount() {
                return itemInfoCount;
            }

            public void setItemInfoCount(int itemInfoCount) {
                this.itemInfoCount = itemInfoCount;
            }

            /**
             * Returns the stored list or null. An empty list and a missing list are different
             * cases for callers iterating it.
             */
            public List<ItemInfoListBean> getItemInfoList() {
                return itemInfoList;
            }

            public void setItemInfoList(List<ItemInfoListBean> itemInfoList) {
                this.itemInfoList = itemInfoList;
            }

            /**
             * ItemInfoListBean describes one item row. itemBidPrice is a String, so any arithmetic
             * needs parsing first, for example new BigDecimal("12.50"). curCode travels with each
             * item.
             */
            public static class ItemInfoListBean {

                private String itemBidPrice;
                private String itemName;
                private int orderType;
                private String curCode;
                private String lotName;
                /**
                 * itemId and orderId are ints that read as 0 when absent. No uniqueness is checked
                 * across the list.
                 */
                private int itemId;
                private int orderId;
                private String itemPic;

                public String getItemBidPrice() {
                    return itemBidPrice;
                }

                public void setItemBidPrice(String itemBidPrice) {
                    this.itemBidPrice = itemBidPrice;
                }

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public int getOrderType() {
                    return orderType;
                }

                public void setOrderType(int orderType) {
                    this.orderType = orderType;
                }

                public String getCurCode() {
                    return curCode;
                }

                public void setCurCode(String curCode) {
                    this.curCode = curCode;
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

                public int getOrderId() {
                    return orderId;
                }

                public void setOrderId(int orderId) {
                    this.orderId = orderId;
                }

                public String getItemPic() {
                    return itemPic;
                }

                public void setItemPic(String itemPic) {
                    this.itemPic = itemPic;
                }
            }
        }

        /**
         * AppReceiverInfoBean holds only a createTime String. It is distinct from
         * DataBean.createTime, and either may be null while the other is set.
         */
        public static class AppReceiverInfoBean {

            private String createTime;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }


    }


}
