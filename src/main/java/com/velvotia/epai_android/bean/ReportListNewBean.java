/*
 * Holds a newer report-list response in the same three-layer shape as ReportListBean: status and
 * message wrap a DataBean of paging counters, which holds a list of flat entries. Every method
 * only reads or replaces a field, lists are handed out by reference, and fields not yet set stay
 * null or zero.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

//新竞价情报
public class ReportListNewBean {

    private String status;
    private String message;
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
     * Carries pageNum and pageSize instead of a stored page count. Where a page count is needed it
     * comes from total and pageSize rounded up: a total of 45 with a pageSize of 20 gives 3 pages.
     * With pageSize at its default 0, integer division throws ArithmeticException.
     */
    public static class DataBean {
        private int pageSize;
        private int total;
        private int pageNum;
        /**
         * finishAuctionNum and willAuctionNum are separate counts. Nothing here checks that they
         * add up to total or to the size of list.
         */
        private int finishAuctionNum;
        private int willAuctionNum;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getFinishAuctionNum() {
            return finishAuctionNum;
        }

        public void setFinishAuctionNum(int finishAuctionNum) {
            this.finishAuctionNum = finishAuctionNum;
        }

        public int getWillAuctionNum() {
            return willAuctionNum;
        }

        public void setWillAuctionNum(int willAuctionNum) {
            this.willAuctionNum = willAuctionNum;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        /**
         * Returns the stored list itself, so changes made through it show in this bean. It is null
         * until setList runs.
         */
        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One element of list. Compared with ReportListBean's DataInfoBean, it adds aucrAbbreEn,
         * continentId, checkStatus and sessionId, and it holds memberItemConditionInfo as a single
         * String instead of a list of records.
         */
        public static class ListBean {

            private int aucrId;
            private int auctionId;
            private String aucrAbbre;
            private String aucrAbbreEn;
            private String auctionName;
            /**
             * Both dates are longs whose unit this class does not fix, and they read 0 when unset.
             * preexDateDesc and auctionDateDesc are separate text that nothing keeps in step with
             * them.
             */
            private long auctionStartDate;
            private long auctionEndDate;
            private String preexDateDesc;
            private String auctionDateDesc;
            private int continentId;
            private String applyCount;
            private String demandNum;
            private String uploadNum;
            private String remarkList;
            private String baseAuctionDataMinute;
            /**
             * checkStatus has no constants defined here. An unset value reads 0, the same as an
             * explicit 0.
             */
            private int checkStatus;
            /**
             * This is a String, so it cannot be passed where ReportListBean expects a List of
             * MemberItemConditionInfoBean. Any structure inside it has to be parsed by the caller.
             */
            private String memberItemConditionInfo;
            private String sessionNum;
            /**
             * sessionId is a String here, while SEARCHSESSIONLISTBEAN and RtmLiveMessageBeen hold
             * a field of the same name as an int, so matching across them needs a conversion that
             * fails on null or non-numeric text.
             */
            private String sessionId;

            public int getCheckStatus() {
                return checkStatus;
            }

            public void setCheckStatus(int checkStatus) {
                this.checkStatus = checkStatus;
            }

            public int getAucrId() {
                return aucrId;
            }

            public void setAucrId(int aucrId) {
                this.aucrId = aucrId;
            }

            public int getAuctionId() {
                return auctionId;
            }

            public void setAuctionId(int auctionId) {
                this.auctionId = auctionId;
            }

            public String getAucrAbbre() {
                return aucrAbbre;
            }

            public void setAucrAbbre(String aucrAbbre) {
                this.aucrAbbre = aucrAbbre;
            }

            public String getAucrAbbreEn() {
                return aucrAbbreEn;
            }

            public void setAucrAbbreEn(String aucrAbbreEn) {
                this.aucrAbbreEn = aucrAbbreEn;
            }

            public String getAuctionName() {
                return auctionName;
            }

            public void setAuctionName(String auctionName) {
                this.auctionName = auctionName;
            }

            public long getAuctionStartDate() {
                return auctionStartDate;
            }

            public void setAuctionStartDate(long auctionStartDate) {
                this.auctionStartDate = auctionStartDate;
            }

            public long getAuctionEndDate() {
                return auctionEndDate;
            }

            public void setAuctionEndDate(long auctionEndDate) {
                this.auctionEndDate = auctionEndDate;
            }

            public String getPreexDateDesc() {
                return preexDateDesc;
            }

            public void setPreexDateDesc(String preexDateDesc) {
                this.preexDateDesc = preexDateDesc;
            }

            public String getAuctionDateDesc() {
                return auctionDateDesc;
            }

            public void setAuctionDateDesc(String auctionDateDesc) {
                this.auctionDateDesc = auctionDateDesc;
            }

            public int getContinentId() {
                return continentId;
            }

            public void setContinentId(int continentId) {
                this.continentId = continentId;
            }

            public String getApplyCount() {
                return applyCount;
            }

            public void setApplyCount(String applyCount) {
                this.applyCount = applyCount;
            }

            public String getDemandNum() {
                return demandNum;
            }

            public void setDemandNum(String demandNum) {
                this.demandNum = demandNum;
            }

            public String getUploadNum() {
                return uploadNum;
            }

            public void setUploadNum(String uploadNum) {
                this.uploadNum = uploadNum;
            }

            public String getRemarkList() {
                return remarkList;
            }

            public void setRemarkList(String remarkList) {
                this.remarkList = remarkList;
            }

            public String getBaseAuctionDataMinute() {
                return baseAuctionDataMinute;
            }

            public void setBaseAuctionDataMinute(String baseAuctionDataMinute) {
                this.baseAuctionDataMinute = baseAuctionDataMinute;
            }

            public String getMemberItemConditionInfo() {
                return memberItemConditionInfo;
            }

            public void setMemberItemConditionInfo(String memberItemConditionInfo) {
                this.memberItemConditionInfo = memberItemConditionInfo;
            }

            public String getSessionNum() {
                return sessionNum;
            }

            public void setSessionNum(String sessionNum) {
                this.sessionNum = sessionNum;
            }

            public String getSessionId() {
                return sessionId;
            }

            public void setSessionId(String sessionId) {
                this.sessionId = sessionId;
            }
        }
    }
}
