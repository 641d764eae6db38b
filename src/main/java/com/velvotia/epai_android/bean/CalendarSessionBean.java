/*
 * Models a calendar response as a tree. The top level is a status and message envelope with a
 * DataBean. DataBean holds a list of days, each day holds a list of sessions, and each session
 * holds its label entries. Reading a session's labels runs through getData,
 * getCalendarSessionBOList, a day's getSessionBOList, and then getDicLabelInfoList. Any link in
 * that chain may be null, since no field is initialized. The classes only hold values; no method
 * computes, sorts or validates anything.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class CalendarSessionBean {

    /**
     * A String, not a number or enum, so any check against it must be a string comparison.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null until set, and a null list and an empty list are different states that readers must
         * handle separately.
         */
        private List<CalendarSessionBOListBean> calendarSessionBOList;

        public List<CalendarSessionBOListBean> getCalendarSessionBOList() {
            return calendarSessionBOList;
        }

        public void setCalendarSessionBOList(List<CalendarSessionBOListBean> calendarSessionBOList) {
            this.calendarSessionBOList = calendarSessionBOList;
        }

        public static class CalendarSessionBOListBean {

            /**
             * Stored separately from sessionBOList, and nothing keeps it equal to that list's
             * size. A count of 3 with a list of 2 sessions is accepted as is.
             */
            private int sessionBOCount;
            /**
             * The day's date fields are Strings with no parsing, so their format is whatever was
             * set.
             */
            private String sessionStartDate;
            private String dateOfWeek;
            private String dayTime;
            private List<SessionBOListBean> sessionBOList;

            public int getSessionBOCount() {
                return sessionBOCount;
            }

            public void setSessionBOCount(int sessionBOCount) {
                this.sessionBOCount = sessionBOCount;
            }

            public String getSessionStartDate() {
                return sessionStartDate;
            }

            public void setSessionStartDate(String sessionStartDate) {
                this.sessionStartDate = sessionStartDate;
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

            /**
             * Keeps the passed list reference, so adding to that list afterwards also changes what
             * getSessionBOList returns.
             */
            public void setSessionBOList(List<SessionBOListBean> sessionBOList) {
                this.sessionBOList = sessionBOList;
            }

            public static class SessionBOListBean {

                private int sessionId;
                private String sessionName;
                /**
                 * A long start time, unlike the String date fields of the enclosing day.
                 * Converting it is left to callers.
                 */
                private long sessionStartTime;
                private int liveStatus;
                private int sessionStatus;
                /**
                 * Lot numbers are Strings, so comparing minLotNo and maxLotNo directly is lexical:
                 * "10" sorts before "9".
                 */
                private String minLotNo;
                private String maxLotNo;
                private int sessionDesStatus;
                private String aucrAbbre;
                /**
                 * Two label sources sit side by side. dicLabelInfoList holds title-and-description
                 * pairs, while autoLabelTitle holds bare title strings.
                 */
                private List<DicLabelInfoListBean> dicLabelInfoList;
                private List<String> autoLabelTitle;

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

                public long getSessionStartTime() {
                    return sessionStartTime;
                }

                public void setSessionStartTime(long sessionStartTime) {
                    this.sessionStartTime = sessionStartTime;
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

                /**
                 * The deepest level of the tree; each entry pairs one title with one description.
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
