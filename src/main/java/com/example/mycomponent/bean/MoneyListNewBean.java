/*
 * Holds bills in two levels: DataBean has a list of ListBean days, each with date, incomeMoney,
 * expendMoney and a billList of BillListBean bills. BillListBean repeats the day's three fields
 * next to its own bill fields, so one flat list of bills can still carry each bill's day header.
 * Nothing in these classes copies the day values down to the bills, and until they are set those
 * fields read null and 0.
 */
package com.example.mycomponent.bean;

import java.util.List;

/**
 * Bills by day; each bill also carries its day's date and totals once the list is flattened.
 */
public class MoneyListNewBean {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * ListBean is the day level; its totals are stored as given, not summed from billList.
         */
        public static class ListBean {
            private String date;
            private double incomeMoney;
            private double expendMoney;
            private List<BillListBean> billList;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public double getIncomeMoney() {
                return incomeMoney;
            }

            public void setIncomeMoney(double incomeMoney) {
                this.incomeMoney = incomeMoney;
            }

            public double getExpendMoney() {
                return expendMoney;
            }

            public void setExpendMoney(double expendMoney) {
                this.expendMoney = expendMoney;
            }

            public List<BillListBean> getBillList() {
                return billList;
            }

            public void setBillList(List<BillListBean> billList) {
                this.billList = billList;
            }

            public static class BillListBean {
                /**
                 * These three fields mirror ListBean's; keeping them equal to the owning day is
                 * left to the code that fills them, since the setters accept any value.
                 */
                private String date;
                private double incomeMoney;
                private double expendMoney;
                /**
                 * billListViewId and cashCateId are plain ints with no constants defined here;
                 * both read 0 when unset, which cannot be told apart from a real 0.
                 */
                private int billListViewId;
                private int cashCateId;
                /**
                 * billTitle, billTitle1 and billTitle2 are three independent Strings, and any of
                 * them may be null.
                 */
                private String billTitle;
                private String billTitle1;
                private String billTitle2;
                /**
                 * billTime and billTimeFormat are both Strings and neither is derived from the
                 * other, so setting one leaves the other unchanged.
                 */
                private String billTime;
                private String billTimeFormat;
                /**
                 * amount and absoluteAmount are stored apart and nothing computes the second from
                 * the first: with amount set to -25.0, absoluteAmount stays 0.0 unless it is also
                 * set to 25.0.
                 */
                private double amount;
                private double absoluteAmount;
                private String signMem;
                private String attachmentDesc;
                private String iconUrl;
                /**
                 * limitFlag is an unchecked int that reads 0 when unset.
                 */
                private int limitFlag;

                public String getDate() {
                    return date;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public double getIncomeMoney() {
                    return incomeMoney;
                }

                public void setIncomeMoney(double incomeMoney) {
                    this.incomeMoney = incomeMoney;
                }

                public double getExpendMoney() {
                    return expendMoney;
                }

                public void setExpendMoney(double expendMoney) {
                    this.expendMoney = expendMoney;
                }

                public int getBillListViewId() {
                    return billListViewId;
                }

                public void setBillListViewId(int billListViewId) {
                    this.billListViewId = billListViewId;
                }

                public int getCashCateId() {
                    return cashCateId;
                }

                public void setCashCateId(int cashCateId) {
                    this.cashCateId = cashCateId;
                }

                public String getBillTitle() {
                    return billTitle;
                }

                public void setBillTitle(String billTitle) {
                    this.billTitle = billTitle;
                }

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

                public String getBillTime() {
                    return billTime;
                }

                public void setBillTime(String billTime) {
                    this.billTime = billTime;
                }

                public String getBillTimeFormat() {
                    return billTimeFormat;
                }

                public void setBillTimeFormat(String billTimeFormat) {
                    this.billTimeFormat = billTimeFormat;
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

                public String getSignMem() {
                    return signMem;
                }

                public void setSignMem(String signMem) {
                    this.signMem = signMem;
                }

                public String getAttachmentDesc() {
                    return attachmentDesc;
                }

                public void setAttachmentDesc(String attachmentDesc) {
                    this.attachmentDesc = attachmentDesc;
                }

                public String getIconUrl() {
                    return iconUrl;
                }

                public void setIconUrl(String iconUrl) {
                    this.iconUrl = iconUrl;
                }

                public int getLimitFlag() {
                    return limitFlag;
                }

                public void setLimitFlag(int limitFlag) {
                    this.limitFlag = limitFlag;
                }
            }
        }
    }
}
