/*
 * Holds the pay-order check reply in three levels: the top status, a DataBean with the card-pay
 * result code, and an OrderMapBean with the order's pay status and amount. Both codes are strings,
 * so callers must compare them by content, not by reference.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: whether a pay order has been paid (payStatus "1" = paid; result "0000" = paid by card).

public class CheckOrderBean {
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
        /**
         * Null when the reply leaves it out, so a text comparison against it has to be written to
         * allow null.
         */
        private String result;
        private OrderMapBean orderMap;

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public OrderMapBean getOrderMap() {
            return orderMap;
        }

        public void setOrderMap(OrderMapBean orderMap) {
            this.orderMap = orderMap;
        }

        public static class OrderMapBean {
            /**
             * A String, so the paid value is the text "1"; the field stays null when absent.
             */
            private String payStatus;
            /**
             * The amount is kept as text exactly as received; nothing here parses or rounds it.
             */
            private String payAmount;

            public String getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public String getPayAmount() {
                return payAmount;
            }

            public void setPayAmount(String payAmount) {
                this.payAmount = payAmount;
            }
        }
    }
}
