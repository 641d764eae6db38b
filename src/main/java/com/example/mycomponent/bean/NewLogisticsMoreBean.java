/*
 * Models a logistics response that can carry several tracking numbers for one logistics order. The
 * data payload holds the order id, a tracking-number count and a list of per-shipment entries.
 * Each entry names the carrier and its tracking number and holds one status record and the list of
 * items in that shipment. All nested classes are inner, so every nested object belongs to an
 * instance of the class around it, and every accessor is a plain store or return.
 */
package com.example.mycomponent.bean;

import java.util.List;

public class NewLogisticsMoreBean {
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

    public class DataEntity {
        private int logisticsOrderId;
        /**
         * Stored as given and not derived from info, so a list of three entries can sit beside any
         * count value.
         */
        private int trackingNumberCount;
        private List<InfoEntity> info;

        public void setLogisticsOrderId(int logisticsOrderId) {
            this.logisticsOrderId = logisticsOrderId;
        }

        public void setTrackingNumberCount(int trackingNumberCount) {
            this.trackingNumberCount = trackingNumberCount;
        }

        public void setInfo(List<InfoEntity> info) {
            this.info = info;
        }

        public int getLogisticsOrderId() {
            return logisticsOrderId;
        }

        public int getTrackingNumberCount() {
            return trackingNumberCount;
        }

        public List<InfoEntity> getInfo() {
            return info;
        }

        /**
         * Inner class, so constructing it needs a DataEntity instance, which in turn needs a
         * NewLogisticsMoreBean.
         */
        public class InfoEntity {
            /**
             * Here info is a single InfoEntity2, while DataEntity's info is a list of InfoEntity;
             * the same name holds different types at two levels.
             */
            private InfoEntity2 info;
            private String logCompNameCN;
            private String logCompName;
            /**
             * InfoEntity and InfoEntity2 each keep their own trackingNumber, and nothing copies
             * one into the other, so they can differ.
             */
            private String trackingNumber;
            /**
             * The item list is stored by reference through setItem and returned as is by getItem.
             */
            private List<ItemEntity> item;

            public void setLogCompName(String logCompName) {
                this.logCompName = logCompName;
            }

            public void setItem(List<ItemEntity> item) {
                this.item = item;
            }

            public void setTrackingNumber(String trackingNumber) {
                this.trackingNumber = trackingNumber;
            }

            public void setLogCompNameCN(String logCompNameCN) {
                this.logCompNameCN = logCompNameCN;
            }

            public void setInfo(InfoEntity2 info) {
                this.info = info;
            }

            public String getLogCompName() {
                return logCompName;
            }

            public List<ItemEntity> getItem() {
                return item;
            }

            public String getTrackingNumber() {
                return trackingNumber;
            }

            public String getLogCompNameCN() {
                return logCompNameCN;
            }

            public InfoEntity2 getInfo() {
                return info;
            }

            /**
             * Status record with a description, state and time, all kept as raw text without
             * parsing.
             */
            public class InfoEntity2 {
                private String logDesc;
                private String state;
                private String time;
                private String trackingNumber;

                public void setLogDesc(String logDesc) {
                    this.logDesc = logDesc;
                }

                public void setState(String state) {
                    this.state = state;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public void setTrackingNumber(String trackingNumber) {
                    this.trackingNumber = trackingNumber;
                }

                public String getLogDesc() {
                    return logDesc;
                }

                public String getState() {
                    return state;
                }

                public String getTime() {
                    return time;
                }

                public String getTrackingNumber() {
                    return trackingNumber;
                }
            }

            /**
             * Holds only an item id and a picture URL for each shipped item.
             */
            public class ItemEntity {
                private int itemId;
                private String itemPic;

                public void setItemId(int itemId) {
                    this.itemId = itemId;
                }

                public void setItemPic(String itemPic) {
                    this.itemPic = itemPic;
                }

                public int getItemId() {
                    return itemId;
                }

                public String getItemPic() {
                    return itemPic;
                }
            }
        }
    }
}
