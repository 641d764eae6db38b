/*
 * Wraps one response: a status string, a message and one DataBean holding a session condition
 * record. Neither the wrapper nor the nested bean checks or converts anything. The status is kept
 * as text, such as "success" in the sample, and no code here compares it, so callers decide how to
 * treat other values.
 */
package com.velvotia.epai_android.bean;

public class SessionReportBean {

    /**
     * status : success
     * message :
     * data : {"sessConditionId":1, "sessConditionTitle":"Gold Coins", "sessConditionType":0,
     * "createTime":1515202488000, "sessConditionState":1, "sessConditionRemark":"Gold Coins"}
     */

    private String status;
    /**
     * May be empty, as in the sample, or null when unset; the two cases stay distinct.
     */
    private String message;
    /**
     * Null until setData runs, so check it before calling any DataBean getter.
     */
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
     * One condition entry; its members are set and read independently.
     */
    public static class DataBean {
        /**
         * sessConditionId : 1
         * sessConditionTitle : Gold Coins
         * sessConditionType : 0
         * createTime : 1515202488000
         * sessConditionState : 1
         * sessConditionRemark : Gold Coins
         */

        private int sessConditionId;
        private String sessConditionTitle;
        /**
         * Type and state are ints with no range check; the sample holds 0 and 1.
         */
        private int sessConditionType;
        /**
         * Absent from the sample above, and stays null unless setSessConditionLinks is called.
         */
        private String sessConditionLinks;
        /**
         * A long, because the 13-digit sample value exceeds the int maximum of 2147483647 and
         * would not fit in an int.
         */
        private long createTime;
        private int sessConditionState;
        private String sessConditionRemark;

        public int getSessConditionId() {
            return sessConditionId;
        }

        public void setSessConditionId(int sessConditionId) {
            this.sessConditionId = sessConditionId;
        }

        public String getSessConditionTitle() {
            return sessConditionTitle;
        }

        public void setSessConditionTitle(String sessConditionTitle) {
            this.sessConditionTitle = sessConditionTitle;
        }

        public int getSessConditionType() {
            return sessConditionType;
        }

        public void setSessConditionType(int sessConditionType) {
            this.sessConditionType = sessConditionType;
        }

        public String getSessConditionLinks() {
            return sessConditionLinks;
        }

        public void setSessConditionLinks(String sessConditionLinks) {
            this.sessConditionLinks = sessConditionLinks;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getSessConditionState() {
            return sessConditionState;
        }

        public void setSessConditionState(int sessConditionState) {
            this.sessConditionState = sessConditionState;
        }

        public String getSessConditionRemark() {
            return sessConditionRemark;
        }

        public void setSessConditionRemark(String sessConditionRemark) {
            this.sessConditionRemark = sessConditionRemark;
        }
    }
}
