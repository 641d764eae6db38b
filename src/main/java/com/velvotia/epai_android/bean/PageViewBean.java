package com.velvotia.epai_android.bean;

// Written for this build from its callers: whether the member may look at a lot's or session's catalogue (isLook).

public class PageViewBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int isLook;

        public int getIsLook() {
            return isLook;
        }

        public void setIsLook(int isLook) {
            this.isLook = isLook;
        }
    }
}
