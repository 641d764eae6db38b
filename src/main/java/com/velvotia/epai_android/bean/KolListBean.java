/*
 * Holds a list of presenters, each with an id, a name and a photo address; unlike KolInfoBean, it
 * has no status field.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the presenters (KOL) of the live list and search.

import java.util.List;

public class KolListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Carries the same id, name and photo as KolInfoBean.DataBean but no description, which is
     * found only in KolInfoBean.
     */
    public static class DataBean {
        private int anchorId;
        private String realName;
        private String headPhoto;

        public int getAnchorId() {
            return anchorId;
        }

        public void setAnchorId(int anchorId) {
            this.anchorId = anchorId;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }
    }
}
