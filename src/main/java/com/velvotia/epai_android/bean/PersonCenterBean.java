/*
 * Holds a person-center payload: top-level counts, a status and code, message text, a balance, a
 * head image and a salesmen code, plus a nested MemberInfoBean with the member's account and
 * profile fields. Both classes are plain mutable holders. Every setter stores its argument as
 * given, and every getter returns the stored value or reference directly, with no validation,
 * conversion or copying. Nothing is computed or shared between instances, and no call order is
 * required: a caller fills fields through setters and reads them back.
 */
package com.velvotia.epai_android.bean;

public class PersonCenterBean {

    /**
     * An int that was never set reads as 0, so a reader can't tell "not set" from a real zero. The
     * same holds for status, appMemTrustCount, messageCount, dealItemCount and trustCount.
     */
    private int starLeve;
    /**
     * status is an int while code is a String; they are separate fields, and nothing in this class
     * keeps one consistent with the other.
     */
    private int status;
    /**
     * Stays null until setMemberInfo is called, so callers must null-check it before reading any
     * nested member field.
     */
    private MemberInfoBean memberInfo;
    private int appMemTrustCount;
    private int messageCount;
    private String code;
    private int dealItemCount;
    private String headImg;
    private String msg;
    /**
     * The balance is held as text, not a number, so any arithmetic or comparison needs the caller
     * to parse it and to handle null or non-numeric text.
     */
    private String userBalance;
    private String salesmenCode;
    private int trustCount;

    public String getSalesmenCode() {
        return salesmenCode;
    }

    /**
     * No trimming or empty check; null and empty strings are stored exactly as passed.
     */
    public void setSalesmenCode(String salesmenCode) {
        this.salesmenCode = salesmenCode;
    }

    public String getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getStarLeve() {
        return starLeve;
    }

