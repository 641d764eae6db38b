/*
 * Holds a response made of a status string, a message string and a data block, where the data
 * block carries two counts and a list of item records. Each level is a plain holder: getters
 * return the stored field and setters replace it, with no checks, copies or derived values. As a
 * result, the counts and the list length are never reconciled here. The nested types are static,
 * so DataBean and ItemListBean can be created and filled on their own without an outer instance.
 * Unset int and long fields read as 0, and unset String, Object and List fields read as null.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Top level of the response; nothing here maps status or message to success or failure, so callers
 * decide what the strings mean.
 */
public class SessionResultListBean {

    /**
     * Status is kept as text rather than a number, so comparing it needs String.equals, and it is
     * null until setStatus is called.
     */
    private String status;
    private String message;
    /**
     * Null until setData is called, so getData().getItemList() throws NullPointerException on a
     * response whose data block was never set.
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
     * Returns the stored DataBean itself, so changes made through it are seen by every holder of
     * this response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Inner payload whose two counts and item list are stored independently of each other.
     */
    public static class DataBean {

        /**
         * Kept apart from itemList, so the two can differ, e.g. totalCount 120 with 20 entries in
         * itemList; no code here compares them.
         */
        private int totalCount;
        /**
         * No check keeps this at or below totalCount; a value of 150 against a totalCount of 120
         * is stored as given.
         */
        private int chinaItemCount;
        /**
         * Null until set, which is distinct from an empty list; callers that loop over it need a
         * null check first.
         */
        private List<ItemListBean> itemList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getChinaItemCount() {
            return chinaItemCount;
        }

        public void setChinaItemCount(int chinaItemCount) {
            this.chinaItemCount = chinaItemCount;
        }

        /**
         * Returns the stored list, not a copy, so adding or removing entries through the result
         * changes this bean.
         */
        public List<ItemListBean> getItemList() {
            return itemList;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * getItemList.
         */
        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }



        /**
         * One item record mixing ids, prices, times, text pairs, dimensions and state codes; every
         * accessor only stores or returns its field.
         */
        public static class ItemListBean {

            /**
             * Id fields are primitives, so an absent id reads 0 and can't be told apart from an id
             * of 0.
             */
            private int catAucId;
            private int itemId;
            private int sessionId;
            private int auctionId;
            private int lotNo;
            private String lotName;
            private int dasCatAucId;
            /**
             * Stored as a long, unlike the item start and end times below, which are typed Object.
             */
            private long sessionStartTime;
            /**
             * Deposit and prices are ints with no relation enforced between them.
             */
            private int itemDeposit;
            private int itemInitialPrice;
            /**
             * The min and max estimates are independent, e.g. min 5000 with max 3000 is stored as
             * given.
             */
            private int itemEstminPrice;
            private int itemEstmaxPrice;
            /**
             * Object-typed fields accept any value and default to null; callers must check the
             * runtime type before casting, or a cast throws ClassCastException.
             */
            private Object itemStartTime;
            private Object itemEndTime;
            private Object itemSoldPrice;
            private Object itemSoldTime;
            /**
             * Plain int with no named constants here, so any value is accepted.
             */
            private int itemNoExit;
            private Object bidderNo;
            private Object memberId;
            /**
             * Any int is accepted; the meaning of each code isn't defined anywhere in this class.
             */
            private int auctionResult;
            private int catAucVideo;
            private Object cataModifyStatus;
            private Object cataModiId;
            /**
             * Stored as a long like sessionStartTime; the accessor names keep this exact spelling,
             * so callers must use getLastModifieDate and setLastModifieDate.
             */
            private long lastModifieDate;
            private int catImpState;
            private Object catImpRemark;
            /**
             * Each text field and its En counterpart are separate; setting one never fills the
             * other, so either may be null while the other is set.
             */
            private String itemName;
            private String itemNameEn;
            private String itemEnInitial;
            private String itemCode;
            private String itemPic;
            private Object itemPicZip;
            private String itemAuthor;
            private String itemAuthorEn;
            private String itemDesc;
            private String itemDescEn;
            private Object itemAtgCate;
            /**
             * Dimensions are stored as strings, so arithmetic needs parsing first, and parsing can
             * throw NumberFormatException on non-numeric text.
             */
            private String itemMat;
            private String itemLength;
            private String itemHeight;
            private String itemDiameter;
            private String itemWeight;
            private String itemSize;
            private String itemEra;
            private String itemEraEn;
            private String itemReign;
            private String itemReignEn;
            /**
             * The two category ids are independent ints; nothing checks that the second belongs
             * under the first.
             */
            private int itemCate1Id;
            private int itemCate2Id;
            private int itemCondition;
            /**
             * Typed Object like the other loosely typed fields, so its content must be
             * type-checked before use.
             */
            private Object itemAllinfo;
            /**
             * Any int is accepted; an unset state reads 0.
             */
            private int itemState;
            private String itemRemark;

