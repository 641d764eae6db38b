package com.velvotia.epai_android.bean;

// Written for this build from its callers: whether the member confirmed a session's correction notice (checkStatus 1 = confirmed).

public class CheckStatusBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int misId;
        private int checkStatus;

        public int getMisId() {
            return misId;
        }

        public void setMisId(int misId) {
            this.misId = misId;
        }

        public int getCheckStatus() {
            return checkStatus;
        }

        public void setCheckStatus(int checkStatus) {
            this.checkStatus = checkStatus;
        }
    }
}
