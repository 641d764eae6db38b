/*
 * Wraps a list of live rooms two levels deep, reached as getData().getList(), with status and
 * message beside it as text.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the live rooms the home page guides to.

import java.util.List;

public class HomeGuideBean {
    private String status;
    private String message;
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

    public static class DataBean {
        /**
         * Rows reuse the live-list entry type from HomeLiveBeen, so the guide list and the live
         * list share one row shape. The list is null until set.
         */
        private List<HomeLiveBeen.DataEntity.LiveListEntity> list;

        public List<HomeLiveBeen.DataEntity.LiveListEntity> getList() {
            return list;
        }

        public void setList(List<HomeLiveBeen.DataEntity.LiveListEntity> list) {
            this.list = list;
        }
    }
}
