/*
 * Holds one reply as a status string plus a nested DataBean with the translated name and
 * description; a caller reads getData() first and then its two getters.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the translated name and description of a lot.

public class TranslateBean {
    private String status;
    /**
     * Null until set, so a caller must check getData() before reading the translated texts.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without a TranslateBean instance.
     */
    public static class DataBean {
        private String translateItemName;
        private String translateItemDesc;

        public String getTranslateItemName() {
            return translateItemName;
        }

        public void setTranslateItemName(String translateItemName) {
            this.translateItemName = translateItemName;
        }

        public String getTranslateItemDesc() {
            return translateItemDesc;
        }

        public void setTranslateItemDesc(String translateItemDesc) {
            this.translateItemDesc = translateItemDesc;
        }
    }
}
