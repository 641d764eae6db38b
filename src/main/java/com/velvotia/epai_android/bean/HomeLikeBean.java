/*
 * Holds one reply of a status, a message and a list of lots. Each lot carries its ids, names,
 * estimate and price as given, plus one flag that only the app sets. The list and every entry are
 * filled and read through plain accessors with no checks.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the lots the home page guesses the member likes; isFloat keeps whether a row shows its dislike layer.

import java.util.List;

public class HomeLikeBean {
    private String status;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, so a missing id reads as 0.
         */
        private int itemId;
        private String itemPic;
        private String lotName;
        private String itemName;
        private String estimateDesc;
        /**
         * Currency and price are kept apart as text, and nothing here joins, formats or converts
         * them, so a caller that shows a price must combine the two itself.
         */
        private String currency;
        private String priceEsc;
        /**
         * False for each entry when it is built, and changed only by setFloat. Because the flag
         * lives on the entry object, it stays with that entry for as long as the list is kept. The
         * pair isFloat/setFloat names the JavaBeans property "float".
         */
        private boolean isFloat;

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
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

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getEstimateDesc() {
            return estimateDesc;
        }

        public void setEstimateDesc(String estimateDesc) {
            this.estimateDesc = estimateDesc;
        }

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

        public boolean isFloat() {
            return isFloat;
        }

        public void setFloat(boolean isFloat) {
            this.isFloat = isFloat;
        }
    }
}
