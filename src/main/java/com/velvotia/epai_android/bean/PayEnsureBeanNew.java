/*
 * Holds a newer deposit-payment confirmation: the outer object carries status and message strings
 * plus a DataBean with item and lot names, rates, amounts and counts. Unlike PayEnsureBean, the
 * money fields here are doubles while the two rates stay Strings, each behind a plain getter and
 * setter with no computation. Values such as toBePaidPrice and equivalentRmb are stored as given,
 * not derived from the other amounts.
 */
package com.velvotia.epai_android.bean;

public class PayEnsureBeanNew {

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
     * Static nested, so it needs no outer instance.
     */
    public static class DataBean {

        private String itemName;//委托的拍品名称
        /**
         * Both rates are text in percent, so "5" would stand for 5 % and become a factor of 0.05
         * only once parsed and divided by 100; this class does neither.
         */
        private String overseaChargeRate;//境外手续费率（单位：%）

        /**
         * Reads 0 when unset, which is neither of the two values listed beside it.
         */
        private int overseasServiceType;//1、境内2、境外
        private String commisRate;//佣金费率 （单位：%）
        /**
         * Amounts are doubles, so sums carry binary rounding, for example 0.1 + 0.2 gives
         * 0.30000000000000004; unset amounts read 0.0.
         */
        private double memTrustPrice;//委托金额
        private String curCode;//币种代码
        private double paidBailPrice;//委托前已支付保证金金额
        private String firstItemPic;//专场中排在第一位的拍品图片地址
        private int ratioNum;//委托数量（单位：件）
        private int ratioStatus;
        private double equivalentRmb;//等值人民币
        private double advanceAmountRmb;//补缴金额
        /**
         * Stored, not computed: nothing here subtracts paidBailPrice from memTrustPrice or adds
         * the fees, so it can differ from any such sum.
         */
        private double toBePaidPrice;//待支付金额
        private int depositType;//保证金类型

        private double advanceServiceFc;//境内服务费等值FC
        /**
         * Like advanceServiceFc and advanceOverseaChargeFc, a separate double; the bean never
         * totals them.
         */
        private double advanceCommisFc;

        private double advanceOverseaChargeFc;//境外推广费等值FC

        public String getOverseaChargeRate() {
            return overseaChargeRate;
        }

        public void setOverseaChargeRate(String overseaChargeRate) {
            this.overseaChargeRate = overseaChargeRate;
        }

        public int getOverseasServiceType() {
            return overseasServiceType;
        }

        public void setOverseasServiceType(int overseasServiceType) {
            this.overseasServiceType = overseasServiceType;
        }

        public String getCommisRate() {
            return commisRate;
        }

        public void setCommisRate(String commisRate) {
            this.commisRate = commisRate;
        }

        public String getFirstItemPic() {
            return firstItemPic;
        }

        public void setFirstItemPic(String firstItemPic) {
            this.firstItemPic = firstItemPic;
        }

        /**
         * Declared mid-class after other accessors, which member order allows; null until set.
         */
        private String lotName;

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getLotName() {
            return lotName;
        }

        public void setLotName(String lotName) {
            this.lotName = lotName;
        }

        public double getMemTrustPrice() {
            return memTrustPrice;
        }

        public void setMemTrustPrice(double memTrustPrice) {
            this.memTrustPrice = memTrustPrice;
        }

        public double getPaidBailPrice() {
            return paidBailPrice;
        }

        public void setPaidBailPrice(double paidBailPrice) {
            this.paidBailPrice = paidBailPrice;
        }

        public double getAdvanceAmountRmb() {
            return advanceAmountRmb;
        }

        public void setAdvanceAmountRmb(double advanceAmountRmb) {
            this.advanceAmountRmb = advanceAmountRmb;
        }

        public double getToBePaidPrice() {
            return toBePaidPrice;
        }

        public void setToBePaidPrice(double toBePaidPrice) {
            this.toBePaidPrice = toBePaidPrice;
        }

        public int getRatioNum() {
            return ratioNum;
        }

        public void setRatioNum(int ratioNum) {
            this.ratioNum = ratioNum;
        }

        public int getRatioStatus() {
            return ratioStatus;
        }

        public void setRatioStatus(int ratioStatus) {
            this.ratioStatus = ratioStatus;
        }

        public String getCurCode() {
            return curCode;
        }

        public void setCurCode(String curCode) {
            this.curCode = curCode;
        }

        public int getDepositType() {
            return depositType;
        }

        public void setDepositType(int depositType) {
            this.depositType = depositType;
        }

        public double getEquivalentRmb() {
            return equivalentRmb;
        }

        public void setEquivalentRmb(double equivalentRmb) {
            this.equivalentRmb = equivalentRmb;
        }

        public double getAdvanceCommisFc() {
            return advanceCommisFc;
        }

        public void setAdvanceCommisFc(double advanceCommisFc) {
            this.advanceCommisFc = advanceCommisFc;
        }

        public double getAdvanceOverseaChargeFc() {
            return advanceOverseaChargeFc;
        }

        public void setAdvanceOverseaChargeFc(double advanceOverseaChargeFc) {
            this.advanceOverseaChargeFc = advanceOverseaChargeFc;
        }

        public double getAdvanceServiceFc() {
            return advanceServiceFc;
        }

        public void setAdvanceServiceFc(double advanceServiceFc) {
            this.advanceServiceFc = advanceServiceFc;
        }
    }
}
