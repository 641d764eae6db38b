/*
 * Models a logistics response for a single tracking number. The data payload names the carrier,
 * the tracking number and the logistics order, and holds a list of status events, each with a
 * time, description, state and its own tracking number. All values are private fields behind plain
 * setters and getters in nested inner classes, with no checks or conversion.
 */
package com.example.mycomponent.bean;

import java.util.List;

public class NewLogisticsOneBean {
    private String status;
    private DataEntity data;
    private String message;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Inner class, so it can only be created through a NewLogisticsOneBean instance; InfoEntity
     * below likewise needs a DataEntity.
     */
    public class DataEntity {
        private String logCompName;
        private String trackingNumber;
        private String logCompNameCN;
        private int logisticsOrderId;
        /**
         * trackingNumberCount is stored as given, separate from the single trackingNumber field,
         * so a count of 2 does not add a second number.
         */
        private int trackingNumberCount;
        private List<InfoEntity> info;

        public void setLogCompName(String logCompName) {
            this.logCompName = logCompName;
        }

        public void setLogisticsOrderId(int logisticsOrderId) {
            this.logisticsOrderId = logisticsOrderId;
        }

        public void setTrackingNumberCount(int trackingNumberCount) {
            this.trackingNumberCount = trackingNumberCount;
        }

        public void setTrackingNumber(String trackingNumber) {
            this.trackingNumber = trackingNumber;
        }

        public void setLogCompNameCN(String logCompNameCN) {
            this.logCompNameCN = logCompNameCN;
        }

        /**
         * Keeps the caller's list itself, not a copy; events stay in whatever order that list
         * holds, since nothing here sorts them.
         */
        public void setInfo(List<InfoEntity> info) {
            this.info = info;
        }

        public String getLogCompName() {
            return logCompName;
        }

        public int getLogisticsOrderId() {
            return logisticsOrderId;
        }

        public int getTrackingNumberCount() {
            return trackingNumberCount;
        }

        public String getTrackingNumber() {
            return trackingNumber;
        }

        public String getLogCompNameCN() {
            return logCompNameCN;
        }

        public List<InfoEntity> getInfo() {
            return info;
        }

        public class InfoEntity {
            private String time;
            private String logDesc;
            /**
             * Each event carries its own trackingNumber, independent of DataEntity's, and nothing
             * keeps the two equal.
             */
            private String trackingNumber;
            private String state;

            public void setLogDesc(String logDesc) {
                this.logDesc = logDesc;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public void setState(String state) {
                this.state = state;
            }

            public void setTrackingNumber(String trackingNumber) {
                this.trackingNumber = trackingNumber;
            }

            public String getLogDesc() {
                return logDesc;
            }

            public String getTime() {
                return time;
            }

            public String getState() {
                return state;
            }

            public String getTrackingNumber() {
                return trackingNumber;
            }
        }
    }
}
