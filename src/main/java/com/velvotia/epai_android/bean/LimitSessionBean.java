/*
 * Holds a response listing sessions: a status string, a message string and a data payload with a
 * session total and a list of SessionListBean entries. Each entry carries session timing, deposit,
 * recommendation and company fields. Getters return fields as stored and setters overwrite them
 * without checks, so the object adds no logic of its own. Unset numbers read 0 and unset strings
 * and lists read null.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class LimitSessionBean {

    private String status;
    private String message;
    /**
     * Null until setData runs; getData returns this same instance, so callers must check for null
     * before reading the session list.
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

    public static class DataBean {

        /**
         * Set independently of sessionList; nothing here keeps it equal to the list size, so a
         * total of 40 with 20 entries is a state this class accepts.
         */
        private int sessionTotalCount;
        private List<SessionListBean> sessionList;

        public int getSessionTotalCount() {
            return sessionTotalCount;
        }

        public void setSessionTotalCount(int sessionTotalCount) {
            this.sessionTotalCount = sessionTotalCount;
        }

        /**
         * Returns the stored list itself, not a copy; null until setSessionList is called.
         */
        public List<SessionListBean> getSessionList() {
            return sessionList;
        }

        public void setSessionList(List<SessionListBean> sessionList) {
            this.sessionList = sessionList;
        }

        /**
         * Has the same fields as the SessionListBean nested in LimitSearchResultBean but is a
         * different type, so code written for one cannot take the other without copying fields.
         */
        public static class SessionListBean {

            private int sessionId;
            private String sessionName;
            private long sessionStartTime;
            private long sessionEndTime;
            private int sessionStatus;
            private String searchRemark;
            private int limitOnStatus;
            /**
             * itemDeposit is an int while recommendSort below is a String, so an unset deposit
             * reads 0 and an unset recommendSort reads null.
             */
            private int itemDeposit;
            private int recommend;
            private String recommendSort;
            private int depositType;
            private int delayStatus;
            private long endTimeSort;
            /**
             * Each session carries its own company fields, so two entries in one list may hold
             * different comId values.
             */
            private int comId;
            private String comAbbre;
            private String comName;
            private String comPicLink;
            private String comQrCodeLink;
            private String smallRoutineId;
            /**
             * Typed as List<?>, so its elements can only be read as Object and then cast; nothing
             * but null can be added through this reference.
             */
            private List<?> itemInfoIndexVOList;

            /**
             * Returns 0 when no start time was set; sessionStartTime, sessionEndTime and
             * endTimeSort are longs, so they hold values larger than an int can.
             */
            public long getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionStartTime(long sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
            }

            public int getComId() {
                return comId;
            }

            public void setComId(int comId) {
                this.comId = comId;
            }

            public String getComAbbre() {
                return comAbbre;
            }

            public void setComAbbre(String comAbbre) {
                this.comAbbre = comAbbre;
            }

            public String getComName() {
                return comName;
            }

            public void setComName(String comName) {
                this.comName = comName;
            }

            public String getComPicLink() {
                return comPicLink;
            }

            public void setComPicLink(String comPicLink) {
                this.comPicLink = comPicLink;
            }

            public String getComQrCodeLink() {
                return comQrCodeLink;
            }

            public void setComQrCodeLink(String comQrCodeLink) {
                this.comQrCodeLink = comQrCodeLink;
            }

            public String getSmallRoutineId() {
                return smallRoutineId;
            }

            public void setSmallRoutineId(String smallRoutineId) {
                this.smallRoutineId = smallRoutineId;
            }

            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            public String getSessionName() {
                return sessionName;
            }

            public void setSessionName(String sessionName) {
                this.sessionName = sessionName;
            }

            public long getSessionEndTime() {
                return sessionEndTime;
            }

            public void setSessionEndTime(long sessionEndTime) {
                this.sessionEndTime = sessionEndTime;
            }

            public int getSessionStatus() {
                return sessionStatus;
            }

            public void setSessionStatus(int sessionStatus) {
                this.sessionStatus = sessionStatus;
            }

            public int getLimitOnStatus() {
                return limitOnStatus;
            }

            public void setLimitOnStatus(int limitOnStatus) {
                this.limitOnStatus = limitOnStatus;
            }

            public int getItemDeposit() {
                return itemDeposit;
            }

            public void setItemDeposit(int itemDeposit) {
                this.itemDeposit = itemDeposit;
            }

            public int getRecommend() {
                return recommend;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            /**
             * Returns the text as stored; ordering sessions by it as text would put "10" before
             * "9".
             */
            public String getRecommendSort() {
                return recommendSort;
            }

            public void setRecommendSort(String recommendSort) {
                this.recommendSort = recommendSort;
            }

            public int getDelayStatus() {
                return delayStatus;
            }

            public void setDelayStatus(int delayStatus) {
                this.delayStatus = delayStatus;
            }

            public int getDepositType() {
                return depositType;
            }

            public void setDepositType(int depositType) {
                this.depositType = depositType;
            }

            public long getEndTimeSort() {
                return endTimeSort;
            }

            public void setEndTimeSort(long endTimeSort) {
                this.endTimeSort = endTimeSort;
            }

            public String getSearchRemark() {
                return searchRemark;
            }

            public void setSearchRemark(String searchRemark) {
                this.searchRemark = searchRemark;
            }

            /**
             * Hands back the stored wildcard list, which may be null; its element type is not
             * fixed by this class.
             */
            public List<?> getItemInfoIndexVOList() {
                return itemInfoIndexVOList;
            }

            public void setItemInfoIndexVOList(List<?> itemInfoIndexVOList) {
                this.itemInfoIndexVOList = itemInfoIndexVOList;
            }
        }
    }
}
