/*
 * Holds one page of a paged listing: a status and message string plus one Data page object. That
 * page object carries the current page's Result rows alongside page-number and boundary values.
 * Every value is stored exactly as set and none is derived from another. For example, hasNextPage
 * and nextPageNumber, or totalCount and totalPageNumber, can disagree if they are set that way.
 * Data and Result are inner (non-static) classes, so each of their instances is tied to an
 * instance of the class that encloses it.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

public class EasilyAuctionBean {

    private String status;
    private String message;
    /**
     * Inside this class, the name Data refers to the inner class EasilyAuctionBean.Data, not to
     * the top-level Data bean in the same package, because a member type shadows a same-named type
     * from the package.
     */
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
     * A non-static inner class, so creating one directly needs an existing EasilyAuctionBean, as
     * in outer.new Data(). Each instance keeps a hidden reference to that outer object.
     */
    public class Data {

        /**
         * The boolean page flags start as false, so an unset page reports neither first nor last.
         */
        private boolean firstPage;
        private int firstResult;
        /**
         * Stays null until set, rather than empty, so code that lists the rows must check for null
         * first.
         */
        private List<Result> result;
        private int pageSize;
        private int pageNumber;
        /**
         * Nothing computes totalPageNumber from totalCount and pageSize. With 45 rows and a page
         * size of 20, this object reports 3 pages only if 3 was passed to setTotalPageNumber.
         */
        private int totalCount;
        private int totalPageNumber;
        private int nextPageNumber;
        /**
         * Holds boxed Integers, so elements can be null. The setter keeps the caller's list rather
         * than a copy.
         */
        private List<Integer> linkPageNumbers;
        private int previousPageNumber;
        private boolean hasPreviousPage;
        private int thisPageNumber;
        private int lastPageNumber;
        private boolean lastPage;
        /**
         * thisPageFirstElementNumber and thisPageLastElementNumber are set independently. No check
         * ensures the last is at least the first or that they match pageSize.
         */
        private int thisPageFirstElementNumber;
        private boolean hasNextPage;
        private int thisPageLastElementNumber;

        public void setResult(List<Result> result) {
            this.result = result;
        }

        public List<Result> getResult() {
            return result;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalPageNumber(int totalPageNumber) {
            this.totalPageNumber = totalPageNumber;
        }

        public int getTotalPageNumber() {
            return totalPageNumber;
        }

        public void setFirstResult(int firstResult) {
            this.firstResult = firstResult;
        }

        public int getFirstResult() {
            return firstResult;
        }

        public void setNextPageNumber(int nextPageNumber) {
            this.nextPageNumber = nextPageNumber;
        }

        public int getNextPageNumber() {
            return nextPageNumber;
        }

        public void setFirstPage(boolean firstPage) {
            this.firstPage = firstPage;
        }

        /**
         * The boolean getters here use the get prefix, not is, and simply return the stored flag.
         */
        public boolean getFirstPage() {
            return firstPage;
        }

        public void setThisPageNumber(int thisPageNumber) {
            this.thisPageNumber = thisPageNumber;
        }

        public int getThisPageNumber() {
            return thisPageNumber;
        }

        public void setLinkPageNumbers(List<Integer> linkPageNumbers) {
            this.linkPageNumbers = linkPageNumbers;
        }

        public List<Integer> getLinkPageNumbers() {
            return linkPageNumbers;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public boolean getHasNextPage() {
            return hasNextPage;
        }

        public void setHasPreviousPage(boolean hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        public boolean getHasPreviousPage() {
            return hasPreviousPage;
        }

        public void setLastPageNumber(int lastPageNumber) {
            this.lastPageNumber = lastPageNumber;
        }

        public int getLastPageNumber() {
            return lastPageNumber;
        }

        public void setThisPageFirstElementNumber(int thisPageFirstElementNumber) {
            this.thisPageFirstElementNumber = thisPageFirstElementNumber;
        }

        public int getThisPageFirstElementNumber() {
            return thisPageFirstElementNumber;
        }

        public void setPreviousPageNumber(int previousPageNumber) {
            this.previousPageNumber = previousPageNumber;
        }

        public int getPreviousPageNumber() {
            return previousPageNumber;
        }

        public void setThisPageLastElementNumber(int thisPageLastElementNumber) {
            this.thisPageLastElementNumber = thisPageLastElementNumber;
        }

        public int getThisPageLastElementNumber() {
            return thisPageLastElementNumber;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public boolean getLastPage() {
            return lastPage;
        }

        /**
         * Also non-static, and nested inside Data, so creating one directly needs a Data instance,
         * as in data.new Result().
         */
        public class Result {
            /**
             * sessionHotId is a String, while sessionId is an int. They are separate values with
             * different types.
             */
            private String sessionHotId;
            private int sessionId;
            private String orderNum;
            /**
             * The start and end times are longs set independently. Nothing here checks that the
             * start comes before the end.
             */
            private long sessionStartTime;
            private long sessionEndTime;
            private String aucrName;
            private String sessionName;
            private String sessionPicPri;
            /**
             * limitOnStatus and sessionStatus are strings kept as given. Any comparison against
             * expected values has to be a string comparison.
             */
            private String limitOnStatus;
            private String sessionStatus;
            /**
             * Unlike the other fields, this one is public and has no accessor pair. Code reads and
             * writes it directly, and it starts at 0.
             */
            public int bidCnt;

            public void setSessionHotId(String sessionHotId) {
                this.sessionHotId = sessionHotId;
            }

            public String getSessionHotId() {
                return sessionHotId;
            }

            public void setSessionId(int sessionId) {
                this.sessionId = sessionId;
            }

            public int getSessionId() {
                return sessionId;
            }

            public void setOrderNum(String orderNum) {
                this.orderNum = orderNum;
            }

            public String getOrderNum() {
                return orderNum;
            }

            public void setSessionStartTime(long sessionStartTime) {
                this.sessionStartTime = sessionStartTime;
            }

            public long getSessionStartTime() {
                return sessionStartTime;
            }

            public void setSessionEndTime(long sessionEndTime) {
                this.sessionEndTime = sessionEndTime;
            }

            public long getSessionEndTime() {
                return sessionEndTime;
            }

            public void setAucrName(String aucrName) {
                this.aucrName = aucrName;
            }

            public String getAucrName() {
                return aucrName;
            }

            public void setSessionName(String sessionName) {
                this.sessionName = sessionName;
            }

            public String getSessionName() {
                return sessionName;
            }

            public void setSessionPicPri(String sessionPicPri) {
                this.sessionPicPri = sessionPicPri;
            }

            public String getSessionPicPri() {
                return sessionPicPri;
            }

            public void setLimitOnStatus(String limitOnStatus) {
                this.limitOnStatus = limitOnStatus;
            }

            public String getLimitOnStatus() {
                return limitOnStatus;
            }

            public void setSessionStatus(String sessionStatus) {
                this.sessionStatus = sessionStatus;
            }

            public String getSessionStatus() {
                return sessionStatus;
            }
        }
    }
}
