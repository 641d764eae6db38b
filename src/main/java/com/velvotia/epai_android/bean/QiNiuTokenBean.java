package com.velvotia.epai_android.bean;

// Written for this build from its callers: the upload token reply for picture uploads.

public class QiNiuTokenBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
