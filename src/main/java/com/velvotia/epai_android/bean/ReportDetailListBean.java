/*
 * Carries status, message and a DataBean that holds an int total next to a list of lot entries.
 * Each entry joins item and session ids, a picture string, a lot number, a name, two int states
 * and a check time string. Nothing here keeps total equal to the number of entries held.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: one page of the lots the member asked condition reports for.

import java.util.List;

public class ReportDetailListBean {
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

    public static class DataBean {
        /**
         * Defaults to 0 when never set. With total 25 and 10 entries held, getList().size() gives
         * 10, not 25, since nothing here derives one from the other.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private int itemId;
            private int sessionId;
            private String itemPic;
            /**
             * lotNo is a String, so leading zeros or letters are kept as set.
             */
            private String lotNo;
            private String itemName;
            /**
             * conditionStatus and checkStatus are two separate ints with no link in this class;
             * each reads 0 when never set.
             */
            private int conditionStatus;
            private int checkStatus;
            /**
             * checkTime is a String, unlike the long time fields of the report detail, so it is
             * kept as given with no parsing here.
             */
            private String checkTime;

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            public String getItemPic() {
                return itemPic;
            }

            public void setItemPic(String itemPic) {
                this.itemPic = itemPic;
            }

            public String getLotNo() {
                return lotNo;
            }

            public void setLotNo(String lotNo) {
                this.lotNo = lotNo;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public int getConditionStatus() {
                return conditionStatus;
            }

            public void setConditionStatus(int conditionStatus) {
                this.conditionStatus = conditionStatus;
            }

            public int getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(int checkStatus) {
                this.checkStatus = checkStatus;
            }

            public String getCheckTime() {
                return checkTime;
            }

            public void setCheckTime(String checkTime) {
                this.checkTime = checkTime;
            }
        }
    }
}
