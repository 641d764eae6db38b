/*
 * Stores a result string, a message, a mobile number, one member profile record and two slots
 * typed Object, with no logic beyond holding and returning what its setters are given. The profile
 * lives in BaseMemberInfoBean, a static nested class that can be created on its own with new
 * ChangePhoneBean.BaseMemberInfoBean(), unlike the inner classes of CatalogueBean. Many profile
 * fields are typed Object, so they accept any value and a reader must test the runtime type before
 * casting. The top-level mobile number and the profile's own memberMobile are separate fields that
 * nothing here keeps in step.
 */
package com.velvotia.epai_android.bean;

public class ChangePhoneBean {

    /**
     * Null until setBaseMemberInfo is called; the getter returns this same object, so edits made
     * through it change what the bean holds.
     */
    private BaseMemberInfoBean baseMemberInfo;
    /**
     * Typed Object, so any value fits, including null; casting the getter's result to the wrong
     * type throws ClassCastException at the caller's cast, not here.
     */
    private Object baseMemberLoginInfo;

    /**
     * Neither result nor msg is interpreted in this class; compare result with equals, since == on
     * Strings checks identity.
     */
    private String result;
    /**
     * Also typed Object; a caller expecting a collection should check with instanceof before
     * casting.
     */
    private Object appMemberWexinList;

    public Object getBaseMemberLoginInfo() {
        return baseMemberLoginInfo;
    }

