/*
 * Carries an order's delivery record: the carrier name, the number and the creation time as plain
 * strings, plus a nested log. The log has its own status, its own message and a list of timed
 * entries. Callers reach the steps through getDelivery_log().getData(), and each step is a time
 * and a text.
 */
package com.velrifen.cangbao.bean;

import java.util.List;

/**
 * Delivery of a mall order: carrier, number and the tracking log.
 */
public class DeliveryBean {
    private String delivery_name;
    private String delivery_no;
    /**
     * Kept as a String and never parsed, so whatever format arrives passes through unchanged.
     */
    private String delivery_create_time;
    /**
     * Null until set, so callers must check it before reading the log's data.
     */
    private DeliveryLogBean delivery_log;

    public String getDelivery_name() {
        return delivery_name;
    }

    public void setDelivery_name(String delivery_name) {
        this.delivery_name = delivery_name;
    }

    public String getDelivery_no() {
        return delivery_no;
    }

    public void setDelivery_no(String delivery_no) {
        this.delivery_no = delivery_no;
    }

    public String getDelivery_create_time() {
        return delivery_create_time;
    }

    public void setDelivery_create_time(String delivery_create_time) {
        this.delivery_create_time = delivery_create_time;
    }

    public DeliveryLogBean getDelivery_log() {
        return delivery_log;
    }

    public void setDelivery_log(DeliveryLogBean delivery_log) {
        this.delivery_log = delivery_log;
    }

    /**
     * The status and message sit apart from the entries, so a log can report a state with no
     * entries at all.
     */
    public static class DeliveryLogBean {
        private String status;
        private String message;
        /**
         * The reference given to setData is stored as it is, so this may be null or empty when no
         * step is known.
         */
        private List<DeliveryLogItemBean> data;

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

        public List<DeliveryLogItemBean> getData() {
            return data;
        }

        public void setData(List<DeliveryLogItemBean> data) {
            this.data = data;
        }

        public static class DeliveryLogItemBean {
            private String time;
            private String context;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }
        }
    }
}
