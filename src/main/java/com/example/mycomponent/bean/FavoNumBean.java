/*
 * Wraps a single count in a nested DataBean, so reading it takes getData().getFavoNum(); getData()
 * returns null until setData is called, and favoNum reads 0 until it is set.
 */
package com.example.mycomponent.bean;

/**
 * Number of lots the member follows (my page).
 */
public class FavoNumBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int favoNum;

        public int getFavoNum() {
            return favoNum;
        }

        public void setFavoNum(int favoNum) {
            this.favoNum = favoNum;
        }
    }
}
