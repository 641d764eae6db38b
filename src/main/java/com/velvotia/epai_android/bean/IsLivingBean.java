/*
 * Holds a reply about live-stream state as plain objects: an envelope of status and message plus
 * one Data payload of ids, flags and stream address strings. Methods only store and return fields.
 * Unlike IndexSearchBean, this class does not implement Serializable, and its code field sits
 * inside Data rather than on the envelope.
 */
package com.velvotia.epai_android.bean;

/**
 * 识别是否直播的bean类
 */

public class IsLivingBean {

    private String status;
    private String message;
    private Data data;

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * A non-static inner class, so an instance needs an enclosing IsLivingBean. Unset int fields
     * read as 0, which cannot be told apart from a sent 0.
     */
    public class Data {

        private String code;
        private int aucrId;
        private int liveId;
        private int streamSourceType;
        private int live;
        private int liveStatus;
        /**
         * The three address strings are independent. Nothing here chooses one by streamSourceType
         * or liveStatus, so that choice is left to callers.
         */
        private String thirdStreamAddr;
        private String rtmpPlayUrl;
        private String playBackUrl;

        public int getAucrId() {
            return aucrId;
        }

        public void setAucrId(int aucrId) {
            this.aucrId = aucrId;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public void setThirdStreamAddr(String thirdStreamAddr) {
            this.thirdStreamAddr = thirdStreamAddr;
        }

        public String getThirdStreamAddr() {
            return thirdStreamAddr;
        }

        public void setLiveId(int liveId) {
            this.liveId = liveId;
        }

        public int getLiveId() {
            return liveId;
        }

        public void setStreamSourceType(int streamSourceType) {
            this.streamSourceType = streamSourceType;
        }

        public int getStreamSourceType() {
            return streamSourceType;
        }

        public void setPlayBackUrl(String playBackUrl) {
            this.playBackUrl = playBackUrl;
        }

        public String getPlayBackUrl() {
            return playBackUrl;
        }

        public void setRtmpPlayUrl(String rtmpPlayUrl) {
            this.rtmpPlayUrl = rtmpPlayUrl;
        }

        public String getRtmpPlayUrl() {
            return rtmpPlayUrl;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public void setLive(int live) {
            this.live = live;
        }

        public int getLive() {
            return live;
        }
    }
}
