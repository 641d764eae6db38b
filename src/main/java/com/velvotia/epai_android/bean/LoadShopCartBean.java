/*
 * Carries the reply to a proxy-bid change as an int status, a message and an optional data block
 * with a code string and a list of bidder strings. Nothing here checks these values, so data may
 * be null and should be read only after status has been tested.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the reply of changing or removing a proxy bid (201 with a code when refused).

import java.util.List;

public class LoadShopCartBean {
    /**
     * Being an int, a reply without a status reads as 0.
     */
    private int status;
    private String message;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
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
        private String code;
        private List<String> bidderList;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<String> getBidderList() {
            return bidderList;
        }

        public void setBidderList(List<String> bidderList) {
            this.bidderList = bidderList;
        }
    }
}
