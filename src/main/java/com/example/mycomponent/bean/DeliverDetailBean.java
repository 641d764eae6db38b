/*
 * Holds a delivery tracking answer: status, and under data a count of tracking numbers, the
 * logistics company names and a list of InfoBean entries. Each entry holds a state code,
 * description, tracking number and time.
 */
package com.example.mycomponent.bean;

import java.util.List;

/**
 * Tracking of a delivery: one or more parcels (info) with their latest state.
 */
public class DeliverDetailBean {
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
         * Stored separately from info, so it need not equal info.size().
         */
        private int trackingNumberCount;
        /**
         * logCompName and logCompNameCN are separate strings; neither is filled from the other.
         */
        private String logCompName;
        private String logCompNameCN;
        /**
         * Null until set; the entries keep the order they were received in.
         */
        private List<InfoBean> info;

        public int getTrackingNumberCount() {
            return trackingNumberCount;
        }

        public void setTrackingNumberCount(int trackingNumberCount) {
            this.trackingNumberCount = trackingNumberCount;
        }

        public String getLogCompName() {
            return logCompName;
        }

        public void setLogCompName(String logCompName) {
            this.logCompName = logCompName;
        }

        public String getLogCompNameCN() {
            return logCompNameCN;
        }

        public void setLogCompNameCN(String logCompNameCN) {
            this.logCompNameCN = logCompNameCN;
        }

        public List<InfoBean> getInfo() {
            return info;
        }

        public void setInfo(List<InfoBean> info) {
            this.info = info;
        }

        public static class InfoBean {
            /**
             * A raw int code with no mapping in this class; an unset value reads as 0.
             */
            private int state;
            private String logDesc;
            private String trackingNumber;
            private String time;

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public String getLogDesc() {
                return logDesc;
            }

            public void setLogDesc(String logDesc) {
                this.logDesc = logDesc;
            }

            public String getTrackingNumber() {
                return trackingNumber;
            }

            public void setTrackingNumber(String trackingNumber) {
                this.trackingNumber = trackingNumber;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
