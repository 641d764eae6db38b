package com.velvotia.epai_android.bean;

// Written for this build from its callers: the auction houses the member is barred from.

public class ForbidAucrListBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String forbidAucr;

        public String getForbidAucr() {
            return forbidAucr;
        }

        public void setForbidAucr(String forbidAucr) {
            this.forbidAucr = forbidAucr;
        }
    }
}
