/*
 * Models a paged calendar of auction sessions. A status and message wrap one DataBean, which holds
 * page totals and a list of days. Each day holds its sessions, and each session holds label
 * objects and label strings, so the data nests four levels deep. Every class is plain fields with
 * getters and setters and no validation, so unset object fields read null and unset numbers read
 * 0.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class AuctionDetailAcutionListBean {

    /**
     * status : 1
     * message : 操作成功
     */

    private String status;
    private String message;
    /**
     * A single payload object, unlike the list-shaped data in AdGuideBean. It stays null until
     * set.
     */
    private DataBean data;

    /**
     * status is a String, so any success check compares text, not numbers.
     */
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
     * The payload: page information plus the calendar days for this response.
     */
    public static class DataBean {
        /**
         * lastPageNumber : 4
         * totalCount : 227
         */

        private int lastPageNumber;
        /**
         * totalCount and lastPageNumber are stored values. Nothing here ties them to the size of
         * calendarSessionBOList.
         */
        private int totalCount;
        /**
         * One entry per calendar day, kept in the order the list was given. Each day in turn owns
         * its own session list.
         */
        private List<CalendarSessionBOListBean> calendarSessionBOList;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getLastPageNumber() {
            return lastPageNumber;
        }

        public void setLastPageNumber(int lastPageNumber) {
            this.lastPageNumber = lastPageNumber;
        }

        public List<CalendarSessionBOListBean> getCalendarSessionBOList() {
            return calendarSessionBOList;
        }

        public void setCalendarSessionBOList(List<CalendarSessionBOListBean> calendarSessionBOList) {
            this.calendarSessionBOList = calendarSessionBOList;
        }

        /**
         * Groups sessions under one day. The day is identified by the dayTime and dateOfWeek
         * strings, not by a numeric date.
         */
        public static class CalendarSessionBOListBean {
            /**
             * sessionBOCount : 1
             * dateOfWeek : 星期六
             * dayTime : 03-04
             * showDateDesc : 今天
             */
            private int sessionBOCount;
            private String dateOfWeek;
            private String dayTime;
            private List<SessionBOListBean> sessionBOList;

            /**
             * sessionBOCount is a stored number, not computed from sessionBOList.size(). The two
             * match only when the data supplied them equal.
             */
            public int getSessionBOCount() {
                return sessionBOCount;
            }

            public void setSessionBOCount(int sessionBOCount) {
                this.sessionBOCount = sessionBOCount;
            }

            public String getDateOfWeek() {
                return dateOfWeek;
            }

            public void setDateOfWeek(String dateOfWeek) {
                this.dateOfWeek = dateOfWeek;
            }

            public String getDayTime() {
                return dayTime;
            }

            public void setDayTime(String dayTime) {
                this.dayTime = dayTime;
            }

            public List<SessionBOListBean> getSessionBOList() {
                return sessionBOList;
            }

            public void setSessionBOList(List<SessionBOListBean> sessionBOList) {
                this.sessionBOList = sessionBOList;
            }

            /**
             * One auction session: its name, ids, status codes, start times, lot range and labels.
             */
            public static class SessionBOListBean {
                /**
                 * sessionId : 12
                 * sessionName : 日本古玩市场
                 * appSessionStatResumeAt : 1677679814720
                 * autoLabelTitle : ["夜场预展"]
                 * vedioStartTime : 1677679864529
                 * auctionId : null
                 * minLotNo : 1
                 * maxLotNo :
                 * sessionDesStatus : null
                 */
                private String auctionDateDesc;//拍卖日期描述
                private String showDateDesc;//拍期标签描述
                /**
                 * The ids and status codes are primitive ints, so any of them that is never set
                 * reads 0.
                 */
                private int sessionId;
                private int interactionState;
                private int liveVideoType;
                //1拍卖会直播 2拍卖会视频 3NFT直播  5 NFT视频
                private String sessionName;
                private int aucrId;
                /**
                 * The time fields are long because values like the sample 1677679814720 exceed the
                 * int maximum of 2147483647.
                 */
                private long appSessionStatResumeAt;//拍卖会开始时间
                private int auctionId;
                private String dateOfWeek;
                /**
                 * This has the same name as the day-level count but is typed String here. It
                 * cannot be used as that int without parsing.
                 */
                private String sessionBOCount;
                private long sessionStartTime;
                /**
                 * Label text arrives in three forms: autoLabelTitle and labelNames as plain
                 * strings, and dicLabelInfoList as id and title pairs. This class neither merges
                 * nor deduplicates them.
                 */
                private List<String> autoLabelTitle;
                private long vedioStartTime;
                private int liveStatus;//直播状态
                /**
                 * Lot numbers are kept as text, so any ordering or range check on minLotNo and
                 * maxLotNo must parse them first.
                 */
                private String minLotNo;
                private String maxLotNo;
                private String sessionPic;
                private String dayTime;
                private int sessionDesStatus;
                /**
                 * The scrolling flag is held as text, not a boolean, so callers compare strings to
                 * read it.
                 */
                private String dealStartTimeStatus; //marquee true滚动 false不滚动
                private int descType;//0正常 1成交中 2围观 3已流拍 4中间价成交 5.结束
                private int nowTime;
                /**
                 * This stays null until set. getDicLabelInfoList returns this same list object,
                 * not a copy.
                 */
                private List<DicLabelInfoListBean> dicLabelInfoList;
                private List<String> labelNames;

                public String getAuctionDateDesc() {
                    return auctionDateDesc;
                }

                public void setAuctionDateDesc(String auctionDateDesc) {
                    this.auctionDateDesc = auctionDateDesc;
                }

                public String getShowDateDesc() {
                    return showDateDesc;
                }

                public void setShowDateDesc(String showDateDesc) {
                    this.showDateDesc = showDateDesc;
                }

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

                public String getDateOfWeek() {
                    return dateOfWeek;
                }

                public void setDateOfWeek(String dateOfWeek) {
                    this.dateOfWeek = dateOfWeek;
                }

                public String getSessionBOCount() {
                    return sessionBOCount;
                }

                public void setSessionBOCount(String sessionBOCount) {
                    this.sessionBOCount = sessionBOCount;
                }

                public String getDayTime() {
                    return dayTime;
                }

                public void setDayTime(String dayTime) {
                    this.dayTime = dayTime;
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

                public long getAppSessionStatResumeAt() {
                    return appSessionStatResumeAt;
                }

                public void setAppSessionStatResumeAt(long appSessionStatResumeAt) {
                    this.appSessionStatResumeAt = appSessionStatResumeAt;
                }


                public String getDealStartTimeStatus() {
                    return dealStartTimeStatus;
                }

                public void setDealStartTimeStatus(String dealStartTimeStatus) {
                    this.dealStartTimeStatus = dealStartTimeStatus;
                }

                public int getDescType() {
                    return descType;
                }

                public void setDescType(int descType) {
                    this.descType = descType;
                }

                public int getNowTime() {
                    return nowTime;
                }

                public void setNowTime(int nowTime) {
                    this.nowTime = nowTime;
                }

                public List<DicLabelInfoListBean> getDicLabelInfoList() {
                    return dicLabelInfoList;
                }

                public void setDicLabelInfoList(List<DicLabelInfoListBean> dicLabelInfoList) {
                    this.dicLabelInfoList = dicLabelInfoList;
                }

                public List<String> getAutoLabelTitle() {
                    return autoLabelTitle;
                }

                public void setAutoLabelTitle(List<String> autoLabelTitle) {
                    this.autoLabelTitle = autoLabelTitle;
                }

                public List<String> getLabelNames() {
                    return labelNames;
                }

                public void setLabelNames(List<String> labelNames) {
                    this.labelNames = labelNames;
                }

                /**
                 * One dictionary label: an id and a display title, both stored as Strings.
                 */
                public static class DicLabelInfoListBean {
                    /**
                     * labelId : 1
                     * labelTitle : 回顾
                     */

                    private String labelId;
                    private String labelTitle;

                    public String getLabelId() {
                        return labelId;
                    }

                    public void setLabelId(String labelId) {
                        this.labelId = labelId;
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
}
