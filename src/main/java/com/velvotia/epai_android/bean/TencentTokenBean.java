/*
 * Wraps a status string and a data block of four strings: a signature, a user id, a room id and an
 * app id. The four values are stored side by side and never checked against each other, so a null
 * or mismatched one surfaces only where the caller uses it.
 */
package com.velvotia.epai_android.bean;

// Written for this build from its callers: the signature and room that let a viewer join a Tencent live room.

public class TencentTokenBean {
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
        private String sigStr;
        private String userId;
        /**
         * roomId and appid are held as strings; a caller that needs a number must parse them and
         * handle a failure.
         */
        private String roomId;
        private String appid;

        public String getSigStr() {
            return sigStr;
        }

        public void setSigStr(String sigStr) {
            this.sigStr = sigStr;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }
    }
}
