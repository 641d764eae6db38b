/*
 * Models a nested response: a status, a message and one data object whose many fields describe a
 * stream or video entry, plus two lists of session entries, each with one price object and a list
 * of label objects. The types hold no logic; every getter and setter reads or writes its field
 * directly, so whatever fills the object decides each value, and no field is derived from another.
 * Nesting runs VideoDetailBean, DataBean, TuLuListBean, then PriceDetailArrBean and
 * DicLabelInfoVOListBean. Every level implements Serializable, so the tree passes through Java
 * object serialization provided the List objects placed in it are serializable too.
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared in this or any nested class, so the runtime computes one from
 * each class's structure. Adding, removing or retyping a field or accessor changes it, and bytes
 * serialized before the change then fail to deserialize with InvalidClassException. equals and
 * hashCode are not overridden, so two envelopes with identical content compare unequal.
 */
public class VideoDetailBean implements Serializable {

    /**
     * Kept as a String, so checking it against an expected code needs equals rather than ==. A
     * null status, the default when nothing sets it, makes status.equals("x") throw
     * NullPointerException, while "x".equals(status) just returns false.
     */
    private String status;
    private String message;
    /**
     * Null until setData is called, so callers dereference getData() only after a null check.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the same DataBean instance that is stored, so changes made through its setters are
     * seen by every holder of this envelope.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it keeps no reference to an enclosing VideoDetailBean and can be built
     * with new VideoDetailBean.DataBean() and serialized on its own. Unset int fields read as 0
     * and unset String and List fields as null, so a 0 cannot be told apart from a value that was
     * never supplied.
     */
    public static class DataBean implements Serializable {

        private int liveId;
        private int aucrId;
        private String aucrLogo;
        private String liveName;
        /**
         * liveStartTime and liveStartDate are Strings while actLiveStartTime is a long. The three
         * are set separately and none is computed from another, so updating one leaves the others
         * unchanged.
         */
        private String liveStartTime;
        private long actLiveStartTime;
        /**
         * An int here, whereas TuLuListBean declares a String field of the same name, so comparing
         * the two needs an explicit conversion such as String.valueOf(liveStatus).
         */
        private int liveStatus;
        private String videoDisplayType;
        /**
         * videoUrl, playBackUrl, thirdStreamAddr, rtmpPlayUrl and hlsPlayUrl are separate Strings.
         * This class picks none over the others, so the choice of which address to use, and the
         * handling of a null one, belongs to the code that reads them.
         */
        private String playBackUrl;
        /**
         * realOnlook, initOnlook, onLookNum and onlookIncreaseTimes are four independent ints that
         * this class never combines, so any combined figure is computed outside it. A sum done in
         * int wraps negative once it passes 2147483647.
         */
        private int realOnlook;
        private String livePoster;
        private String liveTitlePic;
        private int subjectType;
        private int liveType;
        /**
         * anchorId is an int while realName, headPhoto and personDesc are independent Strings;
         * none of them is looked up from the id here, so all must be set directly.
         */
        private int anchorId;
        private String headPhoto;
        private String realName;
        private String type;
        private String videoUrl;
        private String videoPic;
        /**
         * Both this list and tuLuList hold TuLuListBean elements, so one entry type serves both.
         * Either is null when unset, and an empty list and a missing one are different states a
         * reader must handle separately.
         */
        private List<TuLuListBean> tuiJianList;//推荐
        private List<TuLuListBean> tuLuList;
        private int initOnlook;
        private int onLookNum;//在线人数
        private int onlookIncreaseTimes;
        /**
         * Stored as a String rather than a boolean, so a check on it compares text and must treat
         * null, the default, as its own case.
         */
        private String entranceDisplay;//入口是否显示
        private String entranceName;//入口名称
        private String entranceAddr;//入口地址
        /**
         * objectType is an int while objectId and objectIdStr are both Strings held independently;
         * setting one id does not update the other, so they can disagree.
         */
        private int objectType;
        private String objectId;
        private String objectIdStr;
        private int remindState;
        /**
         * Typed as a String, not a Map, so any key-value structure in it must be parsed by the
         * reader.
         */
        private String infoMap;
        private int memFavoState;
        private int bizType;
        private String agoraToken;

