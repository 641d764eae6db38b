/*
 * A plain mutable holder for one response that carries a status string, a message string and a
 * nested data object describing a session, its items and, in a separate nested type, margin
 * amounts. Callers read it top down: getData() gives the DataBean, which then gives one
 * SessionInfoBean and a list of ItemListBean entries. The static nested SessionMargin holds amount
 * fields on its own. No method checks, converts or derives anything, so every getter returns
 * exactly what was last set, or the Java default if nothing was set. No field is synchronized, so
 * an instance should be filled before other threads read it.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Every field starts at its Java default, so a freshly built instance has null status, null
 * message and null data until the setters run.
 */
public class LimitSessionDetailBean {

    /**
     * Kept as a raw String and never compared or parsed here, so any meaning of its value is
     * decided by whoever reads it; it may be null.
     */
    private String status;
    private String message;
    /**
     * Stays null unless setData is called, so a chain such as getData().getSessionInfo() throws
     * NullPointerException on a bean that never received data; check each step before going
     * deeper.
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

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Declared static, so it can be created with new DataBean() without an enclosing
     * LimitSessionDetailBean instance, and it keeps no reference to one.
     */
    public static class DataBean {

        /**
         * Null until set; the session-level values live here, while each ItemListBean carries its
         * own copies of several of the same names.
         */
        private SessionInfoBean sessionInfo;
        private String appQrCode;
        /**
         * Stored as given and never computed from itemList, so nothing here keeps it equal to
         * itemList.size(); with a total of 25 and a list of 10, both values remain as set.
         */
        private int itemTotalCount;
        /**
         * Also independent of itemTotalCount and of the list size; no division or rounding happens
         * in this class, and an unset value reads as 0.
         */
        private int totalPageNumber;
        /**
         * Null by default rather than an empty list, so a loop over getItemList() must guard
         * against null.
         */
        private List<ItemListBean> itemList;

        public int getTotalPageNumber() {
            return totalPageNumber;
        }

        public void setTotalPageNumber(int totalPageNumber) {
            this.totalPageNumber = totalPageNumber;
        }

        public String getAppQrCode() {
            return appQrCode;
        }

        public void setAppQrCode(String appQrCode) {
            this.appQrCode = appQrCode;
        }

        public int getItemTotalCount() {
            return itemTotalCount;
        }

        public void setItemTotalCount(int itemTotalCount) {
            this.itemTotalCount = itemTotalCount;
        }

        public SessionInfoBean getSessionInfo() {
            return sessionInfo;
        }

        public void setSessionInfo(SessionInfoBean sessionInfo) {
            this.sessionInfo = sessionInfo;
        }

        /**
         * Returns the stored reference itself, so adding to or removing from the returned list
         * changes what this bean holds.
         */
        public List<ItemListBean> getItemList() {
            return itemList;
        }

        /**
         * Keeps the caller's list reference as is, so later changes the caller makes to that list
         * show up through getItemList().
         */
        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * Holds session-level values; several names repeat in ItemListBean with other types, for
         * example sessionStartTime is a long here but a String there, so code that compares the
         * two must convert one side.
         */
        public static class SessionInfoBean {

