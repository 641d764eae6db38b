/*
 * Holds a three-level record of values. UseInfoBean carries a status string, a message string and
 * one DataBean. DataBean carries counters, two double amounts, some strings and one
 * BaseMemberInfoBean, which holds a flat set of member fields. Every field is private and has a
 * public getter and setter that read or write it directly, with no checks, conversion or copying,
 * so data moves only by one caller setting values and another reading them back. No constructors
 * are declared, so each class starts with Java defaults (null references, 0 for int and long, 0.0
 * for double), and any field can be set in any order.
 */
package com.example.mycomponent.bean;

/**
 * Top-level holder. Nothing here links status or message to data, so a reader must check each one
 * on its own rather than infer one from another.
 */
public class UseInfoBean {

    /**
     * Stays null until setData is called, whatever status holds, because no code sets one from the
     * other.
     */
    private DataBean data;
    /**
     * Free text with no set of allowed values checked here; comparing it against expected values
     * is left to the caller.
     */
    private String status;
    private String message;

    /**
     * Returns the stored reference as it is: null if setStatus was never called or was given null.
     */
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
     * Returns the same DataBean instance that was stored, not a copy, so changes made through the
     * result show up on this object as well.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference outright; passing null clears it, and the DataBean held before is
     * left unchanged.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer instance (new
     * UseInfoBean.DataBean()) and holds no link back to any UseInfoBean.
     */
    public static class DataBean {

        /**
         * Null until setBaseMemberInfo is called; callers reading member details through it must
         * handle that case.
         */
        private BaseMemberInfoBean baseMemberInfo;
        /**
         * The int counters below default to 0, so an unset counter and a real zero look the same
         * to a reader; no range check is made, so negative values are stored as given.
         */
        private int count;
        private int browseRecordCount;
        private int checkSimpay;
        private String salesmenCode;
        private int aucrFavoCount;
        private int memStarLevel;
        private int cateFavoCount;
        private String memHeadImgUrl;
        private int bidingNum;
        private int bidedNum;
        private int unbidedNum;
        /**
         * Like userBalance, kept exactly as the double passed in, with no rounding or scale
         * applied, and 0.0 until set.
         */
        private double totalFrozenMargin;
        /**
         * Plain string with no format or length check; null until set.
         */
        private String curCode;
        private double userBalance;
        private int unreadCount;
        private int toBePaidNum;
        private int balanceNum;
        private int commissionedNum;
        private int uncompetitiveNum;
        private int logisticsNum;
        private int doneNum;
        private int uploadedCount;
        private int itemFavoCount;
        /**
         * Independent of memberEmail in BaseMemberInfoBean, and nothing here keeps the two in
         * step.
         */
        private String email;
        /**
         * Unlike the camelCase fields around it, this field and role_name use underscores, and
         * their accessors copy that spelling (getMember_phone, getRole_name). Bean property names
         * derived from those getters are therefore member_phone and role_name, and renaming a
         * field or its accessors changes that name.
         */
        private String member_phone;
        private String role_name;
        /**
         * Separate from memberId in BaseMemberInfoBean; setting one does not touch the other.
         */
        private int id;

        /**
         * Returns the stored int, 0 if never set.
         */
        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getBidingNum() {
            return bidingNum;
        }

        public void setBidingNum(int bidingNum) {
            this.bidingNum = bidingNum;
        }

        public int getBidedNum() {
            return bidedNum;
        }

        public void setBidedNum(int bidedNum) {
            this.bidedNum = bidedNum;
        }

        public int getUnbidedNum() {
            return unbidedNum;
        }

        public void setUnbidedNum(int unbidedNum) {
            this.unbidedNum = unbidedNum;
        }

        /**
         * Returns the raw double; any display formatting or rounding is up to the caller.
         */
        public double getTotalFrozenMargin() {
            return totalFrozenMargin;
        }

        public void setTotalFrozenMargin(double totalFrozenMargin) {
            this.totalFrozenMargin = totalFrozenMargin;
        }

        public String getCurCode() {
            return curCode;
        }

        public void setCurCode(String curCode) {
            this.curCode = curCode;
        }

        public double getUserBalance() {
            return userBalance;
        }

        public void setUserBalance(double userBalance) {
            this.userBalance = userBalance;
        }

