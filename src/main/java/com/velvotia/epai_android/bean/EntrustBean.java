/*
 * Holds one parsed response about a member's entrusted bids as plain mutable objects. The layers
 * are a status and message envelope, then a DataBean with member account fields and a list of
 * session entries, then a list of item entries under each session. Nothing here computes or checks
 * a value: every getter returns the stored field and every setter overwrites it. Objects and lists
 * that are never set stay null, and numbers stay 0. Several names appear at both session and item
 * level, such as sessionId, curCode, aucrName and latestRepaymentDate. Each level keeps its own
 * copy, and no setter keeps the two in step.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Top level of the response; status and message are kept as the raw strings given, and nothing in
 * this class parses or compares them.
 */
public class EntrustBean {

    private String status;
    private String message;
    /**
     * Null until setData is called, so any reader of getData has to handle a missing payload
     * before reaching member or session fields.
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
     * Returns the same DataBean object that was stored, so changes made through it show up in this
     * bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Member-level part of the payload; its int fields read 0 when never set, which cannot be told
     * apart from a real value of 0.
     */
    public static class DataBean {

        /**
         * Kept as a plain int; no allowed set of values is enforced, so any code a setter passes
         * is stored as is.
         */
        private int realNameVerificationStatus;//实名认证状态
        private int memberId;//用户id
        private String memberMobile;//用户手机号
        /**
         * Stored exactly as given; nothing checks that it is a well-formed URL or that it is
         * present.
         */
        private String rechargeUrl;//充值页面Url

        /**
         * One entry per session; null until set, and an empty list is kept as an empty list rather
         * than turned into null.
         */
        private List<MemTrustSessionInfoVOListBean> memTrustSessionInfoVOList;

        public int getRealNameVerificationStatus() {
            return realNameVerificationStatus;
        }

        public void setRealNameVerificationStatus(int realNameVerificationStatus) {
            this.realNameVerificationStatus = realNameVerificationStatus;
        }

        public String getRechargeUrl() {
            return rechargeUrl;
        }

        public void setRechargeUrl(String rechargeUrl) {
            this.rechargeUrl = rechargeUrl;
        }

        public String getMemberMobile() {
            return memberMobile;
        }

        public void setMemberMobile(String memberMobile) {
            this.memberMobile = memberMobile;
        }

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        /**
         * Hands back the stored list itself, not a copy, so adding or removing entries through it
         * changes this bean.
         */
        public List<MemTrustSessionInfoVOListBean> getMemTrustSessionInfoVOList() {
            return memTrustSessionInfoVOList;
        }

        public void setMemTrustSessionInfoVOList(List<MemTrustSessionInfoVOListBean> memTrustSessionInfoVOList) {
            this.memTrustSessionInfoVOList = memTrustSessionInfoVOList;
        }

        /**
         * One session of the member's entrusts, with its own copies of identifiers, status codes
         * and currency, plus the items entrusted in it.
         */
        public static class MemTrustSessionInfoVOListBean {

            /**
             * Dates and the list price are Strings, so their format is whatever the setter was
             * given; this latestRepaymentDate is separate from the item-level field of the same
             * name.
             */
            private String latestRepaymentDate;
            private String expiryDate;
            private String listPriceDisplay;

            public String getLatestRepaymentDate() {
                return latestRepaymentDate;
            }

            public void setLatestRepaymentDate(String latestRepaymentDate) {
                this.latestRepaymentDate = latestRepaymentDate;
            }

            public String getExpiryDate() {
                return expiryDate;
            }

            public void setExpiryDate(String expiryDate) {
                this.expiryDate = expiryDate;
            }

            public String getListPriceDisplay() {
                return listPriceDisplay;
            }

            public void setListPriceDisplay(String listPriceDisplay) {
                this.listPriceDisplay = listPriceDisplay;
            }

            /**
             * Ids are ints that read 0 when absent, and the names are Strings that read null;
             * neither is checked against the matching fields on the items below.
             */
            private int aucrId;
            private String aucrName;
            private int auctionId;
            private String auctionName;
            private int sessionId;
            private String sessionName;
            /**
             * Three status codes kept as plain ints with no enum or range check; the item-level
             * sessionStatus is a separate field and may hold a different value.
             */
            private int liveStatus;
            private int sessionStatus;
            private int onlineAuctionStatus;
            /**
             * Session-level currency code; each item also stores its own curCode, and setting one
             * never updates the other.
             */
            private String curCode;
            /**
             * Items belonging to this session; null until set, so loops over it need a null check
             * first.
             */
            private List<MyEpaiItemVOListBean> myEpaiItemVOList;

