/*
 * Holds a deposit-payment confirmation: the outer object carries status and message strings plus a
 * DataBean with the item, lot, trust amount, fees and balance. Amounts are kept as Strings and ids
 * and counts as ints, each behind a plain getter and setter with no parsing, rounding or
 * validation. The depositType field tells a reader which of two price fields to show, while the
 * bean itself returns both unchanged.
 */
package com.velvotia.epai_android.bean;

public class PayEnsureBean {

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

    /**
     * Static nested, so it can be created without an outer PayEnsureBean.
     */
    public static class DataBean {

        private int ratioNum;
        private int memberId;
        /**
         * Money values such as memTrustPrice, startingPrice and the advance fee fields are text,
         * so they keep whatever formatting they arrived with and can only be added after parsing.
         */
        private String memTrustPrice;
        private String curCode;
        private String advanceCommisFc;//委托佣金
        private String advanceAmountRmb;
        private int itemId;
        private String startingPrice;
        private String itemName;
        private String advanceServiceFc;
        /**
         * advanceAmountFC and advanceAmountRmb are separate strings; no conversion between them
         * happens in this class, so each shows exactly what was set.
         */
        private String advanceAmountFC;
        private String lotName;
        private int memTrustId;
        /**
         * Also text; nothing here compares it against the amounts to be paid.
         */
        private String balanceAccount;
        /**
         * An unset depositType reads 0, which by the comment here selects memTrustPrice; with 1
         * the display uses startingPrice, yet both getters return their value either way.
         */
        private int depositType;// 保证金类型  字段为0的时候，用memTrustPrice字段展示委托金额
        //字段为1的时候，用startingPrice字段展示拍得价

        private String overseasServiceMoney;//境外服务费
        private int overseasBidagent ;
        public int getDepositType() {
            return depositType;
        }

        public void setDepositType(int depositType) {
            this.depositType = depositType;
        }

        public String getBalanceAccount() {
            return balanceAccount;
        }

        public void setBalanceAccount(String balanceAccount) {
            this.balanceAccount = balanceAccount;
        }


        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getAdvanceServiceFc() {
            return advanceServiceFc;
        }

        public void setAdvanceServiceFc(String advanceServiceFc) {
            this.advanceServiceFc = advanceServiceFc;
        }

        public String getCurCode() {
            return curCode;
        }

        public void setCurCode(String curCode) {
            this.curCode = curCode;
        }


        public int getItemId() {
            return itemId;
        }

        public void setItemId(int itemId) {
            this.itemId = itemId;
        }

        public int getOverseasBidagent() {
            return overseasBidagent;
        }

        public void setOverseasBidagent(int overseasBidagent) {
            this.overseasBidagent = overseasBidagent;
        }

        public int getMemTrustId() {
            return memTrustId;
        }

        public void setMemTrustId(int memTrustId) {
            this.memTrustId = memTrustId;
        }

        public String getOverseasServiceMoney() {
            return overseasServiceMoney;
        }

        public void setOverseasServiceMoney(String overseasServiceMoney) {
            this.overseasServiceMoney = overseasServiceMoney;
        }

        public String getAdvanceAmountFC() {
            return advanceAmountFC;
        }

        public void setAdvanceAmountFC(String advanceAmountFC) {
            this.advanceAmountFC = advanceAmountFC;
        }


        public String getAdvanceCommisFc() {
            return advanceCommisFc;
        }

        public void setAdvanceCommisFc(String advanceCommisFc) {
            this.advanceCommisFc = advanceCommisFc;
        }

        public String getMemTrustPrice() {
            return memTrustPrice;
        }

        public void setMemTrustPrice(String memTrustPrice) {
            this.memTrustPrice = memTrustPrice;
        }

        public String getStartingPrice() {
            return startingPrice;
        }

        public void setStartingPrice(String startingPrice) {
            this.startingPrice = startingPrice;
        }

        public String getLotName() {
            return lotName;
        }

        public void setLotName(String lotName) {
            this.lotName = lotName;
        }



        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public int getRatioNum() {
            return ratioNum;
        }

        public void setRatioNum(int ratioNum) {
            this.ratioNum = ratioNum;
        }

        public String getAdvanceAmountRmb() {
            return advanceAmountRmb;
        }

        public void setAdvanceAmountRmb(String advanceAmountRmb) {
            this.advanceAmountRmb = advanceAmountRmb;
        }
        /**
         * Null until set, like every String field in this class.
         */
        private String itemPic;
        public String getItemPic() {
            return itemPic;
        }

        public void setItemPic(String itemPic) {
            this.itemPic = itemPic;
        }
    }
}
