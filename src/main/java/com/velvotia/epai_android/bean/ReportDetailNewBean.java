/*
 * Holds a status, a message and one DataBean describing a single item: a CatalogueBean with ids,
 * names, times, trust-bid, currency and picture fields; a BaseItemConditionBean with condition
 * text and attachments; several int flags; and a list of ImgLabelsBean groups whose PathBean
 * entries hold small, middle and big image strings. itemId, auctionId, sessionId and catAucId
 * appear in both CatalogueBean and BaseItemConditionBean and are set independently, so nothing
 * keeps the two copies equal. No method computes anything; each reads or writes its own field.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class ReportDetailNewBean {

    private String status;
    private String message;
    /**
     * Null until setData is called, so every chain such as getData().getCatalogue() needs a null
     * check at each level.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private CatalogueBean catalogue;
        private BaseItemConditionBean baseItemCondition;
        /**
         * An int here while CatalogueBean.isRemind is a String; they are separate fields, and
         * writing one leaves the other untouched.
         */
        private int isRemind;
        /**
         * A second int flag stored apart from isRemind; neither is derived from the other, and
         * both read 0 until set.
         */
        private int isRemindStatus;
        /**
         * An int code defaulting to 0; the class attaches no meaning or range to its values.
         */
        private int bottomButtonStatus;
        /**
         * May be null or empty; the getter returns the stored list itself, so changes through it
         * show up here.
         */
        private List<ImgLabelsBean> imgLabels;

        public int getBottomButtonStatus() {
            return bottomButtonStatus;
        }

        public void setBottomButtonStatus(int bottomButtonStatus) {
            this.bottomButtonStatus = bottomButtonStatus;
        }

        public CatalogueBean getCatalogue() {
            return catalogue;
        }

        public void setCatalogue(CatalogueBean catalogue) {
            this.catalogue = catalogue;
        }

        public BaseItemConditionBean getBaseItemCondition() {
            return baseItemCondition;
        }

        public void setBaseItemCondition(BaseItemConditionBean baseItemCondition) {
            this.baseItemCondition = baseItemCondition;
        }

        public int getIsRemind() {
            return isRemind;
        }

        public void setIsRemind(int isRemind) {
            this.isRemind = isRemind;
        }

        public int getIsRemindStatus() {
            return isRemindStatus;
        }

        public void setIsRemindStatus(int isRemindStatus) {
            this.isRemindStatus = isRemindStatus;
        }

        public List<ImgLabelsBean> getImgLabels() {
            return imgLabels;
        }

        public void setImgLabels(List<ImgLabelsBean> imgLabels) {
            this.imgLabels = imgLabels;
        }

        /**
         * The item's main record; ids and most statuses are ints defaulting to 0, while balance,
         * currency rate, trust price and several flags are kept as text.
         */
        public static class CatalogueBean {

            private int itemId;
            private int auctionId;
            private int sessionId;
            private int catAucId;
            private String itemName;
            private String auctionName;
            private String lotName;
            /**
             * sessionStartTime and expiryDate are raw longs with no unit or time-zone conversion
             * here, and both read 0 until set, which callers may need to tell apart from a real
             * time.
             */
            private long sessionStartTime;
            /**
             * Kept as text, so any arithmetic on it needs parsing first.
             */
            private String balance;
            private int auctionResult;
            private int liveStatus;
            private int onlineAuctionStatus;
            /**
             * A String here but an int in RecommendBean's CatalogueListBean, so the same check has
             * to be written differently for each class.
             */
            private String isFavo;
            private String isRemind;
            private String curCode;
            /**
             * curRate and curCode are independent strings; no price in this class is converted by
             * the rate.
             */
            private String curRate;
            /**
             * A String status, while liveStatus and onlineAuctionStatus beside it are ints; the
             * three are set separately.
             */
            private String appSessionStatLiveStatus;
            private long expiryDate;
            private String aucrAbbre;
            /**
             * memTrustBidprice and interestMemTrustPrice are doubles while memTrustPrice is a
             * String; each is stored on its own and none is computed from another.
             */
            private double memTrustBidprice;
            /**
             * An int code, whereas memTrustId next to it is a String, so an unset status reads 0
             * but an unset id reads null.
             */
            private int memTrustStatus;
            private String memTrustId;
            private String memTrustPrice;
            /**
             * Held as free text; no set of allowed values is enforced.
             */
            private String tradeType;
            private double interestMemTrustPrice;
            private String evaluate;
            /**
             * A list of picture strings, unlike the single itemPic string in RecommendBean; it may
             * be null or empty.
             */
            private List<String> itemPic;

            public double getMemTrustBidprice() {
                return memTrustBidprice;
            }

            public void setMemTrustBidprice(double memTrustBidprice) {
                this.memTrustBidprice = memTrustBidprice;
            }

            public double getInterestMemTrustPrice() {
                return interestMemTrustPrice;
            }

            public void setInterestMemTrustPrice(double interestMemTrustPrice) {
                this.interestMemTrustPrice = interestMemTrustPrice;
            }

            public String getAuctionName() {
                return auctionName;
            }

            public void setAuctionName(String auctionName) {
                this.auctionName = auctionName;
            }

            public int getAuctionResult() {
                return auctionResult;
            }

            public void setAuctionResult(int auctionResult) {
                this.auctionResult = auctionResult;
            }

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            public int getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(int auctionId) {
                this.auctionId = auctionId;
            }

            public String getLotName() {
                return lotName;
            }

            public void setLotName(String lotName) {
                this.lotName = lotName;
            }

            public long getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionStartTime(long sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getMemTrustPrice() {
                return memTrustPrice;
            }

            public void setMemTrustPrice(String memTrustPrice) {
                this.memTrustPrice = memTrustPrice;
            }

            public String getBalance() {
                return balance;
            }

            public void setBalance(String balance) {
                this.balance = balance;
            }

            public int getMemTrustStatus() {
                return memTrustStatus;
            }

            public void setMemTrustStatus(int memTrustStatus) {
                this.memTrustStatus = memTrustStatus;
            }

            public String getMemTrustId() {
                return memTrustId;
            }

            public void setMemTrustId(String memTrustId) {
                this.memTrustId = memTrustId;
            }

            public String getTradeType() {
                return tradeType;
            }

            public void setTradeType(String tradeType) {
                this.tradeType = tradeType;
            }

            public String getIsFavo() {
                return isFavo;
            }

            public void setIsFavo(String isFavo) {
                this.isFavo = isFavo;
            }

            public String getIsRemind() {
                return isRemind;
            }

            public void setIsRemind(String isRemind) {
                this.isRemind = isRemind;
            }

            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            public String getCurRate() {
                return curRate;
            }

            public void setCurRate(String curRate) {
                this.curRate = curRate;
            }

            public long getExpiryDate() {
                return expiryDate;
            }

            public void setExpiryDate(long expiryDate) {
                this.expiryDate = expiryDate;
            }

            public String getAucrAbbre() {
                return aucrAbbre;
            }

            public void setAucrAbbre(String aucrAbbre) {
                this.aucrAbbre = aucrAbbre;
            }

            public int getCatAucId() {
                return catAucId;
            }

            public void setCatAucId(int catAucId) {
                this.catAucId = catAucId;
            }

            public int getOnlineAuctionStatus() {
                return onlineAuctionStatus;
            }

            public void setOnlineAuctionStatus(int onlineAuctionStatus) {
                this.onlineAuctionStatus = onlineAuctionStatus;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public String getAppSessionStatLiveStatus() {
                return appSessionStatLiveStatus;
            }

            public void setAppSessionStatLiveStatus(String appSessionStatLiveStatus) {
                this.appSessionStatLiveStatus = appSessionStatLiveStatus;
            }

            public String getEvaluate() {
                return evaluate;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public List<String> getItemPic() {
                return itemPic;
            }

            public void setItemPic(List<String> itemPic) {
                this.itemPic = itemPic;
            }
        }

        /**
         * Repeats the item's ids next to the condition text; these copies are filled separately
         * from CatalogueBean's, so the two can disagree.
         */
        public static class BaseItemConditionBean {

            private int catAucId;
            private int itemId;
            private String conditionContent;
            /**
             * An int code that reads 0 until set.
             */
            private int conditionStatus;
            private int auctionId;
            private int sessionId;
            /**
             * Null until set; the getter returns the stored list, not a copy.
             */
            private List<AttachmentListBean> attachmentList;

            public int getCatAucId() {
                return catAucId;
            }

            public void setCatAucId(int catAucId) {
                this.catAucId = catAucId;
            }

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public String getConditionContent() {
                return conditionContent;
            }

            public void setConditionContent(String conditionContent) {
                this.conditionContent = conditionContent;
            }

            public int getConditionStatus() {
                return conditionStatus;
            }

            public void setConditionStatus(int conditionStatus) {
                this.conditionStatus = conditionStatus;
            }

            public int getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(int auctionId) {
                this.auctionId = auctionId;
            }

            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            public List<AttachmentListBean> getAttachmentList() {
                return attachmentList;
            }

            public void setAttachmentList(List<AttachmentListBean> attachmentList) {
                this.attachmentList = attachmentList;
            }

            /**
             * One attachment with an int id and text name, path and label; nothing here links its
             * imgLabel to the imgLabel of any ImgLabelsBean group.
             */
            public static class AttachmentListBean {

                private int attachmentId;
                private String attachmentName;
                private String attachmentPath;
                private String imgLabel;

                public int getAttachmentId() {
                    return attachmentId;
                }

                public void setAttachmentId(int attachmentId) {
                    this.attachmentId = attachmentId;
                }

                public String getAttachmentName() {
                    return attachmentName;
                }

                public void setAttachmentName(String attachmentName) {
                    this.attachmentName = attachmentName;
                }

                public String getAttachmentPath() {
                    return attachmentPath;
                }

                public void setAttachmentPath(String attachmentPath) {
                    this.attachmentPath = attachmentPath;
                }

                public String getImgLabel() {
                    return imgLabel;
                }

                public void setImgLabel(String imgLabel) {
                    this.imgLabel = imgLabel;
                }
            }
        }

        /**
         * One labelled image group: a label, a separately stored count, and a list of image paths.
         */
        public static class ImgLabelsBean {

            private String imgLabel;
            /**
             * Set on its own rather than taken from path.size(), so a group may report imgNum 5
             * with a path list of 3; loops that read images should bound themselves by the list
             * size.
             */
            private int imgNum;
            /**
             * May be null or empty; the getter returns the stored list itself.
             */
            private List<PathBean> path;

            public int getImgNum() {
                return imgNum;
            }

            public void setImgNum(int imgNum) {
                this.imgNum = imgNum;
            }

            public String getImgLabel() {
                return imgLabel;
            }

            public void setImgLabel(String imgLabel) {
                this.imgLabel = imgLabel;
            }

            public List<PathBean> getPath() {
                return path;
            }

            public void setPath(List<PathBean> path) {
                this.path = path;
            }

            /**
             * Three size variants of one image as strings; each is set independently, so any of
             * them may be null while the others are filled.
             */
            public static class PathBean {
                private String smallImg;
                private String middleImg;
                private String bigImg;

                public String getSmallImg() {
                    return smallImg;
                }

                public void setSmallImg(String smallImg) {
                    this.smallImg = smallImg;
                }

                public String getMiddleImg() {
                    return middleImg;
                }

                public void setMiddleImg(String middleImg) {
                    this.middleImg = middleImg;
                }

                public String getBigImg() {
                    return bigImg;
                }

                public void setBigImg(String bigImg) {
                    this.bigImg = bigImg;
                }

            }
        }
    }
}
