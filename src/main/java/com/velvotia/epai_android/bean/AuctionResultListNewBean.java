/*
 * Holds a nested structure with no behavior of its own. The outer object has a status string, a
 * message string and one DataBean. The DataBean has a count, a long time value and a list of
 * AuctionBOListBean entries. Each of those entries has its own list of SessionBOListBean entries,
 * and each session lists DicLabelInfoListBean title/description pairs. Every field is private and
 * has a plain getter and setter, and no method checks, converts or cross-checks a value. No
 * constructor is declared, so a new instance has 0 in its numeric fields and null in its String
 * and List fields until a setter runs.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class AuctionResultListNewBean {


    /**
     * Kept as a String rather than a number, so any test of the status is a text comparison made
     * outside this class; it is null until set.
     */
    private String status;
    private String message;
    /**
     * A single nested object, not a list, and null until setData is called, so
     * getData().getTotalCount() on a fresh instance throws NullPointerException.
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
     * A static nested class, so it can be created and filled without an enclosing
     * AuctionResultListNewBean, and it holds no link back to the object that stores it.
     */
    public static class DataBean {

        /**
         * Stored apart from auctionBOList, because nothing here sets it from the list size; a list
         * of 3 entries can sit beside a totalCount of 40 or of 0.
         */
        private int totalCount;
        /**
         * A long, so values above Integer.MAX_VALUE (2147483647) fit without overflow; it reads as
         * 0 when never set.
         */
        private long serverTime;
        private List<AuctionBOListBean> auctionBOList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public long getServerTime() {
            return serverTime;
        }

        public void setServerTime(long serverTime) {
            this.serverTime = serverTime;
        }

        /**
         * Returns the stored reference itself rather than a copy, so adding or removing entries
         * through the returned list changes this DataBean's contents; returns null if no list was
         * set.
         */
        public List<AuctionBOListBean> getAuctionBOList() {
            return auctionBOList;
        }

        public void setAuctionBOList(List<AuctionBOListBean> auctionBOList) {
            this.auctionBOList = auctionBOList;
        }

        /**
         * One entry of auctionBOList. Its auctionId and aucrId also appear as separate fields in
         * each SessionBOListBean below, but no code copies or compares them, so the two levels can
         * disagree.
         */
        public static class AuctionBOListBean {

            private int auctionId;
            private String auctionName;
            private int aucrId;
            private String auctionDateDesc;
            /**
             * An int code with no range check; an unset value reads as 0, the same as an explicit
             * 0.
             */
            private int auctionStatus;
            private String aucrName;
            private String aucrAbbre;
            private String aucrLogo;
            private String auctionTimeDispaly;
            private String countryName;
            /**
             * Four separate int flags, one per name; none is computed from the others and each
             * starts at 0.
             */
            private int pcNewIcon;
            private int iosNewIcon;
            private int wxNewIcon;
            private int androidNewIcon;
            /**
             * A stored int that is not derived from sessionBOList, so an entry holding 2 sessions
             * can carry any count here; the value stays 0 unless it is set.
             */
            private int sessionBOCountByChannel;
            private List<SessionBOListBean> sessionBOList;

            public int getSessionBOCountByChannel() {
                return sessionBOCountByChannel;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public void setSessionBOCountByChannel(int sessionBOCountByChannel) {
                this.sessionBOCountByChannel = sessionBOCountByChannel;
            }

            public int getPcNewIcon() {
                return pcNewIcon;
            }

            public void setPcNewIcon(int pcNewIcon) {
                this.pcNewIcon = pcNewIcon;
            }

            public int getIosNewIcon() {
                return iosNewIcon;
            }

            public void setIosNewIcon(int iosNewIcon) {
                this.iosNewIcon = iosNewIcon;
            }

            public int getWxNewIcon() {
                return wxNewIcon;
            }

            public void setWxNewIcon(int wxNewIcon) {
                this.wxNewIcon = wxNewIcon;
            }

            public int getAndroidNewIcon() {
                return androidNewIcon;
            }

            public void setAndroidNewIcon(int androidNewIcon) {
                this.androidNewIcon = androidNewIcon;
            }

            public int getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(int auctionId) {
                this.auctionId = auctionId;
            }

            public String getAuctionName() {
                return auctionName;
            }

            public void setAuctionName(String auctionName) {
                this.auctionName = auctionName;
            }

            public int getAucrId() {
                return aucrId;
            }

            public void setAucrId(int aucrId) {
                this.aucrId = aucrId;
            }

            public String getAuctionDateDesc() {
                return auctionDateDesc;
            }

            public void setAuctionDateDesc(String auctionDateDesc) {
                this.auctionDateDesc = auctionDateDesc;
            }

            public int getAuctionStatus() {
                return auctionStatus;
            }

            public void setAuctionStatus(int auctionStatus) {
                this.auctionStatus = auctionStatus;
            }

            public String getAucrName() {
                return aucrName;
            }

            public void setAucrName(String aucrName) {
                this.aucrName = aucrName;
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

            public String getAuctionTimeDispaly() {
                return auctionTimeDispaly;
            }

            public void setAuctionTimeDispaly(String auctionTimeDispaly) {
                this.auctionTimeDispaly = auctionTimeDispaly;
            }

            /**
             * Hands back the live list reference, so the caller shares it and can change it; null
             * until setSessionBOList runs.
             */
            public List<SessionBOListBean> getSessionBOList() {
                return sessionBOList;
            }

            public void setSessionBOList(List<SessionBOListBean> sessionBOList) {
                this.sessionBOList = sessionBOList;
            }

            /**
             * A session-level entry that repeats auctionId, aucrId, aucrName, aucrAbbre and
             * auctionName from the enclosing auction entry as independent fields, so each copy has
             * to be set on its own.
             */
            public static class SessionBOListBean {

                private int auctionId;
                private int aucrId;
                private int sessionId;
                private String sessionName;
                private String sessionPic;
                /**
                 * The status-like ints here (sessionStatus, liveVideoType, sessionDesStatus,
                 * appSessionStatResumeAt, liveStatus, endSessionTag, overseasBidagent,
                 * interactionState) have no checked range, and an unset one reads as 0, so a
                 * caller can't tell an unset value from 0.
                 */
                private int sessionStatus;
                private int liveVideoType;
                private String aucrName;
                private String aucrAbbre;
                /**
                 * Held as Strings, so any comparison of the min/max pair is by text, and nothing
                 * here checks that minLotNo is not above maxLotNo.
                 */
                private String minLotNo;
                private String maxLotNo;
                private int sessionDesStatus;
                /**
                 * This and vedioStartTime are longs that start at 0, and no method here compares
                 * them with each other or with DataBean.serverTime.
                 */
                private long sessionStartTime;
                private int appSessionStatResumeAt;
                private int liveStatus;
                private long vedioStartTime;
                private int endSessionTag;
                private int overseasBidagent;
                private int interactionState;
                private String auctionName;
                /**
                 * Two label sources are kept side by side: plain title strings here and
                 * title/description objects in dicLabelInfoList. They are set separately, so
                 * either one may be null while the other holds data.
                 */
                private List<String> autoLabelTitle;
                private List<DicLabelInfoListBean> dicLabelInfoList;

                public int getInteractionState() {
                    return interactionState;
                }

                public void setInteractionState(int interactionState) {
                    this.interactionState = interactionState;
                }

                public int getLiveVideoType() {
                    return liveVideoType;
                }

                public void setLiveVideoType(int liveVideoType) {
                    this.liveVideoType = liveVideoType;
                }

                public int getEndSessionTag() {
                    return endSessionTag;
                }

                public void setEndSessionTag(int endSessionTag) {
                    this.endSessionTag = endSessionTag;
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

                public int getOverseasBidagent() {
                    return overseasBidagent;
                }

                public void setOverseasBidagent(int overseasBidagent) {
                    this.overseasBidagent = overseasBidagent;
                }

                public int getAucrId() {
                    return aucrId;
                }

                public void setAucrId(int aucrId) {
                    this.aucrId = aucrId;
                }

                public long getSessionStartTime() {
                    return sessionStartTime;
                }

                public void setSessionStartTime(long sessionStartTime) {
                    this.sessionStartTime = sessionStartTime;
                }

                public int getAuctionId() {
                    return auctionId;
                }

                public void setAuctionId(int auctionId) {
                    this.auctionId = auctionId;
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

                public String getAuctionName() {
                    return auctionName;
                }

                public void setAuctionName(String auctionName) {
                    this.auctionName = auctionName;
                }

                public String getAucrName() {
                    return aucrName;
                }

                public void setAucrName(String aucrName) {
                    this.aucrName = aucrName;
                }

                public String getMinLotNo() {
                    return minLotNo;
                }

                public void setMinLotNo(String minLotNo) {
                    this.minLotNo = minLotNo;
                }

                public String getMaxLotNo() {
                    return maxLotNo;
                }

                public void setMaxLotNo(String maxLotNo) {
                    this.maxLotNo = maxLotNo;
                }

                public int getSessionDesStatus() {
                    return sessionDesStatus;
                }

                public void setSessionDesStatus(int sessionDesStatus) {
                    this.sessionDesStatus = sessionDesStatus;
                }

                public String getAucrAbbre() {
                    return aucrAbbre;
                }

                public void setAucrAbbre(String aucrAbbre) {
                    this.aucrAbbre = aucrAbbre;
                }

                public int getAppSessionStatResumeAt() {
                    return appSessionStatResumeAt;
                }

                public void setAppSessionStatResumeAt(int appSessionStatResumeAt) {
                    this.appSessionStatResumeAt = appSessionStatResumeAt;
                }

                /**
                 * The qualified type SessionBOListBean.DicLabelInfoListBean is the same type as
                 * the simple name used by the field, because the nested class is in scope here.
                 */
                public List<SessionBOListBean.DicLabelInfoListBean> getDicLabelInfoList() {
                    return dicLabelInfoList;
                }

                public void setDicLabelInfoList(List<SessionBOListBean.DicLabelInfoListBean> dicLabelInfoList) {
                    this.dicLabelInfoList = dicLabelInfoList;
                }

                public List<String> getAutoLabelTitle() {
                    return autoLabelTitle;
                }

                public void setAutoLabelTitle(List<String> autoLabelTitle) {
                    this.autoLabelTitle = autoLabelTitle;
                }

                /**
                 * The leaf of the structure: a title string and a description string, both null
                 * until set, with no link back to their session.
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
}
