/*
 * Models a paged search result for auction items: a String status and message, and a DataBean
 * holding lastPageNumber, totalCount and the current page's items as ItemListVosBean entries. Each
 * item carries ids, lot details, whole-number price estimates, several picture fields and status
 * flags, plus an optional nested ItemBidPriceArrBean with title, currency and price text. Every
 * method only reads or writes one field; no paging arithmetic, formatting or de-duplication
 * happens here. All nested classes are static, so they can be created on their own.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class SearchActionListBean {

    /**
     * data : {"lastPageNumber":2,"itemListVos":[{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2779,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsS","lotNo":8005,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2829,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsZ","lotNo":8055,"memTrustStatus":0,"sessionId":171},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2838,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsE","lotNo":8064,"memTrustStatus":0,"sessionId":172},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2838,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsE","lotNo":8064,"memTrustStatus":0,"sessionId":172},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2781,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsU","lotNo":8007,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2786,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsV","lotNo":8012,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2784,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsX","lotNo":8010,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2783,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsY","lotNo":8009,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2777,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsQ","lotNo":8003,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2827,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsX","lotNo":8053,"memTrustStatus":0,"sessionId":171},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2826,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsW","lotNo":8052,"memTrustStatus":0,"sessionId":171},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2825,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsV","lotNo":8051,"memTrustStatus":0,"sessionId":171},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2779,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsS","lotNo":8005,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2829,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsZ","lotNo":8055,"memTrustStatus":0,"sessionId":171},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2838,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsE","lotNo":8064,"memTrustStatus":0,"sessionId":172},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2838,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsE","lotNo":8064,"memTrustStatus":0,"sessionId":172},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2781,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsU","lotNo":8007,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2786,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsV","lotNo":8012,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2784,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsX","lotNo":8010,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2783,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsY","lotNo":8009,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2777,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsQ","lotNo":8003,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2827,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsX","lotNo":8053,"memTrustStatus":0,"sessionId":171},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2826,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsW","lotNo":8052,"memTrustStatus":0,"sessionId":171},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2825,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsV","lotNo":8051,"memTrustStatus":0,"sessionId":171}],"totalCount":45}
     * message : OK
     * status : 000000
     */

    private String status;
    /**
     * The status field above keeps the six-character code 000000 as text; as an int it would
     * become 0, so compare it with equals.
     */
    private String message;
    /**
     * Null until setData runs; items, counts and page numbers are all reached through it, so check
     * it first.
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
     * Static nested, so it holds no reference to an outer SearchActionListBean.
     */
    public static class DataBean {
        /**
         * lastPageNumber : 2
         * itemListVos : [{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2779,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsS","lotNo":8005,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2829,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsZ","lotNo":8055,"memTrustStatus":0,"sessionId":171},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2838,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsE","lotNo":8064,"memTrustStatus":0,"sessionId":172},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2838,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsE","lotNo":8064,"memTrustStatus":0,"sessionId":172},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2781,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsU","lotNo":8007,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2786,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsV","lotNo":8012,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2784,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsX","lotNo":8010,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2783,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsY","lotNo":8009,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2777,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsQ","lotNo":8003,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2827,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsX","lotNo":8053,"memTrustStatus":0,"sessionId":171},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2826,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsW","lotNo":8052,"memTrustStatus":0,"sessionId":171},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2825,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsV","lotNo":8051,"memTrustStatus":0,"sessionId":171},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2779,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsS","lotNo":8005,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2829,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsZ","lotNo":8055,"memTrustStatus":0,"sessionId":171},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2838,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsE","lotNo":8064,"memTrustStatus":0,"sessionId":172},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2838,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsE","lotNo":8064,"memTrustStatus":0,"sessionId":172},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2781,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsU","lotNo":8007,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2786,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsV","lotNo":8012,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2784,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsX","lotNo":8010,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2783,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsY","lotNo":8009,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2777,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsQ","lotNo":8003,"memTrustStatus":0,"sessionId":170},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2827,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsX","lotNo":8053,"memTrustStatus":0,"sessionId":171},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2826,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsW","lotNo":8052,"memTrustStatus":0,"sessionId":171},{"auctionResult":1,"catId":32,"curCode":"RMB","estimateDesc":"CNY 8000.00 - CNY 12000.00","isFavo":0,"itemEstmaxPrice":12000,"itemEstminPrice":8000,"itemId":2825,"itemInitialPrice":5000,"itemName":"Sold Item B","lotName":"Chinese Art, Important Asian CeramicsV","lotNo":8051,"memTrustStatus":0,"sessionId":171}]
         * totalCount : 45
         */

        private int lastPageNumber;
        /**
         * lastPageNumber and totalCount are stored as given and not checked against each other or
         * against itemListVos; in the sample totalCount is 45, lastPageNumber is 2, and the list
         * holds 24 entries.
         */
        private int totalCount;
        /**
         * Kept in the order given and with any repeats: the sample lists itemId 2838 twice in a
         * row, and nothing here filters duplicates, so callers keying items by itemId must handle
         * repeats.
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

        /**
         * Returns the stored list itself, not a copy, so changes through it alter this page; null
         * unless setItemListVos was called.
         */
        public List<ItemListVosBean> getItemListVos() {
            return itemListVos;
        }

        public void setItemListVos(List<ItemListVosBean> itemListVos) {
            this.itemListVos = itemListVos;
        }

        /**
         * One search hit. Its int fields default to 0 and its String and object fields to null
         * when never set, so a missing value and an explicit 0 look alike.
         */
        public static class ItemListVosBean {
            /**
             * auctionResult : 1
             * catId : 32
             * curCode : RMB
             * estimateDesc : CNY 8000.00 - CNY 12000.00
             * isFavo : 0
             * itemEstmaxPrice : 12000
             * itemEstminPrice : 8000
             * itemId : 2779
             * itemInitialPrice : 5000
             * itemName : Sold Item B
             * lotName : Chinese Art, Important Asian CeramicsS
             * lotNo : 8005
             * memTrustStatus : 0
             * sessionId : 170
             */

            private int auctionResult;
            /**
             * The sample gives 32; any int is accepted without a range check.
             */
            private int catId;
            /**
             * Independent text: the sample's estimateDesc uses a CNY prefix while curCode reads
             * RMB, so the text is not built from this field here and the two need not match.
             */
            private String curCode;
            /**
             * Preformatted text with two decimals, e.g. CNY 8000.00 - CNY 12000.00, carried beside
             * the int bounds itemEstminPrice 8000 and itemEstmaxPrice 12000; setting one side does
             * not update the other.
             */
            private String estimateDesc;
            /**
             * One of three picture strings on the item, with pic and itemPic below; each has its
             * own getter and setter, none falls back to another, so a null here stays null even
             * when another is set.
             */
            private String firstPic;
            /**
             * An int flag rather than a boolean; the sample gives 0, and the setter stores any int
             * as given.
             */
            private int isFavo;
            /**
             * Estimate bounds are ints, so a fractional value such as 8000.50 cannot be stored;
             * nothing checks that itemEstminPrice stays at or below itemEstmaxPrice.
             */
            private int itemEstmaxPrice;
            private int itemEstminPrice;
            private int itemId;
            /**
             * The sample gives 5000, below the 8000 lower estimate; no rule ties this value to the
             * estimate bounds.
             */
            private int itemInitialPrice;
            private String itemName;
            private String lotName;
            /**
             * An int here, while SameSessionBean keeps lot numbers as Strings, so moving values
             * between them needs Integer.parseInt or String.valueOf.
             */
            private int lotNo;
            private int memTrustStatus; //有委托
            /**
             * Not in the sample above; stays 0 until setItemNoExit is called.
             */
            private int itemNoExit;
            private String pic;
            /**
             * The sample mixes sessions 170, 171 and 172 without order, so the list is not grouped
             * by this field and callers must group it themselves.
             */
            private int sessionId;
            private String itemPic;
            /**
             * itemEstPriceStr and priceEsc are not in the sample above and stay null until set;
             * neither is derived from the int estimate fields.
             */
            private String itemEstPriceStr;
            private String priceEsc;
            /**
             * Bid price kept as text, so arithmetic needs parsing first, for example with new
             * BigDecimal(itemBidPrice), which throws on non-numeric text.
             */
            private String itemBidPrice;
            /**
             * A single nested object, not an array; null unless setItemBidPriceArr is called.
             */
            private ItemBidPriceArrBean itemBidPriceArr;

            /**
             * Returns the same nested instance, so setters called on it change this item's bid
             * data.
             */
            public ItemBidPriceArrBean getItemBidPriceArr() {
                return itemBidPriceArr;
            }

            public void setItemBidPriceArr(ItemBidPriceArrBean itemBidPriceArr) {
                this.itemBidPriceArr = itemBidPriceArr;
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

            public String getItemBidPrice() {
                return itemBidPrice;
            }

            public void setItemBidPrice(String itemBidPrice) {
                this.itemBidPrice = itemBidPrice;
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

            public int getIsFavo() {
                return isFavo;
            }

            public void setIsFavo(int isFavo) {
                this.isFavo = isFavo;
            }

            public int getItemEstmaxPrice() {
                return itemEstmaxPrice;
            }

            public void setItemEstmaxPrice(int itemEstmaxPrice) {
                this.itemEstmaxPrice = itemEstmaxPrice;
            }

            public int getItemEstminPrice() {
                return itemEstminPrice;
            }

            public void setItemEstminPrice(int itemEstminPrice) {
                this.itemEstminPrice = itemEstminPrice;
            }

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public int getItemInitialPrice() {
                return itemInitialPrice;
            }

            public void setItemInitialPrice(int itemInitialPrice) {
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

            public String getItemPic() {
                return itemPic;
            }

            public void setItemPic(String itemPic) {
                this.itemPic = itemPic;
            }

            public String getItemEstPriceStr() {
                return itemEstPriceStr;
            }

            public void setItemEstPriceStr(String itemEstPriceStr) {
                this.itemEstPriceStr = itemEstPriceStr;
            }

            /**
             * Three text fields with no conversion; price keeps whatever formatting it was given,
             * so parse it with BigDecimal rather than double when exact sums are needed.
             */
            public static class ItemBidPriceArrBean {
                private String title;
                /**
                 * Separate from the outer item's curCode; nothing here keeps the two currency
                 * values consistent.
                 */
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
