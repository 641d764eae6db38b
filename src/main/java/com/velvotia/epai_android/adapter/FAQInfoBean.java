/*
 * Holds a nested response shape: status and message strings plus a DataBean payload. That payload
 * pairs one ProblemsBean with one ProblemsTypeBean and two int counts. Every member is a plain
 * getter or setter with no checks, so null references and any int or long values pass through
 * unchanged. Both nested beans carry their own problemsTypeId, and nothing here links the two or
 * checks that they match.
 */
package com.velvotia.epai_android.adapter;

public class FAQInfoBean {

    /**
     * Kept as a String, so any value the producer sends is stored as is, with no parsing or range
     * check.
     */
    private String status;

    private String message;
    /**
     * Null until setData is called; readers of the counts or nested beans must check this first.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Payload with one problem, its type and two tallies. Neither tally is derived from the other
     * or from the nested beans; each holds exactly what was set.
     */
    public static class DataBean {

        private ProblemsBean problems;
        private ProblemsTypeBean problemsType;
        /**
         * The int counts default to 0 when never set, so a missing value and a real zero look the
         * same.
         */
        private int unResolvedCount;
        private int resolvedCount;

        public ProblemsBean getProblems() {
            return problems;
        }

        public void setProblems(ProblemsBean problems) {
            this.problems = problems;
        }

        public ProblemsTypeBean getProblemsType() {
            return problemsType;
        }

        public void setProblemsType(ProblemsTypeBean problemsType) {
            this.problemsType = problemsType;
        }

        public int getUnResolvedCount() {
            return unResolvedCount;
        }

        public void setUnResolvedCount(int unResolvedCount) {
            this.unResolvedCount = unResolvedCount;
        }

        public int getResolvedCount() {
            return resolvedCount;
        }

        public void setResolvedCount(int resolvedCount) {
            this.resolvedCount = resolvedCount;
        }

        /**
         * One problem entry with its id, title, answer, two int status-style fields, a remark, its
         * type id and two long time values. The code treats the two status fields as separate ints
         * and never compares them.
         */
        public static class ProblemsBean {

            private int problemsId;
            private String problemsTitle;
            private String problemsAnswer;
            private int problemsStatus;
            /**
             * Stored as a long with no unit or zone applied here; any conversion happens wherever
             * the value is read.
             */
            private long createTime;
            private long lastModifyTime;
            private int problemsState;
            private String problemsRemark;
            /**
             * The same name appears in ProblemsTypeBean; the two values are set separately and may
             * differ.
             */
            private int problemsTypeId;

            public int getProblemsId() {
                return problemsId;
            }

            public void setProblemsId(int problemsId) {
                this.problemsId = problemsId;
            }

            public String getProblemsTitle() {
                return problemsTitle;
            }

            public void setProblemsTitle(String problemsTitle) {
                this.problemsTitle = problemsTitle;
            }

            public String getProblemsAnswer() {
                return problemsAnswer;
            }

            public void setProblemsAnswer(String problemsAnswer) {
                this.problemsAnswer = problemsAnswer;
            }

            public int getProblemsStatus() {
                return problemsStatus;
            }

            public void setProblemsStatus(int problemsStatus) {
                this.problemsStatus = problemsStatus;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getLastModifyTime() {
                return lastModifyTime;
            }

            public void setLastModifyTime(long lastModifyTime) {
                this.lastModifyTime = lastModifyTime;
            }

            public int getProblemsState() {
                return problemsState;
            }

            public void setProblemsState(int problemsState) {
                this.problemsState = problemsState;
            }

            public String getProblemsRemark() {
                return problemsRemark;
            }

            public void setProblemsRemark(String problemsRemark) {
                this.problemsRemark = problemsRemark;
            }

            public int getProblemsTypeId() {
                return problemsTypeId;
            }

            public void setProblemsTypeId(int problemsTypeId) {
                this.problemsTypeId = problemsTypeId;
            }
        }

        /**
         * One problem type entry: id, name, an int weight, a state, a remark and two long time
         * values. Nothing here sorts by the weight or checks it.
         */
        public static class ProblemsTypeBean {

            private int problemsTypeId;
            private String problemsTypeName;
            /**
             * An int with a default of 0 when unset; no ordering is applied in this class.
             */
            private int problemsTypeWeight;
            private long createTime;
            private long lastModifyTime;
            private int problemsTypeState;
            /**
             * A String that may be null, since the setter accepts anything.
             */
            private String problemsTypeRemark;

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

            public int getProblemsTypeWeight() {
                return problemsTypeWeight;
            }

            public void setProblemsTypeWeight(int problemsTypeWeight) {
                this.problemsTypeWeight = problemsTypeWeight;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getLastModifyTime() {
                return lastModifyTime;
            }

            public void setLastModifyTime(long lastModifyTime) {
                this.lastModifyTime = lastModifyTime;
            }

            public int getProblemsTypeState() {
                return problemsTypeState;
            }

            public void setProblemsTypeState(int problemsTypeState) {
                this.problemsTypeState = problemsTypeState;
            }

            public String getProblemsTypeRemark() {
                return problemsTypeRemark;
            }

            public void setProblemsTypeRemark(String problemsTypeRemark) {
                this.problemsTypeRemark = problemsTypeRemark;
            }
        }
    }
}
