/*
 * Holds a response envelope with a status string, a message and a DataBean payload about one item.
 * The payload covers identifiers, session data, prices, a balance, several int status codes, a
 * list of picture strings and a list of BaseStampInfoBean records. All three classes are plain
 * mutable holders whose setters store values as given and whose getters return the stored value or
 * reference, with no validation or copying. Fields never set keep Java defaults: null for strings,
 * lists and objects, 0 for ints, 0L for longs and 0.0 for doubles.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class ProductButtonStatusBean {

    /**
     * This status is a String, so comparisons need equals rather than ==; a null status, when
     * never set, has to be handled before calling equals on it.
     */
    private String status;
    private String message;
    /**
     * Stays null until setData is called, so callers must null-check it before reading any item
     * field.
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
     * A static nested class, so it can be created without a ProductButtonStatusBean and holds no
     * link back to one.
     */
    public static class DataBean {

        private int channel;
        private int itemId;
        private int sessionId;
        /**
         * A long whose unit and reference point are not fixed by this class; sessionStartTime and
         * expiryDate both read as 0L when unset.
         */
        private long sessionStartTime;
        /**
         * Prices and balances are binary doubles, so decimal amounts are not always exact. For
         * example, 0.1 + 0.2 evaluates to 0.30000000000000004, which matters when comparing sums
         * for equality.
         */
        private double itemInitialPrice;
        private double itemEstminPrice;
        private String itemName;
        private String sessionName;
        /**
         * The int codes (bottomButtonStatus, lowerShelfStatus, paymentStatus, memTrustStatus,
         * tradeType, channel) are stored without a range check, and their values are not
         * interpreted anywhere in this class.
         */
        private int bottomButtonStatus;
        private double interestMemTrustPrice;
        private double memTrustPrice;
        private double balance;
        private int lowerShelfStatus;
        private String curCode;
        private long expiryDate;
        private String aucrAbbre;
        private int paymentStatus;
        private int itemShow2Id;
        private int catAucId;
        private int tradeType;
        private int memTrustId;
        /**
         * itemPic and baseStampInfo are null until set; the getters return the stored list objects
         * themselves, not copies.
         */
        private List<String> itemPic;
        private List<BaseStampInfoBean> baseStampInfo;
        /**
         * A single String, not a list, so any splitting into separate values is up to the caller.
         * Nothing ties it to itemEstminPrice or itemEstmaxPrice.
         */
        private String itemEstPriceArr;
        private int memTrustStatus;
        private String codeUrl;
        private double itemEstmaxPrice;
        private String lotName;

        public int getChannel() {
            return channel;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public int getTradeType() {
            return tradeType;
        }

        public void setTradeType(int tradeType) {
            this.tradeType = tradeType;
        }

        public int getMemTrustId() {
            return memTrustId;
        }

        public void setMemTrustId(int memTrustId) {
            this.memTrustId = memTrustId;
        }


        public double getItemEstmaxPrice() {
            return itemEstmaxPrice;
        }

        /**
         * This setter writes itemEstmaxPrice, the same field getItemEstmaxPrice returns, even
         * though the two method names differ in letter case.
         */
        public void setItemestMaxPrice(double itemestMaxPrice) {
            this.itemEstmaxPrice = itemestMaxPrice;
        }

        public int getCatAucId() {
            return catAucId;
        }

        public void setCatAucId(int catAucId) {
            this.catAucId = catAucId;
        }

        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getSessionId() {
            return sessionId;
        }

        public void setSessionId(int sessionId) {
            this.sessionId = sessionId;
        }

        public String getLotName() {
            return lotName;
        }

        public void setLotName(String lotName) {
            this.lotName = lotName;
        }

        public long getSessionStartTime() {
            return sessionStartTime;
        }

        public void setSessionStartTime(long sessionStartTime) {
            this.sessionStartTime = sessionStartTime;
        }

        public double getItemInitialPrice() {
            return itemInitialPrice;
        }

        public void setItemInitialPrice(double itemInitialPrice) {
            this.itemInitialPrice = itemInitialPrice;
        }

        public double getItemEstminPrice() {
            return itemEstminPrice;
        }

        public void setItemEstminPrice(double itemEstminPrice) {
            this.itemEstminPrice = itemEstminPrice;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getSessionName() {
            return sessionName;
        }

        public void setSessionName(String sessionName) {
            this.sessionName = sessionName;
        }

        public int getBottomButtonStatus() {
            return bottomButtonStatus;
        }

        public void setBottomButtonStatus(int bottomButtonStatus) {
            this.bottomButtonStatus = bottomButtonStatus;
        }

        public double getInterestMemTrustPrice() {
            return interestMemTrustPrice;
        }

        public void setInterestMemTrustPrice(double interestMemTrustPrice) {
            this.interestMemTrustPrice = interestMemTrustPrice;
        }

        public double getMemTrustPrice() {
            return memTrustPrice;
        }

        public void setMemTrustPrice(double memTrustPrice) {
            this.memTrustPrice = memTrustPrice;
        }

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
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

        public String getCurCode() {
            return curCode;
        }

        public void setCurCode(String curCode) {
            this.curCode = curCode;
        }

        public long getExpiryDate() {
            return expiryDate;
        }

        public void setExpiryDate(long expiryDate) {
            this.expiryDate = expiryDate;
        }

        public String getAucrAbbre() {
            return aucrAbbre;
        }

        public void setAucrAbbre(String aucrAbbre) {
            this.aucrAbbre = aucrAbbre;
        }

        public int getPaymentStatus() {
            return paymentStatus;
        }

        public void setPaymentStatus(int paymentStatus) {
            this.paymentStatus = paymentStatus;
        }


        /**
         * Returns the raw string as stored, or null if it was never set.
         */
        public String getItemEstPriceArr() {
            return itemEstPriceArr;
        }

        public void setItemEstPriceArr(String itemEstPriceArr) {
            this.itemEstPriceArr = itemEstPriceArr;
        }

        public String getCodeUrl() {
            return codeUrl;
        }

        public void setCodeUrl(String codeUrl) {
            this.codeUrl = codeUrl;
        }

        public int getItemShow2Id() {
            return itemShow2Id;
        }

        public void setItemShow2Id(int itemShow2Id) {
            this.itemShow2Id = itemShow2Id;
        }

        public List<String> getItemPic() {
            return itemPic;
        }

        /**
         * The passed list is stored by reference, so later changes to that list show through
         * getItemPic.
         */
        public void setItemPic(List<String> itemPic) {
            this.itemPic = itemPic;
        }

        public List<BaseStampInfoBean> getBaseStampInfo() {
            return baseStampInfo;
        }

        /**
         * Stores the list reference as given; null is accepted and is then returned by
         * getBaseStampInfo.
         */
        public void setBaseStampInfo(List<BaseStampInfoBean> baseStampInfo) {
            this.baseStampInfo = baseStampInfo;
        }

        /**
         * Describes one entry of the baseStampInfo list. It is a static nested class of DataBean,
         * so it holds no reference to the DataBean that lists it.
         */
        public static class BaseStampInfoBean {
            /**
             * artistName 作者
             * picName 图片名字
             */
            private int id;
            /**
             * id and scanId are separate ints, both 0 when unset; nothing here relates one to the
             * other.
             */
            private int scanId;
            private String artistName;
            private String picName;
            /**
             * sealState and stampState are independent ints with no range check.
             */
            private int sealState;
            private String pageContent;
            private String picContent;
            /**
             * directoryPath, sourcePath and targetPath are plain strings; no path joining,
             * normalization or existence check happens in this class.
             */
            private String directoryPath;
            private String resultRemark;
            private String sourcePath;
            private String targetPath;
            private int stampState;
            /**
             * stampRemark is an int, while resultRemark is a String; they are stored separately.
             */
            private int stampRemark;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getScanId() {
                return scanId;
            }

            public void setScanId(int scanId) {
                this.scanId = scanId;
            }

            public String getArtistName() {
                return artistName;
            }

            public void setArtistName(String artistName) {
                this.artistName = artistName;
            }

            public String getPicName() {
                return picName;
            }

            public void setPicName(String picName) {
                this.picName = picName;
            }

            public int getSealState() {
                return sealState;
            }

            public void setSealState(int sealState) {
                this.sealState = sealState;
            }

            public String getPageContent() {
                return pageContent;
            }

            public void setPageContent(String pageContent) {
                this.pageContent = pageContent;
            }

            public String getPicContent() {
                return picContent;
            }

            public void setPicContent(String picContent) {
                this.picContent = picContent;
            }

            public String getDirectoryPath() {
                return directoryPath;
            }

            public void setDirectoryPath(String directoryPath) {
                this.directoryPath = directoryPath;
            }

            public String getResultRemark() {
                return resultRemark;
            }

            public void setResultRemark(String resultRemark) {
                this.resultRemark = resultRemark;
            }

            public String getSourcePath() {
                return sourcePath;
            }

            public void setSourcePath(String sourcePath) {
                this.sourcePath = sourcePath;
            }

            public String getTargetPath() {
                return targetPath;
            }

            public void setTargetPath(String targetPath) {
                this.targetPath = targetPath;
            }

            public int getStampState() {
                return stampState;
            }

            public void setStampState(int stampState) {
                this.stampState = stampState;
            }

            public int getStampRemark() {
                return stampRemark;
            }

            /**
             * Overwrites the previous value; an unset stampRemark reads as 0.
             */
            public void setStampRemark(int stampRemark) {
                this.stampRemark = stampRemark;
            }
        }
    }
}
