/*
 * Wraps a status string and a data block holding a list of entries, each with just a targetPath
 * string. A caller walks getData().getStamps() and reads each path, so a null data block, list or
 * path must be handled by the caller; nothing here filters or orders them.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the seal, inscription or collection-stamp pictures of a lot.

import java.util.List;

public class StampSealBean {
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
        private List<StampsBean> stamps;

        public List<StampsBean> getStamps() {
            return stamps;
        }

        public void setStamps(List<StampsBean> stamps) {
            this.stamps = stamps;
        }

        /**
         * Holds one path and nothing else, so list order is the only order a caller gets.
         */
        public static class StampsBean {
            private String targetPath;

            public String getTargetPath() {
                return targetPath;
            }

            public void setTargetPath(String targetPath) {
                this.targetPath = targetPath;
            }
        }
    }
}
