/*
 * Holds one order-list response as plain data: a top-level status and message, plus a DataBean
 * payload with a pending-payment count and a list of order rows. Each order row also holds up to
 * three nested price records. No type here computes, checks or converts anything. Each getter
 * returns the stored field, and each setter overwrites it. Field names follow the keys in the
 * sample responses quoted in the Javadoc, so renaming a field or its accessor pair breaks that
 * match. Callers must handle nulls and zero defaults themselves.
 */
package com.example.mycomponent.bean;

import java.util.List;

/**
 * A freshly constructed instance has status, message and data all null until the setters run. Code
 * that reads the payload has to handle a response with no data block at all.
 */
public class OrderAllBean {

    /**
     * status : 1
     * message : 操作成功!
     * data : {"tobePaidNum":2,"orderList":[]}
     */

    private String status;
    private String message;
    /**
     * The payload object. It stays null unless setData is called, so a chain such as
     * getData().getOrderList() can throw a NullPointerException unless it is guarded.
     */
    private DataBean data;

    /**
     * Status is held as a String, although the sample shows the bare number 1. Compare it by
     * string equality, for example "1".equals(getStatus()), rather than parsing it or using ==.
     */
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an enclosing OrderAllBean, for example new
     * OrderAllBean.DataBean(). It carries the summary count alongside the order rows.
     */
    public static class DataBean {
        /**
         * tobePaidNum : 2
         * orderList : []
         */

        private int tobePaidNum;
        /**
         * The order rows for this response. The field is null until set, and the sample shows it
         * can arrive as an empty array.
         */
        private List<OrderListBean> orderList;

        /**
         * This count is stored as its own field and is not derived from orderList. The sample
         * pairs tobePaidNum 2 with an empty orderList, so a caller should not expect it to equal
         * getOrderList().size(). When the value is not set it reads as 0.
         */
        public int getTobePaidNum() {
            return tobePaidNum;
        }

        public void setTobePaidNum(int tobePaidNum) {
            this.tobePaidNum = tobePaidNum;
        }

        /**
         * Returns the stored list reference itself, not a copy. Adding or removing rows through
         * the returned list changes what this bean holds.
         */
        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public void setOrderList(List<OrderListBean> orderList) {
            this.orderList = orderList;
        }

        /**
         * One order row. It mixes identifiers, auction and session details, deposit and fee
         * amounts, settlement text and display state. Primitive fields read 0 or 0.0 when never
         * set, and reference fields read null. A zero ID therefore cannot be told apart from an ID
         * that is absent.
         */
        public static class OrderListBean {

            /**
             * 订单是否修改
             */
            private String isModify;

