/*
 * Holds one result made of a status string, a message and a data payload. The payload groups a
 * session count with two lists, recommended goods and recommended sessions, and each session
 * carries its own list of item entries. Values go in through the setters and come out through the
 * getters, except bidCnt, which is read and written as a public field. No method computes, checks
 * or converts anything. No field has an initialiser, so object and list fields read as null and
 * numeric fields as zero until they are set.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

/**
 * The top-level holder. getData returns null until setData has run, so a chain such as
 * getData().getRecommendGoods() on a fresh instance throws a NullPointerException.
 */
public class LimitBean {

    /**
     * The status is kept as a String, so callers compare it as text, not as a number.
     */
    private String status;
    private String message;
    /**
     * The payload object. It is stored and returned as the same reference, so a change made
     * through getData() is seen by every holder of this LimitBean.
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

    /**
     * Declared static, so a DataBean can be created without an enclosing LimitBean. It only holds
     * the count and the two lists, and nothing ties them together.
     */
    public static class DataBean {

        /**
         * The count is set through its own setter and is never derived from a list. For example,
         * it can read 40 while recommendSession holds 10 entries, so code that needs the number of
         * loaded sessions should use the list size.
         */
        private int sessionTotalCount;
        /**
         * Stays null until setRecommendGoods is called. The setter keeps the list reference it is
         * given, so later changes to that list show through getRecommendGoods.
         */
        private List<RecommendGoodsBean> recommendGoods;
        /**
         * The same null-until-set and shared-reference rules apply as for recommendGoods.
         */
        private List<RecommendSessionBean> recommendSession;

        public int getSessionTotalCount() {
            return sessionTotalCount;
        }

        public void setSessionTotalCount(int sessionTotalCount) {
            this.sessionTotalCount = sessionTotalCount;
        }

        /**
         * Returns the stored list itself, not a copy. Adding or removing entries through it
         * changes this bean.
         */
        public List<RecommendGoodsBean> getRecommendGoods() {
            return recommendGoods;
        }

        public void setRecommendGoods(List<RecommendGoodsBean> recommendGoods) {
            this.recommendGoods = recommendGoods;
        }

        public List<RecommendSessionBean> getRecommendSession() {
            return recommendSession;
        }

        public void setRecommendSession(List<RecommendSessionBean> recommendSession) {
            this.recommendSession = recommendSession;
        }

        /**
         * One recommended session. It holds company fields (comId through smallRoutineId), session
         * identity, status and timing fields, and the session's items in itemInfoIndexVOList. It
         * is static, so it can be built without a DataBean instance.
         */
        public static class RecommendSessionBean {

            private int comId;
            private String comAbbre;
            private String comName;
            private String comPicLink;
            private String comQrCodeLink;
            private String smallRoutineId;
            /**
             * sessionId is also repeated on every entry of itemInfoIndexVOList. Nothing here keeps
             * the two values equal, so code that relies on them matching has to check that itself.
             */
            private int sessionId;
            private String sessionName;
            /**
             * sessionEndTime is a long, as are endTimeSort and sessionStartTime, so values wider
             * than an int fit. This class does not fix the unit.
             */
            private long sessionEndTime;
            private int sessionStatus;
            private int limitOnStatus;
            /**
             * The deposit is an int here, while both item classes in this file hold itemDeposit as
             * a String. Copying the value between a session and its items needs an explicit
             * conversion, such as Integer.parseInt, which throws on null or non-numeric text.
             */
            private int itemDeposit;
            private int recommend;
            /**
             * recommend is an int, but recommendSort is a String. Sorting on recommendSort
             * therefore orders text, so "10" comes before "9" unless it is parsed first.
             */
            private String recommendSort;
            private int depositType;
            private int delayStatus;
            private long endTimeSort;
            private String searchRemark;
            /**
             * An int, not a boolean, so callers test it against a number. It reads 0 when the
             * field was never set.
             */
            private int isCulAuc;
            /**
             * Public and without a getter or setter, unlike the other fields of this class. Code
             * must reach it directly on the instance, and it reads 0 until assigned.
             */
            public int bidCnt;
            /**
             * Declared near the end of the field list, next to the two culAucAuth fields. Their
             * accessors come first in the class rather than in field order.
             */
            private long sessionStartTime;
            private String culAucAuthDesc;
            private String culAucAuthPic;
            /**
             * The session's items. Each entry repeats the company fields, sessionId, sessionName
             * and sessionStatus. This class does not copy or sync those values into the entries.
             */
            private List<ItemInfoIndexVOListBean> itemInfoIndexVOList;

