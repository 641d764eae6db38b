/*
 * Holds one title, url and type triple, set together by the only constructor and changeable
 * afterwards through setters.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: one agreement link of the security page.

public class SecurityListBean {
    private String title;
    private String url;
    /**
     * type is text, so callers tell entries apart by string comparison.
     */
    private String type;

    public SecurityListBean(String title, String url, String type) {
        this.title = title;
        this.url = url;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