    public void setStarLeve(int starLeve) {
        this.starLeve = starLeve;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the same MemberInfoBean instance that was stored, so changes made through the
     * returned object are visible through this bean.
     */
    public MemberInfoBean getMemberInfo() {
        return memberInfo;
    }

    public void setMemberInfo(MemberInfoBean memberInfo) {
        this.memberInfo = memberInfo;
    }

    public int getAppMemTrustCount() {
        return appMemTrustCount;
    }

    public void setAppMemTrustCount(int appMemTrustCount) {
        this.appMemTrustCount = appMemTrustCount;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getDealItemCount() {
        return dealItemCount;
    }

    public void setDealItemCount(int dealItemCount) {
        this.dealItemCount = dealItemCount;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTrustCount() {
        return trustCount;
    }

    public void setTrustCount(int trustCount) {
        this.trustCount = trustCount;
    }

    /**
     * A static nested class, so it holds no reference to an outer PersonCenterBean and can be
     * created and filled on its own. Many of its fields are typed Object and accept values of any
     * type.
     */
    public static class MemberInfoBean {

        /**
         * For every Object-typed field here, the getter returns whatever was assigned. A caller
         * should check the type with instanceof before casting, since a wrong cast throws
         * ClassCastException at the caller.
         */
        private Object actLevelId;
        /**
         * bidderNo is an int and memberBiddingNo is an Object; they are independent fields, and
         * setting one does not affect the other.
         */
        private int bidderNo;
        private Object creditCardNo;
        private Object curName;
        private int idcardTypeId;
        private Object map;
        private Object memLevelId;
        /**
         * The status-like ints (memberBankcardStatus, memberState, mobileBindingStatus,
         * pwStrength, idcardTypeId) have no range check here, and the meaning of each value is not
         * defined in this class.
         */
        private int memberBankcardStatus;
        private Object memberBiddingNo;
        private Object memberBirth;
        private Object memberCity;
        private Object memberCode;
        private Object memberCountry;
        /**
         * memberCreatTime and memberLastLogin are plain strings with no parsing or format check.
         * Ordering or comparing them as times is left to the caller.
         */
        private String memberCreatTime;
        private String memberEmail;
        private Object memberFax;
        private Object memberGender;
        /**
         * Defaults to 0 until setMemberId is called.
         */
        private int memberId;
        private String memberIdcard;
        private String memberLastLogin;
        private int memberLogTimes;
        private String memberLoginName;
        private String memberLoginPw;
        private String memberMobile;
        private String memberName;
        private Object memberNickname;
        private Object memberPhone;
        private Object memberProvince;
        private Object memberRemark;
        private Object memberSecAns;
        private int memberState;
        private Object memberStreet;
        private Object memberSubsId;
        private Object memberType;
        private Object memberZipcode;
        private int mobileBindingStatus;
        private Object pwResetSn;
        private int pwStrength;
        private Object roleId;
        private Object verifiCode;

        public Object getActLevelId() {
            return actLevelId;
        }

        /**
         * Accepts any object, including null, and stores it unchanged.
         */
        public void setActLevelId(Object actLevelId) {
            this.actLevelId = actLevelId;
        }

        public int getBidderNo() {
            return bidderNo;
        }

        public void setBidderNo(int bidderNo) {
            this.bidderNo = bidderNo;
        }

        public Object getCreditCardNo() {
            return creditCardNo;
        }

        public void setCreditCardNo(Object creditCardNo) {
            this.creditCardNo = creditCardNo;
        }

        public Object getCurName() {
            return curName;
        }

        public void setCurName(Object curName) {
            this.curName = curName;
        }

        public int getIdcardTypeId() {
            return idcardTypeId;
        }

        public void setIdcardTypeId(int idcardTypeId) {
            this.idcardTypeId = idcardTypeId;
        }

        public Object getMap() {
            return map;
        }

        public void setMap(Object map) {
            this.map = map;
        }

        public Object getMemLevelId() {
            return memLevelId;
        }

        public void setMemLevelId(Object memLevelId) {
            this.memLevelId = memLevelId;
        }

        public int getMemberBankcardStatus() {
            return memberBankcardStatus;
        }

        public void setMemberBankcardStatus(int memberBankcardStatus) {
            this.memberBankcardStatus = memberBankcardStatus;
        }

        public Object getMemberBiddingNo() {
            return memberBiddingNo;
        }

        public void setMemberBiddingNo(Object memberBiddingNo) {
            this.memberBiddingNo = memberBiddingNo;
        }

        public Object getMemberBirth() {
            return memberBirth;
        }

        public void setMemberBirth(Object memberBirth) {
            this.memberBirth = memberBirth;
        }

        public Object getMemberCity() {
            return memberCity;
        }

        public void setMemberCity(Object memberCity) {
            this.memberCity = memberCity;
        }

        public Object getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(Object memberCode) {
            this.memberCode = memberCode;
        }

        public Object getMemberCountry() {
            return memberCountry;
        }

        public void setMemberCountry(Object memberCountry) {
            this.memberCountry = memberCountry;
        }

        public String getMemberCreatTime() {
            return memberCreatTime;
        }

        public void setMemberCreatTime(String memberCreatTime) {
            this.memberCreatTime = memberCreatTime;
        }

        public String getMemberEmail() {
            return memberEmail;
        }

        public void setMemberEmail(String memberEmail) {
            this.memberEmail = memberEmail;
        }

        public Object getMemberFax() {
            return memberFax;
        }

        public void setMemberFax(Object memberFax) {
            this.memberFax = memberFax;
        }

        public Object getMemberGender() {
            return memberGender;
        }

        public void setMemberGender(Object memberGender) {
            this.memberGender = memberGender;
        }

        public int getMemberId() {
            return memberId;
        }

        /**
         * No check is made, so zero or negative ids are stored as given.
         */
        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getMemberIdcard() {
            return memberIdcard;
        }

        public void setMemberIdcard(String memberIdcard) {
            this.memberIdcard = memberIdcard;
        }

        public String getMemberLastLogin() {
            return memberLastLogin;
        }

        public void setMemberLastLogin(String memberLastLogin) {
            this.memberLastLogin = memberLastLogin;
        }

        public int getMemberLogTimes() {
            return memberLogTimes;
        }

        /**
         * The count is stored as passed; this class never increments it.
         */
        public void setMemberLogTimes(int memberLogTimes) {
            this.memberLogTimes = memberLogTimes;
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

        public String getMemberMobile() {
            return memberMobile;
        }

        public void setMemberMobile(String memberMobile) {
            this.memberMobile = memberMobile;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public Object getMemberNickname() {
            return memberNickname;
        }

        public void setMemberNickname(Object memberNickname) {
            this.memberNickname = memberNickname;
        }

        public Object getMemberPhone() {
            return memberPhone;
        }

        public void setMemberPhone(Object memberPhone) {
            this.memberPhone = memberPhone;
        }

        public Object getMemberProvince() {
            return memberProvince;
        }

        public void setMemberProvince(Object memberProvince) {
            this.memberProvince = memberProvince;
        }

        public Object getMemberRemark() {
            return memberRemark;
        }

        public void setMemberRemark(Object memberRemark) {
            this.memberRemark = memberRemark;
        }

        public Object getMemberSecAns() {
            return memberSecAns;
        }

        public void setMemberSecAns(Object memberSecAns) {
            this.memberSecAns = memberSecAns;
        }

        public int getMemberState() {
            return memberState;
        }

        public void setMemberState(int memberState) {
            this.memberState = memberState;
        }

        public Object getMemberStreet() {
            return memberStreet;
        }

        public void setMemberStreet(Object memberStreet) {
            this.memberStreet = memberStreet;
        }

        public Object getMemberSubsId() {
            return memberSubsId;
        }

        public void setMemberSubsId(Object memberSubsId) {
            this.memberSubsId = memberSubsId;
        }

        public Object getMemberType() {
            return memberType;
        }

        public void setMemberType(Object memberType) {
            this.memberType = memberType;
        }

        public Object getMemberZipcode() {
            return memberZipcode;
        }

        public void setMemberZipcode(Object memberZipcode) {
            this.memberZipcode = memberZipcode;
        }

        public int getMobileBindingStatus() {
            return mobileBindingStatus;
        }

        public void setMobileBindingStatus(int mobileBindingStatus) {
            this.mobileBindingStatus = mobileBindingStatus;
        }

        public Object getPwResetSn() {
            return pwResetSn;
        }

        public void setPwResetSn(Object pwResetSn) {
            this.pwResetSn = pwResetSn;
        }

        public int getPwStrength() {
            return pwStrength;
        }

        public void setPwStrength(int pwStrength) {
            this.pwStrength = pwStrength;
        }

        public Object getRoleId() {
            return roleId;
        }

        public void setRoleId(Object roleId) {
            this.roleId = roleId;
        }

        public Object getVerifiCode() {
            return verifiCode;
        }

        /**
         * Like every setter in this class, it overwrites the previous value with no check and
         * accepts null.
         */
        public void setVerifiCode(Object verifiCode) {
            this.verifiCode = verifiCode;
        }
    }
}
