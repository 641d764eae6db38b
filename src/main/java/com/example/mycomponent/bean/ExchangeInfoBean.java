/*
 * Holds an exchange or settlement record as public fields with no methods: auction and auctioneer
 * details, account amounts and statuses, payment and reject times, and a list of items. Boxed
 * Double and Long fields may be null, while primitive ones read 0 when absent. Object-typed fields
 * keep whatever value was assigned, with no fixed type.
 */
package com.example.mycomponent.bean;

import java.util.List;

public class ExchangeInfoBean {

    public int status;
    public int auctionId;
    public String auctionName;
    public String auctionDateDesc;
    public int aucrId;
    public String aucrName;
    public String aucrAuctionRule;
    public String curCode;
    public int accInfoId;
    public Double accInfoAmount;
    public int accInfoStatus;
    public Double balance;
    public String commisDisplay;
    public Double accInfoTotalAmount;
    public int memberId;
    public Object memberName;
    /**
     * These times are boxed Long and may be null, while accountingTime below is a primitive long
     * that reads 0 when absent.
     */
    public Long paymentTime;
    public Long latestRepaymentDate;
    public Long confirmPaymentTime;
    public Object rejectTime;
    public int rejectStatus;
    public double itemTotalAmount;
    public int orderType;
    public int diffDays;
    public Double refundDepositAmount;
    public Double releasedDepositAmount;
    public Object accPayComment;
    public double accInfoPlatformAmount;
    public Double accInfoPlatformAmountRmb;
    public Object settleRate;
    public Object accInfoCertificate;
    public long accountingTime;
    public Double accActualAmount;
    public Double accBalanceAmount;
    /**
     * accBalanceAmount and accBalanceAmount1 are separate values; nothing here relates them.
     */
    public Double accBalanceAmount1;
    public Double actualPaidAmount;

    public int itemNum;
    public List<ItemListDTO> itemList;

    /**
     * One item in the record, with order ids, lot and item names, a picture and boxed Double
     * amounts that may be null.
     */
    public static class ItemListDTO {
        public int catAucId;
        public int orderId;
        public String orderNumber;
        public int orderType;
        public String lotName;
        public int itemId;
        public String itemPic;
        public String itemName;
        public Double commis;
        public Double vat;
        public Double auctionBidPrice;
        public Double amountFc;
        public Double serviceAmount;
    }
}
