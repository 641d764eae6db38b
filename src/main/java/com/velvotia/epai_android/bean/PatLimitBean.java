/*
 * Holds a list of session records, each with an int id, its name, an abbreviation string, a
 * picture string, start and end times as longs, and a bid count. Nothing here relates the two
 * times to each other or to the clock, so whether a session is upcoming, running or over is not
 * decided in this class.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the limited-time sessions of the limited-time page.

import java.util.List;

public class PatLimitBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int sessionId;
        private String sessionName;
        private String comAbbre;
        private String sessionPic;
        /**
         * Stored as longs, so a start left unset reads as 0, and nothing checks that the start
         * comes before the end.
         */
        private long sessionStartTime;
        private long sessionEndTime;
        /**
         * An int that reads 0 both when no bids were placed and when it was never set.
         */
        private int totalBidCnt;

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

        public String getComAbbre() {
            return comAbbre;
        }

        public void setComAbbre(String comAbbre) {
            this.comAbbre = comAbbre;
        }

        public String getSessionPic() {
            return sessionPic;
        }

        public void setSessionPic(String sessionPic) {
            this.sessionPic = sessionPic;
        }

        public long getSessionStartTime() {
            return sessionStartTime;
        }

        public void setSessionStartTime(long sessionStartTime) {
            this.sessionStartTime = sessionStartTime;
        }

        public long getSessionEndTime() {
            return sessionEndTime;
        }

        public void setSessionEndTime(long sessionEndTime) {
            this.sessionEndTime = sessionEndTime;
        }

        public int getTotalBidCnt() {
            return totalBidCnt;
        }

        public void setTotalBidCnt(int totalBidCnt) {
            this.totalBidCnt = totalBidCnt;
        }
    }
}
