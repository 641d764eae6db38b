/*
 * Holds one result made of a status string, a message and a data payload that pairs an item total
 * with a list of items. Values go in through setters and come out through getters, except bidCnt,
 * which is a public field used directly. No method computes, checks or converts anything. Object
 * and list fields are null and numbers are zero until set.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class LimitCatalogueBean {

    private String status;
    private String message;
    /**
     * The payload. It is null on a new instance, so getData().getItemList() throws a
     * NullPointerException until setData has run.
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
     * Static nested, so a DataBean can be created on its own. It only stores the total and the
     * list, without relating them.
     */
    public static class DataBean {

        /**
         * A count set separately from the list. It can read 120 while itemList holds 20 entries,
         * so code that needs the number of loaded items should use itemList.size().
         */
        private int itemTotalCount;
        /**
         * Null until setItemList runs. The setter keeps the caller's list reference, and the
         * getter returns that same list.
         */
        private List<ItemListBean> itemList;

        public int getItemTotalCount() {
            return itemTotalCount;
        }

        public void setItemTotalCount(int itemTotalCount) {
            this.itemTotalCount = itemTotalCount;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * One catalogue item. Its field names and types match RecommendGoodsBean in LimitBean,
         * including an int itemBidPrice and no isCulAuc. The two are still distinct types, so one
         * cannot be passed where the other is expected.
         */
        public static class ItemListBean {

            private int itemId;
            private int catId;
            private String itemName;
            /**
             * The deposit and the currCode, initial-price and current-price fields are Strings.
             * Numeric work on them needs parsing, and parsing fails on null or non-numeric text.
             */
            private String itemDeposit;
            private int itemDelayStatus;
            private String curCode;
            private String itemPicPri;
            private String itemInitialPrice;
            /**
             * An int, so a missing bid price reads 0, the same as a real zero bid.
             */
            private int itemBidPrice;
            private String currPrice;
            private int recommend;
            private String recommendSort;
            private int auctionResult;
            /**
             * endTimeSort and actEndTime are separate longs, each set only through its own setter.
             */
            private long endTimeSort;
            private long actEndTime;
            private int limitOnStatus;
            private String searchRemark;
            private String lotNo;
            /**
             * Each item carries its own sessionId and sessionName, so items from different
             * sessions can be told apart by these fields.
             */
            private int sessionId;
            private int saasCatId;
            private String sessionName;
            private int depositType;
            private int comId;
            private String comAbbre;
            private String comName;
            private String comPicLink;
            private String comQrCodeLink;
            private String smallRoutineId;
            private int sessionStatus;
            //竞拍人数
            public int bidCnt;


            /**
             * Plain accessors follow. bidCnt, declared above, has none and is read and written
             * directly.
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

            /**
             * Returns currPrice as stored text, or null when it was never set.
             */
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

            public String getItemPicPri() {
                return itemPicPri;
            }

            public void setItemPicPri(String itemPicPri) {
                this.itemPicPri = itemPicPri;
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
             * Returns the int bid price. The same-named getter on LimitBean's
             * ItemInfoIndexVOListBean returns a String instead.
             */
            public int getItemBidPrice() {
                return itemBidPrice;
            }

            /**
             * Stores the value as given, with no range or sign check.
             */
            public void setItemBidPrice(int itemBidPrice) {
                this.itemBidPrice = itemBidPrice;
            }
        }
    }
}
