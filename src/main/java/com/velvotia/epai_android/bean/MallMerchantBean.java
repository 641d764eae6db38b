package com.velvotia.epai_android.bean;

// Written for this build from its callers: a shop of the live mall (shopType "1" or "2" picks the mall).

public class MallMerchantBean {
    /**
     * Kept as text rather than a number, so ids must be compared with equals, not ==.
     */
    private String merchantId;
    private String merchantName;
    private String merchantLogo;
    /**
     * A String, so choosing a mall means comparing text: "1" and "2" each pick one, and null or
     * any other text matches neither.
     */
    private String shopType;
    /**
     * A primitive int, so a shop whose count was never set reads as 0.
     */
    private int sellCount;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantLogo() {
        return merchantLogo;
    }

    public void setMerchantLogo(String merchantLogo) {
        this.merchantLogo = merchantLogo;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public int getSellCount() {
        return sellCount;
    }

    public void setSellCount(int sellCount) {
        this.sellCount = sellCount;
    }
}
