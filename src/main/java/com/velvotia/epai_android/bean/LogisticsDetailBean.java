/*
 * Carries a message and a list of steps, each a free-text context with its time kept as a String,
 * so this code neither parses nor sorts the times.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the tracking steps of a parcel ("ok" = delivered).

import java.util.List;

public class LogisticsDetailBean {
    private String message;
    private List<Data> data;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public static class Data {
        private String context;
        /**
         * Kept as text, and the steps stay in whatever order the list was given.
         */
        private String time;

        public String getContext() {
            return context;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