            public int getAucrId() {
                return aucrId;
            }

            public void setAucrId(int aucrId) {
                this.aucrId = aucrId;
            }

            public String getAucrName() {
                return aucrName;
            }

            public void setAucrName(String aucrName) {
                this.aucrName = aucrName;
            }

            public int getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(int auctionId) {
                this.auctionId = auctionId;
            }

            public String getAuctionName() {
                return auctionName;
            }

            public void setAuctionName(String auctionName) {
                this.auctionName = auctionName;
            }

            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            public String getSessionName() {
                return sessionName;
            }

            public void setSessionName(String sessionName) {
                this.sessionName = sessionName;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public int getSessionStatus() {
                return sessionStatus;
            }

            public void setSessionStatus(int sessionStatus) {
                this.sessionStatus = sessionStatus;
            }

            public int getOnlineAuctionStatus() {
                return onlineAuctionStatus;
            }

            public void setOnlineAuctionStatus(int onlineAuctionStatus) {
                this.onlineAuctionStatus = onlineAuctionStatus;
            }

            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            /**
             * Returns the stored list object directly, so callers share it with this bean.
             */
            public List<MyEpaiItemVOListBean> getMyEpaiItemVOList() {
                return myEpaiItemVOList;
            }

            public void setMyEpaiItemVOList(List<MyEpaiItemVOListBean> myEpaiItemVOList) {
                this.myEpaiItemVOList = myEpaiItemVOList;
            }

            /**
             * One entrusted lot, holding prices in both source currency and RMB, status codes, ids
             * and three selection flags that no other field depends on.
             */
            public static class MyEpaiItemVOListBean {

                /**
                 * All three flags start true, so a newly created item counts as selected, first
                 * and session-selected until a setter clears the flag.
                 */
                private boolean isSelect = true;
                private boolean isFirst = true;
                private boolean isSessionSelect = true;

                /**
                 * Fee and commission amounts are doubles, so sums carry binary rounding: 0.1 plus
                 * 0.2 gives 0.30000000000000004, which shows if totals are displayed or compared
                 * without rounding.
                 */
                private double advanceCommisFc;
                /**
                 * The upper estimate is a double but the lower estimate below is a String, so a
                 * range built from the two needs the lower bound parsed first; Double.parseDouble
                 * on "1200" gives 1200.0, while null or non-numeric text throws.
                 */
                private double itemEstmaxPriceRmb;
                private String itemEstminPriceRmb;
                private double advanceServiceFc;
                private double advanceCommisTaxFc;
                /**
                 * Kept as a separate double; it is not added into advanceAmountFc or
                 * advanceAmountRmb by anything in this class.
                 */
                private double overseasServiceMoney;

                public double getOverseasServiceMoney() {
                    return overseasServiceMoney;
                }

                public void setOverseasServiceMoney(double overseasServiceMoney) {
                    this.overseasServiceMoney = overseasServiceMoney;
                }

                public double getAdvanceCommisTaxFc() {
                    return advanceCommisTaxFc;
                }

                public void setAdvanceCommisTaxFc(double advanceCommisTaxFc) {
                    this.advanceCommisTaxFc = advanceCommisTaxFc;
                }

                public double getAdvanceServiceFc() {
                    return advanceServiceFc;
                }

                public void setAdvanceServiceFc(double advanceServiceFc) {
                    this.advanceServiceFc = advanceServiceFc;
                }

                public double getItemEstmaxPriceRmb() {
                    return itemEstmaxPriceRmb;
                }

                public void setItemEstmaxPriceRmb(double itemEstmaxPriceRmb) {
                    this.itemEstmaxPriceRmb = itemEstmaxPriceRmb;
                }

                public String getItemEstminPriceRmb() {
                    return itemEstminPriceRmb;
                }

                public void setItemEstminPriceRmb(String itemEstminPriceRmb) {
                    this.itemEstminPriceRmb = itemEstminPriceRmb;
                }

                public double getAdvanceCommisFc() {
                    return advanceCommisFc;
                }

                public void setAdvanceCommisFc(double advanceCommisFc) {
                    this.advanceCommisFc = advanceCommisFc;
                }

                /**
                 * Reads the item-level aucrName declared further down, not the session-level field
                 * of the same name.
                 */
                public String getAucrName() {
                    return aucrName;
                }

                public void setAucrName(String aucrName) {
                    this.aucrName = aucrName;
                }

                /**
                 * The field this reads is declared below the accessors; Java allows a method to
                 * use a field declared later in the class.
                 */
                public String getAuctionDateDesc() {
                    return auctionDateDesc;
                }

                public void setAuctionDateDesc(String auctionDateDesc) {
                    this.auctionDateDesc = auctionDateDesc;
                }

                public String getSessionName() {
                    return sessionName;
                }

                public void setSessionName(String sessionName) {
                    this.sessionName = sessionName;
                }

                /**
                 * Defaults to 0 and is only changed through setCount; nothing here derives it from
                 * the size of a list.
                 */
                private int count;

                public int getCount() {
                    return count;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                /**
                 * The accessors follow the JavaBeans boolean pattern, so the property they expose
                 * is named select while the field itself is isSelect.
                 */
                public boolean isSelect() {
                    return isSelect;
                }

                public void setSelect(boolean select) {
                    isSelect = select;
                }

                /**
                 * Same pattern as isSelect: the exposed property is first, and the backing field
                 * is isFirst.
                 */
                public boolean isFirst() {
                    return isFirst;
                }

                public void setFirst(boolean first) {
                    isFirst = first;
                }

                /**
                 * Changing this flag does not touch isSelect on this item or any flag on other
                 * items; each flag is independent.
                 */
                public boolean isSessionSelect() {
                    return isSessionSelect;
                }

                public void setSessionSelect(boolean sessionSelect) {
                    isSessionSelect = sessionSelect;
                }

                /**
                 * Returns the item's own currency code, which may be null even when the enclosing
                 * session has one.
                 */
                public String getCurCode() {
                    return curCode;
                }

                public void setCurCode(String curCode) {
                    this.curCode = curCode;
                }

                /**
                 * Declared after its accessors; null until setAuctionDateDesc is called.
                 */
                private String auctionDateDesc;

                private String sessionName;

                /**
                 * A double amount kept apart from auctionBidPriceFc and memTrustBidprice below;
                 * none of the three is derived from another.
                 */
                private double interestMemTrustPrice;//委托最高价
                private String latestRepaymentDate;//最后支付时间
                private String curCode;//货币类型
                /**
                 * Estimated price is stored as text, unlike the double itemEstmaxPriceRmb, so
                 * arithmetic on it needs parsing first.
                 */
                private String itemEstPrice;    //预估价格
                private double auctionBidPriceFc; //委托价格
                private int auctionId;//拍卖行ID
                private String aucrName;//拍卖行名称

                /**
                 * The foreign-currency and RMB totals are two independent values; this class does
                 * no currency conversion between them.
                 */
                private double advanceAmountFc;//委托总共价格(fc)
                private double advanceAmountRmb;//委托总共价格(rmb)

                private String lotName;//拍品编号
                /**
                 * amountFc is a String while amountRmb is a double, so the two forms of the same
                 * kind of price need different handling.
                 */
                private String amountFc;//拍品检测价格(fc)
                private double amountRmb;//拍品检测价格(rmb)

                private String itemPic;//拍品Url
                private String itemName;//拍品名称
                private int itemId;//拍品ID

                /**
                 * A plain int code; any value outside the documented ones is still stored without
                 * complaint.
                 */
                private int channel;//0：在线下单，1：App下载

                /**
                 * No range check: setRatioNum stores 0, 11 or a negative number just as readily as
                 * a value from 1 to 10.
                 */
                private int ratioNum;//1-10 表示百分之0-100的委托比例
                private int ratioStatus;//1代表不接受 2代表接受
                /**
                 * Item-level balance as a double; it is not linked to the balance fields of the
                 * account response beans.
                 */
                private double balance;

                private int tradeType;//0:没有操作，1：保证金退还，2：保证金转抵用，3：保证金转充值款退还

                private int dataSource;//1:官网;2:yiWRh5;3:enWRh5;4:yiWR-ANDROID;5:yiWR-IOS;6:enWR-ANDROID;7:enWR-IOS
                /**
                 * These String forms sit beside numeric fields but are never derived from them;
                 * each has to be set on its own.
                 */
                private String itemSoldPrice;//拍品拍卖价格(原币简化字符串)
                private String amountFcStr;//拍品检测价格(原始字符串)
                private String amountRmbStr;//拍品检测价格(原始字符串)

                private int checkStatus;//用于判断拍品审核状态(微信)
                private int logisticsState;//1：未发货，2：国际物流，3：国内物流
                /**
                 * Text twin of the double advanceAmountRmb; updating one leaves the other
                 * unchanged.
                 */
                private String advanceAmountRmbStr;//委托总共价格(rmb)
                private int sessionStatus;//拍品所在场次状态
                private int memTrustId;//场次委托ID
                private int paymentStatus;//1代表没支付 2代表已支付 3代表支付中
                /**
                 * Start time is kept as text, so ordering sessions by it depends on the format of
                 * the strings given.
                 */
                private String sessionStartTime;

                /**
                 * Item-level copy of the session id; nothing ensures it matches the sessionId of
                 * the session entry that holds this item.
                 */
                private int sessionId;
                private int catAucId;
                /**
                 * Starting price in RMB is text, while the estimate maximum is a double, so the
                 * two need different handling before they are compared.
                 */
                private String itemInitialPriceRmb;
                /**
                 * A third bid amount beside auctionBidPriceFc and interestMemTrustPrice, each set
                 * independently.
                 */
                private double memTrustBidprice;
                private int memTrustStatus;
                /**
                 * Status codes stored as ints with no meaning or range enforced here; 0 is the
                 * value when never set.
                 */
                private int refundStatus;

                public String getSessionStartTime() {
                    return sessionStartTime;
                }

                public void setSessionStartTime(String sessionStartTime) {
                    this.sessionStartTime = sessionStartTime;
                }

                public int getSessionStatus() {
                    return sessionStatus;
                }

                public void setSessionStatus(int sessionStatus) {
                    this.sessionStatus = sessionStatus;
                }

                public double getAdvanceAmountFc() {
                    return advanceAmountFc;
                }

                public void setAdvanceAmountFc(double advanceAmountFc) {
                    this.advanceAmountFc = advanceAmountFc;
                }

                public double getAdvanceAmountRmb() {
                    return advanceAmountRmb;
                }

                public void setAdvanceAmountRmb(double advanceAmountRmb) {
                    this.advanceAmountRmb = advanceAmountRmb;
                }

                /**
                 * Returns the text form as given, which can differ from what getAdvanceAmountRmb
                 * reports if only one was updated.
                 */
                public String getAdvanceAmountRmbStr() {
                    return advanceAmountRmbStr;
                }

                public void setAdvanceAmountRmbStr(String advanceAmountRmbStr) {
                    this.advanceAmountRmbStr = advanceAmountRmbStr;
                }


                public String getAmountFcStr() {
                    return amountFcStr;
                }

                public void setAmountFcStr(String amountFcStr) {
                    this.amountFcStr = amountFcStr;
                }

                public String getAmountRmbStr() {
                    return amountRmbStr;
                }

                public void setAmountRmbStr(String amountRmbStr) {
                    this.amountRmbStr = amountRmbStr;
                }

                /**
                 * Returned as the raw String; callers that need a number must parse it and handle
                 * null.
                 */
                public String getItemSoldPrice() {
                    return itemSoldPrice;
                }

                public void setItemSoldPrice(String itemSoldPrice) {
                    this.itemSoldPrice = itemSoldPrice;
                }

                /**
                 * Returns the stored int code with no mapping; the code list in the field comment
                 * is not checked anywhere.
                 */
                public int getDataSource() {
                    return dataSource;
                }

                public void setDataSource(int dataSource) {
                    this.dataSource = dataSource;
                }

                public int getAuctionId() {
                    return auctionId;
                }

                public void setAuctionId(int auctionId) {
                    this.auctionId = auctionId;
                }


                public double getAuctionBidPriceFc() {
                    return auctionBidPriceFc;
                }

                public void setAuctionBidPriceFc(double auctionBidPriceFc) {
                    this.auctionBidPriceFc = auctionBidPriceFc;
                }

                public String getItemEstPrice() {
                    return itemEstPrice;
                }

                public void setItemEstPrice(String itemEstPrice) {
                    this.itemEstPrice = itemEstPrice;
                }


                public String getLatestRepaymentDate() {
                    return latestRepaymentDate;
                }

                public void setLatestRepaymentDate(String latestRepaymentDate) {
                    this.latestRepaymentDate = latestRepaymentDate;
                }

                public double getInterestMemTrustPrice() {
                    return interestMemTrustPrice;
                }

                public void setInterestMemTrustPrice(double interestMemTrustPrice) {
                    this.interestMemTrustPrice = interestMemTrustPrice;
                }

                /**
                 * Returns 0 when never set, which the field comment reads as no operation, so an
                 * unset value and an explicit 0 look the same.
                 */
                public int getTradeType() {
                    return tradeType;
                }

                public void setTradeType(int tradeType) {
                    this.tradeType = tradeType;
                }

                public double getBalance() {
                    return balance;
                }

                public void setBalance(double balance) {
                    this.balance = balance;
                }

                /**
                 * Returns the ratio code exactly as stored, with no conversion to a percentage.
                 */
                public int getRatioNum() {
                    return ratioNum;
                }

                public void setRatioNum(int ratioNum) {
                    this.ratioNum = ratioNum;
                }

                public int getRatioStatus() {
                    return ratioStatus;
                }

                public void setRatioStatus(int ratioStatus) {
                    this.ratioStatus = ratioStatus;
                }

                public int getChannel() {
                    return channel;
                }

                public void setChannel(int channel) {
                    this.channel = channel;
                }


                public int getCheckStatus() {
                    return checkStatus;
                }

                public void setCheckStatus(int checkStatus) {
                    this.checkStatus = checkStatus;
                }

                public int getLogisticsState() {
                    return logisticsState;
                }

                public void setLogisticsState(int logisticsState) {
                    this.logisticsState = logisticsState;
                }

                /**
                 * Plain int status; checks against it have to use the numeric codes, since there
                 * is no enum.
                 */
                public int getPaymentStatus() {
                    return paymentStatus;
                }

                public void setPaymentStatus(int paymentStatus) {
                    this.paymentStatus = paymentStatus;
                }

                public String getLotName() {
                    return lotName;
                }

                public void setLotName(String lotName) {
                    this.lotName = lotName;
                }

                public double getAmountRmb() {
                    return amountRmb;
                }

                public void setAmountRmb(double amountRmb) {
                    this.amountRmb = amountRmb;
                }

                public String getAmountFc() {
                    return amountFc;
                }

                public void setAmountFc(String amountFc) {
                    this.amountFc = amountFc;
                }

                /**
                 * Returns 0 when no id was ever set.
                 */
                public int getItemId() {
                    return itemId;
                }

                public void setItemId(int itemId) {
                    this.itemId = itemId;
                }


                public String getItemPic() {
                    return itemPic;
                }

                public void setItemPic(String itemPic) {
                    this.itemPic = itemPic;
                }

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public int getMemTrustId() {
                    return memTrustId;
                }

                public void setMemTrustId(int memTrustId) {
                    this.memTrustId = memTrustId;
                }

                public int getSessionId() {
                    return sessionId;
                }

                public void setSessionId(int sessionId) {
                    this.sessionId = sessionId;
                }

                public int getCatAucId() {
                    return catAucId;
                }

                public void setCatAucId(int catAucId) {
                    this.catAucId = catAucId;
                }

                public String getItemInitialPriceRmb() {
                    return itemInitialPriceRmb;
                }

                public void setItemInitialPriceRmb(String itemInitialPriceRmb) {
                    this.itemInitialPriceRmb = itemInitialPriceRmb;
                }

                public double getMemTrustBidprice() {
                    return memTrustBidprice;
                }

                public void setMemTrustBidprice(double memTrustBidprice) {
                    this.memTrustBidprice = memTrustBidprice;
                }

                /**
                 * Returns the stored code unchanged; nothing links it to memTrustId or
                 * paymentStatus.
                 */
                public int getMemTrustStatus() {
                    return memTrustStatus;
                }

                public void setMemTrustStatus(int memTrustStatus) {
                    this.memTrustStatus = memTrustStatus;
                }

                /**
                 * Returns 0 when never set; no other field in this class is updated alongside it.
                 */
                public int getRefundStatus() {
                    return refundStatus;
                }

                public void setRefundStatus(int refundStatus) {
                    this.refundStatus = refundStatus;
                }
        }
    }
}
}
