/*
 * Holds a reply made of an integer status and a list of InfoBean records, each describing one
 * picture with its ids, state, remark, two long time values and two picture addresses. Data moves
 * only through getters and setters, with no checks or conversions.
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the stream version is computed from the class's structure,
 * and changing its members makes older serialized forms fail to read.
 */
public class LicenseBean implements Serializable {

    /**
     * Defaults to 0 when unset, so an unset value and a returned 0 look the same.
     */
    private int retStatus;
    /**
     * Stored and returned as the same list reference; null until setInfo runs.
     */
    private List<InfoBean> info;

    public int getRetStatus() {
        return retStatus;
    }

    public void setRetStatus(int retStatus) {
        this.retStatus = retStatus;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    /**
     * A static nested class, so it is built without an enclosing LicenseBean and carries no hidden
     * outer reference.
     */
    public static class InfoBean implements Serializable {

        /**
         * An int here, while LectureLiveBeen stores aucrId as a String.
         */
        private int aucrId;
        private int aucrQualificationPicId;
        private String aucrQualificationPicRemark;
        private int aucrQualificationPicState;
        /**
         * Both time values are longs that default to 0 when absent.
         */
        private long createTime;
        private long lastModifieDate;
        private String originPicUrl;
        private String picUrl;

        public int getAucrQualificationPicId() {
            return aucrQualificationPicId;
        }

        public void setAucrQualificationPicId(int aucrQualificationPicId) {
            this.aucrQualificationPicId = aucrQualificationPicId;
        }

        public int getAucrId() {
            return aucrId;
        }

        public void setAucrId(int aucrId) {
            this.aucrId = aucrId;
        }



        public String getOriginPicUrl() {
            return originPicUrl;
        }

        public void setOriginPicUrl(String originPicUrl) {
            this.originPicUrl = originPicUrl;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getLastModifieDate() {
            return lastModifieDate;
        }

        public void setLastModifieDate(long lastModifieDate) {
            this.lastModifieDate = lastModifieDate;
        }

        public int getAucrQualificationPicState() {
            return aucrQualificationPicState;
        }

        public void setAucrQualificationPicState(int aucrQualificationPicState) {
            this.aucrQualificationPicState = aucrQualificationPicState;
        }

        public String getAucrQualificationPicRemark() {
            return aucrQualificationPicRemark;
        }

        public void setAucrQualificationPicRemark(String aucrQualificationPicRemark) {
            this.aucrQualificationPicRemark = aucrQualificationPicRemark;
        }
    }
}
