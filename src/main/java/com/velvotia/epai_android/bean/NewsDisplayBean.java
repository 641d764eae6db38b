package com.velvotia.epai_android.bean;

// Written for this build from its callers: whether the home page shows the news block.

public class NewsDisplayBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int display;

        public int getDisplay() {
            return display;
        }

        public void setDisplay(int display) {
            this.display = display;
        }
    }
}
