/*
 * Holds a status and message response whose data block carries one catalogue record, a total count
 * and a list of catalogue records. The single record and the list entries are two separate nested
 * types with identical fields, so a value of one can't be stored as the other without copying each
 * field. All types only store and return what their setters are given, with no checks or derived
 * values. Unset ints read 0, and unset references read null.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Top level of the response; the status and message strings are stored as given and interpreted
 * only by callers.
 */
public class SimilarPattingBean {

    private String status;
    private String message;
    /**
     * Null until setData is called, so chained calls such as getData().getCatalogueVOList() need a
     * null check.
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
     * Groups the single record, the count and the list; none of the three is derived from the
     * others.
     */
    public static class DataBean {

        /**
         * Separate from the list; nothing here checks whether this record also appears in
         * catalogueVOList.
         */
        private CatalogueVOBean catalogueVO;
        /**
         * Independent of the list size, e.g. totalCount 40 with 10 list entries is stored as
         * given.
         */
        private int totalCount;

        /**
         * Null until set, which is distinct from an empty list.
         */
        private List<CatalogueVOListBean> catalogueVOList;

        public CatalogueVOBean getCatalogueVO() {
            return catalogueVO;
        }

        public void setCatalogueVO(CatalogueVOBean catalogueVO) {
            this.catalogueVO = catalogueVO;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Returns the stored list, not a copy, so changes through it alter this bean.
         */
        public List<CatalogueVOListBean> getCatalogueVOList() {
            return catalogueVOList;
        }

        public void setCatalogueVOList(List<CatalogueVOListBean> catalogueVOList) {
            this.catalogueVOList = catalogueVOList;
        }

        /**
         * Same fields and accessors as CatalogueVOBean, but the two types are unrelated, so
         * neither can be assigned to or cast to the other.
         */
        public static class CatalogueVOListBean {
            private int memTrustStatus;//预展状态（捐赠）0预展中1捐赠中2捐赠已成交3捐赠流拍
            private String currency;//币种
            /**
             * isFavo is a String, so it must be compared with equals; == on strings checks
             * reference identity and can fail.
             */
            private String isFavo;//是否收藏0收藏1取消收藏
            private int itemId;//标的id
            private String lotName;//专场名称
            private int lotNo;//标的所在专场的标号 如 301
            private String itemPic;//标的图片
            /**
             * priceEsc and itemEstPriceStr are separate fields; setting one never changes the
             * other.
             */
            private String priceEsc;//预估价
            private String itemEstPriceStr;//预估价
            private String itemName;//标的名称
            private String estimateDesc;//标的预估收成交价描述

            /**
             * Returns 0 when unset, which reads the same as the first status code.
             */
            public int getMemTrustStatus() {
                return memTrustStatus;
            }

            public void setMemTrustStatus(int memTrustStatus) {
                this.memTrustStatus = memTrustStatus;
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

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public String getLotName() {
                return lotName;
            }

            public void setLotName(String lotName) {
                this.lotName = lotName;
            }

            public int getLotNo() {
                return lotNo;
            }

            public void setLotNo(int lotNo) {
                this.lotNo = lotNo;
            }

            public String getItemPic() {
                return itemPic;
            }

            public void setItemPic(String itemPic) {
                this.itemPic = itemPic;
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

            /**
             * Returns the stored string unchanged; it is null if never set.
             */
            public String getIsFavo() {
                return isFavo;
            }

            public void setIsFavo(String isFavo) {
                this.isFavo = isFavo;
            }
        }

        /**
         * Holds the single record; any change made to the list entry type has to be repeated here,
         * or the two copies drift apart.
         */
        public static class CatalogueVOBean {

            private int memTrustStatus;//预展状态（捐赠）0预展中1捐赠中2捐赠已成交3捐赠流拍
            private String currency;//币种
            private String isFavo;//是否收藏0收藏1取消收藏
            private int itemId;//标的id
            private String lotName;//专场名称
            private int lotNo;//标的所在专场的标号 如 301
            private String itemPic;//标的图片
            private String priceEsc;//预估价
            private String itemEstPriceStr;//预估价
            private String itemName;//标的名称
            private String estimateDesc;//标的预估收成交价描述

            public int getMemTrustStatus() {
                return memTrustStatus;
            }

            public void setMemTrustStatus(int memTrustStatus) {
                this.memTrustStatus = memTrustStatus;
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

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public String getLotName() {
                return lotName;
            }

            public void setLotName(String lotName) {
                this.lotName = lotName;
            }

            public int getLotNo() {
                return lotNo;
            }

            public void setLotNo(int lotNo) {
                this.lotNo = lotNo;
            }

            public String getItemPic() {
                return itemPic;
            }

            public void setItemPic(String itemPic) {
                this.itemPic = itemPic;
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

            /**
             * Returns the stored string; callers compare it with equals, not ==.
             */
            public String getIsFavo() {
                return isFavo;
            }

            /**
             * Accepts any string, including values outside the codes in the field comment.
             */
            public void setIsFavo(String isFavo) {
                this.isFavo = isFavo;
            }
        }
    }
}
