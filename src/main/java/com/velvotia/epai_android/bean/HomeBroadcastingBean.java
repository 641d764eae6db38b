/*
 * Holds a list response: an envelope with status and message, a DataBean with a refresh value, a
 * count and the list, and one ListBean per entry. Each ListBean carries a list of
 * DicLabelInfoListBean title and description pairs. All types only store and return values.
 * Nothing checks that totalCount matches the list size or keeps related fields in step, and unset
 * references stay null while unset numbers stay 0.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class HomeBroadcastingBean {

    private String status;
    private String message;
    /**
     * This is null until set, so readers must check it before reaching the list.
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

    public static class DataBean {

        /**
         * refreshTime is a long, so values beyond int range fit. It is stored as given and never
         * compared with the clock here.
         */
        private long refreshTime;
        private int totalCount;
        /**
         * The list is returned without copying, so changes made to the obtained list change this
         * bean. It is null when unset, and an empty list alongside a totalCount above 0 is
         * allowed.
         */
        private List<ListBean> list;

        public long getRefreshTime() {
            return refreshTime;
        }

        public void setRefreshTime(long refreshTime) {
            this.refreshTime = refreshTime;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Holds one entry. Its int code fields, such as interactionState, liveStatus,
         * sessionStatus, sessionlabel and isFavo, have no range enforced and all read 0 when
         * unset.
         */
        public static class ListBean {

            private int auctionId;
            /**
             * expiryDateTimestamp and vedioStartTime are longs, while sessionStartTime and
             * sessionStartTimeDesc are text. Each setter writes only its own field, so nothing
             * keeps these forms consistent.
             */
            private long expiryDateTimestamp;
            private int interactionState;
            private int isFavo;
            private int liveStatus;
            /**
             * The lot bounds are Strings, so comparing them as text misorders numbers:
             * "10".compareTo("9") is negative. Parse them before a numeric comparison; parsing
             * throws on null or empty values.
             */
            private String maxLotNo;
            private String minLotNo;
            private String sessionDisplayStatus;
            private int sessionId;
            private String sessionName;
            private String sessionPic;
            private String sessionStartTime;
            private String sessionStartTimeDesc;
            private int sessionStatus;
            /**
             * sessionlabel is an int kept apart from dicLabelInfoList, and nothing links the
             * number to that list's entries.
             */
            private int sessionlabel;
            private long vedioStartTime;

            /**
             * aucrAbbre and aucrId are declared apart from the other fields but behave the same
             * way: stored as given, and null or 0 when unset.
             */
            private String aucrAbbre;
            private int aucrId;

            public String getAucrAbbre() {
                return aucrAbbre;
            }

            public void setAucrAbbre(String aucrAbbre) {
                this.aucrAbbre = aucrAbbre;
            }

            public int getAucrId() {
                return aucrId;
            }

            public void setAucrId(int aucrId) {
                this.aucrId = aucrId;
            }

            /**
             * This field is declared between methods, which Java allows without effect. The list
             * is returned without copying and is null when unset.
             */
            private List<DicLabelInfoListBean> dicLabelInfoList;

            public int getInteractionState() {
                return interactionState;
            }

            public void setInteractionState(int interactionState) {
                this.interactionState = interactionState;
            }

            public long getVedioStartTime() {
                return vedioStartTime;
            }

            public void setVedioStartTime(long vedioStartTime) {
                this.vedioStartTime = vedioStartTime;
            }

            public long getExpiryDateTimestamp() {
                return expiryDateTimestamp;
            }

            public void setExpiryDateTimestamp(long expiryDateTimestamp) {
                this.expiryDateTimestamp = expiryDateTimestamp;
            }

            public int getSessionlabel() {
                return sessionlabel;
            }

            public void setSessionlabel(int sessionlabel) {
                this.sessionlabel = sessionlabel;
            }

            public int getIsFavo() {
                return isFavo;
            }

            public void setIsFavo(int isFavo) {
                this.isFavo = isFavo;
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

            public int getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(int auctionId) {
                this.auctionId = auctionId;
            }

            public String getMaxLotNo() {
                return maxLotNo;
            }

            public void setMaxLotNo(String maxLotNo) {
                this.maxLotNo = maxLotNo;
            }

            public String getMinLotNo() {
                return minLotNo;
            }

            public void setMinLotNo(String minLotNo) {
                this.minLotNo = minLotNo;
            }

            public String getSessionDisplayStatus() {
                return sessionDisplayStatus;
            }

            public void setSessionDisplayStatus(String sessionDisplayStatus) {
                this.sessionDisplayStatus = sessionDisplayStatus;
            }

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

            public String getSessionPic() {
                return sessionPic;
            }

            public void setSessionPic(String sessionPic) {
                this.sessionPic = sessionPic;
            }

            public String getSessionStartTimeDesc() {
                return sessionStartTimeDesc;
            }

            public void setSessionStartTimeDesc(String sessionStartTimeDesc) {
                this.sessionStartTimeDesc = sessionStartTimeDesc;
            }

            public String getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionStartTime(String sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
            }

            public List<DicLabelInfoListBean> getDicLabelInfoList() {
                return dicLabelInfoList;
            }

            public void setDicLabelInfoList(List<DicLabelInfoListBean> dicLabelInfoList) {
                this.dicLabelInfoList = dicLabelInfoList;
            }

            /**
             * A pair of Strings with no other behaviour; each field stays null unless set.
             */
            public static class DicLabelInfoListBean {

                private String labelDescription;
                private String labelTitle;

                public String getLabelDescription() {
                    return labelDescription;
                }

                public void setLabelDescription(String labelDescription) {
                    this.labelDescription = labelDescription;
                }

                public String getLabelTitle() {
                    return labelTitle;
                }

                public void setLabelTitle(String labelTitle) {
                    this.labelTitle = labelTitle;
                }
            }
        }
    }
}