            /**
             * 订单应支付的保证金金额
             */
            private double needMoney;
            /**
             * 订单ID
             */
            private int orderId;
            /**
             * 上限出价
             */
            private double memTrustBidPrice;
            /**
             * 判断当前时间是否大于付款到期时间
             */
            private int isExpiryDate;
            /**
             * 如果此订单为委托订单，则返回标的拍卖分类ID
             */
            private int catAucId;
            /**
             * 如果是委托订单，则返回TIT委托订单ID
             */
            private int autionTrustId;
            /**
             * 如果是自主委托订单，则会返回当前自主委托人员手机号
             */
            private String mobilePhone;
            /**
             * 如果是委托订单，则返回竞买价格（人民币）
             */
            private ItemPriceArrBean auctionBidPriceRmbArr;
            /**
             * 如果是委托订单，则返回出价金额（人民币）
             */
            private ItemPriceArrBean interestMemTrustPriceArr;
            /**
             * 自主委托人员评论
             */
            private String logisticsSelfComment;
            /**
             * 订单竞买审核时间
             */
            private String checkTime;
            /**
             * 是否有手续费返款
             */
            private double needReimbursement;
            /**
             * 应返的手续费金额
             */
            private double amountReimbursement;
            /**
             * 手续费金额（人民币）
             */
            private double ntmumRmb;
            /**
             * 对应按钮的显示文字：待审核，审核驳回重新认证，查看发票信息，申请发票，已提交发货，
             */
            private String buttonStateText;
            /**
             * 拍卖行ID
             */
            private int aucrId;
            /**
             * 拍卖行名称
             */
            private String aucrName;
            /**
             * 拍卖ID
             */
            private int auctionId;
            /**
             * 拍卖场次ID
             */
            private int sessionId;
            /**
             * 拍卖场次名称
             */
            private String sessionName;
            /**
             * 拍卖开始时间
             */
            private String sessionStartTime;
            /**
             * 拍卖场次类型（1:线上,2:现场）
             */
            private int sessionType;
            /**
             * 拍卖状态 1:预展中,2:进行中,3:已结束 4:预展结束,
             */
            private int liveStatus;
            /**
             * 当前标的货币符号
             */
            private String curCode;
            /**
             * 起拍价格
             */
            private double itemInitialPrice;
            /**
             * 委托单当前价格
             */
            private double interestMemTrustPrice;
            /**
             * 保证金
             */
            private double advanceAmountRmb;
            /**
             * 所需支付的保证金
             */
            private double toBePaidPrice;
            /**
             * 标的名称
             */
            private String itemName;
            /**
             * 拍品名称
             */
            private String lotName;
            /**
             * 标的ID
             */
            private int itemId;
            /**
             * 标的封面
             */
            private String itemPic;
            /**
             * 支付状态
             */
            private int paymentStatus;
            /**
             * 委托类型
             */
            private int memTrustStatusAll;
            /**
             * 择期到期时间
             */
            private String expiryDate;
            /**
             * 择期提示文本
             */
            private String promptText;
            /**
             * 当前订单对应的按钮状态 -1:已逾期，3:申请返款，5:申请发票，6:查看发票，
             */
            private int buttonState;
            /**
             * 订单号
             */
            private String orderNumber;
            /**
             * 订单类型（1委托单，2现场出价，3在线出价，4直接支付，5瑞币充值，）
             */
            private int orderType;
            /**
             * 委托方式（1在线，2自主）
             */
            private int entrustType;
            /**
             * 出价金额（人民币）
             */
            private ItemPriceArrBean itemPriceArr;
            /**
             * 结算状态
             */
            private String settlementStatus;
            /**
             * 信用卡费率
             */
            private String settlementRate;

            /**
             * 结算类型
             */
            private String settleType;

            /**
             * 返佣描述
             */
            private String settlementRateType;

            /**
             * 结算费率及时间
             */
            private String settlementRateTime;

            /**
             * 应付
             */
            private String payAucrAmount;

            /**
             * 实付
             */
            private String actualPaidAmount;

            /**
             * 仍需支付
             */
            private String payAucrAmountNeed;


            /**
             * These accessors come before the fields they use, which are declared further down.
             * Java allows this forward reference inside method bodies, so moving the declarations
             * does not change behaviour.
             */
            public int getAccInfoId() {
                return accInfoId;
            }

            public void setAccInfoId(int accInfoId) {
                this.accInfoId = accInfoId;
            }

            public int getAccInfoStatus() {
                return accInfoStatus;
            }

            public void setAccInfoStatus(int accInfoStatus) {
                this.accInfoStatus = accInfoStatus;
            }

            /**
             * accInfoId
             */
            private int accInfoId;


            /**
             * income的accInfoStatus
             */
            private int accInfoStatus;


            /**
             * The settlement fields (type, status, rate, rate description, rate and time) are all
             * free-form Strings. No codes are defined or checked here, so any comparison against
             * fixed values lives with the caller.
             */
            public String getSettleType() {
                return settleType;
            }

            public void setSettleType(String settleType) {
                this.settleType = settleType;
            }

            public String getSettlementStatus() {
                return settlementStatus;
            }

            public void setSettlementStatus(String settlementStatus) {
                this.settlementStatus = settlementStatus;
            }

            public String getSettlementRate() {
                return settlementRate;
            }

            public void setSettlementRate(String settlementRate) {
                this.settlementRate = settlementRate;
            }

            public String getSettlementRateType() {
                return settlementRateType;
            }

            public void setSettlementRateType(String settlementRateType) {
                this.settlementRateType = settlementRateType;
            }

            public String getSettlementRateTime() {
                return settlementRateTime;
            }

            public void setSettlementRateTime(String settlementRateTime) {
                this.settlementRateTime = settlementRateTime;
            }

            /**
             * The payable, actually-paid and still-to-pay amounts are Strings, unlike the double
             * money fields above. Arithmetic on them needs parsing first, which fails on null or
             * non-numeric text. Nothing here keeps the three values consistent with one another.
             */
            public String getPayAucrAmount() {
                return payAucrAmount;
            }

            public void setPayAucrAmount(String payAucrAmount) {
                this.payAucrAmount = payAucrAmount;
            }

            public String getActualPaidAmount() {
                return actualPaidAmount;
            }

