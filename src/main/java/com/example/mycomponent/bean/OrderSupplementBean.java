/*
 * Models a nested response made of a status string, a message and a data block with two lists,
 * pendingList and settlementList. Each list entry is an auction session that holds its own list of
 * OrderListBean orders. Every field is private and is changed only by a one-line setter, so
 * nothing is validated or derived, and unset fields keep 0, 0.0 or null. Reading goes top-down, as
 * in data.getSettlementList().get(i).getOrderList().get(j); two sessions with three orders each
 * give six OrderListBean objects on that path. OrderSupplementItemBean reuses the two price holder
 * types nested in OrderListBean.
 */
package com.example.mycomponent.bean;

import java.util.List;

/**
 * The root holder has no field initializers, so a new instance has status, message and data all
 * null until the setters run.
 */
public class OrderSupplementBean {

    /**
     * Because this is a String, compare it with equals rather than ==, and allow for null before
     * calling methods on it.
     */
    private String status;
    private String message;
    /**
     * This is the only link to both lists; while it is null, neither pendingList nor
     * settlementList can be reached.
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
     * Returns the stored reference as is, and no level creates an empty default, so a chain like
     * getData().getPendingList() needs a null check at each step.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Because it is static, it can be built with new OrderSupplementBean.DataBean() without an
     * outer instance; it only groups the two lists.
     */
    public static class DataBean {
        /**
         * Stays null until setPendingList runs, so code that iterates it must handle both null and
         * empty.
         */
        private List<PendingListBean> pendingList;
        /**
         * Its entries have the same fields as pendingList entries but are a different class, so
         * neither list can be assigned to the other's type without converting each element.
         */
        private List<SettlementListBean> settlementList;

        /**
         * Hands back the list object this bean holds, so adding to or removing from the returned
         * list changes this bean directly.
         */
        public List<PendingListBean> getPendingList() {
            return pendingList;
        }

        /**
         * Stores the caller's list reference without copying, so later edits to that list are seen
         * through this bean.
         */
        public void setPendingList(List<PendingListBean> pendingList) {
            this.pendingList = pendingList;
        }

        public List<SettlementListBean> getSettlementList() {
            return settlementList;
        }

        public void setSettlementList(List<SettlementListBean> settlementList) {
            this.settlementList = settlementList;
        }

        /**
         * One auction session in the settlement list, with its session values and its orders.
         * Nothing computes anything from orderList, so auctionNum and auctionNtmumRmb are only
         * what was set and need not match the count or sum of the orders.
         */
        public static class SettlementListBean {
            private String promptDescribe;

            private int aucrId;
            private String aucrName;
            private int auctionId;
            private String auctionName;
            /**
             * The start and end times are raw longs with no conversion, and nothing checks that
             * the start comes before the end.
             */
            private long auctionStartTime;
            private long auctionEndTime;
            /**
             * This text is kept beside the two long times and nothing derives it from them, so the
             * text and the times can differ.
             */
            private String auctionDateDesc;
            private String curCode;
            private int sessionType;
            private int auctionNum;
            /**
             * This is the session-level double; OrderListBean holds ntmumRmb for each order, and
             * the two are never summed or compared here.
             */
            private double auctionNtmumRmb;
            /**
             * Held as a long here, while OrderSupplementItemBean keeps latestRepaymentDate as a
             * String, so copying between them needs an explicit conversion.
             */
            private long latestRepaymentDate;
            /**
             * OrderListBean has its own memTrustStatusAll, and nothing keeps it equal to this
             * session value.
             */
            private int memTrustStatusAll;
            /**
             * Exists only at session level; OrderListBean has no field of this name.
             */
            private int memTrustStatusDeal;
            /**
             * The orders of this session, null until set; each element is an OrderListBean
             * declared on the outer class, not inside this one.
             */
            private List<OrderListBean> orderList;

            public String getPromptDescribe() {
                return promptDescribe;
            }

