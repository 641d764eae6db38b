/*
 * Holds one detail record: an outer object with a status text, a message text and a DataBean
 * payload, and DataBean can in turn carry one BaseAnnouncementInfoBean. Every member is a private
 * field with a matching getter and setter, with no checks, defaults or derived values, so a getter
 * returns exactly what its setter last received. The nested types are static, so each can be
 * created on its own without an enclosing instance.
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;

/**
 * Keeps status and message as raw strings; this class gives them no meaning and never checks them
 * against data.
 */
public class PatDetailBean {

    private String status;
    private String message;
    /**
     * Null until setData is called, so reading through getData() needs a null check first.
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
     * Static nested, so it can be built as new PatDetailBean.DataBean() without an outer instance;
     * unlike the announcement type below, it does not implement Serializable.
     */
    public static class DataBean {

        /**
         * These three int flags read 0 when never set, so an unset value cannot be told apart from
         * an explicit 0.
         */
        private int lowerShelfStatus;
        private int isFavo;
        private int annoCan;

        private String aucrCountryName; //国家
        private String aucrCityName;

        public int getAnnoCan() {
            return annoCan;
        }

        public void setAnnoCan(int annoCan) {
            this.annoCan = annoCan;
        }

        public String getAucrCountryName() {
            return aucrCountryName;
        }

        public void setAucrCountryName(String aucrCountryName) {
            this.aucrCountryName = aucrCountryName;
        }

        public String getAucrCityName() {
            return aucrCityName;
        }

        public void setAucrCityName(String aucrCityName) {
            this.aucrCityName = aucrCityName;
        }

        public BaseAnnouncementInfoBean getBaseAnnouncementInfo() {
            return baseAnnouncementInfo;
        }

        public void setBaseAnnouncementInfo(BaseAnnouncementInfoBean baseAnnouncementInfo) {
            this.baseAnnouncementInfo = baseAnnouncementInfo;
        }

        /**
         * Declared after its getter and setter, which still compile because member order in a
         * class body does not affect access; stays null until set.
         */
        private BaseAnnouncementInfoBean baseAnnouncementInfo;
        /**
         * DataBean and BaseAnnouncementInfoBean each keep their own aucrId with separate setters,
         * and nothing keeps the two values equal.
         */
        private int aucrId;
        private String aucrAbbre;
        private String aucrLogo;
        private String commisDesc;
        private String aucrDesc;
        private String aucrAuctionRule;

        public int getAucrId() {
            return aucrId;
        }

        public void setAucrId(int aucrId) {
            this.aucrId = aucrId;
        }

        public String getAucrAbbre() {
            return aucrAbbre;
        }

        public void setAucrAbbre(String aucrAbbre) {
            this.aucrAbbre = aucrAbbre;
        }

        public String getAucrLogo() {
            return aucrLogo;
        }

        public void setAucrLogo(String aucrLogo) {
            this.aucrLogo = aucrLogo;
        }

        public String getCommisDesc() {
            return commisDesc;
        }

        public void setCommisDesc(String commisDesc) {
            this.commisDesc = commisDesc;
        }

        public String getAucrDesc() {
            return aucrDesc;
        }

        public void setAucrDesc(String aucrDesc) {
            this.aucrDesc = aucrDesc;
        }

        public String getAucrAuctionRule() {
            return aucrAuctionRule;
        }

        public void setAucrAuctionRule(String aucrAuctionRule) {
            this.aucrAuctionRule = aucrAuctionRule;
        }

        public int getIsFavo() {
            return isFavo;
        }

        public void setIsFavo(int isFavo) {
            this.isFavo = isFavo;
        }

        public int getLowerShelfStatus() {
            return lowerShelfStatus;
        }

        public void setLowerShelfStatus(int lowerShelfStatus) {
            this.lowerShelfStatus = lowerShelfStatus;
        }

        /**
         * Static nested and Serializable; with no serialVersionUID declared, Java computes one
         * from the class shape, so adding or removing fields changes it and older serialized
         * copies no longer read back.
         */
        public static class BaseAnnouncementInfoBean implements Serializable {

            private int annoId;
            private int aucrId;
            private String annoTitle;
            private String annoContent;
            /**
             * annoUpdateTime and annoUpdateTimeString are stored independently; setting the long
             * does not refresh the string, so the two can disagree.
             */
            private long annoUpdateTime;
            private int operatorId;
            /**
             * Typed as Object, so any value fits and a reader has to check its runtime type before
             * casting; the same holds for annoRemark.
             */
            private Object annoAbstract;
            private int annoState;
            private Object annoRemark;
            private String annoUpdateTimeString;

            public int getAnnoId() {
                return annoId;
            }

            public void setAnnoId(int annoId) {
                this.annoId = annoId;
            }

            public int getAucrId() {
                return aucrId;
            }

            public void setAucrId(int aucrId) {
                this.aucrId = aucrId;
            }

            public String getAnnoTitle() {
                return annoTitle;
            }

            public void setAnnoTitle(String annoTitle) {
                this.annoTitle = annoTitle;
            }

            public String getAnnoContent() {
                return annoContent;
            }

            public void setAnnoContent(String annoContent) {
                this.annoContent = annoContent;
            }

            public long getAnnoUpdateTime() {
                return annoUpdateTime;
            }

            public void setAnnoUpdateTime(long annoUpdateTime) {
                this.annoUpdateTime = annoUpdateTime;
            }

            public int getOperatorId() {
                return operatorId;
            }

            public void setOperatorId(int operatorId) {
                this.operatorId = operatorId;
            }

            public Object getAnnoAbstract() {
                return annoAbstract;
            }

            public void setAnnoAbstract(Object annoAbstract) {
                this.annoAbstract = annoAbstract;
            }

            public int getAnnoState() {
                return annoState;
            }

            public void setAnnoState(int annoState) {
                this.annoState = annoState;
            }

            public Object getAnnoRemark() {
                return annoRemark;
            }

            public void setAnnoRemark(Object annoRemark) {
                this.annoRemark = annoRemark;
            }

            public String getAnnoUpdateTimeString() {
                return annoUpdateTimeString;
            }

            public void setAnnoUpdateTimeString(String annoUpdateTimeString) {
                this.annoUpdateTimeString = annoUpdateTimeString;
            }
        }
    }
}
