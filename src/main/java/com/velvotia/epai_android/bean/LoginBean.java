/*
 * Holds the result of a login call: an int status, a message string, a session UUID string and a
 * MemberInfo record carrying the member's profile fields. Every method only stores or returns a
 * value; none checks, converts or derives anything, so unset ints read as 0 and unset objects as
 * null. MemberInfo is an inner, non-static class, so creating one needs an existing LoginBean,
 * written as bean.new MemberInfo(), and each instance keeps a hidden reference to that outer
 * object.
 */
package com.velvotia.epai_android.bean;

public class LoginBean {

    /**
     * An int here, unlike the String status in LiveListBean and LogisticDetailBean, so it is
     * compared numerically; it reads as 0 before setStatus runs.
     */
    private int status;
    /**
     * Null until setMemberInfo is called, so callers must check it before reading any profile
     * field.
     */
    private MemberInfo memberInfo;
    /**
     * Stored as the String given, with no format check.
     */
    private String loginUUID;
    /**
     * The message field is named msg here rather than message, so code reading it calls getMsg.
     */
    private String msg;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMemberInfo(MemberInfo memberInfo) {
        this.memberInfo = memberInfo;
    }

    public void setLoginUUID(String loginUUID) {
        this.loginUUID = loginUUID;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public MemberInfo getMemberInfo() {
        return memberInfo;
    }

    public String getLoginUUID() {
        return loginUUID;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * A non-static inner class: it can only be constructed through a LoginBean instance, and code
     * that builds it by reflection must supply that outer object as the hidden first constructor
     * argument.
     */
    public class MemberInfo {

        private String actLevelId;
        /**
         * bidderNo is a long while memberBiddingNo below is a String; the two are stored
         * separately and never compared or converted here.
         */
        private long bidderNo;
        private String creditCardNo;
        private String curName;
        /**
         * The int fields idcardTypeId, memberBankcardStatus, memberState, mobileBindingStatus and
         * pwStrength all default to 0, so 0 is both the unset value and whatever 0 means to the
         * caller.
         */
        private int idcardTypeId;
        /**
         * Holds a String; no structure is parsed from it here.
         */
        private String map;
        private String memLevelId;
        private int memberBankcardStatus;
        private String memberBiddingNo;

        /**
         * Dates such as memberBirth, memberCreatTime and memberLastLogin are kept as raw Strings,
         * so any ordering or date arithmetic must parse them first.
         */
        private String memberBirth;
        private String memberCity;
        private String memberCode;
        private String memberCountry;
        private String memberCreatTime;
        private String memberEmail;
        private String memberFax;
        private String memberGender;
        /**
         * memberId is an int that reads as 0 when it was never set.
         */
        private int memberId;
        private String memberIdcard;
        private String memberLastLogin;
        /**
         * A count stored as given; nothing here increments it.
         */
        private int memberLogTimes;
        private String memberLoginName;
        private String memberLoginPw;
        private String memberMobile;
        private String memberName;
        private String memberNickname;
        private String memberPhone;
        private String memberProvince;
        private String memberRemark;
        private String memberSecAns;
        private int memberState;
        private String memberStreet;
        private String memberSubsId;
        private String memberType;
        private String memberZipcode;
        private int mobileBindingStatus;
        private String pwResetSn;
        private int pwStrength;
        private String verifiCode;

        /**
         * Setters come first and getters after; each pair reads and writes one field, with no side
         * effects on any other field.
         */
        public void setActLevelId(String actLevelId) {
            this.actLevelId = actLevelId;
        }

        /**
         * Takes a long, so an int argument is widened automatically.
         */
        public void setBidderNo(long bidderNo) {
            this.bidderNo = bidderNo;
        }

        public void setCreditCardNo(String creditCardNo) {
            this.creditCardNo = creditCardNo;
        }

        public void setCurName(String curName) {
            this.curName = curName;
        }

        public void setIdcardTypeId(int idcardTypeId) {
            this.idcardTypeId = idcardTypeId;
        }

        public void setMap(String map) {
            this.map = map;
        }

        public void setMemLevelId(String memLevelId) {
            this.memLevelId = memLevelId;
        }

        public void setMemberBankcardStatus(int memberBankcardStatus) {
            this.memberBankcardStatus = memberBankcardStatus;
        }

        public void setMemberBiddingNo(String memberBiddingNo) {
            this.memberBiddingNo = memberBiddingNo;
        }


        public void setMemberBirth(String memberBirth) {
            this.memberBirth = memberBirth;
        }

        public void setMemberCity(String memberCity) {
            this.memberCity = memberCity;
        }

        public void setMemberCode(String memberCode) {
            this.memberCode = memberCode;
        }

        public void setMemberCountry(String memberCountry) {
            this.memberCountry = memberCountry;
        }

        public void setMemberCreatTime(String memberCreatTime) {
            this.memberCreatTime = memberCreatTime;
        }

        public void setMemberEmail(String memberEmail) {
            this.memberEmail = memberEmail;
        }

        public void setMemberFax(String memberFax) {
            this.memberFax = memberFax;
        }

        public void setMemberGender(String memberGender) {
            this.memberGender = memberGender;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public void setMemberIdcard(String memberIdcard) {
            this.memberIdcard = memberIdcard;
        }

        public void setMemberLastLogin(String memberLastLogin) {
            this.memberLastLogin = memberLastLogin;
        }

        public void setMemberLogTimes(int memberLogTimes) {
            this.memberLogTimes = memberLogTimes;
        }

        public void setMemberLoginName(String memberLoginName) {
            this.memberLoginName = memberLoginName;
        }

        public void setMemberLoginPw(String memberLoginPw) {
            this.memberLoginPw = memberLoginPw;
        }

        public void setMemberMobile(String memberMobile) {
            this.memberMobile = memberMobile;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public void setMemberNickname(String memberNickname) {
            this.memberNickname = memberNickname;
        }

        public void setMemberPhone(String memberPhone) {
            this.memberPhone = memberPhone;
        }

        public void setMemberProvince(String memberProvince) {
            this.memberProvince = memberProvince;
        }

        public void setMemberRemark(String memberRemark) {
            this.memberRemark = memberRemark;
        }

        public void setMemberSecAns(String memberSecAns) {
            this.memberSecAns = memberSecAns;
        }

        public void setMemberState(int memberState) {
            this.memberState = memberState;
        }

        public void setMemberStreet(String memberStreet) {
            this.memberStreet = memberStreet;
        }

        public void setMemberSubsId(String memberSubsId) {
            this.memberSubsId = memberSubsId;
        }

        public void setMemberType(String memberType) {
            this.memberType = memberType;
        }

        public void setMemberZipcode(String memberZipcode) {
            this.memberZipcode = memberZipcode;
        }

        public void setMobileBindingStatus(int mobileBindingStatus) {
            this.mobileBindingStatus = mobileBindingStatus;
        }

        public void setPwResetSn(String pwResetSn) {
            this.pwResetSn = pwResetSn;
        }

        public void setPwStrength(int pwStrength) {
            this.pwStrength = pwStrength;
        }

        public void setVerifiCode(String verifiCode) {
            this.verifiCode = verifiCode;
        }

        /**
         * Getters return the stored reference or primitive directly, never a copy and never a
         * default in place of null.
         */
        public String getActLevelId() {
            return actLevelId;
        }

        public long getBidderNo() {
            return bidderNo;
        }

        public String getCreditCardNo() {
            return creditCardNo;
        }

        public String getCurName() {
            return curName;
        }

        public int getIdcardTypeId() {
            return idcardTypeId;
        }

        public String getMap() {
            return map;
        }

        public String getMemLevelId() {
            return memLevelId;
        }

        public int getMemberBankcardStatus() {
            return memberBankcardStatus;
        }

        public String getMemberBiddingNo() {
            return memberBiddingNo;
        }

        public String getMemberBirth() {
            return memberBirth;
        }

        public String getMemberCity() {
            return memberCity;
        }

        public String getMemberCode() {
            return memberCode;
        }

        public String getMemberCountry() {
            return memberCountry;
        }

        public String getMemberCreatTime() {
            return memberCreatTime;
        }

        public String getMemberEmail() {
            return memberEmail;
        }

        public String getMemberFax() {
            return memberFax;
        }

        public String getMemberGender() {
            return memberGender;
        }

        public int getMemberId() {
            return memberId;
        }

        public String getMemberIdcard() {
            return memberIdcard;
        }

        public String getMemberLastLogin() {
            return memberLastLogin;
        }

        public int getMemberLogTimes() {
            return memberLogTimes;
        }

        public String getMemberLoginName() {
            return memberLoginName;
        }

        public String getMemberLoginPw() {
            return memberLoginPw;
        }

        public String getMemberMobile() {
            return memberMobile;
        }

        public String getMemberName() {
            return memberName;
        }

        public String getMemberNickname() {
            return memberNickname;
        }

        public String getMemberPhone() {
            return memberPhone;
        }

        public String getMemberProvince() {
            return memberProvince;
        }

        public String getMemberRemark() {
            return memberRemark;
        }

        public String getMemberSecAns() {
            return memberSecAns;
        }

        public int getMemberState() {
            return memberState;
        }

        public String getMemberStreet() {
            return memberStreet;
        }

        public String getMemberSubsId() {
            return memberSubsId;
        }

        public String getMemberType() {
            return memberType;
        }

        public String getMemberZipcode() {
            return memberZipcode;
        }

        public int getMobileBindingStatus() {
            return mobileBindingStatus;
        }

        public String getPwResetSn() {
            return pwResetSn;
        }

        public int getPwStrength() {
            return pwStrength;
        }

        public String getVerifiCode() {
            return verifiCode;
        }
    }
}
