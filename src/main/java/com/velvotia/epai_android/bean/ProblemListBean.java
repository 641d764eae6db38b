/*
 * Carries a status string and a three-level nest of question entries. getData() gives a DataBean,
 * its getList() gives the entries, and each entry's getProblems() gives one id-and-title pair. No
 * member checks or changes what it is given, so any level left unset stays null and must be
 * checked by a caller walking the chain.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the questions of one help-centre type.

import java.util.List;

public class ProblemListBean {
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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Each list entry wraps its pair one level deeper instead of holding the id and title
             * itself, so reading a title takes entry.getProblems().getProblemsTitle().
             */
            private ProblemsBean problems;

            public ProblemsBean getProblems() {
                return problems;
            }

            public void setProblems(ProblemsBean problems) {
                this.problems = problems;
            }

            public static class ProblemsBean {
                private int problemsId;
                private String problemsTitle;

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
            }
        }
    }
}