            public String getCulAucAuthPic() {
                return culAucAuthPic;
            }

            public void setCulAucAuthPic(String culAucAuthPic) {
                this.culAucAuthPic = culAucAuthPic;
            }

            public long getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionStartTime(long sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
            }

            public String getCulAucAuthDesc() {
                return culAucAuthDesc;
            }

            public void setCulAucAuthDesc(String culAucAuthDesc) {
                this.culAucAuthDesc = culAucAuthDesc;
            }

            /**
             * Returns the raw int flag unchanged; 0 covers both an explicit zero and a field that
             * was never set.
             */
            public int getIsCulAuc() {
                return isCulAuc;
            }

            public void setIsCulAuc(int isCulAuc) {
                this.isCulAuc = isCulAuc;
            }

            public int getComId() {
                return comId;
            }

            public void setComId(int comId) {
                this.comId = comId;
            }

            public String getComAbbre() {
                return comAbbre;
            }

            public void setComAbbre(String comAbbre) {
                this.comAbbre = comAbbre;
            }

            public String getComName() {
                return comName;
            }

            public void setComName(String comName) {
                this.comName = comName;
            }

            public String getComPicLink() {
                return comPicLink;
            }

            public void setComPicLink(String comPicLink) {
                this.comPicLink = comPicLink;
            }

            public String getComQrCodeLink() {
                return comQrCodeLink;
            }

            public void setComQrCodeLink(String comQrCodeLink) {
                this.comQrCodeLink = comQrCodeLink;
            }

            public String getSmallRoutineId() {
                return smallRoutineId;
            }

            public void setSmallRoutineId(String smallRoutineId) {
                this.smallRoutineId = smallRoutineId;
            }

            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            public String getSessionName() {
                return sessionName;
            }

            public void setSessionName(String sessionName) {
                this.sessionName = sessionName;
            }

            /**
             * Returns the stored long unchanged. A session with no end time set reads 0, so 0
             * cannot be told apart from a real zero value.
             */
            public long getSessionEndTime() {
                return sessionEndTime;
            }

            public void setSessionEndTime(long sessionEndTime) {
                this.sessionEndTime = sessionEndTime;
            }

            public int getSessionStatus() {
                return sessionStatus;
            }

            public void setSessionStatus(int sessionStatus) {
                this.sessionStatus = sessionStatus;
            }

            public int getLimitOnStatus() {
                return limitOnStatus;
            }

            public void setLimitOnStatus(int limitOnStatus) {
                this.limitOnStatus = limitOnStatus;
            }

            public int getItemDeposit() {
                return itemDeposit;
            }

            public void setItemDeposit(int itemDeposit) {
                this.itemDeposit = itemDeposit;
            }