        private String aucrAbbre;
        private String liveStartDate;
        private String qrCodeUrl;//分享二维码
        private String sharePic;//分享图标
        private String personDesc;//简介
        private String liveStreamer;
        private String liveDescrition;

        /**
         * Stored exactly as passed to setChatCount, negative values included, since no setter in
         * this class validates its argument.
         */
        private  int  chatCount;

        /**
         * A String, so a status test compares text and must handle null.
         */
        private String forbidWordsStatus;

        private String streamSourceType;
        private String thirdStreamAddr;
        /**
         * displayStatus and displayWeight are ints that this class never compares or sorts by.
         * Both default to 0, so entries whose weight was never set tie at 0 in any ordering by
         * this value.
         */
        private int displayStatus;
        private int displayWeight;
        private String rtmpPlayUrl;
        private String hlsPlayUrl;
        /**
         * recomEntranceName and recomEntranceUrl are independent Strings, so one can be set while
         * the other stays null.
         */
        private String recomEntranceName;//推荐入口名称
        private String recomEntranceUrl;//推荐入口链接


        /**
         * Held as an int rather than a boolean, so it can take any int value; its unset default is
         * 0.
         */
        private int multipleSession;//多标的标志
        private String viewMoreUrl;//更多跳转链接


        /**
         * Declared after the other fields; field order has no effect on the accessors or on Java
         * serialization, which matches fields by name and type.
         */
        private String relationId;



        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }



        public int getSubjectType() {
            return subjectType;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        public String getViewMoreUrl() {
            return viewMoreUrl;
        }

        public void setViewMoreUrl(String viewMoreUrl) {
            this.viewMoreUrl = viewMoreUrl;
        }

        public int getMultipleSession() {
            return multipleSession;
        }

        public void setMultipleSession(int multipleSession) {
            this.multipleSession = multipleSession;
        }

        public String getRecomEntranceName() {
            return recomEntranceName;
        }

        public void setRecomEntranceName(String recomEntranceName) {
            this.recomEntranceName = recomEntranceName;
        }

        public String getRecomEntranceUrl() {
            return recomEntranceUrl;
        }

        public void setRecomEntranceUrl(String recomEntranceUrl) {
            this.recomEntranceUrl = recomEntranceUrl;
        }

        public int getChatCount() {
            return chatCount;
        }

        public void setChatCount(int chatCount) {
            this.chatCount = chatCount;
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
         * Returns the primitive long, so an unset value reads as 0 rather than null.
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

        public String getVideoDisplayType() {
            return videoDisplayType;
        }

        public void setVideoDisplayType(String videoDisplayType) {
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

        public String getStreamSourceType() {
            return streamSourceType;
        }

        public void setStreamSourceType(String streamSourceType) {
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

        public int getOnLookNum() {
            return onLookNum;
        }

        public void setOnLookNum(int onLookNum) {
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

        public String getEntranceDisplay() {
            return entranceDisplay;
        }

        public void setEntranceDisplay(String entranceDisplay) {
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

        public int getObjectType() {
            return objectType;
        }

        public void setObjectType(int objectType) {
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

        public int getMemFavoState() {
            return memFavoState;
        }

        public void setMemFavoState(int memFavoState) {
            this.memFavoState = memFavoState;
        }

        public int getBizType() {
            return bizType;
        }

        public void setBizType(int bizType) {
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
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

        public String getAgoraToken() {
            return agoraToken;
        }

        public void setAgoraToken(String agoraToken) {
            this.agoraToken = agoraToken;
        }

        public String getLiveStartDate() {
            return liveStartDate;
        }

        public void setLiveStartDate(String liveStartDate) {
            this.liveStartDate = liveStartDate;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        public String getSharePic() {
            return sharePic;
        }

        public void setSharePic(String sharePic) {
            this.sharePic = sharePic;
        }

        /**
         * Returns the stored List itself rather than a copy, so callers that add or remove entries
         * change this bean's content. The setter likewise keeps the caller's List reference.
         */
        public List<TuLuListBean> getTuLuList() {
            return tuLuList;
        }

        public void setTuLuList(List<TuLuListBean> tuLuList) {
            this.tuLuList = tuLuList;
        }

        public List<TuLuListBean> getTuiJianList() {
            return tuiJianList;
        }

        public void setTuiJianList(List<TuLuListBean> tuiJianList) {
            this.tuiJianList = tuiJianList;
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

        public String getPersonDesc() {
            return personDesc;
        }

        public void setPersonDesc(String personDesc) {
            this.personDesc = personDesc;
        }

        /**
         * Static nested element type of both tuLuList and tuiJianList. It does not override equals
         * or hashCode, so List.contains, indexOf and remove match an entry only by identity, not
         * by an equal itemId or sessionId.
         */
        public static class TuLuListBean implements Serializable {

            private String comAbbre;
            private String itemPic;

            /**
             * An int that defaults to 0 when unset. VideoIfHaveBean declares a field of the same
             * name and type, but nothing here copies one into the other.
             */
            private int interactionState;
            /**
             * appSessionStatResumeAt is a long while resumeAt below is a String; they are set
             * independently, so neither tracks the other.
             */
            private long appSessionStatResumeAt;

            /**
             * itemId 标的id
             * lotName 标的号
             * itemName 标的名
             */

            private int remindState;
            /**
             * remindState and aucrId repeat field names from DataBean, but each entry stores its
             * own values. As a static nested class it cannot read the enclosing DataBean's fields.
             */
            private int aucrId;
            private String sessionName;
            private int sessionId;
            private int cancelInter;
            private String resumeAt;
            /**
             * Null when unset. getDicLabelInfoVOList returns this List itself, so changes through
             * the returned reference alter the entry.
             */
            private List<DicLabelInfoVOListBean> dicLabelInfoVOList;
            /**
             * sessionEndTime, sessionStartTime and vedioStartTime are longs, and no ordering among
             * them is enforced here, so an end value below a start value is stored as given.
             */
            private long sessionEndTime;
            /**
             * appSessionStatLiveStatus and liveStatus are separate Strings; setting one leaves the
             * other unchanged.
             */
            private String appSessionStatLiveStatus;
            /**
             * The field name starts with a capital letter, while getPriceDetailArr and
             * setPriceDetailArr define the JavaBeans property priceDetailArr. A tool that maps by
             * field name therefore sees PriceDetailArr, and one that maps by accessor sees
             * priceDetailArr. The field is null until set.
             */
            private PriceDetailArrBean PriceDetailArr;
            /**
             * An int, so it reads 0 both when no count was supplied and when the count is zero.
             */
            private int totalBidCnt;
            private String itemId;
            private int itemType;
            /**
             * minLotName and maxLotName are Strings, so ordering them with compareTo goes by
             * character, not by number: "10".compareTo("9") is negative, placing lot 10 before lot
             * 9.
             */
            private String minLotName;
            private String lotName;
            private String itemName;
            private int sessionStatus;
            private long sessionStartTime;
            private String liveStatus;
            private int sessionType;
            private String sessionPic;

            private String maxLotName;
            private int sessionDisplayStatus;
            private long vedioStartTime;

            /**
             * Capitalized like PriceDetailArr: the accessors define the property sessionDesStatus,
             * while field-based mapping sees SessionDesStatus.
             */
            private int SessionDesStatus;


            public int getInteractionState() {
                return interactionState;
            }

            public void setInteractionState(int interactionState) {
                this.interactionState = interactionState;
            }

            public long getAppSessionStatResumeAt() {
                return appSessionStatResumeAt;
            }

            public void setAppSessionStatResumeAt(long appSessionStatResumeAt) {
                this.appSessionStatResumeAt = appSessionStatResumeAt;
            }

            public int getSessionDesStatus() {
                return SessionDesStatus;
            }

            public void setSessionDesStatus(int sessionDesStatus) {
                // Assigns without this. because the lowercase parameter name differs from the
                // capitalized field, so there is no shadowing.
                SessionDesStatus = sessionDesStatus;
            }

            public int getItemType() {
                return itemType;
            }

            public void setItemType(int itemType) {
                this.itemType = itemType;
            }

            public String getItemId() {
                return itemId;
            }

            public void setItemId(String itemId) {
                this.itemId = itemId;
            }

            public String getLotName() {
                return lotName;
            }

            public void setLotName(String lotName) {
                this.lotName = lotName;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            /**
             * Returns null when no price object was set, so callers check it before calling
             * getPrice() on the result.
             */
            public PriceDetailArrBean getPriceDetailArr() {
                return PriceDetailArr;
            }

            public void setPriceDetailArr(PriceDetailArrBean priceDetailArr) {
                PriceDetailArr = priceDetailArr;
            }

            public int getSessionStatus() {
                return sessionStatus;
            }

            public void setSessionStatus(int sessionStatus) {
                this.sessionStatus = sessionStatus;
            }

            public long getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionStartTime(long sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
            }

            public String getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(String liveStatus) {
                this.liveStatus = liveStatus;
            }

            public String getSessionPic() {
                return sessionPic;
            }

            public void setSessionPic(String sessionPic) {
                this.sessionPic = sessionPic;
            }

            public String getMaxLotName() {
                return maxLotName;
            }

            public void setMaxLotName(String maxLotName) {
                this.maxLotName = maxLotName;
            }

            public int getSessionDisplayStatus() {
                return sessionDisplayStatus;
            }

            public void setSessionDisplayStatus(int sessionDisplayStatus) {
                this.sessionDisplayStatus = sessionDisplayStatus;
            }

            public String getMinLotName() {
                return minLotName;
            }

            public void setMinLotName(String minLotName) {
                this.minLotName = minLotName;
            }

            public int getSessionType() {
                return sessionType;
            }

            public void setSessionType(int sessionType) {
                this.sessionType = sessionType;
            }

            public long getVedioStartTime() {
                return vedioStartTime;
            }

            public void setVedioStartTime(long vedioStartTime) {
                this.vedioStartTime = vedioStartTime;
            }

            public String getResumeAt() {
                return resumeAt;
            }

            public void setResumeAt(String resumeAt) {
                this.resumeAt = resumeAt;
            }

            public int getRemindState() {
                return remindState;
            }

            public void setRemindState(int remindState) {
                this.remindState = remindState;
            }

            public int getAucrId() {
                return aucrId;
            }

            public void setAucrId(int aucrId) {
                this.aucrId = aucrId;
            }

            public String getSessionName() {
                return sessionName;
            }

            public void setSessionName(String sessionName) {
                this.sessionName = sessionName;
            }

            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            public int getCancelInter() {
                return cancelInter;
            }

            public void setCancelInter(int cancelInter) {
                this.cancelInter = cancelInter;
            }

            public List<DicLabelInfoVOListBean> getDicLabelInfoVOList() {
                return dicLabelInfoVOList;
            }

            public void setDicLabelInfoVOList(List<DicLabelInfoVOListBean> dicLabelInfoVOList) {
                this.dicLabelInfoVOList = dicLabelInfoVOList;
            }


            public long getSessionEndTime() {
                return sessionEndTime;
            }

            public void setSessionEndTime(long sessionEndTime) {
                this.sessionEndTime = sessionEndTime;
            }

            public String getAppSessionStatLiveStatus() {
                return appSessionStatLiveStatus;
            }

            public void setAppSessionStatLiveStatus(String appSessionStatLiveStatus) {
                this.appSessionStatLiveStatus = appSessionStatLiveStatus;
            }


            public int getTotalBidCnt() {
                return totalBidCnt;
            }

            public void setTotalBidCnt(int totalBidCnt) {
                this.totalBidCnt = totalBidCnt;
            }

            public String getComAbbre() {
                return comAbbre;
            }

            public void setComAbbre(String comAbbre) {
                this.comAbbre = comAbbre;
            }

            public String getItemPic() {
                return itemPic;
            }

            public void setItemPic(String itemPic) {
                this.itemPic = itemPic;
            }


            /**
             * Holds one title, currency and price, each a String, and TuLuListBean stores it as a
             * single object rather than an array or list. Being static nested, it can be created
             * without an enclosing TuLuListBean.
             */
            public static class PriceDetailArrBean implements Serializable{


                private String title;
                private String currency;
                /**
                 * Kept as text, so no rounding or formatting happens here. A value such as
                 * "1,200.50" stays exactly as set, and any arithmetic needs an explicit parse that
                 * handles separators and null.
                 */
                private String price;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getCurrency() {
                    return currency;
                }

                public void setCurrency(String currency) {
                    this.currency = currency;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }


            }

            /**
             * Every field is a String, ids and times included. Field declarations appear both
             * before and after the first accessors, and this order changes neither accessor
             * behaviour nor serialization, which matches fields by name.
             */
            public static class DicLabelInfoVOListBean implements Serializable {

                private String labelRelationId;
                private String relationObjectId;
                private String labelRelationState;

                public String getLabelRelationId() {
                    return labelRelationId;
                }

                public void setLabelRelationId(String labelRelationId) {
                    this.labelRelationId = labelRelationId;
                }

                public String getRelationObjectId() {
                    return relationObjectId;
                }

                public void setRelationObjectId(String relationObjectId) {
                    this.relationObjectId = relationObjectId;
                }

                public String getLabelRelationState() {
                    return labelRelationState;
                }

                public void setLabelRelationState(String labelRelationState) {
                    this.labelRelationState = labelRelationState;
                }

                private String labelId;
                private String labelTitle;
                private String labelDescription;
                private String labelAucrId;
                private String labelType;
                private String operatorId;
                private String operatorName;
                /**
                 * createTime and lastModifieTime are plain Strings that are never parsed here, so
                 * comparing them as times needs a parse. A plain text comparison orders them
                 * correctly only when both share one fixed-width format.
                 */
                private String createTime;
                private String lastModifieTime;
                private String labelState;
                private String labelRemark;

                public String getLabelId() {
                    return labelId;
                }

                public void setLabelId(String labelId) {
                    this.labelId = labelId;
                }

                public String getLabelTitle() {
                    return labelTitle;
                }

                public void setLabelTitle(String labelTitle) {
                    this.labelTitle = labelTitle;
                }

                public String getLabelDescription() {
                    return labelDescription;
                }

                public void setLabelDescription(String labelDescription) {
                    this.labelDescription = labelDescription;
                }

                public String getLabelAucrId() {
                    return labelAucrId;
                }

                public void setLabelAucrId(String labelAucrId) {
                    this.labelAucrId = labelAucrId;
                }

                public String getLabelType() {
                    return labelType;
                }

                public void setLabelType(String labelType) {
                    this.labelType = labelType;
                }

                public String getOperatorId() {
                    return operatorId;
                }

                public void setOperatorId(String operatorId) {
                    this.operatorId = operatorId;
                }

                public String getOperatorName() {
                    return operatorName;
                }

                public void setOperatorName(String operatorName) {
                    this.operatorName = operatorName;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public String getLastModifieTime() {
                    return lastModifieTime;
                }

                public void setLastModifieTime(String lastModifieTime) {
                    this.lastModifieTime = lastModifieTime;
                }

                public String getLabelState() {
                    return labelState;
                }

                public void setLabelState(String labelState) {
                    this.labelState = labelState;
                }

                public String getLabelRemark() {
                    return labelRemark;
                }

                public void setLabelRemark(String labelRemark) {
                    this.labelRemark = labelRemark;
                }
            }
        }
    }
}