    public void setBaseMemberLoginInfo(Object baseMemberLoginInfo) {
        this.baseMemberLoginInfo = baseMemberLoginInfo;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public Object getAppMemberWexinList() {
        return appMemberWexinList;
    }

    public void setAppMemberWexinList(Object appMemberWexinList) {
        this.appMemberWexinList = appMemberWexinList;
    }

    /**
     * Reads the field declared further down; Java field order does not matter for access.
     */
    public String getMemberMobile() {
        return memberMobile;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    /**
     * Independent of baseMemberInfo.memberMobile: calling setMemberMobile("A") here leaves
     * getBaseMemberInfo().getMemberMobile() unchanged, and the reverse holds too.
     */
    private String memberMobile;
    private String msg;

    public BaseMemberInfoBean getBaseMemberInfo() {
        return baseMemberInfo;
    }

    public void setBaseMemberInfo(BaseMemberInfoBean baseMemberInfo) {
        this.baseMemberInfo = baseMemberInfo;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Accepts any String, including null or empty, with no check.
     */
    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Static, so it holds no reference to a ChangePhoneBean and an instance can be created or
     * shared without any outer object.
     */
    public static class BaseMemberInfoBean {
        /**
         * An int here but a String in CatalogueBean.CatalogueVO, so comparing member ids across
         * the two needs a conversion, e.g. Integer.toString(42) against "42". Unset, it reads 0.
         */
        private int memberId;
        private String memberLoginName;
        /**
         * Object-typed fields default to null and accept any type; a value set as a String comes
         * back as Object and must be cast, e.g. (String) getMemberName() after an instanceof
         * String check.
         */
        private Object roleId;
        private Object memberName;
        private Object memberNickname;
        private Object memberType;
        private Object memberGender;
        private Object memberPhone;
        private Object memberIdcard;
        private Object memberBirth;
        private Object memberZipcode;
        private Object memberFax;
        private Object memberProvince;
        private Object memberCity;
        private Object memberCountry;
        private Object memberStreet;
        /**
         * Separate from the outer ChangePhoneBean.memberMobile; updating one does not update the
         * other.
         */
        private String memberMobile;
        private String memberEmail;
        private String memberLastLogin;
        private String memberCreatTime;
        private Object memberCode;
        private Object verifiCode;
        private String memberLoginPw;
        /**
         * Int counters and statuses default to 0 when never set, so 0 cannot be told apart from a
         * missing value.
         */
        private int memberLogTimes;
        private int memberState;
        private Object memberSecAns;
        private Object memLevelId;
        private Object actLevelId;
        /**
         * Stored with no range check; the scale of the value is not defined in this class.
         */
        private int pwStrength;
        private Object memberRemark;
        private Object memberSubsId;
        private Object memberBiddingNo;
        /**
         * Kept apart from CatalogueBean.CatalogueVO.bidderNo; both are ints but nothing here links
         * or syncs them.
         */
        private int bidderNo;
        /**
         * Raw int status with no named constants; the meaning of each value is not defined in this
         * class.
         */
        private int mobileBindingStatus;
        private Object creditCardNo;
        private Object map;
        private Object curName;
        private int idcardTypeId;
        private int memberBankcardStatus;
        private Object pwResetSn;

        /**
         * Each accessor below is a plain return or assignment; Object getters return the stored
         * reference unchanged, so callers see exactly the runtime type that was set.
         */
        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getMemberLoginName() {
            return memberLoginName;
        }

        public void setMemberLoginName(String memberLoginName) {
            this.memberLoginName = memberLoginName;
        }

        public Object getRoleId() {
            return roleId;
        }

        public void setRoleId(Object roleId) {
            this.roleId = roleId;
        }

        public Object getMemberName() {
            return memberName;
        }

        public void setMemberName(Object memberName) {
            this.memberName = memberName;
        }

        public Object getMemberNickname() {
            return memberNickname;
        }

        public void setMemberNickname(Object memberNickname) {
            this.memberNickname = memberNickname;
        }

        public Object getMemberType() {
            return memberType;
        }

        public void setMemberType(Object memberType) {
            this.memberType = memberType;
        }

        public Object getMemberGender() {
            return memberGender;
        }

        public void setMemberGender(Object memberGender) {
            this.memberGender = memberGender;
        }

        public Object getMemberPhone() {
            return memberPhone;
        }

        public void setMemberPhone(Object memberPhone) {
            this.memberPhone = memberPhone;
        }

        public Object getMemberIdcard() {
            return memberIdcard;
        }

        public void setMemberIdcard(Object memberIdcard) {
            this.memberIdcard = memberIdcard;
        }

        public Object getMemberBirth() {
            return memberBirth;
        }

        public void setMemberBirth(Object memberBirth) {
            this.memberBirth = memberBirth;
        }

        public Object getMemberZipcode() {
            return memberZipcode;
        }

        public void setMemberZipcode(Object memberZipcode) {
            this.memberZipcode = memberZipcode;
        }

        public Object getMemberFax() {
            return memberFax;
        }

        public void setMemberFax(Object memberFax) {
            this.memberFax = memberFax;
        }

        public Object getMemberProvince() {
            return memberProvince;
        }

        public void setMemberProvince(Object memberProvince) {
            this.memberProvince = memberProvince;
        }

        public Object getMemberCity() {
            return memberCity;
        }

        public void setMemberCity(Object memberCity) {
            this.memberCity = memberCity;
        }

        public Object getMemberCountry() {
            return memberCountry;
        }

        public void setMemberCountry(Object memberCountry) {
            this.memberCountry = memberCountry;
        }

        public Object getMemberStreet() {
            return memberStreet;
        }

        public void setMemberStreet(Object memberStreet) {
            this.memberStreet = memberStreet;
        }

        public String getMemberMobile() {
            return memberMobile;
        }

        public void setMemberMobile(String memberMobile) {
            this.memberMobile = memberMobile;
        }

        public String getMemberEmail() {
            return memberEmail;
        }

        public void setMemberEmail(String memberEmail) {
            this.memberEmail = memberEmail;
        }

        public String getMemberLastLogin() {
            return memberLastLogin;
        }

        public void setMemberLastLogin(String memberLastLogin) {
            this.memberLastLogin = memberLastLogin;
        }

        public String getMemberCreatTime() {
            return memberCreatTime;
        }

        public void setMemberCreatTime(String memberCreatTime) {
            this.memberCreatTime = memberCreatTime;
        }

        public Object getMemberCode() {
            return memberCode;
        }

        public void setMemberCode(Object memberCode) {
            this.memberCode = memberCode;
        }

        public Object getVerifiCode() {
            return verifiCode;
        }

        public void setVerifiCode(Object verifiCode) {
            this.verifiCode = verifiCode;
        }

        public String getMemberLoginPw() {
            return memberLoginPw;
        }

        public void setMemberLoginPw(String memberLoginPw) {
            this.memberLoginPw = memberLoginPw;
        }

        public int getMemberLogTimes() {
            return memberLogTimes;
        }

        public void setMemberLogTimes(int memberLogTimes) {
            this.memberLogTimes = memberLogTimes;
        }

        public int getMemberState() {
            return memberState;
        }

        public void setMemberState(int memberState) {
            this.memberState = memberState;
        }

        public Object getMemberSecAns() {
            return memberSecAns;
        }

        public void setMemberSecAns(Object memberSecAns) {
            this.memberSecAns = memberSecAns;
        }

        public Object getMemLevelId() {
            return memLevelId;
        }

        public void setMemLevelId(Object memLevelId) {
            this.memLevelId = memLevelId;
        }

        public Object getActLevelId() {
            return actLevelId;
        }

        public void setActLevelId(Object actLevelId) {
            this.actLevelId = actLevelId;
        }

        public int getPwStrength() {
            return pwStrength;
        }

        public void setPwStrength(int pwStrength) {
            this.pwStrength = pwStrength;
        }

        public Object getMemberRemark() {
            return memberRemark;
        }

        public void setMemberRemark(Object memberRemark) {
            this.memberRemark = memberRemark;
        }

        public Object getMemberSubsId() {
            return memberSubsId;
        }

        public void setMemberSubsId(Object memberSubsId) {
            this.memberSubsId = memberSubsId;
        }

        public Object getMemberBiddingNo() {
            return memberBiddingNo;
        }

        public void setMemberBiddingNo(Object memberBiddingNo) {
            this.memberBiddingNo = memberBiddingNo;
        }

        public int getBidderNo() {
            return bidderNo;
        }

        public void setBidderNo(int bidderNo) {
            this.bidderNo = bidderNo;
        }

        public int getMobileBindingStatus() {
            return mobileBindingStatus;
        }

        public void setMobileBindingStatus(int mobileBindingStatus) {
            this.mobileBindingStatus = mobileBindingStatus;
        }

        public Object getCreditCardNo() {
            return creditCardNo;
        }

        public void setCreditCardNo(Object creditCardNo) {
            this.creditCardNo = creditCardNo;
        }

        public Object getMap() {
            return map;
        }

        public void setMap(Object map) {
            this.map = map;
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

        public int getMemberBankcardStatus() {
            return memberBankcardStatus;
        }

        public void setMemberBankcardStatus(int memberBankcardStatus) {
            this.memberBankcardStatus = memberBankcardStatus;
        }

        public Object getPwResetSn() {
            return pwResetSn;
        }

        public void setPwResetSn(Object pwResetSn) {
            this.pwResetSn = pwResetSn;
        }
    }
}
