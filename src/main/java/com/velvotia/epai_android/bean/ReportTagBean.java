/*
 * Carries status, message and a list of tag entries held directly in data. Each entry is an int
 * labelId, a lableName string and a boolean selection flag that this class only stores.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the parts of a lot a condition report may be asked about; isSelect keeps the member's pick.

import java.util.List;

public class ReportTagBean {
    private String status;
    private String message;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int labelId;
        private String lableName;
        /**
         * The getter is isSelect() and the setter is setSelect(), so in JavaBeans terms the
         * property is named select while the field is isSelect; mapping by field names and mapping
         * by accessors see different names. The flag starts false.
         */
        private boolean isSelect;

        public int getLabelId() {
            return labelId;
        }

        public void setLabelId(int labelId) {
            this.labelId = labelId;
        }

        public String getLableName() {
            return lableName;
        }

        public void setLableName(String lableName) {
            this.lableName = lableName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }
    }
}
