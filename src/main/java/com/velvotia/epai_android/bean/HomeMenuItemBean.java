/*
 * Holds one menu entry's six string values, each with a getter and setter that only read or write
 * the matching field.
 */
package com.velvotia.epai_android.bean;

public class HomeMenuItemBean {
    /**
     * The fields are public, so other code can change them without going through the setters. The
     * accessors add no checks, and every field starts as null.
     */
    public String targetType;
    public String targetUrl;
    public String transformersId;
    public String transformersImg;
    /**
     * transformersIndex is kept as text with no parsing or range check, so any numeric use of it
     * is left to whoever reads it.
     */
    public String transformersIndex;
    public String transformersName;

    public String getTargetType() {
        return this.targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    public String getTargetUrl() {
        return this.targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getTransformersId() {
        return this.transformersId;
    }

    public void setTransformersId(String transformersId) {
        this.transformersId = transformersId;
    }

    public String getTransformersImg() {
        return this.transformersImg;
    }

    public void setTransformersImg(String transformersImg) {
        this.transformersImg = transformersImg;
    }

    public String getTransformersIndex() {
        return this.transformersIndex;
    }

    public void setTransformersIndex(String transformersIndex) {
        this.transformersIndex = transformersIndex;
    }

    public String getTransformersName() {
        return this.transformersName;
    }

    public void setTransformersName(String transformersName) {
        this.transformersName = transformersName;
    }
}
