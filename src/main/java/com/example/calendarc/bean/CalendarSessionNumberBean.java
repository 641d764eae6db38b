/*
 * Holds the answer of a per-day session count request: status and message, and under data a list
 * pairing each dayTime string with its session count. There is no logic; every getter returns the
 * stored value as it is.
 */
package com.example.calendarc.bean;

import java.util.List;

/**
 * Number of sessions on each day of the calendar (dayTime as the calendar marks it).
 */
public class CalendarSessionNumberBean {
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
         * Null until set, so callers must check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            /**
             * Kept as the exact string received; no date parsing happens here.
             */
            private String dayTime;
            /**
             * An int, so a count that was never set reads as 0.
             */
            private int sessionBOCount;

            public String getDayTime() {
                return dayTime;
            }

            public void setDayTime(String dayTime) {
                this.dayTime = dayTime;
            }

            public int getSessionBOCount() {
                return sessionBOCount;
            }

            public void setSessionBOCount(int sessionBOCount) {
                this.sessionBOCount = sessionBOCount;
            }
        }
    }
}
