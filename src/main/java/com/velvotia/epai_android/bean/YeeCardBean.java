/*
 * Holds one card record as plain fields with direct getters and setters: Strings for cardChName,
 * memberIdCard, bankCardNum, cardLastNum and cardMobile, and ints for memBankCardId, memberId,
 * bankId, perfectFlag and singleAmont. It implements Serializable and marks no field transient, so
 * serializing it writes every value exactly as stored, bankCardNum and memberIdCard included.
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;

public class YeeCardBean implements Serializable {
    private String cardChName;

    public String getCardChName() {
        return cardChName;
    }

    public void setCardChName(String cardChName) {
        this.cardChName = cardChName;
    }

    private String memberIdCard;

    public String getMemberIdCard() {
        return memberIdCard;
    }

    public void setMemberIdCard(String memberIdCard) {
        this.memberIdCard = memberIdCard;
    }

    private String bankCardNum;

    public String getBankCardNum() {
        return bankCardNum;
    }

    public void setBankCardNum(String bankCardNum) {
        this.bankCardNum = bankCardNum;
    }

    private int memBankCardId;

    public int getMemBankCardId() {
        return memBankCardId;
    }

    public void setMemBankCardId(int memBankCardId) {
        this.memBankCardId = memBankCardId;
    }

    /**
     * Set on its own and never derived from bankCardNum here, so the two can disagree unless
     * whoever fills the bean keeps them consistent.
     */
    private String cardLastNum;

    public String getCardLastNum() {
        return cardLastNum;
    }

    public void setCardLastNum(String cardLastNum) {
        this.cardLastNum = cardLastNum;
    }

    /**
     * An int, so fractional amounts cannot be held, and a value above 2147483647 wraps negative if
     * it is computed in int before being set.
     */
    private int singleAmont;

    public int getSingleAmont() {
        return singleAmont;
    }

    public void setSingleAmont(int singleAmont) {
        this.singleAmont = singleAmont;
    }

    private int memberId;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    private int perfectFlag;

    public int getPerfectFlag() {
        return perfectFlag;
    }

    public void setPerfectFlag(int perfectFlag) {
        this.perfectFlag = perfectFlag;
    }

    private String cardMobile;

    public String getCardMobile() {
        return cardMobile;
    }

    public void setCardMobile(String cardMobile) {
        this.cardMobile = cardMobile;
    }

    private int bankId;

    public int getBankId() {
        return bankId;
    }

    public void setBankId(int bankId) {
        this.bankId = bankId;
    }
}
