/*
 * Holds fund flow in two levels: DataBean has a list of ListBean days, each with a date, income
 * and expense totals and a consDetList of ConsDetListBean entries that carry the same three
 * fields. Money is held as double, so summing many entries can pick up rounding error, e.g. 0.1
 * plus 0.2 gives 0.30000000000000004.
 */
package com.example.mycomponent.bean;

import java.util.List;

/**
 * Fund flow by day, each day with its entries.
 */
public class MoneyListBean {
    /**
     * status is a String kept apart from data; data can be null whatever status holds.
     */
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

        public static class ListBean {
            private String date;
            /**
             * The day totals are stored values, not computed from consDetList: a day whose entries
             * bring in 10.5 and 4.5 still reports whatever incomeMoney was set, so the total and
             * the entries can disagree.
             */
            private double incomeMoney;
            private double expendMoney;
            private List<ConsDetListBean> consDetList;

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

            public List<ConsDetListBean> getConsDetList() {
                return consDetList;
            }

            public void setConsDetList(List<ConsDetListBean> consDetList) {
                this.consDetList = consDetList;
            }

            public static class ConsDetListBean {
                /**
                 * The entry's date is a String like the day's, with no parsing or format check.
                 */
                private String date;
                private double incomeMoney;
                private double expendMoney;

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
            }
        }
    }
}
