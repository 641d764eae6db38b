/*
 * Wraps a bill detail response with status and message strings and a nested DataBean. DataBean
 * carries one bill's titles, amounts, status strings, order number and time, plus two nested
 * lists: bought items (BillItemListBean) and consumption entries (ConsDetListBean). Everything is
 * stored as given, with no checks or derived values.
 */
package com.example.mycomponent.bean;

import java.util.List;

public class BillDetailBean {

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

        /**
         * These two are public fields with no accessors, unlike the private fields below, so they
         * are read and written directly.
         */
        public int billItemCount;
        public int limitFlag;
        /**
         * billTitle1 and billTitle2 are separate from billTitle; nothing here chooses among or
         * joins them.
         */
        private String billTitle1;
        private String billTitle2;

        public String getBillTitle1() {
            return billTitle1;
        }

        public void setBillTitle1(String billTitle1) {
            this.billTitle1 = billTitle1;
        }

        public String getBillTitle2() {
            return billTitle2;
        }

        public void setBillTitle2(String billTitle2) {
            this.billTitle2 = billTitle2;
        }

        private String rechargeType;
        private String result;
        private String msg;
        /**
         * amount and absoluteAmount are both stored doubles; absoluteAmount is not computed from
         * amount here, so the two can disagree.
         */
        private double absoluteAmount;
        private int cashCateId;
        /**
         * Status, pay type and recharge type are free Strings with no fixed set of values checked
         * here.
         */
        private String billStatus;
        private double amount;
        private String iconUrl;
        private String billTitle;
        private String billPayType;
        private String billOrderNo;
        private String billTime;
        private String signMem;
        /**
         * Both lists stay null until set, so callers must handle null as well as empty.
         */
        private List<BillItemListBean> billItemList;
        private List<ConsDetListBean> consDetList;

        public String getRechargeType() {
            return rechargeType;
        }

        public void setRechargeType(String rechargeType) {
            this.rechargeType = rechargeType;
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

        public int getCashCateId() {
            return cashCateId;
        }

        public void setCashCateId(int cashCateId) {
            this.cashCateId = cashCateId;
        }

        public String getBillStatus() {
            return billStatus;
        }

        public void setBillStatus(String billStatus) {
            this.billStatus = billStatus;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getAbsoluteAmount() {
            return absoluteAmount;
        }

        public void setAbsoluteAmount(double absoluteAmount) {
            this.absoluteAmount = absoluteAmount;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getBillTitle() {
            return billTitle;
        }

        public void setBillTitle(String billTitle) {
            this.billTitle = billTitle;
        }

        public String getBillPayType() {
            return billPayType;
        }

        public void setBillPayType(String billPayType) {
            this.billPayType = billPayType;
        }

        public String getBillOrderNo() {
            return billOrderNo;
        }

        public void setBillOrderNo(String billOrderNo) {
            this.billOrderNo = billOrderNo;
        }

        public String getBillTime() {
            return billTime;
        }

        public void setBillTime(String billTime) {
            this.billTime = billTime;
        }

        public String getSignMem() {
            return signMem;
        }

        public void setSignMem(String signMem) {
            this.signMem = signMem;
        }

        public List<BillItemListBean> getBillItemList() {
            return billItemList;
        }

        public void setBillItemList(List<BillItemListBean> billItemList) {
            this.billItemList = billItemList;
        }

        public List<ConsDetListBean> getConsDetList() {
            return consDetList;
        }

        public void setConsDetList(List<ConsDetListBean> consDetList) {
            this.consDetList = consDetList;
        }

        /**
         * One consumption line: an id string, a category id and name, a time string and a double
         * amount.
         */
        public static class ConsDetListBean {
            private String consDetId;
            private int consCateId;
            private String consTime;
            private double consAmount;
            private String consCateName;

            public String getConsDetId() {
                return consDetId;
            }

            public void setConsDetId(String consDetId) {
                this.consDetId = consDetId;
            }

            public int getConsCateId() {
                return consCateId;
            }

            public void setConsCateId(int consCateId) {
                this.consCateId = consCateId;
            }

            public String getConsCateName() {
                return consCateName;
            }

            public void setConsCateName(String consCateName) {
                this.consCateName = consCateName;
            }

            public String getConsTime() {
                return consTime;
            }

            public void setConsTime(String consTime) {
                this.consTime = consTime;
            }

            public double getConsAmount() {
                return consAmount;
            }

            public void setConsAmount(double consAmount) {
                this.consAmount = consAmount;
            }
        }

        /**
         * One bill item. itemPic, deductionAmount and lastModifyTime are public and also have
         * accessors, so they can change through either path.
         */
        public static class BillItemListBean {
            private int itemId;
            public String  itemPic;
            /**
             * Held as a String rather than a number, so it must be parsed before any arithmetic.
             */
            public String  deductionAmount;
            public String  lastModifyTime;
            private String itemAucrName;
            private String lotName;
            private String itemName;


            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public String getItemPic() {
                return itemPic;
            }

            public void setItemPic(String itemPic) {
                this.itemPic = itemPic;
            }

            public String getDeductionAmount() {
                return deductionAmount;
            }

            public void setDeductionAmount(String deductionAmount) {
                this.deductionAmount = deductionAmount;
            }

            public String getLastModifyTime() {
                return lastModifyTime;
            }

            public void setLastModifyTime(String lastModifyTime) {
                this.lastModifyTime = lastModifyTime;
            }

            public String getItemAucrName() {
                return itemAucrName;
            }

            public void setItemAucrName(String itemAucrName) {
                this.itemAucrName = itemAucrName;
            }

            public String getLotName() {
                return lotName;
            }

            public void setLotName(String lotName) {
                this.lotName = lotName;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }
        }
    }
}
