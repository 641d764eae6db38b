/*
 * Holds one paged live-listing response as a tree of mutable objects: the outer object carries a
 * status and message string plus a Data block, Data carries four page counters and two separate
 * lists of Livelist entries, and each Livelist is a flat record for one live session. Nothing here
 * checks, derives or links values; each setter stores what it is given and each getter returns
 * that same reference or primitive, so a caller reading getData().getLivelist() must check each
 * level for null. Both nested classes are static, so Data and Livelist instances can be built
 * without an enclosing LiveListBean.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class LiveListBean {
    /**
     * Kept as a String, so code testing it must compare with equals rather than ==, since two
     * equal strings may be different objects; it stays null until setStatus is called.
     */
    private String status;
    private String message;
    /**
     * Null until setData is called; getData hands back this same object, so edits made through it
     * change this response.
     */
    private Data data;

    /**
     * Accepts null or any string unchanged; nothing checks it against a set of known values.
     */
    public void setStatus(String status){
        this.status = status;
    }
    public String getStatus(){
        return this.status;
    }
    public void setMessage(String message){
        this.message = message;
    }
    public String getMessage(){
        return this.message;
    }
    public void setData(Data data){
        this.data = data;
    }
    public Data getData(){
        return this.data;
    }

    /**
     * A static nested class, so it needs no outer instance; it only stores values and computes
     * none of its counters from the lists.
     */
    public static class Data {
        /**
         * The four page counters are independent ints that default to 0; for instance, totalcount
         * 45 with pagesize 20 does not make totalpagenumber 3 here, because it stays whatever
         * setTotalpagenumber last stored.
         */
        private int pagesize;
        private int totalcount;
        private int pagenumber;
        private int totalpagenumber;
        /**
         * livelist and list are two separate fields of the same element type; setting one leaves
         * the other untouched, so either, both or neither may be null.
         */
        private List<Livelist> livelist;
        private List<Livelist> list;

        /**
         * Any int is accepted, including 0 or a negative value, with no range check.
         */
        public void setPagesize(int pagesize) {
            this.pagesize = pagesize;
        }

        public int getPagesize() {
            return this.pagesize;
        }

        public void setTotalcount(int totalcount) {
            this.totalcount = totalcount;
        }

        public int getTotalcount() {
            return this.totalcount;
        }

        /**
         * Stored as given; no check keeps it between 1 and totalpagenumber.
         */
        public void setPagenumber(int pagenumber) {
            this.pagenumber = pagenumber;
        }

        public int getPagenumber() {
            return this.pagenumber;
        }

        public void setTotalpagenumber(int totalpagenumber) {
            this.totalpagenumber = totalpagenumber;
        }

        public int getTotalpagenumber() {
            return this.totalpagenumber;
        }

        public void setLivelist(List<Livelist> livelist) {
            // Stores the caller's list reference itself, not a copy, so later changes to that list
            // show through getLivelist.
            this.livelist = livelist;
        }

        public List<Livelist> getLivelist() {
            return this.livelist;
        }

        /**
         * Returns the list field, which has no link to livelist even though both hold Livelist
         * entries.
         */
        public List<Livelist> getList() {
            return list;
        }

        public void setList(List<Livelist> list) {
            this.list = list;
        }

        /**
         * A static nested class for one entry; every field is independent, with ints and longs
         * defaulting to 0 and Strings to null, so a stored 0 cannot be told apart from a value
         * that was never set.
         */
        public static class Livelist {
            private int liveId;
            private int aucrId;
            private String aucrAbbre;
            private String aucrLogo;
            private String liveName;
            /**
             * The start time is held three ways with no link between them: this String, the long
             * actLiveStartTime and the long liveStartTimeDate; changing one never updates the
             * others.
             */
            private String liveStartTime;
            /**
             * A long, so it can hold values beyond the int range used by most other numeric fields
             * in this entry.
             */
            private long actLiveStartTime;
            private int liveStatus;

            private int videoDisplayType;
            private String liveTitlePic;
            private String liveStreamer;
            private String liveDescrition;
            private int streamSourceType;
            private int displayStatus;
            private String thirdStreamAddr;
            private int displayWeight;
            /**
             * The viewer count appears as this String alongside the int fields initOnlook,
             * onlookIncreaseTimes and realOnlook; nothing here sums or parses them, so setting
             * initOnlook to 100 and realOnlook to 5 leaves onLookNum unchanged.
             */
            private String onLookNum;
            private int initOnlook;
            private int onlookIncreaseTimes;
            private int realOnlook;
            private int entranceDisplay;
            private String entranceName;
            private String entranceAddr;
            private String livePoster;
            /**
             *  objectType和id相关的属性
             */
            private String objectType;
            private String objectId;
            /**
             * objectIdStr and objectId are both Strings and are set separately; neither is derived
             * from the other.
             */
            private String objectIdStr;
            /**
             * An int that reads as 0 until setRemindState stores a value.
             */
            private int remindState;

            /**
             * 收藏
             */
            private String infoMap;
            /**
             * Unlike the int remindState, this state is a String, so checks on it must compare
             * text; infoMap above is likewise a plain String, with no map structure parsed from
             * it.
             */
            private String memFavoState;
            /**
             * 开播跳转相关参数
             */
            private String bizType;
            /**
             * The stream and playback addresses are separate Strings; a null in one says nothing
             * about the others, so a caller choosing a source must check each one it uses.
             */
            private String rtmpPlayUrl;
            private String hlsPlayUrl;
            private String playBackUrl;
            private String forbidWordsStatus;

            private int type;
            private String videoPic;//录播回访 用到的封面图
            private String videoUrl;//录播回访 用到的播放地址
            private String tuLuList;
            private String tuiJianList;

            private long liveStartTimeDate;//直播间的开始播放时间

            /**
             * liveType and the int type field above are separate values with no link in this
             * class.
             */
            private int liveType;

            /**
             * Like aucrId and liveId, anchorId is an int that reads as 0 when never set.
             */
            private int anchorId;

            private String headPhoto;

            /**
             * These accessors sit above the subjectType field; Java allows this because member
             * order inside a class does not affect lookup.
             */
            public int getSubjectType() {
                return subjectType;
            }

            public void setSubjectType(int subjectType) {
                this.subjectType = subjectType;
            }

            /**
             * Declared after its accessors, it still defaults to 0 before setSubjectType runs.
             */
            private int subjectType;

            private String merchantName;

            private String realName;

            private String personDesc;

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getPersonDesc() {
                return personDesc;
            }

            public void setPersonDesc(String personDesc) {
                this.personDesc = personDesc;
            }

            public String getMerchantName() {
                return merchantName;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            /**
             * liveId is an int defaulting to 0, so an entry built without setLiveId reads back as
             * id 0.
             */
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

            public int getDisplayWeight() {
                return displayWeight;
            }

            public void setDisplayWeight(int displayWeight) {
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
             * Returns a long that defaults to 0; nothing here converts it from the String
             * liveStartTime.
             */
            public long getLiveStartTimeDate() {
                return liveStartTimeDate;
            }

            public void setLiveStartTimeDate(long liveStartTimeDate) {
                this.liveStartTimeDate = liveStartTimeDate;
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

            /**
             * Like every setter in this entry, it stores the reference as given, null included.
             */
            public void setHeadPhoto(String headPhoto) {
                this.headPhoto = headPhoto;
            }
        }
    }
}