            public int getRecommend() {
                return recommend;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public String getRecommendSort() {
                return recommendSort;
            }

            public void setRecommendSort(String recommendSort) {
                this.recommendSort = recommendSort;
            }

            public int getDelayStatus() {
                return delayStatus;
            }

            public void setDelayStatus(int delayStatus) {
                this.delayStatus = delayStatus;
            }

            public int getDepositType() {
                return depositType;
            }

            public void setDepositType(int depositType) {
                this.depositType = depositType;
            }

            public long getEndTimeSort() {
                return endTimeSort;
            }

            public void setEndTimeSort(long endTimeSort) {
                this.endTimeSort = endTimeSort;
            }

            public String getSearchRemark() {
                return searchRemark;
            }

            public void setSearchRemark(String searchRemark) {
                this.searchRemark = searchRemark;
            }

            /**
             * Returns the stored list reference, or null when setItemInfoIndexVOList was never
             * called. Callers iterating it must handle the null case.
             */
            public List<ItemInfoIndexVOListBean> getItemInfoIndexVOList() {
                return itemInfoIndexVOList;
            }

            public void setItemInfoIndexVOList(List<ItemInfoIndexVOListBean> itemInfoIndexVOList) {
                this.itemInfoIndexVOList = itemInfoIndexVOList;
            }

            /**
             * One item inside a recommended session. Its fields match RecommendGoodsBean with two
             * differences: itemBidPrice is a String here, and isCulAuc exists only in this class.
             */
            public static class ItemInfoIndexVOListBean {

                private int itemId;
                private int catId;
                private String itemName;
                /**
                 * A String here, unlike the int itemDeposit on the enclosing RecommendSessionBean.
                 */
                private String itemDeposit;
                private int itemDelayStatus;
                /**
                 * curCode, itemPicPri and the three price fields are all Strings. Any arithmetic
                 * or numeric comparison on a price must parse it first, and parsing fails on null
                 * or non-numeric text.
                 */
                private String curCode;
                private String itemPicPri;
                private String itemInitialPrice;
                /**
                 * Held as a String in this class only. The same-named field is an int in
                 * RecommendGoodsBean and in the catalogue's ItemListBean.
                 */
                private String itemBidPrice;
                private String currPrice;
                private int recommend;
                private String recommendSort;
                private int auctionResult;
                /**
                 * endTimeSort and actEndTime are separate longs, each set through its own setter.
                 * Neither is computed from the other or from the session's times.
                 */
                private long endTimeSort;
                private long actEndTime;
                private int limitOnStatus;
                private String searchRemark;
                private String lotNo;
                /**
                 * Each item carries its own sessionId, set independently of the enclosing
                 * session's sessionId.
                 */
                private int sessionId;
                private int saasCatId;
                private String sessionName;
                private int depositType;
                private int comId;
                private String comAbbre;
                private String comName;
                private String comPicLink;
                private String comQrCodeLink;
                private String smallRoutineId;
                private int sessionStatus;
                /**
                 * The last field with accessors. bidCnt below it has none and is used as a plain
                 * public field.
                 */
                private int isCulAuc;
                //竞拍人数
                public int bidCnt;


                /**
                 * The accessors below are in a different order from the field list. They add no
                 * logic, so each getter returns exactly what its setter last stored.
                 */
                public int getSessionStatus() {
                    return sessionStatus;
                }

                public void setSessionStatus(int sessionStatus) {
                    this.sessionStatus = sessionStatus;
                }

                public int getIsCulAuc() {
                    return isCulAuc;
                }

                public void setIsCulAuc(int isCulAuc) {
                    this.isCulAuc = isCulAuc;
                }

                public int getComId() {
                    return comId;
                }

                public void setComId(int comId) {
                    this.comId = comId;
                }

                public String getComAbbre() {
                    return comAbbre;
                }

                public void setComAbbre(String comAbbre) {
                    this.comAbbre = comAbbre;
                }

                public String getComName() {
                    return comName;
                }

                public void setComName(String comName) {
                    this.comName = comName;
                }

                public String getComPicLink() {
                    return comPicLink;
                }

                public void setComPicLink(String comPicLink) {
                    this.comPicLink = comPicLink;
                }

                public String getComQrCodeLink() {
                    return comQrCodeLink;
                }

                public void setComQrCodeLink(String comQrCodeLink) {
                    this.comQrCodeLink = comQrCodeLink;
                }

                public String getSmallRoutineId() {
                    return smallRoutineId;
                }

                public void setSmallRoutineId(String smallRoutineId) {
                    this.smallRoutineId = smallRoutineId;
                }

                public int getItemId() {
                    return itemId;
                }

                public void setItemId(int itemId) {
                    this.itemId = itemId;
                }

                public int getCatId() {
                    return catId;
                }

                public void setCatId(int catId) {
                    this.catId = catId;
                }

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                /**
                 * Returns the deposit as text. The session-level getItemDeposit returns an int for
                 * the same name.
                 */
                public String getItemDeposit() {
                    return itemDeposit;
                }

                public void setItemDeposit(String itemDeposit) {
                    this.itemDeposit = itemDeposit;
                }

                public int getItemDelayStatus() {
                    return itemDelayStatus;
                }

                public void setItemDelayStatus(int itemDelayStatus) {
                    this.itemDelayStatus = itemDelayStatus;
                }

                public String getCurrPrice() {
                    return currPrice;
                }

                public void setCurrPrice(String currPrice) {
                    this.currPrice = currPrice;
                }

                public String getItemInitialPrice() {
                    return itemInitialPrice;
                }

                public void setItemInitialPrice(String itemInitialPrice) {
                    this.itemInitialPrice = itemInitialPrice;
                }

                public String getCurCode() {
                    return curCode;
                }

                public void setCurCode(String curCode) {
                    this.curCode = curCode;
                }

                public String getItemPicPri() {
                    return itemPicPri;
                }

                public void setItemPicPri(String itemPicPri) {
                    this.itemPicPri = itemPicPri;
                }

                public int getRecommend() {
                    return recommend;
                }

                public void setRecommend(int recommend) {
                    this.recommend = recommend;
                }

                public String getRecommendSort() {
                    return recommendSort;
                }

                public void setRecommendSort(String recommendSort) {
                    this.recommendSort = recommendSort;
                }

                public int getAuctionResult() {
                    return auctionResult;
                }

                public void setAuctionResult(int auctionResult) {
                    this.auctionResult = auctionResult;
                }

                public long getEndTimeSort() {
                    return endTimeSort;
                }

                public void setEndTimeSort(long endTimeSort) {
                    this.endTimeSort = endTimeSort;
                }

                /**
                 * Returns actEndTime unchanged. It is 0 when unset, because the field is a
                 * primitive long.
                 */
                public long getActEndTime() {
                    return actEndTime;
                }

                public void setActEndTime(long actEndTime) {
                    this.actEndTime = actEndTime;
                }

                public int getLimitOnStatus() {
                    return limitOnStatus;
                }

                public void setLimitOnStatus(int limitOnStatus) {
                    this.limitOnStatus = limitOnStatus;
                }

                public String getSearchRemark() {
                    return searchRemark;
                }

                public void setSearchRemark(String searchRemark) {
                    this.searchRemark = searchRemark;
                }

                public String getLotNo() {
                    return lotNo;
                }

                public void setLotNo(String lotNo) {
                    this.lotNo = lotNo;
                }

                public int getSessionId() {
                    return sessionId;
                }

                public void setSessionId(int sessionId) {
                    this.sessionId = sessionId;
                }

                public int getSaasCatId() {
                    return saasCatId;
                }

                public void setSaasCatId(int saasCatId) {
                    this.saasCatId = saasCatId;
                }

                public int getDepositType() {
                    return depositType;
                }

                public void setDepositType(int depositType) {
                    this.depositType = depositType;
                }

                public String getSessionName() {
                    return sessionName;
                }

                public void setSessionName(String sessionName) {
                    this.sessionName = sessionName;
                }

                /**
                 * Returns a String, whereas getItemBidPrice on RecommendGoodsBean and on the
                 * catalogue item returns an int. Code shared across these types cannot use one
                 * return type for all of them.
                 */
                public String getItemBidPrice() {
                    return itemBidPrice;
                }

                /**
                 * Stores the text as given, with no check that it is numeric.
                 */
                public void setItemBidPrice(String itemBidPrice) {
                    this.itemBidPrice = itemBidPrice;
                }
            }
        }