            public void setActualPaidAmount(String actualPaidAmount) {
                this.actualPaidAmount = actualPaidAmount;
            }

            public String getPayAucrAmountNeed() {
                return payAucrAmountNeed;
            }

            public void setPayAucrAmountNeed(String payAucrAmountNeed) {
                this.payAucrAmountNeed = payAucrAmountNeed;
            }

            /**
             * isModify is a String, while the similar isExpiryDate flag is an int. Each is tested
             * in its own type.
             */
            public String getIsModify() {
                return isModify;
            }

            public void setIsModify(String isModify) {
                this.isModify = isModify;
            }

            /**
             * The deposit still due is a double, so it is subject to binary floating-point
             * rounding. Use formatting, or a tolerance, rather than exact equality when showing or
             * comparing amounts.
             */
            public double getNeedMoney() {
                return needMoney;
            }

            public void setNeedMoney(double needMoney) {
                this.needMoney = needMoney;
            }

            /**
             * The numeric order ID is separate from the string orderNumber. Neither is derived
             * from the other here.
             */
            public int getOrderId() {
                return orderId;
            }

            public void setOrderId(int orderId) {
                this.orderId = orderId;
            }

            public double getMemTrustBidPrice() {
                return memTrustBidPrice;
            }

            public void setMemTrustBidPrice(double memTrustBidPrice) {
                this.memTrustBidPrice = memTrustBidPrice;
            }

            /**
             * This flag is set on its own and is not computed from expiryDate. The two can
             * disagree if only one is updated.
             */
            public int getIsExpiryDate() {
                return isExpiryDate;
            }

            public void setIsExpiryDate(int isExpiryDate) {
                this.isExpiryDate = isExpiryDate;
            }

            public int getCatAucId() {
                return catAucId;
            }

            public void setCatAucId(int catAucId) {
                this.catAucId = catAucId;
            }

            /**
             * Returns the value stored under the name autionTrustId. This spelling is the accessor
             * name that callers and field-name matching rely on.
             */
            public int getAutionTrustId() {
                return autionTrustId;
            }

            public void setAutionTrustId(int autionTrustId) {
                this.autionTrustId = autionTrustId;
            }

            public String getMobilePhone() {
                return mobilePhone;
            }

            public void setMobilePhone(String mobilePhone) {
                this.mobilePhone = mobilePhone;
            }

            /**
             * Three fields in this row share the ItemPriceArrBean type: auctionBidPriceRmbArr,
             * interestMemTrustPriceArr and itemPriceArr. Each is set on its own and may be null
             * while the others are filled.
             */
            public ItemPriceArrBean getAuctionBidPriceRmbArr() {
                return auctionBidPriceRmbArr;
            }

            public void setAuctionBidPriceRmbArr(ItemPriceArrBean auctionBidPriceRmbArr) {
                this.auctionBidPriceRmbArr = auctionBidPriceRmbArr;
            }

            public ItemPriceArrBean getInterestMemTrustPriceArr() {
                return interestMemTrustPriceArr;
            }

            public void setInterestMemTrustPriceArr(ItemPriceArrBean interestMemTrustPriceArr) {
                this.interestMemTrustPriceArr = interestMemTrustPriceArr;
            }

            public String getLogisticsSelfComment() {
                return logisticsSelfComment;
            }

            public void setLogisticsSelfComment(String logisticsSelfComment) {
                this.logisticsSelfComment = logisticsSelfComment;
            }


            /**
             * Time values such as checkTime, sessionStartTime and expiryDate are plain Strings. No
             * parsing or format checking happens in this class.
             */
            public String getCheckTime() {
                return checkTime;
            }

            public void setCheckTime(String checkTime) {
                this.checkTime = checkTime;
            }

            /**
             * Held as a double even though the field documents a yes/no question. Any test reads
             * it as a number, and an unset value is 0.0.
             */
            public double getNeedReimbursement() {
                return needReimbursement;
            }

            public void setNeedReimbursement(double needReimbursement) {
                this.needReimbursement = needReimbursement;
            }

            public double getAmountReimbursement() {
                return amountReimbursement;
            }

            public void setAmountReimbursement(double amountReimbursement) {
                this.amountReimbursement = amountReimbursement;
            }

            /**
             * Fee amount as a double, next to the separate advanceAmountRmb and toBePaidPrice
             * amounts. Nothing here computes one from another.
             */
            public double getNtmumRmb() {
                return ntmumRmb;
            }

