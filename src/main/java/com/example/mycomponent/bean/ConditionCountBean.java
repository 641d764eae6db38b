/*
 * Wraps a single int count under data, which reads as 0 when unset.
 */
package com.example.mycomponent.bean;

/**
 * Number of condition reports the member uploaded (my page).
 */
public class ConditionCountBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int uploadedCount;

        public int getUploadedCount() {
            return uploadedCount;
        }

        public void setUploadedCount(int uploadedCount) {
            this.uploadedCount = uploadedCount;
        }
    }
}
