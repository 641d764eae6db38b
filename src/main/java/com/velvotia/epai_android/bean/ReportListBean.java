/*
 * Holds a report-list response as plain mutable beans. An outer status and message wrap a DataBean
 * with totals, which holds a list of entries, and each entry holds its own list of per-item
 * condition records. No method computes or checks anything: each getter returns its field and each
 * setter replaces it, so lists are shared by reference with whoever set or reads them. Until a
 * setter runs, strings and lists are null and numbers are zero, so code walking data, dataInfo and
 * memberItemConditionInfo has to handle null at each level.
 */
package com.velvotia.epai_android.bean;

import java.util.List;

//竞价情报
public class ReportListBean {

    /**
     * status is a String rather than a number or enum, so callers compare it as text, and nothing
     * here limits which values it may hold.
     */
    private String status;
    private String message;
    /**
     * data stays null until setData is called, so a chained call such as getData().getTotal() on a
     * bean whose data was never set throws NullPointerException.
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
     * Groups the counters with the entry list. total and totalPage are independent ints: nothing
     * derives one from the other or checks either against the size of dataInfo.
     */
    public static class DataBean {

        /**
         * An int count defaults to 0 when never set, so an absent total cannot be told apart from
         * a real total of zero.
         */
        private int total;
        private int totalPage;
        private List<DataInfoBean> dataInfo;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes this bean's contents. It is null until setDataInfo has run.
         */
        public List<DataInfoBean> getDataInfo() {
            return dataInfo;
        }

        public void setDataInfo(List<DataInfoBean> dataInfo) {
            this.dataInfo = dataInfo;
        }

        /**
         * One element of dataInfo. Its nested memberItemConditionInfo records repeat aucrId,
         * auctionId, aucrAbbre, auctionName and auctionDateDesc, and nothing in either class keeps
         * the two copies equal, so a change to one side is not seen on the other.
         */
        public static class DataInfoBean {

            private int aucrId;
            private int auctionId;
            private String aucrAbbre;
            private String auctionName;
            /**
             * auctionStartDate and auctionEndDate are longs whose unit this class does not fix.
             * preexDateDesc and auctionDateDesc hold separate text, and nothing here keeps the
             * numbers and the text in step. Both longs read 0 when never set.
             */
            private long auctionStartDate;
            private long auctionEndDate;
            private String preexDateDesc;
            private String auctionDateDesc;
            /**
             * applyCount, demandNum, uploadNum and sessionNum are Strings, so any arithmetic on
             * them needs parsing first. A null or non-numeric value makes Integer.parseInt throw
             * NumberFormatException.
             */
            private String applyCount;
            private String demandNum;
            private String uploadNum;
            /**
             * remarkList holds a single String, not a List. Any parts inside it are left to the
             * caller to split.
             */
            private String remarkList;
            private String baseAuctionDataMinute;
            private String sessionNum;
            private List<MemberItemConditionInfoBean> memberItemConditionInfo;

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

            public String getSessionNum() {
                return sessionNum;
            }

            public void setSessionNum(String sessionNum) {
                this.sessionNum = sessionNum;
            }

            /**
             * Hands out the nested list by reference. It is null until set, so iterating it needs
             * a null check first.
             */
            public List<MemberItemConditionInfoBean> getMemberItemConditionInfo() {
                return memberItemConditionInfo;
            }

            public void setMemberItemConditionInfo(List<MemberItemConditionInfoBean> memberItemConditionInfo) {
                this.memberItemConditionInfo = memberItemConditionInfo;
            }

            /**
             * A flat per-item record with no behaviour. It has ids, lot and item fields, condition
             * fields, two price amounts, a read flag, a currency code and a display flag, and each
             * is set and read only through its own accessor pair.
             */
            public static class MemberItemConditionInfoBean {

