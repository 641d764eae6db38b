/*
 * Holds one block of recommended content as plain data: a set of string attributes, plus a list of
 * nested entries that each describe one advertised item. Every member is a private field with a
 * matching getter and setter. No method checks, converts or fills in defaults, and nothing links
 * one field to another. Both classes implement Serializable, so an instance and its nested list
 * can be written to a stream wherever Java serialization is used.
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * There is no explicit serialVersionUID, so Java computes one from the class's structure. Adding,
 * removing or retyping a field changes that value, and instances serialized before the change will
 * then fail to deserialize.
 */
public class HotItemAdvertBean implements Serializable {
    private String itemRecomType;
    private String itemType;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * a change either side makes to the list is seen by the other. The field stays null until it
     * is set.
     */
    private List<String> moldImgUrl;
    private String moldName;
    private String moldType;
    private String recomId;
    private String recomLocation;
    /**
     * For the whole object to serialize, the List implementation passed in must itself be
     * serializable. Its elements already are, because the nested class implements Serializable.
     */
    private List<ItemAdvertListDTO> itemAdvertList;

    public String getItemRecomType() {
        return itemRecomType;
    }

    public void setItemRecomType(String itemRecomType) {
        this.itemRecomType = itemRecomType;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public List<String> getMoldImgUrl() {
        return moldImgUrl;
    }

    public void setMoldImgUrl(List<String> moldImgUrl) {
        this.moldImgUrl = moldImgUrl;
    }

    public String getMoldName() {
        return moldName;
    }

    public void setMoldName(String moldName) {
        this.moldName = moldName;
    }

    public String getMoldType() {
        return moldType;
    }

    public void setMoldType(String moldType) {
        this.moldType = moldType;
    }

    public String getRecomId() {
        return recomId;
    }

    public void setRecomId(String recomId) {
        this.recomId = recomId;
    }

    public String getRecomLocation() {
        return recomLocation;
    }

    public void setRecomLocation(String recomLocation) {
        this.recomLocation = recomLocation;
    }

    public List<ItemAdvertListDTO> getItemAdvertList() {
        return itemAdvertList;
    }

    public void setItemAdvertList(List<ItemAdvertListDTO> itemAdvertList) {
        this.itemAdvertList = itemAdvertList;
    }

    /**
     * This is a static nested class, so it holds no reference to an enclosing instance and can be
     * created and serialized on its own. Every value it holds, including prices and identifiers,
     * is a String.
     */
    public static class ItemAdvertListDTO implements Serializable {
        private String advertId;
        private String advertName;
        private String aucrAbbre;
        private String aucrId;
        private String aucrLogo;
        private String aucrName;
        private String catAucId;
        private String imgUrl;
        /**
         * The upper and lower price fields are separate strings and nothing here parses them.
         * Their number format, and whether the lower one is really below the upper one, depend
         * entirely on whoever sets them.
         */
        private String itemEstmaxPrice;
        private String itemEstminPrice;
        private String itemId;
        private String itemInitialPrice;
        private String itemName;
        private String itemPic;
        private String lotName;
        private String ownerId;
        private String priceEsc;
        private String curCode;
        private String cataloguePriceDisplay;

        /**
         * This reads a field declared further down the class. Java resolves instance fields
         * wherever they appear in the class body, so this order compiles and behaves the same as
         * declaring the field first.
         */
        public String getEstimateDesc() {
            return estimateDesc;
        }

        public void setEstimateDesc(String estimateDesc) {
            this.estimateDesc = estimateDesc;
        }

        /**
         * currency and curCode are separate fields, so setting one leaves the other unchanged. A
         * caller that needs both must set each one.
         */
        private String currency;
        private String estimateDesc;

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getPriceEsc() {
            return priceEsc;
        }

        public void setPriceEsc(String priceEsc) {
            this.priceEsc = priceEsc;
        }

        public String getCurCode() {
            return curCode;
        }

        public void setCurCode(String curCode) {
            this.curCode = curCode;
        }

        public String getCataloguePriceDisplay() {
            return cataloguePriceDisplay;
        }

        public void setCataloguePriceDisplay(String cataloguePriceDisplay) {
            this.cataloguePriceDisplay = cataloguePriceDisplay;
        }

        /**
         * As with every field here, an unset value reads back as null, so callers must check it
         * before using it.
         */
        private String targetUrl;

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        public String getAdvertId() {
            return advertId;
        }

        public void setAdvertId(String advertId) {
            this.advertId = advertId;
        }

        public String getAdvertName() {
            return advertName;
        }

        public void setAdvertName(String advertName) {
            this.advertName = advertName;
        }

        public String getAucrAbbre() {
            return aucrAbbre;
        }

        public void setAucrAbbre(String aucrAbbre) {
            this.aucrAbbre = aucrAbbre;
        }

        public String getAucrId() {
            return aucrId;
        }

        public void setAucrId(String aucrId) {
            this.aucrId = aucrId;
        }

        public String getAucrLogo() {
            return aucrLogo;
        }

        public void setAucrLogo(String aucrLogo) {
            this.aucrLogo = aucrLogo;
        }

        public String getAucrName() {
            return aucrName;
        }

        public void setAucrName(String aucrName) {
            this.aucrName = aucrName;
        }

        public String getCatAucId() {
            return catAucId;
        }

        public void setCatAucId(String catAucId) {
            this.catAucId = catAucId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getItemEstmaxPrice() {
            return itemEstmaxPrice;
        }

        public void setItemEstmaxPrice(String itemEstmaxPrice) {
            this.itemEstmaxPrice = itemEstmaxPrice;
        }

        public String getItemEstminPrice() {
            return itemEstminPrice;
        }

        public void setItemEstminPrice(String itemEstminPrice) {
            this.itemEstminPrice = itemEstminPrice;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getItemInitialPrice() {
            return itemInitialPrice;
        }

        public void setItemInitialPrice(String itemInitialPrice) {
            this.itemInitialPrice = itemInitialPrice;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getItemPic() {
            return itemPic;
        }

        public void setItemPic(String itemPic) {
            this.itemPic = itemPic;
        }

        public String getLotName() {
            return lotName;
        }

        public void setLotName(String lotName) {
            this.lotName = lotName;
        }

        public String getOwnerId() {
            return ownerId;
        }

        /**
         * This setter overwrites ownerId unconditionally, and passing null clears it.
         */
        public void setOwnerId(String ownerId) {
            this.ownerId = ownerId;
        }
    }
}
