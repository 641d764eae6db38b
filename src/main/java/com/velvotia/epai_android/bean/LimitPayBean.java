/*
 * Carries a payment-method reply: status and message strings plus a DataBean describing which
 * channels can be offered. DataBean holds a balance channel with an amount, WeChat and
 * YeepayAlipay channels that each carry only an enable int, a list of bank card channels, a result
 * string, a msg string and a realNameFlag. Every nested type is static, so each can be created
 * without an outer instance. Accessors only store and return values; no flag is checked or
 * compared here.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * 限时抢购支付方式
 */
public class LimitPayBean {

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
         * Read and written through getAlipayChannelBean and setAlipayChannelBean, not through
         * accessors named after the field. Bean-property tools therefore see a property called
         * alipayChannelBean, while field-based mapping uses the name yeepayAlipayChannel. Renaming
         * either side changes the name under which it is bound.
         */
        private YeepayAlipayChannelBean yeepayAlipayChannel;
        private String result;
        private String msg;
        private BalanceChannelBean balanceChannel;
        private WechatChannelBean wechatChannel;
        /**
         * An int rather than a boolean; it stays 0 until setRealNameFlag is called, and no code
         * here gives meaning to any value.
         */
        private int realNameFlag;
        /**
         * The setter keeps the caller's list reference and the getter returns the same one. The
         * list may be null if it is never set, and edits made through either side are shared.
         */
        private List<BankCardChannelBean> bankCardChannel;

        public YeepayAlipayChannelBean getAlipayChannelBean() {
            return yeepayAlipayChannel;
        }

        public void setAlipayChannelBean(YeepayAlipayChannelBean yeepayAlipayChannel) {
            this.yeepayAlipayChannel = yeepayAlipayChannel;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getRealNameFlag() {
            return realNameFlag;
        }

        public void setRealNameFlag(int realNameFlag) {
            this.realNameFlag = realNameFlag;
        }

        public BalanceChannelBean getBalanceChannel() {
            return balanceChannel;
        }

        public void setBalanceChannel(BalanceChannelBean balanceChannel) {
            this.balanceChannel = balanceChannel;
        }

        public WechatChannelBean getWechatChannel() {
            return wechatChannel;
        }

        public void setWechatChannel(WechatChannelBean wechatChannel) {
            this.wechatChannel = wechatChannel;
        }

        public List<BankCardChannelBean> getBankCardChannel() {
            return bankCardChannel;
        }

        public void setBankCardChannel(List<BankCardChannelBean> bankCardChannel) {
            this.bankCardChannel = bankCardChannel;
        }

        public static class BalanceChannelBean {

            /**
             * Kept as a String, unlike the int singleAmont on bank cards, so comparing or adding
             * the two needs parsing first. An unset value is null, not zero.
             */
            private String balanceAmount;
            private int enable;

            public String getBalanceAmount() {
                return balanceAmount;
            }

            public void setBalanceAmount(String balanceAmount) {
                this.balanceAmount = balanceAmount;
            }

            public int getEnable() {
                return enable;
            }

            public void setEnable(int enable) {
                this.enable = enable;
            }
        }

        public static class WechatChannelBean {

            private int enable;

            public int getEnable() {
                return enable;
            }

            public void setEnable(int enable) {
                this.enable = enable;
            }

        }

        public static class YeepayAlipayChannelBean {

            private int enable;

            public int getEnable() {
                return enable;
            }

            public void setEnable(int enable) {
                this.enable = enable;
            }
        }

        /**
         * Mixes private fields with public ones: perfectFlag, bankCardNum, memberMobile and
         * isCheck can be assigned directly as well as through their setters. Both routes write the
         * same field, so a setter does not see every change.
         */
        public static class BankCardChannelBean {

            private String cardChName;
            private int bankId;
            private String bankName;
            /**
             * A String, so leading zeros in the digits are kept exactly as given.
             */
            private String cardLastNum;
            public int perfectFlag;
            public String bankCardNum;
            public String memberMobile;
            /**
             * A boolean field with accessors isCheck() and setCheck(). Under the JavaBeans naming
             * rule the property is called check while the field is called isCheck, so mapping by
             * field and mapping by property use different names.
             */
            public boolean isCheck;
            private int memBankCardId;
            /**
             * Held as a whole int, so it carries no fractional part and cannot exceed
             * Integer.MAX_VALUE.
             */
            private int singleAmont;
            private int enable;

            public String getCardChName() {
                return cardChName;
            }

            public void setCardChName(String cardChName) {
                this.cardChName = cardChName;
            }

            public int getPerfectFlag() {
                return perfectFlag;
            }

            public void setPerfectFlag(int perfectFlag) {
                this.perfectFlag = perfectFlag;
            }

            public String getMemberMobile() {
                return memberMobile;
            }

            public void setMemberMobile(String memberMobile) {
                this.memberMobile = memberMobile;
            }

            public String getBankCardNum() {
                return bankCardNum;
            }

            public void setBankCardNum(String bankCardNum) {
                this.bankCardNum = bankCardNum;
            }

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

            public int getMemBankCardId() {
                return memBankCardId;
            }

            public void setMemBankCardId(int memBankCardId) {
                this.memBankCardId = memBankCardId;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getCardLastNum() {
                return cardLastNum;
            }

            public void setCardLastNum(String cardLastNum) {
                this.cardLastNum = cardLastNum;
            }

            public int getBankId() {
                return bankId;
            }

            public void setBankId(int bankId) {
                this.bankId = bankId;
            }

            public int getSingleAmont() {
                return singleAmont;
            }

            public void setSingleAmont(int singleAmont) {
                this.singleAmont = singleAmont;
            }

            public int getEnable() {
                return enable;
            }

            public void setEnable(int enable) {
                this.enable = enable;
            }
        }
    }
}