            public void setPromptDescribe(String promptDescribe) {
                this.promptDescribe = promptDescribe;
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

            public String getAuctionName() {
                return auctionName;
            }

            public void setAuctionName(String auctionName) {
                this.auctionName = auctionName;
            }

            public long getAuctionStartTime() {
                return auctionStartTime;
            }

            public void setAuctionStartTime(long auctionStartTime) {
                this.auctionStartTime = auctionStartTime;
            }

            public long getAuctionEndTime() {
                return auctionEndTime;
            }

            public void setAuctionEndTime(long auctionEndTime) {
                this.auctionEndTime = auctionEndTime;
            }

            public String getAuctionDateDesc() {
                return auctionDateDesc;
            }

            public void setAuctionDateDesc(String auctionDateDesc) {
                this.auctionDateDesc = auctionDateDesc;
            }

            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            public int getMemTrustStatusAll() {
                return memTrustStatusAll;
            }

            public void setMemTrustStatusAll(int memTrustStatusAll) {
                this.memTrustStatusAll = memTrustStatusAll;
            }

            public int getSessionType() {
                return sessionType;
            }

            public void setSessionType(int sessionType) {
                this.sessionType = sessionType;
            }

            public int getAuctionNum() {
                return auctionNum;
            }

            public void setAuctionNum(int auctionNum) {
                this.auctionNum = auctionNum;
            }

            public double getAuctionNtmumRmb() {
                return auctionNtmumRmb;
            }

            public void setAuctionNtmumRmb(double auctionNtmumRmb) {
                this.auctionNtmumRmb = auctionNtmumRmb;
            }

            public long getLatestRepaymentDate() {
                return latestRepaymentDate;
            }

            public void setLatestRepaymentDate(long latestRepaymentDate) {
                this.latestRepaymentDate = latestRepaymentDate;
            }

            public int getMemTrustStatusDeal() {
                return memTrustStatusDeal;
            }

            public void setMemTrustStatusDeal(int memTrustStatusDeal) {
                this.memTrustStatusDeal = memTrustStatusDeal;
            }

            public List<OrderListBean> getOrderList() {
                return orderList;
            }

            public void setOrderList(List<OrderListBean> orderList) {
                this.orderList = orderList;
            }
        }

        /**
         * Declares the same fields, with the same types, as SettlementListBean in a different
         * order. The two share no supertype beyond Object, so code that handles both must treat
         * each separately or copy field by field.
         */
        public static class PendingListBean {
            private int aucrId;
            private String promptDescribe;
            private String aucrName;
            private int auctionId;
            private String auctionName;
            private long auctionStartTime;
            private long auctionEndTime;
            private String auctionDateDesc;
            private String curCode;
            private int sessionType;
            private int auctionNum;
            private double auctionNtmumRmb;
            private long latestRepaymentDate;
            private int memTrustStatusAll;
            private int memTrustStatusDeal;

            /**
             * Uses the same OrderListBean type as SettlementListBean, so order-handling code works
             * for entries from either list.
             */
            private List<OrderListBean> orderList;

            public String getPromptDescribe() {
                return promptDescribe;
            }

            public void setPromptDescribe(String promptDescribe) {
                this.promptDescribe = promptDescribe;
            }

            public int getMemTrustStatusDeal() {
                return memTrustStatusDeal;
            }

            public void setMemTrustStatusDeal(int memTrustStatusDeal) {
                this.memTrustStatusDeal = memTrustStatusDeal;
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

            public String getAuctionName() {
                return auctionName;
            }

            public void setAuctionName(String auctionName) {
                this.auctionName = auctionName;
            }

            public long getAuctionStartTime() {
                return auctionStartTime;
            }

            public void setAuctionStartTime(long auctionStartTime) {
                this.auctionStartTime = auctionStartTime;
            }

            public long getAuctionEndTime() {
                return auctionEndTime;
            }

            public void setAuctionEndTime(long auctionEndTime) {
                this.auctionEndTime = auctionEndTime;
            }

            public String getAuctionDateDesc() {
                return auctionDateDesc;
            }

            public void setAuctionDateDesc(String auctionDateDesc) {
                this.auctionDateDesc = auctionDateDesc;
            }

            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            public int getMemTrustStatusAll() {
                return memTrustStatusAll;
            }

            public void setMemTrustStatusAll(int memTrustStatusAll) {
                this.memTrustStatusAll = memTrustStatusAll;
            }

            public int getSessionType() {
                return sessionType;
            }

            public void setSessionType(int sessionType) {
                this.sessionType = sessionType;
            }

            public int getAuctionNum() {
                return auctionNum;
            }

            public void setAuctionNum(int auctionNum) {
                this.auctionNum = auctionNum;
            }

            public double getAuctionNtmumRmb() {
                return auctionNtmumRmb;
            }

            public void setAuctionNtmumRmb(double auctionNtmumRmb) {
                this.auctionNtmumRmb = auctionNtmumRmb;
            }

            public long getLatestRepaymentDate() {
                return latestRepaymentDate;
            }

            public void setLatestRepaymentDate(long latestRepaymentDate) {
                this.latestRepaymentDate = latestRepaymentDate;
            }

            public List<OrderListBean> getOrderList() {
                return orderList;
            }

            public void setOrderList(List<OrderListBean> orderList) {
                this.orderList = orderList;
            }


        }
    }

