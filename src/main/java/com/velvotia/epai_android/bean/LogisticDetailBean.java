/*
 * Holds a logistics query result: status and message strings and a list of DataEntity shipments,
 * each with carrier names, a tracking number, a list of LoginfoJsonEntity tracking events and a
 * list of ItemListEntity items. DataEntity and its two nested classes are inner, non-static
 * classes, so each instance needs an instance of the class that encloses it. Values are only
 * stored and returned; nothing is parsed, sorted or totalled.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class LogisticDetailBean {

    private String message;
    private String status;
    /**
     * Null until setData runs; a null list and an empty list are distinct states, and callers must
     * handle both.
     */
    private List<DataEntity> data;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Built through a LogisticDetailBean instance, written as bean.new DataEntity(), because the
     * class is not static.
     */
    public class DataEntity {

        /**
         * itemNum is stored apart from itemList, so itemNum 3 alongside a two-element itemList is
         * possible; nothing reconciles them.
         */
        private int itemNum;
        /**
         * The only public field in this file, with no getter or setter, so it is read and written
         * directly as entity.receiveTime.
         */
        public String receiveTime;
        /**
         * logCompName and logCompNameCn are two separate Strings; neither is filled in from the
         * other.
         */
        private String logCompName;
        private String trackingNumber;
        private int deliveryType;
        private String logCompNameCn;
        private List<LoginfoJsonEntity> loginfoJson;
        private List<ItemListEntity> itemList;
        private String receiveStatus;

        public void setLogCompName(String logCompName) {
            this.logCompName = logCompName;
        }

        public void setItemNum(int itemNum) {
            this.itemNum = itemNum;
        }

        public void setLoginfoJson(List<LoginfoJsonEntity> loginfoJson) {
            this.loginfoJson = loginfoJson;
        }

        public void setDeliveryType(int deliveryType) {
            this.deliveryType = deliveryType;
        }

        public void setItemList(List<ItemListEntity> itemList) {
            this.itemList = itemList;
        }

        public void setReceiveStatus(String receiveStatus) {
            this.receiveStatus = receiveStatus;
        }

        public void setLogCompNameCn(String logCompNameCn) {
            this.logCompNameCn = logCompNameCn;
        }

        public void setTrackingNumber(String trackingNumber) {
            this.trackingNumber = trackingNumber;
        }

        public String getLogCompName() {
            return logCompName;
        }

        public int getItemNum() {
            return itemNum;
        }

        public List<LoginfoJsonEntity> getLoginfoJson() {
            return loginfoJson;
        }

        public int getDeliveryType() {
            return deliveryType;
        }

        public List<ItemListEntity> getItemList() {
            return itemList;
        }

        public String getReceiveStatus() {
            return receiveStatus;
        }

        public String getLogCompNameCn() {
            return logCompNameCn;
        }

        public String getTrackingNumber() {
            return trackingNumber;
        }

        /**
         * An inner class of DataEntity, so creating one needs a DataEntity, which in turn needs a
         * LogisticDetailBean.
         */
        public class ItemListEntity {

            private int itemId;
            private int catId;
            private String itemInitialPrice;
            private String curCode;
            private String itemName;
            private String auctionResult;
            private String itemPicPri;
            /**
             * auctionBidPrice is an int while the other prices are Strings, so comparing it with
             * currPrice or memBidPrice requires parsing; curCode is kept separately and is applied
             * to none of them here.
             */
            private int auctionBidPrice;
            private String currPrice;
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

            public void setAuctionResult(String auctionResult) {
                this.auctionResult = auctionResult;
            }

            public void setItemPicPri(String itemPicPri) {
                this.itemPicPri = itemPicPri;
            }

            public void setAuctionBidPrice(int auctionBidPrice) {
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

            public String getAuctionResult() {
                return auctionResult;
            }

            public String getItemPicPri() {
                return itemPicPri;
            }

            public int getAuctionBidPrice() {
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

        /**
         * One tracking event, with time, state and description all stored as Strings; the events
         * keep whatever order setLoginfoJson received, since nothing sorts them by time.
         */
        public class LoginfoJsonEntity {

            private String logDesc;
            private String time;
            private String state;

            public void setLogDesc(String logDesc) {
                this.logDesc = logDesc;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getLogDesc() {
                return logDesc;
            }

            public String getTime() {
                return time;
            }

            public String getState() {
                return state;
            }
        }
    }
}
