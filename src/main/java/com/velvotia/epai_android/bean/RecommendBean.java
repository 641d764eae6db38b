/*
 * Holds a status, a message and one DataBean with paging fields (min and max lot numbers, a total
 * count, a query string, a current page number) plus a list of CatalogueListBean items. Each item
 * carries int ids and status codes alongside names, a picture string, price text and currency
 * text. Nothing is computed or cross-checked: every method reads or writes a single field, so the
 * paging numbers and the list are only as consistent as whatever set them.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class RecommendBean {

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
     * Stays null when setData is never called, so code reaching getData().getCatalogueList() has
     * to check both levels for null.
     */
    public static class DataBean {

        /**
         * minLotNo and maxLotNo are independent ints that both read 0 until set; nothing here
         * keeps minLotNo at or below maxLotNo.
         */
        private int minLotNo;
        private int maxLotNo;
        /**
         * Stored as given rather than derived from catalogueList, so it can differ from
         * catalogueList.size(), for example a totalCount of 120 alongside a list of 20.
         */
        private int totalCount;
        private String q;
        /**
         * Reads 0 until set and is not checked against totalCount or the list length.
         */
        private int currentPageNumber;
        /**
         * May be null or empty; the getter returns the stored list itself, not a copy.
         */
        private List<CatalogueListBean> catalogueList;

        public int getMinLotNo() {
            return minLotNo;
        }

        public void setMinLotNo(int minLotNo) {
            this.minLotNo = minLotNo;
        }

        public int getMaxLotNo() {
            return maxLotNo;
        }

        public void setMaxLotNo(int maxLotNo) {
            this.maxLotNo = maxLotNo;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public String getQ() {
            return q;
        }

        public void setQ(String q) {
            this.q = q;
        }

        public int getCurrentPageNumber() {
            return currentPageNumber;
        }

        public void setCurrentPageNumber(int currentPageNumber) {
            this.currentPageNumber = currentPageNumber;
        }

        public List<CatalogueListBean> getCatalogueList() {
            return catalogueList;
        }

        public void setCatalogueList(List<CatalogueListBean> catalogueList) {
            this.catalogueList = catalogueList;
        }

        /**
         * One catalogue item; its ids and most status codes are ints that default to 0, while
         * price, currency and payment values are kept as text with no parsing.
         */
        public static class CatalogueListBean {

            private int itemId;
            private int lotNo;
            private String lotName;
            private String itemName;
            /**
             * A single String here, whereas CatalogueBean in ReportDetailNewBean keeps itemPic as
             * a List<String>, so moving data between the two needs a conversion.
             */
            private String itemPic;
            private int lowerShelfStatus;
            private int memTrustStatus;
            /**
             * An int here but a String in ReportDetailNewBean's CatalogueBean, so a check written
             * as isFavo == 1 for this class must become "1".equals(isFavo) for that one.
             */
            private int isFavo;
            /**
             * curCode and currency are separate fields; neither is filled from the other.
             */
            private String curCode;
            private int sessionStatus;
            private String itemEstPriceStr;
            /**
             * Unlike the other status fields in this class, which are ints, paymentStatus is a
             * String and compares with equals.
             */
            private String paymentStatus;
            private String estimateDesc;
            private String currency;
            private String priceEsc;
            /**
             * An int code that reads 0 until set; no range is enforced.
             */
            private int auctionResult;

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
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

            public int getAuctionResult() {
                return auctionResult;
            }

            public void setAuctionResult(int auctionResult) {
                this.auctionResult = auctionResult;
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

            public int getLowerShelfStatus() {
                return lowerShelfStatus;
            }

            public void setLowerShelfStatus(int lowerShelfStatus) {
                this.lowerShelfStatus = lowerShelfStatus;
            }

            public int getMemTrustStatus() {
                return memTrustStatus;
            }

            public void setMemTrustStatus(int memTrustStatus) {
                this.memTrustStatus = memTrustStatus;
            }

            public int getIsFavo() {
                return isFavo;
            }

            public void setIsFavo(int isFavo) {
                this.isFavo = isFavo;
            }

            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            public int getSessionStatus() {
                return sessionStatus;
            }

            public void setSessionStatus(int sessionStatus) {
                this.sessionStatus = sessionStatus;
            }

            public String getItemEstPriceStr() {
                return itemEstPriceStr;
            }

            public void setItemEstPriceStr(String itemEstPriceStr) {
                this.itemEstPriceStr = itemEstPriceStr;
            }

            public String getPaymentStatus() {
                return paymentStatus;
            }

            public void setPaymentStatus(String paymentStatus) {
                this.paymentStatus = paymentStatus;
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
        }
    }
}