    /**
     * Nested directly in OrderSupplementBean rather than in DataBean, which lets both list entry
     * classes name it by its simple name. Each order carries its own copies of auctionDateDesc,
     * curCode and memTrustStatusAll, separate from the session fields.
     */
    public static class OrderListBean {
        /**
         * This numeric id is set independently of orderNumber, and nothing ties the two together.
         */
        private int orderId;
        private String orderNumber;
        private String lotName;
        private int itemId;
        private int catAucId;
        private String itemName;
        private String itemPic;
        private int entrustType;
        private int orderType;
        private int memTrustStatusAll;
        private String auctionDateDesc;
        private String curCode;
        /**
         * The settlement fields from settleType through settlementRateTime are all Strings, stored
         * as given with no parsing or format check.
         */
        private String settleType;
        private String settlementStatus;
        private String settlementRate;
        /**
         * These amounts are Strings, while needMoney, payAmountReimbursement and
         * auctionBidPriceRmb are doubles. To compare a payAucrAmount of "12.50" with a needMoney
         * of 12.5, the text must first be parsed, for example with Double.parseDouble, which
         * throws on null or non-numeric input.
         */
        private String payAucrAmount;
        private String actualPaidAmount;
        private String payAucrAmountNeed;
        /**
         * Spelled autionTrustId, and OrderSupplementItemBean uses the same name, so values map
         * across directly.
         */
        private int autionTrustId;
        private String settlementRateType;
        private String settlementRateTime;
        private double payAmountReimbursement;
        /**
         * Holds a single object with title, currency and price, not a list, and stays null until
         * its setter runs.
         */
        private InterestMemTrustPriceArrBean interestMemTrustPriceArr;

        /**
         * This structured price holder sits beside the plain double auctionBidPriceRmb; the two
         * are set separately and nothing keeps them consistent.
         */
        private AuctionBidPriceRmbArrBean auctionBidPriceRmbArr;
        private double auctionBidPriceRmb;
        /**
         * Defaults to 0.0, so a missing value and a real zero read the same.
         */
        private double needMoney;

        /**
         * This order-level double is separate from the session-level auctionNtmumRmb and also
         * defaults to 0.0, so an unset value cannot be told from zero.
         */
        private double ntmumRmb;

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

        public int getAutionTrustId() {
            return autionTrustId;
        }

        public void setAutionTrustId(int autionTrustId) {
            this.autionTrustId = autionTrustId;
        }

        public double getPayAmountReimbursement() {
            return payAmountReimbursement;
        }

        public void setPayAmountReimbursement(double payAmountReimbursement) {
            this.payAmountReimbursement = payAmountReimbursement;
        }

        public double getNeedMoney() {
            return needMoney;
        }

        public void setNeedMoney(double needMoney) {
            this.needMoney = needMoney;
        }

        public double getAuctionBidPriceRmb() {
            return auctionBidPriceRmb;
        }

        public void setAuctionBidPriceRmb(double auctionBidPriceRmb) {
            this.auctionBidPriceRmb = auctionBidPriceRmb;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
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

        public int getCatAucId() {
            return catAucId;
        }

        public void setCatAucId(int catAucId) {
            this.catAucId = catAucId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemPic() {
            return itemPic;
        }

        public void setItemPic(String itemPic) {
            this.itemPic = itemPic;
        }

        public int getEntrustType() {
            return entrustType;
        }

        public void setEntrustType(int entrustType) {
            this.entrustType = entrustType;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public void setOrderNumber(String orderNumber) {
            this.orderNumber = orderNumber;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getMemTrustStatusAll() {
            return memTrustStatusAll;
        }

        public void setMemTrustStatusAll(int memTrustStatusAll) {
            this.memTrustStatusAll = memTrustStatusAll;
        }

        public double getNtmumRmb() {
            return ntmumRmb;
        }

        public void setNtmumRmb(double ntmumRmb) {
            this.ntmumRmb = ntmumRmb;
        }

        public String getAuctionDateDesc() {
            return auctionDateDesc;
        }

        public void setAuctionDateDesc(String auctionDateDesc) {
            this.auctionDateDesc = auctionDateDesc;
        }

        public String getCurCode() {
            return curCode;
        }

        public void setCurCode(String curCode) {
            this.curCode = curCode;
        }

        /**
         * Returns the stored holder itself, so changing its price through the returned object
         * changes this order too.
         */
        public InterestMemTrustPriceArrBean getInterestMemTrustPriceArr() {
            return interestMemTrustPriceArr;
        }

        public void setInterestMemTrustPriceArr(InterestMemTrustPriceArrBean interestMemTrustPriceArr) {
            this.interestMemTrustPriceArr = interestMemTrustPriceArr;
        }

        public AuctionBidPriceRmbArrBean getAuctionBidPriceRmbArr() {
            return auctionBidPriceRmbArr;
        }

        public void setAuctionBidPriceRmbArr(AuctionBidPriceRmbArrBean auctionBidPriceRmbArr) {
            this.auctionBidPriceRmbArr = auctionBidPriceRmbArr;
        }

        /**
         * Three Strings with no parsing, so price must be converted before any arithmetic, and
         * nothing checks currency against the order's curCode.
         */
        public static class InterestMemTrustPriceArrBean {
            private String title;
            private String currency;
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        /**
         * Has the same three String fields as InterestMemTrustPriceArrBean but is a distinct
         * class, so an instance of one cannot be used where the other is expected.
         */
        public static class AuctionBidPriceRmbArrBean {
            private String title;
            private String currency;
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