            private String comName;
            private String comAbbre;
            private String comPicLink;
            private String comQrCodeLink;
            private String smallRoutineId;
            private String culAucAuthPic;
            private String culAucAuthDesc;
            private String sessionPicPri;
            private String sessionStartTimeDesc;
            /**
             * An int counter that is stored as given and is not tied to the length of DataBean's
             * itemList.
             */
            private int itemCount;
            private int registCnt;
            private int lookCnt;
            /**
             * A long, so values beyond the int range of 2147483647 fit; no unit or time zone is
             * applied in this class, and an unset value reads as 0L.
             */
            private long sessionStartTime;
            /**
             * Not checked against sessionStartTime, so an end earlier than the start is kept as
             * is.
             */
            private long sessionEndTime;
            /**
             * An int here and also an int in ItemListBean, so these two can be compared directly
             * with ==.
             */
            private int sessionId;
            private String sessionName;
            private int sessionStatus;
            private int limitOnStatus;
            /**
             * An int here, while SessionMargin holds a boxed Double under a related name; mixing
             * them needs an explicit unboxing step and a null check on the Double side.
             */
            private int itemDeposit;
            /**
             * An int here but a String in ItemListBean; matching an item to this session by this
             * value needs String.valueOf or Integer.parseInt, and parseInt throws
             * NumberFormatException on non-numeric text.
             */
            private int saasSessionId;
            private int retrivalStatus;
            private String retrivalTimeStr;
            /**
             * An int here but a String in ItemListBean, so a test like depositType == 1 only
             * compiles on this side.
             */
            private int depositType;
            private int delayStatus;
            /**
             * An int here but a String in ItemListBean; the same conversion rule as saasSessionId
             * applies.
             */
            private int comId;
            private int isCulAuc;
            private String retrivalLocation;
            private int actRatioNum;
            /**
             * Public and without accessors in this class, so code reads and writes it directly; a
             * mapper that works only through getters and setters would not see it.
             */
            public int bidCnt;
            /**
             * Public and also exposed by getDepositPayType and setDepositPayType; both paths read
             * and write the same storage, so a direct assignment is visible through the getter at
             * once.
             */
            public int depositPayType;

            public int getActRatioNum() {
                return actRatioNum;
            }

            public void setActRatioNum(int actRatioNum) {
                this.actRatioNum = actRatioNum;
            }

            /**
             * Reads the same public field that other code may assign directly, so the value
             * returned is whichever write happened last.
             */
            public int getDepositPayType() {
                return depositPayType;
            }

            public void setDepositPayType(int depositPayType) {
                this.depositPayType = depositPayType;
            }

            public String getComName() {
                return comName;
            }

            public void setComName(String comName) {
                this.comName = comName;
            }

            public String getComAbbre() {
                return comAbbre;
            }

            public void setComAbbre(String comAbbre) {
                this.comAbbre = comAbbre;
            }

            public String getRetrivalLocation() {
                return retrivalLocation;
            }

            public void setRetrivalLocation(String retrivalLocation) {
                this.retrivalLocation = retrivalLocation;
            }

            public int getRetrivalStatus() {
                return retrivalStatus;
            }

            public void setRetrivalStatus(int retrivalStatus) {
                this.retrivalStatus = retrivalStatus;
            }

            public int getIsCulAuc() {
                return isCulAuc;
            }

            public void setIsCulAuc(int isCulAuc) {
                this.isCulAuc = isCulAuc;
            }

            public int getSaasSessionId() {
                return saasSessionId;
            }

            public void setSaasSessionId(int saasSessionId) {
                this.saasSessionId = saasSessionId;
            }

            public int getDelayStatus() {
                return delayStatus;
            }

            public void setDelayStatus(int delayStatus) {
                this.delayStatus = delayStatus;
            }

            public String getRetrivalTimeStr() {
                return retrivalTimeStr;
            }

            public void setRetrivalTimeStr(String retrivalTimeStr) {
                this.retrivalTimeStr = retrivalTimeStr;
            }

            public int getComId() {
                return comId;
            }

            public void setComId(int comId) {
                this.comId = comId;
            }

            public int getItemDeposit() {
                return itemDeposit;
            }

            public void setItemDeposit(int itemDeposit) {
                this.itemDeposit = itemDeposit;
            }

            /**
             * Returns the stored long unchanged; any formatting or comparison with the current
             * time happens in the caller.
             */
            public long getSessionEndTime() {
                return sessionEndTime;
            }

            public void setSessionEndTime(long sessionEndTime) {
                this.sessionEndTime = sessionEndTime;
            }

            public int getLimitOnStatus() {
                return limitOnStatus;
            }

            public void setLimitOnStatus(int limitOnStatus) {
                this.limitOnStatus = limitOnStatus;
            }

            public String getSmallRoutineId() {
                return smallRoutineId;
            }

