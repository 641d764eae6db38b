/*
 * Carries a status string and a flat list of type entries reached through getData().getList(),
 * each an int id with a name. Unlike the question entries, these hold their fields directly, with
 * no extra wrapper level.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the question types of the help centre.

import java.util.List;

public class ProblemTypeListBean {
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
        private List<ListBean> list;

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show in this
         * bean too.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * An int that stays 0 when never set, so a 0 here cannot be told apart from a missing
             * id.
             */
            private int problemsTypeId;
            private String problemsTypeName;

            public int getProblemsTypeId() {
                return problemsTypeId;
            }

            public void setProblemsTypeId(int problemsTypeId) {
                this.problemsTypeId = problemsTypeId;
            }

            public String getProblemsTypeName() {
                return problemsTypeName;
            }

            public void setProblemsTypeName(String problemsTypeName) {
                this.problemsTypeName = problemsTypeName;
            }
        }
    }
}
