/*
 * Holds subscribed-auction data as nested plain data classes. The top level has status, message
 * and one DataBean; DataBean has a PageDataBean and a list of keyword strings; PageDataBean has
 * paging counts and a list of ListBean rows, and each ListBean carries many auction, location and
 * time fields. Every member is a field with a getter and setter and no logic. Callers therefore
 * walk the chain getData().getPageData().getList() themselves and must handle null at each link,
 * since reference fields start as null.
 */
package com.example.mycomponent.bean;

import java.util.List;

public class SubscribeAuctionBean {

    private String status;
    private String message;
    /**
     * data is null until setData is called; status and message are Strings that nothing here
     * checks.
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
     * DataBean pairs one page of results with a separate keyword list. The two are not linked, so
     * keywords can be set without pageData and the other way round.
     */
    public static class DataBean {
        private PageDataBean pageData;
        /**
         * keywords holds the list reference as given, and getKeywords returns it unchanged, so
         * edits made through the getter change this bean.
         */
        private List<String> keywords;

        public PageDataBean getPageData() {
            return pageData;
        }

        public void setPageData(PageDataBean pageData) {
            this.pageData = pageData;
        }

        public List<String> getKeywords() {
            return keywords;
        }

        public void setKeywords(List<String> keywords) {
            this.keywords = keywords;
        }

        /**
         * PageDataBean stores paging numbers exactly as set; none is computed from another or
         * checked against the list.
         */
        public static class PageDataBean {

            /**
             * total, totalPage, pageSize and pageNum are independent ints defaulting to 0. After
             * setTotal(45) and setPageSize(20), getTotalPage still returns 0 or its last set
             * value, not 3.
             */
            private int total;
            private int totalPage;
            private int pageSize;
            private int pageNum;
            /**
             * list is not checked against pageSize, so a page of 25 rows with pageSize 20 is
             * stored as is.
             */
            private List<ListBean> list;

            public int getPageNum() {
                return pageNum;
            }

            public void setPageNum(int pageNum) {
                this.pageNum = pageNum;
            }

            public int getPageSize() {
                return pageSize;
            }

            public void setPageSize(int pageSize) {
                this.pageSize = pageSize;
            }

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
             * Returns the stored list itself, so the rows a caller sees are the same objects held
             * here.
             */
            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * ListBean is one auction entry. All 42 fields are private with one getter and one
             * setter each, and no method reads any field other than its own.
             */
            public static class ListBean {

            /**
             * showDateDesc is an int while auctionDateDesc is a String; the two are stored
             * separately and neither is derived from the other.
             */
            private int showDateDesc;
            private String preexLocation;
            /**
             * The four icon Strings iosNewIcon, wxNewIcon, pcNewIcon and androidNewIcon are
             * independent; an unset one stays null and does not fall back to another.
             */
            private String iosNewIcon;
            private String wxNewIcon;
            /**
             * cityId, countryId and continentId are ints defaulting to 0, kept apart from
             * cityName, countryName and continentName, and nothing here keeps an id matched to its
             * name.
             */
            private int cityId;
            /**
             * auctionPublishTime, auctionStartDate, auctionEndDate and preexStartDate are longs,
             * while preexEndDate and auctionStartTime are Strings, so comparing across them needs
             * a conversion that this class does not provide.
             */
            private long auctionPublishTime;
            private String auctionLocation;
            private int countryId;
            private String aucrEnInitial;
            private String countryName;
            private String pcNewIcon;
            private String auctionDateDesc;
            private String aucrName;
            /**
             * aucrId is an int defaulting to 0, so an entry that was never given one reads the
             * same as an entry with id 0.
             */
            private int aucrId;
            /**
             * channel and aucrChannel are two separate int fields; setting one leaves the other
             * unchanged.
             */
            private int channel;
            private String aucrNameEn;
            private String auctionName;
            private int auctionId;
            /**
             * sessionBOCountByChannel and sessionBOList are both Strings, not a number and a list,
             * so any count or element access needs parsing by the caller.
             */
            private String sessionBOCountByChannel;
            private String hotSearch;
            private String aucrAbbre;
            /**
             * auctionTimeDispaly is spelled the same way in the field, getter and setter, so code
             * that looks it up by property name must use that exact spelling.
             */
            private String auctionTimeDispaly;
            private String auctionNameEn;
            private String androidNewIcon;
            private String aucrAbbreEn;
            /**
             * aucrLevel is a String, so level comparisons are textual unless the caller converts
             * it.
             */
            private String aucrLevel;
            private String preexEndDate;
            private String faucrName;
            /**
             * orderNum is a String, so comparing two entries by it orders them as text, and "10"
             * sorts before "9".
             */
            private String orderNum;
            private long auctionStartDate;
            private String cityName;
            private String sessionBOList;
            private long auctionEndDate;
            private long preexStartDate;
            private int aucrChannel;
            private String faucrAbbre;
            /**
             * auctionStatus and auctionState are distinct int fields that both default to 0;
             * neither setter touches the other.
             */
            private int auctionStatus;
            private String aucrLogo;
            private String auctionStartTime;
            private int auctionState;
            private int continentId;
            private String continentName;

