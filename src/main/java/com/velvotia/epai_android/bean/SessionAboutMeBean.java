/*
 * Models a nested record tree for a list of items. The top holder keeps a status text, a message
 * text and one data part, and the data part keeps a total count and a list of item records. Each
 * item record carries many fields of int, long, String and Object type, with Object used where the
 * type is left open. All classes only store and return values through getters and setters, with no
 * checks, copies or derived values. An unset reference reads back as null and an unset number as
 * 0.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Root of the tree. Reaching one item takes getData(), then getItemList(), then get(i), and both
 * getData and getItemList return null if their setters were never called.
 */
public class SessionAboutMeBean {

    /**
     * Text status, so it is compared with equals, not ==.
     */
    private String status;
    private String message;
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
     * Holds the count and the list side by side; the count is not taken from the list.
     */
    public static class DataBean {

        /**
         * Independent of itemList.size(), so a totalCount of 50 beside a list of 10 items is
         * stored as given.
         */
        private int totalCount;
        private List<ItemListBean> itemList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this bean.
         */
        public List<ItemListBean> getItemList() {
            return itemList;
        }

        /**
         * Keeps the caller's reference rather than a copy, and null is stored as given.
         */
        public void setItemList(List<ItemListBean> itemList) {
            this.itemList = itemList;
        }

        /**
         * One item. Fields are declared in one order and accessors in another, which has no effect
         * on behaviour.
         */
        public static class ItemListBean {

            private int sessionId;
            private int lotNo;
            private String lotName;
            private int dasCatAucId;
            /**
             * A long, unlike the int ids, so it can hold values beyond 2,147,483,647.
             */
            private long sessionStartTime;
            private int itemId;
            private int itemState;
            private int auctionId;
            private int catAucId;
            private String itemName;
            private String itemNameEn;
            private String itemEnInitial;
            private String itemCode;
            private String itemPic;
            /**
             * Typed as Object, so any value can be stored. Callers test its runtime type with
             * instanceof before casting, or a wrong cast throws ClassCastException.
             */
            private Object itemPicZip;
            private String itemAuthor;
            private String itemAuthorEn;
            private String itemDesc;
            private String itemDescEn;
            private Object itemAtgCate;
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
            private int itemCate1Id;
            private int itemCate2Id;
            private int itemCondition;
            /**
             * The deposit and prices are int, so fractional amounts cannot be held, and arithmetic
             * that passes 2,147,483,647 wraps to a negative number.
             */
            private int itemDeposit;
            private int itemInitialPrice;
            /**
             * The minimum and maximum estimates are stored separately, and nothing checks their
             * order, so estmin 5000 beside estmax 3000 is kept as given.
             */
            private int itemEstminPrice;
            private int itemEstmaxPrice;
            /**
             * These four are Object rather than long or int, so reading them as a time or a price
             * needs a type check and a cast first.
             */
            private Object itemStartTime;
            private Object itemEndTime;
            private Object itemSoldPrice;
            private Object itemSoldTime;
            private int itemNoExit;
            private Object itemAllinfo;
            private Object bidderNo;
            /**
             * Object here, while SendItemInfoBean.memberId is an int, so whether the two compare
             * equal depends on the runtime type of the value stored in this field.
             */
            private Object memberId;
            /**
             * Int result code with no range check; 0 covers both "never set" and an explicit 0.
             */
            private int auctionResult;
            private int catAucVideo;
            private Object cataModifyStatus;
            private Object cataModiId;
            /**
             * A long like sessionStartTime, stored and returned with no conversion.
             */
            private long lastModifieDate;
            private int catImpState;
            private Object catImpRemark;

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
             * Returns the raw stored Object, or null if it was never set.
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
             * The sold price is an Object, unlike the int price fields, so mixing them in
             * arithmetic needs a cast or conversion first.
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

            /**
             * Open-typed field that the bean holds without inspecting it.
             */
            public Object getItemAllinfo() {
                return itemAllinfo;
            }

            public void setItemAllinfo(Object itemAllinfo) {
                this.itemAllinfo = itemAllinfo;
            }

            /**
             * Int state code; it reads 0 when never set.
             */
            public int getItemState() {
                return itemState;
            }

            public void setItemState(int itemState) {
                this.itemState = itemState;
            }

            /**
             * Declared after the methods but still an ordinary instance field. It starts as null
             * like the other reference fields, because a field's position in the class does not
             * change how it is initialized.
             */
            private String itemRemark;

            public String getItemRemark() {
                return itemRemark;
            }

            public void setItemRemark(String itemRemark) {
                this.itemRemark = itemRemark;
            }
        }
    }
}
