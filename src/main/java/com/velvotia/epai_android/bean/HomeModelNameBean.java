package com.velvotia.epai_android.bean;

// Written for this build from its callers: the title and link of one home page section.

public class HomeModelNameBean {
    private String sectionTitle;
    private String sectionUrl;

    public String getSectionTitle() {
        return sectionTitle;
    }

    public void setSectionTitle(String sectionTitle) {
        this.sectionTitle = sectionTitle;
    }

    public String getSectionUrl() {
        return sectionUrl;
    }

    public void setSectionUrl(String sectionUrl) {
        this.sectionUrl = sectionUrl;
    }
}
