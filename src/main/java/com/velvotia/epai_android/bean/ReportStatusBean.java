/*
 * Carries a status string and a DataBean with one int state and one picture string, read through
 * getData().getConditionStatus() and getData().getConditionPic(); no message field is kept.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: where a lot's condition report stands (conditionStatus 0 none, 1 asked, 2 done, 3 refused).

public class ReportStatusBean {
    private String status;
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

    public static class DataBean {
        /**
         * Defaults to 0 when never set, so an absent state reads the same as a state of 0.
         */
        private int conditionStatus;
        private String conditionPic;

        public int getConditionStatus() {
            return conditionStatus;
        }

        public void setConditionStatus(int conditionStatus) {
            this.conditionStatus = conditionStatus;
        }

        public String getConditionPic() {
            return conditionPic;
        }

        public void setConditionPic(String conditionPic) {
            this.conditionPic = conditionPic;
        }
    }
}
