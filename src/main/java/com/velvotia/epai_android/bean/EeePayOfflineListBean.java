/*
 * Holds one page of the offline-transfer list. Data carries the page count and this page's rows.
 * Each ListBean row holds the amount, creation and pay times, bank, payer card, order number and
 * status. A caller loading further pages can compare its page number with pageCount to know when
 * to stop.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: one page of the member's offline transfers to the pay wallet (consStatus 0 pending, 1 done, 2 failed).

import java.util.List;

public class EeePayOfflineListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A count of pages, not rows; it stays 0 when absent, which reads as no pages.
         */
        private int pageCount;
        /**
         * Only the rows of this page; null or empty when the page has none.
         */
        private List<ListBean> list;

        public int getPageCount() {
            return pageCount;
        }

        public void setPageCount(int pageCount) {
            this.pageCount = pageCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * The amount is kept as text, so nothing is rounded here.
             */
            private String consAmount;
            /**
             * Both times are the strings received; no parsing or time-zone work happens here.
             */
            private String createTime;
            private String payTime;
            private String bankName;
            private String payerCardNo;
            private String detOrderNo;
            /**
             * An int code that stays 0 when absent, which reads the same as pending.
             */
            private int consStatus;

            public String getConsAmount() {
                return consAmount;
            }

            public void setConsAmount(String consAmount) {
                this.consAmount = consAmount;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public String getPayerCardNo() {
                return payerCardNo;
            }

            public void setPayerCardNo(String payerCardNo) {
                this.payerCardNo = payerCardNo;
            }

            public String getDetOrderNo() {
                return detOrderNo;
            }

            public void setDetOrderNo(String detOrderNo) {
                this.detOrderNo = detOrderNo;
            }

            public int getConsStatus() {
                return consStatus;
            }

            public void setConsStatus(int consStatus) {
                this.consStatus = consStatus;
            }
        }
    }
}
