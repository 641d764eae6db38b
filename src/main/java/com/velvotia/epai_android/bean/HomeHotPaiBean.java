/*
 * Holds a nested, mutable tree of values. The outer object carries a status string, a message
 * string and one DataBean. DataBean carries three counts, a long value and a list of
 * AuctionBOListBean, and each of those carries per-auction fields plus a list of
 * SessionBOListBean. Each session in turn carries a list of DicLabelInfoListBean title and
 * description pairs. Every class here has only fields with matching getters and setters and no
 * other logic, so reading a deep value means walking data, then auctionBOList, then sessionBOList,
 * and checking each level for null. No class overrides equals or hashCode, so two trees with equal
 * contents still compare unequal.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * The implicit no-argument constructor leaves status, message and data null, so a fresh instance
 * has nothing to walk until setData is called.
 */
public class HomeHotPaiBean {

    /**
     * status is kept as a String, not a number. Any check against a code value must use equals on
     * the text and must handle null when the field was never set.
     */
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

    /**
     * Returns the stored DataBean itself, not a copy, so setters called on the result change this
     * object's tree.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Because this is a static nested class, it can be created without an outer HomeHotPaiBean. It
     * is linked to one only through setData.
     */
    public static class DataBean {

        /**
         * This totalCount is separate from the field of the same name on each AuctionBOListBean.
         * Nothing in these classes keeps the two in step or checks either against a list size, so
         * totalCount 50 with a 10-entry list is stored as given.
         */
        private int totalCount;
        /**
         * Declared long, so a value above 2147483647 fits without the wraparound an int would
         * give. It defaults to 0 when never set.
         */
        private long serverTime;
        /**
         * otherTotalCount is a third independent count. Like the other int fields it reads 0, not
         * null, when absent, so 0 cannot be told apart from unset.
         */
        private int otherTotalCount;
        private List<AuctionBOListBean> auctionBOList;

        public int getOtherTotalCount() {
            return otherTotalCount;
        }

        public void setOtherTotalCount(int otherTotalCount) {
            this.otherTotalCount = otherTotalCount;
        }

        public long getServerTime() {
            return serverTime;
        }

        public void setServerTime(long serverTime) {
            this.serverTime = serverTime;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Hands back the list reference held in the field, so adding or removing entries through
         * it changes this bean. The list is null until setAuctionBOList runs, so callers should
         * check before iterating.
         */
        public List<AuctionBOListBean> getAuctionBOList() {
            return auctionBOList;
        }

        public void setAuctionBOList(List<AuctionBOListBean> auctionBOList) {
            this.auctionBOList = auctionBOList;
        }

        /**
         * One entry of auctionBOList. It repeats several identifiers that also appear on its
         * sessions (aucrId, auctionId, auctionName, aucrName, aucrAbbre). The two copies are
         * stored apart, so updating one leaves the other unchanged.
         */
        public static class AuctionBOListBean {

            private int totalCount;
            private String aucrLogo;
            private String aucrName;
            /**
             * The three icon fields are plain ints defaulting to 0, each set and read on its own.
             * No method combines them.
             */
            private int iosNewIcon;
            private int wxNewIcon;
            private int androidNewIcon;
            private String auctionDateDesc;
            private String aucrAbbre;
            private String auctionName;
            private String auctionTimeDispaly;
            /**
             * auctionStatus is an int. The session level keeps sessionStatus and liveStatus as
             * separate ints, and no accessor relates these values to each other.
             */
            private int auctionStatus;
            private int auctionId;
            private List<SessionBOListBean> sessionBOList;
            private String countryName;
            /**
             * Stored exactly as given. Nothing here computes it from sessionBOList.size(), so the
             * two are independent values.
             */
            private int sessionBOCountByChannel;// 相关场次数量
            private int aucrId;

            public int getAndroidNewIcon() {
                return androidNewIcon;
            }

            public void setAndroidNewIcon(int androidNewIcon) {
                this.androidNewIcon = androidNewIcon;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public int getSessionBOCountByChannel() {
                return sessionBOCountByChannel;
            }

            public void setSessionBOCountByChannel(int sessionBOCountByChannel) {
                this.sessionBOCountByChannel = sessionBOCountByChannel;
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
             * Returns the stored session list by reference. The list is null when never set, so
             * callers must handle both a null list and an empty one.
             */
            public List<SessionBOListBean> getSessionBOList() {
                return sessionBOList;
            }

            public void setSessionBOList(List<SessionBOListBean> sessionBOList) {
                this.sessionBOList = sessionBOList;
            }

            public int getTotalCount() {
                return totalCount;
            }

            public void setTotalCount(int totalCount) {
                this.totalCount = totalCount;
            }

            /**
             * A single session under an auction. Besides its own ids and names, it keeps a list of
             * label pairs in dicLabelInfoList.
             */
            public static class SessionBOListBean {

                /**
                 * maxLotNo and minLotNo are Strings, so comparing or sorting them goes by text
                 * unless a caller parses them. For example, "9".compareTo("10") is positive, so
                 * "9" sorts after "10".
                 */
                private String maxLotNo;
                private int interactionState;
                private String sessionName;
                private int liveStatus;
                private String minLotNo;
                /**
                 * The three long fields here (appSessionStatResumeAt, sessionStartTime,
                 * vedioStartTime) hold values beyond int range without overflow. Each reads 0 when
                 * absent.
                 */
                private long appSessionStatResumeAt;
                private long sessionStartTime;
                /**
                 * sessionDesStatus is an int here, while HomeLiveAuctionBean keeps a field of the
                 * same name as a String. Code that handles both must convert between the two
                 * types.
                 */
                private int sessionDesStatus;
                private int overseasBidagent;
                private String auctionName;
                private int aucrId;
                private int liveVideoType;
                /**
                 * sessionId and auctionId are ints that link a session to its auction only by
                 * value. Nothing here checks that a session's auctionId matches that of the
                 * enclosing AuctionBOListBean.
                 */
                private int sessionId;
                private String sessionPic;
                private String aucrAbbre;
                private int auctionId;
                private int sessionStatus;
                private long vedioStartTime;
                private String aucrName;
                /**
                 * Null until set. Each entry only pairs a title with a description.
                 */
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

                public long getAppSessionStatResumeAt() {
                    return appSessionStatResumeAt;
                }

                public void setAppSessionStatResumeAt(long appSessionStatResumeAt) {
                    this.appSessionStatResumeAt = appSessionStatResumeAt;
                }

                /**
                 * Returns the stored list itself, not a copy, so changes made through it reach
                 * this session.
                 */
                public List<DicLabelInfoListBean> getDicLabelInfoList() {
                    return dicLabelInfoList;
                }

                public void setDicLabelInfoList(List<DicLabelInfoListBean> dicLabelInfoList) {
                    this.dicLabelInfoList = dicLabelInfoList;
                }

                /**
                 * Holds one title and description pair. Both Strings are null until set, and
                 * nothing checks either one for emptiness.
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
