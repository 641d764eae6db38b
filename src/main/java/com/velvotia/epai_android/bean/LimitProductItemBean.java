/*
 * Plain holder for one item row with ids, name, picture and several prices; all price fields here
 * are Strings, unlike the int prices in the detail bean. Each field has one setter and one getter
 * that store or return it unchanged.
 */
package com.velvotia.epai_android.bean;

/**
 * 限时拍商品
 */

public class LimitProductItemBean {

    private int itemId;
    private int catId;
    /**
     * itemInitialPrice, auctionBidPrice, currPrice and memBidPrice are Strings, so sorting or
     * summing them requires parsing first; an unset one reads as null.
     */
    private String itemInitialPrice;
    private String itemName;
    /**
     * auctionResult is an int that defaults to 0 until set, with no range check.
     */
    private int auctionResult;
    private String itemPicPri;
    private String auctionBidPrice;
    private String currPrice;
    private String curCode;
    private String memBidPrice;

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public void setItemInitialPrice(String itemInitialPrice) {
        this.itemInitialPrice = itemInitialPrice;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setAuctionResult(int auctionResult) {
        this.auctionResult = auctionResult;
    }

    public void setItemPicPri(String itemPicPri) {
        this.itemPicPri = itemPicPri;
    }

    public void setAuctionBidPrice(String auctionBidPrice) {
        this.auctionBidPrice = auctionBidPrice;
    }

    public void setCurrPrice(String currPrice) {
        this.currPrice = currPrice;
    }

    public void setCurCode(String curCode) {
        this.curCode = curCode;
    }

    public void setMemBidPrice(String memBidPrice) {
        this.memBidPrice = memBidPrice;
    }

    public int getItemId() {
        return itemId;
    }

    public int getCatId() {
        return catId;
    }

    public String getItemInitialPrice() {
        return itemInitialPrice;
    }

    public String getItemName() {
        return itemName;
    }

    public int getAuctionResult() {
        return auctionResult;
    }

    public String getItemPicPri() {
        return itemPicPri;
    }

    public String getAuctionBidPrice() {
        return auctionBidPrice;
    }

    public String getCurrPrice() {
        return currPrice;
    }

    public String getCurCode() {
        return curCode;
    }

    public String getMemBidPrice() {
        return memBidPrice;
    }
}
