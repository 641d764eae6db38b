/*
 * Groups the items under one auction with its region, country and company details, using private
 * fields behind getters and setters. The item list is held by reference: setItemInfoList stores
 * the given list and getItemInfoList returns that same list, so changes made through either side
 * are shared. Each entry is an inner class instance carrying order, item, price and currency data.
 * No accessor validates or derives anything, so each getter returns what the matching setter last
 * stored, or the field default.
 */
package com.example.mycomponent.bean;

import java.util.List;

public class ItemInfoRegionEntity {
    private int auctionId;
    private String regionName;
    private String aucrName;
    private int aucrId;
    private String countryName;
    private String auctionName;
    private int countryId;
    private String auctionDate;

    /**
     * This count is separate from itemInfoList and nothing here links the two, so setting a list
     * of five entries leaves it at whatever setItemInfoCount last stored.
     */
    private int itemInfoCount;

    public int getItemInfoCount() {
        return itemInfoCount;
    }

    public void setItemInfoCount(int itemInfoCount) {
        this.itemInfoCount = itemInfoCount;
    }


    private List<ItemInfoListEntity> itemInfoList;

    public void setAuctionId(int auctionId) {
        this.auctionId = auctionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setAucrName(String aucrName) {
        this.aucrName = aucrName;
    }

    public void setAucrId(int aucrId) {
        this.aucrId = aucrId;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setAuctionName(String auctionName) {
        this.auctionName = auctionName;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setItemInfoList(List<ItemInfoListEntity> itemInfoList) {
        this.itemInfoList = itemInfoList;
    }

    public int getAuctionId() {
        return auctionId;
    }

    /**
     * Assigns regionId, which is declared further down; Java lets methods use a field regardless
     * of where it is declared.
     */
    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getAucrName() {
        return aucrName;
    }

    public int getAucrId() {
        return aucrId;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getAuctionName() {
        return auctionName;
    }

    public int getCountryId() {
        return countryId;
    }

    public List<ItemInfoListEntity> getItemInfoList() {
        return itemInfoList;
    }

    private int regionId;

    public int getRegionId() {
        return regionId;
    }

    /**
     * The date is kept as the text given, with no parsing or format check.
     */
    public void setAuctionDate(String auctionDate) {
        this.auctionDate = auctionDate;
    }

    public String getAuctionDate() {
        return auctionDate;
    }

    /**
     * Not static, so creating one needs an existing ItemInfoRegionEntity instance, as in outer.new
     * ItemInfoListEntity().
     */
    public class ItemInfoListEntity {
        private int orderType;
        private int itemId;
        private String itemName;
        private int orderId;
        private String itemPic;
        /**
         * The bid price is a String, so no numeric rounding or formatting happens here, and
         * callers parse it if they need a number.
         */
        private String itemBidPrice;
        private String lotName;
        private String curCode;

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }
        public void setItemId(int itemId) {
            this.itemId = itemId;
        }
        public void setItemName(String itemName) {
            this.itemName = itemName;
        }
        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }
        public void setItemPic(String itemPic) {
            this.itemPic = itemPic;
        }
        public void setItemBidPrice(String itemBidPrice) {
            this.itemBidPrice = itemBidPrice;
        }

        public void setCurCode(String curCode) {
            this.curCode = curCode;
        }

        public void setLotName(String lotName) {
            this.lotName = lotName;
        }

        public int getOrderType() {
            return orderType;
        }

        public int getItemId() {
            return itemId;
        }

        public String getItemName() {
            return itemName;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getItemPic() {
            return itemPic;
        }

        public String getItemBidPrice() {
            return itemBidPrice;
        }

        public String getCurCode() {
            return curCode;
        }

        public String getLotName() {
            return lotName;
        }

    }
}
