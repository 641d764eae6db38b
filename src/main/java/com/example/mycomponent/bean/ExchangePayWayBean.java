/*
 * Holds one payment-way entry in public fields, pairing bank, recipient and currency details with
 * amounts, ids and status codes; a small nested type holds start, end and rate integers.
 */
package com.example.mycomponent.bean;

public class ExchangePayWayBean {
    /**
     * Fields typed Object accept any value, so a reader must check the runtime type before
     * casting.
     */
    public Object accName;
    public Object bankCardNo;
    public Object bankName;
    public Object cityInfo;
    public Object streetInfo;
    public Object countryInfo;
    public Object bankLocation;
    public Object userName;
    public Object curType;

    public Object curRate;
    public int exchangeRemark;
    public Object recipientName;
    public Object recipientLocation;
    public Object swiftCode;
    public Object zipCode;
    public Object swiftCodeNo;
    public int exchangeRate;
    public Long curRateEndTime;
    public int commissionType;

    public String payComment;
    public double payAmount;
    public Object payAmountRmb;
    public String curCode;
    public double accInfoAmount;
    public double feeAmount;
    public String lotName;
    public int infoId;
    /**
     * 专场id
     */
    public int auctionId;
    /**
     * 公司id
     */
    public int aucrId;
    public String fileUrl;

    public int payType;

    public int accInfoId;

    public int noticeStatus;

    /**
     * 汇率
     */
    public double rate;

    public int payStatus;

    /**
     * Static, so an instance needs no enclosing ExchangePayWayBean.
     */
    public static class CommissionRuleVOListDTO {
        public int end;
        public int rate;
        public int start;
    }
}
