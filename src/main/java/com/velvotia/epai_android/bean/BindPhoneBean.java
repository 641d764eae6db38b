/*
 * Holds the outcome of a phone-binding exchange: a result string, a message and a nested member
 * record. Every member has a plain getter and setter, and the file has no logic of its own.
 * BaseMemberInfoBean carries the member's profile, login, contact, document and status fields. The
 * outer class points to one instance of it, and that reference stays null until setBaseMemberInfo
 * is called. No method checks or converts a value, so any rule about what a field may hold lives
 * with the code that fills or reads these objects. String and Object fields start as null, and int
 * and long fields start as 0.
 */
package com.velvotia.epai_android.bean;

public class BindPhoneBean {

    /**
     * Kept as a raw String, and nothing here compares it against known values, so callers decide
     * what counts as success.
     */
    private String result;
    /**
     * Null until set, so callers reading member data through getBaseMemberInfo must handle the
     * null case, for example when only result and msg were supplied.
     */
    private BaseMemberInfoBean baseMemberInfo;
    private String msg;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public BaseMemberInfoBean getBaseMemberInfo() {
        return baseMemberInfo;
    }

    /**
     * Stores the given reference as is, so later changes to that object show through this bean.
     */
    public void setBaseMemberInfo(BaseMemberInfoBean baseMemberInfo) {
        this.baseMemberInfo = baseMemberInfo;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A static nested class, so it can be created without an outer BindPhoneBean instance and used
     * on its own.
     */
    public static class BaseMemberInfoBean {

        /**
         * Fields declared as Object accept any value type and carry no compile-time type. Reading
         * one as a number or string needs an instanceof check or a cast, and a wrong cast fails at
         * run time with ClassCastException.
         */
        private Object actLevelId;
        /**
         * A primitive int can't be null, so an unset value and a real 0 look the same through the
         * getter. The same holds for every int and long field below.
         */
        private int bidderNo;
        private Object creditCardNo;
        private Object curName;
        private int idcardTypeId;
        private Object map;
        private Object memLevelId;
        private int memberBankcardStatus;
        private Object memberBiddingNo;
        private Object memberBirth;
        private int memberCity;
        private Object memberCode;
        private int memberCountry;
        /**
         * Kept as a long so values above the int limit of 2147483647 fit without overflow;
         * memberLastLogin uses the same type.
         */
        private long memberCreatTime;
        private String memberEmail;
        private Object memberFax;
        private int memberGender;
        private int memberId;
        /**
         * A String rather than a number, so leading zeros or letters in the value are kept. The
         * matching idcardTypeId is a separate int.
         */
        private String memberIdcard;
        private long memberLastLogin;
        private int memberLogTimes;
        private String memberLoginName;
        private String memberLoginPw;
        private String memberMobile;
        private String memberName;
        private String memberNickname;
        private Object memberPhone;
        private Object memberProvince;
        private Object memberRemark;
        private Object memberSecAns;
        private int memberState;
        private Object memberStreet;
        private Object memberSubsId;
        private Object memberType;
        private Object memberZipcode;
        /**
         * An int status with no named constants in this file. The meaning of each number is set by
         * the code that reads it, and an unset bean reports 0.
         */
        private int mobileBindingStatus;
        private Object pwResetSn;
        private int pwStrength;
        private Object roleId;
        private Object verifiCode;

        /**
         * The getter and setter pairs follow a different order from the field list. Each pair
         * reads or writes exactly one field and has no side effects.
         */
        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public Object getMemberBiddingNo() {
            return memberBiddingNo;
        }

        public void setMemberBiddingNo(Object memberBiddingNo) {
            this.memberBiddingNo = memberBiddingNo;
        }

        public Object getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(Object memberCode) {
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

        public int getMemberGender() {
            return memberGender;
        }

        public void setMemberGender(int memberGender) {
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

        public Object getPwResetSn() {
            return pwResetSn;
        }

        public void setPwResetSn(Object pwResetSn) {
            this.pwResetSn = pwResetSn;
        }

        public Object getMemberSecAns() {
            return memberSecAns;
        }

        public void setMemberSecAns(Object memberSecAns) {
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

        public Object getVerifiCode() {
            return verifiCode;
        }

        public void setVerifiCode(Object verifiCode) {
            this.verifiCode = verifiCode;
        }

        public int getMobileBindingStatus() {
            return mobileBindingStatus;
        }

        public void setMobileBindingStatus(int mobileBindingStatus) {
            this.mobileBindingStatus = mobileBindingStatus;
        }

        public Object getMemberPhone() {
            return memberPhone;
        }

        public void setMemberPhone(Object memberPhone) {
            this.memberPhone = memberPhone;
        }

        public Object getMemberFax() {
            return memberFax;
        }

        public void setMemberFax(Object memberFax) {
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

        public Object getCreditCardNo() {
            return creditCardNo;
        }

        public void setCreditCardNo(Object creditCardNo) {
            this.creditCardNo = creditCardNo;
        }

        public int getMemberBankcardStatus() {
            return memberBankcardStatus;
        }

        public void setMemberBankcardStatus(int memberBankcardStatus) {
            this.memberBankcardStatus = memberBankcardStatus;
        }

        public Object getMemberType() {
            return memberType;
        }

        public void setMemberType(Object memberType) {
            this.memberType = memberType;
        }

        public Object getMemberBirth() {
            return memberBirth;
        }

        public void setMemberBirth(Object memberBirth) {
            this.memberBirth = memberBirth;
        }

        public int getMemberCountry() {
            return memberCountry;
        }

        public void setMemberCountry(int memberCountry) {
            this.memberCountry = memberCountry;
        }

        public Object getMemberProvince() {
            return memberProvince;
        }

        public void setMemberProvince(Object memberProvince) {
            this.memberProvince = memberProvince;
        }

        public int getMemberCity() {
            return memberCity;
        }

        public void setMemberCity(int memberCity) {
            this.memberCity = memberCity;
        }

        public Object getMemberStreet() {
            return memberStreet;
        }

        public void setMemberStreet(Object memberStreet) {
            this.memberStreet = memberStreet;
        }

        public Object getMemberZipcode() {
            return memberZipcode;
        }

        public void setMemberZipcode(Object memberZipcode) {
            this.memberZipcode = memberZipcode;
        }

        public Object getMemberSubsId() {
            return memberSubsId;
        }

        public void setMemberSubsId(Object memberSubsId) {
            this.memberSubsId = memberSubsId;
        }

        /**
         * Returns the raw long without conversion; turning it into a date is left to the caller.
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

        public Object getRoleId() {
            return roleId;
        }

        public void setRoleId(Object roleId) {
            this.roleId = roleId;
        }

        public Object getActLevelId() {
            return actLevelId;
        }

        public void setActLevelId(Object actLevelId) {
            this.actLevelId = actLevelId;
        }

        public int getMemberState() {
            return memberState;
        }

        public void setMemberState(int memberState) {
            this.memberState = memberState;
        }

        public Object getMemberRemark() {
            return memberRemark;
        }

        public void setMemberRemark(Object memberRemark) {
            this.memberRemark = memberRemark;
        }

        public Object getCurName() {
            return curName;
        }

        public void setCurName(Object curName) {
            this.curName = curName;
        }

        public Object getMemLevelId() {
            return memLevelId;
        }

        public void setMemLevelId(Object memLevelId) {
            this.memLevelId = memLevelId;
        }

        /**
         * Typed Object, not Map, so a caller must cast the value before using it as a map.
         */
        public Object getMap() {
            return map;
        }

        public void setMap(Object map) {
            this.map = map;
        }
    }
}
