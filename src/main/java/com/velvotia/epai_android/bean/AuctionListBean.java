/*
 * Holds an auction list reply as nested mutable fields. A status and message wrapper carries a
 * DataBean with a total count and a list of AuctionBOListBean auctions. Each auction carries a
 * list of SessionBOListBean sessions, and each session carries DicLabelInfoListBean dictionary
 * labels and plain string auto labels. Data is reached top-down through getData(),
 * getAuctionBOList(), getSessionBOList() and getDicLabelInfoList(). Each step can return null if
 * its setter never ran. No method computes or checks anything, so setter order does not matter.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * Nothing here links status to data. A caller needs to null-check getData() on its own, whatever
 * status holds.
 */
public class AuctionListBean {

    /**
     * status : success
     * message :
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
     * Returns the stored DataBean itself, or null if setData never ran. A chained call like
     * getData().getAuctionBOList() then throws NullPointerException.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * totalCount and auctionBOList are set separately and never compared. totalCount can read 19,
     * as in the sample, while auctionBOList holds fewer entries, none, or is null.
     */
    public static class DataBean {
        private List<AuctionBOListBean> auctionBOList;

        /**
         * 自定义活动场次数
         * totalCount : 19
         */

        private int totalCount;

        /**
         * Returns 0 when the count was never set, the same value as a count that really is zero.
         */
        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        /**
         * Returns this same list, not a copy, or null before setAuctionBOList. Edits made through
         * the result change this DataBean's list.
         */
        public List<AuctionBOListBean> getAuctionBOList() {
            return auctionBOList;
        }

        public void setAuctionBOList(List<AuctionBOListBean> auctionBOList) {
            this.auctionBOList = auctionBOList;
        }

        /**
         * One auction entry. sessionBOCountByChannel is its own int, not derived from
         * sessionBOList's size. In the sample it is 2 while the sessionBOList sample shows a
         * single session, so the two values must not be treated as interchangeable.
         */
        public static class AuctionBOListBean {
            /**
             * auctionId : 64
             * auctionName : 场次名字
             * aucrId : 3
             * auctionDateDesc : 展示时间
             * auctionStatus : 3
             * aucrName : 机构
             * aucrAbbre : abceabce
             * aucrLogo : kolk       机构logo
             * auctionTimeDispaly : 拍卖时间
             * sessionBOList : [{"sessionId":231,"sessionName":"场次名字","aucrName":"机构","sessionPic":"afdf","auctionName":"场次标记","minLotNo":"自己编号","maxLotNo":"16","sessionDesStatus":1,"aucrAbbre":"abceabce"}]
             * iosNewIcon : 1-图标显示/0-不显示
             * wxNewIcon : 1-图标显示/0-不显示
             * countryName : 中国
             * sessionBOCountByChannel : 2
             * androidNewIcon : 1
             */

            private int auctionId;
            private String auctionName;
            private int aucrId;
            private String auctionDateDesc;
            /**
             * A plain int with sample value 3. Nothing here limits or maps its values, and it
             * reads 0 when never set.
             */
            private int auctionStatus;
            private String aucrName;
            private String aucrAbbre;
            private String aucrLogo;
            /**
             * This exact spelling is repeated in getAuctionTimeDispaly and setAuctionTimeDispaly,
             * so renaming it means changing all three together.
             */
            private String auctionTimeDispaly;
            /**
             * The three NewIcon ints are kept apart per platform, and each reads 0 until set.
             * Their setters store any int unchanged, so the 1/0 meanings in the notes are not
             * enforced here.
             */
            private int iosNewIcon;
            private int wxNewIcon;
            private String countryName;
            private int sessionBOCountByChannel;
            private int androidNewIcon;
            /**
             * Null until setSessionBOList runs. The getter returns this same list, so edits by a
             * caller reach this auction's own sessions.
             */
            private List<SessionBOListBean> sessionBOList;

            public int getAndroidNewIcon() {
                return androidNewIcon;
            }

            public void setAndroidNewIcon(int androidNewIcon) {
                this.androidNewIcon = androidNewIcon;
            }

            public int getSessionBOCountByChannel() {
                return sessionBOCountByChannel;
            }

            public void setSessionBOCountByChannel(int sessionBOCountByChannel) {
                this.sessionBOCountByChannel = sessionBOCountByChannel;
            }

