/*
 * Wraps a response with status and message strings and a nested DataBean. DataBean holds one
 * account's contact details, a frozen margin total and a set of per-state counters. All members
 * are plain fields with getters and setters and no logic.
 */
package com.example.mycomponent.bean;

public class AssociateInfoBean {

    private String status;
    private String message;
    /**
     * Null until set, so callers must check it before reading DataBean fields.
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

        private int id;
        private String email;
        /**
         * Snake-case field names are kept in the accessors too, e.g. getMember_phone, so renaming
         * changes the public method names.
         */
        private String member_phone;
        private String role_name;
        private String privacy_number;
        private String enterprise_wechat_id;
        /**
         * Kept as a double; no rounding or currency handling happens here.
         */
        private double totalFrozenMargin;
        /**
         * Each counter is an int that reads 0 when never set, so 0 and "absent" look the same.
         */
        private int bidingNum;
        private int bidedNum;
        private int unbidedNum;
        private int toBePaidNum;
        private int balanceNum;
        private int commissionedNum;
        private int uncompetitiveNum;
        private int logisticsNum;
        private int doneNum;
        /**
         * Starts with a capital letter, unlike the other fields; the setter assigns it without
         * "this." because the parameter salesQrcode differs in case.
         */
        private String SalesQrcode;
        /**
         * 待支付数量
         */
        public int getToBePaidNum() {
            return toBePaidNum;
        }

        public void setToBePaidNum(int toBePaidNum) {
            this.toBePaidNum = toBePaidNum;
        }

        /**
         * The counters have no total or relation computed between them; each is stored and
         * returned as is.
         */
        public int getBalanceNum() {
            return balanceNum;
        }

        public void setBalanceNum(int balanceNum) {
            this.balanceNum = balanceNum;
        }

        public int getCommissionedNum() {
            return commissionedNum;
        }

        public void setCommissionedNum(int commissionedNum) {
            this.commissionedNum = commissionedNum;
        }

        public int getUncompetitiveNum() {
            return uncompetitiveNum;
        }

        public void setUncompetitiveNum(int uncompetitiveNum) {
            this.uncompetitiveNum = uncompetitiveNum;
        }

        public int getLogisticsNum() {
            return logisticsNum;
        }

        public void setLogisticsNum(int logisticsNum) {
            this.logisticsNum = logisticsNum;
        }

        public int getDoneNum() {
            return doneNum;
        }

        public void setDoneNum(int doneNum) {
            this.doneNum = doneNum;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getMember_phone() {
            return member_phone;
        }

        public void setMember_phone(String member_phone) {
            this.member_phone = member_phone;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }

        public String getPrivacy_number() {
            return privacy_number;
        }

        public void setPrivacy_number(String privacy_number) {
            this.privacy_number = privacy_number;
        }

        public String getEnterprise_wechat_id() {
            return enterprise_wechat_id;
        }

        public void setEnterprise_wechat_id(String enterprise_wechat_id) {
            this.enterprise_wechat_id = enterprise_wechat_id;
        }

        public double getTotalFrozenMargin() {
            return totalFrozenMargin;
        }

        public void setTotalFrozenMargin(double totalFrozenMargin) {
            this.totalFrozenMargin = totalFrozenMargin;
        }

        public int getBidingNum() {
            return bidingNum;
        }

        public void setBidingNum(int bidingNum) {
            this.bidingNum = bidingNum;
        }

        public int getBidedNum() {
            return bidedNum;
        }

        public void setBidedNum(int bidedNum) {
            this.bidedNum = bidedNum;
        }

        public int getUnbidedNum() {
            return unbidedNum;
        }

        public void setUnbidedNum(int unbidedNum) {
            this.unbidedNum = unbidedNum;
        }

        public String getSalesQrcode() {
            return SalesQrcode;
        }

        public void setSalesQrcode(String salesQrcode) {
            SalesQrcode = salesQrcode;
        }
    }
}
