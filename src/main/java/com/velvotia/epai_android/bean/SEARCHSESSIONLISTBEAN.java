/*
 * Holds a session search response: status and message wrap a DataBean with a totalCount and a list
 * of session records, and each record carries its own list of title-and-description labels. Every
 * method only reads or replaces a field, lists are shared by reference, and unset fields stay null
 * or zero.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class SEARCHSESSIONLISTBEAN {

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
         * totalCount is stored apart from sessionBOList. Nothing ties it to the list's size, so
         * indexing should go by the list itself.
         */
        private int totalCount;
        private List<SessionBOListBean> sessionBOList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<SessionBOListBean> getSessionBOList() {
            return sessionBOList;
        }

        public void setSessionBOList(List<SessionBOListBean> sessionBOList) {
            this.sessionBOList = sessionBOList;
        }

        public static class SessionBOListBean {

            private int sessionId;
            private String sessionName;
            private String sessionDesc;
            /**
             * itemCate1Id, aucrId, auctionId and itemQty default to 0, so a missing value cannot
             * be told from a real zero.
             */
            private int itemCate1Id;
            private int aucrId;
            private int auctionId;
            private int itemQty;
            /**
             * liveStatus, sessionStatus and sessionDesStatus are separate ints with no constants
             * defined here. An unset one reads 0, the same as an explicit 0.
             */
            private int liveStatus;
            private int sessionStatus;
            /**
             * A long whose unit this class does not fix. It reads 0 when never set.
             */
            private long vedioStartTime;
            private String sessionPic;
            /**
             * minLotNo, maxLotNo and appSessionStatResumeAt are typed Object, so any value or null
             * can be stored. Callers have to check with instanceof before casting, since a wrong
             * cast throws ClassCastException. In ReportListBean, by contrast, lotNo is an int.
             */
            private Object minLotNo;
            private Object maxLotNo;
            private int sessionDesStatus;
            private Object appSessionStatResumeAt;
            private List<DicLabelInfoListBean> dicLabelInfoList;

            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            public String getSessionName() {
                return sessionName;
            }

            public void setSessionName(String sessionName) {
                this.sessionName = sessionName;
            }

            public String getSessionDesc() {
                return sessionDesc;
            }

            public void setSessionDesc(String sessionDesc) {
                this.sessionDesc = sessionDesc;
            }

            public int getItemCate1Id() {
                return itemCate1Id;
            }

            public void setItemCate1Id(int itemCate1Id) {
                this.itemCate1Id = itemCate1Id;
            }

            public int getAucrId() {
                return aucrId;
            }

            public void setAucrId(int aucrId) {
                this.aucrId = aucrId;
            }

            public int getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(int auctionId) {
                this.auctionId = auctionId;
            }

            public int getItemQty() {
                return itemQty;
            }

            public void setItemQty(int itemQty) {
                this.itemQty = itemQty;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public int getSessionStatus() {
                return sessionStatus;
            }

            public void setSessionStatus(int sessionStatus) {
                this.sessionStatus = sessionStatus;
            }

            public long getVedioStartTime() {
                return vedioStartTime;
            }

            public void setVedioStartTime(long vedioStartTime) {
                this.vedioStartTime = vedioStartTime;
            }

            public String getSessionPic() {
                return sessionPic;
            }

            public void setSessionPic(String sessionPic) {
                this.sessionPic = sessionPic;
            }

            public Object getMinLotNo() {
                return minLotNo;
            }

            public void setMinLotNo(Object minLotNo) {
                this.minLotNo = minLotNo;
            }

            public Object getMaxLotNo() {
                return maxLotNo;
            }

            public void setMaxLotNo(Object maxLotNo) {
                this.maxLotNo = maxLotNo;
            }

            public int getSessionDesStatus() {
                return sessionDesStatus;
            }

            public void setSessionDesStatus(int sessionDesStatus) {
                this.sessionDesStatus = sessionDesStatus;
            }

            public Object getAppSessionStatResumeAt() {
                return appSessionStatResumeAt;
            }

            public void setAppSessionStatResumeAt(Object appSessionStatResumeAt) {
                this.appSessionStatResumeAt = appSessionStatResumeAt;
            }

            /**
             * Returns the stored label list by reference. It is null when never set, so iterating
             * it needs a null check.
             */
            public List<DicLabelInfoListBean> getDicLabelInfoList() {
                return dicLabelInfoList;
            }

            public void setDicLabelInfoList(List<DicLabelInfoListBean> dicLabelInfoList) {
                this.dicLabelInfoList = dicLabelInfoList;
            }

            /**
             * Pairs one title with one description. Either may be null on its own, and nothing
             * here requires both to be present.
             */
            public static class DicLabelInfoListBean {

                private String labelTitle;
                private String labelDescription;

                public String getLabelTitle() {
                    return labelTitle;
                }

                public void setLabelTitle(String labelTitle) {
                    this.labelTitle = labelTitle;
                }

                public String getLabelDescription() {
                    return labelDescription;
                }

                public void setLabelDescription(String labelDescription) {
                    this.labelDescription = labelDescription;
                }
            }
        }
    }
}
