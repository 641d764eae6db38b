/*
 * Holds one money-detail response: a status and message around a single data record for a
 * consumption entry, with its amounts, time, title, order number, payment type, remark, status and
 * type codes. All fields are private behind plain getters and setters with no checks or
 * conversions, so each getter returns what its setter last stored or the field default.
 */
package com.example.mycomponent.bean;

public class MoneyDetailBean {

    private String status;
    private DataBean data;
    private String message;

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
     * Static, so a DataBean can be created and filled on its own, without a MoneyDetailBean
     * instance.
     */
    public static class DataBean {
        /**
         * Both amount and absoluteAmount are Strings and nothing here relates them, so setting
         * amount leaves absoluteAmount unchanged.
         */
        private String amount;
        private String consDetPayType;
        private String consDetRemark;
        private String signMem;
        private String absoluteAmount;
        /**
         * The time is kept as text, so ordering or date arithmetic needs parsing by the caller.
         */
        private String consTime;
        private String iconUrl;
        private String consDetOrderNo;
        /**
         * consDetStatus and consType are ints that default to 0 when never set, so 0 cannot be
         * told apart from a missing value here.
         */
        private int consDetStatus;
        private int consType;
        private String consDetTitle;
        private String consDetOriginKey;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getConsDetPayType() {
            return consDetPayType;
        }

        public void setConsDetPayType(String consDetPayType) {
            this.consDetPayType = consDetPayType;
        }

        public String getConsDetRemark() {
            return consDetRemark;
        }

        public void setConsDetRemark(String consDetRemark) {
            this.consDetRemark = consDetRemark;
        }

        public String getSignMem() {
            return signMem;
        }

        public void setSignMem(String signMem) {
            this.signMem = signMem;
        }

        public String getAbsoluteAmount() {
            return absoluteAmount;
        }

        public void setAbsoluteAmount(String absoluteAmount) {
            this.absoluteAmount = absoluteAmount;
        }

        public String getConsTime() {
            return consTime;
        }

        public void setConsTime(String consTime) {
            this.consTime = consTime;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getConsDetOrderNo() {
            return consDetOrderNo;
        }

        public void setConsDetOrderNo(String consDetOrderNo) {
            this.consDetOrderNo = consDetOrderNo;
        }

        public int getConsDetStatus() {
            return consDetStatus;
        }

        public void setConsDetStatus(int consDetStatus) {
            this.consDetStatus = consDetStatus;
        }

        public int getConsType() {
            return consType;
        }

        public void setConsType(int consType) {
            this.consType = consType;
        }

        public String getConsDetTitle() {
            return consDetTitle;
        }

        public void setConsDetTitle(String consDetTitle) {
            this.consDetTitle = consDetTitle;
        }

        public String getConsDetOriginKey() {
            return consDetOriginKey;
        }

        public void setConsDetOriginKey(String consDetOriginKey) {
            this.consDetOriginKey = consDetOriginKey;
        }
    }
}
