/*
 * Holds one presenter profile under a status: an id, a photo address, a name and a description,
 * all set and read as given.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: a presenter's (KOL) profile.

public class KolInfoBean {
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
         * An int, so a profile with no id reads as 0. It is the same kind of int id that
         * KolListBean entries carry, so the two can be matched by value.
         */
        private int anchorId;
        private String headPhoto;
        private String realName;
        /**
         * Kept as received, with no length limit or trimming here.
         */
        private String personDesc;

        public int getAnchorId() {
            return anchorId;
        }

        public void setAnchorId(int anchorId) {
            this.anchorId = anchorId;
        }

        public String getHeadPhoto() {
            return headPhoto;
        }

        public void setHeadPhoto(String headPhoto) {
            this.headPhoto = headPhoto;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getPersonDesc() {
            return personDesc;
        }

        public void setPersonDesc(String personDesc) {
            this.personDesc = personDesc;
        }
    }
}