                public int getShowDateDesc() {
                    return showDateDesc;
                }

                public void setShowDateDesc(int showDateDesc) {
                    this.showDateDesc = showDateDesc;
                }

                public String getPreexLocation() {
                    return preexLocation;
                }

                public void setPreexLocation(String preexLocation) {
                    this.preexLocation = preexLocation;
                }

                public String getIosNewIcon() {
                    return iosNewIcon;
                }

                public void setIosNewIcon(String iosNewIcon) {
                    this.iosNewIcon = iosNewIcon;
                }

                public String getWxNewIcon() {
                    return wxNewIcon;
                }

                public void setWxNewIcon(String wxNewIcon) {
                    this.wxNewIcon = wxNewIcon;
                }

                public int getCityId() {
                    return cityId;
                }

                public void setCityId(int cityId) {
                    this.cityId = cityId;
                }

                public long getAuctionPublishTime() {
                    return auctionPublishTime;
                }

                public void setAuctionPublishTime(long auctionPublishTime) {
                    this.auctionPublishTime = auctionPublishTime;
                }

                public String getAuctionLocation() {
                    return auctionLocation;
                }

                public void setAuctionLocation(String auctionLocation) {
                    this.auctionLocation = auctionLocation;
                }

                public int getCountryId() {
                    return countryId;
                }

                public void setCountryId(int countryId) {
                    this.countryId = countryId;
                }

                public String getAucrEnInitial() {
                    return aucrEnInitial;
                }

                public void setAucrEnInitial(String aucrEnInitial) {
                    this.aucrEnInitial = aucrEnInitial;
                }

                public String getCountryName() {
                    return countryName;
                }

                public void setCountryName(String countryName) {
                    this.countryName = countryName;
                }

                public String getPcNewIcon() {
                    return pcNewIcon;
                }

                public void setPcNewIcon(String pcNewIcon) {
                    this.pcNewIcon = pcNewIcon;
                }

                public String getAuctionDateDesc() {
                    return auctionDateDesc;
                }

                public void setAuctionDateDesc(String auctionDateDesc) {
                    this.auctionDateDesc = auctionDateDesc;
                }

                public String getAucrName() {
                    return aucrName;
                }

                public void setAucrName(String aucrName) {
                    this.aucrName = aucrName;
                }

                public int getAucrId() {
                    return aucrId;
                }

                public void setAucrId(int aucrId) {
                    this.aucrId = aucrId;
                }

                public int getChannel() {
                    return channel;
                }

                public void setChannel(int channel) {
                    this.channel = channel;
                }

                public String getAucrNameEn() {
                    return aucrNameEn;
                }

                public void setAucrNameEn(String aucrNameEn) {
                    this.aucrNameEn = aucrNameEn;
                }

                public String getAuctionName() {
                    return auctionName;
                }

                public void setAuctionName(String auctionName) {
                    this.auctionName = auctionName;
                }

                public int getAuctionId() {
                    return auctionId;
                }

                public void setAuctionId(int auctionId) {
                    this.auctionId = auctionId;
                }

                public String getSessionBOCountByChannel() {
                    return sessionBOCountByChannel;
                }

                public void setSessionBOCountByChannel(String sessionBOCountByChannel) {
                    this.sessionBOCountByChannel = sessionBOCountByChannel;
                }