        /**
         * One recommended item directly under DataBean, not inside a session. It shares field
         * names with ItemInfoIndexVOListBean but has no isCulAuc and holds itemBidPrice as an int.
         */
        public static class RecommendGoodsBean {

            private int itemId;
            private int catId;
            private String itemName;
            /**
             * A String, matching ItemInfoIndexVOListBean and differing from the int itemDeposit on
             * RecommendSessionBean.
             */
            private String itemDeposit;
            private int itemDelayStatus;
            private String curCode;
            private String itemPicPri;
            private String itemInitialPrice;
            /**
             * An int here, so an unset bid price reads 0 and cannot be told apart from a real zero
             * bid.
             */
            private int itemBidPrice;
            private String currPrice;
            private int recommend;
            private String recommendSort;
            private int auctionResult;
            /**
             * endTimeSort and actEndTime are independent longs, and no code here derives either
             * one from the other.
             */
            private long endTimeSort;
            private long actEndTime;
            private int limitOnStatus;
            private String searchRemark;
            private String lotNo;
            private int sessionId;
            private int saasCatId;
            private String sessionName;
            private int depositType;
            private int comId;
            private String comAbbre;
            private String comName;
            private String comPicLink;
            private String comQrCodeLink;
            private String smallRoutineId;
            private int sessionStatus;
            //竞拍人数
            public int bidCnt;


            /**
             * Plain accessors follow. bidCnt, declared just above, is the one field without them
             * and is reached directly.
             */
            public int getSessionStatus() {
                return sessionStatus;
            }

            public void setSessionStatus(int sessionStatus) {
                this.sessionStatus = sessionStatus;
            }

            public int getComId() {
                return comId;
            }

            public void setComId(int comId) {
                this.comId = comId;
            }

            public String getComAbbre() {
                return comAbbre;
            }

