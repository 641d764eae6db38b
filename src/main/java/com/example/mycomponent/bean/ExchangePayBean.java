/*
 * Holds one exchange payment record in public fields, with amounts, ids, status codes and a list
 * of payment-way entries; it has no methods.
 */
package com.example.mycomponent.bean;

import java.util.List;

public class ExchangePayBean {
    public String accInfoCertificate;
    public String accPayComment;
    public String auctionName;
    public String curCode;
    public String commisDisplay;
    public String aucrName;
    public String memberName;
    public String auctionDateDesc;
    /**
     * Boxed Double and Long fields may be null, and unboxing one that is null throws.
     */
    public Double accInfoPlatformAmount;
    public Double accActualAmount;
    public Double accInfoAmount;
    public Long confirmPaymentTime;
    public long accountingTime;
    /**
     * 积累订单数
     */
    public int itemNum;
    public double accInfoTotalAmount;
    public int accInfoId;
    public int auctionId;
    public int aucrId;
    public int accInfoStatus;
    public int memberId;
    public int accPayType;

    public List<ExchangePayWayBean> payInfoList;
}