            public int getCatAucId() {
                return catAucId;
            }

            public void setCatAucId(int catAucId) {
                this.catAucId = catAucId;
            }

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            public int getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(int auctionId) {
                this.auctionId = auctionId;
            }

            public int getLotNo() {
                return lotNo;
            }

            public void setLotNo(int lotNo) {
                this.lotNo = lotNo;
            }

            public String getLotName() {
                return lotName;
            }

            public void setLotName(String lotName) {
                this.lotName = lotName;
            }

            public int getDasCatAucId() {
                return dasCatAucId;
            }

            public void setDasCatAucId(int dasCatAucId) {
                this.dasCatAucId = dasCatAucId;
            }

            public long getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionStartTime(long sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
            }

            public int getItemDeposit() {
                return itemDeposit;
            }

            public void setItemDeposit(int itemDeposit) {
                this.itemDeposit = itemDeposit;
            }

            public int getItemInitialPrice() {
                return itemInitialPrice;
            }

            public void setItemInitialPrice(int itemInitialPrice) {
                this.itemInitialPrice = itemInitialPrice;
            }

            public int getItemEstminPrice() {
                return itemEstminPrice;
            }

            public void setItemEstminPrice(int itemEstminPrice) {
                this.itemEstminPrice = itemEstminPrice;
            }

            public int getItemEstmaxPrice() {
                return itemEstmaxPrice;
            }

            public void setItemEstmaxPrice(int itemEstmaxPrice) {
                this.itemEstmaxPrice = itemEstmaxPrice;
            }

            /**
             * Returns the value exactly as stored, with whatever runtime type it has, or null if
             * it was never set.
             */
            public Object getItemStartTime() {
                return itemStartTime;
            }

            public void setItemStartTime(Object itemStartTime) {
                this.itemStartTime = itemStartTime;
            }

            public Object getItemEndTime() {
                return itemEndTime;
            }

            public void setItemEndTime(Object itemEndTime) {
                this.itemEndTime = itemEndTime;
            }

            /**
             * Unlike the int price fields, this one is an Object and so can be null; a null check
             * is needed before treating it as a number.
             */
            public Object getItemSoldPrice() {
                return itemSoldPrice;
            }

            public void setItemSoldPrice(Object itemSoldPrice) {
                this.itemSoldPrice = itemSoldPrice;
            }

            public Object getItemSoldTime() {
                return itemSoldTime;
            }

            public void setItemSoldTime(Object itemSoldTime) {
                this.itemSoldTime = itemSoldTime;
            }

            public int getItemNoExit() {
                return itemNoExit;
            }

            public void setItemNoExit(int itemNoExit) {
                this.itemNoExit = itemNoExit;
            }

            /**
             * Object-typed like memberId, so the caller can't rely on it being a number or a
             * string.
             */
            public Object getBidderNo() {
                return bidderNo;
            }

            public void setBidderNo(Object bidderNo) {
                this.bidderNo = bidderNo;
            }

            public Object getMemberId() {
                return memberId;
            }

            public void setMemberId(Object memberId) {
                this.memberId = memberId;
            }

            public int getAuctionResult() {
                return auctionResult;
            }

            public void setAuctionResult(int auctionResult) {
                this.auctionResult = auctionResult;
            }

            public int getCatAucVideo() {
                return catAucVideo;
            }

            public void setCatAucVideo(int catAucVideo) {
                this.catAucVideo = catAucVideo;
            }

            public Object getCataModifyStatus() {
                return cataModifyStatus;
            }

            public void setCataModifyStatus(Object cataModifyStatus) {
                this.cataModifyStatus = cataModifyStatus;
            }

            public Object getCataModiId() {
                return cataModiId;
            }

            public void setCataModiId(Object cataModiId) {
                this.cataModiId = cataModiId;
            }

            /**
             * Returns 0 when never set, which callers can't tell apart from a real value of 0.
             */
            public long getLastModifieDate() {
                return lastModifieDate;
            }

            public void setLastModifieDate(long lastModifieDate) {
                this.lastModifieDate = lastModifieDate;
            }

            public int getCatImpState() {
                return catImpState;
            }

