/*
 * Holds a response tree: a status and message string plus one DataBean. That DataBean carries
 * auction-level fields, one receiver-info object, one logistics-person object and a list of order
 * entries. Each order entry in turn holds one bid-price object. Every class is a mutable holder
 * with the default no-argument constructor and plain getter/setter pairs, and no method computes,
 * converts or validates anything. The graph therefore holds exactly what was set, and parts that
 * were never set stay null (objects, strings, the list) or 0 (numbers). Setters store the given
 * references and getters hand them back unchanged, so one object set in two places is shared by
 * both.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Until setters run, status, message and data are all null, so a caller walking down to
 * getData().getOrderList() must check each step for null.
 */
public class ConfirmreceivingBean {

    /**
     * Status is kept as a String, so any check against an expected value has to be a string
     * comparison rather than a numeric one.
     */
    private String status;
    private String message;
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

    /**
     * Returns the stored DataBean itself, so changes made through the returned object are seen by
     * every other holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created with a plain new DataBean() without an enclosing
     * ConfirmreceivingBean. Its int and long fields start at 0 and its references at null, so a 0
     * read back cannot be told apart from a value that was never set.
     */
    public static class DataBean {

        /**
         * Held as a long, so values beyond the int range fit here. Nothing in this class relates
         * it to auctionDateDesc.
         */
        private long auctionEndDate;
        /**
         * Held as an int, not a boolean. It keeps whatever integer was set, and nothing here
         * limits it to 0 or 1.
         */
        private int isOverseas;
        private int aucrId;
        private int auctionId;
        private int countryId;
        private int curId;
        private String aucrName;
        private String auctionName;
        private String curCode;
        private String logisticsStatus;
        /**
         * Declared as a String here, while OrderListBean has an int field of the same name. The
         * two are separate values, and nothing converts between them or keeps them in step.
         */
        private String memTrustStatusAll;
        private int sessionType;
        private String receivingMod;
        /**
         * Stored as an int and starts at 0 when unset.
         */
        private int memAddress;
        /**
         * personName and personMobile at this level are separate from the fields of the same names
         * in AppLogisticsPersonBean. Setting one pair does not update the other, so code reading a
         * name or number must pick the level it means.
         */
        private String personName;
        private String personMobile;
        /**
         * A free-text String, independent of the numeric auctionEndDate. Neither is derived from
         * the other.
         */
        private String auctionDateDesc;
        /**
         * A single nested object that stays null when never set, so callers must check it before
         * reading any receiver field.
         */
        private AppReceiverInfoBean appReceiverInfo;
        /**
         * Like appReceiverInfo, this is one object or null. Nothing ties its person fields to
         * personName and personMobile above.
         */
        private AppLogisticsPersonBean appLogisticsPerson;
        /**
         * Stays null rather than empty until setOrderList is called, so a loop over it needs a
         * null check first.
         */
        private List<OrderListBean> orderList;

        public long getAuctionEndDate() {
            return auctionEndDate;
        }

        public void setAuctionEndDate(long auctionEndDate) {
            this.auctionEndDate = auctionEndDate;
        }

        public int getIsOverseas() {
            return isOverseas;
        }

