/*
 * Holds a search response with a status string, a message string and a data payload. The data
 * payload carries two independent result sets: sessions with their total count, and items with
 * their total count. Each nested bean only stores values: getters return fields as stored and
 * setters overwrite them without checks. Nothing links the totals to the list sizes, or the items
 * to the sessions they name by sessionId. Unset int and long fields read 0 and unset String and
 * List fields read null, so consumers must null-check data, both lists and text fields before use.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class LimitSearchResultBean {

    /**
     * Status is text, so a check against it must use equals; it stays null when no value was set.
     */
    private String status;
    private String message;
    /**
     * getData returns this exact DataBean instance and is null until setData runs, so a chained
     * call such as getData().getItemList() needs a null check first.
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
     * Carries sessions and items side by side; either list may be null or empty while the other
     * has entries, since nothing here requires both.
     */
    public static class DataBean {

        /**
         * sessionTotalCount and itemTotalCount are plain ints set separately from the lists, so a
         * total of 30 with a sessionList of 10 is accepted; the class never compares them.
         */
        private int sessionTotalCount;
        private int itemTotalCount;
        private List<SessionListBean> sessionList;
        private List<ItemListBean> itemList;

        public int getSessionTotalCount() {
            return sessionTotalCount;
        }

        public void setSessionTotalCount(int sessionTotalCount) {
            this.sessionTotalCount = sessionTotalCount;
        }

        public int getItemTotalCount() {
            return itemTotalCount;
        }

        public void setItemTotalCount(int itemTotalCount) {
            this.itemTotalCount = itemTotalCount;
        }

        /**
         * Returns the stored list reference, so changes made through it alter this bean; null
         * until setSessionList is called.
         */
        public List<SessionListBean> getSessionList() {
            return sessionList;
        }

        public void setSessionList(List<SessionListBean> sessionList) {
            this.sessionList = sessionList;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * Has the same fields as LimitSessionBean.DataBean.SessionListBean but is a distinct type.
         * An instance of one cannot be assigned to the other; moving data between them means
         * copying each field.
         */
        public static class SessionListBean {

            private int sessionId;
            private String sessionName;
            /**
             * sessionStartTime, sessionEndTime and endTimeSort are long, unlike most numbers here,
             * so they hold values beyond the int range; each reads 0 when unset.
             */
            private long sessionStartTime;
            private long sessionEndTime;
            private int sessionStatus;
            private String searchRemark;
            private int limitOnStatus;
            /**
             * itemDeposit is an int in this session bean but a String in ItemListBean below, so a
             * session deposit and an item deposit need different handling.
             */
            private int itemDeposit;
            private int recommend;
            /**
             * recommendSort is a String while recommend is an int, so ordering by recommendSort as
             * text would put "10" before "9".
             */
            private String recommendSort;
            private int depositType;
            private int delayStatus;
            private long endTimeSort;
            private int comId;
            private String comAbbre;
            private String comName;
            private String comPicLink;
            private String comQrCodeLink;
            private String smallRoutineId;
            /**
             * Typed as List<?>, so elements come back only as Object and nothing but null can be
             * added through this reference; callers must cast each element to use it.
             */
            private List<?> itemInfoIndexVOList;

            public int getComId() {
                return comId;
            }

            public void setComId(int comId) {
                this.comId = comId;
            }

            public String getComAbbre() {
                return comAbbre;
            }

            /**
             * Returns 0 when no start time was set, which callers cannot tell apart from a stored
             * 0.
             */
            public long getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionStartTime(long sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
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

            public long getSessionEndTime() {
                return sessionEndTime;
            }

            public void setSessionEndTime(long sessionEndTime) {
                this.sessionEndTime = sessionEndTime;
            }

            public int getSessionStatus() {
                return sessionStatus;
            }

            public void setSessionStatus(int sessionStatus) {
                this.sessionStatus = sessionStatus;
            }

            public int getLimitOnStatus() {
                return limitOnStatus;
            }

            public void setLimitOnStatus(int limitOnStatus) {
                this.limitOnStatus = limitOnStatus;
            }

            public int getItemDeposit() {
                return itemDeposit;
            }

            public void setItemDeposit(int itemDeposit) {
                this.itemDeposit = itemDeposit;
            }

            public int getRecommend() {
                return recommend;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public String getRecommendSort() {
                return recommendSort;
            }

            public void setRecommendSort(String recommendSort) {
                this.recommendSort = recommendSort;
            }

            public int getDepositType() {
                return depositType;
            }

            public void setDepositType(int depositType) {
                this.depositType = depositType;
            }

            public int getDelayStatus() {
                return delayStatus;
            }

            public void setDelayStatus(int delayStatus) {
                this.delayStatus = delayStatus;
            }

            public long getEndTimeSort() {
                return endTimeSort;
            }

            public void setEndTimeSort(long endTimeSort) {
                this.endTimeSort = endTimeSort;
            }

            public String getSearchRemark() {
                return searchRemark;
            }

            public void setSearchRemark(String searchRemark) {
                this.searchRemark = searchRemark;
            }

            /**
             * Returns the wildcard list as stored; reading works through Object, but adding any
             * element other than null does not compile against List<?>.
             */
            public List<?> getItemInfoIndexVOList() {
                return itemInfoIndexVOList;
            }

            public void setItemInfoIndexVOList(List<?> itemInfoIndexVOList) {
                this.itemInfoIndexVOList = itemInfoIndexVOList;
            }
        }

        /**
         * Item result type for a search. It shares its simple name with
         * LimitSameGoodsBean.DataBean.ItemListBean, so a file importing both must qualify one of
         * them.
         */
        public static class ItemListBean {
            private int comId;
            private String comAbbre;
            private String comName;
            private String comPicLink;
            private String comQrCodeLink;
            private String smallRoutineId;
            private int itemId;
            private String itemName;
            private int catId;
            private String itemDeposit;
            private int itemDelayStatus;
            /**
             * currPrice and itemInitialPrice are Strings while itemBidPrice below is an int, so
             * comparing a bid with the current price needs the String parsed first.
             */
            private String currPrice;
            private String itemInitialPrice;
            private String curCode;
            private int recommend;
            /**
             * recommendSort is a String in this item bean but an int in LimitSameGoodsBean's item,
             * so the same value needs parsing or formatting when moved between the two.
             */
            private String recommendSort;
            private int auctionResult;
            private long endTimeSort;
            private long actEndTime;
            private String itemPicPri;
            private int limitOnStatus;
            private String searchRemark;
            private String lotNo;
            /**
             * sessionId is an int with no link to sessionList: an item whose sessionId matches no
             * entry there is still kept, so lookups by it must handle a missing session.
             */
            private int sessionId;
            private int saasCatId;
            private int depositType;
            private String sessionName;
            /**
             * itemBidPrice is an int here but a String in LimitSameGoodsBean's item bean, so a
             * missing value reads 0 rather than null, and fractional amounts cannot be held.
             */
            private int itemBidPrice;
            //专场状态
            private int sessionStatus;

            /**
             * Returns 0 when no session status was set; an item keeps its own copy of the status,
             * separate from any SessionListBean's sessionStatus.
             */
            public int getSessionStatus() {
                return sessionStatus;
            }

            public void setSessionStatus(int sessionStatus) {
                this.sessionStatus = sessionStatus;
            }

            public int getComId() {
                return comId;
            }

            public void setComId(int comId) {
                this.comId = comId;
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

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public int getCatId() {
                return catId;
            }

            public void setCatId(int catId) {
                this.catId = catId;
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

            public String getCurrPrice() {
                return currPrice;
            }

            public void setCurrPrice(String currPrice) {
                this.currPrice = currPrice;
            }

            public String getItemInitialPrice() {
                return itemInitialPrice;
            }

            public void setItemInitialPrice(String itemInitialPrice) {
                this.itemInitialPrice = itemInitialPrice;
            }

            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            public int getRecommend() {
                return recommend;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public String getRecommendSort() {
                return recommendSort;
            }

            public void setRecommendSort(String recommendSort) {
                this.recommendSort = recommendSort;
            }

            public int getAuctionResult() {
                return auctionResult;
            }

            public void setAuctionResult(int auctionResult) {
                this.auctionResult = auctionResult;
            }

            public long getEndTimeSort() {
                return endTimeSort;
            }

            public void setEndTimeSort(long endTimeSort) {
                this.endTimeSort = endTimeSort;
            }

            public long getActEndTime() {
                return actEndTime;
            }

            public void setActEndTime(long actEndTime) {
                this.actEndTime = actEndTime;
            }

            public String getItemPicPri() {
                return itemPicPri;
            }

            public void setItemPicPri(String itemPicPri) {
                this.itemPicPri = itemPicPri;
            }

            public int getLimitOnStatus() {
                return limitOnStatus;
            }

            public void setLimitOnStatus(int limitOnStatus) {
                this.limitOnStatus = limitOnStatus;
            }

            public String getSearchRemark() {
                return searchRemark;
            }

            public void setSearchRemark(String searchRemark) {
                this.searchRemark = searchRemark;
            }

            public String getLotNo() {
                return lotNo;
            }

            public void setLotNo(String lotNo) {
                this.lotNo = lotNo;
            }

            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            public int getSaasCatId() {
                return saasCatId;
            }

            public void setSaasCatId(int saasCatId) {
                this.saasCatId = saasCatId;
            }

            public int getDepositType() {
                return depositType;
            }

            public void setDepositType(int depositType) {
                this.depositType = depositType;
            }

            public String getSessionName() {
                return sessionName;
            }

            public void setSessionName(String sessionName) {
                this.sessionName = sessionName;
            }

            /**
             * Returns the int as stored, so an unset bid price reads 0, not null.
             */
            public int getItemBidPrice() {
                return itemBidPrice;
            }

            public void setItemBidPrice(int itemBidPrice) {
                this.itemBidPrice = itemBidPrice;
            }
        }
    }
}
