/*
 * Pairs a list of HomeModelNameBean entries with a modelSwitch string, using only plain getters
 * and setters.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class HomeModelConfigBean {
    /**
     * The fields are package-private, so code in the same package can skip the accessors. The
     * getter returns the stored list itself.
     */
    List<HomeModelNameBean> modelNameList;
    String modelSwitch;

    public String getModelSwitch() {
        return this.modelSwitch;
    }

    public void setModelSwitch(String modelSwitch) {
        this.modelSwitch = modelSwitch;
    }

    public List<HomeModelNameBean> getModelNameList() {
        return this.modelNameList;
    }

    public void setModelNameList(List<HomeModelNameBean> modelNameList) {
        this.modelNameList = modelNameList;
    }
}