            public void setComAbbre(String comAbbre) {
                this.comAbbre = comAbbre;
            }

            public String getComName() {
                return comName;
            }

            public void setComName(String comName) {
                this.comName = comName;
            }

            public String getComPicLink() {
                return comPicLink;
            }

            public void setComPicLink(String comPicLink) {
                this.comPicLink = comPicLink;
            }

            public String getComQrCodeLink() {
                return comQrCodeLink;
            }

            public void setComQrCodeLink(String comQrCodeLink) {
                this.comQrCodeLink = comQrCodeLink;
            }

            public String getSmallRoutineId() {
                return smallRoutineId;
            }

            public void setSmallRoutineId(String smallRoutineId) {
                this.smallRoutineId = smallRoutineId;
            }

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public int getCatId() {
                return catId;
            }

            public void setCatId(int catId) {
                this.catId = catId;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            /**
             * Returns the deposit text as stored. A caller needing a number must parse it and
             * handle null.
             */
            public String getItemDeposit() {
                return itemDeposit;
            }

            public void setItemDeposit(String itemDeposit) {
                this.itemDeposit = itemDeposit;
            }

            public int getItemDelayStatus() {
                return itemDelayStatus;
            }

            public void setItemDelayStatus(int itemDelayStatus) {
                this.itemDelayStatus = itemDelayStatus;
            }

            /**
             * currPrice is text and stays null until set. Parsing it for display or comparison is
             * left to the caller.
             */
            public String getCurrPrice() {
                return currPrice;
            }

            public void setCurrPrice(String currPrice) {
                this.currPrice = currPrice;
            }

            public String getItemInitialPrice() {
                return itemInitialPrice;
            }

            public void setItemInitialPrice(String itemInitialPrice) {
                this.itemInitialPrice = itemInitialPrice;
            }

            public String getCurCode() {
                return curCode;
            }

            public void setCurCode(String curCode) {
                this.curCode = curCode;
            }

            public String getItemPicPri() {
                return itemPicPri;
            }

            public void setItemPicPri(String itemPicPri) {
                this.itemPicPri = itemPicPri;
            }

            public int getRecommend() {
                return recommend;
            }

            public void setRecommend(int recommend) {
                this.recommend = recommend;
            }

            public String getRecommendSort() {
                return recommendSort;
            }

            public void setRecommendSort(String recommendSort) {
                this.recommendSort = recommendSort;
            }

            public int getAuctionResult() {
                return auctionResult;
            }

            public void setAuctionResult(int auctionResult) {
                this.auctionResult = auctionResult;
            }

            /**
             * Returns the stored sort key unchanged. It defaults to 0 when the value was never
             * set.
             */
            public long getEndTimeSort() {
                return endTimeSort;
            }

            public void setEndTimeSort(long endTimeSort) {
                this.endTimeSort = endTimeSort;
            }

            public long getActEndTime() {
                return actEndTime;
            }

            public void setActEndTime(long actEndTime) {
                this.actEndTime = actEndTime;
            }

            public int getLimitOnStatus() {
                return limitOnStatus;
            }

            public void setLimitOnStatus(int limitOnStatus) {
                this.limitOnStatus = limitOnStatus;
            }

            public String getSearchRemark() {
                return searchRemark;
            }

            public void setSearchRemark(String searchRemark) {
                this.searchRemark = searchRemark;
            }

            public String getLotNo() {
                return lotNo;
            }

            public void setLotNo(String lotNo) {
                this.lotNo = lotNo;
            }

            public int getSessionId() {
                return sessionId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            public int getSaasCatId() {
                return saasCatId;
            }

            public void setSaasCatId(int saasCatId) {
                this.saasCatId = saasCatId;
            }

            public int getDepositType() {
                return depositType;
            }

            public void setDepositType(int depositType) {
                this.depositType = depositType;
            }

            public String getSessionName() {
                return sessionName;
            }

            public void setSessionName(String sessionName) {
                this.sessionName = sessionName;
            }

            /**
             * Returns the int bid price. The ItemInfoIndexVOListBean getter with the same name
             * returns a String.
             */
            public int getItemBidPrice() {
                return itemBidPrice;
            }

            /**
             * Stores the int as given, with no range or sign check, so negative values are kept as
             * they are.
             */
            public void setItemBidPrice(int itemBidPrice) {
                this.itemBidPrice = itemBidPrice;
            }
        }
    }
}
