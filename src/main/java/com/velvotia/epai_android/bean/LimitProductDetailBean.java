/*
 * Plain data holder for one detail response: a top-level status and message plus a DataBean of
 * item, session, company, price, time and token fields. DataBean also carries lists of property
 * and rule entries, three image-link lists, a commission ladder list and a SessionMargin object.
 * Apart from the public lastestPayDate, each field is private with a getter that returns it and a
 * setter that stores the argument as given. No method computes, converts or checks a value, so any
 * consistency between related fields is the caller's job. Unset fields keep Java defaults of 0,
 * 0L, 0.0 or null, and no call order is required.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * 限时拍商品详情接口
 */

public class LimitProductDetailBean {

    /**
     * Both are stored as plain strings and nothing here compares or parses them, so deciding
     * whether the response succeeded happens wherever they are read.
     */
    private String status;
    private String message;
    /**
     * Stays null until setData is called, so getData() can return null and callers must check it
     * before reaching any DataBean field.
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

    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference itself, so later changes made to the same DataBean through another
     * reference are visible through getData() as well.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static so it can be created on its own with new LimitProductDetailBean.DataBean(),
     * without an enclosing instance; its fields are spread through the class body, and field order
     * has no effect on the accessors.
     */
    public static class DataBean {

        /**
         * itemStartTime, actEndTime and sessionStartTime are the only long fields; an unset one
         * reads as 0L, which cannot be told apart from a real zero.
         */
        private long itemStartTime;
        private int comId;
        private int sessionId;
        private String sessionName;
        private String comAbbre;
        private String comName;
        private String comPicLink;
        private String comQrCodeLink;
        private String smallRoutineId;
        private int itemId;
        private int catId;
        private String itemName;
        /**
         * itemDeposit is held as a String while depositType and itemDepositStatus are ints; none
         * of these setters updates the others.
         */
        private String itemDeposit;
        private int itemDelayStatus;
        /**
         * currPrice and itemInitialPrice are ints, and currPriceDeal and itemInitialPriceDesc are
         * separate String fields; setting one form never updates the other, so both must be set if
         * both are shown.
         */
        private int currPrice;
        private int itemInitialPrice;
        private String curCode;
        private String itemPicPri;
        private String recommend;
        private String recommendSort;
        private int scatteredItem;
        private int auctionResult;
        private int proStatus;
        private String endTimeSort;
        /**
         * actEndTime and actEndTimeStr are independent: setActEndTime(0L) leaves actEndTimeStr as
         * it was, and the reverse holds too.
         */
        private long actEndTime;
        private int limitOnStatus;
        private int itemPostageType;
        private int itemDelayMinutes;
        private int itemReservePriceType;
        private int itemReservePrice;
        private int itemRaiseRange;
        /**
         * itemCommisRate is a String, itemCommis an int, and each EpaiCommisLadder entry has its
         * own commisRate String; nothing here derives any of them from another.
         */
        private String itemCommisRate;
        private int remindStatus;
        private int itemDepositStatus;
        private int itemCommis;
        private int saasCatId;
        private int saasSessionId;
        private int saasComId;
        /**
         * The getter and setter use this exact spelling, getSassMemberId and setSassMemberId, so
         * renaming the field means renaming both accessors as well.
         */
        private int sassMemberId;
        private String lotNo;
        /**
         * The token strings are stored exactly as set, with no trimming or null check, and an
         * unset one reads as null.
         */
        private String epaiToken;
        private String comToken;
        private String appMoldToken;
        private String sessionStartTimeDesc;
        private String actEndTimeStr;
        private String itemInitialPriceDesc;
        private String memberToken;
        private int depositType;
        /**
         * Public and without a getter or setter, so other code reads and writes this field
         * directly rather than through an accessor.
         */
        public String lastestPayDate;
        private int itemBidPrice;
        private String remindTaskId;
        private int anonymous;
        private String remindTime;

        public int getRemindStatus() {
            return remindStatus;
        }

        public void setRemindStatus(int remindStatus) {
            this.remindStatus = remindStatus;
        }

        public String getMemberToken() {
            return memberToken;
        }

        public void setMemberToken(String memberToken) {
            this.memberToken = memberToken;
        }

