/*
 * A plain data holder for a session calendar. Status and message wrap a DataBean, whose list
 * groups entries by day; each day holds its sessions and each session holds its labels. Every
 * class only stores and returns fields through getters and setters, with no checks, copies or
 * derived values, so keeping the fields consistent is up to whoever fills them. Object fields read
 * as null and numbers as zero until a setter runs.
 */
package com.example.calendarc.bean;

import java.util.List;

public class CalendarSessionBean
{
    /**
     * Kept as text, so any status check compares strings, not numbers.
     */
    private String status;
    private String message;
    /**
     * Null until setData runs, so callers going through getData() need a null check first.
     */
    private DataBean data;

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public String getMessage()
    {
        return message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public DataBean getData()
    {
        return data;
    }

    public void setData(DataBean data)
    {
        this.data = data;
    }

    /**
     * Carries only the list of per-day entries.
     */
    public static class DataBean
    {
        /**
         * Stored and handed back as the same list object, so later changes to that list show
         * through the getter.
         */
        private List<CalendarSessionBOListBean> calendarSessionBOList;

        public List<CalendarSessionBOListBean> getCalendarSessionBOList()
        {
            return calendarSessionBOList;
        }

        public void setCalendarSessionBOList(List<CalendarSessionBOListBean> calendarSessionBOList)
        {
            this.calendarSessionBOList = calendarSessionBOList;
        }

        /**
         * One day: a session count, text fields for the date, and that day's session list.
         */
        public static class CalendarSessionBOListBean
        {
            /**
             * Kept apart from sessionBOList; nothing here ties it to that list's size, so the two
             * can disagree.
             */
            private int sessionBOCount;
            /**
             * Dates here are strings, while the session start time is a long.
             */
            private String sessionStartDate;
            private String dateOfWeek;
            private String dayTime;
            /**
             * Null until set, like the other lists; callers may meet either null or an empty list.
             */
            private List<SessionBOListBean> sessionBOList;

            public int getSessionBOCount()
            {
                return sessionBOCount;
            }

            public void setSessionBOCount(int sessionBOCount)
            {
                this.sessionBOCount = sessionBOCount;
            }

            public String getSessionStartDate()
            {
                return sessionStartDate;
            }

            public void setSessionStartDate(String sessionStartDate)
            {
                this.sessionStartDate = sessionStartDate;
            }

            public String getDateOfWeek()
            {
                return dateOfWeek;
            }

            public void setDateOfWeek(String dateOfWeek)
            {
                this.dateOfWeek = dateOfWeek;
            }

            public String getDayTime()
            {
                return dayTime;
            }

            public void setDayTime(String dayTime)
            {
                this.dayTime = dayTime;
            }

            public List<SessionBOListBean> getSessionBOList()
            {
                return sessionBOList;
            }

            public void setSessionBOList(List<SessionBOListBean> sessionBOList)
            {
                this.sessionBOList = sessionBOList;
            }

            /**
             * One session: a numeric id, a name, a start time, three int status codes, a lot
             * number range held as text, and two label lists.
             */
            public static class SessionBOListBean
            {
                /**
                 * The same int type that CalendarCallBack takes as its session id.
                 */
                private int sessionId;
                private String sessionName;
                /**
                 * A long, while the day-level sessionStartDate is a String.
                 */
                private long sessionStartTime;
                /**
                 * The status fields are bare ints, and no allowed range is enforced here.
                 */
                private int liveStatus;
                private int sessionStatus;
                /**
                 * Lot numbers are strings, so comparing min against max with compareTo goes by
                 * text, where "9" sorts after "10".
                 */
                private String minLotNo;
                private String maxLotNo;
                private int sessionDesStatus;
                private String aucrAbbre;
                /**
                 * Labels with both a title and a description; autoLabelTitle below holds titles
                 * only.
                 */
                private List<DicLabelInfoListBean> dicLabelInfoList;
                /**
                 * Plain strings with no description, filled separately from dicLabelInfoList.
                 */
                private List<String> autoLabelTitle;

                public int getSessionId()
                {
                    return sessionId;
                }

                public void setSessionId(int sessionId)
                {
                    this.sessionId = sessionId;
                }

                public String getSessionName()
                {
                    return sessionName;
                }

                public void setSessionName(String sessionName)
                {
                    this.sessionName = sessionName;
                }

                public long getSessionStartTime()
                {
                    return sessionStartTime;
                }

                public void setSessionStartTime(long sessionStartTime)
                {
                    this.sessionStartTime = sessionStartTime;
                }

                public int getLiveStatus()
                {
                    return liveStatus;
                }

                public void setLiveStatus(int liveStatus)
                {
                    this.liveStatus = liveStatus;
                }

                public int getSessionStatus()
                {
                    return sessionStatus;
                }

                public void setSessionStatus(int sessionStatus)
                {
                    this.sessionStatus = sessionStatus;
                }

                public String getMinLotNo()
                {
                    return minLotNo;
                }

                public void setMinLotNo(String minLotNo)
                {
                    this.minLotNo = minLotNo;
                }

                public String getMaxLotNo()
                {
                    return maxLotNo;
                }

                public void setMaxLotNo(String maxLotNo)
                {
                    this.maxLotNo = maxLotNo;
                }

                public int getSessionDesStatus()
                {
                    return sessionDesStatus;
                }

                public void setSessionDesStatus(int sessionDesStatus)
                {
                    this.sessionDesStatus = sessionDesStatus;
                }

                public String getAucrAbbre()
                {
                    return aucrAbbre;
                }

                public void setAucrAbbre(String aucrAbbre)
                {
                    this.aucrAbbre = aucrAbbre;
                }

                public List<DicLabelInfoListBean> getDicLabelInfoList()
                {
                    return dicLabelInfoList;
                }

                public void setDicLabelInfoList(List<DicLabelInfoListBean> dicLabelInfoList)
                {
                    this.dicLabelInfoList = dicLabelInfoList;
                }

                public List<String> getAutoLabelTitle()
                {
                    return autoLabelTitle;
                }

                public void setAutoLabelTitle(List<String> autoLabelTitle)
                {
                    this.autoLabelTitle = autoLabelTitle;
                }

                /**
                 * One label: a title and its description, both text.
                 */
                public static class DicLabelInfoListBean
                {
                    private String labelTitle;
                    private String labelDescription;

                    public String getLabelTitle()
                    {
                        return labelTitle;
                    }

                    public void setLabelTitle(String labelTitle)
                    {
                        this.labelTitle = labelTitle;
                    }

                    public String getLabelDescription()
                    {
                        return labelDescription;
                    }

                    public void setLabelDescription(String labelDescription)
                    {
                        this.labelDescription = labelDescription;
                    }
                }
            }
        }
    }
}
