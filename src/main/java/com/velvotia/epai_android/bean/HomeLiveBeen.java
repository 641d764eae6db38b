/*
 * Holds a three-level response. At the top are status and message strings plus one DataEntity. The
 * DataEntity has a count and a list, and each list element is a LiveListEntity carrying that
 * item's fields. Every method only stores or returns its own field, with no validation, defaults
 * or derived values, so whatever fills the object decides what each field holds. DataEntity and
 * LiveListEntity are non-static inner classes and all three classes implement Serializable, which
 * ties each nested instance to an enclosing instance, as described on the nested classes.
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;
import java.util.List;

public class HomeLiveBeen implements Serializable{

    /**
     * The UID is a fixed number rather than one computed from the class shape, so adding a field
     * does not by itself stop instances written earlier from being read back. Changing this number
     * makes previously serialized instances fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * status and message are kept as raw strings, and nothing in this class compares or interprets
     * them; both stay null until their setters run.
     */
    private String status;
    private String message;
    /**
     * data is null until setData is called, so a chain such as getData().getLiveList() must allow
     * for a missing DataEntity.
     */
    private DataEntity data;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the given reference as is. Because DataEntity is an inner class, the instance passed
     * in keeps its hidden link to whichever HomeLiveBeen it was created from, even if that is not
     * this one.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * As a non-static inner class, a DataEntity can only be built as outerBean.new DataEntity().
     * Serializing it also writes out the HomeLiveBeen it is bound to, because that hidden
     * reference is part of the object.
     */
    public class DataEntity implements Serializable{

        /**
         * serialVersionUID is declared per class and is not inherited from the enclosing class, so
         * each nested class needs its own.
         */
        private static final long serialVersionUID = 1L;

        /**
         * liveNum is stored independently of liveList, and nothing here keeps it equal to
         * liveList.size(): a count of 5 can sit beside a list of 3 or a null list. As an int, an
         * absent count reads as 0.
         */
        private int liveNum;
        private List<LiveListEntity> liveList;

        public void setLiveNum(int liveNum) {
            this.liveNum = liveNum;
        }

        /**
         * Keeps the caller's list object itself, so later changes the caller makes to that list
         * show through getLiveList.
         */
        public void setLiveList(List<LiveListEntity> liveList) {
            this.liveList = liveList;
        }

        public int getLiveNum() {
            return liveNum;
        }

        /**
         * Returns the stored list, not a copy, so edits through the result change this DataEntity.
         * It returns null if setLiveList was never called.
         */
        public List<LiveListEntity> getLiveList() {
            return liveList;
        }

        /**
         * Creating a LiveListEntity needs a DataEntity instance, which itself needs a
         * HomeLiveBeen, as in bean.getData().new LiveListEntity(); that call fails with a
         * NullPointerException if getData() returns null.
         */
        public class LiveListEntity implements Serializable{

            private static final long serialVersionUID = 1L;

            /**
             * Fields declared int or long start at 0 and can never be null, so a value that was
             * never set looks the same as an explicit 0. String fields start at null instead.
             */
            private int type;
            private String videoPic;
            private String videoUrl;
            private String tuLuList;
            private String tuiJianList;
            private int aucrId;
            private String aucrAbbre;
            private String aucrLogo;
            private int liveId;
            private String liveName;
            private String liveStartTime;
            /**
             * actLiveStartTime and liveStartTimeDate are longs kept apart from the liveStartTime
             * string. No code here converts between the three, so they can disagree.
             */
            private long actLiveStartTime;
            private long liveStartTimeDate;
            private int liveStatus;
            private int videoDisplayType;
            private String liveTitlePic;
            private String liveStreamer;
            private String liveDescrition;
            private int streamSourceType;
            private int displayStatus;
            private String thirdStreamAddr;
            /**
             * displayWeight and onLookNum are Strings, while realOnlook, initOnlook and
             * onlookIncreaseTimes are ints. Nothing in this class computes any of them from the
             * others, so the text count is not derived from the int fields.
             */
            private String displayWeight;
            private String onLookNum;
            private int realOnlook;
            private int initOnlook;
            private int onlookIncreaseTimes;
            private int entranceDisplay;
            private String entranceName;
            private String entranceAddr;
            private String livePoster;
            private int subjectType;
            private String objectType;
            /**
             * objectId and objectIdStr are two separate String fields with no link enforced
             * between them; setting one leaves the other unchanged.
             */
            private String objectId;
            private String objectIdStr;
            private int remindState;
            /**
             * infoMap is held as a single String, not a map; this class does no parsing of it.
             */
            private String infoMap;
            private String memFavoState;
            private String bizType;
            /**
             * The three URL strings are held side by side; none is chosen, checked or preferred
             * here, so picking between rtmpPlayUrl, hlsPlayUrl and playBackUrl falls to the
             * caller.
             */
            private String rtmpPlayUrl;
            private String hlsPlayUrl;
            private String playBackUrl;
            private String forbidWordsStatus;
            private int anchorId;
            private String anchorName;
            private String headPhoto;
            private String realName;
            private int liveType;

            /**
             * The accessors follow a different order from the field declarations. Each getter and
             * setter pair still reads and writes only the field it names.
             */
            public int getSubjectType() {
                return subjectType;
            }

            public void setSubjectType(int subjectType) {
                this.subjectType = subjectType;
            }

            public String getAnchorName() {
                return anchorName;
            }

            public void setAnchorName(String anchorName) {
                this.anchorName = anchorName;
            }

            public int getLiveType() {
                return liveType;
            }

            public void setLiveType(int liveType) {
                this.liveType = liveType;
            }

            public int getAnchorId() {
                return anchorId;
            }

            public void setAnchorId(int anchorId) {
                this.anchorId = anchorId;
            }

            public String getHeadPhoto() {
                return headPhoto;
            }

            public void setHeadPhoto(String headPhoto) {
                this.headPhoto = headPhoto;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public int getLiveId() {
                return liveId;
            }

            public void setLiveId(int liveId) {
                this.liveId = liveId;
            }

            public int getAucrId() {
                return aucrId;
            }

            public void setAucrId(int aucrId) {
                this.aucrId = aucrId;
            }

            public String getAucrAbbre() {
                return aucrAbbre;
            }

            public void setAucrAbbre(String aucrAbbre) {
                this.aucrAbbre = aucrAbbre;
            }

            public String getAucrLogo() {
                return aucrLogo;
            }

            public void setAucrLogo(String aucrLogo) {
                this.aucrLogo = aucrLogo;
            }

            public String getLiveName() {
                return liveName;
            }

            public void setLiveName(String liveName) {
                this.liveName = liveName;
            }

            public String getLiveStartTime() {
                return liveStartTime;
            }

            public void setLiveStartTime(String liveStartTime) {
                this.liveStartTime = liveStartTime;
            }

            /**
             * Returns the raw long with no unit or time-zone handling; it is 0 if never set.
             */
            public long getActLiveStartTime() {
                return actLiveStartTime;
            }

            public void setActLiveStartTime(long actLiveStartTime) {
                this.actLiveStartTime = actLiveStartTime;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public int getVideoDisplayType() {
                return videoDisplayType;
            }

            public void setVideoDisplayType(int videoDisplayType) {
                this.videoDisplayType = videoDisplayType;
            }

            public String getLiveTitlePic() {
                return liveTitlePic;
            }

            public void setLiveTitlePic(String liveTitlePic) {
                this.liveTitlePic = liveTitlePic;
            }

            public String getLiveStreamer() {
                return liveStreamer;
            }

            public void setLiveStreamer(String liveStreamer) {
                this.liveStreamer = liveStreamer;
            }

            public String getLiveDescrition() {
                return liveDescrition;
            }

            public void setLiveDescrition(String liveDescrition) {
                this.liveDescrition = liveDescrition;
            }

            public int getStreamSourceType() {
                return streamSourceType;
            }

            public void setStreamSourceType(int streamSourceType) {
                this.streamSourceType = streamSourceType;
            }

            public int getDisplayStatus() {
                return displayStatus;
            }

            public void setDisplayStatus(int displayStatus) {
                this.displayStatus = displayStatus;
            }

            public String getThirdStreamAddr() {
                return thirdStreamAddr;
            }

            public void setThirdStreamAddr(String thirdStreamAddr) {
                this.thirdStreamAddr = thirdStreamAddr;
            }

            public String getDisplayWeight() {
                return displayWeight;
            }

            public void setDisplayWeight(String displayWeight) {
                this.displayWeight = displayWeight;
            }

            public String getOnLookNum() {
                return onLookNum;
            }

            public void setOnLookNum(String onLookNum) {
                this.onLookNum = onLookNum;
            }

            public int getInitOnlook() {
                return initOnlook;
            }

            public void setInitOnlook(int initOnlook) {
                this.initOnlook = initOnlook;
            }

            public int getOnlookIncreaseTimes() {
                return onlookIncreaseTimes;
            }

            public void setOnlookIncreaseTimes(int onlookIncreaseTimes) {
                this.onlookIncreaseTimes = onlookIncreaseTimes;
            }

            public int getRealOnlook() {
                return realOnlook;
            }

            public void setRealOnlook(int realOnlook) {
                this.realOnlook = realOnlook;
            }

            public int getEntranceDisplay() {
                return entranceDisplay;
            }

            public void setEntranceDisplay(int entranceDisplay) {
                this.entranceDisplay = entranceDisplay;
            }

            public String getEntranceName() {
                return entranceName;
            }

            public void setEntranceName(String entranceName) {
                this.entranceName = entranceName;
            }

            public String getEntranceAddr() {
                return entranceAddr;
            }

            public void setEntranceAddr(String entranceAddr) {
                this.entranceAddr = entranceAddr;
            }

            public String getLivePoster() {
                return livePoster;
            }

            public void setLivePoster(String livePoster) {
                this.livePoster = livePoster;
            }

            public String getObjectType() {
                return objectType;
            }

            public void setObjectType(String objectType) {
                this.objectType = objectType;
            }

            public String getObjectId() {
                return objectId;
            }

            public void setObjectId(String objectId) {
                this.objectId = objectId;
            }

            public String getObjectIdStr() {
                return objectIdStr;
            }

            public void setObjectIdStr(String objectIdStr) {
                this.objectIdStr = objectIdStr;
            }

            /**
             * remindState is an int, so an unset state reads as 0.
             */
            public int getRemindState() {
                return remindState;
            }

            public void setRemindState(int remindState) {
                this.remindState = remindState;
            }

            public String getInfoMap() {
                return infoMap;
            }

            public void setInfoMap(String infoMap) {
                this.infoMap = infoMap;
            }

            public String getMemFavoState() {
                return memFavoState;
            }

            public void setMemFavoState(String memFavoState) {
                this.memFavoState = memFavoState;
            }

            public String getBizType() {
                return bizType;
            }

            public void setBizType(String bizType) {
                this.bizType = bizType;
            }

            public String getRtmpPlayUrl() {
                return rtmpPlayUrl;
            }

            public void setRtmpPlayUrl(String rtmpPlayUrl) {
                this.rtmpPlayUrl = rtmpPlayUrl;
            }

            public String getHlsPlayUrl() {
                return hlsPlayUrl;
            }

            public void setHlsPlayUrl(String hlsPlayUrl) {
                this.hlsPlayUrl = hlsPlayUrl;
            }

            public String getPlayBackUrl() {
                return playBackUrl;
            }

            public void setPlayBackUrl(String playBackUrl) {
                this.playBackUrl = playBackUrl;
            }

            public String getForbidWordsStatus() {
                return forbidWordsStatus;
            }

            public void setForbidWordsStatus(String forbidWordsStatus) {
                this.forbidWordsStatus = forbidWordsStatus;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getVideoPic() {
                return videoPic;
            }

            public void setVideoPic(String videoPic) {
                this.videoPic = videoPic;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getTuLuList() {
                return tuLuList;
            }

            public void setTuLuList(String tuLuList) {
                this.tuLuList = tuLuList;
            }

            public String getTuiJianList() {
                return tuiJianList;
            }

            public void setTuiJianList(String tuiJianList) {
                this.tuiJianList = tuiJianList;
            }

            /**
             * Like actLiveStartTime, this returns the stored long unchanged, which is 0 until
             * setLiveStartTimeDate runs; it is not kept in step with the liveStartTime string.
             */
            public long getLiveStartTimeDate() {
                return liveStartTimeDate;
            }

            public void setLiveStartTimeDate(long liveStartTimeDate) {
                this.liveStartTimeDate = liveStartTimeDate;
            }
        }
    }
}