        public int getUnreadCount() {
            return unreadCount;
        }

        public void setUnreadCount(int unreadCount) {
            this.unreadCount = unreadCount;
        }

        public int getAucrFavoCount() {
            return aucrFavoCount;
        }

        public void setAucrFavoCount(int aucrFavoCount) {
            this.aucrFavoCount = aucrFavoCount;
        }

        public int getMemStarLevel() {
            return memStarLevel;
        }

        public void setMemStarLevel(int memStarLevel) {
            this.memStarLevel = memStarLevel;
        }


        /**
         * Stored as an int, not a boolean, so any value, not just 0 or 1, is accepted and returned
         * unchanged.
         */
        public int getCheckSimpay() {
            return checkSimpay;
        }

        public void setCheckSimpay(int checkSimpay) {
            this.checkSimpay = checkSimpay;
        }

        /**
         * Returns the shared nested instance, not a copy, so edits through it change this
         * DataBean's member data.
         */
        public BaseMemberInfoBean getBaseMemberInfo() {
            return baseMemberInfo;
        }

        /**
         * Replaces the nested reference; null is accepted and clears it.
         */
        public void setBaseMemberInfo(BaseMemberInfoBean baseMemberInfo) {
            this.baseMemberInfo = baseMemberInfo;
        }


        public String getSalesmenCode() {
            return salesmenCode;
        }

        public void setSalesmenCode(String salesmenCode) {
            this.salesmenCode = salesmenCode;
        }


        public int getBrowseRecordCount() {
            return browseRecordCount;
        }

        public void setBrowseRecordCount(int browseRecordCount) {
            this.browseRecordCount = browseRecordCount;
        }


        /**
         * Text stored as given, with no check that it is well formed.
         */
        public String getMemHeadImgUrl() {
            return memHeadImgUrl;
        }

        public void setMemHeadImgUrl(String memHeadImgUrl) {
            this.memHeadImgUrl = memHeadImgUrl;
        }

        public int getUploadedCount() {
            return uploadedCount;
        }

        public void setUploadedCount(int uploadedCount) {
            this.uploadedCount = uploadedCount;
        }

        public int getItemFavoCount() {
            return itemFavoCount;
        }

        public void setItemFavoCount(int itemFavoCount) {
            this.itemFavoCount = itemFavoCount;
        }

        public int getCateFavoCount() {
            return cateFavoCount;
        }

        public void setCateFavoCount(int cateFavoCount) {
            this.cateFavoCount = cateFavoCount;
        }


        public int getToBePaidNum() {
            return toBePaidNum;
        }

        public void setToBePaidNum(int toBePaidNum) {
            this.toBePaidNum = toBePaidNum;
        }

        public int getBalanceNum() {
            return balanceNum;
        }

        public void setBalanceNum(int balanceNum) {
            this.balanceNum = balanceNum;
        }

        public int getCommissionedNum() {
            return commissionedNum;
        }

        public void setCommissionedNum(int commissionedNum) {
            this.commissionedNum = commissionedNum;
        }

        public int getUncompetitiveNum() {
            return uncompetitiveNum;
        }

        public void setUncompetitiveNum(int uncompetitiveNum) {
            this.uncompetitiveNum = uncompetitiveNum;
        }

        public int getLogisticsNum() {
            return logisticsNum;
        }

        public void setLogisticsNum(int logisticsNum) {
            this.logisticsNum = logisticsNum;
        }

        public int getDoneNum() {
            return doneNum;
        }

