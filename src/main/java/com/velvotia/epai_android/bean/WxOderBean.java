/*
 * Nests the WeChat Pay order three levels deep: the reply's status and message, then a DataBean,
 * and within it SubmitMapBean with the seven values a WeChat Pay app request carries. A caller
 * walks getData().getSubmitMap() and must check each step for null before handing the values on.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the WeChat Pay order that opens the WeChat pay sheet.

public class WxOderBean {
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
         * Null until set; reading its fields through a null submitMap throws NullPointerException.
         */
        private SubmitMapBean submitMap;

        public SubmitMapBean getSubmitMap() {
            return submitMap;
        }

        public void setSubmitMap(SubmitMapBean submitMap) {
            this.submitMap = submitMap;
        }

        public static class SubmitMapBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * package is a reserved word in Java and cannot name a field, so this value is held as
             * packageX.
             */
            private String packageX;
            private String noncestr;
            /**
             * Like every other field here, timestamp is a String and is passed on as text; no
             * number conversion happens in this class.
             */
            private String timestamp;
            /**
             * In WeChat Pay the sign is computed over the other request fields, so none of them
             * may be altered after the order is received, or the pay request is rejected.
             */
            private String sign;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public void setPackageX(String packageX) {
                this.packageX = packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}
