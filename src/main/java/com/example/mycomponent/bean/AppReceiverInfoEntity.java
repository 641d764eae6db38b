/*
 * Holds one receiver address record with the member's name, phone, email and location names, as
 * plain fields with getters and setters. There is no validation, formatting or derived value.
 */
package com.example.mycomponent.bean;

public class AppReceiverInfoEntity {

    /**
     * Ids and flags here mix types: creatorId, receiverId, memberId, defAdderss and receiverState
     * are int, while modifierId, regionID and geogID are String.
     */
    private int creatorId;
    private String modifierId;
    private String memberZipcode;
    /**
     * Field and accessor names keep their spelling as written, such as meiberName and
     * receiverAdderss. Renaming a field without its accessors splits them, and renaming the
     * accessors changes the names callers use.
     */
    private String meiberName;
    private String receiverAdderss;
    private String memberPhone;
    private int receiverId;
    private String cityName;
    private String receiverRemark;
    private String regionID;
    private String geogID;
    /**
     * Times such as useTime, lastModifyDate and createTime are kept as unparsed Strings, so any
     * date handling falls to the caller.
     */
    private String useTime;
    /**
     * An int that was never set reads as 0, so 0 here cannot be told apart from a missing value.
     */
    private int defAdderss;
    private String receiverAdderssEN;
    private String lastModifyDate;
    private String email;
    private int memberId;
    private String countyName;
    private String memberAttn;
    private String consignee;
    /**
     * The phone is split into separate prefix, area code and extension parts next to memberPhone
     * and memberMobile; nothing here joins them.
     */
    private String memberMobilePrefix;
    private String memberPhonePrefix;
    private String memberPhoneAreacode;
    private String createTime;
    private String memberPhoneExtnum;
    private int receiverState;
    private String countryName;
    private String provinceName;
    private String memberMobile;

    /**
     * Setters only assign and getters only return, with no null checks; every String field is null
     * until set.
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

    public void setCreateTime(String createTime) {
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

    public String getCreateTime() {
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
