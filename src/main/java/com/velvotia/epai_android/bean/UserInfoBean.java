/*
 * Holds a status, a message and a nested tree of member data as plain mutable objects with no
 * logic beyond field access. UserInfoBean wraps one DataBean, which in turn can own one each of
 * BaseMemberInfoBean, MemberBirthInfoBean and CheckWechatBindBean. Every getter returns its field
 * as stored and every setter overwrites it, so no call order is required and nothing is validated,
 * copied or synchronized. Reference fields start as null and numeric fields as zero until a setter
 * runs.
 */
package com.velvotia.epai_android.bean;

/**
 * Top-level holder whose three fields are independent of each other; setting status or message
 * never touches data, and a freshly constructed instance has all three as null.
 */
public class UserInfoBean {
    
    /**
     * Kept as a String rather than a number, so callers compare it as text; it stays null until
     * setStatus is called with a value.
     */
    private String status;

    private String message;

    /**
     * Single nested object rather than a list, so one instance carries at most one DataBean;
     * reading through it before setData runs yields null.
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

    /**
     * Returns the same DataBean reference that was stored, so changes made through the returned
     * object are visible to every other holder of this UserInfoBean.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Replaces the reference outright; passing null clears it, and the previous DataBean is not
     * modified or copied.
     */
    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * Static nested class, so it can be created on its own with new UserInfoBean.DataBean()
     * without any enclosing UserInfoBean instance.
     */
    public static class DataBean {

        /**
         * The accessors for imgUrl sit above the field declaration; Java resolves fields
         * regardless of textual order, so moving them changes nothing.
         */
        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        /**
         * Distinct from memHeadImgUrl below; the two are separate fields and setting one leaves
         * the other unchanged.
         */
        private String imgUrl;

        private String token;

        /**
         * Primitive int, so it can never be null: an unset value reads as 0, which is
         * indistinguishable from an explicit 0 through getUserBalance.
         */
        private int userBalance;

        private int memStarLevel;

        /**
         * The three count fields aucrFavoCount, itemFavoCount and cateFavoCount are stored
         * separately, and no code here keeps them in step or sums them.
         */
        private int aucrFavoCount;

        /**
         * Held as an int like the counters, so any meaning of particular values is decided by the
         * callers, not by this class.
         */
        private int checkSimpay;

        /**
         * Child object reference; until setBaseMemberInfo is called, getBaseMemberInfo returns
         * null, so code that chains getBaseMemberInfo().getMemberId() must expect that case.
         */
        private BaseMemberInfoBean baseMemberInfo;

        private String salesmenCode;

        private String memHeadImgUrl;

        private int itemFavoCount;

        private int cateFavoCount;

        /**
         * Null until assigned, in the same way as baseMemberInfo and checkWechatBind; the three
         * children are set independently and may be present in any combination.
         */
        private MemberBirthInfoBean memberBirthInfo;

        private CheckWechatBindBean checkWechatBind;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getUserBalance() {
            return userBalance;
        }

        public void setUserBalance(int userBalance) {
            this.userBalance = userBalance;
        }

        public int getMemStarLevel() {
            return memStarLevel;
        }

        public void setMemStarLevel(int memStarLevel) {
            this.memStarLevel = memStarLevel;
        }

        public int getAucrFavoCount() {
            return aucrFavoCount;
        }

        public void setAucrFavoCount(int aucrFavoCount) {
            this.aucrFavoCount = aucrFavoCount;
        }

        public int getCheckSimpay() {
            return checkSimpay;
        }

        public void setCheckSimpay(int checkSimpay) {
            this.checkSimpay = checkSimpay;
        }

        /**
         * Returns the stored child without copying, so edits made through the result change the
         * data seen through this DataBean.
         */
        public BaseMemberInfoBean getBaseMemberInfo() {
            return baseMemberInfo;
        }

        public void setBaseMemberInfo(BaseMemberInfoBean baseMemberInfo) {
            this.baseMemberInfo = baseMemberInfo;
        }

        public String getSalesmenCode() {
            return salesmenCode;
        }

        public void setSalesmenCode(String salesmenCode) {
            this.salesmenCode = salesmenCode;
        }

        public String getMemHeadImgUrl() {
            return memHeadImgUrl;
        }

