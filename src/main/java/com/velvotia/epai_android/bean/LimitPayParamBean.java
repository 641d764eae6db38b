/*
 * Holds one pay-parameter reply: a status, a message and, two levels down, a flat set of order
 * fields reached as getData().getSubmitMap(). The fields are plain Strings kept exactly as
 * received; no getter builds, checks or reorders them.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the signed order handed to the card-pay SDK for a limited-time lot.

public class LimitPayParamBean {
    /**
     * Status and message are text, and this class does not interpret either.
     */
    private String status;
    private String message;
    /**
     * Null until set, so callers must check it, and then getSubmitMap, for null before reading any
     * order field.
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

    public static class DataBean {
        private SubmitMapBean submitMap;

        public SubmitMapBean getSubmitMap() {
            return submitMap;
        }

        public void setSubmitMap(SubmitMapBean submitMap) {
            this.submitMap = submitMap;
        }

        /**
         * Sixteen String fields whose snake_case names are kept as is. The accessors keep the
         * underscores too, as in getBusi_partner, so renaming a field here changes its name
         * wherever it is read by name.
         */
        public static class SubmitMapBean {
            private String busi_partner;
            private String no_order;
            /**
             * Kept as text with no date parsing, so its format is whatever the reply carried.
             */
            private String dt_order;
            private String name_goods;
            private String notify_url;
            private String sign_type;
            /**
             * Text, not a number, so any meaning as a duration is left to the reader.
             */
            private String valid_order;
            private String user_id;
            /**
             * The identity number, account holder name and card number sit here as plain Strings
             * alongside the order fields, with no masking in this class.
             */
            private String id_no;
            private String info_order;
            private String acct_name;
            /**
             * The amount is text, so a value such as "12.50" passes through unchanged, with no
             * rounding or number parsing in this class.
             */
            private String money_order;
            private String card_no;
            private String risk_item;
            private String oid_partner;
            /**
             * Held as one more String beside the others. Nothing in this class computes or checks
             * it, so changing any field after the reply arrives leaves this value as it was
             * received.
             */
            private String sign;

            public String getBusi_partner() {
                return busi_partner;
            }

            public void setBusi_partner(String busi_partner) {
                this.busi_partner = busi_partner;
            }

            public String getNo_order() {
                return no_order;
            }

            public void setNo_order(String no_order) {
                this.no_order = no_order;
            }

            public String getDt_order() {
                return dt_order;
            }

            public void setDt_order(String dt_order) {
                this.dt_order = dt_order;
            }

            public String getName_goods() {
                return name_goods;
            }

            public void setName_goods(String name_goods) {
                this.name_goods = name_goods;
            }

            public String getNotify_url() {
                return notify_url;
            }

            public void setNotify_url(String notify_url) {
                this.notify_url = notify_url;
            }

            public String getSign_type() {
                return sign_type;
            }

            public void setSign_type(String sign_type) {
                this.sign_type = sign_type;
            }

            public String getValid_order() {
                return valid_order;
            }

            public void setValid_order(String valid_order) {
                this.valid_order = valid_order;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getId_no() {
                return id_no;
            }

            public void setId_no(String id_no) {
                this.id_no = id_no;
            }

            public String getInfo_order() {
                return info_order;
            }

            public void setInfo_order(String info_order) {
                this.info_order = info_order;
            }

            public String getAcct_name() {
                return acct_name;
            }

            public void setAcct_name(String acct_name) {
                this.acct_name = acct_name;
            }

            public String getMoney_order() {
                return money_order;
            }

            public void setMoney_order(String money_order) {
                this.money_order = money_order;
            }

            public String getCard_no() {
                return card_no;
            }

            public void setCard_no(String card_no) {
                this.card_no = card_no;
            }

            public String getRisk_item() {
                return risk_item;
            }

            public void setRisk_item(String risk_item) {
                this.risk_item = risk_item;
            }

            public String getOid_partner() {
                return oid_partner;
            }

            public void setOid_partner(String oid_partner) {
                this.oid_partner = oid_partner;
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
