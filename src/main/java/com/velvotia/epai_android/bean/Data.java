/*
 * Wraps one UpDataBean.Data reference, which stays null until setData is called.
 */
package com.velvotia.epai_android.bean;

public class Data {

    private UpDataBean.Data data;

    public void setData(UpDataBean.Data data) {
        this.data = data;
    }

    public UpDataBean.Data getData() {
        return data;
    }

}
