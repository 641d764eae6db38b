package com.velvotia.epai_android.bean;

// Written for this build from its callers: the next bid prices of a limited-time lot.

import java.util.List;

public class LimitNextPriceBean {
    private List<Integer> data;

    public List<Integer> getData() {
        return data;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }
}
