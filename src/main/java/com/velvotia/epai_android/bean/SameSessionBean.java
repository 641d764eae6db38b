/*
 * Models the reply for one auction session together with related sessions: a String status and
 * message, then a DataBean holding the current session (sessionBO), a total count and a list of
 * further sessions (sessionBOList). SessionBOBean and SessionBOListBean carry the same eighteen
 * fields with the same types, and the list bean adds interactionState. Both use
 * DicLabelInfoListBean for their label lists. All nested classes are static, so each can be built
 * without an outer instance. Every method is a plain getter or setter over one field, with no
 * validation or conversion.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class SameSessionBean {

    /**
     * data : {"sessionBO":{"auctionId":23,"aucrAbbre":"THRV","aucrId":1,"aucrName":"TEST",
     *          "maxLotNo":"3702","minLotNo":"3701","overseasBidagent":1,"sessionDesStatus":1,
     *          "sessionId":221,"sessionName":"Test 1",
     *          "sessionStartTime":1468634280000,"vedioStartTime":1468634280000},"totalCount":6,
     *          "sessionBOList":[{"appSessionStatResumeAt":1501036260000,"auctionId":23,
     *          "aucrAbbre":"THRV","aucrId":1,"aucrName":"TEST","interactionState":0,"maxLotNo":"3702",
     *          "minLotNo":"3701","overseasBidagent":1,"sessionDesStatus":1,"sessionId":241,
     *          "sessionName":"Test 01",
     *          "sessionStartTime":1468634280000,"vedioStartTime":1468634280000}]}
     * message : OK
     * status : 000000
     */

    private String status;
    /**
     * The status field above is a String, so the code 000000 keeps all six digits; read as an int
     * it would collapse to 0. Compare it with equals rather than ==, since two equal strings need
     * not be the same object.
     */
    private String message;
    /**
     * Null until setData runs; callers reaching sessionBO, totalCount or sessionBOList go through
     * it and should check for null first.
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
     * Static nested, so it can be created with new SameSessionBean.DataBean() and holds no
     * reference to an outer bean.
     */
    public static class DataBean {
        /**
         * sessionBO : {"auctionId":23,"aucrAbbre":"THRV","aucrId":1,"aucrName":"TEST",
         *              "maxLotNo":"3702","minLotNo":"3701",
         *              "overseasBidagent":1,"sessionDesStatus":1,"sessionId":221,
         *              "sessionName":"Test 1",
         *              "sessionStartTime":1468634280000,"vedioStartTime":1468634280000}
         * totalCount : 6
         * sessionBOList : [{"appSessionStatResumeAt":1501036260000,"auctionId":23,"aucrAbbre":"THRV",
         *                  "aucrId":1,"aucrName":"TEST","interactionState":0,"maxLotNo":"3702",
         *                  "minLotNo":"3701","overseasBidagent":1,"sessionDesStatus":1,
         *                  "sessionId":241,"sessionName":"Test 01",
         *                  "sessionStartTime":1468634280000,"vedioStartTime":1468634280000}]
         */

        private SessionBOBean sessionBO;
        /**
         * Stored independently of sessionBOList: the sample gives 6 while listing one entry, so it
         * cannot be taken as the list's size and nothing here keeps the two in step.
         */
        private int totalCount;
        /**
         * Null until set; the setter keeps the caller's list reference, so later edits to that
         * list are visible here.
         */
        private List<SessionBOListBean> sessionBOList;

        public SessionBOBean getSessionBO() {
            return sessionBO;
        }

        public void setSessionBO(SessionBOBean sessionBO) {
            this.sessionBO = sessionBO;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<SessionBOListBean> getSessionBOList() {
            return sessionBOList;
        }

        public void setSessionBOList(List<SessionBOListBean> sessionBOList) {
            this.sessionBOList = sessionBOList;
        }

        /**
         * Describes the main session; it has the same fields and types as SessionBOListBean except
         * interactionState, which only the list entries carry.
         */
        public static class SessionBOBean {
            /**
             * auctionId : 23
             * aucrAbbre : THRV
             * aucrId : 1
             * aucrName : TEST
             * maxLotNo : 3702
             * minLotNo : 3701
             * overseasBidagent : 1
             * sessionDesStatus : 1
             * sessionId : 221
             * sessionName : Test 1
             * sessionStartTime : 1468634280000
             * vedioStartTime : 1468634280000
             */

            private int auctionId;
            private String aucrAbbre;
            private int aucrId;
            private String aucrName;
            private String auctionName;
            /**
             * Lot numbers are Strings, so compareTo orders them by characters, and 999 sorts after
             * 1000. Parse them with Integer.parseInt before range checks; the sample's 3701 to
             * 3702 happens to order the same either way.
             */
            private String maxLotNo;
            private String minLotNo;
            private int overseasBidagent;
            private int sessionDesStatus;
            private int sessionId;
            private String sessionName;
            private String sessionPic;
            /**
             * Times in milliseconds such as 1468634280000 exceed Integer.MAX_VALUE (2147483647),
             * so they need long; narrowing them to int would overflow and give a wrong value.
             */
            private long sessionStartTime;
            private long vedioStartTime;

            /**
             * These four fields are not in this bean's sample above, though they appear in the
             * list bean's sample; they stay 0 or null until their setters run.
             */
            private int sessionStatus;
            /**
             * Typed with the list bean's nested label class, so both beans share one label type
             * and any change to DicLabelInfoListBean affects both.
             */
            private List<SessionBOListBean.DicLabelInfoListBean> dicLabelInfoList;
            /**
             * An int here, whereas SaleInfo.Page keeps its liveStatus as a String, so values
             * cannot be moved between the two beans without conversion.
             */
            private int liveStatus;
            private long appSessionStatResumeAt;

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

            public int getOverseasBidagent() {
                return overseasBidagent;
            }

            public void setOverseasBidagent(int overseasBidagent) {
                this.overseasBidagent = overseasBidagent;
            }

            public int getAucrId() {
                return aucrId;
            }

            public void setAucrId(int aucrId) {
                this.aucrId = aucrId;
            }

            public long getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionStartTime(long sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
            }

            public int getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(int auctionId) {
                this.auctionId = auctionId;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public int getSessionStatus() {
                return sessionStatus;
            }

            public void setSessionStatus(int sessionStatus) {
                this.sessionStatus = sessionStatus;
            }

            public long getVedioStartTime() {
                return vedioStartTime;
            }

            public void setVedioStartTime(long vedioStartTime) {
                this.vedioStartTime = vedioStartTime;
            }

            public String getSessionPic() {
                return sessionPic;
            }

            public void setSessionPic(String sessionPic) {
                this.sessionPic = sessionPic;
            }

            public String getAuctionName() {
                return auctionName;
            }

            public void setAuctionName(String auctionName) {
                this.auctionName = auctionName;
            }

            public String getAucrName() {
                return aucrName;
            }

            public void setAucrName(String aucrName) {
                this.aucrName = aucrName;
            }

            public String getMinLotNo() {
                return minLotNo;
            }

            public void setMinLotNo(String minLotNo) {
                this.minLotNo = minLotNo;
            }

            public String getMaxLotNo() {
                return maxLotNo;
            }

            public void setMaxLotNo(String maxLotNo) {
                this.maxLotNo = maxLotNo;
            }

            public int getSessionDesStatus() {
                return sessionDesStatus;
            }

            public void setSessionDesStatus(int sessionDesStatus) {
                this.sessionDesStatus = sessionDesStatus;
            }

            public String getAucrAbbre() {
                return aucrAbbre;
            }

            public void setAucrAbbre(String aucrAbbre) {
                this.aucrAbbre = aucrAbbre;
            }

            public long getAppSessionStatResumeAt() {
                return appSessionStatResumeAt;
            }

            public void setAppSessionStatResumeAt(long appSessionStatResumeAt) {
                this.appSessionStatResumeAt = appSessionStatResumeAt;
            }

            /**
             * Returns the stored list itself, which is null unless setDicLabelInfoList was called.
             */
            public List<SessionBOListBean.DicLabelInfoListBean> getDicLabelInfoList() {
                return dicLabelInfoList;
            }

            public void setDicLabelInfoList(List<SessionBOListBean.DicLabelInfoListBean> dicLabelInfoList) {
                this.dicLabelInfoList = dicLabelInfoList;
            }
        }

        /**
         * One entry of sessionBOList: the same per-session shape as SessionBOBean plus
         * interactionState.
         */
        public static class SessionBOListBean {
            /**
             * appSessionStatResumeAt : 1501036260000
             * auctionId : 23
             * aucrAbbre : THRV
             * aucrId : 1
             * aucrName : TEST
             * interactionState : 0
             * maxLotNo : 3702
             * minLotNo : 3701
             * overseasBidagent : 1
             * sessionDesStatus : 1
             * sessionId : 241
             * sessionName : Test 01
             * sessionStartTime : 1468634280000
             * vedioStartTime : 1468634280000
             * sessionStatus : 1
             * dicLabelInfoList : [{"labelId":"1","labelTitle":"中国风"},{"labelId":"2","labelTitle":"书画"}]
             * liveStatus : 2
             */
            private int sessionStatus;
            /**
             * The sample shows two labels with ids 1 and 2; the list keeps whatever order and
             * entries it was given.
             */
            private List<DicLabelInfoListBean> dicLabelInfoList;
            private int liveStatus;
            private long appSessionStatResumeAt;
            private int sessionId;
            private String sessionName;
            private int overseasBidagent;
            private int aucrId;
            private long sessionStartTime;
            private int auctionId;
            private String aucrAbbre;
            /**
             * Defaults to 0, which is also the sample's value, so an absent value and an explicit
             * 0 look the same.
             */
            private int interactionState;
            private String minLotNo;
            private String maxLotNo;
            private int sessionDesStatus;
            private long vedioStartTime;
            private String sessionPic;
            private String auctionName;
            private String aucrName;

            public int getInteractionState() {
                return interactionState;
            }

            public void setInteractionState(int interactionState) {
                this.interactionState = interactionState;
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

            public int getOverseasBidagent() {
                return overseasBidagent;
            }

            public void setOverseasBidagent(int overseasBidagent) {
                this.overseasBidagent = overseasBidagent;
            }

            public int getAucrId() {
                return aucrId;
            }

            public void setAucrId(int aucrId) {
                this.aucrId = aucrId;
            }

            public long getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionStartTime(long sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
            }

            public int getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(int auctionId) {
                this.auctionId = auctionId;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public void setLiveStatus(int liveStatus) {
                this.liveStatus = liveStatus;
            }

            public int getSessionStatus() {
                return sessionStatus;
            }

            public void setSessionStatus(int sessionStatus) {
                this.sessionStatus = sessionStatus;
            }

            public long getVedioStartTime() {
                return vedioStartTime;
            }

            public void setVedioStartTime(long vedioStartTime) {
                this.vedioStartTime = vedioStartTime;
            }

            public String getSessionPic() {
                return sessionPic;
            }

            public void setSessionPic(String sessionPic) {
                this.sessionPic = sessionPic;
            }

            public String getAuctionName() {
                return auctionName;
            }

            public void setAuctionName(String auctionName) {
                this.auctionName = auctionName;
            }

            public String getAucrName() {
                return aucrName;
            }

            public void setAucrName(String aucrName) {
                this.aucrName = aucrName;
            }

            public String getMinLotNo() {
                return minLotNo;
            }

            public void setMinLotNo(String minLotNo) {
                this.minLotNo = minLotNo;
            }

            public String getMaxLotNo() {
                return maxLotNo;
            }

            public void setMaxLotNo(String maxLotNo) {
                this.maxLotNo = maxLotNo;
            }

            public int getSessionDesStatus() {
                return sessionDesStatus;
            }

            public void setSessionDesStatus(int sessionDesStatus) {
                this.sessionDesStatus = sessionDesStatus;
            }

            public String getAucrAbbre() {
                return aucrAbbre;
            }

            public void setAucrAbbre(String aucrAbbre) {
                this.aucrAbbre = aucrAbbre;
            }

            public long getAppSessionStatResumeAt() {
                return appSessionStatResumeAt;
            }

            public void setAppSessionStatResumeAt(long appSessionStatResumeAt) {
                this.appSessionStatResumeAt = appSessionStatResumeAt;
            }

            public List<DicLabelInfoListBean> getDicLabelInfoList() {
                return dicLabelInfoList;
            }

            public void setDicLabelInfoList(List<DicLabelInfoListBean> dicLabelInfoList) {
                this.dicLabelInfoList = dicLabelInfoList;
            }

            /**
             * A label pair; labelId is a String even though the sample ids are digits, so compare
             * ids with equals, not as numbers.
             */
            public static class DicLabelInfoListBean {
                /**
                 * labelId : 1
                 * labelTitle : 中国风
                 */

                private String labelId;
                private String labelTitle;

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
            }
        }
    }
}
