/*
 * Stores a list of catalogue entries and an error code, with no logic beyond holding and returning
 * the values given to its setters. Each CatalogueVoList entry wraps one CatalogueVO item record
 * and adds entry-level fields: a selection flag, a first picture, a trust status and a price
 * estimate string. Both nested types are inner, non-static classes, so every instance carries a
 * hidden reference to an enclosing CatalogueBean and must be created through one, as in bean.new
 * CatalogueVoList(). Nothing is validated or converted: unset references read as null, unset ints
 * as 0 and unset doubles as 0.0.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class CatalogueBean {

    /**
     * Null until setCatalogueVoList is called. getCatalogueVoList hands back this same list
     * object, not a copy, so an item a caller adds or removes through the getter's result changes
     * what the bean holds.
     */
    private List<CatalogueVoList> catalogueVoList;

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list are
     * seen through getCatalogueVoList; passing null clears the field.
     */
    public void setCatalogueVoList(List<CatalogueVoList> catalogueVoList) {
        this.catalogueVoList = catalogueVoList;
    }

    public List<CatalogueVoList> getCatalogueVoList() {
        return catalogueVoList;
    }

    /**
     * Declared between accessors, which Java allows because field order does not affect access.
     * Nothing in this class ties it to catalogueVoList: a bean can hold both an error code and a
     * non-empty list, or neither, so callers decide which one to act on.
     */
    private String errorCode;

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Inner class: an instance can only be made with an enclosing CatalogueBean, e.g. bean.new
     * CatalogueVO(), and it keeps that outer reference for its lifetime. The outer bean does not
     * list this item by itself; the link is made only through CatalogueVoList.setCatalogueVO.
     */
    public class CatalogueVO {
        /**
         * Numeric ids default to 0, so an id that was never set reads the same as an id of 0.
         */
        private int auctionId;

        private int auctionResult;

        private int bidderNo;
        private int catAucId;
        private int catAucVideo;
        /**
         * Kept as text while most ids here are ints, so compare values with equals, not ==.
         */
        private String cataModiId;
        private String cataModifyStatus;
        private int dasCatAucId;
        private String itemAllinfo;
        private String itemAtgCate;//所属大类
        private String itemAuthor;
        private String itemAuthorEn;
        /**
         * The bid price is a String while the estimate and initial prices are doubles, so
         * arithmetic across them must parse first, e.g. Double.parseDouble("1500") before
         * comparing with an estimate of 1200.0; a non-numeric string makes that parse throw
         * NumberFormatException.
         */
        private String itemBidPrice;
        private int itemCate1Id;
        /**
         * The second-level category id is a String while itemCate1Id is an int, so the two cannot
         * be compared without converting one of them.
         */
        private String itemCate2Id;
        private String itemCode;
        private String itemCondition;
        private int itemDeposit;
        private String itemDesc; //描述
        private String itemDescEn;
        private String itemDiameter;
        private String itemEnInitial;
        /**
         * Times are plain Strings stored unchanged; this class does no parsing, so any ordering or
         * time-zone handling must happen where they are read.
         */
        private String itemEndTime;//截标时间

        private String itemEra;//年代
        private String itemEraEn;
        /**
         * The setters accept any pair of estimates with no check that the minimum is below the
         * maximum; setting min 5000.0 and max 3000.0 stores both as given.
         */
        private double itemEstmaxPrice;
        private double itemEstminPrice;
        private String itemHeight;
        private int itemId;
        private double itemInitialPrice;
        private String itemLength;
        private String itemMat;
        private String itemName;
        private String itemNameEn;
        private int itemNoExit;
        private String itemPic;
        private String itemPicZip;
        private String itemReign;
        private String itemReignEn;
        private String itemRemark;
        private String itemSize;
        private String itemSoldPrice;
        private String itemSoldTime;
        private String itemStartTime;
        /**
         * Stored as a raw int with no range check; the meaning of each value is not defined in
         * this class.
         */
        private int itemState;
        private String itemWeight;
        private String lastModifieDate;
        private String lotName;// 专场名字
        private int lotNo;
        /**
         * A String here, while ChangePhoneBean.BaseMemberInfoBean keeps memberId as an int, so
         * matching the two needs a conversion, e.g. String.valueOf(42) to compare against "42".
         */
        private String memberId;
        private int sessionId;
        private String sessionStartTime;//专场开拍时间

        /**
         * Every accessor in CatalogueVO is a plain assignment or return with no validation,
         * copying or side effects, so setters can be called in any order.
         */
        public void setAuctionId(int auctionId) {
            this.auctionId = auctionId;
        }

        public int getAuctionId() {
            return auctionId;
        }

        public void setAuctionResult(int auctionResult) {
            this.auctionResult = auctionResult;
        }

        public int getAuctionResult() {
            return auctionResult;
        }

        public void setBidderNo(int bidderNo) {
            this.bidderNo = bidderNo;
        }

        public int getBidderNo() {
            return bidderNo;
        }

        public void setCatAucId(int catAucId) {
            this.catAucId = catAucId;
        }

        public int getCatAucId() {
            return catAucId;
        }

        public void setCatAucVideo(int catAucVideo) {
            this.catAucVideo = catAucVideo;
        }

        public int getCatAucVideo() {
            return catAucVideo;
        }

        public void setCataModiId(String cataModiId) {
            this.cataModiId = cataModiId;
        }

        public String getCataModiId() {
            return cataModiId;
        }

        public void setCataModifyStatus(String cataModifyStatus) {
            this.cataModifyStatus = cataModifyStatus;
        }

        public String getCataModifyStatus() {
            return cataModifyStatus;
        }

        public void setDasCatAucId(int dasCatAucId) {
            this.dasCatAucId = dasCatAucId;
        }

        public int getDasCatAucId() {
            return dasCatAucId;
        }

        public void setItemAllinfo(String itemAllinfo) {
            this.itemAllinfo = itemAllinfo;
        }

        public String getItemAllinfo() {
            return itemAllinfo;
        }

        public void setItemAtgCate(String itemAtgCate) {
            this.itemAtgCate = itemAtgCate;
        }

        public String getItemAtgCate() {
            return itemAtgCate;
        }

        public void setItemAuthor(String itemAuthor) {
            this.itemAuthor = itemAuthor;
        }

        public String getItemAuthor() {
            return itemAuthor;
        }

        public void setItemAuthorEn(String itemAuthorEn) {
            this.itemAuthorEn = itemAuthorEn;
        }

        public String getItemAuthorEn() {
            return itemAuthorEn;
        }

        public void setItemBidPrice(String itemBidPrice) {
            this.itemBidPrice = itemBidPrice;
        }

        public String getItemBidPrice() {
            return itemBidPrice;
        }

        public void setItemCate1Id(int itemCate1Id) {
            this.itemCate1Id = itemCate1Id;
        }

        public int getItemCate1Id() {
            return itemCate1Id;
        }

        public void setItemCate2Id(String itemCate2Id) {
            this.itemCate2Id = itemCate2Id;
        }

        public String getItemCate2Id() {
            return itemCate2Id;
        }

        public void setItemCode(String itemCode) {
            this.itemCode = itemCode;
        }

        public String getItemCode() {
            return itemCode;
        }

        public void setItemCondition(String itemCondition) {
            this.itemCondition = itemCondition;
        }

        public String getItemCondition() {
            return itemCondition;
        }

        public void setItemDeposit(int itemDeposit) {
            this.itemDeposit = itemDeposit;
        }

        public int getItemDeposit() {
            return itemDeposit;
        }

        public void setItemDesc(String itemDesc) {
            this.itemDesc = itemDesc;
        }

        public String getItemDesc() {
            return itemDesc;
        }

        public void setItemDescEn(String itemDescEn) {
            this.itemDescEn = itemDescEn;
        }

        public String getItemDescEn() {
            return itemDescEn;
        }

        public void setItemDiameter(String itemDiameter) {
            this.itemDiameter = itemDiameter;
        }

        public String getItemDiameter() {
            return itemDiameter;
        }

        public void setItemEnInitial(String itemEnInitial) {
            this.itemEnInitial = itemEnInitial;
        }

        public String getItemEnInitial() {
            return itemEnInitial;
        }

        public void setItemEndTime(String itemEndTime) {
            this.itemEndTime = itemEndTime;
        }

        public String getItemEndTime() {
            return itemEndTime;
        }

        public void setItemEra(String itemEra) {
            this.itemEra = itemEra;
        }

        public String getItemEra() {
            return itemEra;
        }

        public void setItemEraEn(String itemEraEn) {
            this.itemEraEn = itemEraEn;
        }

        public String getItemEraEn() {
            return itemEraEn;
        }

        public void setItemEstmaxPrice(double itemEstmaxPrice) {
            this.itemEstmaxPrice = itemEstmaxPrice;
        }

        public double getItemEstmaxPrice() {
            return itemEstmaxPrice;
        }

        public void setItemEstminPrice(double itemEstminPrice) {
            this.itemEstminPrice = itemEstminPrice;
        }

        public double getItemEstminPrice() {
            return itemEstminPrice;
        }

        public void setItemHeight(String itemHeight) {
            this.itemHeight = itemHeight;
        }

        public String getItemHeight() {
            return itemHeight;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemInitialPrice(double itemInitialPrice) {
            this.itemInitialPrice = itemInitialPrice;
        }

        public double getItemInitialPrice() {
            return itemInitialPrice;
        }

        public void setItemLength(String itemLength) {
            this.itemLength = itemLength;
        }

        public String getItemLength() {
            return itemLength;
        }

        public void setItemMat(String itemMat) {
            this.itemMat = itemMat;
        }

        public String getItemMat() {
            return itemMat;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemNameEn(String itemNameEn) {
            this.itemNameEn = itemNameEn;
        }

        public String getItemNameEn() {
            return itemNameEn;
        }

        public void setItemNoExit(int itemNoExit) {
            this.itemNoExit = itemNoExit;
        }

        public int getItemNoExit() {
            return itemNoExit;
        }

        public void setItemPic(String itemPic) {
            this.itemPic = itemPic;
        }

        public String getItemPic() {
            return itemPic;
        }

        public void setItemPicZip(String itemPicZip) {
            this.itemPicZip = itemPicZip;
        }

        public String getItemPicZip() {
            return itemPicZip;
        }

        public void setItemReign(String itemReign) {
            this.itemReign = itemReign;
        }

        public String getItemReign() {
            return itemReign;
        }

        public void setItemReignEn(String itemReignEn) {
            this.itemReignEn = itemReignEn;
        }

        public String getItemReignEn() {
            return itemReignEn;
        }

        public void setItemRemark(String itemRemark) {
            this.itemRemark = itemRemark;
        }

        public String getItemRemark() {
            return itemRemark;
        }

        public void setItemSize(String itemSize) {
            this.itemSize = itemSize;
        }

        public String getItemSize() {
            return itemSize;
        }

        public void setItemSoldPrice(String itemSoldPrice) {
            this.itemSoldPrice = itemSoldPrice;
        }

        public String getItemSoldPrice() {
            return itemSoldPrice;
        }

        public void setItemSoldTime(String itemSoldTime) {
            this.itemSoldTime = itemSoldTime;
        }

        public String getItemSoldTime() {
            return itemSoldTime;
        }

        public void setItemStartTime(String itemStartTime) {
            this.itemStartTime = itemStartTime;
        }

        public String getItemStartTime() {
            return itemStartTime;
        }

        public void setItemState(int itemState) {
            this.itemState = itemState;
        }

        public int getItemState() {
            return itemState;
        }

        public void setItemWeight(String itemWeight) {
            this.itemWeight = itemWeight;
        }

        public String getItemWeight() {
            return itemWeight;
        }

        public void setLastModifieDate(String lastModifieDate) {
            this.lastModifieDate = lastModifieDate;
        }

        public String getLastModifieDate() {
            return lastModifieDate;
        }

        public void setLotName(String lotName) {
            this.lotName = lotName;
        }

        public String getLotName() {
            return lotName;
        }

        public void setLotNo(int lotNo) {
            this.lotNo = lotNo;
        }

        public int getLotNo() {
            return lotNo;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }

        public int getSessionId() {
            return sessionId;
        }

        public void setSessionStartTime(String sessionStartTime) {
            this.sessionStartTime = sessionStartTime;
        }

        public String getSessionStartTime() {
            return sessionStartTime;
        }

    }


    /**
     * Also an inner class tied to an enclosing CatalogueBean. The wrapped CatalogueVO may belong
     * to a different outer bean; nothing checks that the two share one.
     */
    public class CatalogueVoList {
        /**
         * Null until setCatalogueVO is called, so code chaining getCatalogueVO().getItemName()
         * must check for null first.
         */
        private CatalogueVO catalogueVO;
        /**
         * Starts false. With isSelect() and setSelect(boolean) the bean property is named select,
         * not isSelect. The flag is held per entry, so selecting one entry does not clear the
         * others.
         */
        private boolean isSelect = false;
        /**
         * Public and also exposed through getFirstPic and setFirstPic; both paths read and write
         * this one field. It is separate from the wrapped item's itemPic and itemPicZip and does
         * not follow changes to them.
         */
        public String firstPic;

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public String getFirstPic() {
            return firstPic;
        }

        public void setFirstPic(String firstPic) {
            this.firstPic = firstPic;
        }

        /**
         * Null until set; no values for it are defined in this class.
         */
        private String memTrustStatus;

        public void setMemTrustStatus(String memTrustStatus) {
            this.memTrustStatus = memTrustStatus;
        }

        public String getMemTrustStatus() {
            return memTrustStatus;
        }

        public void setCatalogueVO(CatalogueVO catalogueVO) {
            this.catalogueVO = catalogueVO;
        }

        public CatalogueVO getCatalogueVO() {
            return catalogueVO;
        }

        /**
         * A String held on the entry, apart from the wrapped item's numeric itemEstminPrice and
         * itemEstmaxPrice; changing those does not update this field, so the two can disagree.
         */
        private String priceEsc; //估价

        public void setPriceEsc(String priceEsc) {
            this.priceEsc = priceEsc;
        }

        public String getPriceEsc() {
            return priceEsc;
        }

    }
}