        public void setDoneNum(int doneNum) {
            this.doneNum = doneNum;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        /**
         * The accessor name follows the underscored field, so it is getMember_phone, not
         * getMemberPhone; do not confuse it with getMemberPhone on BaseMemberInfoBean, which reads
         * a different field.
         */
        public String getMember_phone() {
            return member_phone;
        }

        public void setMember_phone(String member_phone) {
            this.member_phone = member_phone;
        }

        /**
         * Same underscore naming as getMember_phone; returns null until setRole_name is called.
         */
        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        /**
         * Static nested inside DataBean, so it is created as new
         * UseInfoBean.DataBean.BaseMemberInfoBean() without either outer object, and it holds no
         * reference back to them.
         */
        public static class BaseMemberInfoBean {

            /**
             * The int fields in this class (memberId, pwStrength, bidderNo, mobileBindingStatus,
             * idcardTypeId, memberBankcardStatus, memberCity, memberLogTimes, memberState) read 0
             * until set.
             */
            private int memberId;
            private String memberBiddingNo;
            private String memberCode;
            private String memberName;
            private String memberNickname;
            private String memberGender;
            private String memberLoginName;
            private String memberLoginPw;
            private int pwStrength;
            private String pwResetSn;
            private String memberSecAns;
            private int bidderNo;
            private String memberMobile;
            private String verifiCode;
            private int mobileBindingStatus;
            /**
             * Independent of mobile numbers held elsewhere, including memberMobile here and
             * member_phone on DataBean.
             */
            private String memberPhone;
            private String memberFax;
            private String memberEmail;
            private int idcardTypeId;
            private String memberIdcard;
            private String creditCardNo;
            private int memberBankcardStatus;
            private String memberType;
            private String memberBirth;
            private String memberCountry;
            private String memberProvince;
            /**
             * An int, while memberCountry, memberProvince and memberStreet beside it are Strings,
             * so a caller filling it must supply a number; an unset value reads as 0.
             */
            private int memberCity;
            private String memberStreet;
            private String memberZipcode;
            private String memberSubsId;
            /**
             * Both this and memberLastLogin are long values stored and returned with no unit
             * conversion, so whatever scale the setter receives is what the getter gives back;
             * default 0.
             */
            private long memberCreatTime;
            private long memberLastLogin;
            private int memberLogTimes;
            private String roleId;
            private String actLevelId;
            private int memberState;
            private String memberRemark;
            private String curName;
            private String memLevelId;
            /**
             * Declared as a String, so it holds text, not a java.util.Map; null until set.
             */
            private String map;

            public int getMemberId() {
                return memberId;
            }

            public void setMemberId(int memberId) {
                this.memberId = memberId;
            }

            public String getMemberBiddingNo() {
                return memberBiddingNo;
            }

            public void setMemberBiddingNo(String memberBiddingNo) {
                this.memberBiddingNo = memberBiddingNo;
            }

            public String getMemberCode() {
                return memberCode;
            }

            public void setMemberCode(String memberCode) {
                this.memberCode = memberCode;
            }

            public String getMemberName() {
                return memberName;
            }

            public void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            public String getMemberNickname() {
                return memberNickname;
            }

            public void setMemberNickname(String memberNickname) {
                this.memberNickname = memberNickname;
            }

            public String getMemberGender() {
                return memberGender;
            }

            public void setMemberGender(String memberGender) {
                this.memberGender = memberGender;
            }

            public String getMemberLoginName() {
                return memberLoginName;
            }

            public void setMemberLoginName(String memberLoginName) {
                this.memberLoginName = memberLoginName;
            }

            public String getMemberLoginPw() {
                return memberLoginPw;
            }

            public void setMemberLoginPw(String memberLoginPw) {
                this.memberLoginPw = memberLoginPw;
            }

            public int getPwStrength() {
                return pwStrength;
            }

            public void setPwStrength(int pwStrength) {
                this.pwStrength = pwStrength;
            }

            public String getPwResetSn() {
                return pwResetSn;
            }

            public void setPwResetSn(String pwResetSn) {
                this.pwResetSn = pwResetSn;
            }

            public String getMemberSecAns() {
                return memberSecAns;
            }

            public void setMemberSecAns(String memberSecAns) {
                this.memberSecAns = memberSecAns;
            }

            public int getBidderNo() {
                return bidderNo;
            }

            public void setBidderNo(int bidderNo) {
                this.bidderNo = bidderNo;
            }

            public String getMemberMobile() {
                return memberMobile;
            }

            public void setMemberMobile(String memberMobile) {
                this.memberMobile = memberMobile;
            }

            public String getVerifiCode() {
                return verifiCode;
            }

            public void setVerifiCode(String verifiCode) {
                this.verifiCode = verifiCode;
            }

            public int getMobileBindingStatus() {
                return mobileBindingStatus;
            }

            public void setMobileBindingStatus(int mobileBindingStatus) {
                this.mobileBindingStatus = mobileBindingStatus;
            }

            public String getMemberPhone() {
                return memberPhone;
            }

            public void setMemberPhone(String memberPhone) {
                this.memberPhone = memberPhone;
            }

            public String getMemberFax() {
                return memberFax;
            }

            public void setMemberFax(String memberFax) {
                this.memberFax = memberFax;
            }

            public String getMemberEmail() {
                return memberEmail;
            }

            public void setMemberEmail(String memberEmail) {
                this.memberEmail = memberEmail;
            }

            public int getIdcardTypeId() {
                return idcardTypeId;
            }

            public void setIdcardTypeId(int idcardTypeId) {
                this.idcardTypeId = idcardTypeId;
            }

            public String getMemberIdcard() {
                return memberIdcard;
            }

            public void setMemberIdcard(String memberIdcard) {
                this.memberIdcard = memberIdcard;
            }

            public String getCreditCardNo() {
                return creditCardNo;
            }

            public void setCreditCardNo(String creditCardNo) {
                this.creditCardNo = creditCardNo;
            }

            public int getMemberBankcardStatus() {
                return memberBankcardStatus;
            }

            public void setMemberBankcardStatus(int memberBankcardStatus) {
                this.memberBankcardStatus = memberBankcardStatus;
            }

            public String getMemberType() {
                return memberType;
            }

            public void setMemberType(String memberType) {
                this.memberType = memberType;
            }

            public String getMemberBirth() {
                return memberBirth;
            }

            public void setMemberBirth(String memberBirth) {
                this.memberBirth = memberBirth;
            }

            public String getMemberCountry() {
                return memberCountry;
            }

            public void setMemberCountry(String memberCountry) {
                this.memberCountry = memberCountry;
            }

            public String getMemberProvince() {
                return memberProvince;
            }

            public void setMemberProvince(String memberProvince) {
                this.memberProvince = memberProvince;
            }

            public int getMemberCity() {
                return memberCity;
            }

            public void setMemberCity(int memberCity) {
                this.memberCity = memberCity;
            }

            public String getMemberStreet() {
                return memberStreet;
            }

            public void setMemberStreet(String memberStreet) {
                this.memberStreet = memberStreet;
            }

            public String getMemberZipcode() {
                return memberZipcode;
            }

            public void setMemberZipcode(String memberZipcode) {
                this.memberZipcode = memberZipcode;
            }

            public String getMemberSubsId() {
                return memberSubsId;
            }

            public void setMemberSubsId(String memberSubsId) {
                this.memberSubsId = memberSubsId;
            }

            /**
             * Returns the raw long passed to setMemberCreatTime, with no conversion.
             */
            public long getMemberCreatTime() {
                return memberCreatTime;
            }

            public void setMemberCreatTime(long memberCreatTime) {
                this.memberCreatTime = memberCreatTime;
            }

            public long getMemberLastLogin() {
                return memberLastLogin;
            }

            public void setMemberLastLogin(long memberLastLogin) {
                this.memberLastLogin = memberLastLogin;
            }

            public int getMemberLogTimes() {
                return memberLogTimes;
            }

            public void setMemberLogTimes(int memberLogTimes) {
                this.memberLogTimes = memberLogTimes;
            }

            public String getRoleId() {
                return roleId;
            }

            public void setRoleId(String roleId) {
                this.roleId = roleId;
            }

            public String getActLevelId() {
                return actLevelId;
            }

            public void setActLevelId(String actLevelId) {
                this.actLevelId = actLevelId;
            }

            public int getMemberState() {
                return memberState;
            }

            public void setMemberState(int memberState) {
                this.memberState = memberState;
            }

            public String getMemberRemark() {
                return memberRemark;
            }

            public void setMemberRemark(String memberRemark) {
                this.memberRemark = memberRemark;
            }

            public String getCurName() {
                return curName;
            }

            public void setCurName(String curName) {
                this.curName = curName;
            }

            public String getMemLevelId() {
                return memLevelId;
            }

            public void setMemLevelId(String memLevelId) {
                this.memLevelId = memLevelId;
            }

            /**
             * Returns the string unchanged; no parsing into any structure happens here.
             */
            public String getMap() {
                return map;
            }

            public void setMap(String map) {
                this.map = map;
            }
        }
    }
}
