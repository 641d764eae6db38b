package com.velvotia.epai_android.bean;

// Written for this build from its callers: the number of condition reports of the member.

public class ReportNumberBean {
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
        private int checkCount;

        public int getCheckCount() {
            return checkCount;
        }

        public void setCheckCount(int checkCount) {
            this.checkCount = checkCount;
        }
    }
}
