/*
 * Holds a response made of a status string, a message string and a data payload. The DataBean
 * carries an item total and a list of ItemListBean entries. Each entry describes one lot with its
 * company, price, deposit, session and timing fields. No method computes anything: each getter
 * returns its field as stored and each setter overwrites it without checks. Until a setter runs,
 * int and long fields read 0 and String and List fields read null, so callers must handle null for
 * data, itemList and every text field.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class LimitSameGoodsBean {

    /**
     * Status is kept as text, so a check against it must compare with equals rather than ==, and a
     * missing value stays null.
     */
    private String status;
    private String message;
    /**
     * getData hands back this same DataBean reference, so changes made through it show up in this
     * bean.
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
     * A static nested class, so a DataBean can be built without an outer LimitSameGoodsBean. Its
     * simple name matches the DataBean nested in LimitSearchResultBean and LimitSessionBean, so
     * code using several of them needs qualified names.
     */
    public static class DataBean {

        /**
         * Nothing in this class ties this count to itemList.size(), so a total of 50 alongside a
         * list of 10 entries is a state it accepts as is.
         */
        private int itemTotalCount;
        private List<ItemListBean> itemList;

        public int getItemTotalCount() {
            return itemTotalCount;
        }

        public void setItemTotalCount(int itemTotalCount) {
            this.itemTotalCount = itemTotalCount;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing entries through
         * the result changes this bean.
         */
        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * Shares its simple name with LimitSearchResultBean.DataBean.ItemListBean but is a
         * separate type, and itemBidPrice and recommendSort have different types there. Instances
         * cannot be passed between the two without converting field by field.
         */
        public static class ItemListBean {
            private int comId;
            private String comAbbre;
            private String comName;
            private String comPicLink;
            private String comQrCodeLink;
            private String smallRoutineId;
            private int itemId;
            private int catId;
            private String itemName;
            /**
             * Deposit and the price fields below are Strings, so arithmetic on them needs parsing
             * first, and a null or non-numeric value makes such a parse throw.
             */
            private String itemDeposit;
            private int itemDelayStatus;
            private String currPrice;
            private String itemInitialPrice;
            private String curCode;
            private String itemPicPri;
            /**
             * recommendSort is an int in this bean but a String in both nested beans of
             * LimitSearchResultBean, so sorting code shared between them cannot assume one type.
             */
            private int recommend;
            private int recommendSort;
            /**
             * bidCnt is public and has no getter or setter, unlike the other fields, so it is read
             * and written by direct field access; it defaults to 0.
             */
            public int bidCnt;
            private int auctionResult;
            /**
             * endTimeSort and actEndTime are long, so they hold values beyond the int range; both
             * read 0 until set.
             */
            private long endTimeSort;
            private long actEndTime;
            private int limitOnStatus;
            private String searchRemark;
            private String lotNo;
            private int sessionId;
            private int saasCatId;
            private int depositType;
            private String sessionName;
            /**
             * Held as a String here, while the item bean in LimitSearchResultBean holds
             * itemBidPrice as an int, so copying between them needs a conversion.
             */
            private String itemBidPrice;
            //专场状态
            private int sessionStatus;

            /**
             * Returns 0 when no session status was set, so this getter alone cannot tell 0 apart
             * from an unset value.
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

            public int getRecommendSort() {
                return recommendSort;
            }

            public void setRecommendSort(int recommendSort) {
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
             * Returns the text as stored, which may be null or empty; no formatting or numeric
             * check is applied.
             */
            public String getItemBidPrice() {
                return itemBidPrice;
            }

            public void setItemBidPrice(String itemBidPrice) {
                this.itemBidPrice = itemBidPrice;
            }
        }
    }
}