                public String getHotSearch() {
                    return hotSearch;
                }

                public void setHotSearch(String hotSearch) {
                    this.hotSearch = hotSearch;
                }

                public String getAucrAbbre() {
                    return aucrAbbre;
                }

                public void setAucrAbbre(String aucrAbbre) {
                    this.aucrAbbre = aucrAbbre;
                }

                public String getAuctionTimeDispaly() {
                    return auctionTimeDispaly;
                }

                public void setAuctionTimeDispaly(String auctionTimeDispaly) {
                    this.auctionTimeDispaly = auctionTimeDispaly;
                }

                public String getAuctionNameEn() {
                    return auctionNameEn;
                }

                public void setAuctionNameEn(String auctionNameEn) {
                    this.auctionNameEn = auctionNameEn;
                }

                public String getAndroidNewIcon() {
                    return androidNewIcon;
                }

                public void setAndroidNewIcon(String androidNewIcon) {
                    this.androidNewIcon = androidNewIcon;
                }

                public String getAucrAbbreEn() {
                    return aucrAbbreEn;
                }

                public void setAucrAbbreEn(String aucrAbbreEn) {
                    this.aucrAbbreEn = aucrAbbreEn;
                }

                public String getAucrLevel() {
                    return aucrLevel;
                }

                public void setAucrLevel(String aucrLevel) {
                    this.aucrLevel = aucrLevel;
                }

                public String getPreexEndDate() {
                    return preexEndDate;
                }

                public void setPreexEndDate(String preexEndDate) {
                    this.preexEndDate = preexEndDate;
                }

                public String getFaucrName() {
                    return faucrName;
                }

                public void setFaucrName(String faucrName) {
                    this.faucrName = faucrName;
                }

                public String getOrderNum() {
                    return orderNum;
                }

                public void setOrderNum(String orderNum) {
                    this.orderNum = orderNum;
                }

                /**
                 * Returns the raw long exactly as set, with no unit or time zone applied here.
                 */
                public long getAuctionStartDate() {
                    return auctionStartDate;
                }

                public void setAuctionStartDate(long auctionStartDate) {
                    this.auctionStartDate = auctionStartDate;
                }

                public String getCityName() {
                    return cityName;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }

                public String getSessionBOList() {
                    return sessionBOList;
                }

                public void setSessionBOList(String sessionBOList) {
                    this.sessionBOList = sessionBOList;
                }

                public long getAuctionEndDate() {
                    return auctionEndDate;
                }

                public void setAuctionEndDate(long auctionEndDate) {
                    this.auctionEndDate = auctionEndDate;
                }

                public long getPreexStartDate() {
                    return preexStartDate;
                }

                public void setPreexStartDate(long preexStartDate) {
                    this.preexStartDate = preexStartDate;
                }

                public int getAucrChannel() {
                    return aucrChannel;
                }

                public void setAucrChannel(int aucrChannel) {
                    this.aucrChannel = aucrChannel;
                }

                public String getFaucrAbbre() {
                    return faucrAbbre;
                }

                public void setFaucrAbbre(String faucrAbbre) {
                    this.faucrAbbre = faucrAbbre;
                }

                public int getAuctionStatus() {
                    return auctionStatus;
                }

                public void setAuctionStatus(int auctionStatus) {
                    this.auctionStatus = auctionStatus;
                }

                public String getAucrLogo() {
                    return aucrLogo;
                }

                public void setAucrLogo(String aucrLogo) {
                    this.aucrLogo = aucrLogo;
                }

                public String getAuctionStartTime() {
                    return auctionStartTime;
                }

                public void setAuctionStartTime(String auctionStartTime) {
                    this.auctionStartTime = auctionStartTime;
                }

                public int getAuctionState() {
                    return auctionState;
                }

                public void setAuctionState(int auctionState) {
                    this.auctionState = auctionState;
                }

                public int getContinentId() {
                    return continentId;
                }

                public void setContinentId(int continentId) {
                    this.continentId = continentId;
                }

                public String getContinentName() {
                    return continentName;
                }

                public void setContinentName(String continentName) {
                    this.continentName = continentName;
                }
            }
        }
    }
}
