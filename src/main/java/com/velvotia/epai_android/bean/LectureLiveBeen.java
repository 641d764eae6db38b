/*
 * Holds the reply for one live session as plain serializable data: a status and message envelope
 * around a DataEntity that carries the session's names, pictures, play addresses, states and
 * counts. The nesting goes DataEntity into CatalogueEntity into EvaluateEntity, with
 * IntroItemEntity also under DataEntity. Every nested type is a non-static inner class, so each
 * instance needs an enclosing instance, and Java serialization writes that enclosing object along
 * with it. No method checks, converts or derives anything: each getter returns exactly what the
 * matching setter last stored, and null or 0 until then.
 */
package com.velvotia.epai_android.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope; any check on success or failure is left to callers, which have to read
 * status themselves before trusting data.
 */
public class LectureLiveBeen  implements Serializable {
    /**
     * A fixed stream version means adding or removing fields keeps old serialized forms readable:
     * fields missing from the stream come back as null or 0 instead of the read failing with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stays null until setData runs, so callers must null-check getData before reading any nested
     * value.
     */
    private DataEntity data;
    private String message;
    /**
     * Kept as text, so any comparison against an expected status value is a string comparison, not
     * a numeric one.
     */
    private String status;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataEntity getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }


    /**
     * As a non-static inner class, a DataEntity can only be built through an existing bean, as in
     * bean.new DataEntity(), and it keeps a hidden reference to that bean.
     */
    public class DataEntity  implements Serializable {
        /**
         * Gives the inner type its own fixed stream version, separate from the outer class's
         * version.
         */
        private static final long serialVersionUID = 1L;

        private String aucrId;
        private String relationId;
        private String liveId;
        private String liveName;
        private String aucrLogo;
        private String liveStreamer;
        private String liveDescrition;
        private String liveTitlePic;
        private String liveStartTime;
        private CatalogueEntity catalogue;
        /**
         * Unset int fields read as 0, so an absent value and an explicit 0 cannot be told apart
         * here.
         */
        private int objectType;
        private int videoDisplayType;
        private int memFavoState;
        private int entranceDisplay;
        /**
         * This playback address, rtmpPlayUrl and hlsPlayUrl are three separate fields, and nothing
         * in this class picks one over the others.
         */
        private String playBackUrl;
        private String aucrAbbre;
        private int liveStatus;
        private String entranceName;
        private String entranceAddr;
        private int streamSourceType;
        private int remindState;
        private String rtmpPlayUrl;
        /**
         * A count kept as a String, so using it as a number needs parsing, and it may be null or
         * hold non-numeric text.
         */
        private String merchantCount;

        public String getRelationId() {
            return relationId;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public String getMerchantCount() {
            return merchantCount;
        }

        public void setMerchantCount(String merchantCount) {
            this.merchantCount = merchantCount;
        }

        public int getSubjectType() {
            return subjectType;
        }

        public void setSubjectType(int subjectType) {
            this.subjectType = subjectType;
        }

        /**
         * The field sits below its accessors, but Java resolves fields anywhere in the class body,
         * so the accessors above still work.
         */
        private int subjectType;
        /**
         * Null until setIntroItem runs; building one needs an existing DataEntity, as in data.new
         * IntroItemEntity().
         */
        private IntroItemEntity introItem;

        public IntroItemEntity getIntroItem() {
            return introItem;
        }

        public void setIntroItem(IntroItemEntity introItem) {
            this.introItem = introItem;
        }

        public int getAnchorId() {
            return anchorId;
        }

        public void setAnchorId(int anchorId) {
            this.anchorId = anchorId;
        }

        /**
         * Declared after its accessors; like the other int fields it defaults to 0.
         */
        private int anchorId;

        public int getLiveType() {
            return liveType;
        }

        public void setLiveType(int liveType) {
            this.liveType = liveType;
        }

        private int liveType;

        /**
         * Kept as a String, even though most other state-like values in this class are ints.
         */
        private String multipleSession;

        public String getMultipleSession() {
            return multipleSession;
        }

        public void setMultipleSession(String multipleSession) {
            this.multipleSession = multipleSession;
        }

        /**
         * The three person fields here are independent of liveStreamer and of anchorId, and no
         * method in this class keeps them in step.
         */
        private String headPhoto;
        private String realName;
        private String personDesc;
        //禁言状态
        private String forbidWordsStatus;
        //第三方推流地址
        private String thirdStreamAddr;
        //第三方二维码地址
        private String qrCodeUrl;
        //直播海报
        private String livePoster;
        //HLS播放地址
        private String hlsPlayUrl;
        //直播开播时间
        private String liveStartDate;
        //直播分享图
        private String sharePic;
        //声网token
        private String agoraToken;


        /**
         * The accessors from here on store and return values as they are, with no trimming,
         * defaulting or validation.
         */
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

        public String getForbidWordsStatus() {
            return forbidWordsStatus;
        }

        public void setForbidWordsStatus(String forbidWordsStatus) {
            this.forbidWordsStatus = forbidWordsStatus;
        }

        public String getThirdStreamAddr() {
            return thirdStreamAddr;
        }

        public void setThirdStreamAddr(String thirdStreamAddr) {
            this.thirdStreamAddr = thirdStreamAddr;
        }

        public String getQrCodeUrl() {
            return qrCodeUrl;
        }

        public void setQrCodeUrl(String qrCodeUrl) {
            this.qrCodeUrl = qrCodeUrl;
        }

        public String getLivePoster() {
            return livePoster;
        }

        public void setLivePoster(String livePoster) {
            this.livePoster = livePoster;
        }

        public String getHlsPlayUrl() {
            return hlsPlayUrl;
        }

        public void setHlsPlayUrl(String hlsPlayUrl) {
            this.hlsPlayUrl = hlsPlayUrl;
        }

        public String getLiveStartDate() {
            return liveStartDate;
        }

        public void setLiveStartDate(String liveStartDate) {
            this.liveStartDate = liveStartDate;
        }

        public String getSharePic() {
            return sharePic;
        }

        public void setSharePic(String sharePic) {
            this.sharePic = sharePic;
        }

        public String getAgoraToken() {
            return agoraToken;
        }

        public void setAgoraToken(String agoraToken) {
            this.agoraToken = agoraToken;
        }

        /**
         * Setters and getters are grouped apart below, but their order has no effect on behaviour.
         */
        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public void setLiveTitlePic(String liveTitlePic) {
            this.liveTitlePic = liveTitlePic;
        }

        public void setRtmpPlayUrl(String rtmpPlayUrl) {
            this.rtmpPlayUrl = rtmpPlayUrl;
        }

        public void setRemindState(int remindState) {
            this.remindState = remindState;
        }

        public void setLiveName(String liveName) {
            this.liveName = liveName;
        }

        public void setAucrLogo(String aucrLogo) {
            this.aucrLogo = aucrLogo;
        }

        public void setLiveStreamer(String liveStreamer) {
            this.liveStreamer = liveStreamer;
        }

        public void setLiveDescrition(String liveDescrition) {
            this.liveDescrition = liveDescrition;
        }

        public void setLiveStartTime(String liveStartTime) {
            this.liveStartTime = liveStartTime;
        }

        public void setCatalogue(CatalogueEntity catalogue) {
            this.catalogue = catalogue;
        }

        public void setObjectType(int objectType) {
            this.objectType = objectType;
        }

        public void setVideoDisplayType(int videoDisplayType) {
            this.videoDisplayType = videoDisplayType;
        }

        public void setMemFavoState(int memFavoState) {
            this.memFavoState = memFavoState;
        }

        public void setEntranceDisplay(int entranceDisplay) {
            this.entranceDisplay = entranceDisplay;
        }

        public void setPlayBackUrl(String playBackUrl) {
            this.playBackUrl = playBackUrl;
        }

        public void setAucrAbbre(String aucrAbbre) {
            this.aucrAbbre = aucrAbbre;
        }

        public void setLiveStatus(int liveStatus) {
            this.liveStatus = liveStatus;
        }

        public void setEntranceName(String entranceName) {
            this.entranceName = entranceName;
        }

        public void setEntranceAddr(String entranceAddr) {
            this.entranceAddr = entranceAddr;
        }

        public void setStreamSourceType(int streamSourceType) {
            this.streamSourceType = streamSourceType;
        }

        public String getLiveTitlePic() {
            return liveTitlePic;
        }

        public String getRtmpPlayUrl() {
            return rtmpPlayUrl;
        }

        public int getRemindState() {
            return remindState;
        }

        public String getLiveName() {
            return liveName;
        }

        public String getAucrLogo() {
            return aucrLogo;
        }

        public String getLiveStreamer() {
            return liveStreamer;
        }

        public String getLiveDescrition() {
            return liveDescrition;
        }

        public String getLiveStartTime() {
            return liveStartTime;
        }

        public CatalogueEntity getCatalogue() {
            return catalogue;
        }

        public int getObjectType() {
            return objectType;
        }

        public int getVideoDisplayType() {
            return videoDisplayType;
        }

        public int getMemFavoState() {
            return memFavoState;
        }

        public int getEntranceDisplay() {
            return entranceDisplay;
        }

        public String getPlayBackUrl() {
            return playBackUrl;
        }

        public String getAucrAbbre() {
            return aucrAbbre;
        }

        public int getLiveStatus() {
            return liveStatus;
        }

        public String getEntranceName() {
            return entranceName;
        }

        public String getEntranceAddr() {
            return entranceAddr;
        }

        /**
         * This aucrId is a String, while LicenseBean.InfoBean stores aucrId as an int, so matching
         * the two needs a conversion.
         */
        public String getAucrId() {
            return aucrId;
        }

        public void setAucrId(String aucrId) {
            this.aucrId = aucrId;
        }

        public int getStreamSourceType() {
            return streamSourceType;
        }



        /**
         * Nested inside DataEntity, so every instance keeps a reference to its DataEntity and,
         * through that, to the outer bean.
         */
        public class IntroItemEntity implements Serializable{
            private static final long serialVersionUID = 1L;
            private String contentId;
            /**
             * Both prices are text, so arithmetic or ordering on them needs parsing first, and
             * either one can be null.
             */
            private String discountPrice;
            private String image;
            private String merchantId;
            private String sellPrice;
            /**
             * Inside this class the name status means this field and shadows
             * LectureLiveBeen.status, so reaching the outer one needs LectureLiveBeen.this.status.
             */
            private String status;

            public String getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(String discountPrice) {
                this.discountPrice = discountPrice;
            }

            public String getContentId() {
                return contentId;
            }

            public void setContentId(String contentId) {
                this.contentId = contentId;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getMerchantId() {
                return merchantId;
            }

            public void setMerchantId(String merchantId) {
                this.merchantId = merchantId;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Declared at the end of the class but used by getTitle and setTitle above; it is
             * distinct from EvaluateEntity.title.
             */
            private String title;
        }

        /**
         * Catalogue data for the session; creating it needs a DataEntity instance, as in data.new
         * CatalogueEntity().
         */
        public class CatalogueEntity  implements Serializable{
            private static final long serialVersionUID = 1L;

            /**
             * aucrId and aucrAbbre below repeat field names of DataEntity but are separate
             * storage, so setting one copy never updates the other.
             */
            private String auctionName;
            private String sessionName;
            private String sessionMinLotName;
            private String sessionMaxLotName;
            private String sessionStartTime;
            private String sessionPic;
            private String itemName;
            private String itemPic;
            private String sessionEndTime;
            private String comAbbre;
            /**
             * The currency code and current price are both free text, and nothing ties them to the
             * currency inside EvaluateEntity.
             */
            private String curCode;
            private String currPrice;
            private String aucrId;
            private String aucrAbbre;

            public String getAucrId() {
                return aucrId;
            }

            public void setAucrId(String aucrId) {
                this.aucrId = aucrId;
            }

            public String getAucrAbbre() {
                return aucrAbbre;
            }

            public void setAucrAbbre(String aucrAbbre) {
                this.aucrAbbre = aucrAbbre;
            }

            public String getSessionEndTime() {
                return sessionEndTime;
            }

            public void setSessionEndTime(String sessionEndTime) {
                this.sessionEndTime = sessionEndTime;
            }

            public String getComAbbre() {
                return comAbbre;
            }

            public void setComAbbre(String comAbbre) {
                this.comAbbre = comAbbre;
            }

            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            public String getCurrPrice() {
                return currPrice;
            }

            public void setCurrPrice(String currPrice) {
                this.currPrice = currPrice;
            }

            public String getAuctionName() {
                return auctionName;
            }

            public void setAuctionName(String auctionName) {
                this.auctionName = auctionName;
            }

            public String getSessionName() {
                return sessionName;
            }

            public void setSessionName(String sessionName) {
                this.sessionName = sessionName;
            }

            public String getSessionMinLotName() {
                return sessionMinLotName;
            }

            public void setSessionMinLotName(String sessionMinLotName) {
                this.sessionMinLotName = sessionMinLotName;
            }

            public String getSessionMaxLotName() {
                return sessionMaxLotName;
            }

            public void setSessionMaxLotName(String sessionMaxLotName) {
                this.sessionMaxLotName = sessionMaxLotName;
            }

            public String getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionStartTime(String sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
            }

            public String getSessionPic() {
                return sessionPic;
            }

            public void setSessionPic(String sessionPic) {
                this.sessionPic = sessionPic;
            }

            /**
             * Returns the stored list itself, so changes the caller makes to it show up in this
             * object.
             */
            public List<String> getLabelTitle() {
                return labelTitle;
            }

            /**
             * Keeps the caller's list reference as is; a null argument leaves getLabelTitle
             * returning null.
             */
            public void setLabelTitle(List<String> labelTitle) {
                this.labelTitle = labelTitle;
            }

            private List<String> labelTitle;


            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public void setItemPic(String itemPic) {
                this.itemPic = itemPic;
            }


            public void setEvaluate(EvaluateEntity evaluate) {
                this.evaluate = evaluate;
            }

            public void setLotName(String lotName) {
                this.lotName = lotName;
            }

            public String getItemName() {
                return itemName;
            }

            public String getItemPic() {
                return itemPic;
            }

            public EvaluateEntity getEvaluate() {
                return evaluate;
            }

            public String getLotName() {
                return lotName;
            }

            /**
             * Null until setEvaluate runs; evaluate and lotName are declared after the methods
             * that use them.
             */
            private EvaluateEntity evaluate;
            private String lotName;


            /**
             * Deepest of the inner types: building one takes the chain bean.new DataEntity(), then
             * data.new CatalogueEntity(), then catalogue.new EvaluateEntity(). Serializing it
             * writes that whole enclosing chain too.
             */
            public class EvaluateEntity  implements Serializable{
                private static final long serialVersionUID = 1L;

                /**
                 * Price and currency are separate strings with no check that they belong together.
                 */
                private String price;
                private String currency;
                private String title;

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setCurrency(String currency) {
                    this.currency = currency;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getPrice() {
                    return price;
                }

                public String getCurrency() {
                    return currency;
                }

                public String getTitle() {
                    return title;
                }
            }
        }
    }
}