            public void setSmallRoutineId(String smallRoutineId) {
                this.smallRoutineId = smallRoutineId;
            }

            public String getCulAucAuthDesc() {
                return culAucAuthDesc;
            }

            public void setCulAucAuthDesc(String culAucAuthDesc) {
                this.culAucAuthDesc = culAucAuthDesc;
            }

            public String getCulAucAuthPic() {
                return culAucAuthPic;
            }

            public void setCulAucAuthPic(String culAucAuthPic) {
                this.culAucAuthPic = culAucAuthPic;
            }

            public int getDepositType() {
                return depositType;
            }

            public void setDepositType(int depositType) {
                this.depositType = depositType;
            }

            public String getSessionPicPri() {
                return sessionPicPri;
            }

            public void setSessionPicPri(String sessionPicPri) {
                this.sessionPicPri = sessionPicPri;
            }

            /**
             * A preformatted String kept next to the numeric sessionStartTime; nothing here keeps
             * the two in agreement, so setting one does not update the other.
             */
            public String getSessionStartTimeDesc() {
                return sessionStartTimeDesc;
            }

            public void setSessionStartTimeDesc(String sessionStartTimeDesc) {
                this.sessionStartTimeDesc = sessionStartTimeDesc;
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

            public int getSessionStatus() {
                return sessionStatus;
            }

            public void setSessionStatus(int sessionStatus) {
                this.sessionStatus = sessionStatus;
            }

            public int getItemCount() {
                return itemCount;
            }

            public void setItemCount(int itemCount) {
                this.itemCount = itemCount;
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

            public void setComQrCodeLink(String comQrCodeLink){
                this.comQrCodeLink = comQrCodeLink;
            }

            public long getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionStartTime(long sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
            }

            public int getRegistCnt() {
                return registCnt;
            }

            public void setRegistCnt(int registCnt) {
                this.registCnt = registCnt;
            }

            public int getLookCnt() {
                return lookCnt;
            }

            public void setLookCnt(int lookCnt) {
                this.lookCnt = lookCnt;
            }
        }

        /**
         * One entry of DataBean's itemList; static, so it can be created on its own, and it holds
         * its own copies of session and company values rather than pointing at SessionInfoBean.
         */
        public static class ItemListBean {

            private String epaiToken;
            private int catId;
            private int itemId;
            private String itemPicPri;
            private String itemName;
            private int itemDeposit;
            private int limitOnStatus;
            /**
             * A price kept as text, so arithmetic needs parsing first; new BigDecimal("12.50")
             * yields 12.50, while null makes the constructor throw NullPointerException and text
             * like "abc" throws NumberFormatException.
             */
            private String currPrice;
            /**
             * Public with no accessor in this class, so it is read and written directly; it is a
             * separate field from SessionInfoBean's bidCnt, and neither is summed into the other.
             */
            public int bidCnt;
            private String curCode;
            private int itemDelayStatus;
            private String remindTaskId;
            private String remindTime;
            private String remindStatus;
            /**
             * A long, unlike this class's sessionStartTime, which is a String; ordering items by
             * end time needs no parsing, while ordering by start time does.
             */
            private long actEndTime;
            private int proStatus;
            /**
             * An int that can be matched against SessionInfoBean's sessionId with ==, unlike
             * saasSessionId, which differs in type between the two classes.
             */
            private int sessionId;
            private String sessionName;
            private String comToken;
            private String sassMemberId;
            private String saasSessionId;
            private String appMoldToken;
            private String saasComId;
            private String itemPicLink;
            private String memberToken;
            private int saasCatId;
            private String itemDesc;
            /**
             * Text here but a long in SessionInfoBean; comparing them needs Long.parseLong, which
             * throws NumberFormatException on empty or non-numeric input.
             */
            private String sessionStartTime;
            /**
             * Also text; the same parsing rules as currPrice apply before any comparison of bid
             * and current price.
             */
            private String itemBidPrice;
            private int sessionStatus;
            private String comName;
            private String comAbbre;
            private String comPicLink;
            private String comQrCodeLink;
            /**
             * An int with default 0, so an unset value cannot be told apart from a value of 0 set
             * on purpose.
             */
            private int auctionResult;
            /**
             * A String here but an int in SessionInfoBean, so equality checks across the two need
             * a conversion step first.
             */
            private String comId;
            /**
             * Text like the other price fields; converting it to a number is left to the caller.
             */
            private String itemInitialPrice;
            private String recommend;
            private String recommendSort;
            private String scatteredItem;
            private String endTimeSort;
            private String itemCommis;
            private String itemPostageType;
            private String itemDelayMinutes;
            private String itemReservePriceType;
            private String itemReservePrice;
            private String itemRaiseRange;
            private String itemCommisRate;
            private String itemOnApproval;
            private String lotNo;
            private String smallRoutineId;

            /**
             * A String here while SessionInfoBean uses an int; "1".equals(depositType) and
             * depositType == 1 are the two forms that apply on each side.
             */
            private String depositType;
            /**
             * Despite the name, it is a single String with no element type, so any structure
             * inside it must be parsed by the caller before use.
             */
            private String baseItemPropertyInfoList;
            /**
             * Same shape as baseItemPropertyInfoList: one String, null until set, with no parsing
             * in this class.
             */
            private String itemRuleInfoList;

            public String getItemInitialPrice() {
                return itemInitialPrice;
            }

            public void setItemInitialPrice(String itemInitialPrice) {
                this.itemInitialPrice = itemInitialPrice;
            }

            public String getBaseItemPropertyInfoList() {
                return baseItemPropertyInfoList;
            }

            public void setBaseItemPropertyInfoList(String baseItemPropertyInfoList) {
                this.baseItemPropertyInfoList = baseItemPropertyInfoList;
            }

            public String getItemRuleInfoList() {
                return itemRuleInfoList;
            }

            public void setItemRuleInfoList(String itemRuleInfoList) {
                this.itemRuleInfoList = itemRuleInfoList;
            }

            public String getComId() {
                return comId;
            }

            public void setComId(String comId) {
                this.comId = comId;
            }

            /**
             * Reads bidStatus, which is declared further down; Java allows a method to use a field
             * declared later in the class body.
             */
            public String getBidStatus() {
                return bidStatus;
            }

            public void setBidStatus(String bidStatus) {
                this.bidStatus = bidStatus;
            }

            /**
             * Its place after the accessors has no effect on initialization order; it starts as
             * null like the other String fields.
             */
            private String bidStatus;

            public int getAuctionResult() {
                return auctionResult;
            }

            public void setAuctionResult(int auctionResult) {
                this.auctionResult = auctionResult;
            }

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

            public String getComName() {
                return comName;
            }

            public void setComName(String comName) {
                this.comName = comName;
            }

            public String getComAbbre() {
                return comAbbre;
            }

            public void setComAbbre(String comAbbre) {
                this.comAbbre = comAbbre;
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

            public String getItemDesc() {
                return itemDesc;
            }

            public void setItemDesc(String itemDesc) {
                this.itemDesc = itemDesc;
            }

            public int getSaasCatId() {
                return saasCatId;
            }

            public void setSaasCatId(int saasCatId) {
                this.saasCatId = saasCatId;
            }

            public String getLotNo() {
                return lotNo;
            }

            public void setLotNo(String lotNo) {
                this.lotNo = lotNo;
            }

            public String getMemberToken() {
                return memberToken;
            }

            public void setMemberToken(String memberToken) {
                this.memberToken = memberToken;
            }

            public String getItemBidPrice() {
                return itemBidPrice;
            }

            public void setItemBidPrice(String itemBidPrice) {
                this.itemBidPrice = itemBidPrice;
            }

            public String getDepositType() {
                return depositType;
            }

            public void setDepositType(String depositType) {
                this.depositType = depositType;
            }

            public String getSaasComId() {
                return saasComId;
            }

            public void setSaasComId(String saasComId) {
                this.saasComId = saasComId;
            }

            public String getAppMoldToken() {
                return appMoldToken;
            }

            public void setAppMoldToken(String appMoldToken) {
                this.appMoldToken = appMoldToken;
            }

            public String getItemPicLink() {
                return itemPicLink;
            }

            public void setItemPicLink(String itemPicLink) {
                this.itemPicLink = itemPicLink;
            }

            public String getSessionName() {
                return sessionName;
            }

            public void setSessionName(String sessionName) {
                this.sessionName = sessionName;
            }

            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            public String getComToken() {
                return comToken;
            }

            public void setComToken(String comToken) {
                this.comToken = comToken;
            }

            public String getSassMemberId() {
                return sassMemberId;
            }

            public void setSassMemberId(String sassMemberId) {
                this.sassMemberId = sassMemberId;
            }

            public int getProStatus() {
                return proStatus;
            }

            public void setProStatus(int proStatus) {
                this.proStatus = proStatus;
            }

            public String getSaasSessionId() {
                return saasSessionId;
            }

            public void setSaasSessionId(String saasSessionId) {
                this.saasSessionId = saasSessionId;
            }

            public long getActEndTime() {
                return actEndTime;
            }

            public void setActEndTime(long actEndTime) {
                this.actEndTime = actEndTime;
            }

            public String getRemindTaskId() {
                return remindTaskId;
            }

            public void setRemindTaskId(String remindTaskId) {
                this.remindTaskId = remindTaskId;
            }

            public String getRemindStatus() {
                return remindStatus;
            }

            public void setRemindStatus(String remindStatus) {
                this.remindStatus = remindStatus;
            }

            public String getRemindTime() {
                return remindTime;
            }

            public void setRemindTime(String remindTime) {
                this.remindTime = remindTime;
            }

            /**
             * An int default of 0 when unset, and it is separate from the int delayStatus on
             * SessionInfoBean; setting one never changes the other.
             */
            public int getItemDelayStatus() {
                return itemDelayStatus;
            }

            public void setItemDelayStatus(int itemDelayStatus) {
                this.itemDelayStatus = itemDelayStatus;
            }

            public String getEpaiToken() {
                return epaiToken;
            }

            public void setEpaiToken(String epaiToken) {
                this.epaiToken = epaiToken;
            }

            public int getCatId() {
                return catId;
            }

            public void setCatId(int catId) {
                this.catId = catId;
            }

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public String getItemPicPri() {
                return itemPicPri;
            }

            public void setItemPicPri(String itemPicPri) {
                this.itemPicPri = itemPicPri;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public int getLimitOnStatus() {
                return limitOnStatus;
            }

            public void setLimitOnStatus(int limitOnStatus) {
                this.limitOnStatus = limitOnStatus;
            }

            /**
             * Returns the raw text, which may be null or empty; callers formatting it for display
             * should check before concatenation.
             */
            public String getCurrPrice() {
                return currPrice;
            }

            public void setCurrPrice(String currPrice) {
                this.currPrice = currPrice;
            }

            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            /**
             * Reads itemDepositStatus, a String declared just below; like bidStatus, it is null
             * until its setter runs.
             */
            public String getItemDepositStatus() {
                return itemDepositStatus;
            }


            public void setItemDepositStatus(String itemDepositStatus) {
                this.itemDepositStatus = itemDepositStatus;
            }

            /**
             * Declared after its accessors, which Java permits; being a String, it is compared
             * with equals rather than ==.
             */
            private String itemDepositStatus;

            /**
             * An int here, while itemDepositStatus is a String; the two are independent and no
             * method keeps them in agreement.
             */
            public int getItemDeposit() {
                return itemDeposit;
            }

            public void setItemDeposit(int itemDeposit) {
                this.itemDeposit = itemDeposit;
            }

            /**
             * Kept as text with no conversion, so code that treats it as a flag has to compare
             * strings, for example "1".equals(getRecommend()).
             */
            public String getRecommend() {
                return recommend;
            }

            public void setRecommend(String recommend) {
                this.recommend = recommend;
            }

            /**
             * Sort keys kept as Strings compare lexically, so "10" orders before "9"; parse to a
             * number first if numeric order is needed.
             */
            public String getRecommendSort() {
                return recommendSort;
            }

            public void setRecommendSort(String recommendSort) {
                this.recommendSort = recommendSort;
            }

            public String getScatteredItem() {
                return scatteredItem;
            }

            public void setScatteredItem(String scatteredItem) {
                this.scatteredItem = scatteredItem;
            }

            /**
             * The same lexical rule as recommendSort applies if this value is used to order items.
             */
            public String getEndTimeSort() {
                return endTimeSort;
            }

            public void setEndTimeSort(String endTimeSort) {
                this.endTimeSort = endTimeSort;
            }

            public String getItemCommis() {
                return itemCommis;
            }

            public void setItemCommis(String itemCommis) {
                this.itemCommis = itemCommis;
            }

            public String getItemPostageType() {
                return itemPostageType;
            }

            public void setItemPostageType(String itemPostageType) {
                this.itemPostageType = itemPostageType;
            }

            /**
             * A count kept as text; Integer.parseInt("5") gives 5, while null or empty input
             * throws NumberFormatException.
             */
            public String getItemDelayMinutes() {
                return itemDelayMinutes;
            }

            public void setItemDelayMinutes(String itemDelayMinutes) {
                this.itemDelayMinutes = itemDelayMinutes;
            }

            public String getItemReservePriceType() {
                return itemReservePriceType;
            }

            public void setItemReservePriceType(String itemReservePriceType) {
                this.itemReservePriceType = itemReservePriceType;
            }

            public String getItemReservePrice() {
                return itemReservePrice;
            }

            public void setItemReservePrice(String itemReservePrice) {
                this.itemReservePrice = itemReservePrice;
            }

            public String getItemRaiseRange() {
                return itemRaiseRange;
            }

            public void setItemRaiseRange(String itemRaiseRange) {
                this.itemRaiseRange = itemRaiseRange;
            }

            public String getItemCommisRate() {
                return itemCommisRate;
            }

            public void setItemCommisRate(String itemCommisRate) {
                this.itemCommisRate = itemCommisRate;
            }

            public String getItemOnApproval() {
                return itemOnApproval;
            }

            public void setItemOnApproval(String itemOnApproval) {
                this.itemOnApproval = itemOnApproval;
            }
        }

        /**
         * Static and nested in DataBean, so it can be created without a DataBean instance; it
         * mixes a boxed Double, primitive doubles and ints, so each field has a different default
         * when unset.
         */
        public static class SessionMargin {
            /**
             * A boxed Double, so it is null when unset instead of 0.0; unboxing it into a double
             * throws NullPointerException.
             */
            private Double actItemDeposit;
            private int actRatioNum;
            /**
             * A primitive double that defaults to 0.0; compared with the int depositAmount, Java
             * widens the int, so 500 versus 499.5 is evaluated as 500.0 versus 499.5.
             */
            private double availableAmount;
            /**
             * An int, so fractional amounts cannot be stored here, unlike availableAmount and
             * actItemDeposit.
             */
            private int depositAmount;
            /**
             * An int defaulting to 0, which cannot be told apart from an explicit 0.
             */
            private int payStatus;

            public int getDepositAmount() {
                return depositAmount;
            }

            public void setDepositAmount(int depositAmount) {
                this.depositAmount = depositAmount;
            }

            /**
             * Returns the primitive, never null; an absent value reads as 0.0.
             */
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

            /**
             * May return null, so guard before arithmetic, for example d != null ? d : 0.0, since
             * auto-unboxing a null Double throws NullPointerException.
             */
            public Double getActItemDeposit() {
                return actItemDeposit;
            }

            /**
             * Accepts null and stores it without change, which resets the value to the unset
             * state.
             */
            public void setActItemDeposit(Double actItemDeposit) {
                this.actItemDeposit = actItemDeposit;
            }

            /**
             * Returns the stored int with no mapping to named states in this class.
             */
            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }
        }
    }
}