            public String getCountryName() {
                return countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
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
             * Returns the stored list directly, with no copy or null replacement. Looping over it
             * needs a null check for an auction whose sessions were never set.
             */
            public List<SessionBOListBean> getSessionBOList() {
                return sessionBOList;
            }

            public void setSessionBOList(List<SessionBOListBean> sessionBOList) {
                this.sessionBOList = sessionBOList;
            }

            /**
             * One session within an auction. It holds its own aucrId, auctionId, auctionName,
             * aucrName and aucrAbbre, which the enclosing auction also holds. The two copies are
             * set independently, and nothing keeps them equal. In the sample, this auctionName
             * holds different text from the auction's own auctionName.
             */
            public static class SessionBOListBean {
                /**
                 * sessionId : 231
                 * sessionName : 场次名字
                 * aucrName : 机构
                 * sessionPic : afdf
                 * auctionName : 场次标记
                 * minLotNo : 自己编号
                 * maxLotNo : 16
                 * sessionDesStatus : 1
                 * aucrAbbre : abceabce
                 * vedioStartTime : 1487039302967      拍卖实时结果的开始时间
                 * liveVideoType : 1                   拍卖直播方式的类型
                 * interactionState : 0                    1-有笔录
                 * overseasBidagent : 0                   1-可海外代拍

                 */
                private int interactionState;
                /**
                 * Like interactionState and overseasBidagent, a plain int flag that starts at 0.
                 * Its setter accepts any value without checking it against the meanings noted
                 * above.
                 */
                private int liveVideoType;
                /**
                 * Held as an int, so its range ends at 2,147,483,647, the same as the auction's
                 * own auctionId.
                 */
                private int sessionId;
                private String sessionName;
                private int overseasBidagent;

                private int aucrId;
                /**
                 * Times here are longs. The sample vedioStartTime, 1487039302967, is far above the
                 * int limit of 2,147,483,647, so an int field could not hold it. sessionStartTime,
                 * vedioStartTime and appSessionStatResumeAt all use long, and each reads 0 when
                 * never set.
                 */
                private long sessionStartTime;
                private int auctionId;
                /**
                 * liveStatus and sessionStatus are independent ints with no shown mapping between
                 * them. Both start at 0, and their setters accept any value.
                 */
                private int liveStatus;
                private int sessionStatus;
                private long vedioStartTime;
                private String sessionPic;
                private String auctionName;
                private String aucrName;
                /**
                 * Lot numbers are strings. The sample pairs a text minLotNo with maxLotNo "16", so
                 * Integer.parseInt on minLotNo would throw NumberFormatException. Any numeric
                 * range check over these two needs to allow for that.
                 */
                private String minLotNo;
                private String maxLotNo;
                /**
                 * An int with sample value 1. It is stored as given and is not derived from any
                 * other field here.
                 */
                private int sessionDesStatus;
                private String aucrAbbre;
                private long appSessionStatResumeAt;

                /**
                 * dicLabelInfoList : [{"labelTitle":"明星","labelDescription":"std_lottery_fromlottery"},{"labelTitle":"搭赠","labelDescription":"std_lottery_fragment"},{"labelTitle":"搭赠","labelDescription":"std_lottery_fragment"}]
                 * autoLabelTitle : ["香港回归","中国","男士"]
                 */

                private List<DicLabelInfoListBean> dicLabelInfoList;
                /**
                 * Auto labels are bare strings, while dictionary labels are objects with a title
                 * and a description. The dicLabelInfoList sample holds the same title and
                 * description twice, and nothing here removes such duplicates.
                 */
                private List<String> autoLabelTitle;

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
                 * Returns the stored list itself, or null if never set. Order and duplicates stay
                 * exactly as they were passed to setDicLabelInfoList.
                 */
                public List<DicLabelInfoListBean> getDicLabelInfoList() {
                    return dicLabelInfoList;
                }

                public void setDicLabelInfoList(List<DicLabelInfoListBean> dicLabelInfoList) {
                    this.dicLabelInfoList = dicLabelInfoList;
                }

                public List<String> getAutoLabelTitle() {
                    return autoLabelTitle;
                }

                /**
                 * Keeps the passed reference, including null. Later changes to that list by the
                 * caller show through getAutoLabelTitle().
                 */
                public void setAutoLabelTitle(List<String> autoLabelTitle) {
                    this.autoLabelTitle = autoLabelTitle;
                }

                /**
                 * Pairs a display title with a description string, both stored independently. Two
                 * entries with equal text, as in the sample, are still separate objects that ==
                 * does not match, and this class defines no equals, so equals also compares
                 * references.
                 */
                public static class DicLabelInfoListBean {
                    /**
                     * labelTitle : 明星
                     * labelDescription : std_lottery_fromlottery
                     */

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
