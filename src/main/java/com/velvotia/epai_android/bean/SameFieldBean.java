/*
 * Models a reply with a status string, a message and a data block that holds a total count and a
 * list of catalogue entries. Each entry describes one lot with an int id, picture, names, estimate
 * text, currency, price text and two int status codes. A caller reaches the lots through
 * getData().getCatalogueList(), so a null data block or list must be handled before iterating. No
 * field is derived or checked.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the other lots of the same session.

import java.util.List;

public class SameFieldBean {
    /**
     * Status is a string, so callers test it by text comparison rather than numerically.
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

    public static class DataBean {
        /**
         * Stored apart from catalogueList; nothing here keeps it equal to catalogueList.size(), so
         * a count of 20 can sit beside a list of 10.
         */
        private int totalCount;
        /**
         * Null until set; the getter hands back the stored list itself, so changes made through it
         * change this bean.
         */
        private List<CatalogueListBean> catalogueList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<CatalogueListBean> getCatalogueList() {
            return catalogueList;
        }

        public void setCatalogueList(List<CatalogueListBean> catalogueList) {
            this.catalogueList = catalogueList;
        }

        /**
         * One lot entry; estimate and price stay text with currency kept separately, so no
         * conversion or formatting happens here.
         */
        public static class CatalogueListBean {
            /**
             * An int id that reads 0 when never set.
             */
            private int itemId;
            private String itemPic;
            private String lotName;
            private String itemName;
            private String itemEstPriceStr;
            private String estimateDesc;
            private String currency;
            private String priceEsc;
            /**
             * sessionStatus and memTrustStatus are raw int codes that read 0 when unset; their
             * meaning is decided by callers.
             */
            private int sessionStatus;
            private int memTrustStatus;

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

            public String getItemEstPriceStr() {
                return itemEstPriceStr;
            }

            public void setItemEstPriceStr(String itemEstPriceStr) {
                this.itemEstPriceStr = itemEstPriceStr;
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

            public int getSessionStatus() {
                return sessionStatus;
            }

            public void setSessionStatus(int sessionStatus) {
                this.sessionStatus = sessionStatus;
            }

            public int getMemTrustStatus() {
                return memTrustStatus;
            }

            public void setMemTrustStatus(int memTrustStatus) {
                this.memTrustStatus = memTrustStatus;
            }
        }
    }
}