        public void setIsOverseas(int isOverseas) {
            this.isOverseas = isOverseas;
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

        public int getCountryId() {
            return countryId;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
        }

        public int getCurId() {
            return curId;
        }

        public void setCurId(int curId) {
            this.curId = curId;
        }

        public String getAucrName() {
            return aucrName;
        }

        public void setAucrName(String aucrName) {
            this.aucrName = aucrName;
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

        public String getLogisticsStatus() {
            return logisticsStatus;
        }

        public void setLogisticsStatus(String logisticsStatus) {
            this.logisticsStatus = logisticsStatus;
        }

        public String getMemTrustStatusAll() {
            return memTrustStatusAll;
        }

        public void setMemTrustStatusAll(String memTrustStatusAll) {
            this.memTrustStatusAll = memTrustStatusAll;
        }

        public int getSessionType() {
            return sessionType;
        }

        public void setSessionType(int sessionType) {
            this.sessionType = sessionType;
        }

        public String getReceivingMod() {
            return receivingMod;
        }

        public void setReceivingMod(String receivingMod) {
            this.receivingMod = receivingMod;
        }

        public int getMemAddress() {
            return memAddress;
        }

        public void setMemAddress(int memAddress) {
            this.memAddress = memAddress;
        }

        public AppReceiverInfoBean getAppReceiverInfo() {
            return appReceiverInfo;
        }

        public void setAppReceiverInfo(AppReceiverInfoBean appReceiverInfo) {
            this.appReceiverInfo = appReceiverInfo;
        }

        public AppLogisticsPersonBean getAppLogisticsPerson() {
            return appLogisticsPerson;
        }

        public void setAppLogisticsPerson(AppLogisticsPersonBean appLogisticsPerson) {
            this.appLogisticsPerson = appLogisticsPerson;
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

        public String getAuctionDateDesc() {
            return auctionDateDesc;
        }

        public void setAuctionDateDesc(String auctionDateDesc) {
            this.auctionDateDesc = auctionDateDesc;
        }

        /**
         * Returns the stored list itself, not a copy. Adding or removing entries through the
         * result changes this bean.
         */
        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * up here too.
         */
        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * A static nested holder for one receiver's address and contact details. All string parts
         * are kept separately, and no method joins them into a full address or phone number.
         */
        public static class AppReceiverInfoBean {

            /**
             * The field and its accessor pair share this exact spelling. Renaming one without the
             * others would split the property in two.
             */
            private String meiberName;
            private String consignee;
            private String countryName;
            private String provinceName;
            private String cityName;
            private String countyName;
            /**
             * The plain and EN address variants are two independent strings. Neither is filled
             * from the other, so either may be null while the other is set.
             */
            private String receiverAdderss;
            private String receiverAdderssEN;
            private String memberZipcode;
            private String memberAttn;
            private String memberPhone;
            private String memberMobile;
            /**
             * The mobile prefix, phone prefix, area code and extension are stored as separate
             * strings. Any code that shows a full number must put these parts together itself and
             * cope with any of them being null.
             */
            private String memberMobilePrefix;
            private String memberPhonePrefix;
            private String memberPhoneAreacode;
            private String memberPhoneExtnum;
            /**
             * An int that starts at 0. No value range is enforced here.
             */
            private int receiverState;
            /**
             * An int rather than a boolean, kept exactly as set.
             */
            private int defAdderss;
            private int receiverId;
            /**
             * An int here, while AppLogisticsPersonBean keeps memberId as a String. Comparing the
             * two needs an explicit conversion.
             */
            private int memberId;
            private String useTime;
            private String geogID;
            private String regionID;
            private String email;
            /**
             * createTime is a long, whereas lastModifyDate is a String. The two times use
             * different representations, and nothing here converts between them.
             */
            private long createTime;
            /**
             * creatorId is an int, while modifierId below is a String, so the two ids cannot be
             * compared directly.
             */
            private int creatorId;
            private String lastModifyDate;
            private String modifierId;
            private String receiverRemark;

            public String getReceiverRemark() {
                return receiverRemark;
            }

            public void setReceiverRemark(String receiverRemark) {
                this.receiverRemark = receiverRemark;
            }

            public String getMeiberName() {
                return meiberName;
            }

            public void setMeiberName(String meiberName) {
                this.meiberName = meiberName;
            }

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getCountyName() {
                return countyName;
            }

            public void setCountyName(String countyName) {
                this.countyName = countyName;
            }

            public String getReceiverAdderss() {
                return receiverAdderss;
            }

            public void setReceiverAdderss(String receiverAdderss) {
                this.receiverAdderss = receiverAdderss;
            }

            public String getReceiverAdderssEN() {
                return receiverAdderssEN;
            }

            public void setReceiverAdderssEN(String receiverAdderssEN) {
                this.receiverAdderssEN = receiverAdderssEN;
            }

            public String getMemberZipcode() {
                return memberZipcode;
            }

            public void setMemberZipcode(String memberZipcode) {
                this.memberZipcode = memberZipcode;
            }

            public String getMemberAttn() {
                return memberAttn;
            }

            public void setMemberAttn(String memberAttn) {
                this.memberAttn = memberAttn;
            }

            public String getMemberPhone() {
                return memberPhone;
            }

            public void setMemberPhone(String memberPhone) {
                this.memberPhone = memberPhone;
            }

            public String getMemberMobile() {
                return memberMobile;
            }

            public void setMemberMobile(String memberMobile) {
                this.memberMobile = memberMobile;
            }

            public String getMemberMobilePrefix() {
                return memberMobilePrefix;
            }

            public void setMemberMobilePrefix(String memberMobilePrefix) {
                this.memberMobilePrefix = memberMobilePrefix;
            }

            public String getMemberPhonePrefix() {
                return memberPhonePrefix;
            }

            public void setMemberPhonePrefix(String memberPhonePrefix) {
                this.memberPhonePrefix = memberPhonePrefix;
            }

            public String getMemberPhoneAreacode() {
                return memberPhoneAreacode;
            }

            public void setMemberPhoneAreacode(String memberPhoneAreacode) {
                this.memberPhoneAreacode = memberPhoneAreacode;
            }

            public String getMemberPhoneExtnum() {
                return memberPhoneExtnum;
            }

            public void setMemberPhoneExtnum(String memberPhoneExtnum) {
                this.memberPhoneExtnum = memberPhoneExtnum;
            }

            public int getReceiverState() {
                return receiverState;
            }

            public void setReceiverState(int receiverState) {
                this.receiverState = receiverState;
            }

            public int getDefAdderss() {
                return defAdderss;
            }

            public void setDefAdderss(int defAdderss) {
                this.defAdderss = defAdderss;
            }

            public int getReceiverId() {
                return receiverId;
            }

            public void setReceiverId(int receiverId) {
                this.receiverId = receiverId;
            }

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getUseTime() {
                return useTime;
            }

            public void setUseTime(String useTime) {
                this.useTime = useTime;
            }

            public String getGeogID() {
                return geogID;
            }

            public void setGeogID(String geogID) {
                this.geogID = geogID;
            }

            public String getRegionID() {
                return regionID;
            }

            public void setRegionID(String regionID) {
                this.regionID = regionID;
            }

            public String getEmail() {
                return email;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public int getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(int creatorId) {
                this.creatorId = creatorId;
            }

            public String getLastModifyDate() {
                return lastModifyDate;
            }

            public void setLastModifyDate(String lastModifyDate) {
                this.lastModifyDate = lastModifyDate;
            }

            public String getModifierId() {
                return modifierId;
            }

            public void setModifierId(String modifierId) {
                this.modifierId = modifierId;
            }
        }

        /**
         * A static nested holder for one logistics person. It keeps identifiers as strings and two
         * type codes as ints, and it stores every value exactly as given.
         */
        public static class AppLogisticsPersonBean {

            /**
             * The id is a String here, so an empty string and null stay distinct from each other
             * and from any number.
             */
            private String logisticsPersonId;
            private String personName;
            private String personMobile;
            private String memberId;
            /**
             * caedPicFront and caedPicReverse are two independent strings that are set and read
             * separately. Either may be null while the other is present.
             */
            private String caedPicFront;
            private String caedPicReverse;
            /**
             * cardType and personType are ints that start at 0 when unset. Nothing checks them
             * against a set of allowed values.
             */
            private int cardType;
            private int personType;
            /**
             * Kept as a String, with no format check in this class.
             */
            private String personIdCard;
            private String logisticsPersonState;
            private String logisticsPersonRemark;
            /**
             * This is a separate copy from AppReceiverInfoBean's memberMobilePrefix. Nothing keeps
             * the two in sync.
             */
            private String memberMobilePrefix;

            public String getPersonIdCard() {
                return personIdCard;
            }

            public void setPersonIdCard(String personIdCard) {
                this.personIdCard = personIdCard;
            }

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
        }

        /**
         * A static nested holder for one entry of DataBean's orderList. Price details sit in the
         * nested itemBidPrice object rather than in flat fields.
         */
        public static class OrderListBean {

            /**
             * The ids and type codes here are ints that start at 0, so an entry built without them
             * reads back as 0 rather than failing.
             */
            private int orderType;
            private int orderId;
            private int itemId;
            private int catAucId;
            private int sessionId;
            private String itemPic;
            private String itemName;
            private String lotName;
            /**
             * Stays null unless set, so callers must check it before reading currency, price or
             * title.
             */
            private ItemBidPriceBean itemBidPrice;
            /**
             * A String, not a number. Nothing here parses it, so arithmetic elsewhere must first
             * handle null or non-numeric text.
             */
            private String memTrustPrice;
            /**
             * An int here, while DataBean keeps a String of the same name. The two are not linked.
             */
            private int memTrustStatusAll;
            /**
             * auctionId and curCode repeat fields of the same names on DataBean but are stored per
             * entry. An entry's values can differ from the parent's if set that way.
             */
            private int auctionId;
            private String curCode;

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

            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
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

            public ItemBidPriceBean getItemBidPrice() {
                return itemBidPrice;
            }

            public void setItemBidPrice(ItemBidPriceBean itemBidPrice) {
                this.itemBidPrice = itemBidPrice;
            }

            public String getMemTrustPrice() {
                return memTrustPrice;
            }

            public void setMemTrustPrice(String memTrustPrice) {
                this.memTrustPrice = memTrustPrice;
            }

            public int getMemTrustStatusAll() {
                return memTrustStatusAll;
            }

            public void setMemTrustStatusAll(int memTrustStatusAll) {
                this.memTrustStatusAll = memTrustStatusAll;
            }

            public int getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(int auctionId) {
                this.auctionId = auctionId;
            }

            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            /**
             * A static nested class three levels deep. It can still be created with a plain new,
             * without any outer instance.
             */
            public static class ItemBidPriceBean {

                private String currency;
                /**
                 * Price is kept as text, exactly as given. Formatting is preserved, but no
                 * rounding or numeric check happens here.
                 */
                private String price;

                /**
                 * The title is independent of currency and price. Nothing builds it from them.
                 */
                private String title;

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
        }
    }
}
