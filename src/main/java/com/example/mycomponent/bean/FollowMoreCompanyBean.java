/*
 * Holds the header of one session in a single DataBean with no list. The same five field names
 * also appear on FavorProductBean's ListBean, but the two are separate types, so going from one to
 * the other means copying field by field.
 */
package com.example.mycomponent.bean;

/**
 * Head of the followed lots of one session: the session and its auction house.
 */
public class FollowMoreCompanyBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String aucrName;
        private String sessionName;
        /**
         * sessionStartTime is a long and reads 0 when unset, so a zero cannot be told apart from a
         * missing value.
         */
        private long sessionStartTime;
        /**
         * sessionStatus is an unchecked int, and no constants for it are defined here.
         */
        private int sessionStatus;
        private String countryName;

        public String getAucrName() {
            return aucrName;
        }

        public void setAucrName(String aucrName) {
            this.aucrName = aucrName;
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

        public int getSessionStatus() {
            return sessionStatus;
        }

        public void setSessionStatus(int sessionStatus) {
            this.sessionStatus = sessionStatus;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }
    }
}