            public void setCatImpState(int catImpState) {
                this.catImpState = catImpState;
            }

            public Object getCatImpRemark() {
                return catImpRemark;
            }

            public void setCatImpRemark(Object catImpRemark) {
                this.catImpRemark = catImpRemark;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getItemNameEn() {
                return itemNameEn;
            }

            public void setItemNameEn(String itemNameEn) {
                this.itemNameEn = itemNameEn;
            }

            public String getItemEnInitial() {
                return itemEnInitial;
            }

            public void setItemEnInitial(String itemEnInitial) {
                this.itemEnInitial = itemEnInitial;
            }

            public String getItemCode() {
                return itemCode;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            /**
             * The picture is a plain string with no format check; it may be null or empty.
             */
            public String getItemPic() {
                return itemPic;
            }

            public void setItemPic(String itemPic) {
                this.itemPic = itemPic;
            }

            public Object getItemPicZip() {
                return itemPicZip;
            }

            public void setItemPicZip(Object itemPicZip) {
                this.itemPicZip = itemPicZip;
            }

            public String getItemAuthor() {
                return itemAuthor;
            }

            public void setItemAuthor(String itemAuthor) {
                this.itemAuthor = itemAuthor;
            }

            public String getItemAuthorEn() {
                return itemAuthorEn;
            }

            public void setItemAuthorEn(String itemAuthorEn) {
                this.itemAuthorEn = itemAuthorEn;
            }

            public String getItemDesc() {
                return itemDesc;
            }

            public void setItemDesc(String itemDesc) {
                this.itemDesc = itemDesc;
            }

            public String getItemDescEn() {
                return itemDescEn;
            }

            public void setItemDescEn(String itemDescEn) {
                this.itemDescEn = itemDescEn;
            }

            public Object getItemAtgCate() {
                return itemAtgCate;
            }

            public void setItemAtgCate(Object itemAtgCate) {
                this.itemAtgCate = itemAtgCate;
            }

            public String getItemMat() {
                return itemMat;
            }

            public void setItemMat(String itemMat) {
                this.itemMat = itemMat;
            }

            public String getItemLength() {
                return itemLength;
            }

            public void setItemLength(String itemLength) {
                this.itemLength = itemLength;
            }

            public String getItemHeight() {
                return itemHeight;
            }

            public void setItemHeight(String itemHeight) {
                this.itemHeight = itemHeight;
            }

            public String getItemDiameter() {
                return itemDiameter;
            }

            public void setItemDiameter(String itemDiameter) {
                this.itemDiameter = itemDiameter;
            }

            public String getItemWeight() {
                return itemWeight;
            }

            public void setItemWeight(String itemWeight) {
                this.itemWeight = itemWeight;
            }

            public String getItemSize() {
                return itemSize;
            }

            public void setItemSize(String itemSize) {
                this.itemSize = itemSize;
            }

            public String getItemEra() {
                return itemEra;
            }

            public void setItemEra(String itemEra) {
                this.itemEra = itemEra;
            }

            public String getItemEraEn() {
                return itemEraEn;
            }

            public void setItemEraEn(String itemEraEn) {
                this.itemEraEn = itemEraEn;
            }

            public String getItemReign() {
                return itemReign;
            }

            public void setItemReign(String itemReign) {
                this.itemReign = itemReign;
            }

            public String getItemReignEn() {
                return itemReignEn;
            }

            public void setItemReignEn(String itemReignEn) {
                this.itemReignEn = itemReignEn;
            }

            public int getItemCate1Id() {
                return itemCate1Id;
            }

            public void setItemCate1Id(int itemCate1Id) {
                this.itemCate1Id = itemCate1Id;
            }

            public int getItemCate2Id() {
                return itemCate2Id;
            }

            public void setItemCate2Id(int itemCate2Id) {
                this.itemCate2Id = itemCate2Id;
            }

            public int getItemCondition() {
                return itemCondition;
            }

            public void setItemCondition(int itemCondition) {
                this.itemCondition = itemCondition;
            }

            public Object getItemAllinfo() {
                return itemAllinfo;
            }

            public void setItemAllinfo(Object itemAllinfo) {
                this.itemAllinfo = itemAllinfo;
            }

            public int getItemState() {
                return itemState;
            }

            public void setItemState(int itemState) {
                this.itemState = itemState;
            }

            public String getItemRemark() {
                return itemRemark;
            }

            /**
             * Stores the reference as given; null and empty strings are both accepted.
             */
            public void setItemRemark(String itemRemark) {
                this.itemRemark = itemRemark;
            }
        }
    }
}
