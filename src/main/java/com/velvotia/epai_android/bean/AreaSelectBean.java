/*
 * Holds a list of regions, each with a numeric id, a name and the numeric id of its parent, so a
 * caller can link one level to the next by matching parentId to regionId.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the regions of one level of the address region picker.

import java.util.List;

public class AreaSelectBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int regionId;
        private String regionName;
        /**
         * Stays 0 when never set, which a caller cannot tell apart from a real id of 0.
         */
        private int parentId;

        public int getRegionId() {
            return regionId;
        }

        public void setRegionId(int regionId) {
            this.regionId = regionId;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public int getParentId() {
            return parentId;
        }

        public void setParentId(int parentId) {
            this.parentId = parentId;
        }
    }
}