        public void setMemHeadImgUrl(String memHeadImgUrl) {
            this.memHeadImgUrl = memHeadImgUrl;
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

        public MemberBirthInfoBean getMemberBirthInfo() {
            return memberBirthInfo;
        }

        public void setMemberBirthInfo(MemberBirthInfoBean memberBirthInfo) {
            this.memberBirthInfo = memberBirthInfo;
        }

        public CheckWechatBindBean getCheckWechatBind() {
            return checkWechatBind;
        }

        public void setCheckWechatBind(CheckWechatBindBean checkWechatBind) {
            this.checkWechatBind = checkWechatBind;
        }

        /**
         * Static nested class that can be instantiated without a DataBean; it mixes primitive
         * fields, which default to 0, with String fields, which default to null.
         */
        public static class BaseMemberInfoBean {
            /**
             * Primitive int, so a missing identifier reads as 0 rather than null.
             */
            private int memberId;

            private String memberBiddingNo;

            private String memberCode;

            private String memberName;

            private String memberNickname;

            private String memberGender;

            private String memberLoginName;

            private String memberLoginPw;

            /**
             * Stored as a plain int with no range check; any int value, including negatives, is
             * accepted by setPwStrength.
             */
            private int pwStrength;

            private String pwResetSn;

            private String memberSecAns;

            /**
             * Held as an int while memberBiddingNo above is a String; the two are separate fields,
             * and this class does not convert between them or keep them equal.
             */
            private int bidderNo;

            private String memberMobile;

            private String verifiCode;

            /**
             * An int status with no enumeration or check, so any integer is stored as given.
             */
            private int mobileBindingStatus;

            private String memberPhone;

            private String memberFax;

            private String memberEmail;

            /**
             * Paired in name with memberIdcard, but the class does not link them: changing
             * idcardTypeId does not clear or alter memberIdcard.
             */
            private int idcardTypeId;

            private String memberIdcard;

            private String creditCardNo;

            private int memberBankcardStatus;

            private String memberType;

            /**
             * Kept as one String here, while DataBean also carries a MemberBirthInfoBean with
             * separate year, month and day Strings; nothing synchronizes the two.
             */
            private String memberBirth;

            private String memberCountry;

            private String memberProvince;

            private String memberCity;

            private String memberStreet;

            private String memberZipcode;

            private String memberSubsId;

            /**
             * Declared as long rather than int, so values beyond the int maximum of 2,147,483,647
             * fit; for example 3,000,000,000 would overflow an int but is stored exactly here.
             */
            private long memberCreatTime;

            private long memberLastLogin;

            /**
             * Unlike memberCreatTime and memberLastLogin, this is an int, so it is bounded by
             * 2,147,483,647.
             */
            private int memberLogTimes;

            /**
             * Both role fields are Strings, and setRoleId does not update roleName, so callers
             * must set each one.
             */
            private String roleId;

            private String roleName;

            private String actLevelId;

            private int memberState;

            private String memberRemark;

            private String curName;

            private String memLevelId;

            /**
             * Separate from the wechatNickName field in CheckWechatBindBean; writing to one leaves
             * the other as it was.
             */
            private String wechatNickName;

            /**
             * Despite its name, this field is typed as a String, so getMap returns text and not a
             * map object.
             */
            private String map;

            /**
             * All accessors in this class follow the same pattern: the getter returns the field
             * directly and the setter assigns it without checks.
             */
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

            /**
             * Stored and returned as given; the setter performs no transformation of the String.
             */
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

            public String getMemberCity() {
                return memberCity;
            }

            public void setMemberCity(String memberCity) {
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
             * Returns the raw long exactly as it was set, with no unit conversion or formatting
             * applied.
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

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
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

            public String getWechatNickName() {
                return wechatNickName;
            }

            public void setWechatNickName(String wechatNickName) {
                this.wechatNickName = wechatNickName;
            }

            public String getMap() {
                return map;
            }

            public void setMap(String map) {
                this.map = map;
            }
        }


        /**
         * Static nested class holding three Strings; because the parts are text, values such as
         * "07" and "7" stay distinct, and no check ties the day to the month or year.
         */
        public static class MemberBirthInfoBean {
            private String month;

            private String year;

            private String day;

            /**
             * Getters return null for any part that was never set, so joining year, month and day
             * without a null check can produce the text "null".
             */
            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getYear() {
                return year;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }
        }


        /**
         * Static nested class with two independent fields; bindStatus defaults to 0 and
         * wechatNickName to null until set.
         */
        public static class CheckWechatBindBean {

            /**
             * Plain int with no allowed range defined here, so setBindStatus accepts any integer.
             */
            private int bindStatus;

            private String wechatNickName;

            public int getBindStatus() {
                return bindStatus;
            }

            public void setBindStatus(int bindStatus) {
                this.bindStatus = bindStatus;
            }

            public String getWechatNickName() {
                return wechatNickName;
            }

            /**
             * Writes only this object's field; BaseMemberInfoBean.wechatNickName keeps its own
             * value.
             */
            public void setWechatNickName(String wechatNickName) {
                this.wechatNickName = wechatNickName;
            }
        }
    }
}
