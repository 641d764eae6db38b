/*
 * Holds a reply with a text status and one data object carrying an id, a code, a message and a
 * list of integer bidder entries; nothing here reads or checks them. Status is a String, so
 * compare it with equals, not ==.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the reply of placing a proxy bid (201 with a code when refused).

import java.util.List;

public class AddTrustBean {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String memTrustId;
        private String code;
        private String msg;
        /**
         * Elements are boxed Integers; unboxing a null element into an int throws
         * NullPointerException.
         */
        private List<Integer> bidderList;

        public String getMemTrustId() {
            return memTrustId;
        }

        public void setMemTrustId(String memTrustId) {
            this.memTrustId = memTrustId;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public List<Integer> getBidderList() {
            return bidderList;
        }

        public void setBidderList(List<Integer> bidderList) {
            this.bidderList = bidderList;
        }
    }
}