            public void setNtmumRmb(double ntmumRmb) {
                this.ntmumRmb = ntmumRmb;
            }

            public String getButtonStateText() {
                return buttonStateText;
            }

            public void setButtonStateText(String buttonStateText) {
                this.buttonStateText = buttonStateText;
            }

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

            public String getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionStartTime(String sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
            }

            /**
             * An unset sessionType reads 0, which is outside the codes listed on the field.
             * Callers switching on it should have a default branch.
             */
            public int getSessionType() {
                return sessionType;
            }

            public void setSessionType(int sessionType) {
                this.sessionType = sessionType;
            }

            /**
             * The same applies to liveStatus. 0 means the value was never set, not one of the
             * documented states.
             */
            public int getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            /**
             * A symbol string for the item's currency. It is separate from the currency string
             * inside each ItemPriceArrBean, and the two are not cross-checked.
             */
            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            public double getItemInitialPrice() {
                return itemInitialPrice;
            }

            public void setItemInitialPrice(double itemInitialPrice) {
                this.itemInitialPrice = itemInitialPrice;
            }

            public double getInterestMemTrustPrice() {
                return interestMemTrustPrice;
            }

            public void setInterestMemTrustPrice(double interestMemTrustPrice) {
                this.interestMemTrustPrice = interestMemTrustPrice;
            }

            public double getAdvanceAmountRmb() {
                return advanceAmountRmb;
            }

            public void setAdvanceAmountRmb(double advanceAmountRmb) {
                this.advanceAmountRmb = advanceAmountRmb;
            }

            public double getToBePaidPrice() {
                return toBePaidPrice;
            }

            public void setToBePaidPrice(double toBePaidPrice) {
                this.toBePaidPrice = toBePaidPrice;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getLotName() {
                return lotName;
            }

            public void setLotName(String lotName) {
                this.lotName = lotName;
            }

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

            public int getPaymentStatus() {
                return paymentStatus;
            }

            public void setPaymentStatus(int paymentStatus) {
                this.paymentStatus = paymentStatus;
            }

            public int getMemTrustStatusAll() {
                return memTrustStatusAll;
            }

            public void setMemTrustStatusAll(int memTrustStatusAll) {
                this.memTrustStatusAll = memTrustStatusAll;
            }

            public String getExpiryDate() {
                return expiryDate;
            }

            public void setExpiryDate(String expiryDate) {
                this.expiryDate = expiryDate;
            }

            public String getPromptText() {
                return promptText;
            }

            public void setPromptText(String promptText) {
                this.promptText = promptText;
            }

            /**
             * buttonState and buttonStateText are stored independently. Setting one does not
             * update the other, so code that shows the text and branches on the code should set
             * both together.
             */
            public int getButtonState() {
                return buttonState;
            }

            public void setButtonState(int buttonState) {
                this.buttonState = buttonState;
            }

            public String getOrderNumber() {
                return orderNumber;
            }

            public void setOrderNumber(String orderNumber) {
                this.orderNumber = orderNumber;
            }

            /**
             * An unset orderType reads 0, which matches none of the listed order types.
             * entrustType behaves the same way.
             */
            public int getOrderType() {
                return orderType;
            }

            public void setOrderType(int orderType) {
                this.orderType = orderType;
            }

            public int getEntrustType() {
                return entrustType;
            }

            public void setEntrustType(int entrustType) {
                this.entrustType = entrustType;
            }

            /**
             * The bid amount as a title, currency and price record. The field holds null when the
             * row has none, so dereference it only after a null check.
             */
            public ItemPriceArrBean getItemPriceArr() {
                return itemPriceArr;
            }

            public void setItemPriceArr(ItemPriceArrBean itemPriceArr) {
                this.itemPriceArr = itemPriceArr;
            }

            /**
             * Static nested price record reused by three fields of OrderListBean. As the sample
             * shows, it pairs a label, a currency symbol and a price.
             */
            public static class ItemPriceArrBean {
                /**
                 * title : 瑞币
                 * currency : ¥
                 * price : 1000
                 */

                private String title;
                private String currency;
                /**
                 * The price is text, even though the sample shows it as 1000. It can be displayed
                 * as-is, but it must be parsed, for example with Double.parseDouble, before any
                 * arithmetic.
                 */
                private String price;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getCurrency() {
                    return currency;
                }

                public void setCurrency(String currency) {
                    this.currency = currency;
                }

                /**
                 * Returns the price string unchanged. A null or non-numeric value reaches the
                 * caller as it is.
                 */
                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
