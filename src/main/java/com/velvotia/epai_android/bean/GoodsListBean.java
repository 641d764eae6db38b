/*
 * Holds a paged goods-list response in three nested levels: an envelope with status and message
 * text, a DataBean with page counts and the entry list, and one ItemListVosBean per entry, each of
 * which may carry an ItemBidPrice. Every type only stores and returns values through getters and
 * setters, with no validation, conversion or checks between fields. A reader must therefore handle
 * unset fields, where references stay null and numbers stay 0. The nested classes are static, so
 * each can be created without an enclosing instance.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class GoodsListBean {

    /**
     * status and message are kept as raw text. Nothing here compares status against any value, so
     * the caller decides what counts as success.
     */
    private String status;
    private String message;
    /**
     * This is null until set, and getData returns it as is, so callers must null-check it before
     * reading the page fields.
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
     * This is the page-level part of the response. No method ties the counts to the list size, so
     * totalCount, lastPageNumber and itemListVos.size() can disagree; for example, totalCount 45
     * with 20 entries on one page is accepted.
     */
    public static class DataBean {

        private int totalCount;
        private int lastPageNumber;
        /**
         * The list reference is stored and returned without copying. Adding to or clearing the
         * list obtained from getItemListVos therefore changes this bean's contents too.
         */
        private List<ItemListVosBean> itemListVos;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getLastPageNumber() {
            return lastPageNumber;
        }

        public void setLastPageNumber(int lastPageNumber) {
            this.lastPageNumber = lastPageNumber;
        }

        public List<ItemListVosBean> getItemListVos() {
            return itemListVos;
        }

        public void setItemListVos(List<ItemListVosBean> itemListVos) {
            this.itemListVos = itemListVos;
        }

        /**
         * Holds one entry of the list. Every field defaults to null or 0 when it is never set, so
         * an int reading 0 cannot be told apart from a missing value.
         */
        public static class ItemListVosBean {

            private int auctionResult;
            private int catId;
            private String curCode;
            private String firstPic;
            /**
             * Height and width are ints, and dividing them as ints truncates: 300 / 400 gives 0.
             * Cast to float or double before computing a ratio.
             */
            private int firstPicH;
            private int firstPicW;
            /**
             * This and the other flag-like ints here have no allowed range enforced; any int value
             * is stored as given.
             */
            private int isFavo;
            /**
             * The estimate and initial price fields are Strings. They keep whatever text arrives
             * and must be parsed before any arithmetic, and parsing an empty or non-numeric value
             * with Integer.parseInt or new BigDecimal throws NumberFormatException.
             */
            private String itemEstmaxPrice;
            private String itemEstminPrice;
            private int itemId;
            private String itemInitialPrice;
            private String itemName;
            private int itemNoExit;
            private int listPriceDisplay;
            private String lotName;
            /**
             * lotNo is an int here, while the lot bounds in HomeBroadcastingBean are Strings, so
             * comparing the two needs a conversion on one side.
             */
            private int lotNo;
            private int memTrustStatus;
            private String pic;
            private int sessionId;
            private String sessionName;
            /**
             * The start time is held twice, as text and as the long sessionStartTimeStamp. Their
             * setters run independently, so nothing keeps the two in step.
             */
            private String sessionStartTime;
            /**
             * This is a long rather than an int, so values above 2,147,483,647 fit without
             * overflow.
             */
            private long sessionStartTimeStamp;
            private String itemPic;
            /**
             * The accessors keep the underscore, as getItemPic_M and setItemPic_M. Renaming the
             * field therefore also means renaming both methods to keep the property name matching.
             */
            private String itemPic_M;
            private String itemEstPriceStr;
            private String estimateDesc;
            private String priceEsc;
            /**
             * This nested object is null unless set, so reading its title, currency or price needs
             * a null check first.
             */
            private ItemBidPrice itemBidPrice;

            public ItemBidPrice getItemBidPrice() {
                return itemBidPrice;
            }

            public void setItemBidPrice(ItemBidPrice itemBidPrice) {
                this.itemBidPrice = itemBidPrice;
            }

            public String getPriceEsc() {
                return priceEsc;
            }

            public void setPriceEsc(String priceEsc) {
                this.priceEsc = priceEsc;
            }

            public String getEstimateDesc() {
                return estimateDesc;
            }

            public void setEstimateDesc(String estimateDesc) {
                this.estimateDesc = estimateDesc;
            }

            public int getAuctionResult() {
                return auctionResult;
            }

            public void setAuctionResult(int auctionResult) {
                this.auctionResult = auctionResult;
            }

            public int getCatId() {
                return catId;
            }

            public void setCatId(int catId) {
                this.catId = catId;
            }

            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            public String getFirstPic() {
                return firstPic;
            }

            public void setFirstPic(String firstPic) {
                this.firstPic = firstPic;
            }

            public int getFirstPicH() {
                return firstPicH;
            }

            public void setFirstPicH(int firstPicH) {
                this.firstPicH = firstPicH;
            }

            public int getFirstPicW() {
                return firstPicW;
            }

            public void setFirstPicW(int firstPicW) {
                this.firstPicW = firstPicW;
            }

            public int getIsFavo() {
                return isFavo;
            }

            public void setIsFavo(int isFavo) {
                this.isFavo = isFavo;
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

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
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

            public int getItemNoExit() {
                return itemNoExit;
            }

            public void setItemNoExit(int itemNoExit) {
                this.itemNoExit = itemNoExit;
            }

            public int getListPriceDisplay() {
                return listPriceDisplay;
            }

            public void setListPriceDisplay(int listPriceDisplay) {
                this.listPriceDisplay = listPriceDisplay;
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

            public int getMemTrustStatus() {
                return memTrustStatus;
            }

            public void setMemTrustStatus(int memTrustStatus) {
                this.memTrustStatus = memTrustStatus;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            public String getSessionName() {
                return sessionName;
            }

            public void setSessionName(String sessionName) {
                this.sessionName = sessionName;
            }

            public String getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionStartTime(String sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
            }

            public long getSessionStartTimeStamp() {
                return sessionStartTimeStamp;
            }

            public void setSessionStartTimeStamp(long sessionStartTimeStamp) {
                this.sessionStartTimeStamp = sessionStartTimeStamp;
            }

            public String getItemPic() {
                return itemPic;
            }

            public void setItemPic(String itemPic) {
                this.itemPic = itemPic;
            }


            public String getItemPic_M() {
                return itemPic_M;
            }

            public void setItemPic_M(String itemPic_M) {
                this.itemPic_M = itemPic_M;
            }

            public String getItemEstPriceStr() {
                return itemEstPriceStr;
            }

            public void setItemEstPriceStr(String itemEstPriceStr) {
                this.itemEstPriceStr = itemEstPriceStr;
            }

            /**
             * Title, currency and price are all Strings, and no method joins currency with price.
             * How the price text is formatted or parsed is left entirely to the caller.
             */
            public static class ItemBidPrice{

                private String title;
                private String currency;
                private String price;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getCurrency() {
                    return currency;
                }

                public void setCurrency(String currency) {
                    this.currency = currency;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
