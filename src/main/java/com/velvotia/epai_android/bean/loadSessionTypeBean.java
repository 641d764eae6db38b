package com.velvotia.epai_android.bean;

// Written for this build from its callers: the session types to filter the video page by.

import java.util.List;

public class loadSessionTypeBean {
    private List<SessionTypeListBean> sessionTypeList;

    public List<SessionTypeListBean> getSessionTypeList() {
        return sessionTypeList;
    }

    public void setSessionTypeList(List<SessionTypeListBean> sessionTypeList) {
        this.sessionTypeList = sessionTypeList;
    }

    public static class SessionTypeListBean {
        private int id;
        private String value;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