                private int aucrId;
                private int auctionId;
                private String aucrAbbre;
                private String auctionName;
                private String auctionDateDesc;
                private String itemPic;
                private int lotNo;
                private String lotName;
                private int catAucId;
                private int itemId;
                private String itemName;
                /**
                 * conditionStatus, conditionId, isRead and appMemTrust are plain ints with no
                 * named constants here. Each reads 0 when unset, the same as an explicit 0, so
                 * meanings for their values must come from the code that sets them.
                 */
                private int conditionStatus;
                private int conditionId;
                /**
                 * createTime and expiryDate are longs while checkTime is a String, so comparing
                 * the check time with the other two needs parsing it first.
                 */
                private long createTime;
                private long expiryDate;
                private int sessionId;
                private int appMemTrust;
                /**
                 * Both price amounts are doubles, so they are binary floating point. Sums or
                 * equality checks on them can differ slightly from the decimal figures, and an
                 * unset price reads 0.0, the same as a real zero.
                 */
                private double interestMemTrustPrice;
                private int memTrustId;
                private double memTrustBidprice;
                private String checkTime;
                private int isRead;
                private String curCode;
                /**
                 * The accessors isShowHead() and setShowHead follow the boolean bean pattern, so
                 * bean-style tools name this property showHead. Tools that map by field name see
                 * isShowHead instead, and it defaults to false.
                 */
                private boolean isShowHead;

                public boolean isShowHead() {
                    return isShowHead;
                }

                public void setShowHead(boolean showHead) {
                    isShowHead = showHead;
                }

                public String getCurCode() {
                    return curCode;
                }

                public void setCurCode(String curCode) {
                    this.curCode = curCode;
                }

                public int getIsRead() {
                    return isRead;
                }

                public void setIsRead(int isRead) {
                    this.isRead = isRead;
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

                public String getAuctionName() {
                    return auctionName;
                }

                public void setAuctionName(String auctionName) {
                    this.auctionName = auctionName;
                }

                public String getAuctionDateDesc() {
                    return auctionDateDesc;
                }

                public void setAuctionDateDesc(String auctionDateDesc) {
                    this.auctionDateDesc = auctionDateDesc;
                }

                public String getItemPic() {
                    return itemPic;
                }

                public void setItemPic(String itemPic) {
                    this.itemPic = itemPic;
                }

                public int getLotNo() {
                    return lotNo;
                }

                public void setLotNo(int lotNo) {
                    this.lotNo = lotNo;
                }

                public String getLotName() {
                    return lotName;
                }

                public void setLotName(String lotName) {
                    this.lotName = lotName;
                }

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

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public int getConditionStatus() {
                    return conditionStatus;
                }

                public void setConditionStatus(int conditionStatus) {
                    this.conditionStatus = conditionStatus;
                }

                public int getConditionId() {
                    return conditionId;
                }

                public void setConditionId(int conditionId) {
                    this.conditionId = conditionId;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public long getExpiryDate() {
                    return expiryDate;
                }

                public void setExpiryDate(long expiryDate) {
                    this.expiryDate = expiryDate;
                }

                public int getSessionId() {
                    return sessionId;
                }

                public void setSessionId(int sessionId) {
                    this.sessionId = sessionId;
                }

                public int getAppMemTrust() {
                    return appMemTrust;
                }

                public void setAppMemTrust(int appMemTrust) {
                    this.appMemTrust = appMemTrust;
                }

                public double getInterestMemTrustPrice() {
                    return interestMemTrustPrice;
                }

                public void setInterestMemTrustPrice(double interestMemTrustPrice) {
                    this.interestMemTrustPrice = interestMemTrustPrice;
                }

                public int getMemTrustId() {
                    return memTrustId;
                }

                public void setMemTrustId(int memTrustId) {
                    this.memTrustId = memTrustId;
                }

                public double getMemTrustBidprice() {
                    return memTrustBidprice;
                }

                public void setMemTrustBidprice(double memTrustBidprice) {
                    this.memTrustBidprice = memTrustBidprice;
                }

                public String getCheckTime() {
                    return checkTime;
                }

                public void setCheckTime(String checkTime) {
                    this.checkTime = checkTime;
                }
            }
        }
    }
}