        public String getLotNo() {
            return lotNo;
        }

        public void setLotNo(String lotNo) {
            this.lotNo = lotNo;
        }

        public String getEpaiToken() {
            return epaiToken;
        }

        public void setEpaiToken(String epaiToken) {
            this.epaiToken = epaiToken;
        }

        public String getComToken() {
            return comToken;
        }

        public void setComToken(String comToken) {
            this.comToken = comToken;
        }

        public String getAppMoldToken() {
            return appMoldToken;
        }

        public void setAppMoldToken(String appMoldToken) {
            this.appMoldToken = appMoldToken;
        }

        public long getItemStartTime() {
            return itemStartTime;
        }

        public void setItemStartTime(long itemStartTime) {
            this.itemStartTime = itemStartTime;
        }

        public int getComId() {
            return comId;
        }

        public void setComId(int comId) {
            this.comId = comId;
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

        public String getComAbbre() {
            return comAbbre;
        }

        public void setComAbbre(String comAbbre) {
            this.comAbbre = comAbbre;
        }

        public String getComName() {
            return comName;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }

        public String getComPicLink() {
            return comPicLink;
        }

        public void setComPicLink(String comPicLink) {
            this.comPicLink = comPicLink;
        }

        public String getComQrCodeLink() {
            return comQrCodeLink;
        }

        public void setComQrCodeLink(String comQrCodeLink) {
            this.comQrCodeLink = comQrCodeLink;
        }

        public String getSmallRoutineId() {
            return smallRoutineId;
        }

        public void setSmallRoutineId(String smallRoutineId) {
            this.smallRoutineId = smallRoutineId;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getCatId() {
            return catId;
        }

        public void setCatId(int catId) {
            this.catId = catId;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemDeposit() {
            return itemDeposit;
        }

        public void setItemDeposit(String itemDeposit) {
            this.itemDeposit = itemDeposit;
        }

        public int getItemDelayStatus() {
            return itemDelayStatus;
        }

        public void setItemDelayStatus(int itemDelayStatus) {
            this.itemDelayStatus = itemDelayStatus;
        }

        public int getCurrPrice() {
            return currPrice;
        }

        public void setCurrPrice(int currPrice) {
            this.currPrice = currPrice;
        }

        public int getItemInitialPrice() {
            return itemInitialPrice;
        }

        public void setItemInitialPrice(int itemInitialPrice) {
            this.itemInitialPrice = itemInitialPrice;
        }

        public String getCurCode() {
            return curCode;
        }

        public void setCurCode(String curCode) {
            this.curCode = curCode;
        }

        public String getItemPicPri() {
            return itemPicPri;
        }

        public void setItemPicPri(String itemPicPri) {
            this.itemPicPri = itemPicPri;
        }

        public String getRecommend() {
            return recommend;
        }

        public void setRecommend(String recommend) {
            this.recommend = recommend;
        }

        public String getRecommendSort() {
            return recommendSort;
        }

        public void setRecommendSort(String recommendSort) {
            this.recommendSort = recommendSort;
        }

        public int getScatteredItem() {
            return scatteredItem;
        }

        public void setScatteredItem(int scatteredItem) {
            this.scatteredItem = scatteredItem;
        }

        public int getAuctionResult() {
            return auctionResult;
        }

        public void setAuctionResult(int auctionResult) {
            this.auctionResult = auctionResult;
        }

        public int getProStatus() {
            return proStatus;
        }

        public void setProStatus(int proStatus) {
            this.proStatus = proStatus;
        }

        public String getEndTimeSort() {
            return endTimeSort;
        }

        public void setEndTimeSort(String endTimeSort) {
            this.endTimeSort = endTimeSort;
        }

        public long getActEndTime() {
            return actEndTime;
        }

        public void setActEndTime(long actEndTime) {
            this.actEndTime = actEndTime;
        }

        public int getLimitOnStatus() {
            return limitOnStatus;
        }

        public void setLimitOnStatus(int limitOnStatus) {
            this.limitOnStatus = limitOnStatus;
        }

        public int getItemCommis() {
            return itemCommis;
        }

        public void setItemCommis(int itemCommis) {
            this.itemCommis = itemCommis;
        }

        public int getItemPostageType() {
            return itemPostageType;
        }

        public void setItemPostageType(int itemPostageType) {
            this.itemPostageType = itemPostageType;
        }

        public int getItemDelayMinutes() {
            return itemDelayMinutes;
        }

        public void setItemDelayMinutes(int itemDelayMinutes) {
            this.itemDelayMinutes = itemDelayMinutes;
        }

        public int getItemReservePriceType() {
            return itemReservePriceType;
        }

        public void setItemReservePriceType(int itemReservePriceType) {
            this.itemReservePriceType = itemReservePriceType;
        }

        public int getItemReservePrice() {
            return itemReservePrice;
        }

        public void setItemReservePrice(int itemReservePrice) {
            this.itemReservePrice = itemReservePrice;
        }

        public int getItemRaiseRange() {
            return itemRaiseRange;
        }

        public void setItemRaiseRange(int itemRaiseRange) {
            this.itemRaiseRange = itemRaiseRange;
        }

        public String getItemCommisRate() {
            return itemCommisRate;
        }

        public void setItemCommisRate(String itemCommisRate) {
            this.itemCommisRate = itemCommisRate;
        }

        public int getItemDepositStatus() {
            return itemDepositStatus;
        }

        public void setItemDepositStatus(int itemDepositStatus) {
            this.itemDepositStatus = itemDepositStatus;
        }

        /**
         * Reads bidStatus, which is declared further down; a method body may use a field declared
         * later in the class, so the position of the declaration does not matter.
         */
        public int getBidStatus() {
            return bidStatus;
        }

        public void setBidStatus(int bidStatus) {
            this.bidStatus = bidStatus;
        }

        public int getSaasCatId() {
            return saasCatId;
        }

        public void setSaasCatId(int saasCatId) {
            this.saasCatId = saasCatId;
        }

        public int getSaasSessionId() {
            return saasSessionId;
        }

        public void setSaasSessionId(int saasSessionId) {
            this.saasSessionId = saasSessionId;
        }

        public int getSaasComId() {
            return saasComId;
        }

        public void setSaasComId(int saasComId) {
            this.saasComId = saasComId;
        }

        public int getSassMemberId() {
            return sassMemberId;
        }

        public void setSassMemberId(int sassMemberId) {
            this.sassMemberId = sassMemberId;
        }


        /**
         * This String is kept apart from the long sessionStartTime; neither setter touches the
         * other field.
         */
        public String getSessionStartTimeDesc() {
            return sessionStartTimeDesc;
        }

        public void setSessionStartTimeDesc(String sessionStartTimeDesc) {
            this.sessionStartTimeDesc = sessionStartTimeDesc;
        }

        public String getActEndTimeStr() {
            return actEndTimeStr;
        }

        public void setActEndTimeStr(String actEndTimeStr) {
            this.actEndTimeStr = actEndTimeStr;
        }

        public String getItemInitialPriceDesc() {
            return itemInitialPriceDesc;
        }

        public void setItemInitialPriceDesc(String itemInitialPriceDesc) {
            this.itemInitialPriceDesc = itemInitialPriceDesc;
        }

        public String getRemindTaskId() {
            return remindTaskId;
        }

        public void setRemindTaskId(String remindTaskId) {
            this.remindTaskId = remindTaskId;
        }

        /**
         * itemBidPrice is an int here, while memBidPriceStr is a separate String field; the two
         * are not linked.
         */
        public int getItemBidPrice() {
            return itemBidPrice;
        }

        public void setItemBidPrice(int itemBidPrice) {
            this.itemBidPrice = itemBidPrice;
        }

        public int getDepositType() {
            return depositType;
        }

        public void setDepositType(int depositType) {
            this.depositType = depositType;
        }


        /**
         * Each list field is null until its setter runs, and an empty list is stored as an empty
         * list, so callers must check for both before indexing.
         */
        private List<BaseItemPropertyInfoListBean> baseItemPropertyInfoList;

        private List<ItemRuleInfoListBean> itemRuleInfoList;

        /**
         * The three image-link lists are set one by one, and nothing requires them to have the
         * same length or matching order; indexing one by the size of another can go out of range.
         */
        private List<String> itemPicLink;

        private List<String> itemPicLink_M;

        private List<String> itemPicLink_L;
        private String itemDesc;

        /**
         * bidStatus and bidType are plain ints defaulting to 0; no value range is checked on set.
         */
        private int bidStatus;
        private int bidType;

        /**
         * Reads memBidPriceStr, declared a few lines below, which is allowed for a method body
         * inside the same class.
         */
        public String getMemBidPriceStr() {
            return memBidPriceStr;
        }

        public void setMemBidPriceStr(String memBidPriceStr) {
            this.memBidPriceStr = memBidPriceStr;
        }

        private String currPriceDeal;
        private String appQrCode;
        private String memberIdHash;
        private String memBidPriceStr;

        /**
         * Stays null until setSessionMargin is called, so reading its balance or payStatus needs a
         * null check first.
         */
        private SessionMargin sessionMargin;
        private long sessionStartTime;
        /**
         * The order of the entries is whatever list was passed to the setter; nothing here sorts
         * them by ladderDate.
         */
        private List<EpaiCommisLadder> epaiCommisLadder;

        public int getAnonymous() {
            return anonymous;
        }

        public void setAnonymous(int anonymous) {
            this.anonymous = anonymous;
        }

        public SessionMargin getSessionMargin() {
            return sessionMargin;
        }

        public void setSessionMargin(SessionMargin sessionMargin) {
            this.sessionMargin = sessionMargin;
        }

        public List<EpaiCommisLadder> getEpaiCommisLadder() {
            return epaiCommisLadder;
        }

        public void setEpaiCommisLadder(List<EpaiCommisLadder> epaiCommisLadder) {
            this.epaiCommisLadder = epaiCommisLadder;
        }

        /**
         * Each entry holds a rate and a date as raw strings; comparing or doing arithmetic on them
         * requires parsing wherever they are used.
         */
        public static class EpaiCommisLadder {
            private String commisRate;
            private String ladderDate;

            public String getCommisRate() {
                return commisRate;
            }

            public void setCommisRate(String commisRate) {
                this.commisRate = commisRate;
            }

            public String getLadderDate() {
                return ladderDate;
            }

            public void setLadderDate(String ladderDate) {
                this.ladderDate = ladderDate;
            }
        }

        /**
         * Static, so it can be created without a DataBean instance; it mixes int, double and
         * String fields, and nothing converts between them.
         */
        public static class SessionMargin {
            private int actRatioNum;
            private int actItemDeposit;
            private int payStatus;
            /**
             * balance and availableAmount are binary floating-point doubles, so a decimal amount
             * such as 0.1 is held only approximately; an unset one reads as 0.0.
             */
            private double balance;
            /**
             * depositAmount is a String while actItemDeposit is an int; setting one leaves the
             * other unchanged.
             */
            private String depositAmount;
            private double availableAmount;
            private int depositPayType;

            public int getDepositPayType() {
                return depositPayType;
            }

            public void setDepositPayType(int depositPayType) {
                this.depositPayType = depositPayType;
            }

            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            public String getDepositAmount() {
                return depositAmount;
            }

            public void setDepositAmount(String depositAmount) {
                this.depositAmount = depositAmount;
            }

            public double getAvailableAmount() {
                return availableAmount;
            }

            public void setAvailableAmount(double availableAmount) {
                this.availableAmount = availableAmount;
            }

            public int getActRatioNum() {
                return actRatioNum;
            }

            public void setActRatioNum(int actRatioNum) {
                this.actRatioNum = actRatioNum;
            }

            public int getActItemDeposit() {
                return actItemDeposit;
            }

            public void setActItemDeposit(int actItemDeposit) {
                this.actItemDeposit = actItemDeposit;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }
        }

        public String getRemindTime() {
            return remindTime;
        }

        public void setRemindTime(String remindTime) {
            this.remindTime = remindTime;
        }


        public int getBidType() {
            return bidType;
        }

        public void setBidType(int bidType) {
            this.bidType = bidType;
        }

        public String getCurrPriceDeal() {
            return currPriceDeal;
        }

        public void setCurrPriceDeal(String currPriceDeal) {
            this.currPriceDeal = currPriceDeal;
        }

        public String getAppQrCode() {
            return appQrCode;
        }

        public void setAppQrCode(String appQrCode) {
            this.appQrCode = appQrCode;
        }

        public String getMemberIdHash() {
            return memberIdHash;
        }

        public void setMemberIdHash(String memberIdHash) {
            this.memberIdHash = memberIdHash;
        }

        /**
         * Reads itemOnApproval, declared further down next to sessionStatus; both default to 0
         * until set.
         */
        public int getItemOnApproval() {
            return itemOnApproval;
        }

        public void setItemOnApproval(int itemOnApproval) {
            this.itemOnApproval = itemOnApproval;
        }


        public long getSessionStartTime() {
            return sessionStartTime;
        }

        public void setSessionStartTime(long sessionStartTime) {
            this.sessionStartTime = sessionStartTime;
        }

        public int getSessionStatus() {
            return sessionStatus;
        }

        public void setSessionStatus(int sessionStatus) {
            this.sessionStatus = sessionStatus;
        }

        private int itemOnApproval;
        private int sessionStatus;

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through the
         * result changes this bean's list.
         */
        public List<BaseItemPropertyInfoListBean> getBaseItemPropertyInfoList() {
            return baseItemPropertyInfoList;
        }

        public void setBaseItemPropertyInfoList(List<BaseItemPropertyInfoListBean> baseItemPropertyInfoList) {
            this.baseItemPropertyInfoList = baseItemPropertyInfoList;
        }

        public List<ItemRuleInfoListBean> getItemRuleInfoList() {
            return itemRuleInfoList;
        }

        public void setItemRuleInfoList(List<ItemRuleInfoListBean> itemRuleInfoList) {
            this.itemRuleInfoList = itemRuleInfoList;
        }

        public String getItemDesc() {
            return itemDesc;
        }

        public void setItemDesc(String itemDesc) {
            this.itemDesc = itemDesc;
        }

        public List<String> getItemPicLink() {
            return itemPicLink;
        }

        /**
         * Stores the caller's list reference, so later changes to that list show up through
         * getItemPicLink().
         */
        public void setItemPicLink(List<String> itemPicLink) {
            this.itemPicLink = itemPicLink;
        }

        public List<String> getItemPicLink_M() {
            return itemPicLink_M;
        }

        public void setItemPicLink_M(List<String> itemPicLink_M) {
            this.itemPicLink_M = itemPicLink_M;
        }

        public List<String> getItemPicLink_L() {
            return itemPicLink_L;
        }

        public void setItemPicLink_L(List<String> itemPicLink_L) {
            this.itemPicLink_L = itemPicLink_L;
        }

        /**
         * Each property entry carries its own itemId, which is never checked against DataBean's
         * itemId.
         */
        public static class BaseItemPropertyInfoListBean {
            private int itemId;
            private int proId;
            private String proCode;
            private String proName;
            private String proValue;

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public int getProId() {
                return proId;
            }

            public void setProId(int proId) {
                this.proId = proId;
            }

            public String getProCode() {
                return proCode;
            }

            public void setProCode(String proCode) {
                this.proCode = proCode;
            }

            public String getProName() {
                return proName;
            }

            public void setProName(String proName) {
                this.proName = proName;
            }

            public String getProValue() {
                return proValue;
            }

            public void setProValue(String proValue) {
                this.proValue = proValue;
            }
        }

        /**
         * Like the property entries, each rule entry has an itemId that is not tied to the
         * enclosing DataBean, and ruleValue is kept as a raw String.
         */
        public static class ItemRuleInfoListBean {
            private int itemId;
            private int ruleId;
            private String ruleCode;
            private String ruleName;
            private String ruleValue;

            public int getRuleId() {
                return ruleId;
            }

            public void setRuleId(int ruleId) {
                this.ruleId = ruleId;
            }

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public String getRuleCode() {
                return ruleCode;
            }

            public void setRuleCode(String ruleCode) {
                this.ruleCode = ruleCode;
            }

            public String getRuleName() {
                return ruleName;
            }

            public void setRuleName(String ruleName) {
                this.ruleName = ruleName;
            }

            public String getRuleValue() {
                return ruleValue;
            }

            public void setRuleValue(String ruleValue) {
                this.ruleValue = ruleValue;
            }
        }
    }


}
